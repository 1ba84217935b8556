package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// R8 name of Compose's Size.kt: g = height, o = width, p = fillMaxWidth().
object f_2 {
    @JvmStatic
    fun g(modifier: Modifier, height: Float): androidx.compose.ui.e_2 = androidx.compose.ui.e_2(modifier.height(height.dp))

    @JvmStatic
    fun o(modifier: Modifier, width: Float): androidx.compose.ui.e_2 = androidx.compose.ui.e_2(modifier.width(width.dp))

    @JvmStatic
    fun p(modifier: Modifier): androidx.compose.ui.e_2 = androidx.compose.ui.e_2(modifier.fillMaxWidth())
}

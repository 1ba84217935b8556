package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// R8 name of Compose's Padding.kt: d = padding(all), f = padding(start, top, end, bottom).
object e_2 {
    @JvmStatic
    fun d(modifier: Modifier, all: Float): androidx.compose.ui.e_2 = androidx.compose.ui.e_2(modifier.padding(all.dp))

    @JvmStatic
    fun f(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): androidx.compose.ui.e_2 =
        androidx.compose.ui.e_2(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))
}

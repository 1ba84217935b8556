package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// R8 name of Compose's Size.kt: f = Modifier.fillMaxWidth().
object f_2 {
    @JvmStatic
    fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    // g = height, l = size, o = width (in dp); r() = the plain Modifier the page title's alignment goes on.
    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun r(): Modifier = Modifier
}

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// R8 name of Compose's Size.kt: f = fillMaxWidth(), g = height(dp), l = size(dp), o = width(dp), c = fillMaxSize(),
// p = fillMaxWidth(); g, o and p give the chaining wrapper of Modifier.
object f_2 {
    @JvmStatic
    fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic
    fun g(modifier: Modifier, height: Float): androidx.compose.ui.e_2 = androidx.compose.ui.e_2(modifier.height(height.dp))

    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    // m = size(width, height), the height as the skeleton items give it (whole dp).
    @JvmStatic
    fun m(modifier: Modifier, width: Float, height: Int): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun o(modifier: Modifier, width: Float): androidx.compose.ui.e_2 = androidx.compose.ui.e_2(modifier.width(width.dp))

    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.fillMaxSize()

    // The field c: Modifier.fillMaxSize() (FillWholeMaxSize), read without a call.
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun p(modifier: Modifier): androidx.compose.ui.e_2 = androidx.compose.ui.e_2(modifier.fillMaxWidth())

    @JvmStatic
    fun r(): Modifier = Modifier
}

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// R8 name of Compose's Padding.kt: d(modifier, all) = padding(all.dp), f(modifier, start, top, end, bottom) =
// padding(start.dp, top.dp, end.dp, bottom.dp), c(modifier, values) = padding(values).
object e_2 {
    @JvmStatic
    fun d(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun f(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun c(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)
}

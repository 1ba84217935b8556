package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

// R8 name of Compose's AspectRatio.kt: a(modifier, ratio) = aspectRatio(ratio).
object b_2 {
    @JvmStatic
    fun a(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}

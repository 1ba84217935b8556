package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

// R8 name of Compose's Size.kt: f = Modifier.fillMaxWidth().
object f_2 {
    @JvmStatic
    fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

// R8 name of Compose's Size.kt: f = Modifier.fillMaxWidth(), c = Modifier.fillMaxSize().
object f_2 {
    @JvmStatic
    fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.fillMaxSize()
}

package e7

import androidx.compose.ui.Modifier
import app.modifiers.pressClickEffect

// The app's press effect modifier under its shrunk name: a = Modifier.pressClickEffect().
object e_2 {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.pressClickEffect()
}

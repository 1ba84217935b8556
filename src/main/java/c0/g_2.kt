package c0

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import composition.withComposer
import s0.j_2

// R8 name of Compose's Box.kt: a(modifier, composer, changed) = Box(modifier).
object g_2 {
    @JvmStatic
    fun a(modifier: Modifier, composer: j_2, changed: Int) = withComposer(composer.composer) { Box(modifier) }
}

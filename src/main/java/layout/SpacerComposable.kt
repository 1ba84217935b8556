package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import s0.j_2

// Compose's Spacer(modifier) called with an explicit composer from decompiled code.
object SpacerComposable {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: j_2, changed: Int) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer.composer, changed)
    }
}

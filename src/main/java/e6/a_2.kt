package e6

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import composition.withComposer
import s0.j_2

// R8 outlines of Compose: I = invalidApplier(), d = Spacer(modifier).
object a_2 {
    @JvmStatic
    fun I() {
        throw IllegalStateException("Invalid applier")
    }

    @JvmStatic
    fun d(modifier: Modifier, composer: j_2) = withComposer(composer.composer) { Spacer(modifier) }
}

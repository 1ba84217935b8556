package x1

import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import s0.j_2
import s0.o2_2

// R8 name of Compose's LayoutKt: a(modifier) = materializerOf(modifier); its result's i(updater, composer,
// changed) is the materializer's invoke.
internal object s_2 {
    @JvmStatic
    fun a(modifier: Modifier): Materializer = Materializer(modifier)

    class Materializer(private val modifier: Modifier) {
        fun i(updater: o2_2<Any>, composer: j_2, changed: Int) =
            modifierMaterializerOf(modifier).invoke(SkippableUpdater<ComposeUiNode>(composer.composer), composer.composer, changed)
    }
}

package h

import androidx.compose.ui.node.ComposeUiNode
import s0.j_2
import s0.o2_2
import x1.s_2

// R8 outlines of Compose's Layout: b sets a new composite key hash on the node, a materializes the modifier and
// opens the content's group.
internal object a_2 {
    @JvmStatic
    fun b(hash: Int, composer: j_2, value: Int, setter: (ComposeUiNode, Int) -> Unit) {
        composer.composer.updateRememberedValue(hash)
        composer.composer.apply(value, setter)
    }

    @JvmStatic
    fun a(changed: Int, materializer: s_2.Materializer, updater: o2_2<Any>, composer: j_2, key: Int) {
        materializer.i(updater, composer, changed)
        composer.s(key)
    }
}

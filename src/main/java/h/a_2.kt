package h

import androidx.compose.ui.node.ComposeUiNode
import s0.j_2

// The layout node's key hash as the decompiled lambdas set it (Compose's Updater.set of SetCompositeKeyHash when
// the remembered hash differs): b remembers the hash and applies it to the node.
object a_2 {
    @JvmStatic
    internal fun b(hash: Int, composer: j_2, value: Int, block: ComposeUiNode.(Int) -> Unit) {
        composer.composer.updateRememberedValue(hash)
        composer.composer.apply(value, block)
    }
}

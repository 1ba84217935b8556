package h

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import s0.j_2
import s0.o2_2
import x1.s_2

// R8-outlined pieces of Compose's Layout: b sets a new composite key hash on the node being composed, a runs the
// modifier materializer and opens the content group.
// R8-outlined steps of an inline layout: a = materialize the node's modifier, then open its content group;
// b = remember the compound key hash and set it on the node.
object a_2 {
    @JvmStatic
    internal fun b(hash: Int, composer: j_2, hash2: Int, set: ComposeUiNode.(Int) -> Unit) {
        composer.composer.updateRememberedValue(hash)
        composer.composer.apply(hash2, set)
    }

    @JvmStatic
    internal fun b(hash: Int, composer: Composer, hash2: Int, set: ComposeUiNode.(Int) -> Unit) =
        b(hash, j_2(composer), hash2, set)

    @JvmStatic
    fun a(changed: Int, materializer: s_2.Materializer, updater: o2_2<Any?>, composer: Composer, key: Int) =
        a(changed, materializer, updater, j_2(composer), key)

    @JvmStatic
    fun a(changed: Int, materializer: s_2.Materializer, updater: o2_2<Any?>, composer: j_2, key: Int) {
        materializer.i(updater, composer, changed)
        composer.s(key)
    }

    @JvmStatic
    fun <T> b(hash: Int, composer: j_2, value: Int, block: (T, Int) -> Unit) {
        composer.n(hash)
        composer.composer.apply(value, block)
    }
}

package h

import s0.j_2
import s0.o2_2
import x1.s_2

// R8-outlined steps of an inline layout: a = materialize the node's modifier, then open its content group;
// b = remember the compound key hash and set it on the node.
object a_2 {
    @JvmStatic
    fun a(changed: Int, materializer: s_2.Materializer, updater: o2_2<*>, composer: j_2, key: Int) {
        materializer.i(updater, composer, changed)
        composer.s(key)
    }

    @JvmStatic
    fun <T> b(hash: Int, composer: j_2, value: Int, block: (T, Int) -> Unit) {
        composer.n(hash)
        composer.composer.apply(value, block)
    }
}

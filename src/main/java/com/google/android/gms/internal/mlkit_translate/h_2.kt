package com.google.android.gms.internal.mlkit_translate

import s0.j3_2
import s0.j_2

// R8-outlined step of an inline layout (merged under this name): sets the measure policy and the composition
// locals on the node, then says whether the node is being inserted.
object h_2 {
    @JvmStatic
    fun <T, P, L> d(composer: j_2, policy: P, setPolicy: (T, P) -> Unit, composer2: j_2, locals: L, setLocals: (T, L) -> Unit): Boolean {
        j3_2.k(composer, policy, setPolicy)
        j3_2.k(composer2, locals, setLocals)
        return composer.e()
    }
}

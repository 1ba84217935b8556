package com.google.android.gms.internal.mlkit_translate

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import s0.j3_2
import s0.j_2

// R8-outlined piece of Compose's Layout (merged into this class by the shrinker): sets the measure policy and the
// composition locals on the node being composed, then tells whether the node is new.
// R8-outlined step of an inline layout (merged under this name): sets the measure policy and the composition
// locals on the node, then says whether the node is being inserted.
object h_2 {
    @JvmStatic
    internal fun <A, B> d(composer: j_2, first: A, setFirst: ComposeUiNode.(A) -> Unit,
                 composer2: j_2, second: B, setSecond: ComposeUiNode.(B) -> Unit): Boolean {
        j3_2.k(composer, first, setFirst)
        j3_2.k(composer2, second, setSecond)
        return composer.e()
    }

    @JvmStatic
    fun <T, P, L> d(composer: j_2, policy: P, setPolicy: (T, P) -> Unit, composer2: j_2, locals: L, setLocals: (T, L) -> Unit): Boolean {
        j3_2.k(composer, policy, setPolicy)
        j3_2.k(composer2, locals, setLocals)
        return composer.e()
    }
}

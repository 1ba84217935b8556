package com.google.android.gms.internal.mlkit_translate

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import s0.j3_2
import s0.j_2

// R8-outlined piece of Compose's Layout (merged into this class by the shrinker): sets the measure policy and the
// composition locals on the node being composed, then tells whether the node is new.
object h_2 {
    @JvmStatic
    internal fun <A, B> d(composer: j_2, first: A, setFirst: ComposeUiNode.(A) -> Unit,
                 composer2: j_2, second: B, setSecond: ComposeUiNode.(B) -> Unit): Boolean {
        j3_2.k(composer, first, setFirst)
        j3_2.k(composer2, second, setSecond)
        return composer.e()
    }
}

package com.google.android.gms.internal.mlkit_translate

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import s0.j3_2
import s0.j_2

// An R8 outline merged into this package: d sets a layout node's measure policy and composition locals, then
// tells whether the composer is inserting.
internal object h_2 {
    @JvmStatic
    fun d(
        composer: j_2, policy: MeasurePolicy, setPolicy: (ComposeUiNode, MeasurePolicy) -> Unit,
        composer2: j_2, locals: CompositionLocalMap, setLocals: (ComposeUiNode, CompositionLocalMap) -> Unit
    ): Boolean {
        j3_2.k(composer, policy, setPolicy)
        j3_2.k(composer2, locals, setLocals)
        return composer.e()
    }
}

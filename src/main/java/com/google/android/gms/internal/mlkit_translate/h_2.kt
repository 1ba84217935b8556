package com.google.android.gms.internal.mlkit_translate

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import s0.j3_2
import s0.j_2

// A helper R8 merged into this class: d sets a layout node's measure policy and composition locals (Updater.set)
// and tells whether the composer is inserting.
object h_2 {
    @JvmStatic
    internal fun d(
        composer: j_2, policy: MeasurePolicy, setPolicy: ComposeUiNode.(MeasurePolicy) -> Unit,
        localsComposer: j_2, locals: CompositionLocalMap, setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit
    ): Boolean {
        j3_2.k(composer, policy, setPolicy)
        j3_2.k(localsComposer, locals, setLocals)
        return composer.e()
    }
}

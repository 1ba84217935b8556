package z1

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

// R8 name of Compose's ComposeUiNode: a_2 is its companion (b_4 Constructor, f_4 SetMeasurePolicy,
// e_4 SetResolvedCompositionLocals, i SetCompositeKeyHash).
object f_2 {
    object a_2 {
        @JvmField internal val b_4: () -> ComposeUiNode = ComposeUiNode.Constructor
        @JvmField internal val f_4: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
        @JvmField internal val e_4: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
        @JvmField internal val i: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    }
}

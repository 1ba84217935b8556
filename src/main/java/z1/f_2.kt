package z1

import androidx.compose.ui.node.ComposeUiNode

// R8 name of Compose's ComposeUiNode: a_2 its Companion (b_4 Constructor, f_4 SetMeasurePolicy,
// e_4 SetResolvedCompositionLocals, i SetCompositeKeyHash).
internal object f_2 {
    object a_2 {
        @JvmField val b_4 = ComposeUiNode.Constructor
        @JvmField val f_4 = ComposeUiNode.SetMeasurePolicy
        @JvmField val e_4 = ComposeUiNode.SetResolvedCompositionLocals
        @JvmField val i = ComposeUiNode.SetCompositeKeyHash
    }
}

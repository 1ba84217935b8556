/*
 * Orders focus targets by their place in the layout tree. A target whose layout node is not both
 * placed and attached sorts after a ready one, two such targets compare equal, and ready targets
 * on the same layout node also compare equal. Otherwise each node's ancestor chain is built from
 * the root down, and the first index where the two chains differ decides the order by comparing
 * the placeOrder of the two differing ancestors.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package focus

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode

object FocusOrderComparator : Comparator<FocusTargetNode?> {
    override fun compare(
        node1: FocusTargetNode?,
        node2: FocusTargetNode?,
    ): Int {
        requireNotNull(node1) { "compare requires non-null focus targets" }
        requireNotNull(node2) { "compare requires non-null focus targets" }
        if (!node1.isFocusModifierReady()) {
            return if (!node2.isFocusModifierReady()) 0 else 1
        } else if (!node2.isFocusModifierReady()) {
            return -1
        }

        val startNode1 = node1.requireLayoutNode()
        val startNode2 = node2.requireLayoutNode()
        if (startNode1 == startNode2) return 0

        // Ancestor chains ordered from the root down to the node itself.
        val ancestors1 = mutableListOf<LayoutNode>()
        var ancestor1: LayoutNode? = startNode1
        while (ancestor1 != null) {
            ancestors1.add(0, ancestor1)
            ancestor1 = ancestor1.parent
        }

        val ancestors2 = mutableListOf<LayoutNode>()
        var ancestor2: LayoutNode? = startNode2
        while (ancestor2 != null) {
            ancestors2.add(0, ancestor2)
            ancestor2 = ancestor2.parent
        }

        val minIndex = minOf(ancestors1.size - 1, ancestors2.size - 1)

        // For chains [R, A, B] and [R, A, C] the nodes first differ at index 2, so the result is
        // B.placeOrder compared with C.placeOrder.
        for (index in 0..minIndex) {
            if (ancestors1[index] != ancestors2[index]) {
                return ancestors1[index].placeOrder.compareTo(ancestors2[index].placeOrder)
            }
        }

        error("Could not find a common ancestor between the two FocusModifiers.")
    }
}

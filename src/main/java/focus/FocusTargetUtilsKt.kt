@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package focus

import androidx.compose.ui.focus.FocusStateImpl.Active
import androidx.compose.ui.focus.FocusStateImpl.ActiveParent
import androidx.compose.ui.focus.FocusStateImpl.Captured
import androidx.compose.ui.focus.FocusStateImpl.Inactive
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.visitChildren

/**
 * Returns the focused node of this [FocusTargetNode]'s hierarchy: the node itself when it is
 * active or captured, the focused descendant when it is an active parent, and null otherwise.
 */
fun FocusTargetNode.findActiveFocusTarget(): FocusTargetNode? {
    // Active and Captured both count as holding focus, so the node itself is the answer in either
    // state.
    return when (focusState) {
        Active, Captured -> this
        // An active parent delegates to its focus-target children: the first one that resolves
        // returns out of this function, and if none resolves the trailing let yields null.
        ActiveParent -> visitChildren(Nodes.FocusTarget) {
            it.findActiveFocusTarget()?.let { focusTarget -> return focusTarget }
        }.let { null }
        Inactive -> null
    }
}

/**
 * Returns the bounds of this [FocusTargetNode] in root coordinates. This will return
 * [Rect.Zero] when the node has no coordinator.
 */
fun FocusTargetNode.getFocusRect(): Rect {
    // Clipping is off, so the rectangle is the full node bounds even where an ancestor clips it.
    return coordinator?.let { it.findRootCoordinates().localBoundingBoxOf(it, false) }
        ?: Rect.Zero
}

/**
 * Returns the first attached child [FocusTargetNode] that is active, captured or an active
 * parent, or null when this node is not attached or no such child exists.
 */
fun FocusTargetNode.findFirstFocusTarget(): FocusTargetNode? {
    if (!isAttached) return null
    visitChildren(Nodes.FocusTarget) {
        if (it.isAttached) {
            when (it.focusState) {
                // Returns from the outer function on the first matching attached child, so later
                // children are never visited.
                Active, Captured, ActiveParent -> return@findFirstFocusTarget it
                Inactive -> {}
            }
        }
    }
    return null
}

/**
 * Whether the layout node of this [FocusTargetNode] is both placed and attached.
 */
fun FocusTargetNode.isFocusModifierReady(): Boolean {
    // Both checks go through the coordinator, so a node without one is never ready.
    return coordinator?.layoutNode?.isPlaced == true &&
        coordinator?.layoutNode?.isAttached == true
}

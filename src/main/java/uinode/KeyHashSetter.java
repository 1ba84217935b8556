package uinode;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8 name of ComposeUiNode.SetCompositeKeyHash's type: sets a node's composite key hash.
 */
public interface KeyHashSetter extends Function2<ComposeUiNode, Integer, Unit> {
}

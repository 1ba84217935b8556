package uinode;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8 name of ComposeUiNode: Setters are its companion's node setters.
 */
public final class UiNode {
    public static final class Setters {
        public static Function2<ComposeUiNode, MeasurePolicy, Unit> policySetter() {
            return ComposeUiNode.Companion.getSetMeasurePolicy();
        }

        public static Function2<ComposeUiNode, CompositionLocalMap, Unit> localsSetter() {
            return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        }

        public static KeyHashSetter keyHashSetter() {
            Function2<ComposeUiNode, Integer, Unit> setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            return setter::invoke;
        }
    }
}

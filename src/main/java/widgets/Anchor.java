package widgets;

import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;

/**
 * R8 name of ConstraintLayout's ConstraintAnchor: wraps the real anchor; its owner is the container's wrapper of
 * the owning widget.
 */
public class Anchor {

    public final ConstraintAnchor anchor;
    private final WidgetContainer container;

    Anchor(ConstraintAnchor anchor, WidgetContainer container) {
        this.anchor = anchor;
        this.container = container;
    }

    public int getMargin() {
        return anchor.getMargin();
    }

    public Anchor getTarget() {
        ConstraintAnchor target = anchor.getTarget();
        return target != null ? new Anchor(target, container) : null;
    }

    public Widget getOwner() {
        return container.wrap(anchor.getOwner());
    }

    public SolverVariable getSolverVariable() {
        return anchor.getSolverVariable();
    }
}

package widgets;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

/**
 * R8 name of ConstraintLayout's ConstraintWidget: wraps the real widget (one wrapper per widget, kept by its
 * container so identity checks hold) with the members the chain code reads. The chain links are the wrapper's
 * own, as the chain code sets them itself.
 */
public class Widget {

    public final ConstraintWidget widget;
    public final Widget[] nextChainWidget = new Widget[2];
    public final Widget[] nextMatchWidget = new Widget[2];
    public final Anchor[] anchors;

    Widget(ConstraintWidget widget, WidgetContainer container) {
        this.widget = widget;
        anchors = new Anchor[widget.mListAnchors.length];
        for (int i = 0; i < anchors.length; i++) {
            anchors[i] = new Anchor(widget.mListAnchors[i], container != null ? container : (WidgetContainer) this);
        }
    }

    public int getVisibility() {
        return widget.getVisibility();
    }

    public void prepareChain(int orientation) {
        widget.getLength(orientation);
    }

    /** The dimension behaviours as their ordinal plus one (FIXED 1, WRAP_CONTENT 2, MATCH_CONSTRAINT 3, MATCH_PARENT 4). */
    public int[] getDimensionBehaviors() {
        ConstraintWidget.DimensionBehaviour[] behaviours = widget.mListDimensionBehaviors;
        int[] values = new int[behaviours.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = behaviours[i].ordinal() + 1;
        }
        return values;
    }

    public int[] getMatchConstraintDefault() {
        return widget.mResolvedMatchConstraintDefault;
    }

    public float[] getWeight() {
        return widget.mWeight;
    }

    public boolean[] getInBarrier() {
        return new boolean[] {widget.isInBarrier(0), widget.isInBarrier(1)};
    }

    public int getHorizontalChainStyle() {
        return widget.getHorizontalChainStyle();
    }

    public int getVerticalChainStyle() {
        return widget.getVerticalChainStyle();
    }

    public float getHorizontalBias() {
        return widget.getHorizontalBiasPercent();
    }

    public float getVerticalBias() {
        return widget.getVerticalBiasPercent();
    }
}

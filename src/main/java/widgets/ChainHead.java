package widgets;

import java.util.ArrayList;

/**
 * R8 name of ConstraintLayout's ChainHead: the chain's first widget, orientation and direction, and the chain
 * properties, which the chain code works out itself (ChainHead.defineChainProperties inlined).
 */
public class ChainHead {

    public final Widget first;
    public final int orientation;
    public final boolean isRtl;
    public boolean defined;
    public Widget firstVisible;
    public Widget lastVisible;
    public Widget last;
    public Widget head;
    public Widget firstMatchWidget;
    public Widget lastMatchWidget;
    public ArrayList<Widget> weightedWidgets;
    public int widgetsCount;
    public int matchCount;
    public float totalWeight;
    public boolean hasUndefinedWeights;
    public boolean hasDefinedWeights;
    public boolean hasComplexWeights;

    public ChainHead(Widget first, int orientation, boolean isRtl) {
        this.first = first;
        this.orientation = orientation;
        this.isRtl = isRtl;
    }
}

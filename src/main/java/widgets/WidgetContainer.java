package widgets;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * R8 name of ConstraintLayout's ConstraintWidgetContainer: wraps the real container, keeps one wrapper per child
 * widget and hands out the container's chains (its package-private chain arrays) as [ChainHead]s.
 */
public class WidgetContainer extends Widget {

    private final HashMap<ConstraintWidget, Widget> widgets = new HashMap<>();

    public WidgetContainer(ConstraintWidgetContainer container) {
        super(container, null);
    }

    Widget wrap(ConstraintWidget child) {
        if (child == widget) {
            return this;
        }
        Widget wrapper = widgets.get(child);
        if (wrapper == null) {
            wrapper = new Widget(child, this);
            widgets.put(child, wrapper);
        }
        return wrapper;
    }

    public int getHorizontalChainsSize() {
        return ((ConstraintWidgetContainer) widget).mHorizontalChainsSize;
    }

    public int getVerticalChainsSize() {
        return ((ConstraintWidgetContainer) widget).mVerticalChainsSize;
    }

    public ChainHead[] getHorizontalChainsArray() {
        return chains("mHorizontalChainsArray", getHorizontalChainsSize(), ConstraintWidget.HORIZONTAL);
    }

    public ChainHead[] getVerticalChainsArray() {
        return chains("mVerticalChainsArray", getVerticalChainsSize(), ConstraintWidget.VERTICAL);
    }

    private ChainHead[] chains(String fieldName, int size, int orientation) {
        androidx.constraintlayout.core.widgets.ChainHead[] heads;
        try {
            Field field = ConstraintWidgetContainer.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            heads = (androidx.constraintlayout.core.widgets.ChainHead[]) field.get(widget);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ChainHead[] chains = new ChainHead[size];
        for (int i = 0; i < size; i++) {
            chains[i] = new ChainHead(wrap(heads[i].getFirst()), orientation, ((ConstraintWidgetContainer) widget).isRtl());
        }
        return chains;
    }
}

package androidx.cardview.widget;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;

import card.CardDelegate;

/**
 * R8 name of CardView's own CardViewDelegate (the anonymous CardView$1) as util2.Logger uses it:
 * a = the card background, this$0 = the card, a(left, top, right, bottom) = setShadowPadding.
 */
public class CardView$a implements CardDelegate {
    public Drawable a;
    public final CardView this$0;

    public CardView$a(CardView cardView) {
        this$0 = cardView;
    }

    public void a(int left, int top, int right, int bottom) {
        // CardView's setPadding is a no-op; only its private delegate records the shadow bounds and
        // pads the card.
        try {
            Field field = CardView.class.getDeclaredField("mCardViewDelegate");
            field.setAccessible(true);
            ((CardViewDelegate) field.get(this$0)).setShadowPadding(left, top, right, bottom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

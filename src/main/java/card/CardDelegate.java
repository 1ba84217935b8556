package card;

/**
 * R8 name of cardview's CardViewDelegate. util2.Logger only passes it on and reads it as
 * androidx.cardview.widget.CardView$a.
 */
public interface CardDelegate {
}

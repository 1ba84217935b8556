package checks;

/** A captured, changeable int (Kotlin's Ref.IntRef): the keyboard listener's last height difference. */
public final class KeyboardState {
    public int value;
}

/*
 * Lists four easing mode names and exposes a public name, "identity" by default, which toString
 * returns.
 */
package easing;

public class EasingModes {

    public static final String[] MODES = new String[] {
        "standard", "accelerate", "decelerate", "linear"
    };
    public String name = "identity";

    @Override
    public final String toString() {
        return name;
    }
}

package animation;

import androidx.compose.animation.core.AnimationVector1D;

/**
 * R8 name of Compose's AnimationVector1D: value is the vector's value when made.
 */
public final class OnResumeClickListener {
    public final float value;
    public final AnimationVector1D vector;

    public OnResumeClickListener(float value) {
        this.value = value;
        this.vector = new AnimationVector1D(value);
    }
}

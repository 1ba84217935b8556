package animation;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;

/**
 * R8 name of Compose's AnimationState for one float: animationType = typeConverter, listener =
 * velocityVector, startTime = lastFrameTimeNanos, endTime = finishedTimeNanos, running = isRunning.
 * state is the real AnimationState built from them.
 */
public final class FloatAnimationState<T> {
    public final AnimationTypes animationType;
    public final Object listener;
    public final long startTime;
    public final long endTime;
    public final boolean running;
    public final AnimationState<T, AnimationVector1D> state;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public FloatAnimationState(AnimationTypes animationType, T value, OnResumeClickListener listener,
                               long startTime, long endTime, boolean running) {
        this.animationType = animationType;
        this.listener = listener;
        this.startTime = startTime;
        this.endTime = endTime;
        this.running = running;
        this.state = new AnimationState<T, AnimationVector1D>((TwoWayConverter) animationType.converter, value,
                listener.vector, startTime, endTime, running);
    }
}

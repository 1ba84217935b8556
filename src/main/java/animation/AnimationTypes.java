package animation;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

/**
 * R8 name of Compose's TwoWayConverter: floatType = Float.VectorConverter.
 */
public final class AnimationTypes {
    public static final AnimationTypes floatType =
            new AnimationTypes(VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE));

    public final TwoWayConverter<Float, AnimationVector1D> converter;

    public AnimationTypes(TwoWayConverter<Float, AnimationVector1D> converter) {
        this.converter = converter;
    }
}

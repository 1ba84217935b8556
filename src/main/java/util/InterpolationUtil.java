package util;

/**
 * The interpolation step of AndroidX's LookupTableInterpolator (androidx.interpolator), written from
 * its one caller (app/animation2/FloatArrayInterpolator): base plus fraction of the step from start
 * to end.
 */
public final class InterpolationUtil {
    private InterpolationUtil() {
    }

    public static float lerp(float end, float start, float fraction, float base) {
        return base + fraction * (end - start);
    }
}

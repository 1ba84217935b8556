package app.animation2;

import android.view.animation.Interpolator;

import util.InterpolationUtil;

/**
 * Interpolator that maps an input fraction onto a piecewise-linear curve through evenly spaced values.
 */
public abstract class FloatArrayInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public FloatArrayInterpolator(float[] values) {
        this.values = values;
        step = 1 / ((float) values.length - 1);
    }


    /**
     * Retrieves the interpolated float value based on the provided input fraction.
     *
     * @param fraction The input fraction within the range [0, 1].
     * @return The interpolated float value.
     */
    @Override
    public final float getInterpolation(float fraction) {
        if (fraction >= 1) {
            return 1;
        }
        if (fraction <= 0) {
            return 0;
        }

        int startI = Math.min((int) ((values.length - 1) * fraction), values.length - 2);
        float altitude = (fraction - startI * step) / step;
        return InterpolationUtil.lerp(values[startI + 1], values[startI], altitude, values[startI]);
    }
}

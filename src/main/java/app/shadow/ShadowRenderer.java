/*
 * Holds the paints, path and colours used to draw shadows. One base colour is split into spot,
 * ambient and outer variants that differ only in alpha, and the spot variant is applied to the
 * main shadow paint.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    public int ambientColor;
    public final Paint blurPaint;
    public final Paint clearPaint;
    public final Paint cornerPaint;
    public int outerColor;
    public int spotColor;
    public final Paint shadowPaint = new Paint();
    public final Path shadowPath = new Path();
    /**
     * The colour and stop arrays are static, so all instances share them; the colour arrays start
     * as zeros.
     */
    public static final int[] ambientColors = new int[4];
    public static final float[] ambientStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] shadowColors = new int[3];
    public static final float[] shadowStops = {0.0f, 0.5f, 1.0f};

    public ShadowRenderer() {
        // Starts from opaque black, since -16777216 equals 0xFF000000.
        setShadowColor(-16777216);
        Paint paint = new Paint();
        this.clearPaint = paint;
        paint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG; cornerPaint copies this paint, taking its fill style and
        // dithering.
        Paint paint2 = new Paint(4);
        this.blurPaint = paint2;
        paint2.setStyle(Paint.Style.FILL);
        this.cornerPaint = new Paint(paint2);
    }

    public final void setShadowColor(int i) {
        // Keeps only the RGB of i and sets alpha out of 255: red 0xFFFF0000 gives spot 0x44FF0000,
        // ambient alpha 20 and a fully transparent outer colour.
        this.spotColor = ColorUtils.setAlphaComponent(i, 68);
        this.ambientColor = ColorUtils.setAlphaComponent(i, 20);
        this.outerColor = ColorUtils.setAlphaComponent(i, 0);
        this.shadowPaint.setColor(this.spotColor);
    }
}

package card;

/**
 * R8 name of cardview's RoundRectDrawableWithShadow padding maths (package-private there): factor =
 * COS_45, calculatePadding = calculateVerticalPadding.
 */
public final class ShadowMath {
    public static final double factor = Math.cos(Math.toRadians(45));

    public static float calculatePadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * 1.5f + (1 - factor) * cornerRadius);
        }
        return maxShadowSize * 1.5f;
    }
}

/*
 * Maps v to v^(1/gamma) and raises negatives as 0; for example, gamma 2 maps 0.25 to 0.5.
 */
package map.feature;

/**
 * Encodes a power curve.
 */
public final class PowerCurve implements DoubleMapper {
  public final double gamma;

  public PowerCurve(double base) {
    gamma = base;
  }

  @Override
  public double mapValue(double v) {
    return Math.pow(v < 0 ? 0 : v, 1 / gamma);
  }
}

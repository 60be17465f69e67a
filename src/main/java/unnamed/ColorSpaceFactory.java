/*
 * Wraps the Android ColorSpace.Rgb constructor that takes custom transfer functions, passing every
 * argument through unchanged and returning the new color space.
 */
package unnamed;

import android.graphics.ColorSpace;

import java.util.function.DoubleUnaryOperator;

public abstract class ColorSpaceFactory {
    public static ColorSpace.Rgb createRgbColorSpace(String name,
            float[] primaries,
            float[] whitePoint,
            DoubleUnaryOperator oetf,
            DoubleUnaryOperator eotf,
            float min,
            float max) {
      return new ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, min, max);
   }
}

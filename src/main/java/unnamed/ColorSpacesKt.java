/*
 * Converts color spaces both ways between the Android platform type and the Compose type, passing
 * each call straight to ColorSpaceAdapter.
 */
package unnamed;

import android.graphics.ColorSpace;

public abstract class ColorSpacesKt {
   public static final ColorSpace toAndroidColorSpace(androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace) {
      return ColorSpaceAdapter.androidColorSpace(colorSpace);
   }

   public static final androidx.compose.ui.graphics.colorspace.ColorSpace toComposeColorSpace(ColorSpace colorSpace) {
      return ColorSpaceAdapter.composeColorSpace(colorSpace);
   }
}

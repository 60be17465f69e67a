/*
 * Builds CSS text: a selector for a class and its descendants, and an rgba() string from a packed
 * Android color.
 */
package unnamed;

import androidx.media3.common.util.Util;

import android.graphics.Color;

public final class CssUtils {

    private CssUtils() {
    }

    public static String cssAllClassDescendantsSelector(String className) {
        return "." + className + ",." + className + " *";
    }

    /**
     * Alpha 255 gives 1.000 and 128 gives 0.502; formatInvariant keeps the decimal point the same
     * in every locale.
     */
    public static String toCssRgba(int color) {
        return Util.formatInvariant("rgba(%d,%d,%d,%.3f)",
                Color.red(color), Color.green(color),
                Color.blue(color), Color.alpha(color) / 255.0);
    }
}

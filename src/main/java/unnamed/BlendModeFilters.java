/*
 * Converts Compose colors and blend modes to Android BlendModeColorFilter objects and back,
 * through one shared instance.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

public final class BlendModeFilters {
    public static final BlendModeFilters INSTANCE;

    private BlendModeFilters() {
    }

    public final BlendModeColorFilter BlendModeColorFilter_xETnrds(long color, int blendMode) {
        // An availability check runs before the platform filter is built.
        ApiChecker.checkAvailable();
        return AndroidBlendModeFactory.create(ColorUtils3.toArgb_8_81llA(color), BlendModeUtils.toAndroidBlendMode_s9anfk8(blendMode));
    }

    public final ComposeColorFilter createBlendModeColorFilter(BlendModeColorFilter filter) {
        // The platform filter's color and mode are converted back to Compose values, and the
        // filter object itself is kept with them.
        return new ComposeColorFilter(ColorUtils3.Color(filter.getColor()), BlendModeUtils.toComposeBlendMode(filter.getMode()), filter, null);
    }

    static {
        INSTANCE = new BlendModeFilters();
    }
}

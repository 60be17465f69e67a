/*
 * Creates an empty builder for Android media metrics item information.
 */
package unnamed;

import android.media.metrics.MediaItemInfo;

public abstract class MediaItemInfoFactory {
    public static MediaItemInfo.Builder createBuilder() {
        return new MediaItemInfo.Builder();
    }
}

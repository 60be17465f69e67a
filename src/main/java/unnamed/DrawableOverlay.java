package unnamed;

import android.graphics.drawable.Drawable;

/**
 * An overlay that drawables can be added to and removed from; OverlayWrapper puts it on a
 * View's ViewOverlay.
 */
public interface DrawableOverlay {
    void add(Drawable drawable);

    void remove(Drawable drawable);
}

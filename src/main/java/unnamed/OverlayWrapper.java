/*
 * Adapts a View's ViewOverlay to the DrawableOverlay interface, so drawables added or removed here
 * are drawn over that view; the overlay is fetched once, when the wrapper is built.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

public class OverlayWrapper implements DrawableOverlay {
    public final ViewOverlay overlay;

    public OverlayWrapper(View view) {
        this.overlay = view.getOverlay();
    }

    @Override
    public void add(Drawable drawable) {
        this.overlay.add(drawable);
    }

    @Override
    public void remove(Drawable drawable) {
        this.overlay.remove(drawable);
    }
}

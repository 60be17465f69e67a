package unnamed;

import android.graphics.Rect;

/**
 * Declares a single accessor that returns a bounds Rect.
 */
public interface BoundsProvider {
    Rect getBounds();
}

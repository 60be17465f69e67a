package unnamed;

import android.graphics.RectF;

/**
 * Computes one float corner size for the given bounds rectangle.
 */
public interface CornerSizeProvider {
    float getCornerSize(RectF bounds);
}

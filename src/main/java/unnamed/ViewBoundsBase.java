package unnamed;

import android.view.View;

/**
 * Sets a view's frame; ViewBoundsCompat does it through View.setLeftTopRightBottom.
 */
public abstract class ViewBoundsBase {
    public abstract void setLeftTopRightBottom(View view, int left, int top, int right, int bottom);
}

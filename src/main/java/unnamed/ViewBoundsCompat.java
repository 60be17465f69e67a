/*
 * Sets a view's left, top, right and bottom in one platform call, and gives up on that call for
 * good once it throws NoSuchMethodError.
 */
package unnamed;

import android.view.View;

public abstract class ViewBoundsCompat extends ViewBoundsBase {
    /**
     * This is static, so one failure turns the call off for every instance. Once it is false,
     * setLeftTopRightBottom leaves the view's bounds unchanged.
     */
    public static boolean useNativeLayout = true;

    @Override
    public void setLeftTopRightBottom(View mView, int left, int top, int right, int bottom) {
        if (useNativeLayout) {
            try {
                ViewBoundsApi.applyLeftTopRightBottom(mView, left, top, right, bottom);
            } catch (NoSuchMethodError err) {
                // Method missing on this platform; stop trying.
                useNativeLayout = false;
            }
        }
    }

    /**
     * Keeps the direct platform call in its own class.
     */
    public static class ViewBoundsApi {
        private ViewBoundsApi() {
        }

        public static void applyLeftTopRightBottom(View mView, int left, int top, int right, int bottom) {
            mView.setLeftTopRightBottom(left, top, right, bottom);
        }
    }
}

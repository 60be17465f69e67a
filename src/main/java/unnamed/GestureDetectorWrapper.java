/*
 * Holds one android.view.GestureDetector and forwards touch events, the long-press setting and the
 * double-tap listener straight to it. The two-argument constructor delegates to the three-argument
 * one with a null Handler, so every instance builds its detector in one place.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureDetectorWrapper {
    public final GestureDetector detector;

    public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener onGestureListener) {
        this(context, onGestureListener, null);
    }

    public boolean isLongpressEnabled() {
        return this.detector.isLongpressEnabled();
    }

    /**
     * Returns the detector's own result for this event, with no extra handling here.
     */
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return this.detector.onTouchEvent(motionEvent);
    }

    public void setIsLongpressEnabled(boolean enabled) {
        this.detector.setIsLongpressEnabled(enabled);
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener onDoubleTapListener) {
        this.detector.setOnDoubleTapListener(onDoubleTapListener);
    }

    /**
     * The Handler is passed unchanged to the platform detector, which uses it for its deferred
     * listener events.
     */
    public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener onGestureListener, Handler handler) {
        this.detector = new GestureDetector(context, onGestureListener, handler);
    }
}

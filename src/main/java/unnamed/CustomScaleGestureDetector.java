/*
 * Wraps Android's ScaleGestureDetector so that each scale callback also receives the touch event
 * being processed. onTouchEvent stores the incoming MotionEvent in a field before handing it to
 * the framework. The listener passed to the superclass reads that field back and forwards both the
 * detector and the event to a ScaleCallback. The framework fires the listener from within its own
 * onTouchEvent, so the event is always stored before a callback reads it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class CustomScaleGestureDetector extends ScaleGestureDetector {

    /**
     * Holds the event most recently passed to onTouchEvent. It is null until the first touch, and
     * getEvent throws while it is null.
     */
    public MotionEvent event;

    public CustomScaleGestureDetector(Context context, ScaleCallback callback) {
        // The listener cannot refer to this instance inside the super call, so each callback casts
        // the detector argument back to this class to read the stored event.
        super(context, new OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                return callback.onScale((CustomScaleGestureDetector) detector,
                        ((CustomScaleGestureDetector) detector).getEvent());
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return callback.onScaleBegin((CustomScaleGestureDetector) detector,
                        ((CustomScaleGestureDetector) detector).getEvent());
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                callback.onScaleEnd((CustomScaleGestureDetector) detector,
                        ((CustomScaleGestureDetector) detector).getEvent());
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event must be stored before calling super, because the superclass fires the listener
        // during that call and the listener reads the event through getEvent.
        setEvent(event);
        return super.onTouchEvent(event);
    }

    public final MotionEvent getEvent() {
        if (event != null) {
            return event;
        } else {
            // This call throws Kotlin's uninitialized-property exception when no event has been
            // stored yet, so the null return after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("event");
            return null;
        }
    }

    public final void setEvent(MotionEvent value) {
        event = value;
    }

    /**
     * Redeclares the three ScaleCallback methods. The nested defaults class supplies static bodies
     * that take the implementing instance as $this.
     */
    public interface DefaultScaleCallback extends ScaleCallback {

        @Override
        boolean onScale(CustomScaleGestureDetector detector, MotionEvent event);

        @Override
        boolean onScaleBegin(CustomScaleGestureDetector detector, MotionEvent event);

        @Override
        void onScaleEnd(CustomScaleGestureDetector detector, MotionEvent event);

        /**
         * Default results: onScale returns false, onScaleBegin returns true so the detector goes
         * on handling the gesture, and onScaleEnd does nothing.
         */
        public abstract class ScaleCallbackDefaults {
            public static boolean onScale(DefaultScaleCallback $this, CustomScaleGestureDetector detector, MotionEvent event) {
                return false;
            }

            public static boolean onScaleBegin(DefaultScaleCallback $this, CustomScaleGestureDetector detector, MotionEvent event) {
                return true;
            }

            public static void onScaleEnd(DefaultScaleCallback $this, CustomScaleGestureDetector detector, MotionEvent event) {
            }
        }
    }

    /**
     * Receives each scale phase together with the detector and the touch event stored at the time
     * of the call.
     */
    public interface ScaleCallback {
        boolean onScale(CustomScaleGestureDetector detector, MotionEvent event);

        boolean onScaleBegin(CustomScaleGestureDetector detector, MotionEvent event);

        void onScaleEnd(CustomScaleGestureDetector detector, MotionEvent event);
    }

}

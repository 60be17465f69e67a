/*
 * Moves a chart's view port smoothly between two value positions: each animator frame interpolates
 * the point, converts it to pixels and refreshes the view port with it. run starts the move and
 * cancels any other move still running. A static field records the last move run, so the screen's
 * lifecycle can pause, resume, end or cancel it without holding the job.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import com.github.mikephil.charting.jobs.ViewPortJob;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * An animated move of a chart's view port: from (xOrigin, yOrigin) to (xValue, yValue) over the
 * duration, the values landing at the content's top-left. The charts run one such move at a time;
 * the static resume, pause, end and cancel act on the move that runs last, as the screen's
 * lifecycle asks.
 */
public class ChartLifecycle extends ViewPortJob implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Shared by every chart in the process; only cancel clears it.
     */
    private static ChartLifecycle current;

    private final ValueAnimator animator;
    private final float xOrigin;
    private final float yOrigin;

    private ChartLifecycle(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer trans, View v,
                           float xOrigin, float yOrigin, long duration) {
        super(viewPortHandler, xValue, yValue, trans, v);
        this.xOrigin = xOrigin;
        this.yOrigin = yOrigin;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(this);
    }

    public static ChartLifecycle getInstance(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer trans, View v,
                                             float xOrigin, float yOrigin, long duration,
                                             ValueAnimator.AnimatorUpdateListener updateListener, Animator.AnimatorListener listener) {
        ChartLifecycle job = new ChartLifecycle(viewPortHandler, xValue, yValue, trans, v, xOrigin, yOrigin, duration);
        if (updateListener != null) {
            // Added after the job's own listener, so ValueAnimator calls it once the view port has
            // already moved for that frame.
            job.animator.addUpdateListener(updateListener);
        }
        if (listener != null) {
            job.animator.addListener(listener);
        }
        return job;
    }

    @Override
    public void run() {
        if (current != null && current != this) {
            current.animator.cancel();
        }
        current = this;
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float phase = (float) animation.getAnimatedValue();
        // Linear step from the origin: at phase 0.5, moving from 0 to 10, the point is at 5.
        pts[0] = xOrigin + (xValue - xOrigin) * phase;
        pts[1] = yOrigin + (yValue - yOrigin) * phase;
        mTrans.pointValuesToPixel(pts);
        // translate turns the pixel point into a matrix that places it at the content's top-left,
        // and refresh applies that matrix and invalidates the view.
        mViewPortHandler.refresh(mViewPortHandler.translate(pts), view, true);
    }

    public static void resume() {
        if (current != null) {
            current.animator.resume();
        }
    }

    public static void pause() {
        if (current != null) {
            current.animator.pause();
        }
    }

    public static void end() {
        if (current != null) {
            current.animator.end();
        }
    }

    public static void cancel() {
        if (current != null) {
            current.animator.cancel();
            // Unlike end, cancel also forgets the move, so later static calls do nothing until
            // another job runs.
            current = null;
        }
    }
}

// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served here): com.github.mikephil.charting.listener.BarLineChartTouchListener.
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Touch handling of the x/y charts: one finger drags (or, unzoomed with highlight-per-drag, moves
 * the highlight), two fingers zoom, a tap highlights, a double tap zooms in, a fling keeps moving
 * and slows down by the friction coefficient.
 */
public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<?>> {
    private Matrix mMatrix;
    private final Matrix mSavedMatrix = new Matrix();
    private final MPPointF mTouchStartPoint = MPPointF.getInstance(0, 0);
    private final MPPointF mTouchPointCenter = MPPointF.getInstance(0, 0);
    private float mSavedXDist = 1f;
    private float mSavedYDist = 1f;
    private float mSavedDist = 1f;
    private VelocityTracker mVelocityTracker;
    private long mDecelerationLastTime;
    private final MPPointF mDecelerationCurrentPoint = MPPointF.getInstance(0, 0);
    private final MPPointF mDecelerationVelocity = MPPointF.getInstance(0, 0);
    private final float mDragTriggerDist;
    private final float mMinScalePointerDistance;

    public BarLineChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix, float dragTriggerDistance) {
        super(chart);
        mMatrix = touchMatrix;
        mDragTriggerDist = Utils.convertDpToPixel(dragTriggerDistance);
        mMinScalePointerDistance = Utils.convertDpToPixel(3.5f);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL && mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        if (mTouchMode == NONE) mGestureDetector.onTouchEvent(event);
        if (!mChart.isDragEnabled() && !mChart.isScaleXEnabled() && !mChart.isScaleYEnabled()) return true;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startAction(event);
                stopDeceleration();
                saveTouchStart(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    mChart.disableScroll();
                    saveTouchStart(event);
                    mSavedXDist = Math.abs(event.getX(0) - event.getX(1));
                    mSavedYDist = Math.abs(event.getY(0) - event.getY(1));
                    mSavedDist = spacing(event);
                    if (mSavedDist > 10f) {
                        mTouchMode = mChart.isPinchZoomEnabled() ? PINCH_ZOOM
                                : mChart.isScaleXEnabled() != mChart.isScaleYEnabled() ? (mChart.isScaleXEnabled() ? X_ZOOM : Y_ZOOM)
                                : (mSavedXDist > mSavedYDist ? X_ZOOM : Y_ZOOM);
                    }
                    mTouchPointCenter.x = (event.getX(0) + event.getX(1)) / 2f;
                    mTouchPointCenter.y = (event.getY(0) + event.getY(1)) / 2f;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == DRAG) {
                    mChart.disableScroll();
                    // Both raw finger deltas are passed, so a drag moves on both axes even with
                    // drag on one turned off; MPAndroidChart sets the delta of a disabled drag
                    // axis to 0.
                    performDrag(event, event.getX() - mTouchStartPoint.x, event.getY() - mTouchStartPoint.y);
                } else if (mTouchMode == X_ZOOM || mTouchMode == Y_ZOOM || mTouchMode == PINCH_ZOOM) {
                    mChart.disableScroll();
                    if (mChart.isScaleXEnabled() || mChart.isScaleYEnabled()) performZoom(event);
                } else if (mTouchMode == NONE
                        && Math.abs(distance(event.getX(), mTouchStartPoint.x, event.getY(), mTouchStartPoint.y)) > mDragTriggerDist) {
                    if (mChart.isDragEnabled()) {
                        // Drag mode starts when isFullyZoomedOut() is false and hasNoDragOffset()
                        // is true, or when highlight per drag is off, with no direction check;
                        // MPAndroidChart pans when either of the first two says zoomed or offset
                        // and the movement fits the enabled drag axes, and otherwise only moves
                        // the highlight.
                        boolean unzoomed = mChart.isFullyZoomedOut() || !mChart.hasNoDragOffset();
                        if (!unzoomed || !mChart.isHighlightPerDragEnabled()) {
                            mLastGesture = ChartGesture.DRAG;
                            mTouchMode = DRAG;
                        } else {
                            mLastGesture = ChartGesture.DRAG;
                            if (mChart.isHighlightPerDragEnabled()) performHighlightDrag(event);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                VelocityTracker tracker = mVelocityTracker;
                if (event.getPointerCount() >= 1 && tracker != null) {
                    // These are ViewConfiguration's unscaled fling limits, where MPAndroidChart
                    // uses the device's scaled ones.
                    tracker.computeCurrentVelocity(1000, ViewConfiguration.getMaximumFlingVelocity());
                    float vx = tracker.getXVelocity(event.getPointerId(0));
                    float vy = tracker.getYVelocity(event.getPointerId(0));
                    if ((Math.abs(vx) > ViewConfiguration.getMinimumFlingVelocity() || Math.abs(vy) > ViewConfiguration.getMinimumFlingVelocity())
                            && mTouchMode == DRAG && mChart.isDragDecelerationEnabled()) {
                        stopDeceleration();
                        mDecelerationLastTime = android.view.animation.AnimationUtils.currentAnimationTimeMillis();
                        mDecelerationCurrentPoint.x = event.getX();
                        mDecelerationCurrentPoint.y = event.getY();
                        mDecelerationVelocity.x = vx;
                        mDecelerationVelocity.y = vy;
                        mChart.postInvalidateOnAnimation();
                    }
                }
                if (mTouchMode == X_ZOOM || mTouchMode == Y_ZOOM || mTouchMode == PINCH_ZOOM || mTouchMode == POST_ZOOM) {
                    mChart.calculateOffsets();
                    mChart.postInvalidate();
                }
                mTouchMode = NONE;
                mChart.enableScroll();
                if (mVelocityTracker != null) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                endAction(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mTouchMode = POST_ZOOM;
                break;
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = NONE;
                endAction(event);
                break;
            default:
                break;
        }
        mMatrix = mChart.getViewPortHandler().refresh(mMatrix, mChart, true);
        return true;
    }

    private void saveTouchStart(MotionEvent event) {
        mSavedMatrix.set(mMatrix);
        mTouchStartPoint.x = event.getX();
        mTouchStartPoint.y = event.getY();
    }

    private void performDrag(MotionEvent event, float dX, float dY) {
        mLastGesture = ChartGesture.DRAG;
        mMatrix.set(mSavedMatrix);
        // dY flips when either y axis is inverted; MPAndroidChart checks the axis of the data set
        // nearest the touch start, and on a horizontal bar chart flips dX instead.
        if (mChart.getAxisLeft().isInverted() || mChart.getAxisRight().isInverted()) {
            dY = -dY;
        }
        mMatrix.postTranslate(dX, dY);
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartTranslate(event, dX, dY);
    }

    private void performZoom(MotionEvent event) {
        if (event.getPointerCount() < 2) return;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        float totalDist = spacing(event);
        if (totalDist <= mMinScalePointerDistance) return;
        ViewPortHandler h = mChart.getViewPortHandler();
        // the zoom centre in touch-matrix space: x from the content's left, y from its bottom
        float cx = mTouchPointCenter.x - h.offsetLeft();
        // This holds with an inverted axis too, where MPAndroidChart takes y from the content's
        // top.
        float cy = -(h.getChartHeight() - h.offsetBottom() - mTouchPointCenter.y);
        float scaleX = 1f, scaleY = 1f;
        if (mTouchMode == PINCH_ZOOM) {
            mLastGesture = ChartGesture.PINCH_ZOOM;
            float scale = totalDist / mSavedDist;
            scaleX = mChart.isScaleXEnabled() ? scale : 1f;
            scaleY = mChart.isScaleYEnabled() ? scale : 1f;
        } else if (mTouchMode == X_ZOOM && mChart.isScaleXEnabled()) {
            mLastGesture = ChartGesture.X_ZOOM;
            scaleX = Math.abs(event.getX(0) - event.getX(1)) / mSavedXDist;
        } else if (mTouchMode == Y_ZOOM && mChart.isScaleYEnabled()) {
            mLastGesture = ChartGesture.Y_ZOOM;
            scaleY = Math.abs(event.getY(0) - event.getY(1)) / mSavedYDist;
        }
        // The scale is applied with no check whether the view port can zoom further. It is applied
        // also when the mode's axis is off, as 1 by 1 and still reported to the listener.
        // MPAndroidChart skips both cases.
        mMatrix.set(mSavedMatrix);
        mMatrix.postScale(scaleX, scaleY, cx, cy);
        if (l != null) l.onChartScale(event, scaleX, scaleY);
    }

    private void performHighlightDrag(MotionEvent e) {
        Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
        if (h != null && !h.equalTo(mLastHighlighted)) {
            mLastHighlighted = h;
            mChart.highlightValue(h, true);
        }
    }

    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    public Matrix getMatrix() {
        return mMatrix;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartDoubleTapped(e);
        if (mChart.isDoubleTapToZoomEnabled() && mChart.getData() != null && mChart.getData().getEntryCount() > 0) {
            // The raw touch point is passed and no scale is reported; MPAndroidChart first turns
            // the point into the centre form performZoom uses, then calls onChartScale.
            mChart.zoom(mChart.isScaleXEnabled() ? 1.4f : 1f, mChart.isScaleYEnabled() ? 1.4f : 1f, e.getX(), e.getY());
        }
        return super.onDoubleTap(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartLongPressed(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartSingleTapped(e);
        if (!mChart.isHighlightPerTapEnabled()) return false;
        performHighlight(mChart.getHighlightByTouchPoint(e.getX(), e.getY()), e);
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartFling(e1, e2, velocityX, velocityY);
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    public void stopDeceleration() {
        mDecelerationVelocity.x = 0;
        mDecelerationVelocity.y = 0;
    }

    /** One step of the fling: move by the velocity, slow it down, and ask for the next frame until it stops. */
    public void computeScroll() {
        if (mDecelerationVelocity.x == 0f && mDecelerationVelocity.y == 0f) return;
        long now = android.view.animation.AnimationUtils.currentAnimationTimeMillis();
        float friction = mChart.getDragDecelerationFrictionCoef();
        mDecelerationVelocity.x *= friction;
        mDecelerationVelocity.y *= friction;
        float dt = (now - mDecelerationLastTime) / 1000f;
        float distanceX = mDecelerationVelocity.x * dt;
        float distanceY = mDecelerationVelocity.y * dt;
        mDecelerationCurrentPoint.x += distanceX;
        mDecelerationCurrentPoint.y += distanceY;
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, mDecelerationCurrentPoint.x, mDecelerationCurrentPoint.y, 0);
        float dragX = mChart.isDragXEnabled() ? mDecelerationCurrentPoint.x - mTouchStartPoint.x : 0f;
        float dragY = mChart.isDragYEnabled() ? mDecelerationCurrentPoint.y - mTouchStartPoint.y : 0f;
        performDrag(event, dragX, dragY);
        event.recycle();
        mMatrix = mChart.getViewPortHandler().refresh(mMatrix, mChart, false);
        mDecelerationLastTime = now;
        if (Math.abs(mDecelerationVelocity.x) >= 0.01 || Math.abs(mDecelerationVelocity.y) >= 0.01) {
            mChart.postInvalidateOnAnimation();
        } else {
            mChart.calculateOffsets();
            mChart.postInvalidate();
            stopDeceleration();
        }
    }
}

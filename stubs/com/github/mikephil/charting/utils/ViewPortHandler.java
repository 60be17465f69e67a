// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served here): com.github.mikephil.charting.utils.ViewPortHandler.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * The chart's drawing area: the view size, the content rectangle inside the offsets, and the
 * touch matrix (zoom and pan) with its limits. The content is never panned past its edges.
 */
public class ViewPortHandler {
    protected final Matrix mMatrixTouch = new Matrix();
    protected RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;
    private float mMinScaleX = 1f;
    private float mMaxScaleX = Float.MAX_VALUE;
    private float mMinScaleY = 1f;
    private float mMaxScaleY = Float.MAX_VALUE;
    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private float mTransX;
    private float mTransY;
    private final float[] values = new float[9];

    public void setChartDimens(float width, float height) {
        float left = offsetLeft(), top = offsetTop(), right = offsetRight(), bottom = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public boolean hasChartDimens() {
        return mChartHeight > 0 && mChartWidth > 0;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public MPPointF getContentCenter() {
        return MPPointF.getInstance(mContentRect.centerX(), mContentRect.centerY());
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public float getTransX() {
        return mTransX;
    }

    public float getTransY() {
        return mTransY;
    }

    /** The touch matrix zoomed by the factors around the point (pixels, relative to the content's left/top). */
    public Matrix zoom(float scaleX, float scaleY, float x, float y) {
        Matrix m = new Matrix(mMatrixTouch);
        m.postScale(scaleX, scaleY, x, y);
        return m;
    }

    /** The touch matrix reset: no zoom, no pan. */
    public Matrix fitScreen() {
        mMinScaleX = 1f;
        mMinScaleY = 1f;
        Matrix m = new Matrix(mMatrixTouch);
        m.reset();
        return m;
    }

    /** A matrix that brings the given pixel position to the content's top-left corner. */
    public Matrix translate(float[] pts) {
        Matrix m = new Matrix(mMatrixTouch);
        m.postTranslate(contentLeft() - pts[0], contentTop() - pts[1]);
        return m;
    }

    /** Moves the view so that the given pixel position lands in the content's centre. */
    public void centerViewPort(float[] transformedPts, View view) {
        Matrix m = new Matrix(mMatrixTouch);
        // The point is moved to the content's centre here. The library's centerViewPort moves it
        // to the content's top-left corner, and its callers pass a point already shifted by half
        // the visible range.
        m.postTranslate(mContentRect.centerX() - transformedPts[0], mContentRect.centerY() - transformedPts[1]);
        refresh(m, view, true);
    }

    /**
     * Takes the new touch matrix within the zoom and pan limits, and redraws the view if asked.
     * The touch matrix itself is not set from itself (Robolectric's Matrix.set(this) empties it).
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        if (newMatrix != mMatrixTouch) mMatrixTouch.set(newMatrix);
        limitTransAndScale(mMatrixTouch, mContentRect);
        // A null chart is skipped here. The library calls invalidate on it without a check.
        if (invalidate && chart != null) {
            chart.invalidate();
        }
        if (newMatrix != mMatrixTouch) newMatrix.set(mMatrixTouch);
        return newMatrix;
    }

    public void limitTransAndScale(Matrix matrix, RectF content) {
        matrix.getValues(values);
        float curTransX = values[Matrix.MTRANS_X];
        float curScaleX = values[Matrix.MSCALE_X];
        float curTransY = values[Matrix.MTRANS_Y];
        float curScaleY = values[Matrix.MSCALE_Y];
        mScaleX = Math.min(Math.max(mMinScaleX, curScaleX), mMaxScaleX);
        mScaleY = Math.min(Math.max(mMinScaleY, curScaleY), mMaxScaleY);
        float width = content == null ? 0f : content.width();
        float height = content == null ? 0f : content.height();
        float maxTransX = -width * (mScaleX - 1f);
        // Pan is bounded by the content edges alone on both axes. The library widens these bounds
        // by the drag offsets set with setDragOffsetX and setDragOffsetY.
        mTransX = Math.min(Math.max(curTransX, maxTransX), 0f);
        float maxTransY = height * (mScaleY - 1f);
        mTransY = Math.max(Math.min(curTransY, maxTransY), 0f);
        values[Matrix.MTRANS_X] = mTransX;
        values[Matrix.MSCALE_X] = mScaleX;
        values[Matrix.MTRANS_Y] = mTransY;
        values[Matrix.MSCALE_Y] = mScaleY;
        matrix.setValues(values);
    }

    public void setMinimumScaleX(float xScale) {
        mMinScaleX = Math.max(1f, xScale);
        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    public void setMaximumScaleX(float xScale) {
        mMaxScaleX = xScale == 0f ? Float.MAX_VALUE : xScale;
        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    public void setMinimumScaleY(float yScale) {
        mMinScaleY = Math.max(1f, yScale);
        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    public void setMaximumScaleY(float yScale) {
        mMaxScaleY = yScale == 0f ? Float.MAX_VALUE : yScale;
        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    public float getMinScaleX() {
        return mMinScaleX;
    }

    public float getMaxScaleX() {
        return mMaxScaleX;
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
        return isInBoundsTop(y) && isInBoundsBottom(y);
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && isInBoundsY(y);
    }

    public boolean isInBoundsLeft(float x) {
        return mContentRect.left <= x + 1f;
    }

    public boolean isInBoundsRight(float x) {
        return mContentRect.right >= (int) (x * 100f) / 100f - 1f;
    }

    public boolean isInBoundsTop(float y) {
        return mContentRect.top <= y;
    }

    public boolean isInBoundsBottom(float y) {
        return mContentRect.bottom >= (int) (y * 100f) / 100f;
    }

    public boolean isFullyZoomedOutX() {
        return mScaleX <= mMinScaleX && mMinScaleX <= 1f;
    }

    public boolean isFullyZoomedOutY() {
        return mScaleY <= mMinScaleY && mMinScaleY <= 1f;
    }

    public boolean isFullyZoomedOut() {
        return isFullyZoomedOutX() && isFullyZoomedOutY();
    }

    public boolean canZoomOutMoreX() {
        return mScaleX > mMinScaleX;
    }

    public boolean canZoomInMoreX() {
        return mScaleX < mMaxScaleX;
    }
}

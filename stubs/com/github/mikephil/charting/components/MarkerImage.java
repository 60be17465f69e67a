// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served here): com.github.mikephil.charting.components.MarkerImage.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

/** A marker that is a drawable, at its intrinsic size (or a set size), drawn at the point plus its offset. */
public class MarkerImage implements IMarker {
    private final Drawable mDrawable;
    private MPPointF mOffset = new MPPointF();
    private final MPPointF mOffset2 = new MPPointF();
    private WeakReference<Chart> mWeakChart;
    private float mWidth;
    private float mHeight;

    public MarkerImage(Context context, int drawableResourceId) {
        mDrawable = context.getResources().getDrawable(drawableResourceId, context.getTheme());
    }

    public void setOffset(MPPointF offset) {
        mOffset = offset == null ? new MPPointF() : offset;
    }

    public void setOffset(float offsetX, float offsetY) {
        mOffset.x = offsetX;
        mOffset.y = offsetY;
    }

    @Override
    public MPPointF getOffset() {
        return mOffset;
    }

    public void setSize(float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    public void setChartView(Chart chart) {
        mWeakChart = new WeakReference<>(chart);
    }

    public Chart getChartView() {
        return mWeakChart == null ? null : mWeakChart.get();
    }

    /**
     * In this stub a set size of zero or below falls back to the drawable's intrinsic size. The
     * library falls back only when the size is exactly zero, in both the offset clamping and the
     * drawing.
     */
    private float width() {
        return mWidth > 0 ? mWidth : mDrawable == null ? 0 : mDrawable.getIntrinsicWidth();
    }

    private float height() {
        return mHeight > 0 ? mHeight : mDrawable == null ? 0 : mDrawable.getIntrinsicHeight();
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        mOffset2.x = mOffset.x;
        mOffset2.y = mOffset.y;
        Chart chart = getChartView();
        if (posX + mOffset2.x < 0) {
            mOffset2.x = -posX;
        } else if (chart != null && posX + width() + mOffset2.x > chart.getWidth()) {
            mOffset2.x = chart.getWidth() - posX - width();
        }
        if (posY + mOffset2.y < 0) {
            mOffset2.y = -posY;
        } else if (chart != null && posY + height() + mOffset2.y > chart.getHeight()) {
            mOffset2.y = chart.getHeight() - posY - height();
        }
        return mOffset2;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        if (mDrawable == null) return;
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        // In this stub the bounds start at 0,0 and stay set after drawing. The library keeps the
        // drawable's own left and top and puts its previous bounds back after drawing.
        mDrawable.setBounds(0, 0, (int) width(), (int) height());
        mDrawable.draw(canvas);
        canvas.restoreToCount(saveId);
    }
}

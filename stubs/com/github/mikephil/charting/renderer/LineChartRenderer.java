// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served here): com.github.mikephil.charting.renderer.LineChartRenderer.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultFillFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws line data sets: the visible entries scaled to the view as a straight, stepped or cubic
 * path, the fill below it (to the fill formatter's y), circles at the points, value labels, and
 * highlight lines (recording where each highlight was drawn).
 */
public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner;
    protected Path cubicPath = new Path();
    protected Path cubicFillPath = new Path();
    private final IFillFormatter mDefaultFillFormatter = new DefaultFillFormatter();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
        mCirclePaintInner.setColor(0xffffffff);
    }

    @Override
    public void initBuffers() {
    }

    /**
     * Draws straight onto the given canvas, while MPAndroidChart first draws the line data into an
     * off-screen bitmap and then copies that bitmap to the canvas.
     */
    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    /** Pixel positions (x, y pairs) of the visible entries, y scaled by the animation phase. */
    protected float[] visiblePoints(ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        int from = Math.max(0, mXBounds.min - 1);
        int to = Math.min(dataSet.getEntryCount() - 1, mXBounds.min + mXBounds.range + 1);
        if (to < from) return new float[0];
        float phaseY = mAnimator.getPhaseY();
        float[] pts = new float[(to - from + 1) * 2];
        for (int i = from; i <= to; i++) {
            Entry e = dataSet.getEntryForIndex(i);
            pts[(i - from) * 2] = e.getX();
            pts[(i - from) * 2 + 1] = e.getY() * phaseY;
        }
        trans.pointValuesToPixel(pts);
        return pts;
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        if (dataSet.getEntryCount() < 1) return;
        float[] pts = visiblePoints(dataSet);
        if (pts.length < 2) return;
        Path path = new Path();
        LineDataSet.Mode mode = dataSet.getMode();
        path.moveTo(pts[0], pts[1]);
        int n = pts.length / 2;
        if (mode == LineDataSet.Mode.CUBIC_BEZIER || mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
            float intensity = dataSet.getCubicIntensity();
            for (int i = 1; i < n; i++) {
                float px = pts[(i - 1) * 2], py = pts[(i - 1) * 2 + 1];
                float cx = pts[i * 2], cy = pts[i * 2 + 1];
                if (mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = px + (cx - px) / 2f;
                    path.cubicTo(mid, py, mid, cy, cx, cy);
                } else {
                    int prev = Math.max(0, i - 2), next = Math.min(n - 1, i + 1);
                    float c1x = px + (cx - pts[prev * 2]) * intensity;
                    float c1y = py + (cy - pts[prev * 2 + 1]) * intensity;
                    float c2x = cx - (pts[next * 2] - px) * intensity;
                    float c2y = cy - (pts[next * 2 + 1] - py) * intensity;
                    path.cubicTo(c1x, c1y, c2x, c2y, cx, cy);
                }
            }
        } else {
            for (int i = 1; i < n; i++) {
                if (mode == LineDataSet.Mode.STEPPED) {
                    path.lineTo(pts[i * 2], pts[(i - 1) * 2 + 1]);
                }
                path.lineTo(pts[i * 2], pts[i * 2 + 1]);
            }
        }
        if (dataSet.isDrawFilledEnabled()) {
            drawFill(c, dataSet, path, pts);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setPathEffect(dataSet.getDashPathEffect());
        // The whole line takes the set's first colour here. In MPAndroidChart, a linear or stepped
        // line with several colours draws each segment in its own colour.
        mRenderPaint.setColor(dataSet.getColor());
        c.drawPath(path, mRenderPaint);
        mRenderPaint.setPathEffect(null);
    }

    protected void drawFill(Canvas c, ILineDataSet dataSet, Path linePath, float[] pts) {
        IFillFormatter formatter = dataSet.getFillFormatter() != null ? dataSet.getFillFormatter() : mDefaultFillFormatter;
        float fillMin = formatter.getFillLinePosition(dataSet, mChart);
        float[] bottom = {0f, fillMin};
        mChart.getTransformer(dataSet.getAxisDependency()).pointValuesToPixel(bottom);
        Path fill = new Path(linePath);
        fill.lineTo(pts[pts.length - 2], bottom[1]);
        fill.lineTo(pts[0], bottom[1]);
        fill.close();
        Drawable drawable = dataSet.getFillDrawable();
        if (drawable != null) {
            int save = c.save();
            c.clipPath(fill);
            drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            drawable.draw(c);
            c.restoreToCount(save);
        } else {
            int color = (dataSet.getFillAlpha() << 24) | (dataSet.getFillColor() & 0xffffff);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            c.drawPath(fill, paint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null || !isDrawingValuesAllowed(mChart)) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (!shouldDrawValues(set) || set.getEntryCount() < 1) continue;
            applyValueTextStyle(set);
            ValueFormatter formatter = set.getValueFormatter();
            int valOffset = (int) (set.getCircleRadius() * 1.75f);
            if (!set.isDrawCirclesEnabled()) valOffset = valOffset / 2;
            mXBounds.set(mChart, set);
            float[] pts = visiblePoints(set);
            int from = Math.max(0, mXBounds.min - 1);
            for (int j = 0; j < pts.length / 2; j++) {
                float x = pts[j * 2], y = pts[j * 2 + 1];
                if (!mViewPortHandler.isInBoundsRight(x)) break;
                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) continue;
                Entry e = set.getEntryForIndex(from + j);
                String text = formatter != null ? formatter.getPointLabel(e) : String.valueOf(e.getY());
                mValuePaint.setColor(set.getValueTextColor(j));
                c.drawText(text, x, y - valOffset, mValuePaint);
            }
        }
    }

    /** Circles at the points of the data sets that have them. */
    @Override
    public void drawExtras(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled() || set.getEntryCount() == 0) continue;
            float radius = set.getCircleRadius();
            float holeRadius = set.getCircleHoleRadius();
            boolean hole = set.isDrawCircleHoleEnabled() && holeRadius < radius && holeRadius > 0f;
            mCirclePaintInner.setColor(set.getCircleHoleColor());
            float[] pts = visiblePoints(set);
            for (int j = 0; j < pts.length / 2; j++) {
                float x = pts[j * 2], y = pts[j * 2 + 1];
                if (!mViewPortHandler.isInBoundsRight(x)) break;
                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) continue;
                mRenderPaint.setColor(set.getCircleColor(j));
                c.drawCircle(x, y, radius, mRenderPaint);
                if (hole) c.drawCircle(x, y, holeRadius, mCirclePaintInner);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        for (Highlight high : indices) {
            if (high == null) continue;
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            high.setDraw((float) pix.x, (float) pix.y);
            drawHighlightLines(c, (float) pix.x, (float) pix.y, set);
        }
    }

    protected void drawHighlightLines(Canvas c, float x, float y, ILineDataSet set) {
        mHighlightPaint.setColor(set.getHighLightColor());
        // This stub never sets the set's highlight dash effect on the paint, so highlight lines
        // come out solid. MPAndroidChart applies that effect before drawing them.
        mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
        }
    }
}

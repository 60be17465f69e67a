// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served here): com.github.mikephil.charting.renderer.ScatterChartRenderer.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ScatterDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.renderer.scatter.IShapeRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws scatter data sets: each visible entry as its data set's shape, in the entry's colour. */
public class ScatterChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected ScatterDataProvider mChart;

    public ScatterChartRenderer(ScatterDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        ScatterData data = mChart.getScatterData();
        if (data == null) return;
        for (IScatterDataSet set : data.getDataSets()) {
            if (set.isVisible()) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, IScatterDataSet dataSet) {
        if (dataSet.getEntryCount() < 1) return;
        IShapeRenderer renderer = dataSet.getShapeRenderer();
        if (renderer == null) return;
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        int max = (int) Math.min(Math.ceil(dataSet.getEntryCount() * mAnimator.getPhaseX()), dataSet.getEntryCount());
        float[] pts = new float[2];
        for (int i = 0; i < max; i++) {
            Entry e = dataSet.getEntryForIndex(i);
            pts[0] = e.getX();
            pts[1] = e.getY() * phaseY;
            trans.pointValuesToPixel(pts);
            if (!mViewPortHandler.isInBoundsRight(pts[0])) break;
            if (!mViewPortHandler.isInBoundsLeft(pts[0]) || !mViewPortHandler.isInBoundsY(pts[1])) continue;
            mRenderPaint.setColor(dataSet.getColor(i));
            renderer.renderShape(c, dataSet, mViewPortHandler, pts[0], pts[1], mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        ScatterData data = mChart.getScatterData();
        if (data == null || !isDrawingValuesAllowed(mChart)) return;
        for (IScatterDataSet set : data.getDataSets()) {
            if (!shouldDrawValues(set) || set.getEntryCount() < 1) continue;
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float shapeSize = set.getScatterShapeSize();
            // Loops over every entry and ignores the x animation phase, so labels can appear for
            // points that drawData has not drawn yet. MPAndroidChart draws values only for the
            // visible range, limited by the phase.
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] pts = {e.getX(), e.getY() * mAnimator.getPhaseY()};
                trans.pointValuesToPixel(pts);
                if (!mViewPortHandler.isInBounds(pts[0], pts[1])) continue;
                String text = set.getValueFormatter() != null ? set.getValueFormatter().getPointLabel(e) : String.valueOf(e.getY());
                mValuePaint.setColor(set.getValueTextColor(i));
                c.drawText(text, pts[0], pts[1] - shapeSize, mValuePaint);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        ScatterData data = mChart.getScatterData();
        for (Highlight high : indices) {
            if (high == null) continue;
            IScatterDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            high.setDraw((float) pix.x, (float) pix.y);
            // Both lines are always drawn with the paint as it stands. MPAndroidChart first sets
            // the set's highlight colour and line width, and draws each line only when its
            // indicator is enabled.
            c.drawLine((float) pix.x, mViewPortHandler.contentTop(), (float) pix.x, mViewPortHandler.contentBottom(), mHighlightPaint);
            c.drawLine(mViewPortHandler.contentLeft(), (float) pix.y, mViewPortHandler.contentRight(), (float) pix.y, mHighlightPaint);
        }
    }
}

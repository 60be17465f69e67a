// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served here): com.github.mikephil.charting.renderer.LegendRenderer.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/** Builds the legend from the data sets (label and first colour) and draws it in a row at the bottom left. */
public class LegendRenderer extends Renderer {
    protected Legend mLegend;
    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        super(viewPortHandler);
        mLegend = legend;
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendLabelPaint.setTextAlign(Paint.Align.LEFT);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint.setStyle(Paint.Style.FILL);
    }

    public Paint getLabelPaint() {
        return mLegendLabelPaint;
    }

    /**
     * Makes one entry per data set that has colours, from its label and getColor(). MPAndroidChart
     * gives a multi-colour set one entry per colour and measures the legend's size, which this
     * stub does not do.
     */
    public void computeLegend(ChartData<?> data) {
        List<LegendEntry> entries = new ArrayList<>();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<?> set = data.getDataSetByIndex(i);
            if (set.getColors().isEmpty()) continue;
            entries.add(new LegendEntry(set.getLabel(), set.getColor()));
        }
        mLegend.setEntries(entries);
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
    }

    public void renderLegend(Canvas c) {
        if (!mLegend.isEnabled()) return;
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        float formSize = Utils.convertDpToPixel(mLegend.getFormSize());
        float space = Utils.convertDpToPixel(mLegend.getXEntrySpace());
        float formToText = Utils.convertDpToPixel(mLegend.getFormToTextSpace());
        float lineHeight = Utils.getLineHeight(mLegendLabelPaint);
        float baseline = mViewPortHandler.getChartHeight() - mLegend.getYOffset() - mLegendLabelPaint.getFontMetrics().descent;
        float x = mViewPortHandler.contentLeft() + mLegend.getXOffset();
        for (LegendEntry e : mLegend.getEntries()) {
            if (mLegend.getForm() != Legend.LegendForm.NONE && mLegend.getForm() != Legend.LegendForm.EMPTY) {
                mLegendFormPaint.setColor(e.formColor);
                float top = baseline - lineHeight / 2f - formSize / 2f;
                if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                    c.drawCircle(x + formSize / 2f, top + formSize / 2f, formSize / 2f, mLegendFormPaint);
                } else {
                    c.drawRect(x, top, x + formSize, top + formSize, mLegendFormPaint);
                }
                x += formSize + formToText;
            }
            if (e.label != null) {
                c.drawText(e.label, x, baseline, mLegendLabelPaint);
                x += Utils.calcTextWidth(mLegendLabelPaint, e.label);
            }
            x += space;
        }
    }
}

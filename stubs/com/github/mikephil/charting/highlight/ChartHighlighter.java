// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served here): com.github.mikephil.charting.highlight.ChartHighlighter.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;

/** Finds the value under a touch point: the x of the touch, then in each data set the nearest entry; the one nearest the touch wins. */
public class ChartHighlighter<T extends BarLineScatterCandleBubbleDataProvider> {
    protected final T mChart;

    public ChartHighlighter(T chart) {
        mChart = chart;
    }

    public Highlight getHighlight(float x, float y) {
        BarLineScatterCandleBubbleData<?> data = mChart.getData();
        if (data == null) return null;
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<?> set = data.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || !set.isVisible() || set.getEntryCount() == 0) continue;
            MPPointD touched = mChart.getTransformer(set.getAxisDependency()).getValuesByTouchPoint(x, y);
            Entry e = set.getEntryForXValue((float) touched.x, Float.NaN, DataSet.Rounding.CLOSEST);
            if (e == null) continue;
            MPPointD px = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
            float distance = (float) Math.hypot(x - px.x, y - px.y);
            // No distance limit applies here, so the nearest entry wins however far it lies from
            // the touch; MPAndroidChart returns null when even the closest one is beyond the
            // chart's max highlight distance.
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), (float) px.x, (float) px.y, i, set.getAxisDependency());
            }
        }
        return best;
    }
}

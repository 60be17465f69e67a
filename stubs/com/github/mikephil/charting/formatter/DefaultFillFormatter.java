// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served here): com.github.mikephil.charting.formatter.DefaultFillFormatter.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Fills down to 0 when the data crosses it, else to the axis edge the line is away from. */
public class DefaultFillFormatter implements IFillFormatter {
    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        LineData data = dataProvider.getLineData();
        float chartMax = dataProvider.getYChartMax();
        float chartMin = dataProvider.getYChartMin();
        if (dataSet.getYMax() > 0 && dataSet.getYMin() < 0) {
            return 0f;
        }
        float max = data.getYMax() > 0 ? 0f : chartMax;
        float min = data.getYMin() < 0 ? 0f : chartMin;
        return dataSet.getYMin() >= 0 ? min : max;
    }
}

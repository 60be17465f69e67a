/*
 * Subclasses MPAndroidChart's LineChartRenderer without overriding anything; the constructor only
 * hands the chart, animator and view port to the base class, so drawing is the library's own.
 */
package unnamed;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The line renderer of SimpleLineChart, the comparison screen's lap charts.
 */
public class SimpleLineChartRenderer extends LineChartRenderer {
    public SimpleLineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}

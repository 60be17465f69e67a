package unnamed;

import android.graphics.Matrix;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;

/**
 * Drag, fling and pinch of SimpleLineChart. centerX is the screen x the chart's cursor sits at
 * (half the screen width).
 */
public class SimpleLineChartTouchListener extends BarLineChartTouchListener {
    public final int centerX;

    public SimpleLineChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix, float dragTriggerDistance, int centerX) {
        super(chart, touchMatrix, dragTriggerDistance);
        this.centerX = centerX;
    }
}

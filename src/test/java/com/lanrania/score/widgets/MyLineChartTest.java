/*
 * Checks that MyLineChart, given four speed entries and laid out at 400 by 200 pixels, puts each
 * entry's point inside its content area with its line colour drawn nearby, draws higher speeds
 * higher up, and leaves the top-left corner clear. Native graphics mode lets the test read real
 * pixels from the chart's bitmap, and the chart's own transformer maps each entry to the pixel
 * where lineNear looks.
 */
package com.lanrania.score.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

/** The run's speed chart draws the speeds it is given, scaled to the view, in its line colour. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyLineChartTest {
    /**
     * Scans a 5 by 5 window centred on the rounded point, skipping pixels off the bitmap, and
     * matches any pixel at least half opaque whose red, green and blue each lie within 8 of rgb;
     * for (100.4, 50.6) it checks x 98 to 102 and y 49 to 53.
     */
    private static boolean lineNear(Bitmap b, float x, float y, int rgb) {
        for (int dx = -2; dx <= 2; dx++) {
            for (int dy = -2; dy <= 2; dy++) {
                int px = Math.round(x) + dx, py = Math.round(y) + dy;
                if (px < 0 || py < 0 || px >= b.getWidth() || py >= b.getHeight()) continue;
                int c = b.getPixel(px, py);
                if (Color.alpha(c) >= 128 && Math.abs(Color.red(c) - Color.red(rgb)) <= 8
                        && Math.abs(Color.green(c) - Color.green(rgb)) <= 8 && Math.abs(Color.blue(c) - Color.blue(rgb)) <= 8) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void drawsTheSpeedsItWasGiven() {
        MyLineChart chart = new MyLineChart(RuntimeEnvironment.getApplication());
        List<Entry> speeds = Arrays.asList(new Entry(0, 10), new Entry(10, 80), new Entry(20, 35), new Entry(30, 60));
        MyLineChart.setValue(chart, speeds);
        // The bitmap and the pixel mapping below both take their size from this measure and
        // layout.
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 200);
        Bitmap bitmap = chart.getChartBitmap();

        float[] top = null;
        float[] bottom = null;
        for (Entry e : speeds) {
            float[] p = {e.getX(), e.getY()};
            // Converts the value pair in place to pixel coordinates for the left axis.
            chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(p);
            assertTrue("point " + e + " inside the content", chart.getViewPortHandler().isInBounds(p[0], p[1]));
            // Only the RGB bits of lineColor are passed, since lineNear checks opacity on its own.
            assertTrue("line through " + e, lineNear(bitmap, p[0], p[1], chart.lineColor & 0xffffff));
            if (e.getY() == 80) top = p;
            if (e.getY() == 10) bottom = p;
        }
        // Screen y grows downward, so the 80 entry must get a smaller y than the 10 entry.
        assertTrue("faster is higher", top[1] < bottom[1]);
        // Alpha 0 at pixel (1, 1) means neither the line nor anything else was painted in that
        // corner.
        assertEquals("nothing drawn in the corner above the first point", 0, Color.alpha(bitmap.getPixel(1, 1)));
    }
}

package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.ScatterDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.renderer.ScatterChartRenderer;
import com.github.mikephil.charting.renderer.scatter.IShapeRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the G-G plot of MyScatterChart. Its points (lateral, longitudinal G) are not ordered by x,
 * so every point inside the content is drawn, each in its own colour, instead of stopping at the
 * first one past the right edge.
 */
public class CustomScatterRenderer extends ScatterChartRenderer {
    public CustomScatterRenderer(ScatterDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, IScatterDataSet dataSet) {
        IShapeRenderer renderer = dataSet.getShapeRenderer();
        if (renderer == null || dataSet.getEntryCount() < 1) {
            return;
        }
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float[] pts = new float[2];
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            Entry e = dataSet.getEntryForIndex(i);
            pts[0] = e.getX();
            pts[1] = e.getY() * mAnimator.getPhaseY();
            trans.pointValuesToPixel(pts);
            if (!mViewPortHandler.isInBounds(pts[0], pts[1])) {
                continue;
            }
            mRenderPaint.setColor(dataSet.getColor(i));
            renderer.renderShape(c, dataSet, mViewPortHandler, pts[0], pts[1], mRenderPaint);
        }
    }
}

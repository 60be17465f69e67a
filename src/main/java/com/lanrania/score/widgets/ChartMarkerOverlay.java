/*
 * Draws a drawable marker over a line chart at up to two of the chart's highlighted points, in
 * place of the chart's own markers. setChart links the chart, turns its marker drawing off and
 * asks for a redraw. onDraw reads the chart's current highlights each time it runs and places the
 * drawable as a square around each point's pixel position. The second marker reuses the first
 * marker's x, so both sit on one vertical line when the first is visible. Apart from setChart,
 * nothing in this class invalidates the overlay when the highlights change.
 */
package com.lanrania.score.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.score.R;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;

import androidx.core.content.ContextCompat;
import unnamed.DensityUtils;

public class ChartMarkerOverlay extends View {
    public SimpleLineChart chart;
    /**
     * Loaded by the field initializer, which runs after the super constructor and so has a
     * context; onDraw checks for null before using it.
     */
    public Drawable markerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.score_point);

    public ChartMarkerOverlay(Context context) {
        this(context, null);
    }

    public ChartMarkerOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartMarkerOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clears the will-not-draw flag so onDraw is called for this view.
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chart == null || markerDrawable == null || chart.getData() == null) {
            return;
        }

        Highlight[] highlights = chart.getHighlighted();
        if (highlights == null || highlights.length == 0) {
            return;
        }

        // 只画前两个高亮
        int count = Math.min(highlights.length, 2);
        float lastSmallX = Float.NaN;
        for (int i = 0; i < count; i++) {
            Highlight h = highlights[i];
            if (h == null) continue;

            // When the chart gives no pixel position, the entry's value coordinates are converted
            // by the transformer of its data set's axis.
            float[] pixels = chart.getMarkerPixels(h);
            if (pixels == null) {
                // fallback: 手动计算像素
                ILineDataSet set = chart.getData().getDataSetByIndex(h.getDataSetIndex());
                // Highlights whose data set or entry cannot be found are skipped.
                if (set == null) continue;
                Entry e = chart.getData().getEntryForHighlight(h);
                if (e == null) continue;
                Transformer trans = chart.getTransformer(set.getAxisDependency());
                pixels = new float[] { e.getX(), e.getY() };
                trans.pointValuesToPixel(pixels);
            }

            float cx = pixels[0];
            float cy = pixels[1];

            // 确保在 viewport 内再画
            if (!chart.getViewPortHandler().isInBounds(cx, cy)) {
                // If the first point is skipped here, lastSmallX stays NaN and the second point
                // keeps its own x.
                continue;
            }

            // Example: first highlight at (120, 40) and second at (123, 80) are drawn at (120, 40)
            // and (120, 80).
            if (i == 0) {
                // 第一个点，记录位置
                lastSmallX = cx;
            } else {
                // 后续点与第一个点对齐（没有第一个点则用自身位置）
                if (!Float.isNaN(lastSmallX)) {
                    cx = lastSmallX;
                }
            }

            // Both branches give 6dp, so every marker is a 12dp square centred on the point; if
            // 6dp is 18px, centre (120, 40) gives bounds 102, 22, 138, 58.
            float half = ((i == 0) ? DensityUtils.dp2px(6) : DensityUtils.dp2px(6));
            int left = (int)(cx - half);
            int top = (int)(cy - half);
            int right = (int)(cx + half);
            int bottom = (int)(cy + half);

            markerDrawable.setBounds(left, top, right, bottom);
            markerDrawable.draw(canvas);
        }
    }

    public void setChart(SimpleLineChart chart) {
        this.chart = chart;
        if (chart != null) {
            // 禁止 chart 自己绘制 marker
            chart.setDrawMarkers(false);
        }
        // Redraw so markers follow the new chart; with a null chart onDraw returns early and draws
        // nothing.
        invalidate();
    }
}

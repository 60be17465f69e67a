/*
 * Draws a fixed three-series line chart straight onto a Canvas, with no charting library. onDraw
 * derives the plot area from the view size minus fixed pixel paddings, draws the grid, scales
 * every series against one shared maximum so all lines share a single vertical scale, and paints
 * the legend last inside the bottom padding. The Paint objects are built once in the constructor
 * and reused on every frame. linePaint and pointPaint are recoloured by each series and legend
 * entry, so each drawing step sets their colour before use. onMeasure supplies an 800×600 default
 * size.
 */
package com.lanrania.score.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class LineChartView extends View {
    public final Paint gridPaint;
    public final int gridColor;
    public final Paint legendPaint;
    public final Paint linePaint;
    public final float paddingBottom;
    public final float paddingLeft;
    public final float paddingTop;
    public final Paint pointPaint;
    public final float pointRadius;
    public final int s3Color;
    public final List<Float> s3Values;
    public final int s5Color;
    public final List<Float> s5Values;
    public final int textColor;
    public final Paint valuePaint;
    public final List<Float> controlValues;
    public final int controlColor;

    public LineChartView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The series are fixed at construction and are in data units, not pixels. Across all three
        // lists the largest value is 8.0, so onDraw's shared maximum is 8.0 × 1.2 = 9.6.
        this.s5Values = CollectionsKt.listOf(new Float[]{1.75f, 8.0f, 4.4f});
        this.s3Values = CollectionsKt.listOf(new Float[]{2.4f, 2.2f});
        this.controlValues = CollectionsKt.listOf(new Float[]{2.4f, 2.2f});
        // Each series colour serves both its line and points in drawLine and its swatch in
        // drawLegend, so the two stay matched.
        this.s5Color = Color.parseColor("#FF5722");
        this.s3Color = Color.parseColor("#2196F3");
        this.controlColor = Color.parseColor("#9E9E9E");
        this.textColor = Color.BLACK;
        this.gridColor = Color.parseColor("#E0E0E0");

        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        // STROKE makes drawPath trace only the connecting line; with the default FILL style the
        // path would be filled as a closed shape.
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(4.0f);
        this.linePaint = line;

        Paint point = new Paint(Paint.ANTI_ALIAS_FLAG);
        point.setStyle(Paint.Style.FILL);
        this.pointPaint = point;

        Paint value = new Paint(Paint.ANTI_ALIAS_FLAG);
        value.setColor(this.textColor);
        value.setTextSize(36.0f);
        // Centre alignment puts each value label directly over its point's x coordinate.
        value.setTextAlign(Paint.Align.CENTER);
        this.valuePaint = value;

        Paint grid = new Paint(Paint.ANTI_ALIAS_FLAG);
        grid.setColor(this.gridColor);
        grid.setStyle(Paint.Style.STROKE);
        grid.setStrokeWidth(2.0f);
        this.gridPaint = grid;

        Paint legend = new Paint(Paint.ANTI_ALIAS_FLAG);
        legend.setColor(this.textColor);
        legend.setTextSize(32.0f);
        legend.setTextAlign(Paint.Align.LEFT);
        this.legendPaint = legend;

        // Pixel margins. paddingLeft is also used as the right margin, since onDraw subtracts it
        // twice from the width, and paddingBottom holds the legend drawn 40 px above the bottom
        // edge.
        this.paddingLeft = 60.0f;
        this.paddingTop = 100.0f;
        this.paddingBottom = 120.0f;
        this.pointRadius = 8.0f;
    }

    /**
     * Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. For
     * example, mask 6 gives (context, null, 0).
     */
    public LineChartView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public LineChartView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public LineChartView(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Five horizontal lines split height chartHeight into four equal bands, from paddingTop down to
     * paddingTop + chartHeight. The left and bottom axis lines follow.
     */
    private final void drawGrid(Canvas canvas, float width, float height, float chartWidth, float chartHeight) {
        int i = 0;
        while (i < 5) {
            // With chartHeight = 380, line i = 2 sits at 100 + 190 = 290.
            float y = this.paddingTop + ((chartHeight / 4.0f) * ((float) i));
            canvas.drawLine(this.paddingLeft, y, this.paddingLeft + chartWidth, y, this.gridPaint);
            i++;
        }
        canvas.drawLine(this.paddingLeft, this.paddingTop, this.paddingLeft, this.paddingTop + chartHeight, this.gridPaint);
        // This bottom axis lies exactly on the i = 4 grid line, so that edge is drawn twice with
        // the same paint.
        canvas.drawLine(this.paddingLeft, this.paddingTop + chartHeight, this.paddingLeft + chartWidth, this.paddingTop + chartHeight, this.gridPaint);
    }

    /**
     * The legend baseline is 40 px above the bottom edge height, inside the 120 px paddingBottom.
     * Entries are 200 px apart: a 60 px swatch, then the label 80 px from the swatch start. It
     * leaves linePaint set to the control colour, which is harmless because drawLine sets the
     * colour on every call.
     */
    private final void drawLegend(Canvas canvas, float width, float height) {
        float baseline = height - 40.0f;
        this.linePaint.setColor(this.s5Color);
        canvas.drawLine(this.paddingLeft, baseline, this.paddingLeft + 60.0f, baseline, this.linePaint);
        canvas.drawText("S5 (MWD)", this.paddingLeft + 80.0f, baseline + 10.0f, this.legendPaint);
        this.linePaint.setColor(this.s3Color);
        canvas.drawLine(this.paddingLeft + 200.0f, baseline, this.paddingLeft + 200.0f + 60.0f, baseline, this.linePaint);
        canvas.drawText("S3×50", this.paddingLeft + 200.0f + 80.0f, baseline + 10.0f, this.legendPaint);
        this.linePaint.setColor(this.controlColor);
        canvas.drawLine(this.paddingLeft + 400.0f, baseline, this.paddingLeft + 400.0f + 60.0f, baseline, this.linePaint);
        canvas.drawText("Control", this.paddingLeft + 400.0f + 80.0f, baseline + 10.0f, this.legendPaint);
    }

    /**
     * Plots one series: each value gets a filled circle, a one-decimal label 20 px above it, and a
     * vertex on a single Path that is stroked after the loop, so the line is drawn over the
     * circles. Every caller passes the same maxValue, which keeps the series on one scale.
     */
    private final void drawLine(Canvas canvas, List<Float> values, int color, float chartWidth, float chartHeight, float maxValue, String label) {
        // An empty list draws nothing and leaves both paints with whatever colour they last had.
        if (values.isEmpty()) {
            return;
        }
        this.linePaint.setColor(color);
        this.pointPaint.setColor(color);
        // points are spread evenly, leaving one step of space at both ends
        float step = chartWidth / (values.size() + 1);
        Path path = new Path();
        int size = values.size();
        for (int index = 0; index < size; index++) {
            // With chartWidth 680 and three values, step = 680 / 4 = 170, so x = 60 + 170, 60 +
            // 340 and 60 + 510, giving 230, 400 and 570.
            float x = this.paddingLeft + (index + 1) * step;
            // Canvas y grows downward, so the value is flipped: 0 maps to the bottom edge
            // paddingTop + chartHeight and maxValue to paddingTop. With chartHeight 380 and
            // maxValue 9.6, the value 4.8 lands at 100 + 380 − 190 = 290.
            float y = this.paddingTop + chartHeight - values.get(index).floatValue() / maxValue * chartHeight;
            // The first point opens the path with moveTo and later points join it with lineTo, so
            // no segment starts from the canvas origin.
            if (index == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            canvas.drawCircle(x, y, this.pointRadius, this.pointPaint);
            // String.format without a Locale uses the default locale, so the decimal separator
            // follows the device settings.
            canvas.drawText(String.format("%.1f", values.get(index)), x, y - 20.0f, this.valuePaint);
        }
        canvas.drawPath(path, this.linePaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = (float) getWidth();
        float height = (float) getHeight();
        // The default 800×600 size gives a 680 × 380 plot area: 800 − 2 × 60 wide and 600 − 100 −
        // 120 high.
        float chartWidth = width - (this.paddingLeft * 2.0f);
        float chartHeight = (height - this.paddingTop) - this.paddingBottom;
        drawGrid(canvas, width, height, chartWidth, chartHeight);
        // maxOrNull yields null for an empty list, which then counts as 0 in the shared maximum.
        Float s5Max = CollectionsKt.maxOrNull((Iterable<Float>) this.s5Values);
        float s5MaxValue = s5Max != null ? s5Max.floatValue() : 0.0f;
        Float s3Max = CollectionsKt.maxOrNull((Iterable<Float>) this.s3Values);
        float s3MaxValue = s3Max != null ? s3Max.floatValue() : 0.0f;
        Float controlMax = CollectionsKt.maxOrNull((Iterable<Float>) this.controlValues);
        float controlMaxValue = controlMax != null ? controlMax.floatValue() : 0.0f;
        // The 1.2 factor adds headroom: the 8.0 peak sits at 8.0 / 9.6, about 83% of chartHeight,
        // so it and its label stay below the top grid line.
        float maxValue = Math.max(s5MaxValue, Math.max(s3MaxValue, controlMaxValue)) * 1.2f;
        // Series are drawn in this order, so a later line covers an earlier one where points
        // coincide. All three come after the grid, which keeps the grid underneath.
        drawLine(canvas, this.s5Values, this.s5Color, chartWidth, chartHeight, maxValue, "S5 (MWD)");
        drawLine(canvas, this.s3Values, this.s3Color, chartWidth, chartHeight, maxValue, "S3×50");
        drawLine(canvas, this.controlValues, this.controlColor, chartWidth, chartHeight, maxValue, "Control");
        drawLegend(canvas, width, height);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // AT_MOST caps the size at 800×600. EXACTLY takes the given size. Any other mode falls back
        // to 800×600.
        if (widthMode != MeasureSpec.AT_MOST) {
            if (widthMode != MeasureSpec.EXACTLY) {
                width = 800;
            }
        } else {
            width = Math.min(800, width);
        }
        if (heightMode != MeasureSpec.AT_MOST) {
            if (heightMode != MeasureSpec.EXACTLY) {
                heightSize = 600;
            }
            height = heightSize;
        } else {
            height = Math.min(600, heightSize);
        }
        setMeasuredDimension(width, height);
    }
}

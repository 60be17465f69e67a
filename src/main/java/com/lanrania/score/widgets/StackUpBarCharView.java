/*
 * Draws a stacked bar chart. The first column stacks the opt values, the second shows only S1, S2…
 * captions level with those segments, and then there is one numbered column per row of split data.
 * setSplitData builds the SegmentLineInfo arrays and marks a model segment as best when it is no
 * larger than the matching opt value. onSizeChanged must run before drawing, since it sets the
 * view size and the pixels-per-unit scale. onDraw and drawModel share barLeft, barTop, barHeight,
 * label and the bounds rects as running cursors, moving right one column at a time and up one
 * segment at a time.
 */
package com.lanrania.score.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.base.model.SegmentLineInfo;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.StrUtils;

import unnamed.Logger2;
import unnamed.DensityUtils;

public class StackUpBarCharView extends View {

    /**
     * Colors are ARGB. The bar colors carry alpha 0x80 and the dim colors are opaque, and segments
     * alternate between the two by index parity.
     */
    public int optBarColor = 0x806986F3;
    public int optDimBarColor = 0xFF6986F3;
    public int bestBarColor = 0x805A9544;
    public int bestDimBarColor = 0xFF5A9544;
    public int textColor = 0xFFFFFFFF;
    public int segmentTextColor = 0x33FFFFFF;
    public int otherBarColor = 0x804D4D4D;
    public int otherDimBarColor = 0xFF8A8D83;
    public Paint textPaint;
    public Paint barPaint;
    public Paint dimBarPaint;
    public Paint labelPaint;
    public Paint totalPaint;
    public String label;
    /**
     * Pixel sizes, converted from dp in init.
     */
    public float barWidth;
    public float segmentGap;
    public float verticalPadding;
    public float columnSpacing;
    //准备的数据
    public SegmentLineInfo[] optData;
    /**
     * One row per model column and one SegmentLineInfo per segment; it is null until setSplitData
     * runs, and onDraw skips the model columns while it is null.
     */
    public SegmentLineInfo[][] modelData;
    public Rect labelBounds;
    public Rect totalBounds;
    public Rect titleBounds;

    /**
     * Drawing cursors rewritten on every onDraw: barLeft is the current column's left edge and
     * barTop is the bottom of the next segment to stack.
     */
    public float barTop;
    public float barLeft;
    public float barHeight = 0;
    public RectF barRect;
    public float viewWidth;
    public float viewHeight;
    /**
     * Pixels per unit of time, set in onSizeChanged; it is zero before the first layout, which
     * gives every bar zero height.
     */
    public float barScale;
    public float cornerRadius;

    public StackUpBarCharView(Context context) {
        super(context);
        init();
    }

    public StackUpBarCharView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StackUpBarCharView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The font is loaded from assets each time a view is constructed and is shared by the
        // title, label and total paints.
        Typeface typefaceBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kernel-Regular.otf");
        barWidth = DensityUtils.dp2px(30.0f);
        segmentGap = DensityUtils.dp2px(1.0f);
        columnSpacing = DensityUtils.dp2px(10.0f);
        cornerRadius = DensityUtils.dp2px(3.0f);
        verticalPadding = columnSpacing;
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(2);
        textPaint.setTextSize(DensityUtils.sp2px(14.0f));
        textPaint.setDither(true);
        textPaint.setTypeface(typefaceBold);


        barPaint = new Paint();
        // This alpha is replaced when onDraw or drawModel calls setColor, because setColor sets
        // all four channels.
        barPaint.setAlpha(0xFF);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setStrokeWidth(5);
        barPaint.setAntiAlias(true);
        barPaint.setDither(true);

        dimBarPaint = new Paint();
        dimBarPaint.setAlpha(0x7F);
        dimBarPaint.setStyle(Paint.Style.FILL);
        dimBarPaint.setStrokeWidth(5);
        dimBarPaint.setAntiAlias(true);
        dimBarPaint.setDither(true);

        labelPaint = new Paint();
        labelPaint.setColor(textColor);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(DensityUtils.sp2px(10.0f));
        labelPaint.setTypeface(typefaceBold);

        totalPaint = new Paint();
        totalPaint.setColor(textColor);
        totalPaint.setStyle(Paint.Style.FILL);
        totalPaint.setTextSize(DensityUtils.sp2px(12.0f));
        totalPaint.setTypeface(typefaceBold);

        barRect = new RectF();

        labelBounds = new Rect();
        totalBounds = new Rect();
        titleBounds = new Rect();
        // Sample strings give fixed sizes: labelBounds centers the OPT segment labels, totalBounds
        // centers every column total whatever its real text, and titleBounds sets the chart
        // baseline before any caption is measured.
        labelPaint.getTextBounds("±8.88", 0, "±8.88".length(), labelBounds);
        textPaint.getTextBounds("S8", 0, "S8".length(), titleBounds);
        totalPaint.getTextBounds("8:88.8", 0, "8:88.8".length(), totalBounds);
    }

    public void setSplitData(float[][] split, float[] opt) {
        // Returns without changing anything when either array is null, so the earlier data stays
        // on screen.
        if (opt == null || split == null) return;
        // Columns are sized by opt.length and the inner loop reads opt[m], so each split row is
        // expected to have the same length as opt.
        modelData = new SegmentLineInfo[split.length][opt.length];
        optData = new SegmentLineInfo[opt.length];
        for (int i = 0; i < opt.length; i++) {
            optData[i] = new SegmentLineInfo(i, opt[i], true);
        }
        for (int j = 0; j < split.length; j++) {
            for (int m = 0; m < split[j].length; m++) {
                // A segment is best when its time is no greater than opt's: with opt 9.67, a split
                // value of 9.67 is best and 12.71 is not.
                if (opt[m] >= split[j][m]) {
                    modelData[j][m] = new SegmentLineInfo(m, split[j][m], true);
                } else {
                    modelData[j][m] = new SegmentLineInfo(m, split[j][m], false);
                }
            }
        }
        // postInvalidate queues the redraw and may be called from outside the UI thread.
        postInvalidate();
    }

    private void setData() {
        modelData = new SegmentLineInfo[6][7];
        optData = new SegmentLineInfo[7];
        optData[0] = new SegmentLineInfo(0, 9.67f, true);
        optData[1] = new SegmentLineInfo(1, 28.5f, true);
        optData[2] = new SegmentLineInfo(2, 14.55f, true);
        optData[3] = new SegmentLineInfo(3, 21.65f, true);
        optData[4] = new SegmentLineInfo(4, 15.75f, true);
        optData[5] = new SegmentLineInfo(5, 6.15f, true);
        optData[6] = new SegmentLineInfo(6, 31.54f, true);

        float[][] split = new float[][]{
                {12.71f, 29.25f, 15.25f, 22.5f, 16.7f, 6.2f, 31.84f},
                {9.91f, 28.65f, 15f, 22.30f, 16.35f, 6.15f, 31.54f},
                {10.1f, 28.5f, 15.15f, 22.35f, 16.25f, 6.25f, 32.3f},
                {10.16f, 28.85f, 14.65f, 22.50f, 15.85f, 6.35f, 32.02f},
                {9.67f, 28.75f, 14.8f, 23.2f, 15.75f, 6.5f, 31.89f},
                {9.71f, 28.75f, 15.85f, 21.65f, 16.0f, 6.35f, 32.33f},
        };

        for (int j = 0; j < modelData.length; j++) {
            for (int i = 0; i < modelData[j].length; i++) {
                if ((j == 1 && (i == 5 || i == 6)) || (j == 2 && i == 1) || (j == 3 && i == 2) || (j == 4 && (i == 0 || i == 4)) || (j == 5 && i == 3)) {
                    modelData[j][i] = new SegmentLineInfo(i, split[j][i], true);
                } else {
                    modelData[j][i] = new SegmentLineInfo(i, split[j][i], false);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The first column starts one padding plus one spacing from the left; barTop is the shared
        // bottom line, sitting above the caption row.
        barLeft = verticalPadding + columnSpacing;
        barTop = viewHeight - 2 * verticalPadding - titleBounds.height();
        canvas.drawLine(0, barTop, viewWidth, barTop, textPaint);
        label = "OPT";
        // Each caption drawn remeasures titleBounds, so later baseline computations use the height
        // of the most recently measured caption.
        textPaint.getTextBounds("OPT", 0, label.length(), titleBounds);
        canvas.drawText(label, barLeft + barWidth / 2 - titleBounds.width() / 2, viewHeight - verticalPadding, textPaint);
        barPaint.setColor(optBarColor);
        dimBarPaint.setColor(optDimBarColor);
        float optTotal = 0;
        if (optData != null) {
            Logger2.i("mOptData:" + optData.length);
            for (int i = 0; i < optData.length; i++) {
                optTotal += optData[i].getUserTime();
                // Each segment sits directly on the previous one, and barTop then moves up by the
                // segment's height plus segmentGap.
                barHeight = optData[i].getUserTime() * barScale;
                barRect.set(barLeft, barTop - barHeight, barLeft + barWidth, barTop);
                // Even-index segments use the translucent paint and odd ones the opaque paint, so
                // neighbouring segments alternate.
                if (i % 2 == 0) {
                    canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, barPaint);
                } else {
                    canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, dimBarPaint);
                }
                // Every OPT segment shows the literal text ±0.00, centered using the width
                // measured from the sample string in init.
                label = "±0.00";
                canvas.drawText(label, barLeft + barWidth / 2 - labelBounds.width() / 2, barTop - barHeight / 2 + labelBounds.height() / 2, labelPaint);
                barTop = barTop - barHeight - segmentGap;
            }
            // The column total is drawn five gaps above the top of the stack.
            canvas.drawText(FormatUtil.formatMilFormS(optTotal), barLeft + barWidth / 2 - totalBounds.width() / 2, barTop - segmentGap * 5, totalPaint);

            // The second column draws no bars, only S1, S2… captions at the OPT segment midpoints,
            // so they line up with the segments across the chart.
            barLeft = barLeft + columnSpacing + barWidth;
            barTop = viewHeight - 2 * verticalPadding - titleBounds.height();
            textPaint.setColor(segmentTextColor);
            for (int i = 0; i < optData.length; i++) {
                barHeight = optData[i].getUserTime() * barScale;
                label = "S" + (i + 1);
                textPaint.getTextBounds(label, 0, label.length(), titleBounds);
                canvas.drawText(label, barLeft + barWidth / 2 - titleBounds.width() / 2, barTop - barHeight / 2 + titleBounds.height() / 2, textPaint);
                barTop = barTop - barHeight - segmentGap;
            }
            textPaint.setColor(textColor);

            // Without model data, only the OPT column and the caption column are drawn.
            if (modelData == null) return;
            for (int m = 0; m < modelData.length; m++) {
                label = (m + 1) + "";
                // Each model column sits one bar width plus spacing to the right of the previous
                // one, and its stack restarts at the baseline.
                barLeft = barLeft + columnSpacing + barWidth;
                barTop = viewHeight - 2 * verticalPadding - titleBounds.height();
                drawModel(canvas, modelData[m], label);
            }
        }
    }

    /**
     * Draws one model column at the current barLeft, stacking upward from barTop, and leaves
     * barTop at the top of the stack. It reads optData by the same index, so optData needs at
     * least data.length entries.
     */
    private void drawModel(Canvas canvas, SegmentLineInfo[] data, String label) {
        textPaint.getTextBounds(label, 0, label.length(), titleBounds);
        canvas.drawText(label, barLeft + barWidth / 2 - titleBounds.width() / 2, viewHeight - verticalPadding, textPaint);
        float dataTotal = 0;
        for (int j = 0; j < data.length; j++) {
            dataTotal += data[j].getUserTime();
            barHeight = data[j].getUserTime() * barScale;
            barRect.set(barLeft, barTop - barHeight, barLeft + barWidth, barTop);
            // Best segments take the best colors and others the other colors; parity then picks
            // the translucent or opaque variant.
            if (data[j].isBest()) {
                barPaint.setColor(bestBarColor);
                dimBarPaint.setColor(bestDimBarColor);
            } else {
                dimBarPaint.setColor(otherDimBarColor);
                barPaint.setColor(otherBarColor);
            }
            if (j % 2 == 0) {
                canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, barPaint);
            } else {
                canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, dimBarPaint);
            }

            // A segment slower than opt shows its excess just below its top edge: 12.71 against
            // 9.67 gives a plus sign followed by 3.04 as formatted by format2Point. A best segment
            // shows its own time at its midpoint.
            if (!data[j].isBest()) {
                label = "+" + StrUtils.format2Point(data[j].getUserTime() - optData[j].getUserTime());
                labelPaint.getTextBounds(label, 0, label.length(), labelBounds);
                canvas.drawText(label, barLeft + barWidth / 2 - labelBounds.width() / 2, barTop - barHeight + labelBounds.height() + segmentGap * 3, labelPaint);
            } else {
                label = StrUtils.format2Point(data[j].getUserTime());
                labelPaint.getTextBounds(label, 0, label.length(), labelBounds);
                canvas.drawText(label, barLeft + barWidth / 2 - labelBounds.width() / 2, barTop - barHeight / 2 + labelBounds.height() / 2 + segmentGap * 3, labelPaint);
            }
            barTop = barTop - barHeight - segmentGap;
        }

        label = FormatUtil.formatMilFormS(dataTotal);
        canvas.drawText(label, barLeft + barWidth / 2 - totalBounds.width() / 2, barTop - segmentGap * 5, totalPaint);
    }

    private void drawXAxis(Canvas canvas, String label) {
        canvas.drawText(label, 0, 0, textPaint);
    }

    private void drawYAxis() {

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stores the size that onDraw reads; layout calls this before the first draw.
        viewWidth = w;
        viewHeight = h;
        Logger2.i("w:" + w + ", h:" + h);
        // The usable height is the view height less six paddings, spread over 134.4 time units.
        // With h at 1000 px and padding at 30 px, barScale is 820 / 134.4 ≈ 6.10 px per unit, so
        // stacks summing above 134.4 run past that height.
        barScale = (viewHeight - 6 * verticalPadding) / 134.4f;
    }
}

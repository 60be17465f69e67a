/*
 * Plots a series of chart entries as a filled area with an outline. setValue scales the entries' x
 * and y ranges into a width and height given by the caller and replaces the pixel points in the
 * shared points list. onDraw turns that list into one closed path and draws it twice, filled and
 * then stroked. Both paints are built lazily from the same color resource the first time they are
 * used.
 */
package com.lanrania.video.widgets.videotimelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.video.R;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import unnamed.ThrowHelper3;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VtlvChartView extends View{
    public final Lazy linePaint;

    public final Lazy fillPaint;

    public final Path path;

    public final List points;

    public VtlvChartView(Context context) {
        // Mask 6 sets bits 2 and 4, so the delegating constructor replaces attrs with null and
        // defStyleAttr with 0.
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    public VtlvChartView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs but replaces defStyleAttr with 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }


    public static Paint createLinePaint(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0F);
        paint.setColor(context.getColor(R.color.video_vtlv_speed_line));
        return paint;
    }


    public static Paint createFillPaint(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(context.getColor(R.color.video_vtlv_speed_line));
        return paint;
    }


    private final Paint getLinePaint() {
        return (Paint)this.linePaint.getValue();
    }

    private final Paint getFillPaint() {
        return (Paint)this.fillPaint.getValue();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setValue has stored at least one point.
        if (points.isEmpty()) {
            return;
        }

        this.path.reset();
        // The path follows the order of the list, which is the order of the entries passed to
        // setValue, not an order sorted by x.
        this.path.moveTo(((Number)((Pair)points.get(0)).getFirst()).floatValue(), ((Number)((Pair)points.get(0)).getSecond()).floatValue());

        int index = 1;
        int size = this.points.size();

        while(index < size) {
            this.path.lineTo(((Number)((Pair)points.get(index)).getFirst()).floatValue(), ((Number)((Pair)points.get(index)).getSecond()).floatValue());
            index++;
        }

        //闭合到底部，形成填充区域
        this.path.lineTo(((Number)((Pair)CollectionsKt.last(points)).getFirst()).floatValue(), getHeight());
        // Together with the previous line, this drops straight down from the last point and runs
        // back along the bottom at the view's own height, which can differ from the height given
        // to setValue.
        this.path.lineTo(((Number)((Pair)CollectionsKt.first(points)).getFirst()).floatValue(), this.getHeight());
        this.path.close();
        canvas.drawPath(this.path, this.getFillPaint());
        // The outline strokes the whole closed path, including the bottom edge and the two
        // vertical sides.
        canvas.drawPath(this.path, this.getLinePaint());
    }


    public final void setValue(List<? extends Entry> points, int width, int height) {
        // An empty list leaves the previous points and the drawing unchanged.
        if (points.isEmpty()) {
            return;
        }

        Iterable<? extends Entry> entries = points;
        Iterator<? extends Entry> minXIterator = entries.iterator();
        if (!minXIterator.hasNext()) {
            ThrowHelper3.throwNoSuchElement();
            return;
        }
        // Four passes find the smallest and largest x and y across all entries.
        float startX = minXIterator.next().getX();
        while(minXIterator.hasNext()) {
            startX = Math.min(startX, minXIterator.next().getX());
        }

        Iterator<? extends Entry> maxXIterator = entries.iterator();
        if (!maxXIterator.hasNext()) {
            ThrowHelper3.throwNoSuchElement();
            return;
        }
        float endX = maxXIterator.next().getX();
        while(maxXIterator.hasNext()) {
            endX = Math.max(endX, maxXIterator.next().getX());
        }

        Iterator<? extends Entry> minYIterator = entries.iterator();
        if (!minYIterator.hasNext()) {
            ThrowHelper3.throwNoSuchElement();
            return;
        }
        float startY = minYIterator.next().getY();
        while(minYIterator.hasNext()) {
            startY = Math.min(startY, minYIterator.next().getY());
        }

        Iterator<? extends Entry> maxYIterator = entries.iterator();
        if (!maxYIterator.hasNext()) {
            ThrowHelper3.throwNoSuchElement();
            return;
        }
        float endY = maxYIterator.next().getY();
        while(maxYIterator.hasNext()) {
            endY = Math.max(endY, maxYIterator.next().getY());
        }

        // Cleared only after the ranges are known, so the earlier points are replaced rather than
        // merged.
        this.points.clear();

        //将数据归一化到视图坐标，y轴向下
        for (Entry entry : points) {
            // Equal x values all map to 0 and equal y values all map to half the height, which
            // avoids dividing by zero. Otherwise y is flipped so that larger values sit higher.
            // Example: with an x range of 0 to 10 and width 200, x 5 gives 100; with a y range of
            // 2 to 6 and height 100, y 3 gives 75.
            float x = endX == startX ? 0f : (entry.getX() - startX) / (endX - startX) * width;
            float heightV = height;
            float y = endY == startY ? heightV / 2f : heightV - (entry.getY() - startY) / (endY - startY) * heightV;
            this.points.add(new Pair(Float.valueOf(x), Float.valueOf(y)));
        }

        this.invalidate();
    }

    public VtlvChartView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit swaps the matching argument for its default: bit 2 for attrs and bit 4
        // for defStyleAttr.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public VtlvChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.linePaint = LazyKt.lazy(() -> createLinePaint(context));
        this.fillPaint = LazyKt.lazy(() -> createFillPaint(context));
        this.path = new Path();
        this.points = new ArrayList<>();
        // The background comes from a color resource; the paints are not created until first use.
        this.setBackgroundResource(R.color.video_vtlv_speed_line_bg);
    }
}

/*
 * Draws a circular progress ring. The background is a translucent white full circle, and a white
 * arc over it starts at twelve o'clock and runs clockwise for current/max of 360 degrees.
 * onMeasure stores the measured width in size, and onDraw uses that one value for both axes, so
 * the ring fills a square whose side is the view's width. The stroke width is turned from dp into
 * pixels once, in the constructor.
 */
package com.lanrania.res.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ScreenUtils2;

public class RingProgress extends View {

    public int current = 20;
    public int max = 100;
    public Paint paint;

    /**
     * Holds the default of 2 dp until the constructor replaces it with its pixel value; onDraw
     * reads it as pixels.
     */
    public float strokeWidth = 2;
    public float size;
    public RectF arcBounds;
    public Rect bounds;
    public int startOffset = 0;

    public RingProgress(Context context) {
        this(context, null);
    }

    public RingProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        arcBounds = new RectF();
        bounds = new Rect();
        // Runs once per instance, so a value assigned to strokeWidth later is used as pixels with
        // no conversion.
        strokeWidth = ScreenUtils2.dp2px(context, strokeWidth);
    }

    /**
     * 设置当前值
     */
    public void SetCurrent(int current) {
        this.current = current;
        // Schedules onDraw so that the arc is drawn again with the new value.
        this.invalidate();
    }

    /**
     * 设置最大值
     */
    public void SetMax(int max) {
        // No redraw is requested here, so the new maximum shows only at the next draw, for example
        // one caused by SetCurrent.
        this.max = max;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 背景
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.argb(50, 0xFF, 0xFF, 0xFF));
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The radius is size/2 - strokeWidth, so this circle runs along the same path as the arc,
        // whose bounds are inset by strokeWidth on every side.
        canvas.drawCircle(size / 2, size / 2, size / 2 - strokeWidth, paint);

        // 圆环
        paint.setColor(Color.WHITE);
        arcBounds.set(strokeWidth, strokeWidth, size - strokeWidth, size - strokeWidth);
        // startAngle: 是起始角度， 0度的位置是圆的最右边，12点方向为270度
        // sweepAngle: 是扫过的角度  顺时针方向   360=整圆

        // 从12点方向开始，顺时针方向
        canvas.drawArc(arcBounds, 270, current * 360f / max, false, paint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width is kept, and onDraw uses it for the height too.
        size = getMeasuredWidth();
    }
}

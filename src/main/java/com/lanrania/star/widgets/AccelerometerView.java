/*
 * Draws a crosshair through the view centre and a white dot moved away from the centre by two
 * scaled input values. onMeasure saves the padded bounds, setMax sets the input value that maps to
 * the full padded span, and setPoint turns the inputs into pixel offsets and redraws.
 */
package com.lanrania.star.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DisplayUtils;
import unnamed.Logger2;

public class AccelerometerView extends View {

    public Paint axisPaint;
    public Paint mPaint;
    public float right;
    public float left;
    public float top;
    public float bottom;
    public float accX;
    public float axxY;
    public float maxX = 2f;
    public float maxY = 1f;

    public AccelerometerView(Context context) {
        this(context, null);
    }

    public AccelerometerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccelerometerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AccelerometerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI();
    }

    private void initUI() {
        axisPaint = new Paint();
        axisPaint.setStrokeWidth(DisplayUtils.dp2px(0.6f));
        axisPaint.setColor(Color.parseColor("#979797"));
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setAntiAlias(true);
        axisPaint.setDither(true);

        mPaint = new Paint();
        mPaint.setStrokeWidth(10);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float w = getMeasuredWidth();
        float h = getMeasuredHeight();
        Logger2.e("w:" + w + "," + h);
        // The axes span the padded bounds saved by onMeasure, but they sit at half the full
        // measured width and height.
        canvas.drawLine(w / 2, top, w / 2, bottom, axisPaint);
        canvas.drawLine(left, h / 2, right, h / 2, axisPaint);

        // The dot radius is 9.5% of the measured width, and positive offsets move it right and
        // down.
        canvas.drawCircle(w / 2 + accX, h / 2 + axxY, getMeasuredWidth() * 0.095f, mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        left = getPaddingLeft();
        right = getMeasuredWidth() - getPaddingRight();
        top = getPaddingTop();
        bottom = getMeasuredHeight() - getPaddingBottom();
        Logger2.e("left:" + left + "," + right + "," + top + "," + bottom);
    }

    public void setMax(float maxX, float maxY) {
        this.maxX = maxX;
        this.maxY = maxY;
        invalidate();
    }

    public void setPoint(double curX, double curY) {
        // The offset is span × value / max. Example: padded width 200 and maxX 2 with curX 1 gives
        // an offset of 100 px. Bounds are still 0 until the first measure, so earlier calls give
        // offsets of 0. The max values need to be non-zero.
        accX = (float) ((right - left) * curX / maxX);
        axxY = (float) ((bottom - top) * curY / maxY);
        invalidate();
    }

}

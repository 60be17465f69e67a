/*
 * Draws a round accelerometer gauge: an outer ring, an inner black disc with tick marks at one and
 * two thirds of its radius on both axes, a dot placed from the current sample, the sample's
 * magnitude, and running extremes at the four sides. setData supplies the samples and setIndex
 * picks one and redraws. Horizontal position comes from accY and vertical from accX, and positive
 * accX moves the dot down. setMax sets the acceleration that maps to the disc edge. The extremes
 * persist across draws and are re-seeded at index 0.
 */
package com.lanrania.video.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.utils.StrUtils;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.Logger2;

public class AccelerometerView extends View {

    public Paint backgroundPaint, tickPaint;
    public Paint dotPaint;
    public Paint axisTextPaint, valueTextPaint;
    public float contentWidth, contentHeight, ringWidth;
    public float dotX, dotY;
    public Rect textBounds;
    public String label;

    /**
     * Running extremes shown as labels: maxX and minX track accY (right and left labels), and maxY
     * and minY track accX (bottom and top labels).
     */
    public double maxX, minX, maxY, minY, accX, accY;
    public List<DataInfoEntity> dataList;
    /**
     * Full-scale accelerations: a sample equal to scaleX puts the dot exactly on the disc edge
     * horizontally.
     */
    public float scaleX = 1.5f, scaleY = 1.5f;
    public int index;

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
        backgroundPaint = new Paint();
        backgroundPaint.setStrokeWidth(10);
        backgroundPaint.setColor(Color.BLACK);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);

        tickPaint = new Paint();
        tickPaint.setStrokeWidth(DensityUtils.dp2px(0.6f));
        tickPaint.setColor(Color.WHITE);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setAntiAlias(true);
        tickPaint.setDither(true);

        axisTextPaint = new Paint();
        axisTextPaint.setColor(Color.WHITE);
        axisTextPaint.setStyle(Paint.Style.FILL);
        axisTextPaint.setAntiAlias(true);
        axisTextPaint.setDither(true);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/DINPro-Medium.ttf");
        axisTextPaint.setTypeface(typeface);

        valueTextPaint = new Paint();
        valueTextPaint.setStrokeWidth(2);
        valueTextPaint.setColor(Color.parseColor("#84b5ff"));
        valueTextPaint.setStyle(Paint.Style.FILL);
        valueTextPaint.setAntiAlias(true);
        valueTextPaint.setDither(true);
        Typeface typeface2 = Typeface.createFromAsset(getContext().getAssets(), "fonts/DINPro-Medium.ttf");
        valueTextPaint.setTypeface(typeface2);

        dotPaint = new Paint();
        dotPaint.setStrokeWidth(10);
        dotPaint.setColor(Color.parseColor("#066AFF"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        dotPaint.setDither(true);

        textBounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The inner disc spans 70% of the content width; for a width of 346 that gives radius
        // 121.1 and tick length 346*9/173 = 18.
        float accelerometerSize = contentWidth * 0.7f;
        float accelerometerRadius = accelerometerSize / 2f;
        float tickLen = contentWidth * 9 / 173;
        // Despite the name, dotWidth is used as the dot's radius and as the inset for clamping and
        // for the value label.
        float dotWidth = getMeasuredWidth() * 0.05f;

        backgroundPaint.setAlpha(255);
        canvas.drawCircle(contentWidth / 2, contentHeight / 2, contentWidth / 2, backgroundPaint);
        backgroundPaint.setColor(Color.parseColor("#343436"));
        canvas.drawCircle(contentWidth / 2, contentHeight / 2, contentWidth / 2 - ringWidth, backgroundPaint);
        // The paint is reset to black because the next frame's outer disc is drawn without setting
        // a colour.
        backgroundPaint.setColor(Color.BLACK);
        canvas.drawCircle(contentWidth / 2, contentHeight / 2, accelerometerRadius, backgroundPaint);

        // These four vertical ticks sit on the horizontal axis at -2r/3, -r/3, +r/3 and +2r/3 from
        // the centre; the next four mirror them on the vertical axis.
        canvas.drawLine(contentWidth / 2 - 2 * accelerometerRadius / 3, contentHeight / 2 - tickLen / 2,
                contentWidth / 2 - 2 * accelerometerRadius / 3, contentHeight / 2 + tickLen / 2, tickPaint);
        canvas.drawLine(contentWidth / 2 - accelerometerRadius / 3, contentHeight / 2 - tickLen / 2,
                contentWidth / 2 - accelerometerRadius / 3, contentHeight / 2 + tickLen / 2, tickPaint);
        canvas.drawLine(contentWidth / 2 + accelerometerRadius / 3, contentHeight / 2 - tickLen / 2,
                contentWidth / 2 + accelerometerRadius / 3, contentHeight / 2 + tickLen / 2, tickPaint);
        canvas.drawLine(contentWidth / 2 + 2 * accelerometerRadius / 3, contentHeight / 2 - tickLen / 2,
                contentWidth / 2 + 2 * accelerometerRadius / 3, contentHeight / 2 + tickLen / 2, tickPaint);

        canvas.drawLine(contentWidth / 2 - tickLen / 2, contentHeight / 2 - 2 * accelerometerRadius / 3,
                contentWidth / 2 + tickLen / 2, contentHeight / 2 - 2 * accelerometerRadius / 3, tickPaint);
        canvas.drawLine(contentWidth / 2 - tickLen / 2, contentHeight / 2 - accelerometerRadius / 3,
                contentWidth / 2 + tickLen / 2, contentHeight / 2 - accelerometerRadius / 3, tickPaint);
        canvas.drawLine(contentWidth / 2 - tickLen / 2, contentHeight / 2 + accelerometerRadius / 3,
                contentWidth / 2 + tickLen / 2, contentHeight / 2 + accelerometerRadius / 3, tickPaint);
        canvas.drawLine(contentWidth / 2 - tickLen / 2, contentHeight / 2 + 2 * accelerometerRadius / 3,
                contentWidth / 2 + tickLen / 2, contentHeight / 2 + 2 * accelerometerRadius / 3, tickPaint);

        // A null or empty list, or an index out of range, leaves only the dial and ticks drawn,
        // with no dot and no labels.
        if (dataList == null || dataList.isEmpty() || index >= dataList.size() || index < 0) return;
        accY = dataList.get(index).getAccY();
        accX = dataList.get(index).getAccX();

        // Samples after the first widen the extremes. A value of exactly zero goes to the min
        // branch.
        if (index > 0) {
            if (accY > 0)
                maxX = Math.max(maxX, accY);
            else
                minX = Math.min(minX, accY);
            if (accX > 0)
                maxY = Math.max(maxY, accX);
            else
                minY = Math.min(minY, accX);
        } else {
            // At index 0 the extremes are re-seeded, but only the max or the min on each axis is
            // overwritten, depending on the sign; the other keeps its previous value.
            if (accY > 0)
                maxX = accY;
            else
                minX = accY;

            if (accX > 0)
                maxY = accX;
            else
                minY = accX;
        }

        setMaxX(canvas, maxX, accelerometerRadius);
        setMinX(canvas, minX, accelerometerRadius);
        setMaxY(canvas, maxY, accelerometerRadius);
        setMinY(canvas, minY, accelerometerRadius);

        // Example: radius 100, accY 0.75 and scaleX 1.5 give dotX = 100*0.75/1.5 = 50 px right of
        // centre.
        dotX = (float) (accelerometerRadius * accY / scaleX);
        dotY = (float) (accelerometerRadius * accX / scaleY);

        dotPaint.setAlpha(255);
        // The offset is clamped so the dot stays inside the view: with content width 300 and
        // dotWidth 15 the limit is 135, so accY 3.0 (offset 200) is drawn at 135 on the same side.
        if (Math.abs(dotX) > contentWidth / 2 - dotWidth)
            dotX = Math.signum(dotX) * (contentWidth / 2 - dotWidth);
        if (Math.abs(dotY) > contentHeight / 2 - dotWidth)
            dotY = Math.signum(dotY) * (contentHeight / 2 - dotWidth);

        canvas.drawCircle(contentWidth / 2 + dotX, contentHeight / 2 + dotY, dotWidth, dotPaint);

        Object[] args = new Object[1];
        // The label shows the magnitude of the two components, e.g. 0.3 and 0.4 give 0.5,
        // formatted through StrUtils.format.
        args[0] = Math.sqrt(accY * accY + accX * accX);
        label = StrUtils.format(1, args);
        valueTextPaint.getTextBounds(label, 0, label.length(), textBounds);
        // The label's right edge is placed one dot radius left of the centre line, just above the
        // horizontal axis.
        canvas.drawText(label, contentWidth / 2 - dotWidth - textBounds.width(), contentHeight / 2 - dotWidth, valueTextPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is removed here, and onDraw lays everything out from these content sizes.
        contentWidth = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
        contentHeight = getMeasuredHeight() - getPaddingBottom() - getPaddingTop();
        axisTextPaint.setTextSize(getMeasuredWidth() * 0.08f);
        valueTextPaint.setTextSize(getMeasuredWidth() * 0.14f);
        // The ring is 3/418 of the content width, e.g. 3 px for a width of 418.
        ringWidth = contentWidth * 3 / 209f / 2f;
    }

    public void setData(List<DataInfoEntity> infoList) {
        // This does not redraw; the next setIndex call triggers the redraw.
        this.dataList = infoList;
    }

    public void setIndex(int index) {
        this.index = index;
        invalidate();
    }

    public void setMax(float x, float y) {
        scaleX = x;
        scaleY = y;
        Logger2.i("maxX:" + x + "," + y);
    }

    /**
     * Puts the absolute maximum right of the disc, centred in the gap to the view edge: content
     * width 300, radius 105 and text width 30 give offset (150-105-30)/2 = 7.5, so the text starts
     * at 262.5.
     */
    public void setMaxX(Canvas canvas, double accY, float accelerometerRadius) {
        Object[] args = new Object[1];
        args[0] = Math.abs(accY);
        label = StrUtils.format(1, args);
        axisTextPaint.getTextBounds(label, 0, label.length(), textBounds);
        float offset = (contentWidth / 2 - accelerometerRadius - textBounds.width()) / 2f;
        canvas.drawText(label, contentWidth / 2 + accelerometerRadius + offset, contentHeight / 2 + textBounds.height() / 2, axisTextPaint);
    }

    /**
     * Puts the label below the disc, centred in the gap beneath it, with its baseline raised by
     * the same offset from the bottom edge.
     */
    public void setMaxY(Canvas canvas, double accX, float accelerometerRadius) {
        Object[] args = new Object[1];
        args[0] = Math.abs(accX);
        label = StrUtils.format(1, args);
        axisTextPaint.getTextBounds(label, 0, label.length(), textBounds);
        float offset = (contentHeight / 2 - accelerometerRadius - textBounds.height()) / 2f;
        canvas.drawText(label, contentWidth / 2 - textBounds.width() / 2, contentHeight - offset, axisTextPaint);
    }


    /**
     * Mirrors setMaxX on the left. The offset alone is the x position, and the absolute value
     * drops the minus sign.
     */
    public void setMinX(Canvas canvas, double accY, float accelerometerRadius) {
        Object[] args = new Object[1];
        args[0] = Math.abs(accY);
        label = StrUtils.format(1, args);
        axisTextPaint.getTextBounds(label, 0, label.length(), textBounds);
        float offset = (contentWidth / 2 - accelerometerRadius - textBounds.width()) / 2f;
        canvas.drawText(label, offset, contentHeight / 2 + textBounds.height() / 2, axisTextPaint);
    }

    /**
     * Mirrors setMaxY above the disc. The text height is added because drawText positions by
     * baseline.
     */
    public void setMinY(Canvas canvas, double accX, float accelerometerRadius) {
        Object[] args = new Object[1];
        args[0] = Math.abs(accX);
        label = StrUtils.format(1, args);
        axisTextPaint.getTextBounds(label, 0, label.length(), textBounds);
        float offset = (contentHeight / 2 - accelerometerRadius - textBounds.height()) / 2f;
        canvas.drawText(label, contentWidth / 2 - textBounds.width() / 2, offset + textBounds.height(), axisTextPaint);
    }

    /**
     * Uses 105/173 of half the width as the radius. onDraw recomputes dotX and dotY from the
     * selected sample, so values set here are replaced whenever a valid sample is drawn.
     */
    public void setPoint(double accY, double accX) {
        dotX = (float) (contentWidth * 105 / 173 / 2 * accY / scaleX);
        dotY = (float) (contentWidth * 105 / 173 / 2 * accX / scaleY);
        invalidate();
    }
}

/*
 * Draws one line of skewed white text whose size and position are fractions of the view. init
 * reads the text, skew and three ratios from XML, with defaults. onDraw scales the font to the
 * current height and places the baseline from the measured text bounds. setText replaces the
 * string and invalidates.
 */
package com.lanrania.video.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.video.R;

public class GearTextView extends View {
    public float xPosRatio;
    public float yPosRatio;
    public float sizeScale;
    // 设置倾斜角度
    public float skewX;
    public String text;
    public Rect textBounds;
    public Paint textPaint;
    public Paint bgPaint;

    public GearTextView(Context context) {
        super(context);
    }

    public GearTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public GearTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    /**
     * Defaults apply when an attribute is absent: skew -0.41, x at about 0.357 of the width,
     * baseline offset one third of the text height, and text size 0.576 of the view height.
     */
    public void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GearTextView);
        text = ta.getString(R.styleable.GearTextView_gear_value);
        skewX = ta.getFloat(R.styleable.GearTextView_gear_angle, -0.41f);
        xPosRatio = ta.getFloat(R.styleable.GearTextView_gear_width, 0.35714286f);
        yPosRatio = ta.getFloat(R.styleable.GearTextView_gear_height, 0.33333334f);
        sizeScale = ta.getFloat(R.styleable.GearTextView_gear_size, 0.57575757f);
        ta.recycle();
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSkewX(skewX);
        textPaint.setColor(Color.WHITE);

        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/Impact-Regular.ttf");
        textPaint.setTypeface(font);
        textBounds = new Rect();


        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
        bgPaint.setDither(true);
        bgPaint.setColor(Color.WHITE);
        bgPaint.setAlpha(166);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float viewWidth = getWidth();
        float viewHeight = getHeight();

        // Text size follows the live height on each draw, e.g. a 66px-tall view gives about 38px
        // text; bounds are then taken for the current string.
        textPaint.setTextSize(getHeight() * sizeScale);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        float x = (viewWidth * xPosRatio);
        // The baseline sits below the vertical centre by yPosRatio of the text's bound height,
        // e.g. a 60px view with 30px-tall bounds gives y = 30 + 10 = 40.
        float y = (viewHeight / 2) + (textBounds.height() * yPosRatio);

        canvas.drawText(text, x, y, textPaint);
    }
    public void setText(String text){
        this.text = text;
        invalidate();
    }
}

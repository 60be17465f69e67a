/*
 * Draws a parallelogram bar with centred, slanted text in one of two colour schemes, checked or
 * unchecked. The text and the starting checked state come from XML attributes read in init. The
 * text size is derived from the height in onMeasure, and setBarCheck swaps the colours and
 * redraws.
 */
package com.lanrania.video.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.video.R;

public class BarTextView extends View {

    public Context context;
    public Paint textPaint, barPaint;

    public int barColor, textColor;
    public Rect textBounds;
    public String barText;
    public float textSize;
    public boolean checked;

    public BarTextView(Context context) {
        super(context);
        init(context, null);
        // With no attribute set, this constructor forces an empty label so that onDraw can measure
        // it.
        barText = "";
    }

    public BarTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BarTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        this.context = context;
        // Reads the label and the checked flag and recycles the array at once; the colours are
        // then chosen from the flag.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.BarTextView);
        barText = styledAttributes.getString(R.styleable.BarTextView_bar_text);
        checked = styledAttributes.getBoolean(R.styleable.BarTextView_bar_check, false);
        styledAttributes.recycle();
        if (checked) {
            textColor = Color.WHITE;
            barColor = ResourcesUtil.getColor(context, R.color.video_color_obd_bar);
        } else {
            textColor = ResourcesUtil.getColor(context, R.color.video_color_obd_g);
            barColor = Color.BLACK;
        }
        barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setAntiAlias(true);
        barPaint.setDither(true);
        // barPaint's skew and typeface only affect the text bounds measured with it, keeping them
        // in line with the text drawn by textPaint.
        barPaint.setTextSkewX(-0.5f);

        textBounds = new Rect();
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSkewX(-0.5f);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Akshar-Bold.ttf");
        textPaint.setTypeface(typeface);
        barPaint.setTypeface(typeface);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        barPaint.setColor(barColor);
        textPaint.setColor(textColor);
        float width = getWidth();
        float height = getHeight();
        barPaint.setTextSize(textSize);
        // The bounds are measured with barPaint, which has the same typeface, skew and size as
        // textPaint, so they describe the text that is drawn.
        barPaint.getTextBounds(barText, 0, barText.length(), textBounds);
        Path path = new Path();
        // The slant inset is 13/29 of the height: at height 29 the top edge runs from 13 to the
        // full width and the bottom edge from 0 to width minus 13.
        path.moveTo(height * 13 / 29, 0);
        path.lineTo(width, 0);
        path.lineTo(width - height * 13 / 29, height);
        path.lineTo(0, height);
        path.close();
        canvas.drawPath(path, barPaint);
        textPaint.setTextSize(textSize);
        // Centres the text horizontally by its measured width and puts the baseline at half of
        // height plus text height, which centres it vertically.
        canvas.drawText(barText, (width - textBounds.width()) / 2f, (height + textBounds.height()) / 2f, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The text fills 24/29 of the measured height, e.g. 48 px for a 58 px bar.
        textSize = getMeasuredHeight() * 24 / 29f;
    }

    public void setBarCheck(boolean checked) {
        this.checked = checked;
        if (checked) {
            textColor = Color.WHITE;
            barColor = ResourcesUtil.getColor(context, R.color.video_color_obd_bar);
        } else {
            textColor = ResourcesUtil.getColor(context, R.color.video_color_obd_g);
            barColor = Color.BLACK;
        }
        // onDraw sets both paint colours again from these fields, so the invalidate call is what
        // makes the new scheme appear.
        barPaint.setColor(barColor);
        invalidate();

    }
}

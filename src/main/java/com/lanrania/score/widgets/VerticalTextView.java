/*
 * Shows text turned a quarter turn by laying the TextView out with width and height swapped, then
 * rotating the canvas before drawing.
 */
package com.lanrania.score.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {
    public final boolean rotated;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final int gravity = getGravity();
        // Bottom vertical gravity is changed to top and selects a -90° turn, reading upward; any
        // other gravity gives a 90° turn, reading downward.
        if(Gravity.isVertical(gravity)&& (gravity&Gravity.VERTICAL_GRAVITY_MASK)==Gravity.BOTTOM){
            setGravity((gravity&Gravity.HORIZONTAL_GRAVITY_MASK)|Gravity.TOP);
            rotated = false;
        } else {
            rotated = true;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with the specs swapped, then swaps the result so the reported size is that of
        // the turned text.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(),getMeasuredWidth());
    }

    @Override
    public boolean setFrame(int l, int t, int r, int b){
        // Keeps left and top but swaps the frame's width and height to match the swapped
        // measurement.
        return super.setFrame(l, t, l + (b - t), t + (r - l));
    }

    @Override
    public void draw(Canvas canvas) {
        if(rotated){
            canvas.translate(getHeight(),0f);
            canvas.rotate(90f);
        } else {
            canvas.translate(0f, getWidth());
            canvas.rotate(-90f);
        }
        // The clip is narrowed to the unturned bounds in the turned coordinates.
        canvas.clipRect(0, 0, getWidth(), getHeight());
        super.draw(canvas);
    }
}

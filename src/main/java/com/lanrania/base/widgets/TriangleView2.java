/*
 * Draws a filled, anti-aliased triangle across the whole view, taking its colour and orientation
 * from the TriangleBgView2 attributes and allowing both to change later through setters. Every
 * constructor sends its attributes to init, onDraw rebuilds the path from the current size on each
 * pass, and both setters call invalidate so the next draw uses the new state.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.base.R;

public final class TriangleView2 extends View {

    private final Paint mPaint;
    private final Path path;
    private boolean isInverted;

    {
        // This initializer block runs before any constructor body, so the paint, the path and the
        // default isInverted of true exist before init reads the attributes.
        mPaint = new Paint();
        path = new Path();
        isInverted = true;
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public TriangleView2(Context context) {
        super(context);
        init(null, 0);
    }

    public TriangleView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TriangleView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private final void init(AttributeSet attrs, int defStyle) {
        Context context = this.getContext();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TriangleBgView2, defStyle, 0);
        // The colour and the orientation change only when their attribute is present, so the
        // initializer defaults stay in place otherwise.
        if (a.hasValue(R.styleable.TriangleBgView2_tbvColor))
            mPaint.setColor(a.getColor(R.styleable.TriangleBgView2_tbvColor, a.getResources().getColor(R.color.black, null)));

        if (a.hasValue(R.styleable.TriangleBgView2_tbvInverted))
            isInverted = a.getBoolean(R.styleable.TriangleBgView2_tbvInverted, true);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        // Inverted puts the base along the top edge and the apex at the bottom centre, so a 100 by
        // 40 view gets (0,0), (100,0) and (50,40). Otherwise the base runs along the bottom and
        // the apex sits at (50,0).
        if (isInverted) {
            path.moveTo(0, 0);
            path.lineTo(getWidth(), 0);
            path.lineTo((float) getWidth() / 2, (float) getHeight());
            path.close();
        } else {
            path.moveTo(0, getHeight());
            path.lineTo(getWidth(), getHeight());
            path.lineTo((float) getWidth() / 2, 0);
            path.close();
        }
        canvas.drawPath(path, mPaint);
    }

    public final void setBgColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public final void setInverted(boolean value) {
        isInverted = value;
        invalidate();
    }

}

/*
 * Fills an isosceles triangle spanning the whole view: its base lies along one full edge and its
 * apex sits at the horizontal center of the opposite edge. Each constructor sets up an
 * anti-aliased fill paint and one reusable path, then lets init apply XML attributes for color and
 * direction. onDraw rebuilds the path from the current size on every pass, and the two setters
 * change that state and request a redraw.
 */
package com.priralin.lite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.priralin.lite.R;

public final class TriangleView extends View {


    public final Paint paint;
    public final Path path;
    public boolean inverted;

    public TriangleView(Context context) {
        super(context);
        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        path = new Path();
        inverted = true;
        init(null, 0);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        path = new Path();
        inverted = true;
        init(attrs, 0);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        path = new Path();
        inverted = true;
        init(attrs, defStyle);
    }


    /**
     * Attributes override the constructor defaults only when present, so a missing tbvInverted
     * keeps inverted true and a missing tbvColor keeps the paint's existing color.
     */
    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.TriangleBgView, defStyle, 0);

        if (a.hasValue(R.styleable.TriangleBgView_tbvColor)) {
            paint.setColor(a.getColor(R.styleable.TriangleBgView_tbvColor, a.getResources().getColor(android.R.color.black, null)));
        }

        if (a.hasValue(R.styleable.TriangleBgView_tbvInverted)) {
            inverted = a.getBoolean(R.styleable.TriangleBgView_tbvInverted, true);
        }

        a.recycle();

    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The shared path is reset and rebuilt on every draw so it always matches the current
        // size; with inverted true on a 100x50 view the points are (0,0), (100,0), (50,50), a
        // triangle pointing down, while false gives (0,50), (100,50), (50,0), pointing up.
        path.reset();
        if (inverted) {
            path.moveTo(0, 0);
            path.lineTo(getWidth(), 0);
            path.lineTo(getWidth() / 2f, getHeight());
            path.close();
        } else {
            path.moveTo(0, getHeight());
            path.lineTo(getWidth(), getHeight());
            path.lineTo(getWidth() / 2f, 0);
            path.close();
        }
        canvas.drawPath(path, paint);

    }

    public final void setInverted(final boolean inverted) {
        this.inverted = inverted;
        invalidate();
    }

    public final void setBgColor(final int color) {
        paint.setColor(color);
        invalidate();
    }


}

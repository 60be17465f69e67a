/*
 * Draws twelve grey spokes around the centre and rotates which one is brightest every 80 ms. A
 * Runnable advances head, redraws and re-posts itself while the view is attached; attaching starts
 * the loop and detaching stops it.
 */
package com.lanrania.shop.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * An iOS-style spinner: twelve spokes whose brightness runs round while the view is shown.
 */
public class IOSLoadingView extends View {
    private static final int SPOKES = 12;
    private static final long STEP_MS = 80L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the brightest spoke, 0 to 11; step moves it on by one.
     */
    private int head;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Wraps from 11 back to 0.
            head = (head + 1) % SPOKES;
            invalidate();
            postDelayed(this, STEP_MS);
        }
    };

    public IOSLoadingView(Context context) {
        this(context, null);
    }

    public IOSLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IOSLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a second attach from starting two loops, which would spin twice as
        // fast.
        removeCallbacks(step);
        post(step);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so a detached view stops redrawing.
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // Nothing is drawn before the view has been given a size.
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke width and spoke ends scale with the smaller side, so the spinner fits a
        // non-square view.
        paint.setStrokeWidth(size / 12f);
        for (int i = 0; i < SPOKES; i++) {
            // How many steps ago spoke i was the head. With head 3, spoke 3 has age 0 and spoke 4
            // has age 11.
            int age = (head - i + SPOKES) % SPOKES;
            // Alpha falls from 255 at age 0 to 72 at age 11 (255 - 11 * 200 / 12, in integer
            // division), so no spoke disappears.
            paint.setAlpha(255 - age * 200 / SPOKES);
            canvas.save();
            canvas.rotate(i * 360f / SPOKES, cx, cy);
            // Each spoke runs from 5/12 of the size above the centre to 1/4 of it, drawn upward
            // and then turned by i * 30 degrees.
            canvas.drawLine(cx, cy - size / 2f + size / 12f, cx, cy - size / 4f, paint);
            canvas.restore();
        }
    }
}

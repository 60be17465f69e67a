/*
 * Draws a flat horizontal progress bar. The bar either fills a fraction of its width or, in
 * indeterminate mode, moves a fixed-width block back and forth. With the two-argument constructor,
 * colours, bar height, mode and block width come from XML attributes; otherwise they keep the
 * field defaults. Once the view is attached, a handler-driven runnable re-posts itself every 16 ms
 * and moves the block offset that onDraw reads; detaching removes it. Determinate progress goes
 * through setProgress, which clamps against the current maximum.
 */
package com.priralin.obd.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.base.R;

import unnamed.DensityUtils;

public class HorizontalLoadingView extends View {

    public Paint paint;
    public int progress = 0;
    public int maxProgress = 100;
    public int barColor = Color.BLUE;
    public int backgroundColor = Color.LTGRAY;
    public int barHeight = 20;
    public boolean indeterminate = false;
    public float indeterminateOffset = 0; // Offset for indeterminate scrolling

    public Handler handler;
    public Runnable scrollRunnable;
    public int indeterminateWidth = 50; // Width of the moving block in indeterminate mode

    /**
     * Direction of the bounce: false moves the block right, true moves it left; the runnable flips
     * it at each end.
     */
    public boolean reversing = false;

    public HorizontalLoadingView(Context context) {
        super(context);
        init();
    }

    public HorizontalLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before init, and init leaves the colour, size and mode fields alone,
        // so the XML values survive.
        initAttributes(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // A no-argument Handler binds to the looper of the thread that builds the view, so the
        // runnable and its invalidate run on that thread.
        handler = new Handler();

        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                // The loop keeps re-posting even in determinate mode, so switching to
                // indeterminate later starts the motion without a new post.
                if (indeterminate) {
                    if (!reversing) {
                        indeterminateOffset += 30; // Speed of scrolling
                        // Example with a 300 px width: the offset steps 30, 60 … 300. Then 330
                        // exceeds the width, so it is clamped to 300, with the block just past the
                        // right edge, and the direction flips.
                        if (indeterminateOffset > getWidth()) {
                            indeterminateOffset = getWidth();
                            reversing = true;
                        }
                    } else {
                        indeterminateOffset -= 30; // Speed of scrolling
                        // Going left, the block stops once its right edge reaches 0, at offset
                        // -indeterminateWidth, so it fully leaves on both sides before turning.
                        if (indeterminateOffset < -indeterminateWidth) {
                            indeterminateOffset = -indeterminateWidth;
                            reversing = false;
                        }
                    }
                    invalidate();
                }
                handler.postDelayed(this, 16); // 60 FPS
            }
        };
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HorizontalLoadingView);
        barColor = array.getColor(R.styleable.HorizontalLoadingView_barColor, Color.BLUE);
        backgroundColor = array.getColor(R.styleable.HorizontalLoadingView_backGroundColor, Color.LTGRAY);
        barHeight = array.getDimensionPixelSize(R.styleable.HorizontalLoadingView_barHeight, 20);
        indeterminate = array.getBoolean(R.styleable.HorizontalLoadingView_indeterminate, false);
        indeterminateWidth = array.getDimensionPixelSize(R.styleable.HorizontalLoadingView_indeterminateWidth, 50);
        // The TypedArray must be recycled once its values have been copied into the fields.
        array.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the 16 ms loop; onDetachedFromWindow removes it so the runnable stops re-posting.
        handler.post(scrollRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(scrollRunnable);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw background
        paint.setColor(backgroundColor);
        // setColor replaces the alpha with the colour's own, so the faint 25/255 alpha has to be
        // set after it.
        paint.setAlpha(25);
        canvas.drawRoundRect(0, 0, getWidth(), barHeight, DensityUtils.dp2px(4F), DensityUtils.dp2px(4F), paint);

        // Draw bar
        paint.setColor(barColor);
        // Forces the bar opaque whatever alpha barColor carries, and undoes the background alpha
        // left on the shared paint.
        paint.setAlpha(255);
        if (indeterminate) {
            // Draw moving block for indeterminate mode
            canvas.drawRoundRect(indeterminateOffset, 0, indeterminateOffset + indeterminateWidth, barHeight, DensityUtils.dp2px(4F), DensityUtils.dp2px(4F), paint);
        } else {
            // Draw regular progress bar
            float progressWidth = (float) (getWidth() * progress) / maxProgress;
            // Example: with a 400 px width and progress 25 of 100, the bar is 400 * 25 / 100 = 100
            // px wide.
            canvas.drawRoundRect(0, 0, progressWidth, barHeight, DensityUtils.dp2px(4F), DensityUtils.dp2px(4F), paint);
        }
    }

    public void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamps to 0..maxProgress using the maximum in force now, so callers changing both should
        // set the maximum first; setMaxProgress does not re-clamp.
        this.progress = Math.min(Math.max(progress, 0), maxProgress);
        invalidate();
    }
}

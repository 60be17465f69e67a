/*
 * Draws a circular gauge: a fixed 270-degree track, a progress arc and a short pointer across the
 * ring at the arc's end. onMeasure sizes the ring and stroke from the padded width, and onDraw
 * reads those sizes together with the current start and sweep angles. setProgressSweepAngle moves
 * the sweep, animating small changes and jumping on large ones, and each frame or jump redraws the
 * view.
 */
package com.lanrania.star.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.star.R;

public class InstrumentView extends View {

    int mWidth;
    int mHeight;

    /**
     * Angles are in degrees, clockwise from three o'clock as on an Android Canvas. baseAngle fixes
     * where the background track starts, and startAngle is where the progress arc and pointer are
     * measured from.
     */
    float startAngle = 135;
    float baseAngle = 135;
    float strokeWidth;
    /**
     * Length of the filled arc in degrees; the animator rewrites it frame by frame.
     */
    float progressSweepAngle = 90;


    Paint paint;
    Paint progressBgPaint;
    Paint progressPaint;

    int[] colors;
    SweepGradient mRadialGradient;

    public InstrumentView(Context context) {
        this(context, null);
    }

    public InstrumentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InstrumentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ResourcesUtil.getColor(getContext(), R.color.obd_instrument_bg));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        colors = new int[]{Color.parseColor("#639eed"), Color.parseColor("#4e72dc")};

        progressBgPaint = new Paint();
        progressBgPaint.setStyle(Paint.Style.STROKE);
        progressBgPaint.setColor(ResourcesUtil.getColor(getContext(), R.color.obd_instrument_pointer_bg));
        progressBgPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public static void setProgressSweepAngles(InstrumentView view, float progressSweepAngle) {
        view.setProgressSweepAngle(progressSweepAngle);
    }

    public static void setStartAngles(InstrumentView view, float startAngle) {
        view.setStartAngle(startAngle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Reserves room so a stroke centred on the circle stays inside the view; mWidth is chosen
        // so that mWidth plus its own strokeWidth (20/135 of it) fits the padded width.
        mWidth = (int) ((getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) * 135F / 155F);

        // Example: a padded width of 310 gives mWidth 270 and strokeWidth 40.
        strokeWidth = mWidth*20/135.0F;
        mHeight = (int) (getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - Math.ceil(strokeWidth));

    }

    private ValueAnimator animator;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float cx = getMeasuredWidth() * 1F / 2F, cy = getMeasuredHeight() * 1F / 2F, angle;
        float radius = mWidth * 1F / 2F;
        float strokeW = strokeWidth;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ResourcesUtil.getColor(getContext(), R.color.obd_instrument_bg));
        paint.setStrokeWidth(strokeW);
        // Sweep is 360 - 270 + 180 = 270, so the track runs from 135 to 45 degrees and leaves a
        // 90-degree gap at the bottom.
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, baseAngle, 360 - baseAngle * 2 + 180, false, paint);

        progressBgPaint.setStrokeWidth(strokeW);
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, startAngle, progressSweepAngle, false, progressBgPaint);

        // Narrower than the grey arc beneath it, so a rim of that arc shows on both edges. With
        // mWidth 270 it is 40 - 4.35 = 35.65.
        progressPaint.setStrokeWidth(strokeW - mWidth * 1.0F / 62);
        progressPaint.setColor(ResourcesUtil.getColor(getContext(), R.color.obd_instrument_progress));
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, startAngle, progressSweepAngle, false, progressPaint);


        // Points are taken at cx - cos and cy - sin, which adds 180 degrees. The pointer therefore
        // lies at startAngle + sweep + 5, five degrees past the arc's end. Example: start 135 and
        // sweep 90 give angle 50, drawn at 230 degrees.
        angle = progressSweepAngle + (startAngle - 180);
        angle += (startAngle == 270 ? 0 : 5);

        double cos = Math.cos(Math.toRadians(angle)), sin = Math.sin(Math.toRadians(angle));
        // The line runs radially from mWidth*2/31 outside the ring's centre line to the same
        // distance inside it, which is about 17.4 each way for mWidth 270.
        double pr = radius + mWidth * 2F / 31;
        double poiner = radius - mWidth * 2F / 31;

        // The pointer is drawn twice: a wider pass in the track colour, then a narrower pass in
        // the pointer colour, which leaves an outline. This changes progressBgPaint's width, so
        // the width is set again before the arc at the top of the next draw.
        progressBgPaint.setStrokeWidth(mWidth * 7F/124);
        canvas.drawLine((float) (cx - cos * pr), (float) (cy - sin * pr)
                , (float) (cx - cos * poiner), (float) (cy - sin * poiner), progressBgPaint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ResourcesUtil.getColor(getContext(), R.color.obd_instrument_pointer));
        paint.setStrokeWidth(mWidth * 5F/124);
        canvas.drawLine((float) (cx - cos * pr), (float) (cy - sin * pr)
                , (float) (cx - cos * poiner), (float) (cy - sin * poiner), paint);
    }


    /**
     * A change of more than 180 degrees is applied at once. Smaller changes animate over 300 ms,
     * decelerating. Any running animation is cancelled first so that two animators never write the
     * sweep together.
     */
    public void setProgressSweepAngle(float progressSweepAngle) {
        float abs = Math.abs(this.progressSweepAngle - progressSweepAngle);
        if (abs > 180) {
            if (animator != null) {
                animator.cancel();
            }
            this.progressSweepAngle = progressSweepAngle;
            invalidate();
        } else {
            if (animator != null) {
                animator.cancel();
            }
            // Starts from the current, possibly mid-animation, value, so the arc never jumps back
            // to the last target.
            animator = ValueAnimator.ofFloat(this.progressSweepAngle, progressSweepAngle);
            animator.setDuration(300L);
            animator.setInterpolator(decelerateInterpolator);
            animator.addUpdateListener(animation -> {
                this.progressSweepAngle = (Float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }
    }

    private final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * No invalidate here, so the new start shows on the next redraw.
     */
    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

}

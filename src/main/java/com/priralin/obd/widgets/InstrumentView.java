/*
 * Draws a circular gauge with a 270-degree background track, a progress arc whose length is a
 * sweep angle in degrees, and a needle just past the arc's end. setProgressSweepAngle keeps only
 * the latest sweep value and applies it once per animation frame through animationRunnable.
 * applyProgressSweepAngle then either snaps to the value or runs a short decelerating
 * ValueAnimator that writes progressSweepAngle on each step. onMeasure derives the stroke width
 * and dial diameter from the padded width, and onDraw builds its shapes from those two values.
 * Detaching cancels the animator and clears any queued value.
 */
package com.priralin.obd.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.priralin.obd.R;
import com.lanrania.base.utils.ResourcesUtil;

public class InstrumentView extends View {
    public Paint backgroundPaint;
    public Paint progressPaint;
    public Paint pointerPaint;
    /**
     * Current length of the progress arc in degrees, clockwise from startAngle; it is written
     * directly or by sweepAnimator.
     */
    public float progressSweepAngle = 90f;
    public float startAngle = 135f;
    /**
     * Fixed start of the background track; startAngle moves the progress arc and needle
     * separately.
     */
    public float backgroundStartAngle = 135f;
    public float strokeWidth;
    public int dialDiameter;
    public int dialHeight;
    public int[] gradientColors;
    public ValueAnimator sweepAnimator;
    public final DecelerateInterpolator interpolator = new DecelerateInterpolator();
    /**
     * NaN means no sweep value is queued; animationRunnable takes the value and resets it to NaN.
     */
    public float pendingSweepAngle = Float.NaN;
    /**
     * True while animationRunnable is posted, so several calls within one frame post it only once.
     */
    public boolean animationPending;
    /**
     * Uptime of the previous applied update, used to detect updates that arrive within 40 ms of
     * each other.
     */
    public long lastUpdateTime;

    public final Runnable animationRunnable = () -> {
        animationPending = false;
        if (Float.isNaN(pendingSweepAngle)) {
            return;
        }
        float target = pendingSweepAngle;
        pendingSweepAngle = Float.NaN;
        applyProgressSweepAngle(target);
    };

    public InstrumentView(Context context) {
        this(context, null);
    }

    public InstrumentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InstrumentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(ResourcesUtil.getColor(getContext(), R.color.obd_instrument_bg));
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        gradientColors = new int[]{Color.parseColor("#639eed"), Color.parseColor("#4e72dc")};

        pointerPaint = new Paint();
        pointerPaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setColor(ResourcesUtil.getColor(getContext(), R.color.obd_instrument_pointer_bg));
        pointerPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public static void setProgressSweepAngles(InstrumentView view, float angle) {
        view.setProgressSweepAngle(angle);
    }

    public static void setStartAngles(InstrumentView view, float angle) {
        view.setStartAngle(angle);
    }

    /**
     * Only the last angle set before the next frame is used; earlier values in the same frame are
     * overwritten and never animated.
     */
    public void setProgressSweepAngle(float angle) {
        pendingSweepAngle = angle;
        if (!animationPending) {
            animationPending = true;
            postOnAnimation(animationRunnable);
        }
    }

    private void applyProgressSweepAngle(float targetAngle) {
        float current = progressSweepAngle;
        // If an animation is mid-flight, the new one starts from the angle currently on screen
        // rather than the last target, so the arc does not jump back.
        if (sweepAnimator != null && sweepAnimator.isRunning()) {
            Object value = sweepAnimator.getAnimatedValue();
            if (value instanceof Float) {
                current = (Float) value;
            }
            sweepAnimator.cancel();
        }

        long now = SystemClock.uptimeMillis();
        boolean frequentUpdate = (now - lastUpdateTime) <= 40;
        lastUpdateTime = now;

        // Updates within 40 ms of each other, and jumps over 180 degrees, are applied at once
        // instead of animated.
        if (frequentUpdate || Math.abs(targetAngle - current) > 180f) {
            progressSweepAngle = targetAngle;
            postInvalidateOnAnimation();
            return;
        }

        float delta = Math.abs(targetAngle - current);
        // Duration grows linearly with the distance and is clamped to 60..220 ms: a 90-degree
        // change gives 60 + 0.5 * 160 = 140 ms, and a 180-degree change gives 220 ms.
        long duration = (long) Math.max(60f, Math.min(220f, 60f + (delta / 180f) * 160f));
        sweepAnimator = ValueAnimator.ofFloat(current, targetAngle);
        sweepAnimator.setDuration(duration);
        sweepAnimator.setInterpolator(interpolator);
        sweepAnimator.addUpdateListener(animation -> {
            progressSweepAngle = (float) animation.getAnimatedValue();
            postInvalidateOnAnimation();
        });
        sweepAnimator.start();
    }

    public void setStartAngle(float startAngle) {
        // Does not invalidate; the new start shows on the next draw.
        this.startAngle = startAngle;
    }


    public float getProgressSweepAngle() {
        return progressSweepAngle;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (sweepAnimator != null) {
            sweepAnimator.cancel();
        }
        // The flag must be cleared because the runnable is removed below; if it stayed true, later
        // setProgressSweepAngle calls would never post again.
        animationPending = false;
        pendingSweepAngle = Float.NaN;
        removeCallbacks(animationRunnable);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The stroke is 20/135 of the diameter, so a 135 px dial gets a 20 px stroke. The width
        // holds the diameter plus one stroke, which makes the stroke 20/155 of that width.
        int availableWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        strokeWidth = 20f * availableWidth / 155f;
        dialDiameter = (int) (availableWidth - Math.ceil(strokeWidth));
        dialHeight = (int) (getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - Math.ceil(strokeWidth));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = 1.0f * getMeasuredWidth() / 2;
        float y = 1.0f * getMeasuredHeight() / 2;
        float radius = 1.0f * dialDiameter / 2;
        float strokeWidth = this.strokeWidth;
        // The end of each draw turns backgroundPaint into a filled needle paint, so its style and
        // colour are restored here first.
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(ResourcesUtil.getColor(getContext(), R.color.obd_instrument_bg));
        backgroundPaint.setStrokeWidth(strokeWidth);

        float left = x - radius;
        float top = y - radius;
        float right = x + radius;
        float bottom = y + radius;

        float startAngle = backgroundStartAngle;
        // With the start at 135 degrees this is 90; adding 180 gives a 270-degree track from 135
        // clockwise round to 45, open at the bottom.
        float sweepAngle = 360f - startAngle * 2;

        canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle + 180f, false, backgroundPaint);
        pointerPaint.setStrokeWidth(strokeWidth);
        // The progress arc is drawn twice on the same path: first at full width with pointerPaint,
        // then narrower by diameter/62 in the progress colour on top, which leaves a rim of the
        // first colour on each side.
        canvas.drawArc(left, top, right, bottom, this.startAngle, this.progressSweepAngle, false, pointerPaint);
        progressPaint.setStrokeWidth(strokeWidth - 1.0f * dialDiameter / 62);
        progressPaint.setColor(ResourcesUtil.getColor(getContext(), R.color.obd_instrument_progress));
        canvas.drawArc(left, top, right, bottom, this.startAngle, this.progressSweepAngle, false, progressPaint);
        // The needle angle is the arc's end plus 5 degrees; 180 is subtracted because the points
        // below use x - cos and y - sin, which adds it back. Example: start 135 and sweep 90 give
        // 50, and x - cos(50°) equals x + cos(230°), that is 135 + 90 + 5. A start of 270 gets no
        // 5-degree lead.
        double ja = this.progressSweepAngle + (this.startAngle - 180) + (this.startAngle == 270f ? 0 : 5);
        double cos = Math.cos(Math.toRadians(ja));
        double sin = Math.sin(Math.toRadians(ja));
        // The needle runs from 2/31 of the diameter outside the radius to the same distance
        // inside, so it straddles the ring.
        double pointerStr1Len = 2.0f * dialDiameter / 31 + radius;
        double pointerStr2Len = radius - 2.0f * dialDiameter / 31;
        // The needle is also drawn twice, a wider stroke in pointerPaint and then a narrower one
        // in the pointer colour, which gives it an outline.
        pointerPaint.setStrokeWidth((7 * dialDiameter) / 124.0f);
        canvas.drawLine((float) (x - cos * pointerStr1Len), (float) (y - sin * pointerStr1Len), (float) (x - cos * pointerStr2Len), (float) (y - sin * pointerStr2Len), pointerPaint);

        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(ResourcesUtil.getColor(getContext(), R.color.obd_instrument_pointer));
        backgroundPaint.setStrokeWidth((5 * dialDiameter) / 124.0f);
        canvas.drawLine((float) (x - cos * pointerStr1Len), (float) (y - sin * pointerStr1Len), (float) (x - cos * pointerStr2Len), (float) (y - sin * pointerStr2Len), backgroundPaint);
    }
}

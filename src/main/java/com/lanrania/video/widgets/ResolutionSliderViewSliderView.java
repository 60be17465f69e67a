/*
 * A horizontal slider whose thumb snaps to evenly spaced stops, one per entry of progressValues
 * (0, 1 and 2 by default), and reports the chosen entry to an OnValueChangeListener. progress is a
 * fraction 0..1 of the measured width and is capped at minProgress while touching; onDraw turns it
 * into a filled rounded bar and a round thumb. A touch that starts on the thumb drags it. On
 * release or cancel, after a drag or a press elsewhere, animateToProgress eases progress to the
 * nearest stop, then passes getCurrentValue to the listener. touchState links these steps and
 * blocks touches while the animation runs, and setupPaints resolves the lazy colors and sizes at
 * construction.
 */
package com.lanrania.video.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.lanrania.video.R;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 清晰度 滑动设置组件
 */
public final class ResolutionSliderViewSliderView extends View {

    public static final Companion Companion = new Companion(null);
    /**
     * May be null; it is only called when a snap animation ends.
     */
    public OnValueChangeListener onValueChangeListener;

    /** 1 空闲 2 拖动滑块 3 动画中 4 按下位置不在滑块上 */
    public int touchState;

    /**
     * Fraction 0..1 of the measured width, written by dragging, by the snap animator and by
     * setMax.
     */
    public float progress;

    public int valueIndex;

    /**
     * A stop's position is its index over size - 1, so only the order of the values matters, not
     * their size.
     */
    public final Lazy progressValuesDelegate = kotlin.LazyKt.lazy(ResolutionSliderViewSliderView::defaultProgressValues);

    /** 进度可达到的上限，为0时不响应触摸 */
    public float minProgress = 1.0F;

    public final Lazy progressBgColorDelegate = kotlin.LazyKt.lazy(ResolutionSliderViewSliderView::defaultBgColor);
    public final Lazy progressColorDelegate = kotlin.LazyKt.lazy(ResolutionSliderViewSliderView::defaultProgressColor);
    public final Lazy progressLineWidthDelegate = kotlin.LazyKt.lazy(() -> progressLineWidthOf(this));
    /**
     * Half the line width, so the track's rounded ends are semicircles; this lazy reads the
     * line-width lazy the first time it is used.
     */
    public final Lazy progressLineRadiusDelegate = kotlin.LazyKt.lazy(() -> halfProgressLineWidth(this));
    public final int thumbColor = -1;
    public final Lazy thumbRadiusDelegate = kotlin.LazyKt.lazy(() -> thumbRadiusOf(this));

    public final Paint progressPaint;
    public final Paint bgPaint;
    public final Paint thumbPaint;

    /**
     * touchState starts at 1. setupPaints forces the lazy colors and dimensions here, so resources
     * are read during construction.
     */
    public ResolutionSliderViewSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchState = 1;

        Paint progressFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressFillPaint.setStyle(Paint.Style.FILL);
        this.progressPaint = progressFillPaint;

        Paint bgFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgFillPaint.setStyle(Paint.Style.FILL);
        this.bgPaint = bgFillPaint;

        Paint thumbFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbFillPaint.setStyle(Paint.Style.FILL);
        this.thumbPaint = thumbFillPaint;
        setupPaints();
    }

    private final List<Integer> getProgressValues() {
        return (List) this.progressValuesDelegate.getValue();
    }

    private final int getProgressBgColor() {
        return (Integer) this.progressBgColorDelegate.getValue();
    }

    private final int getProgressColor() {
        return (Integer) this.progressColorDelegate.getValue();
    }

    private final float getProgressLineWidth() {
        return (Float) this.progressLineWidthDelegate.getValue();
    }

    private final float getProgressLineRadius() {
        return (Float) this.progressLineRadiusDelegate.getValue();
    }

    private final float getThumbRadius() {
        return (Float) this.thumbRadiusDelegate.getValue();
    }

    private final void setupPaints() {
        this.progressPaint.setColor(this.getProgressColor());
        this.progressPaint.setStrokeWidth(this.getProgressLineWidth());
        this.bgPaint.setColor(this.getProgressBgColor());
        this.bgPaint.setStrokeWidth(this.getProgressLineWidth());
        this.thumbPaint.setColor(this.thumbColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // getClass() throws NullPointerException on a null canvas before anything is drawn; the
        // same idiom guards the other parameters below.
        canvas.getClass();
        super.onDraw(canvas);
        float width = (float) this.getMeasuredWidth();
        float height = (float) this.getMeasuredHeight();
        float centerY = height / 2.0F;
        float progressX = this.getOffsetByProgress(this.progress);
        // The track spans the full width with a height equal to the line width, centered
        // vertically; the filled part is drawn over it from 0 to the unclamped progressX.
        canvas.drawRoundRect(0.0F, centerY - this.getProgressLineRadius(), width, centerY + this.getProgressLineRadius(), this.getProgressLineRadius(), this.getProgressLineRadius(), this.bgPaint);
        canvas.drawRoundRect(0.0F, centerY - this.getProgressLineRadius(), progressX, centerY + this.getProgressLineRadius(), this.getProgressLineRadius(), this.getProgressLineRadius(), this.progressPaint);
        // Example: width 300 px, thumb radius 21 px. Progress 0 puts the thumb at 21 while the
        // fill has no length, and progress 1 puts it at 279, so the circle is never cut off.
        float thumbX = RangesKt.coerceIn(progressX, this.getThumbRadius(), width - this.getThumbRadius());
        float thumbY = (float) this.getMeasuredHeight() / 2.0F;
        canvas.drawCircle(thumbX, thumbY, this.getThumbRadius(), this.thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getClass();
        // After setMax(0) the view claims no touches at all, so the gesture goes to its parents.
        if (minProgress == 0F) {
            return false;
        }
        // Touches are ignored while the snap animation runs (state 3) or while the view is
        // disabled.
        if (touchState == 3) {
            return false;
        } else if (!isEnabled()) {
            return false;
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE -> {
                    float touchX = getProgressByX(event.getX());
                    if (touchState == 2) {
                        // Only a drag that began on the thumb moves it, to min(touch fraction,
                        // minProgress). Example: with minProgress 0.5, a finger at 80% of the
                        // width leaves progress at 0.5.
                        progress = touchX <= minProgress ? touchX : minProgress;
                        invalidate();
                    }

                    return true;
                }
                case MotionEvent.ACTION_DOWN -> {
                    // Returning true claims the gesture, so MOVE and UP arrive here; a press off
                    // the thumb (4) does nothing until release.
                    touchState = isTouchInThumb(event.getX(), event.getY()) ? 2 : 4;
                    return true;
                }
                case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    float touchX = getProgressByX(event.getX());
                    // Both states snap, so a tap away from the thumb jumps to the stop nearest the
                    // tap, still capped by minProgress.
                    if (touchState == 2 || touchState == 4) {
                        animateToProgress(findNearestProgress(touchX <= minProgress ? touchX : minProgress));
                    }
                    return true;
                }
                default -> {
                    return super.onTouchEvent(event);
                }
            }
        }
    }

    /**
     * Maps a value to index / (size - 1): with 0, 1, 2, value 1 gives 0.5. A value not in the
     * list, or a list with fewer than two entries, gives 0. With duplicates, indexOf uses the
     * first match.
     */
    private final float getProgressByValue(int value) {
        int index = getProgressValues().indexOf(value);
        return index != -1 && getProgressValues().size() > 1 ? (float) index / (getProgressValues().size() - 1) : 0.0F;
    }

    /**
     * The hit area is a circle centered on the unclamped progress offset and the vertical middle,
     * with a radius equal to the whole measured height. It is larger than the drawn thumb, and
     * points on its edge count as hits.
     */
    private final boolean isTouchInThumb(float x, float y) {
        float progressOffset = getOffsetByProgress(this.progress);
        float centerY = (float) this.getMeasuredHeight() / 2.0F;
        float radius = (float) this.getMeasuredHeight() * 1.0F;
        return (float) Math.pow(x - progressOffset, 2.0) + (float) Math.pow(y - centerY, 2.0) <= (float) Math.pow(radius, 2.0);
    }

    /**
     * A linear scan keeps the stop with the smallest distance. The strict comparison keeps the
     * earlier stop on a tie, so with 0, 1, 2 an input of 0.25 gives 0, while 0.3 gives 0.5
     * (distances 0.3, 0.2, 0.7). An empty list returns the input unchanged.
     */
    private final float findNearestProgress(float progress) {
        Iterator iterator = ((Iterable) getProgressValues()).iterator();
        Object minElem;
        if (!iterator.hasNext()) {
            minElem = null;
        } else {
            minElem = iterator.next();
            if (iterator.hasNext()) {
                int firstValue = (Integer) minElem;
                float minDiff = Math.abs(this.getProgressByValue(firstValue) - progress);
                do {
                    Object next = iterator.next();
                    int value = (Integer) next;
                    float diff = Math.abs(this.getProgressByValue(value) - progress);
                    if (Float.compare(minDiff, diff) > 0) {
                        minElem = next;
                        minDiff = diff;
                    }
                } while (iterator.hasNext());
            }
        }

        Integer point = (Integer) minElem;

        return point != null ? this.getProgressByValue(point) : progress;
    }

    /**
     * Eases over 200 ms from the current progress to the target. touchState is set to 3 before
     * start, so onTouchEvent drops input until onAnimationEnd sets it back to 1.
     */
    private final void animateToProgress(float targetProgress) {
        ValueAnimator animator = ValueAnimator.ofFloat(this.progress, targetProgress);
        animator.setDuration(200L);
        this.touchState = 3;
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener((animation) -> {
            ResolutionSliderViewSliderView.updateProgressFromAnimator(this, animation);
        });
        animator.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                animation.getClass();
            }

            // Resets the touch state, picks the value nearest the final progress, notifies the
            // listener if one is set, and plays a tap haptic.
            public void onAnimationEnd(Animator animation) {
                animation.getClass();
                ResolutionSliderViewSliderView.this.touchState = 1;
                int progress = ResolutionSliderViewSliderView.this.getCurrentValue();
                OnValueChangeListener onValueChangeListener = ResolutionSliderViewSliderView.this.onValueChangeListener;
                if (onValueChangeListener != null) {
                    onValueChangeListener.onValueChange(progress);
                }
                System.out.println((Object) ("onValueChangeListener:" + progress));
                ResolutionSliderViewSliderView.this.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
            }

            public void onAnimationCancel(Animator animation) {
                animation.getClass();
            }

            public void onAnimationRepeat(Animator animation) {
                animation.getClass();
            }
        });
        animator.start();
    }

    /**
     * Uses the same nearest-stop search as findNearestProgress, but against the current progress,
     * and returns the list value rather than its position. For example, progress 0.5 gives 1, and
     * an empty list gives 0.
     */
    private final int getCurrentValue() {
        Iterator iterator = ((Iterable) getProgressValues()).iterator();
        Object nearest;
        if (!iterator.hasNext()) {
            nearest = null;
        } else {
            nearest = iterator.next();
            if (iterator.hasNext()) {
                int firstValue = (Integer) nearest;
                float minDiff = Math.abs(this.getProgressByValue(firstValue) - this.progress);
                do {
                    Object next = iterator.next();
                    int value = (Integer) next;
                    float diff = Math.abs(this.getProgressByValue(value) - this.progress);
                    if (Float.compare(minDiff, diff) > 0) {
                        nearest = next;
                        minDiff = diff;
                    }
                } while (iterator.hasNext());
            }
        }

        Integer result = (Integer) nearest;
        return result != null ? result : 0;
    }

    /**
     * The cap is max / 2. With the default stops, max 2 allows the whole track, max 1 stops the
     * thumb at the middle stop, and max 0 turns touch off. progress is set to 0 without animation
     * and without calling the listener.
     */
    public final void setMax(int max) {
        this.minProgress = max / 2F;
        this.progress = 0.0F;
        this.valueIndex = 0;
        this.invalidate();
    }

    public final void setOnValueChangeListener(OnValueChangeListener listener) {
        // Passing null throws here, so a listener cannot be cleared through this method.
        listener.getClass();
        this.onValueChangeListener = listener;
    }

    private final float getOffsetByProgress(float progress) {
        // Measured from x = 0 with padding ignored; for example progress 0.5 on a 300 px view
        // gives 150.
        return progress * (float) this.getMeasuredWidth();
    }

    private final float getProgressByX(float x) {
        // Touches past either edge clamp to 0 or 1.
        return RangesKt.coerceIn(x / (float) this.getMeasuredWidth(), 0.0F, 1.0F);
    }

    public interface OnValueChangeListener {
        void onValueChange(int value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ResolutionSliderViewSliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0; the
     * one-argument constructor passes 6, so both take these defaults.
     */
    public ResolutionSliderViewSliderView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ResolutionSliderViewSliderView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public static float thumbRadiusOf(ResolutionSliderViewSliderView view) {
        return view.getResources().getDimension(R.dimen.dp_7);
    }

    /**
     * Each animation frame is copied into progress and redrawn; the animator comes from ofFloat,
     * so the value is a Float.
     */
    public static void updateProgressFromAnimator(ResolutionSliderViewSliderView view, ValueAnimator animation) {
        animation.getClass();
        Object animatedValue = animation.getAnimatedValue();

        animatedValue.getClass();
        Float value = (Float) animatedValue;

        view.progress = value;
        view.invalidate();
    }

    public static float progressLineWidthOf(ResolutionSliderViewSliderView view) {
        return view.getResources().getDimension(R.dimen.dp_4);
    }

    public static float halfProgressLineWidth(ResolutionSliderViewSliderView view) {
        return view.getProgressLineWidth() / 2.0F;
    }

    public static int defaultProgressColor() {
        return Color.parseColor("#0078F3");
    }

    public static int defaultBgColor() {
        return Color.parseColor("#353535");
    }

    public static List defaultProgressValues() {
        return CollectionsKt.listOf(new Integer[]{0, 1, 2});
    }
}

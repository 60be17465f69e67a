/*
 * Draws a rounded track and a white knob from one value, progress, which both blends the track
 * colour from off to on and places the knob along the track. While the view has no size,
 * setChecked moves progress straight to the new state. Once the view is sized, setChecked leaves
 * progress alone and only startAnimate moves it, redrawing on each frame. onMeasure asks for a
 * default of 51 by 31 dp unless the parent's spec sets the size.
 */
package com.lanrania.base.widgets.ios;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DensityUtils;

/**
 * An iOS-style on/off switch. setChecked changes the state and, as a CompoundButton does, tells
 * the listener of a change, whether made by a tap or by code; startAnimate then slides the knob to
 * it (the owner of the state calls both, so a tap does not toggle the switch by itself).
 */
public class IosSwitchButton extends View {
    private static final int ON_COLOR = Color.parseColor("#4CD964");
    private static final int OFF_COLOR = Color.parseColor("#E5E5EA");
    private static final int DEFAULT_WIDTH_DP = 51;
    private static final int DEFAULT_HEIGHT_DP = 31;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    /** Knob position: 0 left (off) ... 1 right (on). */
    private float progress;
    private ValueAnimator animator;
    private OnCheckedChangeListener onCheckedChangeListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(IosSwitchButton button, boolean isChecked);
    }

    public IosSwitchButton(Context context) {
        this(context, null);
    }

    public IosSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IosSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    public void setChecked(boolean checked) {
        boolean changed = this.checked != checked;
        this.checked = checked;
        // Before layout there is nothing to slide, so the knob jumps to the state here. After
        // layout setChecked does not redraw by itself, so the knob stays put until startAnimate
        // runs.
        if (getWidth() == 0 || getHeight() == 0) {
            progress = checked ? 1f : 0f;
        }
        // Fires only on a real change, so setting the same value again is silent.
        if (changed && onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    /** Slides the knob from where it is to the current state. */
    public void startAnimate() {
        // Cancels a running slide so two animators never write progress at once. The new slide
        // starts from wherever the knob stopped, for example from 0.4 back to 0 after a quick
        // reverse.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, checked ? 1f : 0f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the dp default under UNSPECIFIED, caps it at the given size under
        // AT_MOST and takes the exact size under EXACTLY.
        setMeasuredDimension(resolveSize(DensityUtils.dp2px(getContext(), DEFAULT_WIDTH_DP), widthMeasureSpec),
                resolveSize(DensityUtils.dp2px(getContext(), DEFAULT_HEIGHT_DP), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // Half the inner height as corner radius makes both ends of the track half circles.
        float radius = h / 2f;
        rect.set(left, top, left + w, top + h);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blend(OFF_COLOR, ON_COLOR, progress));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The knob sits 6% of the height inside the track. For h 93 px the radius is 46.5, the
        // inset 5.58 and the knob radius 40.92.
        float inset = h * 0.06f;
        float knobRadius = radius - inset;
        // The centre travels from left + radius at progress 0 to left + w - radius at 1. For w
        // 153, h 93 and progress 0.5 it is left + 46.5 + 60 * 0.5 = left + 76.5.
        float cx = left + radius + (w - 2 * radius) * progress;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + radius, knobRadius, paint);
    }

    /**
     * Interpolates each channel linearly, truncating to int, and returns an opaque colour. For
     * example, a red channel going from 200 to 100 at t 0.5 gives 150.
     */
    private static int blend(int from, int to, float t) {
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * t);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * t);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t);
        return Color.rgb(r, g, b);
    }
}

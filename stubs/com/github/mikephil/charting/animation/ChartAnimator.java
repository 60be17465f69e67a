// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served here): com.github.mikephil.charting.animation.ChartAnimator.
package com.github.mikephil.charting.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

/** How much of the data the renderers draw (phase 0..1 along x and y); animations run it up to 1. */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener mListener;
    protected float mPhaseY = 1f;
    protected float mPhaseX = 1f;

    public ChartAnimator() {
        mListener = null;
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public void animateX(int durationMillis) {
        // No interpolator is set, so Android's default accelerate-decelerate curve drives this
        // stub, unlike MPAndroidChart, where animateX or animateY without an easing runs linearly.
        ObjectAnimator a = ObjectAnimator.ofFloat(this, "phaseX", 0f, 1f);
        a.setDuration(durationMillis);
        if (mListener != null) a.addUpdateListener(mListener);
        a.start();
    }

    public void animateY(int durationMillis) {
        ObjectAnimator a = ObjectAnimator.ofFloat(this, "phaseY", 0f, 1f);
        a.setDuration(durationMillis);
        if (mListener != null) a.addUpdateListener(mListener);
        a.start();
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = Math.max(0f, Math.min(1f, phase));
    }
}

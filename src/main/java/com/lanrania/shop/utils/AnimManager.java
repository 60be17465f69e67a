/*
 * Moves a view along a curve from one view to another: a Builder collects the activity, size
 * module, three views and an optional listener, and build wraps them in an AnimManager. startAnim
 * resizes the anim view, works out start, end and control points relative to where the anim view
 * already sits, then runs a ValueAnimator that places the view on a quadratic Bezier curve and
 * scales it down. At the end the view is removed from its parent and the listener is told. The
 * three views must be attached and laid out before startAnim, since their window positions and
 * sizes are read then.
 */
package com.lanrania.shop.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import unnamed.DensityUtils;

/**
 * The add-to-cart animation: the anim view (a picture of the product) flies on a curve from the
 * start view to the end view (the cart icon), shrinking as it goes, and is then removed.
 */
public class AnimManager {
    /**
     * In milliseconds.
     */
    private static final long DURATION = 800L;

    public enum AnimModule {
        /** A large round picture that shrinks into the cart. */
        BIG_CIRCLE(60);

        /**
         * Side of the anim view in dp; startAnim converts it to pixels for the current screen.
         */
        final int sizeDp;

        AnimModule(int sizeDp) {
            this.sizeDp = sizeDp;
        }
    }

    /**
     * setAnimBegin is called when the animator starts, setAnimEnd after the view has been removed.
     */
    public interface AnimListener {
        void setAnimBegin(AnimManager manager);

        void setAnimEnd(AnimManager manager);
    }

    private final Builder builder;

    private AnimManager(Builder builder) {
        this.builder = builder;
    }

    public void startAnim() {
        final View animView = builder.animView;
        final int size = DensityUtils.dp2px(builder.activity, builder.animModule.sizeDp);
        // The anim view must already have layout params, since they are changed in place.
        ViewGroup.LayoutParams params = animView.getLayoutParams();
        params.width = size;
        params.height = size;
        animView.setLayoutParams(params);

        // Points are taken relative to the anim view's own window position, because translation
        // moves a view from where it is laid out.
        int[] origin = locationOf(animView);
        int[] start = locationOf(builder.startView);
        int[] end = locationOf(builder.endView);
        // Centres the square on the start view. With start x 100, width 200, size 150 and origin x
        // 40: 100 + 25 - 40 = 85.
        final float startX = start[0] + (builder.startView.getWidth() - size) / 2f - origin[0];
        final float startY = start[1] + (builder.startView.getHeight() - size) / 2f - origin[1];
        final float endX = end[0] + (builder.endView.getWidth() - size) / 2f - origin[0];
        final float endY = end[1] + (builder.endView.getHeight() - size) / 2f - origin[1];
        // The control point lifts the curve above both ends, so the picture arcs into the cart.
        final float controlX = (startX + endX) / 2f;
        // With startY 500, endY 40 and size 150, controlY is 40 - 300 = -260, above both ends.
        final float controlY = Math.min(startY, endY) - size * 2;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        // Slow at first and faster near the cart.
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            // Quadratic Bezier: at t 0 the view is at the start, at t 1 at the end, and in between
            // it is pulled toward the control point.
            animView.setTranslationX(u * u * startX + 2 * u * t * controlX + t * t * endX);
            animView.setTranslationY(u * u * startY + 2 * u * t * controlY + t * t * endY);
            // Scale falls linearly from 1 to 0.3; at t 0.5 it is 0.65.
            float scale = 1f - 0.7f * t;
            animView.setScaleX(scale);
            animView.setScaleY(scale);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (builder.listener != null) {
                    builder.listener.setAnimBegin(AnimManager.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is removed only if its parent is a ViewGroup; it is not reused after
                // the flight.
                if (animView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) animView.getParent()).removeView(animView);
                }
                if (builder.listener != null) {
                    builder.listener.setAnimEnd(AnimManager.this);
                }
            }
        });
        animator.start();
    }

    private static int[] locationOf(View view) {
        int[] location = new int[2];
        // Window coordinates, so all three views are measured in the same space.
        view.getLocationInWindow(location);
        return location;
    }

    public static class Builder {
        private Activity activity;
        private AnimModule animModule = AnimModule.BIG_CIRCLE;
        private View startView;
        private View endView;
        private View animView;
        private AnimListener listener;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder animModule(AnimModule animModule) {
            this.animModule = animModule;
            return this;
        }

        public Builder startView(View startView) {
            this.startView = startView;
            return this;
        }

        public Builder endView(View endView) {
            this.endView = endView;
            return this;
        }

        public Builder animView(View animView) {
            this.animView = animView;
            return this;
        }

        public Builder listener(AnimListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Only wraps the builder; nothing is checked until startAnim reads the views.
         */
        public AnimManager build() {
            return new AnimManager(this);
        }
    }
}

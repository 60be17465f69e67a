/*
 * Draws a bubble's icon animation frame by frame: setBubbleInfo restarts a 0-to-1 ValueAnimator,
 * each animated value is stored in progress and the view is invalidated, and onDraw hands progress
 * to the icon animation's paint.
 */
package com.lanrania.shop.lemonbubble;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

import unnamed.BubbleInfo;

public class LemonBubblePaintView extends ImageView {
    public BubbleInfo bubbleInfo;
    public float progress;
    public ValueAnimator animator;

    public LemonBubblePaintView(Context context) {
        super(context);
        if (null != animator) {
            animator.end();
        } else {
            animator = ValueAnimator.ofFloat(0, 1);
        }
        // The listener is attached once, here; later setBubbleInfo calls reuse the same animator,
        // so progress always comes from this listener.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgress(LemonBubblePaintView.this, (Float) animation.getAnimatedValue());
                postInvalidate();
            }
        });

    }

    public static void setProgress(LemonBubblePaintView view, float progress) {
        view.progress = progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bubbleInfo != null) {
            // The icon animation is painted only when there is no icon array or the array is
            // empty.
            if (bubbleInfo.getIconAnimation() != null
                    && (bubbleInfo.getIconArray() == null
                    || bubbleInfo.getIconArray().size() == 0)) {
                bubbleInfo.getIconAnimation().paint(canvas, progress);
            }
        }
    }

    public void setBubbleInfo(BubbleInfo bubbleInfo) {
        if (null != animator) {
            animator.end();
        }
        this.bubbleInfo = bubbleInfo;
        if (bubbleInfo != null) {
            // A repeat count of 99999999 is used when repeating is on; otherwise the animator
            // makes a single 0-to-1 run.
            animator.setRepeatCount(bubbleInfo.isIconAnimationRepeat() ? 99999999 : 0);
            animator.start();
            animator.setDuration(bubbleInfo.getFrameAnimationTime());
        }
    }
}

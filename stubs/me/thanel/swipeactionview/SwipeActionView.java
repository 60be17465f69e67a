// Stand-in for SwipeActionView (me.thanel.swipeactionview), which no registry here serves: a
// FrameLayout whose last child (the row's content) follows a horizontal drag. A drag past half the
// swipe distance (70dp) counts as a swipe, reported to the SwipeGestureListener; the row then goes
// back, or stays open when the listener returns false. The left-swipe animator follows the drag.
package me.thanel.swipeactionview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import me.thanel.swipeactionview.animation.SwipeActionViewAnimator;

public class SwipeActionView extends FrameLayout {
    private static final float ACTIVATION = 0.5f;
    private final int touchSlop;
    private final float maxSwipe;
    private SwipeGestureListener swipeGestureListener;
    private SwipeActionViewAnimator leftSwipeAnimator;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public SwipeActionView(Context context) {
        this(context, null);
    }

    public SwipeActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        maxSwipe = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());
    }

    public void setSwipeGestureListener(SwipeGestureListener listener) {
        this.swipeGestureListener = listener;
    }

    /**
     * Only a left-swipe animator can be set, so right drags report no progress to any animator,
     * unlike the library, which also takes a right-swipe animator.
     */
    public void setLeftSwipeAnimator(SwipeActionViewAnimator animator) {
        this.leftSwipeAnimator = animator;
    }

    private View content() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public void animateToOriginalPosition(long startDelay) {
        View content = content();
        if (content == null) return;
        content.animate().translationX(0).setStartDelay(startDelay).setDuration(200)
                .setUpdateListener(animation -> reportProgress(content.getTranslationX())).start();
    }

    private void reportProgress(float translation) {
        if (leftSwipeAnimator != null && translation <= 0) {
            leftSwipeAnimator.onUpdateSwipeProgress(this, Math.min(1f, -translation / maxSwipe), ACTIVATION);
        }
    }

    private void moveTo(float translation) {
        View content = content();
        if (content == null) return;
        content.setTranslationX(translation);
        reportProgress(translation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                View content = content();
                startTranslation = content == null ? 0 : content.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                View content = content();
                startTranslation = content == null ? 0 : content.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float translation = Math.max(-maxSwipe, Math.min(maxSwipe, startTranslation + event.getX() - downX));
                moveTo(translation);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                finishSwipe();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Past the activation point a swipe is reported; the row goes back unless the listener keeps it open. */
    private void finishSwipe() {
        View content = content();
        if (content == null) return;
        float progress = content.getTranslationX() / maxSwipe;
        boolean back = true;
        if (progress <= -ACTIVATION) {
            if (leftSwipeAnimator != null) leftSwipeAnimator.onActivate();
            back = swipeGestureListener == null || swipeGestureListener.onSwipedLeft(this);
            if (!back) moveTo(-maxSwipe);
        } else if (progress >= ACTIVATION) {
            back = swipeGestureListener == null || swipeGestureListener.onSwipedRight(this);
            if (!back) moveTo(maxSwipe);
        }
        if (back) animateToOriginalPosition(0);
    }
}

package com.lanrania.base.widgets.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.lanrania.base.widgets.scrolllayout.content.ContentScrollView;

/**
 * A sheet over the page (a session's details over its map) that the user pulls down and pushes
 * up: OPENED it sits maxOffset px below the top and uncovers what is behind; CLOSED it covers
 * the page from the top. A drag ends at the nearer state (or the one flung toward). The sheet's
 * own ContentScrollView scrolls once the sheet is closed.
 */
public class ScrollLayout extends FrameLayout {
    public enum Status {
        OPENED, CLOSED
    }

    private static final int DURATION = 300;

    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private int maxOffset;
    private Status currentStatus = Status.CLOSED;
    private OnScrollChangedListener listener;
    private float lastY;
    private float downY;
    private boolean dragging;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 4;
    }

    /** How far below the top the sheet sits when opened. */
    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
        if (currentStatus == Status.OPENED) {
            scrollTo(0, -maxOffset);
        }
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public void scrollToOpen() {
        smoothTo(-maxOffset, Status.OPENED);
    }

    public void scrollToClose() {
        smoothTo(0, Status.CLOSED);
    }

    private void smoothTo(int y, Status status) {
        currentStatus = status;
        scroller.forceFinished(true);
        scroller.startScroll(0, getScrollY(), 0, y - getScrollY(), DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
            if (scroller.isFinished() && listener != null) {
                listener.onScrollFinished(currentStatus);
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null && maxOffset > 0) {
            listener.onScrollProgressChanged(Math.min(1f, Math.max(0f, -t / (float) maxOffset)));
        }
    }

    /** Called by the sheet's ContentScrollView as it scrolls. */
    public void onContentScroll(ContentScrollView view, int top) {
        if (listener == null) {
            return;
        }
        listener.onChildScroll(top);
        if (!view.canScrollVertically(-1)) {
            listener.onScrolledToTop();
        }
        if (!view.canScrollVertically(1)) {
            listener.onScrolledToBottom();
        }
    }

    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ContentScrollView && child.canScrollVertically(-1)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // The sheet moves when it is not closed, or when it is closed, its content is
                // at the top and the finger pulls down.
                if (Math.abs(dy) > touchSlop && (getScrollY() < 0 || (dy > 0 && contentAtTop()))) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch above the sheet, on what it uncovers, is for the views under it.
                if (ev.getY() + getScrollY() < 0) {
                    return false;
                }
                scroller.forceFinished(true);
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int target = (int) (getScrollY() - (ev.getY() - lastY));
                scrollTo(0, Math.max(-maxOffset, Math.min(0, target)));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float vy = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                if (vy > minFlingVelocity || (Math.abs(vy) <= minFlingVelocity && -getScrollY() > maxOffset / 2)) {
                    scrollToOpen();
                } else {
                    scrollToClose();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public interface OnScrollChangedListener {
        /** 0 closed ... 1 opened. */
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        /** The content's scroll position. */
        void onChildScroll(int top);

        void onScrolledToTop();

        void onScrolledToBottom();
    }
}

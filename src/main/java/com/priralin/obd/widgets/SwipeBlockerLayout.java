/*
 * While blockSwipe is set, this frame layout takes horizontal drags away from its children and
 * consumes them itself. Vertical drags, taps, and all touches with blocking off follow the normal
 * FrameLayout path.
 */
package com.priralin.obd.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeBlockerLayout extends FrameLayout {
    public boolean blockSwipe = false;
    public int touchSlop;
    public float downX, downY;
    public boolean swiping = false;

    public SwipeBlockerLayout(Context context) {
        super(context);
        init(context);
    }

    public SwipeBlockerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwipeBlockerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Minimum movement in pixels before a move counts as a drag, scaled for the device.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setBlockSwipe(boolean blockSwipe) {
        this.blockSwipe = blockSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!blockSwipe) {
            return super.onInterceptTouchEvent(ev);
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                // DOWN is never intercepted, so children still receive it and taps keep working.
                return false;

            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;

                // 如果水平滑动距离大且方向为左右，则拦截
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    // Example with an 8 px slop: dx 12 and dy 5 intercept, while dx 12 and dy 20,
                    // or dx 6, do not. Returning true sends children a cancel and routes later
                    // events to onTouchEvent.
                    swiping = true;
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * swiping is reset only by the next DOWN seen in onInterceptTouchEvent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 仅在拦截了横向滑动后消费事件
        return swiping;
    }
}

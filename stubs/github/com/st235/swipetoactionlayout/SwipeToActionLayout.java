// Stand-in for st235's SwipeToActionLayout (github.com.st235.swipetoactionlayout), which no
// registry here serves. The first child is the row's content: dragging it sideways uncovers the
// action area behind it (80dp). Let go past half of that and the row stays open; past 70% of the
// row's width it is fully opened, which counts as the action. A tap on the uncovered area is a
// click on the action; the row then closes. The SwipeMenuListener hears each of these. The
// library's listener and direction types stand in the app under the names its callers use
// (unnamed.SwipeMenuListener, unnamed.SwipeDirection).
package github.com.st235.swipetoactionlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import unnamed.SwipeDirection;
import unnamed.SwipeMenuListener;

public class SwipeToActionLayout extends FrameLayout {
    private final int touchSlop;
    private final float actionWidth;
    private SwipeMenuListener menuListener;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public SwipeToActionLayout(Context context) {
        this(context, null);
    }

    public SwipeToActionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToActionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        actionWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
    }

    public void setMenuListener(SwipeMenuListener listener) {
        this.menuListener = listener;
    }

    private View content() {
        return getChildCount() == 0 ? null : getChildAt(0);
    }

    private SwipeDirection direction(float translation) {
        return translation < 0 ? SwipeDirection.LEFT : SwipeDirection.RIGHT;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = content();
        if (content == null || !isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = content.getTranslationX();
                dragging = false;
                // An open row takes the tap itself: on its action area or to close.
                return startTranslation != 0;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = content();
        if (content == null || !isEnabled()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = content.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) dragging = true;
                if (dragging) content.setTranslationX(startTranslation + event.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    settle(content);
                } else if (startTranslation != 0) {
                    boolean onAction = startTranslation < 0 ? event.getX() > getWidth() + startTranslation : event.getX() < startTranslation;
                    if (onAction && menuListener != null) menuListener.onActionClicked(this, direction(startTranslation));
                    close(content);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) settle(content);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void settle(View content) {
        float translation = content.getTranslationX();
        if (Math.abs(translation) >= getWidth() * 0.7f) {
            content.setTranslationX(Math.signum(translation) * getWidth());
            if (menuListener != null) {
                menuListener.onFullyOpened(this, direction(translation));
                menuListener.onActionClicked(this, direction(translation));
            }
            close(content);
        } else if (Math.abs(translation) >= actionWidth / 2) {
            content.setTranslationX(Math.signum(translation) * actionWidth);
            if (menuListener != null) menuListener.onOpened(this);
        } else {
            close(content);
        }
    }

    private void close(View content) {
        boolean wasOpen = content.getTranslationX() != 0 || startTranslation != 0;
        content.setTranslationX(0);
        if (wasOpen && menuListener != null) menuListener.onClosed(this);
    }
}

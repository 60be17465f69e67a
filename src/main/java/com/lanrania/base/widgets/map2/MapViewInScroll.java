package com.lanrania.base.widgets.map2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Map view for use inside a scrolling parent, which it keeps from taking over drags on the map.
 */
public final class MapViewInScroll extends MapContentView {
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Asked on every event, starting from DOWN, so the parent never intercepts the first move.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Throws NullPointerException on a null event.
        event.getClass();
        int action = event.getAction();
        // 2 is MOVE, 1 is UP, 3 is CANCEL; the parent is released only when the gesture ends.
        if (action == 2) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == 1) {
            getParent().requestDisallowInterceptTouchEvent(false);
        } else if (action == 3) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(event);
    }

    public MapViewInScroll(Context context) {
        this(context, null, 2, null);
    }

    public MapViewInScroll(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask marks attributeSet as omitted, and it becomes null.
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    public MapViewInScroll(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}

/*
 * A map view for use inside a scrolling parent: it asks the parent not to intercept touches so
 * drags go to the map and not the page, then lets the parent intercept again when a gesture
 * finishes or is cancelled.
 */
package com.lanrania.base.widgets.map2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MapViewInScroll extends MapContentView {
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every event before the map sees it, so even a fresh ACTION_DOWN keeps the
        // parent from taking the gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getClass();
        // Raw getAction() is compared, so multi-touch actions carrying a pointer index match none
        // of these branches and leave the flag as it was.
        int action = event.getAction();
        // The parent is released only when the gesture ends.
        if (action == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(false);
        } else if (action == MotionEvent.ACTION_CANCEL) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(event);
    }

    public MapViewInScroll(Context context) {
        this(context, null, 2, null);
    }

    public MapViewInScroll(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public MapViewInScroll(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}

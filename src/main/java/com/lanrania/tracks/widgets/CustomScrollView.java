/*
 * ScrollView that lets touches landing inside the descendant with id itemBody reach that child
 * instead of being taken for scrolling. Touches outside it follow normal ScrollView interception.
 */
package com.lanrania.tracks.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.lanrania.tracks.R;

public class CustomScrollView extends ScrollView {
    public CustomScrollView(Context context) {
        super(context);
    }

    private boolean isInChildView(MotionEvent ev) {
        float pointX = ev.getRawX();
        float pointY = ev.getRawY();

        // 这里直接获取 itemBody 的位置来判断，在范围内就不拦截，交给子控件处理
        View childView = this.findViewById(R.id.itemBody);
        int[] location = new int[2];
        // Screen coordinates match the raw event coordinates read above, so the hit test holds
        // whatever the scroll offset or nesting depth.
        childView.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + childView.getWidth();
        int bottom = top + childView.getHeight();
        // Bounds are inclusive on all four edges, so a point exactly on the right edge counts as
        // inside.
        if (pointX >= left && pointX <= right && pointY >= top && pointY <= bottom)
            return true;
        else
            return false;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isInChildView(ev)) {
            // Not intercepting lets this touch pass down to the child under it.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

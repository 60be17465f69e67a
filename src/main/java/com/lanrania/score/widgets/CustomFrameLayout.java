/*
 * Frame layout that takes every touch event for itself, so its children never receive touches.
 */
package com.lanrania.score.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CustomFrameLayout extends FrameLayout {

    public CustomFrameLayout(@NonNull Context context,@Nullable AttributeSet attrs) { super(context, attrs); }

    public CustomFrameLayout(@NonNull Context context) {
        this(context, null);
    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting from the down event on sends the whole gesture to this layout's own
        // onTouchEvent.
        return true;
    }

}

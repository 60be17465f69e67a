package com.lanrania.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/** A DrawerLayout that may be measured with a wrap_content size (inside a dialog or a list). */
public class MyDrawerLayout extends DrawerLayout {
    public MyDrawerLayout(Context context) {
        super(context);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightMeasureSpec), View.MeasureSpec.EXACTLY));
    }

    /**
     * DrawerLayout takes every finger put down beside an open drawer, to close the drawer on its lift.
     * The lap screen's camera drawer opens beside the speed panel, whose Video and Settings buttons are
     * tapped while it is open: such a finger goes to the panel's views first, and one that no view
     * takes still closes the drawer (DrawerLayout.onTouchEvent).
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean onDrawer = false;
        for (int i = 1; i < getChildCount(); i++) {
            onDrawer |= ev.getX() >= getChildAt(i).getLeft() && ev.getX() < getChildAt(i).getRight();
        }
        return super.onInterceptTouchEvent(ev) && (onDrawer || ev.getActionMasked() != MotionEvent.ACTION_DOWN);
    }
}

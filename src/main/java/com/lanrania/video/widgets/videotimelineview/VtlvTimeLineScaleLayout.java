/*
 * Frame layout that takes over touch events once a second finger goes down and feeds them to a
 * ScaleGestureDetector driven by PinchScaleListener. scalingActive is set during the intercept
 * step and cleared on pointer up, up or cancel.
 */
package com.lanrania.video.widgets.videotimelineview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final  class VtlvTimeLineScaleLayout extends FrameLayout {

    public boolean scalingActive;

    public ScaleGestureDetector scaleDetector;

    public VtlvTimeLineScaleLayout(Context context) {
        // Mask 2 makes the delegating constructor pass null for attrs.
        this(context, (AttributeSet)null, 2, (DefaultConstructorMarker)null);
    }


    //多指按下时拦截事件，交给缩放手势处理
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the gesture away from the children, which then receive a cancel,
        // and later events go to onTouchEvent.
        if (ev.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            this.scalingActive = true;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP || ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            this.scalingActive = false;
        }

        return this.scalingActive;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            this.scalingActive = false;
        }


        // Every event that reaches this view is passed to the detector, which needs the full
        // stream to track the pinch span.
        this.scaleDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }


    public VtlvTimeLineScaleLayout(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public VtlvTimeLineScaleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scaleDetector = new ScaleGestureDetector(context, new PinchScaleListener());
    }

}

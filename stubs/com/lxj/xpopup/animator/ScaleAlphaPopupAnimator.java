// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: grows and fades the target
// in from its centre, and back out.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScaleAlphaPopupAnimator extends PopupAnimator {
    private static final float START_SCALE = 0.85f;

    public ScaleAlphaPopupAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        target.setScaleX(START_SCALE);
        target.setScaleY(START_SCALE);
        target.setAlpha(0f);
        // The pivot is always the centre in this stub, and popupAnimation is stored but never
        // read, while XPopup's scale animator picks its pivot (left top, right bottom and so on)
        // from the PopupAnimation it is given.
        target.post(new Runnable() {
            @Override
            public void run() {
                target.setPivotX(target.getMeasuredWidth() / 2f);
                target.setPivotY(target.getMeasuredHeight() / 2f);
            }
        });
    }

    @Override
    public void animateShow() {
        target.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        target.animate().scaleX(START_SCALE).scaleY(START_SCALE).alpha(0f).setDuration(animationDuration).start();
    }
}

// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: slides the target in from
// the right (fading in) or from the bottom, and back out.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAlphaAnimator extends PopupAnimator {

    public TranslateAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    /**
     * Every animation other than TranslateFromBottom slides in from the right in this stub, while
     * XPopup's translate animator can also slide in from the left and from the top.
     */
    private boolean fromBottom() {
        return popupAnimation == PopupAnimation.TranslateFromBottom;
    }

    private void moveOut() {
        View parent = (View) target.getParent();
        if (fromBottom()) {
            target.setTranslationY(parent != null && parent.getHeight() > 0 ? parent.getHeight() : target.getResources().getDisplayMetrics().heightPixels);
        } else {
            target.setTranslationX(parent != null && parent.getWidth() > 0 ? parent.getWidth() : target.getResources().getDisplayMetrics().widthPixels);
            target.setAlpha(0f);
        }
    }

    @Override
    public void initAnimator() {
        moveOut();
    }

    @Override
    public void animateShow() {
        target.animate().translationX(0f).translationY(0f).alpha(1f).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        View parent = (View) target.getParent();
        int height = parent != null ? parent.getHeight() : target.getHeight();
        int width = parent != null ? parent.getWidth() : target.getWidth();
        if (fromBottom()) {
            target.animate().translationY(height).setDuration(animationDuration).start();
        } else {
            target.animate().translationX(width).alpha(0f).setDuration(animationDuration).start();
        }
    }
}

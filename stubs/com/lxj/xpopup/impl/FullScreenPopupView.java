// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: a popup whose content fills
// the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAlphaAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class FullScreenPopupView extends BasePopupView {
    protected FrameLayout fullPopupContainer;
    /** The inflated content layout, where subclasses find their views. */
    public View contentView;

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
        fullPopupContainer = new FrameLayout(context);
        addView(fullPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void addInnerContent() {
        super.addInnerContent();
        contentView = getPopupImplView();
    }

    @Override
    protected ViewGroup getContentContainer() {
        return fullPopupContainer;
    }

    @Override
    protected PopupAnimator getDefaultAnimator() {
        return new TranslateAlphaAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScrollAlphaFromRight);
    }
}

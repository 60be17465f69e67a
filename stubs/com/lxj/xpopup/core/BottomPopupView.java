// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: a popup whose content
// rises from the bottom of the screen, as wide as the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;
    /** A layout to use in place of the popup's own (0: the popup's own). */
    public int bindLayoutId;
    public int bindItemLayoutId;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = new PopupContainer(context);
        addView(bottomPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    protected ViewGroup getContentContainer() {
        return bottomPopupContainer;
    }

    @Override
    protected void setupSize() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bottomPopupContainer.getLayoutParams();
        params.width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        bottomPopupContainer.setLayoutParams(params);
        ((PopupContainer) bottomPopupContainer).maxWidth = getMaxWidth();
        ((PopupContainer) bottomPopupContainer).maxHeight = getMaxHeight();
    }

    @Override
    protected PopupAnimator getDefaultAnimator() {
        return new TranslateAlphaAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.TranslateFromBottom);
    }
}

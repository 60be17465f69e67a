// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: a popup whose content sits
// in the middle of the screen, at most 80% of its width unless PopupInfo says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaPopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;
    /** A layout to use in place of the popup's own (0: the popup's own). */
    public int bindLayoutId;
    public int bindItemLayoutId;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = new PopupContainer(context);
        addView(centerPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected ViewGroup getContentContainer() {
        return centerPopupContainer;
    }

    @Override
    protected void setupSize() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) centerPopupContainer.getLayoutParams();
        params.width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        centerPopupContainer.setLayoutParams(params);
        ((PopupContainer) centerPopupContainer).maxWidth = getMaxWidth();
        ((PopupContainer) centerPopupContainer).maxHeight = getMaxHeight();
    }

    @Override
    public int getMaxWidth() {
        if (popupInfo == null) return 0;
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f) : popupInfo.maxWidth;
    }

    @Override
    protected PopupAnimator getDefaultAnimator() {
        return new ScaleAlphaPopupAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void applyDarkTheme() {
        centerPopupContainer.setBackground(roundedBackground(Color.parseColor("#303030"), false));
    }

    @Override
    public void applyLightTheme() {
        centerPopupContainer.setBackground(roundedBackground(Color.WHITE, false));
    }
}

// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: a popup placed at
// PopupInfo.atView, below it when there is room and above it otherwise, aligned with its left edge
// or centred on it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaPopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new PopupContainer(context);
        addView(attachPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected ViewGroup getContentContainer() {
        return attachPopupContainer;
    }

    @Override
    protected void setupSize() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) attachPopupContainer.getLayoutParams();
        params.width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        attachPopupContainer.setLayoutParams(params);
        ((PopupContainer) attachPopupContainer).maxWidth = getMaxWidth();
        ((PopupContainer) attachPopupContainer).maxHeight = getMaxHeight();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The popup is placed only by atView, below it or above it; XPopup's AttachPopupView can
        // also anchor to a touched point and shift the popup by x and y offsets, which this stub
        // does not do.
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (atView == null) return;
        int[] self = new int[2];
        int[] anchor = new int[2];
        getLocationInWindow(self);
        atView.getLocationInWindow(anchor);
        int anchorLeft = anchor[0] - self[0];
        int anchorTop = anchor[1] - self[1];
        int width = attachPopupContainer.getMeasuredWidth();
        int height = attachPopupContainer.getMeasuredHeight();
        int x = popupInfo.isCenterHorizontal ? anchorLeft + (atView.getWidth() - width) / 2 : anchorLeft;
        x = Math.max(0, Math.min(x, getWidth() - width));
        int below = anchorTop + atView.getHeight();
        int y = below + height <= getHeight() || anchorTop < height ? below : anchorTop - height;
        attachPopupContainer.layout(x, y, x + width, y + height);
    }

    @Override
    protected PopupAnimator getDefaultAnimator() {
        return new ScaleAlphaPopupAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }
}

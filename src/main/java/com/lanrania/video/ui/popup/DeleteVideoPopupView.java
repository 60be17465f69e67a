/*
 * Confirmation dialog built on XPopup's ConfirmPopupView, inflated from a layout id chosen by the
 * caller. The light theme is left as the superclass sets it. The dark theme replaces the container
 * background and sets color, size and bold typeface on the title, content, cancel and confirm text
 * views, and tints both dividers.
 */
package com.lanrania.video.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.impl.ConfirmPopupView;

import unnamed.ScreenUtils2;

/**
 * 删除确认弹窗
 */
public final class DeleteVideoPopupView extends ConfirmPopupView {

    /**
     * The layout passed in must contain views with ids xpopup_divider1 and xpopup_divider2, since
     * applyDarkTheme looks them up.
     */
    public DeleteVideoPopupView(Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    @Override
    public void applyLightTheme() {
        super.applyLightTheme();
    }

    @Override
    public void applyDarkTheme() {
        super.applyDarkTheme();
        // Uses popupInfo.borderRadius so the dark background keeps the popup's configured corner
        // radius.
        centerPopupContainer.setBackground(ScreenUtils2.createDrawable(Color.parseColor("#2B2B2B"), popupInfo.borderRadius));
        if (getTitleTextView() != null) {
            getTitleTextView().setTextColor(Color.WHITE);
        }
        if (getTitleTextView() != null) {
            // setTextSize with no unit takes sp, so the title is 17sp and the content 13sp.
            getTitleTextView().setTextSize(17);
        }
        getTitleTextView().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        if (getContentTextView() != null) {
            getContentTextView().setTextColor(Color.WHITE);
        }
        if (getContentTextView() != null) {
            getContentTextView().setTextSize(13);
        }
        getContentTextView().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        if (getCancelTextView() != null) {
            getCancelTextView().setTextColor(Color.parseColor("#0A84FF"));
        }
        if (getCancelTextView() != null) {
            getCancelTextView().setTextSize(17);
        }
        getCancelTextView().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        if (getConfirmTextView() != null) {
            getConfirmTextView().setTextColor(Color.parseColor("#FF1A00"));
        }
        if (getConfirmTextView() != null) {
            getConfirmTextView().setTextSize(17);
        }
        getConfirmTextView().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        // ARGB color, with alpha 0xA6 (166/255, about 65% opacity) over a grey.
        findViewById(R.id.xpopup_divider1).setBackgroundColor(Color.parseColor("#A6545458"));
        findViewById(R.id.xpopup_divider2).setBackgroundColor(Color.parseColor("#A6545458"));
    }

}

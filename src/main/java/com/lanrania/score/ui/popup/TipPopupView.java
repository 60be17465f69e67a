/*
 * Restyles a confirm-style XPopup dialog for dark mode with fixed colors and sizes and bold title
 * and confirm labels, while light mode keeps the superclass theming unchanged. No flag or other
 * condition is checked, so the dark styling applies every time the dark hook runs.
 */
package com.lanrania.score.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.lanrania.score.R;
import com.lxj.xpopup.impl.ConfirmPopupView;

import unnamed.ScreenUtils;

public final class TipPopupView extends ConfirmPopupView {
    public TipPopupView(Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    @Override
    public void applyDarkTheme() {
        // Called first so the overrides that follow win over the superclass colors.
        super.applyDarkTheme();
        centerPopupContainer.setBackground(ScreenUtils.createDrawable(Color.parseColor("#2B2B2B"), popupInfo.borderRadius));
        TextView titleView = getTitleTextView();
        if (titleView != null) {
            titleView.setTextColor(Color.WHITE);
        }
        titleView = getTitleTextView();
        if (titleView != null) {
            titleView.setTextSize(17);
        }
        // The title is bolded here, whereas the icon variant leaves the title weight alone.
        getTitleTextView().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        TextView contentView = getContentTextView();
        if (contentView != null) {
            contentView.setTextColor(Color.WHITE);
        }
        contentView = getContentTextView();
        if (contentView != null) {
            // Content text is 16sp here, larger than the 14sp used by the icon variant.
            contentView.setTextSize(16);
        }
        TextView cancelView = getCancelTextView();
        if (cancelView != null) {
            cancelView.setTextColor(Color.WHITE);
        }
        cancelView = getCancelTextView();
        if (cancelView != null) {
            cancelView.setTextSize(17);
        }
        TextView confirmView = getConfirmTextView();
        if (confirmView != null) {
            confirmView.setTextColor(Color.parseColor("#0A84FF"));
        }
        confirmView = getConfirmTextView();
        if (confirmView != null) {
            confirmView.setTextSize(17);
        }
        getConfirmTextView().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        findViewById(R.id.xpopup_divider1).setBackgroundColor(Color.parseColor("#A6545458"));
        findViewById(R.id.xpopup_divider2).setBackgroundColor(Color.parseColor("#A6545458"));
    }


    @Override
    public void applyLightTheme() {
        // Only the library's light theming applies, and no colors, sizes or dividers are changed.
        super.applyLightTheme();
    }
}

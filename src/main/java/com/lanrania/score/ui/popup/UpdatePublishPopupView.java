/*
 * Gives a confirm-style XPopup dialog one fixed dark look whatever theme is active. Both theme
 * hooks run the superclass theming and then the same initTheme(), which sets the background, text
 * colors, sizes, typefaces and divider colors. Because initTheme() runs after the superclass in
 * both cases, the light theme's colors are always replaced.
 */
package com.lanrania.score.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.lanrania.tracks.R;
import com.lxj.xpopup.impl.ConfirmPopupView;

import unnamed.ScreenUtils;

public final class UpdatePublishPopupView extends ConfirmPopupView {
    public UpdatePublishPopupView(Context context) {
        // Passes 0 as the bind layout id and does not override getImplLayoutId, so the choice of
        // layout stays with ConfirmPopupView.
        super(context, 0);
    }

    @Override
    public void applyDarkTheme() {
        super.applyDarkTheme();
        initTheme();
    }

    @Override
    public void applyLightTheme() {
        super.applyLightTheme();
        initTheme();
    }

    /**
     * Needs the popup views to exist already and the layout to contain both divider ids. Calling
     * it again only reapplies the same values.
     */
    public final void initTheme() {
        centerPopupContainer.setBackground(ScreenUtils.createDrawable(Color.parseColor("#202020"), popupInfo.borderRadius));
        TextView titleView = getTitleTextView();
        if (titleView != null) {
            titleView.setTextColor(Color.WHITE);
        }
        titleView = getTitleTextView();
        if (titleView != null) {
            titleView.setTextSize(18);
        }
        getTitleTextView().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        TextView contentView = getContentTextView();
        if (contentView != null) {
            contentView.setTextColor(Color.WHITE);
        }
        contentView = getContentTextView();
        if (contentView != null) {
            contentView.setTextSize(15);
        }
        TextView cancelView = getCancelTextView();
        if (cancelView != null) {
            cancelView.setTextColor(Color.WHITE);
        }
        cancelView = getCancelTextView();
        if (cancelView != null) {
            cancelView.setTextSize(18);
        }
        // The cancel typeface is set explicitly to the plain default, which drops any weight the
        // superclass or layout gave it, while confirm is made bold below.
        getCancelTextView().setTypeface(Typeface.DEFAULT);
        TextView confirmView = getConfirmTextView();
        if (confirmView != null) {
            confirmView.setTextColor(Color.parseColor("#0A84FF"));
        }
        confirmView = getConfirmTextView();
        if (confirmView != null) {
            confirmView.setTextSize(18);
        }
        getConfirmTextView().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        findViewById(R.id.xpopup_divider1).setBackgroundColor(Color.parseColor("#A6545458"));
        findViewById(R.id.xpopup_divider2).setBackgroundColor(Color.parseColor("#A6545458"));
    }
}

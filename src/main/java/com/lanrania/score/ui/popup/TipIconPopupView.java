/*
 * Styles a confirm-style tip popup, built on XPopup's ConfirmPopupView, according to a global
 * isLap() flag. The dark-theme hook restyles it only when the flag is true, and the light-theme
 * hook only when it is false, so at most one hook adds styling for a given flag value. Each hook
 * first runs the superclass theming, then overrides the colors and sizes of the title, content,
 * cancel and confirm text and of both dividers. The popup body comes from a fixed layout resource.
 */
package com.lanrania.score.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.priralin.commonlib.ble.DragyBleOrigin;
import com.lanrania.video.R;
import com.lxj.xpopup.impl.ConfirmPopupView;

import unnamed.ScreenUtils;

public final class TipIconPopupView extends ConfirmPopupView {
    public TipIconPopupView(Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    @Override
    public void applyDarkTheme() {
        // Runs before the overrides below, so each color and size set here replaces whatever the
        // superclass theme applied.
        super.applyDarkTheme();
        // Dark styling is only applied for the lap variant
        if (DragyBleOrigin.INSTANCE.isLap()) {
            // Replaces the container background with a drawable that ScreenUtils builds from the
            // fixed color and the popup's configured borderRadius, so the corner rounding follows
            // the popup settings.
            centerPopupContainer.setBackground(ScreenUtils.createDrawable(Color.parseColor("#2B2B2B"), popupInfo.borderRadius));
            TextView titleView = getTitleTextView();
            if (titleView != null) {
                titleView.setTextColor(Color.parseColor("#FFFFFF"));
            }
            titleView = getTitleTextView();
            if (titleView != null) {
                // TextView.setTextSize(float) takes scaled pixels, so the 17 and 14 used here
                // follow the user's font-size setting.
                titleView.setTextSize(17);
            }
            TextView contentView = getContentTextView();
            if (contentView != null) {
                contentView.setTextColor(Color.parseColor("#FFFFFF"));
            }
            contentView = getContentTextView();
            if (contentView != null) {
                contentView.setTextSize(14);
            }
            TextView cancelView = getCancelTextView();
            if (cancelView != null) {
                cancelView.setTextColor(Color.parseColor("#0A84FF"));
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
            // Only the dark branch bolds the confirm label; the light branch leaves the typeface
            // as the superclass set it.
            getConfirmTextView().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            // Both lookups need the inflated layout to contain these divider ids, and the
            // eight-digit color strings are parsed as ARGB, with alpha first.
            findViewById(R.id.xpopup_divider1).setBackgroundColor(Color.parseColor("#A6545458"));
            findViewById(R.id.xpopup_divider2).setBackgroundColor(Color.parseColor("#A6545458"));
        }
    }


    @Override
    public void applyLightTheme() {
        super.applyLightTheme();
        // This is the inverse of the dark hook's condition: light styling is added only when
        // isLap() is false, and unlike the dark branch it leaves the container background as the
        // superclass set it.
        if (!DragyBleOrigin.INSTANCE.isLap()) {
            TextView titleView = getTitleTextView();
            if (titleView != null) {
                titleView.setTextColor(Color.parseColor("#000000"));
            }
            titleView = getTitleTextView();
            if (titleView != null) {
                titleView.setTextSize(17);
            }
            TextView contentView = getContentTextView();
            if (contentView != null) {
                contentView.setTextColor(Color.parseColor("#000000"));
            }
            contentView = getContentTextView();
            if (contentView != null) {
                contentView.setTextSize(14);
            }
            TextView cancelView = getCancelTextView();
            if (cancelView != null) {
                cancelView.setTextColor(Color.parseColor("#0A84FF"));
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
            findViewById(R.id.xpopup_divider1).setBackgroundColor(Color.parseColor("#5C3C3C43"));
            findViewById(R.id.xpopup_divider2).setBackgroundColor(Color.parseColor("#5C3C3C43"));
        }
    }

    /**
     * Supplies the body layout as a fixed resource, and the constructor's bindLayoutId plays no
     * part in this method.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.video_popup_tip;
    }
}

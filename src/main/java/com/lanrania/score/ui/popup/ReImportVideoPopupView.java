/*
 * Confirmation popup built on XPopup's ConfirmPopupView whose dark theme is restyled. It gets a
 * dark rounded background using popupInfo's border radius, a white bold title, white content and
 * cancel text, a blue confirm label and translucent dividers. The light theme keeps the base
 * styling unchanged.
 */
package com.lanrania.score.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.lanrania.score.R;
import com.lxj.xpopup.impl.ConfirmPopupView;

import unnamed.ScreenUtils2;

public final class ReImportVideoPopupView extends ConfirmPopupView {

    public ReImportVideoPopupView(Context context) {
        super(context, 0);
    }

    @Override
    public void applyDarkTheme() {
        super.applyDarkTheme();
        // super runs first so the settings below override the base dark styling; the corner radius
        // comes from popupInfo.
        centerPopupContainer.setBackground(ScreenUtils2.createDrawable(Color.parseColor("#2B2B2B"), popupInfo.borderRadius));
        TextView titleTextView = this.getTitleTextView();
        if (titleTextView != null) {
            titleTextView.setTextColor(Color.WHITE);
        }

        // setTextSize with a bare float uses scaled pixels, giving sizes of 17 for the title, 13
        // for the content and 17 for both buttons.
        TextView titleTextView1 = this.getTitleTextView();
        if (titleTextView1 != null) {
            titleTextView1.setTextSize(17F);
        }
        getTitleTextView().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        TextView contentTextView = this.getContentTextView();
        if (contentTextView != null) {
            contentTextView.setTextColor(Color.WHITE);
        }

        TextView contentTextView1 = this.getContentTextView();
        if (contentTextView1 != null) {
            contentTextView1.setTextSize(13F);
        }


        TextView cancelTextView = this.getCancelTextView();
        if (cancelTextView != null) {
            cancelTextView.setTextColor(Color.WHITE);
        }

        TextView cancelTextView1 = this.getCancelTextView();
        if (cancelTextView1 != null) {
            cancelTextView1.setTextSize(17F);
        }


        // Only the confirm label gets a distinct colour; every other text in the dark theme is
        // white.
        TextView confirmTextView = this.getConfirmTextView();
        if (confirmTextView != null) {
            confirmTextView.setTextColor(Color.parseColor("#0A84FF"));
        }

        // After the confirm text, both dividers get an eight-digit hex colour, whose first byte is
        // the alpha channel.
        TextView confirmTextView1 = this.getConfirmTextView();
        if (confirmTextView1 != null) {
            confirmTextView1.setTextSize(17F);
        }

        (this.findViewById(R.id.xpopup_divider1)).setBackgroundColor(Color.parseColor("#A6545458"));
        (this.findViewById(R.id.xpopup_divider2)).setBackgroundColor(Color.parseColor("#A6545458"));
    }

    @Override
    public void applyLightTheme() {
        super.applyLightTheme();
    }
}

/*
 * ConfirmPopupView subclass that always inflates video_popup_tip, whatever bindLayoutId is passed,
 * and restyles the standard title, content, cancel and confirm views and both dividers. Which
 * theme's styling runs depends on the singleton's isLap() flag. The dark override restyles only
 * when it is true; the light override restyles only when it is false. Otherwise the base theme
 * styling is left as it is.
 */
package com.lanrania.video.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import com.priralin.commonlib.ble.DragyBleOrigin;
import com.lanrania.video.R;
import com.lxj.xpopup.impl.ConfirmPopupView;

import unnamed.ScreenUtils2;

public final class TipPopupView extends ConfirmPopupView {

    public TipPopupView(@NonNull Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    /**
     * Gives a rounded background that uses popupInfo.borderRadius, with white text and bold
     * content and confirm text. Text sizes go through TextView.setTextSize, which uses sp units.
     */
    @Override
    public void applyDarkTheme() {
        super.applyDarkTheme();
        if(DragyBleOrigin.INSTANCE.isLap()) {
            centerPopupContainer.setBackground(ScreenUtils2.createDrawable(Color.parseColor("#2B2B2B"), popupInfo.borderRadius));
            if (getTitleTextView() != null)
                getTitleTextView().setTextColor(Color.parseColor("#FFFFFF"));
            if (getTitleTextView() != null) getTitleTextView().setTextSize(17);

            if (getContentTextView() != null)
                getContentTextView().setTextColor(Color.parseColor("#FFFFFF"));
            if (getContentTextView() != null) getContentTextView().setTextSize(14);
            getContentTextView().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

            if (getCancelTextView() != null)
                getCancelTextView().setTextColor(Color.parseColor("#0A84FF"));
            if (getCancelTextView() != null) getCancelTextView().setTextSize(17);

            if (getConfirmTextView() != null)
                getConfirmTextView().setTextColor(Color.parseColor("#0A84FF"));
            if (getConfirmTextView() != null) getConfirmTextView().setTextSize(17);
            getConfirmTextView().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

            // Eight-digit #AARRGGBB values, so both dividers are partly transparent.
            findViewById(R.id.xpopup_divider1).setBackgroundColor(Color.parseColor("#A6545458"));
            findViewById(R.id.xpopup_divider2).setBackgroundColor(Color.parseColor("#A6545458"));
        }
    }

    /**
     * Keeps the base light background and only sets the text colors and sizes, with no bold
     * typefaces, when isLap() is false.
     */
    @Override
    public void applyLightTheme() {
        super.applyLightTheme();
        if(!DragyBleOrigin.INSTANCE.isLap()){
            if (getTitleTextView() != null)
                getTitleTextView().setTextColor(Color.parseColor("#000000"));
            if (getTitleTextView() != null) getTitleTextView().setTextSize(17);

            if (getContentTextView() != null)
                getContentTextView().setTextColor(Color.parseColor("#000000"));
            if (getContentTextView() != null) getContentTextView().setTextSize(14);

            if (getCancelTextView() != null)
                getCancelTextView().setTextColor(Color.parseColor("#0A84FF"));
            if (getCancelTextView() != null) getCancelTextView().setTextSize(17);

            if (getConfirmTextView() != null)
                getConfirmTextView().setTextColor(Color.parseColor("#0A84FF"));
            if (getConfirmTextView() != null) getConfirmTextView().setTextSize(17);

            // Also #AARRGGBB, so these dividers are partly transparent as well.
            findViewById(R.id.xpopup_divider1).setBackgroundColor(Color.parseColor("#5C3C3C43"));
            findViewById(R.id.xpopup_divider2).setBackgroundColor(Color.parseColor("#5C3C3C43"));
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.video_popup_tip;
    }
}

/*
 * Confirm dialog whose text styling depends on DragyBleOrigin.INSTANCE.isLap(). After the
 * library's theme is applied, the dark theme recolours and resizes the title, content, cancel and
 * confirm texts and both dividers only when isLap() is true. The light theme does the same with
 * its own colours only when isLap() is false. In the other two cases only the library's default
 * styling applies.
 */
package com.lanrania.base.popup;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.priralin.commonlib.ble.DragyBleOrigin;
import com.lxj.xpopup.R;
import com.lxj.xpopup.impl.ConfirmPopupView;

public final class LiteConfirmPopupView extends ConfirmPopupView {
    /**
     * implLayoutId goes straight to ConfirmPopupView. It must contain both xpopup divider views,
     * because the theme methods use them without a null check.
     */
    public LiteConfirmPopupView(Context context, int implLayoutId) {
        super(context, implLayoutId);
    }

    @Override
    public void applyDarkTheme() {
        // Runs the library styling first so the overrides below win.
        super.applyDarkTheme();
        if (DragyBleOrigin.INSTANCE.isLap()) {
            // Each getter is called twice, once for the colour and once for the size, and each
            // result is null-checked, so a layout without that text view is skipped. The sizes use
            // TextView.setTextSize(float), which is in sp.
            TextView titleTextView = getTitleTextView();
            if (titleTextView != null) {
                titleTextView.setTextColor(Color.parseColor("#FFFFFF"));
            }
            TextView titleTextView2 = getTitleTextView();
            if (titleTextView2 != null) {
                titleTextView2.setTextSize(17.0f);
            }
            TextView contentTextView = getContentTextView();
            if (contentTextView != null) {
                contentTextView.setTextColor(Color.parseColor("#FFFFFF"));
            }
            TextView contentTextView2 = getContentTextView();
            if (contentTextView2 != null) {
                contentTextView2.setTextSize(13.0f);
            }
            TextView cancelTextView = getCancelTextView();
            if (cancelTextView != null) {
                cancelTextView.setTextColor(Color.parseColor("#0A84FF"));
            }
            TextView cancelTextView2 = getCancelTextView();
            if (cancelTextView2 != null) {
                cancelTextView2.setTextSize(17.0f);
            }
            TextView confirmTextView = getConfirmTextView();
            if (confirmTextView != null) {
                // The confirm colour differs slightly between themes: #FF0000 here and #FF0A0A in
                // the light theme.
                confirmTextView.setTextColor(Color.parseColor("#FF0000"));
            }
            TextView confirmTextView2 = getConfirmTextView();
            if (confirmTextView2 != null) {
                confirmTextView2.setTextSize(17.0f);
            }

            // The IDs come from the library's R class, not the app's. The colour is in #AARRGGBB
            // form with alpha 0xA6, about 65 % opaque.
            findViewById(R.id.xpopup_divider1).setBackgroundColor(Color.parseColor("#A6545458"));
            findViewById(R.id.xpopup_divider2).setBackgroundColor(Color.parseColor("#A6545458"));
        }
    }

    @Override
    public void applyLightTheme() {
        super.applyLightTheme();
        // Negated check: light styling is applied only when isLap() is false.
        if (!DragyBleOrigin.INSTANCE.isLap()) {
            TextView titleTextView = getTitleTextView();
            if (titleTextView != null) {
                titleTextView.setTextColor(Color.parseColor("#000000"));
            }
            TextView titleTextView2 = getTitleTextView();
            if (titleTextView2 != null) {
                titleTextView2.setTextSize(17.0f);
            }
            TextView contentTextView = getContentTextView();
            if (contentTextView != null) {
                contentTextView.setTextColor(Color.parseColor("#000000"));
            }
            TextView contentTextView2 = getContentTextView();
            if (contentTextView2 != null) {
                contentTextView2.setTextSize(13.0f);
            }
            TextView cancelTextView = getCancelTextView();
            if (cancelTextView != null) {
                cancelTextView.setTextColor(Color.parseColor("#0A84FF"));
            }
            TextView cancelTextView2 = getCancelTextView();
            if (cancelTextView2 != null) {
                cancelTextView2.setTextSize(17.0f);
            }
            TextView confirmTextView = getConfirmTextView();
            if (confirmTextView != null) {
                confirmTextView.setTextColor(Color.parseColor("#FF0A0A"));
            }
            TextView confirmTextView2 = getConfirmTextView();
            if (confirmTextView2 != null) {
                confirmTextView2.setTextSize(17.0f);
            }

            // Alpha 0x5C, about 36 % opaque, is lighter than the dark theme's divider.
            findViewById(R.id.xpopup_divider1).setBackgroundColor(Color.parseColor("#5C3C3C43"));
            findViewById(R.id.xpopup_divider2).setBackgroundColor(Color.parseColor("#5C3C3C43"));
        }
    }
}

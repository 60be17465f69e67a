/*
 * Confirm dialog restyled with a fixed dark look: a dark rounded background, white title and
 * content, blue cancel and confirm labels, and recoloured dividers. Each theme hook runs the
 * parent's styling first and then initTheme. Because of that order, this look replaces the
 * parent's in both light and dark mode.
 */
package com.lanrania.tracks.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.lanrania.tracks.R;
import com.lxj.xpopup.impl.ConfirmPopupView;

import unnamed.ScreenUtils2;

public final class DeleteEventPopupView extends ConfirmPopupView {
    public DeleteEventPopupView(Context context) {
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

    public final void initTheme() {
        // The background reuses the popup's configured corner radius, so the dark fill keeps the
        // dialog's shape.
        centerPopupContainer.setBackground(ScreenUtils2.createDrawable(Color.parseColor("#202020"), popupInfo.borderRadius));

        getTitleTextView().setTextColor(Color.WHITE);
        getTitleTextView().setTextSize(18);
        getTitleTextView().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        TextView contentTextView = getContentTextView();
        // Only the content view is checked for null; the title and button views are used directly.
        if (contentTextView != null) {
            contentTextView.setTextColor(Color.WHITE);
            contentTextView.setTextSize(15);
        }

        getCancelTextView().setTextColor(Color.parseColor("#0A84FF"));
        getCancelTextView().setTextSize(18);
        getCancelTextView().setTypeface(Typeface.DEFAULT);

        getConfirmTextView().setTextColor(Color.parseColor("#0A84FF"));
        getConfirmTextView().setTextSize(18);
        getConfirmTextView().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        findViewById(R.id.xpopup_divider1).setBackgroundColor(Color.parseColor("#A6545458"));
        findViewById(R.id.xpopup_divider2).setBackgroundColor(Color.parseColor("#A6545458"));
    }
}

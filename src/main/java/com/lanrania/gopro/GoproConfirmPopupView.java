/*
 * Confirm popup that shows both action buttons in one fixed blue in dark and light themes. Each
 * theme hook first lets the base class apply its theme, then overwrites the cancel and confirm
 * text colours.
 */
package com.lanrania.gopro;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lxj.xpopup.impl.ConfirmPopupView;

public final class GoproConfirmPopupView extends ConfirmPopupView {

  public GoproConfirmPopupView(Context context, int layoutId) {
    super(context, layoutId);
  }

  @Override
  public void applyDarkTheme() {
    // The base call runs first, so the colour set after it wins.
    super.applyDarkTheme();
    TextView tvCancel = getCancelTextView();
    // The getter may return null when the layout lacks that button, and then the button is
    // skipped.
    if (tvCancel != null) {
      tvCancel.setTextColor(Color.parseColor("#0A84FF"));
    }
    TextView tvConfirm = getConfirmTextView();
    if (tvConfirm != null) {
      tvConfirm.setTextColor(Color.parseColor("#0A84FF"));
    }
  }

  @Override
  public void applyLightTheme() {
    super.applyLightTheme();
    TextView tvCancel = getCancelTextView();
    if (tvCancel != null) {
      tvCancel.setTextColor(Color.parseColor("#0A84FF"));
    }
    TextView tvConfirm = getConfirmTextView();
    if (tvConfirm != null) {
      tvConfirm.setTextColor(Color.parseColor("#0A84FF"));
    }
  }
}

/*
 * Full-screen login error popup whose cancel and confirm buttons each run an optional listener and
 * then close it. Listeners sit in public fields, set directly, by setters or by setListener, and
 * are read only at click time, so they may be set any time before a click.
 */
package com.lanrania.sign.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrania.sign.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class LoginErrorPopup extends FullScreenPopupView {

    public OnCancelListener cancelListener;

    public OnConfirmListener confirmListener;

    public LoginErrorPopup(Context context) {
        super(context);
    }

    public final OnCancelListener getCancelListener() {
        return cancelListener;
    }

    public final OnConfirmListener getConfirmListener() {
        return confirmListener;
    }

    public final void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public final void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Argument order is confirm then cancel; either may be null, and this is returned so the call
     * can be chained after construction.
     */
    public final LoginErrorPopup setListener(OnConfirmListener okListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = okListener;

        return this;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        TextView tvCancel = findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(v -> {
            onCancelClicked(v);
        });

        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(v -> {
            onConfirmClicked(v);
        });
    }

    /**
     * A null listener is skipped, yet dismiss runs either way, so the button always closes the
     * popup.
     */
    private void onConfirmClicked(View v) {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }

        dismiss();
    }


    private void onCancelClicked(View v) {
        if (cancelListener != null) {
            cancelListener.onCancel();
        }

        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        // The layout needs TextViews with ids tvCancel and tvConfirm, or findViewById in onCreate
        // returns null and setting its click listener throws.
        return R.layout.popup_login_error;
    }
}

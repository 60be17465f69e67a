/*
 * Wraps XPopup's confirm popup so that its four setters return this class instead of the library
 * type, letting a chain of calls keep this subclass's methods. Each override only calls the
 * library setter and returns this.
 */
package com.lanrania.res.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * The app's confirm dialog: XPopup's confirm popup on the app's own layout (popup_ios_tip or the
 * subclass's), with setters that chain on this type.
 */
public class ConfirmPopupView extends com.lxj.xpopup.impl.ConfirmPopupView {

    /**
     * bindLayoutId picks the layout the popup inflates.
     */
    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    @Override
    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        super.setTitleContent(title, content, hint);
        return this;
    }

    @Override
    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        super.setCancelText(cancelText);
        return this;
    }

    @Override
    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        super.setConfirmText(confirmText);
        return this;
    }

    @Override
    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        super.setListener(confirmListener, cancelListener);
        return this;
    }
}

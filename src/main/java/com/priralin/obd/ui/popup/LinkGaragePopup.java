/*
 * Shows a popup attached to another view. Its one clickable body forwards each tap to the
 * OnConfirmListener given at construction.
 */
package com.priralin.obd.ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.priralin.obd.R;
import com.lxj.xpopup.core.AttachPopupView;

import com.lxj.xpopup.interfaces.OnConfirmListener;

@SuppressLint("ViewConstructor")
public class LinkGaragePopup extends AttachPopupView {

    /**
     * Called on every tap of the body; it is not checked for null.
     */
    public OnConfirmListener garageListener;

    public LinkGaragePopup(@NonNull Context context,
                           OnConfirmListener confirmListener) {
        super(context);
        this.garageListener = confirmListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.obd_popup_link_garage;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayout linearLayout = findViewById(R.id.linkBtnBody);
        // The popup is not dismissed here, so it stays shown after the callback unless something
        // else closes it.
        linearLayout.setOnClickListener(v -> {
            garageListener.onConfirm();
        });
    }
}

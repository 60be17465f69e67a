package com.priralin.lite;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * The Lite screen's wait dialog (a spinner) while the device finishes a recording.
 */
public class LiteLoadingPopupView extends CenterPopupView {

    public LiteLoadingPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_lite_popup_loading;
    }
}

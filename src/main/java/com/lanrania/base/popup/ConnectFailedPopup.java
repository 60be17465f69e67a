/*
 * A centred popup that shows the obd_popup_connect_fail layout and closes when its btnOk view is
 * tapped.
 */
package com.lanrania.base.popup;

import android.content.Context;
import android.widget.TextView;

import com.lanrania.base.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ConnectFailedPopup extends CenterPopupView {

    public ConnectFailedPopup(Context context) {
        super(context);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.obd_popup_connect_fail;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The layout must contain a btnOk view, or setting the listener throws.
        TextView btnOk = findViewById(R.id.btnOk);
        btnOk.setOnClickListener(v -> dismiss());
    }
}

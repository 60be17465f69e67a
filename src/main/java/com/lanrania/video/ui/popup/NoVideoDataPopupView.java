/*
 * Centered, stateless popup inflated from its layout; its OK button only dismisses it and reports
 * nothing back to the caller.
 */
package com.lanrania.video.ui.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanrania.video.R;
import com.lxj.xpopup.core.CenterPopupView;

public final class NoVideoDataPopupView extends CenterPopupView {
    public NoVideoDataPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.video_popup_no_video_data;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.<TextView>findViewById(R.id.btnOk).setOnClickListener(v -> {
            dismiss();
        });
    }
}

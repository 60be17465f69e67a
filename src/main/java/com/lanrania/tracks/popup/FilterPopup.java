/*
 * Popup attached to an anchor view that offers three filter rows from the same layout as the
 * bottom map popup. When built, it wires each row so that a tap moves the indicator image next to
 * that row, passes the row index (0, 1 or 2) to the listener and dismisses the popup.
 */
package com.lanrania.tracks.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanrania.tracks.R;
import com.lxj.xpopup.core.AttachPopupView;

import unnamed.DensityUtils;
import unnamed.SelectionListener;

public class FilterPopup extends AttachPopupView {

    public SelectionListener listener;

    public FilterPopup(Context context, SelectionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.tracks_popup_flter;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        ImageView filterImage = findViewById(R.id.filterImg);
        // The params object is read once and shared by all three handlers; each tap overwrites its
        // margins and sets it on the image again so the move shows.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) filterImage.getLayoutParams();

        findViewById(R.id.filterAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                params.setMargins(0, DensityUtils.dp2px(10f), DensityUtils.dp2px(20f), 0);
                filterImage.setLayoutParams(params);
                listener.onSelect(0, "");
                dismiss();
            }
        });

        findViewById(R.id.filterSF).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 45dp puts the indicator beside the second row, because the rows start at 10dp
                // and are 35dp apart.
                params.setMargins(0, DensityUtils.dp2px(45f), DensityUtils.dp2px(20f), 0);
                filterImage.setLayoutParams(params);
                listener.onSelect(1, "");
                dismiss();
            }
        });

        findViewById(R.id.filterS2F).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                params.setMargins(0, DensityUtils.dp2px(80f), DensityUtils.dp2px(20f), 0);
                filterImage.setLayoutParams(params);
                listener.onSelect(2, "");
                dismiss();
            }
        });
    }
}

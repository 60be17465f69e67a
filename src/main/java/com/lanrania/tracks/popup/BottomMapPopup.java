/*
 * Bottom list popup offering three filter rows from a shared filter layout. When built, it looks
 * up the indicator image and its layout params. It then wires each row so that a tap moves the
 * indicator beside that row, reports the row's index to the listener and closes the popup.
 */
package com.lanrania.tracks.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanrania.tracks.R;
import com.lxj.xpopup.impl.BottomListPopupView;

import unnamed.DensityUtils;
import unnamed.SelectionListener;

public class BottomMapPopup extends BottomListPopupView {

    public SelectionListener listener;

    public BottomMapPopup(Context context, int maxWidth, int maxHeight, SelectionListener listener) {
        super(context, maxWidth, maxHeight);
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
        // All three click handlers share this one params object and change it in place; setting it
        // on the image again makes the new margins take effect.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) filterImage.getLayoutParams();

        findViewById(R.id.filterAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rows are 35dp apart: top margins of 10, 45 and 80dp put the indicator beside
                // rows 0, 1 and 2, each time 20dp from the right edge.
                params.setMargins(0, DensityUtils.dp2px(10f), DensityUtils.dp2px(20f), 0);
                filterImage.setLayoutParams(params);
                // The listener is called without a null check, so it must be non-null; the text
                // argument is always empty here.
                listener.onSelect(0, "");
                dismiss();
            }
        });

        findViewById(R.id.filterSF).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

/*
 * Shows a bottom sheet built from the popup_bottom_edit_v2 layout, with optional title, message
 * and confirm rows and fixed delete and cancel buttons. Tap results go to an EditActionListener.
 * The texts come from a constructor or setStringData and are only read in onCreate, so they must
 * be set before the views exist. onCreate collapses every empty row together with its divider,
 * wires the buttons, and then lets the base class finish its setup.
 */
package com.lanrania.res.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanrania.res.R;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.DensityUtils;
import unnamed.EditActionListener;

public class BottomEditPopupViewV2 extends BottomPopupView {
    public CharSequence titleText;
    public CharSequence msgText;
    public CharSequence sureText;
    public EditActionListener listener;

    public View dividerView2;
    public View dividerView;
    public TextView deleteView;
    public TextView sureView;
    public TextView titleView;
    public TextView msgView;

    /**
     * Only the confirm text is given, so the title row, the message row and the upper divider are
     * all hidden.
     */
    public BottomEditPopupViewV2(Context context, CharSequence sureText, EditActionListener listener) {
        super(context);
        this.sureText = sureText;
        this.listener = listener;
    }

    public BottomEditPopupViewV2(Context context, CharSequence titleText, CharSequence msgText, CharSequence sureText, EditActionListener listener) {
        super(context);
        this.msgText = msgText;
        this.titleText = titleText;
        this.sureText = sureText;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_bottom_edit_v2;
    }

    @Override
    public void onCreate() {
        TextView cancelView = findViewById(R.id.tv_cancel);
        deleteView = findViewById(R.id.tvDelete);
        sureView = findViewById(R.id.tv_text);
        titleView = findViewById(R.id.tv_title);
        msgView = findViewById(R.id.tv_msg);
        dividerView = findViewById(R.id.xpopup_divider);
        // The dividers are fetched here because their visibility follows the rows they separate.
        dividerView2 = findViewById(R.id.xpopup_divider2);
        //设置默认参数
        int paddingAll18 = DensityUtils.dp2px(18);
        int paddingAll14 = DensityUtils.dp2px(14);
        if (sureView != null) {
            if (!TextUtils.isEmpty(sureText)) {
                sureView.setText(sureText);
                sureView.setVisibility(View.VISIBLE);
                dividerView2.setVisibility(View.VISIBLE);
            } else {
                sureView.setVisibility(View.GONE);
                dividerView2.setVisibility(View.GONE);
            }
        }
        // The order matters: the message block runs later and can show dividerView again after an
        // empty title hid it.
        if (titleView != null) {
            if (!TextUtils.isEmpty(titleText)) {
                titleView.setText(titleText);
                titleView.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
            }
        }
        if (msgView != null) {
            if (!TextUtils.isEmpty(msgText)) {
                msgView.setText(msgText);
                msgView.setVisibility(View.VISIBLE);
                // A message with no title sits at the top of the sheet, so it is given extra
                // padding.
                if (TextUtils.isEmpty(titleText))
                    msgView.setPadding(paddingAll18, paddingAll14, paddingAll18, paddingAll14);
                dividerView.setVisibility(View.VISIBLE);
            } else {
                msgView.setVisibility(View.GONE);
            }
        }

        deleteView.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The sheet closes before the callback. The listener field is read on each
                        // tap, so replacing it through setStringData takes effect immediately.
                        dismiss();
                        if (listener != null)
                            listener.onDelete();
                    }
                }
        );
        sureView.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                        if (listener != null)
                            listener.onSure();
                    }
                }
        );
        cancelView.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                }
        );
        // Base setup is called last, once the click handlers are in place.
        super.onCreate();
    }

    /**
     * Does not touch msgText. Title and confirm text appear only if this runs before onCreate.
     * Returns this so calls can be chained.
     */
    public BottomEditPopupViewV2 setStringData(CharSequence titleText, CharSequence sureText, EditActionListener listener) {
        this.sureText = sureText;
        this.titleText = titleText;
        this.listener = listener;
        return this;
    }
}

// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: a centred dialog with a
// title, a message and cancel/confirm buttons. Its layout is the bound one, or
// _xpopup_center_impl_confirm, with the ids tv_title, tv_content, tv_cancel, tv_confirm, et_input,
// xpopup_divider1 and xpopup_divider2.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;
    protected TextView tv_title;
    protected TextView tv_content;
    protected TextView tv_cancel;
    protected TextView tv_confirm;
    protected EditText et_input;
    protected View divider1;
    protected View divider2;
    protected CharSequence title;
    protected CharSequence content;
    protected CharSequence hint;
    protected CharSequence cancelText;
    protected CharSequence confirmText;
    /** Hides the cancel button and the divider beside it. */
    public boolean isHideCancel;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    public int getImplLayoutId() {
        return bindLayoutId != 0 ? bindLayoutId : R.layout._xpopup_center_impl_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        et_input = findViewById(R.id.et_input);
        divider1 = findViewById(R.id.xpopup_divider1);
        divider2 = findViewById(R.id.xpopup_divider2);
        if (tv_cancel != null) {
            tv_cancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
        }
        if (tv_confirm != null) {
            tv_confirm.setOnClickListener(v -> {
                if (confirmListener != null) confirmListener.onConfirm();
                if (popupInfo.autoDismiss) dismiss();
            });
        }
        showTexts();
        applyTheme();
    }

    /** Puts the texts into the views once they exist; an empty title or message is hidden. */
    private void showTexts() {
        if (tv_title == null && tv_content == null) return;
        if (tv_title != null) {
            tv_title.setText(title);
            tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (tv_content != null) {
            tv_content.setText(content);
            tv_content.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        }
        if (et_input != null && !TextUtils.isEmpty(hint)) et_input.setHint(hint);
        if (tv_cancel != null) {
            if (!TextUtils.isEmpty(cancelText)) tv_cancel.setText(cancelText);
            else if (TextUtils.isEmpty(tv_cancel.getText())) tv_cancel.setText(android.R.string.cancel);
            tv_cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        }
        if (divider2 != null) divider2.setVisibility(isHideCancel ? GONE : VISIBLE);
        if (tv_confirm != null) {
            if (!TextUtils.isEmpty(confirmText)) tv_confirm.setText(confirmText);
            else if (TextUtils.isEmpty(tv_confirm.getText())) tv_confirm.setText(android.R.string.ok);
        }
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        showTexts();
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        showTexts();
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        showTexts();
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public TextView getTitleTextView() {
        return tv_title;
    }

    public TextView getContentTextView() {
        return tv_content;
    }

    public TextView getCancelTextView() {
        return tv_cancel;
    }

    public TextView getConfirmTextView() {
        return tv_confirm;
    }

    @Override
    public void applyDarkTheme() {
        super.applyDarkTheme();
        styleTexts(Color.WHITE, Color.parseColor("#DDDDDD"), Color.parseColor("#999999"),
                getResources().getColor(R.color._xpopup_list_dark_divider));
    }

    @Override
    public void applyLightTheme() {
        super.applyLightTheme();
        styleTexts(getResources().getColor(R.color._xpopup_dark_color), getResources().getColor(R.color._xpopup_content_color),
                Color.parseColor("#666666"), getResources().getColor(R.color._xpopup_list_divider));
    }

    private void styleTexts(int titleColor, int contentColor, int cancelColor, int dividerColor) {
        if (tv_title != null) tv_title.setTextColor(titleColor);
        if (tv_content != null) tv_content.setTextColor(contentColor);
        if (et_input != null) et_input.setTextColor(titleColor);
        if (tv_cancel != null) tv_cancel.setTextColor(cancelColor);
        if (tv_confirm != null) tv_confirm.setTextColor(XPopup.getPrimaryColor());
        if (divider1 != null) divider1.setBackgroundColor(dividerColor);
        if (divider2 != null) divider2.setBackgroundColor(dividerColor);
    }
}

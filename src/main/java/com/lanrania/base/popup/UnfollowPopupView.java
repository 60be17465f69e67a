/*
 * A centered confirm dialog with a title, a content line, and cancel and confirm buttons. The
 * chainable setters store texts and listeners, and onCreate copies them onto the views, so values
 * set after creation are not shown. Both buttons send their clicks to the popup itself, which
 * calls the matching listener and then dismisses. It always dismisses on cancel, but on confirm
 * only when popupInfo.autoDismiss is true.
 */
package com.lanrania.base.popup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanrania.base.R;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class UnfollowPopupView extends CenterPopupView implements View.OnClickListener {

    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;
    TextView tv_title, tv_content, tv_cancel, tv_confirm;
    View divider1, divider2;
    EditText et_input;

    CharSequence title, content, cancelText, confirmText, hint;


    public UnfollowPopupView(@NonNull Context context, OnConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
        addInnerContent();
    }
    public boolean isHideCancel = false;

    public UnfollowPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        // bindLayoutId is inherited. A nonzero value replaces the default layout, and onCreate
        // still looks up tv_title, tv_content, tv_cancel and tv_confirm in it.
        this.bindLayoutId = bindLayoutId;
        addInnerContent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);

        // A null title or text is skipped, so the layout's own text stays in place.
        if (title != null) tv_title.setText(title);
        if (content != null) tv_content.setText(content);
        if (cancelText != null) tv_cancel.setText(cancelText);
        if (confirmText != null) tv_confirm.setText(confirmText);

        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return bindLayoutId != 0 ? bindLayoutId : R.layout.popup_unfollow_confirm;
    }

    @Override
    public int getMaxWidth() {
        // A maxWidth of 0 in popupInfo means unset, so the parent's width limit applies.
        return popupInfo.maxWidth == 0 ? super.getMaxWidth() : popupInfo.maxWidth;
    }

    public UnfollowPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    /**
     * Either listener may be null; onClick checks before calling and still dismisses.
     */
    public UnfollowPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        return this;
    }

    public UnfollowPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }


    public UnfollowPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    /**
     * The clicked view is compared by identity with the fields set in onCreate, so clicks from any
     * other view do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        } else if (v == tv_confirm) {
            if (confirmListener != null) confirmListener.onConfirm();
            if (popupInfo.autoDismiss)
                dismiss();
        }
    }

    /**
     * These getters search the view tree on every call instead of returning the fields cached in
     * onCreate.
     */
    public TextView getTitleTextView() {
        return  (TextView) findViewById(R.id.tv_title);
    }
    public TextView getContentTextView() {
        return  (TextView) findViewById(R.id.tv_content);
    }
    public TextView getCancelTextView() {
        return  (TextView) findViewById(R.id.tv_cancel);
    }
    public TextView getConfirmTextView() {
        return (TextView) findViewById(R.id.tv_confirm);
    }
}

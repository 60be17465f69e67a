/*
 * Bottom popup for editing a note. It shows the initial content with a live character count, then
 * hands back the trimmed text on confirm or signals cancel, dismissing first in both cases. The
 * four child views are held in kotlin Lazy holders built in an instance initializer, so
 * findViewById runs on first access, which is in onCreate. setListener sets both callbacks and
 * returns the popup for chaining.
 */
package com.lanrania.score.ui.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrania.score.R;
import com.lxj.xpopup.core.BottomPopupView;

import kotlin.LazyKt;

import com.lxj.xpopup.interfaces.OnCancelListener;
import unnamed.ConfirmListener2;
import kotlin.Lazy;
import kotlin.text.StringsKt;
public final class NoteEditPopupView extends BottomPopupView {


    /**
     * Either listener may be left null; the click handlers skip a null one.
     */
    public ConfirmListener2 confirmListener;
    public OnCancelListener cancelListener;
    /**
     * The initial text; null shows an empty field and a count of "0".
     */
    public final String content;

    public NoteEditPopupView(Context context, String content) {
        super(context);
        this.content = content;
    }

    public final Lazy inputView;
    public final Lazy tvCancel;
    public final Lazy tvConfirm;

    public final Lazy countView;


    private EditText getInputView() {
        return (EditText) inputView.getValue();
    }


    private ImageView getTvCancel() {
        return (ImageView) tvCancel.getValue();
    }


    private TextView getTvConfirm() {
        return (TextView) tvConfirm.getValue();
    }


    private TextView getCountView() {
        return (TextView) countView.getValue();
    }


    /**
     * The count is the string length in UTF-16 units as decimal text; "lap one" gives "7", and
     * null gives "0".
     */
    private String calculateText(String content) {
        return String.valueOf(content != null ? content.length() : 0);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.score_popup_edit_note;
    }

    @Override
    public void onCreate() {
        this.getInputView().setText(this.content);
        this.getCountView().setText(calculateText(this.content));

        EditText inputView = this.getInputView();
        // The count is recomputed from the whole text after each change; typing "c" after "ab"
        // shows "3".
        inputView.addTextChangedListener((TextWatcher) (new TextWatcher() {
            public void afterTextChanged(Editable s) {
                getCountView().setText(calculateText(s != null ? s.toString() : null));
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int count, int after) {
            }
        }));
        getTvCancel().setOnClickListener((v) -> {
            onCancelClick(v);
        });
        getTvConfirm().setOnClickListener((v) -> {
            onConfirmClick(v);
        });
    }

    @Override
    public void applyDarkTheme() {
        super.applyDarkTheme();
    }

    @Override
    public void applyLightTheme() {
        super.applyLightTheme();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Focus goes to the input when the popup appears, so the user can type at once.
        this.getInputView().requestFocus();
    }

    /**
     * The popup is dismissed before the cancel listener runs.
     */
    private void onCancelClick(View v) {
        dismiss();
        OnCancelListener listener = this.cancelListener;
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onConfirmClick(View v) {
        // The popup is dismissed first, then the text after StringsKt.trim is passed on. A
        // null confirmListener is skipped.
        dismiss();
        ConfirmListener2 listener = this.confirmListener;
        if (listener != null) {
            // getText is read after dismiss; trimming drops only leading and trailing whitespace,
            // so "  fast lap " becomes "fast lap".
            listener.onConfirm(StringsKt.trim(this.getInputView().getText().toString()).toString());
        }
    }

    public final NoteEditPopupView setListener(ConfirmListener2 confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    {
        // This block runs during construction, after super(context); it only creates the holders,
        // and each lookup is deferred to its first getValue.
        this.countView = LazyKt.lazy(() -> {
            return findCountView(this);
        });

        this.inputView = LazyKt.lazy(() -> {
            return findInputView(this);
        });
        this.tvCancel = LazyKt.lazy(() -> {
            return findCancelView(this);
        });
        this.tvConfirm = LazyKt.lazy(() -> {
            return findConfirmView(this);
        });
    }

    private static EditText findInputView(NoteEditPopupView view) {
        return (EditText) view.findViewById(R.id.et_input);
    }

    private static ImageView findCancelView(NoteEditPopupView view) {
        return (ImageView) view.findViewById(R.id.tv_cancel);
    }

    private static TextView findConfirmView(NoteEditPopupView view) {
        return (TextView) view.findViewById(R.id.tv_confirm);
    }

    private static TextView findCountView(NoteEditPopupView view) {
        // The count label is looked up by the tv_content id.
        return (TextView) view.findViewById(R.id.tv_content);
    }
}

/*
 * Shows a centered name editor with a ten-character field and an "n/10" counter. Save sends the
 * trimmed text to the listener and dismisses the popup; the stay button only dismisses it. All
 * views are wired in onCreate after the layout is inflated. While the keyboard is open, the popup
 * shifts upward by a third of the keyboard height.
 */
package com.priralin.obd.ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priralin.obd.R;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.SystemUtils;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.ConfirmListener2;

@SuppressLint("ViewConstructor")
public class EditDeviceNamePopup extends CenterPopupView {

    /**
     * Receives the trimmed, non-empty name on save; set once by the constructor.
     */
    public ConfirmListener2 confirmListener;

    public EditDeviceNamePopup(@NonNull Context context, ConfirmListener2 confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.obd_popup_edit_name;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EditText editText = findViewById(R.id.evEditName);
        TextView stayBtn = findViewById(R.id.btnStay);
        TextView btnSave = findViewById(R.id.btnSave);
        TextView tvLimit = findViewById(R.id.tvEditLimit);
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Longer input is cut back to ten characters. The nested setText call
                    // re-enters this watcher with length 10, so the counter still ends at "10/10".
                    if (s.length() > 10) {
                        String substring = s.toString().substring(0, 10);
                        editText.setText(substring);
                        editText.setSelection(10);
                        tvLimit.setText("10");
                    } else {
                        tvLimit.setText(String.valueOf(s.length()));
                    }
                    tvLimit.append("/10");
                }
            });
            // The field gets focus and the keyboard right away, so typing can start at once.
            editText.requestFocus();
            SystemUtils.openKeyboard(editText);
        }
        stayBtn.setOnClickListener(view -> {
            dismiss();
        });
        btnSave.setOnClickListener(view -> {
            // A blank or all-space entry sets a field error instead of calling the listener, and
            // the popup stays open.
            String s = editText.getText().toString().trim();
            if (s.isEmpty()) {
                editText.setError(ResourcesUtil.getString(R.string.fieldEmpty));
            } else {
                confirmListener.onConfirm(s);
                dismiss();
            }
        });

    }

    @Override
    public void onKeyboardHeightChange(int height) {
        super.onKeyboardHeightChange(height);
        // A height of 0 means the keyboard is closed, so the offset is reset.
        if (height == 0) {
            setTranslationY(0);
        } else {
            // Integer division truncates toward zero: a 900 px keyboard lifts the popup 300 px,
            // and a 1000 px keyboard lifts it 333 px.
            setTranslationY(-height / 3);
        }
    }


}

/*
 * Shows a centered name editor: a text field held to ten characters with a live "n/10" counter, a
 * save button that passes the trimmed text to the listener and closes, and two controls that only
 * close. onCreate wires these views after the layout from getImplLayoutId is inflated. The
 * listener given to the constructor is the only outside state. The popup may span the full app
 * width and keeps its position when the keyboard opens.
 */
package com.priralin.obd.ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.priralin.obd.R;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.SystemUtils;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.ConfirmListener2;
import unnamed.ScreenUtils2;

@SuppressLint({"ViewConstructor", "SetTextI18n"})
public class EditDeviceDragyNamePopup extends CenterPopupView {

    // Called once per successful save with the trimmed, non-empty name; the save handler does not
    // check it for null.
    public ConfirmListener2 confirmListener;

    public EditDeviceDragyNamePopup(@NonNull Context context, ConfirmListener2 confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.obd_popup_edit_dragy_name;
    }

    @Override
    public int getMaxWidth() {
        // Caps the width at the whole app width, so the popup is never narrowed below the screen.
        return ScreenUtils2.getAppWidth(getContext());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EditText editText = findViewById(R.id.evEditName);
        TextView stayBtn = findViewById(R.id.btnStay);
        TextView btnSave = findViewById(R.id.btnSave);
        TextView tvLimit = findViewById(R.id.tvEditLimit);
        ImageView vImageClose = findViewById(R.id.vImageClose);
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
                    // A 14-character paste is cut to its first 10. The inner setText runs this
                    // watcher again with length 10, which takes the else branch; both passes leave
                    // the label at "10/10".
                    if (s.length() > 10) {
                        String substring = s.toString().substring(0, 10);
                        editText.setText(substring);
                        // setText puts the cursor at the start, so it is moved back to the end of
                        // the ten kept characters.
                        editText.setSelection(10);
                        tvLimit.setText("10");
                    } else {
                        tvLimit.setText(String.valueOf(s.length()));
                    }
                    // Both branches set only the number, so the suffix is added once here, giving
                    // for example "7/10".
                    tvLimit.append("/10");
                }
            });
            // Focus and keyboard are requested at once, so the user can type without tapping the
            // field.
            editText.requestFocus();
            SystemUtils.openKeyboard(editText);
        }
        stayBtn.setOnClickListener(view -> {
            dismiss();
        });
        btnSave.setOnClickListener(view -> {
            // Trimming makes an all-space entry count as empty; the error shows on the field and
            // the popup stays open.
            String s = editText.getText().toString().trim();
            if (s.isEmpty()) {
                editText.setError(ResourcesUtil.getString(R.string.fieldEmpty));
            } else {
                confirmListener.onConfirm(s);
                dismiss();
            }
        });
        vImageClose.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    public void onKeyboardHeightChange(int height) {
        super.onKeyboardHeightChange(height);
        // Any keyboard height is ignored and the popup is held at its resting offset.
        setTranslationY(0);
    }
}

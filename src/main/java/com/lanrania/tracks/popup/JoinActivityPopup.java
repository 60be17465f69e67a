/*
 * Full-screen popup for entering a five-character event code. Typing goes into one EditText, and a
 * text watcher copies each character into five display boxes. The watcher also marks the box for
 * the next character and selects the join button once five characters are present. Tapping join
 * passes the trimmed text to the listener only when exactly five characters are entered. Keyboard
 * height changes move the card between a position set by the spare space and a fixed offset near
 * the top.
 */
package com.lanrania.tracks.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.tracks.R;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.impl.FullScreenPopupView;

import unnamed.ConfirmListener2;
import unnamed.DensityUtils;
import unnamed.Logger2;
import com.hjq.bar.OnTitleBarListener;

public class JoinActivityPopup extends FullScreenPopupView {

    public RelativeLayout popupBody;
    public RelativeLayout cardViewBody;
    public ConfirmListener2 listener;

    public JoinActivityPopup(Context context, ConfirmListener2 listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.tracks_popup_join_activity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These two views are kept in fields because onKeyboardHeightChange uses them, and it can
        // adjust the card only after onCreate has set them.
        popupBody = findViewById(R.id.popupBody);
        cardViewBody = findViewById(R.id.cardViewBody);

        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                dismiss();
            }
        });

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) titleBar.getLayoutParams();
        // The title bar is offset by the status bar height so that it sits below the status bar.
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(getActivity());
        titleBar.setLayoutParams(layoutParams);
        FontManager.changeFonts(titleBar, getActivity());

        EditText text = findViewById(R.id.codeEditText);
        TextView joinBtn = findViewById(R.id.joinBtn);
        TextView[] editTextViews = {
                findViewById(R.id.editText1),
                findViewById(R.id.editText2),
                findViewById(R.id.editText3),
                findViewById(R.id.editText4),
                findViewById(R.id.editText5)
        };
        editTextViews[0].setSelected(true);
        text.clearFocus();
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger2.i("onTextChanged s:" + s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                Logger2.i("text:" + text);
                if (!TextUtils.isEmpty(text)) {
                    // All five boxes are rewritten on every change, so deleting characters also
                    // clears the boxes past the new end.
                    for (int i = 0; i < 5; i++) {
                        if (i < text.length()) {
                            editTextViews[i].setText(String.valueOf(text.charAt(i)));
                            editTextViews[i].setSelected(false);
                        } else {
                            editTextViews[i].setText("");
                            editTextViews[i].setSelected(false);
                        }
                    }
                    // For example, text "AB3" fills boxes 0 to 2, marks box 3 as the next position
                    // and keeps join unselected, while a fifth character selects join instead.
                    // Limiting this branch to lengths up to 4 keeps the marked index within the
                    // five boxes.
                    if (text.length() <= 4) {
                        joinBtn.setSelected(false);
                        editTextViews[text.length()].setSelected(true);
                    } else {
                        joinBtn.setSelected(true);
                    }

                } else {
                    // Empty text returns the boxes to their starting state: all are cleared and
                    // only the first is marked.
                    for (int i = 0; i < 5; i++) {
                        editTextViews[i].setText("");
                        editTextViews[i].setSelected(false);
                    }
                    editTextViews[0].setSelected(true);
                }
            }
        });

        joinBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length check, not the button's selected state, decides whether the code is
                // submitted, and a null listener is skipped.
                if (text.getText().length() == 5) {
                    if (listener != null) {
                        listener.onConfirm(text.getText().toString().trim());
                    }
                }
            }
        });
    }

    @Override
    public void onKeyboardHeightChange(int height) {
        super.onKeyboardHeightChange(height);
        if (cardViewBody != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardViewBody.getLayoutParams();
            // With the keyboard hidden, the card's top margin is a third of the spare height; for
            // example, a 1800px body and a 600px card give a 400px margin. With the keyboard
            // shown, the card moves up to a fixed 30dp.
            if (height == 0) {
                layoutParams.topMargin = (popupBody.getMeasuredHeight() -
                        cardViewBody.getMeasuredHeight()) / 3;
            } else {
                layoutParams.topMargin = DensityUtils.dp2px(30f);
            }
            cardViewBody.setLayoutParams(layoutParams);
        }
    }

}

/*
 * Checks the text confirmed in the note editor before saving it as the run's note name. Empty text
 * or text longer than RunDetailActivity.NOTE_MAX_COUNT only shows a toast popup and leaves the old
 * note unchanged. Any other text goes to the activity's view model through updateNoteName.
 */
package com.lanrania.score.ui.activity;

import android.text.TextUtils;

import com.lanrania.score.R;
import com.lanrania.score.ui.popup.ToastPopupView;

import unnamed.ConfirmListener2;
import com.lxj.xpopup.XPopup;

public class NoteConfirmListener implements ConfirmListener2 {
    public final NoteEditObserver observer;

    public NoteConfirmListener(NoteEditObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onConfirm(String val) {
        if(TextUtils.isEmpty(val)){
            new XPopup.Builder(observer.activity)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(false)
                    .asCustom(new ToastPopupView(observer.activity,observer.activity.getString(R.string.score_note_empty_tip))).show();
            return;
        }

        if(val.length()>RunDetailActivity.NOTE_MAX_COUNT){
            new XPopup.Builder(observer.activity)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(false)
                    .asCustom(new ToastPopupView(observer.activity,String.format(observer.activity.getString(R.string.score_note_more_tip), RunDetailActivity.NOTE_MAX_COUNT +""))).show();
            return;
        }
        observer.activity.viewModel.updateNoteName(val);
    }
}

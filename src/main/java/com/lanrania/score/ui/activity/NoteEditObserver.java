/*
 * Opens the note-editing popup each time the observed event fires; the Integer value is ignored.
 * The popup starts with the view model's current noteTitle, runs in the dark theme at full screen
 * width and opens the soft keyboard. Its confirm listener is a NoteConfirmListener that checks the
 * text before saving it.
 */
package com.lanrania.score.ui.activity;

import com.lanrania.score.ui.popup.NoteEditPopupView;

import androidx.lifecycle.Observer;
import com.lxj.xpopup.XPopup;
import unnamed.ScreenUtils2;

public class NoteEditObserver implements Observer<Integer> {
    public final RunDetailActivity activity;

    public NoteEditObserver(RunDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer integer) {
        NoteEditPopupView noteEditPopupView = new NoteEditPopupView(activity, activity.viewModel.noteTitle.get());
        // The second argument, the cancel listener, is null, so cancelling only closes the popup.
        noteEditPopupView.setListener(new NoteConfirmListener(this), null);
        new XPopup.Builder(activity)
                .hasNavigationBar(true)
                .isDarkTheme(true)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(Boolean.TRUE)
                .popupWidth(ScreenUtils2.getScreenWidth(activity))
                .asCustom(noteEditPopupView)
                .show();
    }

}

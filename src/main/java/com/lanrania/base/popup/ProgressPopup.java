/*
 * A centered popup that shows a progress bar with a percentage label. setProgress finds both views
 * on its first call, caches them in the fields, and updates them together.
 */
package com.lanrania.base.popup;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanrania.base.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ProgressPopup extends CenterPopupView {
    TextView popupProgressText;
    ProgressBar progressBar;

    public ProgressPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_progress;
    }

    /**
     * The same number goes to the bar and, with a percent sign appended, to the label, so 42 shows
     * as "42%".
     */
    public void setProgress(int progress){
        if (progressBar == null) {
            progressBar = findViewById(R.id.popupProgressBar);
        }
        progressBar.setProgress(progress);
        if (popupProgressText == null) {
            popupProgressText = findViewById(R.id.popupProgressText);
        }
        popupProgressText.setText(progress+"%");
    }

}

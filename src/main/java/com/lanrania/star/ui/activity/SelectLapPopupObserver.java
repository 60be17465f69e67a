/*
 * Shows the lap selection popup on each start event. It builds the popup only on the first call
 * and stores it in the activity's popupView, so later calls reshow the same instance. The popup is
 * set not to dismiss on outside touches or back presses, and the event value is not used.
 */
package com.lanrania.star.ui.activity;

import com.lanrania.star.popup.SelectLapPopup;

import unnamed.DensityUtils;
import androidx.lifecycle.Observer;
import com.lxj.xpopup.XPopup;
import unnamed.ScreenUtils2;

public class SelectLapPopupObserver implements Observer<Boolean> {

    public final RunLapActivity runLapActivity;

    public SelectLapPopupObserver(RunLapActivity runLapActivity) {
        this.runLapActivity = runLapActivity;
    }

    @Override
    public void onChanged(Boolean toStart) {
        if (RunLapActivity.getPopupView(runLapActivity) == null) {
            // Example: a 1920 px wide app gives (int)(1920 × 0.55) = 1056 px; height is the app
            // height less 72dp.
            int popupWidth = (int) (ScreenUtils2.getAppWidth(runLapActivity) * 0.55f);
            int popupHeight = ScreenUtils2.getAppHeight(runLapActivity) - DensityUtils.dp2px(72);
            RunLapActivity.setPopupView(runLapActivity, new XPopup.Builder(runLapActivity)
                    .hasShadowBg(true)
                    .popupHeight(popupHeight)
                    .popupWidth(popupWidth)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isViewMode(true)
                    .asCustom(new SelectLapPopup(runLapActivity, runLapActivity.viewModel.lapInfos,
                            new SelectLapListener(this)))
                    .show());
        } else {
            RunLapActivity.getPopupView(runLapActivity).show();
        }
    }
}

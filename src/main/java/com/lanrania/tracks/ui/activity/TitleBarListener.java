/*
 * Handles the list screen's title bar: the left button closes the activity and the right button
 * opens a filter popup anchored below the tabs, with a shadowed background.
 */
package com.lanrania.tracks.ui.activity;

import com.lanrania.tracks.popup.FilterPopup;
import com.hjq.bar.TitleBar;

import com.lxj.xpopup.XPopup;
import com.hjq.bar.OnTitleBarListener;

public class TitleBarListener implements OnTitleBarListener {

    public final TrackListActivity trackListActivity;

    public TitleBarListener(TrackListActivity trackListActivity) {
        this.trackListActivity = trackListActivity;
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        trackListActivity.finish();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {

        // The popup is built once and kept on the activity, so later clicks show that same
        // instance again, and FilterSelectListener can reach it there to dismiss it.
        if (trackListActivity.popupView == null) {

            trackListActivity.popupView = new XPopup.Builder(trackListActivity).atView(trackListActivity.binding.tabs)
                    .hasShadowBg(true)
                    .asCustom(new FilterPopup(trackListActivity, new FilterSelectListener(TitleBarListener.this)))
                    .show();
        } else {
            trackListActivity.popupView.show();
        }

    }
}

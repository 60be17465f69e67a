/*
 * Handles the right button of the track list's title bar by showing the track filter popup,
 * anchored at the tabs. The first click builds the popup with a TrackFilterSelectListener that
 * points back here and stores it on the fragment. Later clicks show the same popup again.
 */
package com.lanrania.tracks.ui.fragment;

import com.lanrania.tracks.popup.FilterPopup;
import com.hjq.bar.TitleBar;

import com.lxj.xpopup.XPopup;
import com.hjq.bar.OnTitleBarListener;

public class TrackTitleRightClickListener implements OnTitleBarListener {
    public final TrackListFragment fragment;

    public TrackTitleRightClickListener(TrackListFragment trackListFragment) {
        fragment=trackListFragment;
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        if(fragment.popupView==null){
            fragment.popupView = new XPopup.Builder(fragment.getActivity())
                    .atView(fragment.binding.tabs)
                    .hasShadowBg(true)
                    .asCustom(new FilterPopup(fragment.getActivity(), new TrackFilterSelectListener(this)))
                    .show();
        }else {
            fragment.popupView.show();
        }

    }
}

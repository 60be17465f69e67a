/*
 * Responds to a choice in the track filter popup. It sets the route type on the list fragment's
 * request, resets paging and reloads the list, then closes the popup. It reaches the fragment
 * through the TrackTitleRightClickListener that created it.
 */
package com.lanrania.tracks.ui.fragment;

import unnamed.Logger2;
import unnamed.SelectionListener;

public class TrackFilterSelectListener implements SelectionListener {
    public final TrackTitleRightClickListener outer;

    public TrackFilterSelectListener(TrackTitleRightClickListener trackTitleRightClickListener) {
        outer=trackTitleRightClickListener;
    }

    @Override
    public void onSelect(int position, String trackStatus) {
        Logger2.i("position:" + position);
        // Position 0 clears the route-type filter. Any other position is sent as position + 1, so
        // position 2 sends route type 3.
        if (position == 0) {
            outer.fragment.viewModel.trackRequest.setRouterType(null);
        } else {
            outer.fragment.viewModel.trackRequest.setRouterType(position+1);
        }
        // a new filter lists its tracks from their first page
        outer.fragment.viewModel.page = 1;
        outer.fragment.viewModel.trackRequest.setPage(1);
        outer.fragment.viewModel.requestData();
        // TrackTitleRightClickListener reuses fragment.popupView on later clicks, so the popup is
        // only dismissed here, not cleared.
        outer.fragment.popupView.dismiss();
    }
}

/*
 * Turns a choice in the filter popup into a new track query. It writes the router type onto the
 * list view model's request, rewinds paging to the first page, reloads, and closes the popup that
 * the title bar stored on the activity.
 */
package com.lanrania.tracks.ui.activity;

import unnamed.Logger2;
import unnamed.SelectionListener;

public class FilterSelectListener implements SelectionListener {
    public final TitleBarListener titleBarListener;

    public FilterSelectListener(TitleBarListener titleBarListener) {
        this.titleBarListener = titleBarListener;
    }

    @Override
    public void onSelect(int position, String text) {
        Logger2.i("position:" + position);

        // Position 0 clears the filter with null, and any other position maps to position + 1, so
        // position 1 asks for type 2.
        if (position == 0) {
            titleBarListener.trackListActivity.viewModel.trackRequest.setRouterType(null);
        }else{
            titleBarListener.trackListActivity.viewModel.trackRequest.setRouterType(position + 1);
        }


        // Data is requested again with the new filter, from its first page, before the popup closes.
        titleBarListener.trackListActivity.viewModel.page = 1;
        titleBarListener.trackListActivity.viewModel.trackRequest.setPage(1);
        titleBarListener.trackListActivity.viewModel.requestData();
        titleBarListener.trackListActivity.popupView.dismiss();
    }
}

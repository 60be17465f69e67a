/*
 * Hosts the track list screen: a tab strip tied to a view pager, a title bar whose right button
 * opens the filter popup, and observers that turn view model events into navigation and
 * refresh-layout updates. Location and city arrive as intent extras, are injected in initParam and
 * handed to the view model in initData. The refresh layout of each tab is reached through the view
 * model's subscriptions, indexed from zero.
 */
package com.lanrania.tracks.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.utils.FontManager;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.databinding.TracksActivityTrackListBinding;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.AppViewModelFactory3;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import unnamed.Router;
import unnamed.TrackListViewModel;

public class TrackListActivity extends BaseActivity<TracksActivityTrackListBinding, TrackListViewModel> {

    public double lat;
    public double lng;
    public String city;
    public String cityCode;

    /**
     * Created lazily by TitleBarListener and dismissed by FilterSelectListener, and null until the
     * filter button is first pressed.
     */
    public BasePopupView popupView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.tracks_activity_track_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TrackListViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory3.getInstance(getApplication())).get(TrackListViewModel.class);
    }

    @Override
    public void initParam() {
        Router.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // lat and lng come from the injected extras, and without them both stay 0.0, giving the
        // location 0,0.
        viewModel.currentLocation = new LatLng(lat, lng);
        Logger2.i("location:" + viewModel.currentLocation.toString());
        binding.tabs.setupWithViewPager(binding.profileVP);
        binding.profileVP.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));


        binding.titleBar.setOnTitleBarListener(new TitleBarListener(this));
        FontManager.changeFonts(binding.mainBody, this);
        Logger2.i("city:" + city + "," + cityCode);
        viewModel.initData(city, cityCode);
        setupFullScreenInsets(binding.mainBody);
    }


    @Override
    public void initViewObservable() {

        // The emitted value is a track id. The detail screen gets it together with the view
        // model's current distance, in metres as the detail reads it.
        viewModel.refreshCommand.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long id) {

                // A distance of 2.5 is sent as 2500.0.
                Router.getInstance().build("/tracks/TracksDetail")
                        .withLong("id", id)
                        .withDouble("distance", viewModel.distance * 1000.0)
                        .navigation();
            }
        });


        viewModel.state.errorState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                Logger2.i("onChanged");
                // The emitted value is one above the binding index, so 1 ends the refresh of
                // binding 0. The null check covers a binding that is absent.
                if (viewModel.subscriptions.getBinding(value - 1) != null) {
                    viewModel.subscriptions.getBinding(value - 1).refreshLayout.finishRefresh();
                }
            }
        });

        viewModel.state.emptyState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {


                // A value of 0 marks the list as having no more data, and any other value only
                // ends the load-more. Both act on the binding at pageIndex - 1, so pageIndex
                // counts from 1.
                if (value == 0) {
                    if (viewModel.subscriptions.getBinding(viewModel.pageIndex - 1) != null) {
                        viewModel.subscriptions.getBinding(viewModel.pageIndex - 1).refreshLayout
                                .finishLoadMoreWithNoMoreData();
                    }

                } else {
                    if (viewModel.subscriptions.getBinding(viewModel.pageIndex - 1) != null) {
                        viewModel.subscriptions.getBinding(viewModel.pageIndex - 1).refreshLayout
                                .finishLoadMore();
                    }

                }

            }
        });


        viewModel.dataReadyCommand.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                // The tab titles are bound again each time the view model signals that its data is
                // ready.
                binding.tabs.bindTitle(viewModel.tabTitles);
            }
        });
    }

}

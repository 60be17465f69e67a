/*
 * Shows the user's best tracks around a starting point in a single refresh layout. The start point
 * is injected in initParam and passed to the view model's toolbar setup in initData. The observers
 * map view model events onto the refresh layout's animation and load-more states, or open a
 * track's detail screen.
 */
package com.lanrania.tracks.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.res.base.BaseActivity;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.databinding.TracksFragmentMyBestListBinding;
import com.google.android.gms.maps.model.LatLng;

import unnamed.AppViewModelFactory3;
import unnamed.Logger2;
import unnamed.MyBestViewModel;
import androidx.lifecycle.Observer;
import unnamed.Router;

public class TrackMyBestListActivity extends BaseActivity<TracksFragmentMyBestListBinding, MyBestViewModel> {

    LatLng startLatLng;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.tracks_fragment_my_best_list;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyBestViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory3.getInstance(getApplication())).get(MyBestViewModel.class);
    }

    @Override
    public void initParam() {
        Router.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // startLatLng is null when the extra was missing, and it is passed on unchanged.
        viewModel.initToolbar(startLatLng);
        setupFullScreenInsets(binding.mainBody);
    }

    @Override
    public void initViewObservable() {

        // Each emitted value is a track id. The radius, times 1000.0, goes with it as the detail
        // screen's distance, so 3.0 is sent as 3000.0.
        viewModel.loadingState.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long id) {

                Router.getInstance().build("/tracks/TracksDetail")
                        .withLong("id", id)
                        .withDouble("distance", viewModel.radius * 1000.0)
                        .navigation();
            }
        });


        viewModel.events.showLoadingEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                Logger2.i("startRefreshing");
                // Plays the refresh animation without starting a refresh of its own, and
                // finishRefreshEvent stops it.
                binding.refreshLayout.autoRefreshAnimationOnly();
            }
        });

        viewModel.events.finishRefreshEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                Logger2.i("finishRefreshing");
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.events.loadErrorEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {

                // A null or 0 value marks no more data, and any other value only ends the current
                // load-more.
                if (value != null && value != 0) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

}

/*
 * Shows the list of favourite tracks. initParam asks Router to inject startLatLng from the
 * arguments, and initData passes it to the view model's toolbar setup. initViewObservable links
 * view-model LiveData to the screen. A track id emitted by the view model opens the
 * /tracks/TracksDetail route, and the refresh signals start or stop the refresh and load-more
 * animations of the refresh layout.
 */
package com.lanrania.tracks.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.res.base.BaseFragment;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.databinding.TracksFragmentFavoriteListBinding;
import com.google.android.gms.maps.model.LatLng;

import unnamed.AppViewModelFactory3;
import unnamed.FavoriteListViewModel;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import unnamed.Router;

/**
 * 收藏赛道列表
 */
public class FavoriteTrackListFragment extends BaseFragment<TracksFragmentFavoriteListBinding, FavoriteListViewModel> {

    /**
     * Filled from the "startLatLng" argument during initParam. It is null if the caller passed no
     * such argument.
     */
    LatLng startLatLng;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.tracks_fragment_favorite_list;
    }

    @Override
    public void initParam() {
        //<editor-fold desc="ARouter">
        Router.getInstance().inject(this);
        //</editor-fold>
    }

    @Override
    public void initData() {
        // Hands the injected start position, which may be null, to the view model.
        viewModel.initToolbar(startLatLng);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FavoriteListViewModel initViewModel() {
        AppViewModelFactory3 factory = AppViewModelFactory3.getInstance(getActivity().getApplication());
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment rather than to
        // the host activity.
        return ViewModelProviders.of(this, factory).get(FavoriteListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //<editor-fold desc="ui事件">
        //跳转详情
        viewModel.trackId.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long id) {
                // The view model's distance is multiplied by 1000 before it is sent. For example,
                // 2.5 is sent as 2500.0.
                Router.getInstance().build("/tracks/TracksDetail").withLong("id", id)
                        .withDouble("distance", viewModel.distance * 1000.0)
                        .navigation();
            }
        });

        //下拉刷新开始
        viewModel.uiSignals.startRefreshing.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Logger2.i("startRefreshing");
                // Plays only the refresh animation. The view model drives the actual loading.
                binding.refreshLayout.autoRefreshAnimationOnly();
            }
        });
        //结束刷新
        viewModel.uiSignals.finishRefreshing.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object dbParam) {
                Logger2.i("finishRefreshing");
                binding.refreshLayout.finishRefresh();
            }
        });
        //结束加载
        viewModel.uiSignals.finishLoadMore.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer dbParam) {
                // A null or zero value means there is nothing more to load, so the layout stops
                // offering load-more. Any other value, for example 20, only ends the current load.
                if (dbParam == null || dbParam == 0) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
        //</editor-fold>

    }
}

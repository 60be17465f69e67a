/*
 * Lists nearby tracks in one of three modes, chosen in initData. With no path, mode 1 starts from
 * a position, a start-line version and a track id. With a path, mode 3 is used for files that
 * FileUtils.isBin accepts and mode 2 for any other file. Pull-to-refresh and load-more are
 * switched off, so the refresh layout only shows animations driven by the view model. When
 * emptyResult fires, the fragment opens track detail in rerun mode, or, for a path with no
 * matching record, opens the /score/Local route.
 */
package com.lanrania.tracks.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.res.base.BaseFragment;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.databinding.TracksFragmentNearbyTrackListBinding;
import com.google.android.gms.maps.model.LatLng;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.AppViewModelFactory3;
import unnamed.Logger2;
import unnamed.NearbyTracksViewModel2;
import androidx.lifecycle.Observer;
import unnamed.PopupDialogs;
import unnamed.PreferenceStore;
import unnamed.Router;

public class NearbyTrackListFragment extends BaseFragment<TracksFragmentNearbyTrackListBinding, NearbyTracksViewModel2> {

    LatLng startLatLng;
    String startLineVersion;
    String path;
    long trackId;
    /**
     * Holds the loading popup opened by the latest loadStart signal, so that firstPageDone can
     * dismiss it.
     */
    private BasePopupView loadingPopup;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.tracks_fragment_nearby_track_list;
    }

    @Override
    public void initParam() {
        //<editor-fold desc="ARouter">
        Router.getInstance().inject(this);
        //</editor-fold>
    }

    @Override
    public void initData() {
        // A null or empty path selects mode 1. For example, path "" with trackId 7 sets pageIndex
        // to 1, passes 7 as the view model's trackId, and passes startLineVersion as its filePath.
        if (TextUtils.isEmpty(path)) {
            viewModel.pageIndex = 1;
            viewModel.filePath = startLineVersion;
            viewModel.trackId = trackId;
            viewModel.initToolbar(startLatLng);
        } else {
            // Mode 3 is for files that FileUtils.isBin accepts and mode 2 is for any other path.
            // Both modes give initToolbar the path instead of a position.
            if (FileUtils.isBin(path)) {
                viewModel.pageIndex = 3;
            } else {
                viewModel.pageIndex = 2;
            }
            viewModel.initToolbar(path);
        }
        //禁用滑动刷新加载
        binding.refreshLayout.setEnableLoadMore(false);
        // With both switches off, the user cannot pull to refresh or load more. The layout only
        // reflects the view-model signals observed below.
        binding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public NearbyTracksViewModel2 initViewModel() {
        AppViewModelFactory3 factory = AppViewModelFactory3.getInstance(getActivity().getApplication());
        // Scoped to this fragment and built through the shared AppViewModelFactory3 instance.
        NearbyTracksViewModel2 favoriteListViewModel = ViewModelProviders.of(this, factory).get(NearbyTracksViewModel2.class);
        return favoriteListViewModel;
    }

    @Override
    public void initViewObservable() {
        //<editor-fold desc="ui事件">
        viewModel.emptyResult.observe(this, new Observer<TrackDetailsDb>() {
            @Override
            public void onChanged(TrackDetailsDb trackDetailsDb) {
                // pageIndex was fixed in initData, so the mode chosen there decides the route
                // taken here.
                switch (viewModel.pageIndex) {
                    case 1:
                        // In mode 1 a null result does nothing. A record opens its detail page
                        // with isRerun set to true.
                        if (trackDetailsDb != null) {
                            Router.getInstance().build("/tracks/TracksDetail").withLong("id", trackDetailsDb.id)
                                    //重跑功能
                                    .withBoolean("isRerun", true)

                                    .navigation();
                        }
                        break;
                    case 2:
                    case 3:
                        // Modes 2 and 3 reset the K_VBO_SAVED preference to false before routing,
                        // whether or not a record was found.
                        PreferenceStore.getInstance().put("K_VBO_SAVED", false);
                        if (trackDetailsDb != null) {
                            Router.getInstance().build("/tracks/TracksDetail").withString("path", path)
                                    .withLong("id", trackDetailsDb.id)
                                    //重跑功能
                                    .withBoolean("isRerun", true)
                                    .navigation();
                        } else {

                            // No record matched the path, so the file path itself is handed to the
                            // /score/Local route.
                            Router.getInstance().build("/score/Local").withString("path", path)
                                    .navigation();
                        }

                        break;
                }

            }
        });
        //下拉刷新开始
        viewModel.uiSignals.loadStart.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Logger2.i("startRefreshing");
                binding.refreshLayout.autoRefreshAnimationOnly();
                // show() returns the popup, so the field keeps a handle that firstPageDone can use
                // to dismiss it.
                loadingPopup = PopupDialogs.showLoading(getActivity()).show();
            }
        });
        //结束刷新
        viewModel.uiSignals.firstPageDone.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object dbParam) {
                Logger2.i("finishRefreshing");
                binding.refreshLayout.finishRefresh();
                // The null check covers firstPageDone arriving without an earlier loadStart.
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
            }
        });
        //结束加载
        viewModel.uiSignals.errorState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer dbParam) {
                // A null or zero value ends load-more for good. Any other value ends only the
                // current load.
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

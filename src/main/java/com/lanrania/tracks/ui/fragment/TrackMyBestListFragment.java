/*
 * Screen listing a user's best tracks, driven by a MyBestViewModel from the shared factory. userId
 * comes from the fragment arguments through router injection in initParam, and initData hands it
 * to the view model. initViewObservable wires the view model's live data to navigation and to the
 * refresh layout's refresh and load-more states.
 */
package com.lanrania.tracks.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.res.base.BaseFragment;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.databinding.TracksFragmentMyBestListBinding;

import unnamed.AppViewModelFactory3;
import unnamed.Logger2;
import unnamed.MyBestViewModel;
import androidx.lifecycle.Observer;
import unnamed.Router;

public class TrackMyBestListFragment extends BaseFragment<TracksFragmentMyBestListBinding,MyBestViewModel> {

        /**
         * Written only by the router injector during initParam and 0 until then, so initData sees
         * the injected id only if initParam has already run.
         */
        public long userId;


        @Override
        public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                return R.layout.tracks_fragment_my_best_list;
        }

        @Override
        public void initData() {
                viewModel.initToolbar(userId);
        }

        @Override
        public void initParam() {
            Router.getInstance().inject(this);
        }

        @Override
        public int initVariableId() {
                return BR.viewModel;
        }

        @Override
        public MyBestViewModel initViewModel() {
                //使用自定义的ViewModelFactory来创建ViewModel
                AppViewModelFactory3 factory = AppViewModelFactory3.getInstance(getActivity().getApplication());
                // Scoped to this fragment, so repeated calls during the fragment's lifetime return
                // the same view model instance.
                return ViewModelProviders.of(this, factory).get(MyBestViewModel.class);
        }

        @Override
        public void initViewObservable() {
                // Each value posted here is used as a track id to open the detail screen. The view
                // model's radius multiplied by 1000 is passed as distance, so a radius of 2.5
                // sends 2500.0.
                viewModel.loadingState.observe(this, new Observer<Long>() {
                        @Override
                        public void onChanged(Long id) {
                                Router.getInstance().build("/tracks/TracksDetail")
                                        .withLong("id",id)
                                        .withDouble("distance",viewModel.radius * 1000.0)
                                        .navigation();
                        }
                });
                viewModel.events.showLoadingEvent.observe(this, new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer integer) {
                                Logger2.i("startRefreshing");
                                // Only the header animation starts here; the matching stop comes
                                // from finishRefreshEvent below.
                                binding.refreshLayout.autoRefreshAnimationOnly();
                        }
                });
                viewModel.events.finishRefreshEvent.observe(this, new Observer() {
                        @Override
                        public void onChanged(Object o) {
                                Logger2.i("finishRefreshing");
                                binding.refreshLayout.finishRefresh();

                        }
                });
                viewModel.events.loadErrorEvent.observe(this, new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer i) {// 更新分页数
                                // A non-null, non-zero value closes load-more normally so paging
                                // can continue. Null or 0 closes it and marks that no more data is
                                // available, so further load-more stops.
                                if(i!=null&&i!=0) binding.refreshLayout.finishLoadMore();
                                else {
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                        }
                });
        }
}

/*
 * Fragment that shows a ranked list backed by a RankListViewModel, which it gets from the
 * application-wide AppViewModelFactory. initParam fills trackId and activityId from the fragment
 * arguments, and initData hands both to the view model, so injection has to run before initData.
 * initData also adds a vertical divider decoration, inset by 20dp, to the list.
 */
package com.lanrania.feed.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.widgets.GridItemDecoration;
import com.lanrania.feed.BR;
import com.lanrania.feed.R;
import com.lanrania.feed.databinding.FeedFragmentRankListBinding;
import com.lanrania.res.base.BaseFragment;

import java.util.Objects;

import unnamed.AppViewModelFactory;
import unnamed.DensityUtils;
import unnamed.DrawableLoader;
import unnamed.RankListViewModel;
import unnamed.Router;

public class TrackRankListFragment extends BaseFragment<FeedFragmentRankListBinding, RankListViewModel> {

    // Filled from the fragment arguments by Router injection
    public long trackId;
    /**
     * Stays 0 when the arguments have no "activityId"; trackId has no initializer, so it also
     * stays 0 without its key.
     */
    public long activityId = 0;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.feed_fragment_rank_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        Router.getInstance().inject(this);
    }

    @Override
    public RankListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(requireActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(RankListViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.initData(trackId, activityId);
        GridItemDecoration divider = new GridItemDecoration(getActivity().getApplicationContext(), GridItemDecoration.VERTICAL);
        // requireNonNull makes a drawable that fails to load throw here, instead of passing null
        // to the divider.
        divider.setDrawable(Objects.requireNonNull(DrawableLoader.getDrawable(getActivity().getApplicationContext(), R.drawable.shape_div_line3)));
        divider.setPadding(DensityUtils.dp2px(20));
        binding.recyclerView.addItemDecoration(divider);

    }
}

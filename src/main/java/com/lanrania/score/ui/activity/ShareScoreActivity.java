/*
 * Tabbed score-sharing screen whose pages come from ScorePageViewModel. initParam fills id,
 * groupId and path from the intent; initData links the tab strip to the view pager and asks the
 * view model to add a page for path. The view model's pageHolder receives onStart, onResume,
 * onPause, onStop, onDestroy and onLowMemory from this activity, so the page content follows the
 * activity lifecycle.
 */
package com.lanrania.score.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.score.databinding.ActivityShareScoreBinding;
import com.google.android.material.tabs.TabLayout;

import unnamed.AppViewModelFactory;
import unnamed.Router;
import unnamed.ScorePageViewModel;
import unnamed.StatusBarHelper;

public class ShareScoreActivity extends BaseActivity<ActivityShareScoreBinding, ScorePageViewModel> {
    public long id;
    public String groupId;
    public String path;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, ResourcesUtil.getColor(this, R.color.score_share_main_bg));
        return R.layout.activity_share_score;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ScorePageViewModel initViewModel() {
        ViewModelProvider mViewModelProvider = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication()));
        return mViewModelProvider.get(ScorePageViewModel.class);
    }

    @Override
    public void initParam() {
        Router.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // setupWithViewPager ties tabs to pages; the added listener also moves the tab indicator
        // as the pager scrolls and selects the matching tab on page change.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        viewModel.addPage(this, path);
        setupFullScreenInsets(binding.mainBody);
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onDestroy() {
        // onDestroy and onPause forward to pageHolder before calling super, while onStart,
        // onResume and onStop forward after super.
        viewModel.pageHolder.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        viewModel.pageHolder.onLowMemory();
    }

    @Override
    public void onPause() {
        viewModel.pageHolder.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.pageHolder.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.pageHolder.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.pageHolder.onStop();
    }
}

/*
 * Shows one track. The id injected in initParam is passed to the view model's requestData in
 * initData, and the content setup also tints the navigation bar.
 */
package com.lanrania.tracks.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.databinding.TracksActivityShowBinding;

import unnamed.AppViewModelFactory3;
import unnamed.Router;
import unnamed.StatusBarHelper2;
import unnamed.TrackShowViewModel;

public class TrackShowActivity extends BaseActivity<TracksActivityShowBinding, TrackShowViewModel> {

    public long id;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The navigation bar is tinted with mainBackground2 as a side effect of supplying the
        // layout id.
        StatusBarHelper2.setNavigationBarColor(this, ResourcesUtil.getColor(this, R.color.mainBackground2));
        return R.layout.tracks_activity_show;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TrackShowViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory3.getInstance(getApplication())).get(TrackShowViewModel.class);
    }

    @Override
    public void initParam() {
        Router.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // Without the extra, id stays 0, and 0 is the id requested.
        viewModel.requestData(id);
        setupFullScreenInsets(binding.mainBody);
    }

    @Override
    public void initViewObservable() {
    }

}

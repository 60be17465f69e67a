/*
 * Shows the feedback screen. The layout is bound to a FeedbackViewModel taken from the
 * application-wide factory, and initData only wires the title bar's back button and applies the
 * full-screen insets to mainBody.
 */
package com.lanrania.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.ActivityFeedbackBinding;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import unnamed.AppViewModelFactory;
import unnamed.FeedbackViewModel;
import com.hjq.bar.OnTitleBarListener;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FeedbackViewModel initViewModel() {
        // ViewModelProviders keeps one FeedbackViewModel for this activity across configuration
        // changes, so rotating the screen keeps its state.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(FeedbackViewModel.class);
    }


    @Override
    public void initData() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        setupFullScreenInsets(binding.mainBody);
    }
}

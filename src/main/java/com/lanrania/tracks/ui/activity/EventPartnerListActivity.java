/*
 * Shows the event partner list screen. initParam fills selectIds from the launch Intent through
 * Router.inject, and initData then passes it to EventPartnerListViewModel.initData, so injection
 * has to happen before initData runs. initViewModel builds the model through AppViewModelFactory3,
 * and initVariableId binds it to the layout's viewModel variable. Each Integer emitted by the
 * model's itemClicks LiveData is handed straight back to the model's itemClick.
 */
package com.lanrania.tracks.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.databinding.TracksActivityEventPartnerListBinding;
import com.hjq.bar.TitleBar;

import unnamed.AppViewModelFactory3;
import unnamed.EventPartnerListViewModel;
import androidx.lifecycle.Observer;
import unnamed.Router;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;

public class EventPartnerListActivity extends BaseActivity<TracksActivityEventPartnerListBinding, EventPartnerListViewModel> {

    /**
     * Filled from the "selectIds" extra and passed to the view model unchanged; it is null when
     * the Intent does not carry it.
     */
    public String selectIds;

    @Override
    public void initParam() {
        // 通过 Router.getInstance().inject(this); 从 Intent 中注入页面参数
        Router.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Colors the status bar before the layout id is returned.
        StatusBarHelper2.setStatusBarColor(this , ResourcesUtil.getColor(this,R.color.tracks_activity_bg));
        return R.layout.tracks_activity_event_partner_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public EventPartnerListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory3 factory = AppViewModelFactory3.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(EventPartnerListViewModel.class);
    }

    @Override
    public void initData() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // The left title bar button closes the screen without sending anything back.
                finish();
            }
        });
        FontManager.changeFonts(binding.titleBar,this);
        // Reads selectIds here, so initParam must already have injected it.
        viewModel.initData(selectIds);
        setupFullScreenInsets(binding.mainBody);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.itemClicks.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The emitted value goes back to the model unchanged.
                viewModel.itemClick(integer);
            }
        });
    }
}

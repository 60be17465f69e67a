/*
 * Test screen that shows a map inside a share layout and publishes that layout through
 * ShareImageViewModel. initData creates the map view, requests the map asynchronously, sets fonts
 * and title-bar actions (left finishes, right publishes shareContentBody), then initialises the
 * view model. onMapReady applies MapUtils setup and a 20dp top padding, then gives the map and
 * track icon to the view model. The map view receives onStart, onResume, onPause, onStop,
 * onDestroy and onLowMemory from this activity, as map views require.
 */
package com.lanrania.score.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.score.databinding.ActivityTestShareImageBinding;
import com.hjq.bar.TitleBar;

import unnamed.AppViewModelFactory;
import unnamed.DensityUtils;
import unnamed.Router;
import unnamed.ShareImageViewModel;
import unnamed.StatusBarHelper;
import com.hjq.bar.OnTitleBarListener;

public class TestShareImageActivity extends BaseActivity<ActivityTestShareImageBinding, ShareImageViewModel> implements MyMap.OnMapReadyCallback {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarHelper.setNavigationBarColor(this, ResourcesUtil.getColor(this, R.color.colorPrimary));
        return R.layout.activity_test_share_image;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ShareImageViewModel initViewModel() {
        ViewModelProvider mViewModelProvider = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication()));
        return mViewModelProvider.get(ShareImageViewModel.class);
    }

    @Override
    public void initParam() {
        Router.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // An empty Bundle means no saved map state is restored, even when the activity is
        // recreated.
        binding.shareMap.initMap(new Bundle());
        // Map setup cannot happen here because the map arrives later through onMapReady.
        binding.shareMap.getMapAsync(this);
        FontManager.changeFonts(binding.titleBar, this);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                viewModel.publish(binding.shareContentBody);
            }
        });
        viewModel.initData();
        setupFullScreenInsets(binding.mainBody);
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onDestroy() {
        // Destroy and pause reach the map before super; start, resume and stop reach it after
        // super.
        binding.shareMap.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.shareMap.onLowMemory();
    }

    @Override
    public void onPause() {
        binding.shareMap.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.shareMap.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.shareMap.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.shareMap.onStop();
    }

    @Override
    public void onMapReady(MyMap myMap) {
        MapUtils.init(myMap);
        // A 20dp top padding keeps map content clear of the top edge; e.g. 60px if 20dp converts
        // at density 3.
        myMap.setMapPadding(0, DensityUtils.dp2px(20.0F), 0, 0);
        viewModel.initMap(myMap, binding.shareTrackIcon);
    }
}

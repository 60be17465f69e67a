/*
 * Shows a map where the user reviews the lap lines before returning to the previous screen.
 * Router.inject in initParam fills isRunPlayMode and vehicleType, and initData must run after it
 * because it hands both to viewModel.initRunPlayMode. Once the map is ready, the view model gets
 * it, and each refreshEvent draws the start and end lines at the current zoom. A mask overlay is
 * also placed over the start line. Every exit path, including the title-bar back button, the
 * hardware back key, onBackPressed and loadingEvent, ends in setResultData. That method posts a
 * result on RxBus and finishes.
 */
package com.lanrania.score.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.model.MapLine;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.base.widgets.map2.model.MapMarker;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.score.databinding.ActivityMapSettingBinding;
import com.hjq.bar.TitleBar;

import unnamed.AppViewModelFactory2;
import unnamed.MapPlaybackViewModel;
import androidx.lifecycle.Observer;
import unnamed.Router;
import unnamed.RxBus;
import com.hjq.bar.OnTitleBarListener;

public class MapSettingActivity extends BaseActivity<ActivityMapSettingBinding, MapPlaybackViewModel> implements MyMap.OnMapReadyCallback {

	@Override
	public void onStart() {
		super.onStart();
		binding.selectLapMap.onStart();
	}
	@Override
	public void onResume() {
		super.onResume();
		binding.selectLapMap.onResume();
	}

	@Override
	public void onPause() {
		binding.selectLapMap.onPause();
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
		binding.selectLapMap.onStop();
	}

	@Override
	public void onDestroy() {
		binding.selectLapMap.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		binding.selectLapMap.onLowMemory();
	}

	@Override
	public void onBackPressed() {
		onBack();
	}

	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.activity_map_setting;
	}

	@Override
	public int initVariableId() {
		return BR.viewModel;
	}

	@Override
	public MapPlaybackViewModel initViewModel() {
		return ViewModelProviders.of(this, AppViewModelFactory2.getInstance(getApplication())).get(MapPlaybackViewModel.class);
	}

	@Override
	public void initParam() {
		Router.getInstance().inject(this);
	}

	@Override
	public void initData() {
		binding.mainTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
			@Override
			public void onLeftClick(TitleBar titleBar) {
				onBack();
			}
		});

		// 地图初始化
		binding.selectLapMap.initMap(new Bundle());
		binding.selectLapMap.getMapAsync(MapSettingActivity.this);
		// 导航栏
		ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.mainTitleBar.getLayoutParams();
		params.topMargin = StatusBarUtils.getStatusBarMargin();
		binding.mainTitleBar.setLayoutParams(params);

		setupFullScreenInsets(binding.mainBody);

		viewModel.initRunPlayMode(isRunPlayMode, vehicleType);
	}

	@Override
	public void initViewObservable() {
		viewModel.refreshEvent.observe(
			this,
			new Observer() {
				@Override
				public void onChanged(Object o) {
					// The start line is stored on the view model as bestLapLine, and both the
					// marker and the mask below use it.
					viewModel.bestLapLine = viewModel.getStartLine();
					MapLine endLl = viewModel.getEndLine();
					// Markers are added at base size and then scaled to the current zoom, so they
					// match lines drawn after the camera has moved.
					float scale = MapUtils.getScale(viewModel.map.getCameraPosition().zoom);

					if (endLl != null) {
						MapMarker endMp = MapUtils.setEndLine2(viewModel.map, endLl, binding.trackLine.endLineBody);
						MapUtils.scaleEndLine(endMp, endLl, binding.trackLine.endLineBody, scale);
						binding.trackLine.startFinishText.setVisibility(View.GONE);
					}
					if (viewModel.bestLapLine != null) {
						MapMarker startMp = MapUtils.setStartLine2(viewModel.map, viewModel.bestLapLine, binding.trackLine.startLineBody);
						MapUtils.scaleStartLine(startMp, viewModel.bestLapLine, binding.trackLine.startLineBody, scale);

						// The overlay options and the added overlay are both kept on the view
						// model.
						viewModel.maskOverlayOptions = MapUtils.createMaskGroundOverlayOptions(viewModel.bestLapLine.startLatLng, 0.3f);
						viewModel.groundOverlay = viewModel.map.addGroundOverlay(viewModel.maskOverlayOptions);
					}
				}
			}
		);
		viewModel.commands.loadingEvent.observe(
			this,
			new Observer<Boolean>() {
				@Override
				public void onChanged(Boolean isStart) {
					// The Boolean is ignored; any loadingEvent closes the screen with the current
					// result.
					setResultData();
				}
			}
		);
	}

	/**
	 * These hold the values used when the intent lacks the matching extra: false and 0.
	 */
	public boolean isRunPlayMode = false;
	public int vehicleType;

	public void onBack() {
		setResultData();
	}

	@Override
	public void onMapReady(@NonNull MyMap p) {
		MapUtils.init(p);
		p.setMapStyle(MyMap.Style);
		viewModel.initMap(p);
	}

	public void setResultData() {
		// In run-play mode the chosen play rate is posted; otherwise a plain true is posted.
		// Subscribers receive one of these two payloads.
		if (viewModel.runPlayMode.get()) {
			RxBus.getDefault().post(viewModel.playRateValue.get());
		} else {
			// rxBus发布消息
			RxBus.getDefault().post(true);
		}
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true stops the default back handling, so onBack's own finish is the only one
		// that runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
			onBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}

/*
 * Lets the user adjust a score's start and finish lines on a map. The map view is created in
 * initData and receives every lifecycle call. onMapReady styles and pads the map before handing it
 * to the view model. When the view model's boundsFallback fires, initStartLine draws the line
 * markers and keeps them in startMarker and endMarker. onCameraMove later rescales those markers
 * as zoom changes. D-pad presses run the view model's latitude and longitude commands. rerunState
 * shows a progress tip and, when creation ends, closes it and goes back.
 */
package com.lanrania.score.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.base.widgets.map2.MapMarkerOptions;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.base.widgets.map2.model.MapMarker;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.res.popup.ConfirmPopupView;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.score.databinding.ActivityEditScoreBinding;
import com.lanrania.score.widgets.DPadView;
import com.hjq.bar.TitleBar;

import unnamed.AppViewModelFactory2;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.DensityUtils;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import unnamed.PopupDialogs;
import unnamed.Router;
import unnamed.ScoreAdjustViewModel;
import com.hjq.bar.OnTitleBarListener;

public class EditScoreActivity extends BaseActivity<ActivityEditScoreBinding, ScoreAdjustViewModel> implements MyMap.OnMapReadyCallback, MyMap.OnCameraMoveListener {
	private MyMap mMap;

	/**
	 * Last zoom seen by onCameraMove; starts at 0, so the first camera move always counts as a
	 * change.
	 */
	private float mZoom;
	/**
	 * Last marker scale applied; 1.0 means the markers are still at the size they were added with.
	 */
	private float mScale = 1.0f;
	private MapMarkerOptions startOptions;
	private MapMarkerOptions endOptions;

	private MapMarker startMarker;
	private MapMarker endMarker;
	private ConfirmPopupView loadingPopup = null;

	/**
	 * Adds the end-line marker first when one exists and hides the combined start/finish label,
	 * then adds the start-line marker. Each call adds new markers and overwrites the stored
	 * references that onCameraMove rescales.
	 */
	private void initStartLine(Boolean isRefresh) {
		if (viewModel.endLine != null) {
			endOptions = MapUtils.setEndLine(viewModel.map, viewModel.endLine, binding.trackLine.endLineBody, false);
			endMarker = viewModel.map.addMarker(endOptions);
			binding.trackLine.startFinishText.setVisibility(View.GONE);
		}

		if (viewModel.startLine != null) {
			startOptions = MapUtils.setStartLine(viewModel.map, viewModel.startLine, binding.trackLine.startLineBody, false);
			startMarker = viewModel.map.addMarker(startOptions);
		} else {
			Logger2.i("viewModel.startLine is null:");
		}
	}

	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.activity_edit_score;
	}

	@Override
	public int initVariableId() {
		return BR.viewModel;
	}

	@Override
	public ScoreAdjustViewModel initViewModel() {
		return ViewModelProviders.of(this, AppViewModelFactory2.getInstance(getApplication())).get(ScoreAdjustViewModel.class);
	}

	@Override
	public void initData() {
		binding.mainTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
			@Override
			public void onLeftClick(TitleBar titleBar) {
				finish();
			}

			@Override
			public void onRightClick(TitleBar titleBar) {
				// Save is delegated entirely to the view model's command; the resulting rerunState
				// changes drive the popup and the return.
				viewModel.saveCommand.execute();
			}
		});
		// The map is not usable until onMapReady runs, so viewModel.map is only set after this
		// asynchronous callback.
		binding.runCirDetailMap.initMap(new Bundle());
		binding.runCirDetailMap.getMapAsync((MyMap.OnMapReadyCallback) this);
		// Returning true consumes every touch on the bottom panel so it does not pass through to
		// the views behind it.
		binding.bottomPopup.setOnTouchListener((v, event) -> true);

		ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.mainTitleBar.getLayoutParams();
		// Pushes the title bar down by the status-bar height so it is not drawn under the status
		// bar.
		params.topMargin = StatusBarUtils.getStatusBarHeight();
		binding.mainTitleBar.setLayoutParams(params);
	}

	/**
	 * The map view needs each activity lifecycle step forwarded. Start, resume, stop and
	 * low-memory are forwarded after super; pause and destroy are forwarded before super.
	 */
	@Override
	public void onStart() {
		super.onStart();
		binding.runCirDetailMap.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		binding.runCirDetailMap.onResume();
	}

	@Override
	public void onPause() {
		binding.runCirDetailMap.onPause();
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
		binding.runCirDetailMap.onStop();
	}

	@Override
	public void onDestroy() {
		binding.runCirDetailMap.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		binding.runCirDetailMap.onLowMemory();
	}

	@Override
	public void initViewObservable() {
		viewModel.boundsFallback.observe(this, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean isRefresh) {
				// The Boolean is passed through unchanged; initStartLine re-adds both line markers
				// from the current view-model lines.
				refreshStartLine(EditScoreActivity.this, isRefresh);
			}
		});
		viewModel.rerunState.observe(this, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean isCreating) {
				// True shows a tip popup whose confirm does nothing. False dismisses it and leaves
				// the screen.
				if (isCreating) {
					loadingPopup = PopupDialogs.showIosTip(
						EditScoreActivity.this,
						getString(R.string.score_data_creating),
						getString(R.string.score_data_creating_tip),
						getString(R.string.ok),
						new OnConfirmListener() {
							@Override
							public void onConfirm() {
							}
						}
					);
					loadingPopup.show();
				} else if (!isFinishing() && !isDestroyed()) {
					if (loadingPopup != null) {
						loadingPopup.dismiss();
					}
					viewModel.goBack();
				}
			}
		});
		binding.dpadView.setOnDirectionClickListener(new DPadView.OnDirectionClickListener() {
			@Override
			public void onDirectionClick(DPadView.Direction direction) {
				// Latitude grows northward and longitude eastward, so UP and RIGHT run the plus
				// commands and DOWN and LEFT run the minus ones. RESET restores the original
				// position.
				switch (direction) {
					case UP:
						viewModel.latPlusCommand.execute();
						break;
					case DOWN:
						viewModel.latMinusCommand.execute();
						break;
					case LEFT:
						viewModel.lngMinusCommand.execute();
						break;
					case RIGHT:
						viewModel.lngPlusCommand.execute();
						break;
					case RESET:
						viewModel.resetCommand.execute();
						break;
				}
			}
		});

	}

	@Override
	public void initParam() {
		Router.getInstance().inject(this);
	}

	@Override
	public void onMapReady(@NonNull MyMap map) {
		mMap = map;
		MapUtils.init(map);
		map.setMapStyle(MyMap.Style);
		// Style, padding and the camera listener are all set before viewModel.initMap receives the
		// map.
		mMap.setMapPadding(0, DensityUtils.dp2px(107), 0, DensityUtils.dp2px(90 + 305));
		mMap.setOnCameraMoveListener((MyMap.OnCameraMoveListener) this);
		viewModel.initMap(map);
	}

	@Override
	public void onCameraMove() {
		// Rescales only when the zoom changes and the derived scale also changes. For example, if
		// zoom moves from 15.0 to 15.2 and getScale returns the same value for both, mZoom is
		// updated but no marker is touched.
		if (mMap != null) {
			float z = mMap.getCameraPosition().zoom;
			if (mZoom != z) {
				mZoom = z;
				float s = MapUtils.getScale(z);
				if (mScale != s) {
					mScale = s;
					if (viewModel.endLine != null) {
						MapUtils.scaleEndLine(endMarker, viewModel.endLine, binding.trackLine.endLineBody, s);
					}
					if (viewModel.startLine != null) {
						MapUtils.scaleStartLine(startMarker, viewModel.startLine, binding.trackLine.startLineBody, mScale);
					}
				}
			}
		}
	}

	/**
	 * Static accessors take the activity explicitly; refreshStartLine is what the boundsFallback
	 * observer calls.
	 */
	public static ConfirmPopupView getLoadingPopup(EditScoreActivity instance) {
		return instance.loadingPopup;
	}

	public static void setLoadingPopup(EditScoreActivity instance, ConfirmPopupView loadingPopup) {
		instance.loadingPopup = loadingPopup;
	}

	public static void refreshStartLine(EditScoreActivity instance, Boolean isRefresh) {
		instance.initStartLine(isRefresh);
	}
}

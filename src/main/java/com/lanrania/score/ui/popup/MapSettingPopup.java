/*
 * Bottom popup for map playback settings that shares MapPlaybackViewModel, scoped to the activity
 * passed in. initData starts the embedded map view, requests it asynchronously and seeds the
 * run-play mode. onMapReady then hands the map to the view model. Each refreshEvent draws the end
 * line, the start line and a mask overlay onto that map. The map view is started on show, stopped
 * on dismiss and destroyed with the popup, and every dismissal reports the play rate through
 * selectListener.
 */
package com.lanrania.score.ui.popup;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.model.MapLine;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.res.base.BaseBottomPopupWindowV2;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.score.databinding.ScorePopupMapSettingBinding;

import unnamed.AppViewModelFactory2;
import unnamed.MapPlaybackViewModel;
import androidx.lifecycle.Observer;
import unnamed.SelectionListener;

public class MapSettingPopup extends BaseBottomPopupWindowV2<ScorePopupMapSettingBinding, MapPlaybackViewModel>
        implements MyMap.OnMapReadyCallback {

    /**
     * These two values are only read by initData, which seeds the view model's run-play mode with
     * them.
     */
    public boolean runPlayEnabled;
    public int runPlayType;
    /**
     * Called in every onDismiss, so it must be non-null.
     */
    public SelectionListener selectListener;

    public MapSettingPopup(FragmentActivity context, boolean runPlayEnabled, int runPlayType, SelectionListener selectListener) {
        super(context);
        this.runPlayEnabled = runPlayEnabled;
        this.runPlayType = runPlayType;
        this.selectListener = selectListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.score_popup_map_setting;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void initParam() {
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MapPlaybackViewModel initViewModel(FragmentActivity activity) {
        AppViewModelFactory2 factory = AppViewModelFactory2.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(MapPlaybackViewModel.class);
    }

    @Override
    public void initData() {
        // An empty Bundle means no saved map state is restored. viewModel.map is only handed over
        // later in onMapReady, after getMapAsync.
        binding.selectLapMap.initMap(new Bundle());
        binding.selectLapMap.getMapAsync(this);
        viewModel.initRunPlayMode(runPlayEnabled, runPlayType);
    }

    @Override
    public void initViewObservable() {
        viewModel.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // This reads viewModel.map's camera, so it relies on onMapReady having already
                // passed the map to the view model.
                viewModel.bestLapLine = viewModel.getStartLine();
                MapLine endLine = viewModel.getEndLine();
                // One scale derived from the current zoom is used for both the end and start
                // lines.
                float zoom = MapUtils.getScale(viewModel.map.getCameraPosition().zoom);
                if (endLine != null) {
                    //显示终点杆
                    MapUtils.scaleEndLine(
                            MapUtils.setEndLine2(viewModel.map, endLine, binding.trackLine.endLineBody),
                            endLine,
                            binding.trackLine.endLineBody,
                            zoom
                    );
                    // Once an end line is drawn, the combined start/finish label is hidden.
                    binding.trackLine.startFinishText.setVisibility(View.GONE);
                }
                if (viewModel.bestLapLine != null) {
                    MapUtils.scaleStartLine(MapUtils.setStartLine2(viewModel.map, viewModel.bestLapLine,
                                    binding.trackLine.startLineBody), viewModel.bestLapLine,
                            binding.trackLine.startLineBody, zoom);
                    // The options and the overlay added from them are both kept on the view model,
                    // so other holders of the shared view model can reach the mask.
                    viewModel.maskOverlayOptions = MapUtils.
                            createMaskGroundOverlayOptions(viewModel.bestLapLine.startLatLng, 0.3f);
                    viewModel.groundOverlay = viewModel.map.addGroundOverlay(viewModel.maskOverlayOptions);

                }
            }
        });
        // Any value on this command event closes the popup, which in turn triggers onDismiss and
        // its report.
        viewModel.commands.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismiss();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.selectLapMap.onDestroy();
    }

    @Override
    public void onShow() {
        super.onShow();
        binding.selectLapMap.onStart();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        binding.selectLapMap.onStop();
        // The current play rate is reported with null as the second argument on every dismissal,
        // whatever closed the popup.
        selectListener.onSelect(viewModel.playRateValue.get(), null);
    }

    @Override
    public void onMapReady(MyMap map) {
        // MapUtils is initialised and the style applied before the view model receives the map;
        // all four UI-setting flags are turned off.
        MapUtils.init(map);
        map.setMapStyle(MyMap.Style);
        viewModel.initMap(map);
        map.setUiSettings(false, false, false, false);
    }
}

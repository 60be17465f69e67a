/*
 * Shows a start/finish line, or a separate start and finish line, on a fixed-zoom satellite map.
 * In edit mode, initData asks the view model to load record id, and the loadedEvent observer
 * copies the stored lines into the fields. For a new track, a negative id is derived from the
 * smallest stored track id, and the intent's line data goes to the view model. The map and the
 * data arrive independently, and both onMapReady and the loaded event call setLine, which returns
 * early until what it needs is present.
 */
package com.lanrania.tracks.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.databinding.TracksActivityCustomDetailBinding;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import unnamed.AppViewModelFactory3;
import unnamed.DensityUtils;
import unnamed.LocalDataRepository;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import unnamed.Router;
import unnamed.RxSchedulers;
import unnamed.StatusBarHelper2;
import unnamed.TrackEditViewModel;

public class CustomTrackDetailActivity extends BaseActivity<TracksActivityCustomDetailBinding, TrackEditViewModel> implements MyMap.OnMapReadyCallback {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarHelper2.translucentStatusBar(this, true);
        return R.layout.tracks_activity_custom_detail;
    }

    /*定位*/
    public LatLng mLatLng;
    public float mAngle;
    public int mWidth;

    /**
     * 2 draws one line at mLatLng and 3 draws a start line and an end line; other values draw
     * nothing.
     */
    public int routerType;
    public LatLng mLatLng2;
    public float mAngle2;
    public int mWidth2;

    public boolean isEdit;
    public long id;

    /**
     * Null until onMapReady; setLine does nothing while it is null.
     */
    MyMap mMap = null;

    @Override
    public void initData() {
        viewModel.checkKartMode();

        binding.map.initMap(new Bundle());
        binding.map.getMapAsync(this);

        if (isEdit) {
            viewModel.init(id, isEdit);
        } else {
            Observable.create(new ObservableOnSubscribe<Long>() {
                @Override
                public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Long> emitter
                ) throws Exception {
                    // A minimum of 0 or more becomes -1; a negative minimum such as -3 is kept as
                    // -3.
                    long id = LocalDataRepository.getInstance(getApplication()).getMinTrackId();
                    Logger2.i("id:" + id);
                    if (id >= 0) {
                        id = -1;
                    }
                    emitter.onNext(id);
                }
            }).compose(RxSchedulers.schedulersTransformer()).subscribe(i -> {
                // Index 0 of each array is the start line and index 1 the end line; any routerType
                // other than 2 or 3 skips init.
                if (routerType == 2) {
                    viewModel.init(mLatLng, mWidth, mAngle, (long) i);
                } else if (routerType == 3) {
                    viewModel.init(new LatLng[]{mLatLng, mLatLng2}, new int[]{mWidth, mWidth2}, new float[]{mAngle,
                            mAngle2}, (long) i);
                }
            });
        }

        setupFullScreenInsets(binding.mainBody);
    }

    @Override
    public void initParam() {
        Router.getInstance().inject(this);
    }

    @Override
    public void onMapReady(MyMap map) {
        MapUtils.init(map);
        map.setMapType(MyMap.MAP_TYPE_SATELLITE);
        // 20 dp map padding on every side; setLine uses the same 20 dp when fitting two lines.
        int padding = DensityUtils.dp2px(20);
        map.setMapPadding(padding, padding, padding, padding);
        this.mMap = map;

        // Draws at once if the line data is already available; otherwise the loaded event will
        // call setLine.
        setLine();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TrackEditViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory3 factory = AppViewModelFactory3.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(TrackEditViewModel.class);
    }

    @Override
    public void initViewObservable() {

        viewModel.loadedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Overwrites routerType and the line fields with the stored record. The start
                // width comes from getStartWidth, and the end width is parsed from the
                // endLineWidth string and truncated, so "12.7" gives 12.
                TrackDetailsDb trackDetails = viewModel.trackDetails;
                routerType = trackDetails.routerType;
                if (!TextUtils.isEmpty(trackDetails.startLine)) {
                    MapLine mapLine = DataUtils.getMapLine(trackDetails.startLine);
                    if (mapLine != null) {
                        mapLine.setWidth(trackDetails.getStartWidth());
                        mLatLng = mapLine.startLatLng;
                        mWidth = (int) mapLine.getWidth();
                        mAngle = mapLine.angle;
                    }
                }

                if (!TextUtils.isEmpty(trackDetails.endLine)) {
                    MapLine mapLine = DataUtils.getMapLine(trackDetails.endLine);
                    if (mapLine != null) {
                        mapLine.setWidth((int) Float.parseFloat(trackDetails.endLineWidth));
                        mLatLng2 = mapLine.startLatLng;
                        mWidth2 = (int) mapLine.getWidth();
                        mAngle2 = mapLine.angle;
                    }
                }

                setLine();
            }
        });
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.map.onLowMemory();
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.map.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        binding.map.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.map.onStop();
    }

    @Override
    public void onDestroy() {
        binding.map.onDestroy();
        super.onDestroy();
    }

    public void setLine() {
        if (mMap == null) {
            return;
        }
        // In edit mode, drawing waits for the record to load; new tracks draw straight from the
        // intent fields.
        if (isEdit && viewModel.trackDetails == null) {
            return;
        }

        // Minimum and maximum zoom are pinned to one value (17 for AMap, 19 otherwise), so the
        // view cannot be zoomed.
        float zoom = binding.map.isAMap() ? 17f : 19f;
        mMap.setMaxZoomPreference(zoom);
        mMap.setMinZoomPreference(zoom);
        if (routerType == 2) {
            mMap.moveCamera(mLatLng, zoom);
            MapUtils.setStartEndLine(mMap, mLatLng, mWidth, mAngle);
        } else if (routerType == 3) {
            // Builds the south-west and north-east corners from the per-axis minimum and maximum;
            // for example, (10,20) and (11,19) give (10,19) and (11,20). The camera fits this box
            // with 20 dp padding.
            LatLngBounds latLngBounds = new LatLngBounds(new LatLng(Math.min(mLatLng.latitude, mLatLng2.latitude),
                    Math.min(mLatLng.longitude, mLatLng2.longitude)), new LatLng(Math.max(mLatLng.latitude, mLatLng2.latitude),
                    Math.max(mLatLng.longitude, mLatLng2.longitude)));
            mMap.moveCamera(latLngBounds, DensityUtils.dp2px(20));
            MapUtils.setStartLine(mMap, mLatLng, mWidth, mAngle);
            MapUtils.setEndLine(mMap, mLatLng2, mWidth2, mAngle2);
        }
    }
}

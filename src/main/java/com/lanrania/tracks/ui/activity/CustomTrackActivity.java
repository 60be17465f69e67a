/*
 * Lets the user place a start/finish line on a satellite map, then size and rotate it. initData
 * starts the map asynchronously and wires the seek bar and rotation listeners; each writes width
 * or angle into the view model's start or end fields, chosen by viewModel.addType. onMapReady
 * hands the map to the view model and centres it on mLatLng, and later zoom changes call
 * changeScale to redraw the overlay. Once location permission is granted and GPS is on, fixes come
 * from Locus or from an AMap client, depending on AppConfig.isChina. The map view's lifecycle is
 * forwarded from the activity callbacks.
 */
package com.lanrania.tracks.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.birjuvachhani.locus.Locus;
import com.lanrania.base.utils.GpsUtil;
import com.lanrania.base.utils.MapUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.res.permission.RxPermissions;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.databinding.TracksActivityCustomBinding;
import com.lanrania.tracks.widgets.DragScaleView;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.rxjava3.functions.Consumer;

import unnamed.AppConfig;
import unnamed.AppViewModelFactory3;
import unnamed.Logger2;
import com.birjuvachhani.locus.LocusResult;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;
import unnamed.Router;
import unnamed.StatusBarHelper2;
import unnamed.Throwables;
import unnamed.TrackRouteViewModel;
import kotlin.Unit;

public class CustomTrackActivity extends BaseActivity<TracksActivityCustomBinding, TrackRouteViewModel> implements MyMap.OnMapReadyCallback, MyMap.OnCameraMoveListener {

    /*定位*/
    public LatLng mLatLng;
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    /**
     * Intent flag: 1 sets viewModel.isActivity to true, and any other value sets it to false.
     */
    public int isActivity = 0;
    /**
     * Divisor that turns metres times scaleRatio into view pixels in changeScale; for example,
     * width 20 with scaleRatio 3 gives 60 / 0.6 = 100 px.
     */
    public float lineScale = 0.6f;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarHelper2.translucentStatusBar(this, true);
        StatusBarHelper2.setNavigationBarColor(this, ResourcesUtil.getColor(this, R.color.tracks_popup_bg));
        return R.layout.tracks_activity_custom;
    }

    @Override
    public void initData() {
        binding.map.initMap(new Bundle());
        binding.map.getMapAsync(this);
        // AMap gets zoom 17 and the other map gets 18; zoom starts equal to it so that
        // onCameraMove only rescales once the real zoom differs.
        viewModel.defaultZoom = binding.map.isAMap() ? 17f : 18f;
        viewModel.zoom = viewModel.defaultZoom;
        // Pushes the back button down by the status bar height, because the status bar was made
        // translucent in initContentView.
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) binding.backBody.getLayoutParams();
        backParams.topMargin = StatusBarUtils.getStatusBarHeight();
        binding.backBody.setLayoutParams(backParams);

        applyBottomInsetPadding(binding.mainBody);

        binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Logger2.i("progress:" + progress);
                // addType values up to 2 edit the start line and 3 edits the end line; any other
                // value stores nothing, but changeScale still runs.
                if(viewModel.addType <= 2){
                    viewModel.startWidth = progress;
                }else if(viewModel.addType == 3){
                    viewModel.endWidth = progress;
                }
                changeScale();
            }

            @Override
            public void onStartTrackingTouch(SeekBar p0) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar p0) {
            }
        });

        binding.dragScaleView.setOnRotationListener(new DragScaleView.RotationListener() {
            @Override
            public void getRotation(float rotation) {
                // Rotation follows the same start/end split as the width slider.
                if(viewModel.addType <= 2){
                    viewModel.startAngle = rotation;
                }else if(viewModel.addType == 3){
                    viewModel.endAngle = rotation;
                }
                binding.rotationTv.setText(StrUtils.format(1, rotation) + "°");
            }
        });

        // A granted permission leads to a single location request; a denial is not retried.
        requestLocationPermissions();

        // Keeps only whether the extra equals 1, for the bound layout.
        viewModel.isActivity.set(isActivity == 1);
        Logger2.i("viewModel.isActivity:"+viewModel.isActivity.get());
    }

    @Override
    public void initParam() {
        // Fills mLatLng and isActivity from the intent extras, which initData and onMapReady read.
        Router.getInstance().inject(this);
    }

    @Override
    public void onMapReady(MyMap map) {
        // MapUtils.init receives the map before any listener, type or camera call is made on it.
        com.lanrania.base.widgets.map2.MapUtils.init(map);
        map.setOnCameraMoveListener(this);
        map.setMapType(MyMap.MAP_TYPE_SATELLITE);
        if (mLatLng != null) {
            map.moveCamera(com.lanrania.base.widgets.map2.MapUtils.wgs84_gcj02(mLatLng), viewModel.defaultZoom);
        }
        // viewModel.map stays null until this point, so onCameraMove does nothing before the map
        // is ready.
        viewModel.map = map;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TrackRouteViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory3 factory = AppViewModelFactory3.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(TrackRouteViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // Reveals the line overlay and moves the slider; when the value changes, the slider's
        // listener stores it and calls changeScale.
        viewModel.widthChange.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer width) {
                binding.startLineBody.setVisibility(View.VISIBLE);
                binding.progress.setProgress(width);
            }
        });

        // Dims the start image and the start/finish body and fully shows the finish image, marking
        // the finish line as the one being edited.
        viewModel.lineChange.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer line) {
                binding.startImageBody.setAlpha(0.6f);
                binding.finishImageBody.setAlpha(1f);
                binding.startFinishBody.setAlpha(0.6f);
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
        // The map is paused before the activity's own pause, mirroring onResume; onStop does the
        // reverse.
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
        // The AMap client exists only if getDeviceLocationChina ran, hence the null check before
        // it is released.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        binding.map.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onCameraMove() {
        if (viewModel.map != null && viewModel.map.getCameraPosition() != null) {
            Logger2.i("zoom:" + viewModel.map.getCameraPosition().zoom);
            // Exact float comparison: pans at the same zoom are skipped, and only a zoom change
            // updates the scale and redraws.
            if (viewModel.zoom != viewModel.map.getCameraPosition().zoom) {
                viewModel.zoom = viewModel.map.getCameraPosition().zoom;
                // The camera target is passed to the view model before changeScale reads
                // viewModel.scaleRatio.
                viewModel.setScale(viewModel.map.getCameraPosition().target);
                changeScale();
            }
        }
    }

    /**
     * Sizes the square line overlay from the active width: startWidth when addType is up to 2,
     * otherwise endWidth (this also covers values above 3). Pixels = width × scaleRatio /
     * lineScale, and the same value is used for both width and height.
     */
    public void changeScale(){
        double width;
        if(viewModel.addType<=2){
            binding.progressTv.setText(Utils.formatDisFt(viewModel.startWidth));
            width = (viewModel.startWidth * viewModel.scaleRatio) / lineScale;
        }else{
            binding.progressTv.setText(Utils.formatDisFt(viewModel.endWidth));
            width = (viewModel.endWidth * viewModel.scaleRatio) / lineScale;
        }

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.startLineBody.getLayoutParams();
        Logger2.i("width:" + width + "," + viewModel.scaleRatio);
        // Rounded to whole pixels; 99.6 becomes 100.
        params.width = (int) Math.round(width);
        params.height = (int) Math.round(width);
        binding.startLineBody.setLayoutParams(params);
        // Asks the drag view to redraw on the next frame so its drawing matches the new size.
        binding.dragScaleView.postInvalidate();

        // Text grows with the overlay: a 157 px overlay gives size 4, and 314 px gives 8.
        binding.rotationTv.setTextSize((float) (4 * width/157));
        binding.lineNameTv.setTextSize((float) (4 * width/157));
        // The label shows the drag view's own rotation, not the stored start or end angle.
        binding.rotationTv.setText(StrUtils.format(1, binding.dragScaleView.getOriRotation()) + "°");
    }

    /**
     * Asks for both fine and coarse location. A location request follows only when the result is
     * true and GpsUtil reports GPS on; otherwise nothing happens.
     */
    private void requestLocationPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@io.reactivex.rxjava3.annotations.NonNull Boolean aBoolean)
                            throws Exception {
                        if (aBoolean) {
                            if (GpsUtil.isOPen(getApplication())) {
                                if (!AppConfig.isChina) {
                                    getDeviceLocation();
                                } else {
                                    getDeviceLocationChina();
                                }
                            }
                        }
                    }

                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(@io.reactivex.rxjava3.annotations.NonNull Throwable throwable) throws Exception {
                        // Errors from the permission stream are only logged.
                        Logger2.e(throwable.getMessage(), throwable);
                    }

                });
    }

    /**
     * 获取设备的位置信息
     */
    public void getDeviceLocation() {
        Logger2.i("getDeviceLocation");

        try {
            // Each Locus update moves the view model's position, but mLatLng is set only by the
            // first fix.
            Locus.INSTANCE.startLocationUpdates(this, new Function1<LocusResult, Unit>() {
                @Override
                public Unit invoke(LocusResult locusResult) {
                    if (locusResult != null && locusResult.getLocation() != null) {
                        Logger2.i("locusResult:" + locusResult.getLocation());
                        LatLng latLng = new LatLng(locusResult.getLocation().getLatitude(), locusResult.getLocation().getLongitude());
                        viewModel.setPosition(latLng);
                        if (mLatLng == null) {
                            mLatLng = latLng;
                        }
                    }
                    // The Kotlin Function1 signature requires a Unit return; null is returned
                    // here.
                    return null;
                }
            });
        } catch (SecurityException e) {
            // A SecurityException is logged and no update is requested.
            Logger2.e(e.getMessage(), e);
            Logger2.i("locusResult SecurityException e:" + e.getMessage());
        }
    }

    /**
     * Makes a single AMap location request. The listener converts successful fixes and feeds them
     * to the view model the same way getDeviceLocation does.
     */
    public void getDeviceLocationChina() {
        //声明定位回调监听器
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    // Error code 0 means success; any other code is logged with its info text, and
                    // the position is left unchanged.
                    if (amapLocation.getErrorCode() == 0) {
                        // MapUtils.convert turns the AMap LatLng into the Google LatLng type used
                        // by the view model and mLatLng.
                        LatLng latLng = MapUtils.convert(new com.amap.api.maps.model.LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
                        viewModel.setPosition(latLng);
                        if (mLatLng == null) {
                            mLatLng = latLng;
                        }
                    } else {
                        //定位失败时，可以通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                        Logger2.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            }
        };

        Logger2.i("getDeviceLocation");
        try {
            // Stored in the field so onDestroy can stop and release it.
            mLocationClient = new AMapLocationClient(this);
            //设置定位监听
            mLocationClient.setLocationListener(mLocationListener);
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位场景
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
            mLocationClient.setLocationOption(mLocationOption);
            // Any running request is stopped before the option object is changed and applied
            // again.
            mLocationClient.stopLocation();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            // Of the two setLocationMode calls, the later Battery_Saving one is in effect. The
            // request is a one-shot that waits for the latest fix, allows mock locations, skips
            // address lookup and disables the cache.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationOption.setMockEnable(true);
            mLocationOption.setNeedAddress(false);
            // 20000 ms, so the HTTP timeout is 20 seconds.
            mLocationOption.setHttpTimeOut(20000);
            mLocationOption.setLocationCacheEnable(false);
            // The changed options are applied again before startLocation, because the first
            // setLocationOption call happened before these settings.
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception ex) {
            Throwables.propagate(ex);
        }
    }
}

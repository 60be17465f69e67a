/*
 * Drives the pre-run screen that connects a Bluetooth device, shows its satellites, signal and
 * battery, and hands the live data stream to RunViewModel. View model events start permission
 * requests, scans, connects and disconnects. Connection progress lives in viewModel.connectStatus,
 * and each change is drawn by updateUIStatus, which moves the work to the main thread when needed.
 * initBluetooth installs a listener on the shared MyBluetoothManger that parses incoming text for
 * display before a run and forwards it raw to viewModel.running during one. Accelerometer,
 * gyroscope and gravity readings are joined into one string per full set for the view model, and
 * the map view follows the fragment's lifecycle callbacks.
 */
package com.lanrania.star.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.birjuvachhani.locus.Locus;
import com.birjuvachhani.locus.LocusResult;
import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.commonlib.ble.common.error.BleSdkError;
import com.lanrania.base.bluetooth.BluetoothLeService;
import com.lanrania.base.bluetooth.DragyConnectionManager;
import com.lanrania.base.bluetooth.MyBluetoothManger;
import com.lanrania.base.utils.AnimationUtils;
import com.lanrania.base.utils.MapUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.utils.shortvideo.PLShortVideoRecorder;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.res.base.BaseFragment;
import com.lanrania.res.permission.RxPermissions;
import com.lanrania.star.BR;
import com.lanrania.star.R;
import com.lanrania.star.databinding.ActivityRecordingTrackBinding;
import com.google.android.gms.maps.model.LatLng;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppViewModelFactory;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.DataNotifyListener;
import unnamed.GpsDataUtils;
import unnamed.Logger2;
import unnamed.ObdConnectDelegate;
import kotlin.jvm.functions.Function1;
import com.lxj.xpopup.XPopup;
import unnamed.PopupDialogs;
import unnamed.PreferenceStore;
import unnamed.Router;
import unnamed.RunViewModel;
import unnamed.ErrorReporter;
import kotlin.Unit;
public class RecordingTrackFragment extends BaseFragment<ActivityRecordingTrackBinding, RunViewModel>
        implements SensorEventListener, MyMap.OnMapReadyCallback {
    /**
     * Set in initData from getActivity(); the scan callbacks use it for toasts, dialogs and
     * runOnUiThread.
     */
    public Activity mContext;
    private SensorManager mSensorManager;
    /**
     * One shared pulsing alpha animation (1 to 0.3 over 2000 ms, reversing forever) that
     * _updateUIStatus attaches to several views.
     */
    private Animation animation;

    /**
     * True until the first fixType-3 reading after a connect has been shown; connectDevice resets
     * it so that reading can move the status to 5 when it carries speed.
     */
    boolean isFirst = true;
    /**
     * Holds the time of the latest displayed reading, written on the UI thread in dataNotify.
     */
    double proTime = 0;

    /**
     * Created when frequencyEvent fires and dismissed by updateFrequency when the device reports
     * back.
     */
    private BasePopupView loadingPopup;
    /**
     * getDeviceLocationChina destroys any earlier client before making a new one, so this always
     * holds the newest; onDestroy releases it.
     */
    private AMapLocationClient mapLocationClient;
    /**
     * Holds the delegate from the latest initBluetooth call so onDestroy can remove it from
     * DragyConnectionManager.
     */
    private ObdConnectDelegate connectDelegate;

    /**
     * Injected from the "location" argument; when it is null, initData requests permissions to
     * fetch the phone position. It is also passed to initMap and formatTestData.
     */
    public LatLng location = null;
    /**
     * Injected from the arguments with 3 as the fallback, then handed to viewModel.initRun.
     */
    public int connectStatus = 3;
    private boolean isAnimation = false;

    /**
     * Each flag is raised when its sensor reports and all three are lowered together once
     * setAccData forwards a complete set.
     */
    private Sensor mGyroscope, mAccelerometer, mGravity;
    private boolean isGyroscope = false, isAcc = false, isGravity = false;

    // 加速度，陀螺仪，重力
    private String accData, gccData, graData;

    public PLShortVideoRecorder mShortVideoRecorder;//录制功能相关功能类

    @Override
    public void initParam() {
        Router.getInstance().inject(this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_recording_track;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RunViewModel initViewModel() {
        // The factory supplies RunViewModel's dependencies; the model is scoped to this fragment
        // rather than to the activity.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(RunViewModel.class);
    }

    @Override
    public void initData() {
        mContext = getActivity();

        // The map starts from an empty Bundle, so no saved map state is restored; onMapReady later
        // gets the map asynchronously.
        binding.map.initMap(new Bundle());
        binding.map.getMapAsync(this);

        // This is the injected field, not the view model's observable connectStatus.
        viewModel.initRun(connectStatus);

        // Seeds the frequency display from the Bluetooth manager's current value; updateFrequency
        // overwrites it later for deviceModel 3.
        viewModel.gpsRange.set(MyBluetoothManger.getInstance().frequency);
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null when the phone lacks that sensor, and registerListener
        // then returns false, so that sensor's flag is never raised and setAccData never forwards
        // a set.
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);// 加速度
        mGyroscope = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);//陀螺仪
        mGravity = mSensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);//重力

        // SENSOR_DELAY_GAME gives a fast rate, and with no Handler given the events arrive on the
        // main thread.
        mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_GAME);
        mSensorManager.registerListener(this, mGyroscope, SensorManager.SENSOR_DELAY_GAME);
        mSensorManager.registerListener(this, mGravity, SensorManager.SENSOR_DELAY_GAME);

        // Built once and reused; _updateUIStatus only attaches it to views that have no animation
        // yet.
        animation = AnimationUtils.getAlphaAnimation(1f, 0.3f, 2000);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);

        // Without an injected location, the phone position is fetched after permission is granted.
        if (location == null)
            requestLocationPermissions();

        // Draws whatever status initRun left in viewModel.connectStatus.
        updateUIStatus();
    }

    @Override
    public void initViewObservable() {
        // A reset runs the permission request and location lookup again.
        viewModel.resetEvent.observe(this, o -> {
            requestLocationPermissions();
        });

        // Type 1 or 4 starts a connection at status 2, type 2 cancels a scan at status 1, and type
        // 3 or 5 disconnects at status 1; every branch ends with a UI refresh.
        viewModel.statusEvent.observe(this, type -> {
            Logger2.i("type:" + type);
            if (type == 1 || type == 4) {
                initBluetooth();
                viewModel.connectStatus.set(2);
                // Request code 0 passes the early return in sendPermissionMsg, which skips codes 1
                // and 2.
                sendPermissionMsg("havePermission", 0);
            } else if (type == 2) {
                viewModel.connectStatus.set(1);
                cancleConnectDevice();
            } else if (type == 3 || type == 5) {
                viewModel.connectStatus.set(1);
                disconnectDevice();
            }
            updateUIStatus();
        });

        // Maps a battery level to an icon and a light count from 0 to 3; for example 45 is not
        // below 30 but is below 60, so it shows the mid icon with two lights.
        viewModel.batteryEvent.observe(this, level -> {
            if (level == 0) {
                binding.starDeviceBat.setImageResource(R.mipmap.lite_lap_bat_empty);
                binding.startDeviceBatMV.setLightOnNum(0);
            } else if (level < 10) {
                binding.starDeviceBat.setImageResource(R.mipmap.lite_lap_bat_danger);
                binding.startDeviceBatMV.setLightOnNum(1);
            } else if (level < 30) {
                binding.starDeviceBat.setImageResource(R.mipmap.lite_lap_bat_quarter);
                binding.startDeviceBatMV.setLightOnNum(1);
            } else if (level < 60) {
                binding.starDeviceBat.setImageResource(R.mipmap.lite_lap_bat_mid);
                binding.startDeviceBatMV.setLightOnNum(2);
            } else if (level < 80) {
                binding.starDeviceBat.setImageResource(R.mipmap.lite_lap_bat_three_quarters);
                binding.startDeviceBatMV.setLightOnNum(2);
            } else {
                binding.startDeviceBatMV.setLightOnNum(3);
                binding.starDeviceBat.setImageResource(R.mipmap.lite_lap_bat_full);
            }
        });

        // Ending the run needs confirmation, and only confirming passes the track thumbnail view
        // to endRun.
        viewModel.recordingEvent.observe(this, aBoolean -> {

            Logger2.i("aBoolean");

            PopupDialogs.showConfirm(getActivity(), "", ResourcesUtil.getString(getActivity(), R.string.star_confirm_exit), new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    viewModel.endRun(binding.trackThumbnail);
                }
            }).show();
        });

        viewModel.frequencyEvent.observe(this, o -> {
            // The popup is kept so updateFrequency can dismiss it once the device reports its
            // frequency.
            loadingPopup = PopupDialogs.showLoading(getActivity()).show();
        });
    }

    /**
     * Gives the shared Bluetooth manager a fresh data listener and adds an OBD connect delegate.
     * It runs on every onResume and on status types 1 and 4, so both are set up again each time.
     */
    private void initBluetooth() {
        MyBluetoothManger.getInstance().setDataNotifyListener(new DataNotifyListener() {
            @Override
            public void cbDisConnectMsg() {
                // Unbinds the service and marks status 4; the refresh is posted to the UI thread
                // and skipped when the fragment has no activity.
                MyBluetoothManger.getInstance().unBindService();
                viewModel.connectStatus.set(4);
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateUIStatus();
                        }
                    });
                }
            }

            @Override
            public void dataNotify(boolean isWifi, String strResult) {
                // Before a run starts, readings are parsed here for display; once
                // viewModel.running is true, the raw text goes straight to viewModel.running
                // instead.
                if (!viewModel.running.get()) {
                    // Models below 3 send text lines, and only lines containing '@' and no three
                    // commas in a row are parsed, into the existing latestData together with
                    // location.
                    if (MyBluetoothManger.getInstance().deviceModel < 3) {
                        if (strResult.contains("@") && !strResult.contains(",,,")) {
                            GpsDataUtils.formatTestData(strResult, viewModel.latestData, location);
                        }
                    } else {
                        // Other models build a new item, which may be null and then skips the
                        // display update.
                        viewModel.latestData = GpsDataUtils.createItemFromData2(strResult);
                    }

                    // Only a reading whose fixType is 3 updates the screen.
                    if (viewModel.latestData != null && viewModel.latestData.fixType == 3) {
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                // latestData can be replaced between posting and running, so it is
                                // checked again on the UI thread.
                                if (viewModel.latestData == null)
                                    return;
                                proTime = viewModel.latestData.time;
                                binding.startDeviceStaMV.setLightOnNum(viewModel.latestData.lightNum);
                                binding.deviceStaNumTv.setText(String.valueOf(viewModel.latestData.satelliteNum));

                                if (viewModel.latestData.speed > 0) {
                                    viewModel.speedText.set(Utils.formatSpeedNoUnit(viewModel.latestData.speed));
                                }

                                // On the first shown fix after a connect, a positive speed moves
                                // the status to 5; the satellite icon and count are switched on
                                // either way.
                                if (isFirst) {
                                    if (viewModel.latestData.speed > 0) {
                                        viewModel.connectStatus.set(5);
                                        updateUIStatus();
                                    }
                                    isFirst = false;
                                    binding.startDeviceStaImg.setSelected(true);
                                    binding.deviceStaNumTv.setVisibility(View.VISIBLE);
                                }

                                viewModel.setPosition();
                            }
                        });
                    }
                } else {
                    viewModel.running(strResult);
                }

            }

            @Override
            public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic, String strResult) {

            }

            @Override
            public void setElectricity(int level) {
                // Uses the same level table as batteryEvent; for example 8 is below 10, giving the
                // danger icon with one light.
                if (level == 0) {
                    binding.starDeviceBat.setImageResource(R.mipmap.lite_lap_bat_empty);
                    binding.startDeviceBatMV.setLightOnNum(0);
                } else if (level < 10) {
                    binding.starDeviceBat.setImageResource(R.mipmap.lite_lap_bat_danger);
                    binding.startDeviceBatMV.setLightOnNum(1);
                } else if (level < 30) {
                    binding.starDeviceBat.setImageResource(R.mipmap.lite_lap_bat_quarter);
                    binding.startDeviceBatMV.setLightOnNum(1);
                } else if (level < 60) {
                    binding.starDeviceBat.setImageResource(R.mipmap.lite_lap_bat_mid);
                    binding.startDeviceBatMV.setLightOnNum(2);
                } else if (level < 80) {
                    binding.starDeviceBat.setImageResource(R.mipmap.lite_lap_bat_three_quarters);
                    binding.startDeviceBatMV.setLightOnNum(2);
                } else {
                    binding.startDeviceBatMV.setLightOnNum(3);
                    binding.starDeviceBat.setImageResource(R.mipmap.lite_lap_bat_full);
                }
            }

            @Override
            public void getBlueTimer() {
            }

            @Override
            public void shakeDeviceSuccess() {
                // Only deviceModel 3 enables the start control after the handshake; the same
                // condition gates it in updateFrequency and _updateUIStatus.
                if (MyBluetoothManger.getInstance().deviceModel == 3) {
                    viewModel.enabled.set(true);
                }
            }

            @Override
            public void setSoftwareVersion(String softwareVersion) {
                viewModel.uploadDeviceInfo(MyBluetoothManger.getInstance().getDeviceInfo());
            }

            @Override
            public void setDeviceRssi(int rssi) {
                // A zero or negative RSSI leaves the icon and lights as they were; a positive
                // value is used directly as the light count.
                if (rssi > 0) {
                    binding.startDeviceBlueImg.setSelected(true);
                    binding.startDeviceBlueMV.setLightOnNum(rssi);
                }
            }

            @Override
            public void updateFrequency(int frequency) {
                // Runs on the UI thread because it dismisses the popup; a negative frequency only
                // dismisses it, while for model 3 a valid value is shown and stored under
                // K_DRAGY70_FREQUENCY.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        if (loadingPopup != null)
                            loadingPopup.dismiss();
                        if (frequency>=0 && MyBluetoothManger.getInstance().deviceModel == 3) {
                            viewModel.enabled.set(true);
                            viewModel.gpsRange.set(frequency);
                            PreferenceStore.getInstance().put("K_DRAGY70_FREQUENCY", frequency);
                        }
                    }
                });
            }
        });

        // Replaces the earlier delegate on every call. onDestroy removes it.
        DragyConnectionManager.getInstance().addObdConnectDelegate(connectDelegate = new ObdConnectDelegate() {

            @Override
            public void deviceConnectStatusChanged(DragyConnectionManager connectionManager, DeviceConnectState connectStatus, BleSdkError error) {
                super.deviceConnectStatusChanged(connectionManager, connectStatus, error);
                // Only CONNECT_FAILED shows a popup; every state first goes through the base
                // delegate's handling.
                if (connectStatus == DeviceConnectState.CONNECT_FAILED) {
                    showConnectFailedPopup();
                }
            }
        });
    }

    /**
     * Requests fine and coarse location, and PermissionResultConsumer then fetches the position;
     * the second consumer takes any error and does nothing with it.
     */
    private void requestLocationPermissions() {
        Logger2.i("requestLocationPermissions");

        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new PermissionResultConsumer(RecordingTrackFragment.this), (Consumer<? super Throwable>) throwable -> {

                });
    }

    @Override
    public void onMapReady(MyMap myMap) {
        // The map is initialised and styled before initMap gets it together with the injected
        // location, which may be null.
        com.lanrania.base.widgets.map2.MapUtils.init(myMap);
        myMap.setMapStyle(MyMap.Style2);
        viewModel.initMap(myMap, location);
    }

    /**
     * Used when chinaBuild is off: Locus asks once for the current position and writes it to
     * viewModel.location. A null result keeps the old value, and a SecurityException is only
     * logged.
     */
    public void getDeviceLocation() {
        try {
            Locus.INSTANCE.getCurrentLocation(getActivity(), new Function1<LocusResult, Unit>() {
                @Override
                public Unit invoke(LocusResult locusResult) {

                    if (locusResult.getLocation() != null) {
                        viewModel.location = new LatLng(locusResult.getLocation().getLatitude(), locusResult.getLocation().getLongitude());
                    }

                    // Returning null satisfies the Kotlin Unit return type from Java.
                    return null;
                }
            });
        } catch (SecurityException e) {
            Logger2.e(e.getMessage(), e);
            Logger2.i("locusResult SecurityException e:" + e.getMessage());
        }
    }

    /**
     * Used when chinaBuild is on: AMap takes a single fix, and on error code 0 MapUtils.convert
     * turns it into the map's LatLng type for viewModel.location; any other code is only logged.
     */
    public void getDeviceLocationChina() {
        AMapLocationListener aMapLocationListener = new AMapLocationListener(){
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        Logger2.i("aMapLocation:" + aMapLocation.getAddress());

                        viewModel.location = MapUtils.convert(new com.amap.api.maps.model.LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude()));
                    } else {
                        Logger2.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                    }
                }

            }
        };
        Logger2.i("getDeviceLocation");

        try {

            // Destroying the earlier client first keeps only one client alive across repeated
            // calls.
            if (mapLocationClient != null) {
                mapLocationClient.onDestroy();
            }
            mapLocationClient = new AMapLocationClient(getContext());
            mapLocationClient.setLocationListener(aMapLocationListener);
            AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();

            aMapLocationClientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);


            mapLocationClient.setLocationOption(aMapLocationClientOption);

            mapLocationClient.stopLocation();

            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);

            // Asks for one fix using the latest result, with no address lookup, a 20000 ms network
            // timeout and no cache, so each call looks afresh.
            aMapLocationClientOption.setOnceLocation(true);
            aMapLocationClientOption.setOnceLocationLatest(true);
            aMapLocationClientOption.setMockEnable(true);
            aMapLocationClientOption.setNeedAddress(false);
            aMapLocationClientOption.setHttpTimeOut(20000);
            aMapLocationClientOption.setLocationCacheEnable(false);

            // The options are applied again after the changes above, and then the single fix
            // starts.
            mapLocationClient.setLocationOption(aMapLocationClientOption);
            mapLocationClient.startLocation();

        } catch (Exception e) {
            // Any failure, including client creation, is reported here and leaves
            // viewModel.location unchanged.
            ErrorReporter.report(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Keeps the screen on while this fragment is shown.
        getActivity().
                getWindow().
                addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Each fragment lifecycle callback is forwarded to the map view so the map starts, pauses
        // and frees its resources with the screen.
        binding.map.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
        // Registers the Bluetooth listener and connect delegate again on every resume.
        initBluetooth();
    }

    @Override
    public void onPause() {
        // The map pauses before the fragment's own pause, the reverse of the order in onResume.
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
        // Stops sensor events, the AMap client and the stored connect delegate so they no longer
        // call into this fragment.
        binding.map.onDestroy();
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        if (mapLocationClient != null) {
            mapLocationClient.onDestroy();
        }
        if (connectDelegate != null) {
            DragyConnectionManager.getInstance().removeObdConnectDelegate(connectDelegate);
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.map.onLowMemory();
    }

    /**
     * Each event stores its sensor's three values as "x,y,z" and raises that sensor's flag;
     * setAccData then checks for a full set.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accData = event.values[0] + "," + event.values[1] + "," + event.values[2];
            isAcc = true;
        } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            gccData = event.values[0] + "," + event.values[1] + "," + event.values[2];
            isGyroscope = true;
        } else if (event.sensor.getType() == Sensor.TYPE_GRAVITY) {
            graData = event.values[0] + "," + event.values[1] + "," + event.values[2];
            isGravity = true;
        }
        setAccData();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setAccData() {
        // Sends only after each of the three sensors has reported since the last send; for example
        // acc, acc, gyro, gravity sends once with the latest acc values, as nine numbers in the
        // order accelerometer, gyroscope, gravity.
        if (isAcc && isGyroscope && isGravity) {
            isAcc = false;
            isGyroscope = false;
            isGravity = false;

            viewModel.setAccData(accData + "," + gccData + "," + graData);
        }
    }

    private void showConnectFailedPopup() {
        // The tip's callback is empty, so closing the tip only dismisses it.
        PopupDialogs.showIosTip(getActivity(), ResourcesUtil.getString(R.string.obd_connection_failed), ResourcesUtil.getString(R.string.obd_connection_failed_msg), () -> {

        }).show();
    }

    public void updateUIStatus() {
        // Callers include Bluetooth and scan callbacks as well as the main thread; off the main
        // thread the work is posted, and it is dropped when the fragment has no activity.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            _updateUIStatus();
        } else {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        _updateUIStatus();
                    }
                });
            }
        }
    }

    /**
     * Draws viewModel.connectStatus: 2 shows the device panel with pulse and spinner, 3 sets
     * disconnect text and the low-satellites status, 1 and 4 clear all animations and reset to
     * connect, and 5 clears them and shows ready. Any other value changes nothing.
     */
    public void _updateUIStatus() {
        int connectStatus = viewModel.connectStatus.get();
        if (connectStatus == 2) {
            binding.deviceBody.setVisibility(View.VISIBLE);

            // Attaching only when no animation is set keeps repeated refreshes from restarting the
            // pulse.
            if (binding.deviceBody.getAnimation() == null) {

                binding.deviceBody.setAnimation(animation);
            }

            viewModel.connectText.set(R.string.cancel);
            viewModel.statusText.set(R.string.star_connecting);

            binding.goBtn.setAlpha(0.5f);

            binding.startDeviceStaImg.setSelected(false);
            binding.deviceStaNumTv.setVisibility(View.GONE);
            binding.startDeviceBlueImg.setSelected(false);

            // The spinner is built the first time and restarted on later shows.
            if (binding.connectDesLoading.getVisibility() != View.VISIBLE) {
                binding.connectDesLoading.setVisibility(View.VISIBLE);

                if (binding.connectDesLoading.getAnimation() == null) {
                    Animation rotateAnim = AnimationUtils.getRotateAnimationByCenter(1000);
                    rotateAnim.setRepeatMode(Animation.RESTART);
                    rotateAnim.setInterpolator(new LinearInterpolator());
                    rotateAnim.setRepeatCount(Animation.INFINITE);

                    binding.connectDesLoading.setAnimation(rotateAnim);
                } else {

                    binding.connectDesLoading.getAnimation().start();
                }
            }
        } else if (connectStatus == 3) {
            viewModel.connectText.set(R.string.star_disconnect);

            if (binding.starSpeed.getAnimation() == null) {
                binding.starSpeed.setAnimation(animation);
            }
            viewModel.connectHint.set(R.string.star_connected);

            if (binding.connectDes.getAnimation() == null) {
                binding.connectDes.setAnimation(animation);
            }

            viewModel.statusText.set(R.string.star_lowSatellites);

            binding.goBtn.setAlpha(0.5f);

            // Only deviceModel 3 enables the start control in this state.
            if (MyBluetoothManger.getInstance().deviceModel == 3) {
                viewModel.enabled.set(true);
            }

        } else if (connectStatus == 1 || connectStatus == 4) {

            if (binding.deviceBody.getAnimation() != null) {
                binding.deviceBody.clearAnimation();
            }
            if (binding.starSpeed.getAnimation() != null) {
                binding.starSpeed.clearAnimation();
            }
            if (binding.connectDes.getAnimation() != null) {
                binding.connectDes.clearAnimation();
            }

            if (binding.connectDesLoading.getAnimation() != null) {
                binding.connectDesLoading.clearAnimation();
            }

            binding.deviceBody.setVisibility(View.GONE);
            binding.frequencyBody.setVisibility(View.GONE);
            binding.connectDesLoading.setVisibility(View.GONE);

            // Speed falls back to "--" because the last reading no longer applies.
            viewModel.speedText.set("--");

            viewModel.connectText.set(R.string.star_connect);
            viewModel.statusText.set(R.string.empty);
            viewModel.connectHint.set(R.string.star_connect_to_dragy);
            binding.goBtn.setAlpha(0.5f);
        } else if (connectStatus == 5) {

            if (binding.deviceBody.getAnimation() != null) {
                binding.deviceBody.clearAnimation();
            }

            if (binding.starSpeed.getAnimation() != null) {
                binding.starSpeed.clearAnimation();
            }
            if (binding.connectDes.getAnimation() != null) {
                binding.connectDes.clearAnimation();
            }
            binding.connectDesLoading.setVisibility(View.GONE);
            if (binding.connectDesLoading.getAnimation() != null) {
                binding.connectDesLoading.clearAnimation();
            }


            viewModel.connectText.set(R.string.star_disconnect);
            viewModel.statusText.set(R.string.ready);
            viewModel.connectHint.set(R.string.star_connected);
            // Only status 5 makes the GO button fully opaque; the other states use 0.5.
            binding.goBtn.setAlpha(1f);

            if (MyBluetoothManger.getInstance().deviceModel == 3) {
                viewModel.enabled.set(true);
            }
        }
    }

    /**
     * Clears isCancel and buffered text, registers the GATT receiver, then connects to
     * deviceAddress. On success, the name is saved under "K_CURRENT_DEVICE." for later scans, the
     * status moves to 3, isFirst is reset, and the view model gets the address and name. A failed
     * connect leaves the status unchanged.
     */
    public void connectDevice() {
        Logger2.i("wwwww", "connectDevice111:" + MyBluetoothManger.getInstance().deviceAddress);
        isCancel = false;

        MyBluetoothManger.getInstance().setAllDataStr("");

        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            // The receiver is registered on every call and handles the connect, discovery and
            // notify broadcasts below.
            MyBluetoothManger.getInstance().registerReceiver(fragmentActivity,mGattUpdateReceiver,MyBluetoothManger.getInstance().makeGattUpdateIntentFilter());
        } else {
            Logger2.w("RecordingTrackFragment", "registerReceiver skipped: activity is null");
        }

        boolean isSuccess = MyBluetoothManger.getInstance().conenctDragy(MyBluetoothManger.getInstance().deviceAddress);
        if (isSuccess) {
            SharedPreferenceUtils.set(mContext, "K_CURRENT_DEVICE." , MyBluetoothManger.getInstance().deviceName);

            viewModel.connectStatus.set(3);

            updateUIStatus();

            isFirst = true;
            viewModel.connectDevice(MyBluetoothManger.getInstance().deviceAddress,
                    MyBluetoothManger.getInstance().deviceName);
        }

    }

    /**
     * Set by cancleConnectDevice and cleared when a connect or scan starts; searchEnd reads it to
     * skip the not-found toast after a user cancel.
     */
    private boolean isCancel = false;
    /**
     * Static accessor that the anonymous scan listener uses to read the flag.
     */
    public static boolean isCancelled(RecordingTrackFragment recordingTrackFragment) {
        return recordingTrackFragment.isCancel;
    }

    /**
     * Marks the attempt as cancelled, clears the manager's connected flag and stops scanning; the
     * stop listener ignores every callback.
     */
    public void cancleConnectDevice() {
        isCancel = true;

        MyBluetoothManger.getInstance().connected = false;

        MyBluetoothManger.getInstance().scanLeDevice(false, new BluetoothLeService.ScanListener() {
            @Override
            public void Searching() {

            }

            @Override
            public void searchEnd() {

            }

            @Override
            public void searchResult(BluetoothDevice bluetoothDevice) {

            }
        });
    }

    /**
     * Drops buffered text, then disconnects through both manager calls.
     */
    public void disconnectDevice() {
        MyBluetoothManger.getInstance().setAllDataStr("");
        MyBluetoothManger.getInstance().disconnectDragy();
        MyBluetoothManger.getInstance().disconnectDevice();
    }

    /**
     * Codes 1 and 2 return at once. A stored K_DRAGY_CHECK_DEVICE_ADDRESS connects straight away.
     * Without one, a scan runs: with no saved name, the first result connects; a matching name
     * also connects; a different name asks the user first.
     */
    public void sendPermissionMsg(String deviceStatus, int requestCode) {
        if (requestCode == 1 || requestCode == 2) {
            return;
        }

        String deviceAddress = PreferenceStore.getDragyMain().getString("K_DRAGY_CHECK_DEVICE_ADDRESS", "");

        if (!TextUtils.isEmpty(deviceAddress)) {
            MyBluetoothManger.getInstance().deviceAddress = deviceAddress;

            String deviceName = PreferenceStore.getDragyMain().getString("K_DRAGY_CHECK_DEVICE_NAME", "");

            // An empty stored name leaves deviceName and deviceModel from before.
            if (!TextUtils.isEmpty(deviceName)) {
                MyBluetoothManger.getInstance().deviceName = deviceName;
                MyBluetoothManger.getInstance().deviceModel = DragyConnectionManager.getInstance().parseDeviceVersion(deviceName);
            }

            connectDevice();
        } else {

            MyBluetoothManger.getInstance().pendingText = "";
            MyBluetoothManger.getInstance().deviceFound = false;

            // The name saved by connectDevice's last success decides below whether a found device
            // connects without asking.
            String currentDevice = SharedPreferenceUtils.get(mContext, "K_CURRENT_DEVICE." ,"");
            Logger2.i("currentDevice:" + currentDevice);
            MyBluetoothManger.getInstance().pendingText = currentDevice;
            MyBluetoothManger.getInstance().deviceFound = false;

            // Emptied so searchEnd can tell whether any result arrived.
            MyBluetoothManger.getInstance().deviceName = "";
            MyBluetoothManger.getInstance().deviceAddress = "";

            isCancel = false;

            MyBluetoothManger.getInstance().scanLeDevice(true, new BluetoothLeService.ScanListener() {
                @Override
                public void Searching() {

                }

                @Override
                public void searchEnd() {
                    Logger2.i("searchEnd:" + MyBluetoothManger.getInstance().deviceName);
                    if (mContext != null) {
                        mContext.runOnUiThread(new Runnable() {
                            public void run() {
                                binding.connectDesLoading.setVisibility(View.GONE);
                                if (binding.connectDesLoading.getAnimation() != null) {
                                    binding.connectDesLoading.clearAnimation();
                                }
                            }
                        });

                        // An empty deviceName at scan end means no result came in; the toast is
                        // skipped after a user cancel.
                        if (MyBluetoothManger.getInstance().deviceName.equals("") && !isCancelled(RecordingTrackFragment.this))
                            Toast.makeText(mContext, ResourcesUtil.getString(mContext, R.string.star_NoDragyfound), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void searchResult(BluetoothDevice device) {
                    // Each result overwrites the manager's name, address and model before the
                    // connect decision.
                    MyBluetoothManger.getInstance().deviceName = device.getName();
                    MyBluetoothManger.getInstance().deviceAddress = device.getAddress();
                    MyBluetoothManger.getInstance().deviceModel = DragyConnectionManager.getInstance().parseDeviceVersion(MyBluetoothManger.getInstance().deviceName);

                    if (TextUtils.isEmpty(currentDevice)) {
                        connectDevice();
                    } else {
                        Logger2.i("localName:" + MyBluetoothManger.getInstance().pendingText + ",bluetoothDevice.getName():" + device.getName());
                        if (MyBluetoothManger.getInstance().pendingText.equals(device.getName())) {
                            connectDevice();
                        } else {
                            // A differently named device needs confirmation, and connectDevice
                            // runs only if the user taps Connect.
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    new XPopup.Builder(mContext)
                                            .isDestroyOnDismiss(true)
                                            .hasShadowBg(false)
                                            .asConfirm("", ResourcesUtil.getString(mContext, R.string.star_newDragyFind) + " " + device.getName(), "Cancel",
                                                    "Connect", new OnConfirmListener() {
                                                        @Override
                                                        public void onConfirm() {
                                                            connectDevice();
                                                        }
                                                    }, null, false, 0)
                                            .show();

                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Reacts to the broadcasts registered in connectDevice: connect sets the manager's connected
     * flag, disconnect tears the device down, service discovery starts the handshake, device
     * status reads versions and battery, and GPS notify setup is delayed. Data, AGPS and motion
     * actions are only logged or ignored.
     */
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                Logger2.i("--BroadcastReceiver-->", "mConnected = true");
                MyBluetoothManger.getInstance().connected = true;
            } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                Logger2.i("--BroadcastReceiver-->", "mConnected = false");
                MyBluetoothManger.getInstance().disconnectDevice();
            } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                FragmentActivity fragmentActivity = getActivity();
                if (fragmentActivity != null) {
                    MyBluetoothManger.getInstance().shakeDevice(fragmentActivity);
                } else {
                    Logger2.w("--BroadcastReceiver-->", "shakeDevice skipped: activity is null");
                }
            } else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {

            } else if ("com.example.bluetooth.le.ACTION_TRANSFER_AGPS".equals(action)) {
                Logger2.i("--BroadcastReceiver-->", "ACTION_TRANSFER_AGPS");
            } else if ("com.example.bluetooth.le.ACTION_DEVICE_STATUS".equals(action)) {
                Logger2.i("--BroadcastReceiver-->", "ACTION_DEVICE_STATUS");
                MyBluetoothManger.getInstance().getFirmwareVersion();
                MyBluetoothManger.getInstance().getHardwareVersion();
                MyBluetoothManger.getInstance().getSoftwareVersion();
                MyBluetoothManger.getInstance().setElectricity();
            } else if ("com.example.bluetooth.le.ACTION_GPSDATA_NOTIFY".equals(action)) {
                Logger2.i("--BroadcastReceiver-->", "ACTION_GPSDATA_NOTIFY");
                // Notify setup runs 500 ms later on a one-off Timer thread that cancels itself
                // afterwards; getActivity is checked then because the fragment may have gone.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        FragmentActivity fragmentActivity=getActivity();
                        if (fragmentActivity != null) {
                            MyBluetoothManger.getInstance().setGPSDataNotify(fragmentActivity);
                        } else {
                            Logger2.w("--BroadcastReceiver-->", "setGPSDataNotify skipped: activity is null");
                        }
                        timer.cancel();
                    }
                }, 500);
            } else if ("com.example.bluetooth.le.ACTION_MOTION_NOTIFY".equals(action)) {
                Logger2.i("--BroadcastReceiver-->", "ACTION_MOTION_NOTIFY");
            }
        }
    };

}

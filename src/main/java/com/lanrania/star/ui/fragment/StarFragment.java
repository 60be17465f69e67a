/*
 * Drives a screen that shows a map with track markers, a bottom sheet listing tracks, and connect
 * panels for a Bluetooth logger and an OBD unit. Startup chains permission requests: location,
 * then Bluetooth, then storage. When the chain runs with its connect flag set, the device location
 * is fetched and an assistance file is downloaded. A connect attempt runs checkDevice, then
 * sendPermissionMsg, then either connects to a stored address or starts a BLE scan whose listener
 * connects. Every path writes viewModel.connectStatus and then calls updateUIStatus, which redraws
 * from that value. Lifecycle callbacks forward to the map view and tear down timers, handler
 * messages, location clients and the connection delegate.
 */
package com.lanrania.star.ui.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.birjuvachhani.locus.Locus;
import com.birjuvachhani.locus.LocusResult;
import com.priralin.commonlib.ble.DragyBleManager;
import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.commonlib.ble.common.error.BleSdkError;
import com.priralin.commonlib.ble.dragy.DragyDevice;
import com.lanrania.base.bluetooth.BluetoothLeService;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.bluetooth.DragyConnectionManager;
import com.lanrania.base.bluetooth.MyBluetoothManger;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.data.entity.TrackListEntity;
import com.lanrania.base.popup.ConnectFailedPopup;
import com.lanrania.base.popup.FragmentPopup2;
import com.lanrania.base.popup.LiteConfirmPopupView;
import com.lanrania.base.popup.LogConnectPopup;
import com.lanrania.base.utils.AnimationUtils;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.GpsUtil;
import com.lanrania.base.utils.MapUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.base.widgets.map2.model.MapMarker;
import com.lanrania.res.base.BaseFragment;
import com.lanrania.res.permission.RxPermissions;
import com.lanrania.star.BR;
import com.lanrania.star.R;
import com.lanrania.star.databinding.FragmentStarConnectedBinding;
import com.lanrania.star.popup.StarGuidePopupView;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import okhttp3.ResponseBody;

import kotlin.jvm.functions.Function0;
import unnamed.ApiUrls;
import unnamed.CarTypes;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.DensityUtils;
import unnamed.DeviceUtils;
import com.lxj.xpopup.interfaces.SimpleCallback;
import unnamed.DisposableManager;
import unnamed.ErrorHandler;
import unnamed.FileDownloadCallback;
import unnamed.FileDownloader;
import unnamed.GpsDataUtils;
import unnamed.LapTracksViewModel;
import unnamed.Logger2;
import unnamed.NetworkUtils;
import unnamed.ObdConnectDelegate;
import unnamed.ObdGuidePopupManager;
import androidx.lifecycle.Observer;
import unnamed.PopupDialogs;
import com.lxj.xpopup.XPopup;
import unnamed.PreferenceStore;
import unnamed.Router;
import unnamed.RxBus;
import unnamed.ScreenUtils2;
import unnamed.ToastUtils;
import unnamed.ViewModelFactory;
import unnamed.WidthAnimator;
import kotlin.Unit;
/**
 * Registers itself as the map's ready, marker-click and camera-idle listener through getMapAsync
 * in onViewCreated and setters in onMapReady. The base class supplies binding and viewModel, which
 * nearly every method reads.
 */
public class StarFragment extends BaseFragment<FragmentStarConnectedBinding, LapTracksViewModel> implements MyMap.OnMapReadyCallback, MyMap.OnMarkerClickListener, MyMap.OnCameraIdleListener {
    private boolean isUpdateUi = false;
    private MyMap mMap;
    /**
     * This key and KEY_LOCATION are written only in onSaveInstanceState, and only when the map is
     * ready.
     */
    private static final String KEY_CAMERA_POSITION = "camera_position";
    private static final String KEY_LOCATION = "location";
    private Location lastKnownLocation;

    /**
     * Request code for the app-details settings screen. onActivityResult reruns checkDevice when
     * that screen returns.
     */
    private static final int REQUEST_PERMISSION_SETTING = 5;

    private BottomSheetBehavior<ConstraintLayout> behavior;
    /**
     * Holds 300 dp in pixels, for example 900 px at density 3. It is computed and logged in
     * initData.
     */
    private int dimMax;

    private LogConnectPopup logPopup;

    /**
     * A single alpha pulse instance, 1.0 to 0.3 over 2 s and reversing forever. updateUIStatus
     * attaches the same instance to several views, so starting or clearing it on one view affects
     * what the others show.
     */
    private Animation animation;

    /**
     * Kept so that onDestroy can cancel the endless rotation started in initData.
     */
    private ObjectAnimator rotationAnimator;

    /**
     * Only one location client is kept: getDeviceLocationChina destroys the previous client before
     * it creates a new one, and onDestroy destroys the last one.
     */
    private AMapLocationClient mLocationClient;

    /**
     * Set by showObdGuide and cleared by the guide popup's callback. While it is true, collapsing
     * the panel is refused, and showObdUpgradePopup shows nothing.
     */
    private boolean showGuidPopup = false;
    /**
     * Holds the delegate last registered with DragyConnectionManager, so that onDestroy can remove
     * it.
     */
    private ObdConnectDelegate connectDelegate;

    /**
     * isWidthAnimating stays true from the start of an expand or collapse until its end callback
     * runs. An expand request that arrives meanwhile sets pendingExpandRequest, and the collapse
     * callback replays it.
     */
    private boolean isWidthAnimating = false;
    private boolean pendingExpandRequest = false;
    /**
     * Target width in pixels for the expanded connect panels. initData sets it to the app width
     * minus 89 dp.
     */
    private int mWidth = 0;

    /**
     * Runs the first-time setup. It hands views and a fused location client to the view model,
     * sets up the bottom sheet as hidden and hideable, and starts the permission chain with the
     * connect flag set. It also builds the shared pulse animation and starts the loading spinner,
     * then moves the connect buttons once the first layout pass has run.
     */
    @Override
    public void initData() {
        viewModel.setTrackCount();
        viewModel.bubbleView = binding.trackMarkerBubble;
        viewModel.markerIcon = binding.trackMarkerBody;
        viewModel.locationClient = LocationServices.getFusedLocationProviderClient(requireActivity());

        dimMax = DensityUtils.dp2px(getActivity(), 300);
        Logger2.i("dimMax:" + dimMax);
        behavior = BottomSheetBehavior.from(binding.starBottomDrawer);
        behavior.setHideable(true);
        // The sheet starts hidden. trackCountValue expands it when a track count arrives, and
        // trackModeLive hides it again.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // When the sheet collapses or hides, the go button is hidden and the marker
                // selection is cleared by passing nulls. The device panel drops back to a 30 dp
                // bottom margin, undoing the lift that trackCountValue applied.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    behavior.setHideable(true);
                    binding.goBtn.setVisibility(View.GONE);
                    viewModel.onMarkerClick(null, null);
                    // layoutParams is shared with the trackCountValue observer. Whichever callback
                    // runs first fetches it, and both then change the same object.
                    if (layoutParams == null) {
                        layoutParams = (RelativeLayout.LayoutParams) binding.starDragyBody.getLayoutParams();
                    }
                    layoutParams.bottomMargin = DensityUtils.dp2px(getActivity(), 30);
                    Logger2.i("dim10:" + layoutParams.bottomMargin);
                    binding.starDragyBody.setLayoutParams(layoutParams);
                }
            }
        });

        viewModel.getAddress();

        // Passing true makes each permission step go on to the next one, ending in downloadAGPS.
        // The permission observers in initViewObservable pass false, so those run a single step.
        requestLocationPermissions(true);

        animation = AnimationUtils.getAlphaAnimation(1.0f, 0.3f, 2000);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        StatusBarUtils.settingTitleBarMargin2(binding.weatherBody);
        StatusBarUtils.settingTitleBarMargin2(binding.deviceBody);
        StatusBarUtils.settingTitleBarMargin2(binding.rgTrackMode);
        // Spins connectDesLoading in the OBD panel one full turn per second, linearly and with no
        // end. The Bluetooth panel's spinner is instead driven by the scan listener.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.starObdBody.connectDesLoading, "rotation", 0.0f, 360.0f);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1000);
        animator.start();
        rotationAnimator = animator;

        // For example, at 1080 px app width and density 3, 89 dp is 267 px, so mWidth is 813 px.
        mWidth = ScreenUtils2.getAppWidth(getActivity()) - DensityUtils.dp2px(getActivity(), 89);

        // Runs once after the first layout and then removes itself. It converts both connect
        // buttons from end alignment to a fixed left margin of mWidth minus 90 dp, so the buttons
        // stay in place while the panel width animates. At density 3 with mWidth 813 px, the
        // margin is 813 − 270 = 543 px.
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.starDragyBody.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.btnConnect.getLayoutParams();
                lp.leftMargin = mWidth - DensityUtils.dp2px(90);
                lp.removeRule(RelativeLayout.ALIGN_PARENT_END);
                binding.btnConnect.setLayoutParams(lp);
                lp = (RelativeLayout.LayoutParams) binding.starObdBody.btnConnect.getLayoutParams();
                lp.leftMargin = mWidth - DensityUtils.dp2px(90);
                lp.removeRule(RelativeLayout.ALIGN_PARENT_END);
                binding.starObdBody.btnConnect.setLayoutParams(lp);
            }
        };
        binding.starConnectBody.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

    }

    /**
     * Polls after the user has asked to stop recording. While viewModel.recordStatus is still 1,
     * the record state is queried again every 300 ms. Once it changes, the device is disconnected
     * and the UI is set to status 1. There is no retry limit; the loop ends when recordStatus leaves
     * 1 or the fragment is destroyed. The no-argument Handler uses the looper of the thread that
     * builds the fragment.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            if (msg.what == MESSAGE_QUERY_RECORD_STOP) {
                if (viewModel.recordStatus != 1) {
                    viewModel.connectStatus.set(1);
                    MyBluetoothManger.getInstance().unBindService();
                    disconnectDevice();
                    updateUIStatus();
                } else {
                    DragyBleManager.Companion.getInstance(DeviceUtils.getContext()).queryRecordState();
                    handler.sendEmptyMessageDelayed(MESSAGE_QUERY_RECORD_STOP, 300);
                }
            }
        }
    };

    /**
     * Set back to true on each successful connect.
     */
    boolean isFirst = true;

    float[] result = new float[2];
    double proTime = 0;

    /**
     * Receives scan events started by sendPermissionMsg. Each found device overwrites the name,
     * address and model on the MyBluetoothManger singleton before any decision is made, so
     * connectDevice always targets the device reported last.
     */
    BluetoothLeService.ScanListener bluetoothSearchListener = new BluetoothLeService.ScanListener() {
        @Override
        public void searchResult(BluetoothDevice bluetoothDevice) {

            MyBluetoothManger.getInstance().deviceName = bluetoothDevice.getName();
            MyBluetoothManger.getInstance().deviceAddress = bluetoothDevice.getAddress();
            MyBluetoothManger.getInstance().deviceModel = parseDeviceVersion(MyBluetoothManger.getInstance().deviceName);

            // currentDevice holds the name remembered from the last connection. If it is empty,
            // the first device found is connected. If a device with that exact name is found, it
            // is connected. Any other name brings up a confirm dialog, and connecting happens only
            // if the user confirms.
            if (TextUtils.isEmpty(currentDevice)) {
                connectDevice();
            } else {
                Logger2.i("localName:" + MyBluetoothManger.getInstance().pendingText + ",bluetoothDevice.getName():" + bluetoothDevice.getName());
                if (MyBluetoothManger.getInstance().pendingText.equals(bluetoothDevice.getName())) {
                    connectDevice();
                } else {
                    // The popup is built inside runOnUiThread so that it is shown on the main
                    // thread whatever thread delivered the result. requireActivity throws if the
                    // fragment is no longer attached.
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Activity activity = getActivity();
                            new XPopup.Builder(activity).isDestroyOnDismiss(true).hasShadowBg(false).asConfirm("", ResourcesUtil.getString(getContext(), R.string.star_newDragyFind) + " " + bluetoothDevice.getName(), ResourcesUtil.getString(getContext(), R.string.cancel), ResourcesUtil.getString(getContext(), R.string.star_connect), new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    connectDevice();
                                }
                            }, null, false, 0).show();
                        }
                    });

                }
            }
        }

        @Override
        public void searchEnd() {
            Logger2.i("searchEnd:" + MyBluetoothManger.getInstance().deviceName);
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.connectDesLoading.setVisibility(View.GONE);
                        if (binding.connectDesLoading.getAnimation() != null) {
                            binding.connectDesLoading.clearAnimation();
                        }
                    }
                });
                if (MyBluetoothManger.getInstance().deviceName.equals("") && !isCancel) {
                    Toast.makeText(getContext(), ResourcesUtil.getString(getContext(), R.string.star_NoDragyfound), Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        public void Searching() {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (binding.connectDesLoading.getVisibility() != View.VISIBLE) {
                        binding.connectDesLoading.setVisibility(View.VISIBLE);
                        if (binding.connectDesLoading.getAnimation() == null) {
                            Animation animation = AnimationUtils.getRotateAnimationByCenter(1000);
                            animation.setRepeatMode(Animation.RESTART);
                            animation.setInterpolator(new LinearInterpolator());
                            animation.setRepeatCount(Animation.INFINITE);
                            binding.connectDesLoading.setAnimation(animation);
                        } else {
                            binding.connectDesLoading.getAnimation().start();
                        }
                    }
                }
            });
        }
    };

    /**
     * Binds the Bluetooth service and checks the adapter state before the listeners are attached.
     */
    private void initBluetooth() {
        MyBluetoothManger.getInstance().bindService(getActivity());
        MyBluetoothManger.getInstance().checkBluetooth(requireActivity());

        initBluetoothListener();
    }

    /**
     * Syncs the UI with the connection state kept by DragyConnectionManager. A connection in
     * progress is adopted through shakeDevice; an existing connection moves straight to status 3;
     * otherwise the fragment resets to status 4 and disconnects. For devices where isLitePro is
     * true, it also enables notifications and asks for the record state. onResume calls this
     * method, so each return to the screen re-checks the state.
     */
    private void initBluetoothListener() {
        MyBluetoothManger.getInstance().setDataNotifyListener(new BleCallback(this));
        if (DragyConnectionManager.getInstance().toConnecting()) {
            DragyBleManager.Companion.getInstance(DeviceUtils.getContext()).queryHz();
            shakeDevice();
            if (MyBluetoothManger.getInstance().isLitePro()) {
                DragyBleManager.Companion.getInstance(DeviceUtils.getContext()).setSppNotify();
                DragyBleManager.Companion.getInstance(DeviceUtils.getContext()).queryRecordState();
            }
        } else if (DragyConnectionManager.getInstance().isConnect()) {
            DragyBleManager.Companion.getInstance(DeviceUtils.getContext()).queryHz();
            viewModel.connectStatus.set(3);
            updateUIStatus();
            if (MyBluetoothManger.getInstance().isLitePro()) {
                DragyBleManager.Companion.getInstance(DeviceUtils.getContext()).setSppNotify();
                DragyBleManager.Companion.getInstance(DeviceUtils.getContext()).queryRecordState();
            }
        } else {
            // The reset is posted to the main thread because the view model and the views are
            // changed together.
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewModel.lastAddress.set("");
                    viewModel.connectStatus.set(4);
                    updateUIStatus();
                    viewModel.disconnectDevice();
                }
            });
        }

        // A new delegate replaces the earlier one on every call, and onResume calls this method
        // too. onDestroy removes it.
        DragyConnectionManager.getInstance().addObdConnectDelegate(connectDelegate = new ObdConnectDelegate() {
            @Override
            public void deviceConnectStatusChanged(DragyConnectionManager obdManager, DeviceConnectState deviceState, BleSdkError error) {
                super.deviceConnectStatusChanged(obdManager, deviceState, error);
                // A failed connection shows only the popup, and connectStatus keeps its current
                // value. A disconnect clears the stored address, unbinds the service and moves to
                // status 4. updateUIStatus is posted to the activity only if it is still attached.
                if (deviceState == DeviceConnectState.CONNECT_FAILED) {
                    showDragyConnectFailedPopup();
                } else if (deviceState == DeviceConnectState.DISCONNECT) {
                    viewModel.lastAddress.set("");
                    MyBluetoothManger.getInstance().unBindService();
                    viewModel.connectStatus.set(4);
                    viewModel.disconnectDevice();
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
            }
        });
    }

    /**
     * Bottom-sheet margin holder. See the notes on the sheet callback and on trackCountValue.
     */
    private RelativeLayout.LayoutParams layoutParams;

    /**
     * Expands both connect panels to mWidth, or collapses them. An expand during a running
     * animation is queued rather than dropped. A collapse is ignored while the guide flag is set.
     * Expanding hides the track list at once; collapsing shows it only after the OBD panel has
     * finished shrinking.
     */
    public void animationToggle(boolean isExpand) {
        if (isExpand) {
            if (isWidthAnimating) {
                pendingExpandRequest = true;
                return;
            }
            viewModel.trackListVisible.set(false);
            viewModel.connectAnimating.set(true);
            isWidthAnimating = true;
            Runnable expandTask = new Runnable() {
                @Override
                public void run() {
                    // Both panels animate to the same width. Only the second call's end callback
                    // clears the animating flags and opens the pending guide, so the guide appears
                    // once per expand.
                    WidthAnimator.INSTANCE.expandViewWidth(binding.starObdBody.starConnectBody, mWidth);
                    WidthAnimator.INSTANCE.expandViewWidth(binding.starConnectBody, mWidth, () -> {
                        binding.starExpand.setVisibility(View.GONE);
                        isWidthAnimating = false;
                        pendingExpandRequest = false;
                        if (showGuidPopup) {
                            showObdGuide2();
                        }
                        return null;
                    });
                }
            };
            // A width of 0 means the panel has not been laid out yet, so the expand is posted to
            // run after layout; animating from an unmeasured width would start from the wrong
            // size.
            if (binding.starConnectBody.getWidth() > 0) {
                expandTask.run();
            } else {
                binding.starConnectBody.post(expandTask);
            }
        } else if (!showGuidPopup) {
            viewModel.connectAnimating.set(false);
            isWidthAnimating = true;
            // The OBD panel's collapse callback only shows the track list again. The main panel's
            // callback restores the expand button, clears the animating flag and replays a queued
            // expand, which is how a request that arrived mid-collapse still runs.
            WidthAnimator.INSTANCE.collapseViewWidth(binding.starObdBody.starConnectBody, new Function0() {
                @Override
                public Unit invoke() {
                    viewModel.trackListVisible.set(true);
                    return null;
                }
            });
            WidthAnimator.INSTANCE.collapseViewWidth(binding.starConnectBody, new Function0() {
                @Override
                public Unit invoke() {
                    binding.starExpand.setVisibility(View.VISIBLE);
                    isWidthAnimating = false;
                    if (pendingExpandRequest) {
                        pendingExpandRequest = false;
                        animationToggle(true);
                    }
                    return null;
                }
            });
        }

    }

    /**
     * Adopts a connection that DragyConnectionManager has already made. It copies the address,
     * name and version into MyBluetoothManger, registers the GATT receiver and marks the state as
     * connecting (2). It is called only after toConnecting() returned true, and getMDevice() is
     * used without a null check. The device page's flag is cleared, so the connection is adopted
     * once.
     */
    private void shakeDevice() {
        isCancel = false;
        MyBluetoothManger.getInstance().setAllDataStr("");
        MyBluetoothManger.getInstance().registerReceiver(getActivity(), MyBluetoothManger.getInstance().gattReceiver, MyBluetoothManger.getInstance().makeGattUpdateIntentFilter());
        DragyDevice dragyDevice = DragyConnectionManager.getInstance().getMDevice();
        MyBluetoothManger.getInstance().deviceAddress = dragyDevice.getDeviceAddress();
        Logger2.i("shakeDevice setHaveDragy address:" + dragyDevice.getDeviceAddress());
        MyBluetoothManger.getInstance().deviceName = dragyDevice.getDeviceName();
        MyBluetoothManger.getInstance().deviceModel = dragyDevice.getDeviceVersion();
        MyBluetoothManger.getInstance().connected = true;

        DragyConnectionManager.getInstance().pendingFlag = false;
        DragyConnectionManager.getInstance().bluetoothConnected = false;

        MyBluetoothManger.getInstance().retrying = false;
        Activity activity = getActivity();
        if (activity != null) {
            SharedPreferenceUtils.set(activity, "K_CURRENT_DEVICE.", MyBluetoothManger.getInstance().deviceName);
            // The posted runnable reads connectStatus when it runs, which is after the assignment
            // below. Both this call and the direct call after it draw status 2.
            activity.runOnUiThread(this::updateUIStatus);
        }
        viewModel.connectStatus.set(2);
        isFirst = true;
        updateUIStatus();
        viewModel.connectDevice(MyBluetoothManger.getInstance().deviceAddress, MyBluetoothManger.getInstance().deviceName);
    }

    /**
     * Asks for fine and coarse location. If both are granted and GPS is on, it fetches the
     * location through AMap in China mode and through Locus otherwise. With isConnect set, both
     * the result consumer and the error consumer continue to requestBluetoothPermissions, so a
     * failed request does not stop the chain.
     */
    private void requestLocationPermissions(final boolean isConnect) {
        Logger2.i("requestLocationPermissions");
        new RxPermissions(this).request(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {

                        if (aBoolean && GpsUtil.isOPen(requireContext())) {
                            if (!CarTypes.isChina) {
                                getDeviceLocation();
                            } else {
                                getDeviceLocationChina();
                            }
                        }
                        if (isConnect) {
                            requestBluetoothPermissions(isConnect);
                        }
                    }
                },
                new Consumer() {
                    @Override
                    public void accept(Object o) {
                        if (isConnect) {
                            requestBluetoothPermissions(isConnect);
                        }
                    }
                });
    }

    /**
     * Starts a one-shot AMap fix in Transport mode with a 20 s network timeout and caching off. A
     * fix with error code 0 is converted and sent to updateLocation; other codes are only logged.
     * An exception during setup is passed to ErrorHandler, so the location is then left unchanged.
     */
    public void getDeviceLocationChina() {

        AMapLocationListener locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (null != location) {
                    if (location.getErrorCode() == 0) {
                        Logger2.i("aMapLocation:" + location.getAddress());

                        // Converts the AMap coordinates to the LatLng type that the view model
                        // expects before passing them on.
                        LatLng gcj02LatLng = MapUtils.convert(new com.amap.api.maps.model.LatLng(location.getLatitude(), location.getLongitude()));
                        viewModel.updateLocation(gcj02LatLng);

                    } else {
                        Logger2.e("AmapError", "location Error, ErrCode:"
                                + location.getErrorCode() + ", errInfo:"
                                + location.getErrorInfo());

                    }
                }
            }
        };
        Logger2.i("getDeviceLocation");
        try {
            // 初始化定位
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getContext());
            // 设置定位回调监听
            mLocationClient.setLocationListener(locationListener);
            //初始化AMapLocationClientOption对象
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
            mLocationClient.setLocationOption(mLocationOption);

            // Any running request is stopped before the final options are applied and
            // startLocation is called.
            mLocationClient.stopLocation();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            //只定位一次
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);

            mLocationOption.setMockEnable(true);
            //设置是否返回地址信息
            mLocationOption.setNeedAddress(false);
            //设置网络请求超时时间
            mLocationOption.setHttpTimeOut(20000);
            //关闭缓存机制
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            ErrorHandler.handle(e);
        }

    }

    @SuppressLint("MissingPermission")
    public void getDeviceLocation() {
        Logger2.i("getDeviceLocation");

        try {
            Locus locus = Locus.INSTANCE;
            locus.getCurrentLocation(StarFragment.this.getActivity(), r -> {
                return StarFragment.this.onLocationFetched(r);
            });
            locus.startLocationUpdates(StarFragment.this, r -> {
                return StarFragment.this.onLocationUpdated(r);
            });
        } catch (SecurityException e) {
            Logger2.e(e.getMessage(), e);
            Logger2.i("locusResult SecurityException e:" + e.getMessage());
        }
    }

    /**
     * Returns a null Unit, as the Kotlin lambda signature requires. Results with no location are
     * ignored.
     */
    private Unit onLocationFetched(LocusResult locusResult) {
        if (locusResult != null && locusResult.getLocation() != null) {
            LatLng latLng = new LatLng(locusResult.getLocation().getLatitude(), locusResult.getLocation().getLongitude());
            viewModel.updateLocation(latLng);
        }
        return null;
    }

    private Unit onLocationUpdated(LocusResult locusResult) {
        if (locusResult != null && locusResult.getLocation() != null) {
            Logger2.i("startLocationUpdates locusResult:" + locusResult.getLocation().toString());
            LatLng latLng = new LatLng(locusResult.getLocation().getLatitude(), locusResult.getLocation().getLongitude());
            viewModel.updateLocation(latLng);
        }
        return null;
    }

    /**
     * Downloads the assistance file to mgaonline.ubx in the AGPS folder of the app's file path.
     * The callbacks take no action, so the screen does not react to progress or to the outcome.
     */
    private void downloadAGPS() {
        Logger2.i("downloadAGPS");
        FileDownloader.getInstance().load(ApiUrls.AGPS_URL, new FileDownloadCallback<ResponseBody>(FileUtils.getFilePath(getContext(), "AGPS"), "mgaonline.ubx") {
            @Override
            public void progress(long progress, long total) {

            }

            @Override
            public void onSuccess(ResponseBody result) {

            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Collects four checks: GPS on, location permission, Bluetooth permission and adapter on. If
     * all pass, it goes on to sendPermissionMsg. Otherwise it shows one dialog listing only the
     * failing items, each with a link to the matching settings screen.
     */
    public void checkDevice() {
        boolean isOpenGps = GpsUtil.isOPen(requireContext());
        String gpsText = "";
        boolean havePermission = true;
        if (!isOpenGps) {
            havePermission = false;
            gpsText = ResourcesUtil.getString(getContext(), R.string.star_gpsNotifyMsg);
        }
        // judgeLocationPermissions returns 0 when no problem was found. The dialog handles 1 by
        // showing the message and 2 by also showing the open-settings link. judgeBluePermissions
        // uses 0 the same way, and any positive value shows its row.
        int isOpenLocation = MyBluetoothManger.getInstance().judgeLocationPermissions(getActivity());
        String locationText = "";
        if (isOpenLocation != 0) {
            havePermission = false;
            locationText = ResourcesUtil.getString(getContext(), R.string.star_locationPermissionMsg);
        }
        int isOpenBlue = MyBluetoothManger.getInstance().judgeBluePermissions(getActivity());
        String blueText = "";
        if (isOpenBlue != 0) {
            havePermission = false;
            blueText = ResourcesUtil.getString(getContext(), R.string.star_bluePermissionMsg);
        }
        boolean openBuletooth = MyBluetoothManger.getInstance().isOpenBuletooth();
        String buletoothText = "";
        if (!openBuletooth) {
            havePermission = false;
            buletoothText = ResourcesUtil.getString(getContext(), R.string.star_bluetoothMsg);
        }
        if (havePermission) {
            sendPermissionMsg("havePermission", 0);
        } else {
            final AlertDialog dialogBuilder = new AlertDialog.Builder(getContext()).create();
            //注意：由于show()方法需要写在设置内容前面，所以要在show下增加一个Window对象
            dialogBuilder.show();
            // getWindow is read after show, because the dialog's window content is replaced here
            // rather than set on the builder.
            Window window = dialogBuilder.getWindow();//获取窗口
            window.setContentView(R.layout.dialog_alert_bluetooth);//为窗口设置布局
            TextView tv_title = window.findViewById(R.id.tv_alert_dialog_title);
            final TextView gpsTv = window.findViewById(R.id.alert_dialog_gps);
            final TextView locationTv = window.findViewById(R.id.alert_dialog_location);
            final TextView blueTv = window.findViewById(R.id.alert_dialog_blue);
            final TextView buletoothTv = window.findViewById(R.id.alert_dialog_buetooth);
            final TextView openGpsTv = window.findViewById(R.id.alert_dialog_openGps);
            final TextView openLocationTv = window.findViewById(R.id.alert_dialog_openLocation);
            final TextView openBlueTv = window.findViewById(R.id.alert_dialog_openBlue);
            TextView button_yes2 = window.findViewById(R.id.tv_alert_dialog_yes);
            LinearLayout gpsLl = window.findViewById(R.id.alert_dialog_gps_ll);
            LinearLayout locationLl = window.findViewById(R.id.alert_dialog_location_ll);
            LinearLayout blueLl = window.findViewById(R.id.alert_dialog_blue_ll);
            tv_title.setText(R.string.star_notifyTitle);
            if (!TextUtils.isEmpty(gpsText)) {
                gpsLl.setVisibility(View.VISIBLE);
                gpsTv.setText(gpsText);
            }
            if (isOpenLocation == 1) {
                locationLl.setVisibility(View.VISIBLE);
                locationTv.setText(locationText);
            } else if (isOpenLocation == 2) {
                locationLl.setVisibility(View.VISIBLE);
                openLocationTv.setVisibility(View.VISIBLE);
                locationTv.setText(locationText);
            }
            if (isOpenBlue > 0) {
                blueLl.setVisibility(View.VISIBLE);
                blueTv.setText(blueText);
            }
            if (!TextUtils.isEmpty(buletoothText)) {
                buletoothTv.setVisibility(View.VISIBLE);
                buletoothTv.setText(buletoothText);
            }
            // The confirm button chooses by permission state. A Bluetooth permission problem opens
            // the app details screen, whose return reruns checkDevice. Otherwise it asks to switch
            // the adapter on, and on success checks Bluetooth again.
            button_yes2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                    if (isOpenBlue != 0) {
                        Intent intent = new Intent();
                        // 设置动作
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // 设置包名，即应用的包名
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        // 启动应用详情页面
                        startActivityForResult(intent, REQUEST_PERMISSION_SETTING);

                    } else {
                        if (MyBluetoothManger.getInstance().openBuletooth(getActivity())) {
                            MyBluetoothManger.getInstance().checkBluetooth(getActivity());
                        }
                    }
                }
            });
            openGpsTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                    judgeGps();
                }
            });

            openLocationTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                    Intent intent = new Intent();
                    // 设置动作
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // 设置包名，即应用的包名
                    Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                    intent.setData(uri);
                    // 启动应用详情页面
                    startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                }
            });
            openBlueTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                    Intent intent = new Intent();
                    // 设置动作
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // 设置包名，即应用的包名
                    Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                    intent.setData(uri);
                    // 启动应用详情页面
                    startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                }
            });
        }
    }

    /**
     * Opens the location settings only when GPS is off. The return with GPS_REQUEST_CODE reruns
     * checkDevice.
     */
    public void judgeGps() {
        if (!GpsUtil.isOPen(requireContext())) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, GPS_REQUEST_CODE);
        }
    }

    /**
     * Device name read from preferences in sendPermissionMsg, just before scanning. The scan
     * listener compares found names against it.
     */
    private String currentDevice;

    /**
     * Set by cancleConnectDevice so that searchEnd does not show the not-found toast after a user
     * cancel. Each new connect attempt clears it.
     */
    private boolean isCancel;

    /**
     * From API 31 (S) it asks for the scan and connect permissions along with location; earlier
     * versions ask for the legacy BLUETOOTH permission. The grant result is not checked, so with
     * isConnect set, the chain moves to storage either way.
     */
    private void requestBluetoothPermissions(final boolean isConnect) {
        final RxPermissions rxPermissions = new RxPermissions(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            rxPermissions.request(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted2) {
                    if (isConnect) {
                        requestWritePermissions();
                    }
                }
            });
        } else {
            rxPermissions.request(android.Manifest.permission.BLUETOOTH, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted2) {
                    if (isConnect) {
                        requestWritePermissions();
                    }
                }
            });
        }
    }

    /**
     * Storage permission is requested only up to API 32 (S_V2), and downloadAGPS runs only if it
     * is granted. On newer versions the download starts without a request.
     */
    private void requestWritePermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {

            rxPermissions.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) {
                    if (aBoolean) {
                        downloadAGPS();
                    }
                }
            });
        } else {
            downloadAGPS();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (!NetworkUtils.isNetworkAvailable(DeviceUtils.getContext())) {
            ToastUtils.showShort(R.string.no_net);
        }
        return view;
    }

    /**
     * Registers the GATT receiver and asks MyBluetoothManger to connect to the address now stored
     * on it. Only when that call returns true does the status move to 3. The name is then saved as
     * the current device for the next scan, and the view model is told. When it returns false,
     * nothing here changes the status.
     */
    public void connectDevice() {
        Logger2.i("wwwww", "connectDevice111:" + MyBluetoothManger.getInstance().deviceAddress);
        Logger2.i("wwwww", "connectDevice111:" + MyBluetoothManger.getInstance().connected);
        isCancel = false;
        MyBluetoothManger.getInstance().setAllDataStr("");

        MyBluetoothManger.getInstance().registerReceiver(getActivity(), MyBluetoothManger.getInstance().gattReceiver, MyBluetoothManger.getInstance().makeGattUpdateIntentFilter());
        MyBluetoothManger.getInstance().retrying = false;
        if (MyBluetoothManger.getInstance().conenctDragy(MyBluetoothManger.getInstance().deviceAddress)) {
            viewModel.connectStatus.set(3);
            Activity activity = getActivity();
            if (activity != null) {
                SharedPreferenceUtils.set(activity, "K_CURRENT_DEVICE.", MyBluetoothManger.getInstance().deviceName);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateUIStatus();
                    }
                });
            }
            isFirst = true;

            viewModel.connectDevice(MyBluetoothManger.getInstance().deviceAddress, MyBluetoothManger.getInstance().deviceName);

        }
    }

    /**
     * Marks the attempt as cancelled and stops the scan. The UI status is set by the caller.
     */
    public void cancleConnectDevice() {
        isCancel = true;
        MyBluetoothManger.getInstance().connected = false;
        MyBluetoothManger.getInstance().cancleScanLeDevice(bluetoothSearchListener);
    }

    /**
     * Disconnects through both the logger path and the generic device path, then resets the view
     * model. The caller sets the status and redraws.
     */
    public void disconnectDevice() {

        MyBluetoothManger.getInstance().disconnecting = false;
        MyBluetoothManger.getInstance().setAllDataStr("");
        MyBluetoothManger.getInstance().disconnectDragy();
        MyBluetoothManger.getInstance().disconnectDevice();

        viewModel.disconnectDevice();
    }

    /**
     * Redraws the connect panel from connectStatus. 1 and 4 show the idle state: animations
     * cleared, speed "--" and the connect button. 2 pulses the device body with a cancel button. 3
     * pulses speed and the label and offers disconnect. 5 clears the animations and shows ready
     * with the active go button. Other values change nothing.
     */
    public void updateUIStatus() {
        switch (viewModel.connectStatus.get()) {
            case 1:
            case 4:
                // Removes queued messages with what 101 from the view model's animation handler
                // before the idle state is drawn.
                viewModel.animationHandler.removeMessages(101);

                if (binding.starDeviceBody.getAnimation() != null) {
                    binding.starDeviceBody.clearAnimation();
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

                binding.starDeviceBody.setVisibility(View.GONE);
                binding.connectDesLoading.setVisibility(View.GONE);

                viewModel.speedText.set("--");
                viewModel.connectTitle.set(R.string.star_connect);
                viewModel.emptyText.set(R.string.empty);
                viewModel.connectHint.set(R.string.star_connect_to_dragy);
                binding.goBtn.setBackgroundResource(R.mipmap.star_btn_go_false);

                binding.startDeviceStaImg.setImageResource(R.mipmap.star_icon_sate_no);
                binding.deviceStaNumTv.setVisibility(View.GONE);
                binding.startDeviceBlueImg.setImageResource(R.mipmap.star_icon_blue_no);
                binding.frequencyBody.setVisibility(View.GONE);

                break;
            case 2:
                binding.starDeviceBody.setVisibility(View.VISIBLE);
                if (binding.starDeviceBody.getAnimation() == null) {
                    binding.starDeviceBody.setAnimation(animation);
                }
                viewModel.connectHint.set(R.string.star_connect_to_dragy);
                viewModel.connectTitle.set(R.string.cancel);
                viewModel.emptyText.set(R.string.star_connecting);

                binding.frequencyBody.setVisibility(View.GONE);

                break;
            case 3:
                binding.starDeviceBody.setVisibility(View.VISIBLE);

                viewModel.connectTitle.set(R.string.star_disconnect);
                if (binding.starSpeed.getAnimation() == null) {
                    binding.starSpeed.setAnimation(animation);
                }
                viewModel.connectHint.set(R.string.star_connected);
                if (binding.connectDes.getAnimation() == null) {
                    binding.connectDes.setAnimation(animation);
                }
                viewModel.emptyText.set(R.string.star_lowSatellites);
                // The spinner is hidden through runOnUiThread because callers such as
                // connectDevice can reach this method from other threads.
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.connectDesLoading.setVisibility(View.GONE);
                        if (binding.connectDesLoading.getAnimation() != null) {
                            binding.connectDesLoading.clearAnimation();
                        }
                    }
                });

                break;
            // Status 5 leaves starDeviceBody visible as it was and only stops the pulses, so the
            // device panel stays on screen.
            case 5:
                if (binding.starDeviceBody.getAnimation() != null) {
                    binding.starDeviceBody.clearAnimation();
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
                viewModel.emptyText.set(R.string.ready);
                binding.goBtn.setBackgroundResource(R.mipmap.star_btn_go_true);

                break;
        }
    }

    /**
     * Moves to status 2 and then picks a route. An address stored under
     * K_DRAGY_CHECK_DEVICE_ADDRESS is connected to directly, with the stored name and parsed model
     * if present. Without one, name and address are cleared, the last connected name becomes the
     * match target, and a scan starts.
     */
    public void sendPermissionMsg(String msg, int requestCode) {
        viewModel.connectStatus.set(2);
        updateUIStatus();
        String deviceAddress = PreferenceStore.getDragyMain().getString("K_DRAGY_CHECK_DEVICE_ADDRESS", "");
        Logger2.i("sendPermissionMsg setHaveDragy address:" + deviceAddress);
        if (!TextUtils.isEmpty(deviceAddress)) {
            MyBluetoothManger.getInstance().deviceAddress = deviceAddress;
            String name = PreferenceStore.getDragyMain().getString("K_DRAGY_CHECK_DEVICE_NAME", "");
            if (!TextUtils.isEmpty(name)) {
                MyBluetoothManger.getInstance().deviceName = name;
                MyBluetoothManger.getInstance().deviceModel = parseDeviceVersion(name);
            }

            connectDevice();
        } else {
            MyBluetoothManger.getInstance().pendingText = "";
            MyBluetoothManger.getInstance().deviceFound = false;
            // pendingText is set first to empty and then to the saved name, and deviceFound is
            // reset twice. The values in effect after this block are the saved name and false.
            currentDevice = SharedPreferenceUtils.get(getContext(), "K_CURRENT_DEVICE.", "");
            Logger2.i("currentDevice:" + currentDevice);
            MyBluetoothManger.getInstance().pendingText = currentDevice;
            MyBluetoothManger.getInstance().deviceFound = false;
            MyBluetoothManger.getInstance().deviceName = "";
            MyBluetoothManger.getInstance().deviceAddress = "";
            isCancel = false;
            MyBluetoothManger.getInstance().scanLeDevice(true, bluetoothSearchListener);
        }
    }

    /**
     * Delegates to DragyConnectionManager so that scan results and stored names are parsed the
     * same way.
     */
    private int parseDeviceVersion(String deviceName) {
        return DragyConnectionManager.getInstance().parseDeviceVersion(deviceName);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_star_connected;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LapTracksViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(requireActivity().getApplication());
        // The factory is built from the application, so the view model is scoped to this fragment
        // while it gets application-level dependencies.
        return ViewModelProviders.of(this, factory).get(LapTracksViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //监听ViewModel中UI事件的改变
        viewModel.trackCountLive.observe(this, new Observer<Integer>() {

            @Override
            public void onChanged(Integer type) {
                Logger2.i("type:" + type);
                // The event code is an action: 1 and 4 start a new connection check. 2 cancels a
                // scan in progress and returns to status 1. 3 and 5 disconnect, unless recording
                // is active; in that case the user is asked first, and the disconnect runs later
                // through the polling handler.
                if (type == 1 || type == 4) {
                    viewModel.lastAddress.set("");
                    initBluetooth();
                    checkDevice();
                } else if (type == 2) {
                    //取消连接
                    viewModel.lastAddress.set("");
                    viewModel.connectStatus.set(1);
                    MyBluetoothManger.getInstance().unBindService();
                    cancleConnectDevice();
                    updateUIStatus();
                } else if (type == 3 || type == 5) {
                    if (Boolean.TRUE.equals(viewModel.recordingActive.get())) {
                        // 提示是否退出record
                        showStopPopup();
                    } else {
                        //断开设备
                        viewModel.lastAddress.set("");
                        viewModel.connectStatus.set(1);
                        MyBluetoothManger.getInstance().unBindService();
                        disconnectDevice();
                        updateUIStatus();
                    }
                }
            }
        });
        //申请定位权限
        viewModel.permissionCommands.permissionRequest.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                requestLocationPermissions(false);
            }
        });
        //申请蓝牙权限
        viewModel.permissionCommands.permissionGranted.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                requestBluetoothPermissions(false);
            }
        });
        //申请存储权限
        viewModel.permissionCommands.permissionDenied.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                requestWritePermissions();
            }
        });
        viewModel.trackListLive.observe(this, new Observer<Integer>() {

            @Override
            public void onChanged(Integer data) {
                // Moves the selected flag from the previous index to the new one. The new index is
                // assumed to be within trackItems, and get throws otherwise.
                viewModel.trackItems.get(viewModel.selectedIndex).selected.set(false);
                viewModel.trackItems.get(data).selected.set(true);
                viewModel.selectedIndex = data;
            }
        });
        viewModel.connectCommands.connectAnimationLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                animationToggle(value);
            }
        });

        viewModel.trackCountValue.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                // Opens the sheet if it is collapsed or hidden. It then lifts the device panel
                // above the sheet by 92 dp per track, for at most three tracks, plus 83 dp. For
                // example, 2 tracks give 2×92+83 = 267 dp, and 5 tracks are clamped to 3, giving
                // 359 dp.
                int state = behavior.getState();
                if (state == BottomSheetBehavior.STATE_COLLAPSED || behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

                if (layoutParams == null) {
                    layoutParams = (RelativeLayout.LayoutParams) binding.starDragyBody.getLayoutParams();
                }

                value = value > 3 ? 3 : value;

                layoutParams.bottomMargin = DensityUtils.dp2px(getActivity(), value * 92 + 83);
                binding.starDragyBody.setLayoutParams(layoutParams);
            }
        });

        viewModel.closeLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
            }
        });

        viewModel.connectStatusLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer connectStatus) {
                Logger2.i("type:" + connectStatus);
                // Statuses 1 and 4 rebind the service so that a later connect can use it. Every
                // status change also refreshes the sample rate text and redraws.
                if (connectStatus == 1 || connectStatus == 4) {
                    MyBluetoothManger.getInstance().bindService(getActivity());
                }
                viewModel.sampleRateText.set(MyBluetoothManger.getInstance().frequency + "Hz");
                updateUIStatus();
            }
        });

        viewModel.trackModeLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                // Changing the track mode always hides the sheet. The sheet callback then resets
                // the device panel margin and clears the marker selection.
                behavior.setHideable(true);
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });

        viewModel.connectCommands.connectAnimationCall.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void value) {

            }
        });

        // The OBD observers are attached only if the holder exists when this method runs; a holder
        // set later gets no observers from here.
        if (viewModel.obdDeviceHolder.get() != null) {
            viewModel.obdDeviceHolder.get().rssiLiveData.observe(this, rssi -> onLightNumChanged(rssi));
            viewModel.obdDeviceHolder.get().permissionEvent.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer data) {
                    ObdManager.getInstance().requestPermissions(StarFragment.this.getActivity());
                }
            });

            viewModel.obdDeviceHolder.get().searchingEvent.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String data) {
                    if (logPopup != null) {
                        logPopup.clear();
                    }
                }
            });

            viewModel.obdDeviceHolder.get().connectStateLiveData.observe(this, new Observer<DeviceConnectState>() {
                @Override
                public void onChanged(DeviceConnectState data) {
                    Logger2.i("state:" + data);
                    if (data == DeviceConnectState.CONNECTED) {
                        viewModel.obdConnectedFlag.set(true);
                        // The first CONNECTED event ever, tracked by K_OBD_CONNECT_FIRST, opens
                        // the OBD connect page once and then stores 1, so later connections skip
                        // it. DISCONNECT and CONNECT_FAILED both set the signal indicator to zero
                        // lights.
                        if (PreferenceStore.getInstance().getInt("K_OBD_CONNECT_FIRST", 0) == 0) {
                            viewModel.toObdConnectPage(false);
                            PreferenceStore.getInstance().put("K_OBD_CONNECT_FIRST", 1);
                        }
                    } else if (data == DeviceConnectState.DISCONNECT) {
                        viewModel.obdConnectedFlag.set(false);
                        binding.starObdMV.setLightOnNum(0);
                    } else if (data == DeviceConnectState.CONNECT_FAILED) {
                        binding.starObdMV.setLightOnNum(0);
                        showConnectFailedPopup();
                    }
                }
            });

            viewModel.obdDeviceHolder.get().connectErrorLiveData.observe(this, new Observer<BleSdkError>() {
                @Override
                public void onChanged(BleSdkError error) {
                    onObdError(error);
                }
            });

            viewModel.obdDeviceHolder.get().carEvent.observe(this, text -> onLogRequested(text));
            viewModel.obdDeviceHolder.get().refreshEvent.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean data) {
                    onConnectBodyToggle(data);
                }
            });
            viewModel.obdDeviceHolder.get().validPidsLiveData.observe(this, new Observer<Pair<Boolean, List<ObdPidInfo>>>() {
                @Override
                public void onChanged(Pair<Boolean, List<ObdPidInfo>> data) {
                    onValidPidsPair(data);
                }
            });
            viewModel.obdDeviceHolder.get().softwareLiveData.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String data) {
                    onObdUpgradeRequested(data);
                }
            });
            viewModel.obdDeviceHolder.get().noCarEvent.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean data) {
                    onCustomPidRequested(data);
                }
            });
        }

    }

    /**
     * Maps the RSSI to a light count through GpsDataUtils.
     */
    private void onLightNumChanged(Integer rssi) {
        binding.starObdMV.setLightOnNum(GpsDataUtils.getBluetooth(rssi));
    }

    /**
     * Two known error codes get their own choice dialog. Every other error resets the signal
     * lights and shows the generic failure popup.
     */
    private void onObdError(BleSdkError error) {
        if (error.getCode() == BleSdkError.ERROR_FILE_OBD_SETTING_DOUBLE_PID) {
            showErrorTip();
        } else if (error.getCode() == BleSdkError.ERROR_FILE_OBD_CANBUS_CONNECT) {
            showCanbusErrorTip();
        } else {
            binding.starObdMV.setLightOnNum(0);
            showConnectFailedPopup();
        }
    }

    private void showCanbusErrorTip() {
        // Cancel takes no action, and retry switches the OBD unit to single-PID setting.
        PopupDialogs.showIosConfirm(getActivity(), ResourcesUtil.getString(R.string.tips), ResourcesUtil.getString(R.string.obd_error_canbus_connect), ResourcesUtil.getString(R.string.Cancel), () -> {
        }, ResourcesUtil.getString(R.string.obd_connect_retry), () -> ObdManager.getInstance().settingSinglePid()).show();
    }

    private void onLogRequested(String text) {
        showLogPopup(text);
    }

    private void onConnectBodyToggle(Boolean data) {
        // Toggles by the current visibility of the OBD panel, expanding if it is hidden, and
        // ignores the emitted value.
        animationToggle(binding.starObdBody.starConnectBody.getVisibility() != View.VISIBLE);
    }

    private void onValidPidsPair(Pair<Boolean, List<ObdPidInfo>> data) {
        viewModel.notifyValidPids(data.first, data.second);
    }

    /**
     * The one live subscription waiting for the custom-PID page to report back. It is removed on
     * reply, on replacement and in onDestroy.
     */
    private Disposable subscribe;

    private void onObdUpgradeRequested(String data) {
        showObdUpgradePopup(data);
    }

    /**
     * Only in CAN bus mode, opens the custom PID page for the current device. It then waits for
     * the next String on the RxBus and queries the valid PID list once. Any earlier subscription
     * is removed first, so at most one waiter exists.
     */
    private void onCustomPidRequested(Boolean data) {
        if (ObdManager.getInstance().canBus) {

            Router.getInstance().build("/obd/ObdCustomPid").withString("vin", ObdManager.getInstance().deviceAddress).withBoolean("isCanBusModel", true).navigation();
            DisposableManager.remove(subscribe);
            subscribe = RxBus.getDefault().toObservable(String.class).subscribe(s -> {
                onValidPidRefresh(s);
            });
            DisposableManager.add(subscribe);
        }
    }

    private void onValidPidRefresh(String ss) {
        ObdManager.getInstance().queryValidPidList();
        DisposableManager.remove(subscribe);
    }

    private void showErrorTip() {
        // Offers two actions through the two callbacks: keep the current setting, or replace the
        // double PID with a single PID.
        PopupDialogs.showConfirm(getActivity(), ResourcesUtil.getString(R.string.tip), ResourcesUtil.getString(R.string.obd_error_setting_double_pid),
                () -> ObdManager.getInstance().settingState(),
                () -> ObdManager.getInstance().settingSinglePidReplaceDoublePid()).show();
    }

    /**
     * True until the LiteGuidePopupView preference has been set, so the guide shows until
     * something marks it as seen.
     */
    boolean isShowProGuide() {
        boolean guidShow = SharedPreferenceUtils.getBooleanSP(requireContext(), "LiteGuidePopupView", false);
        return !guidShow;
    }

    /**
     * Setting the flag before expanding makes the expand's end callback call showObdGuide2, and it
     * blocks collapse until the guide is dismissed.
     */
    private void showObdGuide() {
        showGuidPopup = true;
        animationToggle(true);
    }

    /**
     * Waits for the next layout pass so that the anchor views have final positions, then shows the
     * guide once. Its dismissal callback clears showGuidPopup, which allows collapsing again.
     */
    private void showObdGuide2() {
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.starDragyBody.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ObdGuidePopupManager.getInstance().showObdGuidePopup2(getActivity(), binding.starDragyBody, binding.obdConnectBody, position -> {
                    showGuidPopup = false;
                });
            }
        };
        binding.starDragyBody.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Offers the upgrade page only when the reported version is greater than the one last shown
     * for this device name. The comparison uses String.compareTo, so it is character by character:
     * "2.1" beats "2.0". isCanUpgrade must also be true. The version is stored before the popup is
     * shown, so each version is offered once.
     */
    private void showObdUpgradePopup(String version) {
        if (!showGuidPopup) {
            String address = ObdManager.getInstance().getObdDevice().getDeviceName();
            String lastOne = PreferenceStore.getOBDMain().getString("K_OBD_IS_NEED_POP" + address, "");
            if (version.compareTo(lastOne) > 0) {
                if (ObdManager.getInstance().isCanUpgrade()) {
                    PreferenceStore.getOBDMain().put("K_OBD_IS_NEED_POP" + address, version);
                    Fragment fragment = (Fragment) Router.getInstance().build("/obd/fragment/ObdDeviceUpgrade").withString("deviceName", address).navigation();
                    FragmentPopup2 destPopup = new FragmentPopup2(getActivity(), fragment);
                    new XPopup.Builder(getActivity())
                            .isViewMode(true)
                            .isDestroyOnDismiss(true)
                            .hasNavigationBar(true)
                            .hasStatusBar(true)
                            .dismissOnTouchOutside(false)
                            .hasBlurBg(false)
                            .asCustom(destPopup).show();
                }

            }
        }

    }

    /**
     * Anchors the guide at the on-screen top-left of the lite body, taken from
     * getLocationOnScreen. Dismissing it refreshes the view model animation.
     */
    void showProGuide() {
        if (isShowProGuide()) {
            int[] location = new int[2];
            binding.starLiteBody.vLiteBody.getLocationOnScreen(location);
            PointF anchor = new PointF((float) location[0], (float) location[1]);
            new XPopup.Builder(requireContext())
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(true)
                    .hasStatusBar(true)
                    .dismissOnTouchOutside(false)
                    .hasBlurBg(false)
                    .hasShadowBg(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            viewModel.refreshAnimation();
                        }
                    })
                    .asCustom(new StarGuidePopupView(requireContext(), anchor))
                    .show();
        }
    }

    /**
     * An informational popup whose dismiss action does nothing. It is used for OBD failures.
     */
    private void showConnectFailedPopup() {
        PopupDialogs.showIosTip(getActivity(), ResourcesUtil.getString(R.string.obd_connection_failed), ResourcesUtil.getString(R.string.obd_connection_failed_msg), () -> {
        }).show();
    }


    /**
     * Failure popup for the logger connection, raised from the connection delegate.
     */
    private void showDragyConnectFailedPopup() {
        ConnectFailedPopup popup = new ConnectFailedPopup(getActivity());
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .asCustom(popup).show();
    }

    /**
     * Puts the text in the OBD holder's hint field; no popup is shown. The holder must not be null
     * here.
     */
    public void showLogPopup(String text) {
        viewModel.obdDeviceHolder.get().connectHintText.set(text);
    }

    /**
     * Asks whether to stop recording. On yes, it clears the stored address, clicks the record
     * button to stop the recording, and starts the 300 ms record-state poll in handler, which
     * disconnects once recording has stopped.
     */
    public void showStopPopup() {
        LiteConfirmPopupView popupView = new LiteConfirmPopupView(getActivity(), 0);
        popupView.setTitleContent(null, ResourcesUtil.getString(R.string.star_stop_record), null);
        popupView.setCancelText(ResourcesUtil.getString(R.string.star_no));
        popupView.setConfirmText(ResourcesUtil.getString(R.string.star_yes));
        popupView.setListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                viewModel.lastAddress.set("");
                binding.starLiteBody.btnRecord.performClick();
                handler.sendEmptyMessageDelayed(MESSAGE_QUERY_RECORD_STOP, 300);
            }
        }, null);
        new XPopup.Builder(getActivity())
                .hasNavigationBar(false)
                .isDarkTheme(true)
                .isDestroyOnDismiss(true)
                .borderRadius(ScreenUtils2.dp2px(getActivity(), 14))
                .popupWidth(ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dp2px(getActivity(), 52) * 2)
                .asCustom(popupView)
                .show();
    }

    @Override
    public void onMapReady(MyMap map) {
        Logger2.i("onMapReady");
        mMap = map;
        mMap.setMapStyle(MyMap.Style2);
        com.lanrania.base.widgets.map2.MapUtils.init(mMap);

        // 设置地图默认的位置显示偏移量（中心点）
        final int left = DensityUtils.dp2px(10);
        final int bottom = DensityUtils.dp2px(0);
        int dim = DensityUtils.dp2px(90);

        // 90 dp top padding and 10 dp sides move the map's centre and controls clear of the
        // overlays drawn over the map.
        mMap.setMapPadding(left, dim, left, bottom);

        mMap.setOnMarkerClickListener(this);
        mMap.setOnCameraIdleListener(this);

        viewModel.initMap(mMap);
    }

    @Override
    public boolean onMarkerClick(MapMarker marker) {
        Logger2.i("onMarkerClick:" + marker);
        TrackListEntity trackListEntity = (TrackListEntity) marker.getTag();
        if (trackListEntity != null) {
            binding.goBtn.setVisibility(View.VISIBLE);
            viewModel.onMarkerClick(marker, trackListEntity);
        }
        return true;
    }

    @Override
    public void onCameraIdle() {
        viewModel.onCameraIdle(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger2.i("onRequestPermissionsResult requestCode1:" + requestCode);
        switch (requestCode) {
            case 3: {
                for (int i = 0; i < grantResults.length; i++) {
                    Logger2.i("result:" + grantResults[i]);
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        return;
                    }
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        checkDevice();
                        return;
                    }
                }
                sendPermissionMsg("havePermission", 2);
                break;
            }
        }
    }

    /**
     * Called when the fragment is visible to the user and actively running.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the list if a marker was selected, syncs the OBD lights, and may open the OBD
        // guide. It then resumes the map and re-registers the Bluetooth listeners, which also
        // re-checks the logger connection.
        if (viewModel.selectedMarker != null) {
            viewModel.notifyList();
        }
        if (!ObdManager.getInstance().isConnect()) {
            binding.starObdMV.setLightOnNum(0);
        } else {
            if (viewModel.haveObd() && ObdGuidePopupManager.getInstance().isShow3()) {
                showObdGuide();
            }
        }
        binding.starMap.onResume();
        initBluetoothListener();
        if (logPopup != null) {
            logPopup.clear();
        }
        binding.starMap.checkMap();
    }

    @Override
    public void onPause() {
        binding.starMap.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mMap != null) {
            outState.putParcelable(KEY_CAMERA_POSITION, mMap.getCameraPosition());
            outState.putParcelable(KEY_LOCATION, lastKnownLocation);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Starts the map together with the fragment so that the map lifecycle matches the
     * StarFragment lifecycle.
     */
    @Override
    public void onStart() {
        super.onStart();
        binding.starMap.onStart();
    }

    /**
     * Stops the map together with the fragment so that the map lifecycle matches the
     * StarFragment lifecycle.
     */
    @Override
    public void onStop() {
        super.onStop();
        binding.starMap.onStop();
    }

    /**
     * Forwards the low memory callback to the map.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.starMap.onLowMemory();
    }

    @Override
    public void onDestroy() {
        binding.starMap.onDestroy();
        if (viewModel.weatherTimer != null) {
            viewModel.weatherTimer.closeTimer();

        }
        if (viewModel.weatherRefreshTimer != null) {
            viewModel.weatherRefreshTimer.closeTimer();

        }
        MyBluetoothManger.getInstance().unBindService();
        handler.removeMessages(MESSAGE_QUERY_RECORD_STOP);
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        DisposableManager.remove(subscribe);
        if (connectDelegate != null) {
            DragyConnectionManager.getInstance().removeObdConnectDelegate(connectDelegate);
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        binding.starMap.initMap(mapViewBundle);
        binding.starMap.getMapAsync(StarFragment.this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            viewModel.checkKartMode();
        }
    }

    /**
     * Declining to enable Bluetooth still calls sendPermissionMsg. Returning from the GPS or app
     * settings screens re-runs checkDevice.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.i("bluetoothdler onActivityResult  requestCode:" + requestCode + ",resultCode:" + resultCode);
        // An enabled adapter reruns checkDevice only when both permission checks pass.
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                if (MyBluetoothManger.getInstance().checkPermissions(getActivity())) {
                    if (MyBluetoothManger.getInstance().checkBluePermissions(getActivity())) {
                        //   权限全部开启后的逻辑
                        checkDevice();
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                sendPermissionMsg("havePermission", 1);
            }
        } else if (requestCode == GPS_REQUEST_CODE) {
            checkDevice();
        } else if (requestCode == REQUEST_PERMISSION_SETTING) {
            checkDevice();

        }
    }

    /**
     * Request codes for onActivityResult: Bluetooth enable 1, GPS settings 4, app settings 5.
     * REQUEST_EXTERNAL_STORAGE equals the literal 3 handled in onRequestPermissionsResult.
     * MESSAGE_QUERY_RECORD_STOP belongs to the handler's own message codes, so sharing the value 1
     * does not clash.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    private static final int REQUEST_EXTERNAL_STORAGE = 3;
    private static final int MESSAGE_QUERY_RECORD_STOP = 1;

    private static final int GPS_REQUEST_CODE = 4;

    /**
     * Bundle key read in onViewCreated to restore the map view's state.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
}

/*
 * Runs the OBD connection screen: it sets up the title bar, a spinning loading icon and an
 * end-side drawer of PIDs, then turns the view model's and its header model's live data into UI
 * changes and ObdManager calls. A connect shows the drawer button, sets vin to the device address
 * and prompts to link a garage when no brand is stored. initTestCarValidUI registers
 * TestPidCallback, startTestCarValidPid runs the test, the callback fills the shared mMap, and
 * onEndSetting marks each PID from it and calls endTestCarValidPid. Back closes an open drawer
 * before finishing.
 */
package com.priralin.obd.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.priralin.commonlib.ble.common.error.BleSdkError;
import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.commonlib.ble.obd.ObdBleOrigin;
import com.priralin.commonlib.ble.obd.enums.BrandEnum;
import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.priralin.obd.databinding.ObdActivityObdConnectBinding;
import com.priralin.obd.ui.popup.LinkGaragePopup;
import com.priralin.obd.ui.popup.ObdPidListPopup;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.popup.ConnectFailedPopup;
import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.widgets.decoration.TopMarginItemDecoration;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.Logger2;
import unnamed.DisplayUtils;
import unnamed.PopupDialogs;
import unnamed.AppViewModelFactory4;
import com.lxj.xpopup.XPopup;
import unnamed.Router;
import unnamed.EventBus;
import androidx.lifecycle.Observer;
import unnamed.AppPrefs;
import unnamed.ScreenUtils2;
import unnamed.ObdViewModel;
import unnamed.StatusBarHelper2;
import unnamed.ObdPidParser;
import com.hjq.bar.OnTitleBarListener;
import unnamed.ObdTestPidDelegate;

public class ObdConnectActivity extends BaseActivity<ObdActivityObdConnectBinding, ObdViewModel> {

    /**
     * Built on the first CAN bus error and reused afterwards, so repeated errors reshow one dialog
     * instead of stacking copies.
     */
    BasePopupView canbusErrorTip;
    /**
     * Created lazily by showIgnitePopup and from then on only shown or dismissed.
     */
    BasePopupView ignitePopup;
    /**
     * Created on the first showLinkGarage and kept, so later calls reshow the same popup; a brand
     * name from the view model dismisses it.
     */
    private LinkGaragePopup linkGaragePopup;
    /**
     * Spins the loading icon with no end; cancelled in onDestroy.
     */
    private ObjectAnimator objectAnimator;

    /**
     * Set from the intent extra of the same name by the router injection in initParam; when true,
     * the drawer opens once on the first valid-PID update and the flag is then cleared.
     */
    @Autowired
    boolean openPidDrawer = false;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The screen stays on for this activity; onStart adds the flag again and onDestroy clears
        // it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarHelper2.setStatusBarColor(this, ResourcesUtil.getColor(this, R.color.obd_theme));
        StatusBarHelper2.setNavigationBarColor(this, ResourcesUtil.getColor(this, R.color.obd_theme));
        return R.layout.obd_activity_obd_connect;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        setupFullScreenInsets(binding.mainBody);
        // Locked closed so it cannot be swiped open; it opens only through the title bar's right
        // view, vToTestBtn or the first valid-PID update when openPidDrawer is set.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.instrumentRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.instrumentRecyclerView.addItemDecoration(new TopMarginItemDecoration(DisplayUtils.dp2px(50.0F)));
        // With no item animator, frequent data refreshes redraw cells without change animations.
        binding.instrumentRecyclerView.setItemAnimator(null);
        FontManager.changeFonts(binding.titleBar, this, "Kernel-Semibold.otf");
        // Shown while the state is CONNECTED (also on a screen made anew after a turn, which gets no
        // change of state), shown when it becomes CONNECTED, and hidden again on DISCONNECT.
        binding.titleBar.getRightView().setVisibility(ObdManager.getInstance().getConnectState() == DeviceConnectState.CONNECTED ? View.VISIBLE : View.GONE);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBack();
            }

            @Override
            public void onTitleClick(TitleBar titleBar) {
                TextUtils.isEmpty(viewModel.vin.get());
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                binding.drawerLayout.openDrawer(GravityCompat.END);
            }
        });

        // One full turn from 0 to 360 degrees every 2000 ms, restarted with repeat count -1
        // (infinite) and a linear interpolator, gives a constant-speed spin.
        objectAnimator = ObjectAnimator.ofFloat(
                binding.starObdBody.connectDesLoading,
                "rotation",
                0f,
                360f
        );
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(-1);
        objectAnimator.setDuration(2000);
        objectAnimator.start();

        binding.onCloseBtn.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
        });
        binding.onAddBtn.setOnClickListener(v -> {
        });

        viewModel.initData();

        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                float drawerWidth = drawerView.getWidth();
                // Example: with a 300 px drawer at slideOffset 0.5 the body moves 150 px left, so
                // it follows the end-side drawer as it slides in.
                float translateX = drawerWidth * slideOffset; // 根据滑动偏移量计算 translateX 的值

                // 设置 main_body 的水平位移
                binding.mainBody.setTranslationX(-translateX); // 使用负值以使 main_body 向左移动
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                //testcar 有效项里有更新时提交数据
                binding.mainBody.setTranslationX(0);
                // Custom PIDs are saved only when the start model is a custom one and updateModels
                // is set; endTestCarValidPid sets that flag to true.
                if (ObdBleOrigin.CmdStartModel.isCustomModel(ObdManager.getInstance().startModel) && viewModel.updateModels.get()) {
                    viewModel.saveCustomPids();
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        binding.vToTestBtn.setOnClickListener(v -> {
            binding.drawerLayout.openDrawer(GravityCompat.END);
        });


    }


    @Override
    public void initParam() {
        // Router injection fills openPidDrawer from the launch intent before any observer reads
        // it.
        Router.getInstance().inject(this);
    }

    @Override
    public ObdViewModel initViewModel() {
        // The factory-built view model is scoped to this activity, so it outlives configuration
        // changes.
        AppViewModelFactory4 factory = AppViewModelFactory4.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ObdViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // A finished save of custom PIDs closes the drawer.
        viewModel.onPidsSaved.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                binding.drawerLayout.closeDrawer(GravityCompat.END);
            }
        });
        // Only the first update after a launch with openPidDrawer set opens the drawer; clearing
        // the flag keeps later updates from reopening it.
        viewModel.onValidPidsUpdated.observe(this, unused -> {
            if (openPidDrawer) {
                openPidDrawer = false;
                binding.drawerLayout.openDrawer(GravityCompat.END);
            }
        });
        // A scan starts only with permissions granted and Bluetooth on; otherwise whichever is
        // missing is requested, and the scan is not retried from this observer.
        viewModel.onShowStart.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (ObdManager.getInstance().checkPermissions(ObdConnectActivity.this)) {
                    if (ObdManager.getInstance().isEnabled()) {
                        ObdManager.getInstance().startDeviceScan();
                    } else {
                        // 蓝牙未打开，开启蓝牙
                        ObdManager.getInstance().requestBluetoothEnable(ObdConnectActivity.this);

                    }
                } else {
                    ObdManager.getInstance().requestPermissions(ObdConnectActivity.this);
                }
            }
        });

        // The view model's brand name replaces the title and closes the link-garage prompt if it
        // was ever created.
        viewModel.brandName.observe(this, brandName -> {
            binding.titleBar.setTitle(brandName);
            if (null != linkGaragePopup) {
                linkGaragePopup.dismiss();
            }
        });
        // Leaving custom mode starts the validity test of the test-car PIDs.
        viewModel.onCustomExit.observe(this, ignored -> {
            startTestCarValidPid();
        });

        // Every manager-driven observer hangs off headerModel; if it is null when this runs, none
        // are attached and connection changes no longer reach the screen.
        if (viewModel.headerModel.get() != null) {
            viewModel.headerModel.get().permissionEvent.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer integer) {
                    ObdManager.getInstance().requestPermissions(ObdConnectActivity.this);
                }
            });

            viewModel.headerModel.get().connectStateLiveData.observe(this, new Observer<DeviceConnectState>() {
                @Override
                public void onChanged(DeviceConnectState state) {
                    Logger2.i("state:" + state);
                    // On connect the device address becomes vin and is used to look up a brand; a
                    // brand stored in AppPrefs for that address then overrides the title, and with
                    // none stored the link-garage prompt is shown.
                    if (state == DeviceConnectState.CONNECTED) {
                        binding.titleBar.getRightView().setVisibility(View.VISIBLE);
                        viewModel.isLoading.set(true);
                        String addr = ObdManager.getInstance().deviceAddress;
                        viewModel.vin.set(addr);
                        BrandEnum brandEnum = ObdPidParser.getBrand(addr);
                        if (brandEnum != null) {
                            binding.titleBar.setTitle(brandEnum.getBrand());
                        }
                        String branString = AppPrefs.getOBD(addr).getString("K_OBD_CAR_BRAND");
                        if (TextUtils.isEmpty(branString)) {
                            // 未关联车库
                            showLinkGarage();
                        } else {
                            // 已关联
                            binding.titleBar.setTitle(branString);
                        }
                    } else if (state == DeviceConnectState.DISCONNECT) {
                        binding.titleBar.setTitle(ResourcesUtil.getString(R.string.obd_obd));
                        binding.titleBar.getRightView().setVisibility(View.GONE);
                        viewModel.isLoading.set(false);
                        viewModel.vin.set("");
                    } else if (state == DeviceConnectState.CONNECT_FAILED) {
                        binding.titleBar.setTitle(ResourcesUtil.getString(R.string.obd_obd));
                        showConnectFailedPopup();
                    }
                }
            });

            viewModel.headerModel.get().validPidsLiveData.observe(this, new Observer<Pair<Boolean, List<ObdPidInfo>>>() {
                @Override
                public void onChanged(Pair<Boolean, List<ObdPidInfo>> listPair) {
                    // The pair is unpacked into notifyValidPids, the same call endTestCarValidPid
                    // makes with false and the default car list.
                    viewModel.notifyValidPids(listPair.first, listPair.second);
                }
            });
            viewModel.headerModel.get().pidsLiveData.observe(this, new Observer<List<ObdPidInfo>>() {
                @Override
                public void onChanged(List<ObdPidInfo> listPair) {
                    viewModel.notifyData(listPair);
                }
            });
            viewModel.headerModel.get().modeLiveData.observe(this, new Observer<ObdBleOrigin.CmdStartModel>() {
                @Override
                public void onChanged(ObdBleOrigin.CmdStartModel model) {
                    // Any start-model change empties the current PID items and their map, each
                    // only if it exists.
                    if (viewModel.pidItems != null) {
                        viewModel.pidItems.clear();
                    }
                    if (viewModel.pidItemMap != null) {
                        viewModel.pidItemMap.clear();
                    }
                }
            });
            viewModel.headerModel.get().frequencyLiveData.observe(this, new Observer<Float>() {
                @Override
                public void onChanged(Float aFloat) {
                    viewModel.setFrequency(aFloat);
                }
            });

            viewModel.headerModel.get().connectErrorLiveData.observe(this, bleSdkError -> {
                // Double-PID and CAN bus errors get their own prompts; every other error code is
                // handled like a failed connect.
                if (bleSdkError.getCode() == BleSdkError.ERROR_FILE_OBD_SETTING_DOUBLE_PID) {
                    showErrorTip();
                } else if (bleSdkError.getCode() == BleSdkError.ERROR_FILE_OBD_CANBUS_CONNECT) {
                    showCanbusErrorTip();
                } else {
                    binding.titleBar.setTitle(ResourcesUtil.getString(R.string.obd_obd));
                    showConnectFailedPopup();
                }
            });

            // A valid CAN result switches the screen into test mode through initTestCarValidUI.
            viewModel.headerModel.get().canValidLiveData.observe(this, ignored -> {
                initTestCarValidUI();
            });

        }
    }

    /**
     * A new dialog is built on each call, unlike the reused CAN bus tip; its two actions call
     * settingState and settingSinglePidReplaceDoublePid.
     */
    private void showErrorTip() {
        PopupDialogs.showConfirm(this, ResourcesUtil.getString(R.string.tip), ResourcesUtil.getString(R.string.obd_error_setting_double_pid),
                () -> ObdManager.getInstance().settingState(),
                () -> {
                    ObdManager.getInstance().settingSinglePidReplaceDoublePid();
                }).show();
    }

    /**
     * Created and shown on the first error, later reshown only when hidden; the retry action calls
     * settingSinglePid and cancel does nothing.
     */
    private void showCanbusErrorTip() {
        if (null == canbusErrorTip) {
            canbusErrorTip = PopupDialogs.showIosConfirm(this,
                    ResourcesUtil.getString(R.string.tips),
                    ResourcesUtil.getString(R.string.obd_error_canbus_connect),
                    ResourcesUtil.getString(R.string.Cancel), () -> {

                    },
                    ResourcesUtil.getString(R.string.obd_connect_retry), () -> {
                        ObdManager.getInstance().settingSinglePid();
                    }, false
            );
            canbusErrorTip.show();
        } else if (!canbusErrorTip.isShow()) {
            canbusErrorTip.show();
        }
    }

    /**
     * A new popup per failure, destroyed on dismiss, so no failure popup is held by the activity.
     */
    private void showConnectFailedPopup() {
        ConnectFailedPopup connectFailedPopup = new ConnectFailedPopup(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .asCustom(connectFailedPopup).show();
    }

    public void hideLinkGaragePopup() {
        // Dismisses only when the popup exists and is showing.
        if (null != linkGaragePopup && linkGaragePopup.isShow()) {
            linkGaragePopup.dismiss();
        }
    }

    public void showLinkGarage() {
        // The builder attaches the popup under vinTv at full app width with no shadow, only on
        // first creation; later calls reuse that configured popup.
        if (linkGaragePopup == null) {
            linkGaragePopup = new LinkGaragePopup(this, new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    viewModel.selectGarage();
                }
            });
            new XPopup.Builder(this)
                    .hasShadowBg(Boolean.FALSE)
                    .hasNavigationBar(true)
                    .isCenterHorizontal(true)
                    .atView(binding.vinTv)
                    .popupWidth(ScreenUtils2.getAppWidth(this))
                    .asCustom(linkGaragePopup);
        }
        linkGaragePopup.show();
    }

    /**
     * Builds one loading popup on first use and toggles it; show and dismiss are skipped when it
     * is already in that state.
     */
    private void showIgnitePopup(boolean isShow) {
        if (ignitePopup == null) {
            ignitePopup = PopupDialogs.showLoading(this, "请点火");
        }
        if (isShow) {
            if (!ignitePopup.isShow()) {
                ignitePopup.show();
            }
        } else {
            if (ignitePopup.isShow()) {
                ignitePopup.dismiss();
            }
        }
    }

    /**
     * Lists only the PIDs the view model reports as remaining and hands the picked items back to
     * addPids; the popup is destroyed on dismiss.
     */
    private void showSelectPids() {
        ObdPidListPopup popup = new ObdPidListPopup(this, R.layout.obd_popup_pid_list, R.layout.obd_node_pid).
                setStringData(ResourcesUtil.getString(R.string.obd_add_pid), viewModel.getRemainingPids(), null).
                setOnSelectListener(selectedItems -> viewModel.addPids(selectedItems));
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .asCustom(popup).show();
    }


    /**
     * Disables the save button while testing; the list is fetched with false here against true in
     * initTestCarValidUI, and results arrive through TestPidCallback.
     */
    private void startTestCarValidPid() {
        binding.saveBtn.setText(R.string.obd_testing);
        binding.saveBtn.setEnabled(false);
        List<ObdPidInfo> custom = ObdManager.getInstance().getValidTestCarList(false);
        ObdManager.getInstance().judgePidsValid(custom);
    }

    /**
     * Undoes the button state of startTestCarValidPid, leaves custom mode and flags models for
     * saving on drawer close; STA switches to SA and any other model to S3 before the default list
     * is shown.
     */
    private void endTestCarValidPid() {
        binding.saveBtn.setText(R.string.save);
        binding.saveBtn.setEnabled(true);
        viewModel.isCustom.set(false);
        viewModel.updateModels.set(true);
        if (ObdManager.getInstance().startModel == ObdBleOrigin.CmdStartModel.STA) {
            ObdManager.getInstance().settingModel(ObdBleOrigin.CmdStartModel.SA);
        } else {
            ObdManager.getInstance().settingModel(ObdBleOrigin.CmdStartModel.S3);
        }
        viewModel.notifyValidPids(false, ObdManager.getInstance().getDefaultCarList());
    }

    /**
     * Order matters: mMap is replaced by an empty map before TestPidCallback is registered,
     * because that callback reads and fills activity.mMap.
     */
    private void initTestCarValidUI() {
        List<ObdPidInfo> list = ObdManager.getInstance().getValidTestCarList(true);
        viewModel.isCustom.set(true);
        viewModel.notifyCarTestPids(list);
        binding.saveBtn.setText(R.string.obd_test);
        mMap = new HashMap<>();
        ObdManager.getInstance().addTestPidDelegate(new TestPidCallback(this, list));
    }


    /**
     * Back closes an open end drawer first; only with it closed is 1 posted on EventBus and the
     * activity finished.
     */
    public void onBack() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            EventBus.getDefault().post(1);
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    public void onDestroy() {
        // Stops the endless animator before teardown.
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed here so onBack runs on key down; other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Adds the keep-screen-on flag again each time the activity becomes visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public Disposable subscribe;

    /**
     * PIDs that got a result in the current test, keyed by PID; replaced in initTestCarValidUI and
     * read and filled by TestPidCallback.
     */
    public Map<String, ObdPidInfo> mMap;

    /**
     * Receives test callbacks from ObdManager for the list it was given, holding the activity
     * strongly and writing into its mMap and PID adapter.
     */
    static class TestPidCallback extends ObdTestPidDelegate {
        private final ObdConnectActivity activity;
        private final List pidList;

        public TestPidCallback(@NotNull ObdConnectActivity activity, List list) {
            this.activity = activity;
            this.pidList = list;
        }

        @Override
        public void obdDataObtained(@NonNull ObdManager obdManager, @NonNull List<ObdPidInfo> list) {
            super.obdDataObtained(obdManager, list);
        }


        @Override
        public void onStartSetting(@NonNull ObdManager obdManager, @Nullable ObdPidInfo obdPidInfo) {
            super.onStartSetting(obdManager, obdPidInfo);
            // A PID whose setting starts is marked with status 2 until its result arrives.
            if (null != obdPidInfo) {
                obdPidInfo.setValidStatus(2);
            }
        }

        @Override
        public void onEndSetting(@NonNull ObdManager obdManager) {
            super.onEndSetting(obdManager);
            // Each listed PID with a recorded result in mMap, success or failure, becomes valid
            // with status 3; the rest become invalid, unselected, status 4. Example: list A, B, C
            // with results for A and C leaves only B invalid.
            for (int i = 0; i < pidList.size(); i++) {
                ObdPidInfo obdPidInfo = (ObdPidInfo) pidList.get(i);
                if (activity.mMap.containsKey(obdPidInfo.getPid())) {
                    obdPidInfo.setValid(true);
                    obdPidInfo.setValidStatus(3);
                    obdPidInfo.getPid();
                } else {
                    obdPidInfo.setValid(false);
                    obdPidInfo.setSelect(false);
                    obdPidInfo.setValidStatus(4);
                }
            }
            // Both callbacks passed to endDataStream end the test the same way, through
            // endTestCarValidPid.
            ObdManager.getInstance().endDataStream(unit -> {
                runEndTestCarValidPid(activity);
                return null;
            }, (status) -> {
                runEndTestCarValidPid(activity);
                return null;
            });
            // Valid PIDs are saved and the adapter refreshed right after the stream end is
            // requested, without waiting for its callbacks.
            ObdManager.getInstance().saveValidPids();
            activity.viewModel.pidAdapter.notifyDataSetChanged();
        }

        @Override
        public void settingCarPidResult(ObdManager obdManager, ObdPidInfo obdPidInfo, boolean isSetSuccess) {
            super.settingCarPidResult(obdManager, obdPidInfo, isSetSuccess);
            //单独记录每一次的结果
            if (null != obdPidInfo) {
                // Each result sets status 3 on success or 4 on failure; only the first result per
                // PID goes into mMap and refreshes the adapter, so a repeat only updates the
                // status.
                obdPidInfo.setValidStatus(isSetSuccess ? 3 : 4);
                if (!activity.mMap.containsKey(obdPidInfo.getPid())) {
                    activity.mMap.put(obdPidInfo.getPid(), obdPidInfo);
                    activity.viewModel.pidAdapter.notifyDataSetChanged();
                }

            }
        }

        public static void runEndTestCarValidPid(ObdConnectActivity obdConnectActivity) {
            obdConnectActivity.endTestCarValidPid();
        }
    }
}

/*
 * Runs the firmware upgrade screen for the OBD device named by the deviceName extra. initData
 * hands that name to the DeviceUpgrade view model and wires the upgrade button. UPGRADE starts the
 * firmware download, while RETRY checks permission, Bluetooth and connection before retrying. The
 * view model's upgradeStateField ties the parts together: the button handler and errorEvent write
 * it, and onBack reads it to decide whether leaving needs confirmation. The title-bar and hardware
 * back paths both end in onBack, which posts upgradeFinished on RxBus before finishing.
 */
package com.priralin.obd.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.priralin.commonlib.ble.obd.enums.ObdUpgradeError;
import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.priralin.obd.databinding.ObdActivityUpgradeBinding;
import com.priralin.obd.widgets.UpgradeButtonView;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import unnamed.AppViewModelFactory4;
import unnamed.DeviceUpgrade;
import unnamed.Logger2;
import unnamed.PopupDialogs;
import unnamed.Router;
import unnamed.RxBus;
import com.hjq.bar.OnTitleBarListener;

public class ObdDeviceUpgradeActivity extends BaseActivity<ObdActivityUpgradeBinding, DeviceUpgrade> {
    private static final String TAG = "ObdDeviceUpgradeAct";
    @Autowired(name = "deviceName")
    String deviceName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.obd_activity_upgrade;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DeviceUpgrade initViewModel() {
        AppViewModelFactory4 factory = AppViewModelFactory4.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(DeviceUpgrade.class);
    }

    @Override
    public void initParam() {
        Router.getInstance().inject(this);
        // Logged right after injection, so the log shows whether the extra arrived.
        Logger2.i(TAG, "initParam: deviceName=" + deviceName);
    }

    @Override
    public void initData() {
        setupFullScreenInsets(binding.mainBody);
        FontManager.changeFonts(binding.titleBar, this);
        Logger2.i(TAG, "initData: 进入固件升级页面，deviceName=" + deviceName
                + ", isConnect=" + ObdManager.getInstance().isConnect()
                + ", connectDevice=" + ObdManager.getInstance().getObdDevice().getDeviceName()
                + ", deviceVersion=v" + ObdManager.getInstance().softwareVersion
                + ", lastestVersion=" + ObdManager.getInstance().deviceName);

        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                Logger2.i(TAG, "titleBar.onLeftClick: 点击返回按钮，执行 onBack()");
                onBack();
            }
        });

        // deviceName is passed as injected in initParam, so it is null when the extra was absent.
        viewModel.initData(deviceName);

        // Only UPGRADE and RETRY act; any other state the button reports is just logged.
        binding.vUpgradeBtn.setOnActionListener(state -> {
            Logger2.i(TAG, "vUpgradeBtn.onActionListener: 按钮状态触发 state=" + state);
            if (state == UpgradeButtonView.State.UPGRADE) {
                Logger2.i(TAG, "vUpgradeBtn.onActionListener: 用户点击【升级】按钮，触发 startDownloadFile() 开始下载固件");
                //开始下载
                viewModel.startDownloadFile();
            } else if (state == UpgradeButtonView.State.RETRY) {
                Logger2.i(TAG, "vUpgradeBtn.onActionListener: 用户点击【重试】按钮，开始检查权限/蓝牙状态并重试");
                // Retry checks run in order: permissions, then Bluetooth enabled, then connection.
                // A failed step only asks for what is missing, and nothing in this listener
                // retries afterwards, so RETRY must be pressed again.
                boolean permissionsIsOk = ObdManager.getInstance().checkPermissions(getApplication());
                if (permissionsIsOk) {
                    boolean enabled = ObdManager.getInstance().isEnabled();
                    if (enabled) {
                        boolean deviceIsConnected = ObdManager.getInstance().isConnect();
                        if (!deviceIsConnected) {
                            Logger2.i(TAG, "vUpgradeBtn.onActionListener: 权限&蓝牙已就绪，但设备未连接，执行 connectDevice，连接成功后重试升级");
                            ObdManager.getInstance().connectDevice(ObdManager.getInstance().getObdDevice());
                            // INSTALLING is set before the connection attempt finishes, which
                            // makes onBack ask for confirmation during the reconnect.
                            viewModel.toReConnectField.set(true);
                            viewModel.upgradeStateField.set(UpgradeButtonView.State.INSTALLING);
                        } else {
                            Logger2.i(TAG, "vUpgradeBtn.onActionListener: 设备已连接，直接执行 reStart() 重试升级流程");
                            viewModel.reStart();
                        }
                    } else {
                        Logger2.i(TAG, "vUpgradeBtn.onActionListener: 蓝牙未启用，调用 requestBluetoothEnable 请求开启蓝牙");
                        ObdManager.getInstance().requestBluetoothEnable(getApplication());
                    }
                } else {
                    Logger2.i(TAG, "vUpgradeBtn.onActionListener: 蓝牙权限未授予，调用 requestPermissions 请求权限");
                    ObdManager.getInstance().requestPermissions(this);
                }
            }
        });


    }

    @Override
    public void initViewObservable() {
        // The event value is cast to ObdUpgradeError. A failure moves the button to RETRY and
        // shows the error text as the hint, so the next press runs the retry checks in initData.
        viewModel.errorEvent.observe(this, errorCode -> {
            ObdUpgradeError errorInfo = (ObdUpgradeError) errorCode;

            Logger2.i(TAG, "initViewObservable: 收到 upgradeFailEvent，升级失败 errorCode=" + (errorInfo != null ? errorInfo.name() : "null")
                            + ", errorMsg=" + (errorInfo != null ? errorInfo.getError() : "null")
                            + "，切换按钮状态为 RETRY");
                    viewModel.upgradeStateField.set(UpgradeButtonView.State.RETRY);
                    viewModel.hintField.set(errorInfo.getError());

                  });

    }

    /**
     * Both back paths end here. During DOWNLOADING, INSTALLING or INSTALLING2 it only shows a
     * confirm dialog and returns, so the page closes only on confirm. Any other state, for example
     * RETRY or null, posts upgradeFinished and finishes at once.
     */
    public void onBack() {
        UpgradeButtonView.State currentState = viewModel.upgradeStateField.get();
        Logger2.i(TAG, "onBack: 当前升级状态 state=" + currentState
                + ", isUpgradeSuccess=" + viewModel.upgradeFinished);
        if (currentState == UpgradeButtonView.State.DOWNLOADING
                || currentState == UpgradeButtonView.State.INSTALLING
                || currentState == UpgradeButtonView.State.INSTALLING2) {
            Logger2.i(TAG, "onBack: 正在升级中(state=" + currentState + ")，弹出危险确认对话框，确认后发送硬件复位+启动数据流并退出页面");
            PopupDialogs.showDarkConfirm(this,
                    ResourcesUtil.getString(R.string.obd_danger_tip),
                    ResourcesUtil.getString(R.string.obd_danger_tip_content),
                    () -> {
                        Logger2.i(TAG, "onBack: 用户确认在升级中退出，执行 orderHardwareReset + startDataStream 硬件复位+恢复数据流后 finish，isUpgradeSuccess=" + viewModel.upgradeFinished);
                        // Leaving mid-upgrade asks ObdManager to reset the device and restart the
                        // data stream, then posts and finishes like the normal path.
                        ObdManager.getInstance().orderHardwareReset();
                        ObdManager.getInstance().startDataStream();
                        // Each exit posts upgradeFinished once on RxBus, so subscribers get the
                        // outcome even when the user quits mid-upgrade.
                        RxBus.getDefault().post(viewModel.upgradeFinished);
                        finish();
                    }
            ).show();
            // Without this return the page would finish straight away behind the open dialog.
            return;
        }
        Logger2.i(TAG, "onBack: 非升级中状态(state=" + currentState + ")，直接退出页面，isUpgradeSuccess=" + viewModel.upgradeFinished);
        RxBus.getDefault().post(viewModel.upgradeFinished);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key gets the same mid-upgrade confirmation as the title-bar button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Logger2.i(TAG, "onKeyDown: 点击物理返回键 KEYCODE_BACK，执行 onBack()");
            onBack();
            return true; // 返回true表示我们已经处理了这个事件，不会再继续传递
        }
        // Other keys keep default handling.
        return super.onKeyDown(keyCode, event);
    }

}

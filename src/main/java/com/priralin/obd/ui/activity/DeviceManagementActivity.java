/*
 * Screen that lists the user's OBD adapters and drives connecting to them. A title-bar action
 * starts a timed scan and opens a device-list popup; scan results flow through the shared search
 * listener into the view model and on to the popup. Connection changes arrive through a callback
 * registered with the ObdManager singleton: initConnectState maps each state onto the connect
 * button and the view model, and failure codes pick one of three error dialogs. View-model events
 * trigger scans, connect or disconnect, rename, delete and firmware-upgrade navigation, and the
 * connect and upgrade pages report back through RxBus subscriptions. A Companion Device Manager
 * association lets a Bluetooth alias be set, either at once or after the system chooser returns to
 * onActivityResult.
 */
package com.priralin.obd.ui.activity;

import android.bluetooth.BluetoothDevice;
import android.companion.AssociationInfo;
import android.companion.AssociationRequest;
import android.companion.BluetoothDeviceFilter;
import android.companion.CompanionDeviceManager;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.commonlib.ble.common.error.BleSdkError;
import com.priralin.commonlib.ble.common.model.DeviceModel;
import com.priralin.commonlib.ble.obd.ObdBleOrigin;
import com.priralin.commonlib.ble.obd.ScanDeviceManager;
import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.priralin.obd.databinding.ObdActivityDeviceManagementBinding;
import com.priralin.obd.ui.popup.DeviceListPopup;
import com.priralin.obd.ui.popup.EditDeviceNamePopup;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.db.UserDeviceDb;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.popup.ConnectFailedPopup;
import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.regex.Pattern;

import unnamed.AppViewModelFactory4;
import unnamed.ConfirmListener2;
import unnamed.DisposableManager;
import unnamed.Logger2;
import unnamed.ObdCallbacks;
import unnamed.ObdDeviceViewModel;
import com.lxj.xpopup.XPopup;
import unnamed.PopupDialogs;
import unnamed.Router;
import unnamed.RxBus;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;

public class DeviceManagementActivity extends BaseActivity<ObdActivityDeviceManagementBinding, ObdDeviceViewModel> {
    /**
     * Holds the latest RxBus subscription; each navigation overwrites it, and the same
     * subscription is also registered with DisposableManager.
     */
    private Disposable mSubscription;
    private boolean isShow=false;
    /**
     * Set by onResume and cleared by onPause. The connect callback reads it through
     * isActivityResumed and drops CONNECTED_BLUETOOTH while the screen is not in the foreground.
     */
    private boolean isResumed = false;
    /**
     * Kept so onDestroy can compare it with ObdManager's listener and clear that listener only
     * when it is still this activity's callback.
     */
    private ObdCallbacks obdCallbacks;

    /**
     * Request code for the association chooser; onActivityResult ignores every other code.
     */
    private static final int REQUEST_ASSOCIATE_DEVICE = 1001;
    /**
     * Assigned only on API 26 and above, so it stays null on older releases and every association
     * path checks it first.
     */
    private CompanionDeviceManager companionDeviceManager;

    /**
     * Alias and address remembered while association is in progress; onActivityResult applies
     * pendingAlias to whatever device the chooser returns.
     */
    private String pendingAlias;
    private String pendingAddress;

    /**
     * One listener instance is shared by showDevicePopup, the connectStateEvent scan, the popup
     * and onDestroy's cancel, so every scan reports to the same place.
     */
    private ScanDeviceManager.BluetoothSearchListener bluetoothSearchListener=new ScanDeviceManager.BluetoothSearchListener() {
        @Override
        public void Searching() {
        }

        @Override
        public void searchResult(BluetoothDevice device) {
        }

        @Override
        public void searchResultList(List<DeviceModel> devices) {
            // The results are stored in the view model first, so both this popup update and any
            // popup opened later read viewModel.scannedDeviceList.
            viewModel.setSearchResult(devices);
            // The list is not refreshed once the popup has a connect request, so rows stay put
            // after the user has picked a device.
            if (mPopup != null && mPopup.isShow() && !mPopup.connectRequested) {
                mPopup.setData(viewModel.scannedDeviceList);
            }
        }

        @Override
        public void searchEnd(String result) {
            // The end of the search reaches the popup even after a connect request, unlike the
            // list refresh above.
            if (mPopup != null && mPopup.isShow()) {
                mPopup.searchEnd(viewModel.scannedDeviceList);
            }
        }
    };

    DeviceListPopup mPopup;
    ConnectFailedPopup failedPopup;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarHelper2.setStatusBarColor(this, ResourcesUtil.getColor(this, R.color.obd_theme));
        StatusBarHelper2.setNavigationBarColor(this, ResourcesUtil.getColor(this, R.color.obd_theme));
        return R.layout.obd_activity_device_management;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ObdDeviceViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory4.getInstance(getApplication())).get(ObdDeviceViewModel.class);
    }

    @Override
    public void initData() {
        setupFullScreenInsets(binding.mainBody);
        FontManager.changeFonts(binding.titleBar,this,"Kernel-Semibold.otf");
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                showDevicePopup();
            }
        });

        // CompanionDeviceManager exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            companionDeviceManager = getSystemService(CompanionDeviceManager.class);
        }

        // The callback is assigned to the field during registration so onDestroy can later
        // recognise it.
        ObdManager.getInstance().addObdConnectDelegate(obdCallbacks = new ObdCallbacks(){
            @Override
            public void obdGetValidPids(ObdManager obdManager, ObdBleOrigin.CmdStartModel model, boolean isOk, List<ObdPidInfo> validPids) {
                super.obdGetValidPids(obdManager,model,isOk,validPids);
                // PIDs are uploaded only when the query succeeded and returned at least one PID,
                // keyed by the manager's current device address.
                if(!validPids.isEmpty()&&isOk) {
                     viewModel.uploadPids(ObdManager.getInstance().deviceAddress,validPids);
                }
            }

            @Override
            public void settingCanBusModel(boolean canBusModel) {
                    viewModel.isCanbus.set(canBusModel);
            }

            @Override
            public void deviceConnectStatusChanged(ObdManager obdManager, DeviceConnectState connectState, BleSdkError error) {
                super.deviceConnectStatusChanged(obdManager, connectState, error);
                // A Bluetooth-level link closes this screen while it is in the foreground. The
                // manager is marked as connecting, the device chosen in an open popup is recorded
                // and the popup closed, and the activity finishes whether or not a popup was open.
                if (connectState == DeviceConnectState.CONNECTED_BLUETOOTH) {
                    if (!isActivityResumed(DeviceManagementActivity.this)) {
                        return;
                    } else {
                        ObdManager.getInstance().connecting=true;
                        if (mPopup != null && mPopup.isShow()) {
                            UserDeviceDb device = mPopup.getConnectDevice();
                            viewModel.connectDevice(device);
                            mPopup.dismiss();
                            viewModel.setConnectState(connectState);
                        }
                        finish();
                    }
                } else if (connectState == DeviceConnectState.CONNECT_FAILED) {
                    // CONNECT_FAILED bypasses initConnectState. A double-PID code opens the
                    // confirm dialog, a CAN-bus code opens the retry dialog, and any other code
                    // opens the generic failed popup.
                    if (error.getCode() == BleSdkError.ERROR_FILE_OBD_SETTING_DOUBLE_PID) {
                         showError(DeviceManagementActivity.this);
                    } else if(error.getCode() == BleSdkError.ERROR_FILE_OBD_CANBUS_CONNECT) {
                        showCanbusError(DeviceManagementActivity.this);
                    } else {
                        showConnectFailed(DeviceManagementActivity.this);
                    }
                } else {
                    // Every remaining state updates the popup's row status first and then the
                    // button.
                    if (mPopup != null && mPopup.isShow()) {
                        mPopup.setDeviceConnectStatus(connectState);
                    }
                    initConnectState(connectState);
                }
            }

            });
        // Syncs the button with the manager's current state before any callback arrives.
        initConnectState(ObdManager.getInstance().getConnectState());
        viewModel.requestDeviceObd();

    }

    /**
     * On API 31 and above, MAC addresses are compared case-insensitively against each
     * AssociationInfo. Older releases match the address string exactly with contains. Any
     * Throwable yields false, so the caller falls back to associating.
     */
    private boolean isAssociated(String address) {
        if (companionDeviceManager == null || address == null) return false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                List<AssociationInfo> assocs = companionDeviceManager.getMyAssociations();
                for (AssociationInfo a : assocs) {
                    if (a.getDeviceMacAddress() != null && address.equalsIgnoreCase(a.getDeviceMacAddress().toString())) return true;
                }
                return false;
            } else {
                List<String> assocs = companionDeviceManager.getAssociations();
                return assocs != null && assocs.contains(address);
            }
        } catch ( Throwable ignored) {

        }
        return false;
    }

    /**
     * Does nothing without a BluetoothDevice. Otherwise it stores the alias and address before
     * choosing the immediate path or the association path.
     */
    private void trySetAliasWithAssociation(UserDeviceDb db) {
        BluetoothDevice device = db.bluetoothDevice;
        if (device == null) return;
        pendingAlias = db.alias;
        pendingAddress = device.getAddress();

        if (isAssociated(pendingAddress)) {
            // 已经关联，立刻设置
            safeSetAlias(device, pendingAlias);
        } else {
            // 未关联，先关联再在回调里设置
            associateDevice(device);
        }
    }

    /**
     * Filters by address on API 31 and above, and by the exact device name elsewhere. With no
     * name, the filter is built without criteria. setSingleDevice(true) asks for a single-device
     * request. Callbacks run on the main looper, and failures are only logged.
     */
    private void associateDevice(BluetoothDevice device) {
        if (companionDeviceManager == null) return;
        BluetoothDeviceFilter.Builder filterBuilder = new BluetoothDeviceFilter.Builder();

        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                filterBuilder.setAddress(device.getAddress());
            } else {
                if (device.getName() != null) {
                    // Pattern.quote makes regex characters in the name match literally. For
                    // example, a name containing a dot matches only a real dot.
                    filterBuilder.setNamePattern(Pattern.compile(Pattern.quote(device.getName())));
                }
            }
        }catch (Throwable ignored) {

        }
        AssociationRequest pairingRequest = new AssociationRequest.Builder()
                .addDeviceFilter(filterBuilder.build()).setSingleDevice(true)
                .build();
        companionDeviceManager.associate(pairingRequest, new CompanionDeviceManager.Callback() {
            @Override
            public void onDeviceFound(IntentSender chooserLauncher) {
                try {
                    // The chooser's result returns through onActivityResult with
                    // REQUEST_ASSOCIATE_DEVICE.
                    startIntentSenderForResult(chooserLauncher, REQUEST_ASSOCIATE_DEVICE, null, 0, 0, 0);
                } catch (IntentSender.SendIntentException e) {
                    Logger2.i("CDM chooser launch error: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(CharSequence error) {
                Logger2.i("CDM associate failed: " + (error == null ? "" : error.toString()));
            }
        }, new Handler(Looper.getMainLooper()));
    }

    /**
     * BluetoothDevice.setAlias exists only from API 31, so below that this method does nothing.
     * Every exception is logged and swallowed, so callers never see a failure.
     */
    private void safeSetAlias(BluetoothDevice device, String alias) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // 需要 Companion 已关联或 Device Owner
                device.setAlias(alias);
            }
        } catch (SecurityException se) {
            Logger2.i("setAlias SecurityException: " + se.getMessage());
        } catch (Throwable t) {
            Logger2.i("setAlias error: " + t.getMessage());
        }
    }

    /**
     * Maps a connection state onto the button's selected, enabled and text values, the view
     * model's state and the checkbox visibility. States it does not list leave everything
     * untouched.
     */
    public void initConnectState(DeviceConnectState state){
        // IDEL and SEARCHING both show an enabled Connect button; only IDEL hides the checkboxes.
        if(state==DeviceConnectState.IDEL||state==DeviceConnectState.SEARCHING){
            binding.btnConnect.setSelected(false);
            binding.btnConnect.setEnabled(true);
            binding.btnConnect.setText(R.string.obd_connect);
            viewModel.setConnectState(state);
            if(state==DeviceConnectState.IDEL){
                viewModel.checkBoxVisible.set(false);
            }else{
                viewModel.checkBoxVisible.set(true);
            }
        }else if(state==DeviceConnectState.CONNECTING||state==DeviceConnectState.CONNECTED_BLUETOOTH){
            viewModel.connectState=state;
            binding.btnConnect.setSelected(false);
            binding.btnConnect.setEnabled(false);
            binding.btnConnect.setText(R.string.obd_connecting);
            viewModel.setConnectState(DeviceConnectState.CONNECTING);
            viewModel.checkBoxVisible.set(true);
        }else if(state==DeviceConnectState.CONNECTED){
            viewModel.connectState=state;
            binding.btnConnect.setSelected(true);
            binding.btnConnect.setEnabled(true);
            binding.btnConnect.setText(R.string.obd_disconnect);
            if (mPopup != null && mPopup.isShow()) {
                UserDeviceDb device = mPopup.getConnectDevice();
                viewModel.connectDevice(device);
                mPopup.dismiss();
                viewModel.setConnectState(state);
            } else {
                viewModel.connectDevice();
                viewModel.setConnectState(state);
                viewModel.readRssi();
            }
            viewModel.checkBoxVisible.set(true);
        }else if(state==DeviceConnectState.DISCONNECT){
            binding.btnConnect.setSelected(false);
            binding.btnConnect.setEnabled(true);
            binding.btnConnect.setText(R.string.obd_connect);
            viewModel.setConnectState(state);
            viewModel.closeRssiTimer();
            viewModel.connectState=state;
            viewModel.checkBoxVisible.set(false);
        }else if(state==DeviceConnectState.CONNECT_FAILED){
            binding.btnConnect.setSelected(true);
            binding.btnConnect.setEnabled(true);
            binding.btnConnect.setText(R.string.obd_disconnect);
            viewModel.closeRssiTimer();
            viewModel.connectState=state;
        }
    }

    /**
     * The scan runs for 15 s, and it starts even when scannedDeviceList is null and no popup is
     * shown. isDestroyOnDismiss builds a fresh popup each time, replacing mPopup.
     */
    public void showDevicePopup(){
        ObdManager.getInstance().startDeviceScanNotConnect(bluetoothSearchListener,15*1000);
        if(viewModel.scannedDeviceList!=null){
            mPopup = new DeviceListPopup(this, viewModel.scannedDeviceList,bluetoothSearchListener);
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(true)
                    .dismissOnTouchOutside(Boolean.FALSE) //点击外部是否关闭
                    .asCustom(mPopup)
                    .show();
        }
    }

    /**
     * Any Integer posted on RxBus after navigation re-queries the manager and refreshes the
     * button. The payload value is ignored.
     */
    public void toObdConnectPage() {
        Router.getInstance().build("/obd/ObdConnect").navigation();
        mSubscription = RxBus.getDefault().toObservable(Integer.class)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer obdBindData) {
                        DeviceConnectState connectState = ObdManager.getInstance().queryConnectState();
                        initConnectState(connectState);
                    }
                });
        DisposableManager.add(mSubscription);
    }


    @Override
    public void initViewObservable(){
        // Permissions are checked first, then whether Bluetooth is enabled. A true event refreshes
        // the state; a false event starts a scan with -1 as its duration.
        viewModel.connectStateEvent.observe(this, refresh -> {
            if(ObdManager.getInstance().checkPermissions(this)){
                if(ObdManager.getInstance().isEnabled()){
                    if(refresh){
                        DeviceConnectState connectState = ObdManager.getInstance().queryConnectState();
                        initConnectState(connectState);
                    }else {
                        ObdManager.getInstance().startDeviceScanNotConnect(bluetoothSearchListener,-1);
                    }

                }else {
                    ObdManager.getInstance().requestBluetoothEnable(this);
                }
            }else {
                ObdManager.getInstance().requestPermissions(this);
            }
        });

        viewModel.connectEvent.observe(this, position -> {
            showEditNamePopup(position);
        });

        // The pair is an index and a checked flag. Any live connection is dropped first. For
        // example, (2, true) with four devices checks device 2 and unchecks items 0, 1 and 3; an
        // unchecked pair closes the OBD display.
        viewModel.refreshEvent.observe(this, pair -> {
            Logger2.i("pair:"+pair.toString());
            if(ObdManager.getInstance().isConnect()){
                ObdManager.getInstance().disconnectObd();
            }
            if(pair.getSecond()){
                if(viewModel.deviceList.size()>pair.getFirst()){
                    // The loop runs over deviceList but indexes itemList, so both lists must be at
                    // least the same length.
                    for(int i=0;i<viewModel.deviceList.size();i++){
                        if(i==pair.getFirst()){
                            viewModel.checkDeviceObd(viewModel.deviceList.get(i));
                        }else {
                            viewModel.itemList.get(i).setCheck(false,true);
                        }
                    }
                }
            }else {
                viewModel.closeObdShow();
            }

        });

        // Closing a device reopens the device popup and restarts the scan.
        viewModel.closeEvent.observe(this, position -> {
            showDevicePopup();
        });

        // Toggles the connection: a live link is dropped; otherwise the checked device is
        // connected, and nothing happens when no device is checked.
        viewModel.rssiEvent.observe(this, connect -> {
            if(ObdManager.getInstance().isConnect()){
                ObdManager.getInstance().disconnectObd();
            }else {
                UserDeviceDb device = viewModel.getCheckDevice();
                if (device == null) return;
                ObdManager.getInstance().connectDevice(device);
            }
        });

        // Out-of-range positions are ignored.
        viewModel.disconnectEvent.observe(this, position -> {
            if(viewModel.deviceList.size()>position){
                viewModel.deleteDeviceObd(position);
            }
        });

        // isPause becomes true on uploadEvent and false again on settingEvent.
        viewModel.uploadEvent.observe(this, position -> {
            viewModel.isPause = true;
        });

        viewModel.settingEvent.observe(this, position -> {
            viewModel.isPause = false;
        });
        // Opens the upgrade page for the device and stops RSSI polling first. The first Boolean
        // posted back marks the item upgraded when it is true and the position is still valid.
        // That subscription then removes itself from DisposableManager.
        viewModel.dismissEvent.observe(this, position -> {
            if (viewModel.deviceList.size() > position) {
                UserDeviceDb device = viewModel.deviceList.get(position);
                viewModel.closeRssiTimer();
                Router.getInstance().build("/obd/ObdDeviceUpgrade").withString("deviceName",device.deviceName).navigation();
                // A one-element array lets the lambda reach its own Disposable, which exists only
                // after subscribe returns.
                final Disposable[] upgradeSubscription = new Disposable[1];
                mSubscription = upgradeSubscription[0] = RxBus.getDefault().toObservable(Boolean.class)
                        .subscribe(success -> {
                            if (success && position < viewModel.itemList.size()) {
                                viewModel.itemList.get(position).upgraded();
                            }
                            DisposableManager.remove(upgradeSubscription[0]);
                        });
                DisposableManager.add(mSubscription);
            }
        });
        viewModel.canBusErrorEvent.observe(this, position -> {
            // Only position -1 shows the firmware-update tip; other values do nothing.
            if (position == -1) {
                showUpdateTip();
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful association result continues; a cancelled chooser leaves the pending
        // alias unset.
        if (requestCode != REQUEST_ASSOCIATE_DEVICE || resultCode != RESULT_OK) return;
        try {
            // A null Intent throws here and is caught and logged, like any other failure in this
            // block.
            BluetoothDevice device = (BluetoothDevice) data.getParcelableExtra(CompanionDeviceManager.EXTRA_DEVICE);
            if (device != null && pendingAlias != null) {
                safeSetAlias(device, pendingAlias);
            }
        } catch (Throwable t) {
            Logger2.i("CDM onActivityResult error: " + t.getMessage());
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        isResumed=true;

    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed=false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Keeps the display on while this screen is started.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        // Stops any scan still reporting to the shared listener.
        ScanDeviceManager.getInstance(this).cancelScanLeDevice(bluetoothSearchListener);
        // The manager's listener is cleared only if it still points at this activity's callback,
        // so a listener set by another screen is left in place.
        if (ObdManager.getInstance().obdListener == obdCallbacks) {
            ObdManager.getInstance().obdListener = null;
        }
        super.onDestroy();
    }


    /**
     * On confirm, the list item is renamed without a bounds check. Only an in-range position then
     * updates the stored record's alias and persists it through updateAlias.
     */
    private void showEditNamePopup(int position){
        EditDeviceNamePopup popup = new EditDeviceNamePopup(this, new ConfirmListener2() {
            @Override
            public void onConfirm(String text) {
                viewModel.getItemDevice(position).editName(text);
                if(position< viewModel.deviceList.size()){
                    UserDeviceDb device = viewModel.deviceList.get(position);
                    device.alias = text;
                    viewModel.updateAlias(device);
                }

            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .dismissOnTouchOutside(Boolean.FALSE) //点击外部是否关闭
                .asCustom(popup)
                .show();
    }

    /**
     * Single-button tip whose action does nothing.
     */
    private void showUpdateTip() {
        PopupDialogs.showIosTip(
                this,
                ResourcesUtil.getString(R.string.tips),
                ResourcesUtil.getString(R.string.obd_tip_obd_update),
                () -> {
                }
        ).show();
    }
    /**
     * The two actions call settingState and settingSinglePidReplaceDoublePid on the manager.
     */
    private void showErrorTip() {
        PopupDialogs.showConfirm(
                this,
                ResourcesUtil.getString(R.string.tip),
                ResourcesUtil.getString(R.string.obd_error_setting_double_pid),
                () ->  ObdManager.getInstance().settingState(),
                () ->  ObdManager.getInstance().settingSinglePidReplaceDoublePid()
        ).show();
    }
    /**
     * Cancel does nothing; retry switches the manager to the single-PID setting.
     */
    private void showCanbusErrorTip() {
        PopupDialogs.showIosConfirm(
                this,
                ResourcesUtil.getString(R.string.tips),
                ResourcesUtil.getString(R.string.obd_error_canbus_connect),
             ResourcesUtil.getString(R.string.Cancel),
                () -> {},
                ResourcesUtil.getString(R.string.obd_connect_retry),
                () ->  ObdManager.getInstance().settingSinglePid()
        ).show();
    }
    /**
     * Static wrappers through which the connect callback reaches this activity's state and
     * dialogs.
     */
    public static boolean isActivityResumed(DeviceManagementActivity activity) {
        return activity.isResumed;
    }
    public static void showError(DeviceManagementActivity activity) {
        activity.showErrorTip();
    }
    public static void showCanbusError(DeviceManagementActivity activity) {
        activity.showCanbusErrorTip();
    }
    /**
     * Reuses one popup instance. The first call builds it with isDestroyOnDismiss(false) so it
     * survives dismissal, and later calls only re-show it when hidden, so repeated failures never
     * stack popups.
     */
    private void showConnectFailedPopup() {
        if (failedPopup == null) {
            failedPopup = new ConnectFailedPopup(DeviceManagementActivity.this);
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .hasNavigationBar(true)
                    .asCustom(failedPopup)
                    .show();
        } else if (!failedPopup.isShow()) {
            failedPopup.show();
        }

    }
    public static void showConnectFailed(DeviceManagementActivity activity) {
        activity.showConnectFailedPopup();

    }
}

/*
 * Manages the user's saved Dragy devices. It binds a DeviceListViewModel and registers a
 * connection-state delegate with the DragyConnectionManager singleton. It turns view-model events
 * into permission checks, scans, connects, disconnects, renames and deletions. State changes from
 * the delegate go through initConnectState, which sets the connect button's selected and enabled
 * flags and copies the state into the view model, while CONNECTED_BLUETOOTH closes the screen.
 * Aliases are written through CompanionDeviceManager: an association is requested first when
 * missing, and the alias is applied in onActivityResult after the system chooser returns.
 */
package com.priralin.obd.ui.activity;

import android.app.Activity;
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
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.commonlib.ble.common.error.BleSdkError;
import com.priralin.commonlib.ble.common.model.DeviceModel;
import com.priralin.commonlib.ble.dragy.ScanDeviceDragyManager;
import com.priralin.commonlib.ble.listener.BluetoothSearchListener;
import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.priralin.obd.databinding.ObdActivityDeviceDragyManagementBinding;
import com.priralin.obd.ui.popup.DeviceDragyListPopup;
import com.priralin.obd.ui.popup.EditDeviceNamePopup;
import com.lanrania.base.bluetooth.DragyConnectionManager;
import com.lanrania.base.db.UserDeviceDb;
import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.regex.Pattern;

import unnamed.AppViewModelFactory4;
import unnamed.ConfirmListener2;
import unnamed.DeviceItem;
import unnamed.DeviceListViewModel;
import unnamed.Logger2;
import unnamed.ObdConnectDelegate;
import com.lxj.xpopup.XPopup;
import unnamed.PopupDialogs;
import com.hjq.bar.OnTitleBarListener;

public class DeviceDragyManagementActivity extends BaseActivity<ObdActivityDeviceDragyManagementBinding, DeviceListViewModel> {

    /**
     * Request code passed to the companion chooser and matched in onActivityResult to recognise
     * its result.
     */
    private static final int REQUEST_ASSOCIATE_DEVICE = 1001;

    /**
     * Stays null below API 26 because initData only fetches it from Build.VERSION_CODES.O on;
     * associateDevice and isAssociated return early while it is null.
     */
    private CompanionDeviceManager companionDeviceManager;
    /**
     * Set together with pendingAlias by trySetAliasWithAssociation before any association is
     * requested, so the alias is still known when the chooser result arrives.
     */
    private String pendingAddress;
    private String pendingAlias;
    private boolean isShow = false;

    /**
     * Most recently created device list popup; showDevicePopup replaces it on each call, and the
     * connection and scan callbacks check isShow() on it to decide whether the popup or the view
     * model receives an update.
     */
    DeviceDragyListPopup mPopup;
    private Disposable mSubscription;
    /**
     * Kept in a field so onDestroy can remove the same instance that initData registered.
     */
    private ObdConnectDelegate obdConnectDelegate;


    /**
     * Builds a single-device association request. From API 31 the filter matches the exact MAC
     * address; on older versions it matches the device name, quoted so characters such as "." or
     * "(" in the name match literally. When the name is null no name pattern is set. Exceptions
     * while building the filter are swallowed, so the request is still sent with whatever criteria
     * were set.
     */
    private void associateDevice(BluetoothDevice device) {
        if (companionDeviceManager == null) return;
        BluetoothDeviceFilter.Builder filterBuilder = new BluetoothDeviceFilter.Builder();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                filterBuilder.setAddress(device.getAddress());
            } else {
                // API 26-30: filtrar por nombre
                // dispositivo
                if (device.getName() != null) {
                    filterBuilder.setNamePattern(Pattern.compile(Pattern.quote(device.getName())));
                }
            }
        } catch (Throwable t) {
            // Ignorar errores de filtro
        }

        AssociationRequest request = new AssociationRequest.Builder()
                .addDeviceFilter(filterBuilder.build())
                .setSingleDevice(true)
                .build();

        // Callbacks run on the main looper. A found device launches the system chooser, whose
        // result comes back to onActivityResult under REQUEST_ASSOCIATE_DEVICE; failures are only
        // logged.
        companionDeviceManager.associate(request, new CompanionDeviceManager.Callback() {
            @Override
            public void onDeviceFound(IntentSender intentSender) {
                try {
                    startIntentSenderForResult(intentSender, REQUEST_ASSOCIATE_DEVICE, null, 0, 0, 0);
                } catch (IntentSender.SendIntentException e) {
                    Logger2.i("CDM chooser launch error: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(CharSequence error) {
                Logger2.i("CDM associate failed: " + (error != null ? error.toString() : ""));
            }
        }, new Handler(Looper.getMainLooper()));
    }

    /**
     * From API 31 the address is compared case-insensitively against the MAC of each association.
     * Older versions use a plain contains on the MAC list, which is case-sensitive. Any exception
     * yields false, which makes trySetAliasWithAssociation request a new association.
     */
    private boolean isAssociated(String address) {
        if (companionDeviceManager == null || address == null) return false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                List<AssociationInfo> infos = companionDeviceManager.getMyAssociations();
                for (AssociationInfo ai : infos) {
                    if (ai.getDeviceMacAddress() != null && address.equalsIgnoreCase(ai.getDeviceMacAddress().toString())) {
                        return true;
                    }
                }
                return false;
            } else {
                List<String> macs = companionDeviceManager.getAssociations();
                return macs != null && macs.contains(address);
            }
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * The alias is only written from API 31; on older versions the call does nothing. Security and
     * other errors are logged instead of propagated.
     */
    private void safeSetAlias(BluetoothDevice device, String alias) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                device.setAlias(alias);
            }
        } catch (SecurityException se) {
            Logger2.i("setAlias SecurityException: " + se.getMessage());
        } catch (Throwable t) {
            Logger2.i("setAlias error: " + t.getMessage());
        }
    }

    /**
     * Stores the target address and alias first. It then either sets the alias directly when an
     * association already exists, or starts the association flow and leaves onActivityResult to
     * apply pendingAlias.
     */
    private void trySetAliasWithAssociation(UserDeviceDb device) {
        BluetoothDevice bluetoothDevice = device.bluetoothDevice;
        if (bluetoothDevice == null) return;
        pendingAlias = device.alias;
        pendingAddress = bluetoothDevice.getAddress();
        if (isAssociated(pendingAddress)) {
            safeSetAlias(bluetoothDevice, pendingAlias);
        } else {
            associateDevice(bluetoothDevice);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.obd_activity_device_dragy_management;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DeviceListViewModel initViewModel() {
        AppViewModelFactory4 factory = AppViewModelFactory4
                .getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(DeviceListViewModel.class);
    }

    @Override
    public void initData() {
        setupFullScreenInsets(binding.mainBody);
        FontManager.changeFonts(binding.titleBar, this, "Kernel-Semibold.otf");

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

        // CompanionDeviceManager is only available as a system service from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            companionDeviceManager = getSystemService(CompanionDeviceManager.class);
        }

        // Registro del delegado de conexión para reaccionar a cambios de estado
        // reales desde el SDK
        obdConnectDelegate = new ObdConnectDelegate() {

            @Override
            public void deviceConnectStatusChanged(DragyConnectionManager obdSocketManager, DeviceConnectState state, BleSdkError bleError) {
                super.deviceConnectStatusChanged(obdSocketManager, state, bleError);

                // Once Bluetooth is connected, the device tapped in an open popup is passed to the
                // view model. With no popup showing, the view model's checked device instead fills
                // the manager's current device, with its version parsed from the device name. The
                // activity then finishes and returns, so initConnectState never sees this state
                // from here.
                if (state == DeviceConnectState.CONNECTED_BLUETOOTH) {
                    DragyConnectionManager.getInstance().bluetoothConnected = true;
                    if (mPopup != null && mPopup.isShow()) {
                        UserDeviceDb device = mPopup.getConnectDevice();
                        viewModel.connectDevice(device);
                        mPopup.dismiss();
                        viewModel.setConnectState(state);
                    } else {
                        UserDeviceDb device = viewModel.getCheckDevice();
                        if (device != null) {
                            DragyConnectionManager.getInstance().getMDevice().setDeviceAddress(device.deviceAddress);
                            DragyConnectionManager.getInstance().getMDevice().setDeviceName(device.deviceName);
                            DragyConnectionManager.getInstance().getMDevice().setDeviceVersion(DragyConnectionManager.getInstance().parseDeviceVersion(device.deviceName));
                        }
                    }
                    finish();

                    return;
                } else if (state == DeviceConnectState.CONNECT_FAILED) {
                    // The double-PID error code shows the error tip and every other code shows the
                    // connection-failed dialog; the early return skips the popup status update and
                    // initConnectState.
                    int code = bleError.getCode();
                    if (code == BleSdkError.ERROR_FILE_OBD_SETTING_DOUBLE_PID) {
                        notifyErrorTip(DeviceDragyManagementActivity.this);
                    } else {
                        notifyConnectFailed(DeviceDragyManagementActivity.this);
                    }
                    return;
                }
                // Actualización de estado en la lista de dispositivos
                if (mPopup != null && mPopup.isShow()) {
                    mPopup.setDeviceConnectStatus(state);
                }

                initConnectState(state);
            }
        };
        DragyConnectionManager.getInstance().addObdConnectDelegate(obdConnectDelegate);

        // The delegate only reports changes, so the current state is read once here to initialise
        // the button before the device list is requested.
        initConnectState(DragyConnectionManager.getInstance().queryConnectState());
        viewModel.requestDeviceObd();
    }

    /**
     * Static entry points that forward to the given activity instance; the delegate calls them
     * with the outer activity.
     */
    public static void notifyErrorTip(DeviceDragyManagementActivity context) {
        context.showErrorTip();
    }

    private void showErrorTip() {

    }

    public static void notifyConnectFailed(DeviceDragyManagementActivity context) {
        context.showConnectFailedPopup();
    }

    /**
     * Informational dialog only; its confirm action does nothing.
     */
    private void showConnectFailedPopup() {
        PopupDialogs.showIosTip(this,
                ResourcesUtil.getString(R.string.obd_connection_failed),
                ResourcesUtil.getString(R.string.obd_connection_failed_msg),
                () -> {
                }).show();
    }

    /**
     * Shared listener for scans started from connectStateEvent and for the device list popup; only
     * the result-list and search-end callbacks act.
     */
    private BluetoothSearchListener bluetoothSearchListener = new BluetoothSearchListener() {
        @Override
        public void Searching() {
        }

        @Override
        public void searchResult(BluetoothDevice rst) {
        }

        @Override
        public void searchResultList(List<DeviceModel> list) {
            // Actualizar la lista local para mantener la información más reciente
            viewModel.setSearchResult(list);

            // Actualizar el popup si está abierto
            if (mPopup != null && mPopup.isShow()) {
                // Solo actualizar la lista mientras no se haya solicitado la conexión
                if (!mPopup.connectRequested) {
                    // The view model always receives the latest list, but the open popup is only
                    // refreshed until it has requested a connection.
                    mPopup.setData(viewModel.scannedDevices);
                }
            }
        }

        @Override
        public void searchEnd(String result) {
            // Cuando termina el escaneo, notificar al popup si está abierto
            if (mPopup != null && mPopup.isShow()) {
                mPopup.searchEnd(viewModel.scannedDevices);
            }
        }
    };


    /**
     * Maps a connection state to button flags and view-model state. For example,
     * CONNECTED_BLUETOOTH from queryConnectState becomes CONNECTED, giving selected and enabled
     * and connecting a device. IDEL and SEARCHING leave the button enabled and unselected, and
     * CONNECTING disables it. DISCONNECT and CONNECT_FAILED re-enable it and stop the RSSI timer,
     * but CONNECT_FAILED only assigns the connectState field without calling setConnectState. Any
     * other state only reaches updateConnectBtnState.
     */
    public void initConnectState(DeviceConnectState state) {
        // Si el estado es CONNECTED_BLUETOOTH, mostrarlo como CONNECTED en la UI
        if (state == DeviceConnectState.CONNECTED_BLUETOOTH) {
            state = DeviceConnectState.CONNECTED;
        }
        viewModel.updateConnectBtnState(state);

        if (state == DeviceConnectState.IDEL || state == DeviceConnectState.SEARCHING) {
            binding.btnConnect.setSelected(false);
            binding.btnConnect.setEnabled(true);
            viewModel.setConnectState(state);
        } else if (state == DeviceConnectState.CONNECTING) {
            viewModel.connectState = state;
            binding.btnConnect.setSelected(false);
            binding.btnConnect.setEnabled(false);
            viewModel.setConnectState(state);
        } else if (state == DeviceConnectState.CONNECTED) {
            viewModel.connectState = state;
            binding.btnConnect.setSelected(true);
            binding.btnConnect.setEnabled(true);
            if (mPopup != null && mPopup.isShow()) {
                UserDeviceDb device = mPopup.getConnectDevice();
                viewModel.connectDevice(device);
                mPopup.dismiss();
                viewModel.setConnectState(state);
            } else {
                // With no popup open, the view model connects its own selected device and starts
                // reading RSSI.
                viewModel.connectDevice();
                viewModel.setConnectState(state);
                viewModel.readRssi();
            }
        } else if (state == DeviceConnectState.DISCONNECT) {
            binding.btnConnect.setSelected(false);
            binding.btnConnect.setEnabled(true);
            viewModel.setConnectState(state);
            viewModel.closeRssiTimer();
            viewModel.connectState = state;
        } else if (state == DeviceConnectState.CONNECT_FAILED) {
            binding.btnConnect.setSelected(false);
            binding.btnConnect.setEnabled(true);
            viewModel.closeRssiTimer();
            viewModel.connectState = state;
        }
    }

    @Override
    public void initViewObservable() {
        // Checks happen in order: permissions, then Bluetooth enabled, then an optional state
        // refresh and a scan that does not connect. A missing step triggers a permission or enable
        // request instead of a scan, so the event must fire again afterwards to scan.
        viewModel.connectStateEvent.observe(this, isConnect -> {//检查蓝牙权限
            if (DragyConnectionManager.getInstance().checkPermissions(this)) {
                if (DragyConnectionManager.getInstance().isEnabled()) {
                    if (isConnect) {
                        initConnectState(DragyConnectionManager.getInstance().queryConnectState());
                    }
                    DragyConnectionManager.getInstance().startDeviceScanNotConnect(bluetoothSearchListener, -1);
                } else {
                    DragyConnectionManager.getInstance().requestBluetoothEnable(this);
                }
            } else {
                DragyConnectionManager.getInstance().requestPermissions(this);
            }
        });
        // The event's integer is a list position, used to open the rename dialog for that device.
        viewModel.disconnectEvent.observe(this, integer -> {
            showEditNamePopup(integer);
        });
        // The pair holds an index and a checked flag, and any live connection is dropped first.
        // With (2, true) and four devices, device 2 is checked via checkDeviceObd and items 0, 1
        // and 3 are unchecked. An index at or beyond the list size changes nothing, and a false
        // flag calls closeObdShow.
        viewModel.requestEvent.observe(this, pair -> {
            Logger2.i("pair:" + pair.toString());
            if (DragyConnectionManager.getInstance().isConnect()) {
                DragyConnectionManager.getInstance().disconnectObd();
            }
            if (pair.getSecond()) {
                if (viewModel.deviceList.size() > pair.getFirst()) {
                    for (int i = 0; i < viewModel.deviceList.size(); i++) {
                        if (i == pair.getFirst()) {
                            viewModel.checkDeviceObd(viewModel.deviceList.get(i));
                        } else {
                            viewModel.deviceItems.get(i).setCheck(false, true);
                        }
                    }
                }
            } else {
                viewModel.closeObdShow();
            }
        });
        viewModel.selectEvent.observe(this, v -> {
            showDevicePopup();
        });
        // Acts as a toggle: a connected device is disconnected; otherwise the checked device is
        // connected, or nothing happens when none is checked.
        viewModel.closeEvent.observe(this, v -> {
            if (DragyConnectionManager.getInstance().isConnect()) {
                DragyConnectionManager.getInstance().disconnectObd();
            } else {
                UserDeviceDb device = viewModel.getCheckDevice();
                if (device == null) return;
                DragyConnectionManager.getInstance().connectDevice(device);
            }
        });

        // Deletes the saved device at the given position, only when the position is inside
        // deviceList.
        viewModel.scanEvent.observe(this, position -> {
            if (viewModel.deviceList.size() > position) {
                viewModel.deleteDeviceObd(position);

            }
        });

        // RSSI reads set ignoreUpdates and refresh events clear it, so updates are skipped between
        // the two events.
        viewModel.rssiEvent.observe(this, isReadRssi -> {
            // 设置标志，暂时忽略更新
            viewModel.ignoreUpdates = true;
        });

        viewModel.refreshEvent.observe(this, pair -> {
            // 重置更新忽略标志，允许正常更新
            viewModel.ignoreUpdates = false;
        });
    }

    /**
     * On confirm, the list item shows the new name. When the position is also inside deviceList,
     * the alias is stored on the matching UserDeviceDb and persisted via updateAlias. Touching
     * outside does not dismiss the dialog, and it is destroyed when dismissed.
     */
    private void showEditNamePopup(int position) {
        EditDeviceNamePopup popup = new EditDeviceNamePopup(this, new ConfirmListener2() {
            @Override
            public void onConfirm(String inputText) {
                DeviceItem item = viewModel.getItemDevice(position);
                item.editName(inputText);
                if (position < viewModel.deviceList.size()) {
                    UserDeviceDb device = viewModel.deviceList.get(position);
                    device.alias = inputText;
                    viewModel.updateAlias(device);
                }
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the association request is handled. The chosen device is
        // read from the companion EXTRA_DEVICE key, and any failure is logged rather than thrown.
        if (requestCode == REQUEST_ASSOCIATE_DEVICE && resultCode == Activity.RESULT_OK) {
            try {
                BluetoothDevice device = data.getParcelableExtra("android.companion.extra.DEVICE");
                if (device != null && pendingAlias != null) {
                    // Ahora el sistema ya está autorizado a cambiar el alias
                    safeSetAlias(device, pendingAlias);
                }
            } catch (Throwable t) {
                Logger2.i("CDM onActivityResult error: " + t.getMessage());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Scanning is cancelled with the same listener and the delegate is unregistered before
        // super.onDestroy, so no scan or state callbacks arrive after the activity is gone.
        ScanDeviceDragyManager.getInstance(this).cancelScanLeDevice(bluetoothSearchListener);
        if (obdConnectDelegate != null) {
            DragyConnectionManager.getInstance().removeObdConnectDelegate(obdConnectDelegate);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();

        // Keeps the screen awake whenever the activity is started.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    /**
     * Creates a new popup on each call, sharing the scan listener and the view model's current
     * scan list. Nothing opens while scannedDevices is null. The popup ignores outside touches and
     * is destroyed on dismiss.
     */
    public void showDevicePopup() {
        if (viewModel.scannedDevices != null) {
            mPopup = new DeviceDragyListPopup(this, viewModel.scannedDevices, bluetoothSearchListener);
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(mPopup)
                    .show();
        }
    }

}

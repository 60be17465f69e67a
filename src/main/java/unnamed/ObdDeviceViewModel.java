/*
 * Backs a screen of stored OBD Bluetooth devices, merging the stored entries with scan results and
 * with the live connection held by the ObdManager singleton. requestDeviceObd loads the stored
 * list once, and setData then builds one DeviceItemViewModel per device, so index i of itemList
 * matches index i of deviceList. RSSI and connect-state updates find rows through that alignment.
 * deviceInfo holds the selected device, which is also passed to the model through setHaveObd.
 * Database writes run on the io scheduler, and their results are applied on the main thread.
 */
package unnamed;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.commonlib.ble.common.model.DeviceModel;
import com.priralin.commonlib.ble.obd.enums.ObdSoftwareVersionEnum;
import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.db.UserDeviceDb;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.utils.ListUtils;
import com.lanrania.base.utils.TimerHelper;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ObdDeviceViewModel extends BaseViewModel<DragyModel> {

    /**
     * The selected device. checkDeviceObd sets it, and so does setData when a stored entry matches
     * the saved check address. closeObdShow clears it.
     */
    public UserDeviceDb deviceInfo;

    //搜索到的蓝牙列表
    public List<UserDeviceDb> scannedDeviceList;

    /**
     * Stored devices, in the order that itemList mirrors. requestDeviceObd replaces it with a new
     * empty list, and most methods here dereference it, so that call must run first.
     */
    public List<UserDeviceDb> deviceList;

    /**
     * Non-null only while polling runs. readRssi creates it, and closeRssiTimer stops it and drops
     * it.
     */
    public TimerHelper rssiTimer;

    public BindingCommand closeAction;//关闭

    public BindingCommand rssiAction;//信号

    public BindingCommand canBusAction;//canbus

    public ObservableField<Boolean> hasDevices = new ObservableField<>(false);
    public ObservableField<Boolean> showList = new ObservableField<>(false);
    public ObservableField<Boolean> noCheckedDevice = new ObservableField<>(false);
    public ObservableField<Boolean> isCanbus = new ObservableField<>(false);
    public ObservableField<Boolean> checkBoxVisible = new ObservableField<>(false);

    public SingleLiveEvent<Pair<Integer, Boolean>> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent closeEvent = new SingleLiveEvent();
    public SingleLiveEvent rssiEvent = new SingleLiveEvent();

    public SingleLiveEvent<Boolean> connectStateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> connectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> disconnectEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Integer> uploadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> settingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> dismissEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> canBusErrorEvent = new SingleLiveEvent<>();

    public ObservableList<DeviceItemViewModel> itemList = new ObservableArrayList<>();
    //给RecyclerView添加ObservableList
    public ItemBinding<DeviceItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.obd_item_device_obd);

    public boolean loading = false;

    public boolean deviceListLoaded = false;

    /**
     * While this is true, setRssi and setSearchResult ignore their input. deleteDeviceObd sets it
     * back to false.
     */
    public boolean isPause = false;

    public DeviceConnectState connectState = DeviceConnectState.IDEL;

    public ObdDeviceViewModel(Application application, DragyModel model) {
        super(application, model);
        closeAction = new BindingCommand(() -> {
            closeEvent.call();
        });
        rssiAction = new BindingCommand(() -> {
            rssiEvent.call();
        });
        // The toggle is ignored while a device is connected. The requested mode is the opposite of
        // the current isCanbus value.
        canBusAction = new BindingCommand(() -> {
            if (ObdManager.getInstance().isConnect()) {
                return;
            }
            boolean check = !Boolean.TRUE.equals(isCanbus.get());
            UserDeviceDb checkDeviceInfo = getCheckDevice();
            // If the selected device has a software version, the mode is sent only when that
            // version supports CAN bus, otherwise canBusErrorEvent gets -1. With no selection or
            // an empty version, the mode is sent without a check.
            if (checkDeviceInfo != null && !TextUtils.isEmpty(checkDeviceInfo.softwareVersion)) {
                Integer version = Integer.valueOf(ObdPidParser.formatObdSoftwareVersion(checkDeviceInfo.softwareVersion));
                boolean canbusVer = ObdSoftwareVersionEnum.Companion.isCanBusVersion(version);
                if (canbusVer) {
                    //支持canbus
                    ObdManager.getInstance().settingCanBusModel(check);
                } else {
                    canBusErrorEvent.setValue(-1);
                }
            } else {
                ObdManager.getInstance().settingCanBusModel(check);
            }
        });
    }

    public void closeRssiTimer() {
        if (null != rssiTimer) {
            rssiTimer.closeTimer();
            rssiTimer = null;
        }
    }

    public void readRssi() {
        // The null check keeps repeated calls from starting a second timer.
        if (rssiTimer == null) {
            // Each tick (period argument 500) requests a new RSSI reading, but only while
            // connected. The reading is not returned here.
            rssiTimer = new TimerHelper(500, i -> {
                if (ObdManager.getInstance().isConnect()) {
                    ObdManager.getInstance().readRssi();
                }
            });
            rssiTimer.startTime();
        }
    }

    public void setRssi(int rssi) {
        if (isPause) {
            return;
        }
        // The reading goes only to the selected device's row. Nothing happens if no device is
        // selected or if it is not in deviceList.
        if (getItemDevice() != null)
            getItemDevice().setRssi(rssi);
    }

    public void requestDeviceObd() {
        deviceList = new ArrayList<>();
        scannedDeviceList = new ArrayList<>();
        // Mirrors the manager's current CAN bus mode before the list loads.
        isCanbus.set(ObdManager.getInstance().isCanBusModel());
        // take(1) ends the subscription after the first list, so later emissions do not rebuild
        // the rows. A null or empty result still reaches setData, which then clears hasDevices.
        addSubscribe(model.getObdDeviceList()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(array -> {
                    deviceListLoaded = true;
                    if (array != null && !array.isEmpty()) {
                        Logger2.i("deviceList.size:" + array.size());
                        deviceList.addAll(array);
                    }
                    setData();
                    connectStateEvent.setValue(ObdManager.getInstance().isConnect());
                }));
    }

    public DeviceItemViewModel getItemDevice(int i) {
        // Returns null when i is at or beyond the end of itemList.
        if (i < itemList.size())
            return itemList.get(i);
        return null;
    }

    /**
     * Finds the selected address in deviceList and returns the itemList row at the same index. For
     * example, with addresses [A, B] and B selected, it returns row 1. It returns null when
     * nothing is selected or no address matches.
     */
    public DeviceItemViewModel getItemDevice() {
        if (getCheckDevice() != null) {
            for (int i = 0, sz = deviceList.size(); i < sz; i++) {
                if (deviceList.get(i).deviceAddress.equals(getCheckDevice().deviceAddress)) {
                    return itemList.get(i);
                }
            }
        }
        return null;
    }

    public UserDeviceDb getCheckDevice() {
        return deviceInfo;
    }

    /**
     * Clears the selection and passes an empty address and name to the model.
     */
    public void closeObdShow() {
        deviceInfo = null;
        noCheckedDevice.set(true);
        model.setHaveObd("", "");
    }

    /**
     * With a selected row, only that row takes the new state. Otherwise every row is set to
     * DISCONNECT, whatever state was passed.
     */
    public void setConnectState(DeviceConnectState state) {
        if (getItemDevice() != null) {
            Logger2.i("getItemDevice1:" + state.name());
            getItemDevice().setConnectState(state);
        } else {
            Logger2.i("getItemDevice2:" + state.name());
            if (deviceList != null && !deviceList.isEmpty()) {
                for (int i = 0; i < deviceList.size(); i++) {
                    itemList.get(i).setConnectState(DeviceConnectState.DISCONNECT);
                }
            }
        }
    }

    /**
     * A null device is ignored. Otherwise it becomes the selection, and its address and name go to
     * the model.
     */
    public void checkDeviceObd(UserDeviceDb deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        noCheckedDevice.set(false);
        this.deviceInfo = deviceInfo;
        model.setHaveObd(deviceInfo.deviceAddress, deviceInfo.deviceName);
    }

    /**
     * A null list is ignored. scannedDeviceList is rebuilt on every call. A result whose address
     * matches a stored device updates that device's RSSI and BluetoothDevice, and any other result
     * becomes a new scanned entry. updateData then refreshes the stored rows.
     */
    public void setSearchResult(List<DeviceModel> deviceInfoList) {
        if (isPause) {
            return;
        }
        if (deviceInfoList != null) {
            scannedDeviceList.clear();
            for (int i = 0; i < deviceInfoList.size(); i++) {
                BluetoothDevice device = deviceInfoList.get(i).getDevice();
                int rssi = deviceInfoList.get(i).getRssi();
                Logger2.i("deviceInfoList:" + device.getName() + "," + rssi);
                UserDeviceDb item = ListUtils.INSTANCE.findDeviceByAddress(deviceList, device.getAddress());
                if (item != null) {
                    item.rssi = rssi;
                    item.bluetoothDevice = device;
                } else {
                    UserDeviceDb deviceInfo = new UserDeviceDb();
                    deviceInfo.deviceName = device.getName();
                    deviceInfo.deviceAddress = device.getAddress();
                    // BluetoothDevice.getAlias exists only from API 30, so on older systems alias
                    // stays unset.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        deviceInfo.alias = device.getAlias();
                    }
                    deviceInfo.rssi = rssi;
                    scannedDeviceList.add(deviceInfo);
                }
            }
            updateData(deviceInfoList);
        }
    }

    /**
     * For each stored device, a CONNECTED one takes the manager's current RSSI and a CONNECTING
     * one is skipped entirely. Any other device gets RSSI 0 when its address is absent from the
     * scan results, which blanks the signal of out-of-range devices.
     */
    public void updateData(List<DeviceModel> deviceInfoList) {
        for (int i = 0, sz = deviceList.size(); i < sz; i++) {
            Logger2.i("deviceInfoList:" + deviceList.get(i).getDeviceName() + "," + deviceList.get(i).rssi + "," + deviceList.get(i).getConnectState());
            if (deviceList.get(i).getConnectState() == DeviceConnectState.CONNECTED) {
                deviceList.get(i).rssi = ObdManager.getInstance().getObdDevice().rssi;
            } else if (deviceList.get(i).getConnectState() == DeviceConnectState.CONNECTING) {
                continue;
            } else {
                if (ListUtils.INSTANCE.existDeviceByAddress(deviceInfoList, deviceList.get(i).getDeviceAddress()) == null) {
                    //设备不在范围内，清空信号显示
                    deviceList.get(i).rssi = 0;
                }

            }
            // A row is updated only when itemList is non-empty and the boxed rssi is not null.
            if (!itemList.isEmpty() && itemList.get(i) != null && deviceList.get(i).rssi != null) {
                itemList.get(i).setRssi(deviceList.get(i).rssi);
            }
        }
    }

    /**
     * An empty deviceList only clears hasDevices and returns. Otherwise each device is marked
     * CONNECTED and given the manager's RSSI if its address equals the connected device's address,
     * or DISCONNECT if not. The list is then sorted and the rows are rebuilt.
     */
    public void setData() {
        dismissLoading();
        if (deviceList.isEmpty()) {
            hasDevices.set(false);
            return;
        }
        hasDevices.set(true);
        itemList.clear();

        // The selection is restored from the stored preference, not from deviceInfo. An empty
        // value means nothing is selected, which noCheckedDevice reflects.
        String checkAddress = PreferenceStore.getOBDMain().getString("K_OBD_CHECK_DEVICE_ADDRESS", "");
        String connectDeviceAddress = null;
        if (ObdManager.getInstance().isConnect()) {
            connectDeviceAddress = ObdManager.getInstance().getObdDevice().getDeviceAddress();
        }
        noCheckedDevice.set(TextUtils.isEmpty(checkAddress));
        showList.set(!deviceList.isEmpty());
        for (int i = 0, sz = deviceList.size(); i < sz; i++) {
            UserDeviceDb deviceInfo = deviceList.get(i);
            if (!TextUtils.isEmpty(connectDeviceAddress) && Objects.equals(deviceInfo.deviceAddress, connectDeviceAddress)) {
                deviceInfo.connectState = DeviceConnectState.CONNECTED;
                deviceInfo.rssi = ObdManager.getInstance().getObdDevice().rssi;
            } else {
                deviceInfo.connectState = DeviceConnectState.DISCONNECT;
            }
        }
        // The connected device moves to the front: the comparator swaps its operands so that true
        // sorts before false. Collections.sort is stable, so the others keep their order, and [A
        // off, B on, C off] becomes [B, A, C].
        Collections.sort(deviceList,
                (item1, item2) -> Boolean.compare(item2.connectState == DeviceConnectState.CONNECTED, item1.connectState == DeviceConnectState.CONNECTED));
        for (int i = 0, sz = deviceList.size(); i < sz; i++) {
            UserDeviceDb deviceInfo = deviceList.get(i);
            DeviceItemViewModel item = new DeviceItemViewModel(this, deviceInfo, i);
            if (!TextUtils.isEmpty(checkAddress) && Objects.equals(deviceInfo.deviceAddress, checkAddress)) {
                this.deviceInfo = deviceInfo;
                item.setCheck(true, true);
            } else {
                item.checked.set(false);
            }
            itemList.add(item);
        }
    }

    /**
     * Writes the given entry through the model without using the result. A null device is ignored.
     */
    public void updateAlias(UserDeviceDb deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        addSubscribe(model.setDeviceOrUpdate(deviceInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe());
    }

    /**
     * Marks the selected device CONNECTED under the current user id and saves it. Once saved,
     * addresses are compared index by index, its row is set to CONNECTED and every other row to
     * DISCONNECT.
     */
    public void connectDevice() {
        UserDeviceDb checkDeviceInfo = getCheckDevice();
        if (checkDeviceInfo == null) {
            return;
        }
        checkDeviceInfo.setUserId(Utils.getUserId());
        checkDeviceInfo.connectState = DeviceConnectState.CONNECTED;
        addSubscribe(model.setDeviceOrUpdate(checkDeviceInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
            for (int i = 0, sz = deviceList.size(); i < sz; i++) {
                boolean isCheck = deviceList.get(i).deviceAddress.equals(checkDeviceInfo.deviceAddress);
                if (isCheck) {
                    itemList.get(i).setConnectState(DeviceConnectState.CONNECTED);
                } else {
                    itemList.get(i).setConnectState(DeviceConnectState.DISCONNECT);
                }
            }
        }));
    }

    /**
     * Saves a newly added device with type 2, timestamps, the app version and the user id. After
     * the save it selects the device, moves it from scannedDeviceList to the front of deviceList
     * and rebuilds the rows. setData re-sorts, so a connected device still comes first.
     */
    public void connectDevice(UserDeviceDb deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        PackageInfo appInfo = PackageUtils.getPackageInfo(getApplication());
        deviceInfo.setType(2);
        deviceInfo.setMtime(System.currentTimeMillis());
        // ctime is mtime in milliseconds divided by 1000, so 5,000,123 ms gives 5,000.
        deviceInfo.setCtime(deviceInfo.getMtime() / 1000);

        if (appInfo != null) {
            deviceInfo.setDragyVersion(appInfo.versionName);//当前版本号
        }
        deviceInfo.setUserId(Utils.getUserId());
        addSubscribe(model.setDeviceOrUpdate(deviceInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
            checkDeviceObd(deviceInfo);
            scannedDeviceList.remove(deviceInfo);
            deviceList.add(0, deviceInfo);
            setData();

        }));

    }

    /**
     * A position at or past the end does nothing. Once the model deletes the entry, it leaves
     * deviceList, and if it was the selection the device is disconnected and the selection
     * cleared. isPause is then reset and the rows are rebuilt.
     */
    public void deleteDeviceObd(int position) {
        if (position < deviceList.size()) {
            UserDeviceDb deviceInfo = deviceList.get(position);
            if (deviceInfo != null)
                addSubscribe(model.deleteObdDevice(deviceInfo.deviceAddress).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
                    deviceList.remove(deviceInfo);
                    if (getCheckDevice() != null && Objects.equals(getCheckDevice().deviceAddress, deviceInfo.deviceAddress)) {
                        if (ObdManager.getInstance().isConnect()) {
                            ObdManager.getInstance().disconnectObd();
                        }
                        closeObdShow();
                    }
                    isPause = false;
                    setData();
                }));
        }
    }

    /**
     * Uploads a device's PIDs as one comma-joined string, and an empty list sends nothing.
     */
    public void uploadPids(String obdAddress, List<ObdPidInfo> pids) {
        if (pids.isEmpty()) {
            return;
        }
        // Commas go only between entries, so three PIDs p1, p2 and p3 give "p1,p2,p3".
        StringBuffer pidStr = new StringBuffer();
        for (int i = 0, sz = pids.size(); i < sz; i++) {
            pidStr.append(pids.get(i).getPid());
            if (i < pids.size() - 1) {
                pidStr.append(",");
            }
        }
        // The outcome is not used: the error handler and every observer callback are empty.
        model.uploadDeviceObdPid(obdAddress, pidStr.toString()).compose(RxSchedulers.schedulersTransformer()).doOnError(t -> {

        }).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull Object o) {

            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }


}

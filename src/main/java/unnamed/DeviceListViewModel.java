/*
 * Lists the user's saved Bluetooth devices, merges live scan results into them, and tracks which
 * saved device is selected and which is connected. requestDeviceObd must run first: it creates
 * deviceList and scannedDevices, loads the saved devices once and calls setData, which rebuilds
 * deviceItems in the same order as deviceList. Most other methods index deviceItems by deviceList
 * positions, so they rely on that alignment until the next setData. Storage calls go through the
 * model on an io thread and finish on the main thread, where the lists and observable fields
 * change; one-shot events tell the screen about clicks and connection state.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.commonlib.ble.common.model.DeviceModel;
import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.lanrania.base.bluetooth.DragyConnectionManager;
import com.lanrania.base.db.UserDeviceDb;
import com.lanrania.base.utils.ListUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.TimerHelper;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import kotlin.Pair;

public class DeviceListViewModel extends BaseViewModel<DragyModel> {
    /**
     * setData sets both hasDevices and listVisible from whether deviceList is empty. obdClosed is
     * set true by closeObdShow, and by setData when no checked name is stored; a selection sets it
     * false.
     */
    public ObservableField<Boolean> hasDevices = new ObservableField<>(false);
    public ObservableField<Boolean> listVisible = new ObservableField<>(false);
    public ObservableField<Boolean> obdClosed = new ObservableField<>(false);
    public ObservableField<CharSequence> tipText = new ObservableField<>();
    /**
     * Holds a string resource id, not text; updateConnectBtnState switches it between the connect,
     * connecting and disconnect labels.
     */
    public ObservableField<Integer> connectBtnText = new ObservableField<>(R.string.obd_connect);
    /**
     * Set by checkDeviceObd and by setData when a saved name matches the stored checked name;
     * cleared by closeObdShow.
     */
    public UserDeviceDb checkedDevice;
    public TimerHelper rssiTimer;
    /**
     * Unsaved devices seen in the latest scan pass; null until requestDeviceObd runs.
     */
    public List<UserDeviceDb> scannedDevices;
    /**
     * Saved devices in display order, with connected ones first after setData; null until
     * requestDeviceObd runs.
     */
    public List<UserDeviceDb> deviceList;

    public SingleLiveEvent<Pair<Integer, Boolean>> requestEvent = new SingleLiveEvent<>();
    public SingleLiveEvent selectEvent = new SingleLiveEvent();
    public SingleLiveEvent closeEvent = new SingleLiveEvent();
    public SingleLiveEvent<Boolean> connectStateEvent = new SingleLiveEvent<>();//连接状态
    public SingleLiveEvent<Integer> disconnectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> scanEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> rssiEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();

    /**
     * Holds one item per deviceList entry, at the same index; any change to deviceList must be
     * followed by setData so index lookups stay valid.
     */
    public ObservableList<DeviceItem> deviceItems = new ObservableArrayList<>();
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.obd_item_device_dragy);

    public boolean busy = false;
    public boolean listLoaded = false;
    /**
     * While true, setSearchResult and setRssi return early; deleteDeviceObd sets it back to false
     * after a deletion completes.
     */
    public boolean ignoreUpdates = false;
    public DeviceConnectState connectState = DeviceConnectState.IDEL;


    public DeviceListViewModel(Application application, DragyModel model) {
        super(application, model);
    }

    /**
     * These bindings only raise one-shot events; the screen decides what closing or adding a
     * device does.
     */
    public BindingCommand closeCommand = new BindingCommand(() -> {
        closeEvent.call();
    });

    public BindingCommand addClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selectEvent.call();
        }
    });

    /**
     * Marks the selected device connected and saves it. After the save, each item whose deviceName
     * matches becomes CONNECTED and every other item DISCONNECT. Does nothing when no device is
     * selected.
     */
    public void connectDevice() {
        UserDeviceDb device = this.getCheckDevice();
        if (device != null) {
            device.setUserId(Utils.getUserId());
            device.setType(1);
            device.connectState = DeviceConnectState.CONNECTED;
            addSubscribe(model.setDeviceOrUpdate(device)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action() {
                        @Override
                        public void run() {
                            // Indexes deviceItems with deviceList positions, so both must have the
                            // same length, and each saved deviceName must be non-null.
                            for (int i = 0; i < deviceList.size(); i++) {
                                if (deviceList.get(i).deviceName.equals(device.deviceName)) {
                                    deviceItems.get(i).setConnectState(DeviceConnectState.CONNECTED);
                                } else {
                                    deviceItems.get(i).setConnectState(DeviceConnectState.DISCONNECT);
                                }
                            }
                        }
                    }));
        }
    }

    /**
     * Selects a saved device and hands its address and name to the model; a null argument changes
     * nothing.
     */
    public void checkDeviceObd(final UserDeviceDb deviceDb) {
        if (deviceDb == null) return;
        obdClosed.set(false);
        this.checkedDevice = deviceDb;
        model.setHaveDragy(deviceDb.deviceAddress, deviceDb.deviceName);
    }

    /**
     * Passes an empty address and name to the model in place of the cleared selection.
     */
    public void closeObdShow() {
        checkedDevice = null;
        obdClosed.set(true);
        model.setHaveDragy("", "");
    }

    /**
     * Nulling the field lets the next readRssi create a fresh timer.
     */
    public void closeRssiTimer() {
        if (rssiTimer != null) {
            rssiTimer.closeTimer();
            rssiTimer = null;
        }
    }

    /**
     * Saves a newly found device. Once the save completes, it selects the device, moves it from
     * the scanned list to the top of the saved list and rebuilds the items.
     */
    public void connectDevice(final UserDeviceDb device) {
        if (device == null) return;
        PackageInfo packageInfo = PackageUtils.getPackageInfo(getApplication());
        device.setType(1);
        // ctime is mtime in whole seconds; for example, an mtime of 5250 ms gives a ctime of 5.
        device.setMtime(System.currentTimeMillis());
        device.setCtime(device.getMtime() / 1000);
        // Without package info, the device's version field is left as it was.
        if (packageInfo != null) {
            device.setDragyVersion(packageInfo.versionName);
        }
        device.setUserId(Utils.getUserId());
        addSubscribe(model.setDeviceOrUpdate(device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() {
                        checkDeviceObd(device);
                        // Runs only after a successful save, so a failed save leaves both lists
                        // untouched.
                        scannedDevices.remove(device);
                        // The new device stays first unless setData's sort moves a connected
                        // device ahead of it.
                        deviceList.add(0, device);
                        setData();

                    }
                }));
    }


    public UserDeviceDb getCheckDevice() {
        return this.checkedDevice;
    }

    /**
     * Deletes the saved device at position, first from storage by name and then from the list;
     * positions at or past the list size are ignored.
     */
    public void deleteDeviceObd(int position) {
        if (position >= deviceList.size()) return;
        UserDeviceDb userDevice = deviceList.get(position);
        if (userDevice != null) {
            addSubscribe(model.deleteDragyDevice(userDevice.deviceName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        deviceList.remove(userDevice);
                        // Deleting the selected device also drops an open connection and clears
                        // the selection, so nothing points at the removed entry.
                        if (checkedDevice != null && Objects.equals(checkedDevice.deviceName, userDevice.deviceName)) {
                            if (DragyConnectionManager.getInstance().isConnect()) {
                                DragyConnectionManager.getInstance().disconnectObd();
                            }
                            closeObdShow();
                        }
                        ignoreUpdates = false;
                        setData();
                    }));
        }
    }


    /**
     * Resets both lists, builds the hint text, then loads the saved devices.
     */
    public void requestDeviceObd() {
        deviceList = new ArrayList<>();
        scannedDevices = new ArrayList<>();
        String bindStart = ResourcesUtil.getString(R.string.obd_add_new_device_tip);
        String add = ResourcesUtil.getString(R.string.obd_add_new_device);
        SpannableString spannableString = new SpannableString(bindStart);
        // The whole hint gets the tip colour first, and the white span over the add phrase
        // overrides it there. For example, a phrase starting at index 4 with 3 characters makes
        // indexes 4 to 6 white. If the phrase is absent, indexOf gives -1 and only the tip colour
        // applies.
        spannableString.setSpan(new ForegroundColorSpan(ResourcesUtil.getColor(getApplication(), R.color.obd_add_device_tip)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int nStartPos = bindStart.indexOf(add);
        if (nStartPos >= 0) {
            int nEndPos = add.length() + nStartPos;
            spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), nStartPos, nEndPos, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tipText.set(spannableString);

        // take(1) keeps only the first emitted list, so later storage changes do not reach this
        // screen through this subscription.
        addSubscribe(model.getDragyDeviceList()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<UserDeviceDb>>() {
                               @Override
                               public void accept(List<UserDeviceDb> userDeviceDbs) throws Exception {
                                   // listLoaded is set even for a null or empty result, and
                                   // setData then hides the list.
                                   listLoaded = true;
                                   if (userDeviceDbs != null && !userDeviceDbs.isEmpty()) {
                                       Logger.i("deviceList.size:" + userDeviceDbs.size());
                                       deviceList.addAll(userDeviceDbs);
                                   }
                                   setData();
                                   // Reports whether a connection is already open, so the screen
                                   // can show it right after loading.
                                   connectStateEvent.setValue(DragyConnectionManager.getInstance().isConnect());
                               }
                           }

                ));
    }

    /**
     * Saves the device without reacting to completion; lists and items are not rebuilt.
     */
    public void updateAlias(UserDeviceDb device) {
        if (device != null) {
            addSubscribe(model.setDeviceOrUpdate(device)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe());
        }
    }

    /**
     * Rebuilds deviceItems from deviceList. It first dismisses loading. For a non-empty list, it
     * assigns each saved device's connection state from the live connection, sorts connected
     * devices first and checks the item whose name matches the stored checked name.
     */
    public void setData() {
        dismissLoading();
        // On an empty list the items are cleared and the list is hidden. obdClosed keeps its
        // previous value.
        if (deviceList.isEmpty()) {
            hasDevices.set(false);
            deviceItems.clear();
            listVisible.set(false);
            return;
        }
        hasDevices.set(true);
        deviceItems.clear();
        // The checked device is looked up by the name stored in preferences, not by the
        // checkedDevice field.
        String checkName = PreferenceStore.getDragyMain().getString("K_DRAGY_CHECK_DEVICE_NAME", "");
        // connectName holds the connected device's address, or null when no connection is open;
        // with null, every device is set to DISCONNECT below.
        String connectName = DragyConnectionManager.getInstance().isConnect() ? DragyConnectionManager.getInstance().getMDevice().getDeviceAddress() : null;
        if (TextUtils.isEmpty(checkName)) {
            obdClosed.set(true);
        } else {
            obdClosed.set(false);
        }
        listVisible.set(!deviceList.isEmpty());

        // The comparator puts CONNECTED entries first. With lhs connected and rhs not,
        // Boolean.compare(false, true) is -1, so lhs sorts first. Collections.sort is stable, so
        // entries that compare equal keep their order.
        Collections.sort(
                deviceList,
                (lhs, rhs) -> Boolean.compare(rhs.getConnectState() == DeviceConnectState.CONNECTED, lhs.getConnectState() == DeviceConnectState.CONNECTED)
        );

        for (int j = 0; j < deviceList.size(); j++) {
            UserDeviceDb deviceDb = deviceList.get(j);
            // Matches by address, so a saved entry with an empty address stays DISCONNECT.
            if (!TextUtils.isEmpty(connectName) && Objects.equals(deviceDb.deviceAddress, connectName)) {
                deviceDb.connectState = DeviceConnectState.CONNECTED;
                deviceDb.rssi = DragyConnectionManager.getInstance().getMDevice().getRssi();
            } else {
                deviceDb.connectState = DeviceConnectState.DISCONNECT;
            }
        }

        // This sort uses the states just assigned, so the live connected device ends up first.
        Collections.sort(
                deviceList,
                (lhs, rhs) -> Boolean.compare(rhs.getConnectState() == DeviceConnectState.CONNECTED, lhs.getConnectState() == DeviceConnectState.CONNECTED)
        );

        for (int i = 0; i < deviceList.size(); i++) {
            UserDeviceDb deviceDb = deviceList.get(i);
            // Items are created in the final sorted order with their index, matching deviceList
            // positions.
            DeviceItem deviceItem = new DeviceItem(this, deviceDb, i);
            if (!TextUtils.isEmpty(checkName) && Objects.equals(deviceDb.deviceName, checkName)) {
                this.checkedDevice = deviceDb;
                // When no name matches, checkedDevice keeps its previous value.
                deviceItem.setCheck(true, true);
            } else {
                deviceItem.checked.set(false);
            }
            deviceItems.add(deviceItem);
        }

    }

    /**
     * Merges one scan pass. Saved devices found by name get a fresh rssi and Bluetooth device,
     * unknown names become new scanned entries, and updateData then refreshes rssi on the items.
     * Entries with no device or no name are skipped.
     */
    public void setSearchResult(List<DeviceModel> deviceInfoList) {
        if (ignoreUpdates || deviceInfoList == null) return;
        // Devices not seen in this pass drop out of the scanned list.
        scannedDevices.clear();
        for (int i = 0; i < deviceInfoList.size(); i++) {
            String deviceName = deviceInfoList.get(i).getDevice() == null ? null : deviceInfoList.get(i).getDevice().getName();
            int rssi = deviceInfoList.get(i).getRssi();
            if (deviceName != null) {
                Logger.i("deviceInfoList:" + deviceName + "," + rssi);
                UserDeviceDb savedDevice = ListUtils.INSTANCE.findDeviceByName(deviceList, deviceName);
                if (savedDevice != null) {
                    savedDevice.rssi = rssi;
                    savedDevice.bluetoothDevice = deviceInfoList.get(i).getDevice();
                    // A saved device with no address takes the scanned one, so setData and
                    // updateData can later match it by address.
                    if (TextUtils.isEmpty(savedDevice.deviceAddress)){
                        savedDevice.deviceAddress =  deviceInfoList.get(i).getDevice().getAddress();
                    }

                } else {
                    UserDeviceDb userDeviceDb = new UserDeviceDb();
                    userDeviceDb.deviceName = deviceName;
                    userDeviceDb.deviceAddress = deviceInfoList.get(i).getDevice().getAddress();
                    // The alias is read only on API level 30 (R) and above.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                        userDeviceDb.alias = deviceInfoList.get(i).getDevice().getAlias();//返回该 设备别名
                    }
                    userDeviceDb.rssi = rssi;
                    // The first matching name pattern, in this order, picks the version code; a
                    // name matching none leaves deviceVersion as it was.
                    if (deviceName.contains("DRGUS-") || deviceName.contains("P-GEAR") || deviceName.contains("Dragy")) {
                        userDeviceDb.deviceVersion = 1;
                    } else if (deviceName.contains("DRG69")) {
                        userDeviceDb.deviceVersion = 2;
                    } else if (deviceName.contains("DRG70")) {
                        userDeviceDb.deviceVersion = 3;
                    } else if (deviceName.contains("DRGLT")) {
                        userDeviceDb.deviceVersion = 4;
                    } else if (deviceName.contains("DRGPR")) {
                        userDeviceDb.deviceVersion = 5;
                    }
                    scannedDevices.add(userDeviceDb);
                }
            }

        }
        updateData(deviceInfoList);
    }

    /**
     * Refreshes rssi for each saved device. A connected device takes the live connection's rssi,
     * and a CONNECTING one is skipped entirely. Any other device gets 0 when it has no address or
     * its address is absent from this scan, and keeps its rssi otherwise.
     */
    public void updateData(List<DeviceModel> deviceInfoList) {
        for (int i = 0; i < deviceList.size(); i++) {//更新 info list
            Logger.i("deviceInfoList:" + deviceList.get(i).getDeviceName() + "," + deviceList.get(i).rssi + "," + deviceList.get(i).getConnectState());
            if (deviceList.get(i).getConnectState() == DeviceConnectState.CONNECTED) {
                deviceList.get(i).rssi = DragyConnectionManager.getInstance().getMDevice().getRssi();
            } else {
                if (deviceList.get(i).getConnectState() == DeviceConnectState.CONNECTING) continue;
                if (!TextUtils.isEmpty(deviceList.get(i).getDeviceAddress())) {
                    if (ListUtils.INSTANCE.existDeviceByAddress(deviceInfoList, deviceList.get(i).getDeviceAddress()) == null) {
                        deviceList.get(i).rssi = 0;
                    }
                } else {
                    deviceList.get(i).rssi = 0;
                }
            }
            if (deviceList.get(i) != null && deviceList.get(i).rssi != null) {
                // Writes to the item at the same index, so deviceItems must be at least as long as
                // deviceList, as it is after setData.
                deviceItems.get(i).setRssi(deviceList.get(i).rssi);
            }
        }
    }
    /**
     * Returns null for positions at or past the item count.
     */
    public DeviceItem getItemDevice(int position) {
        if (position < deviceItems.size()) {
            return deviceItems.get(position);
        } else {
            return null;
        }
    }
    /**
     * Finds the selected device's item by name through the shared index. Returns null when nothing
     * is selected, the name is empty or no saved device has that name.
     */
    public DeviceItem getItemDevice() {
        if (getCheckDevice() == null || TextUtils.isEmpty(getCheckDevice().deviceName)) return null;
        for (int i = 0; i < deviceList.size(); i++) {
            if (deviceList.get(i).deviceName.equals(getCheckDevice().deviceName))
                return deviceItems.get(i);
        }
        return null;
    }

    /**
     * Ignored while ignoreUpdates is set or when the selected device has no item.
     */
    public void setRssi(int rssi) {
        if (ignoreUpdates) return;
        if (getItemDevice() != null) {
            getItemDevice().setRssi(rssi);
        }
    }

    /**
     * With a selected item, only that item changes; with none, every item is set to DISCONNECT
     * whatever state was passed.
     */
    public void setConnectState(DeviceConnectState state) {
        if (getItemDevice() != null) {
            Logger.i("getItemDevice1:"+state.name());
            getItemDevice().setConnectState(state);
        } else {
            Logger.i("getItemDevice2:"+state.name());
            if (deviceList != null && !deviceList.isEmpty()) {
                for (int i = 0; i < deviceList.size(); i++) {
                    deviceItems.get(i).setConnectState(DeviceConnectState.DISCONNECT);
                }
            }
        }
    }

    public void updateConnectBtnState(DeviceConnectState state) {
        // CONNECTED_BLUETOOTH is folded into CONNECTED, so it shows the disconnect label.
        if (state == DeviceConnectState.CONNECTED_BLUETOOTH) {
            state = DeviceConnectState.CONNECTED;
        }
        // States not listed here leave the label unchanged.
        if (state == DeviceConnectState.IDEL || state ==DeviceConnectState.SEARCHING) {
            connectBtnText.set(R.string.obd_connect);
        } else if (state == DeviceConnectState.CONNECTING) {
            connectBtnText.set(R.string.obd_connecting);
        } else if (state == DeviceConnectState.CONNECTED) {
            connectBtnText.set(R.string.obd_disconnect);
        } else if (state == DeviceConnectState.DISCONNECT) {
            connectBtnText.set(R.string.obd_connect);
        } else if (state == DeviceConnectState.CONNECT_FAILED) {
            connectBtnText.set(R.string.obd_connect);
        }
    }



    /**
     * Polls the connection's rssi through a TimerHelper built with 500, reading only while
     * connected. An existing timer is kept, so repeated calls start only one.
     */
    public void readRssi() {
        if (rssiTimer == null) {
            rssiTimer = new TimerHelper(500, time -> {
                if (DragyConnectionManager.getInstance().isConnect()) {
                    DragyConnectionManager.getInstance().readRssi();
                }
            });
            rssiTimer.startTime();
        }
    }
}

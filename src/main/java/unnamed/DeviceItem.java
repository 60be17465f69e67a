/*
 * Backs one row of a device list, turning a stored UserDeviceDb record into observable fields for
 * name, signal text and icon, opacity, connection state, status text, and model icon and label.
 * setPidInfo fills these fields at construction. Afterwards setRssi, setConnectState and setCheck
 * update them, and the first two also write rssi and connect state back into the record. Row
 * actions arrive through three BindingCommand fields that post this item's index, plus the new
 * value for checks, to events on the DeviceListViewModel held in base. The ignoreCheck flag lets a
 * programmatic check change make the next checkListener call return without posting.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.obd.R;
import com.lanrania.base.db.UserDeviceDb;
import com.lanrania.base.enums.SwipeToActionEnum;
import com.lanrania.base.utils.ResourcesUtil;

import java.util.Objects;

import kotlin.Pair;

public class DeviceItem extends BaseViewModel2 {
    /**
     * Starts as "0" and later holds either the rssi number as text or the no-signal string.
     */
    public ObservableField rssiText = new ObservableField<>("0");
    public ObservableField<String> nameField = new ObservableField<>();

    public ObservableField<String> obdStateText = new ObservableField<>();
    public UserDeviceDb userDevice;

    /**
     * Sent as the payload of every event this item posts to the list view model.
     */
    public int index;
    public ObservableField checked = new ObservableField<>(false);
    public ObservableField<Integer> bluetoothIcon = new ObservableField<>();
    public ObservableField<Float> alpha = new ObservableField<>(0.3f);
    public ObservableField<DeviceConnectState> connectState = new ObservableField<>(DeviceConnectState.IDEL);
    public ObservableField<Integer> deviceIcon = new ObservableField<>(0);
    public ObservableField<String> versionName = new ObservableField<>("");
    /**
     * Set by setCheck when isProgram is true and cleared by the next checkListener call.
     */
    public boolean ignoreCheck = false;
    public DeviceItem(DeviceListViewModel viewModel,UserDeviceDb deviceDb,int index) {
        super(viewModel);
        // With a null record the item keeps its defaults: index stays 0 and userDevice stays null,
        // so later updates skip the write-back.
        if(deviceDb == null) return;
        this.index = index;
        setPidInfo(deviceDb);
    }


    public void editName(String name) {
        nameField.set(name);
    }

    public void setCheck(boolean check,boolean isProgram) {
        // Only a real change does anything. Unchecking also marks the device disconnected, and
        // setCheck(true, true) from false sets ignoreCheck so the next checkListener call is
        // dropped.
        if(!Objects.equals(checked.get(),check)) {
            ignoreCheck = isProgram;
            Logger2.i("index:" + index + "," + check);
            checked.set(check);
            if(!check) {
                setConnectState(DeviceConnectState.DISCONNECT);
            }
        }
    }

    public void setConnectState(DeviceConnectState state) {
        // The record is updated before the observable, and the status text is recomputed last
        // because it reads connectState.
        if(userDevice != null) {
            userDevice.setConnectState(state);
        }
        connectState.set(state);
        setObdStateField();
    }

    public void setObdStateField() {
        // ordinal 3 keeps the current text, ordinal 4 shows the connected label, all others clear it
        switch (connectState.get().ordinal()) {
            case 3:
                break;
            case 4:
                obdStateText.set(ResourcesUtil.getString(R.string.obd_connected));
                break;
            default:
                obdStateText.set("");
                break;
        }
    }

    public void setPidInfo(UserDeviceDb deviceDb) {
        this.userDevice = deviceDb;
        // TextUtils.isEmpty is true for null as well as "", so in either case the device name is
        // used instead of the alias.
        nameField.set(TextUtils.isEmpty(deviceDb.alias) ? deviceDb.deviceName : deviceDb.alias);
        // A connected record with null rssi leaves rssiText and bluetoothIcon untouched. A
        // disconnected record with rssi 0 or null is dimmed, while any other rssi gets full
        // opacity.
        if(deviceDb.connectState == DeviceConnectState.CONNECTED) {
            connectState.set(DeviceConnectState.CONNECTED);
            if(deviceDb.rssi != null) {
                rssiText.set(deviceDb.rssi.toString());
                bluetoothIcon.set(GpsDataUtils.getBluetooth(deviceDb.rssi));
            }
            alpha.set(1f);
        }else if(deviceDb.rssi == null || deviceDb.rssi == 0) {
            bluetoothIcon.set(0);
            rssiText.set(ResourcesUtil.getString(R.string.obd_no_signal));
            connectState.set(DeviceConnectState.DISCONNECT);
            alpha.set(0.3f);
        }else{
            rssiText.set(deviceDb.rssi.toString());
            bluetoothIcon.set(GpsDataUtils.getBluetooth(deviceDb.rssi));
            connectState.set(DeviceConnectState.DISCONNECT);
            alpha.set(1f);
        }
        Logger2.i("getDeviceVersion:" + deviceDb.getDeviceVersion());
        // Versions 4 and 5 get their own icon and label. Every other version shares the drg70
        // icon, and only 1 to 3 set a label, so other values keep the previous versionName.
        if(deviceDb.getDeviceVersion() == 4) {
            deviceIcon.set(R.mipmap.obd_icon_device_drglite);
            versionName.set(ResourcesUtil.getString(R.string.obd_drglite));
        }else if(deviceDb.getDeviceVersion() == 5){
            deviceIcon.set(R.mipmap.obd_icon_device_drgpro);
            versionName.set(ResourcesUtil.getString(R.string.obd_drgpro));
        }else{
            deviceIcon.set(R.mipmap.obd_icon_device_drg70);
            if(deviceDb.getDeviceVersion() == 1) {
                versionName.set(ResourcesUtil.getString(R.string.obd_drgus));
            }else if(deviceDb.getDeviceVersion() == 2) {
                versionName.set(ResourcesUtil.getString(R.string.obd_drg69));
            }else if(deviceDb.getDeviceVersion() == 3) {
                versionName.set(ResourcesUtil.getString(R.string.obd_drg70));
            }
        }
        setObdStateField();
    }

    /**
     * Zero means no signal, which gives icon 0, the no-signal text and 0.3 opacity. Any other
     * value, negatives included, shows the number at full opacity. Connection state is left
     * unchanged.
     */
    public void setRssi(int rssi) {
        if(userDevice != null) {
            userDevice.rssi = rssi;
        }
        if(rssi == 0) {
            bluetoothIcon.set(0);
            rssiText.set(ResourcesUtil.getString(R.string.obd_no_signal));
            if(alpha.get() != 0.3) {
                alpha.set(0.3f);
            }
        }else{
            rssiText.set(String.valueOf(rssi));
            bluetoothIcon.set(GpsDataUtils.getBluetooth(rssi));
            if(alpha.get() != 1f) {
                alpha.set(1f);
            }
        }
    }

    public BindingCommand refreshAction = new BindingCommand<>(() -> {
        ((DeviceListViewModel)base).disconnectEvent.setValue(index);
    });

    /**
     * The value is cast to Boolean and unboxed in setCheck. A user change updates this item with
     * isProgram false, then posts (index, value) to requestEvent.
     */
    public BindingCommand checkListener = new BindingCommand<>((value) -> {
        Boolean isCheck = (Boolean) value;
        if(ignoreCheck) {
            ignoreCheck = false;
            return;
        }
        setCheck(isCheck,false);
        ((DeviceListViewModel)base).requestEvent.setValue(new Pair<>(index,isCheck));
    });

    public BindingCommand swipeListener = new BindingCommand<>((value) -> {
        SwipeToActionEnum type = (SwipeToActionEnum) value;
        // Each swipe type posts the index to a different event. Any type other than OPEN, CLOSE or
        // DELETE posts nothing.
        switch (type) {
            case OPEN:
                ((DeviceListViewModel)this.base).rssiEvent.setValue(index);
                break;
            case CLOSE:
                ((DeviceListViewModel)this.base).refreshEvent.setValue(index);
                break;
            case DELETE:
                ((DeviceListViewModel)this.base).scanEvent.setValue(index);
                break;
        }
    });
}

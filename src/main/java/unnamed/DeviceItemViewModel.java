/*
 * Backs one row of a device list by copying a UserDeviceDb record into observable fields for
 * binding: name, signal text, icon and alpha, connection state and upgrade flag. Row gestures
 * become events on the parent ObdDeviceViewModel, keyed by the row's position. setPidInfo loads a
 * record. setConnectState, setCheck and setRssi update the fields later and, when a record is
 * held, also write state and signal back into it. setCheck and the onCheckedChange command share
 * checked and skipCheckCallback, so a change made in code can be kept from reaching the parent.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.obd.R;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.db.UserDeviceDb;
import com.lanrania.base.enums.SwipeToActionEnum;
import com.lanrania.base.utils.ResourcesUtil;

import java.util.Objects;

import kotlin.Pair;

public class DeviceItemViewModel extends BaseViewModel2 {

    public UserDeviceDb deviceDb;
    public ObservableField rssiText = new ObservableField("0");
    public ObservableField<String> alias = new ObservableField<>();
    public ObservableField<String> obdStateText = new ObservableField<>();
    public ObservableField<Boolean> checked = new ObservableField<>(false);
    public ObservableField rssiIcon = new ObservableField<>();
    public ObservableField<Float> rssiAlpha = new ObservableField<>(0.3f);
    public ObservableField<Boolean> upgradeAvailable = new ObservableField<>(false);
    public int position;
    public ObservableField<DeviceConnectState> connectState = new ObservableField<>(DeviceConnectState.IDEL);
    public boolean skipCheckCallback = false;

    public DeviceItemViewModel(ObdDeviceViewModel vm, UserDeviceDb connectedDeviceDb, int position) {
        super(vm);
        // With a null record, position stays 0 and deviceDb stays null, so later setters only
        // change the fields.
        if (connectedDeviceDb == null) return;
        this.position = position;
        setPidInfo(connectedDeviceDb);
    }

    public void editName(String name) {
        alias.set(name);
    }

    public void setCheck(boolean ck, boolean skipCallback) {
        // Only a real change acts. Passing the current value does nothing, and skipCheckCallback
        // keeps its old value.
        if (!Objects.equals(checked.get(), ck)) {
            skipCheckCallback = skipCallback;
            Logger2.i("index:" + position + "," + ck);
            checked.set(ck);
            // Unchecking also drops the row to DISCONNECT, which clears the state text and the
            // upgrade flag through setObdStateField.
            if (!ck) {
                setConnectState(DeviceConnectState.DISCONNECT);
            }
        }
    }

    public void setConnectState(DeviceConnectState state) {
        if (deviceDb != null) {
            deviceDb.setConnectState(state);
        }
        connectState.set(state);
        setObdStateField();
    }


    /**
     * CONNECTING keeps whatever state text and upgrade flag were already set.
     */
    public void setObdStateField() {
        switch (connectState.get()) {
            case CONNECTED:
                obdStateText.set(ResourcesUtil.getString(R.string.obd_connected));
                break;
            case CONNECTING:
                break;
            default:
                obdStateText.set("");
                upgradeAvailable.set(false);
                break;
        }
    }

    public void setPidInfo(UserDeviceDb db) {
        deviceDb = db;
        // An empty alias falls back to the device name.
        alias.set(TextUtils.isEmpty(db.alias) ? db.deviceName : db.alias);
        if (db.connectState == DeviceConnectState.CONNECTED) {
            this.connectState.set(DeviceConnectState.CONNECTED);
            if (db.rssi != null) {
                rssiText.set(db.rssi.toString());
                rssiIcon.set(GpsDataUtils.getBluetooth(db.rssi));
            }

            // A connected device is drawn at full alpha even when rssi is null and the signal text
            // and icon keep their old values.
            rssiAlpha.set(1f);

            Logger2.i("ObdManager.getInstance().lastestVersion:" + ObdManager.getInstance().deviceName);
            Logger2.i("deviceSoftwareVersion:" + ObdManager.getInstance().softwareVersion);
            if (ObdManager.getInstance().isCanUpgrade())
                upgradeAvailable.set(true);
            else upgradeAvailable.set(false);
        } else {
            // Any record that is not CONNECTED is shown as DISCONNECT. A null or zero rssi means
            // no signal, shown with icon 0 at alpha 0.3.
            if (db.rssi == null || db.rssi == 0) {
                rssiIcon.set(0);
                rssiText.set(ResourcesUtil.getString(R.string.obd_no_signal));
                this.connectState.set(DeviceConnectState.DISCONNECT);
                rssiAlpha.set(0.3f);
            } else {
                rssiText.set(db.rssi.toString());
                rssiIcon.set(GpsDataUtils.getBluetooth(db.rssi));
                this.connectState.set(DeviceConnectState.DISCONNECT);
                rssiAlpha.set(1f);
            }
            upgradeAvailable.set(false);
        }
        // Runs after connectState is set, so the state text matches it.
        setObdStateField();
    }

    public BindingCommand onCheckedChange = new BindingCommand(o -> {
        Boolean ck = (Boolean) o;
        // A change made through setCheck(..., true) is consumed here once, and the parent is not
        // told; nor is it told of the state the row already holds (a turned screen's new switch
        // bound to the row).
        if (skipCheckCallback || Objects.equals(checked.get(), ck)) {
            skipCheckCallback = false;
            return;
        }
        // setCheck stores the value first, so when the binding calls back with the same value, the
        // equality test above stops the echo.
        setCheck(ck, false);
        ((ObdDeviceViewModel) base).refreshEvent.setValue(new Pair<>(position, ck));
    });
    public BindingCommand onItemClick = new BindingCommand(() -> {
        ((ObdDeviceViewModel) base).connectEvent.setValue(position);
    });

    /**
     * Only a connected row reacts to this click.
     */
    public BindingCommand onConnectedClick = new BindingCommand(() -> {
        if (connectState.get() == DeviceConnectState.CONNECTED) {
            ((ObdDeviceViewModel) base).dismissEvent.setValue(position);
        }
    });


    /**
     * OPEN maps to the upload event, CLOSE to settings and DELETE to disconnect. Any other value
     * does nothing.
     */
    public BindingCommand onSwipeAction = new BindingCommand((Object o) -> {
        switch ((SwipeToActionEnum) o) {
            case OPEN:
                ((ObdDeviceViewModel) base).uploadEvent.setValue(position);
                break;
            case CLOSE:
                ((ObdDeviceViewModel) base).settingEvent.setValue(position);
                break;
            case DELETE:
                ((ObdDeviceViewModel) base).disconnectEvent.setValue(position);
                break;
        }
    });

    /**
     * A signal of 0 means no signal. Any other value, such as -60, is shown as the text "-60" with
     * the icon from GpsDataUtils.getBluetooth(-60) at alpha 1. Unlike setPidInfo, this never
     * changes connectState.
     */
    public void setRssi(int rssi) {
        if (deviceDb != null) deviceDb.rssi = rssi;
        if (rssi == 0) {
            rssiIcon.set(0);
            rssiText.set(ResourcesUtil.getString(R.string.obd_no_signal));
            if (rssiAlpha.get() != 0.3)
                rssiAlpha.set(0.3f);
        } else {
            rssiText.set(String.valueOf(rssi));
            rssiIcon.set(GpsDataUtils.getBluetooth(rssi));
            if (rssiAlpha.get() != 1f)
                rssiAlpha.set(1f);
        }
    }

    /**
     * A later setPidInfo on a connected record recomputes the flag from ObdManager.
     */
    public void upgraded() {
        upgradeAvailable.set(false);
    }

}

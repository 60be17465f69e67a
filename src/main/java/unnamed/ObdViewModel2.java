/*
 * Mirrors the OBD manager singleton's state into bindable panel fields and re-sends each manager
 * callback as a one-shot event. Callbacks report only changes, so the constructor and onResume
 * register the two delegates and then pull the current connection state. setConnectState is where
 * a DeviceConnectState becomes button and description text, and where the readings are reset when
 * no adapter is connected. setModel builds the mode and car labels through the static modelName
 * and carName. The connect button chooses between disconnect, stop scan, permission request and
 * scan by reading the manager's state when tapped.
 */
package unnamed;

import android.app.Application;
import android.util.Pair;

import androidx.databinding.ObservableField;

import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.commonlib.ble.common.error.BleSdkError;
import com.priralin.commonlib.ble.obd.ObdBleOrigin;
import com.priralin.commonlib.ble.obd.enums.CarEnum;
import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.priralin.obd.R;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;

import java.util.List;

/**
 * The OBD adapter's status panel (layout_obd), shown on the Go tab and on the OBD connect screen:
 * it is ObdManager's connect delegate and turns its callbacks into the panel's fields (state,
 * mode, car, frequency, engine speed, coolant and oil temperature) and into events for the screen
 * that holds it.
 */
public class ObdViewModel2 extends BaseViewModel<DragyModel> {
    /**
     * Holds the state last applied by setConnectState, not a live view of the manager; isConnect
     * reads this field.
     */
    public ObservableField<DeviceConnectState> obdConnectStatus = new ObservableField<>(DeviceConnectState.IDEL);
    public ObservableField<String> connectStatusText = new ObservableField<>();
    public ObservableField<String> connectDesText = new ObservableField<>();
    public ObservableField<String> connectHintText = new ObservableField<>();
    public ObservableField<ObdBleOrigin.CmdStartModel> obdModel = new ObservableField<>();
    public ObservableField<String> modeField = new ObservableField<>();
    public ObservableField<String> carField = new ObservableField<>();
    public ObservableField<Boolean> isCanbusModel = new ObservableField<>(false);
    public ObservableField<String> frequencyField = new ObservableField<>();
    /**
     * The "--" placeholders come back whenever setConnectState gets a state outside the connected
     * and in-progress groups.
     */
    public ObservableField<String> obdEngineSpeedField = new ObservableField<>("--");
    public ObservableField<String> obdWaterTemperatureField = new ObservableField<>("--");
    public ObservableField<String> obdOilTemperatureField = new ObservableField<>("--");
    public ObservableField<String> temperatureUnitField = new ObservableField<>();

    /**
     * A bare trigger: btnConnectOnClick only ever sets 0, when a scan is wanted but
     * checkPermissions fails.
     */
    public SingleLiveEvent<Integer> permissionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> searchingEvent = new SingleLiveEvent<>();
    /**
     * A CONNECT_FAILED with a non-zero error code goes to connectErrorLiveData instead of this
     * event, so observers need both to see every outcome.
     */
    public SingleLiveEvent<DeviceConnectState> connectStateLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<BleSdkError> connectErrorLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> rssiLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<ObdBleOrigin.CmdStartModel> modeLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<Pair<Boolean, List<ObdPidInfo>>> validPidsLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ObdPidInfo>> pidsLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<Float> frequencyLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<ObdBleOrigin.CmdStartModel> canValidLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> noCarEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> softwareLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<String> carEvent = new SingleLiveEvent<>();
    /**
     * Only ever set to true.
     */
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();

    /** Connects when nothing is connected (asking for the Bluetooth permissions first), else disconnects. */
    public BindingCommand btnConnectOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ObdManager manager = ObdManager.getInstance();
            // The checks run in order, so a tap while connected or connecting disconnects and a
            // tap while searching stops the scan. Permissions are checked only when neither
            // applies, just before a new scan.
            if (manager.isConnect() || manager.getConnectState() == DeviceConnectState.CONNECTING) {
                manager.disconnectObd();
            } else if (manager.getConnectState() == DeviceConnectState.SEARCHING) {
                manager.stopDeviceScan();
            } else if (!manager.checkPermissions(getApplication())) {
                permissionEvent.setValue(0);
            } else {
                manager.startDeviceScan();
            }
        }
    });

    /** Opens or folds the panel. */
    public BindingCommand starSpeedOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshEvent.setValue(true);
        }
    });

    /**
     * Kept in a field so onResume can hand the same instance to the manager again.
     */
    private final ObdCallbacks connectDelegate = new ObdCallbacks() {
        @Override
        public void searchResultObtained(ObdManager obdManager, String name, BleSdkError bleSdkError) {
            searchingEvent.setValue(name);
        }

        @Override
        public void deviceConnectStatusChanged(ObdManager obdManager, DeviceConnectState state, BleSdkError error) {
            // The fields are updated before either event goes out, so observers that read the
            // panel see the new state.
            setConnectState(state);
            // A failure whose error is null or has code 0 goes out as a plain state on
            // connectStateLiveData.
            if (state == DeviceConnectState.CONNECT_FAILED && error != null && error.getCode() != 0) {
                connectErrorLiveData.setValue(error);
            } else {
                connectStateLiveData.setValue(state);
            }
        }

        @Override
        public void deviceModeChange(ObdManager obdManager, ObdBleOrigin.CmdStartModel model) {
            setModel(model);
            modeLiveData.setValue(model);
        }

        @Override
        public void obdCanGetCanValid(ObdManager obdManager, ObdBleOrigin.CmdStartModel model) {
            canValidLiveData.setValue(model);
        }

        @Override
        public void obdCanBusNoCar(ObdManager obdManager) {
            noCarEvent.setValue(true);
        }

        @Override
        public void obdRssiObtained(ObdManager obdManager, int rssi) {
            rssiLiveData.setValue(rssi);
        }

        @Override
        public void obdDataObtained(ObdManager obdManager, List<ObdPidInfo> pidInfos) {
            // Each PID in the batch is compared with RPM, coolant and oil temperature, and a match
            // updates its field. If a PID appears twice, the later value wins. Every PID, matched
            // or not, still goes out in the full list on pidsLiveData.
            for (ObdPidInfo info : pidInfos) {
                if (PidEnum.PID_RPM.getIdHex().equals(info.getPid())) {
                    obdEngineSpeedField.set(StrUtils.format(0, info.getValue()));
                } else if (PidEnum.PID_COOLANT_TEMP.getIdHex().equals(info.getPid())) {
                    // Temperatures are formatted without a unit because temperatureUnitField shows
                    // the unit separately.
                    obdWaterTemperatureField.set(Utils.formatTempNoUnit(info.getValue()));
                } else if (PidEnum.PID_OIL_TEMP.getIdHex().equals(info.getPid())) {
                    obdOilTemperatureField.set(Utils.formatTempNoUnit(info.getValue()));
                }
            }
            pidsLiveData.setValue(pidInfos);
        }

        @Override
        public void obdFrequencyObtained(ObdManager obdManager, float frequency) {
            // A frequency of exactly 0 clears the label instead of showing a rate; any other value
            // is formatted with the argument 1 and gets the "hz" suffix.
            frequencyField.set(frequency == 0 ? "" : StrUtils.format(1, frequency) + "hz");
            frequencyLiveData.setValue(frequency);
        }

        @Override
        public void obdGetValidPids(ObdManager obdManager, ObdBleOrigin.CmdStartModel model, boolean flag, List<ObdPidInfo> pidInfos) {
            // The mode and car labels are refreshed before the valid-PID pair is sent, so an
            // observer sees matching labels.
            setModel(model);
            validPidsLiveData.setValue(new Pair<>(flag, pidInfos));
        }

        @Override
        public void settingCanBusModel(boolean isCanBus) {
            // setConnectState overwrites this from manager.canBus on every state change, so the
            // callback's value lasts only until the next state change.
            isCanbusModel.set(isCanBus);
        }

        @Override
        public void initSettingUpdateLastestVersion(ObdManager obdManager, String version) {
            softwareLiveData.setValue(version);
        }
    };

    /** The adapter's log lines, for the log popup of the Go tab. */
    private final ObdLogDelegate logDelegate = new ObdLogDelegate() {
        @Override
        public void onLogOutput(ObdManager obdManager, String log) {
            // Unlike the other callbacks, this uses postValue, which hands the line to the main
            // thread, so this callback may be called from any thread.
            carEvent.postValue(log);
        }
    };

    public ObdViewModel2(Application application, DragyModel model) {
        super(application, model);
        temperatureUnitField.set(Utils.getTempUnit());
        // Chaining works because addObdConnectDelegate returns the manager.
        ObdManager.getInstance().addObdConnectDelegate(connectDelegate).addObdLogDelegate(logDelegate);
        // Syncs the panel with a connection that began before this object existed, since no change
        // callback will report it.
        setConnectState(ObdManager.getInstance().getConnectState());
        // The screen gets the current state once as an event too, not only through the bound
        // fields.
        connectStateLiveData.setValue(ObdManager.getInstance().getConnectState());
        // Connected before this panel existed: the valid PIDs came by obdGetValidPids earlier.
        if (ObdManager.getInstance().getConnectState() == DeviceConnectState.CONNECTED) {
            // Replays the manager's stored valid-PID list with flag false, because the earlier
            // obdGetValidPids call reached only whatever delegate was registered then.
            validPidsLiveData.setValue(new Pair<>(false, ObdManager.getInstance().getValidList()));
        }
    }

    /** Takes the adapter's delegate back (another screen may have held it) and shows its state now. */
    @Override
    public void onResume() {
        super.onResume();
        ObdManager manager = ObdManager.getInstance();
        // Registers again in case another screen took the delegate role while this one was hidden.
        manager.addObdConnectDelegate(connectDelegate).addObdLogDelegate(logDelegate);
        // Read again so a temperature unit changed while the panel was hidden shows up.
        temperatureUnitField.set(Utils.getTempUnit());
        // Only the fields are refreshed here; no connect-state event is sent on resume.
        setConnectState(manager.getConnectState());
    }

    /** Whether the panel shows the adapter connected. */
    public boolean isConnect() {
        return obdConnectStatus.get() == DeviceConnectState.CONNECTED;
    }

    /**
     * Groups the states three ways. CONNECTED also pulls the manager's startModel into the labels.
     * SEARCHING, CONNECTING and CONNECTED_BLUETOOTH show the waiting text. Any other state resets
     * the three readings and the frequency, and only CONNECT_FAILED gets a description. The mode
     * and car labels are left unchanged in the reset branch.
     */
    public void setConnectState(DeviceConnectState state) {
        ObdManager manager = ObdManager.getInstance();
        obdConnectStatus.set(state);
        // Read from the manager on every call, so the CAN bus flag follows the manager even
        // without a settingCanBusModel callback.
        isCanbusModel.set(manager.canBus);
        if (state == DeviceConnectState.CONNECTED) {
            connectStatusText.set(ResourcesUtil.getString(R.string.obd_disconnect));
            connectDesText.set(ResourcesUtil.getString(R.string.obd_connected));
            setModel(manager.startModel);
        } else if (state == DeviceConnectState.SEARCHING || state == DeviceConnectState.CONNECTING || state == DeviceConnectState.CONNECTED_BLUETOOTH) {
            connectStatusText.set(ResourcesUtil.getString(R.string.obd_connecting));
            connectDesText.set(ResourcesUtil.getString(R.string.obd_connect_waiting));
        } else {
            connectStatusText.set(ResourcesUtil.getString(R.string.obd_connect));
            connectDesText.set(state == DeviceConnectState.CONNECT_FAILED
                    ? ResourcesUtil.getString(R.string.obd_connection_failed) : "");
            obdEngineSpeedField.set("--");
            obdWaterTemperatureField.set("--");
            obdOilTemperatureField.set("--");
            frequencyField.set("");
        }
    }

    /**
     * The car label is filled only when showCar accepts the model; it then names the car the
     * manager reports, and is "" otherwise.
     */
    private void setModel(ObdBleOrigin.CmdStartModel model) {
        obdModel.set(model);
        modeField.set(modelName(model));
        carField.set(ObdBleOrigin.CmdStartModel.showCar(model) ? carName(ObdManager.getInstance().queryCar()) : "");
    }

    /**
     * Returns "" for null. S3, SA, ST and STA share one label, and any model not listed falls
     * through to the s1 label.
     */
    public static String modelName(ObdBleOrigin.CmdStartModel model) {
        if (model == null) {
            return "";
        }
        switch (model) {
            case S3:
            case SA:
            case ST:
            case STA:
                return ResourcesUtil.getString(R.string.obd_obd_s3);
            case S8:
                return ResourcesUtil.getString(R.string.obd_obd_s8);
            case S9:
                return ResourcesUtil.getString(R.string.obd_obd_s9);
            case SN:
                return ResourcesUtil.getString(R.string.obd_obd_sn);
            default:
                return ResourcesUtil.getString(R.string.obd_obd_s1);
        }
    }

    /** The name of a car the adapter has a PID set for, "" for none. */
    public static String carName(CarEnum car) {
        if (car == null) {
            return "";
        }
        switch (car) {
            case BMW:
            case BMW_EF:
            case BMW_G:
                return ResourcesUtil.getString(R.string.obd_bmw_g);
            case Porsche:
            case Porsche_992:
            case Porsche_992_GT3RS:
                return ResourcesUtil.getString(R.string.obd_porsche_992);
            case Porsche_911:
                return ResourcesUtil.getString(R.string.obd_porsche_911);
            case Porsche_718:
                return ResourcesUtil.getString(R.string.obd_porsche_718);
            case Toyota_GR86:
                return ResourcesUtil.getString(R.string.obd_toyota_gr86);
            case Toyota_GR86_ZN6:
                return ResourcesUtil.getString(R.string.obd_toyota_gr86_zn6);
            case Toyota_GR_Yaris:
                return ResourcesUtil.getString(R.string.obd_toyota_gr_yaris);
            case Mazda_MX5:
                return ResourcesUtil.getString(R.string.obd_mazda_mx5);
            case Mazda_MX5_NC:
                return ResourcesUtil.getString(R.string.obd_mazda_mx5_nc);
            case Hyundai_Elantra:
                return ResourcesUtil.getString(R.string.obd_hyundai_elantra);
            case Hyundai_Ioniq5:
                return ResourcesUtil.getString(R.string.obd_hyundai_ioniq);
            case Ferrari_SF90:
                return ResourcesUtil.getString(R.string.obd_ferrari_sf90);
            case Audi_TT_8J:
                return ResourcesUtil.getString(R.string.obd_audi_tt_8j);
            case Ducati_Panigale_V4:
                return ResourcesUtil.getString(R.string.obd_ducati_panigale_v4);
            case Volkswagen_Golf_Mk8:
                return ResourcesUtil.getString(R.string.obd_volkswagen_golf_mk8);
            case Nissan_GT_R_R35:
                return ResourcesUtil.getString(R.string.obd_nissan_gtr35);
            case Nissan_N370Z:
                return ResourcesUtil.getString(R.string.obd_nissan_370z);
            case Honda_S2000:
                return ResourcesUtil.getString(R.string.obd_honda_s2000);
            case Mercedes_AMG_GT:
                return ResourcesUtil.getString(R.string.obd_mercedes_amg_gt);
            default:
                return "";
        }
    }
}

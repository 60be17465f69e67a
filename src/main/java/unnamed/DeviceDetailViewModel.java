/*
 * Loads one stored device into observable fields for the detail screen and writes them back on
 * save. initData must run first. It keeps the device and decides from the type and the parsed
 * firmware version whether the intervals can be edited. It then fills the four interval fields
 * from the device's OBD preference store, showing unset or zero values as empty text. save maps
 * the switch to connect mode 2 or 1 and writes the intervals only when they are editable. It then
 * stores the row through the model and calls finish when that completes.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.priralin.commonlib.ble.obd.enums.ObdSoftwareVersionEnum;
import com.lanrania.base.db.UserDeviceDb;
import com.lanrania.res.base.BaseViewModel;

/**
 * Backs the device detail screen: the device's connect mode switch and, for an OBD adapter whose
 * firmware takes them, its request and upload intervals, which ObdManager sends to the adapter
 * when it sets it up. The intervals of connect mode 1 are stored under the keys ObdManager reads;
 * those of mode 2 beside them.
 */
public class DeviceDetailViewModel extends BaseViewModel<DragyModel> {
    /**
     * The type initData compares against; no other type enables interval editing.
     */
    public static final int TYPE_OBD = 2;

    public UserDeviceDb deviceInfo;
    /**
     * True means connect mode 2; the switch updates it through modelSwitchCheckedCommand.
     */
    public ObservableField<Boolean> connectModelField = new ObservableField<>(false);
    /**
     * Controls whether the interval fields are editable; save also reads it to decide whether to
     * write them.
     */
    public ObservableField<Boolean> isSettingInterval = new ObservableField<>(false);
    public ObservableField<String> requestTimeField1 = new ObservableField<>("");
    public ObservableField<String> uploadTimeField1 = new ObservableField<>("");
    public ObservableField<String> requestTimeField2 = new ObservableField<>("");
    public ObservableField<String> uploadTimeField2 = new ObservableField<>("");

    public BindingCommand<Boolean> modelSwitchCheckedCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean checked) {
            connectModelField.set(checked);
        }
    });

    public BindingCommand saveClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            save();
        }
    });

    public DeviceDetailViewModel(Application application, DragyModel model) {
        super(application, model);
    }

    public void initData(UserDeviceDb deviceInfo, int type) {
        this.deviceInfo = deviceInfo;
        if (deviceInfo == null) {
            return;
        }
        // Any connectModel other than 2, including 0, shows the switch off.
        connectModelField.set(deviceInfo.connectModel == 2);
        // An empty version string counts as version 0; text that number cannot parse also gives 0,
        // which the version check then judges.
        int version = TextUtils.isEmpty(deviceInfo.softwareVersion) ? 0
                : number(ObdPidParser.formatObdSoftwareVersion(deviceInfo.softwareVersion));
        isSettingInterval.set(type == TYPE_OBD && ObdSoftwareVersionEnum.isCanSettingTimeVersion(version));
        PreferenceStore prefs = PreferenceStore.getOBD(deviceInfo.deviceAddress);
        requestTimeField1.set(text(prefs.getInt("K_OBD_REQUEST_TIME", 0)));
        uploadTimeField1.set(text(prefs.getInt("K_OBD_UPLOAD_TIME", 0)));
        requestTimeField2.set(text(prefs.getInt("K_OBD_REQUEST_TIME_2", 0)));
        uploadTimeField2.set(text(prefs.getInt("K_OBD_UPLOAD_TIME_2", 0)));
    }

    private void save() {
        if (deviceInfo == null) {
            return;
        }
        // A null or false switch gives mode 1.
        deviceInfo.connectModel = Boolean.TRUE.equals(connectModelField.get()) ? 2 : 1;
        // When intervals are not editable, the stored values are left untouched.
        if (Boolean.TRUE.equals(isSettingInterval.get())) {
            PreferenceStore prefs = PreferenceStore.getOBD(deviceInfo.deviceAddress);
            // Empty or non-numeric input stores 0, which initData later shows as an empty field.
            prefs.put("K_OBD_REQUEST_TIME", number(requestTimeField1.get()));
            prefs.put("K_OBD_UPLOAD_TIME", number(uploadTimeField1.get()));
            prefs.put("K_OBD_REQUEST_TIME_2", number(requestTimeField2.get()));
            prefs.put("K_OBD_UPLOAD_TIME_2", number(uploadTimeField2.get()));
        }
        // finish runs only when the update completes; an error goes to ExceptionHandler instead.
        addSubscribe(model.setDeviceOrUpdate(deviceInfo)
                .compose(RxSchedulers.schedulersTransformer2())
                .subscribe(this::finish, ExceptionHandler::handle));
    }

    /**
     * Zero and negatives become empty text, e.g. 0 gives "" and 500 gives "500".
     */
    private static String text(int value) {
        return value > 0 ? String.valueOf(value) : "";
    }

    /**
     * Trims before parsing, so " 300 " gives 300; null, empty or non-numeric text gives 0, e.g.
     * "3s" gives 0.
     */
    private static int number(String text) {
        try {
            return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

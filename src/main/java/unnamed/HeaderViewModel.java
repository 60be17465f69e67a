/*
 * Drives the OBD header panel. It copies the adapter's connection state, mode, RPM and temperature
 * readings, voltage and polling frequency into observable fields for data binding, and passes
 * other adapter events on through single-shot events. If the adapter is already connected, the
 * constructor fills in that state at creation. onResume re-reads the unit, state and mode, then
 * registers a callback set with the shared ObdManager whose handlers update the same fields, and
 * onCleared detaches it. connectCommand and setConnectState together form a small state machine
 * over DeviceConnectState, and setConnectState also starts or stops a blinking hint driven by a
 * main-thread Handler.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.databinding.ObservableField;

import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.commonlib.ble.common.error.BleSdkError;
import com.priralin.commonlib.ble.obd.ObdBleOrigin.CmdStartModel;
import com.priralin.commonlib.ble.obd.enums.CarEnum;
import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.lanrania.base.R;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.db.UserDeviceDb;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.utils.ObdFormatUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;

import java.util.List;
import java.util.Locale;

public class HeaderViewModel extends BaseViewModel {

    /**
     * Comes from the ObdManager singleton, which the constructor, the callbacks and setModeField
     * also reach through getInstance, so all of them act on the same manager.
     */
    public final ObdManager obdManager = ObdManager.getInstance();
    /**
     * These show "--" until the first reading arrives. resetUi later sets them to the obd_empty
     * string rather than back to this literal.
     */
    public ObservableField rpmText = new ObservableField("--");
    public ObservableField oilTempText = new ObservableField("--");
    public ObservableField coolantTempText = new ObservableField("--");
    public ObservableField tempUnit = new ObservableField<>("");
    public ObservableField frequencyText = new ObservableField<>("");

    public ObservableField modeName = new ObservableField<>();
    public ObservableField carName = new ObservableField<>();

    /**
     * Holds a DeviceConnectState and stays null until setConnectState first runs, in onResume.
     * connectCommand switches on this value, and a switch on null throws.
     */
    public ObservableField connectState = new ObservableField<>();//连接状态

    public ObservableField connectButtonText = new ObservableField<>("");

    public ObservableField connectHintText = new ObservableField<>("");

    /**
     * Set by obdVoltageObtained and put back to 0 by resetUi.
     */
    public ObservableField voltage = new ObservableField<>(0.0F);

    public ObservableField mode = new ObservableField<>();//当前模式

    public ObservableField modeAvailable = new ObservableField<>(false);

    public SingleLiveEvent permissionEvent = new SingleLiveEvent<>();//蓝牙权限检查
    public SingleLiveEvent searchingEvent = new SingleLiveEvent<>();//开始搜索
    public SingleLiveEvent connectStateLiveData = new SingleLiveEvent<>();//蓝牙状态变化
    /**
     * The value is a Pair of a reload flag and the valid PID list. The constructor sends false as
     * the flag, while obdGetValidPids passes on the adapter's needReload.
     */
    public SingleLiveEvent validPidsLiveData = new SingleLiveEvent<>();//获取可用公式
    public SingleLiveEvent canValidLiveData = new SingleLiveEvent<>();//获取is can valid
    public SingleLiveEvent pidsLiveData = new SingleLiveEvent<>();//pid数据
    public SingleLiveEvent modeLiveData = new SingleLiveEvent<>();//模式变化
    public SingleLiveEvent carEvent = new SingleLiveEvent<>();
    public SingleLiveEvent frequencyLiveData = new SingleLiveEvent<>();//频率变化
    public SingleLiveEvent refreshEvent = new SingleLiveEvent<>();//刷新
    public SingleLiveEvent rssiLiveData = new SingleLiveEvent<>();//信号值
    public SingleLiveEvent connectErrorLiveData = new SingleLiveEvent<>();//蓝牙错误
    public SingleLiveEvent softwareLiveData = new SingleLiveEvent<>();//获取固件版本
    public SingleLiveEvent noCarEvent = new SingleLiveEvent<>();//没有车型

    /**
     * Does no work itself; it only fires refreshEvent for an observer.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshEvent.call();
        }
    });

    /**
     * Acts as a toggle chosen by the current connectState, after first stopping the blinking hint.
     * With no selected device it can only disconnect.
     */
    public BindingCommand connectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            endAnimation();//结束动画
            //连接
            UserDeviceDb userDevice = ((DragyModel) model).getCheckDevice();
            if (userDevice != null) {
                DeviceConnectState state = (DeviceConnectState) connectState.get();
                switch (state) {
                    // From idle, the state becomes SEARCHING before any check, so the button
                    // already shows Cancel. If permission or Bluetooth is missing, the state stays
                    // SEARCHING while the request is made, and connectDevice is not called on
                    // those branches.
                    case IDEL:
                        //开始连接
                        setConnectState(DeviceConnectState.SEARCHING);
                        searchingEvent.call();
                        boolean isPermission = obdManager.checkPermissions(getApplication());
                        if (isPermission) {
                            //判断蓝牙是否开启
                            boolean isBluetooth = obdManager.isEnabled();
                            if (isBluetooth) {
                                obdManager.connectDevice(userDevice);
                            } else {
                                //开启蓝牙
                                obdManager.requestBluetoothEnable(getApplication());
                            }
                        } else {
                            //请求权限
                            permissionEvent.call();
                        }
                        break;
                    // Any in-progress, connected or failed state is treated as a cancel: the
                    // manager disconnects and the state goes back to IDEL.
                    case SEARCHING:
                    case CONNECTING:
                    case CONNECTED:
                    case CONNECTED_BLUETOOTH:
                    case CONNECT_FAILED:
                        obdManager.disconnectObd();//取消连接
                        setConnectState(DeviceConnectState.IDEL);
                        break;
                    // Reconnecting after a disconnect skips the permission and Bluetooth checks
                    // done for IDEL and calls connectDevice directly.
                    case DISCONNECT:
                        //开始连接
                        setConnectState(DeviceConnectState.SEARCHING);
                        obdManager.connectDevice(userDevice);
                        break;
                    default:
                        break;
                }
            } else {
                //取消连接
                if (obdManager.isConnect()) {
                    obdManager.disconnectObd();
                    setConnectState(DeviceConnectState.IDEL);
                }
            }
        }
    });

    /**
     * Guard flag for the blink loop. startAnimation sets it; endAnimation clears it, and so does
     * the runnable once the state leaves CONNECTED_BLUETOOTH.
     */
    public boolean animating = false;
    /**
     * startAnimation creates this lazily on the main looper and reuses it afterwards, together
     * with animationRunnable.
     */
    public Handler animationHandler;
    public Runnable animationRunnable;
    public boolean blinkOn = false;
    /**
     * Keeps the callback set registered in the latest onResume, so onCleared can tell whether the
     * manager still holds it.
     */
    private ObdCallbacks obdCallbacks;

    /**
     * Clearing the flag alone would still let an already posted run change the hint once more.
     * removeCallbacks drops that pending run.
     */
    public void endAnimation() {
        animating = false;
        if (animationHandler != null && animationRunnable != null) {
            animationHandler.removeCallbacks(animationRunnable);
        }
    }

    /**
     * True only for CONNECTED. CONNECTED_BLUETOOTH counts as not connected, so onResume resets the
     * readings in that state.
     */
    public boolean isConnect() {
        if (connectState.get() == DeviceConnectState.CONNECTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * When the adapter is already connected at creation, the mode, the state and the valid PID
     * list are pushed at once, so observers get them without waiting for a status callback.
     */
    public HeaderViewModel(Application application, DragyModel model) {
        super(application, model);

        DeviceConnectState state = obdManager.queryConnectState();
        if (state == DeviceConnectState.CONNECTED) {
            //更新模式
            CmdStartModel startModel = obdManager.queryModel();
            setModeField(startModel);
            connectStateLiveData.setValue(DeviceConnectState.CONNECTED);
            // Uses false as the reload flag, with the list read straight from the manager through
            // getValidList.
            validPidsLiveData.setValue(new Pair<Boolean, List<ObdPidInfo>>(false, ObdManager.getInstance().getValidList()));
        }


    }

    /**
     * Runs on every resume: it re-reads the temperature unit and re-syncs the button and mode with
     * the manager, then registers a fresh callback set.
     */
    @Override
    public void onResume() {
        super.onResume();
        //读取单位
        boolean isC = Utils.isC();
        if (isC) {
            tempUnit.set(ResourcesUtil.getString(R.string.unit_temp_c));
        } else {
            tempUnit.set(ResourcesUtil.getString(R.string.unit_temp_f));
        }

        DeviceConnectState state = obdManager.queryConnectState();//查询连接状态
        setConnectState(state);//刷新按钮

        CmdStartModel startModel = obdManager.queryModel();
        setModeField(startModel);//刷新模式
        // The callback set is stored in obdCallbacks as it is registered, so onCleared can compare
        // against it later.
        obdManager.addObdConnectDelegate(obdCallbacks = new ObdCallbacks() {
            @Override
            public void searchResultObtained(ObdManager obdReadManager, String deviceId, BleSdkError sdkError) {
                // Any search result moves the UI to CONNECTING, whatever sdkError holds.
                setConnectState(DeviceConnectState.CONNECTING);
            }

            @Override
            public void deviceConnectStatusChanged(ObdManager obdReadManager, DeviceConnectState state, BleSdkError sdkError) {
                // A failure only reports the error. connectState keeps its previous value, so the
                // button text does not change here.
                if (state == DeviceConnectState.CONNECT_FAILED) {
                    //连接失败 状态不改变
                    connectErrorLiveData.setValue(sdkError);
                } else {
                    setConnectState(state);
                    connectStateLiveData.setValue(state);
                    // On CONNECTED the mode is re-read from the manager so that modeName and
                    // carName match the new link. On DISCONNECT the readings go back to empty.
                    if (state == DeviceConnectState.CONNECTED) {
                        CmdStartModel startModel = obdManager.queryModel();
                        setModeField(startModel);
                    } else if (state == DeviceConnectState.DISCONNECT) {
                        //断开连接 UI 回归默认值
                        resetUi();
                    }
                }

            }

            @Override
            public void deviceModeChange(ObdManager obdReadManager, CmdStartModel model) {
                setModeField(model);
                //通知
                modeLiveData.setValue(model);
            }

            @Override
            public void obdSoftWareObtained(ObdManager obdManager, String software) {
                softwareLiveData.setValue(software);
            }

            @Override
            public void obdCanBusNoCar(ObdManager obdReadManager) {
                noCarEvent.call();
            }

            @Override
            public void obdCanGetCanValid(ObdManager obdReadManager, CmdStartModel canValid) {
                canValidLiveData.setValue(canValid);
            }

            @Override
            public void obdDataObtained(ObdManager obdReadManager, List<ObdPidInfo> pidInfoList) {
                // Each entry is matched by PID id, and only RPM, oil temperature and coolant
                // temperature update fields. Other ids still reach observers through pidsLiveData.
                // If the list repeats an id, the last entry wins.
                for (ObdPidInfo pidInfo : pidInfoList) {
                    int id = pidInfo.getId();
                    if (id == PidEnum.PID_RPM.getId()) {
                        rpmText.set(StrUtils.format(0, pidInfo.getValue()));
                    }
                    if (id == PidEnum.PID_OIL_TEMP.getId()) {
                        float value = pidInfo.getValue();
                        // No unit is added here; the unit label comes from tempUnit.
                        oilTempText.set(Utils.formatTempNoUnit(value));

                    }
                    if (id == PidEnum.PID_COOLANT_TEMP.getId()) {
                        float value = pidInfo.getValue();
                        coolantTempText.set(Utils.formatTempNoUnit(value));

                    }
                }
                pidsLiveData.setValue(pidInfoList);
            }

            @Override
            public void obdFrequencyObtained(ObdManager obdReadManager, float frequency) {
                // An exact zero blanks the label and posts 0. Otherwise observers get the raw
                // rate, and the label rounds it to a whole number, e.g. 9.6 gives "10hz".
                if (frequency == 0) {
                    frequencyText.set("");
                    frequencyLiveData.setValue(0.0f);
                } else {
                    frequencyLiveData.setValue(frequency);
                    // On CAN bus the label shows the reported rate as is. Otherwise it shows
                    // getMaxFrequency(frequency), while frequencyLiveData still carries the raw
                    // value.
                    if (ObdManager.getInstance().canBus) {
                        //直接获取
                        frequencyText.set(String.format(Locale.ENGLISH, "%.0fhz", frequency));
                    } else {
                        frequencyText.set(String.format(Locale.ENGLISH, "%.0fhz", ObdManager.getInstance().getMaxFrequency(frequency)));
                    }
                }
            }

            @Override
            public void obdGetValidPids(ObdManager obdReadManager, CmdStartModel mode, boolean needReload, List<ObdPidInfo> pidInfoList) {
                // A new valid PID list clears the frequency just as a zero-rate report does, then
                // hands observers the list with its reload flag.
                frequencyText.set("");//清空频率
                frequencyLiveData.setValue(0.0f);
                validPidsLiveData.setValue(new Pair<Boolean, List<ObdPidInfo>>(needReload, pidInfoList));
            }

            @Override
            public void obdRssiObtained(ObdManager obdReadManager, int rssi) {
                rssiLiveData.setValue(rssi);
            }

            @Override
            public void obdVoltageObtained(ObdManager obdReadManager, float voltage) {
                // The qualified name is needed because the parameter named voltage shadows the
                // field.
                HeaderViewModel.this.voltage.set(voltage);
            }


        });
        // The readings are reset for every state except CONNECTED, including CONNECTED_BLUETOOTH.
        if (!isConnect()) {
            //刷新UI
            resetUi();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The listener is cleared only if it is still the set registered here; a set that has
        // since replaced it is left in place.
        if (obdManager.obdListener == obdCallbacks) {
            obdManager.obdListener = null;
        }
    }

    /**
     * Sets the three readings to the obd_empty string and the voltage to 0. Mode, car name,
     * frequency and connection text are left untouched.
     */
    public void resetUi() {
        rpmText.set(ResourcesUtil.getString(getApplication(), R.string.obd_empty));
        oilTempText.set(ResourcesUtil.getString(getApplication(), R.string.obd_empty));
        coolantTempText.set(ResourcesUtil.getString(getApplication(), R.string.obd_empty));
        voltage.set(0.0F);
    }

    /**
     * Stores the state, then maps it to button and hint text. CONNECTED stops the blink.
     * CONNECTED_BLUETOOTH and CONNECT_FAILED both request it, but startAnimation only proceeds for
     * CONNECTED_BLUETOOTH, so CONNECT_FAILED just shows the connecting texts.
     */
    public void setConnectState(DeviceConnectState state) {
        connectState.set(state);

        Logger2.i("setConnectState:" + state);

        switch (state) {
            case IDEL:
                //空闲
                connectButtonText.set(ResourcesUtil.getString(getApplication(), R.string.obd_connect));
                connectHintText.set(ResourcesUtil.getString(getApplication(), R.string.obd_connect_to));
                break;
            // SEARCHING shares the cancel label with CONNECTING, so a search can be aborted too.
            case SEARCHING://依然显示取消按钮
            case CONNECTING:
                connectButtonText.set(ResourcesUtil.getString(getApplication(), R.string.obd_cancel));
                connectHintText.set(ResourcesUtil.getString(getApplication(), R.string.obd_connecting));
                break;
            case CONNECTED:
                //断开连接
                endAnimation();
                connectButtonText.set(ResourcesUtil.getString(getApplication(), R.string.obd_disconnect));
                connectHintText.set(ResourcesUtil.getString(getApplication(), R.string.obd_connected));
                break;
            case CONNECTED_BLUETOOTH:
            case CONNECT_FAILED:
                //提示框 正在获取数据
                connectButtonText.set(ResourcesUtil.getString(getApplication(), R.string.obd_cancel));
                connectHintText.set(ResourcesUtil.getString(getApplication(), R.string.obd_connecting));
                //开始启动动画
                startAnimation();
                break;
            case DISCONNECT:
                //连接
                connectButtonText.set(ResourcesUtil.getString(getApplication(), R.string.obd_connect));
                connectHintText.set(ResourcesUtil.getString(getApplication(), R.string.obd_connect_to));
                break;
            default:
                break;
        }
    }

    /**
     * Maps the mode to its display name. S9 and the S3 group (S3, ST, SA, STA) also read the car
     * type from the manager: S9 names it with getCarNameByType2 and the S3 group with
     * getCarNameByType. For an unlisted mode, including null, modeName keeps its old value.
     * carName keeps the previous car after a switch to S1, S8 or SN. modeAvailable always follows
     * canBus.
     */
    public void setModeField(CmdStartModel startModel) {
        Logger2.i("setModeField mode:" + startModel);

        mode.set(startModel);
        if (startModel == CmdStartModel.S1) {
            modeName.set(ResourcesUtil.getString(getApplication(), R.string.obd_obd_s1));
        } else if (startModel == CmdStartModel.S8) {
            modeName.set(ResourcesUtil.getString(getApplication(), R.string.obd_obd_s8));
        } else if (startModel == CmdStartModel.S9) {
            modeName.set(ResourcesUtil.getString(getApplication(), R.string.obd_obd_s9));
            //判断车型
            CarEnum car = ObdManager.getInstance().queryCar();
            carName.set(ObdFormatUtils.INSTANCE.getCarNameByType2(car));//设置车型
        } else if (startModel == CmdStartModel.SN) {
            modeName.set(ResourcesUtil.getString(getApplication(), R.string.obd_obd_sn));
        } else if (startModel == CmdStartModel.S3 || startModel == CmdStartModel.ST || startModel == CmdStartModel.SA || startModel == CmdStartModel.STA) {
            modeName.set(ResourcesUtil.getString(getApplication(), R.string.obd_obd_s3));
            //判断车型
            CarEnum car = ObdManager.getInstance().queryCar();
            carName.set(ObdFormatUtils.INSTANCE.getCarNameByType(car));//设置车型
        }

        modeAvailable.set(obdManager.canBus);//设置可用
    }


    /**
     * Blinks the hint between two waiting texts every 2000 ms while the state is
     * CONNECTED_BLUETOOTH. It returns early for any other state, or when a loop is already
     * running, so repeated calls do not stack extra runs.
     */
    public void startAnimation() {
        if (connectState.get() != DeviceConnectState.CONNECTED_BLUETOOTH) {
            return;
        }
        if (animating) {
            // 已经在执行
            return;
        }
        animating = true;
        if (animationHandler == null) {
            animationHandler = new Handler(Looper.getMainLooper());
        }
        if (animationRunnable == null) {
            // Each run re-checks the state and ends the loop by clearing animating once the state
            // has left CONNECTED_BLUETOOTH. Otherwise it flips blinkOn, shows the matching text,
            // and reposts itself only while animating is still set.
            animationRunnable = () -> {
                if (connectState.get() != DeviceConnectState.CONNECTED_BLUETOOTH) {
                    animating = false;
                    return;
                }
                blinkOn = !blinkOn;
                int textResId = blinkOn
                        ? R.string.obd_connect_waiting_data1
                        : R.string.obd_connect_waiting_data2;
                connectHintText.set(ResourcesUtil.getString(getApplication(), textResId));
                if (animationHandler != null && animating) {
                    animationHandler.postDelayed(animationRunnable, 2000L);
                }
            };
        }
        // Removing first drops any leftover delayed run, so one run is queued. post runs the first
        // blink on the next main-loop pass rather than after 2000 ms.
        animationHandler.removeCallbacks(animationRunnable);
        animationHandler.post(animationRunnable);
    }
}

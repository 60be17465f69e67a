/*
 * Callback base for events reported by an ObdManager: search results, connection state, CAN bus
 * checks, mode changes, signal strength, PID data, voltage, firmware and frequency readings, and
 * setup or update notices. Every method has an empty body, so a listener overrides only the events
 * it needs and ignores the rest. Each method except settingCanBusModel passes the reporting
 * ObdManager first, so one listener can tell several managers apart.
 */
package unnamed;

import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.commonlib.ble.common.error.BleSdkError;
import com.priralin.commonlib.ble.obd.ObdBleOrigin;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.model.ObdPidInfo;

import java.util.List;

public abstract class ObdCallbacks {
    /**
     * 搜索到设备
     *
     * @param name 名称
     */
    public void searchResultObtained(ObdManager obdManager, String name, BleSdkError bleSdkError) {
    }

    public void deviceConnectStatusChanged(ObdManager obdManager, DeviceConnectState deviceConnectState, BleSdkError bleSdkError) {
    }

    public void obdCanGetCanValid(ObdManager obdManager, ObdBleOrigin.CmdStartModel model) {
    }

    public void obdCanBusNoCar(ObdManager obdManager) {
    }

    public void deviceModeChange(ObdManager obdManager, ObdBleOrigin.CmdStartModel model) {
    }

    public void obdRssiObtained(ObdManager obdManager, int rssi) {
    }

    public void obdDataObtained(ObdManager obdManager, List<ObdPidInfo> pidInfos) {

    }

    public void obdVoltageObtained(ObdManager obdManager, float voltage) {
    }

    public void obdSoftWareObtained(ObdManager obdManager, String sofawareversion) {
    }

    public void obdFrequencyObtained(ObdManager obdManager, float freqency) {
    }

    public void obdGetValidPids(ObdManager obdManager, ObdBleOrigin.CmdStartModel model, boolean isError, List<ObdPidInfo> pidInfos) {
    }

    /**
     * Unlike the other callbacks, this one gets no ObdManager, so a listener shared by several
     * managers cannot tell which one sent the flag.
     */
    public void settingCanBusModel(boolean isCanBus) {
    }

    /** The adapter's setup starts, once its firmware version is known. */
    public void initSettingUpdate(ObdManager obdManager) {
    }

    /** The server knows a newer firmware for the adapter. */
    public void initSettingUpdateLastestVersion(ObdManager obdManager, String version) {
    }
}

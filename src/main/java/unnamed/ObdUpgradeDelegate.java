package unnamed;

import com.lanrania.base.bluetooth.ObdManager;
import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.commonlib.ble.common.error.BleSdkError;
import com.priralin.commonlib.ble.obd.enums.ObdUpgradeStatus;

/**
 * Events of an OBD adapter firmware upgrade. Does nothing by default.
 */
public abstract class ObdUpgradeDelegate {
    public void deviceConnectStatusChanged(ObdManager obdManager, DeviceConnectState state, BleSdkError error) {
    }

    public void deviceStarStream(ObdManager obdManager) {
    }

    public void enterUpgradeModel(ObdManager obdManager, ObdUpgradeStatus status) {
    }

    public void getDeviceVersion(ObdManager obdManager, String version) {
    }

    /** A firmware packet was written: its size and its number. */
    public void upgradeWrite(ObdManager obdManager, int size, int packetNum) {
    }

    public void checkUpgradeResult(ObdManager obdManager, boolean success) {
    }
}

package unnamed;

import com.lanrania.base.bluetooth.DragyConnectionManager;
import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.commonlib.ble.common.error.BleSdkError;

/**
 * Connection events of the GPS device from DragyConnectionManager. Does nothing by default.
 */
public abstract class ObdConnectDelegate {
    public void deviceConnectStatusChanged(DragyConnectionManager manager, DeviceConnectState state, BleSdkError error) {
    }
}

/*
 * Scan record for an OBD device: the base name, address and signal strength, plus a software
 * version string that is null until set.
 */
package com.priralin.commonlib.ble.obd;

import com.priralin.commonlib.ble.common.model.BleDevice;

public class ObdDevice extends BleDevice {

    private String softVersion;

    public String getSoftVersion() {
        return softVersion;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

}

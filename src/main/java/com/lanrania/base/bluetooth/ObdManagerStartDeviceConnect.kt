/*
 * Replaces obdDevice with the stored record of the same name while keeping the current address;
 * with no match, obdDevice is left as it was.
 */
package com.lanrania.base.bluetooth

import com.lanrania.base.db.UserDeviceDb
import unnamed.LocalDataRepository

/**
 * 从数据库查询设备信息，更新 obdDevice。
 */
fun ObdManager.loadDeviceByName() {
    // 尝试从数据库查询设备信息
    val deviceDb: UserDeviceDb? = LocalDataRepository.getInstance(context)
        .getDeviceByName2(obdDevice.deviceName)
    if (deviceDb != null) {
        // 如果数据库中找到设备信息，保留当前设备的地址
        deviceDb.deviceAddress = obdDevice.deviceAddress
        obdDevice = deviceDb  // 覆盖当前设备信息
    }
}

/*
 * On the IO dispatcher, when the given version is non-empty, writes the device's softwareVersion
 * to the local repository, keyed by device address or, lacking one, by device name.
 */
package com.lanrania.base.bluetooth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LocalDataRepository

internal suspend fun queryDeviceSoftwareVersionIo(
    version: String?,
    owner: ObdManager,
) {
    return withContext(Dispatchers.IO) {
        // A null or empty version skips all database work, and the value written comes from
        // obdDevice rather than this parameter.
        if (!version.isNullOrEmpty()) {
            val dbHelper = LocalDataRepository.getInstance(owner.context)
            val deviceAddress = owner.obdDevice.deviceAddress
            // 使用设备地址进行精确更新
            if (!deviceAddress.isNullOrEmpty()) {
                dbHelper.updateDeviceDbVersionByAddress(deviceAddress, owner.obdDevice.softwareVersion)
            } else {
                // 如果设备地址不可用，则回退到使用设备名称
                dbHelper.updateDeviceDbVersion(owner.obdDevice.deviceName, owner.obdDevice.softwareVersion)
            }
        }
    }
}

package com.priralin.lite.manager

import android.bluetooth.le.ScanResult

import kotlinx.coroutines.delay

suspend fun LiteFragmentManager.connectAfterScan(isRemoteDisconnected: Boolean, devices: MutableList<ScanResult>) {
    delay(if (isRemoteDisconnected) 500L else 3000L)
    dragyBleManager.stopScan()
    if (reconnectLastDeviceView?.isSelected == true) {
        if (!targetDeviceName.isNullOrEmpty()) {
            val originDevice = devices.find { i ->  i.device.name== targetDeviceName }
            if (originDevice != null) {
                dragyBleManager.connectDevice(originDevice.device)
                targetDeviceName = originDevice.device.name
                return
            }
        }
    }
    // 未找到目标设备时，按信号强度排序并连接 RSSI 最强的设备
    if (devices.size > 1){
        // Sorts the caller's list in place.
        devices.sortWith(ScanResultRssiComparator())
    }
    // After the ascending sort the last entry has the strongest signal. An empty list connects
    // nothing.
    devices.lastOrNull()?.let {
        dragyBleManager.connectDevice(it.device)
        targetDeviceName = it.device.name
    }
    // The early return after reconnecting the target device skips this, leaving connectJob
    // untouched.
    connectJob?.cancel()
    connectJob = null
}

/*
 * Stops the scan after a delay and connects: after a remote disconnect it prefers the device named
 * deviceNameFilter, else the strongest signal, saving the chosen name.
 */
package com.priralin.lite.manager

import android.bluetooth.le.ScanResult

import kotlinx.coroutines.delay

suspend fun LiteFragmentManager.connectAfterScan(isRemoteDisconnected: Boolean, devices: MutableList<ScanResult>) {
    // Delay is 500 ms after a remote disconnect, otherwise 3000 ms.
    delay(if (isRemoteDisconnected) 500L else 3000L)
    bleManager.stopScan()
    if (isRemoteDisconnected) {
        if (!deviceNameFilter.isNullOrEmpty()) {
            val originDevice = devices.find { i ->  i.device.name== deviceNameFilter }
            if (originDevice != null) {
                bleManager.connectDevice(originDevice.device)
                deviceNameFilter = originDevice.device.name
                return
            }
        }
    }
    // 未找到目标设备时，按信号强度排序并连接 RSSI 最强的设备
    if (devices.size > 1){
        devices.sortWith(ScanResultRssiComparator())
    }
    // Ascending RSSI sort leaves the strongest last: -80, -60, -45 picks -45.
    devices.lastOrNull()?.let {
        bleManager.connectDevice(it.device)
        deviceNameFilter = it.device.name
    }
    // The early return after reconnecting the target device skips this, leaving scanJob
    // untouched.
    scanJob?.cancel()
    scanJob = null
}

/*
 * Sends the handshake twice 50 ms apart and then checks shakeSuccess; streaming is stopped and
 * SHAKE_END is reported to deviceListener whether or not the handshake succeeded.
 */
package com.lanrania.base.bluetooth

import com.priralin.commonlib.ble.obd.enums.ObdUpgradeStatus
import kotlinx.coroutines.delay

/** 连续进入升级模式（两次握手） */
suspend fun ObdManager.sendShakeOrderSequence() {
    sendShakeOrderOnce()
    delay(50)
    sendShakeOrderOnce()
    delay(50)
    // With the 50 ms before it, shakeSuccess is read 1050 ms after the second send.
    delay(1000)
    if (!shakeSuccess) {
        logUiMessage("[升级-2/6] ❌ 未收到握手回复，握手失败")
    }
    logUiMessage("${if (shakeSuccess) "" else ""}")
    obdBleManager.stopStreaming()
    deviceListener?.enterUpgradeModel(ObdManager.getInstance(), ObdUpgradeStatus.SHAKE_END)
}

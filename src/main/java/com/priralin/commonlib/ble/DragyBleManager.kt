/*
 * Turns app-level requests for a Dragy device into BLE GATT reads, writes and notification
 * subscriptions, using the read, write and setCharacteristicNotification methods inherited from
 * EasyBleManager on characteristics named in DragyUUID. There are two command styles. "Origin"
 * commands are hex ids decoded to bytes and written to the transfer or device-status
 * characteristic. SPP commands are wrapped by sendSPP, sendSppRead or sendSppWrite in a framed
 * packet and written to the SPP characteristic. Results come back through per-call callbacks, or
 * through notifications turned on by the set...Notify methods. The handshake runs in order: read
 * the shake value, write the answer, then optionally subscribe to GPS data.
 */
package com.priralin.commonlib.ble

import android.content.Context
import com.priralin.commonlib.ble.dragy.ScanDeviceDragyManager
import com.priralin.commonlib.ble.listener.BluetoothSearchListener
import java.nio.ByteBuffer

/**
 * Always built on the application context, so the shared instance never holds on to an Activity.
 */
class DragyBleManager(context: Context) : EasyBleManager(
    context.applicationContext,
    DragyUUID.UUIDsInfo
) {
    companion object {

        /**
         * Volatile, so a thread that skips the synchronized block still sees a fully published
         * instance.
         */
        @Volatile
        private var instance: DragyBleManager? = null

        @JvmStatic
        fun getInstance(context: Context): DragyBleManager {
            // Double-checked locking. The inner check stops two threads that both passed the outer
            // check from building two managers. Only the first caller's context is used; later
            // contexts are ignored.
            if (instance == null) {
                synchronized(DragyBleManager::class.java) {
                    if (instance == null) {
                        instance = DragyBleManager(context.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }

    var isLite = false


    /**
     * Writes the name's bytes (platform default charset) to the file-command characteristic. Only
     * once that write's callback fires does it read the same characteristic and pass the raw
     * result to callback. The read happens even when callback is null.
     */
    fun deleteFile(fileName: String, callback: ((ByteArray) -> Unit)? = null) {
        myLog("deleteFile:$fileName")
        write(
            DragyUUID.CHARACTER_FILE_CMD.uuid,
            fileName.toByteArray()
        ) {
            read(DragyUUID.CHARACTER_FILE_CMD.uuid, null, callback)
        }
    }

    /**
     * No callback is given, so the caller gets no result from this call itself.
     */
    fun query192() {
        write(
            DragyUUID.CHARACTER_TRANSFER.uuid,
            ByteUtil.hexToBytes(DragyBleOrigin.CmdFeature.Query192.id))
    }

    fun queryCFG() {
        write(
            DragyUUID.CHARACTER_TRANSFER.uuid,
            ByteUtil.hexToBytes(DragyBleOrigin.CmdFeature.QueryCFG.id))
    }


    fun queryHz() {
        write(
            DragyUUID.CHARACTER_TRANSFER.uuid,
            ByteUtil.hexToBytes(DragyBleOrigin.CmdFeature.SendHzSearch.id))
    }

    fun queryRecordState() {
        sendSppRead(
            DragyBleSPP.CmdFeature.mem_record_state
        )
    }

    /**
     * Sends two SPP reads back to back, total space then free space, without waiting for the first
     * to answer.
     */
    fun queryStorage() {
        sendSppRead(DragyBleSPP.CmdFeature.mem_disk_space)
        queryStorageFree()
    }

    fun queryStorageFree() {
        sendSppRead(DragyBleSPP.CmdFeature.mem_disk_free)
    }

    fun queryFileData(fileName: String) {
        myLog("readFileData:$fileName")
        // The file comes back as notifications of the same characteristic.
        setFileDataNotify()
        // Subscribing first, on the line above, lets the first data notifications be received
        // rather than missed.
        write(
            DragyUUID.CHARACTER_FILE_DATA.uuid,
            fileName.toByteArray()
        )
    }


    /**
     * Takes characters 2 to 3 of the hex string, which is the second byte, as the level. Example:
     * hex "015A" gives 0x5A = 90, and a string shorter than four characters throws.
     */
    fun readBattery(callback: ((Int) -> Unit)? = null) {
        read(DragyUUID.CHARACTER_DEVICE_STATUS.uuid) {
            val hex = ByteUtil.bytesToHex(it)
            val level = hex.substring(2, 4).toInt(16)
            callback?.invoke(level)
        }
    }

    /**
     * Hands the raw file-list bytes to callback with no decoding.
     */
    fun readFile(callback: ((ByteArray) -> Unit)? = null) {
        read(DragyUUID.CHARACTER_FILE_LIST.uuid, null, callback)
    }

    /**
     * This read and the other device-information reads decode the value as ASCII text.
     */
    fun readFirmwareVersion(callback: ((String) -> Unit)? = null) {
        read(DragyUUID.CHARACTER_FIRMWARE_VERSION.uuid) {
            callback?.invoke(ByteUtil.bytesToAscii(it))
        }
    }

    fun readHardwareVersion(callback: ((String) -> Unit)? = null) {
        read(DragyUUID.CHARACTER_HARDWARE_VERSION.uuid) {
            callback?.invoke(ByteUtil.bytesToAscii(it))
        }
    }

    fun readManufacture(callback: ((String) -> Unit)? = null) {
        read(DragyUUID.CHARACTER_FACTORY_INFO.uuid) {
            callback?.invoke(ByteUtil.bytesToAscii(it))
        }
    }

    fun readModelNumber(callback: ((String) -> Unit)? = null) {
        read(DragyUUID.CHARACTER_MODEL_NUMBER.uuid) {
            callback?.invoke(ByteUtil.bytesToAscii(it))
        }
    }

    fun readSerialNumber(callback: ((String) -> Unit)? = null) {
        read(DragyUUID.CHARACTER_SERIAL_NUMBER.uuid) {
            callback?.invoke(ByteUtil.bytesToAscii(it))
        }
    }

    /**
     * Unlike the text reads, the value is returned as hex, because shakeDevice(String) parses it
     * as hex pairs.
     */
    @JvmOverloads
    fun readShake(callback: ((String) -> Unit)? = null) {
        read(DragyUUID.CHARACTER_SHAKE.uuid) {
            callback?.invoke(ByteUtil.bytesToHex(it))
        }
    }

    fun readSoftwareVersion(callback: ((String) -> Unit)? = null) {
        read(DragyUUID.CHARACTER_SOFTWARE_VERSION.uuid) {
            callback?.invoke(ByteUtil.bytesToAscii(it))
        }
    }


    /**
     * Frame layout: SPP_BLOCK, a length byte equal to payload size + 1, the payload, the byte -5
     * (0xFB), then SPP_BLOCK. The buffer holds payload + 10 bytes. Space left unfilled stays zero,
     * and array() returns the whole backing array, zeros included. A length above 254 wraps when
     * converted to a byte.
     */
    fun sendSPP(hex: String, callback: ((ByteArray) -> Unit)? = null) {
        val old_data = ByteUtil.hexToBytes(hex)
        val data = ByteBuffer.allocate(10 + old_data.size)
        data.put(DragyBleSPP.SPP_BLOCK)
        data.put((old_data.size + 1).toByte())
        data.put(old_data)
        data.put((-5).toByte())
        data.put(DragyBleSPP.SPP_BLOCK)
        write(
            DragyUUID.CHARACTER_SPP.uuid, data.array(), null, callback
        )
    }


    /**
     * The payload is the VAL_READ byte, then var_addr, then var_type, framed like sendSPP.
     * Example: a 2-byte address and a 1-byte type give length 4 and a length byte of 5.
     */
    fun sendSppRead(cmdFeature: DragyBleSPP.CmdFeature, callback: ((ByteArray) -> Unit)? = null) {
        val cmdByte = DragyBleSPP.CmdType.VAL_READ.id
        val varAddrBytes = cmdFeature.var_addr
        val varTypeBytes = cmdFeature.var_type
        val length = varAddrBytes.size + 1 + varTypeBytes.size
        val data = ByteBuffer.allocate(length + 10)
        data.put(DragyBleSPP.SPP_BLOCK)
        data.put((length + 1).toByte())
        data.put(cmdByte)
        data.put(varAddrBytes)
        data.put(varTypeBytes)
        data.put((-5).toByte())
        data.put(DragyBleSPP.SPP_BLOCK)
        write(
            DragyUUID.CHARACTER_SPP.uuid, data.array(), null, callback
        )
    }


    /**
     * Same frame as sendSppRead with dataBytes appended after var_type. Example: a 2-byte address,
     * a 1-byte type and 8 data bytes give length 12 and a length byte of 13.
     */
    fun sendSppWrite(cmdFeature: DragyBleSPP.CmdFeature, dataBytes: ByteArray, callback: ((ByteArray) -> Unit)? = null) {
        val cmdByte = DragyBleSPP.CmdType.VAL_WRITE.id
        val varAddrBytes = cmdFeature.var_addr
        val varTypeBytes = cmdFeature.var_type
        val length = varAddrBytes.size + 1 + varTypeBytes.size + dataBytes.size
        val data = ByteBuffer.allocate(length + 10)
        data.put(DragyBleSPP.SPP_BLOCK)
        data.put((length + 1).toByte())
        data.put(cmdByte)
        data.put(varAddrBytes)
        data.put(varTypeBytes)
        data.put(dataBytes)
        data.put((-5).toByte())
        data.put(DragyBleSPP.SPP_BLOCK)
        write(
            DragyUUID.CHARACTER_SPP.uuid, data.array(), null, callback
        )
    }


    fun queryLedLight() {
        sendSppRead(DragyBleSPP.CmdFeature.led_brightness)
    }

    fun queryMaxSpeed() {
        sendSppRead(DragyBleSPP.CmdFeature.datasp_max_speed)
    }

    fun queryCurrSpeed() {
        sendSppRead(DragyBleSPP.CmdFeature.datasp_current_speed)
    }

    /**
     * Origin-style brightness, written to the device-status characteristic. setLedLight sets the
     * same kind of value over SPP.
     */
    fun setLEDBrightness(value: Int, callback: (() -> Unit)? = null) {
        val write = ByteArray(2)
        write[0] = ByteUtil.hexToByte(DragyBleOrigin.CmdFeature.SetLEDBrightness.id)
        // For a non-negative value the hex round trip returns value unchanged, and toByte then
        // keeps only its low 8 bits: 300 = 0x12C becomes 0x2C = 44. A negative value gives an
        // eight-digit hex string beyond Int range, so toInt throws and 32 is sent instead.
        write[1] = try {
            Integer.toHexString(value).toInt(16).toByte()
        } catch (e: NumberFormatException) {
            Integer.toHexString(32).toInt(16).toByte()
        }
        write(DragyUUID.CHARACTER_DEVICE_STATUS.uuid,
            write) {
            callback?.invoke()
        }
    }


    /**
     * value.toByte() drops all but the low 8 bits before the byte is expanded by byteTo8bytes.
     */
    fun setLedLight(value: Int) {
        sendSppWrite(
            DragyBleSPP.CmdFeature.led_brightness,
            DragyBleSPP.byteTo8bytes(value.toByte())
        )
    }

    fun queryScreenDisplay() {
        sendSppRead(DragyBleSPP.CmdFeature.oled_maindisp_sel)
        sendSppRead(DragyBleSPP.CmdFeature.oled_minordisp_sel)
    }


    /**
     * true shows current speed and height on the main and minor displays; false shows the maximum
     * speed and height. Two separate writes are sent, with no wait between them.
     */
    fun setScreenDisplay(enable: Boolean) {
        if (enable) {
            sendSppWrite(
                DragyBleSPP.CmdFeature.oled_maindisp_sel,
                DragyBleSPP.ScreenDisplay.CURR_SPEED.id
            )
            sendSppWrite(
                DragyBleSPP.CmdFeature.oled_minordisp_sel,
                DragyBleSPP.ScreenDisplay.CURR_HEIGHT.id
            )
        } else {
            sendSppWrite(
                DragyBleSPP.CmdFeature.oled_maindisp_sel,
                DragyBleSPP.ScreenDisplay.MAX_SPEED.id
            )
            sendSppWrite(
                DragyBleSPP.CmdFeature.oled_minordisp_sel,
                DragyBleSPP.ScreenDisplay.MAX_HEIGHT.id
            )
        }
    }


    fun queryScreenLight() {
        sendSppRead(DragyBleSPP.CmdFeature.oled_brightness)
    }

    fun setScreenLight(value: Int) {
        sendSppWrite(
            DragyBleSPP.CmdFeature.oled_brightness,
            DragyBleSPP.byteTo8bytes(value.toByte())
        )
    }


    fun queryScreenOffTime() {
        sendSppRead(DragyBleSPP.CmdFeature.oled_dispoffTO_ble_ms)
        sendSppRead(DragyBleSPP.CmdFeature.oled_dispoffTO_idle_ms)
        sendSppRead(DragyBleSPP.CmdFeature.oled_dispoffTO_rcd_ms)
    }


    /**
     * One timeout value is written to all three display-off variables (ble, idle, rcd), so they
     * cannot be set to different values here.
     */
    fun setScreenOffTime(screenOffTime: DragyBleSPP.ScreenOffTime) {
        sendSppWrite(DragyBleSPP.CmdFeature.oled_dispoffTO_ble_ms, screenOffTime.id)
        sendSppWrite(DragyBleSPP.CmdFeature.oled_dispoffTO_idle_ms, screenOffTime.id)
        sendSppWrite(DragyBleSPP.CmdFeature.oled_dispoffTO_rcd_ms, screenOffTime.id)
    }


    fun queryScreenUnit() {
        sendSppRead(DragyBleSPP.CmdFeature.oled_speed_unit)
        sendSppRead(DragyBleSPP.CmdFeature.oled_height_unit)
    }

    /**
     * Units change as a pair: kph goes with metres, mph goes with feet.
     */
    fun setScreenUnit(isKph: Boolean) {
        if (isKph) {
            sendSppWrite(
                DragyBleSPP.CmdFeature.oled_speed_unit,
                DragyBleSPP.SpeedUnit.Kph.id
            )
            sendSppWrite(
                DragyBleSPP.CmdFeature.oled_height_unit,
                DragyBleSPP.HeightUnit.M.id
            )
        } else {
            sendSppWrite(
                DragyBleSPP.CmdFeature.oled_speed_unit,
                DragyBleSPP.SpeedUnit.Mph.id
            )
            sendSppWrite(
                DragyBleSPP.CmdFeature.oled_height_unit,
                DragyBleSPP.HeightUnit.Ft.id
            )
        }
    }

    /**
     * Start and stop are separate command variables. Each is triggered by writing VAL_01, not by
     * toggling one flag.
     */
    fun setRecord(enable: Boolean) {
        if (enable) {
            sendSppWrite(
                DragyBleSPP.CmdFeature.cmd_mem_record_start,
                DragyBleSPP.VAL_01
            )
        } else {
            sendSppWrite(
                DragyBleSPP.CmdFeature.cmd_mem_record_stop,
                DragyBleSPP.VAL_01
            )
        }
    }


    /**
     * Reads back whichever of the two command variables enable selects.
     */
    fun queryRecord(enable: Boolean) {
        if (enable) {
            sendSppRead(DragyBleSPP.CmdFeature.cmd_mem_record_start)
        } else {
            sendSppRead(DragyBleSPP.CmdFeature.cmd_mem_record_stop)
        }
    }

    fun setRecordFormat(isLap: Boolean) {
        val data = if (isLap) {
            DragyBleSPP.RecordFormat.Lap
        } else {
            DragyBleSPP.RecordFormat.Dragy
        }
        sendSppWrite(DragyBleSPP.CmdFeature.mem_record_format, data.id)
    }

    fun setResetMax() {
        sendSppWrite(DragyBleSPP.CmdFeature.cmd_datasp_reset, DragyBleSPP.VAL_01)
    }

    fun setScreenOn() {
        sendSppWrite(DragyBleSPP.CmdFeature.cmd_disp_on, DragyBleSPP.VAL_01)
    }

    fun transfer192Mode() {
        write(
            DragyUUID.CHARACTER_TRANSFER.uuid,
            ByteUtil.hexToBytes(DragyBleOrigin.CmdFeature.Transfer192Mode.id))
    }

    fun transfer4StarMode() {
        write(
            DragyUUID.CHARACTER_TRANSFER.uuid,
            ByteUtil.hexToBytes(
                DragyBleOrigin.CmdFeature.Transfer4StarMode.id
            ))
    }

    fun transferOnBoardMode() {
        write(
            DragyUUID.CHARACTER_TRANSFER.uuid,
            ByteUtil.hexToBytes(
                DragyBleOrigin.CmdFeature.TransferOnBoardMode.id
            ))
    }

    /**
     * callback receives the write callback's bytes as hex.
     */
    fun transferStartOrder(callback: ((String) -> Unit)? = null) {
        write(
            DragyUUID.CHARACTER_TRANSFER.uuid,
            ByteUtil.hexToBytes(DragyBleOrigin.CmdFeature.TransferStartOrder.id)
        ) {
            callback?.invoke(ByteUtil.bytesToHex(it))
        }
    }

    /**
     * The second byte is 1 for lite and 0 otherwise. The isLite property is neither read nor
     * changed here.
     */
    fun updateModel(isLite: Boolean, writeDataCallback: (() -> Unit)? = null) {
        val write = ByteArray(2)
        write[0] = ByteUtil.hexToByte(DragyBleOrigin.CmdFeature.UpdateModel.id)
        write[1] = if (isLite) {
            0x01
        } else {
            0x00
        }
        write(DragyUUID.CHARACTER_DEVICE_STATUS.uuid,
            write) {
            writeDataCallback?.invoke()
        }
    }

    /**
     * Answers the handshake with the first two bytes of [hexCode], their xor and their and.
     */
    @JvmOverloads
    fun shakeDevice(hexCode: String, callback: (() -> Unit)? = null) {
        // Example: hexCode "A53C" gives first 0xA5 and second 0x3C. Their xor is 0x99 and their
        // and is 0x24, so the bytes sent are A5 3C 99 24. Fewer than four characters or non-hex
        // text throws before anything is written.
        val first = hexCode.substring(0, 2).toInt(16)
        val second = hexCode.substring(2, 4).toInt(16)
        val fourth = first xor second
        val fifth = first and second
        val write = byteArrayOf(
            first.toByte(),
            second.toByte(),
            fourth.toByte(),
            fifth.toByte()
        )
        write(
            DragyUUID.CHARACTER_SHAKE.uuid,
            write) {
            callback?.invoke()
        }
    }

    fun setDeviceStatusNotify() {
        setCharacteristicNotification(DragyUUID.CHARACTER_DEVICE_STATUS.uuid, true)
    }

    fun setGPSDataNotify() {
        setCharacteristicNotification(DragyUUID.CHARACTER_NOTIFY.uuid, true)
    }

    fun setFileDataNotify() {
        setCharacteristicNotification(DragyUUID.CHARACTER_FILE_DATA.uuid, true)
    }

    fun setSppNotify() {
        setCharacteristicNotification(DragyUUID.CHARACTER_SPP.uuid, true)
    }



    /**
     * The GpsHz entry supplies the hex to send, and callback gets the write callback's bytes as
     * hex.
     */
    fun setHz(gpsHz: DragyBleOrigin.GpsHz, writeDataCallback: ((String) -> Unit)? = null) {
        write(DragyUUID.CHARACTER_TRANSFER.uuid,
            ByteUtil.hexToBytes(gpsHz.send)) {
            writeDataCallback?.invoke(ByteUtil.bytesToHex(it))
        }
    }


    fun setMotionDataNotify() {
        setCharacteristicNotification(DragyUUID.CHARACTER_MOTION_DATA.uuid, true)
    }

    /**
     * Calls queryFileData with an empty name. This turns on the file-data notification again and
     * writes a zero-length value to the file-data characteristic.
     */
    fun stopQueryFileData() {
        queryFileData("")
    }

    /**
     * Runs the handshake in order: read the shake value, write the answer derived from it, then
     * subscribe to GPS data if asked, and finally call writeDataCallback. Each step starts only
     * inside the previous step's callback.
     */
    @JvmOverloads
    fun shakeDevice(enableLastGPSData: Boolean = true, writeDataCallback: (() -> Unit)? = null) {
        readShake {
            // `it` is a String here, so this call goes to the hex-answer overload rather than
            // recursing into this one.
            shakeDevice(it) {
                if (enableLastGPSData) {
                    setGPSDataNotify()
                }
                writeDataCallback?.invoke()
            }
        }
    }

    /**
     * Scanning is handed to the ScanDeviceDragyManager singleton, built from the inherited
     * context.
     */
    fun startDeviceScan(searchListener: BluetoothSearchListener?, scanTime: Long) {
        ScanDeviceDragyManager.getInstance(context).scanLeDevice(
            searchListener, scanTime
        )
    }
}

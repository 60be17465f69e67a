package com.lanrania.base.bluetooth

import com.priralin.commonlib.ble.ByteUtil
import com.priralin.commonlib.ble.common.enums.DeviceConnectState
import com.priralin.commonlib.ble.obd.ObdBleOrigin
import com.priralin.commonlib.ble.obd.ObdCommand
import com.priralin.commonlib.ble.obd.collector.HexCollector
import com.priralin.commonlib.ble.obd.collector.UpgradeEndCollector
import com.priralin.commonlib.ble.obd.enums.CarEnum
import com.priralin.commonlib.ble.obd.enums.ObdStatus
import com.lanrania.base.model.MaxMinEntity
import com.lanrania.base.model.ObdPidInfo
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.text.Regex
import kotlin.text.RegexOption
import kotlinx.coroutines.g
import unnamed.CoroutineFunction
import unnamed.GpsDataUtils
import unnamed.LazyValue
import unnamed.Logger2
import unnamed.ObdLogDelegate
import unnamed.ObdStorageDelegate
import unnamed.ObdTestPidDelegate
import unnamed.ObdUpgradeDelegate
import unnamed.ObjectFunction
import unnamed.PreferenceStore

class ObdManager {

    var pidList: List<ObdPidInfo>? = null
    var pidSelection: MutableMap<Int, Boolean>? = null
    var askEnabled: Boolean = false
    var maxRpm: Int = 0
    var shakeRetryCount: Int = 0
    var frequencySn: Float = 0f
    var accPosRange: MaxMinEntity? = null
    var altMaxMinRange: MaxMinEntity? = null
    var customMode: Boolean = false
    var canBus: Boolean = false
    var deviceListener: ObdUpgradeDelegate? = null
    var connectListener: ObdStorageDelegate? = null
    var callbackHolder: ObdLogDelegate? = null
    var upgrading: Boolean = false
    var commandListener: ObdTestPidDelegate? = null
    var gattCallback: CoroutineFunction? = null
    var shakeSuccess: Boolean = false
    var deviceAddress: String = ""
    var carType: CarEnum? = null
    var standardPidList: List<ObdPidInfo>? = null

    /**
     * Volatile because it is read and replaced from more than one thread.
     */
    @Volatile
    var job: g? = null
    var customPidList: List<ObdPidInfo>? = null
    var canPidList: List<ObdPidInfo>? = null
    var connectState: DeviceConnectState? = null
    var latestVersion: String? = ""
    val lazyScope: LazyValue
    val bluetoothHolder: LazyValue
    /**
     * 23 is the default BLE ATT MTU.
     */
    var mtu: Int = 23
    lateinit var startModel: ObdBleOrigin.CmdStartModel
    var logBuffer = StringBuilder()
    var minAccPos: Float = 0f
    var softwareVersion: Int = 0
    val commandCounter: AtomicInteger
    lateinit var askCommandList: List<String>

    fun judgePidsValid(pidsList: List<ObdPidInfo>?) {
        if (pidsList == null) return
        val isMulti = pidsList.any { it.isMulti }
        if (isMulti) {
            settingModel(ObdBleOrigin.CmdStartModel.STA)
        }else{
            settingModel(ObdBleOrigin.CmdStartModel.ST)
        }
        Logger2.i("cmd:${pidsList.size}")
        this.logUiMessage("专车测试pid开始：")
        pidSelection = HashMap<Int, Boolean>()
        val orderPid = ObdBleOrigin.getSettingCarCmd(carType, "0000", "000", "612", 2,startModel)
        obdBleManager.enqueueCommand(ObdCommand(orderPid, callback = { response, raw ->
            onUpgradeComplete(response, raw)
        }))
        // Set after the order command is queued, not after it is answered.
        customMode = true
        val (pidCount, batchSize) = when (startModel) {
            ObdBleOrigin.CmdStartModel.S1, ObdBleOrigin.CmdStartModel.S8, ObdBleOrigin.CmdStartModel.SN -> 1 to 30
            else -> 2 to 10
        }
        // Selections and the current selectPidList are copied first because selectPidList is
        // cleared next and testPidBatch gets the copies.
        val tempSelection = pidsList.associate { it.id to it.isSelect }
        val tempPids = selectPidList.toList()
        selectPidList.clear()
        // 按 batchSize 分批测试PID
        val batches = pidsList.chunked(batchSize)
        this.logUiMessage("专车测试pid分批：共${pidsList.size}条，每批${batchSize}条，分为${batches.size}批")
        testPidBatch(batches, 0, tempSelection, tempPids, pidCount)
    }

    /**
     * Returns the per-mode PID count and whether another PID may be selected: fewer than 30 for
     * S1/S8/SN, fewer than 10 otherwise. Example: 10 selected in ST gives (2, false).
     */
    fun judgeSelectNum(): Pair<Int, Boolean> {
        Logger2.i("selectPidList:${selectPidList.size}")
        return when (startModel) {
            ObdBleOrigin.CmdStartModel.S1, ObdBleOrigin.CmdStartModel.S8, ObdBleOrigin.CmdStartModel.SN -> {
                // When the mode's list is null, selectPidList is counted instead.
                standardPidList?.let {
                    1 to (it.filter { pid -> pid.isSelect }.size < 30)
                } ?: (1 to (selectPidList.size < 30))
            }

            ObdBleOrigin.CmdStartModel.ST, ObdBleOrigin.CmdStartModel.STA -> {
                pidList?.let {
                    2 to (it.filter { pid -> pid.isSelect }.size < 10)
                } ?: (2 to (selectPidList.size < 10))
            }

            ObdBleOrigin.CmdStartModel.SA,ObdBleOrigin.CmdStartModel.S3 -> {
                customPidList?.let {
                    2 to (it.filter { pid -> pid.isSelect }.size  < 10)
                } ?: (2 to (selectPidList.size < 10))
            }

            ObdBleOrigin.CmdStartModel.S9 -> {
                canPidList?.let {
                    2 to (it.filter { pid -> pid.isSelect }.size   < 10)
                } ?: (2 to (selectPidList.size < 10))
            }
        }
    }

    /**
     * 发送进入升级命令
     */
    fun orderEnterUpgradeModel(
        onUpdateModel: ObjectFunction?,
    ) {
        // Set before the reset is queued, so it is already true while the command waits and if it
        // fails.
        upgrading = true
        logUiMessage("========== 开始固件升级流程 ==========")
        logUiMessage("[升级] 进入升级模式，设备版本:v${softwareVersion}, 最新版本:${latestVersion}")
        val cmd = ObdBleOrigin.CmdFeatureUpgrade.RESET.id
        obdBleManager.enqueueCommand(
            ObdCommand(command = cmd,
                delay = 4000,
                isAscii = false,
                collector = UpgradeEndCollector(ObdStatus.ENTER_UPDATE_MODEL.id),
                callback = { response, raw ->
                    onEnterUpgradeModelResponse(this,onUpdateModel, response, raw)
                }, timeoutCallback = {
                    onEnterUpgradeModelTimeout(this,onUpdateModel)
                }, errorCallback = {
                   onUpgradeResetError(this,onUpdateModel, it)
                }, sendCallback = {
                    sendUpgradeReset(this,it)
                })
        )
    }

    fun orderHardwareReset(isNewVersion: Boolean, onUpdateModel: ObjectFunction?) {
        val cmd = ObdBleOrigin.CmdFeatureUpgrade.HARDWARE_RESET.id
        obdBleManager.enqueueCommand(
            ObdCommand(command = cmd,
                isAscii = false,
                callback = { response, raw ->
                    onHardwareResetResponse(this,isNewVersion, onUpdateModel, response, raw)
                }, timeoutCallback = {
                    onHardwareResetTimeout(isNewVersion,this, onUpdateModel)
                }, errorCallback = {
                    onHardwareResetError(isNewVersion,this, onUpdateModel, it)
                }, sendCallback = {
                    onHardwareResetSent(this,it)
                }
            )
        )
    }

    /**
     * 发送校正命令
     * @param mCheck 校验数据 累加和
     * @param mFileLength 文件数据大小 字节
     */
    fun orderUpgradeCheck(
        mFileLength: Long,
        mCheck: Long,
        onUpdateModel: ObjectFunction?,
    ) {
        val buffer = StringBuilder()
        buffer.append(ObdBleOrigin.CmdFeatureUpgrade.CHECK.id)
        Logger2.i("data mCheck:${mCheck}")
        // Both fields are left-padded to 8 hex characters: a checksum of 255 becomes "000000FF". A
        // string already 8 or longer gives an empty range and is kept as is.
        var str = ByteUtil.longToHex(mCheck)
        (0 until (8 - str.length)).forEach { i ->
            str = "0$str"
        }
        Logger2.i("data mCheck:${str}")
        buffer.append(str)
        var data = ByteUtil.longToHex(mFileLength)
        Logger2.i("data:${data},${data.length}")
        (0 until (8 - data.length)).forEach { i ->
            data = "0$data"
        }
        Logger2.i("data fileLength:${data}")
        buffer.append(data)
        // The check is taken over the command id and both fields, so it must be added after them
        // and before the trailing "0D".
        buffer.append(ObdBleOrigin.check(buffer.toString()))
        buffer.append("0D")
        // Every orderUpgradeWrite call adds one to this counter, so here it is the number of
        // packets sent so far.
        val packetCount = commandCounter.get()
        val hexCheck = java.lang.Long.toString(mCheck, 16).uppercase()
        logUiMessage("[升级-5/6] 准备校验：写入总包数=$packetCount，文件长度=${mFileLength}字节，累加校验和=0x$hexCheck($mCheck)")
        obdBleManager.enqueueCommand(
            ObdCommand(command = buffer.toString(),
                isAscii = false,
                collector = HexCollector(ObdBleOrigin.CmdFeatureUpgrade.ASK_CHECK.id),
                callback = { response, raw ->
                    onUpgradeCheckResponse(this,onUpdateModel, response, raw)
                }, timeoutCallback = {
                    onCheckTimeout(this,onUpdateModel)
                }, errorCallback = {
                    onCheckError(this,onUpdateModel, it)
                }, sendCallback = {
                    onCheckCommandSent(this,buffer, it)
                }))
    }

    /**
     * 发送升级命令
     * @param mFileLength 文件数据大小 字节
     */
    fun orderUpgradeFlash(mFileLength: Long, onUpdateModel: ObjectFunction?) {
        // Erases 8192 bytes beyond the file. Example: a 100000-byte file erases 108192 bytes,
        // logged as 105KB, end address 1A6A0.
        val totalSize = mFileLength + 8192
        val buffer = StringBuilder()
        buffer.append(ObdBleOrigin.CmdFeatureUpgrade.UPLOAD_FLASH.id)
        val addr = ByteUtil.longToHex(totalSize)
        logUiMessage("[升级-3/6] 准备擦除Flash: 原文件长度=${mFileLength}字节, 擦除总大小=${totalSize}字节(${totalSize/1024}KB), 结束地址=0x$addr")
        if (addr.length == 3) {
            buffer.append("0${addr}")
        } else {
            buffer.append(addr)
        }
        buffer.append(ObdBleOrigin.CmdFeatureUpgrade.UPLOAD_FLASH_END.id)
        obdBleManager.enqueueCommand(
            ObdCommand(command = buffer.toString(),
                isAscii = false,
                collector = HexCollector(ObdBleOrigin.CmdFeatureUpgrade.ASK_FLASH.id),
                callback = { response, raw ->
                    onFlashEraseResponse(this,onUpdateModel, response, raw)
                }, timeoutCallback = {
                    onUpgradeFlashTimeout(this,onUpdateModel)
                }, errorCallback = {
                    onFlashError(this,onUpdateModel, it)
                }, sendCallback = {
                    onEraseCommandSent(this,buffer, it)
                }))

    }

    /**
     * 获取当前设备固件版本
     */
    fun orderUpgradeGetDeviceVersion() {
        obdBleManager.enqueueCommand(
            ObdCommand(
            command = ObdBleOrigin.CmdFeatureUpgrade.VERSION.id,
            isAscii = false,
            collector = UpgradeEndCollector(""),
            callback = { response, raw ->
                onDeviceVersionObtained(this,response, raw)
            }))
    }

    /**
     * 发送升级数据包
     * @param bufferBytes 数据包
     * @param packageSize 数据包大小 字节
     */
    fun orderUpgradeWrite(
        bufferBytes: ByteArray,
        packageSize: Int,
        onUpdateModel: CoroutineFunction?,
    ) {
        val buffer = StringBuilder()
        buffer.append(ObdBleOrigin.CmdFeatureUpgrade.UPLOAD_WRITE.id)
        val dataStr = GpsDataUtils.bcd2Str(bufferBytes)
        Logger2.i("data:${dataStr}")
        val dataByteSize = dataStr.length / 2
        buffer.append("40")
        buffer.append(GpsDataUtils.bcd2Str(bufferBytes))
        // Short packets are padded with "FF" bytes up to packageSize. Example: 100 data bytes with
        // packageSize 128 adds 28. Longer data is not cut.
        if (dataByteSize < packageSize) {
            repeat(packageSize - dataByteSize) {
                buffer.append("FF")
            }
        }
        // The check covers the id, "40", data and padding, so padding must come first.
        buffer.append(ObdBleOrigin.check(buffer.toString()))
        buffer.append("0D")
        // packetNum is taken once and captured, so the timeout and error callbacks retry with the
        // number of this packet, not a later one.
        val packetNum = commandCounter.incrementAndGet()

        if (packetNum == 1) {
            // 64 hex characters are the first 32 bytes.
            logUiMessage("[升级-4/6] 开始写入固件数据，单包大小=${packageSize}字节，首包hex前${32}字节:${dataStr.take(64)}...")
        }
        obdBleManager.enqueueCommand(
            ObdCommand(command = buffer.toString(),
                isAscii = false,
                collector = HexCollector(ObdBleOrigin.CmdFeatureUpgrade.ASK_UPLOAD.id),
                callback = { response, raw ->
                    onUpgradeWritten(
                        onUpdateModel,
                        packageSize,
                        this,
                        response,
                        raw
                    )
                },
                timeoutCallback = {
                    onUpgradeWriteTimeout(
                        this,
                        packetNum,
                        onUpdateModel,
                        bufferBytes,
                        packageSize
                    )
                },
                errorCallback = {
                    onUpgradeWriteError(
                        this,
                        packetNum,
                        onUpdateModel,
                        bufferBytes,
                        packageSize,
                        it
                    )
                },
                sendCallback = {
                    onWriteCommandSent(
                        packetNum == 1,
                        packetNum,
                        this,
                        dataByteSize,
                        it
                    )
                }))
    }

    fun parseSoftwareVersion(response: String): Int? {
        // Example: "CY069 v12" gives 12. Returns null with no match or digits beyond Int range.
        return Regex("CY069\\s*v\\s*(\\d+)", RegexOption.IGNORE_CASE).find(response)?.groupValues?.get(1)?.toIntOrNull()
    }

    fun parseSupportedPids(
        response: String,
        startIndex: Int,
        allPids: List<ObdPidInfo>,
        supportedPids: MutableList<ObdPidInfo>,
    ) {
        Logger2.i("parseSupportedPids response:$response")
        // Example: startIndex 32 gives "20", so only replies that begin "41 20" are matched.
        val pidHex = startIndex.toString(16).uppercase().padStart(2, '0')
        val regex = Regex("(?i)41\\s*" + pidHex + "\\b[0-9A-F\\s]*")
        var bitmap: String? = null
        val matches = regex.findAll(response).map { getStringValue(it) }.toList()
        if (matches.isNotEmpty()) {
            // 取范围内支持位最多的一条响应
            var bestCount = -1
            for (match in matches) {
                val hex = Regex("\\s").replace(match, "").uppercase()
                val bytes = hex.chunked(2)
                if (bytes.size >= 6) {
                    // Bytes 0 and 1 are the echoed "41" and the range PID, so bytes 2 to 5 give
                    // the 32 support bits. Bit j stands for PID startIndex + j + 1.
                    val bits = bytes.subList(2, 6).joinToString("") { hexToBinary(it) }
                    var count = 0
                    for (j in 0 until bits.length) {
                        // Bit 31 is the last of the 32 bits and is never counted as a PID; in
                        // OBD-II support replies it flags the next block of 32.
                        if (j != 31 && startIndex + j + 1 < allPids.size && bits[j] == '1') {
                            count++
                        }
                    }
                    // Strict ">" keeps the first reply on a tie. Bits that point past allPids are
                    // not counted, so a longer but unusable reply does not win.
                    if (count > bestCount) {
                        bitmap = bits
                        bestCount = count
                    }
                }
            }
        }
        // If no reply matched, the whole response is read as one reply. Under 6 bytes it returns
        // with nothing marked.
        if (bitmap == null) {
            val hex = Regex("\\s").replace(response, "").uppercase()
            val bytes = hex.chunked(2)
            if (bytes.size < 6) {
                return
            }
            bitmap = bytes.subList(2, 6).joinToString("") { hexToBinaryPadded(it) }
        }
        // supportedPids is only appended to, so parsing the same range twice adds duplicates. PIDs
        // past allPids.size and the bit-31 entry keep their old isValid.
        for (j in 0 until bitmap.length) {
            val pidIndex = startIndex + j + 1
            if (pidIndex < allPids.size) {
                val info = allPids[pidIndex]
                if (j != 31) {
                    if (bitmap[j] == '1') {
                        Logger2.i("parseSupportedPids index:$startIndex,$j,$pidIndex,${info.pid}")
                        info.isValid = true
                        supportedPids.add(info)
                    } else {
                        info.isValid = false
                    }
                }
            }
        }
    }

    fun putRpm(rpm: Int) {
        // maxRpm starts at 0, so negative readings are never stored.
        if (maxRpm < rpm) {
            maxRpm = rpm
        }
    }

    fun queryAskData(index: Int) {
        if (askEnabled) {
            var i = index
            // The index wraps to 0 once it reaches selectPidList's size. askCommandList must be
            // set before askEnabled is true, or lateinit access throws.
            if (i >= selectPidList.size) {
                i = 0
            }
            if (askCommandList.isNotEmpty()) {
                val cmd = askCommandList[i]
                logUiMessage("发送命令："+cmd)
                obdBleManager.sendAskOrder("${cmd}0D")
            }
        }
    }

    fun queryCar(): CarEnum {
        if (canBus) {
            // Cached: once carType is set, changing canBus does not reload it.
            if (carType == null) {
                // CAN bus and other modes keep the car under separate per-device keys. The stored
                // name, and the "None" default, must be a CarEnum constant, or valueOf throws.
                val car = PreferenceStore.getOBD(deviceAddress).getString("K_OBD_SELECT_CAR_CANBUS", "None")!!
                carType = CarEnum.valueOf(car)
            }
        } else if (carType == null) {
            val car = PreferenceStore.getOBD(deviceAddress).getString("K_OBD_SELECT_CAR", "None")!!
            carType = CarEnum.valueOf(car)
        }
        return carType!!
    }

    fun queryConnectState(): DeviceConnectState? {
        return connectState
    }

    fun queryDeviceSoftwareVersion() {
        obdBleManager.enqueueCommand(ObdCommand(
            command = ObdBleOrigin.CmdFeature.ATYVER.id,
            delay = 4000,
            callback = { response, raw ->
                onSoftwareVersionReceived(this,response, raw)
            },
            timeoutCallback = {
                reinitSetting(this)
            },
            errorCallback = {
                onObdStatus(this,it)
            }
        ))
    }

    fun queryDeviceSoftwareVersion2(onUpdateModel: ObjectFunction?) {
        obdBleManager.enqueueCommand(ObdCommand(
            command = ObdBleOrigin.CmdFeature.ATYVER.id,
            callback = { response, raw ->
                onDeviceSoftwareVersionReceived(this,onUpdateModel, response, raw)
            },
            timeoutCallback = {
                invokeNullCallback(onUpdateModel)
            },
            errorCallback = {
                invokeStatusCallback(onUpdateModel,it)
            }
        ))
    }

    fun queryModel(): ObdBleOrigin.CmdStartModel {
        if (canBus) {
            startModel = ObdBleOrigin.CmdStartModel.S9
            queryCar()
        } else {
            // CAN bus always forces S9. Otherwise an unknown stored name makes valueOf throw.
            val defaultModel = if (isValidProtocol) "S8" else "SN"
            val modelName = PreferenceStore.getOBD(deviceAddress).getString("K_OBD_MODEL", defaultModel)!!
            val model = ObdBleOrigin.CmdStartModel.valueOf(modelName)
            Logger2.i("setModeField  queryModel mode:$model")
            startModel = model
            // Only these modes need a car type; S1, S8 and SN skip the lookup.
            if (model == ObdBleOrigin.CmdStartModel.S3 || model == ObdBleOrigin.CmdStartModel.ST
                || model == ObdBleOrigin.CmdStartModel.SA || model == ObdBleOrigin.CmdStartModel.STA) {
                queryCar()
            }
        }
        logUiMessage("获取当前模式:" + startModel.name)
        return startModel
    }

    companion object {
        @Volatile
        var instance: ObdManager? = null

    }

}

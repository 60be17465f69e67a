package com.lanrania.base.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.priralin.commonlib.ble.ByteUtil
import com.priralin.commonlib.ble.EasyBleManager
import com.priralin.commonlib.ble.common.enums.DeviceConnectState
import com.priralin.commonlib.ble.obd.ObdBleOrigin
import com.priralin.commonlib.ble.obd.ObdCommand
import com.priralin.commonlib.ble.obd.collector.EndCollector
import com.priralin.commonlib.ble.obd.enums.CarEnum
import com.priralin.commonlib.ble.obd.enums.ObdStatus
import com.lanrania.base.R
import com.lanrania.base.db.UserDeviceDb
import com.lanrania.base.model.MaxMinEntity
import com.lanrania.base.model.ObdPidInfo
import com.lanrania.base.utils.AssetsDataUtils
import com.lanrania.base.utils.ResourcesUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedWriter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.g
import unnamed.CoroutineLaunchers
import unnamed.KeyConstant
import unnamed.Logger2
import unnamed.ObdConnectDelegate
import unnamed.ObdLogDelegate
import unnamed.ObdStorageDelegate
import unnamed.ObdTestPidDelegate
import unnamed.ObdUpgradeDelegate
import unnamed.PreferenceStore

class ObdManager {

    companion object {
        @Volatile
        private var instance: ObdManager? = null

        fun getInstance(): ObdManager {
            if (instance == null) {
                synchronized(ObdManager::class.java) {
                    if (instance == null) {
                        instance = ObdManager()
                    }
                }
            }
            return instance!!
        }

        /**
         * 解析设备返回的 CAN ID 频率，并下发选中 CAN ID 的频率设置命令
         */
        fun parseCanFrequencyResponse(
            pidListRef: Ref.ObjectRef<List<ObdPidInfo>>,
            manager: ObdManager,
            cmdParamRef: Ref.IntRef,
            response: String,
            bytes: ByteArray
        ) {
            Logger2.i("onComplete it:$response")
            try {
                val respHex = ByteUtil.bytesToHex(bytes)
                Logger2.i("respHex:$respHex")
                // The marker is matched on the hex text rather than the raw bytes, so an index is
                // a count of hex characters, two per byte.
                var index = respHex.indexOf("415443594249")
                // This needs the 12-character marker plus at least 4 more hex characters after it,
                // or the packet is ignored without any callback.
                if (index >= 0 && respHex.length >= index + 16) {
                    // Skips the 12-character marker and the one byte after it. The last 2 bytes (4
                    // hex characters) are never read as entries. For example, with the marker at 0
                    // and a length of 40, index becomes 14 and end becomes 36, so entries are read
                    // at 14 and 24, and 34 stops the loop.
                    index += 14
                    val end = respHex.length - 4
                    var hasFrequency = false
                    // 每项 8 位 CAN ID + 2 位频率
                    while (index + 10 <= end) {
                        val idHex = respHex.substring(index, index + 8).uppercase(Locale.ROOT)
                        Logger2.i("idHex:$idHex")
                        val freqHex = respHex.substring(index + 8, index + 10).uppercase(Locale.ROOT)
                        Logger2.i("freqHex:$freqHex")
                        for (info in pidListRef.element) {
                            val canId = info.canId
                            // All-digit CAN IDs are read as decimal and turned into 8-digit
                            // uppercase hex, so "2024" becomes "000007E8". Any other text is only
                            // uppercased and padded.
                            val normInfoId = (canId?.toLongOrNull()?.toString(16)?.uppercase(Locale.ROOT)
                                ?: (canId ?: "").uppercase(Locale.ROOT)).padStart(8, '0')
                            if (normInfoId == idHex) {
                                info.standardFrequency = freqHex
                                Logger2.i("normInfoId:$normInfoId,normId$idHex,freqHex:$freqHex")
                                // A frequency that is not hex throws here. The catch below then
                                // clears canBusSetting without reporting a connect failure.
                                if (freqHex.toInt(16) > 0) {
                                    hasFrequency = true
                                }
                            }
                        }
                        index += 10
                    }
                    // No listed ID came back with a frequency above zero, so the connection is
                    // marked failed with 602 and the CAN setup stops.
                    if (!hasFrequency) {
                        manager.didUpdateConnect(DeviceConnectState.CONNECT_FAILED, 602)
                        manager.canBusSetting = false
                        return
                    }
                    val state = DeviceConnectState.CONNECTED
                    // Reports CONNECTED only on a change, so a repeated response does not send a
                    // second connect event.
                    if (manager.connectState != state) {
                        manager.didUpdateConnect(state, 0)
                    }
                    val builder = StringBuilder()
                    val selected = pidListRef.element.filter { it.isSelect }
                    for (info in selected) {
                        val canId = info.canId
                        val normId = (canId?.toLongOrNull()?.toString(16)?.uppercase(Locale.ROOT)
                            ?: (canId ?: "").uppercase(Locale.ROOT)).padStart(8, '0')
                        // A selected ID the device did not report is sent with frequency "00".
                        val freq = (info.standardFrequency ?: "00").padStart(2, '0').uppercase(Locale.ROOT)
                        // An ID already appended is skipped, so duplicate selected entries are
                        // sent once.
                        if (!builder.contains(normId)) {
                            builder.append(normId)
                            builder.append(freq)
                        }
                    }
                    // With nothing selected, no setting command is queued and no callback fires.
                    if (builder.isNotEmpty()) {
                        val cmd = ObdBleOrigin.settingCanidDataCmd(builder.toString(), cmdParamRef.element)
                        manager.getObdBleManager().enqueueCommand(
                            ObdCommand(
                                cmd,
                                6000L,
                                onMessageReceived = { name, data -> onFrequencySetResponse(manager, name, data) },
                                onTimeout = { onBroadcastTimeout(manager) },
                                onError = { onCanIdSetFailed(manager, it) },
                                onSendMessage = { onBroadcastIdSet(manager, cmd, it) }
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                Logger2.e("解析CAN ID频率失败:" + e.message)
                manager.canBusSetting = false
            }
        }

        fun sendAte0(manager: ObdManager, cmd: String) {
            manager.logUiMessage("发送ATE0命令：ATE0")
        }

        fun sendProtocolQuery(manager: ObdManager, cmd: String) {
            manager.logUiMessage("发送获取协议命令：" + ObdBleOrigin.CmdFeature.PROTOCOL.id)
        }

        fun forwardCommandResult(success: ((Any) -> Unit)?, name: String, data: ByteArray) {
            success?.invoke(name)
        }

        fun onUpgradeResetError(manager: ObdManager, callback: ((Boolean) -> Unit)?, status: ObdStatus) {
            Logger2.i("orderEnterUpgradeModel:onError")
            manager.logUiMessage("[升级-1/6] ❌ 复位命令失败 onError，升级终止")
            callback?.invoke(false)
        }

        fun sendUpgradeReset(manager: ObdManager, cmd: String) {
            manager.logUiMessage("[升级-1/6] 发送reset命令:" + ObdBleOrigin.CmdFeatureUpgrade.RESET.id)
        }

        fun onUpgradeWriteError(
            manager: ObdManager,
            index: Int,
            callback: ((Boolean, Int, Int) -> Unit)?,
            data: ByteArray,
            total: Int,
            status: ObdStatus
        ) {
            Logger2.i("orderUpgradeWrite:onError")
            manager.logUiMessage("[升级-4/6] ❌ 写入命令#" + index + "失败 onError，升级终止")
            callback?.invoke(false, data.size, total)
        }

        fun onCanIdTimeout(manager: ObdManager) {
            manager.logUiMessage("\u26a0\ufe0f 设置选中CAN ID命令超时(8000ms)，尝试进入失败流程")
            manager.didUpdateConnect(DeviceConnectState.CONNECT_FAILED, 602)
        }

        fun onUpgradeFlashTimeout(manager: ObdManager, callback: ((Boolean) -> Unit)?) {
            Logger2.i("orderUpgradeFlash:onTimeout")
            manager.logUiMessage("[升级-3/6] ❌ Flash擦除命令超时，升级终止")
            callback?.invoke(false)
        }

        fun onCharacteristicChanged2(
            manager: ObdManager,
            characteristic: BluetoothGattCharacteristic,
            uuid: UUID,
            data: ByteArray
        ) {
            manager.getObdBleManager().handleNotify(data)
        }

        fun onWaitingConnect(manager: ObdManager, cmd: String) {
            val text = ResourcesUtil.getString(R.string.obd_connect_waiting)
            manager.printLog(text, true)
        }
    }

    var connectState: DeviceConnectState? = null

    var askEnabled = false
    var keepAliveTimer: Timer? = null

    private var connecting = false

    private var context: Context? = null

    fun getAppContext(): Context? {
        return context
    }

    private var maxAccPos: Float = -1f

    // 获取 acc 范围时：min = min(min, acc_min)，max = max(max, acc_max)
    var accPosRange: MaxMinEntity? = null

    /**
     * Negative stored values fall back to 15 and 60, and accPosRange can only widen the pair. For
     * example, if min and max are unset and the range is 10..70, the result is (10, 70).
     */
    val accPosRang: Pair<Float, Float>
        get() {
            var min = minAccPos
            var max = maxAccPos
            if (min < 0) {
                min = 15f
            }
            if (max < 0) {
                max = 60f
            }
            val range = accPosRange
            if (range != null) {
                val rangeMin = range.min
                val rangeMax = range.max
                return Pair(
                    if (rangeMin != null) min.coerceAtMost(rangeMin.toFloat()) else min,
                    if (rangeMax != null) max.coerceAtLeast(rangeMax.toFloat()) else max
                )
            }
            return Pair(min, max)

        }

    private var minAccPos: Float = -1f

    private var obdListener: ObdConnectDelegate? = null

    private var connectListener: ObdStorageDelegate? = null

    fun addObdConnectDelegate(listener: ObdConnectDelegate): ObdManager {
        this.obdListener = listener
        return this
    }

    fun addObdStorageDelegate(listener: ObdStorageDelegate): ObdManager {
        this.connectListener = listener
        return this
    }

    private var deviceListener: ObdUpgradeDelegate? = null

    fun addObdUpgradeDelegate(listener: ObdUpgradeDelegate): ObdManager {
        this.deviceListener = listener
        return this
    }

    private var callbackHolder: ObdLogDelegate? = null

    fun addObdLogDelegate(listener: ObdLogDelegate): ObdManager {
        this.callbackHolder = listener
        return this
    }

    private var commandListener: ObdTestPidDelegate? = null

    fun addTestPidDelegate(listener: ObdTestPidDelegate): ObdManager {
        this.commandListener = listener
        return this
    }

    private var customPidList: MutableList<ObdPidInfo?>? = null

    private var customMode = false

    private var backupPidList: MutableList<ObdPidInfo?>? = null

    private var pidList: List<ObdPidInfo>? = null

    private var canPidList: MutableList<ObdPidInfo?>? = null

    private var cmdBuilder: StringBuilder? = null

    private var message: String? = null

    var softwareVersion: Int = 0

    private val consumerLock = Any()

    private val logLock = Any()

    private val dateFormat: ThreadLocal<SimpleDateFormat>

    private var logWriter: BufferedWriter? = null

    private var bleService: BluetoothLeService? = null

    private lateinit var userDevice: UserDeviceDb

    private var vin: String? = null

    @Volatile
    private var connectionTimeoutJob: g? = null

    /**
     * 启动数据流命令
     */
    private var startModel: ObdBleOrigin.CmdStartModel? = null

    private var carType: CarEnum? = null

    private var canBusSetting = false

    private var protocol = -1

    internal fun uploadFrequencyBindVinToServer(frequency: Float) {
        var total = frequency * getSelectPidList().size
        // The stored maximum is raised only when this total is higher. For example, 10 per PID
        // with 5 selected PIDs gives 50.
        if (!(total <= getMaxFrequency())) {
            setLocalMaxFrequency(total)
            val vin = this.vin
            val model = startModel
            // The upload needs a VIN and a positive total. The local maximum above is still raised
            // when these are missing.
            if (!TextUtils.isEmpty(vin) && !(total <= 0f)) {
                CoroutineLaunchers.launch(getScope()) {
                    ObdManagerUploadFrequency(vin, model, total)
                }
            }
        }
    }

    private fun uploadProtocolBindVinToServer() {
        val vin = this.vin
        val protocol = this.protocol
        // The -2 default cannot equal any protocol value here, including the unset -1, so the
        // first value is always uploaded. The upload is skipped when the value is unchanged or
        // there is no VIN.
        if (PreferenceStore.getOBD(vin).getInt("K_OBD_PROTOCOL", -2) == protocol || TextUtils.isEmpty(vin)) {
            return
        }
        CoroutineLaunchers.launch(getScope()) {
            ObdManagerUploadProtocol(vin, protocol)
        }
    }

    private fun verifierDevice(device: BluetoothDevice?): Boolean {
        val name = device?.name
        if (name != null && !TextUtils.isEmpty(name)) {
            // The name is stored even when the device is rejected. The address is stored only for
            // names containing "DRGOBD".
            userDevice.deviceName = name
            if (!name.contains("DRGOBD")) {
                return false
            }
            userDevice.deviceAddress = device?.address
            return true
        }
        return false
    }

    private fun writeLogLine(line: String) {
        // Each line is written under logLock so that lines from different threads do not
        // interleave. The formatter is per-thread because SimpleDateFormat is not thread-safe.
        synchronized(logLock) {
            val writer = logWriter
            if (writer != null) {
                try {
                    val format: DateFormat? = dateFormat.get()
                    val time = format?.format(Date()) ?: ""
                    writer.write("$time $line")
                    writer.newLine()
                } catch (e: Exception) {
                    Log.i("--DDDD-->", "e:$e")
                }
                return
            }
        }
    }

    fun _startDataStream() {
        // The SN model never starts a stream here.
        if (startModel == ObdBleOrigin.CmdStartModel.SN) {
            return
        }
        val safePids = ArrayList<ObdPidInfo>()
        val regularPids = ArrayList<ObdPidInfo>()

        when (startModel) {
            ObdBleOrigin.CmdStartModel.S8 -> {
                // In S8 mode, PIDs with num above 2 go to the safe list and the others go to the
                // regular list.
                getSelectPidList().forEach { pid ->
                    if (pid.num > 2) safePids.add(pid) else regularPids.add(pid)
                }
            }

            ObdBleOrigin.CmdStartModel.SA -> {
                val pidMap = mutableMapOf<String, ObdPidInfo?>()
                // For this car only, selected PIDs that share a pid value are reduced to the first
                // one, and that entry goes into both lists.
                if (carType == CarEnum.Hyundai_Elantra) {
                    for (info in getSelectPidList()) {
                        if (pidMap.containsKey(info.pid)) {
                            continue
                        }
                        pidMap[info.pid] = info
                        safePids.add(info)
                        regularPids.add(info)
                    }
                } else {
                    safePids.addAll(getSelectPidList())
                    regularPids.addAll(getSelectPidList())
                }

            }

            else -> {
                safePids.addAll(getSelectPidList())
                regularPids.addAll(getSelectPidList())
            }
        }

        val startFlag = Ref.IntRef()
        val model = startModel
        // The flag is 0 only for SA and STA. It is passed by reference so that the data handler
        // can change it between packets.
        startFlag.element = if (model != ObdBleOrigin.CmdStartModel.SA && model != ObdBleOrigin.CmdStartModel.STA) 1 else 0

        val startCmd = ObdBleOrigin.CmdStartModel.getStartCmd(startModel)
        val cmd = ObdCommand(
            startCmd,
            isStream = true,
            onSent = { onIsStartCheck(this@ObdManager) },
            onData = { onDataReceived(this@ObdManager, safePids, regularPids, startFlag, it) },
            onSendMessage = { onStartStreamSent(this@ObdManager, it) }
        )
        getObdBleManager().enqueueCommand(cmd)
    }

    /**
     * 动态输入新pid缓存
     */
    fun addSelectPid(obdPidInfo: ObdPidInfo) {
        getSelectPidList().add(obdPidInfo)
    }

    fun checkPermissions(context: Context): Boolean {
        return EasyBleManager.checkPermissions(context)
    }

    fun connectDevice(db: UserDeviceDb) {
        val deviceName = db.deviceName
        val device = userDevice
        device.deviceName = deviceName
        device.deviceAddress = db.deviceAddress
        startDeviceConnect()
    }

    fun disconnectObd() {
        // Does nothing when there is no Bluetooth adapter.
        if (getObdBleManager().bluetoothAdapter == null) return
        // Streaming stops first, then END is queued, and only then is the device disconnected.
        getObdBleManager().stopStreaming()
        getObdBleManager().enqueueCommand(ObdCommand(ObdBleOrigin.CmdFeature.END.id))
        getObdBleManager().disconnectDevice()
    }

    /**
     * 作用：停止数据流
     */
    fun endDataStream(success: ((Any) -> Unit)?, error: (Any) -> Unit) {
        Logger2.i("endDataStream mModel:" + startModel)
        // In SN mode the END command is not queued. Keep-alive stops, and the end is handled by
        // ObdManagerEndStream.
        if (startModel == ObdBleOrigin.CmdStartModel.SN) {
            askEnabled = false
            keepAliveTimer?.cancel()
            keepAliveTimer = null
            getObdBleManager().stopStreaming()
            CoroutineLaunchers.launch(getScope()) {
                ObdManagerEndStream(success)
            }
            return
        }

        keepAliveTimer?.cancel()
        keepAliveTimer = null
        getObdBleManager().stopStreaming()

        val endCmd = ObdCommand(
            ObdBleOrigin.CmdFeature.END.id,
            parse = EndCollector("ATCYC2E"),
            onMessageReceived = { name, data -> forwardCommandResult(success, name, data) },
            onError = error
        )
        getObdBleManager().enqueueCommand(endCmd)
    }

    fun getCanIdValidList() {
        myLog("getCanIdValidList:${carType?.name}")
        // Throws if carType has not been set.
        canPidList = AssetsDataUtils.getObdCarCanId(carType!!)
        settingPidList(canPidList)
    }

    /**
     * 获取pid list => settingPidList
     */
    fun getCarValidList() {

        // A non-empty cached custom list takes priority over the stored and default lists.
        if (customPidList?.isNotEmpty() == true) {
            settingPidList(customPidList)
            return
        }
        logUiMessage("缓存为空，获取本地有效pid列表：")
        // The probe model is ST after S3 and STA for every other model.
        val tempModel = if (startModel == ObdBleOrigin.CmdStartModel.S3) {
            ObdBleOrigin.CmdStartModel.ST
        } else {
            ObdBleOrigin.CmdStartModel.STA
        }
        // A placeholder VIN never reads stored lists and always asks the delegate to probe valid
        // CAN IDs.
        if (vin?.contains("UNKNOWN_VIN_") == true) {
            logUiMessage("UNKNOWN_VIN_:获取有效pid列表：")
            customPidList = mutableListOf()
            settingModel(tempModel)
            obdListener?.obdCanGetCanValid(getInstance(), startModel)
        } else {
            //本地存储的key
            var saveVaildKey = KeyConstant.getObdCustomValidKey() + carType?.name + "v" + softwareVersion
            // customMode applies once: it is cleared here and the default list is used this time
            // only.
            if (customMode) {
                customMode = false
                settingPidList(getDefaultCarList())
                return
            }
            val spValue = PreferenceStore.getOBD(vin).getString(saveVaildKey, "")
            // An empty stored string makes Gson return null, which falls through to probing.
            customPidList = Gson().fromJson(spValue, object : TypeToken<List<ObdPidInfo?>?>() {}.type)
            if (customPidList?.isNotEmpty() == true) {
                myLog("getCarValidList:${customPidList!!.size}")
                settingPidList(customPidList)
            } else {
                logUiMessage("本地为空，获取有效pid列表：")
                customPidList = mutableListOf()
                settingModel(tempModel)
                obdListener?.obdCanGetCanValid(getInstance(), startModel)
            }
        }
    }

}

package com.lanrania.base.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.priralin.commonlib.ble.ByteUtil
import com.priralin.commonlib.ble.common.enums.DeviceConnectState
import com.priralin.commonlib.ble.obd.ObdBleOrigin
import com.priralin.commonlib.ble.obd.ObdCommand
import com.priralin.commonlib.ble.obd.ScanDeviceManager
import com.priralin.commonlib.ble.obd.collector.JudgeDoubleSettingCollector
import com.priralin.commonlib.ble.obd.enums.BrandEnum
import com.priralin.commonlib.ble.obd.enums.CarEnum
import com.priralin.commonlib.ble.obd.enums.ObdSoftwareVersionEnum
import com.priralin.commonlib.ble.obd.enums.PidEnum
import com.lanrania.base.R
import com.lanrania.base.db.UserDeviceDb
import com.lanrania.base.model.ObdPidInfo
import com.lanrania.base.utils.ResourcesUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLog
import unnamed.DeviceModeListener
import unnamed.ObdStore
import unnamed.RecordInfo

class ObdManager {

    companion object {
        @Volatile
        private var instance: ObdManager? = null

        fun getInstance(): ObdManager {
            // Double-checked locking: @Volatile makes the instance written inside the lock visible
            // to threads that skip the lock.
            if (instance == null) {
                synchronized(ObdManager::class.java) {
                    if (instance == null) {
                        instance = ObdManager()
                    }
                }
            }
            return instance!!
        }
    }

    private var connectState: DeviceConnectState? = null
    private var startModel: ObdBleOrigin.CmdStartModel = ObdBleOrigin.CmdStartModel.S1
    private var logList: MutableList<ObdPidInfo>? = null
    private var customPidList: MutableList<ObdPidInfo>? = null
    private var pidList: MutableList<ObdPidInfo>? = null
    private var canPidList: MutableList<ObdPidInfo>? = null
    private var carType: CarEnum? = null
    private var softwareVersion = 0
    private var logBuffer = StringBuilder()
    private var responseBuffer = StringBuilder()
    private var askCommandList: MutableList<String> = ArrayList()
    private var askEnabled = false
    private var pidIndex = 0
    private var frameCount = 0
    private var dataLength = 0
    private var canBusSetting = false
    private var settingCounter = 0
    private var deviceModeListener: DeviceModeListener? = null
    private var recordInfo: RecordInfo? = null
    private var obdMainValue: String? = null
    private var obdKey: String? = null
    private var isCanBus = false
    private var connecting = false
    private lateinit var userDevice: UserDeviceDb

    /**
     * 设置 单ID 命令
     */
    fun settingSinglePid() {
        AppLog.i("settingSinglePid")
        printLog(ResourcesUtil.getString(R.string.obd_connected), true)
        // The selection is rebuilt from scratch on every call, so getMaxFrequency reflects only
        // the latest setting.
        selectPidList.clear()
        when (startModel) {
            ObdBleOrigin.CmdStartModel.S1 -> {
                logBuffer.setLength(0)
                logList?.forEach {
                    if (it.isSelect) {
                        logBuffer.append(it.pid)
                        selectPidList.add(it)
                    }
                }
                // If nothing is selected, the setting command is still built from an empty string
                // and sent.
                if (logBuffer.isEmpty()) {
                    logBuffer.append("")
                }
                AppLog.i("orderString:$logBuffer")
                printLog("发送设置选中pid命令：$logBuffer")
                obdBleManager.enqueueCommand(
                    ObdCommand(ObdBleOrigin.getSettingSingleCmd(logBuffer.toString()))
                )
                startDataStream()
            }
            ObdBleOrigin.CmdStartModel.S9 -> {
                var pidList = canPidList
                // Once set, later calls in S9 return without sending anything. This method never
                // clears the flag.
                if (canBusSetting) return
                canBusSetting = true
                pidList?.let {
                    // This is a mutable holder shared with the response callback, which logs the
                    // final count.
                    val idCount = Ref.IntRef()
                    // 选中 PID 的 CAN ID 去重后拼接
                    val ids = StringBuilder()
                    it.forEach { info ->
                        if (info.isSelect) {
                            selectPidList.add(info)

                            // CAN ID：十进制数字转十六进制大写，补齐 8 位
                            val canId: String = (info.canId?.toLongOrNull()
                                ?.toString(16)
                                ?.uppercase()
                                ?: info.canId.orEmpty().uppercase()
                                ).padStart(8, '0')

                            // An ID already in ids is not appended again, so idCount counts
                            // distinct IDs. For example, IDs 7E8, 7E8, 7E9 give ids
                            // "000007E8000007E9" and a frequency of 2.
                            if (ids.toString().contains(canId)) return@forEach
                            idCount.element += 1
                            ids.append(canId)
                        }
                    }

                    AppLog.i("cmd:${pidList!!.size}")

                    val frequency = idCount.element
                    val cmd = ObdBleOrigin.settingCanidFrequencyCmd(ids.toString(), frequency)

                    obdBleManager.enqueueCommand(
                        ObdCommand(
                            cmd,
                            8000,
                            responseCallBack = { result, _ ->
                                myLog("canId:${pidList?.size},${idCount.element},$result")
                            },
                            onFailure = { myLog("canId timeout:$cmd") },
                            onHandleSend = { value -> myLog("$cmd:$value") },
                            onCmdStatusCheck = { status -> myLog("canId status:$status") }
                        )
                    )
                }
            }
            ObdBleOrigin.CmdStartModel.S3, ObdBleOrigin.CmdStartModel.SA,
            ObdBleOrigin.CmdStartModel.ST, ObdBleOrigin.CmdStartModel.STA -> {
                val data = if (startModel == ObdBleOrigin.CmdStartModel.S3 ||
                    startModel == ObdBleOrigin.CmdStartModel.SA
                ) customPidList else pidList
                data?.let {
                    // BMW 的 DB57、Hyundai_Elantra 的 0104 移到列表末尾
                    carType?.run {
                        // removeAll then addAll moves the matching entries to the end of the
                        // shared list in place. Their commands are enqueued last, and the new
                        // order stays for later calls.
                        if (brand == BrandEnum.BMW) {
                            val bmwPids = it.filter { e -> e.pid == "DB57" }
                            if (bmwPids.isNotEmpty()) {
                                it.removeAll(bmwPids)
                                it.addAll(bmwPids)
                            }
                        } else if (this == CarEnum.Hyundai_Elantra) {
                            val hyundaiPids = it.filter { e -> e.pid == "0104" }
                            if (hyundaiPids.isNotEmpty()) {
                                it.removeAll(hyundaiPids)
                                it.addAll(hyundaiPids)
                            }
                        }
                    }

                    // Any selected entry flagged isMulti selects SA; otherwise S3 is used. This
                    // holds even when the start model was ST or STA, whose data came from pidList.
                    val multiNum =
                        it.count { info -> info.isSelect && info.isMulti }

                    settingModel(
                        if (multiNum > 0) ObdBleOrigin.CmdStartModel.SA
                        else ObdBleOrigin.CmdStartModel.S3
                    )

                    AppLog.i("cmd:${it.size}")
                    // startModel is read after settingModel, and this header command is enqueued
                    // ahead of every per-PID command.
                    val headerCmd = ObdBleOrigin.getSettingCarCmd(
                        carType,
                        "0000", "000", "612", 2, startModel
                    )
                    obdBleManager.enqueueCommand(
                        ObdCommand(
                            headerCmd,
                            responseCallBack = { result, _ -> AppLog.i(result) }
                        )
                    )

                    // Hyundai_Elantra 重复PID去重
                    val seenPids = LinkedHashMap<String, ObdPidInfo?>()
                    it.forEach { info ->
                        AppLog.i("info:${info.pid}")
                        AppLog.i("info:${info}")
                        if (!info.isSelect) return@forEach

                        // A selected entry must have non-null pid, qid and rid, or this throws.
                        val cmd = ObdBleOrigin.getSettingCarCmd(
                            carType, info.pid!!, info.qid!!,
                            info.rid!!, info.type, startModel
                        )
                        val pidEnum = PidEnum.getEnumById(info.id)
                        // The gear PID always takes its bounds from PidEnum, whatever the entry
                        // held.
                        if (pidEnum == PidEnum.PID_GEAR) {
                            info.maxValue = pidEnum.maxValue
                            info.minValue = pidEnum.minValue
                        }
                        // Every selected entry is added to selectPidList before the Elantra
                        // duplicate check. A repeated PID is still listed here but gets no setting
                        // command of its own.
                        selectPidList.add(info)

                        // For Hyundai_Elantra only the first entry of each PID enqueues a command.
                        // seenPids is created fresh on each call.
                        if (carType == CarEnum.Hyundai_Elantra) {
                            val pid = info.pid!!
                            if (!seenPids.containsKey(pid)) {
                                seenPids[pid] = info
                            } else {
                                return@forEach
                            }
                        }

                        AppLog.i("cmd:$cmd")
                        obdBleManager.enqueueCommand(
                            ObdCommand(
                                cmd,
                                responseCallBack = { result, _ -> AppLog.i(result) }
                            )
                        )

                        // The extra command with "0100" and 6 is sent only for DB57 in S3 or ST
                        // when the firmware is not a multi-frame version. It goes out right after
                        // that PID's own command.
                        if (startModel == ObdBleOrigin.CmdStartModel.S3 ||
                            startModel == ObdBleOrigin.CmdStartModel.ST) {
                            if (!ObdSoftwareVersionEnum.isMultiFrameVersion(softwareVersion) &&
                                info.pid == "DB57") {
                                val itCmd = ObdBleOrigin.getSettingCarBMWCmd(
                                    "0100", info.qid!!, info.rid!!, 6
                                )
                                AppLog.i("cmd:$itCmd")
                                obdBleManager.enqueueCommand(
                                    ObdCommand(
                                        itCmd,
                                        responseCallBack = { result, _ -> AppLog.i(result) }
                                    )
                                )
                            }
                        }
                    }


                    // The data stream starts only from the interval callback, after every setting
                    // command above has been enqueued.
                    settingIntervalTime { startDataStream() }
                }
            }
            ObdBleOrigin.CmdStartModel.SN -> {
                logList?.forEach {
                    if (it.isSelect) {
                        selectPidList.add(it)
                    }
                }
                // Each selected PID gets one ask command, so index 0 exists here. Only the first
                // command is enqueued, with pidIndex at 0 and an empty responseBuffer.
                if (selectPidList.isNotEmpty()) {
                    askEnabled = true
                    askCommandList.clear()
                    selectPidList.forEach {
                        val cmdBuilder = StringBuilder()
                        cmdBuilder.append(ObdBleOrigin.getSettingAskCmd(it.pid!!))
                        // Each ask command is the PID's ask command, followed by "20", followed by
                        // the hex of "1".
                        cmdBuilder.append("20")
                        cmdBuilder.append(ByteUtil.asciiToHex("1"))
                        askCommandList.add(cmdBuilder.toString())
                    }
                    pidIndex = 0
                    responseBuffer.setLength(0)

                    obdBleManager.enqueueCommand(
                        ObdCommand(
                            askCommandList[0],
                            askNeedWaitResponse = true,
                            onStartCheck = { myLog("ask start:$pidIndex") },
                            onSendCallBack = { value -> myLog("ask receive:${value.size}") }
                        )
                    )
                }
                // The data stream starts even when nothing is selected.
                startDataStream()
            }
            ObdBleOrigin.CmdStartModel.S8 -> {
                val cmdBuilder = StringBuilder()
                val cmdBuilder2 = StringBuilder()
                val pids2 = ArrayList<String>()
                frameCount = 0
                dataLength = 0
                logList?.forEach {
                    if (it.isSelect) {
                        // Entries with num above 2 go into the single-setting command and count
                        // toward frameCount. The rest go into the double-setting command and count
                        // toward dataLength. For example, nums 4, 1, 2 give frameCount 1 and
                        // dataLength 2.
                        if (it.num > 2) {
                            cmdBuilder.append(it.pid)
                            frameCount++
                        } else {
                            cmdBuilder2.append(it.pid)
                            pids2.add(it.pid!!)
                            dataLength++
                        }
                        selectPidList.add(it)
                    }
                }

                AppLog.i("builder1:$cmdBuilder")
                AppLog.i("builder2:$cmdBuilder2")

                obdBleManager.enqueueCommand(
                    ObdCommand(
                        ObdBleOrigin.getSettingSingleCmd(cmdBuilder.toString()),
                        onHandleSend = { value -> myLog("$cmdBuilder:$value") }
                    )
                )

                // 二级设置
                val cmdString = ObdBleOrigin.getSettingDoubleCmd(cmdBuilder2.toString())
                // The collector receives the same PIDs, in the same order, that were concatenated
                // into cmdBuilder2.
                val judgeDoubleSettingCollector = JudgeDoubleSettingCollector(pids2)
                obdBleManager.enqueueCommand(
                    ObdCommand(
                        cmdString,
                        receiveCollector = judgeDoubleSettingCollector,
                        responseCallBack = { result, _ -> myLog(result) },
                        onCmdStatusCheck = { status ->
                            myLog("$judgeDoubleSettingCollector:$status")
                        },
                        onHandleSend = { value -> myLog("$cmdBuilder2:$value") }
                    )
                )
            }
        }
    }

    fun settingSinglePidReplaceDoublePid() {
        connectState = DeviceConnectState.CONNECTING
        settingModel(ObdBleOrigin.CmdStartModel.S1)
        queryValidPidList()
    }

    /**
     * The counter resets to 0 before the settings are sent again.
     */
    fun settingState() {
        connectState = DeviceConnectState.CONNECTING
        settingCounter = 0
        settingSinglePid()
    }

    fun startDataStream() {
        AppLog.i("startDataStream")
        deviceModeListener?.deviceModeChange(this, startModel)
        settingIntervalTime { myLog("intervalTime:$it") }
    }

    fun startDeviceConnect(): Boolean {
        // The scan is cancelled on the IO dispatcher without waiting, so the connect attempt below
        // can start before the cancel runs.
        scope.launch {
            withContext(Dispatchers.IO) {
                ScanDeviceManager.getInstance(context).cancelScanLeDevice(searchListener)
            }
        }
        myLog("connect:${userDevice.deviceAddress}")
        // Both an adapter and a stored address are needed before any callback is registered or a
        // connection is attempted.
        if (obdBleManager.bluetoothAdapter != null && userDevice.deviceAddress != null) {
            val bluetoothAdapter: BluetoothAdapter? = obdBleManager.bluetoothAdapter
            val device: BluetoothDevice? = bluetoothAdapter?.getRemoteDevice(userDevice.deviceAddress)
            if (device == null) {
                myLog("Device not found.  Unable to connect.")
                return false
            }
            myLog("Trying to create a new connection.")
            obdBleManager.addBleCallback(bleCallback)
            obdBleManager.connectDevice(device)
            return true
        }
        myLog("BluetoothAdapter not initialized or unspecified address.")
        return false
    }

    fun startDeviceScan() {
        printLog("开始搜索附近OBD...", true)
        obdBleManager.startDeviceScan(searchListener, 15000L)
    }

    fun startDeviceScanNotConnect(listener: ScanDeviceManager.BluetoothSearchListener, scanTime: Long) {
        printLog("开始搜索附近OBD...", true)
        obdBleManager.startDeviceScan(listener, scanTime)
    }

    fun startFileRecord(fileName: String, fileDir: String) {
        val info = recordInfo
        if (info != null) {
            obdUtils.startFileRecord(selectPidList, info, fileName, fileDir)
            if (obdMainValue != null) {
                // A null obdId stores the main value under the key "".
                ObdStore.getOBDMain().put(obdUtils.obdId ?: "", obdMainValue!!)
            }
        }
    }

    fun stopDeviceScan() {
        ScanDeviceManager.getInstance(context).cancelScanLeDevice(searchListener)
        disconnectObd()
    }

    fun stopFileRecord() {
        obdUtils.stopFileRecord()
    }

    fun toConnecting(): Boolean {
        return connecting
    }

    /**
     * CAN-bus and non-CAN-bus selections are kept under separate keys. Changing the brand also
     * clears customPidList.
     */
    fun updateObdBrand(car: CarEnum) {
        if (isCanBus) {
            ObdStore.getOBD(obdKey).put("K_OBD_SELECT_CAR_CANBUS", car.name)
        } else {
            ObdStore.getOBD(obdKey).put("K_OBD_SELECT_CAR", car.name)
        }
        carType = car
        printLog("选择车品牌：${car.name}")
        customPidList?.clear()
    }

    fun writeLog(message: String) {
        enqueueLog(message)
    }

    /**
     * The result scales with the number of selected PIDs, for example 10f with 4 selected gives
     * 40f.
     */
    fun getMaxFrequency(frequency: Float): Float {
        return frequency * selectPidList.size
    }

}

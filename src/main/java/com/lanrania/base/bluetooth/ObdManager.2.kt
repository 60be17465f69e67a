package com.lanrania.base.bluetooth

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.priralin.commonlib.ble.common.enums.DeviceConnectState
import com.priralin.commonlib.ble.common.error.BleSdkError
import com.priralin.commonlib.ble.obd.ObdBleManager
import com.priralin.commonlib.ble.obd.ObdBleOrigin
import com.priralin.commonlib.ble.obd.collector.JudgeDoubleSettingCollector
import com.priralin.commonlib.ble.obd.enums.ObdStatus
import com.lanrania.base.model.MaxMinEntity
import com.lanrania.base.model.ObdPidInfo
import com.lanrania.base.utils.FileUtils
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.BufferedWriter
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import unnamed.AppContext
import unnamed.AppPrefs
import unnamed.BcdUtils
import unnamed.ErrorReporter
import unnamed.LocalBroadcaster
import unnamed.Logger2
import unnamed.ObdConnectDelegate
import unnamed.ObdKeys
import unnamed.ObdLogDelegate
import unnamed.ObdStorageDelegate
import unnamed.ObdUpgradeDelegate

class ObdManager {
    private var dataCount: Int = 0


    // ===== 单例 =====
    companion object {

        @Volatile
        private var instance: ObdManager? = null

        @JvmStatic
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
    }

    private var testCarPidList: List<ObdPidInfo>? = null
    private var isAskingData = false
    private var askIndex = 0
    private var packetCount = 0

    // 各采集模式下的最大频率
    private var maxFrequencyS1 = 0f
    private var maxFrequencyS3 = 0f
    private var maxFrequencyS8 = 0f
    private var maxFrequencyS9 = 0f
    private var maxFrequencySN = 0f

    private var errorPids: String? = null

    private var accPosMin = 0f
    private var accPosMax = 0f
    private var accPosRange: MaxMinEntity? = null
    private var altMin = 0f
    private var altMax = 0f
    private var altMaxMinRange: MaxMinEntity? = null

    private var dataLength = 0
    private var frameCount = 0

    // ===== 基础依赖 =====
    private var scope: CoroutineScope? = null

    private var intervalTime = 0f

    private var customMode = false

    // ===== 监听 =====
    private var obdListener: ObdConnectDelegate? = null
    private var canBus = false
    private var deviceListener: ObdUpgradeDelegate? = null
    private var connectListener: ObdStorageDelegate? = null
    private var connecting = false
    private var callbackHolder: ObdLogDelegate? = null
    private var upgrading = false
    private var canBusSetting = false

    // ===== 日志 =====
    private var logFileName: String? = null
    private var logWriter: BufferedWriter? = null

    private var bleService: BluetoothLeService? = null


    /**
     * 重试次数
     */
    private var retryCount =0
    private var testCarType = 0
    private var deviceAddress: String? = null

    private var supportedPids: MutableList<ObdPidInfo>? = null
    private var validPids: MutableList<ObdPidInfo>? = null


    private var context: Context? = null

    var connectState: DeviceConnectState? = null
        private set


    var responseBuffer: StringBuilder = StringBuilder()
    private var lastCommand: String? = null


    /**
     * obd 管理器
     */
    private val lazyScope: Lazy<ObdBleManager>

    /**
     * 设置采集频率方式
     */
    private var startModel: ObdBleOrigin.CmdStartModel

    private val commandCounter = AtomicInteger(0)
    private var askCommandList: List<ObdPidInfo> = emptyList()
    private val logQueue = ConcurrentLinkedQueue<String>()
    private val logLock = Any()

    private var softwareVersion = 0

    private val logTag: String

    internal fun getObdBleManager(): ObdBleManager {
        return lazyScope.value
    }


    /**
     * Passing the same existingIds set across calls avoids rebuilding it from dest each time. With
     * null, a set is built from dest's current ids. Returns true only when pid was appended.
     */
    private fun addPidIfAbsent(
        dest: MutableList<ObdPidInfo>,
        pid: ObdPidInfo,
        existingIds: HashSet<Int>?
    ): Boolean {
        var ids = existingIds
        if (ids == null) {
            ids = dest.mapTo(HashSet()) { it.id }
        }
        if (ids.add(pid.id)) {
            dest += pid
            return true
        }
        return false
    }

    private fun createEmptyList(): MutableList<ObdPidInfo> = ArrayList()

    /**
     * Keeps the first occurrence of each id and preserves the original order.
     */
    private fun deduplicatePidList(source: List<ObdPidInfo>): List<ObdPidInfo> {
        val seen = HashSet<Int>()
        val result = ArrayList<ObdPidInfo>(source.size)
        for (pid in source) {
            if (seen.add(pid.id)) {
                result.add(pid)
            }
        }
        if (result.size != source.size) {
            Logger2.w(logTag, "deduplicatePidList: removed ${source.size - result.size} duplicate pids")
        }
        return result
    }

    /**
     * The broadcast is limited to the service's package. While bleService is null, the package is
     * null.
     */
    private fun broadcastUpdate(action: String) {
        val intent = Intent(action).apply {
            setPackage(bleService?.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        LocalBroadcaster.getInstance(AppContext.getContext()).sendBroadcast(intent)
    }


    /**
     * After cancelling, the reference is dropped so this cancelled scope is no longer held here.
     */
    private fun clearScope() {
        scope?.cancel()
        scope = null
    }

    /**
     * connectState is set before the listeners run, so they read the new state. Code 0 is the
     * default when no error code applies.
     */
    private fun didUpdateConnect(ble: DeviceConnectState, code: Int = 0) {
        connectState = ble
        obdListener?.deviceConnectStatusChanged(
            this,
            ble,
            BleSdkError(code, BleSdkError.parseConnectionError(code))
        )
        deviceListener?.deviceConnectStatusChanged(
            getInstance(), ble,
            BleSdkError(code, BleSdkError.parseConnectionError(code))
        )
    }

    /**
     * Messages are dropped while no log file name is set, and empty messages are also dropped.
     */
    private fun enqueueLog(message: String) {
        if (TextUtils.isEmpty(logFileName) || message.isEmpty()) return
        logQueue.offer(message)
        startLogConsumerIfNeeded()
    }

    /**
     * Flushing holds logLock so it does not interleave with writes. Failures are only logged.
     */
    private fun flushLogWrite() {
        logWriter?.let {
            synchronized(logLock) {
                try {
                    logWriter?.flush()
                } catch (e: Exception) {
                    Log.i("--DDDD-->", "e:${e}")
                }
            }
        }

    }

    /**
     * Reports the missing initialisation and returns null instead of throwing.
     */
    internal fun getContext(): Context? {
        context?.let {
            return it
        } ?: run {
            ErrorReporter.report("DeviceManager not initialized. Call initSDK() first.")
            return null
        }
    }


    private fun getLogFilePath(): String =
        FileUtils.getScoreObdLogCachePath(AppContext.getContext(), getLogFileName())

    /**
     * ST shares the S3 limit, and SA and STA also use maxFrequencyS3.
     */
    private fun getMaxFrequency(): Float {
        return when (startModel) {
            ObdBleOrigin.CmdStartModel.S1 -> maxFrequencyS1
            ObdBleOrigin.CmdStartModel.S3, ObdBleOrigin.CmdStartModel.ST -> maxFrequencyS3
            ObdBleOrigin.CmdStartModel.S8 -> maxFrequencyS8
            ObdBleOrigin.CmdStartModel.S9 -> maxFrequencyS9
            ObdBleOrigin.CmdStartModel.SA, ObdBleOrigin.CmdStartModel.STA -> maxFrequencyS3
            ObdBleOrigin.CmdStartModel.SN -> maxFrequencySN
        }
    }

    private fun onStreamDataReceived(
        list: List<ObdPidInfo>,
        list1: List<ObdPidInfo>,
        pidIndex: Int,
        data: ByteArray
    ) {
        // ST and STA decode with testCarPidList and are skipped while it is null. S9 hands the
        // bytes as a BCD string to the CAN ID parser, and every other mode uses the generic
        // parser.
        val model = startModel
        if (model != ObdBleOrigin.CmdStartModel.ST && model != ObdBleOrigin.CmdStartModel.STA) {
            if (model == ObdBleOrigin.CmdStartModel.S9) {
                getObdUtils().analysisCanIdData(BcdUtils.bcd2Str(data), getSelectPidList())
            } else {
                getObdUtils().analysisData(data, list, list1, pidIndex)
            }
        } else {
            testCarPidList?.let {
                getObdUtils().analysisTestCarData(data, it, pidIndex, testCarType)
            }
        }
    }

    private fun onStatusIgnored(status: ObdStatus) {
    }

    private fun onFrequencySetComplete(response: String, data: ByteArray) {
        Logger2.i("\u8bbe\u7f6e\u91c7\u96c6\u9891\u7387\u8fd4\u56de:$response")
        canBusSetting = false
        startDataStream()
    }

    /**
     * Up to 5 retries go through settingSinglePid. After that the counter is reset, the failing
     * PIDs are kept in errorPids, and the connection is reported failed with code 601.
     */
    private fun onDoubleSettingError(collector: JudgeDoubleSettingCollector, status: ObdStatus) {
        printLog("\u53d1\u9001\u8bbe\u7f6e\u9009\u4e2d\u53ccpid\u547d\u4ee4,\u90e8\u5206\u8bbe\u7f6e\u5931\u8d25\uff01\uff01")
        if (retryCount < 5) {
            retryCount++
            settingSinglePid()
            return
        }
        retryCount = 0
        errorPids = collector.errorPids
        didUpdateConnect(DeviceConnectState.CONNECT_FAILED, 601)
        reportErrorToServer(601)
    }

    private fun onRestartCommandSent(response: String) {
        getScope().launch {
            startDataStream()
        }
    }

    private fun runInitSetting() {
        initSetting()
    }

    private fun logComplete(response: String, data: ByteArray) {
        Logger2.i("onComplete it:$response")
    }

    /**
     * A success clears the error state left by earlier failed attempts before streaming starts.
     */
    private fun onDoubleCmdComplete(response: String, data: ByteArray) {
        Logger2.i("DoubleCmd onComplete:$response")
        errorPids = null
        retryCount = 0
        startDataStream()
    }

    private fun logCompleteResult(response: String, data: ByteArray) {
        Logger2.i("onComplete it:$response")
    }

    private fun onDeviceVersionReceived(response: String, data: ByteArray) {
        Logger2.i("orderUpgradeGetDeviceVersion:$response")
        deviceListener?.getDeviceVersion(getInstance(), response)
    }

    private fun onUpgradeHandshakeSent(response: String) {
        printLog("[\u5347\u7ea7-2/6] \u53d1\u9001\u63e1\u624b\u547d\u4ee4:" + ObdBleOrigin.CmdFeatureUpgrade.UPLOAD_ORDER.id)
    }

    private fun checkStarted() {
        getObdUtils().isStart()
    }

    private fun onValidListComplete(valid: ObdBleOrigin.CmdGetValid, response: String, data: ByteArray) {
        Log.d("OBD", "onComplete: $valid")
        // The command echo and the '>' prompt are removed so only the bitmap text reaches
        // parseSupportedPids.
        val trimmed = response.replace(valid.id, "").replace(">", "").trim()
        Log.d("OBD", "onComplete: $trimmed")
        printLog("\u56de\u590d\uff1a$trimmed")
        // 依次查询各段支持的 PID，最后一段查询完成后保存
        when (valid) {
            ObdBleOrigin.CmdGetValid.PID_00 -> {
                parseSupportedPids(trimmed, 0, supportedPids!!, validPids!!)
                querySingleValidList(ObdBleOrigin.CmdGetValid.PID_20)
            }
            ObdBleOrigin.CmdGetValid.PID_20 -> {
                parseSupportedPids(trimmed, 32, supportedPids!!, validPids!!)
                querySingleValidList(ObdBleOrigin.CmdGetValid.PID_40)
            }
            ObdBleOrigin.CmdGetValid.PID_40 -> {
                parseSupportedPids(trimmed, 64, supportedPids!!, validPids!!)
                querySingleValidList(ObdBleOrigin.CmdGetValid.PID_60)
            }
            ObdBleOrigin.CmdGetValid.PID_60 -> {
                parseSupportedPids(trimmed, 96, supportedPids!!, validPids!!)
                querySingleValidList(ObdBleOrigin.CmdGetValid.PID_80)
            }
            ObdBleOrigin.CmdGetValid.PID_80 -> {
                parseSupportedPids(trimmed, 128, supportedPids!!, validPids!!)
                querySingleValidList(ObdBleOrigin.CmdGetValid.PID_A0)
            }
            ObdBleOrigin.CmdGetValid.PID_A0 -> {
                parseSupportedPids(trimmed, 160, supportedPids!!, validPids!!)
                settingPidList(validPids, true)
                AppPrefs.getOBD(deviceAddress).put(ObdKeys.getObdValidKey(), Gson().toJson(validPids))
            }
        }
    }

    private fun onUpgradeFlashComplete(callback: ((Boolean) -> Unit)?, response: String, data: ByteArray) {
        Logger2.i("orderUpgradeFlash:$response")
        printLog("[\u5347\u7ea7-3/6] \u64e6\u9664\u547d\u4ee4\u54cd\u5e94:$response")
        val upgrade = ObdBleOrigin.CmdFeatureUpgrade.ASK_FLASH_SUCCESS
        // Success is detected only by the marker appearing in the reply. commandCounter is reset
        // so that write numbering restarts at 0 for the following stage.
        if (response.contains(upgrade.id)) {
            printLog("[\u5347\u7ea7-3/6] \u2705 Flash\u64e6\u9664\u6210\u529f")
            commandCounter.set(0)
            callback?.invoke(true)
        } else {
            printLog(
                "[\u5347\u7ea7-3/6] \u274c Flash\u64e6\u9664\u5931\u8d25\uff0c\u672a\u627e\u5230\u6210\u529f\u6807\u8bb0(" +
                        upgrade.id + ")"
            )
            callback?.invoke(false)
        }
    }

    private fun onUpgradeCheckTimeout(callback: ((Boolean) -> Unit)?) {
        Logger2.i("orderUpgradeCheck:onTimeout")
        printLog("[\u5347\u7ea7-5/6] \u274c \u6821\u9a8c\u547d\u4ee4\u8d85\u65f6\uff0c\u5347\u7ea7\u7ec8\u6b62")
        callback?.invoke(false)
    }

    /**
     * NO_DATA ends the PID_xx chain early, and the blocks collected so far are applied and saved
     * as in the PID_A0 case. Any other error leaves the chain stopped without saving.
     */
    private fun onValidListError(status: ObdStatus) {
        Log.d("OBD", "onError: $status")
        if (status == ObdStatus.NO_DATA) {
            settingPidList(validPids, true)
            AppPrefs.getOBD(deviceAddress).put(ObdKeys.getObdValidKey(), Gson().toJson(validPids))
        }
    }

    /**
     * A reply ending in "12.4V>" yields 12.4 once the echo, '>' and 'V' are removed. Any other
     * leftover text makes toFloat throw.
     */
    private fun onVoltageReceived(response: String, data: ByteArray) {
        val voltage = response.replace(ObdBleOrigin.CmdHex.VOLTAGE.id, "").replace(">", "").replace("V", "")
        Log.d("OBD", "VOLTAGE: $voltage")
        obdListener?.obdVoltageObtained(getInstance(), voltage.toFloat())
    }

    /**
     * Null tells the caller the request failed.
     */
    private fun onRequestError(callback: ((String?) -> Unit)?, status: ObdStatus) {
        callback?.invoke(null)
    }

    private fun onUpgradeCheckSent(command: StringBuilder, response: String) {
        printLog("[\u5347\u7ea7-5/6] \u53d1\u9001\u6821\u9a8c\u547d\u4ee4:$command")
    }

    private fun onCanIdSettingSent(command: String, response: String) {
        printLog("\u53d1\u9001\u8bbe\u7f6e\u9009\u4e2dCAN ID\u547d\u4ee4\uff1a$command")
    }

    private fun logCompleteReply(response: String, data: ByteArray) {
        Logger2.i("onComplete it:$response")
    }

    private fun onAtcystSent(header: Any?, first: Int, second: Int, response: String) {
        printLog("\u53d1\u9001ATCYST\u547d\u4ee4\uff1a$header,$first,$second")
    }

    /**
     * The timeout and error paths for the broadcast frequency both clear canBusSetting and start
     * the data stream anyway. This keeps a failed setting from blocking streaming.
     */
    private fun onBroadcastFrequencyTimeout() {
        printLog("\u26a0\ufe0f \u8bbe\u7f6e\u5e7f\u64adID\u91c7\u96c6\u9891\u7387\u547d\u4ee4\u8d85\u65f6(6000ms)\uff0c\u5c1d\u8bd5\u964d\u7ea7\u542f\u52a8\u6570\u636e\u6d41")
        canBusSetting = false
        startDataStream()
    }

    /**
     * For example, "A" gives "00001010". Values wider than a byte give longer strings because
     * padStart does not truncate. Non-hex input throws NumberFormatException.
     */
    private fun hexToBinary(hex: String): CharSequence =
        Integer.toBinaryString(hex.toInt(16)).padStart(8, '0')

    private fun onUpgradeCheckError(callback: ((Boolean) -> Unit)?, status: ObdStatus) {
        Logger2.i("orderUpgradeCheck:onError")
        printLog("[\u5347\u7ea7-5/6] \u274c \u6821\u9a8c\u547d\u4ee4\u5931\u8d25 onError\uff0c\u5347\u7ea7\u7ec8\u6b62")
        callback?.invoke(false)
    }

    /**
     * Reply bytes arrive in fragments. Line breaks and the SEARCHING marker are stripped, and text
     * accumulates in responseBuffer until a '>' shows the reply is complete. Data is ignored
     * unless isAskingData is set.
     */
    private fun onSinglePidData(data: ByteArray) {
        if (isAskingData) {
            val text = String(data, Charsets.UTF_8).replace("\n", "").replace("\r", "")
                .replace(ObdStatus.SEARCHING.id, "")
            responseBuffer.append(text)
            // 收到 '>' 才表示一条响应结束
            if (!responseBuffer.contains('>')) {
                return
            }
            // Round robin over askCommandList. With three commands, askIndex runs 0, 1, 2, 0, so
            // polling never stops while asking.
            if (++askIndex >= askCommandList.size) {
                askIndex = 0
            }
            // The next query goes out as soon as one reply is complete. Logging of the finished
            // reply runs afterwards on the scope.
            queryAskData(askIndex)
            val response = responseBuffer.toString()
            responseBuffer.setLength(0)
            getScope().launch {
                printLog(response)
            }
        }
    }

    private fun hexToBinaryString(hex: String): CharSequence =
        Integer.toBinaryString(hex.toInt(16)).padStart(8, '0')

    private fun onBroadcastFrequencyError(status: ObdStatus) {
        printLog(
            "\u274c \u8bbe\u7f6e\u5e7f\u64adID\u91c7\u96c6\u9891\u7387\u547d\u4ee4\u5931\u8d25:" + status.id +
                    "\uff0c\u964d\u7ea7\u542f\u52a8\u6570\u636e\u6d41"
        )
        canBusSetting = false
        startDataStream()
    }

    private fun onUpgradeWriteSent(forceLog: Boolean, index: Int, length: Int, response: String) {
        // Only every 64th packet is logged (index 0, 64, 128, …) unless forceLog is set, so large
        // transfers do not flood the log.
        if (forceLog || index % 64 == 0) {
            printLog("[\u5347\u7ea7-4/6] \u53d1\u9001\u5199\u5165\u547d\u4ee4#$index\uff0c\u5305\u957f=$length\u5b57\u8282")
        }
    }

    private fun onUpgradeFlashError(callback: ((Boolean) -> Unit)?, status: ObdStatus) {
        Logger2.i("orderUpgradeFlash:onError")
        printLog("[\u5347\u7ea7-3/6] \u274c Flash\u64e6\u9664\u547d\u4ee4\u5931\u8d25 onError\uff0c\u5347\u7ea7\u7ec8\u6b62")
        callback?.invoke(false)
    }


}

package com.lanrania.base.bluetooth

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.priralin.commonlib.ble.HttpUtils
import com.priralin.commonlib.ble.NetworkResult
import com.priralin.commonlib.ble.common.enums.DeviceConnectState
import com.priralin.commonlib.ble.common.error.BleSdkError
import com.priralin.commonlib.ble.obd.ObdBleManager
import com.priralin.commonlib.ble.obd.ObdBleOrigin
import com.priralin.commonlib.ble.obd.enums.ObdStatus
import com.priralin.commonlib.ble.obd.enums.ObdUpgradeStatus
import com.lanrania.base.R
import com.lanrania.base.db.UserDeviceDb
import com.lanrania.base.model.ObdPidInfo
import com.lanrania.base.utils.ResourcesUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject
import unnamed.ApiUrls
import unnamed.Logger2
import unnamed.ObdConnectDelegate
import unnamed.ObdLogDelegate
import unnamed.ObdStorageDelegate
import unnamed.ObdTestPidDelegate
import unnamed.ObdUpgradeDelegate
import unnamed.ValueItem

public class ObdManager {

    internal lateinit var context: Context
    public var obdDevice: UserDeviceDb? = null
    private var protocol = 0
    private var softwareVersion = 0

    var carLabel: String? = null

    private var scope: CoroutineScope? = null

    private var upgrading = false
    private var retryCount = 0
    private var logProTimes: Long = 0
    private var logProTime = 0f
    private var deviceAddress: String? = null
    private var deviceName: String? = null
    private val logTag = ""

    private var logFileName: String? = null
    private var logWriter: BufferedWriter? = null

    private var canBusSetting = false

    private val commandCounter = AtomicInteger(0)

    private var connectState: DeviceConnectState? = null

    private var keepAliveTimer: Timer? = null
    private var bluetoothLeService: BluetoothLeService? = null
    private var cmdStartModel: ObdBleOrigin.CmdStartModel? = null

    public var obdListener: ObdConnectDelegate? = null
    public var deviceListener: ObdUpgradeDelegate? = null
    public var connectListener: ObdStorageDelegate? = null

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
     */
    private val dateFormatHolder = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat("MM-dd HH:mm:ss SSS", Locale.getDefault())
        }
    }

    private val logLock = Any()

    /**
     * Resolved on first use, so context must be assigned before anything touches obdBleManager;
     * reading the lateinit context earlier throws UninitializedPropertyAccessException.
     */
    internal val obdBleManager: ObdBleManager by lazy { ObdBleManager.getInstance(context) }
    internal val obdUtils: ObdUtils by lazy { ObdUtils() }
    internal val selectPidList: List<ObdPidInfo> by lazy { ArrayList<ObdPidInfo>() }

    var mtu: Int = 0
    public var commandListener: ObdTestPidDelegate? = null
    public var callbackHolder: ObdLogDelegate? = null


    companion object {
        @Volatile
        private var instance: ObdManager? = null


        @JvmStatic
        fun getInstance(): ObdManager {
            // Double-checked locking: the @Volatile read skips the lock once the instance exists,
            // and the second check inside the lock stops two threads that both saw null from each
            // building an ObdManager.
            return instance ?: synchronized(ObdManager::class.java) {
                instance ?: ObdManager().also { instance = it }
            }
        }
    }

    /**
     * Created on first use and reused afterwards. SupervisorJob keeps one failed child from
     * cancelling the rest, and the handler only prints the stack trace, so an uncaught exception
     * in a launched block does not crash the app.
     */
    internal fun getScope(): CoroutineScope {
        var scope = this.scope
        if (scope == null) {
            scope = CoroutineScope(SupervisorJob().plus(Dispatchers.IO) + CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
            })
            this.scope = scope
        }
        return scope
    }

    private fun onUpgradeWriteTimeout(index: Int, callback: ((Boolean, Int, Int) -> Unit)?, data: ByteArray, packetIndex: Int) {
        Logger2.i("orderUpgradeWrite:onTimeout")
        printLog("[\u5347\u7ea7-4/6] \u274c \u5199\u5165\u547d\u4ee4#" + index + "\u8d85\u65f6\uff0c\u5347\u7ea7\u7ec8\u6b62")
        // Reports failure along with the total data size and the packet index where the write
        // stopped.
        callback?.invoke(false, data.size, packetIndex)
    }

    private fun onSelectPidCommandSent(command: StringBuilder) {
        printLog("\u53d1\u9001\u8bbe\u7f6e\u9009\u4e2d\u5355pid\u547d\u4ee4\uff1a" + command)
    }

    private fun onEnterUpgradeModelTimeout(callback: ((Boolean) -> Unit)?) {
        Logger2.i("orderEnterUpgradeModel:onTimeout")
        printLog("[\u5347\u7ea7-1/6] \u274c \u590d\u4f4d\u547d\u4ee4\u8d85\u65f6 onTimeout(4000ms)\uff0c\u5347\u7ea7\u7ec8\u6b62")
        callback?.invoke(false)
    }

    private fun onSpeedResponse(response: String) {
        val cleaned = response
            .replace("\n", "")
            .replace("\r", "")
            .replace(ObdBleOrigin.CmdHex.SPEED.id, "")
            .replace(ObdStatus.SEARCHING.id, "")
            .replace(">", "")
        // Strip all whitespace and the 4-character response header
        val speed = Regex("\\s").replace(cleaned, "").drop(4)
        Log.d("OBD", "speed: " + speed)
        Log.d("OBD", "speed: " + obdUtils.analysisAskData(speed, "0D", 1))
        printLog("\u901f\u5ea6\uff1a" + speed)
        val connecting = ResourcesUtil.getString(R.string.obd_connecting)
        printLog(connecting, true)
        // Speed is one step of the connect sequence; the sequence always continues with the
        // protocol query.
        queryProtocol()
    }

    private fun onSelectCanIdError(status: ObdStatus) {
        printLog("\u274c \u8bbe\u7f6e\u9009\u4e2dCAN ID\u547d\u4ee4\u5931\u8d25:" + status.id)
        didUpdateConnect(DeviceConnectState.CONNECT_FAILED, 602)
    }

    private fun onProtocolError() {
        printLog("\u83b7\u53d6\u534f\u8bae\u5931\u8d25\uff1a-1")
        // An error does not stop the sequence: protocol is set to -1 and the VIN query still runs,
        // the same as on timeout.
        protocol = -1
        queryVin()
    }

    private fun onHardwareResetError(silent: Boolean, callback: ((Boolean) -> Unit)?) {
        Logger2.i("orderHardwareReset:onError")
        if (!silent) {
            printLog("[\u5347\u7ea7-6/6] \u26a0\ufe0f \u786c\u4ef6\u590d\u4f4d\u5931\u8d25 onError(\u8bbe\u5907\u53ef\u80fd\u5df2\u91cd\u542f)")
            printLog("========== \u56fa\u4ef6\u5347\u7ea7\u6d41\u7a0b\u7ed3\u675f(\u590d\u4f4d\u5f02\u5e38) ==========")
        }
        // The upgrade flag is cleared and the log flushed even on failure, so later printLog2
        // output returns to the queue. silent suppresses only the two log lines.
        upgrading = false
        flushLogWrite()
        callback?.invoke(false)
    }

    private fun onCystSettingSuccess(first: Any?, second: Int, third: Int, callback: ((Int) -> Unit)?) {
        printLog("\u8bbe\u7f6eATCYST\u6210\u529f\uff1a" + first + "," + second + "," + third)
        // Success is signalled with 1; notifyFailure signals -1.
        callback?.invoke(1)
    }

    // Periodically sends a keep-alive command to hold the connection
    private fun keepSteam() {
        // Cancel any running timer first so repeated calls leave exactly one keep-alive timer. The
        // first send happens after 10 s and then every 10 s, on the Timer's own thread.
        keepAliveTimer?.cancel()
        keepAliveTimer = null
        keepAliveTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    obdBleManager.sendKeepConnect()
                }
            }, 10 * 1000L, 10 * 1000L)
        }
    }

    private fun continueDataStream() {
        _startDataStream()
    }

    private fun onProtocolTimeout() {
        printLog("\u83b7\u53d6\u534f\u8bae\u8d85\u65f6\uff1a-1")
        protocol = -1
        queryVin()
    }

    private fun onShakeOrderSent() {
        deviceListener?.enterUpgradeModel(getInstance(), ObdUpgradeStatus.SHAKE_START)
        getScope().launch {
            flushLogWrite()
        }
    }

    private fun onSoftwareVersionResponse(callback: ((String?) -> Unit)?, response: String) {
        val version = parseSoftwareVersion(response)
        Log.d("OBD", "SoftwareVersion: " + version)
        printLog("\u8bbe\u5907\u8f6f\u4ef6\u7248\u672c\uff1a" + response)
        // A null parse leaves the previously stored softwareVersion unchanged.
        if (version != null) {
            softwareVersion = version
        }
        // The version text is whatever follows the last "CY069v", with spaces and dashes turned
        // into dots, e.g. "CY069v1 2-3" gives "1.2.3". If the marker is missing, split returns one
        // element, so the callback gets the whole cleaned reply.
        val parts = response
            .replace(ObdBleOrigin.CmdFeature.ATYVER.id, "")
            .replace(">", "")
            .split("CY069v")
        if (callback != null) {
            callback(parts.lastOrNull()?.replace(" ", ".")?.replace("-", "."))
        }
    }

    // No-op
    internal fun myLog(s: String) {}

    private fun myLog2(s: String) {
        val currentTimeMillis = System.currentTimeMillis()
        // Seconds since the previous call, e.g. 1500 ms apart gives 1.5. Before the first call
        // logProTimes is 0, so the first value counts from the epoch.
        val f = (1.0f * (currentTimeMillis - logProTimes)) / 1000

        Logger2.i(logTag, s + " ---- " + f + "s")
        logProTimes = currentTimeMillis
    }

    private fun onDataStreamStarted() {
        Log.d("OBD", "obdUtils.isStart")
        obdUtils.isStart()
    }

    private fun retryVoltageQuery() {
        queryVoltage()
    }

    private fun onEnterUpgradeModelResponse(callback: ((Boolean) -> Unit)?, response: String) {
        Logger2.i("orderEnterUpgradeModel:" + response)
        printLog("[\u5347\u7ea7-1/6] \u590d\u4f4d\u547d\u4ee4\u54cd\u5e94:" + response)
        printLog("[\u5347\u7ea7-1/6] \u89e3\u6790\uff1a\u590d\u4f4d\u6210\u529f\uff0c\u8fdb\u5165\u5347\u7ea7\u6a21\u5f0f")
        callback?.invoke(true)
        deviceListener?.enterUpgradeModel(getInstance(), ObdUpgradeStatus.ENTER_UPGRADE_MODEL)
        sendShakeOrder()
    }

    private fun itemValue(item: ValueItem): String {
        return item.value
    }

    private fun onHardwareResetSent() {
        printLog("\u53d1\u9001\u786c\u4ef6\u590d\u4f4d\u547d\u4ee4:" + ObdBleOrigin.CmdFeatureUpgrade.HARDWARE_RESET.id)
    }

    private fun notifyFailure(callback: ((Int) -> Unit)?) {
        callback?.invoke(-1)
    }

    /**
     * Every line goes to Logger2 and the log queue; only sendLog also forwards it to
     * callbackHolder on the main thread.
     */
    private fun printLog(log: String, sendLog: Boolean = false) {
        Logger2.d(logTag, log)
        enqueueLog(log)

        if (sendLog) {
            callbackHolder?.let {
                getScope().launch {
                    withContext(Dispatchers.Main) {
                        it.onLogOutput(getInstance(), log)
                    }
                }
            }
        }
    }

    internal fun printLog2(log: String) {
        // While upgrading, lines go only to the listener and are not queued; otherwise they are
        // queued and not shown.
        if (upgrading) {  // 打印所有日志显示到升级日志中
            callbackHolder?.let {
                getScope().launch {
                    withContext(Dispatchers.Main) {
                        it.onLogOutput(getInstance(), log)
                    }
                }
            }
        } else {
            enqueueLog(log)
        }
    }

    private fun onEraseCommandSent(command: Any?) {
        printLog("[\u5347\u7ea7-3/6] \u53d1\u9001\u64e6\u9664\u547d\u4ee4:" + command)
    }

    private fun nextVoltageQuery() {
        queryVoltage()
    }

    private fun resumeDataStream() {
        _startDataStream()
    }

    private fun reportErrorToServer(code: Int) {
        getScope().launch {
            // If carLabel is null, the !! throws, the catch returns from the launch, and no report
            // is sent.
            val param = JSONObject().apply {
                try {
                    put("frameId", deviceAddress)
                    put("errType", 1)
                    put("description", carLabel!!)
                } catch (e: Exception) {
                    return@launch
                }
            }
            val url = ApiUrls.BASE_URL + "carframe/saveErrorInfo"

            Logger2.i("url:$url")
            Logger2.i("param:$param")
            // The outcome is only logged; nothing is retried or passed back to callers.
            when (val result = HttpUtils.performPostRequest(url, param.toString())) {
                is NetworkResult.Success -> {
                    val responseData = result.data
                    Logger2.i("responseData:$responseData")
                }

                is NetworkResult.Error -> {
                    val errorMsg = result.message
                    Logger2.i("responseData Error:$errorMsg")
                }
            }
        }
    }

    private fun onUpgradeCheckResponse(callback: ((Boolean) -> Unit)?, response: String) {
        Logger2.i("orderUpgradeCheck:" + response)
        printLog("[\u5347\u7ea7-5/6] \u6821\u9a8c\u547d\u4ee4\u54cd\u5e94:" + response)
        val checkSuccess = ObdBleOrigin.CmdFeatureUpgrade.ASK_CHECK_SUCCESS
        if (response.contains(checkSuccess.id)) {
            printLog("[\u5347\u7ea7-5/6] \u2705 \u56fa\u4ef6\u6821\u9a8c\u6210\u529f")
            // Success reports on the main thread, while the failure branch reports on the calling
            // thread, so callers must accept either.
            getScope().launch {
                withContext(Dispatchers.Main) {
                    callback?.invoke(true)
                    deviceListener?.checkUpgradeResult(getInstance(), true)
                }
            }
        } else {
            printLog("[\u5347\u7ea7-5/6] \u274c \u56fa\u4ef6\u6821\u9a8c\u5931\u8d25\uff0c\u54cd\u5e94\u4e2d\u65e0\u6210\u529f\u6807\u8bb0(" + checkSuccess.id + ")")
            callback?.invoke(false)
            deviceListener?.checkUpgradeResult(getInstance(), false)
        }
    }

    private fun onBroadcastFrequencySent(command: String) {
        printLog("\u53d1\u9001\u8bbe\u7f6e\u5e7f\u64adID\u91c7\u96c6\u9891\u7387\u547d\u4ee4\uff1a" + command)
    }

    private fun saveOriginalDataSync(line: String) {
        // Returns without taking the lock when no file or writer is set. Each line is flushed at
        // once, so a crash loses at most the line being written; write errors are logged and
        // dropped.
        if (TextUtils.isEmpty(logFileName) || logWriter == null) return
        synchronized(logLock) {
            try {
                val formatter = dateFormatHolder.get()
                val format = formatter?.format(Date()) ?: ""
                logWriter?.write("$format $line")
                logWriter?.newLine()
                logWriter?.flush()
            } catch (th: Exception) {
                Log.i("--DDDD-->", "e:$th")
            }
        }
    }

    private fun searchResultObtained(s: String, errorCode: Int) {
        obdListener?.searchResultObtained(
            this,
            s,
            BleSdkError(errorCode, BleSdkError.parseConnectionError(errorCode))
        )
    }

}

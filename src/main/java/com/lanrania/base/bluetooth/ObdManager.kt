/*
 * Drives one Bluetooth LE OBD adapter from scan to live data through a single shared instance. A
 * scan match or a stored device starts a GATT connection: service discovery asks for a larger MTU,
 * the matching characteristic gets notifications, and the descriptor write opens an encrypted
 * session log and queries the firmware version. Most adapter commands go through the ObdBleManager
 * queue as ObdCommand objects, and each completion, timeout or error callback enqueues the next
 * one. Setup therefore runs as a chain: echo off, voltage, speed, protocol and VIN, then mode, the
 * valid PID list, the per-mode PID settings and the streaming start command. The same queue
 * carries the firmware upgrade (reset, handshake, flash erase, packet writes, checksum, hardware
 * reset), while mutable fields hold the session state shared by these callbacks, IO-scope
 * coroutines and timers, and the registered delegates hear of progress.
 */
package com.lanrania.base.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster
import com.priralin.commonlib.ble.ByteUtil
import com.priralin.commonlib.ble.EasyBleManager
import com.priralin.commonlib.ble.HttpUtils
import com.priralin.commonlib.ble.NetworkResult
import com.priralin.commonlib.ble.common.enums.DeviceConnectState
import com.priralin.commonlib.ble.common.error.BleSdkError
import com.priralin.commonlib.ble.common.model.DeviceModel
import com.priralin.commonlib.ble.obd.ObdBleManager
import com.priralin.commonlib.ble.obd.ObdBleOrigin
import com.priralin.commonlib.ble.obd.ObdBleOrigin.CmdGetValid
import com.priralin.commonlib.ble.obd.ObdBleOrigin.CmdStartModel
import com.priralin.commonlib.ble.obd.ObdCommand
import com.priralin.commonlib.ble.obd.ObdUUID
import com.priralin.commonlib.ble.obd.ScanDeviceManager
import com.priralin.commonlib.ble.obd.collector.EndCollector
import com.priralin.commonlib.ble.obd.collector.HexCollector
import com.priralin.commonlib.ble.obd.collector.JudgeDoubleSettingCollector
import com.priralin.commonlib.ble.obd.collector.UpgradeEndCollector
import com.priralin.commonlib.ble.obd.collector.VinCollector
import com.priralin.commonlib.ble.obd.enums.BrandEnum
import com.priralin.commonlib.ble.obd.enums.CarEnum
import com.priralin.commonlib.ble.obd.enums.ObdSoftwareVersionEnum
import com.priralin.commonlib.ble.obd.enums.ObdStatus
import com.priralin.commonlib.ble.obd.enums.ObdUpgradeStatus
import com.priralin.commonlib.ble.obd.enums.PidEnum
import com.lanrania.base.R
import com.lanrania.base.db.UserDeviceDb
import com.lanrania.base.model.MaxMinEntity
import com.lanrania.base.model.ObdPidInfo
import com.lanrania.base.utils.AssetsDataUtils
import com.lanrania.base.utils.FileUtils
import com.lanrania.base.utils.ResourcesUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.CipherOutputStream
import kotlin.jvm.internal.Ref
import unnamed.ApiUrls
import unnamed.AppConfig
import unnamed.AppContext
import unnamed.AppLog
import unnamed.AppPrefs
import unnamed.CryptoUtil
import unnamed.DeviceUtils
import unnamed.ErrorReporter
import unnamed.GpsDataUtils
import unnamed.Logger2
import unnamed.ObdCallbacks
import unnamed.ObdLogDelegate
import unnamed.ObdPidParser
import unnamed.ObdStorageDelegate
import unnamed.ObdStore
import unnamed.ObdTestPidDelegate
import unnamed.ObdUpgradeDelegate
import unnamed.PreferenceStore
import unnamed.ValueItem

/**
 * The OBD adapter: scan, connection, the adapter's setup (firmware version, protocol, VIN,
 * start mode, valid PIDs), the PID settings and the data stream, the values read (through
 * ObdDataAnalyzer), the log file of a session and the firmware upgrade. Listeners hear about it
 * through the delegates added with the add*Delegate methods.
 */
class ObdManager {
    /**
     * Holds the shared instance and the handlers that queued ObdCommand lambdas call. Each handler
     * takes the manager as a parameter, logs what arrived, stores what the reply held and usually
     * enqueues the next step of the chain.
     */
    companion object {
        @Volatile
        @JvmField
        var instance: ObdManager? = null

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

        /**
         * Error handler of the version query made at connect time. The status is ignored and setup
         * carries on through initSetting, so a failed query leaves softwareVersion at its default
         * and still goes on to the protocol, VIN and PID steps.
         */
        @JvmStatic
        fun onStatusReady(manager: ObdManager, status: ObdStatus) {
            manager.initSetting()
        }

        /**
         * Completion of one firmware packet write. The optional callback and the upgrade listener
         * both receive the byte count of the adapter's reply and num; orderUpgradeWrite fills num
         * with the packet size it padded to.
         */
        @JvmStatic
        fun onUpgradeWritten(cast: ((Boolean, Int, Int) -> Unit)?, num: Int, manager: ObdManager, it: String, rawBytes: ByteArray) {
            Logger2.i("orderUpgradeWrite:$it")
            cast?.invoke(true, rawBytes.size, num)
            manager.deviceListener?.upgradeWrite(getInstance(), rawBytes.size, num)
        }

        /**
         * 查询车型VIN回调
         */
        @JvmStatic
        fun onVinReceived(manager: ObdManager, it: String, rawBytes: ByteArray) {
            // Completion of the VIN query. The reply is stored first and replaced only when empty,
            // so an empty answer under protocol 6 becomes UNKNOWN_VIN_6. That prefix later makes
            // getSingleValidList and getCarValidList probe the adapter instead of loading a list
            // cached for the VIN. initSettingData then continues with the mode and the PIDs.
            Log.d("OBD", "VIN: $it")
            manager.vin = it
            manager.printLog("vin：$it")
            if (TextUtils.isEmpty(manager.vin)) manager.vin = "UNKNOWN_VIN_${manager.protocol}"
            manager.initSettingData()
        }

        /**
         * Completion of one PID setting command during a batch test. nextIndex carries the batch's
         * PID list and index the position just answered; the call moves one position on and passes
         * the remaining arguments through unchanged. Each PID's command therefore goes out only
         * after the previous one was answered.
         */
        @JvmStatic
        fun handleBatchSettingResponse(
            manager: ObdManager,
            nextIndex: List<ObdPidInfo>,
            index: Int,
            defaultPids: List<List<ObdPidInfo>>,
            currentIndex: Int,
            uuidMap: Map<Int, Boolean>,
            charMap: List<ObdPidInfo>,
            testerFlag: Int,
            str: String,
            bytes: ByteArray
        ) {
            manager.sendBatchSettingThenStartStream(
                nextIndex, index + 1,
                defaultPids, currentIndex, uuidMap,
                charMap, testerFlag
            )
        }

        /**
         * Completion of a batch's header command. Before the first PID of the batch is set, the
         * test listener hears onStartSetting once for each PID, in list order. The PID settings
         * then start from position 0.
         */
        @JvmStatic
        fun handleTestPidResponse(
            testPids: List<ObdPidInfo>,
            manager: ObdManager,
            defaultPids: List<List<ObdPidInfo>>,
            currentIndex: Int,
            uuidMap: Map<Int, Boolean>,
            charMap: List<ObdPidInfo>,
            testerFlag: Int,
            str: String,
            bytes: ByteArray
        ) {
            for (pid in testPids) {
                manager.commandListener?.onStartSetting(getInstance(), pid)
            }
            manager.sendBatchSettingThenStartStream(testPids, 0, defaultPids, currentIndex, uuidMap, charMap, testerFlag)
        }

        /**
         * Reply handler for the isOtherProtocol ask loop. It mirrors onSinglePidData, but it uses
         * askDataIndex, wraps against askPidList and writes the finished reply to the log
         * synchronously before handing it on. It returns at once while isOtherProtocol is false.
         */
        @JvmStatic
        fun onOtherProtocolData(manager: ObdManager, bytes: ByteArray) {
            if (!manager.isOtherProtocol) return

            val str = String(bytes, Charsets.UTF_8)
                .replace("\n", "")
                .replace("\r", "")
                .replace(ObdStatus.SEARCHING.getId(), "")
            // Replies arrive in fragments, so text piles up here across calls. The buffer is
            // emptied only after a '>' shows up.
            manager.otherProtocolBuffer.append(str)
            if (!manager.otherProtocolBuffer.contains('>')) return

            // With three PIDs in askPidList the index runs 1, 2, then 3 wraps to 0. An empty list
            // also resets it to 0 on every reply. The next question is sent before the finished
            // reply is processed, so the adapter is not left idle during decoding.
            if (++manager.askDataIndex >= manager.askPidList.size) manager.askDataIndex = 0
            manager.queryAskData(manager.askDataIndex)
            // The reply is copied and the buffer cleared here, on the caller's thread, so the
            // coroutine below works on its own string while new fragments start a fresh buffer.
            val reply = manager.otherProtocolBuffer.toString()
            manager.otherProtocolBuffer.setLength(0)
            manager.getScope().launch {
                manager.saveOriginalDataSync(reply)
                manager.settingPidOtherProtocol(reply)
            }
        }

        /**
         * Completion of the version query at connect time. The ATYVER echo and '>' are stripped
         * and the text is split on "CY069v". The first two characters of the last piece become
         * softwareVersion: "CY069v52-1" gives 52, and the device record keeps "52.1" with spaces
         * and dashes turned into dots. Without the marker, the last piece is the whole cleaned
         * reply, and a non-numeric start leaves softwareVersion unchanged.
         */
        @JvmStatic
        fun onSoftwareVersionReceived(manager: ObdManager, it: String, rawBytes: ByteArray) {
            val parts = it.replace(ObdBleOrigin.CmdFeature.ATYVER.id, "").replace(">", "").split("CY069v")
            val version = parts.lastOrNull()?.trim()?.take(2)
            Log.d("OBD", "SoftwareVersion: $version")
            manager.printLog("设备软件版本：$it")
            val versionCode = version?.toIntOrNull()
            if (versionCode != null) {
                manager.softwareVersion = versionCode
                manager.printLog("设备软件版本：${manager.softwareVersion}")
            }

            // The dotted form goes to the device record and the listener even when no number could
            // be parsed. getDeviceLastestVersion, which runs next, sends this field to the server.
            manager.obdDevice.softwareVersion = parts.lastOrNull()?.replace(" ", ".")?.replace("-", ".")
            manager.obdListener?.obdSoftWareObtained(manager, manager.obdDevice.softwareVersion)
            /**
             * 查询最新版本信息
             */
            manager.getDeviceLastestVersion()
            manager.getScope().launch {
                manager.printLog2("SoftwareVersion: $version")
                queryDeviceSoftwareVersionIo(manager.obdDevice.softwareVersion, manager)
            }
            // The setup chain starts here, after the latest-version check and the IO task were
            // launched. Neither of them is awaited.
            manager.initSetting()
        }

        /**
         * Used when the standalone version query times out, so its callback learns there is no
         * version instead of never being called.
         */
        @JvmStatic
        fun invokeNullCallback(it: ((String?) -> Unit)?) {
            it?.invoke(null)
        }

        /**
         * 协议查询结果回调
         */
        @JvmStatic
        fun onProtocolReceived(manager: ObdManager, it: String, rawBytes: ByteArray) {
            // The echo, '>', carriage returns and every letter 'A' are removed before parsing, so
            // "A6" becomes 6. Any text that is still not a number sets protocol to 0. The VIN
            // query is sent next in every case.
            val protocol = it.replace(ObdBleOrigin.CmdHex.PROTOCOL.id, "").replace(">", "").replace("\r", "").replace("A", "").trim()
            Log.d("OBD", "Protocol: $protocol")
            try {
                manager.protocol = protocol.toInt()
            } catch (e: Exception) {
                manager.protocol = 0
            }
            manager.printLog("协议：$protocol")
            manager.queryVin()
        }

        /**
         * Timeout and error handler of the VIN query. It takes the same unknown-VIN path as an
         * empty reply, so setup never stops at the VIN step.
         */
        @JvmStatic
        fun useUnknownVin(manager: ObdManager) {
            manager.vin = "UNKNOWN_VIN_${manager.protocol}"
            manager.initSettingData()
        }

        /**
         * Called when the streaming start command is written. Every mode except STA, ST and SN
         * gets the 10-second keep-alive timer; for example, starting an S8 stream schedules
         * keepSteam, while an SN start does not. The upgrade listener then hears that the stream
         * started.
         */
        @JvmStatic
        fun onStartStreamSent(manager: ObdManager, it: String) {
            manager.printLog("发送开始数据命令：$it")
            val shouldKeepStream = manager.startModel !in setOf(CmdStartModel.STA, CmdStartModel.ST, CmdStartModel.SN)
            if (shouldKeepStream) {
                manager.keepSteam()
            }
            manager.deviceListener?.deviceStarStream(getInstance())
        }

        /**
         * Handshake replies during an upgrade. shakeSuccess turns true on the first reply whose
         * hex holds the ASK_SHAKE code; later matches change nothing. orderEnterUpgradeModel is
         * what sets it back to false.
         */
        @JvmStatic
        fun onShakeResponse(manager: ObdManager, rawBytes: ByteArray) {
            val hex = ByteUtil.bytesToHex(rawBytes)
            Logger2.i("sendShakeOrderOnce:$hex")
            if (hex.contains(ObdBleOrigin.CmdFeatureUpgrade.ASK_SHAKE.id) && !manager.shakeSuccess) {
                manager.shakeSuccess = true
                manager.printLog("[升级-2/6] 收到握手回复:$hex，握手成功 ✅")
            }
        }

        /**
         * Completion of the hardware reset. isShowLog receives the isNewVersion argument of
         * orderHardwareReset. When it is true, as in the reset sent right after connecting, the
         * two end-of-upgrade lines are not logged. Every outcome clears upgrading, flushes the log
         * and then reports true.
         */
        @JvmStatic
        fun onHardwareResetResponse(
            manager: ObdManager,
            isShowLog: Boolean,
            it: ((Boolean) -> Unit)?,
            str: String,
            bytes: ByteArray
        ) {
            Logger2.i("orderHardwareReset:$str")
            manager.printLog("硬件复位命令响应:$str")
            if (!isShowLog) {
                manager.printLog("[升级-6/6] ✅ 硬件复位成功，升级流程结束，等待设备重启...")
                manager.printLog("========== 固件升级流程结束(成功) ==========")
            }
            manager.upgrading = false
            manager.flushLogWrite()
            it?.invoke(true)
        }

        @JvmStatic
        fun onSendPidPair(manager: ObdManager, pid: StringBuilder, str: String) {
            manager.printLog("发送设置选中双pid命令：$pid")
        }

        /**
         * Restarts mode selection and the valid-PID load without repeating the ATE0 to VIN steps.
         */
        @JvmStatic
        fun onReadyAfterInit(manager: ObdManager, str: String, bytes: ByteArray) {
            manager.queryModel()
            manager.queryValidPidList()
        }

        @JvmStatic
        fun onUpgradeComplete(it: String, rawBytes: ByteArray) {
            Logger2.i("onComplete it:$it")
        }

        /**
         * Timeout counterpart of onHardwareResetResponse. hardwareResetOk receives isNewVersion,
         * so true again hides the upgrade lines. upgrading is cleared and the log flushed here as
         * well, but the callback gets false.
         */
        internal fun onHardwareResetTimeout(hardwareResetOk: Boolean, obdManager: ObdManager, callback: ((Boolean) -> Unit)?) {
            Logger2.i("orderHardwareReset:onTimeout")

            if (!hardwareResetOk) {
                obdManager.logUiMessage("[升级-6/6] ⚠️ 硬件复位超时(设备可能已重启)")
                obdManager.logUiMessage("========== 固件升级流程结束(复位超时) ==========")
            }
            obdManager.upgrading = false
            obdManager.flushLogWrite()
            callback?.invoke(false)
        }

        /**
         * Marks the analyzer as started; onDataStreamStarted makes the same call when the stream
         * command has been written.
         */
        internal fun checkStart(obdManager: ObdManager) {
            obdManager.obdUtils.isStart()
        }

        /**
         * Error handler of the interval command. It reports -1, the same result the timeout path
         * gives through notifyFailure.
         */
        internal fun onStatusError(callback: ((Int) -> Unit)?, status: ObdStatus) {
            callback?.invoke(-1)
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
            // Reply to the CAN ID frequency command from settingSinglePid in S9 mode. The raw
            // bytes are turned into hex, the marker hex 415443594249 is searched for, and the list
            // behind pidListRef gets a standardFrequency for each CAN ID the adapter listed. If
            // any listed ID has a non-zero frequency, the state becomes CONNECTED and a data
            // command carries each selected ID with its frequency. Without the marker, nothing is
            // sent.
            Logger2.i("onComplete it:$response")
            try {
                val respHex = ByteUtil.bytesToHex(bytes)
                Logger2.i("respHex:$respHex")
                // The marker is 12 hex characters long. At least 16 characters from its start must
                // exist before entries are read, and parsing starts 14 characters in, so one byte
                // after the marker is skipped.
                var index = respHex.indexOf("415443594249")
                if (index >= 0 && respHex.length >= index + 16) {
                    index += 14
                    // The last 4 hex characters, two bytes, are left out of the entry walk. An
                    // entry is read only while all of its 10 characters end at or before that
                    // point.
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
                            // IDs stored as decimal text are turned into upper-case hex and padded
                            // to 8 characters: "1234" becomes "000004D2". Text that is not a
                            // decimal number is only upper-cased and padded. In this way both
                            // forms compare with the adapter's hex.
                            val normInfoId = (canId?.toLongOrNull()?.toString(16)?.uppercase(Locale.ROOT)
                                ?: (canId ?: "").uppercase(Locale.ROOT)).padStart(8, '0')
                            if (normInfoId == idHex) {
                                info.standardFrequency = freqHex
                                Logger2.i("normInfoId:$normInfoId,normId$idHex,freqHex:$freqHex")
                                // A frequency byte of "00" still gets stored on the PID but does
                                // not count as a working ID. Text that is not hex throws and lands
                                // in the catch below.
                                if (freqHex.toInt(16) > 0) {
                                    hasFrequency = true
                                }
                            }
                        }
                        index += 10
                    }
                    // When no listed ID that matches a PID reports a non-zero frequency, the
                    // connection fails with code 602. canBusSetting is cleared so a later
                    // settingSinglePid may try again.
                    if (!hasFrequency) {
                        manager.didUpdateConnect(DeviceConnectState.CONNECT_FAILED, 602)
                        manager.canBusSetting = false
                        return
                    }
                    val state = DeviceConnectState.CONNECTED
                    if (manager.connectState != state) {
                        manager.didUpdateConnect(state, 0)
                    }
                    // The payload is built from the selected PIDs only, each CAN ID once with its
                    // two-character frequency. A selected PID with no frequency from the reply
                    // sends "00".
                    val builder = StringBuilder()
                    val selected = pidListRef.element.filter { it.isSelect }
                    for (info in selected) {
                        val canId = info.canId
                        val normId = (canId?.toLongOrNull()?.toString(16)?.uppercase(Locale.ROOT)
                            ?: (canId ?: "").uppercase(Locale.ROOT)).padStart(8, '0')
                        val freq = (info.standardFrequency ?: "00").padStart(2, '0').uppercase(Locale.ROOT)
                        // The duplicate test runs on the concatenated text, so two PIDs sharing a
                        // CAN ID add it only once.
                        if (!builder.contains(normId)) {
                            builder.append(normId)
                            builder.append(freq)
                        }
                    }
                    if (builder.isNotEmpty()) {
                        // cmdParamRef still holds the count of unique IDs that settingSinglePid
                        // put in the frequency command. Completion, timeout and error all go on to
                        // startDataStream, so a failed data command still starts streaming.
                        val cmd = ObdBleOrigin.settingCanidDataCmd(builder.toString(), cmdParamRef.element)
                        manager.getObdBleManager().enqueueCommand(
                            ObdCommand(
                                cmd,
                                6000L,
                                onComplete = { name, data -> manager.onFrequencySetComplete(name, data) },
                                onTimeout = { manager.onBroadcastFrequencyTimeout() },
                                onError = { manager.onBroadcastFrequencyError(it as ObdStatus) },
                                onSend = { manager.onBroadcastFrequencySent(cmd) }
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Any parse failure, such as a bad frequency byte, is logged and clears the
                // setting flag. The connection state is left as it was.
                Logger2.e("解析CAN ID频率失败:" + e.message)
                manager.canBusSetting = false
            }
        }

        /**
         * Send hook of the ATE0 command; it only logs to the file and the UI.
         */
        fun sendAte0(manager: ObdManager, cmd: String) {
            manager.logUiMessage("发送ATE0命令：ATE0")
        }

        fun sendProtocolQuery(manager: ObdManager, cmd: String) {
            manager.logUiMessage("发送获取协议命令：" + ObdBleOrigin.CmdFeature.PROTOCOL.id)
        }

        /**
         * Completion hook of the END command. success receives the first completion argument, and
         * the raw bytes are dropped.
         */
        fun forwardCommandResult(success: ((Any) -> Unit)?, name: String, data: ByteArray) {
            success?.invoke(name)
        }

        /**
         * Error handler of the upgrade reset. The callback hears false and no handshake follows,
         * but upgrading, set by orderEnterUpgradeModel, stays true.
         */
        fun onUpgradeResetError(manager: ObdManager, callback: ((Boolean) -> Unit)?, status: ObdStatus) {
            Logger2.i("orderEnterUpgradeModel:onError")
            manager.logUiMessage("[升级-1/6] ❌ 复位命令失败 onError，升级终止")
            callback?.invoke(false)
        }

        fun sendUpgradeReset(manager: ObdManager, cmd: String) {
            manager.logUiMessage("[升级-1/6] 发送reset命令:" + ObdBleOrigin.CmdFeatureUpgrade.RESET.id)
        }

        /**
         * Error handler of one packet write. total receives the packet size, so the callback gets
         * false, the original data's byte count and the padded size.
         */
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

        /**
         * Timeout of the S9 frequency command, 8 seconds in settingSinglePid. The setting flag is
         * cleared before the failure with code 602 is reported.
         */
        fun onCanIdTimeout(manager: ObdManager) {
            manager.logUiMessage("\u26a0\ufe0f 设置选中CAN ID命令超时(8000ms)，尝试进入失败流程")
            manager.canBusSetting = false
            manager.didUpdateConnect(DeviceConnectState.CONNECT_FAILED, 602)
        }

        /**
         * Timeout of the flash erase command. It only reports false; upgrading is left as it was.
         */
        fun onUpgradeFlashTimeout(manager: ObdManager, callback: ((Boolean) -> Unit)?) {
            Logger2.i("orderUpgradeFlash:onTimeout")
            manager.logUiMessage("[升级-3/6] ❌ Flash擦除命令超时，升级终止")
            callback?.invoke(false)
        }

        /**
         * Target of gattCallback once notifications are enabled. Every notification's bytes go
         * straight to the ObdBleManager's handleNotify, whatever the characteristic or UUID.
         */
        fun onCharacteristicChanged2(
            manager: ObdManager,
            characteristic: BluetoothGattCharacteristic,
            uuid: UUID,
            data: ByteArray
        ) {
            manager.getObdBleManager().handleNotify(data)
        }

        /**
         * Send hook of the speed query. The waiting text goes to the UI log as well as the file.
         */
        fun onWaitingConnect(manager: ObdManager, cmd: String) {
            val text = ResourcesUtil.getString(R.string.obd_connect_waiting)
            manager.printLog(text, true)
        }
    }

    // ===================== state =====================

    @JvmField
    val tag: String = "ObdManager"
    /**
     * Not used by the code here; coroutines run on the scope built by getScope.
     */
    @JvmField
    var coroutineScope: CoroutineScope? = null
    /**
     * Read once when the manager is built. The ObdBleManager and the scan manager are created with
     * it, and both force it to be non-null.
     */
    @JvmField
    var context: Context? = DeviceUtils.getContext()

    // ===== 监听 =====
    @JvmField
    var obdListener: ObdCallbacks? = null
    /**
     * Each add*Delegate method replaces the one listener of its kind, so registering a second one
     * drops the first. deviceListener also hears every connection change through didUpdateConnect.
     */
    @JvmField
    var deviceListener: ObdUpgradeDelegate? = null
    @JvmField
    var connectListener: ObdStorageDelegate? = null
    @JvmField
    var callbackHolder: ObdLogDelegate? = null
    @JvmField
    var commandListener: ObdTestPidDelegate? = null

    /**
     * Changed through didUpdateConnect, which also tells both listeners. settingState and
     * settingSinglePidReplaceDoublePid set it to CONNECTING directly, without notifying anyone.
     */
    var connectState: DeviceConnectState = DeviceConnectState.IDEL

    /** The adapter connected or picked: name, address, firmware version. */
    var obdDevice: UserDeviceDb = UserDeviceDb()

    @JvmField
    var cachedText: String? = null
    @JvmField
    var softwareVersionName: String = ObdSoftwareVersionEnum.CY069v37.version.toString()
    @JvmField
    var bluetoothLeService: BluetoothLeService? = null
    private var bleService: BluetoothLeService? = null

    /**
     * obd 管理器
     */
    private val lazyScope: Lazy<ObdBleManager> = lazy { ObdBleManager.getInstance(context!!) }

    /**
     * Resolved on first use, so context must be set before anything touches obdBleManager.
     */
    internal val obdBleManager: ObdBleManager by lazyScope
    /**
     * Passed to the analyzer below when that analyzer is first built.
     */
    @JvmField
    val dataListener = ObdDataListener()
    /**
     * Built on first use around dataListener. The stream handlers, the recording methods and
     * obdDataSaveStartTime all work through this one analyzer.
     */
    internal val obdUtils: ObdDataAnalyzer by lazy { ObdDataAnalyzer(dataListener) }
    /**
     * The PIDs the adapter was last set up for. settingSinglePid clears and refills it for each
     * mode. Stream decoding, the SN ask commands, the frequency totals and file recording read it.
     */
    internal val selectPidList: MutableList<ObdPidInfo> = ArrayList()

    /**
     * 23 is the default BLE ATT MTU; it stays in use until onMtuChanged.
     */
    var mtu: Int = 23

    /**
     * 设置采集频率方式，默认为：S1
     */
    @JvmField
    var startModel: CmdStartModel = CmdStartModel.S1
    /**
     * Not read or written by the code here; startModel is the mode in use.
     */
    private var cmdStartModel: CmdStartModel? = null

    /**
     * Set from the VIN reply, or to UNKNOWN_VIN_<protocol> when none came. It is the preference
     * key for the car-mode PID lists and for the protocol upload.
     */
    private var vin: String? = null
    /**
     * Cached car brand. It is cleared when a connection's descriptor write finishes and when the
     * CAN bus switch changes, so queryCar then reads the preference for the active mode again.
     */
    private var carType: CarEnum? = null
    var carLabel: String? = null

    // ===== PID 列表 =====
    private var pidList: MutableList<ObdPidInfo>? = null
    /**
     * Valid list of the car modes S3, SA, ST and STA. updateObdBrand clears it so the new car's
     * list is loaded on the next request.
     */
    private var customPidList: MutableList<ObdPidInfo>? = null
    /**
     * Car default PIDs from the assets for the current car and firmware. It is cached until it is
     * empty or getValidTestCarList is told to reload.
     */
    private var backupPidList: List<ObdPidInfo>? = null
    /**
     * Valid list of the S9 mode: the car's CAN IDs from the assets.
     */
    private var canPidList: MutableList<ObdPidInfo>? = null
    /**
     * Valid list of the standard modes S1, S8 and SN, deduplicated by id before use.
     */
    private var logList: MutableList<ObdPidInfo>? = null
    /**
     * Full standard PID table from the assets. parseSupportedPids reads position n of it as PID n.
     */
    var allPidList: List<ObdPidInfo>? = null
    private var standardPidList: List<ObdPidInfo>? = null
    /**
     * The full list under test in judgePidsValid. In ST and STA the stream decoder reads it with
     * testCarType, and data that arrives while it is null is dropped.
     */
    private var testCarPidList: List<ObdPidInfo>? = null
    /**
     * Index of the batch currently being tested, handed to the test-car decoder.
     */
    private var testCarType = 0
    /**
     * Working copy of the standard table during a probe. Each PID_00 query copies the table
     * afresh.
     */
    private var supportedPids: MutableList<ObdPidInfo>? = null
    /**
     * PIDs found supported during a probe. It grows one 32-PID segment at a time and is saved when
     * the probe ends.
     */
    private var validPids: MutableList<ObdPidInfo>? = null
    private var pidMap: Map<String, ObdPidInfo>? = null
    var pidSelection: MutableMap<Int, Boolean>? = null
    @JvmField
    var streamPidList: MutableList<Any?>? = null
    @JvmField
    var dataList: MutableList<Any?>? = null
    @JvmField
    var validPidList: MutableList<Any?>? = null
    @JvmField
    var testPidList: MutableList<Any?>? = null
    @JvmField
    var defaultPidList: MutableList<ObdPidInfo>? = null
    @JvmField
    var pidValueMap: MutableMap<Any?, Any?>? = null
    @JvmField
    var pidSettingMap: MutableMap<Any?, Any?>? = null
    @JvmField
    var originalDataBuilder = StringBuilder()

    /**
     * BLE连接
     */
    @JvmField
    var bluetoothGatt: BluetoothGatt? = null
    @JvmField
    var timer: Timer? = null
    private var keepAliveTimer: Timer? = null

    // ===== 询问模式 (SN) =====
    @JvmField
    var isOtherProtocol: Boolean = false
    @JvmField
    var askDataIndex = 0
    @JvmField
    var otherProtocolBuffer = StringBuilder()
    @JvmField
    var askPidList: MutableList<ObdPidInfo> = ArrayList()
    /**
     * Gate of the SN ask loop. Replies and queries are ignored while it is false; it is switched
     * off on disconnect, on disconnectObd and on endDataStream.
     */
    private var askEnabled = false
    internal var askStreamIsStart = false
    /**
     * Position in askCommandList of the question just answered, wrapped to 0 after the last one.
     */
    private var askIndex = 0
    /**
     * One ask command per selected PID, in selectPidList order, rebuilt each time SN settings are
     * sent.
     */
    private var askCommandList: MutableList<String> = ArrayList()
    /**
     * Accumulates SN reply fragments until a '>' completes the reply.
     */
    private var responseBuffer = StringBuilder()
    private var logBuffer = StringBuilder()
    private var cmdBuilder: StringBuilder? = null
    private var message: String? = null

    /**
     * Adapter protocol number: -1 when the query failed or timed out, 0 when the reply was not a
     * number. isValidProtocol uses it to choose S8 or SN as the default mode.
     */
    @JvmField
    var protocol: Int = 0
    @JvmField
    var lastResponse: String = ""

    /**
     * 转速
     */
    var maxRpm = 0
        /**
         * Only putRpm raises it. initSettingData loads the stored peak, and disconnect saves it
         * when it is above the stored value.
         */
        private set
    @JvmField
    var currentRpm = 0
    @JvmField
    var vehicleSpeed = 0
    @JvmField
    var throttle: Float = 0f
    @JvmField
    var boostPressure: Float = 0f
    @JvmField
    var coolantTemp: Float = 0f
    @JvmField
    var intakeTemp: Float = 0f
    @JvmField
    var batteryVoltage: Float = 0f
    @JvmField
    var unitText: String? = null
    @JvmField
    var dataCount = 0
    /**
     * A value of -1 means no value has been seen yet.
     */
    @JvmField
    var minValue = -1f
    @JvmField
    var maxValue = -1f
    @JvmField
    var maxMinEntity: MaxMinEntity? = null
    @JvmField
    var secondMinValue = -1f
    @JvmField
    var secondMaxValue = -1f
    @JvmField
    var secondMaxMinEntity: MaxMinEntity? = null
    @JvmField
    var lastSpeed: Float = 0f
    @JvmField
    var isFirstData = false
    @JvmField
    var isRecording = false

    /**
     * Parsed firmware number, or the CY069v37 value until a version reply parses. It picks the
     * asset lists, the interval and multi-frame support, and part of the car-mode cache key.
     */
    @JvmField
    var softwareVersion = ObdSoftwareVersionEnum.CY069v37.version

    /**
     * 最新的设备软件版本
     */
    @JvmField
    var deviceName: String = ""

    @JvmField
    var isInitialized: Boolean = false
    @JvmField
    var isTesting = false

    // 各采集模式下的最大频率
    private var maxFrequencyS1 = 0f
    /**
     * Highest total sampling rate seen in the S3 family. ST, S3, SA and STA all share this limit,
     * as getMaxFrequency and setMaxFrequency show.
     */
    private var maxFrequencyS3 = 0f
    private var maxFrequencyS8 = 0f
    private var maxFrequencyS9 = 0f
    private var maxFrequencySN = 0f

    /**
     * PIDs the double-setting collector reported as failed after the last retry, and null after a
     * successful double setting.
     */
    private var errorPids: String? = null

    // 油门踏板 / 节气门位置：存储值与范围
    private var accPosMin = 0f
    private var accPosMax = 0f
    /**
     * The -1 start marks "no reading yet". The range getters then use 15 and 60, and disconnect
     * saves only non-negative values.
     */
    private var maxAccPos: Float = -1f
    private var minAccPos: Float = -1f
    /**
     * Stored pedal range loaded at setup. accPosRang widens the readings seen to at least this
     * span.
     */
    var accPosRange: MaxMinEntity? = null
    private var altMin = 0f
    private var altMax = 0f
    private var maxThrottlePos: Float = -1f
    private var minThrottlePos: Float = -1f
    var altMaxMinRange: MaxMinEntity? = null

    // 刹车最大值
    private var intervalTime: Float = 0f

    /**
     * In S8, dataLength counts the selected PIDs sent in the pair command and frameCount those
     * sent in the single command.
     */
    private var dataLength = 0
    private var frameCount = 0
    private var packetCount = 0
    /**
     * Cleared by settingState and not read by the code here.
     */
    private var settingCounter = 0
    var shakeRetryCount: Int = 0

    // ===== 基础依赖 =====
    private var scope: CoroutineScope? = null

    /**
     * One-shot flag set by judgePidsValid. The next getCarValidList clears it and sets up the
     * car's asset defaults instead of a cached list.
     */
    private var customMode = false
    /**
     * CAN bus mode from the preferences. When true, setup runs the S9 mode and waits for the car's
     * CAN IDs.
     */
    @JvmField
    var canBus = false
    @JvmField
    var connecting = false
    /**
     * True from entering upgrade mode until a hardware reset finishes. While it is set, printLog2
     * sends lines to the UI instead of the file.
     */
    var upgrading = false
    /**
     * Guards the S9 setting against running twice at once. It is set when the frequency command is
     * built and cleared by every outcome of that command and of the data command that follows.
     */
    private var canBusSetting = false

    /**
     * 重试次数
     */
    private var retryCount = 0
    /**
     * Key of the per-adapter preference store. startDeviceConnect and initSettingData copy it from
     * obdDevice.
     */
    @JvmField
    var deviceAddress: String? = null

    private var lastCommand: String? = null
    private var obdMainValue: String? = null

    /**
     * Number of upgrade packets written. It is reset to 0 when the flash erase succeeds, raised
     * once per packet, and read for the checksum log line.
     */
    private val commandCounter = AtomicInteger(0)
    @JvmField
    val requestCounter = AtomicInteger(0)

    // ===== 日志 =====
    private val logQueue = ConcurrentLinkedQueue<String>()
    /**
     * Guards logWriter for the consumer, the synchronous writes, flushes and closing.
     */
    private val logLock = Any()
    /**
     * Keeps two threads from both starting a log consumer.
     */
    private val consumerLock = Any()
    private val logTag = "ObdManager"
    /**
     * Buffered writer over the encrypted file stream. It is null outside a session, and lines
     * handed to the writer while it is null are dropped.
     */
    private var logWriter: BufferedWriter? = null
    /**
     * Time of the last myLog2 call, used to print the seconds since that call.
     */
    var logProTimes = 0L
        private set
    var logStartTime: Long = 0
        private set
    var logProTime = 0f
        private set

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own formatter. It stamps log
     * lines with month, day and time to the millisecond.
     */
    private val dateFormatHolder = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat =
            SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.CHINA)
    }

    /**
     * Log consumer coroutine. A new one is launched when none exists or the last one is no longer
     * active.
     */
    @Volatile
    @JvmField
    var job: Job? = null

    @Volatile
    private var connectionTimeoutJob: Job? = null

    /** Receives every notification of the adapter once notifications are on. */
    var gattCallback: ((BluetoothGattCharacteristic, UUID, ByteArray) -> Unit)? = null

    var shakeSuccess = false
    @JvmField
    var packetIndex = 0
    @JvmField
    var lastDataTime = 0L
    @JvmField
    var dataTimeInterval: Long = 0
    @JvmField
    var lastValue: Float = 0f
    @JvmField
    val dataQueue = ConcurrentLinkedQueue<Any>()
    @JvmField
    val queueLock = Any()
    @JvmField
    val writeLock = Any()

    /**
     * Connection callbacks registered with the ObdBleManager on each startDeviceConnect. The
     * expected order is connecting, connected, services discovered, MTU changed, then the
     * descriptor write that starts setup.
     */
    @JvmField
    val bleCallback = object : EasyBleManager.SampleBleCallback() {
        override fun onDeviceConnecting(device: BluetoothDevice) {
            printLog("连接中...")
            didUpdateConnect(DeviceConnectState.CONNECTING)
        }

        override fun onDeviceConnected(device: BluetoothDevice) {
            Logger2.i("onDeviceConnected")
            didUpdateConnect(DeviceConnectState.CONNECTED_BLUETOOTH)
        }

        // Disconnection tears down the session. The disconnect line is written straight to the log
        // while the writer is still open. The peaks are saved per device, the timers, asking and
        // streaming are stopped, the data lists cleared, and the log flushed and closed before the
        // listeners hear DISCONNECT with the stack's code.
        override fun onDeviceDisconnected(device: BluetoothDevice, i: Int) {
            val logInfo = "断开连接：$i"
            Logger2.d(tag, logInfo)
            saveOriginalDataSync(logInfo)
            val sp = PreferenceStore.getOBD(deviceAddress)
            // Peak rpm is only written when it beats the stored peak, so a short session never
            // lowers it.
            val maxEngineSpeed = sp.getInt("K_OBD_MAX_ENGINE_SPEED", 0)

            if (maxRpm > maxEngineSpeed) {
                sp.put("K_OBD_MAX_ENGINE_SPEED", maxRpm)
            }
            // The pedal, throttle and brake extremes seen are kept for the next session.
            if (minAccPos >= 0) sp.put("K_OBD_MIN_ACC_POS", minAccPos)
            if (maxAccPos >= 0) sp.put("K_OBD_MAX_ACC_POS", maxAccPos)
            if (minThrottlePos >= 0) sp.put("K_OBD_MIN_THROTTLE_POS", minThrottlePos)
            if (maxThrottlePos >= 0) sp.put("K_OBD_MAX_THROTTLE_POS", maxThrottlePos)
            if (intervalTime > 0) sp.put("K_OBD_MAX_BRAKE_POS", intervalTime)
            // Both timers are cancelled so that no keep-alive or other scheduled task runs against
            // a closed connection.
            timer?.cancel()
            timer = null
            keepAliveTimer?.cancel()
            keepAliveTimer = null
            askEnabled = false
            getObdBleManager().stopStreaming()
            dataList?.clear()
            streamPidList?.clear()
            flushLogWrite()
            stopLogRecord()
            didUpdateConnect(DeviceConnectState.DISCONNECT, i)
        }

        // The log started for this attempt is closed as well.
        override fun onDeviceFailedToConnect(device: BluetoothDevice, i: Int) {
            stopLogRecord()
            didUpdateConnect(DeviceConnectState.CONNECT_FAILED, i)
        }

        // gattCallback stays null until setGPSDataNotify installs it, so notifications that come
        // earlier are dropped.
        override fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic, uuid: UUID, value: ByteArray) {
            gattCallback?.invoke(characteristic, uuid, value)
        }

        // MTU 128 is requested and the GATT kept for later. Service lookup waits for onMtuChanged.
        override fun onServicesDiscovered(gatt: BluetoothGatt) {
            gatt.requestMtu(128)
            bluetoothGatt = gatt
        }

        override fun onMtuChanged(mtu: Int) {
            // The MTU is read from the ObdBleManager rather than from the callback argument.
            this@ObdManager.mtu = getObdBleManager().MTU
            // Depends on onServicesDiscovered having stored the GATT first, or this throws.
            val gatt = bluetoothGatt!!
            // Three service layouts are tried in turn. With UUID1 the adapter writes on fff2 and
            // reads fff1; with UUID3 the two swap; with UUID2 it writes on ffe1 and reads ffe2.
            // When none of the three is found, no notification is enabled.
            var bluetoothGattService: BluetoothGattService? = gatt.getService(ObdUUID.OBD_MASTER_SERVICE_UUID1.uuid)
            Logger2.i("gattService:")
            ObdUUID.queryServiceUUID(gatt)
            val writeType: String
            val readType: String
            if (bluetoothGattService != null) {
                writeType = "fff2"
                readType = "fff1"
            } else {
                bluetoothGattService = gatt.getService(ObdUUID.OBD_MASTER_SERVICE_UUID3.uuid)
                if (bluetoothGattService == null) {
                    bluetoothGattService = gatt.getService(ObdUUID.OBD_MASTER_SERVICE_UUID2.uuid)
                    writeType = "ffe1"
                    readType = "ffe2"
                } else {
                    writeType = "fff1"
                    readType = "fff2"
                }
            }
            Logger2.i("writeType:$writeType,readType:$readType")
            if (bluetoothGattService != null) {
                val characteristics = bluetoothGattService.characteristics
                // Every characteristic of the service is checked
                for (index in 0 until characteristics.size) {
                    val uuidStr = characteristics[index].uuid.toString()
                    // Characters 4 to 8 of a UUID in the BLE base form are its short id:
                    // "0000fff1-0000-1000-8000-00805f9b34fb" gives "fff1".
                    val substr = uuidStr.substring(4, 8)
                    Logger2.i("uuid:$substr,readType:${readType.lowercase()}")
                    // A characteristic whose short id is the read id gets notifications; write-id
                    // matches are only logged.
                    if (substr == readType.lowercase()) {
                        setGPSDataNotify()
                    } else if (substr == writeType.lowercase()) {
                    }
                }
            }
        }

        // Stores the signal strength on the device record and tells the listener.
        override fun onReadRemoteRssi(rssi: Int) {
            obdDevice.rssi = rssi
            obdListener?.obdRssiObtained(instance, rssi)
        }

        // Notifications are live, so the session starts here. The log file opens, the upgrade flag
        // and cached car are cleared, and streaming stops. Then a hardware reset is queued with
        // isNewVersion true, which hides the upgrade log lines, followed by the version query
        // whose answer starts initSetting.
        override fun onDescriptorWrite(device: BluetoothDevice) {
            Logger2.i("onDescriptorWrite")
            startLogRecord()
            printLog("连接成功 onDescriptorWrite")
            printLog("发送结束命令：" + ObdBleOrigin.CmdFeature.END.id)

            setUpgradeIng(false)
            carType = null

            this@ObdManager.getObdBleManager().stopStreaming()
            orderHardwareReset(true)
            queryDeviceSoftwareVersion()
        }

        // Log lines from the BLE stack go through printLog2, so during an upgrade they reach the
        // UI and otherwise only the file.
        override fun onPrintLog(sb: String) {
            printLog2(sb)
        }
    }

    /**
     * Listener used by startDeviceScan and stopDeviceScan. The first device whose name passes
     * verifierDevice is connected at once.
     */
    @JvmField
    val searchListener = object : ScanDeviceManager.BluetoothSearchListener {
        override fun Searching() {
            didUpdateConnect(DeviceConnectState.SEARCHING)
        }

        // Every device without an accepted name is reported with error code 103, so one scan can
        // report many misses before a match.
        override fun searchResult(bluetoothDevide: BluetoothDevice?) {
            if (verifierDevice(bluetoothDevide)) {
                printLog("检测到设备${bluetoothDevide?.name}", true)
                searchResultObtained(bluetoothDevide?.name, 0)
                printLog("连接中...", true)
                obdDevice.deviceName = bluetoothDevide?.name
                obdDevice.deviceAddress = bluetoothDevide?.address
                startDeviceConnect()
            } else {
                searchResultObtained(null, 103)
            }
        }

        override fun searchResultList(list: List<DeviceModel>) {
            super.searchResultList(list)
        }

        // An empty scan record is reported as code 103. The state falls back to IDEL unless a
        // connection is already CONNECTED or CONNECTING.
        override fun searchEnd(scanRecord: String) {
            if (TextUtils.isEmpty(scanRecord)) {
                searchResultObtained(null, 103)
            }
            if (connectState != DeviceConnectState.CONNECTED && connectState != DeviceConnectState.CONNECTING) {
                didUpdateConnect(DeviceConnectState.IDEL)
            }
        }
    }

    // ===================== accessors =====================

    private fun getObdBleManager(): ObdBleManager {
        // Same lazy instance as the obdBleManager property, so both accessors return one manager.
        return lazyScope.value
    }

    fun getAppContext(): Context? {
        return context
    }

    /**
     * When no context exists, the problem goes to ErrorReporter and null is returned instead of
     * throwing.
     */
    internal fun getContext(): Context? {
        context?.let {
            return it
        } ?: run {
            ErrorReporter.report("DeviceManager not initialized. Call initSDK() first.")
            return null
        }
    }

    /**
     * Built on first use. SupervisorJob keeps one failed child from cancelling the others, and the
     * handler prints uncaught errors instead of crashing. Work runs on the IO dispatcher unless it
     * switches to Main.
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

    /**
     * Cancels every coroutine of the scope, the log consumer included. The next getScope builds a
     * new scope.
     */
    private fun clearScope() {
        scope?.cancel()
        scope = null
    }

    /**
     * Each add method returns the manager so that the calls can be chained.
     */
    fun addObdConnectDelegate(listener: ObdCallbacks): ObdManager {
        this.obdListener = listener
        return this
    }

    fun addObdStorageDelegate(listener: ObdStorageDelegate): ObdManager {
        this.connectListener = listener
        return this
    }

    fun addObdUpgradeDelegate(listener: ObdUpgradeDelegate): ObdManager {
        this.deviceListener = listener
        return this
    }

    fun addObdLogDelegate(listener: ObdLogDelegate): ObdManager {
        this.callbackHolder = listener
        return this
    }

    fun addTestPidDelegate(listener: ObdTestPidDelegate): ObdManager {
        this.commandListener = listener
        return this
    }

    /**
     * Stores the new state and tells both the connect listener and the upgrade listener. Code 0,
     * the default, is passed through BleSdkError.parseConnectionError like any other code.
     */
    internal fun didUpdateConnect(ble: DeviceConnectState, code: Int = 0) {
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
     * Notifies only on a real change, so repeated setups do not report CONNECTED again.
     */
    private fun updateConnectState(state: DeviceConnectState) {
        if (connectState != state) {
            didUpdateConnect(state)
        }
    }

    fun queryConnectState(): DeviceConnectState? {
        return connectState
    }

    val isEnabled: Boolean
        get() = obdBleManager.isEnabled()

    /**
     * 是否连接
     */
    fun isConnect(): Boolean {
        return obdBleManager.isConnected
    }

    fun toConnecting(): Boolean {
        return connecting
    }

    fun checkPermissions(context: Context): Boolean {
        return EasyBleManager.checkPermissions(context)
    }

    fun requestPermissions(activity: android.app.Activity) {
        EasyBleManager.requestPermissions(activity)
    }

    fun requestBluetoothEnable(context: Context) {
        EasyBleManager.requestBluetoothEnable(context)
    }

    fun readRssi() {
        getObdBleManager().readRemoteRssi()
    }

    /**
     * Reads the switch from the preferences on every call and refreshes canBus with it.
     */
    fun isCanBusModel(): Boolean {
        canBus = PreferenceStore.getOBDMain().getBoolean("K_OBD_CAR_CANBUS_SWITCH", false)
        return canBus
    }

    /**
     * Switches CAN bus mode on or off and tells the listener; it takes effect on the next setup.
     */
    fun settingCanBusModel(isCanBus: Boolean) {
        // The choice is saved under the shared OBD preferences, not the per-device store, so it
        // applies to any adapter.
        PreferenceStore.getOBDMain().put("K_OBD_CAR_CANBUS_SWITCH", isCanBus)
        canBus = isCanBus
        // The car is looked up again under the key of the new mode.
        carType = null
        obdListener?.settingCanBusModel(isCanBus)
    }

    fun isCanBusSetting(): Boolean {
        return canBusSetting
    }

    fun isUpgradeIng(): Boolean {
        return upgrading
    }

    private fun setUpgradeIng(upgrading: Boolean) {
        this.upgrading = upgrading
    }

    /**
     * Protocols 6, 7 and 8 count as valid. Protocol 6 makes S8 the default mode, while 3, 0 or -1
     * make it SN.
     */
    fun isValidProtocol(): Boolean {
        return protocol >= 6 && protocol < 9
    }

    /**
     * Compares the firmware number as text with the latest version text, character by character;
     * "37" against "52" gives true when connected.
     */
    fun isCanUpgrade(): Boolean {
        return isConnect() && softwareVersion.toString().compareTo(deviceName) < 0
    }

    val latestVersion: String
        get() = deviceName

    /** 日志文件 */
    var logFileName: String? = null
        get() {
            // Reading the name creates one when it is empty, for example lap-log-<millis>.txt, and
            // keeps it. Callers therefore get a name after stopLogRecord set it to null.
            if (TextUtils.isEmpty(field)) {
                field = "lap-log-" + System.currentTimeMillis() + ".txt"
            }
            return field!!
        }

    /**
     * The encrypted session log sits in the user OBD log folder under the current file name.
     */
    val logFileAesPath: String
        get() = FileUtils.getUserObdLodFilePath(getContext()) + File.separator + logFileName

    private fun getLogFilePath(): String =
        FileUtils.getScoreObdLogCachePath(AppContext.getContext(), logFileName)

    val obdDataSaveStartTime: Long
        get() = obdUtils.obdStartTime

    // ===================== pedal, throttle, brake, rpm =====================

    val accPosRang: Pair<Float, Float>
        get() {
            // Unset ends fall back to 15 and 60, and the stored range can only widen the result.
            // With readings 20 to 50 and a stored range of 15 to 60, this returns 15 to 60.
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

    /** Widens the pedal range seen with one reading. */
    fun setAccPosRang(value: Float) {
        // The first reading sets the low end because minAccPos starts below 0. The high end starts
        // at -1, so any reading at or above 0 raises it.
        if (minAccPos < 0 || value < minAccPos) {
            minAccPos = value
        }
        if (value > maxAccPos) {
            maxAccPos = value
        }
    }

    /**
     * 获取油门百分比范围
     * @return
     */
    val throttlePosRang: Pair<Float, Float>
        get() {
            // Same rule as the pedal range, with the throttle fields and altMaxMinRange.
            var minPos = minThrottlePos
            if (minPos < 0) {
                minPos = 15F
            }
            var maxPos = maxThrottlePos
            if (maxPos < 0) {
                maxPos = 60F
            }
            val altPosEntity = altMaxMinRange
            if (altPosEntity != null) {
                val min = altPosEntity.min
                val rangeMin = if (min != null) minPos.coerceAtMost(min.toFloat()) else minPos
                val max = altPosEntity.max
                val rangeMax = if (max != null) maxPos.coerceAtLeast(max.toFloat()) else maxPos
                return Pair(rangeMin, rangeMax)
            }
            return Pair(minPos, maxPos)
        }

    /** Widens the throttle range seen with one reading. */
    fun setThrottlePosRang(value: Float) {
        if (minThrottlePos < 0 || value < minThrottlePos) {
            minThrottlePos = value
        }
        if (value > maxThrottlePos) {
            maxThrottlePos = value
        }
    }

    /**
     * An unset peak, 0 or less, is first loaded from the device's preferences. The result is 20
     * percent above the peak: a stored 50 returns 60.
     */
    val maxBrakePress: Float
        get() {
            if (intervalTime <= 0) {
                val sp = PreferenceStore.getOBD(
                    deviceAddress
                )
                intervalTime = sp.getFloat(
                    "K_OBD_MAX_BRAKE_POS",
                    0f
                )
            }
            val i = intervalTime * 0.2f
            return intervalTime + i
        }

    /** Raises the highest brake pressure seen. */
    fun setMaxBrakePress(value: Float) {
        if (value > intervalTime) {
            intervalTime = value
        }
    }

    /**
     * Keeps the highest engine speed seen this session.
     */
    fun putRpm(rpm: Int) {
        if (maxRpm < rpm) {
            maxRpm = rpm
        }
    }

    // ===================== scan and connection =====================

    private fun verifierDevice(device: BluetoothDevice?): Boolean {
        // The device record takes the name even when the name is rejected. Only names containing
        // "DRGOBD" pass, and only then is the address stored.
        val name = device?.name
        if (name != null && !TextUtils.isEmpty(name)) {
            obdDevice.deviceName = name
            if (!name.contains("DRGOBD")) {
                return false
            }
            obdDevice.deviceAddress = device.address
            return true
        }
        return false
    }

    private fun searchResultObtained(deviceName: String?, errorCode: Int) {
        obdListener?.searchResultObtained(
            this,
            deviceName,
            BleSdkError(errorCode, BleSdkError.parseConnectionError(errorCode))
        )
    }

    /**
     * Scans for 15 seconds, and the listener connects to the first accepted device.
     */
    fun startDeviceScan() {
        printLog("开始搜索附近OBD...", true)
        obdBleManager.startDeviceScan(searchListener, 15000L)
    }

    /**
     * Scans with the caller's listener and duration, so nothing connects on its own.
     */
    fun startDeviceScanNotConnect(listener: ScanDeviceManager.BluetoothSearchListener, scanTime: Long) {
        printLog("开始搜索附近OBD...", true)
        obdBleManager.startDeviceScan(listener, scanTime)
    }

    /**
     * Stops the auto-connect scan and then runs the full disconnect path.
     */
    fun stopDeviceScan() {
        ScanDeviceManager.getInstance(context!!).cancelScanLeDevice(searchListener)
        disconnectObd()
    }

    /**
     * Copies name and address into the current device record, then connects.
     */
    fun connectDevice(db: UserDeviceDb) {
        val deviceName = db.deviceName
        val device = obdDevice
        device.deviceName = deviceName
        device.deviceAddress = db.deviceAddress
        startDeviceConnect()
    }

    fun startDeviceConnect(): Boolean {
        // The scan is stopped on the main thread in a coroutine, so the connection attempt below
        // can begin before the scan actually stops.
        getScope().launch {
            withContext(Dispatchers.Main) {
                ScanDeviceManager.getInstance(context!!).cancelScanLeDevice(searchListener)
            }
        }
        myLog("connect:${obdDevice.deviceAddress}")
        deviceAddress = obdDevice.deviceAddress
        // Connection needs both an adapter and an address; without either it returns false. The
        // callback is added before the connect call so that the first events are not missed.
        if (obdBleManager.bluetoothAdapter != null && obdDevice.deviceAddress != null) {
            val bluetoothAdapter: BluetoothAdapter? = obdBleManager.bluetoothAdapter
            val device: BluetoothDevice? = bluetoothAdapter?.getRemoteDevice(obdDevice.deviceAddress)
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

    /**
     * Does nothing without a Bluetooth adapter. Otherwise it stops asking and streaming, queues
     * END and asks the stack to disconnect; the log is closed later by the disconnect callback.
     */
    fun disconnectObd() {
        if (getObdBleManager().bluetoothAdapter == null) return
        askEnabled = false
        getObdBleManager().stopStreaming()
        getObdBleManager().enqueueCommand(ObdCommand(ObdBleOrigin.CmdFeature.END.id))
        getObdBleManager().disconnectDevice()
    }

    /**
     * Sends a local broadcast for the action, limited to bleService's package.
     */
    private fun broadcastUpdate(action: String) {
        val intent = Intent(action).apply {
            setPackage(bleService?.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        LocalBroadcaster.getInstance(AppContext.getContext()!!).sendBroadcast(intent)
    }

    /**
     * Enables notifications now and writes the descriptor 800 ms later on the main thread; that
     * write ends in onDescriptorWrite. The notification route to handleNotify is installed right
     * away.
     */
    private fun setGPSDataNotify() {
        Logger2.i("setGPSDataNotify")
        getObdBleManager().setGPSDataNotify()
        getScope().launch {
            delay(800L)
            withContext(Dispatchers.Main) {
                getObdBleManager().writeDescriptor()
            }
        }

        gattCallback = { characteristic, serviceUUID, bytes ->
            onCharacteristicChanged2(this, characteristic, serviceUUID, bytes)
        }
    }

    // ===================== setup after connecting =====================

    /**
     * 查询设备软件版本；its answer starts the setup (initSetting).
     */
    fun queryDeviceSoftwareVersion() {
        // Answers go to onSoftwareVersionReceived, which starts setup. With a 4-second timeout, a
        // timeout or error starts setup directly, so the chain begins in every outcome.
        obdBleManager.enqueueCommand(ObdCommand(
            ObdBleOrigin.CmdFeature.ATYVER.id,
            timeoutMs = 4000,
            onComplete = { response, raw ->
                onSoftwareVersionReceived(this, response, raw)
            },
            onTimeout = {
                initSetting()
            },
            onError = {
                onStatusReady(this, it as ObdStatus)
            }
        ))
    }

    /**
     * Asks for the version outside setup. The callback gets the dotted version text, or null on
     * timeout or error, and setup is not started.
     */
    fun queryDeviceSoftwareVersion2(onUpdateModel: ((String?) -> Unit)?) {
        obdBleManager.enqueueCommand(ObdCommand(
            ObdBleOrigin.CmdFeature.ATYVER.id,
            onComplete = { response, raw ->
                onSoftwareVersionResponse(onUpdateModel, response)
            },
            onTimeout = {
                invokeNullCallback(onUpdateModel)
            },
            onError = {
                onRequestError(onUpdateModel, it as ObdStatus)
            }
        ))
    }

    /**
     * Unlike the connect-time parser, this one reads the whole number with a regex. The callback
     * still gets the piece after the last "CY069v", in dotted form.
     */
    private fun onSoftwareVersionResponse(callback: ((String?) -> Unit)?, response: String) {
        val version = parseSoftwareVersion(response)
        Log.d("OBD", "SoftwareVersion: " + version)
        printLog("\u8bbe\u5907\u8f6f\u4ef6\u7248\u672c\uff1a" + response)
        if (version != null) {
            softwareVersion = version
        }
        val parts = response
            .replace(ObdBleOrigin.CmdFeature.ATYVER.id, "")
            .replace(">", "")
            .split("CY069v")
        if (callback != null) {
            callback(parts.lastOrNull()?.replace(" ", ".")?.replace("-", "."))
        }
    }

    /**
     * Matches "CY069" and "v" in any case, with optional spaces, and reads the full digit run:
     * "cy069 V123" gives 123. It returns null without a match or when the digits do not fit an
     * Int.
     */
    fun parseSoftwareVersion(response: String): Int? {
        return Regex("CY069\\s*v\\s*(\\d+)", RegexOption.IGNORE_CASE).find(response)?.groupValues?.get(1)?.toIntOrNull()
    }

    private fun onRequestError(callback: ((String?) -> Unit)?, status: ObdStatus) {
        callback?.invoke(null)
    }

    /**
     * Starts the adapter's setup one second later on the main thread: echo off, battery voltage,
     * vehicle speed, protocol and VIN, after which initSettingData picks the mode and the PIDs.
     */
    fun initSetting() {
        // Each call launches a new delayed setup, so calling it twice runs the command chain
        // twice.
        getScope().launch {
            // The setup starts on the main thread, one second after this returns.
            delay(1000L)
            withContext(Dispatchers.Main) {
                obdListener?.initSettingUpdate(this@ObdManager)
                sendInitOrders()
            }
        }
    }

    private fun runInitSetting() {
        initSetting()
    }

    /** The setup's first command; each answer sends the next one. */
    private fun sendInitOrders() {
        // ATE0's outcome is ignored: completion, timeout and error all go on to the voltage query.
        obdBleManager.enqueueCommand(ObdCommand(
            ObdBleOrigin.CmdFeature.ATE0.id,
            onComplete = { _, _ -> queryVoltage() },
            onTimeout = { queryVoltage() },
            onError = { queryVoltage() },
            onSend = { sendAte0(this, it as String) }
        ))
    }

    /**
     * Every outcome moves on to the speed query. A reply that is not a number is logged as raw
     * text instead of being reported.
     */
    private fun queryVoltage() {
        obdBleManager.enqueueCommand(ObdCommand(
            ObdBleOrigin.CmdFeature.VOLTAGE.id,
            onComplete = { response, raw ->
                try {
                    onVoltageReceived(response, raw)
                } catch (e: NumberFormatException) {
                    printLog("电压：$response")
                }
                querySpeed()
            },
            onTimeout = { querySpeed() },
            onError = { querySpeed() }
        ))
    }

    private fun retryVoltageQuery() {
        queryVoltage()
    }

    private fun nextVoltageQuery() {
        queryVoltage()
    }

    private fun onVoltageReceived(response: String, data: ByteArray) {
        // With the echo and '>' removed, "12.4V" becomes 12.4. toFloat throws on anything else,
        // and queryVoltage catches that.
        val voltage = response.replace(ObdBleOrigin.CmdHex.VOLTAGE.id, "").replace(">", "").replace("V", "").trim()
        Log.d("OBD", "VOLTAGE: $voltage")
        obdListener?.obdVoltageObtained(getInstance(), voltage.toFloat())
    }

    /**
     * Only a completion goes through onSpeedResponse, which ends in queryProtocol; timeout and
     * error go to the protocol query directly.
     */
    private fun querySpeed() {
        obdBleManager.enqueueCommand(ObdCommand(
            ObdBleOrigin.CmdFeature.SPEED.id,
            onComplete = { response, _ -> onSpeedResponse(response) },
            onTimeout = { queryProtocol() },
            onError = { queryProtocol() },
            onSend = { onWaitingConnect(this, it as String) }
        ))
    }

    private fun onSpeedResponse(response: String) {
        // With the echo removed, "41 0D 3C" loses its whitespace to "410D3C", and dropping four
        // characters leaves "3C". The decoded value is only logged.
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
        queryProtocol()
    }

    /**
     * Every outcome reaches the VIN query: completion through onProtocolReceived, timeout and
     * error through the handlers below.
     */
    private fun queryProtocol() {
        obdBleManager.enqueueCommand(ObdCommand(
            ObdBleOrigin.CmdFeature.PROTOCOL.id,
            onComplete = { response, raw -> onProtocolReceived(this, response, raw) },
            onTimeout = { onProtocolTimeout() },
            onError = { onProtocolError() },
            onSend = { sendProtocolQuery(this, it as String) }
        ))
    }

    private fun onProtocolError() {
        printLog("\u83b7\u53d6\u534f\u8bae\u5931\u8d25\uff1a-1")
        // -1 marks a failed protocol query. It is what VinCollector receives and what an unknown
        // VIN ends with, as in UNKNOWN_VIN_-1.
        protocol = -1
        queryVin()
    }

    private fun onProtocolTimeout() {
        printLog("\u83b7\u53d6\u534f\u8bae\u8d85\u65f6\uff1a-1")
        protocol = -1
        queryVin()
    }

    /**
     * Waits up to 5 seconds. The collector is built with the protocol just found, so the VIN reply
     * is gathered for that protocol.
     */
    private fun queryVin() {
        obdBleManager.enqueueCommand(ObdCommand(
            ObdBleOrigin.CmdFeature.VIN.id,
            timeoutMs = 5000L,
            responseCollector = VinCollector(protocol),
            onComplete = { response, raw -> onVinReceived(this, response, raw) },
            onTimeout = { useUnknownVin(this) },
            onError = { useUnknownVin(this) }
        ))
    }

    fun initSettingData() {
        // Second half of setup. It loads this adapter's stored peaks and ranges, marks non-CAN
        // connections CONNECTED and uploads the protocol, picks the mode, falls back when no
        // custom list exists, and loads the valid PIDs. In CAN bus mode with no car chosen it
        // stops and only tells the listener.
        deviceAddress = obdDevice.deviceAddress
        val sp = PreferenceStore.getOBD(deviceAddress)
        maxRpm = sp.getInt("K_OBD_MAX_ENGINE_SPEED", 0)
        minAccPos = sp.getFloat("K_OBD_MIN_ACC_POS", -1.0F)
        var maxAcc = sp.getFloat("K_OBD_MAX_ACC_POS", -1.0F)
        maxAccPos = maxAcc
        var minAcc = minAccPos
        if (minAcc < 0F) {
            minAcc = 15F
        }
        if (maxAcc < 0F) {
            maxAcc = 60F
        }
        // 范围过小时使用默认范围
        accPosRange = if (maxAcc - minAcc < 60F) {
            MaxMinEntity(15F, 60F)
        } else {
            MaxMinEntity(minAcc, maxAcc)
        }
        minThrottlePos = PreferenceStore.getOBD(deviceAddress).getFloat("K_OBD_MIN_THROTTLE_POS", -1.0F)
        var maxThrottle = PreferenceStore.getOBD(deviceAddress).getFloat("K_OBD_MAX_THROTTLE_POS", -1.0F)
        maxThrottlePos = maxThrottle
        var minThrottle = minThrottlePos
        if (minThrottle < 0F) {
            minThrottle = 15F
        }
        if (maxThrottle < 0F) {
            maxThrottle = 60F
        }
        // A stored range narrower than 60 gives way to the 15 to 60 default. Stored 10 and 65 span
        // 55, so 15 to 60 is used; stored 5 and 80 are kept.
        altMaxMinRange = if (maxThrottle - minThrottle < 60F) {
            MaxMinEntity(15F, 60F)
        } else {
            MaxMinEntity(minThrottle, maxThrottle)
        }
        intervalTime = PreferenceStore.getOBD(deviceAddress).getFloat("K_OBD_MAX_BRAKE_POS", 0F)
        // CAN bus connections are marked CONNECTED later, once the frequency reply lists a working
        // ID.
        if (!canBus) {
            updateConnectState(DeviceConnectState.CONNECTED)
            uploadProtocolBindVinToServer()
        }
        queryModel()
        // Custom and test modes need a list stored for this car and firmware. Without one, the
        // mode is changed and saved.
        if (CmdStartModel.isCustomModelOrTest(startModel)) {
            val validKey = AppConfig.getObdCustomValidKey() + carType?.name + "v" + softwareVersion
            val jsonCarList = PreferenceStore.getOBD(deviceAddress).getString(validKey, "")
            val validCarList: MutableList<ObdPidInfo>? = Gson().fromJson(
                jsonCarList, object : TypeToken<MutableList<ObdPidInfo>?>() {
                }.type
            )
            // 没有自定义有效列表时回退到普通模式
            if (validCarList == null || validCarList.isEmpty()) {
                // Falls back to S8 on protocols 6 to 8 and to SN otherwise, and the fallback is
                // stored for the next connection.
                startModel = CmdStartModel.valueOf(if (isValidProtocol()) "S8" else "SN")
                PreferenceStore.getOBD(deviceAddress).put("K_OBD_MODEL", startModel.name)
            }
        }
        if (canBus) {
            // No car means no CAN IDs to load, so setup halts here until a car is chosen.
            if (carType == null || carType == CarEnum.None) {
                obdListener?.obdCanBusNoCar(Companion.getInstance())
                return
            }
        }
        queryValidPidList()
    }

    private fun uploadProtocolBindVinToServer() {
        val vin = this.vin
        val protocol = this.protocol
        // Skipped when the VIN is empty or when the protocol stored under this VIN matches. -2,
        // the default, never matches, so a VIN seen for the first time is uploaded.
        if (PreferenceStore.getOBD(vin).getInt("K_OBD_PROTOCOL", -2) == protocol || TextUtils.isEmpty(vin)) {
            return
        }
        getScope().launch {
            ObdManagerUploadProtocol(vin!!, protocol)
        }
    }

    /** Posts the protocol found for a VIN, and remembers it once the server took it. */
    private suspend fun ObdManagerUploadProtocol(vin: String, protocol: Int) {
        // The protocol is remembered only after the server accepts it, so a failed post is sent
        // again on a later connection. JSON building errors end the call silently.
        val param = JSONObject()
        try {
            param.put("frameId", vin)
            param.put("protocol", protocol)
        } catch (e: Exception) {
            return
        }
        val url = ApiUrls.baseUrl + "carframe/saveProtocol"
        Logger2.i("url:$url")
        Logger2.i("param:$param")
        when (val result = HttpUtils.performPostRequest(url, param.toString())) {
            is NetworkResult.Success -> {
                Logger2.i("responseData:${result.data}")
                PreferenceStore.getOBD(vin).put("K_OBD_PROTOCOL", protocol)
            }

            is NetworkResult.Error -> {
                Logger2.i("responseData Error:${result.message}")
            }
        }
    }

    // ===================== mode and car =====================

    fun queryModel(): CmdStartModel {
        // CAN bus mode always uses S9 and loads the car. Otherwise the stored mode is used, or S8
        // or SN by protocol. Only the car-specific modes S3, ST, SA and STA load the car. Nothing
        // is saved here.
        if (canBus) {
            startModel = CmdStartModel.S9
            queryCar()
        } else {
            val defaultModel = if (isValidProtocol()) "S8" else "SN"
            val modelName = PreferenceStore.getOBD(deviceAddress).getString("K_OBD_MODEL", defaultModel)!!
            val model = CmdStartModel.valueOf(modelName)
            Logger2.i("setModeField  queryModel mode:$model")
            startModel = model
            if (model == CmdStartModel.S3 || model == CmdStartModel.ST
                || model == CmdStartModel.SA || model == CmdStartModel.STA) {
                queryCar()
            }
        }
        logUiMessage("获取当前模式:" + startModel.name)
        return startModel
    }

    /**
     * Uses [model] from now on and keeps it for the next connection; the listener is told.
     */
    fun settingModel(model: CmdStartModel) {
        // The mode is stored under this adapter's address, which must be set first for it to stick
        // to the right device.
        startModel = model
        PreferenceStore.getOBD(deviceAddress).put("K_OBD_MODEL", model.name)
        logUiMessage("设置模式:" + model.name)
        obdListener?.deviceModeChange(this, model)
    }

    /**
     * Each bus mode has its own stored car, "None" when none was chosen. The result stays cached
     * until carType is cleared, and CarEnum.valueOf throws on a stored name it does not know.
     */
    fun queryCar(): CarEnum {
        if (canBus) {
            if (carType == null) {
                val car = PreferenceStore.getOBD(deviceAddress).getString("K_OBD_SELECT_CAR_CANBUS", "None")!!
                carType = CarEnum.valueOf(car)
            }
        } else if (carType == null) {
            val car = PreferenceStore.getOBD(deviceAddress).getString("K_OBD_SELECT_CAR", "None")!!
            carType = CarEnum.valueOf(car)
        }
        return carType!!
    }

    /**
     * Stores the car for the active bus mode and clears the custom list so the next load reads the
     * new car's list.
     */
    fun updateObdBrand(car: CarEnum) {
        if (canBus) {
            ObdStore.getOBD(deviceAddress).put("K_OBD_SELECT_CAR_CANBUS", car.name)
        } else {
            ObdStore.getOBD(deviceAddress).put("K_OBD_SELECT_CAR", car.name)
        }
        carType = car
        printLog("选择车品牌：${car.name}")
        customPidList?.clear()
    }

    // ===================== valid PID lists =====================

    /**
     * Loads the valid PIDs of the current mode: the standard PIDs for S1, S8 and SN, the car's
     * own for S3, SA, ST and STA, its CAN ids for S9. settingPidList follows.
     */
    fun queryValidPidList() {
        // The three lists are loaded differently: the standard list may be probed, the car list
        // may wait for the listener, and the CAN list comes straight from the assets.
        when (startModel) {
            CmdStartModel.S1, CmdStartModel.S8, CmdStartModel.SN -> getSingleValidList()
            CmdStartModel.S3, CmdStartModel.SA, CmdStartModel.ST, CmdStartModel.STA -> getCarValidList()
            CmdStartModel.S9 -> getCanIdValidList()
        }
    }

    /**
     * Loaded once and reused until it is empty, even if the car changes; getValidTestCarList can
     * force a reload.
     */
    fun getDefaultCarList(): List<ObdPidInfo> {
        if (backupPidList == null || backupPidList!!.isEmpty()) {
            backupPidList = AssetsDataUtils.getCarDefaultPids(carType, softwareVersion) ?: emptyList()
        }
        return backupPidList!!
    }

    /**
     * Filled from the assets once, and again only if it ends up empty.
     */
    fun getDefaultSingleList(): List<ObdPidInfo> {
        if (allPidList == null || allPidList!!.isEmpty()) {
            allPidList = AssetsDataUtils.getObdPids() ?: emptyList()
        }
        return allPidList!!
    }

    fun getSingleValidList() {
        myLog("getSingleValidList")
        // The lookup order is the list in memory, then the unknown-VIN probe, then the list stored
        // for this adapter, then a probe. A probe returns here and delivers its list later through
        // onValidListComplete.
        if (logList == null || logList!!.isEmpty()) {
            logUiMessage("缓存为空，获取本地有效pid列表：")
            if (vin != null && vin!!.contains("UNKNOWN_VIN_")) {
                logUiMessage("UNKNOWN_VIN_:获取有效pid列表：")
                logList = ArrayList<ObdPidInfo>()
                allPidList = AssetsDataUtils.getObdPids() ?: emptyList()
                myLog("defaultSingleList" + allPidList!!.size)
                // 未知VIN，则请求所有PID的有效性
                querySingleValidList(CmdGetValid.PID_00)
                return
            }
            val sp = PreferenceStore.getOBD(
                deviceAddress
            )
            val jsonPidList =
                sp.getString(AppConfig.getObdValidKey(), "")
            logList = Gson().fromJson<MutableList<ObdPidInfo>?>(
                jsonPidList, object : TypeToken<MutableList<ObdPidInfo>?>() {
                }.type
            )
            if (logList == null || logList!!.isEmpty()) {
                logUiMessage("本地为空，获取有效pid列表：")
                logList = ArrayList<ObdPidInfo>()
                allPidList = AssetsDataUtils.getObdPids() ?: emptyList()
                myLog("defaultSingleList" + allPidList!!.size)
                querySingleValidList(CmdGetValid.PID_00)
                return
            }
        }
        // Duplicates are dropped by id before the list is used.
        logList = ArrayList(deduplicatePidList(logList!!))
        myLog("getSingleValidList:" + logList!!.size)
        settingPidList(logList)
    }

    /**
     * 获取pid list => settingPidList
     */
    fun getCarValidList() {

        // A list already in memory is used as is. Otherwise unknown VINs and missing stored lists
        // switch to a test mode and hand the search to the listener through obdCanGetCanValid,
        // without calling settingPidList.
        if (customPidList?.isNotEmpty() == true) {
            settingPidList(customPidList)
            return
        }
        logUiMessage("缓存为空，获取本地有效pid列表：")
        // S3 switches to ST; SA, ST and STA switch to STA.
        val tempModel = if (startModel == CmdStartModel.S3) {
            CmdStartModel.ST
        } else {
            CmdStartModel.STA
        }
        if (vin?.contains("UNKNOWN_VIN_") == true) {
            logUiMessage("UNKNOWN_VIN_:获取有效pid列表：")
            customPidList = mutableListOf()
            settingModel(tempModel)
            obdListener?.obdCanGetCanValid(getInstance(), startModel)
        } else {
            //本地存储的key
            var saveVaildKey = AppConfig.getObdCustomValidKey() + carType?.name + "v" + softwareVersion
            // After a batch test, the next call sets up the car's asset defaults once and then
            // clears the flag.
            if (customMode) {
                customMode = false
                settingPidList(getDefaultCarList())
                return
            }
            // The stored car list is keyed by VIN, car name and firmware number.
            val spValue = PreferenceStore.getOBD(vin).getString(saveVaildKey, "")
            customPidList = Gson().fromJson(spValue, object : TypeToken<MutableList<ObdPidInfo>?>() {}.type)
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

    fun getCanIdValidList() {
        myLog("getCanIdValidList:${carType?.name}")
        // carType must be set here or this throws. initSettingData returns earlier when CAN bus
        // mode has no car.
        canPidList = AssetsDataUtils.getObdCarCanId(carType!!)?.toMutableList()
        settingPidList(canPidList)
    }

    // 按当前模式取有效pid列表
    fun getValidList(): List<ObdPidInfo> {
        // This throws if the list for the current mode was never loaded.
        return when (startModel) {
            // The list follows the mode that is current when this is called.
            CmdStartModel.S1, CmdStartModel.S8, CmdStartModel.SN -> logList!!
            CmdStartModel.S3, CmdStartModel.SA, CmdStartModel.ST, CmdStartModel.STA -> customPidList!!
            CmdStartModel.S9 -> canPidList!!
        }
    }

    fun getValidTestCarList(reload: Boolean): List<ObdPidInfo> {
        // Builds a fresh list that holds the same PID objects as the asset defaults, so selection
        // changes show in both.
        if (backupPidList == null || backupPidList!!.isEmpty() || reload) {
            backupPidList = AssetsDataUtils.getCarDefaultPids(carType, softwareVersion) ?: emptyList()
        }
        pidList = ArrayList<ObdPidInfo>()
        val defaultList = backupPidList
        if (defaultList != null) {
            for (info in defaultList) {
                pidList?.add(info)
            }
        }
        return pidList!!
    }

    /**
     * Stores the valid list of the current mode, with the PIDs chosen, for the next connection.
     */
    fun saveValidPids() {
        // Standard lists are saved per adapter address and car lists per VIN, car and firmware;
        // the S9 list is not saved.
        val list = getValidList()
        when (startModel) {
            CmdStartModel.S1, CmdStartModel.S8, CmdStartModel.SN ->
                PreferenceStore.getOBD(deviceAddress).put(AppConfig.getObdValidKey(), Gson().toJson(list))
            CmdStartModel.S9 -> {}
            else -> PreferenceStore.getOBD(vin).put(
                AppConfig.getObdCustomValidKey() + carType?.name + "v" + softwareVersion, Gson().toJson(list)
            )
        }
    }

    fun getSelectPids(): List<ObdPidInfo> {
        return selectPidList
    }

    /**
     * 动态输入新pid缓存
     */
    fun addSelectPid(obdPidInfo: ObdPidInfo) {
        selectPidList.add(obdPidInfo)
    }

    fun removeSelectPid(obdPidInfo: ObdPidInfo) {
        // Removes every entry with the same id and PID code, duplicates included.
        selectPidList.removeAll { it.id == obdPidInfo.id && it.pid == obdPidInfo.pid }
    }

    /**
     * 特殊车型的单项pid
     */
    fun getSpecialCarSinglePids(): Map<String, ObdPidInfo> {
        // Loaded from the assets on first use and again only when it is empty.
        if (pidMap == null || pidMap!!.isEmpty()) {
            pidMap = AssetsDataUtils.getCarSinglePids()
        }
        return pidMap!!
    }

    /**
     * Keeps the first PID of each id in original order, so ids 5, 7, 5 give 5, 7.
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
     * Adds pid unless its id is present. Passing one id set across calls avoids rebuilding it from
     * dest each time; the result says whether it was added.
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

    /**
     * Gives an empty list when settingPidList receives null.
     */
    private fun createEmptyList(): MutableList<ObdPidInfo> = ArrayList()

    /**
     * Takes [list] as the valid PIDs of the current mode, tells the listener, and sets the
     * adapter up for the chosen ones. [needReload] says the list was just probed.
     */
    fun settingPidList(list: List<ObdPidInfo>?, needReload: Boolean = false) {
        // The copy is a new list that holds the same PID objects.
        val pids: MutableList<ObdPidInfo> = list?.toMutableList() ?: createEmptyList()
        when (startModel) {
            CmdStartModel.S1, CmdStartModel.S8, CmdStartModel.SN -> {
                // The standard PIDs in use are kept as one list of codes.
                val pidListUse = ObdPidParser.getPidListUse()
                // After a probe, the selection comes from ObdPidParser's comma-separated codes:
                // "0C,0D" selects only 0C and 0D. Cached lists keep their own flags.
                if (needReload && !TextUtils.isEmpty(pidListUse)) {
                    for (info in pids) {
                        info.isSelect = pidListUse.split(",").contains(info.pid)
                    }
                }
                logList = pids
                standardPidList = pids
            }
            CmdStartModel.S3, CmdStartModel.SA, CmdStartModel.ST, CmdStartModel.STA -> customPidList = pids
            CmdStartModel.S9 -> canPidList = pids
        }
        obdListener?.obdGetValidPids(this, startModel, needReload, pids)
        settingSinglePid()
    }

    fun querySingleValidList(valid: CmdGetValid) {
        // PID_00 starts a new probe with a fresh copy of the asset table and an empty valid list.
        // Later segments add to them.
        if (supportedPids == null || valid == CmdGetValid.PID_00) {
            supportedPids = ArrayList(getDefaultSingleList())
            validPids = ArrayList()
        }
        // The segment id goes out as hex text. A 4-second timeout counts as NO_DATA and ends the
        // probe with what was found; other errors stop the chain without calling settingPidList.
        obdBleManager.enqueueCommand(ObdCommand(
            ByteUtil.asciiToHex(valid.id),
            timeoutMs = 4000L,
            onComplete = { response, data -> onValidListComplete(valid, response, data) },
            onTimeout = { onValidListError(ObdStatus.NO_DATA) },
            onError = { onValidListError(it as ObdStatus) }
        ))
    }

    private fun onValidListComplete(valid: CmdGetValid, response: String, data: ByteArray) {
        Log.d("OBD", "onComplete: $valid")
        // The segment id and '>' are stripped before parsing.
        val trimmed = response.replace(valid.id, "").replace(">", "").trim()
        Log.d("OBD", "onComplete: $trimmed")
        printLog("\u56de\u590d\uff1a$trimmed")
        // 依次查询各段支持的 PID，最后一段查询完成后保存
        when (valid) {
            // Segments 00, 20, 40, 60, 80 and A0 are asked in that order, each read at offset 0,
            // 32, 64, 96, 128 or 160.
            CmdGetValid.PID_00 -> {
                parseSupportedPids(trimmed, 0, supportedPids!!, validPids!!)
                querySingleValidList(CmdGetValid.PID_20)
            }
            CmdGetValid.PID_20 -> {
                parseSupportedPids(trimmed, 32, supportedPids!!, validPids!!)
                querySingleValidList(CmdGetValid.PID_40)
            }
            CmdGetValid.PID_40 -> {
                parseSupportedPids(trimmed, 64, supportedPids!!, validPids!!)
                querySingleValidList(CmdGetValid.PID_60)
            }
            CmdGetValid.PID_60 -> {
                parseSupportedPids(trimmed, 96, supportedPids!!, validPids!!)
                querySingleValidList(CmdGetValid.PID_80)
            }
            CmdGetValid.PID_80 -> {
                parseSupportedPids(trimmed, 128, supportedPids!!, validPids!!)
                querySingleValidList(CmdGetValid.PID_A0)
            }
            CmdGetValid.PID_A0 -> {
                parseSupportedPids(trimmed, 160, supportedPids!!, validPids!!)
                settingPidList(validPids, true)
                // The last segment makes the probe result the valid list and stores it for this
                // adapter.
                AppPrefs.getOBD(deviceAddress).put(AppConfig.getObdValidKey(), Gson().toJson(validPids))
            }
        }
    }

    private fun onValidListError(status: ObdStatus) {
        Log.d("OBD", "onError: $status")
        // A segment with no data ends the probe early with the PIDs found so far; other statuses
        // end it without a result.
        if (status == ObdStatus.NO_DATA) {
            settingPidList(validPids, true)
            AppPrefs.getOBD(deviceAddress).put(AppConfig.getObdValidKey(), Gson().toJson(validPids))
        }
    }

    fun parseSupportedPids(
        response: String,
        startIndex: Int,
        allPids: List<ObdPidInfo>,
        supportedPids: MutableList<ObdPidInfo>,
    ) {
        // Marks which PIDs of one 32-PID segment the adapter supports. Positive segment answers
        // ("41", the segment number, then four bitmap bytes) are collected, and the one with the
        // most usable set bits is used. Bit j, counted from the most significant bit of the first
        // byte, stands for PID startIndex+j+1. Setup passes the asset copy as allPids and the
        // growing valid list as supportedPids.
        Logger2.i("parseSupportedPids response:$response")
        // Segment offsets as two upper-case hex digits: 0 gives "00", 160 gives "A0".
        val pidHex = startIndex.toString(16).uppercase().padStart(2, '0')
        val regex = Regex("(?i)41\\s*" + pidHex + "\\b[0-9A-F\\s]*")
        var bitmap: String? = null
        val matches = regex.findAll(response).map { getStringValue(it) }.toList()
        if (matches.isNotEmpty()) {
            // 取范围内支持位最多的一条响应
            var bestCount = -1
            // A bit counts only when its PID is within the table. Bit 31 is never counted.
            for (match in matches) {
                val hex = Regex("\\s").replace(match, "").uppercase()
                val bytes = hex.chunked(2)
                // A match needs six bytes: two header bytes and four bitmap bytes.
                if (bytes.size >= 6) {
                    val bits = bytes.subList(2, 6).joinToString("") { hexToBinary(it) }
                    var count = 0
                    for (j in 0 until bits.length) {
                        if (j != 31 && startIndex + j + 1 < allPids.size && bits[j] == '1') {
                            count++
                        }
                    }
                    if (count > bestCount) {
                        bitmap = bits
                        bestCount = count
                    }
                }
            }
        }
        // With no usable match, the whole reply is read as if the bitmap started at its third
        // byte. Fewer than six bytes leave every PID untouched.
        if (bitmap == null) {
            val hex = Regex("\\s").replace(response, "").uppercase()
            val bytes = hex.chunked(2)
            if (bytes.size < 6) {
                return
            }
            bitmap = bytes.subList(2, 6).joinToString("") { hexToBinaryPadded(it) }
        }
        // "41 00 BE 1F A8 13" at offset 0: BE is 10111110, so PIDs 01 and 03 to 07 become valid
        // and 02 and 08 invalid. The other three bytes cover PIDs 09 to 32, and bit 31 is skipped.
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

    private fun getStringValue(match: MatchResult): String = match.value

    /**
     * Eight binary digits per byte: "1F" gives "00011111".
     */
    private fun hexToBinary(hex: String): CharSequence =
        Integer.toBinaryString(hex.toInt(16)).padStart(8, '0')

    private fun hexToBinaryString(hex: String): CharSequence =
        Integer.toBinaryString(hex.toInt(16)).padStart(8, '0')

    private fun hexToBinaryPadded(hex: String): CharSequence = hexToBinaryString(hex)

    // ===================== PID settings and the data stream =====================

    /**
     * 设置 单ID 命令
     */
    fun settingSinglePid() {
        // Sends the adapter the settings for the selected PIDs of the current mode and rebuilds
        // selectPidList, then starts the stream. S8 starts only once the pair settings are
        // accepted, and S9 only after the frequency replies.
        AppLog.i("settingSinglePid")
        printLog(ResourcesUtil.getString(R.string.obd_connected), true)
        selectPidList.clear()
        when (startModel) {
            // S1 joins the selected PID codes into one command. The stream is started right after
            // it is queued, without waiting for the reply; the queue keeps the two in order.
            CmdStartModel.S1 -> {
                logBuffer.setLength(0)
                logList?.forEach {
                    if (it.isSelect) {
                        logBuffer.append(it.pid)
                        selectPidList.add(it)
                    }
                }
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
            CmdStartModel.S9 -> {
                var pidList = canPidList
                // A second call while an S9 setting is in flight does nothing.
                if (canBusSetting) return
                canBusSetting = true
                pidList?.let {
                    // Counts unique CAN IDs. The count also becomes the argument of the frequency
                    // command and, later, of the data command.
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

                            // Duplicate IDs are found on the concatenated text, so a shared CAN ID
                            // is sent once.
                            if (ids.toString().contains(canId)) return@forEach
                            idCount.element += 1
                            ids.append(canId)
                        }
                    }

                    AppLog.i("cmd:${pidList!!.size}")

                    val frequency = idCount.element
                    val cmd = ObdBleOrigin.settingCanidFrequencyCmd(ids.toString(), frequency)
                    val pidListRef = Ref.ObjectRef<List<ObdPidInfo>>()
                    pidListRef.element = it

                    // The reply goes to parseCanFrequencyResponse with the list and the ID count.
                    // A timeout after 8 seconds or an error fails the connection with code 602.
                    obdBleManager.enqueueCommand(
                        ObdCommand(
                            cmd,
                            8000,
                            onComplete = { result, raw ->
                                myLog("canId:${pidList?.size},${idCount.element},$result")
                                parseCanFrequencyResponse(pidListRef, this, idCount, result, raw)
                            },
                            onTimeout = {
                                myLog("canId timeout:$cmd")
                                onCanIdTimeout(this)
                            },
                            onSend = { value -> onCanIdSettingSent(cmd, value as String) },
                            onError = { status ->
                                myLog("canId status:$status")
                                onSelectCanIdError(status as ObdStatus)
                            }
                        )
                    )
                }
            }
            CmdStartModel.S3, CmdStartModel.SA,
            CmdStartModel.ST, CmdStartModel.STA -> {
                // S3 and SA use the custom list, while ST and STA use pidList from
                // getValidTestCarList.
                val data = if (startModel == CmdStartModel.S3 ||
                    startModel == CmdStartModel.SA
                ) customPidList else pidList
                data?.let {
                    // BMW 的 DB57、Hyundai_Elantra 的 0104 移到列表末尾
                    carType?.run {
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

                    // Any selected multi-frame PID makes the mode SA, otherwise S3. The mode is
                    // stored, so ST and STA become S3 or SA here.
                    val multiNum =
                        it.count { info -> info.isSelect && info.isMulti }

                    settingModel(
                        if (multiNum > 0) CmdStartModel.SA
                        else CmdStartModel.S3
                    )

                    AppLog.i("cmd:${it.size}")
                    // The header command is built with fixed arguments and queued before any PID
                    // command.
                    val headerCmd = ObdBleOrigin.getSettingCarCmd(
                        carType,
                        "0000", "000", "612", 2, startModel
                    )
                    obdBleManager.enqueueCommand(
                        ObdCommand(
                            headerCmd,
                            onComplete = { result, _ -> AppLog.i(result) }
                        )
                    )

                    // Hyundai_Elantra 重复PID去重
                    val seenPids = LinkedHashMap<String, ObdPidInfo?>()
                    it.forEach { info ->
                        AppLog.i("info:${info.pid}")
                        AppLog.i("info:${info}")
                        if (!info.isSelect) return@forEach

                        val cmd = ObdBleOrigin.getSettingCarCmd(
                            carType, info.pid!!, info.qid!!,
                            info.rid!!, info.type, startModel
                        )
                        val pidEnum = PidEnum.getEnumById(info.id)
                        // Gear PIDs take their limits from the PidEnum entry.
                        if (pidEnum == PidEnum.PID_GEAR) {
                            info.maxValue = pidEnum.maxValue
                            info.minValue = pidEnum.minValue
                        }
                        selectPidList.add(info)

                        // Hyundai_Elantra duplicates of a PID code stay in selectPidList but get
                        // no second setting command.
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
                                onComplete = { result, _ -> AppLog.i(result) },
                                onSend = { onSelectPidCommandSent(StringBuilder(cmd)) }
                            )
                        )

                        // On firmware without multi-frame support, DB57 in S3 also gets an extra
                        // command with PID 0100 and type 6.
                        if (startModel == CmdStartModel.S3 ||
                            startModel == CmdStartModel.ST) {
                            if (!ObdSoftwareVersionEnum.isMultiFrameVersion(softwareVersion) &&
                                info.pid == "DB57") {
                                val itCmd = ObdBleOrigin.getSettingCarBMWCmd(
                                    "0100", info.qid!!, info.rid!!, 6
                                )
                                AppLog.i("cmd:$itCmd")
                                obdBleManager.enqueueCommand(
                                    ObdCommand(
                                        itCmd,
                                        onComplete = { result, _ -> AppLog.i(result) }
                                    )
                                )
                            }
                        }
                    }


                    // The intervals are sent first and the stream is started after their answer.
                    // startDataStream sets the intervals once more before streaming.
                    settingIntervalTime { startDataStream() }
                }
            }
            CmdStartModel.SN -> {
                // Each selected standard PID becomes one ask command. The streaming command
                // carries the first question, and replies arrive through onSinglePidData.
                logList?.forEach {
                    if (it.isSelect) {
                        selectPidList.add(it)
                    }
                }
                // Each selected PID gets one ask command, so index 0 exists here. Only the first
                // command is enqueued, with askIndex at 0 and an empty responseBuffer.
                if (selectPidList.isNotEmpty()) {
                    askEnabled = true
                    askStreamIsStart = false
                    askCommandList.clear()
                    selectPidList.forEach {
                        val cmdBuilder = StringBuilder()
                        cmdBuilder.append(ObdBleOrigin.getSettingAskCmd(it.pid!!))
                        cmdBuilder.append("20")
                        cmdBuilder.append(ByteUtil.asciiToHex("1"))
                        askCommandList.add(cmdBuilder.toString())
                    }
                    askIndex = 0
                    responseBuffer.setLength(0)

                    obdBleManager.enqueueCommand(
                        ObdCommand(
                            askCommandList[0],
                            isStreaming = true,
                            onStart = {
                                askStreamIsStart = true
                                myLog("ask start:$askIndex")
                            },
                            onStreamUpdate = { value ->
                                myLog("ask receive:${(value as ByteArray).size}")
                                onSinglePidData(value)
                            }
                        )
                    )
                }
                // In SN, _startDataStream returns at once, so this call only tells the listener
                // the mode and sends the intervals.
                startDataStream()
            }
            CmdStartModel.S8 -> {
                val cmdBuilder = StringBuilder()
                val cmdBuilder2 = StringBuilder()
                val pids2 = ArrayList<String>()
                // PIDs with num above 2 go into the single setting command and the rest into the
                // pair command; the counters record how many went where.
                frameCount = 0
                dataLength = 0
                logList?.forEach {
                    if (it.isSelect) {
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
                        onSend = { value -> myLog("$cmdBuilder:$value") }
                    )
                )

                // 二级设置
                val cmdString = ObdBleOrigin.getSettingDoubleCmd(cmdBuilder2.toString())
                val judgeDoubleSettingCollector = JudgeDoubleSettingCollector(pids2)
                // The collector checks the answer for the paired PIDs. Completion starts the
                // stream; errors retry the whole setting up to five times.
                obdBleManager.enqueueCommand(
                    ObdCommand(
                        cmdString,
                        responseCollector = judgeDoubleSettingCollector,
                        onComplete = { result, raw ->
                            myLog(result)
                            onDoubleCmdComplete(result, raw)
                        },
                        onError = { status ->
                            myLog("$judgeDoubleSettingCollector:$status")
                            onDoubleSettingError(judgeDoubleSettingCollector, status as ObdStatus)
                        },
                        onSend = { value ->
                            myLog("$cmdBuilder2:$value")
                            onSendPidPair(this, cmdBuilder2, value as String)
                        }
                    )
                )
            }
        }
    }

    /**
     * Drops to S1, saves it and reloads the standard list. The state becomes CONNECTING without
     * any listener being told.
     */
    fun settingSinglePidReplaceDoublePid() {
        connectState = DeviceConnectState.CONNECTING
        settingModel(CmdStartModel.S1)
        queryValidPidList()
    }

    /**
     * Resends the current mode's settings without reloading the list.
     */
    fun settingState() {
        connectState = DeviceConnectState.CONNECTING
        settingCounter = 0
        settingSinglePid()
    }

    /**
     * Sets the adapter's request and upload intervals (firmware 50 and up, and only when set for
     * this adapter), then calls [callback] with 1 on success, -1 on failure, 0 when nothing was
     * sent.
     */
    private fun settingIntervalTime(callback: ((Int) -> Unit)?) {
        // Firmware below the interval version, or no stored times, gives 0 at once.
        if (!ObdSoftwareVersionEnum.isCanSettingTimeVersion(softwareVersion)) {
            callback?.invoke(0)
            return
        }
        val sp = PreferenceStore.getOBD(deviceAddress)
        val requestTime = sp.getInt("K_OBD_REQUEST_TIME", 0)
        val uploadTime = sp.getInt("K_OBD_UPLOAD_TIME", 0)
        if (requestTime <= 0 && uploadTime <= 0) {
            callback?.invoke(0)
            return
        }
        // The two times are sent as ASCII text in hex after the INTERVAL id: 100 and 200 become
        // the hex of "100,200".
        val cmd = ObdBleOrigin.CmdFeature.INTERVAL.id + ByteUtil.asciiToHex("$requestTime,$uploadTime")
        obdBleManager.enqueueCommand(
            ObdCommand(
                cmd,
                onComplete = { _, _ -> onCystSettingSuccess(startModel, requestTime, uploadTime, callback) },
                onTimeout = { notifyFailure(callback) },
                onError = { onStatusError(callback, it as ObdStatus) },
                onSend = { onAtcystSent(startModel, requestTime, uploadTime, it as String) }
            )
        )
    }

    private fun onCystSettingSuccess(first: Any?, second: Int, third: Int, callback: ((Int) -> Unit)?) {
        printLog("\u8bbe\u7f6eATCYST\u6210\u529f\uff1a" + first + "," + second + "," + third)
        callback?.invoke(1)
    }

    private fun notifyFailure(callback: ((Int) -> Unit)?) {
        callback?.invoke(-1)
    }

    private fun onAtcystSent(header: Any?, first: Int, second: Int, response: String) {
        printLog("\u53d1\u9001ATCYST\u547d\u4ee4\uff1a$header,$first,$second")
    }

    /**
     * Tells the listener the mode in use, sets the intervals and starts the mode's stream.
     */
    fun startDataStream() {
        // The listener hears the mode before the interval command. The stream starts after the
        // interval outcome, which can be 1, 0 or -1.
        AppLog.i("startDataStream")
        obdListener?.deviceModeChange(this, startModel)
        settingIntervalTime {
            myLog("intervalTime:$it")
            continueDataStream()
        }
    }

    private fun continueDataStream() {
        _startDataStream()
    }

    private fun resumeDataStream() {
        _startDataStream()
    }

    fun _startDataStream() {
        // SN has no streaming start command here; its data comes from the ask loop.
        if (startModel == CmdStartModel.SN) {
            return
        }
        val safePids = ArrayList<ObdPidInfo>()
        val regularPids = ArrayList<ObdPidInfo>()

        when (startModel) {
            // S8 hands the analyzer two lists: PIDs with num above 2 and the rest.
            CmdStartModel.S8 -> {
                selectPidList.forEach { pid ->
                    if (pid.num > 2) safePids.add(pid) else regularPids.add(pid)
                }
            }

            CmdStartModel.SA -> {
                val pidMap = mutableMapOf<String, ObdPidInfo?>()
                // Hyundai_Elantra in SA keeps one PID per code in both lists.
                if (carType == CarEnum.Hyundai_Elantra) {
                    for (info in selectPidList) {
                        if (pidMap.containsKey(info.pid)) {
                            continue
                        }
                        pidMap[info.pid] = info
                        safePids.add(info)
                        regularPids.add(info)
                    }
                } else {
                    safePids.addAll(selectPidList)
                    regularPids.addAll(selectPidList)
                }

            }

            else -> {
                safePids.addAll(selectPidList)
                regularPids.addAll(selectPidList)
            }
        }

        val startFlag = Ref.IntRef()
        val model = startModel
        // The flag is 1 except in SA and STA, where it is 0; it reaches the decoder as pidIndex.
        startFlag.element = if (model != CmdStartModel.SA && model != CmdStartModel.STA) 1 else 0

        val startCmd = CmdStartModel.getStartCmd(startModel)
        // The lists are captured now, so later changes to selectPidList do not change how this
        // stream is decoded, except in S9, which reads the live list.
        val cmd = ObdCommand(
            startCmd,
            isStreaming = true,
            onWriteDone = { onDataStreamStarted() },
            onStreamUpdate = { onStreamDataReceived(safePids, regularPids, startFlag.element, it as ByteArray) },
            onSend = { onStartStreamSent(this@ObdManager, it as String) }
        )
        getObdBleManager().enqueueCommand(cmd)
    }

    private fun onStatusIgnored(status: ObdStatus) {
    }

    private fun logComplete(response: String, data: ByteArray) {
        Logger2.i("onComplete it:$response")
    }

    private fun logCompleteResult(response: String, data: ByteArray) {
        Logger2.i("onComplete it:$response")
    }

    private fun logCompleteReply(response: String, data: ByteArray) {
        Logger2.i("onComplete it:$response")
    }

    private fun checkStarted() {
        obdUtils.isStart()
    }

    private fun itemValue(item: ValueItem): String {
        return item.value
    }

    private fun onDataStreamStarted() {
        Log.d("OBD", "obdUtils.isStart")
        obdUtils.isStart()
    }

    private fun onStreamDataReceived(
        list: List<ObdPidInfo>,
        list1: List<ObdPidInfo>,
        pidIndex: Int,
        data: ByteArray
    ) {
        // S9 data is turned into a hex-like text and decoded against the live selection. ST and
        // STA decode against the test list with the batch index. Other modes use the lists
        // captured at start.
        val model = startModel
        if (model != CmdStartModel.ST && model != CmdStartModel.STA) {
            if (model == CmdStartModel.S9) {
                obdUtils.analysisCanIdData(GpsDataUtils.bcd2Str(data), selectPidList)
            } else {
                obdUtils.analysisData(data, list, list1, pidIndex)
            }
        } else {
            testCarPidList?.let {
                obdUtils.analysisTestCarData(data, it, pidIndex, testCarType)
            }
        }
    }

    /**
     * 作用：停止数据流
     */
    fun endDataStream(success: ((Any) -> Unit)?, error: (Any) -> Unit) {
        // Stops the stream in the current mode. SN needs no command: asking stops and, after 300
        // ms, success gets the STOPPED id. Other modes queue END and pass its result to success or
        // error.
        Logger2.i("endDataStream mModel:" + startModel)
        if (startModel == CmdStartModel.SN) {
            askEnabled = false
            keepAliveTimer?.cancel()
            keepAliveTimer = null
            getObdBleManager().stopStreaming()
            // The SN end is reported 300 ms later on the main thread.
            getScope().launch {
                ObdManagerEndStream(success)
            }
            return
        }

        keepAliveTimer?.cancel()
        keepAliveTimer = null
        getObdBleManager().stopStreaming()

        // The collector waits for the given end text before the END command counts as complete.
        val endCmd = ObdCommand(
            ObdBleOrigin.CmdFeature.END.id,
            responseCollector = EndCollector("ATCYC2E"),
            onComplete = { name, data -> forwardCommandResult(success, name, data) },
            onError = error
        )
        getObdBleManager().enqueueCommand(endCmd)
    }

    /** The SN stream ends once the question in flight is answered. */
    private suspend fun ObdManagerEndStream(success: ((Any) -> Unit)?) {
        // The delay gives the question in flight time to be answered before the buffer is cleared.
        delay(300L)
        withContext(Dispatchers.Main) {
            responseBuffer.setLength(0)
            success?.invoke(ObdStatus.STOPPED.id)
        }
    }

    // Periodically sends a keep-alive command to hold the connection
    private fun keepSteam() {
        // Any earlier timer is cancelled first, so only one keep-alive runs. It fires first after
        // 10 seconds and then every 10 seconds on the timer's thread until disconnect or
        // endDataStream cancels it.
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

    fun queryAskData(index: Int) {
        if (askEnabled) {
            // Nothing is sent while asking is off or no ask commands exist.
            var i = index
            // The index wraps to 0 once it reaches selectPidList's size.
            if (i >= selectPidList.size) {
                i = 0
            }
            if (askCommandList.isNotEmpty()) {
                val cmd = askCommandList[i]
                logUiMessage("发送命令："+cmd)
                // Ask questions bypass the queue and go out directly with the "0D" suffix.
                obdBleManager.sendAskOrder("${cmd}0D")
            }
        }
    }

    /**
     * Reply bytes arrive in fragments. Line breaks and the SEARCHING marker are stripped, and text
     * accumulates in responseBuffer until a '>' shows the reply is complete. Data is ignored
     * unless asking is on.
     */
    private fun onSinglePidData(data: ByteArray) {
        if (askEnabled) {
            val text = String(data, Charsets.UTF_8).replace("\n", "").replace("\r", "")
                .replace(ObdStatus.SEARCHING.id, "")
            responseBuffer.append(text)
            // 收到 '>' 才表示一条响应结束
            if (!responseBuffer.contains('>')) {
                return
            }
            // With three commands, the replies to questions 0, 1 and 2 send questions 1, 2 and
            // then 0 again.
            if (++askIndex >= askCommandList.size) {
                askIndex = 0
            }
            // The next query goes out as soon as one reply is complete. Logging and decoding of
            // the finished reply run afterwards on the scope.
            queryAskData(askIndex)
            // The finished reply is copied and the buffer cleared before the coroutine runs, so
            // new fragments cannot mix into it.
            val response = responseBuffer.toString()
            responseBuffer.setLength(0)
            getScope().launch {
                printLog(response)
                settingSinglePid(response)
            }
        }
    }

    fun judgeSelectNum(): Pair<Int, Boolean> {
        Logger2.i("selectPidList:${selectPidList.size}")
        // Returns the limit kind and whether the selection is under that limit. Standard modes are
        // kind 1 with under 30 selected, and the other modes kind 2 with under 10. Thirty standard
        // PIDs give (1, false). The mode's list is counted when loaded, otherwise selectPidList.
        return when (startModel) {
            CmdStartModel.S1, CmdStartModel.S8, CmdStartModel.SN -> {
                standardPidList?.let {
                    1 to (it.filter { pid -> pid.isSelect }.size < 30)
                } ?: (1 to (selectPidList.size < 30))
            }

            CmdStartModel.ST, CmdStartModel.STA -> {
                pidList?.let {
                    2 to (it.filter { pid -> pid.isSelect }.size < 10)
                } ?: (2 to (selectPidList.size < 10))
            }

            CmdStartModel.SA, CmdStartModel.S3 -> {
                customPidList?.let {
                    2 to (it.filter { pid -> pid.isSelect }.size  < 10)
                } ?: (2 to (selectPidList.size < 10))
            }

            CmdStartModel.S9 -> {
                canPidList?.let {
                    2 to (it.filter { pid -> pid.isSelect }.size   < 10)
                } ?: (2 to (selectPidList.size < 10))
            }
        }
    }

    private fun onDoubleSettingError(collector: JudgeDoubleSettingCollector, status: ObdStatus) {
        printLog("\u53d1\u9001\u8bbe\u7f6e\u9009\u4e2d\u53ccpid\u547d\u4ee4,\u90e8\u5206\u8bbe\u7f6e\u5931\u8d25\uff01\uff01")
        // The first five failures resend the mode's settings. The sixth reports the collector's
        // failed PIDs, fails the connection with code 601 and posts the error.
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

    /**
     * Success clears the failed PIDs and the retry count, then starts the stream.
     */
    private fun onDoubleCmdComplete(response: String, data: ByteArray) {
        Logger2.i("DoubleCmd onComplete:$response")
        errorPids = null
        retryCount = 0
        startDataStream()
    }

    private fun onSelectPidCommandSent(command: StringBuilder) {
        printLog("\u53d1\u9001\u8bbe\u7f6e\u9009\u4e2d\u5355pid\u547d\u4ee4\uff1a" + command)
    }

    private fun onCanIdSettingSent(command: String, response: String) {
        printLog("\u53d1\u9001\u8bbe\u7f6e\u9009\u4e2dCAN ID\u547d\u4ee4\uff1a$command")
    }

    /**
     * An error of the frequency command fails the connection with code 602 and frees the S9 guard.
     */
    private fun onSelectCanIdError(status: ObdStatus) {
        printLog("\u274c \u8bbe\u7f6e\u9009\u4e2dCAN ID\u547d\u4ee4\u5931\u8d25:" + status.id)
        canBusSetting = false
        didUpdateConnect(DeviceConnectState.CONNECT_FAILED, 602)
    }

    /**
     * All three outcomes of the data command free the S9 guard and start the stream.
     */
    private fun onFrequencySetComplete(response: String, data: ByteArray) {
        Logger2.i("\u8bbe\u7f6e\u91c7\u96c6\u9891\u7387\u8fd4\u56de:$response")
        canBusSetting = false
        startDataStream()
    }

    private fun onBroadcastFrequencySent(command: String) {
        printLog("\u53d1\u9001\u8bbe\u7f6e\u5e7f\u64adID\u91c7\u96c6\u9891\u7387\u547d\u4ee4\uff1a" + command)
    }

    private fun onBroadcastFrequencyTimeout() {
        printLog("\u26a0\ufe0f \u8bbe\u7f6e\u5e7f\u64adID\u91c7\u96c6\u9891\u7387\u547d\u4ee4\u8d85\u65f6(6000ms)\uff0c\u5c1d\u8bd5\u964d\u7ea7\u542f\u52a8\u6570\u636e\u6d41")
        canBusSetting = false
        startDataStream()
    }

    private fun onBroadcastFrequencyError(status: ObdStatus) {
        printLog(
            "\u274c \u8bbe\u7f6e\u5e7f\u64adID\u91c7\u96c6\u9891\u7387\u547d\u4ee4\u5931\u8d25:" + status.id +
                    "\uff0c\u964d\u7ea7\u542f\u52a8\u6570\u636e\u6d41"
        )
        canBusSetting = false
        startDataStream()
    }

    /**
     * Send hook that launches the delayed restart on the scope.
     */
    private fun onRestartCommandSent(response: String) {
        getScope().launch {
            reStartDataStreamDelayed(this@ObdManager)
        }
    }

    // ===================== frequency =====================

    private fun getMaxFrequency(): Float {
        // In-memory peak total rate of the current mode; setLocalMaxFrequency fills it.
        return when (startModel) {
            CmdStartModel.S1 -> maxFrequencyS1
            CmdStartModel.S3, CmdStartModel.ST -> maxFrequencyS3
            CmdStartModel.S8 -> maxFrequencyS8
            CmdStartModel.S9 -> maxFrequencyS9
            CmdStartModel.SA, CmdStartModel.STA -> maxFrequencyS3
            CmdStartModel.SN -> maxFrequencySN
        }
    }

    /**
     * Total rate of the current selection: 5 per PID with four PIDs gives 20.
     */
    fun getMaxFrequency(frequency: Float): Float {
        return frequency * selectPidList.size
    }

    private fun setMaxFrequency(frequency: Float) {
        when (startModel) {
            CmdStartModel.S1 -> maxFrequencyS1 = frequency
            // ST, S3, SA and STA share one limit.
            CmdStartModel.ST,
            CmdStartModel.S3,
            CmdStartModel.SA,
            CmdStartModel.STA -> maxFrequencyS3 = frequency
            CmdStartModel.S8 -> maxFrequencyS8 = frequency
            CmdStartModel.S9 -> maxFrequencyS9 = frequency
            CmdStartModel.SN -> maxFrequencySN = frequency
        }
    }

    private fun setLocalMaxFrequency(localMaxFrequency: Float) {
        // A higher rate is kept in memory and saved under K_OBD_FREQUENCY_<mode>. Otherwise the
        // saved peak, or 0, is loaded into memory.
        if (localMaxFrequency > getMaxFrequency()) {
            setMaxFrequency(localMaxFrequency)
            PreferenceStore.getOBD(deviceAddress).put(
                "K_OBD_FREQUENCY_" + startModel.name,
                localMaxFrequency
            )
        } else {
            setMaxFrequency(PreferenceStore.getOBD(deviceAddress).getFloat("K_OBD_FREQUENCY_" + startModel.name, 0f))
        }
    }

    internal fun uploadFrequencyBindVinToServer(frequency: Float) {
        // Example: a rate of 2.5 with 8 selected PIDs gives 20. Above a known peak of 15, the peak
        // is stored and, with a VIN, uploaded; a total of 0 or less is never uploaded.
        var total = frequency * selectPidList.size
        if (!(total <= getMaxFrequency())) {
            setLocalMaxFrequency(total)
            val vin = this.vin
            val model = startModel
            if (!TextUtils.isEmpty(vin) && !(total <= 0f)) {
                getScope().launch {
                    ObdManagerUploadFrequency(vin!!, model, total)
                }
            }
        }
    }

    /**
     * The total is wrapped in a FloatRef for the package-level upload function of the same name.
     */
    private suspend fun ObdManagerUploadFrequency(vin: String, model: CmdStartModel, total: Float) {
        val frequency = Ref.FloatRef()
        frequency.element = total
        com.lanrania.base.bluetooth.uploadFrequencyBindVinToServer(vin, model, frequency)
    }

    // ===================== batch PID test (ST / STA) =====================

    fun judgePidsValid(pidsList: List<ObdPidInfo>?) {
        // Tests a car PID list on the adapter in batches and restores the user's selection
        // afterwards. Multi-frame PIDs make the mode STA, otherwise ST. A header command goes
        // first, and customMode makes the next car-list load use the asset defaults.
        if (pidsList == null) return
        val isMulti = pidsList.any { it.isMulti }
        if (isMulti) {
            settingModel(CmdStartModel.STA)
        }else{
            settingModel(CmdStartModel.ST)
        }
        Logger2.i("cmd:${pidsList.size}")
        this.logUiMessage("专车测试pid开始：")
        pidSelection = HashMap<Int, Boolean>()
        val orderPid = ObdBleOrigin.getSettingCarCmd(carType, "0000", "000", "612", 2,startModel)
        obdBleManager.enqueueCommand(ObdCommand(orderPid, onComplete = { response, raw ->
            onUpgradeComplete(response, raw)
        }))
        customMode = true
        // ST and STA are both set just above, so batches here hold 10 PIDs and the limit kind is
        // 2.
        val (pidCount, batchSize) = when (startModel) {
            CmdStartModel.S1, CmdStartModel.S8, CmdStartModel.SN -> 1 to 30
            else -> 2 to 10
        }
        // The user's selection is saved by id so it can be restored once every batch ran.
        val tempSelection = pidsList.associate { it.id to it.isSelect }
        val tempPids = selectPidList.toList()
        selectPidList.clear()
        testCarPidList = pidsList
        // 按 batchSize 分批测试PID
        val batches = pidsList.chunked(batchSize)
        // 23 PIDs make batches of 10, 10 and 3.
        this.logUiMessage("专车测试pid分批：共${pidsList.size}条，每批${batchSize}条，分为${batches.size}批")
        testPidBatch(batches, 0, tempSelection, tempPids, pidCount)
    }

    /**
     * Runs one batch, or finishes when the index is past the last one. Finishing restores the
     * selection, clears selectPidList, starts the stream, and a second later applies the restored
     * selection. A batch deselects pidList, selects its own PIDs and queues the header, whose
     * reply sets the PIDs one at a time.
     */
    internal fun testPidBatch(
        allBatches: List<List<ObdPidInfo>>,
        currentBatchIndex: Int,
        originalSelection: Map<Int, Boolean>,
        originalSelectedList: List<ObdPidInfo>,
        limitType: Int
    ) {
        // 检查是否还有下一批
        if (currentBatchIndex >= allBatches.size) {
            // 测试完成，恢复状态
            logUiMessage("专车测试pid分批完成，恢复用户选择并启动正常数据流")

            // 恢复用户原始选择
            pidList?.forEach { it.isSelect = originalSelection[it.id] ?: false }
            // Ids missing from the saved selection keep their flag in the custom list but become
            // unselected in pidList.
            customPidList?.forEach { it.isSelect = originalSelection[it.id] ?: it.isSelect }

            // 清空批量测试队列
            selectPidList.clear()
            getScope().launch {
                delay(1000L)
                withContext(Dispatchers.Main) {
                    applyPidSelectionAndStart()
                }
            }
            // Runs right away, so the stream starts before the one-second restore above.
            startDataStream()
            return
        }

        val currentBatch = allBatches[currentBatchIndex]
        logUiMessage("专车测试pid第${currentBatchIndex + 1}/${allBatches.size}批，本批${currentBatch.size}条")
        // The batch index is stored in the retry count and, as testCarType, used by the test
        // decoder.
        retryCount = currentBatchIndex
        testCarType = currentBatchIndex

        // 先清空所有 isSelect，再设置当前批次
        pidList?.forEach { it.isSelect = false }
        currentBatch.forEach { it.isSelect = true }
        selectPidList.clear()

        // 发送设置命令
        val cmdStr = ObdBleOrigin.getSettingCarCmd(carType, "0000", "000", "612", 2, startModel)

        val cmd = ObdCommand(
            cmdStr,
            onComplete = { cmdStr, rawResponse ->
                handleTestPidResponse(currentBatch, this, allBatches, currentBatchIndex, originalSelection, originalSelectedList, limitType, cmdStr, rawResponse)
            }
        )

        getObdBleManager().enqueueCommand(cmd)
    }

    /**
     * Sets the batch's PIDs one per reply, skipping PIDs with no code. After the last one, the
     * stream starts 300 ms later and the next step comes a second after that.
     */
    internal fun sendBatchSettingThenStartStream(
        pids: List<ObdPidInfo>,
        index: Int,
        batches: List<List<ObdPidInfo>>,
        batchIndex: Int,
        originalSelection: Map<Int, Boolean>,
        originalSelectedList: List<ObdPidInfo>,
        limitType: Int
    ) {
        if (index >= pids.size) {
            getScope().launch {
                delay(300L)
                withContext(Dispatchers.Main) {
                    prepareBatchStart()
                }
                delay(1000L)
                withContext(Dispatchers.Main) {
                    resumeBatchTesting(batches, batchIndex, originalSelection, originalSelectedList, limitType)
                }
            }
            return
        }

        val pid = pids[index]

        if (TextUtils.isEmpty(pid.pid)) {
            sendBatchSettingThenStartStream(pids, index + 1, batches, batchIndex, originalSelection, originalSelectedList, limitType)
            return
        }

        val settingCmd = ObdBleOrigin.getSettingCarCmd(carType, pid.pid!!, pid.qid!!, pid.rid!!, pid.type, startModel)
        Logger2.i("cmd:$settingCmd")
        // Added before its reply, so the list under test holds every PID whose command was queued.
        selectPidList.add(pid)
        val cmd = ObdCommand(
            settingCmd,
            onComplete = { cmdStr, rawResponse ->
                handleBatchSettingResponse(this, pids, index, batches, batchIndex, originalSelection, originalSelectedList, limitType, cmdStr, rawResponse)
            }
        )

        getObdBleManager().enqueueCommand(cmd)
    }

    /** The batch's PIDs are set: stream them so the analyzer can tell which answer. */
    private fun prepareBatchStart() {
        startDataStreamAfterBatch(this)
    }

    /** After the batch has streamed a while, ends the stream and tests the next batch. */
    private fun resumeBatchTesting(
        batches: List<List<ObdPidInfo>>,
        batchIndex: Int,
        originalSelection: Map<Int, Boolean>,
        originalSelectedList: List<ObdPidInfo>,
        limitType: Int
    ) {
        endDataStreamThenTestBatch(this, batches, batchIndex, originalSelection.toMutableMap(), originalSelectedList, limitType)
    }

    /** The test is over: the listener hears it and restores the user's PIDs. */
    private fun applyPidSelectionAndStart() {
        testPidBatch()
    }

    // ===================== firmware upgrade =====================

    /**
     * 发送进入升级命令
     */
    fun orderEnterUpgradeModel(
        onUpdateModel: ((Boolean) -> Unit)?,
    ) {
        // Starts the upgrade: upgrading is set and the handshake flag cleared before the reset
        // goes out. The collector waits for the enter-update text for up to 4 seconds.
        upgrading = true
        shakeSuccess = false
        logUiMessage("========== 开始固件升级流程 ==========")
        logUiMessage("[升级] 进入升级模式，设备版本:v${softwareVersion}, 最新版本:${latestVersion}")
        val cmd = ObdBleOrigin.CmdFeatureUpgrade.RESET.id
        obdBleManager.enqueueCommand(
            ObdCommand(cmd,
                timeoutMs = 4000,
                responseCollector = UpgradeEndCollector(ObdStatus.ENTER_UPDATE_MODEL.id),
                onComplete = { response, raw ->
                    onEnterUpgradeModelResponse(onUpdateModel, response)
                }, onTimeout = {
                    onEnterUpgradeModelTimeout(onUpdateModel)
                }, onError = {
                    onUpgradeResetError(this, onUpdateModel, it as ObdStatus)
                }, onSend = {
                    sendUpgradeReset(this, it as String)
                })
        )
    }

    /**
     * Success tells the callback and the listener, then starts the handshake.
     */
    private fun onEnterUpgradeModelResponse(callback: ((Boolean) -> Unit)?, response: String) {
        Logger2.i("orderEnterUpgradeModel:" + response)
        printLog("[\u5347\u7ea7-1/6] \u590d\u4f4d\u547d\u4ee4\u54cd\u5e94:" + response)
        printLog("[\u5347\u7ea7-1/6] \u89e3\u6790\uff1a\u590d\u4f4d\u6210\u529f\uff0c\u8fdb\u5165\u5347\u7ea7\u6a21\u5f0f")
        callback?.invoke(true)
        deviceListener?.enterUpgradeModel(getInstance(), ObdUpgradeStatus.ENTER_UPGRADE_MODEL)
        sendShakeOrder()
    }

    /**
     * A timeout reports false; upgrading stays set.
     */
    private fun onEnterUpgradeModelTimeout(callback: ((Boolean) -> Unit)?) {
        Logger2.i("orderEnterUpgradeModel:onTimeout")
        printLog("[\u5347\u7ea7-1/6] \u274c \u590d\u4f4d\u547d\u4ee4\u8d85\u65f6 onTimeout(4000ms)\uff0c\u5347\u7ea7\u7ec8\u6b62")
        callback?.invoke(false)
    }

    /** The boot loader's handshake: two tries, then the listener hears the end. */
    private fun sendShakeOrder() {
        // The listener hears SHAKE_START and the log is flushed in the background; the handshake
        // sequence then runs on the main thread.
        onShakeOrderSent()
        getScope().launch {
            withContext(Dispatchers.Main) {
                sendShakeOrderSequence()
            }
        }
    }

    private fun onShakeOrderSent() {
        deviceListener?.enterUpgradeModel(getInstance(), ObdUpgradeStatus.SHAKE_START)
        getScope().launch {
            flushLogWrite()
        }
    }

    internal fun sendShakeOrderOnce() {
        // Waits 500 ms for a reply containing the ASK_SHAKE hex, without the usual end marker.
        // Timeouts and errors have no handler here.
        obdBleManager.enqueueCommand(
            ObdCommand(
                ObdBleOrigin.CmdFeatureUpgrade.UPLOAD_ORDER.id,
                timeoutMs = 500L,
                isEndOD = false,
                responseCollector = HexCollector(ObdBleOrigin.CmdFeatureUpgrade.ASK_SHAKE.id),
                onComplete = { _, raw -> onShakeResponse(this, raw) },
                onSend = { onUpgradeHandshakeSent(it as String) }
            )
        )
    }

    private fun onUpgradeHandshakeSent(response: String) {
        printLog("[\u5347\u7ea7-2/6] \u53d1\u9001\u63e1\u624b\u547d\u4ee4:" + ObdBleOrigin.CmdFeatureUpgrade.UPLOAD_ORDER.id)
    }

    /**
     * Both short forms pass isNewVersion true and no callback, which hides the end-of-upgrade log
     * lines.
     */
    fun orderHardwareReset() {
        orderHardwareReset(true, null)
    }

    fun orderHardwareReset(isNewVersion: Boolean) {
        orderHardwareReset(isNewVersion, null)
    }

    fun orderHardwareReset(isNewVersion: Boolean, onUpdateModel: ((Boolean) -> Unit)?) {
        val cmd = ObdBleOrigin.CmdFeatureUpgrade.HARDWARE_RESET.id
        obdBleManager.enqueueCommand(
            ObdCommand(cmd,
                onComplete = { response, raw ->
                    onHardwareResetResponse(this, isNewVersion, onUpdateModel, response, raw)
                }, onTimeout = {
                    onHardwareResetTimeout(isNewVersion, this, onUpdateModel)
                }, onError = {
                    onHardwareResetError(isNewVersion, onUpdateModel)
                }, onSend = {
                    onHardwareResetSent()
                }
            )
        )
    }

    private fun onHardwareResetSent() {
        printLog("\u53d1\u9001\u786c\u4ef6\u590d\u4f4d\u547d\u4ee4:" + ObdBleOrigin.CmdFeatureUpgrade.HARDWARE_RESET.id)
    }

    /**
     * Same cleanup as a success, but the callback hears false. silent receives isNewVersion.
     */
    private fun onHardwareResetError(silent: Boolean, callback: ((Boolean) -> Unit)?) {
        Logger2.i("orderHardwareReset:onError")
        if (!silent) {
            printLog("[\u5347\u7ea7-6/6] \u26a0\ufe0f \u786c\u4ef6\u590d\u4f4d\u5931\u8d25 onError(\u8bbe\u5907\u53ef\u80fd\u5df2\u91cd\u542f)")
            printLog("========== \u56fa\u4ef6\u5347\u7ea7\u6d41\u7a0b\u7ed3\u675f(\u590d\u4f4d\u5f02\u5e38) ==========")
        }
        upgrading = false
        flushLogWrite()
        callback?.invoke(false)
    }

    /**
     * 发送校正命令
     * @param mCheck 校验数据 累加和
     * @param mFileLength 文件数据大小 字节
     */
    fun orderUpgradeCheck(
        mFileLength: Long,
        mCheck: Long,
        onUpdateModel: ((Boolean) -> Unit)?,
    ) {
        // The command is the CHECK id, the checksum as 8 hex digits, the file length as 8 hex
        // digits, the check over all of it, and the trailing "0D". A checksum of 0x1A2B is sent as
        // 00001A2B; values longer than 8 digits are sent unpadded.
        val buffer = StringBuilder()
        buffer.append(ObdBleOrigin.CmdFeatureUpgrade.CHECK.id)
        Logger2.i("data mCheck:${mCheck}")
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
        buffer.append(ObdBleOrigin.check(buffer.toString()))
        buffer.append("0D")
        // The number of packets written since the erase, for the log line only.
        val packetCount = commandCounter.get()
        val hexCheck = java.lang.Long.toString(mCheck, 16).uppercase()
        logUiMessage("[升级-5/6] 准备校验：写入总包数=$packetCount，文件长度=${mFileLength}字节，累加校验和=0x$hexCheck($mCheck)")
        obdBleManager.enqueueCommand(
            ObdCommand(buffer.toString(),
                isEndOD = false,
                responseCollector = HexCollector(ObdBleOrigin.CmdFeatureUpgrade.ASK_CHECK.id),
                onComplete = { response, raw ->
                    onUpgradeCheckResponse(onUpdateModel, response)
                }, onTimeout = {
                    onUpgradeCheckTimeout(onUpdateModel)
                }, onError = {
                    onUpgradeCheckError(onUpdateModel, it as ObdStatus)
                }, onSend = {
                    onUpgradeCheckSent(buffer, it as String)
                }))
    }

    private fun onUpgradeCheckSent(command: StringBuilder, response: String) {
        printLog("[\u5347\u7ea7-5/6] \u53d1\u9001\u6821\u9a8c\u547d\u4ee4:$command")
    }

    private fun onUpgradeCheckResponse(callback: ((Boolean) -> Unit)?, response: String) {
        Logger2.i("orderUpgradeCheck:" + response)
        printLog("[\u5347\u7ea7-5/6] \u6821\u9a8c\u547d\u4ee4\u54cd\u5e94:" + response)
        val checkSuccess = ObdBleOrigin.CmdFeatureUpgrade.ASK_CHECK_SUCCESS
        // A reply without the success code counts as a failure. Success is reported on the main
        // thread, failure directly on the current thread.
        if (response.contains(checkSuccess.id)) {
            printLog("[\u5347\u7ea7-5/6] \u2705 \u56fa\u4ef6\u6821\u9a8c\u6210\u529f")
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

    private fun onUpgradeCheckTimeout(callback: ((Boolean) -> Unit)?) {
        Logger2.i("orderUpgradeCheck:onTimeout")
        printLog("[\u5347\u7ea7-5/6] \u274c \u6821\u9a8c\u547d\u4ee4\u8d85\u65f6\uff0c\u5347\u7ea7\u7ec8\u6b62")
        callback?.invoke(false)
    }

    private fun onUpgradeCheckError(callback: ((Boolean) -> Unit)?, status: ObdStatus) {
        Logger2.i("orderUpgradeCheck:onError")
        printLog("[\u5347\u7ea7-5/6] \u274c \u6821\u9a8c\u547d\u4ee4\u5931\u8d25 onError\uff0c\u5347\u7ea7\u7ec8\u6b62")
        callback?.invoke(false)
    }

    /**
     * 发送升级命令
     * @param mFileLength 文件数据大小 字节
     */
    fun orderUpgradeFlash(mFileLength: Long, onUpdateModel: ((Boolean) -> Unit)?) {
        // The erase covers the file plus 8192 bytes: a 100000-byte file erases 108192 bytes,
        // logged as 105 KB.
        val totalSize = mFileLength + 8192
        val buffer = StringBuilder()
        buffer.append(ObdBleOrigin.CmdFeatureUpgrade.UPLOAD_FLASH.id)
        val addr = ByteUtil.longToHex(totalSize)
        logUiMessage("[升级-3/6] 准备擦除Flash: 原文件长度=${mFileLength}字节, 擦除总大小=${totalSize}字节(${totalSize/1024}KB), 结束地址=0x$addr")
        // A three-digit hex size gets a leading 0; any other length is sent as returned.
        if (addr.length == 3) {
            buffer.append("0${addr}")
        } else {
            buffer.append(addr)
        }
        buffer.append(ObdBleOrigin.CmdFeatureUpgrade.UPLOAD_FLASH_END.id)
        obdBleManager.enqueueCommand(
            ObdCommand(buffer.toString(),
                isEndOD = false,
                responseCollector = HexCollector(ObdBleOrigin.CmdFeatureUpgrade.ASK_FLASH.id),
                onComplete = { response, raw ->
                    onUpgradeFlashComplete(onUpdateModel, response, raw)
                }, onTimeout = {
                    onUpgradeFlashTimeout(this, onUpdateModel)
                }, onError = {
                    onUpgradeFlashError(onUpdateModel, it as ObdStatus)
                }, onSend = {
                    onEraseCommandSent(buffer)
                }))

    }

    private fun onEraseCommandSent(command: Any?) {
        printLog("[\u5347\u7ea7-3/6] \u53d1\u9001\u64e6\u9664\u547d\u4ee4:" + command)
    }

    private fun onUpgradeFlashComplete(callback: ((Boolean) -> Unit)?, response: String, data: ByteArray) {
        Logger2.i("orderUpgradeFlash:$response")
        printLog("[\u5347\u7ea7-3/6] \u64e6\u9664\u547d\u4ee4\u54cd\u5e94:$response")
        val upgrade = ObdBleOrigin.CmdFeatureUpgrade.ASK_FLASH_SUCCESS
        if (response.contains(upgrade.id)) {
            printLog("[\u5347\u7ea7-3/6] \u2705 Flash\u64e6\u9664\u6210\u529f")
            // Packet numbering restarts, so the next write is packet 1.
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

    private fun onUpgradeFlashError(callback: ((Boolean) -> Unit)?, status: ObdStatus) {
        Logger2.i("orderUpgradeFlash:onError")
        printLog("[\u5347\u7ea7-3/6] \u274c Flash\u64e6\u9664\u547d\u4ee4\u5931\u8d25 onError\uff0c\u5347\u7ea7\u7ec8\u6b62")
        callback?.invoke(false)
    }

    /**
     * 获取当前设备固件版本
     */
    fun orderUpgradeGetDeviceVersion() {
        // The reply goes to the upgrade listener as raw text.
        obdBleManager.enqueueCommand(
            ObdCommand(
                ObdBleOrigin.CmdFeatureUpgrade.VERSION.id,
                responseCollector = UpgradeEndCollector(""),
                onComplete = { response, raw ->
                    onDeviceVersionReceived(response, raw)
                }))
    }

    private fun onDeviceVersionReceived(response: String, data: ByteArray) {
        Logger2.i("orderUpgradeGetDeviceVersion:$response")
        deviceListener?.getDeviceVersion(getInstance(), response)
    }

    /**
     * 发送升级数据包
     * @param bufferBytes 数据包
     * @param packageSize 数据包大小 字节
     */
    fun orderUpgradeWrite(
        bufferBytes: ByteArray,
        packageSize: Int,
        onUpdateModel: ((Boolean, Int, Int) -> Unit)?,
    ) {
        // Builds one packet: the UPLOAD_WRITE id, "40", the data in hex, "FF" for every byte short
        // of packageSize, the check, then "0D". With a packet size of 64 and 60 data bytes, four
        // FF bytes are added.
        val buffer = StringBuilder()
        buffer.append(ObdBleOrigin.CmdFeatureUpgrade.UPLOAD_WRITE.id)
        val dataStr = GpsDataUtils.bcd2Str(bufferBytes)
        Logger2.i("data:${dataStr}")
        val dataByteSize = dataStr.length / 2
        buffer.append("40")
        buffer.append(GpsDataUtils.bcd2Str(bufferBytes))
        if (dataByteSize < packageSize) {
            repeat(packageSize - dataByteSize) {
                buffer.append("FF")
            }
        }
        buffer.append(ObdBleOrigin.check(buffer.toString()))
        buffer.append("0D")
        // Numbering starts at 1 after each successful erase. The number goes into the log lines
        // and the error handlers.
        val packetNum = commandCounter.incrementAndGet()

        if (packetNum == 1) {
            logUiMessage("[升级-4/6] 开始写入固件数据，单包大小=${packageSize}字节，首包hex前${32}字节:${dataStr.take(64)}...")
        }
        // Each packet waits for the ASK_UPLOAD hex. Completion, timeout and error each report to
        // the callback, the last two with false.
        obdBleManager.enqueueCommand(
            ObdCommand(buffer.toString(),
                isEndOD = false,
                responseCollector = HexCollector(ObdBleOrigin.CmdFeatureUpgrade.ASK_UPLOAD.id),
                onComplete = { response, raw ->
                    onUpgradeWritten(
                        onUpdateModel,
                        packageSize,
                        this,
                        response,
                        raw
                    )
                },
                onTimeout = {
                    onUpgradeWriteTimeout(
                        packetNum,
                        onUpdateModel,
                        bufferBytes,
                        packageSize
                    )
                },
                onError = {
                    onUpgradeWriteError(
                        this,
                        packetNum,
                        onUpdateModel,
                        bufferBytes,
                        packageSize,
                        it as ObdStatus
                    )
                },
                onSend = {
                    onUpgradeWriteSent(
                        packetNum == 1,
                        packetNum,
                        dataByteSize,
                        it as String
                    )
                }))
    }

    private fun onUpgradeWriteTimeout(index: Int, callback: ((Boolean, Int, Int) -> Unit)?, data: ByteArray, packetIndex: Int) {
        Logger2.i("orderUpgradeWrite:onTimeout")
        printLog("[\u5347\u7ea7-4/6] \u274c \u5199\u5165\u547d\u4ee4#" + index + "\u8d85\u65f6\uff0c\u5347\u7ea7\u7ec8\u6b62")
        callback?.invoke(false, data.size, packetIndex)
    }

    private fun onUpgradeWriteSent(forceLog: Boolean, index: Int, length: Int, response: String) {
        // The first packet and every 64th, such as #64 and #128, are logged.
        if (forceLog || index % 64 == 0) {
            printLog("[\u5347\u7ea7-4/6] \u53d1\u9001\u5199\u5165\u547d\u4ee4#$index\uff0c\u5305\u957f=$length\u5b57\u8282")
        }
    }

    // ===================== recordings =====================

    fun startFileRecord(fileName: String, fileDir: String) {
        // Needs the storage delegate; without it nothing is recorded. The current selection is
        // what gets recorded.
        val info = connectListener
        if (info != null) {
            obdUtils.startFileRecord(selectPidList, info, fileName, fileDir)
            if (obdMainValue != null) {
                ObdStore.getOBDMain().put(obdUtils.obdId ?: "", obdMainValue!!)
            }
        }
    }

    fun stopFileRecord() {
        obdUtils.stopFileRecord()
    }

    // ===================== the session log =====================

    internal fun logUiMessage(message: String) {
        // Sends the line to the UI as well as to the file.
        printLog(message, true)
    }

    fun writeLog(message: String) {
        enqueueLog(message)
    }

    // No-op
    internal fun myLog(s: String) {}

    /**
     * Logs the line with the seconds since the last call, then resets the clock.
     */
    private fun myLog2(s: String) {
        val currentTimeMillis = System.currentTimeMillis()
        val f = (1.0f * (currentTimeMillis - logProTimes)) / 1000

        Logger2.i(logTag, s + " ---- " + f + "s")
        logProTimes = currentTimeMillis
    }

    /**
     * Every line goes to logcat and the file queue. Only sendLog lines reach the log delegate, on
     * the main thread.
     */
    internal fun printLog(log: String, sendLog: Boolean = false) {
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

    /**
     * During an upgrade lines go only to the log delegate, otherwise only to the file.
     */
    internal fun printLog2(log: String) {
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

    /**
     * Empty messages are dropped. The rest are queued and a consumer is made sure to run.
     */
    private fun enqueueLog(message: String) {
        if (TextUtils.isEmpty(logFileName) || message.isEmpty()) return
        logQueue.offer(message)
        startLogConsumerIfNeeded()
    }

    /**
     * One coroutine drains the queue: it writes up to 200 lines per round and sleeps 50 ms when
     * the queue is empty. It runs until the scope is cancelled.
     */
    private fun startLogConsumerIfNeeded() {
        val currentJob = job
        if (currentJob == null || !currentJob.isActive) {
            synchronized(consumerLock) {
                val inner = job
                if (inner == null || !inner.isActive) {
                    job = getScope().launch {
                        while (true) {
                            if (!isActive) break

                            val first = logQueue.poll()
                            if (first == null) {
                                delay(50L)
                                continue
                            }

                            writeLogLine(first)

                            // 每轮最多批量消费 200 条
                            var count = 1
                            var next = logQueue.poll()

                            while (next != null && count < 200) {
                                writeLogLine(next)
                                count++
                                next = logQueue.poll()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lines are stamped and buffered but not flushed; they reach the file on a flush or on close.
     * Lines written while no writer is open are lost.
     */
    private fun writeLogLine(line: String) {
        synchronized(logLock) {
            val writer = logWriter
            if (writer != null) {
                try {
                    val format: DateFormat? = dateFormatHolder.get()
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

    /**
     * Writes and flushes at once, outside the queue, so the line can land before queued lines
     * written earlier.
     */
    internal fun saveOriginalDataSync(line: String) {
        if (TextUtils.isEmpty(logFileName) || logWriter == null) return
        synchronized(logLock) {
            try {
                val formatter = dateFormatHolder.get()
                val format = formatter?.format(Date()) ?: ""
                logWriter?.write("$format $line")
                logWriter?.newLine()
                logWriter?.flush()
            } catch (e: Exception) {
                Log.i("--DDDD-->", "e:$e")
            }
        }
    }

    internal fun flushLogWrite() {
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
     * Reading logFileName creates a name if needed and stores it, so the whole session writes one
     * file. A file of the same name is replaced, and the writer encrypts through the CryptoUtil
     * cipher. Any failure leaves no writer and clears the name.
     */
    private fun startLogRecord() {
        logFileName = logFileName
        logQueue.clear()
        logStartTime = System.currentTimeMillis()

        val aesPath = logFileAesPath
        try {
            val aesFile = File(aesPath)
            aesFile.parentFile?.takeIf { !it.exists() }?.mkdirs()
            if (aesFile.exists()) {
                aesFile.delete()
            }
            aesFile.createNewFile()

            Logger2.i(logTag, "startLogRecord streaming encrypt → aesPath=$aesPath")

            val cipher = CryptoUtil.createLogEncryptCipher()
            val fos = FileOutputStream(aesFile, true)

            logWriter = BufferedWriter(
                OutputStreamWriter(
                    CipherOutputStream(fos, cipher),
                    StandardCharsets.UTF_8
                )
            )
        } catch (e: Throwable) {
            // 初始化失败：清空 writer 与文件名
            Log.i("--DDDD-->", "startLogRecord e:$e")
            logWriter = null
            logFileName = null
        }
    }

    /**
     * Queued lines are written under the lock before closing. Closing the cipher stream writes its
     * final block. The writer and name are cleared, so the next session gets a new file.
     */
    private fun stopLogRecord() {
        logFileAesPath

        synchronized(logLock) {
            var line = logQueue.poll()
            while (line != null && logWriter != null) {
                try {
                    val dateStr = dateFormatHolder.get()?.format(Date()) ?: ""
                    logWriter?.write("$dateStr $line")
                    logWriter?.newLine()
                } catch (e: Exception) {
                    Log.i("--DDDD-->", "e:$e")
                }
                line = logQueue.poll()
            }
            // 刷新并关闭 writer
            logWriter?.let { w ->
                try {
                    w.flush()
                    w.close()
                } catch (e: Throwable) {
                    Log.i("--DDDD-->", "stopLogRecord close e:$e")
                }
                logWriter = null
            }
        }
        logFileName = null
    }

    /**
     * Posts the error code with the device address and carLabel. A null carLabel throws inside the
     * try, so nothing is sent.
     */
    private fun reportErrorToServer(code: Int) {
        getScope().launch {
            val param = JSONObject().apply {
                try {
                    put("frameId", deviceAddress)
                    put("errType", 1)
                    put("description", carLabel!!)
                    put("code", code)
                } catch (e: Exception) {
                    return@launch
                }
            }
            val url = ApiUrls.baseUrl + "carframe/saveErrorInfo"

            Logger2.i("url:$url")
            Logger2.i("param:$param")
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

    /**
     * deviceName is set from the cached latest version right away, before the server answers. Only
     * a "not latest" answer with a version updates the cache and tells the listener on the main
     * thread. A missing device name or version skips the request.
     */
    fun getDeviceLastestVersion() {
        deviceName = PreferenceStore.getOBDMain()
            .getString(
                "K_OBD_LASTEST_VERSION",
                ObdSoftwareVersionEnum.CY069v37.version.toString()
            )!!
        getScope().launch {
            val param: MutableMap<String?, String?> = HashMap<String?, String?>()
            try {
                param.put("deviceName", obdDevice.deviceName!!)
                param.put(
                    "softwareVersion",
                    ObdPidParser.formatObdSoftwareVersion(obdDevice.softwareVersion!!)
                )
            } catch (ignored: Exception) {
                return@launch
            }

            val url = ApiUrls.baseUrl + "blue/firmware/isLastestVersion"
            Logger2.i("url:" + url)
            Logger2.i("param:" + param)
            val result =
                HttpUtils.performFormPostRequest(url.toString(), param)

            if (result is NetworkResult.Success<*>) {
                val responseData = result.data as String
                Logger2.i("responseData:" + responseData)
                val jsonObject = JSONObject(responseData)

                if (jsonObject.has("data")) {
                    val data = jsonObject.getJSONObject("data")
                    if (data.has("isLastest")) {
                        val isLastest = data.getBoolean("isLastest")
                        if (!isLastest && data.has("version")) {
                            val version = data.getString("version")
                            deviceName = version
                            PreferenceStore.getOBDMain()
                                .put("K_OBD_LASTEST_VERSION", version)
                            PreferenceStore.getOBDMain()
                                .put("K_OBD_LASTEST_VERSION_CACHA", data.toString())
                            withContext(Dispatchers.Main) {
                                obdListener?.initSettingUpdateLastestVersion(
                                    this@ObdManager,
                                    version
                                )
                            }
                        }
                    }
                }
            } else if (result is NetworkResult.Error) {
                Logger2.i("responseData Error:" + result.message)
            }
        }
    }
}

package com.lanrania.base.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.priralin.commonlib.ble.common.enums.DeviceConnectState
import com.priralin.commonlib.ble.obd.ObdBleOrigin
import com.priralin.commonlib.ble.obd.ObdCommand
import com.priralin.commonlib.ble.obd.enums.CarEnum
import com.priralin.commonlib.ble.obd.enums.ObdStatus
import com.lanrania.base.model.ObdPidInfo
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import javax.crypto.CipherOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CryptoUtil
import unnamed.Logger2
import unnamed.ObjectFunction
import unnamed.PreferenceStore

class ObdManager {
    var context: Context? = null
    var connectState: DeviceConnectState? = null
    var bluetoothLeService: BluetoothLeService? = null

    var pidList: List<ObdPidInfo>? = null
    var customPidList: List<ObdPidInfo>? = null

    var engineLoad = 0f
    var endFrequency = 0f
    var frequencyS8 = 0f
    var coolantTemp = 0f
    var frequencySN = 0f

    var upgrading = false
    var retryCount = 0

    var deviceAddress: String? = null
    var carType: CarEnum? = null
    lateinit var startModel: ObdBleOrigin.CmdStartModel

    var logFileName: String? = null
    var logWriter: BufferedWriter? = null
    var gattCallback: ((BluetoothGattCharacteristic, UUID, ByteArray) -> Unit)? = null

    val logQueue = ConcurrentLinkedQueue<String>()

    @Volatile
    var job: Job? = null

    private val consumerLock = Any()

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
     */
    private val dateFormatHolder = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat =
            SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.CHINA)
    }

    /**
     * Sends the setting command for pids[index] and hands the same index to the response handler,
     * so the chain over pids moves forward one response at a time.
     */
    private fun sendBatchSettingThenStartStream(
        pids: List<ObdPidInfo>, 
        index: Int,
        batches: List<List<ObdPidInfo>>,
        batchIndex: Int,
        originalSelection: Map<Int, Boolean>,
        originalSelectedList: List<ObdPidInfo>,
        limitType: Int
    ) {
        // Past the last PID, including an empty list: wait 300 ms, run prepareBatchStart on Main,
        // wait 1 s more, then resume batch testing on Main.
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
        
        // A PID with an empty id is skipped by a direct recursive call, so it is neither sent nor
        // added to selectPidList.
        if (TextUtils.isEmpty(pid.pid)) {
            sendBatchSettingThenStartStream(pids, index + 1, batches, batchIndex, originalSelection, originalSelectedList, limitType)
            return
        }

        // qid and rid must be non-null once pid is present, or this throws.
        val settingCmd = ObdBleOrigin.getSettingCarCmd(carType, pid.pid!!, pid.qid!!, pid.rid!!, pid.type, startModel)
        Logger2.i("cmd:$settingCmd")
        // The PID is recorded as selected before any response arrives.
        selectPidList.add(pid)
        val cmd = ObdCommand(
            cmd = settingCmd,
            intervalMs = 0L,
            clearAfterComplete = false,
            requireResponse = false,
            onResponse = { cmdStr, rawResponse ->
                handleBatchSettingResponse(pids, index, batches, batchIndex, originalSelection, originalSelectedList, limitType, cmdStr, rawResponse)
            }
        )

        getObdBleManager().enqueueCommand(cmd)
    }

    private fun setGPSDataNotify() {
        Logger2.i("setGPSDataNotify")
        getObdBleManager().setGPSDataNotify()
        // The descriptor is written 800 ms later, after this method has returned.
        getScope().launch {
            delay(800L)
            getObdBleManager().writeDescriptor()
        }

        // Each call replaces any earlier callback.
        gattCallback = { characteristic, serviceUUID, bytes ->
            onCharacteristicChanged2(characteristic, serviceUUID, bytes)
        } 
    }

    private fun setLocalMaxFrequency(localMaxFrequency: Float) {
        // The stored maximum for this start model only grows. With 20 stored and 15 passed, the
        // field is set to 20 and nothing is written.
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
 
    private fun setMaxFrequency(frequency: Float) {
        when (startModel) {
            ObdBleOrigin.CmdStartModel.S1 -> engineLoad = frequency
            // ST, S3, SA and STA share endFrequency.
            ObdBleOrigin.CmdStartModel.ST, 
            ObdBleOrigin.CmdStartModel.S3, 
            ObdBleOrigin.CmdStartModel.SA,
            ObdBleOrigin.CmdStartModel.STA -> endFrequency = frequency
            ObdBleOrigin.CmdStartModel.S8 -> frequencyS8 = frequency
            ObdBleOrigin.CmdStartModel.S9 -> coolantTemp = frequency
            ObdBleOrigin.CmdStartModel.SN -> frequencySN = frequency
        }
    }
    
    /**
     * The volatile job is read without the lock first, then checked again under consumerLock, so
     * only one consumer coroutine is ever launched.
     */
    private fun startLogConsumerIfNeeded() {
        val currentJob = job
        if (currentJob == null || !currentJob.isActive) {
            synchronized(consumerLock) {
                val inner = job
                if (inner == null || !inner.isActive) {
                    job = getScope().launch {
                        while (true) {
                            // Cancelling job ends the loop here or at the 50 ms delay.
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

    private val logLock = Any()

    private fun startLogRecord() {
        logFileName = getLogFileName()
        // Clearing the queue keeps lines from an earlier session out of the new file.
        logQueue.clear()

        val aesPath = getLogFileAesPath()
        try {
            val aesFile = File(aesPath)
            aesFile.parentFile?.takeIf { !it.exists() }?.mkdirs()
            // The old file is removed so each recording holds a single cipher stream from its
            // first byte.
            if (aesFile.exists()) {
                aesFile.delete()
            }
            aesFile.createNewFile()

            Logger2.i(logTag, "startLogRecord streaming encrypt → aesPath=$aesPath")

            val cipher = CryptoUtil.createLogEncryptCipher()
            val fos = FileOutputStream(aesFile, true)

            // Only close() makes CipherOutputStream write the cipher's final block, so the file is
            // complete only after stopLogRecord closes this writer.
            logWriter = BufferedWriter(
                OutputStreamWriter(
                    CipherOutputStream(fos, cipher),
                    StandardCharsets.UTF_8
                )
            )
        } catch (e: Throwable) {
            // 初始化失败：清空 writer 与文件名
            Log.i("--DDDD-->", "startLogRecord e:$e")
            // With no writer, later writes are skipped and stopLogRecord stops draining at once.
            logWriter = null
            logFileName = null
        }
    }

    private fun stopLogRecord() {
        getLogFileAesPath()

        synchronized(logLock) {
            var line = logQueue.poll()
            // Remaining queued lines are written under logLock, each prefixed with an "MM-dd
            // HH:mm:ss.SSS" timestamp. A failed line is logged and the drain goes on.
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
            // Built-in PIDs missing from originalSelection become unselected, while custom PIDs
            // keep their current flag.
            customPidList?.forEach { it.isSelect = originalSelection[it.id] ?: it.isSelect }
            
            // 清空批量测试队列
            selectPidList.clear()
            // startDataStream runs at once, and applyPidSelectionAndStart follows on Main 1 s
            // later.
            getScope().launch {
                delay(1000L)
                withContext(Dispatchers.Main) {
                    applyPidSelectionAndStart()
                }
            }
            startDataStream()
            return
        }

        val currentBatch = allBatches[currentBatchIndex]
        logUiMessage("专车测试pid第${currentBatchIndex + 1}/${allBatches.size}批，本批${currentBatch.size}条")
        // During batch testing, retryCount holds the current batch index.
        retryCount = currentBatchIndex

        // 先清空所有 isSelect，再设置当前批次
        pidList?.forEach { it.isSelect = false }
        currentBatch.forEach { it.isSelect = true }
        selectPidList.clear()
        
        // 发送设置命令
        val cmdStr = ObdBleOrigin.getSettingCarCmd(carType, "0000", "000", "612", 2, startModel)
        
        // Every batch starts with the same fixed setting command, and the batch continues from its
        // response.
        val cmd = ObdCommand(
            cmd = cmdStr,
            intervalMs = 0L,
            clearAfterComplete = false,
            requireResponse = false,
            onResponse = { cmdStr, rawResponse ->
                handleTestPidResponse(currentBatch, allBatches, currentBatchIndex, originalSelection, originalSelectedList, limitType, cmdStr, rawResponse)
            }
        )
        
        getObdBleManager().enqueueCommand(cmd)
    }

    companion object {
        @Volatile
        private var singleton: ObdManager? = null

        /**
         * This is double-checked locking, and the volatile field makes the constructed instance
         * visible to other threads.
         */
        val instance: ObdManager
            get() {
                if (singleton == null) {
                    synchronized(ObdManager::class.java) {
                        if (singleton == null) {
                            singleton = ObdManager()
                        }
                    }
                }
                return singleton!!
            }

        internal fun onHardwareResetTimeout(hardwareResetOk: Boolean, obdManager: ObdManager, callback: ObjectFunction?) {
            Logger2.i("orderHardwareReset:onTimeout")

            if (!hardwareResetOk) {
                obdManager.logUiMessage("[升级-6/6] ⚠️ 硬件复位超时(设备可能已重启)")
                obdManager.logUiMessage("========== 固件升级流程结束(复位超时) ==========")
            }
            // Upgrading is cleared and the log flushed whether or not the reset was confirmed, and
            // the callback always gets false.
            obdManager.upgrading = false
            obdManager.flushLogWrite()
            callback?.invoke(false)
        }

        internal fun checkStart(obdManager: ObdManager) {
            obdManager.getObdUtils().isStart()
        }

        internal fun onStatusError(callback: ObjectFunction?, status: ObdStatus) {
            // The status is not used, so every error reports -1.
            callback?.invoke(-1)
        }

    }
}

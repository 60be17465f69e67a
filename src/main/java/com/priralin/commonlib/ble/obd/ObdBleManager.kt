/*
 * Sends OBD commands over BLE one at a time. enqueueCommand adds a command to a FIFO queue.
 * sendNextCommand takes the next command when none is current, writes its hex-decoded bytes and,
 * for non-streaming commands, arms a timeout on the main-thread handler. handleNotify gives each
 * incoming packet to currentCommand: streaming commands get stream updates, and other commands
 * collect text until done, then get an ObdStatus error or a completion and the queue moves on. The
 * write, timeout, notify and stop paths all check currentCommand, and clearing it lets the next
 * command go.
 */
package com.priralin.commonlib.ble.obd

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.priralin.commonlib.ble.ByteUtil
import com.priralin.commonlib.ble.EasyBleManager
import com.priralin.commonlib.ble.obd.enums.ObdStatus
import java.util.LinkedList
import java.util.Queue

class ObdBleManager(context: Context) : EasyBleManager(context.applicationContext, ObdUUID.getUUIDsInfo()) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Commands wait here in arrival order. Only one is in flight at a time, held in
     * currentCommand.
     */
    private val commandQueue: Queue<ObdCommand> = LinkedList()
    /**
     * Null means idle. A streaming command stays here until stopStreaming clears it, and queued
     * commands wait behind it.
     */
    private var currentCommand: ObdCommand? = null

    // 发送命令
    fun writeCommand(cmd: String) {
        myLog("发送命令：$cmd")
        // The current command gets the exact string before the write, including any 0D appended by
        // sendNextCommand.
        currentCommand?.onSend?.invoke(cmd)

        if (ObdUUID.OBD_TRANSFER_SERVICE_UUID == null) {
            return
        }

        // The hex text is decoded into bytes. The completion lambda passes on to the current
        // command's onWriteDone.
        writeNoRespObd(ObdUUID.OBD_TRANSFER_SERVICE_UUID!!, ByteUtil.hexToBytes(cmd), {
            onWriteDone()
        })
    }

    private fun onWriteDone() {
        currentCommand?.onWriteDone?.invoke()
    }

    private fun checkTimeout(command: ObdCommand) {
        // Acts only if the command is still current. A command that already completed or was
        // stopped leaves the queue as it is.
        if (currentCommand == command) {
            currentCommand = null
            command.onTimeout?.invoke() // 明确发送 onTimeout
            sendNextCommand() // 继续下一个
        }
    }

    private fun onCommandTimeout(command: ObdCommand) {
        checkTimeout(command)
    }

    private fun onKeepConnectFailed(status: Int) {
        printLog("保持数据命令发送失败: $status")
    }

    private fun sendNextCommand() {
        // Busy guard. enqueueCommand, the completion path and the timeout path all call this, and
        // only an idle manager takes a command.
        if (currentCommand != null) return

        val next = commandQueue.poll()
        if (next != null) {
            currentCommand = next
            myLog("sendNextCommand rawCommand:" + next.rawCommand)
            if(next.isEndOD == true){
                printLog("发送:" +next.rawCommand+"0D")
                // ✅ 发送真实 cmd
                writeCommand(next.rawCommand+"0D")
            }else{
                printLog("发送:" +next.rawCommand)
                // ✅ 发送真实 cmd
                writeCommand(next.rawCommand)
            }
            // Streaming commands get no timeout. They stay current until stopStreaming.
            if (!next.isStreaming) {
                handler.postDelayed({
                    onCommandTimeout(next) // 真正触发 timeout
                }, next.timeoutMs)
            }
        }
    }

    /**
     * 发送数据的队列
     */
    fun enqueueCommand(cmd: ObdCommand) {
        myLog("enqueueCommand:" + cmd)
        // If nothing is in flight, the command is sent at once. Otherwise it waits for a
        // completion, a timeout or a stop.
        commandQueue.offer(cmd)
        sendNextCommand()
    }

    fun handleNotify(bs: ByteArray) {
        // Carriage returns and edge whitespace are removed only for the text checks. The callbacks
        // still get the raw bytes.
        val str = String(bs, Charsets.UTF_8).replace("\r", "").trim()
        if (str.isEmpty()) return
        myLog("cmd.line:$str")
        // --- 优化诊断：记录拦截情况 ---
        if (currentCommand == null) {
            printLog("回复:" +ByteUtil.bytesToHex(bs))
            // 如果是因为 currentCommand 为 null，可以看到是否是旧数据
            printLog("WARNING: 收到蓝牙数据，但 currentCommand 为 null，数据被丢弃！(可能已超时或被 stop)")
        }
        val command = currentCommand ?: return
        printLog("回复:" +ByteUtil.bytesToHex(bs))
        if (command.isStreaming) {
            // A packet that contains OK counts as the stream's start. Every other packet goes to
            // onStreamUpdate as raw data.
            if (str.contains("OK")) {
                command.onStart?.invoke()
            } else {
                command.onStreamUpdate?.invoke(bs) // 返回 ByteArray
            }
        } else {
            // 追加数据
            val result = command.responseCollector.append(str, bs)
            myLog("isDone:" + result)
            if (result) {
                // 如果成功收到结果了，取消计时器 ---
                handler.removeCallbacksAndMessages(null)
                val result = command.responseCollector.getFullResponse()
                myLog("回复 result：" + result)
                // 错误消息
                if (result.contains(ObdStatus.NO_DATA.id, true)) {
                    command.onError?.invoke(ObdStatus.NO_DATA)
                } else if (result.contains(ObdStatus.UNABLE_TO_CONNECT.id, true)) {
                    command.onError?.invoke(ObdStatus.UNABLE_TO_CONNECT)
                } else if (result.contains(ObdStatus.STOPPED.id, true)) {
                    command.onError?.invoke(ObdStatus.STOPPED)
                } else if (result.contains(ObdStatus.PARAMETER_ERROR.id, true)) {
                    command.onError?.invoke(ObdStatus.PARAMETER_ERROR)
                } else if (result.contains(ObdStatus.ERROR.id, true)) {
                    command.onError?.invoke(ObdStatus.ERROR)
                } else {
                    command.onComplete?.invoke(result, bs)
                }
                // ✅ 收到完整即返回
                currentCommand = null
                // Clearing currentCommand first lets sendNextCommand get past its busy guard.
                sendNextCommand()
            }
        }
    }

    /**
     * 停止发送信息(连续数据流的情况
     */
    fun stopAskStreaming() {
        // Unlike stopStreaming, this keeps currentCommand. Later packets still reach it, and no
        // new command can start until it is cleared.
        currentCommand?.onStop?.invoke()
        commandQueue.clear()
    }

    /**
     * 停止发送信息
     */
    fun stopStreaming() {
        currentCommand?.onStop?.invoke()
        // With currentCommand null, handleNotify logs late packets and drops them.
        currentCommand = null
        commandQueue.clear()
    }

    /**
     * 发送循环命令(单个命令多次读取)(某些车型以此发送数据)(最后要带\r 0D)
     */
    fun sendAskOrder(cmd: String, onWriteDone: (() -> Unit)? = null) {
        myLog("发送命令：$cmd")
        // Writes directly, outside the queue, without touching currentCommand or arming a timeout.
        writeNoRespObd(ObdUUID.OBD_TRANSFER_SERVICE_UUID!!, ByteUtil.hexToBytes(cmd), onWriteDone)
    }

    /**
     * 发送保持连接的命令
     */
    fun sendKeepConnect() {
        printLog("发送保持数据命令：ATCYC2L")
        // Uses writeNoResp, not writeNoRespObd. The Int given to the callback is logged as a
        // failure status.
        writeNoResp(ObdUUID.OBD_TRANSFER_SERVICE_UUID!!, ByteUtil.hexToBytes(ObdBleOrigin.CmdFeature.KEEP_DATA.id+"0D"), {
            this.onKeepConnectFailed(it)
        })
    }

    /**
     * 发送升级失活的命令
     */
    fun sendUpgradeOrder(cmd: String) {
        writeNoRespObd(ObdUUID.OBD_TRANSFER_SERVICE_UUID!!, ByteUtil.hexToBytes(cmd))
    }

    /**
     * 设置OBD是否支持通知数据
     */
    fun writeDescriptor() {
        writeDescriptor(ObdUUID.OBD_NOTIFY_CHARACTER_UUID!!)
    }

    /**
     * 设置OBD是否支持通知数据
     */
    fun setGPSDataNotify() {
        setCharacteristicNotification(ObdUUID.OBD_NOTIFY_CHARACTER_UUID!!, true)
    }

    // 扫描设备
    fun startDeviceScan(listener: ScanDeviceManager.BluetoothSearchListener, timeoutMillis: Long) {
        // Passes the call to the ScanDeviceManager singleton, not to the Dragy scan manager.
        ScanDeviceManager.getInstance(context!!).scanLeDevice(listener, timeoutMillis)
    }

    companion object {
        private const val TAG = "MyBleManager"

        // 单例
        @Volatile
        private var INSTANCE: ObdBleManager? = null

        @JvmStatic
        fun getInstance(context: Context): ObdBleManager {
            // Double-checked locking on the volatile INSTANCE. The instance is built from the
            // application context.
            if (INSTANCE == null) {
                synchronized(ObdBleManager::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = ObdBleManager(context.applicationContext)
                    }
                }
            }
            return INSTANCE!!
        }
    }
}

package com.lanrania.base.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.priralin.commonlib.ble.ByteUtil
import com.priralin.commonlib.ble.EasyBleManager
import com.priralin.commonlib.ble.common.enums.DeviceConnectState
import com.priralin.commonlib.ble.common.model.DeviceModel
import com.priralin.commonlib.ble.obd.ObdBleOrigin
import com.priralin.commonlib.ble.obd.ObdUUID
import com.priralin.commonlib.ble.obd.ScanDeviceManager
import com.priralin.commonlib.ble.obd.enums.CarEnum
import com.priralin.commonlib.ble.obd.enums.ObdSoftwareVersionEnum
import com.priralin.commonlib.ble.obd.enums.ObdStatus
import com.lanrania.base.db.UserDeviceDb
import com.lanrania.base.model.MaxMinEntity
import com.lanrania.base.model.ObdPidInfo
import java.io.BufferedWriter
import java.util.ArrayList
import java.util.Timer
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.DeviceUtils
import unnamed.Logger2
import unnamed.ObdCallback
import unnamed.ObdDeviceListener
import unnamed.ObdResultListener
import unnamed.ObdSettingListener
import unnamed.ObdStreamListener
import unnamed.PreferenceStore

class ObdManager {
    companion object {
        @Volatile
        @JvmField
        var instance: ObdManager? = null

        /**
         * The second check inside the lock makes threads racing on the first call share one
         * manager; the volatile field makes the new instance visible to them.
         */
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

        @JvmStatic
        fun onStatusReady(manager: ObdManager, status: ObdStatus) {
            manager.initSetting()
        }

        @JvmStatic
        fun onUpgradeWritten(cast: ((Boolean, Int, Int) -> Unit)?, num: Int, manager: ObdManager, it: String, rawBytes: ByteArray) {
            Logger2.i("orderUpgradeWrite:$it")
            cast?.invoke(true, rawBytes.size, num)
            manager.streamListener?.upgradeWrite(getInstance(), rawBytes.size, num)
        }

        /**
         * 查询车型VIN回调
         */
        @JvmStatic
        fun onVinReceived(manager: ObdManager, it: String, rawBytes: ByteArray) {
            Log.d("OBD", "VIN: $it")
            manager.vin = it
            manager.printLog("vin：$it")
            // An empty VIN becomes e.g. "UNKNOWN_VIN_6" for protocol 6, so per-VIN preferences
            // still get a non-empty key.
            if (TextUtils.isEmpty(manager.vin)) manager.vin = "UNKNOWN_VIN_${manager.protocol}"
            manager.initSettingData()
        }

        @JvmStatic
        fun handleBatchSettingResponse(
            manager: ObdManager,
            nextIndex: List<ObdPidInfo>?,
            index: Int,
            defaultPids: List<ObdPidInfo>,
            currentIndex: Int,
            uuidMap: Map<Any?, Any?>,
            charMap: List<Any?>,
            testerFlag: Int,
            str: String,
            bytes: ByteArray
        ) {
            // Each reply sends the next entry, so only one setting command is in flight at a time.
            manager.sendBatchSettingThenStartStream(
                nextIndex, index + 1,
                defaultPids, currentIndex, uuidMap,
                charMap, testerFlag
            )
        }

        @JvmStatic
        fun handleTestPidResponse(
            testPids: List<ObdPidInfo>,
            manager: ObdManager,
            defaultPids: List<ObdPidInfo>,
            currentIndex: Int,
            uuidMap: Map<Any?, Any?>,
            charMap: List<Any?>,
            testerFlag: Int,
            str: String,
            bytes: ByteArray
        ) {
            // Listeners hear about every test PID before the batch starts at index 0.
            for (pid in testPids) {
                manager.settingListener?.onStartSetting(getInstance(), pid)
            }
            manager.sendBatchSettingThenStartStream(testPids, 0, defaultPids, currentIndex, uuidMap, charMap, testerFlag)
        }

        @JvmStatic
        fun onOtherProtocolData(manager: ObdManager, bytes: ByteArray) {
            if (!manager.isOtherProtocol) return

            // Bytes arrive in fragments, so they are collected until the '>' prompt shows the
            // reply is complete; line breaks and the SEARCHING text are dropped first.
            val str = String(bytes, Charsets.UTF_8)
                .replace("\n", "")
                .replace("\r", "")
                .replace(ObdStatus.SEARCHING.getId(), "")
            manager.otherProtocolBuffer.append(str)
            if (!manager.otherProtocolBuffer.contains('>')) return

            // Cycles through askPidList, e.g. with 3 PIDs the index runs 0, 1, 2, 0, so the next
            // query goes out before this reply is stored.
            if (++manager.askDataIndex >= manager.askPidList.size) manager.askDataIndex = 0
            manager.queryAskData(manager.askDataIndex)
            // The text is copied before the buffer is cleared, so the coroutine saves the whole
            // reply while new fragments start a fresh buffer.
            val sb = manager.otherProtocolBuffer.toString()
            manager.otherProtocolBuffer.setLength(0)
            manager.getScope().launch {
                manager.saveOriginalDataSync(sb)
            }
        }

        @JvmStatic
        fun onSoftwareVersionReceived(manager: ObdManager, it: String, rawBytes: ByteArray) {
            // Strips the command echo and '>' and splits on "CY069v"; the first two characters
            // after the last marker are the version code, e.g. "CY069v37..." gives 37.
            val parts = it.replace(ObdBleOrigin.CmdFeature.ATYVER.getId(), "").replace(">", "").split("CY069v")
            val version = parts.lastOrNull()?.trim()?.take(2)
            Log.d("OBD", "SoftwareVersion: $version")
            manager.printLog("设备软件版本：$it")
            val versionCode = version?.toIntOrNull()
            // A non-numeric tail leaves softwareVersion at its previous value, which starts at
            // CY069v37.
            if (versionCode != null) {
                manager.softwareVersion = versionCode
                manager.printLog("设备软件版本：${manager.softwareVersion}")
            }

            // Spaces and hyphens become dots, e.g. a tail of "37-01" is stored as "37.01".
            manager.userDevice.softwareVersion = parts.lastOrNull()?.replace(" ", ".")?.replace("-", ".")
            /**
             * 查询最新版本信息
             */
            manager.getDeviceLastestVersion()
            manager.getScope().launch {
                manager.printLog2("SoftwareVersion: $version")
            }
            // The version reply is what starts settings; onDescriptorWrite queries the version
            // after the hardware reset.
            manager.initSetting()
        }

        @JvmStatic
        fun invokeNullCallback(it: ((Any?) -> Unit)?) {
            it?.invoke(null)
        }

        /**
         * 协议查询结果回调
         */
        @JvmStatic
        fun onProtocolReceived(manager: ObdManager, it: String, rawBytes: ByteArray) {
            // Removes the command echo, '>', carriage returns and every 'A', e.g. "A6" gives
            // protocol 6.
            val protocol = it.replace(ObdBleOrigin.CmdHex.PROTOCOL.getId(), "").replace(">", "").replace("\r", "").replace("A", "").trim()
            Log.d("OBD", "Protocol: $protocol")
            try {
                manager.protocol = protocol.toInt()
            } catch (e: Exception) {
                manager.protocol = 0
            }
            manager.printLog("协议：$protocol")
            // The protocol is set before the VIN query because the fallback VIN name includes it.
            manager.queryVin()
        }

        @JvmStatic
        fun useUnknownVin(manager: ObdManager) {
            manager.vin = "UNKNOWN_VIN_${manager.protocol}"
            manager.initSettingData()
        }

        @JvmStatic
        fun onStartStreamSent(manager: ObdManager, it: String) {
            manager.printLog("发送开始数据命令：$it")
            // STA, ST and SN modes skip keepSteam; every other mode keeps the stream alive.
            val shouldKeepStream = manager.transMode !in setOf(ObdBleOrigin.CmdStartModel.STA, ObdBleOrigin.CmdStartModel.ST, ObdBleOrigin.CmdStartModel.SN)
            if (shouldKeepStream) {
                manager.keepSteam()
            }
            manager.streamListener?.deviceStarStream(getInstance())
        }

        @JvmStatic
        fun onShakeResponse(manager: ObdManager, rawBytes: ByteArray) {
            val hex = ByteUtil.bytesToHex(rawBytes)
            Logger2.i("sendShakeOrderOnce:$hex")
            // Only the first matching reply flips the flag; later replies are ignored.
            if (hex.contains(ObdBleOrigin.CmdFeatureUpgrade.ASK_SHAKE.getId()) && !manager.isShakeSuccess) {
                manager.isShakeSuccess = true
                manager.printLog("[升级-2/6] 收到握手回复:$hex，握手成功 ✅")
            }
        }

        @JvmStatic
        fun onHardwareResetResponse(
            manager: ObdManager,
            isShowLog: Boolean,
            it: ((Boolean?) -> Unit)?,
            str: String,
            bytes: ByteArray
        ) {
            Logger2.i("orderHardwareReset:$str")
            manager.printLog("硬件复位命令响应:$str")
            // isShowLog false marks the reset that ends a firmware upgrade.
            if (!isShowLog) {
                manager.printLog("[升级-6/6] ✅ 硬件复位成功，升级流程结束，等待设备重启...")
                manager.printLog("========== 固件升级流程结束(成功) ==========")
            }
            // The upgrade flag is cleared and the log flushed before the caller is told the reset
            // succeeded.
            manager.isUpgrading = false
            manager.flushLogWrite()
            it?.invoke(true)
        }

        @JvmStatic
        fun onSendPidPair(manager: ObdManager, pid: StringBuilder, str: String) {
            manager.printLog("发送设置选中双pid命令：$pid")
        }

        @JvmStatic
        fun onReadyAfterInit(manager: ObdManager, str: String, bytes: ByteArray) {
            // The model query is sent before the valid PID list query.
            manager.queryModel()
            manager.queryValidPidList()
        }

        @JvmStatic
        fun onUpgradeComplete(it: String, rawBytes: ByteArray) {
            Logger2.i("onComplete it:$it")
        }
    }


    @JvmField
    val tag: String = "ObdManager"
    @JvmField
    var coroutineScope: CoroutineScope? = null
    @JvmField
    var context: Context? = DeviceUtils.getContext()
    @JvmField
    var obdListener: ObdDeviceListener? = null
    @JvmField
    var streamListener: ObdStreamListener? = null
    @JvmField
    var resultListener: ObdResultListener? = null
    @JvmField
    var obdCallback: ObdCallback? = null
    @JvmField
    var settingListener: ObdSettingListener? = null
    @JvmField
    var connectState: DeviceConnectState = DeviceConnectState.IDEL
    @JvmField
    var userDevice: UserDeviceDb = UserDeviceDb()
    @JvmField
    var cachedText: String? = null
    @JvmField
    var logWriter: BufferedWriter? = null
    @JvmField
    var softwareVersionName: String = ObdSoftwareVersionEnum.CY069v37.version.toString()
    @JvmField
    var bluetoothLeService: BluetoothLeService? = null
    @JvmField
    val obdBleManagerLazy = lazy {
        createObdBleManager(this)
    }

    @JvmField
    val obdUtilsLazy = lazy {
        createObdUtils(this)
    }

    /**
     * 20 bytes is the payload of the default BLE MTU of 23 after the 3-byte header; it stays in
     * use until onMtuChanged.
     */
    @JvmField
    var mtuSize = 20

    /**
     * 传输模式 默认为：S1
     */
    @JvmField
    var transMode: ObdBleOrigin.CmdStartModel = ObdBleOrigin.CmdStartModel.S1

    @JvmField
    var vin: String? = null

    @JvmField
    var carEnum: CarEnum? = null

    @JvmField
    var pidList: MutableList<Any?>? = null

    @JvmField
    var streamPidList: MutableList<Any?>? = null

    @JvmField
    val pidInfoListLazy = lazy {
        createPidInfoList()
    }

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

    @JvmField
    var isOtherProtocol: Boolean = false

    @JvmField
    var askDataIndex = 0

    @JvmField
    var otherProtocolBuffer = StringBuilder()


    @JvmField
    var protocol: Int = 0


    @JvmField
    var lastResponse: String = ""

    /**
     * 转速
     */
    @JvmField
    var maxRpm = 0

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

    @JvmField
    var softwareVersion = ObdSoftwareVersionEnum.CY069v37.version

    @JvmField
    var isInitialized: Boolean = false

    @JvmField
    var isUpgrading = false

    @JvmField
    var isTesting = false
    @JvmField
    val requestCounter = AtomicInteger(0)
    @JvmField
    var askPidList: MutableList<ObdPidInfo> = ArrayList()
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

        override fun onDeviceDisconnected(device: BluetoothDevice, i: Int) {
            val logInfo = "断开连接：$i"
            Logger2.d(tag, logInfo)
            saveOriginalDataSync(logInfo)
            val maxEngineSpeed = PreferenceStore.getOBD(vin).getInt("K_OBD_MAX_ENGINE_SPEED", 0)

            // The stored maximum RPM for this VIN only ever grows.
            if (maxRpm > maxEngineSpeed) {
                PreferenceStore.getOBD(vin).put("K_OBD_MAX_ENGINE_SPEED", maxRpm)
            }
            // The timer is cancelled and dropped so no tick runs against a disconnected device.
            timer?.cancel()
            timer = null
            getObdBleManager().stopStreaming()
            dataList?.clear()
            streamPidList?.clear()
            // The log is flushed before recording stops so the disconnect entry is written.
            flushLogWrite()
            stopLogRecord()
            didUpdateConnect(DeviceConnectState.DISCONNECT, i)
        }

        override fun onDeviceFailedToConnect(device: BluetoothDevice, i: Int) {
            stopLogRecord()
            didUpdateConnect(DeviceConnectState.CONNECT_FAILED, i)
        }

        override fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic, uuid: UUID, value: ByteArray) {
            // With no handler set, incoming notification bytes are dropped.
            characteristicHandler?.invoke(characteristic, uuid, value)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt) {
            // Characteristic lookup waits for onMtuChanged, which reads the gatt stored on the
            // next line.
            gatt.requestMtu(128)
            bluetoothGatt = gatt
        }

        override fun onMtuChanged(mtu: Int) {
            // The size comes from the manager's MTU, not from the callback argument.
            mtuSize = getObdBleManager().MTU
            val gatt = bluetoothGatt!!
            var bluetoothGattService: BluetoothGattService? = gatt.getService(ObdUUID.OBD_MASTER_SERVICE_UUID1.uuid)
            Logger2.i("gattService:")
            ObdUUID.queryServiceUUID(gatt)
            val writeType: String
            val readType: String
            // Service fallback order: UUID1 writes fff2 and reads fff1, UUID3 writes fff1 and
            // reads fff2, otherwise UUID2 writes ffe1 and reads ffe2.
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
                // The last characteristic of the service is not checked
                for (index in 0 until characteristics.size - 1) {
                    val uuidStr = characteristics[index].uuid.toString()
                    // Characters 4 to 8 are the 16-bit short UUID, e.g.
                    // "0000fff1-0000-1000-8000-00805f9b34fb" gives "fff1".
                    val substr = uuidStr.substring(4, 8)
                    Logger2.i("uuid:$substr,readType:${readType.lowercase()}")
                    // Notifications are turned on only for the read characteristic.
                    if (substr == readType.lowercase()) {
                        setGPSDataNotify()
                    } else if (substr == writeType.lowercase()) {
                    }
                }
            }
        }

        override fun onReadRemoteRssi(rssi: Int) {
            getObdDevice().rssi = rssi
            obdListener?.obdRssiObtained(instance, rssi)
        }

        override fun onDescriptorWrite(device: BluetoothDevice) {
            Logger2.i("onDescriptorWrite")
            // Notifications are active once the descriptor is written, so logging starts here.
            startLogRecord()
            printLog("连接成功 onDescriptorWrite")
            printLog("发送结束命令：" + ObdBleOrigin.CmdFeature.END.getId())



            setUpgradeIng(false)
            carEnum = null

            // Any stream left running from an earlier session is stopped before the reset and the
            // version query.
            this@ObdManager.getObdBleManager().stopStreaming()
            orderHardwareReset(true)
            queryDeviceSoftwareVersion()
        }


        override fun onPrintLog(sb: String) {
            printLog2(sb)
        }
    }

    @JvmField
    val searchListener = object : ScanDeviceManager.BluetoothSearchListener {
        override fun Searching() {
            didUpdateConnect(DeviceConnectState.SEARCHING)
        }

        override fun searchResult(bluetoothDevide: BluetoothDevice?) {
            if (verifierDevice(bluetoothDevide)) {
                printLog("检测到设备${bluetoothDevide?.name}", true)
                searchResultObtained(bluetoothDevide?.name)
                printLog("连接中...", true)
                getObdDevice().deviceName = bluetoothDevide?.name
                getObdDevice().deviceAddress = bluetoothDevide?.address
                startDeviceConnect()
            } else {
                // A device that fails verification is reported with code 103.
                searchResultObtained(null, 103)
            }
        }

        override fun searchResultList(list: List<DeviceModel>) {
            super.searchResultList(list)
        }

        override fun searchEnd(scanRecord: String) {
            // An empty scan record is also reported as result code 103.
            if (TextUtils.isEmpty(scanRecord)) {
                searchResultObtained(null, 103)
            }
            // The state returns to idle unless a connection is in progress or established.
            if (connectState != DeviceConnectState.CONNECTED && connectState != DeviceConnectState.CONNECTING) {
                didUpdateConnect(DeviceConnectState.IDEL)
            }
        }

    }
    @JvmField
    var characteristicHandler: ((BluetoothGattCharacteristic, UUID, ByteArray) -> Unit)? = null

    @JvmField
    var packetIndex = 0

    @JvmField
    var isShakeSuccess = false

    @JvmField
    var lastDataTime = 0L

    @JvmField
    var dataTimeInterval: Long = 0

    @JvmField
    var lastValue: Float = 0f

    @JvmField
    val dataListener = ObdDataListener()


    @JvmField
    val dataQueue = ConcurrentLinkedQueue<Any>()
    @JvmField
    val queueLock = Any()
    @JvmField
    val writeLock = Any()
    @Volatile
    @JvmField
    var job: kotlinx.coroutines.g? = null
}

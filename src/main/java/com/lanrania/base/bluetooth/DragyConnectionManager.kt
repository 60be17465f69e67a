/*
 * Keeps one shared connection to a BLE device. It wraps dragyBleManager and turns the manager's
 * callbacks into local broadcasts, a stored connect state, and calls on a single
 * ObdConnectDelegate. A connect registers bleCallback and asks the manager to connect. After that,
 * connect, disconnect and failure callbacks update connected and connectState, and service
 * discovery announces which characteristics the device has. After the shake handshake completes,
 * device details are read in a chained sequence and GPS notifications are enabled, either directly
 * or later through GpsNotifyTask on a timer. Characteristic notifications reach callers only
 * through the listener given to setNotifyListener.
 */
package com.lanrania.base.bluetooth

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.priralin.commonlib.ble.ByteUtil
import com.priralin.commonlib.ble.DragyBleManager
import com.priralin.commonlib.ble.DragyUUID
import com.priralin.commonlib.ble.EasyBleManager
import com.priralin.commonlib.ble.common.enums.DeviceConnectState
import com.priralin.commonlib.ble.common.error.BleSdkError
import com.priralin.commonlib.ble.dragy.DragyDevice
import com.priralin.commonlib.ble.listener.BluetoothSearchListener
import com.lanrania.base.db.UserDeviceDb

import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster
import java.util.Timer
import java.util.UUID

import unnamed.AppContext
import unnamed.Logger2
import unnamed.ObdConnectDelegate

/**
 * Meant to be used through getInstance, so that all callers share the connection state, delegate
 * and listener held here.
 */
class DragyConnectionManager {
    companion object InstanceHolder {
        @Volatile
        private var instance: DragyConnectionManager? = null

        @JvmStatic
        fun getInstance(): DragyConnectionManager {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second null check inside synchronized stops two threads from each creating
            // one.
            return instance ?: synchronized(DragyConnectionManager::class.java) {
                instance ?: DragyConnectionManager().also { instance = it }
            }
        }
    }

    /**
     * Set in onServicesDiscovered, so it stays null until services have been discovered on a
     * connection.
     */
    private var gatt: BluetoothGatt? = null
    /**
     * Starts at 20 and is replaced by the manager's MTU whenever onMtuChanged fires; getMTU
     * returns it.
     */
    private var mtu = 20

    private var connectDelegate: ObdConnectDelegate? = null
    private var connected = false
    /**
     * True only when the discovered services include the file service.
     */
    private var hasFileService = false
    var appContext: Context? = null
    private val logTag = "DragyManager"

    /**
     * appContext is public and can be reassigned; dragyBleManager reads it through getContext only
     * on its first lazy access.
     */
    init {
        appContext = AppContext.getContext()
    }
    private fun getContext(): Context {
        // Throws IllegalStateException when appContext is null, so the first use of
        // dragyBleManager fails in that case.
        return appContext ?: error("DeviceManager not initialized. Call initSDK() first.")
    }
    fun requestPermissions(activity: Activity) {
        EasyBleManager.requestPermissions(activity)
    }
    fun checkPermissions(application: Context):Boolean {
       return EasyBleManager.checkPermissions(application)
    }
    fun requestBluetoothEnable(application: Context) {
        EasyBleManager.requestBluetoothEnable(application)
    }

    private var firmwareRead = false
    /**
     * Daemon timer created on first use, so a scheduled GpsNotifyTask does not keep the process
     * alive.
     */
    private val gpsTimer: Timer by lazy { Timer(true) }
    /**
     * Registered with dragyBleManager in startDeviceConnect; each callback updates fields here and
     * reports out through local broadcasts, the delegate or the notify listener.
     */
    private val bleCallback = object : EasyBleManager.SampleBleCallback() {
        override fun onServicesDiscovered(gatt: BluetoothGatt) {
            this@DragyConnectionManager.gatt = gatt

            hasFileService = gatt.getService(DragyUUID.SERVICE_FILE.uuid) != null
            // Each lookup below sends its broadcast only when the characteristic exists, so
            // receivers learn which features this device offers.
            dragyBleManager.getCharacteristic(DragyUUID.CHARACTER_TRANSFER.uuid)?.let {
                broadcastUpdate("com.example.bluetooth.le.ACTION_TRANSFER_AGPS")
            }
            dragyBleManager.getCharacteristic(DragyUUID.CHARACTER_NOTIFY.uuid)
            dragyBleManager.getCharacteristic(DragyUUID.CHARACTER_SHAKE.uuid)?.let {
                broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED")

            }

            dragyBleManager.getCharacteristic(DragyUUID.CHARACTER_DEVICE_STATUS.uuid)?.let {
                broadcastUpdate("com.example.bluetooth.le.ACTION_DEVICE_STATUS")
            }
        }
        @SuppressLint("MissingPermission")
        override fun onDeviceConnecting(device: BluetoothDevice) {
            didUpdateConnect(DeviceConnectState.CONNECTING)
        }

        @SuppressLint("MissingPermission")
        override fun onDeviceConnected(device: BluetoothDevice) {
            connected = true
            // Cleared on every new connection; shakeDevice(value) sets it back to true once the
            // handshake completes.
            pendingFlag = false
            broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_CONNECTED")
            didUpdateConnect(DeviceConnectState.CONNECTED_BLUETOOTH)


        }

        override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
            // Only reason 10 is flagged as a remote disconnect in the broadcast extra; the
            // delegate receives the raw reason either way.
            val isRemote = reason == 10
            connected = false

            broadcastUpdate(
                "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED"
            ) { it.putExtra("isRemoteDisconnected", isRemote) }

            didUpdateConnect(DeviceConnectState.DISCONNECT,reason)
        }

        @SuppressLint("MissingPermission")
        override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
            didUpdateConnect(DeviceConnectState.CONNECT_FAILED,reason)
        }

        override fun onDeviceReady(device: BluetoothDevice) {
            broadcastUpdate("com.example.bluetooth.le.ACTION_ANSWER_NOTIFY")
        }

        override fun onCharacteristicChanged(
            characteristic: BluetoothGattCharacteristic,
            uuid: UUID,
            data: ByteArray
        ) {
            // Without a listener set, notifications are dropped here.
            notifyListener?.invoke(characteristic,uuid,data)
        }

        override fun onReadRemoteRssi(rssi: Int) {
            // mDevice keeps the last RSSI reported after readRssi.
            mDevice.setRssi(rssi)
        }

        override fun onMtuChanged(mtu: Int) {
            // Takes the value from dragyBleManager.MTU.
            this@DragyConnectionManager.mtu = dragyBleManager.MTU
        }
    }
    /**
     * Lazy, so the manager is created with getContext on first use; bleCallback touches it only
     * inside callbacks, which run after a connect has already created it.
     */
    private val dragyBleManager: DragyBleManager by lazy { DragyBleManager.getInstance(getContext()) }
    fun setDeviceStatusNotify(){
        dragyBleManager.setDeviceStatusNotify()
    }
    fun setGPSDataNotify(){
        dragyBleManager.setGPSDataNotify()
    }
    /**
     * False from connect until the shake completes, true after; exposed as a plain field to Java
     * callers.
     */
    @JvmField
    var pendingFlag=false
    var mDevice=DragyDevice()
    /**
     * Last state passed to didUpdateConnect and returned by queryConnectState; IDEL until the
     * first connection callback.
     */
    private var connectState=DeviceConnectState.IDEL
    var isAgpsTransing=false

    /**
     * Sends through LocalBroadcastManager, so only receivers in this process get it; bg can add
     * extras to the intent before it is sent.
     */
    private fun broadcastUpdate(action: String, bg: ((Intent) -> Unit)? = null) {
        val intent = Intent(action)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        bg?.invoke(intent)
        LocalBroadcaster.getInstance(getContext()).sendBroadcast(intent)

    }

    /**
     * reason defaults to 0 for connecting and connected; the delegate always receives a
     * BleSdkError built from the reason and its parsed message.
     */
    private fun didUpdateConnect(state: DeviceConnectState, reason: Int = 0) {
        connectState = state
        connectDelegate?.deviceConnectStatusChanged(
            this,
            state,
            BleSdkError(reason, BleSdkError.parseConnectionError(reason))
        )
    }

    @JvmField
    var bluetoothConnected=false
    private var notifyListener: ((BluetoothGattCharacteristic, UUID, ByteArray) -> Unit)?=null
    private var lastValue =""
    fun isEnabled():Boolean{
        return dragyBleManager.isEnabled()
    }
    fun setNotifyListener(listener: ((BluetoothGattCharacteristic, UUID, ByteArray) -> Unit)?){
        notifyListener=listener
    }
    fun startDeviceScanNotConnect(listener: BluetoothSearchListener, timeout: Long) {
        printLog("开始搜索附近OBD...",true)
        dragyBleManager.startDeviceScan(listener, timeout)
    }
    /**
     * Keeps the previous device name when deviceName is null or empty, and returns false when no
     * connection could be requested.
     */
    fun connectDevice(address:String,deviceName:String?):Boolean{
        mDevice.setDeviceAddress(address)
        if (!TextUtils.isEmpty(deviceName))
            mDevice.setDeviceName(deviceName!!)
        return startDeviceConnect()
    }
    /**
     * Unlike the address overload, this also sets the device version parsed from the stored name,
     * and it ignores the connect result.
     */
    fun connectDevice(userDeviceDb: UserDeviceDb){
        val deviceName = userDeviceDb.deviceName
        mDevice.setDeviceName(deviceName)
        mDevice.setDeviceAddress(userDeviceDb.deviceAddress)
        var deviceVersion=parseDeviceVersion(deviceName)
        mDevice.setDeviceVersion(deviceVersion)
        startDeviceConnect()
    }
    /**
     * Runs the handshake with the read value. In its completion callback, the first branch starts
     * the version-read chain and schedules GPS notify 1300 ms later on gpsTimer, while the else
     * branch enables GPS notify at once.
     */
    fun shakeDevice(value:String){
        dragyBleManager.shakeDevice(value){
            pendingFlag=true
            if (!firmwareRead){
                getFirmwareVersion()
                gpsTimer.schedule(GpsNotifyTask(this), 1300)
            }else
                setGPSDataNotify()
        }
    }
    /**
     * The reply bytes reach bg as a hex string; when bg is null the reply is ignored.
     */
    fun writeDevice( uuid:UUID, data: ByteArray,bg: ((String) -> Unit)? =null){
        dragyBleManager.write(uuid, data, function = { datas ->
            bg?.invoke(ByteUtil.bytesToHex(datas))
        })
    }
    fun queryConnectState(): DeviceConnectState {
        return connectState
    }
    /**
     * Asks dragyBleManager directly, so the result can differ from the connected field and from
     * connectState.
     */
    fun isConnect(): Boolean {
        return dragyBleManager.isConnected()
    }
    /**
     * 获取固件版本
     */
    fun getFirmwareVersion(){
        // Starts the read chain firmware, hardware, software, manufacturer, model number, serial
        // number; each read starts from the previous read's callback, so the reads run one after
        // another and never overlap.
        dragyBleManager.readFirmwareVersion { version ->
            Logger2.i("-getFirmwareVersion DDDD-->","version:$version")
            mDevice.setFirmwareVersion(version)
            getHardwareVersion()
        }
    }
    /**
     * 获取硬件版本
     */
    fun getHardwareVersion(){
        dragyBleManager.readHardwareVersion { version ->
            Logger2.i("-getHardwareVersion DDDD-->","version:$version")
            mDevice.setHardVersion(version)
            getSoftwareVersion()
        }
    }
    /**
     * 获取制造商名称
     */
    fun getManufacture(){
        dragyBleManager.readManufacture { version ->
            Logger2.i("-getManufacture DDDD-->","version:$version")
            mDevice.setManufacture(version)
            getModelNumber()
        }
    }
    /**
     * 获取产品型号
     */
    fun getModelNumber(){
        dragyBleManager.readModelNumber { version ->
            Logger2.i("-getModelNumber DDDD-->","version:$version")
            mDevice.setModelNumber(version)
            getSerialNumber()
        }
    }
    /**
     * 获取产品序列号
     */
    fun getSerialNumber(){
        dragyBleManager.readSerialNumber { version ->
            Logger2.i("-getSerialNumber DDDD-->","version:$version")
            // Last link of the chain, so it starts no further read.
            mDevice.setSeriaNumber(version)
        }
    }
    /**
     * 获取软件版本
     */
    fun getSoftwareVersion(){
        dragyBleManager.readSoftwareVersion { version ->
            Logger2.i("-getSoftwareVersion DDDD-->","version:$version")
            mDevice.setSoftVersion(version)
            getManufacture()
            Logger2.i("version:$version")
        }
    }
    fun setElectricity(){
        dragyBleManager.read(DragyUUID.CHARACTER_DEVICE_STATUS.uuid, function = { value ->
            var power = ByteUtil.bytesToHex(value).substring(2, 4)
        })
    }
    /**
     * 切换车载模式
     */
    fun transferOnBoardMode(){
        dragyBleManager.transferOnBoardMode()
    }
    fun query192(){
        dragyBleManager.query192()
    }
    fun queryCFG(){
        dragyBleManager.queryCFG()
    }
    /**
     * 切换192模式
     */
    fun transfer192Mode(){
        dragyBleManager.transfer192Mode()
    }
    /**
     * 切换四星模式
     */
    fun transfer4StarMode(){
        dragyBleManager.transfer4StarMode()
    }
    fun disconnectObd(){
        // With no adapter there is nothing to disconnect, so it returns silently.
        if (dragyBleManager.bluetoothAdapter == null) {
            return
        }
        dragyBleManager.disconnectDevice()
    }
    /**
     * Starts the handshake: reads the shake value and passes it to shakeDevice(value) when it has
     * at least 4 characters.
     */
    fun shakeDevice(){
        Logger2.i("shakeDevice")
        // Reset at the start of every handshake.
        isAgpsTransing = false
        dragyBleManager.readShake { value ->
            if (!TextUtils.isEmpty(value)&&value.length>=4) {
                shakeDevice(value)
            } else {
                // Shake value too short: read it once more and use whatever comes back
                dragyBleManager.readShake { retryValue ->
                    shakeDevice(retryValue)
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun startDeviceConnect(): Boolean {
        myLog("connect:${mDevice.deviceAddress}")
        // Returns false before any callback is registered when the adapter or the address is
        // missing.
        if (dragyBleManager.bluetoothAdapter == null || mDevice.deviceAddress == null) {
            myLog( "BluetoothAdapter not initialized or unspecified address.")
            return false
        }

        val device = dragyBleManager.bluetoothAdapter?.getRemoteDevice(mDevice.deviceAddress)
        if (device == null) {
            myLog("Device not found.  Unable to connect.")
            return false
        }

        myLog("Trying to create a new connection.")

        // 添加回调监听
        dragyBleManager.addBleCallback(bleCallback)
        // 开始连接设备
        dragyBleManager.connectDevice(device)

        // true only means the connect was requested; the outcome arrives later through bleCallback
        // and the delegate.
        return true
    }
    fun readRssi(){
        dragyBleManager.readRemoteRssi()
    }
    /**
     * Holds a single delegate, replacing any earlier one, and returns this for chaining.
     */
    fun addObdConnectDelegate(connectDelegate: ObdConnectDelegate): DragyConnectionManager {
        this.connectDelegate = connectDelegate
        return this
    }
    fun removeObdConnectDelegate(connectDelegate: ObdConnectDelegate) {
        // Compares by identity, so only the delegate currently set can clear itself.
        if (this.connectDelegate === connectDelegate) this.connectDelegate = null
    }
    fun getMTU(): Int {
        return mtu
    }
    fun toConnecting(): Boolean {
        return bluetoothConnected
    }
    /**
     * Maps a device name to a version number by substring, checked in order with the first match
     * winning. For example, "DRG69-A" gives 2, "DRGLT" gives 4, and a name containing both "Dragy"
     * and "DRG70" gives 1; null, empty or unmatched names give 0.
     */
    fun parseDeviceVersion(mRaw:String?):Int{
        if(mRaw.isNullOrEmpty()){
            return 0
        }
        if (mRaw.contains("DRGUS-")||mRaw.contains("P-GEAR")||mRaw.contains("Dragy")){
            return 1
        }

        if(mRaw.contains("DRG69")){
            return 2
        }

        if(mRaw.contains("DRG70")){
            return 3
        }

        if(mRaw.contains("DRGLT")){
            return 4
        }

        if(mRaw.contains("DRGPR")){
            return 5
        }
        return 0
    }

    private fun printLog(message:String,isDelay:Boolean){
        myLog(message)
    }
    private fun myLog(message:String){
        Logger2.d(logTag,message)
    }
}

package com.lanrania.base.bluetooth

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanrania.base.utils.FileUtils
import com.priralin.commonlib.ble.ByteUtil
import com.priralin.commonlib.ble.DragyBleManager
import com.priralin.commonlib.ble.DragyBleOrigin
import com.priralin.commonlib.ble.DragyUUID
import com.priralin.commonlib.ble.EasyBleManager
import com.priralin.commonlib.ble.common.model.DeviceModel
import com.priralin.commonlib.ble.dragy.DragyDevice
import com.priralin.commonlib.ble.listener.BluetoothSearchListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import unnamed.BleDeviceCallback
import unnamed.DataRecorder
import unnamed.DeviceUtils
import unnamed.GpsDataUtils
import unnamed.Logger2

/**
 * The GPS device as the Go tab and the run screens see it: the device picked (name, address,
 * model), the scan for it, the connection made by DragyConnectionManager, and its data. Every
 * GPS notification is cut into samples and handed to the data listener: text lines for models
 * below 3, UBX frames as hex without their "B562" sync for model 3 and up (the position frame
 * "0107...", the satellite frame sets satelliteValue, the rate frame sets frequency). While a run
 * prints, every sample also goes to its recorder. Without a device, a run can use the phone's GPS
 * instead, written as model 2 lines.
 */
class MyBluetoothManger private constructor() {

    companion object {
        private const val TAG = "MyBluetoothManger"
        private const val SCAN_TIME = 15_000L
        private const val REQUEST_ENABLE_BT = 1

        const val ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED"
        const val ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED"
        const val ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED"
        const val ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE"
        const val ACTION_TRANSFER_AGPS = "com.example.bluetooth.le.ACTION_TRANSFER_AGPS"
        const val ACTION_DEVICE_STATUS = "com.example.bluetooth.le.ACTION_DEVICE_STATUS"
        const val ACTION_GPSDATA_NOTIFY = "com.example.bluetooth.le.ACTION_GPSDATA_NOTIFY"
        const val ACTION_MOTION_NOTIFY = "com.example.bluetooth.le.ACTION_MOTION_NOTIFY"
        const val ACTION_ANSWER_NOTIFY = "com.example.bluetooth.le.ACTION_ANSWER_NOTIFY"

        @Volatile
        private var instance: MyBluetoothManger? = null

        @JvmStatic
        fun getInstance(): MyBluetoothManger {
            return instance ?: synchronized(MyBluetoothManger::class.java) {
                instance ?: MyBluetoothManger().also { instance = it }
            }
        }
    }

    /** Name of the device picked or connected; "" when none. */
    @JvmField
    var deviceName: String = ""

    @JvmField
    var deviceAddress: String = ""

    /** The device generation from its name (see DragyConnectionManager.parseDeviceVersion). */
    @JvmField
    var deviceModel: Int = 0

    /** Name of the device to connect without asking when a scan finds it. */
    @JvmField
    var pendingText: String = ""

    @JvmField
    var deviceFound = false

    @JvmField
    var connected = false

    @JvmField
    var disconnecting = false

    @JvmField
    var retrying = false

    /** Set once the device delivers fixes, so a run may start. */
    @JvmField
    var deviceReady = false

    /** GPS rate in Hz the device last confirmed. */
    @JvmField
    var frequency: Int = 10

    /** Mean signal of the four strongest satellites, from the last satellite frame. */
    @JvmField
    var satelliteValue: Double = 0.0

    @JvmField
    val gattReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ACTION_GATT_CONNECTED -> connected = true
                ACTION_GATT_DISCONNECTED -> {
                    disconnectDevice()
                    dataNotifyListener?.cbDisConnectMsg()
                }
                ACTION_GATT_SERVICES_DISCOVERED -> shakeDevice(context)
                ACTION_DEVICE_STATUS -> {
                    getFirmwareVersion()
                    getHardwareVersion()
                    getSoftwareVersion()
                    setElectricity()
                }
                ACTION_GPSDATA_NOTIFY -> setGPSDataNotify(context)
                ACTION_TRANSFER_AGPS -> transferAgps(context)
            }
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var dataNotifyListener: BleDeviceCallback? = null

    /**
     * Once a second while a device is connected: a Lite is asked its storage, and the listener's
     * recording timer ticks.
     */
    private val blueTimer: Runnable = object : Runnable {
        override fun run() {
            if (connected) {
                if (isLitePro()) dragyBleManager()?.queryStorage()
                dataNotifyListener?.getBlueTimer()
            }
            mainHandler.postDelayed(this, 1000)
        }
    }
    private var recorder: DataRecorder? = null
    private var isPrint = false
    private var trailUse = false
    private var shakePending = false

    /** Received GPS bytes not yet cut into samples: hex for model 3 and up, text below. */
    private var allDataStr = ""

    private val registeredContexts = HashMap<BroadcastReceiver, Context>()
    private var bleService: BluetoothLeService? = null
    private var boundContext: Context? = null
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            bleService = (service as? com.priralin.commonlib.ble.common.manager.BleService.LocalBinder)
                ?.service as? BluetoothLeService
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            bleService = null
        }
    }

    private var locationManager: LocationManager? = null
    private val phoneLocationListener = LocationListener { location -> onPhoneLocation(location) }

    private val notifyListener: (BluetoothGattCharacteristic, UUID, ByteArray) -> Unit =
        { characteristic, uuid, value -> onCharacteristicChanged(characteristic, uuid, value) }

    // ---------------- state ----------------

    fun getDeviceInfo(): DragyDevice = DragyConnectionManager.getInstance().mDevice

    /** The Lite (model 4) and Pro (model 5) devices. */
    fun isLitePro(): Boolean = deviceModel == 4 || deviceModel == 5

    /** A run may start: the device delivers fixes, or the user chose to go without it. */
    fun isCanGo(): Boolean = (connected && deviceReady) || trailUse

    fun setTrailUse(trailUse: Boolean) {
        this.trailUse = trailUse
    }

    fun setAllDataStr(allDataStr: String) {
        this.allDataStr = allDataStr
    }

    fun setDataNotifyListener(listener: BleDeviceCallback?) {
        dataNotifyListener = listener
        DragyConnectionManager.getInstance().setNotifyListener(notifyListener)
        mainHandler.removeCallbacks(blueTimer)
        mainHandler.post(blueTimer)
    }

    /**
     * While printing, every sample is also given to [recorder] for the run.
     */
    fun setPrint(isPrint: Boolean, recorder: DataRecorder?) {
        this.isPrint = isPrint
        this.recorder = recorder
    }

    // ---------------- permissions and adapter ----------------

    private fun adapter(context: Context?): BluetoothAdapter? {
        val ctx = context ?: DeviceUtils.getContext() ?: return null
        return (ctx.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
    }

    fun isOpenBuletooth(): Boolean = adapter(null)?.isEnabled == true

    /**
     * True when Bluetooth is on; otherwise asks the user to turn it on and returns false.
     */
    @SuppressLint("MissingPermission")
    fun openBuletooth(activity: Activity?): Boolean {
        if (isOpenBuletooth()) {
            return true
        }
        activity?.startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT)
        return false
    }

    fun checkBluetooth(activity: Activity?) {
        if (!isOpenBuletooth()) {
            openBuletooth(activity)
        }
    }

    fun checkPermissions(activity: Activity?): Boolean {
        val context = activity ?: DeviceUtils.getContext() ?: return false
        return EasyBleManager.checkPermissions(context)
    }

    fun checkBluePermissions(activity: Activity?): Boolean = judgeBluePermissions(activity) == 0

    /** 0 granted, 1 refused once (ask again), 2 refused for good (only the settings can grant). */
    fun judgeLocationPermissions(activity: Activity?): Int =
        judge(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))

    /** As judgeLocationPermissions, for the Bluetooth permissions of Android 12 and up. */
    fun judgeBluePermissions(activity: Activity?): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return 0
        }
        return judge(activity, arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT))
    }

    private fun judge(activity: Activity?, permissions: Array<String>): Int {
        if (activity == null) {
            return 2
        }
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            return 0
        }
        return if (missing.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) 1 else 2
    }

    // ---------------- service and broadcasts ----------------

    fun bindService(activity: Activity?) {
        val context = activity?.applicationContext ?: return
        if (boundContext != null) {
            return
        }
        boundContext = context
        context.bindService(Intent(context, BluetoothLeService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        DragyConnectionManager.getInstance().setNotifyListener(notifyListener)
    }

    fun unBindService() {
        val context = boundContext ?: return
        boundContext = null
        bleService = null
        try {
            context.unbindService(serviceConnection)
        } catch (e: IllegalArgumentException) {
            Logger2.i(TAG, "unBindService: $e")
        }
    }

    fun makeGattUpdateIntentFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction(ACTION_GATT_CONNECTED)
        filter.addAction(ACTION_GATT_DISCONNECTED)
        filter.addAction(ACTION_GATT_SERVICES_DISCOVERED)
        filter.addAction(ACTION_DATA_AVAILABLE)
        filter.addAction(ACTION_TRANSFER_AGPS)
        filter.addAction(ACTION_DEVICE_STATUS)
        filter.addAction(ACTION_GPSDATA_NOTIFY)
        filter.addAction(ACTION_MOTION_NOTIFY)
        filter.addAction(ACTION_ANSWER_NOTIFY)
        return filter
    }

    /**
     * Registers [receiver] for the GATT broadcasts DragyConnectionManager sends; registering it
     * again replaces the earlier registration.
     */
    fun registerReceiver(context: Context?, receiver: BroadcastReceiver, filter: IntentFilter) {
        val ctx = context ?: return
        val manager = LocalBroadcastManager.getInstance(ctx)
        manager.unregisterReceiver(receiver)
        manager.registerReceiver(receiver, filter)
        registeredContexts[receiver] = ctx
    }

    // ---------------- scan and connection ----------------

    /**
     * Starts (enable) or cancels a scan for GPS devices; [listener] hears the scan's progress.
     */
    fun scanLeDevice(enable: Boolean, listener: BluetoothLeService.ScanListener?) {
        val manager = DragyConnectionManager.getInstance()
        if (!enable) {
            cancleScanLeDevice(listener)
            return
        }
        manager.startDeviceScanNotConnect(searchListener(listener), SCAN_TIME)
    }

    fun cancleScanLeDevice(listener: BluetoothLeService.ScanListener?) {
        val context = DeviceUtils.getContext() ?: return
        DragyBleManager.getInstance(context).stopScan()
        listener?.searchEnd()
    }

    private fun searchListener(listener: BluetoothLeService.ScanListener?): BluetoothSearchListener {
        return object : BluetoothSearchListener {
            override fun Searching() {
                listener?.Searching()
            }

            override fun searchResult(mDevice: BluetoothDevice) {
                deviceFound = true
                listener?.searchResult(mDevice)
            }

            override fun searchEnd(msg: String) {
                listener?.searchEnd()
            }

            override fun searchResultList(models: List<DeviceModel>) {}
        }
    }

    /**
     * Connects to the device at [address]; false when there is no adapter or no such device.
     */
    fun conenctDragy(address: String?): Boolean {
        if (address.isNullOrEmpty()) {
            return false
        }
        val manager = DragyConnectionManager.getInstance()
        manager.setNotifyListener(notifyListener)
        manager.mDevice.setDeviceVersion(deviceModel)
        disconnecting = false
        return manager.connectDevice(address, deviceName)
    }

    fun disconnectDragy() {
        disconnecting = true
        DragyConnectionManager.getInstance().disconnectObd()
    }

    /**
     * Forgets the connection here: no sample is taken until the next connection.
     */
    fun disconnectDevice() {
        connected = false
        deviceReady = false
        shakePending = false
        allDataStr = ""
        for ((receiver, context) in registeredContexts) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
        }
        registeredContexts.clear()
    }

    /** Answers the device's handshake; GPS data follows once it is accepted. */
    fun shakeDevice(context: Context?) {
        shakePending = true
        DragyConnectionManager.getInstance().shakeDevice()
    }

    fun setGPSDataNotify(context: Context?) {
        DragyConnectionManager.getInstance().setGPSDataNotify()
    }

    /**
     * Writes the saved AGPS file (AGPS/mgaonline.ubx) to the device's transfer characteristic: the
     * receiver's start order first, then the file's UBX messages in MTU-sized writes.
     */
    fun transferAgps(context: Context) {
        val file = File(FileUtils.getFilePath(context, "AGPS"), "mgaonline.ubx")
        val connection = DragyConnectionManager.getInstance()
        if (!file.exists() || connection.isAgpsTransing) return
        connection.isAgpsTransing = true
        val data = file.readBytes()
        val transfer = DragyUUID.CHARACTER_TRANSFER.uuid
        connection.writeDevice(transfer, ByteUtil.hexToBytes(DragyBleOrigin.CmdFeature.TransferStartOrder.id))
        for (offset in data.indices step connection.getMTU()) {
            connection.writeDevice(transfer, data.copyOfRange(offset, minOf(offset + connection.getMTU(), data.size)))
        }
    }

    /** Asks the device for a GPS rate of 10, 20 or 25 Hz; updateFrequency follows its answer. */
    fun settingFrequencyData(hz: Int) {
        val context = DeviceUtils.getContext() ?: return
        val gpsHz = DragyBleOrigin.GpsHz.entries.firstOrNull { it.id == hz } ?: return
        DragyBleManager.getInstance(context).setHz(gpsHz)
    }

    // ---------------- device information ----------------

    private fun dragyBleManager(): DragyBleManager? {
        val context = DeviceUtils.getContext() ?: return null
        return DragyBleManager.getInstance(context)
    }

    fun getFirmwareVersion() {
        dragyBleManager()?.readFirmwareVersion { getDeviceInfo().setFirmwareVersion(it) }
    }

    fun getHardwareVersion() {
        dragyBleManager()?.readHardwareVersion { getDeviceInfo().setHardVersion(it) }
    }

    fun getSoftwareVersion() {
        dragyBleManager()?.readSoftwareVersion {
            getDeviceInfo().setSoftVersion(it)
            dataNotifyListener?.setSoftwareVersion(it)
        }
    }

    /** Reads the battery level and the signal strength. */
    fun setElectricity() {
        val manager = dragyBleManager() ?: return
        manager.readBattery {
            getDeviceInfo().setDeviceBat(it)
            dataNotifyListener?.setElectricity(it)
        }
        manager.readRemoteRssi {
            val bars = DragyBleOrigin.getBleRssiNum(it)
            getDeviceInfo().setDeviceBlue(bars)
            dataNotifyListener?.setDeviceRssi(bars)
        }
    }

    // ---------------- data ----------------

    private fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic, uuid: UUID, value: ByteArray) {
        if (uuid == DragyUUID.CHARACTER_NOTIFY.uuid) {
            if (shakePending) {
                shakePending = false
                dataNotifyListener?.shakeDeviceSuccess()
            }
            connected = true
            if (deviceModel >= 3) {
                takeFrames(ByteUtil.bytesToHex(value))
            } else {
                takeLines(String(value, Charsets.US_ASCII))
            }
        } else {
            dataNotifyListener?.onCharacteristicChanged(characteristic, ByteUtil.bytesToHex(value))
        }
    }

    /** Hex of UBX frames; each frame runs from its "B562" to the next one. */
    private fun takeFrames(hex: String) {
        allDataStr += hex
        val starts = DragyBleOrigin.splitCount(allDataStr)
        if (starts.isEmpty()) {
            allDataStr = ""
            return
        }
        for (i in 0 until starts.size - 1) {
            takeFrame(allDataStr.substring(starts[i] + 4, starts[i + 1]))
        }
        // The last frame is complete once its length is all there: 6 bytes of head and check.
        val last = allDataStr.substring(starts[starts.size - 1])
        if (last.length >= 12) {
            val payloadLength = GpsDataUtils.getUData(GpsDataUtils.toBytes(last.substring(8, 12)), 0).toInt() and 0xFFFF
            val frameLength = (payloadLength + 8) * 2
            if (last.length >= frameLength) {
                takeFrame(last.substring(4, frameLength))
                allDataStr = last.substring(frameLength)
                return
            }
        }
        allDataStr = last
    }

    private fun takeFrame(msg: String) {
        when {
            DragyBleOrigin.isOnBoardMode(msg) -> {
                val hz = DragyBleOrigin.parseHZ(msg)
                if (hz != null) {
                    frequency = hz.id
                }
                dataNotifyListener?.updateFrequency(hz?.id ?: -1)
            }
            DragyBleOrigin.isSAT(msg) -> satelliteValue = GpsDataUtils.createSatFromData(msg)
            DragyBleOrigin.isPVT(msg) -> dataNotifyListener?.dataNotify(true, msg)
        }
        record(msg)
    }

    /** Text lines ending in a line break. */
    private fun takeLines(text: String) {
        allDataStr += text
        var end = allDataStr.indexOf('\n')
        while (end >= 0) {
            val line = allDataStr.substring(0, end).trim()
            allDataStr = allDataStr.substring(end + 1)
            if (line.isNotEmpty()) {
                dataNotifyListener?.dataNotify(true, line)
                record(line)
            }
            end = allDataStr.indexOf('\n')
        }
    }

    private fun record(sample: String) {
        val recorder = this.recorder
        if (isPrint && recorder != null) {
            recorder.takeData(recorder.initData(sample, deviceModel))
        }
    }

    // ---------------- phone GPS ----------------

    /**
     * Describes the phone as the device of a run without one; its samples are model 2 lines.
     */
    fun preparePhoneGpsDeviceInfo() {
        deviceModel = 2
        deviceName = Build.MODEL ?: "Phone"
        val info = getDeviceInfo()
        info.setDeviceName(deviceName)
        info.setDeviceVersion(0)
        info.setManufacture(Build.MANUFACTURER)
        info.setModelNumber(Build.MODEL)
    }

    @SuppressLint("MissingPermission")
    fun startPhoneGpsFallback() {
        val context = DeviceUtils.getContext() ?: return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            Logger2.i(TAG, "startPhoneGpsFallback: no location permission")
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return
        locationManager = manager
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 100L, 0f, phoneLocationListener, Looper.getMainLooper())
    }

    fun stopPhoneGpsFallback() {
        locationManager?.removeUpdates(phoneLocationListener)
        locationManager = null
    }

    private fun onPhoneLocation(location: Location) {
        val line = phoneGpsLine(location)
        mainHandler.post {
            dataNotifyListener?.dataNotify(false, line)
            record(line)
        }
    }

    /**
     * A location as a model 2 line: "@", an id, speed (km/h), UTC hhmmss.ss, latitude and
     * longitude as ddmm.mmmm, fix, satellites, accuracy (m), altitude (m), N/S, E/W, heading.
     */
    private fun phoneGpsLine(location: Location): String {
        val time = SimpleDateFormat("HHmmss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(location.time)) + String.format(Locale.US, ".%02d", location.time % 1000 / 10)
        val satellites = location.extras?.getInt("satellites", 0) ?: 0
        return String.format(
            Locale.US, "@P,%.2f,%s,%s,%s,1,%d,%.1f,%.1f,%s,%s,%.1f",
            location.speed * 3.6f, time,
            degreesMinutes(Math.abs(location.latitude)), degreesMinutes(Math.abs(location.longitude)),
            satellites, location.accuracy, location.altitude,
            if (location.latitude < 0) "S" else "N", if (location.longitude < 0) "W" else "E",
            location.bearing
        )
    }

    private fun degreesMinutes(degrees: Double): String {
        val whole = degrees.toInt()
        return String.format(Locale.US, "%.5f", whole * 100 + (degrees - whole) * 60)
    }
}

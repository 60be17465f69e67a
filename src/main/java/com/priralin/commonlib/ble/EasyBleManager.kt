/*
 * Connects to one BLE device through Nordic's request queue and passes its events to every
 * registered SampleBleCallback. A ConnectionObserver set in init forwards connection events.
 * Service discovery stores the BluetoothGatt that getCharacteristic searches, so read, write and
 * notification calls only find a characteristic after isRequiredServiceSupported has accepted a
 * device, and stop finding one after a disconnect or invalidation clears it. Scanning keeps its
 * own ScanCallback, and isScanning reports whether one is held. Companion helpers check and
 * request the runtime permissions and ask the user to turn Bluetooth on.
 */
package com.priralin.commonlib.ble

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.observer.ConnectionObserver
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One BLE device on top of Nordic's BleManager: scan, connect, read, write and notifications by
 * characteristic UUID, with every event handed to the registered SampleBleCallbacks on the main
 * thread. [requiredServices] are the services a device must offer; any one of them is enough.
 */
open class EasyBleManager(context: Context, private val requiredServices: List<UUID>) :
    BleManager(context) {

    /**
     * Events of the connection. Every method does nothing by default.
     */
    open class SampleBleCallback {
        open fun onDeviceConnecting(device: BluetoothDevice) {}
        open fun onDeviceConnected(device: BluetoothDevice) {}
        open fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {}
        open fun onDeviceReady(device: BluetoothDevice) {}
        open fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {}
        open fun onServicesDiscovered(gatt: BluetoothGatt) {}
        /**
         * uuid is the one passed to setCharacteristicNotification; value holds the notification's
         * bytes, or an empty array when the data carried none.
         */
        open fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic, uuid: UUID, value: ByteArray) {}
        open fun onReadRemoteRssi(rssi: Int) {}
        open fun onMtuChanged(mtu: Int) {}
        /**
         * Only a completed writeDescriptor call triggers this; setCharacteristicNotification does
         * not.
         */
        open fun onDescriptorWrite(device: BluetoothDevice) {}
        /**
         * Gets every printLog line but none of the myLog lines.
         */
        open fun onPrintLog(sb: String) {}
    }

    companion object {
        private const val TAG = "EasyBleManager"
        private const val REQUEST_CODE_PERMISSIONS = 1001
        /**
         * The standard Client Characteristic Configuration descriptor, which writeDescriptor sets
         * to enable notifications.
         */
        private val CLIENT_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        private fun blePermissions(): Array<String> {
            // Android 12 (API 31, S) and later use the two Bluetooth runtime permissions; earlier
            // versions need fine location to scan for BLE.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            } else {
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }

        @JvmStatic
        fun checkPermissions(context: Context): Boolean {
            // Returns true only when every permission for the running API level is granted; a
            // single missing one gives false.
            return blePermissions().all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
        }

        @JvmStatic
        fun requestPermissions(activity: Activity) {
            // The result arrives in the activity's onRequestPermissionsResult under request code
            // 1001.
            ActivityCompat.requestPermissions(activity, blePermissions(), REQUEST_CODE_PERMISSIONS)
        }

        @JvmStatic
        fun requestBluetoothEnable(context: Context) {
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
            // not an Activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Copy-on-write, so each forEach iterates over a snapshot even while another thread adds or
     * removes a callback.
     */
    private val callbacks = CopyOnWriteArrayList<SampleBleCallback>()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set while a scan started here is running and cleared on stop or failure; stopScan must pass
     * this same instance to the scanner.
     */
    private var scanCallback: ScanCallback? = null
    /**
     * Set when the required services are found, and cleared on disconnect and invalidation;
     * getCharacteristic returns null while it is null.
     */
    private var gatt: BluetoothGatt? = null

    init {
        setConnectionObserver(object : ConnectionObserver {
            override fun onDeviceConnecting(device: BluetoothDevice) {
                callbacks.forEach { it.onDeviceConnecting(device) }
            }

            override fun onDeviceConnected(device: BluetoothDevice) {
                callbacks.forEach { it.onDeviceConnected(device) }
            }

            override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
                callbacks.forEach { it.onDeviceFailedToConnect(device, reason) }
            }

            override fun onDeviceReady(device: BluetoothDevice) {
                callbacks.forEach { it.onDeviceReady(device) }
            }

            // SampleBleCallback has no counterpart for this event, so nothing is forwarded.
            override fun onDeviceDisconnecting(device: BluetoothDevice) {}

            override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
                // Cleared before listeners run, so a read or write they issue finds no
                // characteristic instead of using the old connection.
                gatt = null
                callbacks.forEach { it.onDeviceDisconnected(device, reason) }
            }
        })
    }

    /** MTU of the connection, 23 until it is changed. */
    val MTU: Int
        get() = mtu

    /**
     * Looked up again on each access; null when the system offers no Bluetooth service.
     */
    val bluetoothAdapter: BluetoothAdapter?
        get() = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter

    /**
     * False both when Bluetooth is off and when there is no adapter.
     */
    fun isEnabled(): Boolean = bluetoothAdapter?.isEnabled == true

    fun addBleCallback(callback: SampleBleCallback) {
        // Duplicates are ignored, so a callback that is added twice still gets each event once.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    fun removeBleCallback(callback: SampleBleCallback) {
        callbacks.remove(callback)
    }

    fun myLog(msg: String) {
        Log.d(TAG, msg)
    }

    /** Logs and hands the line to the callbacks, which may keep it in their own log. */
    fun printLog(msg: String) {
        Log.d(TAG, msg)
        callbacks.forEach { it.onPrintLog(msg) }
    }

    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
        // An empty list accepts any device. Otherwise one matching service is enough; for example,
        // an adapter offering only ffe0 passes ObdUUID's list of three.
        val supported = requiredServices.isEmpty() || requiredServices.any { gatt.getService(it) != null }
        if (supported) {
            // Storing gatt here is what enables getCharacteristic. A rejected device leaves the
            // field unchanged.
            this.gatt = gatt
            // Posted so listeners run after Nordic has finished its own discovery step.
            mainHandler.post { callbacks.forEach { it.onServicesDiscovered(gatt) } }
        }
        // Nordic treats false as a device that lacks the required services.
        return supported
    }

    override fun onServicesInvalidated() {
        gatt = null
    }

    @Deprecated("Nordic's own callback; only the MTU change is passed on")
    override fun getGattCallback(): BleManagerGattCallback {
        // Forwards discovery and invalidation to this class's overrides, so both paths update the
        // same gatt field.
        return object : BleManagerGattCallback() {
            override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean =
                this@EasyBleManager.isRequiredServiceSupported(gatt)

            override fun onServicesInvalidated() {
                this@EasyBleManager.onServicesInvalidated()
            }

            @Deprecated("Nordic's own callback")
            override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int) {
                // Posted to the main looper, so listeners get the new MTU on the main thread.
                mainHandler.post { callbacks.forEach { it.onMtuChanged(mtu) } }
            }
        }
    }

    fun getCharacteristic(uuid: UUID, serviceUuid: UUID? = null): BluetoothGattCharacteristic? {
        val g = gatt ?: return null
        if (serviceUuid != null) {
            // With a serviceUuid, only that service is searched. The result is null when that
            // service is absent.
            return g.getService(serviceUuid)?.getCharacteristic(uuid)
        }
        // Without a serviceUuid, services are tried in discovery order and the first match wins. A
        // UUID present in two services therefore resolves to the earlier one.
        for (service in g.services) {
            val characteristic = service.getCharacteristic(uuid)
            if (characteristic != null) {
                return characteristic
            }
        }
        return null
    }

    // ---------------- scan ----------------

    fun isScanning(): Boolean = scanCallback != null

    /**
     * Scans for devices offering [serviceUuid] (without it, any of the services this manager's
     * devices offer) whose name contains [deviceName] (when given).
     */
    fun startScan(deviceName: String? = null, serviceUuid: UUID? = null, onResult: (ScanResult) -> Unit) {
        val scanner = bluetoothAdapter?.bluetoothLeScanner
        // With no adapter, or with Bluetooth off, there is no scanner; the call only logs and
        // onResult never runs.
        if (scanner == null) {
            myLog("startScan: no scanner, Bluetooth is off")
            return
        }
        // Any running scan is stopped first, so only one ScanCallback is live and scanCallback
        // refers to it.
        stopScan()
        val filters = ArrayList<ScanFilter>()
        // One filter is built per UUID, and Android accepts a result that matches any filter. With
        // no serviceUuid and an empty requiredServices, the list is empty and the scan is not
        // filtered by service.
        for (uuid in if (serviceUuid != null) listOf(serviceUuid) else requiredServices) {
            filters.add(ScanFilter.Builder().setServiceUuid(ParcelUuid(uuid)).build())
        }
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                // The name test is a substring check done here rather than in a filter. A device
                // whose name is null is dropped whenever deviceName is given.
                if (deviceName != null && result.device.name?.contains(deviceName) != true) {
                    return
                }
                onResult(result)
            }

            override fun onScanFailed(errorCode: Int) {
                myLog("onScanFailed:$errorCode")
                // Clearing it makes isScanning false after a failure, so the next startScan skips
                // stopping a scan that never ran.
                scanCallback = null
            }
        }
        scanCallback = callback
        scanner.startScan(filters, settings, callback)
    }

    fun startScan(serviceUuid: UUID?, callback: (ScanResult) -> Unit) {
        startScan(null, serviceUuid, callback)
    }

    /**
     * Differs from the overload above only in the arity of its lambda; it passes the device
     * separately from each result.
     */
    fun startScan(serviceUUID: UUID?, onScanSuccess: (BluetoothDevice, ScanResult) -> Unit) {
        startScan(null, serviceUUID) { onScanSuccess(it.device, it) }
    }

    fun stopScan() {
        val callback = scanCallback ?: return
        // Cleared before stopping, so isScanning turns false even when no scanner is left to stop.
        scanCallback = null
        bluetoothAdapter?.bluetoothLeScanner?.stopScan(callback)
    }

    // ---------------- connection ----------------

    /**
     * [callback] gets true once the device is connected and ready, or false with the reason.
     */
    fun connectDevice(device: BluetoothDevice, autoConnect: Boolean = false, callback: ((Boolean, Int) -> Unit)? = null) {
        // The Int is 0 on success and Nordic's failure status otherwise. With autoConnect false,
        // Nordic makes a direct connection attempt.
        connect(device)
            .useAutoConnect(autoConnect)
            .done { callback?.invoke(true, 0) }
            .fail { _, status -> callback?.invoke(false, status) }
            .enqueue()
    }

    fun disconnectDevice() {
        // Queued like every other request here, so it runs after the operations enqueued before
        // it.
        disconnect().enqueue()
    }

    /**
     * Null while Nordic holds no device.
     */
    fun deviceName(): String? = bluetoothDevice?.name

    fun readRemoteRssi(callback: ((Int) -> Unit)? = null) {
        readRssi()
            .with { _, rssi ->
                callbacks.forEach { it.onReadRemoteRssi(rssi) }
                // Registered callbacks get the RSSI first, then this one-off callback does.
                callback?.invoke(rssi)
            }
            .enqueue()
    }

    // ---------------- read / write / notify ----------------

    fun read(uuid: UUID, serviceUuid: UUID? = null, function: ((ByteArray) -> Unit)? = null) {
        val characteristic = getCharacteristic(uuid, serviceUuid)
        // A missing characteristic, including one asked for before discovery, ends the call with
        // only a log, and function is never invoked.
        if (characteristic == null) {
            myLog("read: no characteristic $uuid")
            return
        }
        readCharacteristic(characteristic)
            .with { _, data -> function?.invoke(data.value ?: ByteArray(0)) }
            .enqueue()
    }

    /** Writes with response; [function] gets the bytes that were sent. */
    fun write(uuid: UUID, data: ByteArray, serviceUuid: UUID? = null, function: ((ByteArray) -> Unit)? = null) {
        val characteristic = getCharacteristic(uuid, serviceUuid)
        if (characteristic == null) {
            myLog("write: no characteristic $uuid")
            return
        }
        // WRITE_TYPE_DEFAULT asks the device for a response; function gets the bytes Nordic
        // reports as sent, or an empty array.
        writeCharacteristic(characteristic, data, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
            .with { _, sent -> function?.invoke(sent.value ?: ByteArray(0)) }
            .enqueue()
    }

    /** Writes without response; [onFail] gets the GATT status of a failed write. */
    fun writeNoResp(uuid: UUID, data: ByteArray, onFail: ((Int) -> Unit)? = null) {
        val characteristic = getCharacteristic(uuid)
        // Unlike read and write, this searches every service and reports a missing characteristic
        // through onFail as GATT_FAILURE.
        if (characteristic == null) {
            onFail?.invoke(BluetoothGatt.GATT_FAILURE)
            return
        }
        // Only failures are reported; a successful write has no callback.
        writeCharacteristic(characteristic, data, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
            .fail { _, status -> onFail?.invoke(status) }
            .enqueue()
    }

    /**
     * Writes without response, split into MTU-sized packets; [onDone] runs once all are sent.
     */
    fun writeNoRespObd(uuid: UUID, data: ByteArray, onDone: (() -> Unit)? = null) {
        val characteristic = getCharacteristic(uuid)
        if (characteristic == null) {
            myLog("writeNoRespObd: no characteristic $uuid")
            return
        }
        // split() cuts the data into chunks of MTU minus 3 bytes. For example, 100 bytes at MTU 23
        // go out as five 20-byte packets. A missing characteristic only logs, and onDone never
        // runs.
        writeCharacteristic(characteristic, data, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
            .split()
            .done { onDone?.invoke() }
            .enqueue()
    }

    /**
     * Turns notifications of a characteristic on or off; changes reach onCharacteristicChanged.
     */
    fun setCharacteristicNotification(uuid: UUID, enable: Boolean) {
        val characteristic = getCharacteristic(uuid)
        if (characteristic == null) {
            myLog("setCharacteristicNotification: no characteristic $uuid")
            return
        }
        if (enable) {
            // Registered before the enable request, so the first change after the descriptor write
            // already reaches listeners.
            setNotificationCallback(characteristic).with { _, data ->
                val value = data.value ?: ByteArray(0)
                callbacks.forEach { it.onCharacteristicChanged(characteristic, uuid, value) }
            }
            enableNotifications(characteristic).enqueue()
        } else {
            // The callback is removed first, so forwarding stops even if the disable request
            // fails.
            removeNotificationCallback(characteristic)
            disableNotifications(characteristic).enqueue()
        }
    }

    /**
     * Writes the client configuration descriptor so the device starts notifying; onDescriptorWrite
     * follows once it is written.
     */
    fun writeDescriptor(uuid: UUID) {
        // Returns with no callback when either the characteristic or its descriptor is missing.
        val characteristic = getCharacteristic(uuid) ?: return
        val descriptor = characteristic.getDescriptor(CLIENT_CONFIG) ?: return
        // Only the descriptor is written and no notification callback is registered. Incoming
        // values therefore reach onCharacteristicChanged only if setCharacteristicNotification has
        // registered one.
        writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
            .done { device -> callbacks.forEach { it.onDescriptorWrite(device) } }
            .enqueue()
    }
}

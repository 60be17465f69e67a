/*
 * Scans for BLE devices through the shared ObdBleManager, keeps those whose name contains DRGOBD
 * and reports them through a BluetoothSearchListener. scanLeDevice schedules beginSearch one
 * second later. beginSearch clears the last session's results, arms a timer that stops the scan
 * and calls searchEnd, and starts a loop that runs every 500 ms. Scan results are posted to the
 * handler and stored with their RSSI and the time they were seen. Each tick of the loop drops
 * stale entries, sorts the rest and passes them to the listener. cancelScanLeDevice removes the
 * pending start, the stop timer and the loop.
 */
package com.priralin.commonlib.ble.obd

import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler
import android.util.Log
import com.priralin.commonlib.ble.common.model.DeviceModel
import android.bluetooth.BluetoothDevice

/**
 * Scans for OBD adapters (names containing DRGOBD) and reports them like ScanDeviceDragyManager
 * does for the GPS device: the strongest adapter once per scan, the list every 500 ms.
 */
class ScanDeviceManager(context: Context) {

    interface BluetoothSearchListener {
        fun Searching()

        /**
         * Called once per session, with the strongest adapter, on the first tick that has any
         * adapter.
         */
        fun searchResult(bluetoothDevide: BluetoothDevice?)

        /**
         * Called on every tick that has adapters left after stale ones are dropped, strongest
         * first; the default does nothing.
         */
        fun searchResultList(list: List<@JvmSuppressWildcards DeviceModel>) {}

        /**
         * Receives obdName.toString(), which is the text "null" when no adapter has been found
         * yet.
         */
        fun searchEnd(scanRecord: String)
    }

    private var searchListener: BluetoothSearchListener? = null
    private  val obdBleManager: ObdBleManager by lazy {
        createBleManager(context)
    }


    private var isFirstSet = true //是否是第一次集合赋值(避免多次返回搜索到第一个结果)
    /**
     * A Handler built without a looper uses the looper of the thread that creates this instance;
     * every runnable and every scan result below runs there.
     */
    private val mHandler = Handler()
    private var obdName:String?=null  // 当前设备名称

    private var SCAN_PERIOD: Long? = 15*1000 // 默认扫描15秒钟(如果传入-1,则扫描5分钟)
    private val SCAN_RETURE_PERIOD = 500L // 每500毫秒返回给前端一次
    private var listCallback:Runnable? = null // 集合每隔一段时间返回的回调
    /**
     * Keyed by device name, so adapters that share a name share one entry, the one seen last.
     */
    private val connectDevices: MutableMap<String, DeviceModel> = LinkedHashMap()

    // 结束扫描
    private var stopRun = Runnable {  stopScanAndNotify() }

    private fun stopScanAndNotify() {
        obdBleManager.stopScan()
        clearListCallbacks()
        searchListener?.searchEnd(obdName.toString())
    }

    private fun clearListCallbacks() {
        listCallback?.let(mHandler::removeCallbacks)
        listCallback = null
    }

    // 结束扫描
    private var star15Run = Runnable { endSearchSession() }

    /**
     * Used only when scanLeDevice is called during a running scan: it reports searchEnd, but the
     * scan keeps running until its own stopRun fires.
     */
    private fun endSearchSession() {
        searchListener?.searchEnd(obdName.toString())
        mHandler.removeCallbacks(star15Run)
    }

    private fun deliverList() {
        if (connectDevices.values.isNotEmpty()) {
            /**超过3秒没有更新的设备,剔除*/
            val currtimer = System.currentTimeMillis()
            val iterator = connectDevices.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val device = entry.value
                // For example, a device last seen 3200 ms before the tick is dropped, and one seen
                // 2900 ms before is kept.
                if (currtimer - device.timestamp > 3000) {
                    iterator.remove() // 安全地移除元素
                }
            }
            val sortList = connectDevices.values.toMutableList()
            if (sortList.isNotEmpty()) {
                if (sortList.size > 1) //直接进行排列数据
                    sortList.sortByDescending { it.rssi }
                // obdName follows the strongest remaining adapter on each tick and is what
                // searchEnd reports.
                obdName = sortList.first().device.name
                if (isFirstSet) {
                    isFirstSet = false
                    searchListener?.searchResult(sortList.first().device)
                }
                searchListener?.searchResultList(sortList)
            }
        }
    }

    // 开始扫描
    private var starRun = Runnable { beginSearch() }

    private fun beginSearch() {
        isFirstSet = true
        obdName = null
        connectDevices.clear()
        // With l = -1 the stop timer fires after 300000 ms; any other value is the scan period in
        // ms.
        if (SCAN_PERIOD == null || SCAN_PERIOD != -1L) { // 如果传入-1,则无限扫描5分钟
            mHandler.postDelayed(stopRun, SCAN_PERIOD!!) // 预设扫描时间一段时间后停止扫描
        } else {
            mHandler.postDelayed(stopRun, 5*60000) // 无限扫描5分钟
        }
        scheduleListCallbacks()
        searchListener?.Searching()
        startScan()
    }

    // 扫描到的蓝牙设备回调
    private val mScanCallback: (ScanResult) -> Unit = { result ->
        onScanCallback(result)
    }

    private fun onScanCallback(result: ScanResult) {
        // Posting puts the map update on the handler's thread, the same thread deliverList
        // iterates the map on, so the two never overlap.
        mHandler.post {
            handleScanResult(result)
        }
    }

    private fun handleScanResult(result: ScanResult) {
        val deviceName = result.device.name
        if (deviceName != null) {
            // 过滤未知名称设备
            myLog("deviceName:$deviceName")
            if (deviceName.contains("DRGOBD")) {
                val deviceModel = DeviceModel()
                deviceModel.device = result.device
                deviceModel.rssi = result.rssi
                deviceModel.timestamp = System.currentTimeMillis()
                //这里设备名称相同的话,会一直覆盖掉最新的
                connectDevices[deviceName] = deviceModel
            }
        }
    }

    // 搜索设备结果返回集合
    private fun scheduleListCallbacks() {
        clearListCallbacks()
        listCallback = Runnable {
            deliverList()
            // Reposts through the field rather than the lambda itself, so the loop ends as soon as
            // clearListCallbacks has set the field to null.
            listCallback?.let { mHandler.postDelayed(it, SCAN_RETURE_PERIOD) }
        }
        mHandler.postDelayed(listCallback!!, SCAN_RETURE_PERIOD)
    }

    private fun startScan() {
        // No one service: the adapters offer one of ObdUUID's services.
        obdBleManager.startScan(
            serviceUuid = null,
            callback = mScanCallback
        )
    }

    private fun createBleManager(context: Context): ObdBleManager {
        return ObdBleManager.getInstance(context)
    }



    /**
     * 取消当前扫描
     */
    fun cancelScanLeDevice(listener: BluetoothSearchListener?) {
        // 防止搜索过快,超过开始的延迟时间
        mHandler.removeCallbacks(starRun)
        // 停止搜索
        if (obdBleManager.isScanning()) {
            // 删除之前的延期任务
            mHandler.removeCallbacks(stopRun)
            // stopRun was removed just above, so searchEnd is reported once here and not again
            // when the timer would have fired.
            obdBleManager.stopScan()
            clearListCallbacks()
            listener?.searchEnd(obdName.toString())
        }else{
            // 没有扫描的回调
            listener?.searchEnd(obdName.toString())
        }
    }

    private fun myLog(context: String) {
        Log.d(TAG, "printLog-->$context")
    }


    /**
     * 获取当前搜索集合
     */
    fun getDevices(): List<DeviceModel> {
        // Returns a sorted copy; the map itself keeps the order in which names were first added.
        val sortList = connectDevices.values.toList()
        if (sortList.isNotEmpty())
            return sortList.sortedByDescending { it.rssi }
        else
            return sortList
    }

    /**
     * 设备扫描
     */
    fun scanLeDevice(searchListener: BluetoothSearchListener?, l: Long) {
        // 如果当前正在搜索中，则延迟预设执行任务的时间
        if (obdBleManager.isScanning()) {
            // 延迟预设执行任务的时间
            mHandler.postDelayed(star15Run, l)
            // In this branch the listener and period passed in are not stored.
            return
        }

        this.searchListener = searchListener
        this.SCAN_PERIOD = l

        mHandler.removeCallbacks(starRun)
        // Removing the pending start first means that repeated calls within one second lead to a
        // single session, which begins one second after the last call.
        mHandler.postDelayed(starRun, 1000)
    }

    companion object {
        private var TAG = "ScanDeviceManager"

        // 单例
        @Volatile
        private var INSTANCE: ScanDeviceManager? = null

        @JvmStatic
        fun getInstance(context: Context): ScanDeviceManager {
            if (INSTANCE == null) {
                synchronized(ScanDeviceManager::class.java) {
                    if (INSTANCE == null) {
                        // Only the first caller's context is used, as its application context;
                        // later calls return this same instance whatever context they pass.
                        INSTANCE = ScanDeviceManager(context.applicationContext)
                    }
                }
            }
            return INSTANCE!!
        }
    }
}

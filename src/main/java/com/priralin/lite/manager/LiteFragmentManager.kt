/*
 * Runs a dashboard for one Bluetooth LE device inside a Fragment. A callback registered on the
 * shared DragyBleManager sends each characteristic notification to a parser: command replies
 * (SPP), streamed GPS and status frames (notify), and file-download chunks. Parsed values are
 * stored in a DragyLiteStatus, and the matching injected views are repainted from it. Connection
 * events set the order of work: on ready it queries every setting, starts one-second and
 * sixty-second polling on the main Handler and stops scanning; on disconnect it resets the UI.
 * When the test layout is visible at onCreateView, extra diagnostics run as well: a missed-frame
 * log, distance tracking, and a local record file built from buffered notify data plus a
 * downloaded tail.
 */
package com.priralin.lite.manager

import android.animation.ObjectAnimator
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.priralin.commonlib.ble.ByteUtil
import com.priralin.commonlib.ble.DragyBleFileInfo
import com.priralin.commonlib.ble.DragyBleManager
import com.priralin.commonlib.ble.DragyBleOrigin
import com.priralin.commonlib.ble.DragyBleOrigin.GpsHz
import com.priralin.commonlib.ble.DragyBleOrigin.PVTData
import com.priralin.commonlib.ble.DragyBleSPP
import com.priralin.commonlib.ble.DragyBleSPP.CmdAck
import com.priralin.commonlib.ble.DragyBleSPP.CmdFeature
import com.priralin.commonlib.ble.DragyBleSPP.CmdType
import com.priralin.commonlib.ble.DragyBleSPP.HeightUnit
import com.priralin.commonlib.ble.DragyBleSPP.ScreenDisplay
import com.priralin.commonlib.ble.DragyBleSPP.ScreenOffTime
import com.priralin.commonlib.ble.DragyBleSPP.SpeedUnit
import com.priralin.commonlib.ble.DragyUUID
import com.priralin.commonlib.ble.EasyBleManager
import com.lanrania.base.popup.LiteConfirmPopupView
import com.priralin.lite.LiteGuidePopupView
import com.priralin.lite.LiteLoadingPopupView
import com.priralin.lite.R
import com.priralin.lite.databinding.LayoutTestItemsBinding
import com.lanrania.base.bluetooth.MyBluetoothManger
import com.lanrania.base.utils.SharedPreferenceUtils
import com.lanrania.base.utils.Utils
import com.lxj.xpopup.core.BasePopupView

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.UUID

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.lxj.xpopup.XPopup
import unnamed.ScreenUtils2

/**
 * Every view is injected as a nullable reference, and every update goes through safe calls, so a
 * screen without a given view simply skips that part. The Int parameters are drawable resource
 * ids: the storage progress drawable for each connection state and the battery icon for each
 * charge band. The owner must call onCreateView before anything else and onDestroyView when the
 * view goes away.
 */
@Suppress("unused", "PrivatePropertyName", "FunctionName", "LocalVariableName", "VARIABLE_IN_SINGLETON_WITHOUT_THREAD_LOCAL")
class LiteFragmentManager(
    private val fragment: Fragment,
    private val connectedProgressRes: Int,
    private val disconnectedProgressRes: Int,
    private val batteryLowRes: Int,
    private val batteryUnknownRes: Int,
    private val batteryEmptyRes: Int,
    private val batteryFullRes: Int,
    private val batteryHalfRes: Int,
    private val batteryQuarterRes: Int,
    private val batteryThreeQuarterRes: Int,
    private val screenOffActivityClass: Class<*>,
    private val detailActivityClass: Class<*>,
    private val settingsActivityClass: Class<*>,
    private val connectedLabel: TextView?,
    private val connectingLabel: TextView?,
    private val connectButtonText: TextView?,
    private val Router: ImageView?,
    private val connectedIndicator: ImageView?,
    private val speedPanel: LinearLayout?,
    private val speedText: TextView?,
    private val speedUnitText: TextView?,
    private val detailButton: LinearLayout?,
    private val fileButton: LinearLayout?,
    private val recordToggle: LinearLayout?,
    private val recordIcon: ImageView?,
    private val recordButtonText: TextView?,
    private val wakeScreenButton: ImageView?,
    private val rotateAnimatorStart: ImageView?,
    private val enabledTextA: TextView?,
    private val storageText: TextView?,
    private val storageProgress: ProgressBar?,
    private val storageIcon: ImageView?,
    private val recordTimeText: TextView?,
    private val hz10Radio: AppCompatRadioButton?,
    private val hz20Radio: AppCompatRadioButton?,
    private val hz25Radio: AppCompatRadioButton?,
    private val mainDisplayRadio: AppCompatRadioButton?,
    private val minorDisplayRadio: AppCompatRadioButton?,
    private val metricRadio: AppCompatRadioButton?,
    private val imperialRadio: AppCompatRadioButton?,
    private val screenOnButton: LinearLayout?,
    private val screenOffButton: LinearLayout?,
    private val ledSeekBarPrimary: AppCompatSeekBar?,
    private val ledSeekBar: AppCompatSeekBar?,
    private val ledValueLayout: AppCompatSeekBar?,
    private val ledBrightnessBar: AppCompatSeekBar?,
    private val oledValueLayout: AppCompatSeekBar?,
    private val oledBrightnessBar: AppCompatSeekBar?,
    private val screenOffTimeText: TextView?,
    private val connectedPanel: ConstraintLayout?,
    private val lapPanel: RadioGroup?,
    private val dragPanel: LinearLayout?,
    private val bottomPanel: ViewGroup?,
    private val speedUnitLabel: TextView?,
    private val maxSpeedText: TextView?,
    private val bleRssiIcon: ImageView?,
    private val rssi1Bar: View?,
    private val rssi2Bar: View?,
    private val rssi3Bar: View?,
    private val satelliteIcon: ImageView?,
    private val satelliteText: TextView?,
    private val satellite1Bar: View?,
    private val satellite2Bar: View?,
    private val satellite3Bar: View?,
    private val bleBatteryIcon: ImageView?,
    private val batteryLowButton: View?,
    private val batteryMidButton: View?,
    private val batteryHighButton: View?,
    private val testBinding: LayoutTestItemsBinding?
) {
    // Holds the last values the device reported. Null means no reply has arrived yet, and several
    // repaint methods do nothing until both values of a pair are non-null. The parsers write these
    // fields, and the seek bars and the screen-off result callback also write some of them
    // directly.
    data class DragyLiteStatus(
        var mem_record_state: Int? = null,
        var cmd_mem_record_start: Int? = null,
        var mem_disk_free: Long? = null,
        var mem_disk_space: Long? = null,
        var oled_minordisp_sel: ScreenDisplay? = null,
        var oled_maindisp_sel: ScreenDisplay? = null,
        var oled_speed_unit: SpeedUnit? = null,
        var oled_height_unit: HeightUnit? = null,
        var oled_dispoffTO_ble_ms: Int? = null,
        var oled_dispoffTO_idle_ms: Int? = null,
        var oled_dispoffTO_rcd_ms: Int? = null,
        var datasp_max_speed: Long? = null,  // 0x80000000 清除
        var led_brightness: Int? = null,
        var oled_brightness: Int? = null,
        var hz: GpsHz? = null,
        var bleRssi: Int? = null,
        var bleBattery: Int? = null,
        var sv4: Double? = null,
        var HDOP: Double? = null,
        var max_altitude: Double? = null,
        var pvt: PVTData? = null
    )

    // One instance is shared by the parsers, the repaint methods and the listeners, and all of
    // them run on the main thread through callbacks and Handler posts.
    val status = DragyLiteStatus()
    // Created on first use with requireContext, so the first access must happen while the fragment
    // is attached; onCreateView is the first caller.
    internal val bleManager: DragyBleManager by lazy {
        DragyBleManager.getInstance(fragment.requireContext())
    }

    // Read once from the test layout's visibility in onCreateView. Every test-only method (miss
    // log, distance, raw record capture and file) returns early while it is false.
    private var testItemsVisible = false
    private var suspendAnimator: ObjectAnimator? = null
    private var connectingAnimator: ObjectAnimator? = null
    // Used as the scan name filter only on the reconnect path, which runs after a disconnect with
    // status 10; a manual connect scans for "DRG" instead.
    internal var deviceNameFilter: String? = null  // 扫描设备 名字过滤
    // Non-null while a connect coroutine from the current scan exists. It lets only the first
    // accepted scan result launch a connect; stopConnectingAnimator cancels it and sets it back to
    // null.
    internal var scanJob: Job? = null
    // Hex text of notify packets that have not yet been cut into frames; between calls it keeps
    // only the unfinished trailing frame.
    private var notifyBuffer: String = ""
    // Hex of every notify packet received while recording, up to the point where the capture is
    // closed; saveRecordData decodes it into the output file.
    private var recordBuffer = StringBuffer()
    // Hex of the last packet appended to recordBuffer. When the capture is closed it becomes the
    // marker searched for in the downloaded file, so the download can be joined on seamlessly.
    private var lastNotify: String = ""
    private var recordStartTime: Long = 0L
    // Byte offset sent with the file query, kept 1000 bytes behind the end of the capture so that
    // the marker packet lies inside the downloaded range.
    private var recordStartOffset: Int = 0
    private var recordStartOffsetHex: String = ""
    private var fileDataHex: String = ""
    // Hex accumulated from file-data chunks until the reported total size has arrived.
    private var fileDataBuffer: String = ""
    // Built when recording starts. While it is empty, saveRecordData writes no file.
    private var recordFileName: String = ""
    // Self-reposting Runnables on mainHandler, set to null by stopTimer so that stale instances
    // are not reposted.
    private var rssiTimer: Runnable? = null
    private var batteryTimer: Runnable? = null
    // Guards against a second start, because onDeviceReady can run more than once, both from the
    // callback and from initView.
    private var timersStarted = false
    // Built once and reused, because the popup is not destroyed on dismiss; show and dismiss can
    // therefore be called any number of times from queryState, the record animator and the save
    // path.
    private val loadingView: BasePopupView by lazy {
        createLoadingView()
    }
    // Added in onCreateView and removed in onDestroyView. initView also calls onDeviceReady
    // directly when the shared manager is already ready.
    private val bleCallback = object : EasyBleManager.SampleBleCallback() {
        override fun onCharacteristicChanged(gatt: BluetoothGattCharacteristic, characteristicUuid: UUID, value: ByteArray) {
            // Routes each packet by the characteristic that sent it. Packets from any other
            // characteristic are ignored.
            when (characteristicUuid) {
                DragyUUID.CHARACTER_SPP.uuid -> parseSpp(value)
                DragyUUID.CHARACTER_NOTIFY.uuid -> parseNotify(value)
                DragyUUID.CHARACTER_FILE_DATA.uuid -> parseFileData(value)
                else -> {}
            }
        }

        override fun onDeviceConnected(device: BluetoothDevice) {
        }

        override fun onDeviceDisconnected(device: BluetoothDevice, status: Int) {
            // A status of exactly 10 takes the reconnect path. Any other status only resets the UI
            // and the test state.
            val isUser = status == 10
            // Runs first so that, with isConnected now false, the panels hide and pvt is cleared;
            // the distance call then folds the running distance into the maximum.
            updateConnectState(isUser)
            updateDistanceTest(null)
            if (isUser) {
                // If a recording is in progress, recordData(null) closes the live capture and
                // fixes the download offset and marker. The filtered scan then tries to reconnect.
                recordData(null)
                startConnectingAnimator(true)
            }
            stopMissTest()
        }

        // The order matters. The UI switches to connected, queryState shows loading and sends
        // every query, the polling timers start, scanning stops, the miss log opens, and the
        // first-run guide is offered.
        override fun onDeviceReady(device: BluetoothDevice) {
            updateConnectState(false)
            queryState()
            startTimer()
            stopConnectingAnimator()
            startMissTest()
            showGuide()
        }
    }

    // Pulses the speed panel between full and 0.3 alpha, 2 s each way, for as long as there is no
    // valid speed. updateSpeed starts and cancels it.
    private val alphaAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(speedPanel, View.ALPHA, 1f, 0.3f).apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
    }
    private val alphaAnimator2: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(connectingLabel, View.ALPHA, 1f, 0.3f).apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
    }
    // UTC, so the record file name does not depend on the phone's time zone.
    private val recordNameFormat = SimpleDateFormat("yyyyMMdd_HHmmss").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    // Phone time at which recording started. It is also saved per device in preferences, so the
    // elapsed-time display survives the view being re-created; 0 makes the display read 00:00:00.
    private var recordStartMillis: Long = 0L
    // Pending poll posted by onStopRecordClick; checkRecordAndDisconnect reposts it every 300 ms
    // while the device still reports that it is recording.
    private var recordStatePoll: Runnable? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    // Previous valid PVT frame, used as the start point for the next distance step; null means the
    // next frame only sets a new start point.
    private var lastPvtData: PVTData? = null
    private var distanceMeters = 0.0
    private var maxDistanceMeters = 0.0
    // Compared with pvt.speed, which the speed display treats as km/h. Frames slower than this
    // reset the running distance.
    private val minDistanceSpeed = 0.8
    private var missLogStream: FileOutputStream? = null
    // missCount counts frames with no usable fix. missTotal counts frames inferred as missing from
    // gaps between timestamps. Both are shown as "missCount/missTotal".
    private var missCount: Long = 0L
    private var missTotal: Long = 0L
    private var lastPvtUtcTime: Long = 0L
    // Used both for each miss log line and for the log file name, with milliseconds included.
    private val MISS_TIME_FORMAT: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault())
    }

    // While the device still reports recording (state 1), it asks again and re-checks 300 ms
    // later; the reply updates mem_record_state through parseSpp. Once the state is anything else,
    // it disconnects. It depends on recordStatePoll having been set by onStopRecordClick.
    private fun checkRecordAndDisconnect() {
        if (status.mem_record_state == 1) {
            bleManager.queryRecordState()
            mainHandler.postDelayed(recordStatePoll!!, 300)
        } else {
            bleManager.disconnectDevice()
        }
    }

    fun myLog(message: String) {
        Log.d("myLog", message)
    }

    // The manager is shared, so a connection can outlive this view. When it is already ready, the
    // ready handler is replayed to restore the UI and polling. When it is connected but not ready,
    // nothing is done and the real callback is awaited.
    private fun initView() {
        if (bleManager.isReady) {
            bleCallback.onDeviceReady(bleManager.bluetoothDevice!!)
        } else if (!bleManager.isConnected) {
            updateConnectState(false)
        }
    }

    // Resets every capture and download field to its empty state. It returns early without test
    // items, which leaves those fields untouched.
    private fun cleanRecordData() {
        if (!testItemsVisible) {
            return
        }
        recordBuffer.setLength(0)
        lastNotify = ""
        recordStartTime = 0L
        recordStartOffset = 0
        recordStartOffsetHex = ""
        fileDataHex = ""
        fileDataBuffer = ""
        recordFileName = ""
    }

    // The key is per device name, so each device keeps its own start time; a value of 0 means no
    // recording.
    private fun cacheRecordTime(time: Long) {
        SharedPreferenceUtils.setLongSP(fragment.requireContext(), "record_${bleManager.deviceName()}", time)
    }

    // Handles a download only after the live capture has been closed (recordStartTime set). Each
    // chunk gives a total size, its offset and a payload. For example, with a total of 5000, a
    // chunk at offset 4800 carrying 200 bytes reaches 5000 and finishes the file.
    private fun parseFileData(data: ByteArray) {
        if (!testItemsVisible) {
            return
        }
        if (recordStartTime != 0L) {
            val result = DragyBleSPP.parseFileData(data)
            val totalSize = result.first
            val currentOffset = result.second
            val dataLen = result.third.size
            myLog("parseFileData:totalSize:$totalSize currentOffset:$currentOffset dataLen:$dataLen")
            val hex = ByteUtil.bytesToHex(result.third)
            fileDataBuffer += hex
            if (currentOffset + dataLen >= totalSize) {
                // The marker is the hex of the last live packet, so the text after it continues
                // exactly where recordBuffer stops.
                val offset = fileDataBuffer.indexOf(recordStartOffsetHex)
                // The splice happens only when the marker is found in the downloaded data. The
                // buffer is saved either way.
                if (offset >= 0) {
                    recordBuffer.append(fileDataBuffer.substring(offset + recordStartOffsetHex.length))
                }
                saveRecordData()
                myLog("parseFileData:file end $offset ")
            }
        }
    }

    // Appends the packet's hex, then asks splitCount for the positions where frames start. Each
    // frame between two positions is handled, skipping the first 4 hex characters at its start,
    // and the text from the last position onward is kept. For example, positions [0, 40, 90] in a
    // 100-character buffer yield [4,40) and [44,90) and keep [90,100). With fewer than two
    // positions the buffer just grows.
    private fun parseNotify(byte: ByteArray) {
        val hexMsg = ByteUtil.bytesToHex(byte)
        // 记录数据
        recordData(hexMsg)
        notifyBuffer += hexMsg
        val splitCount = DragyBleOrigin.splitCount(notifyBuffer)
        if (splitCount.size > 1) {
            for (i in 0 until splitCount.size - 1) {
                val msg = notifyBuffer.substring(splitCount[i] + 4, splitCount[i + 1])
                when {
                    DragyBleOrigin.isOnBoardMode(msg) -> {
                        parseHz(msg)
                        // Dismisses the loading shown by queryState or settingFrequencyData once
                        // the device reports its rate.
                        loadingView.dismiss()
                    }

                    DragyBleOrigin.isPVT(msg) -> {
                        // 数据解析
                        parsePVT(msg)
                    }

                    DragyBleOrigin.isSAT(msg) -> {
                        status.sv4 = DragyBleOrigin.parseSAT(msg)
                        myLog("parseSAT:${status.sv4}")
                    }

                    DragyBleOrigin.isDOP(msg) -> {
                        status.HDOP = DragyBleOrigin.parseDOP(msg)
                        myLog("parseDOP:${status.HDOP}")
                    }
                }
            }
            // Drops the frames already handled and keeps the partial frame for the next packet.
            notifyBuffer = notifyBuffer.substring(splitCount[splitCount.size - 1], notifyBuffer.length)
        }
    }

    private fun parseHz(msg: String) {
        val hz = DragyBleOrigin.parseHZ(msg)
        if (hz != null) {
            status.hz = hz
            myLog("parseHZ:${hz.name}")
            updateHz()
        }
    }

    // A frame that fails to parse, or whose fixType is not 3, clears pvt so that the speed and
    // satellite views fall back to their no-fix state, and counts as a miss. A valid frame raises
    // the stored maximum altitude and the shared maximum speed, both starting from 0 when unset.
    private fun parsePVT(msg: String) {
        val pvt = DragyBleOrigin.parsePVT(msg)
        if (pvt == null || pvt.fixType != 3) {
            status.pvt = null
            myLog("parsePVT:null")
            updateSpeed()
            updateMax()
            updateSatelliteRssi()
            updateDistanceTest(null)
            updateMissTest(msg, null)
            return
        }
        status.pvt = pvt
        status.max_altitude = maxOf(status.max_altitude ?: 0.0, status.pvt?.altitude ?: 0.0)
        DragyBleOrigin.max_speed = maxOf(DragyBleOrigin.max_speed ?: 0.0, status.pvt?.speed ?: 0.0)
        myLog("parsePVT:${pvt.utcTime}:speed:${pvt.speed} altitude:${pvt.altitude} max_speed:${DragyBleOrigin.max_speed} satelliteNum:${pvt.satelliteNum} accuracy:${pvt.PDOP}")
        updateSpeed()
        updateMax()
        updateSatelliteRssi()
        updateDistanceTest(pvt)
        updateMissTest(msg, pvt.utcTime)
    }

    // Frames are expected every 100 ms. interval = current − last − 100, and unit = interval / 100
    // using integer division. For example, last 1000 and current 1350 give interval 250 and unit
    // 2, so two frames are added; current 1190 gives 90 and unit 0, so none are added. A null time
    // is a frame without a fix and is counted separately.
    private fun updateMissTest(msg: String, currentTime: Long?) {
        if (testItemsVisible.not()) {
            return
        }
        // 丢失包
        // 100ms 一帧，判断数据时间是不是相差 100ms
        if (currentTime == null) {
            missCount++
            val message = "${MISS_TIME_FORMAT.format(System.currentTimeMillis())}:缺失包数:$missCount:$msg"
            myLog("MissMiss:$message")
            missLogStream?.apply {
                write(message.toByteArray())
                write(System.lineSeparator().toByteArray())
            }
            testBinding?.tvMiss?.text = "$missCount/$missTotal"
        } else {
            // The first timestamp after startMissTest only sets the baseline.
            if (lastPvtUtcTime != 0L) {
                val interval = currentTime - lastPvtUtcTime - 100
                val unit = interval / 100
                if (unit > 0) {
                    missTotal += unit
                    val message =
                        "${MISS_TIME_FORMAT.format(System.currentTimeMillis())}:丢失包数:${missTotal}:${unit}:$lastPvtUtcTime~$currentTime"
                    myLog("MissMiss:$message")
                    missLogStream?.apply {
                        write(message.toByteArray())
                        write(System.lineSeparator().toByteArray())
                    }
                    testBinding?.tvMiss?.text = "$missCount/$missTotal"
                }
            }
            lastPvtUtcTime = currentTime
        }
    }

    // Resets the counters and opens a new time-stamped log in the external cache directory in
    // append mode. Any earlier stream is closed first, since a ready event can arrive while a log
    // is already open.
    private fun startMissTest() {
        if (testItemsVisible.not()) {
            return
        }
        missCount = 0
        missTotal = 0
        lastPvtUtcTime = 0
        missLogStream?.close()
        missLogStream = FileOutputStream(File(fragment.requireContext().externalCacheDir, "miss_${MISS_TIME_FORMAT.format(System.currentTimeMillis())}.log"), true)
    }

    private fun stopMissTest() {
        if (testItemsVisible.not()) {
            return
        }
        missLogStream?.close()
        missLogStream = null
    }

    private fun updateDistanceTest(pvt: PVTData?) {
        if (testItemsVisible.not()) {
            return
        }
        if (pvt != null) {
            if (lastPvtData != null) {
                if (pvt.speed < minDistanceSpeed) {
                    distanceMeters = 0.0
                    lastPvtData = null
                } else {
                    distanceMeters += DragyBleOrigin.getDistance(pvt, lastPvtData!!)
                }
                testBinding?.tvCurrentDistance?.text = "${String.format("%.2f", distanceMeters)}m"
            }
            lastPvtData = pvt
        } else {
            maxDistanceMeters = maxOf(maxDistanceMeters, distanceMeters)
            testBinding?.tvMaxDistance?.text = "${String.format("%.2f", maxDistanceMeters)}m"
            distanceMeters = 0.0
            lastPvtData = null
        }
    }

    // Three kinds of reply arrive. Success replies and failure replies are only logged. Of the
    // data replies, only VAL_READ updates state: each feature writes its field and repaints its
    // view, and any other feature is ignored.
    private fun parseSpp(byte: ByteArray) {
        val ackData = DragyBleSPP.parseSppAck(byte) ?: return
        when (ackData.first) {
            CmdAck.ACK_SUCCESS -> {
                val success = DragyBleSPP.parseSppSuccess(ackData.second)
                if (success != null) {
                    myLog("parseSppSuccess:${success.first.name} ${success.second?.name}")
                }
            }

            CmdAck.ACK_DATA -> {
                val pair = DragyBleSPP.parseSppData(ackData.second)
                if (pair != null) {
                    when (pair.first) {
                        CmdType.VAL_READ -> {
                            val feature = DragyBleSPP.parseSppFeature(pair.third)
                            if (feature != null) {
                                when (feature.first) {
                                    CmdFeature.mem_record_state -> {
                                        status.mem_record_state = ByteUtil.bytesToInt(pair.second)
                                        // Also stored on the shared DragyBleOrigin, so that code
                                        // outside this class sees the same record state.
                                        DragyBleOrigin.mem_record_state = status.mem_record_state
                                        myLog("parseSppValRead:mem_record_state:${status.mem_record_state}")
                                        updateRecordState()
                                    }

                                    CmdFeature.mem_disk_free -> {
                                        status.mem_disk_free = ByteUtil.bytesToLong(pair.second)
                                        myLog("parseSppValRead:mem_disk_free:${status.mem_disk_free}")
                                        updateStorage()
                                    }

                                    CmdFeature.mem_disk_space -> {
                                        status.mem_disk_space = ByteUtil.bytesToLong(pair.second)
                                        myLog("parseSppValRead:mem_disk_space:${status.mem_disk_space}")
                                        updateStorage()

                                    }

                                    CmdFeature.oled_maindisp_sel -> {
                                        status.oled_maindisp_sel = ScreenDisplay.fromValue(ByteUtil.bytesToInt(pair.second))
                                        myLog("parseSppValRead:oled_maindisp_sel:${status.oled_maindisp_sel}")
                                        updateScreenDisplaySetting()

                                    }

                                    CmdFeature.oled_minordisp_sel -> {
                                        status.oled_minordisp_sel = ScreenDisplay.fromValue(ByteUtil.bytesToInt(pair.second))
                                        myLog("parseSppValRead:oled_minordisp_sel:${status.oled_minordisp_sel}")
                                        updateScreenDisplaySetting()

                                    }

                                    CmdFeature.oled_speed_unit -> {
                                        status.oled_speed_unit = SpeedUnit.fromValue(ByteUtil.bytesToInt(pair.second))
                                        myLog("parseSppValRead:oled_speed_unit:${status.oled_speed_unit}")
                                        updateUnit()
                                    }

                                    CmdFeature.oled_height_unit -> {
                                        status.oled_height_unit = HeightUnit.fromValue(ByteUtil.bytesToInt(pair.second))
                                        myLog("parseSppValRead:oled_height_unit:${status.oled_height_unit}")
                                        updateUnit()
                                    }

                                    CmdFeature.oled_dispoffTO_ble_ms -> {
                                        status.oled_dispoffTO_ble_ms = ByteUtil.bytesToInt(pair.second)
                                        myLog("parseSppValRead:oled_dispoffTO_ble_ms:${status.oled_dispoffTO_ble_ms}")
                                        updateScreenOffSetting()

                                    }

                                    CmdFeature.oled_dispoffTO_idle_ms -> {
                                        status.oled_dispoffTO_idle_ms = ByteUtil.bytesToInt(pair.second)
                                        myLog("parseSppValRead:oled_dispoffTO_idle_ms:${status.oled_dispoffTO_idle_ms}")
                                        updateScreenOffSetting()

                                    }

                                    CmdFeature.oled_dispoffTO_rcd_ms -> {
                                        status.oled_dispoffTO_rcd_ms = ByteUtil.bytesToInt(pair.second)
                                        myLog("parseSppValRead:oled_dispoffTO_rcd_ms:${status.oled_dispoffTO_rcd_ms}")
                                        updateScreenOffSetting()

                                    }

                                    CmdFeature.datasp_max_speed -> {
                                        status.datasp_max_speed = ByteUtil.bytesToLong(pair.second)
                                        // A raw value of 0x80000000 is treated as 0.
                                        if (status.datasp_max_speed == 0x80000000) {
                                            status.datasp_max_speed = 0L
                                        }
                                        myLog("parseSppValRead:datasp_max_speed:${status.datasp_max_speed}")
                                        // Scaled by 3600/1e6, so 27778 becomes about 100.0. It is
                                        // merged with the live maximum so that a larger speed seen
                                        // in PVT frames is kept.
                                        DragyBleOrigin.max_speed =
                                            maxOf(DragyBleOrigin.max_speed ?: 0.0, status.datasp_max_speed!! * 3600.0 / 1e6)
                                        updateMax()
                                    }

                                    CmdFeature.led_brightness -> {
                                        status.led_brightness = ByteUtil.bytesToInt(pair.second)
                                        myLog("parseSppValRead:led_brightness:${status.led_brightness}")
                                        updateLedLight()
                                    }

                                    CmdFeature.oled_brightness -> {
                                        status.oled_brightness = ByteUtil.bytesToInt(pair.second)
                                        myLog("parseSppValRead:oled_brightness:${status.oled_brightness}")
                                        updateOLedLight()
                                    }

                                    CmdFeature.cmd_mem_record_start -> {
                                        status.cmd_mem_record_start = ByteUtil.bytesToInt(pair.second)
                                        myLog("parseSppValRead:cmd_mem_record_start:${status.cmd_mem_record_start}")
                                        // A nonzero value shows the spinner and the loading popup;
                                        // zero hides both.
                                        if (status.cmd_mem_record_start != 0) {
                                            startRecordSuspendAnimator()
                                        } else {
                                            stopRecordSuspendAnimator()
                                        }
                                    }

                                    else -> {}
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }

            CmdAck.ACK_FAIL -> {
                val hex = ByteUtil.bytesToHex(ackData.second)
                myLog("parseSppFail:$hex")
            }
        }
    }

    // Asynchronous; the result is stored and repainted inside the callback.
    private fun queryBleRssi() {
        bleManager.readRemoteRssi {
            status.bleRssi = it
            updateBleRssi()
        }
    }

    private fun queryBleBattery() {
        bleManager.readBattery {
            status.bleBattery = it
            updateBleBattery()
        }
    }

    // The band sets the icon and which of the three level views are enabled. For example, 45 falls
    // in the "< 60" band: half icon, low and mid disabled, high enabled. Exactly 0 shows the empty
    // icon with all three enabled. When connected with no reading yet, nothing changes; when
    // disconnected, the unknown icon is shown with all three enabled.
    private fun updateBleBattery() {
        if (bleManager.isConnected) {
            if (status.bleBattery != null) {
                val battery = status.bleBattery!!
                when {
                    battery == 0 -> {
                        bleBatteryIcon?.setImageResource(batteryEmptyRes)
                        batteryLowButton?.isEnabled = true
                        batteryMidButton?.isEnabled = true
                        batteryHighButton?.isEnabled = true
                    }

                    battery < 10 -> {
                        bleBatteryIcon?.setImageResource(batteryLowRes)
                        batteryLowButton?.isEnabled = false
                        batteryMidButton?.isEnabled = true
                        batteryHighButton?.isEnabled = true
                    }

                    battery < 30 -> {
                        bleBatteryIcon?.setImageResource(batteryQuarterRes)
                        batteryLowButton?.isEnabled = false
                        batteryMidButton?.isEnabled = true
                        batteryHighButton?.isEnabled = true
                    }

                    battery < 60 -> {
                        bleBatteryIcon?.setImageResource(batteryHalfRes)
                        batteryLowButton?.isEnabled = false
                        batteryMidButton?.isEnabled = false
                        batteryHighButton?.isEnabled = true
                    }

                    battery < 80 -> {
                        bleBatteryIcon?.setImageResource(batteryThreeQuarterRes)
                        batteryLowButton?.isEnabled = false
                        batteryMidButton?.isEnabled = false
                        batteryHighButton?.isEnabled = true
                    }

                    else -> {
                        bleBatteryIcon?.setImageResource(batteryFullRes)
                        batteryLowButton?.isEnabled = false
                        batteryMidButton?.isEnabled = false
                        batteryHighButton?.isEnabled = false
                    }
                }
            }
        } else {
            batteryLowButton?.isEnabled = true
            batteryMidButton?.isEnabled = true
            batteryHighButton?.isEnabled = true
            bleBatteryIcon?.setImageResource(batteryUnknownRes)
        }
    }

    // Notifications on the command characteristic are turned on before the queries, so that their
    // replies come back through parseSpp. The maximum-speed query is sent only in drag mode. The
    // loading popup closes after 1 s whether or not replies have arrived, or earlier when the rate
    // frame arrives.
    private fun queryState() {
        loadingView.show()
        bleManager.setSppNotify()
        bleManager.queryRecordState()
        bleManager.queryStorage()
        bleManager.queryScreenDisplay()
        bleManager.shakeDevice()
        bleManager.queryHz()

        bleManager.queryScreenOffTime()
        bleManager.queryLedLight()
        bleManager.queryScreenLight()
        if (!DragyBleOrigin.isLap) {
            bleManager.queryMaxSpeed()
        }
        // The unit selection comes from the phone's own setting here; a later oled unit reply can
        // override it through updateUnit.
        queryScreenUnit()

        fragment.lifecycleScope.launch {
            delay(1000)
            loadingView.dismiss()
        }
    }

    private fun queryScreenUnit() {
        val view = if (Utils.isMile()) imperialRadio else metricRadio
        view?.isChecked = true
        updateSpeedUnit()
    }

    // Follows whichever unit radio is checked. The second label exists only in drag mode and uses
    // a different miles string.
    private fun updateSpeedUnit() {
        if (imperialRadio?.isChecked == true) {
            speedUnitText?.text = fragment.getString(R.string.lite_mph)
        } else {
            speedUnitText?.text = fragment.getString(R.string.lite_kmh)
        }
        if (!DragyBleOrigin.isLap) {
            speedUnitLabel?.text = if (imperialRadio?.isChecked == true) fragment.getString(R.string.lite_mile_h) else fragment.getString(R.string.lite_kmh)
        }
    }

    // getBleRssiNum returns a level. Level n sets the first n bars to disabled and the rest to
    // enabled; any other level enables all three. Disconnected also enables all three and disables
    // the icon. Connected with no reading leaves the bars as they are.
    private fun updateBleRssi() {
        if (bleManager.isConnected) {
            bleRssiIcon?.isEnabled = true
            if (status.bleRssi != null) {
                when (DragyBleOrigin.getBleRssiNum(status.bleRssi!!)) {
                    1 -> {
                        rssi1Bar?.isEnabled = false
                        rssi2Bar?.isEnabled = true
                        rssi3Bar?.isEnabled = true
                    }

                    2 -> {
                        rssi1Bar?.isEnabled = false
                        rssi2Bar?.isEnabled = false
                        rssi3Bar?.isEnabled = true
                    }

                    3 -> {
                        rssi1Bar?.isEnabled = false
                        rssi2Bar?.isEnabled = false
                        rssi3Bar?.isEnabled = false
                    }

                    else -> {
                        rssi1Bar?.isEnabled = true
                        rssi2Bar?.isEnabled = true
                        rssi3Bar?.isEnabled = true
                    }

                }
            }
        } else {
            rssi1Bar?.isEnabled = true
            rssi2Bar?.isEnabled = true
            rssi3Bar?.isEnabled = true
            bleRssiIcon?.isEnabled = false
        }
    }

    // The satellite count is written whenever a PVT frame is present. The bars change only once a
    // PDOP and a SAT value (sv4) are both known, using the same n-of-3 pattern as the RSSI bars.
    // With no pvt the last count stays on screen.
    private fun updateSatelliteRssi() {
        if (bleManager.isConnected) {
            satelliteIcon?.isEnabled = true
            if (status.pvt?.satelliteNum != null) {
                satelliteText?.text = status.pvt?.satelliteNum.toString()
                if (status.pvt?.PDOP != null && status.sv4 != null) {
                    when (DragyBleOrigin.getSatelliteLightNum(status.pvt!!.satelliteNum, status.pvt!!.PDOP, status.sv4!!)) {
                        1 -> {
                            satellite1Bar?.isEnabled = false
                            satellite2Bar?.isEnabled = true
                            satellite3Bar?.isEnabled = true
                        }

                        2 -> {
                            satellite1Bar?.isEnabled = false
                            satellite2Bar?.isEnabled = false
                            satellite3Bar?.isEnabled = true
                        }

                        3 -> {
                            satellite1Bar?.isEnabled = false
                            satellite2Bar?.isEnabled = false
                            satellite3Bar?.isEnabled = false
                        }

                        else -> {
                            satellite1Bar?.isEnabled = true
                            satellite2Bar?.isEnabled = true
                            satellite3Bar?.isEnabled = true
                        }

                    }
                }


            }
        } else {
            satelliteText?.text = "0"
            satellite1Bar?.isEnabled = true
            satellite2Bar?.isEnabled = true
            satellite3Bar?.isEnabled = true
            satelliteIcon?.isEnabled = false
        }
    }

    // Without a speed, both pulses run and the "low satellite" label is shown, while the last
    // speed text is left unchanged. The conversion to mph divides by 1.609344 and truncates, so
    // 100 km/h shows as 62.
    private fun updateSpeed() {
        if (bleManager.isConnected.not()) {
            speedText?.text = "--"
            alphaAnimator.cancel()
            alphaAnimator2.cancel()
            return
        }
        if (status.pvt?.speed == null) {
            alphaAnimator.start()
            alphaAnimator2.start()
            connectingLabel?.text = fragment.getString(R.string.lite_low_satellite)
        } else {
            alphaAnimator.cancel()
            alphaAnimator2.cancel()
            connectingLabel?.text = fragment.getString(R.string.lite_ready)
            speedText?.text = if (imperialRadio?.isChecked == true) {
                ((status.pvt?.speed!!) / 1.609344f).toInt().toString()
            } else {
                (status.pvt?.speed!!).toInt().toString()
            }
        }
    }

    // The animator is created only once, so repeated calls just show loading again.
    // stopRecordSuspendAnimator clears it so that the next start creates a fresh one.
    private fun startRecordSuspendAnimator() {
        loadingView.show()
        if (suspendAnimator == null) {
            suspendAnimator = ObjectAnimator.ofFloat(rotateAnimatorStart, View.ROTATION, 0f, 360f).apply {
                duration = 1000

                repeatCount = ObjectAnimator.INFINITE
                start()
            }
        }
    }

    private fun stopRecordSuspendAnimator() {
        loadingView.dismiss()
        suspendAnimator?.cancel()
        suspendAnimator = null
    }

    // Ends the whole connection attempt, not only the animation: the scan stops and any pending
    // connect coroutine is cancelled.
    private fun stopConnectingAnimator() {
        bleManager.stopScan()
        scanJob?.cancel()
        scanJob = null
        Router?.visibility = View.GONE
        connectingAnimator?.cancel()
        connectingAnimator = null
    }

    // Spins Router continuously and relabels the button "cancel". While isScanning is true,
    // onConnectClick then routes the next tap to stopConnectingAnimator.
    private fun startConnectingAnimator(isUser: Boolean) {
        connectButtonText?.text = fragment.getString(R.string.lite_cancel)
        connectingLabel?.text = fragment.getString(R.string.lite_connecting)
        Router?.visibility = View.VISIBLE
        connectingAnimator = ObjectAnimator.ofFloat(Router, View.ROTATION, 0f, 359f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }
        scanAndConnectDevice(isUser)
    }

    // The reconnect path uses the name filter and drops results weaker than −80 dBm; the manual
    // path accepts any device matched by "DRG". Results collect in one list, and only the first
    // accepted result launches a connect coroutine. That coroutine receives the same list object,
    // so results that arrive later are still added to what it holds.
    private fun scanAndConnectDevice(isUser: Boolean) {
        val devices = ArrayList<ScanResult>()
        bleManager.startScan(
            deviceName = if (isUser) {
                deviceNameFilter
            } else {
                "DRG" // 扫描所有 DRG 设备
            }, serviceUuid = DragyUUID.SERVICE_MASTER.uuid,
            onResult = { scanResult ->
                if (isUser && scanResult.rssi < -80) {
                    return@startScan
                }
                devices.add(scanResult)
                if (scanJob == null) {
                    scanJob = fragment.lifecycleScope.launch {
                        // 连接信号最强的设备
                        connectAfterScan(isUser, devices)
                    }
                }
            }
        )
    }

    // Which branch runs depends only on bleManager.isConnected. Panel choice follows the shared
    // lap/drag mode. The disconnected branch clears pvt so that updateSpeed shows "--". All
    // indicators are refreshed at the end so they match the new state.
    private fun updateConnectState(isUser: Boolean = false) {
        if (bleManager.isConnected) {
            connectButtonText?.text = fragment.getString(R.string.lite_disconnect)
            connectedLabel?.text = fragment.getString(R.string.lite_connected)
            connectingLabel?.text = fragment.getString(R.string.lite_ready)
            connectedIndicator?.visibility = View.VISIBLE
            wakeScreenButton?.isEnabled = true
            recordToggle?.isEnabled = true
            enabledTextA?.isEnabled = true
            storageText?.isEnabled = true
            storageProgress?.setProgressDrawableTiled(ContextCompat.getDrawable(fragment.requireContext(), connectedProgressRes))
            connectedPanel?.visibility = View.VISIBLE
            if (DragyBleOrigin.isLap) {
                lapPanel?.visibility = View.VISIBLE
            } else {
                dragPanel?.visibility = View.VISIBLE
            }
            bottomPanel?.visibility = View.VISIBLE
        } else {
            status.pvt = null
            connectButtonText?.text = fragment.getString(R.string.lite_connect)
            connectedLabel?.text = fragment.getString(R.string.lite_connect_devices)
            connectingLabel?.text = ""
            connectedIndicator?.visibility = View.GONE
            wakeScreenButton?.isEnabled = false
            recordToggle?.isEnabled = false
            enabledTextA?.isEnabled = false
            storageText?.isEnabled = false
            storageProgress?.setProgressDrawableTiled(ContextCompat.getDrawable(fragment.requireContext(), disconnectedProgressRes))
            connectedPanel?.visibility = View.GONE
            if (DragyBleOrigin.isLap) {
                lapPanel?.visibility = View.GONE
            } else {
                dragPanel?.visibility = View.GONE
            }
            bottomPanel?.visibility = View.GONE
        }
        updateBleRssi()
        updateSatelliteRssi()
        updateBleBattery()
        updateSpeed()
        updateStorage()
    }

    // Both figures are in MiB. The first is space minus free, the second is total space, and the
    // progress is the first as a percentage of the second. For example, space 8388608 and free
    // 2097152 give "6.00MB / 8.00MB" and progress 75. A first figure of "0.00" hides the icon and
    // sets progress to 0. Nothing changes until both values are known.
    private fun updateStorage() {
        if (bleManager.isConnected.not()) {
            storageText?.text = "--.--MB / --.--MB"
            storageProgress?.progress = 0
            storageIcon?.visibility = View.GONE

            return
        }
        if (status.mem_disk_space != null
            && status.mem_disk_free != null
        ) {
            val freeMB: Float = (status.mem_disk_space!! - status.mem_disk_free!!) / 1024f / 1024f
            val totalMB: Float = status.mem_disk_space!! / 1024f / 1024f
            val freeMBStr = String.format("%.2f", freeMB)
            val totalMBStr = String.format("%.2f", totalMB)
            storageText?.text = "${freeMBStr}MB / ${totalMBStr}MB"
            if (freeMBStr != "0.00") {
                storageIcon?.visibility = View.VISIBLE
                storageProgress?.progress = (freeMB * 100 / totalMB).toInt()
            } else {
                storageProgress?.progress = 0
                storageIcon?.visibility = View.GONE
            }
        }
    }

    // The first reply reveals the bar and hides ledValueLayout; oledValueLayout is handled the
    // same way below.
    private fun updateLedLight() {
        if (status.led_brightness != null) {
            ledBrightnessBar?.progress = status.led_brightness!!
            ledBrightnessBar?.visibility = View.VISIBLE
            ledValueLayout?.visibility = View.GONE
        }
    }

    private fun updateOLedLight() {
        if (status.oled_brightness != null) {
            oledBrightnessBar?.progress = status.oled_brightness!!
            oledBrightnessBar?.visibility = View.VISIBLE
            oledValueLayout?.visibility = View.GONE
        }
    }

    // The main option is checked if either selection reports isCurr; otherwise the minor option is
    // checked.
    private fun updateScreenDisplaySetting() {
        if (status.oled_maindisp_sel != null && status.oled_minordisp_sel != null) {
            if (status.oled_maindisp_sel!!.isCurr() || status.oled_minordisp_sel!!.isCurr()) {
                mainDisplayRadio?.isChecked = true
            } else {
                minorDisplayRadio?.isChecked = true
            }
        }
    }

    // Timeouts that match no preset are shown in whole seconds; for example, 45000 ms shows as 45.
    private fun updateScreenOffSetting() {
        if (status.oled_dispoffTO_ble_ms != null) {
            screenOffTimeText?.text = when (ScreenOffTime.fromTimeMs(status.oled_dispoffTO_ble_ms!!)) {
                ScreenOffTime.NOT_OFF -> fragment.getString(R.string.lite_not_screen_off)
                ScreenOffTime.SEC_30 -> fragment.getString(R.string.lite_time_30s)
                ScreenOffTime.MIN_1 -> fragment.getString(R.string.lite_time_1m)
                ScreenOffTime.MIN_2 -> fragment.getString(R.string.lite_time_2m)
                ScreenOffTime.MIN_3 -> fragment.getString(R.string.lite_time_3m)
                ScreenOffTime.MIN_4 -> fragment.getString(R.string.lite_time_4m)
                ScreenOffTime.MIN_5 -> fragment.getString(R.string.lite_time_5m)
                ScreenOffTime.Test -> ScreenOffTime.Test.text
                null -> fragment.getString(R.string.lite_time_sec, status.oled_dispoffTO_ble_ms!! / 1000)
            }
        }
    }

    // Metric is checked if either the speed unit is kph or the height unit is meters.
    private fun updateUnit() {
        if (status.oled_speed_unit != null && status.oled_height_unit != null) {
            val radioView = if (status.oled_speed_unit!!.isKph() || status.oled_height_unit!!.isM()) metricRadio else imperialRadio
            radioView?.isChecked = true
            updateSpeedUnit()
        }
    }

    private fun updateHz() {
        if (status.hz != null) {
            when (status.hz!!) {
                GpsHz.HZ_10 -> hz10Radio?.isChecked = true
                GpsHz.HZ_20 -> hz20Radio?.isChecked = true
                GpsHz.HZ_25 -> hz25Radio?.isChecked = true
            }
        }
    }

    // max_speed is in km/h. Maximum values are rounded, while the current height is truncated
    // toward zero. Meters are divided by 0.3048 for feet, so a 100 m maximum shows as 328FT. The
    // test labels update only when test items are shown.
    private fun updateMax() {
        if (!DragyBleOrigin.isLap) {
            maxSpeedText?.text = if (imperialRadio?.isChecked == true) (DragyBleOrigin.max_speed!! / 1.609344f).roundToInt().toString() + " "
            else DragyBleOrigin.max_speed!!.roundToInt().toString() + " "
        }
        if (testItemsVisible) {
            testBinding?.tvMaxSpeed?.text = if (imperialRadio?.isChecked == true) (DragyBleOrigin.max_speed!! / 1.609344f).roundToInt().toString() + "mph"
            else DragyBleOrigin.max_speed!!.roundToInt().toString() + "km/h"
            testBinding?.tvMaxHeight?.text = if (imperialRadio?.isChecked == true) ((status.max_altitude ?: 0.0) / 0.3048f).roundToInt().toString() + "FT"
            else (status.max_altitude ?: 0.0).roundToInt().toString() + "m"
            testBinding?.tvHeight?.text = if (imperialRadio?.isChecked == true) ((status.pvt?.altitude ?: 0.0) / 0.3048f).toInt().toString() + "Ft"
            else (status.pvt?.altitude ?: 0.0).toInt().toString() + "m"
        }
    }

    // The selected state of recordToggle is the app's own "recording" flag, read by the timer,
    // recordData and onConnectClick.
    private fun updateRecordBtnState(isRecord: Boolean) {
        if (isRecord) {
            wakeScreenButton?.isEnabled = false
        } else {
            wakeScreenButton?.isEnabled = true
        }
        recordToggle?.isSelected = isRecord
        recordIcon?.isSelected = isRecord
        recordTimeText?.visibility = if (isRecord) View.VISIBLE else View.GONE
        recordTimeText?.isSelected = isRecord
        recordButtonText?.text = if (isRecord) fragment.getString(R.string.lite_recording) else fragment.getString(R.string.lite_record)
        updateRecordTime()
    }

    // When the device reports it is recording, the start time is reloaded from preferences; with
    // none saved it is 0 and the time reads 00:00:00. Otherwise the saved time is cleared.
    private fun updateRecordState() {
        if (status.mem_record_state == null) {
            return
        }
        val isRecord = status.mem_record_state == 1
        if (isRecord) {
            recordStartMillis = SharedPreferenceUtils.getLongSP(fragment.requireContext(), "record_${bleManager.deviceName()}", 0L)
        }else{
            cacheRecordTime(0L)
        }
        updateRecordBtnState(isRecord)
    }

    // Values that match no ScreenOffTime are ignored. One chosen timeout is applied to all three
    // stored timeouts, so the label updates without querying the device again.
    private val screenOffResultCallback = ActivityResultCallback<ActivityResult> { result ->
        val time = ScreenOffTime.fromTimeMs(result.data?.getIntExtra("ScreenOffSetting", 0) ?: 0)
        if (time != null) {
            bleManager.setScreenOffTime(time)
            status.oled_dispoffTO_ble_ms = time.timeMs
            status.oled_dispoffTO_idle_ms = time.timeMs
            status.oled_dispoffTO_rcd_ms = time.timeMs
            updateScreenOffSetting()
        }
    }

    // testItemsVisible must be set first, because initView can reach startMissTest through
    // onDeviceReady. The callback is added before initView so that no event falls between the
    // state check and the registration.
    fun onCreateView() {
        testItemsVisible = testBinding?.root?.visibility == View.VISIBLE
        bleManager.addBleCallback(bleCallback)
        initView()
        initListener()
    }

    // Unregisters first so that no callback repaints views during teardown, then stops the timers,
    // the miss log, any scan and both pulses.
    fun onDestroyView() {
        bleManager.removeBleCallback(bleCallback)
        stopTimer()
        stopMissTest()
        stopConnectingAnimator()
        alphaAnimator.cancel()
        alphaAnimator2.cancel()
    }

    // rssiTimer runs every 1 s: it refreshes the elapsed time and, while connected, reads RSSI and
    // storage. While recording, it also queries the record state unless cmd_mem_record_start is
    // known to be 0. batteryTimer reads the battery every 60 s. Both run immediately on start.
    fun startTimer() {
        if (timersStarted) {
            return
        }
        rssiTimer = object : Runnable {
            override fun run() {
                updateRecordTime()
                if (bleManager.isConnected) {
                    queryBleRssi()
                    bleManager.queryStorage()
                    // 记录中，每秒回传一次
                    if (recordToggle?.isSelected == true) {
                        if (status.cmd_mem_record_start == null || status.cmd_mem_record_start != 0) {
                            bleManager.queryRecord(true)
                        }
                    }
                }
                mainHandler.postDelayed(rssiTimer!!, 1000)
            }
        }
        batteryTimer = object : Runnable {
            override fun run() {
                queryBleBattery()
                mainHandler.postDelayed(batteryTimer!!, 60000)
            }
        }
        timersStarted = true
        mainHandler.post(rssiTimer!!)
        mainHandler.post(batteryTimer!!)
    }

    // Removes both posts and resets the guard so that startTimer can build fresh runnables.
    fun stopTimer() {
        rssiTimer?.let {
            mainHandler.removeCallbacks(it)
            rssiTimer = null
        }
        batteryTimer?.let {
            mainHandler.removeCallbacks(it)
            batteryTimer = null
        }
        timersStarted = false
    }

    // Only runs while the time view is visible. For example, 3725000 ms gives 3725 s, which is
    // shown as 01:02:05. Hours are not wrapped.
    private fun updateRecordTime() {
        if (recordTimeText?.visibility == View.VISIBLE) {
            val millis = if (recordStartMillis != 0L) System.currentTimeMillis() - recordStartMillis else 0L
            val seconds = (millis / 1000) % 60
            val minutes = (millis / (1000 * 60)) % 60
            val hours = millis / (1000 * 60 * 60)
            recordTimeText?.text = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        }
    }

    // The three rate buttons differ only in the value they send; the radio is confirmed later by
    // parseHz.
    private fun onFrequency10Click(view: View) {
        settingFrequencyData(10)
    }

    private fun onFrequency20Click(view: View) {
        settingFrequencyData(20)
    }

    private fun onFrequency25Click(view: View) {
        settingFrequencyData(25)
    }

    // Sends true for the main option and false for the minor one; the radios are re-synced from
    // the device by updateScreenDisplaySetting.
    private fun onScreenDisplayOnClick(view: View) {
        bleManager.setScreenDisplay(true)
    }

    private fun onScreenDisplayOffClick(view: View) {
        bleManager.setScreenDisplay(false)
    }

    // Works only while recordToggle is selected. Packets are appended until a null call closes the
    // capture, and later packets are dropped. The null call sets the download offset to the
    // captured bytes minus 1000, with 0 as the minimum: 5000 hex characters are 2500 bytes, giving
    // offset 1500, while 1800 characters give 0. A second null call does nothing.
    private fun recordData(hexMsg: String?) {
        if (testItemsVisible.not()) {
            return
        }
        if (recordToggle?.isSelected == true) {
            if (hexMsg == null) {
                myLog("recordData:null ${recordBuffer.length}")
                if (recordStartTime == 0L) {
                    recordStartTime = System.currentTimeMillis()
                    recordStartOffset = if (recordBuffer.length / 2 <= 1000) {
                        0
                    } else {
                        recordBuffer.length / 2 - 1000
                    }
                    recordStartOffsetHex = lastNotify
                }
            } else {
                if (recordStartTime == 0L) {
                    lastNotify = hexMsg
                    recordBuffer.append(hexMsg)
                    myLog("recordData:${hexMsg.length} ${recordBuffer.length}")
                }
            }
        }
    }

    // The new state is the opposite of the current selection. startRecordData and stopRecordData
    // run before updateRecordBtnState flips the flag. On start, the saved start time and the
    // record command come first, so the timer and recordData see consistent values once the flag
    // turns on.
    private fun onRecordClick(view: View) {
        if (bleManager.isConnected) {
            val isSelected = recordToggle?.isSelected!!.not()
            if (isSelected) {
                // 开始记录
                bleManager.setRecordFormat(DragyBleOrigin.isLap)
                recordStartMillis = System.currentTimeMillis()
                cacheRecordTime(recordStartMillis)
                bleManager.setRecord(true)
                startRecordData()
                bleManager.queryRecord(true)
                startRecordSuspendAnimator()
            } else {
                // 停止记录
                recordStartMillis = 0L
                cacheRecordTime(0)
                bleManager.setRecord(false)
                stopRecordData()
                stopRecordSuspendAnimator()
            }
            updateRecordBtnState(isSelected)
        }
    }

    // The buttons are disabled even without test items; only the capture setup is gated. The file
    // name encodes the lap or drag mode and the UTC start time.
    private fun startRecordData() {
        myLog("recordData:startRecordData ${recordBuffer.length}")
        wakeScreenButton?.isEnabled = false
        detailButton?.isEnabled = false
        fileButton?.isEnabled = false
        if (testItemsVisible.not()) {
            return
        }
        cleanRecordData()
        recordFileName = "LOCAL_" + (if (DragyBleOrigin.isLap) "LAP_" else "DRAG_") + recordNameFormat.format(recordStartMillis) + ".bin"
    }

    // If the capture was closed early (recordStartTime set by a disconnect with status 10), the
    // device is asked for its file from the stored offset after 1 s, and parseFileData saves the
    // file on the last chunk. Otherwise the live buffer is saved at once. Either path ends in
    // saveRecordData, which dismisses the loading shown here.
    private fun stopRecordData() {
        myLog("recordData:stopRecordData ${recordBuffer.length}")
        wakeScreenButton?.isEnabled = true
        detailButton?.isEnabled = true
        fileButton?.isEnabled = true
        if (testItemsVisible.not()) {
            return
        }
        loadingView.show()
        if (recordStartTime != 0L) {
            fragment.lifecycleScope.launch {
                delay(1000)
                bleManager.queryFileData("NOW offset $recordStartOffset")
            }
        } else {
            saveRecordData()
        }
    }

    // Opens in append mode, so saving to an existing name adds to it. The hex buffer is decoded to
    // bytes before writing. The capture state is cleared afterwards so the next recording starts
    // empty.
    private fun saveRecordData() {
        if (testItemsVisible.not()) {
            return
        }
        if (recordFileName.isNotEmpty()) {
            val downloadDir = DragyBleFileInfo.getDownloadDir(fragment.requireContext())
            val file = File(downloadDir, recordFileName)
            val stream = FileOutputStream(file, true)
            stream.write(ByteUtil.hexToBytes(recordBuffer.toString()))
            stream.close()
        }
        cleanRecordData()
        loadingView.dismiss()

    }

    // Sent through MyBluetoothManger on the IO dispatcher rather than through bleManager. The
    // loading stays up until a rate frame reaches parseNotify.
    private fun settingFrequencyData(hz: Int) {
        loadingView.show()
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            MyBluetoothManger.getInstance().settingFrequencyData(hz)
        }
    }

    // Touching outside cannot close it; only code calls dismiss.
    private fun createLoadingView(): BasePopupView {
        return XPopup.Builder(fragment.requireContext())
            .isDestroyOnDismiss(false)
            .hasNavigationBar(true)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false).borderRadius(ScreenUtils2.dp2px(fragment.requireContext(), 10f).toFloat())
            .asCustom(LiteLoadingPopupView(fragment.requireContext()))
    }

    // Shown on every ready event until the "LiteGuidePopupView_2" preference is true; the code
    // here only reads that flag.
    private fun showGuide() {
        if (!SharedPreferenceUtils.getBooleanSP(fragment.requireContext(), "LiteGuidePopupView_2", false)) {
            val guide = XPopup.Builder(fragment.requireContext())
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .hasStatusBar(true)
                .dismissOnTouchOutside(false)
                .hasBlurBg(false).hasShadowBg(false)
                .asCustom(
                    LiteGuidePopupView(
                        Objects.requireNonNull(fragment.requireContext()),
                        recordToggle
                    )
                )
            // The guide takes the record button's place as it is created; from initView the page is
            // not laid out yet, so it is shown after the layout under way.
            mainHandler.post { guide.show() }
        }
    }

    // Opens detailActivityClass with no extras.
    private fun onDetailClick(view: View) {
        fragment.startActivity(Intent(fragment.requireContext(), detailActivityClass))
    }

    // Clears the maximum on the device and locally; the views show the new values on the next PVT
    // frame or max-speed reply.
    private fun onResetMaxClick(view: View) {
        bleManager.setResetMax()
        DragyBleOrigin.max_speed = 0.0
        status.max_altitude = 0.0
    }

    // Opens screenOffActivityClass with the current timeout; the result comes back through
    // screenOffResultCallback.
    private fun onFileClick(resultLauncher: ActivityResultLauncher<Intent>, view: View) {
        val intent = Intent(fragment.requireContext(), screenOffActivityClass)
        intent.putExtra("ScreenOffSetting", status.oled_dispoffTO_ble_ms)
        resultLauncher.launch(intent)
    }

    // The radio has already changed its checked state when this listener runs, so updateSpeedUnit
    // reads the new unit. Metric sends true and imperial sends false.
    private fun onUnitImperialClick(view: View) {
        bleManager.setScreenUnit(false)
        updateSpeedUnit()
    }

    private fun onUnitMetricClick(view: View) {
        bleManager.setScreenUnit(true)
        updateSpeedUnit()
    }

    // Wired to wakeScreenButton, which updateConnectState and the record methods enable and
    // disable.
    private fun onSettingsClick(view: View) {
        fragment.startActivity(Intent(fragment.requireContext(), settingsActivityClass))
    }

    private fun onScreenOnClickDisplay(view: View) {
        bleManager.setScreenOn()
    }

    // Connected while recording asks for confirmation first, and "yes" goes through
    // onStopRecordClick. Connected without recording disconnects at once. A running scan is
    // cancelled. Otherwise it checks permissions, then that Bluetooth is on, and only then starts
    // an unfiltered scan.
    private fun onConnectClick(view: View) {
        if (bleManager.isConnected) {
            if (recordToggle?.isSelected == true) {
                val popupView = LiteConfirmPopupView(Objects.requireNonNull(fragment.requireContext()), 0)
                popupView.setTitleContent(null, fragment.getString(R.string.lite_stop_record), null)
                popupView.setCancelText(fragment.getString(R.string.lite_no))
                popupView.setConfirmText(fragment.getString(R.string.lite_yes))
                popupView.setListener({
                    // 主动关闭记录，改变状态，检查是否成功，避免没有关闭的情况
                    onStopRecordClick()
                }, null)
                XPopup.Builder(fragment.requireContext())
                    .hasNavigationBar(false)
                    .isDarkTheme(true)
                    .isDestroyOnDismiss(true)
                    .borderRadius(ScreenUtils2.dp2px(fragment.requireContext(), 14f).toFloat())
                    .popupWidth(
                        (ScreenUtils2.getScreenWidth(fragment.requireContext()) - ScreenUtils2.dp2px(fragment.requireContext(), 52f) * 2)
                    )
                    .asCustom(popupView)
                    .show()
            } else {
                bleManager.disconnectDevice()
            }
        } else if (bleManager.isScanning()) {
            stopConnectingAnimator()
            updateConnectState()
        } else {
            if (EasyBleManager.checkPermissions(fragment.requireContext())) {
                if (bleManager.isEnabled()) {
                    startConnectingAnimator(false)
                } else {
                    EasyBleManager.requestBluetoothEnable(fragment.requireContext())
                }
            } else {
                EasyBleManager.requestPermissions(fragment.requireActivity())
            }
        }
    }

    // performClick runs onRecordClick's stop path synchronously. Any older poll is removed so that
    // only one runs, and 300 ms later the device's state is checked before disconnecting.
    private fun onStopRecordClick() {
        // 停止记录
        recordToggle?.performClick()
        if (recordStatePoll != null) {
            mainHandler.removeCallbacks(recordStatePoll!!)
            recordStatePoll = null
        }
        recordStatePoll = Runnable { checkRecordAndDisconnect() }
        mainHandler.postDelayed(recordStatePoll!!, 300)

    }

    private fun speedMmSToKmH(speedMmS: Long): Double {
        return speedMmS * 3600.0 / 1000.0 / 1000.0
    }

    // registerForActivityResult has to run before the fragment reaches STARTED, so this must be
    // called from onCreateView and must not be deferred.
    private fun initListener() {
        connectButtonText?.setOnClickListener { onConnectClick(it) }
        wakeScreenButton?.setOnClickListener { onSettingsClick(it) }
        recordToggle?.setOnClickListener { onRecordClick(it) }
        hz10Radio?.setOnClickListener { onFrequency10Click(it) }
        hz20Radio?.setOnClickListener { onFrequency20Click(it) }
        hz25Radio?.setOnClickListener { onFrequency25Click(it) }
        mainDisplayRadio?.setOnClickListener { onScreenDisplayOnClick(it) }
        minorDisplayRadio?.setOnClickListener { onScreenDisplayOffClick(it) }
        metricRadio?.setOnClickListener { onUnitMetricClick(it) }
        imperialRadio?.setOnClickListener { onUnitImperialClick(it) }
        val screenOffResult = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), screenOffResultCallback)
        fileButton?.setOnClickListener { onFileClick(screenOffResult, it) }
        detailButton?.setOnClickListener { onDetailClick(it) }
        screenOnButton?.setOnClickListener { onResetMaxClick(it) }
        screenOffButton?.setOnClickListener { onScreenOnClickDisplay(it) }
        // fromUser is not checked, so progress set by updateLedLight from a device reply also runs
        // this listener and sends that value to the device. ledSeekBar and ledBrightnessBar both
        // send LED brightness.
        ledSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                bleManager.setLedLight(progress)
                status.led_brightness = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        ledBrightnessBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                bleManager.setLedLight(progress)
                status.led_brightness = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        // Sends the OLED brightness and stores it; like the LED bars, it also fires when
        // updateOLedLight sets the progress.
        oledBrightnessBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                bleManager.setScreenLight(progress)
                status.oled_brightness = progress

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }


}

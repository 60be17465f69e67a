/*
 * Controls a BLE camera from a card view and a four-page popup: search, main controls, frame-rate
 * list and resolution list. BLE notifications reach bleCallback, are reassembled separately for
 * each response characteristic, and are parsed into shared fields: hardware info, resolution,
 * frame rate, SD card figures and encoding duration. updateAllUi then pushes these fields to the
 * card and to the popup. A connection runs scan → connectGopro → onDeviceReady → queryGoproStatus,
 * and the hardware-info reply fills the option lists and starts the SD card queries. Recording
 * starts from the button or from checkAutoRecord and is polled every 500 ms until stopRecording
 * runs, and release unregisters the BLE callback.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priralin.commonlib.ble.ByteUtil
import com.priralin.commonlib.ble.EasyBleManager
import com.lanrania.gopro.GoproConfirmPopupView
import com.lanrania.gopro.R
import com.lanrania.gopro.databinding.ItemGoproFpsBinding
import com.lanrania.gopro.databinding.ItemGoproSearchBinding
import com.lanrania.gopro.databinding.LayoutGoproCardBinding
import com.lanrania.gopro.databinding.LayoutGoproPopBinding
import com.lanrania.gopro.util.GoproFeature
import com.lanrania.gopro.util.GoproFramesPerSecond
import com.lanrania.gopro.util.GoproResp
import com.lanrania.gopro.util.GoproUUID
import com.lanrania.gopro.util.GoproVideoResolution
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.util.Locale
import java.util.Objects
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlin.math.max

/**
 * When the record button is tapped during recording, onStopCallback is called instead of stopping
 * directly; stopping happens through stopRecording.
 */
class GoproViewManager(
    val binding: LayoutGoproCardBinding,
    private val context: Context,
    private val onStopCallback: () -> Unit
) {
    private val bleManager = GoproBleManager.getInstance(context)
    /**
     * Set as soon as a connection is started, before the device is ready, and cleared on
     * disconnect, so a non-null value does not mean the link is usable.
     */
    private var connectedDevice: ScanResult? = null
    private val handler: MainHandler
    /**
     * Partial replies being reassembled, one per response characteristic; each is set back to null
     * once a complete reply has been parsed, so the next notification starts a fresh reply.
     */
    private var queryResp: GoproResp.Query? = null
    private var settingResp: GoproResp.Command? = null
    private var commandResp: GoproResp.Command? = null
    /**
     * Built eagerly so updatePopUi and the list refreshes can be called on it at any time; the
     * XPopup wrapper around it is only created on the first tap on the card.
     */
    private val popView: GoproPopView = GoproPopView(context)
    private val popViewLazy: BasePopupView by lazy { createPopView() }
    private val stopPopViewLazy: BasePopupView by lazy { createStopPopView() }

    private var videoResolution: GoproVideoResolution? = null
    private var framesPerSecond: GoproFramesPerSecond? = null
    private var hardwareInfo: GoproHardwareInfo? = null // 硬件信息

    /**
     * Both hold the raw status value divided by 1024 and are labelled MB. A capacity of -1 means
     * it was requested but has not arrived yet, and updateStorageUi then shows only the remaining
     * figure.
     */
    private var sdCardCapacity: Long? = null
    private var sdCardRemaining: Long? = null

    private var recording = false
    /**
     * While recording, elapsedSeconds follows the encoding duration the camera reports;
     * recordStartTime is wall-clock millis and may be moved later by the first duration reports.
     */
    private var elapsedSeconds: Long = 0
    private var recordStartTime = 0L
    private var recordTimer: Timer? = null
    /**
     * While true, speed can start recording through checkAutoRecord, and the manual record button
     * stays disabled until recording is under way.
     */
    private var autoRecord = true
    /**
     * Compared with the incoming speed after that speed is divided by kmToMileRatio;
     * AutoSpeedListener writes it.
     */
    var autoMinSpeed = 25

    private val scannedDevices = mutableListOf<ScanResult>()
    private val historyDevices = mutableListOf<ScanResult>()
    /**
     * Maps address to the cached (resolution, fps) pair; a null value means the address is cached
     * with the "|" placeholder and has no settings yet.
     */
    private val historyInfo = mutableMapOf<String, Pair<GoproVideoResolution?, GoproFramesPerSecond?>?>()
    private val resolutionList = mutableListOf<GoproVideoResolution>()
    private val fpsList = mutableListOf<GoproFramesPerSecond>()

    private val bleCallback = object : EasyBleManager.SampleBleCallback() {
        override fun onCharacteristicChanged(c: BluetoothGattCharacteristic, uuid: UUID, v: ByteArray) {
            // Each response characteristic feeds its own parser, so fragments from different
            // characteristics never mix in one buffer.
            when (uuid) {
                GoproUUID.CHARACTER_CQ_COMMAND_RSP.uuid -> {
                    parseCommandResp(v)
                }

                GoproUUID.CHARACTER_CQ_SETTING_RSP.uuid -> {
                    parseSettingResp(v)
                }

                GoproUUID.CHARACTER_CQ_QUERY_RSP.uuid -> {
                    parseQueryResp(v)
                }
            }
        }

        override fun onDeviceDisconnected(device: BluetoothDevice, status: Int) {
            // Clearing the device makes updatePopUi fall back to the search page and start a new
            // scan if the popup is showing.
            connectedDevice = null
            updateAllUi()
        }

        override fun onDeviceReady(device: BluetoothDevice) {
            // Once the link is ready, the hardware, resolution and frame-rate queries are sent,
            // and the card rows are revealed.
            queryGoproStatus()
            updateAllUi()
        }
    }

    init {
        bleManager.addBleCallback(bleCallback)
        binding.goproCard.setOnClickListener {
            popViewLazy.show()
        }
        // Tied to the main looper, so the delayed queries and page switches posted through it run
        // on the UI thread.
        handler = MainHandler(Looper.getMainLooper())
    }

    inner class GoproPopView(context: Context) : CenterPopupView(context) {
        val popBinding: LayoutGoproPopBinding by lazy {
            // Binds lazily to the popup's inflated content on first access.
            LayoutGoproPopBinding.bind(popupImplView)
        }

        private val scanAnimator: ObjectAnimator by lazy {
            // Spins the search icon one full turn per second, repeating until cancelled.
            ObjectAnimator.ofFloat(popBinding.goproSearch.goproSearching, View.ROTATION, 0f, 360f).apply {
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                duration = 1000
            }
        }

        override fun getImplLayoutId(): Int {
            return R.layout.layout_gopro_pop
        }

        override fun onCreate() {
            super.onCreate()

            // page 1
            popBinding.goproSearch.goproSearchClose.setOnClickListener {
                dismiss()
            }
            popBinding.goproSearch.goproSearchList.layoutManager = LinearLayoutManager(context)
            // Both lists pass their own position, which indexes the list that the adapter shows.
            popBinding.goproSearch.goproSearchList.adapter = DeviceAdapter(scannedDevices) { view, position ->
                connectGopro(scannedDevices[position], position, false)
            }
            popBinding.goproSearch.goproHistoryList.layoutManager = LinearLayoutManager(context)
            popBinding.goproSearch.goproHistoryList.adapter = DeviceAdapter(historyDevices) { view, position ->
                connectGopro(historyDevices[position], position, true)
            }

            // page 2
            popBinding.goproMain.goproMainClose.setOnClickListener {
                dismiss()
            }
            popBinding.goproMain.goproResolutionBtn.setOnClickListener {
                setPopPage(popBinding.goproResolution.root)
            }
            popBinding.goproMain.goproFpsBtn.setOnClickListener {
                setPopPage(popBinding.goproFps.root)
            }
            popBinding.goproMain.goproSeekbar.progress = autoMinSpeed
            popBinding.goproMain.goproAutoBtn.setOnClickListener {
                autoRecord = !autoRecord
                updateAutoRecordUi()
            }
            // Attached after progress is set, and the listener ignores changes that do not come
            // from the user.
            popBinding.goproMain.goproSeekbar.setOnSeekBarChangeListener(AutoSpeedListener(this@GoproViewManager, this))
            popBinding.goproMain.goproRecordBtn.setOnClickListener {
                // A tap while recording only calls onStopCallback, so the owner decides how and
                // whether to stop; otherwise recording starts immediately.
                if (recording) {
                    onStopCallback.invoke()
                } else {
                    startRecording()
                }
            }

            // page 3
            popBinding.goproFps.goproFpsClose.setOnClickListener {
                // While recording, the close button does nothing, so the page cannot be left.
                if (recording) return@setOnClickListener
                setPopPage(popBinding.goproMain.root)
            }
            popBinding.goproFps.goproFpsList.layoutManager = LinearLayoutManager(context)
            // Selection is refused while recording. Otherwise the local choice is set first so the
            // redraw moves the tick, then the new value is sent to the camera.
            popBinding.goproFps.goproFpsList.adapter = OptionAdapter(fpsList) { view, position ->
                if (recording) return@OptionAdapter

                val fps = fpsList[position]
                framesPerSecond = fps
                popBinding.goproFps.goproFpsList.adapter?.notifyDataSetChanged()
                bleManager.setFramesPerSecond(fps.id)
                updateAllUi()
            }

            // page 4
            popBinding.goproResolution.goproResolutionClose.setOnClickListener {
                if (recording) return@setOnClickListener
                setPopPage(popBinding.goproMain.root)
            }
            popBinding.goproResolution.goproResolutionList.layoutManager = LinearLayoutManager(context)
            popBinding.goproResolution.goproResolutionList.adapter = OptionAdapter(resolutionList) { view, position ->
                if (recording) return@OptionAdapter

                val resolution = resolutionList[position]
                videoResolution = resolution
                popBinding.goproResolution.goproResolutionList.adapter?.notifyDataSetChanged()
                bleManager.setVideoResolution(resolution.id)
                updateAllUi()
            }
        }

        /**
         * Scanning stops on every dismiss. If the link is ready but the search page is still up,
         * the main page is set now, so the next open starts there.
         */
        override fun onDismiss() {
            if (bleManager.isScanning()) {
                stopScanning()
            }

            if (bleManager.isReady()) {
                if (popBinding.goproSearch.root.visibility == View.VISIBLE) {
                    setPopPage(popBinding.goproMain.root)
                    updatePopMainUi()
                }
            }
        }

        override fun onShow() {
            updatePopUi()
        }

        /**
         * Does nothing while the popup is hidden. When ready on the search page, the list is
         * refreshed to show the connected tick, and the main page appears 2 seconds later. When a
         * connection is pending, the search page is kept. With no device, the search page is shown
         * and scanning starts.
         */
        fun updatePopUi() {
            if (!isShow()) return
            if (bleManager.isReady()) {
                if (popBinding.goproSearch.root.visibility == View.VISIBLE) {
                    updatePopSearchUi()
                    handler.postDelayed({
                        setPopPage(popBinding.goproMain.root)
                        updatePopMainUi()
                    }, 2000)
                } else {
                    setPopPage(popBinding.goproMain.root)
                    updatePopMainUi()
                }
            } else {
                // Pending connection: the list is refreshed so the connecting spinner appears,
                // without rescanning.
                if (connectedDevice != null) {
                    if (popBinding.goproSearch.root.visibility == View.VISIBLE) {
                        setPopPage(popBinding.goproSearch.root)
                        updatePopSearchUi()
                    }
                } else {
                    setPopPage(popBinding.goproSearch.root)
                    startScanning()
                }
            }
        }

        fun updateResolutionListUi() {
            // Clearing first keeps repeated hardware-info replies from duplicating entries;
            // without hardware info the list stays empty.
            resolutionList.clear()
            hardwareInfo?.run {
                resolutionList.addAll(GoproVideoResolution.getSupportItems(modelNumber))
            }
            popBinding.goproResolution.goproResolutionList.adapter?.notifyDataSetChanged()
        }

        fun updateFpsListUi() {
            fpsList.clear()
            hardwareInfo?.run {
                fpsList.addAll(GoproFramesPerSecond.getSupportItems(modelNumber))
            }
            popBinding.goproFps.goproFpsList.adapter?.notifyDataSetChanged()
        }

        fun updateStorageUi() {
            // Hides every storage view when either value is missing, which also happens when
            // capacity was never requested because the model number is below the supported one.
            val capacity = sdCardCapacity
            val remaining = sdCardRemaining
            if (capacity == null || remaining == null) {
                popBinding.goproMain.goproStoragePb.visibility = View.INVISIBLE
                popBinding.goproMain.goproStorageTv.visibility = View.INVISIBLE
                popBinding.goproMain.goproRemainingTitle.visibility = View.INVISIBLE
                popBinding.goproMain.goproRemainingValue.visibility = View.INVISIBLE
            } else {
                if (capacity == -1L) {
                    popBinding.goproMain.goproStoragePb.visibility = View.INVISIBLE
                    popBinding.goproMain.goproStorageTv.visibility = View.INVISIBLE
                    popBinding.goproMain.goproRemainingTitle.visibility = View.VISIBLE
                    popBinding.goproMain.goproRemainingValue.visibility = View.VISIBLE
                    popBinding.goproMain.goproRemainingValue.text = "${remaining}MB"
                } else {
                    popBinding.goproMain.goproStoragePb.visibility = View.VISIBLE
                    popBinding.goproMain.goproStorageTv.visibility = View.VISIBLE
                    popBinding.goproMain.goproRemainingTitle.visibility = View.INVISIBLE
                    popBinding.goproMain.goproRemainingValue.visibility = View.INVISIBLE
                    var progress = 0
                    // Used share in percent, e.g. capacity 64000 and remaining 16000 give
                    // 48000*100/64000 = 75; a capacity of 0 leaves progress at 0.
                    if (capacity != 0L) {
                        progress = ((capacity - remaining) * 100 / capacity).toInt()
                    }
                    // Raised to at least 6 so a nearly empty card still draws a visible sliver,
                    // e.g. 1% is drawn as 6.
                    popBinding.goproMain.goproStoragePb.progress = if (progress < 6) {
                        6
                    } else {
                        progress
                    }
                    // A negative difference, when remaining exceeds capacity, is shown as 1
                    // instead.
                    val used = if (capacity - remaining < 0) 1 else capacity - remaining
                    popBinding.goproMain.goproStorageTv.text = "${used}MB / ${capacity}MB"
                }
            }
        }

        /**
         * Matches by view id, so exactly one page is visible when a page root is passed, and all
         * are hidden for null.
         */
        private fun setPopPage(pageView: View?) {
            popBinding.goproSearch.root.visibility =
                if (pageView != null && popBinding.goproSearch.root.id == pageView.id) View.VISIBLE else View.GONE
            popBinding.goproMain.root.visibility =
                if (pageView != null && popBinding.goproMain.root.id == pageView.id) View.VISIBLE else View.GONE
            popBinding.goproFps.root.visibility =
                if (pageView != null && popBinding.goproFps.root.id == pageView.id) View.VISIBLE else View.GONE
            popBinding.goproResolution.root.visibility =
                if (pageView != null && popBinding.goproResolution.root.id == pageView.id) View.VISIBLE else View.GONE
        }

        private fun updatePopSearchUi() {
            popBinding.goproSearch.goproSearchList.adapter?.notifyDataSetChanged()
            popBinding.goproSearch.goproHistoryList.adapter?.notifyDataSetChanged()
        }

        private fun startScanning() {
            // The spinner is shown and both lists are emptied before scanning, so results from an
            // earlier scan never remain.
            popBinding.goproSearch.goproSearching.visibility = View.VISIBLE
            scanAnimator.start()

            scannedDevices.clear()
            historyDevices.clear()

            bleManager.startScanning { _, result ->
                if (historyDevices.find { it.device.address == result.device.address } == null) {
                    val cacheInfo = GoproCache.getString(context, result.device.address)
                    if (cacheInfo == null) {
                        if (scannedDevices.find { it.device.address == result.device.address } == null) {
                            scannedDevices.add(result)
                            updatePopSearchUi()
                        }
                    } else {
                        // The cache holds "resolutionId|fpsId", e.g. "12|8" gives both ids and
                        // "12|" gives a resolution only. The bare "|" placeholder is stored as
                        // null.
                        historyInfo[result.device.address] = if (cacheInfo != "|") {
                            myLog("cacheInfo:" + cacheInfo)
                            val infos = cacheInfo.split("|")
                            val resolution = if (infos[0].isEmpty()) {
                                null
                            } else {
                                GoproVideoResolution.fromId(infos[0].toUByte())
                            }
                            val fps = if (infos[1].isEmpty()) {
                                null
                            } else {
                                GoproFramesPerSecond.fromId(infos[1].toUByte())
                            }
                            Pair(resolution, fps)
                        } else {
                            null
                        }

                        historyDevices.add(result)
                        updatePopSearchUi()
                    }
                }
            }
        }

        fun stopScanning() {
            bleManager.stopScan()
            popBinding.goproSearch.goproSearching.visibility = View.GONE
            scanAnimator.cancel()
        }

        private fun updatePopMainUi() {
            popBinding.goproMain.goproTitle.text = connectedDevice?.device?.name ?: ""
            popBinding.goproMain.goproSubtitle.text =
                (videoResolution?.displayName ?: "") + " | " + (framesPerSecond?.fpsName ?: "")

            popBinding.goproMain.goproResolutionBtn.text = videoResolution?.displayName ?: ""
            popBinding.goproMain.goproFpsBtn.text = framesPerSecond?.displayName ?: ""

            updateStorageUi()
            updateAutoRecordUi()
        }

        private fun updateAutoRecordUi() {
            popBinding.goproMain.goproRecordBtn.isSelected = recording
            popBinding.goproMain.goproRecordTxt.visibility = if (recording) View.VISIBLE else View.GONE
            popBinding.goproMain.goproRecordTxt.text = formatTimeSs(elapsedSeconds)

            popBinding.goproMain.goproRecordBtn.isEnabled = !autoRecord || recording
            popBinding.goproMain.goproAutoBtn.isSelected = !autoRecord
            popBinding.goproMain.goproAutoSpeed.isEnabled = autoRecord
            popBinding.goproMain.goproSeekbarMin.isEnabled = autoRecord
            popBinding.goproMain.goproSeekbarMax.isEnabled = autoRecord
            popBinding.goproMain.goproSeekbar.isEnabled = autoRecord
        }

        private fun connectGopro(device: ScanResult, position: Int, fromHistory: Boolean) {
            // Tapping the device that is already chosen does nothing. Otherwise scanning stops,
            // any previous device is disconnected, and the list is redrawn to show the spinner
            // before connecting.
            if (connectedDevice != null && connectedDevice?.device?.address == device.device.address) return

            stopScanning()
            if (connectedDevice != null) {
                bleManager.disconnectDevice()
            }
            connectedDevice = device
            updatePopSearchUi()
            bleManager.startConnect(connectedDevice!!.device)

            // A newly scanned device gets the "|" placeholder in the cache, so later scans list it
            // under history even before its settings are known; the position refers to
            // scannedDevices here.
            if (!fromHistory && !historyInfo.containsKey(connectedDevice!!.device.address)) {
                val address = scannedDevices[position].device.address
                GoproCache.putString(context, address, "|")
            }
        }

        inner class DeviceAdapter(
            val devices: List<ScanResult>,
            val clickListener: (View, Int) -> Unit
        ) : RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder>() {

            inner class DeviceViewHolder(val binding: ItemGoproSearchBinding) : RecyclerView.ViewHolder(binding.root) {
                /**
                 * Each holder has its own spinner animator, built on first use.
                 */
                val connectingAnimator: ObjectAnimator by lazy {
                    ObjectAnimator.ofFloat(binding.goproConnecting, View.ROTATION, 0f, 360f).apply {
                        repeatCount = ValueAnimator.INFINITE
                        interpolator = LinearInterpolator()
                        duration = 1000
                    }
                }
            }

            override fun getItemCount(): Int = devices.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
                val holder = DeviceViewHolder(
                    Objects.requireNonNull(
                        ItemGoproSearchBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                )
                holder.itemView.setOnClickListener { view ->
                    val position = holder.bindingAdapterPosition
                    // Clicks that land while the item has no adapter position, for example during
                    // a removal, are dropped.
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener

                    clickListener.invoke(view, position)
                }
                return holder
            }

            override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
                val device = devices[position]
                holder.binding.goproName.text = device.device.name ?: ""

                // A missing entry and a null entry both give an empty subtitle.
                val cacheInfo = historyInfo[device.device.address] ?: null
                holder.binding.goproFps.text = cacheInfo?.let {
                    (it.first?.displayName ?: "") + " | " + (it.second?.fpsName ?: "")
                } ?: ("")
                // The chosen device's row is selected and shows a spinner until the link is ready,
                // then a tick.
                if (device.device.address == connectedDevice?.device?.address) {
                    holder.binding.root.isSelected = true
                    if (bleManager.isReady()) {
                        holder.connectingAnimator.cancel()
                        holder.binding.goproConnecting.visibility = View.GONE
                        holder.binding.goproConnected.visibility = View.VISIBLE
                    } else {
                        holder.connectingAnimator.start()
                        holder.binding.goproConnecting.visibility = View.VISIBLE
                        holder.binding.goproConnected.visibility = View.GONE
                    }
                } else {
                    holder.binding.root.isSelected = false
                    // Holders are recycled, so a row that no longer matches the connection must
                    // stop any spinner it inherited.
                    holder.connectingAnimator.cancel()
                    holder.binding.goproConnecting.visibility = View.GONE
                    holder.binding.goproConnected.visibility = View.GONE
                }
            }
        }

        /**
         * Serves both option lists, and each row is bound according to the runtime type of its
         * item.
         */
        inner class OptionAdapter(
            val items: List<Any>,
            val clickListener: (View, Int) -> Unit
        ) : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {

            inner class OptionViewHolder(val binding: ItemGoproFpsBinding) : RecyclerView.ViewHolder(binding.root)

            override fun getItemCount(): Int = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
                val holder = OptionViewHolder(
                    Objects.requireNonNull(
                        ItemGoproFpsBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                )
                holder.itemView.setOnClickListener { view ->
                    val position = holder.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener

                    clickListener.invoke(view, position)
                }
                return holder
            }

            override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
                val item = items[position]
                // The tick marks the item whose id equals the current selection; items of any
                // other type are left unbound.
                if (item is GoproVideoResolution) {
                    holder.binding.goproName.text = item.optionName
                    holder.binding.goproSelect.visibility = if (item.id == videoResolution?.id) View.VISIBLE else View.GONE
                } else if (item is GoproFramesPerSecond) {
                    holder.binding.goproName.text = item.optionName
                    holder.binding.goproSelect.visibility = if (item.id == framesPerSecond?.id) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun updateAllUi() {
        // The card's detail rows are visible only while the link is ready; the popup refresh at
        // the end does nothing while the popup is hidden.
        val ready = bleManager.isReady()
        binding.goproPadding.visibility = if (ready) View.VISIBLE else View.GONE
        binding.goproRecordLayout.visibility = if (ready) View.VISIBLE else View.GONE
        binding.goproFps.visibility = if (ready) View.VISIBLE else View.GONE

        binding.goproFps.text = (videoResolution?.displayName ?: "") + " | " + (framesPerSecond?.displayName ?: "")
        binding.goproRecordDot.isSelected = recording
        binding.goproRecordTime.text = formatTimeSs(elapsedSeconds)

        popView.updatePopUi()
    }

    private fun createPopView(): BasePopupView {
        return XPopup.Builder(context)
            .isDarkTheme(true)
            .hasNavigationBar(false)
            .asCustom(
                popView
            )
    }

    /**
     * A confirmation dialog whose confirm button calls stopRecording; the cancel button has no
     * listener.
     */
    private fun createStopPopView(): BasePopupView {
        return XPopup.Builder(context)
            .hasNavigationBar(false)
            .isDarkTheme(true)
            .borderRadius(
                XPopupUtils.dp2px(
                    context, 14f
                ).toFloat()
            )
            .asCustom(
                GoproConfirmPopupView(context, 0).apply {
                    setTitleContent(
                        context.getString(R.string.gopro_pause_recording),
                        context.getString(R.string.gopro_pause_recording_tip),
                        null
                    )
                    setCancelText(context.getString(R.string.cancel))
                    setConfirmText(context.getString(R.string.gopro_action))
                    setListener({
                        stopRecording()
                    }, null)
                }
            )
    }

    private fun cacheGoproSetting() {
        // Writes "resolutionId|fpsId" for the connected address, leaving a side empty when it is
        // unknown, e.g. ids 12 and 8 give "12|8". startScanning later reads this back.
        connectedDevice?.let {
            val address = it.device.address
            GoproCache.putString(context, address,
                (videoResolution?.id?.toString() ?: "") +
                "|" + (framesPerSecond?.id?.toString() ?: "")
            )
        }
    }

    /**
     * Seconds as hours:minutes:seconds, e.g. 3725 gives minutes 62 and "01:02:05".
     */
    private fun formatTimeSs(number: Long): String {
        val minutes = number / 60
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", minutes / 60, minutes % 60, number % 60)
    }

    internal fun myLog(msg: String) {
        Log.d("GoproViewManager", msg)
    }

    private fun parseCommandResp(data: ByteArray) {
        var commandResp = this.commandResp
        if (commandResp == null) {
            commandResp = GoproResp.Command(GoproUUID.CHARACTER_CQ_COMMAND_RSP)
            this.commandResp = commandResp
        }

        // Fragments are appended until the reply reports that it is complete, and only then
        // parsed.
        commandResp.accumulate(data.asUByteArray())
        if (commandResp.isReceived()) {
            commandResp.parse()
            myLog("commandResp:$commandResp")

            if (commandResp.status == 0) {
                // The reply id is narrowed to an unsigned byte to match the feature ids.
                when (commandResp.id.toByte().toUByte()) {
                    GoproFeature.Query_GetHardwareInfo.id -> {
                        // The model number in the hardware info decides which frame rates and
                        // resolutions the lists offer.
                        hardwareInfo = GoproHardwareInfo.parse(commandResp.payload)
                        myLog("hardwareInfo:$hardwareInfo")
                        popView.updateFpsListUi()
                        popView.updateResolutionListUi()

                        // Capacity is set to -1 before the query, so that until the reply arrives
                        // the UI shows the remaining figure alone; the remaining space is queried
                        // for every model.
                        if (hardwareInfo!!.modelNumber >= GoproFeature.Status_SDCardCapacity.minSupportID) {
                            sdCardCapacity = -1
                            bleManager.querySDCardCapacity()
                        }
                        bleManager.querySDCardRemaining()
                    }

                    GoproFeature.Control_SetShutter.id -> {
                        myLog("Control_SetShutter")
                    }

                    GoproFeature.Presets_LoadPresetGroup.id -> {
                    }
                }
            }

            // Reset even when the status is non-zero, so a failed reply does not corrupt the next
            // one.
            this.commandResp = null
        }
    }

    private fun parseQueryResp(data: ByteArray) {
        var queryResp = this.queryResp
        if (queryResp == null) {
            queryResp = GoproResp.Query(GoproUUID.CHARACTER_CQ_QUERY_RSP)
            this.queryResp = queryResp
        }

        queryResp.accumulate(data.asUByteArray())
        if (queryResp.isReceived()) {
            queryResp.parse()
            myLog("queryResp:${queryResp}")

            // This id and status pair is decoded as a media response from the raw payload; every
            // other reply must carry status 0 to be processed.
            if (queryResp.id == 0xF5 && queryResp.status == 0xED) {
                val resp = GoproMediaResp.parseFrom(queryResp.payload.toByteArray())
                myLog("ResponseLastCapturedMedia:${resp}")
            } else if (queryResp.status == 0) {
                when (queryResp.id.toByte().toUByte()) {
                    GoproFeature.Query_GetSettingValues.id -> {
                        // The data pairs setting ids with their value bytes; only the first byte
                        // is used as the option id.
                        for ((id, inputData) in queryResp.data) {
                            val buffer = inputData.asByteArray()
                            when (id) {
                                GoproFeature.Setting_VideoResolution.id -> {
                                    videoResolution = GoproVideoResolution.fromId(buffer.first().toUByte())
                                    myLog("Setting_VideoResolution:$videoResolution")
                                    // Each setting reply is cached at once, so the history list
                                    // can show it on the next scan.
                                    cacheGoproSetting()
                                    updateAllUi()
                                }

                                GoproFeature.Setting_FramesPerSecond.id -> {
                                    framesPerSecond = GoproFramesPerSecond.fromId(buffer.first().toUByte())
                                    cacheGoproSetting()
                                    myLog("Setting_FramesPerSecond:$framesPerSecond")
                                    updateAllUi()
                                }
                            }
                        }
                    }

                    GoproFeature.Query_GetStatusValues.id -> {
                        for ((id, inputData) in queryResp.data) {
                            val buffer = inputData.asByteArray()
                            when (id) {
                                GoproFeature.Status_SDCardRemaining.id -> { // SD card remaining
                                    // Divided by 1024 before storing, e.g. 2097152 becomes 2048.
                                    sdCardRemaining = ByteUtil.uBytes2long(inputData) / 1024
                                    myLog("Status_SDCardRemaining:${sdCardRemaining}")
                                    updateAllUi()
                                }

                                GoproFeature.Status_SDCardCapacity.id -> {   // SD card capacity
                                    sdCardCapacity = ByteUtil.uBytes2long(inputData) / 1024
                                    myLog("Status_SDCardCapacity:${sdCardCapacity}")
                                    updateAllUi()
                                }

                                GoproFeature.Status_VideoEncodingDuration.id -> {  // Video encoding duration
                                    var seconds = ByteUtil.uBytes2int(inputData).toLong()
                                    // Early reports of 1 or 2 seconds can move the start time
                                    // later, never earlier. For example, starting at T and hearing
                                    // 1 second at T+1500 ms moves the start to T+500.
                                    if (seconds in 1..2) {
                                        recordStartTime = max(
                                            System.currentTimeMillis() - seconds * 1000,
                                            recordStartTime
                                        )
                                    }
                                    // Replies that arrive after recording stops are shown as zero.
                                    if (!recording) seconds = 0
                                    elapsedSeconds = seconds
                                    myLog(
                                        "Status_VideoEncodingDuration:${elapsedSeconds}" +
                                            " ${Thread.currentThread()}"
                                    )
                                    updateAllUi()
                                }

                                GoproFeature.Status_RemainingVideoTime.id -> {    // Remaining video time
                                    ByteUtil.uBytes2int(inputData)
                                }

                                GoproFeature.Status_Encoding.id -> {       // Encoding
                                    buffer.first().toUByte()
                                }

                                GoproFeature.Status_PresetGroup.id -> {   // Preset group
                                    ByteUtil.uBytes2int(inputData)
                                }
                            }
                        }
                    }
                }
            }

            this.queryResp = null
        }
    }

    private fun parseSettingResp(data: ByteArray) {
        // Setting replies are reassembled the same way, logged, and the buffer is reset after
        // parsing.
        var settingResp = this.settingResp
        if (settingResp == null) {
            settingResp = GoproResp.Command(GoproUUID.CHARACTER_CQ_SETTING_RSP)
            this.settingResp = settingResp
        }

        settingResp.accumulate(data.asUByteArray())
        if (settingResp.isReceived()) {
            settingResp.parse()
            myLog("settingResp:${settingResp}")

            if (settingResp.status == 0) {
                when (settingResp.id.toByte().toUByte()) {
                    GoproFeature.Setting_VideoResolution.id -> {

                    }

                    GoproFeature.Setting_FramesPerSecond.id -> {

                    }
                }
            }

            this.settingResp = null
        }
    }

    private fun queryGoproStatus() {
        // The three queries are spaced 0, 500 and 1000 ms apart instead of being sent together.
        bleManager.queryGetHardwareInfo()
        handler.postDelayed({
            bleManager.queryVideoResolution()
        }, 500)
        handler.postDelayed({
            bleManager.queryFramesPerSecond()
        }, 1000)
    }

    private fun startRecording() {
        // Does nothing until the link is ready.
        if (!bleManager.isReady()) return

        recording = true
        elapsedSeconds = 0
        bleManager.setShutter(true)
        recordStartTime = System.currentTimeMillis()
        // Any earlier timer is cancelled first, so only one poller sends duration queries.
        recordTimer?.cancel()
        recordTimer = Timer()
        // Polls the encoding duration every 500 ms, starting at once, on the Timer's own thread;
        // the replies come back through bleCallback.
        recordTimer!!.schedule(object : TimerTask() {
            override fun run() {
                bleManager.queryVideoEncodingDuration()
            }
        }, 0, 500)

        updateAllUi()
    }

    fun checkAutoRecord(speed: Double) {
        // Speed is divided by 1.609344 before it is compared, e.g. with the default threshold of
        // 25, speed 40 gives 24.85 and does not start recording, while 41 gives 25.48 and does.
        if (autoRecord && !recording && speed / kmToMileRatio >= autoMinSpeed) {
            startRecording()
        }
    }

    /**
     * Returns the wall-clock start, which early duration replies may have moved later.
     */
    fun getRecordingStartTime() : Long {
        myLog("getRecordingStartTime:${recordStartTime}")
        return recordStartTime
    }

    fun isRecording() : Boolean {
        return recording
    }
    /**
     * Stops polling, drops pending delayed queries and page switches, disconnects, and unregisters
     * the callback added in init.
     */
    fun release() {
        recordTimer?.cancel()
        recordTimer = null
        handler.removeCallbacksAndMessages(null)
        bleManager.disconnectDevice()
        bleManager.removeBleCallback(bleCallback)
    }

    fun stopRecording() {
        // Shutter off is sent first. Polling then stops, and the state and counter are reset
        // before the UI is refreshed.
        bleManager.setShutter(false)

        recordTimer?.cancel()
        recordTimer = null
        recording = false
        elapsedSeconds = 0
        updateAllUi()
    }

    val kmToMileRatio = 1.609344
}

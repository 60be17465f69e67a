/*
 * Controls a GoPro-style camera over BLE by building small byte packets and writing them to
 * command, setting and query characteristics through the inherited EasyBleManager write call. One
 * shared instance is created lazily from the application context. Callers scan for devices
 * advertising one service and then connect. After a successful connect the Wi-Fi AP password
 * characteristic is read. Each setting, query and control method builds a packet whose first byte
 * is the count of the bytes that follow it, then passes it to write.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.content.Context
import com.priralin.commonlib.ble.EasyBleManager
import com.lanrania.gopro.util.GoproFeature
import com.lanrania.gopro.util.GoproUUID
import java.util.Calendar

class GoproBleManager(context: Context) : EasyBleManager(context, BleConstants.DEFAULT_CONFIG) {

    companion object InstanceProvider {
        @Volatile
        private var instance: GoproBleManager? = null

        fun getInstance(context: Context): GoproBleManager {
            if (instance == null) {
                synchronized(GoproBleManager::class.java) {
                    if (instance == null) {
                        instance = GoproBleManager(context.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Only devices advertising the SERVICE_FEA6 service UUID reach bg. Each match is passed on
     * with its device and ScanResult.
     */
    fun startScanning(bg: (( BluetoothDevice, ScanResult)->Unit)) {
        startScan(
            serviceUUID = GoproUUID.SERVICE_FEA6.uuid,
            onScanSuccess = bg)
    }

    fun startConnect(device: BluetoothDevice) {
        // The connect callback's first flag decides the follow-up read, and its second parameter
        // is ignored.
        connectDevice(device, false) { connected, _ ->
            readWifiPasswordOnConnect(connected)
        }
    }

    // The Wi-Fi AP password is only read when the callback reports true
    private fun readWifiPasswordOnConnect(connected: Boolean) {
        if (!connected) return
        read(GoproUUID.CHARACTER_WIFI_AP_PASSWORD.uuid)
    }
	
	fun setVideoResolution(resolution: UByte) {
        val request = byteArrayOf(
            3, // length
            GoproFeature.Setting_VideoResolution.id.toByte(),
            1, // command length
            resolution.toByte()
        )
        // The packet is the byte count 3, then the setting id, the value length 1 and the value. A
        // UByte above 127, such as 200, becomes a negative Byte (-56), but it is still sent as the
        // same bit pattern, 0xC8.
        write(GoproUUID.CHARACTER_CQ_SETTING.uuid, request.copyOf(4))
    }

    fun setFramesPerSecond(fps: UByte) {
        val request = byteArrayOf(
            3, // length
            GoproFeature.Setting_FramesPerSecond.id.toByte(),
            1, // command length
            fps.toByte()
        )
        // The layout matches setVideoResolution, with the frames-per-second setting id in place of
        // the resolution id.
        write(GoproUUID.CHARACTER_CQ_SETTING.uuid, request.copyOf(4))
    }

    /**
     * 查询 设置-视频分辨率 的值
     */
    fun queryVideoResolution() {
        queryByGetSettingValues(GoproFeature.Setting_VideoResolution)
    }

    /**
     * 查询 设置-每秒帧数 的值
     */
    fun queryFramesPerSecond() {
        queryByGetSettingValues(GoproFeature.Setting_FramesPerSecond)
    }

    /**
     * 查询是否正在拍照 状态- 字节
     */
    fun queryEncoding() {
        queryByGetStatusValues(GoproFeature.Status_Encoding)
    }

    /**
     * 查询 状态-编码持续时间 的值
     */
    fun queryVideoEncodingDuration() {
        queryByGetStatusValues(GoproFeature.Status_VideoEncodingDuration)
    }

    /**
     * 查询状态 状态-剩余视频时间 的值
     */
    fun queryRemainingVideoTime() {
        queryByGetStatusValues(GoproFeature.Status_RemainingVideoTime)
    }

    /**
     * 查询状态 状态-SD卡剩余量 的值
     */
    fun querySDCardRemaining() {
        queryByGetStatusValues(GoproFeature.Status_SDCardRemaining)
    }

    /**
     * 查询状态 状态-SD卡容量 的值
     */
    fun querySDCardCapacity() {
        queryByGetStatusValues(GoproFeature.Status_SDCardCapacity)
    }

    /**
     * 查询状态 状态-预置组 的值
     */
    fun queryPresetGroup() {
        queryByGetStatusValues(GoproFeature.Status_PresetGroup)
    }

    /**
     * 查询状态 状态-最小状态轮询周期 的值
     */
    fun queryMinimumStatusPollPeriod() {
        queryByGetStatusValues(GoproFeature.Status_MinimumStatusPollPeriod)
    }

    /**
     * 查询状态 状态-内部电池百分比 的值
     */
    fun queryInternalBatteryPercentage() {
        queryByGetStatusValues(GoproFeature.Status_InternalBatteryPercentage)
    }

    /**
     * 查询命令 命令-获取最后捕获的媒体(文件名) 的值
     */
    fun queryGetLastCapturedMedia() {
        // The payload is a serialized CommandRequest built with no fields set. Its size goes into
        // the length byte.
        val queryByCommand =
            OuterClass.CommandRequest.newBuilder().build().toByteArray().toUByteArray()

        // The first byte counts the two id bytes plus the payload, so a 4-byte payload gives 6.
        // The value -11 becomes 245 (0xF5) as a UByte.
        val request = ubyteArrayOf(
            (2 + queryByCommand.size).toUByte(),
            (-11).toUByte(),
            GoproFeature.Query_GetLastCapturedMedia.id.toUByte(),
        ).plus(queryByCommand)
        write(GoproUUID.CHARACTER_CQ_QUERY.uuid, request.toByteArray())
    }

    /**
     * 查询命令 命令-获取硬件信息 的值
     */
    fun queryGetHardwareInfo() {
        queryByCommand(GoproFeature.Query_GetHardwareInfo)
    }

    /**
     * 查询命令 命令-获取日期和时间 的值
     */
    fun queryGetDateTime() {
        queryByCommand(GoproFeature.Query_GetDateTime)
    }

    /**
     * 根据 Commands_查询注册 查询 goproFeature 的值
     */
    private fun queryByCommand(goproFeature: GoproFeature) {
        // Command queries carry only one byte after the length, the feature id.
        val request = byteArrayOf(
            1, // length
            goproFeature.id.toByte()
        )
        write(GoproUUID.CHARACTER_CQ_COMMAND.uuid, request.copyOf(2))
    }

    /**
     * 根据 Query_收到设置值 查询 goproFeature 的值
     */
    private fun queryByGetSettingValues(goproFeature: GoproFeature) {
        // The query id comes first and the setting id second. This is why the length byte is 2.
        val request = byteArrayOf(
            2, // length
            GoproFeature.Query_GetSettingValues.id.toByte(),
            goproFeature.id.toByte(),
        )
        write(GoproUUID.CHARACTER_CQ_QUERY.uuid, request.copyOf(3))
    }

    /**
     * 根据 Query_收到状态值 查询 goproFeature 的值
     */
    private fun queryByGetStatusValues(goproFeature: GoproFeature) {
        // The layout matches queryByGetSettingValues, but it uses the status query id and is also
        // written to the query characteristic.
        val request = byteArrayOf(
            2, // length
            GoproFeature.Query_GetStatusValues.id.toByte(),
            goproFeature.id.toByte(),
        )
        write(GoproUUID.CHARACTER_CQ_QUERY.uuid, request.copyOf(3))
    }

    /**
     * 拍照
     * @param ready true 开始拍照,false 结束拍照
     */
    fun setShutter(ready: Boolean) {
        val requestShutterStart = byteArrayOf(
            3, // length
            GoproFeature.Control_SetShutter.id.toByte(),
            1, // command length
            if (ready) 1 else 0
        )
        write(GoproUUID.CHARACTER_CQ_COMMAND.uuid, requestShutterStart.copyOf(4))
    }

    /**
     * 设置时间
     */
    fun setDateTime() {
        // The fields come from the default Calendar, which uses the device's current time zone.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so adding 1 gives the month number 1 to 12.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        // The year is split high byte first. For example, 300 (0x012C) is sent as 0x01 and then
        // 0x2C. The other five fields are one byte each, giving the command length 7 and the total
        // length 9.
        val requestDateTime = ubyteArrayOf(
            9u, // length
            GoproFeature.Control_SetDateTime.id.toUByte(),
            7u, // command length
            (year shr 8 and 0xFF).toUByte(),
            (year ushr 0 and 0xFF).toUByte(),
            month.toUByte(),
            day.toUByte(),
            hour.toUByte(),
            minute.toUByte(),
            second.toUByte()
        )
        write(GoproUUID.CHARACTER_CQ_COMMAND.uuid, requestDateTime.toByteArray())
    }

    fun setPresetGroup(video: Boolean) {
        // Int.toByte keeps only the low 8 bits, so the last byte is 0xE8 for video and 0xE9
        // otherwise. Four bytes follow the leading 4.
        val request = byteArrayOf(
            4,
            GoproFeature.Presets_LoadPresetGroup.id.toByte(), 2,
            3,
            if (video) 232.toByte() else 233.toByte()
        )
        write(GoproUUID.CHARACTER_CQ_COMMAND.uuid, request.copyOf(5))
    }
}

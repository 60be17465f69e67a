package com.lanrania.base.bluetooth

import android.content.Context
import android.text.TextUtils
import com.priralin.commonlib.ble.HttpUtils
import com.priralin.commonlib.ble.NetworkResult
import com.priralin.commonlib.ble.common.enums.DeviceConnectState
import com.priralin.commonlib.ble.obd.ObdBleOrigin.CmdGetValid
import com.priralin.commonlib.ble.obd.ObdBleOrigin.CmdStartModel
import com.priralin.commonlib.ble.obd.enums.CarEnum
import com.priralin.commonlib.ble.obd.enums.ObdSoftwareVersionEnum
import com.lanrania.base.db.UserDeviceDb
import com.lanrania.base.model.MaxMinEntity
import com.lanrania.base.model.ObdPidInfo
import com.lanrania.base.utils.AssetsDataUtils
import com.lanrania.base.utils.FileUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.ApiUrls
import unnamed.AppConfig
import unnamed.Logger2
import unnamed.ObdCallbacks
import unnamed.ObdPidParser
import unnamed.ObdStorageDelegate
import unnamed.ObdUpgradeDelegate
import unnamed.PreferenceStore
import java.io.BufferedWriter
import java.io.File

class ObdManager {
    private var pidList: MutableList<ObdPidInfo>? = null
    var protocol: Int = 0
    var maxRpm: Int = 0
        private set
    var carLabel: String? = null
    var accPosRange: MaxMinEntity? = null
    var altMaxMinRange: MaxMinEntity? = null
    private var canBus = false
    private var canBusSetting: Boolean = false
    private var upgrading: Boolean = false

    var obdListener: ObdCallbacks? = null
    private var storageDelegate: ObdStorageDelegate? = null
    private var upgradeDelegate: ObdUpgradeDelegate? = null

    private var bleService: BluetoothLeService? = null
    var shakeSuccess = false
        private set
    var logProTimes = 0L
        private set
    var logStartTime: Long = 0
        private set
    var logProTime = 0f
        private set
    private var deviceAddress: String? = null
    private var carType: CarEnum? = null
    var startModel: CmdStartModel? = null
    var obdDevice: UserDeviceDb? = null
        private set
    private var softwareVersion: Int = 0

    var allPidList: List<ObdPidInfo>? = null
    private var logList: List<ObdPidInfo>? = null
    var customPidList: MutableList<ObdPidInfo>? = null
    private var backupPidList: List<ObdPidInfo>? = null
    private var canPidList: MutableList<ObdPidInfo>? = null

    private var context: Context? = null

    private var pidMap: Map<String, ObdPidInfo>? = null

    // 刹车最大值
    private var intervalTime: Float = 0f

    // 油门踏板 / 节气门位置的存储值
    private var maxAccPos: Float = 0f
    private var minAccPos: Float = 0f
    private var maxThrottlePos: Float = 0f
    private var minThrottlePos: Float = 0f

    var connectState: DeviceConnectState? = null

    fun getDefaultCarList(): List<ObdPidInfo> {
        // An empty result counts as not loaded, so the assets are read again on the next call.
        if (backupPidList == null || backupPidList!!.isEmpty()) {
            backupPidList = AssetsDataUtils.getCarDefaultPids(carType, softwareVersion)
        }
        return backupPidList!!
    }

    fun getDefaultSingleList(): List<ObdPidInfo> {
        if (allPidList == null || allPidList!!.isEmpty()) {
            allPidList = AssetsDataUtils.getObdPids()
        }
        return allPidList!!
    }

    fun initSetting() {
        scope.launch {
            // The listener is called on the main thread, one second after this returns.
            delay(1000L)
            withContext(Dispatchers.Main) {
                obdListener?.initSettingUpdate(this@ObdManager)
            }
        }
    }

    fun initSettingData() {
        val sp = PreferenceStore.getOBD(deviceAddress)
        maxRpm = sp.getInt("K_OBD_MAX_ENGINE_SPEED", 0)
        minAccPos = sp.getFloat("K_OBD_MIN_ACC_POS", -1.0F)
        var maxAcc = sp.getFloat("K_OBD_MAX_ACC_POS", -1.0F)
        maxAccPos = maxAcc
        var minAcc = minAccPos
        // A negative value means nothing was stored, because the read defaults to -1. In that case
        // 15 and 60 stand in.
        if (minAcc < 0F) {
            minAcc = 15F
        }
        if (maxAcc < 0F) {
            maxAcc = 60F
        }
        // 范围过小时使用默认范围
        accPosRange = if (maxAcc - minAcc < 60F) {
            // A span under 60 is replaced whole. Stored 20 and 70 span 50, so the range becomes
            // 15..60. Stored 10 and 80 span 70 and are kept.
            MaxMinEntity(15F, 60F)
        } else {
            MaxMinEntity(minAcc, maxAcc)
        }
        minThrottlePos = PreferenceStore.getOBD(deviceAddress).getFloat("K_OBD_MIN_THROTTLE_POS", -1.0F)
        var maxThrottle = PreferenceStore.getOBD(deviceAddress).getFloat("K_OBD_MAX_THROTTLE_POS", -1.0F)
        maxThrottlePos = maxThrottle
        var minThrottle = minThrottlePos
        if (minThrottle < 0F) {
            minThrottle = 15F
        }
        if (maxThrottle < 0F) {
            maxThrottle = 60F
        }
        // The same rule as the pedal range: throttle 10 and 65 span 55 and fall back to 15..60.
        altMaxMinRange = if (maxThrottle - minThrottle < 60F) {
            MaxMinEntity(15F, 60F)
        } else {
            MaxMinEntity(minThrottle, maxThrottle)
        }
        intervalTime = PreferenceStore.getOBD(deviceAddress).getFloat("K_OBD_MAX_BRAKE_POS", 0F)
        // Outside CAN bus mode, the connected state and the protocol/VIN upload happen here.
        if (!canBus) {
            updateConnectState(DeviceConnectState.CONNECTED)
            uploadProtocolBindVinToServer()
        }
        queryModel()
        if (CmdStartModel.isCustomModelOrTest(startModel)) {
            // A null carType puts the text "null" into this key.
            val validKey = AppConfig.getObdCustomValidKey() + carType?.name + "v" + softwareVersion
            val jsonCarList = PreferenceStore.getOBD(deviceAddress).getString(validKey, "")
            val validCarList: MutableList<ObdPidInfo>? = Gson().fromJson(
                jsonCarList, object : TypeToken<MutableList<ObdPidInfo>?>() {
                }.type
            )
            // 没有自定义有效列表时回退到普通模式
            if (validCarList == null || validCarList.isEmpty()) {
                // The fallback is S8 for protocol 6 to 8 and SN otherwise. It is saved so the next
                // start uses it too.
                startModel = CmdStartModel.valueOf(if (isValidProtocol()) "S8" else "SN")
                PreferenceStore.getOBD(deviceAddress).put("K_OBD_MODEL", startModel!!.name)
            }
        }
        // In CAN bus mode without a known car, the valid list is never queried. Only the listener
        // is told.
        if (canBus) {
            if (carType == null || carType == CarEnum.None) {
                obdListener?.obdCanBusNoCar(Companion.getInstance())
                return
            }
        }
        queryValidPidList()
    }

    val isEnabled: Boolean
        get() = obdBleManager.isEnabled

    /**
     * 是否连接
     */
    fun isConnect(): Boolean {
        return obdBleManager.isConnected
    }

    fun isCanBusModel(): Boolean {
        // Besides returning the switch, this refreshes the canBus field. initSettingData reads
        // that field as it was last set.
        canBus = PreferenceStore.getOBDMain().getBoolean("K_OBD_CAR_CANBUS_SWITCH", false)
        return canBus
    }

    fun isCanBusSetting(): Boolean {
        return canBusSetting
    }

    fun isUpgradeIng(): Boolean {
        return upgrading
    }

    fun isValidProtocol(): Boolean {
        // Only protocols 6, 7 and 8 count as valid.
        return protocol >= 6 && protocol < 9
    }

    /** 日志文件 */
    var logFileName: String? = null
        get() {
            // The name is fixed on first read with the current time. It is regenerated only after
            // being set to null or empty.
            if (TextUtils.isEmpty(field)) {
                field = "lap-log-" + System.currentTimeMillis() + ".txt"
            }
            return field!!
        }
    private var logWriter: BufferedWriter? = null

    fun getSingleValidList() {
        myLog("getSingleValidList")
        if (logList == null || logList!!.isEmpty()) {
            logUiMessage("缓存为空，获取本地有效pid列表：")
            // For an unknown VIN, no saved list is read. Validity is asked for every PID starting
            // at PID_00. logList stays empty and settingPidList is not called on this path.
            if (deviceAddress != null && deviceAddress!!.contains("UNKNOWN_VIN_")) {
                logUiMessage("UNKNOWN_VIN_:获取有效pid列表：")
                logList = ArrayList<ObdPidInfo>()
                allPidList = AssetsDataUtils.getObdPids()
                myLog("defaultSingleList" + allPidList!!.size)
                // 未知VIN，则请求所有PID的有效性
                querySingleValidList(CmdGetValid.PID_00)
                return
            }
            val sp = PreferenceStore.getOBD(
                deviceAddress
            )
            val jsonPidList =
                sp.getString(AppConfig.getObdValidKey(), "")
            logList = Gson().fromJson<MutableList<ObdPidInfo>?>(
                jsonPidList, object : TypeToken<MutableList<ObdPidInfo>?>() {
                }.type
            )
            if (logList == null || logList!!.isEmpty()) {
                logUiMessage("本地为空，获取有效pid列表：")
                logList = ArrayList<ObdPidInfo>()
                allPidList = AssetsDataUtils.getObdPids()
                myLog("defaultSingleList" + allPidList!!.size)
                querySingleValidList(CmdGetValid.PID_00)
                return
            }
        }
        // Duplicates are removed from cached and saved lists alike before they are applied.
        logList = deduplicatePidList(logList!!)
        myLog("getSingleValidList:" + logList!!.size)
        settingPidList(logList)
    }

    // 按当前模式取有效pid列表
    fun getValidList(): List<ObdPidInfo> {
        // This throws if startModel is null or if the list for the current mode was never loaded.
        return when (startModel!!) {
            CmdStartModel.S1, CmdStartModel.S8, CmdStartModel.SN -> logList!!
            CmdStartModel.S3, CmdStartModel.SA, CmdStartModel.ST, CmdStartModel.STA -> customPidList!!
            CmdStartModel.S9 -> canPidList!!
        }
    }

    fun getValidTestCarList(reload: Boolean): List<ObdPidInfo> {
        // Passing reload rereads the assets even when a list is cached.
        if (backupPidList == null || backupPidList!!.isEmpty() || reload) {
            backupPidList = AssetsDataUtils.getCarDefaultPids(carType, softwareVersion)
        }
        // A new list is returned each call, but its elements are the same ObdPidInfo objects held
        // in backupPidList.
        pidList = ArrayList<ObdPidInfo>()
        val defaultList = backupPidList
        if (defaultList != null) {
            for (info in defaultList) {
                pidList?.add(info)
            }
        }
        return pidList!!
    }

    fun isCanUpgrade(): Boolean {
        // Versions are compared as text, character by character, not as numbers. An upgrade is
        // offered only while connected and when the cached latest version sorts after the current
        // one.
        return isConnect() && softwareVersion.toString().compareTo(deviceName) < 0
    }

    /**
     * 最新的设备软件版本
     */
    private var deviceName: String = ""

    fun getDeviceLastestVersion() {
        // The cached latest version is used until the request below replaces it.
        deviceName = PreferenceStore.getOBDMain()
            .getString(
                "K_OBD_LASTEST_VERSION",
                ObdSoftwareVersionEnum.CY069v37.version.toString()
            )!!
        scope.launch {
            val param: MutableMap<String?, String?> = HashMap<String?, String?>()
            try {
                // A null obdDevice throws here. The catch ends the coroutine before any request is
                // sent.
                param.put("deviceName", obdDevice!!.deviceName)
                param.put(
                    "softwareVersion",
                    ObdPidParser.formatObdSoftwareVersion(obdDevice!!.softwareVersion)
                )
            } catch (ignored: Exception) {
                return@launch
            }

            val url = ApiUrls.baseUrl + "blue/firmware/isLastestVersion"
            Logger2.i("url:" + url)
            Logger2.i("param:" + param)
            val result =
                HttpUtils.performFormPostRequest(url.toString(), param)

            if (result is NetworkResult.Success<*>) {
                val responseData = result.data as String
                Logger2.i("responseData:" + responseData)
                val jsonObject = JSONObject(responseData)

                if (jsonObject.has("data")) {
                    val data = jsonObject.getJSONObject("data")
                    if (data.has("isLastest")) {
                        val isLastest = data.getBoolean("isLastest")
                        // The version is stored and the listener is told only when the server says
                        // the device is not current and sends a version.
                        if (!isLastest && data.has("version")) {
                            val version = data.getString("version")
                            deviceName = version
                            PreferenceStore.getOBDMain()
                                .put("K_OBD_LASTEST_VERSION", version)
                            PreferenceStore.getOBDMain()
                                .put("K_OBD_LASTEST_VERSION_CACHA", data.toString())
                            withContext(Dispatchers.Main) {
                                obdListener?.initSettingUpdateLastestVersion(
                                    this@ObdManager,
                                    version
                                )
                            }
                        }
                    }
                }
            } else if (result is NetworkResult.Error) {
                Logger2.i("responseData Error:" + result.message)
            }
        }
    }

    val logFileAesPath: String
        get() = FileUtils.getUserObdLodFilePath(getContext()) + File.separator + logFileName

    val maxBrakePress: Float
        get() {
            // A value of zero or below is re-read on each access, so a value saved later is picked
            // up.
            if (intervalTime <= 0) {
                val sp = PreferenceStore.getOBD(
                    deviceAddress
                )
                intervalTime = sp.getFloat(
                    "K_OBD_MAX_BRAKE_POS",
                    0f
                )
            }
            // A 20% margin is added on top of the stored maximum, so 50 becomes 60. A stored 0
            // stays 0.
            val i = intervalTime * 0.2f
            return intervalTime + i
        }

    val obdDataSaveStartTime: Long
        get() = obdUtils.obdStartTime


    fun getSelectPids(): List<ObdPidInfo>? {
        return selectPidList
    }

    /**
     * 特殊车型的单项pid
     */
    fun getSpecialCarSinglePids(): Map<String, ObdPidInfo> {
        if (pidMap == null || pidMap!!.isEmpty()) {
            pidMap = AssetsDataUtils.getCarSinglePids()
        }
        return pidMap!!
    }

    /**
     * 获取油门百分比范围
     * @return
     */
    val throttlePosRang: Pair<Float, Float>
        get() {
            var minPos = minThrottlePos
            if (minPos < 0) {
                minPos = 15F
            }
            var maxPos = maxThrottlePos
            if (maxPos < 0) {
                maxPos = 60F
            }
            val altPosEntity = altMaxMinRange
            if (altPosEntity != null) {
                val min = altPosEntity.min
                // The stored limits only widen the saved range. With stored 20 and 70, the range
                // falls back to 15..60, so the result is 15..70. With stored -1 and -1, the result
                // is 15..60.
                val rangeMin = if (min != null) minPos.coerceAtMost(min.toFloat()) else minPos
                val max = altPosEntity.max
                val rangeMax = if (max != null) maxPos.coerceAtLeast(max.toFloat()) else maxPos
                return Pair(rangeMin, rangeMax)
            }
            return Pair(minPos, maxPos)
        }

    companion object {
        @Volatile
        private var instance: ObdManager? = null

        fun getInstance(): ObdManager {
            // Double-checked locking: the volatile field lets the unlocked first check see a fully
            // built instance.
            if (instance == null) {
                synchronized(ObdManager::class.java) {
                    if (instance == null) {
                        instance = ObdManager()
                    }
                }
            }
            return instance!!
        }
    }
}

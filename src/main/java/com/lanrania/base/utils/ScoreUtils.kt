/*
 * Loads a recorded session's sample file into a list of DataInfoEntity points, attaches OBD
 * readings to those points, and derives per-lap index and value ranges. getGroupDataInfos picks a
 * reader by the group's version. Newer groups are decrypted once into a cache file and parsed by
 * getScoreDetail, which fills each lap's startDataIndex and endDataIndex and can fill time gaps
 * with insertData or close long gaps with resetDataTime. getObdData loads the OBD record and
 * samples. mergeObdData must run after the parse, because it walks those lap indices while
 * matching each point's obdTime to OBD samples. convertHZData reuses insertData to resample any
 * list to a fixed rate.
 */
package com.lanrania.base.utils

import android.content.Context
import android.text.TextUtils
import com.priralin.commonlib.ble.obd.ObdBleOrigin
import com.priralin.commonlib.ble.obd.enums.PidEnum
import com.lanrania.base.data.entity.DataInfoEntity
import com.lanrania.base.db.GroupDetailsDb
import com.lanrania.base.db.ObdDetailsDb
import com.lanrania.base.db.ScoreCircleDetailsDb
import com.lanrania.base.model.MaxMinEntity
import com.lanrania.base.model.ObdPidInfo
import com.lanrania.base.utils.algorithm.AverageFilter
import com.google.android.gms.maps.model.LatLng
import unnamed.CryptoUtil
import unnamed.LocalDataRepository
import unnamed.Logger2
import java.io.File
import kotlin.math.roundToInt

/**
 * Has no fields of its own. Results come back through return values and through fields written on
 * the GroupDetailsDb, lap records and DataInfoEntity objects passed in.
 */
object ScoreUtils {
    @JvmStatic
    fun getGroupDataInfos(context: Context?,groupDetailsDb: GroupDetailsDb?,scoreCircleDetailsDbList: List<ScoreCircleDetailsDb>?): MutableList<DataInfoEntity>? {
        if (groupDetailsDb == null) return null
        val path = groupDetailsDb.dataInfoFile
        Logger2.e("groupDetailsDb.dataInfoFile:" + path)

        // Groups with version above 1 keep an encrypted file. It is decrypted once into a
        // per-group cache path, and later calls reuse that cache whenever it exists, even when it
        // is empty.
        if (groupDetailsDb.version.toInt() > 1) {
            val dataCacheFile = FileUtils.getScoreDataCachePath(context, groupDetailsDb.groupId)
            val file = java.io.File(dataCacheFile)
            if (!file.exists()) {
                Logger2.e("groupDetailsDb.dataInfoFile:" + file.path)
                CryptoUtil.decryptFile(path, file.path)
            }

            val fileLength = file.length()

            val dataFrequency = Utils.getFrequency(groupDetailsDb.frequency)

            // Files from 1 byte up to just under 8 MiB are parsed with gap interpolation. A
            // zero-length file, or one of 8 MiB or more, is parsed without inserted points, but
            // long gaps are still closed by the time fix.
            if (fileLength > 0 && fileLength < 8 * 1024 * 1024) {
                return getScoreDetailFix( file, scoreCircleDetailsDbList,dataFrequency, groupDetailsDb)
            } else {
                return getScoreDetailNoInsert(file, scoreCircleDetailsDbList, dataFrequency, groupDetailsDb)
            }
        } else {
            // Groups of version 1 or lower are read straight from dataInfoFile, with no cache and
            // no decryption.
            return DataUtils.getScoreDetail2(path)
        }
    }

    /**
     * Result of getObdData. mergeObdData reads only obdInfos and useGpsLongTime. isS3Model is true
     * when the OBD record's type is a custom model, and obdFrequency copies the record's
     * avgFrequency.
     */
    class ObdDataEntity {
        @JvmField
        var isS3Model: Boolean = false
        @JvmField
        var obdFrequency: Float = 0f
        @JvmField
        var obdInfos: List<Map<PidEnum, Any>>? = null
        @JvmField
        var obdPidInfos: List<ObdPidInfo>? = null
        @JvmField
        var obdVin: String? = null
        @JvmField
        var useGpsLongTime: Boolean = false
    }

    @JvmStatic
    fun getObdData(context: Context?, groupDetailsDb: GroupDetailsDb?): ObdDataEntity? {
        // Returns null for a missing group, a blank obdId, no stored OBD record or blank pids. In
        // every one of these cases groupDetailsDb.obd is left unchanged.
        if (groupDetailsDb == null || TextUtils.isEmpty(groupDetailsDb.obdId)) return null

        Logger2.i("groupDetailsDb.obdId:" + groupDetailsDb.obdId)
        val obdDb: ObdDetailsDb? = LocalDataRepository.getInstance(context).getObd(groupDetailsDb.obdId)
        if (obdDb == null) return null
        if (TextUtils.isEmpty(obdDb!!.pids)) return null
        // Attached to the group before the samples are read, so ObdDataUtils.getObdInfos receives
        // a group that already carries this record.
        groupDetailsDb.obd = obdDb
        Logger2.i("obdDetailsDb.pids:" + obdDb!!.pids)
        val s3Model: Boolean
        val useGpsLongTime: Boolean
        val obdInfos: List<Map<PidEnum, Any>>?
        val obdPidInfos = ObdDataUtils.getObdPidInfos(obdDb!!)
        // Custom-model records are read without range tracking. Other records collect accelerator
        // and throttle position min/max into the two MaxMinEntity objects, which are saved against
        // the VIN only when a VIN is present.
        if (ObdBleOrigin.CmdStartModel.isCustomModel(obdDb!!.type)) {
            s3Model = true
            obdInfos = ObdDataUtils.getObdInfos(groupDetailsDb, obdDb!!, obdPidInfos)
        } else {
            s3Model = false
            val accPosRange = MaxMinEntity()
            val throttlePosRange = MaxMinEntity()
            obdInfos = ObdDataUtils.getObdInfos(groupDetailsDb, obdDb!!, obdPidInfos, accPosRange, throttlePosRange)
            if (!TextUtils.isEmpty(obdDb!!.vin)) {
                AccPosRangUtils.INSTANCE.dataReSetAccPosRang(obdDb!!.vin, accPosRange)
                AccPosRangUtils.INSTANCE.dataReSetThrottlePosRang(obdDb!!.vin, throttlePosRange)
            }
        }
        // A record with no version makes mergeObdData use obdTime as the lookup key unscaled,
        // instead of multiplying it by 1000.
        if (obdDb!!.version == null) {
            useGpsLongTime = true
        } else useGpsLongTime = false
        val obdDataEntity = ObdDataEntity()
        obdDataEntity.obdPidInfos = obdPidInfos
        obdDataEntity.isS3Model = s3Model
        obdDataEntity.obdInfos = obdInfos
        obdDataEntity.obdVin = obdDb!!.vin
        obdDataEntity.obdFrequency = obdDb!!.avgFrequency
        obdDataEntity.useGpsLongTime = useGpsLongTime
        return obdDataEntity
    }

    @JvmStatic
    fun mergeObdData(groupDetailsDb: GroupDetailsDb?, scoreCircleDetailList: List<DataInfoEntity>?, lapList: List<ScoreCircleDetailsDb>?, obdDataEntity: ObdDataEntity?) {
        if (groupDetailsDb == null) return

        val _obdInfos = obdDataEntity?.obdInfos

        if (scoreCircleDetailList.isNullOrEmpty()) return

        // A null entity and a false flag have the same effect: obdTime is scaled by 1000 before
        // lookup.
        val useGpsLongTime = obdDataEntity?.useGpsLongTime == true

        // Without OBD samples only the acceleration below is computed (sectors rest on it).
        if (!lapList.isNullOrEmpty() && _obdInfos != null) {
            // obdPoint is a cursor into the OBD samples; each getObdInfos2 call returns it
            // advanced, so lookups continue from the last match. lapIndex only moves forward, so
            // laps close in list order and lapList must be sorted by data index.
            var obdPoint = 0
            var lapIndex = 0

            // Running extremes of the current lap, seeded at 0 for maxima and 100 for minima. If
            // every point in a lap has the same value, max equals min and that range is not
            // stored.
            var maxBrake: Float = 0f
            var maxAccPos: Float = 0f
            var minAccPos: Float = 100f
            var minThrottlePos: Float = 100f
            var maxThrottlePos: Float = 0f
            var maxLoad: Float = 0f
            var minLoad: Float = 100f

            val arraySize:Int

            arraySize = scoreCircleDetailList.size

            for (i in 0 until arraySize) {
                val gpsData = scoreCircleDetailList[i]

                val lapTime: Double

                // For example, obdTime 12.5 becomes the key 12500 when scaled, or 12 when
                // useGpsLongTime is set.
                if (useGpsLongTime) {
                    lapTime = gpsData.obdTime
                } else {
                    lapTime = (gpsData.obdTime * 1000).toDouble()
                }

                val resultTriple = DataUtils.getObdInfos2(_obdInfos, lapTime.toLong(), obdPoint)

                // A point with no OBD match keeps its pidMap, leaves the cursor where it was, adds
                // nothing to the lap extremes and cannot close a lap.
                if (resultTriple == null) {
                    continue
                }

                obdPoint = resultTriple.first
                val map = resultTriple.second

                scoreCircleDetailList[i].pidMap = map

                // A missing PID counts as 0.0. A present value must be stored as a Double, or the
                // cast throws.
                val brake: Double = if (map.containsKey(PidEnum.PID_BRAKE_PRESS)) map.get(PidEnum.PID_BRAKE_PRESS) as Double else 0.0
                val accPos: Double = if (map.containsKey(PidEnum.PID_ACC_POS)) map.get(PidEnum.PID_ACC_POS) as Double else 0.0
                val throttlePos: Double = if (map.containsKey(PidEnum.PID_THROTTLE_POS)) map.get(PidEnum.PID_THROTTLE_POS) as Double else 0.0
                val load: Double = if (map.containsKey(PidEnum.PID_LOAD)) map.get(PidEnum.PID_LOAD) as Double else 0.0

                // The window for a lap runs from startDataIndex-1 through endDataIndex-1. The
                // point at endDataIndex closes the lap with its own values included. For example,
                // with start 10 and end 20, points 9 to 19 accumulate and point 20 stores the
                // ranges; points before 9 are ignored.
                if (lapIndex < lapList.size) {
                    if (i >= lapList[lapIndex].startDataIndex - 1 && i <= lapList[lapIndex].endDataIndex - 1) {
                        maxBrake = Math.max(maxBrake, brake.toFloat())

                        maxAccPos = Math.max(maxAccPos, accPos.toFloat())
                        minAccPos = Math.min(minAccPos, accPos.toFloat())

                        maxThrottlePos = Math.max(maxThrottlePos, throttlePos.toFloat())
                        minThrottlePos = Math.min(minThrottlePos, throttlePos.toFloat())

                        maxLoad = Math.max(maxLoad, load.toFloat())
                        minLoad = Math.min(minLoad, load.toFloat())

                    } else if (i == lapList[lapIndex].endDataIndex.toInt()) {
                        // last point of the lap: store the lap's ranges
                        val maxLapBrakeF = Math.max(maxBrake, brake.toFloat())
                        val maxAccPosF = Math.max(maxAccPos, accPos.toFloat())
                        val minAccPosF = Math.min(minAccPos, accPos.toFloat())

                        val maxThrottlePosF = Math.max(maxThrottlePos, throttlePos.toFloat())
                        val minThrottlePosF = Math.min(minThrottlePos, throttlePos.toFloat())

                        val maxLoadF = Math.max(maxLoad, load.toFloat())
                        val minLoadF = Math.min(minLoad, load.toFloat())

                        lapList[lapIndex].maxBrake = maxLapBrakeF
                        // maxBrake is always written. A range is stored only when it has positive
                        // width; otherwise the lap keeps whatever range it already had.
                        if (maxAccPosF > minAccPosF) {
                            lapList[lapIndex].accPosRang = MaxMinEntity(minAccPosF, maxAccPosF)
                        }

                        if (maxLoadF > minLoadF) {
                            lapList[lapIndex].loadRang = MaxMinEntity(minLoadF, maxLoadF)
                        }

                        if (maxThrottlePosF > minThrottlePosF) {
                            lapList[lapIndex].throttlePosRang = MaxMinEntity(minThrottlePosF, maxThrottlePosF)
                        }

                        Logger2.i("lapIndex:" + lapIndex + ",maxLapBreak:" + maxLapBrakeF)
                        lapIndex++

                        if (lapIndex < lapList.size && i >= lapList[lapIndex].startDataIndex - 1) {
                            maxBrake = Math.max(0f, brake.toFloat())

                            maxAccPos = Math.max(0f, accPos.toFloat())
                            minAccPos = Math.min(100f, accPos.toFloat())

                            maxThrottlePos = Math.max(0f, throttlePos.toFloat())
                            minThrottlePos = Math.min(100f, throttlePos.toFloat())

                            maxLoad = Math.max(0f, load.toFloat())
                            minLoad = Math.min(100f, load.toFloat())
                        } else {
                            maxBrake = 0f
                            minAccPos = 100f
                            maxAccPos = 0f
                            minThrottlePos = 100f
                            maxThrottlePos = 0f

                            maxLoad = 0f
                            minLoad = 100f
                        }
                    }
                }
            }
        }

        // Runs whether or not OBD data was merged, but only for groups whose trackId is not -1.
        // Because of the early return above, it also needs a non-empty list.
        if (groupDetailsDb.trackId != -1L)
            AverageFilter.caculateAccelaration(scoreCircleDetailList)
    }

    private fun splitCsvLine(line: String): List<String> =
        line.trim()
            .removeSuffix(",") // 处理行尾逗号
            .split(",")      // 按逗号分割

    // 边界检查，避免索引越界
    private fun hasMinColumns(parts: List<String>) = parts.size >= 16

    private fun isNotBlank(line: String) = line.isNotBlank()

    /**
     * Parses with both interpolation and the long-gap time fix, and lets the parse update the
     * group's time and obdOffsetTime.
     */
    @JvmStatic
    fun getScoreDetailFix(file: File?, scoreCircleDetailsDbList: List<ScoreCircleDetailsDb>?,frequency: Int, groupDetailsDb: GroupDetailsDb?): MutableList<DataInfoEntity>? {
        return getScoreDetail(file, scoreCircleDetailsDbList, frequency, groupDetailsDb, true, true)
    }

    /**
     * Parses with the long-gap time fix but no inserted points.
     */
    @JvmStatic
    fun getScoreDetailNoInsert(file: File?, scoreCircleDetailsDbList: List<ScoreCircleDetailsDb>?,frequency: Int, groupDetailsDb: GroupDetailsDb?): MutableList<DataInfoEntity>? {
        return getScoreDetail(file, scoreCircleDetailsDbList, frequency, groupDetailsDb, false, true)
    }
    /**
     * Parses with neither interpolation nor the time fix, and never touches a group.
     */
    fun getScoreDetailNoInsertNoFix(file: File?, scoreCircleDetailsDbList: List<ScoreCircleDetailsDb>?,frequency: Int): MutableList<DataInfoEntity>? {
        return getScoreDetail(file, scoreCircleDetailsDbList, frequency, null, false, false)
    }
    /**
     * Parses with interpolation but without the time fix, and never touches a group.
     */
    @JvmStatic
    fun getScoreDetail(file: File?, scoreCircleDetailsDbList: List<ScoreCircleDetailsDb>?, frequency: Int): MutableList<DataInfoEntity>? {
        return getScoreDetail(file, scoreCircleDetailsDbList, frequency, null, true, false)
    }

    /**
     * Lenient parse: null, empty or malformed text gives 0f. This is how the optional columns 12
     * to 15 default.
     */
    @JvmStatic
    fun getFloat(float: String?): Float {
        try {
            return if (float != null) {
                float!!.toFloat()
            } else 0f
        } catch (e:NumberFormatException) {
            return 0f
        }
    }
    /**
     * Works like getFloat, but catches every Exception, not only NumberFormatException.
     */
    @JvmStatic
    fun getDouble(double: String?): Double {
        try {
            return if (double != null) {
                double!!.toDouble()
            } else 0.0
        } catch (e:Exception) {
            return 0.0
        }
    }

    @JvmStatic
    fun resetDataTime(dataList:List<DataInfoEntity>, interval: Float, time:Double, oldTime:Double) {
        dataList.asReversed().forEach { entity ->
            entity.timeD = time - (oldTime - entity.timeD) - interval
            entity.time = entity.timeD.toFloat()
        }
    }

    @JvmStatic
    fun getScoreDetail(file: File?,
                       scoreCircleDetailsDbList: List<ScoreCircleDetailsDb>?,
                       frequency: Int,
                       groupDetailsDb: GroupDetailsDb?,
                       isInsertData: Boolean,
                       isFix: Boolean
    ): MutableList<DataInfoEntity>? {
        // Returns null for a missing file and for any exception while parsing. This includes one
        // malformed value in columns 0 to 11, which discards the whole file.
        if(file == null || !file.exists()) return null
        val dataList = mutableListOf<DataInfoEntity>()
        // index always equals dataList.size before each add, so it is the position the next added
        // point will take.
        var index = 0

        // lap idx -> index of its first data point
        val startIndexMap = mutableMapOf<Int, Int>()
        // lap idx -> index of the first data point after the lap
        val endIndexMap = mutableMapOf<Int, Int>()

        // Lap idx of the previous row. Because it starts at 0, a first row whose idx is not 0 is
        // recorded as a lap change at index 0.
        var old_idx = 0

        // The sample period, 1/frequency, in the time column's units. For example, frequency 10
        // gives 0.1.
        val max = 1 / frequency.toFloat()
        // Holds the previous row's column 1 value. While it is 0.0 the next row gets no
        // interpolation and no time fix, and an empty OBD field falls back to obdOffsetTime.
        var time = 0.0

        // Decided once, from the first row's coordinates, and applied to every row.
        var isChina: Boolean? = null

        var isReset = false

        // obdOffsetTime is added to raw OBD times once the OBD clock has been seen going
        // backwards. isLastObd is the previous OBD row's final obdTime, not a flag.
        var obdOffsetTime = 0.0

        var isLastObd = 0.0

        try {

            file.bufferedReader().use { reader ->
                reader.lineSequence()
                    .filter { isNotBlank(it) }
                    .map { splitCsvLine(it) }
                    .filter { hasMinColumns(it) }
                    .forEach { parts ->
                        val currentTime = parts[1].toDouble()
                        // Columns 0 to 11 are parsed strictly. Columns 12 to 15 go through
                        // getFloat; idx is read as a float and then truncated, so 3.0 gives lap 3.
                        val entity = DataInfoEntity().apply {
                            //parts[0]赋值给entity的userTime
                            userTime = parts[0].toFloat()
                            // 1时间
                            this.time = parts[1].toFloat()
                            timeD = parts[1].toDouble()
                            // 2速度
                            speed = parts[2].toFloat()
                            // 3加速度
                            acc = parts[3].toFloat()
                            // 4海拔
                            alt = parts[4].toFloat()
                            // 5纬线
                            lat = parts[5].toDouble()
                            // 6经线
                            lng = parts[6].toDouble()
                            // oriLat, oriLng and oriDistance keep the raw values from before the
                            // coordinate conversion below.
                            oriLat = lat
                            oriLng = lng
                            // 7距离(原始位置)
                            distance = parts[7].toFloat()
                            oriDistance = distance
                            // 8精度
                            accuracy = parts[8].toFloat()
                            // 9卫星数
                            satelliteNum = parts[9].toInt()
                            // 10航向角
                            heading = parts[10].toFloat()
                            // 11刹车
                            brake = parts[11].toInt()

                            lastCompare = getFloat(parts[12])
                            bestCompare = getFloat(parts[13])
                            bestTime = getFloat(parts[14])

                            // idx (原第15列)
                            idx = getFloat(parts[15]).toInt()
                        }
                        val idx = entity.idx

                        // OBD time is column 26, so only rows with at least 27 fields set obdTime.
                        // Shorter rows leave it untouched and do not advance isLastObd.
                        if (parts.size > 26) {
                            // An empty OBD field is extrapolated: the previous obdTime plus this
                            // row's time step. If there is no positive previous time, it becomes
                            // obdOffsetTime.
                            if (TextUtils.isEmpty(parts[26])) {
                                if (time <= 0.0) {
                                    entity.obdTime = obdOffsetTime
                                } else {
                                    entity.obdTime = isLastObd + (currentTime - time)
                                }
                            } else {
                                entity.obdTime = obdOffsetTime + getDouble(parts[26])
                            }
                            // obd time went backwards: continue from the last obd time
                            if (isLastObd > entity.obdTime) {
                                // For example, with offset 0, last 50.0 and raw 2.0, the value 2.0
                                // is below 50.0, so obdTime becomes 52.0 and the offset becomes
                                // 50.0. A following raw 3.0 then gives 53.0. The group stores the
                                // offset in milliseconds.
                                entity.obdTime += isLastObd - obdOffsetTime
                                if (groupDetailsDb != null)
                                    groupDetailsDb.obdOffsetTime = (isLastObd * 1000).toLong()
                                obdOffsetTime = isLastObd
                            }

                            isLastObd = entity.obdTime
                        }

                        // Recorded before this row's interpolated points are added. With
                        // interpolation, the new lap's start index and the old lap's end index
                        // therefore point at the first inserted point, not at this row. A lap idx
                        // seen again overwrites its earlier entries.
                        if (old_idx != idx) {
                            startIndexMap.put(idx, index)
                            endIndexMap.put(old_idx, index)
                            Logger2.i("index:" + index + "," + idx + "," + old_idx)
                        }

                        if (isChina == null) {
                            isChina = MapUtils.isChina(entity.lat, entity.lng)
                        }

                        val latLng: LatLng
                        // Inside China the WGS-84 coordinates are converted to GCJ-02; elsewhere
                        // they pass through unchanged.
                        if (isChina == true) {
                            latLng = MapUtils.wgs842Gcj02(entity.lat, entity.lng)
                        } else {
                            latLng = LatLng(entity.lat, entity.lng)
                        }

                        entity.lat = latLng.latitude
                        entity.lng = latLng.longitude

                        // The gap since the previous row, in sample periods, rounded. At frequency
                        // 10 a gap of 0.3 gives 3, and a backward step gives 0 or less, so nothing
                        // is inserted.
                        val hz = ((currentTime - time) / max).roundToInt()

                        // A gap of more than 100 periods is closed instead of filled. All earlier
                        // points move forward to end one period before this row, and no points are
                        // inserted for this gap.
                        if (isFix && time != 0.0 && hz > 100) {
                            resetDataTime(dataList, max, currentTime, time)
                            isReset = true
                        } else {
                            if (isInsertData) {
                                // Fills a gap of hz periods with hz-1 points interpolated from the
                                // last stored point to this row. For example, hz 3 adds points at
                                // 1/3 and 2/3 of the way.
                                if (time != 0.0 && hz >= 2) {
                                    val newEntity = dataList.get(dataList.size - 1)
                                    for (i in 1 until hz) {
                                        val newData = insertData(newEntity, entity, hz, i)
                                        dataList.add(newData)
                                        index++
                                    }
                                }
                            }
                        }
                        dataList.add(entity)

                        old_idx = idx
                        index++
                        time = currentTime
                    }
            }

            //set singlelap startindex and endIndex
            if (!scoreCircleDetailsDbList.isNullOrEmpty()) {
                // Copies the recorded indices into the lap records. A lap with no later lap
                // change, such as the final lap, gets no end entry and keeps its previous
                // endDataIndex.
                scoreCircleDetailsDbList.forEach { scoreCircleDetailsDb ->
                    if (startIndexMap.containsKey(scoreCircleDetailsDb.idx)) {
                        scoreCircleDetailsDb.startDataIndex = startIndexMap.getValue(scoreCircleDetailsDb.idx).toLong()
                    }
                    if (endIndexMap.containsKey(scoreCircleDetailsDb.idx)) {
                        scoreCircleDetailsDb.endDataIndex = endIndexMap.getValue(scoreCircleDetailsDb.idx).toLong()
                    }
                    Logger2.i("startIndex:" + scoreCircleDetailsDb.startDataIndex + "," + scoreCircleDetailsDb.endDataIndex)
                }
            }

            //更新时间
            if (isFix && isReset) {
                // After a time fix, the group's duration becomes last minus first timeD in
                // milliseconds. For example, 0.0 to 95.5 gives 95500.
                if (dataList.size > 1 && groupDetailsDb != null) {
                    Logger2.i("old_time:" + groupDetailsDb.time)
                    groupDetailsDb.time = ((dataList.last().timeD - dataList.first().timeD) * 1000).toLong()
                    Logger2.i("fix_time:" + groupDetailsDb.time!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return dataList
    }

    /**
     * Resamples to groupFrequency by inserting hz-1 interpolated points into each gap longer than
     * one period, where hz is the gap in periods, rounded. Original entries go into the new list
     * as the same objects, not copies.
     */
    @JvmStatic
    public fun convertHZData(scoreCircleDetailList: List<DataInfoEntity>, groupFrequency: Int): MutableList<DataInfoEntity> {
        val newList = mutableListOf<DataInfoEntity>()
        var lastEntry: DataInfoEntity? = null

        val max = 1 / groupFrequency.toFloat()

        for (nextEntry in scoreCircleDetailList) {
            if (lastEntry != null) {
                if ((nextEntry.timeD - lastEntry.timeD) > max) {
                    // At 30 Hz the period is about 0.0333, so a gap of 0.1 gives hz 3 and two
                    // inserted points. A gap just over one period rounds to hz 1 and inserts none.
                    val hz = ((nextEntry.timeD - lastEntry.timeD) / max).roundToInt()
                    for (i in 1..hz - 1) {
                        val newData = insertData(lastEntry!!, nextEntry, hz, i)
                        newList.add(newData)
                    }
                    newList.add(nextEntry)
                } else if ((nextEntry.timeD - lastEntry.timeD).toFloat() <= max) {
                    newList.add(nextEntry)
                }
            } else {
                newList.add(nextEntry)
            }
            lastEntry = nextEntry
        }
        return newList
    }

    @JvmStatic
    public fun get30HZData(scoreCircleDetailList: List<DataInfoEntity>): MutableList<DataInfoEntity> {
        return convertHZData (scoreCircleDetailList, 30)
    }

    /**
     * Builds the i-th of totalSize-1 points between two samples, at fraction i/totalSize. Most
     * fields are linear, and the integer fields truncate. Heading, accX, accY, accZ and avgBrake
     * are copied from the later sample. pidMap is not set here.
     */
    @JvmStatic
    public fun insertData(
        lastDataInfoEntity: DataInfoEntity,
        nextDataInfoEntity: DataInfoEntity,
        totalSize: Int,
        i: Int,
    ): DataInfoEntity {
        var newDataInfo: DataInfoEntity = DataInfoEntity()

        newDataInfo.time =
            (lastDataInfoEntity.time + ((nextDataInfoEntity.time -
                    lastDataInfoEntity.time) * i / totalSize.toFloat()))
        newDataInfo.timeD =
            (lastDataInfoEntity.timeD + ((nextDataInfoEntity.timeD -
                    lastDataInfoEntity.timeD) * i / totalSize.toDouble()))

        newDataInfo.speed =
            (lastDataInfoEntity.speed + ((nextDataInfoEntity.speed -
                    lastDataInfoEntity.speed) * i / totalSize.toFloat()))

        // A userTime that drops between the two samples marks a lap change, and the new point is
        // assigned to one lap. If the time left to the later sample exceeds that sample's
        // userTime, the point lies before the new lap began and extends the earlier lap. Otherwise
        // it is counted back from the later sample. In both cases distance changes by the
        // trapezoid of the two speeds over that time.
        if (lastDataInfoEntity.userTime > nextDataInfoEntity.userTime) {
            val tempTiming = (newDataInfo.timeD - lastDataInfoEntity.timeD).toFloat()
            val nextTiming = (nextDataInfoEntity.timeD - newDataInfo.timeD).toFloat()

            // For example, with last userTime 60.0, next userTime 0.5, a gap of 1.0 and i 1 of 4:
            // tempTiming is 0.25 and nextTiming is 0.75. Since 0.75 > 0.5, the point stays in the
            // earlier lap with userTime 60.25.
            if (nextTiming > nextDataInfoEntity.userTime) {
                val mediumSpeed = (lastDataInfoEntity.speed + newDataInfo.speed) * tempTiming / 2
                newDataInfo.idx = lastDataInfoEntity.idx
                newDataInfo.userTime = lastDataInfoEntity.userTime + tempTiming
                newDataInfo.distance = lastDataInfoEntity.distance + mediumSpeed
            } else {
                val mediumSpeed = (nextDataInfoEntity.speed + newDataInfo.speed) * nextTiming / 2
                newDataInfo.idx = nextDataInfoEntity.idx
                newDataInfo.userTime = nextDataInfoEntity.userTime - nextTiming
                newDataInfo.distance = nextDataInfoEntity.distance - mediumSpeed
                // Clamped so a point counted back past the lap start never gets a negative
                // distance.
                if (newDataInfo.distance < 0) newDataInfo.distance = 0f
            }
        } else {
            // No lap change: userTime and distance are linear between the samples, and idx comes
            // from the earlier sample.
            newDataInfo.userTime = (lastDataInfoEntity.userTime + ((nextDataInfoEntity.userTime -
                    lastDataInfoEntity.userTime) * i / totalSize.toFloat()))
            newDataInfo.distance =
                (lastDataInfoEntity.distance + ((nextDataInfoEntity.distance -
                        lastDataInfoEntity.distance) * i / totalSize.toFloat()))
            newDataInfo.idx = lastDataInfoEntity.idx
        }

        newDataInfo.acc =
            (lastDataInfoEntity.acc + ((nextDataInfoEntity.acc -
                    lastDataInfoEntity.acc) * i / totalSize.toFloat()))
        newDataInfo.alt =
            (lastDataInfoEntity.alt + ((nextDataInfoEntity.alt -
                    lastDataInfoEntity.alt) * i / totalSize.toFloat()))
        newDataInfo.lat =
            (lastDataInfoEntity.lat + ((nextDataInfoEntity.lat -
                    lastDataInfoEntity.lat) * i / totalSize.toDouble()))
        newDataInfo.lng =
            (lastDataInfoEntity.lng + ((nextDataInfoEntity.lng -
                    lastDataInfoEntity.lng) * i / totalSize.toDouble()))

        newDataInfo.oriLat =
            (lastDataInfoEntity.oriLat + ((nextDataInfoEntity.oriLat -
                    lastDataInfoEntity.oriLat) * i / totalSize.toDouble()))
        newDataInfo.oriLng =
            (lastDataInfoEntity.oriLng + ((nextDataInfoEntity.oriLng -
                    lastDataInfoEntity.oriLng) * i / totalSize.toDouble()))

        // Copies the interpolated distance, rather than interpolating the two oriDistance values.
        newDataInfo.oriDistance = newDataInfo.distance

        newDataInfo.accuracy =
            (lastDataInfoEntity.accuracy + ((nextDataInfoEntity.accuracy -
                    lastDataInfoEntity.accuracy) * i / totalSize.toFloat()))
        // Integer division truncates toward zero. From 8 to 10 with totalSize 3, i 1 gives 8 and i
        // 2 gives 9. brake below works the same way.
        newDataInfo.satelliteNum =
            ((lastDataInfoEntity.satelliteNum + ((nextDataInfoEntity.satelliteNum -
                    lastDataInfoEntity.satelliteNum) * i) / totalSize))
        newDataInfo.heading =
            nextDataInfoEntity.heading
        newDataInfo.brake =
            ((lastDataInfoEntity.brake + ((nextDataInfoEntity.brake -
                    lastDataInfoEntity.brake) * i) / totalSize))

        newDataInfo.lastCompare =
            (lastDataInfoEntity.lastCompare + ((nextDataInfoEntity.lastCompare -
                    lastDataInfoEntity.lastCompare) * i / totalSize.toFloat()))
        newDataInfo.bestCompare =
            (lastDataInfoEntity.bestCompare + ((nextDataInfoEntity.bestCompare -
                    lastDataInfoEntity.bestCompare) * i / totalSize.toFloat()))
        newDataInfo.bestTime =
            (lastDataInfoEntity.bestTime + ((nextDataInfoEntity.bestTime -
                    lastDataInfoEntity.bestTime) * i / totalSize.toFloat()))

        newDataInfo.accX = nextDataInfoEntity.accX
        newDataInfo.accY = nextDataInfoEntity.accY
        newDataInfo.accZ = nextDataInfoEntity.accZ
        newDataInfo.avgBrake = nextDataInfoEntity.avgBrake

        // Interpolated as well, so mergeObdData can look up OBD values for inserted points.
        newDataInfo.obdTime =
            (lastDataInfoEntity.obdTime + ((nextDataInfoEntity.obdTime -
                    lastDataInfoEntity.obdTime) * i / totalSize.toDouble()))

        return newDataInfo
    }
}

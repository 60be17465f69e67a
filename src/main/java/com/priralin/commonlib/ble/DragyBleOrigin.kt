/*
 * Builds command strings for a GPS device reached over Bluetooth, recognises reply frames given as
 * hex strings, and turns them into position, signal and dilution values. Incoming hex is first
 * tested with the is* prefix checks, then passed to parsePVT, parseSAT, parseDOP or parseHZ. Each
 * parser converts hex to bytes with ByteUtil and checks the declared payload length. It then
 * verifies two running checksum bytes and reads little-endian fields through getDoubleFromData,
 * getRData and getUData. These readers take positions relative to the payload and skip the 4
 * header bytes. The object also holds mutable fields that are shared process-wide because it is a
 * singleton.
 */
package com.priralin.commonlib.ble

import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.pow

/**
 * Description: 设备的蓝牙指令，以及解析函数
 */
object DragyBleOrigin {
    /**
     * Each id is an uppercase hex string. Send, Transfer and Query ids begin with Split's id. Ack
     * ids begin with OnBoardMode's id instead, so isOnBoardMode also returns true for every Ack
     * id.
     */
    enum class CmdFeature(val id: String) {
        Split("B562"),
        OnBoardMode("068B"),

        //原文解析
        PVT("0107"),
        SAT("0135"),
        DOP("0104"),


        //发送指令
        SendHzSearch("B562068B08000000000001002130EB07"),

        Send10HzData("B562068A0A000003000001002130640053CB"),
        Send20HzData("B562068A0A00000300000100213032002167"),
        Send25HzData("B562068A0A00000300000100213028001753"),

        //应答指令
        Ack10HzData("068B0A000100000001002130640052C7"),    //10Hz
        Ack20HzData("068B0A00010000000100213032002063"),    //20Hz
        Ack25HzData("068B0A0001000000010021302800164F"),    //25Hz


        TransferOnBoardMode("B562068A0900000300002100112004F25D"),
        Transfer192Mode("B56206412C000401A42027D76F6D28EF12050100A44000B0710B0300A44000B0710B0500A44000B0710B0A00A44000D8B80500A0"),
        Transfer4StarMode("B562068A2200000300001F0031100121003110010D003110000F0031100122003110012500311001E34C"),

        //查询板卡层当前模式
        Query192("B562068B1400000400000100A4400300A4400500A4400A00A4404C15"),
        Ack192("068B2400010400000100A44000B0710B0300A44000B0710B0500A44000B0710B0A00A44000D8B8057681"),

        UpdateModel("42"),
        SetLEDBrightness("41"),
        TransferStartOrder("B56206040400FFFF02000E61"),

        /**
         * 查询板载类型
         */
        QueryCFG("B562068B08000000000021001120EB57");
    }

    fun isOnBoardMode(hex: String): Boolean{
        return hex.startsWith(CmdFeature.OnBoardMode.id)
    }

    fun isPVT(hex: String): Boolean {
        return hex.startsWith(CmdFeature.PVT.id)
    }

    fun isSAT(hex: String): Boolean {
        return hex.startsWith(CmdFeature.SAT.id)
    }

    fun isDOP(hex: String): Boolean{
        return hex.startsWith(CmdFeature.DOP.id)
    }

    /**
     * Unlike the prefix checks, this needs the whole string to equal Ack192, so any extra trailing
     * text makes it false.
     */
    fun is192Mode(hex: String): Boolean{
        return hex == CmdFeature.Ack192.id
    }

    fun splitCount(hex: String): MutableList<Int>{
        return subCount(hex, CmdFeature.Split.id)
    }
    /**
     * Returns the character offsets of every match of key, used to find frame boundaries. Only
     * even offsets are kept, because two hex characters make one byte; an odd offset would
     * straddle bytes. For "B562XXB562" this gives [0, 6], and for "0B562" it gives an empty list.
     */
    fun subCount(hex: String, key: String): MutableList<Int> {
        val list = mutableListOf<Int>()
        var start = 0
        while (true) {
            var find = hex.indexOf(key, start)
            if (find < 0) {
                break
            }
            //只保留字节对齐的位置
            if (find % 2 == 0) {
                list.add(find)
            }
            // Searching resumes after the whole match, so overlapping matches are not counted.
            start = find + key.length
        }
        return list
    }

    /*-------------------aide---------------------*/
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply {
        // The date and time fields from the frame are parsed as GMT, so the parsed result is a UTC
        // instant.
        timeZone = TimeZone.getTimeZone("GMT")
    }

    /**
     * 根据两点的速度和时间差计算距离
     */
    fun getDistance(pvt1: PVTData, pvt2: PVTData): Double {
        // Uses trapezoid integration of speed over time. Speeds are in km/h and are divided by 3.6
        // to get m/s, and time is in seconds. For 36 and 72 km/h 0.1 s apart: (10 + 20) * 0.1 / 2
        // = 1.5 m. The absolute value makes the argument order irrelevant.
        return ((pvt1.speed / 3.6 + pvt2.speed / 3.6) * (pvt1.time - pvt2.time) / 2).absoluteValue
    }

    /**
     * 获取信号强度，用于显示界面
     * 返回0-3 0信号全无
     */
    fun getBleRssiNum(rssi: Int): Int{
        // The bounds are strict, so -50 gives 2 and -100 gives 0.
        return if(rssi > -50) 3
        else if(rssi > -80) 2
        else if(rssi > -100) 1
        else 0
    }

    /**
     * 读取一个无符号字节，位置跳过前4个字节
     */
    fun getDoubleFromData(data: ByteArray, pos: Int): Int {
        return data[pos + 4].toInt() and 0xff
    }

    /**
     * Shifts the signed byte right by 4 and takes the absolute value, so the sign bit of the byte
     * affects the result.
     */
    fun getLData(data: ByteArray, pos: Int): Float {
        return abs((data[pos + 4].toInt() shr 4).toDouble()).toFloat()
    }

    /**
     * 小端读取num+1个字节，按Int溢出得到有符号值
     */
    fun getRData(data: ByteArray, pos: Int, num: Int): Int {
        // Bytes are folded from the highest index down, so the byte at pos + 4 is least
        // significant. With num = 3 the bytes 18 FC FF FF wrap through Int overflow to -1000.
        var value = 0
        for (i in num downTo 0) {
            value = value * 256 + getDoubleFromData(data, pos + i)
        }
        return value
    }

    /**
     * 小端读取num+1个字节，无符号值
     */
    fun getUData(data: ByteArray, pos: Int, num: Int): Double {
        // Same fold in Double with no overflow, so the bytes 18 FC FF FF give 4294966296.0.
        var value = 0.0
        for (i in num downTo 0) {
            value = value * 256 + getDoubleFromData(data, pos + i)
        }
        return value
    }

    /**
     * The higher levels need more satellites and a higher accuracy value. For 9 satellites with
     * accuracy 38, levels 3 and 2 fail and level 1 (at least 8 satellites and at least 30)
     * matches.
     */
    fun getSatelliteStatus(satelliteNum: Int, accuracy: Double):Int{
        return if(satelliteNum >= 10
            && accuracy >= 40){
            3
        }else if(
            (satelliteNum in 8..9
                    && accuracy >= 40)
            || (satelliteNum >= 10
                    &&  accuracy >= 35)){
            2
        }else if((satelliteNum >= 8
                    && accuracy >= 30)){
            1
        }else 0
    }

    /**
     * Combines the satellite level with horizontal accuracy. For example, hAcc 1.5 at level 2
     * gives 2, and hAcc 3 at level 1 gives 1.
     */
    fun getSatelliteLightNum(satelliteNum: Int, hAcc: Double, accuracy: Double):Int{
        return if(hAcc <= 2 &&
                    (getSatelliteStatus(satelliteNum, accuracy) == 2
                    || getSatelliteStatus(satelliteNum, accuracy) == 3)){
            2
        }else if(hAcc <= 4
            && getSatelliteStatus(satelliteNum, accuracy) != 0){
            1
        }else 0
    }

    data class PVTData(
        //自启动的时间
        val time: Double,
        //转标准时
        val utcTime: Long,
        //高度
        val altitude: Double,
        //速度
        val speed: Double,
        //卫星数量
        val satelliteNum: Int,
        //精确度因子，越小越精准
        val PDOP: Double,
        //1d 2d 3d等
        val fixType: Int,
        //经度
        val longitude: Double,
        //纬度
        val latitude: Double,
        //平面精准度
        val hAcc: Double,
        //海拔精准度
        val vAcc: Double,
        //方向
        val heading: Double,
        //速度精准度
        val sAcc: Double,
        //方向精准度
        val headAcc: Double,
    )

    /**
     * entry and label are plain constructor parameters, not properties, so code outside the enum
     * cannot read them.
     */
    enum class DeviceVersion(entry: Int, label: String) {
        DRGUS(1, "DRGUS-"),
        P_GEAR(1, "P-GEAR"),
        Dragy(1, "Dragy"),
        DRG69(2, "DRG69"),
        DRG70(3, "DRG70"),
        DRGLT(4, "DRGLT"),
        DRGPR(5, "DRGPR");

    }

    enum class GpsHz(val id: Int, val ack: String, val send: String) {
        HZ_10(10,
            CmdFeature.Ack10HzData.id,
            CmdFeature.Send10HzData.id),
        HZ_20(20,
            CmdFeature.Ack20HzData.id,
            CmdFeature.Send20HzData.id),
        HZ_25(25,
            CmdFeature.Ack25HzData.id,
            CmdFeature.Send25HzData.id);

        companion object{
            @JvmStatic
            fun parseHZ(hex: String): GpsHz? {
                // Needs an exact match with an ack string and returns null for anything else.
                return GpsHz.entries.firstOrNull { it.ack == hex }
            }
        }
    }



    var mem_record_state: Int? = null
    var isLap: Boolean = true

    var max_speed: Double? = null

    fun parseHZ(hex: String): GpsHz? {
        return GpsHz.parseHZ(hex)
    }

    fun parsePVT(hex: String): PVTData? {
        if (hex.length < 4) {
            return null
        }
        val timePos = 0
        // The offsets are relative to the payload, because the byte readers add 4 for the header.
        // Longitude is read before latitude.
        val fixTypePos = 20
        val satelliteNumPos = 23
        val latPos = 28
        val lonPos = 24
        val altitudePos = 36
        val speedPos = 60
        val hAccPos = 40
        val vAccPos = 44
        val headingPos = 64
        val sAccPos = 68
        val accPos = 72
        val PDOPPos = 76

        val buffer = ByteUtil.hexToBytes(hex)
        if (buffer.size < 4) {
            return null
        }
        if (buffer[0] == 0x01.toByte() &&
            buffer[1] == 0x07.toByte()) {
            //check
            val checkLen = (buffer[3].toInt() and 0xff) * 256 + (buffer[2].toInt() and 0xff)
            // The declared payload length must be exactly 92.
            if (checkLen != 92) {
                return null
            }
            var checkA: Byte = 0x00
            var checkB: Byte = 0x00
            val checkLength = buffer.size - 2
            // Two running 8-bit sums cover every byte except the last two. checkB adds up each
            // successive checkA, so the order of the bytes matters.
            for (i in 0 until checkLength) {
                checkA = (checkA + buffer[i]).toByte()
                checkB = (checkB + checkA).toByte()
            }
            if (checkA != buffer[buffer.size - 2]
                || checkB != buffer[buffer.size - 1]) {
                return null
            }

            // The raw value is in milliseconds and becomes seconds here. Its fractional part is
            // added to utcTime below.
            val time = getUData(buffer, timePos, num = 3) / 1000
            val year = getUData(buffer, timePos + 4, num = 1)
            val month = getDoubleFromData(buffer, timePos + 6)
            val day = getDoubleFromData(buffer, timePos + 7)
            val hour = getDoubleFromData(buffer, timePos + 8)
            val minute = getDoubleFromData(buffer, timePos + 9)
            val second = getDoubleFromData(buffer, timePos + 10)
            val dateStr = String.format("%04d-%02d-%02d %02d:%02d:%02d",
                year.toInt(), month, day, hour, minute, second)
            // This is whole UTC seconds from the date fields plus the sub-second part of time. For
            // example, time 123456.789 adds 0.789 s, and the sum is multiplied by 1000 when the
            // record is built.
            val utcTime = dateFormat.parse(dateStr).time / 1000 +
                    (time - time.toInt())

            val fixType = getDoubleFromData(buffer, fixTypePos)
            val satelliteNum = getDoubleFromData(buffer, satelliteNumPos)
            val lon = getRData(buffer, lonPos, num = 3) / 10.0.pow(7)
            val lat = getRData(buffer, latPos, num = 3) / 10.0.pow(7)
            val altitude = getRData(buffer, altitudePos, num = 3) / 1000.0
            val hAcc = getUData(buffer, hAccPos, num = 3) / 1000.0
            val vAcc = getUData(buffer, vAccPos, num = 3) / 1000.0
            // The raw value is in mm/s. Multiplying by 3.6 and dividing by 1000 gives km/h, so
            // 10000 becomes 36.0.
            val speed = getRData(buffer, speedPos, num = 3) * 3.6 / 1000.0
            val heading = getRData(buffer, headingPos, num = 3) * 10.0.pow(-5)
            val sAcc = getUData(buffer, sAccPos, num = 3) * 3.6 / 1000.0
            val headAcc = getUData(buffer, accPos, num = 3) / 100000.0
            // Two bytes scaled by 0.01, so 150 gives 1.5.
            val dilution = getUData(buffer, PDOPPos, num = 1) * 0.01

            return PVTData(time,
                (utcTime * 1000).toLong(),
                altitude,
                speed,
                satelliteNum.toInt(),
                dilution,
                fixType.toInt(),
                lon,
                lat,
                hAcc,
                vAcc,
                heading,
                sAcc,
                headAcc)
        }
        return null
    }

    fun parseSAT(hex: String): Double {
        if (hex.length < 4) {
            return 0.0
        }
        val lengthPos = 2
        val signPos = 8

        val buffer = ByteUtil.hexToBytes(hex)
        // The frame must be 14 bytes plus a whole number of 12-byte blocks.
        if (buffer.size < 14 || (buffer.size - 14) % 12 != 0) {
            return 0.0
        }
        val checkLen = (buffer[lengthPos + 1].toInt() and 0xff) * 256 + (buffer[lengthPos].toInt() and 0xff)
        if (checkLen + 6 > buffer.size) {
            return 0.0
        }
        var checkA: Byte = 0x00
        var checkB: Byte = 0x00
        val checkLength = buffer.size - 2
        for (i in 0 until checkLength) {
            checkA = (checkA + buffer[i]).toByte()
            checkB = (checkB + checkA).toByte()
        }
        if (checkA != buffer[buffer.size - 2]
            || checkB != buffer[buffer.size - 1]) {
            //check未通过
            return 0.0
        }
        // Each block is 12 bytes after an 8-byte payload prefix. For example, checkLen 32 gives 2
        // blocks in a 38-byte buffer.
        val size = (checkLen - 8) / 12
        val signList = mutableListOf<Int>()
        for (i in 0 until size) {
            val start = signPos + i * 12
            //这一批的信号值
            val sign = buffer[start + 12].toInt() and 0xFF
            val isUsed = sign and 0x8            //是否被卫星使用 0不使用，1使用
            if (isUsed > 0) {
                val cnr = getDoubleFromData(buffer, start + 2)
                signList.add(cnr)
            }
        }
        //排序数字大的在前
        signList.sortWith { a, b -> b - a }
        var signVal = 0
        val count = 4.coerceAtMost(signList.size)
        for (i in 0 until count) {
            signVal += signList[i]
        }
        if (count == 0) {
            return 0.0
        }
        return signVal * 1.0 / count
    }

    fun parseDOP(hex: String): Double {
        val dopPos = 12
        if (hex.length < 4) {
            return 0.0
        }

        val buffer = ByteUtil.hexToBytes(hex)
        if (buffer.size < (dopPos + 12)) {
            return 0.0
        }
        //check
        val checkLen = (buffer[3].toInt() and 0xff) * 256 + (buffer[2].toInt() and 0xff)
        // The DOP payload must declare a length of exactly 18.
        if (checkLen != 18) {
            return 0.0
        }
        var checkA: Byte = 0x00
        var checkB: Byte = 0x00
        val checkLength = buffer.size - 2
        for (i in 0 until checkLength) {
            checkA = (checkA + buffer[i]).toByte()
            checkB = (checkB + checkA).toByte()
        }
        if (checkA != buffer[buffer.size - 2]
            || checkB != buffer[buffer.size - 1]) {
            return 0.0
        }

        // Reads two bytes at payload offset 12, so a raw 250 gives about 2.5.
        val dop = getUData(buffer, dopPos, num = 1) * 0.01f
        return dop
    }
}

package com.priralin.commonlib.ble.obd

import com.priralin.commonlib.ble.ByteUtil
import com.priralin.commonlib.ble.obd.enums.CarEnum

/**
 * The OBD adapter's command set. The adapter is an ELM327-style interpreter: commands are ASCII
 * lines ending in a carriage return (ObdBleManager appends the "0D"), replies are text ending in
 * the '>' prompt. The adapter's own commands start with "ATCY". Ids kept for sending are the hex
 * of the text (ObdBleManager writes hexToBytes of them); CmdHex and CmdGetValid keep the plain
 * text, which is what the adapter echoes in its replies.
 */
object ObdBleOrigin {

    private fun hex(text: String): String = ByteUtil.asciiToHex(text)

    /** Commands sent as hex. */
    enum class CmdFeature(val id: String) {
        /** Echo off. */
        ATE0(ByteUtil.asciiToHex("ATE0")),
        /** Firmware version, answered as "CY069v<n>...". */
        ATYVER(ByteUtil.asciiToHex("ATYVER")),
        /** OBD protocol number, answered as e.g. "A6" (automatic, protocol 6). */
        PROTOCOL(ByteUtil.asciiToHex("ATDPN")),
        /** Vehicle speed, mode 01 PID 0D. */
        SPEED(ByteUtil.asciiToHex("010D")),
        /** VIN, mode 09 PID 02. */
        VIN(ByteUtil.asciiToHex("0902")),
        /** Battery voltage, answered as e.g. "12.4V". */
        VOLTAGE(ByteUtil.asciiToHex("ATRV")),
        /** Ends the data stream; the adapter answers with its echo "ATCYC2E". */
        END(ByteUtil.asciiToHex("ATCYC2E")),
        /** Keeps a running stream alive. */
        KEEP_DATA(ByteUtil.asciiToHex("ATCYC2L")),
        /** Sets the sampling interval: ATCYST plus the interval in ms as 4 hex digits. */
        INTERVAL(ByteUtil.asciiToHex("ATCYST")),
    }

    /** The plain text of commands, as the adapter echoes them in its replies. */
    enum class CmdHex(val id: String) {
        PROTOCOL("ATDPN"),
        SPEED("010D"),
        VIN("0902"),
        VOLTAGE("ATRV"),
    }

    /** Markers in the adapter's binary replies, as hex. */
    enum class CmdProtocol(val id: String) {
        /** Reply to the double PID setting: which PIDs were taken. */
        ATCYU4(ByteUtil.asciiToHex("ATCYU4")),
        /** Reply of the CAN ID frequency setting. */
        ATCYBI(ByteUtil.asciiToHex("ATCYBI")),
    }

    /** Mode 01 queries of the supported-PID bitmaps, as text: 0100 covers PIDs 01 to 20 ... */
    enum class CmdGetValid(val id: String) {
        PID_00("0100"),
        PID_20("0120"),
        PID_40("0140"),
        PID_60("0160"),
        PID_80("0180"),
        PID_A0("01A0"),
    }

    /** The firmware upgrade exchange with the adapter's boot loader, as hex. */
    enum class CmdFeatureUpgrade(val id: String) {
        /** Leaves the interpreter for the boot loader; it answers "Enter Update Mode". */
        RESET(ByteUtil.asciiToHex("ATCYRESET")),
        /** Restarts the adapter. */
        HARDWARE_RESET(ByteUtil.asciiToHex("ATZ")),
        VERSION(ByteUtil.asciiToHex("ATCYBVER")),
        UPLOAD_ORDER("55AA01"),
        ASK_SHAKE("AA5501"),
        UPLOAD_FLASH("55AA02"),
        UPLOAD_FLASH_END("00"),
        ASK_FLASH("AA5502"),
        ASK_FLASH_SUCCESS("AA550200"),
        UPLOAD_WRITE("55AA03"),
        ASK_UPLOAD("AA5503"),
        CHECK("55AA04"),
        ASK_CHECK("AA5504"),
        ASK_CHECK_SUCCESS("AA550400"),
    }

    /**
     * How the adapter collects data. S1 streams single PIDs, S8 single and double PIDs, SN asks
     * for one PID at a time, S3 and SA stream a car's own PIDs (SA with multi-frame PIDs), ST and
     * STA test a car's PIDs, S9 listens to CAN bus ids.
     */
    enum class CmdStartModel {
        S1, S3, S8, S9, SA, SN, ST, STA;

        companion object {
            /** A car's own PID set: S3 and SA. */
            @JvmStatic
            fun isCustomModel(model: CmdStartModel?): Boolean = model == S3 || model == SA

            @JvmStatic
            fun isCustomModel(type: String?): Boolean = type == S3.name || type == SA.name

            /** A car's own PID set or a test of it. */
            @JvmStatic
            fun isCustomModelOrTest(model: CmdStartModel?): Boolean =
                isCustomModel(model) || model == ST || model == STA

            @JvmStatic
            fun isCanBusModel(model: CmdStartModel?): Boolean = model == S9

            @JvmStatic
            fun isCanBusModel(type: String?): Boolean = type == S9.name

            /** Whether the screen shows the selected car: every mode that depends on one. */
            @JvmStatic
            fun showCar(model: CmdStartModel?): Boolean = isCustomModelOrTest(model) || isCanBusModel(model)

            /** The mode as the server stores it. */
            @JvmStatic
            fun getType(model: CmdStartModel?): String = model?.name ?: ""

            /** The command that starts the data stream of a mode, e.g. ATCYC2S1. */
            @JvmStatic
            fun getStartCmd(model: CmdStartModel?): String = ByteUtil.asciiToHex("ATCYC2" + (model ?: S1).name)
        }
    }

    /**
     * The check byte of a hex command: the sum of its bytes, low 8 bits, as 2 hex digits.
     */
    fun check(hexString: String): String {
        var sum = 0
        for (b in ByteUtil.hexToBytes(hexString)) {
            sum += b.toInt() and 0xFF
        }
        return String.format("%02X", sum and 0xFF)
    }

    /** Asks once for a mode 01 PID, e.g. "010C". */
    fun getSettingAskCmd(pid: String): String = hex("01$pid")

    /** Selects the single-frame PIDs to stream, e.g. ATCYP10C0D. */
    fun getSettingSingleCmd(pids: String): String = hex("ATCYP1$pids")

    /** Selects the double PIDs to stream; the adapter answers with ATCYU4 and the PIDs it took. */
    fun getSettingDoubleCmd(pids: String): String = hex("ATCYP2$pids")

    /**
     * Adds one of a car's own PIDs: the request id (qid), the reply id (rid), the PID and its
     * type, for the car and mode given.
     */
    fun getSettingCarCmd(
        carType: CarEnum?, pid: String, qid: String, rid: String, type: Int,
        startModel: CmdStartModel?
    ): String {
        val car = (carType ?: CarEnum.None).id
        return hex("ATCYC" + (startModel ?: CmdStartModel.S3).name + "," + car + "," + qid + "," + rid + "," + pid + "," + type)
    }

    /** The extra BMW setting of a PID sent with its own service id. */
    fun getSettingCarBMWCmd(pid: String, qid: String, rid: String, type: Int): String =
        hex("ATCYCB,$qid,$rid,$pid,$type")

    /** Asks for the broadcast rate of the CAN ids given (8 hex digits each). */
    fun settingCanidFrequencyCmd(ids: String, count: Int): String = hex("ATCYBI$count,$ids")

    /** Sets the CAN ids to listen to with their rates (8 + 2 hex digits each). */
    fun settingCanidDataCmd(data: String, param: Int): String = hex("ATCYBD$param,$data")
}

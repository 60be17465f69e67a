package com.priralin.commonlib.ble;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Triple;

/**
 * The Lite device's variable protocol on the SPP characteristic. A request, as DragyBleManager
 * frames it, is SPP_BLOCK, a length byte, the command type, the variable's 2-byte address and
 * 1-byte type, an optional 8-byte value, 0xFB and SPP_BLOCK. The device answers in the same frame
 * with an ack byte in place of the command type: ACK_SUCCESS carries the command, address and type
 * it confirms, ACK_DATA adds the 8-byte value read, ACK_FAIL carries whatever failed. Values are
 * 8 bytes, big-endian, as ByteUtil reads them.
 */
public final class DragyBleSPP {
    public static final byte SPP_BLOCK = 0x7E;
    private static final byte SPP_END = (byte) 0xFB;
    /** The value 1, used to trigger the cmd_* variables. */
    public static final byte[] VAL_01 = byteTo8bytes((byte) 1);

    private static final byte TYPE_U8 = 0x01;
    private static final byte TYPE_U32 = 0x04;
    private static final byte TYPE_U64 = 0x08;

    private DragyBleSPP() {
    }

    public enum CmdType {
        VAL_READ((byte) 0x01),
        VAL_WRITE((byte) 0x02);

        private final byte id;

        CmdType(byte id) {
            this.id = id;
        }

        public byte getId() {
            return id;
        }

        public static CmdType fromValue(byte value) {
            for (CmdType type : values()) {
                if (type.id == value) return type;
            }
            return null;
        }
    }

    public enum CmdAck {
        ACK_SUCCESS((byte) 0x80),
        ACK_DATA((byte) 0x81),
        ACK_FAIL((byte) 0x82);

        private final byte id;

        CmdAck(byte id) {
            this.id = id;
        }

        public byte getId() {
            return id;
        }

        public static CmdAck fromValue(byte value) {
            for (CmdAck ack : values()) {
                if (ack.id == value) return ack;
            }
            return null;
        }
    }

    /**
     * The device's variables: a 2-byte address and a 1-byte type each.
     */
    public enum CmdFeature {
        mem_record_state(0x0101, TYPE_U8),
        mem_record_format(0x0102, TYPE_U8),
        mem_disk_space(0x0103, TYPE_U64),
        mem_disk_free(0x0104, TYPE_U64),
        cmd_mem_record_start(0x0105, TYPE_U8),
        cmd_mem_record_stop(0x0106, TYPE_U8),
        led_brightness(0x0201, TYPE_U8),
        oled_brightness(0x0301, TYPE_U8),
        oled_maindisp_sel(0x0302, TYPE_U8),
        oled_minordisp_sel(0x0303, TYPE_U8),
        oled_speed_unit(0x0304, TYPE_U8),
        oled_height_unit(0x0305, TYPE_U8),
        oled_dispoffTO_ble_ms(0x0306, TYPE_U32),
        oled_dispoffTO_idle_ms(0x0307, TYPE_U32),
        oled_dispoffTO_rcd_ms(0x0308, TYPE_U32),
        cmd_disp_on(0x0309, TYPE_U8),
        datasp_max_speed(0x0401, TYPE_U32),
        datasp_current_speed(0x0402, TYPE_U32),
        cmd_datasp_reset(0x0403, TYPE_U8);

        private final byte[] var_addr;
        private final byte[] var_type;

        CmdFeature(int address, byte type) {
            this.var_addr = new byte[]{(byte) (address >> 8), (byte) address};
            this.var_type = new byte[]{type};
        }

        public byte[] getVar_addr() {
            return var_addr;
        }

        public byte[] getVar_type() {
            return var_type;
        }
    }

    public enum ScreenDisplay {
        CURR_SPEED(0),
        CURR_HEIGHT(1),
        MAX_SPEED(2),
        MAX_HEIGHT(3);

        private final int value;

        ScreenDisplay(int value) {
            this.value = value;
        }

        public byte[] getId() {
            return byteTo8bytes((byte) value);
        }

        /** True for the current speed/height, which setScreenDisplay(true) selects. */
        public boolean isCurr() {
            return this == CURR_SPEED || this == CURR_HEIGHT;
        }

        public static ScreenDisplay fromValue(int value) {
            for (ScreenDisplay display : values()) {
                if (display.value == value) return display;
            }
            return null;
        }
    }

    public enum ScreenOffTime {
        Test(10_000),
        SEC_30(30_000),
        MIN_1(60_000),
        MIN_2(120_000),
        MIN_3(180_000),
        MIN_4(240_000),
        MIN_5(300_000),
        NOT_OFF(0);

        private final int timeMs;

        ScreenOffTime(int timeMs) {
            this.timeMs = timeMs;
        }

        public int getTimeMs() {
            return timeMs;
        }

        public byte[] getId() {
            return longTo8bytes(timeMs);
        }

        /** The label of a time without its own string, e.g. "10s". */
        public String getText() {
            return (timeMs / 1000) + "s";
        }

        public static ScreenOffTime fromTimeMs(int timeMs) {
            for (ScreenOffTime time : values()) {
                if (time.timeMs == timeMs) return time;
            }
            return null;
        }
    }

    public enum SpeedUnit {
        Kph(0),
        Mph(1);

        private final int value;

        SpeedUnit(int value) {
            this.value = value;
        }

        public byte[] getId() {
            return byteTo8bytes((byte) value);
        }

        public boolean isKph() {
            return this == Kph;
        }

        public static SpeedUnit fromValue(int value) {
            for (SpeedUnit unit : values()) {
                if (unit.value == value) return unit;
            }
            return null;
        }
    }

    public enum HeightUnit {
        M(0),
        Ft(1);

        private final int value;

        HeightUnit(int value) {
            this.value = value;
        }

        public byte[] getId() {
            return byteTo8bytes((byte) value);
        }

        public boolean isM() {
            return this == M;
        }

        public static HeightUnit fromValue(int value) {
            for (HeightUnit unit : values()) {
                if (unit.value == value) return unit;
            }
            return null;
        }
    }

    public enum RecordFormat {
        Lap(0),
        Dragy(1);

        private final int value;

        RecordFormat(int value) {
            this.value = value;
        }

        public byte[] getId() {
            return byteTo8bytes((byte) value);
        }
    }

    /** One byte as an 8-byte big-endian value: 0x05 gives 00 00 00 00 00 00 00 05. */
    public static byte[] byteTo8bytes(byte value) {
        byte[] bytes = new byte[8];
        bytes[7] = value;
        return bytes;
    }

    private static byte[] longTo8bytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>= 8;
        }
        return bytes;
    }

    /**
     * Finds the frame in a notification and returns its ack and payload, or null when the bytes
     * hold no complete frame or an unknown ack.
     */
    public static Pair<CmdAck, byte[]> parseSppAck(byte[] bytes) {
        if (bytes == null || bytes.length < 5 || bytes[0] != SPP_BLOCK) {
            return null;
        }
        // The length byte counts the ack, the payload and the end byte.
        int length = bytes[1] & 0xFF;
        if (length < 2 || 2 + length >= bytes.length + 1 || bytes[1 + length] != SPP_END) {
            return null;
        }
        CmdAck ack = CmdAck.fromValue(bytes[2]);
        if (ack == null) {
            return null;
        }
        return new Pair<>(ack, Arrays.copyOfRange(bytes, 3, 1 + length));
    }

    /** The command type and variable an ACK_SUCCESS confirms. */
    public static Pair<CmdType, CmdFeature> parseSppSuccess(byte[] payload) {
        if (payload == null || payload.length < 1) {
            return null;
        }
        CmdType type = CmdType.fromValue(payload[0]);
        if (type == null) {
            return null;
        }
        Pair<CmdFeature, byte[]> feature = payload.length >= 4
                ? parseSppFeature(Arrays.copyOfRange(payload, 1, 4)) : null;
        return new Pair<>(type, feature == null ? null : feature.getFirst());
    }

    /**
     * An ACK_DATA payload as command type, value and the variable's address and type bytes.
     */
    public static Triple<CmdType, byte[], byte[]> parseSppData(byte[] payload) {
        if (payload == null || payload.length < 4) {
            return null;
        }
        CmdType type = CmdType.fromValue(payload[0]);
        if (type == null) {
            return null;
        }
        return new Triple<>(type, Arrays.copyOfRange(payload, 4, payload.length),
                Arrays.copyOfRange(payload, 1, 4));
    }

    /** The variable named by its address and type bytes, with its type bytes. */
    public static Pair<CmdFeature, byte[]> parseSppFeature(byte[] featureBytes) {
        if (featureBytes == null || featureBytes.length < 3) {
            return null;
        }
        for (CmdFeature feature : CmdFeature.values()) {
            if (feature.var_addr[0] == featureBytes[0] && feature.var_addr[1] == featureBytes[1]) {
                return new Pair<>(feature, feature.var_type);
            }
        }
        return null;
    }

    /**
     * The variable and value of a read answer, or null for anything else.
     */
    public static Pair<CmdFeature, byte[]> parseSppReadData(byte[] bytes) {
        Pair<CmdAck, byte[]> ack = parseSppAck(bytes);
        if (ack == null || ack.getFirst() != CmdAck.ACK_DATA) {
            return null;
        }
        Triple<CmdType, byte[], byte[]> data = parseSppData(ack.getSecond());
        if (data == null || data.getFirst() != CmdType.VAL_READ) {
            return null;
        }
        Pair<CmdFeature, byte[]> feature = parseSppFeature(data.getThird());
        if (feature == null) {
            return null;
        }
        return new Pair<>(feature.getFirst(), data.getSecond());
    }

    /**
     * A file-data notification: the file's total size and this chunk's offset, 4 bytes each,
     * big-endian, then the chunk.
     */
    public static Triple<Long, Long, byte[]> parseFileData(byte[] data) {
        if (data == null || data.length < 8) {
            return new Triple<>(0L, 0L, new byte[0]);
        }
        long total = ByteUtil.bytes2long(data, 0, 4, true);
        long offset = ByteUtil.bytes2long(data, 4, 4, true);
        return new Triple<>(total, offset, Arrays.copyOfRange(data, 8, data.length));
    }
}

/*
 * Converts between byte arrays and hex or decimal text, and turns GPS data received over Bluetooth
 * into TestData records and quality grades. Binary frames arrive as hex strings and go through
 * toBytes. They are accepted only if their two trailing checksum bytes match, and are then read
 * field by field with little-endian helpers that skip a 4-byte header. Comma-separated text lines
 * are split, checked for field count, and parsed into speed, time, position, satellites, accuracy
 * and altitude. The MyBluetoothManger singleton's deviceModel selects the text layout and
 * thresholds, and several parsers report the computed light level back to it through setDeviceSta.
 */
package unnamed;

import android.text.TextUtils;

import com.lanrania.base.bluetooth.MyBluetoothManger;
import com.lanrania.base.model.TestData;
import com.google.android.gms.maps.model.LatLng;

import java.nio.Buffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GpsDataUtils {
    /**
     * Uppercase hex digit strings indexed by nibble value 0 to 15, used by byte2HexStr.
     */
    public static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
            "A", "B", "C", "D", "E", "F"};

    /**
     * Writes each byte as two uppercase hex characters, high nibble first, so {0x12, 0xAB} gives
     * "12AB". Nibbles 0-9 go through the byte overload of append, which prints them as decimal
     * digits; 10-15 become letters from tmp. Empty input gives "".
     */
    public static String bcd2Str(byte[] bytes) {
        StringBuffer temp = new StringBuffer(bytes.length * 2);

        for (int i = 0; i < bytes.length; i++) {
            char[] tmp = {'A', 'B', 'C', 'D', 'E', 'F'};

            if (((bytes[i] & 0xf0) >> 4) <= 9) {
                temp.append((byte) ((bytes[i] & 0xf0) >> 4));
            } else {
                temp.append(tmp[((bytes[i] & 0xf0) >> 4) - 10]);
            }

            if ((bytes[i] & 0x0f) <= 9) {
                temp.append((byte) (bytes[i] & 0x0f));
            } else {
                temp.append(tmp[(bytes[i] & 0x0f) - 10]);
            }
        }

        return temp.toString();
    }

    /**
     * Same hex output as bcd2Str, by table lookup; (b & 0xf0) / 16 yields the high nibble 0-15
     * even for negative bytes, e.g. 0xAB gives 10, which maps to "A".
     */
    public static String byte2HexStr(byte[] b) {
        String[] hexChar = HEX_DIGITS;

        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < b.length; i++) {
            sb.append(hexChar[(b[i] & 0xf0) / 16]);
            sb.append(hexChar[(b[i] & 0x0f)]);
        }

        return sb.toString();
    }

    /**
     * Letters for nibble values 10 to 15, indexed by value minus 10.
     */
    public static final char[] HEX_CHARS = new char[] { 'A', 'B', 'C', 'D', 'E', 'F' };
    /**
     * Two-character uppercase hex form of one byte, e.g. (byte) 0x0F gives "0F".
     */
    public static String byte2Str(byte b) {
        StringBuffer temp = new StringBuffer(2);

        if (((b & 0xf0) >> 4) <= 9) {
            temp.append((byte) ((b & 0xf0) >> 4));
        } else {
            temp.append(HEX_CHARS[((b & 0xf0) >> 4) - 10]);
        }

        if ((b & 0x0f) <= 9) {
            temp.append((byte) (b & 0x0f));
        } else {
            temp.append(HEX_CHARS[(b & 0x0f) - 10]);
        }

        return temp.toString();
    }

    /**
     * Decodes pairs of hex characters into bytes and builds a string from them with the platform
     * default charset, trimming surrounding whitespace and control characters. Null or empty input
     * gives null, an odd trailing character is ignored, and lowercase works because of the
     * uppercase step.
     */
    public static String hexStrToString(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }

        hexString = hexString.toUpperCase();

        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] data = new byte[length];

        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            data[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));

            // The first 0xFF byte ends decoding: it becomes 0 and every later byte stays 0, so
            // "4142FF43" yields bytes 41 42 00 00 and, after trim drops the NULs, "AB".
            if (data[i] == -1) {
                data[i] = 0;
                break;
            }
        }

        String result = new String(data).trim();

        return result;
    }

    /**
     * Same pair decoding as hexStrToString but returns the raw bytes with no 0xFF cutoff; "0aFF"
     * gives {0x0A, (byte) 0xFF}.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }

        hexString = hexString.toUpperCase();

        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] bytes = new byte[length];

        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            bytes[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }

        return bytes;
    }

    /**
     * Decodes each hex pair into one char whose code is the byte value, e.g. "41" gives 'A'.
     */
    public static char[] hexStringToChars(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }

        hexString = hexString.toUpperCase();

        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        char[] chars = new char[length];

        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            chars[i] = (char) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }

        return chars;
    }

    /**
     * Position of c in the uppercase digit string, so only 0-9 and A-F give 0-15; any other
     * character gives -1.
     */
    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * Low-value check: models below 3 use a limit of 2.4, the others 4, both inclusive, so 3.0
     * counts as low only on models 3 and above.
     */
    public static boolean judgeLowSat(double sat4) {
        if (MyBluetoothManger.getInstance().deviceModel < 3) {
            if (sat4 <= 2.4) {
                return true;
            }
        } else {
            if (sat4 <= 4) {
                return true;
            }
        }

        return false;
    }

    /**
     * Grades accuracy into 2 (below 1.2), 1 (below 4) or 0; 1.2 itself gives 1 and 4 gives 0.
     */
    public static int getGPSIndex(float accuracy) {
        int gpsIndex = 0;

        if (accuracy < 1.2f) {
            gpsIndex = 2;
        } else if (accuracy < 4) {
            gpsIndex = 1;
        } else {
            gpsIndex = 0;
        }

        return gpsIndex;
    }

    /**
     * Averages the largest values of up to four flagged entries in a binary satellite frame.
     * Returns 0 on a short string, a size or length-field mismatch, a checksum mismatch, or when
     * no entry is flagged.
     */
    public static double createSatFromData(String bleData) {
        if (bleData.length() < 4) {
            return 0;
        }

        byte[] data = toBytes(bleData);

        // The frame must be a 14-byte fixed part plus whole 12-byte entries.
        if (data.length < 14 || (data.length - 14) % 12 != 0) {
            return 0;
        }

        // Entry bytes come from the little-endian length in bytes 2 and 3 minus 8; e.g. 0x20 0x00
        // gives 32 - 8 = 24, two entries, which needs at least 38 bytes.
        int len = (data[3] & 0xff) * 256 + (data[2] & 0xff) - 8;

        if (len < 0 || len % 12 != 0 || len + 14 > data.length) {
            return 0;
        }

        // Two running 8-bit sums over every byte but the last two: ck_a adds each byte and ck_b
        // adds each new ck_a, both wrapping through the byte type; they must equal the last two
        // bytes.
        byte ck_a = 0;
        byte ck_b = 0;

        for (int i = 0; i < data.length - 2; i++) {
            ck_a += data[i];
            ck_b += ck_a;
        }

        if (ck_a != data[data.length - 2] || ck_b != data[data.length - 1]) {
            return 0;
        }

        List<Integer> sats = new ArrayList<>();

        // Entry i has its value at data[14 + 12i], because getDoubleFromData adds 4, and its flag
        // byte at data[20 + 12i]; only entries with flag bit 0x08 set count.
        for (int i = 0; i < len / 12; i++) {
            if ((data[i * 12 + 20] & 0x08) > 0) {
                sats.add(getDoubleFromData(data, i * 12 + 10));
            }
        }

        // Descending order, so the first four entries are the largest.
        Collections.sort(sats, new Comparator<Integer>() {
            @Override
            public int compare(Integer lhs, Integer rhs) {
                return rhs - lhs;
            }
        });

        int num = Math.min(sats.size(), 4);
        int sum = 0;

        for (int i = 0; i < num; i++) {
            sum += sats.get(i);
        }

        // E.g. flagged values 45, 40, 38, 30 and 20 keep 45+40+38+30 = 153 and give 38.25; the
        // division is done in float before widening to double.
        double avg = num == 0 ? 0 : (sum * 1.0f / num);

        return avg;
    }

    /**
     * Parses one binary position frame into a TestData. Returns null when the hex is too short,
     * the first two bytes are not 0x01 0x07, the length field is not 92, or the checksum fails. On
     * success it also pushes the computed light level to the manager's device info.
     */
    public static TestData createItemFromData2(String bleData) {
        TestData item = new TestData();

        if (bleData.length() < 4) {
            return null;
        }

        byte[] data = GpsDataUtils.toBytes(bleData);

        if (data.length < 4) {
            return null;
        }

        if (data[0] != 0x01 || data[1] != 0x07) {
            return null;
        }

        // Bytes are signed here, so 92 is matched only by data[2] = 92 with data[3] = 0.
        int len = data[3] * 256 + data[2];

        if (len != 92) {
            return null;
        }

        byte ck_a = 0;
        byte ck_b = 0;

        for (int i = 0; i < data.length - 2; i++) {
            ck_a += data[i];
            ck_b += ck_a;
        }

        if (ck_a != data[data.length - 2] || ck_b != data[data.length - 1]) {
            return null;
        }

        // Each offset is 6 plus a field offset, and every read adds the 4-byte header, so status
        // is data[24] and longitude spans data[28..31]. A frame too short for any read throws, and
        // the catch returns null.
        try {
            int status = getDoubleFromData(data, 6 + 14);

            // A len argument of 3 reads four bytes, since the helpers loop from len down to 0;
            // here data[4..7] as milliseconds divided by 1000.
            item.time = getUData(data, 0, 3) / 1000.0f;
            item.fixType = status;
            item.satelliteNum = GpsDataUtils.getDoubleFromData(data, 6 + 17);
            // Coordinates are stored scaled by 10^7, e.g. 1213456789 gives 121.3456789; getRData's
            // int arithmetic lets a negative 4-byte value come out negative.
            item.longitude = getRData(data, 6 + 18, 3) / Math.pow(10, 7);
            item.latitude = getRData(data, 6 + 22, 3) / Math.pow(10, 7);
            item.altitude = getRData(data, 6 + 30, 3) / 1000.0;
            item.hAcc = getUData(data, 6 + 34, 3) / 1000.0f;
            item.vAcc = getUData(data, 6 + 38, 3) / 1000.0f;
            // Speed and speed accuracy are scaled by 3.6/1000, so a raw 10000 gives 36.
            item.speed = getRData(data, 6 + 54, 3) * 3.6 / 1000;
            item.heading = getRData(data, 6 + 58, 3)* Math.pow(10, -5);
            item.sAcc = getUData(data, 6 + 62, 3) * 3.6 / 1000;
            item.headAcc = getUData(data, 6 + 66, 3) / 100000.0f;
            // Two bytes at data[80..81] in hundredths, e.g. 150 gives 1.5; the same value becomes
            // the accuracy.
            item.PDOP = getUData(data, 6 + 70, 1) * 0.01;
            item.accuracy = item.PDOP;
            item.sv4 = MyBluetoothManger.getInstance().satelliteValue;

            int sta = 0;

            // Status from satellite count and the manager's satellite value: 3 needs at least 10
            // satellites and a value of 40, 2 needs 8 or 9 satellites with 40 or 10 or more with
            // 35, 1 needs at least 8 satellites and 30, otherwise 0. E.g. 12 satellites at 37
            // gives 2.
            if (item.satelliteNum >= 10 && item.sv4 >= 40) {
                sta = 3;
                item.status = 3;
            } else if ((item.satelliteNum < 10 && item.satelliteNum >= 8 && item.sv4 >= 40) || (item.satelliteNum >= 10 && item.sv4 >= 35)) {
                sta = 2;
                item.status = 2;
            } else if ((item.satelliteNum >= 8 && !(item.sv4 < 30))) {
                sta = 1;
                item.status = 1;
            } else {
                sta = 0;
                item.status = 0;
            }

            // Light level is 2 when PDOP is at most 2 and status is 2 or 3, 1 when PDOP is at most
            // 4 and status is not 0, else 0; 12 satellites at 37 with PDOP 1.5 gives 2.
            if (item.PDOP <= 2 && (sta == 3 || sta == 2)) {
                item.lightNum = 2;
            } else if (!(item.PDOP > 4) && sta != 0) {
                item.lightNum = 1;
            } else {
                item.lightNum = 0;
            }
            MyBluetoothManger.getInstance().getDeviceInfo().setDeviceSta(item.lightNum);
        } catch (Exception e) {
            return null;
        }

        return item;
    }

    // 有符号
    public static int getRData(byte[] data, int index, int len) {
        // Builds an int from len + 1 bytes read from the highest offset down, which is
        // little-endian order; with len 3 the int overflow of the top byte yields the
        // two's-complement value, e.g. FF FF FF FF gives -1.
        int value = 0;

        for (int i = len; i >= 0; i--) {
            value = value * 256 + getDoubleFromData(data, index + i);
        }

        return value;
    }

    // 无符号
    public static double getUData(byte[] data, int index, int len) {
        // 无符号数
        double value = 0;
        // A double does not wrap, so the same four bytes FF FF FF FF give 4294967295.
        for (int i = len; i >= 0; i--) {
            value = value * 256 + getDoubleFromData(data, index + i);
        }

        return value;
    }

    // 跳过4字节的包头
    public static int getDoubleFromData(byte[] data, int i) {
        // Unsigned value 0-255 of the byte at i, shifted past the 4-byte header.
        return data[i + 4] & 0xff;
    }

    /**
     * Encodes the chars as UTF-8 and returns the encoder's backing array.
     */
    private byte[] getBytes(char[] chars) {
        Charset charset = Charset.forName("UTF-8");
        CharBuffer buffer = CharBuffer.allocate(chars.length);
        buffer.put(chars);
        ((Buffer) buffer).flip();
        return charset.encode(buffer).array();
    }

    /**
     * Parses one comma-separated position line into a new TestData: field 1 speed, 2 time as
     * hhmmss.ss, 3 latitude and 4 longitude as ddmm.mmmm, 6 satellite count, 7 accuracy, 8
     * altitude. Models 2 and up add hemisphere letters in 9 and 10 and an optional heading in 11,
     * with -1 when absent. Only NumberFormatException is turned into null.
     */
    public static TestData createItemFromData(String text, LatLng prevLatLng) {
        String[] data;
        // Model 1 lines must split into exactly nine fields with fields 1 to 8 non-empty; the
        // leading character is dropped only when the line contains ",,".
        if (MyBluetoothManger.getInstance().deviceModel == 1) {
            if (text.contains(",,")) {
                text = text.substring(1, text.length());
            }
            data = text.split(",");
            if (data.length != 9) {
                return null;
            }
            if (!isDataValue(data, 0)) {
                return null;
            }
        } else {
            // Other models always drop the first character and cut the line at the first ",", so
            // trailing empty fields go away; at least eleven fields are required.
            int index = text.indexOf(",,");
            if (index < 0) {
                text = text.substring(1, text.length());
            } else {
                text = text.substring(1, index);
            }
            data = text.split(",");
            if (data.length < 11) {
                return null;
            }
        }

        TestData item = new TestData();
        item.originData = text;
        try {
            item.speed = Float.parseFloat(data[1]);
            item.time = getTimestamp(data[2]);
            item.latitude = parseLatLngRad(data[3]);
            item.longitude = parseLatLngRad(data[4]);
            item.satelliteNum = Integer.parseInt(data[6]);
            item.accuracy = Float.parseFloat(data[7]);
            item.altitude = Float.parseFloat(data[8]);
            item.fixType = 3;
            // Same grading as getGPSIndex: 0.8 gives 2, 2.5 gives 1, 4 gives 0.
            if (item.accuracy < 1.2) {
                item.lightNum = 2;
            } else if (item.accuracy < 4) {
                item.lightNum = 1;
            } else {
                item.lightNum = 0;
            }
            MyBluetoothManger.getInstance().getDeviceInfo().setDeviceSta(item.lightNum);
            if (MyBluetoothManger.getInstance().deviceModel >= 2) {
                if (data[9].contains("S")) {
                    item.latitude = -item.latitude;
                }
                if (data[10].contains("W")) {
                    item.longitude = -item.longitude;
                }

                if (data.length > 11 && !TextUtils.isEmpty(data[11])) {
                    item.heading = Float.parseFloat(data[11]);
                } else {
                    item.heading = -1;
                }
            } else {
                // 半球取自上一个位置
                if (prevLatLng != null) {
                    // Below model 2 there are no hemisphere fields, so the signs are copied from
                    // prevLatLng; with no previous position both stay positive.
                    if (prevLatLng.latitude < 0) {
                        item.latitude = -item.latitude;
                    }
                    if (prevLatLng.longitude < 0) {
                        item.longitude = -item.longitude;
                    }
                }
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return item;
    }

    /**
     * Extracts speed into out[0] and accuracy into out[1] with the same line checks as
     * createItemFromData, and reports the accuracy grade to the manager. On a failed check out is
     * left untouched; if speed parses but accuracy does not, out[0] is still written. out needs at
     * least two slots.
     */
    public static void formatData(String text, float[] out) {
        String[] data = null;
        if (MyBluetoothManger.getInstance().deviceModel == 1) {
            if (text.contains(",,")) {
                text = text.substring(1, text.length());
            }
            data = text.split(",");
            if (data.length != 9) {
                return;
            }
            if (!isDataValue(data, 0)) {
                return;
            }
        } else {
            int index = text.indexOf(",,");
            if (index < 0) {
                text = text.substring(1, text.length());
            } else {
                text = text.substring(1, index);
            }
            data = text.split(",");
            if (data.length < 11) {
                return;
            }
        }

        try {
            out[0] = Float.parseFloat(data[1]); // 速度
            out[1] = Float.parseFloat(data[7]); // 精度
            MyBluetoothManger.getInstance().getDeviceInfo().setDeviceSta(getGPSIndex(out[1]));
        } catch (NumberFormatException e) {
        }
    }

    /**
     * Fills a TestData from a line with the same checks and fields as createItemFromData, but
     * writes in place and reports no device status. Fields parsed before a failing one keep their
     * new values.
     */
    public static void formatTestData(String text, TestData test, LatLng prevLatLng) {
        String[] data;
        if (MyBluetoothManger.getInstance().deviceModel == 1) {
            if (text.contains(",,")) {
                text = text.substring(1, text.length());
            }
            data = text.split(",");
            if (data.length != 9) {
                return;
            }
            if (!isDataValue(data, 0)) {
                return;
            }
        } else {
            int index = text.indexOf(",,");
            if (index < 0) {
                text = text.substring(1, text.length());
            } else {
                text = text.substring(1, index);
            }
            data = text.split(",");
            if (data.length < 11) {
                return;
            }
        }

        if (test == null) {
            test = new TestData();
        }
        try {
            test.speed = Float.parseFloat(data[1]);
            test.time = getTimestamp(data[2]);
            test.latitude = parseLatLngRad(data[3]);
            test.longitude = parseLatLngRad(data[4]);
            test.satelliteNum = Integer.parseInt(data[6]);
            test.accuracy = Float.parseFloat(data[7]);
            test.altitude = Float.parseFloat(data[8]);
            test.fixType = 3;
            if (test.accuracy < 1.2) {
                test.lightNum = 2;
            } else if (test.accuracy < 4) {
                test.lightNum = 1;
            } else {
                test.lightNum = 0;
            }
            if (MyBluetoothManger.getInstance().deviceModel >= 2) {
                if (data[9].contains("S")) {
                    test.latitude = -test.latitude;
                }
                if (data[10].contains("W")) {
                    test.longitude = -test.longitude;
                }

                if (data.length > 11 && !TextUtils.isEmpty(data[11])) {
                    test.heading = Float.parseFloat(data[11]);
                } else {
                    test.heading = -1;
                }
            } else {
                // 半球取自上一个位置
                if (prevLatLng != null) {
                    if (prevLatLng.latitude < 0) {
                        test.latitude = -test.latitude;
                    }
                    if (prevLatLng.longitude < 0) {
                        test.longitude = -test.longitude;
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Converts an hhmmss.ss time of day to seconds, taking the two digits after the dot as
     * hundredths; "123456.78" gives 12·3600 + 34·60 + 56 = 45296, plus 0.78, so 45296.78.
     */
    public static double getTimestamp(String dateString) {
        int hour = 0, minute = 0, second = 0, ms = 0;
        try {
            // Input too short for a part, or a bad number, leaves that part and the later ones
            // at 0.
            hour = Integer.parseInt(dateString.substring(0, 2));
            minute = Integer.parseInt(dateString.substring(2, 4));
            second = Integer.parseInt(dateString.substring(4, 6));
            ms = Integer.parseInt(dateString.substring(7, 9));
        } catch (NumberFormatException | StringIndexOutOfBoundsException ignored) {
        }

        int seconds = 3600 * hour + 60 * minute + second;

        return seconds + 0.01 * ms;
    }

    /**
     * True when every entry from index 1 up to length - range - 1 is non-empty; index 0 is never
     * checked, so with range 0 and nine fields, entries 1 to 8 are tested.
     */
    public static boolean isDataValue(String[] datas, int range) {
        for (int i = 1; i < datas.length - range; i++) {
            String data = datas[i];
            if (TextUtils.isEmpty(data)) {
                return false;
            }
        }
        return true;
    }


    /**
     * Converts ddmm.mmmm into decimal degrees: 3130.5 gives 31 + 30.5/60 = 31.50833.
     */
    public static double parseLatLngRad(String value) {
        double latLng = Double.parseDouble(value);
        int d = (int) (latLng / 100);
        double m = (latLng - (100 * d)) / 60;

        return d + m;
    }

    /**
     * Digit value 0-9, or -1 for any other character.
     */
    private static int charToInt(char c) {
        return "0123456789".indexOf(c);
    }

    /**
     * Parses decimal digits left to right as value * 10 + digit, so "123" gives 123; null or empty
     * gives 0, and a non-digit adds -1, so "1A" gives 9.
     */
    public static int StringToInt(String content) {
        if (content != null && !content.equals("")) {
            content = content.toUpperCase();

            int length = content.length();
            char[] chars = content.toCharArray();
            int[] nums = new int[length];

            int value = 0;
            for (int i = 0; i < length; i++) {
                nums[i] = charToInt(chars[i]);

                value *= 10;
                value += nums[i];
            }

            return value;
        }
        return 0;
    }

    /**
     * Collects hex digits least significant first by repeated division by 16, then reverses them;
     * 255 gives "FF", and the do-while makes 0 give "0".
     */
    public static String IntToHex(int input) {
        int quotient, remainder;
        int pos;
        char[] chValue = new char[20];
        pos = 0;
        do {
            quotient = input / 16; //商
            remainder = input % 16; //余数
            if (remainder == 15) {
                chValue[pos++] = 'F';
            } else if (remainder == 14) {
                chValue[pos++] = 'E';
            } else if (remainder == 13) {
                chValue[pos++] = 'D';
            } else if (remainder == 12) {
                chValue[pos++] = 'C';
            } else if (remainder == 11) {
                chValue[pos++] = 'B';
            } else if (remainder == 10) {
                chValue[pos++] = 'A';
            } else {
                chValue[pos++] = (char) ('0' + remainder);
            }
            input = quotient;
        } while (input != 0);
        StringBuffer s = new StringBuffer();
        s.append(chValue, 0, pos);
        //反转输出
        String sHex = s.reverse().toString();

        return sHex;
    }

    /**
     * Returns the run of digits starting right after the first character of the first keyChar
     * match, "00" when keyChar is absent, or "" when no digit follows; "AB12C3" with "B" gives
     * "12". Once flag is cleared by a non-digit, later digits are ignored.
     */
    public static String getAfterNumStr(String content, String keyChar) {
        if (!content.contains(keyChar)) {
            return "00";
        }
        boolean flag = true;
        int index = content.indexOf(keyChar);
        String newContent = content.substring(index + 1, content.length());
        String Str = "";
        for (int i = 0; i < newContent.length(); i++) {
            if (flag && isNumeric(newContent.substring(i, i + 1))) {
                Str += newContent.substring(i, i + 1);
            } else {
                flag = false;
            }
        }
        return Str;
    }

    /**
     * Whole-string match of [0-9]*, so "" also counts as numeric; getAfterNumStr passes only
     * single characters.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * True when both are the same reference, including both null, or have equal lengths and
     * pairwise equal strings.
     */
    public static boolean equals(String[] str, String[] str2) {

        if (str == str2)
            return true;
        if (null == str || null == str2) {
            return false;
        }
        if (str2.length != str.length) {
            return false;
        }
        for (int n = 0; n < str.length; n++) {
            if (!str[n].equals(str2[n])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Parses each two-character pair as base 16, so "0aFF" gives {10, -1}. Null or blank gives an
     * empty array, an odd last character is ignored, and a non-hex pair throws
     * NumberFormatException.
     */
    public static byte[] toBytes(String str) {
        if (str == null || str.trim().equals("")) {
            return new byte[0];
        }

        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < str.length() / 2; i++) {
            String subStr = str.substring(i * 2, i * 2 + 2);
            bytes[i] = (byte) Integer.parseInt(subStr, 16);
        }

        return bytes;
    }

    /**
     * Maps RSSI to levels 3 down to 0 with exclusive limits, so -50 gives 2 and -100 gives 0.
     */
    public static int getBluetooth(int rssi) {
        if (rssi > -50) { // 信号质量极好
            return 3;
        } else if (rssi > -80) { // 信号质量很好
            return 2;
        } else if (rssi > -100) { // 信号质量普通
            return 1;
        } else {
            return 0;
        }
    }

    // 两字节小端
    public static short getUData(byte[] data, int index) {
        // Reads data[index] and data[index + 1] as little-endian with no header offset; the short
        // cast makes values from 0x8000 up negative, e.g. 0x34 0x12 gives 4660 and 0xFF 0xFF gives
        // -1.
        short value = 0;
        for (int i = 1; i >= 0; i--) {
            value = (short) (value * 256 + (data[index + i] & 0xff));
        }
        return value;
    }
}

/*
 * Turns raw vehicle diagnostic response bytes into numbers and labels. Standard two-digit PIDs go
 * through the calculators table keyed by PID string, and four-digit manufacturer codes are matched
 * one by one in getByteData(tag, pid, data). Bit-field signals described by an ObdPidInfo (start
 * bit, length, endianness, signedness, valid range, multiply/divide/add) are unpacked by the
 * getPorscheCanIdData methods. Several conversions also push their result into the ObdManager
 * singleton (rpm, throttle, accelerator, maximum brake pressure), so calling them changes shared
 * state. The other helpers classify PID codes, read multi-byte integers, save the displayed PID
 * list per device address and pick a brand from a version string.
 */
package unnamed;

import com.priralin.commonlib.ble.obd.enums.BrandEnum;
import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.model.ObdPidInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

public class ObdPidParser {

    /**
     * Formula for one PID: it receives the first two data bytes as a and b, and single-byte PIDs
     * ignore b.
     */
    public interface PidValueCalculator {
        float calculate(int a, int b);
    }

    /**
     * Shared mutable table filled once by the static block. Lookups are exact string matches, so
     * keys must be upper-case two-digit hex such as "0C"; any other spelling falls through to
     * getByteData's default.
     */
    public static final Map<String, PidValueCalculator> calculators = new HashMap<>();

    // Value formulas keyed by PID; a and b are the first two data bytes
    static {
        calculators.put("04", (a, b) -> (a * 100f / 0xFF));
        calculators.put("05", (a, b) -> (a - 40));
        // Signed-offset percentage: a = 0x80 gives 0, a = 0 gives -100 and a = 0xFF gives about
        // 99.2.
        calculators.put("06", (a, b) -> (a - 128) * 100.0f / 128);
        calculators.put("07", (a, b) -> (a - 128) * 100.0f / 128);
        calculators.put("08", (a, b) -> (a - 128) * 100.0f / 128);
        calculators.put("09", (a, b) -> (a - 128) * 100.0f / 128);
        calculators.put("0A", (a, b) -> (a * 3));
        calculators.put("0B", (a, b) -> (a));
        // Two-byte value divided by 4, so a = 0x1A, b = 0xF8 gives 6904 / 4 = 1726. The truncated
        // value is also pushed to ObdManager each time this PID is decoded.
        calculators.put("0C", (a, b) -> {
            float rpm = ((a * 256) + b) / 4.0f;
            ObdManager.getInstance().putRpm((int) rpm);
            return rpm; // rpm
        });
        calculators.put("0D", (a, b) -> (a));
        calculators.put("0E", (a, b) -> (a - 128) * 1.0f / 2);
        calculators.put("0F", (a, b) -> (a - 40));
        calculators.put("10", (a, b) -> (((a * 256) + b) / 100f));
        // Same 0..100 scaling as 04, and the result is also stored in ObdManager as the throttle
        // position.
        calculators.put("11", (a, b) -> {
            float throttlePos = a * 100f / 0xFF;
            ObdManager.getInstance().setThrottlePosRang(throttlePos);
            return throttlePos;
        });
        calculators.put("1F", (a, b) -> ((a * 256) + b));
        calculators.put("21", (a, b) -> ((a * 256) + b));
        calculators.put("22", (a, b) -> (float) ((a * 256) + b) * 0.079f);
        calculators.put("23", (a, b) -> (float) ((a * 256) + b) * 10);
        calculators.put("2C", (a, b) -> (a * 100f / 0xFF));
        calculators.put("2D", (a, b) -> (a - 128) * 100.0f / 128);
        calculators.put("2E", (a, b) -> (a * 100f / 0xFF));
        calculators.put("2F", (a, b) -> (a * 100f / 0xFF));
        calculators.put("30", (a, b) -> (a));
        calculators.put("31", (a, b) -> ((a * 256) + b));
        calculators.put("32", (a, b) -> (((a * 256) + b) / 4f));
        calculators.put("33", (a, b) -> (a));
        // Two-byte ratio over 32768, so a = 0x80, b = 0 gives 1.0.
        calculators.put("34", (a, b) -> ((a * 256) + b) / 32768f);
        calculators.put("35", (a, b) -> ((a * 256) + b) / 32768f);
        calculators.put("36", (a, b) -> ((a * 256) + b) / 32768f);
        calculators.put("37", (a, b) -> ((a * 256) + b) / 32768f);
        calculators.put("38", (a, b) -> ((a * 256) + b) / 32768f);
        calculators.put("3A", (a, b) -> ((a * 256) + b) / 32768f);
        calculators.put("3B", (a, b) -> ((a * 256) + b) / 32768f);
        // (256a + b) / 10 - 40: a = 0x10, b = 0x00 gives 409.6 - 40 = 369.6.
        calculators.put("3C", (a, b) -> (((a * 256) + b) / 10f) - 40);
        calculators.put("3D", (a, b) -> (((a * 256) + b) / 10f) - 40);
        calculators.put("3E", (a, b) -> (((a * 256) + b) / 10f) - 40);
        calculators.put("3F", (a, b) -> (((a * 256) + b) / 10f) - 40);
        calculators.put("42", (a, b) -> (((a * 256) + b) / 1000f));
        calculators.put("43", (a, b) -> ((a * 256) + b) * 100f / 0xFF);
        calculators.put("44", (a, b) -> ((a * 256) + b) / 32768f);
        calculators.put("45", (a, b) -> (a * 100f / 0xFF));
        calculators.put("46", (a, b) -> (a - 40));
        calculators.put("47", (a, b) -> (a * 100f / 0xFF));
        calculators.put("48", (a, b) -> (a * 100f / 0xFF));
        // Also records the percentage in ObdManager as the accelerator position.
        calculators.put("49", (a, b) -> {
            float accel = a * 100f / 0xFF;
            ObdManager.getInstance().setAccPosRang(accel);
            return accel;
        });
        calculators.put("4A", (a, b) -> (a * 100f / 0xFF));
        calculators.put("4B", (a, b) -> (a * 100f / 0xFF));
        calculators.put("4C", (a, b) -> (a * 100f / 0xFF));
        calculators.put("4D", (a, b) -> (a * 256) + b);
        calculators.put("4E", (a, b) -> (a * 256) + b);
        calculators.put("52", (a, b) -> (a * 100f / 0xFF));
        calculators.put("53", (a, b) -> ((a * 256) + b) / 200f);
        // Centred on 32767, so a = 0x7F, b = 0xFF gives 0.
        calculators.put("54", (a, b) -> ((a * 256) + b) - 32767f);
        calculators.put("55", (a, b) -> ((a - 128f) * 100 / 128));
        calculators.put("56", (a, b) -> ((a - 128f) * 100 / 128));
        calculators.put("57", (a, b) -> ((a - 128f) * 100 / 128));
        calculators.put("58", (a, b) -> ((a - 128f) * 100 / 128));
        calculators.put("59", (a, b) -> (((a * 256) + b) / 100f));
        calculators.put("5A", (a, b) -> (a * 100f / 0xFF));
        calculators.put("5B", (a, b) -> (a * 100f / 0xFF));
        calculators.put("5C", (a, b) -> (a - 40));
        // a = 0x69, b = 0x00 gives 26880, so the result is 0, and each 128 counts is one unit.
        calculators.put("5D", (a, b) -> ((float) (a * 256) + b - 26880f) / 128f);
        calculators.put("5E", (a, b) -> (((a * 256) + b) * 0.05f));
        calculators.put("61", (a, b) -> (a - 125));
        calculators.put("62", (a, b) -> (a - 125));
        calculators.put("63", (a, b) -> ((a * 256) + b));
        calculators.put("64", (a, b) -> (a - 125));
        calculators.put("66", (a, b) -> (a));
    }

    /**
     * Unknown PIDs, including lower-case spellings of known ones, return a unchanged, so callers
     * get a raw byte rather than an error. A null pid finds no entry in the HashMap and falls back
     * the same way.
     */
    public static float getByteData(String pid, int a, int b) {
        PidValueCalculator calculator = calculators.get(pid);
        if (calculator != null) {
            return calculator.calculate(a, b);
        } else {
            return a;
        }
    }

    /**
     * Uses only the PID string of the info object.
     */
    public static float getByteData(ObdPidInfo pid, int a, int b) {
        return getByteData(pid.getPid(), a, b);
    }

    /**
     * Decodes manufacturer codes by fixed offsets into data, and tag is never read. Codes read
     * through bytesToUint need at least two bytes, and 5075 and 01AA read data[1].
     */
    public static float getByteData(String tag, String pid, byte[] data) {
        if (pid.equals("1009")) {

            // Keeps only the low nibble, 0..15.
            return data[0] & 0x0f;

        } else if (pid.equals("1025") || pid.equals("4900")) {
            int acc = data[0] & 0xFF;
            return acc * 100f / 255f;
        } else if (pid.equals("5101")) {
            // Big-endian 16-bit value minus 100, times 30, also recorded as the maximum brake
            // pressure: raw 100 gives 0 and raw 110 gives 300.
            float brakePress = (bytesToUint(data, 0, 2) - 100) * 30f;
            ObdManager.getInstance().setMaxBrakePress(brakePress);
            return brakePress;

        } else if (pid.equals("1177")) {
            // Example: bytes 0x0D 0xE0 give 3552, so 355.2 - 273 = 82.2.
            return bytesToUint(data, 0, 2) * 1f / 10f - 273f;

        } else if (pid.equals("106D")) {
            return (data[0] & 0xFF) - 55;

        } else if (pid.equals("12B1")) {
            return data[0] & 0xFF;
        } else if (pid.equals("42FF")) {
            // Raw 122 maps to 0 and raw 7202 maps to 100.
            return (bytesToUint(data, 0, 2) - 122) * 100f / 7080f;
        } else if (pid.equals("5075")) {
            // Second byte without masking, so values above 0x7F come back negative.
            return data[1];
        } else if (pid.equals("11DD") || pid.equals("11DA")) {
            float a = bytesToUint(data, 0, 2) * 0.01f;
            return a; // 提升压力
        } else if (pid.equals("01AA")) {
            // Same signed second-byte read as 5075.
            return data[1];
        } else if (pid.equals("F405")) {
            int RawData = data[0] & 0xFF;
            return RawData - 40;


        } else if (pid.equals("F40C")) {
            // Same quarter scaling as standard PID 0C, and the result is also pushed to
            // ObdManager.
            float rpm = bytesToUint(data, 0, 2) * 1f / 4f;
            ObdManager.getInstance().putRpm((int) rpm);
            return rpm;
        }

        // Unmatched codes return the first byte as a signed value, -128..127.
        return data[0];
    }

    /**
     * Reads a bit field counted from the least significant bit of data[0] upward, with bytes in
     * ascending order. A missing start bit or length, or empty data, returns 0, which callers
     * cannot tell apart from a real zero reading.
     */
    public static float getPorscheCanIdData(ObdPidInfo pid, byte[] data) {
        if (pid.getStartBit() == null || pid.getLength() == null ||
                data == null || data.length == 0) {
            return 0.0f;
        }

        int startBit = pid.getStartBit();
        int bitLength = pid.getLength();

        long value = 0;

        boolean msbFirst = pid.getEndianness() == 1;

        // Example: startBit 12, length 8, with data[1] = 0xAB and data[2] = 0xCD, takes 0xAB >> 4
        // = 0xA and then the low nibble 0xD. Little-endian gives 0xDA and msb-first gives 0xAD.
        int currentByteIndex = startBit / 8;
        int bitsProcessed = 0;
        int initialBitOffsetInByte = startBit % 8;

        // Stops early when data runs out, leaving the unread bits as zero instead of failing.
        while (bitsProcessed < bitLength && currentByteIndex >= 0 && currentByteIndex < data.length) {
            int bitsLeftToExtract = bitLength - bitsProcessed;

            // How many bits can we get from the current byte?
            int bitsFromThisByte = Math.min(bitsLeftToExtract, 8 - initialBitOffsetInByte);

            int chunkValue = (data[currentByteIndex] & 0xFF); // Get byte as unsigned
            chunkValue = chunkValue >> initialBitOffsetInByte; // Shift to get the relevant bits from the LSB part of what's left
            chunkValue = chunkValue & ((1 << bitsFromThisByte) - 1); // Mask out the bits we need

            long shiftedChunk64 = (long) chunkValue;

            if (msbFirst) {
                // The first bits read are placed at the top of the result.
                value |= shiftedChunk64 << (bitLength - bitsProcessed - bitsFromThisByte);
            } else {
                // The first bits read are placed at the bottom of the result.
                value |= shiftedChunk64 << bitsProcessed;
            }

            bitsProcessed += bitsFromThisByte;
            currentByteIndex++;
            initialBitOffsetInByte = 0; // For subsequent bytes, we start from bit 0
        }

        // Signed conversion: sign bit plus magnitude
        if (pid.getSignedness() == 1 && bitLength > 0 && bitLength < 64) {
            // Check the sign bit (MSB of the bitLength-bits)
            long signBit = 1L << (bitLength - 1);
            if ((value & signBit) != 0) {
                // Sign-magnitude rather than two's complement: for 8 bits, 0x85 becomes 0x80 -
                // 0x85 = -5.
                value = signBit - value;
            }
        }

        // CAN ID value range check
        if (pid.getRawMinValid() != null && value < pid.getRawMinValid()) {
            // Out-of-range raw values read as 0 rather than being clamped.
            return 0.0f;
        }
        if (pid.getRawMaxValid() != null && value >= pid.getRawMaxValid()) { // upper bound is exclusive
            return 0.0f;
        }

        double divisor = (pid.getDivide() == 0.0) ? 1.0 : pid.getDivide(); // Avoid division by zero

        // Scaling runs on the integer after sign handling: raw 200 with multiply 0.5, divide 1 and
        // add -40 gives 60.
        return (float) ((value * pid.getMultiply()) / divisor + pid.getAdd());
    }

    /**
     * Reads data[0..1] as an unsigned big-endian 16-bit value, so data needs two bytes, then
     * applies multiply, divide and add from pid directly.
     */
    public static double getBMWData(byte[] data, ObdPidInfo pid) {
        float a = data[0] & 0xFF;
        float b = data[1] & 0xFF;
        double v = (a * 256 + b) * pid.getMultiply() / pid.getDivide() + pid.getAdd();
        // Only this code also records the result as the maximum brake pressure.
        if (pid.getPid().equals("58B7")) {
            ObdManager.getInstance().setMaxBrakePress((float) v);
        }
        return v;
    }

    /**
     * Same bit-field extraction, range check and scaling as getPorscheCanIdData; only the signed
     * conversion differs.
     */
    public static float getPorscheCanIdData2(ObdPidInfo pid, byte[] data) {
        if (pid.getStartBit() == null || pid.getLength() == null ||
                data == null || data.length == 0) {
            return 0.0f;
        }

        int startBit = pid.getStartBit();
        int bitLength = pid.getLength();

        long value = 0;

        boolean msbFirst = pid.getEndianness() == 1;


        int currentByteIndex = startBit / 8;
        int bitsProcessed = 0;
        int initialBitOffsetInByte = startBit % 8;

        while (bitsProcessed < bitLength && currentByteIndex >= 0 && currentByteIndex < data.length) {
            int bitsLeftToExtract = bitLength - bitsProcessed;

            int bitsFromThisByte = Math.min(bitsLeftToExtract, 8 - initialBitOffsetInByte);

            int chunkValue = (data[currentByteIndex] & 0xFF); // Get byte as unsigned
            chunkValue = chunkValue >> initialBitOffsetInByte; // Shift to get the relevant bits from the LSB part of what's left
            chunkValue = chunkValue & ((1 << bitsFromThisByte) - 1); // Mask out the bits we need

            long shiftedChunk64 = (long) chunkValue;

            if (msbFirst) {
                // The first bits read are placed at the top of the result.
                value |= shiftedChunk64 << (bitLength - bitsProcessed - bitsFromThisByte);
            } else {
                // The first bits read are placed at the bottom of the result.
                value |= shiftedChunk64 << bitsProcessed;
            }

            bitsProcessed += bitsFromThisByte;
            currentByteIndex++;
            initialBitOffsetInByte = 0; // For subsequent bytes, we start from bit 0
        }


        // Two's complement here: for 8 bits, 0x85 becomes 133 - 256 = -123, where the
        // sign-magnitude variant gives -5.
        if (pid.getSignedness() == 1 && bitLength > 0 && bitLength < 64) {
            // Check the sign bit (MSB of the bitLength-bits)
            long signBit = 1L << (bitLength - 1);
            if ((value & signBit) != 0) {
                // If the sign bit is set, convert from two's complement
                value = value - (1L << bitLength);
            }
        }

        // CAN ID value range check
        if (pid.getRawMinValid() != null && value < pid.getRawMinValid()) {
            return 0.0f;
        }
        if (pid.getRawMaxValid() != null && value >= pid.getRawMaxValid()) { // upper bound is exclusive
            return 0.0f;
        }

        double divisor = (pid.getDivide() == 0.0) ? 1.0 : pid.getDivide(); // Avoid division by zero

        return (float) ((value * pid.getMultiply()) / divisor + pid.getAdd());
    }

    /**
     * Big-endian signed read of nbytes starting at pos: bytes 0xFF 0xFE give 65534, which has bit
     * 15 set and becomes -2. At four bytes the int already carries the sign, so no adjustment is
     * made.
     */
    public static int bytesToInt(byte[] data, int pos, int nbytes) {
        int val = 0;
        for (int i = 0; i < nbytes; i++) {
            int b = data[pos + i] & 0xFF;
            val = val << 8 | b;
        }
        int bits = nbytes * 8;
        // Sign-extend from the top bit of the read width
        return bits < 32 && (val & (1 << (bits - 1))) != 0 ? val - (1 << bits) : val;
    }

    /**
     * Little-endian counterpart: bytes 0xFE 0xFF at pos give 0xFFFE, which becomes -2.
     */
    public static int bytesToIntLE(byte[] data, int pos, int nbytes) {
        int val = 0;
        for (int i = 0; i < nbytes; i++) {
            int b = data[pos + i] & 0xFF;
            val |= b << (8 * i);
        }
        int bits = nbytes * 8;
        // Sign-extend from the top bit of the read width
        return bits < 32 && (val & (1 << (bits - 1))) != 0 ? val - (1 << bits) : val;
    }

    /**
     * Little-endian unsigned read. Four bytes with a top byte of 0x80 or more still come back
     * negative because the result is an int.
     */
    public static int bytesToUintLE(byte[] data, int pos, int nbytes) {
        int val = 0;
        for (int i = 0; i < nbytes; i++) {
            int b = data[pos + i] & 0xFF;
            val |= b << (8 * i);
        }
        return val;
    }

    /**
     * Big-endian unsigned read used by the manufacturer-code decoders: bytes 0x01 0x90 give 400.
     * The same int limit as bytesToUintLE applies at four bytes.
     */
    public static int bytesToUint(byte[] data, int pos, int nbytes) {
        int val = 0;
        for (int i = pos; i < pos + nbytes; i++) {
            int b = data[i] & 0xFF;
            val = val << 8 | b;
        }
        return val;
    }

    /**
     * Only "A4" has a text form: b picks the gear label and a is ignored. Any other PID gives an
     * empty string.
     */
    public static String getStringData(String pid, int a, int b) {
        switch (pid) {
            case "A4": {


                switch (b) {
                    case 0:
                        return "N";

                    case 1:
                        return "1";

                    case 2:
                        return "2";

                    case 3:
                        return "3";

                    case 4:
                        return "4";


                    case 5:
                        return "5";


                    // 47 is the only code mapped to reverse, and unlisted values, including 6 and
                    // above, show "U".
                    case 47:
                        return "R";

                    default:
                        return "U";


                }
            }

            default:
                return "";

        }
    }

    /**
     * Stored per device address, so switching devices switches lists. The default comma-separated
     * PID list is used when nothing has been saved.
     */
    public static String getPidListUse() {
        return PreferenceStore.getOBD(ObdManager.getInstance().deviceAddress).getString("K_OBD_SHOW_PIDS_", "0C,0D,49,A4,5C,05,0B,0F,10,11,04,0A,0E");
    }

    /**
     * Overwrites the saved list for the current device address, so pids should use the same
     * comma-separated form the getter returns.
     */
    public static void setPidListUse(String pids) {
        PreferenceStore.getOBD(ObdManager.getInstance().deviceAddress).put("K_OBD_SHOW_PIDS_", pids);
    }

    public static boolean isAccPos(String pid) {
        return pid.equals("49");
    }

    /**
     * Only this check uses Objects.equals and accepts null; the other string checks here call
     * pid.equals and throw on null.
     */
    public static boolean isEngineSpeed(String pid) {
        return Objects.equals(pid, "0C") || Objects.equals(pid, "4807") || Objects.equals(pid, "F40C");
    }

    public static boolean isBoostPressure(String pid) {
        return pid.equals("0B") || pid.equals("4A2D") || pid.equals("11DD");
    }

    /**
     * Same codes as isBoostPressure plus 0A.
     */
    public static boolean isPressure(String pid) {
        return pid.equals("0B") || pid.equals("4A2D") || pid.equals("11DD") || pid.equals("0A");
    }

    public static boolean isCustomAccPos(String pid) {
        return pid.equals("480B") || pid.equals("1025");
    }

    public static boolean isSpeed(String pid) {
        return pid.equals("0D") || pid.equals("4AB1") || pid.equals("12B1");
    }

    public static boolean isTemperature(String pid) {
        return pid.equals("05") || pid.equals("5C") || pid.equals("0F") || pid.equals("F405") || pid.equals("1177") || pid.equals("106D");
    }

    /**
     * Compares a numeric id, unlike the string checks.
     */
    public static boolean isBreak(int pid) {
        return pid == PidEnum.PID_BRAKE.getId();
    }

    public static boolean isClutch(String pid) {
        return pid.equals("1E04");
    }

    public static boolean isBrakePressure(String pid) {
        return pid.equals("58B7") || pid.equals("5101") || pid.equals("2100") || pid.equals("102B") || pid.equals("2B0D") || pid.equals("1004");
    }

    /**
     * data[pos] is a presence mask read from its top bit down. The first set bit among positions
     * 0, 1, 3 and 4 picks a big-endian pair at pos+1, +3, +5 or +7, and set bits at 2, 5, 6 or 7
     * are skipped. The pair is scaled by 1/32, so mask 0x40 with 0x01 0x00 at pos+3 gives 256 *
     * 0.03125 = 8. With no usable bit the result is 0.
     */
    public static float parseBoostPressure(byte[] data, int pos) {
        for (int m = 0; m < 8; m++) {
            int mask = (data[pos] >> (7 - m)) & 0x01;
            if (mask == 1) {
                int value = 0;
                if (m == 0) {
                    value = (data[pos + 1] & 0xff) * 256 + (data[pos + 2] & 0xff);
                } else if (m == 1) {
                    value = (data[pos + 3] & 0xff) * 256 + (data[pos + 4] & 0xff);
                } else if (m == 3) {
                    value = (data[pos + 5] & 0xff) * 256 + (data[pos + 6] & 0xff);
                } else if (m == 4) {
                    value = (data[pos + 7] & 0xff) * 256 + (data[pos + 8] & 0xff);
                } else {
                    continue;
                }
                return 0.03125f * value;
            }
        }
        return 0;
    }

    public static Pair<Float, Float> parseGear(byte[] data) {
        if (data.length >= 4) {
            // First value is the high nibble of data[1], so 0x30 gives 3. The second is data[2..3]
            // big-endian over 1000, so 0x03 0xE8 gives 1.0. data[0] is not read.
            return new Pair<>(1f * ((data[1] & 0xf0) >> 4), 1.f * ((data[2] & 0xff) * 256 + (data[3] & 0xff)) / 1000);
        } else {
            return new Pair<>(0f, 0f);
        }
    }

    /**
     * Returns gear as given, and speed does not affect the result.
     */
    public static float getGear(float gear, float speed) {
        return gear;
    }

    /**
     * Cubic correction of the input: 100 gives 101.37 - 11.555 + 1.4474 = 91.2624, and 0 gives 0.
     */
    public static double calculateGolfSteerAngle(double angle) {
        double ret = 0;
        ret = 1.0137 * angle - Math.pow(angle, 2) * 0.0011555 + Math.pow(angle, 3) * 0.0000014474;
        return ret;
    }


    /**
     * This numeric check counts brake pressure as a pressure, while the PidEnum overload below
     * does not.
     */
    public static boolean isPressure(int pid) {
        if (pid == PidEnum.PID_BRAKE_PRESS.getId() || pid == PidEnum.PID_MAP.getId() || pid == PidEnum.PID_FUEL_PRESSURE.getId()) {
            return true;
        }
        return false;
    }

    public static boolean isPressure(PidEnum pe) {
        if (pe == PidEnum.PID_MAP || pe == PidEnum.PID_FUEL_PRESSURE) {
            return true;
        }
        return false;
    }


    /**
     * Matches either of the two brake-pressure ids by the info's numeric id.
     */
    public static boolean isBrakePressure(ObdPidInfo pe) {
        if (pe.getId() == PidEnum.PID_BRAKE_PRESS.getId() || pe.getId() == PidEnum.PID_BRAKE_PRESS2.getId()) {
            return true;
        }
        return false;
    }

    public static boolean isTemperature(PidEnum pe) {
        if (pe == PidEnum.PID_COOLANT_TEMP || pe == PidEnum.PID_OIL_TEMP || pe == PidEnum.PID_IAT || pe == PidEnum.PID_GEAR_BOX_TEMP) {
            return true;
        }
        return false;
    }

    /**
     * Keeps the text before the first dot: "3.2.1" becomes "3", and ".5" becomes an empty string.
     */
    public static String formatObdSoftwareVersion(String version) {
        if (version.contains(".")) {
            return version.split("[.]")[0];
        } else {
            return version;
        }

    }


    /**
     * BMW is tested first, then Porsche. A version matching neither returns null, so callers must
     * handle that.
     */
    public static BrandEnum getBrand(String version) {
        BrandEnum brandEnum = BrandEnum.BMW;
        if (RegexMatcher.isMatch(brandEnum.getRegex(), version)) {
            return brandEnum;
        } else if (RegexMatcher.isMatch(BrandEnum.Porsche.getRegex(), version)) {
            return BrandEnum.Porsche;
        } else {
            return null;
        }
    }

}

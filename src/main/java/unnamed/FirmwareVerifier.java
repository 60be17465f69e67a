/*
 * Checks a firmware file on disk. It reads all the bytes and requires a fixed 8-byte header. It
 * then finds a fixed record pattern and, after it, a terminator pattern, and takes the bytes from
 * the record's trailing suffix up to the terminator as a version string. That string is parsed
 * through the OBD manager and compared with the caller's threshold. The result goes to the
 * callback, and the string is returned.
 */
package unnamed;

import kotlin.io.FilesKt;

import kotlin.ranges.RangesKt;

import kotlin.collections.ArraysKt;

import com.priralin.commonlib.ble.ByteUtil;
import com.lanrania.base.bluetooth.ObdManager;

import java.io.File;

/**
 * 固件校验类
 *
 */
public final class FirmwareVerifier {

    // 单例实例
    public static final FirmwareVerifier instance = new FirmwareVerifier();

    /**
     * Receives the result of check: each path that returns calls exactly one of these methods, and
     * a failure gets the same text that is printed.
     */
    public interface CheckCallback {
        void onCheckSuccess();
        void onCheckFail(String message);
    }

    /**
     * Must equal the first eight bytes of the file, at offset 0.
     */
    public static final byte[] headerMagic = new byte[]{
            (byte) 0xEF, (byte) 0xFF, (byte) 0xF0, (byte) 0xFF,
            (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
    };

    public static final byte[] recordPattern = ByteUtil.hex2bytes(
            "0000042100008110174348414F2059554520544543482D563031473133370D00151D435930363976"
    );

    public static final byte[] terminatorPattern = ByteUtil.hex2bytes(
            "0D401130313233343536373839414243444546"
    );

    /**
     * Equal to the last six bytes of recordPattern, so the extracted text begins with these bytes.
     */
    public static final byte[] suffixPattern = ByteUtil.hex2bytes("435930363976");

    private FirmwareVerifier() {}

    // 默认参数入口：mask 第 4 位使用 0 作为起始位置，第 8 位使用 source.length 作为结束位置
    public static int indexOf$default(FirmwareVerifier verifier, byte[] source, byte[] sub, int startIndex, int endIndex, int mask, Object unused) {
        // Bit 4 of mask replaces startIndex with 0 and bit 8 replaces endIndex with source.length;
        // check passes 12 to search the whole array and 8 to keep its own start but search to the
        // end.
        return verifier.indexOf(source, sub, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    /**
     * 对传入的文件路径进行固件校验
     * @param filePath 文件路径
     * @param checkVersionNumber 检查的版本号
     * @param callback 处理结果回调（包含成功、失败及失败信息）
     *
     * @return 解析出的版本号
     */
    public final String check(String filePath, int checkVersionNumber, CheckCallback callback) {

        // Each early failure returns null after reporting; once a string has been extracted it is
        // returned whether or not the version passes.
        File file = new File(filePath);
        if (!file.exists() || !file.isFile()) {
            String errorMessage = "[" + filePath + "] 校验失败: 文件不存在";
            System.out.println(errorMessage);
            callback.onCheckFail(errorMessage);
            return null;
        }

        // A read error is not caught here, so it propagates without either callback method being
        // called.
        byte[] data = FilesKt.readBytes(file);

        if (data.length < headerMagic.length || !startsWith(data, headerMagic)) {
            String m = "[" + filePath + "] 校验失败: 头部前8个字节不是 EF FF F0 FF FF FF FF FF";
            System.out.println(m);
            callback.onCheckFail(m);
            return null;
        }

        int recordStartIndex = indexOf$default(this,data, recordPattern,0,  0, 12,null);
        if (recordStartIndex == -1) {
            String m = "[" + filePath + "] 校验失败: 未包含指定内容特征 2";
            System.out.println(m);
            callback.onCheckFail(m);
            return null;
        }

        // Searches from the record's start to the end of the data, so the terminator must lie at
        // or after the record.
        int terminatorIndex = indexOf$default(this, data, terminatorPattern,recordStartIndex,  0, 8 ,null);
        if (terminatorIndex == -1) {
            String m = "[" + filePath + "] 校验失败: 未包含指定内容特征 3";
            System.out.println(m);
            callback.onCheckFail(m);
            return null;
        }

        // Steps back by the suffix length so the suffix is included: a 40-byte record found at 100
        // with a 6-byte suffix starts extraction at 134.
        int dynamicStartIndex = recordStartIndex + recordPattern.length - suffixPattern.length;
        // Rejects an empty or inverted range before copying.
        if (dynamicStartIndex >= terminatorIndex) {
            String m = "[" + filePath + "] 校验失败: 提取范围无效";
            System.out.println(m);
            callback.onCheckFail(m);
            return null;
        }

        // The end index is exclusive, so the terminator bytes are left out.
        byte[] dynamicBytes = ArraysKt.copyOfRange(data, dynamicStartIndex, terminatorIndex);
        String dymicHex = ByteUtil.bytes2hex(dynamicBytes, " ");
        String fwDigitsStr = new String(dynamicBytes, kotlin.text.Charsets.UTF_8);
        Integer fwVersion = ObdManager.Companion.getInstance().parseSoftwareVersion(fwDigitsStr);

        System.out.println("[" + filePath + "] 提取字符串: " + fwDigitsStr  + "," + fwVersion  + "," + checkVersionNumber + " 提取16进制: " + dymicHex);

        // Passes only when the parsed version is non-null and strictly greater than the threshold;
        // an equal version fails.
        if(fwVersion!=null && fwVersion > checkVersionNumber) {

            callback.onCheckSuccess();
            return fwDigitsStr;
        } else {

            String m = "[" + filePath + "] 校验失败: 版本号不对";
            System.out.println(m);
            callback.onCheckFail(m);
            return  fwDigitsStr;
        }

    }

    private final int indexOf(byte[] source, byte[] sub, int startIndex, int endIndex) {

        // An empty pattern matches at startIndex with no bounds check.
        if (sub.length == 0) return startIndex;

        // Last position where a full match still fits: with a 10-byte source, a 3-byte pattern and
        // endIndex 10 this is 7, so i runs from startIndex through 7.
        int firstMatchMax = RangesKt.coerceAtMost(endIndex - sub.length, source.length - sub.length);

        // Also covers a pattern longer than the range, where firstMatchMax is negative.
        if (startIndex < 0 || startIndex > firstMatchMax) {
            return -1;
        }

        // Byte-by-byte scan that returns the first match, so the earliest occurrence wins.
        for (int i = startIndex; i <= firstMatchMax; i++) {

            boolean match = true;
            for (int j = 0, length = sub.length; j < length; j++) {
                if (source[i + j] != sub[j]) {
                    match = false;
                    break;
                }
            }
            if (match) {
                return i;
            }

        }
        return -1;
    }

    private final boolean startsWith(byte[] src, byte[] p) {

        if (src.length < p.length) return false;
        for (int i = 0, length = p.length; i < length; i++) {
            if (src[i] != p[i]) return false;
        }
        return true;
    }
}

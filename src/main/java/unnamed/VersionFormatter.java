/*
 * Turns an integer version code, or its decimal string, into a dotted major.minor.patch string
 * after adding 50; a string that does not parse is logged and gives null.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class VersionFormatter {
    public static final VersionFormatter INSTANCE = new VersionFormatter();

    private VersionFormatter() {
    }

    public final String convert(int code) {
        if (code < 50) {
            return "0.9.9";
        }
        // For example, code 123 gives a total of 173, which is major 1, minor 7, patch 3, so
        // "1.7.3"; codes below 50 return the fixed string above.
        int total = code + 50;
        int major = total / 100;
        int minor = (total - (major * 100)) / 10;
        int patch = total % 10;
        if (total < 100) {
            major = 0;
            minor = total / 10;
            patch = total % 10;
        }
        return major + "." + minor + "." + patch;
    }

    public final String convert(String code) {
        Integer parsed = StringsKt.toIntOrNull(code);
        if (parsed != null) {
            return convert(parsed.intValue());
        } else {
            TagErrorLogger.log("无效的版本号格式: ", code);
            return null;
        }
    }

    public final String toVersion(int code) {
        return convert(code);
    }

    public final String toVersion(String code) {
        return convert(code);
    }
}

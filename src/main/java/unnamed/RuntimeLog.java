/*
 * Logging wrappers that build a tag by prefixing the given name with "TRuntime." and forward to
 * android.util.Log only when Log.isLoggable allows that level for the tag. Formatting with
 * String.format happens only after the check, so disabled levels cost just the tag build and the
 * check. Below API 26 the tag is cut to 23 characters, the length limit older Android versions
 * apply to log tags.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

public final class RuntimeLog {

    private RuntimeLog() {
    }

    public static void e(String name, String message, Throwable throwable) {
        String tag = getTag(name);
        // The throwable is passed to Log.e unchanged so its stack trace is logged with the
        // message.
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, throwable);
        }
    }

    public static void d(String name, String message) {
        String tag = getTag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public static void d(String name, String format, Object arg) {
        String tag = getTag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }

    public static void d(String name, String format, Object arg1, Object arg2) {
        String tag = getTag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            // Both arguments are packed into an explicit array so String.format receives them as
            // two separate values.
            Log.d(tag, String.format(format, new Object[]{arg1, arg2}));
        }
    }

    public static void d(String name, String format, Object... args) {
        String tag = getTag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, args));
        }
    }

    private static String concatTag(String prefix, String name) {
        String combined = prefix + name;
        // Example: "ScheduleUploadWorker" gives the 29-character "TRuntime.ScheduleUploadWorker",
        // cut to "TRuntime.ScheduleUpload".
        String tag = combined.length() > 23 ? combined.substring(0, 23) : combined;
        return tag;
    }

    private static String getTag(String name) {
        if (Build.VERSION.SDK_INT < 26) {
            return concatTag("TRuntime.", name);
        }
        return "TRuntime." + name;
    }

    public static void i(String name, String format, Object arg) {
        String tag = getTag(name);
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format(format, arg));
        }
    }

    public static void w(String name, String format, Object arg) {
        String tag = getTag(name);
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, String.format(format, arg));
        }
    }
}

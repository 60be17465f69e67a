package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

/**
 * The app's logging facade: one-argument calls log under the default tag, two-argument calls under
 * the caller's tag. Logger, LogUtil, LogHelper, AppLog, Logger5 and LogUtils are other names of
 * this class. Nothing is written once init(false) has been called.
 */
public class Logger2 {
    public static final String TAG = "Logger";

    private static boolean enabled = true;

    public static void init(boolean debug) {
        enabled = debug;
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void info(String msg) {
        i(TAG, msg);
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        if (enabled) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void warning(String msg) {
        w(TAG, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (enabled) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg, Throwable tr) {
        if (enabled) {
            Log.e(TAG, String.valueOf(msg), tr);
        }
    }

    public static void error(String msg) {
        e(TAG, msg);
    }

    public static void error(Throwable tr) {
        e(String.valueOf(tr), tr);
    }

    public static void log(String msg) {
        i(TAG, msg);
    }

    /** The message followed by its detail, e.g. a file path. */
    public static void log(String msg, String detail) {
        i(TAG, msg + detail);
    }

    /** A JSON string is pretty-printed as it is; any other object is written as Gson's JSON of it. */
    public static void json(Object obj) {
        if (!enabled) {
            return;
        }
        GsonBuilder gson = new GsonBuilder().setPrettyPrinting().serializeNulls();
        String json;
        if (obj instanceof String) {
            String s = ((String) obj).trim();
            if (TextUtils.isEmpty(s)) {
                d(TAG, "Empty/Null json content");
                return;
            }
            try {
                json = gson.create().toJson(JsonParser.parseString(s));
            } catch (RuntimeException e) {
                json = s;
            }
        } else {
            json = gson.create().toJson(obj);
        }
        d(TAG, json);
    }
}

/*
 * Debug logging front end over android.util.Log, switched on and off by the static isDebug flag,
 * which is false until set. The short methods log one entry; their one-argument forms use the
 * fixed tag and prefix the message with the calling class and method, read from the stack trace.
 * The dl, el, il, vl and w methods split long text into numbered pieces of at most LOG_MAXLENGTH
 * characters. ij pretty-prints JSON inside a box whose borders printLine draws. printJson and
 * printLine check no flag themselves and log whenever called.
 */
package com.lanrania.base.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 控制日志的开启与关闭，统一管理
 */
public class LogUtils {
    /**
     * Throwing here stops instantiation even through reflection, so the class works only through
     * its static members.
     */
    private LogUtils() {
        /* cannot be instantiated */
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Platform line separator, used by printJson both to join the header to the body and, as a
     * regex, to split the text into lines.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private static final String TAG = "LogUtil";


    //日志最大长度
    private static int LOG_MAXLENGTH = 2000;

    /**
     * Checked by the level methods and ij before logging; as a static boolean it starts false, so
     * they log nothing until it is set to true.
     */
    public static boolean isDebug;

    private static String createMessage(String msg) {
        // Index 0 of the trace is this method and index 1 the public wrapper that called it, so
        // index 2 is the wrapper's caller; reaching this through any other number of frames
        // reports the wrong class and method.
        StackTraceElement[] traces = new Throwable().getStackTrace();
        StackTraceElement target = traces[2];
        String fullClassName = target.getClassName();
        // Keeps only the simple name, e.g. com.example.Foo becomes Foo; a nested class keeps its $
        // suffix since only dots are cut.
        String className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1);
        String methodName = target.getMethodName();
        StringBuilder builder = new StringBuilder();
        // Produces "Foo.bar():" followed by a non-breaking space and then msg.
        builder.append(className)
                .append(".")
                .append(methodName)
                .append("():\u00a0")
                .append(msg);
        return builder.toString();
    }

    /**
     * Like the other tagged short forms, writes at info priority whatever letter the method is
     * named with.
     */
    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    /**
     * The untagged forms log under TAG with the caller prefix added by createMessage.
     */
    public static void d(String msg) {
        if (isDebug) {
            Log.i(TAG, createMessage(msg));
        }
    }

    public static void e(String msg) {
        if (isDebug) {
            Log.i(TAG, createMessage(msg));
        }
    }

    public static void i(String msg) {
        if (isDebug) {
            Log.i(TAG, createMessage(msg));
        }
    }

    public static void v(String msg) {
        if (isDebug) {
            Log.i(TAG, createMessage(msg));
        }
    }

    public static void v(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    /**
     * 打印长日志
     */
    public static void dl(String tag, String msg) {
        // Splits msg into 2000-character pieces, each logged under tag plus its piece number; e.g.
        // 4500 characters log [0,2000) as tag0, [2000,4000) as tag1 and [4000,4500) as tag2.
        // Exactly 2000 characters or an empty message gives a single piece, and the loop stops
        // after 100 pieces, so text past 200,000 characters is not logged.
        if (isDebug) {
            int max = LOG_MAXLENGTH;
            int len = max;
            int strLength = msg.length();
            int start = 0;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > len) {
                    Log.d(tag + i, msg.substring(start, len));
                    start = len;
                    len += max;
                } else {
                    Log.d(tag + i, msg.substring(start, strLength));
                    break;
                }
            }
        }
    }

    /**
     * 打印长日志
     */
    public static void dl(String msg) {
        // Delegates with the default TAG, so pieces appear as LogUtil0, LogUtil1 and so on.
        dl(TAG, msg);
    }

    /**
     * Same chunking as dl, at error priority.
     */
    public static void el(String tag, String msg) {
        if (isDebug) {
            int max = LOG_MAXLENGTH;
            int len = max;
            int strLength = msg.length();
            int start = 0;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > len) {
                    Log.e(tag + i, msg.substring(start, len));
                    start = len;
                    len += max;
                } else {
                    Log.e(tag + i, msg.substring(start, strLength));
                    break;
                }
            }
        }
    }

    /**
     * 打印长日志
     */
    public static void el(String msg) {
        el(TAG, msg);
    }

    /**
     * 打印长日志
     */
    public static void il(String tag, String msg) {
        // Same chunking as dl, at info priority.
        if (isDebug) {
            int max = LOG_MAXLENGTH;
            int len = max;
            int strLength = msg.length();
            int start = 0;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > len) {
                    Log.i(tag + i, msg.substring(start, len));
                    start = len;
                    len += max;
                } else {
                    Log.i(tag + i, msg.substring(start, strLength));
                    break;
                }
            }
        }
    }

    /**
     * 打印长日志
     */
    public static void il(String msg) {
        il(TAG, msg);
    }

    /**
     * 打印长日志
     */
    public static void vl(String tag, String msg) {
        // Same chunking as dl, at verbose priority.
        if (isDebug) {
            int max = LOG_MAXLENGTH;
            int len = max;
            int strLength = msg.length();
            int start = 0;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > len) {
                    Log.v(tag + i, msg.substring(start, len));
                    start = len;
                    len += max;
                } else {
                    Log.v(tag + i, msg.substring(start, strLength));
                    break;
                }
            }
        }
    }

    /**
     * 打印长日志
     */
    public static void vl(String msg) {
        vl(TAG, msg);
    }


    /**
     * 以 JSON 格式打印日志
     */
    public static void ij(String msg) {
        // Uses "data" as the header line printed inside the box.
        ij("data", msg);
    }

    public static void ij(String tag, String msg) {
        if (isDebug) {
            // The log tag is always TAG; this method's tag argument becomes the header line
            // instead.
            printJson(TAG, msg, tag);
        }
    }

    public static void printJson(String tag, String msg, String headString) {
        String message = null;
        try {
            // Only a leading brace or bracket selects parsing, so text with leading whitespace is
            // printed as is; toString(4) re-indents with four spaces per level.
            if (msg.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(msg);
                message = jsonObject.toString(4);  //最重要的方法，就一行，返回格式化的json字符串，其中的数字4是缩进字符数
            } else if (msg.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(msg);
                message = jsonArray.toString(4);
            } else {
                message = msg;
            }
        } catch (JSONException e) {
            // Invalid JSON falls back to the raw text rather than failing the log call.
            message = msg;
        }
        printLine(tag, true);
        message = headString + LINE_SEPARATOR + message;
        // Each line gets its own Log.d call prefixed with a vertical double bar, so header and
        // body sit between the top and bottom borders.
        String[] lines = message.split(LINE_SEPARATOR);
        for (String line : lines) {
            Log.d(tag, "\u2551 " + line);
        }
        printLine(tag, false);
    }

    /**
     * Draws a border of double horizontal lines starting with a top-left corner when isTop and a
     * bottom-left corner otherwise, at debug priority and without checking isDebug.
     */
    public static void printLine(String tag, boolean isTop) {
        if (isTop) {
            Log.d(tag, "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        } else {
            Log.d(tag, "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        }
    }

    /**
     * Same chunking as dl, at warning priority.
     */
    public static void w(String tag, String msg) {
        if (isDebug) {
            int max = LOG_MAXLENGTH;
            int len = max;
            int strLength = msg.length();
            int start = 0;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > len) {
                    Log.w(tag + i, msg.substring(start, len));
                    start = len;
                    len += max;
                } else {
                    Log.w(tag + i, msg.substring(start, strLength));
                    break;
                }
            }
        }
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

}

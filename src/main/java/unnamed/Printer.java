package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes LoggingInterceptor's request and response reports to the Android log, at the builder's
 * priority and under its request or response tag (part of the copied HTTP logging library).
 */
public class Printer {

    private static final String LINE = System.getProperty("line.separator", "\n");

    /** Indents a JSON object or array; any other text comes back as it is. */
    public static String formatJson(String text) {
        try {
            String trimmed = text.trim();
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed).toString(3);
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(3);
            }
        } catch (JSONException e) {
            // not JSON: printed as it came
        }
        return text;
    }

    public static void printJsonRequest(LoggingInterceptor.LoggingInterceptorBuilder builder, Request request) {
        String body = LINE + "Body:" + LINE + formatJson(bodyToString(request.body()));
        log(builder, true, "Request " + request.method() + " " + request.url() + LINE + request.headers() + body);
    }

    public static void printFileRequest(LoggingInterceptor.LoggingInterceptorBuilder builder, Request request) {
        log(builder, true, "Request " + request.method() + " " + request.url() + LINE + request.headers() + LINE + "Omitted request body");
    }

    public static void printJsonResponse(LoggingInterceptor.LoggingInterceptorBuilder builder, long tookMs, boolean isSuccessful,
                                         int code, String headers, String body, List<String> segments) {
        log(builder, false, "Response /" + String.join("/", segments) + " - is success : " + isSuccessful + " - Received in: "
                + tookMs + "ms" + LINE + "Status Code: " + code + LINE + headers + LINE + "Body:" + LINE + body);
    }

    public static void printFileResponse(LoggingInterceptor.LoggingInterceptorBuilder builder, long tookMs, boolean isSuccessful,
                                         int code, String headers, List<String> segments) {
        log(builder, false, "Response /" + String.join("/", segments) + " - is success : " + isSuccessful + " - Received in: "
                + tookMs + "ms" + LINE + "Status Code: " + code + LINE + headers + LINE + "Omitted response body");
    }

    private static String bodyToString(RequestBody body) {
        if (body == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "{\"err\": \"" + e.getMessage() + "\"}";
        }
    }

    private static void log(LoggingInterceptor.LoggingInterceptorBuilder builder, boolean isRequest, String text) {
        Log.println(builder.getLogPriority(), builder.resolveTag(isRequest), text);
    }
}

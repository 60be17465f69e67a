package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * The app's side of push (JPush): starting the service, the device's registration id, and the
 * message a push notification opens MainActivity with (action ACTION_OPEN_PUSH, the message as
 * JSON in EXTRA_MESSAGE: title, content and extras {cUrl, fUrl, msgType}).
 */
public final class PushUtils {

    /** What the push service opens a tapped notification with (MainActivity declares it). */
    public static final String ACTION_OPEN_PUSH = JPushMessageReceiver.ACTION_OPEN;
    public static final String EXTRA_MESSAGE = JPushMessageReceiver.EXTRA_MESSAGE;

    private PushUtils() {
    }

    public static void init(Context context, boolean debug) {
        JPushInterface.setDebugMode(debug);
        JPushInterface.init(context);
    }

    public static String getRegistrationId(Context context) {
        return JPushInterface.getRegistrationID(context);
    }

    public static boolean isPushAction(String action) {
        return ACTION_OPEN_PUSH.equals(action);
    }

    /** The message the intent carries, or null when it carries none or not one that parses. */
    public static MessageItem getMessageData(Intent intent) {
        String json = intent == null ? null : intent.getStringExtra(EXTRA_MESSAGE);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, MessageItem.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}

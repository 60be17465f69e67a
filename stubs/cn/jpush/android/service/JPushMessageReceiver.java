/*
 * Stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver (the JPush Android SDK is not
 * served): the receiver whose callbacks the app overrides. With no push service here, it hands on
 * the broadcasts of this stand-in's own actions (below) to those callbacks; the callbacks do
 * nothing by default. A tapped (opened) notification then opens the app as the service does: the
 * app's activity that declares ACTION_OPEN starts with the message as JSON (title, content,
 * extras) in EXTRA_MESSAGE.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_REGISTER = "cn.jpush.android.stand_in.REGISTER";
    public static final String ACTION_CONNECTION = "cn.jpush.android.stand_in.CONNECTION";
    public static final String ACTION_MESSAGE = "cn.jpush.android.stand_in.MESSAGE";
    public static final String ACTION_NOTIFICATION_ARRIVED = "cn.jpush.android.stand_in.NOTIFICATION_ARRIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.stand_in.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_DISMISSED = "cn.jpush.android.stand_in.NOTIFICATION_DISMISSED";
    public static final String ACTION_NOTIFICATION_ACTION = "cn.jpush.android.stand_in.NOTIFICATION_ACTION";
    public static final String EXTRA_REGISTRATION_ID = "registration_id";
    public static final String EXTRA_CONNECTED = "connected";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_EXTRAS = "extras";
    public static final String ACTION_OPEN = "cn.jpush.android.stand_in.OPEN";
    public static final String EXTRA_MESSAGE = "message";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_REGISTER.equals(action)) {
            onRegister(context, intent.getStringExtra(EXTRA_REGISTRATION_ID));
        } else if (ACTION_CONNECTION.equals(action)) {
            onConnected(context, intent.getBooleanExtra(EXTRA_CONNECTED, false));
        } else if (ACTION_MESSAGE.equals(action)) {
            // messageId stays null in this stub, which reads only title, content and extras,
            // unlike messages from the JPush service, which carry their id.
            CustomMessage message = new CustomMessage();
            message.title = intent.getStringExtra(EXTRA_TITLE);
            message.message = intent.getStringExtra(EXTRA_CONTENT);
            message.extra = intent.getStringExtra(EXTRA_EXTRAS);
            onMessage(context, message);
        } else if (ACTION_NOTIFICATION_ARRIVED.equals(action) || ACTION_NOTIFICATION_OPENED.equals(action)
                || ACTION_NOTIFICATION_DISMISSED.equals(action)) {
            // msgId stays null and notificationId stays 0 in this stub, while the JPush service
            // fills both for each notification.
            NotificationMessage message = new NotificationMessage();
            message.notificationTitle = intent.getStringExtra(EXTRA_TITLE);
            message.notificationContent = intent.getStringExtra(EXTRA_CONTENT);
            message.notificationExtras = intent.getStringExtra(EXTRA_EXTRAS);
            if (ACTION_NOTIFICATION_ARRIVED.equals(action)) {
                onNotifyMessageArrived(context, message);
            } else if (ACTION_NOTIFICATION_OPENED.equals(action)) {
                onNotifyMessageOpened(context, message);
                open(context, message);
            } else {
                onNotifyMessageDismiss(context, message);
            }
        } else if (ACTION_NOTIFICATION_ACTION.equals(action)) {
            onMultiActionClicked(context, intent);
        }
    }

    private static void open(Context context, NotificationMessage message) {
        JsonObject json = new JsonObject();
        json.addProperty("title", message.notificationTitle);
        json.addProperty("content", message.notificationContent);
        if (message.notificationExtras != null && !message.notificationExtras.isEmpty()) {
            json.add("extras", JsonParser.parseString(message.notificationExtras));
        }
        context.startActivity(new Intent(ACTION_OPEN).setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(EXTRA_MESSAGE, json.toString()));
    }

    /**
     * No broadcast in this stub reaches this callback, or those for alias, mobile number, command
     * results and notification settings; with the JPush SDK they report the results of its
     * operations.
     */
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}

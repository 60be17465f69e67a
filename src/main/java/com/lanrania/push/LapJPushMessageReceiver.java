/*
 * Receives JPush callbacks and, in the code here, mostly logs them. The tag, alias, mobile number
 * and notification-settings callbacks pass straight to the superclass; the settings check also
 * logs its arguments. Notification arrival, dismissal, opening, custom messages, command results,
 * registration and connection changes are only logged. onMultiActionClicked reads the action extra
 * of a clicked notification button and picks a log line among three known values. The only state
 * is the log tag.
 */
package com.lanrania.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import unnamed.PushUtils;

/**
 * 自定义接收器
 */
public final class LapJPushMessageReceiver extends JPushMessageReceiver {
    /**
     * Simple class name used as the log tag by every callback in this receiver.
     */
    public final String tag=LapJPushMessageReceiver.class.getSimpleName();

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(tag, "[onNotifyMessageArrived] "+notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(tag, "[onNotifyMessageDismiss] "+notificationMessage);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(tag, "[onRegister] "+registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        // The current registration id is logged alongside the connection flag, fetched through
        // PushUtils at the moment of the callback.
        Log.e(tag, "[onConnected] "+isConnected +" "+ PushUtils.getRegistrationId(context));
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(tag, "[onCommandResult] "+cmdMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(tag, "[onMessage] "+customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(tag, "[onNotifyMessageOpened] "+message);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(tag, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The key is the JPush extra holding the action value attached to the clicked button; its
        // spelling is kept exactly as JPush sends it.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        // Returning here is required because a Java switch on a null String throws
        // NullPointerException.
        if (nActionExtra == null) {
            Log.d(tag, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        switch (nActionExtra){
            // Each of the three known extras maps to notification buttons one to three; any other
            // value falls to the default branch, which only logs.
            case "my_extra1":
                Log.e(tag, "[onMultiActionClicked] 用户点击通知栏按钮一");
                break;
            case "my_extra2":
                Log.e(tag, "[onMultiActionClicked] 用户点击通知栏按钮二");
                break;
            case "my_extra3":
                Log.e(tag, "[onMultiActionClicked] 用户点击通知栏按钮三");
                break;
            default:
                Log.e(tag, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }

    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // The superclass runs first, then isOn and source are logged together, for example
        // "isOn:true,source:1".
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(tag, "[onNotificationSettingsCheck] isOn:"+isOn+",source:"+source);

    }

}

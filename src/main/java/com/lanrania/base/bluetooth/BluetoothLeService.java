/*
 * Extends BleService by overriding createNotificationChannel, which registers a channel of
 * IMPORTANCE_NONE. It then resolves a router path to an activity class, wraps that activity in a
 * PendingIntent and starts the service in the foreground with a notification that opens it. The
 * channel and the notification use the same channel id string, so both must change together.
 */
package com.lanrania.base.bluetooth;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alibaba.android.arouter.facade.Postcard;
import com.priralin.commonlib.ble.common.manager.BleService;
import com.lanrania.base.R;

import unnamed.Logger;
import unnamed.NotificationChannels;
import com.alibaba.android.arouter.core.LogisticsCenter;
import unnamed.Router;

public final class BluetoothLeService extends BleService {
    public static final String TAG = BluetoothLeService.class.getSimpleName();
    
    public interface ScanListener {
        void Searching();

        void searchResult(BluetoothDevice device);

        void searchEnd();
    }

    @Override
    public void createNotificationChannel() {
        Logger.i("createNotificationChannel");
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = NotificationChannels.createNotificationChannel(
                "dragy_lap_google",
                getString(R.string.notification_app_name),
                NotificationManager.IMPORTANCE_NONE);
        notificationChannel.setDescription(getString(R.string.channel_description));
        // Android reads the pattern as alternating pause and vibrate times in milliseconds: wait
        // 100, vibrate 200, wait 300, vibrate 400, and so on.
        long[] pattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
        notificationChannel.setVibrationPattern(pattern);

        notificationManager.createNotificationChannel(notificationChannel);
        Postcard build = Router.getInstance().build("/Public/Notification");
        // Fills in the postcard's destination class from the route table; build alone leaves
        // getDestination unset, and the Intent below needs it.
        LogisticsCenter.completion(build);
        Intent futureIntent = new Intent(this.getApplication(), build.getDestination());
        futureIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        //PendingIntent.FLAG_IMMUTABLE升级 31时需要添加
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 0, futureIntent, flagHelper.getFlagWithInMutable(PendingIntent.FLAG_CANCEL_CURRENT));

        // Id 1 names the foreground notification; startForeground does not accept zero.
        startForeground(1, new Notification.Builder(this)
                .setContentTitle(getString(R.string.msg_description))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setChannelId("dragy_lap_google")
                .setContentIntent(pendingIntent).build());
    }

    public static final class FlagHelper {
        private FlagHelper() {
        }

        /**
         * On API S and later FLAG_IMMUTABLE is ORed in, so FLAG_CANCEL_CURRENT comes back as
         * FLAG_CANCEL_CURRENT | FLAG_IMMUTABLE; on older releases the flag is returned unchanged.
         */
        public final int getFlagWithInMutable(int flag) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag = flag | PendingIntent.FLAG_IMMUTABLE;
            }
            return flag;
        }
    }

    /**
     * Returns true without doing any setup.
     */
    public final boolean initialize() {
        return true;
    }

    public static final FlagHelper flagHelper = new FlagHelper();

}

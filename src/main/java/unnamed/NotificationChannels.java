/*
 * A static factory that builds an Android NotificationChannel from an id, a name and an importance
 * (API 26 and up).
 */
package unnamed;

import android.app.NotificationChannel;

public abstract class NotificationChannels {
    public NotificationChannels() {
    }

    public static NotificationChannel createNotificationChannel(String channelId, CharSequence channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);

    }
}

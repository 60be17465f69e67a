package unnamed;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/** Analytics events of the screens, sent through Umeng's MobclickAgent. */
public class EventTracker {
    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }
}

package unnamed;

import android.app.Activity;

import com.lanrania.base.utils.StatusBarUtils;

/** Dark status bar icons for the shop screens; hands on to StatusBarUtils. */
public class StatusBarLightModeUtils {
    public static int StatusBarLightMode(Activity activity) {
        return StatusBarUtils.StatusBarLightMode(activity);
    }
}

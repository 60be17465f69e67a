package unnamed;

import android.app.Activity;

/** The shop screens' status bar colour. */
public class StatusBarColorUtils {
    public static void setStatusBarColor(Activity activity, int color) {
        StatusBarHelper2.setStatusBarColor(activity, color);
    }
}

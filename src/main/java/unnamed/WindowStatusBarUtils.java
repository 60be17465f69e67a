/*
 * Resolves a colour resource to a colour int through ContextCompat and passes it to
 * StatusBarHelper2; the three-argument overload also sets the light mode from darkIcons.
 */
package unnamed;

import android.app.Activity;

import androidx.core.content.ContextCompat;

/** Status bar colour from a colour resource, optionally with dark icons (for light colours). */
public class WindowStatusBarUtils {
    public static void setStatusBarColor(Activity activity, int colorResId) {
        // ContextCompat.getColor resolves the id against the activity's theme; an unknown id
        // throws Resources.NotFoundException.
        StatusBarHelper2.setStatusBarColor(activity, ContextCompat.getColor(activity, colorResId));
    }

    public static void setWindowStatusBarColor(Activity activity, int colorResId) {
        setStatusBarColor(activity, colorResId);
    }

    public static void setWindowStatusBarColor(Activity activity, int colorResId, boolean darkIcons) {
        setStatusBarColor(activity, colorResId);
        StatusBarHelper2.setStatusBarLightMode(activity, darkIcons);
    }
}

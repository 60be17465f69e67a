/*
 * Forwards to CutoutModeHelper, which sets the window's layoutInDisplayCutoutMode.
 */
package unnamed;

import android.view.WindowManager;

/** Another name of CutoutModeHelper. */
public class DisplayCutoutHelper {
    public static void setCutoutMode(WindowManager.LayoutParams attributes, int mode) {
        CutoutModeHelper.applyCutoutMode(attributes, mode);
    }
}

package unnamed;

import android.view.WindowManager;

/** How the window uses the display cutout (notch). DisplayCutoutHelper is another name of it. */
public class CutoutModeHelper {
    public static void applyCutoutMode(WindowManager.LayoutParams attributes, int mode) {
        attributes.layoutInDisplayCutoutMode = mode;
    }
}

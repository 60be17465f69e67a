/*
 * Watches global layouts of the activity's decor view and compares each visible window frame with
 * the last one kept, to report when the soft keyboard shows or hides.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** Tells when the soft keyboard comes up or goes away, and its height. */
public class KeyboardUtils {
    public static void setListener(Activity activity, final KeyboardListener listener) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int lastVisibleHeight;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout only records a baseline and reports nothing.
                if (lastVisibleHeight == 0) {
                    lastVisibleHeight = visibleHeight;
                    return;
                }
                // A change of more than 200 px is the keyboard, not a bar.
                if (lastVisibleHeight - visibleHeight > 200) {
                    // For example, a visible height of 2000 px dropping to 1200 reports 800 as the
                    // keyboard height and makes 1200 the new baseline. Changes of 200 px or less
                    // leave the baseline unchanged.
                    listener.keyBoardShow(lastVisibleHeight - visibleHeight);
                    lastVisibleHeight = visibleHeight;
                } else if (visibleHeight - lastVisibleHeight > 200) {
                    listener.keyBoardHide(visibleHeight - lastVisibleHeight);
                    lastVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public interface KeyboardListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}

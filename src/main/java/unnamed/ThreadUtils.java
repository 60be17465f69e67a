/*
 * Checks whether the current thread's Looper is the main Looper.
 */
package unnamed;

import android.os.Looper;

public abstract class ThreadUtils {
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}

/*
 * Hands out the application context by delegating to DeviceUtils.getContext().
 */
package unnamed;

import android.content.Context;

/** Another name of AppContext. */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static Context getContext() {
        return DeviceUtils.getContext();
    }
}

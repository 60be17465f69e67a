/*
 * Creates one platform locale delegate when the class initializes, and every getter call hands out
 * that same shared instance.
 */
package unnamed;

import androidx.compose.ui.text.intl.AndroidPlatformLocale_androidKt;

import androidx.compose.ui.text.intl.PlatformLocaleDelegate;

public abstract class LocaleDelegateHolder {

    public static final PlatformLocaleDelegate platformLocaleDelegate = AndroidPlatformLocale_androidKt.createPlatformLocaleDelegate();

    public static final PlatformLocaleDelegate getPlatformLocaleDelegate() {
        return platformLocaleDelegate;
    }
}

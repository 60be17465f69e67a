/*
 * Platform hook for Kotlin's suppressed-exception support. It uses the JDK Throwable methods when
 * the Android SDK level is 19 or higher, or when no level can be read, and falls back to the
 * Kotlin base implementation otherwise. The level is read once, reflectively, in the static
 * initializer of SdkInfo and shared by both overrides.
 */
package unnamed;

import kotlin.internal.PlatformImplementations;

import kotlin.collections.ArraysKt;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class SdkSuppressionHelper extends PlatformImplementations {

    @Override
    public void addSuppressed(Throwable throwable, Throwable exception) {
        if (sdkIsNullOrAtLeast(19))
            throwable.addSuppressed(exception);
        else
            super.addSuppressed(throwable, exception);
    }

    @Override
    public List<Throwable> getSuppressed(Throwable throwable) {
        if (sdkIsNullOrAtLeast(19)) {
            final Throwable[] suppressed = throwable.getSuppressed();
            return ArraysKt.asList(suppressed);
        } else
            return super.getSuppressed(throwable);
    }

    private final boolean sdkIsNullOrAtLeast(int version) {
        final Integer sdkInt = SdkInfo.sdkInt;
        // A null level takes the JDK path. For example, a level of 18 uses the fallback, while 19
        // or 21 uses the JDK methods.
        return sdkInt == null || sdkInt >= version;
    }

    public static final class SdkInfo {
        public static final SdkInfo INSTANCE = new SdkInfo();

        public static final Integer sdkInt;

        // Reads Build.VERSION.SDK_INT reflectively; null when unavailable or not positive
        static {
            Integer result;
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                result = value instanceof Integer ? (Integer) value : null;
            } catch (Throwable e) {
                result = null;
            }
            sdkInt = result != null && result > 0 ? result : null;
        }

        private SdkInfo() {
        }
    }
}

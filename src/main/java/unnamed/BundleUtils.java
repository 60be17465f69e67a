/*
 * Static, non-instantiable helpers that pass IBinder values straight to Bundle's own getBinder and
 * putBinder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleUtils {

  private BundleUtils() {}

  @Deprecated
  public static IBinder getBinder(Bundle bundle, String key) {
    return bundle.getBinder(key);
  }

  @Deprecated
  public static void putBinder(Bundle bundle, String key, IBinder value) {
    bundle.putBinder(key, value);
  }
}

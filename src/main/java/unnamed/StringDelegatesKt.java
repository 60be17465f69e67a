/*
 * Supplies Compose's platform string delegate, creating a new AndroidStringDelegate on every call.
 */
package unnamed;

import androidx.compose.ui.text.platform.AndroidStringDelegate;

import androidx.compose.ui.text.PlatformStringDelegate;

public abstract class StringDelegatesKt {
   public static final PlatformStringDelegate ActualStringDelegate() {
      return new AndroidStringDelegate();
   }
}

/*
 * Static factory returning a new, empty LineBreakConfig.Builder on every call.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;

public abstract class LineBreakConfigs {
   public static LineBreakConfig.Builder newBuilder() {
      return new LineBreakConfig.Builder();
   }
}

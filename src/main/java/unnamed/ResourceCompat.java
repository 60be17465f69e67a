/*
 * Static helpers that resolve a color state list through ContextCompat and a drawable through
 * appcompat's ResourceManagerInternal singleton, for a given context and resource id; the class
 * cannot be instantiated.
 */
package unnamed;

import androidx.appcompat.widget.ResourceManagerInternal;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class ResourceCompat {
   private ResourceCompat() {
   }

   public static ColorStateList getColorStateList(Context context, int resId) {
      return ContextCompat.getColorStateList(context, resId);
   }

   public static Drawable getDrawable(Context context, int resId) {
      return ResourceManagerInternal.get().getDrawable(context, resId);
   }
}

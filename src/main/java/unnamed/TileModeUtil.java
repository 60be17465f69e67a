/*
 * Converts between Compose tile mode int values and Android's Shader.TileMode. CLAMP is the
 * fallback for any unknown value, and also for decal, since the framework only has decal from API
 * 31.
 */
package unnamed;

import android.graphics.Shader;
import android.os.Build;

public abstract class TileModeUtil {
   /**
    * On API 31 and later every mode is supported. Below that, decal is the only mode reported as
    * unsupported.
    */
   public static final boolean isSupported_0vamqd0(int tileMode) {
      return Build.VERSION.SDK_INT >= 31 || !TileMode.equals_impl0(tileMode, TileMode.Companion.getDecal_3opZhB0());
   }

   public static final Shader.TileMode toAndroidTileMode_0vamqd0(int tileMode) {
      if (TileMode.equals_impl0(tileMode, TileMode.Companion.getClamp_3opZhB0())) {
         return Shader.TileMode.CLAMP;
      } else if (TileMode.equals_impl0(tileMode, TileMode.Companion.getRepeated_3opZhB0())) {
         return Shader.TileMode.REPEAT;
      } else if (TileMode.equals_impl0(tileMode, TileMode.Companion.getMirror_3opZhB0())) {
         return Shader.TileMode.MIRROR;
      } else if (TileMode.equals_impl0(tileMode, TileMode.Companion.getDecal_3opZhB0())) {
         // Below API 31, decal is drawn as CLAMP, just like a value that matches none of the four
         // modes.
         return Build.VERSION.SDK_INT >= 31 ? DecalTileModeHelper.INSTANCE.getFrameworkTileModeDecal() : Shader.TileMode.CLAMP;
      } else {
         return Shader.TileMode.CLAMP;
      }
   }

   /**
    * Reverse mapping. A framework mode other than CLAMP, MIRROR and REPEAT becomes Compose decal,
    * or else clamp.
    */
   public static final int toComposeTileMode(Shader.TileMode tileMode) {
      switch (tileMode) {
         case CLAMP:
            return TileMode.Companion.getClamp_3opZhB0();
         case MIRROR:
            return TileMode.Companion.getMirror_3opZhB0();
         case REPEAT:
            return TileMode.Companion.getRepeated_3opZhB0();
         default:
            // DECAL only exists from API 31 on
            return Build.VERSION.SDK_INT >= 31 && tileMode == Shader.TileMode.DECAL ? DecalTileModeHelper.INSTANCE.getComposeTileModeDecal_3opZhB0() : TileMode.Companion.getClamp_3opZhB0();
      }
   }
}

/*
 * Static wrappers over Android Resources: name-to-id lookups for each resource type within the
 * app's own package, plus fetching strings, colors and drawables.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class ResourceUtils {
   public static int getArrayId(Context context, String resName) {
      // getIdentifier returns 0 when no resource of that name and type exists in the package, so
      // callers should check for 0 before using the id; the same holds for every lookup below.
      return context.getResources().getIdentifier(resName, "array", context.getPackageName());
   }

   public static int getColorId(Context context, String resName) {
      return context.getResources().getIdentifier(resName, "color", context.getPackageName());
   }

   public static int getDrawableId(Context context, String resName) {
      return context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
   }

   public static int getMipmapId(Context context, String resName) {
      return context.getResources().getIdentifier(resName, "mipmap", context.getPackageName());
   }

   public static int getId(Context context, String resName) {
      return context.getResources().getIdentifier(resName, "id", context.getPackageName());
   }

   public static int getLayoutId(Context context, String resName) {
      return context.getResources().getIdentifier(resName, "layout", context.getPackageName());
   }

   public static String getString(Context context, String resName) {
      // An unknown name gives id 0, and getText then throws Resources.NotFoundException.
      return context.getResources().getText(getStringId(context, resName)).toString();
   }

   public static String getString(Context context, int resId) {
      // getText can return styled text; toString drops the styling spans.
      return context.getResources().getText(resId).toString();
   }

   public static int getStringId(Context context, String resName) {
      return context.getResources().getIdentifier(resName, "string", context.getPackageName());
   }

   public static int getStyleId(Context context, String resName) {
      return context.getResources().getIdentifier(resName, "style", context.getPackageName());
   }

   public static int getColor(Context context, int resId) {
      // ContextCompat resolves the color through the context's theme on platforms that support it.
      return ContextCompat.getColor(context, resId);
   }

   public static int getColor(Activity context, int resId) {
      // Chosen at compile time for an Activity argument; the themed Resources.getColor overload
      // needs API 23 or later.
      return context.getResources().getColor(resId, context.getTheme());
   }

   public static ColorStateList getColorStateListAttrRes(Context context, TypedArray typedArray, int attributeResId) {
      // attributeResId is an index into typedArray; the result is null when that index holds no
      // value.
      return typedArray.getColorStateList(attributeResId);
   }

   public static Drawable getDrawableAttrRes(Context context, TypedArray typedArray, int attributeResId) {
      return typedArray.getDrawable(attributeResId);
   }

   public static Drawable getDrawable(Context context, int resId) {
      // Theme.getDrawable resolves theme attributes inside the drawable and throws
      // Resources.NotFoundException for an unknown id.
      return context.getTheme().getDrawable(resId);
   }
}

/*
 * Models a tile mode as an int with a boxing wrapper: the four modes are plain ints 0 to 3, and
 * the static *_impl functions carry equality, hashing and naming on raw ints. An instance, made
 * only through box_impl, holds one int and delegates equals, hashCode and toString to those
 * statics, while unbox_impl hands the int back. The nested Companion exposes the same four
 * constants through getters.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TileMode {
   public final int value;
   public static final TileMode.Companion Companion = new TileMode.Companion((DefaultConstructorMarker)null);
   /**
    * constructor_impl returns its argument unchanged, so CLAMP, REPEATED, MIRROR and DECAL are 0,
    * 1, 2 and 3.
    */
   public static final int CLAMP = constructor_impl(0);
   public static final int REPEATED = constructor_impl(1);
   public static final int MIRROR = constructor_impl(2);
   public static final int DECAL = constructor_impl(3);

   private TileMode(int value) {
      this.value = value;
   }

   /**
    * Each call makes a new wrapper, so two boxes of the same mode are equal by equals but not by
    * ==.
    */
   public static final TileMode box_impl(int mode) {
      return new TileMode(mode);
   }

   public static int constructor_impl(int mode) {
      return mode;
   }

   /**
    * True only for a TileMode wrapper holding the same int; a boxed Integer such as 0 never equals
    * CLAMP here.
    */
   public static boolean equals_impl(int mode, Object other) {
      boolean result;
      if(other instanceof TileMode) {
         if(mode == ((TileMode)other).unbox_impl()) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   public static final boolean equals_impl0(int first, int second) {
      boolean result;
      if(first == second) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static int hashCode_impl(int mode) {
      return Integer.hashCode(mode);
   }

   public static String toString_impl(int mode) {
      // Maps 2 to "Mirror"; any int outside 0 to 3 yields "Unknown".
      return equals_impl0(mode, CLAMP)?"Clamp":(equals_impl0(mode, REPEATED)?"Repeated":(equals_impl0(mode, MIRROR)?"Mirror":(equals_impl0(mode, DECAL)?"Decal":"Unknown")));
   }

   @Override
   public boolean equals(Object other) {
      return equals_impl(this.value, other);
   }

   @Override
   public int hashCode() {
      return hashCode_impl(this.value);
   }

   @Override
   public String toString() {
      return toString_impl(this.value);
   }

   public final int unbox_impl() {
      return this.value;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final int getClamp_3opZhB0() {
         return TileMode.CLAMP;
      }

      public final int getDecal_3opZhB0() {
         return TileMode.DECAL;
      }

      public final int getMirror_3opZhB0() {
         return TileMode.MIRROR;
      }

      public final int getRepeated_3opZhB0() {
         return TileMode.REPEATED;
      }
   }
}

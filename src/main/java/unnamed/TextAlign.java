/*
 * Text alignment held as a raw int, with TextAlign objects created only when a boxed value is
 * needed. The static *_impl methods compare, hash and name raw ints without allocating, and the
 * instance methods delegate to them with the stored value. Companion exposes each constant and
 * lists the named alignments.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class TextAlign {
   /**
    * constructor_impl returns its argument unchanged, so each constant is simply its int; Left to
    * End are 1 to 6.
    */
   public static final int Center = constructor_impl(3);
   public static final TextAlign.Companion Companion = new TextAlign.Companion((DefaultConstructorMarker)null);
   public static final int End = constructor_impl(6);
   public static final int Justify = constructor_impl(4);
   public static final int Left = constructor_impl(1);
   public static final int Right = constructor_impl(2);
   public static final int Start = constructor_impl(5);
   /**
    * Integer.MIN_VALUE keeps Unspecified outside the 1 to 6 range of the named alignments.
    */
   public static final int Unspecified = constructor_impl(Integer.MIN_VALUE);
   public final int value;

   private TextAlign(int value) {
      this.value = value;
   }

   public static final TextAlign box_impl(int value) {
      return new TextAlign(value);
   }

   public static int constructor_impl(int value) {
      return value;
   }

   /**
    * True only for a boxed TextAlign holding the same int; a plain Integer with the same value is
    * not equal.
    */
   public static boolean equals_impl(int value, Object other) {
      boolean result;
      if (other instanceof TextAlign) {
         if (value == ((TextAlign)other).unbox_impl()) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   public static final boolean equals_impl0(int first, int second) {
      boolean result;
      if (first == second) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static int hashCode_impl(int value) {
      return Integer.hashCode(value);
   }

   /**
    * Any value not matching one of the seven constants, such as 0 or 7, is named "Invalid".
    */
   public static String toString_impl(int value) {
      String name;
      if (equals_impl0(value, Left)) {
         name = "Left";
      } else if (equals_impl0(value, Right)) {
         name = "Right";
      } else if (equals_impl0(value, Center)) {
         name = "Center";
      } else if (equals_impl0(value, Justify)) {
         name = "Justify";
      } else if (equals_impl0(value, Start)) {
         name = "Start";
      } else if (equals_impl0(value, End)) {
         name = "End";
      } else if (equals_impl0(value, Unspecified)) {
         name = "Unspecified";
      } else {
         name = "Invalid";
      }

      return name;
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

      /**
       * Delegates to the private constructor; the class creates its only Companion in the static
       * field.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final int getCenter_e0LSkKk() {
         return TextAlign.Center;
      }

      public final int getEnd_e0LSkKk() {
         return TextAlign.End;
      }

      public final int getJustify_e0LSkKk() {
         return TextAlign.Justify;
      }

      public final int getLeft_e0LSkKk() {
         return TextAlign.Left;
      }

      public final int getRight_e0LSkKk() {
         return TextAlign.Right;
      }

      public final int getStart_e0LSkKk() {
         return TextAlign.Start;
      }

      public final int getUnspecified_e0LSkKk() {
         return TextAlign.Unspecified;
      }

      /**
       * Returns Left, Right, Center, Justify, Start and End in that order, each boxed; Unspecified
       * is left out.
       */
      public final List<TextAlign> values() {
         List list = CollectionsKt.listOf(new TextAlign[]{TextAlign.box_impl(this.getLeft_e0LSkKk()), TextAlign.box_impl(this.getRight_e0LSkKk()), TextAlign.box_impl(this.getCenter_e0LSkKk()), TextAlign.box_impl(this.getJustify_e0LSkKk()), TextAlign.box_impl(this.getStart_e0LSkKk()), TextAlign.box_impl(this.getEnd_e0LSkKk())});
         return list;
      }
   }
}

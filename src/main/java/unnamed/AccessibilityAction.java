/*
 * Immutable pair of a text label and a function object, compared, hashed and printed by both
 * fields, so equal pairs act as one key in hash-based collections.
 */
package unnamed;

import kotlin.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAction {
    public final String label;
    public final Function action;



   public final String getLabel() {
      return this.label;
   }

    public final Function getAction() {
      return this.action;
   }

    public AccessibilityAction(String label, Function action) {
      this.label = label;
      this.action = action;
   }

    @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AccessibilityAction)) {
         return false;
      } else {
         AccessibilityAction that = (AccessibilityAction) other;
         // Intrinsics.areEqual treats two nulls as equal, so a null label or action on both sides
         // still matches.
         if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.action, that.action)) {
            return false;
         } else {
            return true;
         }
      }
   }

    @Override
   public int hashCode() {
      // Null fields hash as 0; for example, with both fields null the result is 0 * 31 + 0 = 0.
      int result = (this.label != null ? this.label.hashCode() : 0) * 31;
      result = result + (this.action != null ? this.action.hashCode() : 0);
      return result;
   }

    @Override
   public String toString() {
      return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
   }
}

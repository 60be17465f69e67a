/*
 * Compose snapshot mutation policy that never treats two values as equivalent, so every write
 * counts as a change, even of an identical value.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class NeverEqualPolicy implements SnapshotMutationPolicy {
   public static final NeverEqualPolicy INSTANCE;

   private NeverEqualPolicy() {
   }

   @Override
   public boolean equivalent(Object a, Object b) {
      return false;
   }

   @Override
   public String toString() {
      return "NeverEqualPolicy";
   }

   static {
      NeverEqualPolicy policy = new NeverEqualPolicy();
      INSTANCE = policy;
   }
}

/*
 * An immutable key/value pair that implements Map.Entry. setValue always throws, and toString,
 * hashCode and equals follow the Map.Entry rules.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public class ReadOnlyEntry implements Map.Entry, KMappedMarker {
   public final Object key;
   public final Object value;

   public ReadOnlyEntry(Object key, Object value) {
      this.key = key;
      this.value = value;
   }

   public Object getKey() {
      return this.key;
   }

   public Object getValue() {
      return this.value;
   }

   public Object setValue(Object newValue) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public String toString() {
      // Uses the getters, so a subclass that overrides getValue shows its current value.
      return this.getKey() + "=" + this.getValue();
   }

   public int hashCode() {
      Object currentKey = this.getKey();
      int valueHash = 0;
      // A null key or value counts as hash 0; for example, key hash 5 with a null value gives 5 ^
      // 0 = 5.
      int keyHash = currentKey != null?currentKey.hashCode():0;
      Object currentValue = this.getValue();
      if(currentValue != null) {
         valueHash = currentValue.hashCode();
      }

      return keyHash ^ valueHash;
   }

   public boolean equals(Object other) {
      // Any Map.Entry with a matching key and value is equal, whatever its class; null and
      // non-entries give false.
      Map.Entry entry = other instanceof Map.Entry?(Map.Entry)other:null;
      return entry != null && Intrinsics.areEqual(entry.getKey(), this.getKey()) && Intrinsics.areEqual(entry.getValue(), this.getValue());
   }
}

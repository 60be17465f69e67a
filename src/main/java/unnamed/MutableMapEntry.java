/*
 * A mutable map entry over a LinkedValue, whose writes go back to the backing map under the
 * entry's key.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue;

import kotlin.jvm.internal.markers.KMutableMap;

import java.util.Map;

public final class MutableMapEntry extends ReadOnlyEntry implements Map.Entry, KMutableMap.Entry {
   public final Map backing;
   public LinkedValue current;

   public Object getValue() {
      return this.current.getValue();
   }

   public Object setValue(Object newValue) {
      Object oldValue = this.current.getValue();
      // LinkedValue is replaced rather than changed in place, so the new one must be put into the
      // backing map for the write to show there.
      this.current = this.current.withValue(newValue);
      this.backing.put(this.getKey(), this.current);
      return oldValue;
   }

   public MutableMapEntry(Map<Object, LinkedValue> backing, Object key, LinkedValue current) {
      // The inherited value field keeps the value from construction, while getValue reads current.
      super(key, current.getValue());
      this.backing = backing;
      this.current = current;
   }
}

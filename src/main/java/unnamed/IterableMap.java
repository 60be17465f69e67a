/*
 * Adds a HashMap from each key to its node on top of the base gf6 structure, so lookups by key go
 * straight to the node; inserts and removals must keep both in step.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class IterableMap extends gf6 {
   public final HashMap index = new HashMap();

   public Map.Entry<Object, Object> ceil(Object key) {
      return this.contains(key) ? ((gf6.c) index.get(key)).d : null;
   }

   public boolean contains(Object key) {
      return index.containsKey(key);
   }

   public gf6.c get(Object key) {
      return (gf6.c) index.get(key);
   }

   public Object putIfAbsent(Object key, Object v) {
      gf6.c entry = this.get(key);
      if (entry != null) {
         return entry.b;
      } else {
         // The node returned by the base put is what index stores, so get and ceil return that
         // same node; a key already present keeps its old value, which is returned.
         this.index.put(key, this.put(key, v));
         return null;
      }
   }

   public Object remove(Object key) {
      Object removed = super.remove(key);
      // The key is dropped from index after the base removal, so contains turns false once remove
      // returns.
      index.remove(key);
      return removed;
   }
}

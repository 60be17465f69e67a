/*
 * Iterates the entries of a PersistentOrderedMapBuilder in link order, starting from the builder's
 * first key, by delegating to a PersistentOrderedMapBuilderLinksIterator and wrapping each
 * LinkedValue as a MutableMapEntry; remove delegates to the same links iterator.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapBuilder;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapBuilderLinksIterator;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue;

import kotlin.jvm.internal.markers.KMutableIterator;

import java.util.Iterator;
import java.util.Map;

public final class MapBuilderIterator implements Iterator, KMutableIterator {
   public final PersistentOrderedMapBuilderLinksIterator builderIterator;

   public MapBuilderIterator(PersistentOrderedMapBuilder map) {
      this.builderIterator = new PersistentOrderedMapBuilderLinksIterator(map.getFirstKey$runtime_release(), map);
   }

   @Override
   public boolean hasNext() {
      return this.builderIterator.hasNext();
   }

   @Override
   public Map.Entry<Object, Object> next() {
      LinkedValue value = this.builderIterator.next();
      // The key is read only after next() has advanced the links iterator, so it reflects the step
      // that produced value; each entry also receives the hash map builder of the iterator's
      // builder.
      return new MutableMapEntry(this.builderIterator.getBuilder$runtime_release().getHashMapBuilder$runtime_release(), this.builderIterator.getLastIteratedKey$runtime_release(), value);
   }

   @Override
   public void remove() {
      this.builderIterator.remove();
   }
}

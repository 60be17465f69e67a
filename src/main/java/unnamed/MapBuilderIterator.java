package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapBuilderIterator implements Iterator, EntryIterator {
   public final BuilderIterator builderIterator;

   public MapBuilderIterator(SourceMap map) {
      // Iteration starts from the map's first key.
      this.builderIterator = new BuilderIterator(map.getFirstKey$runtime_release(), map);
   }

   @Override
   public boolean hasNext() {
      return this.builderIterator.hasNext();
   }

   @Override
   public Map.Entry<Object, Object> next() {
      ValueHolder value = this.builderIterator.next();
      // The entry is tied to the builder's hash map builder and keyed by the key just returned by
      // next().
      return new MutableMapEntry(this.builderIterator.getBuilder$runtime_release().getHashMapBuilder$runtime_release(), this.builderIterator.getLastIteratedKey$runtime_release(), value);
   }

   @Override
   public void remove() {
      // Removal is delegated, so it acts on the entry from the latest next().
      this.builderIterator.remove();
   }
}

/*
 * A lazy sequence that pairs each source element with its zero-based position and yields whatever
 * the two-argument transform returns for them. Each iterator() call starts a fresh pass with its
 * own source iterator and counter, so every pass counts from zero.
 */
package unnamed;

import kotlin.sequences.Sequence;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;

public final class IndexedIterable implements Sequence {
  public final Sequence source;
  public final BinaryInvoker transform;

  public IndexedIterable(Sequence source, BinaryInvoker transform) {
    this.source = source;
    this.transform = transform;
  }

  @Override
  public Iterator<Object> iterator() {
    return new Iterator<Object>() {
      public final Iterator iterator = source.iterator();
      public int index;

      public final Iterator<Object> getIterator() {
        return iterator;
      }

      public final int getIndex() {
        return index;
      }

      public final void setIndex(int index) {
        this.index = index;
      }

      @Override
      public boolean hasNext() {
        return iterator.hasNext();
      }

      @Override
      public Object next() {
        // The position is read before advancing, so the first element gets 0 and the second gets
        // 1.
        int current = index++;
        // the index wrapped past Integer.MAX_VALUE
        if (current < 0) {
          CollectionsKt.throwIndexOverflow();
        }
        // The source is advanced only here, which keeps the counter in step with it; the transform
        // gets the index first and the element second.
        return transform.invoke(current, iterator.next());
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
    };
  }
}

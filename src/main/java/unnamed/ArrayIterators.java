/*
 * Wraps a whole non-null array in an iterator over all its elements.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public abstract class ArrayIterators {

  public static final  <T> Iterator<T> iterator(T[] array) {
    Objects.requireNonNull(array);
    return new ArrayIterator(array, 0, array.length);
  }
}

/*
 * Wraps a comparator and reverses its order by swapping the arguments in compare. reversed() hands
 * back the wrapped comparator instead of wrapping it again.
 */
package unnamed;

import java.util.Comparator;

public final class ReversedComparator implements Comparator {
   public final Comparator comparator;

   @Override
   public final Comparator<Object> reversed() {
      return this.comparator;
   }

   public ReversedComparator(Comparator<Object> comparator) {
      super();
      this.comparator = comparator;
   }

   @Override
   public int compare(Object a, Object b) {
      return this.comparator.compare(b, a);
   }

   public final Comparator<Object> getComparator() {
      return this.comparator;
   }
}

/*
 * Throws a NoSuchElementException with no message for callers.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ThrowHelper3 {
  public static void throwNoSuchElement() {
    throw new NoSuchElementException();
  }
}

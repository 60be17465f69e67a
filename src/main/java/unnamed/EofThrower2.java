/*
 * Builds an EOFException naming the search limit and the content seen, then throws it unchecked so
 * callers need no throws clause.
 */
package unnamed;

import java.io.EOFException;

public final class EofThrower2 {

  public static void throwNotFound(long limit, Object content) {
    String message = "\\n not found: limit=" + limit + " content=" + content + "\u2026";
    throw sneakyThrow(new EOFException(message));
  }

  // Rethrows any throwable without wrapping it or declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}

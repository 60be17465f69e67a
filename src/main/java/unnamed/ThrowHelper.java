/*
 * Always throws a RuntimeException wrapping cause, with prefix, first and second concatenated as
 * the message, so "id=", 7, null gives "id=7null".
 */
package unnamed;

public final class ThrowHelper {
   public static void throwWithMessage(String prefix, Object first, Object second, Throwable cause) {
      StringBuilder builder = new StringBuilder(prefix);
      String message = builder.append(first).append(second).toString();
      throw new RuntimeException(message, cause);
   }
}

/*
 * Throws an out-of-bounds error naming a failed write's character and index.
 */
package unnamed;

public final class ArrayWriteErrors {
  public static void failWrite(int ch, long index) {
    throw new ArrayIndexOutOfBoundsException("Failed writing " + (char)ch + " at index " + index);
  }
}

/*
 * Contract for a throwable that can produce a new copy of itself.
 */
package unnamed;

public interface CopyableThrowable {
   Throwable createCopy();
}

/*
 * Declares a single yes-or-no test of whether an object may be saved.
 */
package unnamed;

public interface SaveableChecker {
   boolean canBeSaved(Object entity);
}

/*
 * Describes a failure by its exception and whether it can be recovered.
 */
package unnamed;

public interface RecoverableFailure {
   boolean getRecoverable();

   Exception getCause();
}

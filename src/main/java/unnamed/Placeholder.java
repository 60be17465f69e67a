/*
 * An abstract holder whose only static method does nothing when called.
 */
package unnamed;

public abstract class Placeholder {

    public static void doNothing() {

    }
}

package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Failure of an iterator whose collection changed under it.
 */
public final class ModificationErrors {
    private ModificationErrors() {
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}

package unnamed;

import java.io.EOFException;

/** Throws an {@link EOFException}. */
public final class EofThrower {
    /** Rethrows the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sink(Throwable th) throws T {
        // After erasure this cast is unchecked, so a checked exception escapes undeclared.
        throw (T) th;
    }

    /**
     * Throws a checked EOFException although no throws clause is declared.
     */
    public static void throwEof() {
        try {
            throw new EOFException();
        } catch (Throwable th) {
            throw sink(th);
        }
    }
}

/*
 * propagate always throws, wrapping any throwable, even a RuntimeException, in a new
 * RuntimeException.
 */
package unnamed;

public final class Throwables {
    public static void propagate(Throwable throwable) {
        throw new RuntimeException(throwable);
    }

}

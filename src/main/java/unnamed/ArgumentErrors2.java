/*
 * Builds a message from the five arguments and always throws it as an IllegalArgumentException.
 */
package unnamed;

public final class ArgumentErrors2 {

    public static void throwIllegalArgument(
            final String name, final int size1, Object value, int pos, Object of) {
        StringBuilder sb = new StringBuilder();
        // Parts are joined with no separator, so "n", 3, "v" gives "n3v".
        sb.append(name)
                .append(size1)
                .append(value)
                .append(pos)
                .append(of);
        throw new IllegalArgumentException(sb.toString());
    }
}

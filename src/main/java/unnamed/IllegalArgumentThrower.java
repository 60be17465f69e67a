package unnamed;

/**
 * Appends the object to the builder and throws an {@link IllegalArgumentException} with the result.
 */
public final class IllegalArgumentThrower {
    public static void throwIllegalArgument(StringBuilder builder, Object obj) {
        builder.append(obj);
        throw new IllegalArgumentException(builder.toString());
    }
}

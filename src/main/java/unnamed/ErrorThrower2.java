/*
 * Builds an IllegalStateException message from a method name, an index and a value, then throws
 * it.
 */
package unnamed;

public final class ErrorThrower2 {

    public static void throwIllegalState(String methodName, int index, Object value) {
        // No separators are added: ("get", 3, "x") gives the message "get3x".
        StringBuilder errorMessage = new StringBuilder(methodName);
        errorMessage.append(index);
        errorMessage.append(value);

        throw new IllegalStateException(errorMessage.toString());
    }
}

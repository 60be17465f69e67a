/*
 * Builds and throws a NoSuchMethodException naming the method, source and line.
 */
package unnamed;

public final class MethodLookupErrors {
    public static void throwNoSuchMethod(Object methodName, Object source, int line) throws NoSuchMethodException {
        throw new NoSuchMethodException("method name: " + methodName + " at line: " + source + "(" + line + ")");
    }
}

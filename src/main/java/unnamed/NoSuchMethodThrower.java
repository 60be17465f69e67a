/*
 * Builds and throws a NoSuchMethodException whose message joins the given package, classes and
 * line number.
 */
package unnamed;

public final class NoSuchMethodThrower {

    public static void throwNoSuchMethod(String packageName, Object classes, int lineNumber) throws NoSuchMethodException {
        throw new NoSuchMethodException(packageName + classes + "(" + lineNumber + ")");
    }
}

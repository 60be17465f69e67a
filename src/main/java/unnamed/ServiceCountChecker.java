/*
 * Always throws an IllegalStateException naming the service and the number found instead of one.
 */
package unnamed;

public final class ServiceCountChecker {
    public static void expectSingleService(Object serviceName, int count) {
        String message = "Expected 1 service that handles " + serviceName + ", found " + count;
        throw new IllegalStateException(message);
    }
}

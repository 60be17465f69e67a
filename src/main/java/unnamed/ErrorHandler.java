package unnamed;

/** Another name of ErrorReporter: logs a caught error. */
public class ErrorHandler {
    public static void handle(Throwable e) {
        ErrorReporter.report(e);
    }

    public static void propagate(Throwable e) {
        ErrorReporter.report(e);
    }
}

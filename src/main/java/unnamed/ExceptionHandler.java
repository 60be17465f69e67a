package unnamed;

/** Another name of ErrorReporter: logs a caught error. */
public class ExceptionHandler {
    public static void handle(Throwable e) {
        ErrorReporter.report(e);
    }

    public static void handleException(Throwable e) {
        ErrorReporter.report(e);
    }
}

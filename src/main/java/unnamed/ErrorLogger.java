package unnamed;

/** Another name of ErrorReporter: logs a caught error. */
public class ErrorLogger {
    public static void log(Throwable e) {
        ErrorReporter.report(e);
    }
}

package unnamed;

/** Another name of ErrorReporter: logs a caught error. */
public class ExceptionReporter {
    public static void report(Throwable e) {
        ErrorReporter.report(e);
    }
}

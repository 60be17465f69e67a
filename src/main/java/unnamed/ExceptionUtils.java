package unnamed;

/** Another name of ErrorReporter: logs a caught error. */
public class ExceptionUtils {
    public static void handle(Throwable e) {
        ErrorReporter.report(e);
    }
}

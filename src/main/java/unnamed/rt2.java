package unnamed;

/** Outlined helper: logs a caught error. */
public final class rt2 {
    public static void a(Throwable e) {
        ErrorReporter.report(e);
    }
}

package unnamed;

/** Outlined helper: logs a usage error and goes on. */
public final class k85 {
    public static void a(String msg) {
        Logger2.e(msg);
    }
}

package unnamed;

/** Another name of the app's logger, called from Kotlin: hands on to Logger2. */
public class AppLog extends Logger2 {
    public static void i(String msg) {
        Logger2.i(msg);
    }
}

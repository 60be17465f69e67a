package unnamed;

/** Another name of the app's logger: every call goes to Logger2. */
public class LogUtils extends Logger2 {
}

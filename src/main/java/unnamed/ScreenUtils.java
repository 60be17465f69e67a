package unnamed;

/** Another name of ScreenUtils2. */
public class ScreenUtils extends ScreenUtils2 {
}

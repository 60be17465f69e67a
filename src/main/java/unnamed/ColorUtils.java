package unnamed;

/** Another name of ResourceUtils (colours and drawables of a context). */
public class ColorUtils extends ResourceUtils {
}

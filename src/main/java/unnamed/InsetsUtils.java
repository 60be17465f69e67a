package unnamed;

/** Another name of EdgeToEdgeHelper. */
public class InsetsUtils extends EdgeToEdgeHelper {
}

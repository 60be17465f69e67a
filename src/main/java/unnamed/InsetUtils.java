package unnamed;

/** Another name of EdgeToEdgeHelper. */
public class InsetUtils extends EdgeToEdgeHelper {
}

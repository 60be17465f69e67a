package unnamed;

/** Another name of EdgeToEdgeHelper. */
public class FullScreenInsets extends EdgeToEdgeHelper {
}

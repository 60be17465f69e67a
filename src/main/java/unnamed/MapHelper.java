package unnamed;

/**
 * The map helper the Go tab's view model (LapTracksViewModel) holds for its map.
 */
public class MapHelper {
}

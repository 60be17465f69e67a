package unnamed;

/**
 * The element that follows in a ChainPair.
 */
public interface Next {
}

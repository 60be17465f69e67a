package unnamed;

/**
 * The wrapped element of a ChainPair.
 */
public interface Inner {
}

package unnamed;

/**
 * Another name of RecyclerViewLayoutManager.
 */
public interface TrackLayoutManager extends RecyclerViewLayoutManager {
}

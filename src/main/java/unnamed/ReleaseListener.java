package unnamed;

/**
 * Told when the owner of a ListenerRegistry is released.
 */
public interface ReleaseListener {
    void onRelease();
}

package unnamed;

/** The side a swipe-to-action row was swiped toward. */
public enum SwipeDirection {
    LEFT,
    RIGHT
}

package unnamed;

/** Another name of SwipeMenuListener. */
public interface SwipeMenuListener2 extends SwipeMenuListener {
}

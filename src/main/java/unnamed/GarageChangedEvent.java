package unnamed;

/**
 * Posted on the bus when a garage car was added or changed: the garage lists reload when
 * needRefresh (also read as refresh) is set.
 */
public class GarageChangedEvent {
    public final boolean needRefresh;
    public final boolean refresh;

    public GarageChangedEvent(boolean needRefresh) {
        this.needRefresh = needRefresh;
        this.refresh = needRefresh;
    }
}

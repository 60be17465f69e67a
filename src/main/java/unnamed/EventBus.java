package unnamed;

/**
 * Another name of RxBus: EventBus.getDefault() is RxBus.getDefault().
 */
public class EventBus extends RxBus {
    private EventBus() {
    }
}

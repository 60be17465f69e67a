package unnamed;

/**
 * Another name of RxBus: RxEventBus.getDefault() is RxBus.getDefault().
 */
public class RxEventBus extends RxBus {
    private RxEventBus() {
    }
}

package unnamed;

/**
 * Another name of ViewClickListener (ClickCallback.Listener is ViewClickListener.Listener).
 */
public class ClickCallback extends ViewClickListener {
    public ClickCallback(Listener listener, int sourceId) {
        super(listener, sourceId);
    }
}

package unnamed;

/**
 * Told when a shop request has finished, with its result (a cart id, or "" when there is none).
 */
public interface RequestCompleteCallback {
    void onRequestComplete(String result);
}

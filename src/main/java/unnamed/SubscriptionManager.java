package unnamed;

/**
 * Another name of DisposableManager.
 */
public class SubscriptionManager extends DisposableManager {
}

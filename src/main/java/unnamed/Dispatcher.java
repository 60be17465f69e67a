package unnamed;

/**
 * What a StartupInitializer creates to run its initialization after the ones it depends on.
 */
public interface Dispatcher {
}

package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/*
 * Base interface for all startup initializers.
 */
public interface StartupInitializer {

    /*
     * Message that helps identify this initializer when an error occurs.
     */
    String hintOnError();

    /*
     * Priority with which this initializer is loaded.
     */
    int getLoadPriority();

    /*
     * Creates the dispatcher for the given initializers.
     */
    Dispatcher createDispatcher(List<? extends StartupInitializer> launchSons) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
}

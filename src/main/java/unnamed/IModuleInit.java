package unnamed;

import android.app.Application;

/**
 * A module's start-up hooks, called by ModuleManager: onInitAhead while the Application is
 * created, onInitLow later on a background thread.
 */
public interface IModuleInit {
    boolean onInitAhead(Application application);

    boolean onInitLow(Application application);
}

/*
 * Shared factory for the OBD screens that holds only the star repository. create succeeds only for
 * constructors taking Application alone, or Application plus parameters the star repository
 * satisfies. Any constructor with another parameter type is skipped.
 */
package unnamed;

import android.app.Application;

/**
 * The view-model factory of the OBD screens: their view models get the star repository.
 */
public class AppViewModelFactory4 extends AppViewModelFactory {
    private static volatile AppViewModelFactory4 INSTANCE;

    public static AppViewModelFactory4 getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory4.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory4(application,
                            RepositoryProvider.provideStarRepository(application));
                }
            }
        }
        return INSTANCE;
    }

    private AppViewModelFactory4(Application application, Object... repositories) {
        super(application, repositories);
    }
}

package unnamed;

import android.app.Application;

/**
 * The view-model factory of the score screens: their view models get the score repository, and
 * the tracks or user repository where their constructors ask for it.
 */
public class AppViewModelFactory2 extends AppViewModelFactory {
    private static volatile AppViewModelFactory2 INSTANCE;

    public static AppViewModelFactory2 getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory2.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory2(application,
                            RepositoryProvider.provideScoreRepository(application),
                            RepositoryProvider.provideTracksRepository(application),
                            RepositoryProvider.provideUserRepository(application));
                }
            }
        }
        return INSTANCE;
    }

    private AppViewModelFactory2(Application application, Object... repositories) {
        super(application, repositories);
    }
}

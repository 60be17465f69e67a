package unnamed;

import android.app.Application;

/**
 * The view-model factory of the home, video and run screens: their view models get the user or
 * star repository.
 */
public class ViewModelFactory extends AppViewModelFactory {
    private static volatile ViewModelFactory INSTANCE;

    public static ViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(application,
                            RepositoryProvider.provideUserRepository(application),
                            RepositoryProvider.provideStarRepository(application));
                }
            }
        }
        return INSTANCE;
    }

    private ViewModelFactory(Application application, Object... repositories) {
        super(application, repositories);
    }
}

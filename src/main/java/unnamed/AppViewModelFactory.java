/*
 * Builds view models by reflection. create scans the model class's public constructors for one
 * whose first parameter is Application and whose other parameters can each be filled from the
 * repositories held here, then invokes it. Repositories are matched by type with isInstance,
 * taking the first match in array order, so a parameter typed as a shared supertype gets the
 * earliest compatible repository. getInstance lazily makes one shared factory with double-checked
 * locking. Subclasses pass their own repository sets through the protected constructor.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Creates the view models of the profile, feed and run screens: a view model is built with its
 * constructor (Application, repository...), each repository taken from those this factory holds
 * (the user, feed, score, star and tracks repositories). ViewModelFactory and AppViewModelFactory2, 3 and 4
 * are the same with the repositories of their modules.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built factory. Each
     * subclass declares its own INSTANCE, so each factory type has its own singleton.
     */
    private static volatile AppViewModelFactory INSTANCE;

    private final Application application;
    private final Object[] repositories;

    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the outer check and the lock. The application passed on any
                // later call is ignored.
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application,
                            RepositoryProvider.provideUserRepository(application),
                            RepositoryProvider.provideFeedRepository(application),
                            RepositoryProvider.provideScoreRepository(application),
                            RepositoryProvider.provideStarRepository(application),
                            RepositoryProvider.provideTracksRepository(application));
                }
            }
        }
        return INSTANCE;
    }

    protected AppViewModelFactory(Application application, Object... repositories) {
        this.application = application;
        this.repositories = repositories;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        for (Constructor<?> constructor : modelClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            // A constructor with no parameters, or whose first parameter is not Application, can
            // never be used.
            if (types.length == 0 || types[0] != Application.class) {
                continue;
            }
            Object[] args = new Object[types.length];
            args[0] = application;
            boolean complete = true;
            for (int i = 1; i < types.length && complete; i++) {
                args[i] = repositoryOf(types[i]);
                // A null from repositoryOf marks this constructor unusable and stops filling it.
                // The next constructor is then tried, and if none fits, create throws
                // IllegalArgumentException.
                complete = args[i] != null;
            }
            if (complete) {
                try {
                    return modelClass.cast(constructor.newInstance(args));
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new RuntimeException("Cannot create " + modelClass.getName(), e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Cannot create " + modelClass.getName(), e.getCause());
                }
            }
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    private Object repositoryOf(Class<?> type) {
        for (Object repository : repositories) {
            if (type.isInstance(repository)) {
                return repository;
            }
        }
        return null;
    }
}

/*
 * Shared factory for the tracks screens. It holds the tracks repository and a TrackRepository
 * built over a Retrofit TracksApiService, and leaves constructor matching to
 * AppViewModelFactory.create.
 */
package unnamed;

import android.app.Application;

import com.lanrania.base.data.http.service.TracksApiService;
import com.lanrania.base.utils.RetrofitClient;

/**
 * The view-model factory of the tracks screens: their view models get the tracks repository, or
 * the tracks API's TrackRepository.
 */
public class AppViewModelFactory3 extends AppViewModelFactory {
    private static volatile AppViewModelFactory3 INSTANCE;

    public static AppViewModelFactory3 getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory3.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory3(application,
                            RepositoryProvider.provideTracksRepository(application),
                            TrackRepository.getInstance(RetrofitClient.getInstance().create(TracksApiService.class)));
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Private, so instances come only from getInstance. Repositories are matched in the order
     * passed, so a parameter type both repositories satisfy gets the tracks repository.
     */
    private AppViewModelFactory3(Application application, Object... repositories) {
        super(application, repositories);
    }
}

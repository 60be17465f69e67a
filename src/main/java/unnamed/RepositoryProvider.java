/*
 * Static factories that each build one repository or model object from Retrofit service interfaces
 * and local data. Each method creates the services it needs with
 * RetrofitClient.getInstance().create, hands them to the getInstance methods of wrappers and data
 * sources, and adds LocalDataRepository.getInstance(application) where required. This class holds
 * no state of its own, and the methods do not depend on each other, so they can be called in any
 * order.
 */
package unnamed;

import android.app.Application;

import com.lanrania.base.data.http.service.CommentApiService;
import com.lanrania.base.data.http.service.DeviceApiService;
import com.lanrania.base.data.http.service.FeedApiService;
import com.lanrania.base.data.http.service.PublicApiService;
import com.lanrania.base.data.http.service.TracksApiService;
import com.lanrania.base.data.http.service.UserApiService;
import com.lanrania.base.utils.RetrofitClient;

/**
 * Builds the repositories from the Retrofit API services and the local data repository.
 */

public class RepositoryProvider {

    /**
     * Feed repository: the feed service goes through FeedApiWrapper, the user and comment services
     * go through RemoteDataSource, and local data comes from the application.
     */
    public static FeedRepository provideFeedRepository(Application application) {
        UserApiService userApiService = RetrofitClient.getInstance().create(UserApiService.class);
        FeedApiService feedApiService = RetrofitClient.getInstance().create(FeedApiService.class);
        CommentApiService commentApiService = RetrofitClient.getInstance().create(CommentApiService.class);
        FeedApiWrapper feedApiWrapper = FeedApiWrapper.getInstance(feedApiService);
        RemoteDataSource remoteDataSource = RemoteDataSource.getInstance(userApiService, commentApiService);
        return FeedRepository.getInstance(feedApiWrapper, LocalDataRepository.getInstance(application), remoteDataSource);
    }

    /**
     * Despite its name, this method returns an AppRepository built from a RemoteDataSource over
     * the user and comment services, plus local data.
     */
    public static AppRepository provideUserRepository(Application application) {
        return AppRepository.getInstance(RemoteDataSource.getInstance(RetrofitClient.getInstance().create(UserApiService.class), RetrofitClient.getInstance().create(CommentApiService.class)), LocalDataRepository.getInstance(application));
    }

    /**
     * Returns a DragyModel whose ApiRepository combines the comment service, a TrackRepository
     * over the tracks service and the device service.
     */
    public static DragyModel provideStarRepository(Application application) {
        TrackRepository trackRepository = TrackRepository.getInstance(RetrofitClient.getInstance().create(TracksApiService.class));
        CommentApiService commentApiService = RetrofitClient.getInstance().create(CommentApiService.class);
        DeviceApiService deviceApiService = RetrofitClient.getInstance().create(DeviceApiService.class);
        return DragyModel.getInstance(ApiRepository.getInstance(commentApiService, trackRepository, deviceApiService), LocalDataRepository.getInstance(application));
    }

    /**
     * Wires a LapDataManager to four sources: remote user and comment data, the feed wrapper,
     * local data and a TrackRepository.
     */
    public static LapDataManager provideScoreRepository(Application application) {
        UserApiService userApiService = RetrofitClient.getInstance().create(UserApiService.class);
        FeedApiService feedApiService = RetrofitClient.getInstance().create(FeedApiService.class);
        CommentApiService commentApiService = RetrofitClient.getInstance().create(CommentApiService.class);
        TracksApiService tracksApiService = RetrofitClient.getInstance().create(TracksApiService.class);

        return LapDataManager.getInstance(RemoteDataSource.getInstance(userApiService, commentApiService), FeedApiWrapper.getInstance(feedApiService), LocalDataRepository.getInstance(application),TrackRepository.getInstance(tracksApiService));
    }

    /**
     * Returns a CarBrandModel over the public service and local data.
     */
    public static CarBrandModel providePublicRepository(Application application) {
        return CarBrandModel.getInstance(PublicApiRepository.getInstance(RetrofitClient.getInstance().create(PublicApiService.class)), LocalDataRepository.getInstance(application));
    }

    /**
     * The GeoWeatherApi passed here is built on CommentApiService, not on a service of its own.
     */
    public static TrackRepository2 provideTracksRepository(Application application) {
        return TrackRepository2.getInstance(TrackRepository.getInstance(RetrofitClient.getInstance().create(TracksApiService.class)),LocalDataRepository.getInstance(application),GeoWeatherApi.getInstance(RetrofitClient.getInstance().create(CommentApiService.class)));
    }
}

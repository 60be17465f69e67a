package unnamed;

import com.lanrania.base.data.entity.GeocodingEntity;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.base.data.http.service.CommentApiService;

import io.reactivex.Observable;

/**
 * The tracks screens' look-ups of a place: the address at a position (reverse geocoding) and the
 * weather there, through CommentApiService's K_GEOCODING and K_WEATHER endpoints.
 */
public class GeoWeatherApi {

    public static volatile GeoWeatherApi instance;

    public final CommentApiService api;

    private GeoWeatherApi(CommentApiService api) {
        this.api = api;
    }

    public static GeoWeatherApi getInstance(CommentApiService api) {
        if (instance == null) {
            synchronized (GeoWeatherApi.class) {
                if (instance == null) {
                    instance = new GeoWeatherApi(api);
                }
            }
        }
        return instance;
    }

    public Observable<GeocodingEntity> getAddress(double lat, double lon) {
        return api.getAddress(lat, lon);
    }

    public Observable<WeatherEntity> getWeather(double lat, double lon) {
        return api.getWeather(lat, lon);
    }
}

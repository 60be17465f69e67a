package unnamed;

import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.base.db.UserDetailsDb;
import com.lanrania.base.model.AddressInfo;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.Map;

/**
 * What the repositories read and keep on the device for the account and the app's settings: the
 * signed-in user, the stored login, units, last location and weather, and per-track counters.
 * LocalDataRepository keeps them in the Room database and the preference store.
 */
public interface LocalDataSource {

    Completable saveUserInfo(ReLoginEntity userDetails);

    Completable updateUserInfo(UserDetailsDb userDetailsDb);

    Flowable<UserDetailsDb> getUserInfo();

    long getUserId();

    String getUserName();

    void saveUserName(String userName);

    String getUserAccount();

    void saveUserAccount(String account);

    String getPassword();

    void savePassword(String pwd);

    boolean isLogin();

    void loginOut();

    boolean isRemember();

    void updateRemember(boolean isRemember);

    boolean isFirst();

    void saveIsFirst(boolean isFirst);

    boolean updateShowModel();

    void saveUnitDistance(String unit);

    void saveUnitTemperature(String unit);

    boolean isC();

    boolean isMile();

    AddressInfo getAddress();

    void saveLocationCountry(String country, String countryCode);

    void saveLocation(float lat, float lng);

    float getLat();

    float getLng();

    LatLng getLocation();

    void saveWeather(WeatherEntity weatherEntity);

    String getWeather();

    long getWeatherTime();

    void saveTrackCount(long linkId, int count);

    int getTrackCount(long linkId);

    Map<String, ?> getAllTrackCount();

    void deleteTrackCount(String key);
}

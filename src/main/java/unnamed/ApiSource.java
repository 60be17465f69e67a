package unnamed;

import com.lanrania.base.data.entity.AddressEntity;
import com.lanrania.base.data.entity.GeocodingEntity;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * The server calls of the Go tab: where the device is (IP look-up, reverse geocoding), the
 * weather there, tracks nearby, the per-track session counter and the record of a connected
 * device.
 */
public interface ApiSource {

    Observable<AddressEntity> getAddress();

    Observable<GeocodingEntity> getAddress(double latitude, double longitude);

    Observable<WeatherEntity> getWeather(double lat, double lon);

    Observable<BaseResponse<String>> getNearbyTraceList(double latitude, double longitude, int minDistance, int maxDistance, double status, int waypointType);

    Observable<BaseResponse<String>> getNearbyTraceListV2(double lat, double lon, int minDistance, int maxDistance, double status, int waypointType);

    Observable<BaseResponse> setCount(long traceId, long userId, int tag);

    Observable<BaseResponse> uploadDeviceRecord(RequestBody body);
}

/*
 * Gives callers one shared entry point to remote data by forwarding each call to one of three
 * services set at construction: comment, track and device. Most methods return the service's
 * Observable unchanged, so threading and error handling are left to whoever subscribes. Only
 * setCount does work of its own, packing its arguments into a JSON request body before delegating.
 * The instance is a lazily created, process-wide singleton that destroyInstance can clear.
 */
package unnamed;

import com.lanrania.base.data.entity.AddressEntity;
import com.lanrania.base.data.entity.FirewareVersionEntity;
import com.lanrania.base.data.entity.GeocodingEntity;
import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.base.data.http.service.CommentApiService;
import com.lanrania.base.data.http.service.DeviceApiService;
import com.lanrania.res.http.BasePHPResponse;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRepository implements ApiSource {


    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * before the constructor's field writes are visible.
     */
    public static volatile ApiRepository instance = null;

    public CommentApiService commentApiService;
    public TrackRepository traceApiService;
    public DeviceApiService deviceApiService;

    /**
     * Clearing the field lets the next getInstance build a fresh repository from its new
     * arguments; code that still holds the old instance keeps using it.
     */
    public static void destroyInstance() {
        instance = null;
    }


    /**
     * The arguments are used only on the first call, or the first call after destroyInstance;
     * later calls return the existing instance and ignore them, even if they differ.
     */
    public static ApiRepository getInstance(CommentApiService apiDataSource, TrackRepository traceApiDataSource, DeviceApiService deviceApiDataSource) {
        if (instance == null) {
            synchronized (ApiRepository.class) {
                if (instance == null) {
                    instance = new ApiRepository(apiDataSource,traceApiDataSource,deviceApiDataSource);
                }
            }
        }
        return instance;
    }

    private ApiRepository(CommentApiService apiDataSource, TrackRepository traceApiDataSource, DeviceApiService deviceApiDataSource) {
        this.commentApiService = apiDataSource;
        this.traceApiService = traceApiDataSource;
        this.deviceApiService = deviceApiDataSource;

    }

    public Observable<BaseResponse<FirewareVersionEntity>> blueFirmwareIsLastestVersion(String type, String version){
        return deviceApiService.blueFirmwareIsLastestVersion(type,version);
    }

    public Observable<BasePHPResponse> linkVinGarage(String vin, long garageId){
        return deviceApiService.modGarage(vin,garageId);
    }

    @Override
    public Observable<AddressEntity> getAddress() {
        return commentApiService.getAddress();
    }


    @Override
    public Observable<BaseResponse<String>> getNearbyTraceList(double latitude, double longitude, int minDistance, int maxDistance, double status, int waypointType){
        return traceApiService.getNearbyTraceList(latitude, longitude, minDistance, maxDistance, status, waypointType);
    }

    @Override
    public Observable<BaseResponse<String>> getNearbyTraceListV2(double lat, double lon, int minDistance, int maxDistance, double status, int waypointType){
        return traceApiService.getNearbyTraceListV2(lat, lon, minDistance, maxDistance, status, waypointType);
    }

    public Observable<BaseResponse<Map<String, List<UserEntity>>>> getTrackUserRankList(int pageIndex, int pageSize,
                                                             String type) {
        return traceApiService.getTrackUserRankList(pageIndex, pageSize, type);
    }



    @Override
    public Observable<WeatherEntity> getWeather(double lat, double lon) {
        return commentApiService.getWeather(lat,lon);
    }

    @Override
    public Observable<GeocodingEntity> getAddress(double latitude, double longitude) {
        return commentApiService.getAddress(latitude,longitude);
    }

    @Override
    public Observable<BaseResponse> setCount(long traceId, long userId, int tag) {
        // Builds the body by hand; for example, traceId 5, userId 7 and tag 1 give a JSON object
        // with id 5, userId 7 and num 1.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id",traceId);
            jsonObject.put("userId",userId);
            jsonObject.put("num",tag);
        } catch (JSONException e) {
            // A JSONException is only printed, so the request still goes out carrying whatever
            // keys were put before the failure.
            e.printStackTrace();
        }
        // Sent as UTF-8 JSON; the body is built eagerly, when setCount is called, not when the
        // returned Observable is subscribed.
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));

        return commentApiService.setCount(body);
    }


    public Observable<BaseResponse> uploadDeviceObdPid(String pid) {
        return deviceApiService.uploadDeviceObdPid(pid);
    }

    @Override
    public Observable<BaseResponse> uploadDeviceRecord(RequestBody body) {
        return deviceApiService.uploadDeviceRecord(body);
    }
}

/*
 * Gathers track, activity and favourite operations behind one object and routes each call to one
 * of three sources: the remote track API, the local data repository, or the geocoding and weather
 * API. Most methods pass their arguments through unchanged and return the source's Rx type. A few
 * build a JSON request body, encrypt parameters, or read and write flags in PreferenceStore. There
 * is one shared instance, created lazily by getInstance from the first caller's dependencies.
 */
package unnamed;

import com.lanrania.base.data.entity.ActivityJoinInfoEntity;
import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.data.entity.BaseListEntity;
import com.lanrania.base.data.entity.EventPartnerEntity;
import com.lanrania.base.data.entity.GeocodingEntity;
import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.data.entity.TrackListEntity;
import com.lanrania.base.data.entity.UploadActivityEntity;
import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.base.data.http.po.TrackPo;
import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.db.vo.BothSideVo;
import com.lanrania.base.model.ActivityInfo;
import com.lanrania.base.model.AddressInfo;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.http.BaseResponse;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackRepository2 extends BaseModel implements TrackDataSource, SessionSource {
    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully constructed
     * object to other threads.
     */
    public static volatile TrackRepository2 instance;
    public final GeoWeatherApi geoApi;
    public final LocalDataRepository localSource;
    public final TrackRepository remoteApi;

    private TrackRepository2(TrackRepository trackRepository, LocalDataRepository localDataRepository, GeoWeatherApi geoWeatherApi) {
        this.remoteApi = trackRepository;
        this.localSource = localDataRepository;
        this.geoApi = geoWeatherApi;
    }

    /**
     * Only the first call's arguments are used; later calls get the existing instance, and any
     * arguments they pass are ignored.
     */
    public static TrackRepository2 getInstance(TrackRepository trackRepository, LocalDataRepository localDataRepository, GeoWeatherApi geoWeatherApi) {
        // The outer check avoids taking the lock once the instance exists. The inner check, under
        // the lock, stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (TrackRepository2.class) {
                if (instance == null) {
                    instance = new TrackRepository2(trackRepository, localDataRepository, geoWeatherApi);
                }
            }
        }
        return instance;
    }

    public Observable<BaseResponse<RankListEntity>> getMyBestList(JSONObject jsonObject) {
        // Unlike the other remote calls, this one sends the JSON text through Utils.encryptParam
        // before it goes to the API.
        return this.remoteApi.getMyBestList(Utils.encryptParam(jsonObject.toString()));
    }

    public Observable<BaseResponse<ActivityListEntity>> getMyActivityList(int page, int pageSize, long otherUserId, LatLng latLng) {
        // This overload fixes traceType at 0; the five-argument overload lets the caller choose
        // it.
        return this.remoteApi.getMyActivityList(page, pageSize, otherUserId, latLng, 0);
    }

    public Observable<BaseResponse> deleteActivityInfo(String id) {
        return this.remoteApi.deleteActivityInfo(id);
    }

    public Observable<BaseResponse> editActivityInfo(ActivityListEntity.ItemEntity itemEntity) {
        return this.remoteApi.editActivityInfo(itemEntity);
    }

    @Override
    public Observable<BaseResponse<String>> getNearbyTraceList(double lat, double lng, int pageSize, int page, double radius, int traceType) {
        return this.remoteApi.getNearbyTraceList(lat, lng, pageSize, page, radius, traceType);
    }

    @Override
    public Observable<BaseResponse<String>> getNearbyTraceListV2(double lat, double lng, int pageSize, int page, double radius, int traceType) {
        return this.remoteApi.getNearbyTraceListV2(lat, lng, pageSize, page, radius, traceType);
    }

    @Override
    public Observable<BaseResponse<String>> getTraceListByPage(TrackPo trackPo) {
        return this.remoteApi.getTraceListByPage(trackPo);
    }

    @Override
    public Observable<BaseResponse<String>> getTraceDetail(long id) {
        return this.remoteApi.getTraceDetail(id);
    }

    public Observable<BaseResponse<UploadActivityEntity>> uploadTrack(TrackDetailsDb trackDetailsDb, ActivityInfo activityInfo) {
        return this.remoteApi.uploadTrack(trackDetailsDb, activityInfo);
    }

    @Override
    public Observable<BaseResponse> uploadTrackScore(TrackScorePo trackScorePo) {
        return this.remoteApi.uploadTrackScore(trackScorePo);
    }

    public Observable<BaseResponse<Map<String, List<UserEntity>>>> getTrackUserRankList(int page, int pageSize, String trackId) {
        return this.remoteApi.getTrackUserRankList(page, pageSize, trackId);
    }

    public Observable<BaseResponse<List<UserEntity>>> getTrackUserList(int page, int pageSize, long trackId) {
        return this.remoteApi.getTrackUserList(page, pageSize, trackId);
    }

    public Observable<BaseResponse<ActivityJoinInfoEntity>> joinActivity(String inviteCode) {
        return this.remoteApi.joinActivity(inviteCode);
    }

    public Observable<BaseResponse<BaseListEntity<UserEntity>>> getActivityUserList(Map<String, Object> map) {
        return this.remoteApi.getActivityUserList(map);
    }

    public Observable<BaseResponse<ActivityListEntity.ItemEntity>> getActivityDetail(long id) {
        return this.remoteApi.getActivityDetail(id);
    }

    public Observable<BaseResponse<BaseListEntity<EventPartnerEntity>>> getPartners() {
        return this.remoteApi.getPartners();
    }

    /**
     * With remove true it sends "favoriteInfoId" to the delete endpoint. With remove false it
     * sends "favoriteInfoIds" to the add endpoint. Each endpoint expects its own key name.
     */
    public Observable<BaseResponse> setFavoriteTrack(long trackId, boolean remove) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (remove) {
                jsonObject.put("favoriteInfoId", trackId);
            } else {
                jsonObject.put("favoriteInfoIds", trackId);
            }
            // type is fixed at 0, and userId comes from Utils.getUserId, for both the add and
            // delete bodies.
            jsonObject.put("type", 0);
            jsonObject.put("userId", Utils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent as JSON text with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        // The same flag that chose the key name also chooses the endpoint, so the key and the
        // endpoint always match.
        return remove ? this.remoteApi.setFavoriteTrackDelete(requestBody) : this.remoteApi.setFavoriteTrackAdd(requestBody);
    }

    public Observable<BaseResponse<TrackListEntity>> getFavoriteTraceList(TrackPo trackPo) {
        return this.remoteApi.getFavoriteTraceList(trackPo);
    }

    public Observable<BaseResponse<List<TrackDetailsDb>>> getTrackListByIds(String ids) {
        return this.remoteApi.getTrackListByIds(ids);
    }

    public boolean isFirstAdd() {
        return this.localSource.isFirstAdd();
    }

    public LatLng getLocation() {
        return this.localSource.getLocation();
    }

    public AddressInfo getAddress() {
        return this.localSource.getAddress();
    }

    public Observable<GeocodingEntity> getAddress(double lat, double lon) {
        return this.geoApi.getAddress(lat, lon);
    }

    public Observable<WeatherEntity> getWeather(double lat, double lon) {
        return this.geoApi.getWeather(lat, lon);
    }

    /**
     * When not logged in, this returns true, the same answer as an account that has already
     * synced. Otherwise the key is a prefix followed by the user id, e.g. kart mode with user 42
     * gives "K_SYNC_FAVORITE_TRACKS_KART42", and only a stored 1 means synced.
     */
    public boolean isSyncFavoriteTracks(boolean isKart) {
        if (!Utils.isLogin()) {
            return true;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(isKart ? "K_SYNC_FAVORITE_TRACKS_KART" : "K_SYNC_FAVORITE_TRACKS");
        sb.append(Utils.getUserId());
        return PreferenceStore.getInstance().getInt(sb.toString(), 0) == 1;
    }

    /**
     * Writes 1 under exactly the key that isSyncFavoriteTracks builds, so afterwards that method
     * returns true for this user and mode. The two key-building steps must stay identical.
     */
    public void syncFavoriteTracksSuc(boolean isKart) {
        StringBuilder sb = new StringBuilder();
        sb.append(isKart ? "K_SYNC_FAVORITE_TRACKS_KART" : "K_SYNC_FAVORITE_TRACKS");
        sb.append(Utils.getUserId());
        PreferenceStore.getInstance().put(sb.toString(), 1);
    }

    /**
     * All the ids go out as "favoriteInfoIds" in a single add request.
     */
    public Observable<BaseResponse> syncFavoriteTracks(String ids) {
        JSONObject jsonObject = new JSONObject();
        try {
            // ids is put as a single string, whereas setFavoriteTrack puts one long under this
            // key.
            jsonObject.put("favoriteInfoIds", ids);
            jsonObject.put("type", 0);
            jsonObject.put("userId", Utils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this.remoteApi.setFavoriteTrackAdd(RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8")));
    }

    @Override
    public Completable setFavorite(long trackId, boolean isFavorite) {
        // Only the local source is updated here; the remote add and delete calls are separate.
        return this.localSource.setFavorite(trackId, isFavorite);
    }

    public Flowable<List<TrackDetailsDb>> getFavoriteTracks(boolean isKart) {
        return this.localSource.getFavoriteTracks(isKart);
    }

    @Override
    public Flowable<List<TrackDetailsDb>> getFavoriteTracks() {
        return this.localSource.getFavoriteTracks();
    }

    public Flowable<List<TrackDetailsDb>> getAllFavoriteCustom() {
        return this.localSource.getAllFavoriteCustom();
    }

    public Single<TrackDetailsDb> getTrackByIdV2(long trackId) {
        return this.localSource.getTrackByIdV2(trackId);
    }

    @Override
    public Flowable<TrackDetailsDb> getTrackById(long trackId) {
        return this.localSource.getTrackById(trackId);
    }

    @Override
    public Completable deleteTrackByTrackId(long trackId) {
        return this.localSource.deleteTrackByTrackId(trackId);
    }

    @Override
    public Flowable<BothSideVo> loadGroupPathByTrackId(long trackId) {
        return this.localSource.loadGroupPathByTrackId(trackId);
    }

    /**
     * Unlike the neighbouring local calls, this returns a List directly instead of an Rx stream,
     * so the caller waits for it; the second argument is fixed at 0.
     */
    public List<GroupDetailsDb> getGroupDetailsByTrack(long trackId) {
        return this.localSource.getGroupByTrackId(trackId, 0);
    }

    @Override
    public Completable saveTrack(TrackDetailsDb trackDetailsDb) {
        return this.localSource.saveTrack(trackDetailsDb);
    }

    /**
     * The Single emits the id of the saved row, for callers that need it right after the insert.
     */
    public Single<Long> saveTrackReturnId(TrackDetailsDb trackDetailsDb) {
        return this.localSource.saveTrackReturnId(trackDetailsDb);
    }

    public Completable updateGroupTrackTitle(long trackId, String title) {
        return this.localSource.updateGroupTrackTitle(trackId, title);
    }

    public void isAddCustomTrack() {
        this.localSource.isAddCustomTrack();
    }

    public Flowable<Integer> getAddressIdByIso2(String iso2) {
        return this.localSource.getAddressIdByIso2(iso2);
    }

    /**
     * Kart mode is kept as a string, not a boolean; isKartMode returns "0" when nothing has been
     * stored.
     */
    public void setKartMode(String kartMode) {
        PreferenceStore.getInstance().put("K_IS_TRACKS_KART", kartMode);
    }

    public String isKartMode() {
        return PreferenceStore.getInstance().getString("K_IS_TRACKS_KART", "0");
    }

    /**
     * The ids are kept as one string under K_MERGE_TRACK_ID, and getMargeTrackId reads them back
     * with an empty default.
     */
    public void addMargeTrackId(String trackIds) {
        PreferenceStore.getInstance().put("K_MERGE_TRACK_ID", trackIds);
    }

    public String getMargeTrackId() {
        return PreferenceStore.getInstance().getString("K_MERGE_TRACK_ID", "");
    }

    /**
     * Same request as the four-argument overload, but the caller passes traceType instead of the
     * fixed 0.
     */
    public Observable<BaseResponse<ActivityListEntity>> getMyActivityList(int page, int pageSize, long otherUserId, LatLng latLng, int traceType) {
        return this.remoteApi.getMyActivityList(page, pageSize, otherUserId, latLng, traceType);
    }
}

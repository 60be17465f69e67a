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

/**
 * Facade over three sources: network calls go to remoteApi, stored tracks and settings go to
 * localSource, and geocoding and weather go to geoApi. Preference flags are read and written
 * through PreferenceStore.
 */
public class TrackRepository2 extends BaseModel implements TrackDataSource, SessionSource {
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
     * Double-checked locking on the volatile field, so only one instance is ever built. Arguments
     * passed after the first successful call are ignored.
     */
    public static TrackRepository2 getInstance(TrackRepository trackRepository, LocalDataRepository localDataRepository, GeoWeatherApi geoWeatherApi) {
        if (instance == null) {
            synchronized (TrackRepository2.class) {
                if (instance == null) {
                    instance = new TrackRepository2(trackRepository, localDataRepository, geoWeatherApi);
                }
            }
        }
        return instance;
    }

    public Observable<BaseResponse<RankListEntity>> getMyBestList(JSONObject jSONObject) {
        // The JSON is serialised to a string and passed through Utils.encryptParam before it
        // reaches the remote call.
        return this.remoteApi.getMyBestList(Utils.encryptParam(jSONObject.toString()));
    }

    public Observable<BaseResponse<ActivityListEntity>> getMyActivityList(int i, int i2, long j, LatLng latLng) {
        // This overload always sends 0 as the last argument. Use the five-argument overload to
        // choose it.
        return this.remoteApi.getMyActivityList(i, i2, j, latLng, 0);
    }

    public Observable<BaseResponse> deleteActivityInfo(String str) {
        return this.remoteApi.deleteActivityInfo(str);
    }

    public Observable<BaseResponse> editActivityInfo(ActivityListEntity.ItemEntity itemEntity) {
        return this.remoteApi.editActivityInfo(itemEntity);
    }

    @Override
    public Observable<BaseResponse<String>> getNearbyTraceList(double d, double d2, int i, int i2, double d3, int i3) {
        return this.remoteApi.getNearbyTraceList(d, d2, i, i2, d3, i3);
    }

    @Override
    public Observable<BaseResponse<String>> getNearbyTraceListV2(double d, double d2, int i, int i2, double d3, int i3) {
        return this.remoteApi.getNearbyTraceListV2(d, d2, i, i2, d3, i3);
    }

    @Override
    public Observable<BaseResponse<String>> getTraceListByPage(TrackPo trackPo) {
        return this.remoteApi.getTraceListByPage(trackPo);
    }

    @Override
    public Observable<BaseResponse<String>> getTraceDetail(long j) {
        return this.remoteApi.getTraceDetail(j);
    }

    public Observable<BaseResponse<UploadActivityEntity>> uploadTrack(TrackDetailsDb trackDetailsDb, ActivityInfo activityInfo) {
        return this.remoteApi.uploadTrack(trackDetailsDb, activityInfo);
    }

    @Override
    public Observable<BaseResponse> uploadTrackScore(TrackScorePo trackScorePo) {
        return this.remoteApi.uploadTrackScore(trackScorePo);
    }

    public Observable<BaseResponse<Map<String, List<UserEntity>>>> getTrackUserRankList(int i, int i2, String str) {
        return this.remoteApi.getTrackUserRankList(i, i2, str);
    }

    public Observable<BaseResponse<List<UserEntity>>> getTrackUserList(int i, int i2, long j) {
        return this.remoteApi.getTrackUserList(i, i2, j);
    }

    public Observable<BaseResponse<ActivityJoinInfoEntity>> joinActivity(String str) {
        return this.remoteApi.joinActivity(str);
    }

    public Observable<BaseResponse<BaseListEntity<UserEntity>>> getActivityUserList(Map<String, Object> map) {
        return this.remoteApi.getActivityUserList(map);
    }

    public Observable<BaseResponse<ActivityListEntity.ItemEntity>> getActivityDetail(long j) {
        return this.remoteApi.getActivityDetail(j);
    }

    public Observable<BaseResponse<BaseListEntity<EventPartnerEntity>>> getPartners() {
        return this.remoteApi.getPartners();
    }

    /**
     * Here z true means remove: it sends "favoriteInfoId" to the delete endpoint. With z false it
     * sends "favoriteInfoIds" to the add endpoint. Each endpoint expects its own key name.
     */
    public Observable<BaseResponse> setFavoriteTrack(long j, boolean z) {
        JSONObject jSONObject = new JSONObject();
        try {
            if (z) {
                jSONObject.put("favoriteInfoId", j);
            } else {
                jSONObject.put("favoriteInfoIds", j);
            }
            jSONObject.put("type", 0);
            jSONObject.put("userId", Utils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody create = RequestBody.create(jSONObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        return z ? this.remoteApi.setFavoriteTrackDelete(create) : this.remoteApi.setFavoriteTrackAdd(create);
    }

    public Observable<BaseResponse<TrackListEntity>> getFavoriteTraceList(TrackPo trackPo) {
        return this.remoteApi.getFavoriteTraceList(trackPo);
    }

    public Observable<BaseResponse<List<TrackDetailsDb>>> getTrackListByIds(String str) {
        return this.remoteApi.getTrackListByIds(str);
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

    /**
     * Unlike the no-argument getAddress, which reads the stored address, this one queries geoApi
     * for the given coordinates.
     */
    public Observable<GeocodingEntity> getAddress(double d, double d2) {
        return this.geoApi.getAddress(d, d2);
    }

    public Observable<WeatherEntity> getWeather(double d, double d2) {
        return this.geoApi.getWeather(d, d2);
    }

    /**
     * Guests always count as synced, so callers never start a favourites sync without a login. The
     * flag is stored per user and per mode. It counts as synced only when the stored value is 1,
     * and the default is 0.
     */
    public boolean isSyncFavoriteTracks(boolean z) {
        if (!Utils.isLogin()) {
            return true;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(z ? "K_SYNC_FAVORITE_TRACKS_KART" : "K_SYNC_FAVORITE_TRACKS");
        sb.append(Utils.getUserId());
        return PreferenceStore.getInstance().getInt(sb.toString(), 0) == 1;
    }

    public void syncFavoriteTracksSuc(boolean z) {
        // Key building must stay identical to isSyncFavoriteTracks, or the flag written here will
        // never be read back.
        StringBuilder sb = new StringBuilder();
        sb.append(z ? "K_SYNC_FAVORITE_TRACKS_KART" : "K_SYNC_FAVORITE_TRACKS");
        sb.append(Utils.getUserId());
        PreferenceStore.getInstance().put(sb.toString(), 1);
    }

    /**
     * All ids in str go out as "favoriteInfoIds" in a single add request.
     */
    public Observable<BaseResponse> syncFavoriteTracks(String str) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("favoriteInfoIds", str);
            jSONObject.put("type", 0);
            jSONObject.put("userId", Utils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this.remoteApi.setFavoriteTrackAdd(RequestBody.create(jSONObject.toString(), MediaType.parse("application/json; charset=utf-8")));
    }

    @Override
    public Completable setFavorite(long j, boolean z) {
        return this.localSource.setFavorite(j, z);
    }

    public Flowable<List<TrackDetailsDb>> getFavoriteTracks(boolean z) {
        return this.localSource.getFavoriteTracks(z);
    }

    @Override
    public Flowable<List<TrackDetailsDb>> getFavoriteTracks() {
        return this.localSource.getFavoriteTracks();
    }

    public Flowable<List<TrackDetailsDb>> getAllFavoriteCustom() {
        return this.localSource.getAllFavoriteCustom();
    }

    public Single<TrackDetailsDb> getTrackByIdV2(long j) {
        return this.localSource.getTrackByIdV2(j);
    }

    @Override
    public Flowable<TrackDetailsDb> getTrackById(long j) {
        return this.localSource.getTrackById(j);
    }

    @Override
    public Completable deleteTrackByTrackId(long j) {
        return this.localSource.deleteTrackByTrackId(j);
    }

    @Override
    public Flowable<BothSideVo> loadGroupPathByTrackId(long j) {
        return this.localSource.loadGroupPathByTrackId(j);
    }

    public List<GroupDetailsDb> getGroupDetailsByTrack(long j) {
        // Always passes 0 as the second argument.
        return this.localSource.getGroupByTrackId(j, 0);
    }

    @Override
    public Completable saveTrack(TrackDetailsDb trackDetailsDb) {
        return this.localSource.saveTrack(trackDetailsDb);
    }

    public Single<Long> saveTrackReturnId(TrackDetailsDb trackDetailsDb) {
        return this.localSource.saveTrackReturnId(trackDetailsDb);
    }

    public Completable updateGroupTrackTitle(long j, String str) {
        return this.localSource.updateGroupTrackTitle(j, str);
    }

    public void isAddCustomTrack() {
        this.localSource.isAddCustomTrack();
    }

    public Flowable<Integer> getAddressIdByIso2(String str) {
        return this.localSource.getAddressIdByIso2(str);
    }

    public void setKartMode(String str) {
        PreferenceStore.getInstance().put("K_IS_TRACKS_KART", str);
    }

    /**
     * Returns the stored string as is, not a boolean. It is "0" when setKartMode was never called.
     */
    public String isKartMode() {
        return PreferenceStore.getInstance().getString("K_IS_TRACKS_KART", "0");
    }

    public void addMargeTrackId(String str) {
        PreferenceStore.getInstance().put("K_MERGE_TRACK_ID", str);
    }

    /**
     * Returns an empty string when no merge id has been stored.
     */
    public String getMargeTrackId() {
        return PreferenceStore.getInstance().getString("K_MERGE_TRACK_ID", "");
    }

    public Observable<BaseResponse<ActivityListEntity>> getMyActivityList(int i, int i2, long j, LatLng latLng, int i3) {
        return this.remoteApi.getMyActivityList(i, i2, j, latLng, i3);
    }
}

/*
 * Repository that implements TrackDataSource by turning arguments into request bodies and
 * forwarding them to a TracksApiService, returning the service's Observables unchanged. Many calls
 * build a JSON parameter object, log it in plain text, encrypt its text with CryptoUtil.encryptAPI
 * and send {"data": encrypted} as a UTF-8 JSON body; others send plain JSON, a toString result,
 * Utils.encryptParam output, or a caller-built body as is. A JSONException is handled in one of
 * two ways: several methods print it and continue with whatever was built, while others pass it to
 * ExceptionHandler and return null, so callers of those methods must be ready for a null
 * Observable. One shared instance is created lazily by getInstance.
 */
package unnamed;

import com.lanrania.base.data.entity.ActivityJoinInfoEntity;
import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.data.entity.BaseListEntity;
import com.lanrania.base.data.entity.EventPartnerEntity;
import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.data.entity.TrackListEntity;
import com.lanrania.base.data.entity.UploadActivityEntity;
import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.data.http.po.ActivityPo;
import com.lanrania.base.data.http.po.TrackPo;
import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.base.data.http.service.TracksApiService;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.model.ActivityInfo;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.http.BaseResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackRepository implements TrackDataSource {
   /**
    * Volatile so a thread reading instance outside the lock in getInstance sees a fully
    * constructed repository.
    */
   public static volatile TrackRepository instance;
   public TracksApiService api;

   private TrackRepository(TracksApiService api) {
      this.api = api;
   }

   /**
    * Clearing the field lets the next getInstance call build a new repository around whatever
    * service it is given.
    */
   public static void destroyInstance() {
      instance = null;
   }

   /**
    * Double-checked locking: the lock is taken only while instance is null; once set, the service
    * argument is ignored and the existing repository is returned.
    */
   public static TrackRepository getInstance(TracksApiService service) {
      if(instance == null) {
         synchronized(TrackRepository.class) {
            if(instance == null) {
               instance = new TrackRepository(service);
            }
         }
      }
      return instance;
   }

   public Observable<BaseResponse> deleteActivityInfo(String id) {
      return this.api.deleteActivityInfo(id);
   }

   public Observable<BaseResponse> editActivityInfo(ActivityListEntity.ItemEntity entity) {
      // The entity goes out as plain Gson JSON without the encrypted data wrapper.
      RequestBody requestBody = RequestBody.create((new Gson()).toJson(entity), MediaType.parse("application/json; charset=utf-8"));
      return this.api.editActivityInfo(requestBody);
   }

   public Observable<BaseResponse<ActivityListEntity.ItemEntity>> getActivityDetail(long id) {
      return this.api.getActivityDetail(id);
   }

   public Observable<BaseResponse<BaseListEntity<UserEntity>>> getActivityUserList(Map<String, Object> params) {
      // Gson serializes the map, and that plain text is logged before encryption; if the put below
      // fails, the empty body {} is still sent.
      String json = (new Gson()).toJson(params);
      StringBuilder message = new StringBuilder();
      message.append("params:");
      message.append(json);
      Logger2.i(message.toString());
      String encrypted = CryptoUtil.encryptAPI(json);
      JSONObject body = new JSONObject();

      try {
         body.put("data", encrypted);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      RequestBody requestBody = RequestBody.create(body.toString(), MediaType.parse("application/json; charset=utf-8"));
      return this.api.getActivityUserList(requestBody);
   }

   public Observable<BaseResponse<TrackListEntity>> getFavoriteTraceList(TrackPo trackPo) {
      // The TrackPo's toString text is encrypted by Utils.encryptParam and passed straight to the
      // service, with no JSON wrapper built here.
      return this.api.getFavoriteTrack(Utils.encryptParam(trackPo.toString()));
   }

   public Observable<BaseResponse<ActivityListEntity>> getMyActivityList(int page, int pageSize, long otherUserId, LatLng latLng, int traceType) {
      JSONObject params = new JSONObject();
      JSONObject body = new JSONObject();

      try {
         params.put("page", page);
         // The page size travels under the key "offsize".
         params.put("offsize", pageSize);
         params.put("otherUserId", otherUserId);
         params.put("traceType", traceType);
         // A location of exactly (0, 0) counts as no location, so lat and lng are left out; latLng
         // itself must not be null.
         if(latLng.longitude != 0.0D || latLng.latitude != 0.0D) {
            params.put("lat", latLng.latitude);
            params.put("lng", latLng.longitude);
         }

         StringBuilder message = new StringBuilder();
         message.append("param:");
         message.append(params.toString());
         Logger2.i(message.toString());
         body.put("data", CryptoUtil.encryptAPI(params.toString()));
      } catch (JSONException e) {
         ExceptionHandler.handle(e);
         // Any JSON failure returns null instead of an Observable.
         return null;
      }

      RequestBody requestBody = RequestBody.create(body.toString(), MediaType.parse("application/json; charset=utf-8"));
      return this.api.getMyActivityList(requestBody);
   }

   public Observable<BaseResponse<RankListEntity>> getMyBestList(RequestBody requestBody) {
      return this.api.getMyBestList(requestBody);
   }

   @Override
   public Observable<BaseResponse<String>> getNearbyTraceList(double lat, double lng, int pageSize, int page, double radius, int traceType) {
      JSONObject params = new JSONObject();

      try {
         params.put("lat", lat);
         params.put("lng", lng);
         params.put("offsize", pageSize);
         params.put("page", page);
         params.put("radiu", radius);
         params.put("traceType", traceType);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      String encrypted = CryptoUtil.encryptAPI(params.toString());
      JSONObject body;

      try {
         body = new JSONObject();
         body.put("data", encrypted);
      } catch (JSONException e) {
         ExceptionHandler.handle(e);
         return null;
      }

      RequestBody requestBody = RequestBody.create(body.toString(), MediaType.parse("application/json; charset=utf-8"));
      return this.api.getNearbyTraceList(requestBody);
   }

   @Override
   public Observable<BaseResponse<String>> getNearbyTraceListV2(double lat, double lng, int pageSize, int page, double radius, int traceType) {
      JSONObject params = new JSONObject();

      try {
         params.put("lat", lat);
         params.put("lng", lng);
         params.put("offsize", pageSize);
         params.put("page", page);
         params.put("radiu", radius);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      String encrypted = CryptoUtil.encryptAPI(params.toString());
      JSONObject body;

      try {
         body = new JSONObject();
         body.put("data", encrypted);
      } catch (JSONException e) {
         ExceptionHandler.handle(e);
         return null;
      }

      RequestBody requestBody = RequestBody.create(body.toString(), MediaType.parse("application/json; charset=utf-8"));
      return this.api.getNearbyTraceListV2(requestBody);
   }

   public Observable<BaseResponse<BaseListEntity<EventPartnerEntity>>> getPartners() {
      return this.api.getPartners();
   }

   @Override
   public Observable<BaseResponse<String>> getTraceDetail(long id) {
      return this.api.getTraceDetail(id);
   }

   @Override
   public Observable<BaseResponse<String>> getTraceListByPage(TrackPo trackPo) {
      StringBuilder message = new StringBuilder();
      message.append("trackPo:");
      message.append(trackPo.toString());
      Logger2.i(message.toString());
      String encrypted = CryptoUtil.encryptAPI(trackPo.toString());
      JSONObject body = new JSONObject();

      try {
         body.put("data", encrypted);
      } catch (JSONException e) {
         ExceptionHandler.handle(e);
         return null;
      }

      RequestBody requestBody = RequestBody.create(body.toString(), MediaType.parse("application/json; charset=utf-8"));
      return this.api.getTraceListByPage(requestBody);
   }

   public Observable<BaseResponse<List<TrackDetailsDb>>> getTrackListByIds(String ids) {
      return this.api.getTrackListByIds(ids);
   }

   /**
    * Sent as plain JSON with no encryption; trackId is a long here, so it becomes a JSON number.
    */
   public Observable<BaseResponse<List<UserEntity>>> getTrackUserList(int page, int pageSize, long trackId) {
      JSONObject params = new JSONObject();

      try {
         params.put("page", page);
         params.put("offsize", pageSize);
         params.put("trackId", trackId);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      RequestBody requestBody = RequestBody.create(params.toString(), MediaType.parse("application/json; charset=utf-8"));
      return this.api.getTrackUserList(requestBody);
   }

   /**
    * trackId is a String here, so org.json writes it as a quoted JSON string, unlike
    * getTrackUserList.
    */
   public Observable<BaseResponse<Map<String, List<UserEntity>>>> getTrackUserRankList(int page, int pageSize, String trackId) {
      JSONObject params = new JSONObject();

      try {
         params.put("page", page);
         params.put("offsize", pageSize);
         params.put("trackId", trackId);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      RequestBody requestBody = RequestBody.create(params.toString(), MediaType.parse("application/json; charset=utf-8"));
      return this.api.getTrackUserRankList(requestBody);
   }

   /**
    * Only the invite code is sent, logged in plain text and then encrypted into the data wrapper.
    */
   public Observable<BaseResponse<ActivityJoinInfoEntity>> joinActivity(String inviteCode) {
      JSONObject params = new JSONObject();
      JSONObject body = new JSONObject();

      try {
         params.put("inviteCode", inviteCode);
         StringBuilder message = new StringBuilder();
         message.append("param:");
         message.append(params.toString());
         Logger2.i(message.toString());
         body.put("data", CryptoUtil.encryptAPI(params.toString()));
      } catch (JSONException e) {
         ExceptionHandler.handle(e);
         return null;
      }

      RequestBody requestBody = RequestBody.create(body.toString(), MediaType.parse("application/json; charset=utf-8"));
      return this.api.joinActivity(requestBody);
   }

   /**
    * Both favorite calls pass a caller-built RequestBody through untouched, so the caller decides
    * its format.
    */
   public Observable<BaseResponse> setFavoriteTrackAdd(RequestBody requestBody) {
      return this.api.setFavoriteTrackAdd(requestBody);
   }

   public Observable<BaseResponse> setFavoriteTrackDelete(RequestBody requestBody) {
      return this.api.setFavoriteTrackDelete(requestBody);
   }

   public Observable<BaseResponse<UploadActivityEntity>> uploadTrack(TrackDetailsDb track, ActivityInfo info) {
      ActivityPo activityPo = new ActivityPo();
      activityPo.setTraceActivity(info);
      // A track without an id is sent in full; for one that already has an id, a new object
      // carrying only id, title and groupName is sent so the rest of the track is not uploaded
      // again.
      if(track.id == null) {
         activityPo.setTrace(track);
      } else {
         TrackDetailsDb reference = new TrackDetailsDb();
         reference.id = track.id;
         reference.title = track.title;
         reference.groupName = track.groupName;
         activityPo.setTrace(reference);
      }

      // The activity object is serialized with Gson and then encrypted by Utils.encryptParam
      // before the call.
      return this.api.uploadTrack(Utils.encryptParam((new Gson()).toJson(activityPo)));
   }

   @Override
   public Observable<BaseResponse> uploadTrackScore(TrackScorePo scorePo) {
      // The score object's toString text is sent as the JSON body without encryption.
      RequestBody requestBody = RequestBody.create(scorePo.toString(), MediaType.parse("application/json; charset=utf-8"));
      return this.api.uploadTrackScore(requestBody);
   }
}

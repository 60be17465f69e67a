/*
 * Central data access for the feed and account features. Most methods build a JSON request, wrap
 * it in an okhttp RequestBody and pass it to the feed API service, which returns an RxJava
 * Observable for the caller to subscribe to. Some page requests are sent through
 * CryptoUtil.encryptAPI wrapped under a data key or through Utils.encryptParam, while others post
 * plain JSON. Login, re-login and follow calls go straight to the account data source, and scores,
 * tracks, groups and user info are saved through the local repository as Completables. One shared
 * instance is created through getInstance.
 */
package unnamed;

import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.base.data.entity.UploadRespond;
import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.base.data.http.service.FeedApiService;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.http.BasePHPResponse;
import com.lanrania.res.http.BaseResponse;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedRepository extends BaseModel implements FeedDataSource {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile FeedRepository INSTANCE;

    public final FeedApiService feedApi;
    public final DataSource2 accountApi;
    public final LocalDataRepository userStore;

    private FeedRepository(FeedApiService api, LocalDataRepository db, DataSource2 api2) {
        feedApi = api;
        userStore = db;
        accountApi = api2;
    }

    /**
     * Only the first call's arguments are used; once INSTANCE is set, later calls return it and
     * ignore the services they pass. The second null check inside the lock stops two threads that
     * both saw null from each building an instance.
     */
    public static FeedRepository getInstance(FeedApiService feedApiService, LocalDataRepository local, DataSource2 accountApi) {
        if (INSTANCE == null) {
            synchronized (FeedRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FeedRepository(feedApiService, local, accountApi);
                }
            }
        }
        return INSTANCE;
    }

    public Observable<BaseResponse<RankListEntity>> getExploreFeedList(long trackId, int pageIndex, int pageSize) {
        // Always fills the last two parameters with the fixed values "0" and 0.
        return feedApi.getExploreFeedList(trackId, pageIndex, pageSize, String.valueOf(0), 0);
    }

    /**
     * Example: num 2, size 20, trackId 0, groupId 15 gives
     * {"page":2,"offsize":20,"activityId":15}, because trackId and groupId are added only when
     * positive; that JSON is then encrypted and posted as {"data":<encrypted>}.
     */
    public Observable<BaseResponse<RankListEntity>>
    getTraceListByPage(int num, int size, long trackId, long groupId) {
        JSONObject requestItem = new JSONObject();
        try {
            requestItem.put("page", num);
            requestItem.put("offsize", size);
            if (trackId > 0) {
                requestItem.put("trackId", trackId);
            }
            if (groupId > 0) {
                requestItem.put("activityId", groupId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger2.i("item:" + requestItem.toString());
        String data = CryptoUtil.encryptAPI(requestItem.toString());
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("data", data);
        } catch (JSONException e) {
            ErrorHandler.handle(e);
            // Callers get null instead of an Observable when the wrapper object cannot be built,
            // so they must check before subscribing.
            return null;
        }
        RequestBody body = RequestBody.create(params.toString(), MediaType.parse("application/json; charset=utf-8"));
        return feedApi.getTraceListByPage(body);
    }

    @Override
    public Observable<BaseResponse<UploadRespond>> uploadTrackScore(TrackScorePo score) {
        // The whole TrackScorePo is serialised by Gson and posted without the encrypted data
        // wrapper.
        Gson gson = new Gson();
        String json = gson.toJson(score);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        return feedApi.uploadTrackScore(body);
    }

    /**
     * trackId, cover and scoreId are sent under the keys id, videoUrl and userId, and the JSON
     * goes to the service as a string rather than a RequestBody.
     */
    public Observable<BaseResponse<String>> countPlayVideo(long trackId, String cover,
                                                           long scoreId) {
        JSONObject manifest = new JSONObject();
        try {
            manifest.put("id", trackId);
            manifest.put("videoUrl", cover);
            manifest.put("userId", scoreId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return feedApi.countPlayVideo(manifest.toString());
    }

    /**
     * The same body of infoId, type 1 and the current user's id goes to the delete endpoint when
     * cancel is true and to the add endpoint otherwise.
     */
    public Observable<BaseResponse> praise(long infoId, boolean cancel) {
        JSONObject requestItem = new JSONObject();
        try {
            requestItem.put("infoId", infoId);
            requestItem.put("type", 1);
            requestItem.put("userId", Utils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(requestItem.toString(), MediaType.parse("application/json; charset=utf-8"));
        return cancel ? feedApi.feedLikeDelete(body) : feedApi.feedLikeAdd(body);
    }

    public Observable<BaseResponse> favorite(long infoId, boolean cancel) {
        JSONObject requestItem = new JSONObject();
        try {
            // Removal sends the id under favoriteInfoId and adding sends it under favoriteInfoIds,
            // in both cases as a single long.
            if (cancel) {
                requestItem.put("favoriteInfoId", infoId);
            } else {
                requestItem.put("favoriteInfoIds", infoId);
            }
            requestItem.put("type", 1);
            requestItem.put("userId", Utils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(requestItem.toString(), MediaType.parse("application/json; charset=utf-8"));
        return cancel ? feedApi.feedFavoriteDelete(body) : feedApi.feedFavoriteAdd(body);
    }

    /**
     * action is forwarded unchanged to the account data source.
     */
    public Observable<BaseResponse> follow(long userId, int action) {
        return accountApi.follow(userId, action);
    }

    public Completable saveScore(ScoreCircleDetailsDb info) {
        return userStore.saveScore(info);
    }

    /**
     * Unlike the paging methods, the caller's JSON is posted as it is, without the encrypted data
     * wrapper.
     */
    @Override
    public Observable<BaseResponse<RankListEntity>> getFeedListByTrackId(JSONObject params) {
        RequestBody body = RequestBody.create(params.toString(), MediaType.parse("application/json; charset=utf-8"));
        return feedApi.getFeedListByTrackId(body);
    }

    /**
     * trackId is always put, with no positivity check and no activityId; otherwise it follows the
     * same encrypt-and-wrap path as the other overload, including the null return when the wrapper
     * fails.
     */
    @Override
    public Observable<BaseResponse<RankListEntity>> getTraceListByPage(int pageNo, int size, String trackId) {
        JSONObject requestItem = new JSONObject();
        try {
            requestItem.put("page", pageNo);
            requestItem.put("offsize", size);
            requestItem.put("trackId", trackId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String data = CryptoUtil.encryptAPI(requestItem.toString());
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("data", data);
        } catch (JSONException e) {
            ErrorHandler.handle(e);
            return null;
        }
        RequestBody body = RequestBody.create(params.toString(), MediaType.parse("application/json; charset=utf-8"));
        return feedApi.getTraceListByPage(body);
    }

    public Observable<BaseResponse<RankListEntity>> getFeedListByTrackIdV2(JSONObject params) {
        RequestBody body = RequestBody.create(params.toString(), MediaType.parse("application/json; charset=utf-8"));
        return feedApi.getFeedListByTrackIdV2(body);
    }

    /**
     * This and the following request methods turn the caller's JSON into the RequestBody through
     * Utils.encryptParam instead of the CryptoUtil wrapping used in the paging methods.
     */
    public Observable<BaseResponse<RankListEntity>> requestFollowUserData(JSONObject jsonObject) {
        RequestBody params = Utils.encryptParam(jsonObject.toString());
        return feedApi.followUserScoreList(params);
    }

    public Observable<BaseResponse<RankListEntity>> requestFavoriteTrackData(JSONObject jsonObject) {
        RequestBody params = Utils.encryptParam(jsonObject.toString());
        return feedApi.getFavoriteTraceFeedList(params);
    }

    public Observable<BaseResponse<RankListEntity>> requestFollowUserAndFavoriteTrackData(JSONObject jsonObject) {
        RequestBody params = Utils.encryptParam(jsonObject.toString());
        return feedApi.requestFollowUserAndFavoriteTrackData(params);
    }

    public Observable<BaseResponse<RankListEntity>> getFavoriteData(JSONObject jsonObject) {
        RequestBody params = Utils.encryptParam(jsonObject.toString());
        return feedApi.favoriteScoreList(params);
    }

    public Observable<BaseResponse<RankListEntity>> requestMyForumList(JSONObject jsonObject) {
        RequestBody requestBody = Utils.encryptParam(jsonObject.toString());
        return feedApi.requestMyForumList(requestBody);
    }

    /**
     * Reaches the same getTraceListByPage endpoint as the paging methods, but with a body built by
     * Utils.encryptParam from JSON the caller supplies.
     */
    public Observable<BaseResponse<RankListEntity>> requestProfileData(JSONObject jsonObject) {
        RequestBody requestBody = Utils.encryptParam(jsonObject.toString());
        return feedApi.getTraceListByPage(requestBody);
    }


    /**
     * User Repository
     **/
    public Observable<BasePHPResponse<ReLoginEntity>> login(String username, String password) {
        return accountApi.login(username, password);
    }

    public Observable<BasePHPResponse<ReLoginEntity>> reLogin() {
        return accountApi.reLogin();
    }

    public Completable saveUserInfo(ReLoginEntity entity) {
        return userStore.saveUserInfo(entity);
    }


    /**
     * Counts are kept in the shared PreferenceStore under the caller's key, not in the local
     * repository, and are returned and stored directly rather than through Rx types.
     */
    public int getTraceListCount(String key) {
        return PreferenceStore.getInstance().getInt(key);
    }

    public void setTraceListCount(String key, int total) {
        PreferenceStore.getInstance().put(key, total);
    }

    public String getPassword() {
        return userStore.getPassword();
    }

    public Completable saveTrack(TrackDetailsDb track) {
        return userStore.saveTrack(track);
    }


    public Completable saveGroup(GroupDetailsDb group) {
        return userStore.saveGroup(group);
    }

    public String getUserAccount() {
        return userStore.getUserAccount();
    }

}

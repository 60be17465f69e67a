/*
 * Wraps the user and comment API services behind one lazily created shared instance. Each method
 * turns its arguments into the request shape its endpoint takes and returns the service's RxJava
 * Observable without subscribing to it. Requests are built in four ways: arguments passed straight
 * through, an org.json object sent as a string, the same JSON wrapped in an OkHttp RequestBody, or
 * Gson-serialized parameters encrypted through CryptoUtil.encryptAPI. Current-user values are read
 * from Utils at call time rather than stored. destroyInstance clears the shared instance, so the
 * next getInstance builds a new one from the services it is given.
 */
package unnamed;

import android.os.Build;

import com.lanrania.base.data.entity.BaseListEntity;
import com.lanrania.base.data.entity.BaseUserEntity;
import com.lanrania.base.data.entity.CustomWeChatListEntity;
import com.lanrania.base.data.entity.GarageDetailEntity;
import com.lanrania.base.data.entity.ModifiedEntity;
import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.base.data.entity.RecommendForumListEntity;
import com.lanrania.base.data.entity.UploadScoreNumEntity;
import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.base.data.http.po.GaragePo;
import com.lanrania.base.data.http.po.UserPo;
import com.lanrania.base.data.http.service.CommentApiService;
import com.lanrania.base.data.http.service.UserApiService;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.http.BasePHPResponse;
import com.lanrania.res.http.BaseResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import kotlin.Triple;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Concrete implementation of a remote data source.
 */
public class RemoteDataSource implements DataSource2 {

    /**
     * volatile makes a fully built instance visible to threads that read it outside the lock in
     * getInstance.
     */
    public static volatile RemoteDataSource instance = null;

    //user接口得到信息接口
    public UserApiService userApi;

    //评论接口用的api
    public CommentApiService commentApi;


    private RemoteDataSource(UserApiService userApi, CommentApiService commentApi) {
        //유저 api
        this.userApi = userApi;
        //의견 api
        this.commentApi = commentApi;
    }

    //인스턴스 삭제
    public static void destroyInstance() {
        // After this call, getInstance builds a fresh instance around whichever services it is
        // passed next.
        instance = null;
    }

    //单例模式,双重检查加锁
    public static RemoteDataSource getInstance(UserApiService userApi, CommentApiService commentApi) {
        // The first check skips locking once an instance exists; the second, inside the lock,
        // stops two racing threads from each creating one.
        if (instance == null) {
            // 잠금 범위
            synchronized (RemoteDataSource.class) {
                //空检查
                if (instance == null) {
                    // The services passed in only matter on this call; later calls get the
                    // existing instance and their arguments are ignored.
                    instance = new RemoteDataSource(userApi, commentApi);
                }
            }
        }
        return instance;
    }

    public Observable<BaseResponse> statisticNum() {
        String userToken = Utils.getUserToken();
        // The token is read from Utils on every call and sent with the fixed value 2.
        return  userApi.statisticNum(userToken,2);
    }

    public Observable<BaseResponse> accountAppType(String appType) {
        return userApi.addAppType(appType,2);
    }

    public Observable<BaseResponse> statisticMemory(Triple<Long, Long, Long> mem){
        JSONObject jobj = new JSONObject();

        try {
            jobj.put("userId",Utils.getUserId());
            jobj.put("dbFileSize",mem.getFirst());
            jobj.put("fileSize",mem.getSecond());
            jobj.put("videoSize",mem.getThird());
            // The deviceId joins the user id, the device model and the current time in
            // milliseconds, so it differs on every call.
            jobj.put("deviceId", Utils.getUserId() + Build.MODEL + System.currentTimeMillis());
            jobj.put("platform",0);
            jobj.put("version","1.170");
            jobj.put("sourceType",2);
        } catch (JSONException e) {
            ErrorHandler.handle(e);
            // A JSON failure is handed to ErrorHandler, and the method returns null instead of an
            // Observable, so callers must check before subscribing.
            return null;
        }

        String data = jobj.toString();
        // The JSON text is sent as the request body with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(data, MediaType.parse("application/json; charset=utf-8"));

        return userApi.statisticMemory(requestBody);
    }

    @Override
    public Observable<BaseResponse> setCount(long id,long userId,int num){
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("id",id);
            jobj.put("userId",userId);
            jobj.put("num",num);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String data = jobj.toString();
        RequestBody requestBody = RequestBody.create(data, MediaType.parse("application/json; charset=utf-8"));

        // This endpoint goes to the comment service, while statisticMemory sends its body to the
        // user service.
        return commentApi.setCount(requestBody);
    }

    @Override
    public Observable<BaseResponse> follow(long followUserId, int isDelete) {
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("followUser",followUserId);
            jobj.put("isDelete",isDelete);
            jobj.put("userId",Utils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String data = jobj.toString();

        // Unlike setCount, the JSON goes to the service as a plain string, not wrapped in a
        // RequestBody.
        return userApi.follow(data);
    }

    @Override
    public Observable<BaseResponse<BaseListEntity<UserEntity>>> getFollowList(Map<String,Object> params) {
        return userApi.getFollowList(params);
    }

    public Observable<BaseResponse<BaseListEntity<UserEntity>>> getActivityUserList(Map<String,Object> params) {
        // The parameter map is serialized with Gson, logged, encrypted, and sent as the single
        // field data of a JSON body.
        final String paramsStr = new Gson().toJson(params);

        Logger2.i("params:"+paramsStr);

        String encrypt = CryptoUtil.encryptAPI(paramsStr);

        JSONObject jobj = new JSONObject();
        try {
            jobj.put("data",encrypt);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String data = jobj.toString();
        RequestBody requestBody = RequestBody.create(data, MediaType.parse("application/json; charset=utf-8"));

        return userApi.getActivityUserList(requestBody);
    }

    public Observable<BaseResponse<List<UserEntity>>> getTracUserList(Map<String,Object> params) {
        // This follows the same encrypt-and-wrap steps as getActivityUserList; only the endpoint
        // and the list response type differ.
        final String paramsStr = new Gson().toJson(params);

        Logger2.i("params:"+paramsStr);

        String encrypt = CryptoUtil.encryptAPI(paramsStr);

        JSONObject jobj = new JSONObject();
        try {
            jobj.put("data",encrypt);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String data = jobj.toString();
        RequestBody requestBody = RequestBody.create(data, MediaType.parse("application/json; charset=utf-8"));

        return userApi.getTracUserList(requestBody);
    }

    @Override
    public Observable<BasePHPResponse> addGarage(GaragePo garagePo) {
        // The request carries whatever GaragePo.toString produces.
        return userApi.addGarage(garagePo.toString());
    }

    @Override
    public Observable<BasePHPResponse> modGarage(String garageName,long garageId) {return userApi.modGarage(garageName,garageId);}

    @Override
    public Observable<BasePHPResponse<MyGarageEntity>> getGarageList(int page) {
        return userApi.getGarageList(page);
    }

    @Override
    public Observable<BasePHPResponse> feedback(int accType, String imei) {
        // The second argument is always an empty string.
        return userApi.feedback(accType,"",imei);
    }

    @Override
    public Observable<BasePHPResponse> getEmailCode(String email, String captcha) {
        return userApi.getEmailCode(email,captcha);
    }

    @Override
    public Observable<BasePHPResponse> registerEmail(String email, String password, String name) {
        // The fixed value 1 is always sent along with the account fields.
        return userApi.registerEmail(email,password,name,1);
    }

    @Override
    public Observable<BasePHPResponse> forgetEmailPassword(String email, String password, String code, String type) {
        return userApi.forgetEmailPassword(email,password,code,type);
    }

    @Override
    public Observable<BasePHPResponse<ReLoginEntity.ConfigEntity>> getConfigData(String appVersion, String sourceType) {
        // The fixed string "2.0" and the value 1 are sent alongside the caller's version and
        // source type.
        return userApi.getConfigData(appVersion,"2.0",sourceType,1);
    }

    public Observable<BasePHPResponse> changePassword(String account, String newPassword, String oldPassword) {
        return userApi.changePassword(account,newPassword,oldPassword);
    }

    public Observable<BasePHPResponse<String>> deleteAccount() {
        return userApi.deleteAccount();
    }

    @Override
    public Observable<BasePHPResponse<ModifiedEntity>> getModifiedList() {
        return userApi.getModifiedList();
    }

    @Override
    public Observable<BasePHPResponse<GarageDetailEntity>> getGarageDetail(long garageId) {
        return userApi.getGarageDetail(garageId);
    }

    @Override
    public Observable<BasePHPResponse<ReLoginEntity>> reLogin() {
        return userApi.reLogin(4);
    }

    public Observable<BaseResponse<RecommendForumListEntity>> getRecommendForumList(String userId, String considerUserId) {
        // Every fixed argument is passed on unchanged, with only the two user ids coming from the
        // caller.
        return userApi.getExploreFeedList(userId, 1, 1, "0", 0, considerUserId);
    }

    //获取回话
    @Override
    public Observable<BasePHPResponse<ReLoginEntity>> login(String loginName, String password) {
        return userApi.login(loginName, password);
    }

    @Override
    public Observable<BasePHPResponse> modUserInfo(UserPo userPo) {
        return userApi.modUserInfo(userPo.toString());
    }

    @Override
    public Observable<BaseResponse<BaseUserEntity<UserEntity>>> getUserDetail(final String userId) {
        // The current user id from Utils is sent as a string next to the requested user id.
        return userApi.getUserDetail(userId,String.valueOf(Utils.getUserId()));
    }

    @Override
    public Observable<BasePHPResponse> deleteGarage(List<Long> cars) {
        Gson gson = new Gson();
        // Gson writes the id list as a JSON array, so ids 3 and 7 are sent as "[3,7]".
        String s = gson.toJson(cars);
        Logger2.i("s:"+s);
        return userApi.deleteGarage(s);
    }

    //获取车库列表
    public Observable<BaseResponse<MyGarageEntity>> getGarageList(long userId) {
        // This overload takes a long user id and returns a BaseResponse, while the int overload
        // above takes a page number and returns a BasePHPResponse.
        return userApi.getGarageList(userId);
    }

    public Observable<BaseResponse> bindJPush(boolean delete) {
        JSONObject jobj = new JSONObject();
        try {
            // Concatenating with "" stores the user id as a JSON string, not a number.
            jobj.put("userId", "" + Utils.getUserId());
            jobj.put("registrationId", Utils.getJPushId());
            // The boolean flag is sent as 1 for delete and 0 otherwise.
            jobj.put("isDelete", delete?1:0);
            jobj.put("platform", "android");
        } catch (JSONException e) {
            ErrorHandler.handle(e);
            // As in statisticMemory, a JSON failure returns null rather than an Observable.
            return null;
        }

        String data = jobj.toString();

        return userApi.bindJPush(data);
    }

    public Observable<BaseResponse<CustomWeChatListEntity>> getCustomWeChatList() {
        // The remaining calls go to the comment service and pass their arguments straight through.
        return commentApi.getCustomWeChatList();
    }

    public Observable<WeatherEntity> getWeather(double lat, double lng) {
        return commentApi.getWeather(lat,lng);
    }

    @Override
    public Observable<BaseResponse<UploadScoreNumEntity>> getUserUploadNum() {
        return commentApi.getUserUploadNum();
    }
}

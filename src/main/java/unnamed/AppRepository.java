/*
 * Acts as a single access point that hands each call either to a remote source for network
 * requests or to a local repository for stored settings, user data and database records, adding no
 * logic of its own except one push-binding helper. Network methods return the RxJava Observable
 * from the remote source as is, and local methods return whatever the local repository returns,
 * whether a plain value, a Flowable stream or a Completable. Both collaborators are fixed at
 * construction and shared by every caller through one lazily created instance. The only method
 * that subscribes by itself is the no-argument push binding, which checks the stored login state
 * and a push id before sending the request.
 */
package unnamed;

import android.text.TextUtils;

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
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.db.UserDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.base.db.vo.UserGroupVo;
import com.lanrania.base.enums.UnitPressureEnum;
import com.lanrania.base.model.AddressInfo;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.http.BasePHPResponse;
import com.lanrania.res.http.BaseResponse;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import kotlin.Triple;

public class AppRepository extends BaseModel implements DataSource2, LocalDataSource {

    /**
     * Declared volatile so the double-checked locking in getInstance works: without it, another
     * thread could see a non-null reference to an object whose final fields were not yet visible.
     */
    public static volatile AppRepository INSTANCE = null;

    /**
     * Handles the network calls; every Observable-returning method here forwards to it without
     * adding schedulers, so the caller decides the threads for subscription and observation.
     */
    public final RemoteDataSource apiService;

    /**
     * Handles local storage; its methods return plain values for immediate reads, Flowable for
     * streams and Completable for writes and deletes, and this class passes them through
     * unchanged.
     */
    public final LocalDataRepository localManager;

    /**
     * Private so getInstance is the only way to build the repository.
     */
    private AppRepository(RemoteDataSource apiService, LocalDataRepository localManager) {
        this.apiService = apiService;
        this.localManager = localManager;
    }

    /**
     * Lazily creates the shared instance; only the first successful call uses its arguments, and
     * every later call returns that same object and ignores the sources passed in.
     */
    public static AppRepository getInstance(RemoteDataSource apiService, LocalDataRepository localManager) {
        // The first check avoids taking the lock once the instance exists; the second, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (INSTANCE == null) {
            synchronized (AppRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppRepository(apiService, localManager);
                }
            }
        }
        return INSTANCE;
    }


    /**
     * 获取验证码
     */
    @Override
    public Observable<BasePHPResponse> getEmailCode(String email, String type) {
        // The type argument is passed through to the remote source untouched; no check is made
        // here on either string.
        return apiService.getEmailCode(email, type);
    }

    /**
     * 注册
     */
    @Override
    public Observable<BasePHPResponse> registerEmail(String email, String password, String name) {
        return apiService.registerEmail(email, password, name);
    }

    /**
     * 账号登陆类型
     */
    public Observable<BaseResponse> accountAppType(String device) {
        return apiService.accountAppType(device);
    }

    /**
     * 忘记密码
     */
    @Override
    public Observable<BasePHPResponse> forgetEmailPassword(String email, String password, String code, String type) {
        return apiService.forgetEmailPassword(email, password, code, type);
    }

    /**
     * 修改密码
     */
    public Observable<BasePHPResponse> changePassword(String account, String newPassword, String oldPassword) {
        return apiService.changePassword(account, newPassword, oldPassword);
    }

    /**
     * 注销账号
     */
    public Observable<BasePHPResponse<String>> deleteAccount() {
        return apiService.deleteAccount();
    }

    /**
     * 登陆
     */
    @Override
    public Observable<BasePHPResponse<ReLoginEntity>> login(String account, String password) {
        // Returns the login response without storing anything; persisting the returned entity is a
        // separate step through saveUserInfo.
        return apiService.login(account, password);
    }

    /**
     * 反馈
     */
    @Override
    public Observable<BasePHPResponse> feedback(int type, String content) {
        return apiService.feedback(type, content);
    }

    @Override
    public Observable<BaseResponse<BaseUserEntity<UserEntity>>> getUserDetail(String who) {
        return apiService.getUserDetail(who);
    }

    //修改用户信息
    @Override
    public Observable<BasePHPResponse> modUserInfo(UserPo userPo) {
        return apiService.modUserInfo(userPo);
    }

    /**
     * 获取自定义客服微信列表
     */
    public Observable<BaseResponse<CustomWeChatListEntity>> getCustomWeChatList() {
        return apiService.getCustomWeChatList();
    }

    /**
     * 关注/取消关注
     */
    @Override
    public Observable<BaseResponse> follow(long targetID, int type) {
        return apiService.follow(targetID, type);
    }

    /**
     * 设置关注/取消关注的人数
     */
    @Override
    public Observable<BaseResponse> setCount(long trackId, long userId, int count) {
        return apiService.setCount(trackId, userId, count);
    }

    /**
     * 重新登录
     */
    @Override
    public Observable<BasePHPResponse<ReLoginEntity>> reLogin() {
        // Takes no credentials, so the remote source must build the request from whatever it
        // already holds.
        return apiService.reLogin();
    }

    /**
     * 更改信息获取
     */
    @Override
    public Observable<BasePHPResponse<ModifiedEntity>> getModifiedList() {
        return apiService.getModifiedList();
    }

    /**
     * 开启/关闭 轨迹展示
     */
    @Override
    public boolean updateShowModel() {
        // The result comes straight from local storage; no remote call is made when the display
        // setting changes.
        return localManager.updateShowModel();
    }

    /**
     * 保存用户信息
     */
    @Override
    public Completable saveUserInfo(ReLoginEntity entity) {
        // Completes when the local write finishes; nothing runs until the returned Completable is
        // subscribed.
        return localManager.saveUserInfo(entity);
    }

    /**
     * 获取用户信息
     */
    @Override
    public Flowable<UserDetailsDb> getUserInfo() {
        // Streaming form of the stored user record; the overload below takes an id and returns the
        // record directly instead of a stream.
        return localManager.getUserInfo();
    }

    /**
     * Synchronous lookup, so calling it on the main thread blocks for as long as the local read
     * takes.
     */
    public UserDetailsDb getUserInfo(long userId) {
        return localManager.getUserInfo(userId);
    }

    @Override
    public Completable updateUserInfo(UserDetailsDb entity) {
        return localManager.updateUserInfo(entity);
    }

    /**
     * 保存账号
     *
     * @param account 用户账号
     */
    @Override
    public void saveUserAccount(String account) {
        localManager.saveUserAccount(account);
    }

    /**
     * 获取账号
     *
     * @return 用户账号
     */
    @Override
    public String getUserAccount() {
        // Account and password are read and saved through separate calls, so callers write them
        // one at a time; isRemember and updateRemember hold the related flag.
        return localManager.getUserAccount();
    }

    /**
     * 获取密码
     *
     * @return 密码
     */
    @Override
    public String getPassword() {
        return localManager.getPassword();
    }

    /**
     * 保存密码
     *
     * @param password 用户密码
     */
    @Override
    public void savePassword(String password) {
        localManager.savePassword(password);
    }

    /**
     * 保存压力单位
     *
     * @param address 压力单位
     */
    public void saveUnitPressure(UnitPressureEnum address) {
        // The stored pressure unit is read back with getPressure, which returns the same enum
        // type.
        localManager.saveUnitPressure(address);
    }

    /**
     * 获取压力单位
     *
     * @return 压力单位
     */
    public UnitPressureEnum getPressure() {
        return localManager.getPressure();
    }

    /**
     * 保存温度单位
     *
     * @param address 温度单位
     */
    @Override
    public void saveUnitTemperature(String address) {
        // Temperature and distance units are saved as strings; isC and isMile return boolean
        // answers about the stored unit settings.
        localManager.saveUnitTemperature(address);
    }

    /**
     * 保存距离单位
     *
     * @param address 距离单位
     */
    @Override
    public void saveUnitDistance(String address) {
        localManager.saveUnitDistance(address);
    }

    /**
     * 获取地址信息
     *
     * @return 地址信息 温度ºC/ 速度Km/h /距离Km or Mile
     */
    @Override
    public AddressInfo getAddress() {
        return localManager.getAddress();
    }

    /**
     * 保存用户地址
     *
     * @param address 默认安装设备地址位置
     */
    @Override
    public void saveLocationCountry(String city, String address) {
        // Stores city and address as given; the coordinates are saved separately through
        // saveLocation.
        localManager.saveLocationCountry(city, address);
    }

    /**
     * 保存用户安装手机地址
     *
     * @param lat 默认安装设备地址位置
     */
    @Override
    public void saveLocation(float lat, float lng) {
        // Coordinates are taken as floats here, while getLocation returns a LatLng built by the
        // local repository.
        localManager.saveLocation(lat, lng);
    }

    /**
     * 获取纬度
     *
     * @return 纬度
     */
    @Override
    public float getLat() {
        return localManager.getLat();
    }

    /**
     * 获取经度
     *
     * @return 经度
     */
    @Override
    public float getLng() {
        return localManager.getLng();
    }

    /**
     * 注销
     */
    @Override
    public void loginOut() {
        // Clears login state only locally; no remote request is sent from this method.
        localManager.loginOut();
    }

    /**
     * 获取当前用户ID
     *
     * @return 用户ID
     */
    @Override
    public long getUserId() {
        return localManager.getUserId();
    }

    /**
     * 获取当前用户名
     *
     * @return 用户名
     */
    @Override
    public String getUserName() {
        return localManager.getUserName();
    }

    /**
     * 用户名信息
     *
     * @param username 用户名称
     */
    @Override
    public void saveUserName(String username) {
        localManager.saveUserName(username);
    }

    /**
     * 保存天气信息
     *
     * @param weather 天气信息
     */
    @Override
    public void saveWeather(WeatherEntity weather) {
        // Saves a WeatherEntity, while getWeather below returns a String, so the local repository
        // decides how the entity is stored and read back.
        localManager.saveWeather(weather);
    }

    /**
     * 获取天气信息
     *
     * @return 天气信息
     */
    @Override
    public String getWeather() {
        return localManager.getWeather();
    }

    /**
     * 获取天气信息更新时间
     *
     * @return 系统更新时间
     */
    @Override
    public long getWeatherTime() {
        // Returns the stored update time, which callers can compare with the current time to
        // decide whether to fetch new weather.
        return localManager.getWeatherTime();
    }

    /**
     * 运动组
     */
    public Flowable<UserGroupVo> getUserGroup() {
        // Group, track and video records all go through the local repository; the delete methods
        // return Completable, so nothing is removed until the result is subscribed.
        return localManager.getUserGroup();
    }

    /**
     * 保存运动组
     */
    public Completable saveGroup(GroupDetailsDb group) {
        return localManager.saveGroup(group);
    }

    /**
     * 更具ID获取运动组
     */
    public GroupDetailsDb getGroupById(String id) {
        // Synchronous read, unlike getUserGroup which returns a Flowable.
        return localManager.getGroupById(id);
    }

    /**
     * 删除成绩
     *
     * @param id 成绩id
     */
    public Completable deleteScoreByGroupId(String id) {
        // Removes scores tied to a group id; the group itself is removed separately by
        // deleteGroupByGroupId, so callers that remove a whole group call both.
        return localManager.deleteScoreByGroupId(id);
    }

    /**
     * 删除运动组
     *
     * @param id 运动组id
     */
    public Completable deleteGroupByGroupId(String id) {
        return localManager.deleteGroupByGroupId(id);
    }

    /**
     * 登录状态 来源：是 or 否
     */
    @Override
    public boolean isFirst() {
        // Pairs with saveIsFirst, which writes the same flag.
        return localManager.isFirst();
    }

    /**
     * 保存登录状态 来源：是
     */
    @Override
    public void saveIsFirst(boolean first) {
        localManager.saveIsFirst(first);
    }

    /**
     * 是否已登录
     */
    @Override
    public boolean isLogin() {
        return localManager.isLogin();
    }

    /**
     * 登陆账号 密码
     */
    @Override
    public boolean isRemember() {
        return localManager.isRemember();
    }

    /**
     * 保存轨迹
     */
    public Completable saveTrack(TrackDetailsDb item) {
        return localManager.saveTrack(item);
    }

    /**
     * 保存视频ID
     */
    public Completable saveVideoDb(VideoDetailsDb item) {
        // Delegates to the local repository's saveVideo.
        return localManager.saveVideo(item);
    }

    /**
     * 更新是否记住账号密码
     *
     * @param remember true:记住账号密码
     */
    @Override
    public void updateRemember(boolean remember) {
        localManager.updateRemember(remember);
    }

    /**
     * 是否是摄氏度
     *
     * @return true:是摄氏度
     */
    @Override
    public boolean isC() {
        return localManager.isC();
    }

    /**
     * 是否是英里
     *
     * @return true:是英里
     */
    @Override
    public boolean isMile() {
        return localManager.isMile();
    }

    /**
     * Returned as a Flowable, so subscribers get the count from the local repository's stream
     * rather than a one-time value.
     */
    public Flowable<Integer> getDeviceNum() {
        return localManager.getDeviceNum();
    }

    @Override
    public LatLng getLocation() {
        return localManager.getLocation();
    }

    /**
     * 统计下载次数
     */
    public Observable<BaseResponse> statisticNum() {
        // Sends only a request; the response body is returned untyped as a BaseResponse.
        return apiService.statisticNum();
    }

    /**
     * 统计内存
     */
    public Observable<BaseResponse> statisticMemory(Triple<Long, Long, Long> localSD) {
        // Takes the Triple produced by getLocalSD, so reading local storage figures and reporting
        // them are two separate steps the caller chains.
        return apiService.statisticMemory(localSD);
    }

    /**
     * 获取内存
     *
     * @return 设备内存占比
     */
    public Triple<Long, Long, Long> getLocalSD() {
        return localManager.getLocalSD();
    }

    /**
     * 添加车库
     */
    @Override
    public Observable<BasePHPResponse> addGarage(GaragePo garagePo) {
        return apiService.addGarage(garagePo);
    }

    /**
     * 修改车库
     */
    @Override
    public Observable<BasePHPResponse> modGarage(String name, long id) {
        return apiService.modGarage(name, id);
    }

    /**
     * 删除车库
     */
    @Override
    public Observable<BasePHPResponse> deleteGarage(List<Long> ids) {
        return apiService.deleteGarage(ids);
    }

    /**
     * 获取车库列表
     */
    @Override
    public Observable<BasePHPResponse<MyGarageEntity>> getGarageList(int VehicleType) {
        // Overloads resolve by argument type: getGarageList(1) matches this int version and
        // returns a BasePHPResponse, while getGarageList(1L) matches the long version below and
        // returns a BaseResponse for the given user.
        return apiService.getGarageList(VehicleType);
    }

    /**
     * 获取车库列表
     */
    public Observable<BaseResponse<MyGarageEntity>> getGarageList(long userId) {
        return apiService.getGarageList(userId);
    }

    /**
     * 获取车库详情
     */
    @Override
    public Observable<BasePHPResponse<GarageDetailEntity>> getGarageDetail(long id) {
        return apiService.getGarageDetail(id);
    }

    /**
     * 获取关注列表
     */
    @Override
    public Observable<BaseResponse<BaseListEntity<UserEntity>>> getFollowList(Map<String, Object> map) {
        // The map is passed to the remote source as built by the caller; no keys are added or
        // checked here.
        return apiService.getFollowList(map);
    }

    /**
     * 删除OBD记录
     *
     * @param id OBD id
     */
    public Completable deleteObdByObdId(String id) {
        return localManager.deleteObdByObdId(id);
    }

    /**
     * 删除轨迹计数
     *
     * @param groupId id
     */
    @Override
    public void deleteTrackCount(String groupId) {
        // Takes the id as a String while saveTrackCount and getTrackCount take a long, so callers
        // convert the same id between the two forms.
        localManager.deleteTrackCount(groupId);
    }

    @Override
    public Map<String, ?> getAllTrackCount() {
        // Returns every stored track count keyed by string, with values typed as unknown, so
        // callers must cast each value.
        return localManager.getAllTrackCount();
    }

    /**
     * 保存轨迹计数
     *
     * @param groupId 轨迹ID
     * @param temp    轨迹计数
     */
    @Override
    public void saveTrackCount(long groupId, int temp) {
        localManager.saveTrackCount(groupId, temp);
    }

    /**
     * 获取轨迹信息
     *
     * @param id 轨迹ID
     * @return 计数
     */
    @Override
    public int getTrackCount(long id) {
        // The default when no count is stored is decided by the local repository.
        return localManager.getTrackCount(id);
    }


    public Observable<BaseResponse<BaseListEntity<UserEntity>>> getActivityUserList(Map<String, Object> map) {
        return apiService.getActivityUserList(map);
    }

    public Observable<BaseResponse<List<UserEntity>>> getTracUserList(Map<String, Object> map) {
        return apiService.getTracUserList(map);
    }

    /**
     * Four separate video deletions, each returning its own Completable; a caller clearing a group
     * subscribes to each one it needs.
     */
    public Completable deleteVideoIdByGroupId(String groupId) {
        return localManager.deleteVideoIdByGroupId(groupId);
    }

    public Completable deleteGoProVideoIdByGroupId(String groupId) {
        return localManager.deleteGoProVideoIdByGroupId(groupId);
    }

    public Completable deleteVideoByGroupId(String groupId) {
        return localManager.deleteVideoByGroupId(groupId);
    }

    public Completable deleteVideoByVideoId(String groupId) {
        return localManager.deleteVideoByVideoId(groupId);
    }


    /**
     * 获取配置信息
     */
    @Override
    public Observable<BasePHPResponse<ReLoginEntity.ConfigEntity>> getConfigData(String type, String key) {
        return apiService.getConfigData(type, key);
    }

    /**
     * Remote call whose boolean is forwarded to the remote source; the no-argument method below
     * uses it with false.
     */
    public Observable<BaseResponse> bindJPush(final boolean login) {
        return apiService.bindJPush(login);
    }

    @Override
    public Observable<BaseResponse<UploadScoreNumEntity>> getUserUploadNum() {
        return apiService.getUserUploadNum();
    }

    public Observable<BaseResponse<RecommendForumListEntity>> getRecommendForumList(String page, String name) {
        return apiService.getRecommendForumList(page, name);
    }

    public Flowable<Double> getTrackLengthById(long id) {
        return localManager.getTrackLengthById(id);

    }

    /**
     * Network overload that fetches weather for coordinates; the no-argument getWeather reads the
     * stored value instead, so callers save the fetched entity with saveWeather to keep both in
     * step.
     */
    public Observable<WeatherEntity> getWeather(double lat, double lon){
        return apiService.getWeather(lat, lon);
    }

    /**
     * Subscribes by itself, so calling it starts a request at once; it does nothing unless the
     * user is logged in and a non-empty push id exists.
     */
    public void bindJPush() {
        if (isLogin()) {
            String jPushId = Utils.getJPushId();
            // TextUtils.isEmpty covers both null and an empty string, so a missing push id skips
            // the request.
            if (!TextUtils.isEmpty(jPushId)) {
                // The request runs on the IO scheduler and its callbacks are delivered on the
                // Android main thread.
                this.bindJPush(false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseResponse>() {
                            // The Disposable is not kept, so this request cannot be cancelled from
                            // here.
                            @Override
                            public void onSubscribe(Disposable disposable) {
                            }

                            @Override
                            public void onNext(BaseResponse unused) {
                            }

                            // Errors are received and dropped, so a failed request does not reach
                            // any caller.
                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        }
    }
}

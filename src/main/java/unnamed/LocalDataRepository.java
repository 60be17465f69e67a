/*
 * Serves as the app's single local store, combining Room DAOs obtained from AppDatabase with
 * key-value settings kept in PreferenceStore. Session values (token, session id, user id, login
 * flag), units, location, weather and counters go to PreferenceStore. Users, tracks, groups, lap
 * scores, videos, devices and OBD records go through the DAO fields. Most methods forward to one
 * DAO call. Those returning Completable, Flowable or Single hand the DAO's stream back for the
 * caller to subscribe to, while the others run the DAO call on the caller's thread. Callers reach
 * the shared object through getInstance, and destroyInstance drops it so the next getInstance
 * builds a new one.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.priralin.commonlib.ble.obd.ObdDevice;
import com.lanrania.base.base.AppDatabase;
import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.base.data.http.po.TrackPo;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ObdDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.db.UserDetailsDb;
import com.lanrania.base.db.UserDeviceDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.base.db.vo.BothSideVo;
import com.lanrania.base.db.vo.UserGroupVo;
import com.lanrania.base.enums.UnitPressureEnum;
import com.lanrania.base.model.AddressInfo;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.SystemUtils;
import com.lanrania.base.utils.Utils;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Triple;

/**
 * Local data repository backed by the Room DAOs and the preference store.
 */

public class LocalDataRepository implements LocalDataSource, GroupSource,
        SessionSource, VideoDetailsDao {

    /**
     * Shared instance; volatile so the double-checked locking in getInstance publishes a fully
     * constructed object to other threads.
     */
    public static volatile LocalDataRepository instance;

    /**
     * DAO handles are read once in the constructor and are final, so they stay bound to whatever
     * AppDatabase.getInstance returned then; getting new handles takes destroyInstance followed by
     * getInstance.
     */
    public final GroupDetailsDao groupDao;
    public final ScoreCircleDao scoreCircleDao;
    public final TrackDetailsDao trackDao;
    public final VideoDao videoDao;
    public final UserDetailsDao userDao;
    public final AddressDetailsDao addressDao;
    public final UserDeviceDao userDeviceDao;
    public final ObdDao obdDao;

    /**
     * The context is used only to reach AppDatabase; no reference to it is kept in this object.
     */
    private LocalDataRepository(Context context) {
        groupDao = AppDatabase.getInstance(context).groupDao();
        scoreCircleDao = AppDatabase.getInstance(context).scoreCircleDao();
        trackDao = AppDatabase.getInstance(context).trackDao();
        videoDao = AppDatabase.getInstance(context).videoDao();
        userDao = AppDatabase.getInstance(context).userDao();
        addressDao = AppDatabase.getInstance(context).addressDao();
        userDeviceDao = AppDatabase.getInstance(context).userDeviceDao();
        obdDao = AppDatabase.getInstance(context).obdDao();
    }

    /**
     * Clears the shared reference without taking the lock; code that already holds the old
     * instance keeps using it and its DAOs.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The outer null test skips the lock once an instance exists; the inner test stops two threads
     * that both saw null from building two repositories. After the first creation, the context
     * argument is ignored.
     */
    public static LocalDataRepository getInstance(Context context) {

        if (instance == null) {
            synchronized (LocalDataRepository.class) {
                if (instance == null) {
                    instance = new LocalDataRepository(context);
                }
            }
        }
        return instance;
    }

    /**
     * The preference writes happen at call time, before the Completable is returned, so token,
     * session and login status are stored even if the caller never subscribes. If getUserInfo()
     * returns null, token and session id are already written when the NullPointerException is
     * thrown.
     */
    @Override
    public Completable saveUserInfo(ReLoginEntity userDetails) {
        PreferenceStore.getInstance().put("K_TOKEN", userDetails.getToken());
        PreferenceStore.getInstance().put("K_PHP_SESSION", userDetails.getSessionId());
        PreferenceStore.getInstance().put("K_USER_ID", userDetails.getUserInfo().getUserId());
        // Login status is kept as the int 1 here; loginOut writes 0.
        PreferenceStore.getInstance().put("K_LOGIN_STATUS", 1);
        saveUserName(userDetails.getUserInfo().getName());

        UserDetailsDb userDetailsDb = new UserDetailsDb();
        userDetailsDb.id = userDetails.getUserInfo().getUserId();
        userDetailsDb.address = userDetails.getUserInfo().getAddress();
        // City, country and province are set to empty strings, while the readable names are copied
        // into countryName and provinceName below.
        userDetailsDb.city = "";
        userDetailsDb.country = "";
        userDetailsDb.province = "";
        userDetailsDb.addressId = userDetails.getUserInfo().getAddressId();
        userDetailsDb.icon = userDetails.getUserInfo().getIcon();
        userDetailsDb.chineseName = userDetails.getUserInfo().getChineseName();
        userDetailsDb.countryName = userDetails.getUserInfo().getCountryName();
        userDetailsDb.gender = userDetails.getUserInfo().getGender();
        userDetailsDb.registerTime = userDetails.getUserInfo().getRegisterTime();
        userDetailsDb.provinceName = userDetails.getUserInfo().getProvinceName();
        userDetailsDb.platformId = userDetails.getUserInfo().getPlatformId();
        userDetailsDb.isHot = userDetails.getUserInfo().getIsHot();
        userDetailsDb.name = userDetails.getUserInfo().getName();
        userDetailsDb.userType = userDetails.getUserInfo().getUserType();
        return userDao.insert(userDetailsDb);
    }

    @Override
    public Completable updateUserInfo(UserDetailsDb userDetailsDb) {
        return userDao.insert(userDetailsDb);
    }

    /**
     * Loads the current user's row synchronously, overwrites only the garage-related columns from
     * item and writes it back, so other profile fields keep their stored values. It needs a row to
     * exist for Utils.getUserId(), because the loaded object is used directly.
     */
    public void updateUserGarage(MyGarageEntity.itemEntity item) {
        UserDetailsDb userDetailsDb = userDao.loadUserById(Utils.getUserId());
        userDetailsDb.garageId = item.getId();
        userDetailsDb.garageIcon = item.getIcon();
        userDetailsDb.brand_name = item.getBrand_name();
        userDetailsDb.brand_logo = item.getBrand_logo();
        userDetailsDb.models = item.getModels();
        userDetailsDb.drive_mode = item.getDrive_mode();
        userDetailsDb.car_decade = item.getCar_decade();
        userDao.insertAll(userDetailsDb);
    }

    @Override
    public Flowable<UserDetailsDb> getUserInfo() {

        long userId = Utils.getUserId();
        // For the id -1 the database is not queried; a placeholder built with id -1 is wrapped by
        // Utils.createFlowable instead.
        if(userId==-1){
            return  Utils.createFlowable(new UserDetailsDb(-1L));
        }
       return userDao.loadGroupById(userId);
    }

    /**
     * Synchronous lookup on the caller's thread, unlike the Flowable-returning overload above.
     */
    public UserDetailsDb getUserInfo(long id) {
       return userDao.loadUserById(id);
    }

    /**
     * Synchronous overload writing through insertAll, whereas updateUserInfo returns the DAO's
     * Completable.
     */
    public void saveUserInfo(UserDetailsDb userDetailsDb) {
        userDao.insertAll(userDetailsDb);
    }

    @Override
    public void saveUserName(String userName) {
        PreferenceStore.getInstance().put("K_USER_NAME",userName);
    }

    @Override
    public long getUserId() {
        return Utils.getUserId();
    }

    /**
     * Picks one of four queries from two flags: isKart selects kart or race favourites, and login
     * state selects the custom-only query when logged out or the query given true when logged in.
     * Example: isKart false while logged out returns getAllFavoriteCustomRace().
     */
    public Flowable<List<TrackDetailsDb>> getFavoriteTracks(boolean isKart) {
        if(isKart){
            if (!Utils.isLogin()) {
                return trackDao.getAllFavoriteCustomKart();
            }
            return trackDao.getAllFavoriteKart(true);
        }else{
            if (!Utils.isLogin()) {
                return trackDao.getAllFavoriteCustomRace();
            }
            return trackDao.getAllFavoriteRace(true);
        }

    }

    public List<TrackDetailsDb> getAllFavoriteTracks() {
        return trackDao.getAllFavoriteTracks(true);
    }

    public Flowable<List<TrackDetailsDb>> getAllFavoriteCustom() {
        return trackDao.getAllFavoriteCustom();
    }

    @Override
    public Completable setFavorite(long trackId, boolean isFavorite) {
        // The entity carries only the id and the flag (1 for true, 0 for false); every other field
        // keeps its TrackDetailsDb default, so what happens to an existing row depends on the DAO
        // insert.
        TrackDetailsDb track = new TrackDetailsDb();
        track.setId(trackId);
        track.setFavorite(isFavorite ? 1 : 0);
        return trackDao.insert(track);
    }

    @Override
    public void saveTrackCount(long linkId, int count) {
        // Counts live in a separate preference store keyed by the link id as a decimal string;
        // linkId 42 is stored under "42", and getTrackCount returns 0 for a key never saved.
        PreferenceStore.getTrackInstance().put(String.valueOf(linkId), count);
    }

    @Override
    public int getTrackCount(long linkId) {
        return PreferenceStore.getTrackInstance().getInt(String.valueOf(linkId), 0);
    }

    @Override
    public Map<String, ?> getAllTrackCount() {
        return PreferenceStore.getTrackInstance().getAll();
    }

    @Override
    public void deleteTrackCount(String key) {
        // Takes the raw string key, matching the keys returned by getAllTrackCount.
        PreferenceStore.getTrackInstance().remove(key);
    }

    @Override
    public void saveLocationCountry(String county, String countiesCode) {
        PreferenceStore.getInstance().put("K_COUNTRY",county);
        PreferenceStore.getInstance().put("K_COUNTRY_CODE",countiesCode);
    }

    @Override
    public void saveLocation(float lat, float lng) {
        // Stored as floats, so any double coordinates are narrowed by callers before they get
        // here.
        PreferenceStore.getInstance().put("K_LONGITUDE",lng);
        PreferenceStore.getInstance().put("K_LATITUDE",lat);
    }

    @Override
    public float getLat() {
        return PreferenceStore.getInstance().getFloat("K_LATITUDE");
    }

    @Override
    public float getLng() {
        return PreferenceStore.getInstance().getFloat("K_LONGITUDE");
    }

    @Override
    public LatLng getLocation() {
        // Built fresh from the two stored floats on each call.
        return new LatLng(getLat(),getLng());
    }

    @Override
    public AddressInfo getAddress() {
        // Only the country name and code are filled in from preferences; other AddressInfo fields
        // are left unset.
        AddressInfo addressInfo = new AddressInfo();
        addressInfo.setCountry(PreferenceStore.getInstance().getString("K_COUNTRY"));
        addressInfo.setCountyCode(PreferenceStore.getInstance().getString("K_COUNTRY_CODE"));
        return addressInfo;
    }

    @Override
    public String getPassword() {
        return PreferenceStore.getInstance().getString("K_PWD");
    }

    @Override
    public void savePassword(String pwd) {
        PreferenceStore.getInstance().put("K_PWD", pwd);
    }

    @Override
    public void loginOut() {
        // Only the login status is reset to 0; the stored token, session id, user id and user name
        // stay in place.
        PreferenceStore.getInstance().put("K_LOGIN_STATUS", 0);
    }

    @Override
    public String getUserName() {
        return PreferenceStore.getInstance().getString("K_USER_NAME");
    }

    @Override
    public boolean isLogin() {
        return Utils.isLogin();
    }

    @Override
    public boolean isRemember() {
        // True only when the stored int is exactly 1, which updateRemember writes for true.
        return PreferenceStore.getInstance().getInt("K_IS_REMEMBER")==1;
    }

    @Override
    public void updateRemember(boolean isRemember) {
        PreferenceStore.getInstance().put("K_IS_REMEMBER", isRemember?1:0);
    }

    @Override
    public String getUserAccount() {
        return PreferenceStore.getInstance().getString("K_EMAIL_NUMBER");
    }

    @Override
    public void saveUserAccount(String account) {
        PreferenceStore.getInstance().put("K_EMAIL_NUMBER",account);
    }

    public void deleteTrack(long trackId) {
        // Builds an entity holding just the track id and passes it to the DAO delete.
        TrackDetailsDb trackDetailsDb = new TrackDetailsDb(trackId);
        trackDao.delete(trackDetailsDb);
    }

    @Override
    public List<GroupDetailsDb> getAllRecordGroup() {
        return groupDao.getAllRecord();
    }

    @Override
    public GroupDetailsDb getGroupById(String groupId) {
        return groupDao.loadGroupById(groupId);
    }

    /**
     * Two id-returning inserts that differ only in which DAO method they call.
     */
    public Long saveTrackReturnId2(TrackDetailsDb trackDetailsDb) {
        return trackDao.insertDataReturnId(trackDetailsDb);
    }

    public Long saveTrackReturnId3(TrackDetailsDb trackDetailsDb) {
        return trackDao.insertDataReturnId2(trackDetailsDb);
    }

    public Flowable<Integer> getAddressIdByIso2(String iso2){
        return addressDao.loadAddressById(iso2);
    }

    public void saveTrack2(TrackDetailsDb trackDetailsDb) {
        trackDao.save(trackDetailsDb);
    }

    public List<TrackDetailsDb> getTraceListByPage(TrackPo trackPo) {
        return trackDao.getTraceListByPage(trackPo.getIso2(),trackPo.getPage(),trackPo.getOffsize());
    }

    /**
     * The day stamp from FormatUtil limits the lookup to the current day as that helper computes
     * it.
     */
    public ScoreCircleDetailsDb getTodayBest(long trackId) {
        return scoreCircleDao.getTodayBest(trackId, FormatUtil.getCurrentDayStamp());
    }

    /**
     * Matches groups by track name, laps, racing data, type and team; the overload further down
     * matches by a start and end time range instead.
     */
    public List<String> getGroupId(String trackName, long laps, String racingData, int type, long teamId) {
        return groupDao.getGroupId(trackName,laps,racingData, type,teamId);
    }

    public void deleteScoreByGroupId2(String groupId) {
        scoreCircleDao.deleteByGroupId2(groupId);
    }

    @Override
    public Completable saveGroup(GroupDetailsDb groupDetailsDb) {
        // The log line runs when the Completable is built, not when the insert runs.
        Logger2.i("saveGroup:" + groupDetailsDb.groupId);
        return groupDao.insert(groupDetailsDb);
    }

    @Override
    public void saveIsFirst(boolean isFirst) {
        PreferenceStore.getInstance().put("K_FIRST", isFirst);
    }

    /**
     * Deduplicates by name: when a stored device has the same non-empty name, its id is copied
     * into the argument so insertAll targets that existing row. Null or empty names skip the
     * lookup and insert as given. The argument's id is changed in place.
     */
    public void addUserDevice(UserDeviceDb userDeviceDb) {
        String deviceName = userDeviceDb.getDeviceName();
        if (!TextUtils.isEmpty(deviceName)) {
            UserDeviceDb temp = userDeviceDao.getDeviceByName(deviceName);
            if (temp!=null) {
                userDeviceDb.id = temp.id;
            }
        }

        userDeviceDao.insertAll(userDeviceDb);
    }

    // Inserts the device, reusing the id of a stored device with the same name
    public Completable setDeviceOrUpdate(UserDeviceDb userDeviceDb){
        // The name lookup runs inside fromAction, so it happens on subscription and on the
        // subscriber's scheduler, and the insert Completable follows it via andThen.
        return Completable.fromAction(()->{
            String deviceName =  userDeviceDb.getDeviceName();
            if (!TextUtils.isEmpty(deviceName)) {
                UserDeviceDb temp = userDeviceDao.getDeviceByName(deviceName);
                if (temp!=null) {
                    userDeviceDb.id = temp.id;
                }
            }
        }).andThen(userDeviceDao.insert(userDeviceDb));
    }

    /**
     * The names are crossed over: this one returns a Flowable from getDeviceByName2, while
     * getDeviceByName2 below returns a plain row from getDeviceByName.
     */
    public Flowable<UserDeviceDb> getDeviceByName(String deviceName) {
        return userDeviceDao.getDeviceByName2(deviceName);
    }

    public UserDeviceDb getDeviceByName2(String deviceName) {
        return userDeviceDao.getDeviceByName(deviceName);
    }

    public Flowable<List<UserDeviceDb>> getDeviceByType(int deviceType) {
        return userDeviceDao.getDeviceList(deviceType);
    }

    public Completable deleteDragyDevice(String deviceName) {
        return userDeviceDao.deleteByName(deviceName);
    }

    @Override
    public long getWeatherTime() {
        // Returns the wall-clock milliseconds written by saveWeather.
        return PreferenceStore.getWeatherInstance().getLong("K_WEATHER_TIME");
    }

    @Override
    public String getWeather() {
        Logger2.i("getWeather:");
        return  PreferenceStore.getWeatherInstance().getString("K_WEATHER_INFO");
    }

    @Override
    public void saveWeather(WeatherEntity weatherEntity) {
        Logger2.i("saveWeather:" + weatherEntity.toString());
        // The whole entity is stored as JSON for getWeather; icon, temperature and time are stored
        // as separate keys.
        PreferenceStore.getWeatherInstance().put("K_WEATHER_INFO",new Gson().toJson(weatherEntity));
        // Only the first weather entry's icon is kept, and nothing is written for a null or empty
        // list, leaving any earlier icon in place.
        if (weatherEntity.getWeather() != null && !weatherEntity.getWeather().isEmpty()) {
            PreferenceStore.getWeatherInstance().put("K_WEATHER_ICON",weatherEntity.getWeather().get(0).getIcon());
        }
        // Expects getMain() to be non-null; by this point the JSON and icon are already stored.
        PreferenceStore.getWeatherInstance().put("K_WEATHER_TEMP",weatherEntity.getMain().getTemp());
        PreferenceStore.getWeatherInstance().put("K_WEATHER_TIME", System.currentTimeMillis());
    }

    /**
     * Flattens group and track pairs: each pair's track is attached to its group and the group is
     * kept, while pairs whose group is null are dropped. A null DAO result gives an empty list.
     * The raw List is cast element by element to GroupTrackPair.
     */
    public List<GroupDetailsDb> getAllGroupV2(){

        List groupTrackList = groupDao.getAllV2(1);
        List<GroupDetailsDb> listDetailsDb = new ArrayList<>();
        if(groupTrackList!=null){
            for (Iterator<Object> iterator = groupTrackList.iterator(); iterator.hasNext();){
                GroupDetailsDao.GroupTrackPair groupRacing = (GroupDetailsDao.GroupTrackPair) iterator.next();
                GroupDetailsDb pairGroup = groupRacing.group;
                if(pairGroup!=null){
                    // Mutates the group object returned by the DAO so callers get the track
                    // attached to it.
                    pairGroup.track = groupRacing.track;
                    listDetailsDb.add(pairGroup);
                }

            }
        }
        return listDetailsDb;
    }

    @Override
    public List<GroupDetailsDb> getAllGroup(){
        return groupDao.getAll(1);
    }

    /**
     * Same flattening as getAllGroupV2, but over getAllRecordV2, which takes no argument.
     */
    public List<GroupDetailsDb> getAllRecordGroupV2(){
        List groupRecordList = groupDao.getAllRecordV2();
        List<GroupDetailsDb> listDetailsDb = new ArrayList<>();
        if(groupRecordList!=null){
            for (Iterator<Object> iterator = groupRecordList.iterator(); iterator.hasNext();){
                GroupDetailsDao.GroupTrackPair groupRacing = (GroupDetailsDao.GroupTrackPair) iterator.next();
                GroupDetailsDb pairGroup = groupRacing.group;
                if(pairGroup!=null){
                    pairGroup.track = groupRacing.track;
                    listDetailsDb.add(pairGroup);
                }

            }
        }
        return listDetailsDb;
    }

    /**
     * Overload matching by a start and end time range instead of racing data and team.
     */
    public List<String> getGroupId(String trackName, long laps, int type, long startTime, long endTime) {
        return groupDao.getGroupId(trackName,laps, type, startTime,endTime);
    }

    public Flowable<Integer> getDeviceNum() {
        return userDeviceDao.getDeviceNum();
    }

    /**
     * Removes the row from the user device table by address; OBD data records are removed by
     * deleteObdByObdId.
     */
    public Completable deleteObdDevice(String devicePath) {
        return userDeviceDao.deleteByAddress(devicePath);
    }

    public void saveObdData(ObdDetailsDb obdDetailsDb) {
        obdDao.insertAll(obdDetailsDb);
    }

    public ObdDetailsDb getObd(String obdDb) {
        return obdDao.loadObdById(obdDb);
    }
     public List<ObdDetailsDb>  getObdAllData() {
        return obdDao.getAll();
    }

    public Completable deleteObdByObdId(String obdPath) {
        return obdDao.deleteObdByObdId(obdPath);
    }

    /**
     * Totals storage across every stored group: existing data-info file sizes, the database share
     * reported by SystemUtils.getDbSD, and video bytes. Files that do not exist add nothing.
     * Example: one group with a 100-byte info file and one whose info file is missing give
     * dataInfoSize 100.
     */
    public Triple<Long, Long,Long> getLocalSD(){
        List<GroupDetailsDb> list = groupDao.getAll();
        long videoSize = 0;
        long dataInfoSize = 0;
        long dbSize = 0;

        for (GroupDetailsDb groupDetailsDb:list){
            String dataInfoPath = groupDetailsDb.dataInfoFile;
            Logger2.i("dataInfoPath:"+dataInfoPath);
            // Each group needs a non-null dataInfoFile, since new File(null) throws
            // NullPointerException.
            File file =new File(dataInfoPath);
            if(file.exists()){
                dataInfoSize +=file.length();
            }
            Logger2.i("fileSize:"+dataInfoSize);
            dbSize+= SystemUtils.getDbSD(groupDetailsDb);
            Logger2.i("dbSize:"+dbSize);
            // A regular video counts only when both its id and file path are non-empty; the GoPro
            // video below follows the same rule, and both add to videoSize.
            if(!TextUtils.isEmpty(groupDetailsDb.videoId)&&!TextUtils.isEmpty(groupDetailsDb.videoFile)){
                File file1 =new File(groupDetailsDb.videoFile);
                if(file1.exists()){
                    videoSize +=file1.length();
                }
            }
            Logger2.i("videoSize:"+videoSize);
            if(!TextUtils.isEmpty(groupDetailsDb.goProVideoId)&&!TextUtils.isEmpty(groupDetailsDb.goProPath)){
                File file2 =new File(groupDetailsDb.goProPath);
                if(file2.exists()){
                    videoSize +=file2.length();
                }
            }
            Logger2.i("videoSize:"+videoSize);
        }

        // Order is (dbSize, dataInfoSize, videoSize), which differs from the order in the log line
        // below.
        Triple<Long, Long, Long> triple = new Triple<>(dbSize, dataInfoSize, videoSize);
        Logger2.i("fileSize:" + dataInfoSize + "," + videoSize + "," + dbSize);
        return triple;
    }

    @Override
    public Flowable<TrackDetailsDb> getTrackById(long trackId) {
       return trackDao.loadScoreById(trackId);
    }

    public Single<TrackDetailsDb> getTrackByIdV2(long trackId) {
        return trackDao.loadScoreByIdV2(trackId);
    }

    public TrackDetailsDb getTrack(long trackId) {
        return trackDao.loadTrackById(trackId);
    }

    public TrackDetailsDb getTrackByCustomId(String customId) {
        return trackDao.loadTrackByCustomId(customId);
    }

    /**
     * Copies the device's software version onto the stored row of the same name. For a non-empty
     * name, that row must already exist. Empty or null names change nothing.
     */
    public void addUserDeviceObd(ObdDevice device) {
        String deviceName = device.getDeviceName();
        if (!TextUtils.isEmpty(deviceName)) {
            UserDeviceDb temp = userDeviceDao.getDeviceByName(deviceName);
            temp.softwareVersion = device.getSoftVersion();
            userDeviceDao.insertAll(temp);
        }
    }

    public UnitPressureEnum getPressure() {
        // Defaults to PSI's id when nothing is stored. valueOf then needs the stored id to equal
        // an enum constant name, or it throws IllegalArgumentException.
        String unitPressure= PreferenceStore.getInstance().getString("K_UNIT_PRESSURE", UnitPressureEnum.PSI.getId());
        Utils.init();
       return UnitPressureEnum.valueOf(unitPressure);
    }

    public void saveUnitPressure(UnitPressureEnum unitPressure){
        // Every unit setter calls Utils.init() right after writing its preference.
        PreferenceStore.getInstance().put("K_UNIT_PRESSURE", unitPressure.getId());
        Utils.init();
    }

    public List<GroupDetailsDb> getGroupByTrackId(long trackId, int status) {
        return groupDao.loadGroupByTrackId(trackId, status);
    }

    /**
     * Status is fixed at 1 and results are further filtered by type; the single-argument overload
     * also uses status 1.
     */
    public List<GroupDetailsDb> getGroupByTrackId(long trackId, String type) {
        return groupDao.loadGroupByTrackId(trackId, 1, type);
    }

    public boolean isFirstAdd() {

        // True while the stored int is below 1; isAddCustomTrack writes 1, after which this
        // returns false.
        return PreferenceStore.getInstance().getInt("K_TRACK_IS_FIRST_ADD")<1;
    }

    public void isAddCustomTrack() {
        PreferenceStore.getInstance().put("K_TRACK_IS_FIRST_ADD", 1);
    }

    @Override
    public boolean updateShowModel(){
        // Toggles the stored flag and returns the new state. Example: stored 0 becomes 1 and
        // returns true, and the next call writes 0 and returns false.
        if(PreferenceStore.getInstance().getInt("K_SHOW_MODEL")<=0){
            PreferenceStore.getInstance().put("K_SHOW_MODEL", 1);
            return true;
        }else {
            PreferenceStore.getInstance().put("K_SHOW_MODEL", 0);
            return false;
        }
    }

    public long getMaxTrackId() {
       return trackDao.getMaxId();
    }

    public long getMinTrackId() {
        return trackDao.getMinId();
    }

    public Single<Long> saveTrackReturnId(TrackDetailsDb trackDetailsDb) {
        return trackDao.insertData(trackDetailsDb);
    }

    @Override
    public Flowable<List<TrackDetailsDb>> getFavoriteTracks() {
        // Logged-out users see only custom favourites; logged-in users get the query given true.
        if (!Utils.isLogin()) {
            return trackDao.getAllFavoriteCustom();
        }
        return trackDao.getAllFavorite(true);
    }

    public Flowable<Double> getTrackLengthById(long id) {
        return trackDao.loadScoreLengthById(id);
    }

    @Override
    public Completable saveTrack(TrackDetailsDb trackDetailsDb) {
        return trackDao.insert(trackDetailsDb);
    }

    @Override
    public Completable deleteTrackByTrackId(long id) {
        return trackDao.deleteTrackByTrackId(id);
    }

    public void addGroupUpdate(GroupDetailsDb groupDetailsDb) {
        // Synchronous insert through the DAO's insertNoReplace method.
        groupDao.insertNoReplace(groupDetailsDb);
    }

    @Override
    public Completable saveScore(ScoreCircleDetailsDb score) {
        Logger2.i("saveScore:"+score.groupId);
        return scoreCircleDao.insert(score);
    }

    @Override
    public Completable deleteScoreByGroupId(String ids) {
        return scoreCircleDao.deleteByGroupId(ids);
    }

    public void updateData(GroupDetailsDb groupDetailsDb) {
        groupDao.updateData(groupDetailsDb);
    }

    @Override
    public Completable deleteGroupByGroupId(String ids) {
        return groupDao.deleteByGroupId(ids);
    }

    public Completable deleteVideoIdByGroupId(String ids){
        return groupDao.deleteVideoIdByGroupId(ids);
    }

    public Completable deleteGoProVideoIdByGroupId(String ids) {
        return groupDao.deleteGoProVideoIdByGroupId(ids);
    }

    @Override
    public Flowable<UserGroupVo> getUserGroup() {
        return groupDao.getUserGroup();
    }

    @Override
    public Flowable<BothSideVo> loadGroupPathByTrackId(long trackId) {
        return scoreCircleDao.loadGroupPathByTrackId(trackId);
    }

    @Override
    public Completable saveVideo(VideoDetailsDb item) {
        return videoDao.insert(item);
    }

    @Override
    public List<GroupDetailsDb> getGroupByTrackId(long trackId) {
        return groupDao.loadGroupByTrackId(trackId, 1);
    }

    @Override
    public Completable deleteVideoByGroupId(String groupId) {
        return videoDao.deleteByGroupId(groupId);
    }

    @Override
    public Completable deleteVideoByVideoId(String videoId) {
        return videoDao.deleteByVideoId(videoId);
    }

    @Override
    public VideoDetailsDb getVideoById(String videoId) {
        return videoDao.loadScoreById(videoId);
    }

    public void saveDraftPath(String id, String path) {
        videoDao.saveDraftPath(id,path);
    }

    @Override
    public List<ScoreCircleDetailsDb> getScoreListByGroupId(String groupId) {
        return scoreCircleDao.loadScoreListByGroupId(groupId);
    }

    @Override
    public ScoreCircleDetailsDb getScoreById(long id) {
        return scoreCircleDao.loadScoreById(id);
    }

    @Override
    public ScoreCircleDetailsDb getBestScoreByGroupId(String groupId) {
        return scoreCircleDao.getBestScoreByGroupId(groupId);
    }

    @Override
    public void saveUnitDistance(String unit) {
        Logger2.i("saveUnitDistance:" + unit);
        PreferenceStore.getInstance().put("K_UNIT_DISTANCE", unit);
        Utils.init();
    }

    @Override
    public void saveUnitTemperature(String unit) {
        PreferenceStore.getInstance().put("K_UNIT_TEMPERATURE", unit);
        Utils.init();
    }

    @Override
    public boolean isFirst() {
        // Reads the boolean that saveIsFirst writes under the same key.
        return PreferenceStore.getInstance().getBoolean("K_FIRST");
    }

    public Completable updateGroupTrackTitle(long trackId, String title) {
        return groupDao.updateTrackTitleByTrackId(trackId, title);
    }

    public Completable updateSelectType(long groupId, String type) {
        return groupDao.updateSelectType(groupId, type);
    }

    /**
     * Moves groups and lap scores from oldId to newId in two separate synchronous calls, so scores
     * keep matching their groups' track only if both complete.
     */
    public void updateAllTrackId(long oldId, long newId) {
        groupDao.updateAllTrackId(oldId, newId);
        scoreCircleDao.updateAllTrackId(oldId, newId);
    }

    public void updateDeviceDbVersion(String name, String version) {
        userDeviceDao.updateSoftVersionByName(name,version);
    }

    /**
     * The first argument is passed to the DAO as the device address, despite its name.
     */
    public void updateDeviceDbVersionByAddress(String name, String version) {
        userDeviceDao.updateSoftVersionByAddress(name,version);
    }

    @Override
    public boolean isC() {
        return Utils.isC();
    }

    @Override
    public boolean isMile() {
        return Utils.isMile();
    }

    /**
     * saveGroupData and addGroup both return groupDao.insertData for the given group.
     */
    public Single<Long> saveGroupData(GroupDetailsDb groupDetailsDb) {
        return groupDao.insertData(groupDetailsDb);
    }
    public Single<Long> saveVideoData(VideoDetailsDb video) {
        return videoDao.insertData(video);
    }
    public void addVideo(VideoDetailsDb video) {
        videoDao.insertAll(video);
    }

    public void addScore(ScoreCircleDetailsDb scoreCircleDetailsDb) {
        scoreCircleDao.insertAll(scoreCircleDetailsDb);
    }

    public Single<Long> addGroup(GroupDetailsDb temp) {
        return groupDao.insertData(temp);
    }
}

/*
 * A shared facade over a server repository and a local one, created once through double-checked
 * locking. Most methods pass straight through. The upload methods build JSON records and fill
 * userId from the local store. The chosen GPS device and OBD adapter are stored as address and
 * name pairs in preference stores. The adapter's name is later used to load its row from the
 * device table.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.lanrania.base.data.entity.AddressEntity;
import com.lanrania.base.data.entity.FirewareVersionEntity;
import com.lanrania.base.data.entity.GeocodingEntity;
import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.db.UserDeviceDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.res.http.BasePHPResponse;
import com.lanrania.res.http.BaseResponse;
import com.priralin.commonlib.ble.dragy.DragyDevice;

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
 * The Go tab's repository ("star"): the server calls go to ApiRepository, everything kept on the
 * device to LocalDataRepository. The GPS device and the OBD adapter the user picked are kept as
 * address and name in their preference stores (K_DRAGY_CHECK_DEVICE_*, K_OBD_CHECK_DEVICE_*);
 * paired devices are rows of the device table, type 1 for the GPS device and 2 for the adapter.
 */
public class DragyModel extends BaseModel implements ApiSource {

    /**
     * volatile makes a model built inside the lock fully visible to threads that read it in the
     * unlocked first check.
     */
    public static volatile DragyModel instance;

    public final ApiRepository apiRepository;

    public final LocalDataRepository localRepository;

    private DragyModel(ApiRepository apiRepository, LocalDataRepository localRepository) {
        this.apiRepository = apiRepository;
        this.localRepository = localRepository;
    }

    /**
     * The repositories only matter on the first call; once an instance exists, later arguments are
     * ignored and the first pair stays in use.
     */
    public static DragyModel getInstance(ApiRepository apiRepository, LocalDataRepository localRepository) {
        if (instance == null) {
            // The second check inside the lock stops two threads that both saw null from each
            // building a model.
            synchronized (DragyModel.class) {
                if (instance == null) {
                    instance = new DragyModel(apiRepository, localRepository);
                }
            }
        }
        return instance;
    }

    // ---- server

    @Override
    public Observable<AddressEntity> getAddress() {
        return apiRepository.getAddress();
    }

    @Override
    public Observable<GeocodingEntity> getAddress(double latitude, double longitude) {
        return apiRepository.getAddress(latitude, longitude);
    }

    @Override
    public Observable<WeatherEntity> getWeather(double lat, double lon) {
        return apiRepository.getWeather(lat, lon);
    }

    @Override
    public Observable<BaseResponse<String>> getNearbyTraceList(double latitude, double longitude, int minDistance, int maxDistance, double status, int waypointType) {
        return apiRepository.getNearbyTraceList(latitude, longitude, minDistance, maxDistance, status, waypointType);
    }

    @Override
    public Observable<BaseResponse<String>> getNearbyTraceListV2(double lat, double lon, int minDistance, int maxDistance, double status, int waypointType) {
        // Takes the same arguments as getNearbyTraceList but calls the repository's V2 endpoint.
        return apiRepository.getNearbyTraceListV2(lat, lon, minDistance, maxDistance, status, waypointType);
    }

    @Override
    public Observable<BaseResponse> setCount(long traceId, long userId, int tag) {
        return apiRepository.setCount(traceId, userId, tag);
    }

    @Override
    public Observable<BaseResponse> uploadDeviceRecord(RequestBody body) {
        // Expects a ready request body; uploadDeviceDragyRecord builds one from JSON.
        return apiRepository.uploadDeviceRecord(body);
    }

    public Observable<BaseResponse<Map<String, List<UserEntity>>>> getTrackUserRankList(int pageIndex, int pageSize, String ids) {
        return apiRepository.getTrackUserRankList(pageIndex, pageSize, ids);
    }

    public Observable<BaseResponse<FirewareVersionEntity>> blueFirmwareIsLastestVersion(String deviceName, String version) {
        return apiRepository.blueFirmwareIsLastestVersion(deviceName, version);
    }

    public Observable<BasePHPResponse> linkVinGarage(String vin, long garageId) {
        return apiRepository.linkVinGarage(vin, garageId);
    }

    /**
     * The PIDs the car at vin (or the adapter at this address) answers, comma-separated, as one
     * record.
     */
    @SuppressWarnings("unchecked")
    public Observable<BaseResponse<Object>> uploadDeviceObdPid(String vin, String pids) {
        JSONObject record = new JSONObject();
        // put declares the checked JSONException; if it is thrown, ErrorHandler gets it and the
        // record is sent with the fields set so far.
        try {
            record.put("vin", vin);
            record.put("pids", pids);
            record.put("userId", getUserId());
        } catch (JSONException e) {
            ErrorHandler.handle(e);
        }
        // The raw cast changes the declared element type to BaseResponse<Object>, hence the
        // suppressed warning.
        return (Observable) apiRepository.uploadDeviceObdPid(record.toString());
    }

    /**
     * Tells the server which GPS device (and firmware) the user connected, with the app's version.
     */
    public Observable<BaseResponse> uploadDeviceDragyRecord(DragyDevice device, String deviceName, PackageInfo packageInfo, long time) {
        // The same partial-record rule as uploadDeviceObdPid applies to any JSONException here.
        JSONObject record = new JSONObject();
        try {
            record.put("userId", getUserId());
            record.put("deviceName", deviceName);
            record.put("deviceAddress", device.getDeviceAddress());
            record.put("deviceVersion", device.getDeviceVersion());
            record.put("hardVersion", device.getHardVersion());
            record.put("softVersion", device.getSoftVersion());
            record.put("firmwareVersion", device.getFirmwareVersion());
            record.put("manufacture", device.getManufacture());
            record.put("modelNumber", device.getModelNumber());
            record.put("seriaNumber", device.getSeriaNumber());
            // A null packageInfo sends an empty app version instead of throwing.
            record.put("appVersion", packageInfo == null ? "" : packageInfo.versionName);
            // The platform is always sent as 0.
            record.put("platform", 0);
            record.put("time", time);
        } catch (JSONException e) {
            ErrorHandler.handle(e);
        }
        // The record goes out as a UTF-8 JSON body through uploadDeviceRecord.
        return uploadDeviceRecord(RequestBody.create(record.toString(), MediaType.parse("application/json; charset=utf-8")));
    }

    // ---- devices kept on the device

    /**
     * Stores the connected GPS device (type 1) with its versions, updating the row of a device
     * of the same name.
     */
    public void addUserDragy(DragyDevice device, String deviceName, PackageInfo packageInfo, long time) {
        // A new row is built on every call; whether an existing row is replaced is left to
        // localRepository.addUserDevice.
        UserDeviceDb db = new UserDeviceDb();
        db.deviceName = deviceName;
        db.deviceAddress = device.getDeviceAddress();
        db.deviceVersion = device.getDeviceVersion();
        db.hardwareVersion = device.getHardVersion();
        db.softwareVersion = device.getSoftVersion();
        db.firmwareVersion = device.getFirmwareVersion();
        // A null packageInfo leaves this version null.
        db.setDragyVersion(packageInfo == null ? null : packageInfo.versionName);
        db.setMtime(time);
        // mtime keeps time as given while ctime is divided by 1000 with integer division, e.g.
        // 1234567 gives ctime 1234.
        db.setCtime(time / 1000);
        db.setUserId(getUserId());
        // Type 1 puts the row in getDragyDeviceList; adapters are read as type 2.
        db.setType(1);
        localRepository.addUserDevice(db);
    }

    public Completable setDeviceOrUpdate(UserDeviceDb device) {
        return localRepository.setDeviceOrUpdate(device);
    }

    public Flowable<UserDeviceDb> getDeviceByName(String deviceName) {
        return localRepository.getDeviceByName(deviceName);
    }

    public Flowable<List<UserDeviceDb>> getDragyDeviceList() {
        return localRepository.getDeviceByType(1);
    }

    public Flowable<List<UserDeviceDb>> getObdDeviceList() {
        return localRepository.getDeviceByType(2);
    }

    /**
     * GPS devices are deleted by name, while OBD adapters below are deleted by address.
     */
    public Completable deleteDragyDevice(String deviceName) {
        return localRepository.deleteDragyDevice(deviceName);
    }

    public Completable deleteObdDevice(String deviceAddress) {
        return localRepository.deleteObdDevice(deviceAddress);
    }

    public void setHaveDragy(String deviceAddress, String deviceName) {
        // getDragyMain() is called once per key; address and name go in as separate entries.
        PreferenceStore.getDragyMain().put("K_DRAGY_CHECK_DEVICE_ADDRESS", deviceAddress);
        PreferenceStore.getDragyMain().put("K_DRAGY_CHECK_DEVICE_NAME", deviceName);
    }

    public void setHaveObd(String deviceAddress, String deviceName) {
        // Both entries are needed: getHaveObd checks the address, while getCheckDevice looks the
        // row up by name.
        PreferenceStore.getOBDMain().put("K_OBD_CHECK_DEVICE_ADDRESS", deviceAddress);
        PreferenceStore.getOBDMain().put("K_OBD_CHECK_DEVICE_NAME", deviceName);
    }

    /** Whether the user has picked an OBD adapter. */
    public boolean getHaveObd() {
        // A missing or empty address counts as no adapter picked.
        return !TextUtils.isEmpty(PreferenceStore.getOBDMain().getString("K_OBD_CHECK_DEVICE_ADDRESS", ""));
    }

    /** The stored row of the OBD adapter the user picked, or null. */
    public UserDeviceDb getCheckDevice() {
        String name = PreferenceStore.getOBDMain().getString("K_OBD_CHECK_DEVICE_NAME", "");
        // Returns null without a lookup when no name is stored; otherwise getDeviceByName2 returns
        // the row directly rather than as a stream.
        return TextUtils.isEmpty(name) ? null : localRepository.getDeviceByName2(name);
    }

    // ---- sessions, tracks and settings kept on the device

    public Completable saveGroup(GroupDetailsDb groupDetailsDb) {
        return localRepository.saveGroup(groupDetailsDb);
    }

    public Single<Long> saveVideoData(VideoDetailsDb video) {
        return localRepository.saveVideoData(video);
    }

    public Completable saveTrack(TrackDetailsDb trackDetailsDb) {
        return localRepository.saveTrack(trackDetailsDb);
    }

    public long getUserId() {
        // Supplies the userId put into the records built above and into addUserDragy's row.
        return localRepository.getUserId();
    }

    public String getUserAccount() {
        return localRepository.getUserAccount();
    }

    public float getLat() {
        return localRepository.getLat();
    }

    public float getLng() {
        return localRepository.getLng();
    }

    public void saveLocation(float lat, float lng) {
        localRepository.saveLocation(lat, lng);
    }

    public void saveLocationCountry(String country, String countryCode) {
        localRepository.saveLocationCountry(country, countryCode);
    }

    public String getWeather() {
        return localRepository.getWeather();
    }

    public long getWeatherTime() {
        return localRepository.getWeatherTime();
    }

    public void saveWeather(WeatherEntity weatherEntity) {
        localRepository.saveWeather(weatherEntity);
    }

    /** Sessions run per track and not yet counted on the server, by track id. */
    @SuppressWarnings("unchecked")
    public Map<String, Integer> getAllTrackCount() {
        // Unchecked cast of the repository's map; entries of another type would fail only when
        // they are read.
        return (Map<String, Integer>) localRepository.getAllTrackCount();
    }

    public int getTrackCount(long trackId) {
        return localRepository.getTrackCount(trackId);
    }

    public void saveTrackCount(long trackId, int count) {
        localRepository.saveTrackCount(trackId, count);
    }

    /**
     * Takes the id as a String, matching the keys of getAllTrackCount, while the other count
     * methods take a long.
     */
    public void deleteTrackCount(String trackId) {
        localRepository.deleteTrackCount(trackId);
    }
}

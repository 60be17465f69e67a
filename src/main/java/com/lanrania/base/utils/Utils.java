/*
 * Static helpers for unit-dependent formatting of distance, speed, temperature and pressure, for
 * track and score file lookup, for feed image strings, for encrypted API payloads and for
 * launching the media picker. init() reads the distance, temperature and pressure unit choices and
 * the language flag from PreferenceStore into static fields, and the unit and format methods read
 * those fields. init() must therefore run first, or the methods see Java defaults: false, and null
 * for the pressure unit. Track line and both-sides lookups try stored data or local files before
 * falling back to defaults or downloads, and report through a BothSidesCallback. Login state and
 * user id come from preference keys, which createTrack uses to build its ids.
 */
package com.lanrania.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.data.entity.RankDetailEntity;
import com.lanrania.base.data.entity.file.BothSidesEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.enums.UnitPressureEnum;
import com.lanrania.base.model.TrackLineInfo;
import com.lanrania.base.utils.chooser.ImageFileCropEngine;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.manager.PictureCacheManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DeviceUtils;
import unnamed.NetworkUtils;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import unnamed.Logger2;
import unnamed.FileDownloadCallback;
import unnamed.ImageEngine;
import unnamed.CryptoUtil;
import unnamed.PushUtils;
import unnamed.BothSidesCallback;
import unnamed.Router;
import unnamed.DownloadManager;
import unnamed.PreferenceStore;
import unnamed.AppConfig;
import unnamed.BitmapUtils2;

/**
 * 常用工具类
 */
public class Utils {
    /**
     * The constructor throws, so even a reflective call cannot create an instance; every member is
     * static.
     */
    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Builds an unsaved custom track record. buildType 3 makes isCustomTrack(Integer) true, and id
     * is lastId minus one, so passing -2 gives -3 and passing -1 gives -2, the highest id that
     * isCustomTrack(long) accepts.
     */
    public static TrackDetailsDb createTrack(int routerType,long lastId) {
        TrackDetailsDb trackDetailsDb = new TrackDetailsDb();
        trackDetailsDb.buildType = 3;
        trackDetailsDb.routerType = routerType;
        trackDetailsDb.userId = Utils.getUserId();
        trackDetailsDb.boundsType = 3;
        trackDetailsDb.isFavorite = 1;//收藏
        trackDetailsDb.useNum = 0;
        trackDetailsDb.userNum = 0;
        // getUserId returns -1 when logged out, so the else branch prefixes both ids with "public"
        // instead of a user id.
        long userId = Utils.getUserId();
        if (userId > 0) {
            // userId is turned into text first, so the epoch seconds and the five random
            // characters are appended to it. User 42 at 1,000,000 s gives "421000000" plus the
            // suffix.
            trackDetailsDb.customId = String.valueOf(userId) + System.currentTimeMillis() / 1000 + StrUtils.getNumLargeSmallLetter(5);
            // groupIds is built the same way but calls the random generator again, so its last
            // five characters are drawn separately from customId's.
            trackDetailsDb.groupIds = String.valueOf(userId) + System.currentTimeMillis() / 1000 + StrUtils.getNumLargeSmallLetter(5);
        } else {
            trackDetailsDb.customId = "public" + System.currentTimeMillis() / 1000 + StrUtils.getNumLargeSmallLetter(5);
            trackDetailsDb.groupIds = "public" + System.currentTimeMillis() / 1000 + StrUtils.getNumLargeSmallLetter(5);
        }
        trackDetailsDb.id = lastId - 1;
        return trackDetailsDb;
    }

    public static void openVideo(Activity activity, OnResultCallbackListener<LocalMedia> listener){
        // A null activity falls back to the context from DeviceUtils, cast to Activity because
        // PictureSelector.create is given an Activity here.
        PictureSelector launchRequest = PictureSelector.create(activity == null ? (Activity) DeviceUtils.getContext() : activity);
        PictureSelectionModel launchResult  =  launchRequest.openGallery(SelectMimeType.ofVideo())
                .setImageEngine(ImageEngine.createGlideEngine())
                .isGif(false)
                .setSelectionMode(1)
                .setMaxSelectNum(1);
        // The duration, file-size and video-count limits are written to the shared config object
        // from SelectorProviders rather than through the builder chain, and this happens before
        // forResult opens the picker.
        SelectorProviders.getInstance().getSelectorConfig().filterVideoMaxSecond=60 * 60 * 60;
        SelectorProviders.getInstance().getSelectorConfig().filterMaxFileSize = 12884901888L;
        SelectorProviders.getInstance().getSelectorConfig().maxVideoSelectNum = 1;
        launchResult.forResult(listener);
    }

    /**
     * Maps a weather code to a mipmap named icon_weather_<code>, e.g. "101" looks up
     * icon_weather_101. getIdentifier returns 0 when no such resource exists, the same value
     * returned for an empty code, so 0 means no icon in both cases.
     */
    public static int getWeatherIcon(Context context,String code) {
        if (TextUtils.isEmpty(code)) {
            return 0;
        }
        String mCode = "icon_weather_" + code;
        return context.getResources().getIdentifier(mCode, "mipmap", context.getPackageName());
    }

    //清除所有缓存
    public static void clearImageCache(Context context) {
        // Deletes the picture selector library's cache directories for this context.
        PictureCacheManager.deleteAllCacheDirFile(context);
    }

    //是否是未上传的自定义赛道
    public static boolean isNoUploadCustomTrack(TrackDetailsDb trackDetailsDb) {
        // Only a buildType above 1 counts as custom; an uploadId that is null, zero or negative
        // then means the track was not uploaded.
        if (isCustomTrack(trackDetailsDb.buildType)) {
            if (trackDetailsDb.uploadId != null && trackDetailsDb.uploadId > 0) {//已上传
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    //是否是已上传或已有id的自定义赛道
    public static boolean isUploadCustomTrack(TrackDetailsDb trackDetailsDb) {
        // A positive local id also qualifies here, so a custom track with an unset uploadId and an
        // id above 0 is reported by both this method and isNoUploadCustomTrack.
        if (isCustomTrack(trackDetailsDb.buildType)) {
            if ((trackDetailsDb.uploadId != null
                    && trackDetailsDb.uploadId > 0)
                    || trackDetailsDb.id > 0
            ) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Null, 1 and lower values mean not custom; createTrack's buildType 3 passes.
     * getTrackBuildType applies the same test.
     */
    public static boolean isCustomTrack(Integer buildType) {
        if (buildType == null) {
            return false;
        }
        return buildType > 1;
    }

    /**
     * Ids of -2 and below mark custom tracks, while -1 marks a recorded track (isRecordTrack), so
     * the two id tests never overlap.
     */
    public static boolean isCustomTrack(long id) {
        return id<=-2;
    }

    public static boolean getTrackBuildType(Integer buildType) {
        if (buildType == null) {
            return false;
        }
        return buildType > 1;
    }

    public static boolean isRecordTrack(long id) {
        return id == -1;
    }

    /**
     * Only 2 and 3 have labels, "S/F" and "S-F"; null and every other value give an empty string.
     */
    public static String getTrackType(Integer trackType) {
        if (trackType == null) {
            return "";
        }
        if (trackType == 2) {
            return "S/F";
        } else if (trackType == 3) {
            return "S-F";
        } else {
            return "";
        }
    }

    /**
     * A comma list of exactly three parts counts only when its first part is non-empty, e.g.
     * "a,b,c" is true and ",b,c" is false. Any other string counts when it contains "select_", and
     * null or empty gives false.
     */
    public static boolean isSelectImage(String imgs) {
        if (!TextUtils.isEmpty(imgs)) {
            if (imgs.contains(",")) {
                String[] images = imgs.split(",");
                if (images.length == 3) {
                    if (!TextUtils.isEmpty(images[0])) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    if (imgs.contains("select_")) {
                        return true;
                    } else {
                        return false;
                    }
                }
            } else {
                if (imgs.contains("select_")) {
                    return true;
                } else {
                    return false;
                }

            }
        }
        return false;
    }

    /**
     * A plain substring test, so ".mp4" anywhere in the string counts, not only at the end.
     */
    public static boolean isMp4(String imgs) {
        if (imgs.contains(".mp4")) {
            return true;
        }
        return false;
    }

    /**
     * && binds tighter than ||, so comeFromType 4 alone is enough even when importSource is empty
     * or holds another value.
     */
    public static boolean isComeFromVbo(GroupDetailsDb trackDetailsDb) {
        if (trackDetailsDb == null) {
            return false;
        }
        return (!TextUtils.isEmpty(trackDetailsDb.importSource) && trackDetailsDb.importSource.equals("1") || trackDetailsDb.comeFromType == 4);
    }

    /**
     * Only importSource "3" qualifies; comeFromType is not checked here.
     */
    public static boolean isComeFromBin(GroupDetailsDb trackDetailsDb) {
        if (trackDetailsDb == null) {
            return false;
        }
        return (!TextUtils.isEmpty(trackDetailsDb.importSource) && trackDetailsDb.importSource.equals("3"));
    }

    /**
     * Any comeFromType of 2 or more counts, which includes the 4 that isComeFromVbo also tests.
     */
    public static boolean isComeFromRun(Integer comeFromType) {
        if (comeFromType != null) {
            return comeFromType >= 2;
        }
        return false;
    }

    /**
     * True when comeFromType is at least 2 or the isImport flag is exactly 1. Unlike the other
     * source checks, the record must be non-null here.
     */
    public static boolean isImportData(GroupDetailsDb trackDetailsDb) {
        if (Utils.isComeFromRun(trackDetailsDb.comeFromType)) {
            return true;
        }
        if (trackDetailsDb.isImport != null && trackDetailsDb.isImport == 1) {
            return true;
        }
        return false;
    }

    /**
     * Only importSource "2" counts; null or empty gives false.
     */
    public static boolean isReRunData(GroupDetailsDb trackDetailsDb) {
        if (TextUtils.isEmpty(trackDetailsDb.importSource)) {
            return false;
        }
        return trackDetailsDb.importSource.equals("2");
    }

    /**
     * Null, zero and negative ids all mean not an activity score.
     */
    public static boolean isActivityScore(Long activityId) {
        if (activityId != null && activityId > 0) {
            return true;
        }
        return false;
    }

    /**
     * Null is treated like 1, so records without a buildType count as fixed.
     */
    public static boolean isFixedActivity(Integer buildType) {
        if (buildType == null || buildType == 1) {
            return true;
        }
        return false;
    }

    /**
     * Decryption runs only when the cache file is absent. Later calls return the existing file
     * without reading dataInfoFile again, so a changed dataInfoFile is not picked up while the
     * cache file exists.
     */
    public static File getScoreAccCachePath(Context context, String cacheDirName, String dataInfoFile) {

        File file = new File(FileUtils.getScoreAccCachePath(context, cacheDirName));
        if (!file.exists()) {
            Logger2.e("groupDetailsDb.dataInfoFile:" + file.getPath());
            CryptoUtil.decryptFile(dataInfoFile, file.getPath());
        }
        return file;
    }

    /**
     * Same decrypt-once caching as getScoreAccCachePath, but under the score data cache path from
     * FileUtils.
     */
    public static File getScoreDataCacheFile(Context context, String cacheDirName, String dataInfoFile) {

        File file = new File(FileUtils.getScoreDataCachePath(context, cacheDirName));
        if (!file.exists()) {
            Logger2.e("groupDetailsDb.dataInfoFile:" + file.getPath());
            CryptoUtil.decryptFile(dataInfoFile, file.getPath());
        }
        return file;
    }

    public static Bitmap getScoreIcon(byte[] bytes) {
        return BitmapUtils2.toBitmap(bytes);
    }

    public static String getJPushId() {
        return PushUtils.getRegistrationId(DeviceUtils.getContext());
    }


    /**
     * Reads the isMile flag set by init; before init runs it answers "km" because the flag
     * defaults to false.
     */
    public static String getDistanceUnit() {
        if (isMile) {
            return "mi";
        } else {
            return "km";
        }
    }


    /**
     * Small-distance counterpart of getDistanceUnit, using the same isMile flag.
     */
    public static String getDistanceUnitFt() {
        if (isMile) {
            return "ft";
        } else {
            return "m";
        }
    }

    /**
     * Resolves the string through the context from DeviceUtils, so callers need no Activity.
     */
    public static String getString(int stringId) {
        return ResourcesUtil.getString(DeviceUtils.getContext(), stringId);
    }

    public static void goLogin() {
        Router.getInstance().build("/sign/Login").navigation();
    }

    public static boolean haveHttp() {
        return NetworkUtils.isNetworkAvailable(DeviceUtils.getContext());
    }

    /**
     * Celsius to Fahrenheit: 25 gives 25 × 1.8 + 32 = 77.
     */
    public static double setF(double tem) {
        return tem * 1.8 + 32;
    }

    /**
     * Divides by the kilometres-per-mile factor, so 16.09344 km gives about 10 mi; the float
     * literal is widened to double before the division.
     */
    public static double setMile(double mile) {
        return mile / 1.609344f;
    }

    /**
     * Same factor applied to a speed: 100 km/h gives about 62.14 mph.
     */
    public static double setMPH(double mph) {
        return mph / 1.609344f;
    }

    //是否已登录
    public static boolean isLogin() {
        // The user counts as logged in only when K_LOGIN_STATUS holds exactly 1.
        return PreferenceStore.getInstance().getInt("K_LOGIN_STATUS") == 1;
    }

    //获取用户id
    public static long getUserId() {
        // Returns -1 when logged out, whatever K_USER_ID holds; createTrack uses this to choose
        // the "public" prefix.
        if (isLogin()) {//登录状态
            return PreferenceStore.getInstance().getLong("K_USER_ID");
        } else {
            return -1;
        }
    }

    //获取用户token
    public static String getUserToken() {
        // Unlike getUserId there is no login check, so whatever token is stored is returned.
        String token = PreferenceStore.getInstance().getString("K_TOKEN");
        return token;
    }

    /**
     * 是否为中文
     */
    public static boolean isChinese() {
        return isChinese;
    }

    /**
     * True when the stored temperature unit is "°C"; every temperature formatter below reads this
     * flag.
     */
    public static boolean isC() {
        return isC;
    }

    /**
     * These unit flags are filled by init. Until then they hold Java's default false, so distance
     * shows metric and temperature shows Fahrenheit.
     */
    private static boolean isMile;
    private static boolean isC;
    private static boolean isChinese;
    /**
     * Stays null until init or getPressureUnit runs. The pressure conversions switch on it
     * directly, and a switch on a null enum throws NullPointerException.
     */
    private static UnitPressureEnum pressureUnit;

    /**
     * 初始化单位
     */
    public static void init() {
        // Only the exact stored value "MPH" selects miles; any other string means metric.
        isMile = PreferenceStore.getInstance().getString("K_UNIT_DISTANCE").equals("MPH");
        isC = PreferenceStore.getInstance().getString("K_UNIT_TEMPERATURE").equals("°C");
        isChinese = SystemUtils.isChinese();
        // Enum valueOf needs the stored string to match a constant name exactly; PSI's id is
        // passed as the default value.
        pressureUnit = UnitPressureEnum.valueOf(PreferenceStore.getInstance().getString("K_UNIT_PRESSURE", UnitPressureEnum.PSI.getId()));
        //初始化OBD
        ObdManager.getInstance().isCanBusModel();
    }

    /**
     * 是否为英里
     */
    public static boolean isMile() {
        return isMile;
    }

    //速度单位标识
    public static String getSpeedUnit() {
        return isMile ? "mph" : "km/h";
    }

    /**
     * The three uppercase variants differ only in the metric label: KPH, KM/H and Km/h.
     */
    public static String getSpeedUnitBig() {
        return isMile ? "MPH" : "KPH";
    }

    public static String getSpeedUnitBig2() {
        return isMile ? "MPH" : "KM/H";
    }

    public static String getSpeedUnitBig3() {
        return isMile ? "MPH" : "Km/h";
    }

    /**
     * Falls back to °F whenever isC is false, including before init.
     */
    public static String getTempUnit() {
        return isC ? "°C" : "°F";
    }

    /**
     * The arrays are checked in order and the first match wins, so a type listed in more than one
     * array gets the earlier code (2, 3, 4 or 9). Empty input gives 0 and an unlisted type gives
     * 1.
     */
    public static int judgeCarType(String carType) {
        if (TextUtils.isEmpty(carType)) {
            return 0;
        }
        for (int i = 0; i < AppConfig.primaryCarTypes.length; i++) {
            if (AppConfig.primaryCarTypes[i].equals(carType)) {
                return 2;
            }
        }

        for (int i = 0; i < AppConfig.secondaryCarTypes.length; i++) {
            if (AppConfig.secondaryCarTypes[i].equals(carType)) {
                return 3;
            }
        }

        for (int i = 0; i < AppConfig.tertiaryCarTypes.length; i++) {
            if (AppConfig.tertiaryCarTypes[i].equals(carType)) {
                return 4;
            }
        }

        for (int i = 0; i < AppConfig.specialCarTypes.length; i++) {
            if (AppConfig.specialCarTypes[i].equals(carType)) {
                return 9;
            }
        }

        return 1;
    }

    /**
     * 解码api中的数据
     */
    public static <T> T decryptAPI(String data, Class<T> classOfT) {
        // Decrypts first, logs the plaintext JSON, then maps it onto classOfT with a new Gson
        // instance.
        data = CryptoUtil.decryptAPI(data);
        Logger2.json(data);
        Gson json = new Gson();
        return json.fromJson(data, classOfT);
    }

    /**
     * 加密api中的请求参数并转为requestBody
     */
    public static RequestBody encryptParam(String old) {
        // The encrypted text travels as the single "data" field of a JSON object; if put throws,
        // the body is the empty object "{}".
        JSONObject json = new JSONObject();
        Logger2.json(old);
        try {
            json.put("data", CryptoUtil.encryptAPI(old));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
    }

    public static boolean haveObd(String haveObd) {
        // Any non-empty value except "0" means OBD is present, e.g. "1" or "2".
        return !TextUtils.isEmpty(haveObd) && !haveObd.equals("0");
    }

    //用户数量
    public static String getUserNum(int num) {
        // Counts above 10000 are divided by 10000 with a "w" suffix, and counts above 1000 by 1000
        // with "k", each formatted with 1 passed as the digit count: 12345 becomes 1.2345 before
        // formatting. Exactly 10000 is not above 10000, so it takes the "k" branch.
        if (num > 10000) {
            return StrUtils.format(1, (float) num / 10000) + "w";
        } else if (num > 1000) {
            return StrUtils.format(1, (float) num / 1000) + "k";
        } else {
            return String.valueOf(num);
        }
    }

    public static String getCoverImage(String url) {
        // Derives the cover path by swapping every ".mp4" for ".png", e.g. a/v.mp4 gives a/v.png.
        return url.replace(".mp4", ".png");
    }

    public static <T> Flowable<T> createFlowable(T data) {
        // Each subscriber receives data once through onNext; BUFFER holds the item until the
        // subscriber requests it.
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> e) {
                e.onNext(data);
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Opens the gallery for images only, with GIFs off, a maximum of one item and
     * ImageFileCropEngine cropping the pick; the result reaches listener through forResult.
     */
    public static void openAlbum(Activity activity,
                                 int maxSize,
                                 OnResultCallbackListener<LocalMedia> listener,
                                 boolean isGif,
                                 int selectType,
                                 int mimeType) {
        PictureSelector launchRequest = PictureSelector.create(activity == null ? (Activity) DeviceUtils.getContext() : activity);
        PictureSelectionModel launchResult = launchRequest.openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngine.createGlideEngine())
                .isGif(false)
                .setSelectionMode(1)
                .setMaxSelectNum(1)
                .setCropEngine(new ImageFileCropEngine());
        launchResult.forResult(listener);
    }

    /**
     * Forwards with isGif false and zero select and mime types.
     */
    public static void openAlbum(Activity activity, int maxSize, OnResultCallbackListener<LocalMedia> listener) {
        openAlbum(activity, maxSize, listener, false, 0, 0);
    }

    /**
     * 打开相册选择sdk
     */
    public static void openAlbum(Activity activity,
                                 OnResultCallbackListener<LocalMedia> listener,
                                 boolean isGif,
                                 int selectType,
                                 int mimeType) {
        openAlbum(activity, SelectMimeType.ofImage(), listener, isGif, selectType, mimeType);
    }

    /**
     * Forwards with isGif false and zero select and mime types.
     */
    public static void openAlbum(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        openAlbum(activity, listener, false, 0, 0);
    }

    //获取5秒为单位的算法
    public static int get5SecondNum(int currentVlc) {
        // Multiplies a count of 5-second steps by 5, e.g. 12 gives 60.
        return currentVlc * 5;
    }

    //将接近10、20、25的频率修正为标准值
    public static int fixFrequency(int frequency) {
        // Values within 2 of a standard rate snap to it, tested against 10, then 20, then 25: 12
        // gives 10, 18 and 22 give 20, 23 gives 25, and 15 or 30 pass through unchanged.
        if (frequency != 10 && frequency != 20 && frequency != 25) {
            if (Math.abs(frequency - 10) <= 2) {
                return 10;
            }
            if (Math.abs(frequency - 20) <= 2) {
                return 20;
            }
            if (Math.abs(frequency - 25) <= 2) {
                return 25;
            }
        }
        return frequency;
    }

    /**
     * In mile mode metres become feet, and from 528 ft (a tenth of a mile) the miles are floored
     * to a tenth: 1000 m is about 3280.8 ft, 3280.8 × 10 / 5280 ≈ 6.21, floored to 0.6 mi.
     * historyD sets the digits only for the larger unit.
     */
    public static String formatDis(double meter, int historyD) {
        if (Utils.isMile) {//mi
            double newV = meter / 0.3048f;
            if (newV >= 5280 / 10f) {
                double mi = (Math.floor(newV * 10 / 5280) / 10);
                return StrUtils.format(historyD, mi) + "mi";
            } else {
                return StrUtils.format(0, newV) + "ft";
            }
        } else {//km
            // Metric switches to km at 100 m and floors to a tenth the same way: 1550 m gives
            // floor(15.5) / 10 = 1.5 km.
            if (meter >= 100) {
                double kmValue = (Math.floor(meter * 10 / 1000) / 10);
                return StrUtils.format(historyD, kmValue) + "km";
            } else {
                return StrUtils.format(0, meter) + "m";
            }
        }
    }

    public static String formatSpeed(double speedValue) {
        if (Utils.isMile) {
            // The input is km/h; mile mode divides by 1.609344, so 100 shows about 62mph with 0
            // digits.
            return StrUtils.format(0, speedValue / 1.609344f) + "mph";
        } else {
            return StrUtils.format(0, speedValue) + "km/h";
        }
    }

    /**
     * The input is Celsius: 20 shows "20", or "68" in Fahrenheit mode.
     */
    public static String formatTempNoUnit(double inValue) {
        if (Utils.isC) {
            return StrUtils.format(0, inValue);
        } else {
            return StrUtils.format(0, (inValue * 1.8 + 32));
        }
    }

    public static float formatTempNum(double inValue) {
        if (Utils.isC) {
            return (float) inValue;
        } else {
            return (float) (inValue * 1.8 + 32);
        }
    }

    /**
     * Math.round gives a whole number plus the unit: 36.6 gives "37°C", or 36.6 × 1.8 + 32 =
     * 97.88, which shows "98°F".
     */
    public static String formatCarTemp(double inValue) {
        if (Utils.isC) {
            return Math.round(inValue) + "°C";
        } else {
            return Math.round(inValue * 1.8 + 32) + "°F";

        }
    }

    //根据单位转换速度
    public static String formatSpeedNoUnit(double speedValue) {
        return formatSpeedNoUnit(0, speedValue, true);
    }

    public static String formatSpeedNoUnit(int bit, double speedValue) {
        return formatSpeedNoUnit(bit, speedValue, true);
    }

    public static String formatSpeedNoUnit(double speedValue, boolean isAutoCom) {
        return formatSpeedNoUnit(0, speedValue, isAutoCom);
    }

    /**
     * isAutoCom false skips the km/h-to-mph division for speeds already in the display unit; the
     * shorter overloads pass true and 0 digits by default.
     */
    public static String formatSpeedNoUnit(int bit, double speedValue, boolean isAutoCom) {
        if (Utils.isMile && isAutoCom) {
            speedValue = speedValue / 1.609344f;
        }
        return StrUtils.format(bit, speedValue);
    }

    public static String formatObdFrequency(float frequency) {
        // Values of 1 and above are rounded up before formatting, so 2.1 shows "3".
        if (frequency < 1) {//小于1的保留一位小数
            return StrUtils.format(1, frequency);
        } else {
            return StrUtils.format(0, Math.ceil(frequency));
        }
    }

    public static String formatDis(Float input) {
        return formatDis(Double.valueOf(input));
    }

    /**
     * There is no small-unit fallback, so short distances appear as fractions of a km or mi
     * formatted with 0 digits; null counts as 0.
     */
    public static String formatDis(Double input) {
        if (input == null) {
            input = 0.0;
        }
        if (Utils.isMile) {
            double mi = input / 0.3048f / 5280;
            return StrUtils.format(0, mi) + "mi";
        } else {
            double kmValue = input / 1000;
            return StrUtils.format(0, kmValue) + "km";
        }
    }

    /**
     * item needs at least two slots: [0] receives the number and [1] the unit. The switch happens
     * at one full mile (5280 ft) or 1000 m, unlike formatDis(double, int), which switches at a
     * tenth; the large unit gets 1 digit and the small unit 0.
     */
    public static void formatDis(Double input, String[] item) {
        if (input == null) {
            input = 0.0;
        }
        if (Utils.isMile) {
            double inputFt = input / 0.3048f;
            if (inputFt >= 5280) {//mi
                double mi = inputFt / 5280;
                item[0] = StrUtils.format(1, mi);
                item[1] = "mi";
                return;
            }
            item[0] = StrUtils.format(0, inputFt);
            item[1] = "ft";
        } else {
            if (input >= 1000) {//km
                double kmValue = input / 1000;
                item[0] = StrUtils.format(1, kmValue);
                item[1] = "km";
                return;
            }
            item[0] = StrUtils.format(0, input);
            item[1] = "m";
        }
    }

    //根据单位转换里程(mi或km),不带单位
    public static String formatDisMiNoUnit(Double input) {
        // Always mi or km with 1 digit, never ft or m; null counts as 0.
        if (input == null) {
            input = 0.0;
        }
        if (Utils.isMile) {//mi
            double mi = input / 0.3048f / 5280;
            return StrUtils.format(1, mi);
        } else {//km
            double kmValue = (input / 1000);
            return StrUtils.format(1, kmValue);
        }
    }

    /**
     * Whole feet or metres: 100 m gives about 328ft.
     */
    public static String formatDisFt(double input) {
        if (Utils.isMile) {
            return StrUtils.format(0, input / 0.3048f) + "ft";
        } else {
            return StrUtils.format(0, input) + "m";
        }
    }

    /**
     * Same conversion as formatDisFt, without the unit label.
     */
    public static String formatDisFtOrM(float input) {
        if (Utils.isMile) {
            return StrUtils.format(0, input / 0.3048f);
        } else {
            return StrUtils.format(0, input);
        }
    }

    //根据单位转换里程,不带单位
    public static String formatDisNoUnit(Double input) {
        // Same thresholds as formatDis(Double, String[]), but with 1 digit in both ranges and no
        // unit label.
        if (input == null) {
            input = 0.0;
        }
        if (Utils.isMile) {
            double inputFt = input / 0.3048f;
            if (inputFt >= 5280) {//mi
                double mi = inputFt / 5280;
                return StrUtils.format(1, mi);
            }
            return StrUtils.format(1, inputFt);
        } else {
            if (input >= 1000) {//km
                double kmValue = input / 1000;
                return StrUtils.format(1, kmValue);
            }
            return StrUtils.format(1, input);
        }
    }

    /**
     * Floors to a tenth before formatting, so 1599 m gives 1.5 km rather than rounding up; mile
     * mode floors the mile value the same way.
     */
    public static String formatLength(Double input) {
        if (input == null) {
            input = 0.0;
        }
        if (Utils.isMile) {
            double mi = (Math.floor(input / 0.3048f * 10 / 5280) / 10);
            return StrUtils.format(1, mi) + "mi";
        } else {
            double kmValue = (Math.floor(input * 10 / 1000) / 10);
            return StrUtils.format(1, kmValue) + "km";
        }
    }

    /**
     * Removes every literal "null" substring, e.g. "null Track" becomes " Track"; empty or null
     * input gives "".
     */
    public static String getTrackTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return "";
        } else {
            return title.replace("null", "");
        }
    }

    /**
     * Same cleanup as getTrackTitle, but empty input gives "Route".
     */
    public static String getTrackTitle2(String title) {
        if (TextUtils.isEmpty(title)) {
            return "Route";
        } else {
            return title.replace("null", "");
        }
    }

    /**
     * String.split drops trailing empty parts, so "," yields an empty array and returns "".
     * Otherwise the first part wins unless it is empty, in which case the second is used: ",b.jpg"
     * gives "b.jpg".
     */
    public static String getFeedImage(String image) {
        if (!TextUtils.isEmpty(image)) {
            if (image.contains(",")) {
                String[] images = image.split(",");
                if (images.length <= 0) {
                    return "";
                } else {
                    if (!TextUtils.isEmpty(images[0])) {
                        return images[0];
                    } else {
                        if (images.length > 1) {
                            return images[1];
                        } else {
                            return "";
                        }
                    }
                }
            } else {
                return image;
            }
        }
        return "";
    }

    /**
     * Returns the text before the first ';', e.g. "a.jpg;x" gives "a.jpg"; text without ';' is
     * returned whole.
     */
    public static String getFeedImageSize(String image) {
        if (!TextUtils.isEmpty(image)) {
            if (image.contains(";")) {
                String[] imageArrs = image.split(";");
                return imageArrs[0];
            } else {
                return image;
            }
        }
        return "";
    }

    /**
     * A three-part comma list returns its first part even when it is empty. Other comma lists
     * return the first part only when the whole string contains "select_", so "a,b" gives "". A
     * string without commas is returned as is.
     */
    public static String getFeedDetailImage(String image) {
        if (!TextUtils.isEmpty(image)) {
            if (image.contains(",")) {
                String[] images = image.split(",");
                if (images.length == 3) {
                    return images[0];
                } else {
                    if (!image.contains("select_")) {
                        return "";
                    }
                    return images[0];
                }
            } else {
                return image;
            }
        }
        return "";
    }

    /**
     * Joins the non-empty parts with spaces, e.g. "Brand", "Model", "2020" gives "Brand Model
     * 2020"; without a year the result keeps a trailing space.
     */
    public static String getGarage(String brand, String model, String year_model) {
        String ret = "";
        if (!TextUtils.isEmpty(brand)) {
            ret += brand + " ";
        }
        if (!TextUtils.isEmpty(model)) {
            ret = ret + model + " ";
        }
        if (!TextUtils.isEmpty(year_model)) {
            ret = ret + year_model;
        }
        return ret;
    }

    /**
     * Prefixes the logo file name with the server's car logo upload directory.
     */
    public static String getBrandLogo(String logo) {
        return "http://app.example/uploads/cars/Logo/" + logo;
    }

    /**
     * Accepts either the default garage icon asset path or any path inside the car logo upload
     * directory that getBrandLogo builds.
     */
    public static boolean isBrandLogo(String logo) {
        return logo.contains("../../assets/images/default/garageIcon.png")
                || logo.contains("uploads/cars/Logo/");
    }

    /**
     * Null and 0 both mean the default of 10; any other value, including a negative one, passes
     * through.
     */
    public static int getFrequency(Integer frequency) {
        if (frequency == null) {
            return 10;
        } else if (frequency == 0) {
            return 10;
        } else {
            return frequency;
        }
    }

    public static String getTracksIcon(String title) {
        String imgUrl = title.replace(".PNG", ".png");
        return "file:///android_asset/tracks/" + imgUrl;
    }

    /**
     * Opens the same asset as the URL overload and decodes it; a missing asset throws IOException
     * and the method returns null.
     */
    public static Drawable getTracksIcon(Context context, String image) {
        Drawable bitmap = null;
        InputStream ims = null;
        image = image.replace(".PNG", ".png");
        try {
            ims = context.getAssets().open("tracks/" + image);
            if (ims != null) {
                Logger2.i("ims:" + image);
                bitmap = Drawable.createFromStream(ims, null);
                ims.close();
            }
        } catch (IOException e) {
            // 资源不存在时返回null
        }
        return bitmap;
    }

    /**
     * City and state are joined only when they differ, so "Paris", "Paris", "France" gives
     * "Paris,France". Without a city, both state and country are required, else the result is "".
     */
    public static String getAddress(String city, String state, String country) {
        if (!TextUtils.isEmpty(city)) {
            if (!TextUtils.isEmpty(state)) {
                if (state.equals(city)) {
                    return city + "," + country;
                } else {
                    return city + "," + state + "," + country;
                }
            } else {
                return city + "," + country;
            }
        } else {
            if (!TextUtils.isEmpty(state) && !TextUtils.isEmpty(country)) {
                return state + "," + country;
            } else {
                return "";
            }
        }
    }

    public static boolean contains(String likes, Object key) {
        return likes.contains("@" + key + ",");
    }

    /**
     * Lookup order: the both-sides path when it is set, then a file named title + ".lap1" read
     * through DataUtils, then a single-circle file already in the track directory, and finally a
     * download of singleCirclePath parsed on success.
     */
    public static void getTrackBothFile(Context context, TrackDetailsDb item, BothSidesCallback bothSidesCallback) {
        Logger2.i("getTrackBothFile bouthSidesPath:" + item.bouthSidesPath);
        if (!TextUtils.isEmpty(item.bouthSidesPath)) {
            getTrackBothFile(context, item.bouthSidesPath, bothSidesCallback);
        } else {
            String bothSidesName = item.title + ".lap1";
            Logger2.i("getTrackBothFile title:" + item.title);
            //1. 读取文件
            BothSidesEntity bothSidesEntity = DataUtils.getDoublePathDetail(context, bothSidesName);
            if (bothSidesEntity != null) {
                bothSidesCallback.onCall(bothSidesEntity);
                return;
            }
            // 单圈赛道
            Logger2.i("getSingleCircle");
            if (!TextUtils.isEmpty(item.singleCirclePath)) {
                String fileName = URLUtil.guessFileName(item.singleCirclePath, null, null);
                File file = new File(FileUtils.getTrackDir(DeviceUtils.getContext()), fileName);
                Logger2.i("getSingleCircle file:" + file.getPath());
                if (file.exists()) {
                    BothSidesEntity bothSidesEntity1 = DataUtils.getSingleCircleDetail(file.getPath(), 0, 0);
                    bothSidesCallback.onCall(bothSidesEntity1);
                    return;
                }
                // The download writes fileName into the track directory, the same file tested
                // above, so a later call finds it locally.
                DownloadManager.getInstance().load(item.singleCirclePath, new FileDownloadCallback<ResponseBody>(FileUtils.getTrackDir(DeviceUtils.getContext()), fileName) {

                    @Override
                    public void progress(long length, long total) {

                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        BothSidesEntity bothSidesEntity = DataUtils.getSingleCircleDetail(file.getPath(), 0, 0);
                        bothSidesCallback.onCall(bothSidesEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Deleting a partial download keeps the exists() shortcut above from
                        // parsing it next time; the callback then receives null.
                        if (file.exists()) {
                            file.delete();
                        }
                        bothSidesCallback.onCall(null);
                    }
                });

            }
        }
    }

    /**
     * An empty path does nothing. Otherwise DataUtils.getDoublePathDetail is tried with the URL's
     * guessed file name, then that file in the Tracks directory from FileUtils, then an encrypted
     * download (loadAES) into that directory.
     */
    public static void getTrackBothFile(Context context, String bothSidesPath, BothSidesCallback bothSidesCallback) {
        if (!TextUtils.isEmpty(bothSidesPath)) {
            //1. 读取文件
            String bothSidesName = URLUtil.guessFileName(bothSidesPath, null, null);
            Logger2.i("getTrackBothFile s:" + bothSidesName);
            BothSidesEntity bothSidesEntity = DataUtils.getDoublePathDetail(context, bothSidesName);
            if (bothSidesEntity != null) {
                bothSidesCallback.onCall(bothSidesEntity);
            } else {
                String dirV1 = FileUtils.getFilePath(context, "Tracks", "", true);
                File file = new File(dirV1, bothSidesName);
                Logger2.i("getTrackBothFile dir:" + dirV1 + "," + bothSidesName);
                if (file.exists()) {
                    bothSidesEntity = DataUtils.getDoublePathDetailByPath(file.getPath());
                    bothSidesCallback.onCall(bothSidesEntity);
                } else {
                    DownloadManager.getInstance().loadAES(bothSidesPath, new FileDownloadCallback(file.getParent(), bothSidesName) {

                        @Override
                        public void progress(long length, long total) {

                        }

                        @Override
                        public void onSuccess(Object responseBody) {
                            BothSidesEntity bothSidesEntity = DataUtils.getDoublePathDetailByPath(file.getPath());
                            bothSidesCallback.onCall(bothSidesEntity);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same cleanup as the single-circle download: the partial file is
                            // removed so the exists() test above does not parse it later, and the
                            // callback receives null.
                            if (file.exists()) {
                                file.delete();
                            }
                            bothSidesCallback.onCall(null);
                        }
                    });
                }
            }
        }
    }

    /**
     * For URLs, the last path segment is taken, non-breaking spaces become spaces and ".lap1"
     * becomes ".cir", so a URL ending in /T.lap1 gives T.cir. Local names only get ".CIR"
     * lowercased.
     */
    public static String getTrackBothPath(String bothSidesPath) {
        if (bothSidesPath.contains("http")) {
            String[] bothSidesPaths = bothSidesPath.split("/");
            String name = bothSidesPaths[bothSidesPaths.length - 1].replace("\u00a0", " ");
            if (name.contains(".lap1")) {
                name = name.replace(".lap1", ".cir");
            }
            return name;
        } else {
            return bothSidesPath.replace(".CIR", ".cir");
        }
    }

    /**
     * Picks from startLineArrJson first the entry flagged u == 1, then the one whose v equals
     * version. Failing both, it builds a line from the record's start and end fields and flags it
     * u = 1.
     */
    public static TrackLineInfo getTrackLine(TrackDetailsDb detailsDb, String version) {
        if (!TextUtils.isEmpty(detailsDb.startLineArrJson)) {
            List<TrackLineInfo> trackLines = new Gson().fromJson(detailsDb.startLineArrJson, new TypeToken<List<TrackLineInfo>>() {
            }.getType());
            if (trackLines != null&&!trackLines.isEmpty()) {
                for (TrackLineInfo trackLine : trackLines) {
                    if (trackLine.u == 1) {
                        return trackLine;
                    }
                }
                if (!TextUtils.isEmpty(version)) {
                    for (TrackLineInfo trackLine : trackLines) {
                        if (trackLine.v.equals(version)) {
                            return trackLine;
                        }
                    }
                }
            }
        }
        TrackLineInfo trackLineInfo = new TrackLineInfo();
        trackLineInfo.sl = detailsDb.startLine;
        trackLineInfo.sw = detailsDb.getStartLineWidth();
        trackLineInfo.el = detailsDb.endLine;
        trackLineInfo.ew = detailsDb.endLineWidth;
        trackLineInfo.u = 1;
        return trackLineInfo;
    }

    /**
     * Works like the versioned overload without the version step. The fallback leaves u unset and
     * reads endLineWidth through its getter, and a null record gives null.
     */
    public static TrackLineInfo getTrackLine(TrackDetailsDb detailsDb) {
        if (detailsDb == null) {
            return null;
        }
        if (!TextUtils.isEmpty(detailsDb.startLineArrJson)) {
            List<TrackLineInfo> trackLines = new Gson().fromJson(detailsDb.startLineArrJson, new TypeToken<List<TrackLineInfo>>() {
            }.getType());
            if (trackLines != null && trackLines.size() > 0) {
                for (TrackLineInfo trackLine : trackLines) {
                    if (trackLine.u == 1) {
                        return trackLine;
                    }
                }
            }
        }
        TrackLineInfo trackLineInfo = new TrackLineInfo();
        trackLineInfo.sl = detailsDb.startLine;
        trackLineInfo.sw = detailsDb.getStartLineWidth();
        trackLineInfo.el = detailsDb.endLine;
        trackLineInfo.ew = detailsDb.getEndLineWidth();
        return trackLineInfo;
    }

    /**
     * When the record has no start line version, its own start and end lines are used even if the
     * JSON list is non-empty. With a version, the matching entry is used, and no match falls
     * through to the same fields. Widths are never set here.
     */
    public static TrackLineInfo getRankTrackLine(RankDetailEntity detailsDb) {
        if (!TextUtils.isEmpty(detailsDb.getStartLineArrJson())) {
            List<TrackLineInfo> trackLines = new Gson().fromJson(detailsDb.getStartLineArrJson(), new TypeToken<List<TrackLineInfo>>() {
            }.getType());
            if (trackLines != null && trackLines.size() > 0) {
                if (TextUtils.isEmpty(detailsDb.getStartLineVersion())) {
                    TrackLineInfo trackLineInfo = new TrackLineInfo();
                    trackLineInfo.sl = detailsDb.getStartLine();
                    trackLineInfo.el = detailsDb.getEndLine();
                    return trackLineInfo;
                } else
                    for (TrackLineInfo trackLine : trackLines) {
                        if (trackLine.v.equals(detailsDb.getStartLineVersion())) {
                            return trackLine;
                        }
                    }
            }
        }
        TrackLineInfo trackLineInfo = new TrackLineInfo();
        trackLineInfo.sl = detailsDb.getStartLine();
        trackLineInfo.el = detailsDb.getEndLine();
        return trackLineInfo;
    }


    //开尔文温度字符串转换为当前单位
    public static String formatTemp(String temp) {
        // The input is a Kelvin string: "293.15" gives 20°C or 68°F; a non-numeric string throws
        // NumberFormatException.
        if (TextUtils.isEmpty(temp)) {
            return "";
        }
        double kelvin = Double.parseDouble(temp);
        if (Utils.isC) {
            return Math.round(kelvin - 273.15) + "°C";
        } else {
            return Math.round((kelvin - 273.15) * 1.8 + 32) + "°F";
        }
    }

    /**
     * Values above 200 are taken as Kelvin and the rest as Celsius: 300 becomes 26.85 and shows
     * 27°C, or 26.85 × 1.8 + 32 ≈ 80.3, which shows 80°F.
     */
    public static String formatTemp(double temp) {
        if (temp > 200) {
            temp = temp - 273.15;
        }
        if (Utils.isC) {
            return Math.round(temp) + "°C";
        } else {
            return Math.round(temp * 1.8 + 32) + "°F";
        }
    }

    //压力单位
    public static UnitPressureEnum getPressureUnit() {
        // Reads the preference lazily when init has not run, with the same key and default.
        if (pressureUnit == null) {
            pressureUnit = UnitPressureEnum.valueOf(PreferenceStore.getInstance().getString("K_UNIT_PRESSURE", UnitPressureEnum.PSI.getId()));
        }
        return pressureUnit;
    }

    /**
     * The input is treated as kPa, since the KPa case returns it unchanged. Negative values clamp
     * to 0, and 200 kPa gives 2 bar or 200 × 0.145038 ≈ 29.0 psi.
     */
    public static float getPressureValue(float value) {
        float tempValue = value;
        if (tempValue < 0) {
            tempValue = 0;
        }
        float val;
        switch (pressureUnit) {
            case Bar://Bar
                val = tempValue / 100f;
                break;
            case KPa://kPa
                val = tempValue;
                break;
            case PSI://psi
                val = tempValue * 0.145038f;
                break;
            default:
                val = tempValue * 0.145038f;
        }
        return val;
    }

    /**
     * Unlike getPressureValue there is no clamp, so negative readings keep their sign in every
     * unit.
     */
    public static float getBoostPressureValue(float value) {
        float tempValue = value;
        float val;
        switch (pressureUnit) {
            case Bar://Bar
                val = tempValue / 100f;
                break;
            case KPa://kPa
                val = tempValue;
                break;
            case PSI://psi
                val = tempValue * 0.145038f;
                break;
            default:
                val = tempValue * 0.145038f;
        }
        return val;
    }

    /**
     * Bar gets 1 digit, while kPa and psi get 0. The unit's id is appended with no space: 250 kPa
     * in bar mode gives "2.5" followed by the id.
     */
    public static String getPressureValueString(float input) {
        float tempValue = input;
        float val;
        if (tempValue < 0) {
            tempValue = 0;
        }
        StringBuffer stringBuffer = new StringBuffer();
        switch (pressureUnit) {
            case Bar://Bar
                val = tempValue / 100f;
                stringBuffer.append(StrUtils.format(1, val));
                break;
            case KPa://kPa
                val = tempValue;
                stringBuffer.append(StrUtils.format(0, val));
                break;
            case PSI://psi
                val = tempValue * 0.145038f;
                stringBuffer.append(StrUtils.format(0, val));
                break;
            default:
        }
        stringBuffer.append(pressureUnit.getId());
        return stringBuffer.toString();
    }

    /**
     * Same clamp and conversions as getPressureValueString, without the suffix; any other unit is
     * formatted as psi.
     */
    public static String getPressureValueStringNoUnit(float input) {
        float tempValue = input;
        float val;
        if (tempValue < 0) {
            tempValue = 0;
        }
        switch (pressureUnit) {
            case Bar://Bar
                val = tempValue / 100f;
                return StrUtils.format(1, val);
            case KPa://kPa
                val = tempValue;
                return StrUtils.format(0, val);
            case PSI://psi
                val = tempValue * 0.145038f;
                return StrUtils.format(0, val);
            default:
                val = tempValue * 0.145038f;
                return StrUtils.format(0, val);
        }
    }

    /**
     * Same as getPressureValueStringNoUnit but without the clamp, so negative boost values are
     * formatted as negatives.
     */
    public static String getBoostPressureValueStringNoUnit(float input) {
        float tempValue = input;
        float val;
        switch (pressureUnit) {
            case Bar://Bar
                val = tempValue / 100f;
                return StrUtils.format(1, val);
            case KPa://kPa
                val = tempValue;
                return StrUtils.format(0, val);
            case PSI://psi
                val = tempValue * 0.145038f;
                return StrUtils.format(0, val);
            default:
                val = tempValue * 0.145038f;
                return StrUtils.format(0, val);
        }
    }


}

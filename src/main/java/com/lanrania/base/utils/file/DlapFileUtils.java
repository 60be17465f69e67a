/*
 * Exports one recorded session and its video as a single archive. The session's database record is
 * copied into a DlapGroupVo through a Gson round trip, then enriched with user, lap, video, track,
 * OBD and app-version details. It is rewritten so that paths become bare file names and
 * millisecond times become seconds. The result is saved as data.json and zipped with the session's
 * data, OBD, log and icon files into a temporary "re-" group file, which is encrypted into the
 * final .group file. That file, plus the video and cover, is then zipped into the output with the
 * caller's callback, and the caller's group and video records are modified along the way.
 */
package com.lanrania.base.utils.file;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ObdDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.db.UserDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.base.model.DlapNotesInfo;
import com.lanrania.base.model.dlap.DlapGroupVo;
import com.lanrania.base.utils.AccPosRangUtils;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.google.gson.Gson;
import com.leo618.zip.IZipCallback;
import com.leo618.zip.ZipManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CryptoUtil;
import unnamed.ErrorReporter;
import unnamed.ImageUtils;
import unnamed.LocalDataRepository;
import unnamed.Logger2;
import unnamed.PackageUtils;
import unnamed.PreferenceStore;
import com.blankj.utilcode.util.ZipUtils;

public class DlapFileUtils {
    private static final Gson GSON = new Gson();
    /**
     * Used when the group records no frequency, and written into any lap whose JSON lacks
     * "frequence".
     */
    private static final int DEFAULT_FREQUENCY = 10;
    private static final String DATA_JSON_NAME = "data.json";
    private static final String GROUP_SUFFIX = ".group";
    /**
     * Prefix of the unencrypted zip that is then encrypted into the final group file.
     */
    private static final String GROUP_TEMP_PREFIX = "re-";
    private static final float MILLIS_TO_SECONDS = 1000f;

    public static String exportVideoDlapFile(Context context, String ouputFile, GroupDetailsDb mGroupDetailsDb, VideoDetailsDb videoDetailsDb, String groupPath, IZipCallback callBack) throws IOException {
        // The icon is copied before the field is nulled, so the PNG can still be written later
        // while Gson, which skips null fields by default, leaves the icon bytes out of the JSON.
        byte[] icon = cloneIconBytes(mGroupDetailsDb.icon);
        String reOriginGroupPath = groupPath + "/" + GROUP_TEMP_PREFIX
                + mGroupDetailsDb.groupId + GROUP_SUFFIX;
        String originGroupPath = groupPath + "/" + mGroupDetailsDb.groupId + GROUP_SUFFIX;

        LocalDataRepository localDataSource = LocalDataRepository.getInstance(context);

        mGroupDetailsDb.icon = null;
        // Serialising and parsing back copies every field whose JSON name matches between the two
        // classes into a fresh VO.
        String json = GSON.toJson(mGroupDetailsDb);
        DlapGroupVo mDlapGroupVo = GSON.fromJson(json, DlapGroupVo.class);

        //track info
        TrackDetailsDb track = localDataSource.getTrack(mGroupDetailsDb.trackId);

        //user info
        long userId = mDlapGroupVo.userId > 0 ? mDlapGroupVo.userId : Utils.getUserId();
        // A group without a positive user id is attributed to the current user.
        UserDetailsDb userInfo = localDataSource.getUserInfo(userId);
        fillUserInfoToGroup(mDlapGroupVo, userInfo, userId);

        if (mDlapGroupVo.frequency == 0) {
            mDlapGroupVo.frequency = DEFAULT_FREQUENCY;
        }

        //lap info
        mDlapGroupVo.laps = localDataSource.getScoreListByGroupId(mDlapGroupVo.groupId);

        //video info
        List<File> videoAssetFiles = new ArrayList<>();
        mDlapGroupVo.videos = new ArrayList<>();
        fillVideoInfo(mDlapGroupVo, videoDetailsDb, userInfo, userId, videoAssetFiles);

        ensureDirExists(groupPath);
        // Records this app build and device alongside any import details already on the group.
        DlapNotesInfo mNotesInfo = buildExportNotes(context, mDlapGroupVo.importInfo);
        mDlapGroupVo.exportInfo = GSON.toJson(mNotesInfo);

        trimPathsToFileNames(mDlapGroupVo, mGroupDetailsDb);

        // time is in milliseconds, so 90500 becomes a totalTime of 90.5 seconds; createTime is
        // converted to seconds the same way.
        mDlapGroupVo.totalTime = mDlapGroupVo.time / MILLIS_TO_SECONDS;
        mDlapGroupVo.totalDistance = mDlapGroupVo.distance;
        mDlapGroupVo.createTime /= 1000.0;

        // An empty path means no icon decoded, and in that case neither the VO nor the zip gets an
        // icon.
        String groupIconPath = saveScoreIconIfNeeded(icon, groupPath, mDlapGroupVo.groupId);
        if (!TextUtils.isEmpty(groupIconPath)) {
            mDlapGroupVo.icon = FileUtils.getFileNameByPath(groupIconPath);
        }

        processLaps(mDlapGroupVo.laps, userId, mDlapGroupVo.frequency);

        attachTrackIfPresent(mDlapGroupVo, track, userId);

        ObdDetailsDb obdDetailsDb = loadObdDetails(localDataSource, mGroupDetailsDb.obdId);
        if (obdDetailsDb != null) {
            mDlapGroupVo.obd = obdDetailsDb;
        }

        // Returns null when the serialised JSON cannot be reparsed as a JSONObject, after
        // reporting the error.
        String json2 = buildFinalExportJson(mDlapGroupVo);

        String exportFileJson = groupPath + "/" + DATA_JSON_NAME;
        // Removes any data.json left in groupPath, so only this export's JSON is written there.
        deleteIfExists(exportFileJson);
        DataUtils.saveParsedData(exportFileJson, json2);

        List<String> zipPaths = collectDataFiles(context, mGroupDetailsDb, obdDetailsDb, groupIconPath, exportFileJson);

        Logger2.i("开始压缩");
        // The data files are first zipped to the "re-" path and then encrypted to the final .group
        // path, which is the file placed in the output archive.
        ZipUtils.zipFiles(zipPaths, reOriginGroupPath);
        Logger2.i("压缩成功：" + reOriginGroupPath);
        Logger2.i("开始加密");
        CryptoUtil.encryptFile(reOriginGroupPath, originGroupPath);

        Logger2.i("加密成功：" + originGroupPath);
        videoAssetFiles.add(new File(originGroupPath));

        Logger2.i("videoAssetFiles.size:" + videoAssetFiles.size());

        // The outer archive holds the existing video and cover files plus the encrypted group
        // file; completion is reported through callBack.
        ZipManager.zip(videoAssetFiles, ouputFile, callBack);
        return ouputFile;
    }

    private static byte[] cloneIconBytes(byte[] icon) {
        // A null and an empty icon both become null, so no icon file is produced.
        if (icon == null || icon.length == 0) return null;
        byte[] copy = new byte[icon.length];
        System.arraycopy(icon, 0, copy, 0, icon.length);
        return copy;
    }

    private static void fillUserInfoToGroup(DlapGroupVo vo, UserDetailsDb userInfo, long userId) {
        // The resolved user id is stored even when no user record exists.
        vo.userId = userId;
        if (userInfo == null) return;
        vo.userName = userInfo.name;
        vo.userIcon = userInfo.icon;
        // Car details from the user's garage fill the group only when it has no car of its own and
        // the garage id is positive.
        if (vo.carId <= 0 && userInfo.garageId != null && userInfo.garageId > 0) {
            vo.carId = userInfo.garageId;
            vo.carIcon = userInfo.garageIcon;
            vo.brandLogo = userInfo.brand_logo;
            vo.brandName = userInfo.brand_name;
            vo.model = userInfo.models;
            vo.decade = userInfo.car_decade;
            vo.modifiedBrandIds = userInfo.modifiedBrandIds;
        }
    }

    private static void fillVideoInfo(DlapGroupVo vo, VideoDetailsDb videoDetailsDb, UserDetailsDb userInfo, long userId, List<File> videoAssetFiles) {
        if (videoDetailsDb == null) return;
        Logger2.i("videoDetailsDb.videoPath:" + videoDetailsDb.videoPath);

        // The source files are added while videoPath and coverImagePath still hold full paths; the
        // fields are then cut to bare names for the JSON, changing the caller's record in place.
        addIfExists(videoAssetFiles, videoDetailsDb.videoPath);
        addIfExists(videoAssetFiles, videoDetailsDb.coverImagePath);

        videoDetailsDb.dataPath = "";
        videoDetailsDb.coverImagePath = FileUtils.getFileNameByPath(videoDetailsDb.coverImagePath);
        videoDetailsDb.videoPath = FileUtils.getFileNameByPath(videoDetailsDb.videoPath);
        videoDetailsDb.userId = userId;
        if (userInfo != null) {
            videoDetailsDb.userName = userInfo.name;
            videoDetailsDb.userIcon = userInfo.icon;
        }
        videoDetailsDb.weatherInfo = "";
        vo.videos.add(videoDetailsDb);
    }

    private static void addIfExists(List<File> targetFiles, String path) {
        if (TextUtils.isEmpty(path)) return;
        File file = new File(path);
        if (file.exists()) {
            targetFiles.add(file);
        }
    }

    private static DlapNotesInfo buildExportNotes(Context context, String importInfo) {
        PackageInfo packageInfo = PackageUtils.getPackageInfo(context);
        DlapNotesInfo notesInfo = new DlapNotesInfo();
        notesInfo.setVersionName(packageInfo.versionName);
        notesInfo.setVersionCode(packageInfo.versionCode);
        notesInfo.setSystemVersion(android.os.Build.VERSION.RELEASE);
        notesInfo.setDeviceModel(android.os.Build.MODEL);
        notesInfo.setExportVersion(1);
        notesInfo.setImportInfo(importInfo);
        return notesInfo;
    }

    private static void trimPathsToFileNames(DlapGroupVo vo, GroupDetailsDb groupDetailsDb) {
        // For adjusted groups the data file name comes from adjustOriginInfo, the same choice
        // collectDataFiles makes when packing the file.
        vo.dataInfoFile = FileUtils.getFileNameByPath(groupDetailsDb.adjustInfos != null ? groupDetailsDb.adjustOriginInfo.dataInfoFile : vo.dataInfoFile);
        vo.accInfoFile = FileUtils.getFileNameByPath(vo.accInfoFile);
        vo.videoFile = FileUtils.getFileNameByPath(vo.videoFile);
        vo.deviceAccInfoFile = FileUtils.getFileNameByPath(vo.deviceAccInfoFile);
    }

    private static String saveScoreIconIfNeeded(byte[] icon, String groupPath, String groupId) {
        if (icon == null) return "";
        String groupIconPath = "";
        Bitmap scoreIcon = null;
        try {
            scoreIcon = Utils.getScoreIcon(icon);
            if (scoreIcon != null) {
                groupIconPath = groupPath + "/" + groupId + ".png";
                ImageUtils.savePic(scoreIcon, groupIconPath);
            }
        } finally {
            // The bitmap is recycled in every case, because it is needed only to produce the PNG.
            if (scoreIcon != null && !scoreIcon.isRecycled()) {
                scoreIcon.recycle();
            }
        }
        return groupIconPath;
    }

    private static void processLaps(List<ScoreCircleDetailsDb> laps, long userId, int frequency) {
        if (laps == null) return;
        for (ScoreCircleDetailsDb lap : laps) {
            lap.isShares = null;
            lap.userId = userId;
            // Each lap's data index range is narrowed by one at both ends, so 10..250 becomes
            // 11..249.
            lap.startDataIndex += 1;
            lap.endDataIndex -= 1;
            lap.qualify = mapQualifyValue(lap.qualify);
            lap.dataPath = "";
        }
    }

    private static int mapQualifyValue(int qualify) {
        // Maps stored qualify codes to export codes: 1 to 0, -1 to 1, -2 to 2; any other value
        // passes through unchanged.
        switch (qualify) {
            case 1:
                return 0;
            case -1:
                return 1;
            case -2:
                return 2;
            default:
                return qualify;
        }
    }

    private static void attachTrackIfPresent(DlapGroupVo vo, TrackDetailsDb track, long userId) {
        if (track == null) return;
        if (TextUtils.isEmpty(track.customId)) {
            // Java adds left to right, so the long user id and the current seconds are summed
            // numerically before the result of getNumLargeSmallLetter(5) is appended.
            track.customId = userId + System.currentTimeMillis() / 1000 + StrUtils.getNumLargeSmallLetter(5);
        }
        vo.track = track;
    }

    private static ObdDetailsDb loadObdDetails(LocalDataRepository localDataSource, String obdId) {
        if (TextUtils.isEmpty(obdId)) return null;
        ObdDetailsDb obd = localDataSource.getObd(obdId);
        // An OBD record without a VIN is left out entirely, because its position ranges are looked
        // up by VIN.
        if (obd == null || TextUtils.isEmpty(obd.vin)) {
            return null;
        }
        obd.accPosRange = AccPosRangUtils.INSTANCE.getAccPosRang(obd.vin);
        obd.throttlePosRange = AccPosRangUtils.INSTANCE.getThrottlePosRang(obd.vin);
        return obd;
    }

    private static List<String> collectDataFiles(Context context,
                                                 GroupDetailsDb groupDetailsDb,
                                                 ObdDetailsDb obdDetailsDb,
                                                 String groupIconPath,
                                                 String exportFileJson) {
        List<String> zipPaths = new ArrayList<>();
        // The list is built in this order: data file, acceleration file, OBD and log files, icon,
        // then data.json last.
        File dataInfoFile = Utils.getScoreDataCacheFile(context, groupDetailsDb.groupId, groupDetailsDb.adjustInfos != null ? groupDetailsDb.adjustOriginInfo.dataInfoFile : groupDetailsDb.dataInfoFile);
        addPathIfExists(zipPaths, dataInfoFile);

        // The stored acceleration path must exist as given before its resolved cache path is
        // checked and added.
        if (!TextUtils.isEmpty(groupDetailsDb.accInfoFile) && new File(groupDetailsDb.accInfoFile).exists()) {
            addPathIfExists(zipPaths, Utils.getScoreAccCachePath(context, groupDetailsDb.groupId, groupDetailsDb.accInfoFile));
        }

        collectObdFiles(zipPaths, groupDetailsDb, obdDetailsDb, context);

        if (!TextUtils.isEmpty(groupIconPath)) {
            zipPaths.add(groupIconPath);
        }
        zipPaths.add(exportFileJson);

        return zipPaths;
    }

    private static void collectObdFiles(List<String> zipPaths, GroupDetailsDb groupDetailsDb, ObdDetailsDb obdDetailsDb, Context context) {
        if (obdDetailsDb == null) return;
        File file = new File(obdDetailsDb.filePath);
        // Records of version 4 or later are packed through the decrypted copy and the original
        // file, while older ones pack filePath directly if it exists. Log files are collected for
        // both.
        if (obdDetailsDb.version != null && obdDetailsDb.version >= 4) {
            collectObdV4PlusFiles(zipPaths, obdDetailsDb, file, groupDetailsDb);
        } else {
            if (file.exists()) {
                zipPaths.add(obdDetailsDb.filePath);
            }
        }

        collectObdLogFiles(zipPaths, groupDetailsDb, obdDetailsDb, file, context);
    }

    private static void collectObdLogFiles(List<String> zipPaths, GroupDetailsDb groupDetailsDb, ObdDetailsDb obdDetailsDb, File parentFile, Context context) {
        if (!TextUtils.isEmpty(obdDetailsDb.logFileName)) {
            String logPath;
            // Imported sessions keep their log next to the OBD file. Otherwise, version 6 and
            // later use the user log directory and older versions use the cache directory.
            if (Utils.isImportData(groupDetailsDb)) {
                logPath = parentFile.getParent() + File.separator + obdDetailsDb.logFileName;
            } else {
                if (obdDetailsDb.getVersion() != null && obdDetailsDb.getVersion() >= 6) {
                    logPath = FileUtils.getUserObdLodFilePath(context) + File.separator + obdDetailsDb.logFileName;
                } else {
                    logPath = FileUtils.getUserObdLodCachePath(context) + File.separator + obdDetailsDb.logFileName;
                }
            }
            addPathIfExists(zipPaths, new File(logPath));
        } else {
            // Without a log file name, the path is looked up in the OBD preference store under the
            // obdId.
            String logPath = PreferenceStore.getOBDMain().getString(obdDetailsDb.obdId);
            addPathIfExists(zipPaths, new File(logPath));
        }
    }

    private static void collectObdV4PlusFiles(List<String> zipPaths, ObdDetailsDb obdDetailsDb, File parentFile, GroupDetailsDb groupDetailsDb) {
        if (!TextUtils.isEmpty(obdDetailsDb.fileName)) {
            String aesFile = FileUtils.getObdFilePath(obdDetailsDb.fileName);
            // An existing file at the target path is reused; otherwise filePath is first decrypted
            // into it. The path is added either way.
            if (new File(aesFile).exists()) {
                zipPaths.add(aesFile);
            } else {
                CryptoUtil.decryptFile(parentFile.getPath(), aesFile);
                zipPaths.add(aesFile);
            }
        }
        if (!TextUtils.isEmpty(obdDetailsDb.originalFileName)) {
            String path;
            if (Utils.isImportData(groupDetailsDb)) {
                // For imported sessions the original file sits beside the OBD file; otherwise its
                // path is built from the group's track title.
                path = parentFile.getParent() + File.separator + obdDetailsDb.originalFileName;
            } else {
                path = FileUtils.getObdFileAesPath(groupDetailsDb.trackTitle, obdDetailsDb.originalFileName);
            }
            addPathIfExists(zipPaths, new File(path));
        }
    }

    private static void addPathIfExists(List<String> zipPaths, File file) {
        if (file == null || !file.exists()) return;
        zipPaths.add(file.getPath());
    }

    private static String buildFinalExportJson(DlapGroupVo vo) {
        String json = GSON.toJson(vo);
        // This is plain text replacement over the whole JSON, so every occurrence changes, in keys
        // and values alike; for example, any "miss" becomes "missNum".
        json = json.replace("isShow", "hadUpload").replace("avgpDOP", "avgPDOP").replace("avgSv4", "avgSV4").replace("miss", "missNum");
        try {
            JSONObject jsonObject = new JSONObject(json);
            applyLapJsonTransforms(jsonObject, vo.frequency);
            applyTrackJsonTransforms(jsonObject);
            jsonObject.put("platform", "android");

            // A top-level "frequence" is added only if no VO field already serialised under that
            // name.
            if (!jsonObject.has("frequence")) {
                jsonObject.put("frequence", vo.frequency);
            }
            return jsonObject.toString();
        } catch (JSONException e) {
            ErrorReporter.report(e);
        }
        return null;
    }

    private static void applyLapJsonTransforms(JSONObject jsonObject, int defaultFrequency) throws JSONException {
        if (!jsonObject.has("laps")) return;
        JSONArray laps = jsonObject.getJSONArray("laps");
        for (int i = 0; i < laps.length(); i++) {
            JSONObject lap = laps.getJSONObject(i);
            if (lap.has("isShare")) {
                // Integer flags become booleans: 1 is true, anything else is false.
                int isShare = lap.getInt("isShare");
                lap.put("isShare", isShare == 1);
            }
            millisToSecondsIfPresent(lap, "testTime");
            millisToSecondsIfPresent(lap, "videoStartTime");
            millisToSecondsIfPresent(lap, "videoEndTime");
            if (!lap.has("frequence")) {
                lap.put("frequence", defaultFrequency);
            }
        }
    }

    private static void applyTrackJsonTransforms(JSONObject jsonObject) throws JSONException {
        if (!jsonObject.has("track")) return;
        JSONObject track = jsonObject.getJSONObject("track");
        millisToSecondsIfPresent(track, "updateTime");
    }

    private static void millisToSecondsIfPresent(JSONObject jsonObject, String key) throws JSONException {
        // Absent keys are left untouched, so a missing time stays missing rather than becoming 0.
        if (!jsonObject.has(key)) return;
        // Stored as fractional seconds, e.g. 1500 becomes 1.5.
        jsonObject.put(key, jsonObject.getLong(key) / (double) MILLIS_TO_SECONDS);
    }

    private static void deleteIfExists(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    private static void ensureDirExists(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // Creates the whole directory chain, so the icon and data.json can be written into
            // groupPath.
            dir.mkdirs();
        }
    }


}

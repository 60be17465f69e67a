/*
 * Imports an exported session archive into local storage. The String overload unzips the archive
 * and decrypts each ".group" entry into an inner zip. It unzips that zip into the same folder and
 * passes the folder's files to the List overload. The List overload runs each ".json" file through
 * updateJson, parses it with Gson, saves the user, track and laps, then encrypts or attaches the
 * data, acceleration, OBD and icon files the group names. Back in the String overload, a group
 * already on record routes to that record; otherwise its videos are linked, selectType is
 * normalized, and the group is saved and shown.
 */
package com.lanrania.base.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.priralin.commonlib.ble.obd.enums.BrandEnum;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.db.UserDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.base.model.DlapVideoInfo;
import com.lanrania.base.model.MaxMinEntity;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger2;
import unnamed.CryptoUtil;
import unnamed.LocalDataRepository;
import unnamed.Router;
import unnamed.ErrorReporter;
import unnamed.BitmapUtils2;

/**
 * Holds only static methods and keeps no state of its own; every lasting effect goes through
 * LocalDataRepository.getInstance(context), CryptoUtil file writes, file deletes or Router
 * navigation.
 */
public class ZipUtils {
    /**
     * Returns the path of the first file, in list order, whose name contains namePart as a
     * substring. Returns "" (never null) when namePart is empty or nothing matches, so a shorter
     * name can match a longer file name that contains it.
     */
    public static String findFilePath(List<File> list, String namePart) {
        // TextUtils.isEmpty is also true for null, so a null namePart returns "" here instead of
        // reaching String.contains, which would throw a NullPointerException.
        if (TextUtils.isEmpty(namePart)) {
            return "";
        }
        // The list itself must not be null; list order decides the winner when several names
        // contain namePart, e.g. "a.mp4" matches both "a.mp4" and "data.mp4".
        for (File file : list) {
            if (file.getName().contains(namePart)) {
                return file.getPath();
            }
        }
        return "";
    }


    public static boolean isFirstAdd(Context context) {
        // Reads the flag from the repository on every call; nothing is cached here.
        return LocalDataRepository.getInstance(context).isFirstAdd();
    }

    /**
     * 默认类型
     */
    public static boolean isNormalSelectType(String[] arrLabs) {
        // True only for a non-empty array in which no entry parses to -1: {"0","1","8"} gives
        // true, {"0","1","8","-1"} gives false, and null or {} gives false.
        if (arrLabs == null || arrLabs.length == 0) {
            return false;
        }
        for (String arrLab : arrLabs) {
            // Integer.parseInt throws NumberFormatException on any non-numeric or blank entry,
            // such as "1 " with a trailing space; nothing here catches it, and the caller in
            // unZip(String) catches only IOException.
            if (Integer.parseInt(arrLab) == -1) {
                return false;
            }
        }

        return true;
    }


    /**
     * Each ".json" file in list overwrites groupDetailsDb, so the group returned, and used for the
     * second loop, is the one from the last JSON file read. Tracks and laps from earlier files are
     * already saved by then. The result is null when that last file yields no group.
     */
    public static GroupDetailsDb unZip(Context context, long userId, List<File> list) {
        Logger2.i("files.size:" + list.size());
        // Only logged after the loop; it does not steer any branch.
        boolean android = false;
        GroupDetailsDb groupDetailsDb = null;
        for (File f : list) {
            // A substring test, so any name containing ".json" anywhere is read, not only names
            // ending in it.
            if (f.getName().contains(".json")) {
                Logger2.i("group:" + f.getPath());
                //读取json
                try (FileInputStream fileInputStream = new FileInputStream(f)) {

                    ByteArrayOutputStream baos = new ByteArrayOutputStream(); //内存流
                    byte[] buffer = new byte[1024];
                    int hasRead = 0;
                    // read returns -1 only at end of stream, so the loop copies the whole file in
                    // 1024-byte chunks; baos.toString() then decodes it with the platform default
                    // charset.
                    while ((hasRead = fileInputStream.read(buffer)) >= 0) {
                        baos.write(buffer, 0, hasRead);
                    }

                    // Created empty before updateJson because updateJson fills its id, name and
                    // icon as a side effect; id stays -1 when the JSON has no usable userId.
                    UserDetailsDb userDetailsDb = new UserDetailsDb();
                    String json = updateJson(baos.toString(), userDetailsDb);
                    Logger2.json(json);
                    // Applies only to boxed Long fields. When getAsLong throws
                    // NumberFormatException, the value is read as a double and truncated toward
                    // zero, e.g. 12.7 becomes 12.
                    groupDetailsDb = new GsonBuilder().registerTypeAdapter(Long.class, new JsonDeserializer<Long>() {
                        @Override
                        public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                            try {
                                return json.getAsLong();
                            } catch (NumberFormatException e) {
                                return (long) json.getAsDouble();
                            }
                        }
                    }).create().fromJson(json, GroupDetailsDb.class);
                    // updateJson returns null on a JSONException, and Gson then yields null, so a
                    // malformed file is skipped without touching the repository.
                    if (groupDetailsDb == null) {
                        continue;
                    }

                    // The user is saved only when no user with that id is stored and the id is
                    // positive. The car fields are then copied from the group, so an id of -1 (no
                    // user in the file) never creates a user row.
                    UserDetailsDb userInfo = LocalDataRepository.getInstance(context).getUserInfo(userDetailsDb.id);
                    if (userInfo == null) {
                        if (userDetailsDb.id > 0) {
                            userDetailsDb.garageId = groupDetailsDb.carId;
                            userDetailsDb.garageIcon = groupDetailsDb.carIcon;
                            userDetailsDb.brand_logo = groupDetailsDb.brandLogo;
                            userDetailsDb.brand_name = groupDetailsDb.brandName;
                            userDetailsDb.models = groupDetailsDb.model;
                            userDetailsDb.car_decade = groupDetailsDb.decade;
                            userDetailsDb.modifiedBrandIds = groupDetailsDb.modifiedBrandIds;
                            LocalDataRepository.getInstance(context).saveUserInfo(userDetailsDb);
                        }
                    }
                    if (!TextUtils.isEmpty(groupDetailsDb.platform) && groupDetailsDb.platform.equals("android")) {
                        android = true;
                    }
                    // Falls back to the alternate frequence field, and to 10 when neither field is
                    // set.
                    if (groupDetailsDb.frequency == null) {
                        if (groupDetailsDb.frequence != null) {
                            groupDetailsDb.frequency = groupDetailsDb.frequence;
                        } else {
                            groupDetailsDb.frequency = 10;
                        }
                    }
                    groupDetailsDb.importSource = "0";
                    // Android groups branch on trackId. -1 leaves the track alone. Positive ids
                    // below 10000 reuse or recreate a track under that id. Values of 0 and below
                    // (other than -1) are matched by customId or id. Ids of 10000 and up use the
                    // track embedded in the file.
                    if (groupDetailsDb.platform != null && groupDetailsDb.platform.equals("android")) {
                        if (groupDetailsDb.trackId == -1) {
                            //无需处理赛道
                        } else if (groupDetailsDb.trackId < 10000) {
                            TrackDetailsDb trackDb;
                            // With a positive id, a stored track of that id wins. Otherwise the
                            // embedded track, or a new one, takes the group's id and title. In
                            // both cases the track is marked undeleted and favorite and saved, and
                            // the saved id is kept from the return value.
                            if (groupDetailsDb.trackId > 0) {
                                trackDb = LocalDataRepository.getInstance(context).getTrack(groupDetailsDb.trackId);
                                if (trackDb == null) {
                                    trackDb = groupDetailsDb.track;
                                    if (trackDb == null) {
                                        trackDb = new TrackDetailsDb();
                                        trackDb.updateTime = (System.currentTimeMillis());
                                    }
                                    trackDb.id = (groupDetailsDb.trackId);
                                    trackDb.title = (groupDetailsDb.trackTitle);
                                } else {
                                    trackDb.updateTime = (System.currentTimeMillis());
                                }
                                trackDb.isDelete = (0);
                                trackDb.isFavorite = (1);
                                trackDb.id = (LocalDataRepository.getInstance(context).saveTrackReturnId2(trackDb));
                            } else {
                                trackDb = groupDetailsDb.track;
                                TrackDetailsDb trackDbTemp = null;
                                // A customId on the embedded track takes precedence over the
                                // numeric id for finding an existing local track.
                                if (trackDb == null || TextUtils.isEmpty(trackDb.customId)) {
                                    trackDbTemp = LocalDataRepository.getInstance(context).getTrack(groupDetailsDb.trackId);
                                } else {
                                    trackDbTemp = LocalDataRepository.getInstance(context).getTrackByCustomId(trackDb.customId);
                                }
                                if (trackDbTemp != null) {
                                    trackDb = trackDbTemp;
                                    trackDb.title = (groupDetailsDb.trackTitle);
                                    trackDb.isDelete = (0);
                                } else {
                                    if (trackDb == null) {
                                        trackDb = new TrackDetailsDb();
                                    }
                                    // New local tracks get an id one below the current minimum,
                                    // but never above -2. A minimum of 5 gives 4, clamped to -2; a
                                    // minimum of -7 gives -8. So these ids never collide with -1,
                                    // which these branches treat as no track.
                                    trackDb.id = (LocalDataRepository.getInstance(context).getMinTrackId() - 1);
                                    if (trackDb.id > -2) {
                                        trackDb.id = (-2L);
                                    }
                                    trackDb.updateTime = (System.currentTimeMillis());
                                    trackDb.title = (groupDetailsDb.trackTitle);
                                    trackDb.isDelete = (0);
                                    trackDb.id = (LocalDataRepository.getInstance(context).saveTrackReturnId3(trackDb));
                                }
                            }
                            // The group must point at the resolved id and title before the laps
                            // are saved below, because each lap copies groupDetailsDb.trackId.
                            groupDetailsDb.trackId = (trackDb.id);
                            groupDetailsDb.trackTitle = (trackDb.title);
                        } else {
                            TrackDetailsDb trackDb = groupDetailsDb.track;
                            // An embedded track with neither uploadId nor addressId is stored as a
                            // new negative-id local track. Otherwise it is saved as a favorite,
                            // and the returned id is kept.
                            if (trackDb == null || (trackDb.uploadId == null && trackDb.addressId == null)) {
                                if (trackDb == null) {
                                    trackDb = new TrackDetailsDb();
                                }
                                trackDb.id = (LocalDataRepository.getInstance(context).getMinTrackId() - 1);
                                if (trackDb.id > -2) {
                                    trackDb.id = (-2L);
                                }
                                trackDb.updateTime = (System.currentTimeMillis());
                                trackDb.title = (groupDetailsDb.trackTitle);
                                trackDb.isDelete = (0);
                                trackDb.id = (LocalDataRepository.getInstance(context).saveTrackReturnId3(trackDb));
                            } else {
                                trackDb.isFavorite = (1);
                                trackDb.id = (LocalDataRepository.getInstance(context).saveTrackReturnId2(trackDb));
                            }

                            groupDetailsDb.trackId = (trackDb.id);
                            groupDetailsDb.trackTitle = (trackDb.title);
                        }
                    } else {
                        // Groups not marked "android" take this path; a positive trackId is
                        // handled exactly as in the Android branch above.
                        TrackDetailsDb trackDb;
                        if (groupDetailsDb.trackId > 0) {
                            trackDb = LocalDataRepository.getInstance(context).getTrack(groupDetailsDb.trackId);
                            if (trackDb == null) {
                                trackDb = groupDetailsDb.track;
                                if (trackDb == null) {
                                    trackDb = new TrackDetailsDb();
                                    trackDb.updateTime = (System.currentTimeMillis());
                                }
                                trackDb.id = (groupDetailsDb.trackId);
                                trackDb.title = (groupDetailsDb.trackTitle);
                            } else {
                                trackDb.updateTime = (System.currentTimeMillis());
                            }
                            trackDb.isDelete = (0);
                            trackDb.isFavorite = (1);
                            trackDb.id = (LocalDataRepository.getInstance(context).saveTrackReturnId2(trackDb));
                        } else {
                            trackDb = groupDetailsDb.track;
                            // An embedded track whose id is -1 is swapped for a fresh object
                            // holding only id -1, so the group keeps trackId -1 and its trackTitle
                            // is overwritten with that fresh object's title.
                            if (trackDb != null && trackDb.id == -1) {
                                trackDb = new TrackDetailsDb();
                                trackDb.id = (-1L);
                            } else {
                                TrackDetailsDb trackDbTemp;
                                if (trackDb != null && !TextUtils.isEmpty(trackDb.customId)) {
                                    trackDbTemp = LocalDataRepository.getInstance(context).getTrackByCustomId(trackDb.customId);
                                } else {
                                    trackDbTemp = LocalDataRepository.getInstance(context).getTrack(groupDetailsDb.trackId);
                                }
                                if (trackDbTemp != null) {
                                    trackDbTemp.title = (groupDetailsDb.trackTitle);
                                    trackDbTemp.isDelete = (0);
                                    // A matched local track with a negative id is re-saved under a
                                    // new lower id. The track stored under the embedded track's id
                                    // is deleted first, and trackDb.id keeps the computed value,
                                    // since the return value of saveTrackReturnId3 is not used
                                    // here.
                                    if (trackDbTemp.id < 0) {
                                        trackDbTemp.id = (LocalDataRepository.getInstance(context).getMinTrackId() - 1);
                                        if (trackDbTemp.id > -2) {
                                            trackDbTemp.id = (-2L);
                                        }
                                        trackDbTemp.updateTime = (System.currentTimeMillis());
                                        if (trackDb != null) {
                                            LocalDataRepository.getInstance(context).deleteTrackByTrackId(trackDb.id);
                                        }
                                        LocalDataRepository.getInstance(context).saveTrackReturnId3(trackDbTemp);
                                    }
                                    trackDb = trackDbTemp;
                                } else {
                                    if (trackDb == null) {
                                        trackDb = new TrackDetailsDb();
                                    }
                                    trackDb.id = (LocalDataRepository.getInstance(context).getMinTrackId() - 1);
                                    if (trackDb.id > -2) {
                                        trackDb.id = (-2L);
                                    }
                                    trackDb.updateTime = (System.currentTimeMillis());
                                    trackDb.title = (groupDetailsDb.trackTitle);
                                    trackDb.isDelete = (0);
                                    trackDb.id = (LocalDataRepository.getInstance(context).saveTrackReturnId3(trackDb));
                                }
                            }
                        }
                        groupDetailsDb.trackId = (trackDb.id);
                        groupDetailsDb.trackTitle = (trackDb.title);
                    }

                    // Each lap is saved as a new row tied to this group and its resolved track.
                    if (groupDetailsDb.laps != null && !groupDetailsDb.laps.isEmpty()) {
                        List<ScoreCircleDetailsDb> dbList = groupDetailsDb.laps;
                        Logger2.i("dbList:" + dbList.size());
                        int index = 0;
                        for (ScoreCircleDetailsDb db : dbList) {
                            // Incremented before use, so idx runs 1, 2, 3 in list order.
                            index++;

                            String numLargeSmallLetter = StrUtils.getNumLargeSmallLetter(5);

                            // userId and the millisecond clock are both long, so they are added
                            // numerically before the random suffix is appended: userId 7 at clock
                            // 1000 gives "1007" plus five characters.
                            db.lapId = (userId + System.currentTimeMillis() + numLargeSmallLetter);
                            db.groupId = (groupDetailsDb.groupId);
                            db.idx = (index);

                            // The else-if chain remaps each value once (0 to 1, 1 to -1, 2 to -2)
                            // and leaves any other value unchanged; with separate ifs, a 0 would
                            // turn into 1 and then into -1.
                            if (db.qualify == 0) {
                                db.qualify = (1);
                            } else if (db.qualify == 1) {
                                db.qualify = (-1);
                            } else if (db.qualify == 2) {
                                db.qualify = (-2);
                            }

                            // Widens the range by one sample on each side, e.g. 10..50 becomes
                            // 9..51.
                            db.startDataIndex = (db.startDataIndex - 1);
                            db.endDataIndex = (db.endDataIndex + 1);
                            // Reset to 0 so the stored lap does not carry the id it had in the
                            // exported file.
                            db.id = (0L);
                            db.trackId = (groupDetailsDb.trackId);
                            LocalDataRepository.getInstance(context).addScore(db);
                        }
                    }
                    baos.close();
                    fileInputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }
        }

        Logger2.i("isAndroid:" + android);
        // Without a parsed group, no data, acc, OBD or icon file is touched.
        if (groupDetailsDb == null) {
            return null;
        }
        // Second pass: each file is tested against the names recorded in the group, in the order
        // data, acc, OBD, icon, and is handled by the first branch that matches.
        for (File f : list) {
            // The data file is encrypted to "data-<groupId>.cir" in the same folder and the plain
            // copy is deleted. dataInfoFile then holds the full encrypted path instead of the name
            // from the file.
            if (groupDetailsDb.dataInfoFile != null && f.getName().contains(groupDetailsDb.dataInfoFile)) {
                //data
                Logger2.i("loopdata_:" + f.getPath());
                String path = f.getPath();
                String newPath = "data-" + groupDetailsDb.groupId + ".cir";
                String encryptPath = f.getParent() + "/" + newPath;
                CryptoUtil.encryptFile(path, encryptPath);
                try {
                    f.delete();
                } catch (Exception e) {
                    // Returning null here abandons the import, although the tracks, laps and user
                    // saved in the first loop stay stored.
                    ErrorReporter.report(e);
                    return null;
                }
                groupDetailsDb.dataInfoFile = encryptPath;
            } else if (!TextUtils.isEmpty(groupDetailsDb.accInfoFile) && f.getName().contains(groupDetailsDb.accInfoFile)) {
                Logger2.i("accdata_:" + f.getPath());
                String path = f.getPath();
                // Same scheme as the data file, giving "acc-<groupId>.txt".
                String newPath = "acc-" + groupDetailsDb.groupId + ".txt";
                String encryptPath = f.getParent() + "/" + newPath;
                CryptoUtil.encryptFile(path, encryptPath);
                try {
                    f.delete();
                } catch (Exception e) {
                    ErrorReporter.report(e);
                    return null;
                }
                groupDetailsDb.accInfoFile = encryptPath;
            } else if (groupDetailsDb.obd != null && !TextUtils.isEmpty(groupDetailsDb.obd.fileName) && f.getName().contains(groupDetailsDb.obd.fileName)) {

                // A new obdId is built from the group's userId, the OBD createTime and five random
                // characters, and the group gets the same id.
                groupDetailsDb.obd.obdId = groupDetailsDb.userId + groupDetailsDb.obd.createTime + StrUtils.getRandomString(5);
                groupDetailsDb.obdId = groupDetailsDb.obd.obdId;

                boolean needEncrypt = false;
                // Version 4 and above is encrypted: version 3 or a missing version keeps the
                // original file path, while version 4 gets a new ".obd" file. updateJson sets
                // version 1 on OBD objects from iOS or unmarked exports that have no version.
                if (groupDetailsDb.obd.version != null) {
                    if (groupDetailsDb.obd.version >= 4) {//版本4以上
                        needEncrypt = true;
                    } else {
                        needEncrypt = false;
                    }
                } else {
                    needEncrypt = false;
                }

                if (needEncrypt) {
                    String newPath = "obd-" + groupDetailsDb.obd.obdId + ".obd";
                    String outputPath = f.getParent() + "/" + newPath;
                    Logger2.i("aesPath:" + outputPath + "," + outputPath);
                    Logger2.i("f.getPath():" + f.getPath());

                    // The plain source file is deleted only inside the callback, and only after a
                    // successful delete does nothing further happen there. filePath and fileName
                    // are set right after the call to the output path and name.
                    CryptoUtil.encryptObdFile(f.getPath(), outputPath, (encryptPath) -> {
                        try {
                            f.delete();
                        } catch (Exception e) {
                            ErrorReporter.report(e);
                            return;
                        }
                    });

                    groupDetailsDb.obd.filePath = (outputPath);
                    groupDetailsDb.obd.fileName = (newPath);
                } else {
                    groupDetailsDb.obd.filePath = (f.getPath());
                }
            } else if (!TextUtils.isEmpty(groupDetailsDb.icons) && f.getName().contains(groupDetailsDb.icons)) {
                // The cover bitmap is stored as bytes on the group and recycled right away, so no
                // Bitmap outlives this loop.
                Bitmap bitmap = BitmapFactory.decodeFile(f.getPath());
                if (bitmap != null) {
                    groupDetailsDb.icon = (BitmapUtils2.toByte(bitmap));
                    bitmap.recycle();
                }
            }
        }

        if (groupDetailsDb != null && groupDetailsDb.obd != null && !TextUtils.isEmpty(groupDetailsDb.obd.fileName)) {
            // Cleared before saveObdData so the record is not saved under the id it had in the
            // exported file.
            groupDetailsDb.obd.id = null;

            String vin = groupDetailsDb.obd.vin;
            // With a VIN present, accPosRange takes precedence and throttlePosRange is used only
            // when accPosRange is null. A missing max or min is left unset on the MaxMinEntity
            // rather than defaulted.
            if (!TextUtils.isEmpty(vin) && groupDetailsDb.obd.accPosRange != null) {
                MaxMinEntity maxMinEntity = new MaxMinEntity();
                if (groupDetailsDb.obd.accPosRange.getMax() != null) {
                    maxMinEntity.setMax((float) groupDetailsDb.obd.accPosRange.getMax());
                }
                if (groupDetailsDb.obd.accPosRange.getMin() != null) {
                    maxMinEntity.setMin((float) groupDetailsDb.obd.accPosRange.getMin());
                }
                AccPosRangUtils.INSTANCE.dataReSetAccPosRang(vin, maxMinEntity);
            } else if (!TextUtils.isEmpty(vin) && groupDetailsDb.obd.throttlePosRange != null) {
                MaxMinEntity maxMinEntity = new MaxMinEntity();
                if (groupDetailsDb.obd.throttlePosRange.getMax() != null) {
                    maxMinEntity.setMax((float) groupDetailsDb.obd.throttlePosRange.getMax());
                }
                if (groupDetailsDb.obd.throttlePosRange.getMin() != null) {
                    maxMinEntity.setMin((float) groupDetailsDb.obd.throttlePosRange.getMin());
                }
                AccPosRangUtils.INSTANCE.dataReSetThrottlePosRang(vin, maxMinEntity);
            }

            LocalDataRepository.getInstance(context).saveObdData(groupDetailsDb.obd);
        }
        return groupDetailsDb;
    }

    /**
     * Rewrites an exported group JSON into the layout GroupDetailsDb expects. It converts times
     * from seconds to milliseconds, renames fields, sets the import flags, assigns a fresh groupId
     * and fills userDetailsDb. Any JSONException is reported and turned into a null return, which
     * unZip treats as no group.
     */
    public static String updateJson(String groupJson, UserDetailsDb userDetailsDb) {

        try {
            // This replaces every JSON string value that is exactly "public" with -1 before the
            // JSON is parsed.
            groupJson = groupJson.replace("\"public\"", "-1");
            JSONObject jsonObject = new JSONObject(groupJson);

            // comeFromType is 1 for an empty platform or exactly "ios" or "iOS"; any other
            // spelling, such as "IOS", counts as Android. Only comeFromType 1 runs the OBD and
            // video conversion below, and the JSON itself gets comeFromType 3 or 2.
            int comeFromType = 0;//0是android导入的，1是ios导入的

            String platform = "";
            if (jsonObject.has("platform")) {
                platform = jsonObject.getString("platform");
            }

            if (TextUtils.isEmpty(platform) || platform.equals("ios") || platform.equals("iOS")) {
                comeFromType = 1;
                jsonObject.put("comeFromType", 3);
            } else {
                jsonObject.put("comeFromType", 2);
            }

            long userId = -1;
            if (jsonObject.has("userId")) {
                // A userId whose text contains "public" is forced to -1 in the JSON and userId
                // stays -1; otherwise getLong must succeed, or the whole conversion fails with a
                // JSONException.
                if (!jsonObject.getString("userId").contains("public")) {
                    userId = jsonObject.getLong("userId");
                } else {
                    jsonObject.put("userId", -1);
                }
            }
            {
                // The groupId is new on every call, so importing the same archive twice gives two
                // groupIds. Duplicates are caught later by getGroupId in unZip(String). userId -1
                // at clock 1000 gives "999" plus five characters.
                String groupId = userId + System.currentTimeMillis() + StrUtils.getNumLargeSmallLetter(5);
                jsonObject.put("groupId", groupId);
                jsonObject.put("userId", userId);
            }
            if (jsonObject.has("dataInfo")) {
                jsonObject.remove("dataInfo");
            }
            if (jsonObject.has("createTime")) {
                // Seconds to milliseconds, truncated: 12.5 becomes 12500. The same rule applies to
                // totalTime below, where 83.25 becomes a time of 83250.
                jsonObject.put("createTime", (long) (jsonObject.getDouble("createTime") * 1000));
            }
            if (jsonObject.has("totalDistance")) {
                // Copies the value under the new key and keeps totalDistance; exportInfo below is
                // handled the same way.
                jsonObject.put("distance", jsonObject.getDouble("totalDistance"));
            }
            if (jsonObject.has("totalTime")) {
                jsonObject.put("time", (long) (jsonObject.getDouble("totalTime") * 1000));
            }
            if (jsonObject.has("exportInfo")) {
                jsonObject.put("importInfo", jsonObject.getString("exportInfo"));
            }
            jsonObject.put("isShow", 1);
            jsonObject.put("isGopro", 0);
            jsonObject.put("isImport", 1);
            // Unlike the copies above, icon is moved: icons receives the value and icon is
            // removed, so the file matching in unZip looks the icon up under icons.
            if (jsonObject.has("icon")) {
                jsonObject.put("icons", jsonObject.getString("icon"));
                jsonObject.remove("icon");
            }

            // Per lap: isShare becomes 1 or 0 and the three time fields become milliseconds.
            // avgPDOP, avgSV4 and missNum are copied to avgpDOP, avgSv4 and miss, keeping the
            // originals, and sectors is dropped.
            if (jsonObject.has("laps")) {
                JSONArray jsonArray = jsonObject.getJSONArray("laps");
                for (int index = 0; index < jsonArray.length(); index++) {
                    JSONObject itemJson = jsonArray.getJSONObject(index);
                    if (itemJson.has("isShare")) {
                        itemJson.put("isShare", itemJson.getBoolean("isShare") ? 1 : 0);
                    }
                    if (itemJson.has("testTime")) {
                        itemJson.put("testTime", (long) (itemJson.getDouble("testTime") * 1000));
                    }
                    if (itemJson.has("videoStartTime")) {
                        itemJson.put("videoStartTime", (long) (itemJson.getDouble("videoStartTime") * 1000));
                    }
                    if (itemJson.has("videoEndTime")) {
                        itemJson.put("videoEndTime", (long) (itemJson.getDouble("videoEndTime") * 1000));
                    }
                    if (itemJson.has("avgPDOP")) {
                        itemJson.put("avgpDOP", itemJson.getDouble("avgPDOP"));
                    }
                    if (itemJson.has("avgSV4")) {
                        itemJson.put("avgSv4", itemJson.getDouble("avgSV4"));
                    }
                    if (itemJson.has("missNum")) {
                        itemJson.put("miss", itemJson.getDouble("missNum"));
                    }
                    if (itemJson.has("sectors")) {
                        itemJson.remove("sectors");
                    }
                }
            }
            if (jsonObject.has("track")) {
                JSONObject trackObject = jsonObject.getJSONObject("track");
                if (trackObject.has("updateTime")) {
                    trackObject.put("updateTime", (long) (trackObject.getDouble("updateTime") * 1000));
                }
            }
            if (comeFromType != 0) {
                // The exported start time becomes an offset in milliseconds under obdOffsetTime,
                // and obdStartTime itself is reset to 0, e.g. 3.2 gives obdOffsetTime 3200.
                if (jsonObject.has("obdStartTime")) {
                    jsonObject.put("obdOffsetTime", (long) (jsonObject.getDouble("obdStartTime") * 1000));
                    jsonObject.put("obdStartTime", 0);
                } else {
                    jsonObject.put("obdStartTime", 0);
                }

                if (jsonObject.has("obdEndTime")) {
                    jsonObject.put("obdEndTime", (long) (jsonObject.getDouble("obdEndTime") * 1000));
                } else {
                    jsonObject.put("obdEndTime", 0);
                }
                if (jsonObject.has("obd")) {
                    JSONObject obdJson = jsonObject.getJSONObject("obd");
                    if (obdJson.has("createTime")) {
                        double createTime = obdJson.getDouble("createTime");
                        // Values at or above the threshold are divided by 1000 and values below it
                        // are multiplied by 1000, so 1.5e9 becomes 1.5e12 and 3.0e14 becomes
                        // 3.0e11.
                        obdJson.put("createTime", (long) (createTime >= 253402214400.0 ? createTime / 1000 : createTime * 1000));

                    }
                    if (!obdJson.has("type") && obdJson.has("carType")) {
                        //没有车型，导入旧数据
                        int carType = obdJson.getInt("carType");
                        // carType 1 and 2 both become type S3, each with the brand name of a
                        // different BrandEnum constant; any other carType becomes S8 with no
                        // brandName.
                        if (carType == 1) {
                            obdJson.put("type", "S3");
                            obdJson.put("brandName", BrandEnum.BMW.getBrand());
                        } else if (carType == 2) {
                            obdJson.put("type", "S3");
                            obdJson.put("brandName", BrandEnum.Porsche.getBrand());
                        } else {
                            obdJson.put("type", "S8");
                        }
                    }
                    if (!obdJson.has("version")) {
                        obdJson.put("version", 1);
                    }
                }
                if (jsonObject.has("video")) {
                    JSONObject videoJson = jsonObject.getJSONObject("video");
                    if (videoJson.has("temperature")) {
                        String temperature = videoJson.getString("temperature");
                        // Only the exact text "--" is replaced by 0; any other temperature string
                        // is passed through unchanged.
                        if (temperature.equals("--")) {
                            videoJson.put("temperature", 0);
                        }
                    }
                }
            }
            // Copies the user's id, name and icon for unZip to save; without a userId the id is
            // marked -1, which unZip never saves.
            if (userId != -1) {
                userDetailsDb.id = (userId);
                if (jsonObject.has("userName")) {
                    userDetailsDb.name = (jsonObject.getString("userName"));
                }
                if (jsonObject.has("userIcon")) {

                    userDetailsDb.icon = (jsonObject.getString("userIcon"));
                }
            } else {
                userDetailsDb.id = (-1L);
            }

            if (jsonObject.has("noteTrackTitle")) {
                // org.json removes a key when put is given a null value, so both fields are
                // dropped from the output rather than kept as JSON null.
                jsonObject.put("noteTrackTitle", null);
            }
            if (jsonObject.has("adjustInfo")) {
                jsonObject.put("adjustInfo", null);
            }

            return jsonObject.toString();
        } catch (
                JSONException e) {
            ErrorReporter.report(e);
            return null;
        }

    }

    /**
     * Top-level import for an archive path: unzip, decrypt, parse, then either open an existing
     * matching record or save the new group and its videos and open it.
     */
    public static void unZip(Context context, long userId, String uri) {
        File tempFile = new File(uri);
        Logger2.i("uri:" + tempFile.getName());
        if (tempFile.exists()) {
            String unzipPath = FileUtils.getFilePath(context, "run/" + tempFile.getName().replace(".dlap", ""));
            File f = new File(unzipPath);
            // listFiles() is non-null for any existing directory, even an empty one, so an
            // existing folder always gets a suffix. For example "lap.dlap" unzips to "run/lap" the
            // first time and to "run/lap_<seconds>" after that.
            if (f.exists() && f.listFiles() != null) {
                unzipPath = FileUtils.getFilePath(context, "run/" + tempFile.getName().replace(".dlap", "") + "_" + (System.currentTimeMillis() / 1000));
            }

            Logger2.i("zipPath:" + unzipPath);
            GroupDetailsDb groupDetailsDb = null;
            try {
                List<File> files = com.blankj.utilcode.util.ZipUtils.unzipFile(uri, unzipPath);
                for (File file : files) {
                    // Each ".group" entry is decrypted to a ".zip" beside it, and the ".group"
                    // file is deleted. The zip is unzipped into the same folder and then deleted,
                    // and the folder's full listing is parsed, so with several ".group" entries
                    // the last parse wins.
                    if (file.getName().contains(".group")) {
                        Logger2.i("group:" + file.getPath());
                        String aesDecrypt = CryptoUtil.decryptFile(file.getPath(), file.getPath().replace(".group", ".zip"));

                        FileUtils.deleteFile(file);

                        Logger2.i("path:" + aesDecrypt);
                        if (!TextUtils.isEmpty(aesDecrypt)) {
                            com.blankj.utilcode.util.ZipUtils.unzipFile(aesDecrypt, unzipPath);
                            FileUtils.deleteFile(aesDecrypt);
                            groupDetailsDb = unZip(context, userId, Arrays.asList(new File(unzipPath).listFiles()));
                        }
                    }
                }

                if (groupDetailsDb != null) {

                    // A stored group with the same device name, track id, track title, lap count
                    // and create time counts as the same import. The unzipped folder is deleted
                    // and the existing record is opened, while the tracks, laps and OBD data saved
                    // inside unZip(list) are not removed here.
                    List<String> groupId = LocalDataRepository.getInstance(context).getGroupId(groupDetailsDb.deviceName, groupDetailsDb.trackId, groupDetailsDb.trackTitle, groupDetailsDb.lapNum, groupDetailsDb.createTime);
                    if (groupId != null && !groupId.isEmpty()) {
                        FileUtils.deleteFile(unzipPath);
                        Router.getInstance().build("/score/Local")
                                .withString("id", groupId.get(0))
                                .withBoolean("showNoteName", true)
                                .navigation();
                        return;
                    }
                }


                if (groupDetailsDb != null) {
                    // Android exports may carry several videos. Each one's paths are looked up in
                    // files, the entries of the outer archive rather than the decrypted inner zip,
                    // and each gets a fresh videoId. When several videos share a kind, the last
                    // GoPro and last non-GoPro video win the group's fields.
                    if (!TextUtils.isEmpty(groupDetailsDb.platform) && groupDetailsDb.platform.equals("android")) {
                        //android的多个视频
                        if (groupDetailsDb.videos != null && !groupDetailsDb.videos.isEmpty()) {
                            for (VideoDetailsDb video : groupDetailsDb.videos) {
                                Logger2.i("video.videoPath:" + video.videoPath + "," + video.coverImagePath);

                                String videoPath = findFilePath(files, video.videoPath);
                                Logger2.i("videoPath:" + videoPath);
                                String imagePath = findFilePath(files, video.coverImagePath);
                                Logger2.i("coverImagePath:" + imagePath);
                                video.videoId = (groupDetailsDb.groupId + "_video_" + StrUtils.getNumLargeSmallLetter(5));
                                video.coverImagePath = (imagePath);
                                video.videoPath = (videoPath);
                                video.id = (0L);

                                if (video.isGoPro != null && video.isGoPro >= 1) {
                                    groupDetailsDb.goProVideoId = (video.videoId);
                                    groupDetailsDb.goProPath = (video.videoPath);
                                } else {
                                    groupDetailsDb.videoId = (video.videoId);
                                    groupDetailsDb.videoFile = (video.videoPath);
                                }

                                LocalDataRepository.getInstance(context).addVideo(video);
                            }
                        }
                    } else if (groupDetailsDb.video != null) {
                        // Other platforms carry at most one video, which is converted to a
                        // VideoDetailsDb. When both frequence and frequency are set, frequency
                        // overrides.
                        DlapVideoInfo video = groupDetailsDb.video;

                        VideoDetailsDb videoDetailsDb = new VideoDetailsDb();
                        videoDetailsDb.videoId = (groupDetailsDb.groupId + "_video_" + StrUtils.getNumLargeSmallLetter(5));
                        videoDetailsDb.groupId = (video.groupId);
                        videoDetailsDb.userId = (video.userId);

                        videoDetailsDb.videoPath = (findFilePath(files, video.videoPath));
                        videoDetailsDb.coverImagePath = (findFilePath(files, video.coverImageName));

                        videoDetailsDb.createTime = (groupDetailsDb.createTime);
                        videoDetailsDb.lapNum = (video.lapNum);
                        videoDetailsDb.version = video.version;
                        videoDetailsDb.startDataIndex = video.startDataIndex;
                        videoDetailsDb.endDataIndex = video.endDataIndex;
                        videoDetailsDb.startAccDataIndex = video.startAccDataIndex;
                        videoDetailsDb.endAccDataIndex = video.endAccDataIndex;


                        videoDetailsDb.userName = (video.userName);
                        videoDetailsDb.userIcon = (video.userIcon);
                        videoDetailsDb.isGoPro = (0);
                        videoDetailsDb.isImport = (1);
                        if (video.frequence != null) {
                            videoDetailsDb.frequency = (video.frequence);
                        }
                        if (video.frequency != null) {
                            videoDetailsDb.frequency = (video.frequency);
                        }

                        // The video's groupId from the file is replaced by the new groupId
                        // assigned in updateJson, so the video links to this import.
                        videoDetailsDb.groupId = (groupDetailsDb.groupId);
                        groupDetailsDb.videoId = (videoDetailsDb.videoId);
                        groupDetailsDb.videoFile = (videoDetailsDb.videoPath);

                        LocalDataRepository.getInstance(context).addVideo(videoDetailsDb);
                    }
                }


            } catch (IOException e) {
                // Only IOException is caught. A group already parsed before the failure is still
                // saved and opened below.
                e.printStackTrace();
            }

            if (groupDetailsDb != null) {
                // Reset to 0 so the stored group does not keep the id it had in the exported file.
                groupDetailsDb.id = (0L);
                if (TextUtils.isEmpty(groupDetailsDb.startLineVersion)) {
                    //没有版本号，兼容旧数据
                    groupDetailsDb.startLineVersion = "1.0";
                }

                // A selectType that is not normal is replaced. OBD groups get "0,1,2,3"; the rest
                // get "0,1,9,-1" when vehicleType is above 1, otherwise "0,1,8,-1". For example
                // "0,1,-1" with no obdId and vehicleType 1 becomes "0,1,8,-1".
                if (!TextUtils.isEmpty(groupDetailsDb.selectType) && !isNormalSelectType(groupDetailsDb.selectType.split(","))) {
                    if (!TextUtils.isEmpty(groupDetailsDb.obdId)) {
                        groupDetailsDb.selectType = "0,1,2,3";
                    } else {
                        if (groupDetailsDb.vehicleType > 1) {
                            groupDetailsDb.selectType = "0,1,9,-1";
                        } else {
                            groupDetailsDb.selectType = "0,1,8,-1";
                        }
                    }
                }

                LocalDataRepository.getInstance(context).addGroupUpdate(groupDetailsDb);

                // The records list is opened with the new-task and clear-top flags first, and the
                // imported group's detail screen second, so the detail screen ends up on top.
                Router.getInstance().build("/profile/Records")
                        .withString("importId", groupDetailsDb.groupId)
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation();
                Router.getInstance().build("/score/Local")
                        .withString("id", groupDetailsDb.groupId)
                        .withBoolean("showNoteName", true)
                        .navigation();
            }
        }
    }
}

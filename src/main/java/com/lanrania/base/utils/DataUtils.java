/*
 * Static helpers that read, convert and write recorded GPS session data for lap timing. Recorded
 * samples are comma-separated lines with at least 16 fields, and several near-identical readers
 * turn them into DataInfoEntity lists. The readers differ in three ways: whether each line is
 * first run through CryptoUtil, whether positions go through MapUtils.wgs842Gcj02 when the first
 * point passes MapUtils.isChina, and which index range they keep. Start, finish and split lines
 * arrive as four integers scaled by 6,000,000 or as one packed number, become LineModel or MapLine
 * objects, and crossings are found by segment intersection with longitude as x and latitude as y.
 * Export methods build .dtrack, .vbo and .dlap files, and lateral acceleration, plot encoding and
 * split-line detection work on lists the readers produced. The sanitize helpers replace NaN and
 * infinite numbers with zero throughout a GroupDetailsDb tree.
 */
package com.lanrania.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.data.entity.file.BothSidesEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ObdDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.base.model.LineModel;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.model.MaxMinEntity;
import com.lanrania.base.model.ObdInfo;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.model.Point;
import com.lanrania.base.model.SplitLine;
import com.lanrania.base.utils.algorithm.AverageFilter;
import com.priralin.commonlib.ble.obd.ObdBleOrigin;
import com.priralin.commonlib.ble.obd.enums.PidEnum;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import unnamed.CryptoUtil;
import unnamed.ErrorReporter;
import com.google.maps.android.SphericalUtil;
import unnamed.GpsDataUtils;
import unnamed.LapTimer;
import unnamed.Logger2;
import unnamed.PreferenceStore;

public class DataUtils {

    /**
     * Factor between stored integer coordinates and degrees. getLine, getMapLine and
     * getMapLineNotTrans divide by the literal 6000000 rather than by this field, so changing the
     * field alone does not change them.
     */
    public static final double DATA_SCALE = 6000000.d;
    private static final double DATA_NUM = 1000000000.d;

    /**
     * 计算两点间航向和距离
     */
    private static void computeDistanceAndBearing(double lat1, double lon1, double lat2,
                                                  double lon2, float[] results) {
        // f is the flattening of the ellipsoid, and a and b are its equatorial and polar radii in
        // metres, which is why results[0] comes out in metres.
        double a = 6378137, b = 6356752.3142, f = (a - b) / a; // WGS84 ellipsoid params
        // L is the longitude difference in radians, since 0.017453292519943295 is π/180, the
        // degrees-to-radians factor.
        double L = lon2 * 0.017453292519943295d - lon1 * 0.017453292519943295d;
        // U1 and U2 are the reduced latitudes atan((1 − f)·tan φ), which put both points on the
        // auxiliary sphere that the iteration works on.
        double U1 = Math
                .atan((1 - f)
                        * Math.tan(lat1
                        * 0.017453292519943295d));
        double U2 = Math
                .atan((1 - f)
                        * Math.tan(lat2
                        * 0.017453292519943295d));
        double sinU1 = Math.sin(U1), cosU1 = Math.cos(U1);
        double sinU2 = Math.sin(U2), cosU2 = Math.cos(U2);

        // lambda starts as the plain longitude difference and is refined by the loop. iterLimit
        // caps the loop at 20 passes, and the values of the last pass are used even if they have
        // not converged.
        double lambda = L, lambdaP, iterLimit = 20;
        double cosSqAlpha = 0.0D, sinLambda = 0.0D, cos2SigmaM = 0.0D, cosLambda =
                0.0D, sinSigma = 0.0D,
                cosSigma = 0.0D, sigma = 0.0D, sinAlpha = 0.0D, A = 0.0D, deltaSigma = 0.0D;
        do {
            cosLambda = Math.cos(lambda);
            sinLambda = Math.sin(lambda);
            double t1 = cosU2 * sinLambda;
            double t2 = cosU1 * sinU2 - sinU1 * cosU2 * cosLambda;
            sinSigma = Math.sqrt(t1 * t1 + t2 * t2);
            cosSigma = sinU1 * sinU2 + cosU1 * cosU2 * cosLambda;
            sigma = Math.atan2(sinSigma, cosSigma);
            // When sinSigma is 0, for example for two identical points, sinAlpha is set to 0
            // instead of dividing by zero.
            sinAlpha = sinSigma == 0.0D ? 0.0D : cosU1 * cosU2 * sinLambda / sinSigma;
            cosSqAlpha = 1 - sinAlpha * sinAlpha;
            // cosSqAlpha is 0 for a path along the equator, and cos2SigmaM is then set to 0 for
            // the same reason.
            cos2SigmaM = cosSqAlpha == 0.0D ? 0.0D : cosSigma - 2 * sinU1 * sinU2 / cosSqAlpha;
            // uSquared, A and B are the series terms that turn the arc on the auxiliary sphere
            // into a length on the ellipsoid.
            double uSquared = cosSqAlpha * ((a * a - b * b) / (b * b));
            A = 1 + uSquared / 16384
                    * (4096 + uSquared * (-768 + uSquared * (320 - 175 * uSquared)));
            double B = uSquared / 1024 * (256 + uSquared * (-128 + uSquared * (74 - 47 * uSquared)));
            double C = f / 16 * cosSqAlpha * (4 + f * (4 - 3 * cosSqAlpha));
            double cos2SigmaMSq = cos2SigmaM * cos2SigmaM;
            // deltaSigma is the ellipsoidal correction that is subtracted from sigma before the
            // arc is scaled to a distance.
            deltaSigma = B
                    * sinSigma
                    * (cos2SigmaM + B
                    / 4
                    * (cosSigma * (-1 + 2 * cos2SigmaMSq) - B / 6 * cos2SigmaM
                    * (-3 + 4 * sinSigma * sinSigma) * (-3 + 4 * cos2SigmaMSq)));

            // lambdaP keeps the previous estimate so the stop test can compare successive values.
            lambdaP = lambda;
            lambda = L
                    + (1 - C)
                    * f
                    * sinAlpha
                    * (sigma + C * sinSigma
                    * (cos2SigmaM + C * cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM)));
            // The loop stops once the relative change is below 1e-12. If lambda is exactly 0, as
            // for two points on the same meridian, the division gives NaN, the test is false and
            // the loop runs all 20 passes.
            if (Math.abs((lambda - lambdaP) / lambda) < 1e-12)
                break;
        } while (--iterLimit > 0);

        // The distance in metres is b·A·(sigma − deltaSigma), with the values from the last pass.
        results[0] = (float) (b
                * A * (sigma - deltaSigma));
        // results must have at least one element. A length of 2 adds the initial bearing, and a
        // length of 3 also adds the final bearing, both in degrees from atan2 and so between −180
        // and 180.
        if (results.length > 1) {
            float initialBearing = (float) Math.atan2(cosU2 * sinLambda,
                    cosU1 * sinU2 - sinU1 * cosU2 * cosLambda);
            initialBearing *= 180.0d / Math.PI;
            results[1] = initialBearing;
            if (results.length > 2) {
                float finalBearing = (float) Math.atan2(cosU1 * sinLambda,
                        -sinU1 * cosU2 + cosU1 * sinU2 * cosLambda);
                finalBearing *= 180.0d / Math.PI;
                results[2] = finalBearing;

            }
        }
    }

    /**
     * 叉积计算
     */
    public static double crossProduct(double p1lat, double p1lng, double p2lat, double p2lng) {
        // This is the z component of the 2D cross product of (p1lat, p1lng) and (p2lat, p2lng).
        // Its sign tells on which side of the second vector the first one lies, and
        // isLineSegmentIntersect relies on that sign.
        return p1lat * p2lng - p2lat * p1lng;
    }

    //=====================================================导出数据文件===========================

    //导出DTrack文件
    public static String exportDTrackFile(Context mContext, TrackDetailsDb item) {

        // A null record gives an empty path instead of a file, so callers must treat "" as no
        // export.
        if (item == null) {
            return "";
        }
        String newFileName = item.title + ".dtrack";
        // The plain JSON copy in the cache directory and the final file in the user export
        // directory share the same name.
        String newFilePathOrigin = FileUtils.getUserFilePath(mContext, "export") + "/" + newFileName;

        String cacheDecryptFilPath = FileUtils.getCachePath(mContext, "export", "") + "/" + newFileName;

        // A previous export with the same name is deleted before CryptoUtil.encryptFile writes the
        // new one.
        File file = new File(newFilePathOrigin);
        if (file.exists()) {
            file.delete();
        }

        Gson gson = new Gson();
        // The whole TrackDetailsDb is serialized with Gson's default field rules and logged before
        // it is written.
        String json = gson.toJson(item);
        Logger2.json(json);
        // saveParsedData appends, so the plain cache copy is deleted after encryption. Otherwise
        // the next export of the same title would append its JSON to the old text.
        DataUtils.saveParsedData(cacheDecryptFilPath, json);

        CryptoUtil.encryptFile(cacheDecryptFilPath, newFilePathOrigin);

        if (new File(cacheDecryptFilPath).exists()) {
            new File(cacheDecryptFilPath).delete();
        }

        return newFilePathOrigin;
    }

    //导出OBD数据文件
    public static String exportObdDataFile(Context mContext, ObdDetailsDb item) {

        // Nothing is copied or encrypted here: the stored file path is returned as it is, or ""
        // for a null record.
        return item != null ? item.getFilePath() : "";

    }

    //导出OBD日志文件
    public static String exportObdLogFile(Context mContext, ObdDetailsDb item) {

        if (item == null) {
            return "";
        }

        // The log path is looked up in the OBD preference store under the record's OBD id. An
        // empty id, a missing entry or a path whose file no longer exists all give "".
        String id = item.getObdId();
        if (TextUtils.isEmpty(id)) {
            return "";
        }

        String filePath = PreferenceStore.getOBDMain().getString(id);
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }

        File file = new File(filePath);
        return file.exists() ? filePath : "";

    }


    /**
     * Writes a .vbo text export of a session and returns the path of the written file, or "" for a
     * null record. The file holds a header of channel names, a comment block, the column names and
     * then one data row per GPS sample. OBD channels are appended to every part when the session
     * has OBD pids.
     */
    public static String exportVBOFile(Context mContext, GroupDetailsDb item) {

        if (item == null) {
            return "";
        }

        // The file name uses the creation time in the device's default time zone, while the times
        // inside the file use GMT, so the two can differ by the zone offset.
        String fileTime = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(item.createTime);
        String fileName = "lanrania_" + fileTime + "_" + Utils.getTrackTitle2(item.trackTitle) + ".vbo";

        String newFilePathOrigin = FileUtils.getUserFilePath(mContext, "export") + "/" + fileName;

        // saveParsedData appends, so an old file of the same name has to be deleted here or the
        // new export would be written after it.
        File file = new File(newFilePathOrigin);
        if (file.exists()) {
            file.delete();
        }

        StringBuilder stringBuilder = new StringBuilder();
        // Every time in the file is built from the GMT calendar fields of createTime and then
        // advanced by hand from row to row; the times are not re-read from each sample.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        calendar.setTimeInMillis(item.createTime);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        // 以百分之一秒计
        int millisecond = calendar.get(Calendar.MILLISECOND) / 10;

        // The header time is written day first, then month and a four-digit year, then hour and
        // minute. Seconds are not shown.
        String createTimeStr = String.format("%02d/%02d/%4d @ %02d:%02d",
                day, month, year, hour, minute);

        Logger2.i("createTime:" + createTimeStr);
        stringBuilder.append("File created on ").append(createTimeStr).append("\n\n");

        // Channel names go one per line. height has no trailing newline because each following
        // section starts with its own newline.
        stringBuilder.append("[header]\n")
                .append("satellites\n").append("time\n").append("latitude\n").append("longitude\n")
                .append("velocity kmh\n").append("heading\n").append("height");

        //获取数据
        List<DataInfoEntity> dataInfos;
        // Version 2 and later read a plain cached copy of the data file, created from the stored
        // file with CryptoUtil.decryptFile on first use. Older versions run each line through
        // CryptoUtil.decrypt inside getScoreDetail2NoShifting.
        if (item.version > 1) {
            File dataInfoFile = null;
            // The cache path is keyed by groupId. Once created it is reused by later exports and
            // by getHistoryData without being decrypted again.
            String cacheDecryptPath = FileUtils.getScoreDataCachePath(mContext, item.groupId);
            dataInfoFile = new File(cacheDecryptPath);
            if (!dataInfoFile.exists()) {
                // When the session has adjustInfos, the data file of adjustOriginInfo is read
                // instead of the session's own dataInfoFile.
                String filePath = item.adjustInfos != null ? item.adjustOriginInfo.dataInfoFile :
                        item.dataInfoFile;
                CryptoUtil.decryptFile(filePath, dataInfoFile.getPath());
            }
            // Neither NoShifting reader applies MapUtils.wgs842Gcj02, so exported positions stay
            // as recorded.
            dataInfos = DataUtils.getScoreDetailNoShifting(dataInfoFile);

        } else {
            dataInfos = item.adjustInfos != null ? DataUtils.getScoreDetail2NoShifting
                    (item.adjustOriginInfo.dataInfoFile) :
                    DataUtils.getScoreDetail2NoShifting(item.dataInfoFile);

        }
        //====================================OBD数据==============================================
        ObdDetailsDb obd = item.obd;
        // obdInfoList stays null when the session has no OBD pids, and the data loop then writes
        // no OBD values.
        List<Map<PidEnum, Object>> obdInfoList = null;
        List<ObdPidInfo> adjustSelectedInfoList = null;
        boolean hasBrakePress = false;
        boolean hasSteerAngle = false;

        if (obd != null && !TextUtils.isEmpty(obd.getPids())) {
            // An empty pid list adds no channel names and leaves obdInfoList null.
            adjustSelectedInfoList = ObdDataUtils.getObdPidInfos(item.obd);
            if (!adjustSelectedInfoList.isEmpty()) {

                // This first pass only records whether PID_BRAKE_PRESS and PID_STEER_ANGLE are
                // present. The second pass uses that to skip PID_BRAKE_PRESS2 and PID_STEER_ANGLE2
                // when their first variants exist.
                for (ObdPidInfo obdEntity : adjustSelectedInfoList) {
                    // A pid with no enum, or with PID_NONE, is resolved from its numeric id.
                    PidEnum pidEnum = obdEntity.getPidEnum() != null && obdEntity.getPidEnum() !=
                            PidEnum.PID_NONE ? obdEntity.getPidEnum() : PidEnum.Companion.getEnumById(obdEntity.getId());
                    if (pidEnum == PidEnum.PID_BRAKE_PRESS) {
                        hasBrakePress = true;
                    }
                    if (pidEnum == PidEnum.PID_STEER_ANGLE) {
                        hasSteerAngle = true;
                    }
                }

                for (ObdPidInfo obdEntity : adjustSelectedInfoList) {
                    // These skip rules must match the ones in the [column names] loop and in
                    // printObdVbo. Otherwise the header names, the column names and the row values
                    // would fall out of step.
                    if (hasBrakePress && obdEntity.getPidEnum() == PidEnum.PID_BRAKE_PRESS2)
                        continue;
                    if (hasSteerAngle && obdEntity.getPidEnum() == PidEnum.PID_STEER_ANGLE2)
                        continue;
                    // Each channel name is the pid's VBO id followed by "-obd".
                    stringBuilder.append("\n").append(obdEntity.getPidEnum().getVboId()).append
                            ("-obd");
                }
                // Custom models use the shorter getObdInfos overload. Other models also fill two
                // MaxMinEntity ranges, which are handed to AccPosRangUtils together with the VIN
                // when the VIN is not empty.
                if (ObdBleOrigin.CmdStartModel.isCustomModel(item.obd.getType())) {
                    obdInfoList = ObdDataUtils.getObdInfos(item, item.obd, adjustSelectedInfoList);
                } else {
                    MaxMinEntity maxMinEntity = new MaxMinEntity();
                    MaxMinEntity maxMinEntityTPS = new MaxMinEntity();
                    obdInfoList = ObdDataUtils.getObdInfos(item, item.obd, adjustSelectedInfoList,
                            maxMinEntity, maxMinEntityTPS);
                    if (!TextUtils.isEmpty(item.obd.vin)) {
                        AccPosRangUtils.INSTANCE.dataReSetAccPosRang(item.obd.vin, maxMinEntity);
                        AccPosRangUtils.INSTANCE.dataReSetThrottlePosRang(item.obd.vin,
                                maxMinEntityTPS);
                    }
                }
            }
        }

        // [channel units] is left empty. The [comments] block names the device model for
        // deviceType 1 to 5, and any other type leaves the model blank.
        stringBuilder.append("\n\n[channel units]\n");
        stringBuilder.append("\n[comments]\nGenerated by dragy Lap\nModel: dragy ");
        if (item.deviceType == 1) {
            stringBuilder.append("DRGUS\n");


        } else if (item.deviceType == 2) {
            stringBuilder.append("DRG69\n");

        } else if (item.deviceType == 3) {

            stringBuilder.append("DRG70\n");
        } else if (item.deviceType == 4) {
            stringBuilder.append("DRGLT\n");
        } else if (item.deviceType == 5) {
            stringBuilder.append("DRGPR\n");
        } else {
            stringBuilder.append("\n");
        }
        // This is the same GMT time as the first header line, without the "@".
        stringBuilder.append("UTC Date Started: ").append(
                String.format("%02d/%02d/%4d %02d:%02d", day, month, year, hour, minute));


        stringBuilder.append("\n\n[column names]\n");
        // The column names must line up with the fields written for each row below: sats, time,
        // lat, long, velocity, heading and height, then one name per OBD channel.
        stringBuilder.append("sats time lat long velocity heading height");


        if (adjustSelectedInfoList != null) {
            for (ObdPidInfo obdEntity : adjustSelectedInfoList) {
                if (hasBrakePress && obdEntity.getPidEnum() == PidEnum.PID_BRAKE_PRESS2)
                    continue;
                if (hasSteerAngle && obdEntity.getPidEnum() == PidEnum.PID_STEER_ANGLE2)
                    continue;
                //添加到title
                stringBuilder.append(" ").append(obdEntity.getPidEnum().getVboId()).append("-obd");
            }
        }
        stringBuilder.append("\n\n[data]\n");

        Utils.isMile();
        // frequency is the sample rate taken from Utils.getFrequency. It decides whether the data
        // is smoothed below and sets the time step of interpolated rows.
        int frequency = Utils.getFrequency(item.frequency);
        // 以频率重新计算数据
        if (frequency > 10) {
            List<Double> latList = new ArrayList<>();
            List<Double> lngList = new ArrayList<>();
            List<Float> speedList = new ArrayList<>();
            for (int i = 0; i < dataInfos.size(); i++) {
                latList.add(dataInfos.get(i).getOriLat());
                lngList.add(dataInfos.get(i).getOriLng());
                speedList.add(dataInfos.get(i).getSpeed());
            }

            AverageFilter.filterD(latList, 2);
            AverageFilter.filterD(lngList, 2);
            AverageFilter.filter(speedList, 4);

            // After this loop the rows below use the smoothed lat, lng and speed, while oriLat and
            // oriLng keep the recorded values.
            for (int i = 0; i < dataInfos.size(); i++) {
                DataInfoEntity pointEntity = dataInfos.get(i);
                pointEntity.setLat(latList.get(i));
                pointEntity.setLng(lngList.get(i));
                pointEntity.setSpeed(speedList.get(i));
            }

        }
        double lastTimeDate;

        // dataInfos must hold at least one sample. tempTimeD holds the time of the previous
        // written row and is the base for the sample-rate estimate.
        double tempTimeD = dataInfos.get(0).getTimeD();
        LatLng lastPoint = null;
        double tempBearing = 0;
        // oIndex carries the last matched OBD row into the next getObdInfos2 call, so the search
        // can start from there.
        int oIndex = 0;

        for (int i = 0; i < dataInfos.size(); i++) {
            DataInfoEntity pointEntity = dataInfos.get(i);
            float speed = pointEntity.getSpeed();
            double lat = pointEntity.getLat();
            double lng = pointEntity.getLng();
            double bearing = pointEntity.getHeading();
            double time = pointEntity.getTimeD();
            int st = pointEntity.getSatelliteNum();
            double height = pointEntity.getAlt();

            Map<PidEnum, Object> dataInfo = null;

            if (obdInfoList != null) {
                // obdTime is multiplied by 1000 and truncated to a long before it is matched
                // against PID_TIME.
                Pair<Integer, Map<PidEnum, Object>> pair = getObdInfos2(obdInfoList, ((long) (pointEntity.getObdTime() * 1000.0)), oIndex);
                if (pair != null) {
                    oIndex = pair.first;
                    dataInfo = pair.second;
                }
            }
            LatLng point = new LatLng(lat, lng);

            // deviceType 1 recomputes the heading from the previous position to the current one
            // with SphericalUtil.computeHeading. The first sample has no previous point and keeps
            // its recorded heading.
            if (item.deviceType == 1) {

                if (i > 0) {
                    // computeHeading gives the initial great-circle bearing in degrees from north,
                    // between −180 and 180.
                    bearing = SphericalUtil.computeHeading(lastPoint, point);
                }
                // For deviceType 1, row 0 is written without heading, height and newline. At i ==
                // 1 that row is closed with the heading and height of the second sample, and it
                // gets no OBD values.
                if (i == 1) {
                    // %06.2f pads the heading to six characters, so 45.5 becomes 045.50.
                    stringBuilder.append(String.format("%06.2f", bearing));
                    if (height > 0) {
                        stringBuilder.append(" +");
                    } else {
                        stringBuilder.append(" ");
                    }
                    // %08.2f pads the height to eight characters, so 12.3 becomes 00012.30 after
                    // the " +".
                    stringBuilder.append(String.format("%08.2f", height)).append("\n");
                }
                // A heading of exactly 0, as between two identical positions, keeps the last
                // non-zero heading.
                if (bearing != 0) {
                    tempBearing = bearing;
                }
            } else {
                tempBearing = bearing;
            }
            // Negative headings are shifted into the range 0 to 360 for the file, so −90 becomes
            // 270.
            if (tempBearing < 0) {
                tempBearing += 360;
            }

            // This is the sample rate implied by the gap since the previous row: a 0.1 s gap gives
            // 10. At i == 0 the gap is 0, so 1/0 is infinity and the int cast gives
            // Integer.MAX_VALUE.
            int sampleRate = (int) Math.floor(1.0 / (time - tempTimeD));

            // addSecond is how many rows the gap should span at the target frequency. For example,
            // frequency 20 with samples 0.1 s apart gives sampleRate 10 and addSecond 2, so one
            // row is inserted.
            int addSecond = (int) ((double) frequency / (double) sampleRate); //相差条数


            // Only deviceType 3 fills gaps. It writes addSecond − 1 rows interpolated linearly
            // between the previous sample and this one, and each row moves the clock on by
            // 1/frequency.
            if (item.deviceType == 3 && i > 0 && addSecond > 1) {
                for (int newIndex = 1; newIndex < addSecond; newIndex++) {
                    DataInfoEntity lp = dataInfos.get(i - 1);


                    // Interpolated rows reuse the current sample's satellite count, heading,
                    // height and OBD values. Only the time, the position and the speed are
                    // interpolated.
                    stringBuilder.append(String.format("%03d", st)).append(" ");

                    // The step in hundredths is 1/frequency rounded: 20 samples per second gives
                    // 5, and 30 gives round(3.33) = 3.
                    millisecond += (int) (Math.round((1.0 / (double) frequency) * 100));
                    // Overflow is carried from hundredths to seconds, from seconds to minutes and
                    // from minutes to hours. Hours are not wrapped at 24.
                    if (millisecond >= 100) {
                        millisecond -= 100;
                        second += 1;
                    }
                    if (second >= 60) {
                        second = 0;
                        minute += 1;
                    }
                    if (minute >= 60) {
                        minute = 0;
                        hour += 1;
                    }
                    // The time is written as hhmmss.hh followed by a literal 0, so 14:07:05 and 35
                    // hundredths becomes 140705.350.
                    String timeStr = String.format("%02d%02d%02d.%02d0", hour, minute, second, millisecond);
                    Logger2.i("s:" + timeStr);

                    stringBuilder.append(timeStr);

                    // With addSecond 2 and newIndex 1 this is the midpoint between the previous
                    // sample and the current one.
                    double lpLat = lp.getLat() + (lat - lp.getLat()) * ((double) newIndex) / (double) addSecond;
                    // Positions are written in minutes: latitude times 60, and longitude times
                    // −60, so east becomes negative. For example, 22.5° becomes +1350.000000 and
                    // 114.1° east becomes −6846.000000.
                    lpLat = lpLat * 60;
                    // Positive values get an explicit " +". Negative values keep the minus sign
                    // from %.6f and are preceded by a plain space.
                    if (lpLat > 0) {
                        stringBuilder.append(" +");
                    } else {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(String.format("%.6f", lpLat));

                    double lpLng = lp.getLng() + (lng - lp.getLng()) * ((double) newIndex) / (double) addSecond;
                    lpLng = -lpLng * 60;
                    if (lpLng > 0) {
                        stringBuilder.append(" +");
                    } else {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(String.format("%.6f", lpLng)).append(" ");
                    // newIndex is an int, but dividing by the float addSecond keeps the fraction.
                    float lpSpeed = lp.getSpeed() + (speed - lp.getSpeed()) * newIndex / (float) addSecond;

                    // %07.3f pads the speed to seven characters, so 5.2 becomes 005.200.
                    stringBuilder.append(String.format("%07.3f", lpSpeed)).append(" ");
                    // Inside this block deviceType is 3, so this condition holds for every
                    // interpolated row. It mirrors the test on the main row below.
                    if (item.deviceType != 1 || i != 0) {
                        stringBuilder.append(String.format("%06.2f", tempBearing));
                        if (height > 0) {
                            stringBuilder.append(" +");
                        } else {
                            stringBuilder.append(" ");
                        }
                        stringBuilder.append(String.format("%08.2f", height));
                        printObdVbo(stringBuilder, dataInfo, adjustSelectedInfoList, hasBrakePress, hasSteerAngle);
                        stringBuilder.append("\n");
                    }

                    // Moving tempTimeD forward here means the time added after the loop covers
                    // only the rest of the gap.
                    tempTimeD += 1.0 / (double) frequency;
                }
            }

            // From the second sample on, the clock moves on by the real time since the previous
            // written row, in hundredths. For example, 12.35 after 12.30 adds 5, and the first
            // sample keeps the creation time.
            if (i > 0) {
                lastTimeDate = tempTimeD;
                // The gap is rounded, so a 0.104 s step adds 10 hundredths.
                millisecond += (int) (Math.round((time - lastTimeDate) * 100));
            }
            if (millisecond >= 100) {
                millisecond -= 100;
                second += 1;
            }
            if (second >= 60) {
                second = 0;
                minute += 1;
            }
            if (minute >= 60) {
                minute = 0;
                hour += 1;
            }

            // This is the same conversion to minutes as for the interpolated rows, with longitude
            // negated.
            lat = lat * 60;
            lng = -lng * 60;

            // %03d pads the satellite count to three digits, so 9 becomes 009.
            stringBuilder.append(String.format("%03d", st)).append(" ");
            stringBuilder.append(String.format("%02d%02d%02d.%02d0", hour, minute, second, millisecond));
            if (lat > 0) {
                stringBuilder.append(" +");
            } else {
                stringBuilder.append(" ");
            }
            stringBuilder.append(String.format("%.6f", lat));

            if (lng > 0) {
                stringBuilder.append(" +");
            } else {
                stringBuilder.append(" ");
            }
            stringBuilder.append(String.format("%.6f", lng)).append(" ");
            stringBuilder.append(String.format("%07.3f", speed)).append(" ");

            // For deviceType 1 the first row is left open here; its heading, height and newline
            // are added at i == 1.
            if (item.deviceType != 1 || i != 0) {
                stringBuilder.append(String.format("%06.2f", tempBearing));
                if (height > 0) {
                    stringBuilder.append(" +");
                } else {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(String.format("%08.2f", height));
                // OBD values follow the height in the same order as the column names. printObdVbo
                // writes nothing when dataInfo is null.
                printObdVbo(stringBuilder, dataInfo, adjustSelectedInfoList, hasBrakePress, hasSteerAngle);
                stringBuilder.append("\n");
            }

            // tempTimeD and lastPoint are updated after the row is written, so the next sample
            // measures its gap and its heading from this one.
            tempTimeD = time;
            lastPoint = point;
        }

        // 将格式化后的信息写入到文件
        saveParsedData(newFilePathOrigin, stringBuilder.toString());
        return newFilePathOrigin;

    }


    /**
     * Reads a data file line by line and, when isEncrypt is set, runs each line through
     * CryptoUtil.decrypt first. When entityList is given it does two things at once: it collects
     * the lines whose count lies strictly between start and end, and it adds an entity for each
     * line whose field 15 lies between fistIndex and lastIndex inclusive. The collected text goes
     * through CryptoUtil.encryptIOS. The method returns null when the file is missing or is not a
     * regular file.
     */
    public static String getDataInfo(File file, int start, int end, boolean isEncrypt, List<DataInfoEntity> entityList, int fistIndex, int lastIndex) {
        Logger2.i("start:" + start + "," + end);
        FileInputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        StringBuffer sb = new StringBuffer();
        if (file.isFile() && file.exists()) {
            try {
                inputStream = new FileInputStream(file);
                Logger2.i("不null");
                inputStreamReader = new InputStreamReader(inputStream);
                bufferedReader = new BufferedReader(inputStreamReader);
                String lineText = null;
                int num = 0;
                boolean isObd = false;
                while ((lineText = bufferedReader.readLine()) != null) {
                    // Empty lines are skipped before any decryption and are not counted in num.
                    if (TextUtils.isEmpty(lineText))
                        continue;
                    if (isEncrypt) {
                        lineText = CryptoUtil.decrypt(lineText);
                    }
                    if (entityList != null) {
                        String[] params = lineText.split(",");
                        // Lines with fewer than 16 fields are skipped without counting, so num
                        // counts only complete lines.
                        if (params.length < 16) {
                            continue;
                        }

                        int idx = Integer.parseInt(params[15]);
                        // The bounds are exclusive: with start 2 and end 5, the lines counted 3
                        // and 4 are collected.
                        if (num > start && num < end) {
                            sb.append(lineText + "\n");
                        }
                        // fistIndex and lastIndex filter on the record index in field 15, which
                        // does not depend on the line count num.
                        if (fistIndex <= idx && idx <= lastIndex) {
                            DataInfoEntity dataInfoEntity = new DataInfoEntity();
                            // Field layout shared by every reader here: 0 userTime, 1 time, 2
                            // speed, 3 acc, 4 alt, 5 lat, 6 lng, 7 distance, 8 accuracy, 9
                            // satellites, 10 heading, 11 brake, 12 lastCompare, 13 bestCompare, 14
                            // bestTime, 15 index.
                            dataInfoEntity.setUserTime(Float.parseFloat(params[0]));
                            dataInfoEntity.setTime(Float.parseFloat(params[1]));
                            dataInfoEntity.setTimeD(Double.parseDouble(params[1]));
                            dataInfoEntity.setSpeed(Float.parseFloat(params[2]));
                            dataInfoEntity.setAcc(Float.parseFloat(params[3]));
                            dataInfoEntity.setAlt(Float.parseFloat(params[4]));
                            dataInfoEntity.setLat(Double.parseDouble(params[5]));
                            dataInfoEntity.setLng(Double.parseDouble(params[6]));
                            // oriLat and oriLng keep the parsed values. This reader does not
                            // convert lat and lng afterwards, so both pairs stay equal.
                            dataInfoEntity.setOriLat(dataInfoEntity.getLat());
                            dataInfoEntity.setOriLng(dataInfoEntity.getLng());
                            dataInfoEntity.setDistance(Float.parseFloat(params[7]));
                            dataInfoEntity.setAccuracy(Float.parseFloat(params[8]));
                            dataInfoEntity.setSatelliteNum(Integer.parseInt(params[9]));
                            dataInfoEntity.setHeading(Float.parseFloat(params[10]));
                            dataInfoEntity.setBrake(Integer.parseInt(params[11]));
                            dataInfoEntity.setLastCompare(Float.parseFloat(params[12]));
                            dataInfoEntity.setBestCompare(Float.parseFloat(params[13]));
                            dataInfoEntity.setBestTime(Float.parseFloat(params[14]));
                            dataInfoEntity.setIdx(idx);
                            // Field 26 holds the OBD time and is read only when a line has at
                            // least 27 fields.
                            if (params.length > 26) {
                                dataInfoEntity.setObdTime(Double.parseDouble(params[26]));
                            }
                            dataInfoEntity.setLat(dataInfoEntity.getLat());
                            dataInfoEntity.setLng(dataInfoEntity.getLng());
                            entityList.add(dataInfoEntity);
                        } else if (idx > lastIndex) {
                            isObd = true;
                        }
                    }else
                        isObd=true;
                    //读到end行且不再需要后续数据时提前返回
                    if (num==end&&isObd) {
                        return CryptoUtil.encryptIOS(sb.toString());
                    }

                    num++;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The streams are closed in the finally block, and a failure to close one is only
                // printed.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (inputStreamReader != null) {
                    try {
                        inputStreamReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Read errors are printed, and whatever was collected before them is still returned.
            return CryptoUtil.encryptIOS(sb.toString());

        } else {
            Logger2.i("不存在");
            return null;
        }
    }
    /**
     * Reads an encrypted track description from assets/tracks, decrypting it into memory, and
     * collects the points of its [data] section with their bounding box and the [Center] value.
     * Points go through MapUtils.wgs842Gcj02 when the first point passes MapUtils.isChina. Returns
     * null when the decrypted text is empty or when any exception is raised.
     */
    public static  BothSidesEntity  getDoublePathDetail(Context mContext, String path) {
        BothSidesEntity bothSidesEntity = new BothSidesEntity();
        bothSidesEntity.setLatLngs(new ArrayList<>());
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try {
            inputStream = mContext.getAssets().open("tracks/" + path);
            outputStream = new java.io.ByteArrayOutputStream();
            // The decrypted content is held in memory and turned into text with the platform's
            // default charset by toString().
            CryptoUtil.decryptStream(inputStream, outputStream);
            java.lang.String xmlString = outputStream.toString();
            if (TextUtils.isEmpty(xmlString))
                return null;
            // A header line sets position, and each following line is parsed according to the
            // nearest header above it. Lines under [CreateTime] and [Start finish] are read past
            // without use.
            String[] ss = xmlString.split("\n");
            int position = 0;
            double maxLat = 0, maxLng = 0, minLat = 0, minLng = 0;
            String[] titles = null;
            // inChina is a boxed Boolean, so null can mean that it has not been decided yet.
            Boolean inChina = null;
            double lat = 0, lng = 0;
            for (int j = 0; j < ss.length; j++) {
                String text = ss[j];
                if (!TextUtils.isEmpty(text)) {
                    if (text.contains("[CreateTime]"))
                        position = 1;
                    else if (text.contains("[Start finish]"))
                        position = 2;
                    else if (text.contains("[column names]"))
                        position = 3;
                    else if (text.contains("[data]"))
                        position = 4;
                    else if (text.contains("[Center]"))
                        position = 5;
                    else if (position == 3) {
                        Logger2.i("3 line:" + text);
                        // Lines shorter than 3 characters are ignored, both as column names and as
                        // data rows.
                        if (!TextUtils.isEmpty(text) && text.length() >= 3) {
                            // Column titles are split on single spaces, so data rows must use the
                            // same single spaces for the indexes to line up.
                            titles = text.split(" ");
                        }
                    } else if (position == 4) {
                        if (titles != null && !TextUtils.isEmpty(text) && text.length() >= 3) {
                            String[] texts = text.split(" ");
                            for (int i = 0; i < titles.length; i++) {
                                // Positions are stored in minutes, as in the .vbo export: lat is
                                // divided by 60 and long by −60, so a long of −6846 becomes 114.1.
                                if (titles[i].equals("lat")) {
                                    if (!TextUtils.isEmpty(texts[i]))
                                        lat = Double.parseDouble(texts[i]) / 60;
                                    else
                                        lat = 0;
                                }
                                if (titles[i].equals("long")) {
                                    if (!TextUtils.isEmpty(texts[i]))
                                        lng = Double.parseDouble(texts[i]) / -60;
                                    else
                                        lng = 0;
                                }
                            }
                            // The first data point fixes the conversion choice for the whole
                            // track.
                            if (inChina == null) {
                                inChina = MapUtils.isChina(lat, lng);
                            }
                            LatLng latLng;
                            if (inChina) {
                                latLng = MapUtils.wgs842Gcj02(lat, lng);
                            } else {
                                latLng = new LatLng(lat, lng);
                            }
                            lat = latLng.latitude;
                            lng = latLng.longitude;
                            // The first point sets all four bounds, and later points only widen
                            // them.
                            if (bothSidesEntity.getLatLngs().size() == 0) {
                                minLat = maxLat = lat;
                                minLng = maxLng = lng;
                            } else {
                                minLat = Math.min(minLat, lat);
                                minLng = Math.min(minLng, lng);
                                maxLat = Math.max(maxLat, lat);
                                maxLng = Math.max(maxLng, lng);
                            }
                            bothSidesEntity.getLatLngs().add(latLng);
                        }
                    } else if (position == 5) {
                        Logger2.i("5 line:" + text);
                        // The [Center] line is parsed as an int. A value that is not a number
                        // throws, and the catch below makes the method return null.
                        bothSidesEntity.setCenter(Integer.parseInt(text.replace("\n", "").trim()));
                    }
                }
            }
            // Bounds are left unset when all four values are 0, which is the case when no data
            // point was read.
            if (!(maxLat == 0 && minLat == 0 && maxLng == 0 && minLng == 0)) {
                bothSidesEntity.setLatLngBounds(new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng)));
            }
            return bothSidesEntity;
        } catch (IOException e) {
            // Any failure, including a parse error, ends in the shared return null after the
            // streams are closed.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }



    /**
     * get detail data from an encrypted file in assets/lap
     *
     * @param fileName name of the file inside assets/lap
     * @return the parsed entity, or null if the file is empty or cannot be read
     */
    public static BothSidesEntity getDoublePathDetail2(Context context, String fileName) {
        BothSidesEntity bothSidesEntity = new BothSidesEntity();
        bothSidesEntity.setLatLngs(new ArrayList<>());

        InputStream inputStream = null;
        ByteArrayOutputStream baos = null;
        try {
            inputStream = context.getAssets().open("lap/" + fileName);
            baos = new ByteArrayOutputStream();
            CryptoUtil.decryptStream(inputStream, baos);
            String content = baos.toString();

            if (TextUtils.isEmpty(content))
                return null;
            // The whole decrypted content is written to the log.
            Logger2.i(content);
            String[] contents = content.split("\n");

            String[] fieldArray = null;
            // The field names and the header are read only when there are more than two lines.
            // Otherwise fieldArray stays null and every data line is skipped.
            if (contents.length > 2) {
                //create info
                int i = 0;
                fieldArray = contents[i++].split(",");
                String[] dataInfoArray = contents[i++].split(",");
                // Reading the center needs more than three header fields, even though only index 2
                // is used.
                if (dataInfoArray != null && dataInfoArray.length > 3)
                    bothSidesEntity.setCenter(Integer.parseInt(dataInfoArray[2]));
            }

            // decided once from the first point
            Boolean isChinaAreaFlag = null;
            double maxLongitude = 0;
            double minLongitude = 0;
            double maxLatitude = 0;
            double minLatitude = 0;
            double dlat = 0;
            double dlong = 0;

            //data
            for (int l = 1; l < contents.length; l++) {
                String s = contents[l];
                if (TextUtils.isEmpty(s))
                    continue;
                if (fieldArray == null)
                    continue;

                if (TextUtils.isEmpty(s))
                    continue;

                if (s.length() < 3)
                    continue;

                String[] data = s.split(",");
                // A row with fewer values than field names throws ArrayIndexOutOfBoundsException.
                // That exception is caught below, and the whole method then returns null.
                for (int i = 0; i < fieldArray.length; i++) {
                    if (fieldArray[i].equals("lat")) {
                        if (!TextUtils.isEmpty(data[i])) {
                            // These values are taken as degrees, with no conversion from minutes.
                            dlat = Double.parseDouble(data[i]);
                        } else {
                            dlat = 0;
                        }
                    }
                    if (fieldArray[i].equals("long")) {
                        if (!TextUtils.isEmpty(data[i])) {
                            dlong = Double.parseDouble(data[i]);
                        } else {
                            dlong = 0;
                        }
                    }
                }
                // The first row that reaches this point fixes the conversion for the whole track.
                if (isChinaAreaFlag == null) {
                    isChinaAreaFlag = MapUtils.isChina(dlat, dlong);
                }
                LatLng latLng;
                if (isChinaAreaFlag) {
                    latLng = MapUtils.wgs842Gcj02(dlat, dlong);
                } else {
                    latLng = new LatLng(dlat, dlong);
                }

                dlat = latLng.latitude;
                dlong = latLng.longitude;
                // The first point sets all four bounds, and later points only widen them.
                if (bothSidesEntity.getLatLngs().size() == 0) {
                    maxLatitude = dlat;
                    minLatitude = dlat;

                    maxLongitude = dlong;
                    minLongitude = dlong;
                } else {
                    maxLatitude = Math.max(maxLatitude, dlat);
                    minLatitude = Math.min(minLatitude, dlat);

                    maxLongitude = Math.max(maxLongitude, dlong);
                    minLongitude = Math.min(minLongitude, dlong);
                }
                bothSidesEntity.getLatLngs().add(latLng);
            }
            // A box whose four values are all 0 is treated as having no points and leaves the
            // bounds unset.
            if (maxLatitude != 0 || minLatitude != 0 || maxLongitude != 0 || minLongitude != 0) {
                bothSidesEntity.setLatLngBounds(new LatLngBounds(new LatLng(minLatitude, minLongitude), new LatLng(maxLatitude, maxLongitude)));
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Any failure returns null instead of a partly filled entity.
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                if (baos != null)
                    baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bothSidesEntity;
    }

    /**
     * get detail data from a file path
     *
     * @param path path of the file to read
     * @return the parsed entity, or null if the file cannot be read
     */
    public static BothSidesEntity getDoublePathDetailByPath(String path) {
        BothSidesEntity bothSidesEntity = new BothSidesEntity();
        bothSidesEntity.setLatLngs(new ArrayList<>());

        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;

        try {
            // Same section format as getDoublePathDetail, but read from a plain file path without
            // decryption and without the three-character minimum on lines.
            fileInputStream = new FileInputStream(path);
            inputStreamReader = new InputStreamReader(fileInputStream);
            Logger2.i("不null");
            bufferedReader = new BufferedReader(inputStreamReader);
            String line = "";
            // 1: [CreateTime], 2: [Start finish], 3: [column names], 4: [data], 5: [Center]
            int section = 0;
            // decided once from the first point
            Boolean isChinaAreaFlag = null;
            String[] fields = null;

            double maxLongitude = 0;
            double minLongitude = 0;
            double maxLatitude = 0;
            double minLatitude = 0;
            double dlat = 0;
            double dlong = 0;

            while ((line = bufferedReader.readLine()) != null) {
                if (TextUtils.isEmpty(line))
                    continue;
                // Headers are matched with contains, so a header name anywhere in a line switches
                // the section and the line itself is not parsed.
                if (line.contains("[CreateTime]")) {
                    section = 1;
                    continue;
                }
                if (line.contains("[Start finish]")) {
                    section = 2;
                    continue;
                }


                if (line.contains("[column names]")) {
                    section = 3;
                    continue;
                }

                if (line.contains("[data]")) {
                    section = 4;
                    continue;
                }

                if (line.contains("[Center]")) {
                    section = 5;
                    continue;
                }

                // Each non-empty line after [column names] replaces the field list, so the last
                // such line before [data] is the one that counts.
                if (section == 3) {
                    Logger2.i("3 line:" + line);
                    fields = line.split(" ");
                } else if (section == 4) {
                    // Data rows that come before any column names are ignored.
                    if (fields != null) {
                        String[] data = line.split(" ");
                        for (int i = 0; i < fields.length; i++) {
                            // The values are in minutes, as in the .vbo export: lat is divided by
                            // 60 and long by −60.
                            if (fields[i].equals("lat")) {
                                if (!TextUtils.isEmpty(data[i])) {
                                    dlat = Double.parseDouble(data[i]);
                                    dlat = dlat / 60.0d;
                                } else {
                                    dlat = 0;
                                }
                            }
                            if (fields[i].equals("long")) {
                                if (!TextUtils.isEmpty(data[i])) {
                                    dlong = Double.parseDouble(data[i]);
                                    dlong = dlong / -60.0d;
                                } else {
                                    dlong = 0;
                                }

                            }
                        }
                        // The first parsed point fixes the conversion for the whole track.
                        if (isChinaAreaFlag == null) {
                            isChinaAreaFlag = MapUtils.isChina(dlat, dlong);
                        }

                        LatLng latLng;
                        if (isChinaAreaFlag) {
                            latLng = MapUtils.wgs842Gcj02(dlat, dlong);
                        } else {
                            latLng = new LatLng(dlat, dlong);
                        }
                        dlat = latLng.latitude;
                        dlong = latLng.longitude;
                        if (bothSidesEntity.getLatLngs().size() == 0) {
                            maxLatitude = dlat;
                            minLatitude = dlat;

                            maxLongitude = dlong;
                            minLongitude = dlong;
                        } else {
                            maxLatitude = Math.max(maxLatitude, dlat);
                            minLatitude = Math.min(minLatitude, dlat);

                            maxLongitude = Math.max(maxLongitude, dlong);
                            minLongitude = Math.min(minLongitude, dlong);
                        }
                        bothSidesEntity.getLatLngs().add(latLng);
                    }
                } else if (section == 5) {
                    Logger2.i("5 line:" + line);
                    // The [Center] line must be a bare integer. A NumberFormatException is not
                    // caught here and reaches the caller once the finally block has run.
                    bothSidesEntity.setCenter(Integer.parseInt(line));
                }
            }
            // The bounds are set only when at least one of the four values is not 0.
            if (maxLatitude != 0 || minLatitude != 0 || maxLongitude != 0 || minLongitude != 0) {
                bothSidesEntity.setLatLngBounds(new LatLngBounds(new LatLng(minLatitude, minLongitude), new LatLng(maxLatitude, maxLongitude)));
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bothSidesEntity;
    }

    /**
     * Builds the finishing sample for a crossing near startLocal. It clones sample startLocal − 1,
     * moves the clone to where the segment from startLocal − 1 to startLocal + 1 meets the line
     * built from mapLine, and sets its distance to length. If the segment does not meet the line,
     * a plain clone of sample startLocal is returned. startLocal must be at least 1 and below size
     * − 1.
     */
    public static DataInfoEntity getEndEntity(MapLine mapLine, List<DataInfoEntity> list, int startLocal, double length) {
        DataInfoEntity dataInfoEntity = null;
        try {
            // The clone keeps every other field of sample startLocal − 1, such as its time and
            // speed.
            dataInfoEntity = (DataInfoEntity) list.get(startLocal - 1).clone();
            LineModel lineModel = DataUtils.getLine(mapLine);
            // getPoint takes x before y, so longitudes go first, and the LineModel points are read
            // as longitude and latitude.
            Point point = DataUtils.getPoint(
                    list.get(startLocal - 1).getLng(),
                    list.get(startLocal - 1).getLat(),
                    list.get(startLocal + 1).getLng(),
                    list.get(startLocal + 1).getLat(),
                    lineModel.startPoint.getLon(),
                    lineModel.startPoint.getLat(),
                    lineModel.endPoint.getLon(),
                    lineModel.endPoint.getLat()
            );
            if (point != null) {
                // distance is set to the caller's length, not measured from the points.
                dataInfoEntity.setDistance((float) length);
                dataInfoEntity.setLat(point.getLat());
                dataInfoEntity.setLng(point.getLon());
            } else {
                dataInfoEntity = (DataInfoEntity) list.get(startLocal).clone();
            }
        } catch (CloneNotSupportedException e) {
            // If cloning fails the method returns null, or the first clone if that one had already
            // succeeded.
            e.printStackTrace();
        }
        return dataInfoEntity;
    }



    /**
     * 读取圈圈路线开始标志到结束标志之间的数据
     */
    public static List<LapTimer.ItemEntity> getHistoryData(Context context, ScoreCircleDetailsDb groupDetailsDb) {
        // A plain copy of the data file is cached under the groupId and created from dataPath only
        // when it is missing. With no cache and an empty dataPath, opening the file fails and the
        // empty result list is returned.
        File uploadFileData = new File(FileUtils.getScoreDataCachePath(context,groupDetailsDb.groupId));
        if (!uploadFileData.exists()) {
            if (!TextUtils.isEmpty(groupDetailsDb.dataPath)) {
                Logger2.e("groupDetailsDb.dataInfoFile:"+uploadFileData.getPath());
                CryptoUtil.decryptFile(groupDetailsDb.dataPath,uploadFileData.getPath());
            }
        }
        int int1Time = (int) groupDetailsDb.startDataIndex;  //圈圈路线开始标志所带数据索引
        int int2Time = (int) groupDetailsDb.endDataIndex;  //圈圈路线结束标志所带数据索引
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferReader = null;
        double lastTime = 0; //上一个时间
        double baseTime = 0; //时间基准偏移
        boolean hasFirst = false;
        int itemIndex = 0;
        List<LapTimer.ItemEntity> results = new ArrayList<>();
        try {
            inputStream = new FileInputStream(uploadFileData);
            if (inputStream != null) {
                Logger2.i("不null");
                inputStreamReader = new InputStreamReader(inputStream);
                bufferReader = new BufferedReader(inputStreamReader);
                String line = "";
                int count = 0;
                while ((line = bufferReader.readLine()) != null) {
                    if (count > int1Time - 20 && count <= int2Time) {
                        String clem[] = line.split(",");
                        // Short lines still move count forward, so count keeps matching the line
                        // number in the file.
                        if (clem.length < 16) {
                            count++;
                            continue;
                        }
                        // Field 7, the distance field in the other readers, is the lap marker
                        // here: a value lower than the previous one means a new lap began.
                        double startTime = Double.parseDouble(clem[7]);
                        // The first drop starts collecting and a second drop returns what was
                        // collected, so at most one lap is returned.
                        if (lastTime > startTime) {
                            if (hasFirst)
                                return results;
                            double firstTime = Double.parseDouble(clem[0]);
                            double time = Double.parseDouble(clem[1]);
                            // baseTime shifts field 1 so that the opening item's time equals its
                            // field 0. For example, field 0 = 2.0 and field 1 = 152.0 give
                            // baseTime 150 and a time of 2.0.
                            baseTime = time - firstTime; //换算点到圈圈路线开始
                            LapTimer.ItemEntity itemEntity = new LapTimer.ItemEntity(itemIndex, startTime, time - baseTime, Double.parseDouble(clem[2]));
                            Logger2.i("itemEntity:" + itemEntity.toString());
                            results.add(itemEntity);
                            lastTime = startTime;
                            hasFirst = true;
                        } else {
                            if (hasFirst) {
                                // Later items use the same baseTime, so their times stay measured
                                // against the opening item.
                                LapTimer.ItemEntity itemEntity = new LapTimer.ItemEntity(itemIndex, startTime, Double.parseDouble(clem[1]) - baseTime, Double.parseDouble(clem[2]));
                                Logger2.i("itemEntity:" + itemEntity.toString());
                                results.add(itemEntity);
                                itemIndex++;
                            }
                            // lastTime is updated on every examined line, including those before
                            // the first drop, so a drop can be detected on the next one.
                            lastTime = startTime;
                            // Reaching endDataIndex ends the read even if no second drop occurred.
                            if (count == int2Time) {
                                Logger2.i("results:" + results.size());
                                return results;
                            }
                            count++;
                            continue;
                        }
                    }
                    count++;
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // A read error returns null, while a missing file returns whatever was gathered so
            // far.
            results = null;
        } finally {
            Logger2.i("finally:");
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferReader != null) {
                try {
                    bufferReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Logger2.i("return:");
        return results;
    }

    /**
     * Reads a text asset and joins its lines with no separator, so line breaks are dropped; JSON
     * does not need them outside string values. Returns null on any read error.
     */
    public static String getJson(Context context, String fileName) {
        StringBuffer sb = new StringBuffer();
        InputStreamReader inputStreamReader = null;
        BufferedReader bf = null;
        try {
            inputStreamReader = new InputStreamReader(context.getAssets().open(fileName));
            bf = new BufferedReader(inputStreamReader);
            String line = "";
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 从VBO文件读取第一条数据的经纬度
     */
    public static LatLng getLatlngByVBO(String path) {
        LatLng latLng = null;
        Logger2.i("path:" + path);
        File file = new File(path);
        // Reads the first usable data row of a .vbo file and returns its position in degrees, or
        // null when the file is missing, cannot be read or has a value that does not parse.
        if (file.isFile() && file.exists()) { //判断文件是否存在
            InputStream inputStream = null;
            InputStreamReader inputStreamReader = null;
            BufferedReader bufferReader = null;
            try {
                inputStream = new FileInputStream(file);
                inputStreamReader = null;
                String cols[] = null;
                double lat = 0;
                double longs = 0;
                int stats = 0;
                if (inputStream != null) {
                    Logger2.i("不null");
                    inputStreamReader = new InputStreamReader(inputStream);
                    bufferReader = new BufferedReader(inputStreamReader);
                    String line = "";
                    while ((line = bufferReader.readLine()) != null) {
                        if (TextUtils.isEmpty(line))
                            continue;
                        // Only [column names] and [data] are tracked. Every other header keeps the
                        // current state, so lines under it are treated as part of the previous
                        // section.
                        if (line.contains("[column names]")) {
                            stats = 3;
                            continue;
                        }
                        if (line.contains("[data]")) {
                            stats = 4;
                            continue;
                        }
                        if (stats == 3) {
                            // Each non-empty line under [column names] replaces the column list.
                            cols = line.split(" ");
                        } else if (stats == 4 && cols != null) {
                            String clother[] = line.split(" ");
                            // Rows with fewer values than column names are skipped, and the first
                            // complete row gives the result.
                            if (clother.length < cols.length)
                                continue;
                            for (int i = 0; i < cols.length; i++) {
                                try {
                                    // lat is in minutes and is divided by 60. The longitude column
                                    // may be named "lng" or "long", and it is divided by −60,
                                    // which reverses the sign flip used when the .vbo rows are
                                    // written.
                                    if (cols[i].equals("lat")) {
                                        lat = Double.parseDouble(clother[i]) / (double) 60;
                                    } else if (cols[i].equals("lng")) {
                                        longs = Double.parseDouble(clother[i]);
                                        longs = longs / -60;
                                    } else if (cols[i].equals("long")) {
                                        longs = Double.parseDouble(clother[i]);
                                        longs = longs / -60;
                                    }
                                } catch (Exception e) {
                                    // A value that does not parse makes the whole lookup return
                                    // null instead of skipping the row.
                                    return null;
                                }
                            }
                            // A column missing from the header leaves lat or longs at 0.
                            latLng = new LatLng(lat, longs);
                            Logger2.i("latLng:" + latLng.latitude + "," + latLng.longitude);
                            break;
                        }
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (inputStreamReader != null) {
                    try {
                        inputStreamReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bufferReader != null) {
                    try {
                        bufferReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return latLng;
        } else {
            Logger2.i("不存在");
            return null;
        }
    }

    /**
     * 根据字符获取圆圈路线
     */
    public static LineModel getLine(String line, float meter) {
        // Empty input gives null.
        if(TextUtils.isEmpty(line)){
            return null;
        }
        String[] result = line.split(",");
        // Four or more comma-separated numbers are read as lng1, lat1, lng2 and lat2 in the scaled
        // integer form. parseLong also accepts decimal values here.
        if (result.length >= 4) {
            return getLine(parseLong(result[0]), parseLong(result[1]), parseLong(result[2]), parseLong(result[3]), meter);
        } else {
            double lng1;
            double lat1;
            double lng2;
            double lat2;
            double longLine = Long.parseLong(line);
            double ex1 = longLine;
            // The single number is split into 9-digit groups from the high end. For example,
            // 5000000123 gives lng1=0, lat1=0, lng2=5, lat2=123.
            lng1 = Math.floor(ex1 / Math.pow(10, 27));
            ex1 = ex1 - (Math.pow(10, 27) * lng1);
            lat1 = Math.floor(ex1 / Math.pow(10, 18));
            ex1 = ex1 - (Math.pow(10, 18) * lat1);
            lng2 = Math.floor(ex1 / Math.pow(10, 9));
            ex1 = ex1 - (Math.pow(10, 9) * lng2);
            lat2 = Math.floor(ex1);
            Logger2.i("x1" + lng1 + "," + lat1 + "," + lng2 + "," + lat2);
            return getLine(lng1, lat1, lng2, lat2, meter);
        }
    }


    /**
     * Parses a start or finish line string into a MapLine. Both ends go through
     * MapUtils.wgs84_gcj02, and angle is the heading from start to end. Returns null for empty
     * input or input that is not a number.
     */
    public static MapLine getMapLine(String line) {
        if (TextUtils.isEmpty(line)) {
            return null;
        } else {
            String[] s = line.split(",");
            try {
                if (s.length >= 4) {
                    // Each end is given as longitude then latitude, scaled by 6,000,000, so a
                    // string starting "684600000,135000000" puts the start at longitude 114.1 and
                    // latitude 22.5.
                    double y1 = Long.parseLong(s[0]) / 6000000.0;
                    double x1 = Long.parseLong(s[1]) / 6000000.0;
                    double y2 = Long.parseLong(s[2]) / 6000000.0;
                    double x2 = Long.parseLong(s[3]) / 6000000.0;
                    String content = "start:(" + x1 + "," + y1 + ")  end:(" + x2 + "," + y2 + ")";
                    Logger2.i(content);
                    MapLine mapLine = new MapLine();
                    mapLine.startLatLng = MapUtils.wgs84_gcj02(x1, y1);
                    mapLine.dLatLng = MapUtils.wgs84_gcj02(x2, y2);
                    // angle is the heading from start to end in degrees, between −180 and 180,
                    // computed after the conversion.
                    mapLine.angle = (float) SphericalUtil.computeHeading(mapLine.startLatLng, mapLine.dLatLng);
                    return mapLine;
                } else {
                    // A single number is split into four 9-digit groups from the high end. Each
                    // pair is used as longitude then latitude, as in the comma form.
                    long v = Long.parseLong(line);
                    double x = Math.floor(v / Math.pow(10, 27));
                    double y = Math.floor((v - Math.pow(10, 27) * x) / Math.pow(10, 18));
                    double x2 = Math.floor((v - Math.pow(10, 27) * x - Math.pow(10, 18) * y) / Math.pow(10, 9));
                    double y2 = Math.floor(v - Math.pow(10, 27) * x - Math.pow(10, 18) * y - Math.pow(10, 9) * x2);
                    String s1 = "x1" + x + "," + y + "," + x2 + "," + y2;
                    Logger2.i(s1);
                    MapLine mapLine = new MapLine();
                    mapLine.startLatLng = MapUtils.wgs84_gcj02(y, x);
                    mapLine.dLatLng = MapUtils.wgs84_gcj02(y2, x2);
                    mapLine.angle = (float) SphericalUtil.computeHeading(mapLine.startLatLng, mapLine.dLatLng);
                    return mapLine;
                }
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    /**
     * Same parsing as getMapLine, but the coordinates are kept as given: LatLng objects are built
     * directly, without MapUtils.wgs84_gcj02.
     */
    public static MapLine getMapLineNotTrans(String line) {
        if (TextUtils.isEmpty(line)) {
            return null;
        } else {
            String[] s = line.split(",");
            try {
                if (s.length >= 4) {
                    double y1 = Long.parseLong(s[0]) / 6000000.0;
                    double x1 = Long.parseLong(s[1]) / 6000000.0;
                    double y2 = Long.parseLong(s[2]) / 6000000.0;
                    double x2 = Long.parseLong(s[3]) / 6000000.0;
                    String content = "start:(" + x1 + "," + y1 + ")  end:(" + x2 + "," + y2 + ")";
                    Logger2.i(content);
                    MapLine mapLine = new MapLine();
                    mapLine.startLatLng = new LatLng(x1,y1);
                    mapLine.dLatLng =new LatLng(x2,y2);
                    // The angle is measured on the unconverted points.
                    mapLine.angle = (float) SphericalUtil.computeHeading(mapLine.startLatLng, mapLine.dLatLng);
                    return mapLine;
                } else {
                    long v = Long.parseLong(line);
                    double x = Math.floor(v / Math.pow(10, 27));
                    double y = Math.floor((v - Math.pow(10, 27) * x) / Math.pow(10, 18));
                    double x2 = Math.floor((v - Math.pow(10, 27) * x - Math.pow(10, 18) * y) / Math.pow(10, 9));
                    double y2 = Math.floor(v - Math.pow(10, 27) * x - Math.pow(10, 18) * y - Math.pow(10, 9) * x2);
                    String s1 = "x1" + x + "," + y + "," + x2 + "," + y2;
                    Logger2.i(s1);
                    MapLine mapLine = new MapLine();
                    mapLine.startLatLng = new LatLng(y,x);
                    mapLine.dLatLng = new LatLng(y2,x2);
                    mapLine.angle = (float) SphericalUtil.computeHeading(mapLine.startLatLng, mapLine.dLatLng);
                    return mapLine;
                }
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    /**
     * Reads an OBD CSV file in which field 0 is a time offset from the record's createTime and
     * each later field follows the order of pids. Rows whose absolute time lies within startTime
     * to endTime inclusive are kept, and each kept ObdInfo gets its time relative to startTime.
     */
    public static List<ObdInfo> getObdInfos(ObdDetailsDb obdDetailsDb, Long startTime, Long endTime, List<ObdPidInfo> pids) {
        List<ObdInfo> list = new ArrayList<>();
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = new FileInputStream(obdDetailsDb.fileName);
            Logger2.i("不null");
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            Logger2.json(obdDetailsDb.pids);
            String lineStr = null;
            // arr maps eight known pid codes to their column. The pid at list position i sits in
            // column i + 1 because column 0 is the time, and −1 means not selected; pids [0D, 0C]
            // give arr[1] = 1 and arr[0] = 2.
            int[] arr = new int[8];
            for (int i = 0; i < arr.length; i++) {
                arr[i] = -1;
            }
            Map<Integer, Integer> hashMap = new HashMap<>();
            for (int i = 0; i < pids.size(); i++) {
                // The pid codes are matched as exact strings, so the letter case must match too.
                if (pids.get(i).getPid().equals("0C")) {
                    arr[0] = i + 1;
                } else if (pids.get(i).getPid().equals("0D")) {
                    arr[1] = i + 1;
                } else if (pids.get(i).getPid().equals("5C")) {
                    arr[2] = i + 1;
                } else if (pids.get(i).getPid().equals("05")) {
                    arr[3] = i + 1;
                } else if (pids.get(i).getPid().equals("2F")) {
                    arr[4] = i + 1;
                } else if (pids.get(i).getPid().equals("75")) {
                    arr[5] = i + 1;
                } else if (pids.get(i).getPid().equals("49")) {
                    arr[6] = i + 1;
                } else if (pids.get(i).getPid().equals("0B")) {
                    arr[7] = i + 1;
                }
            }
            while (true) {
                lineStr = bufferedReader.readLine();
                if (lineStr == null) {
                    break;
                }
                String[] splitstr = lineStr.split(",");
                // A line whose first field is not a long throws NumberFormatException out of the
                // method, because only I/O exceptions are caught.
                Long time = Long.parseLong(splitstr[0]);
                // For example, createTime 1000, startTime 1500, endTime 2500 and a row offset of
                // 800 give an absolute time of 1800, so the row is kept with time 300.
                if (obdDetailsDb.createTime + time >= startTime && obdDetailsDb.createTime + time <= endTime) {
                    ObdInfo obdInfo = new ObdInfo();
                    obdInfo.time = obdDetailsDb.createTime + time - startTime;
                    // A column is read only when it is selected and present in the row, so short
                    // rows leave fields at their defaults.
                    if (arr[0] >= 0 && arr[0] < splitstr.length) {
                        // RPM is rounded to the nearest integer.
                        obdInfo.rpm = (int) Math.round(Double.parseDouble(splitstr[arr[0]]));
                    }
                    if (arr[1] >= 0 && arr[1] < splitstr.length) {
                        obdInfo.speed = Double.parseDouble(splitstr[arr[1]]);
                    }
                    if (arr[2] >= 0 && arr[2] < splitstr.length) {
                        obdInfo.oilTemp = Double.parseDouble(splitstr[arr[2]]);
                    }
                    if (arr[3] >= 0 && arr[3] < splitstr.length) {
                        obdInfo.waterTemp = Double.parseDouble(splitstr[arr[3]]);
                    }
                    if (arr[4] >= 0 && arr[4] < splitstr.length) {
                        obdInfo.oilQuantity = Double.parseDouble(splitstr[arr[4]]);
                    }
                    if (arr[5] >= 0 && arr[5] < splitstr.length) {
                        obdInfo.turbineTemp = Double.parseDouble(splitstr[arr[5]]);
                    }
                    if (arr[6] >= 0 && arr[6] < splitstr.length) {
                        obdInfo.acc = Double.parseDouble(splitstr[arr[6]]);
                    }
                    if (arr[7] >= 0 && arr[7] < splitstr.length) {
                        obdInfo.boost = Double.parseDouble(splitstr[arr[7]]);
                    }
                    list.add(obdInfo);
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // A read error turns the result into null.
            list = null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        Logger2.i("return:" + list.size());
        return list;
    }

    /**
     * Finds the OBD row whose PID_TIME is nearest to time and returns its index together with the
     * row, assuming the rows are sorted by ascending time. pos is a hint from the previous call:
     * the scan starts there unless time is earlier than that row, in which case it starts again at
     * 0. Returns null for a null or empty list.
     */
    public static Pair<Integer, Map<PidEnum, Object>> getObdInfos2(List<Map<PidEnum, Object>> list, long time, Integer pos) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        int allCount = list.size();
        int start = 0;
        if (pos == null) {
            start = 0;
        } else {
            start = pos;
        }
        // pos is clamped into 0 to size − 1, so a hint of 7 on a list of 5 starts at 4.
        if (start < 0) {
            start = 0;
        }
        if (start >= allCount) {
            start = allCount - 1;
        }
        //根据递增性快速查找
        if (start > 0) {
            Map<PidEnum, Object> posDate = list.get(start);
            // A missing or non-numeric PID_TIME counts as 0.
            long posTime = posDate.get(PidEnum.PID_TIME) instanceof Number ? ((Number) posDate.get(PidEnum.PID_TIME)).longValue() : 0L;
            if (time < posTime) {
                start = 0;
            }
        }
        //时间超出返回最后一个
        Map<PidEnum, Object> lastData = list.get(allCount - 1);
        long lastTime = lastData.get(PidEnum.PID_TIME) instanceof Number ? ((Number) lastData.get(PidEnum.PID_TIME)).longValue() : 0L;
        // A time at or after the last row returns the last row without scanning.
        if (time >= lastTime) {
            return new Pair(allCount - 1, lastData);
        }

        // The first row later than time is compared with the row before it, and a tie goes to the
        // earlier row. With rows at 100 and 200, a time of 150 returns 100 and a time of 160
        // returns 200.
        for (int i = start; i < allCount; i++) {
            Map<PidEnum, Object> posDate = list.get(i);
            long posTime = posDate.get(PidEnum.PID_TIME) instanceof Number ? ((Number) posDate.get(PidEnum.PID_TIME)).longValue() : 0L;
            long posTimeDiff = posTime - time;
            if (posTimeDiff == 0L) { //正好的位置
                return new Pair(i, posDate);
            } else if (posTimeDiff > 0L) { //第一个正好大于的位置，需要比较新老数据
                // A time earlier than the first row returns row 0.
                if (i == 0) {
                    return new Pair(0, posDate);
                } else {
                    Map<PidEnum, Object> posDateOld = list.get(i - 1);
                    long posTimeDiffOld = time - (posDateOld.get(PidEnum.PID_TIME) instanceof Number ? ((Number) posDateOld.get(PidEnum.PID_TIME)).longValue() : 0L);

                    if (posTimeDiffOld <= posTimeDiff) {
                        return new Pair(i - 1, posDateOld);
                    } else {
                        return new Pair(i, posDate);
                    }
                }
            }
        }
        return new Pair(allCount - 1, lastData);
    }

    /**
     * Interpolates one pid between two rows as value − (value − value2)·p, with value from d2 and
     * value2 from d1. p = 0 gives d2's value and p = 1 gives d1's; d1 = 10, d2 = 20 and p = 0.25
     * give 17.5.
     */
    public static double getPidData(Map<PidEnum, Object> d1, Map<PidEnum, Object> d2, PidEnum pidEnum, float p) {
        // When d2 lacks the pid, d1's value is used unchanged. When only d1 lacks it, the result
        // is 0.
        if ((d2.get(pidEnum)==null)) {
            return d1.get(pidEnum) instanceof Number ? ((Number) d1.get(pidEnum)).doubleValue() : 0.0;
        }
        if(( d1.get(pidEnum) == null)){
            return 0.0;
        }
        double value = d2.get(pidEnum) instanceof Number ? ((Number) d2.get(pidEnum)).doubleValue() : 0.0;
        double value2 = d1.get(pidEnum) instanceof Number ? ((Number) d1.get(pidEnum)).doubleValue() : 0.0;
        return value - (value - value2) * p;

    }

    public static void getPlotData(String data, List<Entry> list1) {
        try {
            // Each 4-byte group holds two 16-bit values read with GpsDataUtils.getUData. The first
            // becomes y and the second x, both divided by 1000, and y is negated for the chart.
            byte[] arr = CryptoUtil.base64Decode(data);
            Logger2.i("getPlotData data:" + arr.length);
            for (int i = 0; i < arr.length; i += 4) {
                float y = GpsDataUtils.getUData(arr, i) / 1000f;
                float x = GpsDataUtils.getUData(arr, i + 2) / 1000f;
                Logger2.i("getPlotData data:" + x + "," + y);
                list1.add(new Entry(x, -y));
            }
        } catch (Exception e) {
            // Any exception stops the decoding, and entries added before it stay in list1.
            e.printStackTrace();
        }
    }

    /**
     * Intersects segment (start1, end1) with segment (start2, end2) in the plane; callers pass
     * longitude as x and latitude as y. Returns null when the lines are parallel or when the
     * crossing falls outside either segment's range, and endpoints count as inside.
     */
    public static Point getPoint(double start1x, double start1y, double end1x, double end1y, double start2x, double start2y, double end2x, double end2y) {
        double dy1 = end1y - start1y;
        double dx2 = end2x - start2x;
        double cross1 = dy1 * dx2;
        // x_get is the denominator, built from the two direction vectors. Zero means the lines are
        // parallel or collinear.
        double x_get = cross1 - (start1x - end1x) * (start2y - end2y);
        if (x_get == 0)//两线平行
            return null;
        double dx1 = end1x - start1x;
        double dy2 = end2y - start2y;
        double cross2 = dx1 * dy2;

        //计算交点坐标
        double p_x = (dx2 * dx1 * (start2y - start1y) + cross1 * start1x - cross2 * start2x) / x_get;
        double p_y = -(dy1 * dy2 * (start2x - start1x) + cross2 * start1y - cross1 * start2y) / x_get;
        // Each product is at most 0 when the coordinate lies between the two ends, so the point
        // must fall within both segments on both axes. For example, (0,0)-(2,2) and (0,2)-(2,0)
        // give x_get 8 and the point (1,1), which passes all four tests.
        if ((p_x - start1x) * (p_x - end1x) <= 0
                && (p_y - start1y) * (p_y - end1y) <= 0
                && (p_x - start2x) * (p_x - end2x) <= 0
                && (p_y - start2y) * (p_y - end2y) <= 0) {
            return new Point(p_x, p_y);
        } else {
            return null;
        }
    }

    /**
     * Checks the crossing with isLineSegmentIntersect first and only then finds the point with
     * lineInterSection; coordinates go in as longitude, latitude.
     */
    public static Point getPoint2(LatLng start1, LatLng end1, LatLng start2, LatLng end2) {
        if (isLineSegmentIntersect(start1.longitude, start1.latitude,
                end1.longitude, end1.latitude,
                start2.longitude, start2.latitude,
                end2.longitude, end2.latitude)) {
            Point point = lineInterSection(start1.longitude, start1.latitude,
                    end1.longitude, end1.latitude,
                    start2.longitude, start2.latitude,
                    end2.longitude, end2.latitude);
            return point;
        }
        return null;
    }




    /**
     * Parses a plain data file, after skipping its first line, into entities. Positions go through
     * MapUtils.wgs842Gcj02 when the first parsed point passes MapUtils.isChina, and the originals
     * stay in oriLat and oriLng. With endIndex 0 every row is kept; otherwise the parsed rows
     * numbered startIndex to endIndex inclusive are kept.
     */
    public static List<DataInfoEntity> getScoreDetail(File dataFile,long startIndex,long endIndex){
        List<DataInfoEntity> dataInfoEntities = new ArrayList<>();
        InputStream in = null;
        InputStreamReader inputStreamReader  = null;
        BufferedReader bufReader  = null;
        try {
            in =new FileInputStream(dataFile);
            Logger2.i("不null");
            inputStreamReader = new InputStreamReader(in);
            bufReader = new BufferedReader(inputStreamReader);
            String line;
            String[] arrs = null;
            // the first line is only logged, not parsed
            Logger2.i("buffreader.readLine():"+bufReader.readLine());
            boolean isChina = false;
            boolean isChinaFlag = true;
            // i counts only the lines that were parsed into entities
            int i = 0;
            while ((line = bufReader.readLine()) != null) {

                arrs = line.split(",");
                // Rows with fewer than 16 fields are skipped and do not move i forward.
                if (arrs.length < 16)
                    continue;

                DataInfoEntity dataInfoEntity = new DataInfoEntity();

                dataInfoEntity.setUserTime(Float.parseFloat(arrs[0]));
                dataInfoEntity.setTime(Float.parseFloat(arrs[1]));
                dataInfoEntity.setTimeD(Double.parseDouble(arrs[1]));

                dataInfoEntity.setSpeed(Float.parseFloat(arrs[2]));
                dataInfoEntity.setAcc(Float.parseFloat(arrs[3]));
                dataInfoEntity.setAlt(Float.parseFloat(arrs[4]));


                dataInfoEntity.setLat(Double.parseDouble(arrs[5]));
                dataInfoEntity.setLng(Double.parseDouble(arrs[6]));

                // 保留原始gps坐标
                dataInfoEntity.setOriLat(dataInfoEntity.getLat());
                dataInfoEntity.setOriLng(dataInfoEntity.getLng());

                dataInfoEntity.setDistance(Float.parseFloat(arrs[7]));
                dataInfoEntity.setAccuracy(Float.parseFloat(arrs[8]));
                dataInfoEntity.setSatelliteNum(Integer.parseInt(arrs[9]));
                dataInfoEntity.setHeading(Float.parseFloat(arrs[10]));

                dataInfoEntity.setBrake(Integer.parseInt(arrs[11]));
                dataInfoEntity.setLastCompare(Float.parseFloat(arrs[12]));
                dataInfoEntity.setBestCompare(Float.parseFloat(arrs[13]));
                dataInfoEntity.setBestTime(Float.parseFloat(arrs[14]));
                dataInfoEntity.setIdx(Integer.parseInt(arrs[15]));
                if (arrs.length > 26) {
                    dataInfoEntity.setObdTime(Double.parseDouble(arrs[26]));
                }
                // isChinaFlag makes the MapUtils.isChina test run only once, on the first parsed
                // row.
                if (isChinaFlag) {
                    isChina = MapUtils.isChina(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                    isChinaFlag = false;
                }
                LatLng latLng;
                if (isChina) {
                    latLng = MapUtils.wgs842Gcj02(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                }else{
                    latLng = new LatLng(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                }
                dataInfoEntity.setLat(latLng.latitude);
                dataInfoEntity.setLng(latLng.longitude);
                if(endIndex == 0){
                    dataInfoEntities.add(dataInfoEntity);
                }else{
                    // startIndex 3 and endIndex 5 keep the parsed rows 3, 4 and 5, and the method
                    // returns as soon as row 5 is added.
                    if(i > startIndex-1){
                        dataInfoEntities.add(dataInfoEntity);
                        if(i == endIndex){
                            return dataInfoEntities;
                        }
                    }
                }
                i++;
            }

        } catch (FileNotFoundException e) {
            // A missing file returns the empty list and a read error returns null. A malformed
            // number is not caught and reaches the caller.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            dataInfoEntities = null;
        }finally {
            Logger2.i("finally:");
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Logger2.i("return:");
        return dataInfoEntities;
    }
    public static List<DataInfoEntity> getScoreDetail2(String dataPath,long startIndex,long endIndex){
        Logger2.i("startIndex:"+startIndex+",endIndex:"+endIndex);
        List<DataInfoEntity> dataInfoEntities = new ArrayList<>();
        InputStreamReader inputStreamReader = null;
        BufferedReader bufReader = null;
        InputStream in = null;
        File dataFile = new File(dataPath);
        // Returns null when the path is not an existing file.
        if (!(dataFile.isFile() && dataFile.exists())) {
            Logger2.i("不存在");
            return null;
        }
        try {
           in =new FileInputStream(dataFile);
            Logger2.i("不null");
            inputStreamReader = new InputStreamReader(in);
            bufReader = new BufferedReader(inputStreamReader);
            String line;
            String[] arrs = null;

            boolean isChina = false;
            boolean isChinaFlag = true;
            // i counts only the lines that were parsed into entities
            int i = 0;
            while ((line = bufReader.readLine()) != null) {
                if (TextUtils.isEmpty(line)){
                    continue;
                }
                // Each non-empty line is run through CryptoUtil.decrypt before it is split. Unlike
                // getScoreDetail(File), no first line is skipped.
                line = CryptoUtil.decrypt(line);


                arrs = line.split(",");

                if (arrs.length < 16)
                    continue;
                DataInfoEntity dataInfoEntity = new DataInfoEntity();


                dataInfoEntity.setUserTime(Float.parseFloat(arrs[0]));
                dataInfoEntity.setTime(Float.parseFloat(arrs[1]));
                dataInfoEntity.setTimeD(Double.parseDouble(arrs[1]));
                dataInfoEntity.setSpeed(Float.parseFloat(arrs[2]));
                dataInfoEntity.setAcc(Float.parseFloat(arrs[3]));
                dataInfoEntity.setAlt(Float.parseFloat(arrs[4]));



                dataInfoEntity.setLat(Double.parseDouble(arrs[5]));
                dataInfoEntity.setLng(Double.parseDouble(arrs[6]));

                // 保留原始gps坐标
                dataInfoEntity.setOriLat(dataInfoEntity.getLat());
                dataInfoEntity.setOriLng(dataInfoEntity.getLng());

                dataInfoEntity.setDistance(Float.parseFloat(arrs[7]));
                dataInfoEntity.setAccuracy(Float.parseFloat(arrs[8]));
                dataInfoEntity.setSatelliteNum(Integer.parseInt(arrs[9]));
                dataInfoEntity.setHeading(Float.parseFloat(arrs[10]));

                dataInfoEntity.setBrake(Integer.parseInt(arrs[11]));
                dataInfoEntity.setLastCompare(Float.parseFloat(arrs[12]));
                dataInfoEntity.setBestCompare(Float.parseFloat(arrs[13]));
                dataInfoEntity.setBestTime(Float.parseFloat(arrs[14]));
                dataInfoEntity.setIdx(Integer.parseInt(arrs[15]));
                if (arrs.length > 26) {
                    dataInfoEntity.setObdTime(Double.parseDouble(arrs[26]));
                }
                // The first parsed row fixes the conversion for the whole file.
                if (isChinaFlag) {
                    isChina = MapUtils.isChina(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                    isChinaFlag = false;
                }

                LatLng latLng;
                if (isChina) {
                    latLng = MapUtils.wgs842Gcj02(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                }else{
                    latLng = new LatLng(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                }
                dataInfoEntity.setLat(latLng.latitude);
                dataInfoEntity.setLng(latLng.longitude);

                if(endIndex == 0){
                    dataInfoEntities.add(dataInfoEntity);
                }else{
                    // Rows start at startIndex and the loop stops once row endIndex has been
                    // added; endIndex 0 keeps every row.
                    if(i > startIndex-1){
                        dataInfoEntities.add(dataInfoEntity);
                        if(i == endIndex){
                            break;
                        }
                    }
                }
                i++;
            }

        }catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // A read error returns null, and a missing file after the existence check returns the
            // empty list.
            return null;
        }finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return dataInfoEntities;
    }


    /**
     * Runs each non-empty line of a file through CryptoUtil.decrypt and parses every complete
     * line, keeping coordinates exactly as recorded. Returns null when the path is not a file or
     * when a read error occurs.
     */
    public static List<DataInfoEntity> getScoreDetail2NoShifting(String path) {
        List<DataInfoEntity> dataInfoEntities = new ArrayList();
        File file = new File(path);
        if (file.isFile() && file.exists()) {
            InputStream instream = null;
            InputStreamReader inputreader = null;
            BufferedReader buffreader = null;
            try {
                instream = new FileInputStream(file);
                Logger2.i("不null");
                inputreader = new InputStreamReader(instream);
                buffreader = new BufferedReader(inputreader);
                String line;
                while ((line = buffreader.readLine()) != null) {
                    if (TextUtils.isEmpty(line)) {
                        continue;
                    }
                    String[] line2 = CryptoUtil.decrypt(line).split(",");
                    // Lines that have fewer than 16 fields after decryption are dropped.
                    if (line2.length < 16) {
                        continue;
                    }
                    DataInfoEntity dataInfoEntity = new DataInfoEntity();
                    dataInfoEntity.setUserTime(Float.parseFloat(line2[0]));
                    dataInfoEntity.setTime(Float.parseFloat(line2[1]));
                    dataInfoEntity.setTimeD(Double.parseDouble(line2[1]));
                    dataInfoEntity.setSpeed(Float.parseFloat(line2[2]));
                    dataInfoEntity.setAcc(Float.parseFloat(line2[3]));
                    dataInfoEntity.setAlt(Float.parseFloat(line2[4]));
                    dataInfoEntity.setLat(Double.parseDouble(line2[5]));
                    dataInfoEntity.setLng(Double.parseDouble(line2[6]));
                    dataInfoEntity.setOriLat(dataInfoEntity.getLat());
                    dataInfoEntity.setOriLng(dataInfoEntity.getLng());
                    dataInfoEntity.setDistance(Float.parseFloat(line2[7]));
                    dataInfoEntity.setAccuracy(Float.parseFloat(line2[8]));
                    dataInfoEntity.setSatelliteNum(Integer.parseInt(line2[9]));
                    dataInfoEntity.setHeading(Float.parseFloat(line2[10]));
                    dataInfoEntity.setBrake(Integer.parseInt(line2[11]));
                    dataInfoEntity.setLastCompare(Float.parseFloat(line2[12]));
                    dataInfoEntity.setBestCompare(Float.parseFloat(line2[13]));
                    dataInfoEntity.setBestTime(Float.parseFloat(line2[14]));
                    dataInfoEntity.setIdx(Integer.parseInt(line2[15]));
                    if (line2.length > 26) {
                        dataInfoEntity.setObdTime(Double.parseDouble(line2[26]));
                    }
                    dataInfoEntities.add(dataInfoEntity);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                dataInfoEntities = null;
            } finally {
                if (instream != null) {
                    try {
                        instream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (inputreader != null) {
                    try {
                        inputreader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (buffreader != null) {
                    try {
                        buffreader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return dataInfoEntities;
        }
        Logger2.i("不存在");
        return null;
    }

    /**
     * Parses a whole session held in one string, which is first passed through
     * CryptoUtil.decryptIOS and split into lines. Rows with fewer than 16 fields are dropped, an
     * empty result string gives an empty list, and a malformed number is not caught.
     */
    public static List<DataInfoEntity> getScoreDetail3(String dataInfos) {
        Logger2.i("dataInfos:" + dataInfos);
        List<DataInfoEntity> dataInfoEntities = new ArrayList();
        dataInfos = CryptoUtil.decryptIOS(dataInfos);
        Logger2.i("dataInfos:" + dataInfos);
        if (TextUtils.isEmpty(dataInfos)) {
            return dataInfoEntities;
        }
        String[] dataLines = dataInfos.split("\n");
        if (dataLines.length < 1) {
            return dataInfoEntities;
        }

        Boolean isChina = null;
        for (int lineIndex = 0; lineIndex < dataLines.length; ++lineIndex) {
            String line = dataLines[lineIndex];
            String[] line2 = line.split(",");
            if (line2.length >= 16) {
                DataInfoEntity dataInfoEntity = new DataInfoEntity();
                dataInfoEntity.setUserTime(Float.parseFloat(line2[0]));
                dataInfoEntity.setTime(Float.parseFloat(line2[1]));
                dataInfoEntity.setTimeD(Double.parseDouble(line2[1]));
                dataInfoEntity.setSpeed(Float.parseFloat(line2[2]));
                dataInfoEntity.setAcc(Float.parseFloat(line2[3]));
                dataInfoEntity.setAlt(Float.parseFloat(line2[4]));
                dataInfoEntity.setLat(Double.parseDouble(line2[5]));
                dataInfoEntity.setLng(Double.parseDouble(line2[6]));
                dataInfoEntity.setOriLat(dataInfoEntity.getLat());
                dataInfoEntity.setOriLng(dataInfoEntity.getLng());
                dataInfoEntity.setDistance(Float.parseFloat(line2[7]));
                dataInfoEntity.setAccuracy(Float.parseFloat(line2[8]));
                dataInfoEntity.setSatelliteNum(Integer.parseInt(line2[9]));
                dataInfoEntity.setHeading(Float.parseFloat(line2[10]));
                dataInfoEntity.setBrake(Integer.parseInt(line2[11]));
                dataInfoEntity.setLastCompare(Float.parseFloat(line2[12]));
                dataInfoEntity.setBestCompare(Float.parseFloat(line2[13]));
                dataInfoEntity.setBestTime(Float.parseFloat(line2[14]));
                dataInfoEntity.setIdx(Integer.parseInt(line2[15]));
                if (line2.length > 26) {
                    dataInfoEntity.setObdTime(Double.parseDouble(line2[26]));
                }

                LatLng latLng = null;
                // Whether the track lies in China is decided once, from its first point
                if (isChina == null) {
                    isChina = Boolean.valueOf(MapUtils.isChina(dataInfoEntity.getLat(), dataInfoEntity.getLng()));
                }

                // Whole-track choice: either every row is converted or none is.
                if (isChina) {
                    latLng = MapUtils.wgs842Gcj02(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                } else {
                    latLng = new LatLng(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                }

                dataInfoEntity.setLat(latLng.latitude);
                dataInfoEntity.setLng(latLng.longitude);
                dataInfoEntities.add(dataInfoEntity);
            }
        }

        return dataInfoEntities;
    }

    /**
     * Works like getScoreDetail3, but when roadLine is given it keeps only the stretch between a
     * crossing of roadLine and a crossing of the finish line, and adds an entry on the line at
     * each crossing. The start entry gets userTime and distance 0, and the finish entry gets
     * startMile as userTime and endMile as distance. A failed clone reports the error and returns
     * null.
     */
    public static List<DataInfoEntity> getScoreDetail4(String dataInfos, MapLine roadLine, MapLine anotherLine, double startMile, double endMile) {
        Logger2.i("dataInfos:" + dataInfos);
        List<DataInfoEntity> dataInfoEntities = new ArrayList();
        dataInfos = CryptoUtil.decryptIOS(dataInfos);
        Logger2.i("dataInfos:" + dataInfos);
        if (TextUtils.isEmpty(dataInfos)) {
            return dataInfoEntities;
        }
        String[] dataLines = dataInfos.split("\n");
        if (dataLines.length < 1) {
            return dataInfoEntities;
        }
        LineModel roadLineModel = roadLine != null ? getLine(roadLine) : null;
        // lastIndex is 0 before the start crossing and 1 after it.
        int lastIndex = 0;
        int index = 0;

        Boolean isChina = null;
        DataInfoEntity lastDataInfoEntity = null;
        for (int lineIndex = 0; lineIndex < dataLines.length; ++lineIndex) {
            String line = dataLines[lineIndex];
            String[] line2 = line.split(",");
            if (line2.length >= 16) {
                DataInfoEntity dataInfoEntity = new DataInfoEntity();
                dataInfoEntity.setUserTime(Float.parseFloat(line2[0]));
                dataInfoEntity.setTime(Float.parseFloat(line2[1]));
                dataInfoEntity.setTimeD(Double.parseDouble(line2[1]));
                dataInfoEntity.setSpeed(Float.parseFloat(line2[2]));
                dataInfoEntity.setAcc(Float.parseFloat(line2[3]));
                dataInfoEntity.setAlt(Float.parseFloat(line2[4]));
                dataInfoEntity.setLat(Double.parseDouble(line2[5]));
                dataInfoEntity.setLng(Double.parseDouble(line2[6]));
                dataInfoEntity.setOriLat(dataInfoEntity.getLat());
                dataInfoEntity.setOriLng(dataInfoEntity.getLng());
                dataInfoEntity.setDistance(Float.parseFloat(line2[7]));
                dataInfoEntity.setAccuracy(Float.parseFloat(line2[8]));
                dataInfoEntity.setSatelliteNum(Integer.parseInt(line2[9]));
                dataInfoEntity.setHeading(Float.parseFloat(line2[10]));
                dataInfoEntity.setBrake(Integer.parseInt(line2[11]));
                dataInfoEntity.setLastCompare(Float.parseFloat(line2[12]));
                dataInfoEntity.setBestCompare(Float.parseFloat(line2[13]));
                dataInfoEntity.setBestTime(Float.parseFloat(line2[14]));
                dataInfoEntity.setIdx(Integer.parseInt(line2[15]));
                if (line2.length > 26) {
                    dataInfoEntity.setObdTime(Double.parseDouble(line2[26]));
                }

                LatLng latLng = null;
                // Whether the track lies in China is decided once, from its first point
                if (isChina == null) {
                    isChina = Boolean.valueOf(MapUtils.isChina(dataInfoEntity.getLat(), dataInfoEntity.getLng()));
                }

                if (isChina) {
                    latLng = MapUtils.wgs842Gcj02(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                } else {
                    latLng = new LatLng(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                }

                dataInfoEntity.setLat(latLng.latitude);
                dataInfoEntity.setLng(latLng.longitude);
                // Without a road line every row is kept, as in getScoreDetail3.
                if (roadLineModel == null) {
                    dataInfoEntities.add(dataInfoEntity);
                } else {
                    // Clip the track between its crossings of the start line and the end line
                    if (lastDataInfoEntity != null) {
                        Point inRoad;
                        // The start crossing is looked for only within the first 52 parsed rows,
                        // and the finish only when index is within 52 of dataLines.length. index
                        // counts parsed rows, while dataLines.length counts every line.
                        if (index < 52 && lastIndex == 0) {
                            // The segment runs from the current point back to the previous one,
                            // given as longitude, latitude pairs.
                            inRoad = getPoint(dataInfoEntity.getLng(), dataInfoEntity.getLat(), lastDataInfoEntity.getLng(), lastDataInfoEntity.getLat(), roadLineModel.startPoint.getLon(), roadLineModel.startPoint.getLat(), roadLineModel.endPoint.getLon(), roadLineModel.endPoint.getLat());
                            if (inRoad != null) {
                                // After the start crossing, the line to look for switches to
                                // anotherLine when one is given; otherwise roadLine is also used
                                // as the finish.
                                if (anotherLine != null) {
                                    roadLineModel = getLine(anotherLine);
                                }

                                try {
                                    // The crossing entry is a clone of the current row moved onto
                                    // the line, and it is added before the row itself.
                                    DataInfoEntity inRE = (DataInfoEntity)dataInfoEntity.clone();
                                    inRE.setLat(inRoad.getLat());
                                    inRE.setLng(inRoad.getLon());
                                    inRE.setUserTime(0.0F);
                                    inRE.setDistance(0.0F);
                                    dataInfoEntities.add(inRE);
                                    dataInfoEntities.add(dataInfoEntity);
                                    lastIndex = 1;
                                } catch (CloneNotSupportedException e) {
                                    ErrorReporter.report(e);
                                    return null;
                                }

                            }
                        } else if (index > dataLines.length - 52 && lastIndex == 1) {
                            inRoad = getPoint(dataInfoEntity.getLng(), dataInfoEntity.getLat(), lastDataInfoEntity.getLng(), lastDataInfoEntity.getLat(), roadLineModel.startPoint.getLon(), roadLineModel.startPoint.getLat(), roadLineModel.endPoint.getLon(), roadLineModel.endPoint.getLat());
                            if (inRoad != null) {
                                try {
                                    DataInfoEntity reE = (DataInfoEntity)dataInfoEntity.clone();
                                    reE.setLat(inRoad.getLat());
                                    reE.setLng(inRoad.getLon());
                                    // The finish entry takes the place of the row that crossed,
                                    // and it carries startMile and endMile exactly as the caller
                                    // passed them.
                                    reE.setUserTime((float)startMile);
                                    reE.setDistance((float)endMile);
                                    dataInfoEntities.add(reE);
                                    return dataInfoEntities;
                                } catch (CloneNotSupportedException e) {
                                    ErrorReporter.report(e);
                                    return null;
                                }
                            }
                        } else if (lastIndex > 0) {
                            // Rows between the two crossings are kept. If no finish crossing is
                            // found, the list simply ends with the last row.
                            dataInfoEntities.add(dataInfoEntity);
                        }
                    }

                    // index and lastDataInfoEntity move forward only on the road-line path,
                    // including on the first row.
                    ++index;
                    lastDataInfoEntity = dataInfoEntity;
                }
            }
        }

        // With a road line, reaching this point means no finish crossing was found. The list is
        // empty if no start crossing was found either.
        return dataInfoEntities;
    }

    /**
     * Parses a plain data file without decryption and keeps coordinates as recorded. Unlike the
     * other readers it parses the index field as a float and rounds it, so a value such as "12.0"
     * is accepted.
     */
    public static List<DataInfoEntity> getScoreDetailNoShifting(File file) {
        List<DataInfoEntity> dataInfoEntities = new ArrayList();
        InputStream instream = null;
        InputStreamReader inputreader = null;
        BufferedReader buffreader = null;
        try {
            instream = new FileInputStream(file);
            Logger2.i("不null");
            inputreader = new InputStreamReader(instream);
            buffreader = new BufferedReader(inputreader);

            String line;
            while ((line = buffreader.readLine()) != null) {
                // An empty line splits into one field and is dropped by the 16-field check.
                String[] line2 = line.split(",");
                if (line2.length >= 16) {
                    DataInfoEntity dataInfoEntity = new DataInfoEntity();
                    dataInfoEntity.setUserTime(Float.parseFloat(line2[0]));
                    dataInfoEntity.setTime(Float.parseFloat(line2[1]));
                    dataInfoEntity.setTimeD(Double.parseDouble(line2[1]));
                    dataInfoEntity.setSpeed(Float.parseFloat(line2[2]));
                    dataInfoEntity.setAcc(Float.parseFloat(line2[3]));
                    dataInfoEntity.setAlt(Float.parseFloat(line2[4]));
                    dataInfoEntity.setLat(Double.parseDouble(line2[5]));
                    dataInfoEntity.setLng(Double.parseDouble(line2[6]));
                    dataInfoEntity.setOriLat(dataInfoEntity.getLat());
                    dataInfoEntity.setOriLng(dataInfoEntity.getLng());
                    dataInfoEntity.setDistance(Float.parseFloat(line2[7]));
                    dataInfoEntity.setAccuracy(Float.parseFloat(line2[8]));
                    dataInfoEntity.setSatelliteNum(Integer.parseInt(line2[9]));
                    dataInfoEntity.setHeading(Float.parseFloat(line2[10]));
                    dataInfoEntity.setBrake(Integer.parseInt(line2[11]));
                    dataInfoEntity.setLastCompare(Float.parseFloat(line2[12]));
                    dataInfoEntity.setBestCompare(Float.parseFloat(line2[13]));
                    dataInfoEntity.setBestTime(Float.parseFloat(line2[14]));
                    dataInfoEntity.setIdx(Math.round(Float.parseFloat(line2[15])));
                    if (line2.length > 26) {
                        dataInfoEntity.setObdTime(Double.parseDouble(line2[26]));
                    }

                    dataInfoEntities.add(dataInfoEntity);
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // A read error turns the result into null, and a missing file returns the empty list.
            dataInfoEntities = null;
        } finally {
            Logger2.i("finally:");
            if (instream != null) {
                try {
                    instream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (inputreader != null) {
                try {
                    inputreader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (buffreader != null) {
                try {
                    buffreader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        Logger2.i("return:");
        return dataInfoEntities;
    }

    /**
     * Walks back from endIndex - 1 down to startIndex inclusive and returns the first index whose
     * point lies at least maxDistance from latLng. Returns 0 when no point qualifies, which cannot
     * be told apart from a match at index 0. Requires endIndex to be at most the list size and
     * lastDataInfoEntity to be non-null.
     */
    public static int getShiftIndex(List<DataInfoEntity> dataInfoEntities, DataInfoEntity lastDataInfoEntity, int endIndex, int startIndex, LatLng latLng, double startMile, double distance) {
        // For example, startMile 2, speed 30 and distance 10 give 6. A positive numerator over a
        // distance of 0 gives infinity, so no point matches and 0 is returned. A maxDistance of 0
        // or less makes index endIndex - 1 match at once.
        double maxDistance = (startMile * ((double) lastDataInfoEntity.getSpeed())) / distance;
        int i = endIndex - 1;
       while (i >= startIndex) {
            // Distances are measured in metres from latLng to each candidate with
            // SphericalUtil.computeDistanceBetween.
            if (SphericalUtil.computeDistanceBetween(latLng, new LatLng(dataInfoEntities.get(i).getLat(), dataInfoEntities.get(i).getLng())) >= maxDistance) {
               Logger2.i("偏移距离:" + maxDistance + ",之前index:" + endIndex + ",偏移后：" + i);
                return i;
            }
            i--;
        }
        return 0;
    }


	/**
	 *
	 * 获取所有坐标点中的边点值，放置在bothSidesEntity中
	 * 1、判断最大最小经度
	 * 2、判断最大最小纬度
	 */
	public static BothSidesEntity getSingleCircleDetail(String path, long index, long interval) {
		BufferedReader reader = null;
		InputStreamReader inputReader = null;
		FileInputStream inputStream = null;
		File file = null;

		double maxLong = 0.0;
		double minLong = 0.0;
		double maxLatt = 0.0;
		double minLatt = 0.0;
		BothSidesEntity bothSidesEntity = new BothSidesEntity();
		bothSidesEntity.setLatLngs(new ArrayList<>());

		// The file at path is first written through CryptoUtil.decryptFile to a track cache file
		// of the same name, and that cache file is what gets read. This happens on every call.
		String fileName = FileUtils.getTrackCachePath(new File(path).getName());
		Logger2.i("s:" + fileName);
		CryptoUtil.decryptFile(path, fileName);
		file = new File(fileName);
		if (file.isFile() && file.exists()) {
			try {
				inputStream = new FileInputStream(file);
				inputReader = null;
				if (null != inputStream) {
					Logger2.i("不null");
					inputReader = new InputStreamReader(inputStream);
				}

				reader = new BufferedReader(inputReader);
				String line = null;
				int i = 0;
				double lat;
				double lng;
				LatLng latlng = null;
				Boolean china = null;
				while (null != (line = reader.readLine())) {
					if (!TextUtils.isEmpty(line)) {
						String[] det = line.split(",");
						// Each line needs latitude and longitude as its first two fields; the
						// other fields are ignored.
						if (det.length >= 2) {
							lat = Double.parseDouble(det[0]);
							lng = Double.parseDouble(det[1]);
							// The first point fixes the conversion, even when it lies before index
							// and is skipped.
							if (china == null) {
								china = MapUtils.isChina(lat, lng);
							}
							if (china) {
								latlng = MapUtils.wgs842Gcj02(lat, lng);
							} else {
								latlng = new LatLng(lat, lng);
							}
							lat = latlng.latitude;
							lng = latlng.longitude;

							// 跳过起始索引之前的点
							if (i < index - 1) {
								i++;
								continue;
							}
							if (bothSidesEntity.getLatLngs().size() == 0) {
								maxLatt = lat;
								maxLong = lng;
								minLatt = lat;
								minLong = lng;
							} else {
								maxLatt = Math.max(maxLatt, lat);
								minLatt = Math.min(minLatt, lat);
								maxLong = Math.max(maxLong, lng);
								minLong = Math.min(minLong, lng);
							}
							bothSidesEntity.getLatLngs().add(latlng);
							i++;
						}
					}
				}
				Logger2.i("singleCircleEntity:" + bothSidesEntity.getLatLngs().size());
				// The bounds are set even when no point was kept, which gives a box at 0,0, and
				// the center is set to 0.
				LatLngBounds bounds = new LatLngBounds(
						new LatLng(minLatt, minLong),       // SW bounds
						new LatLng(maxLatt, maxLong));    // NE bounds
				bothSidesEntity.setLatLngBounds(bounds);
				bothSidesEntity.setCenter(0);
				return bothSidesEntity;
			} catch (NumberFormatException | IOException e) {
				e.printStackTrace();
			} finally {
				Logger2.i("finally:");
				if (null != inputStream) {
					try {
						inputStream.close();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
				}
				if (null != inputReader) {
					try {
						inputReader.close();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
				}
				if (null != reader) {
					try {
						reader.close();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
				}
			}
		} else {
			// Returns null when the cache file does not exist after the decryption step.
			Logger2.i("不存在");
			return null;
		}
		Logger2.i("return:");
		return bothSidesEntity;
	}


	/**
	 * 根据起始点和终点获取分割线
	 * <p>
	 * 每条分割线的渐进方向为起点与终点的渐进方向+90°，或者：终点与起点的渐进方向-90°
	 */
	public static SplitLine getSplitLine(LatLng startPoint, LatLng endPoint, float lineWidth) {
		double splitBearing = 0.0;

		//先求极点的方向+90°直接得出该分割线的方向（区间为：-90° ~ +270°）
		double stoeBearing = SphericalUtil.computeHeading(startPoint, endPoint) + 90.0;
		//将方向的取值区间转化到（-180° ~ +180°）
		splitBearing = stoeBearing >= 180.0 ? stoeBearing - 360 : stoeBearing;

		// p1 and p2 lie lineWidth / 2 metres on either side of startPoint, at right angles to the
		// heading from start to end. A heading of 90 (east) gives a splitBearing of −180, so the
		// points lie due south and due north.
		LatLng p1 = SphericalUtil.computeOffset(startPoint, lineWidth / 2, splitBearing);//得出一边的点
		LatLng p2 = SphericalUtil.computeOffset(startPoint, lineWidth / 2, splitBearing + 180.0);//得出另一边的点

		// Each point is passed as a latitude, longitude pair, followed by the width.
		SplitLine line = new SplitLine(p1.latitude, p1.longitude, p2.latitude, p2.longitude, lineWidth);
		return line;
	}

	/**
	 * Places split lines along a session by scanning AccZ. A run of positive values adds its time
	 * to fatigue, and the first negative value after at least d seconds marks a candidate. At a
	 * candidate, the speed peak from index − 16 to index + 15 is moved back with getShiftIndex,
	 * and a line is drawn there at right angles to the direction of travel. When more than one
	 * line is found the first is dropped, and the last is dropped too when the final candidate
	 * lies within 200 samples of the end.
	 */
	public static List<SplitLine> getSplitLines(List<DataInfoEntity> data, float lineWidth, double v, double e2) {
		Logger2.i("data.size():" + data.size());
		// data must hold at least one entry. index starts at 1 so that each sample has a previous
		// one.
		Logger2.i("data.size():" + data.get(0).getTime() + "," + data.get(data.size() - 1).getTime());

		List<SplitLine> list = new ArrayList<SplitLine>();
		double accZ;
		// sumCount counts consecutive negative-AccZ samples. Reaching num before the next positive
		// value clears isGetSplitLine.
		int sumCount = 0;
		int maxIndex = 0;
		int calculateIndex = 0;
		int splitIndex = 0;
		int index = 1;
		boolean isGetSplitLine = false;
		int num = 16;
		double fatigue = 0.0;
		//加速时长阈值，随速度v在1.0 ~ 1.7之间变化
		double d = v > 1000 ? 1.7 : (v < 400 ? 1.0 : 7.0 * v / 6000.0 + 0.5333333333333333);

		// de is v·e2/80 with a floor of 10000, and it becomes the divisor in getShiftIndex, so the
		// shift distance there is v·speed/de. For example, v 800 and e2 2000 give 20000.
		double de = v * e2 / 80;
		de = de > 10000 * 1.0 ? de : 10000 * 1.0;

		Logger2.i("denominator:" + de);
		while (index < data.size()) {
			DataInfoEntity item0 = data.get(index);
			DataInfoEntity lastItem0 = data.get(index - 1);
			accZ = item0.getAccZ();
			// Samples with AccZ of exactly 0 are ignored: they neither add time nor break a run.
			if (accZ != 0) {
				if (accZ > 0) {
					// fatigue adds up the time steps of consecutive positive-AccZ samples.
					fatigue += (1.0 * item0.getTimeD() - 1.0 * lastItem0.getTimeD());
					//连续accZ小于零的点数达到num后重新开始
					if (sumCount >= num) {
						isGetSplitLine = false;
					}
					sumCount = 0;
				} else {
					sumCount++;
					// A negative AccZ ends the run. Only runs lasting at least d seconds are
					// examined, and fatigue is reset to 0 afterwards either way.
					if (fatigue >= d) {
						// A candidate needs num samples on both sides. Candidates too near either
						// end set no line, but they still count as the latest split point.
						if ((index - num) > 0 && (index + num) < data.size()) {
							maxIndex = judgeMaximum(data, index, num);
							if (maxIndex == -1) {
								splitIndex = index;
								isGetSplitLine = true;
								index++;
								continue;
							}
							//找到最高点索引
							float max = data.get(maxIndex).getSpeed();
							for (int j = index - num; j <= index; j++) {
								if (data.get(j).getSpeed() > max) {
									maxIndex = j;
									max = data.get(j).getSpeed();
								}
							}
							//如果计算的最低点[calculateIndex]在最高点前面，则略过不分割
							if (calculateIndex > maxIndex) {
								splitIndex = index;
								isGetSplitLine = true;
								index++;
								continue;
							}
							//根据最高点来计算分割线
							maxIndex = getShiftIndex(data, data.get(maxIndex), maxIndex, calculateIndex
									, new LatLng(data.get(maxIndex).getLat(), data.get(maxIndex).getLng()), v, de);

							//无点法
							if (maxIndex == 0) {
								splitIndex = index;
								isGetSplitLine = true;
								index++;
								continue;
							}

							// The line is centred on the shifted sample and lies at right angles
							// to the heading from it towards the previous sample.
							LatLng startPoint = new LatLng(data.get(maxIndex).getLat(), data.get(maxIndex).getLng());
							LatLng endPoint = new LatLng(data.get(maxIndex - 1).getLat(), data.get(maxIndex - 1).getLng());

							// The shifted index becomes the lower limit for the next search.
							calculateIndex = maxIndex;
							Logger2.i("maxValueIndex:" + maxIndex
									+ ",lat:" + data.get(maxIndex).getLat()
									+ ",lng:" + data.get(maxIndex).getLng()
									+ ",speed:" + data.get(maxIndex).getSpeed());

							SplitLine splitLine = getSplitLine(startPoint, endPoint, lineWidth);
							list.add(splitLine);
						}
						// splitIndex and isGetSplitLine record the last qualifying candidate,
						// whether or not it produced a line, and they decide the trim at the end.
						splitIndex = index;
						isGetSplitLine = true;
					}
					fatigue = 0.0;
				}
			}
			index++;
		}
		// When more than one line was found, the first one is removed.
		if (list.size() > 1) {
			list.remove(0);
		}
		// 20 * 10 is 200 samples. The last line is also dropped when the final candidate lies that
		// close to the end and no 16-sample negative run has cleared the flag since.
		if (list.size() > 1 && data.size() - splitIndex < 20 * 10 && isGetSplitLine) {
			list.remove(list.size() - 1);
		}
		Logger2.i("list.size():" + list.size());
		return list;
	}

	/**
	 * Counterpart of getEndEntity for the start. The clone of sample i − 1 is moved to the
	 * crossing and gets distance 0; without a crossing, a clone of sample i is returned. i must be
	 * between 1 and size − 2.
	 */
	public static DataInfoEntity getStartEntity(MapLine map, List<DataInfoEntity> result, int i) {
		DataInfoEntity dataInfo = null;
		try {
			dataInfo = (DataInfoEntity) result.get(i - 1).clone();
			LineModel startLine = getLine(map);
			Point p = getPoint(result.get(i - 1).getLng(), result.get(i - 1).getLat(),
					result.get(i + 1).getLng(), result.get(i + 1).getLat(),
					startLine.startPoint.getLon(), startLine.startPoint.getLat(), startLine.endPoint.getLon(), startLine.endPoint.getLat());
			if (p != null) {
				dataInfo.setDistance(0);
				dataInfo.setLat(p.getLat());
				dataInfo.setLng(p.getLon());
			} else {
				dataInfo = (DataInfoEntity) result.get(i).clone();
			}
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return dataInfo;
	}

	/**
	 * Works like getStartEntity, but when a crossing is found it also sets distance and time by
	 * linear interpolation between samples i − 1 and i. When there is no crossing it returns the
	 * unmoved clone of sample i − 1.
	 */
	public static DataInfoEntity getStartEntityV2(MapLine map, List<DataInfoEntity> result, int i) {
		DataInfoEntity dataInfo = null;
		try {
			DataInfoEntity curItem = result.get(i);
			DataInfoEntity lastItem = result.get(i - 1);
			dataInfo = (DataInfoEntity) result.get(i - 1).clone();
			LineModel startLine = getLine(map);
			Point p = getPoint(result.get(i - 1).getLng(), result.get(i - 1).getLat(),
					result.get(i + 1).getLng(), result.get(i + 1).getLat(),
					startLine.startPoint.getLon(), startLine.startPoint.getLat(), startLine.endPoint.getLon(), startLine.endPoint.getLat());
			if (p != null) {
				// distance is the length of the step from i − 1 to i, as given by
				// LapTimer.getDistanceByRad, scaled by changV.
				double distance = LapTimer.getDistanceByRad(curItem.getLat(), curItem.getLng(), lastItem.getLat(), lastItem.getLng());
				Logger2.i("curItem:" + curItem.toString());
				Logger2.i("lastItem:" + lastItem.toString());
				// changV is the fraction of the step from i − 1 to i that lies between the
				// crossing and sample i. It is taken on latitude, or on longitude when the
				// latitudes are equal; latitudes 10.0, 10.4 and a crossing at 10.1 give (10.4 −
				// 10.1)/0.4 = 0.75.
				double changV = curItem.getLat() != lastItem.getLat() ? (curItem.getLat() - p.getLat()) / (curItem.getLat() - lastItem.getLat()) : (curItem.getLng() - p.getLon()) / (curItem.getLng() - lastItem.getLng());
				dataInfo.setDistance((float) (distance * changV));
				dataInfo.setLat(p.getLat());
				dataInfo.setLng(p.getLon());
				// The time uses the same fraction: lastItem's time plus changV of the step, so
				// times 5.0 and 5.1 with changV 0.75 give 5.075.
				dataInfo.setTimeD(lastItem.getTimeD() + (curItem.getTimeD() - lastItem.getTimeD()) * changV);
				// time is kept in step with timeD as a float.
				dataInfo.setTime((float) dataInfo.getTimeD());
			}
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return dataInfo;
	}

	/**
	 * 判断两条线段是否相交
	 *
	 * @param Ax  直线一起点横坐标
	 * @param Ay  直线一起点纵坐标
	 * @param Bx  直线一终点横坐标
	 * @param By  直线一终点纵坐标
	 * @param Cx  直线二起点横坐标
	 * @param Cy  直线二起点纵坐标
	 * @param Dx  直线二终点横坐标
	 * @param Dy  直线二终点纵坐标
	 * @return 相交返回true
	 */
	public static boolean isLineSegmentIntersect(double Ax, double Ay, double Bx, double By, double Cx, double Cy, double Dx, double Dy) {
		boolean result = false;
		double ac = crossProduct(Ax - Cx, Ay - Cy, Dx - Cx, Dy - Cy);//AC向量与CD向量叉乘结果
		double bc = crossProduct(Bx - Cx, By - Cy, Dx - Cx, Dy - Cy);//BC向量与CD向量叉乘结果
		double cross1 = ac * bc;

		double ca = crossProduct(Cx - Ax, Cy - Ay, Bx - Ax, By - Ay);//CA向量与AB向量叉乘结果
		double da = crossProduct(Dx - Ax, Dy - Ay, Bx - Ax, By - Ay);//DA向量与AB向量叉乘结果
		double cross2 = ca * da;

		// Both products at most 0 means A and B lie on different sides of CD, or on it, and C and
		// D on different sides of AB, so touching endpoints count. Collinear segments make all
		// four products 0 and are reported as intersecting whether or not they overlap.
		if (cross1 <= 0 && cross2 <= 0)
			result = true;

		return result;
	}

	/**
	 * Returns the index of the highest speed among the num − 1 samples after index, from index + 1
	 * to index + num − 1, and a tie goes to the later one. Returns 0 when every speed is negative
	 * or num is 1 or less, and needs index + num − 1 to be below the list size.
	 */
	public static int judgeMaximum(List<DataInfoEntity> data, int index, int num) {
		int max = 0;
		float speed = 0;
		for (int j = 1 + index; j < index + num; j++) {
			if (data.get(j).getSpeed() >= speed) {
				speed = data.get(j).getSpeed();
				max = j;
			}
		}
		return max;
	}

	/**
	 * Mirror of judgeMaximum for the lowest speed: a tie goes to the later sample, and the result
	 * is 0 when num is 1 or less.
	 */
	public static int judgeMinimum(List<DataInfoEntity> data, int index, int num) {
		int min = 0;
		float speed = Float.MAX_VALUE;
		for (int j = 1 + index; j < index + num; j++) {
			if (data.get(j).getSpeed() <= speed) {
				speed = data.get(j).getSpeed();
				min = j;
			}
		}
		return min;
	}

	/*
	 * 两点方程求解线交点。
	 */
	public static Point lineInterSection(double Ax, double Ay, double Bx, double By, double Cx, double Cy, double Dx, double Dy) {
		// Intersects the infinite lines through AB and CD from their slope and intercept form,
		// with x as longitude. It does not check that the point lies on the segments; getPoint2
		// does that first with isLineSegmentIntersect.
		double xx1, yy1, xx2, yy2, tt1, tt2;
		xx1 = Bx - Ax;
		xx2 = Dx - Cx;
		yy1 = By - Ay;
		yy2 = Dy - Cy;
		// Two vertical lines give null.
		if (xx1 == 0 && xx2 == 0)
			return null;
		// A zero run gives an infinite or NaN slope here, and the checks below then replace that
		// slope with 1.
		tt1 = yy1 / xx1;
		tt2 = yy2 / xx2;
		if (xx1 == 0) {
			tt1 = 1;
		}
		if (xx2 == 0) {
			tt2 = 1;
		}
		double b1 = Ay - Ax * tt1;
		double b2 = Cy - tt2 * Cx;
		// Equal slopes mean parallel lines and give null. For A(0,0), B(2,2), C(0,2) and D(2,0):
		// slopes 1 and −1, intercepts 0 and 2, x = (2 − 0)/(1 + 1) = 1 and y = 1.
		if (tt1 - tt2 == 0) {
			return null;
		}
		double x = (b2 - b1) / (tt1 - tt2);
		return new Point(x, tt1 * x + b1);
	}

	/**
	 * Strings that contain a dot are parsed as double and all others as long, and both come back
	 * as a double: "12.5" gives 12.5 and "684600000" gives 684600000.0.
	 */
	private static double parseLong(String lastPid) {
		if (lastPid.contains(".")) {
			return Double.parseDouble(lastPid);
		}
		return Long.parseLong(lastPid);
	}

	/**
	 * Appends one OBD value per selected pid, each preceded by a space, in list order and with the
	 * same brake-pressure and steering-angle skips as the column names in exportVBOFile. RPM is
	 * written as a five-digit integer and other values with a sign and three decimals. Missing
	 * values become 00000 or +000.000, and nothing is written when map or list is null.
	 */
	public static void printObdVbo(StringBuilder builder, Map<PidEnum, Object> map, List<ObdPidInfo> list, boolean skipBrakePress2,
			boolean skipSteerAngle2) {
		if (map != null && list != null) {
			for (int i = 0; i < list.size(); i++) {
				ObdPidInfo info = list.get(i);
				PidEnum pidEnum;
				if (info.getPidEnum() != null && info.getPidEnum() != PidEnum.PID_NONE) {
					pidEnum = info.getPidEnum();
				} else {
					// A pid with no enum, or with PID_NONE, is looked up by its hex pid string.
					pidEnum = PidEnum.Companion.getEnumByIdHex(info.getPid());
				}
				// The skip test uses getPidEnum() as stored, as the header loops in exportVBOFile
				// do.
				if ((!skipBrakePress2 || info.getPidEnum() != PidEnum.PID_BRAKE_PRESS2)
						&& (!skipSteerAngle2 || info.getPidEnum() != PidEnum.PID_STEER_ANGLE2)) {
					builder.append(" ");
					if (pidEnum == PidEnum.PID_RPM) {
						if (map.get(pidEnum) == null) {
							builder.append("00000");
						} else {
							// Values are cast to Double, so the map must hold Double for these
							// pids; 3456.6 rpm is written as 03457.
							builder.append(String.format("%05d",
									Long.valueOf(Math.round(((Double) map.get(pidEnum)).doubleValue()))));
						}
					} else if (map.get(pidEnum) == null) {
						builder.append("+000.000");
					} else {
						double value = (Double) map.get(pidEnum);
						//将-0.0统一为0.0，避免输出负号
						if (value == 0.0) {
							value = 0.0;
						}
						// Positive values get an explicit plus and width 7, and negative values
						// width 8 with their minus, so both take eight characters: 12.5 becomes
						// +012.500 and −3.25 becomes -003.250.
						if (value >= 0.0) {
							builder.append("+");
							builder.append(String.format("%07.3f", Double.valueOf(value)));
						} else {
							builder.append(String.format("%08.3f", Double.valueOf(value)));
						}
					}
				}
			}
		}
	}


    /**
     * NaN and both infinities become 0, and finite values pass through unchanged.
     */
    private static double sanitizeFiniteDouble(double value) {
        return (Double.isNaN(value) || Double.isInfinite(value)) ? 0d : value;
    }

    /**
     * The boxed variant keeps null as null and otherwise unboxes the value before checking it.
     */
    private static Double sanitizeFiniteDouble(Double value) {
        if (value == null) {
            return null;
        }
        return sanitizeFiniteDouble(value.doubleValue());
    }

    private static float sanitizeFiniteFloat(float value) {
        return (Float.isNaN(value) || Float.isInfinite(value)) ? 0f : value;
    }

    private static Float sanitizeFiniteFloat(Float value) {
        if (value == null) {
            return null;
        }
        return sanitizeFiniteFloat(value.floatValue());
    }

    /**
     * Rewrites the non-finite numeric fields of a session in place, then does the same for its
     * videos, laps, track and OBD record. Null children and null list elements are skipped.
     */
    private static void sanitizeGroupDetailsForJson(GroupDetailsDb groupDetailsDb) {
        if (groupDetailsDb == null) {
            return;
        }
        // Which overload runs depends on each field's declared type: primitive fields get 0 for a
        // bad value, while boxed fields also keep null.
        groupDetailsDb.maxSpeed = sanitizeFiniteDouble(groupDetailsDb.maxSpeed);
        groupDetailsDb.maxG = sanitizeFiniteDouble(groupDetailsDb.maxG);
        groupDetailsDb.minLapTime = sanitizeFiniteDouble(groupDetailsDb.minLapTime);
        groupDetailsDb.maxLapTime = sanitizeFiniteDouble(groupDetailsDb.maxLapTime);
        groupDetailsDb.optLapTime = sanitizeFiniteDouble(groupDetailsDb.optLapTime);
        groupDetailsDb.dataInfo = sanitizeFiniteDouble(groupDetailsDb.dataInfo);
        groupDetailsDb.distance = sanitizeFiniteDouble(groupDetailsDb.distance);
        groupDetailsDb.length = sanitizeFiniteDouble(groupDetailsDb.length);
        groupDetailsDb.temperature = sanitizeFiniteFloat(groupDetailsDb.temperature);
        groupDetailsDb.createTimes = sanitizeFiniteDouble(groupDetailsDb.createTimes);
        groupDetailsDb.altitude = sanitizeFiniteDouble(groupDetailsDb.altitude);
        groupDetailsDb.minSpeed = sanitizeFiniteDouble(groupDetailsDb.minSpeed);
        groupDetailsDb.plotMaxData = sanitizeFiniteDouble(groupDetailsDb.plotMaxData);
        groupDetailsDb.totalTime = sanitizeFiniteDouble(groupDetailsDb.totalTime);
        groupDetailsDb.totalDistance = sanitizeFiniteDouble(groupDetailsDb.totalDistance);

        List<VideoDetailsDb> videos = groupDetailsDb.videos;
        if (videos != null) {
            for (VideoDetailsDb videoDetailsDb : videos) {
                sanitizeVideoDetailsForJson(videoDetailsDb);
            }
        }
        List<ScoreCircleDetailsDb> laps = groupDetailsDb.laps;
        if (laps != null) {
            for (ScoreCircleDetailsDb scoreCircleDetailsDb : laps) {
                sanitizeScoreCircleDetailsForJson(scoreCircleDetailsDb);
            }
        }
        sanitizeTrackDetailsForJson(groupDetailsDb.track);
        sanitizeObdDetailsForJson(groupDetailsDb.obd);
    }

    private static void sanitizeMaxMinEntityForJson(MaxMinEntity entity) {
        if (entity == null) {
            return;
        }
        // Both ends of a range are cleaned the same way.
        entity.setMin(sanitizeFiniteFloat(entity.getMin()));
        entity.setMax(sanitizeFiniteFloat(entity.getMax()));
    }

    private static void sanitizeObdDetailsForJson(ObdDetailsDb obdDetailsDb) {
        if (obdDetailsDb == null) {
            return;
        }
        obdDetailsDb.frequency = sanitizeFiniteFloat(obdDetailsDb.frequency);
        obdDetailsDb.avgFrequency = sanitizeFiniteFloat(obdDetailsDb.avgFrequency);
        sanitizeMaxMinEntityForJson(obdDetailsDb.accPosRange);
        sanitizeMaxMinEntityForJson(obdDetailsDb.throttlePosRange);
        sanitizeMaxMinEntityForJson(obdDetailsDb.loadRange);
    }

    private static void sanitizeScoreCircleDetailsForJson(ScoreCircleDetailsDb scoreCircleDetailsDb) {
        if (scoreCircleDetailsDb == null) {
            return;
        }
        scoreCircleDetailsDb.distance = sanitizeFiniteDouble(scoreCircleDetailsDb.distance);
        scoreCircleDetailsDb.maxSpeed = sanitizeFiniteFloat(scoreCircleDetailsDb.maxSpeed);
        scoreCircleDetailsDb.minSpeed = sanitizeFiniteFloat(scoreCircleDetailsDb.minSpeed);
        scoreCircleDetailsDb.maxG = sanitizeFiniteFloat(scoreCircleDetailsDb.maxG);
        scoreCircleDetailsDb.minG = sanitizeFiniteFloat(scoreCircleDetailsDb.minG);
        scoreCircleDetailsDb.useTime = sanitizeFiniteDouble(scoreCircleDetailsDb.useTime);
        scoreCircleDetailsDb.testTimes = sanitizeFiniteDouble(scoreCircleDetailsDb.testTimes);
        scoreCircleDetailsDb.avgSv4 = sanitizeFiniteDouble(scoreCircleDetailsDb.avgSv4);
        scoreCircleDetailsDb.avgSat = sanitizeFiniteDouble(scoreCircleDetailsDb.avgSat);
        scoreCircleDetailsDb.avgpDOP = sanitizeFiniteDouble(scoreCircleDetailsDb.avgpDOP);
        scoreCircleDetailsDb.maxBrake = sanitizeFiniteFloat(scoreCircleDetailsDb.maxBrake);

        sanitizeMaxMinEntityForJson(scoreCircleDetailsDb.loadRang);
        sanitizeMaxMinEntityForJson(scoreCircleDetailsDb.accPosRang);
        sanitizeMaxMinEntityForJson(scoreCircleDetailsDb.throttlePosRang);
    }

    private static void sanitizeTrackDetailsForJson(TrackDetailsDb trackDetailsDb) {
        if (trackDetailsDb == null) {
            return;
        }
        trackDetailsDb.length = sanitizeFiniteDouble(trackDetailsDb.length);
        trackDetailsDb.poiNorthEastLatitude = sanitizeFiniteDouble(trackDetailsDb.poiNorthEastLatitude);
        trackDetailsDb.poiNorthEastLongitude = sanitizeFiniteDouble(trackDetailsDb.poiNorthEastLongitude);
        trackDetailsDb.poiSouthWestLatitude = sanitizeFiniteDouble(trackDetailsDb.poiSouthWestLatitude);
        trackDetailsDb.poiSouthWestLongitude = sanitizeFiniteDouble(trackDetailsDb.poiSouthWestLongitude);
        trackDetailsDb.distance = sanitizeFiniteDouble(trackDetailsDb.distance);
        trackDetailsDb.fastestTime = sanitizeFiniteDouble(trackDetailsDb.fastestTime);
        trackDetailsDb.bestScore = sanitizeFiniteDouble(trackDetailsDb.bestScore);
    }

    private static void sanitizeVideoDetailsForJson(VideoDetailsDb videoDetailsDb) {
        if (videoDetailsDb == null) {
            return;
        }
        videoDetailsDb.temperature = sanitizeFiniteFloat(videoDetailsDb.temperature);
    }

    /**
     * 保存解析数据
     *
     * @param filePath 文件路径
     * @param info     日志信息
     */
    public static void saveParsedData(String filePath, String info) {
        // Appends info and a newline to the file, creating the file when it is missing, so callers
        // that need a fresh file delete the old one first. Errors are printed and swallowed, and
        // the caller is not told that a write failed.
        File file = new File(filePath);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            FileWriter writer = new FileWriter(file, true);
            writer.write(info + "\n");
            writer.flush();
            writer.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置Plot数据
     */
    public static String setPlotData(List<Float> list, List<Float> listY) {
        // Packs each pair into 4 bytes and passes the whole array to CryptoUtil.base64Encode. The
        // list value comes first and the listY value second, each multiplied by 1000, cast to a
        // 16-bit short and stored low byte first. listY must be at least as long as list.
        byte[] bytes = new byte[list.size() * 4];//存放实际数据
        byte[] indexA;
        byte[] valueV;
        for (int i = 0; i < list.size(); i++) {
            // The short cast keeps only the low 16 bits, so scaled values must stay between
            // −32.768 and 32.767. For example, 1.5 becomes 1500, which is 0x05DC and is stored as
            // DC then 05.
            short unsignedShort = (short) (listY.get(i) * 1000);
            short s2 = (short) (list.get(i) * 1000);
            indexA = short2ByteNew(s2);

            valueV = short2ByteNew(unsignedShort);
            bytes[i * 4 + 0] = indexA[1];
            bytes[i * 4 + 1] = indexA[0];
            bytes[i * 4 + 2] = valueV[1];
            bytes[i * 4 + 3] = valueV[0];
        }

        String encode = CryptoUtil.base64Encode(bytes);

        return encode;
    }

    public static byte[] short2ByteNew(short s) {
        byte[] buf = new byte[2];
        // Splits the short big-endian: buf[0] is the high byte and buf[1] the low byte, so 0x05DC
        // gives {0x05, 0xDC}.
        buf[0] = (byte) ((s >> 8) & 0x00ff);
        buf[1] = (byte) (s & 0x00ff);
        return buf;
    }

    /**
     * 计算加速度 deltaz
     *
     * @param eventArr 采样分组数据
     */
    public static void updateAccData(List<DataInfoEntity> eventArr, List<Float> accList, List<Float> listY, List<Float> speedList, List<Float> headingList, boolean isFage, int scale) {
        DataInfoEntity old = null;
        // First pass: heading sums every recorded heading, and heading1 sums the drops of more
        // than 1 and less than 100 degrees between neighbours. The recorded headings are used only
        // when both sums are non-zero; otherwise headings are worked out from positions.
        double heading = 0;
        double heading1 = 0.0D;
        boolean haveNotHeading = false;
        for (int j = 0; j < eventArr.size(); j++) {
            DataInfoEntity infoEntity = eventArr.get(j);
            heading += infoEntity.getHeading();
            if(j > 0) {
                DataInfoEntity entity = eventArr.get(j - 1);
                // Rises and large jumps, such as a jump across north, are left out of the sum.
                double heading2 = entity.getHeading() - infoEntity.getHeading();
                if (heading2 > 1 && heading2 < 100) {
                    heading1 += heading2;
                }
            }
        }

        // true when the samples carry usable recorded headings
        if (heading != 0 && heading1 != 0) {
            haveNotHeading = true;
        }

        Logger2.i("haveNotHeading:" + haveNotHeading);

        for (int i = 0; i < eventArr.size(); i++) {
            DataInfoEntity event = eventArr.get(i);
            //转化为m/s
            double speed = event.getSpeed() / 3.6;
            double heading2 = event.getHeading();

            if (i > 0) {
                old = eventArr.get(i - 1);
                if(haveNotHeading) {
                    heading2 = event.getHeading();
                }else {
                    // derive the heading from the previous and current positions
                    double b = SphericalUtil.computeHeading(new LatLng(old.getOriLat(), old.getOriLng()), new LatLng(event.getOriLat(), event.getOriLng()));
                    heading2 = b;
                }

                // A heading of exactly 0 is replaced by the previous sample's heading.
                if (Math.abs(heading2) == 0) {
                    heading2 = heading1;
                }

                // Acceleration starts at the third sample; the first two only seed heading1 and
                // get an AccY of 0.
                if (i > 1) {
                    double t = event.getTimeD() - old.getTimeD();
                    if (heading2 < 0) {
                        heading2 += 360;
                    }

                    double delta;
                    // The change is wrapped across north: 350 then 10 gives 350 − 10 − 360 = −20,
                    // and 10 then 350 gives +20.
                    if (heading1 > 300 && heading2 < 50) {
                        delta = heading1 - heading2 - 360;
                    }else if (heading1 < 50 && heading2 > 300) {
                        delta = heading1 - heading2 + 360;
                    }else {
                        delta = heading1 - heading2;
                    }

                    // angle is half the heading change in radians, so speed·angle·2/t is v·Δθ/t,
                    // the centripetal acceleration, which is then divided by 9.80665 to give g.
                    // For 20 m/s turning 9 degrees in 1 s: 20·0.157/1/9.80665 ≈ 0.32. A rising
                    // heading gives a negative value.
                    double angle = delta * Math.PI / 360;
                    // A zero time step or no heading change gives 0 instead of a division by zero.
                    if (t != 0 && angle != 0) {
                        event.setAccY(((float) (speed * angle * 2 / t / 9.80665)));
                    } else {
                        event.setAccY(0);

                    }
                    heading1 = heading2;
                } else {
                    if (heading2 < 0) {
                        heading2 += 360;
                    }
                    heading1 = heading2;
                    event.setAccY(0);
                }
            } else {
                if (heading2 < 0) {
                    heading2 += 360;
                }
                heading1 = heading2;
                event.setAccY(0);
            }
            // Values larger than 9 in size are set to 0.
            if (Math.abs(event.getAccY()) > 9) {
                event.setAccY(0);
            }

            // isFage divides speed by 1.609344 (km/h to mph) and altitude by 0.3048 (metres to
            // feet) in place, after AccY has used the original speed.
            if(isFage){
                event.setSpeed(event.getSpeed() / 1.609344f);
                event.setAlt(event.getAlt() / 0.3048f);
            }

            // The heading actually used, after the fallback and after moving it into 0 to 360,
            // replaces the entity's heading.
            event.setHeading((float)heading1);
            if (i == eventArr.size() - 1) {
                // The last sample repeats the previous listY value instead of adding its own AccY.
                listY.add(listY.get(listY.size() - 1));
                accList.add(event.getAcc());
            } else {
                listY.add(event.getAccY());
                accList.add(event.getAcc());
            }

            if (speedList != null) {
                speedList.add(event.getSpeed());
            }

            if (headingList != null) {
                headingList.add((float) heading1);
            }
        }
    }


    public static void updateAccData(List<DataInfoEntity> eventArr, List<Float> accList, List<Float> listY, List<Float> speedList, List<Float> headingList, boolean isFage) {
        // Delegates with scale 3.
        updateAccData(eventArr, accList, listY, speedList, headingList, isFage, 3);
    }

    public static void updateAccData(List<DataInfoEntity> eventArr, List<Float> accList, List<Float> listY, List<Float> speedList, boolean isFage) {
        // Delegates without a heading list.
        updateAccData(eventArr, accList, listY, speedList, null, isFage);
    }

    public static void updateAccData20(List<DataInfoEntity> eventArr, List<Float> accList, List<Float> listY, List<Float> speedList, List<Float> headingList, boolean isFage) {
        // Same lateral-acceleration steps as updateAccData, except that recorded headings are
        // always used, never positions, and the last sample gets its own AccY.
        DataInfoEntity old = null;
        double heading1 = 0.0D;
        for (int i = 0; i < eventArr.size(); i++) {
            DataInfoEntity event = eventArr.get(i);

            //转化为m/s
            double speed = event.getSpeed() / 3.6;
            double heading2 = event.getHeading();

            if (i > 0) {
                old = eventArr.get(i - 1);
                heading2 = event.getHeading();
                if (Math.abs(heading2) == 0) {
                    heading2 = heading1;
                }

                if (i > 1) {
                    double t = event.getTimeD() - old.getTimeD();
                    if (heading2 < 0) {
                        heading2 += 360;
                    }

                    double delta;
                    if (heading1 > 300 && heading2 < 50) {
                        delta = heading1 - heading2 - 360;
                    }else if (heading1 < 50 && heading2 > 300) {
                        delta = heading1 - heading2 + 360;
                    }else {
                        delta = heading1 - heading2;
                    }

                    double angle = delta * Math.PI / 360;
                    if (t != 0 && angle != 0) {
                        event.setAccY((float) (speed * angle * 2 / t / 9.80665));
                    } else {
                        event.setAccY(0);
                    }
                    heading1 = heading2;
                } else {
                    if (heading2 < 0) {
                        heading2 += 360;
                    }
                    heading1 = heading2;
                    event.setAccY(0);
                }
            } else {
                if (heading2 < 0) {
                    heading2 += 360;
                }
                heading1 = heading2;
                event.setAccY(0);
            }
            if (Math.abs(event.getAccY()) > 9) {
                event.setAccY(0);
            }

            if(isFage){
                event.setSpeed(event.getSpeed() / 1.609344f);
                event.setAlt(event.getAlt() / 0.3048f);
            }

            event.setHeading((float)heading1);
            listY.add(event.getAccY());
            accList.add(event.getAcc());
            if (speedList != null) {
                speedList.add(event.getSpeed());
            }

            if (headingList != null) {
                headingList.add((float) heading1);
            }
        }
    }

    public static void updateAccData20(List<DataInfoEntity> eventArr, List<Float> accList, List<Float> listY, List<Float> speedList, boolean isFage) {
        // Delegates without a heading list.
        updateAccData20(eventArr, accList, listY, speedList, null, isFage);
    }

    public static String zipVideoDlapFile(Context context, GroupDetailsDb groupInfo, VideoDetailsDb videoDetail, String imagePath) throws IOException {

        // The output name joins trackTitle and the raw createTime number.
        String fileName = groupInfo.trackTitle + "_" + groupInfo.createTime;
        String zipUrl = FileUtils.getUserFilePath(context, "export") + "/" + fileName + ".dlap";

        String dir = FileUtils.getCachePath(context, "export", "") + "/" + fileName;
        // The data file, the acc file and the image are zipped into re-<groupId>.group in a cache
        // folder, and that archive is passed through CryptoUtil.encryptFile to <groupId>.group.
        String dre = dir + "/re-" + groupInfo.groupId + ".group";
        String de = dir + "/" + groupInfo.groupId + ".group";

        List<String> files = new ArrayList<>();
        files.add(groupInfo.dataInfoFile);
        files.add(groupInfo.accInfoFile);
        files.add(imagePath);

        com.blankj.utilcode.util.ZipUtils.zipFiles(files, dre);

        CryptoUtil.encryptFile(dre, de);

        // The final .dlap archive is written only when videoDetail is not null. The same path is
        // returned either way, so without a video this call creates no file there.
        if (videoDetail != null) {
            files = new ArrayList<>();
            files.add(de);
            files.add(videoDetail.videoPath);
            files.add(videoDetail.coverImagePath);
            com.blankj.utilcode.util.ZipUtils.zipFiles(files, zipUrl);
        }
        return zipUrl;
    }

    public static void getPlotData(String encode, List<Float> la, List<Float> lo) {
        try {
            // Reverse of setPlotData's layout: the first value of each 4-byte group goes to lo and
            // the second to la, both divided by 1000. So lo receives setPlotData's list values and
            // la its listY values.
            byte[] decode = CryptoUtil.base64Decode(encode);

            for (int i = 0; i < decode.length; i += 4) {
                float flag = GpsDataUtils.getUData(decode, i) / 1000f;
                float data = GpsDataUtils.getUData(decode, i + 2) / 1000f;
                la.add(data);
                lo.add(flag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans forward from index for the ObdInfo whose time is nearest to time, stopping once the
     * gap stops shrinking, and returns the row before the stop. Gaps of 300, 100 and 250 return
     * the row with 100. Only gaps below 1000 count, and null is returned when the gaps keep
     * shrinking to the end of the list.
     */
    public static ObdInfo getObdInfos(List<ObdInfo> obdInfos, long time, int index) {
        // An index equal to the size passes this check; the loop then runs zero times and null is
        // returned.
        if (index > obdInfos.size()) {
            return null;
        }
        long min = 1000;
        ObdInfo obd = null;
        for (int i = index; i < obdInfos.size(); i++) {
            ObdInfo info = obdInfos.get(i);
            long v = Math.abs(info.time - time);
            if (v < min) {
                min = v;
            } else {
                // When the very first row checked already fails, the row just before index is
                // returned, or row 0 when index is 0.
                if (i > 0) {
                    return obdInfos.get(i - 1);
                }
                return obdInfos.get(i);
            }
        }
        return obd;
    }

    /**
     * Same as the LatLng form of getPoint2, with the coordinates passed directly and x first.
     */
    public static Point getPoint2(double lng11, double lat11,double lng1, double lat1, double lng2, double lat2, double lng3, double lat3) {
        if (isLineSegmentIntersect(lng11, lat11,lng1, lat1, lng2, lat2, lng3, lat3)) {
            return lineInterSection(lng11, lat11,lng1, lat1, lng2, lat2, lng3, lat3);
        } else {
            return null;
        }
    }

    public static LineModel getLine(String line) {
        // Uses a line width of 50.
        return getLine(line, 50f);
    }

    /**
     * Builds a LineModel across mapLine's start point. Its two points lie mapLine.getWidth() / 2
     * away on either side, at right angles to the heading from start to end, and are found with
     * AngleWinters.computerThatLonLat. The end point is stored as the direction.
     */
    public static LineModel getLine(MapLine mapLine) {
        LatLng startLatLng = mapLine.startLatLng;
        double longitude = startLatLng.longitude;
        double latitude = startLatLng.latitude;
        double endLongitude = mapLine.dLatLng.longitude;
        double endLatitude = mapLine.dLatLng.latitude;
        float width = mapLine.getWidth();

        double bearing = SphericalUtil.computeHeading(mapLine.startLatLng, mapLine.dLatLng);

        double d = width/2;
        // Java's % keeps the sign, so a heading of −100 gives a right bearing of −10. The left
        // side adds 360 first, so it stays between 0 and 360 (170 here).
        double rightBearing = (bearing + 90) % 360;
        LatLng latLng = AngleWinters.computerThatLonLat(longitude, latitude, rightBearing, d);

        double leftBearing = (bearing - 90 + 360) % 360;
        LatLng leftLatLng = AngleWinters.computerThatLonLat(longitude, latitude, leftBearing, d);
        Logger2.i("BluetoothRunCircleData:" + "(" + latitude + "," + longitude + ")" +
                "  end:(" + endLatitude + "," + endLongitude + ")");

        // Points are stored as longitude, latitude.
        Point p1 = new Point(latLng.longitude, latLng.latitude);
        Point p2 = new Point(leftLatLng.longitude, leftLatLng.latitude);

        LineModel line = new LineModel(p1, p2);
        line.setDirection(endLongitude, endLatitude);
        return line;
    }

    public static LineModel getLine(double lng1, double lat1, double lng2, double lat2, float width) {
        // The inputs are scaled integers and are divided by 6,000,000 to get degrees, so 684600000
        // becomes 114.1.
        double lng_1 = lng1 / 6000000d;
        double lat_1 = lat1 / 6000000d;
        double lng_2 = lng2 / 6000000d;
        double lat_2 = lat2 / 6000000d;
        double latitude = lat_1;
        double longitude = lng_1;

        double bearing = SphericalUtil.computeHeading(new LatLng(latitude, longitude), new LatLng(lat_2, lng_2));

        double d = width/2;
        // Same side bearings as getLine(MapLine); the second pair of inputs only sets the heading
        // and the direction.
        double rightBearing = (bearing + 90) % 360;
        LatLng latLng = AngleWinters.computerThatLonLat(longitude, latitude, rightBearing, d);

        double leftBearing = (bearing - 90 + 360) % 360;
        LatLng leftLatLng = AngleWinters.computerThatLonLat(longitude, latitude, leftBearing, d);
        Logger2.i("BluetoothRunCircleData:" + "(" + lat_1 + "," + lng_1 + ")" +
                "  end:(" + lat_2 + "," + lng_2 + ")");

        Point p1 = new Point(latLng.longitude, latLng.latitude);
        Point p2 = new Point(leftLatLng.longitude, leftLatLng.latitude);

        LineModel line = new LineModel(p1, p2);
        line.setDirection(lng_2, lat_2);
        return line;
    }

    public static LineModel getLine(LatLng latLng, float width, double heading) {
        // Same construction as the other getLine overloads, but with SphericalUtil.computeOffset
        // in metres, a heading given by the caller and no direction set.
        double value = width / 2;

        LatLng rightLine = SphericalUtil.computeOffset(latLng, value, heading + 90);
        LatLng leftLine = SphericalUtil.computeOffset(latLng, value, heading - 90);

        Point right = new Point(rightLine.longitude, rightLine.latitude);
        Point left = new Point(leftLine.longitude, leftLine.latitude);

        LineModel line = new LineModel(right, left);
        return line;
    }

    public static String getMapLine(LatLng latLng, float width, float heading) {
        // Encodes a line as the scaled integer string that getMapLine(String) reads. It holds the
        // given point and then the point width / 2 metres behind it along heading, found with
        // SphericalUtil.computeOffsetOrigin. Each point is written as longitude, latitude times
        // 6,000,000 and formatted with StrUtils.format.
        String line = "";

        float value = width / 2;
        // Reduces the heading modulo 360; a negative heading stays negative.
        heading = heading % 360;

        LatLng rightLine = SphericalUtil.computeOffsetOrigin(latLng, value, heading);

        line += StrUtils.format(0, new Object[]{latLng.longitude * 6000000d}) + ",";
        line += StrUtils.format(0, new Object[]{latLng.latitude * 6000000d}) + ",";
        line += StrUtils.format(0, new Object[]{rightLine.longitude * 6000000d}) + ",";
        line += StrUtils.format(0, new Object[]{rightLine.latitude * 6000000d}) + ",";

        // The trailing comma still gives four fields from split(","), because Java drops trailing
        // empty strings.
        Logger2.i("line:" + line);
        return line;
    }

    public static List<DataInfoEntity> getScoreDetail(String filePath, long startTime, long endTime) {
        // Returns null when the path is not an existing file; startTime and endTime are passed on
        // as the index range.
        List<DataInfoEntity> entities = null;
        File f = new File(filePath);
        if (f.isFile() && f.exists()) {
            entities = DataUtils.getScoreDetail(f, startTime, endTime);
        } else {
            Logger2.i("不存在");
        }
        return entities;
    }

    public static List<DataInfoEntity> getScoreDetail(File f) {
        // endIndex 0 keeps every parsed row of the file.
        return getScoreDetail(f, 0, 0);
    }
    
    public static List<DataInfoEntity> getScoreDetail(String filePath) {
        // endIndex 0 keeps every parsed row of the file.
        return getScoreDetail(filePath, 0, 0);
    }

    public static List<SplitLine> getSplitLines() {
        // Returns a fixed list of seven SplitLine values built from constant integers, and logs
        // each one.
        List<SplitLine> array = new ArrayList<>();
        array.add(new SplitLine(-623347825,238413290,-623348238,238412419));
        array.add(new SplitLine(-623391796,238404372,-623390591,238404330));
        array.add(new SplitLine(-623420231,238407105,-623419255,238407651));
        array.add(new SplitLine(-623403872,238414559,-623404757,238415190));
        array.add(new SplitLine(-623399732,238425978,-623399274,238425120));
        array.add(new SplitLine(-623396831,238435657,-623397698,238435012));
        array.add(new SplitLine(-623392281,238422620,-623392424,238423542));

        Logger2.i("list.size():" + array.size());

        for (int i = 0; i < array.size(); i++) {
            Logger2.i(array.get(i).toString());
        }
        return array;
    }

    public static List<DataInfoEntity> getScoreDetail2(String filePath) {
        // endIndex 0 decrypts and keeps every parsed row.
        return getScoreDetail2(filePath, 0, 0);
    }

    public static String getDataInfo(File f, int start, int end, boolean frame) {
        // Delegates with no entity list and a record range of 0 to 0.
        return getDataInfo(f, start, end, frame, null, 0, 0);
    }
}

package com.lanrania.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.priralin.commonlib.ble.obd.ObdBleOrigin;
import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ObdDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.model.MaxMinEntity;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.utils.algorithm.AverageFilter;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import unnamed.Logger2;
import unnamed.GeoUtils;
import unnamed.CryptoUtil;
import unnamed.PreferenceStore;

public class DataUtils {

    public static final double DATA_SCALE = 6000000.d;
    private static final double DATA_NUM = 1000000000.d;

    /**
     * 计算两点间航向和距离
     */
    private static void computeDistanceAndBearing(double lat1, double lon1, double lat2,
                                                  double lon2, float[] results) {
        double a = 6378137, b = 6356752.3142, f = (a - b) / a; // WGS84 ellipsoid params
        // Longitude difference in radians. The constant is π/180.
        double L = lon2 * 0.017453292519943295d - lon1 * 0.017453292519943295d;
        // Reduced latitude, atan((1 - f)·tan φ).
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

        // Iterates on lambda starting from the longitude difference. At most 20 passes are made,
        // and if it has not converged the last values are used.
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
            // sinSigma is 0 when the points coincide, and this guards the division.
            sinAlpha = sinSigma == 0.0D ? 0.0D : cosU1 * cosU2 * sinLambda / sinSigma;
            cosSqAlpha = 1 - sinAlpha * sinAlpha;
            // cosSqAlpha is 0 for lines along the equator, and this guards the division.
            cos2SigmaM = cosSqAlpha == 0.0D ? 0.0D : cosSigma - 2 * sinU1 * sinU2 / cosSqAlpha;
            double uSquared = cosSqAlpha * ((a * a - b * b) / (b * b));
            A = 1 + uSquared / 16384
                    * (4096 + uSquared * (-768 + uSquared * (320 - 175 * uSquared)));
            double B = uSquared / 1024 * (256 + uSquared * (-128 + uSquared * (74 - 47 * uSquared)));
            double C = f / 16 * cosSqAlpha * (4 + f * (4 - 3 * cosSqAlpha));
            double cos2SigmaMSq = cos2SigmaM * cos2SigmaM;
            deltaSigma = B
                    * sinSigma
                    * (cos2SigmaM + B
                    / 4
                    * (cosSigma * (-1 + 2 * cos2SigmaMSq) - B / 6 * cos2SigmaM
                    * (-3 + 4 * sinSigma * sinSigma) * (-3 + 4 * cos2SigmaMSq)));

            lambdaP = lambda;
            lambda = L
                    + (1 - C)
                    * f
                    * sinAlpha
                    * (sigma + C * sinSigma
                    * (cos2SigmaM + C * cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM)));
            // Stops once lambda changes by less than 1e-12 relative to its value.
            if (Math.abs((lambda - lambdaP) / lambda) < 1e-12)
                break;
        } while (--iterLimit > 0);

        // Distance in metres. results must have at least one element.
        results[0] = (float) (b
                * A * (sigma - deltaSigma));
        // Bearings are written only if the array is long enough. They are in degrees in -180..180,
        // initial bearing at the start point and final bearing at the end point.
        if (results.length > 1) {
            float initialBearing = (float) Math.atan2(cosU2 * sinLambda,
                    cosU1 * sinU2 - sinU1 * cosU2 * cosLambda);
            initialBearing *= 180.0d / 3.141592653589793d;
            results[1] = initialBearing;
            if (results.length > 2) {
                float finalBearing = (float) Math.atan2(cosU1 * sinLambda,
                        -sinU1 * cosU2 + cosU1 * sinU2 * cosLambda);
                finalBearing *= 180.0d / 3.141592653589793d;
                results[2] = finalBearing;

            }
        }
    }

    /**
     * 叉积计算
     */
    public static double crossProduct(double p1lat, double p1lng, double p2lat, double p2lng) {
        // 2D cross product with latitude as x and longitude as y. Its sign gives the turn
        // direction. For example, (1,0) and (0,1) give 1.
        return p1lat * p2lng - p2lat * p1lng;
    }

    //=====================================================导出数据文件===========================

    //导出DTrack文件
    public static String exportDTrackFile(Context mContext, TrackDetailsDb item) {

        if (item == null) {
            return "";
        }
        // An existing export with the same title is deleted and replaced.
        String newFileName = item.title + ".dtrack";
        String newFilePathOrigin = FileUtils.getUserFilePath(mContext, "export") + "/" + newFileName;

        String cacheDecryptFilPath = FileUtils.getCachePath(mContext, "export", "") + "/" + newFileName;

        File file = new File(newFilePathOrigin);
        if (file.exists()) {
            file.delete();
        }

        Gson gson = new Gson();
        String json = gson.toJson(item);
        Logger2.json(json);
        DataUtils.saveParsedData(cacheDecryptFilPath, json);

        // The plain JSON must be written before it is encrypted into the export path. The plain
        // copy is then removed so only the encrypted file remains.
        CryptoUtil.encryptFile(cacheDecryptFilPath, newFilePathOrigin);

        if (new File(cacheDecryptFilPath).exists()) {
            new File(cacheDecryptFilPath).delete();
        }

        return newFilePathOrigin;
    }

    //导出OBD数据文件
    public static String exportObdDataFile(Context mContext, ObdDetailsDb item) {

        return item != null ? item.getFilePath() : "";

    }

    //导出OBD日志文件
    public static String exportObdLogFile(Context mContext, ObdDetailsDb item) {

        if (item == null) {
            return "";
        }

        String id = item.getObdId();
        if (TextUtils.isEmpty(id)) {
            return "";
        }

        // The log path is looked up by OBD id, and "" is returned unless the id, the stored path
        // and the file all exist.
        String filePath = PreferenceStore.getOBDMain().getString(id);
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }

        File file = new File(filePath);
        return file.exists() ? filePath : "";

    }


    public static String exportVBOFile(Context mContext, GroupDetailsDb item) {

        if (item == null) {
            return "";
        }

        // The file name uses the device's default time zone, while the header below uses GMT.
        String fileTime = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(item.createTime);
        String fileName = "lanrania_" + fileTime + "_" + Utils.getTrackTitle2(item.trackTitle) + ".vbo";

        String newFilePathOrigin = FileUtils.getUserFilePath(mContext, "export") + "/" + fileName;

        File file = new File(newFilePathOrigin);
        if (file.exists()) {
            file.delete();
        }

        StringBuilder stringBuilder = new StringBuilder();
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

        String createTimeStr = String.format("%02d/%02d/%4d @ %02d:%02d",
                day, month, year, hour, minute);

        Logger2.i("createTime:" + createTimeStr);
        stringBuilder.append("File created on ").append(createTimeStr).append("\n\n");

        stringBuilder.append("[header]\n")
                .append("satellites\n").append("time\n").append("latitude\n").append("longitude\n")
                .append("velocity kmh\n").append("heading\n").append("height");

        //获取数据
        List<DataInfoEntity> dataInfos;
        // Newer versions store samples encrypted. They are decrypted once into the score cache
        // path, and an existing decrypted copy is reused. When adjustInfos is set, the original
        // unadjusted file is used.
        if (item.version > 1) {
            File dataInfoFile = null;
            String cacheDecryptPath = FileUtils.getScoreDataCachePath(mContext, item.groupId);
            dataInfoFile = new File(cacheDecryptPath);
            if (!dataInfoFile.exists()) {
                String filePath = item.adjustInfos != null ? item.adjustOriginInfo.dataInfoFile :
                        item.dataInfoFile;
                CryptoUtil.decryptFile(filePath, dataInfoFile.getPath());
            }
            dataInfos = DataUtils.getScoreDetailNoShifting(dataInfoFile);

        } else {
            dataInfos = item.adjustInfos != null ? DataUtils.getScoreDetail2NoShifting
                    (item.adjustOriginInfo.dataInfoFile) :
                    DataUtils.getScoreDetail2NoShifting(item.dataInfoFile);

        }
        //====================================OBD数据==============================================
        ObdDetailsDb obd = item.obd;
        List<Map<PidEnum, Object>> obdInfoList = null;
        List<ObdPidInfo> adjustSelectedInfoList = null;
        boolean hasBrakePress = false;
        boolean hasSteerAngle = false;

        if (obd != null && !TextUtils.isEmpty(obd.getPids())) {
            adjustSelectedInfoList = ObdDataUtils.getObdPidInfos(item.obd);
            if (!adjustSelectedInfoList.isEmpty()) {

                for (ObdPidInfo obdEntity : adjustSelectedInfoList) {
                    // Falls back to looking up by id when the stored enum is missing or PID_NONE.
                    PidEnum pidEnum = obdEntity.getPidEnum() != null && obdEntity.getPidEnum() !=
                            PidEnum.PID_NONE ? obdEntity.getPidEnum() : PidEnum.Companion.getEnumById(obdEntity.getId());
                    if (pidEnum == PidEnum.PID_BRAKE_PRESS) {
                        hasBrakePress = true;
                    }
                    if (pidEnum == PidEnum.PID_STEER_ANGLE) {
                        hasSteerAngle = true;
                    }
                }

                // When the primary brake or steering PID is present, its "2" variant is dropped.
                // The same skip rules are repeated for the column names and passed to printObdVbo,
                // so header and data columns only line up while all three stay in sync.
                for (ObdPidInfo obdEntity : adjustSelectedInfoList) {
                    if (hasBrakePress && obdEntity.getPidEnum() == PidEnum.PID_BRAKE_PRESS2)
                        continue;
                    if (hasSteerAngle && obdEntity.getPidEnum() == PidEnum.PID_STEER_ANGLE2)
                        continue;
                    stringBuilder.append("\n").append(obdEntity.getPidEnum().getVboId()).append
                            ("-obd");
                }
                // Non-custom models also collect accelerator and throttle min/max, which are then
                // stored per VIN when a VIN exists.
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

        stringBuilder.append("\n\n[channel units]\n");
        stringBuilder.append("\n[comments]\nGenerated by dragy Lap\nModel: dragy ");
        // Unknown device types leave the model name empty.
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
        stringBuilder.append("UTC Date Started: ").append(
                String.format("%02d/%02d/%4d %02d:%02d", day, month, year, hour, minute));


        stringBuilder.append("\n\n[column names]\n");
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

            for (int i = 0; i < dataInfos.size(); i++) {
                DataInfoEntity pointEntity = dataInfos.get(i);
                pointEntity.setLat(latList.get(i));
                pointEntity.setLng(lngList.get(i));
                pointEntity.setSpeed(speedList.get(i));
            }

        }
        double lastTimeDate;

        // Needs at least one sample, because an empty list throws here.
        double tempTimeD = dataInfos.get(0).getTimeD();
        LatLng lastPoint = null;
        double tempBearing = 0;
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
                // OBD time is converted from seconds to milliseconds. The returned index is fed
                // back on the next point, so matching continues from where it last stopped.
                Pair<Integer, Map<PidEnum, Object>> pair = getObdInfos2(obdInfoList, ((long) (pointEntity.getObdTime() * 1000.0)), oIndex);
                if (pair != null) {
                    oIndex = pair.first;
                    dataInfo = pair.second;
                }
            }
            LatLng point = new LatLng(lat, lng);

            if (item.deviceType == 1) {

                if (i > 0) {
                    bearing = GeoUtils.computeHeading(lastPoint, point);
                }
                // For device type 1, row 0 was left open without heading or height, so this
                // finishes it with the heading from point 0 to point 1 and point 1's height, then
                // ends the line.
                if (i == 1) {
                    stringBuilder.append(String.format("%06.2f", bearing));
                    if (height > 0) {
                        stringBuilder.append(" +");
                    } else {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(String.format("%08.2f", height)).append("\n");
                }
                // A zero heading keeps the last non-zero one.
                if (bearing != 0) {
                    tempBearing = bearing;
                }
            } else {
                tempBearing = bearing;
            }
            // Moves headings into 0..360. For example, -30 becomes 330.
            if (tempBearing < 0) {
                tempBearing += 360;
            }

            // Samples per second from the gap to the previous written time. For example, a 0.1 s
            // gap gives 10 and a 0.04 s gap gives 25. At i == 0 the gap is 0, so 1/0 is Infinity,
            // the cast gives Integer.MAX_VALUE, and addSecond below becomes 0.
            int sampleRate = (int) Math.floor(1.0 / (time - tempTimeD));

            // Rows the output rate needs per input step. For example, frequency 20 and sampleRate
            // 10 give 2, so one interpolated row goes before the real one.
            int addSecond = (int) ((double) frequency / (double) sampleRate); //相差条数


            // Only device type 3 fills gaps. Rows newIndex = 1 .. addSecond-1 are linear blends
            // between the previous point and this one, and the real point is written after the
            // loop.
            if (item.deviceType == 3 && i > 0 && addSecond > 1) {
                for (int newIndex = 1; newIndex < addSecond; newIndex++) {
                    DataInfoEntity lp = dataInfos.get(i - 1);


                    stringBuilder.append(String.format("%03d", st)).append(" ");

                    // One output period in hundredths of a second. For example, 20 Hz adds 5.
                    millisecond += (int) (Math.round((1.0 / (double) frequency) * 100));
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
                    // Time of day as HHMMSS.ss plus a trailing 0. For example, 12:03:07.45 becomes
                    // "120307.450". Hour is not wrapped at 24.
                    String timeStr = String.format("%02d%02d%02d.%02d0", hour, minute, second, millisecond);
                    Logger2.i("s:" + timeStr);

                    stringBuilder.append(timeStr);

                    double lpLat = lp.getLat() + (lat - lp.getLat()) * ((double) newIndex) / (double) addSecond;
                    // Coordinates are written in minutes, degrees × 60. For example, 51.5° becomes
                    // 3090.000000. Longitude also has its sign flipped, so east longitudes come
                    // out negative.
                    lpLat = lpLat * 60;
                    // Positive values get an explicit "+". Negative values carry their own "-",
                    // and zero gets only a space.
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
                    float lpSpeed = lp.getSpeed() + (speed - lp.getSpeed()) * newIndex / (float) addSecond;

                    stringBuilder.append(String.format("%07.3f", lpSpeed)).append(" ");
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

                    // Moves the reference time onto each inserted slot so that the step below adds
                    // only the time left to the real sample.
                    tempTimeD += 1.0 / (double) frequency;
                }
            }

            // Adds the time since the last written row, rounded to hundredths. For example, a last
            // slot at 0.05 and a sample at 0.10 add 5.
            if (i > 0) {
                lastTimeDate = tempTimeD;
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

            lat = lat * 60;
            lng = -lng * 60;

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

            // Device type 1 skips the tail of row 0 here. The row stays open until the next point
            // supplies a heading.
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

            tempTimeD = time;
            lastPoint = point;
        }

        // 将格式化后的信息写入到文件
        saveParsedData(newFilePathOrigin, stringBuilder.toString());
        return newFilePathOrigin;

    }

}

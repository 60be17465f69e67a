package com.lanrania.base.utils;

import android.content.Context;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ObdDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.base.model.LineModel;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.model.MaxMinEntity;
import com.lanrania.base.model.ObdInfo;
import com.lanrania.base.model.Point;
import com.lanrania.base.model.SplitLine;
import com.google.android.gms.maps.model.LatLng;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.CryptoUtil;
import unnamed.GeoUtils;
import unnamed.GpsDataUtils;
import unnamed.Logger2;
import unnamed.ZipUtils2;

/**
 * Static helpers for recorded sessions: JSON value cleanup, plot byte packing, lateral
 * acceleration from heading changes, start/finish line geometry and export packaging.
 */
public class DataUtils {

    /**
     * JSON has no literal for NaN or infinity, so non-finite values are replaced by 0 before the
     * entities are serialised.
     */
    private static double sanitizeFiniteDouble(double value) {
        return (Double.isNaN(value) || Double.isInfinite(value)) ? 0d : value;
    }

    /**
     * A null boxed value stays null, so an absent field stays absent rather than becoming 0.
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
     * Changes the entity and its nested videos, laps, track and OBD entries in place. A null
     * entity, list or child is skipped.
     */
    private static void sanitizeGroupDetailsForJson(GroupDetailsDb groupDetailsDb) {
        if (groupDetailsDb == null) {
            return;
        }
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
        // Appends info plus a newline, so repeated calls build a line-per-record log. IO errors
        // are printed and not rethrown.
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
        // Each point takes 4 bytes: the list value ×1000 as a little-endian short, then the listY
        // value ×1000 the same way. listY must have at least list.size() entries.
        byte[] bytes = new byte[list.size() * 4];//存放实际数据
        byte[] indexA;
        byte[] valueV;
        for (int i = 0; i < list.size(); i++) {
            // The short cast keeps only 16 bits, so scaled values must stay within ±32.767. For
            // example, 1.5 becomes 1500 = 0x05DC, stored as DC 05.
            short unsignedShort = (short) (listY.get(i) * 1000);
            short s2 = (short) (list.get(i) * 1000);
            indexA = short2ByteNew(s2);

            valueV = short2ByteNew(unsignedShort);
            // short2ByteNew returns high byte first; taking [1] before [0] writes the low byte
            // first.
            bytes[i * 4 + 0] = indexA[1];
            bytes[i * 4 + 1] = indexA[0];
            bytes[i * 4 + 2] = valueV[1];
            bytes[i * 4 + 3] = valueV[0];
        }

        String encode = CryptoUtil.base64Encode(bytes);

        return encode;
    }

    /**
     * Big-endian split of s: high byte in [0], low byte in [1].
     */
    public static byte[] short2ByteNew(short s) {
        byte[] buf = new byte[2];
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
        // The first pass decides whether recorded headings are usable. heading sums all headings,
        // and heading1 sums only drops between 1 and 100 degrees from one sample to the next.
        DataInfoEntity old = null;
        double heading = 0;
        double heading1 = 0.0D;
        boolean haveNotHeading = false;
        for (int j = 0; j < eventArr.size(); j++) {
            DataInfoEntity infoEntity = eventArr.get(j);
            heading += infoEntity.getHeading();
            if(j > 0) {
                DataInfoEntity entity = eventArr.get(j - 1);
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
                    double b = GeoUtils.computeHeading(new LatLng(old.getOriLat(), old.getOriLng()), new LatLng(event.getOriLat(), event.getOriLng()));
                    heading2 = b;
                }

                // A heading of exactly 0 is treated as missing and the previous heading is reused.
                // That gives a zero delta, so accY is 0.
                if (Math.abs(heading2) == 0) {
                    heading2 = heading1;
                }

                // The first two samples only seed the previous heading; accY is first computed
                // from the third sample on.
                if (i > 1) {
                    double t = event.getTimeD() - old.getTimeD();
                    if (heading2 < 0) {
                        heading2 += 360;
                    }

                    double delta;
                    // Handles the wrap across north. For example, 350° then 10° gives 350 - 10 -
                    // 360 = -20 rather than 340.
                    if (heading1 > 300 && heading2 < 50) {
                        delta = heading1 - heading2 - 360;
                    }else if (heading1 < 50 && heading2 > 300) {
                        delta = heading1 - heading2 + 360;
                    }else {
                        delta = heading1 - heading2;
                    }

                    // This is half the delta in radians, and it is doubled below. So accY = speed
                    // × turn rate / 9.80665, in g. For example, 20 m/s turning 9° in 1 s gives 20
                    // × 0.157 / 1 ≈ 3.14 m/s² ≈ 0.32 g.
                    double angle = delta * Math.PI / 360;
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
            // Values above 9 g in either direction are set to 0.
            if (Math.abs(event.getAccY()) > 9) {
                event.setAccY(0);
            }

            // Converts the entity's own speed to mph and altitude to feet. Entities are modified
            // in place, so running this twice on the same list converts twice.
            if(isFage){
                event.setSpeed(event.getSpeed() / 1.609344f);
                event.setAlt(event.getAlt() / 0.3048f);
            }

            event.setHeading((float)heading1);
            // The last sample repeats the previous listY value instead of its own accY. listY must
            // be non-empty here, which holds whenever an earlier sample was added in this call.
            if (i == eventArr.size() - 1) {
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
        updateAccData(eventArr, accList, listY, speedList, headingList, isFage, 3);
    }

    public static void updateAccData(List<DataInfoEntity> eventArr, List<Float> accList, List<Float> listY, List<Float> speedList, boolean isFage) {
        updateAccData(eventArr, accList, listY, speedList, null, isFage);
    }

    /**
     * Same as updateAccData, but recorded headings are always used, and the last sample adds its
     * own accY.
     */
    public static void updateAccData20(List<DataInfoEntity> eventArr, List<Float> accList, List<Float> listY, List<Float> speedList, List<Float> headingList, boolean isFage) {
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
        updateAccData20(eventArr, accList, listY, speedList, null, isFage);
    }

    public static String zipVideoDlapFile(Context context, GroupDetailsDb groupInfo, VideoDetailsDb videoDetail, String imagePath) throws IOException {

        // Every path is built from the title and creation time, so exporting the same group again
        // reuses the same names.
        String fileName = groupInfo.trackTitle + "_" + groupInfo.createTime;
        String zipUrl = FileUtils.getUserFilePath(context, "export") + "/" + fileName + ".dlap";

        String dir = FileUtils.getCachePath(context, "export", "") + "/" + fileName;
        String dre = dir + "/re-" + groupInfo.groupId + ".group";
        String de = dir + "/" + groupInfo.groupId + ".group";

        List<String> files = new ArrayList<>();
        files.add(groupInfo.dataInfoFile);
        files.add(groupInfo.accInfoFile);
        files.add(imagePath);

        // The data, acc and image files are zipped to a "re-" archive. That archive is encrypted
        // into the .group file, which goes into the outer archive.
        ZipUtils2.zipFiles(files, dre);

        CryptoUtil.encryptFile(dre, de);

        // The .dlap archive is only written when a video is given. The returned path is the same
        // either way.
        if (videoDetail != null) {
            files = new ArrayList<>();
            files.add(de);
            files.add(videoDetail.videoPath);
            files.add(videoDetail.coverImagePath);
            ZipUtils2.zipFiles(files, zipUrl);
        }
        return zipUrl;
    }

    public static void getPlotData(String encode, List<Float> la, List<Float> lo) {
        try {
            // Reverses setPlotData. The first short of each 4-byte group goes to lo and the second
            // to la, each divided by 1000. On any exception, points already added stay in the
            // lists.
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
     * Returns null when index is beyond the end, or when the scan reaches the end without a stop.
     */
    public static ObdInfo getObdInfos(List<ObdInfo> obdInfos, long time, int index) {
        if (index > obdInfos.size()) {
            return null;
        }
        // Only samples within 1000 time units of time can become the closest one.
        long min = 1000;
        ObdInfo obd = null;
        for (int i = index; i < obdInfos.size(); i++) {
            ObdInfo info = obdInfos.get(i);
            long v = Math.abs(info.time - time);
            // The scan stops at the first sample that is not closer than the best so far and
            // returns the one before it. This relies on obdInfos being in ascending time order.
            if (v < min) {
                min = v;
            } else {
                if (i > 0) {
                    return obdInfos.get(i - 1);
                }
                return obdInfos.get(i);
            }
        }
        return obd;
    }

    public static Point getPoint2(double lng11, double lat11,double lng1, double lat1, double lng2, double lat2, double lng3, double lat3) {
        // Returns null unless the two segments actually cross.
        if (isLineSegmentIntersect(lng11, lat11,lng1, lat1, lng2, lat2, lng3, lat3)) {
            return lineInterSection(lng11, lat11,lng1, lat1, lng2, lat2, lng3, lat3);
        } else {
            return null;
        }
    }

    public static LineModel getLine(String data2) {
        return getLine(data2, 50f);
    }

    public static LineModel getLine(MapLine mapLine) {
        LatLng startLatLng = mapLine.startLatLng;
        double longitude = startLatLng.longitude;
        double latitude = startLatLng.latitude;
        double endLongitude = mapLine.dLatLng.longitude;
        double endLatitude = mapLine.dLatLng.latitude;
        float width = mapLine.getWidth();

        // The line is perpendicular to the direction of travel. Its ends are half the width either
        // side of the start point.
        double bearing = GeoUtils.computeHeading(mapLine.startLatLng, mapLine.dLatLng);

        double d = width/2;
        double rightBearing = (bearing + 90) % 360;
        LatLng latLng = AngleWinters.computerThatLonLat(longitude, latitude, rightBearing, d);

        // Adding 360 before % keeps the left bearing non-negative for bearings from -270 up.
        double leftBearing = (bearing - 90 + 360) % 360;
        LatLng leftLatLng = AngleWinters.computerThatLonLat(longitude, latitude, leftBearing, d);
        Logger2.i("BluetoothRunCircleData:" + "(" + latitude + "," + longitude + ")" +
                "  end:(" + endLatitude + "," + endLongitude + ")");

        Point p1 = new Point(latLng.longitude, latLng.latitude);
        Point p2 = new Point(leftLatLng.longitude, leftLatLng.latitude);

        LineModel line = new LineModel(p1, p2);
        // The end point records which side the line is crossed from.
        line.setDirection(endLongitude, endLatitude);
        return line;
    }

    public static LineModel getLine(double lng1, double lat1, double lng2, double lat2, float width) {
        // Stored coordinates are degrees × 6,000,000. For example, 143,040,000 is 23.84°.
        double lng_1 = lng1 / 6000000d;
        double lat_1 = lat1 / 6000000d;
        double lng_2 = lng2 / 6000000d;
        double lat_2 = lat2 / 6000000d;
        double latitude = lat_1;
        double longitude = lng_1;

        double bearing = GeoUtils.computeHeading(new LatLng(latitude, longitude), new LatLng(lat_2, lng_2));

        double d = width/2;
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
        double value = width / 2;

        // Unlike the other overloads, this one sets no direction on the line.
        LatLng rightLine = GeoUtils.computeOffset(latLng, value, heading + 90);
        LatLng leftLine = GeoUtils.computeOffset(latLng, value, heading - 90);

        Point right = new Point(rightLine.longitude, rightLine.latitude);
        Point left = new Point(leftLine.longitude, leftLine.latitude);

        LineModel line = new LineModel(right, left);
        return line;
    }

    public static String getMapLine(LatLng latLng, float width, float heading) {
        String line = "";

        float value = width / 2;
        // % keeps the heading magnitude below 360, but a negative heading stays negative.
        heading = heading % 360;

        LatLng rightLine = GeoUtils.computeOffsetOrigin(latLng, value, heading);

        // Output is "lng,lat,lng,lat," in the 6,000,000-scaled units used by getLine, with a
        // trailing comma.
        line += StrUtils.format(0, new Object[]{latLng.longitude * 6000000d}) + ",";
        line += StrUtils.format(0, new Object[]{latLng.latitude * 6000000d}) + ",";
        line += StrUtils.format(0, new Object[]{rightLine.longitude * 6000000d}) + ",";
        line += StrUtils.format(0, new Object[]{rightLine.latitude * 6000000d}) + ",";

        Logger2.i("line:" + line);
        return line;
    }

    public static List<DataInfoEntity> getScoreDetail(String filePath, long startTime, long endTime) {
        List<DataInfoEntity> entities = null;
        File f = new File(filePath);
        // Returns null when the path is not an existing regular file.
        if (f.isFile() && f.exists()) {
            entities = DataUtils.getScoreDetail(f, startTime, endTime);
        } else {
            Logger2.i("不存在");
        }
        return entities;
    }

    public static List<DataInfoEntity> getScoreDetail(File f) {
        return getScoreDetail(f, 0, 0);
    }
    
    public static List<DataInfoEntity> getScoreDetail(String filePath) {
        return getScoreDetail(filePath, 0, 0);
    }

    /**
     * Builds a fixed list and logs every entry each call.
     */
    public static List<SplitLine> getSplitLines() {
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
        return getScoreDetail2(filePath, 0, 0);
    }

    public static String getDataInfo(File f, int start, int end, boolean frame) {
        return getDataInfo(f, start, end, frame, null, 0, 0);
    }
}

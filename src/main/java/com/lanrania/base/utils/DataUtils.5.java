package com.lanrania.base.utils;

import android.text.TextUtils;
import android.util.Pair;

import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.lanrania.base.db.ObdDetailsDb;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.model.ObdInfo;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.model.Point;
import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CryptoUtil;
import unnamed.GeoUtils;
import unnamed.GpsDataUtils;
import unnamed.Logger2;

public class DataUtils {
    public static MapLine getMapLine(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            // With four or more fields, the first four are divided by 6000000 and further fields
            // are ignored; for example, 180000000 becomes 30.0. The second and fourth fields go
            // first in each coordinate pair.
            String[] s = str.split(",");
            try {
                if (s.length >= 4) {
                    double y1 = Long.parseLong(s[0]) / 6000000.0;
                    double x1 = Long.parseLong(s[1]) / 6000000.0;
                    double y2 = Long.parseLong(s[2]) / 6000000.0;
                    double x2 = Long.parseLong(s[3]) / 6000000.0;
                    String content = "start:(" + x1 + "," + y1 + ")  end:(" + x2 + "," + y2 + ")";
                    Logger2.i(content);
                    MapLine mapLine = new MapLine();
                    mapLine.startLatLng = MapUtils.wgs84_gcj02(x1, y1);
                    mapLine.dLatLng = MapUtils.wgs84_gcj02(x2, y2);
                    // The heading is taken between the converted points, not the raw ones.
                    mapLine.angle = (float) GeoUtils.computeHeading(mapLine.startLatLng, mapLine.dLatLng);
                    return mapLine;
                } else {
                    // With fewer than four fields, the whole string must parse as one long. A
                    // leftover comma, as in "1,2", makes parseLong throw, so the method returns
                    // null.
                    long v = Long.parseLong(str);
                    double x = Math.floor(v / Math.pow(10, 27));
                    double y = Math.floor((v - Math.pow(10, 27) * x) / Math.pow(10, 18));
                    double x2 = Math.floor((double) (v - Math.pow(10, 27) * x - Math.pow(10, 18) * y) / Math.pow(10, 9));
                    double y2 = Math.floor((double) (v - Math.pow(10, 27) * x - Math.pow(10, 18) * y - Math.pow(10, 9) * x2));
                    String s1 = "x1" + x + "," + y + "," + x2 + "," + y2;
                    Logger2.i(s1);
                    MapLine mapLine = new MapLine();
                    mapLine.startLatLng = MapUtils.wgs84_gcj02(y, x);
                    mapLine.dLatLng = MapUtils.wgs84_gcj02(y2, x2);
                    mapLine.angle = (float) GeoUtils.computeHeading(mapLine.startLatLng, mapLine.dLatLng);
                    return mapLine;
                }
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    /**
     * Same parsing as getMapLine, but the values go into LatLng unconverted, so the second and
     * fourth fields become latitudes.
     */
    public static MapLine getMapLineNotTrans(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            String[] s = str.split(",");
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
                    mapLine.angle = (float) GeoUtils.computeHeading(mapLine.startLatLng, mapLine.dLatLng);
                    return mapLine;
                } else {
                    long v = Long.parseLong(str);
                    double x = Math.floor(v / Math.pow(10, 27));
                    double y = Math.floor((v - Math.pow(10, 27) * x) / Math.pow(10, 18));
                    double x2 = Math.floor((double) (v - Math.pow(10, 27) * x - Math.pow(10, 18) * y) / Math.pow(10, 9));
                    double y2 = Math.floor((double) (v - Math.pow(10, 27) * x - Math.pow(10, 18) * y - Math.pow(10, 9) * x2));
                    String s1 = "x1" + x + "," + y + "," + x2 + "," + y2;
                    Logger2.i(s1);
                    MapLine mapLine = new MapLine();
                    mapLine.startLatLng = new LatLng(y,x);
                    mapLine.dLatLng = new LatLng(y2,x2);
                    mapLine.angle = (float) GeoUtils.computeHeading(mapLine.startLatLng, mapLine.dLatLng);
                    return mapLine;
                }
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    /**
     * Column 0 of each line is a time offset from createTime. One ObdInfo is returned per line
     * whose absolute time lies in [startTime, endTime], both ends included. A missing file yields
     * an empty list. A non-numeric field throws NumberFormatException out of this method, after
     * the finally block closes the streams.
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
            // Each slot holds the CSV column of one PID: slot 0 for "0C" rpm, 1 for "0D" speed,
            // and so on. A slot left at -1 means the PID is absent, and that field keeps its
            // default.
            int[] arr = new int[pids.size()];
            for (int i = 0; i < pids.size(); i++) {
                arr[i] = -1;
            }
            Map<Integer, Integer> hashMap = new HashMap<>();
            for (int i = 0; i < pids.size(); i++) {
                if (pids.get(i).getPid().equals("0C")) {
                    // The column is i + 1 because column 0 holds the time; if a PID is listed
                    // twice, the later one wins.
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
                Long time = Long.parseLong(splitstr[0]);
                if (obdDetailsDb.createTime + time >= startTime && obdDetailsDb.createTime + time <= endTime) {
                    ObdInfo obdInfo = new ObdInfo();
                    // Stored relative to startTime: with createTime 1000, an offset of 250 and
                    // startTime 1100, time is 150.
                    obdInfo.time = obdDetailsDb.createTime + time - startTime;
                    if (arr[0] >= 0 && arr[0] < splitstr.length) {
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
     * Finds the entry whose PID_TIME is nearest to time, assuming the list is sorted by ascending
     * PID_TIME; pos is a starting hint, such as the index returned by a previous call. Returns
     * null for a null or empty list; a missing or non-numeric PID_TIME counts as 0.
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
        // A negative hint is treated as 0 and a hint past the end as the last index.
        if (start < 0) {
            start = 0;
        }
        if (start >= allCount) {
            start = allCount - 1;
        }
        //根据递增性快速查找
        if (start > 0) {
            Map<PidEnum, Object> posDate = list.get(start);
            long posTime = posDate.get(PidEnum.PID_TIME) instanceof Number ? (long) (((Number) posDate.get(PidEnum.PID_TIME)).longValue()) : 0L;
            // The hint is only usable when the target is not earlier than the hinted entry;
            // otherwise the scan restarts from index 0.
            if (time < posTime) {
                start = 0;
            }
        }
        //时间超出返回最后一个
        Map<PidEnum, Object> lastData = list.get(allCount - 1);
        long lastTime = lastData.get(PidEnum.PID_TIME) instanceof Number ? (long) (((Number) lastData.get(PidEnum.PID_TIME)).longValue()) : 0L;
        if (time >= lastTime) {
            return new Pair(allCount - 1, lastData);
        }

        for (int i = start; i < allCount; i++) {
            Map<PidEnum, Object> posDate = list.get(i);
            long posTime = posDate.get(PidEnum.PID_TIME) instanceof Number ? ((Number) posDate.get(PidEnum.PID_TIME)).longValue() : 0L;
            long posTimeDiff = posTime - time;
            if (posTimeDiff == 0L) { //正好的位置
                return new Pair(i, posDate);
            } else if (posTimeDiff > 0L) { //第一个正好大于的位置，需要比较新老数据
                if (i == 0) {
                    return new Pair(0, posDate);
                } else {
                    Map<PidEnum, Object> posDateOld = list.get(i - 1);
                    long posTimeDiffOld = time - (posDateOld.get(PidEnum.PID_TIME) instanceof Number ? ((Number) posDateOld.get(PidEnum.PID_TIME)).longValue() : 0L);

                    // Ties go to the earlier entry: with times 100 and 200, a target of 150 has
                    // both gaps at 50 and returns the 100 entry, while 160 returns the 200 entry.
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
     * Linear blend from d2 toward d1: p = 0 gives d2 and p = 1 gives d1. With d1 = 10, d2 = 20 and
     * p = 0.25 the result is 17.5. If d2 lacks the PID, d1's value is returned unblended; if only
     * d1 lacks it, the result is 0. Non-numeric values count as 0.
     */
    public static double getPidData(Map<PidEnum, Object> d1, Map<PidEnum, Object> d2, PidEnum pidEnum, float p) {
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

    /**
     * Decodes the base64 data four bytes per point. The value read at offset i becomes y and the
     * one at i + 2 becomes x, each divided by 1000 (1500 becomes 1.5), and y is negated.
     * Exceptions are only logged, so entries added before a failure stay in list1.
     */
    public static void getPlotData(String data, List<Entry> list1) {
        try {
            byte[] arr = CryptoUtil.base64Decode(data);
            Logger2.i("getPlotData data:" + arr.length);
            for (int i = 0; i < arr.length; i += 4) {
                float y = GpsDataUtils.getUData(arr, i) / 1000f;
                float x = GpsDataUtils.getUData(arr, i + 2) / 1000f;
                Logger2.i("getPlotData data:" + x + "," + y);
                list1.add(new Entry(x, -y));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns where segment 1 and segment 2 cross, or null when they do not.
     */
    public static Point getPoint(double start1x, double start1y, double end1x, double end1y, double start2x, double start2y, double end2x, double end2y) {
        double dy1 = end1y - start1y;
        double dx2 = end2x - start2x;
        double cross1 = dy1 * dx2;
        // This equals dy1 * dx2 - dx1 * dy2, the cross product of the two directions. It is
        // exactly zero for parallel or collinear segments, or when a segment has zero length.
        double x_get = cross1 - (start1x - end1x) * (start2y - end2y);
        if (x_get == 0)//两线平行
            return null;
        double dx1 = end1x - start1x;
        double dy2 = end2y - start2y;
        double cross2 = dx1 * dy2;

        //计算交点坐标
        double p_x = (dx2 * dx1 * (start2y - start1y) + cross1 * start1x - cross2 * start2x) / x_get;
        double p_y = -(dy1 * dy2 * (start2x - start1x) + cross2 * start1y - cross1 * start2y) / x_get;
        // Each product is at most zero only when the point lies between that segment's endpoints
        // on that axis, so touching at an endpoint counts as crossing.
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
     * Longitude is passed as x and latitude as y for both segments.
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


}

/*
 * Turns raw GPS readings into parsed samples and splits a drive into laps. A lap starts when the
 * segment between two samples crosses the start line and ends when a later segment crosses the end
 * line. initData picks a parser from the test flag, the device model and the message prefix.
 * takeData gives each valid sample an index and calls analysisData, which adds up distance, tests
 * for crossings, and sends the sample to recordSample directly or through the lap start, end and
 * running steps. Satellite and DOP messages only update HDOP and avgSv4, which later position
 * messages copy. A listener must be set before any sample is recorded, because recordSample,
 * startRecord and finishRecord call it without a null check.
 */
package unnamed;

import android.text.TextUtils;

import com.lanrania.base.bluetooth.MyBluetoothManger;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.model.LineModel;
import com.lanrania.base.model.Point;
import com.lanrania.base.model.RunCircleRecord;
import com.lanrania.base.model.TestData;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.StrUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

public class DataRecorder {
    public final double baseFactor = 0.8;
    public final double kmPerMile = 1.609344;
    public final double metersPerFoot = 0.3048;
    /**
     * Accuracy thresholds. createItemFromData uses the same 4 and 1.2 values as literals to pick
     * lightNum. finishRecord fails a lap whose average exceeds accuracyMedium, and recordSample
     * counts a bad sample when currentAccuracy exceeds accuracyLow.
     */
    public final double accuracyHigh = 4;
    public final double accuracyMedium = 1.2;
    public final double accuracyLow = 1.2;

    public ObdTestListener listener;
    /**
     * True from a start-line crossing until the next end-line crossing; analysisData uses it to
     * choose which line to test.
     */
    public boolean inCircle;
    /**
     * One record per started lap. Index lapCount - 1 is the lap in progress, so the list size must
     * stay equal to lapCount.
     */
    public List<RunCircleRecord> runCircleRecords;

    /**
     * takeData sets curItem even for samples it then rejects. lastItem is assigned only at the end
     * of analysisData, so it always holds the last sample that passed the check.
     */
    public TestData curItem, lastItem;
    /**
     * Goes up by one at each start crossing; initRunDetails and clear leave it unchanged.
     */
    public int lapCount;
    /**
     * Each line gives slope k and offset c for latitude = k * longitude + c, end points for the
     * segment test, and a direction sign that judgeIntersect requires the crossing side to match.
     */
    public LineModel startLine; //判断 “线 ” 击中的线
    public LineModel endLine;  //判断 “线 ” 击中的线
    //保存记录相关信息

    public StringBuilder writeBuffBuilder; //写入字符串
    /**
     * Session summary. The parsers and recordSample update its maxSpeed, minSpeed, maxG and
     * distance, so it must be non-null before data arrives.
     */
    public GroupDetailsDb groupDetails;
    /**
     * Start time in epoch milliseconds. It is 0 until recordSample sets it from the first recorded
     * sample.
     */
    public long startTime; //保存记录的时间
    public boolean hasVideo;
    public String videoId;

    /**
     * Qualification codes that finishRecord stores in record.isQualified.
     */
    public final int qualifyPass = 1;
    public final int qualifyFail = -1;
    public final int qualifyMissed = -2;
    public final int qualifyBad = -3;
    public final int qualifyNone = -4;
    /**
     * Zero means no lap has finished yet. startRecord resets it when lapCount is 1, and
     * finishRecord lowers it for each faster lap.
     */
    public double bestLapTime; //最快圈速
    public List<ItemEntity> bestItems; //最快一圈

    /**
     * True when the last finished lap also became the best lap, so bestItems holds the same
     * samples as lapItems and recordSample reuses the last-lap delta instead of searching twice.
     */
    public boolean useBestItems;

    /**
     * Levels used for lightNum and for the recordState and temperatureState comparisons.
     */
    public final int statusNone = 0;
    public final int statusOne = 1;
    public final int statusTwo = 2;
    /**
     * Raised at each lap start. resetRecord lowers it only while recordState is statusTwo, and
     * never below zero.
     */
    public int recordingItems = 0;
    public int recordState = 0;

    /**
     * finishRecord copies temperatureValue into the lap only when this is statusTwo; otherwise it
     * stores -200.
     */
    public int temperatureState = 0;
    public int temperatureValue = 0;
    /**
     * Next index to give an accepted sample. Laps store the indices of their first and last
     * samples so they can be found in the saved data.
     */
    public int dataIndex = 0;
    public double currentSpeed;
    public double totalDistance;
    public double currentAccuracy;
    public int pendingCount;
    public boolean isStarted;
    public boolean testMode;
    /**
     * Shared formatter used only by createItemFromData2, which sets its zone to GMT before each
     * parse.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    /**
     * Stores the paths, lines and flags, then clears the counters through initRunDetails. The
     * listener is attached separately with setRunCircleDataListener.
     */
    public DataRecorder(GroupDetailsDb details, String path, String accPath, LineModel start, LineModel end,
                        boolean hasVideo, boolean testMode) {
        isStarted = false;
        this.hasVideo = hasVideo;
        this.dataPath = path;
        this.accFilePath = accPath;
        this.startLine = start;
        this.endLine = end;
        this.groupDetails = details;
        this.testMode = testMode;
        initRunDetails();
    }

    /**
     * Leaves runCircleRecords null, so initRunDetails must run before a start-line crossing is
     * processed.
     */
    public DataRecorder() {
    }

    /**
     * Resets per-session counters and the lap list. lapCount, inCircle, curItem, lastItem and
     * bestLapTime keep their values.
     */
    public void initRunDetails() {
        dataIndex = 0;
        accDataIndex = 0;
        totalDistance = 0;
        startTime = 0;
        runCircleRecords = new ArrayList<>();
    }


    // 当前点相对直线的方向
    private int getDirection(LineModel line) {
        double intersectY = line.k * (curItem.getLongitude()) + line.c;
        if (curItem.getLatitude() > intersectY) {
            return 1;
        } else if (curItem.getLatitude() == intersectY) {
            return 0;
        }
        return -1;
    }

    // 上一点相对直线的方向（取反）
    private int getDirection2(LineModel line) {
        double intersectY = line.k * (lastItem.getLongitude()) + line.c;
        if (lastItem.getLatitude() > intersectY) {
            return -1;
        } else if (lastItem.getLatitude() == intersectY) {
            return 0;
        }
        return 1;
    }

    /**
     * Degrees to radians, so 180 gives π.
     */
    public double getRad(float d) {
        return d * Math.PI / 180.0;
    }

    /**
     * Great-circle distance in meters between two samples, from SphericalUtil.
     */
    private double getDistanceByRad(TestData curItem, TestData lastItem) {
        return SphericalUtil.computeDistanceBetween(new LatLng(curItem.latitude, curItem.longitude)
                , new LatLng(lastItem.latitude, lastItem.longitude));
    }

    /**
     * Returns the crossing point only when the segment from lastItem to curItem meets the line and
     * curItem's side equals -line.direction. For example, line.direction = -1 accepts only
     * crossings that end above the line. lastItem must be non-null.
     */
    private Point judgeIntersect(LineModel line) {
        Point point = segmentsIntr(line);
        if (point != null) {
            Logger2.i("judgeIntersect：(" + point.getLat() + "," + point.getLon() + ")");
            int direction = getDirection(line);
            // When curItem lies exactly on the line, the side is taken from the previous sample
            // instead.
            if (direction == 0) {
                direction = getDirection2(line);
            }
            Logger2.i("dir：(" + direction + "," + line.direction + ")");
            if (direction == -(line.direction)) {
                return point;
            }
        }
        return null;
    }

    /**
     * Passes the coordinates as x = longitude and y = latitude. judgeIntersect treats a null
     * result from DataUtils.getPoint2 as no crossing.
     */
    private Point segmentsIntr(LineModel line) {
        return DataUtils.getPoint2(lastItem.getLongitude(), lastItem.getLatitude(),
                curItem.getLongitude(), curItem.getLatitude(),
                line.startPoint.getLon(), line.startPoint.getLat(),
                line.endPoint.getLon(), line.endPoint.getLat());
    }

    /**
     * A (0, 0) pair is ignored, so a missing fix does not replace the last known location.
     * createItemFromData copies that location's signs as hemispheres.
     */
    public void setLocation(float log, float lat) {
        if (log == 0 && lat == 0) {
            return;
        }
        lastLocation = new LatLng(log, lat);
    }

    public void setLocation(LatLng latLng) {
        lastLocation = latLng;
    }

    /**
     * Read only by createItemFromData for models below 2, and only for the signs of its two
     * coordinates.
     */
    public LatLng lastLocation;

    /**
     * The first sample is only recorded. After that, each segment adds to totalDistance and is
     * tested against the start line outside a lap or the end line inside one. On an end crossing
     * the lap is closed, and the same segment is tested against the start line, so that a shared
     * start and finish line opens the next lap straight away.
     */
    public void analysisData() {
        if (curItem == null) {
            return;
        }
        currentSpeed = curItem.speed;
        if (lastItem == null) {
            recordSample(null, curItem);
        } else {
            // Distance accumulates for the whole session, not just inside laps.
            totalDistance += getDistanceByRad(curItem, lastItem);
            if (!inCircle) {
                if (startLine != null) {
                    Point point = null;
                    if ((point = judgeIntersect(startLine)) != null) {
                        Logger2.i("------------------------------------------开始-------------------------------------------------------");
                        Logger2.i("撞线 交点是：(" + point.getLat() + "," + point.getLon() + ")");
                        inCircle = true;
                        lapCount++;
                        RunCircleRecord record = new RunCircleRecord();
                        runCircleRecords.add(record);
                        // The record just added sits at index lapCount - 1, given that the list
                        // size matches lapCount.
                        processRunCircleStart(runCircleRecords.get(lapCount - 1), point);
                        // The crossing sample becomes the first row of the lap.
                        recordSample(record, curItem);
                    } else {
                        recordSample(null, curItem);
                    }
                } else {
                    recordSample(null, curItem);
                }
            } else {
                Point point = null;
                if ((point = judgeIntersect(endLine)) != null) {
                    Logger2.i("------------------------------------------结束-------------------------------------------------------");
                    Logger2.i("撞线 交点是：(" + point.getLat() + "," + point.getLon() + ")");
                    RunCircleRecord record = runCircleRecords.get(lapCount - 1);
                    processRunCircleEnd(record, point);
                    inCircle = false;
                    // The same segment can cross the start line too. When the start and end lines
                    // are the same line, each finish also starts the next lap.
                    if (judgeIntersect(startLine) != null) {
                        Logger2.i("------------------------------------------开始-------------------------------------------------------");
                        Logger2.i("撞线 交点是：(" + point.getLat() + "," + point.getLon() + ")");
                        inCircle = true;
                        lapCount++;
                        record = new RunCircleRecord();
                        runCircleRecords.add(record);
                        // The new lap's starting fractions use the end-line crossing point held in
                        // point.
                        processRunCircleStart(record, point);
                    }
                    // record is either the newly opened lap or the finished one, whose fields
                    // finishRecord has already reset.
                    recordSample(record, curItem);
                } else {
                    // Between crossings, the segment's distance and time go to the open lap.
                    processRunning(runCircleRecords.get(lapCount - 1));
                }
            }
        }
        // lastItem changes only here, after every branch has used the previous sample.
        lastItem = curItem;
    }

    /**
     * Gives how far along the segment from lastItem to curItem the point lies, measured on
     * latitude, or on longitude when the latitudes are equal. For example, latitudes 10 and 20
     * with the point at 12.5 give 0.25. If both coordinates are equal, double division by zero
     * gives NaN or infinity.
     */
    public double getLastRare(Point point) {
        double rare = 0;
        if (curItem.getLatitude() != lastItem.getLatitude()) {
            rare = (point.getLat() - lastItem.getLatitude()) / (curItem.getLatitude() - lastItem.getLatitude());
        } else {
            rare = (point.getLon() - lastItem.getLongitude()) / (curItem.getLongitude() - lastItem.getLongitude());
        }
        return rare;
    }


    /**
     * Here the fraction is measured back from curItem, so it covers the part of the segment after
     * the line. For example, latitudes 10 → 20 with the crossing at 12.5 give rare 0.75. With a 40
     * m, 0.1 s step this gives distance 30, time 0.075 and baseTime = curItem.time - 0.075, the
     * moment of crossing.
     */
    public void processRunCircleStart(RunCircleRecord record, Point point) {
        startRecord(record, point);
        double stepTime = curItem.time - lastItem.time;
        // Treats 0.1 s as the expected step. A 0.5 s gap adds (int)(5 - 1) = 4 missed samples,
        // which later changes the lap's qualification.
        if (stepTime > 0.15) {
            record.miss += (int) (stepTime * 10 - 1);
        }
        double distance = getDistanceByRad(curItem.getLatitude(), curItem.getLongitude(),
                lastItem.getLatitude(), lastItem.getLongitude());
        Logger2.i("curItem:" + curItem.toString());
        Logger2.i("lastItem:" + lastItem.toString());
        double rare = 0;
        if (curItem.getLatitude() != lastItem.getLatitude()) {
            rare = (curItem.getLatitude() - point.getLat()) / (curItem.getLatitude() - lastItem.getLatitude());
        } else {
            rare = (curItem.getLongitude() - point.getLon()) / (curItem.getLongitude() - lastItem.getLongitude());
        }
        Logger2.i("rare:" + rare);
        record.distance = distance * rare;
        double timeEnd = rare * (stepTime);
        record.time = timeEnd;
        // baseTime marks the crossing moment; every later lap time is data.time - baseTime.
        record.baseTime = curItem.time - record.time;
        Logger2.i("timeEnd=" + timeEnd + ",distance=" + record.distance + ",time=" + record.baseTime);
    }

    /**
     * Adds the part of the last segment before the line and sets the lap time to the finish
     * crossing minus baseTime. For example, with baseTime 100.025, lastItem.time 160.0, a 0.1 s
     * step and rare 0.4, the time is 160.04 - 100.025 = 60.015. The lap is then scored and reset
     * by finishRecord.
     */
    public void processRunCircleEnd(RunCircleRecord record, Point point) {
        if (record == null) {
            return;
        }
        double distance = getDistanceByRad(curItem.getLatitude(), curItem.getLongitude(),
                lastItem.getLatitude(), lastItem.getLongitude());
        double rare = getLastRare(point);
        double timeStep = curItem.time - lastItem.time;
        if (timeStep > 0.15) {
            record.miss += (int) (timeStep * 10 - 1);
        }
        double timeEnd = rare * timeStep;
        Logger2.i("rare=" + rare + ",timeEnd=" + timeEnd);
        // Only the fraction before the crossing counts toward this lap.
        record.distance += (distance * rare);
        record.time = lastItem.time + timeEnd - record.baseTime;
        Logger2.i("time=" + record.time + ",distance=" + record.distance + ",timeEnd=" + timeEnd);
        finishRecord(record);
    }

    /**
     * Adds the segment's distance and absolute time to the open lap, then records the sample.
     * avgAcceleraion is overwritten every step, so it holds the latest step's value in g.
     */
    public void processRunning(RunCircleRecord record) {
        double distance = getDistanceByRad(curItem.getLatitude(), curItem.getLongitude(), lastItem.getLatitude(), lastItem.getLongitude());
        distance = record.distance + distance;
        getDeltaTime(curItem, lastItem);
        record.time += getDeltaTime(curItem, lastItem);
        record.distance = distance;
        record.avgAcceleraion = getAcceleration(curItem, lastItem);
        recordSample(record, curItem);
    }

    /**
     * Expects "hhmmss.cc": the character at index 6 is skipped and 7–8 are hundredths. Example:
     * "123456.78" gives 45296.78 s. A parse failure, or a string too short for a field, keeps the
     * fields read so far and zeroes the rest.
     */
    public double getTimestamp(String timeDetails) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        int mSecond = 0;
        try {
            hour = Integer.parseInt(timeDetails.substring(0, 2));
            minute = Integer.parseInt(timeDetails.substring(2, 4));
            second = Integer.parseInt(timeDetails.substring(4, 6));
            mSecond = Integer.parseInt(timeDetails.substring(7, 9));
        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {

        }
        return hour * 3600 + minute * 60 + second + (mSecond) * 0.01;
    }

    /**
     * 解析经纬度（度分格式转为度）
     * @param latStr
     * @return
     */
    public double parseLatLngRad(String latStr) {
        double ldeg = Double.parseDouble(latStr);
        int degree = (int) (ldeg / 100);
        double mSecond = (ldeg - degree * 100) / 60;
        return degree + mSecond;
    }

    /**
     * In test mode the parsed sample goes into curItem and the method returns null. Models below 3
     * send text lines containing "@". Model 3 and up send hex strings chosen by prefix: position
     * messages return a sample, while satellite and DOP messages only update shared fields and
     * return null. Any other input also returns null.
     */
    public TestData initData(String rawData, int deviceModel) {
        if (testMode) {
            curItem = createTestItemFromData(rawData);
        } else {
            if (deviceModel < 3) {
                if (rawData.contains("@")) {
                    return createItemFromData(rawData);
                }
            } else if (deviceModel >= 3) {
                if (rawData.indexOf("0107") == 0) {
                    return createItemFromData2(rawData);
                } else if (rawData.indexOf("0135") == 0) {
                    createSatFromData(rawData);
                } else if (rawData.indexOf("0104") == 0) {
                    createDopFromData(rawData);
                }
            }
        }
        return null;
    }

    /**
     * Latest values from the DOP and satellite messages. Each later position message from
     * createItemFromData2 copies them into its sample.
     */
    public double HDOP = 0;
    public double avgSv4 = 0;

    /**
     * Turns the hex string into bytes. It requires at least 24 bytes, a length field of 18 and a
     * matching checksum, then sets HDOP to the unsigned field read at 12 scaled by 0.01. Any
     * failed check leaves the old HDOP unchanged.
     */
    public void createDopFromData(String rawData) {
        if (rawData.length() < 4) {
            return;
        }
        byte[] data = GpsDataUtils.toBytes(rawData);
        if (data.length < 24) {
            return;
        }
        // The length field is little-endian in bytes 2 and 3. For example, 0x12 then 0x00 gives
        // 18.
        int count = (data[3] & 0xFF) * 256 + (data[2] & 0xFF);
        if (count != 18) {
            return;
        }
        byte checkA = 0;
        byte checkB = 0;
        // Two running byte sums over every byte except the last two: checkA adds each byte and
        // checkB adds each new checkA, both wrapping in byte arithmetic. They must equal the two
        // trailing bytes.
        for (int i = 0; i < data.length - 2; i++) {
            checkA += data[i];
            checkB += checkA;
        }
        if (checkA != data[data.length - 2] || checkB != data[data.length - 1]) {
            return;
        }
        HDOP = GpsDataUtils.getUData(data, 12, 1) * (double) 0.01f;
    }

    /**
     * Needs 14 + 12n bytes, a length field that is a multiple of 12 after subtracting 8, and a
     * matching checksum. It reads one value from each 12-byte block, sorts them in descending
     * order and averages the top four. For example, 45, 42, 40, 38 and 30 give 165 / 4 = 41.25.
     */
    public void createSatFromData(String rawData) {
        if (rawData.length() < 4) {
            return;
        }
        byte[] data = GpsDataUtils.toBytes(rawData);
        if ((data.length - 14) % 12 != 0) {
            return;
        }
        int count = (data[3] & 0xFF) * 256 + (data[2] & 0xFF);
        count -= 8;
        if (count % 12 != 0) {
            return;
        }
        byte checkA = 0;
        byte checkB = 0;
        for (int i = 0; i < data.length - 2; i++) {
            checkA += data[i];
            checkB += checkA;
        }
        if (checkA != data[data.length - 2] || checkB != data[data.length - 1]) {
            return;
        }
        List<Integer> satList = new ArrayList<>();
        // The block count comes from the header's length field, not from the array length.
        int num = count / 12;
        for (int i = 0; i < num; i++) {
            int sv = GpsDataUtils.getDoubleFromData(data, i * 12 + 10);
            satList.add(sv);
        }
        Collections.sort(satList, new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o2 - o1;
            }
        });
        int size = Math.min(satList.size(), 4);
        int avg = 0;
        for (int i = 0; i < size; i++) {
            avg += satList.get(i);
        }
        // With no blocks, avgSv4 is set to 0 so the average never divides by zero.
        if (size == 0) {
            avgSv4 = 0;
            return;
        }
        avgSv4 = (float) avg * 1.0f / size;
    }

    /**
     * Fields from index 1 onward must be non-empty; index 0 is not checked. An array of length 0
     * or 1 passes.
     */
    public boolean isDataValue(String[] array) {
        boolean valid = true;
        for (int i = 1; i < array.length; i++) {
            String s = array[i];
            if (TextUtils.isEmpty(s)) {
                valid = false;
                break;
            }
        }
        return valid;
    }


    /**
     * 解析GPS数据
     * @param rawData
     * @return
     */
    public TestData createItemFromData(String rawData) {
        String[] array;
        TestData item;

        if (MyBluetoothManger.getInstance().deviceModel == 1) {
            // Model 1 needs exactly nine non-empty fields. The first character is dropped only
            // when the line contains ",,".
            if (rawData.contains(",,")) {
                rawData = rawData.substring(1, rawData.length());
            }
            array = rawData.split(",");
            if (array.length != 9 || !isDataValue(array)) {
                return null;
            }
        } else {
            // Other models drop the first character and cut the line at the first ",," if there is
            // one, then need at least 11 fields.
            int index = rawData.indexOf(",,");
            if (index < 0) {
                rawData = rawData.substring(1, rawData.length());
            } else {
                rawData = rawData.substring(1, index);
            }
            array = rawData.split(",");
            if (array.length < 11) {
                return null;
            }
        }

        item = new TestData();
        try {
            item.originData = rawData;
            item.speed = Float.parseFloat(array[1]);
            item.time = getTimestamp(array[2]);
            item.latitude = parseLatLngRad(array[3]);
            item.longitude = parseLatLngRad(array[4]);
            item.gpsStatus = Double.parseDouble(array[5]);
            item.satelliteNum = Integer.parseInt(array[6]);
            item.accuracy = Float.parseFloat(array[7]);
            item.altitude = Float.parseFloat(array[8]);
            // Lower accuracy values are better: below 1.2 gives two lights, below 4 gives one,
            // otherwise none.
            if (item.accuracy < 1.2) {
                item.lightNum = statusTwo;
            } else if (item.accuracy < 4) {
                item.lightNum = statusOne;
            } else {
                item.lightNum = statusNone;
            }
            MyBluetoothManger.getInstance().getDeviceInfo().setDeviceSta(item.lightNum);
            // Models 2 and up take the hemisphere from the S and W letters. Older models copy the
            // signs of lastLocation, or of the start line's first point when no location is known.
            if (MyBluetoothManger.getInstance().deviceModel >= 2) {
                if (array[9].contains("S")) {
                    item.latitude = -item.latitude;
                }
                if (array[10].contains("W")) {
                    item.longitude = -item.longitude;
                }
                if (array.length > 11 && (!TextUtils.isEmpty(array[11]))) {
                    item.heading = Float.parseFloat(array[11]);
                } else {
                    // A missing heading is stored as -1.
                    item.heading = -1;
                }
            } else {
                if (lastLocation != null) {
                    if (lastLocation.latitude < 0) {
                        item.latitude = -item.latitude;
                    }
                    if (lastLocation.longitude < 0) {
                        item.longitude = -item.longitude;
                    }
                } else if (startLine != null && startLine.startPoint != null) {
                    if (startLine.startPoint.getLat() < 0) {
                        item.latitude = -item.latitude;
                    }
                    if (startLine.startPoint.getLon() < 0) {
                        item.longitude = -item.longitude;
                    }
                }
            }
        } catch (NumberFormatException e) {
            return null;
        }
        // When time goes backwards by less than 50000 s, the previous sample object is returned
        // again. A larger drop is taken as a wrap past midnight, so a day is added. For example,
        // last 86399.9 and new 0.1 give 86400.1.
        if (lastItem != null && lastItem.time > item.time) {
            if (lastItem.time - item.time < 50000) {
                item = lastItem;
            } else {
                item.time = item.time + 24 * 3600;
            }
        }

        //The following is update max speed or max G info
        double maxG = 0;
        // Acceleration in g: km/h to m/s, divided by the time step and 9.80665. For example, 100 →
        // 103.6 km/h in 0.1 s is 1 m/s / 0.1 s = 10 m/s², about 1.02 g. A reused previous sample
        // has a zero step, which sets its acceleration to 0.
        if (lastItem == null) {
            item.acceleration = 0;
        } else {
            if (item.time - lastItem.time == 0) {
                item.acceleration = 0;
            } else {
                maxG = (item.speed - lastItem.speed) / 3.6 / (item.time - lastItem.time) / 9.80665;
                item.acceleration = maxG;
            }
        }
        // Session maxima are raised here. maxG starts from 0, so only positive acceleration can
        // raise it.
        if (groupDetails.maxSpeed < item.speed) {
            groupDetails.maxSpeed = item.speed;
        }
        if (groupDetails.maxG < maxG) {
            groupDetails.maxG = maxG;
        }
        return item;
    }

    /**
     * 0107开头的数据解析
     * @return
     */
    public TestData createItemFromData2(String rawData) {
        TestData item = new TestData();
        if (rawData.length() < 4) {
            return null;
        }
        byte[] data = GpsDataUtils.toBytes(rawData);
        if (data.length < 4) {
            return null;
        }
        if (data[0] != 1 || data[1] != 7) {
            return null;
        }
        int count = (data[3] & 0xFF) * 256 + (data[2] & 0xFF);
        Logger2.i("count:" + count);
        if (count != 92) {
            return null;
        }
        byte checkA = 0;
        byte checkB = 0;
        for (int i = 0; i < data.length - 2; i++) {
            checkA += data[i];
            checkB += checkA;
        }
        if (checkA != data[data.length - 2] || checkB != data[data.length - 1]) {
            Logger2.i("校验失败:");
            return null;
        }
        try {
            item.time = GpsDataUtils.getUData(data, 0, 3) / 1000.0;
            int year = (int) GpsDataUtils.getUData(data, 4, 1);
            int month = GpsDataUtils.getDoubleFromData(data, 6);
            int day = GpsDataUtils.getDoubleFromData(data, 7);
            int hour = GpsDataUtils.getDoubleFromData(data, 8);
            int minute = GpsDataUtils.getDoubleFromData(data, 9);
            int sec = GpsDataUtils.getDoubleFromData(data, 10);

            String time = String.format("%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, sec);
            try {
                // The zone is set on every call because the formatter is a shared field. A
                // ParseException only leaves utcTime unset; the sample is still returned.
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                // getTime() / 1000 is long division, so this is whole seconds. The fractional part
                // of item.time is then added back. For example, a time of 3723.25 adds 0.25 s
                // before the result is converted to milliseconds.
                double utcTime = dateFormat.parse(time).getTime() / 1000;
                item.utcTime = (long) ((utcTime + (item.time - (int) (item.time))) * 1000);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            int status = GpsDataUtils.getDoubleFromData(data, 20);
            Logger2.i("fixType:" + status);
            item.fixType = status;
            item.satelliteNum = GpsDataUtils.getDoubleFromData(data, 23);
            Logger2.i("satelliteNum:" + item.satelliteNum);
            item.longitude = GpsDataUtils.getRData(data, 24, 3) / Math.pow(10, 7);
            Logger2.i("item.longitude:" + item.longitude);
            item.latitude = GpsDataUtils.getRData(data, 28, 3) / Math.pow(10, 7);
            Logger2.i("item.latitude:" + item.latitude);
            item.altitude = GpsDataUtils.getRData(data, 36, 3) / 1000.0;
            Logger2.i("item.altitude:" + item.altitude);
            item.hAcc = GpsDataUtils.getUData(data, 40, 3) / 1000.0;
            item.vAcc = GpsDataUtils.getUData(data, 44, 3) / 1000.0;
            item.speed = (GpsDataUtils.getRData(data, 60, 3) * 3.6) / 1000.0;
            item.heading = GpsDataUtils.getRData(data, 64, 3) * Math.pow(10, -5);
            item.sAcc = (GpsDataUtils.getUData(data, 68, 3) * 3.6) / 1000.0;
            item.headAcc = GpsDataUtils.getUData(data, 72, 3) / 100000.0;
            item.PDOP = GpsDataUtils.getUData(data, 76, 1) * 0.01;
            // Copied from the most recent DOP and satellite messages, so their values lag one
            // message behind.
            item.HDOP = HDOP;
            // accuracy holds PDOP for these models, so code that reads accuracy is using PDOP.
            item.accuracy = item.PDOP;
            item.sv4 = avgSv4;
            int status2 = 0;
            // Signal tiers: at least 10 satellites with average strength 40 or more gives 3. Eight
            // or nine satellites at 40+, or 10+ at 35+, gives 2. Eight or more at 30+ gives 1;
            // anything else gives 0. For example, 11 satellites at 37 gives 2.
            if (item.satelliteNum >= 10 && avgSv4 >= 40) {
                //高精度模式，可见卫星数大等于10个，信号强度平均值>=40dB
                status2 = 3;
            } else if ((item.satelliteNum < 10 && item.satelliteNum >= 8 && avgSv4 >= 40) ||
                    (item.satelliteNum >= 10 && avgSv4 >= 35)) {
                //普通精度模式，可见卫星数大等于8个小于10，信号强度平均值>=40db;可见卫星数大等于10个，信号平均强度大等于35db，db
                status2 = 2;
            } else if (item.satelliteNum >= 8) {
                if (!(avgSv4 < 30)) {
                    //差模式，可见卫星数大等于8个，信号强度平均值>=30db
                    status2 = 1;
                } else {
                    //无定位
                    status2 = 0;
                }
            } else {
                //无定位
                status2 = 0;
            }
            item.status = status2;
            // For example, PDOP 1.5 with tier 3 gives two lights, PDOP 3 with tier 2 gives one,
            // and PDOP 5 gives none.
            if (item.PDOP <= 2 && (status2 == 2 || status2 == 3)) {
                //精度高
                item.lightNum = 2;
            } else if (item.PDOP > 4 || status2 == 0) {
                //无信号，无法定位
                item.lightNum = 0;
            } else {
                //信号弱
                item.lightNum = 1;
            }
            MyBluetoothManger.getInstance().getDeviceInfo().setDeviceSta(item.lightNum);
        } catch (Exception e) {
            return null;
        }
        // Same backward-time handling as the text parser, but a large drop adds 7 × 86400 s
        // instead of one day.
        if (lastItem != null && lastItem.time > item.time) {
            if (lastItem.time - item.time < 50000) {
                item = lastItem;
            } else {
                item.time = item.time + 24 * 3600 * 7;
            }
        }

        // Same g calculation as the text parser, but the session maxima are left for recordSample
        // to update.
        if (lastItem == null) {
            item.acceleration = 0;
        } else {
            if (item.time - lastItem.time == 0) {
                item.acceleration = 0;
            } else {
                item.acceleration = (item.speed - lastItem.speed) / 3.6 / (item.time - lastItem.time) / 9.80665;
            }
        }
        return item;
    }

    /**
     * Parses a replayed CSV line at the fixed column indices shown and sets the satellite count to
     * 12. There is no try block, so a short or non-numeric line throws to the caller. Acceleration
     * here divides by 9.8.
     */
    public TestData createTestItemFromData(String rawData) {
        String[] array = rawData.split(",");
        TestData item = new TestData();
        item.originData = rawData;
        item.speed = Float.parseFloat(array[11]);
        item.time = Float.parseFloat(array[1]);
        item.latitude = Double.parseDouble(array[7]);
        item.longitude = Double.parseDouble(array[8]);
        item.satelliteNum = 12;
        item.heading = Float.parseFloat(array[12]);
        item.accuracy = Float.parseFloat(array[13]);
        item.altitude = Float.parseFloat(array[9]);
        item.throttle = Float.parseFloat(array[21]);
        item.accX = Float.parseFloat(array[14]);
        item.accY = Float.parseFloat(array[15]);
        item.accZ = Float.parseFloat(array[16]);
        if (lastItem != null && lastItem.time > item.time) {
            if (lastItem.time - item.time < 50000) {
                item = lastItem;
            } else {
                item.time = item.time + 24 * 3600;
            }
        }

        //The following is update max speed or max G info
        if (lastItem != null && item.time != lastItem.time) {
            item.acceleration = (item.speed - lastItem.speed) / 3.6 / (item.time - lastItem.time) / 9.8;
        }
        if (groupDetails.maxSpeed < item.speed) {
            groupDetails.maxSpeed = item.speed;
        }
        if (groupDetails.maxG < item.acceleration) {
            groupDetails.maxG = item.acceleration;
        }
        return item;
    }

    public String dataPath;
    public String accFilePath;

    // Appends a line to the file
    public void saveParsedData(String filePath, String content) {
        File parsedFile = new File(filePath);
        try {
            if (!parsedFile.exists()) {
                parsedFile.createNewFile();
            }
            Writer fw = new FileWriter(parsedFile, true);
            fw.write(content + "\n");
            fw.flush();
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back in order: the current sample's UTC time, then the session start time, then the
     * wall clock.
     */
    public long getCurrentUtcTime() {
        if (curItem != null && curItem.utcTime > 0) {
            return curItem.utcTime;
        }
        if (startTime > 0) {
            return startTime;
        }
        return System.currentTimeMillis();
    }

    public long getStartTime() {
        return startTime;
    }

    public int getDataIndex() {
        return dataIndex;
    }


    /**
     * Builds one output row per sample. Inside a lap it also updates the lap's extremes, appends a
     * profile point, and computes time deltas against the last, best and two history laps. Each
     * row has the same column layout: 17 core values, an empty column, a 0, eight device-quality
     * columns (empty for models below 3), and an optional OBD column. The row is handed to the
     * listener.
     */
    public void recordSample(RunCircleRecord record, TestData data) {
        // Set once per session. Models 3 and up use the sample's UTC time. Others use whole
        // wall-clock seconds plus the sample's fractional second. For example, 1000000123 ms with
        // data.time 45296.78 gives 1000000780.
        if (startTime == 0) {
            if (MyBluetoothManger.getInstance().deviceModel >= 3) {
                startTime = data.utcTime;
            } else {
                double startTimeSeconds = System.currentTimeMillis() / 1000;
                final double fract = data.time - Math.floor(data.time);
                startTimeSeconds += fract;
                startTime = (long) (startTimeSeconds * 1000);
            }
        }
        // The builder is reused and cleared for each row. That is why the write buffer field is
        // created lazily here.
        StringBuilder writeTemp = writeBuffBuilder;
        if (writeTemp == null) {
            writeTemp = new StringBuilder();
            writeBuffBuilder = writeTemp;
        }
        writeTemp.setLength(0);
        if (record != null) {

            record.maxSpeed = Math.max((float) data.speed, record.maxSpeed);
            record.minSpeed = Math.min((float) data.speed, record.minSpeed);

            record.maxG = Math.max((float) data.acceleration, record.maxG);
            record.minG = Math.min((float) data.acceleration, record.minG);

            // currentLapItems must already exist; startRecord creates it. The point's time is
            // measured from the lap's start crossing.
            currentLapItems.add(new ItemEntity(record.stepIndex, record.distance, data.time - record.baseTime, data.speed));

            double lastCompare = 0;
            double bestCompare = 0;
            double historyCompare1 = 0;
            double historyCompare2 = 0;
            // Each reference lap keeps its own search position in proIndices, so the lookups move
            // forward through their profiles as the lap goes on.
            if ((lapItems != null) && (!lapItems.isEmpty())) {
                lastCompare = getCompareTime(data.time - record.baseTime, record.distance, proIndices[0], 0, lapItems);
                if (useBestItems) {
                    bestCompare = lastCompare;
                } else {
                    bestCompare = getCompareTime(data.time - record.baseTime, record.distance, proIndices[1], 1, bestItems);
                }
            }
            if ((historyLap1 != null) && (historyLap1.size() != 0)) {
                historyCompare1 = getCompareTime(data.time - record.baseTime, record.distance, proIndices[2], 2, historyLap1);
            }
            if ((historyLap2 != null) && (historyLap2.size() != 0)) {
                historyCompare2 = getCompareTime(data.time - record.baseTime, record.distance, proIndices[3], 3, historyLap2);
            }else {
                Logger2.i("historyLap2 == null");
            }
            data.distance = record.distance;
            data.brake = (data.acceleration < -0.2) ? 1 : 0;
            data.lastCompare = lastCompare;
            data.bestCompare = bestCompare;
            data.historyCompare1 = historyCompare1;
            data.historyCompare2 = historyCompare2;

            Logger2.i("curItem.historyCompare:" + historyCompare1 + "," + historyCompare2);

            // Best lap time plus the current gap to the best lap.
            data.bestTime = bestLapTime + bestCompare;
            data.idx = record.idx;
            data.userTime = data.time - record.baseTime;
            if (listener != null) {
                listener.getTestData(data);
            }
            record.stepIndex++;

            // userTime equals data.time only when baseTime is 0, which happens after finishRecord
            // has reset the record on this same sample. The row then continues the previous
            // sample's userTime and writes zero deltas; the listener has already received the
            // earlier values.
            if (data.userTime == data.time) {
                if (lastItem != null) {
                    data.userTime = lastItem.userTime + data.time - lastItem.time;
                }
                lastCompare = 0;
                bestCompare = 0;
            }

            writeTemp.append(StrUtils.format(2, data.userTime));
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(2, data.time));
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(3, data.speed));
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(3, data.acceleration));
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(1, data.altitude));
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(6, data.latitude));
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(6, data.longitude));
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(2, record.distance));
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(1, data.accuracy));
            writeTemp.append(",");
            writeTemp.append(data.satelliteNum);
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(2, data.heading));
            writeTemp.append(",");
            writeTemp.append(data.brake);
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(3, lastCompare));
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(3, bestCompare));
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(3, bestLapTime + bestCompare));
            writeTemp.append(",");
            writeTemp.append(record.idx);
            writeTemp.append(",,");
            writeTemp.append(0);
            writeTemp.append(",");

            // Models 3 and up write the extra quality columns and add to the running sums that
            // finishRecord averages.
            if (MyBluetoothManger.getInstance().deviceModel >= 3) {
                writeTemp.append(data.fixType);
                writeTemp.append(",");
                writeTemp.append(StrUtils.format(3, data.hAcc));
                writeTemp.append(",");
                writeTemp.append(StrUtils.format(3, data.vAcc));
                writeTemp.append(",");
                writeTemp.append(StrUtils.format(3, data.sAcc));
                writeTemp.append(",");
                writeTemp.append(StrUtils.format(3, data.headAcc)); //HEADING_ACC
                writeTemp.append(",");
                writeTemp.append(StrUtils.format(3, data.PDOP)); //P_DOP
                writeTemp.append(",");
                writeTemp.append(StrUtils.format(3, data.HDOP)); //HDOP
                writeTemp.append(",");
                writeTemp.append(StrUtils.format(3, data.sv4)); //SV4
                writeTemp.append(",");

                record.mlapSize++;
                record.mTalSv4 += data.sv4;
                record.mTalSatelliteNum += data.satelliteNum;
                record.mTalpDop += data.PDOP;
            } else if (MyBluetoothManger.getInstance().deviceModel < 3) {
                writeTemp.append(",");
                writeTemp.append(",");
                writeTemp.append(",");
                writeTemp.append(",");
                writeTemp.append(",");
                writeTemp.append(",");
                writeTemp.append(",");
                writeTemp.append(",");
                record.mTalpDop += data.accuracy;
                record.mlapSize++;
                if (currentAccuracy > accuracyLow) {
                    record.bad++;
                }
            }
        } else {
            // Outside a lap the row uses lap index 0, the session distance and zero deltas.
            data.idx = 0;
            data.distance = totalDistance;
            if (listener != null) {
                listener.getTestData(data);
            }
            writeTemp.append(StrUtils.format(2, data.userTime));
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(2, data.time));
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(3, data.speed));
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(3, data.acceleration));
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(1, data.altitude));
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(6, data.latitude));
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(6, data.longitude));
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(2, totalDistance));
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(1, data.accuracy));
            writeTemp.append(",");
            writeTemp.append(data.satelliteNum);
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(2, data.heading));
            writeTemp.append(",");
            writeTemp.append((data.acceleration < -0.2) ? 1 : 0);
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(3, 0.0));
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(3, 0.0));
            writeTemp.append(",");
            writeTemp.append(StrUtils.format(3, bestLapTime + 0.0));
            // Fills the lap index, empty and 0 columns so these rows line up with lap rows.
            writeTemp.append(",0,,0,");

            if (MyBluetoothManger.getInstance().deviceModel >= 3) {
                writeTemp.append(data.fixType);
                writeTemp.append(",");
                writeTemp.append(StrUtils.format(3, data.hAcc));
                writeTemp.append(",");
                writeTemp.append(StrUtils.format(3, data.vAcc));
                writeTemp.append(",");
                writeTemp.append(StrUtils.format(3, data.sAcc));
                writeTemp.append(",");
                writeTemp.append(StrUtils.format(3, data.headAcc));
                writeTemp.append(",");
                writeTemp.append(StrUtils.format(3, data.PDOP));
                writeTemp.append(",");
                writeTemp.append(StrUtils.format(3, data.HDOP));
                writeTemp.append(",");
                writeTemp.append(StrUtils.format(3, data.sv4));
                writeTemp.append(",");
            } else if (MyBluetoothManger.getInstance().deviceModel < 3) {
                writeTemp.append(",");
                writeTemp.append(",");
                writeTemp.append(",");
                writeTemp.append(",");
                writeTemp.append(",");
                writeTemp.append(",");
                writeTemp.append(",");
                writeTemp.append(",");
            }
        }

        // The OBD column holds seconds since OBD saving started, or 0 when that time is not set.
        // It appears only while OBD is connected, but the trailing comma is always written. For
        // example, a start 10000 ms ago gives 10.000.
        if (ObdManager.getInstance().isConnect()) {
            long startObdTime = ObdManager.getInstance().getObdDataSaveStartTime();
            if (startObdTime != 0 && startObdTime > 0) {
                writeTemp.append(StrUtils.format(3, (System.currentTimeMillis() - ObdManager.getInstance().getObdDataSaveStartTime()) * 1.0f / 1000));
            } else {
                writeTemp.append(0);
            }
        }
        writeTemp.append(",");
        // Session extremes and distance are updated on every row, inside or outside a lap.
        groupDetails.maxSpeed = Math.max((float) data.speed, groupDetails.maxSpeed);
        groupDetails.minSpeed = Math.min((float) data.speed, groupDetails.minSpeed);
        groupDetails.maxG = Math.max((float) data.acceleration, groupDetails.maxG);
        groupDetails.distance = totalDistance;

        writeTemp.append("\n");
        // The listener is required here; a null listener throws.
        listener.print(writeTemp.toString());
    }

    /**
     * Same great-circle distance as the instance overload, taking plain coordinates.
     */
    public static double getDistanceByRad(double curLat, double curLon,
                                          double lastLat, double lastLon) {
        return SphericalUtil.computeDistanceBetween(new LatLng(curLat, curLon),
                new LatLng(lastLat, lastLon));
    }

    /**
     * Lowers the count only while recordState is statusTwo, and never below zero.
     */
    public void decRecordingItems() {
        if (recordState != statusTwo) {
            return;
        }
        if (recordingItems > 0)
            recordingItems--;
    }

    /**
     * When enabled, copies the video id from the session details; printRecord attaches it to each
     * lap.
     */
    public void setHasVideo(boolean bVideo) {
        hasVideo = bVideo;
        if (hasVideo) {
            videoId = groupDetails.videoId;
        } else {
            videoId = "";
        }
    }

    /**
     * Number of acceleration lines written. Laps store it at start and end to mark their range.
     */
    public int accDataIndex;

    public int getAccDataIndex() {
        return accDataIndex;
    }

    /**
     * Writes "sampleTime,wallClockMillis,data" and is ignored until a sample exists. The index
     * goes up even if the write fails. IOExceptions are reported; other exceptions are ignored.
     */
    public void initAccData(FileWriter fos, String data) {
        if (curItem == null) {
            return;
        }
        accDataIndex++;
        try {
            fos.write(curItem.time + "," + System.currentTimeMillis() + "," + data + "\n");
        } catch (IOException e) {
            ErrorReporter.report(e);
        } catch (Exception e) {
        }
    }

    /**
     * Same line format as the FileWriter overload, appended to accFilePath through saveParsedData.
     */
    public void initAccData(String data) {
        if (curItem == null) {
            return;
        }
        accDataIndex++;
        String saveString = curItem.time + "," + System.currentTimeMillis() + "," + data;
        saveParsedData(accFilePath, saveString);
    }

    /**
     * Closes a lap. It notifies the listener, averages the per-sample sums, sets the
     * qualification, copies this lap's profile into lapItems and possibly bestItems, sends the
     * score, and then resets the record.
     */
    public void finishRecord(RunCircleRecord record) {
        listener.endLap(lapCount);
        if (MyBluetoothManger.getInstance().deviceModel >= 3) {
            // Models 3 and up pass only when average PDOP is at most 2 and either 8+ satellites
            // average 40+, or 10+ satellites average 35+. For example, PDOP 1.6, 9 satellites at
            // 38 fails. A passing lap with missed samples becomes qualifyMissed instead.
            if (record.mlapSize != 0) {
                record.mTalpDop /= record.mlapSize;
                record.mTalSatelliteNum /= record.mlapSize;
                record.mTalSv4 /= record.mlapSize;
            }
            if (record.mTalpDop <= 2 && ((record.mTalSatelliteNum >= 8 && record.mTalSv4 >= 40) || (record.mTalSatelliteNum >= 10 && record.mTalSv4 >= 35))) {
                if (record.miss > 0) {
                    record.isQualified = qualifyMissed;
                } else {
                    record.isQualified = qualifyPass;
                }

            } else {
                record.isQualified = qualifyFail;
            }
        } else {
            // Older models fail a lap when its average accuracy is above 1.2; otherwise missed
            // samples decide between missed and pass.
            if (record.mlapSize != 0) {
                record.mTalpDop /= record.mlapSize;
            }
            if (record.mTalpDop > accuracyMedium) {
                record.isQualified = qualifyFail;
            } else {
                if (record.miss > 0) {
                    record.isQualified = qualifyMissed;
                } else {
                    record.isQualified = qualifyPass;
                }
            }
        }

        if (temperatureState == statusTwo) {
            record.temperature = temperatureValue;
        } else {
            record.temperature = -200;
        }
        record.endDataIndex = curItem.index;
        record.endAccDataIndex = accDataIndex;

        Logger2.i("结束item：" + curItem.time);
        // The finished lap becomes the last-lap reference. It also becomes the best reference when
        // it is the first lap or faster, for example 61.9 against a best of 62.3.
        if (currentLapItems != null) {
            if (lapItems == null) {
                lapItems = new ArrayList<>();
            } else {
                lapItems.clear();
            }
            lapItems.addAll(currentLapItems);

            if (bestLapTime == 0 || bestLapTime > record.time) {
                useBestItems = true;
                bestLapTime = record.time;
                if (bestItems == null) {
                    bestItems = new ArrayList<>();
                } else {
                    bestItems.clear();
                }
                bestItems.addAll(currentLapItems);
            } else {
                useBestItems = false;
            }
        }

        // printRecord must run before resetRecord, because the reset zeroes the time, distance and
        // averages that the score reads.
        printRecord(record);
        resetRecord(record);
    }

    /**
     * Only a started lap is reset. Extremes, index, miss count and qualification stay until the
     * next startRecord.
     */
    public void resetRecord(RunCircleRecord record) {
        if (record.isStart == 0) {
            return;
        }
        record.isStart = 0;
        record.time = 0;
        record.distance = 0;
        record.baseTime = 0;
        record.baseAltitude = 0;
        record.bad = 0;
        record.stepIndex = 0;

        record.mTalSv4 = 0;
        record.mlapSize = 0;
        record.mTalSatelliteNum = 0;
        record.mTalpDop = 0;
        decRecordingItems();
    }

    /**
     * Copies the lap's results into a score entry for the listener. The id is the user id, the
     * current milliseconds and a five-character string from StrUtils. When the lap has no start
     * time, the test time falls back to now.
     */
    public void printRecord(RunCircleRecord record) {
        String recid = StrUtils.getNumLargeSmallLetter(5);
        long current = System.currentTimeMillis();

        ScoreCircleDetailsDb item = new ScoreCircleDetailsDb();
        item.userId = groupDetails.userId;
        item.lapId = item.userId + current + recid;
        item.groupId = groupDetails.groupId;
        item.trackId = groupDetails.trackId;
        item.distance = record.distance;
        item.idx = record.idx;
        item.maxSpeed = record.maxSpeed;
        item.minSpeed = record.minSpeed;
        item.minG = record.minG;
        item.maxG = record.maxG;
        item.useTime = record.time;
        item.qualify = record.isQualified;
        if (hasVideo) {
            item.videoId = videoId;
        }
        item.testTime = record.startTime;
        if (item.testTime == 0) {
            item.testTime = current;
        }
        item.title = record.des;
        item.dataPath = groupDetails.dataInfoFile;
        item.startDataIndex = record.startDataIndex;
        item.endDataIndex = record.endDataIndex;
        item.startAccDataIndex = record.startAccDataIndex;
        item.endAccDataIndex = record.endAccDataIndex;

        item.avgpDOP = record.mTalpDop;
        item.avgSat = record.mTalSatelliteNum;
        item.avgSv4 = record.mTalSv4;
        item.miss = record.miss;
        listener.getScoreData(item, groupDetails.lapNum);
    }

    /**
     * Clears the running values and optionally one lap; lapCount, lap history and best lap are
     * kept.
     */
    public void clear(RunCircleRecord runRecord) {
        currentAccuracy = 0;
        currentSpeed = 0;
        totalDistance = 0;
        if (runRecord != null) {
            resetRecord(runRecord);
        }
        recordingItems = 0;
    }

    /**
     * Opens a lap. Minimums start at 10000 so the first sample replaces them. The profile list and
     * all four search positions are cleared, and the best lap is forgotten when this is the first
     * lap.
     */
    public void startRecord(RunCircleRecord record, Point point) {
        record.des = lapCount + "lap";
        record.idx = lapCount;
        record.isStart = 1;
        record.time = 0;
        record.distance = 0;
        record.startTime = curItem.utcTime;
        record.baseTime = 0;
        record.baseAltitude = 0;
        record.bad = 0;
        record.miss = 0;
        record.stepIndex = 0;

        record.maxSpeed = 0;
        record.minSpeed = 10000;

        record.maxG = 0;
        record.minG = 10000;
        record.startDataIndex = curItem.index;
        record.startAccDataIndex = accDataIndex;
        listener.startLap(record.idx);
        if (currentLapItems == null) {
            currentLapItems = new ArrayList<>();
        } else {
            currentLapItems.clear();
        }

        if (lapCount == 1) {
            bestLapTime = 0;
        }
        proIndices[0] = 0;
        proIndices[1] = 0;
        proIndices[2] = 0;
        proIndices[3] = 0;

        record.deviceVersion = MyBluetoothManger.getInstance().deviceModel;
        record.mlapSize = 0;
        record.mTalSv4 = 0;
        record.mTalSatelliteNum = 0;
        record.mTalpDop = 0;
        incRecordingItems();

        Logger2.i("开始item：" + lastItem.time);
        point.getLat();
        point.getLon();
        double a = startLine.k;
        double b = startLine.c;
    }

    /**
     * Rejects null samples, samples without fixType 3 on models 3 and up, and samples with zero
     * GPS status on older models. curItem is set even for rejected samples, but they get no index
     * and never reach analysisData.
     */
    public void takeData(TestData item) {
        curItem = item;
        if (MyBluetoothManger.getInstance().deviceModel >= 3
                ? item == null || item.fixType != 3.0
                : MyBluetoothManger.getInstance().deviceModel < 3 && (item == null || item.gpsStatus == 0.0)) {
            return;
        }
        curItem.index = dataIndex++;
        analysisData();
    }

    /**
     * Stores the listener that receives rows, lap events and scores.
     */
    public void setRunCircleDataListener(ObdTestListener listener, Boolean finish) {
        this.listener = listener;
    }

    public void incRecordingItems() {
        recordingItems++;
    }

    public void cbDisConnectMsg() {
        if (listener != null) {
            listener.cbDisConnectMsg();
        }
    }

    public void setElectricity(int electricity) {
        if (listener != null) {
            listener.getElectricity(electricity);
        }
    }

    public void setDeviceRssi(int rssi) {
        if (listener != null) {
            listener.getDeviceRssi(rssi);
        }
    }

    /**
     * Absolute time step, so processRunning never subtracts time.
     */
    public double getDeltaTime(TestData a, TestData b) {
        return Math.abs(a.time - b.time);
    }

    /**
     * Converts a km/h difference to g using 9.8. For example, 36 → 72 km/h in 2 s is 10 m/s / 2 s
     * = 5 m/s², about 0.51 g. Equal times divide by zero.
     */
    public double getAcceleration(TestData curItem, TestData lastItem) {
        return (curItem.speed - lastItem.speed) / 3.6 / (curItem.time - lastItem.time) / 9.8;
    }

    public double getAcceleration1(double curSpeed, double lastSpeed, double curTime, double lastTime) {
        return (curSpeed - lastSpeed) / 3.6 / (curTime - lastTime) / 9.8;
    }

    /**
     * Trapezoid distance in meters from the average speed. For example, 36 and 72 km/h over 2 s
     * give (10 + 20) × 2 / 2 = 30 m.
     */
    public double getDistance(TestData curItem, TestData lastItem) {
        return Math.abs((curItem.speed / 3.6 + lastItem.speed / 3.6)
                * (curItem.time - lastItem.time) / 2);
    }

    /**
     * Drops a zero fraction, so 3.0 gives "3" while 3.5 stays "3.5".
     */
    public static String doubleTrans(double d) {
        if (d % 1.0 == 0) {
            return String.valueOf((long) d);
        }
        return String.valueOf(d);
    }

    /**
     * Profile points of the lap in progress. recordSample adds to it and finishRecord copies it
     * into the references.
     */
    public List<ItemEntity> currentLapItems;
    public List<ItemEntity> lapItems; //上一圈
    /**
     * History references are final and filled by copying, so later changes to the caller's list do
     * not affect them.
     */
    public final List<ItemEntity> historyLap1 = new ArrayList<>(); //当前历史一圈
    public final List<ItemEntity> historyLap2 = new ArrayList<>(); //当前历史一圈

    /**
     * Search positions for the four reference laps: 0 last lap, 1 best, 2 first history lap, 3
     * second. getCompareTime moves them forward, and startRecord resets them.
     */
    public int[] proIndices = new int[4];

    /**
     * One point of a lap profile: sample number, distance and time since the lap's start crossing,
     * and speed.
     */
    public static class ItemEntity {
        public int index;
        public double distance;
        public double time;
        public double speed;

        public ItemEntity(int idx, double d, double t, double s) {
            index = idx;
            distance = d;
            time = t;
            speed = s;
        }

        @Override
        public String toString() {
            return "ItemEntity{" +
                    "index=" + index +
                    ", distance=" + distance +
                    ", time=" + time +
                    ", speed=" + speed +
                    '}';
        }
    }

    /**
     * Replaces the first history reference with a copy of the given points.
     */
    public void setHistoryLap1(List<ItemEntity> lapItems) {
        Logger2.i("setHistoryLap1");
        historyLap1.clear();
        historyLap1.addAll(lapItems);
    }

    /**
     * Replaces the second history reference with a copy of the given points.
     */
    public void setHistoryLap2(List<ItemEntity> lapItems) {
        Logger2.i("setHistoryLap2："+lapItems.size());
        historyLap2.clear();
        historyLap2.addAll(lapItems);
    }


    /**
     * 按距离插值，计算与参考圈的实时时间差
     *
     * @param distance
     * @return
     */
    public double getCompareTime(double curItemTime, double distance, int i, int proType, List<ItemEntity> lapItems) {
        Logger2.i("proIndex:" + i + "," + curItemTime + "," + distance);
        double time2 = 0;
        if (i <= lapItems.size() - 1) {
            double rare = 0;
            // When the distance is still before point i, it interpolates from point i - 1 without
            // moving the stored position. At position 0 there is nothing earlier, so it returns 0.
            if (distance < lapItems.get(i).distance) {
                ItemEntity item2 = lapItems.get(i);
                if (i == 0) {
                    return 0;
                } else {
                    ItemEntity item1 = lapItems.get(i - 1);
                    // Equal distances use a fraction of 1, so the division never divides by zero.
                    rare = item2.distance - item1.distance == 0 ? 1 : (distance - item1.distance) / (item2.distance - item1.distance);
                    Logger2.i("time4:"+curItemTime+","+item1.time+","+item2.time+","+rare);
                    time2 = item1.time + (item2.time - item1.time) * (rare);
                }
            } else {
                // Scans forward to the first reference point beyond the current distance and
                // stores its position for the next call. Running past the last point stores size,
                // so later calls go straight to the end-of-reference case.
                for (int j = i; j < lapItems.size(); j++) {
                    Logger2.i("proIndex:" + i);
                    ItemEntity item2 = lapItems.get(j);
                    if (distance >= item2.distance) {
                        if (j >= lapItems.size() - 1) {
                            proIndices[proType] = j + 1;

                            Logger2.i("time2:"+curItemTime+","+lapItems.get(lapItems.size() - 1).time);
                            return curItemTime - lapItems.get(lapItems.size() - 1).time;
                        }
                        continue;
                    }
                    // A reference whose first point is already beyond the distance has no earlier
                    // point to interpolate from, so the gap is 0.
                    int k = j - 1;
                    if (k < 0) {
                        return 0;
                    }
                    ItemEntity item1 = lapItems.get(k);
                    rare = item2.distance - item1.distance == 0 ? 1 : (distance - item1.distance) / (item2.distance - item1.distance);
                    proIndices[proType] = j;
                    Logger2.i("time3:"+curItemTime+","+item1.time+","+item2.time+","+rare);
                    time2 = item1.time + (item2.time - item1.time) * (rare);
                    break;
                }
            }
        } else {
            Logger2.i("time1:"+curItemTime+","+lapItems.get(lapItems.size() - 1).time);
            return curItemTime - lapItems.get(lapItems.size() - 1).time;
        }
        return curItemTime - time2;
    }
}

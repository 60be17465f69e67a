/*
 * Turns a recorded drive into per-sample rows and timed laps. runVbo reads a space-separated text
 * log with bracketed sections, runBin reads hex-encoded binary frames, and rerun re-reads rows
 * this class wrote earlier, optionally shifted in lat/lng. Each loader builds DataInfoEntity
 * samples and feeds consecutive pairs through the same state machine: judgeIntersect finds a
 * directed crossing of the start line to open a lap (processRunCircleStart, startRecord) and of
 * the end line to close it (processRunCircleEnd, finishRecord, printRecord). recordSample2 or
 * recordSample writes every sample as a comma-separated row to the group's dataInfoFile, with time
 * deltas against the previous and best laps from getCompareTime. The lap lists, compare cursors,
 * bestTime and the GroupDetailsDb are instance fields, so their state carries over between calls
 * on the same instance.
 */
package com.lanrania.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.priralin.commonlib.ble.dragy.DragyDevice;
import com.priralin.commonlib.ble.obd.enums.CarEnum;
import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.lanrania.base.bluetooth.MyBluetoothManger;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ObdDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.base.model.LineModel;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.model.Point;
import com.lanrania.base.model.RunCircleRecord;
import com.lanrania.base.model.TestData;
import com.lanrania.base.model.TrackLineInfo;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Pair;

import unnamed.BinaryDataReader;
import com.google.maps.android.SphericalUtil;
import unnamed.GpsDataUtils;
import unnamed.LapTimer;
import unnamed.Logger2;
import unnamed.RegexMatcher;

public class RunLapCount {

    /**
     * Samples of the fastest lap finished so far, copied out of curLap in finishRecord;
     * getCompareTime2 interpolates against it to give each new sample its delta to the best lap.
     */
    private List<LapTimer.ItemEntity> bestLap;
    /**
     * Duration in seconds of the fastest finished lap. 0 means no lap yet: finishRecord then
     * accepts any lap as the best, and startRecord restores 0 when lap 1 opens.
     */
    private double bestTime;
    /**
     * One row builder reused for every sample; recordSample2 empties it with setLength(0) before
     * filling it, so each call writes only its own row.
     */
    StringBuilder buffer;
    /**
     * Entries of the lap in progress, one per sample, appended by recordSample2 and recordSample
     * and emptied by startRecord when the next lap opens; finishRecord copies it into lastLap and
     * maybe bestLap.
     */
    private List<LapTimer.ItemEntity> curLap;
    /**
     * Counter stamped into TestData.index by createItemFromData2; runBin sets it back to 0 before
     * decoding a file.
     */
    private int dataIndex;
    private List<DataInfoEntity> entities;
    /**
     * Time of the first sample of the import; the extra column recordSample2 writes when the group
     * has OBD data is the sample's time minus this value.
     */
    private double firstTime;
    /**
     * Set by finishRecord when the lap just closed became the best. bestLap and lastLap then hold
     * the same samples, so recordSample2 reuses the last-lap delta for the best-lap delta instead
     * of interpolating twice.
     */
    private boolean lastIsBest;
    /**
     * Copy of curLap for the lap closed most recently; getCompareTime walks it to give each sample
     * of the current lap its delta to the previous lap.
     */
    private List<LapTimer.ItemEntity> lastLap;
    /**
     * Group record that every row, lap record and OBD record reads ids and paths from. runVbo and
     * runBin create it only when null; rerun replaces it. recordSample2 writes to its
     * dataInfoFile, so it must be set before any sample is recorded.
     */
    private GroupDetailsDb mGroupDb;
    /**
     * Created by runVbo only when a column title contains "-obd"; recordSampleObd writes to its
     * app file path, and hasObd is only set once this object exists.
     */
    private ObdDetailsDb mObdDb;
    /**
     * Row builder for the OBD file, created on the first OBD sample and emptied before each row.
     */
    StringBuilder obdBuffer;
    /**
     * One entry per OBD column found in the column names, each holding the PidEnum and the column
     * index its value is read from in every data row.
     */
    private List<ObdPidInfo> obdPidInfos;
    /**
     * Search cursors into lastLap (proIndex) and bestLap (proIndex2). They only move forward
     * during a lap, which keeps each lookup short, and startRecord sets both to 0 when a lap
     * opens.
     */
    private int proIndex;
    private int proIndex2;
    /**
     * One ScoreCircleDetailsDb per finished lap, created on the first call to printRecord; it
     * stays null when no lap is closed.
     */
    private List<ScoreCircleDetailsDb> scoreCircleDetailsDbs;
    private VideoDetailsDb videoDetailsDb;
    /**
     * Qualification codes stored in each lap's qualify field; finishRecord chooses between
     * QUALIFY_OK and QUALIFY_ACCURACY from the lap's average satellite count.
     */
    private final int QUALIFY_OK = 1;
    private final int QUALIFY_ACCURACY = -1;
    private final int QUALIFY_DATALOST = -2;
    private final int QUALIFY_HEIGHT = -3;
    private final int QUALIFY_NOT_DISTANCE = -4;

    /**
     * Shared by createItemFromData2, which sets its time zone to GMT before each parse so the
     * frame's date and time are read as UTC.
     */
    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Imports a text log. Lines are routed by the section markers "[comments]", "[column names]"
     * and "[data]": comments fill vboComments and carType, column names fix dataTitles and the OBD
     * columns, and each data row becomes a DataInfoEntity that is run through lap detection and
     * written by recordSample2. After the loop the group's distance, frequency, device type and
     * total time are filled in. A missing path is only logged.
     */
    public void runVbo(Context context, TrackDetailsDb trackDetailsDb,String path) {

        // The group is built only when none exists, so a second call on the same instance adds to
        // the same group totals. minSpeed starts at 1000 so the first Math.min takes the first
        // sample's speed; groupId is userId, current millis and five random characters.
        if (mGroupDb==null){
            mGroupDb=new GroupDetailsDb();
            mGroupDb.maxSpeed=0;
            mGroupDb.minSpeed=1000;
            mGroupDb.maxG=0;
            mGroupDb.minLapTime=0;
            mGroupDb.maxLapTime=0;
            mGroupDb.lapNum=0;
            mGroupDb.importSource="1";
            mGroupDb.version=4;
            mGroupDb.comeFromType=4;
            long time = System.currentTimeMillis();
            mGroupDb.groupId = mGroupDb.userId + time + StrUtils.getNumLargeSmallLetter(5);
            mGroupDb.trackId = trackDetailsDb.id;
            mGroupDb.trackTitle = trackDetailsDb.title;
            mGroupDb.dataInfoFile = FileUtils.getScoreDataCachePath(context, mGroupDb.groupId);
        }

        // entities is replaced on every call, so getEntities returns only the samples of the last
        // file read.
        entities = new ArrayList<>();
        File file = new File(path);
        if (file.isFile() && file.exists()) {
            InputStream inputStream = null;
            InputStreamReader read = null;
            BufferedReader bufferedReader = null;
            try {
                inputStream = new FileInputStream(file);
                if (null != inputStream) {
                    Logger2.i("不null");
                }
                read = new InputStreamReader(inputStream);
                bufferedReader = new BufferedReader(read);
                String lineTxt = null;
                double baseTime = 0;
                double lastTime = 0;
                DataInfoEntity lastItem = null;
                double totalDistance=0;
                // With no end line in the track data, endLine falls back to startLine, so one
                // start/finish line both closes a lap and opens the next one on the same crossing.
                TrackLineInfo trackLineInfo=Utils.getTrackLine(trackDetailsDb);
                LineModel startLine=null;
                LineModel endLine;
                if (!TextUtils.isEmpty(trackLineInfo.sl)){
                    startLine=DataUtils.getLine(trackLineInfo.sl, trackLineInfo.getStartWidth());
                }
                if (!TextUtils.isEmpty(trackLineInfo.el)){
                    endLine=DataUtils.getLine(trackLineInfo.el, trackLineInfo.getEndWidth());
                }else {
                    endLine=startLine;
                }
                mGroupDb.startLineVersion=trackLineInfo.v;
                // lapIndex is the 1-based number of the lap opened most recently, so
                // mlapTimerList.get(lapIndex - 1) is always the record of the open lap.
                List<RunCircleRecord> mlapTimerList = new ArrayList<>();//计算圈速计分，每圈的记录
                obdPidInfos = new ArrayList<>();
                int lapIndex = 0;
                // True between a start-line crossing and the matching end-line crossing; while it
                // is set only the end line is tested and every sample counts towards the open lap.
                boolean isSchoolZone = false;
                // Sum of per-step sample rates (1 / time step); divided by the number of steps
                // after the loop to give the average frequency.
                float pointNum = 0;
                int sampleIndex = 0;

                // Section flags. Once isDatas is set it is never cleared, so every later non-empty
                // line, including any marker line, is treated as a data row.
                String[] dataTitles = null;
                boolean isDatas = false;
                boolean isComments = false;
                boolean isNames = false;

                boolean hasObd=false;
                String carType=null;
                while ((lineTxt = bufferedReader.readLine()) != null) {
                    if (TextUtils.isEmpty(lineTxt)) continue;
                    if (isDatas) {
                        //数据段
                        String[] ss = lineTxt.split(" ");
                        // A row with fewer fields than column titles is skipped; extra fields past
                        // the titles are ignored, except the OBD columns read by index below.
                        if (ss.length < dataTitles.length) continue;
                        DataInfoEntity curItem = new DataInfoEntity();
                        double time=0;
                        for (int i = 0; i<dataTitles.length; i++) {
                            if (dataTitles[i].equals("sats")) {
                                curItem.setSatelliteNum(Integer.parseInt(ss[i]));
                            } else if (dataTitles[i].equals("time")) {
                                // The time field is HHMMSS plus seconds, and the last character is
                                // dropped: "103015.500" gives 10 h, 30 min and "15.50" s, so time
                                // = 36000 + 1800 + 15.5 = 37815.5 s after midnight.
                                int hours = Integer.parseInt(ss[i].substring(0, 2));
                                int minute = Integer.parseInt(ss[i].substring(2, 4));
                                double second = Double.parseDouble(ss[i].substring(4, ss[i].length() - 1));
                                time = hours * 3600 + minute * 60 + second;
                                // On the first row the seconds, in ms, are added to createTime,
                                // which the "File created" line set with its seconds fixed at
                                // ":00"; 15.5 s adds 15500. baseTime anchors the elapsed time of
                                // the OBD rows.
                                if (sampleIndex == 0) {
                                    mGroupDb.createTime += Math.round(second * 1000);
                                    baseTime=time;
                                }
                                curItem.setTime((float) time);
                                curItem.setTimeD(time);
                            } else if (dataTitles[i].equals("lat")) {
                                // Latitude is stored divided by 60, so 3060.0 becomes 51.0; the
                                // Ori copies keep the unshifted value that rerun's adjustment
                                // later offsets.
                                curItem.setLat(Double.parseDouble(ss[i]) / 60);
                                curItem.setOriLat(curItem.getLat());
                            } else if (dataTitles[i].equals("lng")) {
                                // Longitude is divided by -60, which also flips its sign: 120.0
                                // becomes -2.0. The columns "lng" and "long" are handled alike.
                                curItem.setLng(Double.parseDouble(ss[i]) / -60);
                                curItem.setOriLng(curItem.getLng());
                            } else if (dataTitles[i].equals("long")) {
                                curItem.setLng(Double.parseDouble(ss[i]) / -60);
                                curItem.setOriLng(curItem.getLng());
                            } else if (dataTitles[i].equals("velocity")) {
                                curItem.setSpeed(Float.parseFloat(ss[i]));
                            } else if (dataTitles[i].equals("heading")) {
                                curItem.setHeading(Float.parseFloat(ss[i]));
                            } else if (dataTitles[i].equals("height")) {
                                curItem.setAlt(Float.parseFloat(ss[i]));
                            }
                        }
                        // OBD row layout: elapsed seconds since the first row, sample rate, then
                        // one value per entry of obdPidInfos in column order, each followed by a
                        // comma.
                        if (hasObd){
                            Map<PidEnum, Object> pidMap = new HashMap<>();
                            if (obdBuffer==null){
                                obdBuffer=new StringBuilder();
                            }
                            obdBuffer.setLength(0);
                            obdBuffer.append(StrUtils.format("%.2f", time-baseTime)).append(",");
                            if (lastItem==null){
                                obdBuffer.append(0);
                            }else {
                                double deltaTime = curItem.getTimeD() - lastItem.getTimeD();
                                // The rate is the inverse of the time step: 0.1 s between rows
                                // writes 10.00. The first row, and a zero step, write 0.
                                double rate = deltaTime != 0 ? 1 / deltaTime : 0;
                                obdBuffer.append(StrUtils.format("%.2f", rate));
                            }
                            obdBuffer.append(",");
                            for (int i = 0; i < obdPidInfos.size(); i++) {
                                ObdPidInfo pidInfo = obdPidInfos.get(i);
                                // The value comes from the column index recorded when the column
                                // names were read; the PidEnum key falls back to a lookup by hex
                                // id when the stored enum is null or PID_NONE.
                                double value = Double.parseDouble(ss[pidInfo.getIndex()]);
                                PidEnum pidEnum;
                                if (pidInfo.getPidEnum()!=null&&pidInfo.getPidEnum()!=PidEnum.PID_NONE){
                                    pidEnum = pidInfo.getPidEnum();
                                }else {
                                    pidEnum = PidEnum.Companion.getEnumByIdHex(pidInfo.getPid());
                                }
                                pidMap.put(pidEnum, value);
                                obdBuffer.append(StrUtils.format("%.3f", value)).append(",");
                            }
                            curItem.setPidMap(pidMap);
                            // Written before the time-rollover correction below, so the OBD row
                            // uses the time as parsed from this row.
                            recordSampleObd();
                        }

                        // Time running backwards. A small step back (under 50000 s) reuses the
                        // previous sample in place of this one; a large one is taken as a pass
                        // through midnight and adds 86400 s, so 86399.9 then 0.1 gives 86400.1.
                        if (lastItem != null && lastItem.getTimeD() > curItem.getTimeD()) {
                            if (lastItem.getTimeD() - curItem.getTimeD() < 50000) {
                                curItem = lastItem;
                            } else {//到了时间给+24小时
                                curItem.setTime((float) (curItem.getTimeD() + 24 * 60 * 60));
                                curItem.setTimeD(curItem.getTimeD() + 24 * 60 * 60);
                            }
                        }
                        float acc = 0;
                        if (lastItem != null && curItem.getTimeD() - lastItem.getTimeD() != 0) {
                            // Longitudinal acceleration in g: speed in km/h is turned into m/s by
                            // /3.6, divided by the time step and by 9.80665. 100 to 103.6 km/h in
                            // 0.1 s is 1 m/s / 0.1 s = 10 m/s², about 1.02 g.
                            acc = (float) ((curItem.getSpeed() - lastItem.getSpeed()) / 3.6 / (curItem.getTimeD() - lastItem.getTimeD()) / 9.80665);
                        }
                        curItem.setAcc(acc);

                        double speed = curItem.getSpeed();

                        if (lastItem != null) {
                            // Great-circle distance of this step in meters is added to the running
                            // total; recordSample2 overwrites the sample's distance with the lap
                            // distance if the sample falls inside a lap.
                            double dis = getDistanceByRad(curItem, lastItem);
                            totalDistance+=dis;
                            curItem.setDistance((float) totalDistance);
                            // Outside a lap only the start line is tested. Without a start line no
                            // lap can open and every sample is written as an out-of-lap row.
                            if (!isSchoolZone) {//不在分析区内
                                if (startLine!=null){
                                    Point point = judgeIntersect(startLine, curItem, lastItem);
                                    if (point!=null){
                                        //开始
                                        Logger2.i ("------------------------------------------开始-------------------------------------------------------");
                                        Logger2.i ("撞线 交点是：(" + point.getLat() + "," + point.getLon() + ")");
                                        lapIndex++;
                                        isSchoolZone = true;
                                        RunCircleRecord curRecord = new RunCircleRecord();
                                        mlapTimerList.add(curRecord);
                                        processRunCircleStart(mlapTimerList.get(lapIndex - 1), lapIndex, point, curItem, lastItem, sampleIndex);
                                        recordSample2(curRecord, curItem, lastItem);
                                    }else {
                                        recordSample2(null,curItem, lastItem);
                                    }
                                }else {
                                    recordSample2(null,curItem, lastItem);
                                }
                            } else {
                                // Inside a lap the end line is tested. A crossing closes the open
                                // record; otherwise the step is added to it by processRunning.
                                Point point = judgeIntersect(endLine, curItem, lastItem);
                                if (point!=null){
                                        //结束
                                        Logger2.i ("------------------------------------------结束-------------------------------------------------------");
                                        Logger2.i ( "撞线 交点是：(" + point.getLat() + "," + point.getLon() + ")");
                                        RunCircleRecord curRecord = mlapTimerList.get(lapIndex - 1);
                                        processRunCircleEnd(curRecord,point,curItem,lastItem,sampleIndex);
                                        isSchoolZone = false;
                                        // The same step may also cross the start line, as with a
                                        // shared start/finish line, in which case the next lap
                                        // opens at once from this crossing point.
                                        if (judgeIntersect(startLine, curItem, lastItem) != null) {
                                            Logger2.i ("------------------------------------------开始-------------------------------------------------------");
                                            Logger2.i ( "撞线 交点是：(" + point.getLat() + "," + point.getLon() + ")");
                                            lapIndex++;
                                            isSchoolZone = true;
                                            //开始
                                            curRecord = new RunCircleRecord();
                                            mlapTimerList.add(curRecord);
                                            processRunCircleStart(curRecord, lapIndex, point, curItem, lastItem, sampleIndex);
                                        }
                                        // When no new lap opened, curRecord is the record just
                                        // closed, which resetRecord has emptied, so the row is
                                        // written with baseTime 0.
                                        recordSample2(curRecord, curItem, lastItem);
                                }else {
                                    // processRunning must run first: the row written by
                                    // recordSample2 reads the record's distance, and its baseTime
                                    // sets the lap time.
                                    processRunning(mlapTimerList.get(lapIndex - 1), curItem, lastItem);
                                    recordSample2(mlapTimerList.get(lapIndex - 1), curItem, lastItem);
                                }
                            }
                            // Steps with equal times are skipped to avoid dividing by zero; 10
                            // rows 0.1 s apart add nine rates of 10, and 90 / 9 later gives 10 Hz.
                            if (time != lastTime) {
                                pointNum += 1 / (time - lastTime);
                            }
                        } else {
                            //第一个Item
                            firstTime=curItem.getTimeD();
                            // The first row has no previous sample, so it gets no acceleration,
                            // distance or crossing test; its time becomes firstTime for the OBD
                            // column.
                            recordSample2(null,curItem, lastItem);
                        }
                        entities.add(curItem);

                        // Group extremes over all samples; maxG tracks only the largest
                        // acceleration, never the strongest braking.
                        mGroupDb.maxSpeed = Math.max(mGroupDb.maxSpeed, curItem.getSpeed());
                        mGroupDb.minSpeed = Math.min(mGroupDb.minSpeed, curItem.getSpeed());
                        mGroupDb.maxG = Math.max(mGroupDb.maxG, curItem.getAcc());
                        lastItem = curItem;
                        lastTime = time;
                        sampleIndex++;
                    } else {

                        // The "File created" line sets createTime and is never stored as a
                        // comment.
                        if (lineTxt.contains("File created")){
                            // With "@" the date is cut by fixed offsets before it and the time
                            // taken after it: "DD/MM/YYYY @ HH:MM" becomes "YYYY-MM-DD HH:MM:00".
                            if (lineTxt.contains("@")){
                                int index = lineTxt.indexOf("@");
                                String timeData=lineTxt.substring(index-5,index-1)+"-"+lineTxt.substring(index-8,index-6)+"-"+lineTxt.substring(index-11,index-9)
                                        +lineTxt.substring(index+1,lineTxt.length())+":00";
                                mGroupDb.createTime= FormatUtil.toTimeStamp(timeData);
                            }else {
                                // Without "@" a day/month/year date and an hour:minute:second time
                                // are searched for; createTime is set only when both are found.
                                String timeData = RegexMatcher.getMatchesFirst("((((0[1-9]|[12][0-9]|3[01])\\/(0[13578]|1[02]))|((0[1-9]|[12][0-9]|30)\\/(0[469]|11))|((0[1-9]|[1][0-9]|2[0-8])\\/02))\\/([0-9]{3}[1-9]|[0-9]{2}[1-9][0-9]{1}|[0-9]{1}[1-9][0-9]{2}|[1-9][0-9]{3}))|(29\\/02\\/(([0-9]{2})(0[48]|[2468][048]|[13579][26])|((0[48]|[2468][048]|[3579][26])00)))$", lineTxt);
                                String hourTime = RegexMatcher.getMatchesFirst("([0-1][0-9]|2[0-3]):([0-5][0-9]):([0-5][0-9])$", lineTxt);
                                Logger2.i("timeData:" + timeData + "," + hourTime);
                                if (!TextUtils.isEmpty(timeData) && !TextUtils.isEmpty(hourTime)) {
                                    mGroupDb.createTime=FormatUtil.toTimeStamp2(timeData+" "+hourTime);
                                }

                            }

                            continue;
                        }
                        // "[header]" only clears the comment and name flags; the lines that follow
                        // are ignored until another marker.
                        if (lineTxt.contains("[header]")) {
                            isComments = isNames = false;
                            continue;
                        }
                        if (lineTxt.contains("[comments]")) {
                            isNames = false;
                            isComments = true;
                            continue;
                        }
                        if (lineTxt.contains("[column names]")) {
                            isComments = false;
                            isNames = true;
                            continue;
                        }
                        if (lineTxt.contains("[data]")) {
                            isComments = isNames = false;
                            isDatas = true;
                            continue;
                        }

                        // Comment lines are appended without a separator; the device tags and the
                        // frequency tag are searched in this text after the loop. carType must
                        // come before the column names to affect the OBD record type.
                        if (isComments) {
                            mGroupDb.vboComments+=lineTxt;
                            if (lineTxt.contains("Car Model:")){
                                carType=lineTxt.replace("Car Model:","").trim();
                            }
                        }

                        // Column titles are split on single spaces, and each data row is split the
                        // same way, so a title's position is its field index.
                        if (isNames) {
                            dataTitles = lineTxt.split(" ");
                            // all known PIDs; collected but not used further
                            List<PidEnum> allPidEnums = new ArrayList<>();
                            for (int i = 0; i < PidEnum.getEntries().size(); i++) {
                                PidEnum pe = PidEnum.getEntries().get(i);
                                if (pe != PidEnum.PID_NONE) {
                                    allPidEnums.add(pe);
                                }
                            }
                            List<String> pids=null;
                            List<PidEnum> pidEnums=null;
                            for (int i = 0; i<dataTitles.length; i++) {
                                // The OBD record is created on the first "-obd" column. Its id
                                // uses createTime, so the "File created" line has to come before
                                // the column names for the id to carry the file's time.
                                if (dataTitles[i].contains("-obd")) {
                                    if (mObdDb==null){
                                        mObdDb=new ObdDetailsDb();
                                        long createTime=mGroupDb.createTime;
                                        String obdId = mGroupDb.userId + createTime + StrUtils.getRandomString(5);
                                        mObdDb.setObdId(obdId);
                                        mObdDb.setVersion(6);
                                        mObdDb.setCreateTime(createTime);
                                        // A named car model gives type "S3" with that brand;
                                        // otherwise "S1", which a brake-pressure or steering-angle
                                        // column below can still raise to "S3".
                                        if (!TextUtils.isEmpty(carType)){
                                            mObdDb.setType("S3");
                                            mObdDb.setBrandName(carType);
                                        }else {
                                            mObdDb.setType("S1");
                                        }
                                        String obdFileName= "obd-" + obdId + ".obd";
                                        mObdDb.setFileName(obdFileName);
                                        mObdDb.setAppFilePath(FileUtils.getObdFilePath(obdFileName));
                                        mObdDb.setFilePath(FileUtils.getObdFileAesPath(mGroupDb.trackTitle,obdFileName));
                                        mGroupDb.obd = mObdDb;
                                        mGroupDb.obdId=obdId;
                                    }


                                    // The PID is looked up from the column title minus "-obd";
                                    // "velocity" maps straight to PID_SPEED.
                                    String vboId=dataTitles[i].replace("-obd","");
                                    Logger2.i("vboId:"+vboId);
                                    PidEnum pidEnum;
                                    if (vboId.equals("velocity")){
                                        pidEnum=PidEnum.PID_SPEED;
                                    }else {
                                        pidEnum=PidEnum.Companion.getEnumByVboId(vboId);
                                        // Without a car model in the comments, a brake-pressure or
                                        // steering-angle column sets type "S3" and a fixed CarEnum
                                        // brand name.
                                        if (TextUtils.isEmpty(carType)
                                                && (pidEnum==PidEnum.PID_BRAKE_PRESS||pidEnum==PidEnum.PID_STEER_ANGLE)){
                                            mObdDb.setType("S3");
                                            mObdDb.setBrandName(CarEnum.BMW.name());
                                        }
                                    }
                                    // Titles that map to PID_NONE get no ObdPidInfo, so their
                                    // values are never read; pids and pidEnums stay in the same
                                    // order as obdPidInfos.
                                    if (pidEnum!=PidEnum.PID_NONE){
                                        ObdPidInfo obdPidInfo =new ObdPidInfo(pidEnum);
                                        obdPidInfo.setIndex(i);
                                        obdPidInfos.add(obdPidInfo);
                                        if (pids==null){
                                            pids=new ArrayList<>();
                                        }
                                        pids.add(obdPidInfo.getPid());

                                        if (pidEnums==null){
                                            pidEnums=new ArrayList<>();
                                        }
                                        pidEnums.add(pidEnum);
                                    }
                                }
                            }
                            // hasObd is set only when at least one known PID was found, so data
                            // rows read OBD values only then. The PID lists are stored on the OBD
                            // record as JSON arrays.
                            if (!obdPidInfos.isEmpty()&&mObdDb!=null){
                                mObdDb.pids = new Gson().toJson(pids);
                                mObdDb.pidEnums = new Gson().toJson(pidEnums);
                                Logger2.i( "mObdDb.pids:"+mObdDb.pids);
                                mGroupDb.obd=mObdDb;
                                hasObd=true;
                            }
                        }
                    }

                }
                // A file with no data rows leaves the group without distance, frequency or time.
                if (entities.isEmpty()) return;
                // The device type comes from the first tag found in the comment text, tested in
                // this order and mapped to 1 to 5; with no tag it keeps its default.
                if (this.mGroupDb.vboComments.contains("DRGUS")){
                    mGroupDb.deviceType=1;
                }else if (this.mGroupDb.vboComments.contains("DRG69")){
                    mGroupDb.deviceType=2;
                }else if (this.mGroupDb.vboComments.contains("DRG70")){
                    mGroupDb.deviceType=3;
                }else if (this.mGroupDb.vboComments.contains("DRGLT")){
                    mGroupDb.deviceType=4;
                }else if (this.mGroupDb.vboComments.contains("DRGPR")){
                    mGroupDb.deviceType=5;
                }

                mGroupDb.distance = totalDistance;
                // Average of the per-step rates over the steps: pointNum 90 over 10 samples gives
                // 90 / 9 = 10.
                mGroupDb.frequency = Math.round(pointNum / (entities.size() - 1));
                // The frequency is passed through Utils.fixFrequency only when the comment text
                // contains this tag.
                if (mGroupDb.vboComments.contains("dragy")){
                    mGroupDb.frequency= Utils.fixFrequency(mGroupDb.frequency);
                }
                mGroupDb.startLineVersion=trackLineInfo.v;
                // Total span in ms from the first to the last sample: 37815.5 to 37935.5 gives
                // 120000.
                mGroupDb.time = (long) ((entities.get(entities.size() - 1).getTimeD() - entities.get(0).getTimeD()) * 1000.0);

            } catch (FileNotFoundException e) {
                // Only file and I/O errors are caught and printed. A malformed number in a row
                // propagates to the caller after the finally block closes the streams.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (null != inputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (null != read) {
                    try {
                        read.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (null != bufferedReader) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Logger2.i("不存在");
        }
    }

    /**
     * A crossing counts only if the step from lastItem to curItem meets the line segment and ends
     * on the side opposite to lineModel.direction. For direction 1, a current point below the line
     * gives -1 and the point is returned; a crossing the other way returns null.
     */
    private Point judgeIntersect(LineModel lineModel, DataInfoEntity curItem, DataInfoEntity lastItem) {
        Point point = segmentsIntr(lineModel, curItem, lastItem);
        if (point != null) {
            Logger2.i(  "judgeIntersect：("+point.getLat()+","+point.getLon()+")");
            // When the current point lies exactly on the line its side is 0, so the previous
            // point's side is used; getDirection2 returns it with the sign inverted, which is the
            // side a crossing step ends on.
            int dir = getDirection(lineModel, curItem);
            if (dir == 0) {
                dir = getDirection2(lineModel, lastItem);
            }
            Logger2.i(  "dir：("+dir+","+lineModel.direction+")");
            if (dir==-lineModel.direction) {
                return point;
            }
        }
        return null;
    }

    /**
     * Longitude is passed as x and latitude as y, matching the line equation in getDirection.
     */
    private Point segmentsIntr(LineModel lineModel, DataInfoEntity curItem, DataInfoEntity lastItem) {
        return DataUtils.getPoint2(lastItem.getLng(), lastItem.getLat(),
                curItem.getLng(), curItem.getLat(),
                lineModel.startPoint.getLon(), lineModel.startPoint.getLat(),
                lineModel.endPoint.getLon(), lineModel.endPoint.getLat());
    }

    /**
     * Side of a point against the line lat = k * lng + c: 1 above, -1 below, 0 exactly on it.
     */
    private int getDirection(LineModel line, DataInfoEntity curItem) {
        double onLine = line.k * curItem.getLng() + line.c;
        if (curItem.getLat() > onLine) {
            return 1;
        } else if (curItem.getLat() ==onLine) {
            return 0;
        } else {
            return -1;
        }
    }


    /**
     * Same test as getDirection with the signs swapped, so the previous point's side stands for
     * the side the step ends on.
     */
    private int getDirection2(LineModel line, DataInfoEntity curItem) {
        double onLine = line.k * curItem.getLng() + line.c;

        if (curItem.getLat() > onLine) {
            return -1;
        } else if (curItem.getLat() == onLine) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Distance by the trapezoid rule: mean speed in m/s times the time step. 36 and 72 km/h over 1
     * s give (10 + 20) * 1 / 2 = 15 m.
     */
    public double getDistance(TestData curItem, TestData lastItem) {
        return Math.abs((curItem.speed / 3.6 + lastItem.speed / 3.6) * (curItem.time - lastItem.time) / 2);
    }

    /**
     * Acceleration in g between two samples, using 9.8 rather than the 9.80665 used in the
     * loaders; the time step must not be zero.
     */
    public double getAcceleration(DataInfoEntity curItem, DataInfoEntity lastItem) {
        return ((curItem.getSpeed() - lastItem.getSpeed()) / 3.6 / (curItem.getTimeD() - lastItem.getTimeD())) / 9.8;
    }

    public double getAcceleration1(double curSpeed,double lastSpeed,double curTime,double lastTime) {
        return (curSpeed - lastSpeed) / 3.6 / (curTime - lastTime) / 9.8;
    }

    /**
     * Time delta against a reference lap at the same lap distance: the reference time is
     * interpolated between the two entries around distance and subtracted from time, so a negative
     * result means ahead. The parameter shadows the field; the field is updated only by the
     * forward walk, so the next call starts where this one stopped.
     */
    public double getCompareTime(double time, double distance, int proIndex, List<LapTimer.ItemEntity> list) {
        // Past the end of the reference lap the delta is taken against its last entry.
        if (proIndex > list.size() - 1) {
            return time - list.get(list.size() - 1).time;
        }
        double rate = 1.0;
        LapTimer.ItemEntity prev = null;
        LapTimer.ItemEntity next = null;
        // The distance has reached the cursor entry, so the walk moves on to the first entry
        // beyond it. Reaching the last entry still within distance moves the cursor past the end
        // and compares with the last entry.
        if (distance >= list.get(proIndex).distance) {
            // walk forward to the first sample beyond the current distance
            for (; proIndex < list.size(); proIndex++) {
                LapTimer.ItemEntity item = list.get(proIndex);
                if (distance >= item.distance) {
                    if (proIndex >= list.size() - 1) {
                        this.proIndex = proIndex + 1;
                        return time - list.get(list.size() - 1).time;
                    }
                } else if (proIndex != 0) {
                    prev = list.get(proIndex - 1);
                    next = item;
                    this.proIndex = proIndex;
                    break;
                }
            }
            if (next == null) {
                return 0.0;
            }
        } else {
            // The distance is still before the cursor entry. At cursor 0 there is nothing earlier
            // to interpolate from, so the delta is 0.
            if (proIndex == 0) {
                return 0.0;
            }
            prev = list.get(proIndex - 1);
            next = list.get(proIndex);
        }
        // Linear interpolation: prev at 100 m and 10 s, next at 120 m and 12 s, distance 110 m
        // gives rate 0.5, a reference time of 11.0 s, and at time 10.5 a delta of -0.5. Equal
        // distances keep rate 1, so next's time is used.
        double span = next.distance - prev.distance;
        if (span != 0.0) {
            rate = (distance - prev.distance) / span;
        }
        return time - (prev.time + (next.time - prev.time) * rate);
    }

    /**
     * Same lookup as getCompareTime, moving the proIndex2 cursor through bestLap so the best-lap
     * delta keeps its own position.
     */
    public double getCompareTime2(double time, double distance, int proIndex2, List<LapTimer.ItemEntity> list) {
        if (proIndex2 > list.size() - 1) {
            return time - list.get(list.size() - 1).time;
        }
        double rate = 1.0;
        LapTimer.ItemEntity prev = null;
        LapTimer.ItemEntity next = null;
        if (distance >= list.get(proIndex2).distance) {
            // walk forward to the first sample beyond the current distance
            for (; proIndex2 < list.size(); proIndex2++) {
                LapTimer.ItemEntity item = list.get(proIndex2);
                if (distance >= item.distance) {
                    if (proIndex2 >= list.size() - 1) {
                        this.proIndex2 = proIndex2 + 1;
                        return time - list.get(list.size() - 1).time;
                    }
                } else if (proIndex2 != 0) {
                    prev = list.get(proIndex2 - 1);
                    next = item;
                    this.proIndex2 = proIndex2;
                    break;
                }
            }
            if (next == null) {
                return 0.0;
            }
        } else {
            if (proIndex2 == 0) {
                return 0.0;
            }
            prev = list.get(proIndex2 - 1);
            next = list.get(proIndex2);
        }
        double span = next.distance - prev.distance;
        if (span != 0.0) {
            rate = (distance - prev.distance) / span;
        }
        return time - (prev.time + (next.time - prev.time) * rate);
    }

    /**
     * Great-circle distance in meters from the Maps utility library; both overloads give the same
     * result for the same points.
     */
    private double getDistanceByRad(double startLat, double startLng, double endLat, double endLng) {
        return SphericalUtil.computeDistanceBetween(new LatLng(startLat, startLng), new LatLng(endLat, endLng));
    }

    private double getDistanceByRad(DataInfoEntity curItem, DataInfoEntity lastItem) {
        return SphericalUtil.computeDistanceBetween(new LatLng(curItem.getLat(), curItem.getLng()), new LatLng(lastItem.getLat(), lastItem.getLng()));
    }

    /**
     * Absolute time step, so a backwards step still adds time when processRunning sums it.
     */
    public double getDeltaTime(DataInfoEntity curItem, DataInfoEntity lastItem) {
        return Math.abs(curItem.getTimeD() - lastItem.getTimeD());
    }

    public List<DataInfoEntity> getEntities() {
        return entities;
    }

    /**
     * Fraction of the step from lastItem to the crossing point, measured on latitude, or on
     * longitude when latitude did not change.
     */
    public double getLastRare(Point point, DataInfoEntity curItem, DataInfoEntity lastItem) {
        if (curItem.getLat() != lastItem.getLat()) {
            return (point.getLat() - lastItem.getLat()) / (curItem.getLat() - lastItem.getLat());
        }
        return (point.getLon() - lastItem.getLng()) / (curItem.getLng() - lastItem.getLng());
    }

    public List<ObdPidInfo> getObdPidInfos() {
        return obdPidInfos;
    }

    public List<ScoreCircleDetailsDb> getScoreCircleDetailsDbs() {
        return scoreCircleDetailsDbs;
    }

    public VideoDetailsDb getVideoDetailsDb() {
        return videoDetailsDb;
    }

    public GroupDetailsDb getmGroupDb() {
        return mGroupDb;
    }


    /**
     * Opens a lap at the crossing point. The record starts with the part of the step after the
     * crossing: with lastItem at 100.0 s, curItem at 100.2 s and the crossing a quarter of the
     * way, rare is 0.75, time 0.15 s, and baseTime 100.05 s, the crossing instant.
     */
    public void processRunCircleStart(RunCircleRecord record, int idx, Point point, DataInfoEntity curItem, DataInfoEntity lastItem, int index) {
        startRecord(record, curItem, index, idx);
        double deltaTime = curItem.getTimeD() - lastItem.getTimeD();
        // A step over 0.15 s adds its count of 0.1 s intervals minus one: a 0.5 s gap adds 4 to
        // miss.
        if (deltaTime > 0.15) {
            double disTime = 10 * deltaTime - 1;
            record.miss += disTime;
        }
        double deltaDis = getDistanceByRad(curItem.getLat(), curItem.getLng(), lastItem.getLat(), lastItem.getLng());

        double rare;
        Logger2.i( "curItem:" + curItem.toString());
        Logger2.i( "lastItem:" + lastItem.toString());
        // Unlike processRunCircleEnd, the fraction is measured from curItem back to the crossing
        // point, so it is the share of the step inside the new lap.
        if (curItem.getLat() != lastItem.getLat()) {
            double deltaLat = curItem.getLat() - point.getLat();
            rare = deltaLat / (curItem.getLat() - lastItem.getLat());
        } else {
            double deltaLon = curItem.getLng() - point.getLon();
            rare = deltaLon / (curItem.getLng() - lastItem.getLng());
        }

        Logger2.i ("rare:"+rare);
        double dis = deltaDis * rare;
        record.distance = dis;
        double timeEnd = deltaTime * rare;
        record.time =  timeEnd;
        // baseTime is the crossing instant; every later sample's lap time is its timeD minus
        // baseTime.
        record.baseTime = curItem.getTimeD() - record.time;
        Logger2.i ( "timeEnd=" + timeEnd + ",distance=" + dis+",time="+record.baseTime);
    }

    /**
     * Clears a record for a new lap. At its call in processRunCircleStart the idx parameter
     * receives the sample index and stepInx the lap number, so des, idx and the bestTime reset
     * follow the lap number. It must run before the first sample of the lap is recorded, since it
     * empties curLap and the compare cursors.
     */
    public void startRecord(RunCircleRecord record, DataInfoEntity curItem, int idx, int stepInx) {
        record.des = stepInx + "lap";
        record.idx = stepInx;
        record.isStart = 1;
        record.time = 0;
        record.distance = 0;
        record.baseTime = 0;
        record.baseAltitude = 0;
        record.startTime = curItem.getUtcTime();

        record.bad = 0;
        record.miss = 0;
        record.stepIndex = 0;
        record.maxSpeed = 0;
        record.minSpeed = 10000;
        record.maxG = 0;
        record.minG = 10000;
        // The lap starts at the sample before the crossing.
        record.startDataIndex = idx-1;

        // curLap is emptied in place, not replaced; lastLap and bestLap hold their own copies, so
        // their contents are kept.
        if (curLap == null) {
            curLap = new ArrayList<>();
        } else {
            curLap.clear();
        }
        // Opening lap 1 clears bestTime, so the first finished lap always becomes the best.
        if (stepInx==1){
            bestTime=0;
        }
        proIndex =0;
        proIndex2 =0;
        record.deviceVersion = 0;
        record.mlapSize = 0;
        record.mTalSv4 = 0;
        record.mTalSatelliteNum = 0;
        record.mTalpDop = 0;
    }

    /**
     * Adds one step inside a lap: its great-circle distance and absolute time step go onto the
     * record's running totals.
     */
    public void processRunning(RunCircleRecord record, DataInfoEntity curItem, DataInfoEntity lastItem) {
        double dis = getDistanceByRad(curItem, lastItem);
        double distance = record.distance + dis;
        getDeltaTime(curItem, lastItem);
        double curTime = record.time + getDeltaTime(curItem, lastItem);
        record.time = curTime;
        record.distance = distance;
        // avgAcceleraion holds only this step's acceleration, computed with 9.8, and is
        // overwritten on every step.
        record.avgAcceleraion = getAcceleration(curItem, lastItem);
    }

    /**
     * Closes a lap at the crossing point. The fraction is measured from lastItem, so the part of
     * the step before the crossing is added to the lap distance, and the lap time runs up to the
     * crossing instant.
     */
    public void processRunCircleEnd(RunCircleRecord record, Point point, DataInfoEntity curItem, DataInfoEntity lastItem, int endIndex) {
        if (record == null) return;
        double deltaDis = getDistanceByRad(curItem.getLat(), curItem.getLng(), lastItem.getLat(), lastItem.getLng());
        double rare;
        if (curItem.getLat() != lastItem.getLat()) {
            double deltaLat = point.getLat() - lastItem.getLat();
            rare = (deltaLat / (curItem.getLat() - lastItem.getLat()));
        } else {
            double deltaLon = point.getLon() - lastItem.getLng();
            rare = (deltaLon / (curItem.getLng() - lastItem.getLng()));
        }
        double deltaTime = curItem.getTimeD() - lastItem.getTimeD();
        if (deltaTime > 0.15) {
            double disTime = 10 * deltaTime - 1;
            record.miss += disTime;
        }
        double timeEnd =  deltaTime * rare;
        Logger2.i ( "rare=" + rare + ",timeEnd=" + timeEnd);
        double dis = deltaDis * rare;
        record.distance += dis;
        // Crossing instant minus the lap's start instant: lastItem at 190.0 s, a 0.2 s step
        // crossed halfway, baseTime 100.05 gives 190.1 - 100.05 = 90.05 s.
        record.time = timeEnd + lastItem.getTimeD() - record.baseTime;

        Logger2.i ( "time=" + record.time + ",distance=" + record.distance + ",timeEnd=" + timeEnd);
        finishRecord(record, endIndex);
    }

    /**
     * Closes the lap: averages the accumulated satellite and pDOP totals, qualifies the lap,
     * records the sample index it ended at, updates lastLap and bestLap, then stores the lap and
     * clears the record.
     */
    public void finishRecord(RunCircleRecord record, int i) {
        // mTalSatelliteNum and mTalpDop are the running totals recordSample2 adds per sample;
        // they are turned into per-sample averages here.
        if (record.mlapSize > 0) {
            record.mTalSatelliteNum /= record.mlapSize;
            record.mTalpDop /= record.mlapSize;
        }
        // A lap qualifies only with an average of at least 8 satellites: 900 over 100 samples
        // gives 9, which is OK. A lap with no recorded samples keeps a total of 0 and fails.
        if (record.mTalSatelliteNum<8){
            //计分被取消
            record.isQualified = QUALIFY_ACCURACY;
        }else {
            record.isQualified = QUALIFY_OK;
        }

        record.endDataIndex = i;
        // curLap is copied into a separate list, so emptying curLap when the next lap opens keeps
        // these samples for comparison.
        if (curLap!=null){
            if (lastLap==null){
                lastLap=new ArrayList<>();
            }else {
                lastLap.clear();
            }
            lastLap.addAll(curLap);
            // A lap is the best when no best exists yet (bestTime 0) or it is strictly faster; on
            // a tie the earlier lap stays best.
            if (bestTime==0|| bestTime >record.time ){
                lastIsBest=true;
                bestTime = record.time;
                if (bestLap==null){
                    bestLap=new ArrayList<>();
                }else {
                    bestLap.clear();
                }
                bestLap.addAll(curLap);
            }else {
                lastIsBest=false;
            }
        }
        // printRecord must run before resetRecord, which zeroes the time, distance and averages it
        // stores.
        printRecord(record);
        resetRecord(record);
    }

    /**
     * Stores the closed lap as a ScoreCircleDetailsDb linked to the group and track, and updates
     * the group's lap count and its shortest and longest lap times.
     */
    public void printRecord(RunCircleRecord record) {
        String id = StrUtils.getNumLargeSmallLetter(5);
        long time = System.currentTimeMillis();
        ScoreCircleDetailsDb circleDetailsDb = new ScoreCircleDetailsDb();
        circleDetailsDb.userId = mGroupDb.userId;
        circleDetailsDb.lapId = circleDetailsDb.userId + time + id;
        circleDetailsDb.groupId = mGroupDb.groupId;
        circleDetailsDb.trackId = mGroupDb.trackId;
        circleDetailsDb.distance = record.distance;
        circleDetailsDb.idx = record.idx;
        circleDetailsDb.maxSpeed = record.maxSpeed;
        circleDetailsDb.minSpeed = record.minSpeed;
        circleDetailsDb.minG = record.minG;
        circleDetailsDb.maxG = record.maxG;
        circleDetailsDb.useTime = record.time;
        circleDetailsDb.qualify = record.isQualified;
        circleDetailsDb.videoId=mGroupDb.videoId;
        // The lap's start time comes from the crossing sample's UTC time; when that is 0, as for
        // text imports, which never set it, the current time is used.
        if ((circleDetailsDb.testTime = record.startTime) == 0) {
            circleDetailsDb.testTime = time;
        }
        circleDetailsDb.title = record.des;
        circleDetailsDb.startDataIndex = record.startDataIndex;
        circleDetailsDb.endDataIndex = record.endDataIndex;
        circleDetailsDb.startAccDataIndex = record.startAccDataIndex;
        circleDetailsDb.endAccDataIndex = record.endAccDataIndex;
        circleDetailsDb.avgpDOP = record.mTalpDop;
        circleDetailsDb.avgSat = record.mTalSatelliteNum;
        circleDetailsDb.avgSv4 = record.mTalSv4;
        circleDetailsDb.miss = record.miss;
        if (scoreCircleDetailsDbs==null){
            scoreCircleDetailsDbs=new ArrayList<>();
        }
        scoreCircleDetailsDbs.add(circleDetailsDb);
        mGroupDb.lapNum++;
        // minLapTime of 0 or less means unset, so the first lap always sets it.
        if (mGroupDb.minLapTime> circleDetailsDb.useTime || mGroupDb.minLapTime<=0){
            mGroupDb.minLapTime= circleDetailsDb.useTime;
        }
        if (mGroupDb.maxLapTime< circleDetailsDb.useTime ){
            mGroupDb.maxLapTime= circleDetailsDb.useTime;
        }
    }

    /**
     * Clears the running totals of a closed lap; a record already reset is left alone. idx, speed
     * and G extremes, miss and startTime are kept.
     */
    public void resetRecord(RunCircleRecord record) {
        if (record.isStart == 0) return;
        record.isStart = 0;
        record.time = 0;
        record.distance = 0;
        record.baseTime = 0;
        record.baseAltitude = 0;
        record.bad = 0;
        record.stepIndex = 0;
        record.mTalSv4=0;
        record.mlapSize=0;
        record.mTalSatelliteNum=0;
        record.mTalpDop=0;
    }


    /**
     * Writes one parsed row for a sample. Inside a lap the row carries lap time, lap distance and
     * deltas to the previous and best laps, and the record's extremes and totals are updated.
     * Outside a lap those columns hold the sample's own values or zeros. The column order is what
     * rerun reads back.
     */
    public void recordSample2(RunCircleRecord curRecord, DataInfoEntity curItem, DataInfoEntity lastItem) {
        if (buffer == null) {
            buffer = new StringBuilder();
        }
        buffer.setLength(0); // 重置缓冲区操作
        DataInfoEntity writeItem = curItem;

        double lastCompare = 0;
        double bestCompare = 0;


        if (curRecord != null) {
            curRecord.maxSpeed = Math.max(writeItem.getSpeed(), curRecord.maxSpeed);
            curRecord.minSpeed = Math.min(writeItem.getSpeed(), curRecord.minSpeed);
            curRecord.maxG = Math.max(writeItem.getAcc(), curRecord.maxG);
            curRecord.minG = Math.min(writeItem.getAcc(), curRecord.minG);
            // Each lap entry holds the step index, lap distance, time since the lap's baseTime and
            // speed; getCompareTime reads the distance and time of these entries in later laps.
            curLap.add(new LapTimer.ItemEntity(curRecord.stepIndex, curRecord.distance, writeItem.getTimeD() - curRecord.baseTime, writeItem.getSpeed()));

            // Without a previous lap both deltas stay 0. When the previous lap was the best, the
            // best delta equals the last delta.
            if (lastLap != null && lastLap.size() > 0) {
                lastCompare = getCompareTime(writeItem.getTimeD() - curRecord.baseTime, curRecord.distance, proIndex,lastLap );
                if (!lastIsBest) {
                    bestCompare = getCompareTime2(writeItem.getTimeD() - curRecord.baseTime, curRecord.distance, proIndex2,bestLap );
                }else {
                    bestCompare=lastCompare;
                }
            }
            // The sample's distance becomes the lap distance, replacing the running total the
            // loader set.
            curItem.setDistance((float) curRecord.distance);
            // Brake flag 1 when deceleration exceeds 0.2 g, e.g. an acceleration of -0.3 g.
            curItem.setBrake(curItem.getAcc() < -0.2 ? 1 : 0);
            curItem.setLastCompare((float) lastCompare);
            curItem.setBestCompare((float) bestCompare);
            curItem.setBestTime((float) (bestTime+bestCompare));
            curItem.setIdx(curRecord.idx);

            curItem.setUserTime((float) (writeItem.getTimeD() - curRecord.baseTime));
            curRecord.stepIndex++;
            // baseTime is 0 after resetRecord, so on the sample that closes a lap without opening
            // another, userTime was just set from timeD alone. When the two compare equal,
            // userTime instead continues from the previous sample's userTime plus the time step,
            // and the deltas written are 0.
            if (curItem.getUserTime() == curItem.getTimeD()) {
                if (lastItem != null) {
                    curItem.setUserTime((float) (lastItem.getUserTime() + curItem.getTimeD() - lastItem.getTimeD()));
                }
                lastCompare=0;
                bestCompare=0;
            }

            // Columns 0 to 15: lap time, time, speed, acceleration, altitude, lat and lng at 7
            // decimals, lap distance, accuracy, satellites, heading, brake, last delta, best
            // delta, best time plus best delta, lap number.
            buffer.append(StrUtils.format(2, curItem.getUserTime())).append(",");
            buffer.append(StrUtils.format(2, curItem.getTimeD())).append(",");
            buffer.append(StrUtils.format(3, curItem.getSpeed())).append(",");
            buffer.append(StrUtils.format(3, curItem.getAcc())).append(",");
            buffer.append(StrUtils.format(1, curItem.getAlt())).append(",");
            buffer.append(StrUtils.format(7, curItem.getLat())).append(",");
            buffer.append(StrUtils.format(7, curItem.getLng())).append(",");
            buffer.append(StrUtils.format(2, curRecord.distance)).append(",");
            buffer.append(StrUtils.format(1, curItem.getAccuracy())).append(",");
            buffer.append(curItem.getSatelliteNum()).append(",");
            buffer.append(StrUtils.format(2, curItem.getHeading())).append(",");
            buffer.append(curItem.getBrake()).append(",");
            buffer.append(StrUtils.format(3, lastCompare)).append(",");
            buffer.append(StrUtils.format(3, bestCompare)).append(",");
            buffer.append(StrUtils.format(3, bestTime+bestCompare)).append(",");
            buffer.append(curRecord.idx).append(",");
            // Column 16 is empty, 17 is 0, and 18 to 25 are empty, so the OBD time lands in column
            // 26, the index rerun reads.
            buffer.append(",");
            buffer.append(0).append(",");

            buffer.append(",");
            buffer.append(",");
            buffer.append(",");
            buffer.append(",");
            buffer.append(",");
            buffer.append(",");
            buffer.append(",");
            buffer.append(",");
            // Per-sample totals that finishRecord divides by mlapSize for the lap's average
            // satellites and pDOP.
            curRecord.mTalSatelliteNum += curItem.getSatelliteNum();
            curRecord.mTalpDop += curItem.getAccuracy();
            curRecord.mlapSize++;

        } else {
            // Out-of-lap rows use lap number 0, 6-decimal coordinates, the sample's own running
            // distance and zero deltas.
            writeItem.setIdx(0);
            buffer.append(StrUtils.format(2, writeItem.getUserTime())).append(",");
            buffer.append(StrUtils.format(2, writeItem.getTimeD())).append(",");
            buffer.append(StrUtils.format(3, writeItem.getSpeed())).append(",");
            buffer.append(StrUtils.format(3, writeItem.getAcc())).append(",");
            buffer.append(StrUtils.format(1, writeItem.getAlt())).append(",");
            buffer.append(StrUtils.format(6, writeItem.getLat())).append(",");
            buffer.append(StrUtils.format(6, writeItem.getLng())).append(",");
            buffer.append(StrUtils.format(2, writeItem.getDistance())).append(",");
            buffer.append(StrUtils.format(1, writeItem.getAccuracy())).append(",");
            buffer.append(writeItem.getSatelliteNum()).append(",");
            buffer.append(StrUtils.format(2, writeItem.getHeading())).append(",");
            buffer.append(writeItem.getAcc() < -0.2 ? 1 : 0).append(",");
            buffer.append(StrUtils.format(3, lastCompare)).append(",");
            buffer.append(StrUtils.format(3, bestCompare)).append(",");
            buffer.append(StrUtils.format(3, bestTime+bestCompare)).append(",");
            buffer.append(0).append(",");
            buffer.append("").append(",");
            buffer.append(0).append(",");

            buffer.append(",");
            buffer.append(",");
            buffer.append(",");
            buffer.append(",");
            buffer.append(",");
            buffer.append(",");
            buffer.append(",");
            buffer.append(",");
        }
        // Column 26 is filled only when the group has OBD data. String.split drops trailing empty
        // fields, so rows without it read back with fewer than 27 fields, which is how rerun tells
        // them apart.
        if (mGroupDb != null && mGroupDb.obd != null) {
            buffer.append(StrUtils.format(2, curItem.getTimeD() - firstTime));
        }
        buffer.append(",");
        DataUtils.saveParsedData(mGroupDb.dataInfoFile, buffer.toString());
    }

    /**
     * Writes the row built in runVbo; it needs mObdDb and obdBuffer, which runVbo sets whenever
     * hasObd is true.
     */
    public void recordSampleObd() {
        DataUtils.saveParsedData(mObdDb.getAppFilePath(), obdBuffer.toString());
    }

    /**
     * rerun's counterpart of recordSample2: the parsed fields of an existing row are kept and only
     * lap time, distance, deltas and lap number are recomputed, then the row is written again. Any
     * coordinate shift was already written into ss by rerun.
     */
    public void recordSample(RunCircleRecord curRecord, DataInfoEntity curItem, String[] ss, DataInfoEntity lastItem) {
            DataInfoEntity writeItem = curItem;
            double lastCompare=0;
            double bestCompare=0;
            if (curRecord != null) {
                curRecord.maxSpeed = Math.max(writeItem.getSpeed(), curRecord.maxSpeed);
                curRecord.minSpeed = Math.min(writeItem.getSpeed(), curRecord.minSpeed);
                curRecord.maxG = Math.max(writeItem.getAcc(), curRecord.maxG);
                curRecord.minG = Math.min(writeItem.getAcc(), curRecord.minG);
                curLap.add(new LapTimer.ItemEntity(curRecord.stepIndex, curRecord.distance, writeItem.getTimeD() - curRecord.baseTime, writeItem.getSpeed()));

                if (lastLap!=null&&lastLap.size()>0 ){
                    lastCompare=getCompareTime(writeItem.getTimeD() - curRecord.baseTime, curRecord.distance, proIndex,lastLap );
                    if (!lastIsBest){
                        bestCompare=getCompareTime2(writeItem.getTimeD() - curRecord.baseTime, curRecord.distance, proIndex2,bestLap );
                    }else {
                        bestCompare=lastCompare;
                    }
                }
                curItem.setDistance((float) curRecord.distance);
                curItem.setBrake(curItem.getAcc() < -0.2 ? 1 : 0);
                curItem.setLastCompare((float) (lastCompare));
                curItem.setBestCompare((float) (bestCompare));
                curItem.setBestTime((float) (bestTime+bestCompare));
                curItem.setIdx(curRecord.idx);

                curItem.setUserTime((float) (writeItem.getTimeD() - curRecord.baseTime));
                curRecord.stepIndex++;
                if (curItem.getUserTime() == curItem.getTimeD()) {
                    if (lastItem != null) {
                        curItem.setUserTime((float) (lastItem.getUserTime() + curItem.getTimeD() - lastItem.getTimeD()));
                    }
                    lastCompare=0;
                    bestCompare=0;
                }

                // Only columns 0, 7 and 12 to 15 change; the other fields are written back as they
                // were read.
                ss[0] = StrUtils.format(2, curItem.getUserTime());
                ss[7] = StrUtils.format(2, curRecord.distance);
                ss[12] = StrUtils.format(3, lastCompare);
                ss[13] = StrUtils.format(3, bestCompare);
                ss[14] = StrUtils.format(3, bestTime + bestCompare);
                ss[15] = String.valueOf(curRecord.idx);
        } else {
            // Outside a lap the deltas are zeroed and column 14 holds bestTime alone.
            ss[0] = String.valueOf(curItem.getUserTime());
            ss[7] = StrUtils.format(2, curItem.getDistance());
            ss[12] = StrUtils.format(3, 0.0);
            ss[13] = StrUtils.format(3, 0.0);
            ss[14] = StrUtils.format(3, bestTime + 0.0);
            ss[15] = "0";
        }
        // Every field is followed by a comma, so the row ends with one, as recordSample2's rows
        // do.
        StringBuilder sb = new StringBuilder();
        for (String str : ss) {
            sb.append(str).append(",");
        }
        DataUtils.saveParsedData(mGroupDb.dataInfoFile, sb.toString());
    }


    /**
     * Re-runs lap detection with no coordinate shift, working on the group object passed in.
     */
    public void rerun(Context mContext,GroupDetailsDb groupDetailsDb, TrackDetailsDb trackDetailsDb, String name) {
        rerun(mContext,groupDetailsDb, trackDetailsDb, name,0,0,false);
    }

    /**
     * Re-runs lap detection over rows this class wrote earlier, against the current start and end
     * lines, and optionally shifts every latitude and longitude. The group's lap stats are reset
     * and its data file is rewritten row by row through recordSample.
     */
    public void rerun(Context context,GroupDetailsDb groupDetailsDbOld,
                      TrackDetailsDb trackDetailsDb,
                      String name,
                      double adjustLat,
                      double adjustLon,
                      boolean isAdjust) {


        Logger2.i("uploadId:"+groupDetailsDbOld.uploadId);
        // With isAdjust the group is copied through a JSON round trip, so the changes below go
        // into the copy and the caller's object keeps its values; otherwise the passed group
        // itself is changed.
        if (isAdjust){
            Gson gson=new Gson();
            mGroupDb = gson.fromJson(gson.toJson(groupDetailsDbOld), GroupDetailsDb .class);
        }else {
            mGroupDb=groupDetailsDbOld;
        }

        mGroupDb.minLapTime=0;
        mGroupDb.maxLapTime=0;
        mGroupDb.lapNum=0;
        // An import source of "1" is kept; any other value, empty included, becomes "2".
        if (TextUtils.isEmpty(groupDetailsDbOld.importSource)
                ||!groupDetailsDbOld.importSource.equals("1") ){
            mGroupDb.importSource="2";
        }

        mGroupDb.isShow=0;
        mGroupDb.trackId = trackDetailsDb.id;
        mGroupDb.trackTitle = trackDetailsDb.title;
        // Shifted runs write to a separate file. Any earlier file at the chosen path is removed
        // before rows are written to it.
        if (isAdjust){
            mGroupDb.dataInfoFile = FileUtils.getScoreDataAdjustCache(context, mGroupDb.groupId);
        }else {
            mGroupDb.dataInfoFile = FileUtils.getScoreDataCache(context, mGroupDb.groupId);
        }
        Logger2.i("mGroupDb.dataInfoFile:"+mGroupDb.dataInfoFile);
        File file=new File(mGroupDb.dataInfoFile);
        if (file.exists()){
            file.delete();
        }
        entities = new ArrayList<>();
        File file1 = new File(name);
        if (file1.isFile() && file1.exists()) {
            InputStream inputStream = null;
            InputStreamReader read = null;
            BufferedReader bufferedReader = null;
            try {
                inputStream = new FileInputStream(file1);
                if (null != inputStream) {
                    Logger2.i("不null");
                }
                read = new InputStreamReader(inputStream);
                bufferedReader = new BufferedReader(read);
                String lineTxt = null;

                TrackLineInfo trackLineInfo=Utils.getTrackLine(trackDetailsDb);
                LineModel startLine=null;
                LineModel endLine;
                if (!TextUtils.isEmpty(trackLineInfo.sl)){
                    startLine=DataUtils.getLine(trackLineInfo.sl, trackLineInfo.getStartWidth());
                }
                if (!TextUtils.isEmpty(trackLineInfo.el)){
                    endLine=DataUtils.getLine(trackLineInfo.el, trackLineInfo.getEndWidth());
                }else {
                    endLine=startLine;
                }
                mGroupDb.startLineVersion=trackLineInfo.v;

                List<RunCircleRecord> mlapTimerList = new ArrayList<>();//计算圈速计分，每圈的记录
                int lapIndex = 0;
                boolean isSchoolZone = false;
                int sampleNum=0;
                DataInfoEntity lastItem=null;
                while ((lineTxt = bufferedReader.readLine()) != null) {
                    if (TextUtils.isEmpty(lineTxt)) continue;
                    // Rows are split on commas; rows with fewer than 15 fields are skipped.
                    String[] ss =lineTxt.split(",");
                    if (ss.length < 15) continue;

                    DataInfoEntity curItem = new DataInfoEntity();

                    curItem.setUserTime(Float.parseFloat(ss[0]));
                    curItem.setTime(Float.parseFloat(ss[1]));
                    curItem.setTimeD(Double.parseDouble(ss[1]));
                    curItem.setSpeed(Float.parseFloat(ss[2]));
                    curItem.setAcc(Float.parseFloat(ss[3]));
                    curItem.setAlt(Float.parseFloat(ss[4]));
                    //纬度
                    if (adjustLat==0){
                        curItem.setLat(Double.parseDouble(ss[5]));
                    }else {
                        double lat=Double.parseDouble(ss[5])+adjustLat;
                        ss[5]= StrUtils.format(6,lat);
                        curItem.setLat(lat);
                    }
                    //经度
                    if (adjustLon==0){
                        curItem.setLng(Double.parseDouble(ss[6]));
                    }else {
                        double lng=Double.parseDouble(ss[6])+adjustLon;
                        ss[6]= StrUtils.format(6,lng);
                        curItem.setLng(lng);
                    }

                    curItem.setOriLat(curItem.getLat());
                    curItem.setOriLng(curItem.getLng());
                    curItem.setDistance(Float.parseFloat(ss[7]));
                    curItem.setAccuracy(Float.parseFloat(ss[8]));
                    curItem.setSatelliteNum(Integer.parseInt(ss[9]));
                    curItem.setHeading(Float.parseFloat(ss[10]));
                    curItem.setBrake(Integer.parseInt(ss[11]));
                    curItem.setLastCompare(Float.parseFloat(ss[12]));
                    curItem.setBestCompare(Float.parseFloat(ss[13]));
                    curItem.setBestTime(Float.parseFloat(ss[14]));
                    curItem.setIdx(Integer.parseInt(ss[15]));
                    // Only rows that carried column 26, i.e. OBD rows, set the OBD time.
                    if (ss.length>26){
                        curItem.setObdTime(Double.parseDouble(ss[26]));
                    }

                    double speed = curItem.getSpeed();

                    // Same crossing state machine as runVbo, over samples already corrected for
                    // time rollover; the distance and acceleration come from the row instead of
                    // being recomputed.
                    if (lastItem != null) {
                        double dis = getDistanceByRad(curItem, lastItem);
                        if (!isSchoolZone) {//不在分析区内
                            if (startLine!=null){
                                Point point = judgeIntersect(startLine, curItem, lastItem);
                                if (point!=null){
                                        //开始
                                        Logger2.i ("------------------------------------------开始-------------------------------------------------------");
                                        Logger2.i ("撞线 交点是：(" + point.getLat() + "," + point.getLon() + ")");
                                        lapIndex++;
                                        isSchoolZone = true;
                                        RunCircleRecord curRecord = new RunCircleRecord();
                                        mlapTimerList.add(curRecord);
                                        processRunCircleStart(mlapTimerList.get(lapIndex - 1), lapIndex, point, curItem, lastItem, sampleNum);
                                        recordSample(curRecord, curItem, ss, lastItem);
                                }else {
                                    recordSample(null,curItem, ss, lastItem);
                                }
                            }else {
                                recordSample(null,curItem, ss, lastItem);
                            }
                        } else {
                            Point point = judgeIntersect(endLine, curItem, lastItem);
                            if (point!=null){
                                    //结束
                                    Logger2.i ("------------------------------------------结束-------------------------------------------------------");
                                    Logger2.i ( "撞线 交点是：(" + point.getLat() + "," + point.getLon() + ")");
                                    RunCircleRecord curRecord = mlapTimerList.get(lapIndex - 1);
                                    processRunCircleEnd(curRecord,point,curItem,lastItem,sampleNum);
                                    isSchoolZone = false;
                                    if (judgeIntersect(startLine, curItem, lastItem) != null) {
                                        Logger2.i ("------------------------------------------开始-------------------------------------------------------");
                                        Logger2.i ( "撞线 交点是：(" + point.getLat() + "," + point.getLon() + ")");
                                        lapIndex++;
                                        isSchoolZone = true;
                                        //开始
                                        curRecord = new RunCircleRecord();
                                        mlapTimerList.add(curRecord);
                                        processRunCircleStart(curRecord, lapIndex, point, curItem, lastItem, sampleNum);
                                    }
                                    recordSample(curRecord, curItem, ss, lastItem);
                            }else {
                                processRunning(mlapTimerList.get(lapIndex - 1), curItem, lastItem);
                                recordSample(mlapTimerList.get(lapIndex - 1), curItem, ss, lastItem);
                            }
                        }
                    } else {
                        //第一个Item
                        recordSample(null, curItem, ss, lastItem);
                    }

                    entities.add(curItem);
                    sampleNum++;
                    lastItem = curItem;
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }finally {
                if (bufferedReader!=null){
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (read != null) {
                    try {
                        read.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (null != inputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Logger2.i("不存在");
        }
    }

    /**
     * Imports a binary log read as hex text. Frames between marker strings are decoded by
     * createItemFromData2 and run through the same lap detection and row writing as runVbo. Unlike
     * runVbo, trackDetailsDb may be null, in which case no lap is detected and every sample is
     * written as an out-of-lap row.
     */
    public void runBin(Context context, TrackDetailsDb trackDetailsDb,String path) {
        if (mGroupDb==null) {
            mGroupDb=new GroupDetailsDb();
            mGroupDb.maxSpeed=0;
            mGroupDb.minSpeed=1000;
            mGroupDb.maxG=0;
            mGroupDb.minLapTime=0;
            mGroupDb.maxLapTime=0;
            mGroupDb.lapNum=0;
            mGroupDb.importSource="3";
            mGroupDb.version=4;
            mGroupDb.comeFromType=1;
            long time = System.currentTimeMillis();
            mGroupDb.groupId = mGroupDb.userId + time + StrUtils.getNumLargeSmallLetter(5);
            if (trackDetailsDb==null){
                mGroupDb.trackId = -1;
            }else {
                mGroupDb.trackId = trackDetailsDb.id;
                mGroupDb.trackTitle = trackDetailsDb.title;
            }
            mGroupDb.dataInfoFile = FileUtils.getScoreDataCachePath(context, mGroupDb.groupId);

            // The device type is taken from the device reported by MyBluetoothManger, only when
            // the group is first built.
            DragyDevice deviceInfo= MyBluetoothManger.getInstance().getDeviceInfo();
            mGroupDb.deviceType=deviceInfo.getDeviceVersion();
        }
        dataIndex=0;
        entities =new ArrayList<>();
        File file=new File(path);
        if (file.isFile()&&file.exists()){
            // The reader returns a line count and the file as one hex string; the count caps how
            // many frames are taken.
            Pair< Integer,String> pair=BinaryDataReader.INSTANCE.read(path);
            int lines=pair.getFirst();
            String data=pair.getSecond();

            TrackLineInfo trackLineInfo=Utils.getTrackLine(trackDetailsDb);
            LineModel startLine=null;
            LineModel endLine=null;
            // Without track line info no start line exists, so no lap can open.
            if (trackLineInfo!=null){
                if (!TextUtils.isEmpty(trackLineInfo.sl)){
                    startLine=DataUtils.getLine(trackLineInfo.sl, trackLineInfo.getStartWidth());
                }
                if (!TextUtils.isEmpty(trackLineInfo.el)){
                    endLine=DataUtils.getLine(trackLineInfo.el, trackLineInfo.getEndWidth());
                }else {
                    endLine=startLine;
                }
                mGroupDb.startLineVersion=trackLineInfo.v;
            }
            List<RunCircleRecord> mlapTimerList = new ArrayList<>();//计算圈速计分，每圈的记录
            int lapIndex = 0;
            boolean isSchoolZone = false;
            float pointNum = 0;
            double totalDistance=0;
            // At most lines - 1 frames are taken, and none when lines is 1 or less.
            if (lines>1){
                String split="B562";
                double lastTime=0;
                int parsed = 0;
                int end = 0;
                int itemIndex = 0;
                DataInfoEntity lastItem=null;
                while (parsed < lines-1) {
                    // A frame runs from just after one marker to the next; the closing marker is
                    // the opening marker of the next frame, because the next search starts at end.
                    int start=data.indexOf(split,end);
                    if (start<0){
                        break;
                    }
                    start+=split.length();
                    end=data.indexOf(split,start);
                    if (end<0){
                        break;
                    }
                    // The data is hex text with two characters per byte, so a marker at an odd
                    // offset straddles two bytes. It is not a frame boundary. The search for the
                    // end of this frame moves on to the next marker at an even offset.
                    if (end%2!=0){
                        do {
                            end=data.indexOf(split,end+1);
                        } while (end>=0 && end%2!=0);
                        if (end<0){
                            break;
                        }
                    }
                    // The frame's hex text, marker excluded; parsed counts every frame cut out,
                    // decoded or not.
                    String correct=data.substring(start,end);
                    parsed++;

                    // Frames are told apart by their first two bytes of hex: one kind is only
                    // logged, the other is decoded into a sample; anything else is skipped.
                    if (correct.indexOf("068B")==0){
                        Logger2.i("OnBoardMode:"+correct);
                    }else if (correct.indexOf("0107")==0){
                        TestData testData = createItemFromData2(correct);
                        // A frame that fails decoding is skipped without touching lastItem, so the
                        // next good frame is compared with the last good one.
                        if (testData==null) continue;
                        double time = testData.time;
                        DataInfoEntity curItem=new DataInfoEntity();
                        curItem.setSatelliteNum(testData.satelliteNum);
                        // createTime comes from the first decoded sample's UTC time in ms.
                        if (itemIndex==0){
                            mGroupDb.createTime=testData.utcTime;
                        }


                        curItem.setTime((float) time);
                        curItem.setTimeD(time);
                        curItem.setLat(testData.latitude);
                        curItem.setLng(testData.longitude);
                        curItem.setOriLat(testData.latitude);
                        curItem.setOriLng(testData.longitude);
                        curItem.setSpeed((float) testData.speed);
                        curItem.setHeading((float) testData.heading);
                        curItem.setAlt((float) testData.altitude);
                        curItem.setUtcTime(testData.utcTime);

                        // Same rollover handling as runVbo: a step back under 50000 s reuses the
                        // previous sample, a larger one adds 86400 s.
                        if (lastItem != null && lastItem.getTimeD() > curItem.getTimeD()) {
                            if (lastItem.getTimeD() - curItem.getTimeD() < 50000) {
                                curItem = lastItem;
                            } else {//到了时间给+24小时
                                curItem.setTime((float) (curItem.getTimeD() + 24 * 60 * 60));
                                curItem.setTimeD(curItem.getTimeD() + 24 * 60 * 60);
                            }
                        }
                        float acc = 0;
                        if (lastItem != null && curItem.getTimeD() - lastItem.getTimeD() != 0) {
                            acc = (float) ((curItem.getSpeed() - lastItem.getSpeed()) / 3.6 / (curItem.getTimeD() - lastItem.getTimeD()) / 9.80665);
                        }
                        curItem.setAcc(acc);


                        double speed = curItem.getSpeed();

                        if (lastItem != null) {
                            double dis = getDistanceByRad(curItem, lastItem);
                            totalDistance+=dis;
                            curItem.setDistance((float) totalDistance);
                            if (!isSchoolZone) {//不在分析区内
                                if (startLine!=null){
                                    Point point = judgeIntersect(startLine, curItem, lastItem);
                                    if (point!=null){
                                        //开始
                                        Logger2.i ("------------------------------------------开始-------------------------------------------------------");
                                        Logger2.i ( "撞线 交点是：(" + point.getLat() + "," + point.getLon() + ")");
                                        lapIndex++;
                                        isSchoolZone = true;
                                        RunCircleRecord curRecord = new RunCircleRecord();
                                        mlapTimerList.add(curRecord);
                                        processRunCircleStart(mlapTimerList.get(lapIndex - 1), lapIndex, point, curItem, lastItem, itemIndex);
                                        recordSample2(curRecord, curItem, lastItem);
                                    }else {
                                        recordSample2(null,curItem, lastItem);
                                    }
                                }else {
                                    recordSample2(null,curItem, lastItem);
                                }
                            } else {
                                Point point = judgeIntersect(endLine, curItem, lastItem);
                                if (point!=null){
                                    //结束
                                    Logger2.i ("------------------------------------------结束-------------------------------------------------------");
                                    Logger2.i ( "撞线 交点是：(" + point.getLat() + "," + point.getLon() + ")");
                                    RunCircleRecord curRecord = mlapTimerList.get(lapIndex - 1);
                                    processRunCircleEnd(curRecord,point,curItem,lastItem,itemIndex);
                                    isSchoolZone = false;
                                    if (judgeIntersect(startLine, curItem, lastItem) != null) {
                                        Logger2.i ("------------------------------------------开始-------------------------------------------------------");
                                        Logger2.i ( "撞线 交点是：(" + point.getLat() + "," + point.getLon() + ")");
                                        lapIndex++;
                                        isSchoolZone = true;
                                        //开始
                                        curRecord = new RunCircleRecord();
                                        mlapTimerList.add(curRecord);
                                        processRunCircleStart(curRecord, lapIndex, point, curItem, lastItem, itemIndex);
                                    }
                                    recordSample2(curRecord, curItem, lastItem);
                                }else {
                                    processRunning(mlapTimerList.get(lapIndex - 1), curItem, lastItem);
                                    recordSample2(mlapTimerList.get(lapIndex - 1), curItem, lastItem);
                                }
                            }
                            if (time != lastTime) {
                                pointNum += 1 / (time - lastTime);
                            }
                            // As in runVbo, every sample is added to entities.
                            entities.add(curItem);
                        } else {
                            //第一个Item
                            firstTime=curItem.getTimeD();
                            // The first sample sets firstTime and is written with no lap record.
                            recordSample2(null, curItem, lastItem);
                            entities.add(curItem);
                        }

                        mGroupDb.maxSpeed = Math.max(mGroupDb.maxSpeed, curItem.getSpeed());
                        mGroupDb.minSpeed = Math.min(mGroupDb.minSpeed, curItem.getSpeed());
                        mGroupDb.maxG = Math.max(mGroupDb.maxG, curItem.getAcc());
                        itemIndex++;
                        lastItem = curItem;
                        lastTime=time;
                    }
                }
            }

            // With no decoded sample the group gets no distance, frequency or time.
            if (entities.isEmpty()) return;
            mGroupDb.distance = totalDistance;
            mGroupDb.frequency = Math.round(pointNum / (entities.size() - 1));
            // Unlike runVbo, the frequency always passes through Utils.fixFrequency here.
            mGroupDb.frequency= Utils.fixFrequency(mGroupDb.frequency);
            if (trackLineInfo!=null){
                mGroupDb.startLineVersion=trackLineInfo.v;
            }
            mGroupDb.time = (long) ((entities.get(entities.size() - 1).getTimeD() - entities.get(0).getTimeD()) * 1000.0);
        }else {
            Logger2.i("不存在");
        }
    }



    /**
     * Decodes one frame's hex text into a TestData, or returns null when the frame is too short,
     * has the wrong header bytes or length, fails its checksum, lacks a fix type of 3, or throws
     * while being read. Each decoded frame takes the next dataIndex.
     */
    public TestData createItemFromData2(String correct) {
        TestData testData=  new TestData();
        if (correct.length()<4) return null;
        byte[] bytes = GpsDataUtils.toBytes(correct);
        if (bytes.length<4) return null;
        // The first two bytes must be 0x01 and 0x07 for the frame to be decoded.
        int expand = bytes[0];
        int type = bytes[1];
        if (expand==0x01&&type==0x07){
            // Little-endian length from bytes 2 and 3. Java bytes are signed, so the sum equals
            // 0x5c only when byte 2 is 0x5c and byte 3 is 0.
            int length = bytes[2]+256*bytes[3];
            if (length != 0x5c) return null;

            // Two running sums over every byte but the last two, both wrapping at 8 bits: A adds
            // each byte, B adds each new A. They must equal the last two bytes.
            byte checksumA = 0;
            byte checksumB = 0;
            for (int i = 0; i < bytes.length - 2; i++) {
                checksumA += bytes[i];
                checksumB += checksumA;
            }
            if (checksumA == bytes[bytes.length - 2] && checksumB == bytes[bytes.length - 1]){
                try {
                    testData.index = dataIndex++;
                    //time
                    testData.time = GpsDataUtils.getUData(bytes, 0, 3) / 1000.0;
                    int year = (int) GpsDataUtils.getUData(bytes, 4, 1);
                    int month = GpsDataUtils.getDoubleFromData(bytes, 6);
                    int day = GpsDataUtils.getDoubleFromData(bytes, 7);
                    int hour = GpsDataUtils.getDoubleFromData(bytes, 8);
                    int minute = GpsDataUtils.getDoubleFromData(bytes, 9);
                    int second = GpsDataUtils.getDoubleFromData(bytes, 10);
                    // The date and time fields are formatted as a UTC string and parsed to epoch
                    // seconds by the shared dateFormat.
                    String utcTime = String.format("%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
                    try {
                        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));//数据时间为0时区
                        double utct = dateFormat.parse(utcTime).getTime() / 1000;
                        // The fractional part of the frame time is added to the whole epoch
                        // seconds: 1000 s and a time of 45296.250 give a utcTime of 1000250 ms.
                        testData.utcTime = (long) ((utct + (testData.time - (int) (testData.time))) * 1000);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    //fixType
                    int fixType = GpsDataUtils.getDoubleFromData(bytes, 20);
                    testData.fixType = fixType;
                    // Any fix type but 3 drops the frame. After it, lat and lng are divided by
                    // 10^7, altitude and accuracies by 1000, speed and its accuracy scaled by
                    // 3.6/1000 (raw 10000 gives 36.0), and heading by 10^-5.
                    if (fixType != 3) {
                        return null;
                    }
                    //satelliteNum
                    testData.satelliteNum = GpsDataUtils.getDoubleFromData(bytes, 23);
                    //经度
                    testData.longitude = GpsDataUtils.getRData(bytes, 24, 3) / Math.pow(10, 7);
                    //纬度
                    testData.latitude = GpsDataUtils.getRData(bytes, 28, 3) / Math.pow(10, 7);
                    //高度
                    testData.altitude = GpsDataUtils.getRData(bytes, 36, 3) / 1000.0;
                    //hAcc
                    testData.hAcc = GpsDataUtils.getUData(bytes, 40, 3) / 1000.0;
                    //vAcc
                    testData.vAcc = GpsDataUtils.getUData(bytes, 44, 3) / 1000.0;
                    //speed
                    testData.speed = GpsDataUtils.getRData(bytes, 60, 3) * 3.6 / 1000.0;
                    //heading
                    testData.heading = GpsDataUtils.getRData(bytes, 64, 3) * Math.pow(10, -5);
                    //sAcc
                    testData.sAcc = GpsDataUtils.getUData(bytes, 68, 3) * 3.6 / 1000.0;
                    //headAcc
                    testData.headAcc = GpsDataUtils.getUData(bytes, 72, 3) / 100000.0;
                    //pDOP
                    double pDOP = GpsDataUtils.getUData(bytes, 76, 1) * 0.01;
                    // pDOP is the raw value times 0.01 and is stored both as PDOP and as accuracy,
                    // which the rows write in their accuracy column.
                    testData.PDOP=pDOP;
                    testData.accuracy = pDOP;
                    // Status from satellites and sv4: 3 needs 10+ satellites and sv4 40+; 2 needs
                    // 8 to 9 satellites with sv4 40+ or 10+ with sv4 35+; 1 needs 8+ with sv4 30+;
                    // otherwise 0. 12 satellites and sv4 36 give 2.
                    int curStatus;
                    if (testData.satelliteNum >= 10 && testData.sv4 >= 40) {
                        testData.status = 3;
                        curStatus = 3;
                    } else if (testData.satelliteNum < 10 && testData.satelliteNum >= 8 && testData.sv4 >= 40
                            || testData.satelliteNum >= 10 && testData.sv4 >= 35) {
                        testData.status = 2;
                        curStatus = 2;
                    } else if (testData.satelliteNum >= 8 && !(testData.sv4 < 30)) {
                        testData.status = 1;
                        curStatus = 1;
                    } else {
                        testData.status =  0;
                        curStatus = 0;
                    }
                    // Signal level: 2 for pDOP up to 2 with status 2 or 3, 0 for pDOP over 4 or
                    // status 0, else 1. pDOP 1.5 with status 2 gives 2.
                    if (pDOP <= 2 && (curStatus == 2 || curStatus == 3)) {
                        testData.lightNum = 2;
                    } else if (pDOP > 4 || curStatus == 0) {
                        testData.lightNum = 0;
                    } else {
                        testData.lightNum = 1;
                    }
                    // Each decoded frame pushes its signal level onto the device info held by
                    // MyBluetoothManger.
                    MyBluetoothManger.getInstance().getDeviceInfo().setDeviceSta(testData.lightNum);
                    return testData;
                }catch (Exception e){
                    // Any exception while reading the fields turns the frame into null, which
                    // runBin skips.
                    return null;
                }
            }
        }
        return null;
    }


}

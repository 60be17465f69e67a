/*
 * Smoothing, outlier repair, acceleration and peak-timing helpers for recorded drive data, all
 * static and editing the caller's lists in place. The core is a pair of half-steps: a backward
 * two-point average that appends one element, then a forward average that removes one. Together
 * they apply a 1-2-1 weighted average that keeps the first and last values and restores the
 * length, and the filter methods alternate them count times. The format methods smooth
 * acceleration lists by sample rate and write brake values into entities. A median-based pass
 * flags local outliers and interpolates over them, and the peak searches scan speed series for the
 * first peak paired with a trough.
 */
package com.lanrania.base.utils.algorithm;

import android.hardware.SensorManager;

import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.model.GPSInfo;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.ObdDataUtils;
import com.lanrania.base.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Logger2;

public class AverageFilter {
    /**
     * Cascading average: each slot becomes the mean of the already-updated slot before it and its
     * own value, so earlier samples keep feeding forward. The original last value is then
     * appended, so the list grows by one. Example: [2,4,8] gives [2,3,5.5,8]. The list must not be
     * empty.
     */
    public static void _add1(List<Float> data) {
        Float lastData = data.get(data.size() - 1);
        float last1 = lastData;

        for (int i = 1; i < data.size(); i++) {
            data.set(i, (data.get(i - 1) + data.get(i)) / 2);
        }
        data.add(lastData);
    }

    /**
     * Forward average over slots 1 to size-3, reading the next slot before it is overwritten. It
     * then drops the second-to-last slot, so the length returns to what it was before _add1. Slot
     * 0 and the last slot are kept.
     */
    public static void _add2(List<Float> data) {
        for (int i = 1; i < data.size() - 2; i++) {
            data.set(i, (data.get(i) + data.get(i + 1)) / 2);
        }
        data.remove(data.size() - 2);
    }

    /**
     * Backward two-point average on the original values: firstData carries the pre-update value of
     * the previous slot, so slot i becomes (old[i-1]+old[i])/2 rather than cascading as in _add1.
     * The original last value is appended. Example: [2,4,8] becomes [2,3,6,8]. The list must not
     * be empty.
     */
    public static void _filter1(List<Float> data) {
        Float lastData = data.get(data.size() - 1);
        float last1 = lastData;
        float firstData = data.get(0);
        for (int i = 1; i < data.size(); i++) {
            float tmpData = firstData;
            // Save the current original value before its slot is overwritten; it becomes the
            // previous value on the next step.
            firstData = data.get(i);
            data.set(i, (tmpData + data.get(i)) / 2);
        }
        data.add(lastData);
    }


    /**
     * Meant to follow _filter1: averaging neighbouring pairs of its output gives
     * (old[i-1]+2*old[i]+old[i+1])/4. Continuing the example, [2,3,6,8] becomes [2,4.5,6,8], and
     * removing index size-2 leaves [2,4.5,8]. That is the original length with both ends
     * unchanged.
     */
    public static void _filter2(List<Float> data) {
        // Ascending order matters: slot i+1 is still unmodified when slot i is computed.
        for (int i = 1; i < data.size() - 2; i++) {
            data.set(i, (data.get(i) + data.get(i + 1)) / 2);
        }
        data.remove(data.size() - 2);
    }


    /**
     * Same backward pass as _filter1 for headings in degrees. It takes the shorter way across
     * 0/360 only when one value is above 350 and the other below 50; every other pair is averaged
     * as plain numbers.
     */
    public static void _filterAngle1(List<Float> data) {
        Float lastData = data.get(data.size() - 1);
        float last1 = lastData;
        float firstData = data.get(0);
        for (int i = 1; i < data.size(); i++) {
            float tmpData = firstData;
            firstData = data.get(i);
            float diff;
            // Upward wrap: 355 then 5 gives diff (360-355+5)/2 = 5, so 355+5 = 360, which is
            // stored as 0 after the modulo.
            if (tmpData > 350 && firstData < 50) {
                diff = (360 - tmpData + firstData);
                diff /= 2;
            } else if (tmpData < 50 && firstData > 350) {
                diff = -(360 - firstData + tmpData);
                diff /= 2;
            } else {
                diff = (firstData - tmpData);
                diff /= 2;
            }
            tmpData = tmpData + diff;
            // Brings a negative midpoint back above 0 before the modulo, since Java's % keeps the
            // sign of its left operand.
            if (tmpData < 0) {
                tmpData += 360;
            }
            data.set(i, tmpData % 360);
        }
        data.add(lastData);
    }

    /**
     * Angle form of _filter2: each slot moves halfway toward the next slot using the same wrap
     * rules. The second-to-last slot is then dropped to undo the append done by _filterAngle1.
     */
    public static void _filterAngle2(List<Float> data) {
        float last1 = 0;
        for (int i = 1; i < data.size() - 2; i++) {
            float tmpData = data.get(i);
            last1 = data.get(i + 1);
            float diff;
            if (tmpData > 350 && last1 < 50) {
                diff = (360 - tmpData + last1);
                diff /= 2;
            } else if (tmpData < 50 && last1 > 350) {
                diff = -(360 - last1 + tmpData);
                diff /= 2;
            } else {
                diff = (last1 - tmpData);
                diff /= 2;
            }
            tmpData = tmpData + diff;
            if (tmpData < 0) {
                tmpData += 360;
            }
            data.set(i, tmpData % 360);
        }
        data.remove(data.size() - 2);
    }

    /**
     * Double-precision copy of _filter1; appends one element.
     */
    public static void _filterD1(List<Double> data) {
        Double lastData = data.get(data.size() - 1);
        double last1 = lastData;
        double firstData = data.get(0);
        for (int i = 1; i < data.size(); i++) {
            double tmpData = firstData;
            firstData = data.get(i);
            data.set(i, (tmpData + data.get(i)) / 2);
        }
        data.add(lastData);
    }

    /**
     * Double-precision copy of _filter2; removes one element.
     */
    public static void _filterD2(List<Double> data) {
        for (int i = 1; i < data.size() - 2; i++) {
            data.set(i, (data.get(i) + data.get(i + 1)) / 2);
        }
        data.remove(data.size() - 2);
    }


    /**
     * Alternates _filter1 and _filter2 count times, starting with _filter1. An even count applies
     * count/2 full 1-2-1 passes and leaves the length unchanged. An odd count ends on _filter1, so
     * the list is one element longer. Example: count 15 runs 8 appends and 7 removals. A zero or
     * negative count does nothing.
     */
    public static void filter(List<Float> data, int count) {
        for (int i = 0; i < count; i++) {
            if (i % 2 == 0) {
                _filter1(data);
            } else {
                _filter2(data);
            }
        }
    }


    /**
     * Alternates the angle half-steps in the same order as filter; odd counts likewise leave one
     * extra element.
     */
    public static void filterAngle(List<Float> data, int count) {
        for (int i = 0; i < count; i++) {
            if (i % 2 == 0) {
                _filterAngle1(data);
            } else {
                _filterAngle2(data);
            }
        }
    }

    /**
     * Runs exactly the same sequence as filter (_filter1, then _filter2, and so on), not the
     * _add1/_add2 pair.
     */
    public static void add(List<Float> data, int count) {
        for (int i = 0; i < count; i++) {
            if (i % 2 == 0) {
                _filter1(data);
            } else {
                _filter2(data);
            }
        }
    }

    /**
     * Double-precision form of filter, with the same alternation and length rule.
     */
    public static void filterD(List<Double> data, int count) {
        for (int i = 0; i < count; i++) {
            if (i % 2 == 0) {
                _filterD1(data);
            } else {
                _filterD2(data);
            }
        }
    }

    /**
     * Above 10 Hz the lists get more smoothing passes: Y 60 instead of 20, X 15+15 instead of 5+5,
     * Z 4 instead of 2. Brake values are written into each entity from the X list between the two
     * X rounds.
     */
    public static void formatRankDataByHz(Integer frequencyType, boolean acc_flag, List<DataInfoEntity> dataInfoEntityList, List<Float> accXList, List<Float> accYList, List<Float> accZList) {
        int frequency = Utils.getFrequency(frequencyType);
        if (frequency > 10) {
            DataUtils.updateAccData20(dataInfoEntityList, accXList, accYList, accZList, acc_flag);
            // Y and Z get even counts and keep their length; the 15 passes on X leave accXList one
            // element longer.
            AverageFilter.filter(accYList, 60);

            AverageFilter.filter(accXList, 15);

            AverageFilter.filter(accZList, 4);
            for (int i = 0; i < accXList.size(); i++) {
                // Brake values come from X after only its first round of passes. The index check
                // skips any X entry beyond the entity list, such as one added by an odd pass
                // count.
                float obdBrake = ObdDataUtils.getObdBrake(accXList.get(i));
                if (i < dataInfoEntityList.size()) {
                    dataInfoEntityList.get(i).setAvgBrake(obdBrake);
                }
            }
            // The second round runs after the brake values are set. accXList ends with 30 passes
            // and two elements longer, while avgBrake reflects only 15.
            AverageFilter.filter(accXList, 15);
        } else {
            DataUtils.updateAccData(dataInfoEntityList, accXList, accYList, accZList, acc_flag);
            // Low-rate branch: the same steps with smaller counts. The odd count 5 on X again adds
            // one element per round.
            AverageFilter.filter(accYList, 20);

            AverageFilter.filter(accXList, 5);
            AverageFilter.filter(accZList, 2);
            for (int i = 0; i < accXList.size(); i++) {
                float obdBrake = ObdDataUtils.getObdBrake(accXList.get(i));
                if (i < dataInfoEntityList.size()) {
                    dataInfoEntityList.get(i).setAvgBrake(obdBrake);
                }
            }
            AverageFilter.filter(accXList, 5);
        }
    }

    /**
     * Same pipeline as formatRankDataByHz, but the high-rate branch also requires that
     * Utils.isComeFromVbo is false for the group. isOk chooses whether brake values are written. X
     * always gets 30 passes at high rate or 10 at low rate; with isOk they are split 15+15 or 5+5
     * around the brake step.
     */
    public static void formatDataByHz(GroupDetailsDb groupDetailsDb, boolean acc_flag, List<DataInfoEntity> dataInfoEntityList, List<Float> accXList, List<Float> accYList, List<Float> accZList, boolean isOk) {
        int frequency = Utils.getFrequency(groupDetailsDb.frequency);
        if (frequency > 10 && !Utils.isComeFromVbo(groupDetailsDb)) {
            DataUtils.updateAccData20(dataInfoEntityList, accXList, accYList, accZList, acc_flag);
            AverageFilter.filter(accYList, 60);
            if (isOk) {
                AverageFilter.filter(accXList, 15);
            } else {
                // Without isOk all 30 passes run at once; the even count keeps accXList's length,
                // and no avgBrake is written.
                AverageFilter.filter(accXList, 30);
            }
            AverageFilter.filter(accZList, 4);
            if (isOk) {
                Logger2.i("accXList:" + accXList.size() + "," + dataInfoEntityList.size());
                for (int i = 0; i < accXList.size(); i++) {
                    float obdBrake = ObdDataUtils.getObdBrake(accXList.get(i));
                    if (i < dataInfoEntityList.size()) {
                        dataInfoEntityList.get(i).setAvgBrake(obdBrake);
                    }
                }
                AverageFilter.filter(accXList, 15);
            }
        } else {
            DataUtils.updateAccData(dataInfoEntityList, accXList, accYList, accZList, null, acc_flag, groupDetailsDb.deviceType);
            AverageFilter.filter(accYList, 20);
            if (isOk) {
                AverageFilter.filter(accXList, 5);
            } else {
                AverageFilter.filter(accXList, 10);
            }
            AverageFilter.filter(accZList, 2);
            if (isOk) {

                Logger2.i("accXList:" + accXList.size() + "," + dataInfoEntityList.size());
                for (int i = 0; i < accXList.size(); i++) {
                    float obdBrake = ObdDataUtils.getObdBrake(accXList.get(i));
                    if (i < dataInfoEntityList.size()) {
                        dataInfoEntityList.get(i).setAvgBrake(obdBrake);
                    }
                }
                AverageFilter.filter(accXList, 5);
            }
        }
    }

    /**
     * Defaults isOk to true, so brake values are written.
     */
    public static void formatDataByHz(GroupDetailsDb groupDetailsDb, boolean acc_flag, List<DataInfoEntity> dataInfoEntityList, List<Float> accXList, List<Float> accYList, List<Float> accZList) {
        formatDataByHz(groupDetailsDb, acc_flag, dataInfoEntityList, accXList, accYList, accZList, true);
    }

    /**
     * Both counts are odd, so obdBreakList grows by one element.
     */
    public static void	formatObdBreakByHz(int frequency, List<Float> obdBreakList) {
        // 过滤 - 平均值
        if (frequency > 10) {
            AverageFilter.filter(obdBreakList, 15);
        } else {
            AverageFilter.filter(obdBreakList, 5);
        }
    }

    /**
     * Five passes, an odd count, so the list grows by one element.
     */
    public static void formatObdEnginSpeed(List<Float> enginSpeedList) {
        AverageFilter.filter(enginSpeedList, 5);
    }

    /**
     * Splits the entities into consecutive blocks of times entries and gives every entry in a
     * block the same acceleration in g. That value is the speed change between the block's first
     * and last entry, divided by 3.6 (km/h to m/s), by the elapsed time and by standard gravity.
     * The result has one value per entity. Example: 36 to 54 km/h over 2.0 s gives 5/2/9.80665,
     * about 0.255 g.
     */
    public static List<Double> caculateAccelaration(List<DataInfoEntity> dataInfoEntityList, int times) {
        if (dataInfoEntityList == null || dataInfoEntityList.isEmpty()) {
            return new ArrayList<>();
        }
        // Clamps to 1 so each loop step advances by at least one entry.
        if (times < 1) {
            times = 1;
        }
        List<Double> alist = new ArrayList<>();
        int i = 0;
        Double lastSpeed = null;
        while (i < dataInfoEntityList.size()) {
            int index = i + times;
            // The last block may be shorter: 12 entries with times 5 give blocks 0-4, 5-9 and
            // 10-11.
            if (index > dataInfoEntityList.size()) {
                index = dataInfoEntityList.size();
            }
            DataInfoEntity dataInfoEntity_from = dataInfoEntityList.get(i);
            DataInfoEntity dataInfoEntity_to = dataInfoEntityList.get(index - 1);
            Double a = 0.0;

            // Elapsed time rounded to two decimals. A one-entry block, or a block whose ends share
            // a time, gives 0.
            double timeD = Math.round((dataInfoEntity_to.getTimeD() - dataInfoEntity_from.getTimeD()) * 100) * 1.0f / 100.0f;
            if (timeD == 0) {
                // On zero time the previous block's acceleration (held in lastSpeed) is reused, or
                // 0 for the first block, so no division by zero happens.
                if (lastSpeed != null) {
                    a = lastSpeed;
                } else {
                    a = 0.0;
                }
            } else {
                a = (dataInfoEntity_to.getSpeed() - dataInfoEntity_from.getSpeed()) / 3.6f / (timeD) / SensorManager.GRAVITY_EARTH;

            }
            for (int ii = i; ii < index; ii++) {
                alist.add(a);
            }
            lastSpeed = a;
            i = index;
        }
        return alist;
    }

    /**
     * At each index, averages the block accelerations for block lengths 2 to 21 (20 runs) and
     * stores the mean in accZ. Each run returns one value per entity, so every lookup below is in
     * range.
     */
    public static void caculateAccelaration(List<DataInfoEntity> dataInfoEntityList) {
        Logger2.i("model:" + dataInfoEntityList.size());
        // 计算不同计算周期得到的加速度
        List<List<Double>> aSList = new ArrayList<>();
        for (int i = 2; i < 22; i++) {
            List<Double> aList = caculateAccelaration(dataInfoEntityList, i);
            aSList.add(aList);
        }

        for (int j = 0; j < dataInfoEntityList.size(); j++) {
            double aV = 0.0;
            for (int i = 0; i < 20; i++) {
                List<Double> aList = aSList.get(i);
                aV += aList.get(j);

            }
            // Divides by 20, the number of block lengths.
            aV /= 20;
            DataInfoEntity dataInfoEntity = dataInfoEntityList.get(j);
            dataInfoEntity.setAccZ((float) aV);
        }
    }

    /**
     * Treats readings above 0 and below 300 as invalid and interpolates over them; an exact 0 is
     * kept. It then runs the outlier filter with a floor of 80 on its threshold. Lists with fewer
     * than two entries are left unchanged.
     */
    public static void filterRpmData(List<Float> rpmList) {
        if (rpmList == null || rpmList.size() < 2) {
            return;
        }
        boolean[] abnormalFlags = new boolean[rpmList.size()];
        for (int i = 0; i < rpmList.size(); i++) {
            float value = rpmList.get(i);
            if (value > 0 && value < 300) {
                abnormalFlags[i] = true;
            }
        }
        repairAbnormalSegments(rpmList, abnormalFlags);
        filterAbnormalData(rpmList, 3, 3.0f, 80.0f);
    }


    /**
     * Ignores samples whose timestamp is less than offset after the first sample, then tracks runs
     * of rising and falling speed, skipping flat steps. When the direction turns after at least
     * fileterNum steps the other way, the turning point is located in a 2*fileterNum window. Once
     * both a peak and a trough are found, in either order, it returns the peak's timestamp minus
     * the first timestamp and offset. It returns 0 if no pair is found. The list must not be
     * empty.
     */
    public static long getFirstGoproPeakTime(List<GPSInfo> gpsInfoList, long offset, int fileterNum) {
        // Index 0 means not found yet. Windows only start above index 0, so judgeMaximum returns 0
        // only when no speed in its window is above 0.
        int min = 0, max = 0;
        long beginTime = gpsInfoList.get(0).getTimestamp();
        Logger2.i("getFirstGoproPeakTime");
        // Starts at 0, so the first counted sample is compared against zero speed.
        double oldSpeed = 0;
        int lessNum = 0, maxNum = 0;
        for (int i = 1; i < gpsInfoList.size(); i++) {
            GPSInfo dataInfoEntity = gpsInfoList.get(i);
            if (dataInfoEntity.getTimestamp() - beginTime >= offset) {
                double newSpeed = dataInfoEntity.getSpeed2d();
                double acc = newSpeed - oldSpeed;
                if (acc != 0) {
                    // speed rising after a falling run: look for the trough
                    if (acc > 0) {
                        // maxNum counts consecutive rising steps; it is reset after each falling
                        // step.
                        maxNum++;
                        // Rising after at least fileterNum falling steps marks a trough. It is
                        // checked only when the whole window lies inside the list.
                        if (lessNum >= fileterNum) {
                            int firstIndex = i - fileterNum;
                            if (firstIndex > 0 && i + fileterNum < gpsInfoList.size()) {
                                min = judgeMinimum(gpsInfoList, i, fileterNum);
                                if (min == -1) {
                                    continue;
                                }
                                double speed = gpsInfoList.get(min).getSpeed2d();
                                for (int j = firstIndex; j <= i; j++) {
                                    if (gpsInfoList.get(j).getSpeed2d() < speed) {
                                        speed = gpsInfoList.get(j).getSpeed2d();
                                    }
                                }
                                Logger2.i("i:" + i + "," + speed + "," + max);
                                // A trough ends the search only if a peak was found earlier; the
                                // returned time is always the peak's.
                                if (max != 0) {
                                    if (max == -1) {
                                        max = 0;
                                    }
                                    Logger2.i("max:" + max + "," + gpsInfoList.get(max).getTimestamp() + "," + gpsInfoList.get(max).getSpeed2d());
                                    Logger2.i("min:" + min + "," + gpsInfoList.get(min).getTimestamp() + "," + gpsInfoList.get(min).getSpeed2d());
                                    Logger2.i("time:" + gpsInfoList.get(max).getTimestamp() + "," + beginTime + "," + offset);
                                    return gpsInfoList.get(max).getTimestamp() - beginTime - offset;
                                }
                            }
                        }
                        lessNum = 0;
                    }
                    // speed falling after a rising run: look for the peak
                    else {
                        // lessNum counts consecutive falling steps; it is reset after each rising
                        // step.
                        lessNum++;
                        if (maxNum >= fileterNum) {
                            int firstIndex = i - fileterNum;
                            if (firstIndex > 0 && i + fileterNum < gpsInfoList.size()) {
                                max = judgeMaximum(gpsInfoList, i, fileterNum);
                                if (max == -1) {
                                    continue;
                                }
                                double speed = gpsInfoList.get(max).getSpeed2d();
                                for (int j = firstIndex; j <= i; j++) {

                                    if (gpsInfoList.get(j).getSpeed2d() > speed) {
                                        speed = gpsInfoList.get(j).getSpeed2d();
                                    }
                                }
                                Logger2.i("i:" + i + "," + speed + "," + min);

                                Logger2.i("max:" + max + "," + gpsInfoList.get(max).getTimestamp() + "," + gpsInfoList.get(max).getSpeed2d());
                                Logger2.i("time:" + gpsInfoList.get(max).getTimestamp() + "," + beginTime + "," + offset);
                                // A peak ends the search only once a trough is known.
                                if (min != 0) {
                                    if (min == -1) {
                                        min = 0;
                                    }
                                    Logger2.i("max:" + max + "," + gpsInfoList.get(max).getTimestamp() + "," + gpsInfoList.get(max).getSpeed2d());
                                    Logger2.i("min:" + min + "," + gpsInfoList.get(min).getTimestamp() + "," + gpsInfoList.get(min).getSpeed2d());

                                    Logger2.i("time:" + gpsInfoList.get(max).getTimestamp() + "," + beginTime + "," + offset);

                                    return gpsInfoList.get(max).getTimestamp() - beginTime - offset;
                                }
                            }
                        }
                        maxNum = 0;
                    }
                    // Flat steps leave oldSpeed unchanged, so the next change is measured from the
                    // last distinct speed.
                    oldSpeed = newSpeed;
                }

            }

        }
        return 0;
    }

    /**
     * Scans from j-fileterNum up to but excluding j+fileterNum and returns the first index holding
     * the highest speed above 0. If no speed is above 0 it returns 0. Callers keep the window
     * inside the list.
     */
    public static int judgeMaximum(List<GPSInfo> gpsInfoList, int j, int fileterNum) {
        double max = 0;
        int resultIndex = 0;
        for (int i = j - fileterNum; i < j + fileterNum; i++) {
            double speed = gpsInfoList.get(i).getSpeed2d();
            if (speed > max) {
                max = speed;
                resultIndex = i;
            }
        }
        return resultIndex;
    }

    /**
     * Scans the same window as judgeMaximum and returns the index of the lowest speed in it.
     */
    public static int judgeMinimum(List<GPSInfo> gpsInfoList, int j, int fileterNum) {
        // Any finite speed is below Double.MAX_VALUE, so the first sample sets the result; on ties
        // the earliest index is kept.
        double min = Double.MAX_VALUE;
        int resultIndex = 0;
        for (int i = j - fileterNum; i < j + fileterNum; i++) {

            double speed = gpsInfoList.get(i).getSpeed2d();
            if (speed < min) {
                min = speed;
                resultIndex = i;
            }
        }
        return resultIndex;
    }


    /**
     * Same peak-and-trough search as getFirstGoproPeakTime, run on entity speeds from beginIndex
     * onward with a fixed run length of 17 and the DataUtils window helpers. It returns the
     * getTime() difference between the peak and beginIndex, times 1000 and truncated to long, or 0
     * when no pair is found.
     */
    public static long getFirstDataPeakTime(List<DataInfoEntity> dataInfoEntityList, int beginIndex) {
        int min = 0, max = 0;
        int filterNum = 17;
        Logger2.i("filterNum:" +filterNum);
        float oldSpeed = 0;
        int lessNum = 0, maxNum = 0;
        for (int i = beginIndex; i < dataInfoEntityList.size(); i++) {
            if (i < beginIndex) {
                continue;
            }
            DataInfoEntity dataInfoEntity = dataInfoEntityList.get(i);

            float newSpeed = dataInfoEntity.getSpeed();
            // oldSpeed starts at 0, so the first sample counts as rising when its speed is
            // positive.
            float acc = newSpeed - oldSpeed;
            // Flat steps are skipped before oldSpeed is updated, so they neither count toward a
            // run nor end one.
            if (acc == 0) {
                continue;
            }
            // 上升阶段
            if (acc >= 0) {
                maxNum++;
                if (lessNum >= filterNum) {
                    int firstIndex = i - filterNum;
                    if (firstIndex > 0 && i + filterNum < dataInfoEntityList.size()) {
                        min = DataUtils.judgeMinimum(dataInfoEntityList, i, filterNum);
                        if (min == -1) {
                            continue;
                        }
                        float speed = dataInfoEntityList.get(min).getSpeed();
                        for (int j = firstIndex; j <= i; j++) {

                            if (dataInfoEntityList.get(j).getSpeed() < speed) {
                                speed = dataInfoEntityList.get(j).getSpeed();
                            }
                        }
                        if (max != 0) {
                            if (max == -1) {
                                max = 0;
                            }
                            Logger2.i("max:" + max + "," + dataInfoEntityList.get(max).getTimeD() + "," + dataInfoEntityList.get(max).getSpeed());
                            Logger2.i("min:" + min + "," + dataInfoEntityList.get(min).getTimeD() + "," + dataInfoEntityList.get(min).getSpeed());
                            Logger2.i("time:" + dataInfoEntityList.get(max).getTime() + "," + dataInfoEntityList.get(beginIndex).getTime());
                            // Only reached when a peak was found before this trough.
                            return (long) ((dataInfoEntityList.get(max).getTime() - dataInfoEntityList.get(beginIndex).getTime()) * 1000);
                        }
                    }
                }
                lessNum = 0;

            }
            // speed falling after a rising run: look for the peak
            else {
                lessNum++;
                if (maxNum >= filterNum) {
                    int firstIndex = i - filterNum;
                    if (firstIndex > 0 && i + filterNum < dataInfoEntityList.size()) {

                        max = DataUtils.judgeMaximum(dataInfoEntityList, i, filterNum);
                        if (max == -1) {
                            continue;
                        }
                        float speed = dataInfoEntityList.get(max).getSpeed();
                        for (int j = firstIndex; j <= i; j++) {

                            if (dataInfoEntityList.get(j).getSpeed() > speed) {
                                speed = dataInfoEntityList.get(j).getSpeed();
                            }
                        }

                        if (min != 0) {
                            if (min == -1) {
                                min = 0;
                            }
                            Logger2.i("max:" + max + "," + dataInfoEntityList.get(max).getTimeD() + "," + dataInfoEntityList.get(max).getSpeed());
                            Logger2.i("min:" + min + "," + dataInfoEntityList.get(min).getTimeD() + "," + dataInfoEntityList.get(min).getSpeed());

                            Logger2.i("time:" + dataInfoEntityList.get(max).getTime() + "," + dataInfoEntityList.get(beginIndex).getTime());

                            return (long) ((dataInfoEntityList.get(max).getTime() - dataInfoEntityList.get(beginIndex).getTime()) * 1000);
                        }
                    }

                }
                maxNum = 0;
            }
            oldSpeed = newSpeed;

        }
        return 0;
    }




    /**
     * Copies up to 2*windowSize+1 values centred on centerIndex, clipped at both ends of the list.
     * With windowSize 3, an interior index gives 7 values and index 0 gives 4.
     */
    private static List<Float> collectWindowValues(List<Float> data, int centerIndex, int windowSize) {
        int left = Math.max(0, centerIndex - windowSize);
        int right = Math.min(data.size() - 1, centerIndex + windowSize);
        List<Float> window = new ArrayList<>(right - left + 1);
        for (int i = left; i <= right; i++) {
            window.add(data.get(i));
        }
        return window;
    }

    /**
     * Sorts a copy, so the caller's order is untouched; an even count averages the two middle
     * values. The list must not be empty. Example: [3,1,4,2] gives (2+3)/2 = 2.5.
     */
    private static float median(List<Float> values) {
        List<Float> sorted = new ArrayList<>(values);
        Collections.sort(sorted);
        int size = sorted.size();
        if (size % 2 == 0) {
            return (sorted.get(size / 2 - 1) + sorted.get(size / 2)) / 2f;
        }
        return sorted.get(size / 2);
    }

    /**
     * Median of the absolute distances from the given median. Example: [10,11,12,13,100] with
     * median 12 gives deviations [2,1,0,1,88] and a result of 1, so one large spike barely moves
     * it.
     */
    private static float medianAbsoluteDeviation(List<Float> values, float median) {
        List<Float> deviations = new ArrayList<>(values.size());
        for (Float value : values) {
            deviations.add(Math.abs(value - median));
        }
        return median(deviations);
    }

    /**
     * Replaces each run of flagged entries with a straight line between the nearest unflagged
     * neighbours. A run touching one end of the list takes the single neighbour's value instead.
     * If every entry is flagged, nothing changes. abnormalFlags must be at least as long as data.
     */
    private static void repairAbnormalSegments(List<Float> data, boolean[] abnormalFlags) {
        int i = 0;
        while (i < data.size()) {
            if (!abnormalFlags[i]) {
                i++;
                continue;
            }
            // Extends to the end of the run of consecutive flags.
            int start = i;
            while (i + 1 < data.size() && abnormalFlags[i + 1]) {
                i++;
            }
            int end = i;

            int leftIndex = start - 1;
            while (leftIndex >= 0 && abnormalFlags[leftIndex]) {
                leftIndex--;
            }

            int rightIndex = end + 1;
            while (rightIndex < data.size() && abnormalFlags[rightIndex]) {
                rightIndex++;
            }

            if (leftIndex >= 0 && rightIndex < data.size()) {
                float leftValue = data.get(leftIndex);
                float rightValue = data.get(rightIndex);
                // Example: 1000 at index 2, entries 3 and 4 flagged, 1600 at index 5 gives range 3
                // and the values 1200 and 1400.
                int range = rightIndex - leftIndex;
                for (int j = start; j <= end; j++) {
                    float ratio = (float) (j - leftIndex) / range;
                    data.set(j, leftValue + (rightValue - leftValue) * ratio);
                }
            } else if (leftIndex >= 0) {
                float fillValue = data.get(leftIndex);
                for (int j = start; j <= end; j++) {
                    data.set(j, fillValue);
                }
            } else if (rightIndex < data.size()) {
                float fillValue = data.get(rightIndex);
                for (int j = start; j <= end; j++) {
                    data.set(j, fillValue);
                }
            }
            // i sits on the run's last entry, so this steps past it; the next index is unflagged.
            i++;
        }
    }

    /**
     * Flags an entry when it lies farther from its window's median than max(minAbsoluteThreshold,
     * 1.4826*MAD*threshold). All flags are computed on the unrepaired data before any value is
     * replaced. Lists under 3 entries are left unchanged.
     */
    public static void filterAbnormalData(List<Float> data, int width, float threshold, float minAbsoluteThreshold) {
        if (data == null || data.size() < 3) {
            return;
        }

        int length = data.size();
        boolean[] abnormalFlags = new boolean[length];

        for (int i = 0; i < length; i++) {
            List<Float> localWindow = collectWindowValues(data, i, width);
            // Windows with fewer than three values, such as index 0 with width 1, are never
            // flagged.
            if (localWindow.size() < 3) {
                continue;
            }

            float localMedian = median(localWindow);
            float mad = medianAbsoluteDeviation(localWindow, localMedian);
            // 1.4826 scales the MAD to match a standard deviation for normally distributed data.
            // With MAD 1 and threshold 3 this gives 4.45, so the short overload's floor of 5
            // applies. The 100 in the MAD example, 88 from the median, is flagged.
            float adaptiveThreshold = Math.max(minAbsoluteThreshold, 1.4826f * mad * threshold);

            if (Math.abs(data.get(i) - localMedian) > adaptiveThreshold) {
                abnormalFlags[i] = true;
            }
        }

        repairAbnormalSegments(data, abnormalFlags);
    }

    /**
     * Defaults: a window of 3 on each side, 3 scaled MADs, and a floor of 5.
     */
    public static void filterAbnormalData(List<Float> data) {
        filterAbnormalData(data, 3, 3.0f, 5.0f);
    }


    /**
     * Smooths each entity's acc with formatObdBreakByHz and writes the value from
     * ObdDataUtils.getObdBrake into avgBrake. The odd pass count adds one element to accList,
     * which the index check skips.
     */
    public static void caculateBrake(int frequency, List<DataInfoEntity> dataInfoEntityList) {
        // 提取Acc
        List<Float> accList = new ArrayList<>();
        for (int i = 0; i < dataInfoEntityList.size(); i++) {
            accList.add(dataInfoEntityList.get(i).getAcc());
        }

        AverageFilter.formatObdBreakByHz(frequency, accList);

        for (int i = 0; i < accList.size(); i++) {
            float obdBrake = ObdDataUtils.getObdBrake(accList.get(i));
            if (i < dataInfoEntityList.size()) {
                dataInfoEntityList.get(i).setAvgBrake(obdBrake);
            }
        }
    }

    /**
     * Clears brake runs shorter than three: when an entry below 0.5 follows one or two entries at
     * 0.5 or above, those entries are set to 0. Example: 0,1,1,0 becomes 0,0,0,0, while 0,1,1,1,0
     * is kept. A run at the end of the list is never cleared, since no low entry follows it.
     */
    public static void caculateBrake(List<DataInfoEntity> dataInfoEntityList) {
        int lastBrakeNum = 0;
        for (int i = 0; i < dataInfoEntityList.size(); i++) {
            DataInfoEntity dataInfoEntity = dataInfoEntityList.get(i);
            if (dataInfoEntity == null) {
                Logger2.i("i:" + i + ",entity==null");
                continue;
            }
            if (dataInfoEntity.getBrake() < 0.5) {
                if (lastBrakeNum != 0) {
                    if (lastBrakeNum < 3) {
                        for (int j = 1; j <= lastBrakeNum; j++) {
                            dataInfoEntityList.get(i - j).setBrake(0);
                        }
                    }
                }
                lastBrakeNum = 0;
            } else {
                lastBrakeNum++;
            }
        }


    }
}

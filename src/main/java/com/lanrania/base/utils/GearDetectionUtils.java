/*
 * Labels driving samples with gear numbers by finding runs where the speed-to-rpm ratio stays
 * nearly constant. Each map in data must hold Double values under PID_SPEED and PID_RPM. The
 * ratios are built in one pass, scanned for stable runs, and the runs are grouped by their mean
 * ratio. Groups are ranked by ascending mean, and each sample in a group gets that rank, starting
 * at 0, under PID_GEAR in its own map; samples outside any accepted run get no entry.
 */
package com.lanrania.base.utils;

import com.priralin.commonlib.ble.obd.enums.PidEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.Logger2;

public class GearDetectionUtils {
    public static void getGear(List<Map<PidEnum,Object>> data){
        // 根据速度/转速比的稳定区间识别档位，并把档位写入每个点的 PID_GEAR
        List<Double> ratios = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {

            Double speed = (Double) data.get(i).get(PidEnum.PID_SPEED);
            Double rpm = (Double) data.get(i).get(PidEnum.PID_RPM);
            // A zero rpm becomes 1 to avoid division by zero; e.g. speed 60 at 2000 rpm gives 3.0.
            // A missing value throws NullPointerException on unboxing.
            if(rpm==0) rpm=1d;
            Double ratioValue = (speed * 100) / rpm;
            ratios.add(ratioValue);
        }

        int n = ratios.size();
        int windowSize = 5;
        double tolerance = 0.08;
        List<Double> gearValues = new ArrayList<>();
        List<List<Integer>> gearGroups = new ArrayList<>();
        int i = 0;
        // With fewer than 5 samples the loop never runs, no gear is found and nothing is written.
        while (i <= n - windowSize) {
            List<Double> window = new ArrayList<>();
            for (int j = i; j < i + windowSize; j++) {
                window.add(ratios.get(j));
            }
            double maxW = Collections.max(window);
            double minW = Collections.min(window);
            // A run starts when five consecutive ratios span less than 0.08.
            if (maxW - minW < tolerance) {//初步达到稳定区间
                int end = i + windowSize;
                // 继续扩展，直到破坏稳定性
                while (end < n) {
                    List<Double> extendedWindow = new ArrayList<>();
                    // The whole span from i to end is rechecked at each step, so the spread is
                    // measured over the entire run, which then covers i to end-1.
                    for (int j = i; j <= end; j++) {
                        extendedWindow.add(ratios.get(j));
                    }
                    double extendedMax = Collections.max(extendedWindow);
                    double extendedMin = Collections.min(extendedWindow);
                    if (extendedMax - extendedMin < tolerance) {
                        end++;
                    } else {
                        break;
                    }
                }
                // 收集这个区间的点
                List<Integer> stableIndices = new ArrayList<>();
                for (int j = i; j < end; j++) {
                    stableIndices.add(j);
                }
                // 稳定性长度过滤
                if (stableIndices.size() >= 10) {
                    double sum = 0;
                    for (int idx : stableIndices) {
                        sum += ratios.get(idx);
                    }
                    double currentAverage = sum / stableIndices.size();
                    // 寻找是否已有相似档位
                    boolean addedToExisting = false;
                    // A run joins the first group whose stored mean is within 0.2, e.g. 3.05 joins
                    // 2.90. The stored mean keeps its first value and is not updated on a merge.
                    for (int indexGrouped = 0; indexGrouped < gearValues.size(); indexGrouped++) {
                        double avg = gearValues.get(indexGrouped);
                        if (Math.abs(currentAverage - avg) < 0.2) {
                            // 合并
                            gearGroups.get(indexGrouped).addAll(stableIndices);
                            addedToExisting = true;
                            break;
                        }
                    }
                    if (!addedToExisting) {
                        gearValues.add(currentAverage);
                        gearGroups.add(new ArrayList<>(stableIndices));
                    }
                }
                // 跳过当前区间
                i = end;
            } else {
                // Without a stable window the scan moves on by one sample.
                i += 1;
            }
        }

        Logger2.i("gearValues:"+gearValues.size());

        // Each group's indices are deduplicated and sorted ascending.
        for (List<Integer> group : gearGroups) {
            HashSet<Integer> set = new HashSet<>(group);
            group.clear();
            group.addAll(set);
            Collections.sort(group);
        }

        // 按代表值排序档位
        List<Integer> orderIndices = new ArrayList<>();
        for (int j = 0; j < gearValues.size(); j++) {
            orderIndices.add(j);
        }
        // Orders the group positions by stored mean, so gear 0 is the lowest ratio.
        orderIndices.sort(Comparator.comparingDouble(gearValues::get));

        List<Double> sortedGearValues = new ArrayList<>();
        List<List<Integer>> sortedGearGroups = new ArrayList<>();

        for (int j : orderIndices) {
            sortedGearValues.add(gearValues.get(j));
            sortedGearGroups.add(gearGroups.get(j));
        }

        List<Double> boundaries = new ArrayList<>();
        // Boundaries are midpoints between adjacent gear means, e.g. 2.9 and 4.1 give 3.5; they
        // are only printed, not used to assign gears.
        for (int j = 0; j < sortedGearValues.size() - 1; j++) {
            double mid = (sortedGearValues.get(j) + sortedGearValues.get(j + 1)) / 2.0;
            boundaries.add(mid);
        }

        System.out.println("共检测到" + sortedGearValues.size() + "个档位，代表值为:");
        for (int idx = 0; idx < sortedGearValues.size(); idx++) {
            System.out.printf("%d: %.3f\n", idx, sortedGearValues.get(idx));
        }
        System.out.print("档位分割点: [");
        for (int idx = 0; idx < boundaries.size(); idx++) {
            System.out.printf("%.3f%s", boundaries.get(idx), idx == boundaries.size() - 1 ? "" : ", ");
        }
        System.out.println("]");

        for(int idx = 0; idx < sortedGearValues.size(); idx++) {
            List<Integer> indices = sortedGearGroups.get(idx);
            for (int j = 0; j < indices.size(); j++) {
                Logger2.i("indices:"+idx+","+j+","+indices.get(j));
                // The gear written is the group's rank in sortedGearValues.
                data.get(indices.get(j)).put(PidEnum.PID_GEAR,idx);
            }
        }
    }
}

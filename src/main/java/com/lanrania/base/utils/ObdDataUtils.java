/*
 * Turns recorded OBD CSV log files into a list of per-row maps keyed by PidEnum, and works out
 * which column holds which PID. getObdPidInfos builds the column layout from the saved pidEnums or
 * pids JSON, matched against default PID lists. getObdInfos maps columns to PidEnum, parses each
 * row with a per-vehicle handler, then cleans the values: it filters RPM, interpolates runs of
 * repeated speed, RPM and accelerator values, estimates the sample rate and corrects time resets.
 * It also writes the average frequency, value ranges and isLoad back onto the ObdDetailsDb record.
 * When default-model timestamps jump backward, normalizeObdFileTimes rewrites the file once with
 * corrected times.
 */
package com.lanrania.base.utils;

import android.text.TextUtils;

import com.priralin.commonlib.ble.obd.ObdBleOrigin;
import com.priralin.commonlib.ble.obd.enums.BrandEnum;
import com.priralin.commonlib.ble.obd.enums.CarEnum;
import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ObdDetailsDb;
import com.lanrania.base.model.MaxMinEntity;
import com.lanrania.base.model.ObdPidInfo;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.Logger2;
import unnamed.CryptoUtil;

/**
 * Static helpers only; the class holds no fields, so calls share nothing except the files and the
 * ObdDetailsDb objects passed in.
 */
public class ObdDataUtils {

    public static List<Map<PidEnum, Object>> getObdInfos(ObdDetailsDb db, List<ObdPidInfo> obdPidInfos, MaxMinEntity accPost, MaxMinEntity throttlePost) {
        return getObdInfos(null, db, obdPidInfos, null, null);
    }

    /**
     * Overload without range collectors: accPosRange and throttlePosRange stay null, so no
     * accelerator or throttle min/max is gathered and db's ranges are set to null.
     */
    public static List<Map<PidEnum, Object>> getObdInfos(GroupDetailsDb groupDb, ObdDetailsDb db, List<ObdPidInfo> obdPidInfos) {
        return getObdInfos(groupDb, db, obdPidInfos, null, null);
    }

    /**
     * Returns one map per accepted data line, in file order, and skips the header line. Column
     * positions come from each ObdPidInfo's dataIndex, so obdPidInfos must describe the same file
     * as db. A missing file yields an empty list; any other IOException yields null. A non-numeric
     * cell that a handler parses throws NumberFormatException, which is not caught here.
     */
    public static List<Map<PidEnum, Object>> getObdInfos(GroupDetailsDb groupDb, ObdDetailsDb db, List<ObdPidInfo> obdPidInfos, MaxMinEntity accPosRange, MaxMinEntity throttlePosRange) {
        List<Map<PidEnum, Object>> infos = new ArrayList<>();
        BufferedReader reader = null;
        InputStreamReader isr = null;
        InputStream isR = null;
        try {
            // Only used when a custom model's handler is chosen through setCarPidInfo, where it
            // controls brake-pressure scaling.
            boolean isComeFromType3 = false;
            long obdOffsetTime = 0;

            if (groupDb != null) {
                if (groupDb.comeFromType != null && groupDb.comeFromType == 3) {
                    isComeFromType3 = true;
                }
                // Added to every emitted PID_TIME; a null offset counts as 0.
                obdOffsetTime = groupDb.obdOffsetTime != null ? groupDb.obdOffsetTime : 0L;
            }

            // 版本 4 及以上的文件需先解密出明文文件再读取
            String targetFilePath;
            // For version 4 and above, an existing plain copy at FileUtils.getObdFilePath is
            // reused. Otherwise CryptoUtil.decryptObdFile writes it from db.filePath with an empty
            // callback, and the stream below opens that path right after the call.
            if (db.getVersion() >= 4) {
                File decryptedFile = new File(FileUtils.getObdFilePath(db.getFileName()));
                if (decryptedFile.exists()) {
                    targetFilePath = decryptedFile.getPath();
                } else {
                    targetFilePath = decryptedFile.getPath();
                    CryptoUtil.decryptObdFile(db.filePath, decryptedFile.getPath(), s -> {});
                }
            } else if (TextUtils.isEmpty(db.filePath)) {
                targetFilePath = db.fileName;
            } else {
                targetFilePath = db.filePath;
            }

            // A missing file throws FileNotFoundException here, which is caught below and returns
            // the still-empty list.
            isR = new FileInputStream(targetFilePath);
            Logger2.i("不null:" + targetFilePath);
            isr = new InputStreamReader(isR);
            reader = new BufferedReader(isr);

            Logger2.json(db.pids);
            // pids maps a CSV column index to its PidEnum; column 0 is always the timestamp.
            Map<Integer, PidEnum> pids = new HashMap<>();
            // 版本 3 起第二列为采样频率
            boolean hasHz = db.getVersion() > 2;
            // startIndex is the number of fixed leading columns, and each dataIndex is shifted by
            // it. For example, when a frequency column is present, dataIndex 0 becomes column 2.
            int startIndex;
            if (!hasHz) {
                pids.put(0, PidEnum.PID_TIME);
                startIndex = 1;
            } else {
                pids.put(0, PidEnum.PID_TIME);
                pids.put(1, PidEnum.PID_HZ);
                startIndex = 2;
            }

            // Zero readings are kept out of the minimum by treating them as 100 before the min
            // comparison.
            MaxMinEntity loadRange = new MaxMinEntity();
            boolean hasLoad = false;
            // Both flags start true and turn false once the layout has its own primary
            // brake-pressure or steering-angle column. While true, a handler copies the secondary
            // column into the primary key.
            boolean replaceBrakePress = true;
            boolean replaceSteerAngle = true;

            for (ObdPidInfo entity : obdPidInfos) {
                PidEnum pe;
                // Uses the stored enum when it is meaningful, otherwise looks it up by the info's
                // id.
                if (entity.getPidEnum() != null && entity.getPidEnum() != PidEnum.PID_NONE) {
                    pe = entity.getPidEnum();
                } else {
                    pe = PidEnum.Companion.getEnumById(entity.getId());
                }
                if (pe == PidEnum.PID_BRAKE_PRESS) {
                    replaceBrakePress = false;
                }
                if (pe == PidEnum.PID_STEER_ANGLE) {
                    replaceSteerAngle = false;
                }

                // For type 0x01 entries with a longer pid, only the first two characters select
                // the enum; for example, pid "ABCD" resolves through getEnumByIdHex("AB"). Two
                // infos with the same dataIndex overwrite each other's column, and the later one
                // wins.
                if (entity.getType() == 0x01 && entity.getPid().length() > 2) {
                    String realPid = entity.getPid().substring(0, 2);
                    PidEnum realPe = PidEnum.Companion.getEnumByIdHex(realPid);
                    pids.put(entity.getDataIndex() + startIndex, realPe);
                    if (realPe == PidEnum.PID_LOAD) {
                        hasLoad = true;
                    }
                } else {
                    pids.put(entity.getDataIndex() + startIndex, pe);
                    if (pe == PidEnum.PID_LOAD) {
                        hasLoad = true;
                    }
                }
            }
            Logger2.i("haveHz:" + hasHz);
            Logger2.json(pids);

            // 是否使用英里
            boolean isMile = Utils.isMile();
            // Custom models take the CarEnum constant whose name equals the brand name. An unknown
            // brand falls back to one of two fixed CarEnum ids, picked by comparing the brand with
            // one BrandEnum name. Every other model uses id 1, the default path.
            boolean isCustomModel = ObdBleOrigin.CmdStartModel.isCustomModel(db.getType());
            int carId;
            if (isCustomModel) {
                try {
                    carId = CarEnum.valueOf(db.getBrandName()).getId();
                } catch (IllegalArgumentException e) {
                    if (Objects.equals(db.getBrandName(), BrandEnum.Porsche.name())) {
                        carId = CarEnum.Porsche.getId();
                    } else {
                        carId = CarEnum.BMW.getId();
                    }
                }
            } else {
                carId = 1;
            }

            // The bounds start at +infinity and -infinity, and the pre-scan runs only for id 1
            // with an accelerator column. For any other id the bounds stay that way, but the
            // accelerator logic below only runs for id 1 anyway.
            double accPosLower = Double.POSITIVE_INFINITY;
            double accPosUpper = Double.NEGATIVE_INFINITY;
            int accPosIndex = -1;
            if (carId == 1) {
                // Takes the first PID_ACC_POS entry in HashMap iteration order; with integer keys
                // this is normally the lowest column, but the loop does not rely on any order.
                for (Map.Entry<Integer, PidEnum> en : pids.entrySet()) {
                    if (Objects.equals(en.getValue(), PidEnum.PID_ACC_POS)) {
                        accPosIndex = en.getKey();
                        break;
                    }
                }
                if (accPosIndex != -1) {
                    // 预先扫描文件，取油门踏板开度的最小值和最大值
                    try (InputStream isR2 = new FileInputStream(targetFilePath);
                         InputStreamReader isr2 = new InputStreamReader(isR2);
                         BufferedReader reader2 = new BufferedReader(isr2)) {
                        String line;
                        // Second full pass over the same file, header included. The header's value
                        // fails Double.parseDouble and is ignored. Only lines with more columns
                        // than obdPidInfos has entries are sampled.
                        while ((line = reader2.readLine()) != null) {
                            String[] rows = line.split(",");
                            if (rows.length < 2) {
                                continue;
                            }
                            int curColTotal = rows.length;
                            if (curColTotal > obdPidInfos.size() && accPosIndex < rows.length) {
                                String accPos = rows[accPosIndex];
                                if (!TextUtils.isEmpty(accPos)) {
                                    try {
                                        double value = Double.parseDouble(accPos);
                                        if (value < accPosLower) {
                                            accPosLower = value;
                                        }
                                        if (value > accPosUpper) {
                                            accPosUpper = value;
                                        }
                                    } catch (NumberFormatException ignored) {

                                    }
                                }
                            }
                        }
                    } catch (IOException ignored) {
                    }
                }
                // 略微收窄有效区间，排除极值
                accPosLower = accPosLower * 1.05;
                // Example: an observed range of 0..100 gives bounds 0 and 95, so 0 itself stays
                // excluded. If nothing parsed, the bounds stay at +infinity and -infinity, so no
                // value lies between them and accelerator interpolation never happens.
                accPosUpper = accPosUpper * 0.95;
            }

            // Version 1 and later store time as decimal seconds; version 0 stores integer
            // milliseconds.
            boolean isNewRevision = db.getVersion() >= 1;
            // lastTime holds the previous raw timestamp in milliseconds. correctedTime is the
            // monotonic time that gets emitted, and timeOffset is the running amount added after a
            // backward jump.
            long lastTime = -1;
            long correctedTime = -1;
            long timeOffset = 0;
            double timeStampLast = 0;
            double curSpeed = 0;
            double lastRpm = 0;
            double curRpm = 0;
            double lastSpeed = 0;
            double curAccPos = 0;
            double hzStartTime = 0;
            double lastAccPos = 0;
            int hzCount = 0;
            // Set once any backward jump is seen; together with id 1 it triggers the file rewrite
            // after parsing.
            boolean backwardTiming = false;
            // Counts every line read, header and skipped lines included; avgFrequency uses it.
            int lineCt = 0;
            // Run lengths: how many consecutive emitted rows repeated the previous speed, RPM or
            // accelerator value, for the interpolation below.
            int sameSpeedCt = 0;
            int sameRpmCt = 0;
            int accPosCt = 0;
            // hasMap records that an intake-pressure value was seen. mapLoadValid turns false for
            // good once a pressure above 100 appears.
            boolean hasMap = false;
            boolean mapLoadValid = true;

            String str;
            // 读取
            while ((str = reader.readLine()) != null) {
                // The first line is a header and is never parsed as data.
                if (lineCt == 0) {
                    lineCt++;
                    continue;
                }
                lineCt++;
                String[] rows = str.split(",");
                if (rows.length > 0) {
                    // This is read before the length check, so it reflects the last line read
                    // with a numeric time, even a short one; avgFrequency depends on that.
                    try {
                        timeStampLast = Double.parseDouble(rows[0]);
                    } catch (NumberFormatException e) {
                        continue;
                    }
                }

                // Rows with fewer columns than the layout needs are dropped before any state is
                // touched, apart from timeStampLast.
                if (rows.length < 2 ||
                        rows.length < obdPidInfos.size() + startIndex) {
                    continue;
                }

                long timestampMs;
                // 版本 0 按整数解析时间戳
                if (!isNewRevision) {
                    try {
                        timestampMs = Long.parseLong(rows[0]);
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    // A drop of more than 10 ms counts as a recorder reset. The offset becomes the
                    // last corrected time, so time keeps climbing. Example: raw times 4990, 5000,
                    // then 200 give offset 5000 and corrected time 5200. Repeated resets
                    // accumulate, because correctedTime already includes the earlier offset.
                    if (lastTime >= 0 && timestampMs + 10 < lastTime) {
                        if (correctedTime < 0) {
                            correctedTime = 0;
                        }
                        timeOffset = correctedTime;
                        backwardTiming = true;
                    }
                    correctedTime = timeOffset + timestampMs;
                } else { // 否则按小数秒解析
                    // Seconds are truncated to milliseconds; for example, 1.2345 becomes 1234.
                    timestampMs = (long) (timeStampLast * 1000);
                    if (lastTime >= 0 && timestampMs + 10 < lastTime) {
                        if (correctedTime < 0) {
                            correctedTime = 0;
                        }
                        timeOffset = correctedTime;
                        backwardTiming = true;
                    }
                    correctedTime = timeOffset + timestampMs;
                }

                Map<PidEnum, Object> map = new HashMap<>();

                // The previous emitted row supplies values for empty cells. Its values may already
                // have been rewritten by interpolation.
                Map<PidEnum, Object> lastPidMap = null;
                if (!infos.isEmpty()) {
                    lastPidMap = infos.get(infos.size() - 1);
                }
                // Stored as a Long (boxed from long), unlike the PID values, which handlers store
                // as Double.
                map.put(PidEnum.PID_TIME, correctedTime + obdOffsetTime);
                // 按车型处理数据
                if (carId == 1) {
                    setPidInfo(rows, pids, map, lastPidMap, isMile);
                } else if (carId != CarEnum.Porsche_992.getId()) {
                    setCarPidInfo(carId, rows, pids, map, lastPidMap, isMile, db.getVersion(), isComeFromType3);
                } else {
                    setPorscheInfo(rows, pids, map, lastPidMap, isMile, db.getVersion(), replaceBrakePress, replaceSteerAngle);
                }
                // When a row has no speed key, curSpeed keeps the previous row's value, so the run
                // logic below still advances.
                boolean hasSpeed = map.containsKey(PidEnum.PID_SPEED);
                if (hasSpeed) {
                    curSpeed = (double) map.get(PidEnum.PID_SPEED);
                }

                if (map.containsKey(PidEnum.PID_RPM)) {
                    // RPM is cleaned against the previous cleaned value before it is stored.
                    // Without an RPM key, curRpm keeps its previous value.
                    curRpm = sanitizeRpmValue((double) map.get(PidEnum.PID_RPM), lastRpm, hasSpeed, curSpeed, lastSpeed);
                    map.put(PidEnum.PID_RPM, curRpm);
                }
                if (hasLoad) {
                    if (map.containsKey(PidEnum.PID_LOAD)) {
                        double load = (double) map.get(PidEnum.PID_LOAD);
                        loadRange.setMax((float) Math.max(load, loadRange.getMax() == null ? 0 : loadRange.getMax().floatValue()));
                        if (load == 0) load = 100;
                        loadRange.setMin((float) Math.min(load, loadRange.getMin() == null ? 100 : loadRange.getMin().floatValue()));
                    }
                }
                if (mapLoadValid) {
                    if (map.containsKey(PidEnum.PID_MAP)) {
                        double pressure = (double) map.get(PidEnum.PID_MAP);
                        // A pressure above 100 stops all later MAP handling and blocks db.isLoad,
                        // but this row's value is still used below.
                        if (pressure - 100 > 0) mapLoadValid = false;
                        // 没有负荷数据时以进气压力代替
                        if (!hasLoad) {
                            double load = pressure * 100 / 100;
                            map.put(PidEnum.PID_LOAD, load);
                            loadRange.setMax((float) Math.max(load, loadRange.getMax() == null ? 0 : loadRange.getMax().floatValue()));
                            if (load == 0) load = 100;
                            loadRange.setMin((float) Math.min(load, loadRange.getMin() == null ? 100 : loadRange.getMin().floatValue()));
                        }
                        hasMap = true;
                    }
                }
                // 速度连续不变时，在变化后对之前的帧做线性插值
                if (curSpeed == lastSpeed) {
                    sameSpeedCt++;
                } else {
                    if (sameSpeedCt > 0) {
                        int count = sameSpeedCt;
                        while (count > 0) {
                            // infos.size() - count is valid because each increment of the run
                            // counter is followed by infos.add, so the count never exceeds the
                            // list size.
                            Map<PidEnum, Object> prev = infos.get(infos.size() - count);
                            prev.put(PidEnum.PID_SPEED, lastSpeed + (sameSpeedCt + 1 - count) * (curSpeed - lastSpeed) / (sameSpeedCt + 1));
                            count--;
                        }
                    }
                    sameSpeedCt = 0;
                }

                // Same scheme as speed, applied to the already-cleaned RPM values.
                if (curRpm == lastRpm) {
                    sameRpmCt++;
                } else {
                    if (sameRpmCt > 0) {
                        int count = sameRpmCt;
                        while (count > 0) {
                            Map<PidEnum, Object> prev = infos.get(infos.size() - count);
                            prev.put(PidEnum.PID_RPM, lastRpm + (sameRpmCt + 1 - count) * (curRpm - lastRpm) / (sameRpmCt + 1));
                            count--;
                        }
                    }
                    sameRpmCt = 0;
                }

                PidEnum pe = PidEnum.PID_ACC_POS;
                // Throttle and accelerator handling only runs on the default path (id 1).
                if (carId == 1) {
                    if (map.containsKey(PidEnum.PID_THROTTLE_POS)) {
                        double throttlePos = (double) map.get(PidEnum.PID_THROTTLE_POS);
                        // Ranges are collected only when the caller supplied an entity; zero is
                        // kept out of the minimum by treating it as 100.
                        if (throttlePosRange != null) {
                            throttlePosRange.setMax((float) Math.max(throttlePos, throttlePosRange.getMax() == null ? 0 : throttlePosRange.getMax().floatValue()));

                            double value = throttlePos == 0 ? 100 : throttlePos;
                            throttlePosRange.setMin((float) Math.min(value, throttlePosRange.getMin() == null ? 100 : throttlePosRange.getMin().floatValue()));
                        }
                    }
                    if (map.containsKey(pe)) {
                        curAccPos = (double) map.get(pe);
                        if (accPosRange != null) {
                            accPosRange.setMax((float) Math.max(curAccPos, accPosRange.getMax() == null ? 0 : accPosRange.getMax().floatValue()));

                            double value = curAccPos == 0 ? 100 : curAccPos;
                            accPosRange.setMin((float) Math.min(value, accPosRange.getMin() == null ? 100 : accPosRange.getMin().floatValue()));
                        }
                    }

                    if (curAccPos != lastAccPos) {
                        // Repeated accelerator rows are interpolated only when the held value and
                        // the new value both lie strictly inside the pre-scanned bounds. Example:
                        // with bounds 0 and 95, a hold at 20 that then moves to 50 is ramped, but
                        // a hold at 0 or at full travel stays flat.
                        if (accPosCt > 0 && accPosIndex != -1
                                && !(lastAccPos <= accPosLower) && !(lastAccPos >= accPosUpper)
                                && !(curAccPos <= accPosLower) && !(curAccPos >= accPosUpper)) {
                            for (int i = accPosCt; i > 0; i--) {
                                Map<PidEnum, Object> prev = infos.get(infos.size() - i);
                                prev.put(pe, lastAccPos + (curAccPos - lastAccPos) * (accPosCt + 1 - i) / (accPosCt + 1));
                            }
                        }
                        accPosCt = 0;
                    } else if (accPosIndex != -1 && !(curAccPos <= accPosLower) && !(curAccPos >= accPosUpper)) {
                        accPosCt++;
                    } else {
                        accPosCt = 0;
                    }
                }

                lastAccPos = curAccPos;
                // 文件中没有采样频率时，按每 2 秒内的行数估算
                if (!hasHz) {
                    // hzStartTime 0 means no window is open. Rows are counted until one arrives
                    // 2000 ms or more after the window start. Then freq = hzCount*1000/diff is
                    // written to the counted rows, and the current row opens the next window.
                    // Example: 40 rows over 2000 ms give 20 Hz. Rows in the last, unfinished
                    // window get no PID_HZ.
                    if (hzStartTime != 0) {
                        double currentTime = correctedTime;
                        double diff = currentTime - hzStartTime;
                        if (!(diff >= 2000)) {
                            hzCount++;
                        } else {
                            double freq = hzCount * 1000f / diff;
                            while (hzCount > 0) {
                                // The current row is not added yet, so infos.size() - hzCount
                                // reaches exactly the rows of the closed window.
                                Map<PidEnum, Object> prev = infos.get(infos.size() - hzCount);
                                prev.put(PidEnum.PID_HZ, freq);
                                hzCount--;
                            }
                            hzStartTime = currentTime;
                            hzCount = 1;
                        }
                    } else {
                        hzStartTime = correctedTime;
                        hzCount = 1;
                    }
                } else {
                    double freq = (double) map.get(PidEnum.PID_HZ);
                }

                // lastTime keeps the raw timestamp, not the corrected one, so the next backward
                // check compares raw values.
                infos.add(map);
                lastRpm = curRpm;
                lastSpeed = curSpeed;
                lastTime = timestampMs;
            }

            // Only ever sets isLoad to true; a file that fails the check leaves any earlier value
            // alone.
            if (hasMap && mapLoadValid) {
                db.isLoad = true;
            }
            // Example: 1001 lines with a final time of 100 s gives 10 Hz. Skipped data lines also
            // count. A final time of 0 yields Infinity, or NaN when there are no data lines.
            float avgFrequency = (float) ((lineCt - 1) / timeStampLast);
            db.avgFrequency = avgFrequency;
            // The ranges are written back even when null.
            db.accPosRange = accPosRange;
            db.throttlePosRange = throttlePosRange;
            db.loadRange = loadRange;

            // The rewrite runs after parsing, so the returned rows already carry corrected times;
            // the rewrite only fixes the file on disk.
            if (carId == 1 && backwardTiming) {
                normalizeObdFileTimes(db);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            infos = null;
        } finally {
            // Each close has its own try, so a failure on one does not skip the others.
            if (isR != null) {
                try {
                    isR.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Logger2.i("return:" + (infos == null ? null : infos.size()));
        return infos;

    }

    /**
     * 处理通用车型数据
     */
    public static void setCarInfo(String[] rows, Map<Integer, PidEnum> pids, Map<PidEnum, Object> map, Map<PidEnum, Object> lastPidMap, boolean isMile, int obdVersion) {
        // Generic handler. It starts at column 1 because the time column is set by the caller.
        // Unmapped and PID_NONE columns are skipped, and empty cells carry forward the previous
        // row's value or 0. Speed is divided by 1.609344 when isMile is set; for example, 100
        // becomes about 62.14.
        for (int i = 1; i < rows.length; i++) {
            PidEnum pidType = pids.get(i);
            if (pidType == null) {
                continue;
            }
            if (pidType == PidEnum.PID_NONE) {
                continue;
            }
            if (TextUtils.isEmpty(rows[i])) {
                putPreviousPidValue(map, lastPidMap, pidType);
                continue;
            }
            if (pidType == PidEnum.PID_SPEED) {
                double v = Double.parseDouble(rows[i]);
                v = isMile ? v / 1.609344f : v;
                map.put(PidEnum.PID_SPEED, v);
            } else {
                map.put(pidType, Double.parseDouble(rows[i]));
            }

        }

    }

    /**
     * Returns the negated gravity value minus 0.2, clamped at 0. Example: -0.5 gives 0.3, and -0.1
     * gives 0.
     */
    public static float getObdBrake(float gravity) {
        float ObdBrake = -gravity - 200f / 1000.0f;
        if (ObdBrake <= 0) {
            return 0;
        } else {
            return ObdBrake;
        }
    }

    public static float getObdBrake(float gravity, float accRange) {
        float ObdBrake = -gravity - 200f / 1000.0f;
        if (ObdBrake <= 0) {
            return 0;
        } else {
            return ObdBrake;
        }
    }

    /**
     * 处理默认车型数据
     */
    public static void setPidInfo(String[] rows, Map<Integer, PidEnum> pids, Map<PidEnum, Object> map, Map<PidEnum, Object> lastPidMap, boolean isMile) {
        for (int i = 1; i < rows.length; i++) {
            PidEnum pidType = pids.get(i);

            if (pidType == null) {
                continue;
            }
            if (pidType == PidEnum.PID_NONE) {
                continue;
            }
            if (TextUtils.isEmpty(rows[i])) {
                putPreviousPidValue(map, lastPidMap, pidType);
                continue;
            }
            if (pidType == PidEnum.PID_SPEED) {
                double v = Double.parseDouble(rows[i]);
                v = isMile ? v / 1.609344f : v;
                map.put(pidType, v);
            } else {
                map.put(pidType, Double.parseDouble(rows[i]));
            }
        }

    }

    /**
     * 处理保时捷车型数据
     */
    public static void setPorscheInfo(String[] rows, Map<Integer, PidEnum> pids, Map<PidEnum, Object> map, Map<PidEnum, Object> lastPidMap, boolean isMile, int obdVersion, boolean replaceBrakePress, boolean replaceSteerAngle) {
        for (int i = 1; i < rows.length; i++) {
            PidEnum pidType = pids.get(i);
            if (pidType == null) {
                continue;
            }
            if (pidType == PidEnum.PID_NONE) {
                continue;
            }
            if (TextUtils.isEmpty(rows[i])) {
                putPreviousPidValue(map, lastPidMap, pidType);
                continue;
            }
            if (pidType == PidEnum.PID_MAP) {
                double v = Double.parseDouble(rows[i]);
                if (obdVersion < 2) {
                    v *= 0.01;
                }
                map.put(PidEnum.PID_MAP, v);
            } else if (pidType == PidEnum.PID_BRAKE_PRESS) {
                double v = Double.parseDouble(rows[i]);
                if (obdVersion < 2) {
                    v *= 100;
                }
                map.put(pidType, v);
            } else if (pidType == PidEnum.PID_BRAKE_PRESS2) {
                double v = Double.parseDouble(rows[i]);
                map.put(pidType, v);
                if (replaceBrakePress) {
                    map.put(PidEnum.PID_BRAKE_PRESS, v);
                }
            } else if (pidType == PidEnum.PID_STEER_ANGLE2) {
                double v = Double.parseDouble(rows[i]);
                map.put(pidType, v);
                if (replaceSteerAngle) {
                    map.put(PidEnum.PID_STEER_ANGLE, v);
                }
            } else if (pidType == PidEnum.PID_GEAR || pidType == PidEnum.PID_GEAR_2) {
                double v = Double.parseDouble(rows[i]);
                // In version 4 only the low four bits of the byte count as the gear; for example,
                // 35 (0x23) becomes 3.
                if (obdVersion == 4) {
                    v = ((byte) v) & 0xf;
                }
                map.put(PidEnum.PID_GEAR, v);
            } else {
                map.put(pidType, Double.parseDouble(rows[i]));
            }
        }

    }

    /**
     * 处理丰田GR86车型数据
     */
    public static void setToyotaGR86Info(String[] rows, Map<Integer, PidEnum> pids, Map<PidEnum, Object> map, Map<PidEnum, Object> lastPidMap, boolean isMile, int obdVersion, boolean isComeFromType3) {
        for (int i = 1; i < rows.length; i++) {
            PidEnum pidType = pids.get(i);
            if (pidType == null) {
                continue;
            }
            if (pidType == PidEnum.PID_NONE) {
                continue;
            }
            if (TextUtils.isEmpty(rows[i])) {
                putPreviousPidValue(map, lastPidMap, pidType);
                continue;
            }
            if (pidType == PidEnum.PID_SPEED) {
                double v = Double.parseDouble(rows[i]);
                v = isMile ? v / 1.609344f : v;
                map.put(pidType, v);
            } else if (pidType == PidEnum.PID_BRAKE_PRESS) {
                double v = Double.parseDouble(rows[i]);
                if (isComeFromType3 && obdVersion <= 4) {
                    v *= 100;
                }
                map.put(pidType, v);
            } else {
                map.put(pidType, Double.parseDouble(rows[i]));
            }
        }

    }

    /**
     * 处理GR Yairs车型数据
     */
    public static void setToyotaGRYairsInfo(String[] rows, Map<Integer, PidEnum> pids, Map<PidEnum, Object> map, Map<PidEnum, Object> lastPidMap, boolean isMile, int obdVersion) {
        for (int i = 1; i < rows.length; i++) {
            PidEnum pidType = pids.get(i);
            if (pidType == null) {
                continue;
            }
            if (pidType == PidEnum.PID_NONE) {
                continue;
            }
            if (TextUtils.isEmpty(rows[i])) {
                putPreviousPidValue(map, lastPidMap, pidType);
                continue;
            }
            if (pidType == PidEnum.PID_SPEED) {
                double v = Double.parseDouble(rows[i]);
                v = isMile ? v / 1.609344f : v;
                map.put(pidType, v);
            } else {
                map.put(pidType, Double.parseDouble(rows[i]));
            }
        }

    }

    /**
     * 处理宝马车型数据
     */
    public static void setBmwInfo(String[] rows, Map<Integer, PidEnum> pids, Map<PidEnum, Object> map, Map<PidEnum, Object> lastPidMap, boolean isMile, int obdVersion) {
        for (int i = 1; i < rows.length; i++) {
            PidEnum pidType = pids.get(i);
            if (pidType == null) {
                continue;
            }
            if (pidType == PidEnum.PID_NONE) {
                continue;
            }
            if (TextUtils.isEmpty(rows[i])) {
                putPreviousPidValue(map, lastPidMap, pidType);
                continue;
            }
            if (pidType == PidEnum.PID_SPEED) {
                double v = Double.parseDouble(rows[i]);
                v = isMile ? v / 1.609344f : v;
                map.put(pidType, v);
            } else if (pidType == PidEnum.PID_MAP) {
                double v = Double.parseDouble(rows[i]);
                if (obdVersion < 2) {
                    v *= 0.01;
                }
                map.put(pidType, v);
            } else if (pidType == PidEnum.PID_BRAKE_PRESS) {
                double v = Double.parseDouble(rows[i]);
                if (obdVersion < 2) {
                    v *= 100;
                }
                map.put(pidType, v);
            } else if (pidType == PidEnum.PID_GEAR || pidType == PidEnum.PID_GEAR_2) {
                double v = Double.parseDouble(rows[i]);
                map.put(PidEnum.PID_GEAR, v);
                map.put(pidType, v);
            } else {
                map.put(pidType, Double.parseDouble(rows[i]));
            }
        }

    }

    /**
     * 处理马自达MX5车型数据
     */
    public static void setToyotaMazdaMX5Info(String[] rows, Map<Integer, PidEnum> pids, Map<PidEnum, Object> map, Map<PidEnum, Object> lastPidMap, boolean isMile, int obdVersion) {
        for (int i = 1; i < rows.length; i++) {
            PidEnum pidType = pids.get(i);
            if (pidType == null) {
                continue;
            }
            if (pidType == PidEnum.PID_NONE) {
                continue;
            }
            if (TextUtils.isEmpty(rows[i])) {
                putPreviousPidValue(map, lastPidMap, pidType);
                continue;
            }
            if (pidType == PidEnum.PID_SPEED) {
                double v = Double.parseDouble(rows[i]);
                v = isMile ? v / 1.609344f : v;
                map.put(pidType, v);
            } else if (pidType == PidEnum.PID_CLUTCH) {
                map.put(pidType, Double.parseDouble(rows[i]) > 0 ? 1 : 0);
            } else {
                map.put(pidType, Double.parseDouble(rows[i]));
            }
        }

    }

    /**
     * 按车型分发处理数据
     */
    public static void setCarPidInfo(int carId, String[] rows, Map<Integer, PidEnum> pids, Map<PidEnum, Object> map, Map<PidEnum, Object> lastPidMap, boolean isMile, int obdVersion, boolean isComeFromType3) {
        if (carId == CarEnum.BMW.getId() || carId == CarEnum.BMW_G.getId() || carId == CarEnum.BMW_EF.getId()) {
            setBmwInfo(rows, pids, map, lastPidMap, isMile, obdVersion);
        } else if (carId == CarEnum.Porsche.getId() || carId == CarEnum.Porsche_992.getId() || carId == CarEnum.Porsche_718.getId()) {
            setPorscheInfo(rows, pids, map, lastPidMap, isMile, obdVersion, false, false);
        } else if (carId == CarEnum.Toyota_GR86.getId()) {
            setToyotaGR86Info(rows, pids, map, lastPidMap, isMile, obdVersion, isComeFromType3);
        } else if (carId == CarEnum.Toyota_GR_Yaris.getId()) {
            setToyotaGRYairsInfo(rows, pids, map, lastPidMap, isMile, obdVersion);
        } else if (carId == CarEnum.Mazda_MX5.getId()) {
            setToyotaMazdaMX5Info(rows, pids, map, lastPidMap, isMile, obdVersion);
        } else {
            setCarInfo(rows, pids, map, lastPidMap, isMile, obdVersion);
        }
    }

    /**
     * Builds the ordered column layout that getObdInfos relies on, where each dataIndex is a
     * column position after the fixed leading columns. Default PIDs come from AssetsDataUtils by
     * model type and brand; custom models also get the shown-PID list. The ObdPidInfo objects from
     * the lookups are modified in place with setDataIndex and setPidEnum. A null db gives an empty
     * list.
     */
    public static List<ObdPidInfo> getObdPidInfos(ObdDetailsDb db) {
        List<ObdPidInfo> allPidInfos = new ArrayList<>();
        if (db != null) {
            String cmdStartModel = db.getType();
            List<ObdPidInfo> defPids = AssetsDataUtils.getDefaultPids(cmdStartModel, db.brandName);
            if (ObdBleOrigin.CmdStartModel.isCustomModel(cmdStartModel)) {
                defPids.addAll(AssetsDataUtils.getObdPidsShow());
            }
            // 按保存的 pidEnums 顺序解析
            if (!TextUtils.isEmpty(db.pidEnums)) {
                // pidEnums is a JSON list of enum names, and list position equals data index.
                // PidEnum.valueOf throws IllegalArgumentException on an unknown name.
                List<String> pidEnums = new Gson().fromJson(db.pidEnums, new TypeToken<List<String>>() {
                }.getType());
                int index = 0;
                boolean hasNone = false;
                for (String pidEnum : pidEnums) {
                    PidEnum pid = PidEnum.valueOf(pidEnum);
                    // PID_NONE ends this pass early. The pids pass below then appends its own
                    // entries starting again at index 0, so both sets end up in the list.
                    if (pid == PidEnum.PID_NONE) {
                        hasNone = true;
                        break;
                    }
                    ObdPidInfo tmp = ListUtils.INSTANCE.findFirst(defPids, pid.getId());
                    if (tmp != null) {
                        // A type 3 entry with a four-character pid is split into its two halves,
                        // e.g. "ABCD" into "AB" and "CD". Both halves share one index and one
                        // enum, so in getObdInfos the later one owns that column.
                        if (tmp.getType() == 3 && tmp.getPid().length() == 4) {
                            // 拆分前两位
                            String mainCmdPid = tmp.getPid().substring(0, 2);
                            ObdPidInfo mainObdPidInfo = ListUtils.INSTANCE.findLast(defPids, mainCmdPid);
                            if (mainObdPidInfo != null) {
                                mainObdPidInfo.setDataIndex(index);
                                mainObdPidInfo.setPidEnum(pid);
                                allPidInfos.add(mainObdPidInfo);
                            }
                            // 拆分后两位
                            String indexPid = tmp.getPid().substring(2, 4);
                            ObdPidInfo indexPidInfo = ListUtils.INSTANCE.findLast(defPids, indexPid);
                            if (indexPidInfo != null) {
                                indexPidInfo.setDataIndex(index);
                                indexPidInfo.setPidEnum(pid);
                                allPidInfos.add(indexPidInfo);
                            }
                        } else if (tmp.getType() == 1 && tmp.getPid().length() == 4) {
                            String indexPid = tmp.getPid().substring(0, 2);
                            ObdPidInfo indexPidInfo = ListUtils.INSTANCE.findLast(defPids, indexPid);
                            if (indexPidInfo != null) {
                                indexPidInfo.setDataIndex(index);
                                indexPidInfo.setPidEnum(pid);
                                allPidInfos.add(indexPidInfo);
                            }
                        } else {
                            tmp.setDataIndex(index);
                            tmp.setPidEnum(pid);
                            allPidInfos.add(tmp);
                        }
                    }
                    // The index advances even when no default matches, so later entries keep their
                    // true column positions.
                    index++;
                }
                // 遇到 PID_NONE 时继续按 pids 解析
                if (!hasNone) {
                    return allPidInfos;
                }
            }
            //保存的属性
            if (!TextUtils.isEmpty(db.pids)) {
                int index = 0;
                List<String> pids = new Gson().fromJson(db.pids, new TypeToken<List<String>>() {
                }.getType());
                for (String pid : pids) {
                    ObdPidInfo tmp = ListUtils.INSTANCE.findLast(defPids, pid);
                    if (tmp != null) {
                        if (tmp.getType() == 3 && tmp.getPid().length() == 4) {
                            // 拆分前两位
                            String mainCmdPid = tmp.getPid().substring(0, 2);
                            ObdPidInfo mainObdPidInfo = ListUtils.INSTANCE.findLast(defPids, mainCmdPid);
                            PidEnum info1 = PidEnum.Companion.getEnumByIdHex(mainCmdPid);
                            if (mainObdPidInfo != null) {
                                mainObdPidInfo.setDataIndex(index);
                                mainObdPidInfo.setPidEnum(info1);
                                allPidInfos.add(mainObdPidInfo);
                            }
                            // 拆分后两位
                            String indexPid = tmp.getPid().substring(2, 4);
                            ObdPidInfo indexPidInfo = ListUtils.INSTANCE.findLast(defPids, indexPid);
                            PidEnum info2 = PidEnum.Companion.getEnumByIdHex(indexPid);
                            if (indexPidInfo != null) {
                                indexPidInfo.setDataIndex(index);
                                indexPidInfo.setPidEnum(info2);
                                allPidInfos.add(indexPidInfo);
                            }
                        } else if (tmp.getType() == 1 && tmp.getPid().length() == 4) {
                            String indexPid = tmp.getPid().substring(0, 2);
                            ObdPidInfo indexPidInfo = ListUtils.INSTANCE.findLast(defPids, indexPid);
                            // Unlike the first pass, the enum here comes from the full
                            // four-character pid.
                            PidEnum info2 = PidEnum.Companion.getEnumByIdHex(tmp.getPid());
                            if (indexPidInfo != null) {
                                indexPidInfo.setDataIndex(index);
                                indexPidInfo.setPidEnum(info2);
                                allPidInfos.add(indexPidInfo);
                            }
                        } else {
                            // Falls back to an id lookup when the default has no meaningful enum.
                            PidEnum pidEnum = tmp.getPidEnum() == null || tmp.getPidEnum() == PidEnum.PID_NONE ? PidEnum.Companion.getEnumById(tmp.getId()) : tmp.getPidEnum();
                            tmp.setDataIndex(index);
                            tmp.setPidEnum(pidEnum);
                            allPidInfos.add(tmp);
                        }
                    }
                    index++;
                }
            }
        }
        return allPidInfos;
    }

    /**
     * Carries the previous row's value forward for an empty cell. Without a previous row or key it
     * stores 0d, so the key is always present afterwards.
     */
    private static void putPreviousPidValue(Map<PidEnum, Object> map, Map<PidEnum, Object> lastPidMap, PidEnum pidType) {
        if (lastPidMap == null || !lastPidMap.containsKey(pidType)) {
            map.put(pidType, 0d);
            return;
        }
        map.put(pidType, lastPidMap.get(pidType));
    }

    private static double sanitizeValue(double curValue, double lastValue) {
        if (Double.isNaN(curValue) || Double.isInfinite(curValue)) {
            return lastValue;
        }
        return curValue;
    }

    /**
     * Returns either the new reading or the last accepted one. Readings that are NaN, infinite or
     * outside PID_RPM's min/max are replaced by lastRpm.
     */
    private static double sanitizeRpmValue(double curRpm, double lastRpm, boolean hasSpeed, double curSpeed, double lastSpeed) {
        // 无效或超出范围时沿用上一帧数据
        if (Double.isNaN(curRpm) || Double.isInfinite(curRpm)
                || curRpm < PidEnum.PID_RPM.getMinValue() || curRpm > PidEnum.PID_RPM.getMaxValue()
        ) {
            return lastRpm;
        }
        // 转速异常偏低时沿用上一帧数据
        if (curRpm > 0 && curRpm < 300
                && (hasSpeed && curSpeed > 0 || lastRpm > 500)) {
            return lastRpm > 0 ? lastRpm : 0;
        }
        // With no positive history or no speed in this row, the reading is accepted as is.
        if (lastRpm <= 0 || !hasSpeed) {
            return curRpm;
        }

        double rpmDelta = Math.abs(curRpm - lastRpm);
        double speedDelta = Math.abs(curSpeed - lastSpeed);
        // Because 1 to 299 is handled above, rpmDropToLow in practice catches readings of 0 or
        // below. Example for the jump rule: last 2500, current 6500, speed 60, speed change 1
        // gives a delta of 4000 > 3500, so 2500 is kept.
        boolean rpmDropToLow = curRpm < 300 && lastRpm > 1200 && curSpeed > 8 && speedDelta < 3;
        boolean rpmJumpAtSteadySpeed = rpmDelta > 3500 && curSpeed > 5 && speedDelta < 5;
        boolean rpmSpikeHigh = curRpm > 9500 && lastRpm < 8000 && speedDelta < 4;
        if (rpmDropToLow || rpmJumpAtSteadySpeed || rpmSpikeHigh) {
            return lastRpm;
        }
        return curRpm;
    }

    /**
     * 根据偏移时间，校正文件时间戳到正确的范围
     */
    public static void normalizeObdFileTimes(ObdDetailsDb db) {
        List<ObdPidInfo> obdPidInfos = ObdDataUtils.getObdPidInfos(db);
        FileInputStream isr = null;
        InputStreamReader isR = null;
        BufferedReader reader = null;
        FileOutputStream osR = null;
        BufferedWriter writer = null;
        try {
            String path;
            if (db.getVersion() >= 4) {
                File toConvert = new File(FileUtils.getObdFilePath(db.getFileName()));

                if (toConvert.exists()) {
                    path = toConvert.getPath();
                } else {
                    path = toConvert.getPath();
                    CryptoUtil.decryptObdFile(db.filePath, toConvert.getPath(), s -> {
                    });
                }
            } else if (TextUtils.isEmpty(db.filePath)) {
                path = db.fileName;
            } else {
                path = db.filePath;
            }

            // The path is chosen the same way as in getObdInfos, so the rewrite targets the file
            // that was just parsed (for version 4 and above, the plain copy).
            File file = new File(path);
            // 已校正过的标记文件
            File lockFlag = new File(file.getParent(), file.getName() + ".normalized.ok");
            if (lockFlag.exists()) {
                return;
            }
            // 校正结果先写入临时文件
            File tmpOutFile = new File(file.getParent(), file.getName() + ".normalized.tmp");
            isr = new FileInputStream(file);
            isR = new InputStreamReader(isr);
            reader = new BufferedReader(isR);
            osR = new FileOutputStream(tmpOutFile, false);
            writer = new BufferedWriter(new OutputStreamWriter(osR));

            int isNewRevision = db.getVersion() >= 1 ? 1 : 0;
            long lastTime = -1;
            boolean backwardTiming = false;
            long correctedTime = -1;
            long timeOffset = 0;

            String str;

            while ((str = reader.readLine()) != null) {
                String[] rows = str.split(",");
                // The column test differs from getObdInfos: rows with no more columns than the
                // layout has entries are copied as they are, and so is the header.
                if (rows.length < 2 || rows.length <= obdPidInfos.size()) {
                    writer.write(str);
                    writer.newLine();
                    continue;
                }
                if (isNewRevision == 1) {
                    double timestamp;
                    try {
                        timestamp = Double.parseDouble(rows[0]);
                    } catch (NumberFormatException ignored) {
                        writer.write(str);
                        writer.newLine();
                        continue;
                    }
                    long timestampMs = (long) (timestamp * 1000);
                    if (lastTime >= 0 && timestampMs + 10 < lastTime) {
                        if (correctedTime < 0) {
                            correctedTime = 0;
                        }
                        timeOffset = correctedTime;
                        backwardTiming = true;
                    }
                    correctedTime = timeOffset + timestampMs;
                    lastTime = timestampMs;
                    // Until the first reset the offset is 0, and lines are written back byte for
                    // byte.
                    if (timeOffset == 0) {
                        writer.write(str);
                        writer.newLine();
                        continue;
                    }
                    // Version 1 and later write decimal seconds; for example, 5200 ms becomes
                    // "5.2".
                    double time = correctedTime / 1000.0;
                    rows[0] = String.valueOf(time);
                } else {
                    long timestampMs;
                    try {
                        timestampMs = Long.parseLong(rows[0]);
                    } catch (NumberFormatException ignored) {
                        writer.write(str);
                        writer.newLine();
                        continue;
                    }
                    if (lastTime >= 0 && timestampMs + 10 < lastTime) {
                        if (correctedTime < 0) {
                            correctedTime = 0;
                        }
                        timeOffset = correctedTime;
                        backwardTiming = true;
                    }
                    correctedTime = timeOffset + timestampMs;
                    lastTime = timestampMs;
                    if (timeOffset == 0) {
                        writer.write(str);
                        writer.newLine();
                        continue;
                    }
                    rows[0] = String.valueOf(correctedTime);
                }
                // String.split drops trailing empty fields, so a rewritten row loses any empty
                // cells at its end.
                StringBuilder joined = new StringBuilder();
                for (int i = 0; i < rows.length; i++) {
                    if (i > 0) {
                        joined.append(",");
                    }
                    joined.append(rows[i]);
                }
                writer.write(joined.toString());
                writer.newLine();
            }
            // The output and input streams are closed before renaming; nulling them keeps the
            // finally block from closing them again.
            writer.flush();
            writer.close();
            writer = null;
            osR.close();
            osR = null;
            isr.close();
            isr = null;
            // The original is replaced only when a reset was seen. If a direct rename fails, the
            // original is moved to ".bak" first and the temporary file is renamed in. The marker
            // is written after these rename attempts.
            if (backwardTiming) {
                boolean success = tmpOutFile.renameTo(file);
                if (!success) {
                    File backupFile = new File(file.getParent(), file.getName() + ".bak");
                    if (backupFile.exists()) {
                        backupFile.delete();
                    }
                    if (file.renameTo(backupFile)) {
                        tmpOutFile.renameTo(file);
                    }
                }
                try {
                    FileOutputStream lockOut = new FileOutputStream(lockFlag);
                    lockOut.write("ok".getBytes());
                    lockOut.close();
                } catch (IOException ignored) {
                }
            } else {
                // With no reset the temporary copy is discarded and no marker is written, so a
                // later call scans the file again.
                tmpOutFile.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                }
            }
            if (osR != null) {
                try {
                    osR.close();
                } catch (IOException e) {
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
            if (isR != null) {
                try {
                    isR.close();
                } catch (IOException e) {
                }
            }

            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException e) {
                }
            }
        }
    }

}

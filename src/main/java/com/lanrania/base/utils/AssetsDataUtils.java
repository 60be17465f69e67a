/*
 * Builds OBD PID lists and CAN-bus signal lists from data strings returned by DragyBleNativeLib,
 * parsing JSON with Gson or CSV with ObdCsvUtils, and copies asset or raw resources into files.
 * getDefaultPids chooses the source from the start model. A custom model goes to the per-car list
 * at the UPDATE version, a CAN-bus model goes to getObdCarCanId, and anything else gets the
 * generic show list. getCarDefaultPids changes a car's list according to whether the firmware
 * version supports multi-frame reads, then numbers the remaining entries. No state is held between
 * calls, so each call parses the native string again.
 */
package com.lanrania.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.priralin.commonlib.ble.obd.ObdBleOrigin;
import com.priralin.commonlib.ble.obd.enums.CarEnum;
import com.priralin.commonlib.ble.obd.enums.ObdSoftwareVersionEnum;
import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.res.manager.DragyBleNativeLib;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.DeviceUtils;

public class AssetsDataUtils {

    /**
     * Streams the asset in 1 KB chunks into destination and overwrites any existing content. Every
     * IOException, including a failure to open either side, is swallowed, so the caller cannot
     * tell a partial copy from a complete one.
     */
    public static void copyAssetsResource(Context context, String filename,
                                                 File destination) {
        try {
            InputStream in = context.getAssets().open(filename);
            FileOutputStream out = new FileOutputStream(destination);

            int bytesRead;
            byte[] buf = new byte[1024];

            try {
                // read returns -1 at end of stream and never 0 with a non-empty buffer, so the
                // loop ends only at end of data.
                while ((bytesRead = in.read(buf)) > 0) {
                    out.write(buf, 0, bytesRead);
                }
            } finally {
                in.close();
                out.close();
            }
        } catch (IOException e) {
            // copy failures are ignored
        }
    }

    /**
     * Copies whatever remains in the stream to the path dst. Only the output stream is closed
     * here, so the caller owns and must close in.
     */
    private static void copyFile(InputStream in, String dst) {
        try (OutputStream out = new FileOutputStream(new File(dst))) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * The asset is opened in try-with-resources so it is closed after copyFile returns. Copy
     * errors are already caught inside copyFile, so this catch sees only a failure to open src.
     */
    public static void copyFileFromAssets(Context context, String src, String dst) {
        try (InputStream in = context.getAssets().open(src)) {
            copyFile(in, dst);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same chunked copy as copyAssetsResource, but the source is a raw resource id. An unknown id
     * makes openRawResource throw Resources.NotFoundException, which is not an IOException and
     * therefore reaches the caller.
     */
    public static void copyRawResource(Context context, int resId,
                                          File destination) {
        try {
            InputStream in = context.getResources().openRawResource(resId);
            FileOutputStream out = new FileOutputStream(destination);

            int read;
            byte[] buffer = new byte[1024];

            try {
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } finally {
                in.close();
                out.close();
            }
        } catch (IOException e) {
            // copy failures are ignored
        }
    }

    /**
     * Linear search that returns the first entry whose pid equals value, or null if none matches.
     * A null value throws NullPointerException, and entries with a null pid simply never match.
     */
    public static ObdPidInfo findItem(List<ObdPidInfo> list, String value) {
        for (int i = 0; i < list.size(); i++) {
            if (value.equals(list.get(i).getPid())) {
                return list.get(i);
            }
        }
        return null;
    }

    /**
     * Returns null when the car's native data is empty. Cars without a case here get the generic
     * show list instead, which is not renumbered.
     */
    public static List<ObdPidInfo> getCarDefaultPids(CarEnum carEnum, ObdSoftwareVersionEnum dragyVersion) {
        // On a multi-frame version, some steering and brake PIDs are kept and flagged multi.
        // Otherwise they are removed, or, for some cars, left unflagged.
        boolean isSupperVersion = ObdSoftwareVersionEnum.Companion.isMultiFrameVersion(dragyVersion);
        List<ObdPidInfo> obdPidInfos = null;
        switch (carEnum){
            case BMW_EF:
                String pidBMW = DragyBleNativeLib.instance.pidBMWData();
                if(!TextUtils.isEmpty(pidBMW)){
                    obdPidInfos = new Gson().fromJson(pidBMW, new TypeToken<List<ObdPidInfo>>(){}.getType());
                    // drop the DB57 and 5881 pids for this series
                    for (int i = 0; i < obdPidInfos.size(); i++) {
                        // After a removal, i-- makes the element that shifted into slot i get
                        // checked too. For [DB57, 5881, X]: DB57 is removed at i=0, i goes back to
                        // 0, 5881 is removed, then X is checked at i=0 and kept.
                        if(Objects.equals(obdPidInfos.get(i).getPid(), "DB57")
                                || Objects.equals(obdPidInfos.get(i).getPid(), "5881")){
                            obdPidInfos.remove(i);
                            i--;
                        }
                    }
                }
                break;
            case BMW:
            case BMW_G:
                String pid0 = DragyBleNativeLib.instance.pidBMWData();
                if(!TextUtils.isEmpty(pid0)){
                    obdPidInfos = new Gson().fromJson(pid0, new TypeToken<List<ObdPidInfo>>(){}.getType());
                    for (int i = 0; i < obdPidInfos.size(); i++) {
                        // The gear PID is removed on every version. The steering angle is flagged
                        // multi on multi-frame versions and removed on others. setMulti runs
                        // before the removal test, but the two conditions never both hold for the
                        // same entry.
                        PidEnum pidEnum = PidEnum.Companion.getEnumById(obdPidInfos.get(i).getId());
                        if(pidEnum == PidEnum.PID_STEER_ANGLE && isSupperVersion){
                            obdPidInfos.get(i).setMulti(true);
                        }
                        if(pidEnum == PidEnum.PID_GEAR
                                || (pidEnum == PidEnum.PID_STEER_ANGLE && !isSupperVersion)){
                            obdPidInfos.remove(i);
                            i--;
                        }
                    }
                }
                break;
            case Porsche:
            case Porsche_992:
                String pid = DragyBleNativeLib.instance.pidPorscheData();
                if(!TextUtils.isEmpty(pid)){
                    obdPidInfos = new Gson().fromJson(pid, new TypeToken<List<ObdPidInfo>>(){}.getType());
                    // For these Porsche models, the second steering angle and brake pressure PIDs
                    // are flagged multi on multi-frame versions and dropped otherwise.
                    if(isSupperVersion){
                        for (int i = 0; i < obdPidInfos.size(); i++) {
                            PidEnum pidEnum = PidEnum.Companion.getEnumById(obdPidInfos.get(i).getId());
                            if(pidEnum == PidEnum.PID_STEER_ANGLE2
                                    || pidEnum == PidEnum.PID_BRAKE_PRESS2){
                                obdPidInfos.get(i).setMulti(true);
                            }
                        }
                    }else {
                        for (int i = 0; i < obdPidInfos.size(); i++) {
                            PidEnum pidEnum = PidEnum.Companion.getEnumById(obdPidInfos.get(i).getId());
                            if(pidEnum == PidEnum.PID_STEER_ANGLE2
                                    || pidEnum == PidEnum.PID_BRAKE_PRESS2){
                                obdPidInfos.remove(i);
                                i--;
                            }
                        }
                    }
                }
                break;
            case Porsche_718:
                String pid718 = DragyBleNativeLib.instance.pidPorsche718Data();
                if(!TextUtils.isEmpty(pid718)){
                    obdPidInfos = new Gson().fromJson(pid718, new TypeToken<List<ObdPidInfo>>(){}.getType());
                    // The Porsche 718 only flags its steering and brake PIDs. On older versions
                    // they stay in the list without the multi flag.
                    if(isSupperVersion){
                        for (int i = 0; i < obdPidInfos.size(); i++) {
                            PidEnum pidEnum = PidEnum.Companion.getEnumById(obdPidInfos.get(i).getId());
                            if(pidEnum == PidEnum.PID_STEER_ANGLE
                                    || pidEnum == PidEnum.PID_BRAKE_PRESS){
                                obdPidInfos.get(i).setMulti(true);
                            }
                        }
                    }
                }
                break;
            case Toyota_GR86:
                String pidToyotaGR86 = DragyBleNativeLib.instance.pidToyotaGR86Data();
                if(!TextUtils.isEmpty(pidToyotaGR86)){
                    obdPidInfos = new Gson().fromJson(pidToyotaGR86, new TypeToken<List<ObdPidInfo>>(){}.getType());
                }
                break;
            case Toyota_GR_Yaris:
                String pidToyotaGRYaris = DragyBleNativeLib.instance.pidToyotaGRYarisData();
                if(!TextUtils.isEmpty(pidToyotaGRYaris)){
                    obdPidInfos = new Gson().fromJson(pidToyotaGRYaris, new TypeToken<List<ObdPidInfo>>(){}.getType());
                }
                break;
            case Mazda_MX5:
                String pidMazda = DragyBleNativeLib.instance.pidMazdaData();
                if(!TextUtils.isEmpty(pidMazda)){
                    obdPidInfos = new Gson().fromJson(pidMazda, new TypeToken<List<ObdPidInfo>>(){}.getType());
                }
                break;
            case Hyundai_Elantra:
                String pidHyundaiElantra = DragyBleNativeLib.instance.pidHyundaiElantraData();
                if(!TextUtils.isEmpty(pidHyundaiElantra)){
                    obdPidInfos = new Gson().fromJson(pidHyundaiElantra, new TypeToken<List<ObdPidInfo>>(){}.getType());
                    // The Hyundai steering, brake and oil temperature PIDs are flagged multi on
                    // multi-frame versions only. Nothing is removed for this car.
                    if(isSupperVersion){
                        for (int i = 0; i < obdPidInfos.size(); i++) {
                            PidEnum pidEnum = PidEnum.Companion.getEnumById(obdPidInfos.get(i).getId());
                            if(pidEnum == PidEnum.PID_STEER_ANGLE
                                    || pidEnum == PidEnum.PID_BRAKE
                                    || pidEnum == PidEnum.PID_OIL_TEMP){
                                obdPidInfos.get(i).setMulti(true);
                            }
                        }
                    }
                }
                break;
            case Volkswagen_Golf_Mk8:
                String pidVolkswagenGolfMk8 = DragyBleNativeLib.instance.pidVolkswagenGolfMk8Data();
                if(!TextUtils.isEmpty(pidVolkswagenGolfMk8)){
                    obdPidInfos = new Gson().fromJson(pidVolkswagenGolfMk8, new TypeToken<List<ObdPidInfo>>(){}.getType());
                }
                break;
            default:
                // Returning here skips the sort numbering below, so the generic list keeps
                // whatever sort values its JSON carries.
                return getObdPidsShow();
        }
        // Sort is 1-based list position after removals. For example, a BMW list of five entries
        // with the gear PID removed is numbered 1 to 4.
        if(obdPidInfos != null && !obdPidInfos.isEmpty()){
            for (int i = 0; i < obdPidInfos.size(); i++) {
                obdPidInfos.get(i).setSort(i + 1);
            }
        }
        return obdPidInfos;
    }

    /**
     * Builds a map from pid to entry using the generic show list. If two entries share a pid, the
     * later one replaces the earlier. With no data, the map is empty rather than null.
     */
    public static Map<String, ObdPidInfo> getCarSinglePids(){
        Map<String, ObdPidInfo> pidInfos = new HashMap<>();
        List<ObdPidInfo> obdPidInfos = null;
        String pidShow = DragyBleNativeLib.instance.pidShowData();
        if(!TextUtils.isEmpty(pidShow)){
            obdPidInfos = new Gson().fromJson(pidShow, new TypeToken<List<ObdPidInfo>>(){}.getType());
        }
        if(obdPidInfos != null){
            for (int i = 0; i < obdPidInfos.size(); i++) {
                pidInfos.put(obdPidInfos.get(i).getPid(), obdPidInfos.get(i));
            }
        }
        return pidInfos;
    }

    /**
     * CarEnum.valueOf throws IllegalArgumentException for a name that is not a constant and
     * NullPointerException for null, so carTypeName must match exactly when either model check
     * passes.
     */
    public static List<ObdPidInfo> getDefaultPids(String cmdStartModel, String carTypeName){
        if(ObdBleOrigin.CmdStartModel.isCustomModel(cmdStartModel)){
            // A custom model always uses the UPDATE version, so the per-car list gets the
            // multi-frame handling of its car case regardless of the connected device.
            return getCarDefaultPids(CarEnum.valueOf(carTypeName), ObdSoftwareVersionEnum.UPDATE);
        }
        if(ObdBleOrigin.CmdStartModel.isCanBusModel(cmdStartModel)){
            return getObdCarCanId(CarEnum.valueOf(carTypeName));
        }
        return getObdPidsShow();
    }

    /**
     * Maps the numeric firmware version to its enum and delegates, so both overloads apply the
     * same per-car rules.
     */
    public static List<ObdPidInfo> getCarDefaultPids(CarEnum carEnum, int dragyVersion) {
        return getCarDefaultPids(carEnum, ObdSoftwareVersionEnum.Companion.getEnumByVersion(dragyVersion));
    }

    /**
     * Reads the asset named by json, not JSON text itself. Returns null if the asset cannot be
     * opened or read.
     */
    public static String getJson(Context context, String json) {
        BufferedReader bufferedReader = null;
        InputStreamReader inputStreamReader = null;
        try {
            StringBuffer jsonString = new StringBuffer();
            inputStreamReader = new InputStreamReader(context.getAssets().open(json));
            bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // readLine drops line terminators, so lines are joined with nothing between them.
                // Multi-line JSON still parses, but any line break inside a string value is lost.
                jsonString.append(line);
            }
            return jsonString.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both readers are closed separately, and each close error is only printed so that the
            // other close still runs.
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
        return null;
    }

    /**
     * Reads the asset with the application context from DeviceUtils and parses it as a list of
     * strings. Returns null when the asset is missing or empty.
     */
    public static List<String> getLogObd(){
        String logObd =  getJson(DeviceUtils.getContext(), "obd/logObd.txt");
        if(!TextUtils.isEmpty(logObd)){
            return new Gson().fromJson(logObd, new TypeToken<List<String>>(){}.getType());
        }
        return null;
    }

    /**
     * Each supported car maps to its own CAN-bus CSV string. Any car not listed falls through to
     * the Porsche 992 data.
     */
    public static List<ObdPidInfo> getObdCarCanId(CarEnum carEnum){
        List<ObdPidInfo> list = null;
        String obdCsv = null;
        switch (carEnum){
            case Porsche_992:
                obdCsv = DragyBleNativeLib.instance.canBusPorsche992Data();
                break;
            case Porsche_911:
                obdCsv = DragyBleNativeLib.instance.canBusPorsche911Data();
                break;
            case Porsche_718:
                obdCsv = DragyBleNativeLib.instance.canBusPorsche718Data();
                break;
            case Toyota_GR86:
                obdCsv = DragyBleNativeLib.instance.canBusToyotaGR86ZN8Data();
                break;
            case Toyota_GR86_ZN6:
                obdCsv = DragyBleNativeLib.instance.canBusToyotaGR86ZN6Data();
                break;
            case Ferrari_SF90:
                obdCsv = DragyBleNativeLib.instance.canBusFerrariSF90Data();
                break;
            case Audi_TT_8J:
                obdCsv = DragyBleNativeLib.instance.canBusAudiTT8JData();
                break;
            case Ducati_Panigale_V4:
                obdCsv = DragyBleNativeLib.instance.canBusDucatiPanigaleV4Data();
                break;
            case Mazda_MX5_NC:
                obdCsv = DragyBleNativeLib.instance.canBusMazdaMX5NCData();
                break;
            case Nissan_GT_R_R35:
                obdCsv = DragyBleNativeLib.instance.canBusNissanGTRR35Data();
                break;
            case Nissan_N370Z:
                obdCsv = DragyBleNativeLib.instance.canBusNissan370ZData();
                break;
            case Honda_S2000:
                obdCsv = DragyBleNativeLib.instance.canBusHondaS2000Data();
                break;
            case Mercedes_AMG_GT:
                obdCsv = DragyBleNativeLib.instance.canBusMercedesAMGGTData();
                break;
            default:
                obdCsv = DragyBleNativeLib.instance.canBusPorsche992Data();
                break;
        }

        // An empty string for the chosen car also falls back to the Porsche 992 data. That
        // fallback string is passed to the parser without another emptiness check.
        if(!TextUtils.isEmpty(obdCsv)){
            list = ObdCsvUtils.parseString(obdCsv);
        }else {
            obdCsv = DragyBleNativeLib.instance.canBusPorsche992Data();
            list = ObdCsvUtils.parseString(obdCsv);
        }
        return list;
    }

    /**
     * Returns the full PID list from the native library, or null when it supplies no data.
     */
    public static List<ObdPidInfo> getObdPids() {
        String pids =  DragyBleNativeLib.instance.pidData();
        if(!TextUtils.isEmpty(pids)){
            return new Gson().fromJson(pids, new TypeToken<List<ObdPidInfo>>(){}.getType());
        }
        return null;
    }

    /**
     * Returns the generic display PID list, or null when it is empty. getCarDefaultPids and
     * getDefaultPids use this list for cars or models without their own data.
     */
    public static List<ObdPidInfo> getObdPidsShow() {
        String pidShow = DragyBleNativeLib.instance.pidShowData();
        if(!TextUtils.isEmpty(pidShow)){
            return new Gson().fromJson(pidShow, new TypeToken<List<ObdPidInfo>>(){}.getType());
        }
        return null;
    }
}

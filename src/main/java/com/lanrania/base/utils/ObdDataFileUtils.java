/*
 * Replays a recorded OBD session offline. reload decrypts the stored original file into a
 * temporary copy, then rebuilds the PID lists from the record's JSON fields and the asset PID
 * catalogue. It feeds every non-empty line through an ObdDataAnalyzer set to offline mode,
 * bracketed by startFileRecord and stopFileRecord. The anonymous analyzer subclass overrides
 * saveObdData so the output carries the record's ids and file names and gets a column order that
 * depends on the command model. Timestamps are produced by stepping offlineCurrentTime by a fixed
 * interval taken from the recorded frequency.
 */
package com.lanrania.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.priralin.commonlib.ble.obd.ObdBleOrigin;
import com.priralin.commonlib.ble.obd.enums.CarEnum;
import com.priralin.commonlib.ble.obd.enums.ObdSoftwareVersionEnum;
import com.lanrania.base.bluetooth.ObdDataAnalyzer;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.db.ObdDetailsDb;
import com.lanrania.base.model.ObdPidInfo;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.CryptoUtil;
import unnamed.GpsDataUtils;
import unnamed.ObdStorageDelegate;

public class ObdDataFileUtils {


    /**
     * Returns without doing anything if the record is null, has no original file name, its
     * recorded file is missing, or the original file is missing.
     */
    public static void reload(Context context, ObdDetailsDb obdDetailsDb) {
        if (obdDetailsDb == null || obdDetailsDb.originalFileName == null) {
            return;
        }
        File file = new File(obdDetailsDb.filePath);
        if (!file.exists()) {
            return;
        }
        File tempDir = new File(FileUtils.getScoreAccCacheDir(context));
        File tempFile = new File(tempDir, obdDetailsDb.originalFileName);
        // The original file is looked up in the same directory as filePath, not at filePath
        // itself.
        File originalFile = new File(file.getParent(), obdDetailsDb.originalFileName);
        if (!originalFile.exists()) {
            return;
        }
        CryptoUtil.decryptObdFile(originalFile.getAbsolutePath(), tempFile.getAbsolutePath(), result -> {
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<String>>() {
                }.getType();
                List<String> pids = gson.fromJson(obdDetailsDb.getPids(), listType);
                Type listType2 = new TypeToken<List<String>>() {
                }.getType();
                List<String> pidEnums = gson.fromJson(obdDetailsDb.getPidEnums(), listType2);
                List<ObdPidInfo> pidInfos = AssetsDataUtils.getObdPids();
                List<ObdPidInfo> recordPids = new ArrayList<>();
                if (pids != null && pidInfos != null) {
                    // Keeps the recorded order and resolves each recorded PID string to the first
                    // catalogue entry with the same pid. Unmatched strings are dropped and
                    // repeated strings are added again.
                    for (String str : pids) {
                        for (ObdPidInfo info : pidInfos) {
                            if (TextUtils.equals(info.getPid(), str)) {
                                recordPids.add(info);
                                break;
                            }
                        }
                    }
                }

                List<ObdPidInfo> cmdPid1 = new ArrayList<>();
                List<ObdPidInfo> cmdPid2 = new ArrayList<>();
                // valueOf throws for a name that is not a model. The outer catch then ends the
                // replay, and the temporary file is still deleted.
                ObdBleOrigin.CmdStartModel model = ObdBleOrigin.CmdStartModel.valueOf(obdDetailsDb.getType());
                // Custom models and ST ignore the recorded PIDs and use the car's default PID list
                // for CY069v37; cmdPid2 stays empty.
                if(ObdBleOrigin.CmdStartModel.isCustomModel(model)
                 || model == ObdBleOrigin.CmdStartModel.ST){
                    cmdPid1.addAll(AssetsDataUtils.getCarDefaultPids(CarEnum.valueOf(obdDetailsDb.getBrandName()),ObdSoftwareVersionEnum.CY069v37));
                }else if(model == ObdBleOrigin.CmdStartModel.S8){
                    // For S8, entries with getNum() of 3 or more go to cmdPid1, and the rest (2 or
                    // less) go to cmdPid2.
                    for(ObdPidInfo info : recordPids){
                        if(info.getNum()>2){
                            cmdPid1.add(info);
                        }else {
                            cmdPid2.add(info);
                        }
                    }
                }else {
                    // Every other model passes the full recorded list as both command lists.
                    cmdPid1.addAll(recordPids);
                    cmdPid2.addAll(recordPids);
                }

                // The listener callbacks are empty because an offline replay has no UI or log to
                // update.
                ObdDataAnalyzer analyzer = new ObdDataAnalyzer(new ObdDataAnalyzer.Listener() {
                    @Override
                    public void printLog(String log) {

                    }

                    @Override
                    public void settingCarPidResult(ObdPidInfo obdPidInfo, boolean success) {

                    }

                    @Override
                    public void onDataNotify(int id, List<ObdPidInfo> pids) {

                    }

                    @Override
                    public void onFrequency(double hz) {

                    }
                }) {
                    @Override
                    public void saveObdData(List<ObdPidInfo> pids, ObdStorageDelegate obdStorageDelegate) {
                        // Copies the record's identifiers so the replayed output belongs to the
                        // original session rather than a new one.
                        this.obdId = obdDetailsDb.getObdId();
                        this.obdFileName = obdDetailsDb.getFileName();
                        this.obdOriginalFileName = obdDetailsDb.getOriginalFileName();

                        recordPidOrder = new ArrayList<>();

                        // Under S8, an A4 entry gets an extra A4_2 column only when its getNum()
                        // is above 2. Every other entry gets a single column.
                        if(getModel()== ObdBleOrigin.CmdStartModel.S8){
                            List<String> pids1 = new ArrayList<>();
                            for(ObdPidInfo obd: pids){
                                if(obd.getNum()>2){
                                    pids1.add(obd.getPid());
                                    if(obd.getPid().equals("A4")){
                                        pids1.add("A4_2");
                                    }
                                }else {
                                    pids1.add(obd.getPid());
                                }
                            }
                            recordPidOrder.addAll(pids1);
                        }else if(ObdBleOrigin.CmdStartModel.isCustomModel(getModel())){
                            for(ObdPidInfo obd: pids){
                                // A type 3 PID becomes two columns, its first two characters and
                                // the remainder; for example "0C0D" becomes "0C" and "0D". A type
                                // 1 PID keeps only its first two characters, and any other type
                                // keeps the whole string. Types 1 and 3 need at least two
                                // characters.
                                if(obd.getType()==3){
                                    recordPidOrder.add(obd.getPid().substring(0,2));
                                    recordPidOrder.add(obd.getPid().substring(2));
                                }else if(obd.getType()==1){
                                    recordPidOrder.add(obd.getPid().substring(0,2));
                                }else {
                                    recordPidOrder.add(obd.getPid());
                                }
                            }
                        }else {
                            // Outside S8 and the custom models, an A4 entry is always followed by
                            // an A4_2 column.
                            for(ObdPidInfo obd: pids){
                                recordPidOrder.add(obd.getPid());
                                if(obd.getPid().equals("A4")){
                                    recordPidOrder.add("A4_2");
                                }
                            }
                        }

                        // The row buffers get one slot per column, and the previous row starts as
                        // all "0". With no columns the arrays are left unchanged.
                        if(!recordPidOrder.isEmpty()){
                            rowValues = new String[recordPidOrder.size()];
                            lastRowValues = new String[rowValues.length];
                            for(int i=0; i<lastRowValues.length; i++){
                                lastRowValues[i] = "0";
                            }
                        }
                    }

                    @Override
                    public void saveOriginalData2(String data) {

                    }
                };

                // The offline fields and file names are set before startFileRecord so the
                // recording uses the replayed car, model and VIN.
                analyzer.isOffline = true;
                analyzer.offlineCar = CarEnum.valueOf(obdDetailsDb.getBrandName());
                analyzer.offlineModel = model;
                analyzer.offlineVin = obdDetailsDb.getVin();

                analyzer.obdFileName = obdDetailsDb.getFileName();
                analyzer.obdOriginalFileName = obdDetailsDb.getOriginalFileName();

                // Removes any output from an earlier replay so the new recording starts from an
                // empty file.
                File obdFile = new File(analyzer.getObdFilePath());
                if (obdFile.exists()) {
                    obdFile.delete();
                }
                analyzer.startFileRecord(cmdPid1, new ObdStorageDelegate() {
                    @Override
                    public void startRecord(ObdManager manager, String filename, String originalFilename) {
                    }
                }, "", "");
                // replay interval per line in ms, falling back to 10 Hz
                long time = (long) (1000f / (obdDetailsDb.getAvgFrequency() > 0 ? obdDetailsDb.getAvgFrequency() : obdDetailsDb.getFrequency() > 0 ? obdDetailsDb.getFrequency() : 10f));
                analyzer.isStart();
                // The clock starts at the current time and advances by time for each non-empty
                // line. At 20 Hz the step is 50 ms, so line n is stamped at start + 50·n ms. The
                // cast truncates, so 3 Hz gives 333 ms.
                analyzer.offlineCurrentTime = System.currentTimeMillis();
                try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(tempFile)))) {
                    String replay;
                    while ((replay = br.readLine()) != null) {
                        if (!TextUtils.isEmpty(replay)) {
                            // Each line is converted to bytes by GpsDataUtils.toBytes. Empty lines
                            // are skipped and do not advance the clock.
                            analyzer.analysisData(GpsDataUtils.toBytes(replay), cmdPid1, cmdPid2, 1);
                            analyzer.offlineCurrentTime += time;
                        }
                    }
                } finally {
                    // stopFileRecord runs even when reading or analysis throws, so the recording
                    // is always closed.
                    analyzer.stopFileRecord();
                }


            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The decrypted temporary copy is deleted whether the replay succeeds or fails.
                tempFile.delete();
            }
        });
    }

}

package com.lanrania.base.utils;

import android.text.TextUtils;

import com.lanrania.base.data.entity.DataInfoEntity;
import com.google.android.gms.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import unnamed.CryptoUtil;
import unnamed.Logger2;

/**
 * Parsers that turn comma-separated track recordings, one sample per line, into DataInfoEntity
 * lists with map-ready coordinates.
 */
public class DataUtils {

    /**
     * Reads a plain-text recording after skipping its first line. When endIndex is 0, every record
     * is returned. Otherwise records startIndex through endIndex inclusive are returned, counted
     * from 0 over parsed records only. Returns an empty list if the file cannot be opened and null
     * on a read error.
     */
    public static List<DataInfoEntity> getScoreDetail(File dataFile,long startIndex,long endIndex){
        List<DataInfoEntity> dataInfoEntities = new ArrayList<>();
        InputStream in = null;
        InputStreamReader inputStreamReader  = null;
        BufferedReader bufReader  = null;
        try {
            in =new FileInputStream(dataFile);
            Logger2.i("不null");
            inputStreamReader = new InputStreamReader(in);
            bufReader = new BufferedReader(inputStreamReader);
            String line;
            String[] arrs = null;
            // the first line is only logged, not parsed
            Logger2.i("buffreader.readLine():"+bufReader.readLine());
            boolean isChina = false;
            boolean isChinaFlag = true;
            // i counts only the lines that were parsed into entities
            int i = 0;
            while ((line = bufReader.readLine()) != null) {

                arrs = line.split(",");
                // Lines with fewer than 16 fields are skipped and do not advance the record
                // counter.
                if (arrs.length < 16)
                    continue;

                DataInfoEntity dataInfoEntity = new DataInfoEntity();

                // A malformed number throws NumberFormatException, which none of the catches here
                // handle, so it leaves the method.
                dataInfoEntity.setUserTime(Float.parseFloat(arrs[0]));
                dataInfoEntity.setTime(Float.parseFloat(arrs[1]));
                dataInfoEntity.setTimeD(Double.parseDouble(arrs[1]));

                dataInfoEntity.setSpeed(Float.parseFloat(arrs[2]));
                dataInfoEntity.setAcc(Float.parseFloat(arrs[3]));
                dataInfoEntity.setAlt(Float.parseFloat(arrs[4]));


                dataInfoEntity.setLat(Double.parseDouble(arrs[5]));
                dataInfoEntity.setLng(Double.parseDouble(arrs[6]));

                // 保留原始gps坐标
                dataInfoEntity.setOriLat(dataInfoEntity.getLat());
                dataInfoEntity.setOriLng(dataInfoEntity.getLng());

                dataInfoEntity.setDistance(Float.parseFloat(arrs[7]));
                dataInfoEntity.setAccuracy(Float.parseFloat(arrs[8]));
                dataInfoEntity.setSatelliteNum(Integer.parseInt(arrs[9]));
                dataInfoEntity.setHeading(Float.parseFloat(arrs[10]));

                dataInfoEntity.setBrake(Integer.parseInt(arrs[11]));
                dataInfoEntity.setLastCompare(Float.parseFloat(arrs[12]));
                dataInfoEntity.setBestCompare(Float.parseFloat(arrs[13]));
                dataInfoEntity.setBestTime(Float.parseFloat(arrs[14]));
                dataInfoEntity.setIdx(Integer.parseInt(arrs[15]));
                // Column 26 is read only when a line has at least 27 fields.
                if (arrs.length > 26) {
                    dataInfoEntity.setObdTime(Double.parseDouble(arrs[26]));
                }
                // The region is decided once, from the first parsed record, and every later point
                // is converted the same way.
                if (isChinaFlag) {
                    isChina = MapUtils.isChina(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                    isChinaFlag = false;
                }
                LatLng latLng;
                if (isChina) {
                    latLng = MapUtils.wgs842Gcj02(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                }else{
                    latLng = new LatLng(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                }
                // This overwrites the raw coordinates, which is why they were copied to the ori
                // fields before the conversion.
                dataInfoEntity.setLat(latLng.latitude);
                dataInfoEntity.setLng(latLng.longitude);
                if(endIndex == 0){
                    dataInfoEntities.add(dataInfoEntity);
                }else{
                    // Equivalent to i >= startIndex. For example, startIndex 2 and endIndex 4
                    // yield records 2, 3 and 4. If endIndex is below startIndex, the check below
                    // never matches, so every record from startIndex to the end is returned.
                    if(i > startIndex-1){
                        dataInfoEntities.add(dataInfoEntity);
                        if(i == endIndex){
                            // Returning here still runs the finally block, so the streams are
                            // closed.
                            return dataInfoEntities;
                        }
                    }
                }
                i++;
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            dataInfoEntities = null;
        }finally {
            Logger2.i("finally:");
            if (in != null) {
                try {
                    in.close();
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
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Logger2.i("return:");
        return dataInfoEntities;
    }
    /**
     * Uses the same record layout and range rules as getScoreDetail, but no header line is skipped
     * and each non-empty line is decrypted before splitting. Returns null if the path is not an
     * existing file or a read error occurs.
     */
    public static List<DataInfoEntity> getScoreDetail2(String dataPath,long startIndex,long endIndex){
        Logger2.i("startIndex:"+startIndex+",endIndex:"+endIndex);
        List<DataInfoEntity> dataInfoEntities = new ArrayList<>();
        InputStreamReader inputStreamReader = null;
        BufferedReader bufReader = null;
        InputStream in = null;
        File dataFile = new File(dataPath);
        if (!(dataFile.isFile() && dataFile.exists())) {
            Logger2.i("不存在");
            return null;
        }
        try {
           in =new FileInputStream(dataFile);
            Logger2.i("不null");
            inputStreamReader = new InputStreamReader(in);
            bufReader = new BufferedReader(inputStreamReader);
            String line;
            String[] arrs = null;

            boolean isChina = false;
            boolean isChinaFlag = true;
            // i counts only the lines that were parsed into entities
            int i = 0;
            while ((line = bufReader.readLine()) != null) {
                if (TextUtils.isEmpty(line)){
                    continue;
                }
                // Decryption is applied per line, so each line of the file carries one encrypted
                // record.
                line = CryptoUtil.decrypt(line);


                arrs = line.split(",");

                if (arrs.length < 16)
                    continue;
                DataInfoEntity dataInfoEntity = new DataInfoEntity();


                dataInfoEntity.setUserTime(Float.parseFloat(arrs[0]));
                dataInfoEntity.setTime(Float.parseFloat(arrs[1]));
                dataInfoEntity.setTimeD(Double.parseDouble(arrs[1]));
                dataInfoEntity.setSpeed(Float.parseFloat(arrs[2]));
                dataInfoEntity.setAcc(Float.parseFloat(arrs[3]));
                dataInfoEntity.setAlt(Float.parseFloat(arrs[4]));



                dataInfoEntity.setLat(Double.parseDouble(arrs[5]));
                dataInfoEntity.setLng(Double.parseDouble(arrs[6]));

                // 保留原始gps坐标
                dataInfoEntity.setOriLat(dataInfoEntity.getLat());
                dataInfoEntity.setOriLng(dataInfoEntity.getLng());

                dataInfoEntity.setDistance(Float.parseFloat(arrs[7]));
                dataInfoEntity.setAccuracy(Float.parseFloat(arrs[8]));
                dataInfoEntity.setSatelliteNum(Integer.parseInt(arrs[9]));
                dataInfoEntity.setHeading(Float.parseFloat(arrs[10]));

                dataInfoEntity.setBrake(Integer.parseInt(arrs[11]));
                dataInfoEntity.setLastCompare(Float.parseFloat(arrs[12]));
                dataInfoEntity.setBestCompare(Float.parseFloat(arrs[13]));
                dataInfoEntity.setBestTime(Float.parseFloat(arrs[14]));
                dataInfoEntity.setIdx(Integer.parseInt(arrs[15]));
                if (arrs.length > 26) {
                    dataInfoEntity.setObdTime(Double.parseDouble(arrs[26]));
                }
                if (isChinaFlag) {
                    isChina = MapUtils.isChina(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                    isChinaFlag = false;
                }

                LatLng latLng;
                if (isChina) {
                    latLng = MapUtils.wgs842Gcj02(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                }else{
                    latLng = new LatLng(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                }
                dataInfoEntity.setLat(latLng.latitude);
                dataInfoEntity.setLng(latLng.longitude);

                if(endIndex == 0){
                    dataInfoEntities.add(dataInfoEntity);
                }else{
                    if(i > startIndex-1){
                        dataInfoEntities.add(dataInfoEntity);
                        if(i == endIndex){
                            // This leaves the loop instead of returning, which gives the same list
                            // as getScoreDetail.
                            break;
                        }
                    }
                }
                i++;
            }

        }catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }finally {
            if (in != null) {
                try {
                    in.close();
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
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return dataInfoEntities;
    }
}

package com.lanrania.base.utils;

import android.content.Context;
import android.text.TextUtils;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.data.entity.file.BothSidesEntity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import unnamed.Logger2;
import unnamed.CryptoUtil;

public class DataUtils {
    public static String getDataInfo(File file, int start, int end, boolean isEncrypt, List<DataInfoEntity> entityList, int fistIndex, int lastIndex) {
        Logger2.i("start:" + start + "," + end);
        FileInputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        StringBuffer sb = new StringBuffer();
        if (file.isFile() && file.exists()) {
            try {
                inputStream = new FileInputStream(file);
                Logger2.i("不null");
                inputStreamReader = new InputStreamReader(inputStream);
                bufferedReader = new BufferedReader(inputStreamReader);
                String lineText = null;
                int num = 0;
                boolean isObd = false;
                while ((lineText = bufferedReader.readLine()) != null) {
                    if (TextUtils.isEmpty(lineText))
                        continue;
                    if (isEncrypt) {
                        lineText = CryptoUtil.decrypt(lineText);
                    }
                    if (entityList != null) {
                        String[] params = lineText.split(",");
                        if (params.length < 16) {
                            continue;
                        }

                        // Field 15 is the row index that is checked against fistIndex..lastIndex.
                        // A non-numeric value throws NumberFormatException out of the method,
                        // since only IOException is caught.
                        int idx = Integer.parseInt(params[15]);
                        if (num > start && num < end) {
                            sb.append(lineText + "\n");
                        }
                        if (fistIndex <= idx && idx <= lastIndex) {
                            DataInfoEntity dataInfoEntity = new DataInfoEntity();
                            dataInfoEntity.setUserTime(Float.parseFloat(params[0]));
                            dataInfoEntity.setTime(Float.parseFloat(params[1]));
                            dataInfoEntity.setTimeD(Double.parseDouble(params[1]));
                            dataInfoEntity.setSpeed(Float.parseFloat(params[2]));
                            dataInfoEntity.setAcc(Float.parseFloat(params[3]));
                            dataInfoEntity.setAlt(Float.parseFloat(params[4]));
                            dataInfoEntity.setLat(Double.parseDouble(params[5]));
                            dataInfoEntity.setLng(Double.parseDouble(params[6]));
                            // The original coordinates are copied from the parsed ones.
                            dataInfoEntity.setOriLat(dataInfoEntity.getLat());
                            dataInfoEntity.setOriLng(dataInfoEntity.getLng());
                            dataInfoEntity.setDistance(Float.parseFloat(params[7]));
                            dataInfoEntity.setAccuracy(Float.parseFloat(params[8]));
                            dataInfoEntity.setSatelliteNum(Integer.parseInt(params[9]));
                            dataInfoEntity.setHeading(Float.parseFloat(params[10]));
                            dataInfoEntity.setBrake(Integer.parseInt(params[11]));
                            dataInfoEntity.setLastCompare(Float.parseFloat(params[12]));
                            dataInfoEntity.setBestCompare(Float.parseFloat(params[13]));
                            dataInfoEntity.setBestTime(Float.parseFloat(params[14]));
                            dataInfoEntity.setIdx(idx);
                            // Field 26 appears only on rows with at least 27 fields. Shorter rows
                            // leave the OBD time unset.
                            if (params.length > 26) {
                                dataInfoEntity.setObdTime(Double.parseDouble(params[26]));
                            }
                            dataInfoEntity.setLat(dataInfoEntity.getLat());
                            dataInfoEntity.setLng(dataInfoEntity.getLng());
                            entityList.add(dataInfoEntity);
                        } else if (idx > lastIndex) {
                            isObd = true;
                        }
                    }else
                        isObd=true;
                    //读到end行且不再需要后续数据时提前返回
                    if (num==end&&isObd) {
                        return CryptoUtil.encryptIOS(sb.toString());
                    }

                    num++;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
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

            // This is reached at end of file or after an IOException. Whatever was gathered so
            // far, possibly nothing, is still encrypted and returned.
            return CryptoUtil.encryptIOS(sb.toString());

        } else {
            Logger2.i("不存在");
            // Null means the path is missing or is not a regular file, unlike an empty result.
            return null;
        }
    }
    public static  BothSidesEntity  getDoublePathDetail(Context mContext, String path) {
        BothSidesEntity bothSidesEntity = new BothSidesEntity();
        bothSidesEntity.setLatLngs(new ArrayList<>());
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try {
            inputStream = mContext.getAssets().open("tracks/" + path);
            outputStream = new java.io.ByteArrayOutputStream();
            CryptoUtil.decryptStream(inputStream, outputStream);
            java.lang.String xmlString = outputStream.toString();
            // Empty decrypted content gives null rather than an empty entity.
            if (TextUtils.isEmpty(xmlString))
                return null;
            String[] ss = xmlString.split("\n");
            int position = 0;
            double maxLat = 0, maxLng = 0, minLat = 0, minLng = 0;
            String[] titles = null;
            Boolean inChina = null;
            double lat = 0, lng = 0;
            for (int j = 0; j < ss.length; j++) {
                String text = ss[j];
                if (!TextUtils.isEmpty(text)) {
                    // A header line only switches the section and is never parsed itself. Lines
                    // under CreateTime and Start finish are ignored.
                    if (text.contains("[CreateTime]"))
                        position = 1;
                    else if (text.contains("[Start finish]"))
                        position = 2;
                    else if (text.contains("[column names]"))
                        position = 3;
                    else if (text.contains("[data]"))
                        position = 4;
                    else if (text.contains("[Center]"))
                        position = 5;
                    else if (position == 3) {
                        Logger2.i("3 line:" + text);
                        if (!TextUtils.isEmpty(text) && text.length() >= 3) {
                            // Each later line in this section replaces the column titles.
                            titles = text.split(" ");
                        }
                    } else if (position == 4) {
                        if (titles != null && !TextUtils.isEmpty(text) && text.length() >= 3) {
                            String[] texts = text.split(" ");
                            // Data fields are matched to titles by position. A row shorter than
                            // the title line throws ArrayIndexOutOfBoundsException, and the method
                            // then returns null.
                            for (int i = 0; i < titles.length; i++) {
                                if (titles[i].equals("lat")) {
                                    if (!TextUtils.isEmpty(texts[i]))
                                        lat = Double.parseDouble(texts[i]) / 60;
                                    else
                                        lat = 0;
                                }
                                if (titles[i].equals("long")) {
                                    if (!TextUtils.isEmpty(texts[i]))
                                        lng = Double.parseDouble(texts[i]) / -60;
                                    else
                                        lng = 0;
                                }
                            }
                            // Only the first data point decides the coordinate system, so the
                            // whole track is converted the same way.
                            if (inChina == null) {
                                inChina = MapUtils.isChina(lat, lng);
                            }
                            LatLng latLng;
                            if (inChina) {
                                latLng = MapUtils.wgs842Gcj02(lat, lng);
                            } else {
                                latLng = new LatLng(lat, lng);
                            }
                            lat = latLng.latitude;
                            lng = latLng.longitude;
                            // The first point seeds all four bounds, so the later min/max calls
                            // never compare against the initial zeros.
                            if (bothSidesEntity.getLatLngs().size() == 0) {
                                minLat = maxLat = lat;
                                minLng = maxLng = lng;
                            } else {
                                minLat = Math.min(minLat, lat);
                                minLng = Math.min(minLng, lng);
                                maxLat = Math.max(maxLat, lat);
                                maxLng = Math.max(maxLng, lng);
                            }
                            bothSidesEntity.getLatLngs().add(latLng);
                        }
                    } else if (position == 5) {
                        Logger2.i("5 line:" + text);
                        // Each line in this section overwrites the center. A non-integer line
                        // throws, and the method returns null.
                        bothSidesEntity.setCenter(Integer.parseInt(text.replace("\n", "").trim()));
                    }
                }
            }
            // All four values are still zero only when no point was added, or the single point is
            // exactly 0,0. In that case no bounds are set.
            if (!(maxLat == 0 && minLat == 0 && maxLng == 0 && minLng == 0)) {
                bothSidesEntity.setLatLngBounds(new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng)));
            }
            return bothSidesEntity;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null is returned after any exception while reading, decrypting or parsing.
        return null;
    }
}

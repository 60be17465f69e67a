package com.lanrania.base.utils;

import android.content.Context;
import android.text.TextUtils;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.data.entity.file.BothSidesEntity;
import com.lanrania.base.model.LineModel;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.model.Point;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import unnamed.CryptoUtil;
import unnamed.Logger2;

/**
 * Static helpers that read recorded tracks into BothSidesEntity objects and derive an end entry on
 * a map line.
 */
public class DataUtils {


    /**
     * get detail data from an encrypted file in assets/lap
     *
     * @param fileName name of the file inside assets/lap
     * @return the parsed entity, or null if the file is empty or cannot be read
     */
    public static BothSidesEntity getDoublePathDetail2(Context context, String fileName) {
        BothSidesEntity bothSidesEntity = new BothSidesEntity();
        bothSidesEntity.setLatLngs(new ArrayList<>());

        InputStream inputStream = null;
        ByteArrayOutputStream baos = null;
        try {
            inputStream = context.getAssets().open("lap/" + fileName);
            baos = new ByteArrayOutputStream();
            CryptoUtil.decryptStream(inputStream, baos);
            // The decrypted bytes are turned into text with the platform default charset.
            String content = baos.toString();

            if (TextUtils.isEmpty(content))
                return null;
            Logger2.i(content);
            String[] contents = content.split("\n");

            String[] fieldArray = null;
            // The header needs more than two lines. Otherwise fieldArray stays null, every row is
            // skipped, and an entity with an empty point list is returned.
            if (contents.length > 2) {
                //create info
                int i = 0;
                // The first line holds the comma-separated column names. Data cells are matched to
                // them by position.
                fieldArray = contents[i++].split(",");
                String[] dataInfoArray = contents[i++].split(",");
                // The center is taken from the third field of the second line.
                if (dataInfoArray != null && dataInfoArray.length > 3)
                    bothSidesEntity.setCenter(Integer.parseInt(dataInfoArray[2]));
            }

            // decided once from the first point
            Boolean isChinaAreaFlag = null;
            double maxLongitude = 0;
            double minLongitude = 0;
            double maxLatitude = 0;
            double minLatitude = 0;
            double dlat = 0;
            double dlong = 0;

            //data
            for (int l = 1; l < contents.length; l++) {
                String s = contents[l];
                if (TextUtils.isEmpty(s))
                    continue;
                if (fieldArray == null)
                    continue;

                if (TextUtils.isEmpty(s))
                    continue;

                // Rows shorter than 3 characters are skipped.
                if (s.length() < 3)
                    continue;

                String[] data = s.split(",");
                for (int i = 0; i < fieldArray.length; i++) {
                    if (fieldArray[i].equals("lat")) {
                        // An empty cell counts as 0.
                        if (!TextUtils.isEmpty(data[i])) {
                            dlat = Double.parseDouble(data[i]);
                        } else {
                            dlat = 0;
                        }
                    }
                    if (fieldArray[i].equals("long")) {
                        if (!TextUtils.isEmpty(data[i])) {
                            dlong = Double.parseDouble(data[i]);
                        } else {
                            dlong = 0;
                        }
                    }
                }
                // The area check runs once, on the first point. Every later point gets the same
                // conversion, so a track near the border is not split between two datums.
                if (isChinaAreaFlag == null) {
                    isChinaAreaFlag = MapUtils.isChina(dlat, dlong);
                }
                LatLng latLng;
                if (isChinaAreaFlag) {
                    latLng = MapUtils.wgs842Gcj02(dlat, dlong);
                } else {
                    latLng = new LatLng(dlat, dlong);
                }

                // Bounds are computed from the converted coordinates, so they match the points
                // that are stored.
                dlat = latLng.latitude;
                dlong = latLng.longitude;
                // The first point seeds the extremes. Otherwise the initial zeros would stretch
                // the bounds towards 0,0.
                if (bothSidesEntity.getLatLngs().size() == 0) {
                    maxLatitude = dlat;
                    minLatitude = dlat;

                    maxLongitude = dlong;
                    minLongitude = dlong;
                } else {
                    maxLatitude = Math.max(maxLatitude, dlat);
                    minLatitude = Math.min(minLatitude, dlat);

                    maxLongitude = Math.max(maxLongitude, dlong);
                    minLongitude = Math.min(minLongitude, dlong);
                }
                bothSidesEntity.getLatLngs().add(latLng);
            }
            // Bounds stay unset when no point was added. They also stay unset when every point
            // lies exactly at 0,0.
            if (maxLatitude != 0 || minLatitude != 0 || maxLongitude != 0 || minLongitude != 0) {
                bothSidesEntity.setLatLngBounds(new LatLngBounds(new LatLng(minLatitude, minLongitude), new LatLng(maxLatitude, maxLongitude)));
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                if (baos != null)
                    baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bothSidesEntity;
    }

    /**
     * get detail data from a file path
     *
     * @param path path of the file to read
     * @return the parsed entity, or null if the file cannot be read
     */
    public static BothSidesEntity getDoublePathDetailByPath(String path) {
        BothSidesEntity bothSidesEntity = new BothSidesEntity();
        bothSidesEntity.setLatLngs(new ArrayList<>());

        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;

        try {
            fileInputStream = new FileInputStream(path);
            inputStreamReader = new InputStreamReader(fileInputStream);
            // Only IOException is caught in this method. A malformed number or a row shorter than
            // the column list propagates to the caller.
            Logger2.i("不null");
            bufferedReader = new BufferedReader(inputStreamReader);
            String line = "";
            // 1: [CreateTime], 2: [Start finish], 3: [column names], 4: [data], 5: [Center]
            int section = 0;
            // decided once from the first point
            Boolean isChinaAreaFlag = null;
            String[] fields = null;

            double maxLongitude = 0;
            double minLongitude = 0;
            double maxLatitude = 0;
            double minLatitude = 0;
            double dlat = 0;
            double dlong = 0;

            while ((line = bufferedReader.readLine()) != null) {
                if (TextUtils.isEmpty(line))
                    continue;
                // Section markers are matched with contains(), so any line that includes one of
                // them switches the section. Lines in sections 1 and 2 are read but not used.
                if (line.contains("[CreateTime]")) {
                    section = 1;
                    continue;
                }
                if (line.contains("[Start finish]")) {
                    section = 2;
                    continue;
                }


                if (line.contains("[column names]")) {
                    section = 3;
                    continue;
                }

                if (line.contains("[data]")) {
                    section = 4;
                    continue;
                }

                if (line.contains("[Center]")) {
                    section = 5;
                    continue;
                }

                if (section == 3) {
                    Logger2.i("3 line:" + line);
                    // Columns are separated by single spaces. A later [column names] section
                    // replaces the field list.
                    fields = line.split(" ");
                } else if (section == 4) {
                    // Data rows that come before any column names are ignored.
                    if (fields != null) {
                        String[] data = line.split(" ");
                        for (int i = 0; i < fields.length; i++) {
                            if (fields[i].equals("lat")) {
                                if (!TextUtils.isEmpty(data[i])) {
                                    dlat = Double.parseDouble(data[i]);
                                    // The stored latitude is scaled by 60. For example, 1800
                                    // becomes 30.0.
                                    dlat = dlat / 60.0d;
                                } else {
                                    dlat = 0;
                                }
                            }
                            if (fields[i].equals("long")) {
                                if (!TextUtils.isEmpty(data[i])) {
                                    dlong = Double.parseDouble(data[i]);
                                    // Longitude is divided by -60, so its sign flips. For example,
                                    // 6000 becomes -100.0.
                                    dlong = dlong / -60.0d;
                                } else {
                                    dlong = 0;
                                }

                            }
                        }
                        if (isChinaAreaFlag == null) {
                            isChinaAreaFlag = MapUtils.isChina(dlat, dlong);
                        }

                        LatLng latLng;
                        if (isChinaAreaFlag) {
                            latLng = MapUtils.wgs842Gcj02(dlat, dlong);
                        } else {
                            latLng = new LatLng(dlat, dlong);
                        }
                        dlat = latLng.latitude;
                        dlong = latLng.longitude;
                        if (bothSidesEntity.getLatLngs().size() == 0) {
                            maxLatitude = dlat;
                            minLatitude = dlat;

                            maxLongitude = dlong;
                            minLongitude = dlong;
                        } else {
                            maxLatitude = Math.max(maxLatitude, dlat);
                            minLatitude = Math.min(minLatitude, dlat);

                            maxLongitude = Math.max(maxLongitude, dlong);
                            minLongitude = Math.min(minLongitude, dlong);
                        }
                        bothSidesEntity.getLatLngs().add(latLng);
                    }
                } else if (section == 5) {
                    Logger2.i("5 line:" + line);
                    // The whole line must be an integer, or parseInt throws out of this method. If
                    // there are several center lines, the last one wins.
                    bothSidesEntity.setCenter(Integer.parseInt(line));
                }
            }
            if (maxLatitude != 0 || minLatitude != 0 || maxLongitude != 0 || minLongitude != 0) {
                bothSidesEntity.setLatLngBounds(new LatLngBounds(new LatLng(minLatitude, minLongitude), new LatLng(maxLatitude, maxLongitude)));
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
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
        return bothSidesEntity;
    }

    /**
     * Requires startLocal >= 1 and startLocal + 1 < list.size(). Otherwise
     * IndexOutOfBoundsException reaches the caller, since only CloneNotSupportedException is
     * caught.
     */
    public static DataInfoEntity getEndEntity(MapLine mapLine, List<DataInfoEntity> list, int startLocal, double length) {
        DataInfoEntity dataInfoEntity = null;
        try {
            // The result is a clone, so entries in list are never modified.
            dataInfoEntity = (DataInfoEntity) list.get(startLocal - 1).clone();
            LineModel lineModel = DataUtils.getLine(mapLine);
            // The point is computed from the segment between the neighbours of startLocal and the
            // line taken from mapLine.
            Point point = DataUtils.getPoint(
                    list.get(startLocal - 1).getLng(),
                    list.get(startLocal - 1).getLat(),
                    list.get(startLocal + 1).getLng(),
                    list.get(startLocal + 1).getLat(),
                    lineModel.startPoint.getLon(),
                    lineModel.startPoint.getLat(),
                    lineModel.endPoint.getLon(),
                    lineModel.endPoint.getLat()
            );
            if (point != null) {
                // length is narrowed to float when stored.
                dataInfoEntity.setDistance((float) length);
                dataInfoEntity.setLat(point.getLat());
                dataInfoEntity.setLng(point.getLon());
            } else {
                // When no point is found, the entry at startLocal is returned as a clone, with its
                // own distance and position.
                dataInfoEntity = (DataInfoEntity) list.get(startLocal).clone();
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Returns null only if cloning fails.
        return dataInfoEntity;
    }

}

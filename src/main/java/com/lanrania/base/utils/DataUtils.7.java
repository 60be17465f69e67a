package com.lanrania.base.utils;

import android.text.TextUtils;

import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.model.LineModel;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.model.Point;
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
import unnamed.ErrorReporter;
import unnamed.GeoUtils;
import unnamed.Logger2;

/**
 * Parses recorded track rows of comma-separated fields into DataInfoEntity lists. Every reader
 * uses the same columns: 0 user time, 1 time, 2 speed, 3 acc, 4 alt, 5 lat, 6 lng, 7 distance, 8
 * accuracy, 9 satellite count, 10 heading, 11 brake, 12 last compare, 13 best compare, 14 best
 * time, 15 idx, and an optional 26 for obd time.
 */
public class DataUtils  {

    /**
     * Reads a file in which each nonempty line is decrypted on its own. Returns null when the path
     * is not an existing file or reading fails with IOException, and an empty list when the file
     * cannot be opened. A malformed number throws NumberFormatException out of the method, and the
     * finally block still closes the streams.
     */
    public static List<DataInfoEntity> getScoreDetail2NoShifting(String path) {
        List<DataInfoEntity> dataInfoEntities = new ArrayList();
        File file = new File(path);
        if (file.isFile() && file.exists()) {
            InputStream instream = null;
            InputStreamReader inputreader = null;
            BufferedReader buffreader = null;
            try {
                instream = new FileInputStream(file);
                Logger2.i("不null");
                inputreader = new InputStreamReader(instream);
                buffreader = new BufferedReader(inputreader);
                String line;
                while ((line = buffreader.readLine()) != null) {
                    if (TextUtils.isEmpty(line)) {
                        continue;
                    }
                    String[] line2 = CryptoUtil.decrypt(line).split(",");
                    // Rows with fewer than 16 fields are skipped. Column 26 is read only when
                    // there are at least 27 fields, so rows of 16 to 26 fields leave obd time
                    // unset.
                    if (line2.length < 16) {
                        continue;
                    }
                    DataInfoEntity dataInfoEntity = new DataInfoEntity();
                    dataInfoEntity.setUserTime(Float.parseFloat(line2[0]));
                    dataInfoEntity.setTime(Float.parseFloat(line2[1]));
                    // Column 1 is parsed twice so that timeD keeps the double precision the float
                    // loses.
                    dataInfoEntity.setTimeD(Double.parseDouble(line2[1]));
                    dataInfoEntity.setSpeed(Float.parseFloat(line2[2]));
                    dataInfoEntity.setAcc(Float.parseFloat(line2[3]));
                    dataInfoEntity.setAlt(Float.parseFloat(line2[4]));
                    dataInfoEntity.setLat(Double.parseDouble(line2[5]));
                    dataInfoEntity.setLng(Double.parseDouble(line2[6]));
                    // The ori fields keep the coordinates as read, because the readers that
                    // convert later overwrite only lat and lng.
                    dataInfoEntity.setOriLat(dataInfoEntity.getLat());
                    dataInfoEntity.setOriLng(dataInfoEntity.getLng());
                    dataInfoEntity.setDistance(Float.parseFloat(line2[7]));
                    dataInfoEntity.setAccuracy(Float.parseFloat(line2[8]));
                    dataInfoEntity.setSatelliteNum(Integer.parseInt(line2[9]));
                    dataInfoEntity.setHeading(Float.parseFloat(line2[10]));
                    dataInfoEntity.setBrake(Integer.parseInt(line2[11]));
                    dataInfoEntity.setLastCompare(Float.parseFloat(line2[12]));
                    dataInfoEntity.setBestCompare(Float.parseFloat(line2[13]));
                    dataInfoEntity.setBestTime(Float.parseFloat(line2[14]));
                    dataInfoEntity.setIdx(Integer.parseInt(line2[15]));
                    if (line2.length > 26) {
                        dataInfoEntity.setObdTime(Double.parseDouble(line2[26]));
                    }
                    dataInfoEntities.add(dataInfoEntity);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                dataInfoEntities = null;
            } finally {
                if (instream != null) {
                    try {
                        instream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (inputreader != null) {
                    try {
                        inputreader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (buffreader != null) {
                    try {
                        buffreader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return dataInfoEntities;
        }
        Logger2.i("不存在");
        return null;
    }

    /**
     * Decrypts the whole payload at once with decryptIOS and splits it on newlines. An empty
     * result gives an empty list, not null. Rows under 16 fields are skipped and never become the
     * first point used for the region check.
     */
    public static List<DataInfoEntity> getScoreDetail3(String dataInfos) {
        Logger2.i("dataInfos:" + dataInfos);
        List<DataInfoEntity> dataInfoEntities = new ArrayList();
        dataInfos = CryptoUtil.decryptIOS(dataInfos);
        Logger2.i("dataInfos:" + dataInfos);
        if (TextUtils.isEmpty(dataInfos)) {
            return dataInfoEntities;
        }
        String[] dataLines = dataInfos.split("\n");
        if (dataLines.length < 1) {
            return dataInfoEntities;
        }

        Boolean isChina = null;
        for (int lineIndex = 0; lineIndex < dataLines.length; ++lineIndex) {
            String line = dataLines[lineIndex];
            String[] line2 = line.split(",");
            if (line2.length >= 16) {
                DataInfoEntity dataInfoEntity = new DataInfoEntity();
                dataInfoEntity.setUserTime(Float.parseFloat(line2[0]));
                dataInfoEntity.setTime(Float.parseFloat(line2[1]));
                dataInfoEntity.setTimeD(Double.parseDouble(line2[1]));
                dataInfoEntity.setSpeed(Float.parseFloat(line2[2]));
                dataInfoEntity.setAcc(Float.parseFloat(line2[3]));
                dataInfoEntity.setAlt(Float.parseFloat(line2[4]));
                dataInfoEntity.setLat(Double.parseDouble(line2[5]));
                dataInfoEntity.setLng(Double.parseDouble(line2[6]));
                dataInfoEntity.setOriLat(dataInfoEntity.getLat());
                dataInfoEntity.setOriLng(dataInfoEntity.getLng());
                dataInfoEntity.setDistance(Float.parseFloat(line2[7]));
                dataInfoEntity.setAccuracy(Float.parseFloat(line2[8]));
                dataInfoEntity.setSatelliteNum(Integer.parseInt(line2[9]));
                dataInfoEntity.setHeading(Float.parseFloat(line2[10]));
                dataInfoEntity.setBrake(Integer.parseInt(line2[11]));
                dataInfoEntity.setLastCompare(Float.parseFloat(line2[12]));
                dataInfoEntity.setBestCompare(Float.parseFloat(line2[13]));
                dataInfoEntity.setBestTime(Float.parseFloat(line2[14]));
                dataInfoEntity.setIdx(Integer.parseInt(line2[15]));
                if (line2.length > 26) {
                    dataInfoEntity.setObdTime(Double.parseDouble(line2[26]));
                }

                LatLng latLng = null;
                // Whether the track lies in China is decided once, from its first point
                if (isChina == null) {
                    isChina = Boolean.valueOf(MapUtils.isChina(dataInfoEntity.getLat(), dataInfoEntity.getLng()));
                }

                // Every point follows that one decision, so a track crossing the border is handled
                // uniformly.
                if (isChina) {
                    latLng = MapUtils.wgs842Gcj02(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                } else {
                    latLng = new LatLng(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                }

                dataInfoEntity.setLat(latLng.latitude);
                dataInfoEntity.setLng(latLng.longitude);
                dataInfoEntities.add(dataInfoEntity);
            }
        }

        return dataInfoEntities;
    }

    /**
     * Works like getScoreDetail3, but when roadLine is given it keeps only the stretch between the
     * crossing of roadLine and the crossing of the finish line. Without roadLine the result equals
     * getScoreDetail3. Returns null if cloning a point fails.
     */
    public static List<DataInfoEntity> getScoreDetail4(String dataInfos, MapLine roadLine, MapLine anotherLine, double startMile, double endMile) {
        Logger2.i("dataInfos:" + dataInfos);
        List<DataInfoEntity> dataInfoEntities = new ArrayList();
        dataInfos = CryptoUtil.decryptIOS(dataInfos);
        Logger2.i("dataInfos:" + dataInfos);
        if (TextUtils.isEmpty(dataInfos)) {
            return dataInfoEntities;
        }
        String[] dataLines = dataInfos.split("\n");
        if (dataLines.length < 1) {
            return dataInfoEntities;
        }
        // index counts only parsed rows, while the window limits below compare it with
        // dataLines.length, which also counts skipped rows.
        LineModel roadLineModel = roadLine != null ? getLine(roadLine) : null;
        int lastIndex = 0;
        int index = 0;

        Boolean isChina = null;
        DataInfoEntity lastDataInfoEntity = null;
        for (int lineIndex = 0; lineIndex < dataLines.length; ++lineIndex) {
            String line = dataLines[lineIndex];
            String[] line2 = line.split(",");
            if (line2.length >= 16) {
                DataInfoEntity dataInfoEntity = new DataInfoEntity();
                dataInfoEntity.setUserTime(Float.parseFloat(line2[0]));
                dataInfoEntity.setTime(Float.parseFloat(line2[1]));
                dataInfoEntity.setTimeD(Double.parseDouble(line2[1]));
                dataInfoEntity.setSpeed(Float.parseFloat(line2[2]));
                dataInfoEntity.setAcc(Float.parseFloat(line2[3]));
                dataInfoEntity.setAlt(Float.parseFloat(line2[4]));
                dataInfoEntity.setLat(Double.parseDouble(line2[5]));
                dataInfoEntity.setLng(Double.parseDouble(line2[6]));
                dataInfoEntity.setOriLat(dataInfoEntity.getLat());
                dataInfoEntity.setOriLng(dataInfoEntity.getLng());
                dataInfoEntity.setDistance(Float.parseFloat(line2[7]));
                dataInfoEntity.setAccuracy(Float.parseFloat(line2[8]));
                dataInfoEntity.setSatelliteNum(Integer.parseInt(line2[9]));
                dataInfoEntity.setHeading(Float.parseFloat(line2[10]));
                dataInfoEntity.setBrake(Integer.parseInt(line2[11]));
                dataInfoEntity.setLastCompare(Float.parseFloat(line2[12]));
                dataInfoEntity.setBestCompare(Float.parseFloat(line2[13]));
                dataInfoEntity.setBestTime(Float.parseFloat(line2[14]));
                dataInfoEntity.setIdx(Integer.parseInt(line2[15]));
                if (line2.length > 26) {
                    dataInfoEntity.setObdTime(Double.parseDouble(line2[26]));
                }

                LatLng latLng = null;
                // Whether the track lies in China is decided once, from its first point
                if (isChina == null) {
                    isChina = Boolean.valueOf(MapUtils.isChina(dataInfoEntity.getLat(), dataInfoEntity.getLng()));
                }

                if (isChina) {
                    latLng = MapUtils.wgs842Gcj02(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                } else {
                    latLng = new LatLng(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                }

                dataInfoEntity.setLat(latLng.latitude);
                dataInfoEntity.setLng(latLng.longitude);
                if (roadLineModel == null) {
                    dataInfoEntities.add(dataInfoEntity);
                } else {
                    // Clip the track between its crossings of the start line and the end line
                    if (lastDataInfoEntity != null) {
                        Point inRoad;
                        // The start crossing is searched for only among the first 52 parsed
                        // points. If none is found there, lastIndex stays 0 and nothing is ever
                        // added, so the list comes back empty. On tracks shorter than 104 rows the
                        // two windows overlap, so the finish test can begin right after the start
                        // crossing.
                        if (index < 52 && lastIndex == 0) {
                            // getPoint takes longitude before latitude for each of four points:
                            // current, previous, line start and line end.
                            inRoad = getPoint(dataInfoEntity.getLng(), dataInfoEntity.getLat(), lastDataInfoEntity.getLng(), lastDataInfoEntity.getLat(), roadLineModel.startPoint.getLon(), roadLineModel.startPoint.getLat(), roadLineModel.endPoint.getLon(), roadLineModel.endPoint.getLat());
                            if (inRoad != null) {
                                if (anotherLine != null) {
                                    // After the start crossing, anotherLine becomes the line
                                    // tested for the finish when it is given. Otherwise the same
                                    // line serves as both start and finish.
                                    roadLineModel = getLine(anotherLine);
                                }

                                try {
                                    DataInfoEntity inRE = (DataInfoEntity)dataInfoEntity.clone();
                                    inRE.setLat(inRoad.getLat());
                                    inRE.setLng(inRoad.getLon());
                                    // The inserted start point resets user time and distance to 0
                                    // so the lap is measured from the line.
                                    inRE.setUserTime(0.0F);
                                    inRE.setDistance(0.0F);
                                    dataInfoEntities.add(inRE);
                                    dataInfoEntities.add(dataInfoEntity);
                                    lastIndex = 1;
                                } catch (CloneNotSupportedException e) {
                                    ErrorReporter.report(e);
                                    return null;
                                }

                            }
                        } else if (index > dataLines.length - 52 && lastIndex == 1) {
                            inRoad = getPoint(dataInfoEntity.getLng(), dataInfoEntity.getLat(), lastDataInfoEntity.getLng(), lastDataInfoEntity.getLat(), roadLineModel.startPoint.getLon(), roadLineModel.startPoint.getLat(), roadLineModel.endPoint.getLon(), roadLineModel.endPoint.getLat());
                            if (inRoad != null) {
                                try {
                                    DataInfoEntity reE = (DataInfoEntity)dataInfoEntity.clone();
                                    reE.setLat(inRoad.getLat());
                                    reE.setLng(inRoad.getLon());
                                    // The finish point stores startMile in user time and endMile
                                    // in distance, and the method returns at once, so later rows
                                    // are ignored. If no finish crossing is found, the list ends
                                    // with the last point before that window.
                                    reE.setUserTime((float)startMile);
                                    reE.setDistance((float)endMile);
                                    dataInfoEntities.add(reE);
                                    return dataInfoEntities;
                                } catch (CloneNotSupportedException e) {
                                    ErrorReporter.report(e);
                                    return null;
                                }
                            }
                        } else if (lastIndex > 0) {
                            dataInfoEntities.add(dataInfoEntity);
                        }
                    }

                    ++index;
                    lastDataInfoEntity = dataInfoEntity;
                }
            }
        }

        return dataInfoEntities;
    }

    /**
     * Reads unencrypted rows from the file. Empty lines drop out because splitting them gives a
     * single field. Returns an empty list if the file cannot be opened and null on any other
     * IOException.
     */
    public static List<DataInfoEntity> getScoreDetailNoShifting(File file) {
        List<DataInfoEntity> dataInfoEntities = new ArrayList();
        InputStream instream = null;
        InputStreamReader inputreader = null;
        BufferedReader buffreader = null;
        try {
            instream = new FileInputStream(file);
            Logger2.i("不null");
            inputreader = new InputStreamReader(instream);
            buffreader = new BufferedReader(inputreader);

            String line;
            while ((line = buffreader.readLine()) != null) {
                String[] line2 = line.split(",");
                if (line2.length >= 16) {
                    DataInfoEntity dataInfoEntity = new DataInfoEntity();
                    dataInfoEntity.setUserTime(Float.parseFloat(line2[0]));
                    dataInfoEntity.setTime(Float.parseFloat(line2[1]));
                    dataInfoEntity.setTimeD(Double.parseDouble(line2[1]));
                    dataInfoEntity.setSpeed(Float.parseFloat(line2[2]));
                    dataInfoEntity.setAcc(Float.parseFloat(line2[3]));
                    dataInfoEntity.setAlt(Float.parseFloat(line2[4]));
                    dataInfoEntity.setLat(Double.parseDouble(line2[5]));
                    dataInfoEntity.setLng(Double.parseDouble(line2[6]));
                    dataInfoEntity.setOriLat(dataInfoEntity.getLat());
                    dataInfoEntity.setOriLng(dataInfoEntity.getLng());
                    dataInfoEntity.setDistance(Float.parseFloat(line2[7]));
                    dataInfoEntity.setAccuracy(Float.parseFloat(line2[8]));
                    dataInfoEntity.setSatelliteNum(Integer.parseInt(line2[9]));
                    dataInfoEntity.setHeading(Float.parseFloat(line2[10]));
                    dataInfoEntity.setBrake(Integer.parseInt(line2[11]));
                    dataInfoEntity.setLastCompare(Float.parseFloat(line2[12]));
                    dataInfoEntity.setBestCompare(Float.parseFloat(line2[13]));
                    dataInfoEntity.setBestTime(Float.parseFloat(line2[14]));
                    // idx is parsed as a float and then rounded, so "12.6" gives 13 and "12.4"
                    // gives 12.
                    dataInfoEntity.setIdx(Math.round(Float.parseFloat(line2[15])));
                    if (line2.length > 26) {
                        dataInfoEntity.setObdTime(Double.parseDouble(line2[26]));
                    }

                    dataInfoEntities.add(dataInfoEntity);
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            dataInfoEntities = null;
        } finally {
            Logger2.i("finally:");
            if (instream != null) {
                try {
                    instream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (inputreader != null) {
                try {
                    inputreader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (buffreader != null) {
                try {
                    buffreader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        Logger2.i("return:");
        return dataInfoEntities;
    }

    /**
     * Walks back from lon - 1 down to len inclusive and returns the first index whose point lies
     * at least maxDistance from latLng. Returns 0 when no point qualifies, which cannot be told
     * apart from a match at index 0. Requires lon to be at most the list size and
     * lastDataInfoEntity to be non-null.
     */
    public static int getShiftIndex(List<DataInfoEntity> dataInfoEntities, DataInfoEntity lastDataInfoEntity, int lon, int len, LatLng latLng, double startMile, double distance) {
        // For example, startMile 2, speed 30 and distance 10 give 6. A positive numerator over a
        // distance of 0 gives infinity, so no point matches and 0 is returned. A maxDistance of 0
        // or less makes index lon - 1 match at once.
        double maxDistance = (startMile * ((double) lastDataInfoEntity.getSpeed())) / distance;
        int i = lon - 1;
       while (i >= len) {
            if (GeoUtils.computeDistanceBetween(latLng, new LatLng(dataInfoEntities.get(i).getLat(), dataInfoEntities.get(i).getLng())) >= maxDistance) {
               Logger2.i("偏移距离:" + maxDistance + ",之前index:" + lon + ",偏移后：" + i);
                return i;
            }
            i--;
        }
        return 0;
    }

}

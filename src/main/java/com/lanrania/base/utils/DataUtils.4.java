package com.lanrania.base.utils;

import android.content.Context;
import android.text.TextUtils;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.model.LineModel;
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
import unnamed.LapTimer;
import unnamed.Logger2;

public class DataUtils {

    /**
     * 读取圈圈路线开始标志到结束标志之间的数据
     */
    public static List<LapTimer.ItemEntity> getHistoryData(Context context, ScoreCircleDetailsDb groupDetailsDb) {
        // The decrypted copy is cached per groupId and decrypted only when that copy is missing
        // and dataPath is non-empty. Otherwise opening it fails and an empty list is returned.
        File uploadFileData = new File(FileUtils.getScoreDataCachePath(context,groupDetailsDb.groupId));
        if (!uploadFileData.exists()) {
            if (!TextUtils.isEmpty(groupDetailsDb.dataPath)) {
                Logger2.e("groupDetailsDb.dataInfoFile:"+uploadFileData.getPath());
                CryptoUtil.decryptFile(groupDetailsDb.dataPath,uploadFileData.getPath());
            }
        }
        // The long indices are truncated to int before they are compared with the line counter.
        int int1Time = (int) groupDetailsDb.startDataIndex;  //圈圈路线开始标志所带数据索引
        int int2Time = (int) groupDetailsDb.endDataIndex;  //圈圈路线结束标志所带数据索引
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferReader = null;
        double lastTime = 0; //上一个时间
        double baseTime = 0; //时间基准偏移
        boolean hasFirst = false;
        int itemIndex = 0;
        List<LapTimer.ItemEntity> results = new ArrayList<>();
        try {
            inputStream = new FileInputStream(uploadFileData);
            if (inputStream != null) {
                Logger2.i("不null");
                inputStreamReader = new InputStreamReader(inputStream);
                bufferReader = new BufferedReader(inputStreamReader);
                String line = "";
                int count = 0;
                while ((line = bufferReader.readLine()) != null) {
                    // The window opens 19 lines before int1Time (count > int1Time - 20) and closes
                    // at int2Time.
                    if (count > int1Time - 20 && count <= int2Time) {
                        String clem[] = line.split(",");
                        // Rows with fewer than 16 comma fields are skipped. A non-numeric value in
                        // column 0, 1, 2 or 7 throws NumberFormatException out of the method.
                        if (clem.length < 16)
                            continue;
                        double startTime = Double.parseDouble(clem[7]);
                        // A drop in column 7 from the previous row marks the start of the route.
                        // Rows before the first drop only update lastTime, and a second drop ends
                        // the read.
                        if (lastTime > startTime) {
                            if (hasFirst)
                                return results;
                            double firstTime = Double.parseDouble(clem[0]);
                            double time = Double.parseDouble(clem[1]);
                            // baseTime shifts column 1 so that this row's time equals column 0.
                            // For example, clem[0]=12.5 and clem[1]=340.0 give baseTime 327.5, so
                            // a later row with 341.2 yields 13.7.
                            baseTime = time - firstTime; //换算点到圈圈路线开始
                            LapTimer.ItemEntity itemEntity = new LapTimer.ItemEntity(itemIndex, startTime, time - baseTime, Double.parseDouble(clem[2]));
                            Logger2.i("itemEntity:" + itemEntity.toString());
                            results.add(itemEntity);
                            lastTime = startTime;
                            hasFirst = true;
                        } else {
                            if (hasFirst) {
                                LapTimer.ItemEntity itemEntity = new LapTimer.ItemEntity(itemIndex, startTime, Double.parseDouble(clem[1]) - baseTime, Double.parseDouble(clem[2]));
                                Logger2.i("itemEntity:" + itemEntity.toString());
                                results.add(itemEntity);
                                itemIndex++;
                            }
                            lastTime = startTime;
                            // A row whose counter reaches int2Time ends the read after it has been
                            // added.
                            if (count == int2Time) {
                                Logger2.i("results:" + results.size());
                                return results;
                            }
                            continue;
                        }
                    }
                    count++;
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            results = null;
        } finally {
            Logger2.i("finally:");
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
            if (bufferReader != null) {
                try {
                    bufferReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Logger2.i("return:");
        return results;
    }

    /**
     * Reads an asset as text and joins its lines without line separators. Returns null if the
     * asset cannot be opened or read.
     */
    public static String getJson(Context context, String fileName) {
        StringBuffer sb = new StringBuffer();
        InputStreamReader inputStreamReader = null;
        BufferedReader bf = null;
        try {
            inputStreamReader = new InputStreamReader(context.getAssets().open(fileName));
            bf = new BufferedReader(inputStreamReader);
            String line = "";
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 从VBO文件读取第一条数据的经纬度
     */
    public static LatLng getLatlngByVBO(String path) {
        LatLng latLng = null;
        Logger2.i("path:" + path);
        File file = new File(path);
        if (file.isFile() && file.exists()) { //判断文件是否存在
            InputStream inputStream = null;
            InputStreamReader inputStreamReader = null;
            BufferedReader bufferReader = null;
            try {
                inputStream = new FileInputStream(file);
                inputStreamReader = null;
                String cols[] = null;
                double lat = 0;
                double longs = 0;
                int stats = 0;
                if (inputStream != null) {
                    Logger2.i("不null");
                    inputStreamReader = new InputStreamReader(inputStream);
                    bufferReader = new BufferedReader(inputStreamReader);
                    String line = "";
                    while ((line = bufferReader.readLine()) != null) {
                        if (TextUtils.isEmpty(line))
                            continue;
                        // VBO sections: the line after "[column names]" gives space-separated
                        // names, and the first data row after "[data]" with at least that many
                        // fields supplies the position.
                        if (line.contains("[column names]")) {
                            stats = 3;
                            continue;
                        }
                        if (line.contains("[data]")) {
                            stats = 4;
                            continue;
                        }
                        if (stats == 3) {
                            cols = line.split(" ");
                        } else if (stats == 4 && cols != null) {
                            String clother[] = line.split(" ");
                            if (clother.length < cols.length)
                                continue;
                            for (int i = 0; i < cols.length; i++) {
                                try {
                                    if (cols[i].equals("lat")) {
                                        // Latitude is the stored value divided by 60, so 3091.2
                                        // gives 51.52.
                                        lat = Double.parseDouble(clother[i]) / (double) 60;
                                    } else if (cols[i].equals("lng")) {
                                        longs = Double.parseDouble(clother[i]);
                                        // Longitude is divided by -60, which also flips its sign:
                                        // 7.5 gives -0.125. Both "lng" and "long" are accepted as
                                        // its column name.
                                        longs = longs / -60;
                                    } else if (cols[i].equals("long")) {
                                        longs = Double.parseDouble(clother[i]);
                                        longs = longs / -60;
                                    }
                                } catch (Exception e) {
                                    // Any unparseable coordinate makes the whole lookup return
                                    // null. A missing lat or longitude column leaves that value at
                                    // 0.
                                    return null;
                                }
                            }
                            latLng = new LatLng(lat, longs);
                            Logger2.i("latLng:" + latLng.latitude + "," + latLng.longitude);
                            break;
                        }
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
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
                if (inputStreamReader != null) {
                    try {
                        inputStreamReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bufferReader != null) {
                    try {
                        bufferReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Stays null when no "[data]" row follows a column header.
            return latLng;
        } else {
            Logger2.i("不存在");
            return null;
        }
    }

    /**
     * 根据字符获取圆圈路线
     */
    public static LineModel getLine(String line, float meter) {
        if(TextUtils.isEmpty(line)){
            return null;
        }
        String[] result = line.split(",");
        // Four or more comma fields are each parsed as longs. With fewer, the whole string goes to
        // Long.parseLong, which throws NumberFormatException if it contains a comma.
        if (result.length >= 4) {
            return getLine(parseLong(result[0]), parseLong(result[1]), parseLong(result[2]), parseLong(result[3]), meter);
        } else {
            double x;
            double y;
            double a;
            double z;
            double longLine = Long.parseLong(line);
            double ex1 = longLine;
            // The single number is split into 9-digit groups from the high end. For example,
            // 5000000123 gives x=0, y=0, a=5, z=123.
            x = Math.floor(ex1 / Math.pow(10, 27));
            ex1 = ex1 - (Math.pow(10, 27) * x);
            y = Math.floor(ex1 / Math.pow(10, 18));
            ex1 = ex1 - (Math.pow(10, 18) * y);
            a = Math.floor(ex1 / Math.pow(10, 9));
            ex1 = ex1 - (Math.pow(10, 9) * a);
            z = Math.floor(ex1);
            Logger2.i("x1" + x + "," + y + "," + a + "," + z);
            return getLine(x, y, a, z, meter);
        }
    }

}

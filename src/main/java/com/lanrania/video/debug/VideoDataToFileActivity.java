/*
 * Reads a bundled asset that holds Base64-encoded JSON, decodes it into a TestVideoInfo, and shows
 * the result line by line in a TextView. Storage permissions are checked first; parsing runs on a
 * worker thread only when both read and write are already granted. The worker joins the per-time
 * speed, g and location maps into comma-separated rows ordered by time. Each row reaches the
 * screen through appendText, which posts back to the UI thread.
 */
package com.lanrania.video.debug;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrania.base.utils.PermissionChecker;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.video.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import unnamed.AppConfig;
import androidx.core.content.ContextCompat;
import unnamed.Logger2;
import androidx.core.app.ActivityCompat;

public class VideoDataToFileActivity extends Activity {

    public TextView dataView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_data_to_file);

        dataView = findViewById(R.id.testData);

        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionRead = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        // If either permission is missing, both are requested with request code 1, and no parsing
        // starts from this call.
        if (permission != PackageManager.PERMISSION_GRANTED || permissionRead != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    1);// 没有写文件的权限，去申请读写文件的权限，系统会弹出权限许可对话框
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        InputStream is = getAssets().open("data_2022_02_13_004414.dragy");
                        InputStreamReader inputStreamReader = null;
                        inputStreamReader = new InputStreamReader(is);
                        BufferedReader reader = new BufferedReader(inputStreamReader);
                        String line;
                        // readLine drops line terminators, so wrapped Base64 lines are joined into
                        // one string before decoding.
                        String Result = "";
                        try {
                            while ((line = reader.readLine()) != null) {
                                Result += line;
                            }
                        } finally {
                            reader.close();
                        }

                        // The decoded bytes become a String in the platform default charset, which
                        // Gson then maps onto the TestVideoInfo fields.
                        String testText = new String(Base64.decode(Result.getBytes(), Base64.DEFAULT));
                        Gson gson = new Gson();
                        TestVideoInfo videoInfo = gson.fromJson(testText, TestVideoInfo.class);

                        Logger2.info(videoInfo.carAlias);

                        appendText(videoInfo.toString());

                        // Each map is keyed by time. TreeMap keeps its keys ascending, so the rows
                        // below come out in time order.
                        TreeMap gInfoMap = gson.fromJson(videoInfo.gInfo, new TypeToken<TreeMap<Float, Double>>() {
                        }.getType());
                        TreeMap googleMapInfo = gson.fromJson(videoInfo.locationInfo, new TypeToken<TreeMap<Float, String>>() {
                        }.getType());
                        TreeMap speedInfoMap = gson.fromJson(videoInfo.speedInfo, new TypeToken<TreeMap<Float, Double>>() {
                        }.getType());

                        // Without location data only the summary line is shown. Rows are driven by
                        // the location map, so a time that appears only in the speed or g data
                        // never produces a row.
                        if (googleMapInfo == null || googleMapInfo.size() <= 0)
                            return;

                        Set<Map.Entry<Float, String>> entries = googleMapInfo.entrySet();

                        // Each row is time, speed, g, an empty column, latitude and longitude,
                        // each followed by a comma. A time missing from the speed or g map leaves
                        // that field empty. For time 1.5 with no g value the row reads
                        // 1.5,<speed>,,,<lat>,<lng>, .
                        for (Map.Entry<Float, String> entry : entries) {
                            String item = "";
                            Float time = entry.getKey();
                            item += (time + ",");
                            if (speedInfoMap.containsKey(time)) {
                                Double speed = (Double) speedInfoMap.get(time);
                                item += StrUtils.format("%.3f", speed);
                                item += ",";
                            } else {
                                item += ",";
                            }
                            if (gInfoMap.containsKey(time)) {
                                Double g = (Double) gInfoMap.get(time);
                                item += StrUtils.format("%.3f", g);
                                item += ",";
                            } else {
                                item += ",";
                            }
                            item += ",";

                            // Braces are stripped and the text is split on commas, taking the
                            // first part as latitude and the second as longitude. Fewer than two
                            // parts throws, and only IOException is caught here.
                            String[] locationStr = entry.getValue().replace("{", "").replace("}", "").split(",");
                            item += formatLatLng(locationStr[0]);
                            item += ",";
                            item += formatLatLng(locationStr[1]);
                            item += ",";
                            appendText(item);
                            Logger2.info("item:" + item);
                        }
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * Appends one line to parsed_data.txt under AppConfig.rootDir, creating the file first when it
     * is absent.
     */
    public void saveParsedData(String data) {
        String file = AppConfig.rootDir +
                "parsed_data.txt";
        File saveFile = new File(file);
        FileWriter writer = null;
        try {
            if(!saveFile.exists())
                saveFile.createNewFile();

            writer = new FileWriter(saveFile, true);
            writer.write(data + "\n");
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Double.parseDouble ignores surrounding whitespace, so a part such as " 114.1" still parses;
     * non-numeric text throws NumberFormatException.
     */
    public String formatLatLng(final String latOrLng) {
        double latDouble = Double.parseDouble(latOrLng);
        return StrUtils.format("%.6f", latDouble);
    }

    /**
     * Returns PermissionChecker's result and shows a short toast when it is false.
     */
    public boolean isPermissionOK() {
        PermissionChecker  mPermissionChecker = new PermissionChecker(this);
        boolean result = mPermissionChecker.checkPermission();
        if (!result) {
            Toast.makeText(this, "Some permissions is not approved !!!",
                    Toast.LENGTH_SHORT).show();
        }
        return result;
    }

    /**
     * Called from the worker thread, so the append is posted to the UI thread; each call adds one
     * line.
     */
    private void appendText(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dataView.append(text + "\n");
            }
        });
    }
}

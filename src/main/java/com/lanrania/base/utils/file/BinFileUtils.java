/*
 * Parses a binary GPS recording by turning its bytes into a hex string and cutting it into frames
 * at each "B562" marker. getFirstLatlng scans these frames for the first navigation frame with a
 * nonzero position, which getLatlng decodes. runBinFile reads the file in 20-byte chunks and feeds
 * each navigation frame to a LapTimer bound to the track's start and finish lines. The timer's
 * listener collects lap statistics into a new GroupDetailsDb. The caller hears about progress only
 * through the emitter: 2 before parsing when the track line's u is 0, and 1 once the whole file
 * has been read.
 */
package com.lanrania.base.utils.file;

import android.content.Context;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.model.LineModel;
import com.lanrania.base.model.TestData;
import com.lanrania.base.model.TrackLineInfo;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import kotlin.Pair;

import unnamed.BinaryDataReader;
import unnamed.GpsDataUtils;
import unnamed.LapTimer;
import unnamed.Logger2;
import unnamed.RunCircleListener;

public class BinFileUtils {
    /**
     * 获取第一个坐标
     */
    public static LatLng getFirstLatlng(String path) {
        Logger2.i("path:" + path);
        File file = new File(path);
        if (!file.isFile() || !file.exists()) {
            Logger2.i("不存在");
            return null;
        }

        // The reader yields a count and the whole file as a hex string; the count limits how many
        // frames the loop below examines.
        Pair<Integer, String> length = BinaryDataReader.INSTANCE.read(path);
        int long_num = length.getFirst();
        String allDataStr = length.getSecond();
        LatLng result = null;
        if (long_num > 1) {
            for (int i = 0; i < (long_num - 1); i++) {
                // A frame is cut only once a second marker exists, because the next marker is its
                // end. For "B562AAB562BB", itemValue becomes "AA" and the buffer keeps "B562BB";
                // text after the last marker is never parsed.
                if (StrUtils.count(allDataStr, "B562") > 1) {
                    int start = allDataStr.indexOf("B562");
                    int end = allDataStr.indexOf("B562", start + 1);
                    String itemValue = allDataStr.substring(start + 4, end);
                    allDataStr = allDataStr.substring(end, allDataStr.length());
                    Logger2.i("allDataStr:" + allDataStr);
                    //OnBoardMode
                    if (itemValue.indexOf("068B") == 0) {
                        Logger2.i("OnBoardMode:" + itemValue);
                    } else if (itemValue.indexOf("0107") == 0) {//navigation solution
                        LatLng latlng = getLatlng(itemValue);
                        // A 0,0 fix is skipped, so the result is the first frame with a real
                        // position, or null when the examined frames hold none.
                        if (latlng != null && !(latlng.latitude == 0 && latlng.longitude == 0)) {
                            result = latlng;
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * 解析坐标
     */
    public static LatLng getLatlng(String itemValue) {
        // Returns null for anything that is not a frame starting with bytes 01 07, with a length
        // field of 92 and a matching checksum.
        if (itemValue.length() < 4) return null;
        byte[] bytes = GpsDataUtils.toBytes(itemValue);
        if (bytes.length < 4) return null;
        if (bytes[0] == 0x01 && bytes[1] == 0x07) {
            // The length is little-endian in bytes 2 and 3: bytes 5C 00 give 0x5C + 0*256 = 92,
            // the only length accepted.
            int count = bytes[3] * 256 + bytes[2];
            Logger2.i("count:" + count);
            if (count != 92) return null;
            byte CK_A = 0;
            byte CK_B = 0;
            // Two 8-bit running sums are taken over every byte except the last two, and both must
            // equal those trailing bytes; byte overflow wraps as part of the check.
            for (int j = 0; j < bytes.length - 2; j++) {
                CK_A += bytes[j];
                CK_B += CK_A;
            }
            if (CK_A == bytes[bytes.length - 2] && CK_B == bytes[bytes.length - 1]) {
                try {
                    // Longitude is read 24 bytes into the frame and latitude at 28. Both raw
                    // integers are divided by 10^7, so 1213456789 becomes 121.3456789 degrees.
                    double longitude = (double) GpsDataUtils.getRData(bytes, 6 + 18, 3) / Math.pow(10, 7);
                    Logger2.i("item.longitude:" + longitude);
                    double latitude = (double) GpsDataUtils.getRData(bytes, 6 + 22, 3) / Math.pow(10, 7);
                    Logger2.i("item.latitude:" + latitude);
                    return new LatLng(latitude, longitude);
                } catch (Exception e) {
                    return null;
                }


            }
        }
        return null;
    }

    /**
     * 解析路线二进制文件
     */
    public static void runBinFile(Context context, ObservableEmitter<Integer> emitter, String path, TrackDetailsDb mTrackDetailsDb) {
        // Serves both as the initial createTime and as part of groupId; createTime is later
        // replaced by the recorder's start time.
        long createTime = System.currentTimeMillis();
        final GroupDetailsDb mGroupDb = new GroupDetailsDb();
        mGroupDb.trackId = mTrackDetailsDb.id;
        mGroupDb.trackTitle = mTrackDetailsDb.title;
        mGroupDb.userId = Utils.getUserId();
        mGroupDb.groupId = mGroupDb.userId + createTime + StrUtils.getNumLargeSmallLetter(5);
        mGroupDb.maxSpeed = 0.0;
        mGroupDb.version = 4;
        mGroupDb.comeFromType = 1;
        mGroupDb.maxG = 0.0;
        mGroupDb.minLapTime = 0.0;
        mGroupDb.maxLapTime = 0.0;
        mGroupDb.lapNum = 0;
        mGroupDb.createTime = createTime;
        // Chained assignment: a null track length is first replaced by 0.0 on the track object
        // itself, then copied into the group.
        mGroupDb.length = mTrackDetailsDb.length = mTrackDetailsDb.length != null ? mTrackDetailsDb.length : 0.0;

        TrackLineInfo trackLine = Utils.getTrackLine(mTrackDetailsDb);
        mGroupDb.startLineVersion = trackLine.v;

        LineModel startLineModel = DataUtils.getLine(trackLine.sl, trackLine.getStartWidth());
        // Without a usable start line no lap can be timed, so the method returns before anything
        // is emitted.
        if (startLineModel == null) {
            return;
        }
        // When the finish line is missing, the start line is used for both, so laps start and end
        // at the same line.
        LineModel finishLineModel = DataUtils.getLine(trackLine.el, trackLine.getEndWidth());
        if (finishLineModel == null) {
            finishLineModel = startLineModel;
        }
        if (trackLine.u == 0) {
            emitter.onNext(2);
        }
        mGroupDb.dataInfoFile = FileUtils.getScoreDataCachePath(context, mGroupDb.groupId);
        // The recorder gets the data file path and an acceleration cache path keyed by the same
        // groupId; the two false flags are passed as given.
        LapTimer dataRecorder = new LapTimer(mGroupDb,
                mGroupDb.dataInfoFile,
                FileUtils.getScoreAccCachePath(context.getApplicationContext(), mGroupDb.groupId),
                startLineModel,
                finishLineModel,
                false,
                false
        );
        dataRecorder.setRunCircleDataListener(new RunCircleListener() {
            @Override
            public void cbDisConnectMsg() {

            }

            @Override
            public void endLap(int index) {

            }

            @Override
            public void getDeviceRssi(int rssi) {

            }

            @Override
            public void getScoreData(ScoreCircleDetailsDb mCircle, int index) {
                // Runs once per completed lap. A minLapTime of 0 or less counts as unset, so laps
                // of 65.2 then 63.1 leave min 63.1 and max 65.2.
                mGroupDb.lapNum++;
                if (mGroupDb.minLapTime > mCircle.useTime || mGroupDb.minLapTime <= 0.0) {
                    mGroupDb.minLapTime = mCircle.useTime;
                }
                if (mGroupDb.maxLapTime < mCircle.useTime) {
                    mGroupDb.maxLapTime = mCircle.useTime;
                }
            }

            @Override
            public void getTestData(TestData testData) {

            }

            @Override
            public void print(String itemValue) {
                // Each line the recorder prints is appended through saveParsedData to the group's
                // data file, which is how the parsed session reaches disk.
                DataUtils.saveParsedData(mGroupDb.dataInfoFile, itemValue);
            }

            @Override
            public void startLap(int index) {

            }

            @Override
            public void getElectricity(int electricity) {

            }

        }, false);
        // The file is checked only after the recorder and listener are built, so a missing file
        // returns without emitting anything.
        File file = new File(path);
        if (!file.isFile() || !file.exists()) {
            Logger2.i("不存在");
            return;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            Logger2.i("不null");
            byte[] buffer = new byte[20];
            String allDataStr = "";
            int n;
            while ((n = in.read(buffer)) != -1) {
                // Each chunk of up to 20 bytes is converted to hex and appended; n limits the copy
                // so a short final read adds no stale bytes.
                String itemValue = GpsDataUtils.bcd2Str(Arrays.copyOf(buffer, n));
                allDataStr += itemValue;
                Logger2.i("itemValue:" + itemValue);
                // At most one frame is cut per chunk read, and any further frames stay in the
                // buffer for later reads.
                if (StrUtils.count(allDataStr, "B562") > 1) {
                    int start = allDataStr.indexOf("B562");
                    int end = allDataStr.indexOf("B562", start + 1);
                    itemValue = allDataStr.substring(start + 4, end);
                    allDataStr = allDataStr.substring(end, allDataStr.length());
                    Logger2.i("allDataStr:" + allDataStr);
                    //OnBoardMode
                    if (itemValue.indexOf("068B") == 0) {
                        Logger2.i("OnBoardMode:" + itemValue);
                    } else if (itemValue.indexOf("0107") == 0) {//navigation solution
                        // Frames the recorder cannot turn into data come back null and are skipped
                        // without stopping the read loop.
                        TestData tempData = dataRecorder.initData(itemValue, 3);
                        if (tempData == null) {
                            continue;
                        }
                        dataRecorder.takeData(tempData);
                    }
                }
            }
            // The group's time becomes the recorder's start time, and testTime formats it as
            // yyyy-MM-dd HH:mm:ss in the device's default time zone.
            mGroupDb.createTime = dataRecorder.getStartTime();
            Date date = new Date(mGroupDb.createTime);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            mGroupDb.testTime = sdf.format(date);
            // 1 signals that parsing has finished; open or read errors are only printed, and in
            // that case 1 is never emitted.
            emitter.onNext(1);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            // The stream is closed on every path, including after a read error.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }
}

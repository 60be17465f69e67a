/*
 * Two Robolectric tests feed hand-built bytes straight into ObdDataAnalyzer with no adapter. Both
 * call isStart before any data. The first splits one framed packet over two analysisData calls and
 * collects what onDataNotify reports. The second passes a single frame to analysisCarData and
 * reads the decoded value back from the PID list it gave.
 */
package com.lanrania.base.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lanrania.base.model.ObdPidInfo;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The adapter's data stream as ObdDataAnalyzer reads it: a frame of single PIDs split over two
 * notifications, after stray bytes, is decoded once it is whole, each PID from its own bytes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ObdStreamFrameTest {

    @Test
    public void splitFrameIsDecodedOnceWhole() {
        BleTestSupport.start();
        List<float[]> rows = new ArrayList<>();
        ObdDataAnalyzer analyzer = new ObdDataAnalyzer(new ObdDataAnalyzer.Listener() {
            @Override public void onDataNotify(int type, List<ObdPidInfo> pids) {
                // Each report becomes one row: the type, then the values of the first two PIDs.
                rows.add(new float[]{type, pids.get(0).getValue(), pids.get(1).getValue()});
            }
            @Override public void settingCarPidResult(ObdPidInfo info, boolean isValid) { }
            @Override public void onFrequency(double frequency) { }
            @Override public void printLog(String log) { }
        });
        analyzer.isStart();
        // The byte sizes 2 and 1 add up to the length byte 3 written below.
        List<ObdPidInfo> pids = Arrays.asList(new ObdPidInfo("0C", 2), new ObdPidInfo("0D", 1));

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(0x3E);                                   // a stray prompt
        stream.write("ATCYD".getBytes(StandardCharsets.US_ASCII), 0, 5);
        stream.write(3);                                      // payload length
        stream.write(new byte[]{0x1A, (byte) 0xF8, 0x50}, 0, 3);
        byte[] bytes = stream.toByteArray();

        // Bytes 0 to 6 hold the stray byte, the five marker letters and the length byte. The
        // payload is left for the next call, so nothing may be reported yet.
        analyzer.analysisData(Arrays.copyOfRange(bytes, 0, 7), pids, pids, 1);
        assertTrue(rows.isEmpty());
        // Bytes 7 to 9 are the three payload bytes, which make the frame whole.
        analyzer.analysisData(Arrays.copyOfRange(bytes, 7, bytes.length), pids, pids, 1);

        assertEquals(1, rows.size());
        // The type reported is the last argument passed to analysisData.
        assertEquals(1f, rows.get(0)[0], 0f);
        assertEquals(1726f, rows.get(0)[1], 0.001f);          // 0x1AF8 / 4 rpm
        assertEquals(80f, rows.get(0)[2], 0f);                // 0x50 km/h
    }

    @Test
    public void aCarFrameOnAChannelPastTwentyIsRead() {
        BleTestSupport.start();
        ObdDataAnalyzer analyzer = new ObdDataAnalyzer(new ObdDataAnalyzer.Listener() {
            @Override public void onDataNotify(int type, List<ObdPidInfo> pids) { }
            @Override public void settingCarPidResult(ObdPidInfo info, boolean isValid) { }
            @Override public void onFrequency(double frequency) { }
            @Override public void printLog(String log) { }
        });
        analyzer.isStart();
        // 25 PIDs chosen, 01 to 19, each answered under CAN id 7E8.
        List<ObdPidInfo> pids = new ArrayList<>();
        // %02X turns i = 1 to 25 into "01" to "19", so index 21 holds "16".
        for (int i = 1; i <= 25; i++) {
            ObdPidInfo pid = new ObdPidInfo(String.format("%02X", i), 1);
            // The rid matches the frame's bytes 0x07 0xE8, and a multiplier of 1 leaves the raw
            // byte as the value.
            pid.setRid("7E8");
            pid.setMultiply(1);
            pids.add(pid);
        }

        // Channel 21 (0x10 + 21) brings PID 16 (the 22nd) with the byte 0x64.
        analyzer.analysisCarData(new byte[]{0x25, 0, 0, 0x07, (byte) 0xE8, 0x16, 0x64}, pids, 0);

        // 0x64 times 1 is 100, read into the 22nd entry, index 21.
        assertEquals(100f, pids.get(21).getValue(), 0f);
    }
}

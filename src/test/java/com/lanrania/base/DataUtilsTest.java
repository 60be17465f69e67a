/*
 * Tests how DataUtils reads session files written to a temporary folder or to the app's score
 * cache. It checks which lines become records, how a range and an OBD column are picked up, and
 * that points in China get shifted coordinates. It also checks that a missing file yields null and
 * that a history lap is cut to its stored start and end indices. row() builds sixteen
 * comma-separated fields, ending with the sample index.
 */
package com.lanrania.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.FileUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import unnamed.LapTimer;

/**
 * A downloaded session file as the score screens hand it to DataUtils.getScoreDetail: a header
 * line, then one sample per line, comma separated (user time, time, speed, acc, alt, lat, lng,
 * distance, accuracy, satellites, heading, brake, last/best compare, best time, idx ...).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static String row(int idx, double lat, double lng) {
        // Distance is idx * 2.5, so row 1 gives the 2.5 asserted below; the last field is the idx
        // the range test reads back.
        return idx * 0.1 + "," + idx * 0.1 + ",100.5,0.3,12," + lat + "," + lng
                + "," + idx * 2.5 + ",1.2,14,90,0,0.1,0.2,60.1," + idx;
    }

    private File session(String... rows) throws Exception {
        File f = tmp.newFile("DATA_1.txt");
        Files.write(f.toPath(), ("header\n" + String.join("\n", rows) + "\n").getBytes(StandardCharsets.UTF_8));
        return f;
    }

    @Test
    public void readsTheRecordsOfARange() throws Exception {
        // Ten zero fields follow the sixteen of row(), then 123.5, which the range test reads as
        // this row's OBD time.
        String obdRow = row(2, 48.1, 11.5) + ",0,0,0,0,0,0,0,0,0,0,123.5";
        // The two-field line between rows 0 and 1 is expected to be skipped, so four records
        // remain.
        File f = session(row(0, 48.1, 11.5), "short,line", row(1, 48.1, 11.5), obdRow, row(3, 48.1, 11.5));

        List<DataInfoEntity> all = DataUtils.getScoreDetail(f.getPath());
        assertEquals(4, all.size());
        assertEquals(2.5f, all.get(1).getDistance(), 0f);
        assertEquals(48.1, all.get(0).getLat(), 0);

        // The range is expected to give two records: the first with idx 1, the second the OBD row.
        List<DataInfoEntity> range = DataUtils.getScoreDetail(f.getPath(), 1, 2);
        assertEquals(2, range.size());
        assertEquals(1, range.get(0).getIdx());
        assertEquals(123.5, range.get(1).getObdTime(), 0);
    }

    @Test
    public void chinaPointsAreShiftedAndMissingFilesGiveNull() throws Exception {
        // The point 31.2, 121.5 lies in China: getOriLat keeps the value as read, while getLat
        // must differ from it by more than 1e-6.
        File f = session(row(0, 31.2, 121.5));
        DataInfoEntity e = DataUtils.getScoreDetail(f.getPath()).get(0);
        assertEquals(31.2, e.getOriLat(), 0);
        assertNotEquals(31.2, e.getLat(), 1e-6);

        assertNull(DataUtils.getScoreDetail(new File(tmp.getRoot(), "none.txt").getPath()));
    }

    /** A stored lap that a new session is timed against runs from its start line to its end index, not into the drive back after it. */
    @Test
    public void aHistoryLapEndsAtItsEndIndex() throws Exception {
        // Distances reset to 0 at row 3, where the lap starts; rows 3 to 8 give six items, the
        // last at distance 50, and the rows after 8 are dropped.
        double[] distances = {100, 110, 120, 0, 10, 20, 30, 40, 50, 60, 70, 80}; // the lap: rows 3 to 8
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < distances.length; i++) {
            rows.append(i * 0.1).append(',').append(i * 0.1).append(",100.5,0.3,12,48.1,11.5,")
                    .append(distances[i]).append(",1.2,14,90,0,0.1,0.2,60.1,1\n");
        }
        ScoreCircleDetailsDb lap = new ScoreCircleDetailsDb();
        lap.groupId = "history-lap";
        lap.startDataIndex = 3;
        lap.endDataIndex = 8;
        // getHistoryData reads the file at the score cache path keyed by the lap's groupId, so the
        // rows are written there with no header line.
        File f = new File(FileUtils.getScoreDataCachePath(RuntimeEnvironment.getApplication(), lap.groupId));
        Files.write(f.toPath(), rows.toString().getBytes(StandardCharsets.UTF_8));

        List<LapTimer.ItemEntity> history = DataUtils.getHistoryData(RuntimeEnvironment.getApplication(), lap);
        assertEquals(6, history.size());
        assertEquals(50, history.get(5).distance, 0);
    }
}

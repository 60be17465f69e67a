/*
 * Writes a track, one session group and two laps to the app's Room database, closes it, then
 * reopens it by the same name and reads the data back. The reads check the group's fields, the lap
 * count, the best lap, the group paired with its track, and the track count.
 */
package com.lanrania.base.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.lanrania.base.base.AppDatabase;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.GroupDetailsDao;

/** A recorded session kept in the app's Room database (AppDatabase_Impl's schema) outlives a reopen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private AppDatabase open() {
        // The same DATABASE_NAME lets the second open find the file the first one wrote;
        // allowMainThreadQueries lets the DAO calls run directly on the test thread.
        return Room.databaseBuilder(app, AppDatabase.class, AppDatabase.DATABASE_NAME).allowMainThreadQueries().build();
    }

    @Test
    public void savedSessionIsReadBackAfterReopening() {
        AppDatabase db = open();
        // Track id 12 is what the group and both laps point to through trackId.
        TrackDetailsDb track = new TrackDetailsDb(12);
        track.title = "Test Ring";
        track.isDelete = 0;
        db.trackDao().insertAll(track);
        GroupDetailsDb group = new GroupDetailsDb();
        group.groupId = "session-1";
        group.trackId = 12;
        group.lapNum = 2;
        group.minLapTime = 61.2;
        group.createTime = 1700000000L;
        // insert returns a Completable; blockingAwait waits until the row is written, before the
        // laps are added.
        db.groupDao().insert(group).blockingAwait();
        db.scoreCircleDao().insertAll(lap(1, 63.5), lap(2, 61.2));
        // The database is closed before reopening, so the reads go through a new instance built
        // from the file.
        db.close();

        AppDatabase reopened = open();
        GroupDetailsDb read = reopened.groupDao().loadGroupById("session-1");
        assertEquals(2, read.lapNum);
        assertEquals(61.2, read.minLapTime, 0);
        assertEquals(2, reopened.scoreCircleDao().loadScoreListByGroupId("session-1").size());
        // Of the two laps, 63.5 and 61.2, the best is the shorter one, 61.2.
        assertEquals(61.2, reopened.scoreCircleDao().getBestScoreByGroupId("session-1").useTime, 0);
        // Sessions come paired with their track, and the totals count them.
        List<GroupDetailsDao.GroupTrackPair> pairs = reopened.groupDao().getAllV2(1);
        assertEquals("Test Ring", pairs.get(0).track.title);
        // A single stored track gives a track count of 1.
        assertEquals(1, reopened.groupDao().getUserGroup().blockingFirst().getTrackNum());
        reopened.close();
    }

    /**
     * Each lap belongs to "session-1" on track 12, with qualify set to 1; idx gives the lap's
     * number within the session.
     */
    private static ScoreCircleDetailsDb lap(int idx, double useTime) {
        ScoreCircleDetailsDb lap = new ScoreCircleDetailsDb();
        lap.groupId = "session-1";
        lap.trackId = 12;
        lap.idx = idx;
        lap.useTime = useTime;
        lap.qualify = 1;
        return lap;
    }
}

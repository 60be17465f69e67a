/*
 * Robolectric tests of the per-track history screen. Each test saves a local track and group rows
 * through LocalDataRepository, then opens TrackHistoryActivity with the "trackId" extra. The first
 * also puts three riders' sessions into the stub server and checks the view model, the riders
 * strip and the tap that opens their list. The other two read the session list's rows: a month
 * header's text, and which row shows the fastest mark. The helpers localTrack, saveSession and
 * sessionsOf do the shared setup.
 */
package com.lanrania.profile.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.profile.ui.activity.TrackHistoryActivity;
import com.lanrania.tracks.TracksBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LocalDataRepository;
import unnamed.TrackDetailViewModel;

/** Per-track history (/profile/History/group, extra "trackId"): the sessions saved on that track are listed, and its riders. */
@RunWith(RobolectricTestRunner.class)
public class TrackHistoryTest {

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theTracksSessionsAreListed() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(50.3, 6.9);
        Application app = RuntimeEnvironment.getApplication();
        // The base 40000 keeps this test's track ids apart from the other tests' bases of 50000
        // and 60000.
        long trackId = localTrack(40000, "History Ring");
        for (int i = 0; i < 2; i++) {
            // Two sessions with best laps of 61.5 and 62.5 s, saved one second apart.
            saveSession(trackId, "History Ring", 61.5 + i, 1700000000000L + i * 1000);
        }

        // three riders ran the track
        for (long rider : new long[]{backend.userId, 9001, 9002}) {
            com.lanrania.stub.backend.BackendStore.Session run = new com.lanrania.stub.backend.BackendStore.Session();
            run.id = System.nanoTime();
            run.userId = rider;
            run.upload = new com.google.gson.JsonObject();
            run.upload.addProperty("trackId", String.valueOf(trackId));
            // Each rider's session names the track by its id as a string, giving three distinct
            // userIds for the riders list.
            com.lanrania.stub.backend.BackendServer.start().store.sessions.put(run.id, run);
        }
        Intent intent = new Intent(app, TrackHistoryActivity.class).putExtra("trackId", trackId);
        TrackHistoryActivity activity = Robolectric.buildActivity(TrackHistoryActivity.class, intent).setup().get();
        TrackDetailViewModel viewModel = activity.viewModel;
        // Loading is asynchronous, so the test waits until the view model reports dataReady.
        TracksBackend.await(() -> viewModel.dataReady);
        assertEquals("History Ring", viewModel.track.get().title);
        // Both saved sessions are grouped, and the rider sessions on the server do not add to this
        // count.
        assertEquals(2, viewModel.groups.size());
        assertTrue(viewModel.adapter.getData().size() >= 1);

        // a finger on the riders box's middle, on the pictures' line, opens their list
        androidx.recyclerview.widget.RecyclerView riders = org.robolectric.util.ReflectionHelpers.getField(activity.binding.include, "mboundView7");
        TracksBackend.assertInARow(riders, 3);
        // tap is given the riders list as well as the box, so it can aim at the line of pictures.
        TracksBackend.tap(activity.findViewById(com.lanrania.profile.R.id.trackTimesBody), riders);
        assertEquals(com.lanrania.profile.ui.activity.TraceUserListActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A session recorded late on a month's last evening is listed under that month. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aSessionOnAMonthsLastEveningIsListedUnderThatMonth() throws Exception {
        TracksBackend.signedIn(50.3, 6.9);
        long trackId = localTrack(50000, "Evening Ring");
        java.util.Calendar evening = java.util.Calendar.getInstance();
        // clear() zeroes every field first, so the session starts at exactly 23:00:00.000 local
        // time on 30 November.
        evening.clear();
        evening.set(2023, java.util.Calendar.NOVEMBER, 30, 23, 0);
        saveSession(trackId, "Evening Ring", 61.5, evening.getTimeInMillis());

        androidx.recyclerview.widget.RecyclerView sessions = sessionsOf(trackId);
        TracksBackend.await(() -> sessions.getChildCount() > 0);
        // Row 0 is the month header: "year-month (session count)".
        assertEquals("2023-11 (1)", ((android.widget.TextView) sessions.getChildAt(0)).getText().toString());
    }

    /** Of a track's sessions, only the fastest is marked best, also when the newest is slower. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void onlyTheFastestSessionIsMarkedBest() throws Exception {
        TracksBackend.signedIn(50.3, 6.9);
        long trackId = localTrack(60000, "Best Ring");
        for (int i = 0; i < 2; i++) {   // the newer session is the slower one
            saveSession(trackId, "Best Ring", 61.5 + i, 1700000000000L + i * 1000);
        }

        androidx.recyclerview.widget.RecyclerView sessions = sessionsOf(trackId);
        // More than two children means the header and both session rows are laid out.
        TracksBackend.await(() -> sessions.getChildCount() > 2);
        int fast = com.lanrania.profile.R.id.itemTrackFastMark;
        assertFalse(sessions.getChildAt(1).findViewById(fast).isShown());   // 62.5 s, the newest
        assertTrue(sessions.getChildAt(2).findViewById(fast).isShown());    // 61.5 s
    }

    /** A track of this phone's own (an id from base on), not deleted; returns its id. */
    private static long localTrack(long base, String title) {
        // The base is offset by nanoTime % 10000 so repeated runs get different ids.
        long trackId = base + System.nanoTime() % 10000;
        TrackDetailsDb track = new TrackDetailsDb(trackId);
        track.title = title;
        track.latitude = "50.335";
        track.longitude = "6.9475";
        track.isDelete = 0;
        LocalDataRepository.getInstance(RuntimeEnvironment.getApplication()).saveTrackReturnId2(track);
        return trackId;
    }

    /** A three-lap session on the track, its best lap and start time as given. */
    private static void saveSession(long trackId, String title, double minLapTime, long createTime) {
        GroupDetailsDb group = new GroupDetailsDb();
        // nanoTime keeps group ids unique when sessions are saved in a loop.
        group.groupId = "history-" + System.nanoTime();
        group.trackId = trackId;
        group.trackTitle = title;
        group.lapNum = 3;
        group.minLapTime = minLapTime;
        group.createTime = createTime;
        LocalDataRepository.getInstance(RuntimeEnvironment.getApplication()).saveGroup(group).blockingAwait();
    }

    /** The track's history page, opened; its list of sessions. */
    private static androidx.recyclerview.widget.RecyclerView sessionsOf(long trackId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackHistoryActivity.class).putExtra("trackId", trackId);
        TrackHistoryActivity activity = Robolectric.buildActivity(TrackHistoryActivity.class, intent).setup().get();
        // The sessions list is read by reflection from the binding's private field mboundView6.
        return org.robolectric.util.ReflectionHelpers.getField(activity.binding, "mboundView6");
    }
}

package com.lanrania.score.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Replaying a session (/score/PlayV2, extras "groupId" and "index", opened from its detail). */
@RunWith(RobolectricTestRunner.class)
public class RunPlayActivityV2Test {

    @Test
    public void theReplayShowsTheSessionsTrack() {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp"); // a phone held upright
        org.robolectric.android.controller.ActivityController<RunPlayActivityV2> replay = open(RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2));
        RunPlayActivityV2 activity = replay.get();
        com.lanrania.tracks.TracksBackend.await(() -> activity.viewModel.trackTitle.get() != null);
        assertEquals("Test Ring", activity.viewModel.trackTitle.get());
        // the run's distance and the track's name lie apart
        assertTrue(RunDetailActivityTest.apart(activity.binding.distanceTv, activity.binding.trackNameTv));

        // played, then turned sideways: the same replay goes on full screen (no title bar); turned
        // upright again, the title bar is back and the replay still goes on
        com.lanrania.tracks.TracksBackend.await(() -> {
            RunContrastActivityTest.tap(activity.binding.pause);
            return activity.viewModel.isPlaying;
        });
        int played = activity.viewModel.playIndex;
        turn(replay, "w891dp-h411dp-land");
        assertEquals(View.GONE, activity.binding.mainTitleBar.getVisibility());
        turn(replay, "w411dp-h891dp-port");
        assertEquals(View.VISIBLE, activity.binding.mainTitleBar.getVisibility());
        assertTrue(activity.viewModel.isPlaying && activity.viewModel.playIndex > played);
    }

    @Test
    public void aReplayOpenedSidewaysPlays() {
        RuntimeEnvironment.setQualifiers("w891dp-h411dp-land"); // the phone held sideways from the start
        RunPlayActivityV2 activity = open(RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2)).get();
        com.lanrania.tracks.TracksBackend.await(() -> activity.viewModel.trackTitle.get() != null);
        // the play button lies on the screen: tapped, the replay plays
        com.lanrania.tracks.TracksBackend.await(() -> {
            RunContrastActivityTest.tap(activity.binding.pause);
            return activity.viewModel.isPlaying;
        });
    }

    /** The phone turned as the system turns it: the screen stays the one the user plays. */
    private static void turn(org.robolectric.android.controller.ActivityController<RunPlayActivityV2> replay, String qualifiers) {
        RunPlayActivityV2 before = replay.get();
        RuntimeEnvironment.setQualifiers(qualifiers);
        replay.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the 25 points play in 2.5 s
        org.junit.Assert.assertSame(before, replay.get());
    }

    /** A new session on Test Ring played; Lap comparison, then the picker of another session's laps. */
    private static SelectLapActivity otherSessionsLapPicker() {
        RunPlayActivityV2 play = open(RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2)).get();
        com.lanrania.tracks.TracksBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return play.viewModel.hasLap;
        });
        play.viewModel.selectLapCommand.execute();
        SelectLapActivity pick = Robolectric.buildActivity(SelectLapActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        pick.viewModel.resetCommand.execute();
        return pick;
    }

    @Test
    public void theOtherLapPickerNumbersASessionsLapsFromOne() {
        RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2); // another session on the track
        SelectLapActivity pick = otherSessionsLapPicker();
        View row = shown(pick, com.lanrania.base.utils.FormatUtil.formatTime(1700000000000L)); // the sessions, read from the phone
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        com.lanrania.tracks.TracksBackend.await(() -> { // its laps
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return pick.getWindow().getDecorView().findViewById(com.lanrania.score.R.id.lapNum) != null;
        });
        assertEquals("1", ((TextView) pick.getWindow().getDecorView().findViewById(com.lanrania.score.R.id.lapNum)).getText().toString());
    }

    /** In the other-lap picker, one session's laps, back, then another session's: the laps of the second are listed. */
    @Test
    public void theOtherLapPickerListsTheLapsOfTheSecondSessionPicked() {
        for (int day = 1; day <= 2; day++) { // two earlier sessions on the track, on other days: two laps, then three
            String groupId = RunDetailActivityTest.saveSession("Test Ring", java.util.Arrays.copyOf(new double[]{63.5, 61.2, 62.0}, day + 1));
            unnamed.LocalDataRepository local = unnamed.LocalDataRepository.getInstance(RuntimeEnvironment.getApplication());
            com.lanrania.base.db.GroupDetailsDb earlier = local.getGroupById(groupId);
            earlier.createTime += day * 86400000L;
            local.saveGroup(earlier).blockingAwait();
        }
        SelectLapActivity pick = otherSessionsLapPicker();
        for (long day = 1; day <= 2; day++) {
            View row = shown(pick, com.lanrania.base.utils.FormatUtil.formatTime(1700000000000L + day * 86400000L));
            while (!row.isClickable()) row = (View) row.getParent();
            row.performClick();
            long laps = day + 1;
            com.lanrania.tracks.TracksBackend.await(() -> { // its laps
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                return ((com.lanrania.score.ui.fragment.LapListFragment) pick.popupView.lapListFragment).viewModel.lapItems.size() == laps;
            });
            ((com.lanrania.score.ui.fragment.LapListFragment) pick.popupView.lapListFragment).viewModel.onBackCommand.execute();
        }
    }

    /** From the launcher in miles (My sessions, the session's play button): a second lap of the session picked for comparison reads its speed in mph as the first does. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void inMilesASecondLapOfTheSessionReadsItsSpeedAsTheFirst() throws Exception {
        com.lanrania.tracks.TracksBackend.signedIn(50.335, 6.9475);
        String groupId = RunDetailActivityTest.saveSession("Mile Ring", 63.5, 61.2, 62.8);
        unnamed.LocalDataRepository local = unnamed.LocalDataRepository.getInstance(RuntimeEnvironment.getApplication());
        com.lanrania.base.db.GroupDetailsDb group = local.getGroupById(groupId);
        group.carId = 5; // the session's car, which the replay asks for
        local.saveGroup(group).blockingAwait();
        RunDetailActivity page = RunDetailActivityTest.fromTheLauncher("Mile Ring"); // a US phone: miles
        com.lanrania.tracks.TracksBackend.await(() -> page.viewModel.lapItems.size() == 3);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        com.lanrania.tracks.TracksBackend.tap(page.binding.startBtn);
        RunPlayActivityV2 play = Robolectric.buildActivity(RunPlayActivityV2.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        com.lanrania.tracks.TracksBackend.await(() -> play.viewModel.hasLap && play.viewModel.speedText.get() != null);
        assertEquals("mph", ((TextView) play.findViewById(com.lanrania.score.R.id.speedUnitTv2)).getText().toString());
        assertEquals("75", play.viewModel.speedText.get()); // the samples run at 120 km/h
        play.viewModel.selectLapCommand.execute(); // Lap comparison: lap 3 of the session
        SelectLapActivity pick = Robolectric.buildActivity(SelectLapActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        pick.viewModel.selectIndex2(2);
        pick.viewModel.resultCommand.execute();
        com.lanrania.tracks.TracksBackend.await(() -> play.viewModel.speedText2.get() != null);
        assertEquals("75", play.viewModel.speedText2.get());
    }

    /** From the launcher in miles: a lap of an earlier session picked through the window (Lap comparison, Add comparison, the session, its lap 2, Save, Done) reads its speed in mph as the first. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void inMilesALapOfAnEarlierSessionReadsItsSpeedAsTheFirst() throws Exception {
        com.lanrania.tracks.TracksBackend.signedIn(50.335, 6.9475);
        RunDetailActivityTest.saveSession("Mile Loop", 63.5, 61.2, 62.8); // an earlier session
        RunDetailActivityTest.saveSession("Mile Loop", 63.5, 61.2, 62.8);
        RunDetailActivity page = RunDetailActivityTest.fromTheLauncher("Mile Loop"); // a US phone: miles
        com.lanrania.tracks.TracksBackend.await(() -> page.viewModel.lapItems.size() == 3);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        com.lanrania.tracks.TracksBackend.tap(page.binding.startBtn);
        org.robolectric.android.controller.ActivityController<RunPlayActivityV2> replay = Robolectric.buildActivity(RunPlayActivityV2.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        RunPlayActivityV2 play = replay.get();
        com.lanrania.tracks.TracksBackend.await(() -> play.viewModel.hasLap && play.viewModel.speedText.get() != null);
        com.lanrania.tracks.TracksBackend.await(() -> { // played, the Lap comparison button shows
            RunContrastActivityTest.tap(play.binding.pause);
            return play.viewModel.isPlaying;
        });
        assertEquals("75 mph", play.binding.markerSpeedTV.getText().toString()); // the samples run at 120 km/h
        com.lanrania.tracks.TracksBackend.tap(play.binding.videoVs);
        replay.pause(); // the picker covers the replay
        SelectLapActivity pick = Robolectric.buildActivity(SelectLapActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        com.lanrania.tracks.TracksBackend.tap(pick.binding.contextBody.getChildAt(0)); // Add comparison
        View row = shown(pick, com.lanrania.base.utils.FormatUtil.formatTime(1700000000000L)); // the sessions, read from the phone
        while (!row.isClickable()) row = (View) row.getParent();
        com.lanrania.tracks.TracksBackend.tap(row);
        android.view.ViewGroup decor = (android.view.ViewGroup) pick.getWindow().getDecorView();
        com.lanrania.tracks.TracksBackend.await(() -> { // its laps
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return RunDetailActivityTest.find(decor.getChildAt(decor.getChildCount() - 1), "1:01.20") != null;
        });
        View popup = decor.getChildAt(decor.getChildCount() - 1), lap = RunDetailActivityTest.find(popup, "1:01.20");
        while (!lap.isClickable()) lap = (View) lap.getParent();
        com.lanrania.tracks.TracksBackend.tap(lap);
        com.lanrania.tracks.TracksBackend.tap(RunDetailActivityTest.find(popup, "Save"));
        com.lanrania.tracks.TracksBackend.tap(pick.findViewById(com.lanrania.score.R.id.selectLapResultBtn));
        replay.resume();
        com.lanrania.tracks.TracksBackend.await(() -> play.viewModel.speedText2.get() != null);
        assertEquals("75 mph", play.binding.markerSpeedTV2.getText().toString());
        RunContrastActivityTest.tap(play.binding.pause); // played on, it still reads so
        assertEquals("75 mph", play.binding.markerSpeedTV2.getText().toString());
    }

    /** The text once the screen shows it (its list read from the phone off the main thread). */
    private static View shown(android.app.Activity screen, String text) {
        com.lanrania.tracks.TracksBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return RunDetailActivityTest.find(screen.getWindow().getDecorView(), text) != null;
        });
        return RunDetailActivityTest.find(screen.getWindow().getDecorView(), text);
    }

    static org.robolectric.android.controller.ActivityController<RunPlayActivityV2> open(String groupId) {
        RunDetailActivityTest.openDetail(groupId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RunPlayActivityV2.class)
                .putExtra("groupId", groupId).putExtra("index", 1);
        return Robolectric.buildActivity(RunPlayActivityV2.class, intent).setup();
    }
}

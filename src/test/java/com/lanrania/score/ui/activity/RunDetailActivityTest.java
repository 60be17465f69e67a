package com.lanrania.score.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.FormatUtil;
import com.google.gson.JsonObject;
import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.profile.ui.activity.RecordsActivity;
import com.lanrania.tracks.TracksBackend;
import com.lanrania.tracks.ui.activity.NearbyEventListActivity;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.robolectric.util.ReflectionHelpers;

import unnamed.AccViewModel;
import unnamed.AppViewModelFactory;
import unnamed.AppViewModelFactory2;
import unnamed.LapDataManager;
import unnamed.LocalDataRepository;

/** A session's detail (/score/Local, extra "id"): a session saved on this phone opens with its track and laps. */
@RunWith(RobolectricTestRunner.class)
public class RunDetailActivityTest {

    @Test
    public void aSavedSessionShowsItsTrackAndLapCount() {
        RunDetailActivity activity = openDetail(saveSession("Test Ring", 63.5, 61.2));
        assertEquals("Test Ring", activity.viewModel.trackTitle.get());
        assertEquals(2, activity.viewModel.lapCount.get());
        assertTrue(shows(activity.getWindow().getDecorView(), "Test Ring"));
        // the recorders number laps from 1; the rows read as they do
        assertEquals("Lap 1", activity.viewModel.lapItems.get(0).lapItemNum.get());
        assertEquals("Lap 2", activity.viewModel.lapItems.get(1).lapItemNum.get());
        assertEquals(View.VISIBLE, activity.viewModel.lapItems.get(1).isSelect.get());
        // the rider's run reads: name and best lap side by side, not over one another
        assertTrue(apart(activity.binding.include.runCirUserName, activity.binding.include.runCirUserLap));
        // the lap rows hold the lap list and the sectors word
        assertTrue(activity.binding.include.sectorsBtn.isShown());
        // the note button opens the note editor, whose field asks for the note
        activity.viewModel.noteCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        TextView note = activity.getWindow().getDecorView().findViewById(com.lanrania.score.R.id.et_input);
        assertEquals(activity.getString(com.lanrania.score.R.string.score_please_enter), note.getHint().toString());
    }

    @Test
    public void inMilesTheChartsShowTheSpeedAndAltitudeReached() {
        String session = saveSession("Mile Ring", 63.5, 61.2);
        // the rider picks MPH in the unit settings (Me tab)
        Intent units = com.lanrania.home.AppWorld.routed("/profile/UnitSetting");
        Robolectric.buildActivity(com.lanrania.profile.ui.activity.UnitSettingsActivity.class, units).setup().get()
                .findViewById(com.lanrania.profile.R.id.speedUnitRadio2).performClick();
        // the samples run at 120 km/h (74.6 mph), 300 m up (984 ft)
        AccViewModel charts = (AccViewModel) openDetail(session).viewModel.chartModel.get();
        assertEquals("mph", charts.speedUnit.get());
        assertEquals("75", charts.maxSpeed.get());
        assertEquals("75", charts.minSpeed.get());
        assertEquals("984", charts.maxAlt.get());
    }

    @Test
    public void aSessionWithoutLapsHidesTheLapRowsWithTheirSectorsWord() {
        RunDetailActivity activity = openDetail(saveSession("Test Ring"));
        assertFalse(activity.binding.include.sectorsBtn.isShown());
        assertFalse(activity.binding.include.lapListView.isShown());
    }

    @Test
    public void aSessionWithoutLapsStoppedBeforeItsFirstSampleShowsItsSummary() throws Exception {
        String groupId = saveSession("Test Ring");
        LocalDataRepository local = LocalDataRepository.getInstance(RuntimeEnvironment.getApplication());
        GroupDetailsDb group = local.getGroupById(groupId);
        new PrintWriter(group.dataInfoFile).close(); // nothing recorded in the session's 5 s
        group.time = 5000L;
        local.saveGroup(group).blockingAwait();
        RunDetailActivity activity = openDetail(groupId); // waits for the top speed
        assertEquals("0", activity.viewModel.maxSpeedText.get());
        TracksBackend.await(() -> FormatUtil.formatMilFormS(0, 5.0).equals(activity.viewModel.lapTimeText.get()));
    }

    @Test
    public void aSessionRunInAnEventShowsTheEventInItsHead() throws Exception {
        com.lanrania.tracks.TracksBackend rider = com.lanrania.tracks.TracksBackend.signedIn(50.335, 6.9475);
        com.google.gson.JsonObject event = new com.google.gson.JsonObject();
        event.addProperty("title", "Club Day");
        long eventId = rider.store.addEvent(rider.userId, rider.track("Test Ring", 50.335, 6.9475, "DE"), event).id;
        String groupId = saveSession("Test Ring", 63.5, 61.2);
        LocalDataRepository local = LocalDataRepository.getInstance(RuntimeEnvironment.getApplication());
        GroupDetailsDb group = local.getGroupById(groupId);
        group.activityId = eventId; // recorded in the event
        local.saveGroup(group).blockingAwait();
        // the head reads the event from the server (a ClassCastException in its binding without the mend)
        RunDetailActivity activity = openDetail(groupId);
        com.lanrania.tracks.TracksBackend.await(() -> shows(activity.getWindow().getDecorView(), "Club Day"));
    }

    /** From the launcher, My sessions: a session run in an event, not yet shared, moves to the rider's other event on its track through the event picker its head opens. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aSessionsEventIsPickedAgainFromItsHead() throws Exception {
        TracksBackend rider = TracksBackend.signedIn(50.335, 6.9475);
        long ring = rider.track("Picker Ring", 50.335, 6.9475, "DE");
        JsonObject club = new JsonObject(), night = new JsonObject();
        club.addProperty("title", "Club Day");
        night.addProperty("title", "Night Cup");
        long eventId = rider.store.addEvent(rider.userId, ring, club).id;
        rider.store.addEvent(rider.userId, ring, night);
        String groupId = saveSession("Picker Ring", 63.5, 61.2);
        LocalDataRepository local = LocalDataRepository.getInstance(RuntimeEnvironment.getApplication());
        GroupDetailsDb group = local.getGroupById(groupId);
        group.activityId = eventId; // recorded in the event
        local.saveGroup(group).blockingAwait();
        Application app = RuntimeEnvironment.getApplication();
        RunDetailActivity page = fromTheLauncher("Picker Ring");
        TracksBackend.await(() -> find(page.getWindow().getDecorView(), "Club Day") != null);
        TracksBackend.tap(page.findViewById(com.lanrania.score.R.id.activityBody).findViewById(com.lanrania.tracks.R.id.itemBody));
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(NearbyEventListActivity.class.getName(), picker.getComponent().getClassName());
        android.app.Activity events = Robolectric.buildActivity(NearbyEventListActivity.class, picker).setup().get();
        TracksBackend.await(() -> find(events.getWindow().getDecorView(), "Night Cup") != null);
        TracksBackend.tap(find(events.getWindow().getDecorView(), "Night Cup"));
        assertTrue(events.isFinishing());
        TracksBackend.await(() -> find(page.getWindow().getDecorView(), "Night Cup") != null);
    }

    /** From the launcher, My sessions: the session head's event picker, its next events brought by finger drags, turned sideways settles and lists each event once. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theEventPickerTurnedAfterAPullUpSettles() throws Exception {
        TracksBackend rider = TracksBackend.signedIn(50.335, 6.9475);
        long ring = rider.track("Busy Ring", 50.335, 6.9475, "DE"), first = 0;
        for (int i = 0; i < 32; i++) { // more than the picker's page of 30
            JsonObject event = new JsonObject();
            event.addProperty("title", "Meeting " + i);
            long id = rider.store.addEvent(rider.userId, ring, event).id;
            first = i == 0 ? id : first;
        }
        String groupId = saveSession("Busy Ring", 63.5, 61.2);
        LocalDataRepository local = LocalDataRepository.getInstance(RuntimeEnvironment.getApplication());
        GroupDetailsDb group = local.getGroupById(groupId);
        group.activityId = first; // recorded in the first event
        local.saveGroup(group).blockingAwait();
        RunDetailActivity page = fromTheLauncher("Busy Ring");
        TracksBackend.await(() -> find(page.getWindow().getDecorView(), "Meeting 0") != null);
        TracksBackend.tap(page.findViewById(com.lanrania.score.R.id.activityBody).findViewById(com.lanrania.tracks.R.id.itemBody));
        org.robolectric.android.controller.ActivityController<NearbyEventListActivity> picker = Robolectric.buildActivity(NearbyEventListActivity.class,
                shadowOf(page.getApplication()).getNextStartedActivity()).setup();
        java.util.List<unnamed.NearbyActivitySelectItemViewModel> events = picker.get().viewModel.items;
        TracksBackend.await(() -> events.size() == 30);
        for (int i = 0; i < 20 && events.size() < 32; i++) {
            com.lanrania.tracks.ui.activity.TrackDetailActivityTest.dragUp(picker.get());
        }
        assertEquals(32, events.size());
        RuntimeEnvironment.setQualifiers("w891dp-h411dp-land");
        picker.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration()).visible();
        TracksBackend.await(com.lanrania.home.AppWorld::answered);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a pull layout's refresh, once started, shows
        com.scwang.smart.refresh.layout.SmartRefreshLayout pull = picker.get().findViewById(com.lanrania.tracks.R.id.refreshLayout);
        TracksBackend.atRest(pull);
        TracksBackend.await(() -> pull.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None); // stayed Refreshing without the mend
        assertEquals(events.size(), events.stream().map(e -> e.itemEntity.get().getId()).distinct().count()); // each event once
    }

    /** From the launcher, My sessions: a session with no car asks for one on its car line, whose tap opens the garage picker; the car picked there stands on the line and is kept. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aSessionWithoutACarTakesOneFromItsCarLine() throws Exception {
        TracksBackend.signedIn(50.335, 6.9475);
        long car = com.lanrania.score.rank.RankedRunTest.garageCar("Mazda", "MX-5", "2019"); // as My garage adds it
        String groupId = saveSession("Garage Ring", 63.5, 61.2);
        Application app = RuntimeEnvironment.getApplication();
        RunDetailActivity page = fromTheLauncher("Garage Ring");
        TracksBackend.await(() -> page.viewModel.groupDetails != null && page.viewModel.userName.get() != null);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        TextView line = page.binding.include.runCirUserGarage;
        assertTrue(line.isShown() && line.getWidth() > 0);
        assertEquals("Please select vehicle", String.valueOf(line.getHint()));
        TracksBackend.tap(line);
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(com.lanrania.publics.ui.activity.GaragePickerActivity.class.getName(), pick.getComponent().getClassName());
        com.lanrania.publics.ui.activity.GaragePickerActivity picker = Robolectric.buildActivity(com.lanrania.publics.ui.activity.GaragePickerActivity.class, pick).setup().get();
        TracksBackend.await(() -> picker.findViewById(com.lanrania.publics.R.id.clickAreaLeft) != null);
        TracksBackend.tap(picker.findViewById(com.lanrania.publics.R.id.clickAreaLeft));
        TracksBackend.tap(((ViewGroup) picker.findViewById(com.lanrania.publics.R.id.mainBody)).getChildAt(2)); // Done
        assertTrue(picker.isFinishing());
        assertEquals("2019 Mazda MX-5", line.getText().toString());
        TracksBackend.await(() -> LocalDataRepository.getInstance(app).getGroupById(groupId).carId > 0);
        // the car is kept as the rider's too: the rider the page holds, read again off the main thread once that is written, carries it
        TracksBackend.await(() -> Long.valueOf(car).equals(((LapDataManager) ReflectionHelpers.getField(page.viewModel, "model")).getUserDetailsDb().garageId));
    }

    /** From the launcher, My sessions: the session page shows its map in the window, half the screen high, with the lap line drawn in it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void fromTheLauncherTheSessionsMapShowsItsLapLine() throws Exception {
        TracksBackend.signedIn(50.335, 6.9475);
        saveSession("Map Ring", 63.5, 61.2);
        RunDetailActivity page = fromTheLauncher("Map Ring");
        TracksBackend.await(() -> page.viewModel.lapItems.size() == 2 && page.viewModel.trackPolyline != null); // the line, drawn off a timer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View map = page.binding.runCirDetailMap;
        assertTrue(map.isShown());
        assertEquals(page.getWindow().getDecorView().getHeight() / 2, map.getHeight());
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(map.getWidth(), map.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        map.draw(frame);
        org.robolectric.shadows.ShadowLegacyCanvas drawn = org.robolectric.shadow.api.Shadow.extract(frame);
        assertTrue(drawn.getLinePaintHistoryCount() > 30); // the lap line: a stroke from sample to sample of the 40 a lap
        for (int i = 0; i < drawn.getLinePaintHistoryCount(); i++)
            assertTrue(new android.graphics.Rect(0, 0, map.getWidth(), map.getHeight()).contains((int) drawn.getDrawnLine(i).stopX, (int) drawn.getDrawnLine(i).stopY));
    }

    /** From the launcher, My sessions: a session recorded with a Dragy device wears its mark one line high (24dp), not fitted to the screen. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aSessionsDeviceMarkStandsOneLineHigh() throws Exception {
        TracksBackend.signedIn(50.335, 6.9475);
        LocalDataRepository local = LocalDataRepository.getInstance(RuntimeEnvironment.getApplication());
        GroupDetailsDb group = local.getGroupById(saveSession("Device Ring", 63.5, 61.2));
        group.deviceType = 3;
        local.saveGroup(group).blockingAwait();
        RunDetailActivity page = fromTheLauncher("Device Ring");
        TracksBackend.await(() -> page.binding.include.runCirDevice.getHeight() > 0);
        assertTrue(page.binding.include.runCirDevice.getHeight() <= 24 * page.getResources().getDisplayMetrics().density);
    }

    @Test
    public void aPickedVideoThatCannotBeReadClosesTheLoadingAndSaysSo() {
        RunDetailActivity activity = openDetail(saveSession("Video Ring", 63.5));
        // the file picked with Files is gone by the time the app copies it
        File gone = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gone.mp4");
        activity.onActivityResult(RunDetailActivity.CUSTOM_REQUEST_CODE, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(gone)));
        String failed = activity.getString(com.lanrania.score.R.string.score_error_failed_to_import);
        TracksBackend.await(() -> shows(activity.getWindow().getDecorView(), failed));
        assertTrue(activity.viewModel.loadingPopup.isDismiss());
    }

    /** A session opened for an event (as the event's session list opens it) whose track the server no longer knows: its loading ends. */
    @Test
    public void anEventsSessionWhoseTrackTheServerLacksEndsItsLoading() throws Exception {
        TracksBackend.signedIn(50.335, 6.9475);
        String groupId = saveSession("Gone Ring", 63.5);
        Application app = RuntimeEnvironment.getApplication();
        com.lanrania.base.data.entity.ActivityListEntity.ItemEntity event = new com.google.gson.Gson()
                .fromJson("{\"id\":1,\"title\":\"Club Day\",\"traceId\":\"424242\"}", com.lanrania.base.data.entity.ActivityListEntity.ItemEntity.class);
        Intent intent = new Intent(app, RunDetailActivity.class).putExtra("activity", event)
                .putExtra("path", LocalDataRepository.getInstance(app).getGroupById(groupId).dataInfoFile);
        RunDetailActivity page = Robolectric.buildActivity(RunDetailActivity.class, intent).setup().get();
        com.lxj.xpopup.core.BasePopupView loading = ReflectionHelpers.getField(page, "loading"); // shown as the page opened
        TracksBackend.await(loading::isDismiss); // stayed without the mend
    }

    /** From the launcher: Me, Recordings (past the export guide's two steps), the session's row. */
    public static RunDetailActivity fromTheLauncher(String title) {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TracksBackend.tap(((ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(4));
        while (shadowOf(app).getNextStartedActivity() != null) ;
        TracksBackend.tap(find(main.getWindow().getDecorView(), "Recordings"));
        RecordsActivity records = Robolectric.buildActivity(RecordsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TracksBackend.await(() -> records.findViewById(com.lanrania.profile.R.id.tvGot1) != null && records.findViewById(com.lanrania.profile.R.id.tvGot1).isShown()); // the export guide, once sessions are listed
        TracksBackend.tap(records.findViewById(com.lanrania.profile.R.id.tvGot1)); // its two steps
        TracksBackend.tap(records.findViewById(com.lanrania.profile.R.id.tvGot2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the class's earlier tests' sessions stay listed: a finger brings a lower row up, whole into the window
        for (int i = 0; i < 5 && (find(records.getWindow().getDecorView(), title) == null
                || !com.lanrania.tracks.ui.activity.TrackDetailActivityTest.inWindow(find(records.getWindow().getDecorView(), title))); i++) {
            com.lanrania.tracks.ui.activity.TrackDetailActivityTest.dragUp(records);
        }
        TracksBackend.tap(find(records.getWindow().getDecorView(), title));
        return Robolectric.buildActivity(RunDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** Opens the session's detail as the session list does, and waits until it has loaded. */
    public static RunDetailActivity openDetail(String groupId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RunDetailActivity.class).putExtra("id", groupId);
        RunDetailActivity activity = Robolectric.buildActivity(RunDetailActivity.class, intent).setup().get();
        // the screen is shown once its session, its rider and its numbers (worked out off the main thread) are loaded
        TracksBackend.await(() -> activity.viewModel.groupDetails != null && activity.viewModel.userName.get() != null
                && activity.viewModel.maxSpeedText.get() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Saves a track, a session on it and its laps through the app's local repository. */
    public static String saveSession(String title, double... lapTimes) {
        Application app = RuntimeEnvironment.getApplication();
        // The repositories and view-model factories are process-wide singletons that keep the
        // Application they were made with; each test starts with new ones for its Application.
        ReflectionHelpers.setStaticField(AppViewModelFactory.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(AppViewModelFactory2.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(LapDataManager.class, "instance", null);
        LocalDataRepository.instance = null;
        try {
            com.lanrania.home.AppWorld.routesFrom(app);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        LocalDataRepository local = LocalDataRepository.getInstance(app);
        TrackDetailsDb track = new TrackDetailsDb(12);
        track.title = title;
        track.isDelete = 0;
        local.saveTrack2(track);
        GroupDetailsDb group = new GroupDetailsDb();
        group.groupId = "session-" + System.nanoTime();
        group.trackId = 12;
        group.trackTitle = title;
        group.lapNum = lapTimes.length;
        group.createTime = 1700000000000L;
        group.frequency = 10;
        // The recording, as the detail screen reads it back once decrypted: 10 Hz samples around
        // a 400 m ring (out lap 0, the timed laps, in lap), one lap index per row.
        group.version = 2;
        group.dataInfoFile = FileUtils.getScoreDataCachePath(app, group.groupId);
        File data = new File(group.dataInfoFile);
        data.getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(data)) {
            int row = 0;
            for (int lap = 0; lap <= lapTimes.length + 1; lap++) {
                for (int i = 0; i < 40; i++, row++) {
                    double a = 2 * Math.PI * i / 40;
                    out.println(row * 0.1 + "," + (1700000000 + row * 0.1) + ",120,0.5,300," + (50.3350 + 0.00057 * Math.sin(a))
                            + "," + (6.9475 + 0.00089 * Math.cos(a)) + "," + row * 10 + ",3,12," + (i * 9) + ",0,0,0,0," + lap);
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        double best = Double.MAX_VALUE;
        for (int i = 0; i < lapTimes.length; i++) {
            best = Math.min(best, lapTimes[i]);
            ScoreCircleDetailsDb lap = new ScoreCircleDetailsDb();
            lap.groupId = group.groupId;
            lap.trackId = 12;
            lap.idx = i + 1;
            lap.useTime = lapTimes[i];
            lap.distance = 400; // each lap runs once round the 400 m ring
            lap.qualify = 1;
            local.saveScore(lap).blockingAwait();
        }
        group.minLapTime = best;
        local.saveGroup(group).blockingAwait();
        return group.groupId;
    }

    /** Whether two views are laid out on the window without covering each other. */
    public static boolean apart(View a, View b) {
        int[] p = new int[2];
        int[] q = new int[2];
        a.getLocationInWindow(p);
        b.getLocationInWindow(q);
        return !android.graphics.Rect.intersects(new android.graphics.Rect(p[0], p[1], p[0] + a.getWidth(), p[1] + a.getHeight()),
                new android.graphics.Rect(q[0], q[1], q[0] + b.getWidth(), q[1] + b.getHeight()));
    }

    /** The shown text view that reads the text, or null. */
    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown() || view.getVisibility() == View.VISIBLE;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}

/*
 * Robolectric tests drive the import of a .vbo log through the app's screens against a stubbed
 * backend. The file's first position fills a nearby-track list, a picked track opens with the
 * file, and the session screen splits the samples into laps and saves them to the local
 * repository. Helpers write small VBO files into the app's files directory, collect nested lists
 * from a view tree, and find the nearby fragment. importSession runs the whole path and returns
 * the saved group id for other tests to read back, and every wait polls a condition through
 * TracksBackend.await.
 */
package com.lanrania.tracks.importing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.profile.ui.activity.RecordsActivity;
import com.lanrania.profile.ui.activity.TrackHistoryActivity;
import com.lanrania.score.ui.activity.RunDetailActivity;
import com.lanrania.tracks.R;
import com.lanrania.tracks.TracksBackend;
import com.lanrania.tracks.ui.fragment.NearbyTrackListFragment;
import com.lanrania.tracks.ui.activity.TrackDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.LocalDataRepository;
import unnamed.NearbyTracksViewModel2;
import unnamed.RecordListViewModel;
import unnamed.Router;

/**
 * Import a .vbo (/tracks/fragment/Nearbylist, extra "path"): the tracks near the file's start are
 * offered nearest first, and the one picked opens with the file; from My sessions, the picked file comes back to
 * the screen's track picker.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportVboTest {

    @Test
    public void theTrackAtTheFilesStartIsOfferedAndOpensWithTheFile() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(48.0, 11.0);
        // The nanoTime suffix gives each run a distinct title, so this track is not confused with
        // one from an earlier test in the same store; the ring sits exactly at the position
        // vboFile writes.
        long ring = backend.track("Vbo Ring " + System.nanoTime(), 50.335, 6.9475, "DE");
        backend.track("Far Away Raceway", 40.0, -3.5, "ES");
        // The hall lies 0.065 degrees of latitude north of the ring, so it is listed after the
        // ring, while the Spanish track is not among the two items asserted below.
        long hall = backend.track("Kart Hall " + System.nanoTime(), 50.4, 6.9475, "DE");
        File vbo = vboFile();

        // The router builds the nearby list with the file path as its "path" extra; it only loads
        // once attached to a host activity.
        Fragment list = (Fragment) Router.getInstance().build("/tracks/fragment/Nearbylist").withString("path", vbo.getPath()).navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        NearbyTracksViewModel2 viewModel = ViewModelProviders.of(list).get(NearbyTracksViewModel2.class);
        // Items arrive asynchronously, so the sizes are checked only after the list first becomes
        // non-empty.
        TracksBackend.await(() -> !viewModel.items.isEmpty());
        assertEquals(2, viewModel.items.size());
        assertEquals(hall, (long) viewModel.items.get(1).trackDetails.id);
        assertEquals(ring, (long) viewModel.items.get(0).trackDetails.id);

        // Opening the first row starts TrackDetailActivity carrying both the file path and the
        // picked track id, as the extras asserted below show.
        viewModel.items.get(0).openCommand.execute();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TrackDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(vbo.getPath(), opened.getStringExtra("path"));
        assertEquals(ring, opened.getLongExtra("id", 0));
    }

    @Test
    public void aFilePickedInMySessionsComesBackWithTheTracksAtItsStart() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(48.0, 11.0);
        long ring = backend.track("Vbo Ring " + System.nanoTime(), 50.335, 6.9475, "DE");
        File vbo = vboFile();
        // Stored in the application's shared preferences before RecordsActivity is built, so that
        // screen reads it as true.
        SharedPreferenceUtils.setBooleanSP(RuntimeEnvironment.getApplication(), "ExportGuidePopup", true);

        // My sessions: import, the system's file picker answers with the file
        RecordsActivity records = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        // Here the refresh command is what launches the GET_CONTENT picker, captured below as the
        // next activity started for a result.
        ViewModelProviders.of(records).get(RecordListViewModel.class).onRefreshCommand.execute();
        Intent pick = shadowOf(records).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The file answers as a file URI, the way a system picker's result would.
        shadowOf(records).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(vbo)));

        // the screen comes back with the file, and its track picker lists the tracks at the file's start
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The records screen is rebuilt from the intent it started, and its nearby fragment may
        // only get a view later, hence the wait.
        RecordsActivity again = Robolectric.buildActivity(RecordsActivity.class, back).setup().get();
        TracksBackend.await(() -> nearbyList(again) != null);
        NearbyTracksViewModel2 viewModel = ViewModelProviders.of(nearbyList(again)).get(NearbyTracksViewModel2.class);
        TracksBackend.await(() -> !viewModel.items.isEmpty());
        assertEquals(ring, (long) viewModel.items.get(0).trackDetails.id);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void fromTheLauncherTheDistanceAndPickerRowsShowWhoRanTheTrack() throws Exception {
        // The signed-in position is nearer the ring (50.335) than the hall (50.4), so the ring
        // comes first in the distance order.
        TracksBackend backend = TracksBackend.signedIn(50.3, 6.9);
        long ring = backend.track("Ridden Ring", 50.335, 6.9475, "DE");
        backend.track("Quiet Hall", 50.4, 6.9475, "DE");
        // Each session's id and userId are the rider number, and its upload names the ring's id as
        // a string, so exactly four riders count for the ring and none for the hall.
        for (long rider = 9001; rider <= 9004; rider++) { // four riders uploaded a session on the ring
            com.lanrania.stub.backend.BackendStore.Session run = new com.lanrania.stub.backend.BackendStore.Session();
            run.id = run.userId = rider;
            run.upload = new JsonObject();
            run.upload.addProperty("trackId", String.valueOf(ring));
            com.lanrania.stub.backend.BackendServer.start().store.sessions.put(rider, run);
        }
        SharedPreferenceUtils.setBooleanSP(RuntimeEnvironment.getApplication(), "ExportGuidePopup", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling the main looper lets the splash screen's posted work finish before MainActivity
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup bottom = (ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0);
        // The second bottom tab holds the track list; below, the third child of the
        // TrackListFragment's tab strip is tapped to switch it to the distance order.
        TracksBackend.tap(bottom.getChildAt(1));
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof com.lanrania.tracks.ui.fragment.TrackListFragment) { // its Distance tab
                TracksBackend.tap(((ViewGroup) ((com.lanrania.tracks.ui.fragment.TrackListFragment) tab).binding.tabs.getChildAt(0)).getChildAt(2));
            }
        }
        // the ring's row shows its riders side by side, the hall's none
        List<RecyclerView> strips = new ArrayList<>();
        // strips clears and refills the same list on each poll, so after the wait it holds exactly
        // the two rows' strips, ring first.
        TracksBackend.await(() -> strips(main.getWindow().getDecorView(), false, strips).size() == 2);
        TracksBackend.assertInARow(strips.get(0), 4);
        assertEquals(0, strips.get(1).getChildCount());

        // Me, My sessions, import: the file's track picker, its rows the same
        TracksBackend.tap(bottom.getChildAt(4));
        TracksBackend.tap(main.findViewById(R.id.contentBody));
        RecordsActivity records = Robolectric.buildActivity(RecordsActivity.class, shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        TracksBackend.tap(((ViewGroup) records.findViewById(R.id.titleBody)).getChildAt(2));
        shadowOf(records).receiveResult(shadowOf(records).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(vboFile())));
        RecordsActivity again = Robolectric.buildActivity(RecordsActivity.class, shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        // The same list object is refilled from the rebuilt screen, so the earlier strips are
        // replaced before these assertions.
        TracksBackend.await(() -> strips(again.getWindow().getDecorView(), false, strips).size() == 2);
        TracksBackend.assertInARow(strips.get(0), 4);
        assertEquals(0, strips.get(1).getChildCount());
    }

    /** The shown lists inside a list's rows (the riders strips), in order (the list cleared first). */
    private static List<RecyclerView> strips(View view, boolean inList, List<RecyclerView> found) {
        // Only the call made on the root view clears the list, so recursive calls keep appending
        // to it.
        if (view == view.getRootView()) {
            found.clear();
        }
        // A RecyclerView is collected only when some ancestor is also a RecyclerView, so the outer
        // track list is skipped and each row's inner strip is kept, in child order.
        if (inList && view instanceof RecyclerView && view.isShown()) {
            found.add((RecyclerView) view);
        }
        // The loop condition doubles as the type check, so a leaf view ends the recursion without
        // a cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            strips(((ViewGroup) view).getChildAt(i), inList || view instanceof RecyclerView, found);
        }
        return found;
    }

    private static Fragment nearbyList(FragmentActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // A fragment without a view is passed over, so callers polling for non-null get one
            // that is already laid out.
            if (fragment instanceof NearbyTrackListFragment && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    /** A VBO export: positions in minutes, longitude positive to the west. */
    private static File vboFile() throws Exception {
        // A nanoTime-stamped name keeps each call's file separate inside the app's files
        // directory.
        File vbo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "import-" + System.nanoTime() + ".vbo");
        try (PrintWriter out = new PrintWriter(vbo)) {
            out.println("File created on 15/12/2026");
            out.println("[column names]");
            out.println("sats time lat long velocity");
            out.println("[data]");
            // A single sample: 3020.10000 minutes is 50.335 degrees north and -416.85000 minutes
            // is 6.9475 degrees east, the ring's centre.
            out.println("012 120000.00 3020.10000 -416.85000 080.0");
        }
        return vbo;
    }

    @Test
    public void aVboRunOverMidnightTimesTheLapAcrossItAsTheOthers() throws Exception {
        // 86370 seconds is 23:59:30; samples are half a second apart, so row 60 reaches 86400,
        // wraps to 0 and is written as 000000.000, inside the second lap (rows 50 to 90).
        String groupId = importSession(86370); // from 23:59:30 UTC: the second lap runs over midnight
        // A one-element array lets the polling lambda store the list while the variable itself
        // stays effectively final.
        List<?>[] laps = new List<?>[1]; // stored after the session
        TracksBackend.await(() -> (laps[0] = LocalDataRepository.getInstance(RuntimeEnvironment.getApplication()).getScoreListByGroupId(groupId)).size() == 3);
        for (Object lap : laps[0]) {
            assertEquals(20.0, ((ScoreCircleDetailsDb) lap).useTime, 0.05); // 40 samples at 2 Hz round the ring
        }
    }

    @Test
    public void aVboOverAKnownTrackImportsWithItsLapsAndIsListed() throws Exception {
        String groupId = importSession();
        // The history screen is opened for the track id the saved group was stored under, so it
        // lists this import's session.
        Intent history = new Intent(RuntimeEnvironment.getApplication(), TrackHistoryActivity.class)
                .putExtra("trackId", LocalDataRepository.getInstance(RuntimeEnvironment.getApplication()).getGroupById(groupId).trackId);
        TrackHistoryActivity list = Robolectric.buildActivity(TrackHistoryActivity.class, history).setup().get();
        TracksBackend.await(() -> list.viewModel.dataReady);
        assertEquals(1, list.viewModel.groups.size());
        assertEquals(groupId, list.viewModel.groups.get(0).groupId);
        assertEquals(3, list.viewModel.groups.get(0).lapNum);
    }

    /**
     * Imports a .vbo of four passes around a ring whose start line the server knows, as a rider
     * does from the file picker: nearby tracks, the track's page, its score button, the session
     * screen (laps 1..3) and its save button. Returns the saved session's group id.
     */
    public static String importSession() throws Exception {
        // 36000 seconds puts the first sample at 10:00:00.000, far from midnight.
        return importSession(36000);
    }

    /** The same, the file's samples starting at the given second of the (UTC) day. */
    static String importSession(double start) throws Exception {
        TracksBackend backend = TracksBackend.signedIn(48.0, 11.0);
        // The ring is an ellipse about the centre with these half-widths in degrees of latitude
        // and longitude.
        double lat = 50.335, lng = 6.9475, radiusLat = 0.00057, radiusLng = 0.00089;
        TrackDetailsDb track = new TrackDetailsDb();
        track.title = "Vbo Ring " + System.nanoTime();
        track.latitude = String.valueOf(lat);
        track.longitude = String.valueOf(lng);
        track.traceType = 0;
        track.routerType = 1;
        track.length = 0.4;
        // across the north of the ring, crossed westwards (the second point lies before the line)
        track.startLine = Math.round(lng * 6e6) + "," + Math.round((lat + radiusLat) * 6e6) + ","
                + Math.round((lng + 0.0002) * 6e6) + "," + Math.round((lat + radiusLat) * 6e6);
        // The track goes to the stub store as Gson's JSON tree of TrackDetailsDb plus an iso2
        // country field.
        JsonObject json = new Gson().toJsonTree(track).getAsJsonObject();
        json.addProperty("iso2", "DE");
        backend.store.addTrack(json);
        File vbo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ring-" + System.nanoTime() + ".vbo");
        try (PrintWriter out = new PrintWriter(vbo)) {
            out.println("File created on 15/12/2026 @ 10:00");
            out.println("[comments]");
            out.println("Data logger");
            out.println("[column names]");
            out.println("sats time lat long velocity heading height");
            out.println("[data]");
            // 160 rows at 40 per circuit make four passes; the angle starts east, so the north
            // point of the line is reached at rows 10, 50, 90 and 130, giving three laps of 40
            // samples each.
            for (int row = 0; row < 160; row++) {
                // t wraps at 86400 so the time of day restarts at zero after midnight.
                double a = 2 * Math.PI * (row % 40) / 40, t = (start + row * 0.5) % 86400;
                // Time is written as hhmmss.ss followed by a 0, e.g. 36005.5 becomes 100005.500;
                // latitude is in minutes and longitude is negated because the format counts west
                // as positive.
                out.println(String.format(Locale.US, "012 %02d%02d%05.2f0 %.5f %.5f 080.0 0 300", (int) (t / 3600), (int) (t % 3600 / 60),
                        t % 60, (lat + radiusLat * Math.sin(a)) * 60, -(lng + radiusLng * Math.cos(a)) * 60));
            }
        }
        Fragment nearby = (Fragment) Router.getInstance().build("/tracks/fragment/Nearbylist").withString("path", vbo.getPath()).navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, nearby).commitNow();
        NearbyTracksViewModel2 tracks = ViewModelProviders.of(nearby).get(NearbyTracksViewModel2.class);
        TracksBackend.await(() -> !tracks.items.isEmpty());
        tracks.items.get(0).openCommand.execute();
        TrackDetailActivity page = Robolectric.buildActivity(TrackDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The page loads the track asynchronously, so the score command runs only once a start
        // line is present.
        TracksBackend.await(() -> page.viewModel.trackDetails.get() != null && page.viewModel.trackDetails.get().startLine != null);
        page.viewModel.scoreCommand.execute();
        RunDetailActivity session = Robolectric.buildActivity(RunDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Three lap items show the four passes of the line were split into three laps.
        TracksBackend.await(() -> session.viewModel.lapItems.size() == 3);
        assertEquals("Lap 1", session.viewModel.lapItems.get(0).lapItemNum.get());
        assertEquals("Lap 3", session.viewModel.lapItems.get(2).lapItemNum.get());
        session.viewModel.saveCommand.execute();
        String groupId = session.viewModel.groupDetails.groupId;
        // Saving is asynchronous, so the group id is returned only once the repository holds the
        // group with all three laps.
        TracksBackend.await(() -> {
            GroupDetailsDb saved = LocalDataRepository.getInstance(RuntimeEnvironment.getApplication()).getGroupById(groupId);
            return saved != null && saved.lapNum == 3;
        });
        return groupId;
    }
}

/*
 * Tests lap sessions. The first test signs in at a position and adds a track on the backend. It
 * hosts the Go tab in a plain activity, feeds a location fix to load the map markers and picks the
 * first one. goToRun must then start RunLapActivity with that track. The test runs a session on
 * the track from simulated GPS fixes, ends it, and checks that the Me tab's records list shows it
 * first. The second test builds a session by hand and checks that Back brings up an exit question
 * without finishing it.
 */
package com.lanrania.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.profile.ui.activity.RecordsActivity;
import com.lanrania.star.ui.activity.RunLapActivity;
import com.lanrania.star.ui.fragment.StarFragment;
import com.lanrania.tracks.TracksBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppViewModelFactory3;
import unnamed.LapTracksViewModel;
import unnamed.LocalDataRepository;
import unnamed.ProfileViewModel;
import unnamed.RecordListViewModel;
import unnamed.Router;

/** A lap session started on a track from the Go tab: /star/RunLap opens with the track picked on the map,
 * and the session recorded on it is listed in the Me tab's My sessions. */
@RunWith(RobolectricTestRunner.class)
public class RunLapTest {

    @Test
    public void sessionStartsOnTheTrackPickedInTheGoTab() throws Exception {
        // id is the backend's id for the new track, checked against the intent's track and the
        // saved record.
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        long id = backend.track("Near Kart", 40.01, -3.0, "ES");
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions and the GPS provider are set up before the Go tab is added.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A plain activity hosts the fragment that the router builds.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StarFragment goTab = (StarFragment) Router.getInstance().build("/star/fragment/Star").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, goTab).commitNow();
        // ViewModelProviders.of on the fragment returns the instance it already holds, if it made
        // one, so the test reads the fragment's markers.
        LapTracksViewModel tracks = ViewModelProviders.of(goTab, AppViewModelFactory3.getInstance(app)).get(LapTracksViewModel.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.0);
        here.setLongitude(-3.0);
        // The fix at the signed-in position is given before waiting for markers.
        shadowOf(locations).simulateLocation(here);
        TracksBackend.await(() -> tracks.trackMarkers != null && tracks.trackMarkers[0] != null);
        // Clicking the first marker is what fills trackItems, which goToRun then uses.
        goTab.onMarkerClick(tracks.trackMarkers[0]);
        TracksBackend.await(() -> !tracks.trackItems.isEmpty());

        // what the Go button does once the GPS device is connected
        tracks.goToRun();
        // peek leaves the intent in place so that getNextStartedActivity can take it next.
        TracksBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent run = shadowOf(app).getNextStartedActivity();
        assertEquals(RunLapActivity.class.getName(), run.getComponent().getClassName());
        TrackDetailsDb track = run.getParcelableExtra("track");
        assertEquals(id, (long) track.id);
        assertEquals("Near Kart", track.title);

        // a session on it (across its start line), ended: the Me tab's My sessions lists it
        track.startLine = "-18000000,240060000,-18000000,240060600";
        // putExtra replaces the track extra with the copy that carries the edited start line.
        ActivityController<RunLapActivity> session = Robolectric.buildActivity(RunLapActivity.class, run.putExtra("track", track)).setup();
        // The speed is set once and kept on every fix below.
        here.setSpeed(20f);
        for (int i = 0; i < 6; i++) { // the phone's GPS, to and fro across the line: a lap
            // i % 2 alternates the latitude between 40.0099 and 40.0101, so the six fixes cross
            // the line five times.
            here.setLatitude(40.0099 + i % 2 * 0.0002);
            // Wall time and elapsed time both step by 20 s per fix (20_000_000_000 ns), so the
            // clocks agree.
            here.setTime(System.currentTimeMillis() + i * 20_000L);
            here.setElapsedRealtimeNanos(i * 20_000_000_000L);
            shadowOf(locations).simulateLocation(here);
            // Idling after each fix lets the session handle it before the next one comes.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Destroying the activity ends the session, and its save is awaited on the next line.
        session.destroy();
        TracksBackend.await(() -> !LocalDataRepository.getInstance(app).getAllGroupV2().isEmpty()); // saved
        Fragment meTab = (Fragment) Router.getInstance().build("/profile/fragment/Profile").navigation();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, meTab).commitNow();
        // The records command starts RecordsActivity, which is built from the recorded intent.
        ViewModelProviders.of(meTab).get(ProfileViewModel.class).recordsCommand.execute();
        AppCompatActivity records = Robolectric.buildActivity(RecordsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecordListViewModel list = ViewModelProviders.of(records).get(RecordListViewModel.class);
        TracksBackend.await(() -> list.allGroups != null && !list.allGroups.isEmpty());
        // The newest group is the session just run on the picked track.
        assertEquals(id, (long) list.allGroups.get(0).trackId);
    }

    /** Back during a session asks whether to end it; the session stays open behind the question. */
    @Test
    public void backDuringASessionAsksBeforeItEnds() throws Exception {
        TracksBackend.signedIn(40.0, -3.0);
        Application app = RuntimeEnvironment.getApplication();
        // The track is built locally here, and routerType and the start line are set by hand.
        TrackDetailsDb track = new TrackDetailsDb();
        track.id = 20_001L;
        track.title = "Near Kart";
        track.latitude = "40.01";
        track.longitude = "-3.0";
        track.routerType = 1;
        track.startLine = "-18000000,240060000,-18000000,240060600";
        RunLapActivity session = Robolectric.buildActivity(RunLapActivity.class, new Intent(app, RunLapActivity.class).putExtra("track", track)).setup().get();
        // Back is sent straight to the activity.
        session.onBackPressed();
        View decor = session.getWindow().getDecorView();
        // The popup's content view appears in the session's window once the dialog is shown.
        TracksBackend.await(() -> decor.findViewById(com.lxj.xpopup.R.id.tv_content) != null);
        assertEquals(app.getString(R.string.star_confirm_exit), ((TextView) decor.findViewById(com.lxj.xpopup.R.id.tv_content)).getText().toString());
        // The session stays open while the question is shown.
        assertFalse(session.isFinishing());
    }
}

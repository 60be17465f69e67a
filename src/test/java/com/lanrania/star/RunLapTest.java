package com.lanrania.star;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.star.ui.activity.RunLapActivity;
import com.lanrania.star.ui.fragment.StarFragment;
import com.lanrania.tracks.TracksBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppViewModelFactory3;
import unnamed.LapTracksViewModel;
import unnamed.Router;

/** A lap session started on a track from the Go tab: /star/RunLap opens with the track picked on the map. */
@RunWith(RobolectricTestRunner.class)
public class RunLapTest {

    @Test
    public void sessionStartsOnTheTrackPickedInTheGoTab() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        long id = backend.track("Near Kart", 40.01, -3.0, "ES");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StarFragment goTab = (StarFragment) Router.getInstance().build("/star/fragment/Star").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, goTab).commitNow();
        LapTracksViewModel tracks = ViewModelProviders.of(goTab, AppViewModelFactory3.getInstance(app)).get(LapTracksViewModel.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.0);
        here.setLongitude(-3.0);
        shadowOf(locations).simulateLocation(here);
        TracksBackend.await(() -> tracks.trackMarkers != null && tracks.trackMarkers[0] != null);
        goTab.onMarkerClick(tracks.trackMarkers[0]);
        TracksBackend.await(() -> !tracks.trackItems.isEmpty());

        // what the Go button does once the GPS device is connected
        tracks.goToRun();
        TracksBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent run = shadowOf(app).getNextStartedActivity();
        assertEquals(RunLapActivity.class.getName(), run.getComponent().getClassName());
        TrackDetailsDb track = run.getParcelableExtra("track");
        assertEquals(id, (long) track.id);
        assertEquals("Near Kart", track.title);
    }
}

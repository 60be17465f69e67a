package com.lanrania.tracks.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.model.LatLng;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.tracks.R;
import com.lanrania.tracks.TracksBackend;
import com.lanrania.tracks.ui.fragment.TrackListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import unnamed.AppViewModelFactory3;
import unnamed.LocalDataRepository;
import unnamed.Router;
import unnamed.TrackEditViewModel;

/** Job 46: a kart custom track's edit form shows it as a kart track and keeps it one, whatever mode the Tracks tab is in or the phone is turned. */
@RunWith(RobolectricTestRunner.class)
public class CustomTrackModeTest {

    @Test
    public void anEditedKartTrackStaysAKartTrack() throws Exception {
        TracksBackend.signedIn(40.0, -3.0);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, CustomTrackActivity.class).putExtra("latLng", new LatLng(40.0, -3.0));
        CustomTrackActivity lineScreen = Robolectric.buildActivity(CustomTrackActivity.class, intent).setup().get();
        lineScreen.findViewById(R.id.startFinishBody).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ((View) ReflectionHelpers.getField(lineScreen.binding, "mboundView7")).performClick();
        CustomTrackDetailActivity form = Robolectric.buildActivity(CustomTrackDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TrackEditViewModel made = ViewModelProviders.of(form, AppViewModelFactory3.getInstance(app)).get(TrackEditViewModel.class);
        TracksBackend.await(() -> made.trackDetails != null);
        form.findViewById(R.id.rbKart).performClick();
        made.groupName.set("Yard Kart");
        made.address.set("Calle Mayor 1, Madrid");
        made.saveCommand.execute();
        Intent[] opened = new Intent[1];
        TracksBackend.await(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null
                && TrackDetailActivity.class.getName().equals(opened[0].getComponent().getClassName()));
        long id = opened[0].getLongExtra("id", 0);

        // the Tracks tab switched to race tracks
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TrackListFragment tab = (TrackListFragment) Router.getInstance().build("/tracks/fragment/Tracks").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.binding.rbRace.performClick();
        assertEquals("0", tab.viewModel.trackMode.get());

        // the track's Edit: its form reads Kart, and a save keeps it a kart track
        TrackDetailActivity trackScreen = Robolectric.buildActivity(TrackDetailActivity.class, opened[0]).setup().get();
        TracksBackend.await(() -> trackScreen.viewModel.trackDetails.get() != null);
        trackScreen.findViewById(R.id.trackDetailEdit).performClick();
        CustomTrackDetailActivity editScreen = Robolectric.buildActivity(CustomTrackDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TrackEditViewModel edit = ViewModelProviders.of(editScreen, AppViewModelFactory3.getInstance(app)).get(TrackEditViewModel.class);
        TracksBackend.await(() -> "Yard Kart".equals(edit.groupName.get()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) editScreen.findViewById(R.id.rbKart)).isChecked());
        edit.groupName.set("Yard Kart Two");
        edit.saveCommand.execute();
        TracksBackend.await(editScreen::isFinishing);
        TrackDetailsDb saved = LocalDataRepository.getInstance(app).getTrackById(id).blockingFirst();
        assertEquals(Integer.valueOf(1), saved.traceType);
        LocalDataRepository.getInstance(app).deleteTrackByTrackId(id).blockingAwait();
    }

    /** Held sideways, the custom track form opened from the Tracks tab scrolls to Race / Kart and its map; a tapped Kart saves a kart track. */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void sidewaysTheFormScrollsToKartAndItsMap() throws Exception {
        TracksBackend.signedIn(40.0, -3.0);
        Application app = RuntimeEnvironment.getApplication();
        CustomTrackDetailActivity form = newCustomTrackFormFromTheLauncher(true).get(); // the tab in race mode, as a user leaves it
        TrackEditViewModel made = ViewModelProviders.of(form, AppViewModelFactory3.getInstance(app)).get(TrackEditViewModel.class);
        TracksBackend.await(() -> made.trackDetails != null && !TracksBackend.loading(form)); // the place looked up: no spinner over the form
        assertEquals("0", made.trackMode.get());
        // a finger drags the form up
        View screen = form.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 100 * i, action, 400, screen.getHeight() - 30 - 60 * Math.min(i, 6), 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View kart = form.findViewById(R.id.rbKart), map = form.findViewById(R.id.map);
        Rect shown = new Rect();
        assertTrue(kart.getGlobalVisibleRect(shown) && shown.height() == kart.getHeight());
        assertTrue(map.getGlobalVisibleRect(shown) && shown.height() > 100);
        TracksBackend.tap(kart);
        made.groupName.set("Yard Kart");
        made.address.set("Calle Mayor 1, Madrid");
        made.saveCommand.execute();
        long id = savedTracksId(app);
        assertEquals(Integer.valueOf(1), LocalDataRepository.getInstance(app).getTrackById(id).blockingFirst().traceType);
        LocalDataRepository.getInstance(app).deleteTrackByTrackId(id).blockingAwait();
    }
    /** From the launcher, upright: Kart tapped on a new custom track's form stays picked when the phone is turned, and the track is saved a kart track. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void kartPickedOnTheFormStaysWhenThePhoneIsTurned() throws Exception {
        TracksBackend.signedIn(40.0, -3.0);
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.android.controller.ActivityController<CustomTrackDetailActivity> form = newCustomTrackFormFromTheLauncher(true);
        TracksBackend.await(() -> form.get().viewModel.trackDetails != null && !TracksBackend.loading(form.get())); // the place looked up: no spinner over the form
        TracksBackend.tap(form.get().findViewById(R.id.rbKart));
        RuntimeEnvironment.setQualifiers("w891dp-h411dp-land");
        form.configurationChange(app.getResources().getConfiguration()).visible();
        assertTrue(((RadioButton) form.get().findViewById(R.id.rbKart)).isChecked());
        form.get().viewModel.groupName.set("Turned Kart");
        form.get().viewModel.address.set("Calle Mayor 1, Madrid");
        form.get().viewModel.saveCommand.execute();
        long id = savedTracksId(app);
        assertEquals(Integer.valueOf(1), LocalDataRepository.getInstance(app).getTrackById(id).blockingFirst().traceType);
        LocalDataRepository.getInstance(app).deleteTrackByTrackId(id).blockingAwait();
    }

    /** From the launcher, upright: a place typed on a new custom track's form stays when the phone is turned, and the track is saved with it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aPlaceTypedOnTheFormStaysWhenThePhoneIsTurned() throws Exception {
        TracksBackend.signedIn(40.0, -3.0);
        com.lanrania.stub.backend.BackendStore.Place madrid = new com.lanrania.stub.backend.BackendStore.Place();
        madrid.lat = 40.0;
        madrid.lon = -3.0;
        madrid.city = madrid.state = "Madrid";
        madrid.country = "Spain";
        madrid.countryCode = "ES";
        com.lanrania.stub.backend.BackendServer.start().store.addPlace(madrid); // what the form looks up
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.android.controller.ActivityController<CustomTrackDetailActivity> form = newCustomTrackFormFromTheLauncher(false);
        TracksBackend.await(() -> form.get().viewModel.address.get() != null); // the place looked up
        ((android.widget.TextView) ReflectionHelpers.getField(form.get().binding, "mboundView4")).setText("Yard Ring");
        ((android.widget.TextView) ReflectionHelpers.getField(form.get().binding, "mboundView6")).setText("Behind the barn, Lane 2");
        RuntimeEnvironment.setQualifiers("w891dp-h411dp-land");
        String line = form.get().viewModel.trackDetails.startLine;
        form.configurationChange(app.getResources().getConfiguration()).visible();
        // the turned form's id lookup answered (its start line set anew), and a place lookup it asked for too (no spinner)
        TracksBackend.await(() -> form.get().viewModel.trackDetails.startLine != line && !TracksBackend.loading(form.get()));
        assertEquals("Behind the barn, Lane 2", ((android.widget.TextView) ReflectionHelpers.getField(form.get().binding, "mboundView6")).getText().toString());
        form.get().viewModel.saveCommand.execute();
        long id = savedTracksId(app);
        assertEquals("Behind the barn, Lane 2", LocalDataRepository.getInstance(app).getTrackById(id).blockingFirst().address);
        LocalDataRepository.getInstance(app).deleteTrackByTrackId(id).blockingAwait();
    }

    /** From the launcher, the Tracks tab (its race tracks picked first if asked), its custom track button, a start/finish line placed and Next: the new custom track's form, set up. */
    private static org.robolectric.android.controller.ActivityController<CustomTrackDetailActivity> newCustomTrackFormFromTheLauncher(boolean raceTracks) {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TracksBackend.tap(((ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(1));
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof TrackListFragment) {
                if (raceTracks) TracksBackend.tap(((TrackListFragment) tab).binding.rbRace);
                TracksBackend.tap(ReflectionHelpers.getField(((TrackListFragment) tab).binding, "mboundView5"));
            }
        }
        CustomTrackActivity lineScreen = Robolectric.buildActivity(CustomTrackActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TracksBackend.tap(lineScreen.findViewById(R.id.startFinishBody));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TracksBackend.tap(ReflectionHelpers.getField(lineScreen.binding, "mboundView7"));
        return Robolectric.buildActivity(CustomTrackDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    /** The id of the saved track whose page the form opens once Save is done. */
    private static long savedTracksId(Application app) {
        Intent[] opened = new Intent[1];
        TracksBackend.await(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null
                && opened[0].getComponent() != null && TrackDetailActivity.class.getName().equals(opened[0].getComponent().getClassName()));
        return opened[0].getLongExtra("id", 0);
    }
}

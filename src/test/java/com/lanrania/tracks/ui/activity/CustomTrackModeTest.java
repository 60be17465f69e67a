package com.lanrania.tracks.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.model.LatLng;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.tracks.R;
import com.lanrania.tracks.TracksBackend;
import com.lanrania.tracks.ui.fragment.TrackListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import unnamed.AppViewModelFactory3;
import unnamed.LocalDataRepository;
import unnamed.Router;
import unnamed.TrackEditViewModel;

/** Job 46: a kart custom track's edit form shows it as a kart track and keeps it one, whatever mode the Tracks tab is in. */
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
}

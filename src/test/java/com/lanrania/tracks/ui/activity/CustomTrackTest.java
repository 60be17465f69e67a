package com.lanrania.tracks.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.model.LatLng;
import com.lanrania.tracks.TracksBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import unnamed.AppViewModelFactory3;
import unnamed.LocalDataRepository;
import unnamed.TrackEditViewModel;
import unnamed.TrackRouteViewModel;

/** A custom track: its start line is picked, sized and set on the map, it is named and saved, and its detail opens; a name typed on its edit form outlives a turn. */
@RunWith(RobolectricTestRunner.class)
public class CustomTrackTest {

    @Test
    public void riderPlacesTheStartLineNamesTheTrackAndItOpens() throws Exception {
        TracksBackend.signedIn(40.0, -3.0);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, CustomTrackActivity.class).putExtra("latLng", new LatLng(40.0, -3.0));
        CustomTrackActivity lineScreen = Robolectric.buildActivity(CustomTrackActivity.class, intent).setup().get();
        TrackRouteViewModel line = ViewModelProviders.of(lineScreen, AppViewModelFactory3.getInstance(app)).get(TrackRouteViewModel.class);
        TracksBackend.await(() -> line.map != null);
        // the rider picks one start/finish line, sizes it (its view stands in the map's frame) and confirms
        lineScreen.findViewById(com.lanrania.tracks.R.id.startFinishBody).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(25, ((SeekBar) lineScreen.findViewById(com.lanrania.tracks.R.id.progress)).getProgress());
        ((View) ReflectionHelpers.getField(lineScreen.binding, "mboundView7")).performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(CustomTrackDetailActivity.class.getName(), details.getComponent().getClassName());

        CustomTrackDetailActivity detailScreen = Robolectric.buildActivity(CustomTrackDetailActivity.class, details).setup().get();
        TrackEditViewModel edit = ViewModelProviders.of(detailScreen, AppViewModelFactory3.getInstance(app)).get(TrackEditViewModel.class);
        TracksBackend.await(() -> edit.trackDetails != null);
        // the inputs stand one under another
        View name = (View) ReflectionHelpers.getField(detailScreen.binding, "mboundView4");
        assertTrue(((View) ReflectionHelpers.getField(detailScreen.binding, "mboundView5")).getTop() >= name.getBottom());
        edit.groupName.set("Backyard Kart");
        edit.address.set("Calle Mayor 1, Madrid");
        edit.saveCommand.execute();

        Intent[] opened = new Intent[1];
        TracksBackend.await(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null && opened[0].getComponent() != null
                && opened[0].getComponent().getClassName().equals(TrackDetailActivity.class.getName()));
        assertTrue(opened[0].getLongExtra("id", 0) < 0);
        assertTrue(detailScreen.isFinishing());
        // its Edit opens the form again: the name as saved, and no layout (the name is not repeated there)
        TrackDetailActivity trackScreen = Robolectric.buildActivity(TrackDetailActivity.class, opened[0]).setup().get();
        // a new track is one of my tracks (a favourite): its Favourites button shows so
        TracksBackend.await(() -> trackScreen.findViewById(com.lanrania.tracks.R.id.trackDetailFavorite).isSelected());
        trackScreen.findViewById(com.lanrania.tracks.R.id.trackDetailEdit).performClick();
        CustomTrackDetailActivity editScreen = Robolectric.buildActivity(CustomTrackDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TrackEditViewModel edited = ViewModelProviders.of(editScreen, AppViewModelFactory3.getInstance(app)).get(TrackEditViewModel.class);
        TracksBackend.await(() -> "Backyard Kart".equals(edited.groupName.get()));
        assertEquals("", edited.titleSuffix.get());
        // the app's database outlives the test: the track made here goes, so other tests don't list it
        LocalDataRepository.getInstance(app).deleteTrackByTrackId(opened[0].getLongExtra("id", 0)).blockingAwait();
    }
    /** From the launcher: a name typed on a custom track's edit form stays when the phone is turned, and Save keeps it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aNameTypedOnTheEditFormStaysWhenThePhoneIsTurned() throws Exception {
        TracksBackend.signedIn(40.0, -3.0);
        Application app = RuntimeEnvironment.getApplication();
        com.lanrania.base.db.TrackDetailsDb track = com.lanrania.base.utils.Utils.createTrack(2, -1); // one of my tracks
        track.title = track.groupName = "Yard Ring";
        track.address = "Calle Mayor 1, Madrid";
        track.latitude = "40.0";
        track.longitude = "-3.0";
        track.startLine = com.lanrania.base.utils.DataUtils.getMapLine(new LatLng(40.0, -3.0), 25, 0);
        track.traceType = 0;
        LocalDataRepository.getInstance(app).saveTrack(track).blockingAwait();
        com.lanrania.home.ui.SplashActivity splash = Robolectric.buildActivity(com.lanrania.home.ui.SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.lanrania.home.ui.MainActivity main = Robolectric.buildActivity(com.lanrania.home.ui.MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        TracksBackend.tap(((android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(1));
        TrackDetailActivity page = (TrackDetailActivity) TrackDetailActivityTest.openFrom(main, 0, TrackDetailActivity.class); // My tracks
        TracksBackend.await(() -> page.viewModel.trackDetails.get() != null);
        TracksBackend.tap(page.findViewById(com.lanrania.tracks.R.id.trackDetailEdit));
        org.robolectric.android.controller.ActivityController<CustomTrackDetailActivity> form = Robolectric.buildActivity(CustomTrackDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        TracksBackend.await(() -> "Yard Ring".equals(form.get().viewModel.groupName.get()));
        ((android.widget.TextView) ReflectionHelpers.getField(form.get().binding, "mboundView4")).setText("Night Ring");
        RuntimeEnvironment.setQualifiers("w891dp-h411dp-land");
        form.configurationChange(app.getResources().getConfiguration()).visible();
        TracksBackend.await(() -> !TracksBackend.loading(form.get())); // the turned form's track lookup answered: its spinner gone
        assertEquals("Night Ring", ((android.widget.TextView) ReflectionHelpers.getField(form.get().binding, "mboundView4")).getText().toString());
        form.get().viewModel.saveCommand.execute();
        TracksBackend.await(form.get()::isFinishing);
        assertEquals("Night Ring", LocalDataRepository.getInstance(app).getTrackById(track.id).blockingFirst().title);
        LocalDataRepository.getInstance(app).deleteTrackByTrackId(track.id).blockingAwait();
    }
}


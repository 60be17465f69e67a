package com.lanrania.tracks.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.tracks.TracksBackend;
import com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppViewModelFactory3;

/** A track's detail (/tracks/TracksDetail): the server's track is loaded and its map comes ready. */
@RunWith(RobolectricTestRunner.class)
public class TrackDetailActivityTest {

    @Test
    public void detailShowsTheServersTrackOnItsMap() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        long id = backend.track("Circuito del Jarama", 40.6, -3.6, "ES");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackDetailActivity.class)
                .putExtra("id", id).putExtra("distance", 84.0);
        TrackDetailActivity activity = Robolectric.buildActivity(TrackDetailActivity.class, intent).setup().get();
        TrackDetailViewModel viewModel = ViewModelProviders.of(activity, AppViewModelFactory3.getInstance(activity.getApplication()))
                .get(TrackDetailViewModel.class);

        TracksBackend.await(() -> viewModel.trackDetails.get() != null && viewModel.map != null);

        assertEquals("Circuito del Jarama", viewModel.trackDetails.get().title);
        assertNotNull(viewModel.map.getRawMap());
    }
}

/*
 * Seeds the stub backend with one uploaded session for a signed-in rider, hosts the best-results
 * list fragment for that rider in a bare activity, and waits until its view model lists one item.
 * It then checks the row's track name, runs the row's click command, and waits for the
 * started-activity intent, expecting the track detail screen with id 77.
 */
package com.lanrania.tracks.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.stub.backend.BackendStore;
import com.lanrania.tracks.TracksBackend;
import com.lanrania.tracks.ui.activity.TrackDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppViewModelFactory3;
import unnamed.MyBestTrackItemViewModel;
import unnamed.MyBestViewModel;

/** A rider's best results: one row per uploaded best, and a tap opens the track. */
@RunWith(RobolectricTestRunner.class)
public class BestResultsTest {

    @Test
    public void uploadedBestIsListedAndOpensItsTrack() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        BackendStore.Session session = new BackendStore.Session();
        session.id = 77;
        // The session's userId must equal the id put into the fragment's arguments below. Every
        // upload field, the lap time included, is stored as a string.
        session.userId = backend.userId;
        session.upload = new JsonObject();
        session.upload.addProperty("trackId", "77");
        session.upload.addProperty("trackTitle", "Jarama");
        session.upload.addProperty("minLapTime", "95.5");
        BackendServer.start().store.sessions.put(session.id, session);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TrackMyBestListFragment fragment = new TrackMyBestListFragment();
        Bundle args = new Bundle();
        args.putLong("userId", backend.userId);
        fragment.setArguments(args);
        // commitNow adds the fragment synchronously, so its view model already exists when the
        // provider below asks for it. Given the same fragment and class, the provider returns that
        // scoped instance rather than a new one.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        MyBestViewModel viewModel = ViewModelProviders.of(fragment, AppViewModelFactory3.getInstance(host.getApplication())).get(MyBestViewModel.class);
        TracksBackend.await(() -> viewModel.items.size() == 1);

        MyBestTrackItemViewModel best = viewModel.items.get(0);
        assertEquals("Jarama", best.itemTrackName.get());
        best.itemClickCommand.execute();
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // that follows can still take it.
        TracksBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TrackDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(77, opened.getLongExtra("id", 0));
    }
}

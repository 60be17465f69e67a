package com.lanrania.tracks.importing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.tracks.TracksBackend;
import com.lanrania.tracks.ui.activity.TrackDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.PrintWriter;

import unnamed.NearbyTracksViewModel2;
import unnamed.Router;

/** Import a .vbo (/tracks/fragment/Nearbylist, extra "path"): the tracks near the file's start are offered, and the one picked opens with the file. */
@RunWith(RobolectricTestRunner.class)
public class ImportVboTest {

    @Test
    public void theTrackAtTheFilesStartIsOfferedAndOpensWithTheFile() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(48.0, 11.0);
        long ring = backend.track("Vbo Ring " + System.nanoTime(), 50.335, 6.9475, "DE");
        backend.track("Far Away Raceway", 40.0, -3.5, "ES");
        // a VBO export: positions in minutes, longitude positive to the west
        File vbo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "import-" + System.nanoTime() + ".vbo");
        try (PrintWriter out = new PrintWriter(vbo)) {
            out.println("File created on 15/12/2026");
            out.println("[column names]");
            out.println("sats time lat long velocity");
            out.println("[data]");
            out.println("012 120000.00 3020.10000 -416.85000 080.0");
        }

        Fragment list = (Fragment) Router.getInstance().build("/tracks/fragment/Nearbylist").withString("path", vbo.getPath()).navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        NearbyTracksViewModel2 viewModel = ViewModelProviders.of(list).get(NearbyTracksViewModel2.class);
        TracksBackend.await(() -> !viewModel.items.isEmpty());
        assertEquals(1, viewModel.items.size());
        assertEquals(ring, (long) viewModel.items.get(0).trackDetails.id);

        viewModel.items.get(0).openCommand.execute();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TrackDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(vbo.getPath(), opened.getStringExtra("path"));
        assertEquals(ring, opened.getLongExtra("id", 0));
    }
}

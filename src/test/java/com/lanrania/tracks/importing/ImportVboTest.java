package com.lanrania.tracks.importing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.profile.ui.activity.RecordsActivity;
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

import unnamed.NearbyTracksViewModel2;
import unnamed.RecordListViewModel;
import unnamed.Router;

/**
 * Import a .vbo (/tracks/fragment/Nearbylist, extra "path"): the tracks near the file's start are
 * offered, and the one picked opens with the file; from My sessions, the picked file comes back to
 * the screen's track picker.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportVboTest {

    @Test
    public void theTrackAtTheFilesStartIsOfferedAndOpensWithTheFile() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(48.0, 11.0);
        long ring = backend.track("Vbo Ring " + System.nanoTime(), 50.335, 6.9475, "DE");
        backend.track("Far Away Raceway", 40.0, -3.5, "ES");
        File vbo = vboFile();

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

    @Test
    public void aFilePickedInMySessionsComesBackWithTheTracksAtItsStart() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(48.0, 11.0);
        long ring = backend.track("Vbo Ring " + System.nanoTime(), 50.335, 6.9475, "DE");
        File vbo = vboFile();
        SharedPreferenceUtils.setBooleanSP(RuntimeEnvironment.getApplication(), "ExportGuidePopup", true);

        // My sessions: import, the system's file picker answers with the file
        RecordsActivity records = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        ViewModelProviders.of(records).get(RecordListViewModel.class).onRefreshCommand.execute();
        Intent pick = shadowOf(records).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(records).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(vbo)));

        // the screen comes back with the file, and its track picker lists the tracks at the file's start
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RecordsActivity again = Robolectric.buildActivity(RecordsActivity.class, back).setup().get();
        TracksBackend.await(() -> nearbyList(again) != null);
        NearbyTracksViewModel2 viewModel = ViewModelProviders.of(nearbyList(again)).get(NearbyTracksViewModel2.class);
        TracksBackend.await(() -> !viewModel.items.isEmpty());
        assertEquals(ring, (long) viewModel.items.get(0).trackDetails.id);
    }

    private static Fragment nearbyList(FragmentActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NearbyTrackListFragment && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    /** A VBO export: positions in minutes, longitude positive to the west. */
    private static File vboFile() throws Exception {
        File vbo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "import-" + System.nanoTime() + ".vbo");
        try (PrintWriter out = new PrintWriter(vbo)) {
            out.println("File created on 15/12/2026");
            out.println("[column names]");
            out.println("sats time lat long velocity");
            out.println("[data]");
            out.println("012 120000.00 3020.10000 -416.85000 080.0");
        }
        return vbo;
    }
}

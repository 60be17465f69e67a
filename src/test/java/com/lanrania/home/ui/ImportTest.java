/*
 * Checks that a .dtrack file opened from another app ends up as an imported track. The test writes
 * a track as JSON, encrypts it with the app's crypto helper and resolves an ACTION_VIEW intent for
 * the file through the package manager. It then starts MainActivity with that intent and polls the
 * local favorites until a track with the test's unique title appears. Finally it checks the saved
 * track's build type, its id and the success toast.
 */
package com.lanrania.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.gson.Gson;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.home.AppWorld;
import com.lanrania.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.CryptoUtil;
import unnamed.LocalDataRepository;

/** Job 4: a track file (.dtrack) viewed from another app opens MainActivity, which imports it. */
@RunWith(RobolectricTestRunner.class)
public class ImportTest {

    @Test
    public void aSharedTrackFileBecomesAnImportedTrack() throws Exception {
        AppWorld.signedIn("Importer");
        Application app = RuntimeEnvironment.getApplication();
        // The nanoTime suffix keeps earlier imports in the same JVM from matching this title.
        String title = "Shared Ring " + System.nanoTime();
        TrackDetailsDb track = new TrackDetailsDb();
        track.title = title;
        track.latitude = "48.13";
        track.longitude = "11.57";
        track.length = 2.5;
        File plain = new File(app.getCacheDir(), "ring.json");
        Files.write(plain.toPath(), new Gson().toJson(track).getBytes(StandardCharsets.UTF_8));
        // a .dtrack is a track's JSON encrypted as the app's own track export writes it
        File shared = new File(app.getExternalFilesDir(null), "ring.dtrack");
        CryptoUtil.encryptFile(plain.getPath(), shared.getPath());

        // another app views the file: the package manager finds the manifest's activity for it
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(shared));
        // A null result means no manifest entry handles this file URI, and the message below says
        // so.
        ResolveInfo handler = app.getPackageManager().resolveActivity(view, 0);
        assertNotNull("no activity in the manifest views a .dtrack file", handler);
        // Setting the class name makes the intent explicit, pointing at the activity the package
        // manager chose.
        view.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        Robolectric.buildActivity(MainActivity.class, view).setup();

        AppWorld.await(() -> imported(title) != null);
        TrackDetailsDb saved = imported(title);
        // buildType is compared as a boxed Integer, so a null buildType fails the check instead of
        // throwing.
        assertEquals(Integer.valueOf(3), saved.buildType);
        // Only an upper bound on the id is checked; any value of -2 or below passes.
        assertTrue(saved.id <= -2);
        assertEquals(app.getString(R.string.home_import_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Scans every favorite track and returns the first one with an equal title, or null when none
     * matches.
     */
    private static TrackDetailsDb imported(String title) {
        for (TrackDetailsDb track : LocalDataRepository.getInstance(RuntimeEnvironment.getApplication()).getAllFavoriteTracks()) {
            if (title.equals(track.title)) {
                return track;
            }
        }
        return null;
    }
}

package com.lanrania.score.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrania.score.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.lanrania.base.utils.FileUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Export a session (detail screen's export button, then "vbo"): a .vbo file with the laps' samples is written and handed to the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class ExportSessionTest {

    @Test
    public void aVboExportIsWrittenAndShared() throws Exception {
        RunDetailActivity activity = RunDetailActivityTest.openDetail(RunDetailActivityTest.saveSession("Export Ring", 62.0, 60.5));
        activity.viewModel.shareCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        String vbo = activity.getString(R.string.profile_export_data_vbo);
        assertTrue("the export formats are offered", click(activity.getWindow().getDecorView(), vbo));

        // the file is written off the main thread, then handed to the share sheet
        Intent[] started = new Intent[1];
        com.lanrania.tracks.TracksBackend.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent shared = started[0];
        assertEquals(Intent.ACTION_CHOOSER, shared.getAction());
        Intent send = shared.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(file.getLastPathSegment().endsWith("_Export Ring.vbo"));
        File written = new File(FileUtils.getUserFilePath(activity, "export"), file.getLastPathSegment());
        String text = new String(Files.readAllBytes(written.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.startsWith("File created on "));
        assertTrue(text.contains("[data]"));
    }

    /** A session stopped before its first sample has no samples to write: its VBO export ends the loading and says so. */
    @Test
    public void anEmptySessionsVboExportEndsTheLoadingAndSaysSo() throws Exception {
        String groupId = RunDetailActivityTest.saveSession("Empty Ring");
        unnamed.LocalDataRepository local = unnamed.LocalDataRepository.getInstance(RuntimeEnvironment.getApplication());
        com.lanrania.base.db.GroupDetailsDb group = local.getGroupById(groupId);
        new java.io.PrintWriter(group.dataInfoFile).close(); // nothing recorded in the session's 5 s
        group.time = 5000L;
        local.saveGroup(group).blockingAwait();
        RunDetailActivity activity = RunDetailActivityTest.openDetail(groupId);
        activity.viewModel.shareCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(click(activity.getWindow().getDecorView(), activity.getString(R.string.profile_export_data_vbo)));
        String said = activity.getString(R.string.profile_file_not_exists_tip);
        com.lanrania.tracks.TracksBackend.await(() -> said.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                && !com.lanrania.tracks.TracksBackend.loading(activity));
    }

    /** Clicks the list row that shows the text, as a finger would. */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
            return false;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}

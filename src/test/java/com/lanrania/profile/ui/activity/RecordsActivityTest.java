/*
 * Robolectric tests for the session list screen. Three of them call openWithASession, which stores
 * a track and one session, sets the export-guide preference, builds RecordsActivity and waits
 * until its view model has list items. The tests then read that view model or press the screen's
 * views. They all share the application's one database, which keeps rows from earlier tests, so
 * the delete test compares counts taken before and after instead of fixed numbers. The import test
 * seeds nothing: it answers the activity's file pick with a file that was never created.
 */
package com.lanrania.profile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.time.Duration;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.base.AppDatabase;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.profile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.RecordListViewModel;

/** My sessions (/profile/Records): a session saved on the phone is listed under its track; its row
 * swiped away deletes it; on the first visit the export guide shows its two steps in turn. */
@RunWith(RobolectricTestRunner.class)
public class RecordsActivityTest {

    /**
     * The session stored by the latest openWithASession call; tests compare its groupId with what
     * the screen lists.
     */
    private GroupDetailsDb session;

    /**
     * Marks the export guide as already seen, so the list is on screen without the guide.
     */
    private RecordListViewModel openWithASession(AppDatabase db) {
        return openWithASession(db, true);
    }

    /**
     * Stores track 12 and a two-lap session on it, then sets the guide preference to guideSeen
     * before the activity exists, so the activity reads the intended value. It returns the
     * activity's view model once its items are no longer empty.
     */
    private RecordListViewModel openWithASession(AppDatabase db, boolean guideSeen) {
        TrackDetailsDb track = new TrackDetailsDb(12);
        track.title = "Test Ring";
        track.isDelete = 0;
        db.trackDao().insertAll(track);
        session = new GroupDetailsDb();
        // The nanoTime suffix keeps this groupId apart from sessions that earlier tests left in
        // the same database.
        session.groupId = "session-" + System.nanoTime();
        session.trackId = 12;
        session.lapNum = 2;
        // createTime is in seconds: a wall clock of 1,700,000,000,123 ms is stored as
        // 1,700,000,000.
        session.createTime = System.currentTimeMillis() / 1000;
        session.trackTitle = "Test Ring";
        // blockingAwait makes the insert finish before the activity is built and queries the
        // database.
        db.groupDao().insert(session).blockingAwait();

        // The rider has seen the export guide before (unless the test shows it).
        SharedPreferenceUtils.setBooleanSP(RuntimeEnvironment.getApplication(), "ExportGuidePopup", guideSeen);
        // setup() takes the activity through create, start and resume, so the list load has been
        // started.
        activity = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        RecordListViewModel records = ViewModelProviders.of(activity).get(RecordListViewModel.class);
        // The list fills asynchronously; reading items before this wait could see an empty list.
        com.lanrania.home.AppWorld.await(() -> !records.items.isEmpty());
        return records;
    }

    private RecordsActivity activity;

    @Test
    public void aSavedSessionIsListed() {
        RecordListViewModel records = openWithASession(AppDatabase.getInstance(RuntimeEnvironment.getApplication()));
        // For this fixture the view model holds three items, and the seeded session must come
        // first in allGroups.
        assertEquals(3, records.items.size());
        assertEquals(session.groupId, records.allGroups.get(0).groupId);
    }

    @Test
    public void aSessionSwipedAwayIsDeleted() {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        openWithASession(db);
        // Running the main looper's pending work lays out the list, so the row has the width and
        // height that the touch positions are computed from.
        shadowOf(Looper.getMainLooper()).idle();
        // (the database outlives a test: another test's session may be listed first)
        int saved = db.groupDao().getAll().size();
        // findViewById returns the first itemBody in the hierarchy, which is the first row.
        View row = activity.findViewById(R.id.itemBody);
        float y = row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // The finger moves from right to left. For a 400 px row the x positions are 390, 340, 200
        // and 10.
        float[] xs = {row.getWidth() - 10, row.getWidth() - 60, row.getWidth() / 2f, 10};
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, xs[0], y, 0));
        for (int i = 1; i < xs.length; i++) {
            // All events share the same down time; each MOVE is 10 ms after the one before, so the
            // whole drag takes 30 ms.
            row.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, xs[i], y, 0));
        }
        // The finger lifts where the last move ended, 50 ms after it went down.
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, xs[3], y, 0));
        // The delete is asynchronous, so the test waits for any change in the count and then
        // checks that exactly one row is gone.
        com.lanrania.home.AppWorld.await(() -> db.groupDao().getAll().size() != saved);
        assertEquals(saved - 1, db.groupDao().getAll().size());
    }

    @Test
    public void theExportGuideShowsItsTwoStepsInTurn() {
        // Passing false makes the screen show the export guide.
        openWithASession(AppDatabase.getInstance(RuntimeEnvironment.getApplication()), false);
        shadowOf(Looper.getMainLooper()).idle();
        View got1 = activity.findViewById(R.id.tvGot1);
        View got2 = activity.findViewById(R.id.tvGot2);
        // Only the first step is visible at the start.
        assertTrue(got1.isShown());
        assertFalse(got2.isShown());

        // Pressing the first step's button hides it and shows the second step.
        got1.performClick();
        assertFalse(got1.isShown());
        assertTrue(got2.isShown());
        got2.performClick();
        // Moving the clock on by a second lets any delayed work from the last press run before the
        // test checks its results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The default passed here is false, so the assertion holds only if the activity stored
        // true.
        assertTrue(SharedPreferenceUtils.getBooleanSP(activity, "ExportGuidePopup", false));
        // After the guide closes, tvGot2 is no longer in the activity's views at all.
        assertNull(activity.findViewById(R.id.tvGot2));
    }

    /** A session file picked for import whose content can't be read ends in the failure toast. */
    @Test
    public void anUnreadableImportSaysItFailed() {
        // The guide is marked as seen so that it doesn't appear during the import.
        SharedPreferenceUtils.setBooleanSP(RuntimeEnvironment.getApplication(), "ExportGuidePopup", true);
        activity = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        // Running onRefreshCommand makes the activity start a picker for a result, which the next
        // line takes.
        ViewModelProviders.of(activity).get(RecordListViewModel.class).onRefreshCommand.execute();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // This file is never created, so opening the returned Uri fails.
        File gone = new File(activity.getCacheDir(), "gone.dlap");
        // The picker's result is delivered as RESULT_OK, with the missing file's Uri as its data.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gone)));
        // The import runs asynchronously, so the test waits for a toast before it checks the
        // toast's text.
        com.lanrania.home.AppWorld.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.profile_import_fail_tip), ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Drives the line-editing screen through Robolectric. Each test saves or imports a session, opens
 * its detail screen, and builds the edit screen from the intent the detail launched. It then taps
 * the pad and checks the coordinate text the view model exposes. The shared tap helper sends a
 * down/up pair at one point and drains the main looper, so every assertion after a tap sees the
 * handler's result. Saving finishes off the test's thread, so tests poll with TracksBackend.await
 * for a started activity or a toast. getNextStartedActivity removes each intent it returns, so the
 * order of reads must follow the order of launches.
 */
package com.lanrania.score.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lanrania.tracks.TracksBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Adjusting the start/finish lines of a session (/score/EditScore, opened from its detail). */
@RunWith(RobolectricTestRunner.class)
public class EditScoreActivityTest {

    @Test
    public void theDirectionPadMovesTheLinesAndItsCentreResetsThem() {
        // The detail must be open first; the edit screen is then built with no intent and still
        // shows the session's values.
        RunDetailActivityTest.openDetail(RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2));
        EditScoreActivity activity = Robolectric.buildActivity(EditScoreActivity.class).setup().visible().get();
        View pad = activity.binding.dpadView;
        // Gives the pad a 300 by 300 size so touch coordinates map onto it: (150, 20) is near the
        // top centre and (150, 150) the centre.
        pad.layout(0, 0, 300, 300);
        assertEquals("0.000000", activity.viewModel.lngText.get());
        tap(pad, 150, 20);
        // One tap on the upper area moves the longitude text by 0.000010 and leaves latitude at
        // zero.
        assertEquals("0.000010", activity.viewModel.lngText.get());
        assertEquals("0.000000", activity.viewModel.latText.get());
        tap(pad, 150, 150);
        assertEquals("0.000000", activity.viewModel.lngText.get());
    }

    @Test
    public void aMovedLineSavedKeepsTheLapsThatCrossItAndTheSessionStillShares() throws Exception {
        String groupId = com.lanrania.tracks.importing.ImportVboTest.importSession();
        // from the Me tab's records, as the app opens a saved session
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RunDetailActivity.class).putExtra("id", groupId);
        ActivityController<RunDetailActivity> detail = Robolectric.buildActivity(RunDetailActivity.class, open).setup();
        // The detail loads its laps asynchronously; editing before all three are listed would open
        // the edit screen on an incomplete session.
        TracksBackend.await(() -> detail.get().viewModel.lapItems.size() == 3);
        detail.get().viewModel.editScoreCommand.execute();
        EditScoreActivity edit = Robolectric.buildActivity(EditScoreActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        View pad = edit.binding.dpadView;
        pad.layout(0, 0, 300, 300);
        // Three taps shift the line by 0.000030 in total, and the assertions below expect the same
        // three laps after the move.
        for (int i = 0; i < 3; i++) {
            tap(pad, 150, 20);
        }
        edit.viewModel.saveCommand.execute();
        TracksBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        // the session screen comes back on top (clear top): the old one, stopped, goes first
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(groupId, back.getStringExtra("id"));
        // The detail screen is taken down before the returned intent builds a new one, as a
        // clear-top restart would do.
        detail.pause().stop().destroy();
        RunDetailActivity again = Robolectric.buildActivity(RunDetailActivity.class, back).setup().get();
        TracksBackend.await(() -> again.viewModel.lapItems.size() == 3);
        assertEquals(3, again.viewModel.lapItems.size());
        assertEquals("Lap 3", again.viewModel.lapItems.get(2).lapItemNum.get());

        ShareScoreActivity share = Robolectric.buildActivity(ShareScoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareScoreActivity.class).putExtra("groupId", groupId)).setup().get();
        // Drains the main looper so the share screen's asynchronously loaded content is drawn
        // before the text search.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RunDetailActivityTest.shows(share.getWindow().getDecorView(), "3"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void fromTheLauncherThePadMovesTheLineAndSaveInTheTitleBarTakesItBackToTheSession() throws Exception {
        String groupId = com.lanrania.tracks.importing.ImportVboTest.importSession();
        android.app.Application app = RuntimeEnvironment.getApplication();
        com.lanrania.home.ui.SplashActivity splash = Robolectric.buildActivity(com.lanrania.home.ui.SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.lanrania.home.ui.MainActivity main = Robolectric.buildActivity(com.lanrania.home.ui.MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Me, My sessions (past the export guide's two steps), the session's row
        TracksBackend.tap(((android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(4));
        TracksBackend.tap(main.findViewById(com.lanrania.profile.R.id.contentBody));
        com.lanrania.profile.ui.activity.RecordsActivity records = Robolectric.buildActivity(com.lanrania.profile.ui.activity.RecordsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        for (int id : new int[]{com.lanrania.profile.R.id.tvGot1, com.lanrania.profile.R.id.tvGot2, com.lanrania.profile.R.id.itemTrackBody}) {
            TracksBackend.await(() -> records.findViewById(id) != null && records.findViewById(id).isShown());
            TracksBackend.tap(records.findViewById(id));
        }
        RunDetailActivity detail = Robolectric.buildActivity(RunDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TracksBackend.await(() -> detail.viewModel.lapItems.size() == 3);
        // the sheet slides open (a frame each 20 ms); its line edit button
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(411, 891, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            detail.getWindow().getDecorView().draw(frame);
        }
        TracksBackend.tap(detail.binding.include.scoreAdjust);
        EditScoreActivity edit = Robolectric.buildActivity(EditScoreActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // a finger on the pad's up arrow, then on Save in the title bar
        View pad = edit.binding.dpadView;
        int[] at = new int[2];
        pad.getLocationInWindow(at);
        // The tap below is sent to the whole window, so it only lands on the pad if the pad lies
        // fully inside it.
        assertTrue(at[1] + pad.getHeight() <= edit.getWindow().getDecorView().getHeight());
        // The point at 15% of the pad's height is in its upper area, the same region as the (150,
        // 20) taps above, so it should move longitude as they do.
        tap(edit.getWindow().getDecorView(), at[0] + pad.getWidth() / 2f, at[1] + pad.getHeight() * 0.15f);
        assertEquals("0.000010", edit.viewModel.lngText.get());
        // Child 2 of the title bar is the Save button named in the comment above.
        TracksBackend.tap(((android.view.ViewGroup) edit.binding.mainTitleBar).getChildAt(2));
        // Each poll takes one started intent off the queue, so any launches made before the
        // session screen are skipped until one carries the groupId.
        TracksBackend.await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && groupId.equals(next.getStringExtra("id"));
        });
    }

    /** A session whose track neither this phone nor the server knows any more: its moved line, saved, ends the creating, says so and goes back to the session. */
    @Test
    public void aMovedLineOfASessionWithoutItsTrackSavedEndsTheCreatingAndSaysSo() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        String groupId = RunDetailActivityTest.saveSession("Lost Ring", 63.5, 61.2);
        unnamed.LocalDataRepository local = unnamed.LocalDataRepository.getInstance(app);
        com.lanrania.base.db.GroupDetailsDb group = local.getGroupById(groupId);
        group.trackId = 777; // no track of that id here or on the server
        // blockingAwait makes sure the changed track id is stored before the detail screen reads
        // the group.
        local.saveGroup(group).blockingAwait();
        RunDetailActivityTest.openDetail(groupId).viewModel.editScoreCommand.execute();
        EditScoreActivity edit = Robolectric.buildActivity(EditScoreActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        View pad = edit.binding.dpadView;
        pad.layout(0, 0, 300, 300);
        tap(pad, 150, 20);
        edit.viewModel.saveCommand.execute();
        // Waits until the latest toast shows the load_fail text, proving the failed save was
        // reported.
        TracksBackend.await(() -> edit.getString(com.lanrania.score.R.string.load_fail).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // Even after the failure, the next started activity is the session screen for the same
        // groupId.
        assertEquals(groupId, shadowOf(app).getNextStartedActivity().getStringExtra("id"));
    }

    /**
     * Both events share one down time, and the up is stamped 50 ms later at the same point, so the
     * view sees a short tap rather than a drag.
     */
    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs any clicks or updates the view posted, so callers can assert straight after
        // tapping.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

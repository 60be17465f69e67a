package com.lanrania.score.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.home.AppWorld;
import com.lanrania.publics.ui.activity.GaragePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import unnamed.LocalDataRepository;

/** Publishing a session (/score/Publish, extra "groupId"): the page opens on the session's card. */
@RunWith(RobolectricTestRunner.class)
public class PublishedActivityTest {

    @Test
    public void thePublishPageShowsTheSessionsCard() {
        String groupId = RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2);
        RunDetailActivityTest.openDetail(groupId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishedActivity.class).putExtra("groupId", groupId);
        PublishedActivity activity = Robolectric.buildActivity(PublishedActivity.class, intent).setup().get();
        awaitTheCardsMap(activity);
        assertEquals("Test Ring", activity.viewModel.cardView.get().trackTitle.get());
        assertTrue(RunDetailActivityTest.shows(activity.getWindow().getDecorView(), "Test Ring"));
        // the text field asks for the rider's words
        assertEquals(activity.getString(com.lanrania.score.R.string.score_please_enter), activity.binding.editPublich.getHint().toString());
    }

    @Test
    public void publishingPutsTheSessionOnTheServerAndKeepsItsUploadId() throws Exception {
        // a rider whose avatar is on the server signs in
        AppWorld world = AppWorld.signedIn("Rider");
        world.account().icon = "http://127.0.0.1/avatar.jpg";
        world.users.saveUserInfo(world.users.login(world.email, "lap-secret").blockingFirst().getResult()).blockingAwait();
        String groupId = RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2);
        // recorded with a car picked in the garage
        LocalDataRepository local = LocalDataRepository.getInstance(RuntimeEnvironment.getApplication());
        GroupDetailsDb recorded = local.getGroupById(groupId);
        recorded.carId = 7;
        local.saveGroup(recorded).blockingAwait();
        RunDetailActivityTest.openDetail(groupId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishedActivity.class).putExtra("groupId", groupId);
        PublishedActivity activity = Robolectric.buildActivity(PublishedActivity.class, intent).setup().get();
        com.lanrania.tracks.TracksBackend.await(() -> activity.viewModel.trackScore != null);
        awaitTheCardsMap(activity);

        activity.binding.titleBar.getRightView().performClick(); // Publish
        // the page closes once the session, its best lap and its track are saved with the server's answer
        com.lanrania.tracks.TracksBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return activity.isFinishing();
        });
        String uploadId = local.getGroupById(groupId).uploadId;
        assertTrue(uploadId != null && !uploadId.isEmpty());
        // the server keeps the session under that id, with its best lap and its uploaded card
        synchronized (world.server.store) {
            com.google.gson.JsonObject stored = world.server.store.sessions.get(Long.parseLong(uploadId)).upload;
            assertEquals(groupId, stored.get("groupId").getAsString());
            assertTrue(stored.getAsJsonArray("singleScoreList").get(0).getAsJsonObject().get("imageUrl").getAsString().contains("/oss/"));
        }
        // the best lap's upload id (the session's Uploaded button) opens the ranked run
        Intent ranked = new Intent(RuntimeEnvironment.getApplication(), RankDetailActivity.class).putExtra("id", local.getBestScoreByGroupId(groupId).uploadId);
        RankDetailActivity rank = Robolectric.buildActivity(RankDetailActivity.class, ranked).setup().get();
        com.lanrania.tracks.TracksBackend.await(() -> "Rider".equals(rank.viewModel.userName.get()));
    }

    /** The page at rest: the card shows the session's title and, once saved off the main thread, the picture of its map. */
    private static void awaitTheCardsMap(PublishedActivity activity) {
        com.lanrania.tracks.TracksBackend.await(() -> activity.viewModel.cardView.get() != null && activity.viewModel.cardView.get().trackTitle.get() != null
                && activity.viewModel.cardView.get().cutImagePath.get() != null);
    }

    /** A saved session's publish page, opened after its detail, with nothing else started. */
    private static PublishedActivity publishPage() throws Exception {
        AppWorld.signedIn("Rider");
        String groupId = RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2);
        RunDetailActivityTest.openDetail(groupId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishedActivity.class).putExtra("groupId", groupId);
        PublishedActivity activity = Robolectric.buildActivity(PublishedActivity.class, intent).setup().get();
        awaitTheCardsMap(activity);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        return activity;
    }

    @Test
    public void theVehicleRowOpensTheGaragePicker() throws Exception {
        PublishedActivity activity = publishPage();

        // the row that tells the rider to pick a vehicle takes the tap
        View tip = ReflectionHelpers.getField(activity.binding, "mboundView9");
        assertEquals(activity.getString(com.lanrania.score.R.string.score_please_select_vehicle), ((TextView) tip).getText().toString());
        ((View) tip.getParent()).performClick();
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GaragePickerActivity.class.getName(), picker.getComponent().getClassName());
    }

    /** A finger on the card's picture opens the album picker. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aTapOnTheCardsPictureOpensTheAlbum() throws Exception {
        PublishedActivity activity = publishPage();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the picker drops taps in its first 600 ms
        com.lanrania.tracks.TracksBackend.tap(activity.binding.squareCard.shareSelectImage);
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertTrue(album != null && album.getComponent().getClassName().contains("PictureSelector"));
    }

    /** Held sideways, the page is dragged whole until its vehicle row shows; a tap on it opens the garage picker. */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void heldSidewaysThePageIsDraggedToItsVehicleRow() throws Exception {
        PublishedActivity activity = publishPage();
        View row = (View) ((View) ReflectionHelpers.getField(activity.binding, "mboundView9")).getParent(), window = activity.getWindow().getDecorView();
        int[] at = new int[2];
        for (int i = 0; i < 8; i++) {
            row.getLocationInWindow(at);
            if (at[1] + row.getHeight() <= window.getHeight()) break;
            long t = SystemClock.uptimeMillis(); // a finger pushes the page up, rests, lifts (no fling)
            for (int step = 0; step <= 6; step++) {
                window.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 50 + (step == 6 ? 300 : 0), step == 0 ? MotionEvent.ACTION_DOWN
                        : step == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 400, 300 - 50 * Math.min(step, 5), 0));
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        com.lanrania.tracks.TracksBackend.tap(row);
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GaragePickerActivity.class.getName(), picker == null ? null : picker.getComponent().getClassName());
    }
}

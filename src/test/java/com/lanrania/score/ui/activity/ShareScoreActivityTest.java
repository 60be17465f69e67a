package com.lanrania.score.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sharing a session as an image (/score/Share, opened from its detail): the card shows the session. */
@RunWith(RobolectricTestRunner.class)
public class ShareScoreActivityTest {

    @Test
    public void theShareCardShowsTheSessionsTrackLapsAndBestLap() {
        String groupId = RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2);
        RunDetailActivityTest.openDetail(groupId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareScoreActivity.class).putExtra("groupId", groupId);
        ShareScoreActivity activity = Robolectric.buildActivity(ShareScoreActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RunDetailActivityTest.shows(activity.getWindow().getDecorView(), "Test Ring"));
        assertTrue(RunDetailActivityTest.shows(activity.getWindow().getDecorView(), "2"));
        // the card reads: the track, the rider and the best lap each in its own place
        android.view.View card = activity.getWindow().getDecorView();
        assertTrue(RunDetailActivityTest.apart(card.findViewById(com.lanrania.score.R.id.shareTrackNameTv), card.findViewById(com.lanrania.score.R.id.shareUserNameTv)));
        assertTrue(RunDetailActivityTest.apart(card.findViewById(com.lanrania.score.R.id.shareUserNameTv), card.findViewById(com.lanrania.score.R.id.userTimeTv)));
        // each save and share target holds its word: a tap on the word is a tap on the target
        for (String word : new String[] {"Save to albums", "Facebook", "Instagram", "WhatsApp"}) {
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            card.findViewsWithText(found, word, android.view.View.FIND_VIEWS_WITH_TEXT);
            assertTrue(word, found.get(0).isShown() && ((android.view.View) found.get(0).getParent()).hasOnClickListeners());
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theBackButtonTappedClosesTheScreen() {
        String groupId = RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2);
        RunDetailActivityTest.openDetail(groupId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareScoreActivity.class).putExtra("groupId", groupId);
        ShareScoreActivity activity = Robolectric.buildActivity(ShareScoreActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // a finger on the back button, through the window of a phone's screen
        RunContrastActivityTest.tap(activity.findViewById(com.lanrania.score.R.id.shareBackBtn));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTestShareCardNamesTheBestLapByItsNumber() {
        // the second lap is the best: the card reads lap 2, as the session's lap list numbers it
        RunDetailActivityTest.openDetail(RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2, 62.0));
        TestShareImageActivity activity = Robolectric.buildActivity(TestShareImageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        org.junit.Assert.assertEquals("2", ((android.widget.TextView) activity.findViewById(com.lanrania.score.R.id.userLapTv)).getText().toString());
    }

    @Test
    public void theShareScreensStatusBarTakesTheCardsBackground() {
        String groupId = RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2);
        RunDetailActivityTest.openDetail(groupId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareScoreActivity.class).putExtra("groupId", groupId);
        ShareScoreActivity activity = Robolectric.buildActivity(ShareScoreActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        org.junit.Assert.assertEquals(activity.getColor(com.lanrania.score.R.color.score_share_main_bg), activity.getWindow().getStatusBarColor());
    }
}

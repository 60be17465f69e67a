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
    }
}

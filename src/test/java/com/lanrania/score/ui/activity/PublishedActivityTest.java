package com.lanrania.score.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Publishing a session (/score/Publish, extra "groupId"): the page opens on the session's card. */
@RunWith(RobolectricTestRunner.class)
public class PublishedActivityTest {

    @Test
    public void thePublishPageShowsTheSessionsCard() {
        String groupId = RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2);
        RunDetailActivityTest.openDetail(groupId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishedActivity.class).putExtra("groupId", groupId);
        PublishedActivity activity = Robolectric.buildActivity(PublishedActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 5000;
        while (activity.viewModel.cardView.get() == null || activity.viewModel.cardView.get().trackTitle.get() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) break;
        }
        assertEquals("Test Ring", activity.viewModel.cardView.get().trackTitle.get());
        assertTrue(RunDetailActivityTest.shows(activity.getWindow().getDecorView(), "Test Ring"));
    }
}

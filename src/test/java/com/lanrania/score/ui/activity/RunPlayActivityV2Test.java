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

/** Replaying a session (/score/PlayV2, extras "groupId" and "index", opened from its detail). */
@RunWith(RobolectricTestRunner.class)
public class RunPlayActivityV2Test {

    @Test
    public void theReplayShowsTheSessionsTrack() {
        String groupId = RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2);
        RunDetailActivityTest.openDetail(groupId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RunPlayActivityV2.class)
                .putExtra("groupId", groupId).putExtra("index", 1);
        RunPlayActivityV2 activity = Robolectric.buildActivity(RunPlayActivityV2.class, intent).setup().get();
        long end = System.currentTimeMillis() + 5000;
        while (activity.viewModel.trackTitle.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Test Ring", activity.viewModel.trackTitle.get());
        // the run's distance and the track's name lie apart
        assertTrue(RunDetailActivityTest.apart(activity.binding.distanceTv, activity.binding.trackNameTv));
    }
}

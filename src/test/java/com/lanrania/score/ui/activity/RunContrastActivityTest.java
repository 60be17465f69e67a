package com.lanrania.score.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanrania.base.utils.FormatUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Comparing laps (/score/Contrast, extras "groupId", "index", "isOpt", opened from a session's detail). */
@RunWith(RobolectricTestRunner.class)
public class RunContrastActivityTest {

    @Test
    public void theBestLapIsShownWithItsTime() {
        String groupId = RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2);
        RunDetailActivity detail = RunDetailActivityTest.openDetail(groupId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RunContrastActivity.class)
                .putExtra("groupId", groupId).putExtra("index", detail.viewModel.bestLapIndex).putExtra("isOpt", 0);
        RunContrastActivity activity = Robolectric.buildActivity(RunContrastActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 5000;
        while (activity.viewModel.userTimeText.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2", activity.viewModel.lapTitle.get());
        assertEquals(FormatUtil.formatMilFormS(61.2), activity.viewModel.userTimeText.get());
    }
}

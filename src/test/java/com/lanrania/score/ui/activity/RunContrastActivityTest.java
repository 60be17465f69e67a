package com.lanrania.score.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

        // a chart's title opens the chart picker, which lists the charts
        activity.viewModel.tab1Command.execute();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertTrue(activity.popupView.recyclerView.getChildCount() > 0);
    }

    @Test
    public void aPhoneHeldSidewaysShowsTheComparisonBesideTheMap() {
        String groupId = RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2);
        RunDetailActivity detail = RunDetailActivityTest.openDetail(groupId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RunContrastActivity.class)
                .putExtra("groupId", groupId).putExtra("index", detail.viewModel.bestLapIndex).putExtra("isOpt", 0);
        RuntimeEnvironment.setQualifiers("land");
        RunContrastActivity activity = Robolectric.buildActivity(RunContrastActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 5000;
        while (activity.viewModel.userTimeText.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
        assertEquals(FormatUtil.formatMilFormS(61.2), activity.viewModel.userTimeText.get());
    }

    @Test
    public void tappingALapsTimeComparesThatLapAndASecondLapCanBePicked() {
        String groupId = RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2, 62.0);
        RunDetailActivity detail = RunDetailActivityTest.openDetail(groupId);
        com.lanrania.tracks.TracksBackend.await(() -> detail.viewModel.lapItems.size() == 3);
        detail.viewModel.lapItems.get(2).onClickTimeCommand.execute();
        Intent compare = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RunContrastActivity activity = Robolectric.buildActivity(RunContrastActivity.class, compare).setup().get();
        long end = System.currentTimeMillis() + 5000;
        while (activity.viewModel.userTimeText.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("3", activity.viewModel.lapTitle.get());
        assertEquals(FormatUtil.formatMilFormS(62.0), activity.viewModel.userTimeText.get());

        // the track has no start line: the second lap is picked on /score/SelectLap
        activity.viewModel.selectLapCommand.execute();
        Intent select = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SelectLapActivity picker = Robolectric.buildActivity(SelectLapActivity.class, select).setup().get();
        View row = picker.binding.recyclerView.getChildAt(0);
        assertTrue(RunDetailActivityTest.apart(row.findViewById(com.lanrania.score.R.id.itemLapNumTv), row.findViewById(com.lanrania.score.R.id.itemLapTimeTv)));
        // the other laps sheet shows its page tabs by name
        picker.viewModel.resetCommand.execute();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        com.google.android.material.tabs.TabLayout tabs = picker.findViewById(com.lanrania.score.R.id.otherTabs);
        assertTrue(tabs.getHeight() > 0);
        assertEquals(picker.getString(com.lanrania.score.R.string.score_time), tabs.getTabAt(0).getText().toString());
        picker.popupView.dismiss();
        picker.viewModel.selectIndex2(1);
        picker.viewModel.resultCommand.execute();
        end = System.currentTimeMillis() + 5000;
        while (activity.viewModel.compareTimeText.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
        assertEquals(1, activity.viewModel.lapIndexes[1]);
        assertEquals(FormatUtil.formatMilFormS(61.2), activity.viewModel.compareTimeText.get());
    }

    @Test
    public void aFingerOnAChartOfAPhoneHeldUprightHoldsTheCharts() {
        String groupId = RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2);
        RunDetailActivity detail = RunDetailActivityTest.openDetail(groupId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RunContrastActivity.class)
                .putExtra("groupId", groupId).putExtra("index", detail.viewModel.bestLapIndex).putExtra("isOpt", 0);
        RuntimeEnvironment.setQualifiers("w411dp-h891dp");
        RunContrastActivity activity = Robolectric.buildActivity(RunContrastActivity.class, intent).setup().get();
        com.lanrania.tracks.TracksBackend.await(() -> activity.viewModel.userTimeText.get() != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // the finger goes down on the speed chart, through the window: the other charts wait for it to lift
        View chart = activity.findViewById(com.lanrania.score.R.id.chart1);
        int[] at = new int[2];
        chart.getLocationInWindow(at);
        long down = android.os.SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(down, down,
                android.view.MotionEvent.ACTION_DOWN, at[0] + chart.getWidth() / 2f, at[1] + chart.getHeight() / 2f, 0));
        assertTrue(!((com.lanrania.score.widgets.SimpleLineChart) activity.findViewById(com.lanrania.score.R.id.chart2)).isTouchEnabled());
    }
}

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
        com.lanrania.tracks.TracksBackend.await(() -> activity.viewModel.userTimeText.get() != null);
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
        com.lanrania.tracks.TracksBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return activity.viewModel.userTimeText.get() != null;
        });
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
        com.lanrania.tracks.TracksBackend.await(() -> activity.viewModel.userTimeText.get() != null);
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
        com.lanrania.tracks.TracksBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return activity.viewModel.compareTimeText.get() != null;
        });
        assertEquals(1, activity.viewModel.lapIndexes[1]);
        assertEquals(FormatUtil.formatMilFormS(61.2), activity.viewModel.compareTimeText.get());
    }

    @Test
    public void aFingerDraggedAlongAChartMovesTheCursorOfBothLapsUprightAndSideways() {
        String groupId = RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2, 62.0, 62.4, 62.8);
        RunDetailActivity detail = RunDetailActivityTest.openDetail(groupId);
        com.lanrania.tracks.TracksBackend.await(() -> detail.viewModel.lapItems.size() == 5);
        RuntimeEnvironment.setQualifiers("w891dp-h411dp-land");
        detail.viewModel.lapItems.get(4).onClickTimeCommand.execute();
        org.robolectric.android.controller.ActivityController<RunContrastActivity> compare = Robolectric.buildActivity(
                RunContrastActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        RunContrastActivity activity = compare.get();
        dragAndRead(activity, true, 10);
        assertEquals(activity.binding.runcicleMapContant.getRight(), activity.binding.titleBarContent.getLeft());
        // turned upright, the same screen lays the charts under the map and keeps laps 3 and 2; the charts
        // keep their offset in pixels, so on the narrower charts the same drag ends at the 27th sample
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-port");
        compare.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration()).visible();
        org.junit.Assert.assertSame(activity, compare.get());
        assertEquals("[2, 1]", java.util.Arrays.toString(activity.viewModel.lapIndexes));
        dragAndRead(activity, false, 26);
    }

    /** Lap 3's time tapped on a three-lap session's detail opens its comparison. */
    private static RunContrastActivity lap3Compared() {
        RunDetailActivity detail = RunDetailActivityTest.openDetail(RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2, 62.0));
        com.lanrania.tracks.TracksBackend.await(() -> detail.viewModel.lapItems.size() == 3);
        detail.viewModel.lapItems.get(2).onClickTimeCommand.execute();
        RunContrastActivity activity = Robolectric.buildActivity(RunContrastActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        com.lanrania.tracks.TracksBackend.await(() -> activity.viewModel.userTimeText.get() != null);
        return activity;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aFingerOnTheRowOfTheLapNotYetPickedOpensThePicker() {
        RunContrastActivity activity = lap3Compared();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(org.robolectric.util.ReflectionHelpers.getField(activity.binding, "mboundView15")); // no second lap yet
        assertEquals(SelectLapActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void withASecondLapPickedAFingerOnAChartsEnlargeButtonEnlargesThatChart() {
        RunContrastActivity activity = lap3Compared();
        activity.viewModel.selectLapCommand.execute(); // lap 2 picked as the picker test above does
        SelectLapActivity picker = Robolectric.buildActivity(SelectLapActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        picker.viewModel.selectIndex2(1);
        picker.viewModel.resultCommand.execute();
        com.lanrania.tracks.TracksBackend.await(() -> activity.viewModel.compareTimeText.get() != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        com.lanrania.score.widgets.MultipleLineChart charts = activity.binding.multipleline;
        tap(charts.enlargeButtons[1]); // the second chart's button
        assertEquals(1, charts.enlargedIndex);
        assertEquals(View.GONE, charts.enlargeButtons[1].getVisibility());
        assertTrue(charts.chartBodies[1].getHeight() > charts.chartBodies[0].getHeight()); // and stands taller
        // its title in the chart bar above takes the double width
        assertEquals(2 * activity.binding.selectChartBody1.getWidth(), activity.binding.selectChartBody2.getWidth(), 2);
        chartsBelowTheBar(activity, 3);
        tap(charts.enlargeButtons[2]); // Delta t's
        assertEquals(2, charts.enlargedIndex);
        tap(charts.enlargeButtons[0]); // the speed chart's, which chart 2 had shrunk to 60dp
        assertEquals(0, charts.enlargedIndex);
    }

    /** The n charts shown and the lap menu each stand wholly between the chart bar and the bottom of the chart frame. */
    public static void chartsBelowTheBar(RunContrastActivity activity, int n) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        int[] bar = new int[2], at = new int[2], frame = new int[2];
        activity.binding.selectChartLayout.getLocationInWindow(bar);
        activity.binding.chartContent.getLocationInWindow(frame);
        int shown = 0;
        for (View chart : activity.binding.multipleline.chartBodies) {
            if (!chart.isShown()) continue;
            shown++;
            chart.getLocationInWindow(at);
            assertTrue(at[1] >= bar[1] + activity.binding.selectChartLayout.getHeight());
            assertTrue(at[1] + chart.getHeight() <= frame[1] + activity.binding.chartContent.getHeight());
        }
        assertEquals(n, shown);
        View menu = activity.binding.multipleline.lapMenu; // and the lap menu under them
        menu.getLocationInWindow(at);
        assertTrue(at[1] + menu.getHeight() <= frame[1] + activity.binding.chartContent.getHeight());
        assertEquals(menu.getLayoutParams().height, menu.getHeight()); // not squeezed
    }

    /** A finger taps the middle of the view through its window. */
    static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    /**
     * Picks lap 3 against lap 2 (if asked: the first lap's row (lap 5), in the picker the session's laps pushed up by a
     * finger, its lap 3, lap 2 of the compared list and Done tapped through the window) and
     * drags the speed chart by a quarter of its width through the window. At first, the charts show the 400 m laps from -200 m to 600 m zoomed twice, so they then centre
     * 100 m: the 11th sample (index 10) of each lap, where the cursor stands on every chart, the map and the texts.
     */
    private static void dragAndRead(RunContrastActivity activity, boolean pick, int sample) {
        com.lanrania.tracks.TracksBackend.await(() -> activity.viewModel.userTimeText.get() != null);
        if (pick) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            android.view.ViewGroup bar = activity.binding.titleBarContent;
            tap(bar.getChildAt(bar.getChildAt(0).hasOnClickListeners() ? 0 : 1)); // the first lap's row
            Intent select = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(SelectLapActivity.class.getName(), select.getComponent().getClassName());
            SelectLapActivity picker = Robolectric.buildActivity(SelectLapActivity.class, select).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            androidx.recyclerview.widget.RecyclerView laps = picker.binding.recyclerView;
            int[] at = new int[2];
            laps.getLocationInWindow(at);
            float x = at[0] + laps.getWidth() / 2f, y = at[1] + laps.getHeight() - 1, row = laps.getLayoutManager().getDecoratedMeasuredHeight(laps.getChildAt(0));
            for (int i = 0; i <= 11; i++) { // the finger pushes the session's laps up by two rows
                picker.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, i * 100, i == 0
                        ? android.view.MotionEvent.ACTION_DOWN : i == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE,
                        x, y - row / 5 * Math.min(i, 10), 0));
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            tap(laps.findViewHolderForAdapterPosition(2).itemView); // lap 3 of the session's list
            tap(picker.binding.recyclerView2.getChildAt(1)); // lap 2 of the compared list
            tap(picker.findViewById(com.lanrania.score.R.id.selectLapResultBtn));
        }
        com.lanrania.tracks.TracksBackend.await(() -> activity.viewModel.compareTimeText.get() != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        com.lanrania.score.widgets.MultipleLineChart charts = activity.binding.multipleline;
        View chart = charts.charts[0];
        int[] at = new int[2];
        chart.getLocationInWindow(at);
        float x = at[0] + chart.getWidth() * 0.75f, y = at[1] + chart.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // the finger on the speed chart holds the other charts
        assertTrue(!charts.charts[1].isTouchEnabled());
        for (int i = 1; i <= 6; i++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 20 * i, i < 6 ? android.view.MotionEvent.ACTION_MOVE
                    : android.view.MotionEvent.ACTION_UP, x - chart.getWidth() / 20f * Math.min(i, 5), y, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("[" + sample + ", " + sample + "]", java.util.Arrays.toString(activity.viewModel.curPositions));
        assertEquals(sample * 10, charts.charts[0].getHighlighted()[0].getX(), 5); // at the nearest sample
        for (com.lanrania.score.widgets.SimpleLineChart each : charts.charts) {
            for (int i = 0; each.getHighlighted() != null && i < each.getHighlighted().length; i++) {
                assertEquals(charts.charts[0].getHighlighted()[0].getX(), each.getHighlighted()[i].getX(), 0.01);
            }
        }
        // sample i of a lap lies i/40 round the ring, at 120 km/h
        for (com.google.android.gms.maps.model.LatLng point : new com.google.android.gms.maps.model.LatLng[]{
                activity.viewModel.currentLatLngs[0], activity.viewModel.currentLatLngs[1], activity.viewModel.map.getCameraPosition().target}) {
            assertEquals(50.3350 + 0.00057 * Math.sin(Math.PI * sample / 20), point.latitude, 1e-6);
            assertEquals(6.9475 + 0.00089 * Math.cos(Math.PI * sample / 20), point.longitude, 1e-6);
        }
        assertEquals("120.0", charts.valueTexts[0].getText().toString());
        assertEquals("120.0", charts.rightValueTexts[0].getText().toString());
    }
}

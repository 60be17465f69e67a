package com.lanrania.score.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Adjusting the start/finish lines of a session (/score/EditScore, opened from its detail). */
@RunWith(RobolectricTestRunner.class)
public class EditScoreActivityTest {

    @Test
    public void theDirectionPadMovesTheLinesAndItsCentreResetsThem() {
        RunDetailActivityTest.openDetail(RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2));
        EditScoreActivity activity = Robolectric.buildActivity(EditScoreActivity.class).setup().visible().get();
        View pad = activity.binding.dpadView;
        pad.layout(0, 0, 300, 300);
        assertEquals("0.000000", activity.viewModel.lngText.get());
        tap(pad, 150, 20);
        assertEquals("0.000010", activity.viewModel.lngText.get());
        assertEquals("0.000000", activity.viewModel.latText.get());
        tap(pad, 150, 150);
        assertEquals("0.000000", activity.viewModel.lngText.get());
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

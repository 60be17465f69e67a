package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.SessionVideoExportTest.editorOfAVideoMovedSixSteps;
import static com.lanrania.base.bluetooth.SessionVideoExportTest.exportTheWholeVideo;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lanrania.video.ui.activity.TranscribeActivity2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The export resolution picked in the overlay editor (a 1920 x 1080 camera video offers 1080p). */
@RunWith(RobolectricTestRunner.class)
public class SessionVideoResolutionTest {

    @Test
    public void aVideoExportedAt1080pIsNotTurned() throws Exception {
        TranscribeActivity2 editor = editorOfAVideoMovedSixSteps(true);
        // the resolution word opens the slider; a tap at its end picks the highest tier offered
        editor.binding.tvResolutionTitle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View slider = editor.binding.sbResolution;
        long now = SystemClock.uptimeMillis();
        float x = slider.getWidth() - 1, y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(editor.getString(com.lanrania.video.R.string.video_1080p), editor.binding.tvResolutionTitle.getText().toString());

        exportTheWholeVideo(editor);
        // the export keeps the video's turn as the editor shows it (the tier turned it by 1 degree)
        assertEquals(0, (int) ReflectionHelpers.getField(editor.viewModel.videoClipper, "rotation"));
    }
}

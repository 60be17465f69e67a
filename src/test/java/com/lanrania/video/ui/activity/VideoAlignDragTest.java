package com.lanrania.video.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.lanrania.base.model.VideoAlignInfo;
import com.lanrania.video.widgets.videotimelineview.VtlvAlignView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Aligning a camera video with a saved session by hand: the timeline pressed and held goes into
 * align mode, and the drag that follows moves the camera video against the session (its own class:
 * the session store outlives a test of the class before it).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAlignDragTest {

    @Test
    public void aDragAfterALongPressMovesTheCameraVideo() throws Exception {
        List<VideoAlignInfo> results = new ArrayList<>();
        VideoAlignActivity activity = VideoAlignActivityTest.alignScreen(results);
        VtlvAlignView timeline = activity.binding.vtlvAlignView;
        // pressed and held (the align mode shows), then dragged 100px to the left and let go
        float y = timeline.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        timeline.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.binding.videoMask.isSelected());
        for (int i = 1; i <= 10; i++) {
            timeline.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000 + i * 16, MotionEvent.ACTION_MOVE, 200 - i * 10, y, 0));
        }
        timeline.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, 100, y, 0));
        assertEquals(0, timeline.getCurrTime());
        assertTrue(timeline.getOffsetTime() > 1000);
        activity.binding.btnSave.performClick();
        assertEquals(timeline.getOffsetTime(), results.get(0).offsetTime);
    }
}

package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.SessionVideoExportTest.editorPastItsGuide;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lanrania.video.ui.activity.TranscribeActivity2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The overlay editor held sideways: the controls under the video stay in reach. */
@RunWith(RobolectricTestRunner.class)
public class SessionVideoSidewaysTest {

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theControlsUnderTheVideoAreDraggedUpToImport() throws Exception {
        TranscribeActivity2 editor = editorPastItsGuide();
        View decor = editor.getWindow().getDecorView(), below = editor.binding.bottomBody;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // turned sideways while another screen covers the editor (in front, its playing video goes full screen)
        SessionVideoExportTest.editorScreen.pause();
        RuntimeEnvironment.setQualifiers("w891dp-h411dp-land");
        SessionVideoExportTest.editorScreen.configurationChange().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // a finger drags the controls under the video up, again and again, then taps Import
        int[] at = new int[2];
        below.getLocationInWindow(at);
        for (int drag = 0; drag < 12; drag++) {
            long t = SystemClock.uptimeMillis();
            for (int i = 0; i <= 6; i++) {
                decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 100L * i, i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP
                        : MotionEvent.ACTION_MOVE, at[0] + 20, at[1] + 15 + (below.getHeight() - 30) * (6 - i) / 6f, 0));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        BleTestSupport.tap(com.lanrania.shop.ShopWorld.find(below, editor.getString(com.lanrania.video.R.string.score_import)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // the run file picker opens
        Intent next;
        do next = shadowOf(editor.getApplication()).getNextStartedActivity(); while (next != null && !"*/*".equals(next.getType()));
        assertTrue("the run file picker", next != null);
    }
}

/*
 * Checks that turning the overlay editor sideways puts its video in the player's full-screen view,
 * and that leaving full screen closes that view while the editor stays open. Full screen is left
 * two ways: first with the full screen's own back button, then, after turning upright and sideways
 * again, with a key press of the phone's back. Each turn sets new qualifiers through
 * RuntimeEnvironment and hands them to the editor with configurationChange() on
 * SessionVideoExportTest.editorScreen. After each step the main looper is idled or waited on, so
 * queued main-thread work runs before the views are checked.
 */
package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.SessionVideoExportTest.editorPastItsGuide;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.lanrania.video.ui.activity.TranscribeActivity2;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The overlay editor turned sideways in front (its video goes full screen), then the full screen's back tapped. */
@RunWith(RobolectricTestRunner.class)
public class SessionVideoFullScreenBackTest {

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void sidewaysTheFullScreensBackLeavesItAndTheEditorStays() throws Exception {
        TranscribeActivity2 editor = editorPastItsGuide();
        View decor = editor.getWindow().getDecorView();
        // its "Video saved" tip goes by itself, then the phone is turned
        BleTestSupport.waitFor("the tip", 60000, () -> decor.findViewById(com.lanrania.video.R.id.tvContent) != null);
        BleTestSupport.waitFor("the tip to go", 60000, () -> decor.findViewById(com.lanrania.video.R.id.tvContent) == null);
        // The landscape qualifiers swap the width and height of the portrait size from @Config,
        // 411 x 891 becoming 891 x 411.
        RuntimeEnvironment.setQualifiers("w891dp-h411dp-land");
        // setQualifiers only changes the environment; configurationChange() is what delivers the
        // new configuration to the editor.
        SessionVideoExportTest.editorScreen.configurationChange();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The full-screen player is looked up by the player library's fixed FULLSCREEN_ID inside
        // the editor's own decor view.
        GSYBaseVideoPlayer full = decor.findViewById(GSYVideoManager.FULLSCREEN_ID);
        assertNotNull("full screen sideways", full);
        BleTestSupport.tap(full.getBackButton());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull("full screen left", decor.findViewById(GSYVideoManager.FULLSCREEN_ID));
        // If isFinishing() is false, the back tap closed only the full screen and did not finish
        // the editor.
        assertFalse("the editor stays", editor.isFinishing());
        // turned upright and sideways again: the phone's back leaves the full screen as well
        RuntimeEnvironment.setQualifiers("w411dp-h891dp");
        // Turning upright and then sideways again makes the editor enter full screen a second
        // time.
        SessionVideoExportTest.editorScreen.configurationChange();
        RuntimeEnvironment.setQualifiers("w891dp-h411dp-land");
        SessionVideoExportTest.editorScreen.configurationChange();
        // This waits for the condition instead of idling a fixed time, because the second entry is
        // checked by its result.
        BleTestSupport.waitFor("full screen sideways again", 60000, () -> decor.findViewById(GSYVideoManager.FULLSCREEN_ID) != null);
        // The phone's back is sent as a down event and then an up event through the activity's
        // dispatchKeyEvent, not through any button.
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        BleTestSupport.waitFor("full screen left again", 60000, () -> decor.findViewById(GSYVideoManager.FULLSCREEN_ID) == null);
        assertFalse("the editor stays after the phone's back", editor.isFinishing());
    }
}

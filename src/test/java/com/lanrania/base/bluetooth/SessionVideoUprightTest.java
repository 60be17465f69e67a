/*
 * Turns the overlay editor sideways and then upright, and checks that its video is in full screen
 * only while sideways. Once the editor is upright again, the test taps Import under the video and
 * expects an activity to be started.
 */
package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.SessionVideoExportTest.editorPastItsGuide;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.lanrania.video.ui.activity.TranscribeActivity2;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The overlay editor turned sideways in front (its video goes full screen), then upright again. */
@RunWith(RobolectricTestRunner.class)
public class SessionVideoUprightTest {

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void turnedBackUprightTheEditorIsBack() throws Exception {
        TranscribeActivity2 editor = editorPastItsGuide();
        View decor = editor.getWindow().getDecorView();
        // The order matters: landscape comes first, so the upright pass checks that the full
        // screen is closed again.
        for (String turn : new String[]{"w891dp-h411dp-land", "w411dp-h891dp"}) {
            RuntimeEnvironment.setQualifiers(turn);
            SessionVideoExportTest.editorScreen.configurationChange();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Each pass compares two booleans: whether the full-screen view is present, and
            // whether the qualifier ends in "land".
            assertTrue("full screen sideways only", (decor.findViewById(GSYVideoManager.FULLSCREEN_ID) != null) == turn.endsWith("land"));
        }
        // upright, Import under the video is in reach again
        BleTestSupport.tap(com.lanrania.shop.ShopWorld.find(editor.binding.bottomBody, editor.getString(com.lanrania.video.R.string.score_import)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // getNextStartedActivity returns null when nothing was started, so any started activity
        // counts as an answer.
        assertTrue("Import answers (it asks for the files permission)", shadowOf(editor.getApplication()).getNextStartedActivity() != null);
    }
}

/*
 * Opens the Profile fragment through the Router in a bare host activity, taps its Video entry, and
 * checks that the started intent targets the overlay editor. The editor is then built from that
 * intent without a saved session. Back presses are then sent until it finishes, at most two of
 * them.
 */
package com.lanrania.video.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.Router;

/** The Me tab's Video entry opens the overlay editor without a session; back leaves it. */
@RunWith(RobolectricTestRunner.class)
public class MeTabVideoEntryTest {

    @Test
    public void theEditorOpenedWithoutASessionIsLeftWithBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.lanrania.tracks.TracksBackend.signedIn(22.5431, 113.9345);
        com.lanrania.home.AppWorld.routesFrom(app);
        AppCompatActivity meTab = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment profile = (Fragment) Router.getInstance().build("/profile/fragment/Profile").navigation();
        meTab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, profile).commitNow();
        // The entry is found by its displayed text, read from the profile module's string
        // resource, rather than by a view id.
        com.lanrania.shop.ShopWorld.find(profile.getView(), app.getString(com.lanrania.profile.R.string.video)).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TranscribeActivity2.class.getName(), intent.getComponent().getClassName());
        // Robolectric records the start instead of launching, so the editor is built from the
        // captured intent.
        TranscribeActivity2 editor = Robolectric.buildActivity(TranscribeActivity2.class, intent).setup().get();
        // Half a second of main-looper time lets the editor's delayed setup run before back is
        // pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // back, once for the loading popup and once for the screen: it closes (it threw on the missing session)
        for (int i = 0; i < 2 && !editor.isFinishing(); i++) {
            editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            // Each press is a full down/up pair, and idling runs its posted handling so that
            // isFinishing is up to date before the loop checks again.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(editor.isFinishing());
    }
}

/*
 * Each test gets a fresh AppCompatActivity and a CommonConfirmPopupView, filled in by setUp with a
 * title, content, confirm text and a confirm listener that records its run in confirmed. The popup
 * is shown through an XPopup builder whose options differ per test. The main looper is advanced
 * with idle after each show, click or key press, so the popup's queued work finishes before the
 * assertions.
 */
package com.lanrania.base.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.lxj.xpopup.XPopup;

/** The app's confirm dialog shows over its screen in its dark styling; confirm and back close it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonConfirmPopupViewTest {
    private Activity activity;
    private CommonConfirmPopupView popup;
    /**
     * One-element array that the confirm listener sets to true. JUnit creates a new test instance
     * for each test, so it starts false every time.
     */
    private final boolean[] confirmed = new boolean[1];

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        popup = new CommonConfirmPopupView(activity);
        popup.setTitleContent("Delete run", "The run is removed from this phone.", null)
                .setConfirmText("Delete")
                .setListener(() -> confirmed[0] = true, null);
    }

    /**
     * Advances the main looper by one second of simulated time. Without it, the show and dismiss
     * steps queued on the looper would not have happened when the assertions run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void showsItsTextsAndConfirmRunsTheListenerAndCloses() {
        new XPopup.Builder(activity).isDarkTheme(true).isDestroyOnDismiss(true).asCustom(popup).show();
        idle();
        assertTrue(popup.isShow());
        // The shown popup hangs from the activity's decor view. After dismissal with
        // isDestroyOnDismiss, its parent is null, as asserted below.
        assertSame(activity.getWindow().getDecorView(), popup.getParent());
        assertEquals("The run is removed from this phone.", popup.getContentTextView().getText().toString());
        // A white title is the dark styling requested by isDarkTheme(true).
        assertEquals(Color.WHITE, popup.getTitleTextView().getCurrentTextColor());

        popup.getConfirmTextView().performClick();
        idle();

        assertTrue(confirmed[0]);
        assertTrue(popup.isDismiss());
        assertNull(popup.getParent());
    }

    @Test
    public void backClosesTheDialogUnlessTheBuilderForbidsIt() {
        // The builder option refuses the first back press. Setting
        // popupInfo.isDismissOnBackPressed on the popup already shown then lets the next back
        // press close it without showing it again.
        new XPopup.Builder(activity).dismissOnBackPressed(false).asCustom(popup).show();
        idle();
        pressBack();
        assertTrue(popup.isShow());

        popup.popupInfo.isDismissOnBackPressed = true;
        pressBack();
        assertTrue(popup.isDismiss());
        // Closing by back does not run the confirm listener.
        assertFalse(confirmed[0]);
    }

    /**
     * Sends a full key press, down then up, then idles so any dismissal completes before the
     * caller asserts.
     */
    private void pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }
}

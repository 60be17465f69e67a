/*
 * Checks, under Robolectric, that a JoinActivityPopup shown through XPopup over a bare
 * AppCompatActivity is dismissed when its title bar's left view is clicked.
 */
package com.lanrania.tracks.popup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.bar.TitleBar;
import com.lanrania.tracks.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.lxj.xpopup.XPopup;

/** The join-event screen closes from its title bar's back button. */
@RunWith(RobolectricTestRunner.class)
public class JoinActivityPopupTest {

    @Test
    public void titleBarLeftClickClosesTheScreen() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JoinActivityPopup popup = new JoinActivityPopup(activity, null);
        new XPopup.Builder(activity).asCustom(popup).show();
        // Showing runs through the main looper, so idling it for a second lets the popup finish
        // showing before isShow is checked; the same applies after the click below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(popup.isShow());

        TitleBar titleBar = popup.findViewById(R.id.titleBar);
        titleBar.getLeftView().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(popup.isDismiss());
    }
}

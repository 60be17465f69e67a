package com.lanrania.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.res.popup.BottomEditPopupView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.EditActionListener;

/**
 * The MVVM base through the first screen, SplashActivity: BaseActivity binds its view model to its
 * layout; its "download now" button runs the view model's mainCommand, whose homeEvent reaches the
 * screen, which opens /main/Main; a res popup shows and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseScreenTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void splashButtonRunsItsCommandAndTheEventReachesTheScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertSame(splash.viewModel, splash.binding.getViewModel());
        ShadowActivity screen = shadowOf(splash);
        // the start itself: no account, no device, so the view model goes home at once
        assertEquals(MainActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());

        // the button runs mainCommand (home again) and opens the download page
        splash.binding.downloadNow.performClick();
        idle();
        List<String> started = new ArrayList<>();
        for (Intent next; (next = screen.getNextStartedActivity()) != null; ) {
            started.add(next.getComponent() != null ? next.getComponent().getClassName() : next.getAction());
        }
        assertEquals(2, started.size());
        assertTrue(started.containsAll(Arrays.asList(MainActivity.class.getName(), Intent.ACTION_VIEW)));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void bottomEditPopupShowsAndClosesOnDelete() {
        // over a plain screen: the splash is already leaving (a popup does not show over a finishing activity)
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] deleted = new boolean[1];
        BottomEditPopupView popup = new BottomEditPopupView(screen, "Title", "Message", "Save", new EditActionListener() {
            @Override
            public void onSure() {
            }

            @Override
            public void onDelete() {
                deleted[0] = true;
            }
        });
        popup.show();
        idle();
        assertTrue(popup.isShow());
        assertEquals("Title", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());

        popup.findViewById(R.id.tvDelete).performClick();
        idle();
        assertTrue(deleted[0]);
        assertTrue(popup.isDismiss());
        assertNull(popup.getParent());
    }
}

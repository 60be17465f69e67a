/*
 * Walks from the launcher, signed out, to the register screen. It goes through the fifth bottom
 * tab, the profile picture and the login screen's register link, building each activity from the
 * intent the previous tap started. It then checks the back arrow is at least 40dp on each side and
 * closes the screen.
 */
package com.lanrania.res;

import static com.lanrania.tracks.TracksBackend.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lanrania.home.AppWorld;
import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.sign.ui.activity.LoginActivity;
import com.lanrania.sign.ui.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Icon-only buttons (8dp placeholder pictures) stand finger-sized in our layouts. */
@RunWith(RobolectricTestRunner.class)
public class IconButtonsTest {

    /** From the launcher signed out: Me, the picture (log in), Register; its back arrow is a finger's size and a tap on its middle closes the screen. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theRegisterScreensBackArrowIsFingerSizedAndClosesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Routes are set up from the application before any screen is built.
        AppWorld.routesFrom(app);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Child 0 of pagerBottomTab holds the tab buttons; index 4 is the fifth.
        tap(((ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(4));
        tap(main.findViewById(com.lanrania.profile.R.id.profileUserImg));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        tap(login.findViewById(com.lanrania.sign.R.id.register));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View back = register.findViewById(com.lanrania.sign.R.id.back);
        // Density turns dp into pixels: at density 2.0, 40dp is 80 px.
        float dp = register.getResources().getDisplayMetrics().density;
        // The message reports the measured size when the check fails.
        assertTrue(back.getWidth() + "x" + back.getHeight(), back.getWidth() >= 40 * dp && back.getHeight() >= 40 * dp);
        tap(back);
        assertTrue(register.isFinishing());
    }
}

/*
 * One Robolectric test covering the path into the About screen and one link on it. It opens
 * MainActivity, taps the Me tab and then the About row, and confirms that AboutAppActivity was
 * started. On that screen it clicks the Facebook row and checks two things: a VIEW intent for the
 * backend's web/facebook URL is started, and the row's marker becomes invisible.
 */
package com.lanrania.profile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lanrania.home.AppWorld;
import com.lanrania.home.ui.MainActivity;
import com.lanrania.profile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiUrls;

/** Job 16, about the app (/profile/AboutApp, from the Me tab): the Facebook row opens the page and clears its marker. */
@RunWith(RobolectricTestRunner.class)
public class AboutAppActivityTest {

    @Test
    public void theFacebookRowOpensThePage() throws Exception {
        // The About row is reached through the Me tab, so a signed-in account is needed first.
        AppWorld.signedIn("Follower");
        // the Me tab's About row opens this edition's page, the one with the social links
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppWorld.routed("/main/Main")).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(4).performClick();
        // Idling runs the tab switch so the Me page's views exist before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        java.util.ArrayList<View> about = new java.util.ArrayList<>();
        // The About label is found by text across the whole window, because it has no id the test
        // can use.
        main.getWindow().getDecorView().findViewsWithText(about, main.getString(R.string.profile_about_app), View.FIND_VIEWS_WITH_TEXT);
        ((View) about.get(0).getParent()).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AboutAppActivity.class.getName(), opened.getComponent().getClassName());
        // AboutAppActivity is built from the very intent the About row started.
        AboutAppActivity activity = Robolectric.buildActivity(AboutAppActivity.class, opened).setup().get();
        // the Facebook row (the binding keeps it without an id)
        java.lang.reflect.Field row = activity.binding.getClass().getDeclaredField("mboundView1");
        row.setAccessible(true);
        ((View) row.get(activity.binding)).performClick();
        // Idling runs whatever the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The page address is the backend base URL followed by web/facebook.
        assertEquals(ApiUrls.BACKEND + "web/facebook", page.getDataString());
        // INVISIBLE, not GONE, is the state the marker must be in after the click.
        assertEquals(View.INVISIBLE, activity.binding.messageExFace.getVisibility());
    }
}

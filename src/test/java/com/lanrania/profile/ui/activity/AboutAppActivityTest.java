package com.lanrania.profile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanrania.home.AppWorld;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiUrls;

/** Job 16, about the app (/profile/AboutApp): the Facebook row opens the page and clears its marker. */
@RunWith(RobolectricTestRunner.class)
public class AboutAppActivityTest {

    @Test
    public void theFacebookRowOpensThePage() throws Exception {
        AppWorld.signedIn("Follower");
        AboutAppActivity activity = Robolectric.buildActivity(AboutAppActivity.class, AppWorld.routed("/profile/AboutApp"))
                .setup().get();
        // the Facebook row (the binding keeps it without an id)
        java.lang.reflect.Field row = activity.binding.getClass().getDeclaredField("mboundView1");
        row.setAccessible(true);
        ((View) row.get(activity.binding)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(ApiUrls.BACKEND + "web/facebook", page.getDataString());
        assertEquals(View.INVISIBLE, activity.binding.messageExFace.getVisibility());
    }
}

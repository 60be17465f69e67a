package com.lanrania.profile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.lanrania.home.AppWorld;
import com.lanrania.profile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 13, settings (/profile/Setting): the share row hands the app's data file to the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void theShareRowOpensTheShareSheetWithTheFile() throws Exception {
        AppWorld.signedIn("Sharer");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, AppWorld.routed("/profile/Setting"))
                .setup().get();
        activity.findViewById(R.id.shareDbLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull("no file is shared", file);
    }
}

/*
 * Drives the account screen under Robolectric with a signed-in AppWorld. The screen is opened by
 * its route, and the popup is clicked through its two steps. Each outcome is checked on the
 * server's account and on the stored login state. The main looper is idled after clicks that post
 * work. The last step instead polls until the success panel shows, because the delete's answer
 * comes back asynchronously.
 */
package com.lanrania.profile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.lanrania.home.AppWorld;
import com.lanrania.profile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferenceStore;

/**
 * Job 11, deleting the account (/profile/Account): the delete row opens DeleteAccountPopup, which
 * sends the request only once DELETE is typed; then the server forgets the account and the app
 * signs out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    @Test
    public void theAccountIsRemovedOnTheServer() throws Exception {
        // The world is kept so the server's account can be read back after each attempt.
        AppWorld world = AppWorld.signedIn("Leaver");
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class, AppWorld.routed("/profile/Account"))
                .setup().get();
        activity.binding.feedbackTab.performClick();
        // Idling the main looper runs the posted work, so the popup's views are present before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View popup = activity.getWindow().getDecorView();
        assertNotNull("the delete popup is not shown", popup.findViewById(R.id.tvContinue));
        popup.findViewById(R.id.tvContinue).performClick();

        assertEquals(View.VISIBLE, popup.findViewById(R.id.llDeleteConfirm).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.tvInputTip).getVisibility());
        // a wrong word: the tip shows and nothing is sent
        ((EditText) popup.findViewById(R.id.etInput)).setText("delete");
        popup.findViewById(R.id.tvDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, popup.findViewById(R.id.tvInputTip).getVisibility());
        // The account still existing shows the lowercase word sent nothing; the test expects the
        // match to be case sensitive.
        assertNotNull(world.account());

        ((EditText) popup.findViewById(R.id.etInput)).setText("DELETE");
        popup.findViewById(R.id.tvDelete).performClick();
        // The delete request answers asynchronously, so the test polls for the success panel
        // rather than asserting at once.
        AppWorld.await(() -> popup.findViewById(R.id.llDeleteSuccess).getVisibility() == View.VISIBLE);
        assertEquals(null, world.account());
        assertEquals(View.GONE, popup.findViewById(R.id.llDeleteConfirm).getVisibility());
        // With -1 as the default, a missing key fails the check, so only a stored 0 passes.
        assertEquals(0, PreferenceStore.getInstance().getInt("K_LOGIN_STATUS", -1));
    }
}

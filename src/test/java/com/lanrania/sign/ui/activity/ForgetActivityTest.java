/*
 * Tests the forgot-password screen. Each test registers a fresh account through the user
 * repository against the started backend. The test then drives ChangePasswordViewModel2 directly:
 * it sends a code, waits for the mailed code and the success toast, and submits a wrong code and
 * then the right one. The second test checks only that the submit button is dimmed while the
 * password is empty.
 */
package com.lanrania.sign.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppRepository;
import unnamed.ChangePasswordViewModel2;
import unnamed.RepositoryProvider;

/** Forgot password (/sign/Forget): the mailed code sets a new password, a wrong one does not. */
@RunWith(RobolectricTestRunner.class)
public class ForgetActivityTest {

    @Test
    public void theMailedCodeResetsThePassword() throws Exception {
        BackendServer server = BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AppRepository users = RepositoryProvider.provideUserRepository(app);
        String email = "forgot" + System.nanoTime() + "@test.example";
        // blockingFirst waits for the registration to finish before the screen is opened.
        users.registerEmail(email, "old12345", "Forgetful").blockingFirst();

        ForgetActivity activity = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        // ViewModelProviders.of returns the activity's own instance, so the fields set here are
        // the ones the screen binds.
        ChangePasswordViewModel2 viewModel = ViewModelProviders.of(activity).get(ChangePasswordViewModel2.class);
        viewModel.email.set(email);
        viewModel.sendCodeCommand.execute();
        // the code is mailed, and the screen says so
        waitUntil(() -> server.store.mailedCodes.containsKey(email)
                && activity.getString(com.lanrania.sign.R.string.sign_get_cod_success).equals(ShadowToast.getTextOfLatestToast()));

        viewModel.password.set("new12345");
        // Same length as the mailed code but a different first character.
        viewModel.code.set("x" + server.store.mailedCodes.get(email).substring(1));
        viewModel.confirmCommand.execute();
        // A wrong code must not finish the screen, so the test waits for the loading to close
        // instead.
        waitUntil(() -> !com.lanrania.home.AppWorld.loading(activity)); // the server's answer came: the loading closes
        assertFalse(activity.isFinishing());

        // The right code is then sent through the button, so the button's link to the confirm
        // action is exercised too.
        viewModel.code.set(server.store.mailedCodes.get(email));
        activity.findViewById(com.lanrania.sign.R.id.login).performClick();
        waitUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // Logging in with the new password shows the reset reached the server.
        assertTrue(users.login(email, "new12345").blockingFirst().isOk());
    }

    @Test
    public void anEmailWithoutAPasswordLeavesSubmitDimmed() {
        ForgetActivity activity = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        ((android.widget.EditText) activity.findViewById(com.lanrania.sign.R.id.email)).setText("rider@test.example");
        // A delta of 0 requires exactly 0.5.
        assertEquals(0.5f, activity.findViewById(com.lanrania.sign.R.id.login).getAlpha(), 0f);
    }

    /**
     * Polls the condition through the shared AppWorld helper.
     */
    private static void waitUntil(java.util.function.BooleanSupplier done) {
        com.lanrania.home.AppWorld.await(done);
    }
}

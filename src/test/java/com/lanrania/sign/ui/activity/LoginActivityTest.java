/*
 * Tests login against the backend. setUp registers a uniquely named account and clears the saved
 * token. The login helper sets the account and password on SignInViewModel, runs its command,
 * waits for loggingIn to clear, then idles the main looper. The tests compare the screen's
 * finishing state, the saved token and the latest toast.
 */
package com.lanrania.sign.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.PreferenceStore;
import unnamed.RepositoryProvider;
import unnamed.SignInViewModel;

/** Logging in (/sign/Login) with an account the backend stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * nanoTime gives each test instance its own account, so registration does not meet an existing
     * address.
     */
    private final String email = "rider" + System.nanoTime() + "@test.example";

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(RepositoryProvider.provideUserRepository(app)
                .registerEmail(email, "lap-secret", "Rider").blockingFirst().isOk());
        // Clearing the token keeps a token from an earlier test from making the token checks pass.
        PreferenceStore.getInstance().put("K_TOKEN", "");
    }

    @Test
    public void theRightPasswordSignsInAndClosesTheScreen() {
        LoginActivity activity = login("lap-secret");
        assertTrue(activity.isFinishing());
        // A non-empty token is what the right password leaves behind.
        assertFalse(PreferenceStore.getInstance().getString("K_TOKEN", "").isEmpty());
    }

    @Test
    public void aWrongPasswordDoesNotSignInAndShowsTheServersMessage() {
        LoginActivity activity = login("not-the-one");
        assertFalse(activity.isFinishing());
        assertTrue(PreferenceStore.getInstance().getString("K_TOKEN", "").isEmpty());
        // The toast carries the server's own message.
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast());
    }

    private LoginActivity login(String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SignInViewModel viewModel = ViewModelProviders.of(activity).get(SignInViewModel.class);
        viewModel.account.set(email);
        viewModel.password.set(password);
        viewModel.loginCommand.execute();
        // loggingIn clears once the server answers, and idling the looper then runs what the
        // answer posted, such as finish or the toast.
        com.lanrania.home.AppWorld.await(() -> !viewModel.loggingIn);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}

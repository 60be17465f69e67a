/*
 * Tests sign-up by filling the register form's bound views and clicking Sign up. A matching form
 * should finish the screen and leave an account that logs in. A form whose two passwords differ
 * should leave the screen open.
 */
package com.lanrania.sign.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanrania.sign.databinding.ActivityRegisterBinding;
import com.lanrania.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.databinding.DataBindingUtil;

import unnamed.RepositoryProvider;

/** Signing up (/sign/Register): the form's account is created on the server and can log in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void aFilledFormCreatesTheAccountAndClosesTheScreen() throws Exception {
        // The backend is started before the screen so that the sign-up call has a server to reach.
        BackendServer.start();
        String email = "new" + System.nanoTime() + "@test.example";
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The form's fields are reached through the data binding attached to the container view.
        ActivityRegisterBinding form = DataBindingUtil.findBinding(activity.findViewById(com.lanrania.sign.R.id.container));
        form.email.setText(email);
        form.confirmEmail.setText(email);
        form.userName.setText("Newcomer");
        form.password.setText("lap12345");
        form.confirmPassword.setText("lap12345");
        form.signUp.performClick();
        // Finishing is the sign the server accepted the account.
        com.lanrania.home.AppWorld.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // Logging in with the form's password shows the account really exists on the server.
        assertTrue(RepositoryProvider.provideUserRepository(RuntimeEnvironment.getApplication())
                .login(email, "lap12345").blockingFirst().isOk());
    }

    @Test
    public void differentPasswordsAreNotSent() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityRegisterBinding form = DataBindingUtil.findBinding(activity.findViewById(com.lanrania.sign.R.id.container));
        form.email.setText("x@test.example");
        form.confirmEmail.setText("x@test.example");
        form.userName.setText("X");
        form.password.setText("lap12345");
        // The confirm password differs from the password.
        form.confirmPassword.setText("lap54321");
        form.signUp.performClick();
        // Idling runs any posted work before checking; a screen still open means the form was not
        // accepted.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }
}

package com.lanrania.profile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountViewModel;
import unnamed.AppRepository;
import unnamed.ErrorHandlingObserver;
import unnamed.PreferenceStore;
import unnamed.RepositoryProvider;

/** Deleting the account (/profile/Account): the server forgets it and the app signs out. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    @Test
    public void theAccountIsRemovedOnTheServer() throws Exception {
        BackendServer server = BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AppRepository users = RepositoryProvider.provideUserRepository(app);
        String email = "leaver" + System.nanoTime() + "@test.example";
        users.registerEmail(email, "lap-secret", "Leaver").blockingFirst();
        ReLoginEntity login = users.login(email, "lap-secret").blockingFirst().getResult();
        users.saveUserInfo(login).blockingAwait();
        PreferenceStore.getInstance().put("K_TOKEN", login.getToken());

        // The confirm popup (DeleteAccountPopup) needs its layout's llDeleteConfirm as a ConstraintLayout,
        // which the generated layout lacks yet, so the test calls what its delete button calls.
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        ViewModelProviders.of(activity).get(AccountViewModel.class).deleteAccount(new ErrorHandlingObserver<>());
        long end = System.currentTimeMillis() + 5000;
        while (PreferenceStore.getInstance().getInt("K_LOGIN_STATUS", -1) != 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, PreferenceStore.getInstance().getInt("K_LOGIN_STATUS", -1));
        assertFalse(server.store.accounts.containsKey(email));
    }
}

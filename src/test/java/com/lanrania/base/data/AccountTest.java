/*
 * Tests the account calls of AppRepository against the BackendServer started in setUp. Each test
 * begins with a newly registered email address. One test logs in, saves the login, and checks that
 * reLogin, which names no user, gets the same user back. The other checks that the server's error
 * codes reach the caller as a ResultException carrying the codes from BackendStore.
 */
package com.lanrania.base.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.base.data.http.service.CommentApiService;
import com.lanrania.base.data.http.service.UserApiService;
import com.lanrania.base.http.ResultException;
import com.lanrania.base.utils.RetrofitClient;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.stub.backend.BackendStore;

import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppRepository;
import unnamed.DeviceUtils;
import unnamed.LocalDataRepository;
import unnamed.PreferenceStore;
import unnamed.RemoteDataSource;

/** The account job through the user repository against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountTest {
    private AppRepository repository;
    /**
     * System.nanoTime gives each test instance a different address, so the registration in setUp
     * does not run into an address already taken.
     */
    private final String email = "rider" + System.nanoTime() + "@test.example";

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        DeviceUtils.init(app);
        repository = userRepository(app);
        // blockingFirst waits for the first answer; isOk() must be true, so every test starts with
        // a registered account.
        assertTrue(repository.registerEmail(email, "lap-secret", "Rider").blockingFirst().isOk());
    }

    @Test
    public void registeredAccountLogsInAndItsTokenGoesWithTheNextCall() {
        ReLoginEntity login = repository.login(email, "lap-secret").blockingFirst().getResult();
        assertFalse(login.getToken().isEmpty());
        // saveUserInfo returns a Completable; blockingAwait makes sure the token is stored before
        // K_TOKEN is read back.
        repository.saveUserInfo(login).blockingAwait();
        assertEquals(login.getToken(), PreferenceStore.getInstance().getString("K_TOKEN"));

        // reLogin names no user: the server knows it by the token BaseUrlInterceptor sends.
        ReLoginEntity again = repository.reLogin().blockingFirst().getResult();
        // A matching user id shows that the server recognised the caller without being told who it
        // was.
        assertEquals(login.getUserInfo().getUserId(), again.getUserInfo().getUserId());
        assertEquals("Rider", again.getUserInfo().getName());
    }

    @Test
    public void serverErrorsReachTheCallerAsResultException() {
        // The second registration reuses the address from setUp, which is why it fails with
        // ACCOUNT_EXISTS.
        assertEquals(BackendStore.WRONG_PASSWORD, error(repository.login(email, "wrong").test()).getErrorCode());
        assertEquals(BackendStore.ACCOUNT_EXISTS, error(repository.registerEmail(email, "x", "Rider").test()).getErrorCode());
        // Once K_TOKEN holds an empty string, reLogin is expected to fail with TOKEN_INVALID.
        PreferenceStore.getInstance().put("K_TOKEN", "");
        assertEquals(BackendStore.TOKEN_INVALID, error(repository.reLogin().test()).getErrorCode());
    }

    /** Built as RepositoryProvider.provideUserRepository builds it. */
    static AppRepository userRepository(Application app) {
        // Both services come from the same RetrofitClient instance and go into RemoteDataSource,
        // which goes into AppRepository together with the local repository.
        RetrofitClient client = RetrofitClient.getInstance();
        return AppRepository.getInstance(RemoteDataSource.getInstance(client.create(UserApiService.class),
                client.create(CommentApiService.class)), LocalDataRepository.getInstance(app));
    }

    /**
     * awaitTerminalEvent blocks until the stream ends; assertError fails the test unless the error
     * is a ResultException, and the first error is then returned so its code can be compared.
     */
    private static ResultException error(TestObserver<?> observer) {
        observer.awaitTerminalEvent();
        observer.assertError(ResultException.class);
        return (ResultException) observer.errors().get(0);
    }
}

package com.lanrania.profile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppRepository;
import unnamed.RepositoryProvider;
import unnamed.UserProfileViewModel;

/** Another rider's profile (/profile/UserDetail): the server's record of that user is shown. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {

    @Test
    public void theRidersNameAndFollowButtonAreShown() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AppRepository users = RepositoryProvider.provideUserRepository(app);
        String email = "other" + System.nanoTime() + "@test.example";
        users.registerEmail(email, "lap-secret", "Other Rider").blockingFirst();
        long userId = users.login(email, "lap-secret").blockingFirst().getResult().getUserInfo().getUserId();

        Intent intent = new Intent(app, UserDetailActivity.class).putExtra("userId", userId);
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        UserProfileViewModel viewModel = ViewModelProviders.of(activity).get(UserProfileViewModel.class);
        long end = System.currentTimeMillis() + 5000;
        while (viewModel.name.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Other Rider", viewModel.name.get());
        assertEquals(Boolean.TRUE, viewModel.isOtherUser.get());
    }
}

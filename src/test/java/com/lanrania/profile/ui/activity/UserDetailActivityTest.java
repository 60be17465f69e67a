package com.lanrania.profile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.home.AppWorld;
import com.lanrania.profile.R;
import com.lanrania.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppRepository;
import unnamed.RepositoryProvider;
import unnamed.UserProfileViewModel;

/** Another rider's profile (/profile/UserDetail): the server's record of that user is shown; a
 * rider followed from it is listed in the follower's following list (name and follow button), and
 * unfollowed there through the popup that the button opens. */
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

    @Test
    public void aFollowedRiderIsListedWithNameAndButton() throws Exception {
        long other = AppWorld.signedIn("Other Rider").account().userId;
        AppWorld fan = AppWorld.signedIn("Fan");
        Application app = RuntimeEnvironment.getApplication();
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent(app, UserDetailActivity.class).putExtra("userId", other)).setup().get();
        UserProfileViewModel rider = ViewModelProviders.of(page).get(UserProfileViewModel.class);
        AppWorld.await(() -> "Other Rider".equals(rider.name.get()));
        rider.followClick.execute();
        AppWorld.await(() -> Boolean.TRUE.equals(rider.isFollow.get()));

        UserDetailActivity mine = Robolectric.buildActivity(UserDetailActivity.class, AppWorld.routed("/profile/UserDetail")).setup().get();
        ViewModelProviders.of(mine).get(UserProfileViewModel.class).followingClick.execute();
        Intent list = shadowOf(app).getNextStartedActivity();
        FollowingActivity following = Robolectric.buildActivity(FollowingActivity.class, list).setup().get();
        // the list of riders followed is titled so
        java.util.ArrayList<View> title = new java.util.ArrayList<>();
        following.binding.titleBar.findViewsWithText(title, following.getString(R.string.following), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
        AppWorld.await(() -> following.findViewById(R.id.itemUserName) != null);
        TextView name = following.findViewById(R.id.itemUserName);
        assertEquals("Other Rider", name.getText().toString());
        // the row's body stacks the rider's texts beside the avatar, the follow button at the end
        assertEquals(R.id.contentBody, ((View) name.getParent()).getId());
        TextView button = following.findViewById(R.id.itemUserFollow);
        assertEquals(following.getString(R.string.following), button.getText().toString());
        assertTrue(fan.server.store.feed.follows.get(fan.account().userId).contains(other));

        // the button asks before unfollowing; its confirm unfollows and closes the popup
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView confirm = following.getWindow().getDecorView().findViewById(R.id.tv_confirm);
        assertEquals(following.getString(R.string.unfollow), confirm.getText().toString());
        confirm.performClick();
        AppWorld.await(() -> !fan.server.store.feed.follows.get(fan.account().userId).contains(other));
        AppWorld.await(() -> following.getWindow().getDecorView().findViewById(R.id.tv_confirm) == null);
    }
}

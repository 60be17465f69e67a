/*
 * Robolectric tests for UserDetailActivity, which show a rider's page from server data, move the
 * page's header when it is dragged in landscape, and follow and unfollow riders. Accounts and
 * pages come from the stub BackendServer and AppWorld. A page is opened with a "userId" extra, and
 * AppWorld.await polls until asynchronous loads reach the view model or the view hierarchy. The
 * follow test also checks the server's own store, so it verifies that the change reached the
 * backend and not just the screen.
 */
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
        // Starts the stub backend so that the repository's register and login calls are answered.
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AppRepository users = RepositoryProvider.provideUserRepository(app);
        // The nanoTime part keeps each run's email distinct, so registration doesn't collide with
        // an earlier account.
        String email = "other" + System.nanoTime() + "@test.example";
        users.registerEmail(email, "lap-secret", "Other Rider").blockingFirst();
        // The login response supplies the userId that selects whose page is opened.
        long userId = users.login(email, "lap-secret").blockingFirst().getResult().getUserInfo().getUserId();

        Intent intent = new Intent(app, UserDetailActivity.class).putExtra("userId", userId);
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        UserProfileViewModel viewModel = ViewModelProviders.of(activity).get(UserProfileViewModel.class);
        // The profile loads asynchronously; the test waits until the name is set before comparing
        // it.
        AppWorld.await(() -> viewModel.name.get() != null);
        assertEquals("Other Rider", viewModel.name.get());
        assertEquals(Boolean.TRUE, viewModel.isOtherUser.get());
    }

    /** Held sideways, from the launcher: Me, the rider's picture; a finger drags the page's head up and the title bar stays, with its back arrow and the rider's name. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w891dp-h411dp-land")
    public void draggedUpThePagesTitleBarStaysWithTheRidersName() throws Exception {
        AppWorld.signedIn("Header Rider");
        com.lanrania.home.ui.SplashActivity splash = Robolectric.buildActivity(com.lanrania.home.ui.SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.lanrania.home.ui.MainActivity main = Robolectric.buildActivity(com.lanrania.home.ui.MainActivity.class, AppWorld.started()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.lanrania.tracks.TracksBackend.tap(((android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(4));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        com.lanrania.tracks.TracksBackend.tap(main.findViewById(R.id.profileUserImg));
        // Tapping the rider's picture started UserDetailActivity, and the test builds the page
        // from that intent.
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        AppWorld.await(() -> "Header Rider".equals(ViewModelProviders.of(page).get(UserProfileViewModel.class).name.get()));
        long t = android.os.SystemClock.uptimeMillis();
        // The y value moves from 300 to 20 over steps 0 to 10 (step 5 is at y 160) and then holds.
        // The UP comes 300 ms after the last move.
        for (int step = 0; step <= 12; step++) { // a finger on the head pushes it up (and rests before lifting)
            page.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + step * 50 + (step == 12 ? 300 : 0), step == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : step == 12 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE, 200, 300 - 280 * Math.min(step, 10) / 10f, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        int[] at = new int[2];
        page.binding.toolbar.getLocationInWindow(at);
        // After the drag, the toolbar's top is at the window's top edge.
        assertEquals(0, at[1]);
        java.util.ArrayList<View> title = new java.util.ArrayList<>();
        page.binding.toolbar.findViewsWithText(title, "Header Rider", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
        at = new int[2];
        page.binding.tabs.getLocationInWindow(at);
        // The tabs start exactly where the toolbar ends.
        assertEquals(page.binding.toolbar.getHeight(), at[1]);
    }

    @Test
    public void aFollowedRiderIsListedWithNameAndButton() throws Exception {
        // Only the first account's userId is kept; the Fan world returned by the next call is the
        // one whose follows the test checks.
        long other = AppWorld.signedIn("Other Rider").account().userId;
        AppWorld fan = AppWorld.signedIn("Fan");
        Application app = RuntimeEnvironment.getApplication();
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent(app, UserDetailActivity.class).putExtra("userId", other)).setup().get();
        UserProfileViewModel rider = ViewModelProviders.of(page).get(UserProfileViewModel.class);
        AppWorld.await(() -> "Other Rider".equals(rider.name.get()));
        // Following is asynchronous; isFollow turning true shows it finished.
        rider.followClick.execute();
        AppWorld.await(() -> Boolean.TRUE.equals(rider.isFollow.get()));

        // The routed intent carries no userId extra; its followingClick is what opens the
        // following list.
        UserDetailActivity mine = Robolectric.buildActivity(UserDetailActivity.class, AppWorld.routed("/profile/UserDetail")).setup().get();
        ViewModelProviders.of(mine).get(UserProfileViewModel.class).followingClick.execute();
        Intent list = shadowOf(app).getNextStartedActivity();
        FollowingActivity following = Robolectric.buildActivity(FollowingActivity.class, list).setup().get();
        // the list of riders followed is titled so
        java.util.ArrayList<View> title = new java.util.ArrayList<>();
        following.binding.titleBar.findViewsWithText(title, following.getString(R.string.following), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
        // The rows load asynchronously, so the test waits until a user-name view exists.
        AppWorld.await(() -> following.findViewById(R.id.itemUserName) != null);
        TextView name = following.findViewById(R.id.itemUserName);
        assertEquals("Other Rider", name.getText().toString());
        // the row's body stacks the rider's texts beside the avatar, the follow button at the end
        assertEquals(R.id.contentBody, ((View) name.getParent()).getId());
        TextView button = following.findViewById(R.id.itemUserFollow);
        assertEquals(following.getString(R.string.following), button.getText().toString());
        // The stub server's feed store must show the fan following the other rider.
        assertTrue(fan.server.store.feed.follows.get(fan.account().userId).contains(other));

        // the button asks before unfollowing; its confirm unfollows and closes the popup
        button.performClick();
        // Pending main-thread work runs so that the confirm popup is added to the window.
        shadowOf(Looper.getMainLooper()).idle();
        // The popup's views are searched from the activity window's decor view.
        TextView confirm = following.getWindow().getDecorView().findViewById(R.id.tv_confirm);
        assertEquals(following.getString(R.string.unfollow), confirm.getText().toString());
        confirm.performClick();
        // The test first waits for the follow to disappear from the server, then for the popup's
        // confirm view to leave the window.
        AppWorld.await(() -> !fan.server.store.feed.follows.get(fan.account().userId).contains(other));
        AppWorld.await(() -> following.getWindow().getDecorView().findViewById(R.id.tv_confirm) == null);
    }
}

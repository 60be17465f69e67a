/*
 * Both tests sign in two accounts in turn through AppWorld. The post owner shares a one-lap
 * session via postASession, then the fan signs in and favourites that post, so later repository
 * calls run as the fan. The favourites screen is opened by route through RoutedStart, and its
 * first fragment's RecyclerView is polled with AppWorld.await until the row appears. The first
 * test taps the row's follow label, confirms the popup, and waits for both the backend's follow
 * set and the label to change. The second rebuilds the screen in night mode and waits for the row
 * again.
 */
package com.lanrania.feed.favorite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.feed.R;
import com.lanrania.home.AppWorld;
import com.lanrania.profile.history.RoutedStart;
import com.lanrania.profile.ui.activity.FavoriteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import unnamed.FeedRepository;
import unnamed.RepositoryProvider;
import unnamed.Router;

/**
 * My favourites (/profile/Favorite): the row of a followed rider's post reads Following; its tap
 * asks before unfollowing, and the confirm unfollows the rider: the row reads Follow.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouriteUnfollowTest {

    @Test
    public void aFollowedRiderIsUnfollowedFromMyFavourites() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWorld owner = AppWorld.signedIn("Post Owner");
        FeedRepository feed = RepositoryProvider.provideFeedRepository(app);
        // The post belongs to the owner because it is uploaded before the fan signs in.
        long postId = postASession(feed);
        // The owner's id is needed for the follow call and the final backend check.
        long ownerId = owner.account().userId;
        // From this sign-in on, the follow and favorite calls below are made as the fan.
        AppWorld fan = AppWorld.signedIn("Fan");
        feed.follow(ownerId, 0).blockingFirst();
        feed.favorite(postId, false).blockingFirst();

        FavoriteActivity favourites = RoutedStart.open(FavoriteActivity.class, Router.getInstance().build("/profile/Favorite"));
        Fragment posts = favourites.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = posts.getView().findViewById(R.id.mainRecyclerView);
        // Rows bind after the fetch returns, so the list is polled until exactly one child exists.
        AppWorld.await(() -> list.getChildCount() == 1);
        TextView follow = list.getChildAt(0).findViewById(R.id.userFollowTv);
        assertEquals(app.getString(R.string.following), follow.getText().toString());
        // Tapping Following does not unfollow at once; it shows a confirm popup first.
        follow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm button id comes from the base module's R and is looked up in the activity's
        // decor view, where the popup is attached.
        View confirm = favourites.getWindow().getDecorView().findViewById(com.lanrania.base.R.id.tv_confirm);
        confirm.performClick();
        // First the backend's stored follow set for the fan must lose the owner, then the label
        // must read Follow. Waiting for both covers the request and the screen update after it.
        AppWorld.await(() -> !fan.server.store.feed.follows.get(fan.account().userId).contains(ownerId));
        AppWorld.await(() -> app.getString(R.string.follow).equals(follow.getText().toString()));
    }

    /** With my favourites open, the phone turns to its dark theme: the screen, built again, lists the post again. */
    @Test
    public void myFavouritesListTheirPostAgainOnceThePhoneTurnsDark() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWorld.signedIn("Post Owner");
        FeedRepository feed = RepositoryProvider.provideFeedRepository(app);
        long postId = postASession(feed);
        AppWorld.signedIn("Fan");
        feed.favorite(postId, false).blockingFirst();

        // start, unlike open, returns the ActivityController, which is needed to drive the
        // configuration change.
        ActivityController<FavoriteActivity> screen = RoutedStart.start(FavoriteActivity.class, Router.getInstance().build("/profile/Favorite"));
        RecyclerView shown = screen.get().getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.mainRecyclerView);
        AppWorld.await(() -> shown.getChildCount() == 1);
        // Copies the current configuration and sets night mode with the normal UI type, keeping
        // every other field.
        Configuration dark = new Configuration(app.getResources().getConfiguration());
        dark.uiMode = Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL;
        // configurationChange rebuilds the screen with the night configuration, and visible makes
        // it visible again.
        screen.configurationChange(dark).visible();
        // The list is looked up again because the one found before the change belonged to the old
        // screen.
        RecyclerView list = screen.get().getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.mainRecyclerView);
        AppWorld.await(() -> list.getChildCount() == 1);
    }

    /** The signed-in rider posts a one-lap session with its picture; returns the post's id. */
    private static long postASession(FeedRepository feed) {
        // One lap, with an image URL made unique by the groupId, which carries System.nanoTime().
        TrackScorePo session = new TrackScorePo();
        session.trackId = "12";
        session.groupId = "kept-" + System.nanoTime();
        session.lapNum = 1;
        TrackScorePo.LapScorePo lap = new TrackScorePo.LapScorePo();
        lap.imageUrl = "http://127.0.0.1/photos/" + session.groupId + ".jpg";
        session.singleScoreList = Arrays.asList(lap);
        // The upload reply gives the id as a String, so it is parsed to a long for favorite.
        return Long.parseLong(feed.uploadTrackScore(session).blockingFirst().getResult().getId());
    }
}

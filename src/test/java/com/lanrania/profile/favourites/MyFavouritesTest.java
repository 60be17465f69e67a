/*
 * Two Robolectric tests of the favourites screen against a stub backend. The first has one user
 * upload two posts. A second user likes the first post, follows the owner, favourites that post
 * and stars a track that shares the second post's id. The test then checks the posts tab, its
 * load-more and layout, and the tracks fragment, which must list only the starred track. The
 * second goes from SplashActivity through MainActivity's Me tab to an empty favourites page. It
 * favours a post afterwards and drags the page down until the post appears.
 */
package com.lanrania.profile.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.feed.ui.detail.FeedListViewModel;
import com.lanrania.profile.history.RoutedStart;
import com.lanrania.profile.ui.activity.FavoriteActivity;
import com.lanrania.tracks.TracksBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import unnamed.AppViewModelFactory3;
import unnamed.FavoriteListViewModel;
import unnamed.FeedDetailItemViewModel;
import unnamed.FeedRepository;
import unnamed.RepositoryProvider;
import unnamed.Router;

/**
 * My favourites (/profile/Favorite, first tab /feed/fragment/Favorite): a post I marked as favourite
 * is listed under the title with my like, follow and favourite state and counts as the feed shows
 * them; post and track favourites stay apart, though a post and a track share an id.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFavouritesTest {

    @Test
    public void aFavouritePostIsListed() throws Exception {
        // The owner signs in first, so both uploads below belong to this user.
        TracksBackend owner = TracksBackend.signedIn(50.335, 6.9475);
        Application app = RuntimeEnvironment.getApplication();
        FeedRepository feed = RepositoryProvider.provideFeedRepository(app);
        // One session object is uploaded twice. Only its groupId changes between uploads, which
        // yields two separate posts.
        TrackScorePo session = new TrackScorePo();
        session.trackId = "12";
        session.groupId = "liked-" + System.nanoTime();
        session.lapNum = 1;
        TrackScorePo.LapScorePo lap = new TrackScorePo.LapScorePo();
        lap.imageUrl = "http://127.0.0.1/photos/" + session.groupId + ".jpg";
        session.singleScoreList = Arrays.asList(lap);
        // The server's answer id becomes the post id used for likes and favourites below.
        long postId = Long.parseLong(feed.uploadTrackScore(session).blockingFirst().getResult().getId());
        session.groupId += "-2";
        long other = Long.parseLong(feed.uploadTrackScore(session).blockingFirst().getResult().getId());
        // Signing in again switches the acting user to a second account, so the like, follow and
        // favourite calls come from a viewer who is not the owner.
        TracksBackend viewer = TracksBackend.signedIn(50.335, 6.9475);
        for (long id : new long[]{postId, other}) {
            // Each track made for the viewer is taken out of the store, given a post's id and put
            // back. A track and a post then share each id.
            JsonObject track = viewer.store.tracks.remove(viewer.track("Track " + id, 50.3, 6.9, "DE"));
            track.addProperty("id", id);
            viewer.store.addTrack(track);
        }
        feed.praise(postId, false).blockingFirst();
        feed.follow(owner.userId, 0).blockingFirst();
        // Only postId is favourited as a post. The other id is only starred as a track on the next
        // line, so each list has exactly one entry.
        feed.favorite(postId, false).blockingFirst();
        RepositoryProvider.provideTracksRepository(app).setFavoriteTrack(other, false).blockingFirst();

        // RoutedStart navigates the route and builds the activity from the intent the router asked
        // for.
        FavoriteActivity favourites = RoutedStart.open(FavoriteActivity.class, Router.getInstance().build("/profile/Favorite"));
        // Fragment 0 is the first tab, the post favourites.
        Fragment posts = favourites.getSupportFragmentManager().getFragments().get(0);
        // The view model is scoped to the fragment, so this returns the instance the fragment's
        // list uses.
        FeedListViewModel list = ViewModelProviders.of(posts).get(FeedListViewModel.class);
        TracksBackend.await(() -> !list.items.isEmpty());
        // One row, not two: the track starred under the other id must not appear as a post.
        assertEquals(1, list.items.size());
        FeedDetailItemViewModel row = list.items.get(0);
        assertEquals(lap.imageUrl, row.item.getImageUrl());
        assertTrue(row.liked.get() && row.followed.get() && row.favorited.get());
        // The counts are 1 because the viewer is the only account that liked or favourited the
        // post.
        assertEquals(1, (int) row.likeCount.get());
        assertEquals(1, (int) row.favoriteCount.get());
        // a pull for more brings no post a second time
        boolean[] answered = {false};
        // loadFailed is the signal the test waits on to know the load-more request was answered.
        list.uiEvents.loadFailed.observeForever(page -> answered[0] = true);
        list.loadMoreCommand.execute();
        TracksBackend.await(() -> answered[0]);
        // The size is still 1, so the extra page repeated no post.
        assertEquals(1, list.items.size());
        // the list lies under the title bar, not over it
        assertTrue(favourites.binding.frameLayout.getTop() >= favourites.binding.titleBody.getBottom());
        // My track lists the starred track only, not the starred post's namesake
        Fragment tracks = (Fragment) Router.getInstance().build("/tracks/fragment/Favorite").navigation();
        // commitNow attaches the tracks fragment synchronously, so its view model can be fetched
        // at once.
        favourites.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tracks).commitNow();
        // The app's factory is passed so that, if no instance exists yet, this view model is
        // created the way the fragment would create it.
        FavoriteListViewModel mine = ViewModelProviders.of(tracks, AppViewModelFactory3.getInstance(app)).get(FavoriteListViewModel.class);
        TracksBackend.await(() -> !mine.observableList.isEmpty());
        assertEquals(1, mine.observableList.size());
        // The starred track's id is the other id, not postId, even though postId is also a track
        // id in the store.
        assertEquals(other, mine.observableList.get(0).trackId);
    }

    /** From the launcher, Me, Favourites with none yet: a post favoured since (on another phone) shows once a finger pulls the empty page down. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void anEmptyPagePulledDownShowsAPostFavouredSince() throws Exception {
        // The post is uploaded by a separate owner before the collector signs in, so it exists
        // before the page is first opened.
        TracksBackend owner = TracksBackend.signedIn(50.335, 6.9475);
        Application app = RuntimeEnvironment.getApplication();
        TrackScorePo session = new TrackScorePo();
        session.trackId = "12";
        session.groupId = "later-" + System.nanoTime();
        session.lapNum = 1;
        TrackScorePo.LapScorePo lap = new TrackScorePo.LapScorePo();
        lap.imageUrl = "http://127.0.0.1/photos/" + session.groupId + ".jpg";
        session.singleScoreList = Arrays.asList(lap);
        long postId = Long.parseLong(RepositoryProvider.provideFeedRepository(app).uploadTrackScore(session).blockingFirst().getResult().getId());
        com.lanrania.home.AppWorld.signedIn("Collector");
        // The launcher flow runs in order: splash, then main with the start intent. The main
        // looper is idled after each so their posted work completes.
        com.lanrania.home.ui.SplashActivity splash = org.robolectric.Robolectric.buildActivity(com.lanrania.home.ui.SplashActivity.class).setup().get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        com.lanrania.home.ui.MainActivity main = org.robolectric.Robolectric.buildActivity(com.lanrania.home.ui.MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Child 4 of the bottom tab bar's strip is the Me tab.
        TracksBackend.tap(((android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(4));
        while (org.robolectric.Shadows.shadowOf(app).getNextStartedActivity() != null) ;
        java.util.ArrayList<android.view.View> row = new java.util.ArrayList<>();
        // The favourites row is found by its label text inside the profile page's mainBody.
        main.findViewById(com.lanrania.profile.R.id.mainBody).findViewsWithText(row, main.getString(com.lanrania.profile.R.string.favorite), android.view.View.FIND_VIEWS_WITH_TEXT);
        TracksBackend.tap(row.get(0));
        // The tap's start intent is read after the drain above emptied the queue, so it is the
        // Favourites start.
        FavoriteActivity favourites = org.robolectric.Robolectric.buildActivity(FavoriteActivity.class, org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        FeedListViewModel list = ViewModelProviders.of(favourites.getSupportFragmentManager().getFragments().get(0)).get(FeedListViewModel.class);
        boolean[] answered = {false};
        // loadSucceeded reports the first page's answer, after which the list is known to be
        // empty.
        list.uiEvents.loadSucceeded.observeForever(page -> answered[0] = true);
        TracksBackend.await(() -> answered[0]); // the page's first answer came
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // its spinner closes
        assertTrue(list.items.isEmpty());
        // The favourite is made through the repository after the page loaded, so only a refresh
        // can show it.
        RepositoryProvider.provideFeedRepository(app).favorite(postId, false).blockingFirst();
        long t = android.os.SystemClock.uptimeMillis();
        for (int step = 0; step <= 12; step++) { // a finger pulls the page down from under the title, resting before it lifts
            // Worked example: step 0 is DOWN at y=100. Steps 1–10 move 40 px each to y=500, and
            // step 11 rests there. Step 12 is UP at t+900 ms (12×50 + 300). x stays at 200
            // throughout.
            favourites.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + step * 50 + (step == 12 ? 300 : 0), step == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : step == 12 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE, 200, 100 + 400 * Math.min(step, 10) / 10f, 0));
        }
        // The drag-down refresh brings in the post favoured since the page loaded.
        TracksBackend.await(() -> !list.items.isEmpty());
        assertEquals(lap.imageUrl, list.items.get(0).item.getImageUrl());
    }
}

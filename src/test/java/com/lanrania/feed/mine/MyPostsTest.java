/*
 * Both tests open ProfileListActivity by route through RoutedStart and poll its
 * FeedListViewModel.items until rows arrive. The first signs in through TracksBackend, shares one
 * session inline and expects the newest row to carry that lap's image and the name Rider. The
 * second has another account share first through share, then switches the sign-in and shares
 * again. Opening the page with the other account's userId must then show exactly one row, theirs,
 * even though the signed-in account has a newer post.
 */
package com.lanrania.feed.mine;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.feed.ui.detail.FeedListViewModel;
import com.lanrania.feed.ui.profile.ProfileListActivity;
import com.lanrania.home.AppWorld;
import com.lanrania.profile.history.RoutedStart;
import com.lanrania.tracks.TracksBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import unnamed.FeedDetailItemViewModel;
import unnamed.RepositoryProvider;
import unnamed.Router;

/**
 * My posts (/feed/ProfileList from the Me tab, no userId): a session I shared is listed, newest
 * first, under my name; another rider's page (with their userId) lists only that rider's runs.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPostsTest {

    @Test
    public void mySharedSessionIsListed() throws Exception {
        TracksBackend.signedIn(50.335, 6.9475);
        Application app = RuntimeEnvironment.getApplication();
        TrackScorePo session = new TrackScorePo();
        session.trackId = "12";
        session.groupId = "mine-" + System.nanoTime();
        session.lapNum = 1;
        TrackScorePo.LapScorePo lap = new TrackScorePo.LapScorePo();
        lap.imageUrl = "http://127.0.0.1/photos/" + session.groupId + ".jpg";
        session.singleScoreList = Arrays.asList(lap);
        // The upload blocks until it completes, so the post exists before the screen opens.
        RepositoryProvider.provideFeedRepository(app).uploadTrackScore(session).blockingFirst();

        // Built without a userId, the route shows the signed-in account's own posts.
        ProfileListActivity posts = RoutedStart.open(ProfileListActivity.class, Router.getInstance().build("/feed/ProfileList"));
        FeedListViewModel list = posts.viewModel;
        // items fills only after the fetch, so the test polls until it is non-empty.
        TracksBackend.await(() -> !list.items.isEmpty());
        FeedDetailItemViewModel newest = list.items.get(0);
        // Row 0 must be the session just shared, matched by its unique image URL.
        assertEquals(lap.imageUrl, newest.item.getImageUrl());
        assertEquals("Rider", newest.userName.get());
    }

    @Test
    public void anotherRidersPageListsOnlyTheirRuns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWorld other = AppWorld.signedIn("Other Rider");
        share(app, "theirs-");
        long otherId = other.account().userId;
        TracksBackend.signedIn(50.335, 6.9475);
        // Signing in through TracksBackend switches accounts. This newer post must not appear on
        // the other rider's page.
        share(app, "mine-");

        ProfileListActivity page = RoutedStart.open(ProfileListActivity.class,
                Router.getInstance().build("/feed/ProfileList").withLong("userId", otherId));
        FeedListViewModel list = page.viewModel;
        TracksBackend.await(() -> !list.items.isEmpty());
        // Exactly one row: the second account's post is left out.
        assertEquals(1, list.items.size());
        assertEquals("Other Rider", list.items.get(0).userName.get());
    }

    /**
     * Uploads a one-lap session for whichever account is signed in. The prefix plus nanoTime keeps
     * the groupId, and the image URL built from it, unique.
     */
    private static void share(Application app, String group) {
        TrackScorePo session = new TrackScorePo();
        session.trackId = "12";
        session.groupId = group + System.nanoTime();
        session.lapNum = 1;
        TrackScorePo.LapScorePo lap = new TrackScorePo.LapScorePo();
        lap.imageUrl = "http://127.0.0.1/photos/" + session.groupId + ".jpg";
        session.singleScoreList = Arrays.asList(lap);
        RepositoryProvider.provideFeedRepository(app).uploadTrackScore(session).blockingFirst();
    }
}

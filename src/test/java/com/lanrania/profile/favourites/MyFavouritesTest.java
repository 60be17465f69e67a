package com.lanrania.profile.favourites;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.feed.ui.detail.FeedListViewModel;
import com.lanrania.profile.history.RoutedStart;
import com.lanrania.profile.ui.activity.FavoriteActivity;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.stub.backend.BackendStore;
import com.lanrania.stub.backend.RankedRunStore;
import com.lanrania.tracks.TracksBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import unnamed.FeedRepository;
import unnamed.RepositoryProvider;
import unnamed.Router;

/** My favourites (/profile/Favorite, first tab /feed/fragment/Favorite): a post I marked as favourite is listed. */
@RunWith(RobolectricTestRunner.class)
public class MyFavouritesTest {

    @Test
    public void aFavouritePostIsListed() throws Exception {
        TracksBackend rider = TracksBackend.signedIn(50.335, 6.9475);
        RankedRunStore.on(BackendServer.start());
        Application app = RuntimeEnvironment.getApplication();
        FeedRepository feed = RepositoryProvider.provideFeedRepository(app);
        TrackScorePo session = new TrackScorePo();
        session.trackId = "12";
        session.groupId = "liked-" + System.nanoTime();
        session.lapNum = 1;
        TrackScorePo.LapScorePo lap = new TrackScorePo.LapScorePo();
        lap.imageUrl = "http://127.0.0.1/photos/" + session.groupId + ".jpg";
        session.singleScoreList = Arrays.asList(lap);
        feed.uploadTrackScore(session).blockingFirst();
        long postId = 0;
        for (BackendStore.Session stored : BackendServer.start().store.sessions.values()) {
            if (stored.userId == rider.userId) {
                postId = stored.id;
            }
        }
        feed.favorite(postId, false).blockingFirst();

        FavoriteActivity favourites = RoutedStart.open(FavoriteActivity.class, Router.getInstance().build("/profile/Favorite"));
        Fragment posts = favourites.getSupportFragmentManager().getFragments().get(0);
        FeedListViewModel list = ViewModelProviders.of(posts).get(FeedListViewModel.class);
        TracksBackend.await(() -> !list.items.isEmpty());
        assertEquals(1, list.items.size());
        assertEquals(lap.imageUrl, list.items.get(0).item.getImageUrl());
    }
}

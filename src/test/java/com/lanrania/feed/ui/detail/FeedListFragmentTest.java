package com.lanrania.feed.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.feed.R;
import com.lanrania.home.AppWorld;
import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.profile.ui.activity.UserDetailActivity;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.tracks.TracksBackend;
import com.lanrania.tracks.ui.activity.ActivityDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import unnamed.AppRepository;
import unnamed.PreferenceStore;
import unnamed.RepositoryProvider;
import unnamed.Router;
import unnamed.UserProfileViewModel;

/**
 * The Feed tab's "recent" page (/feed/fragment/FeedList, pageType 1) lists a session just shared
 * with a photo, or with a video whose player takes the video's shape; a rider followed from their page has their runs on the "following" page (6), where the favourite button counts a favourite;
 * the "tracks" page (5) shows an event held on a favourite track among its runs, and a tap opens it;
 * held sideways, a page's list dragged up takes the whole room above the tab bar, over the title and tabs;
 * signed out, a pull up on the "following" page settles, as does its fetch when a sign-in again is refused;
 * after a pull up there, an unfollow fetches the page again from its first rows, and it settles.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedListFragmentTest {

    @Test
    public void aSharedSessionIsListedWithItsRider() throws Exception {
        sharedBy("Poster");

        FeedListFragment fragment = new FeedListFragment();
        Bundle args = new Bundle();
        args.putInt("pageType", 1);
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FeedListViewModel viewModel = ViewModelProviders.of(fragment).get(FeedListViewModel.class);
        AppWorld.await(() -> !viewModel.items.isEmpty());
        assertEquals("Poster", viewModel.items.get(0).userName.get());
    }

    @Test
    public void aSharedVideoIsListedWithItsPlayerSizedToTheVideo() throws Exception {
        sharedBy("Filmer", "http://127.0.0.1/videos/lap.mp4");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment recent = (Fragment) Router.getInstance().build("/feed/fragment/FeedList").withInt("pageType", 1).navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, recent).commitNow();
        FeedListViewModel viewModel = ViewModelProviders.of(recent).get(FeedListViewModel.class);
        AppWorld.await(() -> !viewModel.items.isEmpty());
        RecyclerView list = recent.getView().findViewById(R.id.mainRecyclerView);
        AppWorld.await(() -> list.getChildCount() == 1);

        View player = list.getChildAt(0).findViewById(R.id.feedItemVideo);
        assertEquals(R.id.videoBody, ((View) player.getParent()).getId());
        assertEquals(VideoItemViewModel.maxWidth * 1080 / 1920, player.getLayoutParams().height);
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.praiseBtn)).getDrawable());
        // the 3D map entrance: its words stand in its tap target
        TextView map = list.getChildAt(0).findViewById(R.id.tvFeed3DMap);
        assertEquals(host.getString(R.string.feed_3dmap_entrance), map.getText().toString());
        assertTrue(((View) map.getParent()).hasOnClickListeners());
    }

    @Test
    public void aFollowedRidersRunIsListedOnTheFollowingPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReLoginEntity leader = sharedBy("Leader");
        AppWorld.signedIn("Follower");

        // Follow from the leader's page.
        long leaderId = leader.getUserInfo().getUserId();
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent(app, UserDetailActivity.class).putExtra("userId", leaderId)).setup().get();
        UserProfileViewModel profile = ViewModelProviders.of(page).get(UserProfileViewModel.class);
        AppWorld.await(() -> "Leader".equals(profile.name.get()));
        page.binding.itemUserFollow.performClick();
        AppWorld.await(() -> Boolean.TRUE.equals(profile.isFollow.get()));

        // The Feed tab's "following" page, as FeedFragment builds it.
        Fragment following = (Fragment) Router.getInstance().build("/feed/fragment/FeedList").withBoolean("isFeedV2", true)
                .withBoolean("hasLifecycle", true).withInt("pageType", 6).navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, following).commitNow();
        FeedListViewModel viewModel = ViewModelProviders.of(following).get(FeedListViewModel.class);
        AppWorld.await(() -> !viewModel.items.isEmpty());
        assertEquals("Leader", viewModel.items.get(0).userName.get());
        assertEquals(1, viewModel.items.size());
        // the row's favourite button counts the favourite
        RecyclerView list = following.getView().findViewById(R.id.mainRecyclerView);
        AppWorld.await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.favoriteBtn).performClick();
        TextView favourites = list.getChildAt(0).findViewById(R.id.favoriteTv);
        AppWorld.await(() -> "1".equals(favourites.getText().toString()));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void anEventOnAFavouriteTrackIsAmongItsPostsOnTheTracksPageAndOpensAtATap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // an event held on a track since an hour ago, a run posted on it now, and a rider who favourites it
        TracksBackend maker = TracksBackend.signedIn(40.0, -3.0);
        long track = maker.track("Jarama", 40.6, -3.6, "ES");
        JsonObject info = new JsonObject();
        info.addProperty("title", "Sunday trackday");
        info.addProperty("startTime", System.currentTimeMillis() - 3_600_000);
        long eventId = maker.store.addEvent(maker.userId, track, info).id;
        sharedBy("Poster", null, String.valueOf(track));
        AppWorld.signedIn("Fan");
        RepositoryProvider.provideTracksRepository(app).setFavoriteTrack(track, false).blockingFirst();

        // from the launcher, the Feed tab, its Tracks page: the run, then the event's card
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        TracksBackend.tap(((ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(2));
        AppWorld.await(() -> main.findViewById(R.id.tabs) != null);
        TracksBackend.tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(1));
        AppWorld.await(() -> main.findViewById(R.id.activityBottom) != null);
        View event = (View) main.findViewById(R.id.activityBottom).getParent(), card = (View) event.getParent();
        assertEquals(1, ((RecyclerView) card.getParent()).indexOfChild(card));
        assertEquals("Sunday trackday", ((TextView) card.findViewById(R.id.activityName)).getText().toString());
        assertEquals("Jarama", ((TextView) card.findViewById(R.id.shareTrackNameTv)).getText().toString());
        TracksBackend.tap(event);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(eventId, opened.getLongExtra("activityId", 0));
        assertEquals(track, opened.getLongExtra("id", 0));
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void heldSidewaysAPagesListIsDraggedOverTheTitleAndTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        sharedBy("Filmer", "http://127.0.0.1/videos/lap.mp4");
        AppWorld.signedIn("Viewer");
        // from the launcher, the Feed tab; a finger drags the Explore page's list up
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        View bar = main.findViewById(com.lanrania.home.R.id.pagerBottomTab);
        TracksBackend.tap(((ViewGroup) ((ViewGroup) bar).getChildAt(0)).getChildAt(2));
        AppWorld.await(() -> main.findViewById(R.id.feedItemVideo) != null);
        com.lanrania.tracks.ui.activity.TrackDetailActivityTest.dragUp(main);
        // the pages take the whole room above the tab bar
        View pages = main.findViewById(R.id.profileVP);
        int[] at = new int[2], barAt = new int[2];
        pages.getLocationInWindow(at);
        bar.getLocationInWindow(barAt);
        assertEquals(0, at[1]);
        assertEquals(barAt[1], pages.getHeight());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void signedOutAPullUpOnTheFollowingPageSettles() throws Exception {
        BackendServer.start();
        AppWorld.routesFrom(RuntimeEnvironment.getApplication());
        AppRepository users = RepositoryProvider.provideUserRepository(RuntimeEnvironment.getApplication());
        users.loginOut(); // no rider has signed in on this phone
        users.saveUserAccount("");
        users.savePassword("");
        PreferenceStore.getInstance().put("K_TOKEN", "");
        // from the launcher, the Feed tab's Following page, pulled up by a finger
        MainActivity main = feedPage(2);
        com.lanrania.tracks.ui.activity.TrackDetailActivityTest.dragUp(main);
        settles(shownList(main.getWindow().getDecorView()));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theFollowingPageSettlesWhenItsSignInAgainIsRefused() throws Exception {
        // the server has dropped the rider's session, and the password was changed on another phone
        AppWorld.signedIn("Rider");
        RepositoryProvider.provideUserRepository(RuntimeEnvironment.getApplication()).savePassword("an-old-secret");
        PreferenceStore.getInstance().put("K_TOKEN", "dropped");
        // from the launcher, the Feed tab's Following page: its fetch and the sign-in again are refused
        MainActivity main = feedPage(2);
        settles(shownList(main.getWindow().getDecorView()));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void anUnfollowAfterAPullUpOnTheFollowingPageReloadsItAndSettles() throws Exception {
        // a rider followed, with more runs than a page
        long leader = AppWorld.signedIn("Leader").account().userId;
        AppWorld fan = AppWorld.signedIn("Fan");
        com.lanrania.stub.backend.BackendStore store = fan.server.store;
        synchronized (store) {
            store.feed.follows.computeIfAbsent(fan.account().userId, k -> new java.util.LinkedHashSet<>()).add(leader);
            for (int i = 0; i < 25; i++) {
                com.lanrania.stub.backend.BackendStore.Session run = new com.lanrania.stub.backend.BackendStore.Session();
                run.id = 9000 + i;
                run.userId = leader;
                run.upload = com.google.gson.JsonParser.parseString("{singleScoreList: [{imageUrl: 'http://127.0.0.1/photos/" + i + ".jpg'}]}").getAsJsonObject();
                store.sessions.put(run.id, run);
            }
        }
        // the Following page pulled up to its next page's rows, then the leader unfollowed from a row
        MainActivity main = feedPage(2);
        SmartRefreshLayout pulled = shownList(main.getWindow().getDecorView());
        RecyclerView list = pulled.findViewById(R.id.mainRecyclerView);
        AppWorld.await(() -> list.getChildCount() > 0);
        for (int drag = 0; drag < 60 && list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1)) < 20; drag++) {
            com.lanrania.tracks.ui.activity.TrackDetailActivityTest.dragUp(main);
        }
        settles(pulled);
        View follow = null;
        for (int i = 0; follow == null; i++) {
            View button = list.getChildAt(i).findViewById(R.id.userFollowTv);
            follow = com.lanrania.tracks.ui.activity.TrackDetailActivityTest.inWindow(button) ? button : null;
        }
        TracksBackend.tap(follow);
        AppWorld.await(() -> main.getWindow().getDecorView().findViewById(com.lanrania.base.R.id.tv_confirm) != null);
        TracksBackend.tap(main.getWindow().getDecorView().findViewById(com.lanrania.base.R.id.tv_confirm));
        // the page, fetched again, holds none of the leader's runs
        settles(pulled);
        AppWorld.await(() -> list.getChildCount() == 0);
    }

    /** From the launcher, the Feed tab's page at this tab. */
    private static MainActivity feedPage(int tab) {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppWorld.started()).setup().get();
        TracksBackend.tap(((ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(2));
        AppWorld.await(() -> main.findViewById(R.id.tabs) != null);
        TracksBackend.tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(tab));
        AppWorld.await(() -> shownList(main.getWindow().getDecorView()) != null);
        return main;
    }

    /** The pulled list of the page on the screen. */
    private static SmartRefreshLayout shownList(View view) {
        if (view instanceof SmartRefreshLayout && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return (SmartRefreshLayout) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SmartRefreshLayout found = shownList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** As the screen draws, the pull runs out: the layout at rest, its list back in place. */
    private static void settles(SmartRefreshLayout pulled) {
        View screen = pulled.getRootView();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        AppWorld.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            screen.draw(frame);
            return pulled.getState() == RefreshState.None && pulled.findViewById(R.id.mainRecyclerView).getTranslationY() == 0;
        });
    }

    /** A rider registers, signs in and shares a session through the app's own upload; their login. */
    private static ReLoginEntity sharedBy(String name) throws Exception {
        return sharedBy(name, null);
    }

    private static ReLoginEntity sharedBy(String name, String videoUrl) throws Exception {
        return sharedBy(name, videoUrl, "12");
    }

    private static ReLoginEntity sharedBy(String name, String videoUrl, String trackId) throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AppRepository users = RepositoryProvider.provideUserRepository(app);
        String email = name.toLowerCase() + System.nanoTime() + "@test.example";
        users.registerEmail(email, "lap-secret", name).blockingFirst();
        ReLoginEntity login = users.login(email, "lap-secret").blockingFirst().getResult();
        PreferenceStore.getInstance().put("K_TOKEN", login.getToken());
        TrackScorePo session = new TrackScorePo();
        session.trackId = trackId;
        session.groupId = "session-" + System.nanoTime();
        session.lapNum = 1;
        TrackScorePo.LapScorePo lap = new TrackScorePo.LapScorePo();
        lap.imageUrl = "http://127.0.0.1/photos/" + name + ".jpg";
        lap.videoUrl = videoUrl;
        lap.videoSize = "{1920, 1080}";
        session.singleScoreList = Arrays.asList(lap);
        RepositoryProvider.provideFeedRepository(app).uploadTrackScore(session).blockingFirst();
        return login;
    }
}

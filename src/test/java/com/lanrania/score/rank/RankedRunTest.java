package com.lanrania.score.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.feed.R;
import com.lanrania.feed.ui.detail.FeedListViewModel;
import com.lanrania.home.AppWorld;
import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.profile.history.RoutedStart;
import com.lanrania.profile.ui.activity.FavoriteActivity;
import com.lanrania.profile.ui.activity.FollowingActivity;
import com.lanrania.profile.ui.activity.UserDetailActivity;
import com.lanrania.score.ui.activity.PublishedActivity;
import com.lanrania.score.ui.activity.RankDetailActivity;
import com.lanrania.score.ui.activity.RunDetailActivityTest;
import com.lanrania.score.ui.activity.RunPlayActivity;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.stub.backend.BackendStore;
import com.lanrania.stub.backend.RankedRunStore;
import com.lanrania.tracks.TracksBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import unnamed.LocalDataRepository;
import unnamed.RepositoryProvider;
import unnamed.Router;
import unnamed.ScoreDetailViewModel;

/**
 * An online run (/score/Rank, extra "id"): it opens under its rider, and a comment sent on it reaches the server and is listed;
 * opened from the Feed by another rider, its history lists the runs of its car on its track, the opened one marked;
 * another rider likes, favours and follows from the run's feed card (the run screen has no such buttons), which opens the run.
 * A published run's replay plays from its feed card's "3D map" and from the run page's play button; its page shows the rider's name beside the device's mark.
 */
@RunWith(RobolectricTestRunner.class)
public class RankedRunTest {

    @Test
    public void aCommentOnTheRunIsSentAndListed() throws Exception {
        TracksBackend rider = TracksBackend.signedIn(50.335, 6.9475);
        RankedRunStore runs = RankedRunStore.on(BackendServer.start());
        Application app = RuntimeEnvironment.getApplication();
        long trackId = rider.track("Nordschleife", 50.335, 6.9475, "DE");
        rider.store.tracks.get(trackId).addProperty("city", "Nuerburg");
        rider.store.tracks.get(trackId).addProperty("country", "Germany");
        TrackScorePo session = new TrackScorePo();
        session.trackId = String.valueOf(trackId);
        session.groupId = "ranked-" + System.nanoTime();
        session.lapNum = 1;
        session.createTime = 1700000000.123; // seconds, as the publish screen sends them
        session.garageId = garageCar("Mazda", "MX-5", "2019");
        session.singleScoreList = Arrays.asList(new TrackScorePo.LapScorePo());
        RepositoryProvider.provideFeedRepository(app).uploadTrackScore(session).blockingFirst();
        long runId = 0;
        for (BackendStore.Session stored : BackendServer.start().store.sessions.values()) {
            if (stored.userId == rider.userId) {
                runId = stored.id;
            }
        }

        RankDetailActivity screen = RoutedStart.open(RankDetailActivity.class,
                Router.getInstance().build("/score/Rank").withString("id", String.valueOf(runId)));
        ScoreDetailViewModel run = screen.viewModel;
        TracksBackend.await(() -> "Rider".equals(run.userName.get()));
        assertEquals("2019 Mazda MX-5", ((TextView) screen.findViewById(com.lanrania.score.R.id.carInfoView)).getText().toString());
        // the run's track, by name in the title and by place under the rider
        assertEquals("Nordschleife", ((TextView) ((ViewGroup) screen.findViewById(com.lanrania.score.R.id.titleBody)).getChildAt(1)).getText().toString());
        assertEquals("Nuerburg,Germany", ((TextView) screen.findViewById(com.lanrania.score.R.id.addressView)).getText().toString());
        assertEquals(screen.getString(com.lanrania.score.R.string.score_write_comment), screen.binding.commentEditText.getHint().toString());

        assertEquals(screen.getString(com.lanrania.score.R.string.score_write_comment), screen.binding.commentEditText.getHint().toString());
        run.commentText.set("Great lap!");
        run.sendCommentCommand.execute();
        TracksBackend.await(() -> !run.commentItems.isEmpty());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View row = screen.binding.include.descInfoBody.commentListView.getChildAt(0);
        assertTrue(com.lanrania.score.ui.activity.RunDetailActivityTest.apart(row.findViewById(com.lanrania.score.R.id.itemCommentName), row.findViewById(com.lanrania.score.R.id.itemCommentContent)));
        JsonObject sent = runs.comments.get(runs.comments.size() - 1);
        assertEquals("Great lap!", sent.get("comment").getAsString());
        assertEquals(runId, sent.get("scoreId").getAsLong());
        assertEquals("", run.commentText.get());
        // the run's play button opens its replay; the replay's distance and time lie apart
        org.robolectric.android.controller.ActivityController<com.lanrania.score.ui.activity.RunPlayActivity> replaying = replayFrom(screen);
        com.lanrania.score.ui.activity.RunPlayActivity replayed = replaying.get();
        assertTrue(com.lanrania.score.ui.activity.RunDetailActivityTest.apart(replayed.binding.distanceTv, replayed.binding.timeTv));
        // turned sideways, the same replay shows full screen, without its title bar
        RuntimeEnvironment.setQualifiers("+land");
        replaying.configurationChange(app.getResources().getConfiguration());
        org.junit.Assert.assertSame(replayed, replaying.get());
        assertEquals(View.GONE, replayed.binding.mainTitleBar.getVisibility());
    }

    @Test
    public void aPublishedRunPlaysFromTheFeedsMapAndFromItsPage() throws Exception {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp"); // a phone held upright
        Application app = RuntimeEnvironment.getApplication();
        // a rider with a picture publishes a session recorded with a car picked
        AppWorld world = AppWorld.signedIn("Rider");
        world.account().icon = "http://127.0.0.1/avatar.jpg";
        world.users.saveUserInfo(world.users.login(world.email, "lap-secret").blockingFirst().getResult()).blockingAwait();
        String groupId = RunDetailActivityTest.saveSession("Test Ring", 63.5, 61.2);
        LocalDataRepository local = LocalDataRepository.getInstance(app);
        GroupDetailsDb recorded = local.getGroupById(groupId);
        recorded.carId = garageCar("Toyota", "GR Yaris", "2020");
        local.saveGroup(recorded).blockingAwait();
        RunDetailActivityTest.openDetail(groupId);
        PublishedActivity publish = Robolectric.buildActivity(PublishedActivity.class, new Intent(app, PublishedActivity.class).putExtra("groupId", groupId)).setup().get();
        AppWorld.await(() -> publish.viewModel.trackScore != null);
        TracksBackend.tap(publish.binding.titleBar.getRightView()); // Publish
        TracksBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return local.getGroupById(groupId).uploadId != null;
        });
        while (shadowOf(app).getNextStartedActivity() != null) ;

        // from the launcher, the Feed tab: the run's card (the newest) opens its replay from its "3D map"
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        TracksBackend.tap(((ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(2));
        AppWorld.await(() -> main.findViewById(R.id.tvFeed3DMap) != null);
        TracksBackend.tap((View) main.findViewById(R.id.tvFeed3DMap).getParent());
        RunPlayActivity replay = Robolectric.buildActivity(RunPlayActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        plays(replay);
        // its rider, best lap and speed (120 km/h)
        assertTrue(RunDetailActivityTest.shows(replay.getWindow().getDecorView(), "Rider"));
        assertEquals("1:01.20", replay.binding.timeTv.getText().toString());
        assertEquals("75", replay.binding.speedTv.getText().toString());
        assertTrue(RunDetailActivityTest.shows(replay.getWindow().getDecorView(), "2020 Toyota GR Yaris"));

        // from the card's picture, its page's play button: the replay sets its map up once (one 3D
        // view beside its label) and keeps the best lap's 40 points while it plays
        TracksBackend.tap((View) main.findViewById(R.id.feedItemIv).getParent());
        RankDetailActivity page = Robolectric.buildActivity(RankDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppWorld.await(() -> "Rider".equals(page.viewModel.userName.get()));
        // the rider's row: the device's mark keeps to its line, the name and car beside it keep their room
        View device = page.findViewById(com.lanrania.score.R.id.runCirDevice), name = page.findViewById(com.lanrania.score.R.id.userNameView);
        AppWorld.await(() -> ((android.widget.ImageView) device).getDrawable() != null && !device.isLayoutRequested());
        assertTrue(name.getWidth() > 0 && device.getHeight() < name.getHeight() * 2);
        RunPlayActivity fromPage = replayFrom(page).get();
        plays(fromPage);
        assertEquals(2, fromPage.binding.show3dFl.getChildCount());
        assertEquals(40, fromPage.viewModel.latLngs1.size());
        assertTrue(RunDetailActivityTest.shows(fromPage.getWindow().getDecorView(), "2020 Toyota GR Yaris"));
    }

    /** The signed-in rider's car, added as My garage does; its id. */
    public static long garageCar(String brand, String model, String decade) throws Exception {
        com.lanrania.base.data.http.po.GaragePo car = new com.lanrania.base.data.http.po.GaragePo();
        car.setBrand_name(brand);
        car.setModels(model);
        car.setCar_decade(decade);
        RepositoryProvider.provideUserRepository(RuntimeEnvironment.getApplication()).addGarage(car).blockingFirst();
        java.util.List<JsonObject> cars = BackendServer.start().store.garage;
        return cars.get(cars.size() - 1).get("id").getAsLong();
    }

    /** Play is tapped until the replay plays (once its map, model and samples are in); a second on, it has moved on. */
    private static void plays(RunPlayActivity replay) {
        TracksBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            TracksBackend.tap(replay.binding.pause);
            return replay.viewModel.isPlayingState;
        });
        int at = replay.viewModel.playIndex1;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(replay.viewModel.playIndex1 > at);
    }

    /**
     * The run page's play button, on the map that the sheet slides open to uncover (a frame drawn
     * each 20ms), tapped: the replay it opens.
     */
    private static org.robolectric.android.controller.ActivityController<RunPlayActivity> replayFrom(RankDetailActivity screen) {
        Canvas frame = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        View play = screen.binding.startBtn;
        TracksBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            screen.getWindow().getDecorView().draw(frame);
            return play.getBottom() < -screen.binding.scrollDownLayout.getScrollY();
        });
        int[] at = new int[2];
        play.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + play.getWidth() / 2f, at[1] + play.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent replay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RunPlayActivity.class.getName(), replay.getComponent().getClassName());
        return Robolectric.buildActivity(RunPlayActivity.class, replay).setup();
    }

    @Test
    public void anotherRidersRunListsTheRunsOfItsCar() throws Exception {
        AppWorld.signedIn("Car Owner");
        shared(4401, "96.412", 1700000100, "http://127.0.0.1/photos/first.jpg");
        shared(4401, "97.830", 1700000200, "http://127.0.0.1/photos/second.jpg");
        AppWorld.signedIn("Viewer");
        shared(0, "101.770", 1700000300, null);

        // the Feed tab's recent page; the owner's newest run is opened from its picture
        Fragment recent = (Fragment) Router.getInstance().build("/feed/fragment/FeedList").withInt("pageType", 1).navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, recent).commitNow();
        FeedListViewModel feed = ViewModelProviders.of(recent).get(FeedListViewModel.class);
        TracksBackend.await(() -> !feed.items.isEmpty());
        assertEquals("Car Owner", feed.items.get(0).userName.get());
        RecyclerView list = recent.getView().findViewById(com.lanrania.feed.R.id.mainRecyclerView);
        TracksBackend.await(() -> list.getChildCount() > 0);
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        RankDetailActivity screen = Robolectric.buildActivity(RankDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        RecyclerView history = screen.binding.include.lapListView;
        TracksBackend.await(() -> history.getChildCount() == 2);
        assertRow(history.getChildAt(0), "1:37.83", View.VISIBLE); // the opened run
        assertRow(history.getChildAt(1), "1:36.41", View.INVISIBLE);
    }

    private static void assertRow(View row, String time, int mark) {
        assertEquals(time, ((TextView) row.findViewById(com.lanrania.score.R.id.lapItemTimeTv)).getText().toString());
        assertEquals(mark, row.findViewById(com.lanrania.score.R.id.lapItemImg).getVisibility());
    }

    /** The signed-in rider shares a one-lap run on track 12 with the car garageId, through the app's upload. */
    private static void shared(long garageId, String lapTime, long testTime, String imageUrl) {
        TrackScorePo session = new TrackScorePo();
        session.trackId = "12";
        session.garageId = garageId;
        session.groupId = "history-" + System.nanoTime();
        session.lapNum = 1;
        session.minLapTime = lapTime;
        TrackScorePo.LapScorePo lap = new TrackScorePo.LapScorePo();
        lap.useTime = lapTime;
        lap.testTime = testTime;
        lap.imageUrl = imageUrl;
        session.singleScoreList = Arrays.asList(lap);
        RepositoryProvider.provideFeedRepository(RuntimeEnvironment.getApplication()).uploadTrackScore(session).blockingFirst();
    }


    @Test
    public void anotherRiderLikesFavoursAndFollowsTheRun() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWorld owner = AppWorld.signedIn("Run Owner");
        TrackScorePo session = new TrackScorePo();
        session.trackId = "12";
        session.groupId = "ranked-" + System.nanoTime();
        session.lapNum = 1;
        TrackScorePo.LapScorePo lap = new TrackScorePo.LapScorePo();
        lap.imageUrl = "http://127.0.0.1/photos/" + session.groupId + ".jpg"; // the feed lists runs with a picture or video
        session.singleScoreList = Arrays.asList(lap);
        long runId = Long.parseLong(RepositoryProvider.provideFeedRepository(app).uploadTrackScore(session).blockingFirst().getResult().getId());
        long ownerId = owner.account().userId;
        long fanId = AppWorld.signedIn("Fan").account().userId;

        View card = feedCard(runId);
        card.findViewById(R.id.praiseBtn).performClick();
        card.findViewById(R.id.favoriteBtn).performClick();
        card.findViewById(R.id.userFollowTv).performClick();
        TextView likes = card.findViewById(R.id.praiseNumTv), favourites = card.findViewById(R.id.favoriteTv), follow = card.findViewById(R.id.userFollowTv);
        AppWorld.await(() -> "1".equals(likes.getText().toString()) && "1".equals(favourites.getText().toString())
                && app.getString(R.string.following).equals(follow.getText().toString()));
        assertTrue(card.findViewById(R.id.praiseBtn).isSelected() && card.findViewById(R.id.favoriteBtn).isSelected());
        BackendStore store = owner.server.store;
        assertTrue(store.sessions.get(runId).likes.contains(fanId));
        assertTrue(store.tracks.postFavourites.get(fanId).contains(runId));
        assertTrue(store.feed.follows.get(fanId).contains(ownerId));

        // the card's picture opens the run; its rider card opens the rider's page: followed, one follower, the fan
        ((View) card.findViewById(R.id.feedItemIv).getParent()).performClick();
        RankDetailActivity screen = Robolectric.buildActivity(RankDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppWorld.await(() -> "Run Owner".equals(screen.viewModel.userName.get()));
        screen.findViewById(com.lanrania.score.R.id.userCardView).performClick();
        UserDetailActivity rider = Robolectric.buildActivity(UserDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppWorld.await(() -> "1".equals(rider.binding.personPeopleNum.getText().toString())
                && app.getString(R.string.following).equals(rider.binding.itemUserFollow.getText().toString()));
        rider.binding.personPeopleInfo.performClick();
        FollowingActivity fans = Robolectric.buildActivity(FollowingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppWorld.await(() -> fans.findViewById(com.lanrania.profile.R.id.itemUserName) != null);
        assertEquals("Fan", ((TextView) fans.findViewById(com.lanrania.profile.R.id.itemUserName)).getText().toString());
        // my favourites list the run; the reopened feed shows its like
        FavoriteActivity mine = RoutedStart.open(FavoriteActivity.class, Router.getInstance().build("/profile/Favorite"));
        FeedListViewModel favourite = ViewModelProviders.of(mine.getSupportFragmentManager().getFragments().get(0)).get(FeedListViewModel.class);
        AppWorld.await(() -> !favourite.items.isEmpty());
        assertEquals(runId, favourite.items.get(0).itemId);
        TextView reopened = feedCard(runId).findViewById(R.id.praiseNumTv);
        AppWorld.await(() -> "1".equals(reopened.getText().toString()));
    }

    /** The run's card on the Feed tab's recent page, loaded. */
    private static View feedCard(long runId) {
        Fragment recent = (Fragment) Router.getInstance().build("/feed/fragment/FeedList").withInt("pageType", 1).navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, recent).commitNow();
        FeedListViewModel feed = ViewModelProviders.of(recent).get(FeedListViewModel.class);
        RecyclerView list = recent.getView().findViewById(R.id.mainRecyclerView);
        AppWorld.await(() -> list.getChildCount() > 0);
        int row = 0;
        while (feed.items.get(row).itemId != runId) {
            row++;
        }
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(row);
    }
}

package com.lanrania.score.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.feed.ui.detail.FeedListViewModel;
import com.lanrania.home.AppWorld;
import com.lanrania.profile.history.RoutedStart;
import com.lanrania.score.ui.activity.RankDetailActivity;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.stub.backend.BackendStore;
import com.lanrania.stub.backend.RankedRunStore;
import com.lanrania.tracks.TracksBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import unnamed.RepositoryProvider;
import unnamed.Router;
import unnamed.ScoreDetailViewModel;

/**
 * An online run (/score/Rank, extra "id"): it opens under its rider, and a comment sent on it reaches the server and is listed;
 * opened from the Feed by another rider, its history lists the runs of its car on its track, the opened one marked.
 */
@RunWith(RobolectricTestRunner.class)
public class RankedRunTest {

    @Test
    public void aCommentOnTheRunIsSentAndListed() throws Exception {
        TracksBackend rider = TracksBackend.signedIn(50.335, 6.9475);
        RankedRunStore runs = RankedRunStore.on(BackendServer.start());
        Application app = RuntimeEnvironment.getApplication();
        TrackScorePo session = new TrackScorePo();
        session.trackId = "12";
        session.groupId = "ranked-" + System.nanoTime();
        session.lapNum = 1;
        session.createTime = 1700000000.123; // seconds, as the publish screen sends them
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
        assertEquals("", run.carInfo.get()); // a rider without a car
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
        // the run's play button opens its replay, whose distance and time lie apart
        screen.binding.startBtn.performClick();
        android.content.Intent replay = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        com.lanrania.score.ui.activity.RunPlayActivity play = org.robolectric.Robolectric.buildActivity(com.lanrania.score.ui.activity.RunPlayActivity.class, replay).setup().get();
        assertTrue(com.lanrania.score.ui.activity.RunDetailActivityTest.apart(play.binding.distanceTv, play.binding.timeTv));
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
}

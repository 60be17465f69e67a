package com.lanrania.score.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.profile.history.RoutedStart;
import com.lanrania.score.ui.activity.RankDetailActivity;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.stub.backend.BackendStore;
import com.lanrania.stub.backend.RankedRunStore;
import com.lanrania.tracks.TracksBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import unnamed.RepositoryProvider;
import unnamed.Router;
import unnamed.ScoreDetailViewModel;

/** An online run (/score/Rank, extra "id"): it opens under its rider, and a comment sent on it reaches the server and is listed. */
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
}

/*
 * Three accounts take turns through AppWorld.signedIn: the owner uploads a one-lap run, a
 * commenter posts on it, and a replier answers that comment and then the reply. Each signed-in
 * account opens the run through open. After each send, the test waits for the view model's lists
 * and then for the RecyclerView rows before reading text. The nested list inside the first comment
 * row holds the replies.
 */
package com.lanrania.score.rank;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.home.AppWorld;
import com.lanrania.profile.history.RoutedStart;
import com.lanrania.score.R;
import com.lanrania.score.ui.activity.RankDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import unnamed.RepositoryProvider;
import unnamed.Router;

/**
 * A comment on an online run (/score/Rank) is answered: another rider taps it, the comment box
 * reads "@name:", and the reply sent is listed under that comment, "@name" before its words; a tapped reply is answered too,
 * its answer listed under the thread with the name of the reply it answers.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentReplyTest {

    @Test
    public void aTappedCommentIsAnsweredUnderIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each signedIn call switches the account the following requests are made as.
        AppWorld.signedIn("Run Owner");
        TrackScorePo session = new TrackScorePo();
        session.trackId = "12";
        // nanoTime keeps the groupId distinct from other runs on the server.
        session.groupId = "replied-" + System.nanoTime();
        session.lapNum = 1;
        session.singleScoreList = Arrays.asList(new TrackScorePo.LapScorePo());
        // The upload's result id is the run id the screens are routed with.
        String runId = RepositoryProvider.provideFeedRepository(app).uploadTrackScore(session).blockingFirst().getResult().getId();

        AppWorld.signedIn("Commenter");
        RankDetailActivity first = open(runId);
        first.binding.commentEditText.setText("Late braking?");
        first.viewModel.sendCommentCommand.execute();
        AppWorld.await(() -> first.viewModel.commentItems.size() == 1);

        AppWorld.signedIn("Replier");
        RankDetailActivity screen = open(runId);
        RecyclerView comments = screen.binding.include.descInfoBody.commentListView;
        AppWorld.await(() -> comments.getChildCount() == 1);
        // Tapping the comment row makes it the reply target, which the hint then names.
        comments.getChildAt(0).performClick();
        assertEquals("@Commenter:", screen.binding.commentEditText.getHint().toString());
        screen.binding.commentEditText.setText("Yes, at the hairpin");
        screen.viewModel.sendCommentCommand.execute();
        // The reply lands in the first comment's observableList, and the top-level count stays 1.
        AppWorld.await(() -> !screen.viewModel.commentItems.get(0).observableList.isEmpty());
        assertEquals(1, screen.viewModel.commentItems.size());
        RecyclerView replies = comments.getChildAt(0).findViewById(R.id.itemCommentList);
        AppWorld.await(() -> replies.getChildCount() == 1);
        TextView reply = replies.getChildAt(0).findViewById(R.id.itemCommentContent);
        assertEquals("@Commenter Yes, at the hairpin", reply.getText().toString());
        // A tap on the reply row retargets the box at the reply's author.
        replies.getChildAt(0).performClick(); // a reply is answered too
        assertEquals("@Replier:", screen.binding.commentEditText.getHint().toString());
        screen.binding.commentEditText.setText("Thanks!");
        screen.viewModel.sendCommentCommand.execute();
        AppWorld.await(() -> screen.viewModel.commentItems.get(0).observableList.size() == 2);
        // The nested list is looked up again from the first comment row after the second reply.
        RecyclerView thread = comments.getChildAt(0).findViewById(R.id.itemCommentList);
        AppWorld.await(() -> thread.getChildCount() == 2);
        TextView second = thread.getChildAt(1).findViewById(R.id.itemCommentContent);
        assertEquals("@Replier Thanks!", second.getText().toString()); // names the reply answered, not the thread's first
    }

    /**
     * Routes to /score/Rank with the run id and returns once the owner's name has loaded, so
     * callers get a screen showing the run.
     */
    private static RankDetailActivity open(String runId) throws Exception {
        RankDetailActivity screen = RoutedStart.open(RankDetailActivity.class, Router.getInstance().build("/score/Rank").withString("id", runId));
        AppWorld.await(() -> "Run Owner".equals(screen.viewModel.userName.get()));
        return screen;
    }
}

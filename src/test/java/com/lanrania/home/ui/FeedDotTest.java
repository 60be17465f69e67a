package com.lanrania.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanrania.feed.ui.detail.FeedFragment;
import com.lanrania.home.AppWorld;
import com.lanrania.home.R;
import com.lanrania.base.data.http.po.TrackScorePo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

import unnamed.PreferenceStore;
import unnamed.RepositoryProvider;

/** Job 7: a post newer than the last one seen lights the dot on the Feed tab. */
@RunWith(RobolectricTestRunner.class)
public class FeedDotTest {

    @Test
    public void aNewPostShowsTheFeedDot() throws Exception {
        AppWorld world = AppWorld.signedIn("Feed Reader");
        PreferenceStore.getInstance().put("K_FORUMID_5", "" + post(world));
        PreferenceStore.getInstance().put("K_UPDATE_NUM", 0);
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, AppWorld.routed("/main/Main")).setup();
        MainActivity main = controller.get();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.pagerBottomTab)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        AppWorld.await(() -> feedDot(main) != null);
        assertEquals(View.GONE, feedDot(main).getVisibility());
        // the tab's pages fill the room under the tabs
        assertTrue(feedDot(main).getRootView().findViewById(com.lanrania.feed.R.id.profileVP).getHeight() > 0);

        // someone posts while the rider is away; back in the app, the Feed tab shows the dot
        post(world);
        controller.pause().stop().restart().start().resume();
        AppWorld.await(() -> feedDot(main).getVisibility() == View.VISIBLE);
        // the dot is a dot: the pages keep their room
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(feedDot(main).getRootView().findViewById(com.lanrania.feed.R.id.profileVP).getHeight() > 0);
    }

    @Test
    public void nothingNewShowsNoDot() throws Exception {
        AppWorld world = AppWorld.signedIn("Feed Reader");
        PreferenceStore.getInstance().put("K_FORUMID_5", "" + post(world));
        PreferenceStore.getInstance().put("K_UPDATE_NUM", 5);
        Robolectric.buildActivity(MainActivity.class, AppWorld.routed("/main/Main")).setup();
        AppWorld.await(() -> PreferenceStore.getInstance().getInt("K_UPDATE_NUM", -1) == 0);
        assertEquals(0, PreferenceStore.getInstance().getInt("K_UPDATE_NUM", -1));
    }

    /** A post on the server: a session shared through the app's own upload; its forum id. */
    private static long post(AppWorld world) {
        TrackScorePo session = new TrackScorePo();
        session.trackId = "12";
        session.groupId = "session-" + System.nanoTime();
        session.lapNum = 1;
        session.singleScoreList = Arrays.asList(new TrackScorePo.LapScorePo());
        RepositoryProvider.provideFeedRepository(RuntimeEnvironment.getApplication()).uploadTrackScore(session).blockingFirst();
        synchronized (world.server.store) {
            return Collections.max(world.server.store.sessions.keySet());
        }
    }

    /** The dot of the Feed tab's header (the binding's view after tabsBody, it has no id). */
    private static View feedDot(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FeedFragment && fragment.getView() != null) {
                View tabs = fragment.getView().findViewById(com.lanrania.feed.R.id.tabsBody);
                ViewGroup header = (ViewGroup) tabs.getParent();
                return header.getChildAt(header.indexOfChild(tabs) + 1);
            }
        }
        return null;
    }
}

/*
 * Registers and logs in a fresh account on the stub backend, stores its token, and builds a feed
 * repository on the real HTTP client. That repository uploads a two-lap session, and the upload's
 * reply is checked. The first page of track 12's list is then read twice through the helper first,
 * once before and once after a like, so the same listed item shows its like count and flag change.
 */
package com.lanrania.base.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.base.data.entity.UploadRespond;
import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.base.data.http.service.FeedApiService;
import com.lanrania.base.utils.RetrofitClient;
import com.lanrania.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import unnamed.AppRepository;
import unnamed.DeviceUtils;
import unnamed.FeedApiWrapper;
import unnamed.FeedRepository;
import unnamed.LocalDataRepository;
import unnamed.PreferenceStore;

/** A session uploaded through the feed repository is listed (encrypted request), and a like is counted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionSharingTest {

    @Test
    public void uploadedSessionIsListedAndItsLikeCounted() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        DeviceUtils.init(app);
        AppRepository users = AccountTest.userRepository(app);
        // System.nanoTime() makes the address unique, so repeated runs against the same backend
        // never register an address twice.
        String email = "sharer" + System.nanoTime() + "@test.example";
        users.registerEmail(email, "pw", "Sharer").blockingFirst();
        ReLoginEntity login = users.login(email, "pw").blockingFirst().getResult();
        // The token is stored before the feed repository is built, so every feed call below comes
        // after the sign-in is saved.
        PreferenceStore.getInstance().put("K_TOKEN", login.getToken());

        // Built as RepositoryProvider.provideFeedRepository builds it.
        FeedRepository feed = FeedRepository.getInstance(FeedApiWrapper.getInstance(RetrofitClient.getInstance().create(FeedApiService.class)),
                LocalDataRepository.getInstance(app), users.apiService);
        TrackScorePo session = new TrackScorePo();
        // "12" matches the track number 12 that first passes to getTraceListByPage, which is where
        // this upload is looked for.
        session.trackId = "12";
        session.groupId = "session-" + System.nanoTime();
        // lapNum 2 agrees with the two lap entries below, and the reply is expected to hold one
        // upload entry per lap, hence the size check of 2.
        session.lapNum = 2;
        session.minLapTime = "61.2";
        session.singleScoreList = Arrays.asList(new TrackScorePo.LapScorePo(), new TrackScorePo.LapScorePo());
        UploadRespond uploaded = feed.uploadTrackScore(session).blockingFirst().getResult();
        assertEquals(2, uploaded.getUploadTrackScoreVos().size());
        assertFalse(uploaded.getUploadTrackScoreVos().get(0).getIsupload());

        // Before the like, the listed item has zero likes. The same lookup runs again after praise
        // to read the new count.
        RankListEntity.ItemEntity listed = first(feed, uploaded.getId());
        assertEquals(0, listed.getLikeCount());
        assertTrue(feed.praise(listed.getId(), false).blockingFirst().isOk());
        listed = first(feed, uploaded.getId());
        assertEquals(1, listed.getLikeCount());
        // The like was made by the account signed in above, so the re-read item reports it as
        // liked.
        assertTrue(listed.getLikeFlag());
    }

    /**
     * Reads page 1 of 20 rows for track 12 and requires the top row to be the given upload, so the
     * test depends on the newest upload being listed first. The item id is compared as text
     * because the upload reply gives its id as a String.
     */
    private static RankListEntity.ItemEntity first(FeedRepository feed, String id) {
        RankListEntity page = feed.getTraceListByPage(1, 20, 12, 0).blockingFirst().getResult();
        RankListEntity.ItemEntity item = page.getItems().get(0);
        assertEquals(id, String.valueOf(item.getId()));
        return item;
    }
}

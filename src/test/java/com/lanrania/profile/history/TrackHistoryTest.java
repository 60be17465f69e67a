package com.lanrania.profile.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.profile.ui.activity.TrackHistoryActivity;
import com.lanrania.tracks.TracksBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LocalDataRepository;
import unnamed.TrackDetailViewModel;

/** Per-track history (/profile/History/group, extra "trackId"): the sessions saved on that track are listed. */
@RunWith(RobolectricTestRunner.class)
public class TrackHistoryTest {

    @Test
    public void theTracksSessionsAreListed() {
        Application app = RuntimeEnvironment.getApplication();
        LocalDataRepository local = LocalDataRepository.getInstance(app);
        long trackId = 40000 + System.nanoTime() % 10000;
        TrackDetailsDb track = new TrackDetailsDb(trackId);
        track.title = "History Ring";
        track.latitude = "50.335";
        track.longitude = "6.9475";
        track.isDelete = 0;
        local.saveTrackReturnId2(track);
        for (int i = 0; i < 2; i++) {
            GroupDetailsDb group = new GroupDetailsDb();
            group.groupId = "history-" + System.nanoTime();
            group.trackId = trackId;
            group.trackTitle = "History Ring";
            group.lapNum = 3;
            group.minLapTime = 61.5 + i;
            group.createTime = 1700000000000L + i * 1000;
            local.saveGroup(group).blockingAwait();
        }

        Intent intent = new Intent(app, TrackHistoryActivity.class).putExtra("trackId", trackId);
        TrackHistoryActivity activity = Robolectric.buildActivity(TrackHistoryActivity.class, intent).setup().get();
        TrackDetailViewModel viewModel = activity.viewModel;
        TracksBackend.await(() -> viewModel.dataReady);
        assertEquals("History Ring", viewModel.track.get().title);
        assertEquals(2, viewModel.groups.size());
        assertTrue(viewModel.adapter.getData().size() >= 1);
    }
}

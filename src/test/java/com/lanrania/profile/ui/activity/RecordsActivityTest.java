package com.lanrania.profile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.base.AppDatabase;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RecordListViewModel;

/** My sessions (/profile/Records): a session saved on the phone is listed under its track. */
@RunWith(RobolectricTestRunner.class)
public class RecordsActivityTest {

    @Test
    public void aSavedSessionIsListed() {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        TrackDetailsDb track = new TrackDetailsDb(12);
        track.title = "Test Ring";
        track.isDelete = 0;
        db.trackDao().insertAll(track);
        GroupDetailsDb group = new GroupDetailsDb();
        group.groupId = "session-" + System.nanoTime();
        group.trackId = 12;
        group.lapNum = 2;
        group.createTime = System.currentTimeMillis() / 1000;
        group.trackTitle = "Test Ring";
        db.groupDao().insert(group).blockingAwait();

        // The rider has seen the export guide before.
        SharedPreferenceUtils.setBooleanSP(RuntimeEnvironment.getApplication(), "ExportGuidePopup", true);
        RecordsActivity activity = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        RecordListViewModel records = ViewModelProviders.of(activity).get(RecordListViewModel.class);
        long end = System.currentTimeMillis() + 5000;
        while (records.items.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, records.items.size());
        assertEquals(group.groupId, records.allGroups.get(0).groupId);
    }
}

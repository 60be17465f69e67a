/*
 * Builds one saved lap session the way the app stores it. First it writes 100 encrypted sample
 * lines to a file under the context's files dir. Then, through LocalDataRepository, it saves a
 * track row, a group row whose dataInfoFile points at that file, and two lap score rows. All rows
 * share the generated group id, which save returns.
 */
package com.lanrania.profile.history;

import android.content.Context;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import unnamed.CryptoUtil;
import unnamed.LocalDataRepository;

/** A lap session saved the way the app keeps it (Room through LocalDataRepository, one encrypted sample a line). */
public final class SavedRun {

    private SavedRun() {
    }

    /** Saves a two-lap session on a new track and returns its group id. */
    public static String save(Context context, long trackId, String title) throws IOException {
        // nanoTime keeps each call's file name and rows apart from earlier runs.
        String groupId = "run-" + System.nanoTime();
        File data = new File(context.getFilesDir(), groupId + ".txt");
        try (FileWriter out = new FileWriter(data)) {
            for (int i = 0; i < 100; i++) {
                // Sample time advances by 0.1 per line, which matches the group's frequency of 10.
                double t = 1700000000 + i / 10.0;
                // The last field is 0 for samples 0–9, 1 for 10–54 and 2 for 55–99. These ranges
                // match the start and end indices of laps 1 and 2 below.
                out.write(CryptoUtil.encrypt(i / 10.0 + "," + t + "," + (80 + i % 20) + ",0.2,600,"
                        + (50.335 + i * 1e-5) + "," + (6.9475 + i * 1e-5) + "," + i * 2.2 + ",1.5,12,90,0,0,0,0," + (i < 10 ? 0 : i < 55 ? 1 : 2)) + "\n");
            }
        }
        LocalDataRepository repository = LocalDataRepository.getInstance(context);
        TrackDetailsDb track = new TrackDetailsDb(trackId);
        track.title = title;
        track.latitude = "50.335";
        track.longitude = "6.9475";
        track.isDelete = 0;
        // The track row is saved before the group and laps that refer to its id.
        repository.saveTrackReturnId2(track);
        GroupDetailsDb group = new GroupDetailsDb();
        group.groupId = groupId;
        group.trackId = trackId;
        group.trackTitle = title;
        group.version = 1;
        group.frequency = 10;
        group.lapNum = 2;
        // 4.4 is the faster of the two lap times saved below (4.5 and 4.4).
        group.minLapTime = 4.4;
        group.dataInfoFile = data.getPath();
        group.createTime = 1700000000000L;
        // blockingAwait finishes each save before save returns, so callers can query the rows
        // right away.
        repository.saveGroup(group).blockingAwait();
        repository.saveScore(lap(groupId, trackId, 1, 4.5, 10, 54)).blockingAwait();
        repository.saveScore(lap(groupId, trackId, 2, 4.4, 55, 99)).blockingAwait();
        return groupId;
    }

    /**
     * Builds one qualifying lap row covering sample indices startIndex to endIndex of the
     * session's data file.
     */
    private static ScoreCircleDetailsDb lap(String groupId, long trackId, int idx, double useTime, long startIndex, long endIndex) {
        ScoreCircleDetailsDb lap = new ScoreCircleDetailsDb();
        lap.groupId = groupId;
        lap.trackId = trackId;
        lap.idx = idx;
        lap.useTime = useTime;
        lap.qualify = 1;
        lap.startDataIndex = startIndex;
        lap.endDataIndex = endIndex;
        return lap;
    }
}

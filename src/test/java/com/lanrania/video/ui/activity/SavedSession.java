package com.lanrania.video.ui.activity;

import android.content.Context;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import unnamed.CryptoUtil;
import unnamed.LocalDataRepository;

/** A recorded lap session with its in-car video, saved the way the app keeps it (Room through LocalDataRepository). */
final class SavedSession {

    private SavedSession() {
    }

    /** Saves the session and returns its group id (a new one each time: the app's database outlives a test). */
    static String save(Context context) throws IOException {
        String groupId = "video-session-" + System.nanoTime();
        File dir = context.getFilesDir();
        File data = new File(dir, groupId + ".txt");
        try (FileWriter out = new FileWriter(data)) {
            // 10 Hz samples: user time, time, speed, acc, alt, lat, lng, distance, accuracy, satellites,
            // heading, brake, last/best compare, best time, lap index, one encrypted line each.
            for (int i = 0; i < 100; i++) {
                double t = 1700000000 + i / 10.0;
                out.write(CryptoUtil.encrypt(i / 10.0 + "," + t + "," + (80 + i % 20) + ",0.2,600,"
                        + (40.61 + i * 1e-5) + "," + (-3.58 + i * 1e-5) + "," + i * 2.2 + ",1.5,12,90,0,0,0,0," + (i < 10 ? 0 : i < 55 ? 1 : 2)) + "\n");
            }
        }
        File video = new File(dir, "in-car.mp4");
        video.createNewFile();
        // its frames are 1920 x 1080, as a media reader would find them
        org.robolectric.shadows.util.DataSource source = org.robolectric.shadows.util.DataSource.toDataSource(video.getPath());
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");

        LocalDataRepository repository = LocalDataRepository.getInstance(context);
        TrackDetailsDb track = new TrackDetailsDb(12);
        track.title = "Circuito del Jarama";
        repository.saveTrackReturnId2(track);
        GroupDetailsDb group = new GroupDetailsDb();
        group.groupId = groupId;
        group.trackId = 12;
        group.trackTitle = "Circuito del Jarama";
        group.version = 1;
        group.frequency = 10;
        group.lapNum = 2;
        group.dataInfoFile = data.getPath();
        group.videoId = groupId + "-video";
        group.createTime = 1700000000000L;
        group.time = 10000L;
        group.carId = 7; // recorded with a car picked in the garage
        repository.saveGroup(group).blockingAwait();
        repository.saveScore(lap(groupId, 1, 4.5, 10, 54)).blockingAwait();
        repository.saveScore(lap(groupId, 2, 4.4, 55, 99)).blockingAwait();
        VideoDetailsDb videoDb = new VideoDetailsDb();
        videoDb.videoId = groupId + "-video";
        videoDb.groupId = groupId;
        videoDb.videoPath = video.getPath();
        videoDb.duration = 10000;
        repository.saveVideo(videoDb).blockingAwait();
        return groupId;
    }

    private static ScoreCircleDetailsDb lap(String groupId, int idx, double useTime, long startIndex, long endIndex) {
        ScoreCircleDetailsDb lap = new ScoreCircleDetailsDb();
        lap.groupId = groupId;
        lap.trackId = 12;
        lap.idx = idx;
        lap.useTime = useTime;
        lap.qualify = 1;
        lap.startDataIndex = startIndex;
        lap.endDataIndex = endIndex;
        return lap;
    }
}

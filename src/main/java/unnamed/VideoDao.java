/*
 * Declares the operations on video detail records: blocking insert, delete, list and lookup by
 * video id, plus RxJava Completable and Single forms for deletes and inserts.
 */
package unnamed;

import com.lanrania.base.db.VideoDetailsDb;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO of the `video` table; VideoDetailsDaoImpl carries the SQL.
 */
public interface VideoDao {

    void insertAll(VideoDetailsDb... lapVideoInfoDb);

    void delete(VideoDetailsDb lapVideoInfoDb);

    List<VideoDetailsDb> getAll();

    VideoDetailsDb loadScoreById(String videoId);

    void add(VideoDetailsDb lapVideoInfoDb);

    Completable deleteByGroupId(String groupId);

    Completable deleteByVideoId(String videoId);

    Completable insert(VideoDetailsDb lapVideoInfoDb);

    /**
     * Unlike insert, this reports a Long value through the Single.
     */
    Single<Long> insertData(VideoDetailsDb videoDetailsDb);

    void saveDraftPath(String videoId, String draftPath);
}

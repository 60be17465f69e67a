/*
 * Declares the queries and writes on stored laps, keyed by group id, track id or score id.
 */
package unnamed;

import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.vo.BothSideVo;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

/**
 * Room DAO of the `score` table (one row per lap); ScoreDaoImpl carries the SQL.
 */
public interface ScoreCircleDao {

    void insertAll(ScoreCircleDetailsDb... score);

    Completable insert(ScoreCircleDetailsDb score);

    void delete(ScoreCircleDetailsDb bean);

    /**
     * Unlike deleteByGroupId2, this returns a Completable the caller has to subscribe to.
     */
    Completable deleteByGroupId(String groupId);

    void deleteByGroupId2(String groupId);

    /**
     * Moves every lap from one track id to another, identified only by the two ids.
     */
    void updateAllTrackId(long oldId, long newId);

    List<ScoreCircleDetailsDb> getAll();

    List<ScoreCircleDetailsDb> loadScoreListByGroupId(String groupId);

    ScoreCircleDetailsDb getBestScoreByGroupId(String groupId);

    Flowable<BothSideVo> loadGroupPathByTrackId(long trackId);

    ScoreCircleDetailsDb loadScoreById(long mScoreId);

    ScoreCircleDetailsDb getTodayBest(long trackId, long todayZeroTime);
}

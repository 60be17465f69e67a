/*
 * Declares the device's store of recorded sessions: group rows, one per session, and the lap score
 * rows tied to a group by its groupId. Reads return lists or single rows directly on the caller's
 * thread; saves and deletes return Completables the caller subscribes to, and getUserGroup returns
 * a Flowable.
 */
package unnamed;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.vo.UserGroupVo;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

/**
 * The recorded sessions kept on the device: groups (one per session) and their laps.
 */
public interface GroupSource {

    List<GroupDetailsDb> getAllGroup();

    List<GroupDetailsDb> getAllRecordGroup();

    GroupDetailsDb getGroupById(String groupId);

    List<GroupDetailsDb> getGroupByTrackId(long trackId);

    Completable saveGroup(GroupDetailsDb groupDetailsDb);

    Completable deleteGroupByGroupId(String ids);

    Flowable<UserGroupVo> getUserGroup();

    Completable saveScore(ScoreCircleDetailsDb score);

    Completable deleteScoreByGroupId(String ids);

    List<ScoreCircleDetailsDb> getScoreListByGroupId(String groupId);

    ScoreCircleDetailsDb getScoreById(long id);

    ScoreCircleDetailsDb getBestScoreByGroupId(String groupId);
}

package unnamed;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.db.vo.GroupVo;
import com.lanrania.base.db.vo.UserGroupVo;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO of the `group` table (one row per recorded session). GroupDetailsDaoImpl carries the
 * SQL of each method. Plain return types run on the caller's thread; Completable, Single and
 * Flowable run when subscribed.
 */
public interface GroupDetailsDao {

    void delete(GroupDetailsDb db);

    Completable deleteByGroupId(String groupId);

    Completable deleteGoProVideoIdByGroupId(String groupId);

    Completable deleteVideoIdByGroupId(String groupId);

    List<GroupDetailsDb> getAll();

    List<GroupDetailsDb> getAll(int lapNum);

    List<GroupDetailsDb> getAllRecord();

    List<GroupTrackPair> getAllRecordV2();

    List<GroupDetailsDb> getAllUnqualified(int minLapNum);

    List<GroupTrackPair> getAllV2(int lastFilterLapNum);

    List<GroupVo> getGroupByTrack();

    List<String> getGroupId(String deviceName, long trackId, String trackTitle, int lapNum, long time);

    List<String> getGroupId(String deviceName, long trackId, int lapNum, long startTime, long endTime);

    Flowable<UserGroupVo> getUserGroup();

    Completable insert(GroupDetailsDb track);

    void insertAll(GroupDetailsDb... track);

    Single<Long> insertData(GroupDetailsDb track);

    void insertNoReplace(GroupDetailsDb track);

    GroupDetailsDb loadGroupById(String groupId);

    GroupDetailsDb loadGroupById(long id);

    List<GroupDetailsDb> loadGroupByTrackId(long trackId, int lapNum);

    List<GroupDetailsDb> loadGroupByTrackId(long trackId, int mode, String startLineVersion);

    void updateAllTrackId(long oldTrackId, long newTrackId);

    void updateData(GroupDetailsDb groupDetailsDb);

    Completable updateSelectType(long startTime, String selectType);

    Completable updateTrackTitleByTrackId(long trackId, String title);

    /**
     * One group row with the track row its trackId points at (null when there is none).
     */
    class GroupTrackPair {
        public GroupDetailsDb group;

        public TrackDetailsDb track;
    }
}

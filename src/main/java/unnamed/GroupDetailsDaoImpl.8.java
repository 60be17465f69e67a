package unnamed;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.vo.GroupVo;
import com.lanrania.base.db.vo.UserGroupVo;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class GroupDetailsDaoImpl implements GroupDetailsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<GroupDetailsDb> __insertionAdapterOfGroupDetailsDb;

  // Adapter used by insertNoReplace
  public final EntityInsertionAdapter<GroupDetailsDb> __noReplaceInsertionAdapterOfGroupDetailsDb;

  @Override
  public void insertAll(final GroupDetailsDb... track) {
    // Every row is written in one transaction, so a failure on any row rolls back the whole batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupDetailsDb.insert(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Long> insertData(final GroupDetailsDb track) {
    // Nothing is written until the Single is subscribed. It emits the row id that
    // insertAndReturnId reports.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        GroupDetailsDaoImpl.getDb(GroupDetailsDaoImpl.this).beginTransaction();
        try {
          final Long _result = GroupDetailsDaoImpl.getInsertionAdapter(GroupDetailsDaoImpl.this).insertAndReturnId(track);
          GroupDetailsDaoImpl.getDb(GroupDetailsDaoImpl.this).setTransactionSuccessful();
          return _result;
        } finally {
          GroupDetailsDaoImpl.getDb(GroupDetailsDaoImpl.this).endTransaction();
        }
      }
    });
  }

  @Override
  public void insertNoReplace(final GroupDetailsDb track) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This uses the second adapter, not the one shared by insertAll, insertData and insert.
      __noReplaceInsertionAdapterOfGroupDetailsDb.insert(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insert(final GroupDetailsDb track) {
    // Nothing is written until the Completable is subscribed.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        GroupDetailsDaoImpl.getDb(GroupDetailsDaoImpl.this).beginTransaction();
        try {
          GroupDetailsDaoImpl.getInsertionAdapter(GroupDetailsDaoImpl.this).insert(track);
          GroupDetailsDaoImpl.getDb(GroupDetailsDaoImpl.this).setTransactionSuccessful();
          return null;
        } finally {
          GroupDetailsDaoImpl.getDb(GroupDetailsDaoImpl.this).endTransaction();
        }
      }
    });
  }

  @Override
  public List<GroupVo> getGroupByTrack() {
    // `group` is quoted because GROUP is an SQL keyword. trackTitle is not aggregated, so per
    // trackId SQLite returns the title from one of that track's rows.
    final String _sql = "SELECT trackId,trackTitle,SUM(lapNum) as lapNum ,MAX(maxSpeed) as maxSpeed,MIN(minLapTime) as minLapTime FROM `group` GROUP BY trackId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GroupVo> _result = new ArrayList<GroupVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupVo _item;
        _item = new GroupVo();
        final long _tmpTrackId;
        // Column indexes follow the SELECT list order, so reordering the query means reordering
        // these reads.
        _tmpTrackId = _cursor.getLong(0);
        _item.trackId = _tmpTrackId;
        final String _tmpTrackTitle;
        if (_cursor.isNull(1)) {
          _tmpTrackTitle = null;
        } else {
          _tmpTrackTitle = _cursor.getString(1);
        }
        _item.trackTitle = _tmpTrackTitle;
        final int _tmpLapNum;
        _tmpLapNum = _cursor.getInt(2);
        _item.lapNum = _tmpLapNum;
        final double _tmpMaxSpeed;
        _tmpMaxSpeed = _cursor.getDouble(3);
        _item.maxSpeed = _tmpMaxSpeed;
        final double _tmpMinLapTime;
        _tmpMinLapTime = _cursor.getDouble(4);
        _item.minLapTime = _tmpMinLapTime;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getGroupId(final String deviceName, final long trackId,
      final String trackTitle, final int lapNum, final long time) {
    // deviceName is matched with LIKE, so % and _ in it act as wildcards. A NULL bound into any
    // equality or LIKE matches no row, though a null trackTitle can still match through trackId.
    final String _sql = "SELECT groupId FROM `group` WHERE deviceName like ? and (trackId = ? OR trackTitle = ?) and lapNum = ? and createTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (deviceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 3;
    if (trackTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackTitle);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, lapNum);
    _argIndex = 5;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<UserGroupVo> getUserGroup() {
    // An aggregate with no GROUP BY yields exactly one row even on an empty table, but SUM, MAX
    // and MIN are then NULL. trackNum counts only rows with lapNum above 0.
    final String _sql = "SELECT SUM(distance) as distance,SUM(case When lapNum > 0 then 1 else 0 end) as trackNum ,MAX(maxSpeed) as maxSpeed,MIN(minLapTime) as minLapTime FROM `group`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable re-runs the query and emits again whenever the "group" table changes, so the
    // same statement is bound once and reused for every run.
    return RxRoom.createFlowable(__db, false, new String[]{"group"}, new Callable<UserGroupVo>() {
      @Override
      public UserGroupVo call() throws Exception {
        final Cursor _cursor = DBUtil.query(GroupDetailsDaoImpl.getDb(GroupDetailsDaoImpl.this), _statement, false, null);
        try {
          final UserGroupVo _result;
          // Given the single-row aggregate above, the null branch is only hit if the cursor comes
          // back empty.
          if(_cursor.moveToFirst()) {
            _result = new UserGroupVo();
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(0);
            _result.setDistance(_tmpDistance);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(1);
            _result.setTrackNum(_tmpCount);
            final double _tmpMaxSpeed;
            _tmpMaxSpeed = _cursor.getDouble(2);
            _result.setMaxSpeed(_tmpMaxSpeed);
            final double _tmpMinLapTime;
            _tmpMinLapTime = _cursor.getDouble(3);
            _result.setMinLapTime(_tmpMinLapTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released here rather than in the query's finally block because every
      // later re-query still needs it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}

/*
 * Stores score records in the SQLite table score through Room and reads them back as
 * ScoreCircleDetailsDb objects or as a small BothSideVo projection. Writes go through three entity
 * adapters (insert-or-abort, insert-or-replace, delete by id) and two shared statements (delete by
 * group, move rows to another track id). Each write runs inside a database transaction that
 * commits only when setTransactionSuccessful is reached before endTransaction in finally. Reads
 * bind their arguments into a pooled RoomSQLiteQuery, copy a Cursor column by column into new
 * objects, then close the cursor and release the query in finally. Two methods return lazy
 * Completables that do nothing until subscribed, and one returns a Flowable that re-runs its query
 * when the score table changes; the others run synchronously on the calling thread.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.vo.BothSideVo;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ScoreCircleDao against the single RoomDatabase passed to the constructor; every
 * adapter and shared statement below is tied to that database, so an instance works only with it.
 */
public final class ScoreDaoImpl implements ScoreCircleDao {
  /**
   * Database used for every transaction and query here, and by the Flowable to watch for table
   * changes; the synchronous methods call assertNotSuspendingTransaction on it before touching
   * SQLite.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter with OR ABORT conflict handling, used only by insertAll: a row whose key
   * already exists makes the statement fail instead of overwriting the stored row.
   */
  public final EntityInsertionAdapter<ScoreCircleDetailsDb> __insertionAdapterOfScoreCircleDetailsDb_1;

  /**
   * Insert adapter with OR REPLACE conflict handling, used only by the Completable insert: a row
   * with a clashing key is removed and the new values are written in its place.
   */
  public final EntityInsertionAdapter<ScoreCircleDetailsDb> __insertionAdapterOfScoreCircleDetailsDb;

  /**
   * Deletes one row matched by id alone; no other field of the passed object is read.
   */
  public final EntityDeletionOrUpdateAdapter<ScoreCircleDetailsDb> __deletionAdapterOfScoreCircleDetailsDb;

  /**
   * Compiled DELETE-by-groupId statement shared by deleteByGroupId and deleteByGroupId2; each
   * caller acquires it, binds, executes, and releases it in finally so that later calls can reuse
   * it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

  /**
   * Compiled UPDATE that moves rows from one trackId to another; updateAllTrackId puts the new id
   * in slot 1 and the old id in slot 2.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateTrackId;

  /**
   * Builds the adapter and statement objects and nothing else; each one compiles the SQL from its
   * createQuery when it is first acquired, so the constructor does no database work.
   */
  public ScoreDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL text and the binding; the adapter reuses the
    // compiled statement and binds each inserted object into it in turn.
    this.__insertionAdapterOfScoreCircleDetailsDb_1 = new EntityInsertionAdapter<ScoreCircleDetailsDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the bound id is 0. An object whose id was never set is
        // therefore written with a NULL id, and if id is the table's integer primary key SQLite
        // assigns the next rowid; a nonzero id such as 42 is written as 42. OR ABORT makes a clash
        // on an existing key raise an exception.
        return "INSERT OR ABORT INTO `score` (`id`,`title`,`lapId`,`userId`,`groupId`,`trackId`,`distance`,`idx`,`maxSpeed`,`minSpeed`,`maxG`,`minG`,`useTime`,`qualify`,`videoId`,`testTime`,`dataPath`,`dataInfo`,`isShare`,`sectors`,`uploadId`,`deviceType`,`deviceName`,`accelerationFile`,`startDataIndex`,`endDataIndex`,`startAccDataIndex`,`endAccDataIndex`,`avgSv4`,`avgSat`,`avgpDOP`,`miss`,`videoStartTime`,`videoEndTime`,`obdStartTime`,`obdEndTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScoreCircleDetailsDb value) {
        // Placeholder positions follow the column list in createQuery one for one, from id in slot
        // 1 to obdEndTime in slot 36. Adding or reordering a column means changing both the SQL
        // and every index below.
        stmt.bindLong(1, value.id);
        // Optional text fields go through bindNull when absent, so a missing title is stored as
        // SQL NULL and never passed to bindString.
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.lapId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.lapId);
        }
        // userId is bound without a null check, so this path always writes it as a number.
        stmt.bindLong(4, value.userId);
        if (value.groupId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.groupId);
        }
        stmt.bindLong(6, value.trackId);
        // distance is bound as a double; on the read side distance and useTime come back through
        // getDouble, while maxSpeed, minSpeed, maxG and minG come back through getFloat.
        stmt.bindDouble(7, value.distance);
        stmt.bindLong(8, value.idx);
        stmt.bindDouble(9, value.maxSpeed);
        stmt.bindDouble(10, value.minSpeed);
        stmt.bindDouble(11, value.maxG);
        stmt.bindDouble(12, value.minG);
        stmt.bindDouble(13, value.useTime);
        stmt.bindLong(14, value.qualify);
        if (value.videoId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.videoId);
        }
        // testTime is bound unconditionally; getTodayBest later filters on it with a strict
        // greater-than.
        stmt.bindLong(16, value.testTime);
        if (value.dataPath == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.dataPath);
        }
        if (value.dataInfo == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.dataInfo);
        }
        // isShare is written as an integer and read back with getInt, so it keeps whatever integer
        // value the object holds rather than being limited to 0 and 1.
        stmt.bindLong(19, value.isShare);
        if (value.sectors == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.sectors);
        }
        if (value.uploadId == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.uploadId);
        }
        stmt.bindLong(22, value.deviceType);
        if (value.deviceName == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.deviceName);
        }
        if (value.accelerationFile == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.accelerationFile);
        }
        // The four data-index fields are written as longs. The full-row readers take them back
        // with getLong, but loadGroupPathByTrackId reads startDataIndex and endDataIndex with
        // getInt.
        stmt.bindLong(25, value.startDataIndex);
        stmt.bindLong(26, value.endDataIndex);
        stmt.bindLong(27, value.startAccDataIndex);
        stmt.bindLong(28, value.endAccDataIndex);
        // From here on the numeric fields are checked for null before binding, so each one can be
        // absent and is stored as SQL NULL; every reader mirrors this with isNull checks.
        if (value.avgSv4 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.avgSv4);
        }
        if (value.avgSat == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.avgSat);
        }
        if (value.avgpDOP == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.avgpDOP);
        }
        // miss is widened to long for bindLong and narrowed back with getInt when read.
        if (value.miss == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.miss);
        }
        // All four time fields are optional, so a null start or end is stored as NULL rather than
        // 0 and readers can tell an unset time from a zero one.
        if (value.videoStartTime == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.videoStartTime);
        }
        if (value.videoEndTime == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.videoEndTime);
        }
        if (value.obdStartTime == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.obdStartTime);
        }
        if (value.obdEndTime == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.obdEndTime);
        }
      }
    };
    // Second insert adapter over the same table and the same binding layout; the only difference
    // from the first adapter is the conflict clause in its SQL.
    this.__insertionAdapterOfScoreCircleDetailsDb = new EntityInsertionAdapter<ScoreCircleDetailsDb>(__db) {
      @Override
      public String createQuery() {
        // Same column list and placeholders as the abort adapter, but OR REPLACE settles a key
        // clash by deleting the old row and inserting this one, so every column of the old row is
        // replaced, including columns this object leaves null.
        return "INSERT OR REPLACE INTO `score` (`id`,`title`,`lapId`,`userId`,`groupId`,`trackId`,`distance`,`idx`,`maxSpeed`,`minSpeed`,`maxG`,`minG`,`useTime`,`qualify`,`videoId`,`testTime`,`dataPath`,`dataInfo`,`isShare`,`sectors`,`uploadId`,`deviceType`,`deviceName`,`accelerationFile`,`startDataIndex`,`endDataIndex`,`startAccDataIndex`,`endAccDataIndex`,`avgSv4`,`avgSat`,`avgpDOP`,`miss`,`videoStartTime`,`videoEndTime`,`obdStartTime`,`obdEndTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScoreCircleDetailsDb value) {
        // This bind order must stay identical to the abort adapter's and to this query's column
        // list. With id 0, nullif in the query writes NULL, so the insert does not clash on id and
        // adds a row instead of replacing one.
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.lapId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.lapId);
        }
        stmt.bindLong(4, value.userId);
        if (value.groupId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.groupId);
        }
        stmt.bindLong(6, value.trackId);
        stmt.bindDouble(7, value.distance);
        stmt.bindLong(8, value.idx);
        stmt.bindDouble(9, value.maxSpeed);
        stmt.bindDouble(10, value.minSpeed);
        stmt.bindDouble(11, value.maxG);
        stmt.bindDouble(12, value.minG);
        stmt.bindDouble(13, value.useTime);
        stmt.bindLong(14, value.qualify);
        if (value.videoId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.videoId);
        }
        // Bound the same way as in the abort adapter, so rows written by either path can be
        // compared by getTodayBest.
        stmt.bindLong(16, value.testTime);
        if (value.dataPath == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.dataPath);
        }
        if (value.dataInfo == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.dataInfo);
        }
        stmt.bindLong(19, value.isShare);
        if (value.sectors == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.sectors);
        }
        if (value.uploadId == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.uploadId);
        }
        // deviceType is bound as a plain integer with no null check, unlike deviceName just below,
        // which may be stored as NULL.
        stmt.bindLong(22, value.deviceType);
        if (value.deviceName == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.deviceName);
        }
        if (value.accelerationFile == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.accelerationFile);
        }
        stmt.bindLong(25, value.startDataIndex);
        stmt.bindLong(26, value.endDataIndex);
        stmt.bindLong(27, value.startAccDataIndex);
        stmt.bindLong(28, value.endAccDataIndex);
        if (value.avgSv4 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.avgSv4);
        }
        if (value.avgSat == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.avgSat);
        }
        if (value.avgpDOP == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.avgpDOP);
        }
        if (value.miss == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.miss);
        }
        // The optional times are bound exactly as in the abort adapter, keeping NULL distinct from
        // 0 for rows written by either path.
        if (value.videoStartTime == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.videoStartTime);
        }
        if (value.videoEndTime == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.videoEndTime);
        }
        if (value.obdStartTime == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.obdStartTime);
        }
        if (value.obdEndTime == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.obdEndTime);
        }
      }
    };
    // createQuery and bind must agree on one placeholder holding the id; the adapter's handle call
    // runs the DELETE for a single object.
    this.__deletionAdapterOfScoreCircleDetailsDb = new EntityDeletionOrUpdateAdapter<ScoreCircleDetailsDb>(__db) {
      @Override
      public String createQuery() {
        // Matches by id only, so an object that still holds the default id 0 deletes a row only if
        // some stored row has id 0.
        return "DELETE FROM `score` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScoreCircleDetailsDb value) {
        stmt.bindLong(1, value.id);
      }
    };
    // SharedSQLiteStatement keeps one compiled copy for reuse; if that copy is already checked out
    // when acquire is called, the caller gets a separate statement.
    this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // groupId = NULL is never true in SQL, so binding a null groupId deletes no rows.
        final String _query = "DELETE FROM score WHERE groupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTrackId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes every row on the old track in one statement. For example, with oldId 5 and newId
        // 9, all rows with trackId 5 become 9 and rows already on 9 are left as they are; running
        // it again finds nothing left on 5.
        final String _query = "update score set trackId = ? where trackId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ScoreCircleDetailsDb... score) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The inserts must all succeed before setTransactionSuccessful runs; endTransaction in
      // finally then commits, or rolls back if that flag was never set.
      __insertionAdapterOfScoreCircleDetailsDb_1.insert(score);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insert(final ScoreCircleDetailsDb score) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Unlike the synchronous methods, this transaction is not preceded by an
        // assertNotSuspendingTransaction call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfScoreCircleDetailsDb.insert(score);
          __db.setTransactionSuccessful();
          // Completable.fromCallable ignores the returned value; only a normal return versus an
          // exception decides between completion and error.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final ScoreCircleDetailsDb bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScoreCircleDetailsDb.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteByGroupId(final String groupId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired and bound before the transaction starts and is released only
        // after endTransaction in finally, so a failing delete still hands it back for reuse.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupId.acquire();
        if (groupId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, groupId);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows, which is not passed on; a
          // group with no rows still completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByGroupId.release(_stmt);
        }
      }
    });
  }

  @Override
  public void deleteByGroupId2(final String groupId) {
    __db.assertNotSuspendingTransaction();
    // The release sits in the finally block after endTransaction, so once the try is entered the
    // shared statement goes back whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupId.acquire();
    if (groupId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, groupId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByGroupId.release(_stmt);
    }
  }

  @Override
  public void updateAllTrackId(final long oldId, final long newId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTrackId.acquire();
    _stmt.bindLong(1, newId);
    _stmt.bindLong(2, oldId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTrackId.release(_stmt);
    }
  }

  @Override
  public List<ScoreCircleDetailsDb> getAll() {
    final String _sql = "SELECT * FROM score";
    // Takes a pooled query object sized for zero arguments; release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the statement with no cancellation signal, and false asks for no in-memory
    // copy of the cursor, so the cursor stays live until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks any of these 36 columns, so a mismatched schema fails here rather than
      // producing half-filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLapId = CursorUtil.getColumnIndexOrThrow(_cursor, "lapId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
      final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
      final int _cursorIndexOfMinG = CursorUtil.getColumnIndexOrThrow(_cursor, "minG");
      final int _cursorIndexOfUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "useTime");
      final int _cursorIndexOfQualify = CursorUtil.getColumnIndexOrThrow(_cursor, "qualify");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfTestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testTime");
      final int _cursorIndexOfDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPath");
      final int _cursorIndexOfDataInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfo");
      final int _cursorIndexOfIsShare = CursorUtil.getColumnIndexOrThrow(_cursor, "isShare");
      final int _cursorIndexOfSectors = CursorUtil.getColumnIndexOrThrow(_cursor, "sectors");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfAccelerationFile = CursorUtil.getColumnIndexOrThrow(_cursor, "accelerationFile");
      final int _cursorIndexOfStartDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startDataIndex");
      final int _cursorIndexOfEndDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endDataIndex");
      final int _cursorIndexOfStartAccDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startAccDataIndex");
      final int _cursorIndexOfEndAccDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endAccDataIndex");
      final int _cursorIndexOfAvgSv4 = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSv4");
      final int _cursorIndexOfAvgSat = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSat");
      final int _cursorIndexOfAvgpDOP = CursorUtil.getColumnIndexOrThrow(_cursor, "avgpDOP");
      final int _cursorIndexOfMiss = CursorUtil.getColumnIndexOrThrow(_cursor, "miss");
      final int _cursorIndexOfVideoStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStartTime");
      final int _cursorIndexOfVideoEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoEndTime");
      final int _cursorIndexOfObdStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdStartTime");
      final int _cursorIndexOfObdEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdEndTime");
      // The list is presized to the row count. moveToNext starts from before the first row, so a
      // cursor with zero rows skips the loop body entirely.
      final List<ScoreCircleDetailsDb> _result = new ArrayList<ScoreCircleDetailsDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScoreCircleDetailsDb _item = new ScoreCircleDetailsDb();
        // id, userId and trackId are read without an isNull check, matching how they are bound on
        // insert.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        // Each nullable column is tested with isNull first, so an absent value becomes Java null
        // instead of whatever a getter returns for SQL NULL.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfLapId)) {
          _item.lapId = null;
        } else {
          _item.lapId = _cursor.getString(_cursorIndexOfLapId);
        }
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.trackId = _cursor.getLong(_cursorIndexOfTrackId);
        _item.distance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.idx = _cursor.getInt(_cursorIndexOfIdx);
        // These four measurements were bound with bindDouble but are read with getFloat, so only
        // float precision comes back; distance and useTime keep double precision.
        _item.maxSpeed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
        _item.minSpeed = _cursor.getFloat(_cursorIndexOfMinSpeed);
        _item.maxG = _cursor.getFloat(_cursorIndexOfMaxG);
        _item.minG = _cursor.getFloat(_cursorIndexOfMinG);
        _item.useTime = _cursor.getDouble(_cursorIndexOfUseTime);
        _item.qualify = _cursor.getInt(_cursorIndexOfQualify);
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _item.videoId = null;
        } else {
          _item.videoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        _item.testTime = _cursor.getLong(_cursorIndexOfTestTime);
        if (_cursor.isNull(_cursorIndexOfDataPath)) {
          _item.dataPath = null;
        } else {
          _item.dataPath = _cursor.getString(_cursorIndexOfDataPath);
        }
        if (_cursor.isNull(_cursorIndexOfDataInfo)) {
          _item.dataInfo = null;
        } else {
          _item.dataInfo = _cursor.getString(_cursorIndexOfDataInfo);
        }
        _item.isShare = _cursor.getInt(_cursorIndexOfIsShare);
        if (_cursor.isNull(_cursorIndexOfSectors)) {
          _item.sectors = null;
        } else {
          _item.sectors = _cursor.getString(_cursorIndexOfSectors);
        }
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _item.uploadId = null;
        } else {
          _item.uploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        _item.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _item.deviceName = null;
        } else {
          _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfAccelerationFile)) {
          _item.accelerationFile = null;
        } else {
          _item.accelerationFile = _cursor.getString(_cursorIndexOfAccelerationFile);
        }
        _item.startDataIndex = _cursor.getLong(_cursorIndexOfStartDataIndex);
        _item.endDataIndex = _cursor.getLong(_cursorIndexOfEndDataIndex);
        _item.startAccDataIndex = _cursor.getLong(_cursorIndexOfStartAccDataIndex);
        _item.endAccDataIndex = _cursor.getLong(_cursorIndexOfEndAccDataIndex);
        // Optional numbers stay null when the column is NULL, which lets callers tell a missing
        // average from a stored 0.
        if (_cursor.isNull(_cursorIndexOfAvgSv4)) {
          _item.avgSv4 = null;
        } else {
          _item.avgSv4 = _cursor.getDouble(_cursorIndexOfAvgSv4);
        }
        if (_cursor.isNull(_cursorIndexOfAvgSat)) {
          _item.avgSat = null;
        } else {
          _item.avgSat = _cursor.getDouble(_cursorIndexOfAvgSat);
        }
        if (_cursor.isNull(_cursorIndexOfAvgpDOP)) {
          _item.avgpDOP = null;
        } else {
          _item.avgpDOP = _cursor.getDouble(_cursorIndexOfAvgpDOP);
        }
        if (_cursor.isNull(_cursorIndexOfMiss)) {
          _item.miss = null;
        } else {
          _item.miss = _cursor.getInt(_cursorIndexOfMiss);
        }
        if (_cursor.isNull(_cursorIndexOfVideoStartTime)) {
          _item.videoStartTime = null;
        } else {
          _item.videoStartTime = _cursor.getLong(_cursorIndexOfVideoStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfVideoEndTime)) {
          _item.videoEndTime = null;
        } else {
          _item.videoEndTime = _cursor.getLong(_cursorIndexOfVideoEndTime);
        }
        if (_cursor.isNull(_cursorIndexOfObdStartTime)) {
          _item.obdStartTime = null;
        } else {
          _item.obdStartTime = _cursor.getLong(_cursorIndexOfObdStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfObdEndTime)) {
          _item.obdEndTime = null;
        } else {
          _item.obdEndTime = _cursor.getLong(_cursorIndexOfObdEndTime);
        }
        // Each row gets a new object and nothing is cached between calls, so changing a returned
        // item alters the table only if it is written back through one of the insert methods.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column lookup throws, so neither the cursor nor the pooled query is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ScoreCircleDetailsDb> loadScoreListByGroupId(final String groupId) {
    final String _sql = "SELECT * FROM score WHERE groupId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Slot 1 gets NULL or the string; with NULL the LIKE test is NULL for every row, so no row
    // qualifies.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // The suspending-transaction check comes after binding but before the query itself runs on the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLapId = CursorUtil.getColumnIndexOrThrow(_cursor, "lapId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
      final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
      final int _cursorIndexOfMinG = CursorUtil.getColumnIndexOrThrow(_cursor, "minG");
      final int _cursorIndexOfUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "useTime");
      final int _cursorIndexOfQualify = CursorUtil.getColumnIndexOrThrow(_cursor, "qualify");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfTestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testTime");
      final int _cursorIndexOfDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPath");
      final int _cursorIndexOfDataInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfo");
      final int _cursorIndexOfIsShare = CursorUtil.getColumnIndexOrThrow(_cursor, "isShare");
      final int _cursorIndexOfSectors = CursorUtil.getColumnIndexOrThrow(_cursor, "sectors");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfAccelerationFile = CursorUtil.getColumnIndexOrThrow(_cursor, "accelerationFile");
      final int _cursorIndexOfStartDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startDataIndex");
      final int _cursorIndexOfEndDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endDataIndex");
      final int _cursorIndexOfStartAccDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startAccDataIndex");
      final int _cursorIndexOfEndAccDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endAccDataIndex");
      final int _cursorIndexOfAvgSv4 = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSv4");
      final int _cursorIndexOfAvgSat = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSat");
      final int _cursorIndexOfAvgpDOP = CursorUtil.getColumnIndexOrThrow(_cursor, "avgpDOP");
      final int _cursorIndexOfMiss = CursorUtil.getColumnIndexOrThrow(_cursor, "miss");
      final int _cursorIndexOfVideoStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStartTime");
      final int _cursorIndexOfVideoEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoEndTime");
      final int _cursorIndexOfObdStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdStartTime");
      final int _cursorIndexOfObdEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdEndTime");
      // No match gives an empty list, never null.
      final List<ScoreCircleDetailsDb> _result = new ArrayList<ScoreCircleDetailsDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScoreCircleDetailsDb _item = new ScoreCircleDetailsDb();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfLapId)) {
          _item.lapId = null;
        } else {
          _item.lapId = _cursor.getString(_cursorIndexOfLapId);
        }
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.trackId = _cursor.getLong(_cursorIndexOfTrackId);
        _item.distance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.idx = _cursor.getInt(_cursorIndexOfIdx);
        _item.maxSpeed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
        _item.minSpeed = _cursor.getFloat(_cursorIndexOfMinSpeed);
        _item.maxG = _cursor.getFloat(_cursorIndexOfMaxG);
        _item.minG = _cursor.getFloat(_cursorIndexOfMinG);
        _item.useTime = _cursor.getDouble(_cursorIndexOfUseTime);
        _item.qualify = _cursor.getInt(_cursorIndexOfQualify);
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _item.videoId = null;
        } else {
          _item.videoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        _item.testTime = _cursor.getLong(_cursorIndexOfTestTime);
        if (_cursor.isNull(_cursorIndexOfDataPath)) {
          _item.dataPath = null;
        } else {
          _item.dataPath = _cursor.getString(_cursorIndexOfDataPath);
        }
        if (_cursor.isNull(_cursorIndexOfDataInfo)) {
          _item.dataInfo = null;
        } else {
          _item.dataInfo = _cursor.getString(_cursorIndexOfDataInfo);
        }
        _item.isShare = _cursor.getInt(_cursorIndexOfIsShare);
        if (_cursor.isNull(_cursorIndexOfSectors)) {
          _item.sectors = null;
        } else {
          _item.sectors = _cursor.getString(_cursorIndexOfSectors);
        }
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _item.uploadId = null;
        } else {
          _item.uploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        _item.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _item.deviceName = null;
        } else {
          _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfAccelerationFile)) {
          _item.accelerationFile = null;
        } else {
          _item.accelerationFile = _cursor.getString(_cursorIndexOfAccelerationFile);
        }
        _item.startDataIndex = _cursor.getLong(_cursorIndexOfStartDataIndex);
        _item.endDataIndex = _cursor.getLong(_cursorIndexOfEndDataIndex);
        _item.startAccDataIndex = _cursor.getLong(_cursorIndexOfStartAccDataIndex);
        _item.endAccDataIndex = _cursor.getLong(_cursorIndexOfEndAccDataIndex);
        if (_cursor.isNull(_cursorIndexOfAvgSv4)) {
          _item.avgSv4 = null;
        } else {
          _item.avgSv4 = _cursor.getDouble(_cursorIndexOfAvgSv4);
        }
        if (_cursor.isNull(_cursorIndexOfAvgSat)) {
          _item.avgSat = null;
        } else {
          _item.avgSat = _cursor.getDouble(_cursorIndexOfAvgSat);
        }
        if (_cursor.isNull(_cursorIndexOfAvgpDOP)) {
          _item.avgpDOP = null;
        } else {
          _item.avgpDOP = _cursor.getDouble(_cursorIndexOfAvgpDOP);
        }
        if (_cursor.isNull(_cursorIndexOfMiss)) {
          _item.miss = null;
        } else {
          _item.miss = _cursor.getInt(_cursorIndexOfMiss);
        }
        if (_cursor.isNull(_cursorIndexOfVideoStartTime)) {
          _item.videoStartTime = null;
        } else {
          _item.videoStartTime = _cursor.getLong(_cursorIndexOfVideoStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfVideoEndTime)) {
          _item.videoEndTime = null;
        } else {
          _item.videoEndTime = _cursor.getLong(_cursorIndexOfVideoEndTime);
        }
        if (_cursor.isNull(_cursorIndexOfObdStartTime)) {
          _item.obdStartTime = null;
        } else {
          _item.obdStartTime = _cursor.getLong(_cursorIndexOfObdStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfObdEndTime)) {
          _item.obdEndTime = null;
        } else {
          _item.obdEndTime = _cursor.getLong(_cursorIndexOfObdEndTime);
        }
        _result.add(_item);
      }
      // The list holds rows only for this group pattern; its order is whatever SQLite returns,
      // since the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ScoreCircleDetailsDb getBestScoreByGroupId(final String groupId) {
    final String _sql = "SELECT * FROM score WHERE groupId LIKE ? Order By useTime Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // Runs synchronously on the calling thread once the argument is bound.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLapId = CursorUtil.getColumnIndexOrThrow(_cursor, "lapId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
      final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
      final int _cursorIndexOfMinG = CursorUtil.getColumnIndexOrThrow(_cursor, "minG");
      final int _cursorIndexOfUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "useTime");
      final int _cursorIndexOfQualify = CursorUtil.getColumnIndexOrThrow(_cursor, "qualify");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfTestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testTime");
      final int _cursorIndexOfDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPath");
      final int _cursorIndexOfDataInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfo");
      final int _cursorIndexOfIsShare = CursorUtil.getColumnIndexOrThrow(_cursor, "isShare");
      final int _cursorIndexOfSectors = CursorUtil.getColumnIndexOrThrow(_cursor, "sectors");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfAccelerationFile = CursorUtil.getColumnIndexOrThrow(_cursor, "accelerationFile");
      final int _cursorIndexOfStartDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startDataIndex");
      final int _cursorIndexOfEndDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endDataIndex");
      final int _cursorIndexOfStartAccDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startAccDataIndex");
      final int _cursorIndexOfEndAccDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endAccDataIndex");
      final int _cursorIndexOfAvgSv4 = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSv4");
      final int _cursorIndexOfAvgSat = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSat");
      final int _cursorIndexOfAvgpDOP = CursorUtil.getColumnIndexOrThrow(_cursor, "avgpDOP");
      final int _cursorIndexOfMiss = CursorUtil.getColumnIndexOrThrow(_cursor, "miss");
      final int _cursorIndexOfVideoStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStartTime");
      final int _cursorIndexOfVideoEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoEndTime");
      final int _cursorIndexOfObdStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdStartTime");
      final int _cursorIndexOfObdEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdEndTime");
      final ScoreCircleDetailsDb _result;
      // moveToFirst is false for an empty result, which sends control to the branch that returns
      // null; because of LIMIT 1, at most one row is ever read.
      if(_cursor.moveToFirst()) {
        _result = new ScoreCircleDetailsDb();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfLapId)) {
          _result.lapId = null;
        } else {
          _result.lapId = _cursor.getString(_cursorIndexOfLapId);
        }
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _result.groupId = null;
        } else {
          _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result.trackId = _cursor.getLong(_cursorIndexOfTrackId);
        _result.distance = _cursor.getDouble(_cursorIndexOfDistance);
        _result.idx = _cursor.getInt(_cursorIndexOfIdx);
        _result.maxSpeed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
        _result.minSpeed = _cursor.getFloat(_cursorIndexOfMinSpeed);
        _result.maxG = _cursor.getFloat(_cursorIndexOfMaxG);
        _result.minG = _cursor.getFloat(_cursorIndexOfMinG);
        _result.useTime = _cursor.getDouble(_cursorIndexOfUseTime);
        _result.qualify = _cursor.getInt(_cursorIndexOfQualify);
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _result.videoId = null;
        } else {
          _result.videoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        _result.testTime = _cursor.getLong(_cursorIndexOfTestTime);
        if (_cursor.isNull(_cursorIndexOfDataPath)) {
          _result.dataPath = null;
        } else {
          _result.dataPath = _cursor.getString(_cursorIndexOfDataPath);
        }
        if (_cursor.isNull(_cursorIndexOfDataInfo)) {
          _result.dataInfo = null;
        } else {
          _result.dataInfo = _cursor.getString(_cursorIndexOfDataInfo);
        }
        _result.isShare = _cursor.getInt(_cursorIndexOfIsShare);
        if (_cursor.isNull(_cursorIndexOfSectors)) {
          _result.sectors = null;
        } else {
          _result.sectors = _cursor.getString(_cursorIndexOfSectors);
        }
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _result.uploadId = null;
        } else {
          _result.uploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        _result.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _result.deviceName = null;
        } else {
          _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfAccelerationFile)) {
          _result.accelerationFile = null;
        } else {
          _result.accelerationFile = _cursor.getString(_cursorIndexOfAccelerationFile);
        }
        _result.startDataIndex = _cursor.getLong(_cursorIndexOfStartDataIndex);
        _result.endDataIndex = _cursor.getLong(_cursorIndexOfEndDataIndex);
        _result.startAccDataIndex = _cursor.getLong(_cursorIndexOfStartAccDataIndex);
        _result.endAccDataIndex = _cursor.getLong(_cursorIndexOfEndAccDataIndex);
        if (_cursor.isNull(_cursorIndexOfAvgSv4)) {
          _result.avgSv4 = null;
        } else {
          _result.avgSv4 = _cursor.getDouble(_cursorIndexOfAvgSv4);
        }
        if (_cursor.isNull(_cursorIndexOfAvgSat)) {
          _result.avgSat = null;
        } else {
          _result.avgSat = _cursor.getDouble(_cursorIndexOfAvgSat);
        }
        if (_cursor.isNull(_cursorIndexOfAvgpDOP)) {
          _result.avgpDOP = null;
        } else {
          _result.avgpDOP = _cursor.getDouble(_cursorIndexOfAvgpDOP);
        }
        if (_cursor.isNull(_cursorIndexOfMiss)) {
          _result.miss = null;
        } else {
          _result.miss = _cursor.getInt(_cursorIndexOfMiss);
        }
        if (_cursor.isNull(_cursorIndexOfVideoStartTime)) {
          _result.videoStartTime = null;
        } else {
          _result.videoStartTime = _cursor.getLong(_cursorIndexOfVideoStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfVideoEndTime)) {
          _result.videoEndTime = null;
        } else {
          _result.videoEndTime = _cursor.getLong(_cursorIndexOfVideoEndTime);
        }
        if (_cursor.isNull(_cursorIndexOfObdStartTime)) {
          _result.obdStartTime = null;
        } else {
          _result.obdStartTime = _cursor.getLong(_cursorIndexOfObdStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfObdEndTime)) {
          _result.obdEndTime = null;
        } else {
          _result.obdEndTime = _cursor.getLong(_cursorIndexOfObdEndTime);
        }
      } else {
        // Callers must handle null for a group with no stored scores.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<BothSideVo> loadGroupPathByTrackId(final long trackId) {
    // The long is bound as an integer. LIKE compares the text forms, and digits contain no
    // wildcard characters, so trackId 12 matches rows whose trackId reads 12 but not 120.
    final String _sql = "SELECT dataPath,startDataIndex,endDataIndex FROM score WHERE trackId LIKE ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, outside the callable, so every re-run of the Flowable reuses this same bound
    // query object.
    _statement.bindLong(_argIndex, trackId);
    // The table array names the tables whose changes trigger a new query; false means the callable
    // is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"score"}, new Callable<BothSideVo>() {
      @Override
      public BothSideVo call() throws Exception {
        // Each run opens and closes its own cursor, but the statement is not released here because
        // later runs still need it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final BothSideVo _result;
          if(_cursor.moveToFirst()) {
            _result = new BothSideVo();
            // Columns are read by position, 0 to 2 in SELECT order, so reordering the SELECT list
            // means changing these indexes too.
            if (_cursor.isNull(0)) {
              _result.dataPath = null;
            } else {
              _result.dataPath = _cursor.getString(0);
            }
            // The two indexes are read with getInt here, whereas the full-row readers use getLong
            // for the same columns, so this projection carries them only as int values.
            _result.startDataIndex = _cursor.getInt(1);
            _result.endDataIndex = _cursor.getInt(2);
          } else {
            // A null result is not emitted as an item: RxRoom skips a run that returns null, so
            // subscribers see nothing until a matching row exists.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, because the
      // Flowable may run the query again at any time while it is subscribed.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ScoreCircleDetailsDb loadScoreById(final long mScoreId) {
    final String _sql = "SELECT * FROM score WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mScoreId);
    // Runs on the calling thread, after the single argument is bound.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLapId = CursorUtil.getColumnIndexOrThrow(_cursor, "lapId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
      final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
      final int _cursorIndexOfMinG = CursorUtil.getColumnIndexOrThrow(_cursor, "minG");
      final int _cursorIndexOfUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "useTime");
      final int _cursorIndexOfQualify = CursorUtil.getColumnIndexOrThrow(_cursor, "qualify");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfTestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testTime");
      final int _cursorIndexOfDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPath");
      final int _cursorIndexOfDataInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfo");
      final int _cursorIndexOfIsShare = CursorUtil.getColumnIndexOrThrow(_cursor, "isShare");
      final int _cursorIndexOfSectors = CursorUtil.getColumnIndexOrThrow(_cursor, "sectors");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfAccelerationFile = CursorUtil.getColumnIndexOrThrow(_cursor, "accelerationFile");
      final int _cursorIndexOfStartDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startDataIndex");
      final int _cursorIndexOfEndDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endDataIndex");
      final int _cursorIndexOfStartAccDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startAccDataIndex");
      final int _cursorIndexOfEndAccDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endAccDataIndex");
      final int _cursorIndexOfAvgSv4 = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSv4");
      final int _cursorIndexOfAvgSat = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSat");
      final int _cursorIndexOfAvgpDOP = CursorUtil.getColumnIndexOrThrow(_cursor, "avgpDOP");
      final int _cursorIndexOfMiss = CursorUtil.getColumnIndexOrThrow(_cursor, "miss");
      final int _cursorIndexOfVideoStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStartTime");
      final int _cursorIndexOfVideoEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoEndTime");
      final int _cursorIndexOfObdStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdStartTime");
      final int _cursorIndexOfObdEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdEndTime");
      final ScoreCircleDetailsDb _result;
      // Only the first row of the cursor is read; any further matches would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new ScoreCircleDetailsDb();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfLapId)) {
          _result.lapId = null;
        } else {
          _result.lapId = _cursor.getString(_cursorIndexOfLapId);
        }
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _result.groupId = null;
        } else {
          _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result.trackId = _cursor.getLong(_cursorIndexOfTrackId);
        _result.distance = _cursor.getDouble(_cursorIndexOfDistance);
        _result.idx = _cursor.getInt(_cursorIndexOfIdx);
        _result.maxSpeed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
        _result.minSpeed = _cursor.getFloat(_cursorIndexOfMinSpeed);
        _result.maxG = _cursor.getFloat(_cursorIndexOfMaxG);
        _result.minG = _cursor.getFloat(_cursorIndexOfMinG);
        _result.useTime = _cursor.getDouble(_cursorIndexOfUseTime);
        _result.qualify = _cursor.getInt(_cursorIndexOfQualify);
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _result.videoId = null;
        } else {
          _result.videoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        _result.testTime = _cursor.getLong(_cursorIndexOfTestTime);
        if (_cursor.isNull(_cursorIndexOfDataPath)) {
          _result.dataPath = null;
        } else {
          _result.dataPath = _cursor.getString(_cursorIndexOfDataPath);
        }
        if (_cursor.isNull(_cursorIndexOfDataInfo)) {
          _result.dataInfo = null;
        } else {
          _result.dataInfo = _cursor.getString(_cursorIndexOfDataInfo);
        }
        _result.isShare = _cursor.getInt(_cursorIndexOfIsShare);
        if (_cursor.isNull(_cursorIndexOfSectors)) {
          _result.sectors = null;
        } else {
          _result.sectors = _cursor.getString(_cursorIndexOfSectors);
        }
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _result.uploadId = null;
        } else {
          _result.uploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        _result.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _result.deviceName = null;
        } else {
          _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfAccelerationFile)) {
          _result.accelerationFile = null;
        } else {
          _result.accelerationFile = _cursor.getString(_cursorIndexOfAccelerationFile);
        }
        _result.startDataIndex = _cursor.getLong(_cursorIndexOfStartDataIndex);
        _result.endDataIndex = _cursor.getLong(_cursorIndexOfEndDataIndex);
        _result.startAccDataIndex = _cursor.getLong(_cursorIndexOfStartAccDataIndex);
        _result.endAccDataIndex = _cursor.getLong(_cursorIndexOfEndAccDataIndex);
        if (_cursor.isNull(_cursorIndexOfAvgSv4)) {
          _result.avgSv4 = null;
        } else {
          _result.avgSv4 = _cursor.getDouble(_cursorIndexOfAvgSv4);
        }
        if (_cursor.isNull(_cursorIndexOfAvgSat)) {
          _result.avgSat = null;
        } else {
          _result.avgSat = _cursor.getDouble(_cursorIndexOfAvgSat);
        }
        if (_cursor.isNull(_cursorIndexOfAvgpDOP)) {
          _result.avgpDOP = null;
        } else {
          _result.avgpDOP = _cursor.getDouble(_cursorIndexOfAvgpDOP);
        }
        if (_cursor.isNull(_cursorIndexOfMiss)) {
          _result.miss = null;
        } else {
          _result.miss = _cursor.getInt(_cursorIndexOfMiss);
        }
        if (_cursor.isNull(_cursorIndexOfVideoStartTime)) {
          _result.videoStartTime = null;
        } else {
          _result.videoStartTime = _cursor.getLong(_cursorIndexOfVideoStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfVideoEndTime)) {
          _result.videoEndTime = null;
        } else {
          _result.videoEndTime = _cursor.getLong(_cursorIndexOfVideoEndTime);
        }
        if (_cursor.isNull(_cursorIndexOfObdStartTime)) {
          _result.obdStartTime = null;
        } else {
          _result.obdStartTime = _cursor.getLong(_cursorIndexOfObdStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfObdEndTime)) {
          _result.obdEndTime = null;
        } else {
          _result.obdEndTime = _cursor.getLong(_cursorIndexOfObdEndTime);
        }
      } else {
        _result = null;
      }
      // Null here means no stored row carries the requested id.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ScoreCircleDetailsDb getTodayBest(final long trackId, final long todayZeroTime) {
    final String _sql = "SELECT * FROM score WHERE trackId LIKE ? and testTime > ? Order By useTime Limit 1";
    // The pooled query is sized for exactly two arguments: slot 1 holds trackId and slot 2 the
    // lower bound for testTime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    // The bound is compared with > rather than >=, so a record whose testTime equals the bound is
    // excluded.
    _statement.bindLong(_argIndex, todayZeroTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLapId = CursorUtil.getColumnIndexOrThrow(_cursor, "lapId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
      final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
      final int _cursorIndexOfMinG = CursorUtil.getColumnIndexOrThrow(_cursor, "minG");
      final int _cursorIndexOfUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "useTime");
      final int _cursorIndexOfQualify = CursorUtil.getColumnIndexOrThrow(_cursor, "qualify");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfTestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testTime");
      final int _cursorIndexOfDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPath");
      final int _cursorIndexOfDataInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfo");
      final int _cursorIndexOfIsShare = CursorUtil.getColumnIndexOrThrow(_cursor, "isShare");
      final int _cursorIndexOfSectors = CursorUtil.getColumnIndexOrThrow(_cursor, "sectors");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfAccelerationFile = CursorUtil.getColumnIndexOrThrow(_cursor, "accelerationFile");
      final int _cursorIndexOfStartDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startDataIndex");
      final int _cursorIndexOfEndDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endDataIndex");
      final int _cursorIndexOfStartAccDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startAccDataIndex");
      final int _cursorIndexOfEndAccDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endAccDataIndex");
      final int _cursorIndexOfAvgSv4 = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSv4");
      final int _cursorIndexOfAvgSat = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSat");
      final int _cursorIndexOfAvgpDOP = CursorUtil.getColumnIndexOrThrow(_cursor, "avgpDOP");
      final int _cursorIndexOfMiss = CursorUtil.getColumnIndexOrThrow(_cursor, "miss");
      final int _cursorIndexOfVideoStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStartTime");
      final int _cursorIndexOfVideoEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoEndTime");
      final int _cursorIndexOfObdStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdStartTime");
      final int _cursorIndexOfObdEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdEndTime");
      final ScoreCircleDetailsDb _result;
      // With no qualifying row the else branch leaves _result null; otherwise the single row
      // allowed by LIMIT 1 is copied field by field.
      if(_cursor.moveToFirst()) {
        _result = new ScoreCircleDetailsDb();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfLapId)) {
          _result.lapId = null;
        } else {
          _result.lapId = _cursor.getString(_cursorIndexOfLapId);
        }
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _result.groupId = null;
        } else {
          _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result.trackId = _cursor.getLong(_cursorIndexOfTrackId);
        _result.distance = _cursor.getDouble(_cursorIndexOfDistance);
        _result.idx = _cursor.getInt(_cursorIndexOfIdx);
        _result.maxSpeed = _cursor.getFloat(_cursorIndexOfMaxSpeed);
        _result.minSpeed = _cursor.getFloat(_cursorIndexOfMinSpeed);
        _result.maxG = _cursor.getFloat(_cursorIndexOfMaxG);
        _result.minG = _cursor.getFloat(_cursorIndexOfMinG);
        _result.useTime = _cursor.getDouble(_cursorIndexOfUseTime);
        _result.qualify = _cursor.getInt(_cursorIndexOfQualify);
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _result.videoId = null;
        } else {
          _result.videoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        _result.testTime = _cursor.getLong(_cursorIndexOfTestTime);
        if (_cursor.isNull(_cursorIndexOfDataPath)) {
          _result.dataPath = null;
        } else {
          _result.dataPath = _cursor.getString(_cursorIndexOfDataPath);
        }
        if (_cursor.isNull(_cursorIndexOfDataInfo)) {
          _result.dataInfo = null;
        } else {
          _result.dataInfo = _cursor.getString(_cursorIndexOfDataInfo);
        }
        _result.isShare = _cursor.getInt(_cursorIndexOfIsShare);
        if (_cursor.isNull(_cursorIndexOfSectors)) {
          _result.sectors = null;
        } else {
          _result.sectors = _cursor.getString(_cursorIndexOfSectors);
        }
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _result.uploadId = null;
        } else {
          _result.uploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        _result.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _result.deviceName = null;
        } else {
          _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfAccelerationFile)) {
          _result.accelerationFile = null;
        } else {
          _result.accelerationFile = _cursor.getString(_cursorIndexOfAccelerationFile);
        }
        _result.startDataIndex = _cursor.getLong(_cursorIndexOfStartDataIndex);
        _result.endDataIndex = _cursor.getLong(_cursorIndexOfEndDataIndex);
        _result.startAccDataIndex = _cursor.getLong(_cursorIndexOfStartAccDataIndex);
        _result.endAccDataIndex = _cursor.getLong(_cursorIndexOfEndAccDataIndex);
        if (_cursor.isNull(_cursorIndexOfAvgSv4)) {
          _result.avgSv4 = null;
        } else {
          _result.avgSv4 = _cursor.getDouble(_cursorIndexOfAvgSv4);
        }
        if (_cursor.isNull(_cursorIndexOfAvgSat)) {
          _result.avgSat = null;
        } else {
          _result.avgSat = _cursor.getDouble(_cursorIndexOfAvgSat);
        }
        if (_cursor.isNull(_cursorIndexOfAvgpDOP)) {
          _result.avgpDOP = null;
        } else {
          _result.avgpDOP = _cursor.getDouble(_cursorIndexOfAvgpDOP);
        }
        if (_cursor.isNull(_cursorIndexOfMiss)) {
          _result.miss = null;
        } else {
          _result.miss = _cursor.getInt(_cursorIndexOfMiss);
        }
        if (_cursor.isNull(_cursorIndexOfVideoStartTime)) {
          _result.videoStartTime = null;
        } else {
          _result.videoStartTime = _cursor.getLong(_cursorIndexOfVideoStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfVideoEndTime)) {
          _result.videoEndTime = null;
        } else {
          _result.videoEndTime = _cursor.getLong(_cursorIndexOfVideoEndTime);
        }
        if (_cursor.isNull(_cursorIndexOfObdStartTime)) {
          _result.obdStartTime = null;
        } else {
          _result.obdStartTime = _cursor.getLong(_cursorIndexOfObdStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfObdEndTime)) {
          _result.obdEndTime = null;
        } else {
          _result.obdEndTime = _cursor.getLong(_cursorIndexOfObdEndTime);
        }
      } else {
        _result = null;
      }
      // Callers must expect null when the track has no record after the given time.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this class needs no type converters: every column maps directly to a String, a
   * number or a boxed number through the cursor getters used above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

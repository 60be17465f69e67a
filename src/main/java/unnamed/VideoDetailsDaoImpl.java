/*
 * Stores and loads VideoDetailsDb rows in the SQLite table `video` through Room, implementing
 * VideoDao. The constructor builds every write statement once, and each DAO method reuses them:
 * two insert adapters that differ only in conflict policy, a delete-by-id adapter, and three
 * reusable SQL statements for group deletes, video deletes and draft-path updates. Blocking
 * methods run at once on the caller's thread. Methods that return Completable or Single only wrap
 * the same transaction-wrapped work in a callable, which runs on subscription. Reads map each
 * cursor row field by field into a new VideoDetailsDb.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrania.base.db.VideoDetailsDb;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class VideoDetailsDaoImpl implements VideoDao {
    /**
     * Room database that owns the connection and transactions; every adapter and shared statement
     * below is bound to it.
     */
    public final RoomDatabase __db;

    /**
     * Insert adapter using INSERT OR ABORT; only insertAll uses it, so a conflicting row makes
     * that batch fail instead of overwriting.
     */
    public final EntityInsertionAdapter<VideoDetailsDb> __insertionAdapterOfVideoDetailsDb;

    /**
     * Insert adapter using INSERT OR REPLACE; add, insert and insertData use it, so a row that
     * conflicts on a unique key is replaced by the new one.
     */
    public final EntityInsertionAdapter<VideoDetailsDb> __insertionAdapterOfVideoDetailsDb_1;

    /**
     * Delete adapter that matches only on the entity's id column, so the other fields of the
     * passed object are ignored.
     */
    public final EntityDeletionOrUpdateAdapter<VideoDetailsDb> __deletionAdapterOfVideoDetailsDb;

    /**
     * Reusable compiled statement that deletes every row sharing one groupId; callers must acquire
     * it, bind, execute and then release it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

    /**
     * Reusable compiled statement that deletes rows by exact videoId; it follows the same acquire
     * and release rule as the group delete.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByVideoId;

    /**
     * Reusable compiled statement that sets draftPath for rows whose videoId equals the second
     * argument.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateDraftPath;

    /**
     * Builds every adapter and statement up front against the given database, so later DAO calls
     * only bind values and execute. The SQL text is not compiled here; Room compiles each
     * statement lazily when it is first used.
     */
    public VideoDetailsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVideoDetailsDb = new EntityInsertionAdapter<VideoDetailsDb>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes parameter positions 1 to 31 that bind() must follow
                // exactly. nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was
                // never set leaves key assignment to SQLite when id is the table's integer primary
                // key.
                return "INSERT OR ABORT INTO `video` (`id`,`videoId`,`groupId`,`userId`,`videoPath`,`coverImagePath`,`createTime`,`weatherInfo`,`lapNum`,`duration`,`dataInfo`,`dataPath`,`version`,`startDataIndex`,`endDataIndex`,`startAccDataIndex`,`endAccDataIndex`,`isGoPro`,`isImport`,`videoBaseStartTime`,`videoBaseEndTime`,`frequency`,`videoStartTime`,`videoEndTime`,`videoImportType`,`videoOffset`,`draftPath`,`thirdRotate`,`canGoProEdit`,`obdStartTime`,`obdEndTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VideoDetailsDb value) {
                // The id is always bound, even when it is 0; the nullif in the SQL is what maps 0
                // to NULL, so a positive id is written as given.
                statement.bindLong(1, value.id);
                // String fields are nullable. Each one binds SQL NULL explicitly, because
                // bindString does not accept a null value and the column must still receive a
                // value at its position.
                if (value.videoId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.videoId);
                }
                if (value.groupId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.groupId);
                }
                // Primitive fields such as userId are bound with no null check, because a Java
                // primitive always holds a value.
                statement.bindLong(4, value.userId);
                if (value.videoPath == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.videoPath);
                }
                if (value.coverImagePath == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.coverImagePath);
                }
                statement.bindLong(7, value.createTime);
                if (value.weatherInfo == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.weatherInfo);
                }
                statement.bindLong(9, value.lapNum);
                statement.bindLong(10, value.duration);
                if (value.dataInfo == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.dataInfo);
                }
                if (value.dataPath == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.dataPath);
                }
                statement.bindLong(13, value.version);
                statement.bindLong(14, value.startDataIndex);
                statement.bindLong(15, value.endDataIndex);
                statement.bindLong(16, value.startAccDataIndex);
                statement.bindLong(17, value.endAccDataIndex);
                // Boxed Integer and Long fields, such as isImport, frequency and the obd times,
                // keep null as SQL NULL. A non-null value is unboxed and widened to long for
                // bindLong.
                if (value.isGoPro == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, value.isGoPro);
                }
                if (value.isImport == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, value.isImport);
                }
                statement.bindLong(20, value.videoBaseStartTime);
                statement.bindLong(21, value.videoBaseEndTime);
                if (value.frequency == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, value.frequency);
                }
                statement.bindLong(23, value.videoStartTime);
                statement.bindLong(24, value.videoEndTime);
                statement.bindLong(25, value.videoImportType);
                statement.bindLong(26, value.videoOffset);
                if (value.draftPath == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.draftPath);
                }
                statement.bindLong(28, value.thirdRotate);
                statement.bindLong(29, value.canGoProEdit);
                if (value.obdStartTime == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, value.obdStartTime);
                }
                if (value.obdEndTime == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, value.obdEndTime);
                }
            }
        };
        this.__insertionAdapterOfVideoDetailsDb_1 = new EntityInsertionAdapter<VideoDetailsDb>(__db) {
            @Override
            public String createQuery() {
                // Same column list and placeholders as the ABORT adapter; only the conflict clause
                // differs. REPLACE deletes the conflicting row before inserting, so a caller that
                // passes an existing id overwrites that whole row.
                return "INSERT OR REPLACE INTO `video` (`id`,`videoId`,`groupId`,`userId`,`videoPath`,`coverImagePath`,`createTime`,`weatherInfo`,`lapNum`,`duration`,`dataInfo`,`dataPath`,`version`,`startDataIndex`,`endDataIndex`,`startAccDataIndex`,`endAccDataIndex`,`isGoPro`,`isImport`,`videoBaseStartTime`,`videoBaseEndTime`,`frequency`,`videoStartTime`,`videoEndTime`,`videoImportType`,`videoOffset`,`draftPath`,`thirdRotate`,`canGoProEdit`,`obdStartTime`,`obdEndTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VideoDetailsDb value) {
                // Parameter positions must stay in step with the column list above and with the
                // ABORT adapter's bind; adding a column means editing the SQL and both bind
                // methods together.
                statement.bindLong(1, value.id);
                if (value.videoId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.videoId);
                }
                if (value.groupId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.groupId);
                }
                statement.bindLong(4, value.userId);
                if (value.videoPath == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.videoPath);
                }
                if (value.coverImagePath == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.coverImagePath);
                }
                statement.bindLong(7, value.createTime);
                if (value.weatherInfo == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.weatherInfo);
                }
                statement.bindLong(9, value.lapNum);
                statement.bindLong(10, value.duration);
                if (value.dataInfo == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.dataInfo);
                }
                if (value.dataPath == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.dataPath);
                }
                statement.bindLong(13, value.version);
                statement.bindLong(14, value.startDataIndex);
                statement.bindLong(15, value.endDataIndex);
                statement.bindLong(16, value.startAccDataIndex);
                statement.bindLong(17, value.endAccDataIndex);
                if (value.isGoPro == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, value.isGoPro);
                }
                if (value.isImport == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, value.isImport);
                }
                statement.bindLong(20, value.videoBaseStartTime);
                statement.bindLong(21, value.videoBaseEndTime);
                if (value.frequency == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, value.frequency);
                }
                statement.bindLong(23, value.videoStartTime);
                statement.bindLong(24, value.videoEndTime);
                statement.bindLong(25, value.videoImportType);
                statement.bindLong(26, value.videoOffset);
                if (value.draftPath == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.draftPath);
                }
                statement.bindLong(28, value.thirdRotate);
                statement.bindLong(29, value.canGoProEdit);
                if (value.obdStartTime == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, value.obdStartTime);
                }
                if (value.obdEndTime == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, value.obdEndTime);
                }
            }
        };
        this.__deletionAdapterOfVideoDetailsDb = new EntityDeletionOrUpdateAdapter<VideoDetailsDb>(__db) {
            @Override
            public String createQuery() {
                // Delete keyed only by id: an entity whose id matches no row deletes nothing and
                // raises no error.
                return "DELETE FROM `video` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VideoDetailsDb value) {
                statement.bindLong(1, value.id);
            }
        };
        this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Every row with this groupId is removed in a single statement; when groupId is
                // null, `= NULL` matches no rows.
                final String _query = "DELETE FROM video WHERE groupId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByVideoId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Exact equality on videoId, unlike the LIKE used by loadScoreById.
                final String _query = "DELETE FROM video WHERE videoId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateDraftPath = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Parameter 1 is the new draftPath and parameter 2 is the videoId filter;
                // saveDraftPath binds them in that order.
                final String _query = "UPDATE video SET draftPath = ? WHERE videoId = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts all given entities in one transaction with the ABORT adapter. If any row conflicts,
     * the exception skips setTransactionSuccessful, and endTransaction rolls back the rows already
     * inserted in the batch. An empty array commits an empty transaction.
     */
    @Override
    public void insertAll(final VideoDetailsDb... lapVideoInfoDb) {
        // Blocking DAO calls are not allowed inside a coroutine-suspending transaction; Room
        // throws here rather than risk a deadlock on the connection.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfVideoDetailsDb.insert(lapVideoInfoDb);
            // The commit is marked only after every insert has succeeded; without this line
            // endTransaction would roll back the whole batch.
            __db.setTransactionSuccessful();
        } finally {
            // Runs even when insert throws, so the transaction is always closed, and the exception
            // still propagates to the caller.
            __db.endTransaction();
        }
    }

    /**
     * Deletes the one row whose id equals the entity's id, inside a transaction; the affected-row
     * count that handle returns is discarded.
     */
    @Override
    public void delete(final VideoDetailsDb lapVideoInfoDb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfVideoDetailsDb.handle(lapVideoInfoDb);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Reads every row of the table into a new list, in whatever order SQLite returns them, since
     * the query has no ORDER BY. An empty table gives an empty list, never null.
     */
    @Override
    public List<VideoDetailsDb> getAll() {
        final String _sql = "SELECT * FROM video";
        // Takes a pooled query object with zero bind arguments; it must be returned through
        // release() in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The false argument asks for the cursor as is, not copied into memory, and null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once, before the loop, so SELECT * keeps
            // working if the table's column order changes. A missing column throws instead of
            // reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
            final int _cursorIndexOfCoverImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImagePath");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfWeatherInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherInfo");
            final int _cursorIndexOfLapNum = CursorUtil.getColumnIndexOrThrow(_cursor, "lapNum");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfDataInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfo");
            final int _cursorIndexOfDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPath");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfStartDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startDataIndex");
            final int _cursorIndexOfEndDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endDataIndex");
            final int _cursorIndexOfStartAccDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startAccDataIndex");
            final int _cursorIndexOfEndAccDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endAccDataIndex");
            final int _cursorIndexOfIsGoPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoPro");
            final int _cursorIndexOfIsImport = CursorUtil.getColumnIndexOrThrow(_cursor, "isImport");
            final int _cursorIndexOfVideoBaseStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoBaseStartTime");
            final int _cursorIndexOfVideoBaseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoBaseEndTime");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfVideoStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStartTime");
            final int _cursorIndexOfVideoEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoEndTime");
            final int _cursorIndexOfVideoImportType = CursorUtil.getColumnIndexOrThrow(_cursor, "videoImportType");
            final int _cursorIndexOfVideoOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "videoOffset");
            final int _cursorIndexOfDraftPath = CursorUtil.getColumnIndexOrThrow(_cursor, "draftPath");
            final int _cursorIndexOfThirdRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdRotate");
            final int _cursorIndexOfCanGoProEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canGoProEdit");
            final int _cursorIndexOfObdStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdStartTime");
            final int _cursorIndexOfObdEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdEndTime");
            // The list is pre-sized to the cursor's row count, so adding one item per row does not
            // cause a resize.
            final List<VideoDetailsDb> _result = new ArrayList<VideoDetailsDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final VideoDetailsDb _item;
                _item = new VideoDetailsDb();
                // Primitive columns are read directly without an isNull check; only fields
                // declared nullable in the entity get the null branch.
                _item.id = _cursor.getLong(_cursorIndexOfId);
                // For nullable columns the cursor is asked about NULL first, so SQL NULL becomes
                // Java null instead of a default value.
                if (_cursor.isNull(_cursorIndexOfVideoId)) {
                    _item.videoId = null;
                } else {
                    _item.videoId = _cursor.getString(_cursorIndexOfVideoId);
                }
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _item.groupId = null;
                } else {
                    _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                _item.userId = _cursor.getLong(_cursorIndexOfUserId);
                if (_cursor.isNull(_cursorIndexOfVideoPath)) {
                    _item.videoPath = null;
                } else {
                    _item.videoPath = _cursor.getString(_cursorIndexOfVideoPath);
                }
                if (_cursor.isNull(_cursorIndexOfCoverImagePath)) {
                    _item.coverImagePath = null;
                } else {
                    _item.coverImagePath = _cursor.getString(_cursorIndexOfCoverImagePath);
                }
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                if (_cursor.isNull(_cursorIndexOfWeatherInfo)) {
                    _item.weatherInfo = null;
                } else {
                    _item.weatherInfo = _cursor.getString(_cursorIndexOfWeatherInfo);
                }
                // lapNum and version are read with getInt, and the other primitive numbers with
                // getLong, to match each field's Java type.
                _item.lapNum = _cursor.getInt(_cursorIndexOfLapNum);
                _item.duration = _cursor.getLong(_cursorIndexOfDuration);
                if (_cursor.isNull(_cursorIndexOfDataInfo)) {
                    _item.dataInfo = null;
                } else {
                    _item.dataInfo = _cursor.getString(_cursorIndexOfDataInfo);
                }
                if (_cursor.isNull(_cursorIndexOfDataPath)) {
                    _item.dataPath = null;
                } else {
                    _item.dataPath = _cursor.getString(_cursorIndexOfDataPath);
                }
                _item.version = _cursor.getInt(_cursorIndexOfVersion);
                _item.startDataIndex = _cursor.getLong(_cursorIndexOfStartDataIndex);
                _item.endDataIndex = _cursor.getLong(_cursorIndexOfEndDataIndex);
                _item.startAccDataIndex = _cursor.getLong(_cursorIndexOfStartAccDataIndex);
                _item.endAccDataIndex = _cursor.getLong(_cursorIndexOfEndAccDataIndex);
                if (_cursor.isNull(_cursorIndexOfIsGoPro)) {
                    _item.isGoPro = null;
                } else {
                    _item.isGoPro = _cursor.getInt(_cursorIndexOfIsGoPro);
                }
                if (_cursor.isNull(_cursorIndexOfIsImport)) {
                    _item.isImport = null;
                } else {
                    _item.isImport = _cursor.getInt(_cursorIndexOfIsImport);
                }
                _item.videoBaseStartTime = _cursor.getLong(_cursorIndexOfVideoBaseStartTime);
                _item.videoBaseEndTime = _cursor.getLong(_cursorIndexOfVideoBaseEndTime);
                if (_cursor.isNull(_cursorIndexOfFrequency)) {
                    _item.frequency = null;
                } else {
                    _item.frequency = _cursor.getInt(_cursorIndexOfFrequency);
                }
                _item.videoStartTime = _cursor.getLong(_cursorIndexOfVideoStartTime);
                _item.videoEndTime = _cursor.getLong(_cursorIndexOfVideoEndTime);
                _item.videoImportType = _cursor.getInt(_cursorIndexOfVideoImportType);
                _item.videoOffset = _cursor.getLong(_cursorIndexOfVideoOffset);
                if (_cursor.isNull(_cursorIndexOfDraftPath)) {
                    _item.draftPath = null;
                } else {
                    _item.draftPath = _cursor.getString(_cursorIndexOfDraftPath);
                }
                _item.thirdRotate = _cursor.getInt(_cursorIndexOfThirdRotate);
                _item.canGoProEdit = _cursor.getInt(_cursorIndexOfCanGoProEdit);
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
            return _result;
        } finally {
            // Closes the cursor and returns the query object to Room's pool on every path,
            // including a throw while mapping a row.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row whose videoId matches the argument as a LIKE pattern, or null when
     * nothing matches. If several rows match, only the one SQLite returns first is mapped and the
     * rest are ignored.
     */
    @Override
    public VideoDetailsDb loadScoreById(final String videoId) {
        // LIKE treats % and _ as wildcards, and SQLite compares ASCII letters without regard to
        // case by default. For example, the argument "ab%" would match a stored videoId "ABcd". A
        // plain id with neither wildcard behaves like equality apart from case.
        final String _sql = "SELECT * FROM video WHERE videoId LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds SQL NULL; `videoId LIKE NULL` is never true, so the method then
        // returns null.
        if (videoId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, videoId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
            final int _cursorIndexOfCoverImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImagePath");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfWeatherInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherInfo");
            final int _cursorIndexOfLapNum = CursorUtil.getColumnIndexOrThrow(_cursor, "lapNum");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfDataInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfo");
            final int _cursorIndexOfDataPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPath");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfStartDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startDataIndex");
            final int _cursorIndexOfEndDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endDataIndex");
            final int _cursorIndexOfStartAccDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "startAccDataIndex");
            final int _cursorIndexOfEndAccDataIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "endAccDataIndex");
            final int _cursorIndexOfIsGoPro = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoPro");
            final int _cursorIndexOfIsImport = CursorUtil.getColumnIndexOrThrow(_cursor, "isImport");
            final int _cursorIndexOfVideoBaseStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoBaseStartTime");
            final int _cursorIndexOfVideoBaseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoBaseEndTime");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfVideoStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStartTime");
            final int _cursorIndexOfVideoEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoEndTime");
            final int _cursorIndexOfVideoImportType = CursorUtil.getColumnIndexOrThrow(_cursor, "videoImportType");
            final int _cursorIndexOfVideoOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "videoOffset");
            final int _cursorIndexOfDraftPath = CursorUtil.getColumnIndexOrThrow(_cursor, "draftPath");
            final int _cursorIndexOfThirdRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdRotate");
            final int _cursorIndexOfCanGoProEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canGoProEdit");
            final int _cursorIndexOfObdStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdStartTime");
            final int _cursorIndexOfObdEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdEndTime");
            final VideoDetailsDb _result;
            // moveToFirst is false on an empty result, and the else branch below returns null; any
            // rows after the first are never read.
            if (_cursor.moveToFirst()) {
                _result = new VideoDetailsDb();
                _result.id = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfVideoId)) {
                    _result.videoId = null;
                } else {
                    _result.videoId = _cursor.getString(_cursorIndexOfVideoId);
                }
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _result.groupId = null;
                } else {
                    _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                _result.userId = _cursor.getLong(_cursorIndexOfUserId);
                if (_cursor.isNull(_cursorIndexOfVideoPath)) {
                    _result.videoPath = null;
                } else {
                    _result.videoPath = _cursor.getString(_cursorIndexOfVideoPath);
                }
                if (_cursor.isNull(_cursorIndexOfCoverImagePath)) {
                    _result.coverImagePath = null;
                } else {
                    _result.coverImagePath = _cursor.getString(_cursorIndexOfCoverImagePath);
                }
                _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                if (_cursor.isNull(_cursorIndexOfWeatherInfo)) {
                    _result.weatherInfo = null;
                } else {
                    _result.weatherInfo = _cursor.getString(_cursorIndexOfWeatherInfo);
                }
                _result.lapNum = _cursor.getInt(_cursorIndexOfLapNum);
                _result.duration = _cursor.getLong(_cursorIndexOfDuration);
                if (_cursor.isNull(_cursorIndexOfDataInfo)) {
                    _result.dataInfo = null;
                } else {
                    _result.dataInfo = _cursor.getString(_cursorIndexOfDataInfo);
                }
                if (_cursor.isNull(_cursorIndexOfDataPath)) {
                    _result.dataPath = null;
                } else {
                    _result.dataPath = _cursor.getString(_cursorIndexOfDataPath);
                }
                _result.version = _cursor.getInt(_cursorIndexOfVersion);
                _result.startDataIndex = _cursor.getLong(_cursorIndexOfStartDataIndex);
                _result.endDataIndex = _cursor.getLong(_cursorIndexOfEndDataIndex);
                _result.startAccDataIndex = _cursor.getLong(_cursorIndexOfStartAccDataIndex);
                _result.endAccDataIndex = _cursor.getLong(_cursorIndexOfEndAccDataIndex);
                if (_cursor.isNull(_cursorIndexOfIsGoPro)) {
                    _result.isGoPro = null;
                } else {
                    _result.isGoPro = _cursor.getInt(_cursorIndexOfIsGoPro);
                }
                if (_cursor.isNull(_cursorIndexOfIsImport)) {
                    _result.isImport = null;
                } else {
                    _result.isImport = _cursor.getInt(_cursorIndexOfIsImport);
                }
                _result.videoBaseStartTime = _cursor.getLong(_cursorIndexOfVideoBaseStartTime);
                _result.videoBaseEndTime = _cursor.getLong(_cursorIndexOfVideoBaseEndTime);
                if (_cursor.isNull(_cursorIndexOfFrequency)) {
                    _result.frequency = null;
                } else {
                    _result.frequency = _cursor.getInt(_cursorIndexOfFrequency);
                }
                _result.videoStartTime = _cursor.getLong(_cursorIndexOfVideoStartTime);
                _result.videoEndTime = _cursor.getLong(_cursorIndexOfVideoEndTime);
                _result.videoImportType = _cursor.getInt(_cursorIndexOfVideoImportType);
                _result.videoOffset = _cursor.getLong(_cursorIndexOfVideoOffset);
                if (_cursor.isNull(_cursorIndexOfDraftPath)) {
                    _result.draftPath = null;
                } else {
                    _result.draftPath = _cursor.getString(_cursorIndexOfDraftPath);
                }
                _result.thirdRotate = _cursor.getInt(_cursorIndexOfThirdRotate);
                _result.canGoProEdit = _cursor.getInt(_cursorIndexOfCanGoProEdit);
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
                // No matching row: callers must handle null rather than an empty entity.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Blocking insert using the REPLACE adapter, so an existing row with the same key is
     * overwritten instead of raising an error.
     */
    @Override
    public void add(final VideoDetailsDb lapVideoInfoDb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfVideoDetailsDb_1.insert(lapVideoInfoDb);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns a lazy Completable: nothing is deleted until it is subscribed, and the delete runs
     * on the subscribing thread. Each subscription runs the delete again. Unlike the blocking
     * methods, it does not check for a suspending transaction.
     */
    @Override
    public Completable deleteByGroupId(final String groupId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Acquire hands out the shared compiled statement, or a fresh one if it is already
                // in use, so it must be released once this call finishes.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupId.acquire();
                int _argIndex = 1;
                if (groupId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, groupId);
                }
                // The transaction starts after binding; if executeUpdateDelete throws, no success
                // mark is set and the delete rolls back.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    // Completable.fromCallable needs a Callable<Void>, so null is the only value
                    // it can return; completion is signalled by returning normally.
                    return null;
                } finally {
                    __db.endTransaction();
                    // Release follows endTransaction inside finally, so the statement goes back
                    // for reuse even when the delete fails.
                    __preparedStmtOfDeleteByGroupId.release(_stmt);
                }
            }
        });
    }

    /**
     * Lazy version of the videoId delete, with exact matching, so it may remove rows that
     * loadScoreById would not find by pattern, and the reverse. It runs once per subscription.
     */
    @Override
    public Completable deleteByVideoId(final String videoId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByVideoId.acquire();
                int _argIndex = 1;
                if (videoId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, videoId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByVideoId.release(_stmt);
                }
            }
        });
    }

    /**
     * Lazy REPLACE insert: the row is written only when the Completable is subscribed, and each
     * subscription writes it again.
     */
    @Override
    public Completable insert(final VideoDetailsDb lapVideoInfoDb) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfVideoDetailsDb_1.insert(lapVideoInfoDb);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Emits the SQLite rowid of the inserted row when subscribed. With an id of 0 the nullif in
     * the SQL lets SQLite choose the key, so this is how a caller learns the assigned id.
     */
    @Override
    public Single<Long> insertData(final VideoDetailsDb videoDetailsDb) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // insertAndReturnId returns the rowid SQLite reports for this insert; with
                    // REPLACE it is the id of the new row, even when an old one was removed.
                    final Long _result = __insertionAdapterOfVideoDetailsDb_1.insertAndReturnId(videoDetailsDb);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Blocking update that sets draftPath on every row whose videoId equals the given id exactly.
     * No matching row, including a null videoId, changes nothing and raises no error.
     */
    @Override
    public void saveDraftPath(final String videoId, final String draftPath) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDraftPath.acquire();
        // Index 1 receives draftPath; a null draftPath binds SQL NULL, which clears the stored
        // path.
        int _argIndex = 1;
        if (draftPath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, draftPath);
        }
        // The index is moved to 2 for the WHERE clause; swapping the two binds would write the id
        // into draftPath and filter on the path.
        _argIndex = 2;
        if (videoId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, videoId);
        }
        // Runs as its own transaction, so the update commits at endTransaction unless
        // executeUpdateDelete throws.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The shared statement is released after the transaction ends, on success or failure,
            // so a later call can reuse it.
            __preparedStmtOfUpdateDraftPath.release(_stmt);
        }
    }

    /**
     * Returns an empty list because every entity field maps to a native column type here, so no
     * type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

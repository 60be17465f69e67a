/*
 * Stores, replaces, deletes and reads rows of the `obd` table, mapping each row to and from an
 * ObdDetailsDb object with one column per field. The constructor builds three reusable statements
 * on the shared RoomDatabase: an insert that aborts on conflict, an insert that replaces on
 * conflict, and a delete of one row by obdId. insertAll, loadObdById and getAll run at once on the
 * caller's thread. insert and deleteObdByObdId only build a Completable, and their SQL runs when
 * that Completable is subscribed. Every write runs inside its own transaction, and every read
 * closes its cursor and returns its query object in a finally block.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrania.base.db.ObdDetailsDb;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each member uses the same database handle, so all writes and reads here go through one
 * connection pool and one transaction state.
 */
public final class ObdDetailsDaoImpl implements ObdDao {
    /**
     * Database that owns the connection; every statement below is created against it, and every
     * transaction begins and ends on it.
     */
    public final RoomDatabase __db;

    /**
     * Insert statement that uses INSERT OR ABORT: a constraint conflict makes the statement fail
     * and throw instead of touching the existing row.
     */
    public final EntityInsertionAdapter<ObdDetailsDb> __insertionAdapterOfObdDetailsDb;

    /**
     * Insert statement that uses INSERT OR REPLACE: a row that conflicts on a unique or primary
     * key is deleted, and the new row is written in its place.
     */
    public final EntityInsertionAdapter<ObdDetailsDb> __replacementAdapterOfObdDetailsDb;

    /**
     * Delete statement that is compiled once and then shared; each caller must pair acquire with
     * release so that later callers can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteObdByObdId;

    /**
     * Only builds the statements, and no SQL runs here; each query string is compiled when its
     * statement is first used.
     */
    public ObdDetailsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfObdDetailsDb = new EntityInsertionAdapter<ObdDetailsDb>(__db) {
            @Override
            public String createQuery() {
                // The sixteen placeholders follow the column list in order, and bind below fills
                // them by position, so a column added here needs a bind call at the matching
                // index.
                return "INSERT OR ABORT INTO `obd` (`id`,`createTime`,`fileName`,`fileSize`,`filePath`,`pids`,`pidEnums`,`type`,`obdId`,`brandName`,`vin`,`version`,`originalFileName`,`logFileName`,`deviceName`,`deviceSoftwareVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ObdDetailsDb value) {
                // Each field is boxed, so a null field binds SQL NULL and any other value binds as
                // long or text; for example a null fileName leaves column 3 NULL in the new row.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                if (value.createTime == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.createTime);
                }
                if (value.fileName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.fileName);
                }
                if (value.fileSize == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.fileSize);
                }
                if (value.filePath == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.filePath);
                }
                if (value.pids == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.pids);
                }
                if (value.pidEnums == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.pidEnums);
                }
                if (value.type == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.type);
                }
                if (value.obdId == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.obdId);
                }
                if (value.brandName == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.brandName);
                }
                if (value.vin == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.vin);
                }
                if (value.version == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.version);
                }
                if (value.originalFileName == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.originalFileName);
                }
                if (value.logFileName == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.logFileName);
                }
                if (value.deviceName == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.deviceName);
                }
                if (value.deviceSoftwareVersion == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.deviceSoftwareVersion);
                }
            }
        };
        // Binds the same sixteen columns in the same order as the aborting insert; only the
        // conflict clause in the SQL differs.
        this.__replacementAdapterOfObdDetailsDb = new EntityInsertionAdapter<ObdDetailsDb>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, inserting an object whose key already exists overwrites that
                // whole row, so any column bound as NULL here becomes NULL in the stored row.
                return "INSERT OR REPLACE INTO `obd` (`id`,`createTime`,`fileName`,`fileSize`,`filePath`,`pids`,`pidEnums`,`type`,`obdId`,`brandName`,`vin`,`version`,`originalFileName`,`logFileName`,`deviceName`,`deviceSoftwareVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ObdDetailsDb value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                if (value.createTime == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.createTime);
                }
                if (value.fileName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.fileName);
                }
                if (value.fileSize == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.fileSize);
                }
                if (value.filePath == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.filePath);
                }
                if (value.pids == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.pids);
                }
                if (value.pidEnums == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.pidEnums);
                }
                if (value.type == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.type);
                }
                if (value.obdId == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.obdId);
                }
                if (value.brandName == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.brandName);
                }
                if (value.vin == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.vin);
                }
                if (value.version == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.version);
                }
                if (value.originalFileName == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.originalFileName);
                }
                if (value.logFileName == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.logFileName);
                }
                if (value.deviceName == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.deviceName);
                }
                if (value.deviceSoftwareVersion == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.deviceSoftwareVersion);
                }
            }
        };
        // Deletes at most one row even when several rows share the obdId, because the rowid
        // subquery is cut off by LIMIT 1.
        this.__preparedStmtOfDeleteObdByObdId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With two rows whose obdId is "A1", one call removes one of them and leaves the
                // other; a second call is needed to remove both. Which row is chosen is not fixed
                // by any ORDER BY.
                return "DELETE FROM obd WHERE rowid IN (SELECT rowid FROM obd WHERE obdId = ? LIMIT 1)";
            }
        };
    }
    /**
     * Writes every given object in one transaction, so a conflict on any element throws and rolls
     * back the elements written before it; an empty array commits an empty transaction.
     */
    @Override
    public void insertAll(ObdDetailsDb ... obd) {
        // Blocks this blocking call from running while a suspending transaction is open on the
        // database.
        __db.assertNotSuspendingTransaction();
        // Wrapping the whole batch in one transaction also avoids a separate commit for each row.
        __db.beginTransaction();
        try {
            __insertionAdapterOfObdDetailsDb.insert(obd);
            // The transaction is marked successful only after every insert returns; if insert
            // throws, this line is skipped and endTransaction rolls the batch back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure, so the transaction is always closed and the
            // connection is not left holding it.
            __db.endTransaction();
        }
    }

    /**
     * Returns a Completable that does nothing until it is subscribed; each subscription runs the
     * replacing insert again on the subscriber's thread or scheduler.
     */
    @Override
    public Completable insert(final ObdDetailsDb obd) {
        // fromCallable completes when call returns, and turns an exception from the insert into an
        // onError signal.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // A single-row write gets its own transaction here, so a failure inside the insert
                // leaves the table unchanged.
                __db.beginTransaction();
                try {
                    __replacementAdapterOfObdDetailsDb.insert(obd);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                // Callable<Void> must return a value, and null is the only Void value; the
                // Completable ignores it.
                return null;
            }
        });
    }

    /**
     * Like insert, nothing is deleted until the returned Completable is subscribed, and a failure
     * reaches the subscriber as an error.
     */
    @Override
    public Completable deleteObdByObdId(final String obdId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Takes the shared compiled delete statement; it must be handed back with release
                // after use, which the finally below does.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteObdByObdId.acquire();
                int _argIndex = 1;
                // A null obdId binds NULL, and obdId = NULL is never true in SQL, so the delete
                // then matches no row and completes without an error.
                if (obdId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, obdId);
                }
                // The parameter is bound before the transaction starts, so only the execution of
                // the delete is inside the transaction.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                    // Releasing after endTransaction, in the same finally, returns the statement
                    // even when the delete throws.
                    __preparedStmtOfDeleteObdByObdId.release(_stmt);
                }
                return null;
            }
        });
    }

    /**
     * Returns the first row whose obdId matches the argument as a LIKE pattern, or null when no
     * row matches; it runs at once on the caller's thread.
     */
    @Override
    public ObdDetailsDb loadObdById(final String obdId) {
        // LIKE treats % and _ in the argument as wildcards and, in SQLite by default, ignores
        // ASCII case, so "a%" matches "A1" and "ab". Without an ORDER BY, the row returned among
        // several matches is not fixed.
        final String _sql = "SELECT * FROM obd WHERE obdId LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds NULL, and LIKE NULL is never true, so the cursor is empty and the
        // method returns null.
        if (obdId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, obdId);
        }
        __db.assertNotSuspendingTransaction();
        // The two trailing arguments ask for no cancellation signal and no cursor copy, so the
        // cursor reads straight from the query result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once before reading; if a column is missing
            // from the result, getColumnIndexOrThrow throws rather than reading the wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final int _cursorIndexOfPids = CursorUtil.getColumnIndexOrThrow(_cursor, "pids");
            final int _cursorIndexOfPidEnums = CursorUtil.getColumnIndexOrThrow(_cursor, "pidEnums");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfObdId = CursorUtil.getColumnIndexOrThrow(_cursor, "obdId");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfOriginalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalFileName");
            final int _cursorIndexOfLogFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "logFileName");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
            final int _cursorIndexOfDeviceSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSoftwareVersion");
            final ObdDetailsDb _result;
            // Only the first row is read; moveToFirst is false on an empty result, which takes the
            // else branch.
            if (_cursor.moveToFirst()) {
                _result = new ObdDetailsDb();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _result.id = null;
                } else {
                    _result.id = _cursor.getLong(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _result.createTime = null;
                } else {
                    _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _result.fileName = null;
                } else {
                    _result.fileName = _cursor.getString(_cursorIndexOfFileName);
                }
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                    _result.fileSize = null;
                } else {
                    _result.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
                }
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _result.filePath = null;
                } else {
                    _result.filePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                if (_cursor.isNull(_cursorIndexOfPids)) {
                    _result.pids = null;
                } else {
                    _result.pids = _cursor.getString(_cursorIndexOfPids);
                }
                if (_cursor.isNull(_cursorIndexOfPidEnums)) {
                    _result.pidEnums = null;
                } else {
                    _result.pidEnums = _cursor.getString(_cursorIndexOfPidEnums);
                }
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _result.type = null;
                } else {
                    _result.type = _cursor.getString(_cursorIndexOfType);
                }
                if (_cursor.isNull(_cursorIndexOfObdId)) {
                    _result.obdId = null;
                } else {
                    _result.obdId = _cursor.getString(_cursorIndexOfObdId);
                }
                if (_cursor.isNull(_cursorIndexOfBrandName)) {
                    _result.brandName = null;
                } else {
                    _result.brandName = _cursor.getString(_cursorIndexOfBrandName);
                }
                if (_cursor.isNull(_cursorIndexOfVin)) {
                    _result.vin = null;
                } else {
                    _result.vin = _cursor.getString(_cursorIndexOfVin);
                }
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _result.version = null;
                } else {
                    // version is read with getInt to fill its Integer field, while every other
                    // numeric column is read with getLong.
                    _result.version = _cursor.getInt(_cursorIndexOfVersion);
                }
                if (_cursor.isNull(_cursorIndexOfOriginalFileName)) {
                    _result.originalFileName = null;
                } else {
                    _result.originalFileName = _cursor.getString(_cursorIndexOfOriginalFileName);
                }
                if (_cursor.isNull(_cursorIndexOfLogFileName)) {
                    _result.logFileName = null;
                } else {
                    _result.logFileName = _cursor.getString(_cursorIndexOfLogFileName);
                }
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _result.deviceName = null;
                } else {
                    _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                if (_cursor.isNull(_cursorIndexOfDeviceSoftwareVersion)) {
                    _result.deviceSoftwareVersion = null;
                } else {
                    _result.deviceSoftwareVersion = _cursor.getString(_cursorIndexOfDeviceSoftwareVersion);
                }
            } else {
                // No match is reported as null, not as an empty object, so callers must check for
                // null.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query object released even when reading throws; the
            // released object may be handed to a later acquire.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row as a new list, newest createTime first; an empty table gives an empty
     * list, never null.
     */
    @Override
    public List<ObdDetailsDb> getAll() {
        // In SQLite, NULL sorts below every value, so with DESC the rows whose createTime is NULL
        // come last; rows with equal createTime are in no fixed order.
        final String _sql = "SELECT * FROM obd  Order By createTime Desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final int _cursorIndexOfPids = CursorUtil.getColumnIndexOrThrow(_cursor, "pids");
            final int _cursorIndexOfPidEnums = CursorUtil.getColumnIndexOrThrow(_cursor, "pidEnums");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfObdId = CursorUtil.getColumnIndexOrThrow(_cursor, "obdId");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfOriginalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalFileName");
            final int _cursorIndexOfLogFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "logFileName");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
            final int _cursorIndexOfDeviceSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSoftwareVersion");
            // The list is sized from the row count up front, so filling it does not need to grow
            // the list.
            final List<ObdDetailsDb> _result = new ArrayList<ObdDetailsDb>(_cursor.getCount());
            // moveToNext starts before the first row, so the first call moves to row one, and the
            // loop ends after the last row or at once on an empty result.
            while (_cursor.moveToNext()) {
                final ObdDetailsDb _item;
                _item = new ObdDetailsDb();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getLong(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _item.createTime = null;
                } else {
                    _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                }
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _item.fileName = null;
                } else {
                    _item.fileName = _cursor.getString(_cursorIndexOfFileName);
                }
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                    _item.fileSize = null;
                } else {
                    _item.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
                }
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _item.filePath = null;
                } else {
                    _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                if (_cursor.isNull(_cursorIndexOfPids)) {
                    _item.pids = null;
                } else {
                    _item.pids = _cursor.getString(_cursorIndexOfPids);
                }
                if (_cursor.isNull(_cursorIndexOfPidEnums)) {
                    _item.pidEnums = null;
                } else {
                    _item.pidEnums = _cursor.getString(_cursorIndexOfPidEnums);
                }
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item.type = null;
                } else {
                    _item.type = _cursor.getString(_cursorIndexOfType);
                }
                if (_cursor.isNull(_cursorIndexOfObdId)) {
                    _item.obdId = null;
                } else {
                    _item.obdId = _cursor.getString(_cursorIndexOfObdId);
                }
                if (_cursor.isNull(_cursorIndexOfBrandName)) {
                    _item.brandName = null;
                } else {
                    _item.brandName = _cursor.getString(_cursorIndexOfBrandName);
                }
                if (_cursor.isNull(_cursorIndexOfVin)) {
                    _item.vin = null;
                } else {
                    _item.vin = _cursor.getString(_cursorIndexOfVin);
                }
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _item.version = null;
                } else {
                    _item.version = _cursor.getInt(_cursorIndexOfVersion);
                }
                if (_cursor.isNull(_cursorIndexOfOriginalFileName)) {
                    _item.originalFileName = null;
                } else {
                    _item.originalFileName = _cursor.getString(_cursorIndexOfOriginalFileName);
                }
                if (_cursor.isNull(_cursorIndexOfLogFileName)) {
                    _item.logFileName = null;
                } else {
                    _item.logFileName = _cursor.getString(_cursorIndexOfLogFileName);
                }
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _item.deviceName = null;
                } else {
                    _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                if (_cursor.isNull(_cursorIndexOfDeviceSoftwareVersion)) {
                    _item.deviceSoftwareVersion = null;
                } else {
                    _item.deviceSoftwareVersion = _cursor.getString(_cursorIndexOfDeviceSoftwareVersion);
                }
                // A new object is built for each row, so the items in the list share no state with
                // one another.
                _result.add(_item);
            }
            // The list holds the rows in the order the query returned them, which is newest
            // createTime first.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list because every column maps straight to a Long, Integer or String field,
     * so no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

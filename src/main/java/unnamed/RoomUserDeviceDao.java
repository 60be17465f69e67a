/*
 * Stores and reads paired devices in the `device` table of a Room database. Writes go through one
 * INSERT OR REPLACE adapter or four shared DELETE/UPDATE statements, each run inside a transaction
 * on __db. insert and the deletes return Completables that do nothing until subscribed, while
 * insertAll and the two updates run at once on the calling thread. Reads either run once and
 * return a row or null, or come as Flowables that RxRoom re-runs whenever the `device` table
 * changes. Rows become UserDeviceDb objects by looking columns up by name, keeping SQL NULL as
 * Java null for boxed fields.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrania.base.db.UserDeviceDb;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data-access implementation of UserDeviceDao over the `device` table, in the form the Room
 * compiler writes: one replacing insertion adapter, shared statements for the deletes and
 * updates, and queries that read columns by name.
 */
public final class RoomUserDeviceDao implements UserDeviceDao {
    /**
     * The database every statement and query runs against; all transactions begin and end on it.
     */
    public final RoomDatabase __db;

    // INSERT OR REPLACE: a device stored again under the id of a stored one overwrites it.
    public final EntityInsertionAdapter<UserDeviceDb> __insertionAdapterOfUserDeviceDb;

    /**
     * Shared statements are compiled once and reused; execute acquires one per run and releases it
     * afterwards, so two runs never bind into the same statement at once.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByAddress;

    public final SharedSQLiteStatement __preparedStmtOfDeleteByName;

    public final SharedSQLiteStatement __preparedStmtOfUpdateSoftVersionByAddress;

    public final SharedSQLiteStatement __preparedStmtOfUpdateSoftVersionByName;

    public RoomUserDeviceDao(RoomDatabase __db) {
        this.__db = __db;
        // One adapter serves both insert and insertAll; its placeholder count and order must match
        // bind exactly.
        this.__insertionAdapterOfUserDeviceDb = new EntityInsertionAdapter<UserDeviceDb>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `device` (`id`,`serviceId`,`deviceName`,`deviceAddress`,`deviceVersion`,`dragyVersion`,`hardwareVersion`,`softwareVersion`,`firmwareVersion`,`ctime`,`mtime`,`useTime`,`userId`,`needUpdate`,`url`,`type`,`alias`,`connectModel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserDeviceDb value) {
                // Indices 1 to 18 follow the column list in createQuery; adding a column means
                // changing both in step.
                bindLong(stmt, 1, value.id);
                bindLong(stmt, 2, value.serviceId);
                bindString(stmt, 3, value.deviceName);
                bindString(stmt, 4, value.deviceAddress);
                // The boxed Integer is widened to Long so the null-aware helper can bind SQL NULL
                // instead of failing on unboxing.
                bindLong(stmt, 5, value.deviceVersion == null ? null : value.deviceVersion.longValue());
                bindString(stmt, 6, value.dragyVersion);
                bindString(stmt, 7, value.hardwareVersion);
                bindString(stmt, 8, value.softwareVersion);
                bindString(stmt, 9, value.firmwareVersion);
                bindLong(stmt, 10, value.ctime);
                bindLong(stmt, 11, value.mtime);
                bindLong(stmt, 12, value.useTime);
                bindLong(stmt, 13, value.userId);
                bindLong(stmt, 14, value.needUpdate == null ? null : value.needUpdate.longValue());
                bindString(stmt, 15, value.url);
                // type and connectModel are primitives, so they are bound directly with no null
                // check.
                stmt.bindLong(16, value.type);
                bindString(stmt, 17, value.alias);
                stmt.bindLong(18, value.connectModel);
            }
        };
        this.__preparedStmtOfDeleteByAddress = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM device WHERE deviceAddress = ?";
            }
        };
        this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM device WHERE deviceName = ?";
            }
        };
        this.__preparedStmtOfUpdateSoftVersionByAddress = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE device SET softwareVersion = ? WHERE deviceAddress = ?";
            }
        };
        this.__preparedStmtOfUpdateSoftVersionByName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE device SET softwareVersion = ? WHERE deviceName = ?";
            }
        };
    }

    /**
     * A primitive bindLong cannot take null, so a null value is bound as SQL NULL instead.
     */
    private static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value);
        }
    }

    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Completable insert(final UserDeviceDb device) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // setTransactionSuccessful is reached only if the insert returns; an exception
                // skips it, and endTransaction then rolls the write back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfUserDeviceDb.insert(device);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public void insertAll(final UserDeviceDb... devices) {
        __db.assertNotSuspendingTransaction();
        // All devices go into one transaction, so if any insert throws, none of them is stored.
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserDeviceDb.insert(devices);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public UserDeviceDb getDeviceByName(final String deviceName) {
        // The query has LIMIT 1, so with several rows of the same name only one comes back; with
        // none the result is null.
        final RoomSQLiteQuery _statement = byName(deviceName);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
        } finally {
            _cursor.close();
            // The statement is used once here, so it goes back to Room's pool as soon as the
            // cursor is closed.
            _statement.release();
        }
    }

    @Override
    public Flowable<UserDeviceDb> getDeviceByName2(final String deviceName) {
        // One statement serves every re-run, so it is released only when the callable is
        // finalized, not after each query.
        final RoomSQLiteQuery _statement = byName(deviceName);
        // The table list names `device`, so any write to that table makes RxRoom run call() again
        // and emit a fresh value.
        return RxRoom.createFlowable(__db, false, new String[]{"device"}, new Callable<UserDeviceDb>() {
            @Override
            public UserDeviceDb call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
                } finally {
                    // Only the cursor is closed per run; the statement stays bound for the next
                    // re-query.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    private static RoomSQLiteQuery byName(String deviceName) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM device WHERE deviceName = ? LIMIT 1", 1);
        // A null name binds SQL NULL, and `deviceName = NULL` matches no row in SQL, so a null
        // name finds no device.
        if (deviceName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, deviceName);
        }
        return _statement;
    }

    @Override
    public Flowable<List<UserDeviceDb>> getDeviceList(final int type) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM device WHERE type = ?", 1);
        _statement.bindLong(1, type);
        return RxRoom.createFlowable(__db, false, new String[]{"device"}, new Callable<List<UserDeviceDb>>() {
            @Override
            public List<UserDeviceDb> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The list is presized to the row count; a type with no rows gives an empty
                    // list, not null.
                    final List<UserDeviceDb> _result = new ArrayList<UserDeviceDb>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<Integer> getDeviceNum() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM device", 0);
        return RxRoom.createFlowable(__db, false, new String[]{"device"}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * No row is removed until the returned Completable is subscribed.
     */
    @Override
    public Completable deleteByAddress(final String deviceAddress) {
        return execute(__preparedStmtOfDeleteByAddress, deviceAddress);
    }

    @Override
    public Completable deleteByName(final String deviceName) {
        return execute(__preparedStmtOfDeleteByName, deviceName);
    }

    @Override
    public void updateSoftVersionByAddress(final String deviceAddress, final String softwareVersion) {
        __db.assertNotSuspendingTransaction();
        // softwareVersion is passed first because it fills the first placeholder, in SET, before
        // the address in WHERE; blockingAwait blocks the caller until the update ends and rethrows
        // any failure.
        execute(__preparedStmtOfUpdateSoftVersionByAddress, softwareVersion, deviceAddress).blockingAwait();
    }

    @Override
    public void updateSoftVersionByName(final String deviceName, final String softwareVersion) {
        __db.assertNotSuspendingTransaction();
        // Same argument order as the address variant: new version first, then the name it matches.
        execute(__preparedStmtOfUpdateSoftVersionByName, softwareVersion, deviceName).blockingAwait();
    }

    // Binds the arguments in the order of the placeholders, runs the statement in a transaction
    // when subscribed, and hands the statement back to its pool.
    private Completable execute(final SharedSQLiteStatement shared, final String... args) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = shared.acquire();
                for (int i = 0; i < args.length; i++) {
                    // Placeholders are 1-based, so args[0] binds to index 1; a null argument binds
                    // SQL NULL.
                    bindString(_stmt, i + 1, args[i]);
                }
                // The transaction is marked successful only after executeUpdateDelete returns, so
                // a failing statement is rolled back.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                    // Releasing in finally returns the statement to its SharedSQLiteStatement even
                    // when the update throws.
                    shared.release(_stmt);
                }
                return null;
            }
        });
    }

    /**
     * Columns are looked up by name, so the column order of SELECT * does not matter, but a
     * missing column makes getColumnIndexOrThrow throw.
     */
    private static UserDeviceDb __entityCursorConverter(Cursor _cursor) {
        final UserDeviceDb _entity = new UserDeviceDb();
        _entity.id = getLong(_cursor, "id");
        _entity.serviceId = getLong(_cursor, "serviceId");
        _entity.deviceName = getString(_cursor, "deviceName");
        _entity.deviceAddress = getString(_cursor, "deviceAddress");
        final Long _deviceVersion = getLong(_cursor, "deviceVersion");
        // Stored as a long, read back through intValue into the Integer field; NULL stays null.
        _entity.deviceVersion = _deviceVersion == null ? null : _deviceVersion.intValue();
        _entity.dragyVersion = getString(_cursor, "dragyVersion");
        _entity.hardwareVersion = getString(_cursor, "hardwareVersion");
        _entity.softwareVersion = getString(_cursor, "softwareVersion");
        _entity.firmwareVersion = getString(_cursor, "firmwareVersion");
        _entity.ctime = getLong(_cursor, "ctime");
        _entity.mtime = getLong(_cursor, "mtime");
        _entity.useTime = getLong(_cursor, "useTime");
        _entity.userId = getLong(_cursor, "userId");
        final Long _needUpdate = getLong(_cursor, "needUpdate");
        _entity.needUpdate = _needUpdate == null ? null : _needUpdate.intValue();
        _entity.url = getString(_cursor, "url");
        // type and connectModel are read without an isNull check, unlike the boxed fields.
        _entity.type = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "type"));
        _entity.alias = getString(_cursor, "alias");
        _entity.connectModel = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "connectModel"));
        return _entity;
    }

    /**
     * The isNull check makes a NULL column come back as null rather than 0.
     */
    private static Long getLong(Cursor _cursor, String column) {
        final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
        return _cursor.isNull(_index) ? null : _cursor.getLong(_index);
    }

    private static String getString(Cursor _cursor, String column) {
        final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
        return _cursor.isNull(_index) ? null : _cursor.getString(_index);
    }

    /**
     * The entity needs no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

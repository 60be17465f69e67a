/*
 * Stores and reads address records in the `address` table of an Android Room database, with
 * insert, bulk insert, delete and three reads. Writes go through two adapters built once in the
 * constructor. One binds all nineteen fields of an AddressDetailsDb into an insert-or-replace
 * statement. The other binds only addressId for a delete. Each write runs in a begin/success/end
 * transaction on the shared RoomDatabase, so a failure part way leaves the table as it was. Both
 * loadAddressById reads return RxJava Flowables that re-run their query whenever `address`
 * changes, while getAll reads once and returns a plain list.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrania.base.db.AddressDetailsDb;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AddressDetailsDao against one RoomDatabase. Each method gets its SQLite work from the
 * statements and adapters held in the fields below, so every instance must be built with the
 * database that owns the `address` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDaoImpl implements AddressDetailsDao {
    // Shared by every operation here for transactions, queries and the table-change tracking that
    // the Flowable reads depend on.
    public final RoomDatabase __db;

    // Holds the insert-or-replace statement and its binder. The adapter reuses one compiled
    // statement across calls instead of preparing the SQL each time.
    public final EntityInsertionAdapter<AddressDetailsDb> __insertionAdapterOfAddressDb;

    // Holds the delete-by-addressId statement. Its handle method binds one entity's key and runs
    // the delete.
    public final EntityDeletionOrUpdateAdapter<AddressDetailsDb> __deletionAdapterOfAddressDb;

    // Builds both adapters up front against the given database, so insert and delete never prepare
    // SQL lazily.
    public AddressDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAddressDb = new EntityInsertionAdapter<AddressDetailsDb>(__db) {
            @Override
            public String createQuery() {
                // The nineteen placeholders map by position to the bindings in bind below: index 1
                // is addressId, 19 is traceCount. Adding or reordering a column means changing
                // this list and every index in bind together. With OR REPLACE, a row that clashes
                // with an existing key replaces the stored row instead of failing the insert.
                return "INSERT OR REPLACE INTO `address` (`addressId`,`name`,`parent_id`,`sort`,`level`,`initials`,`country`,`flag`,`isHot`,`lat`,`lng`,`pop`,`iso2`,`iso3`,`isAudit`,`is_delete`,`related`,`chineseName`,`traceCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AddressDetailsDb value) {
                // Every field is a nullable wrapper, so each binding checks null first and writes
                // SQL NULL. Unboxing a null wrapper into bindLong or bindString would throw, or
                // reject the value, instead.
                if (value.addressId == null) {
                    stmt.bindNull(1);
                } else {
                    // The Integer is unboxed and widened to long, because SQLite statements only
                    // take 64-bit integer bindings. For example, addressId 86 is bound as 86L.
                    stmt.bindLong(1, value.addressId);
                }
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.parent_id == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.parent_id);
                }
                if (value.sort == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.sort);
                }
                if (value.level == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.level);
                }
                if (value.initials == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.initials);
                }
                if (value.country == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.country);
                }
                if (value.flag == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.flag);
                }
                if (value.isHot == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.isHot);
                }
                if (value.lat == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.lat);
                }
                if (value.lng == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.lng);
                }
                if (value.pop == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.pop);
                }
                if (value.iso2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.iso2);
                }
                if (value.iso3 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.iso3);
                }
                if (value.isAudit == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.isAudit);
                }
                if (value.is_delete == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.is_delete);
                }
                if (value.related == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.related);
                }
                if (value.chineseName == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.chineseName);
                }
                if (value.traceCount == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.traceCount);
                }
            }
        };
        // Deletes match on addressId alone. The other eighteen fields of the passed entity are
        // ignored, so a copy that holds only the right id deletes the same row.
        this.__deletionAdapterOfAddressDb = new EntityDeletionOrUpdateAdapter<AddressDetailsDb>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `address` WHERE `addressId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AddressDetailsDb value) {
                // A null addressId binds NULL. Since `addressId = NULL` is never true in SQL, the
                // delete then removes no row instead of failing.
                if (value.addressId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.addressId);
                }
            }
        };
    }

    // Nothing is written when this method is called. Completable.fromCallable defers the call body
    // until subscription, and it runs again on each new subscription. Errors from the insert reach
    // the subscriber's onError instead of being thrown to the caller.
    @Override
    public Completable insert(final AddressDetailsDb addressDb) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction
                // in finally then rolls the insert back before the error goes to the subscriber.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfAddressDb.insert(addressDb);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    // Runs at once on the caller's thread. All rows go in one transaction, so either every row is
    // written or, if any bind or insert fails, none are. An empty array commits an empty
    // transaction.
    @Override
    public void insertAll(final AddressDetailsDb... addressDbList) {
        // Stops a blocking transaction from being opened on a thread where a coroutine transaction
        // is suspended, which Room cannot nest safely.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAddressDb.insert(addressDbList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs at once on the caller's thread and removes at most the row whose addressId matches the
    // given entity.
    @Override
    public void delete(final AddressDetailsDb addressDb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity's addressId through the deletion adapter and runs the
            // statement inside the transaction opened above.
            __deletionAdapterOfAddressDb.handle(addressDb);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the full record whose addressId matches. Each later change to `address` re-runs the
    // query and emits the current row again.
    @Override
    public Flowable<AddressDetailsDb> loadAddressById(final long addressId) {
        // LIKE with an integer argument compares the stored value as text with no wildcard. For
        // example, 12 matches a stored 12 but not 120.
        final String _sql = "SELECT * FROM address WHERE addressId LIKE ?";
        // The statement comes from Room's shared pool with one argument slot. It is bound once
        // here and reused by every re-run of the query below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, addressId);
        // The table list tells Room which invalidations trigger a re-query. The false argument
        // runs each query outside a transaction. The stream is not restricted to this table's own
        // rows: any write to `address` re-runs the query.
        return RxRoom.createFlowable(__db, false, new String[]{"address"}, new Callable<AddressDetailsDb>() {
            @Override
            public AddressDetailsDb call() throws Exception {
                // Runs on each emission, not at subscription time only. The cursor is opened fresh
                // every time and closed in finally, so no cursor outlives a single emission.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are looked up by name, not position, so the mapping holds whatever
                    // column order SELECT * returns. A missing column throws here before any row
                    // is read.
                    final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
                    final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "isHot");
                    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                    final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
                    final int _cursorIndexOfPop = CursorUtil.getColumnIndexOrThrow(_cursor, "pop");
                    final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
                    final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3");
                    final int _cursorIndexOfIsAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "isAudit");
                    final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
                    final int _cursorIndexOfRelated = CursorUtil.getColumnIndexOrThrow(_cursor, "related");
                    final int _cursorIndexOfChineseName = CursorUtil.getColumnIndexOrThrow(_cursor, "chineseName");
                    final int _cursorIndexOfTraceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "traceCount");
                    final AddressDetailsDb _result;
                    // Only the first matching row is mapped, and any further matches are ignored.
                    // When no row matches, the result is null. RxJava streams cannot carry null,
                    // and RxRoom turns a null result into no emission.
                    if (_cursor.moveToFirst()) {
                        _result = new AddressDetailsDb();
                        if (_cursor.isNull(_cursorIndexOfAddressId)) {
                            _result.addressId = null;
                        } else {
                            // getInt reads the stored integer into an Integer field, so a value
                            // outside the 32-bit range would not survive the read unchanged.
                            _result.addressId = _cursor.getInt(_cursorIndexOfAddressId);
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _result.name = null;
                        } else {
                            _result.name = _cursor.getString(_cursorIndexOfName);
                        }
                        if (_cursor.isNull(_cursorIndexOfParent)) {
                            _result.parent_id = null;
                        } else {
                            _result.parent_id = _cursor.getInt(_cursorIndexOfParent);
                        }
                        if (_cursor.isNull(_cursorIndexOfSort)) {
                            _result.sort = null;
                        } else {
                            _result.sort = _cursor.getInt(_cursorIndexOfSort);
                        }
                        if (_cursor.isNull(_cursorIndexOfLevel)) {
                            _result.level = null;
                        } else {
                            _result.level = _cursor.getInt(_cursorIndexOfLevel);
                        }
                        if (_cursor.isNull(_cursorIndexOfInitials)) {
                            _result.initials = null;
                        } else {
                            _result.initials = _cursor.getString(_cursorIndexOfInitials);
                        }
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _result.country = null;
                        } else {
                            _result.country = _cursor.getString(_cursorIndexOfCountry);
                        }
                        if (_cursor.isNull(_cursorIndexOfFlag)) {
                            _result.flag = null;
                        } else {
                            _result.flag = _cursor.getInt(_cursorIndexOfFlag);
                        }
                        if (_cursor.isNull(_cursorIndexOfIsHot)) {
                            _result.isHot = null;
                        } else {
                            _result.isHot = _cursor.getInt(_cursorIndexOfIsHot);
                        }
                        if (_cursor.isNull(_cursorIndexOfLat)) {
                            _result.lat = null;
                        } else {
                            _result.lat = _cursor.getString(_cursorIndexOfLat);
                        }
                        if (_cursor.isNull(_cursorIndexOfLng)) {
                            _result.lng = null;
                        } else {
                            _result.lng = _cursor.getString(_cursorIndexOfLng);
                        }
                        if (_cursor.isNull(_cursorIndexOfPop)) {
                            _result.pop = null;
                        } else {
                            _result.pop = _cursor.getString(_cursorIndexOfPop);
                        }
                        if (_cursor.isNull(_cursorIndexOfIso2)) {
                            _result.iso2 = null;
                        } else {
                            _result.iso2 = _cursor.getString(_cursorIndexOfIso2);
                        }
                        if (_cursor.isNull(_cursorIndexOfIso3)) {
                            _result.iso3 = null;
                        } else {
                            _result.iso3 = _cursor.getString(_cursorIndexOfIso3);
                        }
                        if (_cursor.isNull(_cursorIndexOfIsAudit)) {
                            _result.isAudit = null;
                        } else {
                            _result.isAudit = _cursor.getInt(_cursorIndexOfIsAudit);
                        }
                        if (_cursor.isNull(_cursorIndexOfIsDelete)) {
                            _result.is_delete = null;
                        } else {
                            _result.is_delete = _cursor.getInt(_cursorIndexOfIsDelete);
                        }
                        if (_cursor.isNull(_cursorIndexOfRelated)) {
                            _result.related = null;
                        } else {
                            _result.related = _cursor.getInt(_cursorIndexOfRelated);
                        }
                        if (_cursor.isNull(_cursorIndexOfChineseName)) {
                            _result.chineseName = null;
                        } else {
                            _result.chineseName = _cursor.getString(_cursorIndexOfChineseName);
                        }
                        if (_cursor.isNull(_cursorIndexOfTraceCount)) {
                            _result.traceCount = null;
                        } else {
                            _result.traceCount = _cursor.getInt(_cursorIndexOfTraceCount);
                        }
                    } else {
                        // A null result means no row matched. Subscribers then see no item rather
                        // than a null item, as noted above.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement must stay bound for as long as the Flowable may re-query. It is
            // returned to the pool only when this callable is finalized, not after each query.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Looks up only the addressId for an iso2 code and re-emits it whenever `address` changes. The
    // whole record is never read here.
    @Override
    public Flowable<Integer> loadAddressById(final String iso2) {
        final String _sql = "SELECT addressId FROM address WHERE iso2 LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code binds NULL. `iso2 LIKE NULL` is never true, so no row matches and the stream
        // stays empty.
        if (iso2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, iso2);
        }
        // Uses the same reactive pattern as the addressId overload: one pooled statement bound
        // once, re-queried on each change to `address`.
        return RxRoom.createFlowable(__db, false, new String[]{"address"}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // Only the first matching row counts. SQLite LIKE treats ASCII case as equal
                    // and reads % and _ as wildcards, so "cn" also matches a stored "CN", and "C%"
                    // matches every code that starts with C.
                    if (_cursor.moveToFirst()) {
                        // Column 0 is addressId, the only column this SELECT returns, so it can be
                        // read by position without a name lookup.
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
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

    // Blocking read of every row in `address`, mapped with the same per-column null checks as the
    // single-record read. It runs on the caller's thread and does not follow later changes.
    @Override
    public List<AddressDetailsDb> getAll() {
        final String _sql = "SELECT * FROM address";
        // No arguments are bound, so the pooled statement needs zero slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Stops this blocking read from running on a thread where a coroutine transaction is
        // suspended.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
            final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "isHot");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            final int _cursorIndexOfPop = CursorUtil.getColumnIndexOrThrow(_cursor, "pop");
            final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
            final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3");
            final int _cursorIndexOfIsAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "isAudit");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
            final int _cursorIndexOfRelated = CursorUtil.getColumnIndexOrThrow(_cursor, "related");
            final int _cursorIndexOfChineseName = CursorUtil.getColumnIndexOrThrow(_cursor, "chineseName");
            final int _cursorIndexOfTraceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "traceCount");
            // Presized to the row count so the list does not grow while filling. An empty table
            // gives an empty list, never null.
            final List<AddressDetailsDb> _result = new ArrayList<AddressDetailsDb>(_cursor.getCount());
            // moveToNext starts before the first row, so the first call lands on row one and the
            // loop ends after the last row.
            while(_cursor.moveToNext()) {
                final AddressDetailsDb _item;
                _item = new AddressDetailsDb();
                if (_cursor.isNull(_cursorIndexOfAddressId)) {
                    _item.addressId = null;
                } else {
                    _item.addressId = _cursor.getInt(_cursorIndexOfAddressId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfParent)) {
                    _item.parent_id = null;
                } else {
                    _item.parent_id = _cursor.getInt(_cursorIndexOfParent);
                }
                if (_cursor.isNull(_cursorIndexOfSort)) {
                    _item.sort = null;
                } else {
                    _item.sort = _cursor.getInt(_cursorIndexOfSort);
                }
                if (_cursor.isNull(_cursorIndexOfLevel)) {
                    _item.level = null;
                } else {
                    _item.level = _cursor.getInt(_cursorIndexOfLevel);
                }
                if (_cursor.isNull(_cursorIndexOfInitials)) {
                    _item.initials = null;
                } else {
                    _item.initials = _cursor.getString(_cursorIndexOfInitials);
                }
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _item.country = null;
                } else {
                    _item.country = _cursor.getString(_cursorIndexOfCountry);
                }
                if (_cursor.isNull(_cursorIndexOfFlag)) {
                    _item.flag = null;
                } else {
                    _item.flag = _cursor.getInt(_cursorIndexOfFlag);
                }
                if (_cursor.isNull(_cursorIndexOfIsHot)) {
                    _item.isHot = null;
                } else {
                    _item.isHot = _cursor.getInt(_cursorIndexOfIsHot);
                }
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _item.lat = null;
                } else {
                    _item.lat = _cursor.getString(_cursorIndexOfLat);
                }
                if (_cursor.isNull(_cursorIndexOfLng)) {
                    _item.lng = null;
                } else {
                    _item.lng = _cursor.getString(_cursorIndexOfLng);
                }
                if (_cursor.isNull(_cursorIndexOfPop)) {
                    _item.pop = null;
                } else {
                    _item.pop = _cursor.getString(_cursorIndexOfPop);
                }
                if (_cursor.isNull(_cursorIndexOfIso2)) {
                    _item.iso2 = null;
                } else {
                    _item.iso2 = _cursor.getString(_cursorIndexOfIso2);
                }
                if (_cursor.isNull(_cursorIndexOfIso3)) {
                    _item.iso3 = null;
                } else {
                    _item.iso3 = _cursor.getString(_cursorIndexOfIso3);
                }
                if (_cursor.isNull(_cursorIndexOfIsAudit)) {
                    _item.isAudit = null;
                } else {
                    _item.isAudit = _cursor.getInt(_cursorIndexOfIsAudit);
                }
                if (_cursor.isNull(_cursorIndexOfIsDelete)) {
                    _item.is_delete = null;
                } else {
                    _item.is_delete = _cursor.getInt(_cursorIndexOfIsDelete);
                }
                if (_cursor.isNull(_cursorIndexOfRelated)) {
                    _item.related = null;
                } else {
                    _item.related = _cursor.getInt(_cursorIndexOfRelated);
                }
                if (_cursor.isNull(_cursorIndexOfChineseName)) {
                    _item.chineseName = null;
                } else {
                    _item.chineseName = _cursor.getString(_cursorIndexOfChineseName);
                }
                if (_cursor.isNull(_cursorIndexOfTraceCount)) {
                    _item.traceCount = null;
                } else {
                    _item.traceCount = _cursor.getInt(_cursorIndexOfTraceCount);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released on both normal return and
            // exception. Unlike the Flowable reads, this query is not reused, so the statement can
            // go back to the pool at once.
            _cursor.close();
            _statement.release();
        }
    }

    // An empty list means the stored fields need no type converters, because every column maps
    // straight to an Integer or a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

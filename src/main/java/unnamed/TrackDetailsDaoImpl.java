/*
 * Reads and writes TrackDetailsDb rows of the track table through Room. Writes go through
 * statements built once in the constructor: two inserts that differ only in how an id clash is
 * handled, a delete and an update by id, and a shared delete statement. Each write runs in its own
 * transaction. Reads acquire a RoomSQLiteQuery and map each row by column name into a
 * TrackDetailsDb; one-shot reads then release the statement. The Flowable reads rerun their
 * statement on every change to the table and release it only when their callable is finalized.
 * Every list query except getAll hides rows flagged deleted through NOT_DELETED.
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

import com.lanrania.base.db.TrackDetailsDb;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data-access implementation of TrackDetailsDao over the `track` table, in the form the Room
 * compiler writes. A track's key is its id: server tracks keep the server's id, the user's own
 * (custom) tracks take ids below -1, and -1 stands for "no track". A custom track that is removed
 * while sessions still point at it stays in the table with isDelete 1. traceType 1 marks a kart
 * track; null or any other value a race track.
 */
public final class TrackDetailsDaoImpl implements TrackDetailsDao {
    /**
     * The database that owns every statement and query here; each write opens its own transaction
     * on it and commits only after the statement succeeds.
     */
    public final RoomDatabase __db;

    // INSERT OR REPLACE: storing a track under the id of a stored one overwrites the whole row.
    public final EntityInsertionAdapter<TrackDetailsDb> __insertionAdapterOfTrackDetailsDb;

    // INSERT OR ABORT: a clash on the id throws instead of overwriting.
    public final EntityInsertionAdapter<TrackDetailsDb> __insertionAdapterOfTrackDetailsDb_1;

    /**
     * Deletes by the entity's id alone; the other fields of the passed object play no part.
     */
    public final EntityDeletionOrUpdateAdapter<TrackDetailsDb> __deletionAdapterOfTrackDetailsDb;

    /**
     * Rewrites every column of the row that has the entity's id. Because of OR ABORT, a constraint
     * clash throws and leaves the row unchanged.
     */
    public final EntityDeletionOrUpdateAdapter<TrackDetailsDb> __updateAdapterOfTrackDetailsDb;

    /**
     * One compiled DELETE reused across calls. acquire hands out the statement, and release must
     * follow each use so that the next caller can take it again.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteTrackByTrackId;

    /**
     * The 77 columns in binding order: name n here is parameter n in bindEntity. A column that is
     * added or moved must change the placeholder lists, bindEntity's indices and the update's id
     * index 78 together.
     */
    private static final String COLUMNS = "`id`,`title`,`trackId`,`startLine`,`endLine`,`split`,`bothSidesPath`,`bothSidesVersion`,`singleCirclePath`,`singleCircleVersion`,`iconPath`,`posterPath`,`length`,`latitude`,`longitude`,`poiId`,`poiFormatAddress`,`poiNorthEastLatitude`,`poiNorthEastLongitude`,`poiSouthWestLatitude`,`poiSouthWestLongitude`,`version`,`isFavorite`,`distance`,`areaId`,`address`,`area`,`country`,`subarea`,`buildType`,`routerType`,`routerSubType`,`province`,`city`,`startLineId`,`endLineId`,`splitId`,`bothSidesId`,`singleCircleId`,`icon`,`poster`,`userId`,`postcode`,`telephone`,`website`,`useNum`,`userNum`,`utcOffset`,`createTime`,`fastestTime`,`runedFlag`,`groupId`,`groupName`,`startLineWidth`,`endLineWidth`,`bouthSidesPath`,`boundsType`,`desc`,`startLineVersion`,`endLineVersion`,`splitVersion`,`needUploadRouterData`,`weather`,`updateTime`,`email`,`isDelete`,`isImport`,`customId`,`groupIds`,`startLineArrJson`,`relationId`,`uploadId`,`traceType`,`layoutId`,`layoutName`,`invitationCode`,`addressId`";

    /**
     * A NULL isDelete counts as present. Only the value 1 hides a row, so rows with 0 and rows
     * with NULL both show.
     */
    private static final String NOT_DELETED = "(isDelete IS NULL OR isDelete != 1)";

    public TrackDetailsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTrackDetailsDb = new EntityInsertionAdapter<TrackDetailsDb>(__db) {
            @Override
            public String createQuery() {
                // Seventy-seven placeholders, one per name in COLUMNS, which bindEntity fills in
                // the same order.
                return "INSERT OR REPLACE INTO `track` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrackDetailsDb value) {
                bindEntity(stmt, value);
            }
        };
        this.__insertionAdapterOfTrackDetailsDb_1 = new EntityInsertionAdapter<TrackDetailsDb>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `track` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrackDetailsDb value) {
                bindEntity(stmt, value);
            }
        };
        this.__deletionAdapterOfTrackDetailsDb = new EntityDeletionOrUpdateAdapter<TrackDetailsDb>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `track` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrackDetailsDb value) {
                // Only the key is bound. A null id binds NULL, and `id` = NULL is never true, so
                // nothing is deleted.
                bindLong(stmt, 1, value.id);
            }
        };
        this.__updateAdapterOfTrackDetailsDb = new EntityDeletionOrUpdateAdapter<TrackDetailsDb>(__db) {
            @Override
            public String createQuery() {
                // The replace turns "`id`,`title`,…,`addressId`" into "`id` = ?,`title` =
                // ?,…,`addressId`", and the appended " = ?" closes the last column. That gives 77
                // SET placeholders, so the WHERE id becomes parameter 78.
                return "UPDATE OR ABORT `track` SET " + COLUMNS.replace("`,", "` = ?,") + " = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrackDetailsDb value) {
                bindEntity(stmt, value);
                // Parameter 78 is the WHERE id, placed after the 77 SET values. The SET list also
                // writes the id back to the same value.
                bindLong(stmt, 78, value.id);
            }
        };
        this.__preparedStmtOfDeleteTrackByTrackId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Compares the argument with each row's id column, not with its trackId column.
                return "DELETE FROM track WHERE id = ?";
            }
        };
    }

    // Binds every column in the order of COLUMNS; null fields are bound as SQL NULL.
    private static void bindEntity(SupportSQLiteStatement stmt, TrackDetailsDb value) {
                bindLong(stmt, 1, value.id);
                bindString(stmt, 2, value.title);
                bindLong(stmt, 3, value.trackId);
                bindString(stmt, 4, value.startLine);
                bindString(stmt, 5, value.endLine);
                bindString(stmt, 6, value.split);
                bindString(stmt, 7, value.bothSidesPath);
                bindString(stmt, 8, value.bothSidesVersion);
                bindString(stmt, 9, value.singleCirclePath);
                bindString(stmt, 10, value.singleCircleVersion);
                bindString(stmt, 11, value.iconPath);
                bindString(stmt, 12, value.posterPath);
                bindDouble(stmt, 13, value.length);
                bindString(stmt, 14, value.latitude);
                bindString(stmt, 15, value.longitude);
                bindString(stmt, 16, value.poiId);
                bindString(stmt, 17, value.poiFormatAddress);
                bindDouble(stmt, 18, value.poiNorthEastLatitude);
                bindDouble(stmt, 19, value.poiNorthEastLongitude);
                bindDouble(stmt, 20, value.poiSouthWestLatitude);
                bindDouble(stmt, 21, value.poiSouthWestLongitude);
                bindString(stmt, 22, value.version);
                // Integer and Boolean fields are widened to long for binding, and null is kept as
                // SQL NULL rather than unboxed.
                bindLong(stmt, 23, value.isFavorite == null ? null : value.isFavorite.longValue());
                bindDouble(stmt, 24, value.distance);
                bindLong(stmt, 25, value.areaId);
                bindString(stmt, 26, value.address);
                bindString(stmt, 27, value.area);
                bindString(stmt, 28, value.country);
                bindString(stmt, 29, value.subarea);
                bindLong(stmt, 30, value.buildType == null ? null : value.buildType.longValue());
                bindLong(stmt, 31, value.routerType == null ? null : value.routerType.longValue());
                bindLong(stmt, 32, value.routerSubType == null ? null : value.routerSubType.longValue());
                bindString(stmt, 33, value.province);
                bindString(stmt, 34, value.city);
                bindLong(stmt, 35, value.startLineId);
                bindLong(stmt, 36, value.endLineId);
                bindLong(stmt, 37, value.splitId);
                bindLong(stmt, 38, value.bothSidesId);
                bindLong(stmt, 39, value.singleCircleId);
                bindString(stmt, 40, value.icon);
                bindString(stmt, 41, value.poster);
                bindLong(stmt, 42, value.userId);
                bindString(stmt, 43, value.postcode);
                bindString(stmt, 44, value.telephone);
                bindString(stmt, 45, value.website);
                bindLong(stmt, 46, value.useNum == null ? null : value.useNum.longValue());
                bindLong(stmt, 47, value.userNum == null ? null : value.userNum.longValue());
                bindString(stmt, 48, value.utcOffset);
                bindLong(stmt, 49, value.createTime);
                bindDouble(stmt, 50, value.fastestTime);
                bindLong(stmt, 51, value.runedFlag == null ? null : value.runedFlag.longValue());
                bindLong(stmt, 52, value.groupId);
                bindString(stmt, 53, value.groupName);
                // startLineWidth is read through its getter, and the row converter writes it back
                // through setStartLineWidth; the other fields are accessed directly.
                bindString(stmt, 54, value.getStartLineWidth());
                bindString(stmt, 55, value.endLineWidth);
                bindString(stmt, 56, value.bouthSidesPath);
                bindLong(stmt, 57, value.boundsType == null ? null : value.boundsType.longValue());
                bindString(stmt, 58, value.desc);
                bindString(stmt, 59, value.startLineVersion);
                bindString(stmt, 60, value.endLineVersion);
                bindString(stmt, 61, value.splitVersion);
                // A Boolean is stored as 1 or 0. When read back, any non-zero value becomes true.
                bindLong(stmt, 62, value.needUploadRouterData == null ? null : (value.needUploadRouterData ? 1L : 0L));
                bindString(stmt, 63, value.weather);
                bindLong(stmt, 64, value.updateTime);
                bindString(stmt, 65, value.email);
                bindLong(stmt, 66, value.isDelete == null ? null : value.isDelete.longValue());
                bindLong(stmt, 67, value.isImport == null ? null : value.isImport.longValue());
                bindString(stmt, 68, value.customId);
                bindString(stmt, 69, value.groupIds);
                bindString(stmt, 70, value.startLineArrJson);
                bindLong(stmt, 71, value.relationId);
                bindLong(stmt, 72, value.uploadId);
                bindLong(stmt, 73, value.traceType == null ? null : value.traceType.longValue());
                bindLong(stmt, 74, value.layoutId);
                bindString(stmt, 75, value.layoutName);
                bindString(stmt, 76, value.invitationCode);
                bindLong(stmt, 77, value.addressId);
    }

    @Override
    public void delete(final TrackDetailsDb trackDetailsDb) {
        // Throws if it is called from inside a suspending Room transaction; this blocking write
        // must run outside one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted, which is ignored here, so deleting a
            // track that is not stored raises no error.
            __deletionAdapterOfTrackDetailsDb.handle(trackDetailsDb);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Completable deleteTrackByTrackId(final Long trackId) {
        // Deferred: nothing touches the database until the Completable is subscribed, and the
        // delete then runs on the subscribing thread.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackByTrackId.acquire();
                bindLong(_stmt, 1, trackId);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                    // Released in finally, so an exception during the delete does not leave the
                    // shared statement checked out.
                    __preparedStmtOfDeleteTrackByTrackId.release(_stmt);
                }
                return null;
            }
        });
    }

    @Override
    public List<TrackDetailsDb> getAll() {
        // No NOT_DELETED filter here, so rows flagged deleted are returned too.
        return queryList(RoomSQLiteQuery.acquire("SELECT * FROM track", 0));
    }

    @Override
    public Flowable<List<TrackDetailsDb>> getAllFavorite(final boolean favorite) {
        // With favorite false this matches isFavorite 0 only. A row with NULL isFavorite fails
        // both = 1 and = 0 and never appears in either list.
        return flowableList("SELECT * FROM track WHERE isFavorite = ? AND " + NOT_DELETED + " ORDER BY updateTime DESC", favorite);
    }

    // Signed out: the tracks marked favourite on this device and the user's own tracks.
    @Override
    public Flowable<List<TrackDetailsDb>> getAllFavoriteCustom() {
        // id < -1 takes in every custom track whatever its favourite flag, while the "no track" id
        // -1 is excluded.
        return flowableList("SELECT * FROM track WHERE (isFavorite = 1 OR id < -1) AND " + NOT_DELETED + " ORDER BY updateTime DESC", null);
    }

    @Override
    public Flowable<List<TrackDetailsDb>> getAllFavoriteCustomKart() {
        // traceType = 1 is not true for NULL, so tracks without a type never count as kart tracks.
        return flowableList("SELECT * FROM track WHERE (isFavorite = 1 OR id < -1) AND traceType = 1 AND " + NOT_DELETED + " ORDER BY updateTime DESC", null);
    }

    @Override
    public Flowable<List<TrackDetailsDb>> getAllFavoriteCustomRace() {
        // The race filter is the complement of the kart one: NULL, or any value other than 1.
        return flowableList("SELECT * FROM track WHERE (isFavorite = 1 OR id < -1) AND (traceType IS NULL OR traceType != 1) AND " + NOT_DELETED + " ORDER BY updateTime DESC", null);
    }

    @Override
    public Flowable<List<TrackDetailsDb>> getAllFavoriteKart(final boolean favorite) {
        return flowableList("SELECT * FROM track WHERE isFavorite = ? AND traceType = 1 AND " + NOT_DELETED + " ORDER BY updateTime DESC", favorite);
    }

    @Override
    public Flowable<List<TrackDetailsDb>> getAllFavoriteRace(final boolean favorite) {
        return flowableList("SELECT * FROM track WHERE isFavorite = ? AND (traceType IS NULL OR traceType != 1) AND " + NOT_DELETED + " ORDER BY updateTime DESC", favorite);
    }

    @Override
    public List<TrackDetailsDb> getAllFavoriteTracks(final boolean favorite) {
        // Returns the same rows as getAllFavorite(favorite), read once on the calling thread
        // instead of as a stream.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM track WHERE isFavorite = ? AND " + NOT_DELETED + " ORDER BY updateTime DESC", 1);
        _statement.bindLong(1, favorite ? 1 : 0);
        return queryList(_statement);
    }

    // An empty table gives 0.
    @Override
    public long getMaxId() {
        return queryLong(RoomSQLiteQuery.acquire("SELECT MAX(id) FROM track", 0));
    }

    @Override
    public long getMinId() {
        // The lowest key, below -1 once a custom track is stored. As with getMaxId, an empty table
        // gives 0.
        return queryLong(RoomSQLiteQuery.acquire("SELECT MIN(id) FROM track", 0));
    }

    // The stored server tracks of one country (ISO code), a page at a time; pages count from 1.
    @Override
    public List<TrackDetailsDb> getTraceListByPage(final String name, final int page, final int pageSize) {
        // The offset is (page - 1) * pageSize: page 3 with pageSize 20 skips 40 rows and returns
        // rows 41 to 60 by ascending id. id > 0 keeps out custom tracks and the -1 row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM track WHERE country = ? AND id > 0 AND " + NOT_DELETED + " ORDER BY id LIMIT ? OFFSET (? - 1) * ?", 4);
        if (name == null) {
            // A null country binds NULL, and country = NULL is never true, so the page comes back
            // empty.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        _statement.bindLong(2, pageSize);
        _statement.bindLong(3, page);
        _statement.bindLong(4, pageSize);
        return queryList(_statement);
    }

    @Override
    public Completable insert(final TrackDetailsDb trackDetailsDb) {
        // Deferred until subscribed. It uses INSERT OR REPLACE, so a track with a stored id
        // overwrites that row instead of failing.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfTrackDetailsDb.insert(trackDetailsDb);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public void insertAll(final TrackDetailsDb... tracks) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All tracks go in one transaction: if any insert throws, setTransactionSuccessful is
            // skipped and every row is rolled back.
            __insertionAdapterOfTrackDetailsDb.insert(tracks);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<Long> insertData(final TrackDetailsDb trackDetailsDb) {
        // Deferred until subscribed, then emits the row id that SQLite reports for the stored row.
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                return insertReturnId(__insertionAdapterOfTrackDetailsDb, trackDetailsDb);
            }
        });
    }

    @Override
    public Long insertDataReturnId(final TrackDetailsDb trackDetailsDb) {
        __db.assertNotSuspendingTransaction();
        return insertReturnId(__insertionAdapterOfTrackDetailsDb, trackDetailsDb);
    }

    @Override
    public Long insertDataReturnId2(final TrackDetailsDb trackDetailsDb) {
        __db.assertNotSuspendingTransaction();
        // OR ABORT: inserting an id that is already stored throws a constraint exception out of
        // this call instead of replacing the row.
        return insertReturnId(__insertionAdapterOfTrackDetailsDb_1, trackDetailsDb);
    }

    /**
     * Shared by the three id-returning inserts; the adapter passed in decides whether an id clash
     * replaces the row or aborts.
     */
    private Long insertReturnId(EntityInsertionAdapter<TrackDetailsDb> adapter, TrackDetailsDb trackDetailsDb) {
        __db.beginTransaction();
        try {
            final long _result = adapter.insertAndReturnId(trackDetailsDb);
            // Skipped when insertAndReturnId throws, so endTransaction then rolls the insert back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<TrackDetailsDb> loadScoreById(final long id) {
        // Bound once. The Flowable reruns this same statement on each change to the track table,
        // so it must not be released after a read.
        final RoomSQLiteQuery _statement = byId("SELECT * FROM track WHERE id = ?", id);
        return RxRoom.createFlowable(__db, false, new String[]{"track"}, new Callable<TrackDetailsDb>() {
            @Override
            public TrackDetailsDb call() throws Exception {
                // release is false because the statement outlives this read; it is freed in
                // finalize below.
                return queryOne(_statement, false);
            }

            @Override
            public void finalize() {
                // Returns the pooled statement only when the callable itself is finalized, after
                // the stream can no longer rerun it.
                _statement.release();
            }
        });
    }

    // A missing track ends the Single with an error, as Room's Single queries do.
    @Override
    public Single<TrackDetailsDb> loadScoreByIdV2(final long id) {
        return Single.fromCallable(new Callable<TrackDetailsDb>() {
            @Override
            public TrackDetailsDb call() throws Exception {
                // A fresh statement for each subscription, released right after the single read.
                return queryOne(byId("SELECT * FROM track WHERE id = ?", id), true);
            }
        });
    }

    @Override
    public Flowable<Double> loadScoreLengthById(final long id) {
        // Reads only the length column. A missing row and a NULL length both give null.
        final RoomSQLiteQuery _statement = byId("SELECT length FROM track WHERE id = ?", id);
        return RxRoom.createFlowable(__db, false, new String[]{"track"}, new Callable<Double>() {
            @Override
            public Double call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getDouble(0) : null;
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
    public TrackDetailsDb loadTrackByCustomId(final String customId) {
        // LIMIT 1: when several rows share a customId, one of them is returned with no defined
        // order, and no match gives null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM track WHERE customId = ? LIMIT 1", 1);
        if (customId == null) {
            // A null customId binds NULL, which no row equals, so the result is null.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, customId);
        }
        __db.assertNotSuspendingTransaction();
        return queryOne(_statement, true);
    }

    @Override
    public TrackDetailsDb loadTrackById(final long id) {
        __db.assertNotSuspendingTransaction();
        // Returns null when no row has this id. Rows flagged deleted are still found, because
        // lookups by id apply no NOT_DELETED filter.
        return queryOne(byId("SELECT * FROM track WHERE id = ?", id), true);
    }

    // Stores the track: a track not stored yet is added, one stored under the same id is rewritten.
    @Override
    public void save(final TrackDetailsDb trackDetailsDb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTrackDetailsDb.insert(trackDetailsDb);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Acquires a one-argument query and binds the id; releasing it is the caller's job.
     */
    private static RoomSQLiteQuery byId(String sql, long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        _statement.bindLong(1, id);
        return _statement;
    }

    // Runs a query whose first argument is the favourite flag (null: no argument) each time the
    // track table changes.
    private Flowable<List<TrackDetailsDb>> flowableList(String sql, final Boolean favorite) {
        // The argument count must match the placeholders in sql: 1 for the favourite queries and 0
        // for the custom ones.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, favorite == null ? 0 : 1);
        if (favorite != null) {
            // Bound once, so every rerun of the stream uses the favourite value given to this
            // call.
            _statement.bindLong(1, favorite ? 1 : 0);
        }
        return RxRoom.createFlowable(__db, false, new String[]{"track"}, new Callable<List<TrackDetailsDb>>() {
            @Override
            public List<TrackDetailsDb> call() throws Exception {
                return readList(_statement);
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * For one-shot reads: the statement is released in finally, even when reading throws.
     */
    private List<TrackDetailsDb> queryList(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        try {
            return readList(_statement);
        } finally {
            _statement.release();
        }
    }

    /**
     * Does not release the statement, so flowableList can run it again on each change to the
     * table.
     */
    private List<TrackDetailsDb> readList(RoomSQLiteQuery _statement) {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Rows are converted in cursor order, which follows the query's ORDER BY.
            final List<TrackDetailsDb> _result = new ArrayList<TrackDetailsDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * release is false only for loadScoreById's stream, whose statement must survive this read.
     */
    private TrackDetailsDb queryOne(RoomSQLiteQuery _statement, boolean release) {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Only the first row is read, and an empty result gives null.
            return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
        } finally {
            _cursor.close();
            if (release) {
                _statement.release();
            }
        }
    }

    private long queryLong(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Columns are found by name, not by position, so SELECT * works whatever the column order of
     * the table. A column missing from the cursor makes getColumnIndexOrThrow throw.
     */
    private static TrackDetailsDb __entityCursorConverter(Cursor _cursor) {
        final TrackDetailsDb _entity = new TrackDetailsDb();
        _entity.id = getLong(_cursor, "id");
        _entity.title = getString(_cursor, "title");
        _entity.trackId = getLong(_cursor, "trackId");
        _entity.startLine = getString(_cursor, "startLine");
        _entity.endLine = getString(_cursor, "endLine");
        _entity.split = getString(_cursor, "split");
        _entity.bothSidesPath = getString(_cursor, "bothSidesPath");
        _entity.bothSidesVersion = getString(_cursor, "bothSidesVersion");
        _entity.singleCirclePath = getString(_cursor, "singleCirclePath");
        _entity.singleCircleVersion = getString(_cursor, "singleCircleVersion");
        _entity.iconPath = getString(_cursor, "iconPath");
        _entity.posterPath = getString(_cursor, "posterPath");
        _entity.length = getDouble(_cursor, "length");
        _entity.latitude = getString(_cursor, "latitude");
        _entity.longitude = getString(_cursor, "longitude");
        _entity.poiId = getString(_cursor, "poiId");
        _entity.poiFormatAddress = getString(_cursor, "poiFormatAddress");
        _entity.poiNorthEastLatitude = getDouble(_cursor, "poiNorthEastLatitude");
        _entity.poiNorthEastLongitude = getDouble(_cursor, "poiNorthEastLongitude");
        _entity.poiSouthWestLatitude = getDouble(_cursor, "poiSouthWestLatitude");
        _entity.poiSouthWestLongitude = getDouble(_cursor, "poiSouthWestLongitude");
        _entity.version = getString(_cursor, "version");
        _entity.isFavorite = getInt(_cursor, "isFavorite");
        _entity.distance = getDouble(_cursor, "distance");
        _entity.areaId = getLong(_cursor, "areaId");
        _entity.address = getString(_cursor, "address");
        _entity.area = getString(_cursor, "area");
        _entity.country = getString(_cursor, "country");
        _entity.subarea = getString(_cursor, "subarea");
        _entity.buildType = getInt(_cursor, "buildType");
        _entity.routerType = getInt(_cursor, "routerType");
        _entity.routerSubType = getInt(_cursor, "routerSubType");
        _entity.province = getString(_cursor, "province");
        _entity.city = getString(_cursor, "city");
        _entity.startLineId = getLong(_cursor, "startLineId");
        _entity.endLineId = getLong(_cursor, "endLineId");
        _entity.splitId = getLong(_cursor, "splitId");
        _entity.bothSidesId = getLong(_cursor, "bothSidesId");
        _entity.singleCircleId = getLong(_cursor, "singleCircleId");
        _entity.icon = getString(_cursor, "icon");
        _entity.poster = getString(_cursor, "poster");
        _entity.userId = getLong(_cursor, "userId");
        _entity.postcode = getString(_cursor, "postcode");
        _entity.telephone = getString(_cursor, "telephone");
        _entity.website = getString(_cursor, "website");
        _entity.useNum = getInt(_cursor, "useNum");
        _entity.userNum = getInt(_cursor, "userNum");
        _entity.utcOffset = getString(_cursor, "utcOffset");
        _entity.createTime = getLong(_cursor, "createTime");
        _entity.fastestTime = getDouble(_cursor, "fastestTime");
        _entity.runedFlag = getInt(_cursor, "runedFlag");
        _entity.groupId = getLong(_cursor, "groupId");
        _entity.groupName = getString(_cursor, "groupName");
        _entity.setStartLineWidth(getString(_cursor, "startLineWidth"));
        _entity.endLineWidth = getString(_cursor, "endLineWidth");
        _entity.bouthSidesPath = getString(_cursor, "bouthSidesPath");
        _entity.boundsType = getInt(_cursor, "boundsType");
        _entity.desc = getString(_cursor, "desc");
        _entity.startLineVersion = getString(_cursor, "startLineVersion");
        _entity.endLineVersion = getString(_cursor, "endLineVersion");
        _entity.splitVersion = getString(_cursor, "splitVersion");
        final Integer _needUploadRouterData = getInt(_cursor, "needUploadRouterData");
        // Any non-zero stored value becomes true: 1 and 2 both read as true, 0 as false, and NULL
        // as null.
        _entity.needUploadRouterData = _needUploadRouterData == null ? null : _needUploadRouterData != 0;
        _entity.weather = getString(_cursor, "weather");
        _entity.updateTime = getLong(_cursor, "updateTime");
        _entity.email = getString(_cursor, "email");
        _entity.isDelete = getInt(_cursor, "isDelete");
        _entity.isImport = getInt(_cursor, "isImport");
        _entity.customId = getString(_cursor, "customId");
        _entity.groupIds = getString(_cursor, "groupIds");
        _entity.startLineArrJson = getString(_cursor, "startLineArrJson");
        _entity.relationId = getLong(_cursor, "relationId");
        _entity.uploadId = getLong(_cursor, "uploadId");
        _entity.traceType = getInt(_cursor, "traceType");
        _entity.layoutId = getLong(_cursor, "layoutId");
        _entity.layoutName = getString(_cursor, "layoutName");
        _entity.invitationCode = getString(_cursor, "invitationCode");
        _entity.addressId = getLong(_cursor, "addressId");
        return _entity;
    }

    private static Long getLong(Cursor _cursor, String column) {
        final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
        // NULL becomes a null Long instead of 0, so an absent value stays absent through bindLong
        // on the next write.
        return _cursor.isNull(_index) ? null : _cursor.getLong(_index);
    }

    private static Integer getInt(Cursor _cursor, String column) {
        final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
        return _cursor.isNull(_index) ? null : _cursor.getInt(_index);
    }

    private static Double getDouble(Cursor _cursor, String column) {
        final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
        return _cursor.isNull(_index) ? null : _cursor.getDouble(_index);
    }

    private static String getString(Cursor _cursor, String column) {
        final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
        return _cursor.isNull(_index) ? null : _cursor.getString(_index);
    }

    /**
     * A null value is bound as SQL NULL; unboxing it for stmt.bindLong would throw
     * NullPointerException.
     */
    private static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value);
        }
    }

    private static void bindDouble(SupportSQLiteStatement stmt, int index, Double value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindDouble(index, value);
        }
    }

    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // An empty list: every field maps to a plain SQLite type, so no Room type converters are
        // needed.
        return Collections.emptyList();
    }
}

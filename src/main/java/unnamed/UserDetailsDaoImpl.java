/*
 * Stores, removes and reads user detail rows in the `user` table of a Room database, copying each
 * row to and from a UserDetailsDb object one field at a time. Writes go through two adapters built
 * once in the constructor: one binds 24 columns into an INSERT OR REPLACE statement, and the other
 * binds only the id for a DELETE. Each write runs in its own transaction on the shared database,
 * and insert delays that work into a Completable. Reads copy every row into a list, fetch the
 * first row for an id, or expose that lookup as a Flowable that queries again after changes to
 * `user`.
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

import com.lanrania.base.db.UserDetailsDb;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method here works through the single database passed to the constructor, so all reads and
 * writes see the same connection pool and transaction state. The two adapter fields are built once
 * and reused by every write call.
 */
public final class UserDetailsDaoImpl implements UserDetailsDao {
  /**
   * Shared by every method: it opens transactions for the writes, runs the cursor queries, and is
   * handed to RxRoom so the Flowable can watch the `user` table for changes.
   */
  public final RoomDatabase __db;

  /**
   * Used by both insert and insertAll, so any change to the column list or binding order here
   * affects both write paths at once.
   */
  public final EntityInsertionAdapter<UserDetailsDb> __insertionAdapterOfUserDetailsDb;

  /**
   * Used only by delete. Its statement binds a single value, the id, so no other field of the
   * passed object affects which row is removed.
   */
  public final EntityDeletionOrUpdateAdapter<UserDetailsDb> __deletionAdapterOfUserDetailsDb;

  /**
   * Builds both adapters against the given database. The anonymous adapter classes capture it, so
   * the DAO must be created with the database that actually holds the `user` table.
   */
  public UserDetailsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDetailsDb = new EntityInsertionAdapter<UserDetailsDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a uniqueness constraint
        // replaces it instead of failing. The column list has 24 names and 24 placeholders, and
        // bind below must fill positions 1 through 24 in exactly this order.
        return "INSERT OR REPLACE INTO `user` (`id`,`city`,`country`,`province`,`name`,`userType`,`gender`,`icon`,`address`,`platformId`,`registerTime`,`addressId`,`chineseName`,`provinceName`,`countryName`,`isHot`,`garageId`,`garageIcon`,`brand_name`,`brand_logo`,`models`,`car_decade`,`drive_mode`,`modifiedBrandIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetailsDb value) {
        // Each boxed field is checked for null first. Auto-unboxing a null Long for bindLong would
        // throw a NullPointerException, so nulls are written as SQL NULL instead.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.city == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.city);
        }
        if (value.country == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.country);
        }
        if (value.province == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.province);
        }
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
        // userType is read back with getInt, so here an Integer is unboxed and widened to long for
        // binding. Any int value round-trips unchanged.
        if (value.userType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.userType);
        }
        if (value.gender == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.gender);
        }
        if (value.icon == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.icon);
        }
        if (value.address == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.address);
        }
        if (value.platformId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.platformId);
        }
        if (value.registerTime == null) {
          stmt.bindNull(11);
        } else {
          // registerTime is bound as a 64-bit integer and read back with getLong, so the full long
          // range is kept.
          stmt.bindLong(11, value.registerTime);
        }
        if (value.addressId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.addressId);
        }
        if (value.chineseName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.chineseName);
        }
        if (value.provinceName == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.provinceName);
        }
        if (value.countryName == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.countryName);
        }
        if (value.isHot == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.isHot);
        }
        if (value.garageId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.garageId);
        }
        if (value.garageIcon == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.garageIcon);
        }
        // Position 19 matches the 19th name in the INSERT column list. The Java field name is
        // written with underscores the same way as the column.
        if (value.brand_name == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.brand_name);
        }
        if (value.brand_logo == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.brand_logo);
        }
        if (value.models == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.models);
        }
        if (value.car_decade == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.car_decade);
        }
        if (value.drive_mode == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.drive_mode);
        }
        // This is the last placeholder. Its index, 24, must equal the number of `?` marks in
        // createQuery, or executing the statement fails with a bind error.
        if (value.modifiedBrandIds == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.modifiedBrandIds);
        }
      }
    };
    this.__deletionAdapterOfUserDetailsDb = new EntityDeletionOrUpdateAdapter<UserDetailsDb>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to remove, so two objects with the same id delete the
        // same row no matter what their other fields hold.
        return "DELETE FROM `user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetailsDb value) {
        // With a null id the statement becomes `id = NULL`. In SQL that comparison is never true,
        // so nothing is deleted and no error is raised.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
  }

  @Override
  public Completable insert(final UserDetailsDb users) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction wraps a single insert so that it either commits fully or rolls back.
        // Unlike the other methods, this path does not call assertNotSuspendingTransaction first.
        __db.beginTransaction();
        try {
          // Binds the object through the insertion adapter's bind method and executes the INSERT
          // OR REPLACE once.
          __insertionAdapterOfUserDetailsDb.insert(users);
          // Reached only if the insert did not throw. Without this call, endTransaction rolls the
          // write back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on both success and failure, so the transaction is always closed. Leaving it open
          // would block later transactions on this database.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(UserDetailsDb users) {
    // Checked before beginTransaction so that a call from inside a suspending transaction fails
    // right away, before it touches the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the DELETE. The count of affected rows it returns is
      // dropped, so callers cannot tell whether any row matched.
      __deletionAdapterOfUserDetailsDb.handle(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserDetailsDb> getAll() {
    final String _sql = "SELECT * FROM user";
    // The second argument is the number of bind parameters, zero here. The statement is taken from
    // a shared pool and must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once and returns a cursor that owns database resources until it is closed
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row. If
      // a column is missing from the result, the lookup throws instead of returning -1, so a
      // schema mismatch fails loudly.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformId");
      final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registerTime");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
      final int _cursorIndexOfChineseName = CursorUtil.getColumnIndexOrThrow(_cursor, "chineseName");
      final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "isHot");
      final int _cursorIndexOfGarageId = CursorUtil.getColumnIndexOrThrow(_cursor, "garageId");
      final int _cursorIndexOfGarageIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "garageIcon");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_logo");
      final int _cursorIndexOfModels = CursorUtil.getColumnIndexOrThrow(_cursor, "models");
      final int _cursorIndexOfCarDecade = CursorUtil.getColumnIndexOrThrow(_cursor, "car_decade");
      final int _cursorIndexOfDriveMode = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_mode");
      final int _cursorIndexOfModifiedBrandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBrandIds");
      // Sized from the cursor's row count so the list does not grow while rows are added. A count
      // of 0 gives an empty list.
      final List<UserDetailsDb> _result = new ArrayList<UserDetailsDb>(_cursor.getCount());
      // The cursor starts before the first row, so each moveToNext both advances and reports
      // whether a row exists. The loop ends once every row has been read.
      while(_cursor.moveToNext()) {
        final UserDetailsDb _item;
        _item = new UserDetailsDb();
        // Every column is tested for SQL NULL before reading. The typed getters cannot return
        // null, so this check is what keeps a NULL column as null in the boxed field.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _item.city = null;
        } else {
          _item.city = _cursor.getString(_cursorIndexOfCity);
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _item.country = null;
        } else {
          _item.country = _cursor.getString(_cursorIndexOfCountry);
        }
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _item.province = null;
        } else {
          _item.province = _cursor.getString(_cursorIndexOfProvince);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _item.userType = null;
        } else {
          // Read as int because the field is an Integer. It holds the value written by bindLong as
          // long as that value fits in an int.
          _item.userType = _cursor.getInt(_cursorIndexOfUserType);
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _item.gender = null;
        } else {
          _item.gender = _cursor.getInt(_cursorIndexOfGender);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _item.icon = null;
        } else {
          _item.icon = _cursor.getString(_cursorIndexOfIcon);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfPlatformId)) {
          _item.platformId = null;
        } else {
          _item.platformId = _cursor.getString(_cursorIndexOfPlatformId);
        }
        if (_cursor.isNull(_cursorIndexOfRegisterTime)) {
          _item.registerTime = null;
        } else {
          _item.registerTime = _cursor.getLong(_cursorIndexOfRegisterTime);
        }
        if (_cursor.isNull(_cursorIndexOfAddressId)) {
          _item.addressId = null;
        } else {
          _item.addressId = _cursor.getLong(_cursorIndexOfAddressId);
        }
        if (_cursor.isNull(_cursorIndexOfChineseName)) {
          _item.chineseName = null;
        } else {
          _item.chineseName = _cursor.getString(_cursorIndexOfChineseName);
        }
        if (_cursor.isNull(_cursorIndexOfProvinceName)) {
          _item.provinceName = null;
        } else {
          _item.provinceName = _cursor.getString(_cursorIndexOfProvinceName);
        }
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _item.countryName = null;
        } else {
          _item.countryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        if (_cursor.isNull(_cursorIndexOfIsHot)) {
          _item.isHot = null;
        } else {
          _item.isHot = _cursor.getInt(_cursorIndexOfIsHot);
        }
        if (_cursor.isNull(_cursorIndexOfGarageId)) {
          _item.garageId = null;
        } else {
          _item.garageId = _cursor.getLong(_cursorIndexOfGarageId);
        }
        if (_cursor.isNull(_cursorIndexOfGarageIcon)) {
          _item.garageIcon = null;
        } else {
          _item.garageIcon = _cursor.getString(_cursorIndexOfGarageIcon);
        }
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _item.brand_name = null;
        } else {
          _item.brand_name = _cursor.getString(_cursorIndexOfBrandName);
        }
        if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
          _item.brand_logo = null;
        } else {
          _item.brand_logo = _cursor.getString(_cursorIndexOfBrandLogo);
        }
        if (_cursor.isNull(_cursorIndexOfModels)) {
          _item.models = null;
        } else {
          _item.models = _cursor.getString(_cursorIndexOfModels);
        }
        if (_cursor.isNull(_cursorIndexOfCarDecade)) {
          _item.car_decade = null;
        } else {
          _item.car_decade = _cursor.getString(_cursorIndexOfCarDecade);
        }
        if (_cursor.isNull(_cursorIndexOfDriveMode)) {
          _item.drive_mode = null;
        } else {
          _item.drive_mode = _cursor.getString(_cursorIndexOfDriveMode);
        }
        if (_cursor.isNull(_cursorIndexOfModifiedBrandIds)) {
          _item.modifiedBrandIds = null;
        } else {
          _item.modifiedBrandIds = _cursor.getString(_cursorIndexOfModifiedBrandIds);
        }
        _result.add(_item);
      }
      // Returned before the finally block runs, so the cursor and statement are already closed and
      // released when the caller gets the list.
      return _result;
    } finally {
      // The cursor is closed before its statement goes back to the pool, and both happen even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserDetailsDb loadUserById(long userId) {
    // The single placeholder takes userId. The query has no ORDER BY, so when several rows match,
    // SQLite decides which one comes first.
    final String _sql = "SELECT * FROM user WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Parameter indexes start at 1. This query has exactly one parameter, matching the count of 1
    // passed to acquire.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformId");
      final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registerTime");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
      final int _cursorIndexOfChineseName = CursorUtil.getColumnIndexOrThrow(_cursor, "chineseName");
      final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "isHot");
      final int _cursorIndexOfGarageId = CursorUtil.getColumnIndexOrThrow(_cursor, "garageId");
      final int _cursorIndexOfGarageIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "garageIcon");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_logo");
      final int _cursorIndexOfModels = CursorUtil.getColumnIndexOrThrow(_cursor, "models");
      final int _cursorIndexOfCarDecade = CursorUtil.getColumnIndexOrThrow(_cursor, "car_decade");
      final int _cursorIndexOfDriveMode = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_mode");
      final int _cursorIndexOfModifiedBrandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBrandIds");
      final UserDetailsDb _result;
      // Only the first row is read, and any further matches are ignored. When the cursor is empty,
      // moveToFirst returns false and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new UserDetailsDb();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _result.city = null;
        } else {
          _result.city = _cursor.getString(_cursorIndexOfCity);
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _result.country = null;
        } else {
          _result.country = _cursor.getString(_cursorIndexOfCountry);
        }
        if (_cursor.isNull(_cursorIndexOfProvince)) {
          _result.province = null;
        } else {
          _result.province = _cursor.getString(_cursorIndexOfProvince);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _result.userType = null;
        } else {
          _result.userType = _cursor.getInt(_cursorIndexOfUserType);
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _result.gender = null;
        } else {
          _result.gender = _cursor.getInt(_cursorIndexOfGender);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _result.icon = null;
        } else {
          _result.icon = _cursor.getString(_cursorIndexOfIcon);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _result.address = null;
        } else {
          _result.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfPlatformId)) {
          _result.platformId = null;
        } else {
          _result.platformId = _cursor.getString(_cursorIndexOfPlatformId);
        }
        if (_cursor.isNull(_cursorIndexOfRegisterTime)) {
          _result.registerTime = null;
        } else {
          _result.registerTime = _cursor.getLong(_cursorIndexOfRegisterTime);
        }
        if (_cursor.isNull(_cursorIndexOfAddressId)) {
          _result.addressId = null;
        } else {
          _result.addressId = _cursor.getLong(_cursorIndexOfAddressId);
        }
        if (_cursor.isNull(_cursorIndexOfChineseName)) {
          _result.chineseName = null;
        } else {
          _result.chineseName = _cursor.getString(_cursorIndexOfChineseName);
        }
        if (_cursor.isNull(_cursorIndexOfProvinceName)) {
          _result.provinceName = null;
        } else {
          _result.provinceName = _cursor.getString(_cursorIndexOfProvinceName);
        }
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _result.countryName = null;
        } else {
          _result.countryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        if (_cursor.isNull(_cursorIndexOfIsHot)) {
          _result.isHot = null;
        } else {
          _result.isHot = _cursor.getInt(_cursorIndexOfIsHot);
        }
        if (_cursor.isNull(_cursorIndexOfGarageId)) {
          _result.garageId = null;
        } else {
          _result.garageId = _cursor.getLong(_cursorIndexOfGarageId);
        }
        if (_cursor.isNull(_cursorIndexOfGarageIcon)) {
          _result.garageIcon = null;
        } else {
          _result.garageIcon = _cursor.getString(_cursorIndexOfGarageIcon);
        }
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _result.brand_name = null;
        } else {
          _result.brand_name = _cursor.getString(_cursorIndexOfBrandName);
        }
        if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
          _result.brand_logo = null;
        } else {
          _result.brand_logo = _cursor.getString(_cursorIndexOfBrandLogo);
        }
        if (_cursor.isNull(_cursorIndexOfModels)) {
          _result.models = null;
        } else {
          _result.models = _cursor.getString(_cursorIndexOfModels);
        }
        if (_cursor.isNull(_cursorIndexOfCarDecade)) {
          _result.car_decade = null;
        } else {
          _result.car_decade = _cursor.getString(_cursorIndexOfCarDecade);
        }
        if (_cursor.isNull(_cursorIndexOfDriveMode)) {
          _result.drive_mode = null;
        } else {
          _result.drive_mode = _cursor.getString(_cursorIndexOfDriveMode);
        }
        if (_cursor.isNull(_cursorIndexOfModifiedBrandIds)) {
          _result.modifiedBrandIds = null;
        } else {
          _result.modifiedBrandIds = _cursor.getString(_cursorIndexOfModifiedBrandIds);
        }
      } else {
        // A missing row gives null rather than an empty object, so callers can tell "not found"
        // from a row whose columns are all NULL.
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup order as getAll, done in finally so a failing column read still frees both
      // resources.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(UserDetailsDb... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The array overload of insert executes the same bound statement once per element, in array
      // order.
      __insertionAdapterOfUserDetailsDb.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<UserDetailsDb> loadGroupById(long userId) {
    final String _sql = "SELECT * FROM user WHERE id LIKE ?";
    // The statement is acquired and bound once, here, outside the Callable. Every later run of the
    // query reuses it, which is why it is not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The table name array tells Room which table changes should trigger a new query. The `false`
    // argument means each query does not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"user"}, new Callable<UserDetailsDb>() {
      @Override
      public UserDetailsDb call() throws Exception {
        // A new cursor is opened on each run, using the same bound statement. Unlike the
        // synchronous reads, there is no assertNotSuspendingTransaction check here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformId");
          final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "registerTime");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
          final int _cursorIndexOfChineseName = CursorUtil.getColumnIndexOrThrow(_cursor, "chineseName");
          final int _cursorIndexOfProvinceName = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceName");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "isHot");
          final int _cursorIndexOfGarageId = CursorUtil.getColumnIndexOrThrow(_cursor, "garageId");
          final int _cursorIndexOfGarageIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "garageIcon");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
          final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_logo");
          final int _cursorIndexOfModels = CursorUtil.getColumnIndexOrThrow(_cursor, "models");
          final int _cursorIndexOfCarDecade = CursorUtil.getColumnIndexOrThrow(_cursor, "car_decade");
          final int _cursorIndexOfDriveMode = CursorUtil.getColumnIndexOrThrow(_cursor, "drive_mode");
          final int _cursorIndexOfModifiedBrandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBrandIds");
          final UserDetailsDb _result;
          // When no row matches, the Callable returns null. RxJava 2 streams cannot carry null, so
          // that run produces no item, and subscribers see nothing for that change.
          if(_cursor.moveToFirst()) {
            _result = new UserDetailsDb();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getLong(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _result.city = null;
            } else {
              _result.city = _cursor.getString(_cursorIndexOfCity);
            }
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _result.country = null;
            } else {
              _result.country = _cursor.getString(_cursorIndexOfCountry);
            }
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _result.province = null;
            } else {
              _result.province = _cursor.getString(_cursorIndexOfProvince);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _result.userType = null;
            } else {
              _result.userType = _cursor.getInt(_cursorIndexOfUserType);
            }
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _result.gender = null;
            } else {
              _result.gender = _cursor.getInt(_cursorIndexOfGender);
            }
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _result.icon = null;
            } else {
              _result.icon = _cursor.getString(_cursorIndexOfIcon);
            }
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _result.address = null;
            } else {
              _result.address = _cursor.getString(_cursorIndexOfAddress);
            }
            if (_cursor.isNull(_cursorIndexOfPlatformId)) {
              _result.platformId = null;
            } else {
              _result.platformId = _cursor.getString(_cursorIndexOfPlatformId);
            }
            if (_cursor.isNull(_cursorIndexOfRegisterTime)) {
              _result.registerTime = null;
            } else {
              _result.registerTime = _cursor.getLong(_cursorIndexOfRegisterTime);
            }
            if (_cursor.isNull(_cursorIndexOfAddressId)) {
              _result.addressId = null;
            } else {
              _result.addressId = _cursor.getLong(_cursorIndexOfAddressId);
            }
            if (_cursor.isNull(_cursorIndexOfChineseName)) {
              _result.chineseName = null;
            } else {
              _result.chineseName = _cursor.getString(_cursorIndexOfChineseName);
            }
            if (_cursor.isNull(_cursorIndexOfProvinceName)) {
              _result.provinceName = null;
            } else {
              _result.provinceName = _cursor.getString(_cursorIndexOfProvinceName);
            }
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _result.countryName = null;
            } else {
              _result.countryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            if (_cursor.isNull(_cursorIndexOfIsHot)) {
              _result.isHot = null;
            } else {
              _result.isHot = _cursor.getInt(_cursorIndexOfIsHot);
            }
            if (_cursor.isNull(_cursorIndexOfGarageId)) {
              _result.garageId = null;
            } else {
              _result.garageId = _cursor.getLong(_cursorIndexOfGarageId);
            }
            if (_cursor.isNull(_cursorIndexOfGarageIcon)) {
              _result.garageIcon = null;
            } else {
              _result.garageIcon = _cursor.getString(_cursorIndexOfGarageIcon);
            }
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _result.brand_name = null;
            } else {
              _result.brand_name = _cursor.getString(_cursorIndexOfBrandName);
            }
            if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
              _result.brand_logo = null;
            } else {
              _result.brand_logo = _cursor.getString(_cursorIndexOfBrandLogo);
            }
            if (_cursor.isNull(_cursorIndexOfModels)) {
              _result.models = null;
            } else {
              _result.models = _cursor.getString(_cursorIndexOfModels);
            }
            if (_cursor.isNull(_cursorIndexOfCarDecade)) {
              _result.car_decade = null;
            } else {
              _result.car_decade = _cursor.getString(_cursorIndexOfCarDecade);
            }
            if (_cursor.isNull(_cursorIndexOfDriveMode)) {
              _result.drive_mode = null;
            } else {
              _result.drive_mode = _cursor.getString(_cursorIndexOfDriveMode);
            }
            if (_cursor.isNull(_cursorIndexOfModifiedBrandIds)) {
              _result.modifiedBrandIds = null;
            } else {
              _result.modifiedBrandIds = _cursor.getString(_cursorIndexOfModifiedBrandIds);
            }
          } else {
            // This null does not reach subscribers as a value. It only means this run has no row
            // to emit.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays bound and open because the next
          // table change runs this Callable again with it.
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
   * Returns an empty list because every field is a String, Long or Integer, which all map straight
   * onto SQLite types, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

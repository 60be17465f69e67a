/*
 * Reads and writes rows of the SQLite `group` table through Room, mapping each row to and from
 * GroupDetailsDb. The constructor builds, once, two insert adapters (one replaces on conflict, one
 * aborts), a delete-by-id adapter, an update-by-id adapter and six shared single-statement writes.
 * Each write method runs one of these inside a transaction on database and, for shared statements,
 * releases the statement afterwards. Query methods acquire a pooled RoomSQLiteQuery, walk its
 * cursor and release it in finally. Two query methods also gather the rows' trackId values,
 * batch-load the matching `track` rows into a LongSparseArray and pair each group with its track.
 * Methods returning Rx types do no work until subscribed.
 */
package unnamed;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.db.vo.GroupVo;
import com.lanrania.base.db.vo.UserGroupVo;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The suppression only silences compiler warnings: unchecked covers the raw LongSparseArray and
 * Callable uses and the cast inside rethrow. It does not change what any method does at runtime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDetailsDaoImpl implements GroupDetailsDao {

	// Every query, transaction and shared statement in this class runs against this database. It is
	// final, so the instance cannot be swapped after construction.
	public final RoomDatabase database;

	// Writes a whole GroupDetailsDb with INSERT OR REPLACE, so a row whose key collides with an
	// existing one replaces that row instead of failing. insertAll, insertData and insert all use
	// this adapter, and insertData and insert reach it through getInsertionAdapter. SQLite carries
	// out a replace by removing the conflicting row and then inserting the new one. Every column
	// therefore comes from the object's fields, and nothing is kept from the old row.
	public final EntityInsertionAdapter<GroupDetailsDb> insertAdapter;

	// Inserts that fail on a duplicate key instead of overwriting. Adapter used by insertNoReplace.
	public final EntityInsertionAdapter<GroupDetailsDb> groupDetailsInsertionAdapter;

	// Deletes the one row whose id equals the entity's id; only delete uses it. No other field of
	// the passed object is read, so an object that carries just the right id is enough. An id that
	// matches no row deletes nothing and raises no error.
	public final EntityDeletionOrUpdateAdapter<GroupDetailsDb> deleteAdapter;

	// Rewrites every column of the row matched by the entity's id. If no row matches, nothing
	// changes and no error is raised.
	public final EntityDeletionOrUpdateAdapter<GroupDetailsDb> updateAdapter;

	// Changes selectType for one row by id. Like every shared statement here, it is a cached compiled
	// statement reused across calls: each acquire() must be paired with release(), or later calls stop
	// reusing it and compile a new statement each time.
	public final SharedSQLiteStatement updateSelectTypeStatement;

	// Moves every row from one trackId to another in a single UPDATE; updateAllTrackId uses it.
	// Rows with any other trackId are untouched. When no row has the old trackId, the statement
	// changes nothing and raises no error.
	public final SharedSQLiteStatement updateTrackIdStatement;

	// Blanks the video reference of every row with a given groupId by writing empty strings into
	// videoId and videoFile. It writes empty strings, not NULL, so the readers below return "" for
	// a cleared video and never null. deleteVideoIdByGroupId uses it through
	// getPreparedStmtOfClearVideo.
	public final SharedSQLiteStatement clearVideoStatement;

	// Blanks goProVideoId and goProPath with empty strings for every row with a given groupId,
	// following the same pattern as the video statement. No row is removed and every other column
	// keeps its value. deleteGoProVideoIdByGroupId uses it through getPreparedStmtOfClearGoPro.
	public final SharedSQLiteStatement clearGoProStatement;

	// Deletes every row that carries a given groupId. It matches on groupId, not on the id key, so
	// one call can remove several rows. deleteByGroupId reaches it through
	// getPreparedStmtOfDeleteByGroupId.
	public final SharedSQLiteStatement deleteByGroupIdStatement;

	// Sets trackTitle on every row whose trackId matches; it writes a new title rather than
	// clearing a field. updateTrackTitleByTrackId reaches it through getPreparedStmtOfReset.
	public final SharedSQLiteStatement resetStatement;

	// Only stores the database and wires up the adapters and statements; no SQL runs here. Each
	// adapter supplies its SQL text through createQuery and fills its placeholders through bind.
	// They all share __db, so every write from this object goes to the same database and joins any
	// transaction already open on it.
	public GroupDetailsDaoImpl(RoomDatabase __db) {
		this.database = __db;
		// Anonymous adapter subclass: createQuery gives the SQL text and bind fills its
		// placeholders from one entity. Every adapter and statement below follows the same pattern
		// with different SQL.
		this.insertAdapter = new EntityInsertionAdapter<GroupDetailsDb>(__db) {
			@Override
			public String createQuery() {
				// The column list and the VALUES list both have 72 entries, and bind must fill
				// them in exactly this order: position 1 is id, 2 is groupId, and so on up to 72
				// for adjustInfo. nullif(?, 0) turns an id of 0 into NULL, so an object whose id
				// was never set is inserted without an explicit id rather than with the value 0.
				// Adding a column means changing this string, both bind bodies, the update SQL and
				// every row reader below together.
				return "INSERT OR REPLACE INTO `group` (`id`,`groupId`,`trackId`,`trackTitle`,`userId`,`maxSpeed`,`maxG`,`minLapTime`,`maxLapTime`,`lapNum`,`weatherInfo`,`createTime`,`optLapTime`,`videoId`,`videoFile`,`splitId`,`dataInfo`,`carId`,`brandName`,`model`,`decade`,`vehicleType`,`modifiedBrandIds`,`deviceType`,`deviceName`,`dataInfoFile`,`accInfoFile`,`hardVersion`,`softVersion`,`firmwareVersion`,`distance`,`length`,`weatherIcon`,`temperature`,`uploadId`,`version`,`comeFromType`,`icon`,`time`,`isShow`,`minSpeed`,`carIcon`,`brandLogo`,`plotInfos`,`plotMaxData`,`modelNumber`,`seriaNumber`,`manufacture`,`testTime`,`selectType`,`goProVideoId`,`goProPath`,`isImport`,`isGopro`,`frequency`,`importInfo`,`deviceAccInfoFile`,`lineVersion`,`startLineVersion`,`importSource`,`vboComments`,`needRerunUpdate`,`videoImportType`,`activityId`,`goProRecordStartTime`,`eventPartner`,`obdId`,`obdStartTime`,`obdEndTime`,`obdOffsetTime`,`noteTrackTitle`,`adjustInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, GroupDetailsDb value) {
				// id is a primitive long, so it is always bound. A freshly built object binds 0
				// here, which the nullif in the SQL turns into NULL.
				stmt.bindLong(1, value.id);
				// Each String field is tested for null because bindString rejects a null value. A
				// null field is written as SQL NULL in its column instead of failing. The same
				// test is repeated for every nullable field below.
				if (value.groupId == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.groupId);
				}
				// trackId, userId and the other primitive fields have no null form, so they are
				// bound without a test. A field that was never set writes 0 or 0.0.
				stmt.bindLong(3, value.trackId);
				if (value.trackTitle == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.trackTitle);
				}
				stmt.bindLong(5, value.userId);
				// The four doubles from maxSpeed to maxLapTime are bound with bindDouble and
				// stored as SQLite REAL values. lapNum at position 10 is an int widened to long
				// for bindLong.
				stmt.bindDouble(6, value.maxSpeed);
				stmt.bindDouble(7, value.maxG);
				stmt.bindDouble(8, value.minLapTime);
				stmt.bindDouble(9, value.maxLapTime);
				stmt.bindLong(10, value.lapNum);
				if (value.weatherInfo == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindString(11, value.weatherInfo);
				}
				// createTime is a primitive long. Every query below that sorts newest first orders
				// on this column, so an unset value of 0 sorts last.
				stmt.bindLong(12, value.createTime);
				stmt.bindDouble(13, value.optLapTime);
				if (value.videoId == null) {
					stmt.bindNull(14);
				} else {
					stmt.bindString(14, value.videoId);
				}
				if (value.videoFile == null) {
					stmt.bindNull(15);
				} else {
					stmt.bindString(15, value.videoFile);
				}
				if (value.splitId == null) {
					stmt.bindNull(16);
				} else {
					stmt.bindString(16, value.splitId);
				}
				// dataInfo is a primitive double bound as REAL at position 17. dataInfoFile, at
				// position 26, is a separate nullable string.
				stmt.bindDouble(17, value.dataInfo);
				stmt.bindLong(18, value.carId);
				if (value.brandName == null) {
					stmt.bindNull(19);
				} else {
					stmt.bindString(19, value.brandName);
				}
				if (value.model == null) {
					stmt.bindNull(20);
				} else {
					stmt.bindString(20, value.model);
				}
				if (value.decade == null) {
					stmt.bindNull(21);
				} else {
					stmt.bindString(21, value.decade);
				}
				// vehicleType and deviceType at position 24 are primitive ints, always bound.
				// Position 23 between them is the nullable modifiedBrandIds string.
				stmt.bindLong(22, value.vehicleType);
				if (value.modifiedBrandIds == null) {
					stmt.bindNull(23);
				} else {
					stmt.bindString(23, value.modifiedBrandIds);
				}
				stmt.bindLong(24, value.deviceType);
				if (value.deviceName == null) {
					stmt.bindNull(25);
				} else {
					stmt.bindString(25, value.deviceName);
				}
				if (value.dataInfoFile == null) {
					stmt.bindNull(26);
				} else {
					stmt.bindString(26, value.dataInfoFile);
				}
				if (value.accInfoFile == null) {
					stmt.bindNull(27);
				} else {
					stmt.bindString(27, value.accInfoFile);
				}
				if (value.hardVersion == null) {
					stmt.bindNull(28);
				} else {
					stmt.bindString(28, value.hardVersion);
				}
				if (value.softVersion == null) {
					stmt.bindNull(29);
				} else {
					stmt.bindString(29, value.softVersion);
				}
				if (value.firmwareVersion == null) {
					stmt.bindNull(30);
				} else {
					stmt.bindString(30, value.firmwareVersion);
				}
				// distance and length are primitive doubles. getUserGroup later sums the distance
				// column across all rows.
				stmt.bindDouble(31, value.distance);
				stmt.bindDouble(32, value.length);
				if (value.weatherIcon == null) {
					stmt.bindNull(33);
				} else {
					stmt.bindString(33, value.weatherIcon);
				}
				if (value.temperature == null) {
					stmt.bindNull(34);
				} else {
					// temperature is a Float widened to double for binding and narrowed back with
					// getFloat when read. 21.5f survives both steps exactly. 0.1f is stored as
					// 0.10000000149011612 and reads back as 0.1f, so the stored value round-trips
					// to the same float.
					stmt.bindDouble(34, value.temperature.floatValue());
				}
				if (value.uploadId == null) {
					stmt.bindNull(35);
				} else {
					stmt.bindString(35, value.uploadId);
				}
				if (value.version == null) {
					stmt.bindNull(36);
				} else {
					// version, comeFromType, isShow, isImport, isGopro and frequency are nullable
					// Integer wrappers. intValue() unboxes them and bindLong widens them to 64
					// bits, while the null branch keeps NULL distinct from 0.
					stmt.bindLong(36, value.version.intValue());
				}
				if (value.comeFromType == null) {
					stmt.bindNull(37);
				} else {
					stmt.bindLong(37, value.comeFromType.intValue());
				}
				if (value.icon == null) {
					stmt.bindNull(38);
				} else {
					// icon is a byte array stored as a BLOB. A null array becomes NULL, while an
					// empty array is bound as an empty blob.
					stmt.bindBlob(38, value.icon);
				}
				if (value.time == null) {
					stmt.bindNull(39);
				} else {
					// time is a nullable Long that is unboxed only in this branch, after the null
					// test, so a null never reaches the unboxing. The time-window query in the
					// second getGroupId adds this column to createTime.
					stmt.bindLong(39, value.time);
				}
				if (value.isShow == null) {
					stmt.bindNull(40);
				} else {
					stmt.bindLong(40, value.isShow.intValue());
				}
				// minSpeed is a primitive double, bound without a null test, unlike the nullable
				// plotMaxData further on.
				stmt.bindDouble(41, value.minSpeed);
				if (value.carIcon == null) {
					stmt.bindNull(42);
				} else {
					stmt.bindString(42, value.carIcon);
				}
				if (value.brandLogo == null) {
					stmt.bindNull(43);
				} else {
					stmt.bindString(43, value.brandLogo);
				}
				if (value.plotInfos == null) {
					stmt.bindNull(44);
				} else {
					stmt.bindString(44, value.plotInfos);
				}
				if (value.plotMaxData == null) {
					stmt.bindNull(45);
				} else {
					// plotMaxData is a nullable Double, unboxed only after the null test.
					stmt.bindDouble(45, value.plotMaxData);
				}
				if (value.modelNumber == null) {
					stmt.bindNull(46);
				} else {
					stmt.bindString(46, value.modelNumber);
				}
				if (value.seriaNumber == null) {
					stmt.bindNull(47);
				} else {
					stmt.bindString(47, value.seriaNumber);
				}
				if (value.manufacture == null) {
					stmt.bindNull(48);
				} else {
					stmt.bindString(48, value.manufacture);
				}
				if (value.testTime == null) {
					stmt.bindNull(49);
				} else {
					stmt.bindString(49, value.testTime);
				}
				if (value.selectType == null) {
					stmt.bindNull(50);
				} else {
					stmt.bindString(50, value.selectType);
				}
				if (value.goProVideoId == null) {
					stmt.bindNull(51);
				} else {
					stmt.bindString(51, value.goProVideoId);
				}
				if (value.goProPath == null) {
					stmt.bindNull(52);
				} else {
					stmt.bindString(52, value.goProPath);
				}
				if (value.isImport == null) {
					stmt.bindNull(53);
				} else {
					stmt.bindLong(53, value.isImport.intValue());
				}
				if (value.isGopro == null) {
					stmt.bindNull(54);
				} else {
					stmt.bindLong(54, value.isGopro.intValue());
				}
				if (value.frequency == null) {
					stmt.bindNull(55);
				} else {
					stmt.bindLong(55, value.frequency.intValue());
				}
				if (value.importInfo == null) {
					stmt.bindNull(56);
				} else {
					stmt.bindString(56, value.importInfo);
				}
				if (value.deviceAccInfoFile == null) {
					stmt.bindNull(57);
				} else {
					stmt.bindString(57, value.deviceAccInfoFile);
				}
				if (value.lineVersion == null) {
					stmt.bindNull(58);
				} else {
					stmt.bindString(58, value.lineVersion);
				}
				if (value.startLineVersion == null) {
					stmt.bindNull(59);
				} else {
					stmt.bindString(59, value.startLineVersion);
				}
				if (value.importSource == null) {
					stmt.bindNull(60);
				} else {
					stmt.bindString(60, value.importSource);
				}
				if (value.vboComments == null) {
					stmt.bindNull(61);
				} else {
					stmt.bindString(61, value.vboComments);
				}
				// needRerunUpdate and videoImportType are primitive ints and are always bound. The
				// nullable fields resume at position 64.
				stmt.bindLong(62, value.needRerunUpdate);
				stmt.bindLong(63, value.videoImportType);
				if (value.activityId == null) {
					stmt.bindNull(64);
				} else {
					stmt.bindLong(64, value.activityId);
				}
				if (value.goProRecordStartTime == null) {
					stmt.bindNull(65);
				} else {
					stmt.bindLong(65, value.goProRecordStartTime);
				}
				if (value.eventPartner == null) {
					stmt.bindNull(66);
				} else {
					stmt.bindString(66, value.eventPartner);
				}
				if (value.obdId == null) {
					stmt.bindNull(67);
				} else {
					stmt.bindString(67, value.obdId);
				}
				if (value.obdStartTime == null) {
					stmt.bindNull(68);
				} else {
					stmt.bindLong(68, value.obdStartTime);
				}
				if (value.obdEndTime == null) {
					stmt.bindNull(69);
				} else {
					stmt.bindLong(69, value.obdEndTime);
				}
				if (value.obdOffsetTime == null) {
					stmt.bindNull(70);
				} else {
					// obdStartTime, obdEndTime and obdOffsetTime are nullable Longs at positions
					// 68 to 70, each bound as NULL or as its long value.
					stmt.bindLong(70, value.obdOffsetTime);
				}
				if (value.noteTrackTitle == null) {
					stmt.bindNull(71);
				} else {
					stmt.bindString(71, value.noteTrackTitle);
				}
				if (value.adjustInfo == null) {
					stmt.bindNull(72);
				} else {
					// Position 72 is the last placeholder. An insert has no WHERE clause, so
					// nothing is bound after it; the update adapter, by contrast, binds id again
					// at 73.
					stmt.bindString(72, value.adjustInfo);
				}
			}
		};
		// Same column list and binding as insertAdapter; only the conflict clause differs.
		// insertNoReplace is the only method that uses it.
		this.groupDetailsInsertionAdapter = new EntityInsertionAdapter<GroupDetailsDb>(__db) {
			@Override
			public String createQuery() {
				// INSERT OR ABORT: when the new row conflicts with an existing key, SQLite aborts
				// this statement, undoes its partial effect and the call throws, so existing data
				// is never overwritten. The rest of the SQL matches the replacing insert,
				// including nullif on id.
				return "INSERT OR ABORT INTO `group` (`id`,`groupId`,`trackId`,`trackTitle`,`userId`,`maxSpeed`,`maxG`,`minLapTime`,`maxLapTime`,`lapNum`,`weatherInfo`,`createTime`,`optLapTime`,`videoId`,`videoFile`,`splitId`,`dataInfo`,`carId`,`brandName`,`model`,`decade`,`vehicleType`,`modifiedBrandIds`,`deviceType`,`deviceName`,`dataInfoFile`,`accInfoFile`,`hardVersion`,`softVersion`,`firmwareVersion`,`distance`,`length`,`weatherIcon`,`temperature`,`uploadId`,`version`,`comeFromType`,`icon`,`time`,`isShow`,`minSpeed`,`carIcon`,`brandLogo`,`plotInfos`,`plotMaxData`,`modelNumber`,`seriaNumber`,`manufacture`,`testTime`,`selectType`,`goProVideoId`,`goProPath`,`isImport`,`isGopro`,`frequency`,`importInfo`,`deviceAccInfoFile`,`lineVersion`,`startLineVersion`,`importSource`,`vboComments`,`needRerunUpdate`,`videoImportType`,`activityId`,`goProRecordStartTime`,`eventPartner`,`obdId`,`obdStartTime`,`obdEndTime`,`obdOffsetTime`,`noteTrackTitle`,`adjustInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, GroupDetailsDb value) {
				// This bind body must stay identical to the replacing adapter's, position for
				// position. If one is changed and the other is not, the two insert paths write
				// different values into the same columns.
				stmt.bindLong(1, value.id);
				if (value.groupId == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.groupId);
				}
				stmt.bindLong(3, value.trackId);
				if (value.trackTitle == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.trackTitle);
				}
				stmt.bindLong(5, value.userId);
				stmt.bindDouble(6, value.maxSpeed);
				stmt.bindDouble(7, value.maxG);
				stmt.bindDouble(8, value.minLapTime);
				stmt.bindDouble(9, value.maxLapTime);
				stmt.bindLong(10, value.lapNum);
				if (value.weatherInfo == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindString(11, value.weatherInfo);
				}
				stmt.bindLong(12, value.createTime);
				stmt.bindDouble(13, value.optLapTime);
				if (value.videoId == null) {
					stmt.bindNull(14);
				} else {
					stmt.bindString(14, value.videoId);
				}
				if (value.videoFile == null) {
					stmt.bindNull(15);
				} else {
					stmt.bindString(15, value.videoFile);
				}
				if (value.splitId == null) {
					stmt.bindNull(16);
				} else {
					stmt.bindString(16, value.splitId);
				}
				stmt.bindDouble(17, value.dataInfo);
				stmt.bindLong(18, value.carId);
				if (value.brandName == null) {
					stmt.bindNull(19);
				} else {
					stmt.bindString(19, value.brandName);
				}
				if (value.model == null) {
					stmt.bindNull(20);
				} else {
					stmt.bindString(20, value.model);
				}
				if (value.decade == null) {
					stmt.bindNull(21);
				} else {
					stmt.bindString(21, value.decade);
				}
				stmt.bindLong(22, value.vehicleType);
				if (value.modifiedBrandIds == null) {
					stmt.bindNull(23);
				} else {
					stmt.bindString(23, value.modifiedBrandIds);
				}
				stmt.bindLong(24, value.deviceType);
				if (value.deviceName == null) {
					stmt.bindNull(25);
				} else {
					stmt.bindString(25, value.deviceName);
				}
				if (value.dataInfoFile == null) {
					stmt.bindNull(26);
				} else {
					stmt.bindString(26, value.dataInfoFile);
				}
				if (value.accInfoFile == null) {
					stmt.bindNull(27);
				} else {
					stmt.bindString(27, value.accInfoFile);
				}
				if (value.hardVersion == null) {
					stmt.bindNull(28);
				} else {
					stmt.bindString(28, value.hardVersion);
				}
				if (value.softVersion == null) {
					stmt.bindNull(29);
				} else {
					stmt.bindString(29, value.softVersion);
				}
				if (value.firmwareVersion == null) {
					stmt.bindNull(30);
				} else {
					stmt.bindString(30, value.firmwareVersion);
				}
				stmt.bindDouble(31, value.distance);
				stmt.bindDouble(32, value.length);
				if (value.weatherIcon == null) {
					stmt.bindNull(33);
				} else {
					stmt.bindString(33, value.weatherIcon);
				}
				if (value.temperature == null) {
					stmt.bindNull(34);
				} else {
					// Same float-to-double widening for temperature as in the replacing adapter;
					// the stored REAL is identical whichever insert path writes it.
					stmt.bindDouble(34, value.temperature.floatValue());
				}
				if (value.uploadId == null) {
					stmt.bindNull(35);
				} else {
					stmt.bindString(35, value.uploadId);
				}
				if (value.version == null) {
					stmt.bindNull(36);
				} else {
					stmt.bindLong(36, value.version.intValue());
				}
				if (value.comeFromType == null) {
					stmt.bindNull(37);
				} else {
					stmt.bindLong(37, value.comeFromType.intValue());
				}
				if (value.icon == null) {
					stmt.bindNull(38);
				} else {
					stmt.bindBlob(38, value.icon);
				}
				if (value.time == null) {
					stmt.bindNull(39);
				} else {
					stmt.bindLong(39, value.time);
				}
				if (value.isShow == null) {
					stmt.bindNull(40);
				} else {
					stmt.bindLong(40, value.isShow.intValue());
				}
				stmt.bindDouble(41, value.minSpeed);
				if (value.carIcon == null) {
					stmt.bindNull(42);
				} else {
					stmt.bindString(42, value.carIcon);
				}
				if (value.brandLogo == null) {
					stmt.bindNull(43);
				} else {
					stmt.bindString(43, value.brandLogo);
				}
				if (value.plotInfos == null) {
					stmt.bindNull(44);
				} else {
					stmt.bindString(44, value.plotInfos);
				}
				if (value.plotMaxData == null) {
					stmt.bindNull(45);
				} else {
					stmt.bindDouble(45, value.plotMaxData);
				}
				if (value.modelNumber == null) {
					stmt.bindNull(46);
				} else {
					stmt.bindString(46, value.modelNumber);
				}
				if (value.seriaNumber == null) {
					stmt.bindNull(47);
				} else {
					stmt.bindString(47, value.seriaNumber);
				}
				if (value.manufacture == null) {
					stmt.bindNull(48);
				} else {
					stmt.bindString(48, value.manufacture);
				}
				if (value.testTime == null) {
					stmt.bindNull(49);
				} else {
					stmt.bindString(49, value.testTime);
				}
				if (value.selectType == null) {
					stmt.bindNull(50);
				} else {
					stmt.bindString(50, value.selectType);
				}
				if (value.goProVideoId == null) {
					stmt.bindNull(51);
				} else {
					stmt.bindString(51, value.goProVideoId);
				}
				if (value.goProPath == null) {
					stmt.bindNull(52);
				} else {
					stmt.bindString(52, value.goProPath);
				}
				if (value.isImport == null) {
					stmt.bindNull(53);
				} else {
					stmt.bindLong(53, value.isImport.intValue());
				}
				if (value.isGopro == null) {
					stmt.bindNull(54);
				} else {
					stmt.bindLong(54, value.isGopro.intValue());
				}
				if (value.frequency == null) {
					stmt.bindNull(55);
				} else {
					stmt.bindLong(55, value.frequency.intValue());
				}
				if (value.importInfo == null) {
					stmt.bindNull(56);
				} else {
					stmt.bindString(56, value.importInfo);
				}
				if (value.deviceAccInfoFile == null) {
					stmt.bindNull(57);
				} else {
					stmt.bindString(57, value.deviceAccInfoFile);
				}
				if (value.lineVersion == null) {
					stmt.bindNull(58);
				} else {
					stmt.bindString(58, value.lineVersion);
				}
				if (value.startLineVersion == null) {
					stmt.bindNull(59);
				} else {
					stmt.bindString(59, value.startLineVersion);
				}
				if (value.importSource == null) {
					stmt.bindNull(60);
				} else {
					stmt.bindString(60, value.importSource);
				}
				if (value.vboComments == null) {
					stmt.bindNull(61);
				} else {
					stmt.bindString(61, value.vboComments);
				}
				// Positions 62 and 63 take the two primitive ints, as in the replacing adapter; an
				// unset field writes 0.
				stmt.bindLong(62, value.needRerunUpdate);
				stmt.bindLong(63, value.videoImportType);
				if (value.activityId == null) {
					stmt.bindNull(64);
				} else {
					stmt.bindLong(64, value.activityId);
				}
				if (value.goProRecordStartTime == null) {
					stmt.bindNull(65);
				} else {
					stmt.bindLong(65, value.goProRecordStartTime);
				}
				if (value.eventPartner == null) {
					stmt.bindNull(66);
				} else {
					stmt.bindString(66, value.eventPartner);
				}
				if (value.obdId == null) {
					stmt.bindNull(67);
				} else {
					stmt.bindString(67, value.obdId);
				}
				if (value.obdStartTime == null) {
					stmt.bindNull(68);
				} else {
					stmt.bindLong(68, value.obdStartTime);
				}
				if (value.obdEndTime == null) {
					stmt.bindNull(69);
				} else {
					stmt.bindLong(69, value.obdEndTime);
				}
				if (value.obdOffsetTime == null) {
					stmt.bindNull(70);
				} else {
					stmt.bindLong(70, value.obdOffsetTime);
				}
				if (value.noteTrackTitle == null) {
					stmt.bindNull(71);
				} else {
					stmt.bindString(71, value.noteTrackTitle);
				}
				if (value.adjustInfo == null) {
					stmt.bindNull(72);
				} else {
					stmt.bindString(72, value.adjustInfo);
				}
			}
		};
		// Delete adapter: handle() binds one entity's id into this statement and executes it.
		this.deleteAdapter = new EntityDeletionOrUpdateAdapter<GroupDetailsDb>(__db) {
			@Override
			public String createQuery() {
				// A single placeholder, the key; no other column takes part in the match.
				return "DELETE FROM `group` WHERE `id` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, GroupDetailsDb value) {
				// Only value.id is read. An object built with just the id set is enough to delete
				// its row.
				stmt.bindLong(1, value.id);
			}
		};
		// Update adapter: its SQL and bind cover every column, so one call overwrites the whole
		// stored row with the object's current fields.
		this.updateAdapter = new EntityDeletionOrUpdateAdapter<GroupDetailsDb>(__db) {
			@Override
			public String createQuery() {
				// Rewrites all 72 columns, including id itself, on the row whose current id is the
				// 73rd parameter. With OR ABORT, a value that breaks a table constraint undoes
				// this statement and throws instead of overwriting another row.
				return "UPDATE OR ABORT `group` SET `id` = ?,`groupId` = ?,`trackId` = ?,`trackTitle` = ?,`userId` = ?,`maxSpeed` = ?,`maxG` = ?,`minLapTime` = ?,`maxLapTime` = ?,`lapNum` = ?,`weatherInfo` = ?,`createTime` = ?,`optLapTime` = ?,`videoId` = ?,`videoFile` = ?,`splitId` = ?,`dataInfo` = ?,`carId` = ?,`brandName` = ?,`model` = ?,`decade` = ?,`vehicleType` = ?,`modifiedBrandIds` = ?,`deviceType` = ?,`deviceName` = ?,`dataInfoFile` = ?,`accInfoFile` = ?,`hardVersion` = ?,`softVersion` = ?,`firmwareVersion` = ?,`distance` = ?,`length` = ?,`weatherIcon` = ?,`temperature` = ?,`uploadId` = ?,`version` = ?,`comeFromType` = ?,`icon` = ?,`time` = ?,`isShow` = ?,`minSpeed` = ?,`carIcon` = ?,`brandLogo` = ?,`plotInfos` = ?,`plotMaxData` = ?,`modelNumber` = ?,`seriaNumber` = ?,`manufacture` = ?,`testTime` = ?,`selectType` = ?,`goProVideoId` = ?,`goProPath` = ?,`isImport` = ?,`isGopro` = ?,`frequency` = ?,`importInfo` = ?,`deviceAccInfoFile` = ?,`lineVersion` = ?,`startLineVersion` = ?,`importSource` = ?,`vboComments` = ?,`needRerunUpdate` = ?,`videoImportType` = ?,`activityId` = ?,`goProRecordStartTime` = ?,`eventPartner` = ?,`obdId` = ?,`obdStartTime` = ?,`obdEndTime` = ?,`obdOffsetTime` = ?,`noteTrackTitle` = ?,`adjustInfo` = ? WHERE `id` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, GroupDetailsDb value) {
				// Positions 1 to 72 follow the same order as the insert adapters, so each SET
				// value lines up with the insert column list.
				stmt.bindLong(1, value.id);
				if (value.groupId == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.groupId);
				}
				stmt.bindLong(3, value.trackId);
				if (value.trackTitle == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.trackTitle);
				}
				stmt.bindLong(5, value.userId);
				stmt.bindDouble(6, value.maxSpeed);
				stmt.bindDouble(7, value.maxG);
				stmt.bindDouble(8, value.minLapTime);
				stmt.bindDouble(9, value.maxLapTime);
				stmt.bindLong(10, value.lapNum);
				if (value.weatherInfo == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindString(11, value.weatherInfo);
				}
				stmt.bindLong(12, value.createTime);
				stmt.bindDouble(13, value.optLapTime);
				if (value.videoId == null) {
					stmt.bindNull(14);
				} else {
					stmt.bindString(14, value.videoId);
				}
				if (value.videoFile == null) {
					stmt.bindNull(15);
				} else {
					stmt.bindString(15, value.videoFile);
				}
				if (value.splitId == null) {
					stmt.bindNull(16);
				} else {
					stmt.bindString(16, value.splitId);
				}
				stmt.bindDouble(17, value.dataInfo);
				stmt.bindLong(18, value.carId);
				if (value.brandName == null) {
					stmt.bindNull(19);
				} else {
					stmt.bindString(19, value.brandName);
				}
				if (value.model == null) {
					stmt.bindNull(20);
				} else {
					stmt.bindString(20, value.model);
				}
				if (value.decade == null) {
					stmt.bindNull(21);
				} else {
					stmt.bindString(21, value.decade);
				}
				stmt.bindLong(22, value.vehicleType);
				if (value.modifiedBrandIds == null) {
					stmt.bindNull(23);
				} else {
					stmt.bindString(23, value.modifiedBrandIds);
				}
				stmt.bindLong(24, value.deviceType);
				if (value.deviceName == null) {
					stmt.bindNull(25);
				} else {
					stmt.bindString(25, value.deviceName);
				}
				if (value.dataInfoFile == null) {
					stmt.bindNull(26);
				} else {
					stmt.bindString(26, value.dataInfoFile);
				}
				if (value.accInfoFile == null) {
					stmt.bindNull(27);
				} else {
					stmt.bindString(27, value.accInfoFile);
				}
				if (value.hardVersion == null) {
					stmt.bindNull(28);
				} else {
					stmt.bindString(28, value.hardVersion);
				}
				if (value.softVersion == null) {
					stmt.bindNull(29);
				} else {
					stmt.bindString(29, value.softVersion);
				}
				if (value.firmwareVersion == null) {
					stmt.bindNull(30);
				} else {
					stmt.bindString(30, value.firmwareVersion);
				}
				stmt.bindDouble(31, value.distance);
				stmt.bindDouble(32, value.length);
				if (value.weatherIcon == null) {
					stmt.bindNull(33);
				} else {
					stmt.bindString(33, value.weatherIcon);
				}
				if (value.temperature == null) {
					stmt.bindNull(34);
				} else {
					stmt.bindDouble(34, value.temperature.floatValue());
				}
				if (value.uploadId == null) {
					stmt.bindNull(35);
				} else {
					stmt.bindString(35, value.uploadId);
				}
				if (value.version == null) {
					stmt.bindNull(36);
				} else {
					stmt.bindLong(36, value.version.intValue());
				}
				if (value.comeFromType == null) {
					stmt.bindNull(37);
				} else {
					stmt.bindLong(37, value.comeFromType.intValue());
				}
				if (value.icon == null) {
					stmt.bindNull(38);
				} else {
					stmt.bindBlob(38, value.icon);
				}
				if (value.time == null) {
					stmt.bindNull(39);
				} else {
					stmt.bindLong(39, value.time);
				}
				if (value.isShow == null) {
					stmt.bindNull(40);
				} else {
					stmt.bindLong(40, value.isShow.intValue());
				}
				stmt.bindDouble(41, value.minSpeed);
				if (value.carIcon == null) {
					stmt.bindNull(42);
				} else {
					stmt.bindString(42, value.carIcon);
				}
				if (value.brandLogo == null) {
					stmt.bindNull(43);
				} else {
					stmt.bindString(43, value.brandLogo);
				}
				if (value.plotInfos == null) {
					stmt.bindNull(44);
				} else {
					stmt.bindString(44, value.plotInfos);
				}
				if (value.plotMaxData == null) {
					stmt.bindNull(45);
				} else {
					stmt.bindDouble(45, value.plotMaxData);
				}
				if (value.modelNumber == null) {
					stmt.bindNull(46);
				} else {
					stmt.bindString(46, value.modelNumber);
				}
				if (value.seriaNumber == null) {
					stmt.bindNull(47);
				} else {
					stmt.bindString(47, value.seriaNumber);
				}
				if (value.manufacture == null) {
					stmt.bindNull(48);
				} else {
					stmt.bindString(48, value.manufacture);
				}
				if (value.testTime == null) {
					stmt.bindNull(49);
				} else {
					stmt.bindString(49, value.testTime);
				}
				if (value.selectType == null) {
					stmt.bindNull(50);
				} else {
					stmt.bindString(50, value.selectType);
				}
				if (value.goProVideoId == null) {
					stmt.bindNull(51);
				} else {
					stmt.bindString(51, value.goProVideoId);
				}
				if (value.goProPath == null) {
					stmt.bindNull(52);
				} else {
					stmt.bindString(52, value.goProPath);
				}
				if (value.isImport == null) {
					stmt.bindNull(53);
				} else {
					stmt.bindLong(53, value.isImport.intValue());
				}
				if (value.isGopro == null) {
					stmt.bindNull(54);
				} else {
					stmt.bindLong(54, value.isGopro.intValue());
				}
				if (value.frequency == null) {
					stmt.bindNull(55);
				} else {
					stmt.bindLong(55, value.frequency.intValue());
				}
				if (value.importInfo == null) {
					stmt.bindNull(56);
				} else {
					stmt.bindString(56, value.importInfo);
				}
				if (value.deviceAccInfoFile == null) {
					stmt.bindNull(57);
				} else {
					stmt.bindString(57, value.deviceAccInfoFile);
				}
				if (value.lineVersion == null) {
					stmt.bindNull(58);
				} else {
					stmt.bindString(58, value.lineVersion);
				}
				if (value.startLineVersion == null) {
					stmt.bindNull(59);
				} else {
					stmt.bindString(59, value.startLineVersion);
				}
				if (value.importSource == null) {
					stmt.bindNull(60);
				} else {
					stmt.bindString(60, value.importSource);
				}
				if (value.vboComments == null) {
					stmt.bindNull(61);
				} else {
					stmt.bindString(61, value.vboComments);
				}
				stmt.bindLong(62, value.needRerunUpdate);
				stmt.bindLong(63, value.videoImportType);
				if (value.activityId == null) {
					stmt.bindNull(64);
				} else {
					stmt.bindLong(64, value.activityId);
				}
				if (value.goProRecordStartTime == null) {
					stmt.bindNull(65);
				} else {
					stmt.bindLong(65, value.goProRecordStartTime);
				}
				if (value.eventPartner == null) {
					stmt.bindNull(66);
				} else {
					stmt.bindString(66, value.eventPartner);
				}
				if (value.obdId == null) {
					stmt.bindNull(67);
				} else {
					stmt.bindString(67, value.obdId);
				}
				if (value.obdStartTime == null) {
					stmt.bindNull(68);
				} else {
					stmt.bindLong(68, value.obdStartTime);
				}
				if (value.obdEndTime == null) {
					stmt.bindNull(69);
				} else {
					stmt.bindLong(69, value.obdEndTime);
				}
				if (value.obdOffsetTime == null) {
					stmt.bindNull(70);
				} else {
					stmt.bindLong(70, value.obdOffsetTime);
				}
				if (value.noteTrackTitle == null) {
					stmt.bindNull(71);
				} else {
					stmt.bindString(71, value.noteTrackTitle);
				}
				if (value.adjustInfo == null) {
					stmt.bindNull(72);
				} else {
					stmt.bindString(72, value.adjustInfo);
				}
				// Position 73 fills WHERE `id` = ?. Because the same value.id also goes to
				// position 1, the row keeps its key: an object with id 15 updates row 15 and
				// leaves its id as 15.
				stmt.bindLong(73, value.id);
			}
		};
		this.updateSelectTypeStatement = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Placeholder 1 takes the new selectType and placeholder 2 the row id.
				// updateSelectType binds its startTime argument into that second slot.
				return "update `group` set selectType = ? where id = ?";
			}
		};
		this.updateTrackIdStatement = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Placeholder 1 takes the new trackId and placeholder 2 the old one;
				// updateAllTrackId binds its two arguments in that reversed order.
				return "update `group` set trackId = ? where trackId = ?";
			}
		};
		this.clearVideoStatement = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// groupId = ? bound to NULL matches no row, because a comparison with NULL is
				// never true in SQL. A null groupId therefore clears nothing and still completes.
				return "update `group` set videoId = '', videoFile = '' where groupId = ?";
			}
		};
		this.clearGoProStatement = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Rows that already hold '' are written again with the same value. They still
				// count among the rows changed, which executeUpdateDelete would report if its
				// result were used.
				return "update `group` set goProVideoId = '', goProPath = '' where groupId = ?";
			}
		};
		this.deleteByGroupIdStatement = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Deletes by groupId, not by the id key. The same NULL rule applies: a null
				// groupId deletes nothing.
				return "DELETE FROM `group` WHERE groupId = ?";
			}
		};
		this.resetStatement = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Placeholder 1 takes the new title and 2 the trackId. Binding a null title stores
				// NULL in trackTitle for every matching row.
				return "update `group` set trackTitle = ? where trackId = ?";
			}
		};
	}

  // Fills the values of _map, whose keys are track ids, with TrackDetailsDb objects loaded from
  // the `track` table. Callers first put each key with a null value. Afterwards a key found in
  // `track` holds its loaded object and a key without a match keeps null. The method opens no
  // transaction of its own, so both callers begin one first to read groups and tracks from one
  // consistent state.
  private void __fetchRelationshiptrackAscomLanraniaBaseDbTrackDetailsDb(
      final LongSparseArray _map) {
    // An empty key set returns at once, which also avoids building an invalid IN () clause.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: load them in batches that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // MAX_BIND_PARAMETER_CNT is 999 in Room. With 2,500 keys the loop below sends three chunks
      // of 999, 999 and 502 keys. Each chunk goes through a recursive call, which takes the
      // single-query path because its size is within the limit.
      LongSparseArray _tmpInnerMap = new LongSparseArray(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      // _tmpIndex counts the keys in the current chunk and returns to 0 after each flush;
      // _mapIndex walks the outer map once, from 0 up to _limit.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // _limit is taken before the loop. putAll below only overwrites values for keys that are
      // already in _map, so the size stays constant during the walk.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk keys start with null values, the same convention callers use, so the recursive
        // call can tell which ids to load.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // When the chunk reaches the limit, it is loaded and its results merged back before the
        // next chunk starts.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptrackAscomLanraniaBaseDbTrackDetailsDb(_tmpInnerMap);
          // putAll copies the chunk's loaded tracks over the null placeholders in the outer map.
          // Keys that found no track stay null in both maps.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last, partly filled chunk. When the key count is an exact multiple of the
      // limit, for example 1,998, _tmpIndex is 0 here and nothing more runs.
      if(_tmpIndex > 0) {
        __fetchRelationshiptrackAscomLanraniaBaseDbTrackDetailsDb(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returning here keeps the single-query code below from running with more parameters than
      // the limit allows.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects 77 track columns in a fixed order. The reader below uses positions, not names, for
    // every field except the id lookup: position 0 is id, 1 is title, and so on up to 76 for
    // addressId. Reordering or inserting a column here shifts every later read.
    _stringBuilder.append("SELECT `id`,`title`,`trackId`,`startLine`,`endLine`,`split`,`bothSidesPath`,`bothSidesVersion`,`singleCirclePath`,`singleCircleVersion`,`iconPath`,`posterPath`,`length`,`latitude`,`longitude`,`poiId`,`poiFormatAddress`,`poiNorthEastLatitude`,`poiNorthEastLongitude`,`poiSouthWestLatitude`,`poiSouthWestLongitude`,`version`,`isFavorite`,`distance`,`areaId`,`address`,`area`,`country`,`subarea`,`buildType`,`routerType`,`routerSubType`,`province`,`city`,`startLineId`,`endLineId`,`splitId`,`bothSidesId`,`singleCircleId`,`icon`,`poster`,`userId`,`postcode`,`telephone`,`website`,`useNum`,`userNum`,`utcOffset`,`createTime`,`fastestTime`,`runedFlag`,`groupId`,`groupName`,`startLineWidth`,`endLineWidth`,`bouthSidesPath`,`boundsType`,`desc`,`startLineVersion`,`endLineVersion`,`splitVersion`,`needUploadRouterData`,`weather`,`updateTime`,`email`,`isDelete`,`isImport`,`customId`,`groupIds`,`startLineArrJson`,`relationId`,`uploadId`,`traceType`,`layoutId`,`layoutName`,`invitationCode`,`addressId` FROM `track` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes one ? per key, separated by commas; for three keys the clause
    // reads IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are parameters, so the 0 + adds nothing. This count sizes the pooled query's
    // binding slots and must equal the number of placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound to parameters 1 to n in the map's ascending key order. Order does not matter
    // to IN, but each slot up to _argCount must be filled.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false means the cursor is used as SQLite returns it, without copying; no cancellation signal
    // is passed.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // The id column is located by name. If it is absent (-1), the method returns with every
      // value still null, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // A row whose id is NULL cannot be matched to any key, so it is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The IN clause already limits rows to the requested ids, so this check normally passes.
          // It ensures that only requested keys receive values.
          if (_map.containsKey(_tmpKey)) {
            final TrackDetailsDb _item_1;
            final Long _tmpId;
            // Position 0 is id. The track is created through a constructor that takes the id, so
            // the id is read before any other field.
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(0);
            }
            _item_1 = new TrackDetailsDb(_tmpId.longValue());
            final int _tmpTitle;
            // Each field's position is a literal matching its place in the SELECT list; title is
            // at 1. A NULL column sets the nullable field to null instead of a default.
            _tmpTitle = 1;
            if (_cursor.isNull(_tmpTitle)) {
              _item_1.title = null;
            } else {
              _item_1.title = _cursor.getString(_tmpTitle);
            }
            final int _tmpTrackId;
            _tmpTrackId = 2;
            if (_cursor.isNull(_tmpTrackId)) {
              _item_1.trackId = null;
            } else {
              _item_1.trackId = _cursor.getLong(_tmpTrackId);
            }
            final int _tmpStartLine;
            _tmpStartLine = 3;
            if (_cursor.isNull(_tmpStartLine)) {
              _item_1.startLine = null;
            } else {
              _item_1.startLine = _cursor.getString(_tmpStartLine);
            }
            final int _tmpEndLine;
            _tmpEndLine = 4;
            if (_cursor.isNull(_tmpEndLine)) {
              _item_1.endLine = null;
            } else {
              _item_1.endLine = _cursor.getString(_tmpEndLine);
            }
            final int _tmpSplit;
            _tmpSplit = 5;
            if (_cursor.isNull(_tmpSplit)) {
              _item_1.split = null;
            } else {
              _item_1.split = _cursor.getString(_tmpSplit);
            }
            final int _tmpBothSidesPath;
            _tmpBothSidesPath = 6;
            if (_cursor.isNull(_tmpBothSidesPath)) {
              _item_1.bothSidesPath = null;
            } else {
              _item_1.bothSidesPath = _cursor.getString(_tmpBothSidesPath);
            }
            final int _tmpBothSidesVersion;
            _tmpBothSidesVersion = 7;
            if (_cursor.isNull(_tmpBothSidesVersion)) {
              _item_1.bothSidesVersion = null;
            } else {
              _item_1.bothSidesVersion = _cursor.getString(_tmpBothSidesVersion);
            }
            final int _tmpSingleCirclePath;
            _tmpSingleCirclePath = 8;
            if (_cursor.isNull(_tmpSingleCirclePath)) {
              _item_1.singleCirclePath = null;
            } else {
              _item_1.singleCirclePath = _cursor.getString(_tmpSingleCirclePath);
            }
            final int _tmpSingleCircleVersion;
            _tmpSingleCircleVersion = 9;
            if (_cursor.isNull(_tmpSingleCircleVersion)) {
              _item_1.singleCircleVersion = null;
            } else {
              _item_1.singleCircleVersion = _cursor.getString(_tmpSingleCircleVersion);
            }
            final int _tmpIconPath;
            _tmpIconPath = 10;
            if (_cursor.isNull(_tmpIconPath)) {
              _item_1.iconPath = null;
            } else {
              _item_1.iconPath = _cursor.getString(_tmpIconPath);
            }
            final int _tmpPosterPath;
            _tmpPosterPath = 11;
            if (_cursor.isNull(_tmpPosterPath)) {
              _item_1.posterPath = null;
            } else {
              _item_1.posterPath = _cursor.getString(_tmpPosterPath);
            }
            final int _tmpLength;
            _tmpLength = 12;
            if (_cursor.isNull(_tmpLength)) {
              _item_1.length = null;
            } else {
              // length at position 12 is read as a double into a wrapper field, so a NULL column
              // stays null rather than becoming 0.0.
              _item_1.length = _cursor.getDouble(_tmpLength);
            }
            final int _tmpLatitude;
            _tmpLatitude = 13;
            if (_cursor.isNull(_tmpLatitude)) {
              _item_1.latitude = null;
            } else {
              _item_1.latitude = _cursor.getString(_tmpLatitude);
            }
            final int _tmpLongitude;
            _tmpLongitude = 14;
            if (_cursor.isNull(_tmpLongitude)) {
              _item_1.longitude = null;
            } else {
              _item_1.longitude = _cursor.getString(_tmpLongitude);
            }
            final int _tmpPoiId;
            _tmpPoiId = 15;
            if (_cursor.isNull(_tmpPoiId)) {
              _item_1.poiId = null;
            } else {
              _item_1.poiId = _cursor.getString(_tmpPoiId);
            }
            final int _tmpPoiFormatAddress;
            _tmpPoiFormatAddress = 16;
            if (_cursor.isNull(_tmpPoiFormatAddress)) {
              _item_1.poiFormatAddress = null;
            } else {
              _item_1.poiFormatAddress = _cursor.getString(_tmpPoiFormatAddress);
            }
            final int _tmpPoiNorthEastLatitude;
            _tmpPoiNorthEastLatitude = 17;
            if (_cursor.isNull(_tmpPoiNorthEastLatitude)) {
              _item_1.poiNorthEastLatitude = null;
            } else {
              _item_1.poiNorthEastLatitude = _cursor.getDouble(_tmpPoiNorthEastLatitude);
            }
            final int _tmpPoiNorthEastLongitude;
            _tmpPoiNorthEastLongitude = 18;
            if (_cursor.isNull(_tmpPoiNorthEastLongitude)) {
              _item_1.poiNorthEastLongitude = null;
            } else {
              _item_1.poiNorthEastLongitude = _cursor.getDouble(_tmpPoiNorthEastLongitude);
            }
            final int _tmpPoiSouthWestLatitude;
            _tmpPoiSouthWestLatitude = 19;
            if (_cursor.isNull(_tmpPoiSouthWestLatitude)) {
              _item_1.poiSouthWestLatitude = null;
            } else {
              _item_1.poiSouthWestLatitude = _cursor.getDouble(_tmpPoiSouthWestLatitude);
            }
            final int _tmpPoiSouthWestLongitude;
            _tmpPoiSouthWestLongitude = 20;
            if (_cursor.isNull(_tmpPoiSouthWestLongitude)) {
              _item_1.poiSouthWestLongitude = null;
            } else {
              _item_1.poiSouthWestLongitude = _cursor.getDouble(_tmpPoiSouthWestLongitude);
            }
            final int _tmpVersion;
            _tmpVersion = 21;
            if (_cursor.isNull(_tmpVersion)) {
              _item_1.version = null;
            } else {
              _item_1.version = _cursor.getString(_tmpVersion);
            }
            final int _tmpIsFavorite;
            _tmpIsFavorite = 22;
            if (_cursor.isNull(_tmpIsFavorite)) {
              _item_1.isFavorite = null;
            } else {
              // isFavorite is kept as the stored Integer with no boolean conversion, unlike
              // needUploadRouterData further down.
              _item_1.isFavorite = _cursor.getInt(_tmpIsFavorite);
            }
            final int _tmpDistance;
            _tmpDistance = 23;
            if (_cursor.isNull(_tmpDistance)) {
              _item_1.distance = null;
            } else {
              _item_1.distance = _cursor.getDouble(_tmpDistance);
            }
            final int _tmpAreaId;
            _tmpAreaId = 24;
            if (_cursor.isNull(_tmpAreaId)) {
              _item_1.areaId = null;
            } else {
              // areaId, the first id-like column after the location fields, is a nullable Long
              // read with getLong only when the column is not NULL.
              _item_1.areaId = _cursor.getLong(_tmpAreaId);
            }
            final int _tmpTrackAddress;
            _tmpTrackAddress = 25;
            if (_cursor.isNull(_tmpTrackAddress)) {
              _item_1.address = null;
            } else {
              _item_1.address = _cursor.getString(_tmpTrackAddress);
            }
            final int _tmpArea;
            _tmpArea = 26;
            if (_cursor.isNull(_tmpArea)) {
              _item_1.area = null;
            } else {
              _item_1.area = _cursor.getString(_tmpArea);
            }
            final int _tmpCountry;
            _tmpCountry = 27;
            if (_cursor.isNull(_tmpCountry)) {
              _item_1.country = null;
            } else {
              _item_1.country = _cursor.getString(_tmpCountry);
            }
            final int _tmpSubarea;
            _tmpSubarea = 28;
            if (_cursor.isNull(_tmpSubarea)) {
              _item_1.subarea = null;
            } else {
              _item_1.subarea = _cursor.getString(_tmpSubarea);
            }
            final int _tmpBuildType;
            _tmpBuildType = 29;
            if (_cursor.isNull(_tmpBuildType)) {
              _item_1.buildType = null;
            } else {
              _item_1.buildType = _cursor.getInt(_tmpBuildType);
            }
            final int _tmpRouterType;
            _tmpRouterType = 30;
            if (_cursor.isNull(_tmpRouterType)) {
              _item_1.routerType = null;
            } else {
              _item_1.routerType = _cursor.getInt(_tmpRouterType);
            }
            final int _tmpRouterSubType;
            _tmpRouterSubType = 31;
            if (_cursor.isNull(_tmpRouterSubType)) {
              _item_1.routerSubType = null;
            } else {
              _item_1.routerSubType = _cursor.getInt(_tmpRouterSubType);
            }
            final int _tmpProvince;
            _tmpProvince = 32;
            if (_cursor.isNull(_tmpProvince)) {
              _item_1.province = null;
            } else {
              _item_1.province = _cursor.getString(_tmpProvince);
            }
            final int _tmpCity;
            _tmpCity = 33;
            if (_cursor.isNull(_tmpCity)) {
              _item_1.city = null;
            } else {
              _item_1.city = _cursor.getString(_tmpCity);
            }
            final int _tmpStartLineId;
            _tmpStartLineId = 34;
            if (_cursor.isNull(_tmpStartLineId)) {
              _item_1.startLineId = null;
            } else {
              _item_1.startLineId = _cursor.getLong(_tmpStartLineId);
            }
            final int _tmpEndLineId;
            _tmpEndLineId = 35;
            if (_cursor.isNull(_tmpEndLineId)) {
              _item_1.endLineId = null;
            } else {
              _item_1.endLineId = _cursor.getLong(_tmpEndLineId);
            }
            final int _tmpSplitId;
            _tmpSplitId = 36;
            if (_cursor.isNull(_tmpSplitId)) {
              _item_1.splitId = null;
            } else {
              _item_1.splitId = _cursor.getLong(_tmpSplitId);
            }
            final int _tmpBothSidesId;
            _tmpBothSidesId = 37;
            if (_cursor.isNull(_tmpBothSidesId)) {
              _item_1.bothSidesId = null;
            } else {
              _item_1.bothSidesId = _cursor.getLong(_tmpBothSidesId);
            }
            final int _tmpSingleCircleId;
            _tmpSingleCircleId = 38;
            if (_cursor.isNull(_tmpSingleCircleId)) {
              _item_1.singleCircleId = null;
            } else {
              _item_1.singleCircleId = _cursor.getLong(_tmpSingleCircleId);
            }
            final int _tmpIcon;
            _tmpIcon = 39;
            if (_cursor.isNull(_tmpIcon)) {
              _item_1.icon = null;
            } else {
              _item_1.icon = _cursor.getString(_tmpIcon);
            }
            final int _tmpPoster;
            _tmpPoster = 40;
            if (_cursor.isNull(_tmpPoster)) {
              _item_1.poster = null;
            } else {
              _item_1.poster = _cursor.getString(_tmpPoster);
            }
            final int _tmpUserId;
            _tmpUserId = 41;
            if (_cursor.isNull(_tmpUserId)) {
              _item_1.userId = null;
            } else {
              _item_1.userId = _cursor.getLong(_tmpUserId);
            }
            final int _tmpPostcode;
            _tmpPostcode = 42;
            if (_cursor.isNull(_tmpPostcode)) {
              _item_1.postcode = null;
            } else {
              _item_1.postcode = _cursor.getString(_tmpPostcode);
            }
            final int _tmpTelephone;
            _tmpTelephone = 43;
            if (_cursor.isNull(_tmpTelephone)) {
              _item_1.telephone = null;
            } else {
              _item_1.telephone = _cursor.getString(_tmpTelephone);
            }
            final int _tmpWebsite;
            _tmpWebsite = 44;
            if (_cursor.isNull(_tmpWebsite)) {
              _item_1.website = null;
            } else {
              _item_1.website = _cursor.getString(_tmpWebsite);
            }
            final int _tmpUseNum;
            _tmpUseNum = 45;
            if (_cursor.isNull(_tmpUseNum)) {
              _item_1.useNum = null;
            } else {
              _item_1.useNum = _cursor.getInt(_tmpUseNum);
            }
            final int _tmpUserNum;
            _tmpUserNum = 46;
            if (_cursor.isNull(_tmpUserNum)) {
              _item_1.userNum = null;
            } else {
              _item_1.userNum = _cursor.getInt(_tmpUserNum);
            }
            final int _tmpUtcOffset;
            _tmpUtcOffset = 47;
            if (_cursor.isNull(_tmpUtcOffset)) {
              _item_1.utcOffset = null;
            } else {
              _item_1.utcOffset = _cursor.getString(_tmpUtcOffset);
            }
            final int _tmpCreateTime;
            _tmpCreateTime = 48;
            if (_cursor.isNull(_tmpCreateTime)) {
              _item_1.createTime = null;
            } else {
              _item_1.createTime = _cursor.getLong(_tmpCreateTime);
            }
            final int _tmpFastestTime;
            _tmpFastestTime = 49;
            if (_cursor.isNull(_tmpFastestTime)) {
              _item_1.fastestTime = null;
            } else {
              _item_1.fastestTime = _cursor.getDouble(_tmpFastestTime);
            }
            final int _tmpRunedFlag;
            _tmpRunedFlag = 50;
            if (_cursor.isNull(_tmpRunedFlag)) {
              _item_1.runedFlag = null;
            } else {
              _item_1.runedFlag = _cursor.getInt(_tmpRunedFlag);
            }
            final int _tmpGroupId;
            _tmpGroupId = 51;
            if (_cursor.isNull(_tmpGroupId)) {
              _item_1.groupId = null;
            } else {
              _item_1.groupId = _cursor.getLong(_tmpGroupId);
            }
            final int _tmpGroupName;
            _tmpGroupName = 52;
            if (_cursor.isNull(_tmpGroupName)) {
              _item_1.groupName = null;
            } else {
              _item_1.groupName = _cursor.getString(_tmpGroupName);
            }
            final int _tmpStartLineWidth;
            _tmpStartLineWidth = 53;
            final String _tmp;
            if (_cursor.isNull(_tmpStartLineWidth)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_tmpStartLineWidth);
            }
            // startLineWidth is the one field set through a setter instead of direct assignment.
            // The value, null or a string, is read into _tmp first and handed to
            // setStartLineWidth, so whatever that setter does applies on every load.
            _item_1.setStartLineWidth(_tmp);
            final int _tmpEndLineWidth;
            _tmpEndLineWidth = 54;
            if (_cursor.isNull(_tmpEndLineWidth)) {
              _item_1.endLineWidth = null;
            } else {
              _item_1.endLineWidth = _cursor.getString(_tmpEndLineWidth);
            }
            final int _tmpBouthSidesPath;
            _tmpBouthSidesPath = 55;
            if (_cursor.isNull(_tmpBouthSidesPath)) {
              _item_1.bouthSidesPath = null;
            } else {
              // bouthSidesPath at position 55 is a separate column from bothSidesPath at position
              // 6, and each is read into its own field.
              _item_1.bouthSidesPath = _cursor.getString(_tmpBouthSidesPath);
            }
            final int _tmpBoundsType;
            _tmpBoundsType = 56;
            if (_cursor.isNull(_tmpBoundsType)) {
              _item_1.boundsType = null;
            } else {
              _item_1.boundsType = _cursor.getInt(_tmpBoundsType);
            }
            final int _tmpDesc;
            _tmpDesc = 57;
            if (_cursor.isNull(_tmpDesc)) {
              _item_1.desc = null;
            } else {
              _item_1.desc = _cursor.getString(_tmpDesc);
            }
            final int _tmpStartLineVersion;
            _tmpStartLineVersion = 58;
            if (_cursor.isNull(_tmpStartLineVersion)) {
              _item_1.startLineVersion = null;
            } else {
              _item_1.startLineVersion = _cursor.getString(_tmpStartLineVersion);
            }
            final int _tmpEndLineVersion;
            _tmpEndLineVersion = 59;
            if (_cursor.isNull(_tmpEndLineVersion)) {
              _item_1.endLineVersion = null;
            } else {
              _item_1.endLineVersion = _cursor.getString(_tmpEndLineVersion);
            }
            final int _tmpSplitVersion;
            _tmpSplitVersion = 60;
            if (_cursor.isNull(_tmpSplitVersion)) {
              _item_1.splitVersion = null;
            } else {
              _item_1.splitVersion = _cursor.getString(_tmpSplitVersion);
            }
            final Integer _tmp_1;
            final int _tmpNeedUploadRouterData;
            _tmpNeedUploadRouterData = 61;
            if (_cursor.isNull(_tmpNeedUploadRouterData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_tmpNeedUploadRouterData);
            }
            final Boolean _tmp_2;
            // SQLite has no boolean type, so needUploadRouterData is stored as an integer and
            // converted here. NULL gives null, 0 gives false, and any other value gives true, so
            // both 1 and 2 read as true.
            if (_tmp_1 == null) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _tmp_1 != 0;
            }
            _item_1.needUploadRouterData = _tmp_2;
            final int _tmpWeather;
            _tmpWeather = 62;
            if (_cursor.isNull(_tmpWeather)) {
              _item_1.weather = null;
            } else {
              _item_1.weather = _cursor.getString(_tmpWeather);
            }
            final int _tmpUpdateTime;
            _tmpUpdateTime = 63;
            if (_cursor.isNull(_tmpUpdateTime)) {
              _item_1.updateTime = null;
            } else {
              _item_1.updateTime = _cursor.getLong(_tmpUpdateTime);
            }
            final int _tmpEmail;
            _tmpEmail = 64;
            if (_cursor.isNull(_tmpEmail)) {
              _item_1.email = null;
            } else {
              _item_1.email = _cursor.getString(_tmpEmail);
            }
            final int _tmpIsDelete;
            _tmpIsDelete = 65;
            if (_cursor.isNull(_tmpIsDelete)) {
              _item_1.isDelete = null;
            } else {
              _item_1.isDelete = _cursor.getInt(_tmpIsDelete);
            }
            final int _tmpIsImport;
            _tmpIsImport = 66;
            if (_cursor.isNull(_tmpIsImport)) {
              _item_1.isImport = null;
            } else {
              _item_1.isImport = _cursor.getInt(_tmpIsImport);
            }
            final int _tmpCustomId;
            _tmpCustomId = 67;
            if (_cursor.isNull(_tmpCustomId)) {
              _item_1.customId = null;
            } else {
              _item_1.customId = _cursor.getString(_tmpCustomId);
            }
            final int _tmpGroupIds;
            _tmpGroupIds = 68;
            if (_cursor.isNull(_tmpGroupIds)) {
              _item_1.groupIds = null;
            } else {
              _item_1.groupIds = _cursor.getString(_tmpGroupIds);
            }
            final int _tmpStartLineArrJson;
            _tmpStartLineArrJson = 69;
            if (_cursor.isNull(_tmpStartLineArrJson)) {
              _item_1.startLineArrJson = null;
            } else {
              _item_1.startLineArrJson = _cursor.getString(_tmpStartLineArrJson);
            }
            final int _tmpRelationId;
            _tmpRelationId = 70;
            if (_cursor.isNull(_tmpRelationId)) {
              _item_1.relationId = null;
            } else {
              _item_1.relationId = _cursor.getLong(_tmpRelationId);
            }
            final int _tmpUploadId;
            _tmpUploadId = 71;
            if (_cursor.isNull(_tmpUploadId)) {
              _item_1.uploadId = null;
            } else {
              _item_1.uploadId = _cursor.getLong(_tmpUploadId);
            }
            final int _tmpTraceType;
            _tmpTraceType = 72;
            if (_cursor.isNull(_tmpTraceType)) {
              _item_1.traceType = null;
            } else {
              _item_1.traceType = _cursor.getInt(_tmpTraceType);
            }
            final int _tmpLayoutId;
            _tmpLayoutId = 73;
            if (_cursor.isNull(_tmpLayoutId)) {
              _item_1.layoutId = null;
            } else {
              _item_1.layoutId = _cursor.getLong(_tmpLayoutId);
            }
            final int _tmpLayoutName;
            _tmpLayoutName = 74;
            if (_cursor.isNull(_tmpLayoutName)) {
              _item_1.layoutName = null;
            } else {
              _item_1.layoutName = _cursor.getString(_tmpLayoutName);
            }
            final int _tmpInvitationCode;
            _tmpInvitationCode = 75;
            if (_cursor.isNull(_tmpInvitationCode)) {
              _item_1.invitationCode = null;
            } else {
              _item_1.invitationCode = _cursor.getString(_tmpInvitationCode);
            }
            final int _tmpAddressId;
            _tmpAddressId = 76;
            if (_cursor.isNull(_tmpAddressId)) {
              _item_1.addressId = null;
            } else {
              _item_1.addressId = _cursor.getLong(_tmpAddressId);
            }
            // Replaces the key's null placeholder with the loaded track. If two rows shared an id,
            // the later one would overwrite the earlier.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closing happens in finally, so the cursor is closed even when a read throws partway
      // through a row.
      _cursor.close();
    }
  }

  // The static accessors let the anonymous Callable classes below reach this dao's fields through
  // GroupDetailsDaoImpl.this. Each accessor returns its field unchanged.
  public static RoomDatabase getDatabase(GroupDetailsDaoImpl dao) {
    return dao.database;
  }

  // Returns the replacing insert adapter used by insertData and insert; insertNoReplace uses the
  // aborting adapter directly.
  public static EntityInsertionAdapter getInsertionAdapter(GroupDetailsDaoImpl dao) {
    return dao.insertAdapter;
  }

  // Each getPreparedStmtOf accessor returns one shared statement object, so every caller acquires
  // from and releases to that same instance.
  public static SharedSQLiteStatement getPreparedStmtOfDeleteByGroupId(GroupDetailsDaoImpl dao) {
    return dao.deleteByGroupIdStatement;
  }

  public static SharedSQLiteStatement getPreparedStmtOfClearGoPro(GroupDetailsDaoImpl dao) {
    return dao.clearGoProStatement;
  }

  public static SharedSQLiteStatement getPreparedStmtOfClearVideo(GroupDetailsDaoImpl dao) {
    return dao.clearVideoStatement;
  }

  // updateSelectType uses this statement, which sets selectType on the row matched by id.
  public static SharedSQLiteStatement getPreparedStmtOfUpdateGroupSelectType(GroupDetailsDaoImpl dao) {
    return dao.updateSelectTypeStatement;
  }

  // Returns resetStatement; updateTrackTitleByTrackId uses it to write trackTitle.
  public static SharedSQLiteStatement getPreparedStmtOfReset(GroupDetailsDaoImpl dao) {
    return dao.resetStatement;
  }

  // No type converters are involved: every field maps to a column type that SQLite stores
  // directly. Collections.EMPTY_LIST is a shared immutable list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.EMPTY_LIST;
  }

  // Removes the row matching db.id inside its own transaction. Called within an outer transaction
  // on the same database, it joins that transaction, and the outer one decides whether anything is
  // committed.
  @Override
  public void delete(GroupDetailsDb db) {
    // Throws IllegalStateException if the calling thread is inside a Room suspending transaction,
    // where this blocking call is not allowed.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle binds db.id and executes the delete. If it throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the change back.
      deleteAdapter.handle(db);
      database.setTransactionSuccessful();
    } finally {
      // endTransaction in finally always closes the transaction, and it commits only if
      // setTransactionSuccessful ran first.
      database.endTransaction();
    }
  }

  // Returns a Completable that does nothing until subscribed, and each subscription runs the
  // delete again. SQLite errors reach the subscriber through onError rather than being thrown from
  // this method.
  @Override
  public Completable deleteByGroupId(String groupId) {
    return Completable.fromCallable(new Callable() {
      @Override
      public Void call() {
        // acquire hands out the shared compiled statement. The finally block below releases it
        // even if the delete throws.
        SupportSQLiteStatement statement = GroupDetailsDaoImpl.getPreparedStmtOfDeleteByGroupId(GroupDetailsDaoImpl.this).acquire();
        String s = groupId;
        // A null groupId binds SQL NULL. Since groupId = NULL is never true, the delete then
        // removes no rows and still completes normally.
        if (s == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, s);
        }
        // The transaction starts only after binding, so a failure while binding never leaves a
        // transaction open.
        GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows, and that count is discarded.
          // The Completable completes the same way whether it is zero or many.
          statement.executeUpdateDelete();
          GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).setTransactionSuccessful();
        } finally {
          GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).endTransaction();
          // The statement is released after endTransaction, so it goes back for reuse only once
          // the transaction is closed.
          GroupDetailsDaoImpl.getPreparedStmtOfDeleteByGroupId(GroupDetailsDaoImpl.this).release(statement);
        }
        // A Callable behind a Completable returns null; only normal completion or an exception
        // matters to the subscriber.
        return null;
      }
    });
  }

  // No rows are deleted: on subscription, this writes empty strings into goProVideoId and
  // goProPath of every row with the groupId, using clearGoProStatement.
  @Override
  public Completable deleteGoProVideoIdByGroupId(String groupId) {
    return Completable.fromCallable(new Callable() {
      @Override
      public Void call() {
        // The shared GoPro statement is acquired once per subscription and released in the finally
        // block below.
        SupportSQLiteStatement statement = GroupDetailsDaoImpl.getPreparedStmtOfClearGoPro(GroupDetailsDaoImpl.this).acquire();
        String s = groupId;
        if (s == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, s);
        }
        GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).beginTransaction();
        try {
          // The row count is ignored, so a groupId with no rows completes just like one with
          // several.
          statement.executeUpdateDelete();
          GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).setTransactionSuccessful();
        } finally {
          GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).endTransaction();
          GroupDetailsDaoImpl.getPreparedStmtOfClearGoPro(GroupDetailsDaoImpl.this).release(statement);
        }
        return null;
      }
    });
  }

  // On subscription, writes empty strings into videoId and videoFile for every row with the
  // groupId; no row is removed and every other column keeps its value.
  @Override
  public Completable deleteVideoIdByGroupId(String groupId) {
    return Completable.fromCallable(new Callable() {
      @Override
      public Void call() {
        SupportSQLiteStatement statement = GroupDetailsDaoImpl.getPreparedStmtOfClearVideo(GroupDetailsDaoImpl.this).acquire();
        String s = groupId;
        if (s == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, s);
        }
        GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).beginTransaction();
        try {
          statement.executeUpdateDelete();
          // Success is marked inside try, so a failing update leaves the transaction unmarked and
          // endTransaction rolls it back.
          GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).setTransactionSuccessful();
        } finally {
          GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).endTransaction();
          GroupDetailsDaoImpl.getPreparedStmtOfClearVideo(GroupDetailsDaoImpl.this).release(statement);
        }
        return null;
      }
    });
  }

  // Room DAO over database. Each getAll call runs one query and maps every returned row to a new
  // GroupDetailsDb, so callers never share instances between calls.

  @Override
  public List<GroupDetailsDb> getAll(final int lapNum) {
    // Keeps rows with at least lapNum laps whose trackId appears in `track` either with id above
    // -1, or with id below -1 and isDelete not 1. Track -1 is never included. For example, trackId
    // 5 qualifies, -1 never does, and -3 qualifies only when its isDelete is not 1. A NULL
    // isDelete also excludes it, because NULL != 1 is not true. Rows are ordered newest createTime
    // first.
    final String _sql = "SELECT * FROM `group` Where lapNum >= ? AND trackId in (SELECT id FROM track Where id >-1 or (id<-1 and isDelete!=1)) Order By createTime Desc";
    // acquire takes a pooled query object with one argument slot; the finally block releases it
    // back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // lapNum is the minimum lap count: with 3, rows with lapNum 3 or more are kept and rows with 0
    // to 2 are dropped.
    _statement.bindLong(_argIndex, lapNum);
    database.assertNotSuspendingTransaction();
    // No transaction is needed here, since a single SELECT already reads one consistent state.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the row loop. A missing column throws
      // IllegalArgumentException instead of silently reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTitle");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
      final int _cursorIndexOfMinLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "minLapTime");
      final int _cursorIndexOfMaxLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLapTime");
      final int _cursorIndexOfLapNum = CursorUtil.getColumnIndexOrThrow(_cursor, "lapNum");
      final int _cursorIndexOfWeatherInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherInfo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfOptLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "optLapTime");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFile");
      final int _cursorIndexOfSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "splitId");
      final int _cursorIndexOfDataInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfo");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfDecade = CursorUtil.getColumnIndexOrThrow(_cursor, "decade");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfModifiedBrandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBrandIds");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDataInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfoFile");
      final int _cursorIndexOfAccInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "accInfoFile");
      final int _cursorIndexOfHardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardVersion");
      final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softVersion");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfWeatherIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherIcon");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfComeFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "comeFromType");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
      final int _cursorIndexOfCarIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "carIcon");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
      final int _cursorIndexOfPlotInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "plotInfos");
      final int _cursorIndexOfPlotMaxData = CursorUtil.getColumnIndexOrThrow(_cursor, "plotMaxData");
      final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNumber");
      final int _cursorIndexOfSeriaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seriaNumber");
      final int _cursorIndexOfManufacture = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacture");
      final int _cursorIndexOfTestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testTime");
      final int _cursorIndexOfSelectType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectType");
      final int _cursorIndexOfGoProVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "goProVideoId");
      final int _cursorIndexOfGoProPath = CursorUtil.getColumnIndexOrThrow(_cursor, "goProPath");
      final int _cursorIndexOfIsImport = CursorUtil.getColumnIndexOrThrow(_cursor, "isImport");
      final int _cursorIndexOfIsGopro = CursorUtil.getColumnIndexOrThrow(_cursor, "isGopro");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfImportInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "importInfo");
      final int _cursorIndexOfDeviceAccInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAccInfoFile");
      final int _cursorIndexOfLineVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lineVersion");
      final int _cursorIndexOfStartLineVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "startLineVersion");
      final int _cursorIndexOfImportSource = CursorUtil.getColumnIndexOrThrow(_cursor, "importSource");
      final int _cursorIndexOfVboComments = CursorUtil.getColumnIndexOrThrow(_cursor, "vboComments");
      final int _cursorIndexOfNeedRerunUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "needRerunUpdate");
      final int _cursorIndexOfVideoImportType = CursorUtil.getColumnIndexOrThrow(_cursor, "videoImportType");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfGoProRecordStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goProRecordStartTime");
      final int _cursorIndexOfEventPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPartner");
      final int _cursorIndexOfObdId = CursorUtil.getColumnIndexOrThrow(_cursor, "obdId");
      final int _cursorIndexOfObdStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdStartTime");
      final int _cursorIndexOfObdEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdEndTime");
      final int _cursorIndexOfObdOffsetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdOffsetTime");
      final int _cursorIndexOfNoteTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noteTrackTitle");
      final int _cursorIndexOfAdjustInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustInfo");
      // getCount sizes the list up front, and each row adds exactly one object, so the list length
      // equals the row count.
      final List<GroupDetailsDb> _result = new ArrayList<GroupDetailsDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupDetailsDb _item;
        _item = new GroupDetailsDb();
        // Primitive fields such as id, trackId and the speeds are read without a null test;
        // wrapper and String fields get one.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.trackId = _cursor.getLong(_cursorIndexOfTrackId);
        if (_cursor.isNull(_cursorIndexOfTrackTitle)) {
          _item.trackTitle = null;
        } else {
          _item.trackTitle = _cursor.getString(_cursorIndexOfTrackTitle);
        }
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.maxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
        _item.maxG = _cursor.getDouble(_cursorIndexOfMaxG);
        _item.minLapTime = _cursor.getDouble(_cursorIndexOfMinLapTime);
        _item.maxLapTime = _cursor.getDouble(_cursorIndexOfMaxLapTime);
        // lapNum is read with getInt into the int field, matching the int that bind widened to
        // long on the way in.
        _item.lapNum = _cursor.getInt(_cursorIndexOfLapNum);
        if (_cursor.isNull(_cursorIndexOfWeatherInfo)) {
          _item.weatherInfo = null;
        } else {
          _item.weatherInfo = _cursor.getString(_cursorIndexOfWeatherInfo);
        }
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.optLapTime = _cursor.getDouble(_cursorIndexOfOptLapTime);
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _item.videoId = null;
        } else {
          _item.videoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        if (_cursor.isNull(_cursorIndexOfVideoFile)) {
          _item.videoFile = null;
        } else {
          _item.videoFile = _cursor.getString(_cursorIndexOfVideoFile);
        }
        if (_cursor.isNull(_cursorIndexOfSplitId)) {
          _item.splitId = null;
        } else {
          _item.splitId = _cursor.getString(_cursorIndexOfSplitId);
        }
        // dataInfo and carId are primitives read straight from their columns, with no null branch.
        _item.dataInfo = _cursor.getDouble(_cursorIndexOfDataInfo);
        _item.carId = _cursor.getLong(_cursorIndexOfCarId);
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _item.brandName = null;
        } else {
          _item.brandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _item.model = null;
        } else {
          _item.model = _cursor.getString(_cursorIndexOfModel);
        }
        if (_cursor.isNull(_cursorIndexOfDecade)) {
          _item.decade = null;
        } else {
          _item.decade = _cursor.getString(_cursorIndexOfDecade);
        }
        _item.vehicleType = _cursor.getInt(_cursorIndexOfVehicleType);
        if (_cursor.isNull(_cursorIndexOfModifiedBrandIds)) {
          _item.modifiedBrandIds = null;
        } else {
          _item.modifiedBrandIds = _cursor.getString(_cursorIndexOfModifiedBrandIds);
        }
        _item.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _item.deviceName = null;
        } else {
          _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfDataInfoFile)) {
          _item.dataInfoFile = null;
        } else {
          _item.dataInfoFile = _cursor.getString(_cursorIndexOfDataInfoFile);
        }
        if (_cursor.isNull(_cursorIndexOfAccInfoFile)) {
          _item.accInfoFile = null;
        } else {
          _item.accInfoFile = _cursor.getString(_cursorIndexOfAccInfoFile);
        }
        if (_cursor.isNull(_cursorIndexOfHardVersion)) {
          _item.hardVersion = null;
        } else {
          _item.hardVersion = _cursor.getString(_cursorIndexOfHardVersion);
        }
        if (_cursor.isNull(_cursorIndexOfSoftVersion)) {
          _item.softVersion = null;
        } else {
          _item.softVersion = _cursor.getString(_cursorIndexOfSoftVersion);
        }
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _item.firmwareVersion = null;
        } else {
          _item.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.distance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.length = _cursor.getDouble(_cursorIndexOfLength);
        if (_cursor.isNull(_cursorIndexOfWeatherIcon)) {
          _item.weatherIcon = null;
        } else {
          _item.weatherIcon = _cursor.getString(_cursorIndexOfWeatherIcon);
        }
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _item.temperature = null;
        } else {
          // temperature is read back with getFloat into a Float, narrowing the double that binding
          // stored.
          _item.temperature = _cursor.getFloat(_cursorIndexOfTemperature);
        }
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _item.uploadId = null;
        } else {
          _item.uploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _item.version = null;
        } else {
          _item.version = _cursor.getInt(_cursorIndexOfVersion);
        }
        if (_cursor.isNull(_cursorIndexOfComeFromType)) {
          _item.comeFromType = null;
        } else {
          _item.comeFromType = _cursor.getInt(_cursorIndexOfComeFromType);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _item.icon = null;
        } else {
          // The icon blob is read as a byte array; a NULL column leaves the field null rather than
          // holding an empty array.
          _item.icon = _cursor.getBlob(_cursorIndexOfIcon);
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getLong(_cursorIndexOfTime);
        }
        if (_cursor.isNull(_cursorIndexOfIsShow)) {
          _item.isShow = null;
        } else {
          _item.isShow = _cursor.getInt(_cursorIndexOfIsShow);
        }
        _item.minSpeed = _cursor.getDouble(_cursorIndexOfMinSpeed);
        if (_cursor.isNull(_cursorIndexOfCarIcon)) {
          _item.carIcon = null;
        } else {
          _item.carIcon = _cursor.getString(_cursorIndexOfCarIcon);
        }
        if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
          _item.brandLogo = null;
        } else {
          _item.brandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
        }
        if (_cursor.isNull(_cursorIndexOfPlotInfos)) {
          _item.plotInfos = null;
        } else {
          _item.plotInfos = _cursor.getString(_cursorIndexOfPlotInfos);
        }
        // plotMaxData keeps NULL as null, so callers can tell a missing maximum from a real 0.0.
        if (_cursor.isNull(_cursorIndexOfPlotMaxData)) {
          _item.plotMaxData = null;
        } else {
          _item.plotMaxData = _cursor.getDouble(_cursorIndexOfPlotMaxData);
        }
        if (_cursor.isNull(_cursorIndexOfModelNumber)) {
          _item.modelNumber = null;
        } else {
          _item.modelNumber = _cursor.getString(_cursorIndexOfModelNumber);
        }
        if (_cursor.isNull(_cursorIndexOfSeriaNumber)) {
          _item.seriaNumber = null;
        } else {
          _item.seriaNumber = _cursor.getString(_cursorIndexOfSeriaNumber);
        }
        if (_cursor.isNull(_cursorIndexOfManufacture)) {
          _item.manufacture = null;
        } else {
          _item.manufacture = _cursor.getString(_cursorIndexOfManufacture);
        }
        if (_cursor.isNull(_cursorIndexOfTestTime)) {
          _item.testTime = null;
        } else {
          _item.testTime = _cursor.getString(_cursorIndexOfTestTime);
        }
        if (_cursor.isNull(_cursorIndexOfSelectType)) {
          _item.selectType = null;
        } else {
          _item.selectType = _cursor.getString(_cursorIndexOfSelectType);
        }
        if (_cursor.isNull(_cursorIndexOfGoProVideoId)) {
          _item.goProVideoId = null;
        } else {
          _item.goProVideoId = _cursor.getString(_cursorIndexOfGoProVideoId);
        }
        if (_cursor.isNull(_cursorIndexOfGoProPath)) {
          _item.goProPath = null;
        } else {
          _item.goProPath = _cursor.getString(_cursorIndexOfGoProPath);
        }
        if (_cursor.isNull(_cursorIndexOfIsImport)) {
          _item.isImport = null;
        } else {
          _item.isImport = _cursor.getInt(_cursorIndexOfIsImport);
        }
        if (_cursor.isNull(_cursorIndexOfIsGopro)) {
          _item.isGopro = null;
        } else {
          _item.isGopro = _cursor.getInt(_cursorIndexOfIsGopro);
        }
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _item.frequency = null;
        } else {
          _item.frequency = _cursor.getInt(_cursorIndexOfFrequency);
        }
        if (_cursor.isNull(_cursorIndexOfImportInfo)) {
          _item.importInfo = null;
        } else {
          _item.importInfo = _cursor.getString(_cursorIndexOfImportInfo);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceAccInfoFile)) {
          _item.deviceAccInfoFile = null;
        } else {
          _item.deviceAccInfoFile = _cursor.getString(_cursorIndexOfDeviceAccInfoFile);
        }
        if (_cursor.isNull(_cursorIndexOfLineVersion)) {
          _item.lineVersion = null;
        } else {
          _item.lineVersion = _cursor.getString(_cursorIndexOfLineVersion);
        }
        if (_cursor.isNull(_cursorIndexOfStartLineVersion)) {
          _item.startLineVersion = null;
        } else {
          _item.startLineVersion = _cursor.getString(_cursorIndexOfStartLineVersion);
        }
        if (_cursor.isNull(_cursorIndexOfImportSource)) {
          _item.importSource = null;
        } else {
          _item.importSource = _cursor.getString(_cursorIndexOfImportSource);
        }
        if (_cursor.isNull(_cursorIndexOfVboComments)) {
          _item.vboComments = null;
        } else {
          _item.vboComments = _cursor.getString(_cursorIndexOfVboComments);
        }
        // needRerunUpdate and videoImportType are primitive ints read directly, as bound.
        _item.needRerunUpdate = _cursor.getInt(_cursorIndexOfNeedRerunUpdate);
        _item.videoImportType = _cursor.getInt(_cursorIndexOfVideoImportType);
        // activityId is a nullable Long: NULL leaves it null, and any stored number, including 0,
        // is kept as is.
        if (_cursor.isNull(_cursorIndexOfActivityId)) {
          _item.activityId = null;
        } else {
          _item.activityId = _cursor.getLong(_cursorIndexOfActivityId);
        }
        if (_cursor.isNull(_cursorIndexOfGoProRecordStartTime)) {
          _item.goProRecordStartTime = null;
        } else {
          _item.goProRecordStartTime = _cursor.getLong(_cursorIndexOfGoProRecordStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfEventPartner)) {
          _item.eventPartner = null;
        } else {
          _item.eventPartner = _cursor.getString(_cursorIndexOfEventPartner);
        }
        if (_cursor.isNull(_cursorIndexOfObdId)) {
          _item.obdId = null;
        } else {
          _item.obdId = _cursor.getString(_cursorIndexOfObdId);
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
        if (_cursor.isNull(_cursorIndexOfObdOffsetTime)) {
          _item.obdOffsetTime = null;
        } else {
          _item.obdOffsetTime = _cursor.getLong(_cursorIndexOfObdOffsetTime);
        }
        if (_cursor.isNull(_cursorIndexOfNoteTrackTitle)) {
          _item.noteTrackTitle = null;
        } else {
          _item.noteTrackTitle = _cursor.getString(_cursorIndexOfNoteTrackTitle);
        }
        if (_cursor.isNull(_cursorIndexOfAdjustInfo)) {
          _item.adjustInfo = null;
        } else {
          _item.adjustInfo = _cursor.getString(_cursorIndexOfAdjustInfo);
        }
        // The fully populated object is added only after every column has been read, so the list
        // never holds a half-built row.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the query then released to the pool; both steps run even
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }


  @Override
  public List<GroupDetailsDb> getAllRecord() {
    // Keeps rows with lapNum 0 or below, plus rows on a track with id below -1 whose isDelete is
    // 1. A row with lapNum 5 on track -4 marked isDelete 1 appears here, while the same row on
    // track 8 does not. Rows are ordered newest first.
    final String _sql = "SELECT * FROM `group` Where lapNum <= 0 or trackId in (SELECT id FROM track Where id<-1 and isDelete=1) Order By createTime Desc";
    // There are no arguments, so the pooled query has zero binding slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTitle");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
      final int _cursorIndexOfMinLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "minLapTime");
      final int _cursorIndexOfMaxLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLapTime");
      final int _cursorIndexOfLapNum = CursorUtil.getColumnIndexOrThrow(_cursor, "lapNum");
      final int _cursorIndexOfWeatherInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherInfo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfOptLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "optLapTime");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFile");
      final int _cursorIndexOfSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "splitId");
      final int _cursorIndexOfDataInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfo");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfDecade = CursorUtil.getColumnIndexOrThrow(_cursor, "decade");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfModifiedBrandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBrandIds");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDataInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfoFile");
      final int _cursorIndexOfAccInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "accInfoFile");
      final int _cursorIndexOfHardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardVersion");
      final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softVersion");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfWeatherIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherIcon");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfComeFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "comeFromType");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
      final int _cursorIndexOfCarIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "carIcon");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
      final int _cursorIndexOfPlotInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "plotInfos");
      final int _cursorIndexOfPlotMaxData = CursorUtil.getColumnIndexOrThrow(_cursor, "plotMaxData");
      final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNumber");
      final int _cursorIndexOfSeriaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seriaNumber");
      final int _cursorIndexOfManufacture = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacture");
      final int _cursorIndexOfTestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testTime");
      final int _cursorIndexOfSelectType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectType");
      final int _cursorIndexOfGoProVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "goProVideoId");
      final int _cursorIndexOfGoProPath = CursorUtil.getColumnIndexOrThrow(_cursor, "goProPath");
      final int _cursorIndexOfIsImport = CursorUtil.getColumnIndexOrThrow(_cursor, "isImport");
      final int _cursorIndexOfIsGopro = CursorUtil.getColumnIndexOrThrow(_cursor, "isGopro");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfImportInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "importInfo");
      final int _cursorIndexOfDeviceAccInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAccInfoFile");
      final int _cursorIndexOfLineVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lineVersion");
      final int _cursorIndexOfStartLineVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "startLineVersion");
      final int _cursorIndexOfImportSource = CursorUtil.getColumnIndexOrThrow(_cursor, "importSource");
      final int _cursorIndexOfVboComments = CursorUtil.getColumnIndexOrThrow(_cursor, "vboComments");
      final int _cursorIndexOfNeedRerunUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "needRerunUpdate");
      final int _cursorIndexOfVideoImportType = CursorUtil.getColumnIndexOrThrow(_cursor, "videoImportType");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfGoProRecordStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goProRecordStartTime");
      final int _cursorIndexOfEventPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPartner");
      final int _cursorIndexOfObdId = CursorUtil.getColumnIndexOrThrow(_cursor, "obdId");
      final int _cursorIndexOfObdStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdStartTime");
      final int _cursorIndexOfObdEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdEndTime");
      final int _cursorIndexOfObdOffsetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdOffsetTime");
      final int _cursorIndexOfNoteTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noteTrackTitle");
      final int _cursorIndexOfAdjustInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustInfo");
      final List<GroupDetailsDb> _result = new ArrayList<GroupDetailsDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupDetailsDb _item;
        _item = new GroupDetailsDb();
        // This reader assigns fields straight from the cursor with the same null rules as getAll.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.trackId = _cursor.getLong(_cursorIndexOfTrackId);
        if (_cursor.isNull(_cursorIndexOfTrackTitle)) {
          _item.trackTitle = null;
        } else {
          _item.trackTitle = _cursor.getString(_cursorIndexOfTrackTitle);
        }
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.maxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
        _item.maxG = _cursor.getDouble(_cursorIndexOfMaxG);
        _item.minLapTime = _cursor.getDouble(_cursorIndexOfMinLapTime);
        _item.maxLapTime = _cursor.getDouble(_cursorIndexOfMaxLapTime);
        // lapNum here may be 0 or negative, since such rows are exactly what this query selects.
        _item.lapNum = _cursor.getInt(_cursorIndexOfLapNum);
        if (_cursor.isNull(_cursorIndexOfWeatherInfo)) {
          _item.weatherInfo = null;
        } else {
          _item.weatherInfo = _cursor.getString(_cursorIndexOfWeatherInfo);
        }
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.optLapTime = _cursor.getDouble(_cursorIndexOfOptLapTime);
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _item.videoId = null;
        } else {
          _item.videoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        if (_cursor.isNull(_cursorIndexOfVideoFile)) {
          _item.videoFile = null;
        } else {
          _item.videoFile = _cursor.getString(_cursorIndexOfVideoFile);
        }
        if (_cursor.isNull(_cursorIndexOfSplitId)) {
          _item.splitId = null;
        } else {
          _item.splitId = _cursor.getString(_cursorIndexOfSplitId);
        }
        _item.dataInfo = _cursor.getDouble(_cursorIndexOfDataInfo);
        _item.carId = _cursor.getLong(_cursorIndexOfCarId);
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _item.brandName = null;
        } else {
          _item.brandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _item.model = null;
        } else {
          _item.model = _cursor.getString(_cursorIndexOfModel);
        }
        if (_cursor.isNull(_cursorIndexOfDecade)) {
          _item.decade = null;
        } else {
          _item.decade = _cursor.getString(_cursorIndexOfDecade);
        }
        _item.vehicleType = _cursor.getInt(_cursorIndexOfVehicleType);
        if (_cursor.isNull(_cursorIndexOfModifiedBrandIds)) {
          _item.modifiedBrandIds = null;
        } else {
          _item.modifiedBrandIds = _cursor.getString(_cursorIndexOfModifiedBrandIds);
        }
        _item.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _item.deviceName = null;
        } else {
          _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfDataInfoFile)) {
          _item.dataInfoFile = null;
        } else {
          _item.dataInfoFile = _cursor.getString(_cursorIndexOfDataInfoFile);
        }
        if (_cursor.isNull(_cursorIndexOfAccInfoFile)) {
          _item.accInfoFile = null;
        } else {
          _item.accInfoFile = _cursor.getString(_cursorIndexOfAccInfoFile);
        }
        if (_cursor.isNull(_cursorIndexOfHardVersion)) {
          _item.hardVersion = null;
        } else {
          _item.hardVersion = _cursor.getString(_cursorIndexOfHardVersion);
        }
        if (_cursor.isNull(_cursorIndexOfSoftVersion)) {
          _item.softVersion = null;
        } else {
          _item.softVersion = _cursor.getString(_cursorIndexOfSoftVersion);
        }
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _item.firmwareVersion = null;
        } else {
          _item.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.distance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.length = _cursor.getDouble(_cursorIndexOfLength);
        if (_cursor.isNull(_cursorIndexOfWeatherIcon)) {
          _item.weatherIcon = null;
        } else {
          _item.weatherIcon = _cursor.getString(_cursorIndexOfWeatherIcon);
        }
        // temperature follows the same NULL-to-null rule; a stored 0.0 reads as 0.0f, not null.
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _item.temperature = null;
        } else {
          _item.temperature = _cursor.getFloat(_cursorIndexOfTemperature);
        }
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _item.uploadId = null;
        } else {
          _item.uploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _item.version = null;
        } else {
          _item.version = _cursor.getInt(_cursorIndexOfVersion);
        }
        if (_cursor.isNull(_cursorIndexOfComeFromType)) {
          _item.comeFromType = null;
        } else {
          _item.comeFromType = _cursor.getInt(_cursorIndexOfComeFromType);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _item.icon = null;
        } else {
          _item.icon = _cursor.getBlob(_cursorIndexOfIcon);
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getLong(_cursorIndexOfTime);
        }
        if (_cursor.isNull(_cursorIndexOfIsShow)) {
          _item.isShow = null;
        } else {
          _item.isShow = _cursor.getInt(_cursorIndexOfIsShow);
        }
        _item.minSpeed = _cursor.getDouble(_cursorIndexOfMinSpeed);
        if (_cursor.isNull(_cursorIndexOfCarIcon)) {
          _item.carIcon = null;
        } else {
          _item.carIcon = _cursor.getString(_cursorIndexOfCarIcon);
        }
        if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
          _item.brandLogo = null;
        } else {
          _item.brandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
        }
        if (_cursor.isNull(_cursorIndexOfPlotInfos)) {
          _item.plotInfos = null;
        } else {
          _item.plotInfos = _cursor.getString(_cursorIndexOfPlotInfos);
        }
        // plotMaxData keeps NULL as null, distinct from a stored 0.0.
        if (_cursor.isNull(_cursorIndexOfPlotMaxData)) {
          _item.plotMaxData = null;
        } else {
          _item.plotMaxData = _cursor.getDouble(_cursorIndexOfPlotMaxData);
        }
        if (_cursor.isNull(_cursorIndexOfModelNumber)) {
          _item.modelNumber = null;
        } else {
          _item.modelNumber = _cursor.getString(_cursorIndexOfModelNumber);
        }
        if (_cursor.isNull(_cursorIndexOfSeriaNumber)) {
          _item.seriaNumber = null;
        } else {
          _item.seriaNumber = _cursor.getString(_cursorIndexOfSeriaNumber);
        }
        if (_cursor.isNull(_cursorIndexOfManufacture)) {
          _item.manufacture = null;
        } else {
          _item.manufacture = _cursor.getString(_cursorIndexOfManufacture);
        }
        if (_cursor.isNull(_cursorIndexOfTestTime)) {
          _item.testTime = null;
        } else {
          _item.testTime = _cursor.getString(_cursorIndexOfTestTime);
        }
        if (_cursor.isNull(_cursorIndexOfSelectType)) {
          _item.selectType = null;
        } else {
          _item.selectType = _cursor.getString(_cursorIndexOfSelectType);
        }
        if (_cursor.isNull(_cursorIndexOfGoProVideoId)) {
          _item.goProVideoId = null;
        } else {
          _item.goProVideoId = _cursor.getString(_cursorIndexOfGoProVideoId);
        }
        if (_cursor.isNull(_cursorIndexOfGoProPath)) {
          _item.goProPath = null;
        } else {
          _item.goProPath = _cursor.getString(_cursorIndexOfGoProPath);
        }
        if (_cursor.isNull(_cursorIndexOfIsImport)) {
          _item.isImport = null;
        } else {
          _item.isImport = _cursor.getInt(_cursorIndexOfIsImport);
        }
        if (_cursor.isNull(_cursorIndexOfIsGopro)) {
          _item.isGopro = null;
        } else {
          _item.isGopro = _cursor.getInt(_cursorIndexOfIsGopro);
        }
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _item.frequency = null;
        } else {
          _item.frequency = _cursor.getInt(_cursorIndexOfFrequency);
        }
        if (_cursor.isNull(_cursorIndexOfImportInfo)) {
          _item.importInfo = null;
        } else {
          _item.importInfo = _cursor.getString(_cursorIndexOfImportInfo);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceAccInfoFile)) {
          _item.deviceAccInfoFile = null;
        } else {
          _item.deviceAccInfoFile = _cursor.getString(_cursorIndexOfDeviceAccInfoFile);
        }
        if (_cursor.isNull(_cursorIndexOfLineVersion)) {
          _item.lineVersion = null;
        } else {
          _item.lineVersion = _cursor.getString(_cursorIndexOfLineVersion);
        }
        if (_cursor.isNull(_cursorIndexOfStartLineVersion)) {
          _item.startLineVersion = null;
        } else {
          _item.startLineVersion = _cursor.getString(_cursorIndexOfStartLineVersion);
        }
        if (_cursor.isNull(_cursorIndexOfImportSource)) {
          _item.importSource = null;
        } else {
          _item.importSource = _cursor.getString(_cursorIndexOfImportSource);
        }
        if (_cursor.isNull(_cursorIndexOfVboComments)) {
          _item.vboComments = null;
        } else {
          _item.vboComments = _cursor.getString(_cursorIndexOfVboComments);
        }
        // The two primitive int columns are read without a null branch; a NULL column would need a
        // null test they do not have.
        _item.needRerunUpdate = _cursor.getInt(_cursorIndexOfNeedRerunUpdate);
        _item.videoImportType = _cursor.getInt(_cursorIndexOfVideoImportType);
        if (_cursor.isNull(_cursorIndexOfActivityId)) {
          _item.activityId = null;
        } else {
          _item.activityId = _cursor.getLong(_cursorIndexOfActivityId);
        }
        if (_cursor.isNull(_cursorIndexOfGoProRecordStartTime)) {
          _item.goProRecordStartTime = null;
        } else {
          _item.goProRecordStartTime = _cursor.getLong(_cursorIndexOfGoProRecordStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfEventPartner)) {
          _item.eventPartner = null;
        } else {
          _item.eventPartner = _cursor.getString(_cursorIndexOfEventPartner);
        }
        if (_cursor.isNull(_cursorIndexOfObdId)) {
          _item.obdId = null;
        } else {
          _item.obdId = _cursor.getString(_cursorIndexOfObdId);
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
        if (_cursor.isNull(_cursorIndexOfObdOffsetTime)) {
          _item.obdOffsetTime = null;
        } else {
          _item.obdOffsetTime = _cursor.getLong(_cursorIndexOfObdOffsetTime);
        }
        if (_cursor.isNull(_cursorIndexOfNoteTrackTitle)) {
          _item.noteTrackTitle = null;
        } else {
          _item.noteTrackTitle = _cursor.getString(_cursorIndexOfNoteTrackTitle);
        }
        if (_cursor.isNull(_cursorIndexOfAdjustInfo)) {
          _item.adjustInfo = null;
        } else {
          _item.adjustInfo = _cursor.getString(_cursorIndexOfAdjustInfo);
        }
        _result.add(_item);
      }
      // The list is returned from inside try, and the finally block below still closes the cursor
      // and releases the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room DAO for the `group` table. Each query runs on database, and a query that also loads related
  // tracks does so inside one transaction.

  @Override
  public List<GroupDetailsDao.GroupTrackPair> getAllRecordV2() {
    // Keeps rows with lapNum 0 or below, plus rows on any track whose isDelete is 1, with no test
    // on the track id. Each row is returned as a group-and-track pair instead of a bare group.
    final String _sql = "SELECT * FROM `group` Where lapNum <= 0 or trackId in (SELECT id FROM track Where isDelete=1) Order By createTime Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // The transaction wraps both the group SELECT and the track lookup, so each pair is built from
    // one consistent state of both tables.
    database.beginTransaction();
    try {
      // true lets DBUtil copy a large result into memory; this cursor is walked twice, and another
      // query runs between the two passes.
      final Cursor _cursor = DBUtil.query(database, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
        final int _cursorIndexOfTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTitle");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
        final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
        final int _cursorIndexOfMinLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "minLapTime");
        final int _cursorIndexOfMaxLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLapTime");
        final int _cursorIndexOfLapNum = CursorUtil.getColumnIndexOrThrow(_cursor, "lapNum");
        final int _cursorIndexOfWeatherInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherInfo");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfOptLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "optLapTime");
        final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
        final int _cursorIndexOfVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFile");
        final int _cursorIndexOfSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "splitId");
        final int _cursorIndexOfDataInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfo");
        final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
        final int _cursorIndexOfDecade = CursorUtil.getColumnIndexOrThrow(_cursor, "decade");
        final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
        final int _cursorIndexOfModifiedBrandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBrandIds");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
        final int _cursorIndexOfDataInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfoFile");
        final int _cursorIndexOfAccInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "accInfoFile");
        final int _cursorIndexOfHardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardVersion");
        final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softVersion");
        final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
        final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
        final int _cursorIndexOfWeatherIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherIcon");
        final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
        final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfComeFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "comeFromType");
        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
        final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
        final int _cursorIndexOfCarIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "carIcon");
        final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
        final int _cursorIndexOfPlotInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "plotInfos");
        final int _cursorIndexOfPlotMaxData = CursorUtil.getColumnIndexOrThrow(_cursor, "plotMaxData");
        final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNumber");
        final int _cursorIndexOfSeriaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seriaNumber");
        final int _cursorIndexOfManufacture = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacture");
        final int _cursorIndexOfTestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testTime");
        final int _cursorIndexOfSelectType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectType");
        final int _cursorIndexOfGoProVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "goProVideoId");
        final int _cursorIndexOfGoProPath = CursorUtil.getColumnIndexOrThrow(_cursor, "goProPath");
        final int _cursorIndexOfIsImport = CursorUtil.getColumnIndexOrThrow(_cursor, "isImport");
        final int _cursorIndexOfIsGopro = CursorUtil.getColumnIndexOrThrow(_cursor, "isGopro");
        final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
        final int _cursorIndexOfImportInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "importInfo");
        final int _cursorIndexOfDeviceAccInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAccInfoFile");
        final int _cursorIndexOfLineVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lineVersion");
        final int _cursorIndexOfStartLineVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "startLineVersion");
        final int _cursorIndexOfImportSource = CursorUtil.getColumnIndexOrThrow(_cursor, "importSource");
        final int _cursorIndexOfVboComments = CursorUtil.getColumnIndexOrThrow(_cursor, "vboComments");
        final int _cursorIndexOfNeedRerunUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "needRerunUpdate");
        final int _cursorIndexOfVideoImportType = CursorUtil.getColumnIndexOrThrow(_cursor, "videoImportType");
        final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
        final int _cursorIndexOfGoProRecordStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goProRecordStartTime");
        final int _cursorIndexOfEventPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPartner");
        final int _cursorIndexOfObdId = CursorUtil.getColumnIndexOrThrow(_cursor, "obdId");
        final int _cursorIndexOfObdStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdStartTime");
        final int _cursorIndexOfObdEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdEndTime");
        final int _cursorIndexOfObdOffsetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdOffsetTime");
        final int _cursorIndexOfNoteTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noteTrackTitle");
        final int _cursorIndexOfAdjustInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustInfo");
        // Collect the referenced track ids first, then load those tracks in one pass
        final LongSparseArray<TrackDetailsDb> _collectionTrackAscomLanraniaBaseDbTrackDetailsDb = new LongSparseArray<TrackDetailsDb>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfTrackId)) {
            // The 0 assigned for a NULL trackId only satisfies the final variable; the check below
            // keeps it out of the map.
            _tmpKey = 0;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfTrackId);
          }
          if (!_cursor.isNull(_cursorIndexOfTrackId)) {
            _collectionTrackAscomLanraniaBaseDbTrackDetailsDb.put(_tmpKey, null);
          }
        }
        // moveToPosition(-1) rewinds to before the first row, so the next moveToNext lands on row
        // 0 for the second pass.
        _cursor.moveToPosition(-1);
        // After this call each key holds its track, or null when no `track` row has that id.
        __fetchRelationshiptrackAscomLanraniaBaseDbTrackDetailsDb(_collectionTrackAscomLanraniaBaseDbTrackDetailsDb);
        // The list is sized by row count; every row yields exactly one pair, even when its group
        // or track is null.
        final List<GroupDetailsDao.GroupTrackPair> _result = new ArrayList<GroupDetailsDao.GroupTrackPair>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final GroupDetailsDb _item_1;
          // The group object is left out only when every one of the 72 columns is NULL; a row with
          // a single non-null value still becomes an object.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfTrackTitle) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfMaxSpeed) && _cursor.isNull(_cursorIndexOfMaxG) && _cursor.isNull(_cursorIndexOfMinLapTime) && _cursor.isNull(_cursorIndexOfMaxLapTime) && _cursor.isNull(_cursorIndexOfLapNum) && _cursor.isNull(_cursorIndexOfWeatherInfo) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfOptLapTime) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfVideoFile) && _cursor.isNull(_cursorIndexOfSplitId) && _cursor.isNull(_cursorIndexOfDataInfo) && _cursor.isNull(_cursorIndexOfCarId) && _cursor.isNull(_cursorIndexOfBrandName) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfDecade) && _cursor.isNull(_cursorIndexOfVehicleType) && _cursor.isNull(_cursorIndexOfModifiedBrandIds) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfDataInfoFile) && _cursor.isNull(_cursorIndexOfAccInfoFile) && _cursor.isNull(_cursorIndexOfHardVersion) && _cursor.isNull(_cursorIndexOfSoftVersion) && _cursor.isNull(_cursorIndexOfFirmwareVersion) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfWeatherIcon) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfUploadId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfComeFromType) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfIsShow) && _cursor.isNull(_cursorIndexOfMinSpeed) && _cursor.isNull(_cursorIndexOfCarIcon) && _cursor.isNull(_cursorIndexOfBrandLogo) && _cursor.isNull(_cursorIndexOfPlotInfos) && _cursor.isNull(_cursorIndexOfPlotMaxData) && _cursor.isNull(_cursorIndexOfModelNumber) && _cursor.isNull(_cursorIndexOfSeriaNumber) && _cursor.isNull(_cursorIndexOfManufacture) && _cursor.isNull(_cursorIndexOfTestTime) && _cursor.isNull(_cursorIndexOfSelectType) && _cursor.isNull(_cursorIndexOfGoProVideoId) && _cursor.isNull(_cursorIndexOfGoProPath) && _cursor.isNull(_cursorIndexOfIsImport) && _cursor.isNull(_cursorIndexOfIsGopro) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfImportInfo) && _cursor.isNull(_cursorIndexOfDeviceAccInfoFile) && _cursor.isNull(_cursorIndexOfLineVersion) && _cursor.isNull(_cursorIndexOfStartLineVersion) && _cursor.isNull(_cursorIndexOfImportSource) && _cursor.isNull(_cursorIndexOfVboComments) && _cursor.isNull(_cursorIndexOfNeedRerunUpdate) && _cursor.isNull(_cursorIndexOfVideoImportType) && _cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfGoProRecordStartTime) && _cursor.isNull(_cursorIndexOfEventPartner) && _cursor.isNull(_cursorIndexOfObdId) && _cursor.isNull(_cursorIndexOfObdStartTime) && _cursor.isNull(_cursorIndexOfObdEndTime) && _cursor.isNull(_cursorIndexOfObdOffsetTime) && _cursor.isNull(_cursorIndexOfNoteTrackTitle) && _cursor.isNull(_cursorIndexOfAdjustInfo))) {
            _item_1 = new GroupDetailsDb();
            _item_1.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item_1.groupId = null;
            } else {
              _item_1.groupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item_1.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            if (_cursor.isNull(_cursorIndexOfTrackTitle)) {
              _item_1.trackTitle = null;
            } else {
              _item_1.trackTitle = _cursor.getString(_cursorIndexOfTrackTitle);
            }
            // Inside the object branch, primitive fields are read without null tests, as in the
            // plain readers.
            _item_1.userId = _cursor.getLong(_cursorIndexOfUserId);
            _item_1.maxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
            _item_1.maxG = _cursor.getDouble(_cursorIndexOfMaxG);
            _item_1.minLapTime = _cursor.getDouble(_cursorIndexOfMinLapTime);
            _item_1.maxLapTime = _cursor.getDouble(_cursorIndexOfMaxLapTime);
            // The lapNum stored here is the value that decided, together with the track condition,
            // whether the row was selected.
            _item_1.lapNum = _cursor.getInt(_cursorIndexOfLapNum);
            if (_cursor.isNull(_cursorIndexOfWeatherInfo)) {
              _item_1.weatherInfo = null;
            } else {
              _item_1.weatherInfo = _cursor.getString(_cursorIndexOfWeatherInfo);
            }
            _item_1.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item_1.optLapTime = _cursor.getDouble(_cursorIndexOfOptLapTime);
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _item_1.videoId = null;
            } else {
              _item_1.videoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            if (_cursor.isNull(_cursorIndexOfVideoFile)) {
              _item_1.videoFile = null;
            } else {
              _item_1.videoFile = _cursor.getString(_cursorIndexOfVideoFile);
            }
            if (_cursor.isNull(_cursorIndexOfSplitId)) {
              _item_1.splitId = null;
            } else {
              _item_1.splitId = _cursor.getString(_cursorIndexOfSplitId);
            }
            _item_1.dataInfo = _cursor.getDouble(_cursorIndexOfDataInfo);
            _item_1.carId = _cursor.getLong(_cursorIndexOfCarId);
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _item_1.brandName = null;
            } else {
              _item_1.brandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _item_1.model = null;
            } else {
              _item_1.model = _cursor.getString(_cursorIndexOfModel);
            }
            if (_cursor.isNull(_cursorIndexOfDecade)) {
              _item_1.decade = null;
            } else {
              _item_1.decade = _cursor.getString(_cursorIndexOfDecade);
            }
            _item_1.vehicleType = _cursor.getInt(_cursorIndexOfVehicleType);
            if (_cursor.isNull(_cursorIndexOfModifiedBrandIds)) {
              _item_1.modifiedBrandIds = null;
            } else {
              _item_1.modifiedBrandIds = _cursor.getString(_cursorIndexOfModifiedBrandIds);
            }
            _item_1.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _item_1.deviceName = null;
            } else {
              _item_1.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            if (_cursor.isNull(_cursorIndexOfDataInfoFile)) {
              _item_1.dataInfoFile = null;
            } else {
              _item_1.dataInfoFile = _cursor.getString(_cursorIndexOfDataInfoFile);
            }
            if (_cursor.isNull(_cursorIndexOfAccInfoFile)) {
              _item_1.accInfoFile = null;
            } else {
              _item_1.accInfoFile = _cursor.getString(_cursorIndexOfAccInfoFile);
            }
            if (_cursor.isNull(_cursorIndexOfHardVersion)) {
              _item_1.hardVersion = null;
            } else {
              _item_1.hardVersion = _cursor.getString(_cursorIndexOfHardVersion);
            }
            if (_cursor.isNull(_cursorIndexOfSoftVersion)) {
              _item_1.softVersion = null;
            } else {
              _item_1.softVersion = _cursor.getString(_cursorIndexOfSoftVersion);
            }
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _item_1.firmwareVersion = null;
            } else {
              _item_1.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            _item_1.distance = _cursor.getDouble(_cursorIndexOfDistance);
            _item_1.length = _cursor.getDouble(_cursorIndexOfLength);
            if (_cursor.isNull(_cursorIndexOfWeatherIcon)) {
              _item_1.weatherIcon = null;
            } else {
              _item_1.weatherIcon = _cursor.getString(_cursorIndexOfWeatherIcon);
            }
            // temperature keeps NULL as null here too, matching the other readers.
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _item_1.temperature = null;
            } else {
              _item_1.temperature = _cursor.getFloat(_cursorIndexOfTemperature);
            }
            if (_cursor.isNull(_cursorIndexOfUploadId)) {
              _item_1.uploadId = null;
            } else {
              _item_1.uploadId = _cursor.getString(_cursorIndexOfUploadId);
            }
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _item_1.version = null;
            } else {
              _item_1.version = _cursor.getInt(_cursorIndexOfVersion);
            }
            if (_cursor.isNull(_cursorIndexOfComeFromType)) {
              _item_1.comeFromType = null;
            } else {
              _item_1.comeFromType = _cursor.getInt(_cursorIndexOfComeFromType);
            }
            // The icon bytes are read per row inside this branch; an all-NULL row never reaches
            // it.
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _item_1.icon = null;
            } else {
              _item_1.icon = _cursor.getBlob(_cursorIndexOfIcon);
            }
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _item_1.time = null;
            } else {
              _item_1.time = _cursor.getLong(_cursorIndexOfTime);
            }
            if (_cursor.isNull(_cursorIndexOfIsShow)) {
              _item_1.isShow = null;
            } else {
              _item_1.isShow = _cursor.getInt(_cursorIndexOfIsShow);
            }
            _item_1.minSpeed = _cursor.getDouble(_cursorIndexOfMinSpeed);
            if (_cursor.isNull(_cursorIndexOfCarIcon)) {
              _item_1.carIcon = null;
            } else {
              _item_1.carIcon = _cursor.getString(_cursorIndexOfCarIcon);
            }
            if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
              _item_1.brandLogo = null;
            } else {
              _item_1.brandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
            }
            if (_cursor.isNull(_cursorIndexOfPlotInfos)) {
              _item_1.plotInfos = null;
            } else {
              _item_1.plotInfos = _cursor.getString(_cursorIndexOfPlotInfos);
            }
            if (_cursor.isNull(_cursorIndexOfPlotMaxData)) {
              _item_1.plotMaxData = null;
            } else {
              _item_1.plotMaxData = _cursor.getDouble(_cursorIndexOfPlotMaxData);
            }
            if (_cursor.isNull(_cursorIndexOfModelNumber)) {
              _item_1.modelNumber = null;
            } else {
              _item_1.modelNumber = _cursor.getString(_cursorIndexOfModelNumber);
            }
            if (_cursor.isNull(_cursorIndexOfSeriaNumber)) {
              _item_1.seriaNumber = null;
            } else {
              _item_1.seriaNumber = _cursor.getString(_cursorIndexOfSeriaNumber);
            }
            if (_cursor.isNull(_cursorIndexOfManufacture)) {
              _item_1.manufacture = null;
            } else {
              _item_1.manufacture = _cursor.getString(_cursorIndexOfManufacture);
            }
            if (_cursor.isNull(_cursorIndexOfTestTime)) {
              _item_1.testTime = null;
            } else {
              _item_1.testTime = _cursor.getString(_cursorIndexOfTestTime);
            }
            if (_cursor.isNull(_cursorIndexOfSelectType)) {
              _item_1.selectType = null;
            } else {
              _item_1.selectType = _cursor.getString(_cursorIndexOfSelectType);
            }
            if (_cursor.isNull(_cursorIndexOfGoProVideoId)) {
              _item_1.goProVideoId = null;
            } else {
              _item_1.goProVideoId = _cursor.getString(_cursorIndexOfGoProVideoId);
            }
            if (_cursor.isNull(_cursorIndexOfGoProPath)) {
              _item_1.goProPath = null;
            } else {
              _item_1.goProPath = _cursor.getString(_cursorIndexOfGoProPath);
            }
            if (_cursor.isNull(_cursorIndexOfIsImport)) {
              _item_1.isImport = null;
            } else {
              _item_1.isImport = _cursor.getInt(_cursorIndexOfIsImport);
            }
            if (_cursor.isNull(_cursorIndexOfIsGopro)) {
              _item_1.isGopro = null;
            } else {
              _item_1.isGopro = _cursor.getInt(_cursorIndexOfIsGopro);
            }
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _item_1.frequency = null;
            } else {
              _item_1.frequency = _cursor.getInt(_cursorIndexOfFrequency);
            }
            if (_cursor.isNull(_cursorIndexOfImportInfo)) {
              _item_1.importInfo = null;
            } else {
              _item_1.importInfo = _cursor.getString(_cursorIndexOfImportInfo);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceAccInfoFile)) {
              _item_1.deviceAccInfoFile = null;
            } else {
              _item_1.deviceAccInfoFile = _cursor.getString(_cursorIndexOfDeviceAccInfoFile);
            }
            if (_cursor.isNull(_cursorIndexOfLineVersion)) {
              _item_1.lineVersion = null;
            } else {
              _item_1.lineVersion = _cursor.getString(_cursorIndexOfLineVersion);
            }
            if (_cursor.isNull(_cursorIndexOfStartLineVersion)) {
              _item_1.startLineVersion = null;
            } else {
              _item_1.startLineVersion = _cursor.getString(_cursorIndexOfStartLineVersion);
            }
            if (_cursor.isNull(_cursorIndexOfImportSource)) {
              _item_1.importSource = null;
            } else {
              _item_1.importSource = _cursor.getString(_cursorIndexOfImportSource);
            }
            if (_cursor.isNull(_cursorIndexOfVboComments)) {
              _item_1.vboComments = null;
            } else {
              _item_1.vboComments = _cursor.getString(_cursorIndexOfVboComments);
            }
            // needRerunUpdate and videoImportType are read as primitive ints, as in every reader.
            _item_1.needRerunUpdate = _cursor.getInt(_cursorIndexOfNeedRerunUpdate);
            _item_1.videoImportType = _cursor.getInt(_cursorIndexOfVideoImportType);
            if (_cursor.isNull(_cursorIndexOfActivityId)) {
              _item_1.activityId = null;
            } else {
              _item_1.activityId = _cursor.getLong(_cursorIndexOfActivityId);
            }
            if (_cursor.isNull(_cursorIndexOfGoProRecordStartTime)) {
              _item_1.goProRecordStartTime = null;
            } else {
              _item_1.goProRecordStartTime = _cursor.getLong(_cursorIndexOfGoProRecordStartTime);
            }
            if (_cursor.isNull(_cursorIndexOfEventPartner)) {
              _item_1.eventPartner = null;
            } else {
              _item_1.eventPartner = _cursor.getString(_cursorIndexOfEventPartner);
            }
            if (_cursor.isNull(_cursorIndexOfObdId)) {
              _item_1.obdId = null;
            } else {
              _item_1.obdId = _cursor.getString(_cursorIndexOfObdId);
            }
            if (_cursor.isNull(_cursorIndexOfObdStartTime)) {
              _item_1.obdStartTime = null;
            } else {
              _item_1.obdStartTime = _cursor.getLong(_cursorIndexOfObdStartTime);
            }
            if (_cursor.isNull(_cursorIndexOfObdEndTime)) {
              _item_1.obdEndTime = null;
            } else {
              _item_1.obdEndTime = _cursor.getLong(_cursorIndexOfObdEndTime);
            }
            if (_cursor.isNull(_cursorIndexOfObdOffsetTime)) {
              _item_1.obdOffsetTime = null;
            } else {
              _item_1.obdOffsetTime = _cursor.getLong(_cursorIndexOfObdOffsetTime);
            }
            if (_cursor.isNull(_cursorIndexOfNoteTrackTitle)) {
              _item_1.noteTrackTitle = null;
            } else {
              _item_1.noteTrackTitle = _cursor.getString(_cursorIndexOfNoteTrackTitle);
            }
            if (_cursor.isNull(_cursorIndexOfAdjustInfo)) {
              _item_1.adjustInfo = null;
            } else {
              _item_1.adjustInfo = _cursor.getString(_cursorIndexOfAdjustInfo);
            }
          } else {
            // For an all-NULL row the group stays null, yet the pair is still added with whatever
            // the track lookup gives.
            _item_1 = null;
          }
          // The track is looked up from the map filled before this loop; no query runs per row.
          final TrackDetailsDb _item_2;
          if (_cursor.isNull(_cursorIndexOfTrackId)) {
            _item_2 = null;
          } else {
            // get returns null for an id with no loaded track: trackId 7 with no `track` row 7
            // gives a pair whose track is null.
            _item_2 = _collectionTrackAscomLanraniaBaseDbTrackDetailsDb.get(_cursor.getLong(_cursorIndexOfTrackId));
          }
          // Each pair is a new object holding references to the group and track objects; rows that
          // share a trackId point to the same TrackDetailsDb instance.
          final GroupDetailsDao.GroupTrackPair _item = new GroupDetailsDao.GroupTrackPair();
          _item.group = _item_1;
          _item.track = _item_2;
          _result.add(_item);
        }
        // Success is marked only after every row is mapped. An exception skips it, and
        // endTransaction then rolls back.
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The query goes back to the pool after the cursor is closed, and both happen before the
        // outer finally ends the transaction.
        _statement.release();
      }
    } finally {
      // The transaction ends in the outer finally, so it is closed even when opening the cursor
      // fails.
      database.endTransaction();
    }
  }


  @Override
  public List<GroupDetailsDb> getAllUnqualified(final int minLapNum) {
    // Keeps rows with at least minLapNum laps and trackId 0 or above, without looking at the
    // `track` table. A row on a deleted track 6 is therefore still included. With minLapNum 2,
    // lapNum 2 on track 0 is kept, while lapNum 1, or any row on track -3, is not. Rows are
    // ordered newest first.
    final String _sql = "SELECT * FROM `group` Where lapNum >= ? AND trackId >= 0 Order By createTime Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minLapNum);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTitle");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
      final int _cursorIndexOfMinLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "minLapTime");
      final int _cursorIndexOfMaxLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLapTime");
      final int _cursorIndexOfLapNum = CursorUtil.getColumnIndexOrThrow(_cursor, "lapNum");
      final int _cursorIndexOfWeatherInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherInfo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfOptLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "optLapTime");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFile");
      final int _cursorIndexOfSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "splitId");
      final int _cursorIndexOfDataInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfo");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfDecade = CursorUtil.getColumnIndexOrThrow(_cursor, "decade");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfModifiedBrandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBrandIds");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDataInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfoFile");
      final int _cursorIndexOfAccInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "accInfoFile");
      final int _cursorIndexOfHardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardVersion");
      final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softVersion");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfWeatherIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherIcon");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfComeFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "comeFromType");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
      final int _cursorIndexOfCarIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "carIcon");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
      final int _cursorIndexOfPlotInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "plotInfos");
      final int _cursorIndexOfPlotMaxData = CursorUtil.getColumnIndexOrThrow(_cursor, "plotMaxData");
      final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNumber");
      final int _cursorIndexOfSeriaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seriaNumber");
      final int _cursorIndexOfManufacture = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacture");
      final int _cursorIndexOfTestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testTime");
      final int _cursorIndexOfSelectType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectType");
      final int _cursorIndexOfGoProVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "goProVideoId");
      final int _cursorIndexOfGoProPath = CursorUtil.getColumnIndexOrThrow(_cursor, "goProPath");
      final int _cursorIndexOfIsImport = CursorUtil.getColumnIndexOrThrow(_cursor, "isImport");
      final int _cursorIndexOfIsGopro = CursorUtil.getColumnIndexOrThrow(_cursor, "isGopro");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfImportInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "importInfo");
      final int _cursorIndexOfDeviceAccInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAccInfoFile");
      final int _cursorIndexOfLineVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lineVersion");
      final int _cursorIndexOfStartLineVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "startLineVersion");
      final int _cursorIndexOfImportSource = CursorUtil.getColumnIndexOrThrow(_cursor, "importSource");
      final int _cursorIndexOfVboComments = CursorUtil.getColumnIndexOrThrow(_cursor, "vboComments");
      final int _cursorIndexOfNeedRerunUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "needRerunUpdate");
      final int _cursorIndexOfVideoImportType = CursorUtil.getColumnIndexOrThrow(_cursor, "videoImportType");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfGoProRecordStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goProRecordStartTime");
      final int _cursorIndexOfEventPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPartner");
      final int _cursorIndexOfObdId = CursorUtil.getColumnIndexOrThrow(_cursor, "obdId");
      final int _cursorIndexOfObdStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdStartTime");
      final int _cursorIndexOfObdEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdEndTime");
      final int _cursorIndexOfObdOffsetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdOffsetTime");
      final int _cursorIndexOfNoteTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noteTrackTitle");
      final int _cursorIndexOfAdjustInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustInfo");
      // One object per row, with the list pre-sized from the row count.
      final List<GroupDetailsDb> _result = new ArrayList<GroupDetailsDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupDetailsDb _item;
        // Here every nullable column is read into a local first and assigned after the object is
        // created; the result matches the direct assignments in the other readers.
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpTrackTitle;
        if (_cursor.isNull(_cursorIndexOfTrackTitle)) {
          _tmpTrackTitle = null;
        } else {
          _tmpTrackTitle = _cursor.getString(_cursorIndexOfTrackTitle);
        }
        final String _tmpWeatherInfo;
        if (_cursor.isNull(_cursorIndexOfWeatherInfo)) {
          _tmpWeatherInfo = null;
        } else {
          _tmpWeatherInfo = _cursor.getString(_cursorIndexOfWeatherInfo);
        }
        final String _tmpVideoId;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        final String _tmpVideoFile;
        if (_cursor.isNull(_cursorIndexOfVideoFile)) {
          _tmpVideoFile = null;
        } else {
          _tmpVideoFile = _cursor.getString(_cursorIndexOfVideoFile);
        }
        final String _tmpSplitId;
        if (_cursor.isNull(_cursorIndexOfSplitId)) {
          _tmpSplitId = null;
        } else {
          _tmpSplitId = _cursor.getString(_cursorIndexOfSplitId);
        }
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        final String _tmpDecade;
        if (_cursor.isNull(_cursorIndexOfDecade)) {
          _tmpDecade = null;
        } else {
          _tmpDecade = _cursor.getString(_cursorIndexOfDecade);
        }
        final String _tmpModifiedBrandIds;
        if (_cursor.isNull(_cursorIndexOfModifiedBrandIds)) {
          _tmpModifiedBrandIds = null;
        } else {
          _tmpModifiedBrandIds = _cursor.getString(_cursorIndexOfModifiedBrandIds);
        }
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final String _tmpDataInfoFile;
        if (_cursor.isNull(_cursorIndexOfDataInfoFile)) {
          _tmpDataInfoFile = null;
        } else {
          _tmpDataInfoFile = _cursor.getString(_cursorIndexOfDataInfoFile);
        }
        final String _tmpAccInfoFile;
        if (_cursor.isNull(_cursorIndexOfAccInfoFile)) {
          _tmpAccInfoFile = null;
        } else {
          _tmpAccInfoFile = _cursor.getString(_cursorIndexOfAccInfoFile);
        }
        final String _tmpHardVersion;
        if (_cursor.isNull(_cursorIndexOfHardVersion)) {
          _tmpHardVersion = null;
        } else {
          _tmpHardVersion = _cursor.getString(_cursorIndexOfHardVersion);
        }
        final String _tmpSoftVersion;
        if (_cursor.isNull(_cursorIndexOfSoftVersion)) {
          _tmpSoftVersion = null;
        } else {
          _tmpSoftVersion = _cursor.getString(_cursorIndexOfSoftVersion);
        }
        final String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        final String _tmpWeatherIcon;
        if (_cursor.isNull(_cursorIndexOfWeatherIcon)) {
          _tmpWeatherIcon = null;
        } else {
          _tmpWeatherIcon = _cursor.getString(_cursorIndexOfWeatherIcon);
        }
        // temperature is staged as a Float local; NULL stays null until the assignment below.
        final Float _tmpTemperature;
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmpTemperature = null;
        } else {
          _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
        }
        final String _tmpUploadId;
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _tmpUploadId = null;
        } else {
          _tmpUploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        final Integer _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        }
        final Integer _tmpComeFromType;
        if (_cursor.isNull(_cursorIndexOfComeFromType)) {
          _tmpComeFromType = null;
        } else {
          _tmpComeFromType = _cursor.getInt(_cursorIndexOfComeFromType);
        }
        // The icon bytes are staged in a local before the object exists.
        final byte[] _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getBlob(_cursorIndexOfIcon);
        }
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Integer _tmpIsShow;
        if (_cursor.isNull(_cursorIndexOfIsShow)) {
          _tmpIsShow = null;
        } else {
          _tmpIsShow = _cursor.getInt(_cursorIndexOfIsShow);
        }
        final String _tmpCarIcon;
        if (_cursor.isNull(_cursorIndexOfCarIcon)) {
          _tmpCarIcon = null;
        } else {
          _tmpCarIcon = _cursor.getString(_cursorIndexOfCarIcon);
        }
        final String _tmpBrandLogo;
        if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
          _tmpBrandLogo = null;
        } else {
          _tmpBrandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
        }
        final String _tmpPlotInfos;
        if (_cursor.isNull(_cursorIndexOfPlotInfos)) {
          _tmpPlotInfos = null;
        } else {
          _tmpPlotInfos = _cursor.getString(_cursorIndexOfPlotInfos);
        }
        // plotMaxData is staged as a Double so NULL survives as null.
        final Double _tmpPlotMaxData;
        if (_cursor.isNull(_cursorIndexOfPlotMaxData)) {
          _tmpPlotMaxData = null;
        } else {
          _tmpPlotMaxData = _cursor.getDouble(_cursorIndexOfPlotMaxData);
        }
        final String _tmpModelNumber;
        if (_cursor.isNull(_cursorIndexOfModelNumber)) {
          _tmpModelNumber = null;
        } else {
          _tmpModelNumber = _cursor.getString(_cursorIndexOfModelNumber);
        }
        final String _tmpSeriaNumber;
        if (_cursor.isNull(_cursorIndexOfSeriaNumber)) {
          _tmpSeriaNumber = null;
        } else {
          _tmpSeriaNumber = _cursor.getString(_cursorIndexOfSeriaNumber);
        }
        final String _tmpManufacture;
        if (_cursor.isNull(_cursorIndexOfManufacture)) {
          _tmpManufacture = null;
        } else {
          _tmpManufacture = _cursor.getString(_cursorIndexOfManufacture);
        }
        final String _tmpTestTime;
        if (_cursor.isNull(_cursorIndexOfTestTime)) {
          _tmpTestTime = null;
        } else {
          _tmpTestTime = _cursor.getString(_cursorIndexOfTestTime);
        }
        final String _tmpSelectType;
        if (_cursor.isNull(_cursorIndexOfSelectType)) {
          _tmpSelectType = null;
        } else {
          _tmpSelectType = _cursor.getString(_cursorIndexOfSelectType);
        }
        final String _tmpGoProVideoId;
        if (_cursor.isNull(_cursorIndexOfGoProVideoId)) {
          _tmpGoProVideoId = null;
        } else {
          _tmpGoProVideoId = _cursor.getString(_cursorIndexOfGoProVideoId);
        }
        final String _tmpGoProPath;
        if (_cursor.isNull(_cursorIndexOfGoProPath)) {
          _tmpGoProPath = null;
        } else {
          _tmpGoProPath = _cursor.getString(_cursorIndexOfGoProPath);
        }
        final Integer _tmpIsImport;
        if (_cursor.isNull(_cursorIndexOfIsImport)) {
          _tmpIsImport = null;
        } else {
          _tmpIsImport = _cursor.getInt(_cursorIndexOfIsImport);
        }
        final Integer _tmpIsGopro;
        if (_cursor.isNull(_cursorIndexOfIsGopro)) {
          _tmpIsGopro = null;
        } else {
          _tmpIsGopro = _cursor.getInt(_cursorIndexOfIsGopro);
        }
        final Integer _tmpFrequency;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmpFrequency = null;
        } else {
          _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        }
        final String _tmpImportInfo;
        if (_cursor.isNull(_cursorIndexOfImportInfo)) {
          _tmpImportInfo = null;
        } else {
          _tmpImportInfo = _cursor.getString(_cursorIndexOfImportInfo);
        }
        final String _tmpDeviceAccInfoFile;
        if (_cursor.isNull(_cursorIndexOfDeviceAccInfoFile)) {
          _tmpDeviceAccInfoFile = null;
        } else {
          _tmpDeviceAccInfoFile = _cursor.getString(_cursorIndexOfDeviceAccInfoFile);
        }
        final String _tmpLineVersion;
        if (_cursor.isNull(_cursorIndexOfLineVersion)) {
          _tmpLineVersion = null;
        } else {
          _tmpLineVersion = _cursor.getString(_cursorIndexOfLineVersion);
        }
        final String _tmpStartLineVersion;
        if (_cursor.isNull(_cursorIndexOfStartLineVersion)) {
          _tmpStartLineVersion = null;
        } else {
          _tmpStartLineVersion = _cursor.getString(_cursorIndexOfStartLineVersion);
        }
        final String _tmpImportSource;
        if (_cursor.isNull(_cursorIndexOfImportSource)) {
          _tmpImportSource = null;
        } else {
          _tmpImportSource = _cursor.getString(_cursorIndexOfImportSource);
        }
        final String _tmpVboComments;
        if (_cursor.isNull(_cursorIndexOfVboComments)) {
          _tmpVboComments = null;
        } else {
          _tmpVboComments = _cursor.getString(_cursorIndexOfVboComments);
        }
        // activityId and the other Long wrappers are staged the same way, with null for NULL
        // columns.
        final Long _tmpActivityId;
        if (_cursor.isNull(_cursorIndexOfActivityId)) {
          _tmpActivityId = null;
        } else {
          _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
        }
        final Long _tmpGoProRecordStartTime;
        if (_cursor.isNull(_cursorIndexOfGoProRecordStartTime)) {
          _tmpGoProRecordStartTime = null;
        } else {
          _tmpGoProRecordStartTime = _cursor.getLong(_cursorIndexOfGoProRecordStartTime);
        }
        final String _tmpEventPartner;
        if (_cursor.isNull(_cursorIndexOfEventPartner)) {
          _tmpEventPartner = null;
        } else {
          _tmpEventPartner = _cursor.getString(_cursorIndexOfEventPartner);
        }
        final String _tmpObdId;
        if (_cursor.isNull(_cursorIndexOfObdId)) {
          _tmpObdId = null;
        } else {
          _tmpObdId = _cursor.getString(_cursorIndexOfObdId);
        }
        final Long _tmpObdStartTime;
        if (_cursor.isNull(_cursorIndexOfObdStartTime)) {
          _tmpObdStartTime = null;
        } else {
          _tmpObdStartTime = _cursor.getLong(_cursorIndexOfObdStartTime);
        }
        final Long _tmpObdEndTime;
        if (_cursor.isNull(_cursorIndexOfObdEndTime)) {
          _tmpObdEndTime = null;
        } else {
          _tmpObdEndTime = _cursor.getLong(_cursorIndexOfObdEndTime);
        }
        final Long _tmpObdOffsetTime;
        if (_cursor.isNull(_cursorIndexOfObdOffsetTime)) {
          _tmpObdOffsetTime = null;
        } else {
          _tmpObdOffsetTime = _cursor.getLong(_cursorIndexOfObdOffsetTime);
        }
        final String _tmpNoteTrackTitle;
        if (_cursor.isNull(_cursorIndexOfNoteTrackTitle)) {
          _tmpNoteTrackTitle = null;
        } else {
          _tmpNoteTrackTitle = _cursor.getString(_cursorIndexOfNoteTrackTitle);
        }
        final String _tmpAdjustInfo;
        if (_cursor.isNull(_cursorIndexOfAdjustInfo)) {
          _tmpAdjustInfo = null;
        } else {
          _tmpAdjustInfo = _cursor.getString(_cursorIndexOfAdjustInfo);
        }
        // Primitive columns are read straight into fields as they are assigned; the locals above
        // cover only the nullable ones.
        _item = new GroupDetailsDb();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.groupId = _tmpGroupId;
        _item.trackId = _cursor.getLong(_cursorIndexOfTrackId);
        _item.trackTitle = _tmpTrackTitle;
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.maxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
        _item.maxG = _cursor.getDouble(_cursorIndexOfMaxG);
        _item.minLapTime = _cursor.getDouble(_cursorIndexOfMinLapTime);
        _item.maxLapTime = _cursor.getDouble(_cursorIndexOfMaxLapTime);
        // lapNum is read directly, and its value is at least minLapNum because of the WHERE
        // clause.
        _item.lapNum = _cursor.getInt(_cursorIndexOfLapNum);
        _item.weatherInfo = _tmpWeatherInfo;
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.optLapTime = _cursor.getDouble(_cursorIndexOfOptLapTime);
        _item.videoId = _tmpVideoId;
        _item.videoFile = _tmpVideoFile;
        _item.splitId = _tmpSplitId;
        _item.dataInfo = _cursor.getDouble(_cursorIndexOfDataInfo);
        _item.carId = _cursor.getLong(_cursorIndexOfCarId);
        _item.brandName = _tmpBrandName;
        _item.model = _tmpModel;
        _item.decade = _tmpDecade;
        _item.vehicleType = _cursor.getInt(_cursorIndexOfVehicleType);
        _item.modifiedBrandIds = _tmpModifiedBrandIds;
        _item.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _item.deviceName = _tmpDeviceName;
        _item.dataInfoFile = _tmpDataInfoFile;
        _item.accInfoFile = _tmpAccInfoFile;
        _item.hardVersion = _tmpHardVersion;
        _item.softVersion = _tmpSoftVersion;
        _item.firmwareVersion = _tmpFirmwareVersion;
        _item.distance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.length = _cursor.getDouble(_cursorIndexOfLength);
        _item.weatherIcon = _tmpWeatherIcon;
        _item.temperature = _tmpTemperature;
        _item.uploadId = _tmpUploadId;
        _item.version = _tmpVersion;
        _item.comeFromType = _tmpComeFromType;
        _item.icon = _tmpIcon;
        _item.time = _tmpTime;
        _item.isShow = _tmpIsShow;
        _item.minSpeed = _cursor.getDouble(_cursorIndexOfMinSpeed);
        _item.carIcon = _tmpCarIcon;
        _item.brandLogo = _tmpBrandLogo;
        _item.plotInfos = _tmpPlotInfos;
        _item.plotMaxData = _tmpPlotMaxData;
        _item.modelNumber = _tmpModelNumber;
        _item.seriaNumber = _tmpSeriaNumber;
        _item.manufacture = _tmpManufacture;
        _item.testTime = _tmpTestTime;
        _item.selectType = _tmpSelectType;
        _item.goProVideoId = _tmpGoProVideoId;
        _item.goProPath = _tmpGoProPath;
        _item.isImport = _tmpIsImport;
        _item.isGopro = _tmpIsGopro;
        _item.frequency = _tmpFrequency;
        _item.importInfo = _tmpImportInfo;
        _item.deviceAccInfoFile = _tmpDeviceAccInfoFile;
        _item.lineVersion = _tmpLineVersion;
        _item.startLineVersion = _tmpStartLineVersion;
        _item.importSource = _tmpImportSource;
        _item.vboComments = _tmpVboComments;
        // The two primitive ints are read inline, as in the other readers.
        _item.needRerunUpdate = _cursor.getInt(_cursorIndexOfNeedRerunUpdate);
        _item.videoImportType = _cursor.getInt(_cursorIndexOfVideoImportType);
        _item.activityId = _tmpActivityId;
        _item.goProRecordStartTime = _tmpGoProRecordStartTime;
        _item.eventPartner = _tmpEventPartner;
        _item.obdId = _tmpObdId;
        _item.obdStartTime = _tmpObdStartTime;
        _item.obdEndTime = _tmpObdEndTime;
        _item.obdOffsetTime = _tmpObdOffsetTime;
        _item.noteTrackTitle = _tmpNoteTrackTitle;
        _item.adjustInfo = _tmpAdjustInfo;
        _result.add(_item);
      }
      // The list is returned after the last row, and finally still closes the cursor and releases
      // the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  @Override
  public List<GroupTrackPair> getAllV2(int lastFilterLapNum) {
    // Keeps rows with at least lastFilterLapNum laps whose track exists with id other than -1 and
    // isDelete not 1. A NULL isDelete makes isDelete!=1 unknown, so that track's groups are left
    // out. Results are paired with their tracks in the same way as getAllRecordV2.
    final String _sql = "SELECT * FROM `group` Where lapNum >= ? AND trackId in (SELECT id FROM track Where id !=-1 and isDelete!=1) Order By createTime Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The threshold is bound into the only placeholder, the lapNum comparison.
    _statement.bindLong(_argIndex, lastFilterLapNum);
    database.assertNotSuspendingTransaction();
    // As in getAllRecordV2, the transaction covers the group query and the track lookup together.
    database.beginTransaction();
    try {
      // The cursor may be copied into memory because it is traversed twice around the track query.
      final Cursor _cursor = DBUtil.query(database, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
        final int _cursorIndexOfTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTitle");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
        final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
        final int _cursorIndexOfMinLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "minLapTime");
        final int _cursorIndexOfMaxLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLapTime");
        final int _cursorIndexOfLapNum = CursorUtil.getColumnIndexOrThrow(_cursor, "lapNum");
        final int _cursorIndexOfWeatherInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherInfo");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfOptLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "optLapTime");
        final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
        final int _cursorIndexOfVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFile");
        final int _cursorIndexOfSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "splitId");
        final int _cursorIndexOfDataInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfo");
        final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
        final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
        final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
        final int _cursorIndexOfDecade = CursorUtil.getColumnIndexOrThrow(_cursor, "decade");
        final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
        final int _cursorIndexOfModifiedBrandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBrandIds");
        final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
        final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
        final int _cursorIndexOfDataInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfoFile");
        final int _cursorIndexOfAccInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "accInfoFile");
        final int _cursorIndexOfHardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardVersion");
        final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softVersion");
        final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
        final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
        final int _cursorIndexOfWeatherIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherIcon");
        final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
        final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfComeFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "comeFromType");
        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
        final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
        final int _cursorIndexOfCarIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "carIcon");
        final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
        final int _cursorIndexOfPlotInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "plotInfos");
        final int _cursorIndexOfPlotMaxData = CursorUtil.getColumnIndexOrThrow(_cursor, "plotMaxData");
        final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNumber");
        final int _cursorIndexOfSeriaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seriaNumber");
        final int _cursorIndexOfManufacture = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacture");
        final int _cursorIndexOfTestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testTime");
        final int _cursorIndexOfSelectType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectType");
        final int _cursorIndexOfGoProVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "goProVideoId");
        final int _cursorIndexOfGoProPath = CursorUtil.getColumnIndexOrThrow(_cursor, "goProPath");
        final int _cursorIndexOfIsImport = CursorUtil.getColumnIndexOrThrow(_cursor, "isImport");
        final int _cursorIndexOfIsGopro = CursorUtil.getColumnIndexOrThrow(_cursor, "isGopro");
        final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
        final int _cursorIndexOfImportInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "importInfo");
        final int _cursorIndexOfDeviceAccInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAccInfoFile");
        final int _cursorIndexOfLineVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lineVersion");
        final int _cursorIndexOfStartLineVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "startLineVersion");
        final int _cursorIndexOfImportSource = CursorUtil.getColumnIndexOrThrow(_cursor, "importSource");
        final int _cursorIndexOfVboComments = CursorUtil.getColumnIndexOrThrow(_cursor, "vboComments");
        final int _cursorIndexOfNeedRerunUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "needRerunUpdate");
        final int _cursorIndexOfVideoImportType = CursorUtil.getColumnIndexOrThrow(_cursor, "videoImportType");
        final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
        final int _cursorIndexOfGoProRecordStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goProRecordStartTime");
        final int _cursorIndexOfEventPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPartner");
        final int _cursorIndexOfObdId = CursorUtil.getColumnIndexOrThrow(_cursor, "obdId");
        final int _cursorIndexOfObdStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdStartTime");
        final int _cursorIndexOfObdEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdEndTime");
        final int _cursorIndexOfObdOffsetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdOffsetTime");
        final int _cursorIndexOfNoteTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noteTrackTitle");
        final int _cursorIndexOfAdjustInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustInfo");
        // The map is raw here, so values come back as Object and are cast to TrackDetailsDb at
        // lookup.
        final LongSparseArray _collectionTrack = new LongSparseArray();
        while(_cursor.moveToNext()) {
          // Only non-NULL trackIds become keys, and duplicates collapse into one key.
          if (!_cursor.isNull(_cursorIndexOfTrackId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfTrackId);
            _collectionTrack.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row for the mapping pass.
        _cursor.moveToPosition(-1);
        // Loads every referenced track in one query per 999 keys, filling the placeholders.
        __fetchRelationshiptrackAscomLanraniaBaseDbTrackDetailsDb(_collectionTrack);
        // One pair per row, so the list ends with exactly getCount entries.
        final List<GroupTrackPair> _result = new ArrayList<GroupTrackPair>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final GroupDetailsDb _item;
          // The group is left null only when every selected column is NULL. Any single non-null
          // column produces an object.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfTrackTitle) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfMaxSpeed) && _cursor.isNull(_cursorIndexOfMaxG) && _cursor.isNull(_cursorIndexOfMinLapTime) && _cursor.isNull(_cursorIndexOfMaxLapTime) && _cursor.isNull(_cursorIndexOfLapNum) && _cursor.isNull(_cursorIndexOfWeatherInfo) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfOptLapTime) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfVideoFile) && _cursor.isNull(_cursorIndexOfSplitId) && _cursor.isNull(_cursorIndexOfDataInfo) && _cursor.isNull(_cursorIndexOfCarId) && _cursor.isNull(_cursorIndexOfBrandName) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfDecade) && _cursor.isNull(_cursorIndexOfVehicleType) && _cursor.isNull(_cursorIndexOfModifiedBrandIds) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfDataInfoFile) && _cursor.isNull(_cursorIndexOfAccInfoFile) && _cursor.isNull(_cursorIndexOfHardVersion) && _cursor.isNull(_cursorIndexOfSoftVersion) && _cursor.isNull(_cursorIndexOfFirmwareVersion) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfWeatherIcon) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfUploadId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfComeFromType) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfIsShow) && _cursor.isNull(_cursorIndexOfMinSpeed) && _cursor.isNull(_cursorIndexOfCarIcon) && _cursor.isNull(_cursorIndexOfBrandLogo) && _cursor.isNull(_cursorIndexOfPlotInfos) && _cursor.isNull(_cursorIndexOfPlotMaxData) && _cursor.isNull(_cursorIndexOfModelNumber) && _cursor.isNull(_cursorIndexOfSeriaNumber) && _cursor.isNull(_cursorIndexOfManufacture) && _cursor.isNull(_cursorIndexOfTestTime) && _cursor.isNull(_cursorIndexOfSelectType) && _cursor.isNull(_cursorIndexOfGoProVideoId) && _cursor.isNull(_cursorIndexOfGoProPath) && _cursor.isNull(_cursorIndexOfIsImport) && _cursor.isNull(_cursorIndexOfIsGopro) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfImportInfo) && _cursor.isNull(_cursorIndexOfDeviceAccInfoFile) && _cursor.isNull(_cursorIndexOfLineVersion) && _cursor.isNull(_cursorIndexOfStartLineVersion) && _cursor.isNull(_cursorIndexOfImportSource) && _cursor.isNull(_cursorIndexOfVboComments) && _cursor.isNull(_cursorIndexOfNeedRerunUpdate) && _cursor.isNull(_cursorIndexOfVideoImportType) && _cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfGoProRecordStartTime) && _cursor.isNull(_cursorIndexOfEventPartner) && _cursor.isNull(_cursorIndexOfObdId) && _cursor.isNull(_cursorIndexOfObdStartTime) && _cursor.isNull(_cursorIndexOfObdEndTime) && _cursor.isNull(_cursorIndexOfObdOffsetTime) && _cursor.isNull(_cursorIndexOfNoteTrackTitle) && _cursor.isNull(_cursorIndexOfAdjustInfo)) {
            _item = null;
          } else {
            // The object is built only when at least one column is non-NULL, the reverse form of
            // the test used in getAllRecordV2.
            _item = new GroupDetailsDb();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.groupId = null;
            } else {
              _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            if (_cursor.isNull(_cursorIndexOfTrackTitle)) {
              _item.trackTitle = null;
            } else {
              _item.trackTitle = _cursor.getString(_cursorIndexOfTrackTitle);
            }
            _item.userId = _cursor.getLong(_cursorIndexOfUserId);
            _item.maxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
            _item.maxG = _cursor.getDouble(_cursorIndexOfMaxG);
            _item.minLapTime = _cursor.getDouble(_cursorIndexOfMinLapTime);
            _item.maxLapTime = _cursor.getDouble(_cursorIndexOfMaxLapTime);
            _item.lapNum = _cursor.getInt(_cursorIndexOfLapNum);
            if (_cursor.isNull(_cursorIndexOfWeatherInfo)) {
              _item.weatherInfo = null;
            } else {
              _item.weatherInfo = _cursor.getString(_cursorIndexOfWeatherInfo);
            }
            _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.optLapTime = _cursor.getDouble(_cursorIndexOfOptLapTime);
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _item.videoId = null;
            } else {
              _item.videoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            if (_cursor.isNull(_cursorIndexOfVideoFile)) {
              _item.videoFile = null;
            } else {
              _item.videoFile = _cursor.getString(_cursorIndexOfVideoFile);
            }
            if (_cursor.isNull(_cursorIndexOfSplitId)) {
              _item.splitId = null;
            } else {
              _item.splitId = _cursor.getString(_cursorIndexOfSplitId);
            }
            _item.dataInfo = _cursor.getDouble(_cursorIndexOfDataInfo);
            _item.carId = _cursor.getLong(_cursorIndexOfCarId);
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _item.brandName = null;
            } else {
              _item.brandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _item.model = null;
            } else {
              _item.model = _cursor.getString(_cursorIndexOfModel);
            }
            if (_cursor.isNull(_cursorIndexOfDecade)) {
              _item.decade = null;
            } else {
              _item.decade = _cursor.getString(_cursorIndexOfDecade);
            }
            _item.vehicleType = _cursor.getInt(_cursorIndexOfVehicleType);
            if (_cursor.isNull(_cursorIndexOfModifiedBrandIds)) {
              _item.modifiedBrandIds = null;
            } else {
              _item.modifiedBrandIds = _cursor.getString(_cursorIndexOfModifiedBrandIds);
            }
            _item.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _item.deviceName = null;
            } else {
              _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            if (_cursor.isNull(_cursorIndexOfDataInfoFile)) {
              _item.dataInfoFile = null;
            } else {
              _item.dataInfoFile = _cursor.getString(_cursorIndexOfDataInfoFile);
            }
            if (_cursor.isNull(_cursorIndexOfAccInfoFile)) {
              _item.accInfoFile = null;
            } else {
              _item.accInfoFile = _cursor.getString(_cursorIndexOfAccInfoFile);
            }
            if (_cursor.isNull(_cursorIndexOfHardVersion)) {
              _item.hardVersion = null;
            } else {
              _item.hardVersion = _cursor.getString(_cursorIndexOfHardVersion);
            }
            if (_cursor.isNull(_cursorIndexOfSoftVersion)) {
              _item.softVersion = null;
            } else {
              _item.softVersion = _cursor.getString(_cursorIndexOfSoftVersion);
            }
            if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
              _item.firmwareVersion = null;
            } else {
              _item.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
            }
            _item.distance = _cursor.getDouble(_cursorIndexOfDistance);
            _item.length = _cursor.getDouble(_cursorIndexOfLength);
            if (_cursor.isNull(_cursorIndexOfWeatherIcon)) {
              _item.weatherIcon = null;
            } else {
              _item.weatherIcon = _cursor.getString(_cursorIndexOfWeatherIcon);
            }
            // temperature keeps NULL as null inside the object branch.
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _item.temperature = null;
            } else {
              _item.temperature = _cursor.getFloat(_cursorIndexOfTemperature);
            }
            if (_cursor.isNull(_cursorIndexOfUploadId)) {
              _item.uploadId = null;
            } else {
              _item.uploadId = _cursor.getString(_cursorIndexOfUploadId);
            }
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _item.version = null;
            } else {
              _item.version = _cursor.getInt(_cursorIndexOfVersion);
            }
            if (_cursor.isNull(_cursorIndexOfComeFromType)) {
              _item.comeFromType = null;
            } else {
              _item.comeFromType = _cursor.getInt(_cursorIndexOfComeFromType);
            }
            // The icon bytes are read as a BLOB per row.
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _item.icon = null;
            } else {
              _item.icon = _cursor.getBlob(_cursorIndexOfIcon);
            }
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _item.time = null;
            } else {
              _item.time = _cursor.getLong(_cursorIndexOfTime);
            }
            if (_cursor.isNull(_cursorIndexOfIsShow)) {
              _item.isShow = null;
            } else {
              _item.isShow = _cursor.getInt(_cursorIndexOfIsShow);
            }
            _item.minSpeed = _cursor.getDouble(_cursorIndexOfMinSpeed);
            if (_cursor.isNull(_cursorIndexOfCarIcon)) {
              _item.carIcon = null;
            } else {
              _item.carIcon = _cursor.getString(_cursorIndexOfCarIcon);
            }
            if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
              _item.brandLogo = null;
            } else {
              _item.brandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
            }
            if (_cursor.isNull(_cursorIndexOfPlotInfos)) {
              _item.plotInfos = null;
            } else {
              _item.plotInfos = _cursor.getString(_cursorIndexOfPlotInfos);
            }
            if (_cursor.isNull(_cursorIndexOfPlotMaxData)) {
              _item.plotMaxData = null;
            } else {
              _item.plotMaxData = _cursor.getDouble(_cursorIndexOfPlotMaxData);
            }
            if (_cursor.isNull(_cursorIndexOfModelNumber)) {
              _item.modelNumber = null;
            } else {
              _item.modelNumber = _cursor.getString(_cursorIndexOfModelNumber);
            }
            if (_cursor.isNull(_cursorIndexOfSeriaNumber)) {
              _item.seriaNumber = null;
            } else {
              _item.seriaNumber = _cursor.getString(_cursorIndexOfSeriaNumber);
            }
            if (_cursor.isNull(_cursorIndexOfManufacture)) {
              _item.manufacture = null;
            } else {
              _item.manufacture = _cursor.getString(_cursorIndexOfManufacture);
            }
            if (_cursor.isNull(_cursorIndexOfTestTime)) {
              _item.testTime = null;
            } else {
              _item.testTime = _cursor.getString(_cursorIndexOfTestTime);
            }
            if (_cursor.isNull(_cursorIndexOfSelectType)) {
              _item.selectType = null;
            } else {
              _item.selectType = _cursor.getString(_cursorIndexOfSelectType);
            }
            if (_cursor.isNull(_cursorIndexOfGoProVideoId)) {
              _item.goProVideoId = null;
            } else {
              _item.goProVideoId = _cursor.getString(_cursorIndexOfGoProVideoId);
            }
            if (_cursor.isNull(_cursorIndexOfGoProPath)) {
              _item.goProPath = null;
            } else {
              _item.goProPath = _cursor.getString(_cursorIndexOfGoProPath);
            }
            if (_cursor.isNull(_cursorIndexOfIsImport)) {
              _item.isImport = null;
            } else {
              _item.isImport = _cursor.getInt(_cursorIndexOfIsImport);
            }
            if (_cursor.isNull(_cursorIndexOfIsGopro)) {
              _item.isGopro = null;
            } else {
              _item.isGopro = _cursor.getInt(_cursorIndexOfIsGopro);
            }
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _item.frequency = null;
            } else {
              _item.frequency = _cursor.getInt(_cursorIndexOfFrequency);
            }
            if (_cursor.isNull(_cursorIndexOfImportInfo)) {
              _item.importInfo = null;
            } else {
              _item.importInfo = _cursor.getString(_cursorIndexOfImportInfo);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceAccInfoFile)) {
              _item.deviceAccInfoFile = null;
            } else {
              _item.deviceAccInfoFile = _cursor.getString(_cursorIndexOfDeviceAccInfoFile);
            }
            if (_cursor.isNull(_cursorIndexOfLineVersion)) {
              _item.lineVersion = null;
            } else {
              _item.lineVersion = _cursor.getString(_cursorIndexOfLineVersion);
            }
            if (_cursor.isNull(_cursorIndexOfStartLineVersion)) {
              _item.startLineVersion = null;
            } else {
              _item.startLineVersion = _cursor.getString(_cursorIndexOfStartLineVersion);
            }
            if (_cursor.isNull(_cursorIndexOfImportSource)) {
              _item.importSource = null;
            } else {
              _item.importSource = _cursor.getString(_cursorIndexOfImportSource);
            }
            if (_cursor.isNull(_cursorIndexOfVboComments)) {
              _item.vboComments = null;
            } else {
              _item.vboComments = _cursor.getString(_cursorIndexOfVboComments);
            }
            // needRerunUpdate and videoImportType are read as primitives, as everywhere else.
            _item.needRerunUpdate = _cursor.getInt(_cursorIndexOfNeedRerunUpdate);
            _item.videoImportType = _cursor.getInt(_cursorIndexOfVideoImportType);
            if (_cursor.isNull(_cursorIndexOfActivityId)) {
              _item.activityId = null;
            } else {
              _item.activityId = _cursor.getLong(_cursorIndexOfActivityId);
            }
            if (_cursor.isNull(_cursorIndexOfGoProRecordStartTime)) {
              _item.goProRecordStartTime = null;
            } else {
              _item.goProRecordStartTime = _cursor.getLong(_cursorIndexOfGoProRecordStartTime);
            }
            if (_cursor.isNull(_cursorIndexOfEventPartner)) {
              _item.eventPartner = null;
            } else {
              _item.eventPartner = _cursor.getString(_cursorIndexOfEventPartner);
            }
            if (_cursor.isNull(_cursorIndexOfObdId)) {
              _item.obdId = null;
            } else {
              _item.obdId = _cursor.getString(_cursorIndexOfObdId);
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
            if (_cursor.isNull(_cursorIndexOfObdOffsetTime)) {
              _item.obdOffsetTime = null;
            } else {
              _item.obdOffsetTime = _cursor.getLong(_cursorIndexOfObdOffsetTime);
            }
            if (_cursor.isNull(_cursorIndexOfNoteTrackTitle)) {
              _item.noteTrackTitle = null;
            } else {
              _item.noteTrackTitle = _cursor.getString(_cursorIndexOfNoteTrackTitle);
            }
            if (_cursor.isNull(_cursorIndexOfAdjustInfo)) {
              _item.adjustInfo = null;
            } else {
              _item.adjustInfo = _cursor.getString(_cursorIndexOfAdjustInfo);
            }
          }
          // The track variable is assigned on both branches below, so it is always set before the
          // pair is built.
          final TrackDetailsDb _tmpTrackAscomLanraniaBaseDbTrackDetailsDb;
          final long _tmpKey_1;
          if (!_cursor.isNull(_cursorIndexOfTrackId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfTrackId);
            // The cast is needed because the map is raw; get returns null for an id without a
            // loaded track.
            _tmpTrackAscomLanraniaBaseDbTrackDetailsDb = (TrackDetailsDb) _collectionTrack.get(_tmpKey_1);
          } else {
            _tmpTrackAscomLanraniaBaseDbTrackDetailsDb = null;
          }
          // Each pair is a new object; pairs for the same trackId share one TrackDetailsDb
          // instance.
          final GroupTrackPair _item_1 = new GroupTrackPair();
          // group may be null for an all-NULL row. track is null when trackId is
          // NULL or when the map holds nothing for that key.
          _item_1.group = _item;
          _item_1.track = _tmpTrackAscomLanraniaBaseDbTrackDetailsDb;
          _result.add(_item_1);
        }
        // Reached only after every row is mapped; an exception skips it and the read transaction
        // rolls back.
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Closes the transaction whether mapping succeeded or threw.
      database.endTransaction();
    }
  }

  // Inserts every passed object, in array order, with INSERT OR REPLACE inside one transaction. If
  // any insert throws, the whole batch rolls back. An empty array commits an empty transaction.
  @Override
  public void insertAll(final GroupDetailsDb... track) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // insert on an array acquires the compiled statement once, then binds and executes it for
      // each element.
      insertAdapter.insert(track);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Returns a Single that inserts track on subscription, with replace semantics, and emits the row
  // id SQLite reports for the new row. With id 0, nullif stores no explicit id, and the emitted
  // value is the id SQLite assigned.
  @Override
  public Single<Long> insertData(final GroupDetailsDb track) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).beginTransaction();
        try {
          // insertAndReturnId returns the new row's id. A replacing insert still inserts a row, so
          // an id is returned even when an old row was replaced.
          final Long _result = GroupDetailsDaoImpl.getInsertionAdapter(GroupDetailsDaoImpl.this).insertAndReturnId(track);
          GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).setTransactionSuccessful();
          // Returning inside try still runs finally, so the transaction ends, committed, after
          // success has been marked.
          return _result;
        } finally {
          GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).endTransaction();
        }
      }
    });
  }

  // Inserts with OR ABORT. If the id already exists, SQLite throws a constraint exception, the
  // transaction rolls back and the exception reaches the caller, leaving the stored row as it was.
  @Override
  public void insertNoReplace(final GroupDetailsDb track) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Uses the aborting adapter directly rather than through an accessor, since this method runs
      // outside any Callable.
      groupDetailsInsertionAdapter.insert(track);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Completable form of a single replacing insert: nothing runs until subscription, and unlike
  // insertData it emits no id.
  @Override
  public Completable insert(final GroupDetailsDb track) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).beginTransaction();
        try {
          // The replacing adapter is reached through getInsertionAdapter because this code runs
          // inside the anonymous Callable.
          GroupDetailsDaoImpl.getInsertionAdapter(GroupDetailsDaoImpl.this).insert(track);
          GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).setTransactionSuccessful();
          return null;
        } finally {
          GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).endTransaction();
        }
      }
    });
  }

  @Override
  public List<GroupVo> getGroupByTrack() {
    // One GroupVo per distinct trackId: lapNum is the SUM of laps, maxSpeed the MAX and minLapTime
    // the MIN over that track's rows. Rows (track 3, 2 laps, 80, 61.2) and (track 3, 5 laps, 95,
    // 59.8) give one entry with 7, 95 and 59.8. trackTitle is a bare column, so SQLite takes it
    // from one row of the group without saying which.
    final String _sql = "SELECT trackId,trackTitle,SUM(lapNum) as lapNum ,MAX(maxSpeed) as maxSpeed,MIN(minLapTime) as minLapTime FROM `group` GROUP BY trackId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs a single aggregate SELECT with no transaction, after checking that no suspending
    // transaction is active.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<GroupVo> _result = new ArrayList<GroupVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupVo _item;
        _item = new GroupVo();
        final long _tmpTrackId;
        // Columns are read by position in SELECT order: 0 trackId, 1 trackTitle, 2 lapNum, 3
        // maxSpeed, 4 minLapTime.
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
        // The SUM of an integer column is read with getInt into lapNum.
        _tmpLapNum = _cursor.getInt(2);
        _item.lapNum = _tmpLapNum;
        final double _tmpMaxSpeed;
        // MAX(maxSpeed) and MIN(minLapTime) are read as doubles from positions 3 and 4.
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
    // Finds groupIds by device, lap count and exact createTime, with a match on either trackId or
    // trackTitle. deviceName is a LIKE pattern, so % and _ act as wildcards and ASCII case is
    // ignored. A null trackTitle never equals anything, so then only trackId can match.
    final String _sql = "SELECT groupId FROM `group` WHERE deviceName like ? and (trackId = ? OR trackTitle = ?) and lapNum = ? and createTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (deviceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceName);
    }
    // Arguments are bound in the order their ? appear: deviceName, trackId, trackTitle, lapNum,
    // time.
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
    // time is compared with the createTime column exactly, not with the time column.
    _statement.bindLong(_argIndex, time);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A row whose groupId is NULL adds a null element; the list is not filtered.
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
    // Sums distance over all rows and counts rows with lapNum above 0: lapNums 3, 0 and 1 give
    // trackNum 2. It also takes the highest maxSpeed and the lowest minLapTime across the whole
    // table.
    final String _sql = "SELECT SUM(distance) as distance,SUM(case When lapNum > 0 then 1 else 0 end) as trackNum ,MAX(maxSpeed) as maxSpeed,MIN(minLapTime) as minLapTime FROM `group`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlowable watches the `group` table. The Callable runs on subscription and again after
    // each change to that table, emitting a fresh UserGroupVo, and a null result emits nothing.
    // false means the query runs without a transaction.
    return RxRoom.createFlowable(database, false, new String[]{"group"}, new Callable<UserGroupVo>() {
      @Override
      public UserGroupVo call() throws Exception {
        // The same _statement is reused on every run; it has no arguments, so nothing needs
        // rebinding.
        final Cursor _cursor = DBUtil.query(GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this), _statement, false, null);
        try {
          final UserGroupVo _result;
          // An aggregate without GROUP BY returns one row even for an empty table, so this branch
          // runs, with SUM, MAX and MIN all NULL in that case.
          if(_cursor.moveToFirst()) {
            _result = new UserGroupVo();
            final double _tmpDistance;
            _tmpDistance = _cursor.getDouble(0);
            _result.setDistance(_tmpDistance);
            final int _tmpCount;
            // trackNum comes from the CASE sum in column 1, not from a row count.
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

      // The pooled statement is released only when the garbage collector finalizes this Callable,
      // because it must outlive every re-run of the query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }


    // Returns the first row whose groupId LIKE-matches the argument, or null when none does. LIKE
    // treats % and _ as wildcards and ignores ASCII case, so 'AB_1' also matches 'ab91'. With
    // several matches and no ORDER BY, which row comes first is not specified.
    @Override
    public GroupDetailsDb loadGroupById(String groupId) {
        // The query has one argument slot, which takes the groupId pattern.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `group` WHERE groupId LIKE ?", 1);
        int _argIndex = 1;
        if (groupId == null) {
            // A null groupId binds NULL, and LIKE NULL matches nothing, so the method returns
            // null.
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Indexes are resolved once even though at most one row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
            final int _cursorIndexOfTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTitle");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
            final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
            final int _cursorIndexOfMinLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "minLapTime");
            final int _cursorIndexOfMaxLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLapTime");
            final int _cursorIndexOfLapNum = CursorUtil.getColumnIndexOrThrow(_cursor, "lapNum");
            final int _cursorIndexOfWeatherInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherInfo");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfOptLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "optLapTime");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
            final int _cursorIndexOfVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFile");
            final int _cursorIndexOfSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "splitId");
            final int _cursorIndexOfDataInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfo");
            final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
            final int _cursorIndexOfDecade = CursorUtil.getColumnIndexOrThrow(_cursor, "decade");
            final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
            final int _cursorIndexOfModifiedBrandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBrandIds");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
            final int _cursorIndexOfDataInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfoFile");
            final int _cursorIndexOfAccInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "accInfoFile");
            final int _cursorIndexOfHardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardVersion");
            final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softVersion");
            final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
            final int _cursorIndexOfWeatherIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherIcon");
            final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
            final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfComeFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "comeFromType");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
            final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
            final int _cursorIndexOfCarIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "carIcon");
            final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
            final int _cursorIndexOfPlotInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "plotInfos");
            final int _cursorIndexOfPlotMaxData = CursorUtil.getColumnIndexOrThrow(_cursor, "plotMaxData");
            final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNumber");
            final int _cursorIndexOfSeriaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seriaNumber");
            final int _cursorIndexOfManufacture = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacture");
            final int _cursorIndexOfTestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testTime");
            final int _cursorIndexOfSelectType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectType");
            final int _cursorIndexOfGoProVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "goProVideoId");
            final int _cursorIndexOfGoProPath = CursorUtil.getColumnIndexOrThrow(_cursor, "goProPath");
            final int _cursorIndexOfIsImport = CursorUtil.getColumnIndexOrThrow(_cursor, "isImport");
            final int _cursorIndexOfIsGopro = CursorUtil.getColumnIndexOrThrow(_cursor, "isGopro");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfImportInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "importInfo");
            final int _cursorIndexOfDeviceAccInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAccInfoFile");
            final int _cursorIndexOfLineVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lineVersion");
            final int _cursorIndexOfStartLineVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "startLineVersion");
            final int _cursorIndexOfImportSource = CursorUtil.getColumnIndexOrThrow(_cursor, "importSource");
            final int _cursorIndexOfVboComments = CursorUtil.getColumnIndexOrThrow(_cursor, "vboComments");
            final int _cursorIndexOfNeedRerunUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "needRerunUpdate");
            final int _cursorIndexOfVideoImportType = CursorUtil.getColumnIndexOrThrow(_cursor, "videoImportType");
            final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
            final int _cursorIndexOfGoProRecordStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goProRecordStartTime");
            final int _cursorIndexOfEventPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPartner");
            final int _cursorIndexOfObdId = CursorUtil.getColumnIndexOrThrow(_cursor, "obdId");
            final int _cursorIndexOfObdStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdStartTime");
            final int _cursorIndexOfObdEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdEndTime");
            final int _cursorIndexOfObdOffsetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdOffsetTime");
            final int _cursorIndexOfNoteTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noteTrackTitle");
            final int _cursorIndexOfAdjustInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustInfo");
            final GroupDetailsDb _result;
            // moveToFirst returns false for an empty result, which leads to the null return;
            // otherwise only the first row is mapped.
            if (_cursor.moveToFirst()) {
                _result = new GroupDetailsDb();
                _result.id = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _result.groupId = null;
                } else {
                    _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                _result.trackId = _cursor.getLong(_cursorIndexOfTrackId);
                if (_cursor.isNull(_cursorIndexOfTrackTitle)) {
                    _result.trackTitle = null;
                } else {
                    _result.trackTitle = _cursor.getString(_cursorIndexOfTrackTitle);
                }
                _result.userId = _cursor.getLong(_cursorIndexOfUserId);
                _result.maxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
                _result.maxG = _cursor.getDouble(_cursorIndexOfMaxG);
                _result.minLapTime = _cursor.getDouble(_cursorIndexOfMinLapTime);
                _result.maxLapTime = _cursor.getDouble(_cursorIndexOfMaxLapTime);
                _result.lapNum = _cursor.getInt(_cursorIndexOfLapNum);
                if (_cursor.isNull(_cursorIndexOfWeatherInfo)) {
                    _result.weatherInfo = null;
                } else {
                    _result.weatherInfo = _cursor.getString(_cursorIndexOfWeatherInfo);
                }
                _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.optLapTime = _cursor.getDouble(_cursorIndexOfOptLapTime);
                if (_cursor.isNull(_cursorIndexOfVideoId)) {
                    _result.videoId = null;
                } else {
                    _result.videoId = _cursor.getString(_cursorIndexOfVideoId);
                }
                if (_cursor.isNull(_cursorIndexOfVideoFile)) {
                    _result.videoFile = null;
                } else {
                    _result.videoFile = _cursor.getString(_cursorIndexOfVideoFile);
                }
                if (_cursor.isNull(_cursorIndexOfSplitId)) {
                    _result.splitId = null;
                } else {
                    _result.splitId = _cursor.getString(_cursorIndexOfSplitId);
                }
                _result.dataInfo = _cursor.getDouble(_cursorIndexOfDataInfo);
                _result.carId = _cursor.getLong(_cursorIndexOfCarId);
                if (_cursor.isNull(_cursorIndexOfBrandName)) {
                    _result.brandName = null;
                } else {
                    _result.brandName = _cursor.getString(_cursorIndexOfBrandName);
                }
                if (_cursor.isNull(_cursorIndexOfModel)) {
                    _result.model = null;
                } else {
                    _result.model = _cursor.getString(_cursorIndexOfModel);
                }
                if (_cursor.isNull(_cursorIndexOfDecade)) {
                    _result.decade = null;
                } else {
                    _result.decade = _cursor.getString(_cursorIndexOfDecade);
                }
                _result.vehicleType = _cursor.getInt(_cursorIndexOfVehicleType);
                if (_cursor.isNull(_cursorIndexOfModifiedBrandIds)) {
                    _result.modifiedBrandIds = null;
                } else {
                    _result.modifiedBrandIds = _cursor.getString(_cursorIndexOfModifiedBrandIds);
                }
                _result.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _result.deviceName = null;
                } else {
                    _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                if (_cursor.isNull(_cursorIndexOfDataInfoFile)) {
                    _result.dataInfoFile = null;
                } else {
                    _result.dataInfoFile = _cursor.getString(_cursorIndexOfDataInfoFile);
                }
                if (_cursor.isNull(_cursorIndexOfAccInfoFile)) {
                    _result.accInfoFile = null;
                } else {
                    _result.accInfoFile = _cursor.getString(_cursorIndexOfAccInfoFile);
                }
                if (_cursor.isNull(_cursorIndexOfHardVersion)) {
                    _result.hardVersion = null;
                } else {
                    _result.hardVersion = _cursor.getString(_cursorIndexOfHardVersion);
                }
                if (_cursor.isNull(_cursorIndexOfSoftVersion)) {
                    _result.softVersion = null;
                } else {
                    _result.softVersion = _cursor.getString(_cursorIndexOfSoftVersion);
                }
                if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
                    _result.firmwareVersion = null;
                } else {
                    _result.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
                }
                _result.distance = _cursor.getDouble(_cursorIndexOfDistance);
                _result.length = _cursor.getDouble(_cursorIndexOfLength);
                if (_cursor.isNull(_cursorIndexOfWeatherIcon)) {
                    _result.weatherIcon = null;
                } else {
                    _result.weatherIcon = _cursor.getString(_cursorIndexOfWeatherIcon);
                }
                // temperature keeps NULL as null in the single loaded object too.
                if (_cursor.isNull(_cursorIndexOfTemperature)) {
                    _result.temperature = null;
                } else {
                    _result.temperature = _cursor.getFloat(_cursorIndexOfTemperature);
                }
                if (_cursor.isNull(_cursorIndexOfUploadId)) {
                    _result.uploadId = null;
                } else {
                    _result.uploadId = _cursor.getString(_cursorIndexOfUploadId);
                }
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _result.version = null;
                } else {
                    _result.version = _cursor.getInt(_cursorIndexOfVersion);
                }
                if (_cursor.isNull(_cursorIndexOfComeFromType)) {
                    _result.comeFromType = null;
                } else {
                    _result.comeFromType = _cursor.getInt(_cursorIndexOfComeFromType);
                }
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _result.icon = null;
                } else {
                    _result.icon = _cursor.getBlob(_cursorIndexOfIcon);
                }
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _result.time = null;
                } else {
                    _result.time = _cursor.getLong(_cursorIndexOfTime);
                }
                if (_cursor.isNull(_cursorIndexOfIsShow)) {
                    _result.isShow = null;
                } else {
                    _result.isShow = _cursor.getInt(_cursorIndexOfIsShow);
                }
                _result.minSpeed = _cursor.getDouble(_cursorIndexOfMinSpeed);
                if (_cursor.isNull(_cursorIndexOfCarIcon)) {
                    _result.carIcon = null;
                } else {
                    _result.carIcon = _cursor.getString(_cursorIndexOfCarIcon);
                }
                if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
                    _result.brandLogo = null;
                } else {
                    _result.brandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
                }
                if (_cursor.isNull(_cursorIndexOfPlotInfos)) {
                    _result.plotInfos = null;
                } else {
                    _result.plotInfos = _cursor.getString(_cursorIndexOfPlotInfos);
                }
                if (_cursor.isNull(_cursorIndexOfPlotMaxData)) {
                    _result.plotMaxData = null;
                } else {
                    _result.plotMaxData = _cursor.getDouble(_cursorIndexOfPlotMaxData);
                }
                if (_cursor.isNull(_cursorIndexOfModelNumber)) {
                    _result.modelNumber = null;
                } else {
                    _result.modelNumber = _cursor.getString(_cursorIndexOfModelNumber);
                }
                if (_cursor.isNull(_cursorIndexOfSeriaNumber)) {
                    _result.seriaNumber = null;
                } else {
                    _result.seriaNumber = _cursor.getString(_cursorIndexOfSeriaNumber);
                }
                if (_cursor.isNull(_cursorIndexOfManufacture)) {
                    _result.manufacture = null;
                } else {
                    _result.manufacture = _cursor.getString(_cursorIndexOfManufacture);
                }
                if (_cursor.isNull(_cursorIndexOfTestTime)) {
                    _result.testTime = null;
                } else {
                    _result.testTime = _cursor.getString(_cursorIndexOfTestTime);
                }
                if (_cursor.isNull(_cursorIndexOfSelectType)) {
                    _result.selectType = null;
                } else {
                    _result.selectType = _cursor.getString(_cursorIndexOfSelectType);
                }
                if (_cursor.isNull(_cursorIndexOfGoProVideoId)) {
                    _result.goProVideoId = null;
                } else {
                    _result.goProVideoId = _cursor.getString(_cursorIndexOfGoProVideoId);
                }
                if (_cursor.isNull(_cursorIndexOfGoProPath)) {
                    _result.goProPath = null;
                } else {
                    _result.goProPath = _cursor.getString(_cursorIndexOfGoProPath);
                }
                if (_cursor.isNull(_cursorIndexOfIsImport)) {
                    _result.isImport = null;
                } else {
                    _result.isImport = _cursor.getInt(_cursorIndexOfIsImport);
                }
                if (_cursor.isNull(_cursorIndexOfIsGopro)) {
                    _result.isGopro = null;
                } else {
                    _result.isGopro = _cursor.getInt(_cursorIndexOfIsGopro);
                }
                if (_cursor.isNull(_cursorIndexOfFrequency)) {
                    _result.frequency = null;
                } else {
                    _result.frequency = _cursor.getInt(_cursorIndexOfFrequency);
                }
                if (_cursor.isNull(_cursorIndexOfImportInfo)) {
                    _result.importInfo = null;
                } else {
                    _result.importInfo = _cursor.getString(_cursorIndexOfImportInfo);
                }
                if (_cursor.isNull(_cursorIndexOfDeviceAccInfoFile)) {
                    _result.deviceAccInfoFile = null;
                } else {
                    _result.deviceAccInfoFile = _cursor.getString(_cursorIndexOfDeviceAccInfoFile);
                }
                if (_cursor.isNull(_cursorIndexOfLineVersion)) {
                    _result.lineVersion = null;
                } else {
                    _result.lineVersion = _cursor.getString(_cursorIndexOfLineVersion);
                }
                if (_cursor.isNull(_cursorIndexOfStartLineVersion)) {
                    _result.startLineVersion = null;
                } else {
                    _result.startLineVersion = _cursor.getString(_cursorIndexOfStartLineVersion);
                }
                if (_cursor.isNull(_cursorIndexOfImportSource)) {
                    _result.importSource = null;
                } else {
                    _result.importSource = _cursor.getString(_cursorIndexOfImportSource);
                }
                if (_cursor.isNull(_cursorIndexOfVboComments)) {
                    _result.vboComments = null;
                } else {
                    _result.vboComments = _cursor.getString(_cursorIndexOfVboComments);
                }
                // needRerunUpdate and videoImportType are primitives read without a null test.
                _result.needRerunUpdate = _cursor.getInt(_cursorIndexOfNeedRerunUpdate);
                _result.videoImportType = _cursor.getInt(_cursorIndexOfVideoImportType);
                if (_cursor.isNull(_cursorIndexOfActivityId)) {
                    _result.activityId = null;
                } else {
                    _result.activityId = _cursor.getLong(_cursorIndexOfActivityId);
                }
                if (_cursor.isNull(_cursorIndexOfGoProRecordStartTime)) {
                    _result.goProRecordStartTime = null;
                } else {
                    _result.goProRecordStartTime = _cursor.getLong(_cursorIndexOfGoProRecordStartTime);
                }
                if (_cursor.isNull(_cursorIndexOfEventPartner)) {
                    _result.eventPartner = null;
                } else {
                    _result.eventPartner = _cursor.getString(_cursorIndexOfEventPartner);
                }
                if (_cursor.isNull(_cursorIndexOfObdId)) {
                    _result.obdId = null;
                } else {
                    _result.obdId = _cursor.getString(_cursorIndexOfObdId);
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
                if (_cursor.isNull(_cursorIndexOfObdOffsetTime)) {
                    _result.obdOffsetTime = null;
                } else {
                    _result.obdOffsetTime = _cursor.getLong(_cursorIndexOfObdOffsetTime);
                }
                if (_cursor.isNull(_cursorIndexOfNoteTrackTitle)) {
                    _result.noteTrackTitle = null;
                } else {
                    _result.noteTrackTitle = _cursor.getString(_cursorIndexOfNoteTrackTitle);
                }
                if (_cursor.isNull(_cursorIndexOfAdjustInfo)) {
                    _result.adjustInfo = null;
                } else {
                    _result.adjustInfo = _cursor.getString(_cursorIndexOfAdjustInfo);
                }
            } else {
                // An empty result yields null rather than an empty object.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released whether a row was found or not.
            _cursor.close();
            _statement.release();
        }
    }


  // Rewrites every column of the row whose id equals groupDetailsDb.id, inside a transaction.
  @Override
  public void updateData(final GroupDetailsDb groupDetailsDb) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle binds the entity and executes the UPDATE; the changed-row count is not returned to
      // the caller.
      updateAdapter.handle(groupDetailsDb);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Moves all rows from oldTrackId to newTrackId: updateAllTrackId(5, 9) gives every row that had
  // trackId 5 the trackId 9, leaving rows on other tracks alone.
  @Override
  public void updateAllTrackId(final long oldTrackId, final long newTrackId) {
    database.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens, and released only after it
    // ends.
    final SupportSQLiteStatement _stmt = updateTrackIdStatement.acquire();
    int _argIndex = 1;
    // newTrackId fills the SET placeholder and oldTrackId the WHERE placeholder, the reverse of
    // the parameter order.
    _stmt.bindLong(_argIndex, newTrackId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, oldTrackId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The release is in finally, so the shared statement is returned even when the update
      // throws.
      updateTrackIdStatement.release(_stmt);
    }
  }

  // A Completable that, on subscription, sets selectType on the row whose id equals startTime as
  // bound below.
  @Override
  public Completable updateSelectType(final long startTime, final String selectType) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = GroupDetailsDaoImpl.getPreparedStmtOfUpdateGroupSelectType(GroupDetailsDaoImpl.this).acquire();
        int _argIndex = 1;
        // A null selectType binds NULL, which stores NULL in the column rather than an empty
        // string.
        if (selectType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, selectType);
        }
        _argIndex = 2;
        // startTime fills the where id = ? placeholder, so it must equal a row's id for anything
        // to change; otherwise zero rows are updated and no error is raised.
        _stmt.bindLong(_argIndex, startTime);
        GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).setTransactionSuccessful();
          return null;
        } finally {
          GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).endTransaction();
          GroupDetailsDaoImpl.getPreparedStmtOfUpdateGroupSelectType(GroupDetailsDaoImpl.this).release(_stmt);
        }
      }
    });
  }

  @Override
  public List<GroupDetailsDb> loadGroupByTrackId(final long trackId, final int mode,
      final String startLineVersion) {
    // trackId LIKE ? compares the number's text form: with no wildcard, 12 matches 12 but not 120.
    // startLineVersion LIKE ? honors % and _ in the passed string, and a null startLineVersion
    // matches no rows. Rows are ordered newest first.
    final String _sql = "SELECT * FROM `group` WHERE lapNum >= ? and trackId LIKE ? and startLineVersion LIKE ? Order By createTime Desc";
    // Three argument slots, filled in SQL order: lap minimum, trackId, startLineVersion.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // mode is bound as the minimum lapNum.
    _statement.bindLong(_argIndex, mode);
    _argIndex = 2;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 3;
    // The version pattern is bound last; NULL here makes the whole WHERE false for every row.
    if (startLineVersion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startLineVersion);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTitle");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
      final int _cursorIndexOfMinLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "minLapTime");
      final int _cursorIndexOfMaxLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLapTime");
      final int _cursorIndexOfLapNum = CursorUtil.getColumnIndexOrThrow(_cursor, "lapNum");
      final int _cursorIndexOfWeatherInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherInfo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfOptLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "optLapTime");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFile");
      final int _cursorIndexOfSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "splitId");
      final int _cursorIndexOfDataInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfo");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfDecade = CursorUtil.getColumnIndexOrThrow(_cursor, "decade");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfModifiedBrandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBrandIds");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDataInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfoFile");
      final int _cursorIndexOfAccInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "accInfoFile");
      final int _cursorIndexOfHardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardVersion");
      final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softVersion");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfWeatherIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherIcon");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfComeFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "comeFromType");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
      final int _cursorIndexOfCarIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "carIcon");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
      final int _cursorIndexOfPlotInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "plotInfos");
      final int _cursorIndexOfPlotMaxData = CursorUtil.getColumnIndexOrThrow(_cursor, "plotMaxData");
      final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNumber");
      final int _cursorIndexOfSeriaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seriaNumber");
      final int _cursorIndexOfManufacture = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacture");
      final int _cursorIndexOfTestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testTime");
      final int _cursorIndexOfSelectType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectType");
      final int _cursorIndexOfGoProVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "goProVideoId");
      final int _cursorIndexOfGoProPath = CursorUtil.getColumnIndexOrThrow(_cursor, "goProPath");
      final int _cursorIndexOfIsImport = CursorUtil.getColumnIndexOrThrow(_cursor, "isImport");
      final int _cursorIndexOfIsGopro = CursorUtil.getColumnIndexOrThrow(_cursor, "isGopro");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfImportInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "importInfo");
      final int _cursorIndexOfDeviceAccInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAccInfoFile");
      final int _cursorIndexOfLineVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lineVersion");
      final int _cursorIndexOfStartLineVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "startLineVersion");
      final int _cursorIndexOfImportSource = CursorUtil.getColumnIndexOrThrow(_cursor, "importSource");
      final int _cursorIndexOfVboComments = CursorUtil.getColumnIndexOrThrow(_cursor, "vboComments");
      final int _cursorIndexOfNeedRerunUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "needRerunUpdate");
      final int _cursorIndexOfVideoImportType = CursorUtil.getColumnIndexOrThrow(_cursor, "videoImportType");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfGoProRecordStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goProRecordStartTime");
      final int _cursorIndexOfEventPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPartner");
      final int _cursorIndexOfObdId = CursorUtil.getColumnIndexOrThrow(_cursor, "obdId");
      final int _cursorIndexOfObdStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdStartTime");
      final int _cursorIndexOfObdEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdEndTime");
      final int _cursorIndexOfObdOffsetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdOffsetTime");
      final int _cursorIndexOfNoteTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noteTrackTitle");
      final int _cursorIndexOfAdjustInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustInfo");
      // The list is pre-sized from the row count; each row adds one object.
      final List<GroupDetailsDb> _result = new ArrayList<GroupDetailsDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupDetailsDb _item;
        _item = new GroupDetailsDb();
        // This reader stages primitives through final locals before assigning; the stored values
        // are the same as with direct assignment.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final long _tmpTrackId;
        _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
        _item.trackId = _tmpTrackId;
        if (_cursor.isNull(_cursorIndexOfTrackTitle)) {
          _item.trackTitle = null;
        } else {
          _item.trackTitle = _cursor.getString(_cursorIndexOfTrackTitle);
        }
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        final double _tmpMaxSpeed;
        _tmpMaxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
        _item.maxSpeed = _tmpMaxSpeed;
        final double _tmpMaxG;
        _tmpMaxG = _cursor.getDouble(_cursorIndexOfMaxG);
        _item.maxG = _tmpMaxG;
        final double _tmpMinLapTime;
        _tmpMinLapTime = _cursor.getDouble(_cursorIndexOfMinLapTime);
        _item.minLapTime = _tmpMinLapTime;
        final double _tmpMaxLapTime;
        _tmpMaxLapTime = _cursor.getDouble(_cursorIndexOfMaxLapTime);
        _item.maxLapTime = _tmpMaxLapTime;
        final int _tmpLapNum;
        _tmpLapNum = _cursor.getInt(_cursorIndexOfLapNum);
        _item.lapNum = _tmpLapNum;
        if (_cursor.isNull(_cursorIndexOfWeatherInfo)) {
          _item.weatherInfo = null;
        } else {
          _item.weatherInfo = _cursor.getString(_cursorIndexOfWeatherInfo);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.createTime = _tmpCreateTime;
        final double _tmpOptLapTime;
        _tmpOptLapTime = _cursor.getDouble(_cursorIndexOfOptLapTime);
        _item.optLapTime = _tmpOptLapTime;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _item.videoId = null;
        } else {
          _item.videoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        if (_cursor.isNull(_cursorIndexOfVideoFile)) {
          _item.videoFile = null;
        } else {
          _item.videoFile = _cursor.getString(_cursorIndexOfVideoFile);
        }
        if (_cursor.isNull(_cursorIndexOfSplitId)) {
          _item.splitId = null;
        } else {
          _item.splitId = _cursor.getString(_cursorIndexOfSplitId);
        }
        final double _tmpDataInfo;
        _tmpDataInfo = _cursor.getDouble(_cursorIndexOfDataInfo);
        _item.dataInfo = _tmpDataInfo;
        final long _tmpCarId;
        _tmpCarId = _cursor.getLong(_cursorIndexOfCarId);
        _item.carId = _tmpCarId;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _item.brandName = null;
        } else {
          _item.brandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _item.model = null;
        } else {
          _item.model = _cursor.getString(_cursorIndexOfModel);
        }
        if (_cursor.isNull(_cursorIndexOfDecade)) {
          _item.decade = null;
        } else {
          _item.decade = _cursor.getString(_cursorIndexOfDecade);
        }
        final int _tmpVehicleType;
        _tmpVehicleType = _cursor.getInt(_cursorIndexOfVehicleType);
        _item.vehicleType = _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfModifiedBrandIds)) {
          _item.modifiedBrandIds = null;
        } else {
          _item.modifiedBrandIds = _cursor.getString(_cursorIndexOfModifiedBrandIds);
        }
        final int _tmpDeviceType;
        _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        _item.deviceType = _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _item.deviceName = null;
        } else {
          _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfDataInfoFile)) {
          _item.dataInfoFile = null;
        } else {
          _item.dataInfoFile = _cursor.getString(_cursorIndexOfDataInfoFile);
        }
        if (_cursor.isNull(_cursorIndexOfAccInfoFile)) {
          _item.accInfoFile = null;
        } else {
          _item.accInfoFile = _cursor.getString(_cursorIndexOfAccInfoFile);
        }
        if (_cursor.isNull(_cursorIndexOfHardVersion)) {
          _item.hardVersion = null;
        } else {
          _item.hardVersion = _cursor.getString(_cursorIndexOfHardVersion);
        }
        if (_cursor.isNull(_cursorIndexOfSoftVersion)) {
          _item.softVersion = null;
        } else {
          _item.softVersion = _cursor.getString(_cursorIndexOfSoftVersion);
        }
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _item.firmwareVersion = null;
        } else {
          _item.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        final double _tmpDistance;
        _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.distance = _tmpDistance;
        final double _tmpLength;
        _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
        _item.length = _tmpLength;
        if (_cursor.isNull(_cursorIndexOfWeatherIcon)) {
          _item.weatherIcon = null;
        } else {
          _item.weatherIcon = _cursor.getString(_cursorIndexOfWeatherIcon);
        }
        // temperature keeps NULL as null, as in the other readers.
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _item.temperature = null;
        } else {
          _item.temperature = _cursor.getFloat(_cursorIndexOfTemperature);
        }
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _item.uploadId = null;
        } else {
          _item.uploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _item.version = null;
        } else {
          _item.version = _cursor.getInt(_cursorIndexOfVersion);
        }
        if (_cursor.isNull(_cursorIndexOfComeFromType)) {
          _item.comeFromType = null;
        } else {
          _item.comeFromType = _cursor.getInt(_cursorIndexOfComeFromType);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _item.icon = null;
        } else {
          _item.icon = _cursor.getBlob(_cursorIndexOfIcon);
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getLong(_cursorIndexOfTime);
        }
        if (_cursor.isNull(_cursorIndexOfIsShow)) {
          _item.isShow = null;
        } else {
          _item.isShow = _cursor.getInt(_cursorIndexOfIsShow);
        }
        final double _tmpMinSpeed;
        _tmpMinSpeed = _cursor.getDouble(_cursorIndexOfMinSpeed);
        _item.minSpeed = _tmpMinSpeed;
        if (_cursor.isNull(_cursorIndexOfCarIcon)) {
          _item.carIcon = null;
        } else {
          _item.carIcon = _cursor.getString(_cursorIndexOfCarIcon);
        }
        if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
          _item.brandLogo = null;
        } else {
          _item.brandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
        }
        if (_cursor.isNull(_cursorIndexOfPlotInfos)) {
          _item.plotInfos = null;
        } else {
          _item.plotInfos = _cursor.getString(_cursorIndexOfPlotInfos);
        }
        if (_cursor.isNull(_cursorIndexOfPlotMaxData)) {
          _item.plotMaxData = null;
        } else {
          _item.plotMaxData = _cursor.getDouble(_cursorIndexOfPlotMaxData);
        }
        if (_cursor.isNull(_cursorIndexOfModelNumber)) {
          _item.modelNumber = null;
        } else {
          _item.modelNumber = _cursor.getString(_cursorIndexOfModelNumber);
        }
        if (_cursor.isNull(_cursorIndexOfSeriaNumber)) {
          _item.seriaNumber = null;
        } else {
          _item.seriaNumber = _cursor.getString(_cursorIndexOfSeriaNumber);
        }
        if (_cursor.isNull(_cursorIndexOfManufacture)) {
          _item.manufacture = null;
        } else {
          _item.manufacture = _cursor.getString(_cursorIndexOfManufacture);
        }
        if (_cursor.isNull(_cursorIndexOfTestTime)) {
          _item.testTime = null;
        } else {
          _item.testTime = _cursor.getString(_cursorIndexOfTestTime);
        }
        if (_cursor.isNull(_cursorIndexOfSelectType)) {
          _item.selectType = null;
        } else {
          _item.selectType = _cursor.getString(_cursorIndexOfSelectType);
        }
        if (_cursor.isNull(_cursorIndexOfGoProVideoId)) {
          _item.goProVideoId = null;
        } else {
          _item.goProVideoId = _cursor.getString(_cursorIndexOfGoProVideoId);
        }
        if (_cursor.isNull(_cursorIndexOfGoProPath)) {
          _item.goProPath = null;
        } else {
          _item.goProPath = _cursor.getString(_cursorIndexOfGoProPath);
        }
        if (_cursor.isNull(_cursorIndexOfIsImport)) {
          _item.isImport = null;
        } else {
          _item.isImport = _cursor.getInt(_cursorIndexOfIsImport);
        }
        if (_cursor.isNull(_cursorIndexOfIsGopro)) {
          _item.isGopro = null;
        } else {
          _item.isGopro = _cursor.getInt(_cursorIndexOfIsGopro);
        }
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _item.frequency = null;
        } else {
          _item.frequency = _cursor.getInt(_cursorIndexOfFrequency);
        }
        if (_cursor.isNull(_cursorIndexOfImportInfo)) {
          _item.importInfo = null;
        } else {
          _item.importInfo = _cursor.getString(_cursorIndexOfImportInfo);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceAccInfoFile)) {
          _item.deviceAccInfoFile = null;
        } else {
          _item.deviceAccInfoFile = _cursor.getString(_cursorIndexOfDeviceAccInfoFile);
        }
        if (_cursor.isNull(_cursorIndexOfLineVersion)) {
          _item.lineVersion = null;
        } else {
          _item.lineVersion = _cursor.getString(_cursorIndexOfLineVersion);
        }
        if (_cursor.isNull(_cursorIndexOfStartLineVersion)) {
          _item.startLineVersion = null;
        } else {
          _item.startLineVersion = _cursor.getString(_cursorIndexOfStartLineVersion);
        }
        if (_cursor.isNull(_cursorIndexOfImportSource)) {
          _item.importSource = null;
        } else {
          _item.importSource = _cursor.getString(_cursorIndexOfImportSource);
        }
        if (_cursor.isNull(_cursorIndexOfVboComments)) {
          _item.vboComments = null;
        } else {
          _item.vboComments = _cursor.getString(_cursorIndexOfVboComments);
        }
        // The primitive ints are staged through locals like the other primitives in this method.
        final int _tmpNeedRerunUpdate;
        _tmpNeedRerunUpdate = _cursor.getInt(_cursorIndexOfNeedRerunUpdate);
        _item.needRerunUpdate = _tmpNeedRerunUpdate;
        final int _tmpVideoImportType;
        _tmpVideoImportType = _cursor.getInt(_cursorIndexOfVideoImportType);
        _item.videoImportType = _tmpVideoImportType;
        if (_cursor.isNull(_cursorIndexOfActivityId)) {
          _item.activityId = null;
        } else {
          _item.activityId = _cursor.getLong(_cursorIndexOfActivityId);
        }
        if (_cursor.isNull(_cursorIndexOfGoProRecordStartTime)) {
          _item.goProRecordStartTime = null;
        } else {
          _item.goProRecordStartTime = _cursor.getLong(_cursorIndexOfGoProRecordStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfEventPartner)) {
          _item.eventPartner = null;
        } else {
          _item.eventPartner = _cursor.getString(_cursorIndexOfEventPartner);
        }
        if (_cursor.isNull(_cursorIndexOfObdId)) {
          _item.obdId = null;
        } else {
          _item.obdId = _cursor.getString(_cursorIndexOfObdId);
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
        if (_cursor.isNull(_cursorIndexOfObdOffsetTime)) {
          _item.obdOffsetTime = null;
        } else {
          _item.obdOffsetTime = _cursor.getLong(_cursorIndexOfObdOffsetTime);
        }
        if (_cursor.isNull(_cursorIndexOfNoteTrackTitle)) {
          _item.noteTrackTitle = null;
        } else {
          _item.noteTrackTitle = _cursor.getString(_cursorIndexOfNoteTrackTitle);
        }
        if (_cursor.isNull(_cursorIndexOfAdjustInfo)) {
          _item.adjustInfo = null;
        } else {
          _item.adjustInfo = _cursor.getString(_cursorIndexOfAdjustInfo);
        }
        _result.add(_item);
      }
      // The list is returned after the last row; the finally block below still runs.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  // A Completable that, on subscription, writes title into trackTitle for every row on trackId,
  // through the shared statement returned by getPreparedStmtOfReset.
  @Override
  public Completable updateTrackTitleByTrackId(final long trackId, final String title) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = GroupDetailsDaoImpl.getPreparedStmtOfReset(GroupDetailsDaoImpl.this).acquire();
        int _argIndex = 1;
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, title);
        }
        _argIndex = 2;
        // trackId fills the WHERE placeholder after the title fills the SET placeholder.
        _stmt.bindLong(_argIndex, trackId);
        GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).setTransactionSuccessful();
          return null;
        } finally {
          GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).endTransaction();
          // The shared statement goes back after the transaction ends, even when the update
          // throws.
          GroupDetailsDaoImpl.getPreparedStmtOfReset(GroupDetailsDaoImpl.this).release(_stmt);
        }
      }
    });
  }

  @Override
  public List<String> getGroupId(final String deviceName, final long trackId, final int lapNum,
      final long startTime, final long endTime) {
    // Matches rows that start strictly after startTime and whose createTime plus time ends
    // strictly before endTime. With start 1000 and end 5000, a row at 2000 with time 2500 ends at
    // 4500 and matches; with time 3500 it ends at 5500 and does not. A NULL time makes the sum
    // NULL, so that row never matches.
    final String _sql = "SELECT groupId FROM `group` WHERE deviceName like ? and trackId = ? and lapNum = ? and createTime> ? and createTime+time<?";
    // Five argument slots, bound below in the order the ? appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // deviceName is a LIKE pattern; a null binds NULL and matches nothing.
    if (deviceName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, lapNum);
    _argIndex = 4;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 5;
    _statement.bindLong(_argIndex, endTime);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Each matching row adds its groupId, null when the column is NULL.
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
  public List<GroupDetailsDb> loadGroupByTrackId(final long trackId, final int lapNum) {
    // Same filter as the three-argument overload without the startLineVersion test: arguments (12,
    // 3) return rows on track 12 with at least 3 laps, newest first.
    final String _sql = "SELECT * FROM `group` WHERE lapNum >= ? and trackId LIKE ? Order By createTime Desc";
    // Two argument slots: the lap minimum first, then the trackId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lapNum);
    _argIndex = 2;
    _statement.bindLong(_argIndex, trackId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTitle");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
      final int _cursorIndexOfMinLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "minLapTime");
      final int _cursorIndexOfMaxLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLapTime");
      final int _cursorIndexOfLapNum = CursorUtil.getColumnIndexOrThrow(_cursor, "lapNum");
      final int _cursorIndexOfWeatherInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherInfo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfOptLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "optLapTime");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFile");
      final int _cursorIndexOfSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "splitId");
      final int _cursorIndexOfDataInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfo");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfDecade = CursorUtil.getColumnIndexOrThrow(_cursor, "decade");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfModifiedBrandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBrandIds");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDataInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfoFile");
      final int _cursorIndexOfAccInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "accInfoFile");
      final int _cursorIndexOfHardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardVersion");
      final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softVersion");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfWeatherIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherIcon");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfComeFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "comeFromType");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
      final int _cursorIndexOfCarIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "carIcon");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
      final int _cursorIndexOfPlotInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "plotInfos");
      final int _cursorIndexOfPlotMaxData = CursorUtil.getColumnIndexOrThrow(_cursor, "plotMaxData");
      final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNumber");
      final int _cursorIndexOfSeriaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seriaNumber");
      final int _cursorIndexOfManufacture = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacture");
      final int _cursorIndexOfTestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testTime");
      final int _cursorIndexOfSelectType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectType");
      final int _cursorIndexOfGoProVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "goProVideoId");
      final int _cursorIndexOfGoProPath = CursorUtil.getColumnIndexOrThrow(_cursor, "goProPath");
      final int _cursorIndexOfIsImport = CursorUtil.getColumnIndexOrThrow(_cursor, "isImport");
      final int _cursorIndexOfIsGopro = CursorUtil.getColumnIndexOrThrow(_cursor, "isGopro");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfImportInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "importInfo");
      final int _cursorIndexOfDeviceAccInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAccInfoFile");
      final int _cursorIndexOfLineVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lineVersion");
      final int _cursorIndexOfStartLineVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "startLineVersion");
      final int _cursorIndexOfImportSource = CursorUtil.getColumnIndexOrThrow(_cursor, "importSource");
      final int _cursorIndexOfVboComments = CursorUtil.getColumnIndexOrThrow(_cursor, "vboComments");
      final int _cursorIndexOfNeedRerunUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "needRerunUpdate");
      final int _cursorIndexOfVideoImportType = CursorUtil.getColumnIndexOrThrow(_cursor, "videoImportType");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfGoProRecordStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goProRecordStartTime");
      final int _cursorIndexOfEventPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPartner");
      final int _cursorIndexOfObdId = CursorUtil.getColumnIndexOrThrow(_cursor, "obdId");
      final int _cursorIndexOfObdStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdStartTime");
      final int _cursorIndexOfObdEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdEndTime");
      final int _cursorIndexOfObdOffsetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdOffsetTime");
      final int _cursorIndexOfNoteTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noteTrackTitle");
      final int _cursorIndexOfAdjustInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustInfo");
      // One object per row, in createTime-descending order.
      final List<GroupDetailsDb> _result = new ArrayList<GroupDetailsDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupDetailsDb _item;
        _item = new GroupDetailsDb();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.trackId = _cursor.getLong(_cursorIndexOfTrackId);
        if (_cursor.isNull(_cursorIndexOfTrackTitle)) {
          _item.trackTitle = null;
        } else {
          _item.trackTitle = _cursor.getString(_cursorIndexOfTrackTitle);
        }
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.maxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
        _item.maxG = _cursor.getDouble(_cursorIndexOfMaxG);
        _item.minLapTime = _cursor.getDouble(_cursorIndexOfMinLapTime);
        _item.maxLapTime = _cursor.getDouble(_cursorIndexOfMaxLapTime);
        _item.lapNum = _cursor.getInt(_cursorIndexOfLapNum);
        if (_cursor.isNull(_cursorIndexOfWeatherInfo)) {
          _item.weatherInfo = null;
        } else {
          _item.weatherInfo = _cursor.getString(_cursorIndexOfWeatherInfo);
        }
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.optLapTime = _cursor.getDouble(_cursorIndexOfOptLapTime);
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _item.videoId = null;
        } else {
          _item.videoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        if (_cursor.isNull(_cursorIndexOfVideoFile)) {
          _item.videoFile = null;
        } else {
          _item.videoFile = _cursor.getString(_cursorIndexOfVideoFile);
        }
        if (_cursor.isNull(_cursorIndexOfSplitId)) {
          _item.splitId = null;
        } else {
          _item.splitId = _cursor.getString(_cursorIndexOfSplitId);
        }
        _item.dataInfo = _cursor.getDouble(_cursorIndexOfDataInfo);
        _item.carId = _cursor.getLong(_cursorIndexOfCarId);
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _item.brandName = null;
        } else {
          _item.brandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _item.model = null;
        } else {
          _item.model = _cursor.getString(_cursorIndexOfModel);
        }
        if (_cursor.isNull(_cursorIndexOfDecade)) {
          _item.decade = null;
        } else {
          _item.decade = _cursor.getString(_cursorIndexOfDecade);
        }
        _item.vehicleType = _cursor.getInt(_cursorIndexOfVehicleType);
        if (_cursor.isNull(_cursorIndexOfModifiedBrandIds)) {
          _item.modifiedBrandIds = null;
        } else {
          _item.modifiedBrandIds = _cursor.getString(_cursorIndexOfModifiedBrandIds);
        }
        _item.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _item.deviceName = null;
        } else {
          _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfDataInfoFile)) {
          _item.dataInfoFile = null;
        } else {
          _item.dataInfoFile = _cursor.getString(_cursorIndexOfDataInfoFile);
        }
        if (_cursor.isNull(_cursorIndexOfAccInfoFile)) {
          _item.accInfoFile = null;
        } else {
          _item.accInfoFile = _cursor.getString(_cursorIndexOfAccInfoFile);
        }
        if (_cursor.isNull(_cursorIndexOfHardVersion)) {
          _item.hardVersion = null;
        } else {
          _item.hardVersion = _cursor.getString(_cursorIndexOfHardVersion);
        }
        if (_cursor.isNull(_cursorIndexOfSoftVersion)) {
          _item.softVersion = null;
        } else {
          _item.softVersion = _cursor.getString(_cursorIndexOfSoftVersion);
        }
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _item.firmwareVersion = null;
        } else {
          _item.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.distance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.length = _cursor.getDouble(_cursorIndexOfLength);
        if (_cursor.isNull(_cursorIndexOfWeatherIcon)) {
          _item.weatherIcon = null;
        } else {
          _item.weatherIcon = _cursor.getString(_cursorIndexOfWeatherIcon);
        }
        // temperature keeps NULL as null.
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _item.temperature = null;
        } else {
          _item.temperature = _cursor.getFloat(_cursorIndexOfTemperature);
        }
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _item.uploadId = null;
        } else {
          _item.uploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _item.version = null;
        } else {
          _item.version = _cursor.getInt(_cursorIndexOfVersion);
        }
        if (_cursor.isNull(_cursorIndexOfComeFromType)) {
          _item.comeFromType = null;
        } else {
          _item.comeFromType = _cursor.getInt(_cursorIndexOfComeFromType);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _item.icon = null;
        } else {
          _item.icon = _cursor.getBlob(_cursorIndexOfIcon);
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getLong(_cursorIndexOfTime);
        }
        if (_cursor.isNull(_cursorIndexOfIsShow)) {
          _item.isShow = null;
        } else {
          _item.isShow = _cursor.getInt(_cursorIndexOfIsShow);
        }
        _item.minSpeed = _cursor.getDouble(_cursorIndexOfMinSpeed);
        if (_cursor.isNull(_cursorIndexOfCarIcon)) {
          _item.carIcon = null;
        } else {
          _item.carIcon = _cursor.getString(_cursorIndexOfCarIcon);
        }
        if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
          _item.brandLogo = null;
        } else {
          _item.brandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
        }
        if (_cursor.isNull(_cursorIndexOfPlotInfos)) {
          _item.plotInfos = null;
        } else {
          _item.plotInfos = _cursor.getString(_cursorIndexOfPlotInfos);
        }
        if (_cursor.isNull(_cursorIndexOfPlotMaxData)) {
          _item.plotMaxData = null;
        } else {
          _item.plotMaxData = _cursor.getDouble(_cursorIndexOfPlotMaxData);
        }
        if (_cursor.isNull(_cursorIndexOfModelNumber)) {
          _item.modelNumber = null;
        } else {
          _item.modelNumber = _cursor.getString(_cursorIndexOfModelNumber);
        }
        if (_cursor.isNull(_cursorIndexOfSeriaNumber)) {
          _item.seriaNumber = null;
        } else {
          _item.seriaNumber = _cursor.getString(_cursorIndexOfSeriaNumber);
        }
        if (_cursor.isNull(_cursorIndexOfManufacture)) {
          _item.manufacture = null;
        } else {
          _item.manufacture = _cursor.getString(_cursorIndexOfManufacture);
        }
        if (_cursor.isNull(_cursorIndexOfTestTime)) {
          _item.testTime = null;
        } else {
          _item.testTime = _cursor.getString(_cursorIndexOfTestTime);
        }
        if (_cursor.isNull(_cursorIndexOfSelectType)) {
          _item.selectType = null;
        } else {
          _item.selectType = _cursor.getString(_cursorIndexOfSelectType);
        }
        if (_cursor.isNull(_cursorIndexOfGoProVideoId)) {
          _item.goProVideoId = null;
        } else {
          _item.goProVideoId = _cursor.getString(_cursorIndexOfGoProVideoId);
        }
        if (_cursor.isNull(_cursorIndexOfGoProPath)) {
          _item.goProPath = null;
        } else {
          _item.goProPath = _cursor.getString(_cursorIndexOfGoProPath);
        }
        if (_cursor.isNull(_cursorIndexOfIsImport)) {
          _item.isImport = null;
        } else {
          _item.isImport = _cursor.getInt(_cursorIndexOfIsImport);
        }
        if (_cursor.isNull(_cursorIndexOfIsGopro)) {
          _item.isGopro = null;
        } else {
          _item.isGopro = _cursor.getInt(_cursorIndexOfIsGopro);
        }
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _item.frequency = null;
        } else {
          _item.frequency = _cursor.getInt(_cursorIndexOfFrequency);
        }
        if (_cursor.isNull(_cursorIndexOfImportInfo)) {
          _item.importInfo = null;
        } else {
          _item.importInfo = _cursor.getString(_cursorIndexOfImportInfo);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceAccInfoFile)) {
          _item.deviceAccInfoFile = null;
        } else {
          _item.deviceAccInfoFile = _cursor.getString(_cursorIndexOfDeviceAccInfoFile);
        }
        if (_cursor.isNull(_cursorIndexOfLineVersion)) {
          _item.lineVersion = null;
        } else {
          _item.lineVersion = _cursor.getString(_cursorIndexOfLineVersion);
        }
        if (_cursor.isNull(_cursorIndexOfStartLineVersion)) {
          _item.startLineVersion = null;
        } else {
          _item.startLineVersion = _cursor.getString(_cursorIndexOfStartLineVersion);
        }
        if (_cursor.isNull(_cursorIndexOfImportSource)) {
          _item.importSource = null;
        } else {
          _item.importSource = _cursor.getString(_cursorIndexOfImportSource);
        }
        if (_cursor.isNull(_cursorIndexOfVboComments)) {
          _item.vboComments = null;
        } else {
          _item.vboComments = _cursor.getString(_cursorIndexOfVboComments);
        }
        _item.needRerunUpdate = _cursor.getInt(_cursorIndexOfNeedRerunUpdate);
        _item.videoImportType = _cursor.getInt(_cursorIndexOfVideoImportType);
        if (_cursor.isNull(_cursorIndexOfActivityId)) {
          _item.activityId = null;
        } else {
          _item.activityId = _cursor.getLong(_cursorIndexOfActivityId);
        }
        if (_cursor.isNull(_cursorIndexOfGoProRecordStartTime)) {
          _item.goProRecordStartTime = null;
        } else {
          _item.goProRecordStartTime = _cursor.getLong(_cursorIndexOfGoProRecordStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfEventPartner)) {
          _item.eventPartner = null;
        } else {
          _item.eventPartner = _cursor.getString(_cursorIndexOfEventPartner);
        }
        if (_cursor.isNull(_cursorIndexOfObdId)) {
          _item.obdId = null;
        } else {
          _item.obdId = _cursor.getString(_cursorIndexOfObdId);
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
        if (_cursor.isNull(_cursorIndexOfObdOffsetTime)) {
          _item.obdOffsetTime = null;
        } else {
          _item.obdOffsetTime = _cursor.getLong(_cursorIndexOfObdOffsetTime);
        }
        if (_cursor.isNull(_cursorIndexOfNoteTrackTitle)) {
          _item.noteTrackTitle = null;
        } else {
          _item.noteTrackTitle = _cursor.getString(_cursorIndexOfNoteTrackTitle);
        }
        if (_cursor.isNull(_cursorIndexOfAdjustInfo)) {
          _item.adjustInfo = null;
        } else {
          _item.adjustInfo = _cursor.getString(_cursorIndexOfAdjustInfo);
        }
        _result.add(_item);
      }
      // The result may be empty but is never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

// Group details data access: loads one group's details by its id,
// reading every column of the group table into a GroupDetailsDb object.

  @Override
  public GroupDetailsDb loadGroupById(final long id) {
    // id LIKE ? compares text forms of numbers, so id 7 matches only 7; only the first matching
    // row is read.
    final String _sql = "SELECT * FROM `group` WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long and compared through LIKE's text form.
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    // Runs without a transaction; a single lookup needs none.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTitle");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
      final int _cursorIndexOfMinLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "minLapTime");
      final int _cursorIndexOfMaxLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLapTime");
      final int _cursorIndexOfLapNum = CursorUtil.getColumnIndexOrThrow(_cursor, "lapNum");
      final int _cursorIndexOfWeatherInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherInfo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfOptLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "optLapTime");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFile");
      final int _cursorIndexOfSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "splitId");
      final int _cursorIndexOfDataInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfo");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfDecade = CursorUtil.getColumnIndexOrThrow(_cursor, "decade");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfModifiedBrandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBrandIds");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDataInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfoFile");
      final int _cursorIndexOfAccInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "accInfoFile");
      final int _cursorIndexOfHardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardVersion");
      final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softVersion");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfWeatherIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherIcon");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfComeFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "comeFromType");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
      final int _cursorIndexOfCarIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "carIcon");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
      final int _cursorIndexOfPlotInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "plotInfos");
      final int _cursorIndexOfPlotMaxData = CursorUtil.getColumnIndexOrThrow(_cursor, "plotMaxData");
      final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNumber");
      final int _cursorIndexOfSeriaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seriaNumber");
      final int _cursorIndexOfManufacture = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacture");
      final int _cursorIndexOfTestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testTime");
      final int _cursorIndexOfSelectType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectType");
      final int _cursorIndexOfGoProVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "goProVideoId");
      final int _cursorIndexOfGoProPath = CursorUtil.getColumnIndexOrThrow(_cursor, "goProPath");
      final int _cursorIndexOfIsImport = CursorUtil.getColumnIndexOrThrow(_cursor, "isImport");
      final int _cursorIndexOfIsGopro = CursorUtil.getColumnIndexOrThrow(_cursor, "isGopro");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfImportInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "importInfo");
      final int _cursorIndexOfDeviceAccInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAccInfoFile");
      final int _cursorIndexOfLineVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lineVersion");
      final int _cursorIndexOfStartLineVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "startLineVersion");
      final int _cursorIndexOfImportSource = CursorUtil.getColumnIndexOrThrow(_cursor, "importSource");
      final int _cursorIndexOfVboComments = CursorUtil.getColumnIndexOrThrow(_cursor, "vboComments");
      final int _cursorIndexOfNeedRerunUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "needRerunUpdate");
      final int _cursorIndexOfVideoImportType = CursorUtil.getColumnIndexOrThrow(_cursor, "videoImportType");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfGoProRecordStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goProRecordStartTime");
      final int _cursorIndexOfEventPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPartner");
      final int _cursorIndexOfObdId = CursorUtil.getColumnIndexOrThrow(_cursor, "obdId");
      final int _cursorIndexOfObdStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdStartTime");
      final int _cursorIndexOfObdEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdEndTime");
      final int _cursorIndexOfObdOffsetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdOffsetTime");
      final int _cursorIndexOfNoteTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noteTrackTitle");
      final int _cursorIndexOfAdjustInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustInfo");
      final GroupDetailsDb _result;
      if (_cursor.moveToFirst()) {
        _result = new GroupDetailsDb();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _result.groupId = null;
        } else {
          _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result.trackId = _cursor.getLong(_cursorIndexOfTrackId);
        if (_cursor.isNull(_cursorIndexOfTrackTitle)) {
          _result.trackTitle = null;
        } else {
          _result.trackTitle = _cursor.getString(_cursorIndexOfTrackTitle);
        }
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        _result.maxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
        _result.maxG = _cursor.getDouble(_cursorIndexOfMaxG);
        _result.minLapTime = _cursor.getDouble(_cursorIndexOfMinLapTime);
        _result.maxLapTime = _cursor.getDouble(_cursorIndexOfMaxLapTime);
        _result.lapNum = _cursor.getInt(_cursorIndexOfLapNum);
        if (_cursor.isNull(_cursorIndexOfWeatherInfo)) {
          _result.weatherInfo = null;
        } else {
          _result.weatherInfo = _cursor.getString(_cursorIndexOfWeatherInfo);
        }
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.optLapTime = _cursor.getDouble(_cursorIndexOfOptLapTime);
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _result.videoId = null;
        } else {
          _result.videoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        if (_cursor.isNull(_cursorIndexOfVideoFile)) {
          _result.videoFile = null;
        } else {
          _result.videoFile = _cursor.getString(_cursorIndexOfVideoFile);
        }
        if (_cursor.isNull(_cursorIndexOfSplitId)) {
          _result.splitId = null;
        } else {
          _result.splitId = _cursor.getString(_cursorIndexOfSplitId);
        }
        _result.dataInfo = _cursor.getDouble(_cursorIndexOfDataInfo);
        _result.carId = _cursor.getLong(_cursorIndexOfCarId);
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _result.brandName = null;
        } else {
          _result.brandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _result.model = null;
        } else {
          _result.model = _cursor.getString(_cursorIndexOfModel);
        }
        if (_cursor.isNull(_cursorIndexOfDecade)) {
          _result.decade = null;
        } else {
          _result.decade = _cursor.getString(_cursorIndexOfDecade);
        }
        _result.vehicleType = _cursor.getInt(_cursorIndexOfVehicleType);
        if (_cursor.isNull(_cursorIndexOfModifiedBrandIds)) {
          _result.modifiedBrandIds = null;
        } else {
          _result.modifiedBrandIds = _cursor.getString(_cursorIndexOfModifiedBrandIds);
        }
        _result.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _result.deviceName = null;
        } else {
          _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfDataInfoFile)) {
          _result.dataInfoFile = null;
        } else {
          _result.dataInfoFile = _cursor.getString(_cursorIndexOfDataInfoFile);
        }
        if (_cursor.isNull(_cursorIndexOfAccInfoFile)) {
          _result.accInfoFile = null;
        } else {
          _result.accInfoFile = _cursor.getString(_cursorIndexOfAccInfoFile);
        }
        if (_cursor.isNull(_cursorIndexOfHardVersion)) {
          _result.hardVersion = null;
        } else {
          _result.hardVersion = _cursor.getString(_cursorIndexOfHardVersion);
        }
        if (_cursor.isNull(_cursorIndexOfSoftVersion)) {
          _result.softVersion = null;
        } else {
          _result.softVersion = _cursor.getString(_cursorIndexOfSoftVersion);
        }
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _result.firmwareVersion = null;
        } else {
          _result.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _result.distance = _cursor.getDouble(_cursorIndexOfDistance);
        _result.length = _cursor.getDouble(_cursorIndexOfLength);
        if (_cursor.isNull(_cursorIndexOfWeatherIcon)) {
          _result.weatherIcon = null;
        } else {
          _result.weatherIcon = _cursor.getString(_cursorIndexOfWeatherIcon);
        }
        // temperature keeps NULL as null in the loaded object.
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _result.temperature = null;
        } else {
          _result.temperature = _cursor.getFloat(_cursorIndexOfTemperature);
        }
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _result.uploadId = null;
        } else {
          _result.uploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _result.version = null;
        } else {
          _result.version = _cursor.getInt(_cursorIndexOfVersion);
        }
        if (_cursor.isNull(_cursorIndexOfComeFromType)) {
          _result.comeFromType = null;
        } else {
          _result.comeFromType = _cursor.getInt(_cursorIndexOfComeFromType);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _result.icon = null;
        } else {
          _result.icon = _cursor.getBlob(_cursorIndexOfIcon);
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _result.time = null;
        } else {
          _result.time = _cursor.getLong(_cursorIndexOfTime);
        }
        if (_cursor.isNull(_cursorIndexOfIsShow)) {
          _result.isShow = null;
        } else {
          _result.isShow = _cursor.getInt(_cursorIndexOfIsShow);
        }
        _result.minSpeed = _cursor.getDouble(_cursorIndexOfMinSpeed);
        if (_cursor.isNull(_cursorIndexOfCarIcon)) {
          _result.carIcon = null;
        } else {
          _result.carIcon = _cursor.getString(_cursorIndexOfCarIcon);
        }
        if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
          _result.brandLogo = null;
        } else {
          _result.brandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
        }
        if (_cursor.isNull(_cursorIndexOfPlotInfos)) {
          _result.plotInfos = null;
        } else {
          _result.plotInfos = _cursor.getString(_cursorIndexOfPlotInfos);
        }
        if (_cursor.isNull(_cursorIndexOfPlotMaxData)) {
          _result.plotMaxData = null;
        } else {
          _result.plotMaxData = _cursor.getDouble(_cursorIndexOfPlotMaxData);
        }
        if (_cursor.isNull(_cursorIndexOfModelNumber)) {
          _result.modelNumber = null;
        } else {
          _result.modelNumber = _cursor.getString(_cursorIndexOfModelNumber);
        }
        if (_cursor.isNull(_cursorIndexOfSeriaNumber)) {
          _result.seriaNumber = null;
        } else {
          _result.seriaNumber = _cursor.getString(_cursorIndexOfSeriaNumber);
        }
        if (_cursor.isNull(_cursorIndexOfManufacture)) {
          _result.manufacture = null;
        } else {
          _result.manufacture = _cursor.getString(_cursorIndexOfManufacture);
        }
        if (_cursor.isNull(_cursorIndexOfTestTime)) {
          _result.testTime = null;
        } else {
          _result.testTime = _cursor.getString(_cursorIndexOfTestTime);
        }
        if (_cursor.isNull(_cursorIndexOfSelectType)) {
          _result.selectType = null;
        } else {
          _result.selectType = _cursor.getString(_cursorIndexOfSelectType);
        }
        if (_cursor.isNull(_cursorIndexOfGoProVideoId)) {
          _result.goProVideoId = null;
        } else {
          _result.goProVideoId = _cursor.getString(_cursorIndexOfGoProVideoId);
        }
        if (_cursor.isNull(_cursorIndexOfGoProPath)) {
          _result.goProPath = null;
        } else {
          _result.goProPath = _cursor.getString(_cursorIndexOfGoProPath);
        }
        if (_cursor.isNull(_cursorIndexOfIsImport)) {
          _result.isImport = null;
        } else {
          _result.isImport = _cursor.getInt(_cursorIndexOfIsImport);
        }
        if (_cursor.isNull(_cursorIndexOfIsGopro)) {
          _result.isGopro = null;
        } else {
          _result.isGopro = _cursor.getInt(_cursorIndexOfIsGopro);
        }
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _result.frequency = null;
        } else {
          _result.frequency = _cursor.getInt(_cursorIndexOfFrequency);
        }
        if (_cursor.isNull(_cursorIndexOfImportInfo)) {
          _result.importInfo = null;
        } else {
          _result.importInfo = _cursor.getString(_cursorIndexOfImportInfo);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceAccInfoFile)) {
          _result.deviceAccInfoFile = null;
        } else {
          _result.deviceAccInfoFile = _cursor.getString(_cursorIndexOfDeviceAccInfoFile);
        }
        if (_cursor.isNull(_cursorIndexOfLineVersion)) {
          _result.lineVersion = null;
        } else {
          _result.lineVersion = _cursor.getString(_cursorIndexOfLineVersion);
        }
        if (_cursor.isNull(_cursorIndexOfStartLineVersion)) {
          _result.startLineVersion = null;
        } else {
          _result.startLineVersion = _cursor.getString(_cursorIndexOfStartLineVersion);
        }
        if (_cursor.isNull(_cursorIndexOfImportSource)) {
          _result.importSource = null;
        } else {
          _result.importSource = _cursor.getString(_cursorIndexOfImportSource);
        }
        if (_cursor.isNull(_cursorIndexOfVboComments)) {
          _result.vboComments = null;
        } else {
          _result.vboComments = _cursor.getString(_cursorIndexOfVboComments);
        }
        _result.needRerunUpdate = _cursor.getInt(_cursorIndexOfNeedRerunUpdate);
        _result.videoImportType = _cursor.getInt(_cursorIndexOfVideoImportType);
        if (_cursor.isNull(_cursorIndexOfActivityId)) {
          _result.activityId = null;
        } else {
          _result.activityId = _cursor.getLong(_cursorIndexOfActivityId);
        }
        if (_cursor.isNull(_cursorIndexOfGoProRecordStartTime)) {
          _result.goProRecordStartTime = null;
        } else {
          _result.goProRecordStartTime = _cursor.getLong(_cursorIndexOfGoProRecordStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfEventPartner)) {
          _result.eventPartner = null;
        } else {
          _result.eventPartner = _cursor.getString(_cursorIndexOfEventPartner);
        }
        if (_cursor.isNull(_cursorIndexOfObdId)) {
          _result.obdId = null;
        } else {
          _result.obdId = _cursor.getString(_cursorIndexOfObdId);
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
        if (_cursor.isNull(_cursorIndexOfObdOffsetTime)) {
          _result.obdOffsetTime = null;
        } else {
          _result.obdOffsetTime = _cursor.getLong(_cursorIndexOfObdOffsetTime);
        }
        if (_cursor.isNull(_cursorIndexOfNoteTrackTitle)) {
          _result.noteTrackTitle = null;
        } else {
          _result.noteTrackTitle = _cursor.getString(_cursorIndexOfNoteTrackTitle);
        }
        if (_cursor.isNull(_cursorIndexOfAdjustInfo)) {
          _result.adjustInfo = null;
        } else {
          _result.adjustInfo = _cursor.getString(_cursorIndexOfAdjustInfo);
        }
      } else {
        // No matching row gives null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and query are freed on both the found and the not-found path.
      _cursor.close();
      _statement.release();
    }
  }


  // Every row in the table, unfiltered. Without ORDER BY, the rows come in whatever order SQLite
  // returns them.
  @Override
  public List<GroupDetailsDb> getAll() {
    final String _sql = "SELECT * FROM `group`";
    // There are no arguments, so the pooled query has zero binding slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTitle");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
      final int _cursorIndexOfMaxG = CursorUtil.getColumnIndexOrThrow(_cursor, "maxG");
      final int _cursorIndexOfMinLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "minLapTime");
      final int _cursorIndexOfMaxLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLapTime");
      final int _cursorIndexOfLapNum = CursorUtil.getColumnIndexOrThrow(_cursor, "lapNum");
      final int _cursorIndexOfWeatherInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherInfo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfOptLapTime = CursorUtil.getColumnIndexOrThrow(_cursor, "optLapTime");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFile");
      final int _cursorIndexOfSplitId = CursorUtil.getColumnIndexOrThrow(_cursor, "splitId");
      final int _cursorIndexOfDataInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfo");
      final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfDecade = CursorUtil.getColumnIndexOrThrow(_cursor, "decade");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleType");
      final int _cursorIndexOfModifiedBrandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBrandIds");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDataInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInfoFile");
      final int _cursorIndexOfAccInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "accInfoFile");
      final int _cursorIndexOfHardVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardVersion");
      final int _cursorIndexOfSoftVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softVersion");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmwareVersion");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfWeatherIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherIcon");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfUploadId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfComeFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "comeFromType");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final int _cursorIndexOfMinSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "minSpeed");
      final int _cursorIndexOfCarIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "carIcon");
      final int _cursorIndexOfBrandLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "brandLogo");
      final int _cursorIndexOfPlotInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "plotInfos");
      final int _cursorIndexOfPlotMaxData = CursorUtil.getColumnIndexOrThrow(_cursor, "plotMaxData");
      final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNumber");
      final int _cursorIndexOfSeriaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seriaNumber");
      final int _cursorIndexOfManufacture = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacture");
      final int _cursorIndexOfTestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testTime");
      final int _cursorIndexOfSelectType = CursorUtil.getColumnIndexOrThrow(_cursor, "selectType");
      final int _cursorIndexOfGoProVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "goProVideoId");
      final int _cursorIndexOfGoProPath = CursorUtil.getColumnIndexOrThrow(_cursor, "goProPath");
      final int _cursorIndexOfIsImport = CursorUtil.getColumnIndexOrThrow(_cursor, "isImport");
      final int _cursorIndexOfIsGopro = CursorUtil.getColumnIndexOrThrow(_cursor, "isGopro");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfImportInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "importInfo");
      final int _cursorIndexOfDeviceAccInfoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAccInfoFile");
      final int _cursorIndexOfLineVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lineVersion");
      final int _cursorIndexOfStartLineVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "startLineVersion");
      final int _cursorIndexOfImportSource = CursorUtil.getColumnIndexOrThrow(_cursor, "importSource");
      final int _cursorIndexOfVboComments = CursorUtil.getColumnIndexOrThrow(_cursor, "vboComments");
      final int _cursorIndexOfNeedRerunUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "needRerunUpdate");
      final int _cursorIndexOfVideoImportType = CursorUtil.getColumnIndexOrThrow(_cursor, "videoImportType");
      final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
      final int _cursorIndexOfGoProRecordStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "goProRecordStartTime");
      final int _cursorIndexOfEventPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPartner");
      final int _cursorIndexOfObdId = CursorUtil.getColumnIndexOrThrow(_cursor, "obdId");
      final int _cursorIndexOfObdStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdStartTime");
      final int _cursorIndexOfObdEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdEndTime");
      final int _cursorIndexOfObdOffsetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "obdOffsetTime");
      final int _cursorIndexOfNoteTrackTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noteTrackTitle");
      final int _cursorIndexOfAdjustInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustInfo");
      // The list holds one object per table row.
      final List<GroupDetailsDb> _result = new ArrayList<GroupDetailsDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupDetailsDb _item;
        _item = new GroupDetailsDb();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.trackId = _cursor.getLong(_cursorIndexOfTrackId);
        if (_cursor.isNull(_cursorIndexOfTrackTitle)) {
          _item.trackTitle = null;
        } else {
          _item.trackTitle = _cursor.getString(_cursorIndexOfTrackTitle);
        }
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.maxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
        _item.maxG = _cursor.getDouble(_cursorIndexOfMaxG);
        _item.minLapTime = _cursor.getDouble(_cursorIndexOfMinLapTime);
        _item.maxLapTime = _cursor.getDouble(_cursorIndexOfMaxLapTime);
        _item.lapNum = _cursor.getInt(_cursorIndexOfLapNum);
        if (_cursor.isNull(_cursorIndexOfWeatherInfo)) {
          _item.weatherInfo = null;
        } else {
          _item.weatherInfo = _cursor.getString(_cursorIndexOfWeatherInfo);
        }
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.optLapTime = _cursor.getDouble(_cursorIndexOfOptLapTime);
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _item.videoId = null;
        } else {
          _item.videoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        if (_cursor.isNull(_cursorIndexOfVideoFile)) {
          _item.videoFile = null;
        } else {
          _item.videoFile = _cursor.getString(_cursorIndexOfVideoFile);
        }
        if (_cursor.isNull(_cursorIndexOfSplitId)) {
          _item.splitId = null;
        } else {
          _item.splitId = _cursor.getString(_cursorIndexOfSplitId);
        }
        _item.dataInfo = _cursor.getDouble(_cursorIndexOfDataInfo);
        _item.carId = _cursor.getLong(_cursorIndexOfCarId);
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _item.brandName = null;
        } else {
          _item.brandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _item.model = null;
        } else {
          _item.model = _cursor.getString(_cursorIndexOfModel);
        }
        if (_cursor.isNull(_cursorIndexOfDecade)) {
          _item.decade = null;
        } else {
          _item.decade = _cursor.getString(_cursorIndexOfDecade);
        }
        _item.vehicleType = _cursor.getInt(_cursorIndexOfVehicleType);
        if (_cursor.isNull(_cursorIndexOfModifiedBrandIds)) {
          _item.modifiedBrandIds = null;
        } else {
          _item.modifiedBrandIds = _cursor.getString(_cursorIndexOfModifiedBrandIds);
        }
        _item.deviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _item.deviceName = null;
        } else {
          _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfDataInfoFile)) {
          _item.dataInfoFile = null;
        } else {
          _item.dataInfoFile = _cursor.getString(_cursorIndexOfDataInfoFile);
        }
        if (_cursor.isNull(_cursorIndexOfAccInfoFile)) {
          _item.accInfoFile = null;
        } else {
          _item.accInfoFile = _cursor.getString(_cursorIndexOfAccInfoFile);
        }
        if (_cursor.isNull(_cursorIndexOfHardVersion)) {
          _item.hardVersion = null;
        } else {
          _item.hardVersion = _cursor.getString(_cursorIndexOfHardVersion);
        }
        if (_cursor.isNull(_cursorIndexOfSoftVersion)) {
          _item.softVersion = null;
        } else {
          _item.softVersion = _cursor.getString(_cursorIndexOfSoftVersion);
        }
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _item.firmwareVersion = null;
        } else {
          _item.firmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        _item.distance = _cursor.getDouble(_cursorIndexOfDistance);
        _item.length = _cursor.getDouble(_cursorIndexOfLength);
        if (_cursor.isNull(_cursorIndexOfWeatherIcon)) {
          _item.weatherIcon = null;
        } else {
          _item.weatherIcon = _cursor.getString(_cursorIndexOfWeatherIcon);
        }
        // temperature keeps NULL as null, as in every reader.
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _item.temperature = null;
        } else {
          _item.temperature = _cursor.getFloat(_cursorIndexOfTemperature);
        }
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _item.uploadId = null;
        } else {
          _item.uploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _item.version = null;
        } else {
          _item.version = _cursor.getInt(_cursorIndexOfVersion);
        }
        if (_cursor.isNull(_cursorIndexOfComeFromType)) {
          _item.comeFromType = null;
        } else {
          _item.comeFromType = _cursor.getInt(_cursorIndexOfComeFromType);
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _item.icon = null;
        } else {
          _item.icon = _cursor.getBlob(_cursorIndexOfIcon);
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getLong(_cursorIndexOfTime);
        }
        if (_cursor.isNull(_cursorIndexOfIsShow)) {
          _item.isShow = null;
        } else {
          _item.isShow = _cursor.getInt(_cursorIndexOfIsShow);
        }
        _item.minSpeed = _cursor.getDouble(_cursorIndexOfMinSpeed);
        if (_cursor.isNull(_cursorIndexOfCarIcon)) {
          _item.carIcon = null;
        } else {
          _item.carIcon = _cursor.getString(_cursorIndexOfCarIcon);
        }
        if (_cursor.isNull(_cursorIndexOfBrandLogo)) {
          _item.brandLogo = null;
        } else {
          _item.brandLogo = _cursor.getString(_cursorIndexOfBrandLogo);
        }
        if (_cursor.isNull(_cursorIndexOfPlotInfos)) {
          _item.plotInfos = null;
        } else {
          _item.plotInfos = _cursor.getString(_cursorIndexOfPlotInfos);
        }
        if (_cursor.isNull(_cursorIndexOfPlotMaxData)) {
          _item.plotMaxData = null;
        } else {
          _item.plotMaxData = _cursor.getDouble(_cursorIndexOfPlotMaxData);
        }
        if (_cursor.isNull(_cursorIndexOfModelNumber)) {
          _item.modelNumber = null;
        } else {
          _item.modelNumber = _cursor.getString(_cursorIndexOfModelNumber);
        }
        if (_cursor.isNull(_cursorIndexOfSeriaNumber)) {
          _item.seriaNumber = null;
        } else {
          _item.seriaNumber = _cursor.getString(_cursorIndexOfSeriaNumber);
        }
        if (_cursor.isNull(_cursorIndexOfManufacture)) {
          _item.manufacture = null;
        } else {
          _item.manufacture = _cursor.getString(_cursorIndexOfManufacture);
        }
        if (_cursor.isNull(_cursorIndexOfTestTime)) {
          _item.testTime = null;
        } else {
          _item.testTime = _cursor.getString(_cursorIndexOfTestTime);
        }
        if (_cursor.isNull(_cursorIndexOfSelectType)) {
          _item.selectType = null;
        } else {
          _item.selectType = _cursor.getString(_cursorIndexOfSelectType);
        }
        if (_cursor.isNull(_cursorIndexOfGoProVideoId)) {
          _item.goProVideoId = null;
        } else {
          _item.goProVideoId = _cursor.getString(_cursorIndexOfGoProVideoId);
        }
        if (_cursor.isNull(_cursorIndexOfGoProPath)) {
          _item.goProPath = null;
        } else {
          _item.goProPath = _cursor.getString(_cursorIndexOfGoProPath);
        }
        if (_cursor.isNull(_cursorIndexOfIsImport)) {
          _item.isImport = null;
        } else {
          _item.isImport = _cursor.getInt(_cursorIndexOfIsImport);
        }
        if (_cursor.isNull(_cursorIndexOfIsGopro)) {
          _item.isGopro = null;
        } else {
          _item.isGopro = _cursor.getInt(_cursorIndexOfIsGopro);
        }
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _item.frequency = null;
        } else {
          _item.frequency = _cursor.getInt(_cursorIndexOfFrequency);
        }
        if (_cursor.isNull(_cursorIndexOfImportInfo)) {
          _item.importInfo = null;
        } else {
          _item.importInfo = _cursor.getString(_cursorIndexOfImportInfo);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceAccInfoFile)) {
          _item.deviceAccInfoFile = null;
        } else {
          _item.deviceAccInfoFile = _cursor.getString(_cursorIndexOfDeviceAccInfoFile);
        }
        if (_cursor.isNull(_cursorIndexOfLineVersion)) {
          _item.lineVersion = null;
        } else {
          _item.lineVersion = _cursor.getString(_cursorIndexOfLineVersion);
        }
        if (_cursor.isNull(_cursorIndexOfStartLineVersion)) {
          _item.startLineVersion = null;
        } else {
          _item.startLineVersion = _cursor.getString(_cursorIndexOfStartLineVersion);
        }
        if (_cursor.isNull(_cursorIndexOfImportSource)) {
          _item.importSource = null;
        } else {
          _item.importSource = _cursor.getString(_cursorIndexOfImportSource);
        }
        if (_cursor.isNull(_cursorIndexOfVboComments)) {
          _item.vboComments = null;
        } else {
          _item.vboComments = _cursor.getString(_cursorIndexOfVboComments);
        }
        _item.needRerunUpdate = _cursor.getInt(_cursorIndexOfNeedRerunUpdate);
        _item.videoImportType = _cursor.getInt(_cursorIndexOfVideoImportType);
        if (_cursor.isNull(_cursorIndexOfActivityId)) {
          _item.activityId = null;
        } else {
          _item.activityId = _cursor.getLong(_cursorIndexOfActivityId);
        }
        if (_cursor.isNull(_cursorIndexOfGoProRecordStartTime)) {
          _item.goProRecordStartTime = null;
        } else {
          _item.goProRecordStartTime = _cursor.getLong(_cursorIndexOfGoProRecordStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfEventPartner)) {
          _item.eventPartner = null;
        } else {
          _item.eventPartner = _cursor.getString(_cursorIndexOfEventPartner);
        }
        if (_cursor.isNull(_cursorIndexOfObdId)) {
          _item.obdId = null;
        } else {
          _item.obdId = _cursor.getString(_cursorIndexOfObdId);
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
        if (_cursor.isNull(_cursorIndexOfObdOffsetTime)) {
          _item.obdOffsetTime = null;
        } else {
          _item.obdOffsetTime = _cursor.getLong(_cursorIndexOfObdOffsetTime);
        }
        if (_cursor.isNull(_cursorIndexOfNoteTrackTitle)) {
          _item.noteTrackTitle = null;
        } else {
          _item.noteTrackTitle = _cursor.getString(_cursorIndexOfNoteTrackTitle);
        }
        if (_cursor.isNull(_cursorIndexOfAdjustInfo)) {
          _item.adjustInfo = null;
        } else {
          _item.adjustInfo = _cursor.getString(_cursorIndexOfAdjustInfo);
        }
        _result.add(_item);
      }
      // The full table is returned as a new list on each call.
      return _result;
    } finally {
      // Closing and releasing happen in finally, so a failing row does not leak the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  // Rethrows any throwable without the compiler requiring it to be declared.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because T is erased, the cast does nothing at runtime, and the original throwable is thrown
    // unchanged. The RuntimeException return type lets a caller write throw rethrow(e) so the
    // compiler sees the path end.
    throw (T) thrown;
  }
}

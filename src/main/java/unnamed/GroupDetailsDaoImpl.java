package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrania.base.db.GroupDetailsDb;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDetailsDaoImpl implements GroupDetailsDao {

	public final RoomDatabase database;

	// Inserts that overwrite an existing row with the same key.
	public final EntityInsertionAdapter<GroupDetailsDb> insertAdapter;

	// Inserts that fail on a duplicate key instead of overwriting.
	public final EntityInsertionAdapter<GroupDetailsDb> groupDetailsInsertionAdapter;

	// Deletes by id alone.
	public final EntityDeletionOrUpdateAdapter<GroupDetailsDb> deleteAdapter;

	// Rewrites every column of the row matched by the entity's id.
	public final EntityDeletionOrUpdateAdapter<GroupDetailsDb> updateAdapter;

	// Changes selectType for one row by id.
	public final SharedSQLiteStatement updateSelectTypeStatement;

	// Renumbers trackId across all rows that carry the old value.
	public final SharedSQLiteStatement updateTrackIdStatement;

	// Empties videoId and videoFile for a whole group.
	public final SharedSQLiteStatement clearVideoStatement;

	// Empties goProVideoId and goProPath for a whole group.
	public final SharedSQLiteStatement clearGoProStatement;

	// Removes every row of a group.
	public final SharedSQLiteStatement deleteByGroupIdStatement;

	// Sets trackTitle for every row with a given trackId.
	public final SharedSQLiteStatement resetStatement;

	// All adapters and statements are tied to __db and share its connection, so they must be used
	// with this same database.
	public GroupDetailsDaoImpl(RoomDatabase __db) {
		this.database = __db;
		this.insertAdapter = new EntityInsertionAdapter<GroupDetailsDb>(__db) {
			@Override
			public String createQuery() {
				// The table name is backtick-quoted because GROUP is an SQL keyword and would not
				// parse bare. nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was
				// never set is inserted with a NULL id, which SQLite replaces with a fresh rowid
				// when id is the integer primary key. OR REPLACE means a row that clashes on a
				// unique key, such as an existing id, is deleted and this one written in its
				// place: every column of the old row is lost, not merged.
				return "INSERT OR REPLACE INTO `group` (`id`,`groupId`,`trackId`,`trackTitle`,`userId`,`maxSpeed`,`maxG`,`minLapTime`,`maxLapTime`,`lapNum`,`weatherInfo`,`createTime`,`optLapTime`,`videoId`,`videoFile`,`splitId`,`dataInfo`,`carId`,`brandName`,`model`,`decade`,`vehicleType`,`modifiedBrandIds`,`deviceType`,`deviceName`,`dataInfoFile`,`accInfoFile`,`hardVersion`,`softVersion`,`firmwareVersion`,`distance`,`length`,`weatherIcon`,`temperature`,`uploadId`,`version`,`comeFromType`,`icon`,`time`,`isShow`,`minSpeed`,`carIcon`,`brandLogo`,`plotInfos`,`plotMaxData`,`modelNumber`,`seriaNumber`,`manufacture`,`testTime`,`selectType`,`goProVideoId`,`goProPath`,`isImport`,`isGopro`,`frequency`,`importInfo`,`deviceAccInfoFile`,`lineVersion`,`startLineVersion`,`importSource`,`vboComments`,`needRerunUpdate`,`videoImportType`,`activityId`,`goProRecordStartTime`,`eventPartner`,`obdId`,`obdStartTime`,`obdEndTime`,`obdOffsetTime`,`noteTrackTitle`,`adjustInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, GroupDetailsDb value) {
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
					// floatValue() yields a float that bindDouble widens back, so only float
					// precision reaches the column: 21.1f is stored as 21.100000381469727, not
					// 21.1.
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
					// Boxed numbers are unboxed only after the null check, so a null field is
					// stored as SQL NULL instead of throwing a NullPointerException. The same
					// holds for every boxed field below.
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
					// The byte array is written as a BLOB; a null array is stored as NULL, not as
					// an empty blob.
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
			}
		};
		this.groupDetailsInsertionAdapter = new EntityInsertionAdapter<GroupDetailsDb>(__db) {
			@Override
			public String createQuery() {
				// Same column list and bindings as the replacing insert; only the conflict rule
				// differs. OR ABORT makes a duplicate key fail the statement with a constraint
				// error and leaves the existing row untouched. A nonzero id that already exists
				// therefore fails here but overwrites through insertAdapter. An id of 0 still
				// becomes NULL through nullif.
				return "INSERT OR ABORT INTO `group` (`id`,`groupId`,`trackId`,`trackTitle`,`userId`,`maxSpeed`,`maxG`,`minLapTime`,`maxLapTime`,`lapNum`,`weatherInfo`,`createTime`,`optLapTime`,`videoId`,`videoFile`,`splitId`,`dataInfo`,`carId`,`brandName`,`model`,`decade`,`vehicleType`,`modifiedBrandIds`,`deviceType`,`deviceName`,`dataInfoFile`,`accInfoFile`,`hardVersion`,`softVersion`,`firmwareVersion`,`distance`,`length`,`weatherIcon`,`temperature`,`uploadId`,`version`,`comeFromType`,`icon`,`time`,`isShow`,`minSpeed`,`carIcon`,`brandLogo`,`plotInfos`,`plotMaxData`,`modelNumber`,`seriaNumber`,`manufacture`,`testTime`,`selectType`,`goProVideoId`,`goProPath`,`isImport`,`isGopro`,`frequency`,`importInfo`,`deviceAccInfoFile`,`lineVersion`,`startLineVersion`,`importSource`,`vboComments`,`needRerunUpdate`,`videoImportType`,`activityId`,`goProRecordStartTime`,`eventPartner`,`obdId`,`obdStartTime`,`obdEndTime`,`obdOffsetTime`,`noteTrackTitle`,`adjustInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, GroupDetailsDb value) {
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
			}
		};
		this.deleteAdapter = new EntityDeletionOrUpdateAdapter<GroupDetailsDb>(__db) {
			@Override
			public String createQuery() {
				// Only the id is used to find the row. Every other field of the passed entity is
				// ignored, so a stale copy still deletes the current row.
				return "DELETE FROM `group` WHERE `id` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, GroupDetailsDb value) {
				stmt.bindLong(1, value.id);
			}
		};
		this.updateAdapter = new EntityDeletionOrUpdateAdapter<GroupDetailsDb>(__db) {
			@Override
			public String createQuery() {
				// Position 73 binds the WHERE id to the same value.id as the SET id at position 1,
				// so this adapter can never change a row's key. The row is found by its current id
				// and all 72 columns are overwritten with the entity's fields. If no row has that
				// id, nothing changes and nothing is inserted. OR ABORT makes a unique-key clash
				// fail the statement and undo its changes.
				return "UPDATE OR ABORT `group` SET `id` = ?,`groupId` = ?,`trackId` = ?,`trackTitle` = ?,`userId` = ?,`maxSpeed` = ?,`maxG` = ?,`minLapTime` = ?,`maxLapTime` = ?,`lapNum` = ?,`weatherInfo` = ?,`createTime` = ?,`optLapTime` = ?,`videoId` = ?,`videoFile` = ?,`splitId` = ?,`dataInfo` = ?,`carId` = ?,`brandName` = ?,`model` = ?,`decade` = ?,`vehicleType` = ?,`modifiedBrandIds` = ?,`deviceType` = ?,`deviceName` = ?,`dataInfoFile` = ?,`accInfoFile` = ?,`hardVersion` = ?,`softVersion` = ?,`firmwareVersion` = ?,`distance` = ?,`length` = ?,`weatherIcon` = ?,`temperature` = ?,`uploadId` = ?,`version` = ?,`comeFromType` = ?,`icon` = ?,`time` = ?,`isShow` = ?,`minSpeed` = ?,`carIcon` = ?,`brandLogo` = ?,`plotInfos` = ?,`plotMaxData` = ?,`modelNumber` = ?,`seriaNumber` = ?,`manufacture` = ?,`testTime` = ?,`selectType` = ?,`goProVideoId` = ?,`goProPath` = ?,`isImport` = ?,`isGopro` = ?,`frequency` = ?,`importInfo` = ?,`deviceAccInfoFile` = ?,`lineVersion` = ?,`startLineVersion` = ?,`importSource` = ?,`vboComments` = ?,`needRerunUpdate` = ?,`videoImportType` = ?,`activityId` = ?,`goProRecordStartTime` = ?,`eventPartner` = ?,`obdId` = ?,`obdStartTime` = ?,`obdEndTime` = ?,`obdOffsetTime` = ?,`noteTrackTitle` = ?,`adjustInfo` = ? WHERE `id` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, GroupDetailsDb value) {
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
				// The key is bound a second time for the WHERE clause. It must stay the last
				// index, one past the 72 SET values; moving it would shift every column by one.
				stmt.bindLong(73, value.id);
			}
		};
		// SharedSQLiteStatement keeps one compiled statement and hands it to callers in turn. Each
		// caller binds both arguments before executing and releases it afterwards.
		this.updateSelectTypeStatement = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Changes only the row with this id; unlike updateAdapter, all other columns keep
				// their values. No matching id means no change.
				return "update `group` set selectType = ? where id = ?";
			}
		};
		this.updateTrackIdStatement = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Moves every row that has the old trackId, the second argument, to the new one,
				// the first. Swapping the two bindings would move rows the other way. If no row
				// has the old id, nothing changes.
				return "update `group` set trackId = ? where trackId = ?";
			}
		};
		this.clearVideoStatement = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Clears both video columns together for every row of the group. They are set to
				// empty strings rather than NULL, so a later null check on these fields will not
				// treat them as absent.
				return "update `group` set videoId = '', videoFile = '' where groupId = ?";
			}
		};
		this.clearGoProStatement = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Clears both GoPro columns together for every row of the group, writing empty
				// strings rather than NULL, as the video clear does.
				return "update `group` set goProVideoId = '', goProPath = '' where groupId = ?";
			}
		};
		this.deleteByGroupIdStatement = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Deletes every row sharing the groupId, not just one. A NULL groupId matches no
				// rows, since = NULL is never true in SQL.
				return "DELETE FROM `group` WHERE groupId = ?";
			}
		};
		this.resetStatement = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// Sets the same trackTitle on every row with the given trackId. The title is the
				// first argument and the trackId the second.
				return "update `group` set trackTitle = ? where trackId = ?";
			}
		};
	}

}

/*
 * Defines the SQLite schema behind AppDatabase and hands out the data-access objects for its eight
 * tables. createOpenHelper wraps a delegate in a RoomOpenHelper. The delegate creates, drops and
 * validates the tables and forwards lifecycle events to registered callbacks, and the returned
 * helper is what the base class opens. The eight table names recur in the CREATE, DROP,
 * validation, invalidation-tracker and clearAllTables steps, so a table added or renamed in one
 * place must change in all of them. Each DAO getter builds its implementation once, on first call,
 * under a lock on this instance, and passes this database to it.
 */
package com.lanrania.base.base;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AddressDetailsDao;
import unnamed.AddressDaoImpl;
import unnamed.UserDetailsDao;
import unnamed.UserDetailsDaoImpl;
import unnamed.GroupDetailsDao;
import unnamed.GroupDetailsDaoImpl;
import unnamed.UserDeviceDao;
import unnamed.RoomUserDeviceDao;
import unnamed.TrackDetailsDao;
import unnamed.TrackDetailsDaoImpl;
import unnamed.ScoreCircleDao;
import unnamed.VideoDao;
import unnamed.ScoreDaoImpl;
import unnamed.VideoDetailsDaoImpl;
import unnamed.ObdDao;
import unnamed.ObdDetailsDaoImpl;

/**
 * Concrete database that supplies the open helper, the invalidation tracker, the converter and
 * auto-migration requirements, and the DAO instances the overridden methods of AppDatabase ask
 * for. All state it keeps is the eight cached DAO references below; the open database handle lives
 * in the base class's mDatabase.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO instances, each null until its getter's first call and never reset afterwards.
     * volatile lets a thread that reads a non-null reference outside the lock also see the fully
     * constructed object, which the unlocked fast path in every getter depends on. The seven
     * fields below follow the same rule.
     */
    public volatile GroupDetailsDao _groupDetailsDao;

    public volatile ScoreCircleDao _scoreCircleDao;

    public volatile TrackDetailsDao _trackDetailsDao;

    /**
     * Set only by videoDao(). The field is named after the VideoDetailsDaoImpl class it holds, not
     * after its declared type VideoDao.
     */
    public volatile VideoDao _videoDetailsDao;

    public volatile UserDetailsDao _userDetailsDao;

    public volatile AddressDetailsDao _addressDetailsDao;

    /**
     * Set only by userDeviceDao(), which stores a RoomUserDeviceDao here.
     */
    public volatile UserDeviceDao _userDeviceDao;

    public volatile ObdDao _obdDetailsDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built with schema version 15, which the open helper compares with the
        // version stored in the file to choose between creating, migrating or simply opening it.
        // Of the two strings passed after the delegate, the first is the identity hash that must
        // equal the value createAllTables writes into room_master_table. The second is a legacy
        // hash the helper also accepts when it checks an existing file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // `group` is wrapped in backticks because GROUP is an SQL keyword, and the
                // statement would not parse without them. `id` is an AUTOINCREMENT INTEGER PRIMARY
                // KEY, so SQLite gives rows inserted without an id a value above any used before.
                // Every NOT NULL column without a DEFAULT, such as trackId or maxSpeed, must be
                // supplied on each insert. The column text must stay consistent with the group
                // descriptor in onValidateSchema: for example `minSpeed` REAL NOT NULL DEFAULT -1
                // there becomes notNull true with default "-1".
                _db.execSQL("CREATE TABLE IF NOT EXISTS `group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT, `trackId` INTEGER NOT NULL, `trackTitle` TEXT, `userId` INTEGER NOT NULL, `maxSpeed` REAL NOT NULL, `maxG` REAL NOT NULL, `minLapTime` REAL NOT NULL, `maxLapTime` REAL NOT NULL, `lapNum` INTEGER NOT NULL, `weatherInfo` TEXT, `createTime` INTEGER NOT NULL, `optLapTime` REAL NOT NULL, `videoId` TEXT, `videoFile` TEXT, `splitId` TEXT, `dataInfo` REAL NOT NULL, `carId` INTEGER NOT NULL, `brandName` TEXT, `model` TEXT, `decade` TEXT, `vehicleType` INTEGER NOT NULL, `modifiedBrandIds` TEXT, `deviceType` INTEGER NOT NULL, `deviceName` TEXT, `dataInfoFile` TEXT, `accInfoFile` TEXT, `hardVersion` TEXT, `softVersion` TEXT, `firmwareVersion` TEXT, `distance` REAL NOT NULL, `length` REAL NOT NULL, `weatherIcon` TEXT, `temperature` REAL, `uploadId` TEXT, `version` INTEGER DEFAULT 1, `comeFromType` INTEGER DEFAULT 1, `icon` BLOB, `time` INTEGER DEFAULT -1, `isShow` INTEGER DEFAULT 0, `minSpeed` REAL NOT NULL DEFAULT -1, `carIcon` TEXT, `brandLogo` TEXT, `plotInfos` TEXT, `plotMaxData` REAL, `modelNumber` TEXT, `seriaNumber` TEXT, `manufacture` TEXT, `testTime` TEXT, `selectType` TEXT, `goProVideoId` TEXT, `goProPath` TEXT, `isImport` INTEGER DEFAULT 0, `isGopro` INTEGER DEFAULT 0, `frequency` INTEGER DEFAULT 0, `importInfo` TEXT, `deviceAccInfoFile` TEXT, `lineVersion` TEXT, `startLineVersion` TEXT DEFAULT '', `importSource` TEXT, `vboComments` TEXT, `needRerunUpdate` INTEGER NOT NULL DEFAULT 0, `videoImportType` INTEGER NOT NULL DEFAULT 0, `activityId` INTEGER, `goProRecordStartTime` INTEGER, `eventPartner` TEXT, `obdId` TEXT, `obdStartTime` INTEGER, `obdEndTime` INTEGER, `obdOffsetTime` INTEGER, `noteTrackTitle` TEXT, `adjustInfo` TEXT)");
                // In score, many numeric columns (idx, useTime, qualify, the four data-index
                // columns and others) are NOT NULL with no default, so an insert that omits any of
                // them fails with a constraint error. The trailing average, miss and video/obd
                // time columns are nullable and may be left out.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `score` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `lapId` TEXT, `userId` INTEGER NOT NULL, `groupId` TEXT, `trackId` INTEGER NOT NULL, `distance` REAL NOT NULL, `idx` INTEGER NOT NULL, `maxSpeed` REAL NOT NULL, `minSpeed` REAL NOT NULL, `maxG` REAL NOT NULL, `minG` REAL NOT NULL, `useTime` REAL NOT NULL, `qualify` INTEGER NOT NULL, `videoId` TEXT, `testTime` INTEGER NOT NULL, `dataPath` TEXT, `dataInfo` TEXT, `isShare` INTEGER NOT NULL, `sectors` TEXT, `uploadId` TEXT, `deviceType` INTEGER NOT NULL, `deviceName` TEXT, `accelerationFile` TEXT, `startDataIndex` INTEGER NOT NULL, `endDataIndex` INTEGER NOT NULL, `startAccDataIndex` INTEGER NOT NULL, `endAccDataIndex` INTEGER NOT NULL, `avgSv4` REAL, `avgSat` REAL, `avgpDOP` REAL, `miss` INTEGER, `videoStartTime` INTEGER, `videoEndTime` INTEGER, `obdStartTime` INTEGER, `obdEndTime` INTEGER)");
                // `id` is a plain INTEGER with a table-level PRIMARY KEY(`id`) and no NOT NULL,
                // which is why validation expects notNull false with key position 1 for it.
                // Because its type is exactly INTEGER it aliases the rowid, so inserting null lets
                // SQLite pick the next id. `desc` is another keyword that needs backticks.
                // `bothSidesPath` and `bouthSidesPath` are two separate columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `track` (`id` INTEGER, `title` TEXT, `trackId` INTEGER, `startLine` TEXT, `endLine` TEXT, `split` TEXT, `bothSidesPath` TEXT, `bothSidesVersion` TEXT, `singleCirclePath` TEXT, `singleCircleVersion` TEXT, `iconPath` TEXT, `posterPath` TEXT, `length` REAL, `latitude` TEXT, `longitude` TEXT, `poiId` TEXT, `poiFormatAddress` TEXT, `poiNorthEastLatitude` REAL, `poiNorthEastLongitude` REAL, `poiSouthWestLatitude` REAL, `poiSouthWestLongitude` REAL, `version` TEXT, `isFavorite` INTEGER DEFAULT 0, `distance` REAL, `areaId` INTEGER, `address` TEXT, `area` TEXT, `country` TEXT, `subarea` TEXT, `buildType` INTEGER, `routerType` INTEGER, `routerSubType` INTEGER, `province` TEXT, `city` TEXT, `startLineId` INTEGER, `endLineId` INTEGER, `splitId` INTEGER, `bothSidesId` INTEGER, `singleCircleId` INTEGER, `icon` TEXT, `poster` TEXT, `userId` INTEGER, `postcode` TEXT, `telephone` TEXT, `website` TEXT, `useNum` INTEGER, `userNum` INTEGER, `utcOffset` TEXT, `createTime` INTEGER, `fastestTime` REAL, `runedFlag` INTEGER, `groupId` INTEGER, `groupName` TEXT, `startLineWidth` TEXT, `endLineWidth` TEXT, `bouthSidesPath` TEXT, `boundsType` INTEGER, `desc` TEXT, `startLineVersion` TEXT, `endLineVersion` TEXT, `splitVersion` TEXT, `needUploadRouterData` INTEGER, `weather` TEXT, `updateTime` INTEGER DEFAULT 0, `email` TEXT, `isDelete` INTEGER, `isImport` INTEGER, `customId` TEXT, `groupIds` TEXT, `startLineArrJson` TEXT, `relationId` INTEGER, `uploadId` INTEGER, `traceType` INTEGER, `layoutId` INTEGER, `layoutName` TEXT, `invitationCode` TEXT, `addressId` INTEGER, PRIMARY KEY(`id`))");
                // Most of the later video columns are NOT NULL with DEFAULT 0, so inserts may omit
                // them and still never store null. `frequency`, `draftPath` and the obd times are
                // nullable with no default.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` TEXT, `groupId` TEXT, `userId` INTEGER NOT NULL, `videoPath` TEXT, `coverImagePath` TEXT, `createTime` INTEGER NOT NULL, `weatherInfo` TEXT, `lapNum` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `dataInfo` TEXT, `dataPath` TEXT, `version` INTEGER NOT NULL, `startDataIndex` INTEGER NOT NULL, `endDataIndex` INTEGER NOT NULL, `startAccDataIndex` INTEGER NOT NULL, `endAccDataIndex` INTEGER NOT NULL, `isGoPro` INTEGER DEFAULT 0, `isImport` INTEGER DEFAULT 0, `videoBaseStartTime` INTEGER NOT NULL DEFAULT 0, `videoBaseEndTime` INTEGER NOT NULL DEFAULT 0, `frequency` INTEGER, `videoStartTime` INTEGER NOT NULL DEFAULT 0, `videoEndTime` INTEGER NOT NULL DEFAULT 0, `videoImportType` INTEGER NOT NULL DEFAULT 0, `videoOffset` INTEGER NOT NULL DEFAULT 0, `draftPath` TEXT, `thirdRotate` INTEGER NOT NULL DEFAULT 0, `canGoProEdit` INTEGER NOT NULL DEFAULT 0, `obdStartTime` INTEGER, `obdEndTime` INTEGER)");
                // `id` is INTEGER NOT NULL with a table-level primary key, giving notNull true and
                // key position 1 in validation. Column names mix camelCase and snake_case, for
                // example `brand_name` and `modifiedBrandIds`, and the descriptors must use each
                // spelling exactly.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `city` TEXT, `country` TEXT, `province` TEXT, `name` TEXT, `userType` INTEGER, `gender` INTEGER, `icon` TEXT, `address` TEXT, `platformId` TEXT, `registerTime` INTEGER, `addressId` INTEGER, `chineseName` TEXT, `provinceName` TEXT, `countryName` TEXT, `isHot` INTEGER, `garageId` INTEGER, `garageIcon` TEXT, `brand_name` TEXT, `brand_logo` TEXT, `models` TEXT, `car_decade` TEXT, `drive_mode` TEXT, `modifiedBrandIds` TEXT, PRIMARY KEY(`id`))");
                // The key of address is `addressId` rather than `id`. Like track's id, it is a
                // nullable INTEGER primary key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`addressId` INTEGER, `name` TEXT, `parent_id` INTEGER, `sort` INTEGER, `level` INTEGER, `initials` TEXT, `country` TEXT, `flag` INTEGER, `isHot` INTEGER, `lat` TEXT, `lng` TEXT, `pop` TEXT, `iso2` TEXT, `iso3` TEXT, `isAudit` INTEGER, `is_delete` INTEGER, `related` INTEGER, `chineseName` TEXT, `traceCount` INTEGER, PRIMARY KEY(`addressId`))");
                // `type` and `connectModel` are NOT NULL with DEFAULT 1, so a device row inserted
                // without them gets 1 in both. Every other column, the key included, is nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `device` (`id` INTEGER, `serviceId` INTEGER, `deviceName` TEXT, `deviceAddress` TEXT, `deviceVersion` INTEGER, `dragyVersion` TEXT, `hardwareVersion` TEXT, `softwareVersion` TEXT, `firmwareVersion` TEXT, `ctime` INTEGER, `mtime` INTEGER, `useTime` INTEGER, `userId` INTEGER, `needUpdate` INTEGER, `url` TEXT, `type` INTEGER NOT NULL DEFAULT 1, `alias` TEXT, `connectModel` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))");
                // `id` is AUTOINCREMENT but not declared NOT NULL, so its descriptor carries
                // notNull false. All remaining obd columns are nullable and have no defaults.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `obd` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `createTime` INTEGER, `fileName` TEXT, `fileSize` INTEGER, `filePath` TEXT, `pids` TEXT, `pidEnums` TEXT, `type` TEXT, `obdId` TEXT, `brandName` TEXT, `vin` TEXT, `version` INTEGER, `originalFileName` TEXT, `logFileName` TEXT, `deviceName` TEXT, `deviceSoftwareVersion` TEXT)");
                // room_master_table holds the schema identity. The open helper reads it on each
                // open to detect a file written with a different schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps one row under a fixed id, so rerunning createAllTables
                // overwrites that row instead of adding a second. The hash literal must be the
                // same string passed as the identity hash to RoomOpenHelper below. If they differ,
                // the identity check fails on the next open of an existing file.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86940809c5f899a0cd5da4198ceb6729')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // IF EXISTS lets a file missing some of these tables be dropped without error, so
                // a partly created schema can still be reset.
                _db.execSQL("DROP TABLE IF EXISTS `group`");
                _db.execSQL("DROP TABLE IF EXISTS `score`");
                _db.execSQL("DROP TABLE IF EXISTS `track`");
                _db.execSQL("DROP TABLE IF EXISTS `video`");
                _db.execSQL("DROP TABLE IF EXISTS `user`");
                _db.execSQL("DROP TABLE IF EXISTS `address`");
                _db.execSQL("DROP TABLE IF EXISTS `device`");
                _db.execSQL("DROP TABLE IF EXISTS `obd`");
                // mCallbacks comes from the base class and is null when no callbacks were
                // registered, hence the guard. The index loop calls each callback once, in list
                // order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // Callbacks run after the drops, so they see the database without these
                        // eight tables.
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is the base class's handle. It is stored first so that the tracker
                // setup and any callback going through the base class find the open database.
                mDatabase = _db;
                // Prepares change tracking on this connection for the tables listed in
                // createInvalidationTracker. It comes before the callbacks so the tracker is ready
                // by the time any of them run.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity 72 equals the number of columns put below. Each Column takes the
                // name, the declared type, notNull, the primary-key position (1 for the key, 0
                // otherwise) and the default as SQL text. TableInfo compares types by SQLite
                // affinity, not by exact spelling.
                final HashMap<String, TableInfo.Column> _columnsGroupDetailsDb = new HashMap<String, TableInfo.Column>(72);
                // Mirrors `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL: notNull true and key
                // position 1.
                _columnsGroupDetailsDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("trackId", new TableInfo.Column("trackId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("trackTitle", new TableInfo.Column("trackTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("maxSpeed", new TableInfo.Column("maxSpeed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("maxG", new TableInfo.Column("maxG", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("minLapTime", new TableInfo.Column("minLapTime", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("maxLapTime", new TableInfo.Column("maxLapTime", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("lapNum", new TableInfo.Column("lapNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("weatherInfo", new TableInfo.Column("weatherInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("optLapTime", new TableInfo.Column("optLapTime", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("videoFile", new TableInfo.Column("videoFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("splitId", new TableInfo.Column("splitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `dataInfo` is REAL NOT NULL in group but nullable TEXT in score and video. Each
                // descriptor must follow its own table's CREATE statement, not a column of the
                // same name elsewhere.
                _columnsGroupDetailsDb.put("dataInfo", new TableInfo.Column("dataInfo", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("carId", new TableInfo.Column("carId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("decade", new TableInfo.Column("decade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("vehicleType", new TableInfo.Column("vehicleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("modifiedBrandIds", new TableInfo.Column("modifiedBrandIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("dataInfoFile", new TableInfo.Column("dataInfoFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("accInfoFile", new TableInfo.Column("accInfoFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("hardVersion", new TableInfo.Column("hardVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("softVersion", new TableInfo.Column("softVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("firmwareVersion", new TableInfo.Column("firmwareVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("length", new TableInfo.Column("length", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("weatherIcon", new TableInfo.Column("weatherIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("temperature", new TableInfo.Column("temperature", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("uploadId", new TableInfo.Column("uploadId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The default is the SQL text of DEFAULT 1 and is compared with the default SQLite
                // reports for the existing column. Changing the DEFAULT in createAllTables without
                // changing this string makes validation disagree with newly created files.
                _columnsGroupDetailsDb.put("version", new TableInfo.Column("version", "INTEGER", false, 0, "1", TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("comeFromType", new TableInfo.Column("comeFromType", "INTEGER", false, 0, "1", TableInfo.CREATED_FROM_ENTITY));
                // `icon` is the only BLOB column in the schema; the columns named `icon` in track
                // and user are TEXT.
                _columnsGroupDetailsDb.put("icon", new TableInfo.Column("icon", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // A negative default is written as the text "-1", exactly as it follows DEFAULT in
                // the CREATE statement.
                _columnsGroupDetailsDb.put("time", new TableInfo.Column("time", "INTEGER", false, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("isShow", new TableInfo.Column("isShow", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                // NOT NULL together with a default, so inserts may omit `minSpeed` yet it never
                // holds null. In score, `minSpeed` is NOT NULL without a default, so there it must
                // always be supplied.
                _columnsGroupDetailsDb.put("minSpeed", new TableInfo.Column("minSpeed", "REAL", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("carIcon", new TableInfo.Column("carIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("brandLogo", new TableInfo.Column("brandLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("plotInfos", new TableInfo.Column("plotInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("plotMaxData", new TableInfo.Column("plotMaxData", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("modelNumber", new TableInfo.Column("modelNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("seriaNumber", new TableInfo.Column("seriaNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("manufacture", new TableInfo.Column("manufacture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `testTime` is TEXT in group but INTEGER NOT NULL in score; the two must not be
                // aligned by name.
                _columnsGroupDetailsDb.put("testTime", new TableInfo.Column("testTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("selectType", new TableInfo.Column("selectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("goProVideoId", new TableInfo.Column("goProVideoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("goProPath", new TableInfo.Column("goProPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("isImport", new TableInfo.Column("isImport", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("isGopro", new TableInfo.Column("isGopro", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                // In group `frequency` defaults to "0". In video the column of the same name is
                // nullable with no default.
                _columnsGroupDetailsDb.put("frequency", new TableInfo.Column("frequency", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("importInfo", new TableInfo.Column("importInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("deviceAccInfoFile", new TableInfo.Column("deviceAccInfoFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("lineVersion", new TableInfo.Column("lineVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The default text keeps the single quotes of the SQL string literal, as SQLite
                // reports a quoted default. Dropping the quotes here would make the comparison
                // fail.
                _columnsGroupDetailsDb.put("startLineVersion", new TableInfo.Column("startLineVersion", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("importSource", new TableInfo.Column("importSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("vboComments", new TableInfo.Column("vboComments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `needRerunUpdate` and `videoImportType` below are NOT NULL with default "0", so
                // an omitted value becomes 0 instead of violating the constraint.
                _columnsGroupDetailsDb.put("needRerunUpdate", new TableInfo.Column("needRerunUpdate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("videoImportType", new TableInfo.Column("videoImportType", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("activityId", new TableInfo.Column("activityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("goProRecordStartTime", new TableInfo.Column("goProRecordStartTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("eventPartner", new TableInfo.Column("eventPartner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("obdId", new TableInfo.Column("obdId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("obdStartTime", new TableInfo.Column("obdStartTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("obdEndTime", new TableInfo.Column("obdEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("obdOffsetTime", new TableInfo.Column("obdOffsetTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("noteTrackTitle", new TableInfo.Column("noteTrackTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupDetailsDb.put("adjustInfo", new TableInfo.Column("adjustInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are declared, so both sets are empty. The file must
                // also have none on this table, or the comparison fails.
                final HashSet<TableInfo.ForeignKey> _foreignKeysGroupDetailsDb = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGroupDetailsDb = new HashSet<TableInfo.Index>(0);
                // The table name must be exactly "group", the same identifier used unquoted here
                // and with backticks in the SQL statements.
                final TableInfo _infoGroupDetailsDb = new TableInfo("group", _columnsGroupDetailsDb, _foreignKeysGroupDetailsDb, _indicesGroupDetailsDb);
                // Reads the existing table's columns, foreign keys and indices from SQLite. For a
                // table that does not exist the read yields no columns, which can never equal the
                // 72 expected, so a missing table is reported as a mismatch.
                final TableInfo _existingGroupDetailsDb = TableInfo.read(_db, "group");
                // The comparison covers the name, every column's name, affinity, nullability, key
                // position and default, plus the foreign-key and index sets.
                if (! _infoGroupDetailsDb.equals(_existingGroupDetailsDb)) {
                    // The message names the table and its entity class, then prints both
                    // descriptions so the differing column can be found by comparing them.
                    return new RoomOpenHelper.ValidationResult(false, "group(com.lanrania.base.db.GroupDetailsDb).\n"
                            + " Expected:\n" + _infoGroupDetailsDb + "\n"
                            + " Found:\n" + _existingGroupDetailsDb);
                }
                // The capacity 36 equals the number of score columns put below.
                final HashMap<String, TableInfo.Column> _columnsScoreCircleDetailsDb = new HashMap<String, TableInfo.Column>(36);
                // `id` is an AUTOINCREMENT NOT NULL key, giving notNull true and key position 1,
                // the same as in group.
                _columnsScoreCircleDetailsDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("lapId", new TableInfo.Column("lapId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("trackId", new TableInfo.Column("trackId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // NOT NULL with no default: the descriptor passes null as the default, and an
                // insert without `idx` fails.
                _columnsScoreCircleDetailsDb.put("idx", new TableInfo.Column("idx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("maxSpeed", new TableInfo.Column("maxSpeed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("minSpeed", new TableInfo.Column("minSpeed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("maxG", new TableInfo.Column("maxG", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("minG", new TableInfo.Column("minG", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("useTime", new TableInfo.Column("useTime", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("qualify", new TableInfo.Column("qualify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Here `testTime` is INTEGER NOT NULL, while group stores a column of the same
                // name as nullable TEXT.
                _columnsScoreCircleDetailsDb.put("testTime", new TableInfo.Column("testTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("dataPath", new TableInfo.Column("dataPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("dataInfo", new TableInfo.Column("dataInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("isShare", new TableInfo.Column("isShare", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("sectors", new TableInfo.Column("sectors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `uploadId` is TEXT here and in group but INTEGER in track.
                _columnsScoreCircleDetailsDb.put("uploadId", new TableInfo.Column("uploadId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("accelerationFile", new TableInfo.Column("accelerationFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("startDataIndex", new TableInfo.Column("startDataIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("endDataIndex", new TableInfo.Column("endDataIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("startAccDataIndex", new TableInfo.Column("startAccDataIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("endAccDataIndex", new TableInfo.Column("endAccDataIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The averages and `miss` below are nullable and have no default, matching the
                // trailing columns of the score CREATE statement.
                _columnsScoreCircleDetailsDb.put("avgSv4", new TableInfo.Column("avgSv4", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("avgSat", new TableInfo.Column("avgSat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("avgpDOP", new TableInfo.Column("avgpDOP", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("miss", new TableInfo.Column("miss", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("videoStartTime", new TableInfo.Column("videoStartTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("videoEndTime", new TableInfo.Column("videoEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("obdStartTime", new TableInfo.Column("obdStartTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScoreCircleDetailsDb.put("obdEndTime", new TableInfo.Column("obdEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysScoreCircleDetailsDb = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesScoreCircleDetailsDb = new HashSet<TableInfo.Index>(0);
                // A mismatch in score returns before track or any later table is read.
                final TableInfo _infoScoreCircleDetailsDb = new TableInfo("score", _columnsScoreCircleDetailsDb, _foreignKeysScoreCircleDetailsDb, _indicesScoreCircleDetailsDb);
                final TableInfo _existingScoreCircleDetailsDb = TableInfo.read(_db, "score");
                if (! _infoScoreCircleDetailsDb.equals(_existingScoreCircleDetailsDb)) {
                    // The message names the score table and its entity class, followed by the
                    // expected and found descriptions.
                    return new RoomOpenHelper.ValidationResult(false, "score(com.lanrania.base.db.ScoreCircleDetailsDb).\n"
                            + " Expected:\n" + _infoScoreCircleDetailsDb + "\n"
                            + " Found:\n" + _existingScoreCircleDetailsDb);
                }
                // The capacity 77 equals the number of track columns put below. Every track
                // column, the key included, is nullable.
                final HashMap<String, TableInfo.Column> _columnsTrackDetailsDb = new HashMap<String, TableInfo.Column>(77);
                // notNull false with key position 1, because `id` is declared without NOT NULL and
                // made the key only by the table-level PRIMARY KEY clause.
                _columnsTrackDetailsDb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("startLine", new TableInfo.Column("startLine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("endLine", new TableInfo.Column("endLine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("split", new TableInfo.Column("split", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("bothSidesPath", new TableInfo.Column("bothSidesPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("bothSidesVersion", new TableInfo.Column("bothSidesVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("singleCirclePath", new TableInfo.Column("singleCirclePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("singleCircleVersion", new TableInfo.Column("singleCircleVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("iconPath", new TableInfo.Column("iconPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("posterPath", new TableInfo.Column("posterPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("length", new TableInfo.Column("length", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("poiId", new TableInfo.Column("poiId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("poiFormatAddress", new TableInfo.Column("poiFormatAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("poiNorthEastLatitude", new TableInfo.Column("poiNorthEastLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("poiNorthEastLongitude", new TableInfo.Column("poiNorthEastLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("poiSouthWestLatitude", new TableInfo.Column("poiSouthWestLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("poiSouthWestLongitude", new TableInfo.Column("poiSouthWestLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `version` is TEXT in track but INTEGER in group, video and obd.
                _columnsTrackDetailsDb.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `isFavorite` defaults to "0" while staying nullable, so it can still be set to
                // null explicitly.
                _columnsTrackDetailsDb.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("areaId", new TableInfo.Column("areaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("subarea", new TableInfo.Column("subarea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("buildType", new TableInfo.Column("buildType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("routerType", new TableInfo.Column("routerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("routerSubType", new TableInfo.Column("routerSubType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("startLineId", new TableInfo.Column("startLineId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("endLineId", new TableInfo.Column("endLineId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `splitId` is INTEGER here but TEXT in group.
                _columnsTrackDetailsDb.put("splitId", new TableInfo.Column("splitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("bothSidesId", new TableInfo.Column("bothSidesId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("singleCircleId", new TableInfo.Column("singleCircleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("poster", new TableInfo.Column("poster", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("useNum", new TableInfo.Column("useNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("userNum", new TableInfo.Column("userNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("utcOffset", new TableInfo.Column("utcOffset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("fastestTime", new TableInfo.Column("fastestTime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("runedFlag", new TableInfo.Column("runedFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `groupId` is INTEGER in track but TEXT in group, score and video.
                _columnsTrackDetailsDb.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("startLineWidth", new TableInfo.Column("startLineWidth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("endLineWidth", new TableInfo.Column("endLineWidth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Separate from `bothSidesPath` above; both names must stay in the map for the 77
                // columns to match.
                _columnsTrackDetailsDb.put("bouthSidesPath", new TableInfo.Column("bouthSidesPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("boundsType", new TableInfo.Column("boundsType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The name `desc` is used unquoted here, although the SQL needs backticks around
                // it.
                _columnsTrackDetailsDb.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("startLineVersion", new TableInfo.Column("startLineVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("endLineVersion", new TableInfo.Column("endLineVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("splitVersion", new TableInfo.Column("splitVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("needUploadRouterData", new TableInfo.Column("needUploadRouterData", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("weather", new TableInfo.Column("weather", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `updateTime` defaults to "0", matching DEFAULT 0 in the track CREATE statement.
                _columnsTrackDetailsDb.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("isImport", new TableInfo.Column("isImport", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("customId", new TableInfo.Column("customId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("groupIds", new TableInfo.Column("groupIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("startLineArrJson", new TableInfo.Column("startLineArrJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("relationId", new TableInfo.Column("relationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("uploadId", new TableInfo.Column("uploadId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("traceType", new TableInfo.Column("traceType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("layoutId", new TableInfo.Column("layoutId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("layoutName", new TableInfo.Column("layoutName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("invitationCode", new TableInfo.Column("invitationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackDetailsDb.put("addressId", new TableInfo.Column("addressId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTrackDetailsDb = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTrackDetailsDb = new HashSet<TableInfo.Index>(0);
                // Built from the map, with no foreign keys or indices.
                final TableInfo _infoTrackDetailsDb = new TableInfo("track", _columnsTrackDetailsDb, _foreignKeysTrackDetailsDb, _indicesTrackDetailsDb);
                final TableInfo _existingTrackDetailsDb = TableInfo.read(_db, "track");
                if (! _infoTrackDetailsDb.equals(_existingTrackDetailsDb)) {
                    return new RoomOpenHelper.ValidationResult(false, "track(com.lanrania.base.db.TrackDetailsDb).\n"
                            + " Expected:\n" + _infoTrackDetailsDb + "\n"
                            + " Found:\n" + _existingTrackDetailsDb);
                }
                // The capacity 31 equals the number of video columns put below.
                final HashMap<String, TableInfo.Column> _columnsVideoDetailsDb = new HashMap<String, TableInfo.Column>(31);
                _columnsVideoDetailsDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("videoPath", new TableInfo.Column("videoPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("coverImagePath", new TableInfo.Column("coverImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("weatherInfo", new TableInfo.Column("weatherInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("lapNum", new TableInfo.Column("lapNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("dataInfo", new TableInfo.Column("dataInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("dataPath", new TableInfo.Column("dataPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `version` is NOT NULL with no default in video, so every insert must set it.
                _columnsVideoDetailsDb.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("startDataIndex", new TableInfo.Column("startDataIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("endDataIndex", new TableInfo.Column("endDataIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("startAccDataIndex", new TableInfo.Column("startAccDataIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("endAccDataIndex", new TableInfo.Column("endAccDataIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("isGoPro", new TableInfo.Column("isGoPro", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("isImport", new TableInfo.Column("isImport", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                // `videoBaseStartTime` and the NOT NULL columns after it that carry "0" mirror the
                // NOT NULL DEFAULT 0 pairs in the video CREATE statement.
                _columnsVideoDetailsDb.put("videoBaseStartTime", new TableInfo.Column("videoBaseStartTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("videoBaseEndTime", new TableInfo.Column("videoBaseEndTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                // `frequency` is nullable with no default in video, unlike group, where it
                // defaults to "0".
                _columnsVideoDetailsDb.put("frequency", new TableInfo.Column("frequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("videoStartTime", new TableInfo.Column("videoStartTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("videoEndTime", new TableInfo.Column("videoEndTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("videoImportType", new TableInfo.Column("videoImportType", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("videoOffset", new TableInfo.Column("videoOffset", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("draftPath", new TableInfo.Column("draftPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `thirdRotate` and `canGoProEdit` are NOT NULL with default "0".
                _columnsVideoDetailsDb.put("thirdRotate", new TableInfo.Column("thirdRotate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("canGoProEdit", new TableInfo.Column("canGoProEdit", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("obdStartTime", new TableInfo.Column("obdStartTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoDetailsDb.put("obdEndTime", new TableInfo.Column("obdEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVideoDetailsDb = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVideoDetailsDb = new HashSet<TableInfo.Index>(0);
                // A mismatch in video returns before user is read.
                final TableInfo _infoVideoDetailsDb = new TableInfo("video", _columnsVideoDetailsDb, _foreignKeysVideoDetailsDb, _indicesVideoDetailsDb);
                final TableInfo _existingVideoDetailsDb = TableInfo.read(_db, "video");
                if (! _infoVideoDetailsDb.equals(_existingVideoDetailsDb)) {
                    return new RoomOpenHelper.ValidationResult(false, "video(com.lanrania.base.db.VideoDetailsDb).\n"
                            + " Expected:\n" + _infoVideoDetailsDb + "\n"
                            + " Found:\n" + _existingVideoDetailsDb);
                }
                // The capacity 24 equals the number of user columns put below.
                final HashMap<String, TableInfo.Column> _columnsUserDetailsDb = new HashMap<String, TableInfo.Column>(24);
                // notNull true and key position 1, matching `id` INTEGER NOT NULL with PRIMARY
                // KEY(`id`).
                _columnsUserDetailsDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("userType", new TableInfo.Column("userType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("platformId", new TableInfo.Column("platformId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("registerTime", new TableInfo.Column("registerTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("addressId", new TableInfo.Column("addressId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("chineseName", new TableInfo.Column("chineseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("provinceName", new TableInfo.Column("provinceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("isHot", new TableInfo.Column("isHot", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("garageId", new TableInfo.Column("garageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("garageIcon", new TableInfo.Column("garageIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The snake_case names from here on must match the CREATE statement exactly;
                // TableInfo compares column names as given.
                _columnsUserDetailsDb.put("brand_name", new TableInfo.Column("brand_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("brand_logo", new TableInfo.Column("brand_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("models", new TableInfo.Column("models", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("car_decade", new TableInfo.Column("car_decade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("drive_mode", new TableInfo.Column("drive_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDetailsDb.put("modifiedBrandIds", new TableInfo.Column("modifiedBrandIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserDetailsDb = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserDetailsDb = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserDetailsDb = new TableInfo("user", _columnsUserDetailsDb, _foreignKeysUserDetailsDb, _indicesUserDetailsDb);
                final TableInfo _existingUserDetailsDb = TableInfo.read(_db, "user");
                if (! _infoUserDetailsDb.equals(_existingUserDetailsDb)) {
                    return new RoomOpenHelper.ValidationResult(false, "user(com.lanrania.base.db.UserDetailsDb).\n"
                            + " Expected:\n" + _infoUserDetailsDb + "\n"
                            + " Found:\n" + _existingUserDetailsDb);
                }
                // The capacity 19 equals the number of address columns put below.
                final HashMap<String, TableInfo.Column> _columnsAddressDetailsDb = new HashMap<String, TableInfo.Column>(19);
                // The key column is `addressId`, nullable, at key position 1.
                _columnsAddressDetailsDb.put("addressId", new TableInfo.Column("addressId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddressDetailsDb.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddressDetailsDb.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddressDetailsDb.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddressDetailsDb.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddressDetailsDb.put("initials", new TableInfo.Column("initials", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddressDetailsDb.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddressDetailsDb.put("flag", new TableInfo.Column("flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddressDetailsDb.put("isHot", new TableInfo.Column("isHot", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddressDetailsDb.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddressDetailsDb.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddressDetailsDb.put("pop", new TableInfo.Column("pop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddressDetailsDb.put("iso2", new TableInfo.Column("iso2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddressDetailsDb.put("iso3", new TableInfo.Column("iso3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddressDetailsDb.put("isAudit", new TableInfo.Column("isAudit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `is_delete` is snake_case here, while track uses `isDelete`.
                _columnsAddressDetailsDb.put("is_delete", new TableInfo.Column("is_delete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddressDetailsDb.put("related", new TableInfo.Column("related", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddressDetailsDb.put("chineseName", new TableInfo.Column("chineseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAddressDetailsDb.put("traceCount", new TableInfo.Column("traceCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAddressDetailsDb = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAddressDetailsDb = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAddressDetailsDb = new TableInfo("address", _columnsAddressDetailsDb, _foreignKeysAddressDetailsDb, _indicesAddressDetailsDb);
                final TableInfo _existingAddressDetailsDb = TableInfo.read(_db, "address");
                if (! _infoAddressDetailsDb.equals(_existingAddressDetailsDb)) {
                    return new RoomOpenHelper.ValidationResult(false, "address(com.lanrania.base.db.AddressDetailsDb).\n"
                            + " Expected:\n" + _infoAddressDetailsDb + "\n"
                            + " Found:\n" + _existingAddressDetailsDb);
                }
                // The capacity 18 equals the number of device columns put below.
                final HashMap<String, TableInfo.Column> _columnsUserDeviceDb = new HashMap<String, TableInfo.Column>(18);
                // The key is a nullable INTEGER, as in track and address.
                _columnsUserDeviceDb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDeviceDb.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDeviceDb.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDeviceDb.put("deviceAddress", new TableInfo.Column("deviceAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDeviceDb.put("deviceVersion", new TableInfo.Column("deviceVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDeviceDb.put("dragyVersion", new TableInfo.Column("dragyVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDeviceDb.put("hardwareVersion", new TableInfo.Column("hardwareVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDeviceDb.put("softwareVersion", new TableInfo.Column("softwareVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDeviceDb.put("firmwareVersion", new TableInfo.Column("firmwareVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDeviceDb.put("ctime", new TableInfo.Column("ctime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDeviceDb.put("mtime", new TableInfo.Column("mtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDeviceDb.put("useTime", new TableInfo.Column("useTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDeviceDb.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDeviceDb.put("needUpdate", new TableInfo.Column("needUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDeviceDb.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull true with default "1", mirroring `type` INTEGER NOT NULL DEFAULT 1.
                _columnsUserDeviceDb.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
                _columnsUserDeviceDb.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `connectModel` follows the same NOT NULL DEFAULT 1 pattern as `type`.
                _columnsUserDeviceDb.put("connectModel", new TableInfo.Column("connectModel", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserDeviceDb = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserDeviceDb = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserDeviceDb = new TableInfo("device", _columnsUserDeviceDb, _foreignKeysUserDeviceDb, _indicesUserDeviceDb);
                final TableInfo _existingUserDeviceDb = TableInfo.read(_db, "device");
                if (! _infoUserDeviceDb.equals(_existingUserDeviceDb)) {
                    return new RoomOpenHelper.ValidationResult(false, "device(com.lanrania.base.db.UserDeviceDb).\n"
                            + " Expected:\n" + _infoUserDeviceDb + "\n"
                            + " Found:\n" + _existingUserDeviceDb);
                }
                // The capacity 16 equals the number of obd columns put below.
                final HashMap<String, TableInfo.Column> _columnsObdDetailsDb = new HashMap<String, TableInfo.Column>(16);
                // notNull false at key position 1, because the CREATE statement declares `id`
                // AUTOINCREMENT without NOT NULL.
                _columnsObdDetailsDb.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObdDetailsDb.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObdDetailsDb.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObdDetailsDb.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObdDetailsDb.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObdDetailsDb.put("pids", new TableInfo.Column("pids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObdDetailsDb.put("pidEnums", new TableInfo.Column("pidEnums", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `type` is TEXT in obd but INTEGER NOT NULL in device.
                _columnsObdDetailsDb.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObdDetailsDb.put("obdId", new TableInfo.Column("obdId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObdDetailsDb.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObdDetailsDb.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // `version` is nullable INTEGER here, unlike video, where it is NOT NULL.
                _columnsObdDetailsDb.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObdDetailsDb.put("originalFileName", new TableInfo.Column("originalFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObdDetailsDb.put("logFileName", new TableInfo.Column("logFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObdDetailsDb.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsObdDetailsDb.put("deviceSoftwareVersion", new TableInfo.Column("deviceSoftwareVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysObdDetailsDb = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesObdDetailsDb = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoObdDetailsDb = new TableInfo("obd", _columnsObdDetailsDb, _foreignKeysObdDetailsDb, _indicesObdDetailsDb);
                final TableInfo _existingObdDetailsDb = TableInfo.read(_db, "obd");
                if (! _infoObdDetailsDb.equals(_existingObdDetailsDb)) {
                    return new RoomOpenHelper.ValidationResult(false, "obd(com.lanrania.base.db.ObdDetailsDb).\n"
                            + " Expected:\n" + _infoObdDetailsDb + "\n"
                            + " Found:\n" + _existingObdDetailsDb);
                }
                // Reached only after all eight tables have compared equal.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "86940809c5f899a0cd5da4198ceb6729", "dc72b6eaa577de833cbd3f30d7e6ea42");
        // Wraps the open callback in a configuration carrying the app context and the file name
        // from the DatabaseConfiguration.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the same configuration decides which SQLite helper implementation is
        // built. The returned helper does not open the file yet; the delegate runs when the base
        // class first asks it for a database.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Order and spelling here must match the eight tables in createAllTables. A table missing
        // from this list could not be observed.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "group","score","track","video","user","address","device","obd");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        // Obtains a writable handle through the open helper, opening the file and running the
        // delegate above first if that has not yet happened.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Goes through the base class's beginTransaction rather than _db's directly, so the
            // database's own transaction bookkeeping applies.
            super.beginTransaction();
            // Either all eight DELETEs commit or none do. No foreign keys link the tables, so the
            // order does not matter. DELETE leaves sqlite_sequence alone, so AUTOINCREMENT ids in
            // group, score, video and obd continue from their previous maximum after clearing.
            _db.execSQL("DELETE FROM `group`");
            _db.execSQL("DELETE FROM `score`");
            _db.execSQL("DELETE FROM `track`");
            _db.execSQL("DELETE FROM `video`");
            _db.execSQL("DELETE FROM `user`");
            _db.execSQL("DELETE FROM `address`");
            _db.execSQL("DELETE FROM `device`");
            _db.execSQL("DELETE FROM `obd`");
            // Marks the transaction for commit. If any DELETE throws first, this is skipped and
            // endTransaction rolls all of them back.
            super.setTransactionSuccessful();
        } finally {
            // Placed in finally so the transaction is closed on both success and failure. The
            // checkpoint and VACUUM below therefore also run after a rollback.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller had an outer transaction open,
            // endTransaction above ended only the nested level, so VACUUM is skipped here instead
            // of failing.
            if (!_db.inTransaction()) {
                // Rebuilds the file so the pages freed by the deletes are returned to the file
                // system.
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Keys are interfaces and values come from implementation classes, so each pair must stay
        // matched: for example ScoreCircleDao with ScoreDaoImpl and UserDeviceDao with
        // RoomUserDeviceDao, the same classes the getters below instantiate.
        _typeConvertersMap.put(GroupDetailsDao.class, GroupDetailsDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ScoreCircleDao.class, ScoreDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TrackDetailsDao.class, TrackDetailsDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(VideoDao.class, VideoDetailsDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(UserDetailsDao.class, UserDetailsDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AddressDetailsDao.class, AddressDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(UserDeviceDao.class, RoomUserDeviceDao.getRequiredConverters());
        _typeConvertersMap.put(ObdDao.class, ObdDetailsDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public GroupDetailsDao groupDao() {
        // Fast path without the lock. It is correct only because the field is volatile, which
        // guarantees a non-null read sees a fully built object.
        if (_groupDetailsDao != null) {
            return _groupDetailsDao;
        } else {
            synchronized(this) {
                // Rechecks under the lock, since another thread may have set the field while this
                // one waited.
                if(_groupDetailsDao == null) {
                    _groupDetailsDao = new GroupDetailsDaoImpl(this);
                }
                // Returned inside the lock, so the caller gets whichever instance won, never null.
                return _groupDetailsDao;
            }
        }
    }

    @Override
    public ScoreCircleDao scoreCircleDao() {
        if (_scoreCircleDao != null) {
            return _scoreCircleDao;
        } else {
            synchronized(this) {
                if(_scoreCircleDao == null) {
                    _scoreCircleDao = new ScoreDaoImpl(this);
                }
                return _scoreCircleDao;
            }
        }
    }

    @Override
    public TrackDetailsDao trackDao() {
        if (_trackDetailsDao != null) {
            return _trackDetailsDao;
        } else {
            synchronized(this) {
                if(_trackDetailsDao == null) {
                    _trackDetailsDao = new TrackDetailsDaoImpl(this);
                }
                return _trackDetailsDao;
            }
        }
    }

    @Override
    public VideoDao videoDao() {
        if (_videoDetailsDao != null) {
            return _videoDetailsDao;
        } else {
            synchronized(this) {
                if(_videoDetailsDao == null) {
                    _videoDetailsDao = new VideoDetailsDaoImpl(this);
                }
                return _videoDetailsDao;
            }
        }
    }

    @Override
    public UserDetailsDao userDao() {
        if (_userDetailsDao != null) {
            return _userDetailsDao;
        } else {
            synchronized(this) {
                if(_userDetailsDao == null) {
                    _userDetailsDao = new UserDetailsDaoImpl(this);
                }
                return _userDetailsDao;
            }
        }
    }

    @Override
    public AddressDetailsDao addressDao() {
        if (_addressDetailsDao != null) {
            return _addressDetailsDao;
        } else {
            synchronized(this) {
                if(_addressDetailsDao == null) {
                    _addressDetailsDao = new AddressDaoImpl(this);
                }
                return _addressDetailsDao;
            }
        }
    }

    @Override
    public UserDeviceDao userDeviceDao() {
        if (_userDeviceDao != null) {
            return _userDeviceDao;
        } else {
            synchronized(this) {
                if(_userDeviceDao == null) {
                    _userDeviceDao = new RoomUserDeviceDao(this);
                }
                return _userDeviceDao;
            }
        }
    }

    @Override
    public ObdDao obdDao() {
        if (_obdDetailsDao != null) {
            return _obdDetailsDao;
        } else {
            synchronized(this) {
                if(_obdDetailsDao == null) {
                    _obdDetailsDao = new ObdDetailsDaoImpl(this);
                }
                return _obdDetailsDao;
            }
        }
    }
}

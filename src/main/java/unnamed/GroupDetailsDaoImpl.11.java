package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrania.base.db.GroupDetailsDb;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data-access implementation for the `group` table. Every query binds its arguments by
 * 1-based position, so the binding order must follow the order of the ? placeholders in the SQL.
 */
public final class GroupDetailsDaoImpl implements GroupDetailsDao {
  public final RoomDatabase __db;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTrackIdStatement;

  @Override
  public Completable updateTrackTitleByTrackId(final long trackId, final String title) {
    // Completable.fromCallable defers the work. Nothing touches the database until a subscriber
    // arrives, and each new subscription runs the update again. An exception thrown inside call()
    // reaches the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired for this call and handed back in the finally block.
        // Without that release a later call could not reuse it.
        final SupportSQLiteStatement _stmt = GroupDetailsDaoImpl.getUpdateTrackTitleStatement(GroupDetailsDaoImpl.this).acquire();
        int _argIndex = 1;
        // A null title is bound as SQL NULL, because Android's bindString rejects a null value.
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, title);
        }
        // The track id fills the second placeholder, after the title.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, trackId);
        // The transaction wraps the single update. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).setTransactionSuccessful();
          // Callable<Void> has to return something. Completable ignores the value, so null is
          // enough.
          return null;
        } finally {
          // The transaction is ended first and the statement released second. Both steps run
          // whether the update succeeded or threw.
          GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).endTransaction();
          GroupDetailsDaoImpl.getUpdateTrackTitleStatement(GroupDetailsDaoImpl.this).release(_stmt);
        }
      }
    });
  }

  /**
   * Returns the groupId of each row whose whole span, from createTime to createTime+time, lies
   * strictly inside (startTime, endTime). With startTime 1000 and endTime 5000, a row with
   * createTime 2000 and time 2500 ends at 4500 and matches. The same row with time 3000 ends
   * exactly at 5000 and is left out. A row whose time is NULL gives a NULL sum, so it never
   * matches.
   */
  @Override
  public List<String> getGroupId(final String deviceName, final long trackId, final int lapNum,
      final long startTime, final long endTime) {
    // deviceName goes through LIKE, so any % or _ inside it acts as a wildcard. SQLite's LIKE also
    // ignores ASCII case. A null deviceName binds NULL, and LIKE NULL matches no row.
    final String _sql = "SELECT groupId FROM `group` WHERE deviceName like ? and trackId = ? and lapNum = ? and createTime> ? and createTime+time<?";
    // The count of 5 must equal the number of ? placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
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
    // The query blocks and runs on the calling thread, outside any suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The false argument returns the cursor without first copying it into memory. The null
    // argument means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor count only sizes the list. No matching rows gives an empty list, never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL groupId is kept as a null element rather than skipped, so the list size always
        // equals the row count.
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

  /**
   * Loads every row with at least lapNum laps for the given track, newest createTime first. An
   * empty match gives an empty list.
   */
  @Override
  public List<GroupDetailsDb> loadGroupByTrackId(final long trackId, final int lapNum) {
    // trackId is compared with LIKE against a bound integer. SQLite matches on the text form of
    // both sides, and a number holds no wildcard characters.
    final String _sql = "SELECT * FROM `group` WHERE lapNum >= ? and trackId LIKE ? Order By createTime Desc";
    // The count of 2 must equal the two ? placeholders, bound in order: lapNum first, trackId
    // second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lapNum);
    _argIndex = 2;
    _statement.bindLong(_argIndex, trackId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop. Because the query uses SELECT *, each
      // named column must exist in the table, or getColumnIndexOrThrow throws
      // IllegalArgumentException before any row is read.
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
      // Sized from the row count. Row order follows the ORDER BY in the SQL.
      final List<GroupDetailsDb> _result = new ArrayList<GroupDetailsDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupDetailsDb _item;
        _item = new GroupDetailsDb();
        // Primitive fields such as id, trackId, userId, the speeds and lap times are read without
        // a NULL check. A NULL stored in one of these columns therefore arrives as 0 or 0.0 and
        // cannot be told apart from a real zero.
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
        // temperature is a boxed field, so a NULL column stays null instead of becoming 0.0.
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
        // version, comeFromType, time, isShow and the other boxed number fields follow the same
        // rule. The isNull check keeps a missing value as null, separate from zero.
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
        // icon is read as raw bytes. A NULL column gives a null array, not an empty one.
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
        // needRerunUpdate and videoImportType are primitive ints with no NULL check, so a NULL in
        // either column reads as 0.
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
        // Each row builds a fresh GroupDetailsDb. Entries in the list never share an instance.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

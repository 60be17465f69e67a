package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lanrania.base.db.GroupDetailsDb;

// Group details data access: loads one group's details by its id,
// reading every column of the group table into a GroupDetailsDb object.
public final class GroupDetailsDaoImpl implements GroupDetailsDao {
  /**
   * Every query in this class runs on this database. It is final, so the instance cannot be
   * swapped after construction.
   */
  public final RoomDatabase __db;

  /**
   * Loads one row of the group table by id and copies all of its columns into a new
   * GroupDetailsDb. It returns null when no row matches and throws if the table lacks any expected
   * column. It blocks the calling thread for the whole query.
   */
  @Override
  public GroupDetailsDb loadGroupById(final long id) {
    // LIKE compares the bound id and the column as text. A number has no % or _ wildcard, so in
    // practice this matches only rows whose id has the same text form as the argument. Changing
    // this to = switches to numeric comparison.
    final String _sql = "SELECT * FROM `group` WHERE id LIKE ?";
    // The statement comes from a shared pool sized for one argument. It must be released exactly
    // once, which the finally block does, and must not be used after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This throws if the current thread is inside a suspending transaction. That check has to run
    // before the query opens a cursor, because a blocking read there would not use the
    // transaction's connection.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied into memory first, so it stays
    // tied to the database until closed. The null means the query cannot be cancelled part way
    // through.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column positions are resolved once, before any row is read. Each lookup throws
      // IllegalArgumentException if the column is not in the result. Because the query uses SELECT
      // *, renaming or dropping any of these columns in the table breaks this method at runtime,
      // not at compile time.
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
      // Only the first row is read. If more than one row matches, the rest are ignored, and which
      // one comes first is not fixed because the query has no ORDER BY.
      final GroupDetailsDb _result;
      if (_cursor.moveToFirst()) {
        _result = new GroupDetailsDb();
        // Primitive fields are read without an isNull check. A NULL stored in one of these columns
        // therefore arrives as 0, not as an error.
        _result.id = _cursor.getLong(_cursorIndexOfId);
        // Nullable columns are checked with isNull before reading. This matters most for the boxed
        // number fields: getInt, getLong, getFloat and getDouble return 0 for a NULL column, so
        // without the check a missing value would become 0 instead of null.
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
        // Numeric columns such as userId, the speed and lap figures, and createTime are copied
        // without range checks. Whatever the row holds, including negative values, is passed
        // through unchanged.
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
        // dataInfo is read as a double here, although the similarly named dataInfoFile is read as
        // a string. The field types must match these getters, or the assignments stop compiling.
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
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _result.temperature = null;
        } else {
          // temperature is read with getFloat, so a value stored with more precision than a float
          // holds is rounded on the way in.
          _result.temperature = _cursor.getFloat(_cursorIndexOfTemperature);
        }
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _result.uploadId = null;
        } else {
          _result.uploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        // version, comeFromType, time and isShow are boxed types, so null is kept distinct from 0
        // for each of them.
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
          // icon is the only column read as a blob. The array is whatever bytes the column holds,
          // and an empty blob still gives a non-null array.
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
        // needRerunUpdate and videoImportType are primitive ints, unlike the nearby flags. A NULL
        // in either reads as 0, so 0 cannot be told apart from "not set".
        _result.needRerunUpdate = _cursor.getInt(_cursorIndexOfNeedRerunUpdate);
        _result.videoImportType = _cursor.getInt(_cursorIndexOfVideoImportType);
        // activityId and the time fields that follow are boxed longs. A NULL stays null instead of
        // becoming 0, so callers can tell an unset time from time 0.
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
        // With no matching row the method returns null rather than throwing, so every caller must
        // handle a null result.
        _result = null;
      }
      // The return sits inside try, so the finally block still closes the cursor and releases the
      // statement after the result is built or an exception is thrown.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled statement is not
      // handed out again while a cursor built from it is still open.
      _cursor.close();
      _statement.release();
    }
  }
}

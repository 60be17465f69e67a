package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lanrania.base.db.GroupDetailsDb;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads every row of the `group` table into GroupDetailsDb objects on the calling thread. Each
 * column is found by name, so the order of columns in the table does not matter. A table missing
 * any listed column fails before any row is read.
 */
public final class GroupDetailsDaoImpl implements GroupDetailsDao {
  public final RoomDatabase __db;

  @Override
  public List<GroupDetailsDb> getAll() {
    // `group` is an SQL keyword, so the table name must stay in backticks or the statement will
    // not parse. There is no WHERE or ORDER BY, so rows come back in whatever order SQLite returns
    // them.
    final String _sql = "SELECT * FROM `group`";
    // The count of 0 matches the query, which has no ? placeholders. The pooled statement must be
    // released in the finally block below, or pooled statements will leak.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This check has to come before the query. It fails fast if the thread is inside a suspending
    // transaction, where this blocking read could wait on that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The null argument means no cancellation signal is passed, so the read runs to completion
    // once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indices are resolved once, before the loop, so rows are not looked up by name
      // over and over. getColumnIndexOrThrow throws instead of returning -1. A renamed or dropped
      // column therefore fails loudly here rather than reading the wrong column. Any new column on
      // GroupDetailsDb needs both a lookup here and an assignment in the loop.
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
      // The list is sized from the row count up front. An empty table gives an empty list, never
      // null.
      final List<GroupDetailsDb> _result = new ArrayList<GroupDetailsDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupDetailsDb _item;
        _item = new GroupDetailsDb();
        // id, trackId, userId, carId and the double columns are read with no isNull check because
        // their fields are primitives that cannot hold null. A NULL in one of these columns cannot
        // be told apart from a stored value.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        // Nullable columns are checked with isNull before reading. This keeps a stored NULL as a
        // Java null instead of a default value, and the same pattern is used for every boxed or
        // reference field below.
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
        // dataInfo is read as a double, so the column is expected to hold a number, not text.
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
        // vehicleType and deviceType are plain ints with no null check, unlike the boxed Integer
        // columns further down.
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
        // temperature is a boxed Float. Without the isNull check, a NULL would become a number and
        // look like a real reading.
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _item.temperature = null;
        } else {
          // getFloat narrows the stored value to float precision.
          _item.temperature = _cursor.getFloat(_cursorIndexOfTemperature);
        }
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _item.uploadId = null;
        } else {
          _item.uploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        // version, comeFromType, isShow, isImport, isGopro and frequency are boxed Integers. So
        // null ("not set") stays distinct from 0, and callers must check for null before unboxing.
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
          // icon is the only BLOB column read here, and the byte array is stored as returned by
          // the cursor.
          _item.icon = _cursor.getBlob(_cursorIndexOfIcon);
        }
        // time is a boxed Long, so a missing value stays null rather than 0, unlike createTime
        // above.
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
        // plotMaxData is a nullable Double, unlike the primitive double columns such as maxSpeed
        // and distance.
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
        // needRerunUpdate and videoImportType are primitive ints read without an isNull check. A
        // NULL in either column is not kept as null.
        _item.needRerunUpdate = _cursor.getInt(_cursorIndexOfNeedRerunUpdate);
        _item.videoImportType = _cursor.getInt(_cursorIndexOfVideoImportType);
        // activityId, goProRecordStartTime and the obd time columns are boxed Longs. Null means no
        // value was recorded, which keeps it separate from a real 0.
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
        // One object is added per row, so duplicate rows in the table show up as separate entries.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cleanup runs whether the loop finishes or a column lookup throws. The cursor is closed
      // before the statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Rethrows any throwable without the compiler requiring it to be declared.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

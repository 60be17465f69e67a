package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation that reads group rows and pairs each one with its track row through a
 * two-pass cursor walk.
 */
public final class GroupDetailsDaoImpl implements GroupDetailsDao {
  /**
   * All queries and the transaction in this class go through this database.
   */
  public final RoomDatabase __db;

  @Override
  public List<GroupTrackPair> getAllV2(int lastFilterLapNum) {
    // Rows whose trackId is NULL fail the IN test, so every returned group has a non-null trackId.
    // Tracks whose isDelete is NULL also fail isDelete!=1 and drop out along with their groups.
    // Example: with lastFilterLapNum 3, a group with lapNum 2 is skipped and one with lapNum 3 is
    // kept.
    final String _sql = "SELECT * FROM `group` Where lapNum >= ? AND trackId in (SELECT id FROM track Where id !=-1 and isDelete!=1) Order By createTime Desc";
    // The argument count 1 matches the single ? in the SQL. Adding a placeholder means raising
    // this count and binding the new index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, not 0.
    _statement.bindLong(_argIndex, lastFilterLapNum);
    // Room's check that this blocking read is not called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Both reads run in one transaction: the group query and the track fetch below. Without it, a
    // track could change or be deleted between the two, and a group would be paired with stale or
    // missing track data.
    __db.beginTransaction();
    try {
      // The true flag lets Room copy the rows into memory when needed. The cursor is walked twice,
      // once for keys and once for items, so it must survive the rewind.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Columns are found by name, so their order in SELECT * does not matter. If a listed
        // column is missing from the table, this throws before any row is read.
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
        // The first pass only collects trackIds as map keys, each with a null value. A track
        // shared by several groups becomes a single key, so it is requested once.
        final LongObjectMap _collectionTrack = new LongObjectMap();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfTrackId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfTrackId);
            _collectionTrack.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row so the second loop starts again at row 0. Without this,
        // moveToNext would return false at once and the result would be empty.
        _cursor.moveToPosition(-1);
        // Every key is known before this call, so the tracks are fetched in one call rather than
        // one lookup per group row. The values read back in the second pass are whatever this call
        // stored under each key.
        __fetchRelationshiptrackAscomLanraniaBaseDbTrackDetailsDb(_collectionTrack);
        // Exactly one pair is added per cursor row, so sizing the list to the row count avoids
        // regrowth. No rows gives an empty list, never null.
        final List<GroupTrackPair> _result = new ArrayList<GroupTrackPair>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final GroupDetailsDb _item;
          // groupDetails is left null only when every selected column is NULL. Any single non-null
          // column produces an object.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfTrackTitle) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfMaxSpeed) && _cursor.isNull(_cursorIndexOfMaxG) && _cursor.isNull(_cursorIndexOfMinLapTime) && _cursor.isNull(_cursorIndexOfMaxLapTime) && _cursor.isNull(_cursorIndexOfLapNum) && _cursor.isNull(_cursorIndexOfWeatherInfo) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfOptLapTime) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfVideoFile) && _cursor.isNull(_cursorIndexOfSplitId) && _cursor.isNull(_cursorIndexOfDataInfo) && _cursor.isNull(_cursorIndexOfCarId) && _cursor.isNull(_cursorIndexOfBrandName) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfDecade) && _cursor.isNull(_cursorIndexOfVehicleType) && _cursor.isNull(_cursorIndexOfModifiedBrandIds) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfDataInfoFile) && _cursor.isNull(_cursorIndexOfAccInfoFile) && _cursor.isNull(_cursorIndexOfHardVersion) && _cursor.isNull(_cursorIndexOfSoftVersion) && _cursor.isNull(_cursorIndexOfFirmwareVersion) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfWeatherIcon) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfUploadId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfComeFromType) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfIsShow) && _cursor.isNull(_cursorIndexOfMinSpeed) && _cursor.isNull(_cursorIndexOfCarIcon) && _cursor.isNull(_cursorIndexOfBrandLogo) && _cursor.isNull(_cursorIndexOfPlotInfos) && _cursor.isNull(_cursorIndexOfPlotMaxData) && _cursor.isNull(_cursorIndexOfModelNumber) && _cursor.isNull(_cursorIndexOfSeriaNumber) && _cursor.isNull(_cursorIndexOfManufacture) && _cursor.isNull(_cursorIndexOfTestTime) && _cursor.isNull(_cursorIndexOfSelectType) && _cursor.isNull(_cursorIndexOfGoProVideoId) && _cursor.isNull(_cursorIndexOfGoProPath) && _cursor.isNull(_cursorIndexOfIsImport) && _cursor.isNull(_cursorIndexOfIsGopro) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfImportInfo) && _cursor.isNull(_cursorIndexOfDeviceAccInfoFile) && _cursor.isNull(_cursorIndexOfLineVersion) && _cursor.isNull(_cursorIndexOfStartLineVersion) && _cursor.isNull(_cursorIndexOfImportSource) && _cursor.isNull(_cursorIndexOfVboComments) && _cursor.isNull(_cursorIndexOfNeedRerunUpdate) && _cursor.isNull(_cursorIndexOfVideoImportType) && _cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfGoProRecordStartTime) && _cursor.isNull(_cursorIndexOfEventPartner) && _cursor.isNull(_cursorIndexOfObdId) && _cursor.isNull(_cursorIndexOfObdStartTime) && _cursor.isNull(_cursorIndexOfObdEndTime) && _cursor.isNull(_cursorIndexOfObdOffsetTime) && _cursor.isNull(_cursorIndexOfNoteTrackTitle) && _cursor.isNull(_cursorIndexOfAdjustInfo)) {
            _item = null;
          } else {
            _item = new GroupDetailsDb();
            // Primitive fields are read without a null check. On Android's SQLite cursor a NULL in
            // these columns reads as 0, so 0 and NULL cannot be told apart for them.
            _item.id = _cursor.getLong(_cursorIndexOfId);
            // Nullable fields are checked first, so a NULL column stays null and is not turned
            // into an empty string or 0.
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
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _item.temperature = null;
            } else {
              // The stored value is read as a float, so it is narrowed to float precision.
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
              // icon is kept as raw bytes, not text.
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
          }
          final TrackDetailsDb _tmpTrackAscomLanraniaBaseDbTrackDetailsDb;
          final long _tmpKey_1;
          // The same trackId used as a key in the first pass is looked up here. Groups that share
          // a track get the same TrackDetailsDb instance from the map.
          if (!_cursor.isNull(_cursorIndexOfTrackId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfTrackId);
            _tmpTrackAscomLanraniaBaseDbTrackDetailsDb = (TrackDetailsDb) _collectionTrack.get(_tmpKey_1);
          } else {
            // This branch cannot be reached by the current query, because the IN filter already
            // drops NULL trackIds. It only matters if the SQL changes.
            _tmpTrackAscomLanraniaBaseDbTrackDetailsDb = null;
          }
          final GroupTrackPair _item_1 = new GroupTrackPair();
          // groupDetails may be null for an all-NULL row. trackDetails is null when trackId is
          // NULL or when the map holds nothing for that key.
          _item_1.groupDetails = _item;
          _item_1.trackDetails = _tmpTrackAscomLanraniaBaseDbTrackDetailsDb;
          _result.add(_item_1);
        }
        // Marked successful only after every row is mapped. If anything throws earlier,
        // endTransaction rolls back, and since this method only reads, nothing changes.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released in the inner finally, before the outer
        // finally ends the transaction. Both are done whether mapping succeeds or throws.
        _cursor.close();
        // The statement goes back to Room's shared pool, so it must not be touched after this
        // line.
        _statement.release();
      }
    } finally {
      // Runs last on every path, pairing with beginTransaction above. Leaving it out would keep
      // the transaction open on this connection.
      __db.endTransaction();
    }
  }
}

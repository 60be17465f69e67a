package unnamed;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the `group` table. Each query runs on __db, and a query that also loads related
 * tracks does so inside one transaction.
 */
public final class GroupDetailsDaoImpl implements GroupDetailsDao {
  /**
   * The database every query in this class runs against. It is only read, never reassigned.
   */
  public final RoomDatabase __db;

  /**
   * Returns one pair per matching `group` row, newest createTime first. A row matches if lapNum is
   * zero or negative, or if its trackId points to a track row with isDelete=1. The result is an
   * empty list when nothing matches, never null.
   */
  @Override
  public List<GroupDetailsDao.GroupTrackPair> getAllRecordV2() {
    // The subquery matches only track rows whose isDelete is exactly 1. A group whose trackId has
    // no track row at all passes only through the lapNum test.
    final String _sql = "SELECT * FROM `group` Where lapNum <= 0 or trackId in (SELECT id FROM track Where isDelete=1) Order By createTime Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking call is not made while a suspending Room transaction is
    // open.
    __db.assertNotSuspendingTransaction();
    // The group rows and the tracks they reference are read in one transaction, so both passes see
    // the same data.
    __db.beginTransaction();
    try {
      // The cursor is walked twice below, so it has to support rewinding with moveToPosition(-1).
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Every column the entity maps must be in the result of SELECT *. A missing column throws
        // here, before any row is read.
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
        // First pass: only collect the distinct trackIds. The tracks are then fetched in one batch
        // instead of one query per row.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfTrackId)) {
            _tmpKey = 0;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfTrackId);
          }
          // Rows with a NULL trackId are left out, so no lookup is made for them. A trackId
          // repeated across rows is stored once, because the array holds each key only once.
          if (!_cursor.isNull(_cursorIndexOfTrackId)) {
            _collectionTrackAscomLanraniaBaseDbTrackDetailsDb.put(_tmpKey, null);
          }
        }
        // Rewind to before the first row. Without this the second loop's moveToNext would find the
        // cursor already exhausted and return an empty list.
        _cursor.moveToPosition(-1);
        // Replaces the null placeholders with the loaded tracks. Keys with no matching track row
        // keep a null value.
        __fetchRelationshiptrackAscomLanraniaBaseDbTrackDetailsDb(_collectionTrackAscomLanraniaBaseDbTrackDetailsDb);
        // Sized to the row count because exactly one pair is added per row.
        final List<GroupDetailsDao.GroupTrackPair> _result = new ArrayList<GroupDetailsDao.GroupTrackPair>(_cursor.getCount());
        // Second pass: build the group entity for each row and attach its track from the batch
        // just loaded.
        while (_cursor.moveToNext()) {
          final GroupDetailsDb _item_1;
          // The group is set to null only when every mapped column in the row is NULL. Otherwise
          // it is built, even if most of its fields are NULL.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfTrackTitle) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfMaxSpeed) && _cursor.isNull(_cursorIndexOfMaxG) && _cursor.isNull(_cursorIndexOfMinLapTime) && _cursor.isNull(_cursorIndexOfMaxLapTime) && _cursor.isNull(_cursorIndexOfLapNum) && _cursor.isNull(_cursorIndexOfWeatherInfo) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfOptLapTime) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfVideoFile) && _cursor.isNull(_cursorIndexOfSplitId) && _cursor.isNull(_cursorIndexOfDataInfo) && _cursor.isNull(_cursorIndexOfCarId) && _cursor.isNull(_cursorIndexOfBrandName) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfDecade) && _cursor.isNull(_cursorIndexOfVehicleType) && _cursor.isNull(_cursorIndexOfModifiedBrandIds) && _cursor.isNull(_cursorIndexOfDeviceType) && _cursor.isNull(_cursorIndexOfDeviceName) && _cursor.isNull(_cursorIndexOfDataInfoFile) && _cursor.isNull(_cursorIndexOfAccInfoFile) && _cursor.isNull(_cursorIndexOfHardVersion) && _cursor.isNull(_cursorIndexOfSoftVersion) && _cursor.isNull(_cursorIndexOfFirmwareVersion) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfWeatherIcon) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfUploadId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfComeFromType) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfIsShow) && _cursor.isNull(_cursorIndexOfMinSpeed) && _cursor.isNull(_cursorIndexOfCarIcon) && _cursor.isNull(_cursorIndexOfBrandLogo) && _cursor.isNull(_cursorIndexOfPlotInfos) && _cursor.isNull(_cursorIndexOfPlotMaxData) && _cursor.isNull(_cursorIndexOfModelNumber) && _cursor.isNull(_cursorIndexOfSeriaNumber) && _cursor.isNull(_cursorIndexOfManufacture) && _cursor.isNull(_cursorIndexOfTestTime) && _cursor.isNull(_cursorIndexOfSelectType) && _cursor.isNull(_cursorIndexOfGoProVideoId) && _cursor.isNull(_cursorIndexOfGoProPath) && _cursor.isNull(_cursorIndexOfIsImport) && _cursor.isNull(_cursorIndexOfIsGopro) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfImportInfo) && _cursor.isNull(_cursorIndexOfDeviceAccInfoFile) && _cursor.isNull(_cursorIndexOfLineVersion) && _cursor.isNull(_cursorIndexOfStartLineVersion) && _cursor.isNull(_cursorIndexOfImportSource) && _cursor.isNull(_cursorIndexOfVboComments) && _cursor.isNull(_cursorIndexOfNeedRerunUpdate) && _cursor.isNull(_cursorIndexOfVideoImportType) && _cursor.isNull(_cursorIndexOfActivityId) && _cursor.isNull(_cursorIndexOfGoProRecordStartTime) && _cursor.isNull(_cursorIndexOfEventPartner) && _cursor.isNull(_cursorIndexOfObdId) && _cursor.isNull(_cursorIndexOfObdStartTime) && _cursor.isNull(_cursorIndexOfObdEndTime) && _cursor.isNull(_cursorIndexOfObdOffsetTime) && _cursor.isNull(_cursorIndexOfNoteTrackTitle) && _cursor.isNull(_cursorIndexOfAdjustInfo))) {
            _item_1 = new GroupDetailsDb();
            // Primitive fields are read with no NULL check. An Android cursor returns 0 (or 0.0)
            // for SQL NULL in these getters, so a NULL becomes zero, not null.
            _item_1.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item_1.groupId = null;
            } else {
              _item_1.groupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            // A NULL trackId becomes 0 here. The track lookup below still checks the column
            // itself, so such a row gets a null track, not the entry for key 0.
            _item_1.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            if (_cursor.isNull(_cursorIndexOfTrackTitle)) {
              _item_1.trackTitle = null;
            } else {
              _item_1.trackTitle = _cursor.getString(_cursorIndexOfTrackTitle);
            }
            _item_1.userId = _cursor.getLong(_cursorIndexOfUserId);
            _item_1.maxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
            _item_1.maxG = _cursor.getDouble(_cursorIndexOfMaxG);
            _item_1.minLapTime = _cursor.getDouble(_cursorIndexOfMinLapTime);
            _item_1.maxLapTime = _cursor.getDouble(_cursorIndexOfMaxLapTime);
            // A NULL lapNum also reads as 0, but the query has already chosen the row through
            // lapNum <= 0 in SQL.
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
            // The boxed fields from here on keep SQL NULL as Java null. Only a non-NULL value is
            // read.
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _item_1.temperature = null;
            } else {
              // Read as float. A value stored in SQLite at double precision loses digits here.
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
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _item_1.icon = null;
            } else {
              // Stored as a BLOB and read as raw bytes, unlike the other columns.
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
            // needRerunUpdate and videoImportType are primitive, so NULL in either reads as 0.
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
            _item_1 = null;
          }
          final TrackDetailsDb _item_2;
          // The track is null in two cases: the row has no trackId, or no track row exists for it.
          if (_cursor.isNull(_cursorIndexOfTrackId)) {
            _item_2 = null;
          } else {
            // Reads the trackId column again instead of reusing the group's field, because that
            // field turns NULL into 0.
            _item_2 = _collectionTrackAscomLanraniaBaseDbTrackDetailsDb.get(_cursor.getLong(_cursorIndexOfTrackId));
          }
          // A pair is added for every row, even when its group or track is null.
          final GroupDetailsDao.GroupTrackPair _item = new GroupDetailsDao.GroupTrackPair();
          _item.group = _item_1;
          _item.track = _item_2;
          _result.add(_item);
        }
        // Marks the transaction as successful before returning. The commit itself happens in
        // endTransaction in the outer finally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the transaction ends, both on return and on exception.
        _cursor.close();
        // Returns the statement to Room's pool. It must not be used after this line.
        _statement.release();
      }
    } finally {
      // Commits if setTransactionSuccessful was reached, otherwise rolls back. This method only
      // reads, so a rollback loses nothing, and the exception still reaches the caller.
      __db.endTransaction();
    }
  }
}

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
 * Reads rows of the `group` table into GroupDetailsDb objects through the Room runtime. Columns
 * are matched by name, so a column the table gains without a matching read here is ignored. A
 * column read here but missing from the table makes every call fail.
 */
public final class GroupDetailsDaoImpl implements GroupDetailsDao {
  public final RoomDatabase __db;


  @Override
  public List<GroupDetailsDb> getAllUnqualified(final int minLapNum) {
    // `group` must stay quoted with backticks because GROUP is an SQL keyword, and without them
    // the statement does not compile. Rows with a NULL lapNum or trackId never match, because a
    // comparison with NULL is not true. Rows with a negative trackId are left out, and rows that
    // share a createTime come back in no fixed order.
    final String _sql = "SELECT * FROM `group` Where lapNum >= ? AND trackId >= 0 Order By createTime Desc";
    // The second argument is the number of ? placeholders and must match the SQL text. The
    // statement comes from a shared pool, so it is handed back in the finally block and must not
    // be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite bind positions start at 1, and the int is widened to long. With minLapNum 3, rows
    // with 3 or more laps are kept. Integer.MIN_VALUE keeps every row whose lapNum is not NULL.
    _statement.bindLong(_argIndex, minLapNum);
    // This throws when the calling thread is inside a suspending transaction. A blocking query
    // there could wait on the connection that transaction holds.
    __db.assertNotSuspendingTransaction();
    // false reads rows straight from the cursor without first copying them into memory. null means
    // the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once, before the loop, rather than once per row.
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent, so a renamed
      // or dropped column fails the whole call before any item is built.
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
      // The list is presized to the row count. With no matching rows the loop never runs and an
      // empty list is returned, never null.
      final List<GroupDetailsDb> _result = new ArrayList<GroupDetailsDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupDetailsDb _item;
        // Text columns may be NULL, and the matching field is then left null.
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
        final Float _tmpTemperature;
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmpTemperature = null;
        } else {
          // getFloat narrows the stored value to single precision. For example, a stored 21.3
          // comes back as 21.299999237060547 once widened to double again.
          _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
        }
        final String _tmpUploadId;
        if (_cursor.isNull(_cursorIndexOfUploadId)) {
          _tmpUploadId = null;
        } else {
          _tmpUploadId = _cursor.getString(_cursorIndexOfUploadId);
        }
        // Nullable numeric columns are checked with isNull first because getInt, getLong and
        // getDouble turn a NULL into 0 on SQLite. The check keeps "no value" as null in the boxed
        // field rather than 0.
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
        // The icon bytes are read as a blob. A NULL leaves the field null rather than setting an
        // empty array.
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
        // The item is built with the no-arg constructor and filled by direct field assignment, so
        // GroupDetailsDb must keep that constructor and these fields assignable.
        _item = new GroupDetailsDb();
        // These columns go into primitive fields with no isNull check, because the fields cannot
        // hold null. On an SQLite cursor a NULL in any of them arrives as 0 or 0.0, so 0 here
        // cannot be told apart from a missing value.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.groupId = _tmpGroupId;
        _item.trackId = _cursor.getLong(_cursorIndexOfTrackId);
        _item.trackTitle = _tmpTrackTitle;
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.maxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
        _item.maxG = _cursor.getDouble(_cursorIndexOfMaxG);
        _item.minLapTime = _cursor.getDouble(_cursorIndexOfMinLapTime);
        _item.maxLapTime = _cursor.getDouble(_cursorIndexOfMaxLapTime);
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
        // Unlike the boxed columns, these two are read as plain int, so a NULL in either becomes
        // 0.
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
      // The caller owns the returned list. The cursor is already exhausted at this point, and no
      // item refers back to it.
      return _result;
    } finally {
      // This runs on success and on any exception thrown while reading. The cursor is closed
      // first, and then the pooled statement is returned for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}

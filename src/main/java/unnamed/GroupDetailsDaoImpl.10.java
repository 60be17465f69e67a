package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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
 * DAO for the `group` table, backed by Room. Every write runs inside a database transaction, and
 * every acquired statement is released in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDetailsDaoImpl implements GroupDetailsDao {
  // Every query, transaction and shared statement in this class runs against this database.
  public final RoomDatabase __db;

  // Updates the row whose primary key matches the given entity. If no row matches, nothing changes
  // and no error is raised.
  public final EntityDeletionOrUpdateAdapter<GroupDetailsDb> __updateAdapterOfGroupDetailsDb;

  // Cached compiled statement that is reused across calls. Each acquire() must be paired with
  // release(), or later calls stop reusing it and compile a new statement each time.
  public final SharedSQLiteStatement __preparedStmtOfUpdateSelectType;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTrackId;

  @Override
  public void updateData(final GroupDetailsDb groupDetailsDb) {
    // Blocking path. It fails fast when the current thread is inside a suspending Room
    // transaction, instead of blocking inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle() is ignored, so a missing row looks the same to the caller as a
      // successful update.
      __updateAdapterOfGroupDetailsDb.handle(groupDetailsDb);
      // Without this mark, endTransaction() rolls the update back.
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally means a thrown update rolls back and the transaction is
      // never left open on this thread.
      __db.endTransaction();
    }
  }

  // Moves every row from oldTrackId to newTrackId. Zero matching rows, or equal ids, leave the
  // table unchanged without error.
  @Override
  public void updateAllTrackId(final long oldTrackId, final long newTrackId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTrackId.acquire();
    // Placeholders are 1-based and follow their order in the shared statement's SQL. newTrackId
    // goes in slot 1 and oldTrackId in slot 2, so swapping the binds swaps the roles of the two
    // ids.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newTrackId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, oldTrackId);
    // Values are bound before the transaction starts. Only the execute step sits inside the
    // transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended. Releasing it earlier would
      // let another caller acquire and rebind it while it is still in use.
      __preparedStmtOfUpdateTrackId.release(_stmt);
    }
  }

  // Lazy: nothing is bound or written until the Completable is subscribed. The work then runs on
  // the subscribing thread, and each subscription repeats the update. A thrown database error
  // reaches the subscriber through onError.
  @Override
  public Completable updateSelectType(final long startTime, final String selectType) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = GroupDetailsDaoImpl.accessUpdateSelectTypeStatement(GroupDetailsDaoImpl.this).acquire();
        int _argIndex = 1;
        // A null selectType is bound as SQL NULL. bindString() does not accept null.
        if (selectType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, selectType);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, startTime);
        // Same commit and rollback rule as the blocking writes: the update commits only if
        // setTransactionSuccessful() is reached before endTransaction().
        GroupDetailsDaoImpl.accessDatabase(GroupDetailsDaoImpl.this).beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          GroupDetailsDaoImpl.accessDatabase(GroupDetailsDaoImpl.this).setTransactionSuccessful();
          // fromCallable needs a value of type Void, and Completable discards it.
          return null;
        } finally {
          GroupDetailsDaoImpl.accessDatabase(GroupDetailsDaoImpl.this).endTransaction();
          // Release follows endTransaction() for the same reuse reason as in updateAllTrackId.
          GroupDetailsDaoImpl.accessUpdateSelectTypeStatement(GroupDetailsDaoImpl.this).release(_stmt);
        }
      }
    });
  }

  // Returns matching rows newest first by createTime, or an empty list when nothing matches. The
  // mode argument is compared against lapNum as a lower bound. For example, mode 3 keeps rows with
  // lapNum 3, 4 and up.
  @Override
  public List<GroupDetailsDb> loadGroupByTrackId(final long trackId, final int mode,
      final String startLineVersion) {
    // LIKE compares values as text. trackId 12 therefore matches a stored 12 but not 123. A
    // startLineVersion containing % or _ acts as a wildcard, and ASCII letters match without
    // regard to case. A null startLineVersion makes the LIKE test NULL, so no row is returned.
    final String _sql = "SELECT * FROM `group` WHERE lapNum >= ? and trackId LIKE ? and startLineVersion LIKE ? Order By createTime Desc";
    // The argument count passed here must equal the number of ? placeholders in _sql. The query
    // object is pooled and goes back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The int mode is widened to long for binding.
    _statement.bindLong(_argIndex, mode);
    _argIndex = 2;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 3;
    if (startLineVersion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startLineVersion);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied, and the null signal means the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, so the column order of SELECT * does not
      // matter. A column missing from the table throws before any row is read.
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
      // Sized from the row count, so an empty result allocates an empty list.
      final List<GroupDetailsDb> _result = new ArrayList<GroupDetailsDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupDetailsDb _item;
        _item = new GroupDetailsDb();
        final long _tmpId;
        // Primitive fields are read without a NULL check. A NULL stored in these columns comes
        // back as 0 or 0.0, not as an error.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        // Nullable columns are checked first, so SQL NULL stays Java null instead of becoming 0 or
        // an empty value.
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
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          // temperature is a boxed float field, so NULL is kept distinct from 0.0.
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
          // icon is stored as a BLOB and read back as raw bytes.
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
        // Rows are added in cursor order, which keeps the createTime descending order from the
        // query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws. _statement must not
      // be used after release().
      _cursor.close();
      _statement.release();
    }
  }
}

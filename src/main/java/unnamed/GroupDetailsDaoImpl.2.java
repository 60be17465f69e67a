package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;

import io.reactivex.Completable;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class GroupDetailsDaoImpl implements GroupDetailsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfTrackDetailsDb;

  public final EntityInsertionAdapter __insertionAdapterOfGroupDetailsDb;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfGroupDetailsDb;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfGroupDetailsDb;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGroupSelectType;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTrackId;

  public final SharedSQLiteStatement __preparedStmtOfClearVideo;

  public final SharedSQLiteStatement __preparedStmtOfClearGoPro;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

  public final SharedSQLiteStatement __preparedStmtOfReset;

  /**
   * Fills the values of _map with the `track` rows whose `id` equals each key, and changes keys
   * whose row is found in place. A key with no matching row keeps whatever value it already had,
   * so callers must expect that.
   */
  private void __fetchRelationshiptrackAscomLanraniaBaseDbTrackDetailsDb(
      final LongKeyMap _map) {
    // An empty map needs no lookup, so no query is built or run.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: load them in batches that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map holds at most MAX_BIND_PARAMETER_CNT keys. The recursive call on a full
      // batch therefore takes the single-query path below and never recurses again.
      LongKeyMap _tmpInnerMap = new LongKeyMap(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the key matters here. The null value is the placeholder that the recursive call
        // overwrites when a row is found.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // For example, with a limit of 999 and 2500 keys, full batches of 999 and 999 are flushed
        // inside the loop, and the remaining 502 are flushed after it.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptrackAscomLanraniaBaseDbTrackDetailsDb(_tmpInnerMap);
          // Copies the filled batch values back into the caller's map. The keys already exist
          // there, so the key set of _map stays the same.
          _map.putAll(_tmpInnerMap);
          // A fresh map is needed for the next batch, because the flushed one has already been
          // merged into _map.
          _tmpInnerMap = new LongKeyMap(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch. Without this, keys past the final full batch would never
      // be looked up.
      if(_tmpIndex > 0) {
        __fetchRelationshiptrackAscomLanraniaBaseDbTrackDetailsDb(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Every key has been handled by a batch, so the single-query code below must not run as
      // well.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The order of this column list defines the fixed cursor positions 0 to 76 read below. Adding,
    // removing or reordering a column here means renumbering every position that follows it.
    _stringBuilder.append("SELECT `id`,`title`,`trackId`,`startLine`,`endLine`,`split`,`bothSidesPath`,`bothSidesVersion`,`singleCirclePath`,`singleCircleVersion`,`iconPath`,`posterPath`,`length`,`latitude`,`longitude`,`poiId`,`poiFormatAddress`,`poiNorthEastLatitude`,`poiNorthEastLongitude`,`poiSouthWestLatitude`,`poiSouthWestLongitude`,`version`,`isFavorite`,`distance`,`areaId`,`address`,`area`,`country`,`subarea`,`buildType`,`routerType`,`routerSubType`,`province`,`city`,`startLineId`,`endLineId`,`splitId`,`bothSidesId`,`singleCircleId`,`icon`,`poster`,`userId`,`postcode`,`telephone`,`website`,`useNum`,`userNum`,`utcOffset`,`createTime`,`fastestTime`,`runedFlag`,`groupId`,`groupName`,`startLineWidth`,`endLineWidth`,`bouthSidesPath`,`boundsType`,`desc`,`startLineVersion`,`endLineVersion`,`splitVersion`,`needUploadRouterData`,`weather`,`updateTime`,`email`,`isDelete`,`isImport`,`customId`,`groupIds`,`startLineArrJson`,`relationId`,`uploadId`,`traceType`,`layoutId`,`layoutName`,`invitationCode`,`addressId` FROM `track` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Adds one "?" per key, so the placeholder count always equals the number of bound values.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1, not 0.
    int _argIndex = 1;
    // Binds the keys in the same positional order that keyAt returns them.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The "id" column index is looked up by name only to match rows back to keys. All other
      // fields are read by fixed position.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the result has no "id" column, no row can be matched to a key. The method returns with
      // _map unchanged, and the finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // A row with a NULL id cannot match any long key, so it is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose id was not requested are ignored, so only existing keys are ever written.
          if (_map.containsKey(_tmpKey)) {
            final TrackDetailsDb _item_1;
            final Long _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(0);
            }
            _item_1 = new TrackDetailsDb(_tmpId.longValue());
            final int _tmpTitle;
            // This position and those that follow must stay in step with the SELECT list. Each
            // nullable column maps to null instead of a default like 0 or "".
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
              // Numeric columns are read into boxed fields, so SQL NULL stays null and is never
              // turned into 0.
              _item_1.length = null;
            } else {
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
            // Unlike the neighbouring columns, startLineWidth is passed through its setter instead
            // of being assigned directly, so any logic in that setter runs on load.
            final String _tmp;
            if (_cursor.isNull(_tmpStartLineWidth)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_tmpStartLineWidth);
            }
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
            // needUploadRouterData is stored as an integer and converted to a Boolean in two
            // steps, so that NULL survives as null.
            final Integer _tmp_1;
            final int _tmpNeedUploadRouterData;
            _tmpNeedUploadRouterData = 61;
            if (_cursor.isNull(_tmpNeedUploadRouterData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_tmpNeedUploadRouterData);
            }
            final Boolean _tmp_2;
            if (_tmp_1 == null) {
              _tmp_2 = null;
            } else {
              // Any non-zero value means true. For example, 1 and 2 both give true, and 0 gives
              // false.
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
            // Replaces the placeholder value for this key with the loaded row.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor even when reading a row throws.
      _cursor.close();
    }
  }

  /**
   * The static accessors let the anonymous Callable classes below reach the fields through an
   * explicit instance.
   */
  public static RoomDatabase getDatabase(GroupDetailsDaoImpl dao) {
    return dao.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapterOfTrackDetailsDb(GroupDetailsDaoImpl dao) {
    return dao.__insertionAdapterOfTrackDetailsDb;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteByGroupId(GroupDetailsDaoImpl dao) {
    return dao.__preparedStmtOfDeleteByGroupId;
  }

  public static SharedSQLiteStatement getPreparedStmtOfClearGoPro(GroupDetailsDaoImpl dao) {
    return dao.__preparedStmtOfClearGoPro;
  }

  public static SharedSQLiteStatement getPreparedStmtOfClearVideo(GroupDetailsDaoImpl dao) {
    return dao.__preparedStmtOfClearVideo;
  }

  public static SharedSQLiteStatement getPreparedStmtOfUpdateGroupSelectType(GroupDetailsDaoImpl dao) {
    return dao.__preparedStmtOfUpdateGroupSelectType;
  }

  public static SharedSQLiteStatement getPreparedStmtOfReset(GroupDetailsDaoImpl dao) {
    return dao.__preparedStmtOfReset;
  }

  /**
   * This DAO uses no type converters, so the list is always empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.EMPTY_LIST;
  }

  /**
   * Deletes the given row through the deletion adapter inside a transaction. If handle throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the delete back.
   */
  @Override
  public void delete(GroupDetailsDb db) {
    // Fails fast when called from inside a suspending transaction, before a blocking transaction
    // is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGroupDetailsDb.handle(db);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Nothing runs when this method is called. The delete executes each time the returned
   * Completable is subscribed, on whatever scheduler the subscriber chooses.
   */
  @Override
  public Completable deleteByGroupId(String groupId) {
    return Completable.fromCallable(new Callable() {
      @Override
      public Void call() {
        // The shared statement is acquired per call and must be released in the finally block. If
        // it is not released, later calls cannot reuse it.
        SupportSQLiteStatement statement = GroupDetailsDaoImpl.getPreparedStmtOfDeleteByGroupId(GroupDetailsDaoImpl.this).acquire();
        String s = groupId;
        // A null groupId is bound as SQL NULL and is never passed to bindString.
        if (s == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, s);
        }
        GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).beginTransaction();
        try {
          // If this throws, setTransactionSuccessful is skipped, so endTransaction rolls the
          // change back and the Completable completes with the error.
          statement.executeUpdateDelete();
          GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).setTransactionSuccessful();
        } finally {
          GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).endTransaction();
          // The statement is released after the transaction ends, on both the success path and the
          // failure path.
          GroupDetailsDaoImpl.getPreparedStmtOfDeleteByGroupId(GroupDetailsDaoImpl.this).release(statement);
        }
        // The Callable returns null because a Completable only signals completion or error, not a
        // value.
        return null;
      }
    });
  }

  /**
   * Deferred until subscription, like deleteByGroupId, but it runs the ClearGoPro statement for
   * the given groupId.
   */
  @Override
  public Completable deleteGoProVideoIdByGroupId(String groupId) {
    return Completable.fromCallable(new Callable() {
      @Override
      public Void call() {
        // Uses the same acquire, bind, execute and release sequence as deleteByGroupId, so the
        // same null handling and rollback rules apply.
        SupportSQLiteStatement statement = GroupDetailsDaoImpl.getPreparedStmtOfClearGoPro(GroupDetailsDaoImpl.this).acquire();
        String s = groupId;
        if (s == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, s);
        }
        GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).beginTransaction();
        try {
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

  /**
   * Deferred until subscription, like deleteByGroupId, but it runs the ClearVideo statement for
   * the given groupId.
   */
  @Override
  public Completable deleteVideoIdByGroupId(String groupId) {
    return Completable.fromCallable(new Callable() {
      @Override
      public Void call() {
        // Follows the same acquire, bind, transaction and release order as the two methods above.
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
          GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).setTransactionSuccessful();
        } finally {
          GroupDetailsDaoImpl.getDatabase(GroupDetailsDaoImpl.this).endTransaction();
          GroupDetailsDaoImpl.getPreparedStmtOfClearVideo(GroupDetailsDaoImpl.this).release(statement);
        }
        return null;
      }
    });
  }
}

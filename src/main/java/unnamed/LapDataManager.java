/*
 * LapDataManager keeps one process-wide copy of the data for a single timed driving session: the
 * group record, its track, its list of lap records (dbList) and its list of recorded samples
 * (dataInfos), plus video, OBD PID and start/finish-line data. A session is loaded either from the
 * local database by requestGroupData(Context, String) or from an in-memory RunLapCount by
 * reFlashData; both fill the shared fields, set each lap's startDataIndex/endDataIndex into
 * dataInfos, pick bestIndex and report progress as 2, 1, then 0 on the emitter. The lap and video
 * getters then slice dataInfos with those indexes, so they only give data after a load has run,
 * and destroyResources empties the lists between sessions. The rest wraps network calls that build
 * JSON request bodies, some of them encrypted first, and reads or writes display settings in
 * PreferenceStore.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.lanrania.base.data.entity.BaseListEntity;
import com.lanrania.base.data.entity.BaseUserEntity;
import com.lanrania.base.data.entity.CommentEntity;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.data.entity.HistoryScoreEntity;
import com.lanrania.base.data.entity.RankDetailEntity;
import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.data.entity.UploadRespond;
import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.base.data.entity.file.BothSidesEntity;
import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ObdDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.db.UserDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.base.model.GroupAdjustEditInfo;
import com.lanrania.base.model.GroupAdjustInfo;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.model.SegmentLineInfo;
import com.lanrania.base.model.SelectLapInfo;
import com.lanrania.base.model.TrackLineInfo;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.MapUtils;
import com.lanrania.base.utils.ObdDataUtils;
import com.lanrania.base.utils.RunLapCount;
import com.lanrania.base.utils.ScoreUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.utils.algorithm.AverageFilter;
import com.lanrania.base.widgets.map2.MapMarkerOptions;
import com.lanrania.res.http.BaseResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All fields below are plain mutable state shared by every caller of the singleton, with no
 * locking; each loader overwrites them in turn.
 */
public class LapDataManager extends BaseModel {
    /**
     * Used only by getUserDetail.
     */
    private final DataSource2 userService;
    /**
     * Receives the score, ranking, history and comment requests.
     */
    private final FeedApiWrapper scoreApi;
    /**
     * Local store for groups, laps, tracks, videos and user records.
     */
    private final LocalDataRepository appDatabase;
    /**
     * Used for track details, including the blocking refresh in refreshTrackDetailsDb.
     */
    private final TrackRepository traceApi;
    /**
     * Only stored and returned through their setters and getters; nothing here computes them.
     */
    private MapMarkerOptions startOptions, endOptions;
    /**
     * Lap records of the loaded group in lap order; each record's startDataIndex and endDataIndex
     * index into dataInfos.
     */
    private List<ScoreCircleDetailsDb> dbList;
    /**
     * All samples of the loaded session, for every lap together.
     */
    private List<DataInfoEntity> dataInfos;
    /**
     * Only held for callers through setOptData and getOptData.
     */
    private ScoreCircleDetailsDb optData;
    private TrackDetailsDb trackDetailsDb;
    private UserDetailsDb userDetailsDb;
    private List<ObdPidInfo> obdPidInfos;
    private VideoDetailsDb videoDetailsDb;
    /**
     * Index in dbList of the best lap; destroyResources does not reset it, so each getter checks
     * it against dbList's size.
     */
    private int bestIndex;
    private RankDetailEntity onLineDetail;
    private List<DataInfoEntity> onLineDataInfos;
    private String obdVin;
    private GroupDetailsDb groupDetailsDb;
    private LatLngBounds mapBounds;

    /**
     * Taken from the OBD data found while loading a group; it keeps its old value when a group has
     * no OBD data.
     */
    private boolean s3Model;

    private BothSidesEntity bothSidesEntity;

    /**
     * Returned by getSplitLines(-1).
     */
    private SegmentLineInfo[] OptSegmentLineInfos;
    /**
     * Indexed by getSplitLines(int) for any index other than -1.
     */
    private SegmentLineInfo[][] SplitLines;
    /**
     * Parsed from the track's line info; getCurLapDataInfos uses these lines to add an
     * interpolated first and last sample.
     */
    private MapLine startLine;
    private MapLine endLine;
    /**
     * Only set through setBestLapLatLngs; nothing here computes it.
     */
    private List<LatLng> bestLapLatLngs;

    public SegmentLineInfo[][] getSplitLines() {
        return SplitLines;
    }

    /**
     * Copied from the OBD data during requestGroupData.
     */
    private float obdFrequency;

    /**
     * Private, so the only way to get an instance is getInstance.
     */
    private LapDataManager(final DataSource2 userService, final FeedApiWrapper scoreApi, LocalDataRepository appDatabase, final TrackRepository traceApi) {
        this.userService = userService;
        this.scoreApi = scoreApi;
        this.appDatabase = appDatabase;
        this.traceApi = traceApi;
    }

    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private volatile static LapDataManager instance = null;

    /**
     * Only the first call uses its arguments; every later call returns the existing instance and
     * ignores what it is given.
     */
    public static LapDataManager getInstance(final DataSource2 userService, final FeedApiWrapper scoreApi, LocalDataRepository appDatabase, final TrackRepository traceApi) {
        if (instance == null) {
            synchronized (LapDataManager.class) {
                if (instance == null) {
                    instance = new LapDataManager(userService, scoreApi, appDatabase, traceApi);
                }
            }
        }
        return instance;
    }

    /**
     * A stored value of -1 counts as switched on; apart from that, only a stored 1 gives true. For
     * example, 0 gives false and 2 also gives false.
     */
    private boolean _getKey(String key) {
        int k = PreferenceStore.getInstance().getInt(key);
        if (k == -1) {
            return true;
        }
        return k == 1;
    }

    public boolean isShowSpeedRange() {
        return _getKey("K_SHOW_SPEED_RANGE");
    }

    public boolean isFixMap() {
        return _getKey("K_FIX_MAP");
    }

    public void saveFixMap(int showFix) {
        PreferenceStore.getInstance().put("K_FIX_MAP", showFix);
    }

    public void saveSpeedRange(int showSpeedRange) {
        PreferenceStore.getInstance().put("K_SHOW_SPEED_RANGE", showSpeedRange);
    }

    /**
     * True only when the stored value is 2; any other value, including -1, gives false.
     */
    public boolean isShowTime() {
        return PreferenceStore.getInstance().getInt("K_SHOW_XAXIS_TYPE") == 2;
    }

    public boolean isShowAcc() {
        return PreferenceStore.getInstance().getInt("K_SHOW_LINE_TYPE") == 2;
    }

    public void saveXAxisType(int xAxisType) {
        PreferenceStore.getInstance().put("K_SHOW_XAXIS_TYPE", xAxisType);
    }

    public void saveLineType(int lineType) {
        PreferenceStore.getInstance().put("K_SHOW_LINE_TYPE", lineType);
    }

    /**
     * Unlike _getKey, a stored -1 counts as switched off here, so only a stored 1 gives true.
     */
    public boolean isShowRoad() {
        int k = PreferenceStore.getInstance().getInt("K_SHOW_TRACK_LAYOUT");
        if (k == -1) {
            return false;
        }

        return k == 1;
    }


    public void saveShowRoad(int showroad) {
        PreferenceStore.getInstance().put("K_SHOW_TRACK_LAYOUT", showroad);
    }

    /**
     * The lists are cleared in place rather than set to null, so a list that a caller got earlier
     * from getDbList, getDataInfos or getObdPidInfos also turns empty. The track, video, user,
     * bestIndex, obdVin and OBD flags keep their values.
     */
    public void destroyResources() {
        groupDetailsDb = null;
        bothSidesEntity = null;
        startLine = null;
        endLine = null;
        onLineDetail = null;
        if (dbList != null) {
            dbList.clear();
        }

        if (dataInfos != null) {
            dataInfos.clear();
        }

        if (onLineDataInfos != null) {
            onLineDataInfos.clear();
        }

        if (obdPidInfos != null) {
            obdPidInfos.clear();
        }
    }

    /**
     * Only clears the online ranking data; the local session data stays loaded.
     */
    public void destroyOnLineResources() {
        if (onLineDataInfos != null) {
            onLineDataInfos.clear();
        }

        if (onLineDetail != null) {
            onLineDetail = null;
        }
    }


    public boolean isS3Model() {
        return s3Model;
    }

    /**
     * Keeps the caller's list itself, so a later destroyResources or destroyOnLineResources clears
     * that caller's list too.
     */
    public void setOnlineDataInfos(List<DataInfoEntity> onLineDataInfos) {
        this.onLineDataInfos = onLineDataInfos;
    }

    public void setOnlineDetail(RankDetailEntity onLineDetail) {
        this.onLineDetail = onLineDetail;
    }

    public List<DataInfoEntity> getOnLineDataInfos() {
        return onLineDataInfos;
    }

    public RankDetailEntity getOnLineDetail() {
        return onLineDetail;
    }

    /**
     * The lookup happens on the thread that subscribes. It emits true once, whether or not a group
     * is loaded, and never calls onComplete.
     */
    public Observable<Boolean> requestVideoData() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                if (groupDetailsDb != null) {
                    videoDetailsDb = appDatabase.getVideoById(groupDetailsDb.videoId);
                }
                e.onNext(true);
            }
        });
    }

    public Observable<BaseResponse<String>> getTraceDetail(long id) {
        return traceApi.getTraceDetail(id);
    }

    /**
     * 从服务器获取赛道详情并保存到本地，失败时返回传入的数据
     */
    private TrackDetailsDb refreshTrackDetailsDb(long trackId, TrackDetailsDb trackDetailsDb) {
        // Blocks the calling thread until the first response arrives. Any exception, as well as an
        // empty or unsuccessful response, falls through and returns the trackDetailsDb it was
        // given, which may be null.
        try {
            BaseResponse<String> response = traceApi.getTraceDetail(trackId).blockingFirst();
            if (response != null && response.isOk() && !TextUtils.isEmpty(response.getResult())) {
                TrackDetailsDb serverTrack = Utils.decryptAPI(response.getResult(), TrackDetailsDb.class);
                if (serverTrack != null && serverTrack.id != null) {
                    // The server record carries its key in id, so it is copied into trackId before
                    // the record is saved locally.
                    serverTrack.trackId = serverTrack.id;
                    // Keeps the local favorite flag and update time. The local delete flag is used
                    // only when the server did not send one, and it falls back to 0 when neither
                    // side has one.
                    if (trackDetailsDb != null) {
                        serverTrack.isFavorite = trackDetailsDb.isFavorite;
                        serverTrack.updateTime = trackDetailsDb.updateTime;
                        if (serverTrack.isDelete == null) {
                            serverTrack.isDelete = trackDetailsDb.isDelete;
                        }
                    }
                    if (serverTrack.isDelete == null) {
                        serverTrack.isDelete = 0;
                    }
                    appDatabase.saveTrack2(serverTrack);
                    return serverTrack;
                }
            }
        } catch (Throwable throwable) {
            Logger2.i("refreshTrackDetailsDb error:" + throwable.getMessage());
        }
        return trackDetailsDb;
    }

    /**
     * Builds the query as JSON, encrypts it with CryptoUtil.encryptAPI and sends it wrapped as
     * {"data": <encrypted>}. Returns null instead of an Observable when the wrapping fails, so
     * callers must check for null.
     */
    public Observable<BaseResponse<RankListEntity>> getTraceListByPage(int page, int size, String id, String startVersion, long activityId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
            jsonObject.put("offsize", size);
            jsonObject.put("trackId", id);
            jsonObject.put("startLineVersion", startVersion);
            // activityId is only sent when it is positive; 0 or less leaves the field out.
            if (activityId > 0) {
                jsonObject.put("activityId", activityId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String encryptData = CryptoUtil.encryptAPI(jsonObject.toString());
        JSONObject data;
        try {
            data = new JSONObject();
            data.put("data", encryptData);
        } catch (JSONException e) {
            ErrorHandler.propagate(e);
            return null;
        }


        RequestBody body = RequestBody.create(data.toString(), MediaType.parse("application/json; charset=utf-8"));
        return scoreApi.getTraceListByPage(body);
    }

    /**
     * Same request as the overload above, but without an activityId field.
     */
    public Observable<BaseResponse<RankListEntity>> getTraceListByPage(int page, int size, String id, String startVersion) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
            jsonObject.put("offsize", size);
            jsonObject.put("trackId", id);
            jsonObject.put("startLineVersion", startVersion);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encryptData = CryptoUtil.encryptAPI(jsonObject.toString());
        JSONObject data;
        try {
            data = new JSONObject();
            data.put("data", encryptData);
        } catch (JSONException e) {
            ErrorHandler.propagate(e);
            return null;
        }
        RequestBody body = RequestBody.create(data.toString(), MediaType.parse("application/json; charset=utf-8"));
        return scoreApi.getTraceListByPage(body);
    }

    /**
     * Unlike the ranking list, this body is sent as plain JSON without encryption.
     */
    public Observable<BaseListEntity<HistoryScoreEntity>> requestHistoryData(long garageId, long trackId) {
        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("garageId", garageId);
            jsonParam.put("trackId", trackId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(jsonParam.toString(), MediaType.parse("application/json; charset=utf-8"));
        return scoreApi.requestHistoryData(body);
    }

    public List<ScoreCircleDetailsDb> getScoreListByGroupId(String groupId) {
        return appDatabase.getScoreListByGroupId(groupId);
    }

    public UserDetailsDb getUserInfo(long userId) {
        // -1 marks an unknown user and returns null without querying the database.
        if (userId == -1) {
            return null;
        }
        return appDatabase.getUserInfo(userId);
    }


    /**
     * 获取离最快单圈最小的单圈
     */
    public ScoreCircleDetailsDb getBestLapDetail() {
        // Returns null when no lap list is loaded or bestIndex falls outside it, for example after
        // a group with fewer laps replaced the lap list.
        if (dbList == null || bestIndex >= dbList.size()) {
            return null;
        }
        return dbList.get(bestIndex);
    }

    /**
     * 获取离最快单圈最小的单圈
     */
    public List<DataInfoEntity> getBestLapDataInfos() {
        if (dbList == null || dataInfos == null || bestIndex >= dbList.size()) {
            return null;
        }
        ScoreCircleDetailsDb detailsDb = dbList.get(bestIndex);
        // subList runs from startDataIndex - 1 inclusive to endDataIndex exclusive. For example,
        // start 100 and end 250 give samples 99 to 249, that is 151 samples. It needs
        // startDataIndex of at least 1 and endDataIndex no larger than dataInfos.size(). The
        // result is a view backed by dataInfos, not a copy.
        return dataInfos.subList((int) (detailsDb.startDataIndex - 1), (int) detailsDb.endDataIndex);
    }

    /**
     * 获取最快单圈中点的视频时间
     */
    public float[] getBestLapVideoTime() {
        if (dbList == null || bestIndex >= dbList.size() || videoDetailsDb == null || dataInfos == null) {
            return null;
        }
        // A padding of 50 samples is used unless a group is loaded, in which case
        // Utils.get5SecondNum gives the count for the group's frequency.
        long diff = 50;//5s
        ScoreCircleDetailsDb scoreCircleDetailsDb = dbList.get(bestIndex);
        if (scoreCircleDetailsDb == null) {
            return null;
        }
        // The lap must lie entirely inside the video's sample range; otherwise no video time is
        // returned.
        if (videoDetailsDb.startDataIndex > scoreCircleDetailsDb.startDataIndex || videoDetailsDb.endDataIndex < scoreCircleDetailsDb.endDataIndex) {
            return null;
        }

        // time[0] and time[1] are offsets from the video's first sample, covering the best lap
        // padded by diff samples on each side.
        float[] time = new float[2];
        if (groupDetailsDb != null) {
            diff = Utils.get5SecondNum(Utils.getFrequency(groupDetailsDb.frequency));
        }

        // The start offset is clamped to 0 when the padding would reach before the video. For
        // example, with the video starting at sample 1000 and diff 50, a lap starting at 1040
        // gives 0. A lap starting at 1300 uses sample 1250: if sample 1250 has time 225.0 and
        // sample 1000 has time 200.0, time[0] is 25.0.
        if (scoreCircleDetailsDb.startDataIndex - diff <= videoDetailsDb.startDataIndex) {
            time[0] = 0;
        } else {
            time[0] = dataInfos.get((int) scoreCircleDetailsDb.startDataIndex - (int) diff).getTime() -
                    dataInfos.get((int) videoDetailsDb.startDataIndex).getTime();
        }

        // When the padded end reaches the video's last sample, the end offset is the whole video
        // length: duration divided by 1000 to match the sample time scale.
        if (scoreCircleDetailsDb.endDataIndex + diff >= videoDetailsDb.endDataIndex) {
            time[1] = videoDetailsDb.duration * 1f / 1000f;
        } else {
            time[1] = dataInfos.get((int) scoreCircleDetailsDb.endDataIndex + (int) diff).getTime()
                    - dataInfos.get((int) videoDetailsDb.startDataIndex).getTime();
        }
        return time;
    }

    /**
     * 获取最快单圈的经纬度
     */
    public List<LatLng> getBestLapLatLngs() {

        // Nothing here computes this; it returns only what setBestLapLatLngs stored, or null.
        return bestLapLatLngs;
    }

    public void setBestLapLatLngs(List<LatLng> bestLapLatLngs) {
        this.bestLapLatLngs = bestLapLatLngs;
    }


    public List<ScoreCircleDetailsDb> getDbList() {
        return dbList;
    }

    public ScoreCircleDetailsDb getCurLapDetail(int position) {
        // Only the upper bound is checked, so a negative position still throws.
        if (dbList == null || position >= dbList.size()) {
            return null;
        }
        return dbList.get(position);
    }

    public TrackDetailsDb getTrackDetailsDb() {
        return trackDetailsDb;
    }


    public UserDetailsDb getUserDetailsDb() {
        return userDetailsDb;
    }

    public void setUserDetailsDb(UserDetailsDb userDetailsDb) {
        this.userDetailsDb = userDetailsDb;
    }

    public Flowable<UserDetailsDb> getUserInfo() {
        return appDatabase.getUserInfo();
    }

    public Observable<BaseResponse<BaseUserEntity<UserEntity>>> getUserDetail(String userId) {
        return userService.getUserDetail(userId);
    }

    public Completable saveUserDetails(UserDetailsDb userDetailsDb) {
        // The cached copy is replaced at once, before the returned Completable is subscribed or
        // finishes, so it changes even if the write never runs.
        this.userDetailsDb = userDetailsDb;
        return appDatabase.updateUserInfo(userDetailsDb);
    }


    public VideoDetailsDb getVideoDetailsDb() {
        return videoDetailsDb;
    }

    public List<DataInfoEntity> getDataInfos() {
        return dataInfos;
    }

    public GroupDetailsDb getGroupDetailsDb() {
        return groupDetailsDb;
    }

    public GroupDetailsDb getGroupDetailsDb(String groupId) {
        return appDatabase.getGroupById(groupId);
    }

    public ScoreCircleDetailsDb getScoreById(Long scoreId) {
        return appDatabase.getScoreById(scoreId);
    }

    public String getVideoUrl() {
        // Needs a loaded group; with none it throws a NullPointerException.
        return groupDetailsDb.videoFile;
    }

    public int getBestIndex() {
        return bestIndex;
    }

    public WeatherEntity getWeatherInfo() {
        if (groupDetailsDb != null && !TextUtils.isEmpty(groupDetailsDb.weatherInfo)) {
            // Rewrites the key name in the cached group's string before parsing, and that change
            // stays on the cached object. Gson throws JsonSyntaxException out of this method when
            // the string is malformed.
            if (groupDetailsDb.weatherInfo.contains("icons")) {
                groupDetailsDb.weatherInfo = groupDetailsDb.weatherInfo.replace("icons", "icon");
            }
            return new Gson().fromJson(groupDetailsDb.weatherInfo, WeatherEntity.class);
        }
        return null;
    }

    /**
     * 获取当前单圈
     */
    public List<DataInfoEntity> getCurLapDataInfos(List<DataInfoEntity> dataInfos, ScoreCircleDetailsDb detailsDb) {
        Logger2.i("startIndex:" + detailsDb.startDataIndex + "," + (int) detailsDb.endDataIndex + "," + dataInfos.size());

        // For route type 3 the lap is returned as a view of the raw samples from startDataIndex to
        // endDataIndex inclusive, with no interpolated points added.
        if (trackDetailsDb != null && trackDetailsDb.getRouterType() == 3) {
            return dataInfos.subList((int) detailsDb.startDataIndex, (int) detailsDb.endDataIndex + 1);
        }

        // For other route types a new list is built: an interpolated start point when a start line
        // exists, then the raw samples, then an interpolated end point.
        List<DataInfoEntity> allList = new ArrayList<>();
        if (startLine != null) {
            allList.add(DataUtils.getStartEntity(startLine, dataInfos, (int) detailsDb.startDataIndex));
        }
        int endIndex;
        // endIndex is clamped to the list size. For example, with 480 samples and endDataIndex 480
        // it stays 480; with 479 samples it becomes 478.
        if (dataInfos.size() > detailsDb.endDataIndex - 1) {
            endIndex = (int) detailsDb.endDataIndex;
        } else {
            endIndex = dataInfos.size() - 1;
        }
        // The upper bound endIndex - 1 is exclusive, so the last raw sample copied is endIndex -
        // 2. For example, start 100 and endIndex 250 copy samples 100 to 248, which is 149
        // samples; the end point added below takes the place of the rest.
        allList.addAll(dataInfos.subList((int) detailsDb.startDataIndex, endIndex - 1));

        // The end point is interpolated against the end line, or against the start line when the
        // track has no end line. With neither line, no end point is added.
        if (endLine != null) {
            allList.add(DataUtils.getEndEntity(endLine, dataInfos, endIndex, detailsDb.distance));
        } else if (startLine != null) {
            allList.add(DataUtils.getEndEntity(startLine, dataInfos, endIndex, detailsDb.distance));
        }
        return allList;
    }

    public List<DataInfoEntity> getCurLapDataInfos(ScoreCircleDetailsDb detailsDb) {
        // Returns null while no lap list is loaded, even though only dataInfos is passed on.
        if (dbList == null || dataInfos == null || detailsDb == null) {
            return null;
        }
        return getCurLapDataInfos(dataInfos, detailsDb);
    }

    public boolean isHaveVideo() {
        if (groupDetailsDb != null) {
            // Only videoId is checked; a group with only a GoPro video counts as having none here.
            return !TextUtils.isEmpty(groupDetailsDb.videoId);
        }
        return false;
    }

    public boolean isMile() {
        return appDatabase.isMile();
    }

    public Completable saveGroup(GroupDetailsDb db) {
        return appDatabase.saveGroup(db);
    }

    public Completable saveScore(ScoreCircleDetailsDb db) {
        return appDatabase.saveScore(db);
    }

    public Completable saveTrack(TrackDetailsDb db) {
        return appDatabase.saveTrack(db);
    }

    public Completable deleteVideoByGroupId(String id) {
        // The cached video is cleared at once, before the returned delete is subscribed.
        videoDetailsDb = null;
        return appDatabase.deleteVideoByGroupId(id);
    }

    public Completable deleteVideoByVideoId(String id) {
        return appDatabase.deleteVideoByVideoId(id);
    }

    public Completable deleteVideoIdByGroupId(String groupId) {
        return appDatabase.deleteVideoIdByGroupId(groupId);
    }

    public Completable saveVideoDb(VideoDetailsDb videoDetailsDb) {
        return appDatabase.saveVideo(videoDetailsDb);
    }

    /**
     * Reads through LocalDataRepository.getInstance(context) rather than the appDatabase field.
     * The result is only returned; the cached obdPidInfos field is not changed.
     */
    public List<ObdPidInfo> requestPids(Context context, String id) {
        if (!TextUtils.isEmpty(id)) {
            Logger2.i("groupDetailsDb.obdId:" + id);
            ObdDetailsDb obdVo = LocalDataRepository.getInstance(context).getObd(id);
            if (obdVo != null && !TextUtils.isEmpty(obdVo.pids)) {
                List<ObdPidInfo> obdPidInfos;
                obdPidInfos = ObdDataUtils.getObdPidInfos(obdVo);
                return obdPidInfos;
            }
        }
        return null;
    }

    /**
     * Loads a session that a RunLapCount already holds in memory. Unlike requestGroupData, it
     * loads no video and does not fetch the track from the server. It needs fileInfo.getmGroupDb()
     * to be non-null and never calls onComplete on the emitter.
     */
    public void reFlashData(final ObservableEmitter<Integer> e, Context context, TrackDetailsDb trackDetailsDb, RunLapCount fileInfo) {
        groupDetailsDb = fileInfo.getmGroupDb();
        if (!TextUtils.isEmpty(groupDetailsDb.obdId)) {
            obdPidInfos = fileInfo.getObdPidInfos();
        }
        // A trackId of -1 means the session was not on a track, so the track, its lines and the
        // acceleration step are skipped.
        if (groupDetailsDb.trackId != -1) {
            this.trackDetailsDb = trackDetailsDb;
            if (this.trackDetailsDb != null) {
                // The line info for the group's start-line version is used without a null check,
                // and its sl and el strings become the start and end lines.
                TrackLineInfo trackLineInfo = Utils.getTrackLine(this.trackDetailsDb, groupDetailsDb.startLineVersion);
                if (!TextUtils.isEmpty(trackLineInfo.sl)) {
                    startLine = DataUtils.getMapLine(trackLineInfo.sl);
                }
                if (!TextUtils.isEmpty(trackLineInfo.el)) {
                    endLine = DataUtils.getMapLine(trackLineInfo.el);
                }
                if (!TextUtils.isEmpty(this.trackDetailsDb.bouthSidesPath)) {
                    // bothSidesEntity is set whenever the loader calls back, which may be after
                    // this method has returned.
                    BothSidesLoader.getBothSide(context, this.trackDetailsDb, bothSidesEntity -> {
                        LapDataManager.this.bothSidesEntity = bothSidesEntity;
                    });
                }
                // Emits 2 when the line info's u is 0, which happens before the 1 and 0 below.
                if (trackLineInfo.u == 0) {
                    e.onNext(2);
                }
            }
        }
        // 1 is emitted once the lap list is in place and before the samples are processed.
        dbList = fileInfo.getScoreCircleDetailsDbs();
        e.onNext(1);
        dataInfos = fileInfo.getEntities();
        if (dataInfos != null) {
            // The coordinate conversion and lap splitting run only when there is at least one lap;
            // with none, the samples keep their raw coordinates and no original coordinates are
            // saved.
            if (dbList != null && !dbList.isEmpty()) {
                int sIndex = 0;
                int index = 0;
                Boolean isChina = null;
                // Each time a sample's idx differs from the previous one, that sample's position
                // becomes the end (exclusive) of the previous lap and the start of the next lap.
                // For example, idx values 0,0,1,1,1,2 give lap 0 the start 2, then end 5 and lap 1
                // the start 5. Samples before the first change belong to no lap.
                for (int i = 0; i < dataInfos.size(); i++) {
                    DataInfoEntity dataInfoEntity = dataInfos.get(i);
                    // Once every lap has a start, one more idx change can still close the last
                    // lap; after that, sIndex passes dbList.size() and boundaries stop being set.
                    if (sIndex <= dbList.size() && index != dataInfoEntity.getIdx()) {
                        if (sIndex > 0) {
                            dbList.get(sIndex - 1).endDataIndex = i;
                        }
                        if (sIndex < dbList.size()) {
                            dbList.get(sIndex).startDataIndex = i;
                        }
                        index = dataInfoEntity.getIdx();
                        sIndex++;
                        Logger2.i("startDataIndex:" + i);
                    }
                    // The raw coordinates are saved before the sample is moved in place below.
                    dataInfoEntity.setOriLat(dataInfoEntity.getLat());
                    dataInfoEntity.setOriLng(dataInfoEntity.getLng());
                    // Only the first sample decides whether the session is in China, and that
                    // choice applies to every sample of the session.
                    if (isChina == null) {
                        isChina = MapUtils.isChina(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                    }
                    LatLng gcj;
                    if (isChina) {
                        gcj = MapUtils.wgs842Gcj02(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                    } else {
                        gcj = new LatLng(dataInfoEntity.getLat(), dataInfoEntity.getLng());
                    }
                    dataInfoEntity.setLat(gcj.latitude);
                    dataInfoEntity.setLng(gcj.longitude);
                }
            }
            // Acceleration is computed only for sessions on a track.
            if (groupDetailsDb.trackId != -1) {
                AverageFilter.caculateAccelaration(dataInfos);
            }
        }

        // The last lap whose useTime is at or below the group's minLapTime wins. For example,
        // useTimes 62000, 60500 and 60500 with minLapTime 60500 give bestIndex 2. If no lap
        // matches, bestIndex keeps its previous value.
        if (dbList != null) {
            for (int i = 0; i < dbList.size(); i++) {
                if (dbList.get(i).useTime <= groupDetailsDb.minLapTime) {
                    bestIndex = i;
                }
            }
        }
        e.onNext(0);
    }


    public SelectLapInfo getSelectLapInfo(String id) {
        // The stored JSON is kept per id under the key prefix followed by the id; an empty or
        // malformed value gives null.
        String selectLapInfo = PreferenceStore.getScoreInstance().getString("K_SCORE_SELECT_INFO" + id);
        if (!TextUtils.isEmpty(selectLapInfo)) {
            try {
                return new Gson().fromJson(selectLapInfo, SelectLapInfo.class);
            } catch (JsonSyntaxException e) {
                return null;
            }
        }
        return null;
    }

    public void saveSelectLapInfo(SelectLapInfo info, String id) {
        // A null info is ignored and does not remove an existing stored value.
        if (info != null) {
            PreferenceStore.getScoreInstance().put("K_SCORE_SELECT_INFO" + id, new Gson().toJson(info));
        }
    }

    /**
     * Returns a new four-entry array on each call. The default is {0,1,8,-1}; a group with an OBD
     * id gets {0,1,2,3}, and otherwise a vehicleType above 1 gets {0,1,9,-1}.
     */
    public int[] getSelectType() {
        int[] ints = new int[]{0, 1, 8, -1};
        if (groupDetailsDb != null) {
            if (!TextUtils.isEmpty(groupDetailsDb.obdId)) {
                ints = new int[]{0, 1, 2, 3};
            } else if (groupDetailsDb.vehicleType > 1) {
                ints = new int[]{0, 1, 9, -1};
            }
            if (!TextUtils.isEmpty(groupDetailsDb.selectType)) {
                Logger2.i("groupDetailsDb.selectType:" + groupDetailsDb.selectType);
                String[] type = groupDetailsDb.selectType.split(",");
                Logger2.i("groupDetailsDb.selectType:" + type.length);
                // A stored selection with fewer than three comma-separated parts is ignored.
                // Otherwise each part replaces one entry and a missing fourth part becomes -1; for
                // example "0,1,5" gives {0,1,5,-1}.
                if (type.length < 3) {
                    return ints;
                }
                for (int i = 0; i < ints.length; i++) {
                    try {
                        if (i < type.length) {
                            ints[i] = Integer.parseInt(type[i]);
                        } else {
                            ints[i] = -1;
                        }
                    } catch (NumberFormatException e) {
                        Logger2.i("groupDetailsDb.selectType:" + type[i]);
                    }
                }
            }
            Logger2.i("groupDetailsDb.selectType:" + groupDetailsDb.vehicleType);
            Logger2.json(ints);
        }
        return ints;
    }

    public Observable<BaseResponse> updateTrackScore(String groupId) {
        // Unlike uploadTrackScore below, the body comes from Utils.encryptParam rather than plain
        // JSON.
        RequestBody body = Utils.encryptParam(groupId);
        return scoreApi.updateTrackScore(body);
    }

    public Observable<BaseResponse<UploadRespond>> uploadTrackScore(TrackScorePo scorePo) {
        RequestBody body = RequestBody.create(new Gson().toJson(scorePo), MediaType.parse("application/json; charset=utf-8"));
        return scoreApi.uploadTrackScore(body);
    }

    public Observable<BaseResponse<RankDetailEntity>> requestGroupData(String scoreId, boolean clear) {
        // The cached state is cleared when this method is called, not when the returned Observable
        // is subscribed.
        if (clear) {
            destroyResources();
        }
        return scoreApi.getTraceScoreDetail(scoreId);
    }

    /**
     * Main loader for a locally stored group. It emits 2 for a track line whose u is 0, then 1
     * once the lap list is loaded, then 0 at the end, and never calls onComplete.
     */
    public Observable<Integer> requestGroupData(Context context, String groupId) {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                GroupDetailsDb group = appDatabase.getGroupById(groupId);
                groupDetailsDb = group;
                // When the group does not exist, the Observable emits nothing, so subscribers wait
                // without any signal.
                if (groupDetailsDb == null) {
                    return;
                }
                obdVin = null;
                Logger2.i("groupDetailsDb.trackId:" + group.trackId);
                //轨迹
                if (group.trackId != -1) {
                    trackDetailsDb = appDatabase.getTrack(groupDetailsDb.trackId);
                    // The server is asked only when the track is missing locally and the id is not
                    // a custom track; the result is also saved locally.
                    if (trackDetailsDb == null && !Utils.isCustomTrack(groupDetailsDb.trackId)) {
                        trackDetailsDb = refreshTrackDetailsDb(groupDetailsDb.trackId, trackDetailsDb);
                    }
                    if (trackDetailsDb != null) {
                        TrackLineInfo trackLineInfo = Utils.getTrackLine(trackDetailsDb, group.startLineVersion);
                        if (!TextUtils.isEmpty(trackLineInfo.sl)) {
                            startLine = DataUtils.getMapLine(trackLineInfo.sl);
                            if (startLine != null) {
                                startLine.setWidth(trackLineInfo.getStartWidth());
                            }
                        }
                        if (!TextUtils.isEmpty(trackLineInfo.el)) {
                            endLine = DataUtils.getMapLine(trackLineInfo.el);
                            // The end width is only set when the line info has an ew string, while
                            // the start width is set whenever a start line parses.
                            if (endLine != null && !TextUtils.isEmpty(trackLineInfo.ew)) {
                                endLine.setWidth(trackLineInfo.getEndWidth());
                            }
                        }
                        Logger2.e("trackDetailsDb.bouthSidesPath:" + trackDetailsDb.bouthSidesPath);
                        // Unlike reFlashData, the loader is called even when bouthSidesPath is
                        // empty.
                        BothSidesLoader.getBothSide(context, trackDetailsDb, entity -> {
                            LapDataManager.this.bothSidesEntity = entity;
                        });
                        if (trackLineInfo.u == 0) {
                            e.onNext(2);
                        }
                    }
                }
                //视频
                if (!TextUtils.isEmpty(group.videoId)) {
                    Logger2.i("groupDetailsDb.videoId:" + group.videoId);
                    videoDetailsDb = appDatabase.getVideoById(group.videoId);
                    if (videoDetailsDb == null) {
                        Logger2.i("videoDetailsDb.videoId:null");
                        group.videoId = "";
                    } else {
                        group.videoCoverFileName = videoDetailsDb.coverImagePath;
                        Logger2.i("videoDetailsDb.videoId:" + videoDetailsDb.videoId);
                        if (!TextUtils.isEmpty(videoDetailsDb.videoPath)) {
                            // When the recorded video file no longer exists, the draft path is
                            // used in its place, if there is one.
                            File file = new File(videoDetailsDb.videoPath);
                            if (!file.exists() && !TextUtils.isEmpty(videoDetailsDb.draftPath)) {
                                Logger2.i("videoDetailsDb.draftPath:" + videoDetailsDb.draftPath);
                                videoDetailsDb.videoPath = videoDetailsDb.draftPath;
                                group.videoFile = videoDetailsDb.draftPath;
                            }
                        } else if (!TextUtils.isEmpty(videoDetailsDb.draftPath)) {
                            Logger2.i("videoDetailsDb.draftPath:" + videoDetailsDb.draftPath);
                            videoDetailsDb.videoPath = videoDetailsDb.draftPath;
                            group.videoFile = videoDetailsDb.draftPath;
                        }
                    }
                } else if (!TextUtils.isEmpty(group.goProVideoId)) {
                    // A GoPro video is looked up only when the group has no regular videoId; its
                    // videoPath doubles as the cover.
                    videoDetailsDb = appDatabase.getVideoById(group.goProVideoId);
                    if (videoDetailsDb == null) {
                        Logger2.i("goProVideoId.videoId:null");
                        group.goProVideoId = "";
                    } else if (!TextUtils.isEmpty(videoDetailsDb.videoPath)) {
                        group.videoCoverFileName = videoDetailsDb.videoPath;
                    }
                }
                dbList = getScoreListByGroupId(groupId);
                e.onNext(1);
                Logger2.e("groupDetailsDb.comeFromType:" + group.comeFromType + "," + group.version);
                dataInfos = ScoreUtils.getGroupDataInfos(context, group, dbList);
                // Needs getGroupDataInfos to return a list, since the size is read without a null
                // check.
                Logger2.e("groupDetailsDb.dataInfoFile:" + dataInfos.size());
                ScoreUtils.ObdDataEntity obdDataEntity = ScoreUtils.getObdData(context, group);
                if (obdDataEntity != null) {
                    // New PIDs are added to the existing list, which destroyResources empties;
                    // loading again without it keeps the earlier entries.
                    if (obdPidInfos == null) {
                        obdPidInfos = new ArrayList<>();
                    }
                    obdPidInfos.addAll(obdDataEntity.obdPidInfos);
                    if (!TextUtils.isEmpty(obdDataEntity.obdVin)) {
                        obdVin = obdDataEntity.obdVin;
                    }
                    s3Model = obdDataEntity.isS3Model;
                    obdFrequency = obdDataEntity.obdFrequency;
                }
                // The OBD samples are merged into the dataInfos loaded above.
                ScoreUtils.mergeObdData(group, dataInfos, dbList, obdDataEntity);
                //补全缺失的统计信息
                if (group.createTime == 0 && dataInfos != null && !dataInfos.isEmpty()) {
                    double maxSpeed = 0;
                    double maxAcc = 0;
                    for (DataInfoEntity dataInfoEntity : dataInfos) {
                        maxSpeed = Math.max(maxSpeed, dataInfoEntity.getSpeed());
                        maxAcc = Math.max(maxAcc, dataInfoEntity.getAcc());
                    }
                    group.maxSpeed = maxSpeed;
                    group.maxG = maxAcc;
                    group.distance = dataInfos.get(dataInfos.size() - 1).getDistance();
                    // Duration is the span between the first and last sample times, times 1000.
                    // For example, times 10.0 and 95.5 give 85500.
                    group.time = (long) ((dataInfos.get(dataInfos.size() - 1).getTime() - dataInfos.get(0).getTime()) * 1000);
                    long createTime = 0;
                    // A creation time is read from the 13 characters that end 5 characters before
                    // the end of groupId. For example, a 30-character id uses characters 12 to 24.
                    // If parsing fails, the current time is used.
                    if (!TextUtils.isEmpty(group.groupId) && group.groupId.length() >= 18) {
                        try {
                            createTime = Long.parseLong(group.groupId.substring(group.groupId.length() - 18, group.groupId.length() - 5));
                        } catch (Exception exception) {
                            Logger2.e("parse groupId createTime error:" + exception.getMessage());
                        }
                    }
                    if (createTime == 0) {
                        createTime = System.currentTimeMillis();
                    }
                    group.createTime = createTime;
                    // Formatted in the device's default time zone.
                    group.testTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(createTime));
                    appDatabase.updateData(group);
                }
                // When the group has adjustment info, the loaded values are kept in
                // adjustOriginInfo, and the adjusted file, lap times, lap count and laps take
                // their place.
                if (getGroupDetailsDb() != null && !TextUtils.isEmpty(getGroupDetailsDb().adjustInfo)) {
                    GroupAdjustEditInfo adjustOriginInfo = new GroupAdjustEditInfo();
                    adjustOriginInfo.dataInfoFile = getGroupDetailsDb().dataInfoFile;
                    adjustOriginInfo.minLapTime = getGroupDetailsDb().minLapTime;
                    adjustOriginInfo.maxLapTime = getGroupDetailsDb().maxLapTime;
                    adjustOriginInfo.lapNum = getGroupDetailsDb().lapNum;
                    adjustOriginInfo.dbList = getDbList();
                    adjustOriginInfo.dataInfos = getDataInfos();
                    getGroupDetailsDb().adjustOriginInfo = adjustOriginInfo;
                    getGroupDetailsDb().adjustInfos = new Gson().fromJson(getGroupDetailsDb().adjustInfo, GroupAdjustInfo.class);
                    getGroupDetailsDb().dataInfoFile = getGroupDetailsDb().adjustInfos.adjustGroupDetails.dataInfoFile;
                    getGroupDetailsDb().minLapTime = getGroupDetailsDb().adjustInfos.adjustGroupDetails.minLapTime;
                    getGroupDetailsDb().maxLapTime = getGroupDetailsDb().adjustInfos.adjustGroupDetails.maxLapTime;
                    getGroupDetailsDb().lapNum = getGroupDetailsDb().adjustInfos.adjustGroupDetails.lapNum;
                    // The samples are loaded again from the adjusted file, so the OBD merge done
                    // above stays on the list held in adjustOriginInfo.
                    dbList = getGroupDetailsDb().adjustInfos.adjustScoreCircleDetails;
                    if (getGroupDetailsDb().version > 1) {
                        dataInfos = ScoreUtils.getScoreDetailFix(new File(getGroupDetailsDb().dataInfoFile), dbList, Utils.getFrequency(getGroupDetailsDb().frequency), getGroupDetailsDb());
                    } else {
                        dataInfos = DataUtils.getScoreDetail2(getGroupDetailsDb().dataInfoFile);
                    }
                    if (dataInfos != null && getGroupDetailsDb() != null && getGroupDetailsDb().trackId != -1) {
                        AverageFilter.caculateAccelaration(dataInfos);
                    }
                }
                // group and getGroupDetailsDb() are the same object, so minLapTime here is already
                // the adjusted value when adjustment info exists.
                if (dbList != null) {
                    for (int i = 0; i < dbList.size(); i++) {
                        if (dbList.get(i).useTime <= group.minLapTime) {
                            bestIndex = i;
                        }
                    }
                }
                e.onNext(0);
            }
        });
    }

    public Completable showDetailed() {
        // Marks the group as shown and saves the whole cached group.
        if (groupDetailsDb != null) {
            groupDetailsDb.isShow = 1;
            return appDatabase.saveGroup(groupDetailsDb);
        }
        // With no group loaded, the returned Completable calls nothing on its observer, so it
        // neither completes nor errors.
        return new Completable() {
            @Override
            public void subscribeActual(CompletableObserver observer) {
                // 不发出任何事件
            }
        };
    }

    public Observable<BaseResponse> sendComment(long scoreId, long replyId, String comment) {
        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("comment", comment);
            // commentTime is sent in seconds, and parentId only when replyId is 0 or more.
            jsonParam.put("commentTime", System.currentTimeMillis() / 1000);
            if (replyId >= 0) {
                jsonParam.put("parentId", replyId);
            }
            jsonParam.put("scoreId", scoreId);
            jsonParam.put("userId", Utils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(jsonParam.toString(), MediaType.parse("application/json; charset=utf-8"));
        return scoreApi.feedCommentAdd(body);
    }

    public Observable<BaseResponse<List<CommentEntity>>> getComments(String baseId) {
        return scoreApi.feedCommentDetail(baseId);
    }

    public ScoreCircleDetailsDb getOptData() {
        return optData;
    }

    public void setOptData(ScoreCircleDetailsDb optData) {
        this.optData = optData;
    }

    public LatLngBounds getMapBounds() {
        return mapBounds;
    }

    public void setMapBounds(LatLngBounds mapBounds) {
        this.mapBounds = mapBounds;
    }

    public List<ObdPidInfo> getObdPidInfos() {
        return obdPidInfos;
    }

    public String getObdVin() {
        return obdVin;
    }

    public BothSidesEntity getBothSidesEntity() {
        return bothSidesEntity;
    }

    public MapLine getStartLine() {
        return startLine;
    }

    public MapLine getEndLine() {
        return endLine;
    }

    public MapMarkerOptions getStartOptions() {
        return startOptions;
    }

    public void setStartOptions(MapMarkerOptions startOptions) {
        this.startOptions = startOptions;
    }

    public MapMarkerOptions getEndOptions() {
        return endOptions;
    }

    public void setEndOptions(MapMarkerOptions endOptions) {
        this.endOptions = endOptions;
    }

    public float getObdFrequency() {
        return obdFrequency;
    }

    public Completable updateSelectType(String type) {
        if (groupDetailsDb != null) {
            groupDetailsDb.selectType = type;
            return appDatabase.updateSelectType(groupDetailsDb.id, type);
        }
        // Returns null when no group is loaded, so callers must check before subscribing.
        return null;
    }

    public void setOptSegmentLineInfos(SegmentLineInfo[] segmentLineInfos) {
        OptSegmentLineInfos = segmentLineInfos;
    }

    public void saveSplitLines(SegmentLineInfo[][] segmentLineInfos) {
        SplitLines = segmentLineInfos;
    }

    /**
     * -1 selects the set from setOptSegmentLineInfos. Any other index reads the array from
     * saveSplitLines, which must have been called first.
     */
    public SegmentLineInfo[] getSplitLines(int index) {
        if (index == -1) {
            return OptSegmentLineInfos;
        }
        return SplitLines[index];
    }

    /**
     * Prepares an online ranking detail. Only the start and end lines and the both-sides data are
     * set here; the samples come in through setOnlineDataInfos. It emits 1 once and never emits 0
     * or 2, nor calls onComplete.
     */
    public Observable<Integer> requestGroupData(Context context, RankDetailEntity entity) {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {

                TrackLineInfo trackLineInfo = Utils.getRankTrackLine(entity);
                if (!TextUtils.isEmpty(trackLineInfo.sl)) {
                    startLine = DataUtils.getMapLine(trackLineInfo.sl);
                    if (startLine != null) {
                        startLine.setWidth(trackLineInfo.getStartWidth());
                    }
                }
                if (!TextUtils.isEmpty(trackLineInfo.el)) {
                    endLine = DataUtils.getMapLine(trackLineInfo.el);
                    if (endLine != null) {
                        endLine.setWidth(trackLineInfo.getEndWidth());
                    }
                }
                if (!TextUtils.isEmpty(entity.getBothSidePath())) {
                    BothSidesLoader.getBothSide(context, entity, entity -> {
                        LapDataManager.this.bothSidesEntity = entity;
                    });
                }
                e.onNext(1);

            }
        });
    }
}

/*
 * Runs start-up for this screen and handles file imports and the feed badge. onCreate picks
 * distance and temperature units on first run, then inMain runs the one-time local database
 * migration in updateDb and refreshes the session through reLogin, which falls back to login on
 * certain error codes. Both login paths save the user, store the token and call getUploadScore.
 * saveTrack and unZip import user-chosen files on the io scheduler and show a toast on the main
 * thread. checkFeedMsg drives showMsgDot for bound views. Most work is registered with
 * addSubscribe from the base class, and preference keys such as K_DATABASE_UPDATE and K_TOKEN
 * carry state across launches.
 */
package com.lanrania.home.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lanrania.base.base.AppDatabase;
import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.base.data.entity.RecommendForumListEntity;
import com.lanrania.base.data.entity.UploadScoreNumEntity;
import com.lanrania.base.db.AddressDetailsDb;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.db.UserDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.base.http.ResultException;
import com.lanrania.base.model.TrackInfo;
import com.lanrania.base.utils.AssetsDatabaseManager;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.SystemUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.utils.ZipUtils;
import com.lanrania.home.R;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BasePHPResponse;
import com.lanrania.res.http.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BindingCommand;
import unnamed.FeedMsgEvent;
import unnamed.Logger2;
import unnamed.ToastUtils;
import unnamed.CryptoUtil;
import unnamed.LocalDataRepository;
import unnamed.ErrorHandlingObserver;
import unnamed.Router;
import unnamed.RxBus;
import unnamed.AppRepository;
import unnamed.Throwables;
import unnamed.PreferenceStore;
import unnamed.CartManager;
import unnamed.AppConfig;
import unnamed.RxSchedulers;
import unnamed.VoidCallback;

/**
 * View model backed by AppRepository; the base class supplies model, addSubscribe, finish and
 * getApplication used throughout.
 */
public class MainViewModel extends BaseViewModel<AppRepository> {

  private final CompositeDisposable mDisposable = new CompositeDisposable();

  /**
   * Holds the current migration subscription; updateDb returns early while it is not yet disposed,
   * so one instance never starts two migrations at once.
   */
  private Disposable dbUpdateDisposable;

  /**
   * Starts from AppConfig.isChina when the view model is built; nothing in this class sets it
   * later.
   */
  public ObservableField<Boolean> isChina = new ObservableField<>(AppConfig.isChina);

  public ObservableField<String> skipText = new ObservableField<>();
  /**
   * Badge flag for bound views: checkFeedMsg sets it from the server count and hideMsgDot clears
   * it.
   */
  public ObservableField<Boolean> showMsgDot = new ObservableField<>(false);

  /**
   * Bound click handler that reruns inMain, so a click repeats the database check and the session
   * refresh.
   */
  public BindingCommand skipClickCommand =
      new BindingCommand(
          new VoidCallback() {
            @Override
            public void call() {
              inMain();
            }
          });

  public MainViewModel(Application application, AppRepository model) {
    super(application, model);
  }

  /**
   * Refreshes the stored session: it fires a statistics request whose result is ignored, then
   * requests a relogin on the io scheduler and, on an ok result, saves the user, stores the token,
   * fetches the upload count and binds push.
   */
  private void reLogin() {
    Logger2.i("reLogin:");
    // Every Observer callback is empty, so this call's outcome never affects the relogin that
    // follows.
    model
        .statisticNum()
        .compose(RxSchedulers.schedulersTransformer())
        .subscribe(
            new Observer() {
              @Override
              public void onSubscribe(Disposable disposable) {}

              @Override
              public void onNext(Object responseResultResponse) {}

              @Override
              public void onError(final Throwable throwable) {}

              @Override
              public void onComplete() {}
            });
    // Runs on io and is not observed on the main thread, so onNext and onError run off the UI
    // thread.
    model
        .reLogin()
        .subscribeOn(Schedulers.io())
        .subscribe(
            new ErrorHandlingObserver<BasePHPResponse<ReLoginEntity>>() {

              @Override
              public void onComplete() {
                Logger2.i("onComplete:");
              }

              @Override
              public void onNext(
                  @NonNull final BasePHPResponse<ReLoginEntity> response) {
                Logger2.e("response.getCode:" + response.getCode());
                // Only a response with a non-null result and an ok status is acted on; any other
                // response is logged and dropped.
                if (response.getResult() != null) {
                  if (response.isOk()) {
                    final ReLoginEntity entity = response.getResult();
                    // The cart binding sits in doFinally, so it runs once the save ends, whether
                    // it completes or fails. The 0 passed here differs from the 1 that login
                    // passes.
                    addSubscribe(
                        model
                            .saveUserInfo(entity)
                            .subscribeOn(Schedulers.io())
                            .doFinally(
                                new Action() {
                                  @Override
                                  public void run() {
                                    // 此处说明保存登录信息成功,绑定息数据
                                    CartManager.bindShopfy(
                                        0, response.getResult().getUserInfo().getCartId());
                                  }
                                })
                            .subscribe());
                    // The token is written right away and does not wait for saveUserInfo to finish
                    // on its own thread.
                    PreferenceStore.getInstance().put("K_TOKEN", entity.getToken());
                    getUploadScore();
                    model.bindJPush();
                  }
                }
              }

              // Only a ResultException with code 5 or 102 triggers a fresh login with stored
              // credentials; other errors are only logged.
              @Override
              public void onError(Throwable t) {
                Logger2.i("e:" + t.getMessage());
                if (t instanceof ResultException) {
                  ResultException e = (ResultException) t;
                  Logger2.i("code:" + e.getErrorCode());
                  // The return means a code of 5 never reaches the 102 check, so login is called
                  // once either way.
                  if (e.getErrorCode() == 5) {
                    login();
                    return;
                  }
                  if (e.getErrorCode() == 102) {
                    login();
                  }
                }
              }
            });
  }

  /**
   * Logs in again with the stored account and password. It does nothing when either is empty, and
   * failures are only logged.
   */
  private void login() {
    String account = model.getUserAccount();
    String password = model.getPassword();

    // TextUtils.isEmpty treats null and "" alike, so a missing credential of either kind skips the
    // request.
    if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
      model
          .login(account, password)
          .subscribeOn(Schedulers.io())
          .subscribe(
              new ErrorHandlingObserver<BasePHPResponse<ReLoginEntity>>() {
                public void onError(@NonNull final Throwable error) {
                  Logger2.i("err:" + error.getMessage());
                }

                public void onNext(BasePHPResponse<ReLoginEntity> response) {
                  if (response.isOk()) {
                    final ReLoginEntity entity = response.getResult();
                    // Same save-then-bind sequence as in reLogin, but with 1 as the first
                    // argument. This path does not call bindJPush.
                    addSubscribe(
                        model
                            .saveUserInfo(entity)
                            .subscribeOn(Schedulers.io())
                            .doFinally(
                                new Action() {
                                  @Override
                                  public void run() {
                                    // 此处说明保存登录信息成功,绑定息数据
                                    CartManager.bindShopfy(
                                        1, response.getResult().getUserInfo().getCartId());
                                  }
                                })
                            .subscribe());
                    PreferenceStore.getInstance().put("K_TOKEN", entity.getToken());
                    getUploadScore();
                  }
                }
              });
    }
  }

  /**
   * The migration runs first and in the background; session handling starts at once without
   * waiting for it.
   */
  private void inMain() {
    updateDb(getApplication());
    // A logged-in user gets a session refresh; otherwise model.loginOut runs.
    if (model.isLogin()) {
      reLogin();
    } else {
      model.loginOut();
    }
  }

  /**
   * Fetches the user's track score upload count once per user and caches it in preferences.
   */
  private void getUploadScore() {
    // The key includes the user id. For user 42 it is K_USER_UPLOAD_SCORE_NUM42, so each account
    // keeps its own count.
    int count =
        PreferenceStore.getInstance().getInt("K_USER_UPLOAD_SCORE_NUM" + Utils.getUserId(), 0);
    // Any cached count above zero skips the request. A stored 0, including one the server
    // returned, lets the next call ask again.
    if (count > 0) return;
    addSubscribe(
        model
            .getUserUploadNum()
            .subscribeOn(Schedulers.io())
            .subscribe(
                new Consumer<BaseResponse<UploadScoreNumEntity>>() {
                  @Override
                  public void accept(BaseResponse<UploadScoreNumEntity> entity) {
                    // A response with no result leaves the cached value as it was.
                    UploadScoreNumEntity datas = entity.getResult();
                    if (datas == null) return;
                    int num = datas.getTrackScoreCount();
                    Logger2.i("getUploadScore num:" + num);
                    PreferenceStore.getInstance()
                        .put("K_USER_UPLOAD_SCORE_NUM" + Utils.getUserId(), num);
                  }
                },
                new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable throwable) {
                    Logger2.i("getUploadScore err:" + throwable.getMessage());
                  }
                }));
  }

  /**
   * Closes the current screen first, then opens the route "/main/Main" through Router.
   */
  private void goHome() {
    finish();
    Router.getInstance().build("/main/Main").navigation();
  }

  /**
   * Lets callers tie a disposable to this view model by passing it to the base class's
   * addSubscribe.
   */
  public void subscribe(Disposable disposable) {
    addSubscribe(disposable);
  }

  /**
   * Order matters here: unit defaults are stored, Utils.init runs, and only then does inMain start
   * the migration and the session work.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    // When isFirst reads false, MPH and °F are saved through the model and the flag is set to
    // true, so this block runs once.
    boolean isFirst = model.isFirst();
    if (!isFirst) {
      model.saveUnitDistance("MPH");
      model.saveUnitTemperature("°F");
      model.saveIsFirst(true);
    }
    // K_UNIT_DEFAULT guards a second, country-based choice that writes K_UNIT_DISTANCE and
    // K_UNIT_TEMPERATURE directly. It is set at the end so later launches keep what the user has.
    boolean unitDefault = PreferenceStore.getInstance().getBoolean("K_UNIT_DEFAULT", false);
    if (!unitDefault) {

      // The country value is wrapped as "@XX," so it can only match a whole list entry. For "US"
      // the search text is "@US,".
      String iso = "@" + SystemUtils.getCountryIso(getApplication()) + ",";
      Logger2.i("iso:" + iso);
      String unitDistance;
      // Example: "@US," is found in this list plus a trailing comma, so MPH is chosen. "@GB," is
      // not found, so the result is KPH.
      String imperial = "@US, @UM, @AS, @VI, @VG, @PW, @PR, @GU, @LR, @MM";
      // the trailing comma lets the last code in the list match as well
      if ((imperial + ",").contains(iso)) { // 是英制 mph 其他都是公制
        unitDistance = "MPH";
        PreferenceStore.getInstance().put("K_UNIT_DISTANCE", unitDistance);
      } else {
        unitDistance = "KPH";
        PreferenceStore.getInstance().put("K_UNIT_DISTANCE", unitDistance);
      }
      // Uses the same matching as the distance list. A value in both lists, such as "@US,", gets
      // MPH and °F, while "@BS," gets KPH and °F.
      String fahrenheit = "@BS, @BZ, @KY, @US, @UM, @AS, @VI, @VG, @PW, @PR, @GU";
      String unitTemperature;
      if ((fahrenheit + ",").contains(iso)) { // 使用华氏温度 其他都使用摄氏度
        unitTemperature = "°F";
        PreferenceStore.getInstance().put("K_UNIT_TEMPERATURE", unitTemperature);
      } else {
        unitTemperature = "°C";
        PreferenceStore.getInstance().put("K_UNIT_TEMPERATURE", unitTemperature);
      }
      // Written after both units are stored, so a crash before this point repeats the choice on
      // the next launch.
      PreferenceStore.getInstance().put("K_UNIT_DEFAULT", true);
    }
    Utils.init();
    inMain();
  }

  /**
   * Migrates local data according to K_DATABASE_UPDATE. State 0 does the full import, either from
   * the old database file Dragy.db or, without it, from the bundled car_db.db. State 1 only merges
   * old groups. Any other value does nothing. Each path that finishes sets the state to 2.
   */
  public void updateDb(final Context context) {
    // A migration that is still running blocks a second one, for example when skipClickCommand
    // calls inMain again.
    if (dbUpdateDisposable != null && !dbUpdateDisposable.isDisposed()) return;
    // A missing key reads as 0, so a fresh install takes the full-import branch.
    int i = PreferenceStore.getInstance().getInt("K_DATABASE_UPDATE", 0);
    Logger2.i("isUpdate:" + i);
    if (i == 0) {
      // The presence of the old database file picks between copying old user data and importing
      // the bundled data alone.
      File oldDbFile = context.getDatabasePath("Dragy.db");
      if (oldDbFile.exists()) {
        Logger2.i("oldDbFile.exists:");
        addSubscribe(
            dbUpdateDisposable =
                Observable.create(
                    new ObservableOnSubscribe<String>() {
                      @Override
                      public void subscribe(final ObservableEmitter<String> emitter) {
                        // The old file is opened as a separate Room instance, complete, at its
                        // absolute path. The current database comes from AppDatabase.getInstance,
                        // and rows are copied from the first to the second.
                        RoomDatabase.Builder<AppDatabase> builder =
                            Room.databaseBuilder(
                                context.getApplicationContext(),
                                AppDatabase.class,
                                oldDbFile.getAbsolutePath());
                        final AppDatabase complete = builder.build();
                        final AppDatabase database = AppDatabase.getInstance(context);
                        // User rows are copied as they are, one insertAll call per row.
                        final List<UserDetailsDb> userDetailsDbs = complete.userDao().getAll();
                        if (userDetailsDbs != null && userDetailsDbs.size() > 0) {
                          for (UserDetailsDb db : userDetailsDbs) {
                            database.userDao().insertAll(db);
                          }
                        }
                        // The bundled car_db.db is opened through AssetsDatabaseManager, and its
                        // mn_area rows become address rows in the current database.
                        AssetsDatabaseManager.initManager(getApplication());
                        AssetsDatabaseManager mg = AssetsDatabaseManager.getManager();
                        SQLiteDatabase db = mg.getDatabase("car_db.db");
                        final List<AddressDetailsDb> addressDetailsDbs =
                            AssetsDatabaseManager.find(
                                db,
                                AddressDetailsDb.class,
                                "mn_area",
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false);
                        if (addressDetailsDbs != null && addressDetailsDbs.size() > 0) {
                          Logger2.i("addressDetailsDbs:" + addressDetailsDbs.size());
                          // Any failure while inserting addresses closes the old database, hands
                          // the exception to Throwables.propagate and leaves the state at 0, so
                          // the next launch tries again.
                          try {
                            for (AddressDetailsDb db2 : addressDetailsDbs) {
                              database.addressDao().insertAll(db2);
                            }
                          } catch (Exception e) {
                            complete.close();
                            Throwables.propagate(e);
                            return;
                          }
                        }
                        // The bundled trace_table is the base track list. Old tracks in all are
                        // then matched against it by id.
                        final List<TrackDetailsDb> assetTracks =
                            AssetsDatabaseManager.find(
                                db,
                                TrackDetailsDb.class,
                                "trace_table",
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                true);
                        final List<TrackDetailsDb> all = complete.trackDao().getAll();
                        if (assetTracks != null && assetTracks.size() > 0) {
                          Logger2.i("list4:" + all.size());
                          // An old track with the same id gives its isFavorite and updateTime to
                          // the bundled row and is removed from all. Example: bundled ids [10, 11]
                          // and old ids [10, 589, 700] insert 10 with the old favorite and time
                          // and insert 11 as is, leaving all as [589, 700].
                          for (TrackDetailsDb trackDetailsDb : assetTracks) {
                            int index = indexOf(all, trackDetailsDb.id);
                            if (index >= 0) {
                              trackDetailsDb.isFavorite = all.get(index).isFavorite;
                              trackDetailsDb.updateTime = all.get(index).updateTime;
                              insertTrack(context, trackDetailsDb);

                              all.remove(index);
                            } else {
                              insertTrack(context, trackDetailsDb);
                            }
                          }
                          // Old tracks with no bundled match are kept, except ids 589, 590 and
                          // 591. In the example above, 700 is inserted and 589 is skipped.
                          if (all.size() > 0) {
                            for (TrackDetailsDb dbt : all) {
                              if (!(dbt.id == 589 || dbt.id == 590 || dbt.id == 591)) {
                                insertTrack(context, dbt);
                              }
                            }
                          }
                        } else {
                          // With no bundled tracks, every old track is inserted except the same
                          // three ids.
                          for (TrackDetailsDb dbt : all) {
                            if (!(dbt.id == 589 || dbt.id == 590 || dbt.id == 591)) {
                              insertTrack(context, dbt);
                            }
                          }
                        }

                        // Old groups are regrouped by trackId. Each list in the map holds at least
                        // one group, because an entry is only created on its first add.
                        final List<GroupDetailsDb> groupDetailsDbs = complete.groupDao().getAll();
                        if (groupDetailsDbs != null && groupDetailsDbs.size() > 0) {
                          Map<Long, List<GroupDetailsDb>> map = new HashMap<>();
                          for (GroupDetailsDb gb : groupDetailsDbs) {
                            map.computeIfAbsent(gb.trackId, k -> new ArrayList<>()).add(gb);
                          }
                          Set<Long> keys = map.keySet();
                          for (long trackId : keys) {
                            // A group's track is looked up first among the bundled tracks, then
                            // among the leftover old tracks in all, which still include the three
                            // skipped ids. Groups whose track appears in neither list are not
                            // copied.
                            int i = indexOf(assetTracks, trackId);
                            TrackDetailsDb trackDetailsDb = null;
                            if (i < 0) {
                              if (all.size() > 0) {
                                // 在原来的trace_table 中没有找的 从原来过滤掉的记录中找
                                int fi = indexOf(all, trackId);
                                if (fi >= 0) {
                                  trackDetailsDb = all.get(fi);
                                }
                              }
                            } else {
                              if (i >= assetTracks.size()) continue;
                              trackDetailsDb = assetTracks.get(i);
                            }
                            if (trackDetailsDb == null) continue;
                            List<GroupDetailsDb> gds = map.get(trackId);

                            // Groups of this one titled track get special handling. The first
                            // group's userId, or the current user's id when it is -1, picks the
                            // branch.
                            if (trackDetailsDb.title.equals("Thunderhill Raceway Park EST")) {
                              long userId = gds.get(0).userId;
                              if (userId == -1) userId = Utils.getUserId();
                              // For the two listed user ids, every group is moved to track 743
                              // with the fixed title shown and start line version "2.0".
                              if (userId == 874026 || userId == 791270) {
                                for (GroupDetailsDb gd : gds) {
                                  gd.startLineVersion = "2.0";
                                  gd.trackId = 743L;
                                  gd.trackTitle = "Thunderhill Raceway Park (Without Turn 5)";
                                  database.groupDao().insertAll(gd);
                                }
                                continue;
                              }
                              // other users move their groups to the related track, if it exists
                              Long relationId = trackDetailsDb.relationId;
                              // For other users, groups move to the bundled track named by
                              // relationId with the source track's start line version. When no
                              // such track exists, these groups are not inserted.
                              int relationIndex = relationId == null ? -1 : indexOf(assetTracks, relationId);
                              if (relationIndex >= 0) {
                                TrackDetailsDb relationTrack = assetTracks.get(relationIndex);
                                for (GroupDetailsDb gd : gds) {
                                  gd.startLineVersion = trackDetailsDb.startLineVersion;
                                  gd.trackId = relationId;
                                  gd.trackTitle = relationTrack.title;
                                  database.groupDao().insertAll(gd);
                                }
                              }
                              continue;
                            }
                            // 2.修改trace_table relation表数据
                            Long rid = trackDetailsDb.relationId;
                            Logger2.i("rid:" + rid);
                            // A track with no positive relationId keeps its groups on the same
                            // track, marked version "1.0".
                            if ((rid == null) || (rid <= 0)) {
                              for (GroupDetailsDb gd : gds) {
                                gd.startLineVersion = "1.0";
                                database.groupDao().insertAll(gd);
                              }
                            } else {
                              // When the related track exists among the bundled tracks, each group
                              // is moved to it. It takes that track's title and the source track's
                              // start line version. Example: a track with relationId 743 moves its
                              // groups to trackId 743.
                              int relatedIndex = indexOf(assetTracks, rid);
                              if (relatedIndex >= 0) {
                                // 赛道存在
                                TrackDetailsDb relatedTrack = assetTracks.get(relatedIndex);
                                for (GroupDetailsDb gd : gds) {
                                  gd.startLineVersion = trackDetailsDb.startLineVersion;
                                  gd.trackId = rid;
                                  gd.trackTitle = relatedTrack.title;
                                  database.groupDao().insertAll(gd);
                                }
                              } else {
                                // The related id is not among the bundled tracks, so the groups
                                // stay on their own track as version "1.0".
                                for (GroupDetailsDb gd : gds) {
                                  // 过滤掉的赛道暂时没有匹配到 直接导入
                                  gd.startLineVersion = "1.0";
                                  database.groupDao().insertAll(gd);
                                }
                              }
                            }
                          }
                        }
                        // Score circle and video rows are copied one by one without changes.
                        final List<ScoreCircleDetailsDb> scorels =
                            complete.scoreCircleDao().getAll();
                        if (scorels != null && scorels.size() > 0) {
                          for (ScoreCircleDetailsDb scd : scorels) {
                            database.scoreCircleDao().insertAll(scd);
                          }
                        }
                        final List<VideoDetailsDb> videoDetailsDbs = complete.videoDao().getAll();
                        if (videoDetailsDbs != null && videoDetailsDbs.size() > 0) {
                          for (VideoDetailsDb v : videoDetailsDbs) {
                            database.videoDao().insertAll(v);
                          }
                        }
                        // The old database is closed and the state becomes 2 only after every copy
                        // step has returned.
                        complete.close();
                        PreferenceStore.getInstance().put("K_DATABASE_UPDATE", 2);
                      }
                    })
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe());
      } else {
        // 升级数据库  3. db没有数据库文件 从assets/car_db.db导入数据
        addSubscribe(
            dbUpdateDisposable =
                Observable.create(
                    new ObservableOnSubscribe<Boolean>() {
                      @Override
                      public void subscribe(ObservableEmitter<Boolean> emitter) {
                        // No old file exists, so only bundled data is imported into the current
                        // database.
                        final AppDatabase database = AppDatabase.getInstance(context);
                        AssetsDatabaseManager.initManager(getApplication());
                        AssetsDatabaseManager mg = AssetsDatabaseManager.getManager();
                        SQLiteDatabase db = mg.getDatabase("car_db.db");
                        // When the bundled database cannot be opened, the stream emits false and
                        // completes without setting the state, so the import runs again on the
                        // next launch.
                        if (db == null) {
                          Logger2.i("db==null");
                          emitter.onNext(false);
                          emitter.onComplete();
                          return;
                        }
                        // Reads the same mn_area query as the old-file branch, but a failed insert
                        // is not caught here.
                        List<AddressDetailsDb> ls =
                            AssetsDatabaseManager.find(
                                db,
                                AddressDetailsDb.class,
                                "mn_area",
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false);
                        if (ls != null && ls.size() > 0) {
                          Logger2.i("addressDetailsDbs:" + ls.size());
                          for (AddressDetailsDb db2 : ls) {
                            database.addressDao().insertAll(db2);
                          }
                        }
                        // Bundled tracks are read as TrackInfo here rather than TrackDetailsDb.
                        List<TrackInfo> trackInfos =
                            AssetsDatabaseManager.find(
                                db,
                                TrackInfo.class,
                                "trace_table",
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                true);
                        if (trackInfos != null && trackInfos.size() > 0) {
                          Gson gs = new Gson();
                          Logger2.i("trackDetailsDbs:" + trackInfos.size());
                          for (TrackInfo trackInfo : trackInfos) {
                            // Converts each TrackInfo by writing it to JSON and parsing it as
                            // TrackDetailsDb, so fields carry over when their JSON names match.
                            // insertTrack then defaults isDelete to 0.
                            String json = gs.toJson(trackInfo);
                            insertTrack(context, gs.fromJson(json, TrackDetailsDb.class));
                          }
                        }
                        // The bundled database file is deleted through the manager before the
                        // state is set to 2.
                        mg.deleteFile("car_db.db");
                        PreferenceStore.getInstance().put("K_DATABASE_UPDATE", 2);
                        emitter.onNext(false);
                      }
                    })
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe());
      }
    } else if (i == 1) {
      // State 1 only merges old groups into the current database. Without an old file, it moves
      // straight to state 2.
      File oldDbFile = context.getDatabasePath("Dragy.db");
      if (oldDbFile.exists()) {
        addSubscribe(
            dbUpdateDisposable =
                Observable.create(
                    new ObservableOnSubscribe<String>() {
                      @Override
                      public void subscribe(final ObservableEmitter<String> emitter) {
                        RoomDatabase.Builder<AppDatabase> builder =
                            Room.databaseBuilder(
                                context.getApplicationContext(),
                                AppDatabase.class,
                                oldDbFile.getAbsolutePath());
                        final AppDatabase complete = builder.build();
                        AppDatabase database = AppDatabase.getInstance(context);
                        // Both old tracks and old groups must be readable, or nothing is merged;
                        // the state still becomes 2.
                        final List<TrackDetailsDb> oldTracks = complete.trackDao().getAll();
                        List<GroupDetailsDb> groups = complete.groupDao().getAll();
                        if (groups != null && oldTracks != null) {
                          if (groups.size() > 0) {
                            Logger2.i("list1:" + groups.size());
                            Logger2.i("list4:" + oldTracks.size());
                            Map<Long, List<GroupDetailsDb>> map = new HashMap<>();
                            for (GroupDetailsDb g : groups) {
                              map.computeIfAbsent(g.trackId, k -> new ArrayList<>()).add(g);
                            }
                            Set<Long> keys = map.keySet();
                            // Only groups whose trackId matches an old track are considered.
                            // Groups pointing to tracks that no longer exist are skipped.
                            for (long trackId : keys) {
                              int trackIndex = indexOf(oldTracks, trackId);
                              if (trackIndex >= 0) {
                                TrackDetailsDb trackDetailsDb = oldTracks.get(trackIndex);
                                if (trackDetailsDb == null) continue;

                                List<GroupDetailsDb> gds = map.get(trackId);
                                for (GroupDetailsDb gd : gds) {
                                  // Insertion is keyed on groupId: a group already in the current
                                  // database is left unchanged, so running this merge twice adds
                                  // nothing new.
                                  GroupDetailsDb existingGroup = database.groupDao().loadGroupById(gd.groupId);
                                  if (existingGroup == null) {
                                    gd.startLineVersion = "1.0";
                                    database.groupDao().insertAll(gd);
                                  }
                                }
                              }
                            }
                          }
                        }
                        // Closes the old database and sets the state to 2 so this merge does not
                        // run again.
                        complete.close();
                        PreferenceStore.getInstance().put("K_DATABASE_UPDATE", 2);
                      }
                    })
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe());
      } else {
        PreferenceStore.getInstance().put("K_DATABASE_UPDATE", 2);
      }
    }
  }

  /**
   * Imports a single encrypted track file. It decrypts and parses the file on io, gives the track
   * a new negative id, and on the main thread saves it through the model and shows a success
   * toast.
   */
  public void saveTrack(final String path, final Uri uri) {
    addSubscribe(
        Observable.create(
                new ObservableOnSubscribe<TrackDetailsDb>() {
                  public void subscribe(ObservableEmitter<TrackDetailsDb> emitter)
                      throws IOException {
                    String tmpZipPath = path;
                    // From API 30 on, the file is read through the content Uri into a cache file.
                    // The file takes its name from path, and the temp_track folder is emptied
                    // first. Older versions read path directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                      tmpZipPath = FileUtils.getCachePath(getApplication(), "temp_track", "");
                      FileUtils.deleteFile(tmpZipPath);
                      tmpZipPath = tmpZipPath + "/" + new File(path).getName();
                      try (InputStream in = getApplication().getContentResolver().openInputStream(uri)) {
                        FileUtils.copyFile(in, tmpZipPath);
                      }
                    }
                    // A missing file ends the stream without emitting anything, so no save or
                    // toast follows.
                    File file = new File(tmpZipPath);
                    Logger2.i("uri:" + file.getName());
                    if (file.exists()) {
                      String fileName = file.getName();
                      String decFilePath = FileUtils.getTrackDir(getApplication()) + "/" + fileName;
                      // The decrypted copy is written into the track folder under the same file
                      // name.
                      CryptoUtil.decryptFile(tmpZipPath, decFilePath);
                      // Reads the whole decrypted file into memory in 1024-byte chunks. read
                      // returns -1 at end of stream, which ends the loop.
                      ByteArrayOutputStream baos = new ByteArrayOutputStream();
                      try (InputStream is = new FileInputStream(decFilePath)) {
                        byte[] buffer = new byte[1024];
                        int len = 0;
                        while (true) {
                          len = is.read(buffer);
                          if (len < 0) break;
                          baos.write(buffer, 0, len);
                        }
                      }
                      Logger2.i("data:" + baos.toString());
                      // Every occurrence of createTime, in keys and in values alike, becomes
                      // createTimes before parsing.
                      String data = baos.toString().replace("createTime", "createTimes");
                      try {
                        Gson gs = new Gson();
                        TrackDetailsDb trackDetailsDb = gs.fromJson(data, TrackDetailsDb.class);
                        // Empty input makes Gson return null, which ends the stream without a
                        // save.
                        if (trackDetailsDb == null) return;
                        // The new id is one below the smallest stored id, capped at -2. Example: a
                        // minimum of 5 gives 4, capped to -2. A minimum of -7 gives -8. Either way
                        // the id is below the stored minimum.
                        trackDetailsDb.id =
                            LocalDataRepository.getInstance(getApplication()).getMinTrackId() - 1;
                        if (trackDetailsDb.id > -2) trackDetailsDb.id = -2L;

                        // Marks the import time. The track counts as favorited and not deleted,
                        // and buildType 3 tags it as imported by hand.
                        trackDetailsDb.updateTime = System.currentTimeMillis();
                        // The file's own userId wins; otherwise the signed-in user's id is used.
                        // This value becomes the prefix of customId and groupIds.
                        String userId = "";
                        if (trackDetailsDb.userId != null) {
                          userId = String.valueOf(trackDetailsDb.userId);
                        } else {
                          userId = String.valueOf(Utils.getUserId());
                        }
                        trackDetailsDb.trackId = trackDetailsDb.id;
                        // Each id is the user id, the current epoch second and five characters
                        // from StrUtils. Example: user 42 at second 1700 gives "421700" plus those
                        // characters. The two fields are built separately, so they can differ.
                        trackDetailsDb.customId =
                            userId
                                + System.currentTimeMillis() / 1000
                                + StrUtils.getNumLargeSmallLetter(5);
                        trackDetailsDb.groupIds =
                            userId
                                + System.currentTimeMillis() / 1000
                                + StrUtils.getNumLargeSmallLetter(5);
                        trackDetailsDb.isDelete = 0;
                        trackDetailsDb.isFavorite = 1;
                        trackDetailsDb.buildType = 3; // 表示手工导入赛道数据

                        // The temporary copy is removed only on this path; an early return or a
                        // parse failure leaves it for the next import to clear.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                          String tmpDir = FileUtils.getCachePath(getApplication(), "temp_track", "");
                          FileUtils.deleteFile(tmpDir);
                        }
                        // A JsonSyntaxException is caught just below and ends the stream without
                        // emitting anything.
                        emitter.onNext(trackDetailsDb);
                      } catch (JsonSyntaxException e) {
                      }
                    }
                  }
                })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new Consumer<TrackDetailsDb>() {
                  @Override
                  public void accept(TrackDetailsDb d) {
                    // The save runs on io in its own subscription. The toast below is shown right
                    // away, before the save finishes.
                    addSubscribe(
                        model
                            .saveTrack(d)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe());
                    String text = ResourcesUtil.getString(getApplication(), R.string.home_import_success);
                    ToastUtils.showShort(text);
                  }
                }));
  }

  /**
   * Imports a zip archive for model.getUserId through ZipUtils, then shows a success toast on the
   * main thread.
   */
  public void unZip(final String path, final Uri uri) {
    addSubscribe(
        Observable.create(
                new ObservableOnSubscribe<Object>() {
                  public void subscribe(ObservableEmitter<Object> emitter)
                      throws IOException {
                    // From API 30 on, the archive is copied from the Uri into an emptied temp_zip
                    // cache folder, unzipped there, and the folder is deleted afterwards.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                      String tmpZipDir = FileUtils.getCachePath(getApplication(), "temp_zip", "");
                      FileUtils.deleteFile(tmpZipDir);
                      String tmpZipFile = tmpZipDir + "/" + new File(path).getName();
                      try (InputStream in = getApplication().getContentResolver().openInputStream(uri)) {
                        FileUtils.copyFile(in, tmpZipFile);
                      }
                      ZipUtils.unZip(getApplication(), model.getUserId(), tmpZipFile);
                      FileUtils.deleteFile(tmpZipDir);
                    } else {
                      ZipUtils.unZip(getApplication(), model.getUserId(), path);
                    }
                    // Emits only after the unzip step has returned, so the toast follows a
                    // finished import.
                    emitter.onNext(true);
                  }
                })
            .doOnSubscribe(
                new Consumer<Disposable>() {
                  public void accept(Disposable disposable) {}
                })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new Consumer<Object>() {
                  @Override
                  public void accept(Object equipment) {
                    Logger2.i("end");
                    String text = ResourcesUtil.getString(getApplication(), R.string.home_import_success);
                    ToastUtils.showShort(text);
                  }
                }));
  }

  /**
   * Asks the server for recommended forum posts and shows the badge when its index count is
   * positive.
   */
  public void checkFeedMsg() {
    long userId = Utils.getUserId();
    String uid = "";
    // A signed-out user, with id -1, is sent as an empty uid; otherwise the id is sent as its
    // decimal text.
    if (userId == -1) {
    } else {
      uid += userId;
    }

    // The last stored forum id goes with the request, with "" when none has been saved.
    String id = PreferenceStore.getInstance().getString("K_FORUMID_5", "");
    addSubscribe(
        model
            .getRecommendForumList(uid, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new Consumer<BaseResponse<RecommendForumListEntity>>() {
                  @Override
                  public void accept(BaseResponse<RecommendForumListEntity> response) {

                    // A missing result or index counts as 0, which hides the badge.
                    int oldUpdateNum = 0;
                    if (response.getResult() != null
                        && response.getResult().getIndex() != null) {
                      oldUpdateNum = response.getResult().getIndex();
                    }
                    if (oldUpdateNum > 0) showMsgDot.set(true);
                    else showMsgDot.set(false);
                    // The count is stored under K_UPDATE_NUM, and a FeedMsgEvent(false) is posted
                    // for other listeners after every successful response.
                    PreferenceStore.getInstance().put("K_UPDATE_NUM", oldUpdateNum);
                    RxBus.getDefault().post(new FeedMsgEvent(false));
                  }
                },
                new Consumer<Throwable>() {
                  // Errors are ignored, so the badge keeps its previous state.
                  @Override
                  public void accept(Throwable throwable) {}
                }));
  }

  public void hideMsgDot() {
    showMsgDot.set(false);
  }

  /**
   * Writes one track into the current database and gets the instance on each call. A null isDelete
   * is stored as 0.
   */
  public void insertTrack(Context context, TrackDetailsDb track) {
    if (track.isDelete == null) track.isDelete = 0;
    AppDatabase database = AppDatabase.getInstance(context);
    database.trackDao().insertAll(track);
  }

  /**
   * Linear search by id that returns the first match or -1. Example: ids [10, 11, 10] with tid 10
   * give 0.
   */
  public int indexOf(List<TrackDetailsDb> tracks, long tid) {
    for (int i = 0; i < tracks.size(); i++) {
      TrackDetailsDb db = tracks.get(i);
      if (db.id == tid) return i;
    }
    return -1;
  }
}

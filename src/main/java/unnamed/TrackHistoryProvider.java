/*
 * Binds the list rows of item type 2 in a node-based history list and handles what the user can do
 * with them. convert reads the GroupDetailsDb held by each LapNode and sets the row's texts,
 * marks, icons, video thumbnail (through showVideo) and listeners. A swipe action hands the row to
 * DeleteListener, a tap opens the detail route, and a long press calls showDialog. The chosen
 * export format goes to exportVBOFile, which builds the file inside an Rx Observable and shares
 * the resulting path. The loadingPopup field links the "@start" emission of an export to the later
 * result or error handler that dismisses it.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrania.base.bluetooth.DragyConnectionManager;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ObdDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.base.utils.CommonUtil;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.ShareUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.utils.file.DlapFileUtils;
import com.lanrania.base.widgets.RadiusImageView;
import com.lanrania.profile.R;
import com.leo618.zip.IZipCallback;
import com.lxj.xpopup.core.BasePopupView;

import github.com.st235.swipetoactionlayout.SwipeToActionLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;

public class TrackHistoryProvider extends BaseNodeProvider {
    public BasePopupView loadingPopup;

    /**
     * May be null; the swipe action then does nothing.
     */
    public DeleteListener deleteListener;

    /**
     * Controls whether the note row is shown, and is also passed on to the detail route when a row
     * is tapped.
     */
    public boolean showNoteName = false;

    public TrackHistoryProvider(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public TrackHistoryProvider(DeleteListener deleteListener, boolean showNoteName) {
        this.deleteListener = deleteListener;
        this.showNoteName = showNoteName;
    }

    @Override
    public int getItemViewType() {
        // The item type this provider is matched with in the node adapter; rows must carry this
        // type to reach convert.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hitory_time_content;
    }

    @Override
    public void convert(BaseViewHolder helper, final BaseNode baseNode) {
        // Precondition: every node routed to this provider is a LapNode; any other BaseNode throws
        // ClassCastException here.
        final LapNode node = (LapNode) baseNode;
        GroupDetailsDb groupDetailsDb = node.getData();
        // A lapNum of 0 or less is bound as a run without laps: total time, distance and max speed
        // are shown. Otherwise the lap count and best lap time are shown and the speed is hidden.
        if (groupDetailsDb.lapNum <= 0) {
            if (showNoteName && !TextUtils.isEmpty(groupDetailsDb.noteTrackTitle)) {
                helper.setText(R.id.itemNoteName, groupDetailsDb.noteTrackTitle);
                helper.setVisible(R.id.itemNoteBody, true);
            } else {
                helper.setVisible(R.id.itemNoteBody, false);
            }
            // Recorded routes have no track title to show, so they are named "Route " plus their
            // formatted createTime.
            if (Utils.isRecordTrack(groupDetailsDb.trackId)) {
                helper.setText(R.id.itemTrackName, "Route " + FormatUtil.formatTime4(groupDetailsDb.createTime));
            } else {
                helper.setText(R.id.itemTrackName, groupDetailsDb.trackTitle);
            }
            if (groupDetailsDb.time != null) {
                // time is divided by 1000 with integer division before formatting. For example,
                // 83500 becomes 83 and the remainder is dropped. The minLapTime fallback below is
                // passed without scaling.
                long time = groupDetailsDb.time / 1000;
                helper.setText(R.id.itemTrackTimes, "Time: " + FormatUtil.formatMilFormS(0, time));
            } else {
                helper.setText(R.id.itemTrackTimes, "Time: " + FormatUtil.formatMilFormS(0, groupDetailsDb.minLapTime));
            }
            // In this branch the itemTrackTime view shows the distance; in the lap branch it
            // repeats the lap label.
            helper.setText(R.id.itemTrackTime, Utils.formatDis(groupDetailsDb.distance, 1));
            helper.setVisible(R.id.itemTrackFastSpeed, true);
            helper.setVisible(R.id.itemBestTime, false);
            helper.setGone(R.id.itemTrackFastMark, true);
            helper.setText(R.id.itemTrackFastSpeed, "Speed : " + Utils.formatSpeed(node.getData().maxSpeed));
        } else {
            if (showNoteName && !TextUtils.isEmpty(groupDetailsDb.noteTrackTitle)) {
                helper.setText(R.id.itemNoteName, groupDetailsDb.noteTrackTitle);
                helper.setVisible(R.id.itemNoteBody, true);
            } else {
                helper.setVisible(R.id.itemNoteBody, false);
            }
            helper.setText(R.id.itemTrackName, groupDetailsDb.trackTitle);
            helper.setVisible(R.id.itemBestTime, true);
            // The same "Lap: n" text fills both itemTrackTimes and itemTrackTime.
            String lap = ResourcesUtil.getString(getContext(), R.string.lap) + ": " + groupDetailsDb.lapNum;
            helper.setText(R.id.itemTrackTimes, lap);
            helper.setText(R.id.itemTrackTime, lap);
            helper.setText(R.id.itemBestTime,
                    ResourcesUtil.getString(getContext(), R.string.best) + ": " + FormatUtil.formatMilFormS(groupDetailsDb.minLapTime) + "s");
            helper.setVisible(R.id.itemTrackFastSpeed, false);
            // The fast mark is shown only for lap rows whose node is flagged best; non-lap rows
            // always hide it above.
            if (node.isBest()) {
                helper.setVisible(R.id.itemTrackFastMark, true);
            } else {
                helper.setGone(R.id.itemTrackFastMark, true);
            }
        }

        // activityId is boxed, so the null check must come first; comparing a null with 0 would
        // throw a NullPointerException on unboxing.
        if (groupDetailsDb.activityId != null && groupDetailsDb.activityId > 0) {
            helper.setVisible(R.id.itemTrackEventMark, true);
        } else {
            helper.setGone(R.id.itemTrackEventMark, true);
        }
        if (Utils.haveObd(groupDetailsDb.obdId)) {
            helper.setVisible(R.id.itemTrackObdMark, true);
        } else {
            helper.setGone(R.id.itemTrackObdMark, true);
        }
        boolean isKart = false;
        // Both track and its boxed traceType may be null; only a traceType of exactly 1 marks the
        // row as kart.
        if (groupDetailsDb.track != null && groupDetailsDb.track.traceType != null) {
            if (groupDetailsDb.track.traceType == 1) {
                isKart = true;
            }
        }

        if (isKart) {
            helper.setVisible(R.id.itemTrackKart, true);
        } else {
            helper.setGone(R.id.itemTrackKart, true);
        }
        // The kart icon variant follows node.isBest() alone, even when the kart view has just been
        // hidden.
        helper.setImageResource(R.id.itemTrackKart, (node.isBest() ? R.mipmap.profile_icon_marker_kart : R.mipmap.profile_icon_marker_kart2));
        boolean isBest;
        // isBest is true for kart rows as well as best nodes. It picks the score_ icon set instead
        // of the profile_ set for the device marker below.
        if (isKart || node.isBest()) {
            isBest = true;
        } else {
            isBest = false;
        }

        // 自动检测设备
        if (groupDetailsDb.deviceType == 0 && !TextUtils.isEmpty(groupDetailsDb.deviceName)) {
            // The parsed type is written back into the record object, so later binds of the same
            // object skip parsing. Nothing here saves it to storage.
            groupDetailsDb.deviceType = DragyConnectionManager.getInstance().parseDeviceVersion(groupDetailsDb.deviceName);
        }

        // A deviceType of 0 or below hides the device icon. A negative value also turns on the vbo
        // mark further down.
        if (groupDetailsDb.deviceType > 0) {
            helper.setVisible(R.id.itemTrackDevice, true);
        } else {
            helper.setGone(R.id.itemTrackDevice, true);
        }
        // 设备图标
        if (groupDetailsDb.deviceType == 3) {
            // Types 3, 4 and 5 each map to their own icon pair. Every other value falls back to
            // the default pair, but that icon is hidden unless the type is positive.
            helper.setImageResource(R.id.itemTrackDevice, (isBest ? R.mipmap.score_icon_marker_drg70 : R.mipmap.profile_icon_marker_drg70));
        } else if (groupDetailsDb.deviceType == 4) {
            helper.setImageResource(R.id.itemTrackDevice, (isBest ? R.mipmap.score_icon_marker_lite : R.mipmap.profile_icon_marker_lite));
        } else if (groupDetailsDb.deviceType == 5) {
            helper.setImageResource(R.id.itemTrackDevice, (isBest ? R.mipmap.score_icon_marker_pro : R.mipmap.profile_icon_marker_pro));
        } else {
            helper.setImageResource(R.id.itemTrackDevice, (isBest ? R.mipmap.score_icon_marker_drg69 : R.mipmap.profile_icon_marker_drg69));
        }
        // 设备频率
        int frequency = groupDetailsDb.frequency == null ? 10 : groupDetailsDb.frequency;
        // Both null and 0 fall back to 10: a null frequency shows "10Hz", and 25 shows "25Hz".
        frequency = frequency == 0 ? 10 : frequency;
        helper.setText(R.id.itemTrackFrequency, frequency + "Hz");
        // gopro 标记
        if (!TextUtils.isEmpty(groupDetailsDb.goProVideoId)) {
            // The mark is made visible first and then hidden again when isGopro is null or outside
            // 1 to 3. Values 1, 2 and 3 each set a different background.
            helper.setVisible(R.id.itemTrackGoProMark, true);

            if (groupDetailsDb.isGopro != null) {
                Logger2.i("detailsDb.isGopro:" + groupDetailsDb.isGopro);
                if (groupDetailsDb.isGopro == 3) {
                    String noteGoPro = ResourcesUtil.getString(getContext(), R.string.video_insta360);
                    helper.setBackgroundResource(R.id.itemTrackGoProMark, R.mipmap.profile_icon_insta360);
                } else if (groupDetailsDb.isGopro == 2) {
                    String noteGoPro = ResourcesUtil.getString(getContext(), R.string.video_dji);
                    helper.setBackgroundResource(R.id.itemTrackGoProMark, R.mipmap.profile_icon_dji);
                } else if (groupDetailsDb.isGopro == 1) {
                    String noteGoPro = ResourcesUtil.getString(getContext(), R.string.video_goPro2);
                    helper.setBackgroundResource(R.id.itemTrackGoProMark, R.mipmap.profile_icon_gopro);
                } else {
                    String noteGoPro = ResourcesUtil.getString(getContext(), R.string.video_goPro2);
                    helper.setVisible(R.id.itemTrackGoProMark, false);
                }
            } else {
                String noteGoPro = ResourcesUtil.getString(getContext(), R.string.video_goPro2);
                helper.setVisible(R.id.itemTrackGoProMark, false);
            }
        } else {
            helper.setVisible(R.id.itemTrackGoProMark, false);
        }
        // The row's own recorded video takes precedence: it needs videoId, videoFile and the file
        // on disk. Otherwise a camera video is used through goProPath if that file exists. In
        // every other case the video area is hidden.
        FrameLayout videoBody = helper.getView(R.id.videoBody);
        if (!TextUtils.isEmpty(groupDetailsDb.videoId) && !TextUtils.isEmpty(groupDetailsDb.videoFile)) {
            File videoFile = new File(groupDetailsDb.videoFile);
            if (videoFile.exists()) {
                showVideo(videoBody, helper, groupDetailsDb);
            } else {
                videoBody.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(groupDetailsDb.goProVideoId)) {
            String goProPath = groupDetailsDb.goProPath;
            if (!TextUtils.isEmpty(goProPath)) {
                File videoFile = new File(goProPath);
                if (videoFile.exists()) {
                    showVideo(videoBody, helper, groupDetailsDb);
                } else {
                    videoBody.setVisibility(View.GONE);
                }
            } else {
                videoBody.setVisibility(View.GONE);
            }
        } else {
            videoBody.setVisibility(View.GONE);
        }

        // importSource is checked for emptiness before equals, so a null value never reaches the
        // comparison.
        if ((!TextUtils.isEmpty(groupDetailsDb.importSource) && groupDetailsDb.importSource.equals("1")) || groupDetailsDb.deviceType < 0) {
            helper.setVisible(R.id.itemTrackVboMark, true);
        } else {
            helper.setVisible(R.id.itemTrackVboMark, false);
        }
        if (node.isSelect()) {
            helper.setVisible(R.id.itemImportMask, true);
        } else {
            helper.setVisible(R.id.itemImportMask, false);
        }

        // The row icon uses a fallback chain. It tries the decoded score icon first, then a
        // bundled image named after trackTitle plus ".png", then a default icon chosen by isKart.
        Bitmap bitmap = Utils.getScoreIcon(groupDetailsDb.icon);
        if (bitmap != null) {
            helper.setImageBitmap(R.id.itemTrackIcon, bitmap);
        } else {
            Drawable drawable = Utils.getTracksIcon(getContext(), groupDetailsDb.trackTitle + ".png");
            if (drawable != null) {
                helper.setImageDrawable(R.id.itemTrackIcon, drawable);
            } else {
                helper.setImageResource(R.id.itemTrackIcon, (isKart ? R.mipmap.icon_track_default_kart : R.mipmap.icon_track_default));
            }
        }
        // temperature is unboxed only in this branch, so it is assumed to be set whenever
        // weatherIcon is non-empty.
        if (!TextUtils.isEmpty(groupDetailsDb.weatherIcon)) {
            helper.setVisible(R.id.itemTrackWeatherIcon, true);
            helper.setVisible(R.id.itemTrackWeather, true);
            helper.setImageResource(R.id.itemTrackWeatherIcon, Utils.getWeatherIcon(getContext(), groupDetailsDb.weatherIcon));
            helper.setText(R.id.itemTrackWeather, Utils.formatTemp(groupDetailsDb.temperature.floatValue()));
        } else {
            helper.setVisible(R.id.itemTrackWeatherIcon, false);
            helper.setVisible(R.id.itemTrackWeather, false);
        }
        // Today's rows show the localized "today" label with the time of day; other rows use the
        // full date format.
        if (node.isToday()) {
            helper.setText(R.id.itemTrackDate, ResourcesUtil.getString(getContext(), R.string.today) + " " + FormatUtil.formatTime3(groupDetailsDb.createTime));
        } else {
            helper.setText(R.id.itemTrackDate, FormatUtil.formatTime2(groupDetailsDb.createTime));
        }
        // Only the action click does something; the open and close callbacks are left empty. The
        // row's node and groupId are handed to the listener, which performs the actual removal.
        SwipeToActionLayout actionLayout = helper.getView(R.id.itemBody);
        actionLayout.setMenuListener(new SwipeMenuListener2() {
            @Override
            public void onClosed(View view) {
            }

            @Override
            public void onOpened(View view) {

            }

            @Override
            public void onFullyOpened(View view, SwipeDirection swipeDirection) {

            }

            @Override
            public void onActionClicked(View view, SwipeDirection swipeDirection) {
                Logger2.i("onActionClicked:");
                if (deleteListener != null) {
                    deleteListener.onDelete(baseNode, groupDetailsDb.groupId);
                }
            }
        });
        // A final alias so the anonymous listeners below can capture the record.
        final GroupDetailsDb detailsDb = groupDetailsDb;
        helper.getView(R.id.itemTrackBody).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the local score screen for this group and passes showNoteName through so
                // the detail screen matches the list.
                Router.getInstance().build("/score/Local")
                        .withString("id", detailsDb.groupId).withBoolean("showNoteName", showNoteName).navigation();
            }
        });
        helper.getView(R.id.itemTrackBody).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showDialog(detailsDb);
                // Returning true consumes the long press, so the click listener does not also
                // navigate.
                return true;
            }
        });
    }

    /**
     * Builds the export choices shown in a bottom popup. The video export option is offered only
     * when the record has a videoId.
     */
    public void showDialog(GroupDetailsDb detailsDb) {
        String vbo = ResourcesUtil.getString(getContext(), R.string.profile_export_data_vbo);
        String videoDlap = ResourcesUtil.getString(getContext(), R.string.profile_export_data_video_dlap);
        String dlap = ResourcesUtil.getString(getContext(), R.string.profile_export_data_dlap);
        String[] data;
        if (!TextUtils.isEmpty(detailsDb.videoId)) {
            data = new String[]{dlap, videoDlap, vbo};
        } else {
            data = new String[]{dlap, vbo};
        }
        PopupDialogs.showBottomListPopup(
                getContext(),
                ResourcesUtil.getString(getContext(), R.string.profile_export_file),
                ResourcesUtil.getString(getContext(), R.string.profile_choose_export_format),
                data,
                new SelectionListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The choice is matched by label rather than by position, because
                        // positions shift when the video option is absent. For example, vbo is at
                        // position 1 without a video and at 2 with one. dlap maps to mode 1, video
                        // dlap to mode 2 and vbo to mode 3.
                        if (text.equals(dlap)) {
                            exportVBOFile(1, detailsDb);
                        } else if (text.equals(videoDlap)) {
                            exportVBOFile(2, detailsDb);
                        } else if (text.equals(vbo)) {
                            exportVBOFile(3, detailsDb);
                        }
                    }
                }
        );
    }

    public void exportVBOFile(int mode, final GroupDetailsDb details) {
        String title = Utils.getTrackTitle2(details.trackTitle) + "_" + FormatUtil.formatTime7(details.createTime);
        // Staging directory for the dlap modes. It is passed to the exporter and deleted in
        // onFinish, whatever the outcome.
        final String cachePath = FileUtils.getCachePath(context, "export", "") + "/" + title;
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws IOException {
                        // 通知订阅者显示加载框
                        emitter.onNext("@start");
                        // defaultName is set only for modes 1 and 2 and names the .dlap output.
                        // Mode 2 adds "_v_" so a video export does not overwrite a data export of
                        // the same run.
                        String defaultName = "";
                        if (mode == 1) {
                            defaultName = Utils.getTrackTitle2(details.trackTitle) + "_" + FormatUtil.formatTime7(details.createTime);
                        } else if (mode == 2) {
                            defaultName = Utils.getTrackTitle2(details.trackTitle) + "_v_" + FormatUtil.formatTime7(details.createTime);
                        }
                        if (mode == 3) {
                            // The OBD record is attached to details before export so the vbo
                            // exporter can read it from the same object. This changes the record
                            // the list row is bound to.
                            if (!TextUtils.isEmpty(details.obdId)) {
                                ObdDetailsDb obdDetailsDb = LocalDataRepository.getInstance(getContext()).getObd(details.obdId);
                                details.obd = obdDetailsDb;
                            }
                            emitter.onNext(DataUtils.exportVBOFile(getContext(), details));
                        } else if (mode == 4) {
                            // Modes 4 and 5 emit a path only when obdId is set.
                            if (!TextUtils.isEmpty(details.obdId)) {
                                ObdDetailsDb obdDetailsDb = LocalDataRepository.getInstance(getContext()).getObd(details.obdId);
                                emitter.onNext(DataUtils.exportObdDataFile(getContext(), obdDetailsDb));
                            }
                        } else if (mode == 5) {
                            if (!TextUtils.isEmpty(details.obdId)) {
                                ObdDetailsDb obdDetailsDb = LocalDataRepository.getInstance(getContext()).getObd(details.obdId);
                                emitter.onNext(DataUtils.exportObdLogFile(getContext(), obdDetailsDb));
                            }
                        } else {
                            // For zip modes the result arrives asynchronously through the
                            // callback's onFinish, which may run after subscribe has returned. The
                            // emitter is captured so it can still deliver the path.
                            final String outputPath = FileUtils.getCachePath(context, "export", "") + "/" + defaultName + ".dlap";
                            IZipCallback callback = new IZipCallback() {
                                @Override
                                public void onStart() {
                                    Logger2.i("开始压缩");
                                }

                                @Override
                                public void onProgress(int percentDone) {
                                    Logger2.i("压缩 onProgress percentDone:" + percentDone);
                                }

                                @Override
                                public void onFinish(boolean success) {
                                    Logger2.i("压缩成功：" + outputPath);
                                    // The staging directory is removed before the result is
                                    // emitted. A failure emits "", which the subscriber turns into
                                    // the not-exists toast.
                                    FileUtils.deleteFile(cachePath);
                                    if (success) {
                                        emitter.onNext(outputPath);
                                    } else {
                                        emitter.onNext("");
                                    }
                                }
                            };
                            // Mode 1 passes a null video record. Mode 2 looks up the video by
                            // videoId and includes it in the archive.
                            if (mode == 1) {
                                // 导出dlap数据文件
                                DlapFileUtils.exportVideoDlapFile(getContext(), outputPath, details, null, cachePath, callback);
                            } else if (mode == 2) {
                                VideoDetailsDb videoDetailsDb = LocalDataRepository.getInstance(getContext()).getVideoById(details.videoId);
                                // 导出dlap视频文件
                                DlapFileUtils.exportVideoDlapFile(getContext(), outputPath, details, videoDetailsDb, cachePath, callback);
                            }
                        }
                    }
                }).
                compose(RxSchedulers.<String>schedulersTransformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        // "@start" is a sentinel that cannot be a real path. It opens the loading
                        // popup before any work result arrives.
                        if (path.equals("@start")) {
                            loadingPopup = PopupDialogs.showLoading(getContext()).show();
                        } else {
                            if (loadingPopup != null) {
                                loadingPopup.dismiss();
                            }
                            // An empty path means the export produced nothing usable; any other
                            // value is handed to the share sheet.
                            if (TextUtils.isEmpty(path)) {
                                ToastUtils.showShort(R.string.profile_file_not_exists_tip);
                            } else {
                                ShareUtils.allShareText(getContext(), path);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path also dismisses the popup, so the loading state does not
                        // outlive a thrown exception.
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                        throwable.printStackTrace();
                        ToastUtils.showShort(R.string.profile_file_not_exists_tip);
                    }
                });
    }

    /**
     * Makes the video area visible and loads a cover thumbnail into it with Glide.
     */
    public void showVideo(FrameLayout videoBody, BaseViewHolder helper, GroupDetailsDb groupDetailsDb) {
        // The area is shown before the activity check, so a destroyed activity leaves it visible
        // without an image.
        videoBody.setVisibility(View.VISIBLE);
        RadiusImageView imageView = helper.getView(R.id.videoImg);
        imageView.setRadiusSize(4);
        Logger2.i("detailsDb.thirdRotate:" + groupDetailsDb.thirdRotate);
        Activity activity = CommonUtil.getActivityContext(getContext());
        // Glide.with throws on a destroyed activity, so the load is skipped when the context has
        // no live activity.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            Logger2.w("Activity is null or destroyed, cannot load image with Glide");
            return;
        }
        // A row with its own video loads either the stored cover name (imported data) or a cover
        // derived from videoFile. A camera-only row loads goProPath directly.
        if (!TextUtils.isEmpty(groupDetailsDb.videoId)) {
            if (Utils.isImportData(groupDetailsDb)) {
                //导入
                Glide.with(activity).load(groupDetailsDb.videoCoverFileName).into(imageView);
            } else {
                Glide.with(activity).load(Utils.getCoverImage(groupDetailsDb.videoFile)).into(imageView);
            }
        } else {
            Glide.with(activity).load(groupDetailsDb.goProPath).into(imageView);
        }
    }
}

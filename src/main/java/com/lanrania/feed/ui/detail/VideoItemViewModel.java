/*
 * Binds one feed entry to a GSY cover video player. The constructor copies the video URL, cover,
 * size string and play count from the item. init(View) must run first: it finds the player and
 * body views and installs the player callbacks. setVideoUrl then sets the source lazily and sizes
 * both views from the size string. Callbacks record the prepared fullscreen player and isPrepared,
 * which onConfigurationChanged, onDestroy and clearCache check before touching it; orientation
 * handling is created only when getListNeedAutoLand returns true.
 */
package com.lanrania.feed.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lanrania.feed.R;
import com.lanrania.res.http.BaseResponse;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;

import unnamed.BindingCommand;
import unnamed.FeedDetailItemViewModel;
import unnamed.FeedRepository;
import unnamed.Logger2;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import unnamed.Router;
import unnamed.RxSchedulers;
import unnamed.ScreenUtils2;
import unnamed.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import unnamed.VoidCallback;

public class VideoItemViewModel extends FeedDetailItemViewModel {

    /**
     * Holds the video URL for data binding; the callbacks read it back through a String cast.
     */
    public ObservableField videoUrlField = new ObservableField();
    public int cachedIndex = 0;

    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }

    /**
     * Acts only after the onPrepared callback has stored the player and an OrientationUtils
     * exists; both are absent before playback starts.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        if (this.isPrepared && this.fullscreenPlayer != null && this.orientationUtils != null) {
            this.fullscreenPlayer.onConfigurationChanged(activity, newConfig, this.orientationUtils);
        }
    }

    /**
     * Releases the player only if playback was prepared, then detaches and drops the orientation
     * listener so later calls find it null.
     */
    public void onDestroy() {
        if (this.isPrepared && this.fullscreenPlayer != null) {
            this.fullscreenPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
    }

    /**
     * Disables and drops orientation handling and clears isPrepared, so later configuration
     * changes and onDestroy skip the player.
     */
    public void onAutoComplete() {
        if (orientationUtils != null) {
            orientationUtils.setEnable(false);
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
        this.isPrepared = false;
    }

    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    /**
     * Re-enables rotation once playback is ready; it does nothing when initOrientationUtils has
     * not run.
     */
    public void onPrepared() {
        if (orientationUtils == null) {
            return;
        }
        orientationUtils.setEnable(true);
    }

    public int playCount;

    //退出全屏代码
    private void onQuitFullscreen() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    public void clearCache() {
        if (this.fullscreenPlayer != null) {
            this.fullscreenPlayer.getCurrentPlayer().clearCurrentCache();
        }
    }

    /**
     * init sets rotate-auto, lock-land and the fullscreen animation to the negation of this value,
     * so with false all three are on.
     */
    public boolean getListNeedAutoLand() {
        return false;
    }

    /**
     * Requires init to have run, since videoPlayer is assigned there.
     */
    public void setPostion(int pos) {
        this.position = pos;
        this.videoPlayer.setPlayPosition(pos);
    }

    /**
     * 设置binding事件
     */
    public BindingCommand openRankCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Blanks two URL fields on item before it goes into the route as a parcelable, so the
            // Rank screen receives them empty; the id extra is itemId as a string.
            item.setDataInfoURL("");
            item.setAccFileURL("");
            Router.getInstance().build("/score/Rank").withString("id", String.valueOf(itemId)).withParcelable("entity", item).navigation();
        }
    });

    public SampleCoverVideo videoPlayer;
    public StandardGSYVideoPlayer fullscreenPlayer;
    public OrientationUtils orientationUtils;
    public boolean isPrepared;
    public View videoBody;
    public int position;

    public String videoUrl, videoSize, coverImageUrl;
    public Context context;

    /**
     * Display values are copied once here, so later changes to the item do not reach these fields;
     * context is the parent's activity and is later cast to Activity.
     */
    public VideoItemViewModel(FeedListViewModel parentViewModel, final RankListEntity.ItemEntity item, FeedRepository repository) {
        super(parentViewModel, item, repository);
        context = parentViewModel.getActivity();
        videoUrlField.set(item.getVideoURL());
        videoUrl = item.getVideoURL();
        coverImageUrl = item.getCoverImageUrl();
        videoSize = item.getVideoSize();
        playCount = item.getPlayCount();
    }

    public BindingCommand playCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Posts the URL to the parent view model's playVideoEvent and leaves playing it to
            // whoever observes that event.
            getViewModel().uiEvents.playVideoEvent.setValue(videoUrl);
        }
    });

    /**
     * Must run before setVideoUrl and setPostion, which use videoPlayer and videoBody; it also
     * turns off the wifi tip and touch seeking and routes the fullscreen button through
     * resolveFullBtn.
     */
    public void init(View itemView) {
        videoPlayer = (SampleCoverVideo) itemView.findViewById(R.id.feedItemVideo);
        videoBody = itemView.findViewById(R.id.videoBody);
        videoPlayer.initUIState();
        videoPlayer.setCustomOnClick(true);
        videoPlayer.setNeedShowWifiTip(false);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(videoPlayer);
            }
        });


        videoPlayer.setRotateViewAuto(!getListNeedAutoLand());
        videoPlayer.setLockLand(!getListNeedAutoLand());
        videoPlayer.setPlayTag("ListNormalAdapter");
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(!getListNeedAutoLand());
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setNeedLockFull(true);
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                Debuger.printfLog("onPrepared");
                // The second callback argument is the player that prepared; storing it lets
                // configuration, destroy and cache calls reach it.
                fullscreenPlayer = (StandardGSYVideoPlayer) objects[1];
                VideoItemViewModel.this.isPrepared = true;
                //开始播放了才能旋转和全屏
                if (getListNeedAutoLand()) {
                    initOrientationUtils(videoPlayer);
                    onPrepared((String) videoUrlField.get());
                }
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                // A playback failure only shows a toast; isPrepared and fullscreenPlayer keep
                // their values.
                ToastUtils.showShort(R.string.feed_videoLoadFiled);
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, objects);
                // Counts a play on every start-icon click, passing the item's forum id, video URL
                // and user id.
                countPlayVideo(item.getForumId(), item.getVideoURL(), item.getUserId());
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                //设置为statrt之前的状态
                fullscreenPlayer = null;
                // With both cleared, onConfigurationChanged, onDestroy and clearCache skip the
                // player until the next onPrepared.
                VideoItemViewModel.this.isPrepared = false;
                if (getListNeedAutoLand()) {
                    onAutoComplete((String) videoUrlField.get());
                }

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                // Audio is unmuted only while fullscreen; quitting mutes the shared manager again,
                // so list playback stays silent.
                GSYVideoManager.instance().setNeedMute(false);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                GSYVideoManager.instance().setNeedMute(true);
                if (getListNeedAutoLand()) {
                    onQuitFullscreen((String) videoUrlField.get());
                }
            }
        });

        itemView.findViewById(R.id.ivPlayCount).setVisibility(View.VISIBLE);
        TextView tvFeedPlayCount = itemView.findViewById(R.id.tvFeedPlayCount);
        // Shows the play count captured in the constructor as plain text.
        tvFeedPlayCount.setText(playCount + "");
        tvFeedPlayCount.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化正反转
     */
    private void initOrientationUtils(StandardGSYVideoPlayer videoPlayer) {
        // context must be an Activity here; the constructor takes it from
        // parentViewModel.getActivity().
        orientationUtils = new OrientationUtils((Activity) context, videoPlayer);
        //切换屏幕是否跟随系统重力感应
        orientationUtils.setRotateWithSystem(false);
        //不支持正反转
        orientationUtils.setEnable(false);
    }

    //上报视频播放
    public void countPlayVideo(Long id, String videoFile, long softTime) {
        // A null forum id skips reporting; the response, any error and the subscription are all
        // discarded.
        if (id != null) {
            repository.countPlayVideo(id, videoFile, softTime)
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) {
                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse<String>>() {
                        @Override
                        public void onNext(BaseResponse<String> value) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * 具体的横竖屏逻辑
     */
    private void resolveFull() {
        if (getListNeedAutoLand() && orientationUtils != null) {
            orientationUtils.resolveByClick();
        }
    }

    /**
     * 全屏幕按键处理
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // Window fullscreen is always entered, with the click-rotation step run first only when
        // auto-land applies.
        if (getListNeedAutoLand() && orientationUtils != null) {
            resolveFull();
        }
        standardGSYVideoPlayer.startWindowFullscreen(this.context, false, true);
    }

    public void setVideoUrl() {
        // Sets the source lazily with caching on, under the directory FileUtils gives for this
        // context.
        videoPlayer.setUpLazy(videoUrl, true, new File(FileUtils.getBaseCacheBitmap(context)), null, "");
        // Falls back to the video URL itself as the cover source when no cover image is given.
        if (TextUtils.isEmpty(coverImageUrl)) {
            videoPlayer.loadCoverImage(videoUrl, -1);
        } else {
            videoPlayer.loadCoverImage(coverImageUrl, -1);
        }
        if (!TextUtils.isEmpty(videoSize)) {
            // maxWidth is static, so this updates the width every instance uses.
            maxWidth = ScreenUtils2.getAppWidth(videoBody.getContext());
            Logger2.i("videoSize:" + videoSize);
            // The size string is read as "{w,h}"; anything after a "}{" boundary is cut off, e.g.
            // "{720,1280}{x}" becomes "{720,1280}".
            int firstIndex = videoSize.indexOf("}{");
            if (firstIndex != -1) {
                videoSize = videoSize.substring(0, firstIndex + 1);
            }
            // Example: "{1920,1080}" splits into "{1920" and "1080}"; stripping the braces gives w
            // 1920 and h 1080. No comma throws ArrayIndexOutOfBoundsException, and non-numeric
            // parts throw NumberFormatException.
            String[] arrys = videoSize.split(",");
            String arryH = arrys[1].substring(0, arrys[1].length() - 1);
            int w = Integer.parseInt(arrys[0].substring(1).trim());
            int h = Integer.parseInt(arryH.trim());

            Log.i("wwwww", "w,h==" + w + "," + h + ",MAX_WIDTH:" + maxWidth);

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) videoPlayer.getLayoutParams();
            // Keeps the aspect ratio at full width with integer division: with maxWidth 1080,
            // 1080*1080/1920 gives 607. A width of 0 throws ArithmeticException.
            lp.height = maxWidth * h / w;
            lp.width = maxWidth;
            videoPlayer.setLayoutParams(lp);


            // The body container gets the same size, so it wraps the player exactly.
            LinearLayout.LayoutParams vp = (LinearLayout.LayoutParams) videoBody.getLayoutParams();
            vp.height = maxWidth * h / w;
            vp.width = maxWidth;
            videoBody.setLayoutParams(vp);

        }
    }

    /**
     * Fallback width, used until setVideoUrl replaces it with the app width.
     */
    public static int maxWidth = 1080;
}

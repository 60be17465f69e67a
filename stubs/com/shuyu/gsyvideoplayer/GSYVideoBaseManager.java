// Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer, not served here): com.shuyu.gsyvideoplayer.GSYVideoBaseManager.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A media manager with no decoder: it keeps the source, a playback clock (position advances with
 * uptime at the speed while playing) and the listener, and calls the listener on the main
 * looper: prepared after prepare, seek complete after a seek, auto completion when the clock
 * reaches the duration (read from the file's metadata; unknown durations never complete).
 */
public abstract class GSYVideoBaseManager implements GSYVideoViewBridge {
    protected final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    protected Context context;
    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    protected List<VideoOptionModel> optionModelList = new ArrayList<>();
    protected String playTag = "";
    protected int playPosition = -22;
    protected boolean needMute;
    private String url;
    private boolean prepared;
    private boolean playing;
    private boolean loop;
    private float speed = 1f;
    private long duration;
    private long basePosition;
    private long startUptime;
    private int videoWidth;
    private int videoHeight;
    private final Runnable completion = this::complete;

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener;
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    @Override
    public String getPlayTag() {
        return playTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    /**
     * The header map, cache flag, cache path and override extension are ignored, and nothing is
     * decoded; the library hands them to its playback engine, which opens the source and calls
     * back with prepared, buffering, size or error events as playback really goes.
     */
    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath, String overrideExtension) {
        releaseMediaPlayer();
        this.url = url;
        this.loop = loop;
        this.speed = speed <= 0 ? 1f : speed;
        duration = 0;
        videoWidth = 0;
        videoHeight = 0;
        readMetadata(url);
        mainThreadHandler.post(() -> {
            if (url != null && url.equals(this.url)) {
                prepared = true;
                if (listener != null) listener.onPrepared();
            }
        });
    }

    private void readMetadata(String url) {
        if (url == null) return;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url.startsWith("file://") ? url.substring(7) : url);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            duration = d == null ? 0 : Long.parseLong(d);
            videoWidth = w == null ? 0 : Integer.parseInt(w);
            videoHeight = h == null ? 0 : Integer.parseInt(h);
        } catch (RuntimeException e) {
            duration = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void start() {
        if (!prepared || playing) return;
        playing = true;
        startUptime = SystemClock.uptimeMillis();
        scheduleCompletion();
    }

    @Override
    public void pause() {
        if (!playing) return;
        basePosition = getCurrentPosition();
        playing = false;
        mainThreadHandler.removeCallbacks(completion);
    }

    @Override
    public void stop() {
        pause();
        basePosition = 0;
    }

    @Override
    public void seekTo(long time) {
        basePosition = Math.max(0, duration > 0 ? Math.min(time, duration) : time);
        startUptime = SystemClock.uptimeMillis();
        scheduleCompletion();
        // a seek buffers from the new position, then reports it is done
        mainThreadHandler.post(() -> {
            if (listener != null) {
                listener.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
                listener.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
                listener.onSeekComplete();
            }
        });
    }

    @Override
    public long getCurrentPosition() {
        long position = basePosition;
        if (playing) position += (long) ((SystemClock.uptimeMillis() - startUptime) * speed);
        return duration > 0 ? Math.min(position, duration) : position;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void releaseMediaPlayer() {
        mainThreadHandler.removeCallbacks(completion);
        playing = false;
        prepared = false;
        basePosition = 0;
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        basePosition = getCurrentPosition();
        startUptime = SystemClock.uptimeMillis();
        this.speed = speed <= 0 ? 1f : speed;
        scheduleCompletion();
    }

    @Override
    public boolean isNeedMute() {
        return needMute;
    }

    @Override
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    @Override
    public int getCurrentVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getCurrentVideoHeight() {
        return videoHeight;
    }

    /**
     * The surface is ignored and no frames are drawn in this stub; the library passes the surface
     * to its playback engine to render the video on.
     */
    @Override
    public void setDisplay(Surface holder) {
    }

    /**
     * Empty in this stub; the library deletes the cached media for the url from the cache
     * directory.
     */
    @Override
    public void clearCache(Context context, File cacheDir, String url) {
    }

    private void scheduleCompletion() {
        mainThreadHandler.removeCallbacks(completion);
        if (playing && duration > 0) {
            mainThreadHandler.postDelayed(completion, (long) Math.max(0, (duration - basePosition) / speed));
        }
    }

    private void complete() {
        if (loop) {
            basePosition = 0;
            startUptime = SystemClock.uptimeMillis();
            scheduleCompletion();
            return;
        }
        basePosition = duration;
        playing = false;
        if (listener != null) listener.onAutoCompletion();
    }
}

package com.lanrania.video.widgets.videotimelineview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.lanrania.base.model.VideoAlignInfo;
import com.lanrania.base.utils.shortvideo.PLMediaFile;
import com.lanrania.video.databinding.VtlvAlignViewBinding;
import com.lanrania.video.ui.viewmodel.VideoViewModel;

import unnamed.AppLogger;
import unnamed.Logger2;

/**
 * The alignment timeline of the video editor: the session's video (line 1) above the camera video
 * (line 2), both as strips of frames under a cursor fixed at the middle of the screen. A drag moves
 * the playing position (both lines together); in align mode (the align button, or a long press) a
 * drag moves the camera line against the session line, changing the offset between them.
 * forward and backward move the offset by one frame. Times are in ms: the position on the session
 * line is curr; the camera video's position is curr + offset. With swap the camera line is the one
 * on top and the one the position follows.
 */
public class VtlvAlignView extends FrameLayout {
    public interface AlignListener {
        /** The offset changed: the position and the camera video's position. */
        void onOffsetChanged(long time, long time2);

        /** A long press started (true) or ended (false) the align mode. */
        void onOffsetLongTouch(boolean show);

        /** Whether forward and backward can move changed. */
        void onOffsetWardChanged();

        /** The position changed: on the session video and on the camera video. */
        void onProgressChanged(long time, long time2);
    }

    /** One frame at 30 fps. */
    public static final long STEP_MS = 33;

    private final VtlvAlignViewBinding binding;
    private final GestureDetector gestureDetector;
    private AlignListener listener;
    private long lapDuration;
    private long videoDuration;
    private long offsetTime;
    private long defaultOffsetTime;
    private long currTime;
    private boolean swap;
    private boolean alignMode;
    private boolean longTouch;
    private float dragRemainder;
    private float lastX;

    public VtlvAlignView(Context context) {
        this(context, null);
    }

    public VtlvAlignView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = VtlvAlignViewBinding.inflate(LayoutInflater.from(context), this, true);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                drag(distanceX);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                longTouch = true;
                if (listener != null) {
                    listener.onOffsetLongTouch(true);
                }
            }
        });
    }

    public void setOnVtlvAlignListener(AlignListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the two videos of the alignment: the session's (the view model's current video, with the
     * length of its laps) and the camera's (info.goproVideoPath), at the offset info holds.
     */
    public void setData(VideoViewModel viewModel, VideoAlignInfo info, Activity activity) {
        lapDuration = viewModel.durationMs > 0 ? viewModel.durationMs : viewModel.videoDurationMs;
        videoDuration = info.goproVideoDuration;
        offsetTime = info.offsetTime;
        defaultOffsetTime = info.offsetTime;
        currTime = 0;
        binding.vtlvTimes.setDurationUs(lapDuration * 1000);
        loadFrames(binding.vtlvRvFrames1, "line1", viewModel.currentVideoPath, lapDuration);
        loadFrames(binding.vtlvRvFrames2, "line2", info.goproVideoPath, videoDuration);
        updateLines();
    }

    private void loadFrames(VtlvFrameRecyclerView line, String name, String path, long durationMs) {
        if (path == null || durationMs <= 0) {
            return;
        }
        try {
            PLMediaFile mediaFile = new PLMediaFile(path);
            try {
                int height = line.getLayoutParams() != null && line.getLayoutParams().height > 0 ? line.getLayoutParams().height : 100;
                int frameWidth = Math.max(1, height * 16 / 9);
                line.updateFrames(name, mediaFile, AppLogger.ms2px(durationMs), height, frameWidth);
            } finally {
                mediaFile.release();
            }
        } catch (RuntimeException e) {
            Logger2.e("loadFrames " + name + ": " + e.getMessage());
        }
    }

    private void drag(float distanceX) {
        float exact = AppLogger.px2ms(1000) * distanceX / 1000f + dragRemainder;
        long deltaMs = (long) exact;
        dragRemainder = exact - deltaMs;
        if (deltaMs == 0) {
            return;
        }
        if (alignMode || longTouch) {
            setOffset(offsetTime + (swap ? -deltaMs : deltaMs));
        } else {
            seekTime(currTime + deltaMs, true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // The detector sends no scroll once a long press has started: that drag is taken here.
        if (action == MotionEvent.ACTION_MOVE && longTouch) {
            drag(lastX - event.getX());
        }
        lastX = event.getX();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && longTouch) {
            longTouch = false;
            if (listener != null) {
                listener.onOffsetLongTouch(false);
            }
        }
        return true;
    }

    private void setOffset(long offset) {
        long clamped = Math.max(minOffset(), Math.min(maxOffset(), offset));
        if (clamped == offsetTime) {
            return;
        }
        offsetTime = clamped;
        updateLines();
        if (listener != null) {
            listener.onOffsetChanged(currTime, currTime + offsetTime);
            listener.onOffsetWardChanged();
        }
    }

    /** The camera video may start up to its whole length before the session and end after it. */
    private long minOffset() {
        return -lapDuration;
    }

    private long maxOffset() {
        return Math.max(0, videoDuration);
    }

    /**
     * Moves the position to time (clamped to the session's length); with notify the listener hears
     * of it.
     */
    public void seekTime(long time, boolean notify) {
        currTime = Math.max(0, Math.min(lapDuration, time));
        updateLines();
        if (notify && listener != null) {
            listener.onProgressChanged(currTime, currTime + offsetTime);
        }
    }

    private void updateLines() {
        int position = AppLogger.ms2px(currTime);
        int frameWidth = binding.vtlvRvFrames1.getHeight() > 0 ? binding.vtlvRvFrames1.getHeight() * 16 / 9 : 1;
        binding.vtlvRvFrames1.updateScroll(position, frameWidth);
        binding.vtlvRvFrames2.updateScroll(Math.max(0, AppLogger.ms2px(currTime + offsetTime)), frameWidth);
        binding.vtlvTimes.scrollTo(position, 0);
    }

    public void forward() {
        setOffset(offsetTime + STEP_MS);
    }

    public void backward() {
        setOffset(offsetTime - STEP_MS);
    }

    public boolean isCanForward() {
        return offsetTime + STEP_MS <= maxOffset();
    }

    public boolean isCanBackward() {
        return offsetTime - STEP_MS >= minOffset();
    }

    /** Whether the camera video has a frame at the current position. */
    public boolean isCanPlayGopro() {
        long time2 = currTime + offsetTime;
        return time2 >= 0 && time2 <= videoDuration;
    }

    public void setAlignMode(boolean alignMode) {
        this.alignMode = alignMode;
    }

    public boolean isSwap() {
        return swap;
    }

    public void setSwap(boolean swap) {
        this.swap = swap;
        binding.vtlvType1.setSelected(swap);
        binding.vtlvType2.setSelected(!swap);
    }

    /** Shows the fixed cursor line over the strips. */
    public void setCursor(boolean show) {
        binding.ivCursor.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public long getCurrTime() {
        return currTime;
    }

    public long getOffsetTime() {
        return offsetTime;
    }

    public long getDefaultOffsetTime() {
        return defaultOffsetTime;
    }

    public long getLapDuration() {
        return lapDuration;
    }

    public void release() {
        listener = null;
        binding.vtlvRvFrames1.setAdapter(null);
        binding.vtlvRvFrames2.setAdapter(null);
    }
}

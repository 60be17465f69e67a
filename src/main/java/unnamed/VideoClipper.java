package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Effect;
import androidx.media3.common.MediaItem;
import androidx.media3.effect.BitmapOverlay;
import androidx.media3.effect.OverlayEffect;
import androidx.media3.effect.Presentation;
import androidx.media3.effect.ScaleAndRotateTransformation;
import androidx.media3.effect.TextureOverlay;
import androidx.media3.transformer.Composition;
import androidx.media3.transformer.EditedMediaItem;
import androidx.media3.transformer.Effects;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.ExportResult;
import androidx.media3.transformer.ProgressHolder;
import androidx.media3.transformer.Transformer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Exports a part of a video with the data overlay drawn on every frame (media3 Transformer). For
 * each frame the overlay listener is told the frame's time (onSet, with a latch the overlay view
 * counts down once it has drawn) and then asked for the drawn bitmap (onGet); with
 * isOnePicture the first bitmap is kept for the whole video. The video is turned by the flip the
 * editor shows and scaled to the resolution picked there. Progress (0-100) and the outcome (cancelled or done) go to the cut listener on the main thread.
 */
public class VideoClipper {
    public interface OnVideoCutFinishListener {
        /** cancelled is true when the export did not complete (it failed); false when it is done. */
        void onFinish(boolean cancelled);

        void onProgress(int progress);
    }

    public interface OnVideoOverlayListener {
        Bitmap onGet(long time);

        void onSet(long time, float curScale, CountDownLatch latch);
    }

    private static final long OVERLAY_WAIT_MS = 2000;

    private final Context context;
    private final ProgressListener progressListener;
    private final int rotation;
    /** The output's short side for each resolution tier. */
    private static final int[] SHORT_SIDES = {720, 1080, 2160};
    private final int resolution;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String inputVideoPath;
    private String outputVideoPath;
    private boolean onePicture;
    private Bitmap firstPicture;
    private long startUs;
    private long durationUs;
    private OnVideoCutFinishListener cutFinishListener;
    private OnVideoOverlayListener overlayListener;
    private Transformer transformer;
    private Runnable progressPoll;

    public VideoClipper() {
        this(null, null, null, 0, 0);
    }

    /**
     * viewRotation is the rotation the editor shows the video with, which turns the output;
     * resolution is the tier picked on the editor's slider (0 720p, 1 1080p, 2 4K).
     */
    public VideoClipper(Context context, CountDownLatch latch, ProgressListener progressListener, int viewRotation, int resolution) {
        this.context = context;
        this.progressListener = progressListener;
        this.rotation = viewRotation % 360;
        this.resolution = resolution;
    }

    public void isOnePicture(boolean onePicture) {
        this.onePicture = onePicture;
    }

    public void setInputVideoPath(String path) {
        inputVideoPath = path;
    }

    public void setOutputVideoPath(String path) {
        outputVideoPath = path;
    }

    public void setOnVideoCutFinishListener(OnVideoCutFinishListener listener) {
        cutFinishListener = listener;
    }

    public void setOnVideoOverlayListener(OnVideoOverlayListener listener) {
        overlayListener = listener;
    }

    /**
     * Exports clipDurationUs from startTimeUs (µs of the input video, as the editor passes its
     * window: where it starts and how long it is). Runs in the background; the
     * cut listener gets the result.
     */
    public void clipVideo(long startTimeUs, long clipDurationUs) throws IOException {
        if (inputVideoPath == null || !new File(inputVideoPath).exists()) {
            throw new IOException("no input video: " + inputVideoPath);
        }
        if (outputVideoPath == null) {
            throw new IOException("no output path");
        }
        startUs = startTimeUs;
        durationUs = Math.max(1, clipDurationUs);
        MediaItem item = new MediaItem.Builder()
                .setUri(Uri.fromFile(new File(inputVideoPath)))
                .setClippingConfiguration(new MediaItem.ClippingConfiguration.Builder()
                        .setStartPositionMs(startTimeUs / 1000)
                        .setEndPositionMs((startTimeUs + clipDurationUs) / 1000)
                        .build())
                .build();
        List<Effect> videoEffects = new ArrayList<>();
        if (rotation != 0) {
            videoEffects.add(new ScaleAndRotateTransformation.Builder().setRotationDegrees(rotation).build());
        }
        videoEffects.add(Presentation.createForShortSide(SHORT_SIDES[resolution]));
        if (overlayListener != null) {
            List<TextureOverlay> overlays = new ArrayList<>();
            overlays.add(new FrameOverlay());
            videoEffects.add(new OverlayEffect(overlays));
        }
        EditedMediaItem edited = new EditedMediaItem.Builder(item)
                .setEffects(new Effects(Collections.emptyList(), videoEffects))
                .build();
        mainHandler.post(() -> start(edited));
    }

    private void start(EditedMediaItem edited) {
        transformer = new Transformer.Builder(context).build();
        transformer.addListener(new Transformer.Listener() {
            @Override
            public void onCompleted(Composition composition, ExportResult exportResult) {
                finish(false);
            }

            @Override
            public void onError(Composition composition, ExportResult exportResult, ExportException exportException) {
                Logger2.e("export failed: " + exportException.getMessage());
                finish(true);
            }
        });
        transformer.start(edited, outputVideoPath);
        final ProgressHolder holder = new ProgressHolder();
        progressPoll = new Runnable() {
            @Override
            public void run() {
                if (transformer == null) {
                    return;
                }
                if (transformer.getProgress(holder) == Transformer.PROGRESS_STATE_AVAILABLE) {
                    if (cutFinishListener != null) {
                        cutFinishListener.onProgress(holder.progress);
                    }
                    if (progressListener != null) {
                        progressListener.setProgress(0, holder.progress / 100f);
                    }
                }
                mainHandler.postDelayed(this, 200);
            }
        };
        mainHandler.post(progressPoll);
    }

    private void finish(boolean cancelled) {
        mainHandler.removeCallbacks(progressPoll);
        transformer = null;
        if (progressListener != null) {
            progressListener.onFinish(cancelled ? 0 : 1);
        }
        if (cutFinishListener != null) {
            cutFinishListener.onFinish(cancelled);
        }
    }

    /**
     * Stops an export that is running; nothing is reported for it.
     */
    public void onFinish() {
        mainHandler.removeCallbacks(progressPoll);
        if (transformer != null) {
            transformer.cancel();
            transformer = null;
        }
    }

    /** The overlay of one output frame, drawn by the editor's overlay view. */
    private class FrameOverlay extends BitmapOverlay {
        @Override
        public Bitmap getBitmap(long presentationTimeUs) {
            if (onePicture && firstPicture != null) {
                return firstPicture;
            }
            long time = startUs + presentationTimeUs;
            CountDownLatch latch = new CountDownLatch(1);
            overlayListener.onSet(time, Math.min(1f, presentationTimeUs / (float) durationUs), latch);
            try {
                latch.await(OVERLAY_WAIT_MS, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Bitmap bitmap = overlayListener.onGet(time);
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }
            if (onePicture) {
                firstPicture = bitmap;
            }
            return bitmap;
        }
    }
}

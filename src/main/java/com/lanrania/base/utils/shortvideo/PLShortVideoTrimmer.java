/*
 * Copies the part of a local video that lies between two times into the destination file, using a
 * Media3 Transformer with a clipping configuration on the media item. trim builds the clipped item
 * and a Transformer, starts the export, and then polls progress on the main thread. The
 * Transformer listener ends polling and reports success or failure; cancel ends polling and
 * reports cancellation. The listener and Transformer fields are shared by these paths, and each
 * trim call replaces both.
 */
package com.lanrania.base.utils.shortvideo;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.transformer.Composition;
import androidx.media3.transformer.EditedMediaItem;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.ExportResult;
import androidx.media3.transformer.Transformer;

import java.io.File;

import androidx.media3.common.MediaItem;
import androidx.media3.transformer.ProgressHolder;

/**
 * 视频剪辑工具
 *
 * 使用 MediaItem 的裁剪配置截取视频片段。
 */
public final class PLShortVideoTrimmer
{
	private final Context context;
	private final String srcFilePath;
	private final String dstFilePath;

	private PLVideoSaveListener mListener;
	private Transformer mTransformer;

	// 进度轮询
	private final Handler mainHandler;
	private Runnable progressRunnable;

	public PLShortVideoTrimmer(Context context, String srcFilePath, String dstFilePath) {
		this.context = context;
		this.srcFilePath = srcFilePath;
		this.dstFilePath = dstFilePath;
		// This handler runs polling and its progress callbacks on the main thread.
		this.mainHandler = new Handler(Looper.getMainLooper());
	}

	/**
	 * Times are milliseconds from the start of the source, so 2000 and 7000 keep a five-second
	 * clip.
	 */
	public void trim(long startTimeMs, long endTimeMs, TRIM_MODE trimMode,final PLVideoSaveListener listener){
		mListener = listener;

		// 使用 MediaItem 的 ClippingConfiguration 裁剪视频片段
		MediaItem.ClippingConfiguration clippingConfiguration = new MediaItem.ClippingConfiguration.Builder()
			.setStartPositionMs(startTimeMs)
			.setEndPositionMs(endTimeMs)
			.build();

		// 创建 MediaItem，应用裁剪配置
		MediaItem mediaItem = new MediaItem.Builder()
			.setUri(Uri.fromFile(new File(srcFilePath)))
			.setClippingConfiguration(clippingConfiguration)
			.build();

		// No effects are added, so the item is exported with only the clipping applied.
		EditedMediaItem editedItem = new EditedMediaItem.Builder(mediaItem).build();

		// No MIME types or encoder factory are set, so the output formats are left to the
		// Transformer's defaults.
		mTransformer = new Transformer.Builder(context)
			.addListener(new Transformer.Listener() {
				@Override
				public void onCompleted(Composition composition, ExportResult exportResult) {
					stopProgressPolling();
					if (mListener != null) {
						// Progress is set to 1.0 before success is reported, because polling has
						// just been stopped and may not have delivered the final value.
						mListener.onProgressUpdate(1.0f);
					}
					if (mListener != null) {
						mListener.onSaveVideoSuccess(dstFilePath);
					}
				}

				@Override
				public void onError(Composition composition, ExportResult exportResult, ExportException exportException) {
					stopProgressPolling();
					if (mListener != null) {
						// The failure code is always 0; the ExportException is not passed to the
						// listener.
						mListener.onSaveVideoFailed(0);
					}
				}
			})
			.build();

		// 启动剪辑
		mTransformer.start(editedItem, dstFilePath);

		// 启动进度轮询
		startProgressPolling();
	}

	/**
	 * 停止剪辑
	 */
	public void cancel() {
		stopProgressPolling();
		if (mTransformer != null) {
			mTransformer.cancel();
		}
		if (mListener != null) {
			// Cancellation is reported whenever a listener is set, even if no export was started
			// or the export has already ended.
			mListener.onSaveVideoCanceled();
		}
	}

	public PLVideoSaveListener getMListener() {
		return mListener;
	}

	public Transformer getMTransformer() {
		return mTransformer;
	}

	/**
	 * Replacing the listener during an export redirects the remaining progress and result
	 * callbacks, because all of them read this field.
	 */
	public void setMListener(PLVideoSaveListener mListener) {
		this.mListener = mListener;
	}

	/**
	 * The poller and cancel act on whichever Transformer is stored here.
	 */
	public void setMTransformer(Transformer mTransformer) {
		this.mTransformer = mTransformer;
	}

	// ========================================
	// 进度轮询
	// ========================================

	/**
	 * 启动进度轮询（100ms 间隔）
	 */
	private void startProgressPolling() {
		// One holder is created for each polling run and reused by every tick of that run.
		final ProgressHolder progressHolder = new ProgressHolder();
		progressRunnable = new Runnable() {
			@Override
			public void run() {
				if (mTransformer == null)
					return;

				// progressHolder.progress is a percentage from 0 to 100; dividing by 100f below
				// turns 80 into 0.8.
				int progressState = mTransformer.getProgress(progressHolder);
				// 2：进度可用
				if (progressState == 2) {
					if (mListener != null) {
						mListener.onProgressUpdate(progressHolder.progress / 100f);
					}
				}
				// 0：未在导出，停止轮询
				if (progressState != 0) {
					// Any state other than 0 reschedules the task, so polling ends by itself once
					// the export has stopped.
					mainHandler.postDelayed(this, 100);
				}
			}
		};
		mainHandler.post(progressRunnable);
	}

	/**
	 * 停止进度轮询
	 */
	private void stopProgressPolling() {
		if (progressRunnable != null) {
			// Removing pending posts keeps a later tick from reporting progress after success,
			// error or cancel.
			mainHandler.removeCallbacks(progressRunnable);
			progressRunnable = null;
		}
	}

	public enum TRIM_MODE {
		FAST, ACCURATE
	}
}

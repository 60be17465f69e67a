/*
 * Re-encodes a local video file to a given frame size and video bitrate with a Media3 Transformer,
 * writing H.264 video and AAC audio to the destination path. transcode builds the media item, the
 * size effect and the Transformer, starts the export, and then starts a main-thread polling loop
 * that forwards progress. The Transformer listener stops that loop and reports success or failure;
 * cancel stops it and reports cancellation. The export callbacks, the poller and cancel all read
 * the listener and Transformer fields, and each transcode call replaces both.
 */
package com.lanrania.base.utils.shortvideo;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.transformer.Composition;
import androidx.media3.transformer.DefaultEncoderFactory;
import androidx.media3.transformer.EditedMediaItem;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.ExportResult;
import androidx.media3.transformer.Transformer;
import androidx.media3.transformer.VideoEncoderSettings;

import java.io.File;

import kotlin.collections.CollectionsKt;
import androidx.media3.common.MediaItem;
import androidx.media3.transformer.ProgressHolder;
import androidx.media3.effect.Presentation;
import androidx.media3.transformer.Effects;

/**
 * 视频转码器
 *
 * 用于视频转码（分辨率转换、码率调整）。
 */
public final class PLShortVideoTranscoder
{
	private final Context context;
	private final String srcFilePath;
	private final String dstFilePath;

	/**
	 * Every callback checks this field for null, so clearing it silences reports while an export
	 * is running.
	 */
	private PLVideoSaveListener mListener;
	private Transformer mTransformer;

	// 进度轮询
	private final Handler mainHandler;
	/**
	 * Holds the current poll task so that stopProgressPolling can remove it from the handler.
	 */
	private Runnable progressRunnable;

	public PLShortVideoTranscoder(Context context, String srcFilePath, String dstFilePath) {
		this.context = context;
		this.srcFilePath = srcFilePath;
		this.dstFilePath = dstFilePath;
		// This handler runs polling and its progress callbacks on the main thread.
		this.mainHandler = new Handler(Looper.getMainLooper());
	}

	/**
	 * bitrate is in bits per second, for example 2000000 for 2 Mbit/s. Each call replaces the
	 * Transformer and the listener, so callbacks from an earlier export then report to the new
	 * listener.
	 */
	public void transcode(
		int targetWidth,
		int targetHeight,
		int bitrate,
		final PLVideoSaveListener listener) {
		MediaItem mediaItem = MediaItem.fromUri(Uri.fromFile(new File(srcFilePath)));

		// Resizes each frame to targetWidth by targetHeight, for example 720 by 1280 for a
		// portrait 720p output.
		Presentation resolutionEffect = Presentation.createForWidthAndHeight(
			targetWidth, targetHeight, 0);
		// Effects takes audio processors first and video effects second, so only the video list
		// has an entry.
		Effects videoEffects = new Effects(
			CollectionsKt.emptyList(), CollectionsKt.listOf(resolutionEffect));

		EditedMediaItem editedItem = new EditedMediaItem.Builder(mediaItem)
			.setEffects(videoEffects)
			.build();

		mListener = listener;

		// 创建 Transformer
		mTransformer = new Transformer.Builder(context)
			.setVideoMimeType("video/avc")
			.setAudioMimeType("audio/mp4a-latm")
			.setEncoderFactory(
				new DefaultEncoderFactory.Builder(context)
					.setRequestedVideoEncoderSettings(
						new VideoEncoderSettings.Builder()
							.setBitrate(bitrate)
							.build())
					.build())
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

		// 启动转码
		mTransformer.start(editedItem, dstFilePath);

		// 启动进度轮询
		startProgressPolling();
	}

	/**
	 * 停止转码
	 */
	public void cancel() {
		// Cancellation is reported whenever a listener is set, even if no export was started or
		// the export has already ended.
		stopProgressPolling();
		if (mTransformer != null) {
			mTransformer.cancel();
		}
		if (mListener != null) {
			mListener.onSaveVideoCanceled();
		}
	}

	public PLVideoSaveListener getMListener() {
		return mListener;
	}

	public Transformer getMTransformer() {
		return mTransformer;
	}

	public void setMListener(PLVideoSaveListener mListener) {
		this.mListener = mListener;
	}

	public void setMTransformer(Transformer mTransformer) {
		this.mTransformer = mTransformer;
	}

	// ========================================
	// 进度轮询
	// ========================================

	/**
	 * 启动进度轮询（100ms 间隔）
	 * Transformer 需要主动轮询获取进度
	 */
	private void startProgressPolling() {
		final ProgressHolder progressHolder = new ProgressHolder();
		progressRunnable = new Runnable() {
			@Override
			public void run() {
				if (mTransformer == null)
					return;

				// getProgress fills progressHolder.progress as a percentage from 0 to 100;
				// dividing by 100f gives the 0.0 to 1.0 range, so 45 becomes 0.45.
				int progressState = mTransformer.getProgress(progressHolder);
				// 2：进度可用
				if (progressState == 2) {
					if (mListener != null) {
						mListener.onProgressUpdate(progressHolder.progress / 100f);
					}
				}
				// 0：未在导出，停止轮询
				if (progressState != 0) {
					// Any state other than 0 reschedules the task, so polling continues while
					// progress is unavailable and ends by itself once the export has stopped.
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
}

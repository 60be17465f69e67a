package com.lanrania.base.utils.shortvideo;

import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * 视频文件信息
 *
 * Reads the duration, size and rotation of a video file and takes single frames from it, through
 * MediaMetadataRetriever. Call release() when done.
 */
public final class PLMediaFile
{
	private final String filepath;
	private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

	public PLMediaFile(String filepath) {
		this.filepath = filepath;
		retriever.setDataSource(filepath);
	}

	public String getFilepath() {
		return filepath;
	}

	public long getDurationMs() {
		return readLong(MediaMetadataRetriever.METADATA_KEY_DURATION);
	}

	public int getVideoWidth() {
		return (int) readLong(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
	}

	public int getVideoHeight() {
		return (int) readLong(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
	}

	/**
	 * Clockwise rotation in degrees: 0, 90, 180 or 270.
	 */
	public int getVideoRotation() {
		return (int) readLong(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
	}

	/**
	 * The frame shown at timeMs; with isKeyFrame the nearest sync frame, which is faster to
	 * decode. Null when no frame can be taken.
	 */
	public PLVideoFrame getVideoFrameByTime(long timeMs, boolean isKeyFrame) {
		int option = isKeyFrame ? MediaMetadataRetriever.OPTION_CLOSEST_SYNC : MediaMetadataRetriever.OPTION_CLOSEST;
		Bitmap bitmap = retriever.getFrameAtTime(timeMs * 1000, option);
		return bitmap == null ? null : new PLVideoFrame(bitmap, timeMs);
	}

	/**
	 * The index-th frame of the video (0 first). Falls back to the frame at the index's time when
	 * the retriever cannot seek by index.
	 */
	public PLVideoFrame getVideoFrameByIndex(int index, boolean isKeyFrame) {
		Bitmap bitmap = null;
		try {
			bitmap = retriever.getFrameAtIndex(index);
		} catch (RuntimeException e) {
			// no frame count in this file
		}
		if (bitmap == null) {
			double frameRate = readFrameRate();
			long timeMs = frameRate > 0 ? (long) (index * 1000 / frameRate) : 0;
			return getVideoFrameByTime(timeMs, isKeyFrame);
		}
		return new PLVideoFrame(bitmap, 0);
	}

	public void release() {
		try {
			retriever.release();
		} catch (IOException | RuntimeException e) {
			// already released
		}
	}

	private double readFrameRate() {
		MediaExtractor extractor = new MediaExtractor();
		try {
			extractor.setDataSource(filepath);
			for (int i = 0; i < extractor.getTrackCount(); i++) {
				MediaFormat format = extractor.getTrackFormat(i);
				String mime = format.getString(MediaFormat.KEY_MIME);
				if (mime != null && mime.startsWith("video/") && format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
					try {
						return format.getInteger(MediaFormat.KEY_FRAME_RATE);
					} catch (ClassCastException e) {
						return format.getFloat(MediaFormat.KEY_FRAME_RATE);
					}
				}
			}
		} catch (IOException | RuntimeException e) {
			// no readable video track
		} finally {
			extractor.release();
		}
		long frameCount = readLong(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT);
		long durationMs = getDurationMs();
		return frameCount > 0 && durationMs > 0 ? frameCount * 1000.0 / durationMs : 0;
	}

	private long readLong(int key) {
		String value = retriever.extractMetadata(key);
		if (value == null) {
			return 0;
		}
		try {
			return (long) Double.parseDouble(value);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}

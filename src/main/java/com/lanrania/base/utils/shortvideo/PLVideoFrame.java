package com.lanrania.base.utils.shortvideo;

import android.graphics.Bitmap;

/**
 * One decoded frame of a video, taken by PLMediaFile.
 */
public final class PLVideoFrame {
	private final Bitmap bitmap;
	private final long timeMs;

	PLVideoFrame(Bitmap bitmap, long timeMs) {
		this.bitmap = bitmap;
		this.timeMs = timeMs;
	}

	public Bitmap toBitmap() {
		return bitmap;
	}

	public long getTimeMs() {
		return timeMs;
	}
}

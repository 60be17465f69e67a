/*
 * Adapts Camera2Helper to a recorder API with lifecycle, section and listener names. resume, pause
 * and destroy forward to openCamera, closeCamera and release, and beginSection and endSection
 * forward to startRecorder and stopRecorder. setRecordStateListener translates the helper's
 * recorder callbacks into PLRecordStateListener calls. The class holds no state of its own beyond
 * what the helper keeps.
 */
package com.lanrania.base.utils.shortvideo;

import android.view.TextureView;

import com.lanrania.base.utils.Camera2Helper;

/**
 * 短视频录制器
 *
 * 封装 Camera2Helper。
 */
public final class PLShortVideoRecorder extends Camera2Helper {

	public PLShortVideoRecorder(TextureView previewView) {
		super(previewView);
	}

	// ========================================
	// 生命周期管理
	// ========================================

	/**
	 * 打开相机
	 */
	public void resume() {
		openCamera();
	}

	/**
	 * 关闭相机
	 */
	public void pause() {
		closeCamera();
	}

	/**
	 * 释放所有资源
	 */
	public void destroy() {
		release();
	}

	// ========================================
	// 录制控制
	// ========================================

	/**
	 * 开始录制
	 */
	public void beginSection() {
		startRecorder();
	}

	/**
	 * 结束本段视频录制
	 */
	public void endSection() {
		stopRecorder();
	}

	// ========================================
	// 回调
	// ========================================

	/**
	 * 设置录制状态监听
	 */
	public void setRecordStateListener(final PLRecordStateListener listener) {
		// A null listener clears the helper's listener instead of wrapping it, so no further
		// callbacks reach the old listener.
		if (listener != null) {
			setRecorderListener(new Camera2Helper.OnRecorderListener() {
				@Override
				public void onReady() {
					listener.onReady();
				}

				@Override
				public void onStarted() {
					listener.onRecordStarted();
				}

				@Override
				public void onRecording(long duration) {
					// The helper reports only one elapsed duration, so that value fills both the
					// section index and section time arguments, and the total is passed as 0.
					listener.onSectionRecording(duration, duration, 0);
				}

				@Override
				public void onTooShort() {
					listener.onDurationTooShort();
				}

				@Override
				public void onStopped(long duration) {
					// Each stop is reported as a stop followed by a completion, in that order; the
					// stop duration is not passed on.
					listener.onRecordStopped();
					listener.onRecordCompleted();
				}

				@Override
				public void onError(int code) {
					listener.onError(code);
				}
			});
		} else {
			setRecorderListener(null);
		}
	}

	// ========================================
	// 草稿 API
	// ========================================

	/**
	 * 保存当前编辑为草稿
	 */
	public void saveToDraftBox(String key) {
		// 空实现
	}

	// ========================================
	// 预览控制
	// ========================================

	/**
	 * 设置预览旋转
	 */
	public void setTextureRotation(int degrees) {
		setRotation(degrees);
	}
}

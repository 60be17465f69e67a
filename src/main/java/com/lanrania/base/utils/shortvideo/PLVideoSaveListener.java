package com.lanrania.base.utils.shortvideo;

/**
 * 视频保存回调
 *
 * 用于视频转码、剪辑等耗时操作的结果回调
 */
public interface PLVideoSaveListener
{
	/**
	 * 保存视频成功回调
	 * @param newPath 新视频路径
	 */
	void onSaveVideoSuccess(String newPath);

	/**
	 * 保存视频失败回调
	 * @param errorCode 错误码
	 */
	void onSaveVideoFailed(int errorCode);

	/**
	 * 保存视频进度回调
	 * @param percentage 进度百分比（0.0 - 1.0）
	 */
	void onProgressUpdate(float percentage);

	/**
	 * 保存视频取消成功回调
	 */
	void onSaveVideoCanceled();
}

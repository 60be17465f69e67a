package com.lanrania.base.utils.shortvideo;

/**
 * 录制状态回调
 */
public interface PLRecordStateListener
{
	/**
	 * 所有组件初始化完成，可以开始录制
	 */
	void onReady();

	/**
	 * 录制开始
	 */
	void onRecordStarted();

	/**
	 * 录制时长过短
	 */
	void onDurationTooShort();

	/**
	 * 分段录制中回调
	 * @param sectionIndex 当前分段索引
	 * @param sectionTotalTime 当前分段总时长（ms）
	 * @param totalTime 总录制时长（ms）
	 */
	void onSectionRecording(long sectionIndex, long sectionTotalTime, int totalTime);

	/**
	 * 录制结束，停止录制
	 */
	void onRecordStopped();

	/**
	 * 分段增加
	 * @param sectionIndex 当前分段索引
	 * @param sectionCount 当前总分段数
	 * @param totalDuration 总时长（ms）
	 */
	void onSectionIncreased(long sectionIndex, long sectionCount, int totalDuration);

	/**
	 * 分段减少
	 * @param sectionIndex 当前分段索引
	 * @param sectionCount 当前总分段数
	 * @param totalDuration 总时长（ms）
	 */
	void onSectionDecreased(long sectionIndex, long sectionCount, int totalDuration);

	/**
	 * 录制完成
	 */
	void onRecordCompleted();

	/**
	 * 错误回调
	 * @param code 错误码
	 */
	void onError(int code);
}

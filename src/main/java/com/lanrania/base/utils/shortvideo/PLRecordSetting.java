package com.lanrania.base.utils.shortvideo;

/**
 * 录制会话配置
 */
public final class PLRecordSetting
{
}

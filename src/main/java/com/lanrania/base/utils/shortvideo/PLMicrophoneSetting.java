package com.lanrania.base.utils.shortvideo;

/**
 * 麦克风配置
 */
public final class PLMicrophoneSetting
{
}

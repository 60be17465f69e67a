package com.lanrania.base.utils.shortvideo;

/**
 * 音频编码配置
 */
public final class PLAudioEncodeSetting
{
}

package com.lanrania.base.utils.shortvideo;

/**
 * 视频编码配置
 */
public final class PLVideoEncodeSetting
{
}

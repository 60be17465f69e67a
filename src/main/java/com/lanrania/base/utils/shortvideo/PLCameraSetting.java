package com.lanrania.base.utils.shortvideo;

/**
 * 相机配置
 */
public final class PLCameraSetting
{
}

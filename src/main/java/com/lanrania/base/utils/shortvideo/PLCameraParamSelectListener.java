package com.lanrania.base.utils.shortvideo;

/**
 * 相机支持参数选择监听
 */
public final class PLCameraParamSelectListener
{
}

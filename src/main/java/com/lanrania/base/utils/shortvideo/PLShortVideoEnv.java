/*
 * Provides one shared instance and an init hook that accepts a Context and does no work.
 */
package com.lanrania.base.utils.shortvideo;

import android.content.Context;

/**
 * 环境初始化类
 */
public final class PLShortVideoEnv
{
	public static final PLShortVideoEnv INSTANCE = new PLShortVideoEnv();

	private PLShortVideoEnv() {}

	public static void init(Context context) {
		// 无需初始化
	}
}

package com.lanrania.push;

import cn.jpush.android.service.JCommonService;

/**
 * 后台长连服务
 */
public final class LapJPushService extends JCommonService {
}

/*
 * Startup hooks for the video module. Both the early and the low-priority stages only write a log
 * line and return false.
 */
package com.lanrania.video;

import android.app.Application;

import unnamed.Logger2;
import unnamed.ModuleInit;

public class VideoModuleInit implements ModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        Logger2.e("视频模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        Logger2.e("视频模块初始化 -- onInitLow");
        return false;
    }
}

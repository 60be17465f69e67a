/*
 * Implements the module init hooks for this module. Both onInitAhead and onInitLow only log an
 * error-level message and return false.
 */
package com.lanrania.feed;

import android.app.Application;

import unnamed.Logger2;
import unnamed.IModuleInit;

public class FeedModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        Logger2.e("排行榜模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        Logger2.e("排行榜模块初始化 -- onInitLow");
        return false;
    }
}

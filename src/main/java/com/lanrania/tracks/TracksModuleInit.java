/*
 * Implements both ModuleInitializer hooks by writing an error-level log message, leaving the
 * application untouched, and returning false from each.
 */
package com.lanrania.tracks;

import android.app.Application;

import unnamed.Logger2;
import unnamed.ModuleInitializer;

public class TracksModuleInit implements ModuleInitializer {

    @Override
    public boolean onInitAhead(Application application) {
        Logger2.e("登录模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        Logger2.e("登录模块初始化 -- onInitLow");
        return false;
    }
}

/*
 * Implements both ModuleInitializer hooks for this module. Each hook only logs a fixed message
 * through Logger2 and returns false, doing no other setup.
 */
package com.lanrania.publics;

import android.app.Application;

import unnamed.Logger2;
import unnamed.ModuleInitializer;

public class PublicModuleInit implements ModuleInitializer {

    @Override
    public boolean onInitAhead(Application application) {
        Logger2.e("公共模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        Logger2.e("公共模块初始化 -- onInitLow");
        return false;
    }
}

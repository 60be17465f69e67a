/*
 * Module startup hook whose two phases each only call Logger2.e with a fixed message and return
 * false.
 */
package com.lanrania.star;

import android.app.Application;

import unnamed.Logger2;
import unnamed.ModuleInitializer;

public class StarModuleInit implements ModuleInitializer {

    @Override
    public boolean onInitAhead(Application application) {
        Logger2.e("主模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        Logger2.e("主模块初始化 -- onInitLow");
        return false;
    }
}

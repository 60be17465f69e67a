/*
 * Supplies this module's two ModuleInitializer hooks; onInitAhead and onInitLow each only log a
 * message naming the hook through Logger2.e and return false.
 */
package com.lanrania.profile;

import android.app.Application;

import unnamed.Logger2;
import unnamed.ModuleInitializer;

public class ProfileModuleInit implements ModuleInitializer {

    @Override
    public boolean onInitAhead(Application application) {
        Logger2.e("个人模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        Logger2.e("个人模块初始化 -- onInitLow");
        return false;
    }
}

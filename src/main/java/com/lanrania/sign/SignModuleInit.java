/*
 * Module initialisation hook for this package whose two callbacks only log a fixed message through
 * Logger2 and return false.
 */
package com.lanrania.sign;

import android.app.Application;

import unnamed.Logger2;
import unnamed.ModuleInit;

public class SignModuleInit implements ModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        Logger2.error("身份验证模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        Logger2.error("身份验证模块初始化 -- onInitLow");
        return false;
    }
}

/*
 * Score module startup hooks. Both callbacks only write an error-level log line and return false;
 * the Application argument is never used.
 */
package com.lanrania.score;

import android.app.Application;

import unnamed.Logger2;
import unnamed.ModuleInit;

public class ScoreModuleInit implements ModuleInit {
    @Override
    public boolean onInitAhead(Application application) {

        Logger2.e("成绩业务模块初始化 -- onInitAhead");

        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        Logger2.e("成绩业务模块初始化 -- onInitLow");

        return false;
    }
}

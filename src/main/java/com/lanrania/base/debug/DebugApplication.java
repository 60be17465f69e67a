/*
 * Runs the base application's startup first, then initializes Logger with a true flag.
 */
package com.lanrania.base.debug;

import com.lanrania.res.base.BaseApplication;

import unnamed.Logger;

public class DebugApplication extends BaseApplication {


    @Override
    public void onCreate() {
        super.onCreate();
        Logger.init(true);
    }

}

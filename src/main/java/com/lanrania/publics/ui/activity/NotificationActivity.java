/*
 * Works as a short-lived entry point that decides whether to open the main screen and then closes
 * itself. It reads the app's tasks from ActivityManager. With no task, or a first task holding a
 * single activity, it routes to the main screen. A task with more activities is left as it is, and
 * only its base activity's class name is logged.
 */
package com.lanrania.publics.ui.activity;

import android.app.ActivityManager;
import android.os.Bundle;

import com.lanrania.publics.R;
import com.lanrania.res.base.BaseActivity;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BR;

import unnamed.Logger2;
import unnamed.Router;

/**
 * 通知入口：应用任务栈中没有其他页面时打开主界面
 */

public class NotificationActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.public_activity_notification;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        Logger2.i("initData");
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
        if(tasks==null||tasks.isEmpty()){
            Router.getInstance().build("/main/Main").navigation();
            finish();
            return;
        }
        Logger2.i("appTasks:" + tasks.size());
        // Only the first task in the returned list is checked.
        ActivityManager.RecentTaskInfo taskInfo = tasks.get(0).getTaskInfo();
        if (taskInfo.numActivities > 1) {
            // 有多个活动在栈中，记录栈底活动
            String secondActivityClassName = taskInfo.baseActivity.getClassName();
            Logger2.i("secondActivityClassName:" + secondActivityClassName);
        } else {
            Router.getInstance().build("/main/Main").navigation();
        }
        finish();
    }
}

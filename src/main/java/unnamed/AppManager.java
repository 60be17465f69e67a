/*
 * Keeps a process-wide record of live activities. The single AppManager is created on the first
 * getAppManager call, and the static stack is created on the first addActivity. A removeActivity
 * before any add, or with a null activity, does nothing.
 */
package unnamed;

import android.app.Activity;

import java.util.Stack;

/**
 * The activities that are alive, in the order they were created.
 */
public class AppManager {
    private static Stack<Activity> activityStack;
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        if (activity != null && activityStack != null) {
            activityStack.remove(activity);
        }
    }
}

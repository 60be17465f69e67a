package com.lanrania.profile.history;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** Starts a screen as the app does: its route is navigated to, and the activity the router asked for is built. */
public final class RoutedStart {

    private RoutedStart() {
    }

    public static <T extends Activity> T open(Class<T> type, Postcard route) throws Exception {
        return start(type, route).get();
    }

    /** As open, with the controller that drives the screen's lifecycle. */
    public static <T extends Activity> ActivityController<T> start(Class<T> type, Postcard route) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the context of its first init for the life of the JVM: point it at this test's Application
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        route.navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup();
    }
}

package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.priralin.commonlib.ble.common.enums.DeviceConnectState;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.Router;

/**
 * Shared steps of the OBD and Lite screen tests: a screen opened by its route as the app opens
 * it, and the OBD adapter stand-in connected through ObdManager's own scan.
 */
final class ObdJobsSupport {
    private ObdJobsSupport() {
    }

    /** Opens [path] through the app's router and builds the activity it started. */
    static <T extends Activity> T open(Class<T> screen, Postcard postcard) throws Exception {
        Application app = routeFromThisApp();
        postcard.navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** ARouter keeps the context of its first init for the life of the JVM: routes start from this test's app. */
    static Application routeFromThisApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        return app;
    }

    static Postcard route(String path) {
        return Router.getInstance().build(path);
    }

    /** The adapter found and connected by ObdManager, its setup done. */
    static ObdManager connect(ObdAdapterStandIn obd) {
        ObdManager manager = ObdManager.getInstance();
        obd.advertise();
        manager.startDeviceScan();
        waitFor("the adapter's connection", 60000, obd::isConnected);
        waitFor("the connected state", 60000, () -> manager.getConnectState() == DeviceConnectState.CONNECTED);
        return manager;
    }
}

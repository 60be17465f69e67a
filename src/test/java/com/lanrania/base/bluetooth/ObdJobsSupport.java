package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.lanrania.stub.backend.BackendServer;
import com.priralin.commonlib.ble.common.enums.DeviceConnectState;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.Router;

/**
 * Shared steps of the OBD and Lite screen tests: a screen opened by its route as the app opens
 * it, the OBD adapter stand-in connected through ObdManager's own scan, and a record of what the
 * app posted to a path of the backend stand-in.
 */
final class ObdJobsSupport {
    private ObdJobsSupport() {
    }

    /** Opens [path] through the app's router and builds the activity it started. */
    static <T extends Activity> T open(Class<T> screen, Postcard postcard) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the context of its first init for the life of the JVM.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        postcard.navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    static Postcard route(String path) {
        return Router.getInstance().build(path);
    }

    /** The adapter found and connected by ObdManager, its setup done. */
    static ObdManager connect(ObdAdapterStandIn obd) {
        ObdManager manager = ObdManager.getInstance();
        obd.advertise();
        manager.startDeviceScan();
        waitFor("the adapter's connection", 5000, obd::isConnected);
        waitFor("the connected state", 10000, () -> manager.getConnectState() == DeviceConnectState.CONNECTED);
        return manager;
    }

    private static final Map<String, List<String>> BODIES = new HashMap<>();
    private static final Map<String, String> REPLIES = new HashMap<>();

    /** The bodies the app posts under [path] of the backend stand-in from now on, answered with [reply]. */
    static synchronized List<String> record(String path, String reply) throws Exception {
        REPLIES.put(path, reply);
        if (BODIES.containsKey(path)) {
            BODIES.get(path).clear();
            return BODIES.get(path);
        }
        List<String> bodies = new CopyOnWriteArrayList<>();
        BODIES.put(path, bodies);
        BackendServer.start().mount(path, exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            byte[] bytes = REPLIES.get(path).getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        return bodies;
    }
}

package com.lanrania.base.bluetooth;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.home.AppWorld;

import com.priralin.commonlib.ble.DragyBleManager;
import com.priralin.commonlib.ble.dragy.ScanDeviceDragyManager;
import com.priralin.commonlib.ble.obd.ObdBleManager;
import com.priralin.commonlib.ble.obd.ScanDeviceManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.DeviceUtils;
import unnamed.Router;

/** Test set-up shared by the Bluetooth tests: Bluetooth on and allowed, fresh managers. */
final class BleTestSupport {
    private BleTestSupport() {
    }

    static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        DeviceUtils.appContext = app;
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BleDeviceStandIn.adapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The managers are process-wide singletons; each test starts with new ones.
        ReflectionHelpers.setStaticField(DragyBleManager.class, "instance", null);
        ReflectionHelpers.setStaticField(ObdBleManager.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(ScanDeviceDragyManager.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(ScanDeviceManager.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(DragyConnectionManager.class, "instance", null);
        ReflectionHelpers.setStaticField(MyBluetoothManger.class, "instance", null);
        ReflectionHelpers.setStaticField(unnamed.GoproBleManager.class, "instance", null);
        ObdManager.instance = null;
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(unnamed.PreferenceStore.class, "STORES").clear();
        ReflectionHelpers.setStaticField(com.lanrania.base.utils.Utils.class, "isMile", false); // the launcher's unit, read at its start
        return app;
    }

    /** The Me tab's device entry [entry] tapped: the screen it opens. */
    static <T extends Activity> T fromMeTab(int entry, Class<T> screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWorld.routesFrom(app);
        AppCompatActivity meTab = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment profile = (Fragment) Router.getInstance().build("/profile/fragment/Profile").navigation();
        meTab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, profile).commitNow();
        profile.getView().findViewById(entry).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The rows a user sees in the list: none while the list (or what holds it) is hidden. */
    static int rowsShown(RecyclerView list) {
        return list.isShown() ? list.getAdapter().getItemCount() : 0;
    }

    /** A finger taps the middle of the view through its window, as on the screen. */
    static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger drags the row from its right edge across to its left edge. */
    static void swipeAcross(View row) {
        long down = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        float[] xs = {row.getWidth() - 10, row.getWidth() - 100, row.getWidth() / 2f, 100, 10};
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, xs[0], y, 0));
        for (int i = 1; i < xs.length; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE, xs[i], y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, xs[xs.length - 1], y, 0));
    }

    /** Lays the list out on a 1080 x 1920 screen, so that its rows exist and have a size. */
    static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The screen's first list (depth first), once it has the given number of rows. */
    static RecyclerView list(View root, int rows) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            return list.getAdapter() != null && list.getAdapter().getItemCount() == rows ? list : null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView list = list(((ViewGroup) root).getChildAt(i), rows);
                if (list != null) return list;
            }
        }
        return null;
    }

    /**
     * Runs the main looper (and lets background threads run) until [done] or the timeout. The
     * looper's clock moves on in steps of 20 ms, no faster than the wall clock: the app's own
     * delays (answer, connect and scan timeouts) keep their length against the work of other
     * threads (its IO, the backend stand-in), however busy the machine.
     */
    static void waitFor(String what, long timeoutMs, BooleanSupplier done) {
        long start = System.currentTimeMillis(), end = start + timeoutMs;
        for (long moved = 0; !done.getAsBoolean(); moved += 20) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(Math.max(5, moved + 20 - (System.currentTimeMillis() - start)));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

/*
 * Checks that values written through PreferenceStore's main, per-OBD-address, shop and cache
 * stores survive a simulated restart, and likewise values written through SharedPreferenceUtils.
 * It also checks what the getters return for absent keys. A restart clears the static STORES map
 * by reflection, so later reads must come from the saved preference files. setUp does this before
 * each test, so no in-memory store carries over from an earlier test.
 */
package com.lanrania.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lanrania.base.utils.SharedPreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import unnamed.DeviceUtils;
import unnamed.PreferenceStore;

/** Preferences written through the app's stores are read back after the app restarts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceStoreTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DeviceUtils.init(app);
        restart();
    }

    /** The stores' in-memory state is dropped, as when the process is started again. */
    private static void restart() throws Exception {
        // setAccessible lets the test read the field whatever its access; clearing the map drops
        // every cached store instance.
        Field f = PreferenceStore.class.getDeclaredField("STORES");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
    }

    @Test
    public void valuesStandAfterRestart() throws Exception {
        PreferenceStore.getInstance().put("K_USER_ID", 42L);
        PreferenceStore.getInstance().put("K_LOGIN_STATUS", 1);
        PreferenceStore.getOBD("AA:BB").put("K_OBD_MAX_ACC_POS", 61.5f);
        PreferenceStore.getShopInstance().put("K_SHOP_COUNTRY_CODE", "US");
        PreferenceStore.cache("FILE_GET_TRACK_COUNTRY", "[{\"id\":1}]");
        SharedPreferenceUtils.set(app, "K_USER_INFO", "{\"name\":\"a\"}");
        SharedPreferenceUtils.setBooleanSP(app, "LiteGuidePopupView", true);
        SharedPreferenceUtils.setIntSP(app, SharedPreferenceUtils.PREFS_NAME, "K_ANDROID_WIDTH", 1080);

        // Reading shared_prefs/app.xml before the restart shows the main store's write reached the
        // file, not only memory.
        File saved = new File(app.getDataDir(), "shared_prefs/app.xml");
        assertTrue(new String(Files.readAllBytes(saved.toPath())).contains("K_USER_ID"));
        restart();

        assertEquals(42L, PreferenceStore.getInstance().getLong("K_USER_ID"));
        assertEquals(1, PreferenceStore.getInstance().getInt("K_LOGIN_STATUS"));
        // After the restart the store for AA:BB is looked up again, so 61.5 must come back from
        // its file.
        assertEquals(61.5f, PreferenceStore.getOBD("AA:BB").getFloat("K_OBD_MAX_ACC_POS", 0f), 0f);
        assertEquals("US", PreferenceStore.getShopInstance().getString("K_SHOP_COUNTRY_CODE"));
        assertEquals("[{\"id\":1}]", PreferenceStore.getCache("FILE_GET_TRACK_COUNTRY"));
        assertEquals("{\"name\":\"a\"}", SharedPreferenceUtils.get(app, "K_USER_INFO", ""));
        assertTrue(SharedPreferenceUtils.getBooleanSP(app, "LiteGuidePopupView", false));
        // Written with an explicit PREFS_NAME but read through the shorter getIntSP overload,
        // which must resolve to the same file.
        assertEquals(1080, SharedPreferenceUtils.getIntSP(app, "K_ANDROID_WIDTH", 0));
    }

    @Test
    public void missingKeysAndOtherStores() {
        // Absent keys give "" for strings, -1 for int and long, and false for booleans.
        assertEquals("", PreferenceStore.getInstance().getString("K_NONE"));
        assertEquals(-1, PreferenceStore.getInstance().getInt("K_NONE"));
        assertEquals(-1L, PreferenceStore.getInstance().getLong("K_NONE"));
        assertFalse(PreferenceStore.getInstance().getBoolean("K_NONE"));
        // getConfig returns the given default when webUrl has never been set.
        assertEquals("dflt", SharedPreferenceUtils.getConfig(app, "webUrl", "dflt"));

        // Each adapter keeps its own settings; a removed key is gone.
        PreferenceStore.getOBD("A").put("K_OBD_MODEL", "X");
        assertEquals("", PreferenceStore.getOBD("B").getString("K_OBD_MODEL"));
        PreferenceStore.getOBD("A").remove("K_OBD_MODEL");
        assertEquals("", PreferenceStore.getOBD("A").getString("K_OBD_MODEL"));
    }
}

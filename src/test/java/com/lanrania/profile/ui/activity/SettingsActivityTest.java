/*
 * Robolectric tests for the settings screen and for the Me tab that leads to it, using AppWorld
 * for sign-in, routed intents and waits, and TracksBackend.tap for taps. The share test clears
 * static caches by reflection: the view-model factory, the database instance and FileProvider's
 * root cache. They are rebuilt for this test's Application, and the saved values are put back in a
 * finally block. Other tests send hand-built MotionEvent sequences and move the main looper's
 * clock on, reaching states that depend on elapsed time.
 */
package com.lanrania.profile.ui.activity;

import static com.lanrania.tracks.TracksBackend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lanrania.home.AppWorld;
import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.profile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 13, settings (/profile/Setting): the share row hands the app's data file to the share sheet; Clear cache empties the cache; ten taps on the test row switch test mode. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void theShareRowOpensTheShareSheetWithTheFile() throws Exception {
        AppWorld.signedIn("Sharer");
        // the view-model factory, the database and FileProvider's roots keep the first test's
        // Application for the JVM's life (a device has one): they are made this test's own
        android.app.Application app = RuntimeEnvironment.getApplication();
        // reset returns the field's old value, which is kept so the finally block can restore it.
        // Setting the field to null makes the next use build a new instance.
        Object factory = reset(unnamed.ViewModelFactory.class, "INSTANCE", null);
        Object database = reset(com.lanrania.base.base.AppDatabase.class, "instance", null);
        // After the cache is emptied, FileProvider reads its roots again for the current
        // Application.
        fileProviderRoots().clear();
        try {
            // Opening the writable database creates its file on disk before the share row hands
            // that file on.
            com.lanrania.base.base.AppDatabase.getInstance(app).getOpenHelper().getWritableDatabase();
            shareTheDatabase();
        } finally {
            reset(unnamed.ViewModelFactory.class, "INSTANCE", factory);
            reset(com.lanrania.base.base.AppDatabase.class, "instance", database);
            // The cache is cleared again so that roots built for this test's Application are not
            // reused.
            fileProviderRoots().clear();
        }
    }

    @Test
    public void clearCacheEmptiesTheCacheFolders() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        AppWorld.routesFrom(app);
        // Clearing INSTANCE makes the view-model factory be rebuilt for this test's Application.
        reset(unnamed.ViewModelFactory.class, "INSTANCE", null);
        // The file sits in a subfolder of the cache, so the test also checks that nested folders
        // are emptied.
        java.io.File tile = new java.io.File(app.getCacheDir(), "maps/tile.png");
        tile.getParentFile().mkdirs();
        assertTrue(tile.createNewFile());
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, AppWorld.routed("/profile/Setting"))
                .setup().get();
        java.util.ArrayList<android.view.View> row = new java.util.ArrayList<>();
        // The search finds the view showing the clear_cache text, and the click goes to that
        // label's parent, the row around it.
        activity.getWindow().getDecorView().findViewsWithText(row, activity.getString(R.string.clear_cache), android.view.View.FIND_VIEWS_WITH_TEXT);
        ((android.view.View) row.get(0).getParent()).performClick();
        // Pending main-thread work runs here, including the clearing and its toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        assertFalse(tile.exists());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void tenTapsOnTheTestRowShowTheUnitsRowAndTenMoreHideIt() throws Exception {
        AppWorld.signedIn("Tester");
        com.lanrania.home.ui.MainActivity main = Robolectric.buildActivity(com.lanrania.home.ui.MainActivity.class, AppWorld.routed("/main/Main")).setup().get();
        // This taps the fifth child of pagerBottomTab's first child, the same tab the landscape
        // test below opens.
        tap(((android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(4));
        java.util.ArrayList<android.view.View> row = new java.util.ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(row, main.getString(R.string.setting), android.view.View.FIND_VIEWS_WITH_TEXT);
        tap(row.get(0));
        // The settings row started SettingsActivity, and the test builds that activity from the
        // intent it was given.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        android.view.View units = activity.findViewById(R.id.unitLayout);
        // a phone's clock has run for more than the taps' 5 s window (the count starts from zeros)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        // a finger taps the test row every 300 ms: the tenth tap (2.7 s after the first) switches test mode
        for (int taps = 1; taps <= 20; taps++) {
            tap(activity.findViewById(R.id.debugLayout));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            // Units are shown from tap 10 through tap 19 and hidden again at tap 20: for example,
            // hidden after tap 9, shown after tap 10, hidden after tap 20.
            assertEquals("after " + taps + " taps", taps >= 10 && taps < 20, units.isShown());
            if (taps == 10) {
                // While the units row is showing, tapping it must start UnitSettingsActivity;
                // reading the next started activity also removes that intent.
                tap(units);
                assertEquals(UnitSettingsActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    /** Held sideways, from the launcher: the Me tab's head and rows are dragged together, then a row's tap opens its screen. */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void heldSidewaysTheMeTabIsDraggedWholeAndItsRowsOpenTheirScreens() throws Exception {
        AppWorld.routesFrom(RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.lanrania.tracks.TracksBackend.tap(((ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(4));
        View me = main.findViewById(R.id.mainBody), head = me.findViewById(R.id.userBody);
        // The finger starts 10 px above the bottom edge of the head. For a head centred at y 150
        // with height 200, from is 240.
        float x = head.getWidth() / 2f, from = centreY(head) + head.getHeight() / 2f - 10; // a finger on the rider's head
        // Each entry pairs a row's label string with the screen that tapping the row must open.
        Object[][] rows = {{R.string.unit, UnitSettingsActivity.class}, {R.string.setting, SettingsActivity.class}};
        for (Object[] row : rows) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            me.findViewsWithText(found, main.getString((int) row[0]), View.FIND_VIEWS_WITH_TEXT);
            // The test drags at most five times, stopping once the row's centre is no longer below
            // the start point.
            for (int i = 0; i < 5 && centreY(found.get(0)) > from; i++) { // the finger pushes the whole tab up
                long t = SystemClock.uptimeMillis();
                for (int step = 0; step <= 12; step++) { // (it rests before lifting: no fling)
                    // For steps 0 to 10, y moves from `from` to 20 and then stays there. With from
                    // at 240, step 5 is at y 130, step 11 comes at 550 ms and the UP at 900 ms.
                    main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + step * 50 + (step == 12 ? 300 : 0), step == 0 ? MotionEvent.ACTION_DOWN
                            : step == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x, from - (from - 20) * Math.min(step, 10) / 10, 0));
                }
                // A second on the clock lets the scroll settle before the row is found and tapped.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            }
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
            com.lanrania.tracks.TracksBackend.tap(found.get(0));
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // When nothing was started, the comparison with null fails the assertion instead of
            // throwing.
            assertEquals(((Class<?>) row[1]).getName(), opened == null ? null : opened.getComponent().getClassName());
            // The opened screen is built from its intent, so its setup has to run without errors.
            Robolectric.buildActivity(((Class<?>) row[1]).asSubclass(android.app.Activity.class), opened).setup();
        }
    }

    /**
     * Returns the view's vertical centre in window coordinates, the same space in which the drag's
     * y values are given.
     */
    private static float centreY(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1] + view.getHeight() / 2f;
    }

    /**
     * Presses the share row and expects a chooser intent that wraps an ACTION_SEND carrying a
     * non-null EXTRA_STREAM Uri.
     */
    private static void shareTheDatabase() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, AppWorld.routed("/profile/Setting"))
                .setup().get();
        activity.findViewById(R.id.shareDbLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull("no file is shared", file);
    }

    private static java.util.Map<?, ?> fileProviderRoots() throws Exception {
        // sCache is a private static field of FileProvider, so it is read through reflection with
        // a null target.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        return (java.util.Map<?, ?>) roots.get(null);
    }

    /** Sets a static field; its value before. */
    private static Object reset(Class<?> owner, String name, Object value) throws Exception {
        // getDeclaredField finds only fields declared on owner itself, and the null targets below
        // treat the field as static.
        java.lang.reflect.Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        Object before = field.get(null);
        field.set(null, value);
        return before;
    }
}

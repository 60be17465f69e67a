package com.lanrania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrania.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PreferenceStore;

/**
 * The program's start, as a device does it: with the backend stand-in (stubs/) on the port that
 * app.backend names, the manifest's launcher activity is launched through the Application class,
 * the splash is followed on to MainActivity, and what both screens show is printed (README: the
 * start command). The first start imports the bundled database (assets/car_db.db).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsThroughTheApplication() throws Exception {
        BackendServer.start();
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(AppApplication.class, app.getClass());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        printScreen(activity);
        assertEquals(launcher.getName(), "com.lanrania.home.ui.SplashActivity");
        assertNotNull("the splash layout is not shown",
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // its view model found no account and no device: the splash goes on to /main/Main
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lanrania.home.ui.MainActivity", next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // the first start imports the bundled database in the background, then marks it done
        com.lanrania.home.AppWorld.await(() -> PreferenceStore.getInstance().getInt("K_DATABASE_UPDATE", 0) == 2);
        printScreen(main);
        assertEquals(2, PreferenceStore.getInstance().getInt("K_DATABASE_UPDATE", 0));
    }

    private static void printScreen(Activity activity) {
        StringBuilder screen = new StringBuilder("Screen of " + activity.getClass().getName() + ":\n");
        print(activity.findViewById(android.R.id.content), "  ", screen);
        System.out.println(screen);
    }

    private static void print(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
                // an id made at run time has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}

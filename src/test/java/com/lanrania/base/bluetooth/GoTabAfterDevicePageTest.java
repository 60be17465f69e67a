/*
 * Checks that after the Lite is paired and later renamed on the device page, the Go tab shows it
 * connected rather than still connecting. The app starts through SplashActivity and MainActivity
 * while a GpsDeviceStandIn advertises. devicePage opens the device page from the Me tab and leaves
 * the main activity stopped, so the caller has to restart and resume it. On the first visit the
 * Lite is picked from the scan list with the choreographer paused, and the handshake is awaited
 * only after the main screen resumes. On the second visit the saved row is renamed. goTab finds
 * the Go tab, whose connect button must end up showing the Disconnect text.
 */
package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.profile.ui.fragment.ProfileFragment;
import com.lanrania.star.ui.fragment.StarFragment;
import com.lanrania.tracks.TracksBackend;
import com.priralin.obd.R;
import com.priralin.obd.ui.activity.DeviceDragyManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The Lite paired on the Me tab's device page: back on the main screen the Go tab takes over the
 * connection once; after a later visit to the device page (the Lite renamed there) the Go tab
 * shows the Lite connected, not still connecting.
 */
@RunWith(RobolectricTestRunner.class)
public class GoTabAfterDevicePageTest {

    @Test
    public void goTabShowsTheLiteConnectedAfterItsRename() throws Exception {
        Application app = BleTestSupport.start();
        TracksBackend.signedIn(22.5431, 113.9345);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        GpsDeviceStandIn lite = new GpsDeviceStandIn("DRGLT-7F22", "A4:C1:38:7F:00:22");
        // Without advertising, the device page's scan would have nothing to list.
        lite.advertise();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup();
        // goTab returns null until a StarFragment has a view, so this waits for the Go tab to be
        // built.
        waitFor("the Go tab", 60000, () -> goTab(main.get()) != null);

        DeviceDragyManagementActivity page = devicePage(main);
        ((TitleBar) page.findViewById(R.id.titleBar)).getRightView().performClick();
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        waitFor("the Lite in the scan list", 60000, () -> BleTestSupport.list(decor, 1) != null);
        RecyclerView found = BleTestSupport.list(decor, 1);
        BleTestSupport.layOut(found);
        // Frames wait for the clock here, as on a phone: unpaused, each frame of the page's
        // animations moves the clock on inside one idle, so the services were found (and the
        // handshake's broadcast heard by nobody) before the main screen came back.
        ShadowChoreographer.setPaused(true);
        found.getChildAt(0).performClick();
        // The row's click should close the page once the Lite is picked, so a finishing page marks
        // the pick done.
        waitFor("the page to close", 60000, page::isFinishing);
        // Brings the main activity back from the stop devicePage left it in. The choreographer is
        // unpaused only after this, so frames start running again with main resumed.
        main.restart().resume();
        ShadowChoreographer.setPaused(false);
        waitFor("the handshake", 60000, lite::handshakeDone);

        DeviceDragyManagementActivity again = devicePage(main);
        ViewGroup root = (ViewGroup) again.getWindow().getDecorView();
        // The saved list is looked up under the page's binding root instead of the window's decor
        // view.
        waitFor("the Lite's row", 60000, () -> BleTestSupport.list(again.binding.getRoot(), 1) != null);
        RecyclerView saved = BleTestSupport.list(again.binding.getRoot(), 1);
        BleTestSupport.layOut(saved);
        ((ViewGroup) saved.getChildAt(0).findViewById(R.id.evItemName).getParent()).performClick();
        waitFor("the rename popup", 60000, () -> root.findViewById(R.id.btnSave) != null);
        ((EditText) root.findViewById(R.id.evEditName)).setText("My Lite");
        root.findViewById(R.id.btnSave).performClick();
        ((TitleBar) again.findViewById(R.id.titleBar)).getLeftView().performClick();
        // Returns from the page as on the first visit; the back arrow click precedes it so the
        // page itself is left.
        main.restart().resume();

        StarFragment goTab = goTab(main.get());
        String disconnect = app.getString(com.lanrania.star.R.string.star_disconnect);
        waitFor("the Go tab's Disconnect", 60000, () -> {
            // sendPosition throws unless the handshake was answered, which was awaited earlier. A
            // fresh position is sent on every poll so the tab keeps getting live fixes.
            lite.sendPosition(0, 22.5431, 113.9345);
            // contentEquals compares against the CharSequence that getText returns, whatever its
            // type.
            return disconnect.contentEquals(goTab.binding.connect2Dragy.getText());
        });
    }

    /** The Me tab's GPS device entry, the main screen then hidden behind the page. */
    private static DeviceDragyManagementActivity devicePage(ActivityController<MainActivity> main) {
        // The bottom bar's first child holds the tab views; index 4, the fifth, is the Me tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.get().findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0);
        tabs.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileFragment) {
                fragment.getView().findViewById(com.lanrania.profile.R.id.vAddDragy).performClick();
            }
        }
        // Builds the device page from the intent the main activity started, taken off the queue
        // here.
        DeviceDragyManagementActivity page = Robolectric.buildActivity(DeviceDragyManagementActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        // Stops main as a phone does behind a new screen; callers must later restart() and
        // resume() it.
        main.pause().stop();
        return page;
    }

    private static StarFragment goTab(MainActivity main) {
        // Returns the first StarFragment whose view exists, or null when none has one yet.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StarFragment && fragment.getView() != null) {
                return (StarFragment) fragment;
            }
        }
        return null;
    }
}

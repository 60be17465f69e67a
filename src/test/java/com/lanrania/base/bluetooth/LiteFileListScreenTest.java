/*
 * Drives LiteFileListActivity under Robolectric against a GpsDeviceStandIn holding two recording
 * files. The first test connects through DragyBleManager directly, opens the screen, lays out its
 * RecyclerView so rows exist, checks both names in order, then taps the first row's download
 * button and compares the saved file byte for byte. The second reaches the screen the way a rider
 * does: splash, MainActivity, the Go tab's connect, the device row, then LiteActivity's files
 * button. It swipes the first row away and opens a fresh list to show that only the other file
 * remains. Every check polls with waitFor because the Bluetooth traffic completes asynchronously.
 */
package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.star.ui.fragment.StarFragment;

import com.priralin.commonlib.ble.DragyBleFileInfo;
import com.priralin.commonlib.ble.DragyBleManager;
import com.priralin.commonlib.ble.DragyUUID;
import com.priralin.lite.R;
import com.priralin.lite.lap.LiteActivity;
import com.priralin.lite.lap.LiteFileListActivity;

import java.io.File;
import java.nio.file.Files;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Lite file list (LiteFileListActivity): the recordings the connected device holds, one row
 * each; a row's download button fetches the recording whole and saves it; one swiped away is
 * deleted on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class LiteFileListScreenTest {

    @Test
    public void listsTheRecordingsOnTheDeviceAndDownloadsOne() throws Exception {
        Application app = BleTestSupport.start();
        GpsDeviceStandIn device = new GpsDeviceStandIn();
        byte[] lap = new byte[2048];
        // A fixed seed gives the same bytes on every run, and random content means a download that
        // drops or reorders bytes fails the comparison at the end.
        new java.util.Random(7).nextBytes(lap);
        device.addFile("LAP_20260101_0930.bin", lap);
        device.addFile("DRAG_20260102_1015.bin", new byte[1024]);
        boolean[] ready = new boolean[1];
        // The callback is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE
        // itself; ready is a one-element array so the lambda can write to it.
        DragyBleManager.getInstance(app).connectDevice(device.device, false, (ok, status) -> {
            ready[0] = ok;
            return Unit.INSTANCE;
        });
        waitFor("the device's connection", 60000, () -> ready[0]);

        LiteFileListActivity screen = Robolectric.buildActivity(LiteFileListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor("the file list", 60000, () -> list.getAdapter().getItemCount() == 2);
        // RecyclerView creates its child rows only during layout, so without this measure and
        // layout pass getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("LAP_20260101_0930.bin", ((TextView) list.getChildAt(0).findViewById(R.id.tvFileName)).getText().toString());
        assertEquals("DRAG_20260102_1015.bin", ((TextView) list.getChildAt(1).findViewById(R.id.tvFileName)).getText().toString());
        // With two rows listed, the tvMiss view must stay GONE.
        assertEquals(View.GONE, screen.findViewById(R.id.tvMiss).getVisibility());

        list.getChildAt(0).findViewById(R.id.ivDownload).performClick();
        File saved = new File(DragyBleFileInfo.getDownloadDir(app), "LAP_20260101_0930.bin");
        // The download is asynchronous, so the wait is on the saved length reaching 2048 before
        // the file is read, which avoids comparing a partly written file.
        waitFor("the recording saved", 60000, () -> saved.length() == lap.length);
        assertArrayEquals(lap, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aRecordingSwipedAwayIsDeletedOnTheDevice() throws Exception {
        Application app = BleTestSupport.start();
        GpsDeviceStandIn device = new GpsDeviceStandIn("DRGLT-7F22", "A4:C1:38:7F:00:22");
        // 2 << 20 is 2,097,152 bytes and 1 << 20 is 1,048,576, so the device holds 3 MB; the Lite
        // tab is expected to show "3.00MB", and after the first file is deleted the list shows
        // "1.00MB".
        device.addFile("LAP_20260101_0930.bin", new byte[2 << 20]);
        device.addFile("DRAG_20260102_1015.bin", new byte[1 << 20]);
        device.advertise(DragyUUID.SERVICE_MASTER.getUuid(), -60);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling the main looper runs the splash's posted work before MainActivity is built.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        waitFor("the Go tab", 60000, () -> LiteTabConnectTest.goTab(main) != null);
        StarFragment goTab = LiteTabConnectTest.goTab(main);
        goTab.binding.btnConnect.performClick();
        waitFor("the handshake", 60000, device::handshakeDone);
        ((android.view.ViewGroup) goTab.binding.deviceBody).getChildAt(0).performClick();
        // The intent the Go tab's device row started is replayed, so LiteActivity gets the same
        // extras it would get in the app.
        LiteActivity lite = Robolectric.buildActivity(LiteActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView tabStorage = lite.findViewById(R.id.tvStorage);
        waitFor("the Lite tab's storage", 60000, () -> tabStorage.getText().toString().startsWith("3.00MB"));
        lite.findViewById(R.id.ivDownload).performClick();   // the tab's files button
        LiteFileListActivity screen = Robolectric.buildActivity(LiteFileListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor("the file list", 60000, () -> list.getAdapter().getItemCount() == 2);
        // Same reason as the measure and layout above: rows exist only after layout.
        BleTestSupport.layOut(list);
        BleTestSupport.swipeAcross(list.getChildAt(0).findViewById(R.id.swipeToActionLayout));
        TextView storage = screen.findViewById(R.id.tvStorage);
        waitFor("the storage freed", 60000, () -> storage.getText().toString().startsWith("1.00MB"));

        // A new screen built without an intent reads the list from the device again, so a count of
        // one shows the file was deleted on the device and not only removed from the adapter.
        LiteFileListActivity again = Robolectric.buildActivity(LiteFileListActivity.class).setup().get();
        RecyclerView listAgain = again.findViewById(R.id.recyclerView);
        waitFor("the file list read again", 60000, () -> listAgain.getAdapter().getItemCount() == 1);
        BleTestSupport.layOut(listAgain);
        assertEquals("DRAG_20260102_1015.bin", ((TextView) listAgain.getChildAt(0).findViewById(R.id.tvFileName)).getText().toString());
    }
}

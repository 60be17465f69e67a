package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priralin.commonlib.ble.DragyBleFileInfo;
import com.priralin.commonlib.ble.DragyBleManager;
import com.priralin.lite.R;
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
 * each; a row's download button fetches the recording whole and saves it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiteFileListScreenTest {

    @Test
    public void listsTheRecordingsOnTheDeviceAndDownloadsOne() throws Exception {
        Application app = BleTestSupport.start();
        GpsDeviceStandIn device = new GpsDeviceStandIn();
        byte[] lap = new byte[2048];
        new java.util.Random(7).nextBytes(lap);
        device.addFile("LAP_20260101_0930.bin", lap);
        device.addFile("DRAG_20260102_1015.bin", new byte[1024]);
        boolean[] ready = new boolean[1];
        DragyBleManager.getInstance(app).connectDevice(device.device, false, (ok, status) -> {
            ready[0] = ok;
            return Unit.INSTANCE;
        });
        waitFor("the device's connection", 10000, () -> ready[0]);

        LiteFileListActivity screen = Robolectric.buildActivity(LiteFileListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor("the file list", 5000, () -> list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("LAP_20260101_0930.bin", ((TextView) list.getChildAt(0).findViewById(R.id.tvFileName)).getText().toString());
        assertEquals("DRAG_20260102_1015.bin", ((TextView) list.getChildAt(1).findViewById(R.id.tvFileName)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tvMiss).getVisibility());

        list.getChildAt(0).findViewById(R.id.ivDownload).performClick();
        File saved = new File(DragyBleFileInfo.getDownloadDir(app), "LAP_20260101_0930.bin");
        waitFor("the recording saved", 5000, () -> saved.length() == lap.length);
        assertArrayEquals(lap, Files.readAllBytes(saved.toPath()));
    }
}

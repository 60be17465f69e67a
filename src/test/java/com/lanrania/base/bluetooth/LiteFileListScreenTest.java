package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priralin.commonlib.ble.DragyBleManager;
import com.priralin.commonlib.ble.DragyUUID;
import com.priralin.lite.R;
import com.priralin.lite.lap.LiteFileListActivity;

import java.nio.charset.StandardCharsets;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Lite file list (LiteFileListActivity): the recordings the connected device holds, one row each. */
@RunWith(RobolectricTestRunner.class)
public class LiteFileListScreenTest {

    @Test
    public void listsTheRecordingsOnTheDevice() {
        Application app = BleTestSupport.start();
        GpsDeviceStandIn device = new GpsDeviceStandIn();
        device.characteristic(DragyUUID.CHARACTER_FILE_LIST.getUuid())
                .set("LAP_20260101_0930.bin,2048\nDRAG_20260102_1015.bin,1024\n".getBytes(StandardCharsets.US_ASCII));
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
    }
}

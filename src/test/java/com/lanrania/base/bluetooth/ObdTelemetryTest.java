package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.lanrania.stub.backend.BackendServer;
import com.lanrania.stub.backend.DeviceStore;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferenceStore;

/**
 * Job 31, ObdManager's telemetry: once the adapter is connected the protocol found for the VIN is
 * posted to carframe/saveProtocol, which the server keeps per VIN (and the app remembers it once
 * the server took it), and while the data streams the measured frequency is posted to
 * carframe/saveFrequency and kept for the VIN.
 */
@RunWith(RobolectricTestRunner.class)
public class ObdTelemetryTest {

    @Test
    public void protocolAndFrequencyReachTheBackend() throws Exception {
        BleTestSupport.start();
        DeviceStore server = BackendServer.start().store.devices;
        String vin = "WP0ZZZ99ZTS" + (100000 + System.nanoTime() % 900000);
        ObdAdapterStandIn obd = new ObdAdapterStandIn(vin, 3);
        obd.setPid("0C", "1AF8");
        obd.setPid("00", "08180000");   // PIDs 05, 0C and 0D

        ObdJobsSupport.connect(obd);

        waitFor("the protocol kept by the server for the VIN", 60000, () -> server.protocols.containsKey(vin));
        assertEquals(3, server.protocols.get(vin).intValue());
        waitFor("the protocol kept for the VIN", 60000, () -> PreferenceStore.getOBD(vin).getInt("K_OBD_PROTOCOL", -2) == 3);

        waitFor("the frequency kept for the VIN", 60000, () -> server.frequencies.containsKey(vin));
        assertEquals(true, server.frequencies.get(vin) > 0f);
    }

    @Test
    public void aProtocolAlreadyKeptForTheVinIsNotPostedAgain() throws Exception {
        BleTestSupport.start();
        DeviceStore server = BackendServer.start().store.devices;
        String vin = "WP0ZZZ99ZTS" + (100000 + System.nanoTime() % 900000);
        PreferenceStore.getOBD(vin).put("K_OBD_PROTOCOL", 3);
        ObdAdapterStandIn obd = new ObdAdapterStandIn(vin, 3);
        obd.setPid("0C", "1AF8");
        obd.setPid("00", "08180000");   // PIDs 05, 0C and 0D

        ObdJobsSupport.connect(obd);

        // The frequency is measured after the protocol step: by then a post would have been made.
        waitFor("the frequency kept for the VIN", 60000, () -> server.frequencies.containsKey(vin));
        assertEquals(false, server.protocols.containsKey(vin));
    }
}

package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferenceStore;

/**
 * Job 31, ObdManager's telemetry: once the adapter is connected the protocol found for the VIN is
 * posted to carframe/saveProtocol (and remembered for the VIN once the server took it), and while
 * the data streams the measured frequency is posted to carframe/saveFrequency.
 */
@RunWith(RobolectricTestRunner.class)
public class ObdTelemetryTest {

    @Test
    public void protocolAndFrequencyReachTheBackend() throws Exception {
        BleTestSupport.start();
        List<String> protocols = ObdJobsSupport.record("/app/carframe/saveProtocol", "{\"code\":0,\"msg\":\"ok\"}");
        List<String> frequencies = ObdJobsSupport.record("/app/carframe/saveFrequency", "{\"code\":0,\"msg\":\"ok\"}");
        String vin = "WP0ZZZ99ZTS" + (100000 + System.nanoTime() % 900000);
        ObdAdapterStandIn obd = new ObdAdapterStandIn(vin, 3);
        obd.setPid("0C", "1AF8");
        obd.setPid("00", "08180000");   // PIDs 05, 0C and 0D

        ObdJobsSupport.connect(obd);

        waitFor("the protocol upload", 10000, () -> !protocols.isEmpty());
        JsonObject protocol = JsonParser.parseString(protocols.get(0)).getAsJsonObject();
        assertEquals(vin, protocol.get("frameId").getAsString());
        assertEquals(3, protocol.get("protocol").getAsInt());
        waitFor("the protocol kept for the VIN", 5000, () -> PreferenceStore.getOBD(vin).getInt("K_OBD_PROTOCOL", -2) == 3);

        waitFor("the frequency upload", 20000, () -> !frequencies.isEmpty());
        JsonObject frequency = JsonParser.parseString(frequencies.get(0)).getAsJsonObject();
        assertEquals(vin, frequency.get("frameId").getAsString());
        assertEquals(2, frequency.get("visitType").getAsInt());
        assertEquals(true, frequency.get("totalFrequency").getAsFloat() > 0f);
    }

    @Test
    public void aProtocolAlreadyKeptForTheVinIsNotPostedAgain() throws Exception {
        BleTestSupport.start();
        List<String> protocols = ObdJobsSupport.record("/app/carframe/saveProtocol", "{\"code\":0,\"msg\":\"ok\"}");
        List<String> frequencies = ObdJobsSupport.record("/app/carframe/saveFrequency", "{\"code\":0,\"msg\":\"ok\"}");
        String vin = "WP0ZZZ99ZTS" + (100000 + System.nanoTime() % 900000);
        PreferenceStore.getOBD(vin).put("K_OBD_PROTOCOL", 3);
        ObdAdapterStandIn obd = new ObdAdapterStandIn(vin, 3);
        obd.setPid("0C", "1AF8");
        obd.setPid("00", "08180000");   // PIDs 05, 0C and 0D

        ObdJobsSupport.connect(obd);

        // The frequency is measured after the protocol step: by then a post would have been made.
        waitFor("the frequency upload", 20000, () -> !frequencies.isEmpty());
        assertEquals(0, protocols.size());
    }
}

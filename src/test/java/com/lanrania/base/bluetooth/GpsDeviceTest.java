package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.lanrania.AppApplication;
import com.lanrania.base.db.UserDeviceDb;
import com.lanrania.base.model.TestData;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.star.ui.fragment.StarFragment;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.tracks.TracksBackend;
import com.priralin.commonlib.ble.common.enums.DeviceConnectState;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.AppViewModelFactory3;
import unnamed.BleDeviceCallback;
import unnamed.GpsDataUtils;
import unnamed.LapTracksViewModel;
import unnamed.LocalDataRepository;
import unnamed.Router;

/**
 * The GPS device through MyBluetoothManger, as the Go tab uses it: a scan finds the device, the
 * app connects, writes the saved AGPS file to it and answers its handshake, a fix sent by the
 * device reaches the data listener and
 * reads back as the speed and position sent, and the device switching off reaches the connection
 * state. Connected from the Go tab, the device is stored with its versions and reported to the
 * server, and the Go tab's connect toggle offers to disconnect it. A Lite connected from the Go tab
 * that is recording shows as recording; the Go tab's Lite panel shows the Lite's storage and,
 * once its Record is tapped, a running recording time, without the tab being shown again. From the
 * launcher with Bluetooth off, the Go tab's ask to turn it on, once allowed, goes on to connect.
 * Twelve strong satellites in the device's satellite frame light two of the signal's lights.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GpsDeviceTest {
    private Application app;

    static class Listener implements BleDeviceCallback {
        final List<String> samples = new CopyOnWriteArrayList<>();
        volatile boolean shaken;
        volatile boolean disconnected;

        @Override public void cbDisConnectMsg() { disconnected = true; }
        @Override public void dataNotify(boolean isOnline, String data) { samples.add(data); }
        @Override public void onCharacteristicChanged(BluetoothGattCharacteristic c, String data) { }
        @Override public void setDeviceRssi(int rssi) { }
        @Override public void setElectricity(int electricity) { }
        @Override public void setSoftwareVersion(String version) { }
        @Override public void shakeDeviceSuccess() { shaken = true; }
        @Override public void getBlueTimer() { }
        @Override public void updateFrequency(int frequency) { }
    }

    @Before
    public void setUp() {
        app = BleTestSupport.start();
    }

    @Test
    public void scanConnectPositionAndDisconnect() throws Exception {
        // The AGPS file as the Go tab's download saved it.
        byte[] agps = new byte[300];
        new java.util.Random(18).nextBytes(agps);
        File agpsFile = new File(FileUtils.getFilePath(app, "AGPS"), "mgaonline.ubx");
        agpsFile.getParentFile().mkdirs();
        Files.write(agpsFile.toPath(), agps);
        GpsDeviceStandIn gps = new GpsDeviceStandIn();
        gps.advertise();
        MyBluetoothManger manager = MyBluetoothManger.getInstance();
        BluetoothDevice[] found = new BluetoothDevice[1];
        manager.scanLeDevice(true, new BluetoothLeService.ScanListener() {
            @Override public void Searching() { }
            @Override public void searchResult(BluetoothDevice device) { found[0] = device; }
            @Override public void searchEnd() { }
        });
        waitFor("the scan to find the device", 60000, () -> found[0] != null);
        assertEquals("DRG70-7F21", found[0].getName());

        Listener listener = connect(manager, found[0].getName(), found[0].getAddress());
        waitFor("the handshake", 60000, gps::handshakeDone);
        waitFor("the AGPS data on the device", 60000, () -> Arrays.equals(agps, gps.agps()));
        // The app turns the GPS notifications on 1.3 s after the handshake.
        waitFor("GPS notifications", 60000, () -> {
            gps.sendPosition(72.4, 22.5431234, 113.9345678);
            return !listener.samples.isEmpty();
        });

        TestData fix = GpsDataUtils.createItemFromData2(listener.samples.get(0));
        assertNotNull(fix);
        assertEquals(72.4, fix.speed, 0.01);
        assertEquals(22.5431234, fix.latitude, 1e-7);
        assertEquals(113.9345678, fix.longitude, 1e-7);
        assertTrue(listener.shaken);
        assertTrue(manager.connected);

        // A frame split over two notifications arrives as one sample.
        int before = listener.samples.size();
        gps.sendPositionInTwo(101.5, -33.8688197, 151.2092955);
        waitFor("the split frame", 60000, () -> listener.samples.size() > before);
        TestData split = GpsDataUtils.createItemFromData2(listener.samples.get(listener.samples.size() - 1));
        assertNotNull(split);
        assertEquals(101.5, split.speed, 0.01);
        assertEquals(-33.8688197, split.latitude, 1e-7);

        gps.switchOff();
        waitFor("the disconnect", 60000, () -> listener.disconnected);
        assertEquals(DeviceConnectState.DISCONNECT, DragyConnectionManager.getInstance().queryConnectState());
        assertTrue(!manager.connected);
    }

    @Test
    public void twelveStrongSatellitesLightTwoSignalLights() throws Exception {
        GpsDeviceStandIn gps = new GpsDeviceStandIn();
        gps.advertise();
        MyBluetoothManger manager = MyBluetoothManger.getInstance();
        Listener listener = connect(manager, "DRG70-7F21", "A4:C1:38:7F:00:21");
        waitFor("the handshake", 60000, gps::handshakeDone);
        waitFor("GPS notifications", 60000, () -> {
            gps.sendPosition(50, 22.5431, 113.9345);
            return !listener.samples.isEmpty();
        });
        // the satellite frame of twelve used satellites at 45 dBHz, then a fix: the Go tab's lights
        gps.sendSatellites(12, 45);
        int before = listener.samples.size();
        gps.sendPosition(50, 22.5431, 113.9345);
        waitFor("the next fix", 60000, () -> listener.samples.size() > before);
        assertEquals(2, GpsDataUtils.createItemFromData2(listener.samples.get(listener.samples.size() - 1)).lightNum);
    }

    @Test
    @Config(application = AppApplication.class)
    public void goTabConnectStoresTheDeviceWithItsVersions() throws Exception {
        TracksBackend.signedIn(22.5431, 113.9345);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        new GpsDeviceStandIn().advertise();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StarFragment goTab = (StarFragment) Router.getInstance().build("/star/fragment/Star").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, goTab).commitNow();
        goTab.binding.btnConnect.performClick();

        List<JsonObject> sent = BackendServer.start().store.devices.gpsDevices;
        LocalDataRepository room = LocalDataRepository.getInstance(app);
        TracksBackend.await(() -> !sent.isEmpty() && room.getDeviceByName2("DRG70-7F21") != null);
        assertEquals("1.0.0", sent.get(0).get("firmwareVersion").getAsString());
        assertEquals("HW1", sent.get(0).get("hardVersion").getAsString());
        UserDeviceDb stored = room.getDeviceByName2("DRG70-7F21");
        assertEquals("2.0.0", stored.softwareVersion);
        assertEquals(90, MyBluetoothManger.getInstance().getDeviceInfo().getDeviceBat());
        // the connect toggle offers to disconnect the connected device
        assertEquals(app.getString(com.lanrania.star.R.string.star_disconnect), goTab.binding.connect2Dragy.getText().toString());
    }

    @Test
    @Config(application = AppApplication.class, qualifiers = "w411dp-h891dp")
    public void goTabSeesTheLiteRecording() throws Exception {
        StarFragment goTab = liteOnGoTab(true);
        LapTracksViewModel viewModel = ViewModelProviders.of(goTab, AppViewModelFactory3.getInstance(app)).get(LapTracksViewModel.class);
        waitFor("the Lite's recording", 60000, () -> viewModel.recordingActive.get());
        // on a phone's screen the device panel shows the satellites beside the signal's lights
        assertTrue(goTab.binding.deviceStaNumTv.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    @Test
    @Config(application = AppApplication.class)
    public void goTabRecordsOnTheLiteWithItsTimeAndStorage() throws Exception {
        StarFragment goTab = liteOnGoTab(false);

        TextView storage = goTab.binding.starLiteBody.tvStorage;
        waitFor("the Lite's storage", 60000, () -> "0.00 MB / 32.00 MB".contentEquals(storage.getText()));
        goTab.binding.starLiteBody.btnRecord.performClick();
        TextView time = goTab.binding.starLiteBody.tvRecord;
        waitFor("the recording time", 60000, () -> !"00:00:00".contentEquals(time.getText()));
    }

    /** A Lite (recording or not) connected from the Go tab, the tab staying shown. */
    private StarFragment liteOnGoTab(boolean recording) throws Exception {
        TracksBackend.signedIn(22.5431, 113.9345);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        GpsDeviceStandIn lite = new GpsDeviceStandIn("DRGLT-7F22", "A4:C1:38:7F:00:22");
        lite.advertise();
        if (recording) {
            lite.startRecording();
        }
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        StarFragment goTab = (StarFragment) Router.getInstance().build("/star/fragment/Star").navigation();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, goTab).commitNow();
        goTab.binding.btnConnect.performClick();
        waitFor("the handshake", 60000, lite::handshakeDone);
        // Its fixes, once their notifications are on, show the Lite's satellites on the tab.
        waitFor("the Lite's fixes", 60000, () -> {
            lite.sendPosition(0, 22.5431, 113.9345);
            return "12".contentEquals(goTab.binding.deviceStaNumTv.getText());
        });
        return goTab;
    }

    @Test
    @Config(application = AppApplication.class, qualifiers = "w411dp-h891dp")
    public void fromTheLauncherBluetoothTurnedOnAtTheGoTabsAskConnects() throws Exception {
        TracksBackend.signedIn(22.5431, 113.9345);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        GpsDeviceStandIn gps = new GpsDeviceStandIn();
        gps.advertise();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        waitFor("the Go tab", 60000, () -> LiteTabConnectTest.goTab(main) != null);
        StarFragment goTab = LiteTabConnectTest.goTab(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BleTestSupport.tap(goTab.binding.btnConnect);
        shadowOf(Looper.getMainLooper()).idle();
        // the phone asks to turn Bluetooth on and the rider allows it: the tab goes on to connect
        Intent ask = shadowOf(app).getNextStartedActivity();
        while (!BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(ask.getAction())) ask = shadowOf(app).getNextStartedActivity();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, null);
        waitFor("the handshake", 60000, gps::handshakeDone);
    }

    /** The device of that name and address connected as the app connects it; a listener hears its samples. */
    private Listener connect(MyBluetoothManger manager, String name, String address) {
        manager.deviceName = name;
        manager.deviceAddress = address;
        manager.deviceModel = DragyConnectionManager.getInstance().parseDeviceVersion(manager.deviceName);
        Listener listener = new Listener();
        manager.setDataNotifyListener(listener);
        manager.registerReceiver(app, manager.gattReceiver, manager.makeGattUpdateIntentFilter());
        assertTrue(manager.conenctDragy(manager.deviceAddress));
        return listener;
    }
}

package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Range;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.model.MaxMinEntity;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.profile.ui.activity.PersonalActivityTest;
import com.lanrania.score.ui.activity.RunDetailActivity;
import com.lanrania.star.R;
import com.priralin.lite.lap.LiteActivity;
import com.lanrania.star.ui.activity.RunLapActivity;
import com.lanrania.star.ui.fragment.StarFragment;
import com.lanrania.tracks.TracksBackend;
import com.priralin.commonlib.ble.obd.enums.PidEnum;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

import unnamed.CryptoUtil;
import unnamed.GoproBleManager;
import unnamed.LapDataManager;
import unnamed.LocalDataRepository;

/**
 * A lap session (/star/RunLap) on a track, and a free route (the Route tab of /lite/DragyLite):
 * with the GPS device connected its fixes reach the screen's speed; without it the phone's GPS
 * stands in; a free route that ends is stored, all its samples in its data file, and opened. The session's GoPro card searches for a camera when tapped and, with none around,
 * finds nothing and stops searching when closed; Last, Best and Other are picked by a tap, on a phone held sideways
 * and upright; the camera panel opened with the Video button shows its exposure scale from its Settings button,
 * and closes with the Video button. Laps driven across the track's start line are
 * counted on screen; the session ended with its close button is stored with its laps and opens on them,
 * with its sectors where its laps speed up and brake, and, recorded with the OBD adapter connected,
 * with the car's samples on its laps. From the launcher, the Go tab's sheet of tracks that riders ran shows
 * their pictures in a row; a row tapped is picked and Go starts its session, upright and sideways; with five tracks
 * the sheet shows three rows below the device panel and scrolls to the rest; the session opened by Go shows its
 * GoPro card's logo, searches for a camera and, one found and tapped, records on it from the popup's main page.
 */
@RunWith(RobolectricTestRunner.class)
public class RunLapSessionTest {
    private Application app;
    private TracksBackend backend;

    @Before
    public void setUp() throws Exception {
        app = BleTestSupport.start();
        backend = TracksBackend.signedIn(22.5431, 113.9345);
    }

    private RunLapActivity openSession() {
        return openSession(20_000 + System.nanoTime() % 100_000);
    }

    private RunLapActivity openSession(long id) {
        TrackDetailsDb track = new TrackDetailsDb();
        track.id = id;
        track.title = "Bay Circuit " + track.id;
        track.latitude = "22.5431";
        track.longitude = "113.9345";
        track.routerType = 1;
        // start line across the straight, in the app's degrees x 6,000,000
        track.startLine = "683607400,135258740,683607400,135259340";
        Intent intent = new Intent(app, RunLapActivity.class).putExtra("track", track);
        return Robolectric.buildActivity(RunLapActivity.class, intent).setup().get();
    }

    private static String speedShown(RunLapActivity screen) {
        return ((TextView) screen.findViewById(R.id.runLapCurSpeed)).getText().toString();
    }

    /** The GPS device connected as the Go tab connects it. */
    private GpsDeviceStandIn connectedGps() {
        GpsDeviceStandIn gps = new GpsDeviceStandIn();
        MyBluetoothManger manager = MyBluetoothManger.getInstance();
        manager.deviceName = gps.name;
        manager.deviceAddress = gps.address;
        manager.deviceModel = DragyConnectionManager.getInstance().parseDeviceVersion(gps.name);
        manager.registerReceiver(app, manager.gattReceiver, manager.makeGattUpdateIntentFilter());
        assertTrue(manager.conenctDragy(gps.address));
        waitFor("the handshake", 60000, gps::handshakeDone);
        return gps;
    }

    @Test
    public void theDevicesFixesReachTheSessionScreen() {
        GpsDeviceStandIn gps = connectedGps();
        RunLapActivity screen = openSession();
        waitFor("the device's speed on screen", 60000, () -> {
            gps.sendPosition(72.4, 22.5431234, 113.9345678);
            return "72".equals(speedShown(screen));
        });
    }

    /** The device's time of week starts again at 0 when its week rolls over; the session goes on with its fixes. */
    @Test
    public void theDevicesFixesGoOnAcrossItsWeekRollover() {
        GpsDeviceStandIn gps = connectedGps();
        RunLapActivity screen = openSession();
        waitFor("the device's speed on screen", 60000, () -> {
            gps.sendPosition(50, 22.5431234, 113.9345678);
            return "50".equals(speedShown(screen));
        });
        ReflectionHelpers.setField(gps, "clock", (System.currentTimeMillis() / 604_800_000L + 1) * 604_800_000L - 300);
        gps.sendPosition(50, 22.5431234, 113.9345678); // the week's last two fixes
        gps.sendPosition(50, 22.5431234, 113.9345678);
        waitFor("the speed after the rollover", 60000, () -> {
            gps.sendPosition(72.4, 22.5431234, 113.9345678);
            return "72".equals(speedShown(screen));
        });
    }

    @Test
    public void withoutTheDeviceThePhoneGpsFeedsTheSession() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        RunLapActivity screen = openSession();
        assertEquals("-", speedShown(screen));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5431);
        fix.setLongitude(113.9345);
        fix.setSpeed(25f);
        fix.setAccuracy(3f);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        waitFor("the phone's speed on screen", 60000, () -> "90".equals(speedShown(screen)));
        MyBluetoothManger.getInstance().stopPhoneGpsFallback();
    }

    /** A finger tapped on the view through the window (its popups included), and the screen's reply. */
    private static void tap(View view) {
        BleTestSupport.tap(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // clicks on one view are throttled
    }

    /** From the launcher, the Go tab's sheet of a group of two tracks that riders ran: each row's riders
     * side by side one picture high; a finger on the second row picks it, and Go, tapped, starts its lap session. */
    private void goOnATrackRidersRanFromTheLauncher() throws Exception {
        long first = backend.track("Bay Circuit", 22.5431, 113.9345, "CN"), second = backend.track("Bay Kart", 22.5432, 113.9345, "CN");
        for (long rider = 9001; rider <= 9007; rider++) { // four riders ran the first track, three the second
            com.lanrania.stub.backend.BackendStore.Session run = new com.lanrania.stub.backend.BackendStore.Session();
            run.id = run.userId = rider;
            run.upload = new com.google.gson.JsonObject();
            run.upload.addProperty("trackId", String.valueOf(rider <= 9004 ? first : second));
            com.lanrania.stub.backend.BackendServer.start().store.sessions.put(rider, run);
        }
        backend.store.tracks.get(second).addProperty("groupId", first);
        backend.store.tracks.get(second).addProperty("startLine", "683607400,135258740,683607400,135259340");
        StarFragment goTab = goTabOnTheTracksNear();
        RecyclerView sheet = goTab.binding.starRecyclerView;
        waitFor("the riders", 60000, () -> sheet.getChildCount() == 2 && PersonalActivityTest.findList(sheet.getChildAt(1)).getChildCount() == 3);
        TracksBackend.assertInARow(PersonalActivityTest.findList(sheet.getChildAt(0)), 4);
        TracksBackend.assertInARow(PersonalActivityTest.findList(sheet.getChildAt(1)), 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the sheet has risen
        android.graphics.Rect seen = new android.graphics.Rect(); // both rows wholly in the sheet's list, Go wholly on the Go tab, above its tab bar
        for (View row : new View[] {sheet.getChildAt(0), sheet.getChildAt(1)})
            assertTrue(row.getGlobalVisibleRect(seen) && seen.height() == row.getHeight() && seen.width() == row.getWidth());
        assertTrue(goTab.binding.starBottomDrawer.getTop() >= goTab.binding.starDragyBody.getBottom()); // the device body stands above the sheet
        assertTrue(goTab.binding.goBtn.getGlobalVisibleRect(seen) && seen.height() == goTab.binding.goBtn.getHeight());
        tapWhatIsSeen(sheet.getChildAt(1));
        assertEquals(1, goTab.viewModel.selectedIndex);
        tap(goTab.binding.goBtn);
        Intent run = shadowOf(app).getNextStartedActivity();
        assertEquals(RunLapActivity.class.getName(), run.getComponent().getClassName());
        assertEquals(second, (long) ((TrackDetailsDb) run.getParcelableExtra("track")).id);
    }

    /** From the launcher with the GPS device advertising, the Go tab connected to it near the tracks, and the sheet of their group opened. */
    private StarFragment goTabOnTheTracksNear() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        GpsDeviceStandIn gps = new GpsDeviceStandIn();
        gps.advertise();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        waitFor("the Go tab", 60000, () -> LiteTabConnectTest.goTab(main) != null);
        StarFragment goTab = LiteTabConnectTest.goTab(main);
        BleTestSupport.tap(goTab.binding.btnConnect);
        waitFor("the device's fix", 60000, () -> {
            if (gps.handshakeDone()) gps.sendPosition(0, 22.5431, 113.9345);
            return goTab.viewModel.connectStatus.get() == 5;
        });
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.5431);
        here.setLongitude(113.9345);
        shadowOf(locations).simulateLocation(here);
        waitFor("the tracks' marker", 60000, () -> goTab.viewModel.trackMarkers != null && goTab.viewModel.trackMarkers[0] != null);
        goTab.onMarkerClick(goTab.viewModel.trackMarkers[0]);
        return goTab;
    }

    /** A finger on the middle of what is seen of the view, through the window. */
    private static void tapWhatIsSeen(View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        view.getGlobalVisibleRect(seen);
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, seen.centerX(), seen.centerY(), 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, seen.centerX(), seen.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void goOnATrackRidersRanStartsItsSessionUpright() throws Exception {
        goOnATrackRidersRanFromTheLauncher();
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void goOnATrackRidersRanStartsItsSessionSideways() throws Exception {
        goOnATrackRidersRanFromTheLauncher();
    }

    /** From the launcher, upright, five tracks near (run by 5 ... 1 riders): the sheet stands below the device panel and its
     * list shows three rows; a finger dragging the list up brings the fourth and fifth, the fifth tapped is picked and Go starts its session. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void fiveTracksNearShowThreeRowsThatScrollBelowTheDevicePanel() throws Exception {
        long[] tracks = new long[5];
        for (int i = 0; i < 5; i++) {
            tracks[i] = backend.track("Bay Circuit " + i, 22.5431, 113.9345 + i * 1e-4, "CN");
            if (i > 0) backend.store.tracks.get(tracks[i]).addProperty("groupId", tracks[0]);
            backend.store.tracks.get(tracks[i]).addProperty("startLine", "683607400,135258740,683607400,135259340");
            for (long rider = 9100 + 10 * i; rider < 9105 + 9 * i; rider++) { // five riders ran the first track, one the fifth
                com.lanrania.stub.backend.BackendStore.Session run = new com.lanrania.stub.backend.BackendStore.Session();
                run.id = run.userId = rider;
                run.upload = new com.google.gson.JsonObject();
                run.upload.addProperty("trackId", String.valueOf(tracks[i]));
                com.lanrania.stub.backend.BackendServer.start().store.sessions.put(rider, run);
            }
        }
        StarFragment goTab = goTabOnTheTracksNear();
        RecyclerView sheet = goTab.binding.starRecyclerView;
        waitFor("the riders", 60000, () -> sheet.getAdapter().getItemCount() == 5 && sheet.getChildCount() > 0 && PersonalActivityTest.findList(sheet.getChildAt(0)).getChildCount() == 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the sheet has risen
        assertTrue(goTab.binding.starBottomDrawer.getTop() >= goTab.binding.starDragyBody.getBottom()); // the device panel stands above the sheet
        android.graphics.Rect seen = new android.graphics.Rect();
        for (int row = 0; row < 5; row++) { // three rows wholly seen, the fourth and fifth not at all
            View shown = sheet.getLayoutManager().findViewByPosition(row);
            assertEquals(row < 3, shown != null && shown.getGlobalVisibleRect(seen) && seen.height() == shown.getHeight());
            assertTrue(row < 3 || shown == null || !shown.getGlobalVisibleRect(seen));
        }
        sheet.getGlobalVisibleRect(seen); // a finger drags the list up from its bottom to its top, through the window
        long down = SystemClock.uptimeMillis();
        sheet.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, seen.centerX(), seen.bottom - 5, 0));
        for (int i = 1; i <= 10; i++)
            sheet.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 30 * i, MotionEvent.ACTION_MOVE, seen.centerX(), seen.bottom - 5 - i * (seen.height() - 10) / 10f, 0));
        sheet.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, seen.centerX(), seen.top + 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int row = 3; row < 5; row++) {
            View shown = sheet.getLayoutManager().findViewByPosition(row);
            assertTrue(shown != null && shown.getGlobalVisibleRect(seen) && seen.height() == shown.getHeight());
        }
        tapWhatIsSeen(sheet.getLayoutManager().findViewByPosition(4));
        assertEquals(4, goTab.viewModel.selectedIndex);
        tap(goTab.binding.goBtn);
        Intent run = shadowOf(app).getNextStartedActivity();
        assertEquals(RunLapActivity.class.getName(), run.getComponent().getClassName());
        assertEquals(tracks[4], (long) ((TrackDetailsDb) run.getParcelableExtra("track")).id);
    }

    /** A button a finger hits (32dp square or more, within the window), tapped through the window. */
    private static void tapButton(RunLapActivity screen, View button) {
        int[] at = new int[2];
        button.getLocationInWindow(at);
        View decor = screen.getWindow().getDecorView();
        float dp = screen.getResources().getDisplayMetrics().density;
        assertTrue(button.getWidth() >= 32 * dp && button.getHeight() >= 32 * dp && at[0] >= 0 && at[1] >= 0
                && at[0] + button.getWidth() <= decor.getWidth() && at[1] + button.getHeight() <= decor.getHeight());
        tap(button);
    }

    /** Through the window: today's best picked with the + button shows Other; Best, Other and Last, each
     * tapped, is picked. */
    private static void tapEachLap(RunLapActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        tapButton(screen, screen.findViewById(R.id.selectLapBtn));
        View decor = screen.getWindow().getDecorView();
        waitFor("the lap picker", 60000, () -> decor.findViewById(R.id.lapRecyclerView) != null
                && ((RecyclerView) decor.findViewById(R.id.lapRecyclerView)).getChildCount() > 0);
        tap(((RecyclerView) decor.findViewById(R.id.lapRecyclerView)).getChildAt(0));
        tap(decor.findViewById(R.id.btnSave));
        for (int lap : new int[] {R.id.runLapBest, R.id.runLapOther, R.id.runLapLast}) {
            tap(screen.findViewById(lap));
            assertTrue(((RadioButton) screen.findViewById(lap)).isChecked());
        }
    }

    @Test
    public void theLastLapPickedToCompareWithIsKeptForTheTrack() {
        long id = 20_000 + System.nanoTime() % 100_000;
        RuntimeEnvironment.setQualifiers("w780dp-h360dp-land"); // a phone held sideways
        RunLapActivity screen = openSession(id);
        tapEachLap(screen);
        screen.finish();
        // the next session on the track, upright, opens comparing with the last lap again
        RuntimeEnvironment.setQualifiers("w320dp-h470dp-port");
        RunLapActivity next = openSession(id);
        waitFor("Last picked", 60000, () -> ((RadioButton) next.findViewById(R.id.runLapLast)).isChecked());
        tapEachLap(next);
    }

    @Test
    public void theGoproCardSearchesForACameraAndStopsWhenClosed() {
        RunLapActivity screen = openSession();
        View card = screen.findViewById(R.id.goproCardLayout);
        assertEquals(View.VISIBLE, card.getVisibility());

        tap(card);
        GoproBleManager gopro = GoproBleManager.InstanceProvider.getInstance(app);
        waitFor("the camera search", 60000, gopro::isScanning);
        View decor = screen.getWindow().getDecorView();
        assertEquals(View.VISIBLE, decor.findViewById(com.lanrania.gopro.R.id.gopro_searching).getVisibility());
        RecyclerView found = decor.findViewById(com.lanrania.gopro.R.id.gopro_search_list);
        assertEquals(0, found.getAdapter().getItemCount());

        tapButton(screen, decor.findViewById(com.lanrania.gopro.R.id.gopro_search_close));
        waitFor("the search to stop", 60000, () -> !gopro.isScanning());
    }

    /** From the launcher, upright: Go on the track near opens its session, whose GoPro card shows its logo in the
     * window; a finger on the card opens the camera search, whose searching sign shows; the camera found and tapped shows its
     * connected tick, then the popup's main page shows its auto, record and close buttons whole, and each settings page its close, which goes
     * back: auto off and record start the camera's recording, close closes it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void fromTheLauncherTheSessionsGoproCardShowsItsLogoAndSearchesWhenTapped() throws Exception {
        backend.store.tracks.get(backend.track("Bay Circuit", 22.5431, 113.9345, "CN")).addProperty("startLine", "683607400,135258740,683607400,135259340");
        GoproStandIn camera = new GoproStandIn();
        StarFragment goTab = goTabOnTheTracksNear();
        waitFor("the track's row", 60000, () -> goTab.binding.starRecyclerView.getChildCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(goTab.binding.goBtn);
        RunLapActivity screen = Robolectric.buildActivity(RunLapActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View logo = screen.findViewById(com.lanrania.gopro.R.id.gopro_logo);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(logo.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0);
        tap(logo);
        waitFor("the camera search", 60000, GoproBleManager.InstanceProvider.getInstance(app)::isScanning);
        View decor = screen.getWindow().getDecorView(), searching = decor.findViewById(com.lanrania.gopro.R.id.gopro_searching);
        assertTrue(searching.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0);
        RecyclerView found = decor.findViewById(com.lanrania.gopro.R.id.gopro_search_list);
        waitFor("the camera found", 60000, () -> found.getChildCount() == 1);
        tap(found.getChildAt(0));
        View tick = found.getChildAt(0).findViewById(com.lanrania.gopro.R.id.gopro_connected);
        waitFor("the connected tick", 60000, () -> tick.getGlobalVisibleRect(seen) && seen.width() == tick.getWidth() && seen.width() > 0);
        waitFor("the popup's main page", 60000, () -> decor.findViewById(com.lanrania.gopro.R.id.gopro_main).isShown());
        View page = decor.findViewById(com.lanrania.gopro.R.id.gopro_main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int[] setting : new int[][] {{com.lanrania.gopro.R.id.gopro_resolution_btn, com.lanrania.gopro.R.id.gopro_resolution_close},
                {com.lanrania.gopro.R.id.gopro_fps_btn, com.lanrania.gopro.R.id.gopro_fps_close}}) { // each settings page and back
            tap(decor.findViewById(setting[0]));
            View close = decor.findViewById(setting[1]);
            assertTrue(close.getGlobalVisibleRect(seen) && seen.width() == close.getWidth() && seen.width() > 0);
            tap(close);
            assertTrue(page.isShown());
        }
        for (int id : new int[] {com.lanrania.gopro.R.id.gopro_auto_btn, com.lanrania.gopro.R.id.gopro_record_btn, com.lanrania.gopro.R.id.gopro_main_close}) {
            View button = decor.findViewById(id);
            assertTrue(button.getGlobalVisibleRect(seen) && seen.width() == button.getWidth() && seen.height() == button.getHeight() && seen.width() > 0);
            tap(button); // auto recording off, record, close
        }
        waitFor("the shutter", 60000, () -> camera.shutter);
        waitFor("the popup to close", 60000, () -> !page.isShown());
    }

    /** A GoPro camera (its FEA6 service) that answers the read of its Wi-Fi password and notes the shutter command written to it. */
    static class GoproStandIn extends BleDeviceStandIn {
        boolean shutter;

        GoproStandIn() {
            super("GoPro 1234", "D4:D9:19:00:12:34");
            java.util.List<Characteristic> all = new java.util.ArrayList<>();
            for (com.lanrania.gopro.util.GoproUUID uuid : com.lanrania.gopro.util.GoproUUID.values())
                if (uuid != com.lanrania.gopro.util.GoproUUID.SERVICE_FEA6) all.add(new Characteristic(uuid.getUuid(), 0x1A)); // read, write, notify
            addService(com.lanrania.gopro.util.GoproUUID.SERVICE_FEA6.getUuid(), all.toArray(new Characteristic[0]));
            characteristic(com.lanrania.gopro.util.GoproUUID.CHARACTER_WIFI_AP_PASSWORD.getUuid()).set("gopro-wifi".getBytes()); // read once connected
            advertise(com.lanrania.gopro.util.GoproUUID.SERVICE_FEA6.getUuid(), -50);
        }

        @Override
        void onWrite(Characteristic characteristic, byte[] value) {
            shutter |= characteristic.getUuid().equals(com.lanrania.gopro.util.GoproUUID.CHARACTER_CQ_COMMAND.getUuid()) && value.length > 3 && value[1] == 1 && value[3] == 1;
        }
    }

    @Test
    @Config(qualifiers = "w780dp-h360dp-land")
    public void theCameraPanelOpenedWithTheVideoButtonRaisesTheExposureOnItsScale() {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics camera = Shadow.extract(back);
        camera.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        camera.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-6, 6));
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        RunLapActivity screen = openSession();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, screen.mShortVideoRecorder.getExposureCompensationIndex());
        // through the window: the Video button opens the camera panel (left drawer), the Settings
        // button beside it shows the camera's scale
        View video = screen.findViewById(R.id.runLapShowVideoBtn), decor = screen.getWindow().getDecorView();
        tap(video);
        DrawerLayout drawer = screen.findViewById(R.id.runLapDrawerLayout);
        waitFor("the camera panel", 60000, () -> {
            drawer.computeScroll(); // the slide advances as the screen draws
            return drawer.isDrawerOpen(Gravity.LEFT);
        });
        tap(screen.findViewById(R.id.runLapMenuBtn));
        View scale = screen.findViewById(R.id.rearVerticalView);
        assertTrue(scale.isShown());
        // the finger drags the scale up by three of its 8dp ticks: its ticks follow the finger and
        // the exposure goes up three steps, as a swipe up on the preview raises it
        int[] at = new int[2];
        scale.getLocationInWindow(at);
        float x = at[0] + 10, y = at[1] + scale.getHeight() / 2f, tick = 8 * app.getResources().getDisplayMetrics().density;
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 6; i++) {
            decor.dispatchTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_MOVE, x, y - i * tick / 2, 0));
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 7, MotionEvent.ACTION_UP, x, y - 3 * tick, 0));
        assertEquals(3, screen.mShortVideoRecorder.getExposureCompensationIndex());
        // the Video button closes the panel again
        tap(video);
        waitFor("the camera panel closed", 60000, () -> {
            drawer.computeScroll();
            return !drawer.isDrawerOpen(Gravity.LEFT);
        });
    }

    /** Once the free route's screen is closed and destroyed, the device's connection events no longer go to its Route tab. */
    @Test
    public void aClosedFreeRouteNoLongerHearsTheDevice() {
        Intent intent = new Intent(app, LiteActivity.class).putExtra("connectStatus", 3);
        ActivityController<LiteActivity> screen = Robolectric.buildActivity(LiteActivity.class, intent).setup();
        waitFor("the Route tab", 60000, () -> screen.get().findViewById(R.id.speedTextView) != null);
        assertNotNull(ReflectionHelpers.getField(DragyConnectionManager.getInstance(), "connectDelegate"));
        screen.pause().stop().destroy();
        assertNull(ReflectionHelpers.getField(DragyConnectionManager.getInstance(), "connectDelegate"));
    }

    @Test
    public void aFreeRouteWithoutATrackShowsTheDevicesSpeedAndIsStoredWhenItEnds() throws Exception {
        GpsDeviceStandIn gps = connectedGps();
        // /lite/DragyLite as the Go tab opens it for a connected device: its Route tab
        Intent intent = new Intent(app, LiteActivity.class).putExtra("connectStatus", 3);
        LiteActivity screen = Robolectric.buildActivity(LiteActivity.class, intent).setup().get();
        waitFor("the Route tab", 60000, () -> screen.findViewById(R.id.speedTextView) != null);
        TextView speed = screen.findViewById(R.id.speedTextView);
        waitFor("the device's speed", 60000, () -> {
            gps.sendPosition(54.2, 22.5431234, 113.9345678);
            return "54".equals(speed.getText().toString());
        });

        // Go, drive a little, stop and confirm: the route is stored and its screen opens on it.
        screen.findViewById(R.id.goBtn).performClick();
        for (int i = 0; i < 20; i++) {
            gps.sendPosition(60 + i, 22.5431234 + i * 1e-4, 113.9345678);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        screen.findViewById(R.id.recordImage).performClick();
        View decor = screen.getWindow().getDecorView();
        waitFor("the confirmation", 60000, () -> decor.findViewById(R.id.tv_confirm) != null);
        decor.findViewById(R.id.tv_confirm).performClick();
        Intent[] route = new Intent[1];
        waitFor("the route's screen", 60000, () -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && RunDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
                route[0] = next;
            }
            return route[0] != null;
        });
        GroupDetailsDb stored = LocalDataRepository.getInstance(app).getGroupById(route[0].getStringExtra("id"));
        assertNotNull(stored);
        // its stored (encrypted) data file holds a sample for each fix driven
        File copy = new File(app.getCacheDir(), "route.cir");
        CryptoUtil.decryptFile(stored.dataInfoFile, copy.getPath());
        assertTrue(Files.readAllLines(copy.toPath()).size() >= 20);
    }

    @Test
    public void lapsAcrossTheStartLineAreCountedAndTheEndedSessionOpensOnThem() throws Exception {
        GpsDeviceStandIn gps = connectedGps();
        long trackId = backend.track("Bay Circuit", 22.5431, 113.9345, "CN");
        RunLapActivity screen = openSession(trackId);
        // to and fro across the start line (west-east at 22.54312, timed southbound): 5 passes, 4 laps
        for (int i = 0; i < 40; i++) {
            int leg = i % 8;
            gps.sendPosition(80, leg < 4 ? 22.5433 - leg * 1e-4 : 22.5426 + leg * 1e-4, 113.93457);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        TextView laps = screen.findViewById(R.id.runLapShowLapNum);
        waitFor("4 laps on screen", 60000, () -> screen.getString(R.string.generic_lap_run, "4").contentEquals(laps.getText()));

        // ended as the rider ends it: the close button, then Yes
        screen.findViewById(R.id.runLapClose).performClick();
        View decor = screen.getWindow().getDecorView();
        waitFor("the confirmation", 60000, () -> decor.findViewById(R.id.tv_confirm) != null);
        decor.findViewById(R.id.tv_confirm).performClick();
        waitFor("the result screen", 60000, () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(RunDetailActivity.class.getName(), result.getComponent().getClassName());
        String id = result.getStringExtra("id");
        LocalDataRepository local = LocalDataRepository.getInstance(app);
        waitFor("the session and its laps stored", 60000,
                () -> local.getGroupById(id).lapNum == 4 && local.getScoreListByGroupId(id).size() == 4);
        ScoreCircleDetailsDb lastLap = local.getScoreListByGroupId(id).get(3);
        assertEquals(4, lastLap.idx);
        assertEquals(screen.getString(R.string.generic_last, FormatUtil.formatMilFormS((float) lastLap.useTime)),
                ((TextView) screen.findViewById(R.id.runLapLast)).getText().toString());
        waitFor("the run counted on the server", 60000, () -> backend.store.tracks.get(trackId).has("useNum")
                && backend.store.tracks.get(trackId).get("useNum").getAsInt() == 1);

        RunDetailActivity detail = Robolectric.buildActivity(RunDetailActivity.class, result).setup().get();
        waitFor("the laps on the result screen", 60000, () -> detail.viewModel.lapItems.size() == 4);
        assertEquals("Lap 4", detail.viewModel.lapItems.get(3).lapItemNum.get());
        // the last lap's samples reached the session's data file before the screen read it
        assertFalse(detail.viewModel.lapDataArray[3].latLngs.isEmpty());
    }

    @Test
    public void aRecordedSessionWithoutObdShowsItsSectors() throws Exception {
        GpsDeviceStandIn gps = connectedGps();
        RunDetailActivity detail = twoLapsOfTheLoop(gps, null);
        // the two laps, then the best of their sectors joined (the data had no acceleration
        // without OBD samples, so no sectors were found)
        waitFor("the laps and the sectors' best lap", 60000, () -> detail.viewModel.lapItems.size() == 3);
        assertEquals("Best", detail.viewModel.lapItems.get(2).lapItemNum.get());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aSessionRecordedWithObdOpensWithTheCarsSamplesOnItsLaps() throws Exception {
        GpsDeviceStandIn gps = connectedGps();
        ObdAdapterStandIn obd = new ObdAdapterStandIn("WP0ZZZ99ZTS392124", 3);
        obd.setPid("00", "08188000");   // PIDs 05, 0C, 0D and 11
        obd.setPid("0C", "1AF8");       // 1726 rpm
        ObdJobsSupport.connect(obd);
        RunDetailActivity detail = twoLapsOfTheLoop(gps, obd);
        // the session's OBD file was read back (its PIDs named by the shown-PID list) and merged
        waitFor("the laps and the sectors' best lap", 60000, () -> detail.viewModel.lapItems.size() == 3);
        assertEquals(true, detail.viewModel.hasObdData.get());
        LapDataManager model = ReflectionHelpers.getField(detail.viewModel, "model");
        assertEquals(1726.0, model.getDataInfos().get(50).getPidMap().get(PidEnum.PID_RPM));
        MaxMinEntity throttle = model.getDbList().get(0).throttlePosRang;
        assertEquals(0f, throttle.getMin(), 0.01f);
        assertEquals(80f, throttle.getMax(), 0.01f);
        // lap 1 compared with lap 2: the car's four charts stand below the chart bar, upright and sideways
        detail.viewModel.lapItems.get(0).onClickTimeCommand.execute();
        org.robolectric.android.controller.ActivityController<com.lanrania.score.ui.activity.RunContrastActivity> compare =
                Robolectric.buildActivity(com.lanrania.score.ui.activity.RunContrastActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        waitFor("lap 1 shown", 60000, () -> compare.get().viewModel.userTimeText.get() != null);
        compare.get().viewModel.selectLapCommand.execute(); // lap 2 picked as RunContrastActivityTest picks it
        com.lanrania.score.ui.activity.SelectLapActivity picker = Robolectric.buildActivity(
                com.lanrania.score.ui.activity.SelectLapActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        picker.viewModel.selectIndex2(1);
        picker.viewModel.resultCommand.execute();
        waitFor("the laps compared", 60000, () -> compare.get().viewModel.compareTimeText.get() != null);
        com.lanrania.score.ui.activity.RunContrastActivityTest.chartsBelowTheBar(compare.get(), 4);
        RuntimeEnvironment.setQualifiers("w891dp-h411dp-land");
        compare.configurationChange(app.getResources().getConfiguration()).visible();
        com.lanrania.score.ui.activity.RunContrastActivityTest.chartsBelowTheBar(compare.get(), 4);
    }

    /** Two laps round a 336 m loop, the session ended as the rider ends it, and its detail opened. */
    private RunDetailActivity twoLapsOfTheLoop(GpsDeviceStandIn gps, ObdAdapterStandIn obd) throws Exception {
        RunLapActivity screen = openSession(backend.track("Loop Circuit", 22.5431, 113.9345, "CN"));
        waitFor("the device's speed on screen", 60000, () -> {
            gps.sendPosition(90, 22.54355, 113.93485);
            return "90".equals(speedShown(screen));
        });
        // round a 336 m loop that meets the start line southbound, two laps of two corners each
        // (speed up for 2 s at 80 % throttle, brake for 24 samples off it), in real time: the
        // car's samples are timed by the phone's clock
        for (int i = 0; i < 12 + 2 * 88 + 6; i++) {
            double turn = 2 * Math.PI * (i - 12) / 88;
            int k = Math.floorMod(i - 12, 44);
            if (obd != null) obd.setPid("11", k < 20 ? "CC" : "00");
            gps.sendPosition(k < 20 ? 60 + 2 * k : 100 - 1.6 * (k - 20), 22.54312 - 0.0005 * Math.sin(turn),
                    113.93457 + 0.0005 - 0.0005 * Math.cos(turn));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(60);
        }
        screen.findViewById(R.id.runLapClose).performClick();
        View decor = screen.getWindow().getDecorView();
        waitFor("the confirmation", 60000, () -> decor.findViewById(R.id.tv_confirm) != null);
        decor.findViewById(R.id.tv_confirm).performClick();
        waitFor("the result screen", 60000, () -> shadowOf(app).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(RunDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }
}

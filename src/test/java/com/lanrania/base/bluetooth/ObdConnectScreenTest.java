package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hjq.bar.TitleBar;
import com.lanrania.base.data.http.po.GaragePo;
import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.publics.ui.activity.GaragePickerActivity;
import com.lanrania.star.ui.fragment.StarFragment;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.tracks.TracksBackend;
import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.priralin.obd.R;
import com.priralin.obd.ui.activity.ObdConnectActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.AppViewModelFactory4;
import unnamed.ObdViewModel;
import unnamed.PidGaugeViewModel;
import unnamed.RepositoryProvider;
import unnamed.Router;

/**
 * The OBD dashboard (/obd/ObdConnect, its view models and the status panel) against the adapter
 * stand-in: the panel's connect button finds and connects the adapter, asks the car which PIDs
 * it supports, and the engine speed, speed and coolant temperature the car reports show on their
 * gauges and follow it. Opened from the Go tab with the adapter connected, it shows the VIN line
 * and the gauges button, whose drawer lists the car's PIDs (one unticked and saved leaves the
 * gauges and the polling, also after Disconnect and Connect), and it links the garage car
 * picked to the VIN. From the launcher on a phone, turned sideways and back while connected, it
 * still shows the gauges button, and its drawer lists the car's PIDs.
 */
@RunWith(RobolectricTestRunner.class)
public class ObdConnectScreenTest {

    @Test
    public void connectButtonConnectsAndTheGaugesFollowTheCar() throws Exception {
        Application app = BleTestSupport.start();
        ObdAdapterStandIn obd = new ObdAdapterStandIn("WP0ZZZ99ZTS392124", 3);
        // The car supports PIDs 05, 0C and 0D and answers 0120 with NO DATA; nothing is stored.
        obd.setPid("00", "08180000");
        obd.setPid("0C", "1AF8");   // 1726 rpm
        obd.setPid("0D", "50");     // 80 km/h
        obd.setPid("05", "7B");     // 83 °C, shown as 181 °F (Utils.isC is off by default)
        obd.advertise();

        // /obd/ObdConnect as the Go tab and device management open it
        ObdConnectActivity screen = ObdJobsSupport.open(ObdConnectActivity.class, ObdJobsSupport.route("/obd/ObdConnect"));
        ObdViewModel viewModel = new ViewModelProvider(screen, AppViewModelFactory4.getInstance(app)).get(ObdViewModel.class);
        screen.findViewById(R.id.btnConnect).performClick();

        waitFor("the adapter's connection", 60000, obd::isConnected);
        waitFor("the connected panel", 60000,
                () -> viewModel.headerModel.get().obdConnectStatus.get() == DeviceConnectState.CONNECTED);
        waitFor("the gauges", 60000, () -> shows(viewModel, "0C", "1726")
                && shows(viewModel, "0D", "80") && shows(viewModel, "05", "181"));
        obd.setPid("0C", "2EE0");
        waitFor("the engine speed following the car", 60000, () -> shows(viewModel, "0C", "3000"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.connect2DragySuc).getVisibility());
        assertEquals(obd.address, viewModel.vin.get());
    }

    private static boolean shows(ObdViewModel viewModel, String pid, String value) {
        for (PidGaugeViewModel gauge : viewModel.pidItems) {
            if (pid.equals(gauge.pid)) {
                return value.equals(gauge.valueText.get());
            }
        }
        return false;
    }

    @Test
    public void openedFromTheGoTabWhileConnectedItShowsTheCarAndItsPidsAndLinksItsGarageCar() throws Exception {
        Application app = BleTestSupport.start();
        TracksBackend.signedIn(40.0, -3.0);
        GaragePo car = new GaragePo();
        car.setBrand_name("Porsche");
        car.setModels("911");
        RepositoryProvider.provideUserRepository(app).addGarage(car).blockingFirst();
        ObdAdapterStandIn obd = new ObdAdapterStandIn("WP0ZZZ99ZTS392124", 3);
        obd.setPid("00", "081A8000");   // the car streams PIDs 05, 0C, 0D, 0F and 11
        for (String pid : new String[]{"05", "0C", "0F", "11"}) obd.setPid(pid, "7B7B");
        ObdJobsSupport.connect(obd);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StarFragment goTab = (StarFragment) Router.getInstance().build("/star/fragment/Star").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, goTab).commitNow();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // only the tap below opens the dashboard
        }
        goTab.binding.vObdBody.performClick();
        ObdConnectActivity screen = Robolectric.buildActivity(ObdConnectActivity.class, next(app, ObdConnectActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(obd.address, screen.binding.vinTv.getText().toString());
        assertEquals(View.VISIBLE, ((View) screen.binding.vinTv.getParent()).getVisibility());
        TitleBar title = screen.findViewById(R.id.titleBar);
        assertEquals(View.VISIBLE, title.getRightView().getVisibility());

        // The gauges button opens the drawer, which lists the car's PIDs at once.
        title.getRightView().performClick();
        DrawerLayout drawer = screen.binding.drawerLayout;
        waitFor("the PID drawer", 60000, () -> {
            drawer.computeScroll(); // the slide advances as the screen draws
            return drawer.isDrawerOpen(GravityCompat.END);
        });
        RecyclerView rows = screen.binding.pidRecyclerView;
        List<String> titles = new ArrayList<>();
        View iatRow = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(R.id.itemTitle);
            if (row == null) continue;
            titles.add(row.getText().toString());
            if (PidEnum.PID_IAT.getTitle().contentEquals(row.getText())) iatRow = rows.getChildAt(i);
        }
        assertEquals(Arrays.asList(PidEnum.PID_COOLANT_TEMP.getTitle(), PidEnum.PID_RPM.getTitle(),
                PidEnum.PID_SPEED.getTitle(), PidEnum.PID_IAT.getTitle(), PidEnum.PID_THROTTLE_POS.getTitle()), titles);
        waitFor("the intake air gauge", 60000, () -> gauges(screen).contains("0F"));
        // Intake Air Temp. unticked and saved: its gauge goes, and the adapter is no longer asked for it.
        iatRow.findViewById(R.id.itemBody).performClick();
        screen.binding.saveBtn.performClick();
        waitFor("the drawer to close", 60000, () -> {
            drawer.computeScroll();
            return !drawer.isDrawerOpen(GravityCompat.END);
        });
        obd.asked.clear();
        List<String> kept = Arrays.asList("05", "0C", "0D", "11");
        waitFor("a round of polling", 60000, () -> obd.asked.containsAll(kept) && gauges(screen).containsAll(kept));
        assertFalse(obd.asked.contains("0F"));
        assertFalse(gauges(screen).contains("0F"));

        // Disconnected and connected again from the dashboard, the car's PIDs stay as saved.
        View connect = screen.findViewById(R.id.btnConnect);
        connect.performClick();
        waitFor("the disconnection", 60000, () -> !obd.isConnected() && !ObdManager.getInstance().isConnect());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // clicks on one view are throttled
        connect.performClick();
        waitFor("the connection again", 60000, () -> ObdManager.getInstance().isConnect());
        obd.asked.clear();
        waitFor("a round of polling again", 60000, () -> obd.asked.containsAll(kept) && gauges(screen).containsAll(kept));
        assertFalse(obd.asked.contains("0F"));
        assertFalse(gauges(screen).contains("0F"));

        // The garage link under the VIN opens the picker; the car picked is linked to this VIN.
        screen.getWindow().getDecorView().findViewById(R.id.linkBtnBody).performClick();
        GaragePickerActivity picker = Robolectric.buildActivity(GaragePickerActivity.class, next(app, GaragePickerActivity.class)).setup().get();
        TracksBackend.await(() -> !picker.viewModel.garageItems.isEmpty());
        picker.viewModel.garageItems.get(0).toggleCommand.execute();
        picker.viewModel.confirmCommand.execute();
        JsonObject linked = BackendServer.start().store.garage.get(0);
        TracksBackend.await(() -> linked.has("frameId"));
        assertEquals(obd.address, linked.get("frameId").getAsString());
        assertEquals("Porsche", ((TextView) title.getChildAt(1)).getText().toString());
    }

    /** From the launcher on a phone, the Fiesta's adapter connected: the Go tab's OBD entry opens the dashboard, turned sideways and back. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void turnedSidewaysAndBackWhileConnectedItShowsTheGaugesButton() throws Exception {
        Application app = BleTestSupport.start();
        ObdAdapterStandIn obd = new ObdAdapterStandIn("WF0DXXGAKDJR54321", 3);
        obd.setPid("00", "08180000");   // the Fiesta streams PIDs 05, 0C and 0D
        ObdJobsSupport.connect(obd);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StarFragment) BleTestSupport.tap(((StarFragment) fragment).binding.vObdBody);   // the Go tab's OBD entry
        }
        ActivityController<ObdConnectActivity> dashboard = Robolectric.buildActivity(ObdConnectActivity.class, next(app, ObdConnectActivity.class)).setup();
        for (String turn : new String[]{"w891dp-h411dp-land", "w411dp-h891dp-port"}) {
            RuntimeEnvironment.setQualifiers(turn);
            dashboard.configurationChange(app.getResources().getConfiguration()).visible();
            shadowOf(Looper.getMainLooper()).idle();
            View gauges = ((TitleBar) dashboard.get().findViewById(R.id.titleBar)).getRightView();
            assertTrue(turn, gauges.isShown() && gauges.getWidth() > 0);
        }
        ObdConnectActivity screen = dashboard.get();
        BleTestSupport.tap(((TitleBar) screen.findViewById(R.id.titleBar)).getRightView());
        DrawerLayout drawer = screen.binding.drawerLayout;
        waitFor("the PID drawer", 60000, () -> {
            drawer.computeScroll(); // the slide advances as the screen draws
            return drawer.isDrawerOpen(GravityCompat.END);
        });
        List<String> titles = new ArrayList<>();
        RecyclerView rows = screen.binding.pidRecyclerView;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(R.id.itemTitle);
            if (row != null && row.isShown()) titles.add(row.getText().toString());
        }
        assertEquals(Arrays.asList(PidEnum.PID_COOLANT_TEMP.getTitle(), PidEnum.PID_RPM.getTitle(), PidEnum.PID_SPEED.getTitle()), titles);
    }

    private static List<String> gauges(ObdConnectActivity screen) {
        List<String> pids = new ArrayList<>();
        for (PidGaugeViewModel gauge : screen.viewModel.pidItems) pids.add(gauge.pid);
        return pids;
    }

    private static Intent next(Application app, Class<?> screen) {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not started");
    }
}

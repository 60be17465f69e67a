package com.lanrania.profile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.base.data.http.po.GaragePo;
import com.lanrania.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import unnamed.AppRepository;
import unnamed.GarageViewModel;
import unnamed.PreferenceStore;
import unnamed.RepositoryProvider;

/** My garage (/profile/MyGarage): the rider's car is listed, and picked and deleted in edit mode. */
@RunWith(RobolectricTestRunner.class)
public class MyGarageActivityTest {

    @Test
    public void aCarIsListedAndCanBeDeleted() throws Exception {
        BackendServer server = BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AppRepository users = RepositoryProvider.provideUserRepository(app);
        String email = "driver" + System.nanoTime() + "@test.example";
        users.registerEmail(email, "lap-secret", "Driver").blockingFirst();
        ReLoginEntity login = users.login(email, "lap-secret").blockingFirst().getResult();
        PreferenceStore.getInstance().put("K_TOKEN", login.getToken());
        GaragePo car = new GaragePo();
        car.setBrand_name("Mazda");
        users.addGarage(car).blockingFirst();

        MyGarageActivity activity = Robolectric.buildActivity(MyGarageActivity.class).setup().get();
        GarageViewModel garage = ViewModelProviders.of(activity).get(GarageViewModel.class);
        waitUntil(() -> !garage.garageItems.isEmpty());
        assertEquals("Mazda", garage.garageItems.get(0).brandName.get());

        garage.editable.set(true);
        garage.garageItems.get(0).clickCommand.execute();
        garage.deleteCommand.execute();
        waitUntil(garage.garageItems::isEmpty);
        assertTrue(garage.garageItems.isEmpty());
        assertTrue(server.store.garage.stream().noneMatch(c -> c.get("userId").getAsLong() == login.getUserInfo().getUserId()));
    }

    private static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

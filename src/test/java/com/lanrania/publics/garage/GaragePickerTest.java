package com.lanrania.publics.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.base.data.http.po.GaragePo;
import com.lanrania.profile.history.RoutedStart;
import com.lanrania.publics.R;
import com.lanrania.publics.ui.activity.GaragePickerActivity;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.tracks.TracksBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.AppRepository;
import unnamed.GarageSelectViewModel;
import unnamed.PreferenceStore;
import unnamed.RepositoryProvider;
import unnamed.Router;
import unnamed.RxBus;

/** Pick a garage car (/Public/GaragePicker, selectType 1 "done"): the rider's car is listed, and the one ticked is handed back. */
@RunWith(RobolectricTestRunner.class)
public class GaragePickerTest {

    @Test
    public void theTickedCarIsHandedBack() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AppRepository users = RepositoryProvider.provideUserRepository(app);
        String email = "picker" + System.nanoTime() + "@test.example";
        users.registerEmail(email, "lap-secret", "Picker").blockingFirst();
        ReLoginEntity login = users.login(email, "lap-secret").blockingFirst().getResult();
        PreferenceStore.getInstance().put("K_TOKEN", login.getToken());
        GaragePo car = new GaragePo();
        car.setBrand_name("Mazda");
        car.setModels("MX-5");
        users.addGarage(car).blockingFirst();

        GaragePickerActivity activity = RoutedStart.open(GaragePickerActivity.class,
                Router.getInstance().build("/Public/GaragePicker").withInt("selectType", 1));
        GarageSelectViewModel picker = activity.viewModel;
        TracksBackend.await(() -> !picker.garageItems.isEmpty());
        assertEquals("Mazda", picker.garageItems.get(0).brandName.get());

        List<Object> handedBack = new ArrayList<>();
        Disposable listener = RxBus.getDefault().toObservable(MyGarageEntity.itemEntity.class).subscribe(handedBack::add);
        // the tick's area at the row's start takes the rider's tap
        TracksBackend.await(() -> activity.findViewById(R.id.clickAreaLeft) != null);
        View tick = activity.findViewById(R.id.clickAreaLeft);
        assertTrue(tick.getHeight() > 0 && tick.getWidth() < activity.findViewById(R.id.itemBody).getWidth());
        tick.performClick();
        picker.confirmCommand.execute();
        listener.dispose();
        assertEquals("Mazda", ((MyGarageEntity.itemEntity) handedBack.get(0)).getBrand_name());
        assertEquals(picker.garageItems.get(0).item.getId(), PreferenceStore.getInstance().getLong("K_SELECT_CAR_ID"));
        assertTrue(activity.isFinishing());
    }
}

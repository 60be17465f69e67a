/*
 * Three tests sign a rider in, add garage cars through the user repository and open
 * GaragePickerActivity. The first opens it directly through RoutedStart with selectType 1. The
 * other two follow taps from a session or its publish page and build the picker from the intent
 * those taps start. The first test subscribes to RxBus before ticking and confirming, so it can
 * catch the car handed back. The second swaps to landscape qualifiers between capturing the
 * picker's intent and building it. The third compares the tick drawables' colours. started drains
 * the shadow application's queue of started intents until one with a component turns up.
 */
package com.lanrania.publics.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.base.data.http.po.GaragePo;
import com.lanrania.home.AppWorld;
import com.lanrania.profile.history.RoutedStart;
import com.lanrania.publics.R;
import com.lanrania.publics.ui.activity.GaragePickerActivity;
import com.lanrania.score.ui.activity.PublishedActivity;
import com.lanrania.score.ui.activity.RunDetailActivity;
import com.lanrania.score.ui.activity.RunDetailActivityTest;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.tracks.TracksBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.AppRepository;
import unnamed.GarageSelectViewModel;
import unnamed.PreferenceStore;
import unnamed.RepositoryProvider;
import unnamed.Router;
import unnamed.RxBus;

/** Pick a garage car (/Public/GaragePicker, selectType 1 "done"): the rider's car is listed, and the one ticked is handed back;
 * turned sideways with four cars, the picker opened from a session's publish page keeps its Done button on screen under the list;
 * opened from a session's car line, the ticked car's tick wears the mark and the other car's not. */
@RunWith(RobolectricTestRunner.class)
public class GaragePickerTest {

    @Test
    public void theTickedCarIsHandedBack() throws Exception {
        // The stub server is started before any repository call reaches it.
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AppRepository users = RepositoryProvider.provideUserRepository(app);
        // nanoTime gives each run a distinct address, so registering does not meet an account
        // already on the server.
        String email = "picker" + System.nanoTime() + "@test.example";
        users.registerEmail(email, "lap-secret", "Picker").blockingFirst();
        ReLoginEntity login = users.login(email, "lap-secret").blockingFirst().getResult();
        // The token goes into PreferenceStore under K_TOKEN before the car is added and the picker
        // loads.
        PreferenceStore.getInstance().put("K_TOKEN", login.getToken());
        GaragePo car = new GaragePo();
        car.setBrand_name("Mazda");
        car.setModels("MX-5");
        users.addGarage(car).blockingFirst();

        GaragePickerActivity activity = RoutedStart.open(GaragePickerActivity.class,
                Router.getInstance().build("/Public/GaragePicker").withInt("selectType", 1));
        GarageSelectViewModel picker = activity.viewModel;
        // garageItems stays empty until the picker's load returns.
        TracksBackend.await(() -> !picker.garageItems.isEmpty());
        assertEquals("Mazda", picker.garageItems.get(0).brandName.get());

        List<Object> handedBack = new ArrayList<>();
        // The subscription must exist before the tap and confirm, or the event is missed; it is
        // disposed right after so no later event lands in handedBack.
        Disposable listener = RxBus.getDefault().toObservable(MyGarageEntity.itemEntity.class).subscribe(handedBack::add);
        // the tick's area at the row's start takes the rider's tap
        TracksBackend.await(() -> activity.findViewById(R.id.clickAreaLeft) != null);
        View tick = activity.findViewById(R.id.clickAreaLeft);
        // A positive height and a width below itemBody's show the tick area is a real target that
        // does not cover the whole row.
        assertTrue(tick.getHeight() > 0 && tick.getWidth() < activity.findViewById(R.id.itemBody).getWidth());
        tick.performClick();
        // The confirm command is run directly rather than through a view tap.
        picker.confirmCommand.execute();
        listener.dispose();
        assertEquals("Mazda", ((MyGarageEntity.itemEntity) handedBack.get(0)).getBrand_name());
        // The preference must hold the id of the item ticked, the only car here.
        assertEquals(picker.garageItems.get(0).item.getId(), PreferenceStore.getInstance().getLong("K_SELECT_CAR_ID"));
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void turnedSidewaysWithFourCarsThePickerKeepsDoneOnScreen() throws Exception {
        AppWorld rider = AppWorld.signedIn("Picker");
        // Four cars give the list enough rows to push Done towards the bottom in landscape.
        for (String model : new String[]{"MX-5", "RX-7", "RX-8", "CX-3"}) {
            GaragePo car = new GaragePo();
            car.setBrand_name("Mazda");
            car.setModels(model);
            rider.users.addGarage(car).blockingFirst();
        }
        String groupId = RunDetailActivityTest.saveSession("Picker Ring", 60.5, 61.2);

        // launcher, Me, My sessions (past its export guide), the session, Share, the publish page's vehicle row
        Application app = RuntimeEnvironment.getApplication();
        RunDetailActivity session = RunDetailActivityTest.fromTheLauncher("Picker Ring"); // the class's other sessions stay listed
        // The page is only used once it shows this session's groupId.
        TracksBackend.await(() -> session.viewModel.groupDetails != null && groupId.equals(session.viewModel.groupDetails.groupId));
        while (shadowOf(app).getNextStartedActivity() != null) ;
        TracksBackend.tap(ReflectionHelpers.getField(session.binding, "mboundView10"));
        PublishedActivity publish = Robolectric.buildActivity(PublishedActivity.class, started(app)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        // The parent of mboundView9 is tapped as the vehicle row.
        TracksBackend.tap((View) ((View) ReflectionHelpers.getField(publish.binding, "mboundView9")).getParent());
        android.content.Intent pick = started(app);
        // Set after the intent is captured and before the build, so the picker's first layout is
        // already 891 by 411 dp.
        RuntimeEnvironment.setQualifiers("w891dp-h411dp-land"); // the phone turned while the picker opens
        GaragePickerActivity picker = Robolectric.buildActivity(GaragePickerActivity.class, pick).setup().get();
        TracksBackend.await(() -> picker.viewModel.garageItems.size() == 4 && picker.findViewById(R.id.clickAreaLeft) != null);

        // the first car ticked, Done lies wholly in the window under the list and hands the car to the post
        TracksBackend.tap(picker.findViewById(R.id.clickAreaLeft));
        // Child 2 of mainBody is taken as Done.
        View done = ((ViewGroup) picker.findViewById(R.id.mainBody)).getChildAt(2);
        int[] at = new int[2];
        done.getLocationInWindow(at);
        // Done is wholly on screen when its top plus its height does not pass the decor view's
        // height; a top of 300 px with a 60 px height needs a decor of at least 360 px.
        assertTrue(done.getHeight() > 0 && at[1] + done.getHeight() <= picker.getWindow().getDecorView().getHeight());
        TracksBackend.tap(done);
        assertTrue(picker.isFinishing());
        // The first car, MX-5, was ticked, so the publish page's model field must now carry it.
        assertTrue(publish.viewModel.modelNameField.get().contains("MX-5"));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void fromASessionsCarLineTheTickedCarWearsTheMarkTheOtherNot() throws Exception {
        TracksBackend.signedIn(50.335, 6.9475);
        com.lanrania.score.rank.RankedRunTest.garageCar("Mazda", "MX-5", "2019");
        com.lanrania.score.rank.RankedRunTest.garageCar("Honda", "S2000", "2004");
        RunDetailActivityTest.saveSession("Tick Ring", 63.5, 61.2);
        Application app = RuntimeEnvironment.getApplication();
        // launcher, Me, Recordings, the session, its car line: the picker, the second car ticked
        RunDetailActivity page = RunDetailActivityTest.fromTheLauncher("Tick Ring");
        TracksBackend.await(() -> page.viewModel.groupDetails != null && page.viewModel.userName.get() != null);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        TracksBackend.tap(page.binding.include.runCirUserGarage);
        GaragePickerActivity picker = Robolectric.buildActivity(GaragePickerActivity.class, started(app)).setup().get();
        // Two children under itemBody's parent means both car rows are laid out.
        TracksBackend.await(() -> picker.findViewById(R.id.clickAreaLeft) != null && ((ViewGroup) picker.findViewById(R.id.itemBody).getParent()).getChildCount() == 2);
        ViewGroup rows = (ViewGroup) picker.findViewById(R.id.itemBody).getParent();
        // The second row is ticked, leaving the first unticked for contrast.
        TracksBackend.tap(rows.getChildAt(1).findViewById(R.id.clickAreaLeft));
        int[] marks = new int[2];
        for (int i = 0; i < 2; i++) {
            View tick = rows.getChildAt(i).findViewById(R.id.itemGarageCheck);
            assertTrue(tick.isShown() && tick.getWidth() > 0 && tick.getBackground() != null);
            // getCurrent() returns the drawable matching the view's present state, so a selected
            // and an unselected tick give different drawables whose colours are compared.
            marks[i] = ((android.graphics.drawable.GradientDrawable) tick.getBackground().getCurrent()).getColor().getDefaultColor();
        }
        assertTrue(marks[0] != marks[1]);
        assertTrue(rows.getChildAt(1).findViewById(R.id.itemGarageCheck).isSelected());
    }

    /** The next screen the app starts, waited for (past permission requests, which name no screen). */
    private static android.content.Intent started(Application app) {
        android.content.Intent[] next = new android.content.Intent[1];
        // A one-slot array holds the result because the lambda can only capture effectively final
        // locals; each poll dequeues an intent, so intents without a component are consumed and
        // skipped.
        TracksBackend.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }
}

package com.lanrania.profile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.base.data.http.po.GaragePo;
import com.lanrania.home.AppWorld;
import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.publics.ui.activity.BrandPickerActivity;
import com.lanrania.profile.R;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.tracks.TracksBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.AppRepository;
import unnamed.ContactEntity;
import unnamed.GarageDetailHeadViewModel;
import unnamed.GarageViewModel;
import unnamed.PreferenceStore;
import unnamed.RepositoryProvider;
import unnamed.Router;

/**
 * My garage (/profile/MyGarage): the rider's car is listed, and picked and deleted in edit mode;
 * the add button's brand picker lists the brands the server knows; a car edited (its model, and a
 * modification's details typed into the field that the row's switch opens) is saved, as is a
 * brand picked for it in the brand picker (its logo is no file to upload; the list and form show
 * that brand's logo, a car's own photo stays its picture); a new car's form (/profile/GarageDetail)
 * is filled in, a drive mode picked, and the car saved with its brand's logo as its picture; from
 * the launcher, a new car's form saved without its year asks for the year, and in edit mode a
 * tapped car shows its tick at the row's end, beside its names, and is deleted.
 */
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
        server.store.cars.addBrand("Mazda", "mazda.png", true);
        GaragePo car = new GaragePo();
        car.setBrand_name("Mazda");
        car.setIcon("http://oss.test.example/cars/mx5.jpg");
        users.addGarage(car).blockingFirst();

        GarageViewModel garage = myGarage();
        assertEquals("Mazda", garage.garageItems.get(0).brandName.get());
        // a car with its own photo shows the photo, not its brand's logo
        assertEquals("http://oss.test.example/cars/mx5.jpg?x-oss-process=image/resize,w_400", garage.garageItems.get(0).brandLogo.get());

        garage.editable.set(true);
        garage.garageItems.get(0).clickCommand.execute();
        garage.deleteCommand.execute();
        waitUntil(garage.garageItems::isEmpty);
        assertTrue(garage.garageItems.isEmpty());
        assertTrue(server.store.garage.stream().noneMatch(c -> c.get("userId").getAsLong() == login.getUserInfo().getUserId()));
    }

    @Test
    public void theBrandPickerListsTheServersBrands() throws Exception {
        BackendServer server = BackendServer.start();
        server.store.cars.addBrand("Porsche", "", true);
        signedInWith("Lotus", "Elise");

        MyGarageActivity activity = Robolectric.buildActivity(MyGarageActivity.class).setup().get();
        View add = (View) field(activity.binding, "mboundView2");
        add.performClick();
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrandPickerActivity.class.getName(), picker.getComponent().getClassName());
        BrandPickerActivity brands = Robolectric.buildActivity(BrandPickerActivity.class, picker).setup().get();
        @SuppressWarnings("unchecked")
        List<ContactEntity> listed = (List<ContactEntity>) field(brands, "datas");
        waitUntil(() -> listed.size() >= 2);
        // the brand the server holds and the brand of the rider's saved car, A to Z
        List<String> names = new java.util.ArrayList<>();
        listed.forEach(brand -> names.add(brand.getName()));
        assertTrue(names.toString(), names.indexOf("Lotus") >= 0 && names.indexOf("Lotus") < names.indexOf("Porsche"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void anEditedCarIsSaved() throws Exception {
        BackendServer server = BackendServer.start();
        long exhaust = server.store.cars.addModification("Exhaust", "排气");
        long userId = signedInWith("Mazda", "MX-5");

        GarageDetailActivity detail = openFirstCar(myGarage());
        waitUntil(() -> detail.viewModel.items.size() == 2);
        GarageDetailHeadViewModel head = (GarageDetailHeadViewModel) detail.viewModel.items.get(0);
        assertEquals("MX-5", head.models.get());
        head.models.set("MX-5 RF");
        // the modification's row (below the form on a tall screen): its switch opens the field for
        // the mod's details
        shadowOf(Looper.getMainLooper()).idle();
        View row = ((RecyclerView) ((ViewGroup) detail.findViewById(R.id.mainBody)).getChildAt(1)).getChildAt(1);
        find(row, CompoundButton.class).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        EditText mod = find(row, EditText.class);
        assertEquals(View.VISIBLE, mod.getVisibility());
        assertEquals(detail.getString(R.string.profile_hint_mods), mod.getHint().toString());
        mod.setText("Sport cat");

        detail.binding.titleBar.getRightView().performClick();
        waitUntil(detail::isFinishing);
        JsonObject saved = server.store.garage.stream().filter(c -> c.get("userId").getAsLong() == userId).findFirst().get();
        assertEquals("MX-5 RF", saved.get("models").getAsString());
        assertTrue(saved.get("modified").getAsString().contains("Sport cat"));
        assertTrue(saved.get("modifiedId").getAsString().contains(String.valueOf(exhaust)));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void anEditedCarTakesTheBrandPicked() throws Exception {
        BackendServer server = BackendServer.start();
        server.store.cars.addBrand("Porsche", "porsche.png", true);
        server.store.cars.addBrand("Mazda", "mazda.png", false);
        long userId = signedInWith("Mazda", "MX-5");
        GarageDetailActivity detail = openFirstCar(myGarage());
        shadowOf(Looper.getMainLooper()).idle();
        // the brand row of the form opens the brand picker; the rider taps Porsche
        ((RecyclerView) ((ViewGroup) detail.findViewById(R.id.mainBody)).getChildAt(1)).getChildAt(0).findViewById(R.id.container2).performClick();
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BrandPickerActivity brands = Robolectric.buildActivity(BrandPickerActivity.class, picker).setup().get();
        RecyclerView rows = find(brands.findViewById(android.R.id.content), RecyclerView.class);
        waitUntil(() -> rows.getChildCount() > 1);
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.widget.TextView name = rows.getChildAt(i).findViewById(com.lanrania.publics.R.id.tv_name);
            if (name != null && "Porsche".contentEquals(name.getText())) {
                rows.getChildAt(i).performClick();
                break;
            }
        }
        detail.binding.titleBar.getRightView().performClick();
        waitUntil(detail::isFinishing);
        JsonObject saved = server.store.garage.stream().filter(c -> c.get("userId").getAsLong() == userId).findFirst().get();
        assertEquals("Porsche", text(saved, "brand_name"));
        // the list and the edit form show the picked brand's logo
        GarageViewModel garage = myGarage();
        assertEquals(LOGO + "porsche.png?x-oss-process=image/resize,w_400", garage.garageItems.get(0).brandLogo.get());
        assertEquals(LOGO + "porsche.png", ((GarageDetailHeadViewModel) openFirstCar(garage).viewModel.items.get(0)).icon.get());
    }

    private static final String LOGO = "http://app.vendor.example/uploads/cars/Logo/";

    /** A signed-in rider with one saved car; returns the rider's user id. */
    private static long signedInWith(String brand, String models) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWorld rider = AppWorld.signedIn("Driver");
        GaragePo car = new GaragePo();
        car.setBrand_name(brand);
        car.setModels(models);
        car.setDisplacement("2.0");
        car.setDrive_mode("RWD");
        car.setCar_decade("2019");
        assertTrue(RepositoryProvider.provideUserRepository(app).addGarage(car).blockingFirst().isOk());
        return rider.account().userId;
    }

    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void aNewCarWithItsDriveModeIsSaved() throws Exception {
        AppWorld world = AppWorld.signedIn("Form Driver");
        world.server.store.cars.addBrand("Mazda", "mazda.png", true);
        // the brand picker opens the form for the brand the rider picked, its logo the car's picture
        Router.getInstance().build("/profile/GarageDetail").withString("brandName", "Mazda").withString("brandIcon", "mazda.png").navigation();
        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GarageDetailActivity activity = Robolectric.buildActivity(GarageDetailActivity.class, form).setup().get();
        waitUntil(() -> !AppWorld.loading(activity)); // the form's modifications came
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.mainBody)).getChildAt(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View head = list.getChildAt(0);
        ((EditText) head.findViewById(R.id.modelsView)).setText("MX5");
        ((EditText) head.findViewById(R.id.displacementView)).setText("2.0");
        head.findViewById(R.id.radioButton8).performClick();
        head.findViewById(R.id.container11).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog years = ShadowDialog.getLatestDialog();
        findButton(years.getWindow().getDecorView()).performClick();

        activity.<com.hjq.bar.TitleBar>findViewById(R.id.titleBar).getRightView().performClick();
        // the server adds the car meanwhile: its garage is read under the store's lock
        waitUntil(() -> {
            synchronized (world.server.store) {
                return world.server.store.garage.stream().anyMatch(c -> "MX5".equals(text(c, "models")));
            }
        });
        JsonObject car = world.server.store.garage.stream().filter(c -> "MX5".equals(text(c, "models"))).findFirst().get();
        assertEquals("RWD", text(car, "drive_mode"));
        assertEquals("Mazda", text(car, "brand_name"));
        assertEquals(LOGO + "mazda.png?x-oss-process=image/resize,w_400", myGarage().garageItems.get(0).brandLogo.get());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aNewCarSavedWithoutItsYearAsksForTheYear() throws Exception {
        AppWorld world = AppWorld.signedIn("Yearless Driver");
        world.server.store.cars.addBrand("Mazda", "mazda.png", true);
        // launcher, Me, Garage, Add car, the brand picker's Mazda: the new car's form
        Application app = RuntimeEnvironment.getApplication();
        MyGarageActivity garage = myGarageFromTheLauncher();
        TracksBackend.tap(ReflectionHelpers.getField(garage.binding, "mboundView2"));
        BrandPickerActivity brands = Robolectric.buildActivity(BrandPickerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        java.util.ArrayList<View> mazda = new java.util.ArrayList<>();
        TracksBackend.await(() -> {
            brands.getWindow().getDecorView().findViewsWithText(mazda, "Mazda", View.FIND_VIEWS_WITH_TEXT);
            return !mazda.isEmpty();
        });
        TracksBackend.tap(mazda.get(0));
        GarageDetailActivity form = Robolectric.buildActivity(GarageDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TracksBackend.await(() -> !AppWorld.loading(form)); // the form's modifications came

        // model, displacement and drive mode given, the year not: Save asks for the year
        ((EditText) form.findViewById(R.id.modelsView)).setText("Miata NA");
        ((EditText) form.findViewById(R.id.displacementView)).setText("2.0");
        TracksBackend.tap(form.findViewById(R.id.radioButton8));
        TracksBackend.tap(form.binding.titleBar.getRightView());
        assertEquals(form.getString(R.string.selectYear), ShadowToast.getTextOfLatestToast());
        assertTrue(world.server.store.garage.stream().noneMatch(c -> "Miata NA".equals(text(c, "models"))));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void inEditModeTheTappedCarShowsItsTickBesideItsNameAndIsDeleted() throws Exception {
        signedInWith("Mazda", "MX-5");
        com.lanrania.score.rank.RankedRunTest.garageCar("Honda", "S2000", "2004");
        // launcher, Me, Garage, Edit, the second car tapped: its tick shows at the row's end, the names keep their room
        MyGarageActivity garage = myGarageFromTheLauncher();
        TracksBackend.await(() -> garage.findViewById(R.id.itemBody) != null);
        TracksBackend.tap(garage.binding.titleBar.getRightView());
        View second = ((ViewGroup) garage.findViewById(R.id.itemBody).getParent()).getChildAt(1);
        TracksBackend.tap(second);
        View tick = second.findViewById(R.id.itemGarageSelect), name = second.findViewById(R.id.itemGarageName);
        assertTrue(tick.isShown() && tick.isSelected() && tick.getWidth() > 0 && tick.getRight() == second.getWidth());
        assertTrue(name.getWidth() > 0 && name.getRight() <= tick.getLeft());
        TracksBackend.tap(ReflectionHelpers.getField(garage.binding, "mboundView4")); // Delete
        List<JsonObject> cars = BackendServer.start().store.garage;
        TracksBackend.await(() -> cars.stream().noneMatch(c -> "S2000".equals(text(c, "models"))));
    }

    private static String text(JsonObject car, String key) {
        return car.has(key) && !car.get(key).isJsonNull() ? car.get(key).getAsString() : null;
    }

    private static Button findButton(View view) {
        return find(view, Button.class);
    }

    private static <T extends View> T find(View view, Class<T> kind) {
        if (kind.isInstance(view)) {
            return kind.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void waitUntil(BooleanSupplier done) {
        AppWorld.await(done);
    }

    /** My garage, its cars listed. */
    private static GarageViewModel myGarage() {
        MyGarageActivity activity = Robolectric.buildActivity(MyGarageActivity.class).setup().get();
        GarageViewModel garage = ViewModelProviders.of(activity).get(GarageViewModel.class);
        waitUntil(() -> !garage.garageItems.isEmpty());
        return garage;
    }

    /** From the launcher: Me, Garage; My garage opened. */
    private static MyGarageActivity myGarageFromTheLauncher() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppWorld.started()).setup().get();
        TracksBackend.tap(((ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(4));
        TracksBackend.tap(main.findViewById(R.id.vGaragebody));
        return Robolectric.buildActivity(MyGarageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** My garage's first car tapped: its edit form, once the car's details came. */
    private static GarageDetailActivity openFirstCar(GarageViewModel garage) {
        garage.garageItems.get(0).clickCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GarageDetailActivity form = Robolectric.buildActivity(GarageDetailActivity.class, edit).setup().get();
        waitUntil(() -> !AppWorld.loading(form));
        return form;
    }

    /** From the launcher, Me, Garage, the car: a model typed upright stays when the phone is turned, and Save sends it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aModelTypedInTheCarsFormStaysWhenThePhoneIsTurned() throws Exception {
        long userId = signedInWith("Mazda", "MX-5");
        Application app = RuntimeEnvironment.getApplication();
        MyGarageActivity garage = myGarageFromTheLauncher();
        TracksBackend.await(() -> garage.findViewById(R.id.itemBody) != null);
        TracksBackend.tap(garage.findViewById(R.id.itemBody));
        org.robolectric.android.controller.ActivityController<GarageDetailActivity> form = Robolectric.buildActivity(GarageDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        TracksBackend.await(() -> !AppWorld.loading(form.get()) && form.get().findViewById(R.id.modelsView) != null && "MX-5".contentEquals(((EditText) form.get().findViewById(R.id.modelsView)).getText()));
        ((EditText) form.get().findViewById(R.id.modelsView)).setText("MX-5 RF");
        RuntimeEnvironment.setQualifiers("w891dp-h411dp-land");
        form.configurationChange(app.getResources().getConfiguration()).visible();
        TracksBackend.await(() -> !AppWorld.loading(form.get())); // the turned screen's requests, if it asks, are answered
        assertEquals("MX-5 RF", ((EditText) form.get().findViewById(R.id.modelsView)).getText().toString());
        TracksBackend.tap(form.get().binding.titleBar.getRightView());
        waitUntil(form.get()::isFinishing);
        JsonObject saved = BackendServer.start().store.garage.stream().filter(c -> c.get("userId").getAsLong() == userId).findFirst().get();
        assertEquals("MX-5 RF", text(saved, "models"));
    }
}

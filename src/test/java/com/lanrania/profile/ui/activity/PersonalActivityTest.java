/*
 * Drives the personal profile screen against the stub backend, with one signed-in AppWorld per
 * test. Places are set up as a chain of countries, regions and cities, picked level by level in
 * the place picker. Each pick is then checked on the screen, on the server's account and in the
 * local user record. The helpers row, findList and shows walk view trees depth first to find the
 * picker's list and a row by its exact text. A second row overload reaches binding views that have
 * no ids by reflection. The avatar test hands a file straight to the gallery library's result
 * listener, then fetches the uploaded URL to compare its bytes.
 */
package com.lanrania.profile.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.home.AppWorld;
import com.lanrania.profile.R;
import com.lanrania.publics.ui.activity.CityPickerActivity;
import com.lanrania.stub.backend.ShopBackend;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.UserProfileViewModel;

/**
 * Job 12, the personal profile (/profile/Person): it shows the rider's name; the name row opens
 * the name editor; a place picked in the place picker (country, region, city from the server's
 * places, under the picker's title) is sent to the server and shown, after a new login too; a
 * picture picked for the avatar is uploaded, saved on the server and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {

    @Test
    public void aPickedPlaceIsSavedAndShown() throws Exception {
        AppWorld world = AppWorld.signedIn("Painter");
        // The first argument is the parent's id, -1 at the top level, so Germany, Bavaria and
        // Munich form three levels for the picker.
        ShopBackend.Country germany = world.server.store.shop.addCountry(-1, "Germany", "DE", true);
        ShopBackend.Country bavaria = world.server.store.shop.addCountry(germany.id, "Bavaria", "BY", false);
        world.server.store.shop.addCountry(bavaria.id, "Munich", "MUC", false);
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class, AppWorld.routed("/profile/Person"))
                .setup().get();
        // Waits for the account's name to load before any row is clicked.
        AppWorld.await(() -> "Painter".contentEquals(activity.binding.name.getText()));

        // the row that shows the name opens the name editor, the one that shows the place the picker
        ((View) activity.binding.name.getParent()).performClick();
        // The click only records an intent; it is read back here and its "name" extra checked.
        Intent editName = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditNameActivity.class.getName(), editName.getComponent().getClassName());
        assertEquals("Painter", editName.getStringExtra("name"));

        ((View) activity.binding.city.getParent()).performClick();
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CityPickerActivity places = Robolectric.buildActivity(CityPickerActivity.class, picker).setup().get();
        View screen = places.getWindow().getDecorView();
        // The picker's title, taken from the locations string, must be on screen.
        assertTrue(shows(screen, places.getString(R.string.locations)));
        // Each level's rows appear only after the previous click, so every row is awaited before
        // it is clicked.
        for (String place : new String[]{"Germany", "Bavaria", "Munich"}) {
            AppWorld.await(() -> row(places, place) != null);
            row(places, place).performClick();
        }
        // After the last level, the picker must finish on its own.
        assertTrue(places.isFinishing());
        AppWorld.await(() -> activity.binding.city.getText().toString().contains("Munich"));

        // logged in anew (as the next start's reLogin does), the server's record gives the place back
        world.users.saveUserInfo(world.users.reLogin().blockingFirst().getResult()).blockingAwait();
        // A new screen, opened after the record was refreshed from the server, shows the place as
        // city, region and country joined by commas.
        PersonalActivity reopened = Robolectric.buildActivity(PersonalActivity.class, AppWorld.routed("/profile/Person"))
                .setup().get();
        AppWorld.await(() -> "Munich,Bavaria,Germany".contentEquals(reopened.binding.city.getText()));
        // The user detail page's view model holds only the city as its address.
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class, AppWorld.routed("/profile/UserDetail")).setup().get();
        AppWorld.await(() -> "Munich".equals(ViewModelProviders.of(page).get(UserProfileViewModel.class).address.get()));
    }

    @Test
    public void aCountryWithoutRegionsIsPickedAsThePlace() throws Exception {
        AppWorld world = AppWorld.signedIn("Painter");
        world.server.store.shop.addCountry(-1, "Monaco", "MC", true);
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class, AppWorld.routed("/profile/Person"))
                .setup().get();
        AppWorld.await(() -> "Painter".contentEquals(activity.binding.name.getText()));
        ((View) activity.binding.city.getParent()).performClick();
        CityPickerActivity places = Robolectric.buildActivity(CityPickerActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        AppWorld.await(() -> row(places, "Monaco") != null);
        row(places, "Monaco").performClick();
        // the server has no regions under it: the country itself is the pick
        AppWorld.await(() -> places.isFinishing() && activity.binding.city.getText().toString().contains("Monaco"));
        // The account's address is the bare country name, with no commas, since no deeper level
        // was picked.
        AppWorld.await(() -> AppWorld.answered() && "Monaco".equals(world.account().address));
    }

    @Test
    public void aPlacePickedAfterAnEarlierPickerWasLeftKeepsTheNewName() throws Exception {
        AppWorld world = AppWorld.signedIn("Painter");
        ShopBackend.Country germany = world.server.store.shop.addCountry(-1, "Germany", "DE", true);
        ShopBackend.Country bavaria = world.server.store.shop.addCountry(germany.id, "Bavaria", "BY", false);
        world.server.store.shop.addCountry(bavaria.id, "Munich", "MUC", false);
        // the place picker opened and left with back, then the profile left
        org.robolectric.android.controller.ActivityController<PersonalActivity> first =
                Robolectric.buildActivity(PersonalActivity.class, AppWorld.routed("/profile/Person")).setup();
        AppWorld.await(() -> "Painter".contentEquals(first.get().binding.name.getText()));
        ((View) first.get().binding.city.getParent()).performClick();
        // The first screen is torn down after opening a picker whose intent is never built; the
        // later pick on a new screen must still keep the new name.
        first.pause().stop().destroy();
        // back on the profile: renamed, then a place picked
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class, AppWorld.routed("/profile/Person")).setup().get();
        AppWorld.await(() -> "Painter".contentEquals(activity.binding.name.getText()));
        ((View) activity.binding.name.getParent()).performClick();
        EditNameActivity rename = Robolectric.buildActivity(EditNameActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Renaming goes through the editor's view model; the profile screen showing "Poet" is
        // awaited next.
        ViewModelProviders.of(rename).get(unnamed.EditNameViewModel.class).name.set("Poet");
        ViewModelProviders.of(rename).get(unnamed.EditNameViewModel.class).saveName();
        AppWorld.await(() -> "Poet".contentEquals(activity.binding.name.getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((View) activity.binding.city.getParent()).performClick();
        CityPickerActivity places = Robolectric.buildActivity(CityPickerActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        for (String place : new String[]{"Germany", "Bavaria", "Munich"}) {
            AppWorld.await(() -> row(places, place) != null);
            row(places, place).performClick();
        }
        AppWorld.await(() -> activity.binding.city.getText().toString().contains("Munich"));
        // the pick's writes: the place is on the server's record and on the phone's, which the screen shows; the name stays
        AppWorld.await(() -> AppWorld.answered() && "Munich".equals(world.account().address) && "Munich".equals(world.users.getUserInfo().blockingFirst().city)
                && world.users.getUserInfo().blockingFirst().name.contentEquals(activity.binding.name.getText()));
        // This reads the screen's name alone, so a pick that wrote back the old name would fail
        // here.
        assertEquals("Poet", activity.binding.name.getText().toString());
    }

    /** The picker's last row that shows the name (the popular header above may show it too). */
    private static View row(CityPickerActivity places, String name) {
        RecyclerView list = findList(places.getWindow().getDecorView());
        // Stays null while no laid-out child shows the name, which the callers' await loops poll
        // on.
        View found = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), name)) {
                found = list.getChildAt(i);
            }
        }
        return found;
    }

    /**
     * Depth-first search that returns the view itself if it is a RecyclerView, else the first one
     * found among its children, else null.
     */
    public static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof test in the loop condition ends the loop at once for a view that is not a
        // group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares the text whatever CharSequence the TextView holds, styled or
        // plain.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // A TextView at any depth counts, so a row matches when any one of its labels shows
        // exactly the text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aPickedAvatarIsUploadedSavedAndShown() throws Exception {
        AppWorld world = AppWorld.signedIn("Painter");
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class, AppWorld.routed("/profile/Person"))
                .setup().get();
        AppWorld.await(() -> "Painter".contentEquals(activity.binding.name.getText()));

        // the gallery library ignores a launch within 600 ms of the device's boot clock start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The binding's mboundView1 row is clicked, and it must start an activity from the gallery
        // library.
        row(activity, "mboundView1").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        // what the gallery hands back once a picture is picked and cropped
        File picture = new File(activity.getCacheDir(), "avatar.jpg");
        // A few fixed bytes are enough, since the test only checks that the served file returns
        // them unchanged.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(picture.toPath(), bytes);
        LocalMedia picked = new LocalMedia();
        // Only the crop's path is set on the media item.
        picked.setCutPath(picture.getPath());
        // Calls the library's result listener directly, as the gallery does after a pick, so no
        // gallery screen has to run.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(picked)));

        // The account's icon becoming an http URL marks the upload as saved on the server.
        AppWorld.await(() -> world.account().icon.startsWith("http"));
        String url = world.account().icon;
        // The screen's view model must then show that same URL.
        AppWorld.await(() -> url.equals(activity.viewModel.userIcon.get()));
        // Fetching the URL checks that the server serves the uploaded bytes unchanged;
        // try-with-resources closes the stream.
        try (InputStream served = new URL(url).openStream()) {
            assertArrayEquals(bytes, served.readAllBytes());
        }
    }

    /** A clickable row of the layout (the binding keeps these views without ids). */
    private static View row(PersonalActivity activity, String field) throws Exception {
        // getDeclaredField searches only the binding's own runtime class, so a field declared on a
        // superclass would throw NoSuchFieldException.
        java.lang.reflect.Field view = activity.binding.getClass().getDeclaredField(field);
        view.setAccessible(true);
        return (View) view.get(activity.binding);
    }
}

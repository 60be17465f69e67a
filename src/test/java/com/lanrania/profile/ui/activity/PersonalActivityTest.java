package com.lanrania.profile.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanrania.base.model.AddressInfo;
import com.lanrania.home.AppWorld;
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

import unnamed.RxBus;

/**
 * Job 12, the personal profile (/profile/Person): it shows the rider's name; the name row opens
 * the name editor; a place picked in the place picker is sent to the server and shown; a picture
 * picked for the avatar is uploaded, saved on the server and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {

    @Test
    public void aPickedPlaceIsSavedAndShown() throws Exception {
        AppWorld.signedIn("Painter");
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class, AppWorld.routed("/profile/Person"))
                .setup().get();
        AppWorld.await(() -> "Painter".contentEquals(activity.binding.name.getText()));

        row(activity, "mboundView5").performClick();
        Intent editName = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditNameActivity.class.getName(), editName.getComponent().getClassName());
        assertEquals("Painter", editName.getStringExtra("name"));

        row(activity, "mboundView3").performClick();
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(picker.getComponent().getClassName().endsWith("CityPickerActivity"));
        // what the place picker posts when a city is tapped
        AddressInfo place = new AddressInfo();
        place.setId(7101);
        place.setCity("Hockenheim");
        place.setProvince("Baden-Wurttemberg");
        place.setCountry("Germany");
        RxBus.getDefault().post(place);
        AppWorld.await(() -> activity.binding.city.getText().toString().contains("Hockenheim"));
    }

    @Test
    public void aPickedAvatarIsUploadedSavedAndShown() throws Exception {
        AppWorld world = AppWorld.signedIn("Painter");
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class, AppWorld.routed("/profile/Person"))
                .setup().get();
        AppWorld.await(() -> "Painter".contentEquals(activity.binding.name.getText()));

        // the gallery library ignores a launch within 600 ms of the device's boot clock start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(activity, "mboundView1").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        // what the gallery hands back once a picture is picked and cropped
        File picture = new File(activity.getCacheDir(), "avatar.jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(picture.toPath(), bytes);
        LocalMedia picked = new LocalMedia();
        picked.setCutPath(picture.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(picked)));

        AppWorld.await(() -> world.account().icon.startsWith("http"));
        String url = world.account().icon;
        AppWorld.await(() -> url.equals(activity.viewModel.userIcon.get()));
        try (InputStream served = new URL(url).openStream()) {
            assertArrayEquals(bytes, served.readAllBytes());
        }
    }

    /** A clickable row of the layout (the binding keeps these views without ids). */
    private static View row(PersonalActivity activity, String field) throws Exception {
        java.lang.reflect.Field view = activity.binding.getClass().getDeclaredField(field);
        view.setAccessible(true);
        return (View) view.get(activity.binding);
    }
}

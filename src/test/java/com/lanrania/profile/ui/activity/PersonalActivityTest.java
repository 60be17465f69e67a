package com.lanrania.profile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanrania.base.model.AddressInfo;
import com.lanrania.home.AppWorld;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RxBus;

/**
 * Job 12, the personal profile (/profile/Person): it shows the rider's name; the name row opens
 * the name editor; a place picked in the place picker is sent to the server and shown.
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

    /** A clickable row of the layout (the binding keeps these views without ids). */
    private static View row(PersonalActivity activity, String field) throws Exception {
        java.lang.reflect.Field view = activity.binding.getClass().getDeclaredField(field);
        view.setAccessible(true);
        return (View) view.get(activity.binding);
    }
}

/*
 * Picks the second choice in the speed, temperature and pressure groups and checks Utils' unit
 * flags. It then builds a fresh UnitSettingsActivity and checks that its view model shows the same
 * choices.
 */
package com.lanrania.profile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.enums.UnitPressureEnum;
import com.lanrania.base.utils.Utils;
import com.lanrania.profile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UnitSettingsViewModel;

/** Unit settings (/profile/UnitSetting): a unit tapped is kept and used by the formatters. */
@RunWith(RobolectricTestRunner.class)
public class UnitSettingsActivityTest {

    @Test
    public void pickedUnitsAreKeptAndShownAgain() {
        UnitSettingsActivity activity = Robolectric.buildActivity(UnitSettingsActivity.class).setup().get();
        // Each click selects the second option in its group.
        activity.findViewById(R.id.speedUnitRadio2).performClick();
        activity.findViewById(R.id.tempUnit2).performClick();
        activity.findViewById(R.id.pressureUnitRadio2).performClick();
        assertTrue(Utils.isMile());
        assertFalse(Utils.isC());

        // The new activity gets a new view model, so its labels have to come from the stored
        // choices.
        UnitSettingsActivity again = Robolectric.buildActivity(UnitSettingsActivity.class).setup().get();
        UnitSettingsViewModel shown = ViewModelProviders.of(again).get(UnitSettingsViewModel.class);
        assertEquals("MPH", shown.speedUnitLabel.get());
        assertEquals("°F", shown.temperatureUnitLabel.get());
        // The pressure label is compared with the Bar enum's id rather than with display text.
        assertEquals(UnitPressureEnum.Bar.getId(), shown.pressureUnitLabel.get());
    }
}

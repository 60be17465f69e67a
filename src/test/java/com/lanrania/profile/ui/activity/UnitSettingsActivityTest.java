package com.lanrania.profile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.enums.UnitPressureEnum;
import com.lanrania.base.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UnitSettingsViewModel;

/** Unit settings (/profile/UnitSetting): a unit picked is kept and used by the formatters. */
@RunWith(RobolectricTestRunner.class)
public class UnitSettingsActivityTest {

    @Test
    public void pickedUnitsAreKeptAndShownAgain() {
        UnitSettingsActivity activity = Robolectric.buildActivity(UnitSettingsActivity.class).setup().get();
        UnitSettingsViewModel viewModel = ViewModelProviders.of(activity).get(UnitSettingsViewModel.class);
        viewModel.distanceUnitCommand.execute("MPH");
        viewModel.temperatureUnitCommand.execute("°C");
        viewModel.pressureUnitCommand.execute(UnitPressureEnum.Bar.name());
        assertTrue(Utils.isMile());
        assertTrue(Utils.isC());

        UnitSettingsActivity again = Robolectric.buildActivity(UnitSettingsActivity.class).setup().get();
        UnitSettingsViewModel shown = ViewModelProviders.of(again).get(UnitSettingsViewModel.class);
        assertEquals("MPH", shown.speedUnitLabel.get());
        assertEquals("°C", shown.temperatureUnitLabel.get());
        assertEquals(UnitPressureEnum.Bar.getId(), shown.pressureUnitLabel.get());
    }
}

/*
 * Builds a bare CountryPickerActivity and clicks its TitleBar's two sides. The right view must
 * leave it open, and the left view must finish it.
 */
package com.lanrania.res;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hjq.bar.TitleBar;
import com.lanrania.publics.ui.activity.CountryPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A screen's title bar: a click on its back button reaches the screen, which closes. */
@RunWith(RobolectricTestRunner.class)
public class TitleBarBackTest {

    @Test
    public void backButtonClosesTheCountryPicker() {
        CountryPickerActivity picker = Robolectric.buildActivity(CountryPickerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TitleBar bar = picker.findViewById(com.lanrania.publics.R.id.titleBar);
        // The right view is clicked first to show that not every title bar click closes the
        // screen.
        bar.getRightView().performClick();
        assertFalse(picker.isFinishing());

        bar.getLeftView().performClick();
        assertTrue(picker.isFinishing());
    }
}

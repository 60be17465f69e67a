/*
 * Drives a recorded session's editor through an export with no car and checks that backing out of
 * the car choice leaves everything untouched. The editor's lap list is laid out, its last row is
 * clicked and the title bar's right view is pressed. The started GaragePickerActivity intent is
 * then caught and that activity is built from it. Once the picker has loaded its cars, back is
 * pressed. The editor must then show an empty garage text and have no videoClipper.
 */
package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanrania.publics.ui.activity.GaragePickerActivity;
import com.lanrania.video.ui.activity.TranscribeActivity2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A recorded session's video exported from the overlay editor without a car: the garage picker
 * opens, and leaving it with back picks no car and starts no export.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportCarPickerBackTest {

    @Test
    public void backInTheCarPickerExportsNothing() throws Exception {
        TranscribeActivity2 editor = SessionVideoExportTest.editorOfAVideoMovedSixSteps(true);
        BleTestSupport.layOut(editor.binding.recyclerView);
        // The last row is at index videoLapItems.size() - 1. The layOut call before it gives the
        // list laid-out children for getChildAt to return.
        editor.binding.recyclerView.getChildAt(editor.viewModel.videoLapItems.size() - 1).performClick();
        editor.binding.titleBar.getRightView().performClick();
        Intent[] pick = new Intent[1];
        // Each getNextStartedActivity call takes one intent off the queue, so other started
        // activities are passed over until the picker's turns up. The one-slot array holds the
        // match because the lambda can only capture effectively final locals.
        waitFor("the garage picker", 60000, () -> {
            Intent next = shadowOf(editor.getApplication()).getNextStartedActivity();
            if (next != null && GaragePickerActivity.class.getName().equals(next.getComponent().getClassName())) pick[0] = next;
            return pick[0] != null;
        });
        GaragePickerActivity picker = Robolectric.buildActivity(GaragePickerActivity.class, pick[0]).setup().get();
        // Back is pressed only once the picker's list has cars. An empty garage text afterwards
        // then comes from leaving with back, not from having nothing to pick.
        waitFor("the car", 60000, () -> !picker.viewModel.garageItems.isEmpty());

        picker.onBackPressed();
        // A second of main-looper time lets any result posted by the picker reach the editor
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", editor.viewModel.garageText.get());
        assertNull(editor.viewModel.videoClipper);
    }
}

/*
 * Robolectric test that a track registered with a signed-in backend is loaded by id and shown on
 * the card. The returned id goes in the intent's "id" extra, the activity is started, and its view
 * model is polled until the track arrives. Then it checks the title, the text in the view tree,
 * and that tapping the body finishes the activity.
 */
package com.lanrania.tracks.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.tracks.TracksBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppViewModelFactory3;
import unnamed.TrackShowViewModel;

/** The track card: a track this phone has not stored is fetched from the server and shown. */
@RunWith(RobolectricTestRunner.class)
public class TrackShowActivityTest {

    @Test
    public void cardShowsTheServersTrack() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        long id = backend.track("Circuito del Jarama", 40.6, -3.6, "ES");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackShowActivity.class).putExtra("id", id);
        TrackShowActivity activity = Robolectric.buildActivity(TrackShowActivity.class, intent).setup().get();
        // With the activity as owner, a view model of this class already stored for it is returned
        // instead of a new one.
        TrackShowViewModel viewModel = ViewModelProviders.of(activity, AppViewModelFactory3.getInstance(activity.getApplication())).get(TrackShowViewModel.class);

        TracksBackend.await(() -> viewModel.track.get() != null);

        assertEquals("Circuito del Jarama", viewModel.track.get().title);
        // The views can update after the view model, so this waits separately, searching the whole
        // window.
        TracksBackend.await(() -> shows(activity.getWindow().getDecorView(), "Circuito del Jarama"));
        // the card fills the screen; a tap on it closes
        View body = activity.findViewById(com.lanrania.tracks.R.id.bodyView);
        // performClick returns true only when a click listener is attached.
        assertTrue(body.getHeight() > 0 && body.performClick());
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first search; contentEquals compares characters, so styled text still matches.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

package com.lanrania.star;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.star.ui.fragment.StarFragment;
import com.lanrania.tracks.TracksBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppViewModelFactory3;
import unnamed.LapTracksViewModel;
import unnamed.Router;

/** The Go tab (/star/fragment/Star): its map lists the server's tracks around the rider. */
@RunWith(RobolectricTestRunner.class)
public class StarFragmentTest {

    @Test
    public void goTabShowsTheTracksNearTheRider() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        backend.track("Near Kart", 40.01, -3.0, "ES");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = (Fragment) Router.getInstance().build("/star/fragment/Star").navigation();
        assertEquals(StarFragment.class, fragment.getClass());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        LapTracksViewModel viewModel = ViewModelProviders.of(fragment, AppViewModelFactory3.getInstance(host.getApplication()))
                .get(LapTracksViewModel.class);

        TracksBackend.await(() -> !viewModel.trackItems.isEmpty());
        assertEquals("Near Kart", viewModel.trackItems.get(0).title.get());
    }
}

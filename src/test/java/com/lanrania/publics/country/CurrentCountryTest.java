/*
 * Seeds three tracks on the stub backend, starts the app from SplashActivity into MainActivity,
 * opens the second bottom tab and reads its TrackListViewModel, then turns the tab's pager to page
 * 3 and picks "Spain" twice through pick. A fourth Spanish track is added between the two picks,
 * so page 3's count must rise from 2 to 3. That rise shows the second pick reloads the list rather
 * than keeping the first one. area edits each stored track's JSON in place, and the assertions
 * read only the view model.
 */
package com.lanrania.publics.country;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.publics.ui.activity.CountryPickerActivity;
import com.lanrania.shop.ShopWorld;
import com.lanrania.tracks.R;
import com.lanrania.tracks.TracksBackend;
import com.lanrania.tracks.ui.fragment.TrackListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppViewModelFactory3;
import unnamed.TrackListViewModel;

/**
 * The country picker opened again from the Tracks tab's Regions page offers the country shown
 * there as its Current row; tapped, it lists that country's tracks in all its areas (here Spain,
 * the last country of the list).
 */
@RunWith(RobolectricTestRunner.class)
public class CurrentCountryTest {

    @Test
    public void theCurrentCountryListsItsTracks() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        // Each row is name, country, areaId; the two Spanish rows sit in areas 7 and 9, so the
        // first count of 2 holds only if both areas are listed.
        String[][] tracks = {{"Jarama", "Spain", "7"}, {"Estoril", "Portugal", "8"}, {"Montmelo", "Spain", "9"}};
        for (String[] track : tracks) {
            area(backend, track);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash must finish its start on the main looper before MainActivity is built from
        // the intent AppWorld.started() gives.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TrackListFragment tab = null;
        // The loop keeps the last TrackListFragment found; if none is attached, tab stays null and
        // the next line throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TrackListFragment) {
                tab = (TrackListFragment) fragment;
            }
        }
        // ViewModelProviders.of(tab) reads the fragment's own ViewModelStore, so if the fragment
        // already made its TrackListViewModel this returns that same instance.
        TrackListViewModel viewModel = ViewModelProviders.of(tab, AppViewModelFactory3.getInstance(main.getApplication())).get(TrackListViewModel.class);
        ((ViewPager) tab.getView().findViewById(R.id.profileVP)).setCurrentItem(3);
        pick(main, tab, "Spain");
        // Index 3 of tabs matches the pager page set above.
        TracksBackend.await(() -> viewModel.tabs.get(3).items.size() == 2);

        // Cartagena shares area 7 with Jarama, making three Spanish tracks.
        area(backend, new String[]{"Cartagena", "Spain", "7"});
        // the picker again: its Current row (above the list's own Spain) is the country shown
        pick(main, tab, "Spain");
        TracksBackend.await(() -> viewModel.tabs.get(3).items.size() == 3);
        assertEquals("Spain", viewModel.countryName.get());
    }

    private static void area(TracksBackend backend, String[] track) {
        // Every track is created at the same point with "ES"; only the country and areaId
        // properties written afterwards tell them apart.
        JsonObject json = backend.store.tracks.get(backend.track(track[0], 40.5, -3.5, "ES"));
        json.addProperty("country", track[1]);
        json.addProperty("areaId", track[2]);
    }

    /** Opens the picker from the Regions page and taps the first row that reads the country. */
    private static void pick(MainActivity main, TrackListFragment tab, String country) {
        // mboundView3 is read reflectively because the binding does not expose it.
        ReflectionHelpers.<View>getField(tab.binding, "mboundView3").performClick();
        CountryPickerActivity picker = Robolectric.buildActivity(CountryPickerActivity.class,
                shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        TracksBackend.await(() -> ShopWorld.find(picker.getWindow().getDecorView(), country) != null);
        ((View) ShopWorld.find(picker.getWindow().getDecorView(), country).getParent().getParent()).performClick();
        // A finishing picker means the choice was handed back.
        TracksBackend.await(picker::isFinishing);
    }
}

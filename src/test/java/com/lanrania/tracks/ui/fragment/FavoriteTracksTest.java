/*
 * Gives the signed-in rider one favourite out of two stored tracks and builds the favourites
 * fragment through the router. It then waits until the list view model holds exactly one row and
 * checks that row's title, track id and distance.
 */
package com.lanrania.tracks.ui.fragment;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.tracks.TracksBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.AppViewModelFactory3;
import unnamed.FavoriteListViewModel;
import unnamed.Router;

/**
 * My favourite tracks: the account's favourites come from the server, are kept, and are listed
 * with their distance from the rider's kept position.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteTracksTest {

    @Test
    public void accountsFavouritesAreListedWithTheirDistance() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        long jarama = backend.track("Jarama", 40.6, -3.6, "ES");
        // Ascari is stored but is not a favourite, so a list of size one shows that only
        // favourites are listed.
        backend.track("Ascari", 36.8, -5.1, "ES");
        Set<Long> favourites = new LinkedHashSet<>();
        favourites.add(jarama);
        backend.store.favourites.put(backend.userId, favourites);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // as the Me tab's favourites (FavoriteActivity) build it: by route, handing in no position
        Fragment fragment = (Fragment) Router.getInstance().build("/tracks/fragment/Favorite").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FavoriteListViewModel viewModel = ViewModelProviders.of(fragment, AppViewModelFactory3.getInstance(host.getApplication())).get(FavoriteListViewModel.class);

        TracksBackend.await(() -> viewModel.observableList.size() == 1);
        assertEquals("Jarama", viewModel.observableList.get(0).title.get());
        assertEquals(jarama, viewModel.observableList.get(0).trackId);
        // From the signed-in position (40, -3) to Jarama at (40.6, -3.6), 0.6 degrees of latitude
        // is about 66.7 km and 0.6 degrees of longitude at that latitude about 50.9 km. That gives
        // a great-circle distance of about 84 km, so the expected 84.1 is checked within 1.
        assertEquals(84.1, viewModel.observableList.get(0).distance, 1.0);
    }
}

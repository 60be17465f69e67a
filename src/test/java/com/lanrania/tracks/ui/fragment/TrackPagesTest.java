/*
 * Drives the Tracks tab in Robolectric against a signed-in fake backend seeded with 31 tracks.
 * Each test loads a page, pulls it up for more, then switches pages, picks a filter or picks a
 * country, and checks that the new list starts at its first tracks. Every test builds a bare host
 * activity, gets the tab fragment through its Router path and attaches it with commitNow. The
 * tests then read list state from the fragment's view model, waiting on that state rather than on
 * views because loads finish asynchronously.
 */
package com.lanrania.tracks.ui.fragment;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.lanrania.tracks.R;
import com.lanrania.tracks.TracksBackend;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.Router;
import unnamed.TrackListViewModel;

/** Job 44: a page of the Tracks tab, opened or filtered, starts at its first 30 tracks, whatever was loaded before. */
@RunWith(RobolectricTestRunner.class)
public class TrackPagesTest {

    @Test
    public void regionsStartAtTheirFirstTracksAfterMoreDistanceTracks() throws Exception {
        // 31 tracks are one more than a page: with pages of 30, the first load shows 30 and a
        // pull-up adds the 31st.
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        for (int i = 0; i < 31; i++) {
            backend.track("Pista " + i, 40.0 + i * 0.01, -3.0, "ES");
        }
        // All 31 seeded tracks carry this stored country code, so the Regions page has 30 of them
        // to show on its first load.
        unnamed.PreferenceStore.getInstance().put("K_COUNTRY_CODE", "ES");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TrackListFragment tab = (TrackListFragment) Router.getInstance().build("/tracks/fragment/Tracks").navigation();
        // commitNow attaches the fragment synchronously, so its views and the view pager exist for
        // the lookups that follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TrackListViewModel viewModel = tab.viewModel;
        ViewPager pages = host.findViewById(R.id.profileVP);

        // Distance: the first 30, then pulled up for the 31st
        pages.setCurrentItem(2);
        TracksBackend.await(() -> viewModel.tabs.get(2).items.size() == 30);
        // The pull-up gesture is skipped: the load-more listener is read from the layout's private
        // field and called directly, starting the same load-more path a real pull would.
        SmartRefreshLayout pull = viewModel.subscriptions.getBinding(2).refreshLayout;
        ((OnLoadMoreListener) ReflectionHelpers.getField(pull, "mLoadMoreListener")).onLoadMore(pull);
        TracksBackend.await(() -> viewModel.tabs.get(2).items.size() == 31);

        // Regions lists the country's first 30 tracks; Distance, pulled up again, has no more
        pages.setCurrentItem(3);
        TracksBackend.await(() -> viewModel.tabs.get(3).items.size() == 30);
        pages.setCurrentItem(2);
        ((OnLoadMoreListener) ReflectionHelpers.getField(pull, "mLoadMoreListener")).onLoadMore(pull);
        // Distance already loaded pages 1 and 2, so after Regions loaded its own first page this
        // pull must ask Distance for page 3.
        assertEquals(Integer.valueOf(3), viewModel.trackRequest.getPage());
        // Waiting for the subscription to clear means the page-3 request has finished; 31 tracks
        // fill only two pages of 30, so nothing is appended and the list stays at 31.
        TracksBackend.await(() -> viewModel.trackListDisposable == null);
        assertEquals(31, viewModel.tabs.get(2).items.size());
    }

    @Test
    public void aFilterPickedAfterMoreTracksListsItsFirstTracks() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        for (int i = 0; i < 31; i++) {
            backend.track("Pista " + i, 40.0 + i * 0.01, -3.0, "ES");
        }
        // The returned id finds the track in the backend store, and this is the only track given
        // routerType 2, the property the title bar's filter is expected to match.
        backend.store.tracks.get(backend.track("Circuito", 40.5, -3.0, "ES")).addProperty("routerType", 2);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TrackListFragment tab = (TrackListFragment) Router.getInstance().build("/tracks/fragment/Tracks").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TrackListViewModel viewModel = tab.viewModel;
        ((ViewPager) host.findViewById(R.id.profileVP)).setCurrentItem(2);
        TracksBackend.await(() -> viewModel.tabs.get(2).items.size() == 30);
        SmartRefreshLayout pull = viewModel.subscriptions.getBinding(2).refreshLayout;
        ((OnLoadMoreListener) ReflectionHelpers.getField(pull, "mLoadMoreListener")).onLoadMore(pull);
        // 32 is the 31 seeded tracks plus Circuito, so the list is past its first page when the
        // filter is picked.
        TracksBackend.await(() -> viewModel.tabs.get(2).items.size() == 32);

        // the title bar's filter: start/finish tracks only
        tab.binding.titleBar.getRightView().performClick();
        // A second of main-looper time runs the posted tasks that show the filter, so filterSF is
        // in the window before it is looked up through the decor view.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        host.getWindow().getDecorView().findViewById(R.id.filterSF).performClick();
        // Only Circuito carries the matching property, so a list of exactly one shows the filter
        // reloaded from the first page instead of adding to the 32.
        TracksBackend.await(() -> viewModel.tabs.get(2).items.size() == 1);
        assertEquals("Circuito", ((unnamed.TrackItemViewModel4) viewModel.tabs.get(2).items.get(0)).title.get());
    }

    @Test
    public void aCountryPickedAfterMoreTracksListsItsTracks() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        for (int i = 0; i < 31; i++) {
            area(backend, backend.track("Pista " + i, 40.0 + i * 0.01, -3.0, "ES"), "Spain", "7");
        }
        area(backend, backend.track("Estoril", 38.7, -9.4, "PT"), "Portugal", "8");
        unnamed.PreferenceStore.getInstance().put("K_COUNTRY_CODE", "ES");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TrackListFragment tab = (TrackListFragment) Router.getInstance().build("/tracks/fragment/Tracks").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TrackListViewModel viewModel = tab.viewModel;
        TracksBackend.await(() -> viewModel.subscriptions.getBinding(0) != null);
        ((ViewPager) host.findViewById(R.id.profileVP)).setCurrentItem(3);
        TracksBackend.await(() -> viewModel.tabs.get(3).items.size() == 30);
        SmartRefreshLayout pull = viewModel.subscriptions.getBinding(3).refreshLayout;
        ((OnLoadMoreListener) ReflectionHelpers.getField(pull, "mLoadMoreListener")).onLoadMore(pull);
        TracksBackend.await(() -> viewModel.tabs.get(3).items.size() == 31);

        // Portugal picked in the country picker
        ReflectionHelpers.<android.view.View>getField(tab.binding, "mboundView3").performClick();
        // Robolectric records a started activity instead of launching it, so the picker is built
        // here from the intent the click started.
        com.lanrania.publics.ui.activity.CountryPickerActivity picker = Robolectric.buildActivity(com.lanrania.publics.ui.activity.CountryPickerActivity.class,
                org.robolectric.Shadows.shadowOf(host.getApplication()).getNextStartedActivity()).setup().get();
        TracksBackend.await(() -> com.lanrania.shop.ShopWorld.find(picker.getWindow().getDecorView(), "Portugal") != null);
        ((android.view.View) com.lanrania.shop.ShopWorld.find(picker.getWindow().getDecorView(), "Portugal").getParent().getParent()).performClick();
        // Estoril is the only track given the country Portugal, so a single row means the pick
        // replaced the 31 Spain rows.
        TracksBackend.await(() -> viewModel.tabs.get(3).items.size() == 1);
        assertEquals("Estoril", ((unnamed.TrackItemViewModel4) viewModel.tabs.get(3).items.get(0)).title.get());
    }

    /**
     * Gives a seeded track the country name and area id that the country test uses to set Spain's
     * tracks apart from Portugal's.
     */
    private static void area(TracksBackend backend, long track, String country, String areaId) {
        backend.store.tracks.get(track).addProperty("country", country);
        backend.store.tracks.get(track).addProperty("areaId", areaId);
    }
}

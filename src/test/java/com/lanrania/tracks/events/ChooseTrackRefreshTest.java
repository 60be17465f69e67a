/*
 * Drives the event form's official-track picker in Robolectric against the backend that
 * TracksBackend prepares. Each test signs a rider in, adds tracks to the shared track store, opens
 * the form and the picker by clicking binding views read through reflection, then polls a picker
 * page's live items list with TracksBackend.await. The picker's pages sit in viewModel.tabPages:
 * index 0 is My tracks, 1 is Distance and 2 is Regions. A refresh or a load-more is fired by
 * calling the SmartRefreshLayout's listener, taken by reflection, instead of dragging. A click
 * only queues an activity start, so each next screen is built from the application's next started
 * intent and has to follow the click that queued it.
 */
package com.lanrania.tracks.events;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrania.tracks.TracksBackend;
import com.lanrania.tracks.ui.activity.ChooseOfficialTrackActivity;
import com.lanrania.tracks.ui.activity.CreateActivityDetailActivity;
import com.lanrania.tracks.ui.fragment.TrackListFragment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Router;

/**
 * Job 47: the event form's track picker lists the rider's favourite tracks (My track) once, also
 * after a pull to refresh; its Regions page names the country picked; each page starts at its first
 * tracks; turned, it keeps its three pages.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseTrackRefreshTest {

    /**
     * One track is favourited on the account. The picker's first page must list it exactly once,
     * both after opening and after its refresh listener reloads the page.
     */
    @Test
    public void myTracksListEachFavouriteOnceAfterARefresh() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(50.335, 6.9475);
        // track() returns the id the store assigned, and that id keys the rider's favourites set
        // below.
        long track = backend.track("Favourite Ring", 50.336, 6.9475, "DE");
        // favourited on the account (another phone): the Tracks tab's My track page keeps it
        backend.store.favourites.put(backend.userId, new LinkedHashSet<>(Collections.singleton(track)));
        Application app = RuntimeEnvironment.getApplication();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The Tracks tab is resolved through its route path, and the cast fails if that path
        // yields another class.
        TrackListFragment tab = (TrackListFragment) Router.getInstance().build("/tracks/fragment/Tracks").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Waits until the Tracks tab's first page holds the one favourite, so the account's
        // favourites are in place before the form is opened.
        TracksBackend.await(() -> tab.viewModel.tabs.get(0).items.size() == 1);

        // mboundView7 is the tab's Add event control. Its click only queues the form's start, so
        // the next statement builds the form from that queued intent.
        view(tab.binding, "mboundView7").performClick();
        CreateActivityDetailActivity screen = Robolectric.buildActivity(CreateActivityDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // mboundView14 on the form opens the track picker, which is built in turn from the intent
        // this click queued.
        view(screen.binding, "mboundView14").performClick();
        ChooseOfficialTrackActivity picker = Robolectric.buildActivity(ChooseOfficialTrackActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // mine is the page's live items list, and the waits below poll it. They only see the
        // reload if the view model fills this same list object.
        List<?> mine = picker.viewModel.tabPages.get(0).items;
        TracksBackend.await(() -> mine.size() == 1);

        // pulled down: the page reloads
        Object shown = mine.get(0);
        // uiEvents.getBinding(0) is the first page's list binding, and its refreshLayout holds the
        // listener that a pull-down would fire.
        com.scwang.smart.refresh.layout.SmartRefreshLayout pull = picker.viewModel.uiEvents.getBinding(0).refreshLayout;
        ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) org.robolectric.util.ReflectionHelpers.getField(pull, "mRefreshListener")).onRefresh(pull);
        // The reload is recognised once the last item is no longer the object captured before. An
        // appended duplicate (size 2) and a replaced row (size 1) both pass this wait, and the
        // size check after it tells them apart.
        TracksBackend.await(() -> mine.get(mine.size() - 1) != shown);
        assertEquals(1, mine.size());
    }

    /** A clickable view of a layout (the binding keeps these views without ids). */
    private static android.view.View view(Object binding, String field) throws Exception {
        // getDeclaredField searches only the binding's own runtime class, so the named field has
        // to be declared there. setAccessible lets the test read it even when it is private.
        Field view = binding.getClass().getDeclaredField(field);
        view.setAccessible(true);
        return (android.view.View) view.get(binding);
    }

    /**
     * Two tracks in two countries, each with its own area id. Picking Portugal on the Regions page
     * must leave only Estoril and show the country's name in the page header.
     */
    @Test
    public void regionsNameTheCountryPicked() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        // Each row holds a title, a country name, an area id and an ISO code. country and areaId
        // are added to the JSON the store returns for the new id.
        for (String[] track : new String[][]{{"Jarama", "Spain", "7", "ES"}, {"Estoril", "Portugal", "8", "PT"}}) {
            com.google.gson.JsonObject json = backend.store.tracks.get(backend.track(track[0], 40.5, -3.5, track[3]));
            json.addProperty("country", track[1]);
            json.addProperty("areaId", track[2]);
        }
        Application app = RuntimeEnvironment.getApplication();
        // The form is built straight from its class, without going through the Tracks tab.
        CreateActivityDetailActivity screen = Robolectric.buildActivity(CreateActivityDetailActivity.class).setup().get();
        view(screen.binding, "mboundView14").performClick();
        ChooseOfficialTrackActivity picker = Robolectric.buildActivity(ChooseOfficialTrackActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Page 2 (Regions) is selected before its country control is clicked.
        picker.binding.profileVP.setCurrentItem(2);
        // mboundView1 opens the country picker, which is built from the intent it queued.
        view(picker.binding, "mboundView1").performClick();
        com.lanrania.publics.ui.activity.CountryPickerActivity countries = Robolectric.buildActivity(
                com.lanrania.publics.ui.activity.CountryPickerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The country list fills later, so the test waits until a view for Portugal can be found.
        // The click then goes to the view two levels above it.
        TracksBackend.await(() -> com.lanrania.shop.ShopWorld.find(countries.getWindow().getDecorView(), "Portugal") != null);
        ((android.view.View) com.lanrania.shop.ShopWorld.find(countries.getWindow().getDecorView(), "Portugal").getParent().getParent()).performClick();
        List<?> region = picker.viewModel.tabPages.get(2).items;
        // Requiring exactly one item, and that it is Estoril, shows that the page reloaded for
        // Portugal instead of keeping Jarama.
        TracksBackend.await(() -> region.size() == 1 && "Estoril".equals(((unnamed.TrackItemViewModel3) region.get(0)).titleText.get()));
        // mboundView2 is the text view that names the chosen country.
        assertEquals("Portugal", ((android.widget.TextView) view(picker.binding, "mboundView2")).getText().toString());
    }

    /**
     * 32 tracks are spread 0.01° of latitude apart going north from the rider. The test checks
     * that each page loads 30 at a time, and that a page starts again from its first batch when
     * its country changes.
     */
    @Test
    public void eachPageStartsAtItsFirstTracks() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        // With i running from 0 to 31, i < 31 puts indexes 0 to 30 (31 tracks) in Spain and index
        // 31 alone in Portugal.
        for (int i = 0; i < 32; i++) {
            com.google.gson.JsonObject json = backend.store.tracks.get(backend.track("Pista " + i, 40.0 + i * 0.01, -3.0, i < 31 ? "ES" : "PT"));
            json.addProperty("country", i < 31 ? "Spain" : "Portugal");
            json.addProperty("areaId", i < 31 ? "7" : "8");
        }
        // Setting K_COUNTRY_CODE to ES before the picker opens makes its Regions page start on
        // Spain.
        unnamed.PreferenceStore.getInstance().put("K_COUNTRY_CODE", "ES");
        Application app = RuntimeEnvironment.getApplication();
        CreateActivityDetailActivity screen = Robolectric.buildActivity(CreateActivityDetailActivity.class).setup().get();
        view(screen.binding, "mboundView14").performClick();
        ChooseOfficialTrackActivity picker = Robolectric.buildActivity(ChooseOfficialTrackActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Distance: 30, pulled up: all 32
        picker.binding.profileVP.setCurrentItem(1);
        List<?> near = picker.viewModel.tabPages.get(1).items;
        // The first load stops at 30 of the 32 tracks. After the load-more call the remaining 2
        // arrive, giving 32.
        TracksBackend.await(() -> near.size() == 30);
        pullUp(picker, 1);
        TracksBackend.await(() -> near.size() == 32);
        // Regions (Spain): its first 30, pulled up: 31
        picker.binding.profileVP.setCurrentItem(2);
        List<?> region = picker.viewModel.tabPages.get(2).items;
        // Spain has 31 tracks, so Regions first shows 30 and a load-more adds the last one.
        TracksBackend.await(() -> region.size() == 30);
        pullUp(picker, 2);
        TracksBackend.await(() -> region.size() == 31);
        // Portugal picked: its one track
        view(picker.binding, "mboundView1").performClick();
        com.lanrania.publics.ui.activity.CountryPickerActivity countries = Robolectric.buildActivity(
                com.lanrania.publics.ui.activity.CountryPickerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TracksBackend.await(() -> com.lanrania.shop.ShopWorld.find(countries.getWindow().getDecorView(), "Portugal") != null);
        ((android.view.View) com.lanrania.shop.ShopWorld.find(countries.getWindow().getDecorView(), "Portugal").getParent().getParent()).performClick();
        // Portugal has one track, so a count of exactly 1 (not 31 + 1) shows the page restarted
        // instead of appending to the Spanish rows.
        TracksBackend.await(() -> region.size() == 1);
    }

    /** The picker's page pulled up (its list's load-more listener). */
    private static void pullUp(ChooseOfficialTrackActivity picker, int page) {
        // A page's binding exists only once its view has been made, so the test waits for it
        // before reaching its refreshLayout.
        TracksBackend.await(() -> picker.viewModel.uiEvents.getBinding(page) != null);
        com.scwang.smart.refresh.layout.SmartRefreshLayout pull = picker.viewModel.uiEvents.getBinding(page).refreshLayout;
        ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) org.robolectric.util.ReflectionHelpers.getField(pull, "mLoadMoreListener")).onLoadMore(pull);
    }
    /** From the launcher: the event form's track picker, turned sideways, keeps its three pages (My tracks, Distance, Regions). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void turnedThePickerKeepsItsThreePages() throws Exception {
        // No tracks are added, since only the number of pages is checked.
        TracksBackend.signedIn(40.0, -3.0);
        // The splash screen is set up and the main looper idled before the main screen is built
        // with the intent that AppWorld.started() returns.
        com.lanrania.home.ui.SplashActivity splash = Robolectric.buildActivity(com.lanrania.home.ui.SplashActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.lanrania.home.ui.MainActivity main = Robolectric.buildActivity(com.lanrania.home.ui.MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        // The first child of the bottom tab bar holds the tab buttons. The button at index 1 is
        // tapped through the window to show the Tracks tab.
        TracksBackend.tap(((android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(1));
        // Each TrackListFragment among the main screen's fragments gets its Add event control
        // tapped, which queues the event form.
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof TrackListFragment) { // its Add event
                TracksBackend.tap(org.robolectric.util.ReflectionHelpers.getField(((TrackListFragment) tab).binding, "mboundView7"));
            }
        }
        CreateActivityDetailActivity form = Robolectric.buildActivity(CreateActivityDetailActivity.class, shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        // The form's mboundView14 is tapped through the window, which queues the picker. The
        // picker is kept as a controller so the configuration change below can be applied to it.
        TracksBackend.tap(org.robolectric.util.ReflectionHelpers.getField(form.binding, "mboundView14")); // Choose an official track
        org.robolectric.android.controller.ActivityController<ChooseOfficialTrackActivity> picker = Robolectric.buildActivity(ChooseOfficialTrackActivity.class,
                shadowOf(main.getApplication()).getNextStartedActivity()).setup();
        // The qualifiers move from 411 by 891 dp portrait to 891 by 411 dp landscape.
        // configurationChange then hands the new configuration to the picker, as turning the phone
        // would.
        RuntimeEnvironment.setQualifiers("w891dp-h411dp-land");
        picker.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration()).visible();
        // The ViewPager is looked up through picker.get(), the activity after the change, and its
        // adapter must still report three pages.
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) picker.get().findViewById(com.lanrania.tracks.R.id.profileVP)).getAdapter().getCount());
    }
}


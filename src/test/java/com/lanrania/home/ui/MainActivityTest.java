/*
 * Three Robolectric tests start at SplashActivity, take the next started intent from
 * AppWorld.started and build MainActivity from it. The first test checks the five tabs and the
 * first-start guide text, and that tapping tab 4 leaves only ProfileFragment shown. The second
 * taps two tabs and, after each tap, applies landscape and then portrait, checking that only the
 * tapped fragment is shown. The third starts the shop GraphQL server, checks that the new badge
 * sits inside the Shop tab's width in both orientations and goes away on tap, then waits for the
 * shop's content. Each test that calls shown() gets the fragments in the tab container that are
 * added and not hidden.
 */
package com.lanrania.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanrania.home.R;
import com.lanrania.profile.ui.fragment.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The start: the splash opens /main/Main, whose tab bar switches the five tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void splashOpensMainWhereATabClickShowsThatTab() {
        // setup drives the splash through create, start and resume; the idle below runs whatever
        // it posts.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = com.lanrania.home.AppWorld.started();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash closes itself once it has started the main screen.
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab views are children of the bar's first child; their indices are the tab positions
        // used below.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.pagerBottomTab)).getChildAt(0);
        assertEquals(5, tabs.getChildCount());
        // the first start's OBD guide points at the tab bar with its words
        TextView guide = main.getWindow().getDecorView().findViewById(R.id.vContent);
        assertEquals(main.getString(R.string.guide_obd_content_1), guide.getText().toString());

        // Index 4 is the Me tab.
        tabs.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = shown(main);
        // Exactly one fragment shown shows that the other tabs' fragments are hidden or not added.
        assertEquals(1, shown.size());
        assertEquals(ProfileFragment.class, shown.get(0).getClass());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aTurnedPhoneShowsTheOpenTabAlone() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(
                MainActivity.class, com.lanrania.home.AppWorld.started()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        int[] tabs = {4, 1}; // Me, then Tracks
        Class<?>[] open = {ProfileFragment.class, com.lanrania.tracks.ui.fragment.TrackListFragment.class};
        for (int i = 0; i < 2; i++) {
            // The bar is looked up again on each pass because a configuration change may recreate
            // the activity, and main.get() returns the current instance.
            ViewGroup bar = (ViewGroup) ((ViewGroup) main.get().findViewById(R.id.pagerBottomTab)).getChildAt(0);
            com.lanrania.tracks.TracksBackend.tap(bar.getChildAt(tabs[i]));
            // shown alone, and still alone once the phone is turned sideways and back
            for (String way : new String[]{null, "w891dp-h411dp-land", "w411dp-h891dp"}) {
                // A null entry checks the tab before any turn.
                if (way != null) {
                    org.robolectric.RuntimeEnvironment.setQualifiers(way);
                    // configurationChange applies the new resources configuration to the activity,
                    // and visible() attaches its window so layout runs again.
                    main.configurationChange(org.robolectric.RuntimeEnvironment.getApplication().getResources().getConfiguration()).visible();
                    shadowOf(Looper.getMainLooper()).idle();
                }
                List<Fragment> shown = shown(main.get());
                assertEquals(1, shown.size());
                assertEquals(open[i], shown.get(0).getClass());
            }
        }
        unnamed.ObdGuidePopupManager.instance = null; // the next test's start is a first start again (its guide shows)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theShopTabWearsItsNewBadgeUntilTapped() throws Exception {
        // The shop server is started before the splash so the shop tab's requests get answers.
        com.lanrania.stub.shop.ShopGraphQLServer.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(
                MainActivity.class, com.lanrania.home.AppWorld.started()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View badge = main.get().findViewById(R.id.relNew);
        // Index 3 is the Shop tab in the bar.
        android.view.View shop = ((ViewGroup) ((ViewGroup) main.get().findViewById(R.id.pagerBottomTab)).getChildAt(0)).getChildAt(3);
        // the badge shows over the Shop tab, upright and once the phone is turned sideways
        for (String way : new String[]{null, "w891dp-h411dp-land"}) {
            if (way != null) {
                org.robolectric.RuntimeEnvironment.setQualifiers(way);
                main.configurationChange(org.robolectric.RuntimeEnvironment.getApplication().getResources().getConfiguration()).visible();
                shadowOf(Looper.getMainLooper()).idle();
            }
            int[] at = new int[2], on = new int[2];
            badge.getLocationInWindow(at);
            shop.getLocationInWindow(on);
            assertEquals(android.view.View.VISIBLE, badge.getVisibility());
            assertTrue(badge.getWidth() > 0 && badge.getHeight() > 0);
            // Horizontal containment: with the tab at x=600 and 200 wide and the badge at x=720
            // and 40 wide, 720 > 600 and 760 < 800, so the check passes.
            assertTrue(at[0] > on[0] && at[0] + badge.getWidth() < on[0] + shop.getWidth());
        }
        com.lanrania.tracks.TracksBackend.tap(shop);
        // The badge is checked right after the tap, so hiding it must not wait on later work.
        assertEquals(android.view.View.GONE, badge.getVisibility());
        assertEquals(com.lanrania.shop.fragment.ShopFragment.class, shown(main.get()).get(0).getClass());
        // the tab at rest: the store's answers applied, its own country in the title bar and its products in the grid
        com.lanrania.shop.fragment.ShopFragment opened = (com.lanrania.shop.fragment.ShopFragment) shown(main.get()).get(0);
        // Polls until both the title bar's country and a non-empty product grid are present, since
        // the shop's answers arrive asynchronously.
        com.lanrania.tracks.TracksBackend.await(() -> "United States".contentEquals(opened.titleBinding.shopCountryTv.getText())
                && opened.adapter.getItemCount() > 0);
        // Clearing the guide manager again lets the next test's start count as a first start.
        unnamed.ObdGuidePopupManager.instance = null;
    }

    private static List<Fragment> shown(MainActivity main) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // the tabs' container only (headless fragments of libraries are left aside)
            if (fragment.getId() == R.id.frameLayout && fragment.isAdded() && !fragment.isHidden()) {
                shown.add(fragment);
            }
        }
        // The list is empty when no fragment in the tab container is added and visible.
        return shown;
    }
}

package com.lanrania.tracks.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.publics.ui.activity.CountryPickerActivity;
import com.lanrania.tracks.R;
import com.lanrania.tracks.TracksBackend;
import com.lanrania.tracks.databinding.TracksItemViewpagerListBinding;
import com.lanrania.tracks.ui.activity.ActivityDetailActivity;
import com.lanrania.tracks.ui.activity.ChooseOfficialTrackActivity;
import com.lanrania.tracks.ui.activity.CreateActivityDetailActivity;
import com.lanrania.tracks.ui.activity.TrackDetailActivity;
import com.lanrania.tracks.ui.activity.TrackDetailActivityTest;
import com.lanrania.tracks.ui.activity.TrackListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppViewModelFactory3;
import unnamed.Router;
import unnamed.ItemViewModel4;
import unnamed.TrackItemViewModel4;
import unnamed.TrackListViewModel;

/** The Tracks tab: its tabs list the tracks the server knows, as the rider asks for them. */
@RunWith(RobolectricTestRunner.class)
public class TrackListFragmentTest {

    @Test
    public void distanceTabListsTheServersTracksNearestFirst() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        backend.track("Far Circuit", 40.5, -3.0, "ES");
        backend.track("Near Kart", 40.01, -3.0, "ES");
        TrackListViewModel viewModel = open();

        ((ViewPager) host.findViewById(R.id.profileVP)).setCurrentItem(2);
        TracksBackend.await(() -> viewModel.tabs.get(2).items.size() == 2);

        assertEquals(List.of("Near Kart", "Far Circuit"), titles(viewModel.tabs.get(2).items));
        // each row reads: the icon at the start, the name above the distance beside it
        TracksBackend.await(() -> rows(host.getWindow().getDecorView(), 2) != null);
        View row = rows(host.getWindow().getDecorView(), 2).getChildAt(0);
        View name = row.findViewById(R.id.itemTrackName);
        assertTrue(((View) name.getParent()).getLeft() >= row.findViewById(R.id.itemTrackIcon).getRight());
        assertTrue(row.findViewById(R.id.itemTrackDistance).getTop() >= name.getBottom());
    }

    @Test
    public void regionsTabListsTheTracksOfTheRidersCountry() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        backend.track("Jarama", 40.6, -3.6, "ES");
        backend.track("Estoril", 38.7, -9.4, "PT");
        unnamed.PreferenceStore.getInstance().put("K_COUNTRY_CODE", "PT");
        TrackListViewModel viewModel = open();

        ((ViewPager) host.findViewById(R.id.profileVP)).setCurrentItem(3);
        TracksBackend.await(() -> viewModel.tabs.get(3).items.size() == 1);

        assertEquals(List.of("Estoril"), titles(viewModel.tabs.get(3).items));
    }

    @Test
    public void aCountryPickedInThePickerListsAllItsTracks() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        String[][] tracks = {{"Jarama", "Spain", "7"}, {"Estoril", "Portugal", "8"}, {"Montmelo", "Spain", "9"}};
        for (String[] track : tracks) {
            JsonObject json = backend.store.tracks.get(backend.track(track[0], 40.5, -3.5, "ES"));
            json.addProperty("country", track[1]);
            json.addProperty("areaId", track[2]);
        }
        TrackListViewModel viewModel = open();
        ((ViewPager) host.findViewById(R.id.profileVP)).setCurrentItem(3);
        ReflectionHelpers.<View>getField(tab.binding, "mboundView3").performClick();
        CountryPickerActivity picker = Robolectric.buildActivity(CountryPickerActivity.class,
                shadowOf(host.getApplication()).getNextStartedActivity()).setup().get();
        TracksBackend.await(() -> com.lanrania.shop.ShopWorld.find(picker.getWindow().getDecorView(), "Spain") != null);
        ((View) com.lanrania.shop.ShopWorld.find(picker.getWindow().getDecorView(), "Spain").getParent().getParent()).performClick();
        // the country's tracks in all its areas
        TracksBackend.await(() -> viewModel.tabs.get(3).items.size() == 2);
        assertEquals(List.of("Jarama", "Montmelo"), titles(viewModel.tabs.get(3).items));
    }

    @Test
    public void theGoTabsTrackListOpensATrackAtItsDistance() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        long id = backend.track("Jarama", 40.1, -3.0, "ES");
        com.lanrania.stub.backend.BackendStore.WeatherReport weather = weatherAt(40.1, -3.0); // each answer the track's page asks for shows: its weather,
        TrackDetailActivityTest.ranked(backend, id, 9301, "{minLapTime: '95.5'}"); // and a run on its two leaderboards
        Router.getInstance().build("/tracks/List").withDouble("lat", 40.0).withDouble("lng", -3.0).navigation();
        TrackListActivity list = Robolectric.buildActivity(TrackListActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((ViewPager) list.findViewById(R.id.profileVP)).setCurrentItem(2);
        TracksBackend.await(() -> rows(list.getWindow().getDecorView(), 1) != null);
        View row = rows(list.getWindow().getDecorView(), 1).getChildAt(0);
        row.performClick();
        TrackDetailActivity detail = Robolectric.buildActivity(TrackDetailActivity.class, shadowOf(list.getApplication()).getNextStartedActivity()).setup().get();
        TracksBackend.await(() -> ((TextView) detail.findViewById(R.id.trackDetailDistance)).length() > 0);
        assertEquals(((TextView) row.findViewById(R.id.itemTrackDistance)).getText().toString(),
                ((TextView) detail.findViewById(R.id.trackDetailDistance)).getText().toString());
        // the weather's answer and the two leaderboards' (the one shown, the hidden one of posts): no answer left to land in the next test
        TracksBackend.await(() -> Boolean.TRUE.equals(detail.viewModel.isWeatherLoaded.get())
                && ((RecyclerView) detail.findViewById(R.id.trackDetailVP).findViewById(R.id.recyclerView)).getChildCount() == 1
                && ((com.lanrania.feed.ui.detail.FeedListFragment) detail.getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof com.lanrania.feed.ui.detail.FeedListFragment).findFirst().get()).viewModel.firstItem != null);
        com.lanrania.stub.backend.BackendServer.start().store.weather.remove(weather); // the next tests in this JVM start without them
        com.lanrania.stub.backend.BackendServer.start().store.sessions.remove(9301L);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aTrackNoLongerFavouriteLeavesMyTracks() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        backend.track("Jarama", 40.6, -3.6, "ES");
        TrackListViewModel viewModel = open();
        // the track's row on the distance tab opens its detail
        ((ViewPager) host.findViewById(R.id.profileVP)).setCurrentItem(2);
        TracksBackend.await(() -> rows(host.getWindow().getDecorView(), 1) != null);
        rows(host.getWindow().getDecorView(), 1).getChildAt(0).performClick();
        TrackDetailActivity detail = Robolectric.buildActivity(TrackDetailActivity.class,
                shadowOf(host.getApplication()).getNextStartedActivity()).setup().get();
        TracksBackend.await(() -> detail.viewModel.trackDetails.get() != null);
        // its Favourites tapped through the window of a phone's screen: one of my tracks; tapped again: no longer
        View favourite = detail.findViewById(R.id.trackDetailFavorite);
        TracksBackend.tap(favourite);
        TracksBackend.await(() -> viewModel.tabs.get(0).items.size() == 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TracksBackend.tap(favourite);
        TracksBackend.await(() -> viewModel.tabs.get(0).items.isEmpty() && !TracksBackend.loading(detail)); // the answer came: no spinner over the page
        assertTrue(backend.store.favourites.get(backend.userId).isEmpty());
        // the close icon lies below the status bar, where a finger reaches it, and closes the detail
        View close = detail.findViewById(R.id.finishIcon);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        assertTrue(at[1] >= unnamed.ScreenUtils2.getStatusBarHeight(detail.getWindow()));
        TracksBackend.tap(close);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theEventsTabInKartModeListsTheKartTracksEventsOnly() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        backend.store.addEvent(backend.userId, backend.track("Jarama", 40.6, -3.6, "ES"), new JsonObject());
        long kart = backend.track("Kart Park", 40.1, -3.1, "ES");
        backend.store.tracks.get(kart).addProperty("traceType", 1);
        backend.store.addEvent(backend.userId, kart, new JsonObject());
        TrackListViewModel viewModel = open();
        try {
            viewModel.trackModeCommand.execute("1");
            ((ViewPager) host.findViewById(R.id.profileVP)).setCurrentItem(1);
            TracksBackend.await(() -> viewModel.tabs.get(1).items.size() == 1
                    && String.valueOf(kart).equals(((unnamed.ActivityItemViewModel) viewModel.tabs.get(1).items.get(0)).traceId.get()));
        } finally {
            viewModel.trackModeCommand.execute("0"); // the mode is kept for the next start
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void anEventRowShowsItsRidersInARowAndOpensAtATapInItsMiddle() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        JsonObject info = new JsonObject();
        info.addProperty("title", "Track Day");
        backend.store.addEvent(backend.userId, backend.track("Jarama", 40.6, -3.6, "ES"), info).riders.addAll(List.of(9001L, 9002L, 9003L));
        com.lanrania.stub.backend.BackendStore.WeatherReport weather = weatherAt(40.6, -3.6); // the last answer the event's page asks for, once the track's came
        open();
        ((ViewPager) host.findViewById(R.id.profileVP)).setCurrentItem(1);
        TracksBackend.await(() -> host.findViewById(R.id.itemActivityUserBody) != null);
        RecyclerView riders = host.findViewById(R.id.itemActivityUserBody);
        TracksBackend.assertInARow(riders, 4);
        // a finger in the middle of the event's row, through the window of a phone's screen
        TracksBackend.tap((View) riders.getParent().getParent().getParent());
        ActivityDetailActivity page = Robolectric.buildActivity(ActivityDetailActivity.class,
                shadowOf(host.getApplication()).getNextStartedActivity()).setup().get();
        TracksBackend.await(() -> "Track Day".equals(page.viewModel.title.get()) && page.viewModel.activityItem != null // the event's answer
                && Boolean.TRUE.equals(page.viewModel.weatherVisible.get())); // and the weather's: no answer left to land in the next test
        com.lanrania.stub.backend.BackendServer.start().store.weather.remove(weather); // the next test in this JVM starts with none
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void myTracksRowShowsItsRidersInARow() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        long id = backend.track("Jarama", 40.6, -3.6, "ES");
        for (long rider = 9001; rider <= 9004; rider++) { // four riders uploaded a session on it
            com.lanrania.stub.backend.BackendStore.Session run = new com.lanrania.stub.backend.BackendStore.Session();
            run.id = rider;
            run.userId = rider;
            run.upload = new JsonObject();
            run.upload.addProperty("trackId", String.valueOf(id));
            com.lanrania.stub.backend.BackendServer.start().store.sessions.put(rider, run);
        }
        backend.store.favourites.computeIfAbsent(backend.userId, k -> new java.util.HashSet<>()).add(id); // one of my tracks
        open();
        ((ViewPager) host.findViewById(R.id.profileVP)).setCurrentItem(0);
        TracksBackend.await(() -> rows(host.getWindow().getDecorView(), 4) != null);
        RecyclerView riders = rows(host.getWindow().getDecorView(), 4);
        TracksBackend.assertInARow(riders, 4);
        TracksBackend.tap((View) riders.getParent().getParent().getParent()); // a finger in the row's middle opens the track
        assertEquals(TrackDetailActivity.class.getName(), shadowOf(host.getApplication()).getNextStartedActivity().getComponent().getClassName());
        unnamed.LocalDataRepository.getInstance(host).setFavorite(id, false).blockingAwait(); // the next test in this JVM starts with none
        TracksBackend.await(() -> rows(host.getWindow().getDecorView(), 4) == null); // and no redraw of this list is left for it
    }

    /** From the launcher: a track three riders ran shows their count and its best lap on its row, its page's head and the event form's track card; a track nobody ran, none. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void fromTheLauncherATrackShowsItsRidersAndBestLap() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        long ring = backend.track("Ridden Ring", 40.01, -3.0, "ES");
        backend.track("Quiet Hall", 40.02, -3.0, "ES");
        String[] bestLaps = {"83.46", "81.24", "0"}; // three riders' sessions on the ring, the last untimed
        for (int i = 0; i < 3; i++) {
            com.lanrania.stub.backend.BackendStore.Session run = new com.lanrania.stub.backend.BackendStore.Session();
            run.id = run.userId = 9201 + i;
            run.upload = new JsonObject();
            run.upload.addProperty("trackId", String.valueOf(ring));
            run.upload.addProperty("minLapTime", bestLaps[i]);
            com.lanrania.stub.backend.BackendServer.start().store.sessions.put(run.id, run);
        }
        MainActivity main = tracksTab(2); // Distance
        TracksBackend.await(() -> rows(main.getWindow().getDecorView(), 2) != null);
        RecyclerView list = rows(main.getWindow().getDecorView(), 2);
        slideIn(list);
        // the ring's row: its best lap and its three riders; the hall's: neither
        assertTrue(text(list.getChildAt(0), R.id.bestScoreView).matches("1:21\\.\\d\\d"));
        assertEquals("3", text(list.getChildAt(0), R.id.itemTrackTimes));
        assertEquals("", text(list.getChildAt(1), R.id.bestScoreView));
        assertFalse(list.getChildAt(1).findViewById(R.id.itemTrackTimes).isShown());
        String[] heads = {"Users 3", "User 0"};
        for (int i = 0; i < 2; i++) {
            TracksBackend.tap(list.getChildAt(i));
            TrackDetailActivity page = Robolectric.buildActivity(TrackDetailActivity.class, shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
            TracksBackend.await(() -> page.viewModel.trackDetails.get() != null);
            assertEquals(heads[i], text(page.getWindow().getDecorView(), R.id.trackDetailTimes));
        }

        // the event form: its track picked in the picker's Distance page shows the ring's best lap
        TracksBackend.tap(ReflectionHelpers.getField(((TrackListFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TrackListFragment).findFirst().get()).binding, "mboundView7"));
        CreateActivityDetailActivity form = Robolectric.buildActivity(CreateActivityDetailActivity.class, shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        TracksBackend.tap(ReflectionHelpers.getField(form.binding, "mboundView14"));
        ChooseOfficialTrackActivity picker = Robolectric.buildActivity(ChooseOfficialTrackActivity.class, shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        TracksBackend.tap(((ViewGroup) picker.binding.tabs.getChildAt(0)).getChildAt(1));
        TracksBackend.await(() -> rows(picker.getWindow().getDecorView(), 2) != null);
        slideIn(rows(picker.getWindow().getDecorView(), 2));
        TracksBackend.tap(rows(picker.getWindow().getDecorView(), 2).getChildAt(0));
        TracksBackend.tap(picker.binding.trackDetailGo);
        assertTrue(ReflectionHelpers.<TextView>getField(form.binding, "mboundView19").getText().toString().matches("1:21\\.\\d\\d"));
    }

    /** From the launcher, the location the Go tab asks for allowed: the Tracks tab, its tab at this index tapped. */
    private static MainActivity tracksTab(int tab) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf(main.getApplication()).grantPermissions(shadowOf(main.getApplication()).getNextStartedActivity()
                .getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")); // the rider allows the location
        TracksBackend.tap(((ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(1));
        TracksBackend.tap(((ViewGroup) ((TrackListFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TrackListFragment).findFirst().get()).binding.tabs.getChildAt(0)).getChildAt(tab));
        return main;
    }

    /** From the launcher: a track page's Upload opens the event form on that track, whose card reads the row's distance. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void fromTheLauncherATrackPagesUploadOpensTheEventFormOnIt() throws Exception {
        TracksBackend.signedIn(40.0, -3.0).track("Upload Ring", 40.01, -3.0, "ES");
        MainActivity main = tracksTab(2); // Distance
        TracksBackend.await(() -> rows(main.getWindow().getDecorView(), 1) != null);
        slideIn(rows(main.getWindow().getDecorView(), 1));
        String distance = text(rows(main.getWindow().getDecorView(), 1).getChildAt(0), R.id.itemTrackDistance);
        TracksBackend.tap(rows(main.getWindow().getDecorView(), 1).getChildAt(0));
        TrackDetailActivity page = Robolectric.buildActivity(TrackDetailActivity.class, shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        TracksBackend.await(() -> page.viewModel.trackDetails.get() != null);
        TracksBackend.tap(page.findViewById(R.id.uploadView));
        CreateActivityDetailActivity form = Robolectric.buildActivity(CreateActivityDetailActivity.class, shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("Upload Ring", text(form.getWindow().getDecorView(), R.id.itemTrackName));
        assertEquals(distance, text(form.getWindow().getDecorView(), R.id.itemTrackDistance));
    }

    /** Held sideways, from the launcher: a drag brings a whole event row, then a swipe the Distance page's track row, into the window, and a tap opens each. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w891dp-h411dp-land")
    public void heldSidewaysEventAndTrackRowsShowWholeAndOpen() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        backend.store.addEvent(backend.userId, backend.track("Side Ring", 40.01, -3.0, "ES"), new JsonObject());
        backend.track("Side Hall", 40.02, -3.0, "ES");
        MainActivity main = tracksTab(1); // Event
        Class<?>[] pages = {ActivityDetailActivity.class, TrackDetailActivity.class};
        for (int p = 0; p < 2; p++) {
            int count = p + 1; // the event; the two tracks
            TracksBackend.await(() -> rows(main.getWindow().getDecorView(), count) != null);
            View row = rows(main.getWindow().getDecorView(), count).getChildAt(0);
            slideIn(row);
            for (int i = 0; i < 3 && !TrackDetailActivityTest.inWindow(row); i++) {
                TrackDetailActivityTest.dragUp(main);
            }
            assertTrue(TrackDetailActivityTest.inWindow(row));
            TracksBackend.atRest(row);
            TracksBackend.tap(row);
            assertEquals(pages[p].getName(), shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName());
            View screen = main.getWindow().getDecorView(); // a finger swipes the next page in
            for (int i = 0; i <= 10; i++) {
                int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
                screen.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 30 * i, action, 800 - 60 * i, 200, 0));
            }
        }
        TrackListFragment tracks = (TrackListFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TrackListFragment).findFirst().get();
        TracksBackend.await(() -> tracks.viewModel.trackListDisposable == null); // the list of the page swiped in last answered: nothing left to land in the next test
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w891dp-h411dp-land")
    public void heldSidewaysTheInvitationOfAnEventWithACoverCopiesItsCode() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream(); // the event's 3:2 cover on the server
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(600, 400, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        String file = "files/" + System.nanoTime() + "/cover.png";
        com.lanrania.stub.backend.BackendServer.start().store.objects.put(file, png.toByteArray(), "image/png");
        JsonObject info = new JsonObject();
        info.addProperty("image", com.lanrania.stub.backend.BackendServer.start().url() + file);
        backend.store.addEvent(backend.userId, backend.track("Cover Ring", 40.01, -3.0, "ES"), info);
        MainActivity main = tracksTab(1); // Event
        TracksBackend.await(() -> rows(main.getWindow().getDecorView(), 1) != null);
        View row = rows(main.getWindow().getDecorView(), 1).getChildAt(0);
        TracksBackend.await(() -> ((android.widget.ImageView) row.findViewById(R.id.itemTrackIcon)).getDrawable() != null); // the row's cover shown: the row at its height
        slideIn(row);
        for (int i = 0; i < 3 && !TrackDetailActivityTest.inWindow(row); i++) {
            TrackDetailActivityTest.dragUp(main);
        }
        TracksBackend.atRest(row);
        TracksBackend.tap(row);
        android.content.Intent opened = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), opened.getComponent().getClassName());
        ActivityDetailActivity page = Robolectric.buildActivity(ActivityDetailActivity.class, opened).setup().get();
        TracksBackend.await(() -> page.viewModel.activityItem != null && !TracksBackend.loading(page)); // its riders answered too: no spinner over the page
        TracksBackend.tap(page.findViewById(R.id.activityInvite));
        View popup = page.getWindow().getDecorView();
        TracksBackend.await(() -> popup.findViewById(R.id.codeBody) != null // the invitation card, its cover loaded
                && ((android.widget.ImageView) popup.findViewById(R.id.codeBody).findViewById(R.id.activityPost)).getDrawable() != null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        View copy = popup.findViewById(R.id.activityCopyBtn);
        assertTrue(TrackDetailActivityTest.inWindow(copy));
        TracksBackend.tap(copy);
        android.content.ClipboardManager clip = (android.content.ClipboardManager) page.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(page.viewModel.activityItem.getInvitationCode(), clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** From the launcher, 35 tracks near: a pull up past the 30th row brings the other 5 and one opens; a pull past the end and a pull down each leave the list at rest. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void fromTheLauncherPullsUpAndDownOnTheDistanceTabSettle() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        for (int i = 1; i <= 35; i++) {
            backend.track(String.format("Ring %02d", i), 40.0 + 0.01 * i, -3.0, "ES");
        }
        MainActivity main = tracksTab(2); // Distance
        TrackListFragment fragment = (TrackListFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TrackListFragment).findFirst().get();
        TracksBackend.await(() -> fragment.viewModel.subscriptions.getBinding(2) != null
                && fragment.viewModel.subscriptions.getBinding(2).recyclerView.getChildCount() > 0);
        TracksItemViewpagerListBinding page = fragment.viewModel.subscriptions.getBinding(2);
        slideIn(page.recyclerView);
        for (int i = 0; i < 60 && !"Ring 35".equals(lastShown(page)); i++) {
            drag(page, 0.8f, 0.2f); // a finger drags the list up
        }
        TracksBackend.tap(page.recyclerView.getLayoutManager().findViewByPosition(34));
        TrackDetailActivity detail = Robolectric.buildActivity(TrackDetailActivity.class, shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        TracksBackend.await(() -> detail.viewModel.trackDetails.get() != null);
        assertEquals("Ring 35", detail.viewModel.trackDetails.get().title);
        drag(page, 0.8f, 0.2f); // past the end: nothing more comes, and the list scrolls back
        drag(page, 0.3f, 0.7f);
        assertEquals(35, page.recyclerView.getAdapter().getItemCount());
        assertFalse("Ring 35".equals(lastShown(page)));
        View head = (View) fragment.binding.tabs.getParent(); // the tabs' bar, folded away by the drags up
        for (int i = 0; i < 60 && (page.recyclerView.canScrollVertically(-1) || head.getTop() < 0); i++) {
            drag(page, 0.2f, 0.8f);
        }
        int[] list = new int[2];
        page.recyclerView.getLocationInWindow(list);
        drag(page, (list[1] + 10f) / main.getWindow().getDecorView().getHeight(), 0.98f); // at the top, a pull down from the list's top reloads the first 30
        assertEquals(30, page.recyclerView.getAdapter().getItemCount());
    }

    /** A finger drags through the window from one height to another (fractions of it); the screen draws until the list has stood still, neither pulled nor flung, for 200 ms. */
    private static void drag(TracksItemViewpagerListBinding page, float from, float to) {
        View window = page.getRoot().getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 100 * i, action, window.getWidth() / 2f,
                    window.getHeight() * (from + (to - from) * Math.min(i, 9) / 9f), 0));
        }
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        int[] still = {0};
        TracksBackend.await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            window.draw(frame);
            boolean rest = page.refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None
                    && page.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && page.recyclerView.getTranslationY() == 0;
            still[0] = rest ? still[0] + 1 : 0;
            return still[0] >= 10;
        });
    }

    /** The name on the list's last row that stands whole in the window. */
    private static String lastShown(TracksItemViewpagerListBinding page) {
        androidx.recyclerview.widget.LinearLayoutManager rows = (androidx.recyclerview.widget.LinearLayoutManager) page.recyclerView.getLayoutManager();
        View row = rows.findViewByPosition(rows.findLastCompletelyVisibleItemPosition());
        return row != null && TrackDetailActivityTest.inWindow(row) ? text(row, R.id.itemTrackName) : null;
    }

    /** The screen draws a frame each 20ms until the page holding the list has slid in. */
    private static void slideIn(View list) {
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(411, 891, android.graphics.Bitmap.Config.ARGB_8888));
        int[] at = new int[2];
        TracksBackend.await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            list.getRootView().draw(frame);
            list.getLocationInWindow(at);
            return at[0] == 0;
        });
    }

    /** A weather report at the place on the server, so that a page's look-up of the weather there shows when it is answered. */
    private static com.lanrania.stub.backend.BackendStore.WeatherReport weatherAt(double lat, double lon) throws Exception {
        com.lanrania.stub.backend.BackendStore.WeatherReport weather = new com.lanrania.stub.backend.BackendStore.WeatherReport();
        weather.lat = lat;
        weather.lon = lon;
        com.lanrania.stub.backend.BackendServer.start().store.addWeather(weather);
        return weather;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private AppCompatActivity host;
    private TrackListFragment tab;

    private TrackListViewModel open() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TrackListFragment fragment = tab = (TrackListFragment) Router.getInstance().build("/tracks/fragment/Tracks").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return ViewModelProviders.of(fragment, AppViewModelFactory3.getInstance(host.getApplication())).get(TrackListViewModel.class);
    }

    /** The shown list holding this many rows. */
    private static RecyclerView rows(View view, int count) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getChildCount() == count) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = rows(((ViewGroup) view).getChildAt(i), count);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> titles(List<ItemViewModel4> items) {
        List<String> titles = new ArrayList<>();
        for (ItemViewModel4 item : items) {
            titles.add((String) ((TrackItemViewModel4) item).title.get());
        }
        return titles;
    }
}

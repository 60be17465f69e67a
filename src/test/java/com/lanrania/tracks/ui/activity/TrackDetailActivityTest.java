package com.lanrania.tracks.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.lanrania.base.data.http.po.TrackScorePo;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.score.ui.activity.RankDetailActivity;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.stub.backend.BackendStore;
import com.lanrania.stub.backend.TrackStore;
import com.lanrania.profile.ui.activity.TraceUserListActivity;
import com.lanrania.tracks.R;
import com.lanrania.tracks.TracksBackend;
import com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import unnamed.AppViewModelFactory3;
import unnamed.CryptoUtil;
import unnamed.RepositoryProvider;

/**
 * A track's detail (/tracks/TracksDetail): the server's track is shown, and its map, once ready,
 * holds the polyline of the track's path file that the app downloads; the weather at the
 * track shows with its icon; the leaderboard shows a run's video cover only when it has a video;
 * a leaderboard row tapped on a phone's screen opens the run on the rider's best lap, rows of riders
 * with pictures fit several to the screen on the track's and the event's page, and a run
 * without a lap ranks below timed runs; the track's and its event's rider lists show whom the viewer
 * follows, each rider's place and car, and the pages' riders boxes show their pictures side by side; held sideways, after
 * Post and back on Leaderboard, drags on the track's and the event's header still reach the ranking, and a custom
 * track's pinned head shows its place and locate button.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackDetailActivityTest {
    @Rule
    public TemporaryFolder files = new TemporaryFolder();

    @Test
    public void detailDrawsTheServersTrackOnItsMap() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        long id = backend.track("Circuito del Jarama", 40.6, -3.6, "ES");
        List<LatLng> path = Arrays.asList(new LatLng(40.617, -3.585), new LatLng(40.619, -3.581),
                new LatLng(40.615, -3.579), new LatLng(40.617, -3.585));
        backend.store.tracks.get(id).addProperty("pathFileUrl", servePath(path));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackDetailActivity.class)
                .putExtra("id", id).putExtra("distance", 84.0);
        TrackDetailActivity activity = Robolectric.buildActivity(TrackDetailActivity.class, intent).setup().get();
        TrackDetailViewModel viewModel = ViewModelProviders.of(activity, AppViewModelFactory3.getInstance(activity.getApplication()))
                .get(TrackDetailViewModel.class);
        TracksBackend.await(() -> viewModel.map != null && !((GoogleMap) viewModel.map.getRawMap()).getPolylines().isEmpty());

        assertEquals("Circuito del Jarama", viewModel.trackDetails.get().title);
        boolean drawn = false;
        for (Polyline line : ((GoogleMap) viewModel.map.getRawMap()).getPolylines()) {
            drawn |= line.getPoints().equals(path);
        }
        assertTrue(drawn);
    }

    /** Upload tapped on a track's page before its details came opens the event form, with no track in it. */
    @Test
    public void uploadBeforeTheTracksDetailsOpensTheEventForm() throws Exception {
        TracksBackend.signedIn(40.0, -3.0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackDetailActivity.class).putExtra("id", 987_654L);
        TrackDetailActivity activity = Robolectric.buildActivity(TrackDetailActivity.class, intent).setup().get();
        activity.findViewById(R.id.uploadView).performClick();
        TracksBackend.await(() -> Shadows.shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        Intent form = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(CreateActivityDetailActivity.class.getName(), form.getComponent().getClassName());
        assertFalse(form.hasExtra("trackEntity"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void detailShowsTheWeatherAtTheTrackWithItsIcon() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        long id = backend.track("Circuito del Jarama", 40.6, -3.6, "ES");
        BackendStore.WeatherReport rain = new BackendStore.WeatherReport();
        rain.lat = 40.61;
        rain.lon = -3.59;
        rain.temp = 14f;
        rain.icon = "10d";
        BackendServer.start().store.addWeather(rain);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackDetailActivity.class)
                .putExtra("id", id).putExtra("distance", 84.0);
        TrackDetailActivity activity = Robolectric.buildActivity(TrackDetailActivity.class, intent).setup().get();
        ImageView icon = activity.findViewById(R.id.weatherIconView);
        TracksBackend.await(() -> icon.getDrawable() != null);
        assertEquals(Utils.formatTemp(14.0), ((TextView) activity.findViewById(R.id.temperatureView)).getText().toString());
        // the weather body that the binding shows holds the icon and the temperature
        assertEquals(R.id.weatherBody, ((View) icon.getParent()).getId());
        // the head's weather icon has an icon's size on a phone, not the screen's width
        ImageView headIcon = activity.findViewById(R.id.trackDetailWeatherIcon);
        TracksBackend.await(() -> headIcon.getDrawable() != null);
        assertTrue(headIcon.getHeight() <= 32 * activity.getResources().getDisplayMetrics().density);
    }

    @Test
    public void leaderboardShowsTheVideoCoverOnlyOnARunWithAVideo() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        long id = backend.track("Circuito del Jarama", 40.6, -3.6, "ES");
        ranked(backend, id, 91, "{minLapTime: '95.5', singleScoreList: [{videoUrl: 'http://127.0.0.1/v/lap.mp4'}]}");
        ranked(backend, id, 92, "{minLapTime: '97.0'}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackDetailActivity.class).putExtra("id", id);
        TrackDetailActivity activity = Robolectric.buildActivity(TrackDetailActivity.class, intent).setup().get();
        RecyclerView board = activity.findViewById(R.id.trackDetailVP).findViewById(R.id.recyclerView);
        TracksBackend.await(() -> board.getChildCount() == 2);
        assertTrue(board.getChildAt(0).findViewById(R.id.videoImg).isShown());
        assertFalse(board.getChildAt(1).findViewById(R.id.videoImg).isShown());
        // a rider without a car: the row's car words are empty, not "null null null"
        assertEquals("", ((com.lanrania.feed.databinding.FeedItemRankItemBinding) androidx.databinding.DataBindingUtil.getBinding(board.getChildAt(1))).getViewModel().description.get());
    }

    @Test
    public void leaderboardPutsARunWithoutALapBelowTimedRuns() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        long id = backend.track("Circuito del Jarama", 40.6, -3.6, "ES");
        ranked(backend, id, 93, "{minLapTime: '0'}");
        ranked(backend, id, 94, "{minLapTime: '97.0'}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackDetailActivity.class).putExtra("id", id);
        TrackDetailActivity activity = Robolectric.buildActivity(TrackDetailActivity.class, intent).setup().get();
        RecyclerView board = activity.findViewById(R.id.trackDetailVP).findViewById(R.id.recyclerView);
        TracksBackend.await(() -> board.getChildCount() == 2);
        assertEquals(FormatUtil.formatMilFormS(97.0), ((com.lanrania.feed.databinding.FeedItemRankItemBinding) androidx.databinding.DataBindingUtil
                .getBinding(board.getChildAt(0))).getViewModel().useTime.get());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theTracksAndTheEventsRidersShowWhomTheViewerFollows() throws Exception {
        long followed = TracksBackend.signedIn(40.0, -3.0).userId;
        // the followed rider names a place on the profile and adds a car in My garage
        com.lanrania.base.data.http.po.UserPo place = new com.lanrania.base.data.http.po.UserPo();
        place.setAddress("Madrid");
        place.setAddressId("28");
        RepositoryProvider.provideUserRepository(RuntimeEnvironment.getApplication()).modUserInfo(place).blockingFirst();
        com.lanrania.base.data.http.po.GaragePo car = new com.lanrania.base.data.http.po.GaragePo();
        car.setBrand_name("Seat");
        car.setModels("Leon");
        RepositoryProvider.provideUserRepository(RuntimeEnvironment.getApplication()).addGarage(car).blockingFirst();
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        long id = backend.track("Circuito del Jarama", 40.6, -3.6, "ES");
        ranked(backend, id, 95, "{minLapTime: '95.5'}").userId = followed;
        ranked(backend, id, 96, "{minLapTime: '96.5'}");
        ranked(backend, id, 97, "{minLapTime: '97.5'}").userId = 9001;
        BackendServer.start().store.feed.follows.computeIfAbsent(backend.userId, k -> new java.util.HashSet<>()).add(followed);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackDetailActivity.class).putExtra("id", id);
        TrackDetailActivity track = Robolectric.buildActivity(TrackDetailActivity.class, intent).setup().get();
        TrackDetailViewModel trackModel = ViewModelProviders.of(track, AppViewModelFactory3.getInstance(track.getApplication())).get(TrackDetailViewModel.class);
        TracksBackend.await(() -> trackModel.trackDetails.get() != null);
        // the head's riders box: their pictures side by side
        RecyclerView trackRiders = org.robolectric.util.ReflectionHelpers.getField(track.binding.include, "mboundView17");
        TracksBackend.assertInARow(trackRiders, 3);
        TracksBackend.tap(track.findViewById(R.id.trackTimesBody), trackRiders); // a finger in the box's middle, on the pictures' line
        assertFollowing();

        TrackStore.Event event = backend.store.addEvent(followed, id, new com.google.gson.JsonObject());
        event.riders.addAll(Arrays.asList(followed, backend.userId, 9001L));
        ActivityDetailActivity page = Robolectric.buildActivity(ActivityDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ActivityDetailActivity.class).putExtra("id", id).putExtra("activityId", event.id)).setup().get();
        RecyclerView eventRiders = org.robolectric.util.ReflectionHelpers.getField(page.binding.include, "mboundView10");
        TracksBackend.assertInARow(eventRiders, 3);
        TracksBackend.await(() -> !TracksBackend.loading(page)); // the riders' answer took the page's spinner away
        TracksBackend.tap(page.findViewById(R.id.activityUserBody), eventRiders);
        assertFollowing();
    }

    /** The rider list that the app opened shows its one rider as followed, with the rider's place and car. */
    private static void assertFollowing() {
        Intent list = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TraceUserListActivity riders = Robolectric.buildActivity(TraceUserListActivity.class, list).setup().get();
        TracksBackend.await(() -> riders.findViewById(com.lanrania.profile.R.id.itemUserFollow) != null);
        assertEquals(riders.getString(com.lanrania.profile.R.string.following),
                ((TextView) riders.findViewById(com.lanrania.profile.R.id.itemUserFollow)).getText().toString());
        assertEquals("Madrid", ((TextView) riders.findViewById(com.lanrania.profile.R.id.itemUserAddress)).getText().toString());
        assertEquals("Seat Leon", ((TextView) riders.findViewById(com.lanrania.profile.R.id.itemUserGarage)).getText().toString());
    }

    public static BackendStore.Session ranked(TracksBackend backend, long track, long id, String upload) throws Exception {
        BackendStore.Session run = new BackendStore.Session();
        run.id = id;
        run.userId = backend.userId;
        run.upload = JsonParser.parseString(upload).getAsJsonObject();
        run.upload.addProperty("trackId", String.valueOf(track));
        BackendServer.start().store.sessions.put(id, run);
        return run;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aLeaderboardRowOpensOnTheRidersBestLap() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        long id = backend.track("Circuito del Jarama", 40.6, -3.6, "ES");
        TrackScorePo run = new TrackScorePo();
        run.trackId = String.valueOf(id);
        run.groupId = "laps-" + System.nanoTime();
        run.minLapTime = "49.87";
        run.singleScoreList = Arrays.asList(new TrackScorePo.LapScorePo(), new TrackScorePo.LapScorePo());
        run.singleScoreList.get(0).useTime = "51.17";
        run.singleScoreList.get(1).useTime = "49.87";
        RepositoryProvider.provideFeedRepository(RuntimeEnvironment.getApplication()).uploadTrackScore(run).blockingFirst();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackDetailActivity.class).putExtra("id", id);
        TrackDetailActivity activity = Robolectric.buildActivity(TrackDetailActivity.class, intent).setup().get();
        RecyclerView board = activity.findViewById(R.id.trackDetailVP).findViewById(R.id.recyclerView);
        TracksBackend.await(() -> board.getChildCount() == 1);
        // a finger on the row, through the window of a phone's screen
        TracksBackend.tap(board.getChildAt(0));
        RankDetailActivity screen = Robolectric.buildActivity(RankDetailActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TracksBackend.await(() -> screen.viewModel.useTime.get() != null);
        assertEquals(FormatUtil.formatMilFormS(49.87), screen.viewModel.useTime.get());
        assertEquals("", screen.viewModel.carInfo.get());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void leaderboardRowsOfRidersWithPicturesFitSeveralToAScreenAndOpenTheirRun() throws Exception {
        leaderboardsOfRidersWithPictures();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w891dp-h411dp-land")
    public void sidewaysLeaderboardRowsOfRidersWithPicturesFitSeveralToAScreenAndOpenTheirRun() throws Exception {
        leaderboardsOfRidersWithPictures();
    }

    /** From the launcher, the track's page and its event's page, whose leaderboards list three riders with pictures. */
    private static void leaderboardsOfRidersWithPictures() throws Exception {
        // three riders, each with a profile picture on the server, ran the track at its event
        BackendServer server = BackendServer.start();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        long[] riders = new long[3];
        TracksBackend backend = null;
        for (int i = 0; i < 3; i++) {
            backend = TracksBackend.signedIn(40.0, -3.0);
            riders[i] = backend.userId;
            String file = "files/" + System.nanoTime() + "/rider.png";
            server.store.objects.put(file, png.toByteArray(), "image/png");
            com.lanrania.base.data.http.po.UserPo picture = new com.lanrania.base.data.http.po.UserPo();
            picture.setIcon(server.url() + file);
            RepositoryProvider.provideUserRepository(RuntimeEnvironment.getApplication()).modUserInfo(picture).blockingFirst();
        }
        long id = backend.track("Circuito del Jarama", 40.01, -3.0, "ES");
        com.google.gson.JsonObject info = new com.google.gson.JsonObject();
        info.addProperty("title", "Track Day");
        TrackStore.Event event = backend.store.addEvent(backend.userId, id, info);
        for (int i = 0; i < 3; i++) {
            ranked(backend, id, 81 + i, "{minLapTime: '9" + (5 + i) + ".5', activityId: '" + event.id + "'}").userId = riders[i];
            server.store.rankedRuns.comments.add(JsonParser.parseString("{id: " + (server.store.rankedRuns.comments.size() + 1) + ", scoreId: " + (81 + i) + ", comment: 'Nice lap'}").getAsJsonObject());
        }
        // from the launcher: the Tracks tab, Distance, the track's page
        com.lanrania.home.ui.SplashActivity splash = Robolectric.buildActivity(com.lanrania.home.ui.SplashActivity.class).setup().get();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        com.lanrania.home.ui.MainActivity main = Robolectric.buildActivity(com.lanrania.home.ui.MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        TracksBackend.tap(((ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(1));
        assertLeaderboard(openFrom(main, 2, TrackDetailActivity.class));
        // the Activity tab, the event's page
        assertLeaderboard(openFrom(main, 1, ActivityDetailActivity.class));
    }

    /**
     * The page's leaderboard of the three riders' pictures: dragged up, it shows the three rows on the
     * screen at once, each picture and medal its fixed size; a finger on the second row opens that run,
     * whose page lists the riders by their pictures, each its fixed size too.
     */
    private static void assertLeaderboard(android.app.Activity page) {
        RecyclerView board = page.findViewById(R.id.trackDetailVP).findViewById(R.id.recyclerView);
        TracksBackend.await(() -> board.getChildCount() > 0 && ((ImageView) ((ViewGroup) ((ViewGroup) board.getChildAt(0)).getChildAt(0)).getChildAt(2)).getDrawable() != null);
        for (int drag = 0; drag < 6 && whole(board) < 2; drag++) dragUp(page);
        assertTrue(whole(board) >= 2); // two rows at least stand whole on the screen, upright and sideways
        float dp = page.getResources().getDisplayMetrics().density;
        int first = -1;
        for (int i = 0; i < 3; i++) {
            ViewGroup row = (ViewGroup) ((ViewGroup) board.getChildAt(i)).getChildAt(0);
            first = first < 0 && inWindow(row) ? i : first;
            assertEquals(Math.round(40 * dp), row.getChildAt(2).getHeight()); // the rider's picture
            assertEquals(Math.round(24 * dp), row.getChildAt(0).getHeight()); // the medal
        }
        TracksBackend.tap(board.getChildAt(first));
        Intent run = started(RankDetailActivity.class);
        assertEquals(String.valueOf(81 + first), run.getStringExtra("id"));
        // the run's page lists the track's riders by their pictures, each its fixed size
        RankDetailActivity runPage = Robolectric.buildActivity(RankDetailActivity.class, run).setup().get();
        RecyclerView pictures = org.robolectric.util.ReflectionHelpers.getField(runPage.binding, "mboundView5");
        TracksBackend.await(() -> pictures.getChildCount() == 3 && ((ImageView) ((ViewGroup) pictures.getChildAt(2)).getChildAt(0)).getDrawable() != null);
        // and its history and comments answered, the last of its requests: else their answers land in the next test's start
        TracksBackend.await(() -> !runPage.viewModel.historyItems.isEmpty() && !runPage.viewModel.commentItems.isEmpty());
        for (int i = 0; i < 3; i++) {
            assertEquals(Math.round(32 * dp), ((ViewGroup) pictures.getChildAt(i)).getChildAt(0).getHeight());
        }
    }

    /**
     * Held sideways, from the launcher, on a track's page and on its event's page: the ranking scrolled, then Post and back
     * on Leaderboard; drags on the header bring the ranking back and a touch on a row opens its run.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w891dp-h411dp-land")
    public void sidewaysDragsReachTheLeaderboardAfterPostAndBack() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        long id = backend.track("Circuito del Jarama", 40.01, -3.0, "ES");
        JsonObject info = new JsonObject();
        info.addProperty("title", "Track Day");
        TrackStore.Event event = backend.store.addEvent(backend.userId, id, info);
        for (int run = 0; run < 8; run++) { // eight runs on the track, the slower four in its event
            ranked(backend, id, 98 + run, run < 4 ? "{minLapTime: '9" + run + ".5'}" : "{minLapTime: '9" + run + ".5', activityId: '" + event.id + "'}");
        }
        com.lanrania.home.ui.SplashActivity splash = Robolectric.buildActivity(com.lanrania.home.ui.SplashActivity.class).setup().get();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        com.lanrania.home.ui.MainActivity main = Robolectric.buildActivity(com.lanrania.home.ui.MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        TracksBackend.tap(((ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(1));
        // the Tracks tab's distance tab, the track's row: its page
        reachTheRankingAfterPostAndBack(openFrom(main, 2, TrackDetailActivity.class), 98, 8);
        // the Tracks tab's events tab, the event's row: its page
        reachTheRankingAfterPostAndBack(openFrom(main, 1, ActivityDetailActivity.class), 102, 4);
    }

    /** Held sideways, from the launcher: a custom track's page (its head pinned) shows its place, date and locate button, which opens export or delete. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w891dp-h411dp-land")
    public void sidewaysACustomTracksHeadShowsItsPlaceAndLocateButton() throws Exception {
        TracksBackend.signedIn(40.0, -3.0);
        com.lanrania.base.db.TrackDetailsDb track = Utils.createTrack(2, -1); // one of my tracks, made on this phone
        track.title = "Yard Ring";
        track.address = "Calle Mayor 1, Madrid";
        track.latitude = "40.0";
        track.longitude = "-3.0";
        track.traceType = 0;
        unnamed.LocalDataRepository.getInstance(RuntimeEnvironment.getApplication()).saveTrack(track).blockingAwait();
        com.lanrania.home.ui.SplashActivity splash = Robolectric.buildActivity(com.lanrania.home.ui.SplashActivity.class).setup().get();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        com.lanrania.home.ui.MainActivity main = Robolectric.buildActivity(com.lanrania.home.ui.MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        TracksBackend.tap(((ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(1));
        TrackDetailActivity page = (TrackDetailActivity) openFrom(main, 0, TrackDetailActivity.class); // My tracks
        TracksBackend.await(() -> page.viewModel.trackDetails.get() != null);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View locate = org.robolectric.util.ReflectionHelpers.getField(page.binding.include, "mboundView21");
        assertTrue(inWindow(page.findViewById(R.id.trackDetailAdd)) && inWindow(page.findViewById(R.id.trackDetailTime)) && inWindow(locate));
        TracksBackend.tap(locate);
        assertTrue(inWindow(page.getWindow().getDecorView().findViewById(com.lanrania.res.R.id.tvDelete)));
        RecyclerView mine = shownList(main.getWindow().getDecorView()); // My tracks, the track's row
        unnamed.LocalDataRepository.getInstance(RuntimeEnvironment.getApplication()).deleteTrackByTrackId(track.id).blockingAwait();
        // the delete runs the track's lookups again off the main thread: the page's finds no row, My tracks' answers without it
        TracksBackend.await(() -> mine.getAdapter().getItemCount() == 0);
    }

    /** The first row of the Tracks tab's tab (the pager slides to it as the screen draws) tapped: the screen it opens. */
    public static android.app.Activity openFrom(android.app.Activity main, int tab, Class<? extends android.app.Activity> screen) {
        TracksBackend.tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(tab));
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(891, 411, android.graphics.Bitmap.Config.ARGB_8888));
        RecyclerView[] list = new RecyclerView[1];
        android.graphics.Rect shown = new android.graphics.Rect();
        TracksBackend.await(() -> { // the list slid in: its whole width shows
            main.getWindow().getDecorView().draw(frame);
            return (list[0] = shownList(main.getWindow().getDecorView())) != null && list[0].getGlobalVisibleRect(shown) && shown.width() == list[0].getWidth();
        });
        // a finger on the middle of the row's part that the list shows (sideways the list starts low)
        list[0].getChildAt(0).findViewById(R.id.itemBody).getGlobalVisibleRect(shown);
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            main.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, shown.centerX(), shown.centerY(), 0));
        }
        android.app.Activity page = Robolectric.buildActivity(screen, started(screen)).setup().get();
        TracksBackend.await(() -> !TracksBackend.loading(page)); // the page's lookups answered: no spinner over it
        return page;
    }

    /** On a page whose leaderboard holds the count runs first, first + 1 ... (fastest first). */
    private static void reachTheRankingAfterPostAndBack(android.app.Activity page, int first, int count) {
        RecyclerView board = page.findViewById(R.id.trackDetailVP).findViewById(R.id.recyclerView);
        TracksBackend.await(() -> board.getAdapter() != null && board.getAdapter().getItemCount() == count);
        // the header fills the window: drags bring the ranking up and scroll past its first rider
        int[] at = new int[2];
        for (int drag = 0; drag < 8 && at[1] >= 0; drag++) {
            dragUp(page);
            board.getChildAt(0).getLocationInWindow(at);
        }
        assertTrue(at[1] < 0);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) page.findViewById(R.id.trackDetailTabs)).getChildAt(0);
        TracksBackend.tap(tabs.getChildAt(1));
        for (int drag = 0; drag < 8 && !inWindow(tabs.getChildAt(0)); drag++) dragUp(page); // the Post page up to the tabs
        TracksBackend.tap(tabs.getChildAt(0));
        // back on Leaderboard the header fills the window again: drags bring a rider's row whole into view, and a touch opens that run
        View row = null;
        for (int drag = 0; drag < 4 && row == null; drag++) {
            dragUp(page);
            for (int i = 0; i < board.getChildCount() && row == null; i++) row = inWindow(board.getChildAt(i)) ? board.getChildAt(i) : null;
        }
        assertTrue(row != null);
        TracksBackend.tap(row);
        assertEquals(String.valueOf(first + board.getChildAdapterPosition(row)), started(RankDetailActivity.class).getStringExtra("id"));
    }

    /** The next activity of this class that the app started (past the tabs' permission requests). */
    private static Intent started(Class<?> screen) {
        Intent[] opened = new Intent[1];
        TracksBackend.await(() -> (opened[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && opened[0].getComponent() != null && screen.getName().equals(opened[0].getComponent().getClassName()));
        return opened[0];
    }

    /** How many of the list's rows stand whole in the window. */
    private static int whole(RecyclerView list) {
        int whole = 0;
        for (int i = 0; i < list.getChildCount(); i++) whole += inWindow(list.getChildAt(i)) ? 1 : 0;
        return whole;
    }

    /** The view is shown whole in the window. */
    public static boolean inWindow(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        return view.isShown() && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight() && shown.width() == view.getWidth();
    }

    /** A finger drags up across the middle of the window, through the window. */
    public static void dragUp(android.app.Activity page) {
        View screen = page.getWindow().getDecorView();
        long down = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            screen.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 100 * i, action, screen.getWidth() / 2f,
                    screen.getHeight() * (0.8f - 0.06f * Math.min(i, 9)), 0));
        }
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(891, 411, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++) { // a fling runs out as the screen draws
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            screen.draw(frame);
        }
    }

    /** The shown list in the view's tree. */
    private static RecyclerView shownList(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getChildCount() > 0) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The track's path file (an encrypted lat,long CSV), put in the server's file store under a fresh URL. */
    private String servePath(List<LatLng> path) throws Exception {
        StringBuilder csv = new StringBuilder("lat,long\n");
        for (LatLng point : path) {
            csv.append(point.latitude).append(',').append(point.longitude).append('\n');
        }
        File plain = files.newFile("plain.csv");
        File encrypted = files.newFile("jarama.csv");
        Files.write(plain.toPath(), csv.toString().getBytes("UTF-8"));
        CryptoUtil.encryptFile(plain.getPath(), encrypted.getPath());
        String file = "files/" + System.nanoTime() + "/jarama.csv";
        BackendServer server = BackendServer.start();
        server.store.objects.put(file, Files.readAllBytes(encrypted.toPath()), "text/csv");
        return server.url() + file;
    }
}

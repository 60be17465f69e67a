/*
 * Creates and edits events through the event form against TracksBackend's backend. A new event is
 * built from the Tracks tab with a picked track, dates, a cover and a type, saved, and then
 * checked in the server's event store and in the tab's events list. A renamed event is checked on
 * the server and on its page; a typed name and a picked track are checked across a turn; and a
 * swipe on the picked track's row is checked to clear it. Clicks queue activity starts, and each
 * next screen is built from the application's next started intent. Controls without ids are
 * reached through private binding fields.
 */
package com.lanrania.tracks.events;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.profile.history.RoutedStart;
import com.lanrania.stub.backend.TrackStore;
import com.lanrania.tracks.R;
import com.lanrania.tracks.TracksBackend;
import com.lanrania.tracks.ui.activity.ActivityDetailActivity;
import com.lanrania.tracks.ui.activity.ChooseOfficialTrackActivity;
import com.lanrania.tracks.ui.activity.CreateActivityDetailActivity;
import com.lanrania.tracks.ui.fragment.TrackListFragment;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityItemViewModel;
import unnamed.CreateActivityViewModel;
import unnamed.Router;
import unnamed.TrackItem;
import unnamed.TrackItemViewModel3;
import unnamed.TrackListViewModel;

/**
 * Job 47, events (/tracks/CreateActivity): a new event made from the Tracks tab with a cover
 * picture is uploaded, saved and listed (renamed, its row keeps its cover); an edited event's new
 * name reaches the server and the event's page opens (its Posts tab tapped on a phone's screen
 * shows the posts), also when typed before the phone is turned; the picked track's row swiped across drops it.
 */
@RunWith(RobolectricTestRunner.class)
public class EditEventTest {

    /**
     * Goes from the Tracks tab to a saved event and back to its row. The server must hold the
     * title, track, type and exact cover bytes, and the row must keep its cover and dates after a
     * rename.
     */
    @Test
    public void aNewEventWithACoverIsUploadedSavedAndListed() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(50.335, 6.9475);
        // The track lies 0.001° north of the rider, so it is the one track the picker's Distance
        // page offers.
        long track = backend.track("Event Ring", 50.336, 6.9475, "DE");
        Application app = RuntimeEnvironment.getApplication();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TrackListFragment tab = (TrackListFragment) Router.getInstance().build("/tracks/fragment/Tracks").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        CreateActivityDetailActivity screen = newEventOnPickedTrack(app, tab);
        // The form's tracks array holds the picked track at index 1, whose id must equal the id
        // the store gave the track.
        assertEquals(Long.valueOf(track), screen.viewModel.tracks[1].id);

        screen.binding.activityTitle.setText("Cover Day");
        // start today, end tomorrow: the days the date pickers offer first
        view(screen.binding, "mboundView9").performClick();
        confirmDate(screen);
        view(screen.binding, "mboundView11").performClick();
        confirmDate(screen);

        // the gallery library ignores a launch within 600 ms of the device's boot clock start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // mboundView1 is the cover control. Its click must start an activity whose class lies in
        // the com.luck.picture.lib package.
        view(screen.binding, "mboundView1").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(screen).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib"));
        // what the gallery hands back once a picture is picked and cropped
        File picture = new File(screen.getCacheDir(), "cover.jpg");
        // These bytes go into the cache file and are later compared with what the server serves
        // for the saved image, so the upload has to carry the file's content unchanged.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 4, 7, (byte) 0xFF, (byte) 0xD9};
        Files.write(picture.toPath(), bytes);
        LocalMedia picked = new LocalMedia();
        picked.setMimeType("image/jpeg");
        picked.setCutPath(picture.getPath());
        // The listener held by the gallery library's selector config receives a one-item list
        // whose cut path is the written file, as a picked and cropped picture would give.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(picked)));

        // the event type switch: a tap on its second tab (Autocross)
        View type = screen.binding.switchMultiBtn;
        // A single ACTION_UP at three quarters of the switch's width and half its height falls on
        // the second tab, which is why eventType 2 is expected after saving.
        type.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, type.getWidth() * 0.75f, type.getHeight() / 2f, 0));

        // the form scrolls, so its save button keeps its room
        assertTrue(screen.binding.saveBtn.getHeight() > 0);
        // Saving uploads the cover and submits the event, and the form finishing marks the end of
        // that round trip.
        screen.binding.saveBtn.performClick();
        TracksBackend.await(screen::isFinishing);
        // TracksBackend clears the events for each test, so the first stored event is this one.
        TrackStore.Event event = backend.store.events.values().iterator().next();
        assertEquals("Cover Day", event.info.get("title").getAsString());
        assertEquals(track, event.traceId);
        assertEquals(2, event.info.get("eventType").getAsInt());
        String cover = event.info.get("image").getAsString();
        // The saved image is a URL the backend serves, and reading it back must give the exact
        // bytes written above.
        try (InputStream served = new URL(cover).openStream()) {
            assertArrayEquals(bytes, served.readAllBytes());
        }
        // After saving, the form starts the event's page.
        assertEquals(ActivityDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the Tracks tab's events page lists it with its cover
        ((ViewPager) host.findViewById(com.lanrania.tracks.R.id.profileVP)).setCurrentItem(1);
        // Page 1 of the tab's ViewPager is the events page, and its items are tabs.get(1) of the
        // tab's view model.
        TrackListViewModel list = tab.viewModel;
        TracksBackend.await(() -> list.tabs.get(1).items.size() == 1);
        assertEquals(cover, ((ActivityItemViewModel) list.tabs.get(1).items.get(0)).image.get());
        // and its row's picture is loaded from the cover's web address
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the row's picture must be a view with id itemTrackIcon whose Glide request
        // names the cover URL.
        assertTrue(loads(host.getWindow().getDecorView(), cover));

        // renamed from its page's edit button, its row takes the new name and keeps cover and dates
        ActivityItemViewModel row = (ActivityItemViewModel) list.tabs.get(1).items.get(0);
        // The dates text is captured before the rename so it can be compared afterwards.
        String dates = row.dateText.get();
        // detailCommand queues the event's page, which is built from that intent on the next line.
        row.detailCommand.execute();
        ActivityDetailActivity page = Robolectric.buildActivity(ActivityDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The comparison with Boolean.TRUE stays false while the value is still null, so the wait
        // ends only once ownership is known.
        TracksBackend.await(() -> page.viewModel.isOwner.get() == Boolean.TRUE);
        view(page.binding, "mboundView4").performClick();
        // A second of idle lets the edit popup appear before its Edit entry is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.getWindow().getDecorView().findViewById(com.lanrania.res.R.id.tv_text).performClick();
        CreateActivityDetailActivity edit = Robolectric.buildActivity(CreateActivityDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        edit.binding.activityTitle.setText("Night Day");
        edit.binding.saveBtn.performClick();
        TracksBackend.await(edit::isFinishing);
        // The same row object taken before the edit must now carry the new title, with its cover
        // and dates unchanged.
        assertEquals("Night Day", row.title.get());
        assertEquals(cover, row.image.get());
        assertEquals(dates, row.dateText.get());
    }

    /** A new event's form opened from the Tracks tab, its track picked in the picker's distance tab. */
    private static CreateActivityDetailActivity newEventOnPickedTrack(Application app, TrackListFragment tab) throws Exception {
        // mboundView7 is the tab's Add event control, and mboundView14 on the form opens the
        // picker.
        view(tab.binding, "mboundView7").performClick();
        CreateActivityDetailActivity screen = Robolectric.buildActivity(CreateActivityDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        view(screen.binding, "mboundView14").performClick();
        ChooseOfficialTrackActivity picker = Robolectric.buildActivity(ChooseOfficialTrackActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Page 1 of the picker is the Distance page, and its entry in tabPages is cast to
        // TrackItem to reach its items.
        picker.binding.profileVP.setCurrentItem(1);
        List<?> near = ((TrackItem) picker.viewModel.tabPages.get(1)).items;
        TracksBackend.await(() -> near.size() == 1);
        ((TrackItemViewModel3) near.get(0)).openCommand.execute();
        // openCommand shows the track's detail panel. A Go button with a height shows the panel is
        // laid out before it is clicked.
        assertTrue(picker.binding.trackDetailGo.getHeight() > 0);
        // Go hands the track back to the form, which is returned with that track set.
        picker.binding.trackDetailGo.performClick();
        return screen;
    }

    /**
     * Swiping the picked track's row from its end toward the start must drop the track and leave
     * the form on a custom track.
     */
    @Test
    public void theTrackRowSwipedAcrossIsDropped() throws Exception {
        TracksBackend.signedIn(50.335, 6.9475).track("Swipe Ring", 50.336, 6.9475, "DE");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TrackListFragment tab = (TrackListFragment) Router.getInstance().build("/tracks/fragment/Tracks").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        CreateActivityDetailActivity screen = newEventOnPickedTrack(RuntimeEnvironment.getApplication(), tab);
        // hasDefaultTrack is true here, so the form holds the picked track before the swipe.
        assertTrue(screen.viewModel.hasDefaultTrack.get());
        // the track's row, scrolled to the top of the form, swiped from its end across 250 of its 320px
        View row = screen.binding.itemBody;
        ((View) row.getParent().getParent()).scrollTo(0, row.getTop());
        // The row's scroll parent is scrolled until the row's top reaches the top of the form, so
        // the swipe lands inside the window.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // The finger starts 20 px inside the row's right end, at half its height.
        float x = at[0] + row.getWidth() - 20, y = at[1] + row.getHeight() / 2f;
        // There are twelve events, i from 0 to 11: DOWN at 0, MOVE for 1 to 10 with each 25 px
        // further left, and UP at 11 at the i=10 spot. The finger travels 10 × 25 = 250 px over
        // 110 ms of event time.
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            screen.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, action, x - Math.min(i, 10) * 25, y, 0));
        }
        // A second of idle lets the row's slide out run before the form's state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(screen.viewModel.hasDefaultTrack.get());
        assertTrue(screen.viewModel.isCustomSelected.get());
    }

    /** Whether an event row's picture under view was given to Glide from address. */
    private static boolean loads(View view, String address) {
        // Only a view with id itemTrackIcon is checked for a Glide request. Group children are
        // searched depth first, stopping at the first match.
        Object request = view.getId() == R.id.itemTrackIcon ? view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) : null;
        // The request's model field, read by reflection, is what Glide was asked to load.
        if (request != null && address.equals(org.robolectric.util.ReflectionHelpers.getField(request, "model"))) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (loads(((ViewGroup) view).getChildAt(i), address)) return true;
        }
        return false;
    }

    /** Confirms the date picker popup over the screen (its wheels shown) at the day it offers. */
    private static void confirmDate(CreateActivityDetailActivity screen) {
        // A second of idle lets the date popup show, and a timepicker with at least three children
        // has its wheels built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((ViewGroup) screen.getWindow().getDecorView().findViewById(com.lanrania.base.R.id.timepicker)).getChildCount() >= 3);
        // performClick returns true only when a click listener ran, so the assertion also checks
        // that the confirm button handles clicks.
        assertTrue(screen.getWindow().getDecorView().findViewById(com.lanrania.base.R.id.btnConfirm).performClick());
        // A further second of idle lets the popup close and the picked day reach the form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A clickable view of a layout (the binding keeps these views without ids). */
    private static View view(Object binding, String field) throws Exception {
        Field view = binding.getClass().getDeclaredField(field);
        view.setAccessible(true);
        return (View) view.get(binding);
    }

    /**
     * Opens the edit form through its route with the event and the track passed as parcelables,
     * renames the event, and checks the server, the started page and that page's Posts tab and
     * invite card.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aRenamedEventIsSavedOnTheServer() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(50.335, 6.9475);
        long track = backend.track("Event Ring", 50.335, 6.9475, "DE");
        JsonObject info = new JsonObject();
        info.addProperty("title", "Track Day");
        info.addProperty("startTime", 1800000000000L);
        info.addProperty("endTime", 1800086400000L);
        info.addProperty("eventType", 1);
        // addEvent returns the stored Event, whose info object is read again after saving to see
        // the new title.
        TrackStore.Event event = backend.store.addEvent(backend.userId, track, info);
        // the event as the event list carries it
        JsonObject listed = info.deepCopy();
        listed.addProperty("id", event.id);
        // traceId is given as the decimal text of the track's id.
        listed.addProperty("traceId", String.valueOf(track));
        ActivityListEntity.ItemEntity entity = new Gson().fromJson(listed, ActivityListEntity.ItemEntity.class);
        // The track entity carries the track's id together with the same title and coordinates the
        // store holds.
        TrackDetailsDb trackEntity = new TrackDetailsDb(track);
        trackEntity.title = "Event Ring";
        trackEntity.latitude = "50.335";
        trackEntity.longitude = "6.9475";

        // RoutedStart.open starts the form through the /tracks/CreateActivity route, with both
        // parcelables as extras.
        CreateActivityDetailActivity screen = RoutedStart.open(CreateActivityDetailActivity.class, Router.getInstance()
                .build("/tracks/CreateActivity").withParcelable("activityEntity", entity).withParcelable("trackEntity", trackEntity));
        CreateActivityViewModel form = screen.viewModel;
        // The form's title comes from the passed entity, so it shows the stored name before it is
        // changed.
        assertEquals("Track Day", form.title.get());
        form.title.set("Night Session");
        // submitCommand is run directly instead of clicking Save.
        form.submitCommand.execute();

        TracksBackend.await(screen::isFinishing);
        assertEquals("Night Session", event.info.get("title").getAsString());
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The started page's activityId extra must be the stored event's id. The 0 given here is
        // what the call returns when the extra is missing.
        assertEquals(event.id, detail.getLongExtra("activityId", 0));

        // the event's page opens with the new name
        ActivityDetailActivity page = Robolectric.buildActivity(ActivityDetailActivity.class, detail).setup().get();
        // its riders answered too: no spinner over the page
        TracksBackend.await(() -> "Night Session".equals(page.viewModel.title.get()) && !TracksBackend.loading(page));
        TextView name = page.findViewById(R.id.activityName);
        assertEquals("Night Session", name.getText().toString());
        // its Posts tab, tapped through the window of a phone's screen, shows the event's posts
        TracksBackend.tap(((ViewGroup) page.binding.trackDetailTabs.getChildAt(0)).getChildAt(1));
        assertTrue(page.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.lanrania.feed.ui.detail.FeedListFragment && f.isVisible()));
        // its invitation: the card with the code, and the copy button's word
        page.findViewById(R.id.activityInvite).performClick();
        // The invite card appears in the decor view only after the click is handled, so the copy
        // button is waited for there.
        TracksBackend.await(() -> page.getWindow().getDecorView().findViewById(R.id.activityCopyBtn) != null);
        ViewGroup copy = page.getWindow().getDecorView().findViewById(R.id.activityCopyBtn);
        // The first child of the copy button must show the tracks_copy string.
        assertEquals(page.getString(R.string.tracks_copy), ((TextView) copy.getChildAt(0)).getText().toString());
    }
    /** From the launcher: an event's edit form keeps the name typed in it when the phone is turned, and Save sends that name. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aNameTypedInTheEditFormStaysWhenThePhoneIsTurned() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        JsonObject info = new JsonObject();
        info.addProperty("title", "Track Day");
        info.addProperty("startTime", 1800000000000L);
        info.addProperty("endTime", 1800086400000L);
        info.addProperty("eventType", 1);
        TrackStore.Event event = backend.store.addEvent(backend.userId, backend.track("Event Ring", 40.01, -3.0, "ES"), info);
        com.lanrania.home.ui.SplashActivity splash = Robolectric.buildActivity(com.lanrania.home.ui.SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.lanrania.home.ui.MainActivity main = Robolectric.buildActivity(com.lanrania.home.ui.MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        TracksBackend.tap(((ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(1));
        // R.id.tabs is the Tracks tab's own tab strip, and its button at index 1 opens the Event
        // page.
        TracksBackend.tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(1)); // Event
        // The bitmap is sized after the test's 411 by 891 qualifiers. Drawing the window into it
        // every 20 ms of looper time moves the page's slide on.
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(411, 891, android.graphics.Bitmap.Config.ARGB_8888));
        int[] at = new int[2];
        TracksBackend.await(() -> { // the page slides in as the screen draws
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            main.getWindow().getDecorView().draw(frame);
            View row = main.findViewById(R.id.itemActivityName);
            if (row != null) row.getLocationInWindow(at);
            // The wait ends once the first event row's name sits at x = 0 in the window. The slide
            // has then settled, so the tap lands on the row.
            return row != null && at[0] == 0;
        });
        TracksBackend.tap(main.findViewById(R.id.itemActivityName));
        ActivityDetailActivity page = Robolectric.buildActivity(ActivityDetailActivity.class, shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        TracksBackend.await(() -> "Track Day".equals(page.viewModel.title.get()) && !TracksBackend.loading(page)); // its riders answered too: no spinner over the page
        View more = view(page.binding, "mboundView4");
        // 40 dp is converted to pixels by the display density, and the edit button must be at
        // least that tall.
        assertTrue(more.getHeight() >= 40 * page.getResources().getDisplayMetrics().density); // a finger's size
        TracksBackend.tap(more); // the founder's edit button, then Edit
        TracksBackend.tap(page.getWindow().getDecorView().findViewById(com.lanrania.res.R.id.tv_text));
        org.robolectric.android.controller.ActivityController<CreateActivityDetailActivity> form = Robolectric.buildActivity(CreateActivityDetailActivity.class,
                shadowOf(main.getApplication()).getNextStartedActivity()).setup();
        ((TextView) form.get().findViewById(R.id.activityTitle)).setText("Night Session");
        RuntimeEnvironment.setQualifiers("w891dp-h411dp-land");
        // The name is typed before the turn, and after configurationChange the activity that
        // form.get() returns must still show it.
        form.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration()).visible();
        assertEquals("Night Session", ((TextView) form.get().findViewById(R.id.activityTitle)).getText().toString());
        form.get().binding.saveBtn.performClick();
        // The stored title is polled until the save reaches the server.
        TracksBackend.await(() -> "Night Session".equals(event.info.get("title").getAsString()));
    }

    /** From the launcher: a track's page, Upload, another track picked in the form's picker stays picked when the phone is turned. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aTrackPickedOnTheFormStaysWhenThePhoneIsTurned() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        // Upload Ring lies 0.01° north and Picked Ring 0.02° north, so the Distance page lists
        // them in that order and index 1 is Picked Ring.
        backend.track("Upload Ring", 40.01, -3.0, "ES");
        backend.track("Picked Ring", 40.02, -3.0, "ES");
        com.lanrania.home.ui.SplashActivity splash = Robolectric.buildActivity(com.lanrania.home.ui.SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.lanrania.home.ui.MainActivity main = Robolectric.buildActivity(com.lanrania.home.ui.MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        TracksBackend.tap(((ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(1));
        // Opens page 2 of the Tracks tab and casts the screen it yields to a track's page.
        android.app.Activity page = com.lanrania.tracks.ui.activity.TrackDetailActivityTest.openFrom(main, 2, com.lanrania.tracks.ui.activity.TrackDetailActivity.class);
        View upload = view(((com.lanrania.tracks.ui.activity.TrackDetailActivity) page).binding, "uploadView");
        // The upload control is tapped only once it is shown, since tap() goes through the window.
        TracksBackend.await(upload::isShown);
        TracksBackend.tap(upload);
        org.robolectric.android.controller.ActivityController<CreateActivityDetailActivity> form = Robolectric.buildActivity(CreateActivityDetailActivity.class,
                shadowOf(main.getApplication()).getNextStartedActivity()).setup();
        // The form opened from Upload Ring's page starts with that track.
        assertEquals("Upload Ring", form.get().binding.itemTrackName.getText().toString());
        TracksBackend.tap(view(form.get().binding, "mboundView14")); // Choose an official track
        ChooseOfficialTrackActivity picker = Robolectric.buildActivity(ChooseOfficialTrackActivity.class, shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        picker.binding.profileVP.setCurrentItem(1);
        List<?> near = ((TrackItem) picker.viewModel.tabPages.get(1)).items;
        // Both tracks must be on the Distance page before the second is opened.
        TracksBackend.await(() -> near.size() == 2);
        ((TrackItemViewModel3) near.get(1)).openCommand.execute(); // the farther: Picked Ring
        TracksBackend.tap(picker.binding.trackDetailGo);
        assertEquals("Picked Ring", form.get().binding.itemTrackName.getText().toString());
        RuntimeEnvironment.setQualifiers("w891dp-h411dp-land");
        form.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration()).visible();
        // After the turn, the form must still show the track picked in the picker and not the one
        // it opened with.
        assertEquals("Picked Ring", form.get().binding.itemTrackName.getText().toString());
    }
}

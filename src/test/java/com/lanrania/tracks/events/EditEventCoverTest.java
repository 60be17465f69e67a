/*
 * Goes from the splash and main screens to an event's edit form, picks a new cover by calling the
 * gallery library's result listener, turns the screen, and checks that the cover view's Glide
 * request still names the picked file. The backend from TracksBackend is given an event whose
 * existing cover is a PNG held in the backend's object store, so the form starts with an old cover
 * to replace. The steps follow the screens in order: each tap queues an activity start, and the
 * next screen is built from the application's next started intent.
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
 * Job 47, events (/tracks/CreateActivity): a new cover picked on an event's edit form outlives a
 * turn (a class of its own: run in EditEventTest's JVM, it left the gallery launch and the Posts
 * tab tap of the tests after it ignored).
 */
@RunWith(RobolectricTestRunner.class)
public class EditEventCoverTest {

    /** From the launcher: a new cover picked on an event's edit form still shows when the phone is turned. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aCoverPickedInTheEditFormStaysWhenThePhoneIsTurned() throws Exception {
        // The rider stands 0.01° south of the event's track, at 40.0, -3.0.
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        JsonObject info = new JsonObject();
        info.addProperty("title", "Track Day");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream(); // the event's cover on the server
        // A blank 600 by 400 RGB picture is encoded as PNG with ImageIO. It is stored under
        // files/old-cover.png and served with the image/png type.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(600, 400, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        com.lanrania.stub.backend.BackendServer.start().store.objects.put("files/old-cover.png", png.toByteArray(), "image/png");
        // The event's image is the backend's base URL followed by the stored path, so the path is
        // kept without a leading slash.
        info.addProperty("image", com.lanrania.stub.backend.BackendServer.start().url() + "files/old-cover.png");
        info.addProperty("startTime", 1800000000000L);
        // The end time lies 86,400,000 ms, one day, after the start time.
        info.addProperty("endTime", 1800086400000L);
        info.addProperty("eventType", 1);
        // The event is stored under the signed-in rider's id, the account whose page shows the
        // founder's edit button used below.
        backend.store.addEvent(backend.userId, backend.track("Event Ring", 40.01, -3.0, "ES"), info);
        com.lanrania.home.ui.SplashActivity splash = Robolectric.buildActivity(com.lanrania.home.ui.SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.lanrania.home.ui.MainActivity main = Robolectric.buildActivity(com.lanrania.home.ui.MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        TracksBackend.tap(((ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(1));
        // Asks for page 1 of the Tracks tab (Event) and casts the screen it yields to the event's
        // page.
        ActivityDetailActivity page = (ActivityDetailActivity) com.lanrania.tracks.ui.activity.TrackDetailActivityTest.openFrom(main, 1, ActivityDetailActivity.class); // Event
        // The title shows that the event has loaded before the edit controls are tapped.
        TracksBackend.await(() -> "Track Day".equals(page.viewModel.title.get()));
        TracksBackend.tap(view(page.binding, "mboundView4")); // the founder's edit button, then Edit
        // tv_text is the Edit entry of the popup the edit button opened, and tapping it queues the
        // form.
        TracksBackend.tap(page.getWindow().getDecorView().findViewById(com.lanrania.res.R.id.tv_text));
        // The form is kept as an ActivityController so the configuration change can be applied to
        // it later.
        org.robolectric.android.controller.ActivityController<CreateActivityDetailActivity> form = Robolectric.buildActivity(CreateActivityDetailActivity.class,
                shadowOf(main.getApplication()).getNextStartedActivity()).setup();
        View cover = view(form.get().binding, "mboundView1");
        // tap() aims at the middle of the view, so the cover control needs a non-zero height
        // before it is tapped.
        TracksBackend.await(() -> cover.getHeight() > 0); // the old cover loaded
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the gallery ignores a launch within 600 ms of the boot clock's start
        TracksBackend.tap(cover);
        // The picked and cropped file is written to the form's cache directory, and its path is
        // what the final assertion expects.
        File picture = new File(form.get().getCacheDir(), "cover.jpg"); // what the gallery hands back, picked and cropped
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 4, 7, (byte) 0xFF, (byte) 0xD9});
        LocalMedia picked = new LocalMedia();
        picked.setMimeType("image/jpeg");
        picked.setCutPath(picture.getPath());
        // The result goes through the listener held by the gallery library's selector config: a
        // one-item list with a JPEG whose cut path is the written file.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(picked)));
        RuntimeEnvironment.setQualifiers("w891dp-h411dp-land");
        // After switching to landscape qualifiers, the new configuration is pushed through the
        // controller, and form.get() returns the activity as it stands after the turn.
        form.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration()).visible();
        Object shown = form.get().binding.publishImg.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // Glide keeps its view target in the tag glide_custom_view_target_tag. The target's model,
        // read by reflection, must be the picked file's path and not the old cover's address.
        assertEquals(picture.getPath(), org.robolectric.util.ReflectionHelpers.getField(shown, "model"));
    }

    /** A clickable view of a layout (the binding keeps these views without ids). */
    private static View view(Object binding, String field) throws Exception {
        // Only the binding's own runtime class is searched for the field, and setAccessible allows
        // reading a private one.
        Field view = binding.getClass().getDeclaredField(field);
        view.setAccessible(true);
        return (View) view.get(binding);
    }
}

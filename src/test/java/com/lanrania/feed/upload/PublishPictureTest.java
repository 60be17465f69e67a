/*
 * Drives the publish screen from start to upload under Robolectric. A signed-in rider gets one
 * garage car and a saved session, then opens the publish route and types the post text. The test
 * hands a picture to the gallery's result callback, chooses the car in the garage picker and
 * publishes. It then finds what the backend store holds for this rider's session and checks the
 * group id, car id, text and picture address, and it fetches the picture over HTTP to compare
 * bytes. Order matters: the car must exist before the picker lists it, and the picture and car are
 * both set before the second publish call.
 */
package com.lanrania.feed.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanrania.base.data.http.po.GaragePo;
import com.lanrania.feed.ui.detail.FeedListViewModel;
import com.lanrania.feed.ui.profile.ProfileListActivity;
import com.lanrania.feed.ui.upload.PublishedActivity;
import com.lanrania.profile.history.RoutedStart;
import com.lanrania.profile.history.SavedRun;
import com.lanrania.publics.ui.activity.GaragePickerActivity;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.stub.backend.BackendStore;
import com.lanrania.tracks.TracksBackend;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RepositoryProvider;
import unnamed.Router;
import unnamed.TrackScoreUploadViewModel;

/**
 * Job 56, publish a post (/feed/Publish, extras groupId and imgPath): with a car and a picture
 * picked, the picture is uploaded, and the session's best lap, the text and the picture's
 * address reach the server; my posts then list the post with that picture.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishPictureTest {

    @Test
    public void theSessionIsPostedWithTheCarTextAndPicture() throws Exception {
        // rider.userId is kept to find this rider's session among all the sessions the store
        // holds.
        TracksBackend rider = TracksBackend.signedIn(50.335, 6.9475);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        GaragePo car = new GaragePo();
        car.setBrand_name("Porsche");
        car.setModels("Cayman");
        // blockingFirst waits until the car is stored, so the picker opened later has at least one
        // item to take at index 0.
        RepositoryProvider.provideUserRepository(app).addGarage(car).blockingFirst();
        // A nanoTime remainder is added to 50000 so each run saves a fresh session; a nanoTime
        // ending in 1234 gives 51234. The returned groupId must come back unchanged in the upload.
        String groupId = SavedRun.save(app, 50000 + System.nanoTime() % 10000, "Post Ring");

        // Opening through the router's postcard gives the activity its groupId and imgPath extras
        // the way real navigation sets them.
        PublishedActivity publish = RoutedStart.open(PublishedActivity.class, Router.getInstance().build("/feed/Publish")
                .withString("groupId", groupId).withString("imgPath", app.getFilesDir() + "/share.png"));
        TrackScoreUploadViewModel post = publish.viewModel;
        // The view model loads the session's score asynchronously; the garage and upload checks
        // below read scorePo, so it must be set first.
        TracksBackend.await(() -> post.scorePo != null);
        post.text.set("Dry afternoon");

        // the gallery library ignores a launch within 600 ms of the device's boot clock start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The binding's generated field is read by reflection, under its name as it stands, and
        // clicked as a user would click it.
        Field add = publish.binding.getClass().getDeclaredField("mboundView2");
        add.setAccessible(true);
        ((View) add.get(publish.binding)).performClick();
        // Running the posted work records the gallery start before the next assertion reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the package prefix is checked, so any screen of the gallery library passes.
        assertTrue(shadowOf(publish).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib"));
        // what the gallery hands back once a picture is picked and cropped
        File picture = new File(publish.getCacheDir(), "post.jpg");
        // The served picture must equal these bytes exactly.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 5, 6, (byte) 0xFF, (byte) 0xD9};
        Files.write(picture.toPath(), bytes);
        LocalMedia picked = new LocalMedia();
        picked.setMimeType("image/jpeg");
        // The picture is passed by its cut path; no other path is set on the media.
        picked.setCutPath(picture.getPath());
        picked.setWidth(640);
        picked.setHeight(640);
        // Calling the library's shared result listener directly plays the part of the gallery
        // returning one picked item.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(picked)));

        // Publishing first asks for the car the session was driven in.
        PublishedActivity.startPublish(publish);
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(GaragePickerActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is built from the exact intent the publish screen started, so it receives
        // that intent's extras.
        GaragePickerActivity picker = Robolectric.buildActivity(GaragePickerActivity.class, pick).setup().get();
        TracksBackend.await(() -> !picker.viewModel.garageItems.isEmpty());
        picker.viewModel.garageItems.get(0).toggleCommand.execute();
        picker.viewModel.confirmCommand.execute();
        // A positive garageId shows the confirmed choice reached the same view model the upload
        // reads.
        assertTrue(post.scorePo.garageId > 0);

        // With a car now chosen, this second call goes on to the upload.
        PublishedActivity.startPublish(publish);
        BackendStore store = BackendServer.start().store;
        // The screen finishing is taken as the sign that the upload has completed.
        TracksBackend.await(publish::isFinishing);
        JsonObject sent = null;
        // When several sessions belong to the rider, the last one scanned wins. When none does,
        // sent stays null and the next check throws.
        for (BackendStore.Session session : store.sessions.values()) {
            if (session.userId == rider.userId) {
                sent = session.upload;
            }
        }
        assertEquals(groupId, sent.get("groupId").getAsString());
        assertEquals(post.scorePo.garageId, sent.get("garageId").getAsLong());
        // Only the first lap entry is checked; its text key is used as it stands.
        JsonObject lap = sent.getAsJsonArray("singleScoreList").get(0).getAsJsonObject();
        assertEquals("Dry afternoon", lap.get("enditText").getAsString());
        String url = lap.get("imageUrl").getAsString();
        // The picture's address is fetched over real HTTP, and try-with-resources closes the
        // stream even when the comparison fails.
        try (InputStream served = new URL(url).openStream()) {
            assertArrayEquals(bytes, served.readAllBytes());
        }

        // my posts list the picture post with its picture's address, its row built without a crash
        ProfileListActivity posts = RoutedStart.open(ProfileListActivity.class, Router.getInstance().build("/feed/ProfileList"));
        FeedListViewModel list = posts.viewModel;
        // The list fills asynchronously; the newest post is expected at index 0.
        TracksBackend.await(() -> !list.items.isEmpty());
        assertEquals(url, list.items.get(0).item.getImageUrl());
    }
}

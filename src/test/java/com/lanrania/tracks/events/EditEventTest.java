package com.lanrania.tracks.events;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.profile.history.RoutedStart;
import com.lanrania.stub.backend.TrackStore;
import com.lanrania.tracks.R;
import com.lanrania.tracks.TracksBackend;
import com.lanrania.tracks.ui.activity.ActivityDetailActivity;
import com.lanrania.tracks.ui.activity.CreateActivityDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CreateActivityViewModel;
import unnamed.Router;

/** Edit an event (/tracks/CreateActivity with activityEntity): the new name reaches the server and the event's page opens with it. */
@RunWith(RobolectricTestRunner.class)
public class EditEventTest {

    @Test
    public void aRenamedEventIsSavedOnTheServer() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(50.335, 6.9475);
        long track = backend.track("Event Ring", 50.335, 6.9475, "DE");
        JsonObject info = new JsonObject();
        info.addProperty("title", "Track Day");
        info.addProperty("startTime", 1800000000000L);
        info.addProperty("endTime", 1800086400000L);
        info.addProperty("eventType", 1);
        TrackStore.Event event = backend.store.addEvent(backend.userId, track, info);
        // the event as the event list carries it
        JsonObject listed = info.deepCopy();
        listed.addProperty("id", event.id);
        listed.addProperty("traceId", String.valueOf(track));
        ActivityListEntity.ItemEntity entity = new Gson().fromJson(listed, ActivityListEntity.ItemEntity.class);
        TrackDetailsDb trackEntity = new TrackDetailsDb(track);
        trackEntity.title = "Event Ring";
        trackEntity.latitude = "50.335";
        trackEntity.longitude = "6.9475";

        CreateActivityDetailActivity screen = RoutedStart.open(CreateActivityDetailActivity.class, Router.getInstance()
                .build("/tracks/CreateActivity").withParcelable("activityEntity", entity).withParcelable("trackEntity", trackEntity));
        CreateActivityViewModel form = screen.viewModel;
        assertEquals("Track Day", form.title.get());
        form.title.set("Night Session");
        form.submitCommand.execute();

        TracksBackend.await(screen::isFinishing);
        assertEquals("Night Session", event.info.get("title").getAsString());
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(event.id, detail.getLongExtra("activityId", 0));

        // the event's page opens with the new name
        ActivityDetailActivity page = Robolectric.buildActivity(ActivityDetailActivity.class, detail).setup().get();
        TracksBackend.await(() -> "Night Session".equals(page.viewModel.title.get()));
        TextView name = page.findViewById(R.id.activityName);
        assertEquals("Night Session", name.getText().toString());
    }
}

/*
 * Drives the Tracks tab's join-by-code dialog: the join helper hosts the tab fragment, runs its
 * add-track command, waits for the code field, checks its hint, types a code and taps join. One
 * test joins a stored event and expects the rider added to it and its detail screen opened.
 * Another types an unknown code and expects an error toast. The third first pages the distance
 * list up to 32 tracks and expects a join to bring it back to its first 30. The host field is
 * shared so tests can read strings and views from the activity the helper built.
 */
package com.lanrania.tracks.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.lanrania.stub.backend.TrackStore;
import com.lanrania.tracks.R;
import com.lanrania.tracks.TracksBackend;
import com.lanrania.tracks.ui.activity.ActivityDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppViewModelFactory3;
import unnamed.Router;
import unnamed.TrackListViewModel;

/** Joining an event from the Tracks tab with its invitation code. */
@RunWith(RobolectricTestRunner.class)
public class JoinEventTest {
    /**
     * Set by join and by the paging test, and null until one of them runs.
     */
    private AppCompatActivity host;

    @Test
    public void riderJoinsByCodeAndTheEventOpens() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        long track = backend.track("Jarama", 40.6, -3.6, "ES");
        JsonObject info = new JsonObject();
        info.addProperty("title", "Sunday trackday");
        // The event's owner is a different user id, so the signed-in rider is not among its riders
        // before joining.
        TrackStore.Event event = backend.store.addEvent(backend.userId + 1000, track, info);

        join(event.invitationCode);
        TracksBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(event.riders.contains(backend.userId));

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(track, opened.getLongExtra("id", 0));
        assertEquals(event.id, opened.getLongExtra("activityId", 0));
    }

    @Test
    public void unknownCodeIsRefused() throws Exception {
        TracksBackend.signedIn(40.0, -3.0);
        // A code expected to match no stored event.
        join("ZZZZZ");
        TracksBackend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(host.getString(R.string.tracks_enter_valid), ShadowToast.getTextOfLatestToast());
    }

    /** A join after more distance tracks were pulled up lists that page from its first 30 tracks again. */
    @Test
    public void aJoinListsTheDistancePageFromItsFirstTracks() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        // The 31 nearby tracks plus Jarama make 32, two more than the 30 the first page holds.
        // Jarama, about 84 km off, is the farthest and lands on the second page.
        for (int i = 0; i < 31; i++) {
            backend.track("Pista " + i, 40.0 + i * 0.01, -3.0, "ES");
        }
        TrackStore.Event event = backend.store.addEvent(backend.userId + 1000, backend.track("Jarama", 40.6, -3.6, "ES"), new JsonObject());
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TrackListFragment tab = (TrackListFragment) Router.getInstance().build("/tracks/fragment/Tracks").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TrackListViewModel viewModel = tab.viewModel;
        ((androidx.viewpager.widget.ViewPager) host.findViewById(R.id.profileVP)).setCurrentItem(2);
        TracksBackend.await(() -> viewModel.tabs.get(2).items.size() == 30);
        com.scwang.smart.refresh.layout.SmartRefreshLayout pull = viewModel.subscriptions.getBinding(2).refreshLayout;
        ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) org.robolectric.util.ReflectionHelpers.getField(pull, "mLoadMoreListener")).onLoadMore(pull);
        TracksBackend.await(() -> viewModel.tabs.get(2).items.size() == 32);

        viewModel.addTrackCommand.execute();
        TracksBackend.await(() -> host.getWindow().getDecorView().findViewById(R.id.codeEditText) != null);
        ((EditText) host.getWindow().getDecorView().findViewById(R.id.codeEditText)).setText(event.invitationCode);
        host.getWindow().getDecorView().findViewById(R.id.joinBtn).performClick();
        TracksBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Waiting until the view model's list disposable is null lets the reload after the join
        // finish before the count is checked.
        TracksBackend.await(() -> viewModel.trackListDisposable == null);
        assertEquals(30, viewModel.tabs.get(2).items.size());
    }

    private void join(String code) {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TrackListFragment fragment = (TrackListFragment) Router.getInstance().build("/tracks/fragment/Tracks").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewModelProviders.of(fragment, AppViewModelFactory3.getInstance(host.getApplication())).get(TrackListViewModel.class)
                .addTrackCommand.execute();
        TracksBackend.await(() -> host.getWindow().getDecorView().findViewById(R.id.codeEditText) != null);
        EditText field = host.getWindow().getDecorView().findViewById(R.id.codeEditText);
        assertEquals(host.getString(R.string.tracks_invitation_code), field.getHint().toString());
        field.setText(code);
        // performClick returns true only when the button has a click listener, so this also checks
        // that the join button is wired.
        assertTrue(host.getWindow().getDecorView().findViewById(R.id.joinBtn).performClick());
    }
}

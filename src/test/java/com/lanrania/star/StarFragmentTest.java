package com.lanrania.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.bluetooth.DragyConnectionManager;
import com.lanrania.base.widgets.BubbleView;
import com.lanrania.star.ui.fragment.StarFragment;
import com.lanrania.tracks.TracksBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppViewModelFactory3;
import unnamed.LapTracksViewModel;
import unnamed.Router;

/** The Go tab (/star/fragment/Star): with the rider's location its map marks the server's tracks
 * around them, and a tapped marker lists its tracks in the bottom sheet; its status button is blank
 * with no device. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StarFragmentTest {

    @Test
    public void goTabShowsTheTracksNearTheRider() throws Exception {
        Fragment fragment = goTabNearATrack();
        assertEquals(StarFragment.class, fragment.getClass());
        // with no device the status button is blank
        assertEquals("", ((StarFragment) fragment).binding.btnConnect.getText().toString());
        LapTracksViewModel viewModel = ViewModelProviders.of(fragment, AppViewModelFactory3.getInstance(RuntimeEnvironment.getApplication()))
                .get(LapTracksViewModel.class);
        ((StarFragment) fragment).onMarkerClick(viewModel.trackMarkers[0]);
        TracksBackend.await(() -> !viewModel.trackItems.isEmpty());
        assertEquals("Near Kart", viewModel.trackItems.get(0).title.get());
        // The tracks are listed in the bottom sheet that the tap opens.
        RecyclerView list = fragment.requireView().findViewById(R.id.starBottomDrawer).findViewById(R.id.starRecyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aTrackMarkersNameIsDrawnPastItsTitleSlot() throws Exception {
        StarFragment fragment = (StarFragment) goTabNearATrack();
        // The marker's bubble: its title (the track count) in the left slot, the name after it.
        BubbleView bubble = fragment.binding.trackMarkerBubble;
        Bitmap bitmap = Bitmap.createBitmap(bubble.getWidth(), bubble.getHeight(), Bitmap.Config.ARGB_8888);
        bubble.draw(new Canvas(bitmap));
        int left = bitmap.getWidth(), right = -1;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.alpha(pixel) == 0xFF && Color.red(pixel) < 0xF8) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        // Past the slot the name's left margin is the slot's width and its right margin a glyph's
        // edge, not cut at the border; centred over the whole width both would be half a slot.
        int margin = bitmap.getWidth() - 1 - right;
        assertTrue(left + ".." + right + " of " + bitmap.getWidth(), margin > 0 && left > 2 * margin);
    }

    /** Once the Go tab is closed and destroyed, the GPS device's connection events no longer go to it. */
    @Test
    public void aClosedGoTabNoLongerHearsTheDevice() throws Exception {
        Fragment fragment = goTabNearATrack();
        assertNotNull(ReflectionHelpers.getField(DragyConnectionManager.getInstance(), "connectDelegate"));
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertNull(ReflectionHelpers.getField(DragyConnectionManager.getInstance(), "connectDelegate"));
    }

    /** The Go tab opened by its route in a host, with the rider beside a server track
     * and its markers made. */
    private static Fragment goTabNearATrack() throws Exception {
        TracksBackend.signedIn(40.0, -3.0).track("Near Kart", 40.01, -3.0, "ES");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = (Fragment) Router.getInstance().build("/star/fragment/Star").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        LapTracksViewModel viewModel = ViewModelProviders.of(fragment, AppViewModelFactory3.getInstance(app)).get(LapTracksViewModel.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.0);
        here.setLongitude(-3.0);
        shadowOf(locations).simulateLocation(here);
        TracksBackend.await(() -> viewModel.trackMarkers != null && viewModel.trackMarkers[0] != null);
        return fragment;
    }
}

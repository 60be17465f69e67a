/*
 * Builds a MapContentView inside a plain activity, selects the Google Maps provider and waits for
 * getMapAsync to hand over a MyMap once the main looper runs. A closed four-point track is then
 * drawn through MapUtils.setBothSides. The raw GoogleMap must hold exactly one polyline, with
 * those points and the track path color.
 */
package com.lanrania.base.widgets.map2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.lanrania.base.R;
import com.lanrania.base.data.entity.file.BothSidesEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The map view reports its map when it is ready, and the map holds the roadbed polyline drawn for a track. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapContentViewTest {
    @Test
    public void readyMapHoldsTheTrackPolyline() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapContentView view = new MapContentView(activity);
        activity.setContentView(view);
        view.initMap(MapProviderType.GOOGLE_MAPS);
        MyMap[] ready = new MyMap[1];
        // The callback runs later, so its map is caught in a one-element array for the assertions.
        view.getMapAsync(map -> ready[0] = map);
        assertNull("not ready before the main looper runs", ready[0]);
        // Running the looper delivers the ready callback.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ready[0]);

        // The first and last points match, closing the loop.
        List<LatLng> track = Arrays.asList(new LatLng(31.2301, 121.4701), new LatLng(31.2310, 121.4720),
                new LatLng(31.2322, 121.4712), new LatLng(31.2301, 121.4701));
        BothSidesEntity both = new BothSidesEntity();
        both.setLatLngs(track);
        MapUtils.setBothSides(ready[0], activity, both);

        // getRawMap returns the provider's own map object, which is a GoogleMap when GOOGLE_MAPS
        // was chosen.
        List<Polyline> lines = ((GoogleMap) ready[0].getRawMap()).getPolylines();
        assertEquals(1, lines.size());
        assertEquals(track, lines.get(0).getPoints());
        // The line's color must equal the resolved track_path_color resource.
        assertEquals(ContextCompat.getColor(activity, R.color.track_path_color), lines.get(0).getColor());
    }
}

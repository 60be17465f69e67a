package com.lanrania.base.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lanrania.base.data.entity.AddressEntity;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.base.data.http.service.CommentApiService;
import com.lanrania.base.utils.RetrofitClient;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.stub.backend.BackendStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.DeviceUtils;
import unnamed.GeoWeatherApi;

/** Weather, address and IP location of a place come from the look-up stand-ins the services point at. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaceLookupTest {

    @Test
    public void weatherAddressAndIpLocationOfAKnownPlace() throws Exception {
        BackendServer server = BackendServer.start();
        DeviceUtils.init(RuntimeEnvironment.getApplication());
        BackendStore.Place place = new BackendStore.Place();
        place.lat = 48.137;
        place.lon = 11.575;
        place.city = "Munich";
        place.state = "Bavaria";
        place.country = "Germany";
        place.countryCode = "DE";
        // addPlace makes the place available to the address lookup by coordinates, and addIpPlace
        // makes it available to the IP lookup.
        server.store.addPlace(place);
        // The IP lookup sends no coordinates, so its country must come from the place stored for
        // 127.0.0.1.
        server.store.addIpPlace("127.0.0.1", place);
        BackendStore.WeatherReport report = new BackendStore.WeatherReport();
        report.lat = 48.14;
        report.lon = 11.58;
        report.temp = 21.5f;
        report.pressure = 1012;
        report.humidity = 40;
        report.icon = "01d";
        server.store.addWeather(report);

        CommentApiService api = RetrofitClient.getInstance().create(CommentApiService.class);
        GeoWeatherApi geo = GeoWeatherApi.getInstance(api);
        // The query point (48.15, 11.6) lies about 0.01 and 0.02 degrees from the report at
        // (48.14, 11.58), and the stored report is still returned.
        WeatherEntity weather = geo.getWeather(48.15, 11.6).blockingFirst();
        assertEquals(200, weather.getCod());
        assertEquals(21.5f, weather.getMain().getTemp(), 0);
        assertEquals("01d", weather.getWeather().get(0).getIcon());
        // The address lookup is expected to give the country code in lower case ("de"), while the
        // IP lookup gives it as stored ("DE").
        assertEquals("de", geo.getAddress(48.15, 11.6).blockingFirst().getAddress().getCountry_code());
        AddressEntity ip = api.getAddress().blockingFirst();
        assertEquals("success", ip.getStatus());
        assertEquals("DE", ip.getCountryCode());
        // Far from every known station there is no weather.
        assertEquals(404, geo.getWeather(-33.9, 18.4).blockingFirst().getCod());
    }
}

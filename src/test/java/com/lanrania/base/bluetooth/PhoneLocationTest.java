/*
 * Pushes a location fix through Robolectric's shadow LocationManager into MyBluetoothManger's
 * phone GPS fallback, keeps each line the fallback hands its data listener, and parses that line
 * back with GpsDataUtils to check speed, position, altitude and time. Each test grants the
 * location permission, installs the listener, prepares the phone device info and starts the
 * fallback, then simulates one fix, idles the main looper and stops the fallback before asserting.
 */
package com.lanrania.base.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.lanrania.base.model.TestData;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BleDeviceCallback;
import unnamed.GpsDataUtils;

/** A run without the GPS device: the phone's location, set through Robolectric, is the sample. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLocationTest {

    @Test
    public void aPhoneFixReachesTheRunAsAGpsSample() {
        List<String> lines = new ArrayList<>();
        MyBluetoothManger manager = phoneGpsHeardInto(lines);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8566);
        fix.setLongitude(-2.3522);
        fix.setSpeed(20f);
        fix.setAltitude(35);
        fix.setAccuracy(3f);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Idling the main looper delivers the simulated fix before the fallback is stopped;
        // otherwise lines would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        manager.stopPhoneGpsFallback();

        // One simulated fix must produce exactly one line.
        assertEquals(1, lines.size());
        TestData sample = GpsDataUtils.createItemFromData(lines.get(0), null);
        // The fix's 20 m/s reads back as 72.0, that is 20 × 3.6 km/h.
        assertEquals(72.0, sample.speed, 0.01);
        assertEquals(48.8566, sample.latitude, 1e-4);
        assertEquals(-2.3522, sample.longitude, 1e-4);
        assertEquals(35.0, sample.altitude, 0.1);
    }

    @Test
    public void aPhoneFixKeepsItsHundredthsOfASecond() {
        List<String> lines = new ArrayList<>();
        MyBluetoothManger manager = phoneGpsHeardInto(lines);

        // 12:34:56.050 UTC, 50 ms past the second.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8566);
        fix.setLongitude(2.3522);
        fix.setAccuracy(3f);
        // Integer division floors the instant to its day's midnight UTC, so the date does not
        // matter, only the 45296 s and 50 ms added to it.
        fix.setTime(1700000000000L / 86400000L * 86400000L + (12 * 3600 + 34 * 60 + 56) * 1000L + 50);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        manager.stopPhoneGpsFallback();

        assertEquals(1, lines.size());
        TestData sample = GpsDataUtils.createItemFromData(lines.get(0), null);
        // 45296 s plus 50 ms gives 45296.05 seconds since midnight, so the hundredths must survive
        // into the line.
        assertEquals(12 * 3600 + 34 * 60 + 56.05, sample.time, 0.001);
    }

    /** The phone's GPS fallback started, allowed the location, each line it hands on kept in lines. */
    private MyBluetoothManger phoneGpsHeardInto(List<String> lines) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MyBluetoothManger manager = MyBluetoothManger.getInstance();
        // A dynamic proxy implements the callback; it records only dataNotify's second argument
        // and returns null for every call.
        manager.setDataNotifyListener((BleDeviceCallback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {BleDeviceCallback.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("dataNotify")) lines.add((String) args[1]);
                    return null;
                }));
        manager.preparePhoneGpsDeviceInfo();
        manager.startPhoneGpsFallback();
        return manager;
    }
}

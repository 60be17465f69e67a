// Stand-in for Locus (com.github.BirjuVachhani:locus-android, not served here): com.birjuvachhani.locus.Locus, handing on to android.location.LocationManager.
package com.birjuvachhani.locus

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Location through Android's LocationManager (GPS and network providers, on the main looper).
 * Without a location permission the result carries a SecurityException. getCurrentLocation
 * reports the first fix and stops; startLocationUpdates reports every fix until stopLocationUpdates
 * or until the lifecycle owner is destroyed.
 */
object Locus {
    private const val INTERVAL_MS = 1000L
    private val updates = mutableMapOf<(LocusResult) -> Unit, Pair<LocationManager, LocationListener>>()

    private fun contextOf(owner: LifecycleOwner): Context =
        if (owner is Fragment) owner.requireContext() else owner as Context

    private fun permitted(context: Context): Boolean =
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun request(context: Context, listener: LocationListener): LocationManager? {
        // Fixes come from the platform LocationManager's GPS and network providers here, while
        // Locus itself gets them through the Play services fused location provider.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { manager.allProviders.contains(it) && manager.isProviderEnabled(it) }
        if (providers.isEmpty()) return null
        try {
            providers.forEach { manager.requestLocationUpdates(it, INTERVAL_MS, 0f, listener, Looper.getMainLooper()) }
        } catch (e: SecurityException) {
            manager.removeUpdates(listener)
            throw e
        }
        return manager
    }

    /** The next fix, once. */
    fun getCurrentLocation(context: Context, onResult: (LocusResult) -> Unit) {
        // In this stub a missing permission ends the call at once with a SecurityException,
        // whereas Locus asks the user for the permission itself.
        if (!permitted(context)) {
            onResult(LocusResult(error = SecurityException("location permission not granted")))
            return
        }
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(this)
                onResult(LocusResult(location = location))
            }
        }
        // When location is turned off, this stub reports an IllegalStateException, where Locus
        // instead asks the user to turn location on.
        if (request(context, listener) == null) {
            onResult(LocusResult(error = IllegalStateException("location is off")))
        }
    }

    /** Every fix, until stopped or until the owner is destroyed. */
    fun startLocationUpdates(lifecycleOwner: LifecycleOwner, onResult: (LocusResult) -> Unit) {
        val context = contextOf(lifecycleOwner)
        if (!permitted(context)) {
            onResult(LocusResult(error = SecurityException("location permission not granted")))
            return
        }
        stopLocationUpdates(onResult)
        val listener = LocationListener { location -> onResult(LocusResult(location = location)) }
        val manager = request(context, listener)
        if (manager == null) {
            onResult(LocusResult(error = IllegalStateException("location is off")))
            return
        }
        updates[onResult] = manager to listener
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                stopLocationUpdates(onResult)
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    fun stopLocationUpdates(onResult: (LocusResult) -> Unit) {
        updates.remove(onResult)?.let { (manager, listener) -> manager.removeUpdates(listener) }
    }

    /** Stops every update started here. */
    fun stopLocationUpdates() {
        updates.values.forEach { (manager, listener) -> manager.removeUpdates(listener) }
        updates.clear()
    }
}

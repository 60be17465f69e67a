/*
 * A FrameLayout that reads an optional mapId from its XML attributes and builds a MyMap wrapper
 * from itself and that id. Every other member forwards to that wrapper, whether it is
 * initialization, switching provider, async map access or a lifecycle event. Lifecycle events can
 * reach the wrapper in two ways: the host calls the on* methods itself, or bindLifecycle attaches
 * an observer that does it. Since both paths reach the same wrapper, a host should choose one so
 * each event is forwarded once.
 */
package com.lanrania.base.widgets.map2

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

import com.lanrania.base.widgets.map2.core.IMap
import com.lanrania.base.widgets.map2.core.IMapView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class MapContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is assigned last in init, because the wrapper is built from mapId.
     */
    private val mapWrapper: MyMap

    val mapId: String?

    val currentMap: IMap? get() { return mapWrapper.getCurrentMap() }
    val currentMapView: IMapView? get() { return mapWrapper.getCurrentMapView() }
    val currentProviderType: MapProviderType get() { return mapWrapper.getCurrentProviderType() }

    init {
        var mapIdTemp: String? = null
        // With no attribute set, as when the view is built in code, mapId stays null.
        if (attrs != null) {
            // The loop matches attributes by name, and the break below keeps only the first one
            // named mapId.
            for (i in 0 until attrs.attributeCount) {
                if (attrs.getAttributeName(i) == "mapId") {
                    // A non-zero resource id means the attribute points to a string resource,
                    // which is resolved here. If it cannot be resolved, mapId becomes null. A
                    // literal value is used as written.
                    mapIdTemp = if (attrs.getAttributeResourceValue(i, 0) != 0) {
                        try { context.getString(attrs.getAttributeResourceValue(i, 0))
                        } catch (e: Throwable) { null }
                    } else {
                        attrs.getAttributeValue(i)
                    }
                    break
                }
            }
        }
        mapId = mapIdTemp
        mapWrapper = MyMap(this, mapId)
    }

    @JvmOverloads
    fun bindLifecycle(lifecycleOwner: LifecycleOwner, savedInstanceState: Bundle? = null) {
        // An observer added to a lifecycle is brought up to the owner's current state. So binding
        // after the owner is created still delivers onCreate here, using the bundle captured at
        // bind time.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                mapWrapper.onCreate(savedInstanceState)
            }

            override fun onStart(owner: LifecycleOwner) {
                mapWrapper.onStart()
            }

            override fun onResume(owner: LifecycleOwner) {
                mapWrapper.onResume()
            }

            override fun onPause(owner: LifecycleOwner) {
                mapWrapper.onPause()
            }

            override fun onStop(owner: LifecycleOwner) {
                mapWrapper.onStop()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                mapWrapper.onDestroy()
                // The observer unregisters itself after forwarding destroy, so the owner's
                // lifecycle stops holding it.
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    fun onCreate(savedInstanceState: Bundle?) {
        mapWrapper.onCreate(savedInstanceState)

    }

    fun onStart() {
        mapWrapper.onStart()
    }

    fun onResume() {
        mapWrapper.onResume()
    }

    fun onPause() {
        mapWrapper.onPause()
    }

    fun onStop() {
        mapWrapper.onStop()
    }

    fun onDestroy() {
        mapWrapper.onDestroy()
    }

    fun onSaveInstanceState(outState: Bundle) {
        mapWrapper.onSaveInstanceState(outState)
    }

    fun onLowMemory() {
        mapWrapper.onLowMemory()
    }

    fun getMapAsync(callback: MyMap.OnMapReadyCallback) {
        mapWrapper.getMapAsync(callback)
    }

    @JvmOverloads
    fun switchMap(type: MapProviderType, savedInstanceState: Bundle? = null) {
        mapWrapper.switchMap(type, savedInstanceState)
    }

    fun switchMap() {
        mapWrapper.switchMap()
    }

    @JvmOverloads
    fun initMap(savedInstanceState: Bundle? = null) {
        mapWrapper.initMap(savedInstanceState)
    }

    @JvmOverloads
    fun initMap(
        centerLat: Double,
        centerLng: Double,
        savedInstanceState: Bundle? = null
    ) {
      mapWrapper.initMap(centerLat, centerLng, savedInstanceState)
    }

    @JvmOverloads
    fun initMap(type: MapProviderType, savedInstanceState: Bundle? = null) {
        mapWrapper.initMap(type, savedInstanceState)
    }

    fun checkMap() { mapWrapper.checkMap() }

    fun isAMap(): Boolean {
        return mapWrapper.isAMap()
    }
}

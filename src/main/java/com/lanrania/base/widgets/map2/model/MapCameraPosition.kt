/*
 * Holds a camera state (target, zoom, tilt, bearing) in the module's own types, so it can be
 * passed through a Parcel or Java serialization. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order.
 */
package com.lanrania.base.widgets.map2.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class MapCameraPosition(
    val target: MapLatLng,
    val zoom: Float,
    val tilt: Float = 0f,
    val bearing: Float = 0f
): Parcelable, Serializable {
    companion object CREATOR : Parcelable.Creator<MapCameraPosition> {
        override fun createFromParcel(parcel: Parcel): MapCameraPosition {
            // The nested target is read with this class's loader. A null result throws
            // NullPointerException through the !! operator.
            return MapCameraPosition(
                target = parcel.readParcelable(MapCameraPosition::class.java.classLoader)!!,
                zoom = parcel.readFloat(),
                tilt = parcel.readFloat(),
                bearing = parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<MapCameraPosition?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order target, zoom, tilt, bearing must match the reads in createFromParcel, or the
        // values shift.
        parcel.writeParcelable(target, flags)
        parcel.writeFloat(zoom)
        parcel.writeFloat(tilt)
        parcel.writeFloat(bearing)
    }
}

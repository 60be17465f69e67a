/*
 * A plain latitude/longitude pair that can be passed through a Parcel or Java serialization, for
 * example as the target of MapCameraPosition.
 */
package com.lanrania.base.widgets.map2.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class MapLatLng(
    val latitude: Double,
    val longitude: Double
): Parcelable, Serializable {
    companion object CREATOR : Parcelable.Creator<MapLatLng> {
        override fun createFromParcel(parcel: Parcel): MapLatLng {
            // Arguments are evaluated left to right, so the first double read is latitude, which
            // matches the write order below.
            return MapLatLng(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<MapLatLng?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "MapLatLng(lat=$latitude, lng=$longitude)"
    }
}

/*
 * Stand-in for the ASUS push plug-in's cn.asus.push.DataBuffer (a vendor plug-in of the push SDK;
 * not served): the parcel of data the push service's binder calls carry, held as a Bundle.
 */
package cn.asus.push;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class DataBuffer implements Parcelable {

    public final Bundle data;

    public DataBuffer(Bundle data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(data);
    }

    public static final Creator<DataBuffer> CREATOR = new Creator<DataBuffer>() {
        @Override
        public DataBuffer createFromParcel(Parcel in) {
            return new DataBuffer(in.readBundle(DataBuffer.class.getClassLoader()));
        }

        @Override
        public DataBuffer[] newArray(int size) {
            return new DataBuffer[size];
        }
    };
}

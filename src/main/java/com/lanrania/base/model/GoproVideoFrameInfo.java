/*
 * Holds frame timing for one video: a baseTime, a duration and a list of Frame entries, each with
 * an index, a pict_type string and a pts_time value. Frame implements Parcelable so frames can be
 * passed between Android components through a Parcel; the outer class does not.
 */
package com.lanrania.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoproVideoFrameInfo {

    public long baseTime;

    public double duration;

    public List<Frame> frames;

    /**
     * Static nested class. A Frame does not need an enclosing GoproVideoFrameInfo
     * instance.
     */
    public static class Frame implements Parcelable {

        public int index;

        public String pict_type;
        public double pts_time;

        public int getIndex() {
            return index;
        }
        /**
         * Reads index, then pts_time, then pict_type; this order must match writeToParcel exactly,
         * or values land in the wrong fields.
         */
        public Frame(Parcel in) {
            index = in.readInt();
            pts_time = in.readDouble();
            pict_type = in.readString();
        }
        /**
         * CREATOR is the static field Android looks up to rebuild Frame objects, and arrays of
         * them, from a Parcel.
         */
        public static final Creator<Frame> CREATOR = new Creator<Frame>() {
            @Override
            public Frame createFromParcel(Parcel in) {
                return new Frame(in);
            }

            @Override
            public Frame[] newArray(int size) {
                return new Frame[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because a Frame holds no file descriptors.
            return 0;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(index);
            dest.writeDouble(pts_time);
            dest.writeString(pict_type);
        }

        public String getPict_type() {
            return pict_type;
        }

        public double getPts_time() {
            return pts_time;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setPict_type(String pict_type) {
            this.pict_type = pict_type;
        }

        public void setPts_time(double pts_time) {
            this.pts_time = pts_time;
        }

    }


}

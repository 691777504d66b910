/*
 * Carries one playback segment (start, end, date, event type and a text form of raw bytes) and
 * makes it Parcelable so it can be passed between Android components. The Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.belvirex.androidmysdk.live.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class PlaybackBean implements Parcelable {
    public long startTime;//开始时间戳
    public long endTime;//结束时间戳
    public long startDate;//日期
    public int mEventType = 0;
    public String data;

    public PlaybackBean(int eventType, long starTime, long endTime, long startDate, byte[] data) {
        this.mEventType = eventType;
        this.startTime = starTime;
        this.endTime = endTime;
        this.startDate = startDate;
        // Stores the byte array as text: bytes {1, -2} become "[1, -2]", and a null array becomes
        // "null".
        this.data = Arrays.toString(data);
    }

    @Override
    public String toString() {
        return "PlaybackBean{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", startDate=" + startDate +
                ", mEventType=" + mEventType +
                ", data=" + data +
                '}';
    }

    /**
     * Reads in the exact order writeToParcel writes: three longs, one int, then the string;
     * reordering either side corrupts the values.
     */
    public PlaybackBean(Parcel in) {
        startTime = in.readLong();
        endTime = in.readLong();
        startDate = in.readLong();
        mEventType = in.readInt();
        data = in.readString();
    }

    /**
     * Factory that Android uses to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<PlaybackBean> CREATOR = new Creator<PlaybackBean>() {
        @Override
        public PlaybackBean createFromParcel(Parcel in) {
            return new PlaybackBean(in);
        }

        @Override
        public PlaybackBean[] newArray(int size) {
            return new PlaybackBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(startDate);
        dest.writeInt(mEventType);
        dest.writeString(data);
    }
}

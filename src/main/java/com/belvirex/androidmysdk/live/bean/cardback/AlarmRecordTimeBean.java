/*
 * One event span that can be passed as Serializable or through a Parcel. It sorts by startTime
 * alone, so two events that start together compare equal whatever their end time or type.
 */
package com.belvirex.androidmysdk.live.bean.cardback;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 卡回放中的一段事件: 开始、结束时间(秒)和事件类型
 */
public class AlarmRecordTimeBean implements Serializable, Parcelable, Comparable<AlarmRecordTimeBean> {
    public long startTime;
    public long endTime;
    public int eventType;

    public AlarmRecordTimeBean(long startTime, long endTime, int eventType) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.eventType = eventType;
    }

    /**
     * Reads a long, a long and an int in the same order that writeToParcel writes them, so the two
     * methods must change together.
     */
    protected AlarmRecordTimeBean(Parcel in) {
        startTime = in.readLong();
        endTime = in.readLong();
        eventType = in.readInt();
    }

    public static final Creator<AlarmRecordTimeBean> CREATOR = new Creator<AlarmRecordTimeBean>() {
        @Override
        public AlarmRecordTimeBean createFromParcel(Parcel in) {
            return new AlarmRecordTimeBean(in);
        }

        @Override
        public AlarmRecordTimeBean[] newArray(int size) {
            return new AlarmRecordTimeBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeInt(eventType);
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getEventType() {
        return eventType;
    }

    /**
     * 开始时间, 毫秒
     */
    public long getBeginMilliTime() {
        // Converts seconds to milliseconds; for example, 1200 becomes 1200000. Using a long keeps
        // large timestamps from overflowing.
        return startTime * 1000;
    }

    @Override
    public int compareTo(AlarmRecordTimeBean o) {
        // Long.compare avoids the overflow that subtracting two longs and casting the result to
        // int could cause.
        return Long.compare(startTime, o.startTime);
    }

    @Override
    public String toString() {
        return "AlarmRecordTimeBean{startTime=" + startTime + ", endTime=" + endTime + ", eventType=" + eventType + '}';
    }
}

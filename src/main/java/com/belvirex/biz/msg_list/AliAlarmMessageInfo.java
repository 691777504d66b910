/*
 * Serializable bean of one Aliyun camera alarm event, with plain getters and setters. Ordering and
 * identity use different fields: compareTo sorts by the parsed UTC time, newest first, while
 * equals and hashCode compare only eventId.
 */
package com.belvirex.biz.msg_list;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

/**
 * One alarm event of an Aliyun-platform camera, as the vision event service lists it. Events sort
 * newest first; two entries with the same eventId are the same event.
 */
public class AliAlarmMessageInfo implements Serializable, Comparable<AliAlarmMessageInfo> {

    private String eventId;
    private String iotId;
    private String eventType;
    private String eventDesc;
    /** Local time as the service shows it. */
    private String eventTime;
    /** ISO-8601 UTC time, used to page back from the last event found. */
    private String eventTimeUTC;
    private String eventPicUrl;
    private String eventPicId;
    private String fileName;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getEventTimeUTC() {
        return eventTimeUTC;
    }

    public void setEventTimeUTC(String eventTimeUTC) {
        this.eventTimeUTC = eventTimeUTC;
    }

    public String getEventPicUrl() {
        return eventPicUrl;
    }

    public void setEventPicUrl(String eventPicUrl) {
        this.eventPicUrl = eventPicUrl;
    }

    public String getEventPicId() {
        return eventPicId;
    }

    public void setEventPicId(String eventPicId) {
        this.eventPicId = eventPicId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public int compareTo(@NonNull AliAlarmMessageInfo o) {
        // The arguments are reversed so later events come first: this at 1000 ms and o at 2000 ms
        // gives Long.compare(2000, 1000) = 1, placing this after o. A null or unparseable time
        // becomes 0 and sorts last.
        return Long.compare(TimeUtil.timeToUTCLong(o.eventTimeUTC), TimeUtil.timeToUTCLong(eventTimeUTC));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AliAlarmMessageInfo)) {
            return false;
        }
        // Only eventId decides equality, so a re-fetched copy of an event equals the one already
        // held; two null ids are equal.
        return Objects.equals(eventId, ((AliAlarmMessageInfo) o).eventId);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so hashed sets and maps agree with
        // equals.
        return Objects.hashCode(eventId);
    }
}

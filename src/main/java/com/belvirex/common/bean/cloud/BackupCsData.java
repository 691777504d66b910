/*
 * Serializable holder for one backup record: an int flag, a date, an endpoint and an event id,
 * plus an image URL, a play duration and the source side's bucket name, date, endpoint and event
 * id list. Every field is a String except the flag. The first four fields are private and
 * reachable only through their getters and setters. The other six are public, so callers can read
 * or write them either directly or through the accessors, and both routes touch the same field.
 */
package com.belvirex.common.bean.cloud;

import java.io.Serializable;

public class BackupCsData implements Serializable {

    /**
     * Primitive int, so it reads 0 until set; it cannot hold an "absent" value the way the String
     * fields can hold null.
     */
    private int backup_flag;
    private String date;
    private String end_point;
    private String event_id;
    /**
     * Public from here down; a direct write skips the setter but has the same effect, since the
     * setters only assign.
     */
    public String image_url;
    public String play_duration;
    public String source_bucket_name;
    public String source_date;
    public String source_endpoint;
    /**
     * Held as a single String rather than a collection, so any splitting into separate ids happens
     * outside this class.
     */
    public String source_event_id_list;

    public int getBackup_flag() {
        return this.backup_flag;
    }

    public String getDate() {
        return this.date;
    }

    public String getEnd_point() {
        return this.end_point;
    }

    public String getEvent_id() {
        return this.event_id;
    }

    public String getImage_url() {
        return this.image_url;
    }

    public String getPlay_duration() {
        return this.play_duration;
    }

    public String getSource_bucket_name() {
        return this.source_bucket_name;
    }

    public String getSource_date() {
        return this.source_date;
    }

    public String getSource_endpoint() {
        return this.source_endpoint;
    }

    public String getSource_event_id_list() {
        return this.source_event_id_list;
    }

    public void setBackup_flag(int backupFlag) {
        this.backup_flag = backupFlag;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEnd_point(String endPoint) {
        this.end_point = endPoint;
    }

    public void setEvent_id(String eventId) {
        this.event_id = eventId;
    }

    public void setImage_url(String imageUrl) {
        this.image_url = imageUrl;
    }

    public void setPlay_duration(String playDuration) {
        this.play_duration = playDuration;
    }

    public void setSource_bucket_name(String sourceBucketName) {
        this.source_bucket_name = sourceBucketName;
    }

    public void setSource_date(String sourceDate) {
        this.source_date = sourceDate;
    }

    public void setSource_endpoint(String sourceEndpoint) {
        this.source_endpoint = sourceEndpoint;
    }

    public void setSource_event_id_list(String sourceEventIdList) {
        this.source_event_id_list = sourceEventIdList;
    }
}

/*
 * Groups cloud video clips by day for a list. Each CloudVideoData holds a title for the day and
 * the clips under it. Each VideoContent holds the storage location of one clip alongside list
 * state. Storage fields and time strings are kept as text exactly as set. select and left are
 * plain booleans that start false and change only through their setters.
 */
package com.belvirex.common.bean.cloud;

import java.io.Serializable;
import java.util.List;

/**
 * A day of cloud videos in the cloud video list: the day's title and its videos.
 */
public class CloudVideoData implements Serializable {

    private String timeTitle;
    /**
     * Null until set, unlike the lists in FirmwareUpdateResponse, so callers must check it before
     * iterating.
     */
    private List<VideoContent> videoContentList;

    public String getTimeTitle() {
        return timeTitle;
    }

    public void setTimeTitle(String timeTitle) {
        this.timeTitle = timeTitle;
    }

    public List<VideoContent> getVideoContentList() {
        return videoContentList;
    }

    public void setVideoContentList(List<VideoContent> videoContentList) {
        this.videoContentList = videoContentList;
    }

    /**
     * One cloud video (an event clip): where it is stored (end point, bucket, date, event id),
     * its cover, the group it belongs to (time_stamp), its time of day (time, HH:mm:ss), its flag,
     * and the list's selection and layout state.
     */
    public static class VideoContent implements Serializable {
        private String event_id;
        private String date;
        private String bucket_name;
        private String end_point;
        private String image_url;
        /**
         * Clips that share this value belong to the same group. It is a string and is never parsed
         * here.
         */
        private String time_stamp;
        /**
         * Time of day only; the day itself comes from date and from the enclosing title.
         */
        private String time;
        private String flag;
        /**
         * Selection state in the list. It starts false, and since it is not transient it is
         * serialized with the clip data.
         */
        private boolean select;
        /**
         * Layout flag for the list, false until set; nothing in this class reads it.
         */
        private boolean left;

        public String getEvent_id() {
            return event_id;
        }

        public void setEvent_id(String event_id) {
            this.event_id = event_id;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getBucket_name() {
            return bucket_name;
        }

        public void setBucket_name(String bucket_name) {
            this.bucket_name = bucket_name;
        }

        public String getEnd_point() {
            return end_point;
        }

        public void setEnd_point(String end_point) {
            this.end_point = end_point;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getTime_stamp() {
            return time_stamp;
        }

        public void setTime_stamp(String time_stamp) {
            this.time_stamp = time_stamp;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isLeft() {
            return left;
        }

        public void setLeft(boolean left) {
            this.left = left;
        }
    }
}

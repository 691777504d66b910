/*
 * Carries a list of event clips and a space summary in CsBackupSumInfo. Each clip holds an event
 * id, date, time, image link, type, bucket name, endpoint and flag. The outer class has getters
 * but no setters for its two fields, and either may be null. EventImageTitle is a separate holder
 * for day and time headings with a show flag, and nothing in this file links it to the clip list.
 * All nested types are mutable with no checks.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;
import java.util.List;

public class GetBackupVideoListResponse extends NewBaseHeader implements Serializable {
    /** The device's kept clips. */
    private List<EventImageInfo> image_info;
    /** The space the kept clips take. */
    private CsBackupSumInfo sum_info;

    /**
     * Returns the field itself, not a copy, so changes to entries, such as toggling select, are
     * seen by every holder of this response.
     */
    public List<EventImageInfo> getImage_info() {
        return image_info;
    }

    public CsBackupSumInfo getSum_info() {
        return sum_info;
    }

    public static class EventImageInfo implements Serializable {
        private String event_id;
        private String time;
        private String date;
        private String image_url;
        /**
         * "001" for a picture event
         */
        private String imageType;
        /**
         * Bucket name and endpoint are stored as separate strings beside image_url; this class
         * does not combine them.
         */
        private String bucket_name;
        private String end_point;
        /**
         * "0" for a video not seen yet
         */
        private String flag;
        /**
         * Selection flag held on the entry itself and starting false, so one list can carry both
         * received values and selection state.
         */
        private boolean select;

        public String getEvent_id() {
            return event_id;
        }

        public void setEvent_id(String event_id) {
            this.event_id = event_id;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getImageType() {
            return imageType;
        }

        public void setImageType(String imageType) {
            this.imageType = imageType;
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

    }

    /**
     * Heading holder with a time title, a day title and a show flag; it has no reference to the
     * clips it may head.
     */
    public static class EventImageTitle implements Serializable {
        private String timeTitle;
        private String dayTitle;
        /**
         * Starts false until setShow(true) is called.
         */
        private boolean show;

        public String getTimeTitle() {
            return timeTitle;
        }

        public void setTimeTitle(String timeTitle) {
            this.timeTitle = timeTitle;
        }

        public String getDayTitle() {
            return dayTitle;
        }

        public void setDayTitle(String dayTitle) {
            this.dayTitle = dayTitle;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

    }

    public static class CsBackupSumInfo implements Serializable {
        /**
         * Both sizes are int, so a missing value reads as 0 and values beyond Integer.MAX_VALUE
         * cannot be held.
         */
        private int total_space_size;
        private int left_space_size;
        /**
         * 1 shows the space summary
         */
        private int show_status;

        public int getTotal_space_size() {
            return total_space_size;
        }

        public void setTotal_space_size(int total_space_size) {
            this.total_space_size = total_space_size;
        }

        public int getLeft_space_size() {
            return left_space_size;
        }

        public void setLeft_space_size(int left_space_size) {
            this.left_space_size = left_space_size;
        }

        public int getShow_status() {
            return show_status;
        }

        public void setShow_status(int show_status) {
            this.show_status = show_status;
        }

    }
}

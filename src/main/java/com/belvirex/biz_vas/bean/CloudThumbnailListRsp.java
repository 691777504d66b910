/*
 * Holds event thumbnails for cloud storage in a NewBaseHeader answer. image_info has one
 * EventImageInfo per event, with its image location, date and time, backup state, play length and
 * a flag for whether it can play. support_backup is a single value for the whole answer. Each
 * EventImageInfo also keeps a title and several transient flags for list state. Java serialisation
 * drops them, so they come back as null or false when an item is passed on as Serializable.
 */
package com.belvirex.biz_vas.bean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;
import java.util.List;

/**
 * 云存事件缩略图列表
 */
public class CloudThumbnailListRsp extends NewBaseHeader implements Serializable {
    /**
     * Null when the answer carries no list.
     */
    private List<EventImageInfo> image_info;
    /** "Y" (or empty) when the clips may be kept as favourites. */
    private String support_backup;

    public String getSupport_backup() {
        return support_backup;
    }

    public List<EventImageInfo> getImage_info() {
        return image_info;
    }

    public void setImage_info(List<EventImageInfo> image_info) {
        this.image_info = image_info;
    }

    public static class EventImageInfo implements Serializable {
        private String event_id;
        /** 事件类型，见各类型的文案 */
        private int event_type;
        private String image_url;
        private String bucket_name;
        private String end_point;
        /** 日期 yyyyMMdd */
        private String date;
        /** 时间 HH:mm:ss */
        private String time;
        /** 1 已备份 */
        private int backup_flag;
        /**
         * An int here, unlike the text duration in EventVideoIndexInfo.
         */
        private int play_duration;
        private int imageType;
        /**
         * Public, starts true and is not transient. It stays true unless the answer or a caller
         * sets it false, and it survives Java serialisation.
         */
        public boolean enableDownload = true;
        /** "0" 云存未开通不能看, "-1" 上传失败, 其余可播放 */
        private String flag;
        // 列表状态，不是服务器字段
        private transient String title;
        /**
         * check, deleteCheck, select, selected and showDelete are separate flags with no link
         * between them. Setting one never changes another.
         */
        private transient boolean check;
        private transient boolean deleteCheck;
        private transient boolean select;
        private transient boolean selected;
        private transient boolean showDelete;

        public String getEvent_id() { return event_id; }
        public String getFlag() { return flag; }
        public void setFlag(String flag) { this.flag = flag; }
        public void setEvent_id(String event_id) { this.event_id = event_id; }
        public int getEvent_type() { return event_type; }
        public void setEvent_type(int event_type) { this.event_type = event_type; }
        public String getImage_url() { return image_url; }
        public void setImage_url(String image_url) { this.image_url = image_url; }
        public String getBucket_name() { return bucket_name; }
        public void setBucket_name(String bucket_name) { this.bucket_name = bucket_name; }
        public String getEnd_point() { return end_point; }
        public void setEnd_point(String end_point) { this.end_point = end_point; }
        public String getDate() { return date; }
        public void setDate(String date) { this.date = date; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
        public int getBackup_flag() { return backup_flag; }
        public void setBackup_flag(int backup_flag) { this.backup_flag = backup_flag; }
        public int getPlay_duration() { return play_duration; }
        public void setPlay_duration(int play_duration) { this.play_duration = play_duration; }
        public int getImageType() { return imageType; }
        public void setImageType(int imageType) { this.imageType = imageType; }
        /**
         * The getter has the same name as the public field, enableDownload, and both read the same
         * value.
         */
        public boolean enableDownload() { return enableDownload; }
        public void setEnableDownload(boolean enableDownload) { this.enableDownload = enableDownload; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public boolean isCheck() { return check; }
        public void setCheck(boolean check) { this.check = check; }
        public boolean isDeleteCheck() { return deleteCheck; }
        public void setDeleteCheck(boolean deleteCheck) { this.deleteCheck = deleteCheck; }
        public boolean isSelect() { return select; }
        public void setSelect(boolean select) { this.select = select; }
        /**
         * getSelected reads selected, while isSelect reads select. They are two different flags.
         */
        public boolean getSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
        public boolean isShowDelete() { return showDelete; }
        public void setShowDelete(boolean showDelete) { this.showDelete = showDelete; }
    }
}

package com.belvirex.qiaoanzhilian.ali.view.cloud.video_list;

import java.io.Serializable;

/**
 * 阿里云端录像: one cloud recording of an Aliyun-platform camera (file name, begin/end time, cover)
 * as the recording query lists it, with the hour it is shown under and its list state.
 */
public class AliCloudVideoInfo implements Serializable {

    private String fileName;
    private String beginTime;
    private String endTime;
    private String snapshotUrl;
    /** The hour the recording starts in ("HH:00"), the header it is listed under. */
    private String time_slot;
    private transient boolean select;
    /** First of a grid row. */
    private transient boolean left;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public void setSnapshotUrl(String snapshotUrl) {
        this.snapshotUrl = snapshotUrl;
    }

    public String getTime_slot() {
        return time_slot;
    }

    public void setTime_slot(String time_slot) {
        this.time_slot = time_slot;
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

    /**
     * The header row of an hour in the recording list.
     */
    public static class AliCoudVideoTimeShot implements Serializable {
        private final String time_slot;

        public AliCoudVideoTimeShot(String time_slot) {
            this.time_slot = time_slot;
        }

        public String getTime_slot() {
            return time_slot;
        }
    }
}

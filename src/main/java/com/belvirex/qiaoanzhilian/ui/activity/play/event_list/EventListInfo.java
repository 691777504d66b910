/*
 * Row model for the card-playback event list, either an hour title or one event recording, built
 * through the two static factories so a title row carries no videoContent and a video row no
 * title.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.event_list;

import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean;

import java.io.Serializable;

/**
 * 卡回放事件列表的一行：整点标题（如 "14:00"，占满一行），或一条事件录像（一行四个）
 */
public class EventListInfo {

    public static final int TYPE_TITLE = 0;
    public static final int TYPE_VIDEO = 1;

    private final int type;
    private final String title;
    private final VideoContent videoContent;

    private EventListInfo(int type, String title, VideoContent videoContent) {
        this.type = type;
        this.title = title;
        this.videoContent = videoContent;
    }

    public static EventListInfo title(String title) {
        return new EventListInfo(TYPE_TITLE, title, null);
    }

    public static EventListInfo video(VideoContent videoContent) {
        return new EventListInfo(TYPE_VIDEO, null, videoContent);
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public VideoContent getVideoContent() {
        return videoContent;
    }

    /**
     * 一条事件录像：设备上报的事件（绝对时间，秒），以及相对当天零点的开始、结束时间（秒）
     */
    public static class VideoContent implements Serializable {
        private final AlarmRecordTimeBean record;
        private final long startTime;
        private final long endTime;

        /**
         * record must be non-null; its times are read once here, so later changes to it do not
         * move startTime or endTime.
         */
        public VideoContent(AlarmRecordTimeBean record, long zeroTimeSeconds) {
            this.record = record;
            // Shifts the record's absolute seconds to seconds since the day's start; e.g. a start
            // of 1,000,050,000 with zeroTimeSeconds 1,000,000,000 gives 50,000, that is 13:53:20.
            this.startTime = record.getStartTime() - zeroTimeSeconds;
            this.endTime = record.getEndTime() - zeroTimeSeconds;
        }

        public AlarmRecordTimeBean getRecord() {
            return record;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getEventType() {
            return record.getEventType();
        }
    }
}

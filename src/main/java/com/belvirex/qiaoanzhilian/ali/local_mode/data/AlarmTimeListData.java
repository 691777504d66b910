package com.belvirex.qiaoanzhilian.ali.local_mode.data;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the camera (local mode) to get_video_standard_red: the alarm recordings (shown red on the time
 * line) in the asked period, each from its start to its end time (seconds).
 */
public class AlarmTimeListData implements Serializable {

    private String result;
    private List<RecordListData.Record> alarmTimeList;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<RecordListData.Record> getAlarmTimeList() {
        return alarmTimeList;
    }

    public void setAlarmTimeList(List<RecordListData.Record> alarmTimeList) {
        this.alarmTimeList = alarmTimeList;
    }
}

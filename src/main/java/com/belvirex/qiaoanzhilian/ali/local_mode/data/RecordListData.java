package com.belvirex.qiaoanzhilian.ali.local_mode.data;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the camera (local mode) to get_recordlist: the recordings on its SD card in the asked period,
 * each from its start to its end time (seconds).
 */
public class RecordListData implements Serializable {

    private String result;
    private List<Record> recordList;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<Record> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<Record> recordList) {
        this.recordList = recordList;
    }

    public static class Record implements Serializable {
        private long startTime;
        private long endTime;

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}

/*
 * Reports a result for each event of a delete. getData holds one EventResult per event id, each
 * with a result string. A caller finds the events that were not deleted by comparing each result
 * against the success text. The list itself may be null.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;
import java.util.List;

public class DeleteCloudVideoStorageResponse extends NewBaseHeader implements Serializable {
    private List<EventResult> data;

    public List<EventResult> getData() {
        return data;
    }

    public void setData(List<EventResult> data) {
        this.data = data;
    }

    public static class EventResult implements Serializable {
        private String event_id;
        /**
         * "success" when deleted
         */
        private String result;

        public String getEvent_id() {
            return event_id;
        }

        public void setEvent_id(String event_id) {
            this.event_id = event_id;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

    }
}
